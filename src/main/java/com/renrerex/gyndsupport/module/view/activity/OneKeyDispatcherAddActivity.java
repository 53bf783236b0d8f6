/*
 * Builds and submits a one-key call order from a department, text, one voice recording, up to
 * three images and one video, chosen executors and contact fields. Media picked through Matisse
 * comes back in onActivityResult, where images are compressed and added to the picker and a video
 * path is kept, while picNum and videoNum track the slots still free. Executors arrive through
 * activity results or an EventBus event and are stored as a comma-terminated id string. On commit,
 * an order with no attachments is posted at once; otherwise every file is uploaded, and saveData
 * posts the order once every upload callback has added its URL.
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
import com.renrerex.gyndsupport.databinding.ActivityOneKeyDispatcherAddBinding;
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

public class OneKeyDispatcherAddActivity extends BaseActivity<ActivityOneKeyDispatcherAddBinding> {

    /**
     * Replaced in commit by the picker's current data, so its size is the number of images
     * expected back from uploads.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Local path of the voice recording; the recorder callback clears it before adding, so it
     * holds at most one entry.
     */
    private List<String> audioPath = new ArrayList<>();
    /**
     * Local paths of picked videos; the picker's per-type limit comes from videoNum, which starts
     * at 1.
     */
    private List<String> videoPath = new ArrayList<>();
    /**
     * Server paths returned by uploads, filled by saveData and cleared at the start of each commit
     * so a retry counts from zero.
     */
    private List<String> picUrls = new ArrayList<>();
    private List<String> audioUrls = new ArrayList<>();
    private List<String> videoUrls = new ArrayList<>();

    /**
     * Released and replaced on every play tap, and released on delete and in onPause.
     */
    MediaPlayer mediaPlayer;
    /**
     * Executor entries from the selection screens, sent back to them as checkItem so earlier
     * choices can be shown.
     */
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    /**
     * Each id is followed by a comma, e.g. "5,9,"; commit rejects an empty value and the order
     * request drops the last character, sending "5,9".
     */
    private String toUserIdArray = "";

    /**
     * Created fresh in each commit and filled with the joined attachment URLs before the order is
     * posted.
     */
    private OrdersAddBean2 ordersAddBean;
    /**
     * Starts from the saved department and is replaced when the department picker returns.
     */
    private int depId;

    /**
     * These three settings are read in onCreate with -1 as the default, and only decide which
     * executor screen opens.
     */
    private int twoDispatchOff;
    private int isTwoDispatch;
    private int isMore;
    /**
     * Set only by onLinear and sent with the order; it stays 0 until such an event arrives.
     */
    private int userType;


    private int picNum = 3;//剩余可选的图片数量
    private int videoNum = 1;//剩余可选的视频数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_dispatcher_add);
        // Paired with the unregister in onDestroy; onLinear receives events only while registered.
        EventBus.getDefault().register(this);
        setTitle("一键呼叫");

        bindingView.tvKs.setText(SPUtils.getString("deptName", ""));
        depId = SPUtils.getInt("deptOrgId", 0);

        requestPermissions();
        init();
        // Read after init is safe because the listeners read these fields when clicked, not when
        // set up.
        twoDispatchOff = SPUtils.getInt("twoDispatchOff", -1);
        isTwoDispatch = SPUtils.getInt("isTwoDispatch", -1);
        isMore = SPUtils.getInt("orgSendOrder0", -1);
    }

    private void init() {
        bindingView.tvKs.setOnClickListener(v -> {
            // onActivityResult matches this selection by a result code of 100, not by this request
            // code.
            startActivityForResult(new Intent(this, EscortDepSelectActivity.class), 100);
        });

        bindingView.scroll.setScrollable(true);
        //录音监听
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (duration, path, code) -> {
            // Any code other than 12345 is treated as a recording that was too short.
            if (code == 12345) {
                audioPath.clear();
                audioPath.add(path);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // The duration is divided by 1000 for seconds: at 10 seconds or more it is shown
                // without formatting, and shorter ones get one decimal, e.g. 3420 gives "3.4″".
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    double dur = duration / 1000d;
                    bindingView.taskContent.tvPlayer.setText(df.format(dur) + "″");
                }
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });
        //播放录音
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Releases the previous player so repeated taps never leave an earlier one holding
                // resources.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    // Plays the single stored recording; the play row is only made visible after a
                    // recording is added.
                    mediaPlayer.setDataSource(audioPath.get(0));
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // Puts the play icon back when playback ends on its own.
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
                // The player is stopped if it is still playing, and released in either case.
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
                // Removes the recording from disk as well as from the list, so a deleted recording
                // is never uploaded.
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
        //照片预览
        List<String> picList = new ArrayList<>();
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int state, int position) {
                List<IVBean> ivBeans = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < ivBeans.size(); i++) {
                    picList.add(ivBeans.get(i).getUrl());
                }
                PhotoImageActivity.start(OneKeyDispatcherAddActivity.this, position, picList);
            }
            @Override
            public void delOnclickListener(int choose, int position) {
                // A deleted image gives its slot back; when the counts return to their start
                // values of 3 and 1, nothing is attached and the detail area hides.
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
            public void addOnclickListener(int choose) {
            }
        });
        //视频播放
        bindingView.taskMedia.ivPicker.show();
        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(OneKeyDispatcherAddActivity.this, VideoActivity.class);
                // Plays the first picked video; the video frame is only shown after a video has
                // been added.
                intent.putExtra("videoUrl", videoPath.get(0));
                startActivity(intent);
            }
        });
        //删除视频
        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Hides the frame, forgets the path and returns the single video slot, then
                // applies the same empty check as image deletion.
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
        bindingView.taskMedia.btnAdd.setOnClickListener(view -> {
            // Both camera and record permissions are checked, but only the camera permission is
            // requested; the picker opens with the counts current at that moment.
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum, videoNum);
            } else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            getMedia(picNum, videoNum);
                        })
                        .onDenied(permissions -> {
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(),
                                    Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });

        //执行人员
        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (!ValidUtil.isNetworkReady(OneKeyDispatcherAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // The setting values come from onCreate and default to -1. Only twoDispatchOff == 1 together
                // with isTwoDispatch != 2 opens the screen below. Every other case picks the screen by
                // isMore.
                if (twoDispatchOff == 1) {
                    if (isTwoDispatch == 2) {
                        if (isMore == 1) {
                            // Request codes 3000 and 200 are used here, but onActivityResult
                            // branches on result codes of the same values.
                            Intent intent = new Intent(OneKeyDispatcherAddActivity.this, ExecutivePersonnelActivity1.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", 0);
                            startActivityForResult(intent, 3000);
                        } else {
                            Intent intent = new Intent(OneKeyDispatcherAddActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", 0);
                            startActivityForResult(intent, 200);
                        }
                    } else {
                        // Started without a request code, so its choice cannot come back through
                        // onActivityResult; onLinear, fed by EventBus, is the other way the
                        // executor fields are set.
                        Intent intent = new Intent(OneKeyDispatcherAddActivity.this, NewExecutivePersonnelActivity.class);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 0);
                        startActivity(intent);
                    }
                } else {
                    if (isMore == 1) {
                        Intent intent = new Intent(OneKeyDispatcherAddActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 0);
                        startActivityForResult(intent, 3000);
                    } else {
                        Intent intent = new Intent(OneKeyDispatcherAddActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 0);
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });

        //提交
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (!ValidUtil.isNetworkReady(OneKeyDispatcherAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                commit();
            }
        });
    }


    /**
     * Pictures and videos have separate limits, set from the remaining counts. The result comes
     * back under request code MEDIA_REQUEST_CODE.
     */
    private void getMedia(int picNum, int videoNum) {
        // Each type's limit is whatever remains, so after picking 2 images only 1 more image can
        // be selected.
        Matisse.from(OneKeyDispatcherAddActivity.this)
                .choose(MimeType.ofAll(), true) //  照片和视频全部显示
                .countable(true)// 显示选择的数量
                .capture(true)// 允许拍照
                // 参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectablePerMediaType(picNum, videoNum) // 图片和视频各自的最大选择数量
                .gridExpectedSize((MatisseDimensionUtil.dip2px(OneKeyDispatcherAddActivity.this, 120F)))
                .thumbnailScale(0.85f) // 缩放比例
                .autoHideToolbarOnSingleTap(true)// 单击预览时，顶部栏和底部栏是否隐藏
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    /**
     * Starts every upload at once without waiting; callbacks may finish in any order, and
     * saveData's count check decides when all are done.
     */
    private void upLoad() {
        if (ivBeanList.size() != 0) {
            for (int i = 0; i < ivBeanList.size(); i++) {
                updateFile(ivBeanList.get(i).getUrl(), Constants.OSS_PIC);
            }
        }
        if (videoPath.size() != 0) {
            String videoUrl = videoPath.get(0);
            // The video is compressed first and uploaded from the compressed copy; the original
            // file is not sent.
            compressVideo(videoUrl);
        }
        if (audioPath.size() != 0) {
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }
    }

    private void compressVideo(String videoUrl) {
        // The file name joins the build time and the current time in milliseconds, so each
        // compression writes to a new file in the app's "video" folder.
        String path = getExternalFilesDir("video").getPath()
                + File.separator
                + Build.TIME
                + System.currentTimeMillis()
                + ".mp4";
        VideoCompress.compressVideoMedium(videoUrl, path, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                Log.i(getTag(), "开始压缩视频");
            }

            @Override
            public void onSuccess() {
                Log.i(getTag(), "压缩视频成功");
                // Uploads the compressed output, not the picked original.
                updateFile(path, Constants.OSS_VIDEO);
            }

            @Override
            public void onFail() {
                Log.i(getTag(), "压缩视频失败");
                CommonUtils.showToast("视频压缩失败，暂不上传视频");
                // An empty URL still counts as one finished attachment, so the order can go out
                // without the video.
                saveData("", Constants.OSS_VIDEO);
            }

            @Override
            public void onProgress(float percent) {
            }
        });
    }


    /**
     * Sends the file as the multipart field uploadFile; the request is tagged with this activity.
     */
    private void updateFile(String filePath, int updateType) {
        File file = new File(filePath);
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
                        // Code 0 means the server stored the file; its returned path is recorded
                        // under the upload type.
                        if (bean.getCode() == 0) {
                            String path = bean.getData().getPath();
                            saveData(path, updateType);
                        } else {
                            // No URL is added here, so saveData never reaches matching counts and
                            // the order is not posted; the user has to commit again.
                            CommonUtils.showToast(bean.getMessage());
                            closeProgress();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request also adds no URL; only the progress dialog is closed.
                        closeProgress();
                    }
                });
    }

    private void saveData(String url, int updateType) {
        // The type picks the list that receives the URL; any other type adds nothing but still
        // runs the count check.
        switch (updateType) {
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

        // Each finished upload adds exactly one URL, so the order is submitted only when the URL
        // count equals the attachment count. For example, 2 images + 1 video + 1 audio means the
        // fourth callback submits. An upload that returns a non-zero code adds no URL, so the
        // totals stay apart and nothing is submitted from here. A video that fails to compress
        // adds an empty URL, so the order goes out without it.
        if (ivBeanList.size() + videoPath.size() + audioPath.size()
                == picUrls.size() + videoUrls.size() + audioUrls.size()) {
            closeProgress();

            // Joins the image paths with commas, e.g. ["a","b","c"] becomes "a,b,c".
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
            if (videoUrls.size() != 0) {
                // Only the first video and voice URL are sent, which matches the single slot each
                // has.
                ordersAddBean.setVideos(videoUrls.get(0));
            } else {
                ordersAddBean.setVideos("");
            }
            if (audioUrls.size() != 0) {
                ordersAddBean.setVoices(audioUrls.get(0));
            } else {
                ordersAddBean.setVoices("");
            }

            HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/dispatchAdd")
                    .tag(this)
                    .params("depId", depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "")
                    .params("workTypeMode", 0)
                    .params("userType", userType)
                    .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                    .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                    .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                    .params("sourceType", 4)
                    .params("name", bindingView.taskLxr.etName.getText().toString())
                    .params("phone", bindingView.taskLxr.etPhone.getText().toString())
                    .params("address", bindingView.taskLxr.address.getText().toString())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (bean.getCode() == 0) {
                                CommonUtils.showToast("一键呼叫提交成功");
                                // RefreshBean tells EventBus subscribers the order list changed
                                // before this screen closes.
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                // On a server error the screen stays open, and a new commit clears
                                // the URL lists and uploads everything again.
                                CommonUtils.showToast(bean.getMessage());
                            }
                        }
                    });
        }
    }


    private void commit() {
        if (!ValidUtil.isNetworkReady(OneKeyDispatcherAddActivity.this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }

        // An executor must be chosen first; both selection paths leave at least one id with a
        // trailing comma.
        if (TextUtils.isEmpty(toUserIdArray)) {
            CommonUtils.showToast("请选择执行人员");
            return;
        }

        // Text, a recording or a video is required; images alone are not enough, e.g. two images
        // with empty text show the prompt.
        boolean isNotText = TextUtils.isEmpty(bindingView.taskContent.etContent.getText());
        boolean isNotSound = audioPath.size() == 0;
        boolean isNotVideo = videoPath.size() == 0;

        if (isNotText && isNotSound && isNotVideo) {
            CommonUtils.showToast("请填写任务内容！");
            return;
        }

        ordersAddBean = new OrdersAddBean2(); //创建OrdersAddBean2实例，用于保存上传后的附件参数
        // Clearing these keeps the URL count equal to the attachment count at the end of a retry.
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        // Takes the picker's images at commit time; later picker changes do not alter this upload.
        ivBeanList = bindingView.taskMedia.ivPicker.getData();

        // With nothing to upload, the order is posted right away with empty media fields and the
        // same parameters saveData uses.
        if (ivBeanList.size() == 0 && videoPath.size() == 0 && audioPath.size() == 0) {
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");
            HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/dispatchAdd")
                    .tag(this)
                    .params("depId", depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", !TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? bindingView.taskContent.etContent.getText().toString() : "")
                    .params("workTypeMode", 0)
                    .params("userType", userType)
                    .params("toUserId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                    .params("toRolesId", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                    .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                    .params("sourceType", 4)
                    .params("name", bindingView.taskLxr.etName.getText().toString())
                    .params("phone", bindingView.taskLxr.etPhone.getText().toString())
                    .params("address", bindingView.taskLxr.address.getText().toString())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (bean.getCode() == 0) {
                                CommonUtils.showToast("一键呼叫提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(bean.getMessage());
                            }
                        }
                    });
        } else {
            // The progress dialog stays up until saveData posts the order or an upload fails.
            showProgress("正在上传...");
            upLoad();
        }
    }

    @Override
    protected void onPause() {
        // Stops and frees any player when the screen leaves the foreground; the next play tap
        // creates a new one.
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
        //图片或视频选择结果
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> picPathList = Matisse.obtainPathResult(data);
            // Result types 0 and 2 are handled as images, and 1 and 3 as a video with different
            // thumbnail sources.
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                // The remaining image count drops by the number picked, before compression ends.
                // An image that fails to compress gives its slot back.
                picNum = picNum - picPathList.size();
                for (String path : picPathList) {
                    //使用Luban第三方开源库进行本地图片压缩，默认模式
                    Luban.with(this)
                            .load(path) //需要压缩的图片路径
                            .ignoreBy(100) //设置不压缩阈值，单位为kb
                            .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    // Each image opens the dialog, and each success or error
                                    // dismisses it.
                                    showProgressCancelable("图片压缩中...");
                                }
                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // The compressed file, not the original, goes into the picker,
                                    // which is what commit later uploads.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }
                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // Returns the slot taken before compression and shows the add
                                    // row again.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch(); //启动压缩
                }
            } else if (Matisse.obtainResultType(data) == 1) {
                // Uses the video slot before the thumbnail is made, so the picker allows no more
                // videos.
                videoNum--;
                videoPath.addAll(picPathList);
                // This local variable hides the videoPath field until the end of the block; the
                // field was already filled on the line before.
                String videoPath = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(picPathList.get(0)));
                Glide.with(this).load(videoPath).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            } else if (Matisse.obtainResultType(data) == 3) {
                videoNum--;
                videoPath.addAll(picPathList);
                // The thumbnail is taken from the result itself instead of a frame read from the
                // file.
                Glide.with(this).load(Matisse.obtainResultThumb(data)).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }

            // Any change from the start counts shows the detail area; when both reach zero, e.g. 3
            // images and 1 video picked, the add row hides and the tips show.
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
            // Clears the previous choice before rebuilding, so returned selections replace earlier
            // ones instead of adding to them.
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
            String tmp = "";
            // Only checked entries count: A (id 5) and B (id 9) give the text "A,B" and the ids
            // "5,9,".
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    tmp = tmp + itemList.get(i).getRealName() + ",";
                    toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                    // Set on each checked entry with the last comma removed, so the final pass
                    // shows the full name list.
                    bindingView.taskExecutor.tvExecutor.setText(tmp.substring(0, tmp.length() - 1));
                }
            }
            Log.d("toUserIdArray", toUserIdArray);
        } else if (resultCode == 100) {
            bindingView.tvKs.setText(data.getStringExtra("depName"));
            // Falls back to 0 when the result carries no depId.
            depId = data.getIntExtra("depId", 0);
        } else if (resultCode == 3000) {
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            // A single selection's Id becomes the only entry in toUserIdArray.
            int userId = data.getIntExtra("Id", 0);
            toUserIdArray = userId + ",";
        }
    }

    /**
     * Asks for record and storage access at start; on denial the record button is hidden for this
     * screen.
     */
    private void requestPermissions() {
        if (!AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(this).runtime().permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted((List<String> permissions1) -> {
            }).onDenied((List<String> permissions1) -> {
                CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                // A permanent denial adds a second hint, since the system will no longer show the
                // request.
                if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(),
                        Manifest.permission.RECORD_AUDIO)) {
                    CommonUtils.showToast("无法获取录音权限，请手动开启");
                }
            }).start();
        }
    }

    /**
     * Runs on the main thread and acts only on events tagged "RepairTaskPendingActivity",
     * replacing any earlier executor choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent event) {
        if (event.getTag().equals("RepairTaskPendingActivity")) {
            userType = event.getValue();
            bindingView.taskExecutor.tvExecutor.setText("");
            itemList.clear();
            toUserIdArray = "";
            itemList.addAll(event.getList());
            // Type 0 joins all checked entries as onActivityResult does; any other type takes only
            // the first entry's id and name.
            if (userType == 0) {
                String tmp = "";
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).isCheck()) {
                        tmp = tmp + itemList.get(i).getRealName() + ",";
                        toUserIdArray = toUserIdArray + itemList.get(i).getId() + ",";
                        bindingView.taskExecutor.tvExecutor.setText(tmp.substring(0, tmp.length() - 1));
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
        // Stops EventBus delivery to this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
