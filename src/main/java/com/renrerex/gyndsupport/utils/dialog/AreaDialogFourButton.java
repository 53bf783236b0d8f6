/*
 * Shows a full-width dialog with five labelled choice buttons and a cancel button, and reports the
 * chosen one through DialogButtonListener. The constructor only stores the activity, the listener
 * and the labels. onCreate inflates the layout, sizes and places the window, and then initViews
 * binds the labels and click handlers. A choice calls its listener method and then dismisses the
 * dialog; cancel or a touch outside just closes it.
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

public class AreaDialogFourButton extends Dialog implements View.OnClickListener{
    private Activity mActivity;
    /**
     * The labels are held until initViews runs in onCreate; item1 to item5 become the texts of bt1
     * to bt5 in that order.
     */
    public AreaDialogFourButton(Activity mActivity, int theme, DialogButtonListener listener, String title, String item1, String item2, String item3, String item4, String item5) {
        super(mActivity, theme);
        this.mActivity=mActivity;
        this.mListener=listener;
        this.title=title;
        this.item1=item1;
        this.item2=item2;
        this.item3=item3;
        this.item4=item4;
        this.item5=item5;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With a null parent the layout root's own size attributes are dropped, so an explicit
        // full width and content height are passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.view_dialog_four, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, params);

        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // getAttributes returns the window's own parameter object, so edits to wl change the
        // window itself; y gets the display height in pixels, e.g. 1920 on a 1920-pixel-tall
        // screen, and x stays 0.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(wl);
        // Has to follow setContentView, because findViewById searches the content view and would
        // return null before it, failing at the first setText.
        initViews();
    }

    private DialogButtonListener mListener;
    private String title,item1,item2,item3,item4,item5;

    private Button bt1,bt2,bt3,bt4,bt5,btnCancel;
    private void initViews(){
        bt1= findViewById(R.id.bt1);
        bt2= findViewById(R.id.bt2);
        bt3= findViewById(R.id.bt3);
        bt4= findViewById(R.id.bt4);
        bt5= findViewById(R.id.bt5);
        bt1.setText(item1);
        bt2.setText(item2);
        bt3.setText(item3);
        bt4.setText(item4);
        bt5.setText(item5);
        btnCancel= findViewById(R.id.btnCancel);
        // The listener is called before dismiss, while the dialog is still showing; with a null
        // listener the tap only closes it. bt2 to bt5 follow the same pattern with their own
        // methods.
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
        bt4.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(mListener!=null){
                    mListener.onFourClick(view);
                }
                dismiss();
            }
        });
        bt5.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if(mListener!=null){
                    mListener.onFiveClick(view);
                }
                dismiss();
            }
        });
        // Cancel closes the dialog without notifying the listener.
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

    /**
     * Callbacks supplied by the caller, one per choice button, each given the tapped button view.
     */
    public interface DialogButtonListener{
        void onOneClick(View view);
        void onTwoClick(View view);
        void onThreeClick(View view);
        void onFourClick(View view);
        void onFiveClick(View view);
    }
}
