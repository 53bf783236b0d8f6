/*
 * Runs a meeting-room booking screen built from three POST requests: getWeek fills a seven-slot
 * day strip, rooms fills the list for one day, and checkApprover decides whether the
 * approval-management button appears and what it says. The field time holds the selected day and
 * ties the parts together. onCreate seeds it from the device clock, slot taps replace it with a
 * day from the stored week response, and a picked date arriving as a MessageTimeEvent replaces it
 * and reloads the week. The list callback compares its own day with time so that late answers for
 * an older selection are dropped. EventBus subscriptions follow the window attach and detach
 * callbacks, and an "addhys" MessageEvent reloads all three requests.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MettingReserveAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityMettingReserveBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageTimeEvent;
import com.renrerex.gyndsupport.module.model.bean.MettingDayBean;
import com.renrerex.gyndsupport.module.model.bean.MettingListBean;
import com.renrerex.gyndsupport.module.model.bean.MettingSelectBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.util.Calendar;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity's content binding is typed as ActivityMettingReserveBinding through BaseActivity,
 * which is why the views are reached as bindingView fields.
 */
public class MettingReserveActivity extends BaseActivity<ActivityMettingReserveBinding> {

    /**
     * Random UUID made each time the date picker is opened. onTimeLinear acts only on events whose
     * tag equals it, so a result carrying an older or foreign tag is ignored. Before the first
     * open it is null, and no non-null event tag equals null.
     */
    private String tag;
    /**
     * Created once in initRecycleView. Each successful rooms response replaces its whole list.
     */
    private MettingReserveAdapter adapter;
    /**
     * The currently selected day, sent as the day parameter of both rooms and getWeek and handed
     * to the detail screen. Its format depends on the source: the Calendar-built string has no
     * zero padding (month 3, day 5 gives "-3-5"), while slot taps and the picker store the strings
     * they receive.
     */
    private String time;
    /**
     * The last successful week response, read by the seven slot handlers. It stays null until the
     * first successful getWeek response arrives.
     */
    private MettingDayBean mettingDayBean;

