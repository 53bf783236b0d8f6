/*
 * Runs a complaint form where the user writes text, can record one audio clip and can attach up to
 * three pictures and one video, then posts it all to a server. Pictures and videos chosen in
 * Matisse come back to onActivityResult. Pictures are compressed with Luban and placed in the
 * picker, and video paths are stored; picNum and videoNum count the slots still free. On submit,
 * commit either posts the complaint at once or calls upLoad, which sends each file through
 * updateFile. saveData gathers the returned server paths and posts the complaint once every local
 * file has answered. A successful post broadcasts a RefreshBean on EventBus and finishes the
 * activity.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityComplaintBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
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

public class ComplaintActivity extends BaseActivity<ActivityComplaintBinding> {

    /**
     * Each commit creates this anew and fills it with the anonymous flag and the joined media
     * paths before the complaint post; it stays null until the first commit.
     */
    private OrdersAddBean ordersAddBean; //订单详情实体
    /**
     * Read from the "roleType" intent extra (default 0) and sent as the "ttype" form field of
     * every file upload, whatever kind of media is being sent.
     */
    private int roleType;
    int type;
    /**
     * Replaced in commit by the picker's current entries, which hold compressed file paths. Its
     * size is one part of the completion count in saveData.
     */
    private List<IVBean> ivBeanList = new ArrayList<>(); //图片资源
    /**
     * Holds at most one path, because the recorder callback clears the list before adding and the
     * delete button clears it again.
     */
    private List<String> audioPath = new ArrayList<>(); //录音资源
    /**
     * Local video paths added from the picker result; playback and upLoad use only the first
     * entry.
     */
    private List<String> videoPath = new ArrayList<>(); //视频
    /**
     * The three URL lists receive server paths from saveData. commit clears them on every attempt,
     * so results from a failed earlier attempt never count toward completion.
     */
    private List<String> picUrls = new ArrayList<>(); //图片路径
    private List<String> audioUrls = new ArrayList<>(); //录音路径
    private List<String> videoUrls = new ArrayList<>(); //视频路径
    /**
     * Recreated on every play click and released on delete and in onPause, so at most one instance
     * is alive at a time.
     */
    MediaPlayer mediaPlayer;
    /**
     * Free picture slots, not the number picked. It starts at 3, drops by the number chosen in
     * onActivityResult, and rises on delete or on a compression error. Together with videoNum ==
     * 1, the value 3 marks the empty state that hides the media detail area.
     */
    private int picNum = 3; //图片数量
    /**
     * Free video slots: 1 when no video is attached and 0 after one is picked or captured.
     */
    private int videoNum = 1; //视频数量
    /**
     * Stored "deptOrgId" (default 0), sent as the depId field of the complaint post.
     */
    private int depId;

    /**
     * Taken from the "module" extra; used both as the screen title and as the prefix of the
     * success toast.
     */
    String title;

    /**
     * Reads the intent extras and stored department values, then starts the permission request and
     * wires the views in init. The permission request does not block init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        title = getIntent().getStringExtra("module");
        roleType = getIntent().getIntExtra("roleType",0);
        bindingView.tvKs.setText(SPUtils.getString("deptName",""));
        depId = SPUtils.getInt("deptOrgId",0);
        setTitle(title);
        requestPermissions();
        init();
    }

    private void init() {
        // Maps the stored "roleMode" (default "9999") through ValidUtil.type.
        this.type = ValidUtil.type(SPUtils.getString("roleMode","9999"));
        String deptContent = SPUtils.getString("deptContent","");
        // Prefills the text with the stored department content plus one space. The cursor goes to
        // length + 1, after that space: "Dept A" (6 chars) becomes "Dept A " with the cursor at 7.
        if (!TextUtils.isEmpty(deptContent)) {
            bindingView.taskContent.etContent.setText(deptContent.concat(" "));
            bindingView.taskContent.etContent.setSelection(deptContent.length() + 1);
        }
        bindingView.llTaskAnonymous.setVisibility(View.VISIBLE);
        // The recorder button starts hidden; in this class only the delete-recording handler makes
        // it visible again.
        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
        //录音控件联动
        bindingView.scroll.setScrollable(true);
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (duration, path, errorCode) -> {
            // A recording is kept only when errorCode equals 12345; any other code just shows the
            // too-short toast and keeps the previous state.
            if (errorCode == 12345) {
                // Clearing before adding keeps a single recording, so a new one replaces the old
                // path.
                audioPath.clear();
                audioPath.add(path);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // The duration divided by 1000f gives a decimal label: 2350 shows as 2.35 followed
                // by the seconds sign.
                bindingView.taskContent.tvPlayer.setText(duration/1000f + "″");
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });
        //播放录音
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Releases the previous player before making a new one, so repeated taps restart
                // playback instead of stacking players.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(audioPath.get(0));
                    // prepare is synchronous. Any IOException from setDataSource or prepare lands
                    // in the catch, which shows a playback-failed toast.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // When playback ends, the icon switches back from stop to play.
                    mediaPlayer.setOnCompletionListener(mp -> bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_play));
                } catch (IOException e) {
                    e.printStackTrace();
                    CommonUtils.showToast("录音播放失败");
                }
            }
        });
        //删除录音
        bindingView.taskContent.btnDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Playback is stopped before the recording file is deleted. The player is released
                // whether or not it was still playing.
                if (mediaPlayer != null){
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }else {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                // Unlike video deletion, this removes the recorded file from storage, not just its
                // path.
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
        // Shared with the picture click handler, which rebuilds it from the picker data on every
        // tap.
        List<String> picList = new ArrayList<>();
        //加载图片控件
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int position) {

            }

            @Override
            public void delOnclickListener(int position,int index) {
                // Deleting a picture frees one slot. The tips are hidden and the add row is shown
                // again, because a slot is now open.
                picNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                // With 3 picture slots and 1 video slot free, nothing is attached, so the detail
                // area and divider are hidden.
                if (videoNum == 1 && picNum == 3) {
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }

            @Override
            public void picOnclickListener(int position, int index) {
                // Passes all current picker URLs and the tapped index, so the viewer opens on the
                // chosen picture and can page through the rest.
                List<IVBean> data = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                PhotoImageActivity.start(ComplaintActivity.this, index, picList);
            }
        });
        bindingView.taskMedia.ivPicker.show();
        //查看视频
        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(ComplaintActivity.this, VideoActivity.class);
                // Passes the local, uncompressed video path; compression only happens at upload
                // time.
                intent.putExtra("videoUrl", videoPath.get(0));
                startActivity(intent);
            }
        });
        //删除视频
        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Drops the path and gives back the video slot; the video file itself stays on
                // disk.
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
        //添加照片/视频
        bindingView.taskMedia.btnAdd.setOnClickListener(v -> {
            // If the check passes, the picker opens at once with the current free slots; otherwise
            // a runtime request for Constants.CAMERA_PERMISSION runs first.
            if (AndPermission.hasPermissions(ComplaintActivity.this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum, videoNum);
            } else {
                AndPermission.with(ComplaintActivity.this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> getMedia(picNum, videoNum))
                        .onDenied(permissions -> {
                            // Only a permanent denial produces feedback, telling the user to
                            // enable the permissions by hand; a plain denial is silent.
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });
        //物业电话
        bindingView.btnCall.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                call();
            }
        });
        //确认提交
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks the network before commit, which checks it again.
                if (!ValidUtil.isNetworkReady(ComplaintActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                commit();
            }
        });
    }

    /**
     * MimeType.ofAll lets the picker return pictures or a video, and the camera capture path uses
     * the FileProvider authority packageName + ".provider". With two pictures attached, picNum is
     * 1, so the picker allows one more. The result returns to onActivityResult under
     * MEDIA_REQUEST_CODE.
     */
    private void getMedia(int maxSelectablePicSize,int maxSelectableVideoSize) {
        // The two limits are the free
        // slots left, not fixed totals.
        Matisse.from(ComplaintActivity.this)
                .choose(MimeType.ofAll(), true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectablePerMediaType(maxSelectablePicSize, maxSelectableVideoSize)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(ComplaintActivity.this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    //上传媒体
    private void upLoad() {
        //图片
        if (ivBeanList.size() != 0) {
            // Each picture upload starts without waiting for the previous one, so results reach
            // saveData in any order.
            for (int i = 0; i < ivBeanList.size(); i++) {
                updateFile(ivBeanList.get(i).getUrl(), Constants.OSS_PIC);
            }
        }
        //视频
        if (videoPath.size() != 0) {
            //先压缩视频
            String srcPath = videoPath.get(0);
            // The target goes in the app's external "video" directory. Its name joins Build.TIME
            // and the current milliseconds, so each compression writes a new file.
            String desPath = getExternalFilesDir("video").getPath() + File.separator + Build.TIME + System.currentTimeMillis() + ".mp4";
            VideoCompress.compressVideoMedium(srcPath, desPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.i(getTag(), "开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    // Only the compressed copy is uploaded.
                    Log.i(getTag(), "压缩视频成功");
                    //上传视频
                    updateFile(desPath, Constants.OSS_VIDEO);
                }

                @Override
                public void onFail() {
                    Log.i(getTag(), "压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    // On failure, an empty path is still recorded, so the completion count in
                    // saveData is reached and the complaint is posted with an empty video field.
                    saveData("", Constants.OSS_VIDEO);
                }

                @Override
                public void onProgress(float percent) {
                }
            });
        }
        //录音
        if (audioPath.size() != 0) {
            // The recording is uploaded as is, without compression.
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }
    }

    //调用上传文件接口
    private void updateFile(String filePath, int ttype) {
        // Sends the file as the multipart field "uploadFile", along with roleType and the stored
        // "orgId". The ttype argument is not sent; it only travels to saveData to pick the result
        // list.
        File file = new File(filePath);
        Log.i("okgo","上传文件大小为："+file.length());
        HttpUtil.getInstance()
                .<String>doPost("http://service.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("ttype", roleType)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                        // Code 0 hands the returned path to saveData. Any other code shows the
                        // server message and closes the progress dialog without recording a
                        // result, so the count never completes and the complaint is not posted on
                        // this attempt.
                        if (bean.getCode() == 0) {
                            saveData(bean.getData().getPath(), ttype);
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                            closeProgress();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request records nothing either. Pressing submit again restarts
                        // from commit with cleared URL lists.
                        closeProgress();
                    }
                });
    }

    //处理上传文件结果
    private void saveData(String path, int ttype) {
        // Files each returned path by media kind. An unknown kind adds nothing but still runs the
        // completion check.
        switch (ttype) {
            case Constants.OSS_PIC:
                //图片
                picUrls.add(path);
                Log.i(getTag() + " image：", path);
                break;
            case Constants.OSS_SOUND:
                //录音
                audioUrls.add(path);
                Log.i(getTag() + " sound：", path);
                break;
            case Constants.OSS_VIDEO:
                //视频
                videoUrls.add(path);
                Log.i(getTag() + " video：", path);
                break;
            default:
                break;
        }
        //全部上传完成
        if ((ivBeanList.size() + videoPath.size() + audioPath.size()) == (picUrls.size() + videoUrls.size() + audioUrls.size())) {
            closeProgress();
            // Joins the picture paths with commas: ["a", "b", "c"] becomes "a,b,c".
            StringBuilder picUrl = new StringBuilder();
            if (picUrls.size() != 0) {
                //拼接图片地址
                for (int i = 0; i < picUrls.size(); i++) {
                    if (i == 0) {
                        picUrl.append(picUrls.get(0));
                    } else {
                        picUrl.append(",");
                        picUrl.append(picUrls.get(i));
                    }
                }
                ordersAddBean.setImages(picUrl + "");
            } else {
                ordersAddBean.setImages("");
            }
            //视频
            if (videoUrls.size() != 0) {
                // Only the first video and the first recording path are sent.
                ordersAddBean.setVideos(videoUrls.get(0));
            } else {
                ordersAddBean.setVideos("");
            }
            //录音
            if (audioUrls.size() != 0) {
                ordersAddBean.setVoices(audioUrls.get(0));
            } else {
                ordersAddBean.setVoices("");
            }
            // Same complaint post as the no-media branch of commit. hide carries whatever commit
            // set: 1 when anonymous is checked, otherwise the bean's default.
            HttpUtil.getInstance()
                    .<String>doPost("http://service.example/api/v1/Complain/add")
                    .tag(this)
                    .params("depId",depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" : bindingView.taskContent.etContent.getText().toString())
                    .params("hide", ordersAddBean.getHide())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean infoBean = new Gson().fromJson(response.body(), BaseBean.class);
                            // Code 0 means success: a toast, a RefreshBean posted for EventBus
                            // subscribers, then the activity finishes. Any other code shows the
                            // server message and leaves the form open.
                            if (infoBean.getCode() == 0) {
                                CommonUtils.showToast(title + "提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(infoBean.getMessage());
                            }
                        }
                    });
        }
    }


    //提交
    private void commit() {
        // Repeats the network check, because commit can do the whole submission on its own.
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }

        // Submission is rejected only when text, recording and video are all empty. Pictures alone
        // do not count, so three pictures with no text still trigger the content toast.
        boolean contentNull = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());
        boolean audioNull = audioPath.size() == 0;
        boolean videoNull = videoPath.size() == 0;
        if (contentNull && audioNull && videoNull) {
            CommonUtils.showToast("请填写任务内容！");
            return;
        }
        // A fresh bean and cleared URL lists make each attempt count its uploads from zero.
        ordersAddBean = new OrdersAddBean();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        if (bindingView.cbTaskAnonymous.isChecked()) {
            //匿名
            ordersAddBean.setHide(1);
        }
        // Takes the picker's entries at submit time; these are the compressed files added in
        // onActivityResult.
        ivBeanList = bindingView.taskMedia.ivPicker.getData();
        // With no media at all there is nothing to upload, so the complaint is posted directly
        // with empty media fields.
        if (ivBeanList.size() == 0 && videoPath.size() == 0 && audioPath.size() == 0) {
            //无媒体资源，直接提交
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");
            HttpUtil.getInstance()
                    .<String>doPost("http://service.example/api/v1/Complain/add")
                    .tag(this)
                    .params("depId",depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" : bindingView.taskContent.etContent.getText().toString())
                    .params("hide", ordersAddBean.getHide())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean infoBean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (infoBean.getCode() == 0) {
                                CommonUtils.showToast(title+"提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(infoBean.getMessage());
                            }
                        }
                    });
        } else {
            //先上传媒体资源
            showProgress("正在上传...");
            upLoad();
        }

    }

    //拨打物业电话
    private void call() {
        // The number comes from the stored "property_num". After confirmation, ACTION_DIAL opens
        // the dialer with the number filled in, leaving the user to place the call.
        String tel = SPUtils.getString("property_num","");
        if (TextUtils.isEmpty(tel)) {
            CommonUtils.showToast("未获取到物业号码！");
        } else {
            new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？").setMsg(tel)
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

    //停止播放
    @Override
    protected void onPause() {
        // Stops and releases the player when the screen pauses, so the recording does not keep
        // playing in the background; the next play tap builds a new player.
        if (mediaPlayer != null){
            if (mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onPause();
    }

    //处理选择的图片/视频
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the media picker with RESULT_OK are handled; a cancelled pick changes
        // nothing.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> singlePath = Matisse.obtainPathResult(data);
            // 结果类型：0、2 为图片，1 为选择的视频，3 为拍摄的视频
            if (Matisse.obtainResultType(data) == 0
                    || Matisse.obtainResultType(data) == 2) {
                // Slots are taken before compression finishes, and each error gives one back. With
                // picNum 3, picking 2 leaves 1; if one compression then fails, it becomes 2.
                picNum = picNum - singlePath.size();
                //调用压缩工具压缩图片
                for (String path : singlePath) {
                    // Each picture is compressed separately into the app's "image" directory.
                    // ignoreBy(100) sets Luban's size threshold below which no compression
                    // happens, and the filter keeps GIFs and empty paths out of compression.
                    Luban.with(this)
                            .load(path)
                            .ignoreBy(100)
                            .filter(filePath -> !(TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor","开始压缩前的大小为："+new File(path).length());
                                    Log.i("Compressor","开始压缩");
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor","完成压缩");
                                    Log.i("Compressor","完成压缩后的大小为："+file.length());
                                    // The compressed file, not the original, goes into the picker,
                                    // and commit uploads it from there.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor","压缩出现问题");
                                    // Gives the slot back and reopens the add row, because this
                                    // picture was never added to the picker.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            } else if (Matisse.obtainResultType(data) == 1) {
                // A video chosen from the gallery takes the only video slot. Its thumbnail is
                // built from the video path, saved to a file and shown with Glide.
                videoNum--;
                videoPath.addAll(singlePath);
                String picPath = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(singlePath.get(0)));
                Glide.with(this).load(picPath).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            } else if (Matisse.obtainResultType(data) == 3) {
                // A captured video uses the thumbnail that comes with the picker result instead of
                // building one.
                videoNum--;
                videoPath.addAll(singlePath);
                Glide.with(this).load(Matisse.obtainResultThumb(data)).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }
            // Shows the detail area once anything is attached. When both counters reach 0 (three
            // pictures and one video), every slot is used, so the tips replace the add row.
            if (!(videoNum == 1 && picNum == 3)) {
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
     * Asks for audio and storage permissions when the screen opens. Granting needs no action; a
     * denial hides the recorder and shows a toast, and a permanent audio denial adds a second
     * toast asking the user to enable it by hand.
     */
    private void requestPermissions() {
        if (!AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(this).runtime()
                    .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                    }).onDenied(permissions -> {
                CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
                    CommonUtils.showToast("无法获取录音权限，请手动开启");
                }
            }).start();
        }
    }

}
