/*
 * Shows a searchable list of consumable categories for the base id passed in by the caller, and
 * opens a detail list for the tapped category. onCreate reads three int extras, builds the list
 * and search box, then calls getData, which posts the base id and the trimmed search text and
 * fills the adapter with the reply. The three extras are not changed here; they are only forwarded
 * to the next screen. The activity stays registered on the EventBus from onCreate to onDestroy, so
 * a later screen can close it by posting a tagged event.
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
import com.renrerex.gyndsupport.adapter.ConsumablesListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEventCom;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsumablesListActivity extends BaseActivity<ActivityConsumablesListBinding> {


    private ConsumablesListAdapter adapter;
    /**
     * Each defaults to 0 when the caller omits the extra; positions is read from the "position"
     * key and sent on under that same key.
     */
    private int baseId,positions,type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_list);
        setTitle("选择耗材");
        // Paired with the unregister in onDestroy; without this call statusChange would never be
        // delivered.
        EventBus.getDefault().register(this);
        baseId =  getIntent().getIntExtra("baseId",0);
        positions =  getIntent().getIntExtra("position",0);
        type =  getIntent().getIntExtra("type",0);
        initRecycleView();
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(MessageEventCom event) {
        // Events with any other tag are ignored, so this screen closes only when some screen posts
        // the "CommonConsumables" tag.
        if (event.getTag().equals("CommonConsumables")) {
            finish();
        }
    }

    private void initRecycleView() {
        adapter = new ConsumablesListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Only the tapped category's id is new; baseId, position and type pass through exactly as
        // this screen received them.
        adapter.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(ConsumablesListActivity.this, ConsumablesContentListActivity.class);
            intent.putExtra("id",bean.getId());
            intent.putExtra("baseId",baseId);
            intent.putExtra("position",positions);
            intent.putExtra("type",type);
            startActivity(intent);
        });

        bindingView.includeSearch.clean.setOnClickListener( view -> {
            // Setting empty text fires onTextChanged with length 0, which hides this button and
            // reloads the unfiltered list.
            bindingView.includeSearch.search.setText("");
        });
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    bindingView.includeSearch.clean.setVisibility(View.VISIBLE);
                } else {
                    // Cleared search text reloads the full list
                    bindingView.includeSearch.clean.setVisibility(View.GONE);
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Typing alone never queries the server; a non-empty search is sent only on the keyboard's
        // search action, and other actions return false so default handling still runs.
        bindingView.includeSearch.search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData();
                return true;
            }
            return false;
        });
    }

    private void getData() {
        showProgress("正在加载...");
        // The name parameter is the trimmed box text, so "  abc " is sent as "abc" and an empty
        // box asks for every category under consBaseId.
        HttpUtil.getInstance().doPost("http://backend.example/api/v1/server/consItems/queryConsCateList")
                .tag(this)
                .params("consBaseId",baseId)
                .params("name",bindingView.includeSearch.search.getText().toString().trim())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ConsumablesListBean bean = new Gson().fromJson(response.body(), ConsumablesListBean.class);
                        // A non-zero code leaves the rows already on screen untouched and only
                        // shows the server message.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Rows are cleared before either branch, so an empty reply does not leave
                        // old results behind the no-data icon.
                        adapter.clear();
                        if(bean.getData().size()==0){
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                        }else{
                            hintErrorIcon();
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                            adapter.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after success or error, so the progress dialog
                        // opened in getData is closed either way.
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
