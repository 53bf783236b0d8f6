/*
 * Shows house entries with a title and an image loaded through Glide, and reports taps on a row's
 * llType area to a listener that the owner registers. Binding sets the text, starts the image
 * load, and installs a click handler that passes the row position and the image view to that
 * listener.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemRunHouseListBinding;
import com.renrerex.gyndsupport.module.model.bean.RunHouseListBean;

public class RunHouseListAdapter extends BaseRecyclerViewAdapter<RunHouseListBean.DataBean> {
    private Context context;
    private onItemTextClick onItemTextClick;

    public void setOnItemTextClick(onItemTextClick onItemTextClick) {
        this.onItemTextClick = onItemTextClick;
    }

    /**
     * Receives the bound position and the row's image view for each tap.
     */
    public interface onItemTextClick {
        void onItemTextClick(int position,View view);
    }

    public RunHouseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_run_house_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<RunHouseListBean.DataBean, ItemRunHouseListBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RunHouseListBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.tvmc.setText(bean.getTitle());
            // A new Glide load into the same ImageView replaces any earlier request for it, so a
            // recycled row does not end up showing the previous item's image.
            Glide.with(context).load(bean.getImg()).into(binding.image);
            // The listener field is read when the tap happens, so it must be set before the first
            // tap. The position, in contrast, is the one captured at bind time.
            binding.llType.setOnClickListener(view -> {
                onItemTextClick.onItemTextClick(position,binding.image);
            });
        }
    }

}
