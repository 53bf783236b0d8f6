/*
 * Shows a centred confirm dialog with a title given by the caller, reusing the view_dialog_tips2
 * layout; the content text is left as the layout defines it. Confirming calls onOkClick and closes
 * the dialog; cancel or a touch outside only closes it. The views are bound in initViews after
 * onCreate sets the content and window size.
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

public class AreaDialogTips3 extends Dialog implements View.OnClickListener{
    private Activity mActivity;
    public AreaDialogTips3(Activity mActivity, int theme, DialogButtonListener listener, String title) {
        super(mActivity, theme);
        this.mActivity=mActivity;
        this.mListener=listener;
        this.title=title;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shares its layout with AreaDialogTips2, so the ids title, btnOk and btnCancel must exist
        // there.
        View view = getLayoutInflater().inflate(R.layout.view_dialog_tips2, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, params);

        Window window = getWindow();
        //弹窗动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // Live window parameters: full width, content height and centred, with no offset.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        this.onWindowAttributesChanged(wl);
        // Runs after setContentView so that findViewById can see the inflated views.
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
        // The listener is notified before dismiss; a null listener only skips the call.
        btnOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(mListener!=null){
                    mListener.onOkClick(view);
                }
                dismiss();
            }
        });
        // Cancel closes the dialog with no callback.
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
