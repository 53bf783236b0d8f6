package com.renrerex.gyndsupport.module.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityAllTransportSignatureBinding;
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

//批量运送时的签名
public class AllTransportSignatureActivity extends BaseActivity<ActivityAllTransportSignatureBinding> {

    private String todoId;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_transport_signature);
        setTitle("上传签名");
        todoId = getIntent().getStringExtra("todoId");
        // Falls back to 0 when the launching intent has no "type" extra; the value is sent
        // unchanged to the server in saveData.
        type = getIntent().getIntExtra("type", 0);
        Log.i("TAG", "onCreate: " + todoId);
        onClick();
    }

    private void onClick()
    {
        bindingView.clear.setOnClickListener(view -> bindingView.pad.clear());

        bindingView.clear.setOnClickListener(view -> bindingView.pad.clear());

        //保存
        bindingView.save.setOnClickListener(v -> {
            // An empty pad only shows a prompt; nothing is saved or uploaded.
            if (bindingView.pad.isEmpty())
            {
                ToastUtils.showShort("请签名");
            }
            else
            {
                // insertImage returns null when the media store write fails, which is handled just
                // below; the title includes the current time.
                String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bindingView.pad.getSignatureBitmap(), "IMG_" + Calendar.getInstance().getTime(), null);
                if (uri == null)
                {
                    ToastUtils.showShort("签名保存失败");
                    return;
                }
                // The content URI is resolved to a file path because the upload sends a File.
                String path = ImageUtil.getRealPathFromUri(this, Uri.parse(uri));
                updateFile(path);

            }
        });
    }

    private void updateFile(String path) {
        File file = new File(path);
        Log.i("okgo", "上传文件大小为：" + file.length());
        HttpUtil.getInstance().doPost("http://server.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upfileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        // A non-zero code shows the server message and stops the chain, so
                        // saveData is never called.
                        if(upfileBean.getCode() != 0) {
                            CommonUtils.showToast(upfileBean.getMessage());
                            return;
                        }
                        saveData(upfileBean.getData().getPath());
                    }

                });
    }

    private void saveData(String path) {
        Log.i(getTag() + " image：", path);
        HttpUtil.getInstance().doPost("http://server.example/api/v1/TodoConvey/batchSaveSign")
                .tag(this)
                .params("img", path)
                .params("todoId", todoId)
                .params("type", type)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        // On failure the screen stays open with the signature still on the pad, so
                        // the user can press save again, which repeats the whole chain.
                        if(bean.getCode() == 0) {
                            CommonUtils.showToast("签名图片提交成功");
                            EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                            finish();
                        }else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }
                });
    }
}
