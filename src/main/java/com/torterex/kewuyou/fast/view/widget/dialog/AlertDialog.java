/*
 * Builds a two-button confirm dialog without a title bar from dialog_alert. Subclasses supply
 * onConfirm, and callers chain the setters before show(); cancel only dismisses.
 */
package com.torterex.kewuyou.fast.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.torterex.kewuyou.fast.R;

/**
 * Title, hint, cancel and confirm; confirming closes the dialog and calls onConfirm.
 */
public abstract class AlertDialog extends Dialog {

    private final TextView tv_title;
    private final TextView tv_hint;
    private final Button btn_cancel;
    private final Button btn_confirm;

    public AlertDialog(Context context) {
        super(context);
        // Android requires window features to be requested before content is set, so this must
        // precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert);
        tv_title = findViewById(R.id.tv_title);
        tv_hint = findViewById(R.id.tv_hint);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(v -> dismiss());
        btn_confirm.setOnClickListener(v -> {
            // Dismissal comes first, so the dialog is already closing whatever onConfirm does.
            dismiss();
            onConfirm();
        });
    }

    public abstract void onConfirm();

    /**
     * This takes a String and is an overload, not an override, of Dialog.setTitle(CharSequence).
     * Calls with a String land here and write into tv_title, which chains.
     */
    public AlertDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public AlertDialog setHint(String hint) {
        tv_hint.setText(hint);
        return this;
    }

    public AlertDialog setHintTextSize(int sp) {
        // The size is in sp, so it scales with the user's font setting.
        tv_hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public AlertDialog setCancelText(String text) {
        btn_cancel.setText(text);
        return this;
    }

    public AlertDialog setConfirmText(String text) {
        btn_confirm.setText(text);
        return this;
    }
}
