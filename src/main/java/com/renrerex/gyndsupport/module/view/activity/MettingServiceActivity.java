/*
 * Lists a room's bookable services and devices so the user can pick several, with a text search,
 * and returns the choice to the booking screen. getData fetches the room detail by id, keeps the
 * full device list in list and also gives it to the adapter. Tapping a row toggles its check flag.
 * Typing filters list into the adapter while list itself is left whole. The "确定" action gathers
 * checked items from list, posts them as a CardCheck_2 MessageDetailEvent, and finishes the
 * screen.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.MultipleSelectionAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityMettingServiceBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.MessageDetailEvent;
import com.renrerex.gyndsupport.module.model.bean.MettingReserveDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;
import com.renrerex.gyndsupport.utils.sidebar.PinyinComparator;
import com.renrerex.gyndsupport.utils.sidebar.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MettingServiceActivity extends BaseActivity<ActivityMettingServiceBinding> {

    private PinyinComparator pinyinComparator;
    /**
     * The full device list from the server. It is null until the response arrives, and both
     * filtering and confirmation read from it.
     */
    private List<MettingReserveDetailBean.DataBean.DevicesBean> list;
    private MultipleSelectionAdapter adapter;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_metting_service);
        id = getIntent().getStringExtra("id");
        setTitle("会议服务/设备");
        setRightTitle("确定");
        initRecycleView();
        getData();
    }

    private void getData() {
        // Only the room id is sent here, without a date.
        PostRequest<String> postRequest = HttpUtil.getInstance().doPost("http://server.example/api/v1/meetingRoom/detail")
                .tag(this)
                .params("id", id);
        postRequest.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                MettingReserveDetailBean bean = new Gson().fromJson(response.body(), MettingReserveDetailBean.class);
                if (bean.getCode() == 0) {
                    // list keeps the unfiltered set so filterData can rebuild results from it
                    // after every change to the search text.
                    list = bean.getData().getDevices();
                    adapter.addAll(bean.getData().getDevices());
                    adapter.notifyDataSetChanged();
                } else {
                    CommonUtils.showToast(bean.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                ProgressUtils.dismiss();
            }
        });
    }

    private void initRecycleView() {
        pinyinComparator = new PinyinComparator();
        adapter = new MultipleSelectionAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        bindingView.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // Flips the check flag on the tapped item, then redraws the whole list so its checked
            // state shows.
            if (!adapter.getData().get(position).isCheck()) {
                adapter.getData().get(position).setCheck(true);
            } else {
                adapter.getData().get(position).setCheck(false);
            }

            adapter.notifyDataSetChanged();
        });
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = "";
                String type = "";
                // Before the data loads, list is null. An empty list is used instead, so
                // confirming just shows the "select a device" toast.
                List<MettingReserveDetailBean.DataBean.DevicesBean> all = list != null ? list : new ArrayList<>();
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).isCheck()) {
                        value = value + all.get(i).getTitle() + ",";
                        type = type + all.get(i).getId() + ",";
                    }
                }
                // Values are joined with a trailing comma that is trimmed off. For example,
                // checked Projector (id 3) and Mic (id 7) give value "Projector,Mic" and type
                // "3,7". With nothing checked, both stay empty and the screen stays open.
                if (value.length() > 0 && type.length() > 0) {
                    EventBus.getDefault().post(new MessageDetailEvent("CardCheck_2", value.substring(0, value.length() - 1), type.substring(0, type.length() - 1)));
                    finish();
                } else {
                    Toast.makeText(MettingServiceActivity.this, "请选择设备!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        bindingView.includeSearch.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every text change, not after the edit is done.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 根据输入框中的值来过滤数据并更新adapterView
     */
    private void filterData(String filterStr) {
        // Typing before the server data arrives does nothing.
        if (list == null) {
            return;
        }
        List<MettingReserveDetailBean.DataBean.DevicesBean> devicesBeans = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // An empty query shows the full list again.
            devicesBeans = list;
        } else {
            devicesBeans.clear();
            for (MettingReserveDetailBean.DataBean.DevicesBean sortModel : list) {
                String name = sortModel.getTitle();
                // A device matches if its title contains the query, its pinyin initials start with
                // it, or its full pinyin contains it in any letter case.
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())

                        //不区分大小写
                        || PinyinUtils.getPingYin(name).toLowerCase()
                        .contains(filterStr.toLowerCase())
                        || PinyinUtils.getPingYin(name).toUpperCase()
                        .contains(filterStr)) {
                    devicesBeans.add(sortModel);
                }
            }
        }

        // Only the adapter's contents change. list keeps every device, so a later shorter query
        // can match items an earlier one hid.
        adapter.updateList(devicesBeans);
    }
}
