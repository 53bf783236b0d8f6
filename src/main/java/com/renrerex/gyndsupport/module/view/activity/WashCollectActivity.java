/*
 * Builds a list of items collected from one department and submits them. The department id and
 * title come from the launching intent. EventBus registration in onCreate lets statusChange
 * receive item picks tagged "WashGoodsActivity", and onDestroy unregisters. The tvType button adds
 * empty rows, events fill in each row's name and id, and saveData posts every row as JSON once
 * each row has both a name and a number. A successful save posts a RefreshBean and closes the
 * screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WashCollectTypeAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWashCollectBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEventWash;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.WashCollectBean;
import com.renrerex.gyndsupport.module.model.bean.WashGoodsBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WashCollectActivity extends BaseActivity<ActivityWashCollectBinding> {
    private ArrayList<String> optionsItems = new ArrayList<>();
    private OptionsPickerView pvOptions;
    private WashCollectTypeAdapter adapter;
    /**
     * Department id from the intent, sent as depId when saving.
     */
    private String id;
    /**
     * Department name shown in depName.
     */
    private String title;
    private int baseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wash_collect);
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        setTitle("收取物品");
        initRecycleView();
        bindingView.depName.setText(title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChange(MessageEventWash messageEvent) {
        // Events with any other tag are ignored.
        if (messageEvent.getTag().equals("WashGoodsActivity")) {
            WashGoodsBean.DataBean value = messageEvent.getValue();
            List<WashCollectBean> washGoodsInfos = adapter.getData();
            // Set to false when an existing row already has both the same id and the same name as
            // the picked item. A match on id alone still lets the pick through.
            boolean flag = true;
            if (washGoodsInfos != null) {
                if (adapter.getData().size() > 0) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        WashCollectBean washCollectBean = adapter.getData().get(i);
                        if (washCollectBean.getId() == value.getId() &&
                                washCollectBean.getName().equals(value.getTitle())) {
                            flag = false;
                            break;
                        }

                    }
                }
            }
            if (!flag) {
                CommonUtils.showToastLong("此物品已在列表中");
                return;
            }
            // Fills the row the pick was made for, replacing its name and id, and redraws only
            // that row.
            int position = messageEvent.getPosition();
            adapter.getData().get(position).setName(value.getTitle());
            adapter.getData().get(position).setId(value.getId());
            adapter.notifyItemChanged(position);


        }


    }


    private void initRecycleView() {
        adapter = new WashCollectTypeAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setType(1);
        bindingView.tvType.setOnClickListener(view -> {

            // A new row starts with an empty number, so saving rejects it until a quantity and an
            // item are set.
            WashCollectBean washCollectBean = new WashCollectBean();
            washCollectBean.setNum("");
            adapter.add(washCollectBean);
            // Index of the row just added; with two rows already present it is 2.
            int count = adapter.getItemCount() - 1;
            adapter.notifyItemInserted(count);
            adapter.notifyItemChanged(count);
        });
        bindingView.btSave.setOnClickListener(view -> {
            // An empty list cannot be submitted.
            if (adapter.getData().size() == 0) {
                CommonUtils.showToastLong("请选择物品");
                return;
            }
            boolean flag = true;
            for (int i = 0; i < adapter.getData().size(); i++) {
                WashCollectBean washCollectBean = adapter.getData().get(i);

                // The first row missing a number or a name stops the check and aborts the save
                // with one toast.
                if (TextUtils.isEmpty(washCollectBean.getNum()) ||
                        TextUtils.isEmpty(washCollectBean.getName())
                ) {
                    flag = false;
                    break;
                }

            }
            if (!flag) {
                CommonUtils.showToastLong("物品名称或数量不能为空");
                return;

            }

            Log.e("adapter=", new Gson().toJson(adapter.getData()));
            saveData();


        });


    }


    private void saveData() {
        showProgressCancelable("正在提交...");
        // The whole adapter list is sent as a single JSON array string in the items parameter.
        String items = new Gson().toJson(adapter.getData());
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://api.service.example/api/v1/Wash/add")
                .tag(this);
        // The organisation id comes from preferences, defaulting to 0 when none is stored.
        request.params("orgId", SPUtils.getInt("orgId", 0));
        request.params("depId", id);
        request.params("items", items);

        request.execute(new StrCallback(WashCollectActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                } else {
                    CommonUtils.showToast("提交成功");
                    // Posted on success before this screen closes.
                    EventBus.getDefault().post(new RefreshBean());
                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the request ends on either path, so the progress dialog from saveData
                // is always dismissed.
                closeProgress();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
