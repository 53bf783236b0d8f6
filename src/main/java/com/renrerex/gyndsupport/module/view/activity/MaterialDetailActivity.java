/*
 * Shows one application record, fetched by the id passed in the launching intent, and lets the
 * user cancel it while it is still pending approval. onCreate reads the id and calls getData. The
 * success callback of getData stores the parsed result in detailBean, shows or hides the cancel
 * area by status, and hands the data to initView. initView fills the text fields and the two
 * lists, and wires the sign button to a confirmation dialog whose confirm action calls
 * cancelApply. cancelApply reads the record id from detailBean, so the detail request must have
 * succeeded first.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MaterialDetailAdapter;
import com.renrerex.gyndsupport.adapter.MaterialDetailPeopleAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMaterialDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.MaterialDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogDel;
import com.renrerex.gyndsupport.utils.dialog.MyAlertInputDialog;

import org.greenrobot.eventbus.EventBus;

public class MaterialDetailActivity extends BaseActivity<ActivityMaterialDetailBinding> {
    /**
     * Record id from the intent extra "id". It defaults to 0 when the extra is absent, and that 0
     * is still sent to the detail endpoint.
     */
    private int id;
    private MaterialDetailAdapter adapter;
    private MaterialDetailPeopleAdapter peopleAdapter;
    /**
     * Null until the detail request succeeds with code 0.
     */
    private MaterialDetailBean detailBean;
    private MyAlertInputDialog myAlertInputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_detail);
        EventBus.getDefault().register(this);
        id = getIntent().getIntExtra("id", 0);
        setTitle("申请详情");
        bindingView.tv1.setText("联系人");
        bindingView.tv2.setText("联系电话");
        bindingView.tv3.setText("创建时间");
        getData();
    }


    private void getData() {
        // The progress indicator opened here is closed in onFinish, which runs after success or
        // error.
        showProgress("正在加载...");
        PostRequest<String> stringPostRequest = HttpUtil.getInstance()
                .doPost("http://app.example/api/v1/SpdApply/detail")
                .tag(this)
                .params("id", id);
        stringPostRequest.execute(new StrCallback(this) {

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // The parsed result is kept in a field because cancelApply later reads the
                // record id from it.
                detailBean = new Gson().fromJson(response.body(), MaterialDetailBean.class);
                // A non-zero code counts as a server-side failure: the message is shown as a
                // toast, and neither the views nor the cancel area's visibility are touched.
                if (detailBean.getCode() != 0) {
                    CommonUtils.showToast(detailBean.getMessage());
                    return;
                }
                // Only the exact status text 待审批 (pending approval) shows the cancel area, and any
                // other status hides it. The status name must be non-null for this comparison.
                if (detailBean.getData().getStatusName().equals("待审批")) {
                    bindingView.rlCancel.setVisibility(View.VISIBLE);
                } else
                    bindingView.rlCancel.setVisibility(View.GONE);

                initView(detailBean.getData());

            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    /**
     * Builds new adapters for the goods list and the applicant list, attaches them, then copies
     * the record's fields into the text views.
     */
    private void initView(MaterialDetailBean.DataBean data) {
        adapter = new MaterialDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        peopleAdapter = new MaterialDetailPeopleAdapter(this);
        bindingView.recycleViewPeople.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleViewPeople.setAdapter(peopleAdapter);

        bindingView.tvsn.setText(data.getSn());
        bindingView.tvUserName.setText(data.getUserName());
        bindingView.tvName.setText(data.getName());
        bindingView.tvPhone.setText(data.getPhone());
        bindingView.tvTime.setText(data.getCreateTime());
        bindingView.tvStatus.setText(data.getStatusName());
        // TextUtils.isEmpty treats null and "" alike, so a missing remark hides the whole remark
        // row instead of showing an empty box.
        if (!TextUtils.isEmpty(data.getRemark()))
            bindingView.edContent.setText(data.getRemark());
        else
            bindingView.llRemark.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(data.getApplyRemark()))
            bindingView.edCancel.setText(data.getApplyRemark());
        else
            bindingView.llCancel.setVisibility(View.GONE);

        // Each list is filled once with addAll and then redrawn with notifyDataSetChanged, which
        // is needed for the rows to appear.
        peopleAdapter.addAll(data.getApplyList());
        peopleAdapter.notifyDataSetChanged();

        adapter.addAll(data.getGoods());
        adapter.notifyDataSetChanged();


        // The button only opens the confirmation. The cancel request is sent from the dialog's
        // confirm callback.
        bindingView.btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlterDialog();

            }
        });
    }

    /**
     * Creates the confirmation dialog with the given title and 取消 as its text, shows it
     * immediately, and returns it already visible.
     */
    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener mDialogButtonListener, String title) {
        AreaDialogDel mAreaDialog = new AreaDialogDel(this, R.style.transparentFrameWindowStyle, mDialogButtonListener, title, "取消");
        mAreaDialog.show();
        return mAreaDialog;
    }

    private void showAlterDialog() {
        // The lambda is the dialog's button listener, and confirming sends the cancel request. The
        // returned dialog is not kept.
        areaDialogButton(view -> {
            cancelApply();
        }, "提示");

    }

    private void cancelApply() {
        showProgressCancelable("正在取消...");
        PostRequest<String> stringPostRequest = HttpUtil.getInstance()
                .doPost("http://app.example/api/v1/SpdApply/cancel")
                .tag(this)
                .params("id", detailBean.getData().getId());
        stringPostRequest.execute(new StrCallback(this) {

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                CommonUtils.showToast("取消成功");
                // Posting RefreshBean lets subscribers such as the application list reload from
                // page 1 before this screen closes. On a non-zero code the screen stays open.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
