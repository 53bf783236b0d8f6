/*
 * Screen for creating a cleaning task: the user picks a department, types text, records at most
 * one voice clip and attaches up to three images and one video, then submits. On submit, commit
 * either posts the order at once or, when media is attached, starts one upload per file through
 * upLoad and updateFile. Each upload result lands in saveData, which collects the returned server
 * paths and posts the order once the number of returned paths equals the number of local files.
 * commit must reset the URL lists and create ordersAddBean before upLoad runs, because saveData
 * appends to those lists and writes into that bean.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Checkable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCleaningAddBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.IsSpontaneousBean;
import com.renrerex.gyndsupport.module.model.bean.OrdersAddBean;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Describe: 新增保洁
 */
public class CleaningAddActivity extends BaseActivity<ActivityCleaningAddBinding> {
    /**
     * Read from the launching intent, defaulting to 0, and sent unchanged as the workTypeMode
     * parameter of the order.
     */
    private int roleType;
    /**
     * Starts as the department id stored in SPUtils and is replaced when a department is chosen in
     * EscortDepSelectActivity.
     */
    private int depId;
    /**
     * 3 while the self checkbox is checked and 0 otherwise; sent as the sourceType order
     * parameter.
     */
    private int sourceType;
    /**
     * Snapshot of the picker's images taken in commit; its size is one term of the
     * upload-completion count in saveData.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();// 申请的图片列表
    /**
     * Holds at most one local recording path, because each kept recording clears the list before
     * adding.
     */
    private List<String> audioPath = new ArrayList<>();
    /**
     * Local paths of the chosen video; commit, upLoad and the video tap handler read only the
     * first entry.
     */
    private List<String> videoPath = new ArrayList<>();
    /**
     * Server paths returned by uploads, filled by saveData and cleared by commit before each
     * submission.
     */
    private List<String> picUrls = new ArrayList<>();
    private List<String> audioUrls = new ArrayList<>();
    private List<String> videoUrls = new ArrayList<>();
    /**
     * Created fresh in commit and filled with the joined media paths just before the order request
     * is built.
     */
    private OrdersAddBean ordersAddBean;
    // 图片、视频最大选择数
    private int picNum = 3;
    /**
     * Remaining video slots, 1 when none is chosen; decremented on selection and incremented on
     * delete, and together with picNum == 3 it marks the empty state.
     */
    private int videoNum = 1;
    /**
     * The single active player; it is released before a new one is created, on clip delete and in
     * onPause, so at most one playback runs.
     */
    MediaPlayer mediaPlayer;
    int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The stored department name and id are shown before init wires the handlers, and getData
        // then decides whether the self-initiated checkbox becomes visible.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_add);
        setTitle("保洁");
        roleType = getIntent().getIntExtra("roleType", 0);
        bindingView.tvKs.setText(SPUtils.getString("deptName", ""));
        depId = SPUtils.getInt("deptOrgId", 0);
        requestPermissions();
        init();
        getData();
    }

    private void init() {
        // Request code 100 opens the department picker; the chosen name and id come back through
        // onActivityResult.
        bindingView.tvKs.setOnClickListener(v -> {
            startActivityForResult(new Intent(CleaningAddActivity.this, EscortDepSelectActivity.class), 100);
        });
        bindingView.taskSelf.cbSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A view that is not Checkable falls back to its clickable flag, so the checkbox
                // state alone decides between sourceType 3 and 0.
                boolean isCheck = v instanceof Checkable ? ((Checkable) v).isChecked() : v.isClickable();
                if (isCheck) {
                    sourceType = 3;
                } else {
                    sourceType = 0;
                }
            }
        });
        bindingView.scroll.setScrollable(true);

        // The scroll view is handed to the recorder button along with the callback that receives
        // the recording length, file path and a result code.
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (seconds, filePath, code) -> {
            // Only code 12345 keeps the recording: the old path is replaced and the recorder
            // button is swapped for the playback row. Any other code shows the too-short toast and
            // keeps nothing.
            if (code == 12345) {
                audioPath.clear();
                audioPath.add(filePath);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // The value is divided by 1000f, so it is treated as milliseconds; 2500 is shown
                // as 2.5″.
                bindingView.taskContent.tvPlayer.setText((seconds / 1000f) + "″");
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Releasing the previous player first stops a second tap from running two
                // playbacks over each other.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    // audioPath.get(0) throws if no recording has been kept. prepare() loads the
                    // file synchronously before start(), and the completion listener restores the
                    // play icon.
                    mediaPlayer.setDataSource(audioPath.get(0));
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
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
                // Stops playback if it is running and releases the player so onPause and later
                // taps see null.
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
                // Removes the recorded file from storage before the path is dropped, then the
                // views return to the recorder button.
                if (audioPath.size() != 0) {
                    File f = new File(audioPath.get(0));
                    if (f.exists()) {
                        f.delete();
                    }
                }
                audioPath.clear();
                bindingView.taskContent.flPlayer.setVisibility(View.GONE);
                bindingView.taskContent.btnRecorder.setVisibility(View.VISIBLE);
            }
        });
        // Reused by every tap on a picker image; it is cleared and rebuilt from the picker's
        // current data each time.
        List<String> picList = new ArrayList<>();
        //图片选择器监听加载
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int leftNum) {

            }

            @Override
            public void delOnclickListener(int position, int leftNum) {
                // A deleted image gives its slot back. When the counters are back to 3 images and
                // 1 video, nothing is attached, so the detail area and its divider are hidden.
                picNum++;
                //隐藏提示语
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                //显示图片列表
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                // 当显示条目，和方框之间显示线条
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if (videoNum == 1 && picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }

            @Override
            public void picOnclickListener(int leftNum, int index) {
                //九宫格图查看
                List<IVBean> picListNowHttp = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < picListNowHttp.size(); i++) {
                    picList.add(picListNowHttp.get(i).getUrl());
                }
                PhotoImageActivity.start(CleaningAddActivity.this, index, picList);
            }
        });
        bindingView.taskMedia.ivPicker.show();
        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CleaningAddActivity.this, VideoActivity.class);
                // Plays the first chosen video path; this frame is only made visible after a video
                // is added in onActivityResult.
                intent.putExtra("videoUrl", videoPath.get(0));
                startActivity(intent);
            }
        });
        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Hides the video frame, clears the path and returns the video slot; the same
                // empty-state check as for images then hides the detail area when nothing is left.
                bindingView.taskMedia.flVideo.setVisibility(View.GONE);
                videoPath.clear();
                videoNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                //显示图片列表
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                // 当显示条目，和方框之间显示线条
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if (videoNum == 1 && picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        });
        //添加图片
        bindingView.taskMedia.btnAdd.setOnClickListener(v -> {
            // Opens the media picker with the current remaining slot counts. When the permissions
            // are missing, the picker opens only after a runtime grant, and a permanent denial
            // shows a toast asking for manual enabling.
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum, videoNum);
            } else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            // 权限获取成功的回调。
                            getMedia(picNum, videoNum);
                        })
                        .onDenied(permissions -> {
                            // 权限获取失败的回调。
                            // 这些权限被用户总是拒绝。
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                            }
                        }).start();
            }
        });
        bindingView.btnCall.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                call();
            }
        });
        // 提交任务
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The network is checked here and again inside commit before any validation or
                // upload starts.
                boolean isNet = ValidUtil.isNetworkReady(CleaningAddActivity.this);
                if (!isNet) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                commit();
            }
        });
    }

    private void getData() {
        // Asks the server whether the current role may create tasks on its own. Only a response
        // with code 0 and data 1 reveals the self checkbox; otherwise it keeps its layout
        // visibility and sourceType stays 0.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://service.example/api/v1/User/isSpontaneous").tag(this);
        postRequest.params("WorkTypeMode", 2);
        postRequest.params("rolesId", SPUtils.getInt("rolesId", 0));
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                IsSpontaneousBean result = new Gson().fromJson(response.body(), IsSpontaneousBean.class);
                if (result.getCode() != 0) {
                    CommonUtils.showToast(result.getMessage());
                } else {
                    if (result.getData() == 1) {
                        bindingView.taskSelf.llSelf.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void getMedia(int maxPicNum, int maxVideoNum) {
        // Opens the picker for all media types with the camera enabled. maxSelectablePerMediaType
        // takes picNum and videoNum, so only the free slots can be filled. The result returns to
        // onActivityResult under MEDIA_REQUEST_CODE.
        Matisse.from(this)
                .choose(MimeType.ofAll(), true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectablePerMediaType(maxPicNum, maxVideoNum)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    //批量上传文件，分类型上传
    private void upLoad() {
        // All uploads start together and finish in any order; each success reports to saveData,
        // which counts completions rather than relying on order. Images are sent as stored, since
        // they were compressed when chosen.
        if (ivBeanList.size() != 0) {
            for (int i = 0; i < ivBeanList.size(); i++) {
                //获取路径上传
                updateFile(ivBeanList.get(i).getUrl(), Constants.OSS_PIC);
            }
        }
        if (videoPath.size() != 0) {
            String oldPath = videoPath.get(0);
            // Build.TIME plus the current millisecond gives each compressed copy a distinct name
            // in the app's video directory.
            String targetPath = getExternalFilesDir("video").getPath() + File.separator + Build.TIME + System.currentTimeMillis() + ".mp4";
            // Only the first video is compressed and uploaded.
            VideoCompress.compressVideoMedium(oldPath, targetPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.i(getTag(), "开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    Log.i(getTag(), "压缩视频成功");
                    // The compressed copy is uploaded, not the original file.
                    updateFile(targetPath, Constants.OSS_VIDEO);
                }

                @Override
                public void onFail() {
                    Log.i(getTag(), "压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    // Recording an empty path still counts the video as finished, so the totals in
                    // saveData can match and the order is sent. The empty string becomes the first
                    // entry of videoUrls and is posted as the videos value.
                    saveData("", Constants.OSS_VIDEO);
                }

                @Override
                public void onProgress(float percent) {

                }
            });
        }
        if (audioPath.size() != 0) {
            //获取路径上传
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }
    }

    private void updateFile(String newPath, final int type) {
        // Sends one file as the multipart field uploadFile. A non-zero response code or a network
        // error only closes the progress dialog without calling saveData, so the completion count
        // is never reached and no order is posted for that attempt.
        File file = new File(newPath);
        Log.i("okgo", "上传文件大小为：" + file.length());
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://service.example/api/v1/Upload/upfile").tag(this);
        request.isMultipart(true);
        request.params("uploadFile", file);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean result = new Gson().fromJson(response.body(), UpFileBean.class);
                if (result.getCode() != 0) {
                    CommonUtils.showToast(result.getMessage());
                    closeProgress();
                } else {
                    // The server path from the response is handed to saveData along with the media
                    // type that was passed in.
                    saveData(result.getData().getPath(), type);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeProgress();
            }
        });
    }

    //保存文件上传结果
    private void saveData(String path, int type) {
        //保存到已上传列表
        switch (type) {
            // The type decides which result list grows; a type matching no case adds nothing but
            // still runs the completion check below.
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
        //判断全部文件是否上传完成
        if ((ivBeanList.size() + videoPath.size() + audioPath.size() == picUrls.size() + videoUrls.size()
                + audioUrls.size())) {
            //所有文件上传完成后提交任务
            closeProgress();
            // Example: 2 images and 1 recording make a local total of 3. The first two callbacks
            // give 1 and 2 and do nothing; the third gives 3 and posts the order.
            StringBuilder strPic = new StringBuilder();
            if (picUrls.size() != 0) {
                // Joins the image paths with commas and no trailing separator, so paths a and b
                // become "a,b".
                for (int i = 0; i < picUrls.size(); i++) {
                    if (i == 0) {
                        strPic.append(picUrls.get(0));
                    } else {
                        strPic.append(",").append(picUrls.get(i));
                    }
                }
                ordersAddBean.setImages("" + strPic);
            } else {
                ordersAddBean.setImages("");
            }
            if (videoUrls.size() != 0) {
                // Only the first video and the first voice path are sent; an empty list sends an
                // empty string.
                ordersAddBean.setVideos(videoUrls.get(0));
            } else {
                ordersAddBean.setVideos("");
            }
            if (audioUrls.size() != 0) {
                ordersAddBean.setVoices(audioUrls.get(0));
            } else {
                ordersAddBean.setVoices("");
            }
            // Same parameters as the media-free branch of commit, with the content field sending
            // an empty string when the text box is empty.
            PostRequest<String> request = HttpUtil.getInstance().doPost("http://service.example/api/v1/orders/add").tag(this);
            request.params("depId", depId);
            request.params("images", ordersAddBean.getImages());
            request.params("videos", ordersAddBean.getVideos());
            request.params("voices", ordersAddBean.getVoices());
            request.params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "");
            request.params("workTypeMode", roleType);
            request.params("sourceType", sourceType);
            request.execute(new StrCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean result = new Gson().fromJson(response.body(), BaseBean.class);
                    // Code 0 shows success, posts a RefreshBean on the default EventBus and closes
                    // the screen; any other code only shows the server message, so the user can
                    // submit again.
                    if (result.getCode() == 0) {
                        CommonUtils.showToast("保洁提交成功");
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    } else {
                        CommonUtils.showToast(result.getMessage());
                    }
                }
            });
        }
    }

    /*提交任务*/
    private void commit() {
        boolean isNet = ValidUtil.isNetworkReady(this);
        if (!isNet) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        // Text, a recording or a video is required; images alone are not enough. With an empty
        // text box and only images attached, the toast is shown and nothing is sent.
        boolean isInputEmpty = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());
        boolean isAudioEmpty = audioPath.size() == 0;
        boolean isVideoEmpty = videoPath.size() == 0;
        if (isInputEmpty && isAudioEmpty && isVideoEmpty) {
            CommonUtils.showToast("请填写任务内容！");
            return;
        }
        // Clearing the URL lists and creating a new bean here keeps a repeated submission from
        // counting uploads of an earlier attempt.
        ordersAddBean = new OrdersAddBean();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        //获取图片路径bean
        ivBeanList = bindingView.taskMedia.ivPicker.getData();
        //有选择图片，语音，视频
        if (ivBeanList.size() != 0 || videoPath.size() != 0 || audioPath.size() != 0) {
            // With any media, the order request is built later in saveData, after the last upload
            // reports back.
            showProgress("正在上传...");
            //有选择图片，语音或视频 都需要上传
            upLoad();
            return;
        } else {
            // Without media, the order is posted at once with empty images, videos and voices
            // values.
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");

            PostRequest<String> request = HttpUtil.getInstance().doPost("http://service.example/api/v1/orders/add").tag(this);
            request.params("depId", depId);
            request.params("images", ordersAddBean.getImages());
            request.params("videos", ordersAddBean.getVideos());
            request.params("voices", ordersAddBean.getVoices());
            request.params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "");
            request.params("workTypeMode", roleType);
            request.params("sourceType", sourceType);
            request.execute(new StrCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    BaseBean result = new Gson().fromJson(response.body(), BaseBean.class);
                    if (result.getCode() == 0) {
                        CommonUtils.showToast("保洁提交成功");
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    } else {
                        CommonUtils.showToast(result.getMessage());
                    }
                }
            });
        }
    }

    private void call() {
        // The property phone number comes from SPUtils; when it is empty a toast is shown and no
        // dialog opens.
        String tel = SPUtils.getString("property_num", "");
        if (TextUtils.isEmpty(tel)) {
            CommonUtils.showToast("未获取到物业号码！");
        } else {
            new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？")
                    .setMsg(tel)
                    .setPositiveButton("确认", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // ACTION_DIAL only opens the dialer with the number filled in, so the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    return;
                }
            }).show();
        }
    }

    @Override
    protected void onPause() {
        // Stops and releases any playback when the screen leaves the foreground, and the null
        // reset lets the next tap build a fresh player.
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
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> newPathList = Matisse.obtainPathResult(data);
            int resultType = Matisse.obtainResultType(data);
            // The picker's result type picks the branch: 0 and 2 add images, 1 adds a chosen
            // video, and 3 adds a captured video.
            if (resultType == 0 || resultType == 2) {// 添加图片
                // Slots are taken as soon as the picker returns, before compression finishes.
                // Choosing 2 of 3 leaves picNum at 1, and each failed compression gives one slot
                // back.
                picNum = picNum - newPathList.size();
                for (String path : newPathList) {
                    File file = new File(path);
                    // Each image is compressed separately into the app's image directory.
                    // ignoreBy(100) skips files under 100 KB, and the filter keeps empty paths and
                    // GIFs out of compression.
                    Luban.with(this)
                            .load(path)
                            .ignoreBy(100)
                            .filter(filePath -> {
                                return !(TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif"));
                            })
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + file.length());
                                    Log.i("Compressor", "开始压缩");
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file1) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file1.length());
                                    // Only the compressed file enters the picker, so uploads later
                                    // send the compressed copies.
                                    bindingView.taskMedia. ivPicker.addData(new IVBean(file1.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            } else if (resultType == 1) {// 添加视频
                videoNum--;
                videoPath.addAll(newPathList);
                // A frame from the chosen video is saved as a bitmap file and shown as the
                // thumbnail; captured videos use the thumbnail the picker returns instead.
                String videoSavePath = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(newPathList.get(0)));
                Glide.with(CleaningAddActivity.this).load(videoSavePath).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            } else if (resultType == 3) {// 拍摄视频
                videoNum--;
                videoPath.addAll(newPathList);
                Glide.with(CleaningAddActivity.this).load(Matisse.obtainResultThumb(data)).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }
            // Any selection shows the detail area. With both counters at 0, every slot is full, so
            // the tip is shown and the add area and divider are hidden.
            if (videoNum != 1 || picNum != 3) {
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskMedia.llDetail.setVisibility(View.VISIBLE);
                if (videoNum == 0 && picNum == 0) {
                    // 已选满，显示提示语并隐藏添加区域
                    bindingView.taskMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }

        }
        if (resultCode == 100) {
            // A department result replaces the shown name and depId, with 0 when no id is
            // returned.
            bindingView.tvKs.setText(data.getStringExtra("depName"));
            depId = data.getIntExtra("depId", 0);
        }
    }

    /**
     * 动态请求录音和存储权限
     */
    private void requestPermissions() {
        // Recording, reading and writing storage are requested together on first entry; a denial
        // hides the recorder button, and a permanent audio denial adds a toast asking for manual
        // enabling.
        if (!AndPermission.hasPermissions(this, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                        // 权限获取成功的回调。
                    })
                    .onDenied(permissions -> {
                        // 权限获取失败的回调。
                        CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                        // 这些权限被用户总是拒绝。
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), android.Manifest.permission.RECORD_AUDIO)) {
                            CommonUtils.showToast("无法获取录音权限，请手动开启");
                        }
                    }).start();
        }
    }
}
