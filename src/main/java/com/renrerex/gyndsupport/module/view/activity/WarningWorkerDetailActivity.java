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
import com.renrerex.gyndsupport.databinding.ActivityWarningWorkerDetailBinding;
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

/**
 * The bindingView fields used throughout come from ActivityWarningWorkerDetailBinding through
 * BaseActivity.
 */
public class WarningWorkerDetailActivity extends BaseActivity<ActivityWarningWorkerDetailBinding> {

    private boolean isOpen;
    /**
     * The order id from the intent, or 0 when the extra is missing; it is sent with the detail,
     * state-change and finish requests.
     */
    private int todoId;
    private int sourceType;
    /**
     * The last parsed detail response, set in getData's success callback.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Created only when the order has exactly one voice URL, otherwise it stays null, which is why
     * onPause and onDestroy check it.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_worker_detail);
        Intent intent = getIntent();
        todoId = intent.getIntExtra("todoId", 0);
        sourceType = intent.getIntExtra("sourceType", 0);
        // Registered before any request starts so onRefresh can receive events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        setTitle("工单查看");
        initView();
        onClick();
        // getData goes last so the views and button listeners are ready when setData fills them.
        getData();

    }

    /**
     * Runs on the main thread for any MessageEvent while this screen is registered: it relays a
     * RefreshBean to its subscribers and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent messageEvent) {
        Log.d("MessageEvent", "event:" + messageEvent.getValue());
        EventBus.getDefault().post(new RefreshBean());
        finish();
    }

    /**
     * Prepares the read-only executor section and the report image area: the add button and the
     * picker callbacks that keep picNum in step with the picked images.
     */
    private void initView() {
        bindingView.taskExecutor.llExecutorName.setVisibility(View.GONE);
        bindingView.taskExecutor.etRemark.setEnabled(false);

        bindingView.taskReport.includeMedia.text.setText("点击添加汇报图片，仅支持九张");
        bindingView.taskReport.includeMedia.tvTips.setText("点击可查看图片详情信息");
        // 打开相机权限及选取图片
        bindingView.taskReport.includeMedia.btnAdd.setOnClickListener(v -> {
            // Skipping the request needs both camera and record permission already granted;
            // otherwise only the camera permission is asked for, and on grant the picker opens
            // with the current picNum as its limit.
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum);
            } else {
                AndPermission.with(this).runtime().permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            getMedia(picNum);
                        })
                        .onDenied(permissions -> {
                            // 提示用户手动开启权限
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });

