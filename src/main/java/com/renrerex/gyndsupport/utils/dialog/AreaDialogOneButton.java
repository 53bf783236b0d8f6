/*
 * Shows a full-width dialog with a single action button and a cancel button; tapping the action
 * reports onSaveDraftsClick to the listener and closes the dialog. The constructor stores the
 * labels and the listener, and initViews binds them once onCreate has set the content view.
 */
package com.renrerex.gyndsupport.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

public class AreaDialogOneButton extends Dialog implements View.OnClickListener{
    private Activity mActivity;
    /**
     * item2 becomes the action button's text; it is applied only when onCreate runs.
     */
    public AreaDialogOneButton(Activity mActivity,int theme,DialogButtonListener listener,String title,String item2) {
        super(mActivity,theme);
        this.mActivity=mActivity;
        this.mListener=listener;
        this.title=title;
        this.item2=item2;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.view_dialog_one, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, params);

        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // wl is the window's live parameter object; y takes the display height in pixels and x
        // stays 0.
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(wl);
        // Runs after setContentView, because findViewById would find nothing before the content
        // view exists.
        initViews();
    }
    private DialogButtonListener mListener;
    private String title,item2;
    private Button bt2,btnCancel;
    private void initViews(){
        bt2= findViewById(R.id.bt2);

        bt2.setText(item2);

        btnCancel= findViewById(R.id.btnCancel);
        // The listener is called first, then dismiss; with a null listener the button still closes
        // the dialog.
        bt2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(mListener!=null){
                    mListener.onSaveDraftsClick(view);
                }
                dismiss();
            }
        });

        // Closes without any callback, like a touch outside.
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
        void onSaveDraftsClick(View view);

    }
}
