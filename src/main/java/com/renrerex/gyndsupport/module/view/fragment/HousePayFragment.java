/*
 * Lists house expense entries for one status in a ListCycleAdapter, with an empty state when the
 * first page has no rows. A fetch starts from initData, from the inherited loadData hook, and from
 * any EventBus MessageEvent whose tag equals SPECIAL_CLEANING_FRAGMENT; every trigger after
 * initData resets page to 1. The fragment registers on the default EventBus in initData and
 * unregisters in onDestroyView, and the two calls must stay paired.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ListCycleAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentHousepayBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.CycleListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HousePayFragment extends BaseFragment<FragmentHousepayBinding> {
    public static final String SPECIAL_CLEANING_FRAGMENT = "SpecialCleaningFragment";
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    private ListCycleAdapter adapter;
    private int pageType, status;

    private int type;
    private String api;

    public static HousePayFragment newInstance(int page, int type, int status) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putInt(TYPE, type);
        args.putInt(STATUS, status);
        HousePayFragment fragment = new HousePayFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int setContent() {
        return R.layout.fragment_housepay;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        pageType = getArguments().getInt(ARG_PAGE);
        type = getArguments().getInt(TYPE);
        status = getArguments().getInt(STATUS);
        // EventBus rejects registering the same subscriber twice, so initData must not run again
        // before onDestroyView has unregistered it.
        EventBus.getDefault().register(this);
        isSDPre = true;

        initRecycleView();
        getData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        Log.d("page", "page:" + page);

        // A reload always starts over at the first page, which makes the callback clear the
        // adapter.
        page = 1;
        getData();
    }


    /**
     * Delivered on the main thread, so getData and its adapter work start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent event) {
        // getTag() is dereferenced, so a MessageEvent posted with a null tag would throw here;
        // other tags are ignored.
        if (event.getTag().equals(SPECIAL_CLEANING_FRAGMENT)) {
            page = 1;
            getData();
        }
    }

    private void initRecycleView() {

        adapter = new ListCycleAdapter(getActivity());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);


    }


    private void getData() {
        // Sends page, size and status only; the response is parsed as a CycleListBean.
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/server/House/expensList")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("status", status)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        // The progress indicator is dismissed before the code check, so it also
                        // closes when the server returns an error code.
                        ProgressUtils.dismiss();
                        CycleListBean res = new Gson().fromJson(response.body(), CycleListBean.class);
                        if (res.getCode() != 0) {
                            CommonUtils.showToast(res.getMessage());
                            return;
                        }

                        // Page 1 replaces the list; any later page is appended to what is already
                        // shown.
                        if (page == 1) {
                            adapter.clear();
                        }

                        // An empty first page hides the list and shows the inherited empty view;
                        // any non-empty page hides it again.
                        if (page == 1 && res.getData().size() == 0) {
                            bindingView.recycleView.setVisibility(View.GONE);
                            showEmpty();
                            return;
                        }
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        hideEmpty();
                        adapter.addAll(res.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData so the bus no longer delivers events to a
        // fragment without a view.
        EventBus.getDefault().unregister(this);

    }
}
