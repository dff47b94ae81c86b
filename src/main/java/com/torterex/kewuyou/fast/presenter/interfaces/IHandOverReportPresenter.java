/*
 * Contract a view uses to request the hand-over report.
 */
package com.torterex.kewuyou.fast.presenter.interfaces;

public interface IHandOverReportPresenter {
    void handOverReport();
}
