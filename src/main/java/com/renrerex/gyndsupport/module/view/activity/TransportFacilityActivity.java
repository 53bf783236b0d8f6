/*
 * Shows the transport devices for the category id passed in the launching intent and lets the user
 * check several rows before confirming. The list comes from one POST request whose JSON reply
 * fills the adapter. Each tap toggles a row's check flag and updates the name and id fields, which
 * the right-title button reads later. On confirm, if any row is checked, that title and id go back
 * to the caller with result code 600, and the screen closes either way.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TransportFacilityAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityTransportFacilityBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.TransportFacilityBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

public class TransportFacilityActivity extends BaseActivity<ActivityTransportFacilityBinding>
{
    private TransportFacilityAdapter adapter;
    /**
     * name and id are the selection handed back on confirm and are shared by the item-click and
     * confirm handlers.
     */
    private String cateId, name;
    /**
     * Starts at 0 and keeps its last value after every row is unchecked, so the confirm handler
     * tests the row flags rather than this field.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_facility);
        // Read before getList runs because the request sends it as the cateId parameter.
        cateId = getIntent().getStringExtra("cate_id");
        setTitle("运送设备");
        setRightTitle("确定");
        getIntents();
    }


    private void getIntents()
    {
        // The adapter must exist before the request starts, since the success callback adds rows
        // to it.
        initRecycleView();
        getList();
    }

    private void getList()
    {
        showProgressCancelable("获取运送设备...");
        HttpUtil.getInstance().doPost("http://wy4.service-portal.example/api/v1/OrderConveyType/getDevice")
                .tag(this)
                .params("cateId", cateId)
                .execute(new StrCallback(this)
                {
                    @Override
                    public void onSuccess(Response<String> response)
                    {
                        super.onSuccess(response);
                        closeProgress();
                        TransportFacilityBean facilityBean = new Gson().fromJson(response.body(), TransportFacilityBean.class);
                        // A code of 0 marks success; any other code shows the server message and
                        // leaves the list empty.
                        if (facilityBean.getCode() == 0)
                        {
                            adapter.addAll(facilityBean.getData());
                            adapter.notifyDataSetChanged();
                        }
                        else
                        {
                            CommonUtils.showToast(facilityBean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closing here as well hides the progress dialog when the request fails,
                        // because onFinish runs after an error as well as after success.
                        closeProgress();
                    }
                });
    }

    private void initRecycleView()
    {
        adapter = new TransportFacilityAdapter(this); //创建适配器,设置上下文.
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Pull-to-refresh and load-more are off because the whole list arrives in one request.
        bindingView.mSmartRefreshLayout.setEnableRefresh(false);//刷新
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);//加载更多

        //点击事件监听
        adapter.setOnItemClickListener(new OnItemClickListener<TransportFacilityBean.DataBean>()
        {
            @Override
            public void onClick(TransportFacilityBean.DataBean item, int position)
            {
                //点击后切换勾选状态
                if (adapter.getData().get(position).isCheck())
                {
                    adapter.getData().get(position).setCheck(false);
                    // The selection moves only when the row being unchecked is the current
                    // selection. The loop then leaves name and id on the last checked row in list
                    // order: with rows A, B, C, A and C checked and C unchecked, the selection
                    // becomes A. If no row stays checked, both keep the unchecked row's values.
                    if (adapter.getData().get(position).getId() == id)
                    {
                        for (TransportFacilityBean.DataBean bean : adapter.getData())
                        {
                            if (bean.isCheck())
                            {
                                name = bean.getTitle();
                                id = bean.getId();
                            }
                        }
                    }
                }
                else
                {
                    adapter.getData().get(position).setCheck(true);
                    //记录点击的具体内容,赋值给返回参数
                    name = adapter.getData().get(position).getTitle();
                    id = adapter.getData().get(position).getId();
                }
                // Only the tapped row is redrawn, since no other row's flag changes.
                adapter.notifyItemChanged(position);
            }
        });

        mBaseBinding.tvRight.setOnClickListener(new PerfectClickListener()
        {
            @Override
            protected void onNoDoubleClick(View v)
            {
                boolean checkStatus = false;

                //是否有勾选的设备
                for (int i = 0; i < adapter.getData().size(); i++)
                {
                    if (adapter.getData().get(i).isCheck())
                    {
                        checkStatus = true;
                        break;
                    }
                }
                if (checkStatus)
                {
                    Intent intent = new Intent();
                    // name and id come from one still-checked row, normally the one checked most
                    // recently, so with several rows checked only that one is returned.
                    intent.putExtra("words", name);
                    // The id goes back as a string; for example, 12 becomes "12".
                    intent.putExtra("id", "" + id);
                    setResult(600, intent);
                }
                // With nothing checked no result is set, so the caller receives the default
                // canceled result.
                finish();
            }
        });
    }
}
