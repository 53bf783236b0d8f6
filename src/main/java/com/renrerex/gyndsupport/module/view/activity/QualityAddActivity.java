/*
 * Builds and submits a dispatch order: the user types text, may record one voice clip, and may
 * attach up to three images and one video. The order goes to the user whose id arrives in the
 * launching intent. Picked images are compressed with Luban before they are shown, and a picked
 * video is compressed with VideoCompress before it is uploaded. On submit, each attachment is
 * uploaded by its own request, and saveData collects the returned paths, sending the order only
 * once every attachment has reported back. The click handlers, the upload callbacks and
 * onActivityResult all share the slot counters picNum and videoNum, the local path lists and the
 * URL lists.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityQualityAddBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrdersAddBean2;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 品质整改
 */
public class QualityAddActivity extends BaseActivity<ActivityQualityAddBinding> {
    /**
     * One player is shared by the play, delete and onPause handlers. Each of them releases it
     * before dropping the reference, and every play tap builds a new instance.
     */
    MediaPlayer mediaPlayer;
    /**
     * Snapshot of the picker's images, taken in commit. upLoad and saveData count against it, so
     * it has to stay unchanged while an upload round is running.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Local recording path. It holds at most one entry, because the recorder callback clears the
     * list before adding.
     */
    private List<String> audioPath = new ArrayList<>();
    /**
     * Local video paths from the picker. upLoad and the play handler read only the first entry.
     */
    private List<String> videoPath = new ArrayList<>();
    /**
     * Server paths that updateFile passes to saveData. saveData compares their combined size with
     * videoUrls and audioUrls against the local item count to tell when every upload has returned.
     */
    private List<String> picUrls = new ArrayList<>();
    private List<String> audioUrls = new ArrayList<>();
    private List<String> videoUrls = new ArrayList<>();
    /**
     * Recreated in commit. saveData fills in its images, videos and voices before they are sent.
     */
    private OrdersAddBean2 ordersAddBean;
    /**
     * Executor entries from the latest result intent or MessageSelectEvent; rebuilt from scratch
     * on each receipt.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    /**
     * Comma-terminated id list: ids 5 and 7 give "5,7,".
     */
    private String toUserIdArray = "";
    /**
     * Free image slots, starting at three, and passed to Matisse as the image limit.
     * onActivityResult subtracts the number picked, and the delete and compression-error handlers
     * each add one back.
     */
    private int picNum = 3;
    /**
     * Free video slots, starting at one. It goes down when a video is picked and up when it is
     * deleted.
     */
    private int videoNum = 1;
    /**
     * Department id sent with the order. onCreate reads it from preferences (0 if absent), and a
     * department result replaces it.
     */
    private int depId;
    /**
     * Read from preferences in onCreate, with -1 as the default.
     */
    private int twoDispatchOff;
    private int isTwoDispatch;
    /**
     * From the launching intent; sent as toUserId in the order.
     */
    private String userId;
    private String realName;
    /**
     * From the launching intent; sent unchanged with the order.
     */
    private String dailyRecordId;
    /**
     * Set from a MessageSelectEvent. A value of 0 chooses the multi-entry branch in onLinear.
     */
    private int userType;

