/*
 * Shows a centred confirmation dialog warning that leaving now will not count toward the study
 * record, with the required minutes filled in from the constructor. Confirming calls onOkClick and
 * closes the dialog; cancel or a touch outside only closes it. As in the other dialogs, onCreate
 * sets the content view and window size before initViews looks up the views.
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

public class AreaDialogTips extends Dialog implements View.OnClickListener {
    private Activity mActivity;

    /**
     * fen is the number of minutes written into the warning text; title goes into the title view.
     */
    public AreaDialogTips(Activity mActivity, int theme, DialogButtonListener listener, String title, int fen) {
        super(mActivity, theme);
        this.mActivity = mActivity;
        this.mListener = listener;
        this.title = title;
        this.fen = fen;
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.view_dialog_tips, null);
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
        // Centred gravity places the dialog mid-screen, so no x or y offset is set here.
        wl.gravity = Gravity.CENTER;
        this.onWindowAttributesChanged(wl);
        initViews();
    }

    private DialogButtonListener mListener;
    private String title;
    private int fen;
    private TextView tvTitle, tvContent;
    private Button btnOk, btnCancel;

    private void initViews() {
        tvTitle = findViewById(R.id.title);
        tvTitle.setText(title);
        tvContent = findViewById(R.id.tvContent);
        // For fen 30 this reads 学习未达30分钟,此时离开不计入学习记录哦！, meaning study has not reached 30 minutes
        // and leaving now will not be recorded.
        String content = "学习未达" + fen + "分钟,此时离开不计入学习记录哦！";
        tvContent.setText(content);
        btnOk = findViewById(R.id.btnOk);
        btnCancel = findViewById(R.id.btnCancel);
        // The listener is called first, then dismiss; with no listener the button just closes the
        // dialog.
        btnOk.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (mListener != null) {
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

    public interface DialogButtonListener {
        void onOkClick(View view);
    }
}
