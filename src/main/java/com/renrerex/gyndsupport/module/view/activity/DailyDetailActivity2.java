/*
 * Shows one daily record's completion details from the server, with an evaluation block that is
 * either open for a new rating or shows the existing comment read-only. onCreate stores the two id
 * extras and sets up the checkpoint adapter. Each onResume empties the picture picker and the
 * adapter and posts the ids to the detail endpoint. On a code 0 reply, initView draws the screen
 * from detailBean. comment() later sends the score and text for that record's data id and finishes
 * the activity on success.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.DailyDetailAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityDailyDetail2Binding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.DailyDetailBean;
import com.renrerex.gyndsupport.module.model.bean.PatroCheckBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DailyDetailActivity2 extends BaseActivity<ActivityDailyDetail2Binding> {

    private String dailyId;
    private String dailyRecordId;
    /**
     * Holds the last successful detail reply; initView draws from it and comment() takes fromId
     * from it.
     */
    DailyDetailBean detailBean;
    DailyDetailAdapter adapter;
    List<PatroCheckBean> list = new ArrayList<>();//巡检点
    /**
     * Default score of 5 is what gets submitted if the rating bar is never moved.
     */
    int score = 5;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_daily_detail2);
        setTitle("完成详情");
        Intent intent = getIntent();
        dailyId = intent.getStringExtra("dailyId");
        dailyRecordId = intent.getStringExtra("dailyRecordId");
        // The adapter is created here so that getData, which runs from onResume after onCreate,
        // can clear it.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume redraws the screen when the user comes back from the activities
        // opened by the right title.
        getData();
    }

    private void getData() {
        // initView only appends images and checkpoint rows, so clearing first keeps repeated
        // resumes from showing them twice.
        bindingView.taskPicture.ivPicker.cleanData();
        adapter.clear();
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/DailyRecord/queryDailyDetails")
                .tag(this)
                .params("dailyId", dailyId)
                .params("dailyRecordId", dailyRecordId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        detailBean = new Gson().fromJson(response.body(), DailyDetailBean.class);
                        // On a non-zero code the server message is shown and the screen is not
                        // redrawn.
                        if (detailBean.getCode() != 0) {
                            CommonUtils.showToast(detailBean.getMessage());
                            return;
                        }
                        // View updates in initView are posted to the UI thread.
                        runOnUiThread(() -> {
                            initView();
                        });

                    }
                });
    }

    private void initView() {
        DailyDetailBean.DataBean dataBean = detailBean.getData();
        if (dataBean == null) {
            CommonUtils.showToast("没有此数据");
            finish();
            return;
        }
        // A label is always set: the details label for a non-zero orderId, otherwise the issue
        // label.
        if (dataBean.getOrderId() != 0) {
            setRightTitle("整改详情");
        } else {
            setRightTitle("下发整改");
        }
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // orderId 0 opens QualityAddActivity with user id, record id and name as string
                // extras; any other orderId opens QualityDistributedActivity with the number
                // itself.
                if (dataBean.getOrderId() == 0) {
                    Intent intent = new Intent(DailyDetailActivity2.this, QualityAddActivity.class);
                    intent.putExtra("userId", dataBean.getUserId() + "");
                    intent.putExtra("dailyRecordId", dailyRecordId + "");
                    intent.putExtra("realName", dataBean.getRealName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(DailyDetailActivity2.this, QualityDistributedActivity.class);
                    intent.putExtra("orderId", dataBean.getOrderId());
                    startActivity(intent);
                }
            }
        });
        // The evaluation block is always shown. The comment list only decides whether it takes
        // input or shows the saved comment.
        bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
        if (dataBean.getComment().size() == 0) {
            //还没有评论
            bindingView.btnDaily.setVisibility(View.VISIBLE);
            bindingView.taskEvaluate.score.setOnRatingBarChangeListener((ratingBar, v, b) -> {
                // The rating is truncated to an int and set back on the bar, e.g. 4.5 becomes 4,
                // and xingText gives the matching status text.
                score = (int) ratingBar.getRating();
                bindingView.taskEvaluate.score.setRating(score);
                bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(score));
            });

            bindingView.taskEvaluate.etTaskDetail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Counter shows the length against 20, e.g. "12/20" for 12 characters; the
                    // text is not shortened here.
                    bindingView.taskEvaluate.tvSize.setText(bindingView.taskEvaluate.etTaskDetail.length() + "/20");
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else {
            bindingView.btnDaily.setVisibility(View.GONE);
            // The first saved comment is shown. Its score is parsed from its string form as a
            // float for the bar and as an Integer for the status.
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(dataBean.getComment().get(0).getScore() + ""));
            // The bar becomes an indicator, so it stops taking user input.
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(dataBean.getComment().get(0).getScore() + "")));
            // Empty saved content is displayed as a single space, and the field is disabled below.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(dataBean.getComment().get(0).getContent()) ? " " : dataBean.getComment().get(0).getContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        }

        // Attached on every draw; the button is only visible when no comment exists yet.
        bindingView.btnDaily.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //提交
                comment();
            }
        });


        bindingView.tvDate.setText(dataBean.getCreateTime());
        bindingView.tvExecutor.setText(dataBean.getRealName());
        bindingView.tvLocation.setText(dataBean.getTitle());
        //完成情况
        bindingView.dailyContent.setText(dataBean.getDailyContent());
        //图片
        String images = dataBean.getImages();
        if (TextUtils.isEmpty(images)) {
            bindingView.taskPicture.llPicture.setVisibility(View.GONE);
        } else {
            // Splitting the comma-separated url string: "x.png,y.png,z.png" gives three items and
            // a max count of 3. Deleting is off and the add icon is hidden, so the picker is
            // display-only.
            List<String> items = Arrays.asList(images.split(","));
            List<String> list2 = new ArrayList<>(items);
            for (int i = 0; i < list2.size(); i++) {
                bindingView.taskPicture.ivPicker.addData(new IVBean(list2.get(i)));
            }
            bindingView.taskPicture.ivAddImg.setVisibility(View.GONE);
            bindingView.taskPicture.ivPicker.setVisibility(View.VISIBLE);
            bindingView.taskPicture.ivPicker.setShowDel(false);
            bindingView.taskPicture.ivPicker.setMaxNum(list2.size());
            bindingView.taskPicture.ivPicker.setIVListener(new IVListener() {
                @Override
                public void picOnclickListener(int i, int i1) {
                    // The tapped position i1 and the full url list are handed to
                    // PhotoImageActivity.
                    PhotoImageActivity.start(DailyDetailActivity2.this, i1, list2);
                }

                @Override
                public void addOnclickListener(int i) {
                }

                @Override
                public void delOnclickListener(int i, int i1) {
                }
            });
            bindingView.taskPicture.ivPicker.show();
        }
        //任务描述
        bindingView.etContent.setEnabled(false);
        // The description field is disabled, and its block is hidden entirely when the text is
        // empty.
        if (TextUtils.isEmpty(dataBean.getRecordContent())) {
            bindingView.llDailyContent.setVisibility(View.GONE);
        } else {
            bindingView.etContent.setText(dataBean.getRecordContent());
        }
        //巡检点
        String checkJson = detailBean.getData().getCheckJson();
        if (!TextUtils.isEmpty(checkJson)) {
            // The TypeToken supplies the generic list type so that Gson can build PatroCheckBean
            // elements. The result replaces the field and fills the adapter that getData cleared.
            list = new Gson().fromJson(checkJson, new TypeToken<List<PatroCheckBean>>() {
            }.getType());
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    private void init() {
        // Starts with the empty field list; rows only arrive after a load through initView.
        adapter = new DailyDetailAdapter(this);
        adapter.addAll(list);
        bindingView.recycler.setNestedScrollingEnabled(false);
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycler.setAdapter(adapter);
    }

    private void comment() {
        // Requires a loaded detailBean for fromId. Empty input is sent as a single space, and type
        // is fixed at 100.
        showProgressCancelable("正在提交...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/comment/add")
                .tag(this)
                .params("score", score)
                .params("type", 100)
                .params("content", TextUtils.isEmpty(bindingView.taskEvaluate.etTaskDetail.getText()) ? " " : bindingView.taskEvaluate.etTaskDetail.getText().toString())
                .params("fromId", detailBean.getData().getId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        // The server message is shown for every code. Code 0 also shows the
                        // success toast and finishes the activity.
                        BaseBean bean = new Gson().fromJson(response.body(), BaseBean.class);
                        CommonUtils.showToast(bean.getMessage());
                        if (bean.getCode() == 0) {
                            CommonUtils.showToast("提交成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish closes the progress again, which covers failed requests where
                        // onSuccess is skipped.
                        super.onFinish();
                        closeProgress();
                    }
                });

    }
}
