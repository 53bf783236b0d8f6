package com.renrerex.gyndsupport.module.view.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityAllTransportSignature2Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ImageUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.io.File;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：电子签名
 */
public class AllTransportSignatureActivity2 extends BaseActivity<ActivityAllTransportSignature2Binding> {

    private String todoId;
    private String code;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_transport_signature2);
        setTitle("上传签名");
        todoId = getIntent().getStringExtra("todoId");
        code = getIntent().getStringExtra("code");
        // Falls back to 0 when the launching Intent has no such extra.
        type = getIntent().getIntExtra("type", 0);
        Log.i("TAG", "onCreate: " + todoId);
        // Only wires the buttons; no network call happens until the save button is pressed.
        onClick();
    }

    /**
     * Attaches the clear and save handlers. Save refuses an empty pad, writes the pad bitmap into
     * MediaStore, and turns the returned content URI into a file path for updateFile.
     */
    private void onClick() {
        bindingView.clear.setOnClickListener(view -> {
            bindingView.pad.clear();
        });

        bindingView.clear.setOnClickListener(view -> {
            bindingView.pad.clear();
        });

        bindingView.save.setOnClickListener(view -> {
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
            } else {
                Bitmap bitmap = bindingView.pad.getSignatureBitmap();
                // insertImage returns null if the insert fails; the title carries the current time
                // so names differ between saves.
                String insertedUri = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                // A null URI means nothing was written, so no upload is attempted.
                if (insertedUri == null) {
                    ToastUtils.showShort("签名保存失败");
                    return;
                }
                Uri uri = Uri.parse(insertedUri);
                // The multipart upload takes a File, so the content URI is resolved to a
                // filesystem path first.
                updateFile(ImageUtil.getRealPathFromUri(AllTransportSignatureActivity2.this, uri));
            }
        });
    }

    /**
     * Uploads the image together with the stored orgId, which is 0 when none is stored. On result
     * code 0 it passes the server-side path to getTransport; any other code shows the server
     * message and ends the chain.
     */
    private void updateFile(String imgPath) {
        File file = new File(imgPath);
        Log.i("okgo", "上传文件大小为：" + file.length());
        // Tagging with the activity lets OkGo cancel this request by tag.
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upfile").tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("orgId", SPUtils.getInt("orgId", 0));

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                } else {
                    getTransport(upFileBean.getData().getPath());
                }

            }
        });
    }

    private void getTransport(String path) {
        showProgressCancelable("正在加载...");
        PostRequest postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/TodoConvey/batchFinish").tag(this)
                .params("img", path)
                .params("code", code)
                .params("todoId", todoId);

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                } else {
                    if (baseBean.getCode() == 0) {
                        CommonUtils.showToast("签名图片提交成功");
                        // Subscribers to MessageEvent get "refreshActivity" so they can reload
                        // before this screen finishes.
                        EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                        finish();
                    } else {
                        CommonUtils.showToast(baseBean.getMessage());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error, so the dialog is dismissed even when
                // onSuccess never runs.
                closeProgress();
            }
        });
    }
}
