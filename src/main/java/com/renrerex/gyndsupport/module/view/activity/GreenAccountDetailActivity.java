/*
 * Shows one green-maintenance address's check items and a photo report form, then submits the
 * finished report. onCreate reads the IDs from the Intent and calls getData2. getData2 fills the
 * adapter with check items and, when it succeeds, calls getData, which loads infoBean and the
 * banner, title and content. Camera photos pass through takePhoto and onActivityResult, are
 * compressed by Luban and stored in picPath, while picNum counts the free slots out of three.
 * Saving uploads every picPath entry through updatePic, collecting server paths in picUrls, and
 * the upload that makes both lists the same size calls submit.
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

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.GreenReportAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityGreenAccountDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.GreenAddrInfoBean;
import com.renrerex.gyndsupport.module.model.bean.GreenFormsBean;
import com.renrerex.gyndsupport.module.model.bean.PatroCheckBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements OnBannerListener so the banner set up in initBanner reports page clicks here; the
 * handler is empty.
 */
public class GreenAccountDetailActivity extends BaseActivity<ActivityGreenAccountDetailBinding> implements OnBannerListener {
    private int taskId;
    /**
     * Address key sent to getAddrInfo and submit, and passed to the record list screens from both
     * dialogs; it is 0 if the extra is missing.
     */
    private int greenAddrId;
    /**
     * Chooses the dialog behind the right title: 1 gives the two-button dialog with both record
     * lists, and any other value gives the single-button one.
     */
    private int lookAllAuth;
    /**
     * Key for the queryForms request and one of the IDs sent with the submitted record.
     */
    private int greenTaskAddrId;
    /**
     * Read from the Intent and used only as a parameter in submit.
     */
    private int greenTaskId;


    /**
     * Stays null until getData gets a zero code, so the save handler checks it before uploading,
     * because updatePic reads its title.
     */
    private GreenAddrInfoBean infoBean;
    private String imgUrls;
    private GreenReportAdapter adapter;//任务adapter

    //拍照部分
    private final int REQUEST_CODE_SCAN = 1001;
    /**
     * Check items from queryForms; submit turns each entry into a PatroCheckBean for checkJson.
     */
    private List<GreenFormsBean.DataBean> list = new ArrayList<>();

    /**
     * Paths of the compressed photos in picker order; a delete removes by picker position, so this
     * list must stay index-aligned with the picker.
     */
    List<String> picPath = new ArrayList<>();
    /**
     * Server paths returned by uploads, in the order responses arrive; updatePic compares its size
     * with picPath's to detect that all uploads are done.
     */
    List<String> picUrls = new ArrayList<>();

