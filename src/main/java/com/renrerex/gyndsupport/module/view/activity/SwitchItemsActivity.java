/*
 * Lists organizations fetched by a POST request, sorted and grouped by the first letter of each
 * name's pinyin. The user can jump to a letter with the side bar, filter by typed text, or pick an
 * organization. Each successful non-empty response refills list, and then initViews builds
 * dataList with letters and group backgrounds and installs the adapter and the listeners. Picking
 * a row posts a MessageSwitchEvent over EventBus and closes the screen. initViews removes the
 * previous search watcher before adding a new one, so repeated refreshes leave only one watcher
 * attached.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SwitchItemsAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySwitchItemsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.OrgByTokenBean;
import com.renrerex.gyndsupport.module.model.bean.OrgByTokenModel;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MessageSwitchEvent;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.sidebar.PinyinComparator3;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;
import com.renrerex.gyndsupport.utils.sidebar.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:项目切换
 */

public class SwitchItemsActivity extends BaseActivity<ActivitySwitchItemsBinding> {

    /**
     * Plain copies of the response entries: id, name and version title, with no letters. Cleared
     * only when a response arrives with code 0.
     */
    List<OrgByTokenModel> list = new ArrayList<>();
    /**
     * The lettered, sorted list that the adapter, the side bar lookup and filterData all read;
     * replaced on every initViews run.
     */
    List<OrgByTokenModel> dataList = new ArrayList<>();
    private SwitchItemsAdapter adapter;
    LinearLayoutManager manager;
    private PinyinComparator3 pinyinComparator;
    private int skinColor;
    private String depId,name,phone;
    /**
     * Held so the next initViews can detach this watcher before attaching a fresh one.
     */
    private TextWatcher searchWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_items);
        setTitle("项目切换");
        getDataList();
        //刷新数据
        bindingView.mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Posts to the org list endpoint, tagged with this activity. The success path rebuilds list
     * and calls initViews; the clear button listener is re-set on every call.
     */
    private void getDataList() {
        HttpUtil.getInstance().doPost("http://org.example/api/v1/Org/lists")
                .tag(this).execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // The whole list arrives in one response, so load-more is closed as having no more
                // data.
                bindingView.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                OrgByTokenBean bean = new Gson().fromJson(response.body(), OrgByTokenBean.class);
                // A non-zero code shows the server message and returns before list is cleared, so
                // the current rows stay as they were.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                if (list != null) {
                    list.clear();
                }
                // With no data, list is already empty and the recycler is hidden; dataList and the
                // adapter keep their earlier rows, but they are not visible.
                if (bean.getData() == null || bean.getData().size() == 0) {
                    bindingView.recyclerView.setVisibility(View.GONE);
                    return;
                }
                bindingView.recyclerView.setVisibility(View.VISIBLE);
                for (int i = 0; i < bean.getData().size(); i++) {
                    // Only id, name and version title are copied; letters and backgrounds are set
                    // later in initViews.
                    OrgByTokenModel orgByTokenModel = new OrgByTokenModel();
                    orgByTokenModel.setId((bean.getData().get(i).getId()));
                    orgByTokenModel.setName(bean.getData().get(i).getName());
                    orgByTokenModel.setVersionTitle(bean.getData().get(i).getVersionTitle());
                    Log.d("TAG", "onSuccess: "+orgByTokenModel.getVersionTitle());
                    list.add(orgByTokenModel);
                }

                initViews();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the pull-to-refresh indicator when the request completes, on the success
                // path and on the error-code path alike.
                bindingView.mSmartRefreshLayout.finishRefresh();
            }
        });

        // Emptying the box fires the search watcher, and filterData("") restores the full
        // dataList. This only works once initViews has attached the watcher.
        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bindingView.includeSearch.search.setText("");
            }
        });
    }


    private void initViews() {
        pinyinComparator = new PinyinComparator3();
        bindingView.sideBar.setTextView(bindingView.dialog);
        bindingView.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // The side bar passes the touched letter. A result of -1 means no row has that
                // letter, so the list does not move.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        dataList = filledData(list);

        // Sorting makes each letter's rows contiguous; the background loop below relies on this to
        // find where groups begin and end.
        Collections.sort(dataList, pinyinComparator);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        bindingView.recyclerView.setLayoutManager(manager);

        // Pick each row's background from its letter group. lastChar holds the previous
        // row's letter, so a group's first row gets top corners, its last row bottom corners, a
        // lone row all corners, and middle rows plain white.
        int lastChar = -1;
        // Example with letters A, A, B, C, C, C: the rows get top, bottom, all corners, top, white
        // and bottom, in that order.
        for (int i=0 ;i<dataList.size();i++){
            OrgByTokenModel bean = dataList.get(i);
            int nowChar = getFirstChar(bean);
            // The last row has no next row, so only the previous letter decides between bottom
            // corners and all corners.
            if(i==dataList.size()-1){
                if(lastChar ==nowChar){
                    bean.setBgRes(R.drawable.bg_white_butt_10);
                }else{
                    bean.setBgRes(R.drawable.bg_white_10);
                }
                continue;
            }
            OrgByTokenModel nextBean = dataList.get(i+1);
            int nextChar = getFirstChar(nextBean);
            if(lastChar ==nowChar){
                if(nextChar ==nowChar){
                    bean.setBgRes(R.color.white);
                }else{
                    bean.setBgRes(R.drawable.bg_white_butt_10);
                }
            }else {
                if(nextChar ==nowChar){
                    bean.setBgRes(R.drawable.bg_white_top_10);
                }else{
                    bean.setBgRes(R.drawable.bg_white_10);
                }
            }
            // Updated only after the current row is classified, so during the next pass lastChar
            // holds this row's letter.
            lastChar =nowChar;
        }
        // A new adapter is created on every successful refresh, bound to the newly built dataList.
        adapter = new SwitchItemsAdapter(this, dataList);
        bindingView.recyclerView.setAdapter(adapter);

        //刷新监听
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //清空检索框
                bindingView.includeSearch.search.setText("");
                page = 1;
                getDataList();
            }
        });

        adapter.setOnItemClickListener(new SwitchItemsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrgByTokenModel model, int position) {
                int orgId = model.getId();
                String orgName = model.getName();
                String versionTitle = model.getVersionTitle();
                Log.d("TAG", "onItemClick111:  "+model );
                // The event carries this screen's name as the source together with the picked id,
                // name and version title; finish then closes the picker.
                EventBus.getDefault().post(new MessageSwitchEvent("SwitchItemsActivity", orgId , orgName,  versionTitle));
                finish();
            }
        });
        // Detaches the watcher from the previous initViews run, so each keystroke calls filterData
        // once.
        bindingView.includeSearch.search.removeTextChangedListener(searchWatcher);
        searchWatcher = new TextWatcher() {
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
        };
        bindingView.includeSearch.search.addTextChangedListener(searchWatcher);
    }

    /**
     * Returns the letter as an int: 'A' to 'Z' or '#'. It relies on letters having been set by
     * filledData.
     */
    public int getFirstChar(OrgByTokenModel model) {
        return model.getLetters().charAt(0);
    }

    /**
     * Builds fresh models from data and gives each a letter: the upper-cased first character of
     * the string PinyinUtils.getPingYin returns for the name. For example, a string starting with
     * "z" gives "Z", and one starting with "3" gives "#".
     */
    private List<OrgByTokenModel> filledData(List<OrgByTokenModel> data) {
        List<OrgByTokenModel> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            OrgByTokenModel sortModel = new OrgByTokenModel();
            sortModel.setName(data.get(i).getName());
            sortModel.setVersionTitle(data.get(i).getVersionTitle());
            sortModel.setId(data.get(i).getId());
            String pinyin = PinyinUtils.getPingYin(data.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setLetters(sortString.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * Empty text shows all of dataList. Otherwise a row is kept if its name contains the text, if
     * PinyinUtils.getFirstSpell of its name starts with the text, or if its pinyin contains the
     * text. For example, "JING" and "jing" both match pinyin "beijing", through the upper-case
     * check and the lower-case check.
     */
    private void filterData(String filterStr) {
        List<OrgByTokenModel> filterDataList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            // This shares dataList itself rather than a copy, so the sort below runs on dataList,
            // which is already in order.
            filterDataList = dataList;
        } else {
            filterDataList.clear();
            for (OrgByTokenModel sortModel : dataList) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr.toLowerCase()) || PinyinUtils.getPingYin(name).toUpperCase().
                        contains(filterStr)) {
                    filterDataList.add(sortModel);
                }
            }
        }
        Collections.sort(filterDataList, pinyinComparator);
        // The rows shown keep the backgrounds worked out for the full list.
        adapter.updateList(filterDataList);
    }
}
