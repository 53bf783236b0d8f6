package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.EscortTodoListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEscortReceivingBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.EscortOrderDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

/**
 * 陪护订单详情
 */
public class EscortReceivingActivity extends BaseActivity<ActivityEscortReceivingBinding> {


    /**
     * Order id from the launching intent; 0 if the extra is missing.
     */
    private int id;
    private EscortTodoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_receiving);

        id = getIntent().getIntExtra("id",0);

        setTitle("陪护详情");

        getData();
    }

    //获取订单详情
    private void getData() {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/PhOrders/detail");

        // Tagging the request with this activity lets OkGo's cancel-by-tag reach it.
        request.tag(this);

        request
                .params("id", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        EscortOrderDetailBean detailBean = new Gson().fromJson(response.body(),EscortOrderDetailBean.class);

                        if (detailBean.getCode() != 0){
                            CommonUtils.showToast(detailBean.getMessage());
                            return;
                        }

                        bindingView.tvDepartment.setText(detailBean.getData().getDepName());

                        bindingView.tvPeople.setText(detailBean.getData().getName());

                        bindingView.tvPhone.setText(detailBean.getData().getPhone());

                        // Status 0 to 4 each map to a label; any other value leaves tvStatus with
                        // its layout text.
                        if (detailBean.getData().getStatus() == 0) {
                            bindingView.tvStatus.setText("待分配");
                        }else if (detailBean.getData().getStatus() == 1) {
                            bindingView.tvStatus.setText("进行中");
                        }else if (detailBean.getData().getStatus() == 2) {
                            bindingView.tvStatus.setText("已完成");
                        }else if (detailBean.getData().getStatus() == 3) {
                            bindingView.tvStatus.setText("已作废");
                        }else if (detailBean.getData().getStatus() == 4) {
                            bindingView.tvStatus.setText("已结算");
                        }

                        bindingView.tvDdh.setText(detailBean.getData().getSn());

                        bindingView.tvXdrq.setText(detailBean.getData().getCreateTime());

                        bindingView.tvCjr.setText(detailBean.getData().getUserName());

                        // The patient-name view shows the same getName value as tvPeople.
                        bindingView.tvBrxm.setText(detailBean.getData().getName());

                        // Only gender 1 gets the male label; every other value shows the female
                        // label.
                        if (detailBean.getData().getGender() == 1) {
                            bindingView.tvBrxb.setText("男");
                        }else {
                            bindingView.tvBrxb.setText("女");
                        }

                        // Appending "" turns the age into text, so setText receives a CharSequence
                        // and not an int, which the resource-id overload would take.
                        bindingView.tvBrnl.setText(detailBean.getData().getAge() + "");

                        bindingView.tvBrch.setText(detailBean.getData().getBed());

                        bindingView.tvShjb.setText(detailBean.getData().getIll());

                        bindingView.tvDdje.setText(detailBean.getData().getSettlementMoney());

                        bindingView.tvPhfw.setText(detailBean.getData().getCateName());

                        bindingView.tvDj.setText(detailBean.getData().getPrice());

                        bindingView.tvKssj.setText(detailBean.getData().getStart());

                        bindingView.tvJssj.setText(detailBean.getData().getEnd());

                        bindingView.ysj.setText(detailBean.getData().getPreMoney());

                        // This runs only after a successful reply and after all fields are filled,
                        // so the executor list stays empty when the request fails or the code is
                        // non-zero.
                        getRealName(detailBean.getData());


                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    //显示执行人列表
    private void getRealName(EscortOrderDetailBean.DataBean dataBean) {
        // Each call creates and attaches a new adapter, so a repeated load replaces the rows
        // instead of appending to them.
        adapter = new EscortTodoListAdapter(this);
        bindingView.taskExecutor.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.taskExecutor.recycleView.setAdapter(adapter);

        adapter.clear();
        adapter.addAll(dataBean.getTodo());
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((item, position) -> {
            Intent intent = new Intent(this,EscortCompleteActivity.class);
            intent.putExtra("id",item.getId());
            startActivity(intent);
        });

    }

}
