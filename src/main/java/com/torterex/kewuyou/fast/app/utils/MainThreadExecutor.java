/*
 * Shares one Handler bound to the main looper, used to post callbacks back to the UI thread.
 */
package com.torterex.kewuyou.fast.app.utils;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Handler getHandler() {
        return HANDLER;
    }
}
