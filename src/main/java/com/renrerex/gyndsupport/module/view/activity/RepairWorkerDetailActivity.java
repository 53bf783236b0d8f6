package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesListDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairWorkerDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumItemJsonBean;
import com.renrerex.gyndsupport.module.model.bean.GoodsListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSignEvent;
import com.renrerex.gyndsupport.module.model.bean.MySmallBagBean;
import com.renrerex.gyndsupport.module.model.bean.NewMessageWuLiaoEvent;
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
import java.io.Serializable;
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
 *@Description: 维修工单详情（多个操作）
 */
public class RepairWorkerDetailActivity extends BaseActivity<ActivityRepairWorkerDetailBinding> {
    private int todoId, sourceType; //事项ID       工单来源
    /**
     * Number of report image slots still free, starting from 9. It is passed as the selection
     * limit to getMedia, lowered in onActivityResult by the number of picked images, and raised by
     * one on each delete or failed compression. Example: pick 3 gives 6, delete one gives 7.
     */
    private int picNum = 9;   //汇报还可上传几张图
    /**
     * type is the report mode, "3" for submit and "5" for unable to finish, set by the buttons and
     * read later in updatePic's callback when saveTask runs. img_path is filled only by the
     * signature event and sent as "sign", so it stays null when no signature was taken.
     */
    private String type, img_path;
    /**
     * isConsumable follows the yes/no material icons. When true, submit refuses an empty material
     * list and serialises the chosen materials into json.
     */
    private boolean isOpen, isConsumable = false;
    /**
     * Created only when the order has exactly one audio URL, so it stays null otherwise, which is
     * why onPause and onDestroy check for null.
     */
    private MediaPlayer mediaPlayer;
    private OrderDetailBean orderDetailBean;
    /**
     * myAlertInputDialog collects the reject reason and myAlertInputDialog2 the pause reason.
     * receiveTasks("4") and pauseTasks read their text, so the matching dialog has to be built
     * before those calls.
     */
    private MyAlertInputDialog myAlertInputDialog, myAlertInputDialog2;
    /**
     * Snapshot of the report picker's items taken at submit time. Its size is the number of
     * uploads that must succeed before saveTask is called.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Server paths returned by updatePic, in the order the uploads finished. Cleared at each
     * submit and joined with commas by saveTask.
     */
    private List<String> picUrls = new ArrayList<>();  //上传后返回的图片路径
    /**
     * Read from SPUtils with -1 as default. Only the value 1 sends submission through the
     * signature screen first.
     */
    private int org_sign;
    /**
     * Holds the materials chosen for this order. Its contents are replaced by consumablesList and
     * emptied by the "no" icon.
     */
    private ConsumablesListDetailAdapter listDetailAdapter;
    /**
     * Passed to the material selection screen as an extra. It is null until a
     * NewMessageWuLiaoEvent with the matching tag resets it to an empty list.
     */
    private List<GoodsListBean.DataBean> dataList;
    /**
     * Gson form of the chosen materials, sent as "consItems". It is null until the "no" icon sets
     * it to "" or a submit with materials builds it.
     */
    private String json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps run in this order: extras and orgSign are read, the subscriber is registered,
        // the views and clicks are wired and the request is posted. The adapter is created right
        // after, before any response or material event is handled on the main thread.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_worker_detail);
        Intent intent = getIntent();
        todoId = intent.getIntExtra("todoId", 0);
        sourceType = intent.getIntExtra("sourceType", 0);
        // Read once here, so a change to the stored value only takes effect when the screen is
        // opened again.
        org_sign = SPUtils.getInt("orgSign", -1);

