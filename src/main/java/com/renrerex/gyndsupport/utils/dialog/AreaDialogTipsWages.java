/*
 * Shows a centered, full-width confirmation dialog built from view_dialog_tips_wages, with a title
 * and two buttons. The constructor stores the listener and title. onCreate inflates the layout,
 * sizes the window and calls initViews, which sets the title and wires the buttons. btnOk reports
 * through onOkClick and btnCancel through onNoClick, each before the dialog closes.
 */
package com.renrerex.gyndsupport.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

/**
 * 确认取消按钮  弹出dialog
 */

public class AreaDialogTipsWages extends Dialog implements View.OnClickListener {

    private TextView tvTitle;

    private Button btnOk,btnCancel;
    private Activity mActivity;
    private DialogButtonListener mListener;
    private String title;

    public AreaDialogTipsWages(Activity context, int theme, DialogButtonListener listener
    , String title) {
        super(context, theme);
        this.mActivity = context;
        this.mListener = listener;
        this.title = title;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.view_dialog_tips_wages, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        // The width, height and gravity are written into the window's own attributes object, then
        // passed to onWindowAttributesChanged. The dialog then spans the screen width, fits its
        // content's height and sits centered.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        onWindowAttributesChanged(lp);
        initViews();
    }

    private void initViews() {
        tvTitle = findViewById(R.id.title);
        tvTitle.setText(title);
        btnOk = findViewById(R.id.btnOk);
        btnCancel = findViewById(R.id.btnCancel);

        btnOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // With a null listener the button still closes the dialog. The callback runs
                // before dismiss is called.
                if (mListener != null) {
                    mListener.onOkClick(view);
                }
                dismiss();
            }
        });
        btnCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mListener != null) {
                    mListener.onNoClick(view);
                }
                dismiss();
            }
        });
    }

    /**
     * Callers implement both methods, and each one receives the clicked button view.
     */
    public interface DialogButtonListener{
        void onOkClick(View view);
        void onNoClick(View view);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
