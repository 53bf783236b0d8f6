/*
 * Lets the user build a list of consumable items for an inbound stock record in a chosen
 * warehouse, then submits the list. Tapping the warehouse row runs getData, which fetches
 * warehouses with type 0 and hands them to setName; the picker's confirm callback sets tvTitle,
 * baseId and the adapter's base id. Rows can be added blank, added from a scanned code (a
 * MessageEvent from ConsumablesScanActivity leads to getMateriel), or filled in place by a
 * MessageEventCom tagged "CommonConsumables". Both adding and scanning are refused until tvTitle
 * holds a warehouse name. Saving checks each row, then posts the whole adapter list with baseId.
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
import com.renrerex.gyndsupport.module.model.bean.ConsumablesMaterielBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEventCom;
import com.renrerex.gyndsupport.module.model.bean.WarehouseListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsumablesAddActivity extends BaseActivity<ActivityConsumablesAddBinding> {
    private ConsumablesAddTypeAdapter adapter;
    /**
     * Picker labels, filled from the warehouse list in the same order, so an index into this list
     * is also an index into that warehouse list.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Id of the warehouse chosen in the picker. It stays 0 until a choice is confirmed, and it is
     * sent with both the code query and the save request.
     */
    private int baseId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_add);
        // Registration lets both statusChange subscribers receive events; onDestroy removes it.
        EventBus.getDefault().register(this);
        setTitle("新增入库");
        setRightIcon(R.mipmap.icon_saoyisoa);
        initRecycleView();
    }

    /**
     * 常用耗材选中以后更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(MessageEventCom message) {
        if (message.getTag().equals("CommonConsumables")) {
            CommonConsumablesListBean.DataBean dataBean = (CommonConsumablesListBean.DataBean) message.getValue();
            boolean isCan = true;
            // Treats a pick as a duplicate only when some row has the same itemId and the same
            // name. For example, id 7 named "A" matches a row (7, "A") but not a row (7, "B").
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ConsumablesAddBean bean = adapter.getData().get(i);
                    if (bean.getItemId() == dataBean.getId() && bean.getName().equals(dataBean.getName())) {
                        isCan = false;
                        break;
                    }
                }
            }
            if (!isCan) {
                CommonUtils.showToastLong("此物品已在列表中");
                return;
            }
            // The event's position chooses which existing row is overwritten. Only specif, name
            // and itemId change; the row's quantity and batch code are kept.
            int position = message.getPosition();


            adapter.getData().get(position).setSpecif(dataBean.getSpecif());
            adapter.getData().get(position).setName(dataBean.getName());
            adapter.getData().get(position).setItemId(dataBean.getId());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * 消息总线
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(MessageEvent message) {
        // Only events tagged by the scan screen are handled; the event value's text form is taken
        // as the scanned code.
        if (message.getTag().equals("ConsumablesScanActivity")) {
            String qrcode = message.getValue().toString();
            if (TextUtils.isEmpty(qrcode)) {
                CommonUtils.showToastLong("二维码异常");
                return;
            }
            getMateriel(qrcode);
        }
    }

    /**
     * 获取物料数据
     */
    private void getMateriel(String qrCode) {
        showProgressCancelable("正在加载...");
        PostRequest request = HttpUtil.getInstance().doPost("http://api.server.example/api/v1/server/consItems/queryItemsByCode").tag(this);
        // Sends the scanned code as batchCode together with the selected warehouse's baseId.
        request.params("batchCode", qrCode)
                .params("baseId", baseId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ConsumablesMaterielBean bean = new Gson().fromJson(response.body(), ConsumablesMaterielBean.class);
                        // Any response code other than 0 counts as failure, and the server's
                        // message is shown instead of changing the list.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        boolean isCan = true;
                        List<ConsumablesAddBean> realData = adapter.getData();
                        if (realData != null && adapter.getData().size() > 0) {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                ConsumablesAddBean data = adapter.getData().get(i);
                                // On this path, duplicates are detected by itemId alone, unlike
                                // the common-consumables path, which also compares names.
                                if (bean.getData() != null && data.getItemId() == bean.getData().getId()) {
                                    isCan = false;
                                    break;
                                }
                            }
                        }
                        if (!isCan) {
                            CommonUtils.showToastLong("此物品已在列表中");
                            return;
                        }
                        if (bean.getData() != null) {
                            ConsumablesAddBean dataBean = new ConsumablesAddBean();
                            // The returned total becomes the row's quantity text through string
                            // concatenation; for example, a total of 5 gives "5".
                            dataBean.setItemNum("" + bean.getData().getTotal());
                            dataBean.setName(bean.getData().getName());
                            dataBean.setItemId(bean.getData().getId());
                            dataBean.setSpecif(bean.getData().getSpecif());
                            dataBean.setBatchCode(bean.getData().getBatchCode());
                            adapter.add(dataBean);
                            // A full refresh is used after adding, since the new row is appended
                            // at the end.
                            adapter.notifyDataSetChanged();
                        } else {
                            CommonUtils.showToastLong("请扫描正确的二维码");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Closes the progress dialog opened at the start of getMateriel once the
                        // request ends, so success, a rejected code and "already listed" all reach
                        // this point.
                        closeProgress();
                    }
                });
    }

    private void initRecycleView() {
        adapter = new ConsumablesAddTypeAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        // This screen puts the shared adapter in type 1; the collection screen uses the same
        // adapter with type 2.
        adapter.setType(1);
        bindingView.llWarehouse.setOnClickListener(v -> getData());
        mBaseBinding.ivDelete.setOnClickListener(v -> {
            // tvTitle is set only by the warehouse picker, so an empty title means no warehouse
            // has been chosen and scanning is refused.
            if (TextUtils.isEmpty(bindingView.tvTitle.getText().toString())) {
                CommonUtils.showToast("请选择仓库");
                return;
            }
            startActivity(new Intent(this, ConsumablesScanActivity.class));
        });
        bindingView.tvType.setOnClickListener(v -> {
            if (TextUtils.isEmpty(bindingView.tvTitle.getText().toString())) {
                CommonUtils.showToast("请选择仓库");
                return;
            }
            // A blank row with empty strings and no item id set; it is later filled through the
            // adapter or a "CommonConsumables" event aimed at its position.
            ConsumablesAddBean bean = new ConsumablesAddBean();
            bean.setSpecif("");
            bean.setName("");
            bean.setItemNum("");
            bean.setBatchCode("");
            adapter.add(bean);
            // This is the index of the row just appended; with three rows it is 2.
            int size = adapter.getItemCount() - 1;
            adapter.notifyItemInserted(size);
            adapter.notifyItemChanged(size);
        });
        bindingView.btSave.setOnClickListener(v -> {
            // Saving needs at least one row, and every row must have a non-empty name and
            // quantity. The loop stops at the first row that fails.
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
            Log.e("adapter=", new Gson().toJson(adapter.getData()));
            saveData();
        });
    }

    private void saveData() {
        showProgressCancelable("正在提交...");
        // Every ConsumablesAddBean field, batch code included, is serialized as-is into the
        // itemList parameter.
        String json = new Gson().toJson(adapter.getData());
        PostRequest request = HttpUtil.getInstance().doPost("http://api.server.example/api/v1/server/consInreceiptRecord/saveRecord").tag(this);
        // The logged-in user id comes from SPUtils under "user_id", falling back to 0 when absent.
        request.params("baseId", baseId)
                .params("type", 1)
                .params("createUser", SPUtils.getInt("user_id", 0))
                .params("itemList", json)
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
                        // After a successful save the screen closes, which also runs onDestroy and
                        // unregisters from the event bus.
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    private void getData() {
        PostRequest request = HttpUtil.getInstance().doPost("http://api.server.example/api/v1/server/consBase/list").tag(this);
        // Requests the warehouse list with type 0; the collection screen asks for type 1.
        request.params("type", 0)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WarehouseListBean bean = new Gson().fromJson(response.body(), WarehouseListBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // A missing or empty list shows a toast and opens no picker, so tvTitle
                        // stays empty and adding stays blocked.
                        if (bean.getData() == null || bean.getData().size() == 0) {
                            CommonUtils.showToastLong("暂无仓库，请联系管理员");
                            return;
                        }
                        setName(bean.getData());
                    }
                });

    }

    /**
     * A new picker is built from the latest list on every tap of the warehouse row.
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
            // options1 indexes both optionsItems and data, because they share order; for example,
            // options1 = 1 shows the second warehouse's name and stores that warehouse's id.
            bindingView.tvTitle.setText(tx);
            // The adapter gets the warehouse id too, keeping its copy in step with baseId.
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
        // Unregistering after super.onDestroy pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
