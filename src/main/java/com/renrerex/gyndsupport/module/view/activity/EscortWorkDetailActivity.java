package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEscortWorkDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.EscortWorkDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class EscortWorkDetailActivity extends BaseActivity<ActivityEscortWorkDetailBinding> {
    private int todoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_work_detail);
        // 0 if the extra is absent; it is sent to the server unchanged.
        todoId = getIntent().getIntExtra("todoId", 0);
        setTitle("陪护详情");
        getData();
    }


    private void getData() {
        // Sent once from onCreate. No progress dialog is shown here, so onFinish has nothing to
        // close.
        HttpUtil.getInstance()
                .doPost("http://backend.example/api/v1/PhOrders/todoDetail")
                .tag(this)
                .params("id", todoId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        EscortWorkDetailBean bean = new Gson().fromJson(response.body(), EscortWorkDetailBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }

                        bindingView.tvDepartment.setText(bean.getData().getDepName());
                        bindingView.tvPeople.setText(bean.getData().getName());
                        bindingView.tvPhone.setText(bean.getData().getPhone());
                        // Order status codes 0 through 4 map to pending assignment, in progress,
                        // completed, voided and settled; any other value leaves the view's text
                        // unchanged.
                        if (bean.getData().getStatus() == 0) {
                            bindingView.tvStatus.setText("待分配");
                        } else if (bean.getData().getStatus() == 1) {
                            bindingView.tvStatus.setText("进行中");
                        } else if (bean.getData().getStatus() == 2) {
                            bindingView.tvStatus.setText("已完成");
                        } else if (bean.getData().getStatus() == 3) {
                            bindingView.tvStatus.setText("已作废");
                        } else if (bean.getData().getStatus() == 4) {
                            bindingView.tvStatus.setText("已结算");
                        }

                        bindingView.tvDdh.setText(bean.getData().getSn());
                        bindingView.tvXdrq.setText(bean.getData().getCreateTime());
                        bindingView.tvCjr.setText(bean.getData().getUserName());
                        bindingView.tvBrxm.setText(bean.getData().getName());
                        // Only 1 shows male; every other value, including 0, shows female.
                        if (bean.getData().getGender() == 1) {
                            bindingView.tvBrxb.setText("男");
                        } else {
                            bindingView.tvBrxb.setText("女");
                        }
                        // The int age is joined with "" to make a string, because setText with a
                        // bare int would treat it as a resource id.
                        bindingView.tvBrnl.setText(bean.getData().getAge() + "");
                        bindingView.tvBrch.setText(bean.getData().getBed());
                        bindingView.tvShjb.setText(bean.getData().getIll());
                        bindingView.tvDdje.setText(bean.getData().getSettlementMoney());
                        bindingView.tvPhfw.setText(bean.getData().getCateName());
                        bindingView.tvDj.setText(bean.getData().getPrice());
                        bindingView.tvKssj.setText(bean.getData().getStart());
                        bindingView.tvJssj.setText(bean.getData().getEnd());
                        bindingView.ysj.setText(bean.getData().getPreMoney());

                        bindingView.tvDd.setText(bean.getData().getTodo().get(0).getUserName());
                        bindingView.tvHg.setText(bean.getData().getTodo().get(0).getWorkerName());
                        bindingView.todoKssj.setText(bean.getData().getTodo().get(0).getStart());
                        bindingView.todoJssj.setText(bean.getData().getTodo().get(0).getEnd());
                        bindingView.tvFwts.setText(bean.getData().getTodo().get(0).getDay());
                        // Assignment status uses its own codes: 0 voided, 1 in service, 2 ended;
                        // other values leave the text unchanged.
                        if (bean.getData().getTodo().get(0).getStatus()==0){
                            bindingView.tvZt.setText("作废");
                        }else if (bean.getData().getTodo().get(0).getStatus() == 1) {
                            bindingView.tvZt.setText("服务中");
                        } else if (bean.getData().getTodo().get(0).getStatus() == 2) {
                            bindingView.tvZt.setText("已结束");
                        }
                        bindingView.tvPfrq.setText(bean.getData().getTodo().get(0).getCreateTime());
                        // A null or empty remark hides the whole remark row instead of showing a
                        // blank value.
                        if (bean.getData().getTodo().get(0).getRemark() == null || bean.getData().getTodo().get(0).getRemark().equals("")){
                            bindingView.llBz.setVisibility(View.GONE);
                        }else {
                            bindingView.remark.setText(bean.getData().getTodo().get(0).getRemark());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });

    }
}
