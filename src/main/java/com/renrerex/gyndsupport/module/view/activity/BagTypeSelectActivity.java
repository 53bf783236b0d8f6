/*
 * Lets the user pick one waste type from a list fetched from the WasteType/lists endpoint for the
 * stored orgId, filter it while typing, and confirm with the right title button. Confirming posts
 * a MessageDetailEvent tagged CardCheck_3 with the chosen title and wasteId, then closes the
 * screen. dataBeanList holds the full fetched list, and the adapter shows either that list or a
 * filtered copy built from it. getList starts the request before initRecycleView creates the
 * adapter, and its success callback uses the adapter, so it relies on the response arriving after
 * onCreate has finished.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.BagTypeSelectAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityBagTypeSelectBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.WasteTypeBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MessageDetailEvent;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BagTypeSelectActivity extends BaseActivity<ActivityBagTypeSelectBinding> {


    /**
     * Full unfiltered list; filterData always builds its results from it.
     */
    private List<WasteTypeBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Title of the last tapped item; empty means nothing is chosen yet, and confirming is blocked.
     */
    private String content = "";
    private BagTypeSelectAdapter adapter;
    private int wasteId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bag_type_select);
        EventBus.getDefault().register(this);//加入订阅者
        setRightTitle("确定");
        setTitle("选择科室");
        getList();
        initRecycleView();
    }

    private void getList() {
        PostRequest postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/WasteType/lists")
                .tag(this);
        // The organisation id comes from shared preferences, with 11111 used when none is stored.
        postRequest.params("orgId", SPUtils.getInt("orgId", 11111));
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BagTypeSelectActivity.this.closeProgress();
                WasteTypeBean wasteTypeBean = new Gson().fromJson(response.body(), WasteTypeBean.class);
                if (wasteTypeBean.getCode() == 0) {
                    // Results are appended without clearing, so a second successful call would add
                    // the same items again.
                    dataBeanList.addAll(wasteTypeBean.getData());
                    adapter.addAll(dataBeanList);
                    adapter.notifyDataSetChanged();

                } else {
                    CommonUtils.showToast(wasteTypeBean.getMessage());
                }
            }
        });
    }

    private void initRecycleView() {

        adapter = new BagTypeSelectAdapter(this, content);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        adapter.addAll(dataBeanList);
        // A tap records the item's title and id, passes the title to the adapter and redraws only
        // the tapped row.
        adapter.setOnItemClickListener((dataBean, position) -> {
            content = dataBean.getTitle();
            wasteId = dataBean.getWasteId();
            adapter.setAddress(content);
            adapter.notifyItemChanged(position);
        });


        // Pull-to-refresh and load-more only stop their indicators; neither one fetches data
        // again.
        bindingView.mSmartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            //刷新
            bindingView.mSmartRefreshLayout.finishRefresh();
        });
        bindingView.mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            //上拉加载
            bindingView.mSmartRefreshLayout.finishLoadMore();
        });

        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (!content.equals("")) {
                    // wasteId is sent as a string, joined to "" like the title.
                    EventBus.getDefault().post(new MessageDetailEvent("CardCheck_3", "" + content,
                            "" + wasteId));

                    finish();
                } else {
                    Toast.makeText(BagTypeSelectActivity.this, "请选择类型", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //搜索
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is filtered again on every text change.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void filterData(String filterStr) {

        List<WasteTypeBean.DataBean> filterDataList = new ArrayList<>();
        // An empty query shows the whole fetched list, and filterDataList then refers to
        // dataBeanList itself.
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = dataBeanList;
        } else {
            filterDataList.clear();
            for (WasteTypeBean.DataBean dataBean : dataBeanList) {
                String name = dataBean.getTitle();
                // An item matches on a raw substring, a prefix of its pinyin initials, or its full
                // pinyin in any letter case.
                if (name.contains(filterStr)
                        || PinyinUtils.getFirstSpell(name).startsWith(filterStr)
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(filterStr)

                ) {
                    filterDataList.add(dataBean);
                }
            }
        }

        // The adapter is emptied before the new list is added, so items from an earlier query are
        // never kept.
        adapter.clear();
        adapter.addAll(filterDataList);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除订阅

    }
}
