/*
 * Shows the app's function icons as a grid or list of name-and-icon rows built from item_function.
 * The base adapter supplies each AppIconsBean, and the icon image is fetched by Glide from the
 * item's path.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemFunctionBinding;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;

public class FunctionAdapter extends BaseRecyclerViewAdapter<IconBannerBean.DataBean.AppIconsBean> {
    private Context context;

    public FunctionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_function);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<IconBannerBean.DataBean.AppIconsBean, ItemFunctionBinding> {
        ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        public void onBindViewHolder(IconBannerBean.DataBean.AppIconsBean data, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(data.getName());
            // Glide loads the icon from the item's path; calling into on a recycled view replaces
            // any earlier request for it, so an old icon does not land on a new row.
            Glide.with(context).load(data.getPath()).into(binding.icon);
        }
    }
}
