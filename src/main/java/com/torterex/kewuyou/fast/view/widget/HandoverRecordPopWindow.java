/*
 * Wraps pop_handover_record in a content-sized popup whose list is rebuilt on each showing. Every
 * record is flattened into one text line for a plain ArrayAdapter, so rows keep the order of the
 * given list.
 */
package com.torterex.kewuyou.fast.view.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torterex.kewuyou.fast.R;
import com.torterex.kewuyou.fast.model.bean.HandOverRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Pops up the last hand-overs under the record row.
 */
public class HandoverRecordPopWindow extends PopupWindow {

    private final Activity mActivity;
    private final ListView mListView;

    /**
     * The root is inflated without a parent; the popup's own wrap-content size decides its
     * dimensions.
     */
    public HandoverRecordPopWindow(Activity activity) {
        super(activity.getLayoutInflater().inflate(R.layout.pop_handover_record, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mActivity = activity;
        mListView = getContentView().findViewById(R.id.lv_handover_record);
    }

    public void showAsDropDown(View anchor, List<HandOverRecord> list) {
        List<String> lines = new ArrayList<>();
        for (HandOverRecord r : list) {
            // Staff a, times 9:00 and 17:00, 3 orders and price 20.00 give "a  9:00~17:00  3笔
            // 20.00".
            lines.add(r.staff + "  " + r.begin_time + "~" + r.end_time + "  " + r.order_count + "笔  " + r.original_price);
        }
        // A new adapter each time replaces the previous lines entirely.
        mListView.setAdapter(new ArrayAdapter<>(mActivity, R.layout.item_handover_record, lines));
        showAsDropDown(anchor);
    }
}
