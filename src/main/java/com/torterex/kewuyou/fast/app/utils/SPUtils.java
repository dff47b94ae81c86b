/*
 * Reads and writes settings in the private "config" preferences file of the application context;
 * put picks the typed setter from the value's runtime class and falls back to text.
 */
package com.torterex.kewuyou.fast.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torterex.kewuyou.fast.app.App;

/**
 * Key-value settings kept in SharedPreferences.
 */
public class SPUtils {

    /**
     * Server-address setting ("http://host:port"). When set, every request goes there instead
     * of the host written in its URL.
     */
    public static final String SERVER_ADDRESS = "SERVER_ADDRESS";

    /**
     * Looked up on every call through App.getContext, so it needs the application created first.
     */
    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Anything else, including null and Double, is stored as its String.valueOf text, so
            // null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but a getter called right after already sees the
        // new value.
        editor.apply();
    }

    public static boolean getBool(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
