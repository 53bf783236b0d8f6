/*
 * Shows a scanned distribution order and lets the user confirm receipt of its goods. onCreate
 * reads the scanned code from the "code" extra, and getData posts it to fetch the order, filling
 * the goods list and the header text. The button opens a confirmation dialog whose confirm action
 * runs getDelData, which posts the same code again. On success getDelData posts a RefreshBean over
 * EventBus, so the record list reloads from page 1, and then closes this page. A non-zero reply
 * code from either request is shown as a toast and leaves the page open.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.WareCodeAddAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWareCodeAddBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.module.model.bean.WareCodeAddBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogDel;

import org.greenrobot.eventbus.EventBus;

/*
* 配货详情
* */
public class WareCodeAddActivity extends BaseActivity<ActivityWareCodeAddBinding> {
    private WareCodeAddAdapter adapter;
    /**
     * The raw scanned text from WareCodeActivity, sent unchanged by both requests.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ware_code_add);
        EventBus.getDefault().register(this);
        setTitle("配货详情");
        code = getIntent().getStringExtra("code");
        initRecycleView();
        getData();
    }

    private void initRecycleView() {
        adapter = new WareCodeAddAdapter(this);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);

        bindingView.btnCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showAlterDialog();
            }
        });
    }

    private void getData() {
        HttpUtil.getInstance().doPost("http://service.example/api/v1/SpdDeliver/scanDetail").tag(this)
                .params("code", code)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        WareCodeAddBean bean = new Gson().fromJson(response.body(), WareCodeAddBean.class);
                        // A non-zero code shows the server's message and leaves the list and
                        // header unfilled.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                        if (page == 1)
                            adapter.clear();

                        // An empty goods list shows the no-data icon, but the method does not
                        // return here, so the header lines below are still filled.
                        if (page == 1 && bean.getData().getGoods().size() == 0) {
                            bindingView.recycler.setVisibility(View.GONE);
                            showErrorIcon(R.mipmap.ic_no_data);
                        } else {
                            bindingView.recycler.setVisibility(View.VISIBLE);
                            hintErrorIcon();
                        }

                        runOnUiThread(() -> {
                            adapter.addAll(bean.getData().getGoods());
                            adapter.notifyDataSetChanged();
                        });

                        // Each header line is a label followed by the server value, e.g. "配货单号:"
                        // plus the order number.
                        bindingView.tv1.setText("配货单号:" + bean.getData().getSn());
                        bindingView.tv2.setText("创建人:" + bean.getData().getUserName());
                        bindingView.tv3.setText("创建时间:" + bean.getData().getCreateTime());
                        bindingView.tv4.setText("状态:" + bean.getData().getStatusName());
                        bindingView.tv5.setText("供应商:" + bean.getData().getSupplierName());
                        // TextUtils.isEmpty covers both null and "", and either one hides the
                        // whole remark row.
                        if (!TextUtils.isEmpty(bean.getData().getRemark())) {
                            bindingView.edContent.setText(bean.getData().getRemark());
                        } else {
                            bindingView.llRemark.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * Creates the confirmation dialog with the given listener and title, uses "接收物品" as its extra
     * text, shows it at once and returns it.
     */
    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener dialogButtonListener, String title) {
        AreaDialogDel areaDialogDel = new AreaDialogDel(this,
                R.style.transparentFrameWindowStyle,
                dialogButtonListener, title, "接收物品");
        areaDialogDel.show();
        return areaDialogDel;
    }

    private void showAlterDialog() {
        // Confirming the "提示" dialog sends the receipt request.
        areaDialogButton(v -> getDelData(), "提示");
    }

    private void getDelData() {
        // Posts the same scanned code to the endpoint that records the receipt.
        HttpUtil.getInstance().doPost("http://service.example/api/v1/SpdDeliver/scan").tag(this)
                .params("code", code)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }

                        // The refresh event is posted before finish, so the list screen,
                        // subscribed on the main thread, reloads page 1 and the new record shows
                        // when the user returns.
                        EventBus.getDefault().post(new RefreshBean());
                        finish();

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
