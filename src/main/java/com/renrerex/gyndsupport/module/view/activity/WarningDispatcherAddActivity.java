/*
 * Builds and submits a hazard-warning dispatch order from one screen. The user picks a department,
 * records at most one voice clip, attaches up to three pictures and one video, and chooses
 * executors. Pictures come back from Matisse, are compressed with Luban and go into the picker;
 * videos and the recording are kept as local paths. On commit, if any media is attached, upLoad
 * sends each file separately and saveData collects the returned server paths. When the number of
 * returned paths equals the number of local files, saveData posts the dispatchAdd request; with no
 * media, commit posts it directly. Executors arrive either as an activity result or as a
 * MessageSelectEvent, and both fill toUserIdArray, while the slot counters picNum and videoNum
 * drive which parts of the media panel are visible.
 */
package com.renrerex.gyndsupport.module.view.activity;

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
import com.renrerex.gyndsupport.databinding.ActivityCleaningDispatcherBinding;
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
import com.renrerex.gyndsupport.widget.record.RecorderView;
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

public class WarningDispatcherAddActivity extends BaseActivity<ActivityCleaningDispatcherBinding> {

    /**
     * Snapshot of the picker's compressed image entries, taken in commit; upLoad uploads each one
     * and saveData counts its size against the returned paths.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();

    /**
     * Holds at most one recording: the recorder callback clears it before adding, and the delete
     * button removes the file and clears it. Only element 0 is played or uploaded.
     */
    private List<String> audioPath = new ArrayList<>();

    /**
     * Local path of the attached video, filled in onActivityResult and cleared by ivDel; only
     * element 0 is played, compressed and uploaded.
     */
    private List<String> videoPath = new ArrayList<>();

    /**
     * Server paths returned by the upload endpoint, one per uploaded file of each kind; commit
     * clears all three before uploading, and saveData compares their combined size with the local
     * counts.
     */
    private List<String> picUrls = new ArrayList<>();
    private List<String> audioUrls = new ArrayList<>();
    private List<String> videoUrls = new ArrayList<>();

    /**
     * Recreated on every commit; carries the joined image, video and voice strings into the
     * dispatchAdd parameters.
     */
    private OrdersAddBean2 ordersAddBean;

    /**
     * Executor entries from the last multi-select result or event, handed back to the selection
     * screens as the "checkItem" extra.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();


    /**
     * Comma-terminated executor ids, for example ids 7 and 12 give "7,12,". Requests send it
     * without the last character ("7,12"), and commit refuses to submit while it is empty.
     */
    private String toUserIdArray = "";

    /**
     * Starts from the stored "deptOrgId" (0 if absent) and is replaced by the department picked in
     * EscortDepSelectActivity.
     */
    private int depId;
    /**
     * Set only by onLinear; it stays 0 until such an event arrives and is sent as the userType
     * parameter.
     */
    private int userType;


    /**
     * Remaining picture and video slots, starting at 3 and 1. Picking lowers them, deleting or a
     * failed compression raises them, and both at their starting values means nothing is attached,
     * which hides the detail area.
     */
    private int picNum = 3;
    private int videoNum = 1;

    /**
     * Read from preferences in onCreate, -1 when missing; together they decide which executor
     * screen tvExecutor opens.
     */
    private int twoDispatchOff,isTwoDispatch,isMore;


