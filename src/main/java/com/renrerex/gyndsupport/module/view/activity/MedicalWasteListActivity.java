/*
 * Shows a growing list of weighing records received while the screen is open, each titled with the
 * "title" intent extra. Every MedicaRecordListBeanEvent appends to listBeans, the adapter is
 * refilled from that list, and the view scrolls to the newest entry. An OFF_LINE MessageEvent
 * swaps the refresh control for a back button that closes the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MedicalWasteListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMedicalWasteListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicaRecordListBeanEvent;
import com.renrerex.gyndsupport.module.model.bean.MedicalWasteListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.socket.MedicalWasteSocket;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicalWasteListActivity extends BaseActivity<ActivityMedicalWasteListBinding> {
    private MedicalWasteListAdapter adapter;
    /**
     * The only store of records; it lives as long as the activity and starts empty on each
     * creation.
     */
    private List<MedicalWasteListBean> listBeans = new ArrayList<>();
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_waste_list);
        EventBus.getDefault().register(this);
        // Every record in this session gets this title; it is null when the extra is absent.
        title = getIntent().getStringExtra("title");
        setTitle("医废列表");
        initRecycleView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MedicaRecordListBeanEvent messageEvent) {
        Log.d("MedicalWasteSocket111", "messageEvent:" + messageEvent.getMedicaRecordListBean());
        MedicalWasteListBean medicalWasteListBean = new MedicalWasteListBean();
        medicalWasteListBean.setTitle(title);
        medicalWasteListBean.setTime(messageEvent.getMedicaRecordListBean().getReadTime());
        medicalWasteListBean.setWeight(messageEvent.getMedicaRecordListBean().getVarValue());
        medicalWasteListBean.setType(messageEvent.getMedicaRecordListBean().getCatId());
        listBeans.add(medicalWasteListBean);
        // The adapter is refilled from the whole list instead of appended to, so rows always match
        // listBeans in arrival order.
        adapter.clear();
        adapter.addAll(listBeans);
        bindingView.recycleView.scrollToPosition(listBeans.size() - 1);
        adapter.notifyDataSetChanged();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent messageEvent) {
        if (messageEvent.getTag().equals(MedicalWasteSocket.OFF_LINE)){
            bindingView.tvBack.setVisibility(View.VISIBLE);
            bindingView.tvRefresh.setVisibility(View.GONE);
        }
        // The back button's listener is set on every MessageEvent whatever its tag, but only
        // OFF_LINE makes the button visible.
        bindingView.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MedicalWasteListActivity.this.finish();
            }
        });
    }

    private void initRecycleView() {
        adapter = new MedicalWasteListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.recycleView.scrollToPosition(listBeans.size() - 1);
        // Pull-to-refresh and load-more are off; the list changes only through events.
        bindingView.mSmartRefreshLayout.setEnableRefresh(false);
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this activity after destruction.
        EventBus.getDefault().unregister(this);
    }
}
