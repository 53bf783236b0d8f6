/*
 * Binds AppIconsBean entries into rows inflated from item_function_zhuzhai. Each bind writes the
 * bean's name into tvName and asks Glide to load the bean's path into the icon view. Glide is tied
 * to the Context passed in when the adapter is built, and the base adapter keeps the list of
 * beans.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemFunctionZhuzhaiBinding;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;

public class FunctionZhuZhaiAdapter extends BaseRecyclerViewAdapter<IconBannerBean.DataBean.AppIconsBean> {
    /**
     * Context handed to Glide.with on each bind.
     */
    private Context context;

    public FunctionZhuZhaiAdapter(Context context){
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_function_zhuzhai);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<IconBannerBean.DataBean.AppIconsBean, ItemFunctionZhuzhaiBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(IconBannerBean.DataBean.AppIconsBean appIconsBean, int position) {

            ItemFunctionZhuzhaiBinding binding = this.binding;
            // Runs queued binding updates right away, before the views are filled by hand.
            binding.executePendingBindings();

            binding.tvName.setText(appIconsBean.getName());
            Glide.with(context).load(appIconsBean.getPath()).into(binding.icon);
        }
    }
}
