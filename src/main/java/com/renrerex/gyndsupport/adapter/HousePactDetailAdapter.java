/*
 * Shows a list of contract images, each item being a source string that Glide loads into the row's
 * ImageView. Glide.with uses the Context supplied to the constructor, so loads are scoped to that
 * context's lifecycle.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemHousePactDetailListBinding;

public class HousePactDetailAdapter extends BaseRecyclerViewAdapter<String> {

private Context context;

    public HousePactDetailAdapter(Context context) {
        this.context=context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_house_pact_detail_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<String, ItemHousePactDetailListBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(String data, int position) {
            binding.executePendingBindings();
            // into on the same ImageView replaces any pending load, which keeps a reused row from
            // briefly keeping the prior image.
            Glide.with(context).load(data).into(binding.image);

        }



    }
}
