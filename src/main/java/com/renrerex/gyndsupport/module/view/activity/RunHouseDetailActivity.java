/*
 * Lists the houses on one floor. onCreate reads the floor id and a title filter from the intent
 * and sets up the list, then getData posts both values and appends the returned houses. Tapping a
 * house opens RunHouseDetailListActivity with that house's id. The parsed response is kept in a
 * field because the click handler reads ids from it by position.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.RunHouseDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityRunHouseDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.RunHouseDetailBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class RunHouseDetailActivity extends BaseActivity<ActivityRunHouseDetailBinding> {

    private RunHouseDetailAdapter runHouseDetailAdapter;
    private String id;
    private String titlesearch;
    /**
     * Last parsed response. It is null until the first successful parse, is written in onSuccess
     * and is read by the item click handler.
     */
    private RunHouseDetailBean runHouseDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_house_detail);
        id = getIntent().getStringExtra("id");
        titlesearch = getIntent().getStringExtra("title");
        setTitle("房屋列表");
        // The adapter must exist before getData runs, since onSuccess adds items to it directly.
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        runHouseDetailAdapter = new RunHouseDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(runHouseDetailAdapter);
        runHouseDetailAdapter.setOnItemClickListener(new OnItemClickListener<RunHouseDetailBean.DataBean>() {
            @Override
            public void onClick(RunHouseDetailBean.DataBean dataBean, int position) {
                Intent intent = new Intent(RunHouseDetailActivity.this, RunHouseDetailListActivity.class);
                // Looks the id up in the stored response at the clicked position, which matches
                // the adapter row because the adapter was filled from the same list. Appending ""
                // makes the id a String, because RunHouseDetailListActivity reads it with
                // getStringExtra.
                intent.putExtra("id", runHouseDetailBean.getData().get(position).getId() + "");
                startActivity(intent);
            }
        });
    }

    private void getData() {
        // id and titlesearch are sent as they are, including null when their extras were missing.
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/house/houseList")
                .tag(this)
                .params("floorId",id)
                .params("title",titlesearch)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        runHouseDetailBean = new Gson().fromJson(response.body(), RunHouseDetailBean.class);
                        // A non-zero code returns silently, leaving the list empty with no
                        // message.
                        if (runHouseDetailBean.getCode() != 0) {
                            return;
                        }
                        runHouseDetailAdapter.addAll(runHouseDetailBean.getData());
                        runHouseDetailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }
}
