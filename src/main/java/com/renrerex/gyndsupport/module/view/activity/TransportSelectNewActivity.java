/*
 * Shows the transport types the server returns for the stored organisation and hands the tapped
 * one back to the calling screen. onCreate sets the layout and then getIntents, which builds the
 * adapter before getList starts the request, so the reply always has an adapter to fill. A tap
 * copies the item's fields into a TransportWpBean and appends it to selectedList. That list and
 * the item's title are then returned with result code 300, and the activity finishes.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.TransportSelectNewAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityTransportSelectNewBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.TransportSelectNewBean;
import com.renrerex.gyndsupport.module.model.bean.TransportWpBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransportSelectNewActivity extends BaseActivity<ActivityTransportSelectNewBinding> {
    /**
     * Title of the tapped item, returned to the caller under the "words" extra.
     */
    private  String name ="";
    private TransportSelectNewAdapter adapter;
    /**
     * Beans handed back under "selectedItem"; the cast to Serializable compiles because ArrayList
     * implements it.
     */
    private List<TransportWpBean> selectedList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transport_select_new);
        setTitle("运送类型");
        getIntents();
    }
    private void getIntents() {
        // Must run before getList: the success callback calls adapter.addAll, which needs the
        // adapter built here.
        initRecycleView();
        getList();
    }

    private void getList() {
        // The dialog is also closed in onFinish, so it goes away even when the request fails and
        // onSuccess never runs.
        showProgressCancelable("获取运送类型...");
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/OrderConveyType/getCate")
                .tag(this)
                .params("orgId", SPUtils.getInt("orgId", 0));
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                TransportSelectNewBean transportSelectNewBean = new Gson().fromJson(response.body(), TransportSelectNewBean.class);
                // Any non-zero code is a server-side rejection: its message is toasted and the
                // list is left empty.
                if (transportSelectNewBean.getCode() != 0) {
                    CommonUtils.showToast(transportSelectNewBean.getMessage());
                    return;
                }

                // Items are appended to whatever the adapter already holds; the refresh call then
                // redraws the whole list.
                adapter.addAll(transportSelectNewBean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }
    private void initRecycleView() {
        adapter = new TransportSelectNewAdapter(this, "");
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Refresh and load-more are both switched off, so the list is loaded only once, in
        // getList.
        bindingView.mSmartRefreshLayout.setEnableRefresh(false);
        bindingView.mSmartRefreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new OnItemClickListener<TransportSelectNewBean.DataBean>() {

            // Created once together with the listener, so each tap refills this same instance
            // before it is added to selectedList.
            TransportWpBean transportWpBean= new TransportWpBean();
            @Override
            public void onClick(TransportSelectNewBean.DataBean dataBean, int position) {
                // Fields are read from adapter.getData() at the tapped position, and several are
                // renamed: sort becomes bzTime, ywcTime becomes wcTime, and title becomes both
                // name and the "words" extra.
                name = adapter.getData().get(position).getTitle();
                transportWpBean.setCate(adapter.getData().get(position).getCate());
                transportWpBean.setBzTime(adapter.getData().get(position).getSort());
                transportWpBean.setId(adapter.getData().get(position).getId());
                transportWpBean.setName(adapter.getData().get(position).getTitle());
                transportWpBean.setWcTime(adapter.getData().get(position).getYwcTime());
                transportWpBean.setXqTime(adapter.getData().get(position).getXqTime());
                transportWpBean.setPriority(adapter.getData().get(position).getPriority());
                transportWpBean.setEnds(adapter.getData().get(position).getEnds());
                selectedList.add(transportWpBean);
                Intent intent = new Intent();
                intent.putExtra("words", name);
                intent.putExtra("selectedItem", (Serializable) selectedList);
                // The caller must check for result code 300; the screen closes after the first
                // tap, so one pick is returned per visit.
                setResult(300, intent);
                finish();


            }
        });
    }
}
