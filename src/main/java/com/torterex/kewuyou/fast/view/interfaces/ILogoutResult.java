/*
 * View-side callbacks that LogoutPresenterImpl forwards unchanged: loading, success with the
 * result, or failure with a message.
 */
package com.torterex.kewuyou.fast.view.interfaces;

import com.torterex.kewuyou.fast.model.bean.resultmodel.LogoutResult;

public interface ILogoutResult {
    void onLogoutLoading();

    void onLogoutSuccess(LogoutResult logoutResult);

    void onLogoutFailure(String msg);
}
