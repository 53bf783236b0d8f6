/*
 * Lets a user complete one form item of a cleaning task. getData posts recordId and formId, and
 * initRecycleView lists the returned areas, each of which must be ticked, plus an optional
 * consumables section switched on and off by the ivShi and ivFou icons. The consumables list is
 * filled from NewMessageWuLiaoEvent events received by onLinear. save validates the input, builds
 * the area JSON and the consumables JSON, and posts them to the commit endpoint; on success it
 * posts a MessageEvent so SpecialCleaningDetailActivity reloads, then closes this screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesListDetailAdapter;
import com.renrerex.gyndsupport.adapter.SpecialCleaningDetailOtherAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySpecialCleaningDetailOtherBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumItemJsonBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesReceiveListBean;
import com.renrerex.gyndsupport.module.model.bean.IdStatusBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MySmallBagBean;
import com.renrerex.gyndsupport.module.model.bean.NewMessageWuLiaoEvent;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailOtherBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialCleaningDetailOtherActivity extends BaseActivity<ActivitySpecialCleaningDetailOtherBinding> {
    private SpecialCleaningDetailOtherAdapter adapter;
    private ConsumablesListDetailAdapter listDetailAdapter;

    /**
     * True while the collapsible section is hidden.
     */
    private boolean isShow = false;
    /**
     * Set only by the ivShi and ivFou taps; it decides whether save requires consumables and
     * whether it sends them.
     */
    private boolean isConsumable = false;

    private int recordId, formId;

    private List<ConsumablesReceiveListBean.DataBean> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_cleaning_detail_other);

        EventBus.getDefault().register(this);

        setTitle("任务项详情");

        recordId = getIntent().getIntExtra("recordId", 0);
        formId = getIntent().getIntExtra("formId", 0);

        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(NewMessageWuLiaoEvent newMessageWuLiaoEvent) {
        // Only events tagged "MergeWorkerDetailActivity" are handled. The adapter's contents are
        // replaced wholesale rather than merged, so the latest list wins. listDetailAdapter is
        // created in initRecycleView.
        if (newMessageWuLiaoEvent.getTag().equals("MergeWorkerDetailActivity")) {
            listDetailAdapter.clear();
            listDetailAdapter.addAll(newMessageWuLiaoEvent.getList());
            listDetailAdapter.notifyDataSetChanged();
        }
    }


    private void getData() {
        showProgress("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://wy4.support-service.example/api/v1/CleanForm/queryAddByForm").tag(this);
        request.params("recordId", recordId);
        request.params("formId", formId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ProgressUtils.dismiss();
                SpecialCleaningDetailOtherBean bean = new Gson().fromJson(response.body(), SpecialCleaningDetailOtherBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // Called even when data is null so that the consumables controls and the save
                // button are still wired; only the area list stays empty.
                initRecycleView(bean.getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });

        // Interim toggle for the ll block; initRecycleView replaces it with a listener that also
        // hides the area list.
        bindingView.tvStatus.setOnClickListener(view -> {
            if (!isShow) {
                isShow = true;
                bindingView.tvStatus.setImageResource(R.mipmap.down_up_1_icon);
                bindingView.ll.setVisibility(View.GONE);
            } else {
                isShow = false;
                bindingView.tvStatus.setImageResource(R.mipmap.down_d_1_icon);
                bindingView.ll.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initRecycleView(SpecialCleaningDetailOtherBean.DataBean data) {
        // Both adapters are recreated whenever initRecycleView runs.
        adapter = new SpecialCleaningDetailOtherAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        if (data != null) {
            adapter.addAll(data.getAddress());
            adapter.notifyDataSetChanged();
        }

        listDetailAdapter = new ConsumablesListDetailAdapter(this);
        bindingView.includeConsumables.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.includeConsumables.recyclerView.setAdapter(listDetailAdapter);

        // Choosing ivFou hides the consumables list and clears isConsumable. Items already
        // selected stay in listDetailAdapter, but save does not send them.
        bindingView.includeConsumables.ivFou.setOnClickListener(v -> {
            bindingView.includeConsumables.ll.setVisibility(View.GONE);
            bindingView.includeConsumables.ivFou.setImageResource(R.mipmap.fou_pre);
            bindingView.includeConsumables.ivShi.setImageResource(R.mipmap.shi_nor);
            isConsumable = false;
        });

        bindingView.includeConsumables.ivShi.setOnClickListener(v -> {
            bindingView.includeConsumables.ll.setVisibility(View.VISIBLE);
            bindingView.includeConsumables.ivFou.setImageResource(R.mipmap.fou_nor);
            bindingView.includeConsumables.ivShi.setImageResource(R.mipmap.shi_pre);
            isConsumable = true;
        });

        // Opens NewConsumablesReceiveListActivity with dataList as a serializable extra.
        bindingView.includeConsumables.rlSelectItem.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewConsumablesReceiveListActivity.class);
            intent.putExtra("dataList" , (Serializable) dataList);
            startActivity(intent);
        });

        // Collapsing hides the area list and the divider view but leaves ll as it is; expanding
        // shows all three.
        bindingView.tvStatus.setOnClickListener(view -> {
            if (!isShow) {
                isShow = true;
                bindingView.tvStatus.setImageResource(R.mipmap.down_up_1_icon);
                bindingView.recyclerView.setVisibility(View.GONE);
                bindingView.view.setVisibility(View.GONE);
            } else {
                isShow = false;
                bindingView.tvStatus.setImageResource(R.mipmap.down_d_1_icon);
                bindingView.ll.setVisibility(View.VISIBLE);
                bindingView.recyclerView.setVisibility(View.VISIBLE);
                bindingView.view.setVisibility(View.VISIBLE);
            }
        });

        // Flips the tapped area's check flag and redraws only that row.
        adapter.setOnItemClickListener((v, position) -> {
            if (adapter.getData().get(position).isCheck()) {
                adapter.getData().get(position).setCheck(false);
            } else {
                adapter.getData().get(position).setCheck(true);
            }
            adapter.notifyItemChanged(position);
        });

        bindingView.btSave.setOnClickListener(v -> {
            save();
        });
    }

    private void save() {
        // First rule: every area must be ticked. For example, with 3 areas and 2 ticked, the loop
        // breaks at the unticked one and save stops with a toast. An empty area list passes this
        // check.
        boolean isAllCheck = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isCheck()) {
                isAllCheck = false;
                break;
            }
        }
        if (!isAllCheck) {
            CommonUtils.showToastLong("请勾选所有区域");
            return;
        }

        // Second rule: when consumables are enabled, at least one item must be selected.
        if (isConsumable) {
            if (listDetailAdapter.getData().size() == 0) {
                CommonUtils.showToastLong("请选择物料");
                return;
            }
        }

        // Every request value is sent as a string, so the int ids are turned into strings by
        // concatenation.
        Map<String, String> map = new HashMap<>();
        map.put("taskId", recordId + "");
        map.put("formId", formId + "");
        map.put("content", bindingView.etRemark.getText().toString().trim());

        List<IdStatusBean> idList = new ArrayList<>();
        // Because the check above passed, every area is reported with status 1.
        for (int i = 0; i < adapter.getData().size(); i++) {
            SpecialCleaningDetailOtherBean.DataBean.AddressBean addressBean = adapter.getData().get(i);
            IdStatusBean bean = new IdStatusBean();
            bean.setId(addressBean.getAddressId());
            bean.setStatus(1);
            idList.add(bean);
        }
        Gson gson = new Gson();
        String formJson = gson.toJson(idList);
        Log.e("formJson", formJson);
        map.put("formJson", formJson);

        if (isConsumable) {
            List<ConsumItemJsonBean> beans = new ArrayList<>();
            // Each selected item becomes an entry with its goods id and chosen count. For example,
            // goods id 12 with numselect "3" gives itemsId 12 and total 3. numselect is parsed
            // with Integer.parseInt, so a non-numeric count throws NumberFormatException before
            // anything is sent.
            for (int i = 0; i < listDetailAdapter.getData().size(); i++) {
                MySmallBagBean.DataBean dataBean = listDetailAdapter.getData().get(i);
                ConsumItemJsonBean bean = new ConsumItemJsonBean();
                bean.setItemsId(dataBean.getGoodsId());
                bean.setTotal(Integer.parseInt(dataBean.getNumselect()));
                beans.add(bean);
            }
            String consumItems = gson.toJson(beans);
            Log.e("itemJson", consumItems);
            // consItems is present in the request only when consumables are enabled.
            map.put("consItems", consumItems);
        }

        Log.e("params", map.toString());

        showProgress("正在提交...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://wy4.support-service.example/api/v1/CleanTask/commit").tag(this);
        request.params(map);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ProgressUtils.dismiss();
                BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                CommonUtils.showToast("提交成功");
                // The shared tag makes SpecialCleaningDetailActivity reload before this screen
                // finishes.
                EventBus.getDefault().post(new MessageEvent(SpecialCleaningDetailActivity.SPECIAL_CLEANING_DETAIL_ACTIVITY , "刷新"));
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
