/*
 * Lets the user pick one department of their organisation and returns it to the calling screen.
 * onCreate loads the departments for the stored orgId from one of two endpoints, keeps the full
 * set in list and shows it through the adapter. Typing in the search box rebuilds the adapter's
 * rows from list, and the highlight follows the chosen department. A tapped row is kept in bean
 * and selectedList, and the right title button returns its title and id with result code 100.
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
import com.renrerex.gyndsupport.adapter.EscortDepSelectAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityEscortDepSelectBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.OrgDepBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  陪护部门选择
 */
public class EscortDepSelectActivity extends BaseActivity<ActivityEscortDepSelectBinding> {

    private int id;

    private String name;

    /**
     * Full department list from the last successful load; filtering always starts from it, not
     * from the rows the adapter currently shows.
     */
    List<OrgDepBean.DataBean> list = new ArrayList<>();

    private EscortDepSelectAdapter adapter;

    /**
     * Intent extra that picks the endpoint in getList: 1 selects the DepAssess list, any other
     * value, including 0 for a missing extra, selects the plain Dep list.
     */
    private int type;

    private String url;

    /**
     * Department last tapped; indexOfChosen uses it to find its row again after filtering. It is
     * null until the first tap.
     */
    private OrgDepBean.DataBean bean;

    /**
     * Holds at most one department, because each tap clears it before adding. Filtering leaves it
     * alone, so the confirm button still returns the chosen department when the current search
     * hides its row.
     */
    private List<OrgDepBean.DataBean> selectedList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_dep_select);

        type = getIntent().getIntExtra("type",0);

        setTitle("选择部门");

        setRightTitle("确定");

        initRecycleView();

        getList();
    }

    private void initRecycleView() {
        adapter = new EscortDepSelectAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<OrgDepBean.DataBean>() {
            @Override
            public void onClick(OrgDepBean.DataBean item, int position) {
                selectedList.clear();
                bean = item;
                bean.setTitle(item.getTitle());
                bean.setId(item.getId());
                // setIndex marks the tapped position, and notifyDataSetChanged redraws every row
                // so the previous highlight disappears.
                adapter.setIndex(position);
                adapter.notifyDataSetChanged();
                selectedList.add(bean);
            }
        });

        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (selectedList.isEmpty()) {
                    CommonUtils.showToast("请选择部门");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("depName",selectedList.get(0).getTitle());
                intent.putExtra("depId",selectedList.get(0).getId());
                // The caller receives result code 100 with depName and depId extras, and the
                // screen closes right after.
                setResult(100,intent);
                finish();
            }
        });
        bindingView.includeSearch.clean.setOnClickListener(v -> {
            bindingView.includeSearch.search.setText("");
        });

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
        showProgressCancelable("获取部门...");
        if (type == 1) {
            url = "http://api.example/api/v1/DepAssess/deptList";
        }else {
            url = "http://api.example/api/v1/Dep/list";
        }

        PostRequest<String> request = HttpUtil.getInstance().doPost(url);

        request.tag(this);

        request
                .params("orgId", SPUtils.getInt("orgId",0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        OrgDepBean orgDepBean = new Gson().fromJson(response.body(),OrgDepBean.class);
                        if (orgDepBean.getCode() == 0) {
                            // Both list and the adapter are emptied before the new rows are added,
                            // so a reload never duplicates departments.
                            list.clear();
                            adapter.clear();
                            list.addAll(orgDepBean.getData());
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();

                        }else {
                            CommonUtils.showToast(orgDepBean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or failure, so the progress dialog also
                        // closes when the request fails.
                        closeProgress();
                    }
                });

    }


    private void filterData(String keyword) {
        List<OrgDepBean.DataBean> filterList = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            filterList = list;
        } else {
            filterList.clear();
            // A department matches if its title contains the keyword, if PinyinUtils.getFirstSpell
            // of the title starts with the keyword exactly as typed, or if getPingYin of the title
            // contains the keyword when both are compared in lower case or the keyword is compared
            // as typed against upper case.
            for (OrgDepBean.DataBean bean : list) {
                String name = bean.getTitle();

                //名称包含查询的字符串，或拼音首字母以其开头，或全拼包含它
                if (name.indexOf(keyword.toString()) != -1 ||
                        PinyinUtils.getFirstSpell(name).startsWith(keyword.toString())
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(keyword.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(keyword)) {
                    filterList.add(bean);
                }
            }
        }

        //显示过滤数据
        adapter.clear();
        adapter.addAll(filterList);
        // The chosen department is highlighted at its position among the filtered rows, or the
        // highlight is cleared with -1 when the filter excludes it.
        adapter.setIndex(indexOfChosen(filterList));
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the index in rows of the first row whose id equals bean's id, or -1 when nothing has
     * been tapped yet or no row matches. Example: the chosen department is the fifth row of the
     * full list and a search leaves it as the second match, so the result is 1.
     */
    private int indexOfChosen(List<OrgDepBean.DataBean> rows) {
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
