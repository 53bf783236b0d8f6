/*
 * Wraps an Android Dialog that shows a volume picture while audio is recorded. showDialog builds a
 * new dialog from dialog_recorder on each call and keeps its iv_volume view. updateVoiceLevel
 * changes that picture only while the dialog is showing, and dismissDialog closes the dialog and
 * drops the reference to it.
 */
package com.renrerex.gyndsupport.widget.record;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.renrerex.gyndsupport.R;

public class RecorderDialog {

    private Dialog mDialog;
    private Context mContext;
    private ImageView iv_volume;

    public RecorderDialog(Context mContext) {
        this.mContext = mContext;
    }

    public void showDialog() {
        mDialog = new Dialog(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recorder, null);
        iv_volume = view.findViewById(R.id.iv_volume);
        mDialog.setContentView(view);
        mDialog.show();
    }

    /**
     * 取消和结束对话框时，销毁mDialog
     */
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 更新音量值
     * @param level
     */
    public void updateVoiceLevel(int level) {
        if (level < 1)
            level = 1;
        else if (level > 11)
            level = 11;
        if (mDialog != null && mDialog.isShowing()) {
            // The image is looked up by name at run time, so the mipmaps recorder_lv1 to
            // recorder_lv11 must exist. For example, level 0 is clamped to recorder_lv1 and level
            // 15 to recorder_lv11.
            int resId = mContext.getResources().getIdentifier("recorder_lv" + level, "mipmap", mContext.getPackageName());
            iv_volume.setImageResource(resId);
        }
    }
}
