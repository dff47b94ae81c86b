/*
 * Posts the report number and remark as form fields to the logout endpoint and maps the outcome to
 * the listener on the main thread, in the same way as HandOverReportImpl.
 */
package com.torterex.kewuyou.fast.model.impl;

import com.torterex.kewuyou.fast.app.App;
import com.torterex.kewuyou.fast.model.bean.resultmodel.LogoutResult;
import com.torterex.kewuyou.fast.model.http.CallbackPro;
import com.torterex.kewuyou.fast.model.http.HttpRequest;
import com.torterex.kewuyou.fast.model.interfaces.ILogout;
import com.torterex.kewuyou.fast.model.interfaces.LogoutListener;

import java.util.HashMap;

/**
 * Closes the shift on the server and records the hand-over.
 */
public class LogoutImpl implements ILogout {

    @Override
    public void logout(String report_no, String remark, LogoutListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // A null value is sent as the text "null", since HttpRequest turns each value into a
        // string.
        params.put("report_no", report_no);
        params.put("remark", remark);
        HttpRequest.post(App.getWWJURL() + "/logout", params,
                new CallbackPro<LogoutResult>(LogoutResult.class) {
                    @Override
                    public void success(LogoutResult r) {
                        listener.onLogoutSuccess(r);
                    }

                    @Override
                    public void failure(ErrorType type, int responseCode) {
                        // An unreachable server gives loading; a 404 reply gives failure with code
                        // 404 in the message.
                        if (type == ErrorType.NETWORK) {
                            listener.onLogoutLoading();
                        } else {
                            listener.onLogoutFailure("交接班失败(" + responseCode + ")");
                        }
                    }
                });
    }
}
