/*
 * Shows the detail of one cleaning task, looked up by the id passed in the Intent. The type and
 * status extras decide whether the report field can be edited and whether the save button is
 * shown. Tapping a form row opens SpecialCleaningDetailOtherTextActivity with this task's id as
 * recordId. save submits the trimmed report text, posts a MessageEvent so that subscribers can
 * refresh, and closes the screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.SpecialCleaningDetailTextAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivitySpecialCleaningDetailTextBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailBean;
import com.renrerex.gyndsupport.module.model.bean.SpecialCleaningDetailOtherBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.greenrobot.eventbus.EventBus;

public class SpecialCleaningDetailTextActivity extends BaseActivity<ActivitySpecialCleaningDetailTextBinding> {


    private SpecialCleaningDetailTextAdapter adapter;
    /**
     * id, type and status all default to 0 when the extra is absent. Only type and status together
     * choose the editable layout in initRecycleView.
     */
    private int id;
    private int type;
    private int status;

    /**
     * False while the includeInfo.ll panel is shown. The tvStatus click handler flips it.
     */
    private boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_cleaning_detail_text);

        setTitle("专项保洁计划详情");

        id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getIntExtra("status", 0);

        getData();
    }


    /**
     * getData loads the task by id and wires both click listeners. The progress dialog is
     * dismissed on success and closed again in onFinish, so a failed request does not leave it
     * open.
     */
    private void getData() {
        showProgress("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/CleanTask/detail")
                .tag(this)
                .params("id", id)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        super.onSuccess(response);
                        ProgressUtils.dismiss();
                        // Code 0 means success. A null data object leaves the screen unfilled with
                        // no message, and a non-zero code shows the server's message.
                        SpecialCleaningDetailBean bean = new Gson().fromJson(response.body(), SpecialCleaningDetailBean.class);
                        if (bean.getCode() == 0) {
                            if (bean.getData() != null) {
                                initRecycleView(bean.getData());
                            }
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });

        bindingView.includeInfo.tvStatus.setOnClickListener(v -> {
            if (!isShow) {
                isShow = true;
                bindingView.includeInfo.tvStatus.setImageResource(R.mipmap.down_up_1_icon);
                bindingView.includeInfo.ll.setVisibility(View.GONE);
            } else {
                isShow = false;
                bindingView.includeInfo.tvStatus.setImageResource(R.mipmap.down_d_1_icon);
                bindingView.includeInfo.ll.setVisibility(View.VISIBLE);
            }

        });

        // save validates the text itself, so the button can stay enabled.
        bindingView.btSave.setOnClickListener(v -> {
            save();
        });

    }

    /**
     * Fills the header first. The time line joins start and end with " -- ", so a start of A and
     * an end of B display as "A -- B".
     */
    private void initRecycleView(SpecialCleaningDetailBean.DataBean data) {
        bindingView.includeInfo.tvName.setText(data.getTitle());
        bindingView.includeInfo.tvType.setText(data.getTypeName());
        bindingView.includeInfo.tvTime.setText(data.getStartTime() + " -- " + data.getEndTime());
        bindingView.includeInfo.tvPersonnel.setText(data.getName());


        // Only type 1 with status 2 gives an editable report and a visible save button. For
        // example, type 1 with status 3 takes the read-only path, which is identical to the path
        // for every other type.
        if (type == 1) {
            if (status == 2) {
                bindingView.etRemark.setEnabled(true);
                bindingView.btSave.setVisibility(View.VISIBLE);
            } else {
                bindingView.etRemark.setEnabled(false);
                bindingView.btSave.setVisibility(View.GONE);
                if (TextUtils.isEmpty(data.getReportText())) {
                    // When there is no stored report, the field gets a single space and the whole
                    // llRemark row is hidden.
                    bindingView.etRemark.setText(" ");
                    bindingView.llRemark.setVisibility(View.GONE);
                } else {
                    bindingView.etRemark.setText(data.getReportText());
                }
            }

        } else {

            bindingView.etRemark.setEnabled(false);
            bindingView.btSave.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.getReportText())) {
                bindingView.etRemark.setText(" ");
                bindingView.llRemark.setVisibility(View.GONE);
            } else {
                bindingView.etRemark.setText(data.getReportText());
            }
        }

        adapter = new SpecialCleaningDetailTextAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(SpecialCleaningDetailTextActivity.this));
        bindingView.recyclerView.setAdapter(adapter);

        // The form list is added without clearing first, but the adapter is newly created just
        // above, so it starts empty.
        adapter.addAll(data.getFormList());
        adapter.notifyDataSetChanged();

        // recordId carries this task's id and formId carries the tapped row's id. These are the
        // two values the other screen posts to load its detail.
        adapter.setOnItemClickListener((bean, i) -> {
            Intent intent = new Intent(SpecialCleaningDetailTextActivity.this, SpecialCleaningDetailOtherTextActivity.class);
            intent.putExtra("recordId", id);
            intent.putExtra("formId", bean.getId());
            startActivity(intent);
        });

    }

    /**
     * The text is trimmed first, so whitespace-only input counts as empty. Empty input shows a
     * long toast and returns before any request is sent.
     */
    private void save() {
        String remark = bindingView.etRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            CommonUtils.showToastLong("请填写保洁报告");
            return;
        }

        showProgress("正在提交...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/CleanTask/updateStatus")
                .tag(this)
                .params("id", id)
                .params("checkContent", remark)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        super.onSuccess(response);
                        ProgressUtils.dismiss();
                        // Only the code and message of the reply are read here, using the same
                        // bean type as the form detail screen.
                        SpecialCleaningDetailOtherBean bean = new Gson().fromJson(response.body(), SpecialCleaningDetailOtherBean.class);
                        if (bean.getCode() == 0) {
                            CommonUtils.showToast("操作成功");
                            // The event is keyed to "SpecialCleaningFragment" so that subscribers
                            // can reload their list. It is posted before finish() closes this
                            // screen.
                            EventBus.getDefault().post(new MessageEvent("SpecialCleaningFragment", "刷新"));
                            finish();
                        } else {
                            CommonUtils.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeProgress();
                    }
                });
    }
}
