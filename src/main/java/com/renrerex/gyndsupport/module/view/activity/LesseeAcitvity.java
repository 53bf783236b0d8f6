/*
 * Shows the lessee details of one house contract, with the contract chosen by the "id" intent
 * extra. It sends a single request on creation and copies seven fields of the lessee sub-object
 * into the layout's text views.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityLesseeAcitvityBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.HousePactDetailBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class LesseeAcitvity extends BaseActivity<ActivityLesseeAcitvityBinding> {
    private String id;
    /**
     * Kept as a field after parsing so the whole response stays available once the callback has
     * returned.
     */
    private HousePactDetailBean housePactDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lessee_acitvity);
        id = getIntent().getStringExtra("id");
        setTitle("承租人信息");
        getData();
    }

    /**
     * Sends the contract id and fills the views from data.lessee in the response.
     */
    private void getData() {
        PostRequest doPost = HttpUtil.getInstance().doPost("http://app.service.example/api/v1/houseContract/detail").tag(this);
        doPost.params("id", id);

        doPost.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                housePactDetailBean = gson.fromJson(response.body(), HousePactDetailBean.class);
                // A non-zero code returns early and leaves every field empty, with no message.
                if (housePactDetailBean.getCode() != 0) {
                    return;
                }else{
                    // Each getter result goes into its own view; the binding names do not match
                    // the lessee fields one to one, so check the layout before changing any
                    // mapping.
                    bindingView.tvwz.setText(housePactDetailBean.getData().getLessee().getTitle());
                    bindingView.tvmj.setText(housePactDetailBean.getData().getLessee().getPhone());
                    bindingView.tvgg.setText(housePactDetailBean.getData().getLessee().getName());
                    bindingView.tvjb.setText(housePactDetailBean.getData().getLessee().getLegal());
                    bindingView.tvbz.setText(housePactDetailBean.getData().getLessee().getPropName());
                    bindingView.tvry.setText(housePactDetailBean.getData().getLessee().getAddress());
                    bindingView.tvlb.setText(housePactDetailBean.getData().getLessee().getRemark());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
