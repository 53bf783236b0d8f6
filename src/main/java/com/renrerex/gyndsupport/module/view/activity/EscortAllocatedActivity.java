package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.EscortOrderPaysAdapter;
import com.renrerex.gyndsupport.adapter.EscortOrderRefundsAdapter;
import com.renrerex.gyndsupport.adapter.EscortTodoListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEscortAllocatedBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.EscortOrderDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EscortAllocatedActivity extends BaseActivity<ActivityEscortAllocatedBinding> {



    private EscortTodoListAdapter adapter;
    private EscortOrderPaysAdapter payadapter;
    private EscortOrderRefundsAdapter refundsadapter;
   /**
    * Order id from the launching intent, or 0 when the extra is absent. Every request here sends
    * it as the "id" parameter.
    */
   private int id;
   /**
    * Rebuilt on each tap of btnToVoid. getToVoid reads the reason from this dialog's edit text, so
    * it only works after that button has created the dialog.
    */
   MyAlertInputDialog myAlertInputDialog;
   /**
    * Replaced with a freshly built picker every time setTime runs.
    */
   private TimePickerView pvTime1;
    private PopupWindow popupWindow;
    private TextView btn_pos,btn_neg;
    private TextView tvtime;
    private EditText price;

    /**
     * The id is read before getData because the detail request needs it. Registering before the
     * first load means a RefreshBean posted while that request is running still reaches onRefresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_allocated);
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("id",0);
        setTitle("陪护详情");
        getData();
        onClick();
    }


    /**
     * MAIN mode delivers the event on the UI thread whatever thread posted it. Any RefreshBean on
     * the default bus reloads the whole order, including the lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean){
        Log.d("refreshBeanTaskList","refreshBean:" + refreshBean);
        getData();
    }

    private void getData(){
        // The request is tagged with this activity, so OkGo can find it by that tag.
        PostRequest<String> params = HttpUtil.getInstance().doPost("http://api.example/api/v1/PhOrders/detail").tag(this)
                .params("id",id);
        params.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                EscortOrderDetailBean bean = new Gson().fromJson(response.body(), EscortOrderDetailBean.class);
                // A code other than 0 means the server refused. Its message is shown and the views
                // keep whatever they displayed before.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }

                // The prepayment section is shown only when there are pays. getPays builds a new
                // adapter on each load rather than reusing one. Calling size here assumes the
                // server always sends the list, even when it is empty.
                if (bean.getData().getPays().size() >0){
                    bindingView.llYsj.setVisibility(View.VISIBLE);
                    getPays(bean.getData());
                }else {
                    bindingView.llYsj.setVisibility(View.GONE);
                }

                // Refunds follow the same rule as pays: the section is hidden when the list is
                // empty, otherwise getRefunds fills it.
                if (bean.getData().getRefunds().size() >0){
                    bindingView.llTk.setVisibility(View.VISIBLE);
                    getRefunds(bean.getData());
                }else {
                    bindingView.llTk.setVisibility(View.GONE);
                }

                bindingView.tvDepartment.setText(bean.getData().getDepName());
                bindingView.tvPeople.setText(bean.getData().getName());
                bindingView.tvPhone.setText(bean.getData().getPhone());

                // Status codes 0 to 4 map to pending allocation, in progress, completed, voided
                // and settled. Any other value leaves the previous status text in place.
                if (bean.getData().getStatus() == 0){
                    bindingView.tvStatus.setText("待分配");
                }else if (bean.getData().getStatus() == 1){
                    bindingView.tvStatus.setText("进行中");
                }else if (bean.getData().getStatus() == 2){
                    bindingView.tvStatus.setText("已完成");
                }else if (bean.getData().getStatus() == 3){
                    bindingView.tvStatus.setText("已作废");
                }else if (bean.getData().getStatus() == 4){
                    bindingView.tvStatus.setText("已结算");
                }

                bindingView.tvDdh.setText(bean.getData().getSn());

                bindingView.tvXdrq.setText(bean.getData().getCreateTime());
                bindingView.tvCjr.setText(bean.getData().getUserName());

                bindingView.tvBrxm.setText(bean.getData().getName());

                // Only gender 1 shows male. Every other value, 0 included, shows female.
                if (bean.getData().getGender() == 1){
                    bindingView.tvBrxb.setText("男");
                }else {
                    bindingView.tvBrxb.setText("女");
                }
                // Concatenating with an empty string turns the age into text. setText is then
                // never handed a bare int, which Android would read as a string resource id.
                bindingView.tvBrnl.setText(bean.getData().getAge()+"");
                bindingView.tvBrch.setText(bean.getData().getBed());
                bindingView.tvShjb.setText(bean.getData().getIll());

                bindingView.tvDdje.setText(bean.getData().getSettlementMoney());

                bindingView.tvPhfw.setText(bean.getData().getCateName());
                bindingView.tvDj.setText((bean.getData().getPrice()));
                bindingView.tvKssj.setText(bean.getData().getStart());

                bindingView.tvJssj.setText(bean.getData().getEnd());

                bindingView.ysj.setText(bean.getData().getPreMoney());

                // Button visibility depends on status. 0 shows commit, void and prepay. 1 also
                // shows complete. 2 hides commit, void and complete but leaves btnYsj as it was. 3
                // and 4 change nothing, so the buttons keep their current visibility.
                if (bean.getData().getStatus() == 0){
                    bindingView.btnCommit.setVisibility(View.VISIBLE);
                    bindingView.btnToVoid.setVisibility(View.VISIBLE);
                    bindingView.btnYsj.setVisibility(View.VISIBLE);
                }else if (bean.getData().getStatus() == 1){
                    bindingView.btnCommit.setVisibility(View.VISIBLE);
                    bindingView.btnToVoid.setVisibility(View.VISIBLE);
                    bindingView.btnComplete.setVisibility(View.VISIBLE);
                    bindingView.btnYsj.setVisibility(View.VISIBLE);
                }else if (bean.getData().getStatus() == 2){
                    bindingView.btnCommit.setVisibility(View.GONE);
                    bindingView.btnToVoid.setVisibility(View.GONE);
                    bindingView.btnComplete.setVisibility(View.GONE);
                }

                if (bean.getData().getTodo().size() >0){
                    getRealName(bean.getData());
                }else {
                    bindingView.taskExecutor.llExecutor.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Wires every button once, from onCreate. Both overlays follow the same pattern: open by
     * hiding lltop, close by restoring it.
     */
    private void onClick(){

        bindingView.btnToVoid.setOnClickListener(v ->{
            // A fresh dialog is built on each tap and stored in the field, so getToVoid always
            // reads the reason typed into the dialog now showing.
            myAlertInputDialog = new MyAlertInputDialog(this).builder()
                    .setTitle("是否作废订单？");
            myAlertInputDialog.setEditText("作废原因");
            myAlertInputDialog.setMsg(" ");
            myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The network check comes before the reason check. getToVoid then trims and
                    // reads the same reason text again when it builds the request.
                    if (!ValidUtil.isNetworkReady(EscortAllocatedActivity.this)) {
                        CommonUtils.showToast(getString(R.string.not_work));
                        return;
                    }
                    if (TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
                        CommonUtils.showToast("请输入作废原因");
                        return;
                    }
                    getToVoid();
                }
            }).setNegativeButton("取消", new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {

                }
            });

            myAlertInputDialog.show();
        });
        // Opens EscortSendTaskActivity for this same order id. This screen only updates afterwards
        // if a RefreshBean reaches onRefresh.
        bindingView.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(EscortAllocatedActivity.this,EscortSendTaskActivity.class);
                it.putExtra("id",id);
                startActivity(it);
            }
        });

        // Opens the prepayment overlay in place of the main content.
        bindingView.btnYsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.ysjView.setVisibility(View.VISIBLE);
                bindingView.lltop.setVisibility(View.GONE);
            }
        });

        // The cancel button and a tap on the overlay itself (next listener) both close the
        // prepayment panel without sending anything.
        bindingView.ysjNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.ysjView.setVisibility(View.GONE);
                bindingView.lltop.setVisibility(View.VISIBLE);
            }
        });

        bindingView.ysjView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.ysjView.setVisibility(View.GONE);
                bindingView.lltop.setVisibility(View.VISIBLE);
            }
        });

        // An amount is required before getPay runs, but the remark is optional.
        bindingView.ysjPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindingView.ysjPrice.getText().toString().equals("")){
                    Toast.makeText(EscortAllocatedActivity.this,"请输入预收金", Toast.LENGTH_SHORT).show();
                    return;
                }
                getPay();
            }
        });
        // Opens the completion overlay, which collects an end time and a charge amount.
        bindingView.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.popupView.setVisibility(View.VISIBLE);
                bindingView.lltop.setVisibility(View.GONE);
            }
        });
        bindingView.btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.popupView.setVisibility(View.GONE);
                bindingView.lltop.setVisibility(View.VISIBLE);
            }
        });
        // Tapping the completion overlay closes it the same way btnNeg does.
        bindingView.popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindingView.popupView.setVisibility(View.GONE);
                bindingView.lltop.setVisibility(View.VISIBLE);
            }
        });
        // tvTime can only be filled through the picker, which writes its text in "yyyy-MM-dd
        // HH:mm" form.
        bindingView.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTime();
            }
        });
        bindingView.btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the end time and the amount are required. getFinish sends them trimmed as
                // "end" and "amount".
                if (bindingView.tvTime.getText().toString().equals("")){
                    Toast.makeText(EscortAllocatedActivity.this,"请选择服务介绍日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (bindingView.price.getText().toString().equals("")){
                    Toast.makeText(EscortAllocatedActivity.this,"请输入收费金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                getFinish();
            }
        });
    }


    private void getRealName(EscortOrderDetailBean.DataBean dataBean){
        adapter = new EscortTodoListAdapter(this);

        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);
        adapter.clear();
        adapter.addAll(dataBean.getTodo());
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((model, position) -> {
            Intent it = new Intent(this,EscortCompleteActivity.class);
            it.putExtra("id",model.getId());
            startActivity(it);

        });
    }


    /**
     * Hands the order status to the pays adapter before the rows are added, then shows the order's
     * pays in recycleView.
     */
    private void getPays(EscortOrderDetailBean.DataBean dataBean){
        payadapter = new EscortOrderPaysAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(payadapter);
        payadapter.setStatus(dataBean.getStatus());
        payadapter.clear();
        payadapter.addAll(dataBean.getPays());
        payadapter.notifyDataSetChanged();
    }

    /**
     * Same flow as getPays but for refunds in tkRecycleView, with no status passed in.
     */
    private void getRefunds(EscortOrderDetailBean.DataBean dataBean) {
        refundsadapter = new EscortOrderRefundsAdapter(this);
        bindingView.tkRecycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.tkRecycleView.setAdapter(refundsadapter);
        refundsadapter.clear();
        refundsadapter.addAll(dataBean.getRefunds());
        refundsadapter.notifyDataSetChanged();
    }


    /**
     * Called only from the void dialog's confirm button, because it reads the cancel reason from
     * myAlertInputDialog.
     */
    final void getToVoid(){

        showProgressCancelable("正在请求...");

        PostRequest<String> params = HttpUtil.getInstance().doPost("http://api.example/api/v1/PhOrders/cancel").tag(this)
                .params("id",id)
                .params("cancelReason",myAlertInputDialog.getContentEditText().getText().toString().trim());

        params.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Progress is closed here before parsing and again in onFinish, which OkGo runs
                // after both success and error, so a failed request also clears it.
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                CommonUtils.showToast("已作废");
                // Voiding ends this screen. The RefreshBean lets every subscriber on the bus
                // reload before the activity finishes.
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

    /**
     * Posts the prepayment amount and remark for this order. Unlike voiding, success keeps the
     * screen open and reloads it.
     */
    private void getPay(){

        showProgressCancelable("正在请求...");

        PostRequest<String> params = HttpUtil.getInstance().doPost("http://api.example/api/v1/PhOrders/payOrder").tag(this)
                .params("id",id)
                .params("money",bindingView.ysjPrice.getText().toString().trim())
                .params("remark",bindingView.etRemark.getText().toString().trim());

        params.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                // Clearing the inputs before reloading means the panel opens empty next time.
                // getData then redraws the pays list with the new entry.
                bindingView.ysjPrice.setText("");
                bindingView.etRemark.setText("");
                getData();

                bindingView.ysjView.setVisibility(View.GONE);
                bindingView.lltop.setVisibility(View.VISIBLE);
            }

            // This callback closes progress in onError, whereas the other two requests do it in
            // onFinish.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                closeProgress();
            }
        });
    }
    /**
     * Marks the order finished, using the picked end time and the entered amount. On success it
     * broadcasts a refresh and closes, like getToVoid.
     */
    private void getFinish(){

        showProgressCancelable("正在请求...");

        PostRequest<String> params = HttpUtil.getInstance().doPost("http://api.example/api/v1/PhOrders/finish").tag(this)
                .params("id",id)
                .params("end",bindingView.tvTime.getText().toString().trim())
                .params("amount",bindingView.price.getText().toString().trim());

        params.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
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

    /**
     * Builds and shows a date-time picker limited to the range in Constants. It starts at the time
     * saved under "task_save_time", or at the current time when nothing is saved. Calendar.set
     * treats the month argument as zero-based, so the month constants are read that way.
     */
    private void setTime() {
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        //结束时间
        Calendar endDate = Calendar.getInstance();
        //设置日期范围

        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);

        String startDateStr = SPUtils.getString("task_save_time", "");

        // When no time has been saved, the picker opens on the current moment.
        Calendar callbackTime = selectedDate;
        if (!TextUtils.isEmpty(startDateStr)) {
            // A saved value replaces the default start time. It is parsed by TimeUtils.calendar.
            callbackTime = TimeUtils.calendar(startDateStr);
        }
        // The setType flags enable year, month, day, hour and minute but turn off seconds, which
        // matches the "yyyy-MM-dd HH:mm" text written on select.
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date time, View v) {
                bindingView.tvTime.setText(TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", time.getTime()));

            }

        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(callbackTime)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();

        // A new picker is built on every tap, so a changed saved time or range is picked up each
        // time.
        pvTime1.show();

    }
    /**
     * Unregistering pairs with the register call in onCreate. Without it the bus would keep a
     * reference to this activity and keep delivering RefreshBean events to it after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
