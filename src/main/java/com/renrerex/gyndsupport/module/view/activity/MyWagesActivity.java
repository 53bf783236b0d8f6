/*
 * Lists the user's salary records page by page from the salary list endpoint, optionally limited
 * to one month picked on a year-month wheel. The field `time` holds the active month filter, with
 * "" meaning all months, and every refresh or load-more resends it along with the page counter. A
 * load-more that fails or returns a non-zero code steps the page counter back, so the next
 * load-more asks for the same page again. The right-hand title shows the active month, and tapping
 * it offers to reset or pick a month. Tapping a record opens its detail screen by id.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MyWagesAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityMyWagesBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MyWagesBean;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.TimeUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTipsWages;

/**
 *  个人工资
 */
public class MyWagesActivity extends BaseActivity<ActivityMyWagesBinding> {

    /**
     * Rebuilt each time a month is to be chosen.
     */
    private TimePickerView pvTime;
    private MyWagesAdapter myWagesAdapter;
    /**
     * Empty means no month filter; otherwise year-month text in "yyyy-MM" form, also shown as the
     * right-hand title.
     */
    String time="";
    private MyWagesBean myWagesBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wages);
        setTitle("个人工资");
        setRightTitle("全部");
        initRecycleView();
        // The first load uses the empty filter, so all months are listed.
        getData(time);
    }
    private void initRecycleView() {
        myWagesAdapter = new MyWagesAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(myWagesAdapter);
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current month filter; load-more raises page
                // before the request is sent.
                page = 1;
                getData(time);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData(time);
            }
        });
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlterDialog();
            }
        });
        myWagesAdapter.setOnItemClickListener(new OnItemClickListener<MyWagesBean.DataBean>() {
            @Override
            public void onClick(MyWagesBean.DataBean bean, int position) {
                Intent intent = new Intent(MyWagesActivity.this, MyWagesDetailActivity.class);
                // The record id is passed as a string extra.
                intent.putExtra("id", bean.getId() + "");
                startActivity(intent);
            }
        });
    }
    /**
     * Sends the month filter, the current page and the page size as form parameters.
     */
    private void getData(String month) {
        HttpUtil.getInstance().doPost("http://support.example/api/v1/Salary/list")
                .tag(this)
                .params("month",month)
                .params("page", page)
                .params("size", pageSize)
                .execute(new StrCallback(this){
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        Gson gson = new Gson();
                        myWagesBean = gson.fromJson(response.body(), MyWagesBean.class);
                        if (myWagesBean.getCode() == 0) {
                            // Page 1 clears the adapter before the null check, so old rows are
                            // gone even when the new result is empty.
                            if (page == 1) {
                                myWagesAdapter.clear();
                            }
                            if (page == 1 && myWagesBean.getData() == null) {
                                bindingView.recycleView.setVisibility(View.GONE);
                                showErrorIcon(R.mipmap.ic_no_data);
                            } else {
                                hintErrorIcon();
                                bindingView.recycleView.setVisibility(View.VISIBLE);
                                myWagesAdapter.addAll(myWagesBean.getData());
                                myWagesAdapter.notifyDataSetChanged();
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both finish and error close the progress indicator, and finish also
                        // stops both spinners.
                        closeProgress();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        closeProgress();
                        // Network failures undo the load-more increment in the same way as a
                        // non-zero code.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * 按钮提示
     */
    private AreaDialogTipsWages areaDialogButton(AreaDialogTipsWages.DialogButtonListener listener, String message) {
        AreaDialogTipsWages dialogButton = new AreaDialogTipsWages(this, R.style.transparentFrameWindowStyle, listener, message);
        // Shown only while the activity is not finishing.
        if (!this.isFinishing()) {
            dialogButton.show();
        }
        return dialogButton;
    }

    private void showAlterDialog() {
        areaDialogButton(new AreaDialogTipsWages.DialogButtonListener() {
            @Override
            public void onOkClick(View view) {
               // Confirming opens the month picker.
               getTime();
            }

            @Override
            public void onNoClick(View view) {
                // Resetting clears the filter, reloads from page 1 and puts the title back to
                // "全部".
                time="";
                page = 1;
                getData("");
                setRightTitle("全部");
            }
        }, "您是要重置选择还是选择日期？");

    }

    /**
     * 选择时间
     */
    private void getTime() {
        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // Only the year and month wheels are enabled, so the chosen date is formatted to year
            // and month only.
            time = TimeUtils.transferLongToDate("yyyy-MM", date.getTime());

            setRightTitle(time);
            // A new month starts again at page 1 so the adapter is cleared rather than appended
            // to.
            page = 1;
            getData(time);

        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The picker is shown at once, not as a dialog.
        pvTime.show();
    }
}
