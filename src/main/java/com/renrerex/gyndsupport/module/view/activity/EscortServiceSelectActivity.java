/*
 * Shows the service categories from the cateList endpoint as a single-choice list with a search
 * box, and returns the chosen one to the caller. Tapping a row stores it in bean and selectedList
 * and tells the adapter which position to highlight. The title-bar confirm button returns the
 * row's title, id and price with result code 700. getList keeps the full response in list, and
 * each keystroke in the search field rebuilds the adapter from list via filterData, finding the
 * highlight again by id.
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
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.EscortServiceSelectAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityEscortServiceSelectBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.EscortServiceBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class EscortServiceSelectActivity extends BaseActivity<ActivityEscortServiceSelectBinding> {
    /**
     * Full unfiltered category list; every filter pass starts from it.
     */
    List<EscortServiceBean.DataBean> list = new ArrayList<>();
    private EscortServiceSelectAdapter adapter;
    /**
     * Holds at most one entry because each tap clears it first; the confirm button reads element
     * 0.
     */
    private List<EscortServiceBean.DataBean> selectedList = new ArrayList<>();
    /**
     * The last tapped row, which indexOfChosen uses to find it again after filtering; it is null
     * until the first tap.
     */
    private EscortServiceBean.DataBean bean;
    private int id;
    private String price;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_service_select);
        setTitle("选择服务");
        setRightTitle("确定");
        initRecycleView();
        getList();
    }

    private void initRecycleView() {
        adapter = new EscortServiceSelectAdapter(EscortServiceSelectActivity.this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(EscortServiceSelectActivity.this));
        bindingView.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<EscortServiceBean.DataBean>() {
            @Override
            public void onClick(EscortServiceBean.DataBean data, int position) {
                // Clearing before adding keeps the choice single. setIndex gets the position in
                // the list currently shown, which may be filtered.
                selectedList.clear();
                bean = data;
                bean.setTitle(data.getTitle());
                bean.setId(data.getId());
                bean.setPrice(data.getPrice());
                adapter.setIndex(position);
                adapter.notifyDataSetChanged();
                selectedList.add(bean);
            }
        });

        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // nothing selected yet
                if (selectedList.isEmpty()) {
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("fwName",selectedList.get(0).getTitle());
                intent.putExtra("fwId",selectedList.get(0).getId());
                intent.putExtra("price",selectedList.get(0).getPrice());
                // 700 is the result code EscortSendTaskActivity checks to read fwName, fwId and
                // price.
                setResult(700,intent);
                finish();

            }
        });


        // Clearing the text fires onTextChanged with an empty word, which restores the full list.
        bindingView.includeSearch.clean.setOnClickListener(v -> bindingView.includeSearch.search.setText(""));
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


    private void getList() {
        showProgressCancelable("获取运送类型...");
        HttpUtil.getInstance()
                .doPost("http://backend.example/api/v1/Cate/cateList")
                .tag(this)
                .execute(new StrCallback(EscortServiceSelectActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        EscortServiceBean bean = new Gson().fromJson(response.body(), EscortServiceBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // Cleared before refilling so that a repeated load does not duplicate
                        // rows; the adapter's rows are cleared and refilled the same way.
                        list.clear();
                        adapter.clear();
                        list.addAll(bean.getData());

                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });

    }

    // matches the title directly, by pinyin initials or by full pinyin
    private void filterData(String word) {
        List<EscortServiceBean.DataBean> filterList = new ArrayList<>();

        // An empty query shows the whole list.
        if (TextUtils.isEmpty(word)) {
            filterList = list;
        } else {
            filterList.clear();
            for (EscortServiceBean.DataBean bean : list) {
                String name = bean.getTitle();
                // The pinyin-initials test is a case-sensitive prefix match. Full-pinyin matching
                // works with lowercase input through the lowercase comparison, or with uppercase
                // input against the uppercased pinyin.
                if (name.indexOf(word.toString()) != -1
                        || PinyinUtils.getFirstSpell(name).startsWith(word
                        .toString())
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(word.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(word)) {
                    filterList.add(bean);
                }
            }
        }
        adapter.clear();
        adapter.addAll(filterList);
        // Keeps the chosen row highlighted at its new position. Example: a row chosen at position
        // 3 that is the only match is highlighted at 0; if it is filtered out, the index becomes
        // -1.
        adapter.setIndex(indexOfChosen(filterList));
        adapter.notifyDataSetChanged();
    }

    /**
     * Compares ids, not positions, because filtering moves rows. It returns -1 when nothing is
     * chosen yet or the chosen id is not among the rows.
     */
    private int indexOfChosen(List<EscortServiceBean.DataBean> rows) {
        if (bean == null) {
            return -1;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getId() == bean.getId()) {
                return i;
            }
        }
        return -1;
    }


}
