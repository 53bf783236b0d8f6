/*
 * Collects a handwritten signature for a medical-waste record and submits it in three chained
 * steps. Tapping save exports the pad's bitmap to the device image store and resolves its file
 * path. updateFile then uploads that file as multipart data. On success, saveData posts the
 * returned server path together with the serial number, weight and status read from the launching
 * intent in onCreate. Each step runs only if the previous one succeeded. A final success posts a
 * "refreshActivity" event and closes the screen.
 */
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
import com.renrerex.gyndsupport.databinding.ActivityMedicalWastDetailSignOneBinding;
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
 * 电子签名界面
 *
 */
public class MedicalWastDetailSignOneActivity extends BaseActivity<ActivityMedicalWastDetailSignOneBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_wast_detail_sign_one);
        setTitle("上传签名");

        // These intent values are kept in fields for later use by saveData; weight2 falls back to
        // 0 when the caller did not pass it.
        serialNumber = getIntent().getStringExtra("serialNumber");
        status = getIntent().getStringExtra("status");
        weight2 = getIntent().getIntExtra("weight2", 0);

        onClick();
    }

    private void onClick() {
        bindingView.clear.setOnClickListener(view -> bindingView.pad.clear());

        bindingView.clear.setOnClickListener(view -> bindingView.pad.clear());

        bindingView.save.setOnClickListener(view -> {
            // An empty pad stops here with a prompt, so nothing is written to storage or sent to
            // the server.
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
            } else {

                //转换成bitmap
                Bitmap mSignBitmap = bindingView.pad.getSignatureBitmap();

                // insertImage returns the new image's content URI as a string, or null if the
                // insert failed. The title is built from the current time.
                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mSignBitmap, "IMG_" + Calendar.getInstance().getTime(), null);
                if (inserted == null) {
                    ToastUtils.showShort("签名保存失败");
                    return;
                }
                Uri uri = Uri.parse(inserted);
                // The content URI is turned into a file path because updateFile builds a File from
                // it for the multipart upload.
                String realPathFromUri = ImageUtil.getRealPathFromUri(MedicalWastDetailSignOneActivity.this, uri);

                updateFile(realPathFromUri);
            }
        });
    }

    /**
     * 上传签名图片
     *
     * @param signPicPath
     */
    private void updateFile(String signPicPath) {
        File file = new File(signPicPath);
        Log.i("okgo", "上传文件大小为：" + file.length());
        // The upload goes as multipart form data with the org id taken from preferences, which
        // defaults to 0 if it was never stored.
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://wy4.service.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("orgId", SPUtils.getInt("orgId", 0));
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                // A non-zero code means the server rejected the upload. Its message is shown, and
                // the waste record is not saved.
                if (0 != upFileBean.getCode()) {
                    CommonUtils.showToast(upFileBean.getMessage());
                    return;
                }
                //提交签名图片路径
                saveData(upFileBean.getData().getPath());
            }
        });
    }

    private void saveData(String signPic) {
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://wy4.service.example/api/v1/WasteRecord/save")
                .tag(this)
                .params("serialNumber", serialNumber)
                .params("weight2", weight2)
                .params("status", status)
                .params("zyImg", signPic);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // The progress indicator is closed before parsing, so it goes away on both the
                // success and the error branch.
                MedicalWastDetailSignOneActivity.this.closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // Code 0 is success: the "refreshActivity" event is posted before finish() so
                // listeners are told before this screen closes.
                if (0 == baseBean.getCode()) {
                    CommonUtils.showToast("签名图片提交成功");
                    EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                    finish();
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
                }

            }
        });
    }

    /**
     * Set once in onCreate from the intent and sent unchanged as the save request's serialNumber,
     * weight2 and status.
     */
    private int weight2;
    private String serialNumber;
    private String status;
}
