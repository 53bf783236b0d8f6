/*
 * Shows one device's detail and records a completed maintenance task for it. After the device
 * detail is fetched by deviceId, setData fills the banner, the checklist and the read-only
 * content, and wires every click listener. The user takes up to three photos; each is compressed
 * and kept in picPath, while picNum tracks the free slots. On save each photo is uploaded,
 * returned paths are collected in picUrls, and once every upload has answered, the record is
 * posted with all checklist items marked done. A refresh event is then broadcast and the screen
 * closes.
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
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.EquipmentAccountDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEquipmentAccountDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DeviceBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.PatroCheckBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.GlideImageLoader;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogOneButton;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTwoButton;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @description: 设备台账详情
 */
public class EquipmentAccountDetailActivity extends BaseActivity<ActivityEquipmentAccountDetailBinding> implements OnBannerListener {

    /**
     * Read from the launching intent (default 0); sent with the detail request and the record, and
     * passed on to the record list screens.
     */
    private int deviceId;
    /**
     * 1 selects the two-button records dialog (own and all records); any other value gets the
     * single-button dialog.
     */
    private int lookAllAuth;
    /**
     * Null until getData succeeds; setData and updatePic read the device title and data from it.
     */
    private DeviceBean deviceBean;
    private int taskId;
    /**
     * Comma-joined server image paths, assigned in saveData only when picUrls is non-empty.
     */
    private String imgUrls;
    private EquipmentAccountDetailAdapter adapter;
    private final int REQUEST_CODE_SCAN = 1001;
    /**
     * Checklist items from the detail response; feeds the adapter and, in saveData, one check
     * entry per item.
     */
    private List<DeviceBean.DataBean.DeviceFormBean> list = new ArrayList<>();
    /**
     * picPath holds compressed local files in the same order as the picker, so a picker index
     * removes the matching entry; picUrls holds server paths and is cleared before each submit.
     */
    List<String> picPath = new ArrayList<>(),picUrls = new ArrayList<>();
    /**
     * Free photo slots out of three: each capture takes one, each deletion or failed compression
     * gives one back. Example: two captures leave 1; a third leaves 0 and hides the add row.
     */
    private int picNum = 3;
    /**
     * Content URI from FileProvider handed to the camera app as its output target.
     */
    private Uri imageUri;
    /**
     * mTempPhotoPath is set in takePhoto just before the camera starts and read back when the
     * result arrives.
     */
    private String filePath,mTempPhotoPath;
    private List<String> picList = new ArrayList<>();
    private String URL = "";
    /**
     * Request code for the camera intent, matched in onActivityResult.
     */
    public static final int RC_TAKE_PHOTO = 0x000001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before getData because the detail request needs deviceId; views are
        // wired later, in setData.
        super.onCreate(savedInstanceState);
        taskId = getIntent().getIntExtra("taskId",0);
        deviceId = getIntent().getIntExtra("deviceId",0);
        lookAllAuth = getIntent().getIntExtra("lookAllAuth",0);

        setContentView(R.layout.activity_equipment_account_detail);
        setTitle("设备台账");
        setRightTitle("查看更多");

