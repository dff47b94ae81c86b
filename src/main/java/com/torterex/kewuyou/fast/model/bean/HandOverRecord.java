/*
 * Plain fields of one record, filled by Gson from the server's JSON and all kept as text.
 */
package com.torterex.kewuyou.fast.model.bean;

/**
 * One past hand-over.
 */
public class HandOverRecord {
    public String staff;
    public String begin_time;
    public String end_time;
    public String order_count;
    public String original_price;
}
