/*
 * Shows one list of records for the goods code given in its arguments, fetched from the
 * goods-detail endpoint and drawn by ItemsDetailsAdapter. newInstance packs page, status and code
 * into the argument Bundle. initData reads them back, starts a request and builds the list, and
 * onResume requests again so the list reloads whenever the fragment returns to the foreground.
 * Tapping a row opens WarehousingRecordDetailActivity for that row's dispatch id.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ItemsDetailsAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.base.baseadapter.OnItemClickListener;
import com.renrerex.gyndsupport.databinding.FragmentItemDetailsListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ItemDetailsBean;
import com.renrerex.gyndsupport.module.view.activity.WarehousingRecordDetailActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class RkListFragment extends BaseFragment<FragmentItemDetailsListBinding> {

    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String CODE = "code";
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String SPECIAL_CLEANING_FRAGMENT = "SurplusMakeFragment";
    private ItemsDetailsAdapter adapter;
    private int pageType;
    private int status;
    private String code;

    /**
     * Stores its three inputs under ARG_PAGE, STATUS and CODE, the keys initData reads back;
     * created with the bare constructor, getArguments() is null and initData fails.
     */
    public static RkListFragment newInstance(int page, int status, String code) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putInt(STATUS, status);
        args.putString(CODE, code);
        RkListFragment fragment = new RkListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_item_details_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        pageType = getArguments().getInt(ARG_PAGE);
        status = getArguments().getInt(STATUS);
        code = getArguments().getString(CODE);
        getData(code);
        init();
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows initData on the first display, so the first show sends two
        // requests for the same code; each response clears and refills the list, so whichever
        // finishes last decides the contents.
        getData(code);
    }

    private void init() {

        adapter = new ItemsDetailsAdapter(getActivity());
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<ItemDetailsBean.DataBean.RkBean>() {
            @Override
            public void onClick(ItemDetailsBean.DataBean.RkBean bean, int position) {
                // The detail screen receives the row's dispatch id under "id" and the fixed value
                // 2 under "type".
                Intent intent = new Intent(getActivity(), WarehousingRecordDetailActivity.class);
                intent.putExtra("id", bean.getDispatchId());
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

    }

    private void getData(String code) {
        PostRequest request = HttpUtil.getInstance().doPost("http://service.example/api/v1/MateGoods/goodsDetail");
        request.params(CODE, code)
                .tag(this)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ItemDetailsBean bean = new Gson().fromJson(response.body(), ItemDetailsBean.class);
                        // A non-zero code in the parsed body means the server refused: its message
                        // is toasted and the list keeps its current rows.
                        if (bean.getCode() != 0) {
                            CommonUtils.showToast(bean.getMessage());
                            return;
                        }
                            // Success replaces rather than appends: the list is cleared and
                            // refilled with the rk entries, so repeated reloads never duplicate
                            // rows.
                            adapter.clear();
                            adapter.addAll(bean.getData().getRk());
                            adapter.notifyDataSetChanged();
                    }
                });
    }

}
