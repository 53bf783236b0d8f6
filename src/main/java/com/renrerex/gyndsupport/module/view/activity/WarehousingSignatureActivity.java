/*
 * Captures a hand-drawn signature and uploads it. The save button rejects an empty pad, writes the
 * pad bitmap into MediaStore, turns the returned content URI into a file path and sends that file
 * as a multipart upload with the stored orgId. When the response code is 0, it posts a
 * MessageSignEvent through EventBus. The event carries the tag "WarehousingSignatureActivity" and
 * the uploaded path from the server, so any subscriber gets the path, and then this screen closes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarehousingSignatureBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageSignEvent;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ImageUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.io.File;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class WarehousingSignatureActivity extends BaseActivity<ActivityWarehousingSignatureBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehousing_signature);
        setTitle("上传签名");
        onClick();
    }

    private void onClick() {
        // The clear button wipes the pad so the user can sign again.
        bindingView.clear.setOnClickListener((View v) -> bindingView.pad.clear());
        bindingView.clear.setOnClickListener((View v) -> bindingView.pad.clear());
        bindingView.save.setOnClickListener((View v) -> {
            // An untouched pad is not saved or uploaded.
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
                return;
            }
            // insertImage saves the bitmap to the device gallery and returns the new content URI
            // as a string, or null on failure. The title is built from the current time.
            String inserted = MediaStore.Images.Media.insertImage(
                    getContentResolver(), bindingView.pad.getSignatureBitmap(),
                    "IMG_" + Calendar.getInstance().getTime(), null);
            if (inserted == null) {
                ToastUtils.showShort("签名保存失败");
                return;
            }
            // The URI is turned into a file path because the upload needs a File and not a content
            // URI.
            Uri uri = Uri.parse(inserted);
            //获取绝对路径
            String picPath = ImageUtil.getRealPathFromUri(this, uri);
            updateFile(picPath);
        });
    }

    private void updateFile(String path) {
        File file = new File(path);
        // Logs the file size before upload. A path that cannot be read gives a length of 0.
        Log.i("okgo", "上传文件大小为：" + file.length());
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        // On a non-zero code only a toast is shown and the screen stays open, so
                        // the user can press save again.
                        if (upFileBean.getCode() != 0) {
                            CommonUtils.showToast(upFileBean.getMessage());
                        } else {
                            CommonUtils.showToast("上传成功");
                            // Subscribers can use the string tag to tell this event apart. The
                            // path is the server's stored location, not the local file.
                            EventBus.getDefault().post(new MessageSignEvent("WarehousingSignatureActivity", upFileBean.getData().getPath()));
                            finish();
                        }
                    }
                });
    }

}
