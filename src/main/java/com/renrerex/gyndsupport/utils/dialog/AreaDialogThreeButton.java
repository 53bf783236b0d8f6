/*
 * Shows a full-width dialog with three labelled choice buttons and a cancel button, mapping bt1,
 * bt2 and bt3 to onOneClick, onTwoClick and onThreeClick. The constructor keeps the activity, the
 * listener and the labels. onCreate inflates the layout and fixes the window's size and vertical
 * offset, and then initViews applies the labels and handlers. Every choice dismisses the dialog
 * after notifying the listener.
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

public class AreaDialogThreeButton extends Dialog implements View.OnClickListener{
    private Activity mActivity;
    /**
     * The labels are only stored here; they reach the buttons when onCreate runs.
     */
    public AreaDialogThreeButton(Activity mActivity,int theme,DialogButtonListener listener,String title,String item1,String item2,String item3) {
        super(mActivity,theme);
        this.mActivity=mActivity;
        this.mListener=listener;
        this.title=title;
        this.item1=item1;
        this.item2=item2;
        this.item3=item3;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null parent means the root's size attributes are ignored, so width and height are
        // set explicitly in the params passed next.
        View view = getLayoutInflater().inflate(R.layout.view_dialog_three, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, params);

        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // wl is the window's own parameter object, so setting its fields changes the window; y
        // gets the display height in pixels, e.g. 1920, with x at 0.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(wl);
        // Depends on setContentView having run; before it, findViewById returns null for every
        // button.
        initViews();
    }
    private DialogButtonListener mListener;
    private String title,item1,item2,item3;

    private Button bt1,bt2,bt3,btnCancel;
    private void initViews(){
        bt1= findViewById(R.id.bt1);
        bt2= findViewById(R.id.bt2);
        bt3= findViewById(R.id.bt3);
        bt1.setText(item1);
        bt2.setText(item2);
        bt3.setText(item3);
        btnCancel= findViewById(R.id.btnCancel);
        // The listener call comes before dismiss; a missing listener is skipped and the dialog
        // still closes.
        bt1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(mListener!=null){
                    mListener.onOneClick(view);
                }
                dismiss();
            }
        });
        bt2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(mListener!=null){
                    mListener.onTwoClick(view);
                }
                dismiss();
            }
        });
        bt3.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(mListener!=null){
                    mListener.onThreeClick(view);
                }
                dismiss();
            }
        });

        // Closes without a callback, just as a touch outside does.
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
        void onOneClick(View view);
        void onTwoClick(View view);
        void onThreeClick(View view);

    }
}
