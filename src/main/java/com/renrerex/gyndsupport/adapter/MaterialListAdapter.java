/*
 * Shows one summary row per material request in a reused warehousing-record layout. Each row gets
 * six label and value pairs: number, applicant, contact, phone, status and creation time. The
 * layout's remark line is hidden on every row.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWarhousingRecordBinding;
import com.renrerex.gyndsupport.module.model.bean.MaterialListBean;

/**
 * <pre>
 *     Description    ：   MaterialListAdapter
 *
 * </pre>
 */
public class MaterialListAdapter extends BaseRecyclerViewAdapter<MaterialListBean.DataBean> {
    private Context context;

    /**
     * The context is stored but not read by the bind code shown here.
     */
    public MaterialListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_warhousing_record);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MaterialListBean.DataBean, ItemWarhousingRecordBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(MaterialListBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // The labels tv1 to tv6 are filled in code, and the value views' names do not match
            // what they hold: tvPhone gets the applicant, tvTime the contact name and tvUserName
            // the phone.
            binding.tv1.setText("单号");
            binding.tvName.setText(bean.getSn());
            binding.tv2.setText("申请人");
            // Concatenating with "" turns a null user name into the text "null", while the other
            // fields pass their values straight through.
            binding.tvPhone.setText("" + bean.getUserName());
            binding.tv3.setText("联系人");
            binding.tvTime.setText(bean.getName());
            binding.tv4.setText("联系电话");
            binding.tvUserName.setText(bean.getPhone());
            binding.tv5.setText("状态");
            binding.tvs5.setText(bean.getStatusName());
            binding.tv6.setText("创建时间");
            binding.tvs6.setText(bean.getCreateTime());
            // Visibility is set on every bind, so a recycled holder always shows rows 5 and 6 and
            // never the remark, whatever an earlier row left.
            binding.ll5.setVisibility(View.VISIBLE);
            binding.ll6.setVisibility(View.VISIBLE);
            binding.llRemark.setVisibility(View.GONE);
        }
    }
}
