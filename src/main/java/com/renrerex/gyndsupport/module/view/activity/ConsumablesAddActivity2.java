/*
 * Lets the user fill in a consumables collection form: pick a warehouse, add rows, fill each row
 * with an item and quantity, then submit. The warehouse row runs getData with type 1, and setName
 * shows a picker whose confirm sets tvTitle, baseId and the adapter's base id. Adding rows is
 * blocked until a warehouse name is shown. "CommonConsumables" events from the event bus fill the
 * row at their position, and saving validates rows before turning them into id/quantity pairs. The
 * right title opens the record list without any warehouse check.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesAddTypeAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesAddBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.CommonConsumablesListBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesAddBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesAddJsonBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEventCom;
import com.renrerex.gyndsupport.module.model.bean.WarehouseListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsumablesAddActivity2 extends BaseActivity<ActivityConsumablesAddBinding> {
    private ConsumablesAddTypeAdapter adapter;
    private ArrayList<String> optionsItems = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Selected warehouse id; it remains 0 until the picker is confirmed and is sent as baseId on
     * submit.
     */
    private int baseId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_add);
        // Registration makes statusChange receive MessageEventCom events; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        setTitle("耗材领取单");
        setRightTitle("领取记录");
        initRecycleView();
    }

    /**
     * 常用耗材选中以后更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(MessageEventCom message) {
        if (message.getTag().equals("CommonConsumables")) {
            CommonConsumablesListBean.DataBean dataBean = (CommonConsumablesListBean.DataBean) message.getValue();
            // There is no duplicate check here; the row at the event's position simply takes the
            // picked item's name, specif and id, keeping its quantity.
            int position = message.getPosition();
            adapter.getData().get(position).setName(dataBean.getName());
            adapter.getData().get(position).setSpecif(dataBean.getSpecif());
            adapter.getData().get(position).setItemId(dataBean.getId());
            adapter.notifyItemChanged(position);
        }
    }


    private void initRecycleView() {
        adapter = new ConsumablesAddTypeAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        // Type 2 puts the shared adapter in this screen's mode, where the inbound screen uses type
        // 1.
        adapter.setType(2);
        bindingView.llWarehouse.setOnClickListener(v -> getData());
        mBaseBinding.tvRight.setOnClickListener(v -> {
            startActivity(new Intent(this, ConsumablesCollectionRecordActivity.class));
        });
        // tvTitle is only set by the picker, so its text shows whether a warehouse has been
        // chosen.
        bindingView.tvType.setOnClickListener(v -> {
            if (TextUtils.isEmpty(bindingView.tvTitle.getText().toString())) {
                CommonUtils.showToast("请选择仓库");
                return;
            }
            // New rows get empty name, specif and quantity strings but no batch code or item id.
            ConsumablesAddBean bean = new ConsumablesAddBean();
            bean.setSpecif("");
            bean.setName("");
            bean.setItemNum("");
            adapter.add(bean);
            int size = adapter.getItemCount() - 1;
            adapter.notifyItemInserted(size);
            adapter.notifyItemChanged(size);
        });
        // Submission needs at least one row, and each row needs a non-empty name and quantity; the
        // first failing row stops the check.
        bindingView.btSave.setOnClickListener(v -> {
            if (adapter.getData().size() == 0) {
                CommonUtils.showToastLong("请选择耗材");
                return;
            }
            boolean isCan = true;
            for (int i = 0; i < adapter.getData().size(); i++) {
                ConsumablesAddBean bean = adapter.getData().get(i);
                if (TextUtils.isEmpty(bean.getItemNum()) || TextUtils.isEmpty(bean.getName())) {
                    isCan = false;
                    break;
                }
            }
            if (!isCan) {
                CommonUtils.showToastLong("耗材名称或数量不能为空");
                return;
            }
            saveData();
        });
    }

    private void saveData() {
        showProgressCancelable("正在提交...");
        List<ConsumablesAddJsonBean> listBeans = new ArrayList<>();
        // Reduces each row to itemId and an integer quantity. itemNum must hold a decimal integer
        // for parseInt; for example, "12" becomes 12.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ConsumablesAddBean bean = adapter.getData().get(i);
            ConsumablesAddJsonBean jsonBean = new ConsumablesAddJsonBean();
            jsonBean.setItemId(bean.getItemId());
            jsonBean.setItemNum(Integer.parseInt(bean.getItemNum()));
            listBeans.add(jsonBean);
        }
        String json = new Gson().toJson(listBeans);
        Log.e("adapter=", json);
        PostRequest request = HttpUtil.getInstance().doPost("http://api.server.example/api/v1/server/consWorkerRecord/add").tag(this);
        // The reduced list goes in the items parameter, alongside baseId and a fixed type of 1.
        request.params("baseId", baseId)
                .params("items", json)
                .params("type", 1)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        CommonUtils.showToast("提交成功");
                        // A successful submit closes the screen; a non-zero response code leaves
                        // the list in place with the server message shown.
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Dismisses the progress dialog shown at the start of saveData once the
                        // request ends.
                        closeProgress();
                    }
                });


    }

    private void getData() {
        PostRequest request = HttpUtil.getInstance().doPost("http://api.server.example/api/v1/server/consBase/list").tag(this);
        // Requests warehouses with type 1, where the inbound screen asks for type 0.
        request.params("type", 1)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WarehouseListBean bean = new Gson().fromJson(response.body(), WarehouseListBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // With no warehouses, no picker is shown and tvTitle stays empty, so rows
                        // cannot be added.
                        if (bean.getData() == null || bean.getData().size() == 0) {
                            CommonUtils.showToastLong("暂无仓库，请联系管理员");
                            return;
                        }
                        setName(bean.getData());
                    }
                });

    }

    /**
     * A picker is built afresh from the latest warehouse list each time the row is tapped.
     */
    private void setName(List<WarehouseListBean.DataBean> data) {
        optionsItems.clear();
        for (int i = 0; i < data.size(); i++) {
            optionsItems.add(data.get(i).getName());
        }
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = optionsItems.get(options1);
            // options1 is a shared index into optionsItems and data, which were built in the same
            // order; for example, choosing the first entry stores data.get(0)'s id.
            bindingView.tvTitle.setText(tx);
            // The adapter receives the same warehouse id that is stored in baseId.
            adapter.setBaseId(data.get(options1).getId());
            baseId = data.get(options1).getId();
        }).setTitleText("选择仓库")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .build();
        //数据绑定
        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
