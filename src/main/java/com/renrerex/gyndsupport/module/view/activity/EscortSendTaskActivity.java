/*
 * Lets a dispatcher assign the order named by the "id" extra to one or more caregivers. The user
 * picks a start time in a wheel picker, picks a service (which also fills in the price) from
 * EscortServiceSelectActivity and picks caregivers from EscortWorkersSelectActivity, then commits.
 * Both pickers send their choices back through onActivityResult, which stores the service id in
 * fwId and builds toUserIdArray as comma-terminated ids. The commit handler checks the network and
 * that a caregiver is chosen, and then saveTask checks the visible fields and posts everything to
 * the send endpoint. On a success code it broadcasts a RefreshBean on EventBus and closes the
 * screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEscortSendTaskBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.EscortWorkersBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EscortSendTaskActivity extends BaseActivity<ActivityEscortSendTaskBinding> {
    private TimePickerView pvTime1;
    /**
     * Order id taken from the launching intent; it is 0 if the extra is absent and is sent as-is.
     */
    private int id;
    private List<EscortWorkersBean.DataBean> itemList = new ArrayList<>();
    /**
     * Service category id set by the service picker; it stays 0 until a service is chosen, and
     * saveTask does not check it.
     */
    private int fwId;
    /**
     * Caregiver ids, each followed by a comma, e.g. "5,8,". Empty means no caregiver is chosen,
     * and the commit handler rejects that case before saveTask cuts the last character.
     */
    private String toUserIdArray="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_send_task);
        id = getIntent().getIntExtra("id", 0);
        setTitle("派发订单");
        init();
    }

    private void init() {
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The checks run in order (network, then a chosen caregiver), and saveTask then
                // checks the form fields before any request goes out.
                if (!ValidUtil.isNetworkReady(EscortSendTaskActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                if (TextUtils.isEmpty(toUserIdArray)) {
                    CommonUtils.showToast("请选择护工");
                    return;
                }

                saveTask();
            }
        });

        bindingView.tvTime.setOnClickListener(v -> setTime());

        bindingView.tvXzfw.setOnClickListener(v -> {
            Intent intent = new Intent(EscortSendTaskActivity.this, EscortServiceSelectActivity.class);
            // Request codes 700 and 900 are passed here, but onActivityResult branches on the
            // result code, so each picker must call setResult with the same number.
            startActivityForResult(intent, 700);
        });
        bindingView.tvXzhg.setOnClickListener(v -> {
            Intent intent = new Intent(EscortSendTaskActivity.this, EscortWorkersSelectActivity.class);
            startActivityForResult(intent, 900);
        });
    }

    private void saveTask() {
        // Each check stops at the first empty field with a toast, so the request is never sent
        // with a blank start time, price or caregiver label.
        if (bindingView.tvTime.getText().toString().equals("")) {
            Toast.makeText(EscortSendTaskActivity.this, "请选择服务开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bindingView.price.getText().toString().equals("")) {
            Toast.makeText(EscortSendTaskActivity.this, "请输入价格", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bindingView.tvXzhg.getText().toString().equals("")) {
            Toast.makeText(EscortSendTaskActivity.this, "请选择护工", Toast.LENGTH_SHORT).show();
            return;
        }
        // closeProgress is called in both onSuccess and onFinish, so the dialog is also dismissed
        // on paths that reach only onFinish.
        showProgressCancelable("正在派发");
        // start is sent as the "yyyy-MM-dd HH:mm" label text, and uids loses its last comma, e.g.
        // "5,8," becomes "5,8".
        HttpUtil.getInstance()
                .doPost("http://backend.example/api/v1/PhOrders/send")
                .tag(this)
                .params("id", id)
                .params("start", bindingView.tvTime.getText().toString())
                .params("remark", bindingView.etRemark.getText().toString())
                .params("cateId", fwId)
                .params("price", bindingView.price.getText().toString())
                // drop the trailing comma of the id list
                .params("uids", toUserIdArray.substring(0, toUserIdArray.length() - 1))
                .execute(new StrCallback(EscortSendTaskActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        // Code 0 means success; any other code shows the server message and keeps
                        // the screen open so the user can try again.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        CommonUtils.showToast("派发成功");
                        // Posted before finish so that any EventBus subscriber can reload after
                        // the dispatch.
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });

    }

    private void setTime() {
        // selectedDate defaults to now and is replaced by the saved "task_save_time" string when
        // one exists; startDate and endDate bound the wheels using the Constants values.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Only the year, month and day are set, so the bounds keep the current time of day.
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
            selectedDate = TimeUtils.calendar(SPUtils.getString("task_save_time", ""));
        }
        // The picker is rebuilt on every tap and shows year through minute, with seconds hidden by
        // the last setType flag. A choice only writes the formatted text into tvTime, which
        // saveTask later sends unchanged; it is not saved back to "task_save_time".
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                bindingView.tvTime.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", date.getTime()));
            }
        }).
                setType(new boolean[]{true, true, true, true, true, false})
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the picker's result code: 700 comes from the service picker and 900 from the
        // caregiver picker.
        if (resultCode == 700) {
            bindingView.tvXzfw.setText(data.getStringExtra("fwName"));
            fwId = data.getIntExtra("fwId",0);
            // The service's price overwrites any typed price, but the field can still be edited
            // afterwards.
            bindingView.price.setText(data.getStringExtra("price"));
        } else if (resultCode == 900) {
            //多选
            bindingView.tvXzhg.setText("");
            // The list, the ids and the label are reset first, so a second caregiver pick replaces
            // the earlier one instead of adding to it.
            itemList.clear();
            toUserIdArray = "";
            String name = "";
            // The returned list holds unchecked rows too; only rows with isCheck contribute.
            // Example: checked rows A(id 5) and B(id 8) give name "A,B," and toUserIdArray "5,8,".
            itemList.addAll((List) data.getSerializableExtra("itemList"));
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).isCheck()) {
                    name += itemList.get(i).getTitle() + ",";
                    toUserIdArray += itemList.get(i).getId() + ",";
                    // The label is rewritten for each checked row and ends as all names without
                    // the trailing comma, e.g. "A,B". If no row is checked, both stay empty and
                    // commit refuses.
                    bindingView.tvXzhg.setText(name.substring(0, name.length() - 1));
                    Log.d("toUserIdArray", toUserIdArray);
                }

            }
        }
    }
}
