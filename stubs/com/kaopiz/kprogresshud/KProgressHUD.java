// Stand-in for the KProgressHUD library (not served): a dialog showing a label, a details label
// and a progress bar.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    /**
     * Only one of the four styles the library offers.
     */
    public enum Style {
        ANNULAR_DETERMINATE
    }

    private final Dialog mDialog;
    private final TextView mLabel;
    private final TextView mDetailsLabel;
    private final ProgressBar mProgressBar;

    private KProgressHUD(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        mLabel = new TextView(context);
        mDetailsLabel = new TextView(context);
        // A horizontal bar, not the library's ring.
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        layout.addView(mProgressBar);
        layout.addView(mLabel);
        layout.addView(mDetailsLabel);
        mDialog.setContentView(layout);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** The one style here is the determinate bar. */
    public KProgressHUD setStyle(Style style) {
        // Ignores the argument, where the library switches the progress view.
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mDialog.setCancelable(cancellable);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        mDialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mLabel.setText(label);
        return this;
    }

    public KProgressHUD setDetailsLabel(String detailsLabel) {
        mDetailsLabel.setText(detailsLabel);
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        mProgressBar.setMax(maxProgress);
        return this;
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    public KProgressHUD show() {
        mDialog.show();
        return this;
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
