package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityQualityWorkerDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;
import com.renrerex.gyndsupport.widget.matisse.Matisse;
import com.renrerex.gyndsupport.widget.matisse.MimeType;
import com.renrerex.gyndsupport.widget.matisse.internal.entity.CaptureStrategy;
import com.renrerex.gyndsupport.widget.matisse.internal.utils.MatisseDimensionUtil;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class QualityWorkerDetailActivity extends BaseActivity<ActivityQualityWorkerDetailBinding> {

    private int todoId;
    private OrderDetailBean orderDetailBean;
    private int sourceType;
    /**
     * Created by `initAudio` only when the order has a single voice URL, so it stays null
     * otherwise; `onPause` and `onDestroy` check for null before using it.
     */
    private MediaPlayer mediaPlayer;
    private boolean isOpen;
    /**
     * Built by `rejectTask`. `receiveTasks` reads its text whenever the mode is not "2", so a
     * reject request depends on this dialog having been built first.
     */
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Report mode for `saveTask`: "3" on submit, "5" on unable. It is kept in a field because
     * `saveTask` is called later from the upload callback, not from the click handler.
     */
    private String type;
    /**
     * Snapshot of the report picker's entries, taken when a report is sent. Its size is the number
     * of upload responses `updatePic` waits for.
     */
    private List<IVBean> ivBeanList = new ArrayList();
    /**
     * Server paths returned by uploads, in the order the responses arrive. Cleared before each
     * send and joined by `saveTask`.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Pictures the worker may still add. It is passed to Matisse as the selection limit, lowered
     * by each selection, and raised again by a deletion or a failed compression.
     */
    private int picNum = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_worker_detail);
        Intent intent1 = getIntent();
        todoId = intent1.getIntExtra("todoId", 0);
        sourceType = intent1.getIntExtra("sourceType", 0);
        // Registered before any request starts, so a `MessageEvent` arriving while the screen is
        // open reaches `onRefresh`. `onDestroy` unregisters it.
        EventBus.getDefault().register(this);
        setTitle("工单查看");
        initView();
        onClick();
        // Runs after `onClick`, so the buttons already have listeners when `setData` makes them
        // visible.
        getData();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, whatever thread posted it. The screen
     * then passes a `RefreshBean` on and closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent event1) {
        Log.d("MessageEvent", "event:" + event1.getValue());
        EventBus.getDefault().post(new RefreshBean());
        finish();
    }

    private void initView() {
        // The executor-name row is hidden, and the remark field is read-only display.
        bindingView.taskExecutor.llExecutorName.setVisibility(View.GONE);
        bindingView.taskExecutor.etRemark.setEnabled(false);
        bindingView.taskReport.includeMedia.text.setText("点击添加汇报图片，仅支持一张");
        bindingView.taskReport.includeMedia.tvTips.setText("点击可查看图片详情信息");
        // If camera and record permissions are both held, the picker opens at once. Otherwise only
        // the camera permission is requested at runtime, and the picker opens when it is granted.
        bindingView.taskReport.includeMedia.btnAdd.setOnClickListener(view -> {
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum);
            } else {
                AndPermission.with(this).runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> getMedia(picNum))
                        .onDenied(permissions -> {
                            // A denial shows a message only when it is permanent. A plain one-time
                            // denial does nothing.
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });
        // Reused on every tap and rebuilt from the picker's current entries, so the viewer gets
        // compressed file paths in display order.
        List<String> picList = new ArrayList<>();
        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int id) {

            }

            @Override
            public void picOnclickListener(int id, int index) {
                final List<IVBean> data = bindingView.taskReport.includeMedia.ivPicker.getData();
                picList.clear();
                for (int x = 0; x < data.size(); x++) {
                    picList.add(data.get(x).getUrl());
                }
                PhotoImageActivity.start(QualityWorkerDetailActivity.this, index, picList);
            }

            @Override
            public void delOnclickListener(int id, int index) {
                // A deletion gives one selection slot back. When the count returns to 9 (nothing
                // left), the detail area and its divider are hidden again.
                picNum++;
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                if (picNum == 9) {
                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                }
            }
        });
        bindingView.taskReport.includeMedia.ivPicker.show();
    }

    /**
     * The parameter hides the field of the same name and becomes the selection limit. The result
     * comes back to `onActivityResult` under `MEDIA_REQUEST_CODE`. Camera capture uses the
     * authority built from the package name plus ".provider".
     */
    private void getMedia(int picNum) {
        Matisse.from(QualityWorkerDetailActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectable(picNum)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(QualityWorkerDetailActivity.this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    private void getData() {
        // The progress can be cancelled. `closeProgress` runs in both `onSuccess` and `onFinish`,
        // so it is closed whatever the outcome.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", todoId + "")
                .execute(new StrCallback(QualityWorkerDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // Kept in a field. A response with a non-zero code only shows the server's
                        // message, and the screen is left unfilled.
                        orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                            return;
                        }
                        setData(orderDetailBean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void setData(OrderDetailBean.DataBean data) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList = data.getTodoList();
        if (todoList.get(0).getTodoMode() == 1) {
            bindingView.btReceiveTasks.setVisibility(View.VISIBLE);
            bindingView.btDismissTask.setVisibility(View.VISIBLE);
        } else if (todoList.get(0).getTodoMode() == 2) {
            bindingView.btSubmissionTask.setVisibility(View.VISIBLE);
            bindingView.taskReport.llReport.setVisibility(View.VISIBLE);
            bindingView.btReceiveTasks.setVisibility(View.GONE);
            bindingView.btDismissTask.setVisibility(View.GONE);
            bindingView.btUnableTask.setVisibility(View.VISIBLE);
        } else {
            CommonUtils.showToast("任务状态错误!");
            return;
        }
        bindingView.taskInfo.tvTitle.setText(data.getWorkTypeModeText() + "工单");
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());
        bindingView.taskInfo.tvStatus.setText(todoList.get(0).getTodoModeOutText());
        // The voice, video and image strings are all trimmed before use, so whitespace-only values
        // count as empty.
        initAudio(data.getVoices().trim());
        // The whole media box is hidden only when both video and images are empty. Otherwise
        // `initVideo` and `initPictures` each handle their own empty value.
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            initVideo(data.getVideos().trim());
            initPictures(data.getImages().trim());
        }
        if (!TextUtils.isEmpty(todoList.get(0).getTodoContent())) {
            bindingView.taskExecutor.etRemark.setText(todoList.get(0).getTodoContent());
            bindingView.taskExecutor.etRemark.setTextColor(getResources().getColor(R.color.color_text_input));
        } else {
            bindingView.taskExecutor.llRemark.setVisibility(View.GONE);
        }
        // Tapping the phone number asks for `CALL_PHONE`, then shows a confirmation before
        // dialing. An empty number does nothing.
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });
    }


    /**
     * `images` is a comma-separated list. For example, "a.jpg,b.jpg" gives two view-only entries,
     * and the maximum is set to 2, equal to the count. `picUrl` is a separate copy handed to the
     * full-screen viewer with the tapped index.
     */
    private void initPictures(String images) {
        if (TextUtils.isEmpty(images)) {
            bindingView.taskContent.ivPicker.setVisibility(View.GONE);
        } else {
            final List<String> picUrl;
            List<String> data = Arrays.asList(images.split(","));
            picUrl = new ArrayList<String>(data);
            for (int index = 0; index < data.size(); index++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(data.get(index)));
            }
            bindingView.taskContent.ivPicker.setShowDel(false);
            bindingView.taskContent.ivPicker.setMaxNum(data.size());
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int index) {

                }

                @Override
                public void picOnclickListener(int requestCode, int uri) {
                    PhotoImageActivity.start(QualityWorkerDetailActivity.this, uri, picUrl);
                }

                @Override
                public void delOnclickListener(int requestCode, int id) {
                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }

    /**
     * The thumbnail is fetched on a new thread because it reads from the network, then set on the
     * UI thread. The click-to-play listener is attached only when a bitmap comes back, so a failed
     * fetch leaves the frame visible with no tap action.
     */
    private void initVideo(final String video) {
        if (!TextUtils.isEmpty(video)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                final Bitmap bitmap = CommonUtils.getNetVideoBitmap(video);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(QualityWorkerDetailActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", video);
                                startActivity(intent);//打开视频播放页面
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /**
     * Handles a single voice URL. A value containing a comma returns at once, with no player
     * created and the row left as it was.
     */
    private void initAudio(final String voice) {
        if (!TextUtils.isEmpty(voice)) {
            if (voice.contains(",")) {
                return;
            }
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(voice);
                // Preparation is asynchronous. The row is made visible and labeled only in the
                // prepared callback.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                    int duration = mp.getDuration();
                    // Clips of 10 s or more show whole seconds; shorter ones show one decimal. For
                    // example, 12345 ms gives "12″" by integer division, and 4567 ms gives 4.567,
                    // formatted as "4.6″".
                    if (duration >= 10000) {
                        bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.0");
                        String durationTime = df.format((double) duration / 1000);
                        bindingView.taskContent.tvPlayer.setText(durationTime + "″");
                    }
                });
            } catch (IOException e) {
                // If the data source is rejected, the prepared callback never runs, so the
                // duration label is never filled.
                e.printStackTrace();
            }
            // When playback ends, the icon goes back to the play image.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A tap starts playback only when nothing is playing, and switches the icon to
                    // the stop image. Tapping during playback has no effect.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        } else {
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }

    }

    private void getPermission(final String phone) {
        // Asks for the call permission at runtime each time. Denial shows a toast, and no dialog
        // appears.
        AndPermission.with(this).runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> showDialogPhone(phone))
                .onDenied(permissions -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    private void showDialogPhone(final String phone) {
        new MyAlertDialog(this)
                .builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent = new Intent();
                        // `ACTION_CALL` with a `tel:` URI places the call directly instead of
                        // opening the dialer.
                        intent.setAction("android.intent.action.CALL");
                        intent.setData(Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MEDIA_REQUEST_CODE matches the request code passed to forResult in getMedia.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            // The paths of the selected media.
            List<String> mSelected = Matisse.obtainPathResult(data);
            // result type 0: images only, 2: all media
            if (Matisse.obtainResultType(data) == 0 ||
                    Matisse.obtainResultType(data) == 2) {
                // Lowered by the whole selection at once, before any compression finishes. For
                // example, 9 with 3 selected becomes 6.
                picNum = picNum - mSelected.size();
                for (final String path : mSelected) {
                    // Each path is compressed separately and asynchronously into the app's
                    // external "image" directory. `ignoreBy(100)` sets Luban's size threshold in
                    // KB, and the filter returns false for empty paths and for ".gif" paths in any
                    // letter case.
                    Luban.with(QualityWorkerDetailActivity.this)
                            .load(path)
                            .ignoreBy(100)
                            .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    // Each file opens its own progress, which is dismissed in
                                    // `onSuccess` or `onError`.
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // Only the compressed file's path enters the report picker,
                                    // and that path is what gets uploaded later.
                                    bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // A failed file gives its slot back, and the add row is shown
                                    // again.
                                    picNum += 1;
                                    bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            })
                            .launch();
                }
            }
            // Checked right after compression is launched, using the already-lowered count. At 0
            // the add row is hidden and the tips are shown.
            if (picNum == 0) {
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
            } else {
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Wires the four action buttons. Each first checks the network and shows the not-working
     * string when it is down.
     */
    private void onClick() {
        bindingView.btReceiveTasks.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(QualityWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Mode "2" accepts the task, and `receiveTasks` sends an empty reason for it.
                receiveTasks("2");
            }
        });
        bindingView.btDismissTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(QualityWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Rejecting goes through the reason dialog, not straight to the request.
                rejectTask();
            }
        });
        bindingView.btSubmissionTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(QualityWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Submit and unable both require non-empty report text after trimming.
                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) {
                    CommonUtils.showToast("请填写汇报内容");
                    return;
                }
                ValidUtil.hideKeyBoard(QualityWorkerDetailActivity.this, bindingView.taskReport.etReport);
                showProgressCancelable("正在提交...");
                type = "3";
                picUrls.clear();
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                // With no pictures the report is saved at once with an empty "img". Otherwise each
                // non-empty path is uploaded, and the last matching upload response calls
                // `saveTask`.
                if (ivBeanList.size() == 0) {
                    Log.i("filePath", ivBeanList.size() + "");
                    saveTask(type);
                } else {
                    for (int index = 0; index < ivBeanList.size(); index++) {
                        String filePath = ivBeanList.get(index).getUrl();
                        Log.d("filePath", filePath);
                        if (!TextUtils.isEmpty(filePath)) {
                            updatePic(filePath);
                        }
                    }
                }
            }
        });
        bindingView.btUnableTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(QualityWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                final String content = bindingView.taskReport.etReport.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    CommonUtils.showToast("请填写汇报内容");
                    return;
                }
                ValidUtil.hideKeyBoard(QualityWorkerDetailActivity.this, bindingView.btUnableTask);
                showProgressCancelable("正在提交...");
                type = "5";
                picUrls.clear();
                // ivBeanList is refilled from the picker here as on submit, so the choice
                // between saving directly and uploading follows the current pictures.
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                if (ivBeanList.size() == 0) {
                    saveTask(type);
                } else {
                    for (int index = 0; index < ivBeanList.size(); index++) {
                        String filePath = ivBeanList.get(index).getUrl();
                        Log.d("filePath", filePath);
                        updatePic(filePath);
                    }
                }
            }
        });
    }

    /**
     * Sends one file as a multipart upload, with the user id from preferences (0 if unset) and a
     * fixed mode label. Several uploads can run at once, and `picUrls` is filled in whatever order
     * their responses arrive.
     */
    private void updatePic(final String filePath) {
        File uploadFile = new File(filePath);
        Log.i("okgo", "上传文件大小为：" + uploadFile.length());
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", uploadFile)
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("mode", "整改任务")
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        final UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        if (upFileBean.getCode() != 0) {
                            closeProgress();
                            CommonUtils.showToast(upFileBean.getMessage());
                            return;
                        }
                        picUrls.add(upFileBean.getData().getPath());
                        Log.i(getTag() + "image", upFileBean.getData().getPath() + "/picUris:" + ivBeanList.size() + "/picUrls:" + picUrls.size());
                        // Submission waits until every picker entry has an uploaded path. Each
                        // upload response adds one path to picUrls. saveTask only runs when the
                        // two counts match, for example after the 3rd of 3 responses. A response
                        // with a non-zero code closes the progress and adds nothing, so saveTask is
                        // not called and the report can be sent again.
                        if (ivBeanList.size() == picUrls.size()) {
                            saveTask(type);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport failure closes the progress, and no path is added.
                        // `saveTask` is then never reached for this send, and the worker has to
                        // press the button again.
                        super.onError(response);
                        closeProgress();
                    }
                });
    }

    private void rejectTask() {
        // Kept in a field so `receiveTasks` can read the typed reason once the dialog is
        // confirmed.
        myAlertInputDialog = new MyAlertInputDialog(this)
                .builder()
                .setTitle("驳回原因");
        myAlertInputDialog.setEditText("驳回原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(QualityWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Confirmation needs a non-empty trimmed reason before mode "4" is sent.
                if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请填写驳回原因");
                    return;
                }
                receiveTasks("4");
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        myAlertInputDialog.show();
    }

    /**
     * Changes the order's state: "4" rejects with the dialog's reason, and "2" accepts. On a zero
     * code it posts `RefreshBean`, shows a toast and closes the screen; on a non-zero code it
     * shows the server message and stays open.
     */
    private void receiveTasks(String mode) {
        if (mode.equals("4")) {
            showProgressCancelable("正在驳回任务...");
        } else {
            showProgressCancelable("正在领取任务...");
        }
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId", todoId)
                .params("todoMode", mode)
                .params("nodoReason", mode.equals("2") ? "" : myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        final BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        EventBus.getDefault().post(new RefreshBean());
                        CommonUtils.showToast("操作成功");
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });

    }

    /**
     * Joins `picUrls` with commas and drops the trailing one. For example, ["p1","p2"] becomes
     * "p1,p2," and then "p1,p2"; an empty list gives "". The report text and `type` are sent with
     * it.
     */
    private void saveTask(String type) {
        String image = "";
        if (picUrls.size() > 0) {
            for (int index = 0; index < picUrls.size(); index++) {
                image += picUrls.get(index) + ",";
            }
        }
        if (!image.equals("")) {
            image = image.substring(0, image.length() - 1);
        }
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/todo/finishTodo")
                .tag(this)
                .params("todoId", todoId)
                .params("todoMode", type)
                .params("content", bindingView.taskReport.etReport.getText().toString().trim())
                .params("img", image)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        final BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        // Only a zero code reaches this point. Listeners are told to refresh
                        // before the screen closes.
                        EventBus.getDefault().post(new RefreshBean());
                        CommonUtils.showToast("成功");
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * Unregisters from the bus and frees the player. Playback is stopped first if it is running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the clip. The next tap on the row calls `start` again, which
        // resumes it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