    /**
     * Created anew on each playback tap and released, then set to null, on delete and in onPause.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_dispatcher);
        // Registration is needed for onLinear to receive selection events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setTitle("隐患预警");
        bindingView.tvKs.setText(SPUtils.getString("deptName", ""));
        depId = SPUtils.getInt("deptOrgId", 0);
        requestPermissions();
        init();
        // These flags are only read when tvExecutor is clicked, so loading them after init() is
        // early enough.
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder4", -1);
    }

    private void init() {
        bindingView.tvKs.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, EscortDepSelectActivity.class), 100);
        });

        bindingView.scroll.setScrollable(true);
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (duration, filePath, status) -> {
            // STATUS_NORMAL marks a successful recording. Any other status is reported as a recording
            // shorter than one second.
            if (status == RecorderView.STATUS_NORMAL) {
                //录音成功
                audioPath.clear();
                // The list was just cleared, so this recording replaces any earlier one; the
                // record button is swapped for the player panel.
                audioPath.add(filePath);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // duration is in milliseconds. Below 10000 it gets one decimal, for example 3456
                // becomes "3.5″". From 10000 up the raw float is shown, for example 12345 becomes
                // "12.345″".
                if (duration < 10000) {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    String sc = decimalFormat.format((double) duration / 1000) + "″";
                    bindingView.taskContent.tvPlayer.setText(sc);
                } else {
                    String sc = (float) duration / 1000 + "″";
                    bindingView.taskContent.tvPlayer.setText(sc);
                }
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Any earlier player is released first so repeated taps do not keep several
                // players alive; each tap plays the clip from the start.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    // audioPath has an entry here because the player panel is only visible after a
                    // successful recording. prepare() runs synchronously, and an IOException only
                    // shows a toast.
                    mediaPlayer.setDataSource(audioPath.get(0));
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // The icon turns back to the play symbol when playback ends on its own.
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
                // The player is stopped if it is playing, and released.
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
                // The recording file is removed from storage, not only from the list, before the
                // record button is shown again.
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
        // Reused across taps and rebuilt from the picker's current data each time, so the preview
        // follows the picker's present order.
        List<String> picList = new ArrayList<>();
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int size) {

            }

            @Override
            public void delOnclickListener(int size, int pos) {
                // A deleted picture gives its slot back and re-shows the add area; if all slots
                // are free again (video 1, pictures 3), the detail area and divider are hidden.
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
            public void picOnclickListener(int size, int pos) {
                List<IVBean> ivBeans = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < ivBeans.size(); i++) {
                    picList.add(ivBeans.get(i).getUrl());
                }
                PhotoImageActivity.start(WarningDispatcherAddActivity.this, pos, picList);
            }
        });
        bindingView.taskMedia.ivPicker.show();
        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(WarningDispatcherAddActivity.this, VideoActivity.class);
                // Safe to index here only while flVideo is visible, which happens after a video
                // has been added.
                intent.putExtra("videoUrl", videoPath.get(0));
                startActivity(intent);
            }
        });
        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Removing the video frees its single slot; the same all-free check as for
                // pictures hides the detail area.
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
        // The picker is opened with the current remaining counts, so media already attached limits
        // how much the next pick may add.
        bindingView.taskMedia.btnAdd.setOnClickListener(v -> {
            //判断权限
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum, videoNum);
            } else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            // picNum and videoNum are read when permission is granted, so they
                            // reflect any changes made in between.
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
                if (!ValidUtil.isNetworkReady(WarningDispatcherAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // When twoDispatchOff is 1 and isTwoDispatch is not 1,
                // NewExecutivePersonnelActivity is started with no result expected. In every other
                // case isMore chooses ExecutivePersonnelActivity1 (request 3000) when it is 1, and
                // ExecutivePersonnelActivity (request 200) otherwise.
                if(twoDispatchOff==1){
                    if(isTwoDispatch==1){
                        if(isMore == 1){
                            Intent intent = new Intent(WarningDispatcherAddActivity.this, ExecutivePersonnelActivity1.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId",SPUtils.getInt("orgId",0));
                            // 4 is the same value this screen later sends as workTypeMode.
                            intent.putExtra("modeId",4);
                            startActivityForResult(intent,3000);
                        }else {
                            Intent intent = new Intent(WarningDispatcherAddActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId",SPUtils.getInt("orgId",0));
                            intent.putExtra("modeId",4);
                            startActivityForResult(intent,200);
                        }
                    }else {
                        Intent intent = new Intent(WarningDispatcherAddActivity.this, NewExecutivePersonnelActivity.class);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 4);
                        startActivity(intent);
                    }
                }else {
                    if(isMore == 1){
                        Intent intent = new Intent(WarningDispatcherAddActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId",SPUtils.getInt("orgId",0));
                        intent.putExtra("modeId",4);
                        startActivityForResult(intent,3000);
                    }else {
                        Intent intent = new Intent(WarningDispatcherAddActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId",SPUtils.getInt("orgId",0));
                        intent.putExtra("modeId",4);
                        startActivityForResult(intent,200);
                    }
                }

            }
        });
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(WarningDispatcherAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                commit();
            }
        });
    }

    /**
     * The picker allows pictures and videos plus capture, limited per type to the given remaining
     * slots. Captured files are shared through the app's own FileProvider authority (package name
     * + ".provider"). The result returns to onActivityResult under MEDIA_REQUEST_CODE.
     */
    private void getMedia(int picNum, int videoNum) {
        Matisse.from(this)
                .choose(MimeType.ofAll(), true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectablePerMediaType(picNum, videoNum)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    /**
     * Starts every upload at once without waiting for the others, so server paths arrive in
     * response order, not picker order. Only saveData decides when all have returned.
     */
    private void upLoad() {
        //上传照片
        if (ivBeanList.size() != 0) {
            for (int i = 0; i < ivBeanList.size(); i++) {
                updateFile(ivBeanList.get(i).getUrl(), Constants.OSS_PIC);
            }
        }
        //上传视频
        if (videoPath.size() != 0) {
            //压缩
            String videoUrl = videoPath.get(0);
            // Output lands in the app-specific "video" directory; Build.TIME and the current
            // millis are concatenated as digits, not added, to form the file name.
            String newPath = getExternalFilesDir("video").getPath() + File.separator + Build.TIME + System.currentTimeMillis() + ".mp4";
            VideoCompress.compressVideoMedium(videoUrl, newPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.i(getTag(), "开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    Log.i(getTag(), "压缩视频成功");
                    // The compressed copy is uploaded, not the original. The OSS_* modes
                    // tell saveData() which list the returned path belongs to.
                    updateFile(newPath, Constants.OSS_VIDEO);
                }

                @Override
                public void onFail() {
                    Log.i(getTag(), "压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    // An empty path still counts as the video's result, so the totals in saveData
                    // can match and the order is sent with videos set to "".
                    saveData("", Constants.OSS_VIDEO);
                }

                @Override
                public void onProgress(float percent) {
                }
            });
        }
        //上传录音
        if (audioPath.size() != 0) {
            // The recording is uploaded as recorded, without compression.
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }
    }

    /**
     * Posts one file as the multipart field "uploadFile", tagged with this activity. A non-zero
     * code shows the server message and closes the progress dialog without calling saveData, so
     * the totals never match and this commit sends no order.
     */
    private void updateFile(String path, int mode) {
        File file = new File(path);
        // File.length() is 0 for a missing file, so the log also shows when a path points nowhere.
        Log.i("okgo", "上传文件大小为：" + file.length());
        PostRequest<String> postRequest =
                HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upfile")
                        .tag(this)
                        .isMultipart(true)
                        .params("uploadFile", file);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Code 0 means success; the returned data path is what goes into the order.
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                if (upFileBean.getCode() != 0) {
                    CommonUtils.showToast(upFileBean.getMessage());
                    closeProgress();
                    return;
                }
                saveData(upFileBean.getData().getPath(), mode);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeProgress();
            }
        });
    }

    /**
     * Called once per upload result. It files the path under its kind, then compares totals: with
     * two pictures and a recording the local total is 3, so the first two calls only store paths
     * and the third sends the order.
     */
    private void saveData(String data, int mode) {
        switch (mode) {
            case Constants.OSS_PIC:
                picUrls.add(data);
                Log.i(getTag() + " image：", data);
                break;
            case Constants.OSS_SOUND:
                audioUrls.add(data);
                Log.i(getTag() + " sound：", data);
                break;
            case Constants.OSS_VIDEO:
                videoUrls.add(data);
                Log.i(getTag() + " video：", data);
                break;
        }
        if (ivBeanList.size() + videoPath.size() + audioPath.size() == picUrls.size() + videoUrls.size() + audioUrls.size()) {
            closeProgress();
            // Joins picture paths with commas, for example a, b and c become "a,b,c".
            StringBuilder url = new StringBuilder();
            if (picUrls.size() != 0) {
                for (int i = 0; i < picUrls.size(); i++) {
                    if (i == 0) {
                        url.append(picUrls.get(0));
                    } else {
                        url.append(",");
                        url.append(picUrls.get(i));
                    }
                }
                ordersAddBean.setImages(url + "");
            } else {
                ordersAddBean.setImages("");
            }
            // Only one video and one recording exist, so only element 0 of each list is used.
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
            // The trailing comma of toUserIdArray is dropped, and the same id list is sent as both
            // toUserId and toRolesId. Empty content is sent as "", and the remark is trimmed.
            PostRequest<String> request =
                    HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/dispatchAdd")
                            .tag(this)
                            .params("depId", depId)
                            .params("images", ordersAddBean.getImages())
                            .params("videos", ordersAddBean.getVideos())
                            .params("voices", ordersAddBean.getVoices())
                            .params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "")
                            .params("workTypeMode",4)
                            .params("userType", userType)
                            .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                            .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                            .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim());
            request.execute(new StrCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                    // On code 0 a RefreshBean is posted on EventBus and the screen closes.
                    // Otherwise the message is shown and the attached media stay, so a new commit
                    // uploads them again.
                    if (baseBean.getCode() == 0) {
                        CommonUtils.showToast("隐患预警提交成功");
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
     * Stops without an executor, and also when text, voice and video are all empty; pictures alone
     * do not count, so pictures with no text only show the content toast.
     */
    private void commit() {
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        if (TextUtils.isEmpty(toUserIdArray)) {
            CommonUtils.showToast("请选择执行人员");
            return;
        }
        boolean content = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());
        boolean voice = audioPath.size() == 0;
        boolean video = videoPath.size() == 0;
        if (content && voice && video) {
            CommonUtils.showToast("请填写任务内容！");
            return;
        }
        // A new bean and empty result lists make sure paths from an earlier failed attempt are not
        // counted again.
        ordersAddBean = new OrdersAddBean2();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        // Taken now, so pictures added or deleted later do not change this commit's count.
        ivBeanList = bindingView.taskMedia.ivPicker.getData();

        // With any media, the progress dialog stays up until saveData has every path or an upload
        // fails.
        if (ivBeanList.size() != 0 || videoPath.size() != 0 || audioPath.size() != 0) {
            showProgress("正在上传...");
            upLoad();
        } else {
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");
            // Same request as in saveData, with all three media strings empty.
            PostRequest<String> request =
                    HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/dispatchAdd")
                            .tag(this)
                            .params("depId", depId)
                            .params("images", ordersAddBean.getImages())
                            .params("videos", ordersAddBean.getVideos())
                            .params("voices", ordersAddBean.getVoices())
                            .params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "")
                            .params("workTypeMode",4)
                            .params("userType", userType)
                            .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                            .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                            .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim());
            request.execute(new StrCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                    if (baseBean.getCode() == 0) {
                        CommonUtils.showToast("隐患预警提交成功");
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    } else {
                        CommonUtils.showToast(baseBean.getMessage());
                    }
                }
            });
        }

    }

    @Override
    protected void onPause() {
        // Playback is stopped and the player released when the screen leaves the foreground; the
        // next tap creates a new player.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result types 0 and 2 go through image compression; 1 is a captured video and 3 a picked
        // video.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> result = Matisse.obtainPathResult(data);
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                // The picture slots are reduced by the number of files picked at once, before
                // Luban finishes compressing. A file that fails compression gives its slot back.
                picNum = picNum - result.size();
                for (String r : result) {
                    // Each file is compressed on its own. Files up to 100 KB are left as they are,
                    // gifs and empty paths are excluded from compression, and output goes to the
                    // app-specific "image" directory. Each success adds the new file to the
                    // picker.
                    Luban.with(this)
                            .load(r)
                            .ignoreBy(100)
                            .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(r).length());
                                    Log.i("Compressor", "开始压缩");
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // A failed compression gives its slot back and re-shows the
                                    // add area.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            } else if (Matisse.obtainResultType(data) == 1) {
                //拍摄视频
                videoNum--;
                // videoNum is now 0, so the picker allows no further video.
                videoPath.addAll(result);
                // For a captured video a frame is taken from the file, saved as a bitmap file and
                // shown as the thumbnail; a picked video uses the thumbnail Matisse returns
                // instead.
                String videoPhoto = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(result.get(0)));
                Glide.with(this).load(videoPhoto).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            } else if (Matisse.obtainResultType(data) == 3) {
                //选择视频
                videoNum--;
                videoPath.addAll(result);
                Glide.with(this).load(Matisse.obtainResultThumb(data)).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }

            // If anything is attached, the detail area and divider show. When both counters reach
            // 0 (three pictures and one video), the add area is hidden and the tip is shown.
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
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            // Checked entries are joined: with A (id 7) and B (id 12) checked, the label becomes
            // "A,B" and toUserIdArray "7,12,". The label is rewritten on each match, so the last
            // write holds all names.
            itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
            String pName = "";
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    pName = pName + itemList.get(i).getRealName() + ",";
                    toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                    bindingView.taskExecutor.tvExecutor.setText(pName.substring(0, pName.length() - 1));
                }
            }
        } else if (resultCode == 100) {
            bindingView.tvKs.setText(data.getStringExtra("depName"));
            // The department default is 0 when the extra is missing.
            depId = data.getIntExtra("depId", 0);
        }else if (resultCode == 3000) {
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            int userId = data.getIntExtra("Id", 0);
            // A single id replaces the list, for example id 9 gives "9,". itemList is left
            // unchanged, so the next "checkItem" extra still carries the earlier entries.
            toUserIdArray = userId+",";
        }
    }

    //检查权限
    private void requestPermissions() {
        // Asks for audio and storage access at start. A denial hides the record button, and a
        // permanent audio denial adds a second toast; granting needs no further action.
        if (!AndPermission.hasPermissions(this, "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(permissions -> {

                    })
                    .onDenied(permissions -> {
                        CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), "android.permission.RECORD_AUDIO")) {
                            CommonUtils.showToast("无法获取录音权限，请手动开启");
                        }
                    })
                    .start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent messageSelectEvent) {
        if (messageSelectEvent.getTag().equals("RepairTaskPendingActivity")) {
            userType = messageSelectEvent.getValue();
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(messageSelectEvent.getList());
            String pName = "";
            if (userType == 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        pName = pName + itemList.get(i).getRealName() + ",";
                        toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(pName.substring(0, pName.length() - 1));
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
        // Matches the registration in onCreate so the bus stops delivering events to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
