/*
 * Loads a materials-picking application and lets the user confirm it. onCreate reads the "id"
 * extra, sets up the list and the agree button, then getData posts that id with type 1 to the
 * record detail endpoint. The response fills the adapter and the title. The agree button calls
 * save, which posts the same id to the picking endpoint, announces success with a MessageEvent and
 * closes the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ReceiveApplicationFormAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityReceiveApplicationFormBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.RetreatApplicationFormBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;

public class ReceiveApplicationFormActivity extends BaseActivity<ActivityReceiveApplicationFormBinding> {
    //领料

    private int id;
    /**
     * Its row count also serves as save's check that there is something to confirm.
     */
    private ReceiveApplicationFormAdapter adapter;
    /**
     * Taken from the first returned row.
     */
    private int baseId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_application_form);
        setTitle("领料申请单");
        // Defaults to 0 when the extra is missing; both requests send this value.
        id = getIntent().getIntExtra("id", 0);
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new ReceiveApplicationFormAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        // Agreeing goes straight to save; there is no confirmation step.
        bindingView.btAgree.setOnClickListener(v -> save());
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://app.example/api/v1/server/consWorkerRecordExt/detail")
                .tag(this)
                .params("id", id)
                .params("type", 1)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // A non-zero code shows the server message and leaves the list as it was.
                        RetreatApplicationFormBean bean = new Gson().fromJson(response.body(), RetreatApplicationFormBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // On the first page the old rows are cleared, so a reload replaces rows
                        // instead of appending to them.
                        if (page == 1) {
                            adapter.clear();
                        }

                        // An empty first page hides the list, shows the no-data icon and returns
                        // before the title is set.
                        if (page == 1 && bean.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                            return;
                        } else {
                            bindingView.recycleView.setVisibility(View.VISIBLE);
                        }
                        hintErrorIcon();

                        // Guarded so the title and baseId are read only when at least one row
                        // exists.
                        if(bean.getData().size()>0){
                            baseId = bean.getData().get(0).getBaseId();
                            bindingView.tvTitle.setText(bean.getData().get(0).getBaseName());
                        }
                        adapter.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
    /**
     * Refuses with a long toast when the adapter has no rows, for example after an empty response
     * or before getData has answered.
     */
    private void save() {
        if (adapter.getData().size() == 0) {
            CommonUtils.showToastLong("找不到数据");
            return;
        }
        HttpUtil.getInstance().doPost("http://app.example/api/v1/server/consWorkerRecord/pickingUp")
                .tag(this)
                .params("id", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        CommonUtils.showToastLong("备货成功");
                        // Posted before finish so screens subscribed to MessageEvent can react to
                        // the completed picking.
                        EventBus.getDefault().post(new MessageEvent(
                                "http://server.example/api/v1/server/consWorkerRecord/pickingUp", "刷新"));
                        finish();
                    }
                });

    }

}
