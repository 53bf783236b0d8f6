/*
 * Binds read-only leaf rows of SupervisionBean, one per SubBean. Each row shows the title and, in
 * a separate view, the score in parentheses with the 分 unit. setPosi stores a value and rebinds
 * every row.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetail3Binding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

public class SupervisionDetailAdapter3 extends BaseRecyclerViewAdapter<SupervisionBean.DataBean.ContentBean.SubBeanX.SubBean> {

    /**
     * Stays -1 until setPosi is called; setPosi also triggers a full rebind.
     */
    private int posi = -1;

    private Context context;
    private NewSignInItemAdapter signInItemAdapter;
    private SortModel currentChoose;

    public SupervisionDetailAdapter3(Context context){
        this.context = context;
    }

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

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionBean.DataBean.ContentBean.SubBeanX.SubBean, ItemSupervisionDetail3Binding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SupervisionBean.DataBean.ContentBean.SubBeanX.SubBean data, int position) {
            binding.executePendingBindings();
            // The score goes in its own view, so a score of 5 appears as (5分) beside the title.
            binding.name.setText(data.getTitle());
            binding.fen.setText("("+data.getScore()+"分)");
        }
    }
}
