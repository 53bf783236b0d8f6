/*
 * Captures a handwritten signature for one waste record and submits it in two requests. Saving
 * first writes the pad bitmap to the device image store and resolves its file path. updateFile
 * uploads that file as multipart, and saveData posts the returned server path with the record id.
 * On success it updates the stored "allsign" string of pending record ids, broadcasts a refresh
 * event and closes. The back key asks for confirmation instead of leaving at once.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalSignatureBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.ClassTo;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ImageUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTipsBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：签名
 */
public class MedicalSignatureActivity extends BaseActivity<ActivityMedicalSignatureBinding> {

    /**
     * Read from the "cateId" extra but sent to the server as wasteRecordId.
     */
    private String id;
    /**
     * Comma-separated ids of records still waiting for a signature, as passed by the caller.
     */
    private String NewstrListValue;
    /**
     * Defaults to 0 when the extra is absent; only 2 selects the clear-all branch in saveData.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_signature);
        setTitle("上传签名");

        id = getIntent().getStringExtra("cateId");
        NewstrListValue = getIntent().getStringExtra("NewstrListValue");
        type = getIntent().getIntExtra("type", 0);
        Log.i("TAG", "onCreate: " + id);
        onClick();
    }

    private void onClick() {
        // 重签
        bindingView.clear.setOnClickListener(view -> bindingView.pad.clear());
        // 保存
        bindingView.save.setOnClickListener(view -> {
            // An untouched pad is refused before anything is written to storage.
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
                return;
            }
            // insertImage returns a content URI string for the new image, or null when the insert
            // fails, which the next check handles.
            String inserted = MediaStore.Images.Media.insertImage(this.getContentResolver(),
                    bindingView.pad.getSignatureBitmap(),
                    "IMG_" + Calendar.getInstance().getTime(), null);
            if (inserted == null) {
                ToastUtils.showShort("签名保存失败");
                return;
            }
            Uri uri = Uri.parse(inserted);
            // The content URI is turned into a filesystem path because the upload sends a File.
            updateFile(ImageUtil.getRealPathFromUri(this, uri));
        });
    }

    private void updateFile(String originalPath) {
        File file = new File(originalPath);
        Log.i("okgo", "上传文件大小为：" + file.length());
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.service.example/api/v1/Upload/upfile")
                .tag(this);
        // Multipart is needed for the file parameter to go out as an upload part.
        postRequest.isMultipart(true);
        postRequest.params("uploadFile", file);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                    return;
                }

                // The signature record is only submitted once the upload succeeds, using the path
                // the server returned for the file.
                saveData(upFileBean.getData().getPath());
            }
        });
    }

    private void saveData(String path) {
        Log.i(getTag() + " image：", path);
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.service.example/api/v1/WasteRecord/sign")
                .tag(this);
        postRequest.params("path", path);
        postRequest.params("wasteRecordId", id);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                CommonUtils.showToast("签名图片提交成功");
                // Type 2 clears the whole pending list instead of removing only this record.
                if (type == 2) {
                    SPUtils.putString("allsign", "");
                } else {
                    // 从待签名列表中移除当前记录
                    List<String> list = Arrays.asList(NewstrListValue.split(","));
                    // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList to
                    // allow removal. For example, "12,15,20" with id "15" leaves [12, 20] before
                    // it is stored.
                    List newList = new ArrayList(list);
                    for (int i = 0; i < newList.size(); i++) {
                        if (newList.get(i).equals(id + "")) {
                            newList.remove(i);
                        }
                    }
                    Log.e("ALL_SIGN4", "onNoDoubleClick: " + newList.toString());
                    String newStrValue = ClassTo.ListToString(newList);
                    SPUtils.putString("allsign", newStrValue);
                    Log.e("ALL_SIGN5", "onNoDoubleClick: " + newStrValue);
                }

                // Subscribers listening for "refreshActivity" reload their data before this screen
                // closes.
                EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击的是返回键
            showAlterDialog();
            // Returning false after showing the dialog keeps the activity open; only the dialog's
            // confirm listener calls finish.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    //提示弹框
    private AreaDialogTipsBack areaDialogButton(AreaDialogTipsBack.DialogButtonListener backClickListener, String tips) {
        AreaDialogTipsBack dialog = new AreaDialogTipsBack(this, R.style.transparentFrameWindowStyle, backClickListener, tips);
        //展示
        if (!isFinishing()) dialog.show();
        return dialog;
    }

    //退出确认弹框
    private void showAlterDialog() {
        //确定后退出
        AreaDialogTipsBack.DialogButtonListener areaListener = v -> finish();
        areaDialogButton(areaListener, "签名尚未提交，确定要退出吗？");
    }
}
