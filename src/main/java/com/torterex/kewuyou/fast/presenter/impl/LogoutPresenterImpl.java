/*
 * Passes a logout request from the view to the model and relays the model's three callbacks back
 * to the view. The presenter passes itself as the model's listener on each call, so loading,
 * success and failure always reach the view given at construction, in whatever order the model
 * reports them.
 */
package com.torterex.kewuyou.fast.presenter.impl;

import com.torterex.kewuyou.fast.model.bean.resultmodel.LogoutResult;
import com.torterex.kewuyou.fast.model.impl.LogoutImpl;
import com.torterex.kewuyou.fast.model.interfaces.ILogout;
import com.torterex.kewuyou.fast.model.interfaces.LogoutListener;
import com.torterex.kewuyou.fast.presenter.interfaces.ILogoutPresenter;
import com.torterex.kewuyou.fast.view.interfaces.ILogoutResult;

/**
 * Bridges the logout model and the view, forwarding each callback unchanged.
 */
public class LogoutPresenterImpl implements ILogoutPresenter, LogoutListener {

    private ILogout mILogout;
    private ILogoutResult mILogoutResult;

    /**
     * The model is created here and never exposed, so this presenter is its only caller.
     */
    public LogoutPresenterImpl(ILogoutResult iLogoutResult) {
        this.mILogoutResult = iLogoutResult;
        this.mILogout = new LogoutImpl();
    }

    @Override
    public void logout(String report_no, String remark) {
        // Passing this makes the presenter the listener for this request.
        mILogout.logout(report_no, remark, this);
    }

    @Override
    public void onLogoutLoading() {
        mILogoutResult.onLogoutLoading();
    }

    @Override
    public void onLogoutSuccess(LogoutResult logoutResult) {
        mILogoutResult.onLogoutSuccess(logoutResult);
    }

    @Override
    public void onLogoutFailure(String msg) {
        mILogoutResult.onLogoutFailure(msg);
    }
}
