/*
 * Lets a user build and submit a repair request with a department, text, one voice recording, up
 * to three images and one video, and optionally a self-reported location and repair type. Picked
 * media is kept as local paths and preview widgets until submit. Submit then uploads each file
 * separately and stores every returned server path through saveData. saveData sends the order only
 * when the number of returned paths equals the number of local attachments. With no attachments,
 * commit posts the order directly. Location arrives through an EventBus event; the department and
 * repair type arrive through activity results.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairAddBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.IsSpontaneousBean;
import com.renrerex.gyndsupport.module.model.bean.OrdersAddBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.RepairAddressEvent;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.compressor.VideoCompress;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.MimeType;
import com.renrerex.gyndsupport.widget.matisse.camera.util.MatisseFileUtil;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;
import com.renrerex.gyndsupport.widget.matisse.internal.utils.MatisseDimensionUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen state is spread over the fields below: local paths before upload, server URLs after
 * upload, remaining-slot counters for the picker, and the ids sent with the order.
 */
public class RepairAddActivity extends BaseActivity<ActivityRepairAddBinding> {

    /**
     * depId starts from the stored department and is replaced by the department picker;
     * repairMatterId comes from the repair-type picker and stays 0 until one is chosen; addressId1
     * comes only from a RepairAddressEvent.
     */
    private int depId,repairMatterId,addressId1;

    /**
     * Filled from the image picker widget at commit time; its size is the number of image uploads
     * saveData waits for.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();

    MediaPlayer mediaPlayer;
    /**
     * Local files waiting for upload; the audio and video lists hold at most the single recording
     * or clip the UI allows.
     */
    private List<String> audioPath = new ArrayList<>();
    private List<String> videoPath = new ArrayList<>();
    /**
     * Server paths returned by uploads, cleared on every commit; their combined size is compared
     * with the local counts to decide when to submit.
     */
    private List<String> picUrls = new ArrayList<>();
    private List<String> audioUrls = new ArrayList<>();
    private List<String> videoUrls = new ArrayList<>();
    /**
     * Remaining selectable slots, not selected counts: 3 and 1 mean nothing is picked. They go
     * down when media is chosen and back up on delete or on image compression failure.
     */
    private int picNum = 3,videoNum = 1;//最多上传可选图片和视频数
    /**
     * Rebuilt on every commit and filled by saveData, so values from an earlier attempt are never
     * sent again.
     */
    private OrdersAddBean ordersAddBean;
    Map<String, Object> map = new HashMap<>();
    int type;
    /**
     * Set only by the self-report checkbox and sent as the order's sourceType.
     */
    private int sourceType;//3自报修，否则0

