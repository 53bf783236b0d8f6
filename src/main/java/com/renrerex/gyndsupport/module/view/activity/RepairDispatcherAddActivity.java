/*
 * Collects a dispatched repair order and posts it to the server: department, location, repair
 * matter, one or more executors, text, one voice recording, up to three photos, one video and
 * contact details. Photos and videos come from the Matisse picker in onActivityResult; photos are
 * compressed with Luban into the picker widget. The location arrives through EventBus in
 * onMessageEvent, and executors arrive either as activity results or through onLinear. commit
 * validates the form and either posts the order at once or calls upLoad, which uploads each
 * attachment separately. Every upload that succeeds goes through saveData, which posts the order
 * once the number of returned URLs equals the number of local files.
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
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairDispatcherBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrdersAddBean2;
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
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Registered on EventBus from onCreate until onDestroy. The fields below carry form state between
 * the click listeners, the activity results and the upload callbacks.
 */
public class RepairDispatcherAddActivity extends BaseActivity<ActivityRepairDispatcherBinding> {

    /**
     * Set from the picker's data in commit; upLoad uploads one file per entry, and saveData uses
     * its size as the number of photo URLs to wait for.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Holds at most one local recording path, because the recorder callback clears the list before
     * adding.
     */
    private List<String> audioPath = new ArrayList<>();
    /**
     * Local video paths from the picker; its size is part of the total that saveData waits for.
     */
    private List<String> videoPath = new ArrayList<>();

    /**
     * URLs returned by the upload endpoint, filled by saveData and emptied at the start of each
     * commit.
     */
    private List<String> picUrls = new ArrayList<>();
    private List<String> audioUrls = new ArrayList<>();
    private List<String> videoUrls = new ArrayList<>();

    /**
     * Created fresh in each commit and only used to carry the joined media strings into the
     * request.
     */
    private OrdersAddBean2 ordersAddBean;
    /**
     * These three flags are read from SPUtils in onCreate (-1 when absent) and choose which
     * executor screen opens.
     */
    private int twoDispatchOff;
    private int isMore;
    /**
     * Starts as the stored department id (0 when absent) and is replaced by the department
     * picker's result (resultCode 100).
     */
    private int depId;
    private int isTwoDispatch;
    /**
     * Set by onLinear: 0 means all checked entries become executors; any other value means only
     * the first list entry does.
     */
    private int userType;
    /**
     * Set only in onMessageEvent; it stays 0 and is sent as 0 when no location was chosen.
     */
    private int addressId1;
    /**
     * 0 means no repair matter chosen; both opening the executor screen and commit refuse to go on
     * while it is 0.
     */
    private int repairMatterId;
    private int repairTypeId;
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    /**
     * Comma-terminated id list, for example "12,34,"; the requests send it with the last character
     * cut off ("12,34"). An empty string means no executor is selected.
     */
    private String toUserIdArray = "";

