/*
 * Shows a picker of convey addresses fetched from the server and returns the chosen title and id
 * to the calling screen. The module extra picks which intent key seeds the current id and which
 * result code is sent back. getIntents reads the extras, starts the fetch, then builds the list so
 * the adapter exists when the response lands. The fetched list is kept in full, and search text
 * filters it into the adapter on every keystroke.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConveyAddrAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConveyAddressBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ConveyAddrBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class ConveyAddrActivity extends BaseActivity<ActivityConveyAddressBinding> {

    private ConveyAddrAdapter adapter;
    /**
     * Currently selected title: seeded from the intent, replaced on each item click, and returned
     * under "checked".
     */
    private String content;
    private String module;
    /**
     * Full fetched list that every filter starts from, so clearing the search can restore all
     * rows.
     */
    private List<ConveyAddrBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Selected address id: it starts from the intent and defaults to 0 when the extra is absent or
     * the module matches none of the three labels.
     */
    private int conveyAddrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before getIntents, which goes on to wire the list, search box and
        // right button.
        setContentView(R.layout.activity_convey_address);
        setRightTitle("确定");
        getIntents();
        setTitle(module);
    }

    private void getIntents() {
        content = getIntent().getStringExtra("content");
        module = getIntent().getStringExtra("module");
        // Each of the three module labels reads its starting id from a different intent key.
        if (module.equals("出发地点")) {
            conveyAddrId = getIntent().getIntExtra("startConveyAddrId", 0);
        } else if (module.equals("送达地点")) {
            conveyAddrId = getIntent().getIntExtra("endConveyAddrId", 0);
        } else if (module.equals("选择送达地点")) {
            conveyAddrId = getIntent().getIntExtra("endAddress", 0);
        }

        // The fetch is only started here, and initRecycleView creates the adapter right after, so
        // onSuccess can use it.
        getList();
        initRecycleView();
    }

    private void getList() {
        if (module.equals("出发地点") || module.equals("送达地点") || module.equals("选择送达地点")) {
            showProgressCancelable("获取运送地点...");
            PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/OrderConveyType/getAddress");
            request.tag(this);
            request.execute(new StrCallback(this) {
                @Override
                public void onSuccess(Response<String> response) {
                    super.onSuccess(response);
                    // The progress dialog is closed here and again in onFinish, which also covers
                    // failed requests.
                    ConveyAddrActivity.this.closeProgress();
                    ConveyAddrBean result = new Gson().fromJson(response.body(), ConveyAddrBean.class);
                    // A nonzero code means the server refused, so its message is toasted and the
                    // list stays empty.
                    if (result.getCode() != 0) {
                        CommonUtils.showToast(result.getMessage());
                        return;
                    }

                    // Results are kept in the master list first, then copied into the adapter for
                    // display.
                    dataBeanList.addAll(result.getData());
                    adapter.addAll(dataBeanList);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    ConveyAddrActivity.this.closeProgress();
                }
            });
        }
    }

    private void initRecycleView() {
        if (module.equals("出发地点") || module.equals("送达地点") || module.equals("选择送达地点")) {

            // The adapter gets the starting title so it can mark the preselected row.
            adapter = new ConveyAddrAdapter(this, content);

            bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
            bindingView.recycleView.setAdapter(adapter);

            adapter.addAll(dataBeanList);
            // A click makes the row the current selection; only the clicked row is redrawn.
            adapter.setOnItemClickListener((bean, pos) -> {
                content = bean.getTitle();
                conveyAddrId = bean.getId();
                adapter.setAddress(content);
                adapter.notifyItemChanged(pos);
            });

            // Pull-to-refresh and load-more end at once without reloading, since the whole list
            // arrives in one request.
            bindingView.mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                bindingView.mSmartRefreshLayout.finishRefresh();
            });
            bindingView.mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                bindingView.mSmartRefreshLayout.finishLoadMore();
            });

            // Confirm returns 400 for the first label, 500 for the second and 600 for the third.
            // The third label puts the id under "endAddress" instead of "conveyAddrId".
            mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("checked", content);
                    if (module.equals("出发地点")) {
                        intent.putExtra("conveyAddrId", conveyAddrId);
                        setResult(400, intent);
                    } else if (module.equals("送达地点")) {
                        intent.putExtra("conveyAddrId", conveyAddrId);
                        setResult(500, intent);
                    } else if (module.equals("选择送达地点")) {
                        intent.putExtra("endAddress", conveyAddrId);
                        setResult(600, intent);
                    }
                    finish();
                }
            });

        }

        // Filtering runs on each text change, so the list follows the search box as the user
        // types.
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Rebuilds the adapter contents from the master list, so earlier filters never narrow later
     * ones.
     */
    private void filterData(String filterStr) {
        List<ConveyAddrBean.DataBean> filterDataList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // An empty query shows every fetched address again.
            filterDataList = dataBeanList;
        } else {
            filterDataList.clear();
            for (ConveyAddrBean.DataBean dataBean : dataBeanList) {
                String name = dataBean.getTitle();
                // A match is a title containing the query, pinyin initials starting with it, or
                // full pinyin containing it in any letter case.
                if (name.contains(filterStr) || PinyinUtils.getFirstSpell(name).startsWith(filterStr)
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(filterStr)) {
                    // For example, the query "AB" passes the lower-case check when the lower-cased
                    // pinyin contains "ab". The upper-case check only matches a query typed in
                    // capitals.
                    filterDataList.add(dataBean);
                }
            }
        }

        // The adapter is cleared before refilling so rows from the previous query do not remain.
        adapter.clear();
        adapter.addAll(filterDataList);
        adapter.notifyDataSetChanged();
    }


}
