/*
 * Shows app icon entries from IconBannerBean, each in an item_statistics row with the icon's name
 * and an image that Glide loads from the bean's path. The Context passed to the constructor is the
 * one Glide's requests are bound to.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemStatisticsBinding;
import com.renrerex.gyndsupport.module.model.bean.IconBannerBean;

public class StatisticsAdapter extends BaseRecyclerViewAdapter<IconBannerBean.DataBean.AppIconsBean> {

    /**
     * Glide.with uses this Context to tie image requests to its lifecycle, so it must not be null.
     */
    private Context context;

    public StatisticsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_statistics);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<IconBannerBean.DataBean.AppIconsBean, ItemStatisticsBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(IconBannerBean.DataBean.AppIconsBean bean, int position) {
            binding.executePendingBindings();
            binding.text.setText(bean.getName());

            // White is shown both while loading and when loading fails. DiskCacheStrategy.ALL
            // caches both the source data and the decoded image, and disallowHardwareConfig stops
            // Glide from using hardware bitmaps.
            RequestOptions options = new RequestOptions()
                    .error(R.color.white)
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .disallowHardwareConfig();
            // Loading into the same ImageView replaces any earlier request for it, so a recycled
            // row does not end up with the previous item's image.
            Glide.with(context).load(bean.getPath()).apply(options).into(binding.image);

        }
    }
}
