/*
 * Loads one medical-waste record by its serial number, shows its details and handover progress,
 * and lets the user move it to the next stage or report it as an exception. Control runs from
 * onCreate to getData, whose response goes to initView, which fills the fields and calls
 * setStatus. setStatus turns the number of status entries into stage labels, colours, button
 * visibility and the status code to submit. The confirm button calls confirm directly, while the
 * exception dialog calls it with status "3" and a typed reason. confirm reads the shared fields
 * medicalWastDetailBean, w1, w2, status and myAlertInputDialog, and on success calls getData again
 * so the screen redraws from the server's new state.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityHandoverTransferDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//收取转运交接的详情
public class HandoverTransferDetailActivity extends BaseActivity<ActivityHandoverTransferDetailBinding> {
    /**
     * Read from the "serialNum" intent extra in onCreate and sent as serialNum to the detail call
     * and as serialNumber to the save call. getStringExtra gives null when the extra is absent.
     */
    private String serialNum = "";
    /**
     * Assigned only after a code-0 response that has non-null data and info. confirm and the
     * three-entry exception branch read it, and both run only after initView, which is called
     * after this assignment.
     */
    private MedicalWastDetailBean medicalWastDetailBean;
    private int type;
    /**
     * Rebuilt on every showDialog call. confirm reads its edit text for the reason even when the
     * plain confirm button is pressed.
     */
    private MyAlertInputDialog myAlertInputDialog;
    /**
     * setStatus sets it from the list size: one entry gives "1" and two give "2". Three entries
     * leave it unchanged, and it is null until setStatus first assigns it.
     */
    private String status; //提交的状态，3为异常
    /**
     * w1 and w2 are the raw server weights that confirm sends back. weight and weight2 are those
     * values divided by 1000 for display.
     */
    private Double w1, w2, weight, weight2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handover_transfer_detail);
        setStatusBar(Color.WHITE, true, true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        serialNum = getIntent().getStringExtra("serialNum");
        // Read with default 0; nothing else in this class reads type.
        type = getIntent().getIntExtra("status", 0);
        hideToolBar();
        bindingView.includeToobar.back.setOnClickListener(v -> finish());
        bindingView.includeToobar.tvRight.setVisibility(View.GONE);
        bindingView.includeToobar.title.setText("收取医废");
        // The confirm and exception listeners are attached only in initView, so neither button
        // does anything until this first load succeeds.
        getData();
    }

    //获取数据
    private void getData() {
        // Closed in both onSuccess and onError, so the loader never outlives the request.
        showProgressCancelable("正在加载...");
        // orgId falls back to 0 when nothing is stored under that key.
        HttpUtil.getInstance().<String>doPost("http://waste-server.example/api/v1/WasteRecord/detail")
                .tag(this).params("orgId", SPUtils.getInt("orgId", 0))
                .params("serialNum", serialNum)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // Success is judged only by code 0. Any other code just shows the server
                        // message and leaves the screen as it was.
                        MedicalWastDetailBean bean = new Gson().fromJson(response.body(), MedicalWastDetailBean.class);
                        if (bean.getCode() == 0) {
                            // Missing data or info stops here with the progress already closed, so
                            // the record already shown, if any, stays the one confirm() sends.
                            if (bean.getData() == null || bean.getData().getInfo() == null) {
                                return;
                            }
                            // Stored before initView because setStatus reads the reason from this
                            // field in the three-entry exception case.
                            medicalWastDetailBean = bean;
                            initView(medicalWastDetailBean.getData());
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure the screen keeps whatever it showed before, including any
                        // earlier record.
                        closeProgress();
                    }
                });
    }

    /**
     * Copies the info fields into the views, formats the weight, applies the stage styling, then
     * attaches the two button listeners.
     */
    private void initView(MedicalWastDetailBean.DataBean dataBean) {
        if (dataBean == null)
            return;
        bindingView.tvHospitalName.setText(dataBean.getInfo().getOrgName());        //医院
        bindingView.tvCollector.setText(dataBean.getInfo().getRealName());          //收取人员
        bindingView.tvDepartment.setText(dataBean.getInfo().getTitle());            //部门
        bindingView.tvType.setText(dataBean.getInfo().getCateName());               //医废种类
        w1 = dataBean.getInfo().getWeight();
        w2 = dataBean.getInfo().getWeight2();
        Log.d("Medicalweight", "w1:" + w1 + "   " + "w2:" + w2);
        // Example: w1 = 2500.0 gives weight 2.5, shown as "2.5kg", or as "2.5kg(3个)" when num is
        // 3. weight2 is only logged, never shown.
        weight = w1 / 1000;
        weight2 = w2 / 1000;
        Log.d("Medicalweight", "weight:" + weight + "   " + "weight2:" + weight2);
        if (dataBean.getInfo().getNum() == 0) {                                    //重量
            bindingView.tvWeight.setText(weight + "kg");
        } else {
            bindingView.tvWeight.setText(weight + "kg(" + dataBean.getInfo().getNum() + "个)");
        }
        bindingView.tvInfoTime.setText(dataBean.getInfo().getCreateTime());         //登记时间
        //设置流程状态
        if (dataBean.getStatusList().size() != 0) {
            setStatus(dataBean.getStatusList());
        }
        // Attached after setStatus, which may already have hidden this button. Each reload
        // replaces the previous listener.
        bindingView.btnConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                confirm();
            }
        });
        bindingView.btnException.setOnClickListener(v -> showDialog());
    }

    /**
     * The list size is the stage count. The first pass fills time and name rows and sets the
     * status code. The second pass styles the stage by checking only the last entry for status 3.
     * Sizes above three change nothing.
     */
    private void setStatus(List<MedicalWastDetailBean.DataBean.StatusListBean> statusListBeans) {
        // initView already skips empty lists, so this guard only matters if another caller passes
        // one.
        if (statusListBeans.size() == 0)
            return;
        //设置流程的时间和人员姓名
        if (statusListBeans.size() == 1) {
            bindingView.includeProcess.tvReceiveTime.setText(statusListBeans.get(0).getCreateTime());              //收取时间
            bindingView.includeProcess.tvReceiveStaff.setText("收取人员：" + statusListBeans.get(0).getRealName());
            bindingView.btnConfirm.setText("确认交接");
            status = "1";
        } else if (statusListBeans.size() == 2) {
            bindingView.includeProcess.tvReceiveTime.setText(statusListBeans.get(0).getCreateTime());               //收取时间
            bindingView.includeProcess.tvReceiveStaff.setText("收取人员：" + statusListBeans.get(0).getRealName());
            bindingView.includeProcess.tvConnectTime.setText(statusListBeans.get(1).getCreateTime());               //交接时间
            bindingView.includeProcess.tvConnectStaff.setText("交接人员：" + statusListBeans.get(1).getRealName());
            bindingView.btnConfirm.setText("确认转运");
            status = "2";
        } else if (statusListBeans.size() == 3) {
            bindingView.includeProcess.tvReceiveTime.setText(statusListBeans.get(0).getCreateTime());              //收取时间
            bindingView.includeProcess.tvReceiveStaff.setText("收取人员：" + statusListBeans.get(0).getRealName());
            bindingView.includeProcess.tvConnectTime.setText(statusListBeans.get(1).getCreateTime());             //交接时间
            bindingView.includeProcess.tvConnectStaff.setText("交接人员：" + statusListBeans.get(1).getRealName());
            bindingView.includeProcess.tvArriveTime.setText(statusListBeans.get(2).getCreateTime());              //到达时间
            bindingView.includeProcess.tvArriveStaff.setText("交接人员：" + statusListBeans.get(2).getRealName());
            bindingView.btnConfirm.setText("确认转运");
        }
        //设置流程的图标和字体颜色
        if (statusListBeans.size() == 1) {
            //判断收取状态是否是正常的，如果不正常，隐藏底部按钮，显示异常提示圈、内容
            if (statusListBeans.get(0).getStatus() == 3) {
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_exception)); //字体颜色
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_exception);                 //异常图标
                // Nothing in this class sets the buttons visible again, so after a reload reaches
                // an exception or completed state they stay hidden.
                bindingView.btnConfirm.setVisibility(View.GONE);           //底部确认按钮
                bindingView.btnException.setVisibility(View.GONE);         //底部异常按钮
                bindingView.llTips.setVisibility(View.VISIBLE);             //异常提示圈、内容
                bindingView.tvTips.setText("该医废异常，请终止操作！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
                bindingView.includeToobar.title.setText("收取异常");
            } else {
                bindingView.includeToobar.title.setText("收取医废");
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);
            }
        } else if (statusListBeans.size() == 2) {
            //如果交接数据不正常，则设置异常样式，隐藏底部按钮，显示异常提示圈、内容
            if (statusListBeans.get(1).getStatus() == 3) {
                bindingView.includeToobar.title.setText("转运异常");
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvConnect.setText("异常");//交接文字变为异常
                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_exception));//交接图标上方线段变异常颜色
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_exception);

                bindingView.btnConfirm.setVisibility(View.GONE);           //底部确认按钮
                bindingView.btnException.setVisibility(View.GONE);         //底部异常按钮
                bindingView.llTips.setVisibility(View.VISIBLE);             //异常提示圈、内容
                bindingView.llContent.setVisibility(View.VISIBLE);
                // With two entries the reason shown comes from the second status entry, while with
                // three entries it comes from the record info.
                bindingView.tvContent.setText(statusListBeans.get(1).getReason());
                bindingView.tvTips.setText("该医废异常，请终止操作！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
            } else {
                bindingView.includeToobar.title.setText("交接医废");
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvConnect.setText("交接");
                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_completed));//交接图标上方线段变成功颜色
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_completed);
            }
        } else if (statusListBeans.size() == 3) {
            if (statusListBeans.get(2).getStatus() == 3) {
                bindingView.includeToobar.title.setText("交接异常");
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvConnect.setText("交接");
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_completed);
                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.tvArrive.setText("异常");
                bindingView.includeProcess.line2.setBackgroundColor(getResources().getColor(R.color.waste_exception));//到达图标上方线段变异常颜色
                bindingView.includeProcess.tvArrive.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.includeProcess.ivArrive.setImageResource(R.mipmap.icon_waste_exception);

                bindingView.btnConfirm.setVisibility(View.GONE);           //底部确认按钮
                bindingView.btnException.setVisibility(View.GONE);         //底部异常按钮
                bindingView.llTips.setVisibility(View.VISIBLE);             //异常提示圈、内容
                bindingView.llContent.setVisibility(View.VISIBLE);
                bindingView.tvContent.setText(medicalWastDetailBean.getData().getInfo().getReason());
                bindingView.tvTips.setText("该医废异常，请终止操作！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_exception));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_error);
            } else {
                bindingView.includeToobar.title.setText("转运医废");
                bindingView.includeProcess.tvReceive.setText("收取");
                bindingView.includeProcess.tvReceive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivReceive.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvConnect.setText("交接");
                bindingView.includeProcess.tvConnect.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivConnect.setImageResource(R.mipmap.icon_waste_completed);

                bindingView.includeProcess.tvArrive.setText("转运");//到达变转运
                bindingView.includeProcess.line1.setBackgroundColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.line2.setBackgroundColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.tvArrive.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.includeProcess.ivArrive.setImageResource(R.mipmap.icon_waste_completed);

                // The completed transport state also hides both buttons and shows the success tip
                // instead of a reason.
                bindingView.btnConfirm.setVisibility(View.GONE);           //底部确认按钮
                bindingView.btnException.setVisibility(View.GONE);         //底部异常按钮
                bindingView.llTips.setVisibility(View.VISIBLE);             //提示圈
                bindingView.llContent.setVisibility(View.GONE);
                bindingView.tvTips.setText("该医废已转运成功！");
                bindingView.tvTips.setTextColor(getResources().getColor(R.color.waste_completed));
                bindingView.ivTips.setImageResource(R.mipmap.icon_waste_success);
            }
        }
    }

    /**
     * Builds a fresh input dialog whose confirm button validates network and reason, then submits
     * through confirm with status "3".
     */
    private void showDialog() {
        myAlertInputDialog = new MyAlertInputDialog(this).builder().setTitle("异常信息");
        myAlertInputDialog.setEditText("作废原因");
        myAlertInputDialog.setMsg(" ");
        myAlertInputDialog.setPositiveButton("确认", new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //调用网络检测的方法
                if (!ValidUtil.isNetworkReady(HandoverTransferDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                //获取作废的原因
                String editString = myAlertInputDialog.getContentEditText().getText().toString().trim();
                // An empty or blank reason leaves the dialog open so the user can type again.
                if (TextUtils.isEmpty(editString)) {
                    CommonUtils.showToast("请输入作废原因");
                    return;
                }
                // Overrides the stage status with the exception code for this request only.
                String previousStatus = status;
                status = "3";
                // confirm copies status into its map before the request goes out, so restoring it
                // on the next line does not change what is sent.
                confirm();
                status = previousStatus;
                // Cleared only after confirm because confirm reads the reason from this field.
                // Clearing it also keeps the reason out of a later plain confirm.
                myAlertInputDialog.getContentEditText().setText("");
                myAlertInputDialog.dismiss();
            }
        }).setNegativeButton("取消", new PerfectClickListener() {
            // Contains no handling, so cancelling keeps whatever text was typed, and a later plain
            // confirm would send that text as the reason.
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        myAlertInputDialog.show();
    }

    /**
     * Builds a string map from the loaded record, stored ids and current status, then serializes
     * it with Gson into one JSON string. That string is posted as the single form parameter
     * "json".
     */
    private void confirm() {
        Map<String, String> map = new HashMap<>();
        map.put("serialNumber", serialNum);
        map.put("orgId", SPUtils.getInt("orgId", 0) + "");
        // Concatenating with "" turns each value into a string, and a null value becomes the text
        // "null".
        map.put("wasteDeviceId", medicalWastDetailBean.getData().getInfo().getWasterDeviceId() + "");
        map.put("userId", SPUtils.getInt("user_id", 0) + "");
        map.put("cateid", medicalWastDetailBean.getData().getInfo().getCateId() + "");
        map.put("status", status);
        // The Double is unboxed for the comparison, so a weight of 0.0 leaves the key out. 2500.0
        // is sent as "2500.0".
        if (w1 != 0) {
            map.put("weight", w1 + "");
        }
        if (w2 != 0) {
            map.put("weight2", w2 + "");
        }
        // The reason is added whenever a dialog has been built and its text is non-blank,
        // whichever button led here.
        if (myAlertInputDialog != null
                && !TextUtils.isEmpty(myAlertInputDialog.getContentEditText().getText().toString().trim())) {
            map.put("reason", myAlertInputDialog.getContentEditText().getText().toString().trim());
        }
        String json = new Gson().toJson(map);
        Log.d("json===", json);
        HttpUtil.getInstance().<String>doPost("http://waste-server.example/api/v1/WasteRecord/save")
                .tag(this).params("json", json)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // The server message is shown whatever the code. Only code 0 reloads the
                        // detail, so setStatus redraws the stage from the updated list.
                        CommonUtils.showToast(baseBean.getMessage());
                        if (baseBean.getCode() == 0) {
                            getData();
                        }
                    }
                });
    }
}
