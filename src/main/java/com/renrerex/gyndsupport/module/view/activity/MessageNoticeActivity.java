/*
 * Shows either a paged list of notices loaded from the notice-list endpoint, or only a "我的消息"
 * title with no loading when the launching intent's "type" extra is 100. Pull-to-refresh,
 * load-more and a RefreshBean event set the inherited page counter and then call getIntents, which
 * decides whether getNoticeData runs. Each response is a map of keyed notice groups; the groups
 * are sorted, flattened and appended, and page 1 clears earlier rows first. On destroy the
 * activity unregisters and posts a RefreshBean for other subscribers.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MessageNoticeAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMessageNoticeBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.NoticeListBean;
import com.renrerex.gyndsupport.module.model.bean.NoticeSortBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageNoticeActivity extends BaseActivity<ActivityMessageNoticeBinding> {

    /**
     * Re-read from the intent on every load; 100 means message mode, where no request is made and
     * item clicks do nothing.
     */
    private int type;
    private MessageNoticeAdapter adapter;
    /**
     * Gets the same rows as the adapter: it is cleared on page 1 and appended with each page.
     */
    private List<NoticeListBean> listBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notice);
        EventBus.getDefault().register(this);
        // The first load starts before initRecycleView creates the adapter. This order relies on
        // the response callback running only after onCreate returns, because onSuccess writes to
        // the adapter.
        getIntents();
        initRecycleView();
    }

    //收到刷新事件后从第一页重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("ApplyTaskListActivity", "refreshBean:" + refreshBean);
        // Resetting to page 1 makes the next response clear the existing rows instead of
        // appending.
        page = 1;
        getIntents();
    }

    /**
     * 初始化数据
     */
    private void getIntents(){
        type = getIntent().getIntExtra("type",0);
        // In message mode no request runs, so onFinish never fires; both spinners are stopped here
        // instead.
        if(type== 100){
            setTitle("我的消息");
            bindingView.mSmartRefreshLayout.finishRefresh();
            bindingView.mSmartRefreshLayout.finishLoadMore();
        }else{
            setTitle("我的通知");
            getNoticeData();
        }
    }

    //通知列表
    private void getNoticeData() {
        // Captures the page this request asks for. For example, if load-more sets page 2 and a
        // refresh sets page 1 before page 2 returns, the page-2 response no longer matches and is
        // dropped.
        final int requestPage = page;
        PostRequest request = HttpUtil.getInstance()
                .doPost("http://service.example/api/v1/notice/lists").tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId",0) + "")
                .params("userId", SPUtils.getInt("user_id",0) + "");
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                if (requestPage != page) {
                    return;
                }
                // This parse only supplies code and message; the data field is parsed again below
                // in a different shape.
                BaseBean baseBean = new Gson().fromJson(response.body(),BaseBean.class);
                if (baseBean.getCode() == 0) {
                    if (page == 1) {
                        listBeans.clear();
                        adapter.clear();
                    }
                    try {
                        // Data is taken as a raw JSON string and then read by Gson as a map from
                        // group key to notice list.
                        String data = JSONObject.parseObject(response.body()).getString("data");
                        Map<String,List<NoticeListBean>> mapData = new Gson().fromJson(data,new TypeToken<Map<String,List<NoticeListBean>>>(){}.getType());
                        // An empty first page hides the list and shows the no-data icon. An empty
                        // later page marks no more data, and page stays advanced.
                        if((mapData==null||mapData.size()==0)&&page==1){
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                        }else if(((mapData==null||mapData.size()==0)&&page!=1)){//加载没有数据了
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                        }else {//有数据，解析
                            List<NoticeSortBean> list = new ArrayList<>();
                            for (Map.Entry<String,List<NoticeListBean>> entry : mapData.entrySet()) {
                                NoticeSortBean bean = new NoticeSortBean();
                                bean.setKey(entry.getKey());
                                bean.setNoticeList(entry.getValue());
                                list.add(bean);
                            }
                            // Group order comes from NoticeSortBean's own ordering, not from the
                            // map's iteration order.
                            Collections.sort(list);
                            // Flattens groups in sorted order; for example, group A with 2 notices
                            // and group B with 3 give 5 rows, A's first.
                            List<NoticeListBean> newRows = new ArrayList<>();
                            for (NoticeSortBean bean : list) {
                                newRows.addAll(bean.getNoticeList());
                            }
                            listBeans.addAll(newRows);
                            hintErrorIcon();
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            adapter.addAll(newRows);
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    CommonUtils.showToast(baseBean.getMessage());
                    // On a non-zero code, a failed load-more rolls the page back so the next pull
                    // asks for the same page again; page 1 is never decremented.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Rolls back only if this request is still the current page, so a stale failure
                // cannot undo a newer refresh.
                if (requestPage == page && page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                //请求网络结束后调用
                super.onFinish();
                // onFinish runs after success, error and stale responses alike, so the spinners
                // always stop.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }


    private void initRecycleView() {
        adapter = new MessageNoticeAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // Content is blocked during refresh and load-more, and load-more is off while the list
        // does not fill the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setEnableOverScrollDrag(true);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getIntents();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onSuccess or onError undo this on
                // failure.
                page += 1;
                getIntents();
            }
        });

        adapter.setOnItemClickListener((dataBean, position) ->{
            // Only notice mode opens the detail screen, passing the clicked bean under "dataBean".
            if(type != 100){
                Intent intent = new Intent(MessageNoticeActivity.this, MessageDetailActivity.class);
                intent.putExtra("dataBean",dataBean);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁的时候将注册事务给销毁
        EventBus.getDefault().unregister(this);
        //发送刷新事件，通知其他页面更新信息
        EventBus.getDefault().post(new RefreshBean());
    }
}