    /**
     * Remaining photo slots out of 3: reduced by the number picked, raised again on delete or on
     * failed compression. videoNum does the same for the single video. When both are back at 3 and
     * 1, no media is attached and the detail area is hidden.
     */
    private int picNum = 3;
    private int videoNum = 1;
    /**
     * A new player is created for each playback; it is released on the next tap, on delete and in
     * onPause.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_dispatcher);
        // Must stay paired with the unregister in onDestroy, or events would reach a destroyed
        // activity.
        EventBus.getDefault().register(this);
        setTitle("报修");
        bindingView.tvKs.setText(SPUtils.getString("deptName", ""));
        depId = SPUtils.getInt("deptOrgId", 0);

        // Asks for audio and storage permissions up front, because the recorder set up in init
        // needs RECORD_AUDIO.
        requestPermissions();
        init();

        // Read after init is safe: the executor listener reads these fields only when clicked.
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder1", -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RepairAddressEvent event) {
        //跳转位置反馈保存时的回调
        bindingView.repairInfo.tvLocation.setText(event.getAddressName1());
        addressId1 = event.getAddressId1();
    }

    private void init() {
        bindingView.tvKs.setOnClickListener(v -> {
            // Handled in onActivityResult by resultCode 100, not by this request code.
            startActivityForResult(new Intent(this, EscortDepSelectActivity.class), 100);
        });

        bindingView.scroll.setScrollable(true);
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (duration, path, code) -> {
            // 12345 marks an accepted recording; any other code is treated as too short and
            // nothing is stored.
            if (code == 12345) {
                audioPath.clear();
                audioPath.add(path);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // duration is in milliseconds. At 10000 or more, the raw float is shown (12345 →
                // "12.345″"); below that, one decimal (3456 → "3.5″").
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000f + "″");
                } else {
                    DecimalFormat df1 = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df1.format(duration / 1000.0) + "″");
                }
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });


        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Releasing and rebuilding the player on each tap restarts playback from the
                // beginning instead of resuming. prepare() runs synchronously on the local file.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(audioPath.get(0));
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // Only the icon is reset here; the finished player stays allocated until the
                    // next tap, delete or onPause.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_play);
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    CommonUtils.showToast("录音播放失败");
                }
            }
        });

        bindingView.taskContent.btnDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The player is stopped while it is playing, and released in either case.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();//停止播放
                        mediaPlayer.release();//释放资源
                        mediaPlayer = null;
                    } else {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                //删除文件
                if (audioPath.size() != 0) {
                    File audioFile = new File(audioPath.get(0));
                    if (audioFile.exists()) {
                        audioFile.delete();
                    }
                }

                audioPath.clear();
                bindingView.taskContent.flPlayer.setVisibility(View.GONE);
                bindingView.taskContent.btnRecorder.setVisibility(View.VISIBLE);
            }
        });
        // Reused list: rebuilt from the picker's URLs on each tap and handed to the viewer with
        // the tapped position.
        List<String> picList = new ArrayList<>();
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int size, int position) {
                //查看照片
                List<IVBean> pickList = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < pickList.size(); i++) {
                    picList.add(pickList.get(i).getUrl());
                }
                PhotoImageActivity.start(RepairDispatcherAddActivity.this, position, picList);
            }

            @Override
            public void delOnclickListener(int size, int position) {
                //删除照片
                picNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if (videoNum == 1 && picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }

            @Override
            public void addOnclickListener(int size) {
                //新增照片
            }
        });
        bindingView.taskMedia.ivPicker.show();

        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(RepairDispatcherAddActivity.this, VideoActivity.class);
                // This view is shown only after a video was picked, so videoPath has an entry when
                // it can be tapped.
                intent.putExtra("videoUrl", videoPath.get(0));
                startActivity(intent);
            }
        });
        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.taskMedia.flVideo.setVisibility(View.GONE);
                videoPath.clear();
                // Mirrors photo deletion: the video slot is returned, and the detail area hides
                // when no media is left.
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

        bindingView.taskMedia.btnAdd.setOnClickListener(click -> {
            //获取照片 视频路径
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                // Passes the remaining slots, not the totals, as picker limits.
                getMedia(picNum, videoNum);
            } else {
                AndPermission.with(this).runtime().permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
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

        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairDispatcherAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // The executor screens receive repairMatterId, so a repair matter has to be chosen
                // first.
                if (repairMatterId == 0) {
                    CommonUtils.showToast("请选择报修事项/报修类型");
                    return;
                }
                // With twoDispatchOff == 1 and isTwoDispatch == 2, or with twoDispatchOff != 1, isMore picks the screen.
                // ExecutivePersonnelActivity1 uses request 3000 and ExecutivePersonnelActivity
                // uses 200. onActivityResult keys on resultCode, so those screens must send the
                // matching code back.
                if (twoDispatchOff == 1) {
                    if (isTwoDispatch == 2) {
                        if (isMore == 1) {
                            Intent intent;
                            intent = new Intent(RepairDispatcherAddActivity.this, ExecutivePersonnelActivity1.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", 1);
                            intent.putExtra("repairMatterId", repairMatterId);
                            startActivityForResult(intent, 3000);
                        } else {
                            Intent intent;
                            intent = new Intent(RepairDispatcherAddActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", 1);
                            intent.putExtra("repairMatterId", repairMatterId);
                            startActivityForResult(intent, 200);
                        }
                    } else {
                        Intent intent;
                        intent = new Intent(RepairDispatcherAddActivity.this, NewExecutivePersonnelActivity.class);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 1);
                        intent.putExtra("repairMatterId", repairMatterId);
                        // Started with startActivity, so this screen sends nothing back to
                        // onActivityResult.
                        startActivity(intent);
                    }

                } else {
                    if (isMore == 1) {
                        Intent intent;
                        intent = new Intent(RepairDispatcherAddActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 1);
                        intent.putExtra("repairMatterId", repairMatterId);
                        startActivityForResult(intent, 3000);
                    } else {
                        Intent intent;
                        intent = new Intent(RepairDispatcherAddActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 1);
                        intent.putExtra("repairMatterId", repairMatterId);
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });

        bindingView.repairInfo.tvLocation.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(RepairDispatcherAddActivity.this, RepairLocation1Activity.class);
                intent.putExtra("from", 1);
                // Started without a request code; the chosen location comes back through
                // onMessageEvent.
                startActivity(intent);
            }
        });

        bindingView.repairInfo.tvMatter.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //选择报修类型
                Intent intent = new Intent(RepairDispatcherAddActivity.this, RepairMatterActivity.class);
                // Handled in onActivityResult by resultCode 300; that branch also clears the
                // chosen executors.
                startActivityForResult(intent, 300);
            }
        });


        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairDispatcherAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                // commit repeats the network check, so calling it from elsewhere still guards the
                // request.
                commit();
            }
        });

    }

    private void commit() {
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        // Past this check toUserIdArray is non-empty, so the substring that cuts its trailing
        // comma always has a character to remove.
        if (TextUtils.isEmpty(toUserIdArray)) {
            CommonUtils.showToast("请选择执行人员");
            return;
        }

        if (repairMatterId == 0) {
            CommonUtils.showToast("请选择报修事项/报修类型");
            return;
        }

        // At least one of text, voice or video is required; photos alone do not count as content,
        // so a form with only a photo stops here.
        boolean contentEmpty = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());
        boolean audioEmpty = audioPath.size() == 0;
        boolean videoEmpty = videoPath.size() == 0;
        if (contentEmpty && audioEmpty && videoEmpty) {
            CommonUtils.showToast("请填写任务内容！");
            return;
        }
        // Clearing the URL lists on every commit keeps a resubmission from adding URLs left over
        // from an earlier attempt to the totals.
        ordersAddBean = new OrdersAddBean2();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        // The field is set to the picker's data list here; upLoad and saveData read this list to
        // know how many photos to expect.
        ivBeanList = bindingView.taskMedia.ivPicker.getData();
        //不存在任何附件
        if (ivBeanList.size() == 0 && videoPath.size() == 0 && audioPath.size() == 0) {
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");
            // toUserId and toRolesId receive the same trimmed id list, e.g. "12,34," becomes
            // "12,34". A blank text field is sent as "", and the remark is sent trimmed.
            PostRequest request = HttpUtil.getInstance()
                    .doPost("https://repair.example/api/v1/orders/dispatchAdd")
                    .tag(this)
                    .params("depId", depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "")
                    .params("workTypeMode", 1)
                    .params("userType", userType)
                    .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                    .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                    .params("typeId", repairMatterId)
                    .params("addressId", addressId1)
                    .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                    .params("name", bindingView.taskLxr.etName.getText().toString())
                    .params("phone", bindingView.taskLxr.etPhone.getText().toString())
                    .params("address", bindingView.taskLxr.address.getText().toString());
            request.execute(new StrCallback(RepairDispatcherAddActivity.this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean dataBean = new Gson().fromJson(response.body(), BaseBean.class);
                    // Code 0 means success: RefreshBean is broadcast on EventBus and the screen
                    // closes. Any other code shows the server's message and keeps the form open.
                    if (dataBean.getCode() == 0) {
                        CommonUtils.showToast("报修提交成功");
                        EventBus.getDefault().post(new RefreshBean());
                        RepairDispatcherAddActivity.this.finish();
                    } else {
                        CommonUtils.showToast(dataBean.getMessage());
                    }
                }
            });
        } else {
            // The progress dialog stays up until saveData sees every upload done, or until an
            // upload fails in updateFile.
            showProgress("正在上传...");
            upLoad();

        }
    }


    //调用相册时传值
    private void getMedia(int picNum, int videoNum) {

        // Request code MEDIA_REQUEST_CODE is matched in onActivityResult. The limits passed here are the
        // remaining slots, so a second pick cannot go over three photos or one video.
        Matisse.from(this)
                .choose(MimeType.ofAll(), true)//显示全部资源
                .countable(true)//展示数字序号
                .capture(true)//支持拍照
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectablePerMediaType(picNum, videoNum)//可选择图片数，视频数
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)//当点击图片时自动隐藏bar
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    private void upLoad() {
        if (ivBeanList.size() != 0) {
            // Each photo, the video and the audio is uploaded by its own request; they finish in
            // any order, and saveData counts the results.
            for (int i = 0; i < ivBeanList.size(); i++) {
                updateFile(ivBeanList.get(i).getUrl(), Constants.OSS_PIC);
            }
        }
        if (videoPath.size() != 0) {
            //开始压缩视频，等待结果
            String videoFile = videoPath.get(0);
            // This local videoPath hides the field: it is the output file for the compressed video
            // in the app's external "video" folder, named from Build.TIME and the current time.
            String videoPath = getExternalFilesDir("video").getPath() + File.separator + Build.TIME + System.currentTimeMillis() + ".mp4";
            VideoCompress.compressVideoMedium(videoFile, videoPath, new VideoCompress.CompressListener() {

                @Override
                public void onStart() {
                    Log.i(getTag(), "开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    Log.i(getTag(), "压缩视频成功");
                    // The compressed copy, not the picked original, is uploaded.
                    updateFile(videoPath, Constants.OSS_VIDEO);
                }

                @Override
                public void onFail() {
                    Log.i(getTag(), "压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    // Recording an empty video URL keeps the count in saveData reaching its total,
                    // so the order is still posted; videos is then sent as "".
                    saveData("", Constants.OSS_VIDEO);
                }

                @Override
                public void onProgress(float percent) {
                }
            });
        }
        if (audioPath.size() != 0) {
            // The recording is uploaded as it is, without compression.
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }
    }


    //上传文件
    private void updateFile(String filePath, int type) {
        File file = new File(filePath);
        Log.i("okgo", "上传文件大小为：" + file.length());
        // Multipart upload with the file under the "uploadFile" field.
        PostRequest request = HttpUtil.getInstance()
                .doPost("https://repair.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                if (upFileBean.getCode() == 0) {
                    // The server path is passed on with the same type, so saveData files it in the
                    // matching list.
                    saveData(upFileBean.getData().getPath(), type);
                } else {
                    // saveData is not called for this file, so the counts never match and this
                    // commit posts no order; the user must submit again.
                    CommonUtils.showToast(upFileBean.getMessage());
                    closeProgress();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network or HTTP error ends the same way: the progress closes and no order is
                // posted.
                closeProgress();
            }
        });
    }


    private void saveData(String path, int type) {
        switch (type) {
            case Constants.OSS_PIC://picture
                picUrls.add(path);
                Log.i(getTag() + " image：", path);
                break;
            case Constants.OSS_SOUND://sound
                audioUrls.add(path);
                Log.i(getTag() + " sound：", path);
                break;
            case Constants.OSS_VIDEO://video
                videoUrls.add(path);
                Log.i(getTag() + " video：", path);
                break;
        }
        // Posts only when every upload has reported back. Example: 2 photos, 1 video and 1 audio
        // give 4 expected results, so the fourth saveData call sends the order.
        if (ivBeanList.size() + videoPath.size() + audioPath.size() == picUrls.size() + videoUrls.size() + audioUrls.size()) {
            closeProgress();
            //上传完成
            StringBuilder builder = new StringBuilder();

            if (picUrls.size() != 0) {
                // Joins the photo URLs with commas, e.g. [a, b, c] → "a,b,c". The order follows
                // upload completion, not the picker's order.
                for (int i = 0; i < picUrls.size(); i++) {
                    if (i == 0) {
                        builder.append(picUrls.get(0));
                    } else {
                        builder.append(",");
                        builder.append(picUrls.get(i));
                    }
                }
                ordersAddBean.setImages(builder + "");
            } else {
                ordersAddBean.setImages("");
            }

            if (videoUrls.size() != 0) {
                // Only the first video URL and the first audio URL are sent, matching the
                // one-video and one-recording limits.
                ordersAddBean.setVideos(videoUrls.get(0));
            } else {
                ordersAddBean.setVideos("");
            }
            if (audioUrls.size() != 0) {
                ordersAddBean.setVoices(audioUrls.get(0));
            } else {
                ordersAddBean.setVoices("");
            }

            // Same request as the no-attachment path in commit, now with the uploaded media
            // strings.
            PostRequest request = HttpUtil.getInstance()
                    .doPost("https://repair.example/api/v1/orders/dispatchAdd")
                    .tag(this)
                    .params("depId", depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "")
                    .params("workTypeMode", 1)
                    .params("userType", userType)
                    .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                    .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                    .params("typeId", repairMatterId)
                    .params("addressId", addressId1)
                    .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                    .params("name", bindingView.taskLxr.etName.getText().toString())
                    .params("phone", bindingView.taskLxr.etPhone.getText().toString())
                    .params("address", bindingView.taskLxr.address.getText().toString());
            request.execute(new StrCallback(RepairDispatcherAddActivity.this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean dataBean = new Gson().fromJson(response.body(), BaseBean.class);
                    if (dataBean.getCode() == 0) {
                        CommonUtils.showToast("报修提交成功");
                        EventBus.getDefault().post(new RefreshBean());
                        RepairDispatcherAddActivity.this.finish();
                    } else {
                        CommonUtils.showToast(dataBean.getMessage());
                    }
                }
            });

        }
    }


    @Override
    protected void onPause() {
        // Playback is stopped and the player released when the screen leaves the foreground.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();//停止播放
            }
            mediaPlayer.release();//释放资源
            mediaPlayer = null;
        }
        super.onPause();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result code other than RESULT_OK and goes to the else branch,
        // where it matches no case.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                //图片
                picNum = picNum - paths.size();
                for (String path : paths) {
                    // Luban leaves files under 100 KB uncompressed, and the filter excludes empty
                    // paths and .gif files from compression. Output goes to the app's external
                    // "image" folder.
                    Luban.with(this)
                            .load(path)
                            .ignoreBy(100)
                            .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());

                                    // The picker stores the compressed file's path, so commit
                                    // uploads the compressed file.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    Log.i("Compressor", "压缩出现问题");
                                    // Returns the slot taken up front and brings back the add row,
                                    // which may have been hidden when slots ran out.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            } else if (Matisse.obtainResultType(data) == 1) {
                // The video type consumes the single video slot; its thumbnail is a bitmap saved
                // by MatisseFileUtil and shown with Glide.
                videoNum = videoNum - 1;
                //视频
                videoPath.addAll(paths);
                String url = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(paths.get(0)));
                Glide.with(this).load(url).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            } else if (Matisse.obtainResultType(data) == 3) {
                //视频
                videoNum = videoNum - 1;
                videoPath.addAll(paths);
                // For this result type the thumbnail comes straight from the picker result.
                Glide.with(this).load(Matisse.obtainResultThumb(data)).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }
            // Any media slot in use shows the detail area. When both counts reach 0, every slot is
            // full: the add row and line hide and the tips show.
            if (videoNum != 1 || picNum != 3) {
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskMedia.llDetail.setVisibility(View.VISIBLE);
                if (videoNum == 0 && picNum == 0) {
                    bindingView.taskMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }

            }
        } else {
            // Results from the other screens are told apart by resultCode only, so each screen
            // must return its own code (200, 300, 100 or 3000).
            String names = "";
            if (resultCode == 200) {
                bindingView.taskExecutor.tvExecutor.setText("");
                itemList.clear();
                toUserIdArray = "";
                // Rebuilds the selection from the returned list. Example: checked A (id 5) and B
                // (id 9) give the label "A,B" and toUserIdArray "5,9,".
                itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        names = names + itemList.get(i).getRealName() + ",";
                        toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(names.substring(0, names.length() - 1));
                    }
                }

            } else if (resultCode == 300) {
                // A new repair matter clears the executor label and ids, because the executor
                // screens were opened for the previous matter.
                bindingView.repairInfo.tvMatter.setText(data.getStringExtra("repairName"));
                repairMatterId = data.getIntExtra("repairNameId", 0);
                bindingView.taskExecutor.tvExecutor.setText("");
                toUserIdArray = "";
            } else if (resultCode == 100) {
                bindingView.tvKs.setText(data.getStringExtra("depName"));
                depId = data.getIntExtra("depId", 0);
            } else if (resultCode == 3000) {
                // Single executor: the id is written as "id," so it matches the comma-terminated
                // format, e.g. 7 → "7,", or "0," when no Id extra is present.
                bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
                int userId = data.getIntExtra("Id", 0);
                toUserIdArray = userId + "" + ",";
            }
        }
    }


    /**
     * 请求录音权限
     */
    private void requestPermissions() {
        // Asked once from onCreate; granting does nothing more, while a denial hides the recorder
        // button so no recording can start.
        if (!AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(this).runtime().permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(permissions -> {
            }).onDenied(permissions -> {
                CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                // The extra toast appears only when RECORD_AUDIO was denied permanently.
                if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
                    CommonUtils.showToast("无法获取录音权限，请手动开启");
                }
            }).start();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent event) {
        // Only events tagged "RepairTaskPendingActivity" change the selection; any other tag is
        // ignored.
        if (event.getTag().equals("RepairTaskPendingActivity")) {
            // The event replaces the whole selection: the label, the list and the ids are cleared
            // before the new list is read.
            userType = event.getValue();
            String names = "";
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(event.getList());

            if (userType == 0) {
                // Same check-flag loop as resultCode 200: every checked entry adds its name and
                // "id,".
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        names = names + itemList.get(i).getRealName() + ",";
                        toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(names.substring(0, names.length() - 1));
                        Log.d("toUserIdArray", toUserIdArray);
                    }
                }
            } else {
                // With a non-zero userType only the first entry counts, e.g. [X with id 3] gives
                // "3," and the label X.
                toUserIdArray = toUserIdArray + itemList.get(0).getId() + ",";
                bindingView.taskExecutor.tvExecutor.setText(itemList.get(0).getRealName());

            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy; no event handler can run after this point.
        EventBus.getDefault().unregister(this);
    }

}
