/*
 * Lets a user compose and submit a transport dispatch order: department, transport type, start and
 * end places, times, priority, optional patient details, executors, free text, one voice clip, up
 * to three pictures and one video. Pickers and child screens write their choices into fields and
 * views through onActivityResult, the EventBus handler onLinear and picker callbacks. commit reads
 * all of these back to validate them and build the request. Without media, commit posts the order
 * at once; otherwise upLoad sends each file, and saveData collects the returned paths and posts
 * the same order once every file has reported. picNum and videoNum count the remaining picture and
 * video slots and decide which parts of the media area are visible.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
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
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransportDispatcherBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrdersAddBean2;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen bound to ActivityTransportDispatcherBinding; the EventBus registration made in onCreate
 * is paired with the unregister in onDestroy.
 */
public class TransportDispatcherAddActivity extends BaseActivity<ActivityTransportDispatcherBinding> {

    /**
     * Created fresh in each commit and filled in saveData with the joined upload paths just before
     * the order is posted; it stays null until the first commit.
     */
    private OrdersAddBean2 ordersAddBean;
    /**
     * Local picture files to upload; commit replaces this reference with the picker's current
     * data, and saveData compares its size with the number of uploaded paths.
     */
    private List<IVBean> ivBeanList = new ArrayList<>();
    /**
     * Holds at most one recorded clip, because the recorder callback clears the list before adding
     * the new path.
     */
    private List<String> audioPath = new ArrayList<>();
    /**
     * Local video path; onActivityResult adds the picked video and the video delete button clears
     * it.
     */
    private List<String> videoPath = new ArrayList<>();
    /**
     * Server paths returned per upload, one list per media type; all three are cleared at each
     * commit so that a second attempt starts counting from zero.
     */
    private List<String> picUrls = new ArrayList<>();
    private List<String> audioUrls = new ArrayList<>();
    private List<String> videoUrls = new ArrayList<>();
    /**
     * Executors returned by the multi-choice screen or by onLinear; only entries whose check flag
     * is set become ids.
     */
    private List<ExecutivePersonnelBean.DataBean> executorList = new ArrayList<>();
    /**
     * Department id sent with the order; it starts from the saved deptOrgId and is replaced when a
     * department is picked (result 100).
     */
    private int depId;
    /**
     * Comma-terminated executor ids, for example 5,9,; the request sends them without the last
     * comma, and commit refuses to submit while this is empty.
     */
    private String toUserIdArray = "";

    /**
     * Remaining picture and video slots, starting at three and one; picking lowers them, deleting
     * or a failed compression raises them, and the media layout is chosen by comparing them with
     * these starting values.
     */
    private int picNum = 3, videoNum = 1;

    /**
     * Player for the recorded clip; it is recreated on each play tap and released by the delete
     * button and in onPause.
     */
    MediaPlayer mediaPlayer;

    private TimePickerView pvTime1, pvTime2;
    /**
     * pvSex is rebuilt and reused by both the gender picker and the priority picker.
     */
    private OptionsPickerView pvSex, pvOptions;
    /**
     * Transport types returned by the type selector; only element 0 is read, for its id, category,
     * priority, end places and times.
     */
    private List<TransportWpBean> itemList = new ArrayList<>();

    /**
     * time1 is the start time in epoch millis, set by the first picker or parsed from the chosen
     * type; it is 0 until then, which lets the second picker accept any time.
     */
    private long time1, time2;
    /**
     * id holds the facility id from result 600 and is sent as deviceId; bedNumber, pName and
     * baNumber are filled only when the first type's category is 1.
     */
    private String id, bedNumber, pName, baNumber, conveyTypeList;

    private int priority = 0; //优先级   1可延缓，2常规，3紧急，4预约
    private int gender = 0; //病人性别；1男，2女，默认未知
    private int back; //是否反向陪同；1是，0否，默认0
    /**
     * twoDispatchOff, isTwoDispatch and isMore are read from preferences in onCreate, with -1 when
     * the key is absent, and route the executor picker; userType comes from onLinear and the
     * address ids from results 300, 400 and 500.
     */
    private int twoDispatchOff, isTwoDispatch, sourceType, minute, hour, startConveyAddrId, endConveyAddrId, userType, isMore;

