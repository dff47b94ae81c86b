/*
 * View-side callbacks for the hand-over report request: loading, success with the report, or
 * failure with a message.
 */
package com.torterex.kewuyou.fast.view.interfaces;

import com.torterex.kewuyou.fast.model.bean.resultmodel.HandOverReportResult;

public interface IHandOverReportResult {
    void onHandOverReportLoading();

    void onHandOverReportSuccess(HandOverReportResult handOverReportResult);

    void onHandOverReportFailure(String msg);
}
