/*
 * Lists the houses of one building, whose id and screen title arrive as the Intent extras "id" and
 * "title". onCreate builds the adapter before it sends the POST, so the success callback can add
 * the returned list straight into it. A response with a non-zero code leaves the list empty.
 * Tapping a row opens HouseDetailListActivity with that house's id.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.HouseListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityHouseListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.HouseListBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class HouseListActivity extends BaseActivity<ActivityHouseListBinding> {

    private HouseListAdapter houseListAdapter;       //adapter
    /**
     * Set from the last response; the click handler reads house ids from it by position.
     */
    private HouseListBean houseListBean;
    /**
     * The building id, sent as the "buildingId" parameter.
     */
    private String id;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_list);
        id= getIntent().getStringExtra("id");
        title=getIntent().getStringExtra("title");
        setTitle(title);
        // Must run before getData so that the adapter exists when the response arrives.
        initRecycleView();
        getData();

    }

    private void initRecycleView() {
        houseListAdapter = new HouseListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(HouseListActivity.this));
        bindingView.recycleView.setAdapter(houseListAdapter);
        houseListAdapter.setOnItemClickListener(new OnItemClickListener<HouseListBean.DataBean.ListBean>() {
            @Override
            public void onClick(HouseListBean.DataBean.ListBean item, int position) {
                Intent intent = new Intent(HouseListActivity.this, HouseDetailListActivity.class);
                // Reads the id from houseListBean at the tapped position, which relies on the
                // adapter's rows matching that response's list in the same order.
                intent.putExtra("id",houseListBean.getData().getList().get(position).getId()+"");
                startActivity(intent);
            }
        });
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://property.example/api/v1/houseBuilding/houseTurnList")
                .tag(this)
                .params("buildingId",id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        houseListBean = new Gson().fromJson(response.body(), HouseListBean.class);
                        if (houseListBean.getCode() != 0) return;
                        // Appends to the adapter; getData runs once per onCreate, so the adapter
                        // starts out empty.
                        houseListAdapter.addAll(houseListBean.getData().getList());
                        houseListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });

    }
}
