package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityEscortCompleteBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.EscortWorkDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class EscortCompleteActivity extends BaseActivity<ActivityEscortCompleteBinding> {

    /**
     * Id of the work item to show; it is 0 when the launching intent has no "id" extra, and that 0
     * is still sent to the server.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escort_complete);

        id = getIntent().getIntExtra("id",0);

        setTitle("订单详情");

        getData();
    }

    private void getData() {
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/PhOrders/todoDetail");

        // Tagging the request with this activity lets OkGo's cancel-by-tag reach it.
        request.tag(this);

        request
                .params("id", id)
                .execute(new StrCallback(this) {


                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        EscortWorkDetailBean detailBean = new Gson().fromJson(response.body(),EscortWorkDetailBean.class);

                        // A non-zero code means the server refused the request: its message is
                        // toasted and no view is touched.
                        if (detailBean.getCode() != 0) {
                            CommonUtils.showToast(detailBean.getMessage());
                            return;
                        }

                        bindingView.tvDd.setText(detailBean.getData().getTodo().get(0).getUserName());

                        bindingView.tvHg.setText(detailBean.getData().getTodo().get(0).getWorkerName());

                        bindingView.todoKssj.setText(detailBean.getData().getTodo().get(0).getStart());

                        bindingView.todoJssj.setText(detailBean.getData().getTodo().get(0).getEnd());

                        bindingView.tvFwts.setText(detailBean.getData().getTodo().get(0).getDay());

                        // Status 0, 1 and 2 each get a label; any other value leaves tvZt with
                        // whatever text the layout gave it.
                        if (detailBean.getData().getTodo().get(0).getStatus() == 0) {
                            bindingView.tvZt.setText("作废");
                        }else
                            if (detailBean.getData().getTodo().get(0).getStatus() == 1) {
                                bindingView.tvZt.setText("服务中");
                        }else
                            if (detailBean.getData().getTodo().get(0).getStatus() == 2) {
                                bindingView.tvZt.setText("已结束");
                        }

                        bindingView.tvPfrq.setText(detailBean.getData().getTodo().get(0).getCreateTime());

                        // A null or empty remark hides the whole llBz row instead of showing a
                        // blank remark; otherwise the text is set and llBz keeps its layout
                        // visibility.
                        if (detailBean.getData().getTodo().get(0).getRemark() == null || detailBean.getData().getTodo().get(0).getRemark().equals("")) {
                            bindingView.llBz.setVisibility(View.GONE);
                        }else {
                            bindingView.remark.setText(detailBean.getData().getTodo().get(0).getRemark());
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
