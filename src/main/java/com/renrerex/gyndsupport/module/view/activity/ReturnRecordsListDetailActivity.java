/*
 * Shows one return record in detail. onCreate reads the record id from the intent, and getData
 * posts it with type 2 while a progress dialog is shown. On a zero result code, initView fills the
 * header fields, the item list and a status line. Status codes 2 to 5 also reveal a remark block
 * through showRemark, and its heading depends on the status.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.BillOfMaterialsDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityReturnRecordsListDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BillOfMaterialsDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class ReturnRecordsListDetailActivity extends BaseActivity<ActivityReturnRecordsListDetailBinding> {

    private BillOfMaterialsDetailAdapter adapter;

    /**
     * Record id from the "id" extra. It is 0 when the extra is absent, and that 0 is still sent to
     * the server.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_records_list_detail);
        setTitle("退库详情");
        id = getIntent().getIntExtra("id", 0);
        getData();
    }

    /**
     * The request is tagged with this activity so OkGo can cancel it by tag. The progress dialog
     * opened here is closed only in onFinish, which OkGo calls after both success and error.
     */
    private void getData() {
        showProgress("正在加载...");
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/server/consWorkerRecord/detail")
                .tag(this)
                .params("recordId", id)
                .params("type", 2)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        BillOfMaterialsDetailBean bean = new Gson().fromJson(response.body(), BillOfMaterialsDetailBean.class);
                        // Any non-zero code shows the server message and returns before initView,
                        // so the screen keeps its layout defaults and no adapter is attached.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }

                        initView(bean.getData());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }

    /**
     * The adapter is built here rather than in onCreate, so the list is wired only once data
     * exists; calling this again would replace it. Each status code picks a text and a colour. For
     * example, status 3 gives the orange colour, sets the remark heading to the refusal-reason
     * title and shows the remark if there is one. Codes 0 and 1 leave the remark block in its
     * layout state, and a code outside 0 to 5 leaves the status view unset.
     */
    private void initView(BillOfMaterialsDetailBean.DataBean data) {
        adapter = new BillOfMaterialsDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.tvName.setText(data.getBaseName());
        bindingView.tvOperator.setText(data.getOperator());
        bindingView.tvCode.setText(data.getRecordNumber());
        bindingView.tvTime.setText(data.getDateTime());

        adapter.addAll(data.getItemList());
        adapter.notifyDataSetChanged();
        if (data.getStatus() == 0) {
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
            bindingView.tvStatus.setText("未处理");
        }else if(data.getStatus() == 1){
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
            bindingView.tvStatus.setText("处理中");
        }else  if (data.getStatus() == 2){
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.color3399FF));
            bindingView.tvStatus.setText("已同意");
            bindingView.tvTypeTitle.setText("备注信息");
            showRemark(data.getRemark());
        }else  if (data.getStatus() == 3){
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
            bindingView.tvStatus.setText("已拒绝");
            bindingView.tvTypeTitle.setText("拒绝原因");
            showRemark(data.getRemark());
        }else if (data.getStatus() == 4){
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.color27B934));
            bindingView.tvStatus.setText("已领取");
            bindingView.tvTypeTitle.setText("备注信息");
            showRemark(data.getRemark());
        }else if (data.getStatus() == 5){
            bindingView.tvStatus.setTextColor(getResources().getColor(R.color.colorff6633));
            bindingView.tvStatus.setText("拒绝领取");
            bindingView.tvTypeTitle.setText("拒绝原因");
            showRemark(data.getRemark());
        }

    }

    /**
     * Hides the remark container for a null or empty remark; otherwise shows it with the text.
     */
    private void showRemark(String remark) {
        if (TextUtils.isEmpty(remark)) {
            bindingView.llRefuse.setVisibility(View.GONE);
        }else {
            bindingView.llRefuse.setVisibility(View.VISIBLE);
            bindingView.tvRemark.setText(remark);
        }
    }

}
