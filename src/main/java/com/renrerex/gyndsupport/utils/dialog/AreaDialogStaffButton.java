/*
 * Shows a full-width dialog with two fixed action buttons, one reporting onStudyClick and the
 * other onExaminationClick, plus a cancel button. Unlike the variants that take labels, the
 * constructor takes no strings, so the button texts come from the layout itself. onCreate sets the
 * content view and window parameters, and then initViews wires the handlers.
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

public class AreaDialogStaffButton extends Dialog implements View.OnClickListener {
    private Activity mActivity;

    public AreaDialogStaffButton(Activity mActivity, int theme, DialogButtonListener listener) {
        super(mActivity, theme);
        this.mActivity = mActivity;
        this.mListener = listener;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the root's layout size is lost and the params below supply
        // full width and content height.
        View view = getLayoutInflater().inflate(R.layout.view_dialog_tsaff, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view, params);

        Window window = getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Edits the window's own parameter object; y is the display height in pixels and x stays
        // 0.
        wl.y = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.onWindowAttributesChanged(wl);
        // Must come after setContentView so that the findViewById lookups inside it find the
        // buttons.
        initViews();
    }

    private DialogButtonListener mListener;

    private Button btStudy, btExamination, btnCancel;

    private void initViews() {
        btStudy = findViewById(R.id.btStudy);
        btExamination = findViewById(R.id.btExamination);
        btnCancel = findViewById(R.id.btnCancel);
        // Notifies the listener if present, then closes; each action closes the dialog even when
        // no listener was given.
        btStudy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mListener != null) {
                    mListener.onStudyClick(view);
                }
                dismiss();
            }
        });
        btExamination.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mListener != null) {
                    mListener.onExaminationClick(view);
                }
                dismiss();
            }
        });
        // Cancel only closes the dialog; no callback is made.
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
     * Implemented by the caller; both methods receive the tapped button.
     */
    public interface DialogButtonListener {
        void onStudyClick(View view);

        void onExaminationClick(View view);
    }
}
