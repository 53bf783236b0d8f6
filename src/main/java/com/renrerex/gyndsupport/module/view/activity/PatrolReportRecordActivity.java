/*
 * Shows the report filed for one patrol address. The title, task id and form id arrive as string
 * extras from PatrolRecordDetailActivity, together with the mode. onCreate sets the title and the
 * form label, posts the task and form ids, and builds the form list. On success, the callback
 * fills the adapter with the returned forms, joins the names of the task's people and passes the
 * details part to setData. setData shows the finish time, the report text and the report pictures,
 * and hides the text or picture area when it is empty.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.PatrolReportRecordAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityPatrolReportRecordBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.PatrolReportRecordBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PatrolReportRecordActivity extends BaseActivity<ActivityPatrolReportRecordBinding> {

    private String taskId;
    private String title;
    private String formId;
    private int patrolMode;
    /**
     * Collects every form received; the success callback appends to it and then hands the whole
     * list to the adapter.
     */
    private List<PatrolReportRecordBean.DataBean.FormsBean> list = new ArrayList<>();
    PatrolReportRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_report_record);
        patrolMode = getIntent().getIntExtra("patrolMode", 0);
        taskId = getIntent().getStringExtra("taskId");
        title = getIntent().getStringExtra("title");
        formId = getIntent().getStringExtra("formId");
        getIntents();
        getData();
        initRecycleView();
    }

    private void getIntents() {
        // The title is the address title passed in, not a mode name; only modes 2 to 4 rename the
        // form label, so mode 1 and any other value leave it unchanged.
        setTitle(title);
        if (patrolMode == 2) {
            bindingView.tvPatrolDetail.setText("巡视表单");
        } else if (patrolMode == 3) {
            bindingView.tvPatrolDetail.setText("巡查表单");
        } else if (patrolMode == 4) {
            bindingView.tvPatrolDetail.setText("巡检表单");
        }
    }

    private void initRecycleView() {
        adapter = new PatrolReportRecordAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
    }

    /**
     * 获取报告数据
     */
    private void getData() {
        // taskId and formId are sent as the strings received in the intent, with no conversion.
        HttpUtil.getInstance().doPost("http://patrol.example/api/v1/PatrolTask/queryTaskDeatil")
                .tag(this)
                .params("taskId", taskId)//任务id
                .params("patrolAddrFormId", formId)//地址表单id
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // The body is parsed into a PatrolReportRecordBean; a nonzero code shows
                        // the server message and fills nothing.
                        PatrolReportRecordBean mPatrolReportRecordBean = new Gson().fromJson(response.body(), PatrolReportRecordBean.class);
                        if (mPatrolReportRecordBean.getCode() != 0) {
                            CommonUtils.showToast(mPatrolReportRecordBean.getMessage());
                        } else {
                            runOnUiThread(() -> {
                                list.addAll(mPatrolReportRecordBean.getData().getForms());
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                                // Joined the same way as on the detail screen: users A and B give
                                // "A,B", and no users give an empty text.
                                String userNames = "";
                                for (int i = 0; i < mPatrolReportRecordBean.getData().getUsers().size(); i++) {
                                    if (i != mPatrolReportRecordBean.getData().getUsers().size() - 1) {
                                        userNames += mPatrolReportRecordBean.getData().getUsers().get(i).getRealName() + ",";
                                    } else {
                                        userNames += mPatrolReportRecordBean.getData().getUsers().get(i).getRealName();
                                    }
                                }
                                bindingView.taskPersonnel.setText(userNames);
                                bindingView.taskPersonnel.setSelected(true);
                                setData(mPatrolReportRecordBean.getData().getDetails());
                            });
                        }
                    }
                });
    }

    /**
     * Fills the report part of the screen from the details object; an empty content string or an
     * empty image string hides the matching area instead of filling it.
     */
    private void setData(PatrolReportRecordBean.DataBean.DetailsBean data) {
        bindingView.taskTime.setText(data.getEndTime());//任务完成时间
        // Empty content hides the whole content row with GONE, which also removes its space from
        // the layout.
        if (TextUtils.isEmpty(data.getContent())) {
            bindingView.llContent.setVisibility(View.GONE);
        } else {
            bindingView.tvReport.setText(data.getContent());//上传预览内容
        }

        if (!TextUtils.isEmpty(data.getImages())) {
            // The pictures arrive as one comma-separated URL string. Each URL becomes a picker
            // entry, delete is turned off and the maximum is set to the number of URLs, so
            // "u1,u2,u3" gives three entries and a maximum of 3. The same list goes to the photo
            // viewer when a picture is tapped.
            List<String> strings = Arrays.asList(data.getImages().split(","));
            List<String> urlImg = new ArrayList<>(strings);
            for (int i = 0; i < urlImg.size(); i++) {
                bindingView.taskPicture.ivPicker.addData(new IVBean(urlImg.get(i)));
            }
            bindingView.taskPicture.ivPicker.setShowDel(false);
            bindingView.taskPicture.ivPicker.setMaxNum(urlImg.size());
            bindingView.taskPicture.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int row, int position) {
                    PhotoImageActivity.start(PatrolReportRecordActivity.this, position, urlImg);
                }

                @Override
                public void addOnclickListener(int num) {

                }

                @Override
                public void delOnclickListener(int position, int isInterception) {

                }

            });
            bindingView.taskPicture.ivPicker.show();
        } else {
            // INVISIBLE, unlike the GONE used for the content row, so the empty picture area still
            // takes up its space in the layout.
            bindingView.taskPicture.llPicture.setVisibility(View.INVISIBLE);//任务记录照片
        }
    }
}
