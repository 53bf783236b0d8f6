/*
 * Shows one daily work item, fetched by dailyId, with its checklist, and lets the user take up to
 * three photos and submit a record of the work. onCreate reads the extras and calls getData, whose
 * success path runs setData, which in turn runs initView, so buttons are wired only after a
 * successful load. Photos go through a permission request, the camera, Luban compression and then
 * the picker. commit uploads each picked image separately, and upLoad calls submit once the count
 * of returned server paths equals the picture count. picNum is the free-slot counter shared by the
 * add, delete and compress callbacks.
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

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.DailyGrindAdapter;
import com.renrerex.gyndsupport.adapter.DailyGrindAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDailyBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DailyInfoBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogOneButton;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTwoButton;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class DailyGrindActivity extends BaseActivity<ActivityDailyBinding> {

    /**
     * Checklist rows from the server; setData appends them here and then hands the whole list to
     * the adapter.
     */
    List<DailyInfoBean.DataBean.DailyFormBean> list = new ArrayList<>();

    DailyGrindAdapter adapter;

    DailyGrindAdapter2 adapter2;

    String type;

    /**
     * Snapshot of the picker contents, refreshed on delete and at commit; its size is the target
     * that upLoad compares picUrls against before calling submit.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();

    /**
     * Server paths returned by each successful upload, appended in completion order; commit clears
     * it before a new round.
     */
    private List<String> picUrls = new ArrayList<>();

    DailyInfoBean dailyInfoBean;

    /**
     * Sent by comment() as a string, so 5f becomes "5.0".
     */
    float score = 5f;

    /**
     * taskId, dailyId and lookAllAuth come from int extras and fall back to 0 when absent.
     */
    private int taskId;

    private int dailyId;

    private int lookAllAuth;

    /**
     * Free photo slots out of three: a capture takes one, and a delete or a failed compression
     * gives one back. The add button is hidden when it reaches 0.
     */
    private int picNum = 3;

    private String filePath;

    private String URL = "";

    public static final int RC_TAKE_PHOTO = 1;
    /**
     * Absolute path the camera writes to; takePhoto sets it and onActivityResult reads it, so the
     * two must pair one-to-one.
     */
    private String mTempPhotoPath;
    /**
     * FileProvider content URI for mTempPhotoPath, passed to the camera as its output target.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskId = getIntent().getIntExtra("taskId",0);
        dailyId = getIntent().getIntExtra("dailyId",0);
        lookAllAuth = getIntent().getIntExtra("lookAllAuth",0);
        setContentView(R.layout.activity_daily);
        setTitle("日常工作");
        setRightTitle("查看更多");
        // Default report text; submit sends it unless the user edits it.
        bindingView.etContent.setText("已完成");
        // initView is not called here; wiring waits until the data load succeeds.
        getData();
    }

    private void initView() {
        bindingView.taskPicture.text.setText("(点击添加汇报图片，最多不可超过三张)");
        bindingView.taskPicture.ivAddImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // On API 23 and later the camera opens only after onRequestPermissionsResult sees
                // both permissions granted; older versions open it directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0及以上
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},RC_TAKE_PHOTO);
                }else {
                    takePhoto();
                }
            }
        });

        bindingView.taskPicture.ivPicker.setIVListener(new IVListener() {
            @Override
            public void delOnclickListener(int position, int url) {
                // A delete frees one slot.
                picNum++;
                // After the increment, the add button is hidden only when all three slots are free
                // and the removed item was at position 0; every other delete shows it.
                if (picNum == 3 && position == 0){
                    bindingView.taskPicture.ivAddImg.setVisibility(View.GONE);
                }else {
                    bindingView.taskPicture.ivAddImg.setVisibility(View.VISIBLE);
                }
                // Re-read the picker so ivBeanList no longer holds the removed image.
                ivBeanList = bindingView.taskPicture.ivPicker.getData();
            }

            @Override
            public void addOnclickListener(int position) {

            }
            @Override
            public void picOnclickListener(int position, int url) {

            }
        });
        bindingView.taskPicture.ivPicker.show();

        bindingView.btnDaily.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });

    }

    private void getData(){
        showProgressCancelable("正在加载...");
        // Posts dailyId. A non-zero code shows the server message and stops, which leaves the
        // screen without its checklist or button handlers.
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/Daily/dailyInfo")
                .tag(this);
        request.params("dailyId",dailyId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // closeProgress runs both here and in onFinish, so the indicator closes on success
                // and on failure.
                closeProgress();
                Gson gson = new Gson();
                dailyInfoBean = gson.fromJson(response.body(),DailyInfoBean.class);
                if (dailyInfoBean.getCode() != 0){
                    CommonUtils.showToast(dailyInfoBean.getMessage());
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

    private void setData() {
        // With lookAllAuth 1 the dialog offers both the user's own records and all records; any
        // other value offers only the user's own.
        mBaseBinding.tvRight.setOnClickListener(view -> {
            if (lookAllAuth == 1){
                showDraftsDialog();
            }else {
                showSingleDraftsDialog();
            }
        });
        initView();
        bindingView.tvLocation.setText(dailyInfoBean.getData().getTitle());
        bindingView.dailyContent.setText(dailyInfoBean.getData().getContent());
        bindingView.recycler.setNestedScrollingEnabled(false);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The completion and evaluation sections are hidden on this screen.
        bindingView.llCompletion.setVisibility(View.GONE);
        bindingView.taskEvaluate.llEvaluate.setVisibility(View.GONE);
        adapter = new DailyGrindAdapter(this);
        bindingView.recycler.setAdapter(adapter);
        list.addAll(dailyInfoBean.getData().getDailyForm());
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }


    private void commit() {
        // Two preconditions must hold: at least one picture, and every checklist row checked as
        // the adapter reports it.
        ivBeanList = bindingView.taskPicture.ivPicker.getData();
        if (ivBeanList.size() == 0){
            CommonUtils.showToast("请选择图片");
            return;
        }

        if (!adapter.isAllChecked()){
            CommonUtils.showToast("工作未完成");
            return;
        }

        showProgress("正在上传...");
        // Clearing the list keeps paths from an earlier, partly failed attempt from counting
        // toward this round.
        picUrls.clear();
        // One asynchronous request goes out per picture, and they are not chained. Their paths
        // arrive in whatever order the responses complete.
        for (int i = 0; i < ivBeanList.size(); i++) {
            upLoad(ivBeanList.get(i).getUrl());
        }
    }

    private void upLoad(String path) {

        // Multipart request carrying the image file, the stored user id, the location title shown
        // on screen and a fixed mode label.
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(path))
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("address",bindingView.tvLocation.getText().toString().trim())
                .params("mode","日常工作任务");
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                UpFileBean upFileBean = gson.fromJson(response.body(),UpFileBean.class);
                // A failed upload is never added to picUrls, so the count cannot reach the target
                // and submit is not reached in this round.
                if (upFileBean.getCode() != 0){
                    ProgressUtils.dismiss();
                    CommonUtils.showToast(upFileBean.getMessage());
                    return;
                }else {
                    picUrls.add(upFileBean.getData().getPath());
                }

                // With three pictures, the third successful response makes the size 3, which
                // equals 3, so the record is posted exactly once.
                if (picUrls.size() == ivBeanList.size()){
                    ProgressUtils.dismiss();
                    submit();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport error only closes the progress indicator; the collected paths stay
                // short of the target.
                ProgressUtils.dismiss();
            }
        });
    }

    private void submit() {
        // Guard so the record is posted only when every picture has a server path.
        if (picUrls.size() != ivBeanList.size()) {
            return;
        }
        // Joins the paths with commas and adds no trailing one: [a, b, c] becomes "a,b,c".
        StringBuilder imgUrl = new StringBuilder();
        for (int i = 0; i < picUrls.size(); i++) {
            if (i == picUrls.size() - 1) {
                imgUrl.append(picUrls.get(i));
            } else {
                imgUrl.append(picUrls.get(i)).append(",");
            }
        }
        Gson gson = new Gson();
        // The checklist state from the adapter is sent as JSON in checkJson.
        String json = gson.toJson(adapter.getCheckBeans());
        Log.i(getTag(), "checkJson： " + json);

        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/DailyRecord/add")
                .tag(this)
                .params("dailyId",dailyId)
                .params("images",String.valueOf(imgUrl))
                .params("content",TextUtils.isEmpty(bindingView.etContent.getText())?"":bindingView.etContent.getText().toString())
                .params("checkJson",json)
                .params("taskId",taskId);
        request.execute(new StrCallback(DailyGrindActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                // The server message is always toasted. Code 0 adds a success toast and closes the
                // screen; otherwise the message is shown a second time.
                CommonUtils.showToast(baseBean.getMessage());
                if (baseBean.getCode() == 0) {
                    CommonUtils.showToast("提交成功");
                    finish();
                }else {
                    CommonUtils.showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });

    }

    private void comment() {
        showProgressCancelable("正在提交...");
        PostRequest request = HttpUtil.getInstance().doPost("http://app.example/api/v1/comment/add")
                .tag(this);
        // Sends the score as text with type 0, and closes the screen on code 0.
        request.params("score", score +"");
        request.params("type", 0);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                CommonUtils.showToast(baseBean.getMessage());
                if (baseBean.getCode() == 0) {
                    CommonUtils.showToast("提交成功");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result for RC_TAKE_PHOTO is handled here.
        if (requestCode == RC_TAKE_PHOTO && resultCode == RESULT_OK) {
            bindingView.taskPicture.ivPicker.setVisibility(View.VISIBLE);
            ArrayList<String> photoPaths = new ArrayList<String>();
            // The camera writes a single file, so the list holds just mTempPhotoPath.
            photoPaths.add(mTempPhotoPath);
            // The slot is taken before compression finishes. For example, picNum 1 becomes 0 and
            // the add button hides.
            picNum = picNum - photoPaths.size();
            if (picNum == 0){
                bindingView.taskPicture.ivAddImg.setVisibility(View.GONE);
            }else {
                bindingView.taskPicture.ivAddImg.setVisibility(View.VISIBLE);
            }
            for (String path : photoPaths){
                // Luban leaves files under 100 KB uncompressed and writes its output to the app's
                // external "image" directory. The picker receives the compressed copy, which is
                // what upLoad later sends.
                Luban.with(this)
                        .load(path)
                        .ignoreBy(100)//图片大小
                        .setTargetDir(getExternalFilesDir("image").getPath())//压缩路径
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                Log.i("Compressor", "开始压缩");
                            }

                            @Override
                            public void onSuccess(File file) {
                                Log.i("Compressor", "完成压缩");
                                Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                bindingView.taskPicture.ivPicker.addData(new IVBean(file.getPath()));
                            }
                            @Override
                            public void onError(Throwable e) {
                                Log.i("Compressor", "压缩出现问题");
                                // Compression failed, so the slot taken above is returned and
                                // adding is allowed again.
                                picNum++;
                                bindingView.taskPicture.ivAddImg.setVisibility(View.VISIBLE);
                            }
                        }).launch();
            }
        } else if (requestCode == 10086 && resultCode == RESULT_CANCELED) {
            finish();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Exactly two results are expected, in the order requested (camera, then storage), and
        // both must be granted. A denial leaves nothing opened.
        if (requestCode == RC_TAKE_PHOTO && grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            takePhoto();
        }
    }

    /**
     * 拍摄照片
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file;
        // On Android 10 and later the photo goes under the app-specific pictures directory;
        // earlier versions use a "photoTest" folder at the external storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),"photoTest");
            if (!file.exists()) {
                file.mkdirs();
            }
        }else {
            file = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "photoTest" + File.separator);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

// 定义日期格式化对象
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
// 获取当前系统时间的date对象
        Date date = new Date();
// 将date对象格式化成字符串
        String currentTime = simpleDateFormat.format(date);

        // The file name has the form IMG_yyyyMMdd_HHmmss.jpg, using the current local time.
        String fileName = "IMG_"+currentTime+".jpg";
        File photoFile = new File(file, fileName);
        mTempPhotoPath = photoFile.getAbsolutePath();
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared in the manifest. The two flags let the camera app read and write the URI.
        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // If no app can handle the capture intent, a toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, RC_TAKE_PHOTO);
        } else {
            CommonUtils.showToast("无法找到相机应用");
        }
    }

    /**
     * The dialog is shown only while this activity is not finishing, but it is returned either
     * way.
     */
    private AreaDialogTwoButton draftsDialog(AreaDialogTwoButton.DialogButtonListener dialogButtonListener, String title) {
        AreaDialogTwoButton areaDialog = new AreaDialogTwoButton(this, R.style.transparentFrameWindowStyle, dialogButtonListener, title,
                "我的提交记录","全部提交记录");
        if (!isFinishing()) {
            areaDialog.show();
        }
        return areaDialog;
    }

    private void showDraftsDialog(){
        // The first button sends type "0" and the second sends type "1". dailyId is sent as a
        // string because DailyMoreActivity reads it with getStringExtra.
        draftsDialog(new AreaDialogTwoButton.DialogButtonListener() {

            @Override
            public void onDraftsClick(View v) {
                Intent intent = new Intent(DailyGrindActivity.this,DailyMoreActivity.class);
                intent.putExtra("dailyId",""+dailyId);
                intent.putExtra("type","0");
                startActivity(intent);
            }

            @Override
            public void onSaveDraftsClick(View v) {
                Intent intent = new Intent(DailyGrindActivity.this,DailyMoreActivity.class);
                intent.putExtra("dailyId",""+dailyId);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        }, "");
    }

    /**
     * One-button variant, shown only while the activity is not finishing.
     */
    private AreaDialogOneButton draftsOneDialog(AreaDialogOneButton.DialogButtonListener dialogButtonListener, String title) {
        AreaDialogOneButton areaDialog = new AreaDialogOneButton(this, R.style.transparentFrameWindowStyle, dialogButtonListener, title,
                "我的提交记录");
        if (!isFinishing()) {
            areaDialog.show();
        }
        return areaDialog;
    }

    private void showSingleDraftsDialog(){
        // The only choice sends type "0", the same list as the first button of the two-button
        // dialog.
        draftsOneDialog(new AreaDialogOneButton.DialogButtonListener() {
            @Override
            public void onSaveDraftsClick(View v) {
                Intent intent = new Intent(DailyGrindActivity.this,DailyMoreActivity.class);
                intent.putExtra("dailyId",""+dailyId);
                intent.putExtra("type","0");
                startActivity(intent);
            }

        }, "");
    }

    /**
     * Shows the ProgressUtils dialog and sets its text; upLoad closes that same dialog through
     * ProgressUtils.dismiss.
     */
    @Override
    public void showProgressCancelable(String message) {
        ProgressUtils.showProgress(DailyGrindActivity.this, 0, false, false);
        ProgressUtils.setLoadText(message);
    }
}