    private Map<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transport_dispatcher);

        // Registered here so onLinear receives executor selections for as long as this screen
        // exists.
        EventBus.getDefault().register(this);

        setTitle("运送");

        // The saved department name and id fill the header before init, so a user who never opens
        // the department picker submits with the saved department.
        bindingView.tvKs.setText(SPUtils.getString("deptName",""));
        depId = SPUtils.getInt("deptOrgId",0);

        // Asks for recording and storage access up front; on denial the record button is hidden.
        requestPermissions();

        init();

        // These flags are read after init, but the executor listener only reads them when clicked,
        // so the values are in place by then.
        twoDispatchOff= SPUtils.getInt("twoDispatchOff",-1);

        isTwoDispatch = SPUtils.getInt("isTwoDispatch",-1);

        isMore = SPUtils.getInt("orgSendOrder3",-1);


    }


    /**
     * Wires every control once; the listeners read field values only at the moment they fire.
     */
    private void init() {

        // Department picker; its reply is handled by the result code 100 branch of
        // onActivityResult.
        bindingView.tvKs.setOnClickListener(v ->  startActivityForResult(new Intent(this,EscortDepSelectActivity.class),100));

        bindingView.scroll.setScrollable(true);

        // On a normal stop the new clip replaces any earlier one, the record button gives way to
        // the player and the duration label is set; every other status is reported as a recording
        // shorter than one second.
        bindingView.taskContent.btnRecorder.setRecorderListener(bindingView.scroll, (duration, path, code) -> {
            if (code==RecorderView.STATUS_NORMAL){
                audioPath.clear();
                audioPath.add(path);
                bindingView.taskContent.btnRecorder.setVisibility(View.GONE);
                bindingView.taskContent.flPlayer.setVisibility(View.VISIBLE);
                // Ten seconds or more shows whole seconds by integer division, e.g. 12345 ms gives
                // 12″; shorter clips keep one decimal, e.g. 2340 ms gives 2.3″.
                if (duration>=10000) {
                    bindingView.taskContent.tvPlayer.setText(duration / 1000 + "″");
                } else {
                    DecimalFormat df = new DecimalFormat("0.0");
                    bindingView.taskContent.tvPlayer.setText(df.format((double)duration / 1000) + "″");
                }
            }else{
                CommonUtils.showToast("录音时长小于1秒");
            }
        });

        bindingView.taskContent.llPlayer.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The previous player is released first so repeated taps never leave two players
                // holding the clip; prepare runs synchronously, so an unreadable file ends in the
                // catch with a toast.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(audioPath.get(0));
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    bindingView.taskContent.ivPlayer.setImageResource(R.drawable.sound_stop);
                    // Registered once playback has started, this listener puts the play icon back
                    // when the clip ends.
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
                // Playback is stopped and released before the file is removed, and the reference
                // is set to null so that onPause and the play handler do not touch a released
                // player.
                if (mediaPlayer!=null){
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }else{
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                }
                // The recording is deleted from disk, not just dropped from the list, and the list
                // is cleared even when nothing was recorded.
                if (audioPath.size()!=0){
                    File file=new File(audioPath.get(0));
                    if (file.exists()){
                        file.delete();
                    }
                }
                audioPath.clear();
                bindingView.taskContent.flPlayer.setVisibility(View.GONE);
                bindingView.taskContent.btnRecorder.setVisibility(View.VISIBLE);
            }
        });

        // Shared buffer for the picture viewer; it is rebuilt from the picker's data on every
        // click so the viewer gets the current pictures in their current order.
        List<String> picList = new ArrayList<>();
        bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
            @Override
            public void picOnclickListener(int groupPosition, int position) {
                List<IVBean> data = bindingView.taskMedia.ivPicker.getData();
                picList.clear();
                for (int i = 0; i < data.size(); i++) {
                    picList.add(data.get(i).getUrl());
                }
                PhotoImageActivity.start(TransportDispatcherAddActivity.this,position,picList);
            }

            @Override
            public void delOnclickListener(int groupPosition, int position) {
                // Deleting a picture frees a slot, so the full-tips line is hidden and the add row
                // comes back; when every slot is free again (three pictures, one video) the detail
                // area and divider are hidden too.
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
            public void addOnclickListener(int groupPosition) {

            }
        });
        // Shows the picker only after its listener is set.
        bindingView.taskMedia.ivPicker.show();

        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the first entry of videoPath in the video screen.
                Intent intent = new Intent(TransportDispatcherAddActivity.this, VideoActivity.class);
                intent.putExtra("videoUrl", videoPath.get(0));
                startActivity(intent);
            }
        });

        bindingView.taskMedia.ivDel.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Frees the video slot; as with picture deletion, getting back to three picture
                // slots and one video slot hides the detail area.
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

        bindingView.taskMedia.btnAdd.setOnClickListener(v -> {
            // When camera and recording permissions are both held, the chooser opens with the
            // current remaining counts.
            if (AndPermission.hasPermissions(this, Constants.CAMERA_PERMISSION, Constants.RECORD_PERMISSION)) {
                getMedia(picNum, videoNum);
            } else {
                // Otherwise only the camera permission is requested; if it is denied for good the
                // user is told to enable it by hand, and nothing opens.
                AndPermission.with(this)
                        .runtime()
                        .permission(Constants.CAMERA_PERMISSION)
                        .onGranted(permissions -> getMedia(picNum, videoNum))
                        .onDenied(permissions -> {
                            if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Constants.CAMERA_PERMISSION)) {
                                CommonUtils.showToast("权限被永久拒绝，请自行手动开启相机/录音权限。");
                            }

                        }).start();
            }

        });

        bindingView.taskExecutor.tvExecutor.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // No executor screen is opened while offline, since the choices come from the
                // network.
                if (!ValidUtil.isNetworkReady(TransportDispatcherAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }


                // With twoDispatchOff 1 and isTwoDispatch other than 2 the newer personnel screen
                // opens without a request code, so no onActivityResult arrives from it; in every
                // other case isMore 1 opens the screen answered by the 3000 branch, and anything
                // else the multi-choice screen answered by the 200 branch. The -1 defaults from
                // onCreate take the outer else.
                if (twoDispatchOff==1){
                    if (isTwoDispatch==2){
                        if (isMore==1){
                            Intent intent = new Intent(TransportDispatcherAddActivity.this, ExecutivePersonnelActivity1.class);
                            // The current transport types go along as checkItem with the
                            // organisation id and mode 3.
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", 3);
                            startActivityForResult(intent, 3000);
                        }else{
                            Intent intent = new Intent(TransportDispatcherAddActivity.this, ExecutivePersonnelActivity.class);
                            intent.putExtra("checkItem", (Serializable) itemList);
                            intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                            intent.putExtra("modeId", 3);
                            startActivityForResult(intent, 200);
                        }
                    }else{
                        Intent intent = new Intent(TransportDispatcherAddActivity.this, NewExecutivePersonnelActivity.class);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 3);
                        startActivity(intent);
                    }
                }else{
                    if (isMore==1){
                        Intent intent = new Intent(TransportDispatcherAddActivity.this, ExecutivePersonnelActivity1.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 3);
                        startActivityForResult(intent, 3000);
                    }else{
                        Intent intent = new Intent(TransportDispatcherAddActivity.this, ExecutivePersonnelActivity.class);
                        intent.putExtra("checkItem", (Serializable) itemList);
                        intent.putExtra("orgId", SPUtils.getInt("orgId", 0));
                        intent.putExtra("modeId", 3);
                        startActivityForResult(intent, 200);
                    }
                }


            }
        });

        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Network is checked here and again at the top of commit.
                if (!ValidUtil.isNetworkReady(TransportDispatcherAddActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }

                commit();
            }
        });

        // Start time picker; setTime2 uses its result as the lower bound for the end time.
        bindingView.transportInfo.tvTime1.setOnClickListener(v -> setTime1());

        bindingView.transportInfo.tvTime2.setOnClickListener(v -> setTime2());

        // Type selector; its reply is read by the result code 300 branch, which also fills the
        // times, end place and priority label.
        bindingView.transportInfo.tvTransportType.setOnClickListener(v -> startActivityForResult(new Intent(this,TransportSelectNewActivity.class),300));

        bindingView.taskTransportNew.tvTransportTime.setOnClickListener(v -> {
            Intent intent = new Intent(this,TransportFacilityActivity.class);
                // The facility selector gets the first transport type's id as cate_id, or an empty
                // string when no type is chosen yet; replies arrive in the 600 branch.
                if (itemList.size()>0) {
                    intent.putExtra("cate_id",  "" + itemList.get(0).getId());
                }else{
                    intent.putExtra("cate_id",  "" );
                }
            startActivityForResult(intent, 600);
        });

        bindingView.transportInfo.tvTransportPath1.setOnClickListener(v -> {
            // The start place screen receives the current label and id; its reply comes back as
            // result 400. The end place below mirrors this with result 500.
            Intent intent = new Intent(this, ConveyAddrActivity.class);
            intent.putExtra("module","出发地点");
            intent.putExtra("content",bindingView.transportInfo.tvTransportPath1.getText());
            intent.putExtra("startConveyAddrId",startConveyAddrId);
            startActivityForResult(intent, 400);
        });

        bindingView.transportInfo.tvTransportPath2.setOnClickListener(v -> {
            Intent intent = new Intent(this, ConveyAddrActivity.class);
            intent.putExtra("module","送达地点");
            intent.putExtra("content",bindingView.transportInfo.tvTransportPath2.getText());
            intent.putExtra("endConveyAddrId",endConveyAddrId);
            startActivityForResult(intent, 500);
        });


        bindingView.taskTransportNew.tvXb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gender choice is read back from the label in commit and mapped to 1 or 2.
                getSex();
            }
        });

        bindingView.taskTransportNew.tvTransportType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Priority choice is read back from the label in commit and mapped to 1 to 4.
                getType();
            }
        });

    }

    /**
     * Builds a fresh year-to-minute picker on each tap, bounded by the Constants start and end
     * dates and preset to the saved task_save_time when present, else to now. The choice goes to
     * the first time label and to time1.
     */
    private void setTime1() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        String timeStr = SPUtils.getString("task_save_time","");
        if (!TextUtils.isEmpty(timeStr)){
            selectedDate = TimeUtils.calendar(timeStr);
        }
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                bindingView.transportInfo.tvTime1.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", date.getTime()));

                time1 = date.getTime();
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvTime1.show();
    }

    /**
     * Same picker for the end time, bounded and preset the same way; a choice earlier than time1
     * is refused with a toast and leaves the label unchanged.
     */
    private void setTime2() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        String timeStr = SPUtils.getString("task_save_time","");
        if (!TextUtils.isEmpty(timeStr)){
            selectedDate = TimeUtils.calendar(timeStr);
        }
        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Equal times pass because of >=; with time1 at 10:00 a pick of 09:30 is refused
                // and 10:00 is accepted.
                if (date.getTime() >= time1) {
                    bindingView.transportInfo.tvTime2.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", date.getTime()));
                } else {
                    Toast.makeText(TransportDispatcherAddActivity.this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvTime2.show();
    }


    private ArrayList<String> hourItems = new ArrayList<>();
    private ArrayList<String> minItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> minuteItems = new ArrayList<>();
    private String QRConfig = "0";

    /**
     * Fills the shared optionsItems with the four priority labels in the order of priority values
     * 1 to 4 and shows a one-column picker; the chosen label is written to the type view, from
     * which commit maps it back to a number.
     */
    private void getType() {
        optionsItems.clear();
        optionsItems.add("可延缓的");
        optionsItems.add("常规");
        optionsItems.add("紧急");
        optionsItems.add("预约");
        pvSex = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // optionsItems is read when the choice is made, so it still has to hold these
                // labels; getSex refills the same list, but each picker is rebuilt before it is
                // shown.
                String type = optionsItems.get(options1);
                bindingView.taskTransportNew.tvTransportType.setText(type);

            }
        })
                .setTitleText("")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认
                .setContentTextSize(18)//设置滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorAccent))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode

                .build();
        pvSex.setPicker(optionsItems);//一级选择器
        pvSex.show();
    }

    /**
     * Backs whichever options picker was opened last.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();

    /**
     * Same one-column picker as getType, with the two gender labels, writing the choice to the
     * gender view.
     */
    private void getSex() {
        optionsItems.clear();
        optionsItems.add("男");
        optionsItems.add("女");
        pvSex = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String sex = optionsItems.get(options1);
                bindingView.taskTransportNew.tvXb.setText(sex);

            }
        })
                .setTitleText("")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认
                .setContentTextSize(18)//设置滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorAccent))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode

                .build();
        pvSex.setPicker(optionsItems);//一级选择器
        pvSex.show();
    }

    /**
     * Opens the media chooser for both pictures and videos with camera capture, limiting each type
     * to the slots left; the result comes back under Constants.MEDIA_REQUEST_CODE, and captured
     * files are shared through the app's .provider authority.
     */
    private void getMedia(int picNum, int videoNum) {
        Matisse.from(TransportDispatcherAddActivity.this)
                .choose(MimeType.ofAll(), true)// 选择 mime 的类型，所有 MimeType.ofAll()、图像 MimeType.ofImage()、视频 MimeType.ofVideo() 或音频 MimeType.ofAudio()
                .countable(true)// true:选中后显示数字;false:选中后显示对号
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getPackageName()+".provider"))
                .maxSelectablePerMediaType(picNum, videoNum)// 每种媒体类型的最大可选择数，图片、视频
                .gridExpectedSize(MatisseDimensionUtil.dip2px(TransportDispatcherAddActivity.this, 120))// 列表中所需的缩略图大小
                .thumbnailScale(0.85f)// 0 ~ 1, 缩略图的缩放比例
                .autoHideToolbarOnSingleTap(true) //是否自动隐藏工具栏
                .forResult(Constants.MEDIA_REQUEST_CODE); //REQUEST_CODE_CHOOSE
    }

    /**
     * Starts every upload at once without waiting: one per picture, one for the voice clip and one
     * for the video after compression. Each success calls saveData, and whichever callback
     * completes the set posts the order.
     */
    private void upLoad() {
        if (ivBeanList.size()!=0){
            for (int i = 0; i < ivBeanList.size(); i++) {
                updateFile(ivBeanList.get(i).getUrl(), Constants.OSS_PIC);
            }
        }
        if (videoPath.size()!=0){
            String sourcePath = videoPath.get(0);
            // The compressed copy goes to the app-specific external video folder, named from
            // Build.TIME and the current millis so that repeated compressions do not overwrite
            // each other.
            String targetPath = getExternalFilesDir("video").getPath()+ File.separator + Build.TIME + System.currentTimeMillis() + ".mp4";

            VideoCompress.compressVideoMedium(sourcePath, targetPath, new VideoCompress.CompressListener() {
                @Override
                public void onStart() {
                    Log.i(getTag(),"开始压缩视频");
                }

                @Override
                public void onSuccess() {
                    Log.i(getTag(),"压缩视频成功");
                    updateFile(targetPath,Constants.OSS_VIDEO);
                }

                @Override
                public void onFail() {
                    Log.i(getTag(),"压缩视频失败");
                    CommonUtils.showToast("视频压缩失败，暂不上传视频");
                    // An empty path is recorded for the video so the count in saveData still
                    // matches and the order goes out without a video.
                    saveData("", Constants.OSS_VIDEO);
                }

                @Override
                public void onProgress(float percent) {

                }
            });
        }
        if (audioPath.size()!=0){
            updateFile(audioPath.get(0), Constants.OSS_SOUND);
        }
    }

    /**
     * Posts one file as the multipart field uploadFile, tagged with this screen. Code 0 passes the
     * returned path and media type to saveData; any other code or a transport error closes the
     * progress dialog, and since saveData is not reached for that file the order is not posted.
     */
    private void updateFile(String path, int type) {
        File file = new File(path);
        Log.i("okgo","上传文件大小为："+file.length());
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/Upload/upfile");
        postRequest.tag(this)
                .isMultipart(true)
                .params("uploadFile", file)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        UpFileBean upFileBean = new Gson().fromJson(response.body(), UpFileBean.class);
                        if (upFileBean.getCode()==0){
                            saveData(upFileBean.getData().getPath(),type);
                        }else{
                            CommonUtils.showToast(upFileBean.getMessage());
                            closeProgress();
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
     * Files the path under its media type, then posts the order only when the stored paths equal
     * the local files in number. Example: two pictures and a voice clip make three uploads; the
     * first two calls only store, the third posts.
     */
    private void saveData(String path, int type) {


        switch (type){

            case Constants.OSS_PIC:
                picUrls.add(path);
                Log.i(getTag()+" image：",path);
                break;
            case Constants.OSS_SOUND:
                audioUrls.add(path);
                Log.i(getTag()+" sound：",path);
                break;
            case Constants.OSS_VIDEO:
                videoUrls.add(path);
                Log.i(getTag()+" video：",path);
                break;
        }
        // Local total of pictures, video and voice against paths received so far, whatever order
        // the uploads finish in.
        if (ivBeanList.size() + videoPath.size() + audioPath.size() == picUrls.size() + videoUrls.size() + audioUrls.size()) {
            closeProgress();

            // Pictures are joined with commas in arrival order, e.g. a and b become a,b; only the
            // first video path and the first voice path are sent.
            StringBuilder images = new StringBuilder();
            if (picUrls.size() != 0) {
                for (int i = 0; i < picUrls.size(); i++) {
                    if (i == 0) {
                        images.append(picUrls.get(0));
                    } else {
                        images.append(",");
                        images.append(picUrls.get(i));
                    }
                }
                ordersAddBean.setImages(images+"");
            } else {
                ordersAddBean.setImages("");
            }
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

            PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/dispatchAdd");
            // Same fields as the direct post in commit; toUserId and toRolesId both carry
            // toUserIdArray minus its trailing comma, e.g. 5,9, becomes 5,9, and type is the first
            // transport type's id.
            postRequest.tag(this)
                    .params("depId",depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" : bindingView.taskContent.etContent.getText().toString())
                    .params("workTypeMode", 3)
                    .params("sourceType", sourceType)
                    .params("start", startConveyAddrId)
                    .params("end", endConveyAddrId)
                    .params("xqTime", bindingView.transportInfo.tvTime1.getText().toString())
                    .params("ywcTime", bindingView.transportInfo.tvTime2.getText().toString())
                    .params("type", ""+itemList.get(0).getId())
                    .params("name", bindingView.taskTransportNew.etName.getText().toString())
                    .params("phone", bindingView.taskTransportNew.etPhone.getText().toString())
                    .params("deviceId", id)
                    .params("priority", priority)
                    .params("bedNumber", bedNumber)
                    .params("pName", pName)
                    .params("baNumber", baNumber)
                    .params("gender", gender)
                    .params("back", back)
                    .params("userType", userType)
                    .params("toUserId", toUserIdArray.substring(0,toUserIdArray.length()-1))
                    .params("toRolesId", toUserIdArray.substring(0,toUserIdArray.length()-1))
                    .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            // Code 0 posts RefreshBean so that listeners can reload, then closes
                            // the screen; any other code shows the server message and keeps the
                            // form for another try.
                            if (baseBean.getCode() == 0) {
                                CommonUtils.showToast("提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(baseBean.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Validates in a fixed order, stopping at the first failure with a toast, then derives the
     * priority and patient fields and either posts directly or uploads the media first.
     */
    private void commit() {
        if (!ValidUtil.isNetworkReady(TransportDispatcherAddActivity.this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }

        // An executor and a transport type are required in every case.
        if (TextUtils.isEmpty(toUserIdArray)) {
            CommonUtils.showToast("请选择执行人员");
            return;
        }

        if (itemList.size() == 0) {
            CommonUtils.showToast("请指定运送类型！");
            return;
        }

        // The type and both places are checked only when the text, voice and video are all empty;
        // any one of them lets the order through without a start or end place, and pictures do not
        // count here.
        boolean flagMsg = TextUtils.isEmpty(bindingView.taskContent.etContent.getText())
                && audioPath.size() == 0 && videoPath.size() == 0;
        if (flagMsg){
            if (bindingView.transportInfo.tvTransportType.getText().length()==0) {
                CommonUtils.showToast("请指定运送类型！");
                return;
            }
            if (bindingView.transportInfo.tvTransportPath1.getText().length()==0) {
                CommonUtils.showToast("请选择出发地点！");
                return;
            }
            if (bindingView.transportInfo.tvTransportPath2.getText().length()==0) {
                CommonUtils.showToast("请选择送达地点！");
                return;
            }
            // A trip whose start and end labels are the same is refused.
            if (bindingView.transportInfo.tvTransportPath1.getText().equals(bindingView.transportInfo.tvTransportPath2.getText())) {
                CommonUtils.showToast("送达地点不能与出发地点一致！");
                return;
            }
        }

        // When QRConfig is "1" the place checks apply whatever the content.
        if (QRConfig.equals("1")){
            if (bindingView.transportInfo.tvTransportPath1.getText().length()==0) {
                CommonUtils.showToast("请选择出发地点！");
                return;
            }
            if (bindingView.transportInfo.tvTransportPath2.getText().length()==0) {
                CommonUtils.showToast("请选择送达地点！");
                return;
            }
            if (bindingView.transportInfo.tvTransportPath1.getText().equals(bindingView.transportInfo.tvTransportPath2.getText())) {
                CommonUtils.showToast("送达地点不能与出发地点一致！");
                return;
            }
        }
        if (itemList.size()>0) {
            // Maps the priority label back to 1 to 3; any other text, an empty one included, gives
            // 4.
            if (bindingView.taskTransportNew.tvTransportType.getText().equals("可延缓的")){
                priority = 1;
            }else if (bindingView.taskTransportNew.tvTransportType.getText().equals("常规")){
                priority = 2;
            }else if (bindingView.taskTransportNew.tvTransportType.getText().equals("紧急")){
                priority = 3;
            }else{
                priority = 4;
            }
            // Patient fields and the accompany flag are read only for category 1; for other
            // categories they keep the values from an earlier commit or their defaults.
            if (itemList.get(0).getCate()==1){
                bedNumber = bindingView.taskTransportNew.etCh.getText().toString();
                pName = bindingView.taskTransportNew.etBrName.getText().toString();
                baNumber = bindingView.taskTransportNew.etBah.getText().toString();
                if (bindingView.taskTransportNew.tvXb.getText().equals("男")){
                    gender = 1;//病人性别；1男，2女，默认未知
                }else if (bindingView.taskTransportNew.tvXb.getText().equals("女")){
                    gender = 2;
                }else{
                    gender = 0;
                }
                if (bindingView.taskTransportNew.ckWf.isChecked()){
                    back = 1;//是否反向陪同；1是，0否，默认0
                }else{
                    back = 0;
                }
            }

        }
        // A fresh bean and cleared path lists, so paths left from an earlier failed upload do not
        // make saveData fire early.
        ordersAddBean = new OrdersAddBean2();
        picUrls.clear();
        audioUrls.clear();
        videoUrls.clear();
        // ivBeanList now refers to the picker's own list, which upLoad and saveData then read.
        ivBeanList = bindingView.taskMedia.ivPicker.getData();
        // No media at all: the order is posted at once with empty image, video and voice fields.
        if (ivBeanList.size() == 0 && videoPath.size() == 0 && audioPath.size() == 0) {
            ordersAddBean.setImages("");
            ordersAddBean.setVideos("");
            ordersAddBean.setVoices("");
            PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/dispatchAdd");
            postRequest.tag(this)
                    .params("depId",depId)
                    .params("images", ordersAddBean.getImages())
                    .params("videos", ordersAddBean.getVideos())
                    .params("voices", ordersAddBean.getVoices())
                    .params("content", TextUtils.isEmpty(bindingView.taskContent.etContent.getText()) ? "" : bindingView.taskContent.etContent.getText().toString())
                    .params("workTypeMode", 3)
                    .params("sourceType", sourceType)
                    .params("start", startConveyAddrId)
                    .params("end", endConveyAddrId)
                    .params("xqTime", bindingView.transportInfo.tvTime1.getText().toString())
                    .params("ywcTime", bindingView.transportInfo.tvTime2.getText().toString())
                    .params("type", ""+itemList.get(0).getId())
                    .params("name", bindingView.taskTransportNew.etName.getText().toString())
                    .params("phone", bindingView.taskTransportNew.etPhone.getText().toString())
                    .params("deviceId", id)
                    .params("priority", priority)
                    .params("bedNumber", bedNumber)
                    .params("pName", pName)
                    .params("baNumber", baNumber)
                    .params("gender", gender)
                    .params("back", back)
                    .params("userType", userType)
                    .params("toUserId", toUserIdArray.substring(0,toUserIdArray.length()-1))
                    .params("toRolesId", toUserIdArray.substring(0,toUserIdArray.length()-1))
                    .params("todoContent", bindingView.taskExecutor.etRemark.getText().toString().trim())
                    .execute(new StrCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            super.onSuccess(response);
                            BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                            if (baseBean.getCode() == 0) {
                                // Success here also posts RefreshBean and closes the screen; a
                                // failure code keeps the form open with the server message.
                                CommonUtils.showToast("运送提交成功");
                                EventBus.getDefault().post(new RefreshBean());
                                finish();
                            } else {
                                CommonUtils.showToast(baseBean.getMessage());
                            }
                        }
                    });

        } else {
            // The progress dialog stays up until saveData sees the last path or an upload fails.
            showProgress("正在上传...");
            upLoad();
        }
    }

    @Override
    protected void onPause() {
        // Stops and frees playback when the screen leaves the foreground; the next play tap
        // creates a new player.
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
        // The media chooser is matched by request code; every other branch is chosen by the result
        // code the child screen sets, so each child has to reply with its own code (100, 200, 300,
        // 400, 500, 600 or 3000).
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> pathList = Matisse.obtainPathResult(data);
            // Result types 0 and 2 go the picture way: the slot count drops by the number picked
            // straight away, before compression finishes, and each file is compressed on its own.
            if (Matisse.obtainResultType(data) == 0 || Matisse.obtainResultType(data) == 2) {
                picNum -= pathList.size();
                for (String path : pathList) {
                    // Files under 100 KB are not compressed, and the filter excludes empty paths
                    // and GIFs from compression; output goes to the app-specific external image
                    // folder.
                    Luban.with(this)
                            .load(path).ignoreBy(100)
                            .filter(path1 -> !(TextUtils.isEmpty(path1) || path1.toLowerCase().endsWith(".gif")))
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
                                    // Each compressed file is added to the picker, whose data
                                    // commit later uploads.
                                    bindingView.taskMedia.ivPicker.addData(new IVBean(file.getPath()));
                                    ProgressUtils.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.i("Compressor","压缩出现问题");
                                    // A failed compression gives its slot back and brings the add
                                    // row back.
                                    picNum++;
                                    bindingView.taskMedia.tvTips.setVisibility(View.GONE);
                                    bindingView.taskMedia.llTop.setVisibility(View.VISIBLE);
                                    ProgressUtils.dismiss();
                                }
                            })
                            .launch();
                }
            } else if (Matisse.obtainResultType(data) == 1) {
                // Types 1 and 3 go the video way: type 1 builds the thumbnail from a frame saved
                // by MatisseFileUtil, type 3 uses the thumbnail the chooser returns.
                videoNum--;
                videoPath.addAll(pathList);
                String filePath = MatisseFileUtil.saveBitmap(MatisseFileUtil.getVideoPhoto(pathList.get(0)));
                Glide.with(this).load(filePath).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }else if (Matisse.obtainResultType(data) == 3) {
                videoNum--;
                videoPath.addAll(pathList);
                Glide.with(this).load(Matisse.obtainResultThumb(data)).into(bindingView.taskMedia.ivVideo);
                bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            }
            // Anything picked shows the detail area; with no slots left, as after three pictures
            // and one video (0 and 0), the tips line replaces the add row and the divider is
            // hidden.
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
            // Rebuilds names and ids from the checked entries, e.g. checked A (id 5) and B (id 9)
            // give the label A,B and toUserIdArray 5,9,; the label is rewritten on each match so
            // it ends with all the names.
            bindingView.taskExecutor.tvExecutor.setText("");
            executorList.clear();
            toUserIdArray = "";
            executorList.addAll((List<ExecutivePersonnelBean.DataBean>) data.getSerializableExtra("itemList"));
            String name = "";
            for (int i = 0; i < executorList.size(); i++) {
                if (executorList.get(i).isCheck()) {
                    name += executorList.get(i).getRealName()+",";
                    toUserIdArray += executorList.get(i).getId()+",";
                    bindingView.taskExecutor.tvExecutor.setText(name.substring(0, name.length() - 1));
                }
            }
        }else if (resultCode == 300){
            // A new type clears the facility label, copies the end place, both times and the
            // priority label from element 0, and shows the patient block only for category 1; the
            // start place is left as it was.
            bindingView.taskTransportNew.tvTransportTime.setText("");
            bindingView.transportInfo.tvTransportType.setText(data.getStringExtra("words"));
            itemList.clear();
            itemList.addAll((List<TransportWpBean>) data.getSerializableExtra("selectedItem"));
            Log.i("TAG", "onActivityResult: " + itemList.toArray());
            // The end place is filled only when the type lists at least one end, taking the first
            // one.
            if (itemList.get(0).getEnds().size()>0) {
                bindingView.transportInfo.tvTransportPath2.setText(itemList.get(0).getEnds().get(0).getTitle());
                endConveyAddrId = itemList.get(0).getEnds().get(0).getId();
            }
            bindingView.transportInfo.tvTime1.setText(itemList.get(0).getXqTime());
            // time1 is parsed from the label so setTime2 checks against the type's start time;
            // text that does not parse leaves 0.
            time1 = parseTime(bindingView.transportInfo.tvTime1.getText().toString());
            bindingView.transportInfo.tvTime2.setText(itemList.get(0).getWcTime());

            if (itemList.get(0).getCate()==1){
                bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            }else{
                bindingView.taskTransportNew.brxx.setVisibility(View.GONE);
            }
            // Any priority other than 1 to 3 shows the fourth label.
            if (itemList.get(0).getPriority()==1){
                bindingView.taskTransportNew.tvTransportType.setText("可延缓的");
            }else if(itemList.get(0).getPriority()==2){
                bindingView.taskTransportNew.tvTransportType.setText("常规");
            }else if(itemList.get(0).getPriority()==3){
                bindingView.taskTransportNew.tvTransportType.setText("紧急");
            }else{
                bindingView.taskTransportNew.tvTransportType.setText("预约");
            }
        }else if (resultCode == 400){
            // Start place label and id from the address screen; a missing id extra gives 0.
            bindingView.transportInfo.tvTransportPath1.setText(data.getStringExtra("checked"));
            startConveyAddrId = data.getIntExtra("conveyAddrId",0);
        }else if (resultCode == 500){
            // End place label and id, the counterpart of result 400.
            bindingView.transportInfo.tvTransportPath2.setText(data.getStringExtra("checked"));
            endConveyAddrId = data.getIntExtra("conveyAddrId",0);
        }else if (resultCode == 600){
            // The facility id is kept as a string and sent as deviceId.
            bindingView.taskTransportNew.tvTransportTime.setText(data.getStringExtra("words"));
            id = data.getStringExtra("id");
        }else if (resultCode == 100) {
            // The picked department replaces the one loaded from preferences in onCreate.
            bindingView.tvKs.setText(data.getStringExtra("depName"));
            depId = data.getIntExtra("depId", 0);
        }else if (resultCode == 3000){
            // A single selection replaces the id list with one id plus the trailing comma the
            // request strips, e.g. 7 becomes 7,.
            bindingView.taskExecutor.tvExecutor.setText(data.getStringExtra("Name"));
            int userId = data.getIntExtra("Id", 0);
            toUserIdArray = userId+",";
        }
    }

    /**
     * Parses yyyy-MM-dd HH:mm in the device locale; any failure, null or empty text included,
     * returns 0, which leaves setTime2 with no lower bound.
     */
    private long parseTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private void requestPermissions() {
        // Requests recording and both storage permissions together, only if any is missing;
        // granting does nothing extra, while a denial hides the record button and, if recording is
        // denied for good, also asks the user to enable it by hand.
        if (!AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //无录音权限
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

    /**
     * Takes executor selections on the main thread for the tag RepairTaskPendingActivity and
     * ignores every other tag; the label and id list are reset before being rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent msgEvent) {
        if (msgEvent.getTag().equals("RepairTaskPendingActivity")) {
            userType = msgEvent.getValue();
            bindingView.taskExecutor.tvExecutor.setText("");
            executorList.clear();
            toUserIdArray = "";
            executorList.addAll(msgEvent.getList());
            String name = "";
            // userType 0 keeps every checked entry, as in the 200 branch; any other userType is
            // sent with the order and uses element 0 of the list.
            if (userType == 0) {
                for (int i = 0; i < executorList.size(); i++) {
                    if (executorList.get(i).isCheck()) {
                        name += executorList.get(i).getRealName()+",";
                        toUserIdArray += executorList.get(i).getId()+",";
                        bindingView.taskExecutor.tvExecutor.setText(name.substring(0, name.length() - 1));
                        Log.d("toUserIdArray",toUserIdArray);
                    }
                }
            } else {
                // Only element 0 is used, with a trailing comma added for the request to strip.
                toUserIdArray += executorList.get(0).getId()+",";
                bindingView.taskExecutor.tvExecutor.setText(executorList.get(0).getRealName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the registration in onCreate, so no events reach this screen once it is gone.
        EventBus.getDefault().unregister(this);
    }
}
