/*
 * Fetches the answer sheet of one finished exam record and shows it, read-only, in a list.
 * onCreate reads the record id, sets up the adapter in initRecy and then calls getData. getData
 * posts the id, turns each question's options JSON string into an ExamOptionsBean list and hands
 * the questions to the adapter. The progress dialog opened in getData is closed in onFinish after
 * success or error.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExaminationRecordDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityExaminationRecordDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ExamOptionsBean;
import com.renrerex.gyndsupport.module.model.bean.ExaminationBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试记录详情
 * */
public class ExaminationRecordDetailActivity extends BaseActivity<ActivityExaminationRecordDetailBinding> {
    private ExaminationRecordDetailAdapter adapter;
    /**
     * The list screen puts the record id under the "paperId" extra, and it is posted as
     * "recordId".
     */
    private int recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination_record_detail);
        setTitle("考试详情");
        // With no extra the id is 0, and 0 is still sent.
        recordId = getIntent().getIntExtra("paperId", 0);
        initRecy();
        getData();
    }

    private void initRecy() {
        adapter = new ExaminationRecordDetailAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
    }

    private void getData() {
        showProgress("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://exam-service.example/api/v1/ArticleRecordAnswer/answerSheet")
                .tag(this)
                .params("recordId", recordId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ExaminationBean baseBean = new Gson().fromJson(response.body(), ExaminationBean.class);
                // A non-zero code shows the server message and leaves the list untouched.
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                // Clearing first means a repeated load replaces the sheet instead of appending to
                // it.
                adapter.clear();
                // An empty sheet hides the list and shows the no-data icon in its place.
                if (baseBean.getData().size() == 0) {
                    bindingView.recyclerView.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                } else {
                    hintErrorIcon();
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    List<ExaminationBean.DataBean> list = new ArrayList<>();
                    for (int i = 0; i < baseBean.getData().size(); i++) {
                        ExaminationBean.DataBean dataBean = baseBean.getData().get(i);
                        // The options field holds a raw JSON string. It is parsed here into a list
                        // and set on the same bean, so the adapter gets the parsed options.
                        dataBean.setOptionsList(new Gson().fromJson(dataBean.getOptions(), new TypeToken<List<ExamOptionsBean>>() {
                        }.getType()));
                        list.add(dataBean);
                    }
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs on success and on error, so the dialog never stays open.
                closeProgress();
            }
        });
    }
}
