/*
 * Shared screen behaviour. Every screen subscribes to the ActivityManagerEvent channel in onCreate
 * and unsubscribes in onDestroy, so one code 1 event closes every live screen at once. A single
 * ProgressDialog is created lazily, reused across requests and dismissed on destroy. Subclasses
 * may register one ESC handler, which runs only while HotKeyManager reports this screen as the
 * owner. map() builds request parameters.
 */
package com.torterex.kewuyou.fast.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torterex.kewuyou.fast.app.utils.HotKeyManager;
import com.torterex.kewuyou.fast.model.bean.resultmodel.BaseResult;
import com.torterex.kewuyou.fast.module.event.ActivityManagerEvent;
import com.torterex.kewuyou.fast.view.widget.MyToast;

import java.util.HashMap;
import java.util.List;

/**
 * Base of the screens: loading dialog, toasts, request params, ESC hot key, and closing on
 * ActivityManagerEvent code 1.
 */
public class BaseActivity extends Activity {

    protected Context context;
    private ProgressDialog mLoadingDialog;
    private KeyboardEscEvent mKeyboardEscEvent;

    /**
     * Kept in a field so onDestroy can remove this exact instance; a new lambda there would not
     * match the registered observer.
     */
    private final Observer<ActivityManagerEvent> mActivityManagerObserver = event -> {
        if (event.code == 1) {
            finish();
        }
    };

    public interface KeyboardEscEvent {
        boolean onEsc();
    }

    /**
     * Returns itself so entries chain: map("a", 1).add("b", 2) yields {a=1, b=2}, and a repeated
     * key keeps the last value.
     */
    public static class Params extends HashMap<String, Object> {
        public Params add(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // observeForever is not tied to the lifecycle, so the removal in onDestroy is what stops a
        // destroyed screen from still receiving events and calling finish().
        LiveEventBus.get(ActivityManagerEvent.class.getSimpleName(), ActivityManagerEvent.class)
                .observeForever(mActivityManagerObserver);
    }

    @Override
    protected void onDestroy() {
        LiveEventBus.get(ActivityManagerEvent.class.getSimpleName(), ActivityManagerEvent.class)
                .removeObserver(mActivityManagerObserver);
        // Runs before super.onDestroy so a dialog still showing is closed while its window is
        // alive.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * ESC goes to the registered handler while this screen holds the hot keys.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // onEsc is checked last, so it runs only on key-down while this screen owns the hot keys;
        // if it returns false, the key continues to normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE && event.getAction() == KeyEvent.ACTION_DOWN
                && mKeyboardEscEvent != null && HotKeyManager.get().isOwner(this)
                && mKeyboardEscEvent.onEsc()) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * A later registration replaces the earlier handler; null turns ESC handling off.
     */
    protected void registerKeyboardEscEvent(KeyboardEscEvent event) {
        mKeyboardEscEvent = event;
    }

    protected void showLoadingDialog(boolean cancelable) {
        // Created on first use; later calls only update cancelability and show the same dialog
        // again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void toast(String msg) {
        toast(msg, false);
    }

    public void toast(String msg, boolean isLong) {
        MyToast.show(context, msg, isLong);
    }

    /**
     * Shows the result's error message as a short toast.
     */
    public void toast(BaseResult result) {
        toast(result.getErrmsg());
    }

    protected Params map() {
        return new Params();
    }

    protected Params map(String key, Object value) {
        return map().add(key, value);
    }

    protected boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
