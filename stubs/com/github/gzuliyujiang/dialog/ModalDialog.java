// Stand-in for AndroidPicker's modal dialog: a top bar (cancel, title, ok) over a body view. Hooks: onInit when first
// shown, then initData once the views are in place; ok runs onOk and dismisses; onDismiss on every dismissal.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows centred at its content's width unless setWidth or setGravity change that, and never reads
 * DialogConfig's style; AndroidPicker's ModalDialog is a bottom sheet whose layout follows the
 * style set in DialogConfig.
 */
public abstract class ModalDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected Activity activity;
    private final LinearLayout contentView;
    private final TextView cancelView, titleView, okView;
    private final View topLineView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT, gravity = Gravity.CENTER;

    protected ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        cancelView.setPadding(pad, pad, pad, pad);
        okView.setPadding(pad, pad, pad, pad);
        bar.addView(cancelView);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(okView);
        contentView.addView(bar);
        topLineView = new View(activity);
        topLineView.setBackgroundColor(0xFFDDDDDD);
        contentView.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        setOnDismissListener(this);
    }

    /** The picker's body under the top bar. */
    protected void setBodyView(View body) {
        contentView.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit(savedInstanceState);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            window.setAttributes(lp);
        }
        initData();
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void onOk() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    public View getContentView() {
        return contentView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getOkView() {
        return okView;
    }

    public View getTopLineView() {
        return topLineView;
    }
}