    /**
     * The steps run in order. The layout and title are set first, then the listeners are wired,
     * and time is set before the two requests that read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_reserve);
        setTitle("会议室预定");
        setRightTitle("我的预定");
        initRecycleView();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. Neither month nor day is padded, so
        // formatting is left to ValidUtil.StringPattern when the request is built.
        time = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        // The three requests are fired one after another without waiting, so their responses can
        // arrive in any order. The only shared state they touch is time, which getData reads when
        // it is called.
        getMettingDay();
        getData(time);
        getDataSelect();
    }


    //列表
    private void getData(String time) {
        // Posts the selected day, after passing it through ValidUtil.StringPattern with a
        // "yyyy-MM-dd" pattern, and tags the request with this activity.
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://meeting.example/api/v1/meetingRoom/rooms").tag(this)
                .params("day", ValidUtil.StringPattern(time, "yyyy-MM-dd"));
        // Captures the day this request was made for, so onSuccess can tell whether the user has
        // since picked another day. For example, the user taps slot 2 and then slot 3; if the
        // slot-2 answer arrives last, requested no longer equals time and the list is left showing
        // slot 3.
        final String requested = time;
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MettingListBean bean = new Gson().fromJson(response.body(), MettingListBean.class);
                // A non-zero code shows the server's message and leaves the current list
                // untouched. The stale-day check below is skipped in this case.
                if (bean.getCode() != 0) {
                    CommonUtils.showToast(bean.getMessage());
                    return;
                }
                // The new list replaces the old one, and then the whole RecyclerView is redrawn.
                // A response for a day that is no longer selected is ignored.
                if (!requested.equals(MettingReserveActivity.this.time)) {
                    return;
                }
                adapter.setList(bean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish is the shared exit for success and failure, so the progress dialog is
                // dismissed either way.
                ProgressUtils.dismiss();
            }
        });
    }

    //待审批数量
    private void getDataSelect() {
        // Takes no parameters; the server decides the result for the current session. Like the
        // other requests it is tagged with this activity.
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://meeting.example/api/v1/meetingRoom/checkApprover").tag(this);
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MettingSelectBean bean = new Gson().fromJson(response.body(), MettingSelectBean.class);
                // When the message is exactly the non-approver text, nothing is changed and the
                // button keeps whatever visibility it already has. Otherwise a non-null data
                // object sets the label and shows the button; null data changes nothing.
                if (bean.getMessage().equals("不是会议室审批人")) {
                } else if (bean.getData() != null) {
                    // A count of 0 gives the bare label. For a count of 3 the label becomes
                    // "会议室预定管理(3个待审批)".
                    if (bean.getData().getCount() == 0) {
                        bindingView.selectBtn.setText("会议室预定管理");
                    } else {
                        bindingView.selectBtn.setText("会议室预定管理(" + bean.getData().getCount() + "个待审批)");
                    }

                    // Only this line changes the button's visibility in this class, and it always
                    // sets VISIBLE. Once shown, the button stays visible through later reloads.
                    bindingView.selectBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ProgressUtils.dismiss();
            }
        });
    }

    //日期
    private void getMettingDay() {
        // The progress dialog is closed in both onSuccess and onFinish, so it goes away whether
        // the request succeeds or fails.
        showProgressCancelable("正在加载...");
        PostRequest<String> request = HttpUtil.getInstance()
                .doPost("http://meeting.example/api/v1/MeetingRoom/getWeek").tag(this)
                .params("day", ValidUtil.StringPattern(time, "yyyy-MM-dd"));
        request.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                closeProgress();
                MettingDayBean dayBean = new Gson().fromJson(response.body(), MettingDayBean.class);
                if (dayBean.getCode() != 0) {
                    CommonUtils.showToast(dayBean.getMessage());
                    return;
                }
                // The bean is stored only when code is 0. An error response keeps the previous
                // week, so the slot handlers keep choosing from it.
                mettingDayBean = dayBean;
                // Entries 0 to 6 map one to one onto slots numS1..numS7 and markers
                // numSs1..numSs7, and all seven indexes are read with no size check. Each day
                // string is split on '-' and its third field is shown, so fields A, B and 07
                // display "07". Both branches set the same text; the only difference is that a
                // non-zero today shows the marker and 0 hides it.
                if (mettingDayBean.getData().get(0).getToday() == 0) {
                    String[] timeShow = mettingDayBean.getData().get(0).getDay().split("[-]");
                    bindingView.numS1.setText(timeShow[2]);
                    bindingView.numSs1.setVisibility(View.GONE);
                } else {
                    String[] timeShow = mettingDayBean.getData().get(0).getDay().split("[-]");
                    bindingView.numS1.setText(timeShow[2]);
                    bindingView.numSs1.setVisibility(View.VISIBLE);
                }
                // Same handling as entry 0, for entry 1 and the second slot.
                if (mettingDayBean.getData().get(1).getToday() == 0) {
                    String[] timeShow = mettingDayBean.getData().get(1).getDay().split("[-]");
                    bindingView.numS2.setText(timeShow[2]);
                    bindingView.numSs2.setVisibility(View.GONE);
                } else {
                    String[] timeShow = mettingDayBean.getData().get(1).getDay().split("[-]");
                    bindingView.numS2.setText(timeShow[2]);
                    bindingView.numSs2.setVisibility(View.VISIBLE);
                }
                // Same handling for entry 2 and the third slot.
                if (mettingDayBean.getData().get(2).getToday() == 0) {
                    String[] timeShow = mettingDayBean.getData().get(2).getDay().split("[-]");
                    bindingView.numS3.setText(timeShow[2]);
                    bindingView.numSs3.setVisibility(View.GONE);
                } else {
                    String[] timeShow = mettingDayBean.getData().get(2).getDay().split("[-]");
                    bindingView.numS3.setText(timeShow[2]);
                    bindingView.numSs3.setVisibility(View.VISIBLE);
                }
                // Same handling for entry 3 and the fourth slot.
                if (mettingDayBean.getData().get(3).getToday() == 0) {
                    String[] timeShow = mettingDayBean.getData().get(3).getDay().split("[-]");
                    bindingView.numS4.setText(timeShow[2]);
                    bindingView.numSs4.setVisibility(View.GONE);
                } else {
                    String[] timeShow = mettingDayBean.getData().get(3).getDay().split("[-]");
                    bindingView.numS4.setText(timeShow[2]);
                    bindingView.numSs4.setVisibility(View.VISIBLE);
                }
                // Same handling for entry 4 and the fifth slot.
                if (mettingDayBean.getData().get(4).getToday() == 0) {
                    String[] timeShow = mettingDayBean.getData().get(4).getDay().split("[-]");
                    bindingView.numS5.setText(timeShow[2]);
                    bindingView.numSs5.setVisibility(View.GONE);
                } else {
                    String[] timeShow = mettingDayBean.getData().get(4).getDay().split("[-]");
                    bindingView.numS5.setText(timeShow[2]);
                    bindingView.numSs5.setVisibility(View.VISIBLE);
                }
                // Same handling for entry 5 and the sixth slot.
                if (mettingDayBean.getData().get(5).getToday() == 0) {
                    String[] timeShow = mettingDayBean.getData().get(5).getDay().split("[-]");
                    bindingView.numS6.setText(timeShow[2]);
                    bindingView.numSs6.setVisibility(View.GONE);
                } else {
                    String[] timeShow = mettingDayBean.getData().get(5).getDay().split("[-]");
                    bindingView.numS6.setText(timeShow[2]);
                    bindingView.numSs6.setVisibility(View.VISIBLE);
                }
                // Same handling for entry 6 and the seventh slot. Slot highlight colours are not
                // touched here; only the click handlers change them, so a reloaded week keeps the
                // previous highlight position.
                if (mettingDayBean.getData().get(6).getToday() == 0) {
                    String[] timeShow = mettingDayBean.getData().get(6).getDay().split("[-]");
                    bindingView.numS7.setText(timeShow[2]);
                    bindingView.numSs7.setVisibility(View.GONE);
                } else {
                    String[] timeShow = mettingDayBean.getData().get(6).getDay().split("[-]");
                    bindingView.numS7.setText(timeShow[2]);
                    bindingView.numSs7.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeProgress();
            }
        });
    }


    /**
     * Attaches the adapter to the list and wires every click listener on the screen. It must run
     * before any request result tries to fill the adapter.
     */
    private void initRecycleView() {
        adapter = new MettingReserveAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);
        bindingView.ym.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh tag per open means only the result of the most recently opened picker is
                // acted on by onTimeLinear.
                tag = UUID.randomUUID().toString();
                Intent intent = new Intent(MettingReserveActivity.this, TimeActivity.class);
                intent.putExtra("tag", tag);
                // Tells the picker which date pattern to use. onTimeLinear then expects a value
                // whose first two '-'-separated fields are year and month.
                intent.putExtra("timeType", "yyyy-MM-dd");
                startActivity(intent);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<MettingListBean.DataBean>() {
            @Override
            public void onClick(MettingListBean.DataBean item, int position) {
                Intent intent = new Intent(MettingReserveActivity.this, MettingReserveDetailAcitvity.class);
                // The id is turned into a String by concatenation, and the currently selected day
                // goes along so the detail screen works on the same day the list shows.
                intent.putExtra("id", item.getId() + "");
                intent.putExtra("time", time);
                startActivity(intent);
            }
        });

        // This button becomes visible only through getDataSelect, so normally only users who get a
        // count from checkApprover reach the approval screen.
        bindingView.selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MettingReserveActivity.this, MettingApplyAcitvity.class);
                startActivity(intent);
            }
        });

        // The right title text set in onCreate, "我的预定", opens the user's own reservations.
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MettingReserveActivity.this, MyReserveAcitvity.class);
                startActivity(intent);
            }
        });

        // Every slot handler follows the same pattern. Taps are ignored until a week has loaded.
        // The tapped slot gets white text, the round_time_true_bg background and a blue label, and
        // the other six are reset to grey text, round_time_bg and dark labels. The matching week
        // entry's day then becomes time and the list is reloaded.
        bindingView.numB1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this check, get(0) below would fail when the tap comes before the first
                // successful getWeek response.
                if (mettingDayBean == null) {
                    return;
                }
                bindingView.numS1.setTextColor(Color.parseColor("#ffffff"));
                bindingView.numS1.setBackground(getResources().getDrawable(R.drawable.round_time_true_bg));
                bindingView.numBb1.setTextColor(Color.parseColor("#ff4eaae7"));

                bindingView.numS2.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS2.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb2.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS3.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS3.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb3.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS4.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS4.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb4.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS5.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS5.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb5.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS6.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS6.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb6.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS7.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS7.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb7.setTextColor(Color.parseColor("#ff333333"));

                // time now holds the server's day string instead of the Calendar-built one.
                // getData reformats it through StringPattern before sending.
                time = mettingDayBean.getData().get(0).getDay();
                getData(time);
            }
        });
        // Same pattern as the first slot: slot 2 is highlighted, the other six are reset, and week
        // entry 1 is selected.
        bindingView.numB2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mettingDayBean == null) {
                    return;
                }
                bindingView.numS2.setTextColor(Color.parseColor("#ffffff"));
                bindingView.numS2.setBackground(getResources().getDrawable(R.drawable.round_time_true_bg));
                bindingView.numBb2.setTextColor(Color.parseColor("#ff4eaae7"));

                bindingView.numS1.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS1.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb1.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS3.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS3.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb3.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS4.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS4.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb4.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS5.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS5.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb5.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS6.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS6.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb6.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS7.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS7.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb7.setTextColor(Color.parseColor("#ff333333"));

                time = mettingDayBean.getData().get(1).getDay();
                getData(time);
            }
        });
        // Same pattern, with slot 3 highlighted and week entry 2 selected. The order in which the
        // other slots are reset differs from handler to handler, but the end state is the same.
        bindingView.numB3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mettingDayBean == null) {
                    return;
                }
                bindingView.numS3.setTextColor(Color.parseColor("#ffffff"));
                bindingView.numS3.setBackground(getResources().getDrawable(R.drawable.round_time_true_bg));
                bindingView.numBb3.setTextColor(Color.parseColor("#ff4eaae7"));

                bindingView.numS1.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS1.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb1.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS2.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS2.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb2.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS4.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS4.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb4.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS5.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS5.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb5.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS6.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS6.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb6.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS7.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS7.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb7.setTextColor(Color.parseColor("#ff333333"));

                time = mettingDayBean.getData().get(2).getDay();
                getData(time);
            }
        });
        // Same pattern, with slot 4 highlighted and week entry 3 selected.
        bindingView.numB4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mettingDayBean == null) {
                    return;
                }
                bindingView.numS4.setTextColor(Color.parseColor("#ffffff"));
                bindingView.numS4.setBackground(getResources().getDrawable(R.drawable.round_time_true_bg));
                bindingView.numBb4.setTextColor(Color.parseColor("#ff4eaae7"));

                bindingView.numS1.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS1.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb1.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS3.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS3.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb3.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS2.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS2.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb2.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS5.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS5.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb5.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS6.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS6.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb6.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS7.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS7.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb7.setTextColor(Color.parseColor("#ff333333"));

                time = mettingDayBean.getData().get(3).getDay();
                getData(time);
            }
        });
        // Same pattern, with slot 5 highlighted and week entry 4 selected.
        bindingView.numB5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mettingDayBean == null) {
                    return;
                }
                bindingView.numS5.setTextColor(Color.parseColor("#ffffff"));
                bindingView.numS5.setBackground(getResources().getDrawable(R.drawable.round_time_true_bg));
                bindingView.numBb5.setTextColor(Color.parseColor("#ff4eaae7"));

                bindingView.numS1.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS1.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb1.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS3.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS3.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb3.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS4.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS4.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb4.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS2.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS2.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb2.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS6.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS6.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb6.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS7.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS7.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb7.setTextColor(Color.parseColor("#ff333333"));

                time = mettingDayBean.getData().get(4).getDay();
                getData(time);
            }
        });
        // Same pattern, with slot 6 highlighted and week entry 5 selected.
        bindingView.numB6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mettingDayBean == null) {
                    return;
                }
                bindingView.numS6.setTextColor(Color.parseColor("#ffffff"));
                bindingView.numS6.setBackground(getResources().getDrawable(R.drawable.round_time_true_bg));
                bindingView.numBb6.setTextColor(Color.parseColor("#ff4eaae7"));

                bindingView.numS1.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS1.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb1.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS3.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS3.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb3.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS4.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS4.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb4.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS5.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS5.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb5.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS2.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS2.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb2.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS7.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS7.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb7.setTextColor(Color.parseColor("#ff333333"));

                time = mettingDayBean.getData().get(5).getDay();
                getData(time);
            }
        });
        // Same pattern, with slot 7 highlighted and week entry 6 selected.
        bindingView.numB7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mettingDayBean == null) {
                    return;
                }
                bindingView.numS7.setTextColor(Color.parseColor("#ffffff"));
                bindingView.numS7.setBackground(getResources().getDrawable(R.drawable.round_time_true_bg));
                bindingView.numBb7.setTextColor(Color.parseColor("#ff4eaae7"));

                bindingView.numS1.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS1.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb1.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS3.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS3.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb3.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS4.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS4.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb4.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS5.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS5.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb5.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS6.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS6.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb6.setTextColor(Color.parseColor("#ff333333"));

                bindingView.numS2.setTextColor(Color.parseColor("#ffb3b3b3"));
                bindingView.numS2.setBackground(getResources().getDrawable(R.drawable.round_time_bg));
                bindingView.numBb2.setTextColor(Color.parseColor("#ff333333"));

                time = mettingDayBean.getData().get(6).getDay();
                getData(time);
            }
        });

    }

    /**
     * Delivered on the main thread, so the handler can update views directly. It acts only when
     * the event carries the tag created when this screen last opened the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeLinear(MessageTimeEvent event) {
        if (event.getTag().equals(tag)) {
            // A value with fields Y, M and D shows "Y年" and "M月". The value must contain at least
            // two '-' separators' worth of fields before the year and month are read from indexes
            // 0 and 1.
            String[] timeShow = event.getValue().split("[-]");
            bindingView.yy.setText(timeShow[0] + "年");
            bindingView.mm.setText(timeShow[1] + "月");
            // time is assigned before both reloads because getMettingDay and getData read it. The
            // week strip is rebuilt around the new day, and the list is fetched for that day
            // itself.
            time = event.getValue();
            getMettingDay();
            getData(time);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent event) {
        // Only the "addhys" tag is handled; every other MessageEvent is ignored. It reloads the
        // list for the current day, the pending-approval count and the week strip.
        if (event.getTag().equals("addhys")) {
            getData(time);
            getDataSelect();
            getMettingDay();
        }
    }

    /**
     * Registration happens here and unregistration in onDetachedFromWindow, one pair per attach.
     * The subscribers are not sticky, so events posted while the window is detached never reach
     * this activity.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters in step with registration, so events stop arriving once the window is gone.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


}