    private static final int PERMISSION_TYPE_MEDIA = 1;
    private static final int PERMISSION_TYPE_AUDIO = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding layout is set before fields are filled; the department name
        // and id are loaded from preferences; and the subscriber is registered before address
        // events can arrive.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_add);
        setTitle("报修");
        bindingView.tvKs.setText(SPUtils.getString("deptName",""));
        depId = SPUtils.getInt("deptOrgId",0);
        //申请必要权限
        requestPermissions();
        //注册eventbus
        EventBus.getDefault().register(this);
        //初始化
        init();
        //确定是否显示自报修
        getData();
    }


    /**
     * Receives the location picked in RepairLocation1Activity; runs on the main thread because it
     * updates the location text view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RepairAddressEvent repairAddressEvent){
        bindingView.repairInfo.tvLocation.setText(repairAddressEvent.getAddressName1());
        addressId1 = repairAddressEvent.getAddressId1();
    }

    /**
     * Wires every control on the screen; no network call happens here.
     */
    private void init() {
        type = ValidUtil.type(SPUtils.getString("roleMode","9999"));

        // Request code 100 is passed here, but onActivityResult recognizes the department reply by
        // result code 100.
        bindingView.tvKs.setOnClickListener(v ->
                startActivityForResult(new Intent(RepairAddActivity.this, EscortDepSelectActivity.class),100));

        bindingView.scroll.setScrollable(true);
        //录音
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (duration, filePath, error) -> {
            // 时长
            // 文件
            // 错误
            if (error == 12345) {//录音时长最短1s，否则不保存文件
                // Only a result equal to 12345 keeps the recording; the list is cleared first so
                // at most one recording is held, and the recorder is swapped for the player.
                audioPath.clear();
                audioPath.add(filePath);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // Durations of ten seconds or more are shown as raw seconds, for example 12345 ms
                // gives 12.345″; shorter ones are rounded to one decimal, so 2345 ms gives 2.3″.
                if (duration >= 10 * 1000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000f + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df.format(duration / 1000d) + "″");//时长
                }
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });
        //播放
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each click releases any previous player and builds a new one, so repeated taps
                // restart playback from the start.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    //播放音频
                    mediaPlayer.setDataSource(audioPath.get(0));
                    // prepare is synchronous on the UI thread; an IOException from the data source
                    // or prepare lands in the catch and shows a toast.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    //播放结束后恢复播放按钮
                    mediaPlayer.setOnCompletionListener(players -> {
                        // Restores the play icon, which was switched to the stop icon when
                        // playback started.
                        bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_play);
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    CommonUtils.showToast("录音播放失败");
                }
            }
        });
        //删除
        bindingView.taskContent.btnDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //释放MediaPlayer
                if (mediaPlayer!=null){
                    // The player is stopped only if it is playing, then released and nulled in
                    // both branches so onPause and the play button don't reuse a released
                    // instance.
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }else {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                //删除录音文件
                if (audioPath.size()!=0){
                    // The local recording file is deleted from disk, not just forgotten, so a new
                    // recording starts fresh.
                    File file= new File(audioPath.get(0));
                    if(file.exists()){
                        file.delete();//删除文件
                    }
                }
                //清空录音路径
                audioPath.clear();
                // Swapping the views back lets the user record again.
                bindingView.taskContent.flPlayer.setVisibility(View.GONE);
                bindingView.taskContent.btnRecorder.setVisibility(View.VISIBLE);
            }
        });
        //图片
        List<String> picList = new ArrayList<>();
        // Only deletion and preview are handled; adding goes through btnAdd.
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int size) { }
            @Override
            public void delOnclickListener(int size, int position) {
                // Frees one image slot and shows the add row again. When both counters are back at
                // their starting values (3 images, 1 video), the detail area is hidden.
                picNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if(videoNum == 1&&picNum == 3){
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
            @Override
            public void picOnclickListener(int size, int position) {
                // Copies the current image URLs into the shared list so the viewer opens at the
                // tapped position among all images.
                List<IVBean> dataList = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    picList.add(dataList.get(i).getUrl());
                }
                // The preview is opened with the same list object that is cleared and refilled on
                // the next tap.
                PhotoImageActivity.start(RepairAddActivity.this,position,picList);
            }
        });
        // Called after the listener is set so the picker widget is displayed with its handlers in
        // place.
        bindingView.taskMedia.ivPicker.show();
        //视频
        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Plays the one chosen clip; this view is shown only after onActivityResult has
                // added a video path.
                Intent intent = new Intent(RepairAddActivity.this, VideoActivity.class);
                intent.putExtra("videoUrl", videoPath.get(0));
                startActivity(intent);
            }
        });

        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Hides the video preview, empties the path and returns the video slot, then
                // applies the same layout rules as image deletion.
                bindingView.taskMedia.flVideo.setVisibility(View.GONE);
                videoPath.clear();
                videoNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if(videoNum == 1&&picNum == 3){
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        });

        // Every add goes through the explanation dialog first, and only then through the
        // permission check.
        bindingView.taskMedia.btnAdd.setOnClickListener(v -> showMediaPermissionExplanationDialog());

        bindingView.btnCall.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                call();
            }
        });

        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The network is checked here and again at the start of commit.
                if (!ValidUtil.isNetworkReady(RepairAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                commit();
            }
        });

        // Checking the box shows the repair-info block and marks the order as self-reported (3);
        // unchecking hides it and resets to 0. Any chosen type and location are kept and still
        // sent.
        bindingView.taskSelf.cbSelf.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                bindingView.repairInfo.llRepair.setVisibility(View.VISIBLE);
                sourceType = 3;
            }else {
                bindingView.repairInfo.llRepair.setVisibility(View.GONE);
                sourceType = 0;
            }
        });

        //选择地址
        bindingView.repairInfo.tvLocation.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The picker reports its result through a RepairAddressEvent handled by
                // onMessageEvent, not through onActivityResult.
                Intent intent = new Intent(RepairAddActivity.this, RepairLocation1Activity.class);
                intent.putExtra("from",3);
                startActivity(intent);
            }
        });
        //选择报修类型
        bindingView.repairInfo.tvMatter.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(RepairAddActivity.this, RepairMatterActivity.class);
                // Request code 300 is used; the reply is matched in onActivityResult by result
                // code 300.
                startActivityForResult(intent,300);
            }
        });
    }

    /**
     * Modal explanation shown before media permissions are checked; only the positive button
     * continues to the permission check and the picker.
     */
    private void showMediaPermissionExplanationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("相机和存储权限申请");
        builder.setMessage("我们需要以下权限来帮助您添加报修附件：\n\n" +
                "• 相机权限：用于拍摄报修现场照片或视频\n" +
                "• 存储权限：用于从相册选择已有照片或视频\n" +
                "• 录音权限：用于录制报修现场语音说明\n\n" +
                "我们承诺：\n" +
                "1. 仅用于上传报修所需的现场资料\n" +
                "2. 不会访问您设备上的其他文件\n" +
                "3. 所有上传文件仅用于报修处理流程\n" +
                "4. 您可以在系统设置中随时关闭权限");
        // Back and outside taps are both disabled, so the user must choose one of the two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton("同意并继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                checkAndRequestMediaPermissions();
            }
        });
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CommonUtils.showToast("需要相关权限才能添加报修附件");
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Buttons exist only after show(), which is why they are recolored after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Opens the picker right away when camera and record permissions are both held. Otherwise it
     * requests only the camera permission and opens the picker on grant.
     */
    private void checkAndRequestMediaPermissions() {
        if(AndPermission.hasPermissions(RepairAddActivity.this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)){
            getMedia(picNum,videoNum);
        }else{
            AndPermission.with(RepairAddActivity.this)
                    .runtime()
                    .permission( Constants.CAMERA_PERMISSION)
                    .onGranted(granted -> {
                        getMedia(picNum,videoNum);
                    })
                    .onDenied(denied -> {
                        // On a denial marked permanent, asks the user to go to system settings;
                        // for an ordinary denial, nothing is shown.
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(),
                                Constants.CAMERA_PERMISSION)) {
                            showPermissionDeniedDialog("相机/存储权限", "添加报修附件");
                        }
                    })
                    .start();
        }
    }

    /**
     * Shared by the media and audio flows; the two strings fill in which permission was refused
     * and which feature it blocks.
     */
    private void showPermissionDeniedDialog(String permissionName, String featureName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限被拒绝");
        builder.setMessage("您拒绝了" + permissionName + "，无法使用" + featureName + "功能。\n\n" +
                "如需使用该功能，请到系统设置中授予相应权限。");
        builder.setCancelable(false);
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openAppSettings();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Opens this app's system details page, where the user can grant permissions by hand.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * Asks the server whether this role may submit self-reported repairs; only a successful reply
     * with data 1 shows the self-report row, which otherwise stays in its layout default.
     */
    private void getData(){
        PostRequest postRequest = HttpUtil.getInstance().doPost("https://api.repair.example/api/v1/User/isSpontaneous");
        postRequest.tag(this);
        // WorkTypeMode 1 matches the workTypeMode sent with the order.
        postRequest.params("WorkTypeMode",1);
        postRequest.params("rolesId",SPUtils.getInt("rolesId",0));
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                IsSpontaneousBean isSpontaneousBean = new Gson().fromJson(response.body(), IsSpontaneousBean.class);
                // A non-zero code is treated as failure: the server message is shown and the row
                // is left as it is.
                if (isSpontaneousBean.getCode() != 0) {
                    CommonUtils.showToast(isSpontaneousBean.getMessage());
                    return;
                }
                //1是 0否
                if (isSpontaneousBean.getData() == 1){
                    bindingView.taskSelf.llSelf.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Opens the picker with the remaining slot counts, so images and video cannot go past three
     * and one in total across repeated picks.
     */
    private void getMedia(int picNum1,int videoNum1){
        // Images and videos are both offered, with capture through the app's file provider
        // authority; the selection returns to onActivityResult under MEDIA_REQUEST_CODE.
        Matisse.from(RepairAddActivity.this)
                .choose(MimeType.ofAll(), true)
                .countable(true)//true:显示数量 false:显示√
                .capture(true)//选择照片时，是否显示拍照
                .captureStrategy(new CaptureStrategy(true, getPackageName()+".provider"))
                .maxSelectablePerMediaType(picNum1, videoNum1)//图片\视频最大可选数量
                .gridExpectedSize(MatisseDimensionUtil.dip2px(RepairAddActivity.this, 120F))
                .thumbnailScale(0.85f)//缩略图缩放比例
                .autoHideToolbarOnSingleTap(true)//单击媒体项目时切换顶部和底部工具栏的可见性
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    /**
     * Starts every upload at once, without waiting between them; each upload reports back through
     * saveData, which decides when all have finished.
     */
    private void upLoad() {
        //用循环上传多张图片
        if (ivBeanList.size() != 0) {
            // One request is sent per image, in list order, but replies may come back in any
            // order, so picUrls can end up ordered differently from the picker.
            for (int i = 0; i < ivBeanList.size(); i++) {
                updateFile(ivBeanList.get(i).getUrl(),Constants.OSS_PIC);//111图片类型码
            }
        }
        //压缩并上传视频
        if(videoPath.size() != 0){
            // Only the first video path is used; a compressed copy is written to the app's
            // external "video" directory and uploaded instead of the source.
            String sourcePath = videoPath.get(0);
            // Build.TIME plus the current millis gives each compressed copy a distinct file name.
            String targetPath = getExternalFilesDir("video").getPath() + File.separator + Build.TIME + System.currentTimeMillis() + ".mp4"; // 目标地址
            // Compression runs asynchronously, so the video upload starts only after the image and
            // audio uploads were already sent.
            VideoCompress.compressVideoMedium(sourcePath, targetPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.i(getTag(), "开始压缩视频");
                }
                @Override
                public void onSuccess() {
                    Log.i(getTag(), "压缩视频成功");
                    updateFile(targetPath, Constants.OSS_VIDEO);//333视频类型码
                }
                @Override
                public void onFail() {
                    Log.i(getTag(), "压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    // Saving an empty path on failure still counts one video result, so the totals
                    // can still match and the order is sent without a video.
                    saveData("", Constants.OSS_VIDEO);
                }
                @Override
                public void onProgress(float percent) {
                }
            });
        }
        //上传录音
        if(audioPath.size() != 0){
            // At most one recording exists, so only the first path is uploaded.
            updateFile(audioPath.get(0),Constants.OSS_SOUND);//222音频类型码
        }
    }

    /**
     * Sends one file as multipart form data under the key uploadFile; TypeCode is passed through
     * to saveData so the returned path goes to the matching list.
     */
    private void updateFile(String filePathUrl,int TypeCode) {
        File file = new File(filePathUrl);//filePathUrl就是拿到的文件绝对路径
        Log.i("okgo","上传文件大小为：" + file.length());
        PostRequest postRequest = HttpUtil.getInstance().doPost("https://api.repair.example/api/v1/Upload/upfile");
        postRequest.tag(this);
        postRequest.isMultipart(true);    // 强制使用 multipart/form-data 表单上传
        // The file is given as a path; its length is only logged beforehand.
        postRequest.params("uploadFile",file);//"uploadFile"是上传文件的key
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                // A failed upload closes the progress box and records nothing, so the totals never
                // match and the order is not submitted for that attempt.
                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                    closeProgress();
                    return;
                }
                //保存上传后的文件地址
                saveData(upFileBean.getData().getPath(),TypeCode);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport error also closes the progress box without recording a result, which
                // likewise stops the submission.
                closeProgress();
            }
        });
    }

    /**
     * Called once per finished upload (or failed video compression); it adds the path to its list
     * and then checks whether every attachment has reported.
     */
    private void saveData(String urlPath,int TypeCode) {
        // A type code outside the three known ones adds nothing to any list but still runs the
        // completion check below.
        switch (TypeCode){
            case Constants.OSS_PIC:
                picUrls.add(urlPath);
                Log.i(getTag()+" image：",urlPath);
                break;
            case Constants.OSS_SOUND:
                audioUrls.add(urlPath);
                Log.i(getTag()+" sound：",urlPath);
                break;
            case Constants.OSS_VIDEO:
                videoUrls.add(urlPath);
                Log.i(getTag()+" video：",urlPath);
                break;
        }

        //若视频、图片、录音总数相等就准备提交业务
        if(ivBeanList.size() +videoPath.size() + audioPath.size() == picUrls.size() +videoUrls.size() +audioUrls.size()){
            // Example: 2 images, 1 video and 1 recording give a target of 4. The first three
            // replies do nothing here, and the fourth triggers submission.
            closeProgress();
            //上传图片url处理
            StringBuilder picbuffer = new StringBuilder();
            if (picUrls.size() != 0){
                // Joins image paths with commas and no trailing separator, so ["a","b"] becomes
                // "a,b".
                for (int i = 0; i < picUrls.size(); i++) {
                    if (i == 0) {
                        picbuffer.append(picUrls.get(i));
                    } else {
                        picbuffer.append(",");
                        picbuffer.append(picUrls.get(i));
                    }
                }
                // With no image paths the field is set to an empty string, not left null.
                ordersAddBean.setImages(picbuffer + "");
            }else {
                ordersAddBean.setImages("");
            }
            //上传视频url处理
            if (videoUrls.size() != 0){
                // Only the first video and first voice path are sent, matching the single-item
                // limit.
                ordersAddBean.setVideos(videoUrls.get(0));
            }else {
                ordersAddBean.setVideos("");
            }
            //上传录音url处理
            if (audioUrls.size() != 0){
                ordersAddBean.setVoices(audioUrls.get(0));
            }else {
                ordersAddBean.setVoices("");
            }
            //提交报修单
            PostRequest postRequest = HttpUtil.getInstance().doPost("https://api.repair.example/api/v1/orders/add");
            postRequest.tag(this);
            postRequest.params("depId", depId);//当前选择的部门ID
            postRequest.params("images",ordersAddBean.getImages());
            postRequest.params("videos",ordersAddBean.getVideos());
            postRequest.params("voices",ordersAddBean.getVoices());
            // Empty content is sent as "" rather than omitted.
            postRequest.params("content",!TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "");
            postRequest.params("workTypeMode",1);
            // typeId and addressId go out as 0 when no type or location was picked, including when
            // self-report is off.
            postRequest.params("sourceType",sourceType);
            //repairMatterId
            postRequest.params("typeId",repairMatterId);
            //addressId
            postRequest.params("addressId",addressId1);
            //name
            postRequest.params("name",bindingView.taskLxr.etName.getText().toString());
            //phone
            postRequest.params("phone",bindingView.taskLxr.etPhone.getText().toString());
            //address
            postRequest.params("address",bindingView.taskLxr.address.getText().toString());

            // On code 0, posts RefreshBean so other subscribers can reload, then closes this
            // screen; any other code only shows the server message, and the user can commit again.
            postRequest.execute(new StrCallback(RepairAddActivity.this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                    if (baseBean.getCode()==0){
                        CommonUtils.showToast("报修提交成功");
                        //发送通知刷新页面
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    }else {
                        CommonUtils.showToast(baseBean.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Runs the checks, then either posts the order directly or starts the upload chain; the
     * network check repeats the one in the click handler.
     */
    private void commit() {
        if(!ValidUtil.isNetworkReady(this)){
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        // The user must give text, a recording or a video; images alone do not pass this check.
        boolean et = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());
        boolean audio = audioPath.size() == 0;
        boolean video = videoPath.size() == 0;
        if(et && audio && video){
            CommonUtils.showToast("请填写任务内容！");
            return;
        }
        // A repair type is required only when the self-report box is checked.
        if (bindingView.taskSelf.cbSelf.isChecked()&&repairMatterId == 0){
            CommonUtils.showToast("请选择报修类型");
            return;
        }
        // Clearing the URL lists here makes a retry start counting from zero, so saveData's totals
        // aren't inflated by a previous partial attempt.
        ordersAddBean = new OrdersAddBean();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        //检查：如果图片、视频、录音没有指定直接上传
        ivBeanList = bindingView.taskMedia.ivPicker.getData();
        // With no images, video or recording, there is nothing to upload, so the order is sent at
        // once with empty media fields.
        if (ivBeanList.size() == 0 && videoPath.size() == 0 && audioPath.size() == 0){
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");
            //提交报修单
            PostRequest postRequest = HttpUtil.getInstance().doPost("https://api.repair.example/api/v1/orders/add");
            // Parameters are the same as in saveData's request, so changes to the order fields
            // must be made in both places.
            postRequest.tag(this);
            postRequest.params("depId", depId);//当前选择的部门ID
            postRequest.params("images",ordersAddBean.getImages());
            postRequest.params("videos",ordersAddBean.getVideos());
            postRequest.params("voices",ordersAddBean.getVoices());
            postRequest.params("content",!TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "");
            postRequest.params("workTypeMode",1);
            postRequest.params("sourceType",sourceType);
            //repairMatterId
            postRequest.params("typeId",repairMatterId);
            //addressId
            postRequest.params("addressId",addressId1);
            //name
            postRequest.params("name",bindingView.taskLxr.etName.getText().toString());
            //phone
            postRequest.params("phone",bindingView.taskLxr.etPhone.getText().toString());
            //address
            postRequest.params("address",bindingView.taskLxr.address.getText().toString());

            postRequest.execute(new StrCallback(RepairAddActivity.this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                    if (baseBean.getCode()==0){
                        CommonUtils.showToast("报修提交成功");
                        //发送通知刷新页面
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    }else {
                        CommonUtils.showToast(baseBean.getMessage());
                    }
                }
            });
        }else {
            //上传前显示进度框：保证进度框不被隐藏
            showProgress("正在上传...");
            //根据路径上传单个图片或者上传多个文件,最后统一调起系统提交接口
            upLoad();
        }
    }

    /**
     * Reads the stored property phone number; when one is present, asks for confirmation and then
     * opens the dialer, otherwise shows a toast.
     */
    private void call() {
        //首先判断物业号码是否存在
        String tel = SPUtils.getString("property_num","");
        // An empty or missing number skips the dialog entirely.
        if (!TextUtils.isEmpty(tel)){
            new MyAlertDialog(this).builder()
                    .setTitle("确认要拨打电话吗？")
                    .setMsg(tel)
                    .setPositiveButton("确认", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // 跳转拨号界面
                            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                            // ACTION_DIAL only fills in the dialer, so no call permission is
                            // needed.
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                        }
                    }).show();
        }else {
            CommonUtils.showToast("未获取到物业号码！");
        }
    }

    /**
     * Stops and releases playback whenever the screen leaves the foreground; the next play tap
     * builds a new player.
     */
    @Override
    protected void onPause() {
        if (mediaPlayer!=null){
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onPause();
    }

    /**
     * Handles three replies: media from the picker, the repair type (result code 300) and the
     * department (result code 100).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MEDIA_REQUEST_CODE is the request code passed to forResult in getMedia.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            // The result type decides the handling: 0 or 2 are treated as images, while 1 and 3
            // are treated as a video.
            List<String> pathList = Matisse.obtainPathResult(data);
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                // Slots are taken up front for the whole selection; each image that then fails
                // compression gives one back in onError.
                picNum -= pathList.size();
                for (String path : pathList
                ) {
                    //压缩图片
                    Luban.with(this)
                            .load(path)
                            .ignoreBy(100)//低于100kb不再压缩
                            .filter(filePath -> !(TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // Shows a cancelable progress box for each image as its
                                    // compression starts; each success or error dismisses it.
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    showProgressCancelable("图片压缩中...");
                                }
                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // The picker widget receives the compressed file's path, not
                                    // the original, so the upload sends the compressed copy.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }
                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // Gives back the slot reserved above and shows the add row
                                    // again, since the image was never added.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            } else if (Matisse.obtainResultType(data) == 1) {
                // Takes the single video slot; the thumbnail is pulled from the file and saved as
                // a bitmap, then loaded by Glide.
                videoNum--;
                videoPath.addAll(pathList);
                //获取视频的缩略图
                Bitmap videoPhoto = MatisseFileUtil.getVideoPhoto(pathList.get(0));
                String file1 = MatisseFileUtil.saveBitmap(videoPhoto);
                Glide.with(this).load(file1).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }else if (Matisse.obtainResultType(data) == 3) {
                videoNum--;
                videoPath.addAll(pathList);
                // For this result type the picker supplies the thumbnail directly, so no frame is
                // pulled from the file.
                Glide.with(this).load(Matisse.obtainResultThumb(data)).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }

            // Any used slot shows the detail area, for example picNum 2 after one image.
            if(videoNum != 1 || picNum != 3) {
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskMedia.llDetail.setVisibility(View.VISIBLE);
            }
            // When both counters reach zero, no more media can be added, so the add row is hidden
            // and the tip is shown.
            if(videoNum == 0 && picNum == 0){
                bindingView.taskMedia.tvTips.setVisibility(View.VISIBLE);
                bindingView.taskMedia.llTop.setVisibility(View.GONE);
                bindingView.taskMedia.line.setVisibility(View.GONE);
            }
        }else if (resultCode == 300){
            // The picked type's name is shown and its id stored; 0 is the fallback, which commit
            // rejects when self-report is on.
            bindingView.repairInfo.tvMatter.setText(data.getStringExtra("repairName"));
            repairMatterId = data.getIntExtra("repairNameId",0);
        }else if (resultCode == 100){//选择了部门
            // Replaces the department loaded from preferences for this order only; nothing is
            // written back to preferences.
            bindingView.tvKs.setText(data.getStringExtra("depName"));
            depId = data.getIntExtra("depId",0);
        }
    }

    /**
     * Runs once from onCreate; the explanation dialog appears only if any of record, read-storage
     * or write-storage is missing.
     */
    private void requestPermissions() {
        if(!AndPermission.hasPermissions(this, "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")){
            showAudioPermissionExplanationDialog();
        }
    }

    /**
     * Refusing here hides the recorder button, so the user cannot record until the screen is
     * opened again.
     */
    private void showAudioPermissionExplanationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("录音和存储权限申请");
        builder.setMessage("我们需要以下权限来支持报修功能：\n\n" +
                "• 录音权限：用于录制报修现场语音说明\n" +
                "• 存储权限：用于保存录音文件\n\n" +
                "我们承诺：\n" +
                "1. 仅用于录制和上传报修所需的语音说明\n" +
                "2. 不会录制与报修无关的音频\n" +
                "3. 录音文件仅用于报修处理流程\n" +
                "4. 您可以在系统设置中随时关闭权限");
        builder.setCancelable(false);
        builder.setPositiveButton("同意并继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestAudioPermissions();
            }
        });
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Requests record and both storage permissions together; a grant needs no action because the
     * recorder stays visible.
     */
    private void requestAudioPermissions() {
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .onGranted(permissions -> { })
                .onDenied(permissions -> {
                    // Any denial hides the recorder; if recording was denied permanently, the
                    // settings dialog is offered as well.
                    CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                    bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                    if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(),
                            "android.permission.RECORD_AUDIO")) {
                        showPermissionDeniedDialog("录音权限", "录制报修语音");
                    }
                })
                .start();
    }
}
