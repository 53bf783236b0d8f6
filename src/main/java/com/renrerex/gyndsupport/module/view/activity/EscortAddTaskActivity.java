/*
 * Builds and submits a new escort task from a form. Time and gender come from in-place pickers.
 * Department, service and workers come from child screens whose results `onActivityResult` stores
 * in `depId`, `fwId` and `toUserIdArray`. The commit button checks the network and the worker
 * selection, then `saveTask` checks each field, maps the gender text to a code and posts
 * everything. On a zero reply code it broadcasts a `RefreshBean` on EventBus and closes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEscortAddTaskBinding;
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

public class EscortAddTaskActivity extends BaseActivity<ActivityEscortAddTaskBinding> {
    private TimePickerView pvTime1;
    private OptionsPickerView pvSex;
    private ArrayList<String> optionsItems = new ArrayList<>();
    private List<EscortWorkersBean.DataBean> itemList = new ArrayList<>();
    /**
     * Set in `saveTask` from the gender label: 1 for 男, 2 for 女, 0 for any other text.
     */
    private int gender;
    /**
     * Filled only by `onActivityResult`; if the user never picks a department or service, they are
     * sent as 0.
     */
    private int fwId,depId;
    /**
     * Worker ids, each followed by a comma, such as "3,7,"; an empty string means no worker is
     * selected.
     */
    private String toUserIdArray= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_add_task);
        setTitle("新增任务");
        init();
    }

    private void init() {
        bindingView.btnCommit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The network check comes first, so an offline user gets no field-validation
                // toasts.
                if (!ValidUtil.isNetworkReady(EscortAddTaskActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                // This guard also protects `saveTask`, whose `substring(0, length - 1)` on
                // `toUserIdArray` would throw on an empty string.
                if (TextUtils.isEmpty(toUserIdArray)) {
                    CommonUtils.showToast("请选择护工");
                    return;
                }
                saveTask();
            }
        });

        bindingView.tvTime.setOnClickListener(view -> {
            setTime();
        });
        bindingView.tvXb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSex();
            }
        });
        bindingView.tvKs.setOnClickListener(view ->{
            // `onActivityResult` branches on the result code, so the department screen must return
            // 100; the request code here uses the same value.
            startActivityForResult(new Intent(EscortAddTaskActivity.this, EscortDepSelectActivity.class), 100);
        });
        bindingView.tvXzfw.setOnClickListener(view ->{
            // The service screen must return result code 700 for its name, id and price to be
            // applied.
            startActivityForResult(new Intent(EscortAddTaskActivity.this, EscortServiceSelectActivity.class), 700);
        });
        bindingView.tvXzhg.setOnClickListener(view ->{
            // The worker screen must return result code 900, with the full worker list under
            // "itemList".
            startActivityForResult(new Intent(EscortAddTaskActivity.this, EscortWorkersSelectActivity.class), 900);
        });
    }

    private void saveTask() {
        // The fields are checked top to bottom; the first empty one shows a toast and stops the
        // submission.
        if (bindingView.etName.getText().toString().equals("")){
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bindingView.etPhone.getText().toString().equals("")){
            Toast.makeText(this, "请输入联系人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bindingView.xqName.getText().toString().equals("")){
            Toast.makeText(this, "请输入需求人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bindingView.tvXb.getText().toString().equals("")){
            Toast.makeText(this, "请选择需求人性别", Toast.LENGTH_SHORT).show();
            return;
        }else {
            // The label can only be set by the picker in `getSex`, so in practice it is 男 or 女
            // once it is non-empty.
            if (bindingView.tvXb.getText().equals("男")) {
                gender = 1;
            } else if (bindingView.tvXb.getText().equals("女")) {
                gender = 2;
            } else {
                gender = 0;
            }
        }
        // Age, bed and price are sent as the raw text the user entered, without numeric parsing.
        if (bindingView.xqAge.getText().toString().equals("")){
            Toast.makeText(this, "请输入需求人年龄", Toast.LENGTH_SHORT).show();
            return;
        }
        if (bindingView.xqBed.getText().toString().equals("")){
            Toast.makeText(this, "请输入需求人床号", Toast.LENGTH_SHORT).show();
            return;
        }
       if (bindingView.xqShjb.getText().toString().equals("")){
           Toast.makeText(this, "请输入需求人所患疾病", Toast.LENGTH_SHORT).show();
           return;
       }
       if (bindingView.tvTime.getText().toString().equals("")){
           Toast.makeText(this, "请选择服务开始时间", Toast.LENGTH_SHORT).show();
           return;
       }
       if (bindingView.price.getText().toString().equals("")){
           Toast.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
           return;
       }
       if (bindingView.tvXzhg.getText().toString().equals("")){
           Toast.makeText(this, "请选择护工", Toast.LENGTH_SHORT).show();
           return;
       }
        // The dialog is shown only after every check passes, so failed validation never leaves a
        // spinner open.
        showProgressCancelable("正在派发");
        PostRequest post = HttpUtil.getInstance().doPost("http://api.example/api/v1/PhOrders/add").tag(this);
        post
                .params("contact", bindingView.etName.getText().toString())
                .params("phone", bindingView.etPhone.getText().toString())
                .params("name", bindingView.xqName.getText().toString())
                .params("gender", gender)
                .params("age", bindingView.xqAge.getText().toString())
                .params("bed", bindingView.xqBed.getText().toString())
                .params("ill", bindingView.xqShjb.getText().toString())
                .params("start", bindingView.tvTime.getText().toString())
                .params("remark", bindingView.etRemark.getText().toString())
                .params("depId",depId)
                .params("cateId",fwId)
                .params("price", bindingView.price.getText().toString())
                .params("uids", toUserIdArray.substring(0,toUserIdArray.length()-1))
        .execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                // On a non-zero code, the server message is shown and the form stays open with its
                // input intact.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                CommonUtils.showToast("派发成功");
                // Listeners registered on EventBus for `RefreshBean` are notified before this
                // screen closes.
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
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // `Calendar.set` treats months as zero-based, so the month constants are interpreted that
        // way.
        startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);//起止年月日
        endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);



        Calendar savaDate;
        // A time stored under "task_save_time" preselects the picker; this method reads that key
        // but never writes it.
        if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
            savaDate = TimeUtils.calendar(SPUtils.getString("task_save_time", ""));
        } else {
            savaDate = selectedDate;
        }
        //时间选择器
        pvTime1 = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Minute precision, in the "yyyy-MM-dd HH:mm" pattern; this label text is what
                // `saveTask` sends as "start".
                String time = TimeUtils.transferLongToDate("yyyy-MM-dd HH:mm", date.getTime());
                bindingView.tvTime.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                // 年月日时分秒 的显示与否，不设置则默认全部显示
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(20)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(Color.BLACK)// 标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))// 确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))// 取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)// 标题背景颜色
                .setBgColor(0xFFFFFFFF)// 滚轮背景颜色
                .setDate(savaDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")// 默认设置为年月日时分秒
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)// 是否显示为对话框样式
                .build();
        pvTime1.show();
    }
    private void getSex() {
        // Cleared before refilling so that reopening the picker does not append duplicate entries.
        optionsItems.clear();
        optionsItems.add("男");
        optionsItems.add("女");

        pvSex = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // `options1` indexes `optionsItems`: 0 gives 男 and 1 gives 女.
                String opt1tx = optionsItems.get(options1);

                bindingView.tvXb.setText(opt1tx);

            }
        })

                .setTitleText("")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)// 标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))// 确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorAccent))// 取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)// 标题背景颜色
                .build();
        // A new picker is built on each tap and bound to the freshly filled two-item list.
        pvSex.setPicker(optionsItems);
        pvSex.show();
    }





    @Override
       protected void onActivityResult(int requestCode, int resultCode, Intent data) {
           super.onActivityResult(requestCode, resultCode, data);
           if (resultCode == 100) {
               bindingView.tvKs.setText(data.getStringExtra("depName"));
               depId=data.getIntExtra("depId",0);
           }else if (resultCode == 700) {
               bindingView.tvXzfw.setText(data.getStringExtra("fwName"));
               fwId = data.getIntExtra("fwId", 0);
               bindingView.price.setText(data.getStringExtra("price"));
           }else if (resultCode ==900){
               // The label, list and ids are reset before rebuilding, so workers deselected on the
               // child screen are dropped.
               bindingView.tvXzhg.setText("");
               itemList.clear();
               toUserIdArray="";
               String Title="";
               // The child screen returns every worker with a check flag; only checked ones are
               // collected below.
               itemList.addAll((List<EscortWorkersBean.DataBean>)data.getSerializableExtra("itemList"));
               for (int i=0;i<itemList.size();i++){
                   if (itemList.get(i).isCheck()){
                       // For example, checked workers A (id 3) and B (id 7) give the label "A,B"
                       // and `toUserIdArray` "3,7,".
                       Title=Title+itemList.get(i).getTitle()+",";
                       toUserIdArray=toUserIdArray+itemList.get(i).getId()+",";
                       // The label is refreshed inside the loop, so after the last checked worker
                       // it lists all of them; if none are checked, it stays empty and commit is
                       // blocked.
                       bindingView.tvXzhg.setText(Title.substring(0,Title.length()-1));
                       Log.d("toUserIdArray",toUserIdArray);
                   }
               }
           }
       }
}
