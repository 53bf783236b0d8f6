/*
 * Builds and submits a transport order: the user picks a transport type, start and end addresses,
 * start and end times, a priority, optional patient details, goods, a department and a device, and
 * may attach up to three images, one video and one voice recording. onCreate reads role and
 * department data from SPUtils, asks for recording and storage permissions, wires every listener
 * in init, and asks the server whether the self-created task checkbox should appear. Child
 * selection screens reply through onActivityResult, which fills the shared fields (itemList,
 * address ids, id, depId, conveyTypeList) that commit later reads. commit validates the form, then
 * either posts the order at once or uploads each attachment; saveData collects the returned server
 * paths and posts the order only when every upload has reported back.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportAddBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.IsSpontaneousBean;
import com.renrerex.gyndsupport.module.model.bean.OrdersAddBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.module.model.bean.TransportWpBean;
import com.renrerex.gyndsupport.module.model.bean.UpFileBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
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
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @ClassName ：TransportAddActivity
 * @Description ：运送添加
 */
public class TransportAddActivity extends BaseActivity<ActivityTransportAddBinding> {
    /**
     * Compressed image entries held by the picker; commit replaces this with the picker's current
     * data, and its size is part of the completion count in saveData.
     */
    private List<IVBean> ivBeanList =new ArrayList<>();
    /**
     * Local file of the voice recording; the recorder callback clears the list before adding, so
     * it holds at most one path.
     */
    private List<String> audioPath =new ArrayList<>();
    /**
     * Local path of the chosen video; only the first entry is played, compressed and uploaded.
     */
    private List<String> videoPath =new ArrayList<>();
    /**
     * Server paths returned by the upload endpoint, one list per media kind; commit clears all
     * three before a new upload round so that results from an earlier attempt are not counted
     * again.
     */
    private List<String> picUrls =new ArrayList<>();
    private List<String> audioUrls =new ArrayList<>();
    private List<String> videoUrls =new ArrayList<>();
    /**
     * Image slots still free, starting at 3; selection lowers it by the number picked, and
     * deletion or a failed compression raises it by one. It is passed to the media picker as the
     * image limit, so picking 2 images leaves a limit of 1 for the next pick.
     */
    private int picNum=3;
    /**
     * Video slots still free: 1 when no video is attached, 0 when one is.
     */
    private int videoNum=1;
    /**
     * Player for the recorded audio; it is released and set to null on delete and in onPause, and
     * a new one is made for each playback.
     */
    MediaPlayer mediaPlayer;
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvSex;
    private TimePickerView pvTime1;
    private TimePickerView pvTime2;
    /**
     * Created fresh on every commit; holds the comma-joined image paths and the video and voice
     * paths sent with the order.
     */
    private OrdersAddBean ordersAddBean;
    /**
     * Address ids returned by ConveyAddrActivity under result codes 400 and 500; the end id can
     * also be pre-filled from the first end of the chosen transport type.
     */
    private int startConveyAddrId;
    private int endConveyAddrId;
    /**
     * Transport type chosen under result code 300; only the first element is read, for its id,
     * cate, priority, ends and times.
     */
    private List<TransportWpBean> itemList = new ArrayList<>();
    /**
     * Goods chosen under result code 3000; passed back to the selection screen so it can show the
     * current choice.
     */
    private List<TransportDetailBean> itemLists = new ArrayList<>();
    private int hour;
    private int minute;
    /**
     * Start time in milliseconds, set by setTime1 or parsed from the transport type; setTime2
     * rejects end times before it, and a value of 0 lets any end time through.
     */
    private long time1;
    int type;
    /**
     * Device id returned under result code 600 and sent as deviceId.
     */
    private String id;
    private ArrayList<String> hourItems = new ArrayList<String>();
    private ArrayList<String> minItems = new ArrayList<String>();
    private ArrayList<ArrayList<String>> minuteItems = new ArrayList<ArrayList<String>>();
    private Map<String, String> map = new HashMap<>();
    /**
     * Patient fields are filled in commit only when the first transport type has cate 1; otherwise
     * they keep their previous values or the Java defaults (null or 0).
     */
    private int priority;
    private String bedNumber;
    private String pName;
    private String baNumber;
    private int gender;
    private int back;
    /**
     * Shared by getType and getSex; each refills it before building its picker, and the picker's
     * listener reads the label back by index, so the list must match the picker that is showing.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * 3 while the self-created task box is checked, 0 otherwise; sent as sourceType.
     */
    private int sourceType;
    /**
     * Department id from SPUtils key deptOrgId (0 when absent), replaced when
     * EscortDepSelectActivity replies with result code 100.
     */
    private int depId;
    /**
     * Goods description returned under result code 3000 and sent as goods; it stays null until the
     * user picks goods.
     */
    private String conveyTypeList;

