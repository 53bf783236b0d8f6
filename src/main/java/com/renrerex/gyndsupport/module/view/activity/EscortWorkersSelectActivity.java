/*
 * Lets the user pick caregivers from the full worker list and return them to the caller. getList
 * loads every worker into list and into the adapter. Each change to the search text runs
 * filterData, which refills the adapter with the workers from list that match the query, while
 * list keeps every worker. Tapping a row flips its isCheck flag. The confirm button in the title
 * bar scans list for any checked worker and returns list with result code 900, or closes without a
 * result when none is checked.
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
import com.renrerex.gyndsupport.adapter.EscortWorkersSelectAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityEscortWorkersSelectBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.EscortWorkersBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 选择护工
 */
public class EscortWorkersSelectActivity extends BaseActivity<ActivityEscortWorkersSelectBinding> {

    private EscortWorkersSelectAdapter adapter;
    /**
     * Holds the full worker list from the last successful getList. filterData reads from it and
     * the confirm handler sends it, while the adapter holds only the rows currently shown.
     */
    List<EscortWorkersBean.DataBean> list = new ArrayList<>();
    private int id;
    private String price;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_workers_select);
        setTitle("选择护工");
        setRightTitle("确定");

        initRecycleView();
        getList();
    }

    private void initRecycleView() {
        adapter = new EscortWorkersSelectAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<EscortWorkersBean.DataBean>() {
            @Override
            public void onClick(EscortWorkersBean.DataBean bean, int position) {

                // position indexes the adapter's current, possibly filtered, rows, not list. The
                // toggle counts in the confirm scan only if the adapter holds the same bean
                // objects as list.
                if (adapter.getData().get(position).isCheck()) {
                    adapter.getData().get(position).setCheck(false);
                } else {
                    adapter.getData().get(position).setCheck(true);
                }
                // Redraws only the tapped row instead of the whole list.
                adapter.notifyItemChanged(position);


            }

        });

        //-------------确定-------------
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                boolean canClick = false;
                // Stops at the first checked worker, since one is enough to return a result.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        canClick = true;
                        break;
                    }
                }
                if (canClick) {
                    Intent intent = new Intent();
                    // The whole worker list is sent, including unchecked rows and rows the
                    // current filter hides. The receiver must select the beans by isCheck. The
                    // list and its beans must be Serializable at runtime, or putExtra fails.
                    intent.putExtra("itemList", (Serializable) list);
                    // The caller must match result code 900 to handle the selection.
                    setResult(900, intent);
                }
                // With nothing checked, setResult is never called, so the caller receives
                // Android's default RESULT_CANCELED with no data.
                finish();
            }
        });

        bindingView.includeSearch.clean.setOnClickListener(v -> {
            // Clearing the text fires onTextChanged with an empty string, which makes filterData
            // show the full list again.
            bindingView.includeSearch.search.setText("");
        });

        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filters on every change to the text, including deletions.
                filterData(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getList() {
        showProgressCancelable("获取运送类型...");
        PostRequest request = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/PhOrders/getWorkerAll")
                .tag(this);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                EscortWorkersBean data = new Gson().fromJson(response.body(), EscortWorkersBean.class);
                if (data.getCode() != 0) {
                    CommonUtils.showToast(data.getMessage());
                    return;
                }

                // Both list and the adapter are emptied before refilling, so a repeated call does
                // not duplicate workers. The adapter then shows the whole list even if the search
                // box still holds a query.
                list.clear();
                adapter.clear();
                list.addAll(data.getData());
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // closeProgress also runs in onSuccess. Here it also covers the error path.
                closeProgress();
            }
        });
    }

    //++++++++++++++++++++++++++搜索+++++++++++++++++++++++++++++
    private void filterData(String filterStr) {
        List<EscortWorkersBean.DataBean> filterDataList = new ArrayList<>();
        // An empty query shows every worker, passing list itself to the adapter rather than a
        // copy.
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = list;
        } else {
            filterDataList.clear();
            for (EscortWorkersBean.DataBean dataBean : list) {
                // 名称
                String title = dataBean.getTitle();
                // A worker matches if the query is a substring of the title, a prefix of its
                // pinyin initials, or a substring of its pinyin in any letter case.
                if ( //包含
                        title.indexOf(filterStr.toString()) != -1
                                //首字母
                                || PinyinUtils.getFirstSpell(title).startsWith(filterStr.toString())
                                //小写拼音
                                || PinyinUtils.getPingYin(title).toLowerCase().contains(filterStr.toLowerCase())
                                //大写拼音
                                || PinyinUtils.getPingYin(title).toUpperCase().contains(filterStr))
                    filterDataList.add(dataBean);

            }
        }
        // Rebuilds the adapter's rows on each query. When nothing matches, the list shows no rows.
        adapter.clear();
        adapter.addAll(filterDataList);
        adapter.notifyDataSetChanged();
    }
}
