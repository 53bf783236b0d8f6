/*
 * Lets the user tick any number of people from a list fetched from the server, narrow the shown
 * rows with a name search, and hand the list back on confirm. onCreate reads the launch extras,
 * then getIntents builds the adapter and handlers before getList posts the request, so the success
 * callback finds the adapter ready. The field list keeps the full response. Search and the clear
 * button only change which of those beans the adapter shows, and the check flags live on the beans
 * themselves. Confirm returns list with result code 200 only when at least one bean is checked;
 * otherwise it just closes.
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
import com.renrerex.gyndsupport.adapter.ExecutivePersonnelAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityExecutivePersonnelBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 执行人员
 */
public class ExecutivePersonnelActivity extends BaseActivity<ActivityExecutivePersonnelBinding> {
    /**
     * Full row set from the last successful fetch. filterData reads it without changing it, and
     * the confirm button scans it for check flags.
     */
    private List<ExecutivePersonnelBean.DataBean> list = new ArrayList<>();
    private ExecutivePersonnelAdapter adapter;
    private int orgId;
    private int modeId;
    private int repairMatterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executive_personnel);
        // Extras the launcher did not supply default to 0; modeId and repairMatterId are sent with
        // the request.
        orgId = getIntent().getIntExtra("orgId", 0);
        modeId = getIntent().getIntExtra("modeId", 0);
        repairMatterId = getIntent().getIntExtra("repairMatterId", 0);
        setTitle("执行人员");
        setRightTitle("确定");
        getIntents();
    }

    private void getIntents() {
        // The adapter must exist before getList runs, because its success callback calls
        // adapter.clear and adapter.addAll.
        initRecycleView();
        getList();
    }

    /**
     * 获取执行人员
     */
    private void getList() {
        // The dialog is closed in both onSuccess and onFinish, so a request that fails still
        // dismisses it.
        showProgressCancelable("获取执行人员...");
        HttpUtil.getInstance().doPost("http://wy4.service.example/api/v1/User/exusers")
                .tag(this)
                .params("id", modeId)
                .params("work", 1)
                .params("repairMatterId", repairMatterId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // The body is parsed with Gson. A non-zero code only shows the server
                        // message and leaves the rows already shown in place.
                        ExecutivePersonnelBean executivePersonnelBean = new Gson().fromJson(response.body(), ExecutivePersonnelBean.class);
                        if (executivePersonnelBean.getCode() == 0) {
                            // The cache and the adapter are both emptied before refilling, so a
                            // repeated fetch does not duplicate rows. Search text is not
                            // reapplied, so all rows are shown.
                            list.clear();
                            adapter.clear();
                            list.addAll(executivePersonnelBean.getData());
                            adapter.addAll(list);
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToast(executivePersonnelBean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * 创建RV
     */
    private void initRecycleView() {
        adapter = new ExecutivePersonnelAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Pull-to-refresh and load-more are off, so the whole list arrives in one request.
        bindingView.mSmartRefreshLayout.setEnableRefresh(false);
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);

        // list is still empty here, so the adapter starts with no rows until the fetch returns.
        adapter.addAll(list);
        adapter.setOnItemClickListener(new OnItemClickListener<ExecutivePersonnelBean.DataBean>() {
            @Override
            public void onClick(ExecutivePersonnelBean.DataBean item, int position) {
                // position indexes the adapter's current rows, which may be a filtered subset, so
                // the flag is toggled through adapter.getData rather than list.
                if (adapter.getData().get(position).isCheck()) {
                    adapter.getData().get(position).setCheck(false);
                } else {
                    adapter.getData().get(position).setCheck(true);
                }
                adapter.notifyItemChanged(position);
            }
        });
        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                boolean check = false;
                // Stops at the first checked bean. With three rows where only the second is
                // checked, the loop breaks at i = 1.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        check = true;
                        break;
                    }
                }
                if (check) {
                    Intent intent = new Intent();
                    // This sends every row of the full list, checked or not, so the caller has to
                    // read isCheck. Rows hidden by an active search are included.
                    intent.putExtra("itemList", (Serializable) list);
                    // If nothing is checked, no result is set and the caller gets the default
                    // cancelled result.
                    setResult(200,intent);
                }
                finish();
            }
        });

        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Setting empty text fires the text watcher, which restores the cached list. The
                // rows are then reset locally here as well.
                bindingView.includeSearch.search.setText("");
                adapter.clear();
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入框中的值来过滤数据并更新recyclerView
                if (s.length() == 0) {
                    // Empty search text restores the cached list, keeping its check marks.
                    filterData("");
                } else {
                    filterData(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 筛选
     */
    private void filterData(String filterStr) {
        // With empty text, filterList becomes list itself, so the adapter is refilled with every
        // cached row.
        List<ExecutivePersonnelBean.DataBean> filterList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            filterList = list;
        } else {
            filterList.clear();
            for (ExecutivePersonnelBean.DataBean userInfo : list) {
                // Every row needs a non-null real name, because contains and the pinyin calls run
                // on it directly.
                String realName = userInfo.getRealName();
                // A name matches if it contains the text, if its pinyin initials start with it, or
                // if its full pinyin contains it in any letter case.
                if (realName.contains(filterStr) || PinyinUtils.getFirstSpell(realName).startsWith(filterStr) || PinyinUtils.getPingYin(realName).toLowerCase().contains(filterStr.toLowerCase()) || PinyinUtils.getPingYin(realName).toUpperCase().contains(filterStr)) {
                    filterList.add(userInfo);
                }
            }
        }
        // The rows are replaced and redrawn in full. Check marks carry over because they are
        // stored on the beans.
        adapter.clear();
        adapter.addAll(filterList);
        adapter.notifyDataSetChanged();
    }
}
