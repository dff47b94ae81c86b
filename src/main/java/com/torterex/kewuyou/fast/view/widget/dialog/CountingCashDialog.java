/*
 * Adds one count row per banknote value to ll_denominations and recomputes the total after every
 * edit through one shared watcher. total() sums value times count over all rows. The same figure
 * appears at start, after each change, and goes to confirm once the dialog is dismissed.
 */
package com.torterex.kewuyou.fast.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torterex.kewuyou.fast.R;

/**
 * Counts the banknotes per denomination and shows the running total; confirming hands the
 * total on with two decimals.
 */
public abstract class CountingCashDialog extends Dialog {

    /**
     * Row order follows this array, so the count in row i is multiplied by DENOMINATIONS[i].
     */
    private static final int[] DENOMINATIONS = {100, 50, 20, 10, 5, 1};

    /**
     * Parallel to DENOMINATIONS and filled by the constructor loop before the first total is
     * computed.
     */
    private final EditText[] mCounts = new EditText[DENOMINATIONS.length];
    private final TextView tv_total;

    public CountingCashDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_counting_cash);
        tv_total = findViewById(R.id.tv_total);
        LinearLayout ll_denominations = findViewById(R.id.ll_denominations);
        // One watcher serves every row because it recomputes the whole sum rather than only the
        // changed field.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_total.setText("合计：" + total());
            }
        };
        for (int i = 0; i < DENOMINATIONS.length; i++) {
            View row = getLayoutInflater().inflate(R.layout.item_counting_cash, ll_denominations, false);
            ((TextView) row.findViewById(R.id.tv_denomination)).setText(DENOMINATIONS[i] + "元");
            mCounts[i] = row.findViewById(R.id.et_count);
            mCounts[i].addTextChangedListener(watcher);
            ll_denominations.addView(row);
        }
        // Shows 0.00 before any input, since all counts start empty.
        tv_total.setText("合计：" + total());
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // The dialog closes before confirm gets the total, e.g. counts 2 and 1 for 100 and 50
            // give "250.00".
            dismiss();
            confirm(total());
        });
    }

    private String total() {
        long total = 0;
        for (int i = 0; i < DENOMINATIONS.length; i++) {
            String count = mCounts[i].getText().toString().trim();
            // Blank or whitespace-only rows add nothing.
            total += count.isEmpty() ? 0 : DENOMINATIONS[i] * Long.parseLong(count);
        }
        // The sum is whole yuan held in a long and shown with two decimals, e.g. 250 becomes
        // "250.00". String.format uses the default locale's decimal separator.
        return String.format("%.2f", (double) total);
    }

    public abstract void confirm(String price);
}