        // Registered here and unregistered in onDestroy. consumablesList, onRefresh and onLinear
        // only receive events while this registration holds.
        EventBus.getDefault().register(this);
        setTitle("工单查看");
        initView();
        onClick();
        getData();
        initRecycleView();
    }
    /**
     * Prepares the fixed parts of the layout: hides the executor name, clears the arrow icons,
     * makes the remark read only and sets the report picker's texts and listeners.
     */
    private void initView() {
        bindingView.taskExecutor.llExecutorName.setVisibility(View.GONE);
        bindingView.repairInfo.ivArrow.setImageDrawable(null);
        bindingView.repairInfo.ivArrow2.setImageDrawable(null);
        bindingView.taskExecutor.etRemark.setEnabled(false);
        bindingView.taskReport.includeMedia.text.setText("点击添加汇报图片，仅支持九张");
        bindingView.taskReport.includeMedia.tvTips.setText("点击可查看图片详情信息");
        // If the camera and record permissions are both already held, the picker opens with picNum
        // as its limit. Otherwise only the camera permission is requested, and the picker opens
        // once it is granted.
        bindingView.taskReport.includeMedia.btnAdd.setOnClickListener(v -> {
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum);
            } else {
                AndPermission.with(this).runtime().permission(
                        Constants.CAMERA_PERMISSION
                ).onGranted(permissions -> getMedia(picNum)).onDenied(permissions -> {
                    // 相机权限被永久拒绝
                    if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                        // The toast appears only when the camera permission is permanently denied.
                        // An ordinary denial closes the request with no message.
                        CommonUtils.showToast("权限被拒绝，请自行手动开启相机/录音权限。");
                    }
                }).start();
            }
        });
        // Reused on every image tap. It is cleared and rebuilt from the picker's current items so
        // the viewer gets the same order and index as the picker.
        List<String> picList = new ArrayList<>();
        bindingView.taskReport.includeMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int pos, int index) {
                List<IVBean> data = bindingView.taskReport.includeMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                PhotoImageActivity.start(RepairWorkerDetailActivity.this, index, picList);
            }

            @Override
            public void delOnclickListener(int pos, int index) {
                // Gives back the slot of the deleted image and shows the add row again. When all 9
                // slots are free, the detail area and divider are hidden, returning the section to
                // its empty look.
                picNum += 1;
                bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskReport.includeMedia.line.setVisibility(View.VISIBLE);
                if (picNum == 9) {
                    bindingView.taskReport.includeMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskReport.includeMedia.line.setVisibility(View.GONE);
                }
            }

            @Override
            public void addOnclickListener(int pos) {

            }
        });
        bindingView.taskReport.includeMedia.ivPicker.show();

    }
    //调起相册
    private void getMedia(int num) {
        // The request code MEDIA_REQUEST_CODE must match the one checked in onActivityResult, and num limits the
        // selection to the slots still free. The capture authority is the package name plus
        // ".provider", which has to match a FileProvider declared for the app.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)  //使用相机
                .showSingleMediaType(true)   //只显示一种媒体类型
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectable(num)  //限数
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120))
                .thumbnailScale(0.85f)  //缩略图缩放比例
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);
    }
    private void getData() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/todo/detail")
                .tag(this)
                .params("todoId", todoId + "")
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // Kept in a field as well as passed on, so the last parsed response stays
                        // available to the activity.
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

    /**
     * Fills every section from the detail data. The contact block hides only when name, phone and
     * address are all empty, and each field is set to "" when empty so the boxes never show a hint
     * or earlier text.
     */
    private void setData(OrderDetailBean.DataBean data) {
        if (TextUtils.isEmpty(data.getRepair().getName()) && TextUtils.isEmpty(data.getRepair().getPhone()) && TextUtils.isEmpty(data.getRepair().getAddress())) {
            bindingView.taskLxr.llLxr.setVisibility(View.GONE);
        } else {
            bindingView.taskLxr.llLxr.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getRepair().getName())) {
            bindingView.taskLxr.etName.setText(data.getRepair().getName());
        } else {
            bindingView.taskLxr.etName.setText("");
        }
        if (!TextUtils.isEmpty(data.getRepair().getPhone())) {
            bindingView.taskLxr.etPhone.setText(data.getRepair().getPhone());
        } else {
            bindingView.taskLxr.etPhone.setText("");
        }
        if (!TextUtils.isEmpty(data.getRepair().getAddress())) {
            bindingView.taskLxr.address.setText(data.getRepair().getAddress());
        } else {
            bindingView.taskLxr.address.setText("");
        }
        List<OrderDetailBean.DataBean.TodoListBean> todoListBeans = data.getTodoList();
        if (todoListBeans.get(0).getTodoMode() == 1) {
            bindingView.btReceiveTasks.setVisibility(View.VISIBLE);
            bindingView.btDismissTask.setVisibility(View.VISIBLE);         //驳回
            bindingView.includeConsumables.llConsumables.setVisibility(View.GONE);
        } else if (todoListBeans.get(0).getTodoMode() == 2) {   //执行中
            bindingView.btSubmissionTask.setVisibility(View.VISIBLE);     //中间看汇报
            bindingView.taskReport.llReport.setVisibility(View.VISIBLE);
            bindingView.btReceiveTasks.setVisibility(View.GONE);
            bindingView.btDismissTask.setVisibility(View.GONE);           //驳回
            bindingView.includeConsumables.llConsumables.setVisibility(View.VISIBLE);
            // With pause 0 the right title shows the suspend text, and its click (wired in
            // onClick) opens the pause dialog. Otherwise the pause time and reason are shown
            // instead.
            if (todoListBeans.get(0).getPause() == 0) {
                setRightTitle("挂起");
            } else {
                bindingView.repairInfo.llpause.setVisibility(View.VISIBLE);
                bindingView.repairInfo.tvPauseTime.setText(todoListBeans.get(0).getPauseTime());
                bindingView.repairInfo.tvPauseTitle.setText(todoListBeans.get(0).getPauseReason());
            }
            // Uses the server's sourceType. Only a value other than 3 shows the unable-to-finish
            // button.
            if (data.getSourceType() != 3) {   //来源类型为3时不显示无法完成
                bindingView.btUnableTask.setVisibility(View.VISIBLE);     //无法完成
            }
        } else {
            CommonUtils.showToast("任务状态错误!");
            return;
        }
        // Work type 1, 2 and 3 each pick their own title, and every other value, 0 included, falls
        // through to the last title.
        if (data.getWorkTypeMode() == 1) {
            bindingView.taskInfo.tvTitle.setText("报修工单");
        } else if (data.getWorkTypeMode() == 2) {
            bindingView.taskInfo.tvTitle.setText("保洁工单");
        } else if (data.getWorkTypeMode() == 3) {
            bindingView.taskInfo.tvTitle.setText("运送工单");
        } else {
            bindingView.taskInfo.tvTitle.setText("隐患预警工单");
        }

        bindingView.taskInfo.tvExecutor.setText(data.getRealName());
        bindingView.taskInfo.tvDepartment.setText(data.getDep());
        bindingView.taskInfo.tvMobile.setText(data.getMobile());
        bindingView.taskInfo.tvTime.setText(data.getCreateTime());
        bindingView.taskContent.tvContent.setText(data.getContent());
        bindingView.taskInfo.tvStatus.setText(todoListBeans.get(0).getTodoModeOutText());
        // When both repair fields are empty, the whole repair row and the location row are hidden.
        // Otherwise only the empty one of the two is hidden.
        if (TextUtils.isEmpty(data.getRepair().getOrderTypeMatter()) && TextUtils.isEmpty(data.getRepair().getOrderType())) {
            bindingView.repairInfo.llRepairs.setVisibility(View.GONE);
            bindingView.repairInfo.llAdd.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.getRepair().getOrderTypeMatter())) {
                bindingView.repairInfo.tvMatter.setVisibility(View.GONE);
            } else {
                bindingView.repairInfo.tvMatter.setText(data.getRepair().getOrderTypeMatter());
            }

            if (TextUtils.isEmpty(data.getRepair().getOrderType())) {
                bindingView.repairInfo.tvType.setVisibility(View.GONE);
            } else {
                bindingView.repairInfo.tvType.setText(data.getRepair().getOrderType());
            }
        }

        // An empty address title hides the location row even when the repair fields above are
        // present.
        if (TextUtils.isEmpty(data.getRepair().getAddressTitle())) {
            bindingView.repairInfo.llAdd.setVisibility(View.GONE);
        } else {
            bindingView.repairInfo.tvLocation.setText(data.getRepair().getAddressTitle());
        }
        // A non-empty remark is shown in the input colour. An empty one hides the whole remark
        // row.
        if (!TextUtils.isEmpty(todoListBeans.get(0).getTodoContent())) {
            bindingView.taskExecutor.etRemark.setText(todoListBeans.get(0).getTodoContent());
            bindingView.taskExecutor.etRemark.setTextColor(getResources().getColor(R.color.color_text_input));
        } else {
            bindingView.taskExecutor.llRemark.setVisibility(View.GONE);
        }
        // A tap with no phone text does nothing. Otherwise the call permission flow starts.
        bindingView.taskInfo.tvMobile.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                final String phone = bindingView.taskInfo.tvMobile.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                getPermission(phone);
            }
        });
        // Audio is handled on its own path. The media block hides only when both videos and images
        // are empty, and in that case neither initVideo nor initPictures runs.
        initAudio(data.getVoices().trim());
        if (TextUtils.isEmpty(data.getVideos().trim()) && TextUtils.isEmpty(data.getImages().trim())) {
            bindingView.taskContent.llMedia.setVisibility(View.GONE);
        } else {
            initVideo(data.getVideos().trim());
            initPictures(data.getImages().trim());  //图片
        }
    }

    /**
     * Sets up the material list and its yes/no switch. The "no" icon hides the list, clears the
     * adapter and sets json to "", so saveTask sends no materials. The "yes" icon only shows the
     * list and sets the flag, and earlier choices are not restored.
     */
    private void initRecycleView() {
        listDetailAdapter = new ConsumablesListDetailAdapter(this);
        bindingView.includeConsumables.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.includeConsumables.recyclerView.setNestedScrollingEnabled(false);
        bindingView.includeConsumables.recyclerView.setAdapter(listDetailAdapter);
        bindingView.includeConsumables.ivFou.setOnClickListener(view -> {
            bindingView.includeConsumables.ll.setVisibility(View.GONE);
            bindingView.includeConsumables.ivFou.setImageResource(R.mipmap.fou_pre);
            bindingView.includeConsumables.ivShi.setImageResource(R.mipmap.shi_nor);
            isConsumable = false;
            json = "";
            listDetailAdapter.clear();
            listDetailAdapter.notifyDataSetChanged();
        });
        bindingView.includeConsumables.ivShi.setOnClickListener(view -> {
            bindingView.includeConsumables.ll.setVisibility(View.VISIBLE);
            bindingView.includeConsumables.ivFou.setImageResource(R.mipmap.fou_nor);
            bindingView.includeConsumables.ivShi.setImageResource(R.mipmap.shi_pre);
            isConsumable = true;
        });
        // Opens the selection screen with dataList. The chosen materials come back as a
        // NewMessageWuLiaoEvent handled in consumablesList, not through an activity result.
        bindingView.includeConsumables.rlSelectItem.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewConsumablesReceiveListActivity.class);
            intent.putExtra("dataList", (Serializable) dataList);
            startActivity(intent);
        });

    }

    //查看工单图片
    private void initPictures(String imgPath) {
        // Splits the comma list into one picker item per URL, turns off deletion and caps the
        // picker at that count. Example: "a.jpg,b.jpg" gives two items and a maximum of 2. A tap
        // opens the viewer on the same list at the tapped index.
        if (TextUtils.isEmpty(imgPath)) {
            bindingView.taskContent.ivPicker.setVisibility(View.GONE);
        } else {
            List<String> picUrl = new ArrayList<>(Arrays.asList(imgPath.split(",")));
            for (int i = 0; i < picUrl.size(); i++) {
                bindingView.taskContent.ivPicker.addData(new IVBean(picUrl.get(i)));
            }
            bindingView.taskContent.ivPicker.setShowDel(false);
            bindingView.taskContent.ivPicker.setMaxNum(picUrl.size());

            bindingView.taskContent.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int pos, int index) {
                    PhotoImageActivity.start(RepairWorkerDetailActivity.this, index, picUrl);
                }

                @Override
                public void addOnclickListener(int pos) {

                }

                @Override
                public void delOnclickListener(int pos, int index) {

                }
            });
            bindingView.taskContent.ivPicker.show();
        }
    }

    //显示网络视频
    private void initVideo(final String videoUrl) {
        // Shows the video frame first, then builds the thumbnail from the URL on a new thread so
        // the main thread is not blocked. The view updates go back through runOnUiThread. If no
        // bitmap comes back, the frame stays visible with no image and no click.
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.taskContent.flVideo.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = CommonUtils.getNetVideoBitmap(videoUrl);
            if (bitmap != null) {
                runOnUiThread(() -> {
                    bindingView.taskContent.ivVideo.setImageBitmap(bitmap);
                    bindingView.taskContent.ivVideo.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent(RepairWorkerDetailActivity.this, VideoActivity.class);
                            intent.putExtra("videoUrl", videoUrl);
                            startActivity(intent);
                        }
                    });
                });
            }
        }).start();
    }

    //播放音频
    private void initAudio(String audioUrl) {
        // An empty URL hides the player row. A value with a comma returns without creating a
        // player, leaving mediaPlayer null and the row unchanged.
        if (!TextUtils.isEmpty(audioUrl)) {
            if (audioUrl.contains(",")) {
                return;
            }
        } else {
            bindingView.taskContent.llPlayer.setVisibility(View.GONE);
            return;
        }
        // Preparation is asynchronous, and the row becomes visible only in onPrepared. Until then
        // the click check on visibility keeps start from being called early.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioUrl);  //指定音频文件路径
            mediaPlayer.prepareAsync();  //缓冲音频文件
            mediaPlayer.setOnPreparedListener(mp -> {
                bindingView.taskContent.llPlayer.setVisibility(View.VISIBLE);
                // Durations are in milliseconds. From 10 seconds up, whole seconds are shown, so
                // 12345 becomes 12″. Below that, one decimal is shown, so 4567 becomes 4.6″.
                int duration = mp.getDuration();
                if (duration >= 10000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df.format(duration / 1000.00) + "″");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When playback ends, the row is enabled again and the icon returns to the play state.
        mediaPlayer.setOnCompletionListener(player -> {
            bindingView.taskContent.llPlayer.setEnabled(true);
            bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_play);
        });
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {   //播放
            @Override
            protected void onNoDoubleClick(View v) {
                // A tap only starts playback when it is stopped. A tap during playback does
                // nothing, since there is no pause on click.
                if (bindingView.taskContent.llPlayer.getVisibility() == View.VISIBLE) {
                    if (!mediaPlayer.isPlaying()) {
                        bindingView.taskContent.ivPlayer.setBackgroundResource(R.drawable.sound_stop);
                        mediaPlayer.start();
                    }
                }
            }
        });
    }

    //拨打电话
    private void getPermission(final String phone) {
        // Requests CALL_PHONE at runtime. Granting opens the confirm dialog, and refusing toasts a
        // failure.
        AndPermission.with(this).runtime().permission("android.permission.CALL_PHONE").onGranted(permissions -> showDialogPhone(phone)).onDenied(permissions -> CommonUtils.showToast("获取权限失败")).start();
    }

    private void showDialogPhone(final String phone) {
        new MyAlertDialog(this).builder()
                .setTitle("确认要拨打电话吗？").setMsg(phone).setPositiveButton("确认", new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // ACTION_CALL dials without showing the dialer, which is why CALL_PHONE is
                        // requested first.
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
        // Only result types 0 and 2 add images. picNum is lowered by the whole selection at once,
        // before compression finishes. Each path is then compressed on its own, files under 100 KB
        // and gifs are left as they are, and output goes to the app's external "image" folder.
        // Example: 9 free, pick 4, gives 5, and one failed compression brings it back to 6.
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                picNum = picNum - pathList.size();
                for (String path : pathList) {
                    Luban.with(this)
                            .load(path)                                 //传入要压缩的图片
                            .ignoreBy(100)                                  //小于100KB的图片不压缩
                            .filter(filePath -> !(TextUtils.isEmpty(filePath) || filePath.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())                        //缓存压缩图片路径
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用，显示 loading
                                    Log.i("Compressor", "开始压缩前的大小为：" + new File(path).length());
                                    Log.i("Compressor", "开始压缩");
                                    // Each image shows the progress when it starts and dismisses
                                    // it on its own success or error, so with several images the
                                    // progress can close before the last one finishes.
                                    showProgressCancelable("图片压缩中...");
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    Log.i("Compressor", "完成压缩");
                                    Log.i("Compressor", "完成压缩后的大小为：" + file.length());
                                    // The picker keeps the local path of the compressed file, and
                                    // that local path is what the submit buttons later upload.
                                    bindingView.taskReport.includeMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 压缩过程出现问题时调用
                                    Log.i("Compressor", "压缩出现问题");
                                    // A failed compression returns its slot and shows the add row
                                    // again, while the image is not added to the picker.
                                    picNum += 1;
                                    bindingView.taskReport.includeMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskReport.includeMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            }).launch();    //启动压缩
                }
            }
            // This block runs for any MEDIA_REQUEST_CODE result, including result types that did not change
            // picNum. Zero free slots hides the add row and shows the tips line.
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
     * Wires the action buttons. Each network action checks connectivity first and toasts the
     * not-working message when there is none.
     */
    private void onClick() {
        bindingView.btReceiveTasks.setOnClickListener(new PerfectClickListener() {   //领取
            @Override
            protected void onNoDoubleClick(View v) {

                if (!ValidUtil.isNetworkReady(RepairWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Receiving sends mode "2", and receiveTasks sends an empty reason for that mode.
                receiveTasks("2"); //领取转执行
            }
        });

        bindingView.btDismissTask.setOnClickListener(new PerfectClickListener() {  //驳回
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(RepairWorkerDetailActivity.this, DismissTaskActivity.class);
                intent.putExtra("todoId", todoId);
                startActivity(intent);
                finish();
            }
        });

        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // The right title only carries the suspend text when the order is running and not
                // paused, but this click is wired in every state.
                pauseTask();
            }
        });

        bindingView.btSubmissionTask.setOnClickListener(new PerfectClickListener() {   //提交汇报
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // Submission needs report text. The mode is "3", and the picker items are copied
                // into ivBeanList so the uploads and the count check use a fixed list.
                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) { //汇报内容
                    CommonUtils.showToast("请填写汇报内容");
                } else {
                    ValidUtil.hideKeyBoard(RepairWorkerDetailActivity.this, bindingView.taskReport.etReport);
                    type = "3";
                    picUrls.clear();
                    ivBeanList.clear();
                    ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                    if (isConsumable) {   //消耗品
                        // With materials switched on, an empty list aborts the submit with a
                        // message.
                        if (listDetailAdapter.getData().size() == 0) {
                            CommonUtils.showToastLong("请选择物料");
                            closeProgress();
                            return;
                        }
                        // Builds one entry per chosen material with its goods id and the selected
                        // count parsed from text, then stores the Gson string in json for
                        // saveTask.
                        List<MySmallBagBean.DataBean> inventoryData = listDetailAdapter.getData();
                        List<ConsumItemJsonBean> jsonList = new ArrayList<>();
                        for (int i = 0; i < inventoryData.size(); i++) {   //待选物料
                            MySmallBagBean.DataBean dataBean = inventoryData.get(i);
                            ConsumItemJsonBean itemListBean = new ConsumItemJsonBean();
                            itemListBean.setItemsId(dataBean.getGoodsId());
                            itemListBean.setTotal(Integer.parseInt(dataBean.getNumselect()));
                            jsonList.add(itemListBean);
                        }
                        json = new Gson().toJson(jsonList);
                    }
                    // With signing required, the signature screen opens and nothing is uploaded
                    // yet. onLinear carries on once it receives the signature path.
                    if (org_sign == 1) {    //需要签字，签字后再提交
                        Log.i("filePath", ivBeanList.size() + "");
                        startActivity(new Intent(RepairWorkerDetailActivity.this, WorkSignatureActivity.class));
                    } else {   //直接提交
                        // With images, saveTask is left to the last successful upload in
                        // updatePic. Without images, the report is sent at once with an empty img.
                        if (ivBeanList.size() > 0) {   //是否调接口上传图片
                            for (int i = 0; i < ivBeanList.size(); i++) {
                                String filePath = ivBeanList.get(i).getUrl();
                                Log.d("filePath", filePath);
                                if (!TextUtils.isEmpty(filePath)) {
                                    updatePic(filePath);
                                }
                            }
                        } else {
                            saveTask(type);
                        }
                    }
                }
            }
        });

        // The unable-to-finish action checks the same report text but sends mode "5", with no
        // material check and no signature step, and every picker path is uploaded.
        bindingView.btUnableTask.setOnClickListener(new PerfectClickListener() { //无法完成
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(bindingView.taskReport.etReport.getText().toString().trim())) { //汇报内容
                    CommonUtils.showToast("请填写汇报内容");
                } else {
                    ValidUtil.hideKeyBoard(RepairWorkerDetailActivity.this, bindingView.btUnableTask);
                    type = "5";
                    picUrls.clear();
                    ivBeanList.clear();
                    ivBeanList.addAll(bindingView.taskReport.includeMedia.ivPicker.getData());
                    if (ivBeanList.size() == 0) {
                        saveTask(type);
                    } else { //图片调接口上传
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

    /**
     * Sends one image as multipart with the stored user id (default 0) and a mode label. A request
     * error closes the progress and sends no report.
     */
    private void updatePic(String pickUri) {    //上传汇报图片

        HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/Upload/upimg")
                .tag(this)
                .isMultipart(true)
                .params("uploadFile", new File(pickUri))
                .params("userId", SPUtils.getInt("user_id", 0))
                .params("mode", "维修任务")
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        if (upFileBean.getCode() == 0) {  //上传成功
                            picUrls.add(upFileBean.getData().getPath());  //拿到返回的文件路径
                            Log.i(getTag() + "image", upFileBean.getData().getPath() + "/picUris:" + ivBeanList.size() + "/picUrls:" + picUrls.size());
                            // Each image is uploaded in its own request, so this count check makes
                            // saveTask run once, after the last successful upload. If an upload
                            // returns a non-zero code, its path is never added, the progress closes
                            // and no report is sent from here.
                            if (ivBeanList.size() == picUrls.size()) {
                                saveTask(type);
                            }
                        } else {
                            closeProgress();
                            CommonUtils.showToast(upFileBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                    }
                });
    }
    /**
     * Builds and shows the pause reason dialog. Confirm needs the network and a non-empty reason
     * before pauseTasks runs, and cancel only closes the dialog.
     */
    private void pauseTask() {     //挂起
        myAlertInputDialog2 = new MyAlertInputDialog(this).builder().setTitle("挂起原因");
        myAlertInputDialog2.setEditText("挂起原因");
        myAlertInputDialog2.setMsg(" ");
        myAlertInputDialog2.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(myAlertInputDialog2.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请填写挂起原因");
                } else {
                    pauseTasks();
                }
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        myAlertInputDialog2.show();
    }
    /**
     * Builds the reject reason dialog in the same way. Its confirm calls receiveTasks("4"), which
     * reads the reason from this same dialog.
     */
    private void rejectTask() {   //驳回
        myAlertInputDialog = new MyAlertInputDialog(this).builder().setTitle("驳回原因");
        myAlertInputDialog.setEditText("驳回原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!ValidUtil.isNetworkReady(RepairWorkerDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                    CommonUtils.showToast("请填写驳回原因");
                } else {
                    receiveTasks("4");
                }
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });
        myAlertInputDialog.show();
    }
    /**
     * 挂起任务
     */
    private void pauseTasks() {
        HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/todo/pause")
                .tag(this)
                .params("id", todoId)
                .params("reason", myAlertInputDialog2.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            EventBus.getDefault().post(new RefreshBean());
                            CommonUtils.showToast("操作成功");
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }
    /**
     * 领取、驳回
     */
    private void receiveTasks(String todoMode) {    //领取2     驳回4
        // The progress text follows the mode. "nodoReason" is empty for "2" and read from
        // myAlertInputDialog otherwise, so "4" needs rejectTask to have built that dialog.
        if (todoMode.equals("4")) {
            showProgressCancelable("正在驳回任务...");
        } else {
            showProgressCancelable("正在领取任务...");
        }
        HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/todo/updateState")
                .tag(this)
                .params("todoId", todoId)
                .params("todoMode", todoMode)
                .params("nodoReason", todoMode.equals("2") ?
                        "" : myAlertInputDialog.getContentEditText().getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            // Other screens listening for RefreshBean reload. This activity is
                            // registered too, so its own onRefresh also receives the event and
                            // calls finish.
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
    /**
     * 汇报
     */
    private void saveTask(String mode) {
        // 拼接已上传图片路径，逗号分隔
        String path = "";
        // Joins the uploaded paths with commas and drops the trailing one. Example: ["a","b"]
        // gives "a,b," and then "a,b". With no uploads the value stays "".
        if (picUrls.size() > 0) {
            for (int i = 0; i < picUrls.size(); i++) {
                path = path + picUrls.get(i) + ",";
            }
        }
        String img = path;
        if (!path.equals("")) {
            img = path.substring(0, path.length() - 1);
        }

        // Sends the mode, trimmed report text, joined image paths, the signature path and the
        // material json. A code of 0 refreshes listeners and closes this screen.
        HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/todo/finishTodo")
                .tag(this)
                .params("todoId", todoId)
                .params("todoMode", mode)
                .params("content", bindingView.taskReport.etReport.getText().toString().trim())
                .params("img", img)
                .params("sign", img_path)
                .params("consItems", json)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean= new Gson().fromJson(response.body(), BaseBean.class);
                        if (baseBean.getCode() == 0) {
                            EventBus.getDefault().post(new RefreshBean());
                            CommonUtils.showToast("成功");
                            finish();
                        } else {
                            CommonUtils.showToast(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Only the tag "MergeWorkerDetailActivity" replaces the adapter's contents with the event's
     * list. Any other tag refreshes listeners and finishes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void consumablesList(NewMessageWuLiaoEvent event) {
        if (event.getTag().equals("MergeWorkerDetailActivity")) {
            dataList = new ArrayList<>();
            listDetailAdapter.clear();
            listDetailAdapter.addAll(event.getList());
            listDetailAdapter.notifyDataSetChanged();
        } else {
            EventBus.getDefault().post(new RefreshBean());
            finish();
        }

    }

    /**
     * Finishes on every RefreshBean, whether another screen posted it or this one did after a
     * successful action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean bean) {
        finish();
    }

    /**
     * Runs on the main thread once the signature screen reports. It stores the signature path,
     * then uploads the ivBeanList snapshot taken at submit, or calls saveTask("3") directly when
     * there are no images.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSignEvent linearEvent) {
        if (linearEvent.getTag().equals("WorkSignatureActivity")) {
            img_path = linearEvent.getValue();
            if (ivBeanList.size() > 0) {   //是否调接口上传图片
                for (int i = 0; i < ivBeanList.size(); i++) {
                    String filePath = ivBeanList.get(i).getUrl();
                    Log.d("filePath", filePath);
                    if (!TextUtils.isEmpty(filePath)) {
                        updatePic(filePath);
                    }
                }
            } else {
                saveTask("3");
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed screen. The player is stopped
        // if it is running and then released, and is skipped when it was never created.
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
        // Pauses audio when the screen leaves the foreground. Playback does not resume on its own,
        // and a later tap starts it again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }
}
