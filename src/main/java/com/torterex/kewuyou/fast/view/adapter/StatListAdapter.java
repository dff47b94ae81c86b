/*
 * Backs a grid with a list of StatList entries, inflating item_stat_list cells and filling in the
 * pay name, the order count with a 笔 suffix and the original price. Count and items are read
 * straight from the list on each call.
 */
package com.torterex.kewuyou.fast.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torterex.kewuyou.fast.R;
import com.torterex.kewuyou.fast.model.bean.resultmodel.StatList;

import java.util.List;

/**
 * One grid cell per pay type of the shift report.
 */
public class StatListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<StatList> mList;

    public StatListAdapter(Context context, List<StatList> list) {
        mContext = context;
        // The list is kept as given, not copied, so the count and rows follow that list.
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public StatList getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as id, so ids change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are refilled in full, so every text is set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_stat_list, parent, false);
        }
        // The order count is joined to its suffix, e.g. 3 becomes "3笔".
        StatList stat = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_pay_name)).setText(stat.pay_name);
        ((TextView) convertView.findViewById(R.id.tv_order_count)).setText(stat.order_count + "笔");
        ((TextView) convertView.findViewById(R.id.tv_original_price)).setText(stat.original_price);
        return convertView;
    }
}
