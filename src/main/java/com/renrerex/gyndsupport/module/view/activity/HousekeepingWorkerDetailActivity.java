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
import com.renrerex.gyndsupport.databinding.ActivityHousekeepingWorkerDetailBinding;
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

public class HousekeepingWorkerDetailActivity extends BaseActivity<ActivityHousekeepingWorkerDetailBinding> {

    private boolean isOpen;
    /**
     * Created only when the order has a single voice URL. It is released in onDestroy and paused
     * in onPause, so it stays null when there is no audio.
     */
    private MediaPlayer mediaPlayer;
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Holds the last parsed detail response. It is replaced on each getData success, even when the
     * response code is an error.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Taken from the launching Intent with 0 as the default. It keys every request here: detail,
     * state update and finish.
     */
    private int todoId;
    private int sourceType;
    /**
     * A snapshot of the report picker's images, taken when submit or unable is pressed. updatePic
     * compares its size with picUrls to know when every upload has returned.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Server paths returned by the uploads, in the order the uploads complete. saveTask joins them
     * with commas into the img parameter.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * The mode saveTask sends once uploads finish: "3" for submit, "5" for unable to complete. It
     * is a field because the upload callbacks run after the click handler has returned.
     */
    private String type;
    /**
     * How many more report images may be picked. It starts at 9 and drops by the number picked in
     * onActivityResult, then rises by one on each delete or failed compression. For example,
     * picking 3 leaves 6, so the next picker allows at most 6.
     */
    private int picNum = 9;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the extras are read and the views are wired, because initView
        // and onClick use bindingView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housekeeping_worker_detail);
        Intent intent = getIntent();
        todoId = intent.getIntExtra("todoId", 0);
        sourceType = intent.getIntExtra("sourceType", 0);
        // Registration comes before any request, so a MessageEvent that arrives while the screen
        // is open can close it. onDestroy unregisters.
        EventBus.getDefault().register(this);
        setTitle("工单查看");
        initView();
        onClick();
        // The detail request runs last, once every listener it relies on is attached.
        getData();
    }

    /**
     * Any MessageEvent closes this screen. A RefreshBean is posted first so that subscribers can
     * reload before it finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent messageEvent) {
        Log.d("MessageEvent", "event:" + messageEvent.getValue());
        EventBus.getDefault().post(new RefreshBean());
        finish();
    }

    //初始化相关内容
    private void initView() {
        // The executor name row and remark field are for display only, so the name row is hidden
        // and the remark cannot be edited.
        bindingView.taskExecutor.llExecutorName.setVisibility(View.GONE);
        bindingView.taskExecutor.etRemark.setEnabled(false);
        bindingView.taskReport.includeMedia.text.setText("点击添加汇报图片，仅支持九张");
        bindingView.taskReport.includeMedia.tvTips.setText("点击可查看图片详情信息");
        // If both the camera and record groups are already granted, the picker opens at once.
        // Otherwise only the camera group is requested, and a grant opens the picker with the
        // current picNum as its limit.
        bindingView.taskReport.includeMedia.btnAdd.setOnClickListener(view -> {
            if (AndPermission.hasPermissions(this, new String[][]{Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION}))
                getMedia(picNum);
            else {
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(data -> getMedia(picNum))
                        .onDenied(data -> {
                            // 相机权限被用户拒绝，且用户选择了不再提示。
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被拒绝，请自行手动开启相机/录音权限。");
                            }
                        })
                        .start();
            }
        });

        // One list is reused across clicks and rebuilt from the picker's current data each time,
        // so the viewer always gets the images as they stand.
        List<String> picList = new ArrayList<>();
        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void addOnclickListener(int position) {
            }

            //图片点击事件
            @Override
            public void picOnclickListener(int maxNum, int position) {
                List<IVBean> data = bindingView.taskReport.includeMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                PhotoImageActivity.start(HousekeepingWorkerDetailActivity.this, position, picList);
            }

            //删除图片事件
            @Override
            public void delOnclickListener(int maxNum, int position) {
                // A delete frees one slot and shows the add row again. Once picNum is back to 9
                // the picker is empty, and the detail area and divider are hidden.
                picNum += 1;
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                if (picNum == 9) {
                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                }

            }
        });
        // Draws the picker with its listener attached, before any image exists.
        bindingView.taskReport.includeMedia.ivPicker.show();
    }

    //打开相机，相册
    private void getMedia(int picNum) {
        // Opens the image picker with the camera enabled. It allows at most picNum selections, so
        // the nine-image limit holds across several rounds of picking. The result comes back to
        // onActivityResult under MEDIA_REQUEST_CODE.
        Matisse.from(this)
                .choose(MimeType.ofImage())//选择mime类型
                .countable(true)//以01,02等数字顺序展示选择个数
                .capture(true)//开启相机
                .showSingleMediaType(true)//控制是仅显示单个mime类型，还是合并其他可选mime类型
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectable(picNum)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }

    //获取详情数据
    private void getData() {
        // The progress dialog is closed both on success and in onFinish, so it disappears whether
        // the request succeeds or fails.
        showProgressCancelable("正在加载...");
        PostRequest<String> postRequest = HttpUtil
                .getInstance()
                .doPost("http://support.example/api/v1/todo/detail")
                .tag(this);
        postRequest.params("todoId", todoId + "");
        postRequest.execute(new StrCallback(this) {

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                // The body is parsed straight into OrderDetailBean. A code of 0 fills the screen,
                // and any other code only shows the server message.
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode() == 0) {
                    setData(orderDetailBean.getData());
                } else {
                    CommonUtils.showToast(orderDetailBean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    //视图数据展示
    private void setData(OrderDetailBean.DataBean data) {
        List<OrderDetailBean.DataBean.TodoListBean> todoList = data.getTodoList();
        //判别任务状态，是否显示相应操作
        if (todoList.size() > 0 && todoList.get(0).getTodoMode() == 1) {
            bindingView.btReceiveTasks.setVisibility(View.VISIBLE);
            bindingView.btDismissTask.setVisibility(View.VISIBLE);
        } else if (todoList.size() > 0 && todoList.get(0).getTodoMode() == 2) {
            bindingView.btSubmissionTask.setVisibility(View.VISIBLE);
            bindingView.taskReport.llReport.setVisibility(View.VISIBLE);
            bindingView.btReceiveTasks.setVisibility(View.GONE);
            bindingView.btDismissTask.setVisibility(View.GONE);
            // The unable-to-complete button is offered only when the order's sourceType is not 3.
            if (data.getSourceType() != 3){
                bindingView.btUnableTask.setVisibility(View.VISIBLE);
            }
        } else {
            CommonUtils.showToast("任务状态错误!");
            return;
        }
        //判别工单标题：1报修工单，2保洁工单，3运送工单，19家政服务工单，其余为隐患预警工单
        if (data.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else if (data.getWorkTypeMode() == 19) {
            bindingView.taskInfo.tvTitle.setText("家政服务工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }
        //判别并展示房屋类型信息
        if (!TextUtils.isEmpty(data.getHouse().getHouseTypeName())) {
            bindingView.transportInfo.fwlx.setText(data.getHouse().getHouseTypeName());
        } else {
            bindingView.transportInfo.llType1.setVisibility(View.GONE);
        }
        //判别并展示房屋编号信息
        if (!TextUtils.isEmpty(data.getHouse().getSn())) {
            bindingView.transportInfo.dh.setText(data.getHouse().getSn());
        } else {
            bindingView.transportInfo.llType2.setVisibility(View.GONE);
        }
        //金额信息
        bindingView.transportInfo.money.setText(data.getHouse().getMoney() + "");
        //判别并展示联系人信息
        if (!TextUtils.isEmpty(data.getHouse().getName())) {
            bindingView.transportInfo.lxr.setText(data.getHouse().getName());
        } else {
            bindingView.transportInfo.llType4.setVisibility(View.GONE);
        }
        //判别并展示电话信息
        if (!TextUtils.isEmpty(data.getHouse().getPhone())) {
            bindingView.transportInfo.phone.setText(data.getHouse().getPhone());
        } else {
            bindingView.transportInfo.llType5.setVisibility(View.GONE);
        }
        //判别并展示地址信息
        if (!TextUtils.isEmpty(data.getHouse().getAddress())) {
            bindingView.transportInfo.address.setText(data.getHouse().getAddress());
        } else {
            bindingView.transportInfo.llType6.setVisibility(View.GONE);
        }
        //任务展示
        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());
        bindingView.taskInfo.tvStatus.setText(todoList.get(0).getTodoModeOutText());
        //初始化语音内容
        initAudio(data.getVoices().trim());
        //视频和图片数据不存在则隐藏视图展示
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            //初始化视频内容
            initVideo(data.getVideos().trim());
            //初始化图片内容
            initPictures(data.getImages().trim());
        }

        //展示任务执行人员任务内容
        if (!TextUtils.isEmpty(todoList.get(0).getTodoContent())) {
            bindingView.taskExecutor.etRemark.setText(todoList.get(0).getTodoContent());
            bindingView.taskExecutor.etRemark.setTextColor(getResources().getColor(R.color.color_text_input));
        } else {
            bindingView.taskExecutor.llRemark.setVisibility(View.GONE);
        }
        //点击电话号码拨打电话
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String mobile = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                getPermission(mobile);
            }
        });

    }

    //初始化图片内容展示
    private void initPictures(String img) {
        // Turns a comma-separated URL string into a read-only picker. For example, "a.jpg,b.jpg"
        // adds two items, sets the maximum to 2, and hides delete.
        if (!TextUtils.isEmpty(img)) {
            //图片逗号分割转字符串集合
            List<String> list = Arrays.asList(img.split(","));
            // A separate copy is kept for the viewer, so clicks open the images in the same order
            // they were added.
            List<String> picUrl = new ArrayList<>(list);
            for (int i = 0; i < list.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(list.get(i)));
            }
            bindingView.taskContent.ivPicker.setShowDel(false);
            // Setting the maximum to the image count leaves no room for an add slot in this
            // read-only grid.
            bindingView.taskContent.ivPicker.setMaxNum(list.size());
            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int position) {
                }

                //图片点击事件，进入相册
                @Override
                public void picOnclickListener(int maxNum, int position) {
                    PhotoImageActivity.start(HousekeepingWorkerDetailActivity.this, position, picUrl);
                }

                //删除图片事件
                @Override
                public void delOnclickListener(int maxNum, int position) {
                }
            });
            bindingView.taskContent.ivPicker.show();
        } else {
            bindingView.taskContent.ivPicker.setVisibility(View.GONE);
        }
    }

    //初始化视频内容
    private void initVideo(String videos) {
        // Shows the video frame at once. The thumbnail and click handler appear only when the
        // first frame can be loaded.
        if (!TextUtils.isEmpty(videos)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
            //此处关键代码是获取视频的第一帧网络图片
            new Thread(()-> {
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(videos);
                if (netVideoBitmap != null) {
                    // A null bitmap leaves the video image without a picture and without a click
                    // handler.
                    runOnUiThread(() -> {
                        bindingView.taskContent.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                //视频播放界面
                                Intent intent1 = new Intent(HousekeepingWorkerDetailActivity.this, VideoActivity.class);
                                intent1.putExtra("videoUrl", videos);
                                HousekeepingWorkerDetailActivity.this.startActivity(intent1);
                            }
                        });
                    });
                }
            }).start();
        }
    }

    //初始语音内容，点击以后异步播放
    private void initAudio(String url) {
        // Prepares one network voice clip for playback on tap. A value containing a comma is
        // skipped without creating a player, and without hiding the player row.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(",")){
                return;
            }
            // The player is created before setDataSource so that the completion and click
            // listeners below can attach to it even if preparing throws.
            mediaPlayer = new MediaPlayer();
            //播放网络音频
            try {
                mediaPlayer.setDataSource(
                        url
                );
                // Preparing runs asynchronously. The player row becomes visible only in the
                // prepared callback, and the click handler checks that visibility, so a tap before
                // preparing has finished does nothing.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                    // Duration is in milliseconds. At 10000 or more it shows whole seconds, so
                    // 12345 becomes "12″". Below that it shows one decimal, so 4560 becomes
                    // "4.6″".
                    int duration = mp.getDuration();
                    if (duration >= 10000) {
                        bindingView.taskContent.tvPlayer.setText((duration / 1000) + "″");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.0");
                        bindingView.taskContent.tvPlayer.setText(df.format((double) duration / 1000) + "″");
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
            //播放完成侦听事件
            mediaPlayer.setOnCompletionListener(mp -> {
                bindingView.taskContent.llPlayer.setEnabled(true);
                bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
            });
            //播放点击事件
            bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Starts playback only if the player is visible and not already playing, so
                    // repeated taps do not restart the clip.
                    if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE && !mediaPlayer.isPlaying()) {
                        bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            });
        } else {
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
        }
    }

    //拨打电话取得权限
    private void getPermission(String mobile) {
        // The confirm dialog appears only after the runtime call permission is granted. A denial
        // shows a toast.
        AndPermission.with(HousekeepingWorkerDetailActivity.this)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(data ->
                        showDialogPhone(mobile)
                )
                .onDenied(data -> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    //显示拨打电话确认对话框
    private void showDialogPhone(String mobile) {
        new MyAlertDialog(HousekeepingWorkerDetailActivity.this)
                .builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(mobile)
                .setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL dials at once rather than opening the dialer, which is why
                        // the permission is checked first.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        HousekeepingWorkerDetailActivity.this.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                    }
                }).show();
    }

    //获取图片路径并压缩
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles the picker result: each chosen image is compressed and added to the report
        // picker, and the add row and tips are updated.
        super.onActivityResult(requestCode, resultCode, intent);
        // 拍照和选择图片回调
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(intent);//原始路径
            int resultType = Matisse.obtainResultType(intent);
            // Only result types 0 and 2 are compressed and counted. For other types, only the
            // visibility block below runs.
            if (resultType == 0 || resultType == 2) {
                // The slots are used up here, before compression finishes. If one fails, onError
                // gives its slot back. For example, 9 minus 3 picked leaves 6, and one failure
                // brings it back to 7.
                picNum = picNum - pathList.size();
                for (String path : pathList) {
                    // Each path is compressed on its own. Files under 100 KB are left as they are,
                    // and GIFs and empty names are filtered out. Output goes to the app's external
                    // "image" directory.
                    Luban.with(this)
                            .load(path)                     //传入要压缩的图片
                            .ignoreBy(100)                   //忽略不压缩图片的大小
                            .filter(name -> !(TextUtils.isEmpty(name) || name.toLowerCase().endsWith(".gif")))
                            //设置压缩后文件存储位置
                            .setTargetDir(getExternalFilesDir("image").getPath())
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    // Each compression opens the shared progress dialog, and each
                                    // success or error closes it through ProgressUtils.
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // Only the compressed copy's path enters the picker. These
                                    // paths are what submit later uploads.
                                    bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor", "压缩出现问题");
                                    // Gives back the slot taken for this image and shows the add
                                    // row again, because the image never reached the picker.
                                    picNum += 1;
                                    bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();    //启动压缩
                }
            }
            // This runs right after the compressions are launched, not after they finish. At zero
            // slots the add row is hidden and the tips are shown. Otherwise both the add row and
            // the detail area stay visible.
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

    //操作点击事件
    private void onClick() {
        //领取任务
        bindingView.btReceiveTasks.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(HousekeepingWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                receiveTasks("2");
            }
        });
        //驳回任务
        bindingView.btDismissTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(HousekeepingWorkerDetailActivity.this, DismissTaskActivity.class);
                intent.putExtra("todoId", todoId);
                startActivity(intent);
                finish();
            }
        });
        //提交任务
        bindingView.btSubmissionTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(HousekeepingWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // The report text is required, checked after trimming. Images are optional.
                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) {
                    CommonUtils.showToast("请填写汇报内容");
                } else {
                    //收起键盘
                    ValidUtil.hideKeyBoard(HousekeepingWorkerDetailActivity.this, bindingView.taskReport.etReport);
                    showProgressCancelable("正在提交...");
                    // The mode is stored before the uploads start, because the last upload
                    // callback reads it to call saveTask.
                    type = "3";
                    picUrls.clear();
                    ivBeanList.clear();
                    ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                    // With no images, the report is saved straight away with an empty img.
                    // Otherwise saving waits for the uploads to finish.
                    if (ivBeanList.size() == 0) {
                        Log.i("filePath", ivBeanList.size() + "");
                        saveTask(type);
                    } else {
                        for (int i = 0; i < ivBeanList.size(); i++) {
                            String filePath = ivBeanList.get(i).getUrl();
                            Log.d("filePath", filePath);
                            // Empty paths are skipped here but still counted in ivBeanList. The
                            // size match in updatePic then decides whether saveTask runs.
                            if (!TextUtils.isEmpty(filePath)) {
                                updatePic(filePath);
                            }
                        }
                    }
                }
            }
        });
        //无法完成任务
        bindingView.btUnableTask.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(HousekeepingWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) {
                    CommonUtils.showToast("请填写汇报内容");
                } else {
                    //收起键盘
                    ValidUtil.hideKeyBoard(HousekeepingWorkerDetailActivity.this, bindingView.btUnableTask);
                    showProgressCancelable("正在提交...");
                    // Mode "5" marks the order as unable to complete. The upload and save steps
                    // are the same as for submit.
                    type = "5";
                    picUrls.clear();
                    // ivBeanList is refilled from the picker here as on submit, so the choice
                    // between saving directly and uploading follows the current pictures.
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

            }
        });
    }

    //上传图片，全部上传完成后保存汇报
    private void updatePic(String filePath) {
        //封装请求参数，文件以multipart方式上传
        File file = new File(filePath);
        // Uploads one image as a multipart form with the stored user id. Several uploads can be in
        // flight at once, all tagged with this activity.
        Log.i("okgo", "上传文件大小为：" + file.length());
        PostRequest<String> postRequest = HttpUtil
                .getInstance()
                .doPost("http://support.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("mode", "家政服务任务");
        postRequest.execute(new StrCallback(HousekeepingWorkerDetailActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                if (upFileBean.getCode() == 0) {
                    // A path is recorded only for a response with code 0. The count check that
                    // follows decides when to save.
                    picUrls.add(upFileBean.getData().getPath());
                    Log.i(HousekeepingWorkerDetailActivity.this.getTag() + "image", upFileBean.getData().getPath() + "/picUris:" + ivBeanList.size() + "/picUrls:" + picUrls.size());
                    // Uploads finish in any order, and picUrls fills in that order. The report is
                    // saved only from the callback that makes the count of returned paths equal
                    // the number of picked images. An upload with a non-zero code shows its
                    // message, closes the progress and leaves the count short, so the report is
                    // not saved.
                    if (ivBeanList.size() == picUrls.size()) {
                        saveTask(type);
                    }
                } else {
                    // An upload error closes the shared progress dialog even if other uploads are
                    // still running.
                    closeProgress();
                    CommonUtils.showToast(upFileBean.getMessage());
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network failure the path is never added, so the counts never match and
                // saveTask does not run for this round.
                closeProgress();
            }
        });
    }

    //填写驳回原因
    private void rejectTask() {
        myAlertInputDialog = new MyAlertInputDialog(this)
                .builder()
                .setTitle("驳回原因");
        myAlertInputDialog.setEditText("驳回原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (!ValidUtil.isNetworkReady(HousekeepingWorkerDetailActivity.this)) {
                            CommonUtils.showToast(getString(R.string.not_work));
                            return;
                        }
                        if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                            CommonUtils.showToast("请填写驳回原因");
                        } else
                            receiveTasks("4");
                    }
                })
                .setNegativeButton("取消", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                    }
                });
        myAlertInputDialog.show();
    }

    //领取或驳回任务
    private void receiveTasks(String todoMode) {
        // The progress message depends on the mode: "4" means rejecting, anything else means
        // claiming.
        if (todoMode.equals("4")) {
            showProgressCancelable("正在驳回任务...");
        } else {
            showProgressCancelable("正在领取任务...");
        }
        PostRequest<String> postRequest = HttpUtil
                .getInstance()
                .doPost("http://support.example/api/v1/todo/updateState")
                .tag(this);
        // For any mode other than "2", the reason is read from the dialog built in rejectTask.
        // That dialog must exist before such a call, or this dereferences null.
        postRequest.params("todoId", todoId)
                .params("todoMode", todoMode)
                .params("nodoReason", todoMode.equals("2") ? "" : myAlertInputDialog.getContentEditText().getText().toString().trim());
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // A code of 0 tells other screens to refresh and closes this one. Any other code
                // keeps the screen open and shows the server message.
                if (baseBean.getCode() == 0) {
                    EventBus.getDefault().post(new RefreshBean());
                    CommonUtils.showToast("操作成功");
                    finish();
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    //提交任务或无法完成任务
    private void saveTask(String todoMode) {
        // Joins the uploaded paths into one comma-separated value. For example, ["a","b"] builds
        // "a,b," and the trailing comma is cut to give "a,b". With no paths, img stays empty.
        String joined = "";
        String img = "";
        boolean hasPics = picUrls.size() > 0;
        if (hasPics) {
            for (int i = 0; i < picUrls.size(); i++) {
                joined += picUrls.get(i) + ",";
            }
        }
        if (!joined.equals("")) {
            img = joined.substring(0, joined.length() - 1);
        }
        PostRequest<String> postRequest = HttpUtil
                .getInstance()
                .doPost("http://support.example/api/v1/todo/finishTodo")
                .tag(this);
        // The report text is read again at send time, trimmed, so edits made during the uploads
        // are included.
        postRequest.params("todoId", todoId)
                .params("todoMode", todoMode)
                .params("content", bindingView.taskReport.etReport.getText().toString().trim())
                .params("img", img);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // As with claiming, success posts a RefreshBean and finishes the screen, and a
                // non-zero code only shows the message.
                if (baseBean.getCode() == 0) {
                    EventBus.getDefault().post(new RefreshBean());
                    CommonUtils.showToast("成功");
                    finish();
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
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
        // Unregistering here matches the register call in onCreate. The player is stopped if it is
        // playing, then released, and it is touched only if it was created.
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
        // Leaving the screen pauses playback. A later tap can call start again, since the click
        // handler only checks isPlaying.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
