/*
 * Shows a full-width choice dialog built from view_dialog_two, with two labelled buttons and a
 * cancel button. The constructor takes a title and the two labels. onCreate inflates the layout,
 * sets the window position and size, and calls initViews. bt1 reports through onDraftsClick and
 * bt2 through onSaveDraftsClick, and each then closes the dialog, while btnCancel only closes it.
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

/**
 * 两个按钮的dialog
 */

public class AreaDialogTwoButton extends Dialog implements View.OnClickListener {

    private Button bt1, bt2;

    private Button btnCancel;
    private Activity mActivity;
    private DialogButtonListener mListener;
    private String title,item1, item2;

    /**
     * The first string is the title, the second labels bt1 and the
     * third labels bt2.
     */
    public AreaDialogTwoButton(Activity context, int theme, DialogButtonListener listener
    , String title, String item1, String item2) {
        super(context, theme);
        this.mActivity = context;
        this.mListener = listener;
        this.title = title;
        this.item1 = item1;
        this.item2 = item2;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.view_dialog_two, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // x is zero and y is set to the display's height in pixels as reported by
        // getDefaultDisplay, so on a display 1920 pixels tall y becomes 1920. Unlike the tips
        // dialogs, no gravity is set here.
        lp.x = 0; // 新位置X坐标
        lp.y = mActivity.getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(lp);
        initViews();
    }

    private void initViews() {
        // These lookups need the content view set in onCreate first. A missing id would leave a
        // null button and fail at setText.
        bt1 = findViewById(R.id.bt1);
        bt2 = findViewById(R.id.bt2);
        bt1.setText(item1);
        bt2.setText(item2);
        btnCancel = findViewById(R.id.btnCancel);

        bt1.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // A null listener skips the callback, but the click still closes the dialog.
                if (mListener != null) {
                    mListener.onDraftsClick(view);
                }
                dismiss();
            }
        });
        bt2.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mListener != null) {
                    mListener.onSaveDraftsClick(view);
                }
                dismiss();
            }
        });

        // Cancel closes the dialog without calling the listener, as does a touch outside the
        // dialog.
        btnCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });
    }

    public interface DialogButtonListener{
        void onDraftsClick(View view);
        void onSaveDraftsClick(View view);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
