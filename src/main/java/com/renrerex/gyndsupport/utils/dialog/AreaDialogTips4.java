/*
 * Shows a centred confirm dialog with a title given by the caller, built from its own
 * view_dialog_tips4 layout, which must hold views with the ids title, btnOk and btnCancel.
 * Confirming calls onOkClick and then closes the dialog; cancel or a touch outside only closes it.
 * onCreate sets the content and window parameters before initViews binds the views.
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

public class AreaDialogTips4 extends Dialog implements View.OnClickListener{
    private Activity mActivity;
    public AreaDialogTips4(Activity mActivity, int theme, DialogButtonListener listener, String title) {
        super(mActivity, theme);
        this.mActivity=mActivity;
        this.mListener=listener;
        this.title=title;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No parent is given, so the root's layout size is dropped and replaced by the params
        // below.
        View view = getLayoutInflater().inflate(R.layout.view_dialog_tips4, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, params);

        Window window = getWindow();
        //弹窗动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // wl is the window's own parameter object; centre gravity means no offsets are needed.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        this.onWindowAttributesChanged(wl);
        // Must come after setContentView, otherwise each findViewById returns null.
        initViews();
    }
    private DialogButtonListener mListener;
    private String title;
    private TextView tvTitle;
    private Button btnOk,btnCancel;
    private void initViews(){
        tvTitle= findViewById(R.id.title);
        tvTitle.setText(title);
        btnOk= findViewById(R.id.btnOk);
        btnCancel= findViewById(R.id.btnCancel);
        // Calls the listener if one is set, then dismisses, so the dialog closes either way.
        btnOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(mListener!=null){
                    mListener.onOkClick(view);
                }
                dismiss();
            }
        });
        // Closes the dialog without any callback.
        btnCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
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
    }
}
