/*
 * Lists ExecutivePersonnelBean.DataBean people by real name and puts a check mark on one chosen
 * row. The choice is kept as a row position in index, which is set from outside with setIndex and
 * compared with each row's position during binding.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.ExecutivePersonnelBean;

public class DispatchSelectAdapter extends BaseRecyclerViewAdapter<ExecutivePersonnelBean.DataBean> {
    private Context context;
    /**
     * -1 matches no position, so no row is checked until setIndex is called.
     */
    private int index = -1;

    public DispatchSelectAdapter(Context context) {
        this.context = context;
    }


    /**
     * Only stores the value. A row shows the new mark once it is bound again, for example after
     * the adapter is notified of a change.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_executive_personnel);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<ExecutivePersonnelBean.DataBean, ItemExecutivePersonnelBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(ExecutivePersonnelBean.DataBean data, int position) {
            // Applies any pending data-binding work before the views are set directly.
            binding.executePendingBindings();
            if (index == position) {
                binding.imgCheck.setVisibility(View.VISIBLE);
            } else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(data.getRealName());


        }
    }
}
