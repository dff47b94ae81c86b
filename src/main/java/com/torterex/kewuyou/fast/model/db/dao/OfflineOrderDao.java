/*
 * Keeps offline orders in a local SQLite table through one lazily built instance. insert stores a
 * row and writes the new id back into the order, queryAll reads every row in id order, and delete
 * removes a row by that id, so an order must come from insert or queryAll before it can be
 * deleted.
 */
package com.torterex.kewuyou.fast.model.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torterex.kewuyou.fast.app.App;
import com.torterex.kewuyou.fast.model.bean.OfflineOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of the orders taken offline.
 */
public class OfflineOrderDao {

    /**
     * Built on the first getInstance call, which needs App.onCreate to have set the context.
     */
    private static OfflineOrderDao sInstance;

    private final SQLiteOpenHelper mHelper;

    private OfflineOrderDao(Context context) {
        // Version 1; onCreate makes the table the first time the file is opened, and onUpgrade
        // does nothing.
        mHelper = new SQLiteOpenHelper(context, "offline_order.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE offline_order (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " order_no TEXT, pay_type TEXT, price TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Synchronized so two threads asking at once still share one instance.
     */
    public static synchronized OfflineOrderDao getInstance() {
        if (sInstance == null) {
            sInstance = new OfflineOrderDao(App.getContext());
        }
        return sInstance;
    }

    public void insert(OfflineOrder order) {
        ContentValues values = new ContentValues();
        values.put("order_no", order.order_no);
        values.put("pay_type", order.pay_type);
        values.put("price", order.price);
        // insert returns the new row id, or -1 on error, and the order keeps it for a later
        // delete.
        order.id = mHelper.getWritableDatabase().insert("offline_order", null, values);
    }

    public List<OfflineOrder> queryAll() {
        List<OfflineOrder> list = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a row throws; an empty table gives
        // an empty list.
        try (Cursor c = mHelper.getReadableDatabase().rawQuery(
                "SELECT id, order_no, pay_type, price FROM offline_order ORDER BY id", null)) {
            while (c.moveToNext()) {
                OfflineOrder order = new OfflineOrder();
                order.id = c.getLong(0);
                order.order_no = c.getString(1);
                order.pay_type = c.getString(2);
                order.price = c.getString(3);
                list.add(order);
            }
        }
        return list;
    }

    public void delete(OfflineOrder order) {
        // Matches on id only; an order never stored keeps id 0 and deletes nothing, since
        // AUTOINCREMENT ids start at 1.
        mHelper.getWritableDatabase().delete("offline_order", "id = ?",
                new String[]{String.valueOf(order.id)});
    }
}
