// Stand-in for the receipt printer: composes the receipt from what it is given, records it as
// printed, then calls the completion callback.
package com.torterex.kewuyou.fast.module.printer.tools;

import android.content.Context;

import com.torterex.kewuyou.fast.model.bean.resultmodel.HandOverReportResult;
import com.torterex.kewuyou.fast.model.bean.resultmodel.StatList;

import java.util.ArrayList;
import java.util.List;

public class PrintManager {

    private static final PrintManager INSTANCE = new PrintManager();

    public final List<String> receipts = new ArrayList<>();

    public static PrintManager getInstance() {
        return INSTANCE;
    }

    public void printCustomData(Context context, String data, boolean bigFont, boolean center,
                                boolean cut, boolean openDrawer, Runnable onFinish) {
        receipts.add(data);
        onFinish.run();
    }

    public void printHandOver(Context context, HandOverReportResult r, boolean cut, Runnable onFinish) {
        StringBuilder sb = new StringBuilder("交接班报表\n");
        sb.append("收银员：").append(r.staff).append('\n');
        sb.append("班次时间：").append(r.begin_time).append('~').append(r.end_time).append('\n');
        if (r.stat != null) {
            sb.append("总单数：").append(r.stat.order_count).append('\n');
            sb.append("总金额：").append(r.stat.original_price).append('\n');
        }
        if (r.stat_list != null) {
            for (StatList s : r.stat_list) {
                sb.append(s.pay_name).append('：').append(s.order_count).append("笔 ").append(s.original_price).append('\n');
            }
        }
        if (r.real_cash != null) {
            sb.append("实收现金：").append(r.real_cash).append('\n');
        }
        receipts.add(sb.toString());
        onFinish.run();
    }
}
