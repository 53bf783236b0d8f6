/*
 * A full-screen popup where the user draws a signature and uploads it. On submit the drawing is
 * written to the device media store, and the file path found for that entry is sent as a multipart
 * upload. When the upload succeeds, the server's file path is posted on EventBus as a
 * MessageDeviceSignEvent carrying this popup's type. The listener then gets onSignatureSuccess and
 * the window closes without a cancel callback. The constructor builds all views, so callers only
 * set the listener and call show.
 */
package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.MessageDeviceSignEvent;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;

import java.io.File;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 签名Popup
 **/
public class DeviceRepairSignaturePopup extends PopupWindow {

    private Context context;
    /**
     * Not interpreted here. It is only passed on unchanged in the posted event and in the save
     * request.
     */
    private int type;
    private SignaturePad signaturePad;
    /**
     * Hint shown while the pad holds no strokes.
     */
    private TextView tvEmptyHint;
    private Button btnClear;
    private Button btnSubmit;
    /**
     * Tapping this view closes the popup through the overridden dismiss, which reports a cancel.
     */
    private View backgroundView;
    private int todoId;
    /**
     * May be null; every callback site checks it first.
     */
    private OnSignatureListener onSignatureListener;

    public interface OnSignatureListener {
        void onSignatureSuccess();
        void onSignatureCancel();
    }

    public DeviceRepairSignaturePopup(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
        initView();
    }



    private void initView() {
        // Inflated with no parent, so the window's own size settings below decide the layout.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_signature, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Matching the parent in both directions makes the popup cover the whole window. The
        // transparent drawable keeps anything behind it visible where the layout itself is
        // see-through.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Focusable lets the popup receive the back key, which closes it through dismiss.
        setFocusable(true);

        initViews(view);
        setListeners();
    }

    private void initViews(View view) {
        signaturePad = view.findViewById(R.id.pad);
        tvEmptyHint = view.findViewById(R.id.tvEmptyHint);
        btnClear = view.findViewById(R.id.clear);
        btnSubmit = view.findViewById(R.id.save);
        backgroundView = view.findViewById(R.id.background);

        // 设置签名板监听
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                // The hint hides as soon as the first stroke begins.
                tvEmptyHint.setVisibility(View.GONE);
            }

            @Override
            public void onSigned() {

            }

            @Override
            public void onClear() {
                // Called when the pad is cleared, so the hint comes back.
                tvEmptyHint.setVisibility(View.VISIBLE);
            }
        });

        // 设置画笔颜色和粗细
        signaturePad.setPenColor(Color.BLACK);
        signaturePad.setMinWidth(3);
    }

    private void setListeners() {
        // 清空按钮
        btnClear.setOnClickListener(v -> {
            signaturePad.clear();
            // The hint is also made visible directly here, on top of the pad's onClear callback.
            tvEmptyHint.setVisibility(View.VISIBLE);
        });

        // 提交按钮
        btnSubmit.setOnClickListener(v -> {
            // An empty pad is rejected before any bitmap or file is created.
            if (signaturePad.isEmpty()) {
                com.blankj.utilcode.util.ToastUtils.showShort("请先签名");
                return;
            }

            // 获取签名图片
            Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
            // A null bitmap ends the click silently, with no toast.
            if (signatureBitmap != null) {
                // 将Bitmap保存为文件并上传
                String pathUri = MediaStore.Images.Media.insertImage(context.getContentResolver(), signatureBitmap, "SIGNATURE_" +
                        Calendar.getInstance().getTime(), null);
                if (pathUri == null) {
                    com.blankj.utilcode.util.ToastUtils.showShort("签名保存失败");
                    return;
                }
                Uri uri = Uri.parse(pathUri);
                // The path found for that URI through ImageUtil is the file that gets uploaded.
                String filePath = ImageUtil.getRealPathFromUri(context, uri);
                uploadSignature(filePath);
            }
        });

        // 点击背景关闭
        backgroundView.setOnClickListener(v -> dismiss());
    }

    /**
     * 上传签名文件
     */
    private void uploadSignature(String filePath) {
        // The File is built from the path and its length is logged before the request is sent.
        File file = new File(filePath);
        Log.i("SignaturePopup", "上传签名文件大小：" + file.length());

        // A multipart POST carrying the file and the orgId from SPUtils, which is 0 if unset. The
        // request is tagged with this popup.
        HttpUtil.getInstance().doPost("http://app.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .execute(new StrCallback(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        // Code 0 means success. Any other code shows the server message and leaves
                        // the popup open so the user can submit again.
                        if (upFileBean.getCode() == 0) {
                            // 使用 EventBus 传递签名URL
                            String signatureUrl = upFileBean.getData().getPath();
                            org.greenrobot.eventbus.EventBus.getDefault().post(
                                new MessageDeviceSignEvent("DeviceRepairAddActivity", signatureUrl, type)
                            );
                            // 回调成功
                            if (onSignatureListener != null) {
                                onSignatureListener.onSignatureSuccess();
                            }
                            // Calling the parent's dismiss keeps onSignatureCancel from following
                            // onSignatureSuccess.
                            DeviceRepairSignaturePopup.super.dismiss();
                        } else {
                            CommonUtils.showToast(upFileBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 保存签名数据到服务器
     */
    private void saveSignatureData(String signatureUrl) {
        Log.i("SignaturePopup", "签名图片URL：" + signatureUrl);
        HttpUtil.getInstance().doPost("http://app.example/api/v1/todoConvey/saveSign")
                .tag(this)
                .params("img", signatureUrl)
                .params("type", type)
                .params("todoId", todoId)
                .execute(new StrCallback(context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("签名提交成功");
                            EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                            // 回调成功
                            if (onSignatureListener != null) {
                                onSignatureListener.onSignatureSuccess();
                            }
                            // The parent's dismiss is used here too, so a saved signature is not
                            // also reported as a cancel.
                            DeviceRepairSignaturePopup.super.dismiss();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }


    public void show(View parent) {
        // The parent view only supplies the window to attach to. Because the popup fills that
        // window, the bottom gravity has no visible effect on its placement.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置监听器
     */
    public void setOnSignatureListener(OnSignatureListener listener) {
        this.onSignatureListener = listener;
    }

    @Override
    public void dismiss() {
        // Runs on the background tap and the back key; a success closes through super.dismiss().
        super.dismiss();
        // 当 PopupWindow 消失时，通知监听器（用户可能取消了操作）
        if (onSignatureListener != null) {
            // Fires after the window has already closed.
            onSignatureListener.onSignatureCancel();
        }
    }

}
