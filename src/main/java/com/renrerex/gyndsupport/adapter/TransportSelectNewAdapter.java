/*
 * Lists addresses by title and marks every row whose title equals the current address string.
 * setAddress replaces that string and rebinds all rows through notifyDataSetChanged, so moving the
 * mark takes a single call.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemExecutivePersonnelBinding;
import com.renrerex.gyndsupport.module.model.bean.TransportSelectNewBean;

public class TransportSelectNewAdapter extends BaseRecyclerViewAdapter<TransportSelectNewBean.DataBean> {

    private Context context;
    private String address;
    /**
     * The starting address may be null, which leaves every row unmarked until setAddress is
     * called.
     */
    public TransportSelectNewAdapter(Context context,String address){
        this.context = context;
        this.address = address;
    }

    public void setAddress(String address){
        this.address = address;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransportSelectNewAdapter.ViewHolder(parent, R.layout.item_executive_personnel);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TransportSelectNewBean.DataBean, ItemExecutivePersonnelBinding> {

        ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(TransportSelectNewBean.DataBean bean, int i) {
            binding.executePendingBindings();
            // The comparison is called on the bean's title, so a null address matches no row; with
            // address A, only rows titled A are marked, and more than one row is marked if titles
            // repeat.
            if(bean.getTitle().equals(address)){
                binding.imgCheck.setVisibility(View.VISIBLE);
            }else{
                binding.imgCheck.setVisibility(View.GONE);
            }
            binding.tvName.setText(bean.getTitle());
        }
    }

}
