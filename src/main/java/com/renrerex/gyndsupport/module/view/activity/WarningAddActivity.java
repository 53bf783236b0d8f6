/*
 * Builds and submits a hazard-warning report made of optional text, up to three pictures, one
 * video and one voice recording, plus a department and a source type. The screen gathers media
 * through a recorder widget, a Matisse picker and Luban compression, and keeps local file paths in
 * lists while the remaining picture and video slot counts drive the layout. On commit, a report
 * with no media is posted straight to the orders endpoint. Otherwise each file is uploaded on its
 * own, and saveData collects the returned URLs and posts the order once their count matches the
 * local item count.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWarningAddBinding;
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
import com.renrerex.gyndsupport.widget.record.RecorderView;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Local paths (ivBeanList, audioPath, videoPath) and returned URLs (picUrls, audioUrls, videoUrls)
 * are kept in parallel, and saveData compares their totals. picNum and videoNum count the slots
 * still free, starting at 3 and 1, so the pair (1, 3) means no media is attached.
 */
public class WarningAddActivity extends BaseActivity<ActivityWarningAddBinding> {
    /**
     * Replaced in commit with a snapshot of the picker's items, so its size fixes how many picture
     * uploads saveData waits for.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    private List<String> audioPath = new ArrayList<>();
    private List<String> videoPath = new ArrayList<>();
    private List<String> picUrls = new ArrayList<>();
    private List<String> audioUrls = new ArrayList<>();
    private List<String> videoUrls = new ArrayList<>();
    /**
     * Each picture pick lowers picNum by the number chosen, and each delete or failed compression
     * raises it by one; for example, picking 2 leaves 1 free for the next picker call.
     */
    private int picNum = 3,videoNum = 1;
    private OrdersAddBean ordersAddBean;
    /**
     * depId starts from the stored department and is replaced by the department picker; roleType
     * is sent as workTypeMode; sourceType is 3 when the self-report box is checked and 0
     * otherwise.
     */
    private int depId,roleType,sourceType;
    int type;
    /**
     * At most one player exists; it is released before a new one is made, on delete, and in
     * onPause.
     */
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_add);
        setTitle("隐患预警");
        // The shown department name and depId both come from stored preferences so that the
        // default department has a matching id before the user picks another.
        bindingView.tvKs.setText(SPUtils.getString("deptName", ""));
        depId = SPUtils.getInt("deptOrgId", 0);
        roleType = getIntent().getIntExtra("roleType", 0);
        // Permissions are requested before the listeners are set up, but init and getData run
        // without waiting for the answer.
        requestPermissions();
        init();
        getData();
    }

    private void init(){
        // Request code 100 starts the department picker; onActivityResult recognises its answer by
        // result code 100.
        bindingView.tvKs.setOnClickListener(v -> startActivityForResult(new Intent(this, EscortDepSelectActivity.class), 100));
        // The stored role mode defaults to "9999" when none is saved.
        type = ValidUtil.type(SPUtils.getString("roleMode", "9999"));
        bindingView.taskSelf.cbSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state is read at click time, so sourceType always matches the last
                // toggle and is 0 if the box is never touched.
                if (((android.widget.Checkable) v).isChecked()){
                    sourceType = 3;
                }else {
                    sourceType = 0;
                }
            }
        });

        //语音
        bindingView.scroll.setScrollable(true);
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll,
                (duration, path, status) -> {
                    // Only STATUS_NORMAL is taken as a usable recording; any other status shows
                    // the too-short toast and keeps nothing.
                    if (status == RecorderView.STATUS_NORMAL) {
                        // Clearing first keeps at most one recording, so audioPath.get(0) is the
                        // only path that playback, delete and upload use.
                        audioPath.clear();
                        audioPath.add(path);
                        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                        bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                        // Duration arrives in milliseconds; for example 2500 becomes "2.5″".
                        bindingView.taskContent.tvPlayer.setText(duration / 1000f + "″");
                    } else {
                        CommonUtils.showToast("录音时长小于1秒");
                    }
                });
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A fresh player is built on each tap, so a tap during playback restarts from the
                // beginning rather than pausing.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(audioPath.get(0));//设置数据源
                    // prepare runs synchronously on the UI thread before start, so the file is
                    // read before playback begins.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // The icon goes back to "play" only when playback ends on its own.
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
                // stop is only called while playing; release runs in both branches and the field
                // is nulled so the next play tap builds a new player.
                if (mediaPlayer!=null){
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }else {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                if (audioPath.size() != 0) {
                    File file = new File(audioPath.get(0));
                    if (file.exists()) {
                        // The recorded file is removed from disk as well as from the list, so a
                        // deleted recording cannot be uploaded later.
                        file.delete();
                    }
                }
                audioPath.clear();
                bindingView.taskContent.flPlayer.setVisibility(View.GONE);
                bindingView.taskContent.btnRecorder.setVisibility(View.VISIBLE);
            }
        });

        //图片预览

        List<String> picList = new ArrayList<>();
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int Type, int position) {
                // picList is rebuilt from the picker on every tap, so the preview always shows the
                // current pictures in their current order.
                List<IVBean> list = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < list.size(); i++) {
                    picList.add(list.get(i).getUrl());
                }
                PhotoImageActivity.start(WarningAddActivity.this, position, picList);
            }

            @Override
            public void delOnclickListener(int Type, int position) {
                // A deleted picture gives one slot back and the add row is shown again; if that
                // leaves 3 pictures and 1 video free, nothing is attached and the detail area is
                // hidden.
                picNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if (videoNum == 1&&picNum ==3){
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }

            @Override
            public void addOnclickListener(int type) {

            }
        });

        bindingView.taskMedia.ivPicker.show();
        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(WarningAddActivity.this,VideoActivity.class);
                // Only reachable while the video frame is visible, which is set only after a path
                // has been added, so index 0 exists.
                intent.putExtra("videoUrl",videoPath.get(0));
                startActivity(intent);
            }
        });
        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.taskMedia.flVideo.setVisibility(View.GONE);
                // Removing the video frees the single video slot, so videoNum returns to 1 and the
                // picker may offer a video again.
                videoPath.clear();
                videoNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if (videoNum == 1&&picNum ==3){
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        });

        //添加
        bindingView.taskMedia.btnAdd.setOnClickListener(v -> {
            // Both the camera and record permissions are checked, but when either is missing only
            // the camera permission is requested; once it is granted the picker opens with the
            // current free slot counts.
            if (AndPermission.hasPermissions(WarningAddActivity.this,Constants.CAMERA_PERMISSION,Constants.RECORD_PERMISSION)){
                getMedia(picNum,videoNum);
            }else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            getMedia(picNum,videoNum);
                        })
                        .onDenied(permissions -> {
                            // The permanent-denial toast appears only when the system will no
                            // longer show the prompt; a one-off denial closes silently.
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                            }
                        }).start();
            }
        });


        //物业电话
        bindingView.btnCall.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                call();
            }
        });
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checked here and again in commit, so commit returns the same toast if the
                // network drops between the two calls.
                if (!ValidUtil.isNetworkReady(WarningAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                commit();
            }
        });
    }

    private void getData() {
        // Asks the server whether self-reporting is allowed for work type mode 4 and the stored
        // role id.
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/User/isSpontaneous")
                .tag(this)
                .params("WorkTypeMode", 4)
                .params("rolesId", SPUtils.getInt("rolesId",0))

                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IsSpontaneousBean bean = new Gson().fromJson(response.body(), IsSpontaneousBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // The self-report row stays hidden unless the server returns data equal to
                        // 1, so sourceType stays 0 for users who never see the checkbox.
                        if (bean.getData()==1){
                            bindingView.taskSelf.llSelf.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void getMedia(int picNum, int videoNum){
        // Both MIME families are offered, and the per-type limits come from the free slot counts
        // passed in; for example (1, 0) allows one more picture and no video.
        Matisse.from(WarningAddActivity.this)
                .choose(MimeType.ofAll(),true)
                .countable(true)
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true,getPackageName()+".provider"))
                .maxSelectablePerMediaType(picNum,videoNum)
                .gridExpectedSize(
                        MatisseDimensionUtil.dip2px(WarningAddActivity.this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    /**
     * Starts one upload for each picture, at most one video and at most one recording. The uploads
     * run in parallel with no fixed order, so saveData, not this method, decides when everything
     * is done.
     */
    private void upLoad(){
        if (ivBeanList.size()!=0){
            for (int i = 0;i<ivBeanList.size();i++){
                // Picture paths are the compressed files that Luban wrote into the app's image
                // directory, not the original gallery files.
                updateFile(ivBeanList.get(i).getUrl(),Constants.OSS_PIC);
            }
        }

        if (videoPath.size()!=0){
            String filePath = videoPath.get(0);
            // Putting the build time and the current time in the name gives each compression its
            // own output file in the app's video directory.
            String destPath = getExternalFilesDir("video").getPath()
                    +File.separator + Build.TIME
                    + System.currentTimeMillis() + ".mp4";
            VideoCompress.compressVideoMedium(filePath, destPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.i(getTag(),"开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    Log.i(getTag(),"压缩视频成功");
                    // The compressed copy is uploaded, not the picked file.
                    updateFile(destPath,Constants.OSS_VIDEO);

                }

                @Override
                public void onFail() {
                    Log.i(getTag(),"压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    saveData("", Constants.OSS_VIDEO);
                }

                @Override
                public void onProgress(float percent) {

                }
            });
        }

        if (audioPath.size()!=0){
            updateFile(audioPath.get(0),Constants.OSS_SOUND);
        }


    }

    /**
     * Sends one file as a multipart "uploadFile" field and passes the returned server path, tagged
     * with its media kind, to saveData.
     */
    private void updateFile(String path,int updateSpec){
        File file = new File(path);
        Log.i("okgo","上传文件大小为："+file.length());
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .execute(new StrCallback(this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean bean = new Gson().fromJson(response.body(), UpFileBean.class);
                        // A non-zero code shows the server message and closes the progress dialog
                        // without calling saveData, so that item's URL is never counted.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            closeProgress();
                            return;
                        }
                        saveData(bean.getData().getPath(),updateSpec);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport error closes the progress dialog too; other uploads already
                        // in flight still finish and call saveData.
                        closeProgress();
                    }
                });
    }

    /**
     * Called once per finished upload with the returned URL and its media kind; a kind that
     * matches no case adds nothing but still runs the count check.
     */
    private void saveData(String url, int updateSpec) {
        //每请求成功一次返回的url就保存到记录
        switch (updateSpec) {
            case Constants.OSS_PIC:
                picUrls.add(url);
                Log.i(getTag()+" image：",url);
                break;
            case Constants.OSS_SOUND:
                audioUrls.add(url);
                Log.i(getTag()+" sound：",url);
                break;
            case Constants.OSS_VIDEO:
                videoUrls.add(url);
                Log.i(getTag()+" video：",url);
                break;
        }

        // Every successful upload calls back here, so the order is posted only when the number of
        // returned URLs equals the number of local items. For example, 2 pictures, 1 video and 1
        // recording make 4, and only the fourth success sends it. A failed video compression adds
        // an empty URL. If any upload returns a non-zero code, the counts never meet and the order
        // is not posted.
        if (ivBeanList.size() + videoPath.size() + audioPath.size() == picUrls.size() + videoUrls.size() + audioUrls.size()) {
            //上传成功后隐藏显示dialog
            closeProgress();

            //将图片、音频、视频的url储存
            StringBuilder builder = new StringBuilder();
            if (picUrls.size() != 0) {
                //将全部的图片路径使用“,”拼接
                for (int i = 0; i < picUrls.size(); i++) {
                    // Joins the picture URLs with commas and no trailing separator; for example
                    // "a" and "b" give "a,b", and one URL is sent as is.
                    if (i == 0) {
                        builder.append(picUrls.get(0));
                    } else {
                        builder.append(",");
                        builder.append(picUrls.get(i));
                    }
                }
                ordersAddBean.setImages(builder + "");
            } else {
                //若图片数量为0设置为空
                ordersAddBean.setImages("");
            }
            //因现在选择只能单选所以固定取第0个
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
            // These parameters match the media-free post in commit, so a change to the order
            // fields has to be made in both places.
            HttpUtil.getInstance()
                    .doPost("http://api.example/api/v1/orders/add")
                    .tag(this)
                    .params("depId", depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" :
                            bindingView.taskContent.etContent.getText().toString())
                    .params("workTypeMode", roleType)
                    .params("sourceType", sourceType)

                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (bean.getCode() == 0) {
                                CommonUtils.showToast("隐患预警提交成功");
                                // A RefreshBean is posted on the EventBus before finishing so that
                                // screens listening for it can reload their lists.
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
     * Checks the network, requires some text, a recording or a video, and then chooses the direct
     * post or the upload path.
     */
    private void commit(){
        if (!ValidUtil.isNetworkReady(WarningAddActivity.this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }

        boolean contentNull = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());//内容
        boolean emptyAudio = audioPath.size() == 0;//没有录音
        boolean emptyVideo = videoPath.size() == 0;//没有视频
        // Pictures alone do not pass this check; for example a report with two pictures and no
        // text, video or recording shows the content toast.
        if (contentNull && emptyAudio && emptyVideo){
            CommonUtils.showToast("请填写任务内容！");
        }
        else {
            // A fresh bean and emptied URL lists on every commit mean a retry counts its returned
            // URLs from zero.
            ordersAddBean = new OrdersAddBean();
            picUrls.clear();
            audioUrls.clear();
            videoUrls.clear();
            ivBeanList = bindingView.taskMedia.ivPicker.getData();
            // With no media at all nothing has to be uploaded, so the order is posted right away
            // with empty media fields.
            if (ivBeanList.size()==0 && videoPath.size()==0 && audioPath.size()==0){
                ordersAddBean.setImages("");
                ordersAddBean.setVideos("");
                ordersAddBean.setVoices("");
                HttpUtil.getInstance()
                        .doPost("http://api.example/api/v1/orders/add")
                        .tag(this)
                        .params("depId", depId)
                        .params("images", ordersAddBean.getImages())
                        .params("videos", ordersAddBean.getVideos())
                        .params("voices", ordersAddBean.getVoices())
                        .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" :
                                bindingView.taskContent.etContent.getText().toString())
                        .params("workTypeMode", roleType)
                        .params("sourceType", sourceType)

                        .execute(new StrCallback(this) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                super.onSuccess(response);
                                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                                if (bean.getCode() == 0) {
                                    CommonUtils.showToast("隐患预警提交成功");
                                    EventBus.getDefault().post(new RefreshBean());
                                    finish();
                                } else {
                                    CommonUtils.showToast(bean.getMessage());
                                }
                            }
                        });
            }else {
                // The progress dialog opened here is closed by saveData once every URL is in, or
                // by the upload callbacks on failure.
                showProgress("正在上传...");
                upLoad();   //包含了图片、视频和音频
            }
        }
    }

    private void call() {
        // The number comes from stored preferences; when it is empty the dialog is skipped and a
        // toast is shown.
        String tel = SPUtils.getString("property_num", "");
        if (TextUtils.isEmpty(tel)) {
            CommonUtils.showToast("未获取到物业号码！");
        } else {
            new MyAlertDialog(this).builder()
                    .setTitle("确认要拨打电话吗？")
                    .setMsg(tel)
                    .setPositiveButton("确认", new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call, so no call permission is used.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {

                }
            }).show();

        }
    }

    @Override
    protected void onPause() {
        // Releasing the player when the screen is paused stops any playback and frees it; the next
        // play tap builds a new one.
        if (mediaPlayer!=null){
            if (mediaPlayer.isPlaying()){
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
        // Media results are handled only when the user confirmed the picker; cancelling leaves the
        // slot counts unchanged.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            // 结果类型：0、2 为图片，1 为相册视频，3 为拍摄视频
            if (Matisse.obtainResultType(data)==0||Matisse.obtainResultType(data)==2){
                // Slots are taken at once for all picked pictures, before compression ends, and
                // onError gives one back for each failure.
                picNum = picNum-pathList.size();
                for (String path : pathList){
                    // Each picture is compressed on its own, so each one opens and closes the
                    // progress dialog and is added to the picker when done.
                    Luban.with(WarningAddActivity.this)
                            .load(path)                                   // 传入要压缩的图片
                            .ignoreBy(100)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Returning false for empty paths and GIF files tells Luban
                                    // not to compress them.
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setTargetDir(getExternalFilesDir("image").getPath())                        // 缓存压缩图片路径
                            .setCompressListener(new OnCompressListener() { //设置回调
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
                                    // Only the compressed file's path goes into the picker, and
                                    // upLoad later reads that list.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();

                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // Gives back the slot taken for this picture and shows the add
                                    // row again so another picture can be chosen.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();    //启动压缩
                }
            }else if (Matisse.obtainResultType(data)==1){
                // Album videos get their thumbnail from a bitmap that MatisseFileUtil builds from
                // the video file and saves to disk, and Glide then loads that file.
                videoNum--;
                videoPath.addAll(pathList);
                Bitmap bitmap = MatisseFileUtil.getVideoPhoto(pathList.get(0));
                String filePath = MatisseFileUtil.saveBitmap(bitmap);
                Glide.with(this).load(filePath).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }else if (Matisse.obtainResultType(data)==3){
                videoNum--;
                videoPath.addAll(pathList);
                // Recorded videos already carry a thumbnail in the result, so it is loaded
                // directly.
                Glide.with(this).load(Matisse.obtainResultThumb(data)).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }
            // Any attached media shows the detail area; when both counts reach zero, for example 3
            // pictures and 1 video, the add row is hidden and the full-limit tip is shown.
            if (!(videoNum == 1&&picNum ==3)){
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskMedia.llDetail.setVisibility(View.VISIBLE);
                if (videoNum == 0&&picNum ==0){
                    bindingView.taskMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        } else if (resultCode == 100){
            // The department picker returns the name for display and the id sent as depId,
            // defaulting to 0 if the id is missing.
            bindingView.tvKs.setText(data.getStringExtra("depName"));
            depId = data.getIntExtra("depId",0);
        }
    }

    /**
     * Asks for record and storage permissions together. A denial hides the recorder button and
     * shows a second toast if the record permission is denied for good; a grant needs no further
     * action.
     */
    private void requestPermissions() {
        if (!AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                    })
                    .onDenied(permissions -> {
                        CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
                            CommonUtils.showToast("无法获取录音权限，请手动开启");
                        }
                    }).start();
        }
    }
}
