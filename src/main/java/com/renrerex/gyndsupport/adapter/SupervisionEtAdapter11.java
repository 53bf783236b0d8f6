/*
 * Binds the top level of a SupervisionRecordDetail2Bean, one row per content item, and nests a
 * list of its sub items in each row. Every bind builds a new SupervisionEtAdapter22 for the row's
 * inner RecyclerView and gives it the current posi and the item's sub list, so a recycled row
 * never keeps a previous row's children. setPosi rebinds all rows, and that rebind is how a
 * changed value is handed down to the children.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionRecordDetail2Bean;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

public class SupervisionEtAdapter11 extends BaseRecyclerViewAdapter<SupervisionRecordDetail2Bean.DataBean.ContentBean> {
    private SortModel currentChoose;
    private int posi = -1;
    private Context context;

    /**
     * Holds only the child adapter of the row bound most recently, because each bind overwrites
     * it.
     */
    private SupervisionEtAdapter22 signInItemAdapter;
    public SupervisionEtAdapter11(Context context) {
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
        return new ViewHolder(parent, R.layout.item_supervision_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionRecordDetail2Bean.DataBean.ContentBean, ItemSupervisionDetailBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SupervisionRecordDetail2Bean.DataBean.ContentBean data, int index) {
            binding.executePendingBindings();

            // The title and score share one line: a title "A" with a score of 10 reads "A(10分)".
            binding.name.setText(data.getTitle()+"("+data.getScore()+"分)");


            signInItemAdapter = new SupervisionEtAdapter22(context);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(signInItemAdapter);
            signInItemAdapter.setPosi(posi);
            signInItemAdapter.addAll(data.getSub());
            signInItemAdapter.notifyDataSetChanged();
        }
    }


}
