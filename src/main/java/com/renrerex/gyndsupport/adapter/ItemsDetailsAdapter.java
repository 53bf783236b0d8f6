/*
 * Shows the stock-in records (RkBean) of an item detail in a RecyclerView. The private ViewHolder
 * reuses the shared item_details_record layout and sets its three caption views to stock-in
 * wording. It then fills in the name, phone, user name, time and an optional remark.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemDetailsRecordBinding;
import com.renrerex.gyndsupport.module.model.bean.ItemDetailsBean;

public class ItemsDetailsAdapter extends BaseRecyclerViewAdapter<ItemDetailsBean.DataBean.RkBean> {


    private Context context;
    private int type;

    public ItemsDetailsAdapter(Context co) {
        this.context = co;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_details_record);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ItemDetailsBean.DataBean.RkBean, ItemDetailsRecordBinding> {

        ViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(ItemDetailsBean.DataBean.RkBean bean, int position) {
            binding.executePendingBindings();
            // Captions are written on every bind because ItemsDetailsAdapter2 uses the same layout
            // with stock-out captions, so the layout's own captions are replaced here.
            binding.tv1.setText("入库人");
            binding.tv2.setText("入库人电话");
            binding.tv3.setText("入库时间");
            binding.tvName.setText(bean.getName());
            binding.tvPhone.setText(bean.getPhone());
            binding.tvUserName.setText(bean.getUserName());
            binding.tvTime.setText(bean.getCreateTime());
            // TextUtils.isEmpty treats a null remark and an empty remark alike and hides the
            // remark row in both cases. Setting GONE explicitly stops a recycled holder from
            // showing a previous row's remark.
            if(!TextUtils.isEmpty(bean.getRemark())){
                binding.llRemark.setVisibility(View.VISIBLE);
                binding.edContent.setText(bean.getRemark());
            }else{
                binding.llRemark.setVisibility(View.GONE);
            }

        }
    }
}