    /**
     * Sets up the screen. The permission request and listener wiring run before the intent extras
     * are read. The executor field then shows realName with its arrow hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_add);
        // Paired with the unregister in onDestroy, so onLinear receives events only during that
        // span.
        EventBus.getDefault().register(this);
        setTitle("品质整改");
        // Department name and id start from preferences. A department picked later replaces both.
        bindingView.tvKs.setText(SPUtils.getString("deptName", ""));
        depId = SPUtils.getInt("deptOrgId", 0);
        requestPermissions();
        init();
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        // getStringExtra returns null for an absent extra, so these three fields stay null when
        // the caller omits them.
        userId = getIntent().getStringExtra("userId");
        realName = getIntent().getStringExtra("realName");
        dailyRecordId = getIntent().getStringExtra("dailyRecordId");
        bindingView.taskExecutor.tvExecutor.setText(realName);
        bindingView.taskExecutor.ivArrow.setVisibility(View.GONE);
    }

    /**
     * Wires every listener on the screen. Nothing is sent to the server until btnCommit passes its
     * network check.
     */
    private void init() {
        bindingView.tvKs.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, EscortDepSelectActivity.class), 100);
        });
        bindingView.scroll.setScrollable(true);
        // On flag 12345, the new recording replaces any earlier path and the player row takes the
        // record button's place. Any other flag only shows a toast.
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (time, filePath, flag) -> {
            if (flag == 12345) {
                audioPath.clear();
                audioPath.add(filePath);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // Clips of ten seconds or more print the raw float seconds, so 10500 ms shows
                // "10.5″". Shorter clips get one decimal, so 3456 ms shows "3.5″".
                if (time >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(time / 1000f + "″");
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    String player = decimalFormat.format(time / 1000.0);
                    bindingView.taskContent.tvPlayer.setText(player + "″");
                }
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Releasing first keeps repeated taps from leaving several players alive.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(audioPath.get(0));
                    // prepare is synchronous, so start can follow at once. A bad source throws
                    // IOException, which lands in the catch and shows a toast.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // Puts the play icon back when the clip ends on its own.
                    mediaPlayer.setOnCompletionListener(mp -> bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_play));
                } catch (IOException e) {
                    e.printStackTrace();
                    CommonUtils.showToast("录音播放失败");
                }
            }
        });

        bindingView.taskContent.btnDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The player is stopped if still playing, and released in either case.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    } else {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                // Deletes the recording from disk as well as dropping it from the list.
                if (audioPath.size() != 0) {
                    File file = new File(audioPath.get(0));
                    if (file.exists()) {
                        file.delete();
                    }
                }
                audioPath.clear();
                bindingView.taskContent.flPlayer.setVisibility(View.GONE);
                bindingView.taskContent.btnRecorder.setVisibility(View.VISIBLE);
            }
        });
        //图片配置
        List<String> picList = new ArrayList<>();
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int id, int position) {
                // Rebuilt from the picker on each tap so that position indexes the same image in
                // the viewer's list.
                List<IVBean> datas = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < datas.size(); i++) {
                    picList.add(datas.get(i).getUrl());
                }
                PhotoImageActivity.start(QualityAddActivity.this, position, picList);
            }

            @Override
            public void delOnclickListener(int id, int position) {
                // Hands one image slot back and shows the add row again.
                picNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                // When every slot is free again (one video, three images), the detail area and
                // divider are hidden.
                if (videoNum == 1 && picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }

            @Override
            public void addOnclickListener(int id) {

            }
        });
        bindingView.taskMedia.ivPicker.show();

        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(QualityAddActivity.this, VideoActivity.class);
                // Plays the first stored video path.
                intent.putExtra("videoUrl", videoPath.get(0));
                startActivity(intent);
            }
        });
        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Clears the video path and hands its slot back. Then the same all-free check as
                // the image delete decides whether the detail area stays.
                bindingView.taskMedia.flVideo.setVisibility(View.GONE);
                videoPath.clear();
                videoNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if (videoNum == 1 && picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        });
        bindingView.taskMedia.btnAdd.setOnClickListener(v -> {
            // Opens the picker at once when both camera and recording permissions are held.
            // Otherwise it requests CAMERA_PERMISSION and opens the picker on grant, and on denial
            // shows a toast only if the denial is permanent.
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                // The current counters become the per-type limits, so the picker never offers more
                // than the free slots.
                getMedia(picNum, videoNum);
            } else {
                AndPermission.with(QualityAddActivity.this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            // 权限同意
                            getMedia(picNum, videoNum);
                        })
                        .onDenied(permissions -> {
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no network, the order is not built and only a toast appears.
                if (!ValidUtil.isNetworkReady(QualityAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                commit();
            }
        });
    }

    /**
     * The per-type limits come from the remaining slot counters. Request code MEDIA_REQUEST_CODE is matched in
     * onActivityResult.
     */
    private void getMedia(int picNum, int videoNum) {
        // Lets images and videos be chosen together, numbers the selection and allows in-picker
        // capture, sharing captured files through the app's "<package>.provider" authority. The
        // grid cell size is 120 dp converted to pixels.
        Matisse.from(QualityAddActivity.this)
                .choose(MimeType.ofAll(), true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectablePerMediaType(picNum, videoNum)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(QualityAddActivity.this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    /**
     * Starts every upload at once without waiting on any of them. Each reply goes to saveData,
     * which sends the order after the last one, in whatever order they finish. It relies on commit
     * having set the ivBeanList snapshot.
     */
    private void upLoad() {
        if (ivBeanList.size() != 0) {
            for (int i = 0; i < ivBeanList.size(); i++) {
                String path = ivBeanList.get(i).getUrl();
                // Each image goes up in its own request.
                updateFile(path, Constants.OSS_PIC);
            }
        }
        if (videoPath.size() != 0) {
            // 视频压缩文件的存放路径
            String path = videoPath.get(0);
            // Joining Build.TIME and the current milliseconds under the app's external "video"
            // directory gives each submission a new file name. Inside this block, this local hides
            // the field of the same name: the callbacks upload the compressed file, while saveData
            // still counts the field.
            String videoPath = getExternalFilesDir("video").getPath() + File.separator + Build.TIME + System.currentTimeMillis() + ".mp4";
            VideoCompress.compressVideoMedium(path, videoPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    //压缩开始
                    Log.i(getTag(), "开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    // 压缩完成
                    Log.i(getTag(), "压缩视频成功");
                    // The compressed file is uploaded, not the picked original.
                    updateFile(videoPath, Constants.OSS_VIDEO);
                }

                @Override
                public void onFail() {
                    //压缩失败
                    Log.i(getTag(), "压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    // Recording an empty video URL keeps saveData's count equal to the local
                    // count, so the order is still sent, with an empty videos value.
                    saveData("", Constants.OSS_VIDEO);
                }

                @Override
                public void onProgress(float percent) {
                    //实时回调压缩进度
                }
            });
        }
        if (audioPath.size() != 0) {
            // The recording is uploaded as-is, without compression.
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }
    }

    /**
     * Posts one file as a multipart field named "uploadFile". A reply with code 0 hands the
     * returned path to saveData under the same type code.
     */
    private void updateFile(String path, int code) {
        File file = new File(path);
        Log.i("okgo", "上传文件大小为：" + file.length());
        HttpUtil.getInstance()
                .doPost("http://app.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        Gson gson = new Gson();
                        UpFileBean upLoadBean = gson.fromJson(response.body(), UpFileBean.class);
                        // On a non-zero code, the message is shown and the progress closed.
                        // saveData is not called for this file, so the counts never match and this
                        // round sends no order.
                        if (upLoadBean.getCode() != 0) {
                            CommonUtils.showToast(upLoadBean.getMessage());
                            closeProgress();
                        } else {
                            saveData(upLoadBean.getData().getPath(), code);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors also close the progress and leave the count short, so
                        // this round sends no order.
                        closeProgress();
                    }
                });
    }

    /**
     * Files each URL by its type code. A code outside the three cases adds nothing but still runs
     * the completion check.
     */
    private void saveData(String url, int code) {
        switch (code) {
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
        }
        // Completion test. Two images plus one recording make three local items, so the order goes
        // out only when the third URL arrives, in any arrival order.
        if (ivBeanList.size() + videoPath.size() + audioPath.size() == picUrls.size() + videoUrls.size() + audioUrls.size()) {
            closeProgress();
            StringBuilder builderImgUrl = new StringBuilder();
            if (picUrls.size() != 0) {
                //上传服务器的图片地址
                for (int i = 0; i < picUrls.size(); i++) {
                    if (i == 0) {
                        builderImgUrl.append(picUrls.get(0));
                    } else {
                        builderImgUrl.append(",").append(picUrls.get(i));
                    }
                }
                ordersAddBean.setImages(builderImgUrl + "");
            } else {
                ordersAddBean.setImages("");
            }
            if (videoUrls.size() != 0) {
                // Only the first video URL is sent; the voice field below also takes only the
                // first entry.
                ordersAddBean.setVideos(videoUrls.get(0));
            } else {
                ordersAddBean.setVideos("");
            }
            if (audioUrls.size() != 0) {
                ordersAddBean.setVoices(audioUrls.get(0));
            } else {
                ordersAddBean.setVoices("");
            }
            // The same request as commit's no-media path, but carrying the uploaded paths.
            HttpUtil.getInstance()
                    .doPost("http://app.example/api/v1/orders/dispatchAdd")
                    .tag(this)
                    .params("depId", depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" : bindingView.taskContent.etContent.getText().toString())
                    .params("workTypeMode", 15)
                    .params("userType", 0)
                    .params("toUserId", userId)
                    .params("toRolesId", "")
                    .params("dailyRecordId", dailyRecordId)
                    .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            Gson gson = new Gson();
                            BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                            // Code 0 shows a toast, posts RefreshBean on EventBus for any
                            // subscriber, and closes the screen. Any other code shows the server's
                            // message and leaves the screen open.
                            if (baseBean.getCode() == 0) {
                                CommonUtils.showToast("品质整改提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(baseBean.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Validates input, resets the per-submission state, and either posts the order directly or
     * starts the uploads.
     */
    private void commit() {
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        // The check passes if there is text, a recording or a video. Images alone do not pass.
        boolean isContent = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());
        boolean isAudio = audioPath.size() == 0;
        boolean isVideo = videoPath.size() == 0;
        if (isContent && isAudio && isVideo) {
            CommonUtils.showToast("请填写任务内容！");
            return;
        }
        // A new bean and emptied URL lists mean a retry after a failed upload does not count URLs
        // from the earlier try.
        ordersAddBean = new OrdersAddBean2();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        // Snapshot of the picker's current images, which holds the compressed paths.
        ivBeanList = bindingView.taskMedia.ivPicker.getData();
        // With no attachments, the order is posted right away with empty media fields.
        if (ivBeanList.size() == 0 && videoPath.size() == 0 && audioPath.size() == 0) {
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");
            HttpUtil.getInstance()
                    .doPost("http://app.example/api/v1/orders/dispatchAdd")
                    .tag(this)
                    .params("depId", depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" : bindingView.taskContent.etContent.getText().toString())
                    .params("workTypeMode", 15)
                    .params("userType", 0)
                    .params("toUserId", userId)
                    .params("toRolesId", "")
                    .params("dailyRecordId", dailyRecordId)
                    .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            Gson gson = new Gson();
                            BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                            if (baseBean.getCode() == 0) {
                                CommonUtils.showToast("品质整改提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(baseBean.getMessage());
                            }
                        }
                    });
        } else {
            //上传图片、视频和录音
            showProgress("正在上传...");
            // The progress shown here is closed by saveData on completion or by updateFile on
            // failure.
            upLoad();
        }
    }

    /**
     * Because the player is released here, playback after returning needs a new tap, which builds
     * a new player.
     */
    @Override
    protected void onPause() {
        // Playback stops when the screen leaves the foreground, and the player is released.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onPause();
    }

    /**
     * Handles three cases: media picked through Matisse, an executor list under result code 200,
     * and a department under result code 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            //返回多媒体资源路径集合
            List<String> paths = Matisse.obtainPathResult(data);
            // Result types 0 and 2 go down the image path. Type 1 is an album video and type 3 a
            // captured video, as the inline notes mark.
            if (Matisse.obtainResultType(data) == 0
                    || Matisse.obtainResultType(data) == 2) {//图片
                // Slots are taken as soon as images are picked, before compression ends, so a
                // failed compression returns its slot in onError. Three free slots with two picked
                // leaves one.
                picNum = picNum - paths.size();
                for (String path : paths) {
                    // ignoreBy(100) leaves small files uncompressed. The filter keeps empty paths
                    // and .gif files out of compression. Output goes under the app's external
                    // "image" directory.
                    Luban.with(this)
                            .load(path)
                            .ignoreBy(100)
                            .filter(filePath -> !(TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif")))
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
                                    // The picker receives the compressed file's path, so the
                                    // ivBeanList snapshot later uploads compressed images.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // Gives back the slot taken when the image was picked.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            } else if (Matisse.obtainResultType(data) == 1) {//从相册选择视频
                videoNum--;
                videoPath.addAll(paths);
                // Album videos have a frame taken from the first path, saved to a file and loaded
                // as the thumbnail.
                String saveFile = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(paths.get(0)));
                Glide.with(this)
                        .load(saveFile)
                        .into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            } else if (Matisse.obtainResultType(data) == 3) {//拍摄视频
                videoNum--;
                videoPath.addAll(paths);
                // Captured videos use the thumbnail supplied in the result.
                Glide.with(this)
                        .load(Matisse.obtainResultThumb(data))
                        .into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }
            // If any slot is in use, the detail area and divider are shown. When both counters
            // reach 0 (three images and one video), the tips replace the add row and the divider
            // is hidden.
            if (videoNum != 1 || picNum != 3) {
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskMedia.llDetail.setVisibility(View.VISIBLE);
                if (videoNum == 0 && picNum == 0) {
                    bindingView.taskMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        } else if (resultCode == 200) {
            // Rebuilds the executor list from the "itemList" extra. The names of checked entries
            // are joined, and the text drops the trailing comma, so checked A and B show "A,B".
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
            String departname = "";
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    departname = departname + itemList.get(i).getRealName() + ",";
                    toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                    bindingView.taskExecutor.tvExecutor.setText(departname.substring(0, departname.length() - 1));
                }
            }
            Log.d("toUserIdArray", toUserIdArray);
        } else if (resultCode == 100) {
            // The department name and id come from the result; the id falls back to 0 when absent.
            bindingView.tvKs.setText(data.getStringExtra("depName"));
            depId = data.getIntExtra("depId", 0);
        }
    }

    /**
     * Asks for recording and storage permissions together when the screen opens. Granting needs no
     * further action. Denial hides the record button, with an extra toast when recording is
     * permanently denied.
     */
    private void requestPermissions() {
        // 录音权限
        if (!AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                        // 权限同意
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

    /**
     * Delivered on the main thread, so it can update views directly. Events whose tag is not
     * "RepairTaskPendingActivity" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent messageEvent) {
        if (messageEvent.getTag().equals("RepairTaskPendingActivity")) {
            userType = messageEvent.getValue();
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(messageEvent.getList());
            String userName = "";
            // For userType 0, checked entries are joined the same way as in the result-code-200
            // branch. Otherwise only the first entry is used, so the list must not be empty.
            if (userType == 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        userName = userName + itemList.get(i).getRealName() + ",";
                        toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(userName.substring(0, userName.length() - 1));
                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }
            } else {
                toUserIdArray = toUserIdArray + itemList.get(0).getId() + ",";
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
