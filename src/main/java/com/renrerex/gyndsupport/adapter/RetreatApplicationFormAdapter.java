/*
 * Displays the lines of a retreat application form, each with its name, code, and total plus unit,
 * under a heading shown only on the first row. The heading text comes from the first bean's base
 * name, so the whole list is presented as one group under that name. Holders are built from the
 * retreat-form item layout and filled during binding.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemRetreatApplicationFormBinding;
import com.renrerex.gyndsupport.module.model.bean.RetreatApplicationFormBean;

import java.util.ArrayList;

public class RetreatApplicationFormAdapter extends BaseRecyclerViewAdapter<RetreatApplicationFormBean.DataBean> {
    private Context context;
    private OptionsPickerView pvOptions;
    private ArrayList<String> optionsItems = new ArrayList<>();

    public RetreatApplicationFormAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_retreat_application_form);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<RetreatApplicationFormBean.DataBean, ItemRetreatApplicationFormBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RetreatApplicationFormBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // The title must be hidden explicitly at other positions, because a recycled view that
            // once held row 0 would otherwise keep the visible heading.
            if(position==0){
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(bean.getBaseName());
            }else{
                binding.tvTitle.setVisibility(View.GONE);
            }
            binding.tvName.setText(bean.getName());
            // The same total-plus-unit text goes to both the quantity view and the tvChNum view.
            binding.tvNum.setText(bean.getTotal() + bean.getUnit());
            binding.tvCode.setText(bean.getCode());
            binding.tvChNum.setText(bean.getTotal() + bean.getUnit());
        }
    }
}
