/*
 * Takes a signature drawn on the pad, stores it as a temporary MediaStore image, resolves that
 * image to a file path and uploads the file. It then submits the server path it gets back,
 * together with the cates, key and code values from the intent. The temporary image is deleted
 * when the upload request finishes, whether it succeeded or failed, and the screen closes only
 * after the final submission returns code 0.
 */
package com.renrerex.gyndsupport.module.view.activity;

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
import com.renrerex.gyndsupport.databinding.ActivityTransportBatchSignBinding;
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

public class TransportBatchSignActivity extends BaseActivity<ActivityTransportBatchSignBinding> {
    /**
     * All three are taken unchanged from the intent and passed on only in saveData.
     */
    private String cates;
    private String key;
    private String code;
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_batch_sign);
        setTitle("上传签名");
        cates = getIntent().getStringExtra("cates");
        key = getIntent().getStringExtra("key");
        code = getIntent().getStringExtra("code");
        onClick();
    }

    private void onClick() {
        bindingView.clear.setOnClickListener(v -> bindingView.pad.clear());
        bindingView.clear.setOnClickListener(v -> bindingView.pad.clear());
        bindingView.save.setOnClickListener(v -> {
            // An empty pad stops here with a toast, before anything is written to MediaStore.
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
                return;
            }
            // insertImage returns the new image's content URI as a string, or null if the write
            // failed, which the next check handles.
            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bindingView.pad.getSignatureBitmap(),
                    "IMG_" + Calendar.getInstance().getTime(), null);
            if (inserted == null) {
                ToastUtils.showShort("签名保存失败");
                return;
            }
            // Kept in a field because updateFile's onFinish deletes this URI after the upload.
            imageUri = Uri.parse(inserted);
            // The upload sends a File, so the content URI must be turned into a file path first.
            String path = ImageUtil.getRealPathFromUri(TransportBatchSignActivity.this, imageUri);
            updateFile(path);
        });
    }

    /**
     * 上传签名
     */
    private void updateFile(String path) {
        File filePath = new File(path);
        Log.i("okgo", "上传文件大小为：" + filePath.length());
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)  //强制使用 multipart/form-data 表单上传
                .params("uploadFile", filePath)
                .params("orgId", SPUtils.getInt("orgId", 0));
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                UpFileBean upFileBean = gson.fromJson(response.body(), UpFileBean.class);
                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                } else {
                    // Only a successful upload reaches saveData, and the server path in the reply
                    // becomes the sign parameter.
                    saveData(upFileBean.getData().getPath());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The gallery copy was made only for this upload.
                getContentResolver().delete(imageUri, null, null);
            }
        });
    }

    private void saveData(String image) {
        Log.i(getTag() + " image：", image);
        // On code 0, posts a "refreshActivity" MessageEvent and closes; otherwise it shows the
        // server message and stays open, so the user can sign and save again.
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/Todo/batchConveyAddr")
                .tag(this)
                .params("sign", image)
                .params("code", code)
                .params("key",key)
                .params("cates",cates);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() == 0) {
                    CommonUtils.showToast("签名图片提交成功");
                    EventBus.getDefault().post(new MessageEvent("refreshActivity",""));
                    finish();
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
                }
            }
        });
    }
}
