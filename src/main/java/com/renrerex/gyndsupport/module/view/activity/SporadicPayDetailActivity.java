/*
 * Shows the payment details of one sporadic order and polls the server every three seconds until
 * it reports the order as paid. It then opens the paid-record screen for the same id and closes.
 * The order id comes from the launching intent. Polling runs through a Handler that reposts a
 * Runnable; onResume starts it again and onPause stops it, so checks go out only while the screen
 * is in the foreground.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySporadicPayDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.SporadicPayDetailBean;
import com.renrerex.gyndsupport.module.model.bean.StatusBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

/*
 * 类的作用：零星收费详情
 */
public class SporadicPayDetailActivity extends BaseActivity<ActivitySporadicPayDetailBinding> {
    /**
     * Order id from the intent extra "id"; 0 if the extra is absent.
     */
    private int id;
    private Handler handler;
    private Runnable runnable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sporadic_pay_detail);
        id=getIntent().getIntExtra("id",0);
        setTitle("零星收费详情");
        getData();
        // The Handler is created on the main thread, so the polling Runnable and the UI work it
        // starts run there.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // handler自带方法实现定时器
                handler.postDelayed(this, 3000);
                getCheckPay();
            }
        };
        // onResume runs after onCreate and removes this posting before adding its own, so only one
        // chain stays active.
        handler.postDelayed(runnable, 3000);
    }
    //获取支付详情
    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/SporadicOrders/detail")
                .tag(this)
                .params("id",id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        SporadicPayDetailBean bean = (new Gson()).fromJson(response.body(), SporadicPayDetailBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Fields are filled only while the order is unpaid (status 0); for any
                        // other status the screen stays blank while polling continues.
                        if (bean.getData().getStatus()==0){
                            // Loads the image from the returned url into the img view.
                            Glide.with(SporadicPayDetailActivity.this).asDrawable().
                                    load(bean.getData().getUrl())
                                    .into(bindingView.img);
                            bindingView.money.setText("￥"+bean.getData().getPrice());
                            bindingView.sfry.setText(bean.getData().getRealName());
                            bindingView.sflx.setText(bean.getData().getCateName());
                            bindingView.sfdd.setText(bean.getData().getAddress());
                            bindingView.tvReport.setText(bean.getData().getContent());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });

    }
//获取是否支付
    private void getCheckPay() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/SporadicOrders/checkPay")
                .tag(this)
                .params("id",id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        StatusBean bean = (new Gson()).fromJson(response.body(), StatusBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }

                        // Status 1 means paid; any other value leaves polling running for the next
                        // tick.
                        if (bean.getData().getStatus()==1){
                            Intent intent = new Intent(SporadicPayDetailActivity.this,SporadicPayDetailsActivity.class);
                            intent.putExtra("id",id);
                            startActivity(intent);
                            // finish() leads to onPause, which removes the pending callbacks and
                            // so ends the polling.
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 避免重复投递导致多个轮询同时运行
        handler.removeCallbacks(runnable);
        // The first check after resuming comes three seconds later, not at once.
        handler.postDelayed(runnable, 3000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message on this handler, which stops the
        // poll while the screen is hidden.
        handler.removeCallbacksAndMessages(null);
    }
}
