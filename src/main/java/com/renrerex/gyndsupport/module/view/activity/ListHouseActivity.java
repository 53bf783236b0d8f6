/*
 * Lists the houses tied to the user, or asks for an ID card number to bind one first. The stored
 * "isHouse" value decides which view is shown. Binding saves the card under that key, and the list
 * is then loaded again, which switches the screen into list mode. Items open a detail screen, and
 * the right title opens the payment-period screen. The activity is registered on EventBus for its
 * whole lifetime to receive RefreshBean events.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ListHouseAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.ActivityListHouseBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.HouseDataBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListHouseActivity extends BaseActivity<ActivityListHouseBinding> {
    private ListHouseAdapter listHouseAdapter;
    private HouseDataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_house);
        // Registered here and unregistered in onDestroy, so the subscriber lives exactly as long
        // as the activity.
        EventBus.getDefault().register(this);
        // A non-empty stored card value means a house is already bound: the list and the
        // payment-period title are shown, otherwise the bind form.
        if (!SPUtils.getString("isHouse", "").equals("")) {
            bindingView.recycleView.setVisibility(View.VISIBLE);
            bindingView.bingHouse.setVisibility(View.GONE);
            setRightTitle("缴费周期");
            setTitle("房屋信息");
        } else {
            bindingView.recycleView.setVisibility(View.GONE);
            bindingView.bingHouse.setVisibility(View.VISIBLE);
            setTitle("绑定房屋信息");
        }
        // Must run before onClick, because onClick sets a listener on listHouseAdapter, which is
        // created here.
        initRecycleView();
        page = 1;
        onClick();
        // The house list is requested on every start, even before binding; when it loads, the same
        // visibility switch runs again.
        getKaList();
    }

    private void initRecycleView() {
        listHouseAdapter = new ListHouseAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(listHouseAdapter);
    }

    /**
     * Wires the bind button, the payment-period title and list item taps; each tap passes the
     * item's id to the detail screen.
     */
    private void onClick() {
        bindingView.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        mBaseBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListHouseActivity.this, HousePayActivity.class);
                intent.putExtra("title", "缴费周期");
                startActivity(intent);
            }
        });
        listHouseAdapter.setOnItemClickListener(new OnItemClickListener<HouseDataBean.DataBean>() {
            @Override
            public void onClick(HouseDataBean.DataBean dataBean, int position) {
                Intent intent = new Intent(ListHouseActivity.this, ListHouseDetailActivity.class);
                intent.putExtra("title", "房屋附加信息");
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the typed ID card number to the bind endpoint; the text is read again inside the
     * callback, so the saved value is whatever the field holds when the response arrives.
     */
    private void getData() {
        PostRequest doPost = HttpUtil.getInstance()
                .doPost("http://app.service.example/api/v1/server/House/bind")
                .tag(this);
        doPost.params("card", bindingView.idCard.getText().toString().trim());
        doPost.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(response.body(), BaseBean.class);
                // On failure the server message is shown and the form stays visible.
                if (baseBean.getCode() != 0) {
                    CommonUtils.showToast(baseBean.getMessage());
                } else {
                    //存储本地
                    SPUtils.putString("isHouse", bindingView.idCard.getText().toString().trim());
                    bindingView.llMap.setVisibility(View.VISIBLE);
                    bindingView.bingHouse.setVisibility(View.GONE);
                    getKaList();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Loads the house list without parameters, then updates the visibility, since a bind may have
     * just changed the stored value.
     */
    private void getKaList() {
        PostRequest doPost = HttpUtil.getInstance()
                .doPost("http://app.service.example/api/v1/server/House/houseData")
                .tag(this);
        doPost.execute(new StrCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                Gson gson = new Gson();
                bean = gson.fromJson(response.body(), HouseDataBean.class);
                // A non-zero code returns silently and keeps the current list and views.
                if (bean.getCode() != 0) {
                    return;
                } else {
                    listHouseAdapter.setList(bean.getData());
                    listHouseAdapter.notifyDataSetChanged();
                    if (!SPUtils.getString("isHouse", "").equals("")) {
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        bindingView.bingHouse.setVisibility(View.GONE);
                        setRightTitle("缴费周期");
                        setTitle("房屋信息");
                    } else {
                        bindingView.recycleView.setVisibility(View.GONE);
                        bindingView.bingHouse.setVisibility(View.VISIBLE);
                        setTitle("绑定房屋信息");
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread; it only logs the event and resets page to 1, without issuing a new
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBean refreshBean) {
        Log.d("refreshBeanWork", "refreshBean:" + refreshBean);
        page = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
