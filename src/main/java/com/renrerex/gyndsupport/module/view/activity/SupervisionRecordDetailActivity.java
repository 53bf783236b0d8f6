/*
 * Shows one supervision score record: onCreate reads the "Id" extra, starts a request to the
 * SuperviseRecord detail endpoint and then sets up the recycler. When the response code is 0, the
 * record's content entries are added to the adapter. Nothing else on the screen is filled in.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SupervisionEtAdapter1;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySupervisionRecordDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.SupervisionRecordDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class SupervisionRecordDetailActivity extends BaseActivity<ActivitySupervisionRecordDetailBinding> {

    /**
     * Sent as the "id" parameter. A missing extra gives 0.
     */
    private int Id;
    private SupervisionEtAdapter1 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervision_record_detail);
        Id = getIntent().getIntExtra("Id",0);
        setTitle("评分记录");
        // The request is only started here; its callback runs after initRecycleView has created
        // the adapter.
        getData();
        initRecycleView();
    }


    private void initRecycleView(){
        adapter = new SupervisionEtAdapter1(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);

    }


    /**
     * Posts the id and hands the parsed record's content to the adapter.
     */
    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/SuperviseRecord/detail")
                .tag(this)
                .params("id", Id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        SupervisionRecordDetailBean bean = new Gson().fromJson(response.body(), SupervisionRecordDetailBean.class);
                        // An error code shows the message and leaves the list as it is.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }


                        // Entries are appended in server order and the whole list is then redrawn.
                        adapter.addAll(bean.getData().getContent());
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
