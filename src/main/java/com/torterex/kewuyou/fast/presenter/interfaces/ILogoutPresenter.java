/*
 * Single entry point that takes a report number and a free-text remark.
 */
package com.torterex.kewuyou.fast.presenter.interfaces;

/**
 * Starts the hand-over logout; results arrive through view callbacks.
 */
public interface ILogoutPresenter {
    void logout(String report_no, String remark);
}
