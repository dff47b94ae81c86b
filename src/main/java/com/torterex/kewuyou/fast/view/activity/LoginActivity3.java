/*
 * Offers a static launcher that starts this screen from any activity and passes the autoLogin flag
 * as an intent extra.
 */
package com.torterex.kewuyou.fast.view.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * The login screen; its form is not part of this module.
 */
public class LoginActivity3 extends BaseActivity {

    public static void toLoginPage(Activity activity, boolean autoLogin) {
        activity.startActivity(new Intent(activity, LoginActivity3.class).putExtra("autoLogin", autoLogin));
    }
}
