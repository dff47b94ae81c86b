/*
 * Shows a toast, using the long duration when isLong is true and the short one otherwise.
 */
package com.torterex.kewuyou.fast.view.widget;

import android.content.Context;
import android.widget.Toast;

public class MyToast {

    public static void show(Context context, String msg, boolean isLong) {
        Toast.makeText(context, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
