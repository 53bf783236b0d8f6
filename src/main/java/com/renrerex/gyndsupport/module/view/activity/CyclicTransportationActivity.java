/*
 * Collects a batch of scanned specimen numbers, a scanned start address, chosen transport types
 * and a delivery delay, then submits them together as one transport order. Scan results, list
 * deletions and start-address codes arrive as EventBus MessageEvents, which onRefresh handles on
 * the main thread. On one specific device model, a broadcast receiver feeds hardware scanner
 * output into the same event path. listBeans holds the scanned numbers in the order they were
 * added to the adapter, so duplicates can be rejected, and the time picker's callbacks set the
 * hour and minute fields that commit later sends.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.CyclicTransportationAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCyclicTransportationBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
import com.renrerex.gyndsupport.module.model.bean.EndAddrBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CyclicTransportationActivity extends BaseActivity<ActivityCyclicTransportationBinding> {
    private CyclicTransportationAdapter adapter;

    /**
     * Holds the transport types last returned by TransportSelectActivity; it is passed back in as
     * "selectedItem" so the selection screen can show the current choice.
     */
    private List<TransportDetailBean> itemList = new ArrayList<>();//选择的运送物品类型项集合
    private ArrayList<String> hourItems = new ArrayList<>();//小时选项
    private ArrayList<String> minItems = new ArrayList<>();//分钟选项
    /**
     * One entry per hour row in hourItems, so the picker can link the hour wheel to a minute
     * wheel; rebuilt on every open of the time picker.
     */
    private ArrayList<ArrayList<String>> minuteItems = new ArrayList<>();//分钟的联动选项
    private OptionsPickerView pvOptions;
    /**
     * Comes from the type selection result and is sent with the order only when it is non-empty.
     */
    private String conveyTypeList;
    /**
     * Set from a scanned start-address lookup or a TYPE_PATH_FROM result; it stays 0 until one of
     * these arrives and is sent as "start".
     */
    private int startConveyAddrId;//起点id
    private int endConveyAddrId;//终点id
    /**
     * Request body for commit; it is a field, so its keys persist between submit attempts.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Scanned numbers, kept parallel by position to the adapter's items so the Del event's index
     * applies to both.
     */
    private List<String> listBeans = new ArrayList<>();//已扫描的标本号
    /**
     * Set in init from the stored "roleMode" string.
     */
    int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyclic_transportation);
        // Registration must come before any scan result can be posted, otherwise Add and Start
        // events sent to this screen would be dropped; onDestroy unregisters.
        EventBus.getDefault().register(this);//eventbus注册
        setTitle("循环运送");
        init();
        initRecycleView();
    }

    private void initRecycleView() {
        // The transport include's second-step control is hidden because this screen only uses a
        // start point.
        bindingView.includeTransport.next2.setVisibility(View.INVISIBLE);

        adapter = new CyclicTransportationAdapter(this);
        // Shows delete controls on each row; a delete is expected to arrive back here as a
        // CyclicTransportationDel event.
        adapter.setShowDel(true);

        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
    }

    //EventBus刷新收到的信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent messageEvent) {
        Log.d("CyclicTransportation===", "messageEvent:" + messageEvent.getValue().toString());
        // The Add tag comes from scanner results, including the broadcast receiver below; a value
        // already in listBeans only produces a toast, so each specimen number appears once.
        if (messageEvent.getTag().equals("CyclicTransportationAdd")) {
            if(hasData(messageEvent.getValue().toString())){
                CommonUtils.showToast("请勿重复扫描！");
            }else{
                refreshList(messageEvent);
            }
        }else if(messageEvent.getTag().equals("CyclicTransportationDel")){
            // The value is the row index, so it must match the same position in listBeans; the
            // count is read from the adapter rather than from listBeans.
            int position = (int) messageEvent.getValue();
            listBeans.remove(position);
            bindingView.number.setText("合计：" + adapter.getData().size());
        }else if(messageEvent.getTag().equals("CyclicTransportationStart")){
            // The Start tag carries a scanned address id, which is looked up on the server to fill
            // the starting point.
            getEndAddr(messageEvent.getValue().toString());
        }
    }

    /**
     * Linear search by exact string equality; for example, with ["A1","B2"], "B2" stops at index 1
     * and returns true, while an empty list returns false.
     */
    private boolean hasData(String addr){
        boolean tag = false;
        for(int i=0;i<listBeans.size();i++){
            if(listBeans.get(i).equals(addr)){//当扫描得到的addr在list中已经有一样的了，就改写标志位，立即停止检索
                tag = true;//有相同的
                break;
            }
        }
        return tag;
    }

    /**
     * Adds the scanned value to both listBeans and the adapter, in that order, so the two lists
     * keep the same positions.
     */
    private void refreshList(MessageEvent messageEvent) {
                CyclicTransportationListBean bean = new CyclicTransportationListBean();
                bean.setName(messageEvent.getValue().toString());
                listBeans.add(messageEvent.getValue().toString());
                adapter.add(bean);
                adapter.notifyDataSetChanged();
                bindingView.number.setText("合计：" + adapter.getData().size());
    }


    /**
     * Looks up an address by id and, on code 0 with data, stores its id as the start point and
     * shows its title in the first path field; code 0 with no data means the scanned code is not
     * usable.
     */
    private void getEndAddr(String id) {
        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/conveyAddr/detail").tag(this);
        request.params("id", id);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                CyclicTransportationActivity.this.closeProgress();
                EndAddrBean bean = new Gson().fromJson(response.body(), EndAddrBean.class);
                if (bean.getCode() == 0) {
                    if(bean.getData()!=null){
                        startConveyAddrId = bean.getData().getConveyAddrId();
                        bindingView.includeTransport.tvTransportPath1.setText(bean.getData().getTitle());
                    }else{
                        CommonUtils.showToast("此二维码不可用");
                    }
                } else {
                    CommonUtils.showToast(bean.getMessage());
                }
            }

        });
    }

    private void init() {
        type = ValidUtil.type(SPUtils.getString("roleMode", ""));
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {//提交按钮
            @Override
            protected void onNoDoubleClick(View v) {
                // The network is checked here and again in commit, so a submit without a
                // connection only shows a toast.
                if (!ValidUtil.isNetworkReady(CyclicTransportationActivity.this)) {//判断当前网络是否可用
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                String fromAddr = bindingView.includeTransport.tvTransportPath1.getText().toString();//出发地点
                // Only the start address is required; an empty specimen list or type selection is
                // still submitted.
                if (TextUtils.isEmpty(fromAddr)) {
                    CommonUtils.showToast("请选择出发地点");
                    return;
                }
                commit();
            }
        });

        // Rebuilds both option lists each time, so the clear calls stop entries from piling up
        // when the picker is opened again.
        bindingView.includeTransport.tvTransportTime.setOnClickListener(view -> {//时间选择
            hourItems.clear();
            minuteItems.clear();
            minItems.clear();
            //小时选择
            for (int i = 0; i < 13; i++) {
                if (i == 0) {
                    hourItems.add("");//空表示0小时
                } else if (i == 1) {//为1的时候比较特殊加上“立即”
                    hourItems.add("立即");
                    hourItems.add(i + "小时");
                } else {
                    hourItems.add(i + "小时");
                }
            }
            //分钟从1开始
            for (int i = 1; i < 60; i++) {
                //第二项对应“立即”，没有分钟选项
                if (i == 2) {
                    minItems.add(i + "分钟");
                    minuteItems.add(new ArrayList<>());
                } else {
                    minItems.add(i + "分钟");
                }
                minuteItems.add(minItems);
            }

            pvOptions = new OptionsPickerBuilder(this, (option1, option2, options3, v) -> {
                String str;
                // On confirm, "立即" means no delay. Otherwise the hour comes from the row index and
                // the minute from option2+1, because the minute list starts at 1. For example,
                // option1=3 and option2=14 give hour 2, minute 15 and the text "2小时15分钟后送达".
                if (hourItems.get(option1).equals("立即")) {
                    str = hourItems.get(option1);
                    hour = 0;
                    minute = 0;
                } else {
                    str = hourItems.get(option1) + minuteItems.get(option1).get(option2) + "后送达";
                    if (option1 == 0) {
                        hour = 0;
                    } else {
                        hour = option1 - 1;
                    }
                    minute = option2 + 1;
                }
                bindingView.includeTransport.tvTransportTime.setText(str);
            })
                    .setOptionsSelectChangeListener((options1, options2, options3) -> {//滚动改变内容监听
                        //显示选中的时间逻辑：有小时和分钟；有小时；有分钟；立即
                        String now;
                        if (hourItems.get(options1).equals("立即")) {
                            now = hourItems.get(options1);
                        } else if (minuteItems.get(options1).size() == 0) {//当没有一级联动分钟选择
                            now = hourItems.get(options1) + "后送达";
                        } else if (TextUtils.isEmpty(hourItems.get(options1)) &&
                                minuteItems.get(options1).get(options2).equals("立即")) {
                            now = "立即";
                        } else if (minuteItems.get(options1).size() > 0 &&
                                minuteItems.get(options1).get(options2).equals("立即")) {
                            now = hourItems.get(options1) + "后送达";
                        } else {
                            now = hourItems.get(options1) + minuteItems.get(options1).get(options2) + "后送达";
                        }

                        //计算送达时间HH:mm，仅写入日志
                        //去掉末尾的“小时”/“分钟”两个字取出数值
                        int maxHour = 0;
                        int maxMinute = 0;
                        if (!hourItems.get(options1).equals("立即")) {
                            if(!TextUtils.isEmpty(hourItems.get(options1))){
                                // Drops the last two characters, the unit "小时" or "分钟", and parses
                                // the rest; for example, "12小时" parses to 12 and "45分钟" to 45.
                                // Both stay 0 for "立即".
                                maxHour = Integer.valueOf(hourItems.get(options1).substring(0, hourItems.get(options1).length()-2));
                            }else{
                                maxHour = 0;
                            }
                            if (minuteItems.get(options1).size() > 0 && !minuteItems.get(options1).get(options2).equals("立即")) {
                                maxMinute = Integer.valueOf(minuteItems.get(options1).get(options2).substring(0, minuteItems.get(options1).get(options2).length()-2));
                            }else{
                                maxMinute=0;
                            }
                        }
                        Log.d("xf", "小时：" + maxHour + "  分钟：" + maxMinute);
                        long currentTime = System.currentTimeMillis();
                        // The largest case, 12 hours and 59 minutes, adds 43,200,000 + 3,540,000
                        // ms, which still fits int arithmetic before widening to long. For
                        // example, 2 hours and 15 minutes add 8,100,000 ms.
                        long maxMillis = currentTime + maxHour * 3600 * 1000 + maxMinute * 60 * 1000;
                        String time = TimeUtils.transferLongToDate("HH:mm", maxMillis);//赋值时间
                        // Compares day-of-month strings only to log whether the target time falls
                        // on a later day; nothing else uses this result.
                        if (Integer.valueOf(TimeUtils.transferLongToDay("dd", maxMillis)) > Integer.valueOf(TimeUtils.transferLongToDay("dd", currentTime))) {
                            Log.d("ttt", "次日:" + time);
                        }

                        Log.d("ttt", time);
                        // Scrolling also updates hour and minute, so the values sent by commit
                        // follow the last highlighted rows even before confirm is pressed.
                        hour = maxHour;
                        minute = maxMinute;
                        bindingView.includeTransport.tvTransportTime.setText(now);
                    }).setOnCancelClickListener(v -> {
                        // Cancel resets the delay to 0/0 and puts the prompt text back.
                        hour = 0;
                        minute = 0;
                        bindingView.includeTransport.tvTransportTime.setText("请选择时间");
                    }).setTitleText("选择时间")
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确定按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)//标题背景颜色
                    .build();
            // Two-level linked data: each hour row's minute wheel shows minuteItems at the same
            // index.
            pvOptions.setPicker(hourItems, minuteItems);//添加数据源
            pvOptions.show();
        });

        bindingView.tvTransportType.setOnClickListener(view -> {
            Intent intent = new Intent(CyclicTransportationActivity.this, TransportSelectActivity.class);
            intent.putExtra("module", "运送类型");
            intent.putExtra("content", bindingView.tvTransportType.getText());
            intent.putExtra("selectedItem", (Serializable) itemList);
            // The selection screen reports back through resultCode 3000, which onActivityResult
            // checks instead of the request code.
            startActivityForResult(intent, 3000);
        });

        bindingView.includeTransport.tvTransportPath1.setOnClickListener(view -> {
            Intent intent = new Intent(CyclicTransportationActivity.this, ScanActivity.class);
            // Opens the scanner for the start field; the address is expected back as a Start event
            // or a TYPE_PATH_FROM result.
            intent.putExtra("type", 500);
            startActivity(intent);
        });

        bindingView.btnSweepCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(CyclicTransportationActivity.this,ScanActivity.class);
                    // Scans specimen numbers; these are expected to arrive as Add events.
                    intent.putExtra("type",300);
                    startActivity(intent);
            }
        });

        //是否是sunmi L2手机
        if (Build.BRAND.equals("SUNMI") && Build.MODEL.equals("L2")) {
            registerReceiver();//动态注册广播
        }

    }

    /**
     * Both default to 0, so submitting without using the picker sends zero hours and zero minutes.
     */
    private int hour;//小时
    private int minute;//分钟

    private void commit() {
        if (!ValidUtil.isNetworkReady(this)) {
            CommonUtils.showToast(getString(R.string.not_work));
            return;
        }
        // Joins the item names with commas and drops the trailing comma; for example, "A" and "B"
        // become "A,B". With an empty list, "sample" is removed so a value from an earlier attempt
        // is not re-sent.
        if(adapter.getData().size()>0){
            String standard = "";
            for(int i=0;i<adapter.getData().size();i++){
                standard+=adapter.getData().get(i).getName() +",";
            }
            standard = standard.substring(0,standard.length()-1);
            map.put("sample", standard);//标本号
        } else {
            map.remove("sample");
        }
        // Missing stored ids are sent as "0".
        map.put("createUserId", SPUtils.getInt("user_id", 0) + "");
        map.put("orgId", SPUtils.getInt("orgId", 0) + "");
        map.put("depId", SPUtils.getInt("deptOrgId", 0) + "");
        map.put("sourceType", "3");
        map.put("workTypeMode", "3");//运送类型
        if (conveyTypeList != null && !conveyTypeList.equals("")) {
            map.put("conveyTypeList", conveyTypeList);
        }
        map.put("currRolesId", SPUtils.getInt("rolesId", 0) + "");
        map.put("start",startConveyAddrId + "");
        map.put("hours", hour  + "");
        map.put("minutes", minute  + "");

        // The whole map is sent as one JSON string in the "json" form parameter.
        String json = new Gson().toJson(map);
        Log.i("okgo", json);
        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/orders/saveOrderConvey").tag(this);
        request.params("json", json);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // On success, posts a RefreshBean so subscribers can reload, then closes this
                // screen; any other code shows the server message and keeps the entered data.
                if (baseBean.getCode() == 0) {
                    CommonUtils.showToast("运送提交成功");
                    EventBus.getDefault().post(new RefreshBean());
                    CyclicTransportationActivity.this.finish();
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
                }
            }
        });

    }

    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";

    private void registerReceiver() {
        // Sets the flag before registering so onDestroy knows it must unregister.
        receiverTag = true;//开启广播接收器
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    boolean receiverTag = false;//广播接收器标识
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a non-empty decoded string is forwarded, as an Add event, so hardware scans go
            // through the same duplicate check as other scans.
            String data = intent.getStringExtra(DATA);
            byte[] sourceByte = intent.getByteArrayExtra(SOURCE);
            receiverTag = true;//开启
            if (data != null && !data.isEmpty()) {
                Log.i("SUNMI", "data:" + data);
                Log.i("SUNMI", "source_byte:" + sourceByte);
                EventBus.getDefault().post(new MessageEvent("CyclicTransportationAdd",  data));
            }
        }
    };

    /**
     * These values are compared against resultCode in onActivityResult to tell start-point results
     * from destination results.
     */
    private final int TYPE_PATH_FROM = 400;//出发地的扫码
    private final int TYPE_PATH_TO = 500;//达到地点的扫码

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a back press, changes nothing.
        if (data == null) return;
        if (resultCode == 3000) {
            bindingView.tvTransportType.setText(data.getStringExtra("words"));
            conveyTypeList = data.getStringExtra("conveyTypeList");
            itemList.clear();
            // Replaces the whole previous selection rather than merging it, so itemList always
            // matches the latest result.
            itemList.addAll((List<TransportDetailBean>) data.getSerializableExtra("selectedItem"));//得到新的
        } else if (resultCode == TYPE_PATH_FROM) {//当resultCode=400时，表示是出发地的扫码
            bindingView.includeTransport.tvTransportPath1.setText(data.getStringExtra("checked"));
            startConveyAddrId = data.getIntExtra("conveyAddrId", 0);
        } else if (resultCode == TYPE_PATH_TO) {//当resultCode=500时，表示是到达地点的扫码
            bindingView.includeTransport.tvTransportPath2.setText(data.getStringExtra("checked"));
            // The destination id is stored here but is not added to the request built in commit.
            endConveyAddrId = data.getIntExtra("conveyAddrId", 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus so the bus no longer calls this destroyed activity.
        EventBus.getDefault().unregister(this);
        if (receiverTag) {
            unregisterReceiver(receiver);//注销广播接收器
        }
    }

}
