/*
 * Loads a meeting room's details for a room id and date, gathers booking choices, and submits a
 * booking. getData fills the room and approver views when the screen opens. Selections made on
 * other screens come back as EventBus events, and the two onCheckLinear handlers store them in
 * toJson, devices and user. getDataList sends those fields with the typed attendee count, banner
 * and theme, then on success posts an "addhys" MessageEvent and closes. Events are received only
 * between window attach and detach, because registration is tied to those callbacks.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMettingReserveDetailAcitvityBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageDetailEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.MessageForEvent2;
import com.renrerex.gyndsupport.module.model.bean.MettingReserveDetailBean;
import com.renrerex.gyndsupport.module.model.bean.MettingSaveBean;
import com.renrerex.gyndsupport.module.model.bean.SeTimeBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.ValidUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MettingReserveDetailAcitvity extends BaseActivity<ActivityMettingReserveDetailAcitvityBinding> {
    private String id;
    private String time;
    /**
     * JSON array of {stime, etime} objects built by the MessageForEvent2 handler. It stays null
     * until a time event arrives and is sent as the "times" parameter.
     */
    private String toJson;
    /**
     * Comma-joined device ids taken from the type of a CardCheck_2 event, for example "3,7".
     */
    private String devices;
    /**
     * Taken from the type of a CardCheck_people event and sent as "users".
     */
    private String user;
    private List<Object> list;
    private List<HashMap<String, String>> arr;
    /**
     * Reused holder that each time slot passes through before its values go into a map.
     */
    private SeTimeBean seTimeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_reserve_detail_acitvity);
        setTitle("会议室预定");
        // id identifies the room and time the date. Both are forwarded to the time-selection
        // screen, and time is reformatted to yyyy-MM-dd for the detail request.
        id = getIntent().getStringExtra("id");
        time = getIntent().getStringExtra("time");
        getData();
        initView();
    }


    private void initView() {
        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataList();
            }
        });

        bindingView.llType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same room id and date so the time-selection screen works on the same
                // room and day.
                Intent intent = new Intent(MettingReserveDetailAcitvity.this, MettingTimeSelectAcitvity.class);
                intent.putExtra("id", id);
                intent.putExtra("time", time);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
            }
        });

        bindingView.llType3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MettingReserveDetailAcitvity.this, NewGroupChatActivity.class);
                startActivity(intent);
            }
        });

        bindingView.llType4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MettingReserveDetailAcitvity.this, MettingServiceActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
    }

    /**
     * 请求接口获取数据
     */
    private void getData() {
        // Sends the room id and the date as yyyy-MM-dd. The request is tagged with this activity.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://server.example/api/v1/meetingRoom/detail")
                .tag(this)
                .params("id", id)
                .params("time", ValidUtil.StringPattern(time, "yyyy-MM-dd"));
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MettingReserveDetailBean mettingReserveDetailBean = new Gson().fromJson(response.body(), MettingReserveDetailBean.class);
                // A code of 0 means success. Any other code shows the server's message and leaves
                // the views unfilled.
                if (mettingReserveDetailBean.getCode() == 0) {
                    bindingView.address.setText(mettingReserveDetailBean.getData().getAddress());
                    bindingView.title.setText(mettingReserveDetailBean.getData().getTitle());
                    bindingView.content.setText(mettingReserveDetailBean.getData().getContent());
                    bindingView.limit.setText(mettingReserveDetailBean.getData().getLimit());
                    // Draws the approver avatar as a circle. ic_contact is shown while it loads
                    // and if it fails, and the image is cached on disk.
                    RequestOptions requestOptions = new RequestOptions()
                            .centerCrop()
                            .circleCrop()
                            .placeholder(R.mipmap.ic_contact)
                            .error(R.mipmap.ic_contact)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    Glide.with(MettingReserveDetailAcitvity.this).load(mettingReserveDetailBean.getData().getApproverImg()).apply(requestOptions).into(bindingView.img);
                    bindingView.name.setText(mettingReserveDetailBean.getData().getApproverName());
                } else {
                    CommonUtils.showToast(mettingReserveDetailBean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the progress indicator is
                // dismissed either way.
                ProgressUtils.dismiss();
            }
        });
    }

    /**
     * 请求接口获取数据
     */
    private void getDataList() {
        String nums = bindingView.chrs.getText().toString().trim();
        // Only an empty count is rejected. Any other text is sent to the server unchanged.
        if (nums.equals("")) {
            Toast.makeText(this, "请输入参会人数", Toast.LENGTH_SHORT).show();
            return;
        }
        // times, devices and users are sent as they stand, so each is null if its selection was
        // never made.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://server.example/api/v1/meetingRoom/book")
                .tag(this)
                .params("meetingRoomId", id)
                .params("nums", nums)
                .params("times", toJson)
                .params("banner", bindingView.hfwz.getText().toString().trim())
                .params("devices", devices)
                .params("users", user)
                .params("theme", bindingView.hynr.getText().toString().trim());

        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MettingSaveBean mettingSaveBean = new Gson().fromJson(response.body(), MettingSaveBean.class);
                if (mettingSaveBean.getCode() == 0) {
                    Toast.makeText(MettingReserveDetailAcitvity.this, mettingSaveBean.getMessage(), Toast.LENGTH_SHORT).show();
                    // Posts "addhys" so subscribers can react to the new booking, then closes this
                    // screen.
                    EventBus.getDefault().post(new MessageEvent("addhys", ""));
                    finish();
                } else {
                    CommonUtils.showToast(mettingSaveBean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ProgressUtils.dismiss();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onCheckLinear(MessageDetailEvent message) {
        // For CardCheck_2, value holds the comma-joined titles and type the comma-joined ids, for
        // example value "Projector,Mic" and type "3,7". The titles are shown and the ids kept for
        // the request.
        if (message.getTag().equals("CardCheck_2")) {//选择设备服务
            list = new ArrayList<>();
            // This local arr shadows the time-slot field of the same name.
            String[] arr = message.getValue().split(",");
            devices = message.getType();
            Collections.addAll(list, arr);
            bindingView.hyfw.setText(message.getValue());
        } else if (message.getTag().equals("CardCheck_people")) {//选择参与人员
            bindingView.chry.setText(message.getValue());
            user = message.getType();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onCheckLinear(MessageForEvent2 message) {
        // Each slot adds a map with its stime and etime to arr, plus a display entry "start --
        // end,". For example, two slots give "09:00 -- 10:00,10:00 -- 11:00," before trimming.
        if (message.getTag().equals("CardCheck_3")) {
            // Both the holder and arr are recreated, so a new time event replaces earlier slots
            // instead of adding to them.
            seTimeBean = new SeTimeBean();
            arr = new ArrayList<>();
            String value = "";
            for (int i = 0; i < message.getDataBeanList().size(); i++) {
                seTimeBean.setStime(message.getDataBeanList().get(i).getStime());
                seTimeBean.setEtime(message.getDataBeanList().get(i).getEtime());
                String etimetext = message.getDataBeanList().get(i).getEtimetext();
                String stimetext = message.getDataBeanList().get(i).getStimetext();
                String time = stimetext + " -- " + etimetext;
                value = value + time + ",";
                String stime = seTimeBean.getStime();
                String etime = seTimeBean.getEtime();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("stime", stime);
                hashMap.put("etime", etime);
                arr.add(hashMap);
            }
            // Drops the trailing comma left by the loop so the shown text ends with the last slot.
            String substring = value.substring(0, value.length() - 1);
            bindingView.tvEdit.setText(substring);
            Gson gson = new Gson();
            // Serializes the list of maps into the JSON array sent as "times".
            toJson = gson.toJson(arr);
            Log.i("TAG", "onCheckLinear: " + toJson);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here and unregistration on detach keep the pair balanced. Events posted
        // while the window is detached are not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

}
