package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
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
import com.renrerex.gyndsupport.databinding.ActivityCleaningWorkerDetailBinding;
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

public class CleaningWorkerDetailActivity extends BaseActivity<ActivityCleaningWorkerDetailBinding> {

    private int todoId;
    private int sourceType;
    private OrderDetailBean orderDetailBean;
    /**
     * Created in initAudio only when there is exactly one voice URL, so it stays null otherwise;
     * onPause and onDestroy check for that.
     */
    private MediaPlayer mediaPlayer;
    private boolean isOpen;
    /**
     * Snapshot of the report picker entries taken at submit time; its size is the number of
     * uploads that must succeed before saveTask runs.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Server paths returned by uploads, in arrival order; cleared at the start of each submit so a
     * retry does not count old paths.
     */
    private List<String> picUrls = new ArrayList<>();
    private String type;
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Remaining report picture slots, starting at 9. Picking lowers it by the number chosen, and
     * deleting or a failed compression raises it again. It is also the Matisse selection limit, so
     * after picking 3 the next chooser allows 6.
     */
    private int picNum = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_worker_detail);
        Intent intent = getIntent();
        todoId = intent.getIntExtra("todoId",0);
        sourceType = intent.getIntExtra("sourceType",0);
        // Registered here and unregistered in onDestroy, so onRefresh receives MessageEvents only
        // while this screen exists.
        EventBus.getDefault().register(this);
        setTitle("工单查看");
        initView();
        onClick();
        // Runs last so the views and listeners it fills are already set up when the response
        // arrives.
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent event){
        Log.d("MessageEvent","event:"+event.getValue());
        EventBus.getDefault().post(new RefreshBean());
        finish();
    }

    private void initView() {
        // The executor remark is shown read-only. The report media area gets its prompt texts, a
        // permission-checked add button and a picker listener for preview and delete.
        bindingView.taskExecutor.llExecutorName.setVisibility(View.GONE);
        bindingView.taskExecutor.etRemark.setEnabled(false);
        bindingView.taskReport.includeMedia.text.setText("点击添加汇报图片，仅支持一张");
        bindingView.taskReport.includeMedia.tvTips.setText("点击可查看图片详情信息");
        bindingView.taskReport.includeMedia.btnAdd.setOnClickListener(v ->{
            // When camera and record permissions are both held, the chooser opens at once.
            // Otherwise only the camera permission is requested, and the chooser opens once it is
            // granted.
            if(AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)){
                getMedia(picNum);
            }else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> getMedia(picNum))
                        .onDenied(permissions -> {
                            // The toast appears only for a permanent denial; a plain denial can be
                            // asked again on the next tap.
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });
        // Reused across taps: it is cleared and refilled from the picker's current data each time,
        // so the preview reflects deletions.
        List<String> picList = new ArrayList<>();
        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int position, int imgid) {
                List<IVBean> data = bindingView.taskReport.includeMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                PhotoImageActivity.start(CleaningWorkerDetailActivity.this, imgid, picList);
            }

            @Override
            public void addOnclickListener(int imgid) {

            }

            @Override
            public void delOnclickListener(int position, int imgid) {
                // A deleted picture gives its slot back and shows the add row again.
                picNum++;
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                // Back at 9 means no report pictures remain. For example, with two pictures picNum
                // is 7, two deletes bring it to 9, and the detail area and divider hide.
                if (picNum == 9) {
                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                }

            }
        });
        bindingView.taskReport.includeMedia.ivPicker.show();
    }

    /**
     * Opens an image-only chooser with camera capture through the FileProvider authority
     * packageName + ".provider". At most maxsize items can be chosen, and the paths come back in
     * onActivityResult under MEDIA_REQUEST_CODE.
     */
    private void getMedia(int maxsize) {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)//true:选中后显示数字;false:选中后显示对号
                .capture(true)
                .showSingleMediaType(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectable(maxsize)//可以选择的照片数量
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120.0f))
                .thumbnailScale(0.85f)//缩放比例
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    private void getData() {
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId",todoId+"");
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Progress is closed both here and in onFinish, so the dialog also goes away when
                // the request fails.
                closeProgress();
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                // A non-zero code means the server refused the request; its message is shown and
                // the views stay empty.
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
        if (todoList.size() > 0 && todoList.get(0).getTodoMode() == 1) {
            //未处理
            bindingView.btReceiveTasks.setVisibility(View.VISIBLE);
            bindingView.btDismissTask.setVisibility(View.VISIBLE);
        }else if(todoList.size() > 0 && todoList.get(0).getTodoMode() == 2){
            //处理中
            bindingView.btSubmissionTask.setVisibility(View.VISIBLE);
            bindingView.taskReport.llReport.setVisibility(View.VISIBLE);
            bindingView.btReceiveTasks.setVisibility(View.GONE);
            bindingView.btDismissTask.setVisibility(View.GONE);
            bindingView.btUnableTask.setVisibility(View.VISIBLE);
        }else {
            CommonUtils.showToast("任务状态错误!");
            return;
        }
        // Modes 1, 2 and 3 get their own titles; every other value, including 0, gets the
        // hazard-warning title.
        if (dataBean.getWorkTypeMode()== 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (dataBean.getWorkTypeMode()== 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (dataBean.getWorkTypeMode()== 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        }else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        bindingView.taskInfo.tvExecutor.setText(dataBean.getRealName());
        bindingView.taskInfo.tvDepartment.setText(dataBean.getDep());
        bindingView.taskInfo.tvMobile.setText(dataBean.getMobile());
        bindingView.taskInfo.tvTime.setText(dataBean.getCreateTime());
        bindingView.taskContent.tvContent.setText(dataBean.getContent());
        // The list is known to be non-empty here, because the empty case returned above.
        bindingView.taskInfo.tvStatus.setText(todoList.get(0).getTodoModeOutText());

        // trim() is called directly on voices, videos and images, so these fields are expected to
        // be non-null strings; after trimming, an empty string hides the related view.
        String voices = dataBean.getVoices().trim();
        initAudio(voices);
        // The media block is hidden only when both videos and images are empty; otherwise each
        // init method handles its own empty case.
        if (TextUtils.isEmpty(dataBean.getVideos().trim()) && TextUtils.isEmpty(dataBean.getImages().trim())) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            String videos = dataBean.getVideos().trim();
            initVideo(videos);
            String images = dataBean.getImages().trim();
            initPictures(images);
        }

        if (!TextUtils.isEmpty(todoList.get(0).getTodoContent())) {
            bindingView.taskExecutor.etRemark.setText(todoList.get(0).getTodoContent());
            bindingView.taskExecutor.etRemark.setTextColor(getResources().getColor(R.color.color_text_input));
        }else {
            bindingView.taskExecutor.llRemark.setVisibility(View.GONE);
        }

        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The number is read from the TextView rather than the bean, and a tap on an empty
                // number does nothing.
                String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });
    }

    private void initPictures(String images) {
        // With no images the picker is hidden. Otherwise the comma-separated URLs become read-only
        // entries, and the maximum is set to their count.
        if (TextUtils.isEmpty(images)) {
            bindingView.taskContent.ivPicker.setVisibility(View.GONE);
        }else {
            List<String> asList = Arrays.asList(images.split(","));
            // A separate copy of the URL list is handed to the preview, so it holds the tapped
            // list rather than the picker's own data.
            List<String> picUrl = new ArrayList<>(asList);
            for (int i = 0; i < asList.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(asList.get(i)));
            }
            bindingView.taskContent.ivPicker.setShowDel(false);
            bindingView.taskContent.ivPicker.setMaxNum(asList.size());
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int position, int imgid) {
                    PhotoImageActivity.start(CleaningWorkerDetailActivity.this, imgid, picUrl);
                }

                @Override
                public void addOnclickListener(int imgid) {

                }

                @Override
                public void delOnclickListener(int position, int imgid) {

                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }

    private void initVideo(String videos) {
        // The container is shown before the frame is fetched. If no frame comes back it stays
        // visible without an image or click handler.
        if (!TextUtils.isEmpty(videos)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            // The first frame is read from a network URL, so it runs off the main thread, and the
            // result is applied through runOnUiThread.
            new  Thread(() -> {
                // 获取网络视频第一帧图片
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(videos);

                if (netVideoBitmap != null) {
                    runOnUiThread(() ->{
                        bindingView.taskContent.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                Intent intent = new Intent(CleaningWorkerDetailActivity.this,VideoActivity.class);
                                intent.putExtra("videoUrl",videos);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    private void initAudio(String voices) {
        // With no voice the player row is hidden; with several comma-separated voices it returns
        // without creating a player.
        if (TextUtils.isEmpty(voices)) {
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }else {
            if (voices.contains(",")) {
                //多个音频不显示该组件
                return;
            }
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(voices);//传url地址参数
                // Preparation is asynchronous, so the player row and duration appear only once
                // onPrepared fires.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    //加载完成后显示播放组件和时长
                    bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                    int duration = mp.getDuration();
                    // Duration is in milliseconds. At 10 s or more whole seconds are shown, so
                    // 12345 gives "12″"; below that one decimal is kept, so 4560 gives "4.6″".
                    if (duration >= 10000) {
                        bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                    }else {
                        DecimalFormat format = new DecimalFormat("0.0");
                        bindingView.taskContent.tvPlayer.setText(format.format((double) duration / 1000) + "″");
                    }
                });
            } catch (IOException e) {
                // When the source cannot be set, the exception is only printed; the completion and
                // click listeners below are still attached.
                e.printStackTrace();
            }

            // After playback ends the play icon is restored so the next tap can start it again.
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });

            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Playback starts only when the row is visible and the player is not already
                    // playing; a second tap during playback does nothing.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                        if (!mediaPlayer.isPlaying()) {
                            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                            mediaPlayer.start();
                        }
                    }
                }
            });
        }
    }

    private void getPermission(String phone) {
        // The call permission is requested on every tap. A grant leads to the confirm dialog, and
        // a denial shows a toast.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                })
                .start();
    }

    private void showDialogPhone(String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？").setMsg(phone)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL places the call directly without the dialer's confirmation,
                        // which is why CALL_PHONE is requested first and a confirm dialog is
                        // shown.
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
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> images = Matisse.obtainPathResult(data);
            // Result types 0 and 2 are handled as pictures. The slot count drops by the number
            // chosen straight away, before any compression finishes, so 4 picked with 9 free
            // leaves 5.
            if (Matisse.obtainResultType(data) == 0 ||
                    Matisse.obtainResultType(data) == 2 ) {
                picNum = picNum-images.size();
                for (String path: images) {
                    // Compression is asynchronous. Each picture reaches the picker only in
                    // onSuccess, so a failed compression leaves that picture out and gives its
                    // slot back.
                    Luban.with(CleaningWorkerDetailActivity.this)
                            .load(path)                                   //传人要压缩的图片
                            .ignoreBy(100)                                  //忽略不压缩图片的大小
                            .filter(s -> !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif")))//设置压缩规则
                            .setTargetDir(getExternalFilesDir("image").getPath())                        //设置压缩后文件存储位置
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为："+new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    // Each picture's compression shows the progress dialog, and
                                    // onSuccess or onError dismisses it.
                                    showProgressCancelable("图片压缩中...");
                                }
                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为："+file.length());
                                    bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }
                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // A failed picture never reaches the picker, so its slot is
                                    // returned and the add row is shown again.
                                    picNum += 1;
                                    bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch(); //启动压缩
                }

            }
            // This runs right after the compressions are launched, not after they finish. At 0
            // free slots the add row hides and the tips show; otherwise the add row and details
            // stay visible.
            if (picNum == 0) {
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
            }else {
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.llDetail.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onClick() {
        bindingView.btReceiveTasks.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(CleaningWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                receiveTasks("2");
            }
        });

        bindingView.btDismissTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(CleaningWorkerDetailActivity.this,DismissTaskActivity.class);
                intent.putExtra("todoId",todoId);
                startActivity(intent);
                finish();
            }
        });

        bindingView.btSubmissionTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(CleaningWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // A report text is required. Both lists are cleared and the picker data is copied,
                // and with no pictures the task is saved at once. Otherwise one upload starts for
                // each picture with a non-empty path, and the last successful response calls
                // saveTask.
                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) {
                    CommonUtils.showToast("请填写汇报内容");
                    return;
                }
                ValidUtil.hideKeyBoard(CleaningWorkerDetailActivity.this, bindingView.taskReport.etReport);
                showProgressCancelable("正在提交...");
                type = "3";
                picUrls.clear();
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                if (ivBeanList.size() == 0) {
                    //没有照片
                    Log.i("filePath",""+ivBeanList.size());
                    saveTask(type);
                }else {
                    for (int i = 0; i < ivBeanList.size(); i++) {
                        String path = ivBeanList.get(i).getUrl();
                        Log.d("filePath",path);
                        if (!TextUtils.isEmpty(path)) {
                            updatePic(path);
                        }
                    }

                }

            }
        });

        bindingView.btUnableTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(CleaningWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) {
                    CommonUtils.showToast("请填写汇报内容");
                    return;
                }
                ValidUtil.hideKeyBoard(CleaningWorkerDetailActivity.this, bindingView.btUnableTask);
                showProgressCancelable("正在提交...");
                type = "5";
                picUrls.clear();
                // ivBeanList is refilled from the picker here as on submit.
                ivBeanList.clear();
                ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                if (ivBeanList.size() == 0) {
                    //没有照片
                    saveTask(type);
                }
                else {//有图片
                    for (int i = 0; i < ivBeanList.size(); i++) {
                        String path = ivBeanList.get(i).getUrl();
                        Log.d("filePath",path);
                        updatePic(path);
                    }
                }
            }
        });
    }

    private void updatePic(String filePath) {
            // Sends the file as multipart along with the stored "user_id" (0 when unset) and a
            // fixed mode label. Progress stays open until saveTask finishes or an upload fails.
            final File file = new File(filePath);
            Log.i("okgo", "上传文件大小为：" + file.length());
            PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upimg")
                    .tag(this)
                    .isMultipart(true)
                    .params("uploadFile", file)
                    .params("userId", SPUtils.getInt("user_id",0))
                    .params("mode", "保洁任务");
            request.execute(new StrCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                    if (upFileBean.getCode() != 0) {
                        closeProgress();
                        CommonUtils.showToast(upFileBean.getMessage());
                        return;
                    }
                    //使用网络保存的照片路径
                    picUrls.add(upFileBean.getData().getPath());
                    Log.i(getTag()+"image",upFileBean.getData().getPath()+"/picUris:"+ivBeanList.size()+"/picUrls:"+picUrls.size());
                    // One upload request runs per picture and their responses can arrive in any
                    // order, so the task is saved only once every picture in ivBeanList has a
                    // server path. An upload answered with a non-zero code adds nothing and closes
                    // the progress, so saveTask is not called for that submit.
                    if (ivBeanList.size() == picUrls.size()) {
                        //本地路径换做网络路径后再进行上传
                        saveTask(type);
                    }
                }

                // A failed upload closes the progress and adds no path, so this submit never
                // reaches saveTask; the next tap clears both lists and starts over.
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    closeProgress();
                }
            });
    }


    private void rejectTask() {
        // Builds a reason dialog. Confirm requires a network and a non-empty reason, then calls
        // receiveTasks("4"), which reads that same reason back from the dialog.
        myAlertInputDialog = new MyAlertInputDialog(this).builder()
                .setTitle("驳回原因");
        myAlertInputDialog.setEditText("驳回原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(CleaningWorkerDetailActivity.this)) {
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

    private void receiveTasks(String todoMode) {
        // Mode "4" is a rejection and any other mode is an acceptance; only the progress text
        // differs.
        if (todoMode.equals("4")) {
            showProgressCancelable("正在驳回任务...");
        }else {
            showProgressCancelable("正在领取任务...");
        }
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId",todoId)
                .params("todoMode",todoMode)
                .params("nodoReason",todoMode.equals("2")?"":myAlertInputDialog.getContentEditText().getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // On a non-zero code the message is shown and the screen stays open. On success a
                // RefreshBean tells listening screens to reload before this one closes.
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
     *  todoMode 已完成：3 无法完成任务：5
     */
    private void saveTask(String todoMode) {
        // Joins the uploaded paths with commas and drops the trailing one, so ["a","b"] becomes
        // "a,b," and then "a,b". With no pictures the value stays "". The order is the order the
        // upload responses arrived in.
        String imgPath = "";
        if (picUrls.size() > 0) {
            for (int i = 0; i < picUrls.size(); i++) {
                imgPath = imgPath+picUrls.get(i)+",";
            }
        }
        if (!imgPath.equals("")) {
            imgPath = imgPath.substring(0,imgPath.length()-1);
        }
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/finishTodo")
                .tag(this)
                .params("todoId",todoId)
                .params("todoMode",todoMode)
                .params("content",bindingView.taskReport.etReport.getText().toString().trim())
                .params("img",imgPath);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // As in receiveTasks, a non-zero code keeps the screen open with the server
                // message; success posts a RefreshBean and finishes.
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps EventBus from holding this destroyed activity.
        EventBus.getDefault().unregister(this);
        // The player is stopped if it is playing, and released.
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
        // Playback is paused when the screen leaves the foreground; a later tap on the player
        // calls start(), which continues from the paused position.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
