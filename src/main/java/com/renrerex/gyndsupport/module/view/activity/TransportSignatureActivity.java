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
import com.renrerex.gyndsupport.databinding.ActivityTransportSignatureBinding;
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

public class TransportSignatureActivity extends BaseActivity<ActivityTransportSignatureBinding> {
    /**
     * Read from the "type" extra with default 0 and passed through unchanged as the "type"
     * parameter.
     */
    private int type;
    private int todoId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_signature);
        setTitle("上传签名");
        type = getIntent().getIntExtra("type", 0);
        todoId = getIntent().getIntExtra("todoId", 0);
        Log.i("TAG", "onCreate: "+todoId);
        onClick();
    }

    private void onClick() {
        //重写
        bindingView.clear.setOnClickListener(view -> bindingView.pad.clear());

        //清空画板
        bindingView.clear.setOnClickListener(view -> bindingView.pad.clear());

        //保存按钮
        bindingView.save.setOnClickListener(view -> {
            // Saving with a blank pad only prompts for a signature; no image is written or
            // uploaded.
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
            } else {

                //存入相册并获取路径
                String url = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bindingView.pad.getSignatureBitmap(),
                        "IMG_" + Calendar.getInstance().getTime(), null);
                // A null URI means the image store rejected the bitmap, so there is no file to
                // upload.
                if (url == null) {
                    ToastUtils.showShort("签名保存失败");
                    return;
                }

                // The multipart upload needs a filesystem path, so the content URI is resolved
                // before the File is built.
                updateFile(ImageUtil.getRealPathFromUri(TransportSignatureActivity.this, Uri.parse(url)));
            }
        });
    }

    //先上传签名文件
    private void updateFile(String path) {
        File file = new File(path);
        Log.i("okgo","上传文件大小为："+file.length());
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("orgId", SPUtils.getInt("orgId", 0));
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                // A failed upload ends the chain with the server's message; saveData runs only
                // after code 0.
                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                    return;
                }
                // The server-side path from the upload reply becomes the "img" parameter in
                // saveData.
                saveData(upFileBean.getData().getPath());

            }
        });
    }

    private void saveData(String path) {
        //后更新接口
        Log.i(getTag() + " image：", path);
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/todoConvey/saveSign")
                .tag(this)
                .params("img", path)
                .params("type", type)
                .params("todoId", todoId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // On success, subscribers listening for "refreshActivity" reload before this
                // screen closes; on failure it stays open so the user can save again.
                if (baseBean.getCode() == 0) {
                    CommonUtils.showToast("签名图片提交成功");
                    EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                    finish();
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
                }
            }
        });

    }
}
