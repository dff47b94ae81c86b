/*
 * Connects the hand-over view to the hand-over report model. When the view calls handOverReport,
 * this object is passed to the model as its listener. Each loading, success or failure callback
 * from the model is then forwarded unchanged to the view given at construction.
 */
package com.torterex.kewuyou.fast.presenter.impl;

import com.torterex.kewuyou.fast.model.bean.resultmodel.HandOverReportResult;
import com.torterex.kewuyou.fast.model.impl.HandOverReportImpl;
import com.torterex.kewuyou.fast.model.interfaces.HandOverReportListener;
import com.torterex.kewuyou.fast.model.interfaces.IHandOverReport;
import com.torterex.kewuyou.fast.presenter.interfaces.IHandOverReportPresenter;
import com.torterex.kewuyou.fast.view.interfaces.IHandOverReportResult;

public class HandOverReportPresenterImpl implements IHandOverReportPresenter, HandOverReportListener{

    private IHandOverReport mIHandOverReport;
    private IHandOverReportResult mIHandOverReportResult;

    /**
     * The model is created here, so each presenter owns its own model. The view must be non-null,
     * because every callback forwards to it without a check.
     */
    public HandOverReportPresenterImpl(IHandOverReportResult iHandOverReportResult) {
        this.mIHandOverReportResult = iHandOverReportResult;
        this.mIHandOverReport = new HandOverReportImpl();
    }

    @Override
    public void handOverReport() {
        // Passes this presenter as the listener, so the model's results come back through the
        // three on-methods below.
        mIHandOverReport.handOverReport(this);
    }

    @Override
    public void onHandOverReportLoading() {
        mIHandOverReportResult.onHandOverReportLoading();
    }

    @Override
    public void onHandOverReportSuccess(HandOverReportResult handOverReportResult) {
        mIHandOverReportResult.onHandOverReportSuccess(handOverReportResult);
    }

    @Override
    public void onHandOverReportFailure(String msg) {
        mIHandOverReportResult.onHandOverReportFailure(msg);
    }
}
