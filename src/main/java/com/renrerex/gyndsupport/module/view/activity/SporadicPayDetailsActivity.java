/*
 * Shows one sporadic charge record, loaded once by the id passed in the intent, including its
 * time. It opens from the record list, and from the detail screen once that screen sees the order
 * as paid. Unlike that screen, it does not poll and fills the fields whatever the order's status.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySporadicPayDetailsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.SporadicPayDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

/*
 * 类的作用：零星记录详情
 */
public class SporadicPayDetailsActivity extends BaseActivity<ActivitySporadicPayDetailsBinding> {
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sporadic_pay_details);
        // Defaults to 0 when the extra "id" is missing.
        id=getIntent().getIntExtra("id",0);
        setTitle("零星收费");
        getData();
    }
    //获取详情
    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/SporadicOrders/detail")
                .tag(this)
                .params("id",id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Uses the same response type as the detail screen; here its create time
                        // is shown as well.
                        SporadicPayDetailBean bean = (new Gson()).fromJson(response.body(), SporadicPayDetailBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Price gets a "￥" prefix; the other fields are copied as returned.
                        bindingView.money.setText("￥"+bean.getData().getPrice());
                        bindingView.sfry.setText(bean.getData().getRealName());
                        bindingView.sflx.setText(bean.getData().getCateName());
                        bindingView.sfdd.setText(bean.getData().getAddress());
                        bindingView.tvReport.setText(bean.getData().getContent());
                        // The record's create time fills the payment-time field.
                        bindingView.payTime.setText(bean.getData().getCreateTime());

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });

    }
}