        // Reused by each picture tap and rebuilt from the picker's current data, so the viewer's
        // positions match the list after deletions.
        List<String> picList = new ArrayList<>();
        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int index) {

            }

            @Override
            public void delOnclickListener(int index, int position) {
                // A deletion frees one slot; when picNum is back to 9 (no images left) the detail
                // row and divider are hidden again.
                picNum++;
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                if (picNum == 9) {
                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                }
            }

            @Override
            public void picOnclickListener(int index, int position) {
                List<IVBean> data = bindingView.taskReport.includeMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                PhotoImageActivity.start(WarningWorkerDetailActivity.this, position, picList);
            }
        });
        bindingView.taskReport.includeMedia.ivPicker.show();
    }

    /**
     * Opens the image-only Matisse picker with camera capture through the package name +
     * ".provider" authority. maxSelectable caps the picks at num, the free slots, and the result
     * comes back to onActivityResult under MEDIA_REQUEST_CODE.
     */
    private void getMedia(int num) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectable(num)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("https://api.service.example/api/v1/todo/detail").tag(this).params("todoId", todoId + "").execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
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

    private void setData(OrderDetailBean.DataBean dataBean) {

        List<OrderDetailBean.DataBean.TodoListBean> todoList = dataBean.getTodoList();

        if (todoList.size() > 0 && todoList.get(0).getTodoMode() == 1) {// 待领取（领取/驳回）
            bindingView.btReceiveTasks.setVisibility(View.VISIBLE);
            bindingView.btDismissTask.setVisibility(View.VISIBLE);
        } else if (todoList.size() > 0 && todoList.get(0).getTodoMode() == 2) {// 已领取
            bindingView.btSubmissionTask.setVisibility(View.VISIBLE);
            bindingView.taskReport.llReport.setVisibility(View.VISIBLE);
            bindingView.btReceiveTasks.setVisibility(View.GONE);
            bindingView.btDismissTask.setVisibility(View.GONE);

            if (dataBean.getSourceType() != 3) {
                bindingView.btUnableTask.setVisibility(View.VISIBLE);
            }

        } else {
            CommonUtils.showToast("任务状态错误!");
            return;
        }

        // workTypeMode 1, 2 and 3 give the repair, cleaning and transport titles; every other
        // value falls to the hazard-warning title.
        if (dataBean.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (dataBean.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (dataBean.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        bindingView.taskInfo.tvExecutor.setText(dataBean.getRealName());
        bindingView.taskInfo.tvDepartment.setText(dataBean.getDep());
        bindingView.taskInfo.tvMobile.setText(dataBean.getMobile());
        bindingView.taskInfo.tvTime.setText(dataBean.getCreateTime());

        bindingView.taskContent.tvContent.setText(dataBean.getContent());
        // The mode check above has already returned on an empty list, so index 0 exists here.
        bindingView.taskInfo.tvStatus.setText(todoList.get(0).getTodoModeOutText());

        // Media strings are trimmed first. An empty voice string hides the player, and the media
        // row is hidden only when both the video and image strings are empty.
        initAudio(dataBean.getVoices().trim());
        if (TextUtils.isEmpty(dataBean.getVideos().trim()) && TextUtils.isEmpty(dataBean.getImages().trim())) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {

            initVideo(dataBean.getVideos().trim());

            initPictures(dataBean.getImages().trim());


        }

        if (!TextUtils.isEmpty(todoList.get(0).getTodoContent())) {
            bindingView.taskExecutor.etRemark.setText(todoList.get(0).getTodoContent());
            bindingView.taskExecutor.etRemark.setTextColor(getResources().getColor(R.color.color_text_input));
        } else {
            bindingView.taskExecutor.llRemark.setVisibility(View.GONE);
        }

        // Tapping the phone number leads to the CALL_PHONE permission request, then a confirmation
        // dialog, then the call; an empty number does nothing.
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
     * images is a comma-separated URL list, so "a.jpg,b.jpg" gives two thumbnails. Deletion is
     * turned off and the maximum equals the count; tapping a thumbnail opens the viewer at that
     * position over the same list.
     */
    private void initPictures(String images) {
        if (TextUtils.isEmpty(images)) {
            bindingView.taskContent.ivPicker.setVisibility(View.GONE);
        } else {
            List<String> picUris = Arrays.asList(images.split(","));
            // A growable copy for the viewer, since Arrays.asList returns a fixed-size list.
            List<String> picUrl = new ArrayList<>(picUris);

            for (int i = 0; i < picUris.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(picUris.get(i)));
            }
            bindingView.taskContent.ivPicker.setShowDel(false);
            bindingView.taskContent.ivPicker.setMaxNum(picUris.size());
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int index) {

                }

                @Override
                public void delOnclickListener(int index, int position) {

                }

                @Override
                public void picOnclickListener(int index, int position) {
                    PhotoImageActivity.start(WarningWorkerDetailActivity.this, position, picUrl);
                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }

    /**
     * The cover frame is read from the remote video on a background thread, and the bitmap and
     * click handler are set back on the UI thread. If no frame comes back, the video frame stays
     * visible with no image and no click handler.
     */
    private void initVideo(String videoUri) {
        if (!TextUtils.isEmpty(videoUri)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);

            new Thread(() -> {
                Bitmap bitmap = CommonUtils.getNetVideoBitmap(videoUri);
                if (bitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(WarningWorkerDetailActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUri);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /**
     * Sets up playback for one voice clip. A string with a comma (several clips) returns at once,
     * so no player is created; an empty string hides the player row.
     */
    private void initAudio(String audioUri) {
        if (!TextUtils.isEmpty(audioUri)) {
            if (audioUri.contains(",")) {
                return;
            }

            // 初始化MediaPlayer
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(audioUri);
                // The player row only becomes visible in the prepared callback, once the duration
                // is known.
                mediaPlayer.prepareAsync();//异步准备
                mediaPlayer.setOnPreparedListener(mp -> {
                    bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                    //获取音频时长
                    int duration = mp.getDuration();
                    // Clips of 10 s or more show whole seconds, so 12345 ms gives 12″; shorter
                    // clips show one decimal, so 4560 ms gives 4.6″.
                    if (duration >= 10000) {
                        bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.0");
                        bindingView.taskContent.tvPlayer.setText(df.format((double) duration / 1000) + "″");
                    }

                });
            } catch (IOException e) {
                e.printStackTrace();
            }
            // After playback ends the icon goes back to the play image, so the row can be tapped
            // again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only while the row is visible and the player is idle, so
                    // taps during playback are ignored.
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

    //获取电话权限
    private void getPermission(String phone) {
        // A granted permission opens the confirmation dialog; a denial only shows a toast.
        AndPermission.with(this).runtime().permission("android.permission.CALL_PHONE").onGranted(permissions -> {
            showDialogPhone(phone);
        }).onDenied(permissions -> {
            CommonUtils.showToast("获取权限失败");
        }).start();
    }

    //拨打电话弹窗
    private void showDialogPhone(String phone) {
        // Confirming starts ACTION_CALL with a "tel:" URI built from the shown number; the cancel
        // listener does nothing more.
        MyAlertDialog alertDialog = new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？").setMsg(phone).setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        alertDialog.show();
    }

    /**
     * Free report image slots out of nine: lowered by the number picked, raised on each deletion
     * or failed compression, and passed to getMedia as the picking limit.
     */
    private int picNum = 9;


    /**
     * Handles the Matisse result for result types 0 or 2. Each picked path is compressed with
     * Luban into the app's external "image" files directory and added to the report picker once
     * done.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {

                // Slots are taken up front for the whole pick, before any compression finishes; a
                // pick of 3 from 9 leaves 6.
                picNum -= paths.size();

                for (String path : paths) {

                    // Luban leaves files under 100 KB as they are, and the filter keeps empty
                    // paths and GIFs from being compressed.
                    Luban.with(this)
                            .load(path)
                            .ignoreBy(100)
                            .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))// 图片过滤,指定子文件不进行压缩，比如以gif格式结尾
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    // Each file shows the progress dialog on start and dismisses
                                    // it on success or error.
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    Log.i("Compressor", "压缩出现问题");
                                    // A failed file gives its slot back and re-shows the add row.
                                    picNum += 1;
                                    bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();//启动压缩
                }

            }

            // This runs right after the compressions are launched, using the already lowered
            // picNum; 0 means all nine slots are used, so the add row is hidden and the tips are
            // shown.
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
     * At submit, ivBeanList holds a snapshot of the picker items and picUrls collects the uploaded
     * paths; saveTask fires when their sizes match.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    private List<String> picUrls = new ArrayList<>();
    private MyAlertInputDialog myAlertInputDialog;
    private String type;

    /**
     * Wires the four action buttons; submit and unable-to-execute share the same upload-then-save
     * flow and differ only in type.
     */
    private void onClick() {

        // 领取任务
        bindingView.btReceiveTasks.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(WarningWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Receiving sends mode "2", which sends an empty reason and does not read the
                // reject dialog.
                receiveTasks("2");
            }
        });

        // 驳回任务
        bindingView.btDismissTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(WarningWorkerDetailActivity.this, DismissTaskActivity.class);
                intent.putExtra("todoId", todoId);
                startActivity(intent);

                finish();
            }
        });

        // 提交任务
        bindingView.btSubmissionTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(WarningWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // A non-empty trimmed report text is required before anything is sent.
                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) {
                    CommonUtils.showToast("请填写汇报内容");
                    return;
                }
                ValidUtil.hideKeyBoard(WarningWorkerDetailActivity.this, bindingView.taskReport.etReport);

                showProgressCancelable("正在提交...");

                // type is set before any upload starts, because the last upload callback reads it
                // when it calls saveTask.
                type = "3";
                picUrls.clear();
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());

                // With no images the report is saved at once; otherwise each non-empty path is
                // uploaded and the save waits for the last upload callback.
                if (ivBeanList.size() == 0) {
                    Log.i("filePath", ivBeanList.size() + "");
                    saveTask(type);
                } else {
                    //批量上传图片
                    for (int i = 0; i < ivBeanList.size(); i++) {
                        String filePath = ivBeanList.get(i).getUrl();
                        Log.d("filePath", filePath);
                        if (!TextUtils.isEmpty(filePath)) {
                            updatePic(filePath);
                        }
                    }
                }

            }
        });

        // 无法执行
        bindingView.btUnableTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(WarningWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) {
                    CommonUtils.showToast("请填写汇报内容");
                    return;
                }
                ValidUtil.hideKeyBoard(WarningWorkerDetailActivity.this, bindingView.btUnableTask);

                showProgressCancelable("正在提交...");

                // Same flow as submit, but with mode "5".
                type = "5";
                picUrls.clear();
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                if (ivBeanList.size() == 0) {
                    saveTask(type);
                } else {
                    //批量上传图片
                    for (int i = 0; i < ivBeanList.size(); i++) {
                        String filePath = ivBeanList.get(i).getUrl();
                        Log.d("filePath", filePath);
                        updatePic(filePath);
                    }
                }
            }
        });
    }

    /**
     * Uploads one image as multipart with the stored user id and a mode label. A code of 0 adds
     * the returned path to picUrls. A non-zero code closes progress and shows the message, so
     * picUrls never reaches the snapshot size and no save follows.
     */
    private void updatePic(String filePath) {
        File file = new File(filePath);
        Log.i("okgo", "上传文件大小为：" + file.length());
        HttpUtil.getInstance().doPost("https://api.service.example/api/v1/Upload/upimg")
                .tag(this).isMultipart(true)
                .params("uploadFile", file)
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("mode", "隐患预警任务")
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        if (upFileBean.getCode() != 0) {
                            closeProgress();
                            CommonUtils.showToast(upFileBean.getMessage());
                            return;
                        }
                        picUrls.add(upFileBean.getData().getPath());
                        Log.i(getTag() + "image", upFileBean.getData().getPath() + "/picUris:" + ivBeanList.size() + "/picUrls:" + picUrls.size());
                        // With three images the third successful reply makes 3 == 3 and starts the
                        // save, whatever order the replies come in.
                        if (ivBeanList.size() == picUrls.size()) {
                            saveTask(type);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request only closes progress; the collected paths stay until
                        // the next submit clears them.
                        closeProgress();
                    }
                });
    }

    //驳回任务dialog
    private void rejectTask() {
        myAlertInputDialog = new MyAlertInputDialog(WarningWorkerDetailActivity.this)
                .builder()
                .setTitle("驳回原因");
        myAlertInputDialog.setEditText("驳回原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(WarningWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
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

    //领取/驳回任务
    private void receiveTasks(String todoMode) {
        if (todoMode.equals("4")) {
            showProgressCancelable("正在驳回任务...");
        } else {
            showProgressCancelable("正在领取任务...");
        }

        HttpUtil.getInstance().doPost("https://api.service.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId", todoId)
                .params("todoMode", todoMode)
                .params("nodoReason", todoMode.equals("2") ? "" : myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // After success other RefreshBean subscribers are told, a toast is shown
                        // and the screen closes.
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

    //提交任务
    private void saveTask(String type) {
        String filePaths = "";
        if (picUrls.size() > 0) {
            for (int i = 0; i < picUrls.size(); i++) {
                filePaths = filePaths + picUrls.get(i) + ",";
            }
        }
        if (!filePaths.equals("")) {
            filePaths = filePaths.substring(0, filePaths.length() - 1);
        }
        HttpUtil.getInstance().doPost("https://api.service.example/api/v1/todo/finishTodo")
                .tag(this)
                .params("todoId", todoId)
                .params("todoMode", type)
                .params("content", bindingView.taskReport.etReport.getText().toString().trim())
                .params("img", filePaths)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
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
     * Unregisters from EventBus, then stops playback if it is running and releases the player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // 关闭并释放MediaPlayer资源
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    }

    /**
     * Pauses audio when the screen leaves the foreground; the next tap on the player row resumes
     * it through start.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause(); // 暂停音频
        }
    }

}
