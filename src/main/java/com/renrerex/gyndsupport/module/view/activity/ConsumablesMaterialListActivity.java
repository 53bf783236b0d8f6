/*
 * Lets the user pick materials from a server list, with earlier picks restored as checked, and
 * returns the picks over the EventBus. onCreate reads the earlier picks from the "checkItem" extra
 * before getData runs, because the reply handler matches fetched rows against them by id. The full
 * reply is kept in list, while the adapter holds only what is shown; filterData rebuilds the shown
 * rows from list on each keystroke and keeps checked rows visible. The confirm button gathers the
 * checked rows from the adapter, posts them in a MessageWuLiao2Event and finishes.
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
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesMaterialListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesMaterialListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageWuLiao2Event;
import com.renrerex.gyndsupport.module.model.bean.NewGoodsBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConsumablesMaterialListActivity extends BaseActivity<ActivityConsumablesMaterialListBinding> {

    /**
     * Full result of the last fetch; the search only reads it, so deleting characters widens the
     * results again.
     */
    private List<NewGoodsBean.DataBean> list = new ArrayList<>();
    private ConsumablesMaterialListAdapter adapter;
    /**
     * Items selected on an earlier visit, matched to fetched rows by id in getData.
     */
    List<NewGoodsBean.DataBean> checkItem ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_material_list);
        EventBus.getDefault().register(this);
        setTitle("物料选择");
        setRightTitle("确定");
        checkItem = (List<NewGoodsBean.DataBean>)getIntent().getSerializableExtra("checkItem");
        initRecycleView();
        getData();
    }



    private void initRecycleView() {
        adapter = new ConsumablesMaterialListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Reads checked rows from the adapter, not from list; because filterData keeps every
        // checked row in the adapter, a pick that the current search would hide is still returned.
        mBaseBinding.tvRight.setOnClickListener(view -> {
            List<NewGoodsBean.DataBean> dataBeans = new ArrayList<>();
            for (int i = 0; i <adapter.getData().size() ; i++) {
                NewGoodsBean.DataBean dataBean = adapter.getData().get(i);
               if(dataBean.isCheck()){
                   dataBeans.add(dataBean);
               }
            }
            // With nothing checked, a toast is shown and the screen stays open, so no empty event
            // is posted.
            if(dataBeans.size()==0){
                CommonUtils.showToastLong("请选择物料");
                return;
            }

            Log.e("adapter---",new Gson().toJson(dataBeans));

            // Drop duplicate selections before posting
            HashSet uniqueBeans = new HashSet(dataBeans);
            List<NewGoodsBean.DataBean> list = new ArrayList<>();
            list.addAll(uniqueBeans);

            // The first argument names the sender; the list is built from the set, so its order
            // need not match the on-screen order.
            EventBus.getDefault().post(new MessageWuLiao2Event("ConsumablesMaterialListActivity","",list));

            finish();
        });
        bindingView.includeSearch.clean.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Setting empty text already runs filterData with an empty keyword; the next three
                // lines then reset the adapter to the full list.
                bindingView.includeSearch.search.setText("");
                adapter.clear();
                adapter.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });

        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://backend.example/api/v1/SpdApply/selectGoods")
                .tag(this).execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                NewGoodsBean bean = new Gson().fromJson(response.body(), NewGoodsBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // Restore the previously selected items' state
                if(checkItem.size()>0){
                    for (int i = 0; i <bean.getData().size() ; i++) {
                        for (int j = 0; j <checkItem.size() ; j++) {
                            NewGoodsBean.DataBean dataBean = checkItem.get(j);
                            if(bean.getData().get(i).getId() == dataBean.getId()){
                                bean.getData().get(i).setCheck(true);
                                bean.getData().get(i).setId(dataBean.getId());
                                bean.getData().get(i).setPrice(dataBean.getPrice());
                                bean.getData().get(i).setBrand(dataBean.getBrand());
                                bean.getData().get(i).setGsn(dataBean.getGsn());
                                bean.getData().get(i).setImg(dataBean.getImg());
                                bean.getData().get(i).setNum(dataBean.getNum());
                                bean.getData().get(i).setSpec(dataBean.getSpec());
                                bean.getData().get(i).setTitle(dataBean.getTitle());
                                bean.getData().get(i).setType(dataBean.getType());
                                bean.getData().get(i).setUnit(dataBean.getUnit());
                                bean.getData().get(i).setNums(dataBean.getNums());
                            }
                        }
                    }
                }

               // Both the master list and the adapter are replaced, so a refetch never mixes old
               // rows with new ones.
               list.clear();
                adapter.clear();

                list.addAll(bean.getData());
                adapter.addAll(list);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void filterData(String keyword) {
        // Starts from list each time, so the result depends only on the current keyword, not on
        // what the previous keystroke left in the adapter.
        List<NewGoodsBean.DataBean> filterDataList = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            filterDataList.addAll(list);
        } else {
            filterDataList.clear();
            for (NewGoodsBean.DataBean model : list) {
                String name = model.getTitle();
                // Matches a substring of the title, a prefix of its pinyin initials, or a
                // substring of its full pinyin in any letter case. The initials are tried lower-
                // and upper-case, so typing "zj" or "ZJ" both reach the initials check.
                if (name.contains(keyword)
                        || PinyinUtils.getFirstSpell(name).startsWith(keyword)
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(keyword)
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(keyword)
                        || PinyinUtils.getPingYin(name).toLowerCase().contains(keyword.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase().contains(keyword)) {
                    filterDataList.add(model);
                }
            }
        }
        // Keep checked items visible regardless of the filter
        for (int i = 0; i <adapter.getData().size() ; i++) {
            NewGoodsBean.DataBean dataBean = adapter.getData().get(i);
            if(dataBean.isCheck() && !filterDataList.contains(dataBean)){
                // A checked row that also matched the filter is not added a second time.
                filterDataList.add(dataBean);
            }
        }
        adapter.clear();
        adapter.addAll(filterDataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
