/*
 * Loads a server list of consumable items, lets the user tick items and enter quantities, and
 * sends the ticked items back through EventBus. onCreate registers for events, reads an optional
 * "dataList" extra of earlier picks, wires the list and buttons, then calls getData. getData
 * copies check state, price and title from earlier picks onto fresh server rows with the same id,
 * so picks made on an earlier visit show again. A MessageEvent tagged "refreshActivityShoucang"
 * reloads the list, and onDestroy unregisters to match the register in onCreate.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesReceiveListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesReceiveListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.GoodsListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageWuLiaoEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsumablesReceiveListActivity extends BaseActivity<ActivityConsumablesReceiveListBinding> {
    /**
     * Public tag constant; ConsumablesRetreatActivity compares incoming MessageEvent tags against
     * it.
     */
    public static final String CONSUMABLES_RECEIVE_LIST = "ConsumablesReceiveList";
    private ConsumablesReceiveListAdapter adapter;
    private EditText num;
    private String nums;
    /**
     * Earlier picks passed in as the serializable "dataList" extra; null when the caller gave
     * none, and then getData skips the merge.
     */
    private List<GoodsListBean.DataBean> dataList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_receive_list);
        // Registered before the first load so a refresh event can arrive while the screen lives;
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        setTitle("常用耗材");
        setRightTitle("耗材库");
        dataList = (List<GoodsListBean.DataBean>) getIntent().getSerializableExtra("dataList");
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new ConsumablesReceiveListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // The right title opens AllGoodsListActivity.
        mBaseBinding.tvRight.setOnClickListener(view -> startActivity(new Intent(this,AllGoodsListActivity.class)));
        // The callback only keeps the tapped EditText and its trimmed text in num and nums; the
        // save handler reads each bean's getNum for quantities.
        adapter.setOnLikeClick(new ConsumablesReceiveListAdapter.onLikeClick() {
            @Override
            public void likeClick(int position, View view) {
                num = (EditText) view;
                nums = num.getText().toString().trim();
            }
        });

        // Save keeps ticked rows in adapter order, needs at least one, and needs every ticked row
        // to have a quantity. Example: three rows, the first and third ticked with quantities "2"
        // and "", stops at the quantity toast and stays open.
        bindingView.btSave.setOnClickListener(view -> {
            List<GoodsListBean.DataBean> list = new ArrayList<>();
            for (int i=0;i<adapter.getData().size();i++){
                GoodsListBean.DataBean dataBean = adapter.getData().get(i);
                if (dataBean.isCheck()){
                    list.add(dataBean);
                }
            }
            if (list.size()==0){
                CommonUtils.showToastLong("请选择物料");
                return;
            }

            // Stops at the first ticked row whose quantity is null or empty; TextUtils.isEmpty
            // treats both alike.
            boolean allNumsSet=true;
            for (int i=0;i<list.size();i++){
                if (TextUtils.isEmpty(list.get(i).getNum())){
                    allNumsSet=false;
                    break;
                }
            }

            if (!allNumsSet){
                CommonUtils.showToastLong("请选择数量");
                return;
            }

            Log.e("adapter---",new Gson().toJson(list));
            // Posts the ticked beans under the tag "MergeWorkerDetailActivity", then finish
            // returns to the previous screen.
            EventBus.getDefault().post(new MessageWuLiaoEvent("MergeWorkerDetailActivity","",list));
            finish();

        });
    }

    private void getData() {

        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/favList").tag(this);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                GoodsListBean bean = new Gson().fromJson(response.body(), GoodsListBean.class);
                // A non-zero code shows the server message and leaves the current rows untouched.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // When page is 1 the adapter is emptied first, so a reload replaces rows instead
                // of appending to them.
                if (page == 1)
                    adapter.clear();
                // An empty first page hides the list and returns before the merge, with the
                // adapter already cleared.
                if (page == 1 && bean.getData().size() == 0) {
                    bindingView.recycleView.setVisibility(View.GONE);
                    return;
                } else {
                    bindingView.recycleView.setVisibility(View.VISIBLE);
                    hintErrorIcon();
                }
                Log.e("dataList--",new Gson().toJson(dataList));
                // For each server row, each earlier pick with the same id overwrites its check,
                // price and title. Example: server ids 5 and 7 with pick id 7 ticked leaves row 7
                // ticked and row 5 as the server sent it.
                if (dataList!=null){
                    for (int i=0;i<bean.getData().size();i++){

                        for (int j=0;j<dataList.size();j++){
                            GoodsListBean.DataBean selectedBean = dataList.get(j);
                            if (bean.getData().get(i).getId()==selectedBean.getId()){
                                bean.getData().get(i).setCheck(selectedBean.isCheck());
                                bean.getData().get(i).setPrice(selectedBean.getPrice());
                                bean.getData().get(i).setTitle(selectedBean.getTitle());
                            }
                        }
                    }
                }

                // notifyDataSetChanged redraws the whole list after the rows are added.
                adapter.addAll(bean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    /**
     * Runs on the main thread; MessageEvents with other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent event) {
        if (event.getTag().equals("refreshActivityShoucang")) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
