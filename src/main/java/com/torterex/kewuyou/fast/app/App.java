/*
 * Keeps the application context in a static field set in onCreate, returns the API root from the
 * build config, and tells TP devices by their model name.
 */
package com.torterex.kewuyou.fast.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.torterex.kewuyou.fast.BuildConfig;

/**
 * The application: holds the app context and tells the API root and the device kind.
 */
public class App extends Application {

    /**
     * Null until onCreate has run, so settings and the offline store can't be used before that.
     */
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getWWJURL() {
        return BuildConfig.ApiHost;
    }

    /**
     * TP devices print with their own print data.
     */
    public static boolean isTPDevice() {
        return Build.MODEL != null && Build.MODEL.toUpperCase().startsWith("TP");
    }
}
