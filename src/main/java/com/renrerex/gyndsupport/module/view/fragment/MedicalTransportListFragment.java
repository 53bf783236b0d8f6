/*
 * Shows a paged, pull-to-refresh list of medical-waste records not yet transported, filtered by
 * the user's organisation and a creation date. initData locks landscape, sets today as the date
 * filter, wires the toolbar and list, then loads page 1. Pull-to-refresh, load-more, the date
 * picker and a "refreshList" MessageEvent all change the shared page and time fields and then call
 * getData. getData records the page and date it asked for and drops any reply that no longer
 * matches them, so an older response cannot overwrite a newer one. Tapping a row opens
 * HandoverTransferDetailActivity for that record.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MedicalTransportListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentMediarTransportBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MedicalwasteReportListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.view.activity.HandoverTransferDetailActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicalTransportListFragment extends BaseFragment<FragmentMediarTransportBinding> {
  /**
   * newInstance stores its id under this key, and initData reads it into status.
   */
  public static final String ARG_PAGE = "ARG_PAGE";
  /**
   * The date filter as yyyy-MM-dd text, sent as createTime. It starts as today and is replaced by
   * whatever the picker confirms.
   */
  private String time;
  private TimePickerView pvTime;

  private int status;
  private MedicalTransportListAdapter adapter;


  public static MedicalTransportListFragment newInstance(int id) {
    Bundle args = new Bundle();
    args.putInt(ARG_PAGE, id);
    MedicalTransportListFragment fragment = new MedicalTransportListFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refresh(MessageEvent msgEvent) {
    Log.d("MedicalwasteReportListF", msgEvent.getTag());
    // Events with any other tag are ignored. "refreshList" reloads from page 1, which also clears
    // the list once the reply arrives.
    if (msgEvent.getTag().equals("refreshList")) {
      page = 1;
      getData();
    }

  }


  @Override
  public int setContent() {
    return R.layout.fragment_mediar_transport;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The screen is forced to landscape whenever this fragment's view is set up.
    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    bindingView.includeToobar.title.setText("医废列表");

    bindingView.includeToobar.tvRight.setText("日期筛选");
    EventBus.getDefault().register(this);
    status = getArguments().getInt(ARG_PAGE);

    // The list first shows today's records, formatted the same way as dates the picker returns.
    time = TimeUtils.transferLongToDate("yyyy-MM-dd", System.currentTimeMillis());
    bindingView.includeToobar.tvRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setTime();
      }
    });

    init();
    getData();

  }

  private void init() {
    // Content is blocked while a refresh or load is running so rows cannot be tapped while the
    // list is being replaced.
    bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
    bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
    // Load-more does not fire while the rows don't fill the screen, so a short first page never
    // asks for page 2.
    bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getData();
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request is sent, so getData's failure paths step it back and
        // the same page is asked for again next time. For example, a failed page 3 leaves page at
        // 2.
        page++;
        getData();
      }
    });

    adapter = new MedicalTransportListAdapter(getActivity());
    bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    bindingView.recycler.setAdapter(adapter);
    adapter.setOnItemClickListener(
        (bean, position) -> {
          Intent intent = new Intent(getActivity(), HandoverTransferDetailActivity.class);
          intent.putExtra("serialNum", bean.getSerialNumber());
          // The detail screen gets the row's serial number and a type extra of 100.
          intent.putExtra("type", 100);

          startActivity(intent);
        });
    bindingView.includeToobar.back.setOnClickListener(view -> getActivity().finish());

  }

  private void getData() {
    // These snapshots are compared against the live fields in the callbacks to tell whether a
    // newer refresh, load-more or date change has replaced this request.
    final int requestPage = page;
    final String requestTime = time;
    // page and pageSize are inherited from BaseFragment, and orgId defaults to 0 when none is
    // stored.
    HttpUtil.getInstance().doPost("http://api.example/api/v1/WasteRecord/queryUnTransportList").tag(this)
        .params("page", page).params("size", pageSize)
        .params("orgId", SPUtils.getInt("orgId", 0)).params("createTime", time)
        .execute(new StrCallback(getActivity()) {
          @Override
          public void onSuccess(Response<String> response) {
            super.onSuccess(response);
            // A reply for a page or date that a newer request has replaced is dropped.
            if (requestPage != page || !TextUtils.equals(requestTime, time)) {
              return;
            }
            MedicalwasteReportListBean bean = new Gson()
                .fromJson(response.body(), MedicalwasteReportListBean.class);
            // A nonzero code shows the server message. When the reply also has no data, the page
            // step is undone. When data is present anyway, it falls through and is shown like a
            // success.
            if (bean.getCode() != 0) {
              CommonUtils.showToast(bean.getMessage());
              if (bean.getData() == null) {
                if (page > 1) page--;
                return;
              }
            }

            // Page 1 clears the adapter so a refresh or a new date replaces the rows instead of
            // appending to them.
            if (page == 1) {
              adapter.clear();
            }


            // An empty first page hides the list and shows the empty state. An empty later page
            // only marks no more data, which stops further load-more until a refresh resets it.
            if (page == 1 && (bean.getData().getList() == null || bean.getData().getList().size()
                == 0)) {
              bindingView.recycler.setVisibility(View.GONE);
              showEmpty();
              return;
            } else if ((page > 0) && (bean.getData().getList() == null
                || bean.getData().getList().size() == 0)) {
              bindingView.mSmartRefreshLayout.setNoMoreData(true);
              return;
            }
            hideEmpty();
            bindingView.recycler.setVisibility(View.VISIBLE);
            // Later pages are appended after the rows already shown.
            adapter.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();

          }

          @Override
          public void onError(Response<String> response) {
            super.onError(response);
            // The load-more step is undone only if this request is still the current one and was
            // past page 1.
            if (requestPage == page && TextUtils.equals(requestTime, time) && page > 1) page--;
          }

          @Override
          public void onFinish() {
            super.onFinish();
            // Both spinners are stopped on every outcome, including replies that were dropped as
            // out of date, since either a refresh or a load-more may have started the request.
            bindingView.mSmartRefreshLayout.finishLoadMore();
            bindingView.mSmartRefreshLayout.finishRefresh();
          }
        });
  }


  /**
   * The picker opens on the date saved under "task_save_time" when that text is non-empty,
   * otherwise on now, and is limited to the range set in Constants.
   */
  private void setTime() {
    Calendar calendar = Calendar.getInstance();
    Log.d("selectedDate", "selectedDate:" + calendar);

    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    startDate.set(Constants.SYEAR, Constants.SMONTH, Constants.SDAY);
    endDate.set(Constants.EYEAR, Constants.EMONTH, Constants.EDAY);
    if (!TextUtils.isEmpty(SPUtils.getString("task_save_time", ""))) {
      calendar = TimeUtils
          .calendar(SPUtils.getString("task_save_time", ""));
    }
    pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
      bindingView.includeToobar.tvRight.setText(TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));
      // time is read back from the label so the filter sent to the server always matches the date
      // shown. The date then reloads from page 1.
      time = bindingView.includeToobar.tvRight.getText().toString();
      page = 1;
      getData();
    })

          .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
          .setCancelText("取消")//取消按钮文字
          .setSubmitText("确定")//确认按钮文字
          .setContentTextSize(20)//滚轮文字大小
          .setTitleSize(20)//标题文字大小
          .setTitleText("选择时间")//标题文字
          .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
          .isCyclic(true)//是否循环滚动
          .setLineSpacingMultiplier((float) 2.5)//设置两横线之间的间隔倍数
          .setTitleColor(Color.BLACK)//标题文字颜色
          .setSubmitColor(getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
          .setCancelColor(getResources().getColor(R.color.color666666))//取消按钮文字颜色
          .setTitleBgColor(Color.WHITE)//标题背景颜色
          .setBgColor(Color.WHITE)//滚轮背景颜色
          .setDate(calendar)// 如果不设置的话，默认是系统时间
          .setRangDate(startDate, endDate)//起始终止年月日设定
          .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
          .isDialog(false)//是否显示为对话框样式
          .build();
    pvTime.show();
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }
}
