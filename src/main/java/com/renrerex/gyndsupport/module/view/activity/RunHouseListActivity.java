/*
 * Shows the floors of one building as a vertical list. The building id and title arrive as intent
 * extras, and getData posts the id to the floor endpoint. The parsed response fills both the
 * adapter and a parallel list of image strings. Tapping a row opens RunHouseDetailActivity with
 * that row's id and the same title. Tapping a row's text opens PhotoImageActivity at that position
 * over the image list. The response bean, the image list and the adapter are fields shared between
 * the network callback and the click handlers, so the handlers rely on getData having succeeded
 * first.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.RunHouseListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityRunHouseListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.RunHouseListBean;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class RunHouseListActivity extends BaseActivity<ActivityRunHouseListBinding> {

    /**
     * Building id from the launching intent, sent as buildingId; it is null when the extra is
     * absent.
     */
    private String id;
    private RunHouseListAdapter runHouseListAdapter;
    /**
     * Last parsed response; the row click handler reads the floor id from it by adapter position.
     */
    private RunHouseListBean runHouseListBean;
    /**
     * Image of each floor, in the same order as the adapter rows, so one position indexes both.
     */
    private List<String> list;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_house_list);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        setTitle("楼层列表");
        // The adapter must exist before getData runs, because the success callback adds rows to
        // it.
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        runHouseListAdapter = new RunHouseListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(runHouseListAdapter);
        runHouseListAdapter.setOnItemClickListener(new OnItemClickListener<RunHouseListBean.DataBean>() {
            @Override
            public void onClick(RunHouseListBean.DataBean dataBean, int position) {
                Intent intent = new Intent(RunHouseListActivity.this, RunHouseDetailActivity.class);
                // The id is taken from the stored response at the clicked position and prefixed
                // with an empty string so it is passed as a String extra.
                intent.putExtra("id", "" + runHouseListBean.getData().get(position).getId());
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        runHouseListAdapter.setOnItemTextClick(new RunHouseListAdapter.onItemTextClick() {
            @Override
            public void onItemTextClick(int position, View item) {
                PhotoImageActivity.start(RunHouseListActivity.this, position, list);
            }
        });
    }

    private void getData() {
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/houseBuilding/houseFloor")
                .tag(this);
        postRequest.params("buildingId", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        Gson gson = new Gson();
                        runHouseListBean = gson.fromJson(response.body(), RunHouseListBean.class);
                        // A nonzero code returns before the image list is built, so it keeps its
                        // previous value and no rows are added.
                        if (runHouseListBean.getCode() != 0) {
                            return;
                        }
                        // For example, three floors give three image entries at positions 0 to 2,
                        // matching the three rows passed to the adapter.
                        list = new ArrayList<>();
                        for (int i = 0; i < runHouseListBean.getData().size(); i++) {
                            list.add(runHouseListBean.getData().get(i).getImg());
                        }
                        runHouseListAdapter.addAll(runHouseListBean.getData());
                        runHouseListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
