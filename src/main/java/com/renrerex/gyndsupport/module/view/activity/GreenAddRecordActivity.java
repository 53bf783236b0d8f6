/*
 * Lets the user record finished green maintenance at one address: take up to three photos, edit a
 * report text that starts out as a completion note, and submit. A tap on the add button asks for
 * camera and storage permissions. takePhoto then launches the camera, which writes to the file
 * path kept in mTempPhotoPath. onActivityResult compresses that file with Luban and adds the
 * result to picPath and to the picker. picNum counts free photo slots and decides which picker
 * rows are visible. On save, each non-empty path is uploaded on its own; when the count of
 * returned URLs reaches the count of paths, submit posts them comma-joined with the address id,
 * the category id and the report text.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityGreenAddRecordBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class GreenAddRecordActivity extends BaseActivity<ActivityGreenAddRecordBinding> implements OnBannerListener {
    private String title;
    private int greenAddrId;
    private int typeId;
    private final int REQUEST_CODE_SCAN = 1001;
    private Uri imageUri;

    /**
     * Request code for the camera launch, matched in onActivityResult.
     */
    public static final int RC_TAKE_PHOTO = 0x01;
    /**
     * Absolute path the camera writes to; the camera result carries no path, so onActivityResult
     * reads it from here.
     */
    private String mTempPhotoPath;
    /**
     * Holds compressed local files; these are what get uploaded and shown in the photo viewer.
     */
    List<String> picPath = new ArrayList<>();//图片路径
    List<String> picUrls = new ArrayList<>();//上传后的图片地址
    /**
     * Free photo slots, from 3 (no photos) down to 0 (full).
     */
    private int picNum = 3;
    private List<String> picList = new ArrayList<>();
    private String URL = "";
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_add_record);
        // The ids default to 0 when missing; title is also sent as the address of each upload.
        greenAddrId = getIntent().getIntExtra("greenAddrId", 0);
        typeId = getIntent().getIntExtra("typeId", 0);
        title = getIntent().getStringExtra("title");
        setTitle(title);
        bindingView.taskReport.etReport.setText("已完成");
        initView();
        onClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each camera result adds exactly one photo, the one from the latest takePhoto call.
        if (requestCode == RC_TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> photos = new ArrayList<>();
                photos.add(mTempPhotoPath);
                // From 3 free slots the first photo leaves 2, so picNum != 3 shows the detail row
                // and divider; the third photo leaves 0, which shows the tips text and hides the
                // add row so no fourth photo can be taken.
                picNum = picNum - photos.size();
                if (picNum != 3) {
                    bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
                    if (picNum == 0) {
                        bindingView.taskReport.includeMedia.tvTips.setVisibility(View.VISIBLE);
                        bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
                        bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                    }
                }
                // Compression is asynchronous: the slot is taken before it starts, and the picker
                // and picPath change only in onSuccess.
                for (String path : photos) {
                    Luban.with(GreenAddRecordActivity.this)
                            .load(path) // 传入要压缩的图片
                            .ignoreBy(100)  // 忽略不压缩图片的大小
                            .setTargetDir(getExternalFilesDir("image").getPath())  // 设置压缩后文件存储位置
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    // Picker entry and picPath entry are added together here, so
                                    // one index points at the same picture in both.
                                    picPath.add(file.getPath());
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // Returns the slot taken above and shows the add row again;
                                    // with all three slots free the detail row and divider are
                                    // hidden as well.
                                    picNum++;
                                    bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                    bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                                    if (picNum == 3) {
                                        bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                                        bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                                    }
                                }
                            }).launch();
                }
            }
        }

    }

    private void initView() {
        bindingView.taskReport.includeMedia.text.setText("(点击添加汇报图片，最多不可超过三张)");
        bindingView.taskReport.includeMedia.btnAdd.setOnClickListener(v -> {
            // From Android M, camera and storage permissions are requested at runtime. The photo
            // is taken in onRequestPermissionsResult only if both are granted (from Android Q the
            // camera alone); a denial does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(perms, 1);
            } else {
                takePhoto();
            }
        });
        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int position, int index) {
                // The viewer opens only when there is at least one path to show.
                if (picPath.size() != 0) {
                    PhotoImageActivity.start(GreenAddRecordActivity.this, index, picPath);
                }
            }

            @Override
            public void delOnclickListener(int position, int index) {
                // A deletion frees a slot and always shows the add row again.
                picNum++;
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                if (picNum == 3) {
                    // The detail row is hidden only when all slots are free and the removed item
                    // was at position 0.
                    if (position == 0) {
                        bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                        bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                    }
                }
                // Relies on picker order matching picPath order, which onSuccess keeps by adding
                // to both at once.
                picPath.remove(index);
            }

            @Override
            public void addOnclickListener(int position) {

            }
        });
        bindingView.taskReport.includeMedia.ivPicker.show();
    }


    private void onClick() {

        //提交
        bindingView.btSave.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks the network before anything else, so no dialog or upload starts while
                // offline.
                if (!ValidUtil.isNetworkReady(GreenAddRecordActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // At least one photo is required before submitting.
                if (picPath.size() == 0) {
                    CommonUtils.showToast("请添加图片");
                    return;
                }
                showProgressCancelable("正在提交...");
                // Cleared so a retry counts returned URLs from zero; the uploads below all start
                // at once and run side by side.
                picUrls.clear();
                for (int i = 0; i < picPath.size(); i++) {
                    String path = picPath.get(i);
                    Log.d("filePath", path);
                    if (!TextUtils.isEmpty(path)) {
                        updatePic(path);
                    }
                }
            }
        });
    }


    private void updatePic(String path) {
        // Multipart upload of one file with the stored user id (0 if none), the screen title as
        // address and a fixed mode label.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://wy4.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(path))
                .params("userId", SPUtils.getInt("user_id", 0));
        request.params("address", title)
                .params("mode", "绿化养护任务")
                .execute(new StrCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean urlBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        // A non-zero code closes the dialog and stops this upload from counting;
                        // uploads already started are not cancelled.
                        if (urlBean.getCode() != 0) {
                            closeProgress();
                            CommonUtils.showToast(urlBean.getMessage());
                            return;
                        }
                        // URLs are appended in the order replies arrive, which may differ from
                        // picPath order.
                        picUrls.add(urlBean.getData().getPath());
                        Log.i(getTag() + "image", urlBean.getData().getPath() + "/picUris:" + picPath.size() + "/picUrls:" + picUrls.size());
                        // With three paths, the third successful reply makes both sizes 3 and
                        // triggers submit once.
                        if (picPath.size() == picUrls.size()) {
                            submit();
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed upload only closes the dialog; its URL is never added, so
                        // submit is not reached.
                        closeProgress();
                    }
                });


    }

    private void submit() {
        // Builds "u1,u2," and the substring below drops the trailing comma to give "u1,u2";
        // picUrls is non-empty here because submit runs only once its size equals the non-empty
        // picPath.
        String imgs = "";
        if (picUrls.size() > 0) {
            for (int i = 0; i < picUrls.size(); i++) {
                imgs = imgs + picUrls.get(i) + ",";
            }
        }
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://wy4.example/api/v1/GreenRecord/addRecord")
                .tag(this)
                .params("addrId", greenAddrId + "")
                .params("cateId", typeId + "");
        request.params("content", bindingView.taskReport.etReport.getText().toString().trim())
                .params("imgs", imgs.substring(0, imgs.length() - 1))
                .execute(new StrCallback(GreenAddRecordActivity.this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        // Posts a RefreshBean on the default EventBus before closing the screen.
                        EventBus.getDefault().post(new RefreshBean());
                        CommonUtils.showToast("提交成功");
                        finish();

                    }

                    // A failed submit keeps the screen open so the user can try again.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                        CommonUtils.showToast("提交失败，请检查网络后重试");
                    }

                });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 and the two-entry result match the request made in initView. Storage is
        // needed only before Android Q, where takePhoto writes to the public directory.
        if (requestCode == 1 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            takePhoto();
        }
    }

    private void takePhoto() {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 步骤2：创建保存图片的文件夹（确保文件夹存在）
        File photoDir;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上：使用应用私有目录
            photoDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photoTest");
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
        } else {
            // Android 10 以下：使用公共目录（需要权限）
            photoDir = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
        }
        // 步骤3：创建图片文件（格式：IMG_年月日_时分秒.jpg）
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String photoName = "IMG_" + timeStamp + ".jpg";
        File photoFile = new File(photoDir, photoName);
        // Stored so onActivityResult knows which file the camera filled.
        mTempPhotoPath = photoFile.getAbsolutePath();
        // 步骤4：将 File 转换为 content:// URI（解决 Android 7.0 + 问题）
        imageUri = FileProvider.getUriForFile(
                this,
                getPackageName() + ".fileprovider",
                photoFile
        );
        // 步骤5：添加权限 + 绑定输出路径 + 启动相机
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // If no activity can handle the capture intent, a toast is shown instead of launching.
        if (camera.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(camera, RC_TAKE_PHOTO);
        } else {
            CommonUtils.showToast("无法找到相机应用");
        }

    }

    /**
     * Banner clicks are ignored on this screen.
     */
    @Override
    public void OnBannerClick(int position) {

    }
}