    public static final int RC_TAKE_PHOTO = 1;
    /**
     * Set by takePhoto just before the camera opens; onActivityResult reads it back as the
     * location of the captured image.
     */
    private String mTempPhotoPath;
    private Uri imageUri;
    private String filePath;
    /**
     * Goes down by one when a photo returns and up by one on a compression error or a delete;
     * after two photos it is 1, and at 0 the add row is hidden.
     */
    private int picNum = 3;//还可添加的汇报图片数
    private List<String> picList = new ArrayList<>();
    private String URL = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_green_account_detail);

        // Each ID defaults to 0 when the caller did not put the extra.
        taskId = getIntent().getIntExtra("taskId", 0);
        greenAddrId = getIntent().getIntExtra("greenAddrId", 0);
        lookAllAuth = getIntent().getIntExtra("lookAllAuth", 0);
        greenTaskAddrId = getIntent().getIntExtra("greenTaskAddrId", 0);
        greenTaskId = getIntent().getIntExtra("greenTaskId", 0);

        setTitle("设备台账");
        setRightTitle("查看更多");

        //汇报默认值
        bindingView.taskReport.etReport.setText("已完成");
        // getData2 runs before initRecycleView creates the adapter; its callback uses adapter,
        // which works because the response is handled after onCreate has returned and the adapter
        // exists.
        getData2();

        initView();
        onClick();
        initRecycleView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //拍照
        if (requestCode == RC_TAKE_PHOTO && resultCode == RESULT_OK) {
            ArrayList<String> imgList = new ArrayList<>();
            imgList.add(mTempPhotoPath);
            // One capture gives one path, so the count drops by one, e.g. 3 to 2, before
            // compression finishes; the slot is reserved up front.
            picNum = picNum - imgList.size();

            // Any photo reveals the preview row and divider; the last free slot (picNum 0) swaps
            // the add row for the tips text so no fourth photo can be taken.
            if (picNum != 3) {
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);

                if (picNum == 0) {
                    bindingView.taskReport.includeMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                }
            }


            // Luban skips files under 100 KB and writes compressed output into the app's external
            // "image" folder, and picPath gets the output path rather than the camera original.
            for (final String path : imgList) {

                //压缩
                Luban.with(GreenAccountDetailActivity.this)
                        .load(path)
                        .ignoreBy(100) // 不压缩的阈值,单位为K
                        .setTargetDir(this.getExternalFilesDir("image").getPath())// 缓存压缩图片路径
                        .setCompressListener(new OnCompressListener() { //设置回调

                            @Override
                            public void onStart() {
                                // 压缩开始前调用
                                File file = new File(path);
                                Log.i("Compressor", "开始压缩前的大小为：" + file.length());

                                Log.i("Compressor", "开始压缩");
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功后调用，返回压缩后的图片文件
                                Log.i("Compressor", "完成压缩");
                                Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                // Only a successful compression reaches the picker and picPath, so
                                // a photo that fails here never gets uploaded.
                                bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                picPath.add(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // 当压缩过程出现问题时调用
                                Log.i("Compressor", "压缩出现问题");
                                // Gives back the slot reserved above and shows the add row again;
                                // if that was the only photo, picNum is back to 3 and the preview
                                // area hides.
                                picNum++;
                                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                bindingView.taskReport.includeMedia.line.setVisibility(picNum == 3 ? View.GONE : View.VISIBLE);
                                if (picNum == 3) {
                                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                                }
                            }
                        }).launch();//启动压缩
            }
        }
    }


    /**
     * Loads the address record into infoBean; a non-zero code shows the server message and leaves
     * the banner, title and content as they were.
     */
    private void getData() {
        showProgressCancelable("正在加载...");
        PostRequest request = HttpUtil.getInstance().doPost("http://server.example/api/v1/GreenAddr/getAddrInfo")
                .tag(this)
                .params("id", greenAddrId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // closeProgress runs here and again in onFinish, so the dialog closes on every
                // outcome of this request.
                closeProgress();
                infoBean = new Gson().fromJson(response.body(), GreenAddrInfoBean.class);

                if (infoBean.getCode() != 0) {
                    CommonUtils.showToast(infoBean.getMessage());
                    return;
                }

                // The image field is a comma-separated list handed to initBanner.
                initBanner(infoBean.getData().getImg());
                setTitle(infoBean.getData().getTitle());
                bindingView.etContent.setText(infoBean.getData().getContent());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }


    /**
     * Loads the check items for greenTaskAddrId and then chains into getData, so both requests run
     * one after the other under the same progress dialog.
     */
    private void getData2() {
        showProgressCancelable("正在加载...");
        PostRequest request = HttpUtil.getInstance().doPost("http://server.example/api/v1/GreenTask/queryForms")
                .tag(this)
                .params("greenTaskAddrId", greenTaskAddrId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                GreenFormsBean bean = new Gson().fromJson(response.body(), GreenFormsBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // An empty or null data list adds nothing, but getData is still called below.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    list.addAll(bean.getData());
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // Reached only on a zero code; after a non-zero code or an error, getData never
                // runs, infoBean stays null and saving stops at the address check.
                getData();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeProgress();
            }
        });
    }

    /**
     * Makes the content field read-only, shows the save button, hides the situation block and
     * wires the add button and picker callbacks.
     */
    private void initView() {
        //不可用
        bindingView.etContent.setEnabled(false);
        bindingView.btSave.setVisibility(View.VISIBLE);
        bindingView.llSituation.setVisibility(View.GONE);

        bindingView.taskReport.includeMedia.text.setText("(点击添加汇报图片，最多不可超过三张)");

        bindingView.taskReport.includeMedia.btnAdd.setOnClickListener(v -> {
            // From Android M on, camera and storage are requested with code 1 and the camera opens
            // from onRequestPermissionsResult; older versions grant them at install, so takePhoto
            // runs at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //申请权限，结果在 onRequestPermissionsResult 中处理
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                takePhoto();
            }
        });

        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int number) {
                //添加按键
            }

            @Override
            public void delOnclickListener(int number, int position) {
                // Every delete frees one slot and brings back the add row and divider.
                picNum++;
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);

                // The preview area and divider hide only when all three slots are free and the
                // picker passes number 0.
                if (picNum == 3 && number == 0) {
                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                }

                // Removes by the picker's position so picPath and the picker stay aligned.
                picPath.remove(position);
            }

            @Override
            public void picOnclickListener(int number, int position) {
                //图片点击
                if (picPath.size() != 0) {
                    // Opens the viewer at the tapped position over the full picPath list.
                    PhotoImageActivity.start(GreenAccountDetailActivity.this, position, picPath);
                }
            }
        });
        bindingView.taskReport.includeMedia.ivPicker.show();
    }

    /**
     * A null or empty string returns early and leaves the banner unset.
     */
    private void initBanner(String urls) {
        if (TextUtils.isEmpty(urls)) {
            return;
        }

        // Splitting "a.jpg,b.jpg" on commas gives two banner pages.
        List<String> list = Arrays.asList(urls.split(","));
        bindingView.banner.setDelayTime(Constants.BANNER_TIME);
        bindingView.banner.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    private void initRecycleView() {
        adapter = new GreenReportAdapter();
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
    }

    @Override
    public void OnBannerClick(int position) {

    }

    private void onClick() {
        // The right title opens the two-button dialog when lookAllAuth is 1 and the single-button
        // dialog otherwise.
        mBaseBinding.tvRight.setOnClickListener(view -> {
            if (lookAllAuth == 1) {
                showDraftsDialog();
            } else {
                showSingleDraftsDialog();
            }
        });


        bindingView.btSave.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Order of checks: network, then at least one photo, then every check item done in
                // the adapter, then the address info loaded. Only then does the upload start.
                if (!ValidUtil.isNetworkReady(GreenAccountDetailActivity.this)) {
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

                if (infoBean == null || infoBean.getData() == null) {
                    CommonUtils.showToast("地址信息未加载");
                    return;
                }

                showProgressCancelable("正在提交...");

                // Clearing first makes the size check in updatePic count only this round's uploads
                // when the user saves a second time.
                picUrls.clear();

                // Starts one upload request per non-empty path without waiting, so the responses
                // can come back in any order.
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

    /**
     * Sends one photo as multipart with the user ID, the address title from infoBean and a fixed
     * mode label; infoBean must already be loaded.
     */
    private void updatePic(String path) {
        PostRequest request = HttpUtil.getInstance().doPost("http://server.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(path))
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("address", infoBean.getData().getTitle())
                .params("mode", "绿化养护任务");
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);

                UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                // A rejected upload adds nothing to picUrls, so the size check below does not pass
                // in this round.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                picUrls.add(bean.getData().getPath());

                Log.i(getTag() + "image", bean.getData().getPath() + "/picUris:" + picPath.size() + "/picUrls:" + picUrls.size());


                //全部图片上传完成后提交
                if (picPath.size() == picUrls.size()) {
                    submit();
                }
            }
        });
    }

    private void submit() {
        // The map mirrors the parameters of the request below and is written to the log as JSON.
        Map<String, String> map = new HashMap<>();
        List<PatroCheckBean> checkList = new ArrayList<>();

        map.put("orgId", SPUtils.getInt("orgId", 0) + "");
        map.put("userId", SPUtils.getInt("user_id", 0) + "");
        map.put("greenTaskId", greenTaskId + "");
        map.put("greenTaskAddrId", greenTaskAddrId + "");
        map.put("greenAddrId", greenAddrId + "");
        map.put("content", bindingView.taskReport.etReport.getText().toString().trim());
        map.put("isNormal", "0");

        for (int i = 0; i < list.size(); i++) {
            PatroCheckBean bean = new PatroCheckBean();
            // An item with no edCancle value is sent with result "1".
            if (TextUtils.isEmpty(list.get(i).getEdCancle())) {
                bean.setResult("1");
            } else {
                bean.setResult(list.get(i).getEdCancle());
            }
            bean.setTitle(list.get(i).getTitle());
            bean.setType(list.get(i).getType() + "");
            bean.setRemark(list.get(i).getRemark() + "");
            checkList.add(bean);
        }
        String json = new Gson().toJson(checkList);
        map.put("checkJson", json);//检查结果

        // Joins with commas and then cuts the trailing one, e.g. ["u1","u2"] gives "u1,u2," and
        // then "u1,u2".
        String imageUrls = "";
        if (picUrls.size() > 0) {

            //显示的图片
            for (int i = 0; i < picUrls.size(); i++) {
                imageUrls = imageUrls + picUrls.get(i) + ",";
            }

            map.put("images", imageUrls.substring(0, imageUrls.length() - 1));
        }


        Log.d("json", new Gson().toJson(map));

        // Posts the report with the same fields as the map, including checkJson and the joined
        // image paths.
        PostRequest request = HttpUtil.getInstance().doPost("http://server.example/api/v1/GreenTaskRecord/add")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0) + "")
                .params("userId", SPUtils.getInt("user_id", 0) + "")
                .params("greenTaskId", greenTaskId + "")
                .params("greenTaskAddrId", greenTaskAddrId + "")
                .params("greenAddrId", greenAddrId + "")
                .params("content", bindingView.taskReport.etReport.getText().toString().trim())
                .params("isNormal", "0")
                .params("checkJson", json)
                .params("images", imageUrls.substring(0, imageUrls.length() - 1));

        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // Posts a RefreshBean on the EventBus so subscribers can reload, then shows a
                // toast and closes this screen.
                EventBus.getDefault().post(new RefreshBean());
                CommonUtils.showToast("提交成功");
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed submit keeps the screen open so the user can try again.
                closeProgress();
                CommonUtils.showToast("提交失败，请检查网络后重试");
            }
        });
    }

    //拍照
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the request made from btnAdd. The camera opens only when camera
        // is granted, and storage too before Android Q; otherwise nothing happens.
        if (requestCode == 1 && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            //权限均已授予
            takePhoto();
        }
    }

    /**
     * On Android Q and later the photo goes into the app-specific Pictures/photoTest folder;
     * before that it goes into photoTest at the root of shared external storage.
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File folder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            folder = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photoTest");
            if (!folder.exists()) {//如果文件夹不存在
                folder.mkdirs();//创建文件夹
            }
        } else {
            folder = new File(Environment.getExternalStorageDirectory() + File.separator + "photoTest" + File.separator);
            if (!folder.exists()) {//如果文件夹不存在
                folder.mkdirs();//创建文件夹
            }
        }

        // The name follows IMG_yyyyMMdd_HHmmss.jpg, so two captures within the same second get the
        // same name and the second one overwrites the first.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String date = formatter.format(new Date());
        String imagePath = "IMG_" + date + ".jpg";

        File imageFile = new File(folder, imagePath);
        mTempPhotoPath = imageFile.getAbsolutePath();
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // this app declares, or getUriForFile throws.
        imageUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", imageFile);
        // The grant flags let the camera app write the photo to the content URI passed as
        // EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

        // resolveActivity returns null when no app handles image capture; then a toast is shown
        // and nothing starts.
        if (intent.resolveActivity(getPackageManager()) != null) {

            startActivityForResult(intent, RC_TAKE_PHOTO);
        } else {
            CommonUtils.showToast("无法找到相机应用");
        }
    }

    /**
     * Builds the two-button dialog, shows it unless the activity is finishing and returns it; the
     * callers pass an empty message.
     */
    private AreaDialogTwoButton draftsDialog(AreaDialogTwoButton.DialogButtonListener listener, String msg) {

        AreaDialogTwoButton areaDialog = new AreaDialogTwoButton(this,

                R.style.transparentFrameWindowStyle,

                listener,

                msg, "我的提交记录", "全部提交记录");

        if (!isFinishing()) {
            areaDialog.show();
        }

        return areaDialog;
    }


    /**
     * The first button opens GreenRecordListActivity with type 0 and the second with type 1, both
     * for greenAddrId.
     */
    private void showDraftsDialog() {
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {


            @Override
            public void onDraftsClick(View view) {
                Intent intent = new Intent(GreenAccountDetailActivity.this, GreenRecordListActivity.class);
                intent.putExtra("greenAddrId", greenAddrId);
                intent.putExtra("type", 0);
                startActivity(intent);
            }

            @Override
            public void onSaveDraftsClick(View view) {
                Intent intent = new Intent(GreenAccountDetailActivity.this, GreenRecordListActivity.class);
                intent.putExtra("greenAddrId", greenAddrId);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        }, "");

    }


    /**
     * The single-button form of draftsDialog, with the same rule that it is not shown while the
     * activity is finishing.
     */
    private AreaDialogOneButton draftsOneDialog(AreaDialogOneButton.DialogButtonListener listener, String msg) {

        AreaDialogOneButton areaDialogOneButton = new AreaDialogOneButton(this,

                R.style.transparentFrameWindowStyle,

                listener,

                msg, "我的提交记录");

        if (!isFinishing()) {
            areaDialogOneButton.show();
        }

        return areaDialogOneButton;
    }


    /**
     * Its only button opens GreenRecordListActivity with type 0, the same target as the first
     * button of the two-button dialog.
     */
    private void showSingleDraftsDialog() {
        draftsOneDialog(new AreaDialogOneButton.DialogButtonListener() {

            @Override
            public void onSaveDraftsClick(View view) {
                Intent intent = new Intent(GreenAccountDetailActivity.this, GreenRecordListActivity.class);
                intent.putExtra("greenAddrId", greenAddrId);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        }, "");
    }


}
