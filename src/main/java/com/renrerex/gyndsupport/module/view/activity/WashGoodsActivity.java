/*
 * Lets the user pick one wash item from a server list and hands the choice back over EventBus.
 * onCreate reads the caller's preselected WashCollectBean and row position, registers for events,
 * wires up the list, search box and save button, then loads. Every reload (pull-to-refresh,
 * clearing the search text, the keyboard search action) goes through getData, which posts the
 * organisation id and the trimmed search text. The selection is kept both as the adapter index and
 * in the bean field, and save posts it together with the position. Registration in onCreate is
 * paired with unregister in onDestroy, so events reach this screen only while it exists.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WashGoodsListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWashGoodsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEventCom;
import com.renrerex.gyndsupport.module.model.bean.MessageEventWash;
import com.renrerex.gyndsupport.module.model.bean.WashCollectBean;
import com.renrerex.gyndsupport.module.model.bean.WashGoodsBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WashGoodsActivity extends BaseActivity<ActivityWashGoodsBinding> {

    private WashGoodsListAdapter adapter;
    /**
     * Tag that closes this screen when it arrives in a MessageEventCom; it is public so senders
     * can use the same value.
     */
    public static final String COMMON_CONSUM_ABLES="CommonConsumables";
    /**
     * Caller's row position, echoed back in MessageEventWash; onCreate replaces the -1 with the
     * "position" extra, which defaults to 0.
     */
    private int index=-1;
    private int baseId;
    /**
     * Item the caller had already chosen, or null; after each load its id picks the initially
     * highlighted row.
     */
    private WashCollectBean washCollectBean;
    /**
     * Current selection; it stays null until a tap or a matching id, and save does nothing while
     * it is null.
     */
    private WashGoodsBean.DataBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_goods);
        setTitle("物品选择");
        washCollectBean = (WashCollectBean) getIntent().getSerializableExtra("bean");
        index = getIntent().getIntExtra("position",0);
        // Unregistered in onDestroy; statusChange runs on the main thread, so finish() is called
        // there.
        EventBus.getDefault().register(this);
        initRecycleView();
        getData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(MessageEventCom event) {
        // Other tags are ignored, and the isFinishing check skips finish() when the screen is
        // already closing.
        if(event.getTag().equals(COMMON_CONSUM_ABLES)) {
            if (!isFinishing())
                finish();
        }
    }

    private void initRecycleView() {
        adapter = new WashGoodsListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Content is blocked while a refresh or load runs, and load-more stays off when the list
        // is shorter than the screen.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> getData());
        // A row tap sets bean, and each load sets it to the preselected row when one matches.
        // A full refresh redraws both the old and the new highlighted row.
        adapter.setOnItemClickListener((item, position) -> {
            bean=item;
            adapter.setIndex(position);
            adapter.notifyDataSetChanged();
        });
        //搜索
        bindingView.includeSearch.clean.setOnClickListener(v -> {
            bindingView.includeSearch.search.setText("");
        });
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only shows the clear button and sends no query; emptying the box hides
                // the button and reloads with an empty title.
                if (s.length() > 0) {
                    bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
                } else {
                    bindingView.includeSearch.clean.setVisibility(View.GONE);
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        bindingView.includeSearch.search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard search action is consumed; other actions return false so the
            // default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                return true;
            }
            return false;
        });
        //提交
        bindingView.btSave.setOnClickListener(v->{
            if (bean == null) return;
            // The position received at start travels with the chosen item, so the receiver knows
            // which row to update.
            EventBus.getDefault().post(new MessageEventWash(WashGoodsActivity.class.getSimpleName(),index,bean));
            finish();
        });

    }

    private void getData() {
        PostRequest<String> request =
                HttpUtil.getInstance().doPost("http://api.example/api/v1/Wash/getWashItems").tag(this)
                        .params("orgId", SPUtils.getInt("orgId", 0))
                        .params("title", bindingView.includeSearch.search.getText().toString().trim());
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // A code of 0 means success; any other code only shows the server message and
                // leaves the list as it was.
                WashGoodsBean bean = new Gson().fromJson(response.body(), WashGoodsBean.class);
                if (bean.getCode() == 0) {
                    // Old rows are dropped before the new result is added, so a search replaces
                    // the list instead of appending to it.
                    adapter.clear();
                    // An empty result hides both the list and the save button.
                    if (bean.getData().size() == 0) {
                        bindingView.recycleView.setVisibility(View.GONE);
                        bindingView.btSave.setVisibility(View.GONE);
                        return;
                    }
                    bindingView.recycleView.setVisibility(View.VISIBLE);
                    bindingView.btSave.setVisibility(View.VISIBLE);

                    hintErrorIcon();
                    adapter.addAll(bean.getData());
                    if(washCollectBean!=null){
                        // Linear scan for the caller's id; the first match is highlighted and
                        // selected, e.g. an id found at position 3 sets index 3.
                        for(int i=0;i<adapter.getData().size();i++){
                            if(adapter.getData().get(i).getId()==washCollectBean.getId()){
                                adapter.setIndex(i);
                                // The local bean above shadows the selection field, so the field
                                // has to be reached through WashGoodsActivity.this.
                                WashGoodsActivity.this.bean = adapter.getData().get(i);
                                break;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else
                    CommonUtils.showToast(bean.getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Called whether the request succeeded or failed, so the refresh indicator stops
                // in both cases.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
