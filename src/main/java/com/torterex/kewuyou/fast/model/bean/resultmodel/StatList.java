/*
 * Report row for one pay type, with its count and total kept as text.
 */
package com.torterex.kewuyou.fast.model.bean.resultmodel;

/**
 * Report figures of one pay type.
 */
public class StatList {
    public String pay_name;
    public String order_count;
    public String original_price;
}
