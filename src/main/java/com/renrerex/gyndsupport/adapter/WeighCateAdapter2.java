/*
 * Renders waste types as recycler rows showing each title, with at most one row highlighted.
 * setDefSelect stores the chosen position and rebinds every row; each bind gives the matching
 * position a red rounded background and the other rows an alternate rounded background. Until a
 * position is chosen, binding leaves backgrounds untouched.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWeighCate2Binding;
import com.renrerex.gyndsupport.module.model.bean.WasteTypeBean;

public class WeighCateAdapter2 extends BaseRecyclerViewAdapter<WasteTypeBean.DataBean> {

    private Context context;
    /**
     * -1 means nothing is selected; it never equals a real adapter position.
     */
    private int defItem = -1;

    public WeighCateAdapter2(Context context) {
        this.context = context;
    }

    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        // A full refresh is needed because both the old and new selected rows must be redrawn.
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_weigh_cate2);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WasteTypeBean.DataBean, ItemWeighCate2Binding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        public void onBindViewHolder(WasteTypeBean.DataBean item, int position) {
            binding.executePendingBindings();
            binding.tvName.setText(item.getTitle());

            // Skipping this block while unselected keeps whatever background the row layout
            // already has.
            if (defItem != -1) {
                //选中变颜色
                if (defItem == position) {
                    binding.tvName.setBackground(context.getResources().getDrawable(R.drawable.bg_red_round));

                } else {
                    binding.tvName.setBackground(context.getResources().getDrawable(R.drawable.bg_acc_round));
                }
            }
        }
    }

}
