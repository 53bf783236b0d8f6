/*
 * Shows one special cleaning plan. onCreate reads the plan id from the intent, getData posts it to
 * the detail endpoint, and initRecycleView fills the header fields and a list of form items.
 * Tapping an item opens one of two follow-up activities depending on that item's status, passing
 * the plan id and the form id. The screen reloads whenever an EventBus MessageEvent tagged with
 * SPECIAL_CLEANING_DETAIL_ACTIVITY arrives, and SpecialCleaningDetailOtherActivity posts that
 * event after a successful submit.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SpecialCleaningDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySpecialCleaningDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialCleaningDetailActivity extends BaseActivity<ActivitySpecialCleaningDetailBinding> {
    /**
     * Tag shared with SpecialCleaningDetailOtherActivity so that its post-submit event triggers a
     * reload here; MessageEvents with any other tag are ignored.
     */
    public static final String SPECIAL_CLEANING_DETAIL_ACTIVITY = "SpecialCleaningDetailActivity";

    private SpecialCleaningDetailAdapter adapter;

    /**
     * True while the info block ll is hidden; it starts false, so the first tap collapses the
     * block.
     */
    private boolean isShow = false;

    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_cleaning_detail);

        setTitle("专项保洁计划详情");

        // Registration must happen before any refresh event is posted or that event is missed;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        // Defaults to 0 when absent; it is sent as the request id and later passed on as recordId.
        id = getIntent().getIntExtra("id", 0);

        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void consumablesList(MessageEvent messageEvent) {
        if (SPECIAL_CLEANING_DETAIL_ACTIVITY.equals(messageEvent.getTag())) {
            getData();
        }
    }

    /**
     * Each call, including every refresh, sends a new request and sets the same toggle listener on
     * the status icon again, replacing the previous one.
     */
    private void getData() {
        showProgress("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://wy4.support-service.example/api/v1/CleanTask/detail").tag(this);
        request.params("id", id);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ProgressUtils.dismiss();
                // A non-zero code is treated as a server error, and only its message is shown; a
                // null data object leaves the screen unchanged.
                SpecialCleaningDetailBean bean = new Gson().fromJson(response.body(), SpecialCleaningDetailBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                if (bean.getData() != null) {
                    initRecycleView(bean.getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the progress dialog is closed either
                // way.
                closeProgress();
            }
        });

        bindingView.includeInfo.tvStatus.setOnClickListener(view -> {
            if (!isShow) {
                isShow = true;
                bindingView.includeInfo.tvStatus.setImageResource(R.mipmap.down_up_1_icon);
                bindingView.includeInfo.ll.setVisibility(View.GONE);
            } else {
                isShow = false;
                bindingView.includeInfo.tvStatus.setImageResource(R.mipmap.down_d_1_icon);
                bindingView.includeInfo.ll.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initRecycleView(SpecialCleaningDetailBean.DataBean data) {
        bindingView.includeInfo.tvName.setText(data.getTitle());
        bindingView.includeInfo.tvType.setText(data.getTypeName());
        bindingView.includeInfo.tvTime.setText(data.getStartTime() + " -- " + data.getEndTime());
        bindingView.includeInfo.tvPersonnel.setText(data.getName());

        // A fresh adapter is built on every load, so a refresh replaces the list instead of
        // appending to the old items.
        adapter = new SpecialCleaningDetailAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        adapter.addAll(data.getFormList());
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener((v, position) -> {
            Intent intent = new Intent();
            // Status 0 opens SpecialCleaningDetailOtherActivity, which can submit the item; any
            // other status opens SpecialCleaningDetailOtherTextActivity.
            if (v.getStatus() == 0) {
                intent.setClass(this, SpecialCleaningDetailOtherActivity.class);
            } else {
                intent.setClass(this, SpecialCleaningDetailOtherTextActivity.class);
            }
            // The plan id travels as recordId, which the next screen sends as taskId when it
            // commits.
            intent.putExtra("recordId", id);
            intent.putExtra("formId", v.getId());
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so that no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
