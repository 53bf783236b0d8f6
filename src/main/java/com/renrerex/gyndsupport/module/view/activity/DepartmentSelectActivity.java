/*
 * Shows the organisation's department list, lets the user pick one entry and sends the choice back
 * to the caller over EventBus. onCreate fetches the list once through getList and then wires the
 * RecyclerView, the confirm button and the search box in initRecycleView. Every server item is
 * kept in dataBeanList, and the adapter only ever shows this list or a filtered part of it. A row
 * tap records its title and id in content and depId. The confirm button reads those two fields,
 * posts them as a MessageDetailEvent and closes the screen.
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
import com.renrerex.gyndsupport.adapter.DepSelectAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDepartmentSelectBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.MessageDetailEvent;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DepartmentSelectActivity extends BaseActivity<ActivityDepartmentSelectBinding> {
    private DepSelectAdapter adapter;
    /**
     * Master copy of every department returned by the server; filterData always searches this
     * list, never the adapter's current contents, so narrowing and then widening a search brings
     * back the hidden rows.
     */
    private List<MedicalWasteBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Title of the selected department; the empty string means nothing is picked yet, and the
     * confirm button relies on that, so depId is only meaningful while this is non-empty.
     */
    private String content = "";
    private int depId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_select);
        // Registered here and unregistered in onDestroy so the bus does not keep a reference to a
        // finished activity.
        EventBus.getDefault().register(this);

        setRightTitle("确定");
        setTitle("选择科室");
        getList();
        initRecycleView();
    }

    private void getList() {
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://api.support-service.example/api/v1/WasteDevice/list").tag(this);
        // The organisation id comes from stored preferences, and the literal is only the fallback
        // used when nothing is stored.
        postRequest.params("orgId", SPUtils.getInt("orgId", 11111));
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();

                MedicalWasteBean medicalWasteBean = new Gson().fromJson(response.body(),MedicalWasteBean.class);
                // A code of 0 means success; any other code shows the server's message and leaves
                // the list empty.
                if(medicalWasteBean.getCode() == 0){
                    dataBeanList.addAll(medicalWasteBean.getData());
                    adapter.addAll(dataBeanList);
                    adapter.notifyDataSetChanged();
                }else {
                    CommonUtils.showToast(medicalWasteBean.getMessage());
                }
            }
        });
    }

    private void initRecycleView() {
        adapter = new DepSelectAdapter(this,content);
        //设置布局管理器
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        //设置adapter
        bindingView.recycleView.setAdapter(adapter);
        adapter.addAll(dataBeanList);
        // Tapping a row makes it the current choice and passes its title to the adapter through
        // setAddress; only the tapped position is redrawn.
        adapter.setOnItemClickListener((dataBean, position) -> {
            content = dataBean.getTitle();
            depId = dataBean.getId();
            adapter.setAddress(content);
            adapter.notifyItemChanged(position);
        });


        //刷新事件
        bindingView.mSmartRefreshLayout.setOnRefreshListener(refreshLayout ->{
            bindingView.mSmartRefreshLayout.finishRefresh();
        });

        //加载更多事件
        bindingView.mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            bindingView.mSmartRefreshLayout.finishLoadMore();
        });

        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!content.equals("")){
                    // The event carries the tag "CardCheck_2", the department title and the id
                    // converted to a string; the screen closes only after the event is posted.
                    EventBus.getDefault().post(new MessageDetailEvent("CardCheck_2","" + content, "" + depId));
                    finish();
                }else {
                    Toast.makeText(DepartmentSelectActivity.this,"请选择科室",Toast.LENGTH_SHORT).show();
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

                // The list is filtered again on every keystroke, using the full current text of
                // the search box.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void filterData(String filterStr) {

        List<MedicalWasteBean.DataBean> beanList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {

            // An empty query shows the whole list; beanList then refers to dataBeanList itself
            // rather than a copy.
            beanList = dataBeanList;

        } else {

            beanList.clear();

            for (MedicalWasteBean.DataBean dataBean : dataBeanList) {

                String title = dataBean.getTitle();

                // A department matches if its title contains the query as typed, its first-letter
                // spelling starts with the query, its lowercased full spelling contains the
                // lowercased query, or its uppercased full spelling contains the query unchanged;
                // for example, "abc" matches when the lowercased full spelling contains "abc".
                if ((title).contains(filterStr) ||
                        PinyinUtils.getFirstSpell(title).startsWith(filterStr) ||//首字母
                        PinyinUtils.getPingYin(title).toLowerCase().contains(filterStr.toLowerCase()) ||//全拼
                        PinyinUtils.getPingYin(title).toUpperCase().contains(filterStr)
                       ){
                    beanList.add(dataBean);
                }
            }

        }

        // Clears the adapter's rows and refills them from the match list, so the displayed list
        // always equals the latest filter result.
        adapter.clear();
        adapter.addAll(beanList);
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
