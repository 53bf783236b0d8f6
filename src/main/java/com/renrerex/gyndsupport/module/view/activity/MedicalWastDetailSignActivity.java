/*
 * Captures a handwritten signature and attaches it to a waste record. Tapping save writes the
 * pad's bitmap into the device media store and resolves the saved image's file path. updateFile
 * uploads that file as multipart and hands the returned server path to saveData. saveData posts
 * the path as zyImg together with the record id, the same field the detail screen shows in its
 * second picture grid. On success saveData posts a "refreshActivity" EventBus event and closes the
 * screen.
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
import com.renrerex.gyndsupport.databinding.ActivityMedicalWastDetailSignBinding;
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

public class MedicalWastDetailSignActivity extends BaseActivity<ActivityMedicalWastDetailSignBinding> {
    /**
     * Record id taken from the intent, 0 when the caller supplied none; it is sent unchanged in
     * saveData.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_wast_detail_sign);
        setTitle("上传签名");
        id = getIntent().getIntExtra("id", 0);
        onClick();
    }

    private void onClick() {
        //清除
        bindingView.clear.setOnClickListener(v -> bindingView.pad.clear());
        bindingView.clear.setOnClickListener(v -> bindingView.pad.clear());
        //保存 获取签名
        bindingView.save.setOnClickListener(view -> {
            // An untouched pad is refused before anything is saved or uploaded.
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
                return;
            }

            /*
             * 将签名bitmap存入系统相册
             * */
            String path = MediaStore.Images.Media.insertImage(
                    getContentResolver(),
                    bindingView.pad.getSignatureBitmap(),
                    "IMG_" + Calendar.getInstance().getTime(),
                    null);
            // insertImage returns null when the image could not be stored, so the upload chain
            // stops here.
            if (path == null) {
                ToastUtils.showShort("签名保存失败");
                return;
            }
            // The media store returns a content URI string, so it is turned into a file path
            // because updateFile builds a File from a path.
            Uri uri = Uri.parse(path);
            //取得图片的真实路径
            String realPathFromUri = ImageUtil.getRealPathFromUri(this, uri);
            updateFile(realPathFromUri);//将图片上传保存
        });
    }

    private void updateFile(String filePath) {

        //将手签图片上传
        File file = new File(filePath);
        Log.i("okgo", "上传文件大小为：" + file.length());
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://api.support.example/api/v1/Upload/upfile").tag(this);
        // Multipart mode is needed so the File parameter is sent as file content.
        request.isMultipart(true);
        request.params("uploadFile", file);//这里的参数名要和接口定义的一致
        request.params("orgId", SPUtils.getInt("orgId", 0));
        request.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                // A non-zero code shows the server message; only success continues to saveData
                // with the uploaded path.
                if(upFileBean.getCode() != 0){
                    CommonUtils.showToast(upFileBean.getMessage());
                    return;
                }
                saveData(upFileBean.getData().getPath());
            }
        });



    }

    private void saveData(String imagePath) {
        Log.i(getTag()+" image：", imagePath);
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://api.support.example/api/v1/WasteRecord/zypackage").tag(this);
        request.params("zyImg", imagePath);
        request.params("id", id);
        request.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // Only code 0 counts as success; any other code leaves the screen open and shows
                // the server message.
                if(baseBean.getCode() == 0){
                    CommonUtils.showToast("签名图片提交成功");
                    // 发送刷新页面的EventBus事件
                    EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                    // finish() runs after the refresh event is posted, so the record is saved
                    // before the screen closes.
                    finish();
                }else {
                    CommonUtils.showToast(baseBean.getMessage());
                }
            }
        });
    }
}
