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
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityOneKeyWorkerDetailBinding;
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
 * Views are reached through bindingView from BaseActivity, bound to the
 * activity_one_key_worker_detail layout.
 */
public class OneKeyWorkerDetailActivity extends BaseActivity<ActivityOneKeyWorkerDetailBinding> {
    /**
     * Read from the launching intent and defaults to 0 when the extra is missing. It is sent with
     * every request and handed on to DismissTaskActivity.
     */
    private int todoId;
    private boolean isOpen;
    /**
     * Set to "3" by the submit button or "5" by the unable button before uploads start, so
     * whichever upload callback finishes last can pass it to saveTask.
     */
    private String type;
    private int sourceType;
    /**
     * Created only when the detail carries exactly one voice URL and stays null otherwise, which
     * is why onPause and onDestroy check for null.
     */
    private MediaPlayer mediaPlayer;
    private OrderDetailBean orderDetailBean;
    /**
     * Built only in rejectTask. receiveTasks reads its text for any mode other than "2", so the
     * dialog must exist before those calls.
     */
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Snapshot of the report picker taken at submit time. Its size is the number of upload results
     * updatePic waits for.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Server paths returned by the uploads, in arrival order. It is cleared at the start of each
     * submit so a retry does not mix in earlier results.
     */
    private List<String> picUrls = new ArrayList<>();

