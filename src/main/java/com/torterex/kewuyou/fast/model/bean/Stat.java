/*
 * Shift totals filled by Gson; the count and the price stay as unparsed strings.
 */
package com.torterex.kewuyou.fast.model.bean;

/**
 * Totals of the shift.
 */
public class Stat {
    public String order_count;
    public String original_price;

    public String getOrder_count() {
        return order_count;
    }

    public String getOriginal_price() {
        return original_price;
    }
}
