/*
 * Lets the user pick one frequently used consumable for a baseId, with a name search, and returns
 * the pick through EventBus. getData posts baseId and the trimmed search text, then refills the
 * adapter and preselects the row whose id matches the itemId of the bean passed in the intent.
 * Tapping a row stores it in bean and marks its position. The save button posts a MessageEventCom
 * tagged COMMON_CONSUM_ABLES with the intent's position and the chosen bean, then closes the
 * screen. Any event with that tag also closes the screen, while it is registered between onCreate
 * and onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.CommonConsumablesListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCommonConsumablesListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.CommonConsumablesListBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesAddBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEventCom;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择常用耗材
 */
public class CommonConsumablesListActivity extends BaseActivity<ActivityCommonConsumablesListBinding> {

    private CommonConsumablesListAdapter adapter;
    private int baseId;
    /**
     * Position of the entry on the caller's screen. It is sent back unchanged in the saved event
     * and passed on to the "more" screen. onCreate overwrites it, using 0 when the intent has no
     * "position".
     */
    private int index = -1;
    /**
     * The chosen row, set by a tap or by the preselection in getData; it stays null until one of
     * these happens.
     */
    private CommonConsumablesListBean.DataBean bean;
    /**
     * The entry the caller is editing, read from the intent; its itemId drives the preselection,
     * and a null value skips it.
     */
    private ConsumablesAddBean consumablesAddBean;
    /**
     * Tag that the save button posts and statusChange listens for, so the same tag carries the
     * result and closes any open instance of this screen.
     */
    public static final String COMMON_CONSUM_ABLES="CommonConsumables";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_consumables_list);
        setTitle("常用耗材");
        setRightTitle("更多");
        // Registered here and unregistered in onDestroy, so a destroyed activity receives no
        // further events.
        EventBus.getDefault().register(this);
        baseId = getIntent().getIntExtra("baseId", 0);
        index = getIntent().getIntExtra("position", 0);
        consumablesAddBean = (ConsumablesAddBean) getIntent().getSerializableExtra("bean");
        initRecycleView();
        getData();


    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(MessageEventCom messageEvent) {
        // Any event with this tag closes the screen, including the one its own save button posts;
        // the isFinishing check skips the call when the activity is already closing.
        if(messageEvent.getTag().equals(COMMON_CONSUM_ABLES)){
            if (!isFinishing()) {
                finish();
            }
        }

    }

    private void initRecycleView() {
        adapter = new CommonConsumablesListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Only pull-to-refresh has a listener, because the request sends no page parameters and
        // the whole list arrives in one reply.
        bindingView.mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> getData());
        // A tap replaces the earlier choice; setIndex followed by a full notify redraws the
        // selection.
        adapter.setOnItemClickListener((date, position) -> {
            bean=date;
            adapter.setIndex(position);
            adapter.notifyDataSetChanged();
        });
        // Opens the full consumables list with type 2, passing on baseId and the caller's
        // position.
        mBaseBinding.tvRight.setOnClickListener(v -> {
            Intent intent = new Intent(CommonConsumablesListActivity.this, ConsumablesListActivity.class);
            intent.putExtra("baseId", baseId);
            intent.putExtra("position", index);
            intent.putExtra("type", 2);
            startActivity(intent);
        });
        bindingView.includeSearch.clean.setOnClickListener(v -> bindingView.includeSearch.search.setText(""));
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field, by typing or with the clear button, reloads the unfiltered
                // list; text that isn't empty only shows the clear button and waits for the search
                // key.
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
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData();
                return true;
            }
            return false;
        });

        // The event carries the caller's position and the chosen row; bean is still null if no row
        // was tapped or preselected.
        bindingView.btSave.setOnClickListener(v -> {
            EventBus.getDefault().post(new MessageEventCom(COMMON_CONSUM_ABLES,index,bean));
            finish();
        });
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consOftenItems/list")
                .tag(this)
                .params("baseId", baseId)
                .params("name", bindingView.includeSearch.search.getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        CommonConsumablesListBean bean = new Gson().fromJson(response.body(), CommonConsumablesListBean.class);
                        // On a server error only the toast appears, and the current rows and
                        // selection stay as they were.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // The adapter is cleared before the size check, so an empty result leaves
                        // no rows, hides the save button and shows the no-data image.
                        adapter.clear();
                        if (bean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            bindingView.btSave.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                        } else {
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            bindingView.btSave.setVisibility(View.VISIBLE);
                            hintErrorIcon();
                            adapter.addAll(bean.getData());
                            // Preselection compares each row's id with the caller's itemId and
                            // stops at the first match. For example, if itemId is 7 and the row at
                            // position 2 has id 7, that row becomes bean and index 2 is marked; if
                            // nothing matches, this loop marks nothing.
                            if(consumablesAddBean!=null){
                                for (int i = 0; i <adapter.getData().size() ; i++) {
                                    if (adapter.getData().get(i).getId()==consumablesAddBean.getItemId()) {
                                        CommonConsumablesListActivity.this.bean = adapter.getData().get(i);
                                        adapter.setIndex(i);
                                        break;
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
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
