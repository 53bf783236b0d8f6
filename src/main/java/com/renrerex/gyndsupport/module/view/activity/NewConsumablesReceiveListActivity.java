/*
 * Lets the user pick consumables and a quantity for each, then posts the picks on the event bus
 * and closes. getData fetches the item list into the adapter and into list. Ticking a row flips
 * that item's check flag, the picker opened by getType sets its chosen number, and the search box
 * narrows the shown rows through filterData. On save, the checked items of list are validated and
 * sent as a NewMessageWuLiaoEvent addressed to MergeWorkerDetailActivity.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.NewMySmallBagAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityNewConsumablesReceiveListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MySmallBagBean;
import com.renrerex.gyndsupport.module.model.bean.NewMessageWuLiaoEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewConsumablesReceiveListActivity extends BaseActivity<ActivityNewConsumablesReceiveListBinding> {
    private NewMySmallBagAdapter mySmallBagAdapter;
    private OptionsPickerView pvOptions;
    private ArrayList<String> optionsItems = new ArrayList<>();
    private ArrayList<String> nums = new ArrayList<>();
    /**
     * Upper bound of the quantity picker for the row being edited, taken from that item's nums.
     */
    private int lastNums;
    /**
     * Last value chosen in the picker, held as text because the item stores its selected number as
     * a string.
     */
    private String tx;
    private MySmallBagBean mySmallBagBean;
    /**
     * Ticked items, kept by the row click handler with at most one entry per id; the save button
     * reads list instead.
     */
    public List<MySmallBagBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Items from the latest successful fetch; filterData and the save button both read from it.
     */
    private List<MySmallBagBean.DataBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_consumables_receive_list);
        setTitle("选择耗材");
        // The callback that fills the adapter runs later on the main thread, by which time
        // initRecycleView below has created the adapter and list.
        getData();
        initRecycleView();
    }

    private void initRecycleView() {
        list = new ArrayList<>();
        mySmallBagAdapter = new NewMySmallBagAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(mySmallBagAdapter);
        // Disabling content during refresh and load stops rows from being ticked while the
        // adapter's data is being replaced.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the search text also fires the watcher, so filterData("") restores the
                // full list before the refetch.
                bindingView.include.search.setText("");
                // Resetting page to 1 makes getData clear the adapter instead of appending.
                page = 1;
                getData();
            }
        });
        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MySmallBagBean.DataBean> checkedList = new ArrayList<>();
                boolean isOk = true;
                // Checked items are gathered from list rather than from the rows currently shown,
                // so a ticked item that the search filter hides is still included.
                for (int i = 0; i < NewConsumablesReceiveListActivity.this.list.size(); i++) {
                    MySmallBagBean.DataBean dataBean = NewConsumablesReceiveListActivity.this.list.get(i);
                    if (dataBean.isCheck()) {
                        checkedList.add(dataBean);
                    }
                }
                // Saving with nothing ticked only shows a toast and keeps the screen open.
                if (checkedList.size() == 0) {
                    CommonUtils.showToastLong("请选择物料");
                    return;
                }
                // An item passes only when its chosen quantity is non-empty and not "0"; the first
                // failure stops both the loop and the save.
                for (int i = 0; i < checkedList.size(); i++) {
                    if (TextUtils.isEmpty(checkedList.get(i).getNumselect())
                            ||checkedList.get(i).getNumselect().equals("0")
                    ) {
                        isOk = false;
                        break;
                    }
                }
                if (!isOk) {
                    CommonUtils.showToastLong("请选择数量");
                    return;
                }
                Log.e("adapter---",new Gson().toJson(checkedList));
                // The event carries the target name, an empty second field and the checked items;
                // finish follows so the screen closes right after posting.
                EventBus.getDefault().post(new NewMessageWuLiaoEvent("MergeWorkerDetailActivity", "",checkedList));
                finish();
            }
        });
        bindingView.include.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every keystroke against the text as it now stands.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bindingView.include.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Setting empty text fires the watcher, which puts the full list back.
                bindingView.include.search.setText("");
            }
        });
        mySmallBagAdapter.setOnItemTextClick(new NewMySmallBagAdapter.onItemTextClick() {
            @Override
            public void onItemTextClick(int position, View view) {
                // position is an index into the adapter's current rows, which may be a filtered
                // subset.
                getType(position);
            }
        });
        mySmallBagAdapter.setOnItemClick(position -> {
            // Ticking adds the item to dataBeanList unless an entry with the same id is already
            // there. For example, ticking id 7, unticking it and ticking it again leaves one
            // entry.
            if (!mySmallBagAdapter.getData().get(position).isCheck()) {
                mySmallBagAdapter.getData().get(position).setCheck(true);
                boolean alreadyAdded = false;
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getId() == mySmallBagAdapter.getData().get(position).getId()) {
                        alreadyAdded = true;
                        break;
                    }
                }
                if (!alreadyAdded) {
                    dataBeanList.add(mySmallBagAdapter.getData().get(position));
                }

            } else {
                mySmallBagAdapter.getData().get(position).setCheck(false);
                // Unticking clears the flag and removes the entry with the same id from
                // dataBeanList.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if (dataBeanList.get(i).getId() == mySmallBagAdapter.getData().get(position).getId()) {
                        dataBeanList.remove(i);
                        mySmallBagAdapter.notifyDataSetChanged();
                    }
                }

            }
            // Redraws the rows so that the new check state is shown.
            mySmallBagAdapter.notifyDataSetChanged();
        });

    }

    private void getData() {
        PostRequest<String> doPost = HttpUtil.getInstance().doPost("http://server.example/api/v1/MateUserGoods/lists");
        doPost.tag(this);
        doPost.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                mySmallBagBean = new Gson().fromJson(response.body(), MySmallBagBean.class);
                if (mySmallBagBean.getCode() != 0) {
                    return;
                }
                // Only a first page with null data hides the list and shows the no-data icon.
                if (page == 1 && mySmallBagBean.getData() == null) {
                    bindingView.recycleView.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                    return;
                }
                hintErrorIcon();
                bindingView.recycleView.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows; any other page appends to them.
                if (page == 1) {
                    mySmallBagAdapter.clear();
                }
                // list is replaced by the newest reply, so filtering and saving work on this
                // reply's items only.
                list = mySmallBagBean.getData();
                mySmallBagAdapter.addAll(mySmallBagBean.getData());
                mySmallBagAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both finish calls run after success or failure, which stops whichever indicator
                // started the request.
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void getType(int position) {
        optionsItems.clear();
        // position indexes the list the adapter shows. The picker offers 1 to nums, e.g. nums 3 gives "1",
        // "2", "3". With nums 0 no picker opens.
        lastNums = mySmallBagAdapter.getData().get(position).getNums();
        if (lastNums == 0) {
            return;
        }
        for (int i = 1; i <= lastNums; i++) {
            optionsItems.add(i + "");
        }
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes optionsItems, so choosing index 0 stores "1" as the row's
                // selected number.
                tx = optionsItems.get(options1);
                mySmallBagAdapter.getData().get(position).setNumselect(tx);
                mySmallBagAdapter.notifyDataSetChanged();
            }
        })
                .setTitleText("")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.colorAccent))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .build();
        // The options are rebuilt on each call, so the picker always matches the tapped row's
        // nums.
        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }

    /**
     * 根据关键字进行搜索过滤
     */
    private void filterData(String filterStr) {
        List<MySmallBagBean.DataBean> filterList = new ArrayList<>();
        // Empty text shows the whole fetched list again.
        if (TextUtils.isEmpty(filterStr)) {
            filterList = list;
        } else {
            filterList.clear();
            for (MySmallBagBean.DataBean sortModel : list) {
                String name = sortModel.getTitle();
                // An item matches if its title contains the text as typed, if the initials from
                // PinyinUtils.getFirstSpell start with it, or if the pinyin from
                // PinyinUtils.getPingYin contains it case-insensitively or contains it uppercased
                // against the text as typed.
                if (name.indexOf(filterStr.toString()) != -1
                        || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(filterStr.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(filterStr.toString())) {
                    filterList.add(sortModel);
                }
            }
        }
        mySmallBagAdapter.updateList(filterList);
    }
}
