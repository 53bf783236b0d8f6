/*
 * Shows a centered, full-width confirmation dialog whose message is built from the given action
 * text, inflated from view_dialog_del. The constructor stores the listener, title and content.
 * onCreate sizes and centers the window, then initViews fills in the texts and wires up the
 * buttons. Only the OK button reaches the listener, through its single onOkClick method; cancel
 * and a tap outside just close the dialog.
 */
package com.renrerex.gyndsupport.utils.dialog;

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

public class AreaDialogDel extends Dialog implements android.view.View.OnClickListener {

    // 定义回调事件，用于dialog的点击事件
    public interface DialogButtonListener {
        /**
         * The only callback. A caller learns of a cancel only because this method is never called.
         */
        public void onOkClick(View v); //确定
    }

    private DialogButtonListener mListener;
    private Context mContext;

    private Button btnOk;//确定

    private Button btnCancel;//取消

    private String title;//传递的标题
    private String content;//传递的内容
    private TextView tvTitle;//标题
    private TextView tvContent;//内容


    public AreaDialogDel(Context context,
                         int themeResId, AreaDialogDel.DialogButtonListener listener,String title,String content) {
        super(context, themeResId);
        this.mContext = context;
        this.mListener = listener;
        this.title = title;
        this.content = content;
        // Closing by a tap outside calls no listener method, the same as the cancel button.
        this.setCanceledOnTouchOutside(true);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = this.getLayoutInflater().inflate(R.layout.view_dialog_del, null);
        this.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);//设置窗口弹出动画
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        this.onWindowAttributesChanged(layoutParams);
        initViews();
    }

    private void initViews(){
        tvTitle = findViewById(R.id.title);
        tvTitle.setText(title);
        tvContent = findViewById(R.id.tvContent);
        btnOk = this.findViewById(R.id.btnOk);
        // The content is wrapped into a question, e.g. "删除" becomes "确定要删除吗？". A null content
        // appears as the text "null" because of string concatenation.
        tvContent.setText("确定要" + content + "吗？");


        btnCancel = this.findViewById(R.id.btnCancel);

        // The listener runs before dismiss, so the dialog is still showing while onOkClick
        // executes.
        btnOk.setOnClickListener(new PerfectClickListener(){

            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onOkClick(v);
                }
                dismiss();
            }
        });

        // Cancel only dismisses; the interface has no method for it.
        btnCancel.setOnClickListener(new PerfectClickListener(){

            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Closes the dialog without notifying mListener, for any view that registers this dialog as
     * its click listener.
     */
    @Override
    public void onClick(View view) {
        this.dismiss();
    }
}
