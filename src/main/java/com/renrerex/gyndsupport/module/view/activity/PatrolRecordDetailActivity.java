/*
 * Shows one patrol task picked on the list screen; its mode and the task item arrive as intent
 * extras. onCreate fills the labels and the start and end times from these extras, posts the task
 * id and the stored org id to fetch the task's addresses, people and interruption details, and
 * builds the address list. initData fills the adapter, joins the people's names, and shows or
 * hides the interruption text and pictures. Tapping an address of type 1 opens
 * PatrolReportRecordActivity for that address's form.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.PatrolDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityPatrolRecordDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.PatrolBean;
import com.renrerex.gyndsupport.module.model.bean.PatrolDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatrolRecordDetailActivity extends BaseActivity<ActivityPatrolRecordDetailBinding> {

    private int patrolMode;
    private PatrolDetailAdapter adapter;
    private PatrolBean.DataBean.ListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_record_detail);
        patrolMode = getIntent().getIntExtra("patrolMode", 0);
        // The item is cast back from the Serializable extra put by PatrolRecordActivity;
        // getIntents and getData both dereference it, so this screen needs that extra to be
        // present.
        dataBean = (PatrolBean.DataBean.ListBean) getIntent().getSerializableExtra("dataBean");
        getIntents();
        getData();
        initRecycleView();
    }

    /**
     * Each of modes 1 to 4 writes its own word into the title and both labels; any other value
     * leaves them untouched here.
     */
    private void getIntents() {
        if (patrolMode == 1) {
            setTitle("巡更");
            bindingView.tvTitle.setText("巡更人员：");
            bindingView.tvPatrolDetail.setText("巡更地点");
        } else if (patrolMode == 2) {
            setTitle("巡视");
            bindingView.tvTitle.setText("巡视人员：");
            bindingView.tvPatrolDetail.setText("巡视地点");
        } else if (patrolMode == 3) {
            setTitle("巡查");
            bindingView.tvTitle.setText("巡查人员：");
            bindingView.tvPatrolDetail.setText("巡查地点");
        } else if (patrolMode == 4) {
            setTitle("巡检");
            bindingView.tvTitle.setText("巡检人员：");
            bindingView.tvPatrolDetail.setText("巡检地点");
        }
        // The times come from the list item that was passed in, not from the detail response.
        bindingView.tvStartTime.setText(dataBean.getStartTime());
        bindingView.tvEndTime.setText(dataBean.getEndTime());
    }

    private void initRecycleView() {
        adapter = new PatrolDetailAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((bean, position) -> {
            //点击地址跳转记录
            if (bean.getType() == 1) {
                Intent intent = new Intent(this, PatrolReportRecordActivity.class);
                intent.putExtra("patrolMode", patrolMode);
                // The ids are turned into strings because PatrolReportRecordActivity reads them
                // with getStringExtra, which returns null for a number extra; the address item's
                // own id is what is sent as taskId.
                intent.putExtra("taskId", "" + bean.getId());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("formId", "" + bean.getPatrolAddrFormId());
                startActivity(intent);
            }
        });
    }

    /***
     * 获取数据
     */
    private void getData() {
        HttpUtil.getInstance().doPost("http://patrol.example/api/v1/PatrolTask/queryAddrList")
                .tag(this)
                .params("taskId", dataBean.getId())
                .params("orgId", SPUtils.getInt("orgId", 0))
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        Gson gson = new Gson();
                        // The body is parsed into a PatrolDetailBean; only code 0 leads to
                        // initData, and any other code shows the server message.
                        PatrolDetailBean detailBean = gson.fromJson(response.body(), PatrolDetailBean.class);

                        if (detailBean.getCode() != 0) {
                            CommonUtils.showToast(detailBean.getMessage());
                        } else {
                            initData(detailBean);
                        }
                    }
                });
    }

    /**
     * 初始化数据
     *
     * @param detailBean 详情Bean
     */
    private void initData(PatrolDetailBean detailBean) {
        // Addresses are appended without clearing first, since this screen loads them only once.
        adapter.addAll(detailBean.getData().getAddrList());
        adapter.notifyDataSetChanged();

        // The names are joined with commas and no trailing comma: users A, B and C give "A,B,C", a
        // single user gives just that name, and an empty list leaves the field blank.
        String userNames = "";
        for (int i = 0; i < detailBean.getData().getUserList().size(); i++) {
            if (i != detailBean.getData().getUserList().size() - 1) {
                userNames += detailBean.getData().getUserList().get(i).getRealName() + ",";
            } else {
                userNames += detailBean.getData().getUserList().get(i).getRealName();
            }
        }
        bindingView.tvPerson.setText(userNames);

        String interruptReson = detailBean.getData().getTask().getInterruptReson();//中断处理说明
        String interruptImg = detailBean.getData().getTask().getInterruptImg();//中断处理图片
        // The interruption block shows when the reason or the images are non-empty. If both are
        // missing, both the text and the pictures are hidden.
        if (TextUtils.isEmpty(interruptReson) && TextUtils.isEmpty(interruptImg)) {
            bindingView.llInterrupt.setVisibility(View.GONE);
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        } else {
            // Inside this branch at least one value is non-empty, so each is checked on its own.
            if (!TextUtils.isEmpty(interruptReson)) {
                bindingView.tvContent.setText(interruptReson);
            }

            if (!TextUtils.isEmpty(interruptImg)) {
                // The image URLs arrive as one comma-separated string, so "u1,u2" becomes two
                // picker entries. A copy of the same list in picUrl goes to the photo viewer,
                // together with the position of the tapped picture.
                List<String> strings = Arrays.asList(interruptImg.split(","));
                List<String> picUrl = new ArrayList<>(strings);
                for (int i = 0; i < strings.size(); i++) {
                    bindingView.taskMedia.ivPicker.addData(new IVBean(strings.get(i)));
                }
                bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                    @Override
                    public void picOnclickListener(int row, int position) {
                        PhotoImageActivity.start(PatrolRecordDetailActivity.this, position, picUrl);
                    }

                    @Override
                    public void addOnclickListener(int isInterception) {

                    }

                    @Override
                    public void delOnclickListener(int row, int position) {

                    }
                });
            } else {
                // A reason without images hides only the media block and keeps the interruption
                // text visible.
                bindingView.taskMedia.llMedia.setVisibility(View.GONE);
            }
        }
        // Runs on every path, including when the media block has been hidden.
        bindingView.taskMedia.ivPicker.show();
    }
}
