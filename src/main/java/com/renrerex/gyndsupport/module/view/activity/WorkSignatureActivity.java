/*
 * Captures a hand-drawn signature, uploads it, and returns the stored path to other screens over
 * EventBus. The save button rejects an empty pad, writes the pad bitmap to the device image store,
 * resolves that entry to a file path and passes it to updateFile, which sends it as a multipart
 * upload. On a success code the server's path is posted as a MessageSignEvent and the screen
 * closes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWorkSignatureBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageSignEvent;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ImageUtil;

import java.io.File;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class WorkSignatureActivity extends BaseActivity<ActivityWorkSignatureBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_signature);
        setTitle("上传签名");
        onClick();
    }

    private void onClick() {
        bindingView.clear.setOnClickListener(v -> {
            bindingView.pad.clear();
        });
        bindingView.save.setOnClickListener(v -> {
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
                return;
            }
            String filePath = null;
            ContentResolver cr = getContentResolver();
            // insertImage returns the new entry's content URI as a string, or null if the insert
            // fails; the title includes the current time.
            String url = MediaStore.Images.Media.insertImage(cr, bindingView.pad.getSignatureBitmap(),
                    "IMG_" + Calendar.getInstance().getTime(), null);
            if (url == null) {
                ToastUtils.showShort("签名保存失败");
                return;
            }
            Uri uri = Uri.parse(url);
            // The content URI is turned into a file path because the upload sends a File.
            filePath = ImageUtil.getRealPathFromUri(this, uri);
            updateFile(filePath);
        });
    }

    private void updateFile(String filePath) {
        File file = new File(filePath);
        PostRequest<String> request =
                HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upfile").tag(this)
                        .isMultipart(true)
                        .params("uploadFile",file);

        request.execute( new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                // Only code 0 posts the event and closes; any other code shows the server message
                // and leaves the pad so the user can try again.
                if (bean.getCode() == 0) {
                    CommonUtils.showToast("上传成功");
                    MessageSignEvent messageSignEvent=new MessageSignEvent(WorkSignatureActivity.class.getSimpleName(),bean.getData().getPath());
                    EventBus.getDefault().post(messageSignEvent);
                    finish();
                }else{
                    CommonUtils.showToast(bean.getMessage());
                }

            }
        });
    }
}
