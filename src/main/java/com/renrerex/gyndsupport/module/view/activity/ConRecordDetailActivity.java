/*
 * Shows the goods of one application record. The record id arrives in the "type" extra from the
 * record list, getData posts it as "id" to the detail endpoint, and the returned goods list fills
 * the adapter once.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConRecordDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConRecordDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConRecordDetailBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class ConRecordDetailActivity extends BaseActivity<ActivityConRecordDetailBinding> {

    private String type;
    private ConRecordDetailAdapter conRecordDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_con_record_detail);
        setTitle("退库详情");
        type = getIntent().getStringExtra("type");
        // The callback is asynchronous, so the adapter created by initRecycleView exists by the
        // time the response is applied.
        getData();
        initRecycleView();
    }

    private void initRecycleView() {
        conRecordDetailAdapter = new ConRecordDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(conRecordDetailAdapter);
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://server.example/api/v1/MateApply/detail")
                .tag(this)
                .params("id", type)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ConRecordDetailBean conRecordDetailBean = new Gson().fromJson(response.body(), ConRecordDetailBean.class);
                        // A non-zero code leaves the list empty with no message.
                        if (conRecordDetailBean.getCode() != 0) {
                            return;
                        }
                        // Appends without clearing; getData runs once per screen, so the adapter
                        // holds exactly this record's goods.
                        conRecordDetailAdapter.addAll(conRecordDetailBean.getData().getGoods());
                        conRecordDetailAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
