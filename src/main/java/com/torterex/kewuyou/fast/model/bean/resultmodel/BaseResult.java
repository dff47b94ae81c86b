/*
 * Base of every reply model, with the error code and message fields read by Gson.
 */
package com.torterex.kewuyou.fast.model.bean.resultmodel;

/**
 * Every server reply: errcode "0" means success, errmsg tells why not.
 */
public class BaseResult {
    public String errcode;
    public String errmsg;

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Compares the text exactly, so a missing errcode (null) or a code such as "00" counts as
     * failure.
     */
    public boolean isSucceed() {
        return "0".equals(errcode);
    }
}
