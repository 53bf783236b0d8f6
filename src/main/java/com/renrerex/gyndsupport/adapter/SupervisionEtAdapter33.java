/*
 * Binds the innermost sub items of a SupervisionRecordDetail2Bean tree into the
 * item_supervision_detail3 layout. The title goes in one view and the score, in parentheses with
 * the suffix "分", goes in another.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetail3Binding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionRecordDetail2Bean;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

public class SupervisionEtAdapter33 extends BaseRecyclerViewAdapter<SupervisionRecordDetail2Bean.DataBean.ContentBean.SubBeanX.SubBean> {
    private SortModel currentChoose;
    private int posi = -1;
    private Context context;

    public SupervisionEtAdapter33(Context context) {
        this.context = context;
    }

    /**
     * Stores the value for getPosi and calls notifyDataSetChanged, so every visible row is
     * rebound.
     */
    public void setPosi(int posi) {
        this.posi = posi;
        notifyDataSetChanged();
    }

    public int getPosi() {
        return posi;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_supervision_detail3);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionRecordDetail2Bean.DataBean.ContentBean.SubBeanX.SubBean, ItemSupervisionDetail3Binding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SupervisionRecordDetail2Bean.DataBean.ContentBean.SubBeanX.SubBean data, int index) {
            // Runs pending data-binding work now, before the views are set by hand.
            binding.executePendingBindings();

            binding.name.setText(data.getTitle());
            // A score of 2 gives "(2分)"; the title view is set separately and does not include it.
            binding.fen.setText("("+data.getScore()+"分)");



        }
    }


}
