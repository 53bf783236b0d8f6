/*
 * Displays GreenCatteBean.DataBean items as rows of a title and an image, each inflated from
 * item_green_cate. On bind, the title goes into tvName, and Glide loads img into the icon view
 * using the Context given to the constructor.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemGreenCateBinding;
import com.renrerex.gyndsupport.module.model.bean.GreenCatteBean;

public class GreenCateAdapter extends BaseRecyclerViewAdapter<GreenCatteBean.DataBean> {

    /**
     * Stored only so Glide can be started on each bind.
     */
    private Context context;
    public GreenCateAdapter(Context context){
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_green_cate);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<GreenCatteBean.DataBean, ItemGreenCateBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(GreenCatteBean.DataBean bean, int position) {
            ItemGreenCateBinding binding = this.binding;
            // Applies queued binding work before the manual updates below.
            binding.executePendingBindings();
            binding.tvName.setText(bean.getTitle());
            Glide.with(context).load(bean.getImg()).into(binding.icon);
        }
    }
}
