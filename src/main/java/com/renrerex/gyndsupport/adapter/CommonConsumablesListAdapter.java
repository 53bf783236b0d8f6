/*
 * Shows consumables as a single-choice list, where the row whose position equals the stored index
 * shows a checked box and all others show an empty one. setIndex only stores the value, so the
 * checkmark moves only when rows are rebound, which means callers must refresh the list
 * afterwards.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemCommonConsumablesListBinding;
import com.renrerex.gyndsupport.module.model.bean.CommonConsumablesListBean;

public class CommonConsumablesListAdapter extends BaseRecyclerViewAdapter<CommonConsumablesListBean.DataBean> {
    private Context context;
    /**
     * -1 matches no adapter position, so no row is checked until setIndex is called.
     */
    private int index = -1;
    public CommonConsumablesListAdapter(Context context) {
        this.context = context;
    }
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_common_consumables_list);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<CommonConsumablesListBean.DataBean, ItemCommonConsumablesListBinding> {
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(CommonConsumablesListBean.DataBean data, int position) {
            binding.executePendingBindings();
            // Name and spec are joined with two spaces.
            binding.tvText.setText(data.getName()+"  "+data.getSpecif());
            if(index == position){
                binding.check.setImageResource(R.mipmap.check_box_ok);
            }else{
                binding.check.setImageResource(R.mipmap.check_box_no);
            }
        }
    }
}
