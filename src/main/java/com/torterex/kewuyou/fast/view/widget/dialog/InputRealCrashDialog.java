/*
 * Prefills et_amount with the amount passed in and routes the buttons. Cancel dismisses, while
 * confirm trims the text and hands it to onConfirm.
 */
package com.torterex.kewuyou.fast.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.torterex.kewuyou.fast.R;
import com.torterex.kewuyou.fast.view.widget.MyToast;

/**
 * Asks for the counted cash. An empty amount is refused and the dialog stays; the caller closes
 * it once the amount is handled.
 */
public abstract class InputRealCrashDialog extends Dialog {

    private final TextView tv_title;
    private final TextView tv_hint;

    public InputRealCrashDialog(Context context, String amount) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_real_cash);
        tv_title = findViewById(R.id.tv_title);
        tv_hint = findViewById(R.id.tv_hint);
        EditText et_amount = findViewById(R.id.et_amount);
        et_amount.setText(amount);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // After trimming, whitespace-only input counts as empty, and onConfirm gets the value
            // without surrounding spaces: " 250 " arrives as "250".
            String real_cash = et_amount.getText().toString().trim();
            if (real_cash.isEmpty()) {
                MyToast.show(context, "请输入金额", false);
                return;
            }
            // Nothing here dismisses the dialog on success, so it stays open until the subclass
            // closes it.
            onConfirm(real_cash);
        });
    }

    public abstract void onConfirm(String real_cash);

    @Override
    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    public void setHint(String hint) {
        tv_hint.setText(hint);
    }
}
