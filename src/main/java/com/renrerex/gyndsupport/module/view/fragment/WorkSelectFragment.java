/*
 * Loads people from a server using the ids that newInstance packs into the arguments, caches them
 * in list, and shows them in a checkable list with a local text search. A reload happens on
 * creation, on loadData, and when a MessageEvent with the matching tag arrives on EventBus. Each
 * successful load replaces both the cache and the adapter contents. The fragment registers with
 * EventBus in initData and unregisters in onDestroy, so those two calls must stay paired.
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
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExecutivePersonnelAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.FragmentWorkSelectListBinding;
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

/**
 * Lists executive personnel for selection; on submit all rows are posted back through
 * EventBus and the page closes.
 */
public class WorkSelectFragment extends BaseFragment<FragmentWorkSelectListBinding> {
    /**
     * Tag that a MessageEvent must carry for onRefresh to reload this list.
     */
    public static final String SPECIAL_CLEANING_FRAGMENT="WorkSelectFragment";
    // 页码标识
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Read from the arguments and only logged in this class.
     */
    private int pageType;
    public static final String ORGID = "orgId";
    private int orgId;
    public static final String MODEID = "modeId";
    private int modeId;
    public static final String REPAIRMATTERID = "repairMatterId";
    private int repairMatterId;
    /**
     * Cache of the last successful load. Search filters from it, and submit reads check marks from
     * it, so the adapter may show fewer rows than it holds.
     */
    private List<ExecutivePersonnelBean.DataBean> list =new ArrayList<>();
    private ExecutivePersonnelAdapter adapter;
    /**
     * The argument keys used here must match the ones initData reads back. A missing key reads as
     * 0.
     */
    public static WorkSelectFragment newInstance(int pageType,int orgId,int modeId,int repairMatterId) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, pageType);
        args.putInt(ORGID,orgId);
        args.putInt(MODEID,modeId);
        args.putInt(REPAIRMATTERID,repairMatterId);
        WorkSelectFragment fragment = new WorkSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws if the same instance registers twice.
        EventBus.getDefault().register(this);
        pageType = getArguments().getInt(ARG_PAGE);
        orgId = getArguments().getInt(ORGID);
        modeId = getArguments().getInt(MODEID);
        repairMatterId = getArguments().getInt(REPAIRMATTERID);
        Log.d("pageType","pageType:"+pageType);
        isSDPre = true;
        // The adapter has to exist before getList, because the response callback writes into it.
        initRecycleView();
        getList();
    }

    @Override
    protected void loadData() {
        super.loadData();
        page = 1;
        // getList sends no paging parameter, so every reload replaces all rows.
        getList();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_work_select_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent message) {
        // Events with any other tag are ignored, even though this subscriber receives every
        // MessageEvent posted on the bus.
        if (message.getTag().equals(WorkSelectFragment.SPECIAL_CLEANING_FRAGMENT)){
            page = 1;
            getList();
        }
    }
    private void getList(){
        PostRequest request = HttpUtil.getInstance().doPost("http://service.example/api/v1/User/exusers").tag(this);
        // The server receives modeId as "id", a fixed work flag of 1, and repairMatterId. orgId is
        // not sent.
        request.params("id",modeId);
        request.params("work",1);
        request.params("repairMatterId",repairMatterId);
        request.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                ExecutivePersonnelBean bean = gson.fromJson(response.body(), ExecutivePersonnelBean.class);
                // A code of 0 means success. Any other code keeps the current rows and shows the
                // server message.
                if (bean.getCode() == 0) {
                    // Both the cache and the adapter are cleared first, or the rows would be
                    // duplicated. The rows are rebuilt from JSON, so earlier check marks are lost.
                    // The adapter then shows the full list even if search text is still typed.
                    list.clear();
                    adapter.clear();
                    list.addAll(bean.getData());
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }else {
                    // 获取失败
                    CommonUtils.showToast(bean.getMessage());
                }
            }
        });
    }
    private void initRecycleView() {
        adapter = new ExecutivePersonnelAdapter(getActivity());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);
        adapter.addAll(list);
        adapter.setOnItemClickListener(new OnItemClickListener<ExecutivePersonnelBean.DataBean>() {
            @Override
            public void onClick(ExecutivePersonnelBean.DataBean dataBean, int position) {
                // position indexes the adapter's current, possibly filtered, rows, so the row is
                // read from the adapter and not from list. Only that row is redrawn.
                if (adapter.getData().get(position).isCheck()){
                    adapter.getData().get(position).setCheck(false);
                }else {
                    adapter.getData().get(position).setCheck(true);
                }
                adapter.notifyItemChanged(position);
            }
        });
        bindingView.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts only when at least one row is checked, but it sends every row of the full
                // list, so the receiver must filter by isCheck. Rows hidden by an active search
                // are included. The page closes either way.
                boolean isChecked = false;
                // Stops at the first checked row, since one is enough to allow posting.
                for (int i = 0;i<list.size();i++){
                    if (list.get(i).isCheck()){
                        isChecked = true;
                        break;
                    }
                }
                if (isChecked){
                    EventBus.getDefault().post(new MessageSelectEvent("RepairTaskPendingActivity",0,list));
                }
                ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getActivity().onBackPressed();// 返回上一页
            }
        });

        // Restores the cached list locally. setText("") also fires onTextChanged with empty text,
        // which restores it as well.
        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 清空搜索框的内容，显示全部数据
                bindingView.includeSearch.search.setText("");
                adapter.clear();
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text restores the cached list, keeping its check marks. Any other text
                // filters the cached list locally on every keystroke.
                if (charSequence.length() == 0) {
                    filterData("");
                } else {
                    String search = charSequence.toString();
                    filterData(search);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
    /**
     * With empty text the whole cache is shown. Otherwise a person is kept if the real name
     * contains the text, if its first-letter spelling starts with it, or if its full pinyin
     * contains it. The pinyin check is made once ignoring case and once against the uppercase
     * form. The first two checks are case-sensitive.
     */
    private void filterData(String filterStr) {
        List<ExecutivePersonnelBean.DataBean> filterDataList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDataList = list;
        } else {
            filterDataList.clear();
            for (ExecutivePersonnelBean.DataBean person : list) {
                String name = person.getRealName();
                if (name.contains(filterStr) ||
                        PinyinUtils.getFirstSpell(name).startsWith(filterStr) ||
                        PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr.toLowerCase()) ||
                        PinyinUtils.getPingYin(name).toUpperCase().contains(filterStr)) {
                    //搜索后的数据
                    filterDataList.add(person);
                }
            }
        }
        // The adapter's contents are replaced rather than appended, so repeated keystrokes never
        // stack results.
        adapter.clear();
        adapter.addAll(filterDataList);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only after the base class cleanup, which pairs with the register call in
        // initData.
        EventBus.getDefault().unregister(this);
    }
}
