/*
 * Logout reply with no fields beyond the error code and message of BaseResult.
 */
package com.torterex.kewuyou.fast.model.bean.resultmodel;

public class LogoutResult extends BaseResult {
}
