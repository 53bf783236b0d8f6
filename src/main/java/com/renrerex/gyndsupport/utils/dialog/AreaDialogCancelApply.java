/*
 * Shows a centered, full-width confirmation dialog with a title, a message, and OK and cancel
 * buttons, inflated from view_dialog_cancel_apply. The constructor stores the title and content,
 * and onCreate writes them into their TextViews. Each button reports to its own listener method,
 * if a listener was given, before dismissing. Unlike AreaDialogDel, the cancel button here also
 * notifies the listener.
 */
package com.renrerex.gyndsupport.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

public class AreaDialogCancelApply extends Dialog implements View.OnClickListener {

    // 定义回调事件，用于dialog的点击事件
    public interface DialogButtonListener {
        public void onOkClick(View v); //确定
        public void onNOClick(View v);//取消
    }

    private DialogButtonListener mListener;
    private Activity mActivity;

    private Button btnOk;//确定

    private Button btnCancel;//取消

    private String title;//传递的标题
    private String content;//传递的内容
    private TextView tvTitle;//标题
    private TextView tvContent;//内容


    public AreaDialogCancelApply(Context context,
                                 int themeResId, AreaDialogCancelApply.DialogButtonListener listener,
                                 String title, String content) {
        super(context, themeResId);
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        this.mActivity = (Activity) context;
        this.mListener = listener;
        this.title = title;
        this.content = content;
        // A tap outside closes the dialog without calling onOkClick or onNOClick.
        this.setCanceledOnTouchOutside(true);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = this.getLayoutInflater().inflate(R.layout.view_dialog_cancel_apply, null);
        this.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);//设置窗口弹出动画
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With width MATCH_PARENT the window already spans the screen horizontally, so
        // Gravity.CENTER takes effect vertically.
        layoutParams.gravity = Gravity.CENTER;
        this.onWindowAttributesChanged(layoutParams);
        initViews();
    }

    private void initViews() {
        tvTitle = findViewById(R.id.title);
        tvTitle.setText(title);
        tvContent = findViewById(R.id.tvContent);
        // The content is shown exactly as passed, unlike AreaDialogDel, which wraps it in a
        // question.
        tvContent.setText(content);
        btnOk = this.findViewById(R.id.btnOk);


        btnCancel = this.findViewById(R.id.btnCancel);

        btnOk.setOnClickListener(new PerfectClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onOkClick(v);
                }
                dismiss();
            }
        });

        // Both buttons notify the listener before dismissing, so a caller can tell an explicit
        // cancel from a tap outside, which calls neither method.
        btnCancel.setOnClickListener(new PerfectClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onNOClick(v);
                }
                dismiss();
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only reached if some view registers this dialog as its listener; it closes the dialog
        // without notifying mListener.
        this.dismiss();
    }
}
