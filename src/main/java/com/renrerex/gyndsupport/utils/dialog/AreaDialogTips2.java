/*
 * Shows a centred dialog asking whether to start a task, with the supplied title above the fixed
 * question. Both buttons report to the listener before closing: confirm calls onOkClick and cancel
 * calls onNoClick. A touch outside closes the dialog without any callback. onCreate sets the
 * content view and window parameters, and then initViews binds the views.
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
 * 创建任务前的确认信息
 */
public class AreaDialogTips2 extends Dialog implements View.OnClickListener{
    private Activity mActivity;
    /**
     * title is shown in the title view once onCreate runs.
     */
    public AreaDialogTips2(Activity mActivity, int theme, DialogButtonListener listener, String title, String fen) {
        super(mActivity, theme);
        this.mActivity=mActivity;
        this.mListener=listener;
        this.title=title;
        this.fen=fen;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null parent drops the root's layout size, so full width and content height are given
        // explicitly.
        View view = getLayoutInflater().inflate(R.layout.view_dialog_tips2, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, params);

        Window window = getWindow();
        //弹窗动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Centred placement; no x or y offset is used.
        wl.gravity = Gravity.CENTER;
        this.onWindowAttributesChanged(wl);
        // Must follow setContentView so that the view lookups succeed.
        initViews();
    }
    private DialogButtonListener mListener;
    private String title,fen;
    private TextView tvTitle,tvContent;
    private Button btnOk,btnCancel;
    private void initViews(){
        tvTitle= findViewById(R.id.title);
        tvTitle.setText(title);
        tvContent= findViewById(R.id.tvContent);
        // Fixed text asking whether to launch the task, regardless of the constructor arguments.
        tvContent.setText("是否发起任务?");
        btnOk= findViewById(R.id.btnOk);
        btnCancel= findViewById(R.id.btnCancel);
        btnOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(mListener!=null){
                    mListener.onOkClick(view);
                }
                dismiss();
            }
        });
        // Unlike cancel in the other dialogs, this one notifies the listener through onNoClick
        // before closing, so the caller can tell a refusal from a touch outside.
        btnCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(mListener!=null){
                    mListener.onNoClick(view);
                }
                dismiss();
            }
        });
    }
    @Override
    public void onClick(View view) {
        dismiss();
    }

    public interface DialogButtonListener{
        void onOkClick(View view);
        void onNoClick(View view);
    }
}
