/*
 * Receives the report request's outcome; all three methods are called on the main thread through
 * CallbackPro.
 */
package com.torterex.kewuyou.fast.model.interfaces;

import com.torterex.kewuyou.fast.model.bean.resultmodel.HandOverReportResult;

/**
 * Loading means the server could not be reached.
 */
public interface HandOverReportListener {
    void onHandOverReportLoading();

    void onHandOverReportSuccess(HandOverReportResult handOverReportResult);

    void onHandOverReportFailure(String msg);
}
