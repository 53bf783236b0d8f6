/*
 * Activity screen for assigning a transport order: it loads the dispatch entry's detail, collects
 * transport type, addresses, times, priority, device and optional patient data, then submits them
 * in one POST. Control starts in onCreate, which reads the passed dataBean and calls getData to
 * fetch the detail into orderDetailBean. Child pickers and activities fill the fields, and
 * onActivityResult copies their results into the views and into the ID fields itemLists,
 * startConveyAddrId, endConveyAddrId and id. commit reads those views and fields, needs
 * orderDetailBean to be loaded successfully, and on success posts a RefreshBean on EventBus and
 * closes the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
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
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.CyclicTransportationAdapter;
import com.renrerex.gyndsupport.adapter.TransportTypeDetailAdapter2;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityTransferOrder2TransportBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DispatchListBean;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.module.model.bean.OrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TransportWpBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferOrder2TransportActivity extends BaseActivity<ActivityTransferOrder2TransportBinding> {

    /**
     * Time pickers for the required time (tvTime1) and the completion time (tvTime2); each is
     * rebuilt every time its text view is tapped.
     */
    private TimePickerView pvTime1, pvTime2;
    /**
     * Shared by both the priority picker and the gender picker; whichever was opened last is held
     * here.
     */
    private OptionsPickerView pvSex;
    private DispatchListBean.DataBean dataBean;
    private List<ExecutivePersonnelBean.DataBean> itemList = new ArrayList<>();
    private String id;

    /**
     * Start time in epoch milliseconds, set by the first picker or parsed from the selected
     * transport type; stays 0 until then, so the end-time check accepts any value.
     */
    private long time1;
    private String toUserIdArray = "";
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Transport items returned by the type selection screen; only the first entry is read, for its
     * id, category, priority, default destination and times.
     */
    private List<TransportWpBean> itemLists = new ArrayList<>();
    private TransportTypeDetailAdapter2 adapter;
    private boolean isOpen;
    private OrderDetailBean orderDetailBean;
    private CyclicTransportationAdapter cyclicTransportationAdapter;
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * Values sent by commit; priority, gender and back use the numeric codes that commit derives
     * from the displayed labels.
     */
    private int depId,startConveyAddrId, endConveyAddrId,priority,back,gender,froms,sweepConfig;
    private String bedNumber,pName,baNumber;
    private MediaPlayer mediaPlayer,mediaPlayer2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_order2_transport);
        // Registered here and unregistered in onDestroy, so the activity receives
        // MessageSelectEvent posts only while it exists.
        EventBus.getDefault().register(this); // 注册EventBus
        // The dispatch entry passed in by the caller; getData and getOrderData dereference it, so
        // the caller must supply it.
        dataBean = (DispatchListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        froms = getIntent().getIntExtra("froms",0);
        sweepConfig = getIntent().getIntExtra("sweepConfig",0);
        setTitle("任务分配");
        onClick();
        getData();

    }
    private void getData(){
        if (dataBean.getTodoId()==0){
            getOrderData();
        }else {
            getTodoData();
        }

    }
    /**
     * Fetches the order detail; commit is blocked until this has stored a response whose code is 0
     * and whose data is present.
     */
    private void getOrderData(){
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/orders/detail").tag(this)
                .params("orderId",dataBean.getId())
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // The progress dialog is closed both here and in onFinish, so it also goes away
                // when the request fails and onSuccess never runs.
                closeProgress();

                // A nonzero code keeps the parsed bean anyway, and commit then rejects submission
                // because of that code.
                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode()!=0){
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
    private void getTodoData(){
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/detail").tag(this)
                .params("todoId",dataBean.getTodoId())
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();

                orderDetailBean = new Gson().fromJson(response.body(), OrderDetailBean.class);
                if (orderDetailBean.getCode()!=0){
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
     * Wires each view to its picker or child activity; the request code given to
     * startActivityForResult is not read back, because onActivityResult branches on the result
     * code that the child sets.
     */
    private void onClick() {
        // PerfectClickListener routes the tap through onNoDoubleClick, which guards the submit
        // button against rapid repeat taps.
        bindingView.btDistribute.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });

        bindingView.transportInfo.tvTime1.setOnClickListener(view ->
        {
           setTime1();
        });

        bindingView.transportInfo.tvTime2.setOnClickListener(view ->
        {
           setTime2();
        });

        // Picking a new transport type comes back with result code 300, which also resets the
        // facility text and pre-fills the destination and times.
        bindingView.transportInfo.tvTransportType.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, TransportSelectNewActivity.class), 300);
        });
        // Opens the facility list; cate_id is the first executive personnel entry's id, or an
        // empty string when that list is empty.
        bindingView.taskTransportNew.tvTransportTime.setOnClickListener(view ->
        {
            Intent intent = new Intent(this, TransportFacilityActivity.class);
            if (itemList.size()>0){
                intent.putExtra("cate_id",itemList.get(0).getId()+"");
            }else {
                intent.putExtra("cate_id","");
            }
            startActivityForResult(intent, 600);

        });
        // The current text and id are passed along so the address screen can show the existing
        // choice; the result returns with code 400.
        bindingView.transportInfo.tvTransportPath1.setOnClickListener(view -> {
            Intent intent = new Intent(this, ConveyAddrActivity.class);
            intent.putExtra("module","出发地点");
            intent.putExtra("content",bindingView.transportInfo.tvTransportPath1.getText());
            intent.putExtra("startConveyAddrId",startConveyAddrId);
            startActivityForResult(intent, 400);
        });

        // Destination picker; its result returns with code 500 and replaces any destination that
        // the transport type pre-filled.
        bindingView.transportInfo.tvTransportPath2.setOnClickListener(view -> {
            Intent intent = new Intent(this, ConveyAddrActivity.class);
            intent.putExtra("module","送达地点");
            intent.putExtra("content",bindingView.transportInfo.tvTransportPath2.getText());
            intent.putExtra("endConveyAddrId",endConveyAddrId);
            startActivityForResult(intent, 500);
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
     * Validates in a fixed order and stops at the first failure with a toast, so at most one
     * message appears per tap. Only after all checks does it build the request.
     */
    private void commit(){
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        // The detail must have loaded with code 0, because its data id is sent as the order id
        // below.
        if (orderDetailBean == null || orderDetailBean.getCode()!=0 || orderDetailBean.getData() == null){
            CommonUtils.showToast("订单详情加载失败，请稍后重试");
            return;
        }
        if (bindingView.transportInfo.tvTransportType.getText().length()==0){
            CommonUtils.showToast("请指定运送类型！");
            return;
        }
        if (bindingView.transportInfo.tvTransportPath1.getText().length()==0){
            CommonUtils.showToast("请选择出发地点！");
            return;
        }
        if (bindingView.transportInfo.tvTransportPath2.getText().length()==0){
            CommonUtils.showToast("请选择送达地点！");
            return;
        }
        // Rejects a trip whose start and destination labels are the same text.
        if (bindingView.transportInfo.tvTransportPath1.getText().equals(bindingView.transportInfo.tvTransportPath2.getText())){
            CommonUtils.showToast("送达地点不能与出发地点一致！");
            return;
        }
        // Priority labels map to codes 1 to 3, and any other text, including the 预约 label, becomes
        // 4; these labels must stay in step with getType and with the reverse mapping in
        // onActivityResult.
        if (itemLists.size()>0){
            if (bindingView.taskTransportNew.tvTransportType.getText().equals("可延缓的")){
                priority = 1;
            }else if (bindingView.taskTransportNew.tvTransportType.getText().equals("常规")){
                priority = 2;
            }else if (bindingView.taskTransportNew.tvTransportType.getText().equals("紧急")){
                priority = 3;
            }else {
                priority = 4;
            }
            // Patient fields are read only for category 1 items, whose patient section
            // onActivityResult makes visible. For other categories, bedNumber, pName, baNumber,
            // gender and back keep their earlier values, which are null or 0 until a category 1
            // submit sets them.
            if (itemLists.get(0).getCate()==1){
                bedNumber = bindingView.taskTransportNew.etCh.getText().toString();
                pName = bindingView.taskTransportNew.etBrName.getText().toString();
                baNumber = bindingView.taskTransportNew.etBah.getText().toString();
                // Gender code is 1 for 男, 2 for 女 and 0 when nothing was chosen.
                if (bindingView.taskTransportNew.tvXb.getText().equals("男")){
                    gender = 1;
                }else if (bindingView.taskTransportNew.tvXb.getText().equals("女")){
                    gender = 2;
                }else {
                    gender = 0;
                }
                if (bindingView.taskTransportNew.ckWf.isChecked()){
                    back = 1;
                }else {
                    back = 0;
                }
            }

        }
        // Times are sent as the displayed yyyy-MM-dd HH:mm text, and the type is the first
        // selected item's id. deviceId is the id returned by the facility screen, or null if none
        // was picked.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Orders/zdSend").tag(this)
                .params("start",startConveyAddrId)
                .params("end",endConveyAddrId)
                .params("xqTime",bindingView.transportInfo.tvTime1.getText().toString())
                .params("ywcTime",bindingView.transportInfo.tvTime2.getText().toString())
                .params("type",itemLists.get(0).getId()+"")
                .params("name",bindingView.taskTransportNew.etName.getText().toString())
                .params("phone",bindingView.taskTransportNew.etPhone.getText().toString())
                .params("deviceId",id)
                .params("priority",priority)
                .params("bedNumber",bedNumber)
                .params("pName",pName)
                .params("baNumber",baNumber)
                .params("gender",gender)
                .params("back",back)
                .params("id",orderDetailBean.getData().getId())
                .params("workTypeMode",3)
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(),BaseBean.class);
                if (baseBean.getCode()==0){
                    // Subscribers of RefreshBean reload their lists before this screen finishes.
                    EventBus.getDefault().post(new RefreshBean());
                    finish();
                }else {
                    CommonUtils.showToast(baseBean.getMessage());
                }
            }
        });

    }

    /**
     * The picker opens at the current moment unless a saved time exists under task_save_time, and
     * its range is bounded by the start and end dates in Constants.
     */
    private void setTime1() {
        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
            selectDate = TimeUtils.calendar(SPUtils.getString("task_save_time", ""));
        }
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                bindingView.transportInfo.tvTime1.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", date.getTime()));
                // Records the chosen start so that setTime2 can refuse an earlier end time.
                time1 = date.getTime();
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消").setSubmitText("确定")
                .setContentTextSize(20).setTitleSize(20)
                .setTitleText("选择时间").setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.color666666))
                .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setDate(selectDate).setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).isDialog(false).build();
        pvTime1.show();
    }
    /**
     * Same picker setup as setTime1, but a selection only replaces the text when it is not earlier
     * than time1.
     */
    private void setTime2() {
        Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
            selectDate = TimeUtils.calendar(SPUtils.getString("task_save_time", ""));
        }
        pvTime2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // For example, with a start of 10:00, picking 09:30 shows the toast and keeps the
                // old text, while 10:00 is accepted because equal values pass.
                if (date.getTime() >= time1) {
                    bindingView.transportInfo.tvTime2.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", date.getTime()));
                } else {
                    Toast.makeText(TransferOrder2TransportActivity.this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                }

            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消").setSubmitText("确定")
                .setContentTextSize(20).setTitleSize(20)
                .setTitleText("选择时间").setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.color666666))
                .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setDate(selectDate).setRangDate(startDate, endDate).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).isDialog(false).build();
        pvTime2.show();
    }
    /**
     * optionsItems is shared with getSex, so it is cleared and refilled on each open; the picker's
     * index maps back into this list.
     */
    private void getType(){
        optionsItems.clear();
        optionsItems.add("可延缓的");
        optionsItems.add("常规");
        optionsItems.add("紧急");
        optionsItems.add("预约");

        pvSex = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Reads the list when the selection is made, so the list must still hold this
                // picker's labels at that moment.
                String tx = optionsItems.get(options1);
                bindingView.taskTransportNew.tvTransportType.setText(tx);
            }
        }).setTitleText("").setCancelText("取消").setSubmitText("确定")
                .setContentTextSize(18).setTitleSize(20).setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.colorAccent))
                .setTitleBgColor(Color.WHITE).build();

        pvSex.setPicker(optionsItems);
        pvSex.show();
    }
    /**
     * Fills the shared list with the two gender labels; the choice is mapped to a code only in
     * commit.
     */
    private void getSex() {
        optionsItems.clear();
        optionsItems.add("男");
        optionsItems.add("女");

        pvSex = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = optionsItems.get(options1);
                bindingView.taskTransportNew.tvXb.setText(tx);
            }
        }).setTitleText("").setCancelText("取消").setSubmitText("确定")
                .setContentTextSize(18).setTitleSize(20).setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.colorAccent))
                .setTitleBgColor(Color.WHITE).build();

        pvSex.setPicker(optionsItems);
        pvSex.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Media results with RESULT_OK and result code 200 are ignored; every other branch depends
        // on the result code chosen by the child screen.
        if ((requestCode == Constants.MEDIA_REQUEST_CODE && resultCode == RESULT_OK)) {
            return;
        } else if (resultCode == 200) {
            return;
        } else if (resultCode == 300) {
            // The facility was chosen for the previous transport type, so its text is cleared; the
            // id field still holds the earlier selection.
            bindingView.taskTransportNew.tvTransportTime.setText("");
            bindingView.transportInfo.tvTransportType.setText(data.getStringExtra("words"));
            itemLists.clear();
            // Replaces the selection with the child's list; the calls on index 0 that follow
            // expect this list to be non-empty.
            itemLists.addAll((List<TransportWpBean>) data.getSerializableExtra("selectedItem"));
            Log.i("TAG", "onActivityResult: " + itemList.toArray());
            // When the type defines destinations, the first one becomes the default destination
            // and its id is stored for the request.
            if (itemLists.get(0).getEnds().size()>0){
                bindingView.transportInfo.tvTransportPath2.setText(itemLists.get(0).getEnds().get(0).getTitle());
                endConveyAddrId = itemLists.get(0).getEnds().get(0).getId();
            }
            bindingView.transportInfo.tvTime1.setText(itemLists.get(0).getXqTime());
            // Parses the pre-filled start time so that the end-time check uses it; text that does
            // not parse gives 0.
            time1 = parseTime(bindingView.transportInfo.tvTime1.getText().toString());
            bindingView.transportInfo.tvTime2.setText(itemLists.get(0).getWcTime());
            // Category 1 shows the patient section, whose fields commit then reads.
            if (itemLists.get(0).getCate()==1){
                bindingView.taskTransportNew.brxx.setVisibility(View.VISIBLE);
            }else {
                bindingView.taskTransportNew.brxx.setVisibility(View.GONE);
            }
            // Reverse of the label-to-code mapping in commit: codes 1 to 3 pick their label, and
            // any other code shows 预约.
            if (itemLists.get(0).getPriority()==1){
                bindingView.taskTransportNew.tvTransportType.setText("可延缓的");
            }else if (itemLists.get(0).getPriority()==2){
                bindingView.taskTransportNew.tvTransportType.setText("常规");
            }else if (itemLists.get(0).getPriority()==3){
                bindingView.taskTransportNew.tvTransportType.setText("紧急");
            }else {
                bindingView.taskTransportNew.tvTransportType.setText("预约");
            }



        }else if (resultCode==400){

            bindingView.transportInfo.tvTransportPath1.setText(data.getStringExtra("checked"));
            // An address result without conveyAddrId stores 0 as the id.
            startConveyAddrId = data.getIntExtra("conveyAddrId",0);


        }else if (resultCode==500){
            bindingView.transportInfo.tvTransportPath2.setText(data.getStringExtra("checked"));
            endConveyAddrId = data.getIntExtra("conveyAddrId",0);

        } else if (resultCode==600) {
            bindingView.taskTransportNew.tvTransportTime.setText(data.getStringExtra("words"));
            // This id is sent as deviceId by commit.
            id = data.getStringExtra("id");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageSelectEvent event) {
        if (event.getTag().equals("RepairTaskPendingActivity")) {

        }
    }

    /**
     * Uses the same pattern as the pickers' display text; empty, null or malformed text is caught
     * and gives 0.
     */
    private long parseTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
        // The player is stopped and released only while it is playing; a paused or idle player is
        // left untouched.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback whenever the screen leaves the foreground, if a player exists.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }
}
