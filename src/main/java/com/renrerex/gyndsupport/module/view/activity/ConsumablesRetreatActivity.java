/*
 * Collects consumable items and submits them together with a chosen warehouse id. Tapping the
 * warehouse row calls getData, which fetches warehouses and opens a picker through setName;
 * choosing one fills tvTitle and baseId. The item picker ConsumablesReceiveListActivity2 opens
 * only after tvTitle has text, and gets the current dataList and baseId as extras. Items come back
 * as a MessageEvent tagged ConsumablesReceiveListActivity.CONSUMABLES_RECEIVE_LIST and replace the
 * adapter rows. saveData posts those rows as JSON with baseId and type 2, then closes the screen
 * when the server returns code 0.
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
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ConsumablesRetreatAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityConsumablesRetreatBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumItemsBean;
import com.renrerex.gyndsupport.module.model.bean.ConsumablesReceiveListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.WarehouseListBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsumablesRetreatActivity extends BaseActivity<ActivityConsumablesRetreatBinding> {
    private ConsumablesRetreatAdapter retreatAdapter;
    /**
     * Warehouse names in server order; setName relies on an index here matching the same index in
     * the server list.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Id of the chosen warehouse, 0 until the picker sets it; sent to the item picker and with the
     * submission.
     */
    private int baseId;
    /**
     * Last item list received by event; null until the first one arrives.
     */
    private List<ConsumablesReceiveListBean.DataBean>dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumables_retreat);
        setTitle("耗材退库");
        EventBus.getDefault().register(this);
        setRightTitle("退库记录");
        initRecycleView();
    }

    /**
     * An event with the constant tag replaces every row; any other MessageEvent posts a
     * RefreshBean and closes this screen. The value is turned into a string and parsed as JSON, so
     * its toString must give a JSON array of DataBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void consumablesList(MessageEvent messageEvent) {
        if (ConsumablesReceiveListActivity.CONSUMABLES_RECEIVE_LIST.equals(messageEvent.getTag())) {
            dataList = new ArrayList<>();
            dataList= new Gson().fromJson(messageEvent.getValue().toString(),new TypeToken<List<ConsumablesReceiveListBean.DataBean>>(){}.getType());
            retreatAdapter.clear();
            retreatAdapter.addAll(dataList);
            retreatAdapter.notifyDataSetChanged();
            return;
        }else {
            EventBus.getDefault().post(new RefreshBean());
            finish();
        }


    }

    private void initRecycleView() {
        retreatAdapter = new ConsumablesRetreatAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(retreatAdapter);
        // Each tap fetches the warehouse list again and builds a new picker.
        bindingView.llWarehouse.setOnClickListener(view -> getData());
        mBaseBinding.tvRight.setOnClickListener(view -> startActivity(new Intent(this,ReturnRecordsListActivity.class)));
        bindingView.tvType.setOnClickListener(view -> {
            // tvTitle is set only by the picker callback, so empty text means no warehouse was
            // picked yet.
            if (TextUtils.isEmpty(bindingView.tvTitle.getText().toString())) {
                CommonUtils.showToast("请选择仓库");
                return;
            }
            Intent intent = new Intent(this, ConsumablesReceiveListActivity2.class);
            // dataList may still be null here, and the receiving screen then has no earlier picks
            // to merge.
            intent.putExtra("dataList", (Serializable) dataList);
            intent.putExtra("baseId",baseId);
            startActivity(intent);

        });

        bindingView.btSave.setOnClickListener(view -> {
            // Submission needs at least one row.
            if (retreatAdapter.getData().size() == 0) {
                CommonUtils.showToastLong("请选择耗材");
                return;
            }

            saveData();

        });
    }

    /**
     * Shows a cancelable progress dialog, maps each row's itemsId, num and id into a
     * ConsumItemsBean, and sends the list as one JSON string in the items parameter. Example: two
     * rows give a JSON array of two objects alongside baseId and type 2.
     */
    private void saveData() {
        showProgressCancelable("正在提交...");
        List<ConsumItemsBean> itemsBeans = new ArrayList<>();
        for (int i = 0; i < retreatAdapter.getData().size(); i++) {
            ConsumablesReceiveListBean.DataBean dataBean = retreatAdapter.getData().get(i);
            ConsumItemsBean consumItemsBean = new ConsumItemsBean();
            consumItemsBean.setItemId(dataBean.getItemsId());
            consumItemsBean.setItemNum(dataBean.getNum());
            consumItemsBean.setId(dataBean.getId());
            itemsBeans.add(consumItemsBean);
        }

        String json = new Gson().toJson(itemsBeans);
        Log.e("adapter=", json);
        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consWorkerRecord/add").tag(this);
        request.params("baseId",baseId)
                .params("items",json)
                .params("type",2);
        request.execute(new StrCallback(this){
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean bean = new Gson().fromJson(response.body(),BaseBean.class);
                // A non-zero code shows the message and keeps the screen open; code 0 toasts
                // success and finishes.
                if (bean.getCode()!=0){
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }else {
                    CommonUtils.showToast("提交成功");
                    finish();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });

    }

    private void getData() {

        PostRequest request = HttpUtil.getInstance().doPost("http://api.example/api/v1/server/consBase/list").tag(this);
        // The warehouse list is requested with type 1.
        request.params("type",1);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                WarehouseListBean bean = new Gson().fromJson(response.body(), WarehouseListBean.class);
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // A null or empty list toasts and opens no picker.
                if (bean.getData() == null || bean.getData().size() == 0) {
                    CommonUtils.showToastLong("暂无仓库，请联系管理员");
                    return;
                }
                setName(bean.getData());

            }
        });
    }

    /**
     * Rebuilds optionsItems from data and shows a new single-level picker. The chosen index picks
     * both the name and the id. Example: data [A id 3, B id 8] and index 1 show B and set baseId
     * to 8.
     */
    private void setName(List<WarehouseListBean.DataBean> data) {
        optionsItems.clear();
        for (int i = 0; i < data.size(); i++) {
            optionsItems.add(data.get(i).getName());
        }
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = optionsItems.get(options1);

            bindingView.tvTitle.setText(tx);
            baseId= data.get(options1).getId() ;
        })
                .setTitleText("选择仓库")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.colorAccent))
                .setCancelColor(getResources().getColor(R.color.color666666))
                .setTitleBgColor(Color.WHITE)
                .build();
        // Only one level is given, so only options1 in the callback carries a choice.
        pvOptions.setPicker(optionsItems);


        pvOptions.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters to match the register in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
