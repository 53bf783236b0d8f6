/*
 * Builds and submits a material request. The chosen items are held in a Warehousing2Adapter, which
 * is filled by MessageWuLiao2Event posts from the consumables picker. btnSign opens the picker
 * with the current selection. btnSign2 checks the form and calls saveData, which turns each item
 * into an id and integer count, posts them as JSON with name, phone and remark, and on success
 * posts a RefreshBean and closes. The EventBus registration made in onCreate is undone in
 * onDestroy.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.Warehousing2Adapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMaterialAddBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.AddStorageItems2Bean;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageWuLiao2Event;
import com.renrerex.gyndsupport.module.model.bean.NewGoodsBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物料申请
 */
public class MaterialAddActivity extends BaseActivity<ActivityMaterialAddBinding> {

    /**
     * Holds the selected NewGoodsBean.DataBean items. The same list is both shown to the user and
     * read by saveData for submission.
     */
    Warehousing2Adapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_add);
        EventBus.getDefault().register(this);
        setTitle("物料申请");
        initRecycleView();
    }

    /**
     * 初始化recycle
     */
    private void initRecycleView() {
        adapter = new Warehousing2Adapter(MaterialAddActivity.this, 0);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        bindingView.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入选择页面  消耗品
                Intent intent = new Intent(MaterialAddActivity.this, ConsumablesMaterialListActivity.class);
                // The cast assumes getData returns a Serializable list. Passing the selection lets
                // the picker start from the items already chosen.
                intent.putExtra("checkItem", (Serializable) adapter.getData());
                startActivity(intent);
            }
        });

        bindingView.btnSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, and the first failure shows its toast and stops. Text
                // made only of spaces counts as filled in.
                if (TextUtils.isEmpty(bindingView.etName.getText().toString())) {
                    CommonUtils.showToast("请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(bindingView.etPhone.getText().toString())) {
                    CommonUtils.showToast("请输入联系方式");
                    return;
                }
                if (adapter.getData().size() == 0) {
                    CommonUtils.showToastLong("请选择物料");
                    return;
                }
                //循环判断
                boolean isCan = true;
                // The loop stops at the first item whose quantity text is empty, and nothing is
                // submitted.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    NewGoodsBean.DataBean temp = adapter.getData().get(i);
                    if (TextUtils.isEmpty(temp.getNum())) {
                        isCan = false;
                        break;
                    }
                }
                if (!(isCan)) {
                    CommonUtils.showToastLong("数量不能为空");
                    return;
                }
                saveData();
            }
        });
    }

    /**
     * 提交
     */
    private void saveData() {
        // The progress dialog shown here is closed in onFinish on both success and failure.
        showProgressCancelable("正在提交...");
        List<AddStorageItems2Bean> items = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            NewGoodsBean.DataBean temp = adapter.getData().get(i);
            AddStorageItems2Bean addStorageItems2Bean = new AddStorageItems2Bean();
            addStorageItems2Bean.setId(temp.getId());
            // Integer.parseInt turns the quantity text into an int, e.g. "3" becomes 3. Text that
            // is not an integer throws NumberFormatException.
            addStorageItems2Bean.setNum(Integer.parseInt(temp.getNum()));
            items.add(addStorageItems2Bean);
        }
        // The whole list is sent as one JSON array string in the single form field "goods".
        String adapterJson = new Gson().toJson(items);
        Log.e("adapter=",adapterJson);
        HttpUtil.getInstance().doPost("http://app.example/api/v1/SpdApply/add")
                .tag(this)
                .params("goods", adapterJson)
                .params("name", bindingView.etName.getText().toString())
                .params("phone", bindingView.etPhone.getText().toString())
                .params("remark", bindingView.edContent.getText().toString())
                .execute(new StrCallback(this){
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean baseBean = new Gson().fromJson(response.body(),BaseBean.class);
                        // On a nonzero code the server message is shown and the screen stays open,
                        // so the user can resubmit.
                        if(baseBean.getCode() != 0){
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        CommonUtils.showToast("提交成功");
                        // Posts a RefreshBean so any subscriber can reload after a successful
                        // submission, and then this screen closes.
                        EventBus.getDefault().post(new RefreshBean());
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * EventBus
     *
     * @param event 选中的物料
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageWuLiao2Event event) {
        // Only events tagged "ConsumablesMaterialListActivity" are handled. Each one replaces the
        // whole selection rather than merging with it.
        if (event.getTag().equals("ConsumablesMaterialListActivity")) {
            //在详情显示
            adapter.clear();
            adapter.addAll(event.getList());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no events are delivered to this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
