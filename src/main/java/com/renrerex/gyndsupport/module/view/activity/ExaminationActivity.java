/*
 * Loads the questions of one paper, lets the user answer them in a list, and posts all the answers
 * back. onCreate reads the paper id from the intent, sets up the list and the submit button in
 * initView, then calls getData. Both getData and sub send paperId and open a progress dialog, and
 * their onFinish closes it whether the request succeeds or fails. Answers are kept in the
 * adapter's map, so submitting depends on getData having filled the adapter with questions first.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ExaminationAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityExaminationBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ExamOptionsBean;
import com.renrerex.gyndsupport.module.model.bean.ExaminationBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 答题界面
 * */
public class ExaminationActivity extends BaseActivity<ActivityExaminationBinding> {
    private int paperId;
    private ExaminationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examination);
        setTitle("答题");
        // Without a "paperId" extra this is 0, and 0 is still posted to both endpoints.
        paperId = getIntent().getIntExtra("paperId", 0);
        initView();
        getData();
    }

    private void initView() {
        adapter = new ExaminationAdapter(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((bean, position) -> {

        });
        bindingView.btnSubmit.setOnClickListener(v -> {
            HashMap<Integer, ?> map = adapter.getDataBeanMap();
            // Submission needs one map entry per loaded question. With 10 questions and 9
            // answered, 9 != 10, so the toast is shown and nothing is sent. With no questions
            // loaded, both sizes are 0 and the check passes.
            if (map.keySet().size() != adapter.getData().size()) {
                CommonUtils.showToastLong("答完所有题才可以提交");
                return;
            }
            List<Object> list = new ArrayList<>();
            // Values are collected in the key set's iteration order, which HashMap does not tie to
            // question order. Gson then serializes them as one JSON array.
            Set<Integer> keyset = map.keySet();
            for (Integer integer : keyset) {
                list.add(map.get(integer));
            }
            String json = new Gson().toJson(list);
            Log.d("json====", json);
            sub(json);
        });
    }

    private void sub(String json) {
        showProgress("正在提交...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://exam-service.example/api/v1/ArticleRecord/commit")
                .tag(this)
                .params("paperId", paperId)
                .params("json", json);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                // A non-zero code means the submission was not accepted: the server message is
                // shown and the screen stays open with the answers still in the adapter.
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                CommonUtils.showToast("提交成功");
                // Only a zero code closes the screen after submitting.
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }

    private void getData() {
        showProgress("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance().doPost("https://exam-service.example/api/v1/ArticleQuestion/list")
                .tag(this)
                .params("paperId", paperId);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ExaminationBean baseBean = new Gson().fromJson(response.body(), ExaminationBean.class);
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                    return;
                }
                // The adapter is emptied before filling so that a repeated load replaces the
                // questions instead of appending to them.
                adapter.clear();
                if (baseBean.getData().size() == 0) {
                    bindingView.recyclerView.setVisibility(View.GONE);
                    showErrorIcon(R.mipmap.ic_no_data);
                } else {
                    hintErrorIcon();
                    bindingView.recyclerView.setVisibility(View.VISIBLE);
                    List<ExaminationBean.DataBean> list = new ArrayList<>();
                    for (int i = 0; i < baseBean.getData().size(); i++) {
                        ExaminationBean.DataBean dataBean = baseBean.getData().get(i);
                        // Each question's options arrive as a JSON string. They are parsed into a
                        // list of ExamOptionsBean and set on the same bean before it reaches the
                        // adapter.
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
                // Runs after success or error, so the loading dialog is closed on every outcome.
                closeProgress();
            }
        });
    }
}
