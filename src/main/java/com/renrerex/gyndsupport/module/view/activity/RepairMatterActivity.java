/*
 * Fetches the repair matters from the server, lists them with a search box and hands the chosen
 * one back to the screen that started this one. A tap puts the matter's title under "repairName"
 * and its id under "repairNameId", sets result code 300 and finishes. loadData must succeed with
 * code 0 and a non-empty data array before init builds the adapter, the click handler and the
 * search listener. filterData then refills the adapter from the unfiltered list whenever the
 * search text changes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.RepairMatterAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityRepairMatterBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.NewRepairMatterBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairMatterActivity extends BaseActivity<ActivityRepairMatterBinding> {

    private RepairMatterAdapter adapter;
    LinearLayoutManager manager;
    /**
     * Holds every matter from the last successful load; searches read from it and never shrink it.
     */
    List<NewRepairMatterBean.DataBean>  list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_matter);
        setTitle("报修事项");
        loadData();
    }

    private void loadData() {
        showProgressCancelable("获取报修事项...");
        // The request is tagged with this activity so OkGo can look it up or cancel it by that
        // tag.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://wy4.repairsvc.example/api/v1/orderType/getOrderMatter")
                .tag(this);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // Closed here and again in onFinish, so the progress dialog goes away on success
                // and on failure alike.
                closeProgress();
                String jsonStr = response.body();
                NewRepairMatterBean bean = new Gson().fromJson(jsonStr,NewRepairMatterBean.class);
                // A non-zero code shows the server's message and logs the body, leaving the list
                // as it was.
                if(bean.getCode() == 0){
                    if(list != null){
                        list.clear();
                    }
                    // With an empty or missing array, init is skipped, so nothing is shown and
                    // searching has no effect.
                    if(bean.getData() != null && bean.getData().size() != 0){
                        list.addAll(bean.getData());
                        init();
                    }
                }else {
                    CommonUtils.showToast(bean.getMessage());
                    Log.i(getTag(),response.body());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showErrorIcon(R.mipmap.ic_no_data);
                CommonUtils.showToast("网络错误！");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }

        });
    }

    private void init(){
        adapter = new RepairMatterAdapter();
         manager =  new LinearLayoutManager(this);
        bindingView.recyclerView.setLayoutManager(manager);
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((data, position) -> {
            Intent intent = new Intent();
            intent.putExtra("repairName",data.getTitle());
            intent.putExtra("repairNameId",data.getId());
            // The caller receives result code 300 together with the two extras; finishing right
            // away returns control to it.
            setResult(300,intent);
           finish();
        });
        adapter.addAll(list);
        adapter.notifyDataSetChanged();

        bindingView.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //模糊匹配
                filterData(s.toString());
                // Emptying the field, whether by typing or by the clear button, refilters with an
                // empty query and hides the button.
                if (s.length() == 0) {
                    bindingView.ivClean.setVisibility(View.GONE);
                } else {
                    bindingView.ivClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bindingView.ivClean.setOnClickListener(view -> {
            bindingView.search.setText("");
        });
    }

    /**
     * An empty query shows the whole list. Otherwise an item matches if its title contains the
     * query, if its pinyin initials start with it, or if its full pinyin contains it in any letter
     * case, so a mixed-case query such as "Shui" matches too.
     */
    private void filterData(String filterStr) {
        List<NewRepairMatterBean.DataBean> filterDataList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // For an empty query the adapter is refilled with the whole list rather than a
            // filtered copy.
            filterDataList = list;
        } else {
            filterDataList.clear();
            for (NewRepairMatterBean.DataBean sortModel : list) {
                String name = sortModel.getTitle();
                // Example: a title whose full pinyin contains "shui" matches the query "Shui" even
                // when the title and its initials do not contain it.
                if (name.contains(filterStr)
                        || PinyinUtils.getFirstSpell(name).startsWith(filterStr)
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr.toLowerCase()) || PinyinUtils.getPingYin(name)
                        .toUpperCase().contains(filterStr)) {
                    filterDataList.add(sortModel);
                }
            }
        }
        // Clearing before adding keeps earlier results from piling up between keystrokes.
        adapter.clear();
        adapter.addAll(filterDataList);
        adapter.notifyDataSetChanged();
    }
}
