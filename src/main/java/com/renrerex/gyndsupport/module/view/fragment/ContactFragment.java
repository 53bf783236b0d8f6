/*
 * Shows the departments of the stored organisation as a searchable list, and opens a contact
 * screen for the department the user taps. getData posts the orgId saved in SPUtils and, for a
 * first page, replaces both the backing list and the adapter rows. initData, the base class's
 * loadData and a pull-to-refresh each start that request. The search box filters the backing list
 * locally on every keystroke, so typing never triggers a request. A load more never appends rows.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.OrgDepAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentContactBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.ContactSortModel;
import com.renrerex.gyndsupport.module.model.bean.OrgDepBean;
import com.renrerex.gyndsupport.module.view.activity.ContactActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.module.view.activity.SettingActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.sidebar.PinyinComparator2;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends BaseFragment<FragmentContactBinding> {
    MainActivity activity;
    LinearLayoutManager manager;
    /**
     * Holds the last department list received for page 1. filterData always searches this list,
     * not the rows on screen, so clearing a filter brings every department back.
     */
    List<OrgDepBean.DataBean>list=new ArrayList<>();
private OrgDepAdapter adapter;
    private PinyinComparator2 pinyinComparator;
       MyAlertDialog phoneDialog;
    List<ContactSortModel> dataList=new ArrayList<>();
    @Override
    public void initData(Bundle savedInstanceState) {
        isSDPre = true;
        getData();
        activity = (MainActivity) getActivity();
        initRecycleView();

        bindingView.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        // Asks for the CALL_PHONE runtime permission each time initData runs. Granting it does
        // nothing more here, and a refusal only shows a toast; the list still loads either way.
        AndPermission.with(getActivity()).runtime().permission("android.permission.CALL_PHONE")
                .onGranted(data -> {
                })
                .onDenied(data -> {

                    CommonUtils.showToast( "获取权限失败");
                })
                .start();

    }

    @Override
    protected void loadData() {
        super.loadData();
        page = 1;
        getData();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_contact;
    }
    private void initRecycleView() {
        // The adapter is created here, after getData has already been started in initData. It only
        // exists from this point on, so the response callback has an adapter to fill.
        adapter=new OrgDepAdapter(getActivity());
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerView.setAdapter(adapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);

        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1, which makes the response clear and rebuild the list
                // instead of taking the load-more path.
                page=1;
                 getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The Dep/list request sends no page parameter, so a load more only ends with no
                // more data.
                page++;
                getData();
            }
        });
        //清除按钮监听事件
        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.includeSearch.search.setText("");
            }
        });

        //监听
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filtering runs on every change, including deletions. An empty string falls
                // through to filterData's branch that shows the full list.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        adapter.setOnItemClickListener((bean, position) -> {

                Intent intent=new Intent(getActivity(),ContactActivity.class);
                // The id is turned into a String by concatenation, so ContactActivity must read a
                // string extra, not a number.
                intent.putExtra("id",bean.getId()+"");
                intent.putExtra("name",bean.getTitle());
                getActivity().startActivity(intent);
        });

    }

    private void getData() {
        // The request carries only orgId. SPUtils returns 0 when no orgId has been stored.
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Dep/list").tag(this)
                .params("orgId", SPUtils.getInt("orgId",0))

                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        OrgDepBean bean=  new Gson().fromJson(response.body(), OrgDepBean.class);
                    // A non-zero code shows the server message and stops. The list and the adapter
                    // then keep whatever they held before.
                    if (bean.getCode()!=0)
                    {
                        CommonUtils.showToast(bean.getMessage());
                        return;
                    }
                      if(page==1)
                      {
                          adapter.clear();
                          list.clear();
                      }
                    // An empty first page hides the RecyclerView, shows the base class's empty
                    // view and makes the refresh layout transparent. The early return skips the
                    // rebuild below.
                    if (page==1&&bean.getData().size()==0) {
                            bindingView.recyclerView.setVisibility(View.GONE);
                            showEmpty();
                            bindingView.mSmartRefreshLayout.setBackgroundColor(Color.TRANSPARENT);
                            return;
                        }
                    else {
                            bindingView.recyclerView.setVisibility(View.VISIBLE);
                            hideEmpty();
                        }
                        // A load more only marks no more data, and the rows already shown stay.
                        if (page!=1)
                        {
                            bindingView.mSmartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        // The list and the adapter are cleared again here even though page 1
                        // already cleared them above. The backing list and the adapter rows are
                        // then rebuilt from the same response, so filterData and the screen start
                        // from the same data.
                        list.clear();
                        adapter.clear();
                        list.addAll(bean.getData());
                        adapter.addAll(list);
                        adapter.notifyDataSetChanged();

                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both the refresh and the load-more animations are ended after every
                        // request, whichever gesture started it and whether or not it succeeded.
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }
                });

    }
    /**
     * 根据输入框中的值来过滤数据并更新列表
     *
     * @param filterStr 输入框中的值
     */
    private void filterData(String filterStr) {
        // Matching is done on titles in four ways. A title passes if it contains the text as
        // typed, if PinyinUtils.getFirstSpell of it starts with the text, or if its
        // PinyinUtils.getPingYin form, lower-cased or upper-cased, contains the text. The typed
        // text itself is never case-converted, so all-lowercase input can only match the
        // lower-cased pinyin and all-uppercase input only the upper-cased one. The matches replace
        // the adapter rows; the backing list is never changed.
        List<OrgDepBean.DataBean> filterDataList = new ArrayList<OrgDepBean.DataBean>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = list;
        } else {
            filterDataList.clear();
            for (OrgDepBean.DataBean sortModel : list) {//list是需要过滤的集合
                String name = sortModel.getTitle();
                if (name.indexOf(filterStr.toString()) != -1
                        || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        //不区分大小写
                        || PinyinUtils.getPingYin(name).toLowerCase()
                        .contains(filterStr)
                        || PinyinUtils.getPingYin(name).toUpperCase()
                        .contains(filterStr)) {
                    filterDataList.add(sortModel);
                }
            }
        }
        adapter.clear();
        adapter.addAll(filterDataList);
        adapter.notifyDataSetChanged();
    }
}