    /**
     * Loads the layout and title bar, shows the saved department name, then requests permissions,
     * wires the listeners and asks the server whether self-created tasks are allowed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_add);
        setTitle("运送");
        setRightTitle("提交");
        type= ValidUtil.type(SPUtils.getString("roleMode", "0"));
        bindingView.tvKs.setText(SPUtils.getString("deptName", ""));
        depId=SPUtils.getInt("deptOrgId",0);
        requestPermissions();
        init();
        getData();
    }

    /**
     * Registers every click and result listener on the screen; nothing here sends data, it only
     * reacts to the user's later actions.
     */
    private void init() {
        bindingView.tvAddSelect.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Opens the goods selection with the current label and selection; onActivityResult
                // recognises the reply by the result code 3000 that the child sets.
                Intent i=new Intent(TransportAddActivity.this,TransportSelectActivity.class);
                i.putExtra("module","运送类型");
                i.putExtra("content",bindingView.tvAddSelect.getText());
                i.putExtra("selectedItem", (Serializable) itemLists);
                startActivityForResult(i,3000);
            }
        });
        //科室选择
        bindingView.tvKs.setOnClickListener(
                view -> startActivityForResult(new Intent(this, EscortDepSelectActivity.class), 100));
        //自建任务
        bindingView.taskSelf.cbSelf.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A checked box makes the order self-created (sourceType 3) and shows the extra type
            // row; unchecking resets both.
            if (isChecked) {
                sourceType = 3;
                bindingView.lltype.setVisibility(View.VISIBLE);
            } else {
                sourceType = 0;
                bindingView.lltype.setVisibility(View.GONE);
            }
        });
        bindingView.scrollView.setScrollable(true);
        // Only RecorderView.STATUS_NORMAL keeps the recording; any other code is reported as a
        // recording shorter than one second. A new recording replaces the old path and swaps the
        // record button for the player row.
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scrollView, (duration, path, code) -> {
            if (code == RecorderView.STATUS_NORMAL) {
                audioPath.clear();
                audioPath.add(path);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // Durations of 10 s or more are shown as a plain float in seconds, so 12345 ms
                // shows as 12.345″; shorter ones are rounded to one decimal, so 3456 ms shows as
                // 3.5″.
                if (duration >= 10000){
                    bindingView.taskContent.tvPlayer.setText((duration / 1000f) + "″");
                }else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(decimalFormat.format(duration / 1000.0 ) + "″");
                }
            } else {
                CommonUtils.showToast("录音时长小于1秒");
            }
        });
        //播放录音
        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Releases any earlier player first so that only one MediaPlayer is alive;
                // prepare() runs synchronously before start().
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    // The player row is shown only after a recording has been stored, so audioPath
                    // has an entry when this row is tapped.
                    mediaPlayer.setDataSource(audioPath.get(0));
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // Restores the play icon when playback ends by itself.
                    mediaPlayer.setOnCompletionListener(mp -> {
                        bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_play);
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    CommonUtils.showToast("录音播放失败");
                }
            }
        });
        //删除录音
        bindingView.taskContent.btnDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Stops and releases the player before the file is deleted, and sets it to null so
                // onPause skips it.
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
                // Removes the local recording file as well as the path, then shows the record
                // button again.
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
        //view to list
        List<String> picList=new ArrayList<>();
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int position, int index) {
                List<IVBean> ivBeans = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < ivBeans.size(); i++) {
                    picList.add(ivBeans.get(i).getUrl());
                }
                PhotoImageActivity.start(TransportAddActivity.this,index,picList);
            }

            @Override
            public void addOnclickListener(int position) {

            }

            @Override
            public void delOnclickListener(int position, int index) {
                // A deleted image frees one slot, so the full-tip is hidden and the add row
                // returns; when every slot is free again (1 video, 3 images) the detail area is
                // hidden too.
                picNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if (videoNum==1&&picNum==3){
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        });
        // Displays the image picker grid.
        bindingView.taskMedia.ivPicker.show();
        //播放视频
        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent i=new Intent(TransportAddActivity.this,VideoActivity.class);
                // The video thumbnail is visible only after a video has been chosen, so videoPath
                // has an entry here.
                i.putExtra("videoUrl",videoPath.get(0));
                startActivity(i);
            }
        });

        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Removing the video clears its path and frees the video slot, with the same
                // visibility rules as an image deletion.
                bindingView.taskMedia.flVideo.setVisibility(View.GONE);
                videoPath.clear();
                videoNum++;
                bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                if (videoNum==1&&picNum==3){
                    bindingView.taskMedia.llDetail.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        });

        bindingView.taskMedia.btnAdd.setOnClickListener(view -> {
            // When camera and recording permission are both granted the picker opens at once;
            // otherwise the camera permission is requested and the picker opens once it is
            // granted, with a toast if the permission is permanently denied.
            if (AndPermission.hasPermissions(TransportAddActivity.this,Constants.CAMERA_PERMISSION,Constants.RECORD_PERMISSION)){
                getMedia(picNum,videoNum);
            }else {
                AndPermission.with(TransportAddActivity.this).runtime().permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> {
                            getMedia(picNum,videoNum);
                        }).onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                        CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                    }
                }).start();
            }
        });
        //电话
        bindingView.btnCall.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                call();
            }
        });
        //用于点击完成。然后提交服务器
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Blocks submission while the network is unavailable.
                if (!ValidUtil.isNetworkReady(TransportAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                commit();
            }
        });
        bindingView.taskTransport.tvTime1.setOnClickListener(view -> {
            setTime1();
        });
        bindingView.taskTransport.tvTime2.setOnClickListener(view -> {
            setTime2();
        });

        // Opens the transport type selection; its reply is matched by result code 300.
        bindingView.taskTransport.tvTransportType.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, TransportSelectNewActivity.class), 300);
        });
        // Passes the first chosen type's id as cate_id so the device list fits the type, or an
        // empty string when no type is chosen yet.
        bindingView.taskTransportNew.tvTransportTime.setOnClickListener(view -> {
            Intent i = new Intent(this, TransportFacilityActivity.class);
            if (itemList.size() > 0) {
                i.putExtra("cate_id", itemList.get(0).getId() + "");
            } else {
                i.putExtra("cate_id", "");
            }
            startActivityForResult(i, 600);
        });
        // Opens the start address selection with the current label and id; its reply is matched by
        // result code 400.
        bindingView.taskTransport.tvTransportPath1.setOnClickListener(view -> {
            Intent i = new Intent(this, ConveyAddrActivity.class);
            i.putExtra("module", "出发地点");
            i.putExtra("content", bindingView.taskTransport.tvTransportPath1.getText());
            i.putExtra("startConveyAddrId", startConveyAddrId);
            startActivityForResult(i, 400);
        });
        // Opens the end address selection with the current label and id; its reply is matched by
        // result code 500.
        bindingView.taskTransport.tvTransportPath2.setOnClickListener(view -> {
            Intent i = new Intent(this, ConveyAddrActivity.class);
            i.putExtra("module", "送达地点");
            i.putExtra("content", bindingView.taskTransport.tvTransportPath2.getText());
            i.putExtra("endConveyAddrId", endConveyAddrId);
            startActivityForResult(i, 500);
        });
        bindingView.taskTransportNew.tvXb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSex();
            }
        });
        bindingView.taskTransportNew.tvTransportType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getType();
            }
        });
    }

    /**
     * Asks the server whether the current rolesId may create tasks itself for work type mode 3; a
     * nonzero code shows the server's message, and data equal to 1 reveals the self-created task
     * row.
     */
    private void getData() {
        HttpUtil.getInstance()
                .doPost("http://service.example/api/v1/User/isSpontaneous")
                .tag(this)
                .params("WorkTypeMode",3)
                .params("rolesId", SPUtils.getInt("rolesId",0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        IsSpontaneousBean isSpontaneousBean = new Gson().fromJson(response.body(), IsSpontaneousBean.class);
                        if (isSpontaneousBean.getCode() != 0) {
                            CommonUtils.showToast(isSpontaneousBean.getMessage());
                            return;
                        }
                        if (isSpontaneousBean.getData()==1){
                            bindingView.taskSelf.llSelf.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
    // 设置时间
    private void setTime1() {
        Calendar now = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(Constants.SYEAR,Constants.SMONTH,Constants.SDAY);
        endDate.set(Constants.EYEAR,Constants.EMONTH,Constants.EDAY);

        Calendar calendar = null;

        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time",""))){
            calendar = TimeUtils.calendar(SPUtils.getString("task_save_time",""));
        } else {
            calendar = now;
        }
        //时间选择器
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                bindingView.taskTransport.tvTime1.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm",date.getTime()));
                time1 = date.getTime();
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(calendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","时","分","")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvTime1.show();
    }

    // 设置时间
    private void setTime2() {
        Calendar now = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(Constants.SYEAR,Constants.SMONTH,Constants.SDAY);
        endDate.set(Constants.EYEAR,Constants.EMONTH,Constants.EDAY);

        Calendar calendar = null;

        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time",""))){
            calendar = TimeUtils.calendar(SPUtils.getString("task_save_time",""));
        } else {
            calendar = now;
        }
        //时间选择器
        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                    if (date.getTime() >= time1){
                        bindingView.taskTransport.tvTime2.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm",date.getTime()));
                    } else {
                        Toast.makeText(TransportAddActivity.this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                    }

            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(calendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","时","分","")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvTime2.show();
    }
    /**
     * Offers the four priority labels; commit turns the label back into priority 1 to 4 by
     * comparing it with these exact strings, and onActivityResult writes the same strings, so all
     * three places must change together.
     */
    private void getType() {
        optionsItems.clear();
        optionsItems.add("可延缓的");
        optionsItems.add("常规");
        optionsItems.add("紧急");
        optionsItems.add("预约");
        pvSex = new OptionsPickerBuilder(TransportAddActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems.get(options1);
                bindingView.taskTransportNew.tvTransportType.setText(tx);
            }
        })
                .setTitleText("")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorAccent))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .build();

        pvSex.setPicker(optionsItems);//添加数据源
        pvSex.show();
    }
    /**
     * Offers the two gender labels; commit maps "男" to 1, "女" to 2 and anything else, including an
     * empty label, to 0.
     */
    private void getSex() {
        optionsItems.clear();
        optionsItems.add("男");
        optionsItems.add("女");
        pvSex = new OptionsPickerBuilder(TransportAddActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems.get(options1);
                bindingView.taskTransportNew.tvXb.setText(tx);
            }
        })
                .setTitleText("")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorAccent))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .build();

        pvSex.setPicker(optionsItems);//添加数据源
        pvSex.show();
    }
    //弹窗方法
    private void getMedia(int picNum, int videoNum) {
        Matisse.from(this)
                .choose(MimeType.ofAll(), true)
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName() + ".provider"))
                .maxSelectablePerMediaType(picNum, videoNum)
                .gridExpectedSize(MatisseDimensionUtil.dip2px(this, 120.0f))
                .thumbnailScale(0.85f)
                .autoHideToolbarOnSingleTap(true)
                .forResult(Constants.MEDIA_REQUEST_CODE);

    }

    /**
     * Starts every upload at once: one per picker image, one for the video after it is compressed,
     * and one for the recording. Each finished upload reports through saveData, which counts
     * completions, so the order in which replies arrive does not matter.
     */
    private void upLoad(){
        if (ivBeanList.size()!=0){
            for (int i = 0; i <ivBeanList.size(); i++) {
                updateFile(ivBeanList.get(i).getUrl(),Constants.OSS_PIC);
            }
        }
        if (videoPath.size()!=0){
            String videoFile = videoPath.get(0);
            // Inside this block videoPath names the compressed output file in the app's external
            // "video" folder, made unique by Build.TIME and the current milliseconds, not the
            // field list.
            String videoPath = getExternalFilesDir("video").getPath() + File.separator+ Build.TIME + System.currentTimeMillis() + ".mp4";
            VideoCompress.compressVideoMedium(videoFile, videoPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.i(getTag(), "开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    Log.i(getTag(), "压缩视频成功");
                    updateFile(videoPath,Constants.OSS_VIDEO);
                }

                @Override
                public void onFail() {
                    Log.i(getTag(), "压缩视频失败");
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
     * Sends one file as a multipart form field named uploadFile. A code of 0 hands the returned
     * server path and media kind to saveData; a nonzero code or a network error closes the
     * progress dialog, and since saveData is not called for that file, the order is not posted in
     * this round.
     */
    private void updateFile(String path, int type) {
        File file = new File(path);
        Log.i("okgo", "上传文件大小为：" + file.length());
        HttpUtil.getInstance()
                .doPost("http://service.example/api/v1/Upload/upfile")
                .tag(this)
                .isMultipart(true)//强制表单上传
                .params("uploadFile", file)//这里可以上传多种类型数据
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        if (upFileBean.getCode() != 0) {
                            CommonUtils.showToast(upFileBean.getMessage());
                            closeProgress();
                            return;
                        }
                        saveData(upFileBean.getData().getPath(),type);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                    }
                });
    }
    /**
     * Stores one returned path under its media kind, then checks whether every attachment has
     * reported back; only then does it build the media fields and post the order.
     */
    private void saveData(String data, int type) {
        switch (type) {
            case Constants.OSS_PIC:
                picUrls.add(data);
                Log.i(getTag() + " image：", data);
                break;
            case Constants.OSS_SOUND:
                audioUrls.add(data);
                Log.i(getTag() + " sound：", data);
                break;
            case Constants.OSS_VIDEO:
                videoUrls.add(data);
                Log.i(getTag() + " video：", data);
                break;
            default:
                break;
        }
        //判断是否全部上传成功
        if (ivBeanList.size()+videoPath.size()+audioPath.size()==picUrls.size()+videoUrls.size()+audioUrls.size()){
            closeProgress();
            // Joins image paths in reply order with commas, so paths a and b become "a,b"; with no
            // images the field is an empty string.
            StringBuilder stringBuilder=new StringBuilder();
            if (picUrls.size()!=0){
                for (int k=0;k<picUrls.size();k++){
                    if (k==0){
                        stringBuilder.append(picUrls.get(0));
                    }else {
                        stringBuilder.append(",").append(picUrls.get(k));
                    }
                }
                ordersAddBean.setImages(stringBuilder+"");
            }else {
                ordersAddBean.setImages("");
            }
            // Only the first video and the first voice path are sent, matching the one-slot limit
            // for each.
            if (videoUrls.size()!=0){
                ordersAddBean.setVideos(videoUrls.get(0));
            }
            else {
                ordersAddBean.setVideos("");
            }
            if (audioUrls.size()!=0){
                ordersAddBean.setVoices(audioUrls.get(0));
            }else {
                ordersAddBean.setVoices("");
            }
            // Sends the same fields as the direct post in commit; itemList is not empty here
            // because commit returns before uploading when no type is chosen.
            HttpUtil.getInstance()
                    .doPost("http://service.example/api/v1/orders/add")
                    .tag(this)
                    .params("depId",depId)
                    .params("images",ordersAddBean.getImages())
                    .params("videos",ordersAddBean.getVideos())
                    .params("voices",ordersAddBean.getVoices())
                    .params("goods",conveyTypeList)
                    .params("content",TextUtils.isEmpty(bindingView.taskContent.etContent.getText())?"": bindingView.taskContent.etContent.getText().toString())
                    .params("workTypeMode",3)
                    .params("sourceType",sourceType)
                    .params("start",startConveyAddrId)
                    .params("end",endConveyAddrId)
                    .params("xqTime",bindingView.taskTransport.tvTime1.getText().toString())
                    .params("ywcTime",bindingView.taskTransport.tvTime2.getText().toString())
                    .params("type",itemList.get(0).getId()+"")
                    .params("name",bindingView.taskTransportNew.etName.getText().toString())
                    .params("phone",bindingView.taskTransportNew.etPhone.getText().toString())
                    .params("deviceId",id)
                    .params("priority",priority)
                    .params("bedNumber",bedNumber)
                    .params("pName",pName)
                    .params("baNumber",baNumber)
                    .params("gender",gender)
                    .params("back",back)
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (baseBean.getCode() != 0) {
                                CommonUtils.showToast(baseBean.getMessage());
                            } else {
                                CommonUtils.showToast("运送提交成功");
                                // Posts a RefreshBean on the default EventBus so subscribers can
                                // reload, then closes the screen.
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            }
                        }
            });
        }
    }
    /**
     * Checks the network, requires both addresses with different labels and a chosen transport
     * type, derives priority and, for cate 1, the patient fields, then either posts the order
     * directly when there are no attachments or starts the upload round.
     */
    private void commit() {
        if (!ValidUtil.isNetworkReady(TransportAddActivity.this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        //文字、语音、视频都没有时，先校验运送类型和地点
        boolean noText = TextUtils.isEmpty(bindingView.taskContent.etContent.getText().toString().trim());
        boolean noAudio=audioPath.size()==0?true:false;
        boolean noVideo=videoPath.size()==0?true:false;
        if (noText&&noAudio&&noVideo){
            if (bindingView.taskTransport.tvTransportType.getText().length()==0){
                CommonUtils.showToast("请指定运送类型！");
                return;
            }
            if ( bindingView.taskTransport.tvTransportPath1.getText().length()==0){
                CommonUtils.showToast("请选择出发地点！");
                return;
            }
            if ( bindingView.taskTransport.tvTransportPath2.getText().length()==0){
                CommonUtils.showToast("请选择送达地点！");
                return;
            }
            // Start and end are compared by their displayed labels, not by their ids.
            if (bindingView.taskTransport.tvTransportPath1.getText().equals(bindingView.taskTransport.tvTransportPath2.getText())){
                CommonUtils.showToast("送达地点不能与出发地点一致！");
                return;
            }
        }
        if (bindingView.taskTransport.tvTransportPath1.getText().length()==0){
            CommonUtils.showToast("请选择出发地点！");
            return;
        }
        if ( bindingView.taskTransport.tvTransportPath2.getText().length()==0){
            CommonUtils.showToast("请选择送达地点！");
            return;
        }
        if (bindingView.taskTransport.tvTransportPath1.getText().equals(bindingView.taskTransport.tvTransportPath2.getText())){
            CommonUtils.showToast("送达地点不能与出发地点一致！");
            return;
        }
        if (itemList.size()==0){
            CommonUtils.showToast("请指定运送类型！");
            return;
        }
        // Maps the priority label back to a number: "可延缓的" 1, "常规" 2, "紧急" 3, and any other text,
        // including an empty label, 4.
        if (itemList.size()>0){
            if (bindingView.taskTransportNew.tvTransportType.getText().equals("可延缓的")){
                priority=1;
            }else if (bindingView.taskTransportNew.tvTransportType.getText().equals("常规")){
                priority=2;
            }else if (bindingView.taskTransportNew.tvTransportType.getText().equals("紧急")){
                priority=3;
            }else {
                priority=4;
            }
            // Patient fields are read only for types with cate 1, the same condition that shows
            // the patient block in onActivityResult.
            if (itemList.get(0).getCate()==1){
                bedNumber= bindingView.taskTransportNew.etCh.getText().toString();
                pName= bindingView.taskTransportNew.etBrName.getText().toString();
                baNumber= bindingView.taskTransportNew.etBah.getText().toString();
                if (bindingView.taskTransportNew.tvXb.getText().equals("男")){
                    gender=1;
                }else if (bindingView.taskTransportNew.tvXb.getText().equals("女")){
                    gender=2;
                }else {
                    gender=0;
                }
                // back is 1 when the ckWf box is checked, else 0.
                back=bindingView.taskTransportNew.ckWf.isChecked()?1:0;
            }
        }
        // A new bean and empty result lists for each submission, so the completion count in
        // saveData starts from zero.
        ordersAddBean =new OrdersAddBean();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        // Takes the picker's current images as the list to upload; saveData compares against this
        // snapshot.
        ivBeanList = bindingView.taskMedia.ivPicker.getData();
        // With no image, video or recording there is nothing to upload, so the order is posted at
        // once with empty media fields.
        if (ivBeanList.size() == 0&&videoPath.size()==0&&audioPath.size()==0){
            //三个媒体数据都等于0时执行
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");
            HttpUtil.getInstance()
                    .doPost("http://service.example/api/v1/orders/add")
                    .tag(this)
                    .params("depId",depId)
                    .params("images",ordersAddBean.getImages())
                    .params("videos",ordersAddBean.getVideos())
                    .params("voices",ordersAddBean.getVoices())
                    .params("goods",conveyTypeList)
                    .params("content",TextUtils.isEmpty(bindingView.taskContent.etContent.getText())?"": bindingView.taskContent.etContent.getText().toString())
                    .params("workTypeMode",3)
                    .params("sourceType",sourceType)
                    .params("start",startConveyAddrId)
                    .params("end",endConveyAddrId)
                    .params("xqTime",bindingView.taskTransport.tvTime1.getText().toString())
                    .params("ywcTime",bindingView.taskTransport.tvTime2.getText().toString())
                    .params("type",itemList.get(0).getId()+"")
                    .params("name",bindingView.taskTransportNew.etName.getText().toString())
                    .params("phone",bindingView.taskTransportNew.etPhone.getText().toString())
                    .params("deviceId",id)
                    .params("priority",priority)
                    .params("bedNumber",bedNumber)
                    .params("pName",pName)
                    .params("baNumber",baNumber)
                    .params("gender",gender)
                    .params("back",back)
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (baseBean.getCode() != 0) {
                                CommonUtils.showToast(baseBean.getMessage());
                            } else {
                                CommonUtils.showToast("运送提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            }
                        }
                    });
        } else {
            // The progress dialog stays until saveData posts the order or an upload fails.
            showProgress("正在上传...");
            upLoad();
        }
    }
    /**
     * Reads the number from SPUtils key property_num and asks for confirmation; ACTION_DIAL only
     * opens the dialer with the number filled in, so no call permission is needed.
     */
    private void call() {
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
                            Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+tel));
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
    /**
     * Stops and releases playback when the screen leaves the foreground; the next tap on the
     * player creates a new one.
     */
    @Override
    protected void onPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onPause();
    }

    /**
     * The media reply is matched by request code and RESULT_OK; every other reply is matched by
     * the result code alone, which the child screens set to 300, 400, 500, 600, 100 or 3000.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> mSelectPath = Matisse.obtainPathResult(data);
            //图片
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                // Slots are reduced by the number picked before compression finishes; for example
                // 3 free slots and 2 picks leave 1, and each failed compression returns one slot.
                picNum=picNum-mSelectPath.size();
                for (String path : mSelectPath) {
                    // Luban leaves images under 100 KB as they are, skips GIFs and empty names
                    // through the filter, and writes compressed files to the app's external
                    // "image" folder.
                    Luban.with(this)
                            .load(path)                     //传人要压缩的图片
                            .ignoreBy(100)
                            .filter(fileName -> !(TextUtils.isEmpty(fileName) || fileName.toLowerCase().endsWith(".gif")))
                            .setTargetDir(getExternalFilesDir("image").getPath())                        //设置压缩后文件存储位置
                            .setCompressListener(new OnCompressListener() { //设置回调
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
                                    // The picker receives the compressed file path, which is what
                                    // upLoad later sends.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    Log.i("Compressor", "压缩出现问题");
                                    // The image is dropped on failure, so its slot is given back
                                    // and the add row shown again.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();

                                }
                            }).launch();
                }
                //视频文件
            } else if (Matisse.obtainResultType(data) == 1) {
                // A video uses the single video slot; its path is stored for playback and upload.
                videoNum--;
                videoPath.addAll(mSelectPath);
                // Extracts a frame from the video, saves it as a bitmap file and shows it as the
                // thumbnail.
                String filePath = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(mSelectPath.get(0)));
                Glide.with(this).load(filePath).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
                //视频文件，使用返回的缩略图
            } else if (Matisse.obtainResultType(data) == 3) {
                videoNum--;
                videoPath.addAll(mSelectPath);
                Glide.with(this).load(Matisse.obtainResultThumb(data)).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }
            // When every slot is still free nothing changes; otherwise the detail area is shown,
            // and when both image and video slots are used up (3 images and 1 video) the full-tip
            // replaces the add row.
            if (videoNum==1&&picNum==3){
            }else {
                bindingView.taskMedia.line.setVisibility(View.VISIBLE);
                bindingView.taskMedia.llDetail.setVisibility(View.VISIBLE);
                if (videoNum==0&&picNum==0){
                    bindingView.taskMedia.tvTips.setVisibility(View.VISIBLE);
                    bindingView.taskMedia.llTop.setVisibility(View.GONE);
                    bindingView.taskMedia.line.setVisibility(View.GONE);
                }
            }
        } else if (resultCode == 300) {
            // A new transport type clears the device label, since the device list depends on the
            // type, and replaces itemList with the returned selection.
            bindingView.taskTransportNew.tvTransportTime.setText("");
            bindingView.taskTransport.tvTransportType.setText(data.getStringExtra("words"));
            itemList.clear();
            itemList.addAll((List<TransportWpBean>) data.getSerializableExtra("selectedItem"));
            Log.i("TAG", "onActivityResult: " + itemList.toArray());
            // Pre-fills the end address with the type's first end when it has any.
            if (itemList.get(0).getEnds().size()>0){
                bindingView.taskTransport.tvTransportPath2.setText(itemList.get(0).getEnds().get(0).getTitle());
                endConveyAddrId=itemList.get(0).getEnds().get(0).getId();
            }
            bindingView.taskTransport.tvTime1.setText(itemList.get(0).getXqTime());
            // Parses the type's start time so setTime2 can compare against it; an unparsable value
            // gives 0.
            time1 = parseTime(bindingView.taskTransport.tvTime1.getText().toString());
            bindingView.taskTransport.tvTime2.setText(itemList.get(0).getWcTime());
            // Patient details are shown only for types with cate 1.
            if (itemList.get(0).getCate()==1){
                bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            }else {
                bindingView.taskTransportNew.brxx.setVisibility(View.GONE);

            }
            // Shows the type's priority as a label: 1 to 3 map to the first three labels, any
            // other value to "预约".
            if (itemList.get(0).getPriority()==1){
                bindingView.taskTransportNew.tvTransportType.setText("可延缓的");
            }else if(itemList.get(0).getPriority()==2){
                bindingView.taskTransportNew.tvTransportType.setText("常规");
            }else if (itemList.get(0).getPriority()==3){
                bindingView.taskTransportNew.tvTransportType.setText("紧急");
            }else {
                bindingView.taskTransportNew.tvTransportType.setText("预约");
            }
        } else if (resultCode == 400) {
            // Start address label and id, with id 0 when the reply lacks it.
            bindingView.taskTransport.tvTransportPath1.setText(data.getStringExtra("checked"));
            startConveyAddrId=data.getIntExtra("conveyAddrId",0);
        } else if (resultCode == 500) {
            bindingView.taskTransport.tvTransportPath2.setText(data.getStringExtra("checked"));
            endConveyAddrId=data.getIntExtra("conveyAddrId",0);
        } else if (resultCode == 600) {
            // Device label and id, sent later as deviceId.
            bindingView.taskTransportNew.tvTransportTime.setText(data.getStringExtra("words"));
            id = data.getStringExtra("id");
        }else if(resultCode==100){
            // Department name and id, with id 0 when the reply lacks it.
            bindingView.tvKs.setText(data.getStringExtra("depName"));
            depId=data.getIntExtra("depId",0);
        }else if(resultCode==3000){
            // Goods label, selection and goods description sent with the order.
            bindingView.tvAddSelect.setText(data.getStringExtra("words"));
            itemLists.clear();
            itemLists.addAll((List<TransportDetailBean>) data.getSerializableExtra("selectedItem"));
            conveyTypeList = data.getStringExtra("conveyTypeList");

        }
    }
    /**
     * Parses yyyy-MM-dd HH:mm in the default locale; any failure, including null or empty text,
     * returns 0, which lets setTime2 accept any end time.
     */
    private long parseTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Requests recording and storage access when any of the three is missing; a denial hides the
     * record button, and a permanent recording denial adds a second toast. A grant needs no
     * action.
     */
    private void requestPermissions(){
        if (!AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> {
                    })
                    .onDenied(permissions -> {
                        CommonUtils.showToast("录音权限被拒绝，将无法使用录音功能");
                        bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                        if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
                            CommonUtils.showToast("无法获取录音权限，请手动开启");
                        }
                    })
                    .start();
        }
    }

}
