/*
 * Shows a full-width menu dialog with a title, up to five task buttons and a cancel button,
 * inflated from view_dialog_add_task. The constructor only stores the activity, listener and
 * title. The views are looked up in onCreate, which Android runs the first time the dialog is
 * shown or created, so the showX methods must be called after that point or their fields are still
 * null. Each task button passes its click to the matching DialogButtonListener method, if a
 * listener was given, and then dismisses. The showX methods only make views visible and never hide
 * any.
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
import android.widget.TextView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

public class AreaDialogButton extends Dialog implements android.view.View.OnClickListener {

    // 定义回调事件，用于dialog的点击事件
    public interface DialogButtonListener {
        /**
         * One callback per task button. Each receives the clicked button view and runs before the
         * dialog dismisses.
         */
        public void onRepairClick(View v); //修
        public void onTransportClick(View v);//运
        public void onCleaningClick(View v);//保洁
        public void onOneKeyClick(View v);//一键巡检
        public void onEarlyClick(View v);//早勤务
    }

    private DialogButtonListener mListener;
    /**
     * Read only in onCreate, to get the display height used as the window's y offset.
     */
    private Activity mActivity;

    private Button btRepair;//修
    private Button btTransport;//运
    private Button btCleaning;//保洁
    private Button btOnekey;//一键巡检
    private Button btEarly;//早勤务

    private Button btnCancel;//返回

    private String title;//传递的标题
    private TextView tvTitle;//标题

    //分割线
    private View view1;
    /**
     * Divider views looked up from ids v1 to v5. showOneKey pairs its button with view5 and
     * showEarly with view4, so the divider numbers do not follow button order.
     */
    private View view2;
    private View view3;
    private View view4;
    private View view5;


    public AreaDialogButton(Activity activity,
                            int themeResId, DialogButtonListener listener,String title) {
        super(activity, themeResId);
        this.mActivity = activity;
        this.mListener = listener;
        this.title = title;
        // A tap outside the window closes the dialog without calling any DialogButtonListener
        // method.
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * getDefaultDisplay and getHeight used below are deprecated display APIs, which is what this
     * suppression covers.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = this.getLayoutInflater().inflate(R.layout.view_dialog_add_task, null);
        // Full width, height fitted to the buttons.
        this.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);//设置窗口弹出动画
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // x stays 0 and y is set to the full display height in pixels as the window's vertical
        // offset, e.g. 1920 on a 1080x1920 screen.
        layoutParams.x = 0;// 设置x坐标
        // 设置Y坐标
        layoutParams.y = this.mActivity.getWindowManager().getDefaultDisplay().getHeight();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The params object is the window's own, edited in place, and is handed to the dialog's
        // attribute-change hook.
        this.onWindowAttributesChanged(layoutParams);
        // Must come after setContentView, because findViewById searches the content view that was
        // just set.
        initViews();
    }

    private void initViews(){
        btRepair = this.findViewById(R.id.btRepair);
        btTransport = this.findViewById(R.id.btTransport);
        btCleaning = this.findViewById(R.id.btCleaning);
        btOnekey = this.findViewById(R.id.btOnekey);
        btEarly = this.findViewById(R.id.btEarly);

        btnCancel = this.findViewById(R.id.btnCancel);
        tvTitle = this.findViewById(R.id.tvTitle);
        tvTitle.setText(title);

        view1 = this.findViewById(R.id.v1);
        view2 = this.findViewById(R.id.v2);
        view3 = this.findViewById(R.id.v3);
        view4 = this.findViewById(R.id.v4);
        view5 = this.findViewById(R.id.v5);

        // Each task button calls its listener method first and then dismisses. With a null
        // listener the click only closes the dialog.
        btRepair.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onRepairClick(v);
                }
                dismiss();
            }
        });
        btTransport.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onTransportClick(v);
                }
                dismiss();
            }
        });
        btCleaning.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onCleaningClick(v);
                }
                dismiss();
            }
        });
        btOnekey.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onOneKeyClick(v);
                }
                dismiss();
            }
        });
        btEarly.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mListener != null) {
                    mListener.onEarlyClick(v);
                }
                dismiss();
            }
        });

        // Cancel dismisses without calling any listener method.
        btnCancel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 显示修
     */
    public void showRepair(){
        // Calling this before onCreate has run throws, because view1 and btRepair are still null.
        view1.setVisibility(View.VISIBLE);
        btRepair.setVisibility(View.VISIBLE);
    }

    /**
     * 显示运
     */
    public void showTransport(){
        view2.setVisibility(View.VISIBLE);
        btTransport.setVisibility(View.VISIBLE);
    }

    /**
     * 显示保洁
     */
    public void showCleaning(){
        view3.setVisibility(View.VISIBLE);
        btCleaning.setVisibility(View.VISIBLE);
    }

    /**
     * 显示一键巡检
     */
    public void showOneKey(){
        view5.setVisibility(View.VISIBLE);
        btOnekey.setVisibility(View.VISIBLE);
    }

    /**
     * 显示早勤务
     */
    public void showEarly(){
        view4.setVisibility(View.VISIBLE);
        btEarly.setVisibility(View.VISIBLE);
    }


    /**
     * Any view that registers this dialog as its click listener closes it without calling
     * mListener.
     */
    @Override
    public void onClick(View view) {
        this.dismiss();
    }
}