    /**
     * Remaining report-image slots, passed to Matisse as the selection limit. Picking lowers it,
     * and deleting or a failed compression raises it. For example, 9 with 2 picked gives 7, and
     * one delete makes it 8.
     */
    private int picNum = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_worker_detail);

        Intent intent = getIntent();
        todoId = intent.getIntExtra("todoId", 0);
        sourceType = intent.getIntExtra("sourceType", 0);

        // Registration is undone in onDestroy. Without that, EventBus would keep a reference to
        // the finished activity.
        EventBus.getDefault().register(this);

        setTitle("工单查看");
        initView();
        onClick();
        // Called last so the views and listeners exist before the response reaches setData.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent email) {
        Log.d("MessageEvent", "event:" + email.getValue());
        EventBus.getDefault().post(new RefreshBean());
        finish();
    }

    private void initView() {
        // This screen shows the executor's existing remark read-only and never edits it.
        bindingView.taskExecutor.llExecutorName.setVisibility(View.GONE);
        bindingView.taskExecutor.etRemark.setEnabled(false);

        bindingView.taskReport.includeMedia.text.setText("点击添加汇报图片，仅支持一张");
        bindingView.taskReport.includeMedia.tvTips.setText("点击可查看图片详情信息");

        // Opens the picker directly when both camera and record permissions are held. Otherwise it
        // requests only the camera permission and opens the picker once that is granted, using the
        // current picNum.
        bindingView.taskReport.includeMedia.btnAdd.setOnClickListener(v -> {
            if (AndPermission.hasPermissions(OneKeyWorkerDetailActivity.this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum);
            } else {
                AndPermission.with(OneKeyWorkerDetailActivity.this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            getMedia(picNum);
                        })
                        .onDenied(permissions -> {
                            // A plain denial is silent. The toast appears only when the user chose
                            // never to be asked again, since the system dialog will not show
                            // again.
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });

        // Rebuilt from the picker's live data on every tap, so the viewer always gets the current
        // images after adds and deletes.
        List picList = new ArrayList<>();
        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int num) {

            }

            @Override
            public void picOnclickListener(int num, int positon) {
                List<IVBean> imageData = bindingView.taskReport.includeMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < imageData.size(); i++) {
                    picList.add(imageData.get(i).getUrl());
                }
                PhotoImageActivity.start(OneKeyWorkerDetailActivity.this, positon, picList);
            }

            @Override
            public void delOnclickListener(int num, int positon) {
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
        // Called after the listener is attached so taps on the rendered items reach it.
        bindingView.taskReport.includeMedia.ivPicker.show();
    }

    /**
     * The number of images allowed is the remaining slot count. Captured photos go through the
     * FileProvider authority "<package>.provider", which has to match the manifest. Request code
     * MEDIA_REQUEST_CODE is matched in onActivityResult.
     */
    private void getMedia(int picNum) {
        Matisse.from(OneKeyWorkerDetailActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectable(picNum)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(OneKeyWorkerDetailActivity.this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    private void getData() {
        // The progress dialog is closed in both onSuccess and onFinish, so it also goes away when
        // the request fails.
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", "" + todoId)
                .execute(new StrCallback(OneKeyWorkerDetailActivity.this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        Gson gson = new Gson();
                        orderDetailBean = gson.fromJson(response.body(), OrderDetailBean.class);
                        // A code of 0 means success. Any other code only shows the server message
                        // and leaves the screen in its initial layout.
                        if (orderDetailBean.getCode() != 0) {
                            CommonUtils.showToast(orderDetailBean.getMessage());
                        } else {
                            setData(orderDetailBean.getData());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * 设置数据
     *
     * @param data
     */
    private void setData(OrderDetailBean.DataBean data) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList = data.getTodoList();

        // Mode 1 shows accept and dismiss. Mode 2 shows submit, unable and the report section. Any
        // other mode toasts and returns before the rest of the detail is filled in.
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

        // Titles cover workTypeMode 0 to 3, and any other value falls through to the last title.
        if (data.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 0) {
            bindingView.taskInfo.tvTitle.setText("一键呼叫工单");
        } else if (data.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }

        // The contact block is hidden only when name, phone and address are all empty. If any one
        // is present, the block shows with the missing fields blank.
        if (TextUtils.isEmpty(data.getName())
                && TextUtils.isEmpty(data.getPhone())
                && TextUtils.isEmpty(data.getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getName())) {
            bindingView.taskLxr.etName.setText(data.getName());
        } else {
            bindingView.taskLxr.etName.setText("");
        }

        if (!TextUtils.isEmpty(data.getPhone())) {
            bindingView.taskLxr.etPhone.setText(data.getPhone());
        } else {
            bindingView.taskLxr.etPhone.setText("");
        }

        if (!TextUtils.isEmpty(data.getAddress())) {
            bindingView.taskLxr.address.setText(data.getAddress());
        } else {
            bindingView.taskLxr.address.setText("");
        }

        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());
        bindingView.taskInfo.tvStatus.setText(todoList.get(0).getTodoModeOutText());

        // trim is called directly on the voice, video and image strings, so the detail must supply
        // non-null strings for them.
        initAudio(data.getVoices().trim());
        // The photo and video area is hidden only when both are empty. Audio is handled separately
        // by initAudio.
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

        // The tap uses the number actually shown. An empty number does nothing, and otherwise the
        // call permission is checked before the confirm dialog.
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) return;
                getPermission(phone);
            }
        });
    }

    /**
     * Splits the comma-separated image URLs into read-only picker items. For example,
     * "a.jpg,b.jpg" gives two items, deletion off, the maximum set to 2, and a tap opens the
     * viewer at that index.
     */
    private void initPictures(String photo) {
        if (TextUtils.isEmpty(photo)) {
            bindingView.taskContent.ivPicker.setVisibility(View.GONE);
        } else {
            final List<String> photos = Arrays.asList(photo.split(","));
            // A separate list is kept for the viewer because every tap passes it to
            // PhotoImageActivity.
            List<String> picUrl = new ArrayList<>(photos);
            for (int i = 0; i < photos.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(photos.get(i)));
            }
            bindingView.taskContent.ivPicker.setShowDel(false);
            bindingView.taskContent.ivPicker.setMaxNum(photos.size());
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int num) {

                }

                @Override
                public void picOnclickListener(int num, int positon) {
                    PhotoImageActivity.start(OneKeyWorkerDetailActivity.this, positon, picUrl);
                }

                @Override
                public void delOnclickListener(int num, int positon) {

                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }


    /**
     * Fetching a frame from a network video blocks, so it runs on a new thread and only the view
     * updates go back through runOnUiThread. If no frame is returned, the video area stays visible
     * with no image and no click handler.
     */
    private void initVideo(String videos) {
        if (!TextUtils.isEmpty(videos)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                Bitmap videoBitmap = CommonUtils.getNetVideoBitmap(videos);
                if (videoBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(videoBitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(OneKeyWorkerDetailActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videos);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    /**
     * Handles a single voice URL only. A comma means several URLs, so it returns without creating
     * a player and leaves llPlayer as the layout defines it.
     */
    private void initAudio(String voices) {
        if (!TextUtils.isEmpty(voices)) {
            if (voices.contains(",")) {
                return;
            }

            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(voices);
                // Preparation is asynchronous. The player row appears only in the prepared
                // callback, and that visibility is what the click handler checks before calling
                // start.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                    // Duration is in milliseconds. From 10 s up it shows whole seconds, so 12345
                    // gives "12″". Below that it shows one decimal, so 4560 gives 4.56, formatted
                    // as "4.6″".
                    int duration = mp.getDuration();
                    if (duration >= 10000) {
                        bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.0");
                        double audioTime = duration / 1000.0;
                        bindingView.taskContent.tvPlayer.setText(df.format(audioTime) + "″");
                    }
                });
            } catch (IOException e) {
                // A bad data source is only logged. The row then never becomes visible, because
                // the prepared callback does not fire.
                e.printStackTrace();
            }
            // When playback ends the play icon is restored, so the next tap can start it again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A tap starts playback only when the player is prepared and idle. After
                    // onPause, start resumes from the paused position.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                        bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            });
        } else {
            // No voice URL means no player, and the row is hidden.
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    // 判断电话权限
    private void getPermission(String phone) {
        // CALL_PHONE is a runtime permission that ACTION_CALL needs. When granted, the user still
        // confirms in a dialog before the call is placed.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                })
                .start();
    }

    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder().setTitle("确认要拨打电话吗？").setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        //用intent启动拨打电话
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MEDIA_REQUEST_CODE is the request code used in getMedia. Other results and cancelled picks are ignored.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> photoList = Matisse.obtainPathResult(data);
            // Only result types 0 and 2 add images. For any other type nothing is added, but the
            // visibility update below still runs.
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                // Slots are reserved for every picked path before compression finishes. Each
                // failed compression gives one back in onError.
                picNum -= photoList.size();
                for (String path : photoList) {
                    // Each path is compressed on its own and asynchronously. Luban's ignoreBy(100)
                    // leaves files under 100 KB uncompressed, the filter skips GIFs and empty
                    // paths, and output goes to the app's external "image" directory.
                    Luban.with(this)
                            .load(path)
                            .ignoreBy(100)
                            .filter(filePath -> !(TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // The compressed copy, not the original, is what the picker
                                    // holds and what submit later uploads.
                                    bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    Log.i("Compressor", "压缩出现问题");
                                    // Gives back the slot reserved for this image, since it never
                                    // reached the picker.
                                    picNum += 1;
                                    bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();
                }
            }

            // This runs as soon as the compressions are launched, not after they finish. With
            // picNum at 0 the add row is hidden and the tips are shown, because no slot is left.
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

    private void onClick() {
        bindingView.btReceiveTasks.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(OneKeyWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                // Mode "2" accepts the task. receiveTasks sends an empty reason for it, so no
                // dialog is needed.
                receiveTasks("2");
            }
        });

        bindingView.btDismissTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(OneKeyWorkerDetailActivity.this, DismissTaskActivity.class);
                intent.putExtra("todoId", todoId);
                startActivity(intent);
                finish();
            }
        });

        bindingView.btSubmissionTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(OneKeyWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                // The report text is required before anything is uploaded or submitted.
                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) {
                    CommonUtils.showToast("请填写汇报内容");
                    return;
                }

                ValidUtil.hideKeyBoard(OneKeyWorkerDetailActivity.this, bindingView.taskReport.etReport);
                showProgressCancelable("正在提交...");

                type = "3";
                picUrls.clear();
                ivBeanList.clear();
                // The snapshot fixes how many uploads updatePic must see before it calls saveTask,
                // even if the picker changes during the upload.
                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());

                // With no images the report is submitted at once with an empty img value.
                if (ivBeanList.size() == 0) {
                    Log.i("filePath", "" + ivBeanList.size());
                    saveTask(type);
                } else {
                    for (int i = 0; i < ivBeanList.size(); i++) {
                        String filePath = ivBeanList.get(i).getUrl();
                        Log.d("filePath", filePath);
                        if (!TextUtils.isEmpty(filePath)) {
                            // The uploads are fired together, and their callbacks may complete in
                            // any order.
                            updatePic(filePath);
                        }
                    }
                }
            }
        });

        bindingView.btUnableTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (!ValidUtil.isNetworkReady(OneKeyWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) {
                    CommonUtils.showToast("请填写汇报内容");
                    return;
                }

                ValidUtil.hideKeyBoard(OneKeyWorkerDetailActivity.this, bindingView.btUnableTask);
                showProgressCancelable("正在提交...");

                type = "5";
                picUrls.clear();
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());

                if (ivBeanList.size() == 0) {
                    saveTask(type);
                } else {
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
     * 上传图片
     */
    private void updatePic(String filePath) {
        // Uploads the file as multipart together with the stored user id, which defaults to 0 when
        // none is saved, and adds the returned server path to picUrls.
        final File file = new File(filePath);
        Log.i("okgo", "上传文件大小为：" + file.length());

        HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("mode", "保洁任务")
                .execute(new StrCallback(OneKeyWorkerDetailActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        Gson gson = new Gson();
                        UpFileBean upFileBean = gson.fromJson(response.body(), UpFileBean.class);

                        if (upFileBean.getCode() != 0) {
                            closeProgress();
                            CommonUtils.showToast(upFileBean.getMessage());
                        } else {
                            picUrls.add(upFileBean.getData().getPath());
                            Log.i(getTag() + "image", upFileBean.getData().getPath() + "/picUris:" + ivBeanList.size() + "/picUrls:" + picUrls.size());
                            // saveTask runs only when every picker image has an uploaded path. The
                            // paths are collected in the order the responses arrive, not the order
                            // of the images. If any upload returns a non-zero code, the progress
                            // closes, the counts never match and no submit is sent.
                            if (ivBeanList.size() == picUrls.size()) {
                                saveTask(type);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed upload closes the progress, and saveTask is not reached for
                        // this submit.
                        super.onError(response);
                        closeProgress();
                    }
                });
    }

    /**
     * Builds the reason dialog and keeps it in the field, because receiveTasks reads the reason
     * from it. Confirming checks the network and a non-empty reason, then sends mode "4".
     */
    private void rejectTask() {
        myAlertInputDialog = new MyAlertInputDialog(OneKeyWorkerDetailActivity.this).builder()
                .setTitle("驳回原因");
        myAlertInputDialog.setEditText("驳回原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(OneKeyWorkerDetailActivity.this)) {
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

    // 领取/驳回任务
    private void receiveTasks(String todoMode) {
        if (todoMode.equals("4")) {
            showProgressCancelable("正在驳回任务...");
        } else {
            showProgressCancelable("正在领取任务...");
        }

        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId", todoId)
                .params("todoMode", todoMode)
                .params("nodoReason", todoMode.equals("2") ? "" : myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(OneKeyWorkerDetailActivity.this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                        // On success, list screens are told to refresh through RefreshBean, and
                        // this screen closes.
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                        } else {
                            EventBus.getDefault().post(new RefreshBean());
                            CommonUtils.showToast("操作成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * Joins the uploaded paths with commas and strips the trailing one. For example, ["a","b"]
     * builds "a,b," and sends "a,b", while no uploads send "".
     */
    private void saveTask(String type) {
        String img = "";

        if (picUrls.size() > 0) {
            for (int i = 0; i < picUrls.size(); i++) {
                img += picUrls.get(i) + ",";
            }
        }

        if (!img.equals("")) {
            img = img.substring(0, img.length() - 1);
        }

        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/finishTodo")
                .tag(this)
                .params("todoId", todoId)
                .params("todoMode", type)
                .params("content", bindingView.taskReport.etReport.getText().toString().trim())
                .params("img", img)
                .execute(new StrCallback(OneKeyWorkerDetailActivity.this) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        Gson gson = new Gson();
                        BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                        } else {
                            EventBus.getDefault().post(new RefreshBean());
                            CommonUtils.showToast("成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the register in onCreate. The player is stopped if it is playing
        // and then released, which frees its native resources.
        EventBus.getDefault().unregister(this);
        // 页面销毁时，判断有没有播放音频
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop(); // 停止播放
            }
            mediaPlayer.release(); // 释放资源
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps audio from playing while the screen is not in front. Nothing resumes it
        // automatically; the user taps the row again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
