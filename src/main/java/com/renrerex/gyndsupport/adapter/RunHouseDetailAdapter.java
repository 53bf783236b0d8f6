/*
 * Fills a list of house details, each row showing the house number with a room suffix, the
 * category, the property right, the managing company and the lessee. Every view is overwritten on
 * each bind, so recycled rows carry nothing over from earlier items.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemRunHouseDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.RunHouseDetailBean;

public class RunHouseDetailAdapter extends BaseRecyclerViewAdapter<RunHouseDetailBean.DataBean> {
    private Context context;

    public RunHouseDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_run_house_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<RunHouseDetailBean.DataBean, ItemRunHouseDetailBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RunHouseDetailBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // The number is joined to the suffix 房, so number 302 displays as 302房. The other
            // labels keep their fixed padding spaces before the value.
            binding.tvmc.setText(bean.getNumber() +  "房");
            binding.tvlx.setText("房屋类别:  " + bean.getCateName());
            binding.tvgg.setText("房屋产权:   " + bean.getRightName());
            binding.tvdj.setText("管理单位:   " + bean.getCompanyName());
            binding.czr.setText("承租人:   " + bean.getLesseeName());
        }
    }

}
