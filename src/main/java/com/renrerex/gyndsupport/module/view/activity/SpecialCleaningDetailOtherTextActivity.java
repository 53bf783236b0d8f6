/*
 * Shows the detail of one form within a cleaning record. onCreate reads recordId and formId from
 * the launching Intent and calls getData. getData posts both ids and, on a successful reply with
 * data, passes that data to initRecycleView, which fills an address list, a consumables list and a
 * remark section. The isShow flag is kept in step with the tvStatus toggle, which collapses and
 * expands the ll panel.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesListDetailTextAdapter;
import com.renrerex.gyndsupport.adapter.SpecialCleaningDetailOtherTextAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySpecialCleaningDetailOtherTextBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailOtherBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.greenrobot.eventbus.EventBus;

public class SpecialCleaningDetailOtherTextActivity extends BaseActivity<ActivitySpecialCleaningDetailOtherTextBinding> {

    private int formId;
    private SpecialCleaningDetailOtherTextAdapter adapter;
    private ConsumablesListDetailTextAdapter listDetailAdapter;
    private int recordId;
    /**
     * False while the ll panel is visible. Each tap on tvStatus flips it together with the panel's
     * visibility and the arrow icon.
     */
    private boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_cleaning_detail_other_text);
        EventBus.getDefault().register(this);

        setTitle("任务项详情");
        // Missing extras fall back to 0, and that 0 is sent to the server unchanged.
        recordId = getIntent().getIntExtra("recordId", 0);
        formId = getIntent().getIntExtra("formId", 0);

        getData();

    }

    /**
     * The loading dialog is closed from two places, ProgressUtils.dismiss on success and
     * closeProgress in onFinish, so it also closes when the request fails. The toggle listener is
     * attached here rather than in onCreate.
     */
    private void getData() {
        showProgress("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/CleanForm/queryAddByForm")
                .tag(this)
                .params("recordId", recordId)
                .params("formId", formId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        super.onSuccess(response);
                        ProgressUtils.dismiss();
                        // A code of 0 means success and anything else shows the server's message.
                        // On success the views are built only when data is non-null, so an empty
                        // reply leaves the screen blank without a toast.
                        SpecialCleaningDetailOtherBean bean = new Gson().fromJson(response.body(), SpecialCleaningDetailOtherBean.class);
                        if (bean.getCode() == 0) {
                            if (bean.getData() != null) {
                                initRecycleView(bean.getData());
                            }
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });

        // The first tap hides the panel and shows the up icon. The next tap restores the panel and
        // the down icon.
        bindingView.tvStatus.setOnClickListener(v -> {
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

    /**
     * Both adapters are created fresh on each call, so a second load replaces the lists instead of
     * appending to them.
     */
    private void initRecycleView(SpecialCleaningDetailOtherBean.DataBean data) {
        adapter = new SpecialCleaningDetailOtherTextAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(SpecialCleaningDetailOtherTextActivity.this));
        bindingView.recyclerView.setAdapter(adapter);

        adapter.addAll(data.getAddress());
        adapter.notifyDataSetChanged();

        listDetailAdapter = new ConsumablesListDetailTextAdapter(this);
        bindingView.recyclerViewCon.setLayoutManager(new LinearLayoutManager(SpecialCleaningDetailOtherTextActivity.this));
        bindingView.recyclerViewCon.setAdapter(listDetailAdapter);
        // The consumables block ll2 is hidden when items is null or empty. Otherwise the items are
        // added and the list is redrawn.
        if (data.getItems() != null && data.getItems().size() != 0) {
            listDetailAdapter.addAll(data.getItems());
            listDetailAdapter.notifyDataSetChanged();
        } else {
            bindingView.ll2.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so the remark row appears only when the
        // reply carries non-empty text.
        if (TextUtils.isEmpty(data.getRemark())) {
            bindingView.llRemark.setVisibility(View.GONE);
        } else {
            bindingView.llRemark.setVisibility(View.VISIBLE);
            bindingView.etRemark.setText(data.getRemark());
        }
    }
}
