/*
 * Lists house contracts, each row showing the number, description, term and lessee name as
 * labelled text built by string concatenation. The Context passed to the constructor is kept in a
 * field, and binding reads only the bean.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemHousePactListBinding;
import com.renrerex.gyndsupport.module.model.bean.HousePactBean;

public class HousePactAdapter extends BaseRecyclerViewAdapter<HousePactBean.DataBean.ListBean> {
    private Context context;

    public HousePactAdapter(Context context) {
        this.context=context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_house_pact_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<HousePactBean.DataBean.ListBean, ItemHousePactListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(HousePactBean.DataBean.ListBean data, int position) {
            binding.executePendingBindings();
            binding.tvbh.setText("合同编号:"+"   "+data.getSn());
            binding.tvtime.setText("合同说明:"+"   "+data.getIntro());
            // The term joins start and end time around fixed separator text, so a missing end time
            // appears as "null" after the separator.
            binding.tvyy.setText("合同期限:"+"   "+data.getStartTime()+"  至  "+data.getEndTime());
            binding.tvczr.setText("承租人:  "+data.getLesseeName());


        }

    }
}
