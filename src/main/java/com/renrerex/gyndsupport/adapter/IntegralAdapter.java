/*
 * Lists points records in a RecyclerView: the base adapter holds the DataBean rows, and the
 * private ViewHolder, inflated from item_integral, writes each row's creation time, score, route
 * and an optional type summary into its binding.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemIntegralBinding;
import com.renrerex.gyndsupport.module.model.bean.IntegralBean;

public class IntegralAdapter extends BaseRecyclerViewAdapter<IntegralBean.DataBean> {


    private Context context;


    public IntegralAdapter(Context context) {
        this.context = context;

    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(parent, R.layout.item_integral);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<IntegralBean.DataBean, ItemIntegralBinding> {

        ViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(IntegralBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.tvTime.setText(bean.getCreateTime());
            // The score is shown with a leading plus sign, so a score of 5 reads +5.
            binding.tvSize.setText("+"+bean.getScore());
            binding.tvRoute.setText("路线："+bean.getStart()+"至"+bean.getEnd());
            // A null or empty type list hides the content line. Both branches set the visibility
            // because a recycled holder may still carry the previous row's state.
            if(bean.getOrderConveyTypeExtList()==null||bean.getOrderConveyTypeExtList().size()==0){
                binding.tvContent.setVisibility(View.GONE);
            }else{
                TextView tvContent = binding.tvContent;
                tvContent.setVisibility(View.VISIBLE);
                String type="";
                // Each entry adds name(nums) followed by a full-width semicolon. Entries A with 2
                // and B with 1 give A(2)；B(1)；, including a trailing separator.
                for (int i=0;i<bean.getOrderConveyTypeExtList().size();i++){
                    type+=bean.getOrderConveyTypeExtList().get(i).getName()+"("+bean.getOrderConveyTypeExtList().get(i).getNums()+")；";
                }
                binding.tvContent.setText("类型："+type);
            }

        }
    }
}
