/*
 * Captures a handwritten signature and attaches it to a waste record through a chain of steps. On
 * save, the pad bitmap is written to MediaStore, its content URI is turned into a file path, the
 * file is uploaded as multipart, and the returned server path is posted with the record id. After
 * success, the "allsign" preference is updated: type 2 clears it, and any other type removes this
 * id from the comma-separated NewstrListValue extra and stores what remains. A refresh event is
 * then posted and the screen closes.
 */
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
import com.renrerex.gyndsupport.databinding.ActivitySignatureBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.ClassTo;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ImageUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignatureActivity extends BaseActivity<ActivitySignatureBinding> {
    /**
     * Read from the "cateId" extra, sent as wasteRecordId, and removed from the pending id list
     * after success.
     */
    private String id;
    private String NewstrListValue;
    /**
     * Defaults to 0 when the extra is absent, which takes the list-update branch rather than the
     * clear branch.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        setTitle("上传签名");
        id = getIntent().getStringExtra("cateId");
        NewstrListValue = getIntent().getStringExtra("NewstrListValue");
        type = getIntent().getIntExtra("type", 0);
        Log.i("TAG", "onCreate: " + id);
        onClick();
    }

    private void onClick() {
        bindingView.clear.setOnClickListener(view -> bindingView.pad.clear());
        bindingView.save.setOnClickListener(view -> {
            if (bindingView.pad.isEmpty()) {
                ToastUtils.showShort("请签名");
            } else {
                // insertImage returns the new image's URI as a string, or null when the insert
                // fails. The title includes the current time so that each save gets a distinct
                // name.
                String uri = MediaStore.Images.Media.insertImage(getContentResolver(),
                                bindingView.pad.getSignatureBitmap(),
                                "IMG_" + Calendar.getInstance().getTime(), null);
                if (uri == null) {
                    ToastUtils.showShort("签名保存失败");
                    return;
                }
                // The upload needs a File, so the content URI is resolved to a filesystem path
                // first.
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
                        // Only the path returned by the upload is passed on, so the record is
                        // linked to the server copy and not to the local image.
                        saveData(upFileBean.getData().getPath());
                    }
                });
    }

    private void saveData(String image) {
        Log.i(getTag() + " image：", image);
        HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/sign")
                .tag(this)
                .params("path", image)
                .params("wasteRecordId", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("签名图片提交成功");
                            if (type == 2) {
                                SPUtils.putString("allsign", "");
                            } else {
                                if (NewstrListValue != null) {
                                    // For example, "3,7,9" with id "7" leaves ["3", "9"], which is
                                    // converted by ClassTo.ListToString and stored as the new
                                    // "allsign" value.
                                    String[] split = NewstrListValue.split(",");
                                    List<String> list = Arrays.asList(split);
                                    // Arrays.asList gives a fixed-size list, so it is copied into
                                    // an ArrayList before elements are removed.
                                    List<String> list2 = new ArrayList<>(list);
                                    for (int i = 0; i < list2.size(); i++) {
                                        if (list2.get(i).equals(id + "")) {
                                            list2.remove(i);
                                        }
                                    }
                                    Log.e("ALL_SIGN4", "onNoDoubleClick: " + list2.toString());
                                    String s = ClassTo.ListToString(list2);
                                    SPUtils.putString("allsign", s);
                                    Log.e("ALL_SIGN5", "onNoDoubleClick: " + s);
                                }
                            }
                            // Subscribers get the "refreshActivity" event before this screen
                            // finishes, so they can reload and show the signed record.
                            EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                            finish();
                        } else {
                            // On failure the screen stays open with the signature still on the
                            // pad, so the user can save again.
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }
}
