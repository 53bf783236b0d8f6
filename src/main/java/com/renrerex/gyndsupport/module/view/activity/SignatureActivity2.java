/*
 * Captures a handwritten signature and submits it as the signing step of a wash operation. It
 * follows the same save, resolve, and upload chain as SignatureActivity: the bitmap is inserted
 * into MediaStore, resolved to a file path, and uploaded as multipart. The returned path is then
 * posted with the "id" extra and a fixed type of 3. A zero code toasts success, posts a
 * RefreshBean on EventBus, and finishes; a non-zero code returns without any message, leaving the
 * screen open.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySignature2Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ImageUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.io.File;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class SignatureActivity2 extends BaseActivity<ActivitySignature2Binding> {
    /**
     * Read from the "id" extra and sent as the id of the wash operation.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature2);
        setTitle("上传签名");
        id = getIntent().getStringExtra("id");
        Log.i("TAG", "onCreate: " + id);
        onClick();
    }

    private void onClick() {
        bindingView.clear.setOnClickListener(view -> bindingView.pad.clear());
        bindingView.clear.setOnClickListener(view -> bindingView.pad.clear());
        bindingView.save.setOnClickListener(view -> {
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
            } else {
                // A null result means the image could not be stored, so the upload is not
                // attempted.
                String uri = MediaStore.Images.Media.insertImage(getContentResolver(),
                                bindingView.pad.getSignatureBitmap(),
                                "IMG_" + Calendar.getInstance().getTime(), null);
                if (uri == null) {
                    ToastUtils.showShort("签名保存失败");
                    return;
                }
                // The content URI is turned into a real file path because the multipart upload
                // takes a File.
                String path = ImageUtil.getRealPathFromUri(this, Uri.parse(uri));
                updateFile(path);
            }
        });
    }

    private void updateFile(String path) {
        File file = new File(path);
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
                        if (upFileBean.getCode() != 0) {
                            CommonUtils.showToast(upFileBean.getMessage());
                            return;
                        }
                        // The server path from the upload, not the local file, becomes the sign
                        // value in the next request.
                        saveData(upFileBean.getData().getPath());
                    }
                });
    }

    private void saveData(String image) {
        Log.i(getTag() + " image：", image);
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Wash/optionWash")
                .tag(this)
                .params("id", id)
                .params("type", 3)
                .params("sign", image)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // A failure shows nothing and keeps the signature on the pad, so saving
                        // again repeats both the upload and the submit.
                        if (baseBean.getCode() != 0) return;
                        Toast.makeText(SignatureActivity2.this, "恭喜您操作成功", Toast.LENGTH_SHORT).show();
                        // RefreshBean carries no data; it only signals subscribers to reload
                        // before this screen closes.
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