        // Preset report text; saveData sends it, trimmed, as the record content.
        bindingView.taskReport.etReport.setText("已完成");

        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera capture is handled; a cancelled capture leaves picNum and the
        // picker unchanged.
        if (requestCode == RC_TAKE_PHOTO && resultCode == RESULT_OK) {
            ArrayList<String> mList = new ArrayList<>();
            mList.add(mTempPhotoPath);
            // The slot is taken now, before the asynchronous compression ends, so the UI reflects
            // it at once; onError returns it.
            picNum = picNum - mList.size();
            // Anything below 3 means at least one photo is held, so the detail area shows.
            // Example: 3 → 2 on the first photo; at 0 the add row is replaced by the limit tip.
            if (picNum != 3) {
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
                if (picNum == 0)  {
                    bindingView.taskReport.includeMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                }
            }

            for (String path : mList) {

                // Compression runs asynchronously into the app's external "image" folder;
                // ignoreBy(100) sets the size below which Luban leaves the image uncompressed.
                Luban.with(this)
                        .load(path)                                   //传人要压缩的图片
                        .ignoreBy(100)                                  //忽略不压缩图片的大小
                        .setTargetDir(getExternalFilesDir("image").getPath())                        //设置压缩后文件存储位置
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                                // TODO 压缩开始前调用，可以在方法内启动 loading UI
                                Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                Log.i("Compressor", "开始压缩");
                            }

                            @Override
                            public void onSuccess(File file) {
                                // TODO 压缩成功后调用，返回压缩后的图片文件
                                Log.i("Compressor", "完成压缩");
                                Log.i("Compressor", "完成压缩后的大小为：" + file.length());

                                // Picker and picPath are appended together so their indexes stay
                                // aligned for deletion and preview.
                                bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                picPath.add(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // TODO 当压缩过程出现问题时调用
                                Log.i("Compressor", "压缩出现问题");
                                // The slot taken for this capture is given back, as on deletion.
                                picNum++;
                                // Same visibility rules as delOnclickListener: the add row
                                // returns, and the detail area hides once all three slots are free
                                // again.
                                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                                if (picNum == 3) {
                                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                                    bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                                }
                            }
                        }).launch();    //启动压缩
            }
        }
    }

    /*
     *
     *  获取设备详情
     *
     * */
    private void getData() {
        // Cancelable progress; closeProgress runs both on success and in onFinish, so the dialog
        // also closes on failure.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().
                doPost("http://api.example/api/v1/Device/deviceInfo")
                .tag(this)
                .params("deviceId",deviceId)
                .execute(new StrCallback(this){
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        closeProgress();
                        deviceBean = new Gson().fromJson(response.body(), DeviceBean.class);
                        // A non-zero code stops here, so setData never runs and the save and
                        // right-title buttons stay without listeners.
                        if (deviceBean.getCode() != 0) {
                            CommonUtils.showToast(deviceBean.getMessage());
                            return;
                        }

                        setData();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /*
     *
     *  数据设置
     *
     * */
    private void setData() {
        // initRecycleView must run before adapter.addAll because it creates the adapter; listeners
        // are attached here since they read deviceBean and the adapter.
        initView();
        onClick();
        initBanner(deviceBean.getData().getImgs());

        initRecycleView();
        // list is appended to, not replaced; it is filled once per successful fetch.
        list.addAll(deviceBean.getData().getDeviceForm());
        adapter.addAll(list);
        adapter.notifyDataSetChanged();

        setTitle(deviceBean.getData().getTitle());
        bindingView.etContent.setText(deviceBean.getData().getContent());
    }

    /*
     *
     *  设置view基本信息
     *
     * */
    private void initView() {
        // Content is display-only in this mode; the situation block is hidden and the save button
        // shown.
        bindingView.etContent.setEnabled(false);
        bindingView.btSave.setVisibility(View.VISIBLE);
        bindingView.llSituation.setVisibility(View.GONE);
        bindingView.taskReport.includeMedia.text.setText("(点击添加汇报图片，最多不可超过三张)");

        // On API 23+ the camera and storage permissions are requested with code 1, and takePhoto
        // runs from onRequestPermissionsResult; older versions start the camera directly.
        bindingView.taskReport.includeMedia.btnAdd.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//如果 API level 是大于等于 23(Android 6.0) 时
                //判断是否具有权限
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);//自定义的code

            } else {
                takePhoto();
            }
        });

        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int pos) {

            }

            @Override
            public void delOnclickListener(int pos, int positionAdapter) {
                picNum++;
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);

                if (picNum == 3) {
                    if (pos == 0) {
                        bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                        bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                    }
                }

                // positionAdapter indexes picPath because both lists were appended in the same
                // order.
                picPath.remove(positionAdapter);
            }

            @Override
            public void picOnclickListener(int pos, int positionAdapter) {
                if (picPath.size() != 0) {
                    PhotoImageActivity.start(EquipmentAccountDetailActivity.this, positionAdapter, picPath);
                }
            }
        });

        bindingView.taskReport.includeMedia.ivPicker.show();
    }

    /*
     *
     *  banner
     *
     * */
    private void initBanner(String imgs) {
        if (TextUtils.isEmpty(imgs)) {
            return;
        }

        List<String> list = Arrays.asList(imgs.split(","));
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        bindingView.banner.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();

    }

    /**
     * Banner taps need no action here.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    /*
     *
     *  初始化数据
     *
     * */
    private void initRecycleView() {
        // A fresh adapter per setData call, linear vertical layout.
        adapter = new EquipmentAccountDetailAdapter();
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
    }

    /*
     *
     *  点击事件
     *
     **/
    private void onClick() {
        // The right title button chooses the records dialog by lookAllAuth.
        mBaseBinding.tvRight.setOnClickListener(v -> {
            if (lookAllAuth == 1) {
                showDraftsDialog();
            } else {
                showSingleDraftsDialog();
            }
        });

        // PerfectClickListener filters repeat taps; checks run in order: network, at least one
        // photo, every checklist item ticked in the adapter.
        bindingView.btSave.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (!ValidUtil.isNetworkReady(EquipmentAccountDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                if (picPath.size() == 0) {
                    CommonUtils.showToast("请添加图片");
                    return;
                }

                if (!adapter.isAllChecked()) {
                    CommonUtils.showToast("尚有工作未完成");
                    return;
                }

                showProgressCancelable("正在提交...");
                // Cleared so a retried submit counts only this round's uploads.
                picUrls.clear();
                if (picPath.size() == 0) {
                    saveData();
                } else {
                    // Each non-empty path is uploaded in its own request; picUrls fills in the
                    // order responses arrive, and the last matching response triggers saveData.
                    for (int i = 0; i < picPath.size(); i++) {
                        String filePath = picPath.get(i);

                        Log.d("filePath",filePath);

                        if (!TextUtils.isEmpty(filePath)) {
                            updatePic(filePath);
                        }
                    }
                }
            }
        });


    }

    /*
     *
     *  图片上传
     *
     * */
    private void updatePic(String path) {
        // Multipart upload of one file with the user id from preferences (default 0), the device
        // title as address and a fixed task mode label.
        HttpUtil.getInstance().
                doPost("http://api.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile",new File(path))
                .params("userId", SPUtils.getInt("user_id",0))
                .params("address",deviceBean.getData().getTitle())
                .params("mode","设备维保任务")
                .execute(new StrCallback(this){
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        // A non-zero code closes the progress and shows the server message, so
                        // saveData is not reached for this round.
                        if (upFileBean.getCode() != 0) {
                            closeProgress();
                            CommonUtils.showToast(upFileBean.getMessage());
                            return;
                        }

                        picUrls.add(upFileBean.getData().getPath());

                        Log.i(getTag() + "image", upFileBean.getData().getPath() + "/picUris:" + picPath.size()  + "/picUrls:" + picUrls.size());

                        // saveData runs once every local photo has a server path. Example: three
                        // photos, the third success makes 3 == 3.
                        if (picPath.size() == picUrls.size()) {
                            saveData();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error only closes the progress; the upload count then never
                        // matches.
                        closeProgress();
                    }
                });
    }

    /*
     *
     *   保存
     *
     **/
    private void saveData() {
        // Every checklist item is sent with result "1" under its own title, since save is allowed
        // only when all items are ticked.
        List<PatroCheckBean> array = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PatroCheckBean checkBean = new PatroCheckBean();
            checkBean.setTitle(list.get(i).getTitle());
            checkBean.setResult("1");
            array.add(checkBean);
        }

        String checkJson = new Gson().toJson(array);
        // Joins with commas and drops the trailing one. Example: ["u1","u2"] → "u1,u2," → "u1,u2".
        if (picUrls.size() > 0) {
            String url = "";
            for (int i = 0; i < picUrls.size(); i++) {
                url += picUrls.get(i) + ",";
            }

            imgUrls = url.substring(0 , url.length() - 1);
        }

        // Posts device, images, report text, serialized checklist and taskId as form params.
        HttpUtil.getInstance().
                doPost("http://api.example/api/v1/DeviceRecord/add")
                .params("deviceId",deviceId)
                .params("images",String.valueOf(imgUrls))
                .params("content",bindingView.taskReport.etReport.getText().toString().trim())
                .params("checkJson",checkJson)
                .params("taskId",taskId)
                .execute(new StrCallback(this){
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // The server message is always shown; on code 0 a success toast follows, a
                        // "refreshActivity" event is posted for listening screens, and the
                        // activity finishes.
                        CommonUtils.showToast(baseBean.getMessage());
                        if (baseBean.getCode() == 0) {
                            CommonUtils.showToast("提交成功");
                            EventBus.getDefault().post(new MessageEvent("refreshActivity",""));
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * Android 6.0以上会回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only code 1 with both permissions granted opens the camera; a denial of either does
        // nothing.
        if (requestCode == 1 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // On Android 10+ the photo goes under the app's own Pictures/photoTest folder, otherwise
        // under photoTest in shared external storage; both use a second-resolution timestamp name,
        // so two captures in the same second share a name.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            File fileDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photoTest");//获取到photoTest的目录
            if (!fileDir.exists()) {
                fileDir.mkdirs();//不存在就创建
            }
            /*
             * 这里就是一个文件名，使用时间来避免文件名的重复
             * 这里也可以使用随机数等来命名。
             */
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String filename = "IMG_" + timeStampFormat.format(new Date()) + ".jpg";

            File photoFile = new File(fileDir, filename);

            mTempPhotoPath = photoFile.getAbsolutePath();
            // FileProvider resolves the URI by the package name plus ".fileprovider" authority; it
            // throws if that folder is not covered by the provider's path config.
            imageUri = FileProvider.getUriForFile(this,
                    this.getPackageName() + ".fileprovider",
                    photoFile);

        } else {
            File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            //使用时间来保存文件不会重复，避免了文件覆盖的问题
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String filename = "IMG_" + timeStampFormat.format(new Date()) + ".jpg";
            File file = new File(dir, filename);
            mTempPhotoPath = file.getAbsolutePath();
            imageUri = FileProvider.getUriForFile(this,
                    this.getPackageName() + ".fileprovider",
                    file);
        }
        // The flags let the camera app write to and read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        // /判断是否有相机
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Started only if some app handles the capture intent; otherwise a toast says no
            // camera app was found.
            startActivityForResult(intent, RC_TAKE_PHOTO);//RC_TAKE_PHOTO = 1
        } else {
            CommonUtils.showToast("无法找到相机应用");
        }
    }

    /**
     * Builds the two-button records dialog; it is shown only while the activity is not finishing,
     * and returned either way.
     */
    private AreaDialogTwoButton draftsDialog(final AreaDialogTwoButton.DialogButtonListener dialogButtonListener, String msg) {
        AreaDialogTwoButton mDialog = new AreaDialogTwoButton(this, R.style.transparentFrameWindowStyle,
                dialogButtonListener, msg, "我的提交记录", "全部提交记录");
        if (!isFinishing()) {
            mDialog.show();
        }

        return mDialog;
    }

    private void showDraftsDialog() {
        // Left button opens this device's own records (type 0); right button opens all records
        // (type 1).
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {
            @Override
            public void onDraftsClick(View v) {
                Intent mIntent = new Intent(EquipmentAccountDetailActivity.this, EquipmentAccountActivity.class);
                mIntent.putExtra("deviceId", deviceId);
                mIntent.putExtra("type", 0);
                startActivity(mIntent);
            }

            @Override
            public void onSaveDraftsClick(View v) {
                Intent mIntent = new Intent(EquipmentAccountDetailActivity.this, EquipmentAccountActivity.class);
                mIntent.putExtra("deviceId", deviceId);
                mIntent.putExtra("type", 1);//1表示全部提交记录
                startActivity(mIntent);
            }
        }, "");
    }

    /**
     * Single-button variant, shown under the same finishing check.
     */
    private AreaDialogOneButton draftsOneDialog(final AreaDialogOneButton.DialogButtonListener dialogButtonListener, String msg) {
        AreaDialogOneButton mDialog = new AreaDialogOneButton(this, R.style.transparentFrameWindowStyle,
                dialogButtonListener, msg, "我的提交记录");
        if (!isFinishing()) {
            mDialog.show();
        }

        return mDialog;
    }

    private void showSingleDraftsDialog() {
        // Users without lookAllAuth can open only their own records (type 0).
        draftsOneDialog(new AreaDialogOneButton.DialogButtonListener() {
            @Override
            public void onSaveDraftsClick(View v) {
                Intent mIntent = new Intent(EquipmentAccountDetailActivity.this, EquipmentAccountActivity.class);
                mIntent.putExtra("deviceId", deviceId);
                mIntent.putExtra("type", 0);
                startActivity(mIntent);
            }
        }, "");
    }
}
