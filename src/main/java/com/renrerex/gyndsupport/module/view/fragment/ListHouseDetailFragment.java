/*
 * Loads every house detail entry for one house id and one status in a single request and shows
 * them in a ListHouseDetailAdapter. Each response replaces the adapter's list instead of appending
 * to it. Reloads come from the inherited loadData hook and from EventBus MessageEvents tagged
 * "SpecialCleaningFragment", the same tag HousePayFragment listens for, so one such event reloads
 * both fragments. The status value both filters rows on the server and decides whether rows open
 * BindCardActivity.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ListHouseDetailAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.FragmentListHouseDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ListHouseDetailBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.view.activity.BindCardActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.ProgressUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListHouseDetailFragment extends BaseFragment<FragmentListHouseDetailBinding> {
    public static final String SPECIAL_CLEANING_FRAGMENT = "SpecialCleaningFragment";
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String STATUS = "status";
    public static final String ID = "id";
    private ListHouseDetailAdapter adapter;
    private int pageType, status;

    private int id;
    private String api;

    public static ListHouseDetailFragment newInstance(int page, int id, int status) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putInt(ID, id);
        args.putInt(STATUS, status);
        ListHouseDetailFragment fragment = new ListHouseDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int setContent() {
        return R.layout.fragment_list_house_detail;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        pageType = getArguments().getInt(ARG_PAGE);
        id = getArguments().getInt(ID);
        status = getArguments().getInt(STATUS);
        Log.d("TAG", "pageType: "+ status);
        // Registered here and unregistered in onDestroyView; a second register of the same
        // instance would be rejected by EventBus.
        EventBus.getDefault().register(this);
        isSDPre = true;

        initRecycleView();
        getData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        Log.d("page", "page:" + page);

        // Resets page before fetching, though getData sends no page parameter.
        page = 1;
        getData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(MessageEvent event) {
        // The event's tag must be non-null, since equals is called on it; only the shared tag
        // triggers a reload.
        if (event.getTag().equals(SPECIAL_CLEANING_FRAGMENT)) {
            page = 1;
            getData();
        }
    }

    private void initRecycleView() {

        // status is passed to the adapter as well as to the request, so rows are built for the
        // same type the server filtered on.
        adapter = new ListHouseDetailAdapter(getActivity(),status);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycleView.setAdapter(adapter);
        // Only status 1 lists get a click listener; for any other status, taps do nothing here.
        if (status == 1) {
            adapter.setOnItemClickListener(new OnItemClickListener<ListHouseDetailBean.DataBean>() {
                @Override
                public void onClick(ListHouseDetailBean.DataBean value, int position) {
                    Intent intent = new Intent(getActivity(), BindCardActivity.class);
                    // The row's id is handed to BindCardActivity as the "id" extra.
                    intent.putExtra("id", value.getId());
                    startActivity(intent);
                }
            });
        }

    }


    private void getData() {
        // status is sent as the type parameter and id as houseId; with no page or size, the whole
        // list comes back in one response.
        HttpUtil.getInstance()
                .doPost("http://server.example/api/v1/server/House/listAll")
                .tag(this)
                .params("type", status)
                .params("houseId", id)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                        // The progress indicator closes before the code check, so it closes on
                        // error codes too.
                        ProgressUtils.dismiss();
                        ListHouseDetailBean res = new Gson().fromJson(response.body(), ListHouseDetailBean.class);
                        if (res.getCode() != 0) {
                            CommonUtils.showToast(res.getMessage());
                            return;
                        }
                        // setList swaps in the whole response, so an empty data list leaves an
                        // empty adapter and no separate empty view.
                        adapter.setList(res.getData());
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
        // Matches the register in initData and stops event delivery once the view is gone.
        EventBus.getDefault().unregister(this);

    }
}
