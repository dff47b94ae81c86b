/*
 * A single shared instance remembers, weakly, the screen that last called take; isOwner compares
 * against it by identity.
 */
package com.torterex.kewuyou.fast.app.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Tells which screen receives the keyboard's hot keys.
 */
public class HotKeyManager {

    private static final HotKeyManager INSTANCE = new HotKeyManager();

    /**
     * Weak so a closed screen can be collected; once it is, isOwner is false for every screen but
     * null.
     */
    private WeakReference<Activity> mOwner = new WeakReference<>(null);

    public static HotKeyManager get() {
        return INSTANCE;
    }

    public void take(Activity activity) {
        mOwner = new WeakReference<>(activity);
    }

    public boolean isOwner(Activity activity) {
        return mOwner.get() == activity;
    }
}
