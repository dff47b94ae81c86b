/*
 * Receives the logout outcome, each method called on the main thread by CallbackPro.
 */
package com.torterex.kewuyou.fast.model.interfaces;

import com.torterex.kewuyou.fast.model.bean.resultmodel.LogoutResult;

/**
 * Loading means the server could not be reached.
 */
public interface LogoutListener {
    void onLogoutLoading();

    void onLogoutSuccess(LogoutResult logoutResult);

    void onLogoutFailure(String msg);
}
