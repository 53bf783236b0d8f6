/*
 * Builds a consumables out-of-warehouse list and submits it to the server. The user first picks a
 * warehouse from a picker filled by the server, which sets baseId, and an issue type from a fixed
 * two-option picker, which sets type to 2 or 3. Scanning happens in ConsumablesScanActivity, and
 * each result comes back through an EventBus MessageEvent. getMateriel looks the scanned code up
 * and adds the item to the adapter unless it is a duplicate. The reason list loaded at creation
 * goes to the adapter, and save checks every row before posting the rows as JSON.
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
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesOutOfWarehouseAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesOutOfWarehouseBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesMaterielBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesOutOfJsonBean;
import com.renrerex.gyndsupport.module.model.bean.IssueTypeBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.WarehouseListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsumablesOutOfWarehouseActivity extends BaseActivity<ActivityConsumablesOutOfWarehouseBinding> {
    /**
     * Both pickers share this field, and it is rebuilt each time a picker opens.
     */
    private OptionsPickerView pvOptions;
    /**
     * Both pickers clear and refill this shared list when they open. A picker's selection callback
     * indexes it with options1, so the index always matches whichever picker filled it last.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Id of the chosen warehouse. It stays 0 until the warehouse picker's callback sets it, and it
     * is sent with every item lookup and with the save.
     */
    private int baseId;
    /**
     * -1 means no issue type has been chosen, and the save button refuses to submit until the
     * picker sets it to 2 or 3.
     */
    private int type = -1;
    private ConsumablesOutOfWarehouseAdapter adapter;
    /**
     * Holds the reason-list response. It becomes non-null as soon as getType's response is parsed,
     * and the scan button checks it before opening the scanner.
     */
    private IssueTypeBean issueTypeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_out_of_warehouse);
        // Registration lets statusChange receive scan results. It is paired with the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);
        setTitle("耗材出库");
        setRightTitle("出库记录");
        initRecycleView();
        // The reasons are fetched at startup so that adapter rows can offer them before any item
        // is scanned.
        getType();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(MessageEvent messageEvent) {
        // Only events tagged by the scan screen are handled, and every other event is ignored.
        if (messageEvent.getTag().equals("ConsumablesScanActivity")) {
            String batchCode = messageEvent.getValue().toString();
            if (TextUtils.isEmpty(batchCode)) {
                CommonUtils.showToastLong("二维码异常");
                return;
            }
            getMateriel(batchCode);
        }
    }

    /**
     * Posts the scanned code together with the current baseId, so the lookup depends on the chosen
     * warehouse. The progress dialog opened here is closed in onFinish.
     */
    private void getMateriel(String batchCode) {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consItems/queryItemsByCode")
                .tag(this)
                .params("batchCode", batchCode)
                .params("baseId", baseId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ConsumablesMaterielBean bean = new Gson().fromJson(response.body(), ConsumablesMaterielBean.class);
                        // A non-zero code means the server rejected the lookup, and its message is
                        // shown instead.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        if (bean.getData() == null) {
                            CommonUtils.showToastLong("请扫描正确的二维码");
                            return;
                        }
                        ConsumablesMaterielBean.DataBean dataBean = bean.getData();
                        // An item counts as a duplicate only when both its id and its batchCode
                        // match a listed row. For example, with id 7 and batch A already listed,
                        // scanning 7/A again shows a toast, while 7/B is added.
                        boolean isNew = true;
                        List<ConsumablesMaterielBean.DataBean> list = adapter.getData();
                        if (null != list && adapter.getData().size() > 0) {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                ConsumablesMaterielBean.DataBean item = adapter.getData().get(i);
                                if (item.getId() == dataBean.getId() && item.getBatchCode().equals(dataBean.getBatchCode())) {
                                    isNew = false;
                                    break;
                                }
                            }
                        }
                        if (!isNew) {
                            CommonUtils.showToastLong("此物品已在列表中");
                            return;
                        }
                        // The whole list is refreshed after the single append.
                        adapter.add(dataBean);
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
        adapter = new ConsumablesOutOfWarehouseAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        // Each tap on the warehouse row fetches the list again. The picker itself is built in
        // setName once the response arrives.
        bindingView.llWarehouse.setOnClickListener(v -> getData());
        bindingView.tvIssueType.setOnClickListener(v -> {
            optionsItems.clear();
            optionsItems.add("管理员正常出库");
            optionsItems.add("管理员异常出库");
            // The picker callback maps index 0 to type 2 and index 1 to type 3.
            pvOptions = new OptionsPickerBuilder(this, (options1, option2, option3, v1) -> {
                //返回的分别是三个级别的选中位置
                String tx = optionsItems.get(options1);
                bindingView.tvIssueType.setText(tx);
                if (options1==0){
                    type = 2;
                }else{
                    type = 3;
                }
                //设置选中值
            }).setTitleText("选择出库类型")
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                    .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                    .setTitleBgColor(Color.WHITE)
                    .build();
            pvOptions.setPicker(optionsItems);//添加数据源
            pvOptions.show();
        });
        mBaseBinding.tvRight.setOnClickListener(v -> startActivity(new Intent(this, ConsumablesIssueRecordListActivity.class)));
        bindingView.tvType.setOnClickListener(v -> {
            // A chosen warehouse is detected by tvTitle having text. That text is set by setName's
            // picker callback.
            if (TextUtils.isEmpty(bindingView.tvTitle.getText().toString())) {
                CommonUtils.showToast("请选择仓库");
                return;
            }
            // Scanning is allowed only after the reason list has come back, because scanned rows
            // need reasons to choose from.
            if (null == issueTypeBean) {
                CommonUtils.showToast("请选择出库原因");
                return;
            }
            startActivity(new Intent(this, ConsumablesScanActivity.class));
        });
        // Save checks run in order: a warehouse is chosen, a type is chosen, the list is not
        // empty, and every row is complete.
        bindingView.btSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(bindingView.tvTitle.getText().toString())) {
                CommonUtils.showToast("请选择仓库");
                return;
            }
            if (type == -1) {
                CommonUtils.showToastLong("请选择出库类型");
                return;
            }
            if (adapter.getData().size()==0){
                CommonUtils.showToastLong("请选择耗材");
                return;
            }
            boolean allRowsComplete = true;
            for (int i = 0; i < adapter.getData().size(); i++) {
                ConsumablesMaterielBean.DataBean dataBean = adapter.getData().get(i);
                // A row is incomplete when its reasonId is 0 or less or its num text is empty. The
                // first incomplete row stops the loop.
                if (dataBean.getReasonId()<=0||TextUtils.isEmpty(dataBean.getNum())){
                    allRowsComplete = false;
                    break;
                }
            }
            if (!allRowsComplete) {
                CommonUtils.showToastLong("耗材名称或数量不能为空");
                return;
            }
            Log.e("adapter=", new Gson().toJson(adapter.getData()));
            saveData();
        });
    }

    /**
     * Converts each adapter row into a ConsumablesOutOfJsonBean, with code from batchCode, itemId
     * from id, itemNum parsed from the num text and the row's reasonId. The list is serialized
     * into one JSON array string, which is sent as the items parameter alongside baseId and type.
     */
    private void saveData() {
        showProgressCancelable("正在提交...");
        List<ConsumablesOutOfJsonBean> mList = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            ConsumablesMaterielBean.DataBean dataBean = adapter.getData().get(i);
            ConsumablesOutOfJsonBean jsonBean = new ConsumablesOutOfJsonBean();
            jsonBean.setCode(dataBean.getBatchCode());
            jsonBean.setItemId(dataBean.getId());
            // num is kept as text in the row and becomes an int here. For example, "3" gives
            // itemNum 3.
            jsonBean.setItemNum(Integer.parseInt(dataBean.getNum()));
            jsonBean.setReasonId(dataBean.getReasonId());
            mList.add(jsonBean);
        }
        String value = new Gson().toJson(mList);
        Log.e("adapter=", value);
        HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consOutreceiptRecord/add")
                .tag(this)
                .params("baseId", baseId)
                .params("type", type)
                .params("items", value)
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
                        // A successful submit closes this screen.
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
     * Loads the warehouse list with type 0. No progress dialog is shown for this request.
     */
    private void getData() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consBase/list")
                .tag(this)
                .params("type", 0)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WarehouseListBean bean = new Gson().fromJson(response.body(), WarehouseListBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        // When the list is null or empty, a toast appears and no picker opens.
                        if (null == bean.getData() || bean.getData().size() == 0) {
                            CommonUtils.showToastLong("暂无仓库，请联系管理员");
                            return;
                        }
                        setName(bean.getData());
                    }
                });
    }

    private void getType() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consReason/list")
                .tag(this)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // The field is assigned before the code check, so it is non-null even when
                        // the server returns an error code.
                        issueTypeBean = new Gson().fromJson(response.body(), IssueTypeBean.class);
                        if (issueTypeBean.getCode() != 0) {
                            CommonUtils.showToast(issueTypeBean.getMessage());
                            return;
                        }
                        if (null != issueTypeBean.getData() && issueTypeBean.getData().size() > 0) {
                            // Reasons go to the adapter only when the list is non-empty.
                            adapter.setDataBeanList(issueTypeBean.getData());
                        }
                    }
                });
    }

    /**
     * Copies the names into optionsItems in the same order as list, so the selected index
     * addresses both lists. For example, with list [A(id 4), B(id 9)], choosing the second entry
     * sets baseId to 9 and the title to B.
     */
    private void setName(List<WarehouseListBean.DataBean> list) {
        optionsItems.clear();
        for (int i = 0; i < list.size(); i++) {
            optionsItems.add(list.get(i).getName());
        }
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, option3, v1) -> {
            //返回的分别是三个级别的选中位置
            String tx = optionsItems.get(options1);
            baseId = list.get(options1).getId();
            bindingView.tvTitle.setText(tx);
            //设置选中值
        }).setTitleText("选择仓库")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)
                .build();
        pvOptions.setPicker(optionsItems);//添加数据源
        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
