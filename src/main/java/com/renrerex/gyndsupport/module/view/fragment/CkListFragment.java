/*
 * Shows the "ck" entries of one item's goods detail, fetched by the item code passed in the
 * fragment arguments, and opens a record detail screen for a tapped row. initData reads the code
 * from the arguments, requests the data and builds the list. Each onResume requests the data
 * again, and every successful reply replaces the whole list.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.ItemsDetailsAdapter2;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentItemDetailsListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.ItemDetailsBean;
import com.renrerex.gyndsupport.module.view.activity.WarehousingRecordDetailActivity;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class CkListFragment extends BaseFragment<FragmentItemDetailsListBinding> {

    public static final String SPECIAL_CLEANING_FRAGMENT = "SurplusMakeFragment";
    public static final String ARG_PAGE = "ARG_PAGE";
    public static final String STATUS = "status";
    public static final String TYPE = "type";
    public static final String CODE = "code";

    private int type;
    private int status;
    private String code;

    private ItemsDetailsAdapter2 adapter2;

    /**
     * Packs page, status and code into the argument bundle that initData reads back, so the
     * fragment needs to be created through this factory to find its arguments.
     */
    public static CkListFragment newInstance(int page, int status,String code) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        args.putInt(STATUS, status);
        args.putString(CODE,code);
        CkListFragment fragment = new CkListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle bundle) {
        type = getArguments().getInt(ARG_PAGE);
        status = getArguments().getInt(STATUS);
        code = getArguments().getString(CODE);
        getData(code);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-requests the list each time the fragment resumes. Each successful reply clears the
        // adapter first, so repeated loads do not duplicate rows.
        getData(code);
    }

    private void init() {
        adapter2 = new ItemsDetailsAdapter2(getActivity());
        bindingView.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recycler.setAdapter(adapter2);

        // A tapped row opens the record detail with the row's dispatch id as "id" and a fixed
        // "type" of 1.
        adapter2.setOnItemClickListener((bean, position) -> {
            Intent intent = new Intent(getActivity(), WarehousingRecordDetailActivity.class);
            intent.putExtra("id", bean.getDispatchId());
            intent.putExtra("type", 1);
            startActivity(intent);
        });
    }

    /**
     * Single unpaged request keyed only by code. A nonzero response code shows the server message
     * and leaves the current rows untouched.
     */
    private void getData(String code) {
        HttpUtil.getInstance().doPost("http://server.example/api/v1/MateGoods/goodsDetail")
                .tag(this)
                .params("code", code)
                .execute(new StrCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ItemDetailsBean itemDetailsBean = new Gson().fromJson(response.body(), ItemDetailsBean.class);
                        if (itemDetailsBean.getCode() != 0) {
                            CommonUtils.showToast(itemDetailsBean.getMessage());
                            return;
                        }
                        // The full reply replaces the list. For example, a second load returning
                        // three entries leaves exactly three rows, not the earlier rows plus
                        // three.
                        adapter2.clear();
                        adapter2.addAll(itemDetailsBean.getData().getCk());
                        adapter2.notifyDataSetChanged();
                    }
                });
    }


    @Override
    public int setContent() {
        return R.layout.fragment_item_details_list;
    }


}
