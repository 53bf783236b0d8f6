/*
 * Shows a list of images, where each item is a string given to Glide as the image source and
 * loaded into the row's ImageView. The Context from the constructor is what Glide.with binds to,
 * so requests follow that context's lifecycle.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemHouseDetailListBinding;

public class HouseDetailListAdapter extends BaseRecyclerViewAdapter<String> {

private Context context;

    public HouseDetailListAdapter(Context context) {
        this.context=context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_house_detail_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<String, ItemHouseDetailListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(String data, int position) {
            binding.executePendingBindings();
            // Glide's into cancels any earlier request on the same ImageView, so a recycled row
            // does not end up showing the previous item's image.
            Glide.with(context).load(data).into(binding.image);

        }



    }
}
