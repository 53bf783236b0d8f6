/*
 * Puts four tabbed pages of medical-waste records (collected, handed over, transported, waste
 * exceptions) in a ViewPager under one toolbar. initData titles the toolbar, wires the date and
 * back actions, then builds the pager adapter from tabTitles and links the tab strip to it. The
 * chosen date is not kept here. It is posted on the default EventBus as a MessageEvent tagged
 * MEDICAL_WASTE_TIME with the yyyy-MM-dd text, for any subscriber that handles that tag.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.renrerex.gyndsupport.Constants;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MedicalwasteReportListAllPageAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentMediarEpListAllBinding;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.TimeUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class MedicalwasteReportListAllFragment extends BaseFragment<FragmentMediarEpListAllBinding> {
  public static final String ARG_PAGE = "ARG_PAGE";
  private MedicalwasteReportListAllPageAdapter allPageAdapter;
  private TimePickerView pvTime;
  /**
   * The order of these titles is the order of the pages, since the same array goes to the pager
   * adapter and sets the tab count.
   */
  private String[] tabTitles = {"已收取", "已交接", "已转运", "医废异常"};
  /**
   * Tag for the MessageEvent that carries the chosen date to subscribers.
   */
  public static final String MedicalwasteTime = "MEDICAL_WASTE_TIME";

  public static MedicalwasteReportListAllFragment newInstance(int id) {
    Bundle args = new Bundle();
    args.putInt(ARG_PAGE, id);
    MedicalwasteReportListAllFragment fragment = new MedicalwasteReportListAllFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public int setContent() {
    return R.layout.fragment_mediar_ep_list_all;
  }

  @Override
  public void initData(Bundle savedInstanceState) {


    bindingView.includeToobar.title.setText("医废列表");


    bindingView.includeToobar.tvRight.setText("日期筛选");
    bindingView.includeToobar.tvRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setTime();
      }
    });

    bindingView.includeToobar.back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getActivity().finish();
      }
    });


    initViewPager();

  }


  private void initViewPager() {

    allPageAdapter = new MedicalwasteReportListAllPageAdapter(getChildFragmentManager(), tabTitles);
    bindingView.viewpager.setAdapter(allPageAdapter);
    // A limit of 4 is more than the 3 neighbours any of the four pages can have, so every page
    // stays alive once it has been created.
    bindingView.viewpager.setOffscreenPageLimit(4);
    // Using the title count lets all four tabs fit across the strip at once.
    bindingView.tabLayout.setxTabDisplayNum(tabTitles.length);
    bindingView.tabLayout.setupWithViewPager(bindingView.viewpager);

  }

  /**
   * The picker starts on the "task_save_time" date when one is stored, otherwise on now, and is
   * limited to the range in Constants. Confirming only relabels the toolbar and posts the event;
   * nothing is reloaded here.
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
      bindingView.includeToobar.tvRight
          .setText(TimeUtils.transferLongToDate("yyyy-MM-dd", date.getTime()));

      // The posted value is read back from the label, so it is the same yyyy-MM-dd text the user
      // sees.
      EventBus.getDefault().post(new MessageEvent(MedicalwasteTime, bindingView.includeToobar.tvRight.getText().toString()));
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
}
