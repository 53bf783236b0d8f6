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
import com.renrerex.gyndsupport.databinding.ActivityTransportSelectSignatureBinding;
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

public class TransportSelectSignatureActivity extends BaseActivity<ActivityTransportSelectSignatureBinding> {
    /**
     * Read as a string from the "conveyTypeList" extra and sent unchanged as "cates".
     */
    private String conveyTypeList = "";

    private int todoId;
    /**
     * Taken from the "content" extra and sent as "code"; getStringExtra yields null if the caller
     * left it out.
     */
    private String content ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_select_signature);
        setTitle("上传签名");
        content = getIntent().getStringExtra("content");
        todoId = getIntent().getIntExtra("todoId", 0);
        conveyTypeList = getIntent().getStringExtra("conveyTypeList");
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
            // An empty pad stops here with a prompt, so nothing is stored or uploaded.
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
            } else {

                //存入相册并获取路径
                String url = MediaStore.Images.Media.insertImage(getContentResolver(),
                        bindingView.pad.getSignatureBitmap(),
                        "IMG_" + Calendar.getInstance().getTime(), null);
                // insertImage returns null when the bitmap could not be stored, and the upload is
                // skipped.
                if (url == null) {
                    ToastUtils.showShort("签名保存失败");
                    return;
                }

                // The upload needs a real file, so the content URI string from the image store is
                // resolved to a filesystem path first.
                updateFile(ImageUtil.getRealPathFromUri(TransportSelectSignatureActivity.this, Uri.parse(url)));
            }
        });
    }

    //先上传签名文件
    private void updateFile(String path) {
        // Only the size is logged here; the File is handed to OkGo as the "uploadFile" multipart
        // part.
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
                // On a non-zero code the chain stops here and saveData is never called.
                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                    return;
                }
                // The path the server assigned to the uploaded file is what saveData sends as
                // "sign".
                saveData(upFileBean.getData().getPath());

            }
        });
    }

    /**
     * Second step of the chain; path is the server-side file path, not the local one.
     */
    private void saveData(String path) {
        //后更新接口
        Log.i(getTag() + " image：", path);
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/todo/conveyAddr")
                .tag(this)
                .params("sign", path)
                .params("code", content)
                .params("todoId", todoId)
                .params("cates", conveyTypeList);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // Code 0 tells EventBus subscribers to reload and closes this screen; any other
                // code keeps the user here with the server's message.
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
