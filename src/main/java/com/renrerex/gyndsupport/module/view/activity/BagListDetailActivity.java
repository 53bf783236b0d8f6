/*
 * Loads and lists the waste records for one serial number taken from the intent extra "serialNum".
 * getData posts that number to the record detail endpoint and parses the reply with Gson into
 * MedicalWastDetailBean. On code 0 it builds a fresh adapter from the record list. onCreate runs
 * it once, and the refresh/load-more listener and the "cancelApply" bus event run it again.
 * Tapping a row opens MedicalWastDetail2Activity for that row, and the EventBus registration made
 * in onCreate is undone in onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.BagListDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBagListDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastDetailBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BagListDetailActivity extends BaseActivity<ActivityBagListDetailBinding> {
    private BagListDetailAdapter adapter;
    /**
     * Overwritten in onCreate with the intent extra, which is null when the caller supplied none;
     * getData sends whatever value is held here.
     */
    private String serialNum="";
    private MedicalWastDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag_list_detail);
        EventBus.getDefault().register(this);
        setTitle("列表详情");
        serialNum=getIntent().getStringExtra("serialNum");
        init();
        getData();
    }

    private void init() {
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);      //刷新时，禁止操作内容视图
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);      //正在加载数据时，禁止操作内容视图
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时不能开启上拉加载功能

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {  //处理刷新和加载的监听
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    private void getData() {
        // Tagging the request with this activity lets it be cancelled by that tag; onFinish below
        // runs once the request ends, whether or not it succeeded.
        HttpUtil.getInstance().doPost("http://service.example/api/v1/WasteRecord/detail")
                .tag(this)
                .params("serialNum", serialNum)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        bean = new Gson().fromJson(response.body(), MedicalWastDetailBean.class);
                        // A non-zero code shows the server message and returns early, leaving any
                        // adapter from an earlier load on screen unchanged.
                        if (bean.getCode() != 0){
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Every successful load replaces both adapter and layout manager, so the
                        // list is rebuilt from this response rather than appended to; the pinfo id
                        // becomes a string by concatenation with "" and is passed along with the
                        // pinfo status.
                        adapter = new BagListDetailAdapter(BagListDetailActivity.this,bean.getData().getPinfo().getId()+"",bean.getData().getPinfo().getStatus());
                        bindingView.recycler.setLayoutManager(new LinearLayoutManager(BagListDetailActivity.this));
                        bindingView.recycler.setAdapter(adapter);
                        //添加点击事件
                        adapter.setOnItemClickListener((item, position) -> {
                            // Opens the detail screen for the tapped record's own serial number,
                            // not for this screen's serialNum.
                            Intent intent = new Intent(BagListDetailActivity.this, MedicalWastDetail2Activity.class);
                            intent.putExtra("serialNum", item.getSerialNumber());
                            intent.putExtra("type", 100);
                            startActivity(intent);
                        });
                        adapter.setList(bean.getData().getRecord());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both indicators are closed because onFinish cannot tell which gesture
                        // started the request, and init disables the content while either is
                        // active.
                        bindingView.mSmartRefreshLayout.finishLoadMore();//结束加载更多效果
                        bindingView.mSmartRefreshLayout.finishRefresh();//结束刷新效果
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent messageEvent) {
        // Runs on the main thread, so getData starts from there; tags other than "cancelApply" are
        // ignored.
        if (messageEvent.getTag().equals("cancelApply")){
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
