/*
 * Posts an empty form to the report endpoint under the API root and turns the outcome into
 * listener calls on the main thread: a parsed reply goes to success, an unreachable server to
 * loading, and an HTTP or parse error to failure with the status code in the message.
 */
package com.torterex.kewuyou.fast.model.impl;

import com.torterex.kewuyou.fast.app.App;
import com.torterex.kewuyou.fast.model.bean.resultmodel.HandOverReportResult;
import com.torterex.kewuyou.fast.model.http.CallbackPro;
import com.torterex.kewuyou.fast.model.http.HttpRequest;
import com.torterex.kewuyou.fast.model.interfaces.HandOverReportListener;
import com.torterex.kewuyou.fast.model.interfaces.IHandOverReport;

import java.util.HashMap;

public class HandOverReportImpl implements IHandOverReport {

    @Override
    public void handOverReport(HandOverReportListener listener) {
        HttpRequest.post(App.getWWJURL() + "/handOverReport", new HashMap<String, Object>(),
                new CallbackPro<HandOverReportResult>(HandOverReportResult.class) {
                    @Override
                    public void success(HandOverReportResult r) {
                        listener.onHandOverReportSuccess(r);
                    }

                    @Override
                    public void failure(ErrorType type, int responseCode) {
                        // Example: no connection gives loading; a 500 reply gives failure with
                        // code 500; a 200 reply that won't parse gives failure with 200.
                        if (type == ErrorType.NETWORK) {
                            listener.onHandOverReportLoading();
                        } else {
                            listener.onHandOverReportFailure("获取交班报表失败(" + responseCode + ")");
                        }
                    }
                });
    }
}
