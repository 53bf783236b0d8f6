/*
 * Builds and submits a cleaning dispatch order from one form: department, text, an optional voice
 * recording, up to three pictures and one video, an executor choice and a remark. commit validates
 * the form and either posts the order at once or starts upLoad. upLoad sends each local file
 * through updateFile (the video is compressed first), and every returned path reaches saveData,
 * which posts the order once all paths are back. The picNum and videoNum counters hold the
 * remaining media slots and drive the media panel's visibility; toUserIdArray holds the chosen
 * executor ids and is set by onActivityResult or onLinear. EventBus registration in onCreate is
 * paired with unregistration in onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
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
 * Holds the media and executor state for one order form. The URL lists and ordersAddBean are reset
 * by commit before each submission, while the local path lists change only through the user's add,
 * record and delete actions.
 */
public class CleaningDispatcherAddActivity extends BaseActivity<ActivityCleaningDispatcherBinding> {
    /**
     * 图片集合
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * 音频本地路径
     */
    private List<String> audioPath = new ArrayList<>();
    /**
     * 视频本地路径
     */
    private List<String> videoPath = new ArrayList<>();
    /**
     * 上传到服务器的图片url集合
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * 上传到服务器的音频url集合
     */
    private List<String> audioUrls = new ArrayList<>();
    /**
     * 上传到服务器的视频url集合
     */
    private List<String> videoUrls = new ArrayList<>();
    /**
     * Created fresh on each play tap and released before the next play, on delete and in onPause;
     * null until the first play and after delete or pause.
     */
    MediaPlayer mediaPlayer;
    /**
     * Replaced in commit; it only carries the joined image, video and voice strings into the order
     * post.
     */
    private OrdersAddBean2 ordersAddBean;
    /**
     * Department id sent with the order; it starts from the saved setting (0 if absent) and is
     * replaced by the department picker's result.
     */
    private int depId;
    /**
     * Executor entries from the pickers, passed back to them as checkItem. Only entries with
     * isCheck set add ids, except in onLinear's non-zero userType path, which takes the first
     * entry.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    /**
     * Defaults to 0 and is changed only by onLinear; it is sent unchanged as userType with the
     * order.
     */
    private int userType;
    /**
     * Executor ids, each followed by a comma: ids 12 and 15 give "12,15,". The order post cuts off
     * the last character, so a non-empty value must end in a comma. commit refuses an empty value.
     */
    private String toUserIdArray = "";
    /**
     * Remaining picture slots out of 3: lowered when pictures are picked, raised on delete or
     * failed compression. Together with videoNum it decides the panel state: 3 and 1 means empty
     * and 0 and 0 means full.
     */
    private int picNum = 3;
    /**
     * Remaining video slots, 1 or 0; lowered when a video is picked and raised when it is deleted.
     */
    private int videoNum = 1;
    private int twoDispatchOff;  //是否开启二次派发
    private int isTwoDispatch; //2、单人
    /**
     * Read from the orgSendOrder2 setting; 1 selects the single-result executor picker.
     */
    private int isMore;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_dispatcher);
        // Registration must come before any selection event can arrive; onLinear receives events
        // only while registered.
        EventBus.getDefault().register(this);// 注册EventBus
        setTitle("保洁");

        bindingView.tvKs.setText(SPUtils.getString("deptName", ""));
        depId = SPUtils.getInt("deptOrgId", 0);//默认选择科室id

        //请求权限
        requestPermissions();

        //初始化UI和点击事件
        init();
        /**
         * 二次派发相关配置
         */
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        // These settings can be read after init because the executor click handler consults them
        // only when tapped, not when it is attached.
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder2", -1);
    }

    private void init() {

        // Request 100 opens the department picker; its answer is handled in onActivityResult under
        // resultCode 100.
        bindingView.tvKs.setOnClickListener(view -> {
            Intent intentAddress = new Intent(this, EscortDepSelectActivity.class);
            startActivityForResult(intentAddress, 100);
        });

        //绑定Scrollview
        bindingView.scroll.setScrollable(true);
        //录音按钮
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (duration, file, i) -> {
            // Only the value 12345 counts as a finished recording; any other value shows the
            // under-one-second toast and leaves the recorder button visible. A new recording
            // replaces the old path, so audioPath holds at most one entry.
            if (i == 12345) {
                //保存录音路径
                audioPath.clear();
                audioPath.add(file);
                //同时显示音频播放按钮和删除按钮
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                //显示录音的时长
                if (duration >= 10000) {
                    // Integer division drops the fraction at 10 seconds or more: 12500 ms shows as
                    // 12″.
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "\u2033");
                } else {
                    // Below 10 seconds one decimal is kept: 4370 ms gives 4.37, shown as 4.4″.
                    DecimalFormat numberInstance = new DecimalFormat("0.0");
                    String format = numberInstance.format(duration / 1000d);
                    bindingView.taskContent.tvPlayer.setText(format + "\u2033");
                }
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });

        //音频按钮
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //播放音频
                if (mediaPlayer != null) {
                    // Releasing the old player first means each tap restarts playback from the
                    // beginning instead of leaving a second player running.
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    // Index 0 exists here because the player row is made visible only after a
                    // recording path is stored, and it is hidden again whenever that list is
                    // cleared.
                    mediaPlayer.setDataSource(audioPath.get(0));
                    mediaPlayer.prepare();
                    mediaPlayer.start();//开始播放
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // Restores the play icon when playback ends, undoing the stop icon set just
                    // above.
                    mediaPlayer.setOnCompletionListener(mp -> bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_play));

                } catch (IOException e) {
                    e.printStackTrace();
                    CommonUtils.showToast("录音播放失败");
                }
            }
        });

        //删除录音文件
        bindingView.taskContent.btnDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //停止播放
                if (mediaPlayer != null) {
                    // A playing player is stopped before release; either way the field is nulled
                    // so the next play tap builds a new one.
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    } else {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                //先删除文件，再改变布局
                if (audioPath.size() != 0) {
                    // The recorded file is removed from disk before the path is dropped, so a
                    // deleted recording leaves no file behind.
                    File file = new File(audioPath.get(0));
                    if (file.exists()) {
                        file.delete();
                    }
                }
                audioPath.clear();
                bindingView.taskContent.flPlayer.setVisibility(View.GONE);
                //显示录音按钮
                bindingView.taskContent.btnRecorder.setVisibility(View.VISIBLE);
            }
        });

        //图片
        List<String> picList = new ArrayList<>();
        //是选择图片  点击拖动排序控件中图片
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int position, int index) {
                // picList is rebuilt from the picker's current data on every tap, so the preview
                // reflects deletions and reordering; index selects the tapped image.
                List<IVBean> data = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                PhotoImageActivity.start(CleaningDispatcherAddActivity.this, index, picList);
            }

            @Override
            public void delOnclickListener(int position, int index) {
                // Example: with three pictures picNum is 0; deleting one gives 1, which hides the
                // full tip and shows the add row again. Once the last picture is gone and no video
                // is present (3 and 1), the whole detail panel is hidden.
                picNum++;//少去一张图片，最大值加一
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if (videoNum == 1 && picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }

            @Override
            public void addOnclickListener(int position) {

            }
        });

        bindingView.taskMedia.ivPicker.show();

        //视频播放
        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intentVideo = new Intent(CleaningDispatcherAddActivity.this, VideoActivity.class);
                // Index 0 exists because the video frame becomes visible only after a video path
                // is added and is hidden when the list is cleared.
                intentVideo.putExtra("videoUrl", videoPath.get(0));
                startActivity(intentVideo);
            }
        });

        //视频删除
        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.taskMedia.flVideo.setVisibility(View.GONE);
                videoPath.clear();
                // Gives back the single video slot; the visibility steps below mirror the picture
                // delete handler.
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

        //添加多媒体文件
        bindingView.taskMedia.btnAdd.setOnClickListener(view -> {
            // If camera and recording permissions are already held, the picker opens at once.
            // Otherwise camera permission is requested, and the picker opens when it is granted.
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                // The current remaining counts are passed, so after two pictures the picker allows
                // at most one more.
                getMedia(picNum, videoNum);
            } else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            getMedia(picNum, videoNum);
                        })
                        .onDenied(permissions -> {
                            // 拒绝授权做额外的处理。
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });

        //选择执行人
        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checked before any picker opens, because the picker screens receive the
                // organisation id from saved settings and the selection is later sent to the
                // server.
                if (!ValidUtil.isNetworkReady(CleaningDispatcherAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                // twoDispatchOff, isTwoDispatch and isMore come from saved settings and default to -1 when absent, so
                // a missing setting takes the non-second-dispatch route. isMore == 1 opens the
                // single-result picker (request 3000); otherwise the list picker (request 200) is
                // used.
                if (twoDispatchOff == 1) {//开启二次派发
                    if (isTwoDispatch == 2) {//单人
                        if (isMore == 1) {
                            // Request 3000 expects one executor back as Name and Id extras,
                            // handled under resultCode 3000.
                            Intent personnelIntent = new Intent(CleaningDispatcherAddActivity.this, ExecutivePersonnelActivity1.class);
                            personnelIntent.putExtra("checkItem", (Serializable) itemList);
                            personnelIntent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            personnelIntent.putExtra("modeId", 2);
                            startActivityForResult(personnelIntent, 3000);
                        } else {
                            // Request 200 expects the full checked list back as the itemList
                            // extra, handled under resultCode 200.
                            Intent personnelIntent = new Intent(CleaningDispatcherAddActivity.this, ExecutivePersonnelActivity.class);
                            personnelIntent.putExtra("checkItem", (Serializable) itemList);
                            personnelIntent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            personnelIntent.putExtra("modeId", 2);
                            startActivityForResult(personnelIntent, 200);
                        }
                    } else {//多人
                        // Started without a result request, so this picker returns nothing to
                        // onActivityResult.
                        Intent personnelIntent = new Intent(CleaningDispatcherAddActivity.this, NewExecutivePersonnelActivity.class);
                        personnelIntent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        personnelIntent.putExtra("modeId", 2);
                        startActivity(personnelIntent);
                    }
                } else {
                    if (isMore == 1) {
                        Intent personnelIntent = new Intent(CleaningDispatcherAddActivity.this, ExecutivePersonnelActivity1.class);
                        personnelIntent.putExtra("checkItem", (Serializable) itemList);
                        personnelIntent.putExtra("orgId", SPUtils.getInt("orgId", 0));//机构id
                        personnelIntent.putExtra("modeId", 2);//2是保洁
                        startActivityForResult(personnelIntent, 3000);
                    } else {
                        Intent personnelIntent = new Intent(CleaningDispatcherAddActivity.this, ExecutivePersonnelActivity.class);
                        personnelIntent.putExtra("checkItem", (Serializable) itemList);
                        personnelIntent.putExtra("orgId", SPUtils.getInt("orgId", 0));//机构id
                        personnelIntent.putExtra("modeId", 2);//2是保洁
                        startActivityForResult(personnelIntent, 200);
                    }
                }
            }
        });

        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(CleaningDispatcherAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                commit();
            }
        });

    }

    /**
     * The limits passed in are the remaining slots, so the picker cannot go past 3 pictures and 1
     * video in total. The provider authority must
     * match the app's FileProvider for captured files.
     */
    private void getMedia(int picNum, int videoNum) {
        // All media types are offered with in-app capture. Captured files are shared through the
        // package's provider authority.
        Matisse.from(this)
                .choose(MimeType.ofAll(), true)
                .countable(true)//设置是否显示数目
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectablePerMediaType(picNum, videoNum)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    private void upLoad() {
        // Each picture is uploaded from the path the picker holds; uploads run concurrently and
        // report back through saveData one by one.
        if (ivBeanList.size() != 0) {
            for (int i = 0; i < ivBeanList.size(); i++) {
                updateFile(ivBeanList.get(i).getUrl(), Constants.OSS_PIC);
            }
        }
        //一次最多添加一个视频，只压缩第一个
        if (videoPath.size() != 0) {
            String desPath = videoPath.get(0);
            // The file name joins the build time and the current time in milliseconds, so each
            // compression writes a new file under the app's video directory.
            String path = getExternalFilesDir("video").getPath() + File.separator + Build.TIME + System.currentTimeMillis() + ".mp4";
            VideoCompress.compressVideoMedium(desPath, path, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.i(getTag(), "开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    Log.i(getTag(), "压缩视频成功");
                    //上传视频
                    updateFile(path, Constants.OSS_VIDEO);
                }

                @Override
                public void onFail() {
                    Log.i(getTag(), "压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    // With the empty path counted, the order is still posted, and its videos value
                    // ends up empty.
                    saveData("", Constants.OSS_VIDEO);
                }

                @Override
                public void onProgress(float percent) {
                }
            });
        }
        if (audioPath.size() != 0) {
            // The recording is uploaded without compression; only its first entry is used.
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }
    }

    /**
     * 上传文件
     *
     * @param url  本地文件路径
     * @param type 上传文件区别(图片、视频、音频)
     */
    private void updateFile(String url, int type) {
        // The local path is wrapped as a File and sent as the multipart field uploadFile; the
        // request is tagged with this activity.
        File file = new File(url);
        Log.i("okgo", "上传文件大小为：" + file.length());
        PostRequest<String> doPost = HttpUtil.getInstance().doPost("http://dispatch.example/api/v1/Upload/upfile").tag(this);
        doPost.isMultipart(true);
        doPost.params("uploadFile", file);

        doPost.execute(new StrCallback(CleaningDispatcherAddActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                // On code 0 the server-side path goes to saveData under the same type, so it lands
                // in the matching URL list.
                if (upFileBean.getCode() == 0) {
                    saveData(upFileBean.getData().getPath(), type);
                } else {
                    CommonUtils.showToast(upFileBean.getMessage());
                    // No URL is added after closing the progress dialog, so this submission never
                    // completes. A new commit clears all three URL lists and uploads everything
                    // again.
                    closeProgress();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A transport failure ends the same way: progress closed, no URL added, order not
                // sent.
                closeProgress();
            }
        });
    }

    /**
     * 填充集合数据，提交到服务器
     */
    private void saveData(String path, int type) {
        // The type picks the target list; a type matching none of the three cases adds nothing.
        switch (type) {
            case Constants.OSS_PIC:
                picUrls.add(path);
                Log.i(getTag() + " image：", path);
                break;
            case Constants.OSS_SOUND:
                audioUrls.add(path);
                Log.i(getTag() + " sound：", path);
                break;
            case Constants.OSS_VIDEO:
                videoUrls.add(path);
                Log.i(getTag() + " video：", path);
                break;
        }
        // Uploads finish in any order, so the order is sent only when every local image, video and
        // audio file has returned a URL. An upload with a nonzero code adds no URL here, so the
        // counts never match and the order is not sent. A failed video compression adds "".
        if ((ivBeanList.size() + videoPath.size() + audioPath.size()) == (picUrls.size() + videoUrls.size() + audioUrls.size())) {
            // The progress dialog is closed before the order post, which runs without its own
            // dialog.
            closeProgress();
            StringBuilder stringBuffer = new StringBuilder();
            // Paths are joined in the order uploads finished, not picker order: "a.jpg" then
            // "b.jpg" gives "a.jpg,b.jpg".
            if (picUrls.size() != 0) {
                for (int i = 0; i < picUrls.size(); i++) {
                    if (i == 0) {
                        stringBuffer.append(picUrls.get(0));
                    } else {
                        stringBuffer.append(",").append(picUrls.get(i));
                    }
                }
                ordersAddBean.setImages(stringBuffer + "");
            } else {
                ordersAddBean.setImages("");
            }
            if (videoUrls.size() != 0) {
                // Only the first video and voice URL are sent, matching the one-video and
                // one-recording limits.
                ordersAddBean.setVideos(videoUrls.get(0));
            } else {
                ordersAddBean.setVideos("");
            }
            if (audioUrls.size() != 0) {
                ordersAddBean.setVoices(audioUrls.get(0));
            } else {
                ordersAddBean.setVoices("");
            }
            // This request repeats the one in commit's no-media branch; both must change together.
            // The trailing comma is cut, so "12,15," is sent as "12,15", and the same string is
            // used for toUserId and toRolesId.
            PostRequest<String> saveMediaDataPost = HttpUtil.getInstance()
                    .doPost("http://dispatch.example/api/v1/orders/dispatchAdd").tag(this)
                    .params("depId", depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "")
                    .params("workTypeMode", 2)//workTypeMode 2 保洁
                    .params("userType", userType)
                    .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))//指派到
                    .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                    .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim());
            saveMediaDataPost.execute(new StrCallback(CleaningDispatcherAddActivity.this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                    // On success the list screens are told to refresh via RefreshBean and the form
                    // closes. On any other code the message is shown and the form stays open for
                    // another try.
                    if (baseBean.getCode() == 0) {
                        CommonUtils.showToast("保洁提交成功");
                        EventBus.getDefault().post(new RefreshBean());//告知刷新列表
                        finish();
                    } else {
                        CommonUtils.showToast(baseBean.getMessage());
                    }
                }
            });
        }
    }

    private void commit() {
        // Checks run in this order: network, executor chosen, then some content.
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        if (TextUtils.isEmpty(toUserIdArray)) {
            CommonUtils.showToast("请选择执行人员");
            return;
        }
        // Text, a recording or a video satisfies the content rule; pictures alone do not.
        boolean contentAudio = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());
        boolean playAudio = audioPath.size() == 0;
        boolean playVideo = videoPath.size() == 0;
        if (contentAudio && playAudio && playVideo) {
            CommonUtils.showToast("请填写任务内容！");
            return;
        }
        // A new bean and empty URL lists stop paths from an earlier failed attempt from being
        // counted again in saveData.
        ordersAddBean = new OrdersAddBean2();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        // ivBeanList is taken from the picker here; saveData compares its size against the
        // returned URLs.
        ivBeanList = bindingView.taskMedia.ivPicker.getData();
        // With no media there is nothing to upload, so the order is posted directly with empty
        // media fields.
        if (ivBeanList.size() == 0 && videoPath.size() == 0 && audioPath.size() == 0) {
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");
            PostRequest<String> saveMediaDataPost = HttpUtil.getInstance()
                    .doPost("http://dispatch.example/api/v1/orders/dispatchAdd").tag(this)
                    .params("depId", depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "")
                    .params("workTypeMode", 2)//workTypeMode 2 保洁
                    .params("userType", userType)
                    .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))//指派到
                    .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                    .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim());
            saveMediaDataPost.execute(new StrCallback(CleaningDispatcherAddActivity.this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                    if (baseBean.getCode() == 0) {
                        CommonUtils.showToast("保洁提交成功");
                        EventBus.getDefault().post(new RefreshBean());//告知刷新列表
                        finish();
                    } else {
                        CommonUtils.showToast(baseBean.getMessage());
                    }
                }
            });
        } else {
            // The dialog stays up until saveData posts the order or an upload fails.
            showProgress("正在上传...");
            upLoad();
        }
    }

    @Override
    protected void onPause() {
        // Playback stops when the screen leaves the foreground; the next play tap creates a fresh
        // player.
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
        // The media branch requires both the request code and RESULT_OK. The later branches test
        // only resultCode, so the picker screens must finish with 200, 100 or 3000 as their result
        // code.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> path = Matisse.obtainPathResult(data);
            // Result types 0 and 2 follow the picture path; 1 and 3 follow the video path and
            // differ only in where the thumbnail comes from.
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                //压缩图片后添加到图片控件
                picNum -= path.size();
                for (String p : path) {
                    // Each picture is compressed on its own into the app's image directory. Empty
                    // paths and .gif files are filtered out of compression, and files of 100 KB or
                    // less are left as they are.
                    Luban.with(this)
                            .load(p)
                            .ignoreBy(100)
                            .filter(s -> !TextUtils.isEmpty(s) && !s.toLowerCase().endsWith(".gif"))
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(p).length());
                                    Log.i("Compressor", "开始压缩");
                                    // The dialog is shown per file and dismissed on each success
                                    // or error, so with several files it can close before all have
                                    // finished.
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // The picker receives the compressed file's path, so uploads
                                    // later send the compressed copies.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // The failed file's slot is returned, and the add row is shown
                                    // again because at least one slot is now free.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            } else if (Matisse.obtainResultType(data) == 1) {
                videoNum--;
                videoPath.addAll(path);
                // A thumbnail is taken from the first picked video, saved as a file, and loaded
                // into the video preview.
                Bitmap photo = MatisseFileUtil.getVideoPhoto(path.get(0));
                String url = MatisseFileUtil.saveBitmap(photo);
                Glide.with(this).load(url).into(bindingView.taskMedia.ivVideo);
                //显示添加的视频
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            } else if (Matisse.obtainResultType(data) == 3) {
                videoNum--;
                videoPath.addAll(path);
                // For this result type the thumbnail bitmap arrives with the result and is loaded
                // directly.
                Bitmap videoPhoto = Matisse.obtainResultThumb(data);
                Glide.with(this).load(videoPhoto).into(bindingView.taskMedia.ivVideo);
                //显示添加的视频
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }
            // The panel opens as soon as any media exists. Example: three pictures give 0 and 1,
            // so details show and the add row stays. Only 0 and 0 hides the add row and shows the
            // full tip.
            if (!(videoNum == 1 && picNum == 3)) {
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskMedia.llDetail.setVisibility(View.VISIBLE);
                if (videoNum == 0 && picNum == 0) {
                    bindingView.taskMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        } else if (resultCode == 200) {
            // The label, itemList and ids are all reset first, so a new selection replaces the old
            // one instead of adding to it.
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            // The extra is cast to the entry list without a check; it must hold
            // ExecutivePersonnelBean.DataBean items.
            itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
            String name = "";
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    name = name + itemList.get(i).getRealName() + ",";
                    toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                    // The label is rewritten on each checked entry, so it ends as all names
                    // without the trailing comma: "Li,Wang," shows as "Li,Wang".
                    bindingView.taskExecutor.tvExecutor.setText(name.substring(0, name.length() - 1));
                }
            }
            Log.d("toUserIdArray", toUserIdArray);
        } else if (resultCode == 100) {
            bindingView.tvKs.setText(data.getStringExtra("depName"));
            // The department id falls back to 0 when the result has no depId extra.
            depId = data.getIntExtra("depId", 0);
        } else if (resultCode == 3000) {
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            int userId = data.getIntExtra("Id", 0);
            // The single id gets the same trailing comma as list results, so the order post's
            // substring gives back just the id.
            toUserIdArray = userId + ",";
        }
    }

    //请求录音和存储权限
    private void requestPermissions() {
        // Recording and storage access are asked for on start. On denial the recorder button is
        // hidden, and the other media paths are unaffected.
        String[] permissions = new String[3];
        permissions[0] = Manifest.permission.RECORD_AUDIO;
        permissions[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
        permissions[2] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (!AndPermission.hasPermissions(this, permissions)) {
            AndPermission.with(this).runtime().permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions1 -> {
                    })
                    .onDenied(permissions1 -> {
                        CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                        // 拒绝授权做额外的处理。
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
                            CommonUtils.showToast("无法获取录音权限，请手动开启");
                        }
                    }).start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent messageSelectEvent) {
        // Only events tagged RepairTaskPendingActivity change the form; all other tags are
        // ignored.
        if (messageSelectEvent.getTag().equals("RepairTaskPendingActivity")) {
            userType = messageSelectEvent.getValue();
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(messageSelectEvent.getList());
            String name = "";
            // With userType 0 every checked entry adds its name and id, as in the resultCode 200
            // branch; any other value takes only the first entry, checked or not.
            if (userType == 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        name = name + itemList.get(i).getRealName() + ",";
                        toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(name.substring(0, name.length() - 1));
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
        // Unregistering here ends onLinear delivery for this screen.
        EventBus.getDefault().unregister(this);
    }

}
