/*
 * Shows the devices of one maintenance task as a list and lets the user scan a pending device's QR
 * code or submit a delay request with a time and reason. onCreate reads the task extras, initView
 * wires the popup, picker and list clicks, and getData fills the list and keeps the response in
 * myDevicePlanDetailBean, which getFinish needs before it can post a delay. A list click leads
 * through the camera permission check to startScanning, then onActivityResult, which validates the
 * scanned text and passes it to getCode for routing. The EventBus registration in onCreate is
 * paired with the unregistration in onDestroy, and a "refreshActivity" event reloads the list.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyDevicePlanDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMyDevicePlanDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MyDevicePlanDetailBean;
import com.renrerex.gyndsupport.module.model.bean.NewDeviceBean;
import com.renrerex.gyndsupport.module.model.bean.ScanQRCodeBean;
import com.renrerex.gyndsupport.utils.AESUtils;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for a single task: the list, the delay popup and the scan flow all share the task extras
 * and the last loaded response held in these fields.
 */
public class MyDevicePlanDetailActivity extends BaseActivity<ActivityMyDevicePlanDetailBinding> {
    private MyDevicePlanDetailAdapter adapter;
    /**
     * Task id from the intent; getData and getCode send it, while the delay request uses the id
     * from the loaded data instead.
     */
    private int taskId;
    private TimePickerView pvTime1;
    /**
     * Only type 1 makes a pending list item start the scanner.
     */
    private int type;
    /**
     * Status from the intent; only the value 3 adds the right-hand title that opens the delay
     * popup.
     */
    private int status;
    /**
     * Set by the item click just before scanning and read later by getCode, so it always refers to
     * the last tapped pending device.
     */
    private int deviceId;
    /**
     * Stays null until getData's first successful response; getFinish refuses to send while it or
     * its data is null.
     */
    private MyDevicePlanDetailBean myDevicePlanDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_device_plan_detail);
        // Registered here so onLinear can receive refresh events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // A missing extra gives 0 for each of these three values.
        taskId = getIntent().getIntExtra("taskId", 0);
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getIntExtra("status", 0);
        if (status == 3) {
            setRightTitle("申请延期");
        }
        // Listeners and the adapter must exist before getData, because its callback writes into
        // the adapter.
        initView();
        getData();
    }

    private void initView() {
        // The right title only shows the popup; the request itself is sent from the confirm
        // button.
        mBaseBinding.tvRight.setOnClickListener(v -> bindingView.popupView.setVisibility(View.VISIBLE));
        bindingView.btnNeg.setOnClickListener(v -> bindingView.popupView.setVisibility(View.GONE));
        // Tapping the popup's background also dismisses it, just like the cancel button.
        bindingView.popupView.setOnClickListener(v -> bindingView.popupView.setVisibility(View.GONE));
        bindingView.tvTime.setOnClickListener(v -> setTime());
        // Checks the picked time first and then the reason; a reason made only of spaces is
        // rejected after trim.
        bindingView.btnPos.setOnClickListener(v -> {
            if (bindingView.tvTime.getText().toString().equals("")) {
                Toast.makeText(this, "请选择延期日期", Toast.LENGTH_SHORT).show();
                return;
            }
            if (bindingView.etContent.getText().toString().trim().equals("")) {
                Toast.makeText(this, "请输入延期内容", Toast.LENGTH_SHORT).show();
                return;
            }
            getFinish();
        });
        // Vertical scrolling of the list itself is turned off.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        bindingView.tvPatrolDetail.setText("任务地点");
        bindingView.recycleView.setLayoutManager(manager);
        adapter = new MyDevicePlanDetailAdapter(this);
        bindingView.recycleView.setAdapter(adapter);
        // A pending item (status 0) starts a scan only when type is 1 and does nothing for other
        // types; any other status opens the read-only record by its deviceRecordId.
        adapter.setOnItemClickListener((bean, position) -> {
            if (bean.getStatus() == 0) {
                if (type == 1) {
                    // Stored before the permission request because the scan result comes back
                    // asynchronously and getCode needs to know which device was tapped.
                    deviceId = bean.getId();
                    if (AndPermission.hasPermissions(this, Manifest.permission.CAMERA)) {
                        startScanning();
                    } else {
                        AndPermission.with(MyDevicePlanDetailActivity.this)
                                .runtime()
                                .permission(Manifest.permission.CAMERA)
                                .onGranted(permissions -> startScanning())
                                .onDenied(permissions -> {
                                    CommonUtils.showToast("无法获取" + permissions.get(0) + "权限");
                                    if (AndPermission.hasAlwaysDeniedPermission(getApplicationContext(), Manifest.permission.CAMERA)) {
                                        CommonUtils.showToast("无法获取" + permissions.get(0) + "权限，请手动开启");
                                    }
                                })
                                .start();
                    }
                }
            } else {
                Intent intent = new Intent(this, EquipmentAccountLookDetailActivity.class);
                intent.putExtra("deviceRecordId", bean.getDeviceRecordId());
                startActivity(intent);
            }
        });
    }

    private void getFinish() {
        // Guards against a tap before getData has returned, since the task id comes from the
        // loaded data.
        if (myDevicePlanDetailBean == null || myDevicePlanDetailBean.getData() == null) {
            CommonUtils.showToast("数据加载中，请稍后再试");
            return;
        }
        showProgressCancelable("正在请求...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/Device/delay").tag(this);
        // Sends the id from the loaded task data, not the taskId extra.
        request.params("taskId", myDevicePlanDetailBean.getData().getId());
        // The time text is the "yyyy-MM-dd HH:mm" string written by the picker in setTime.
        request.params("endTime", bindingView.tvTime.getText().toString().trim());
        request.params("reason", bindingView.etContent.getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // The progress dialog is closed on both success and error so it cannot stay on
                // screen.
                MyDevicePlanDetailActivity.this.closeProgress();
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                // A nonzero code keeps the popup open so the user can retry; on code 0 the popup
                // closes and the server message is shown in both cases.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                bindingView.popupView.setVisibility(View.GONE);
                CommonUtils.showToast(bean.getMessage());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                MyDevicePlanDetailActivity.this.closeProgress();
            }
        });
    }

    private void getData() {
        // Loads the task's devices and assigned users; it is also rerun when a refresh event
        // arrives.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/Device/taskAddrAll").tag(this);
        request.params("taskId", taskId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Stored before the code check, so the field holds the latest response even when
                // the server reports an error.
                myDevicePlanDetailBean = new Gson().fromJson(response.body(), MyDevicePlanDetailBean.class);
                if (myDevicePlanDetailBean.getCode() != 0) {
                    CommonUtils.showToast(myDevicePlanDetailBean.getMessage());
                    return;
                }
                // Clearing before setList keeps a reload from duplicating rows.
                adapter.clear();
                adapter.setList(myDevicePlanDetailBean.getData().getDevice());
                adapter.notifyDataSetChanged();
                // Joins non-empty real names with a full-width comma; for names "A", "", "B" the
                // loop gives "A" at i=0, skips i=1, and gives "A，B" at i=2. The separator depends
                // on the index, not on the text so far, so an empty first name followed by "B"
                // gives "，B".
                String person = "";
                if (myDevicePlanDetailBean.getData().getUsers() != null && myDevicePlanDetailBean.getData().getUsers().size() > 0) {
                    for (int i = 0; i < myDevicePlanDetailBean.getData().getUsers().size(); i++) {
                        if (!TextUtils.isEmpty(myDevicePlanDetailBean.getData().getUsers().get(i).getRealName())) {
                            if (i == 0) {
                                person += myDevicePlanDetailBean.getData().getUsers().get(i).getRealName();
                            } else {
                                person = person.concat("，").concat(myDevicePlanDetailBean.getData().getUsers().get(i).getRealName());
                            }
                        }
                    }
                }
                // Written even when there are no users, which clears any earlier text.
                bindingView.tvPerson.setText(person);
            }

            @Override
            public void onError(Response<String> response) {
                CommonUtils.showToast(response.body());
                super.onError(response);
            }
        });
    }

    private void startScanning() {
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // Shows the bottom layout, also decodes barcodes, and scans only inside the frame; the
        // colours are resource ids.
        config.setShowbottomLayout(true);//显示底部布局
        config.setDecodeBarCode(true);//是否扫描条形码
        config.setReactColor(R.color.colorPrimary);//设置扫描框四个角的颜色
        config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
        config.setScanLineColor(R.color.white);//设置扫描线的颜色
        config.setFullScreenScan(false);//是否全屏扫描，设为false则只会在扫描框中扫描
        intent.putExtra("zxingConfig", config);
        // The same request code is checked in onActivityResult to pick out this scan's result.
        startActivityForResult(intent, 10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or another request code is ignored.
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            if (data != null) {
                //扫描二维码
                String h5dev = SPUtils.getString("h5dev", "");

                String result = data.getStringExtra("codedContent");
                String result1 = result.replace(h5dev, "");
                // AESUtils.replace runs before decrypt, and this same prepared, still-encrypted
                // text is what getCode sends.
                result1 = AESUtils.replace(result1);
                String decrypt = AESUtils.decrypt(result1, "YOUR_16_BYTE_KEY");
                // A null result from decrypt counts as an invalid code.
                if (decrypt == null) {
                    //result无效
                    CommonUtils.showToast("二维码无效");
                    return;
                }
                // The decrypted text must parse as JSON and its ucode must equal a fixed literal
                // before the server is asked.
                if (ValidUtil.isJSONValid(decrypt)) {
                    Gson gson = new Gson();
                    ScanQRCodeBean scanQRCodeBean = gson.fromJson(decrypt, ScanQRCodeBean.class);

                    if (!scanQRCodeBean.getUcode().equals("gyndjt")) {
                        //result无效
                        CommonUtils.showToast("二维码无效");
                        return;
                    }
                    getCode(result1);
                } else {
                    CommonUtils.showToast("二维码无效");
                }
            }
        }
    }

    private void getCode(String result) {
        showProgressCancelable("正在加载...");
        // The server checks the scanned code against the task and the device stored by the item
        // click.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/Device/sweepCode").tag(this);
        request.params("code", result);
        request.params("taskId", taskId);
        request.params("deviceId", deviceId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MyDevicePlanDetailActivity.this.closeProgress();
                NewDeviceBean newDeviceBean = new Gson().fromJson(response.body(), NewDeviceBean.class);
                if (newDeviceBean.getCode() != 0) {
                    CommonUtils.showToast(newDeviceBean.getMessage());
                    return;
                }
                // Routing by the returned rights: workerAuth 1 opens the working detail screen
                // with the task id; otherwise lookAllAuth 1 opens the account screen with type 1;
                // with neither, the user only gets a toast.
                if (newDeviceBean.getData().getWorkerAuth() == 1) {
                    Intent intent = new Intent(MyDevicePlanDetailActivity.this, EquipmentAccountDetailActivity.class);
                    intent.putExtra("deviceId", newDeviceBean.getData().getDeviceId());
                    intent.putExtra("lookAllAuth", newDeviceBean.getData().getLookAllAuth());
                    intent.putExtra("taskId", taskId);
                    startActivity(intent);
                } else if (newDeviceBean.getData().getLookAllAuth() == 1) {
                    Intent intent = new Intent(MyDevicePlanDetailActivity.this, EquipmentAccountActivity.class);
                    intent.putExtra("deviceId", newDeviceBean.getData().getDeviceId());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    Toast.makeText(MyDevicePlanDetailActivity.this, "无权限操作", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                MyDevicePlanDetailActivity.this.closeProgress();
            }
        });
    }

    private void setTime() {
        // startDate and endDate bound the picker using the fixed values in Constants; the initial
        // selection is the saved "task_save_time" when one exists, otherwise now.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        Calendar startDate1;
        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
            startDate1 = TimeUtils.calendar(SPUtils.getString("task_save_time", ""));
        } else {
            startDate1 = selectedDate;
        }
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date becomes "yyyy-MM-dd HH:mm" text in tvTime, the value that the
                // confirm button checks and getFinish sends.
                bindingView.tvTime.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", date.getTime()));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(startDate1)//初始选中时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")//各列单位文字
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // A new picker is built on each tap, so the saved start time is read again each time.
        pvTime1.show();
    }

    /**
     * Delivered on the main thread because getData's callback updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent linearEvent) {
        // Only the "refreshActivity" tag reloads the list; other tags are ignored.
        if (linearEvent.getTag().equals("refreshActivity")) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
