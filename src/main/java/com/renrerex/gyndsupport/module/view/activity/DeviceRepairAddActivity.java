/*
 * Lets the user build a device repair record and send it to the server. Pictures and at most one
 * video are picked through Matisse, and two signatures arrive as EventBus events. The picture and
 * video slots left over are tracked in picNum and videoNum, and those counts decide which parts of
 * the media panel are shown. On submit, each media file is uploaded on its own. Every returned URL
 * is passed to saveData, and once the number of URLs equals the number of files expected, saveData
 * posts the record. With no media, commit posts the record right away.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDeviceRepairAddBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.MessageDeviceSignEvent;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.OrdersAddBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.DeviceRepairSignaturePopup;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class DeviceRepairAddActivity extends BaseActivity<ActivityDeviceRepairAddBinding> {

    /**
     * Rebuilt on each commit and used to carry the joined image string and the video URL into the
     * final request.
     */
    private OrdersAddBean ordersAddBean;//工单提交bean

    /**
     * Snapshot of the picker's items, taken in commit. Its size is the number of picture URLs
     * saveData waits for.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Not filled anywhere in this class, so the audio upload branch and the audio part of the
     * completion count depend on it staying empty or being filled elsewhere.
     */
    private List<String> audioPath = new ArrayList<>();
    /**
     * Holds at most the one local video path picked through Matisse. Index 0 is used for playback
     * and upload.
     */
    private List<String> videoPath = new ArrayList<>();

    MediaPlayer mediaPlayer;

    //    图片url
    private List<String> picUrls = new ArrayList<>();
    //    音频片url
    private List<String> audioUrls = new ArrayList<>();
    //    视频url
    private List<String> videoUrls = new ArrayList<>();
    //    视频压缩失败，本次不上传视频
    private boolean videoCompressFailed;

    /**
     * Remaining picks per media type, starting at 3 pictures and 1 video. When both are back at 3
     * and 1 the detail row is hidden, and when both reach 0 the add row is replaced by the tips
     * text.
     */
    private int picNum = 3, videoNum = 1;//多媒体剩余选择数量

    Map<String, Object> map = new HashMap<>();

    //签名
    private String sign1;//维修人员签名
    /**
     * Both signatures must be non-empty before the commit button calls commit(). They are sent as
     * the sign1 and sign2 form fields.
     */
    private String sign2;//项目管理人员签名

    //传入的设备列表code
    private String code;

    /**
     * EventBus registration happens before init so signature events posted by the popups opened
     * from init's buttons reach onLinear.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_repair_add);

        setTitle("设备维修记录");

        code = getIntent().getStringExtra("code");

        requestPermissions();

        EventBus.getDefault().register(this);

        init();
    }

    /**
     * Runs on the main thread, so it can hide views directly. Events whose tag is not this
     * activity's name are ignored. Type 1 stores the repair staff signature and any other type
     * stores the manager signature. A non-empty value hides the matching sign button, so each
     * signature is captured once per screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageDeviceSignEvent event) {
        if (event.getTag().equals("DeviceRepairAddActivity")) {
            if (event.getType() == 1) {//维修人员签名
                sign1 = event.getValue();
                if (!sign1.isEmpty()){
                    bindingView.btNowReceiveSign.setVisibility(View.GONE);
                }
            } else {//项目管理人员签名
                sign2 = event.getValue();
                if (!sign2.isEmpty()){
                    bindingView.btNowDeliverSign.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Wires up the content field, the media panel, the submit button and the two signature
     * buttons. It is called once from onCreate after the layout is set.
     */
    private void init() {
        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
        bindingView.taskContent.etContent.setHint("请输入维修内容...");

        //图片设置
        List<String> picList = new ArrayList<>();
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int position) {

            }

            // Gives a picture slot back and shows the add row again. If that leaves all slots free
            // (1 video, 3 pictures), the whole detail row and divider are hidden, as there is no
            // media left to show.
            @Override
            public void delOnclickListener(int position, int num) {
                picNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if (videoNum == 1 && picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }

            // Rebuilds picList from the picker's current items on each tap, so the preview always
            // matches what is on screen. num is passed on as the picture to open.
            @Override
            public void picOnclickListener(int position, int num) {
                List<IVBean> data = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                //                预览图片
                PhotoImageActivity.start(DeviceRepairAddActivity.this, num, picList);
            }
        });
        bindingView.taskMedia.ivPicker.show();

        //视频播放
        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Plays the first selected local video. This view is only visible after a video
                // was picked in onActivityResult.
                Intent intent = new Intent(DeviceRepairAddActivity.this, VideoActivity.class);
                intent.putExtra("videoUrl", videoPath.get(0));
                startActivity(intent);
            }
        });

        //视频删除
        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clears the video and returns its slot, using the same all-free check as picture
                // deletion to collapse the detail row.
                bindingView.taskMedia.flVideo.setVisibility(View.GONE);
                videoPath.clear();
                {
                    videoNum++;
                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                    bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                    if (videoNum == 1 && picNum == 3) {
                        bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                        bindingView.taskMedia.line.setVisibility(View.GONE);
                    }
                }
            }
        });

        //        多媒体添加
        bindingView.taskMedia.btnAdd.setOnClickListener(v -> {
            // Opens the picker right away only when both constants are already granted. Otherwise
            // only the camera constant is requested, and the picker opens once it is granted.
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum, videoNum);
            } else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> getMedia(picNum, videoNum))
                        .onDenied(permissions -> {
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });

        //        提交
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The network is checked here, and commit() checks it again.
                if (!ValidUtil.isNetworkReady(DeviceRepairAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // The repair staff signature is checked before the manager one, so only the first
                // missing signature is reported.
                if (TextUtils.isEmpty(sign1)){
                    Toast.makeText(DeviceRepairAddActivity.this,"请上传维修人员签名！",Toast.LENGTH_SHORT).show();
                }else if (TextUtils.isEmpty(sign2)){
                    Toast.makeText(DeviceRepairAddActivity.this,"请上传项目管理人员签名！",Toast.LENGTH_SHORT).show();
                }else {
                    commit();
                }

            }
        });

        //维修人员签名
        bindingView.btNowReceiveSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This listener only shows a toast. sign1 itself is set only in onLinear, when the
                // event comes in.
                DeviceRepairSignaturePopup signaturePopup = new DeviceRepairSignaturePopup(DeviceRepairAddActivity.this, 1);
                signaturePopup.setOnSignatureListener(new DeviceRepairSignaturePopup.OnSignatureListener() {
                    @Override
                    public void onSignatureSuccess() {
                        ToastUtils.showShort("签名成功");
                    }

                    @Override
                    public void onSignatureCancel() {

                    }
                });
                signaturePopup.show(bindingView.getRoot());
            }
        });

        //项目管理人员签名
        bindingView.btNowDeliverSign.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same as the repair staff button, but with type 2. sign2 is likewise set only in
                // onLinear.
                DeviceRepairSignaturePopup signaturePopup = new DeviceRepairSignaturePopup(DeviceRepairAddActivity.this, 2);
                signaturePopup.setOnSignatureListener(new DeviceRepairSignaturePopup.OnSignatureListener() {
                    @Override
                    public void onSignatureSuccess() {
                        ToastUtils.showShort("签名成功");
                    }

                    @Override
                    public void onSignatureCancel() {

                    }
                });
                signaturePopup.show(bindingView.getRoot());
            }
        });

    }

    /**
     * Opens Matisse for all media types, with camera capture stored through this app's ".provider"
     * authority. The limits per type are the slots still free, so with picNum 1 and videoNum 0 the
     * user can pick one more picture and no video. The result comes back in onActivityResult under
     * MEDIA_REQUEST_CODE.
     */
    private void getMedia(int picNum, int videoNum) {
        Matisse.from(DeviceRepairAddActivity.this)
                .choose(MimeType.ofAll(), true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectablePerMediaType(picNum, videoNum)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(DeviceRepairAddActivity.this, 120.0f))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    /**
     * Starts every media upload at once, with no ordering between them. Each success reaches
     * saveData, which counts URLs and submits only after the last one. Picture files are uploaded
     * as already compressed in onActivityResult.
     */
    private void upLoad() {
        //        上传图片
        if (ivBeanList.size() != 0) {
            for (int i = 0; i < ivBeanList.size(); i++) {
                updateFile(ivBeanList.get(i).getUrl(), Constants.OSS_PIC);
            }
        }
        //        对视频进行压缩
        if (videoPath.size() != 0) {
            // The compressed copy goes to the app's external "video" directory. Its name is
            // Build.TIME followed by the current millis and ".mp4", which keeps names distinct
            // across commits.
            String inputUri = videoPath.get(0);
            String longTime = getExternalFilesDir("video").getPath()
                    + File.separator
                    + Build.TIME + System.currentTimeMillis() + ".mp4";
            // Compression runs asynchronously, so the video upload may finish before or after the
            // picture uploads. Only on success is the compressed file uploaded.
            VideoCompress.compressVideoMedium(inputUri, longTime, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.i(getTag(), "开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    Log.i(getTag(), "压缩视频成功");
                    updateFile(longTime, Constants.OSS_VIDEO);
                }

                @Override
                public void onFail() {
                    Log.i(getTag(), "压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    // The flag is set before calling saveData, so saveData drops the video from
                    // the expected count. The null URL call then re-runs the completion check, so
                    // the record can still be sent with pictures alone.
                    videoCompressFailed = true;
                    saveData(null, 0);
                }

                @Override
                public void onProgress(float percent) {
                }
            });

        }
        //        上传音频
        if (audioPath.size() != 0) {
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }

    }

    /**
     * Posts one file as multipart field "uploadFile" and tags the request with this activity. On
     * success the server path is handed to saveData with the given type. A non-zero result code or
     * a network error closes the progress without adding a URL, so the counts never match and this
     * commit attempt does not send the record.
     */
    private void updateFile(String path, int type) {
        File file = new File(path);
        Log.i("okgo", "上传文件大小为：" + file.length());
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                        // Code 0 is treated as success, and any other code shows the server
                        // message.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            closeProgress();
                            return;
                        }
                        saveData(bean.getData().getPath(), type);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                    }
                });
    }

    /**
     * Stores one uploaded URL in the list for its type, then checks whether all uploads are in.
     * Example: 2 pictures and 1 video expect 3. The first two calls leave the sides unequal and
     * return, and the third makes 3 == 3 and sends the record. If video compression failed, the
     * expected count drops to 2.
     */
    private void saveData(String url, int type) {

        switch (type) {
            case Constants.OSS_PIC:
                picUrls.add(url);
                Log.i(getTag() + " image：", url);
                break;
            case Constants.OSS_SOUND:
                audioUrls.add(url);
                Log.i(getTag() + " sound：", url);
                break;
            case Constants.OSS_VIDEO:
                videoUrls.add(url);
                Log.i(getTag() + " video：", url);
                break;
            default:
                break;
        }

        // The left side is the number of files being uploaded and the right side is the URLs
        // received so far. Once they are equal, this is the last call of the commit.
        if (ivBeanList.size() + (videoCompressFailed ? 0 : videoPath.size()) + audioPath.size() == picUrls.size() + videoUrls.size() + audioUrls.size()) {
            closeProgress();
            // Joins the picture URLs with commas and no trailing comma, so a, b and c become
            // "a,b,c".
            StringBuilder images = new StringBuilder();
            if (picUrls.size() != 0) {
                for (int i = 0; i < picUrls.size(); i++) {
                    if (i == 0) {
                        images.append(picUrls.get(0));
                    } else {
                        images.append(",").append(picUrls.get(i));
                    }
                }
                ordersAddBean.setImages(images + "");
            } else {

                ordersAddBean.setImages("");
            }


            // Only the first video URL is sent, as the picker allows one video.
            if (videoUrls.size() != 0) {
                ordersAddBean.setVideos(videoUrls.get(0));
            } else {
                ordersAddBean.setVideos("");
            }

            if (audioUrls.size() != 0) {
                ordersAddBean.setVoices(audioUrls.get(0));
            } else {
                ordersAddBean.setVoices("");
            }

            // Same request as the no-media branch in commit, but with the uploaded image and video
            // URLs. Empty content or money fields are sent as "". On code 0 a RefreshBean is
            // posted on EventBus and the screen closes. Otherwise the server message is shown and
            // the screen stays open for another try.
            HttpUtil.getInstance().doPost("http://api.example/api/v1/DeviceWxRecord/add")
                    .tag(this)
                    .params("sign1", sign1)
                    .params("sign2", sign2)
                    .params("code", code)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" : bindingView.taskContent.etContent.getText().toString())
                    .params("money", !TextUtils.isEmpty(bindingView.etMoney.getText()) ?bindingView.etMoney.getText().toString():"")
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (bean.getCode() == 0) {
                                CommonUtils.showToast("提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(bean.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Requires some repair content, audio or video. Pictures alone do not count, so a record with
     * only pictures and no text is refused here.
     */
    private void commit() {
        if (!ValidUtil.isNetworkReady(DeviceRepairAddActivity.this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        boolean isContentEmpty = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());
        boolean isSoundEmpty = audioPath.size() == 0;
        boolean isVideoEmpty = videoPath.size() == 0;
        if ((isContentEmpty && isSoundEmpty && isVideoEmpty)) {
            CommonUtils.showToast("请填写维修内容！");
            return;
        }

        // Each commit starts from empty URL lists and a cleared compression flag, so a second try
        // after a failed upload does not count URLs from the first.
        ordersAddBean = new OrdersAddBean();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        videoCompressFailed = false;
        // Taken at commit time, so pictures added after this point are not part of the expected
        // count.
        ivBeanList = bindingView.taskMedia.ivPicker.getData();
        // With no media there is nothing to wait for, so the record is posted directly with empty
        // image and video fields.
        if (ivBeanList.size() == 0 && videoPath.size() == 0 && audioPath.size() == 0) {
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");

            HttpUtil.getInstance().doPost("http://api.example/api/v1/DeviceWxRecord/add")
                    .tag(this)
                    .params("code", code)
                    .params("sign1", sign1)
                    .params("sign2", sign2)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "")
                    .params("money", !TextUtils.isEmpty(bindingView.etMoney.getText()) ?bindingView.etMoney.getText().toString():"")
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (bean.getCode() == 0) {
                                CommonUtils.showToast("提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(bean.getMessage());
                            }
                        }
                    });
        } else {
//            先上传多媒体
            showProgress("正在上传...");
            // The progress shown just above is closed by saveData when all uploads finish, or by
            // updateFile on an upload error.
            upLoad();
        }

    }

    /**
     * Reads the number stored under "property_num" and, after the user confirms in a dialog, opens
     * the dialer with it filled in. Nothing is dialed without the user acting in the dialer.
     */
    private void call() {
        String tel = SPUtils.getString("property_num", "");
        if (TextUtils.isEmpty(tel)) {
            CommonUtils.showToast("未获取到物业号码！");
        } else {
            new MyAlertDialog(this)
                    .builder()
                    .setTitle("确认要拨打电话吗？")
                    .setMsg(tel)
                    .setPositiveButton("确认", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                        }
                    }).show();
        }
    }

    /**
     * Stops and releases the player only if it is playing, then clears the field so a later check
     * sees it as gone.
     */
    @Override
    protected void onPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and cancelled picks, are ignored.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {

            List<String> select = Matisse.obtainPathResult(data);

            // Result types 0 and 2 are handled as pictures, and types 1 and 3 as a video. They
            // differ only in where the video thumbnail comes from.
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                // Slots are taken for the whole selection before compression runs. A picture whose
                // compression fails gives its slot back, as it never reaches the picker.
                picNum -= select.size();
                for (String path : select) {

                    // Each picked picture is compressed separately into the app's external "image"
                    // directory, and files under 100 KB are not compressed. Empty paths and ".gif"
                    // files fail the filter, so they are not compressed. Each result is added to
                    // the picker in its own callback.
                    Luban.with(DeviceRepairAddActivity.this)
                            .load(path)
                            .ignoreBy(100)
                            .filter(s -> !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // The compressed file, not the original, goes into the picker,
                                    // so upLoad later sends the smaller file.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // Gives back the slot taken before compression and shows the
                                    // add row again, as its tips text may have replaced the row
                                    // when slots hit 0.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            } else if (Matisse.obtainResultType(data) == 1) {
                // The video slot is used right away and the path is kept uncompressed. Compression
                // happens only at upload time.
                videoNum -= 1;
                videoPath.addAll(select);
                //            先转化为位图，再保存到本地路径
                String photoPath = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(select.get(0)));
                Glide.with(this)
                        .load(photoPath)
                        .into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            } else if (Matisse.obtainResultType(data) == 3) {
                videoNum -= 1;
                videoPath.addAll(select);
                // This result type already carries a thumbnail, so it is loaded directly.
                Glide.with(this)
                        .load(Matisse.obtainResultThumb(data))
                        .into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }

            // Any slot in use shows the detail row. With all slots used, for example picNum 0 and
            // videoNum 0, the add row and divider are hidden and the tips text is shown instead.
            if (videoNum != 1 || picNum != 3) {
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskMedia.llDetail.setVisibility(View.VISIBLE);
                if (videoNum == 0 && picNum == 0) {
                    bindingView.taskMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Asks for audio recording and storage access once, on create. Granting does nothing further.
     * Denial shows a toast and keeps the recorder button hidden, and an extra hint is shown when
     * recording is denied for good.
     */
    private void requestPermissions() {
//        语音权限
        if (!AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                    })
                    .onDenied(permissions -> {
                        CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
                            CommonUtils.showToast("无法获取录音权限，请手动开启");
                        }
                    })
                    .start();

        }
    }

}
