/*
 * Reply model that adds the drawer cash figure to the common error fields.
 */
package com.torterex.kewuyou.fast.model.bean.resultmodel;

public class CashBalanceResult extends BaseResult {
    /** Cash in the drawer after the item was added. */
    public float curr_cash;
}
