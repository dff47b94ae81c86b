/*
 * Row of the offline store; id is set by the database on insert and used to delete the row.
 */
package com.torterex.kewuyou.fast.model.bean;

/**
 * An order taken while offline, waiting to be uploaded.
 */
public class OfflineOrder {
    public long id;
    public String order_no;
    public String pay_type;
    public String price;
}
