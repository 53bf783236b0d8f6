package com.renrerex.gyndsupport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

/**
 * 转运联单签名弹窗
 */
public class TransportSignaturePopup extends PopupWindow {

    /**
     * Used to inflate the layout, to locate the cache directory and to build both request
     * callbacks.
     */
    private Context context;
    private SignaturePad signaturePad;
    private TextView tvEmptyHint;
    private Button btnClear, btnSubmit;
    private View backgroundView;

    private int type;
    private int todoId;

    /**
     * May be null; every call site checks it before use.
     */
    private OnSignatureListener onSignatureListener;

    public interface OnSignatureListener {
        void onSignatureSuccess();
        void onSignatureCancel();
    }

    public TransportSignaturePopup(Context context, int type, int todoId) {
        super(context);
        this.context = context;
        this.type = type;
        this.todoId = todoId;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_signature, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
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
                // The empty hint is hidden as soon as drawing starts and shown again whenever the
                // pad reports it was cleared.
                tvEmptyHint.setVisibility(View.GONE);
            }

            @Override
            public void onSigned() {
                // 签名完成
            }

            @Override
            public void onClear() {
                tvEmptyHint.setVisibility(View.VISIBLE);
            }
        });

        signaturePad.setPenColor(Color.BLACK);
        signaturePad.setMinWidth(3f);
    }

    private void setListeners() {
        // 清除按钮
        btnClear.setOnClickListener(v -> {
            signaturePad.clear();
            tvEmptyHint.setVisibility(View.VISIBLE);
        });

        // 提交按钮
        btnSubmit.setOnClickListener(v -> {
            // Blocks submission of a blank pad with a short toast, so no empty image is ever
            // written or uploaded.
            if (signaturePad.isEmpty()) {
                ToastUtils.showShort("请先签名");
                return;
            }

            // 获取签名图片并转换为文件
            Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
            // A null bitmap ends the click without a message or request.
            if (signatureBitmap != null) {
                // 将签名图片保存到应用私有缓存目录
                File signatureFile = new File(context.getCacheDir(),
                        "SIGNATURE_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(signatureFile)) {
                    signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (IOException e) {
                    Log.e("SignaturePopup", "签名文件保存失败", e);
                    // A failed write is only logged, so the upload is never started and the popup
                    // stays open.
                    return;
                }

                String filePath = signatureFile.getAbsolutePath();

                // 调用接口上传
                uploadSignature(filePath);
            }
        });

        // 背景点击取消
        backgroundView.setOnClickListener(v -> dismiss());
    }

    private void uploadSignature(String filePath) {
        // 先上传图片文件，然后调用接口保存签名

        File file = new File(filePath);
        Log.i("SignaturePopup", "上传签名文件大小：" + file.length());

        // The multipart request carries the image file and an orgId read from preferences, which
        // defaults to 0 when none is stored.
        PostRequest postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("orgId", SPUtils.getInt("orgId", 0));

        postRequest.execute(new StrCallback(context) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upBean = new Gson().fromJson(response.body(), UpFileBean.class);
                // A code of 0 means the upload succeeded, and the data's path becomes the img
                // value of the save request; any other code shows the server message and stops.
                if (upBean.getCode() == 0) {
                    // 上传成功，调用保存签名接口
                    saveSignatureData(upBean.getData().getPath());
                } else {
                    CommonUtils.showToast(upBean.getMessage());
                }
            }
        });
    }

    private void saveSignatureData(String imageUrl) {
        Log.i("SignaturePopup", "签名图片URL：" + imageUrl);

        PostRequest postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/todoConvey/saveSign")
                .tag(this)
                .params("img", imageUrl)
                .params("type", type)
                .params("todoId", todoId);

        postRequest.execute(new StrCallback(context) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() == 0) {
                    CommonUtils.showToast("签名提交成功");
                    // The event named refreshActivity with an empty second value lets subscribers
                    // reload their data after a successful sign.
                    EventBus.getDefault().post(new MessageEvent("refreshActivity",""));

                    if (onSignatureListener != null) {
                        onSignatureListener.onSignatureSuccess();
                    }
                    // Calls the PopupWindow dismiss directly so the overridden dismiss does not
                    // also fire onSignatureCancel after onSignatureSuccess.
                    TransportSignaturePopup.super.dismiss();
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
                }
            }
        });
    }

    public void show(View anchor) {
        // Gravity.BOTTOM with zero offsets places the popup in the anchor's window, and because
        // the popup's size is MATCH_PARENT it covers that window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setOnSignatureListener(OnSignatureListener listener) {
        this.onSignatureListener = listener;
    }

    @Override
    public void dismiss() {
        // Any close through this method, such as a tap on the background view, closes the popup
        // first and then reports a cancel to the listener if one is set.
        super.dismiss();
        if (onSignatureListener != null) {
            onSignatureListener.onSignatureCancel();
        }
    }
}
