/*
 * Lists the people that can be dispatched for a given modeId and lets the user pick one and send
 * that choice back over EventBus. getList fetches the full list into list and the adapter. The
 * search box either filters that list locally or fetches it again when emptied. The chosen row is
 * kept in bean and in the one-element list list2, and indexOfChosen finds its position again in
 * whatever rows are shown, so the highlight follows the same person through refetches and filters.
 * The submit button posts list2 and leaves the screen.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.DispatchSelectAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.FragmentDispatchSelectListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageSelectEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DispatchSelectFragment extends BaseFragment<FragmentDispatchSelectListBinding> {

    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String ORGID = "orgId";
    public static final String MODEID = "modeId";
    public static final String SPECIAL_CLEANING_FRAGMENT = "DispatchSelectFragment";
    private DispatchSelectAdapter adapter;
    private List<ExecutivePersonnelBean.DataBean> list = new ArrayList<>();
    private List<ExecutivePersonnelBean.DataBean> list2 = new ArrayList<>();
    private ExecutivePersonnelBean.DataBean bean;
    private int pageType;
    private int orgId;
    private int modeId;

    /**
     * Packs the page type, orgId and modeId into the arguments that initData reads back. Only
     * modeId is sent to the server by getList.
     */
    public static DispatchSelectFragment newInstance(int page, int orgId, int modeId) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putInt(ORGID, orgId);
        args.putInt(MODEID, modeId);
        DispatchSelectFragment fragment = new DispatchSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        pageType = getArguments().getInt(ARG_PAGE);
        orgId = getArguments().getInt(ORGID);
        modeId = getArguments().getInt(MODEID);
        Log.d("pageType", "pageType:" + pageType);
        isSDPre = true;
        initRecycleView();
        getList();


    }

    @Override
    protected void loadData() {
        super.loadData();
        page = 1;
        getList();
    }

    /**
     * Reloads from the server when a MessageEvent carries this fragment's
     * SPECIAL_CLEANING_FRAGMENT tag; any other tag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent message) {
        if (message.getTag().equals(SPECIAL_CLEANING_FRAGMENT)) {
            page = 1;
            getList();
        }
    }


    private void getList() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/User/getTwoDispatchRoles").tag(this)
                .params(MODEID, modeId)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ExecutivePersonnelBean bean = new Gson().fromJson(response.body(), ExecutivePersonnelBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // A successful response replaces both the backing list and the adapter
                        // rows. The highlight is then placed again from bean's id, because the
                        // positions in the new rows may differ from those in the old ones.
                        list.clear();
                        adapter.clear();
                        list.addAll(bean.getData());
                        adapter.addAll(list);
                        adapter.setIndex(indexOfChosen(list));
                        adapter.notifyDataSetChanged();

                    }

                });

    }

    private void initRecycleView() {
        adapter = new DispatchSelectAdapter(getActivity());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);
        adapter.addAll(list);
        adapter.setOnItemClickListener(new OnItemClickListener<ExecutivePersonnelBean.DataBean>() {
            @Override
            public void onClick(ExecutivePersonnelBean.DataBean dataBean, int position) {
                // list2 is cleared before each add, so it never holds more than the last person
                // tapped; this is a single-choice picker. position is a position in the rows
                // currently shown, which may be a filtered subset.
                list2.clear();
                bean = dataBean;
                bean.setRealName(dataBean.getRealName());
                bean.setId(dataBean.getId());
                adapter.setIndex(position);
                adapter.notifyDataSetChanged();
                list2.add(bean);
            }
        });
        // 调度 选择
        bindingView.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts list2 with the tag "RepairTaskPendingActivity" and the value 1, then goes
                // back. If nothing was tapped, the posted list is empty.
                EventBus.getDefault().post(new MessageSelectEvent("RepairTaskPendingActivity", 1, list2));
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getActivity().onBackPressed();
            }
        });

        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Setting empty text also fires onTextChanged with length 0, which refetches
                // through getList. The lines below restore the local list and the highlight at
                // once, without waiting for that response.
                bindingView.includeSearch.search.setText("");
                adapter.clear();
                adapter.addAll(list);
                adapter.setIndex(indexOfChosen(list));
                adapter.notifyDataSetChanged();
            }
        });

        //监听
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box reloads from the server instead of reusing list; any other text
                // filters the already loaded list.
                if (s.length() == 0) {
                    getList();
                } else {
                    filterData(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void filterData(String filterStr) {
        List<ExecutivePersonnelBean.DataBean> filterDataList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = list;
        } else {
            filterDataList.clear();
            for (ExecutivePersonnelBean.DataBean sortModel : list) {//list是需要过滤的集合
                String name = sortModel.getRealName();
                // Matching is partly case-insensitive. The lower-case pinyin check lower-cases the
                // typed text as well, so "Ab" and "ab" match the same names there. The other
                // checks compare the text as typed against the real name, against the result of
                // PinyinUtils.getFirstSpell and against the upper-cased pinyin.
                if (name.contains(filterStr)
                        || PinyinUtils.getFirstSpell(name).startsWith(filterStr)
                        //不区分大小写
                        || PinyinUtils.getPingYin(name).toLowerCase()
                        .contains(filterStr.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase()
                        .contains(filterStr)) {
                    filterDataList.add(sortModel);
                }
            }
        }
        adapter.clear();
        adapter.addAll(filterDataList);
        // The highlight is placed by searching the filtered rows. A chosen person who is filtered
        // out leaves no row highlighted, while bean and list2 still keep the choice.
        adapter.setIndex(indexOfChosen(filterDataList));
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the position in rows of the person held in bean, or -1 when nothing has been chosen
     * or that person is not among rows. Ids are compared through String.valueOf, so equal ids
     * match whatever type getId returns. For example, if id 7 sits at index 4 in the full list but
     * first in a filtered list, this returns 4 for the full list and 0 for the filtered one.
     */
    private int indexOfChosen(List<ExecutivePersonnelBean.DataBean> rows) {
        if (bean == null) {
            return -1;
        }
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(rows.get(i).getId()).equals(String.valueOf(bean.getId()))) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setContent() {
        return R.layout.fragment_dispatch_select_list;

    }
}
