/*
 * Binds photo-record entries into item_take_photo_list rows. Each row shows the entry's creation
 * time and, only when there is text content, a remark block holding it.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemTakePhotoListBinding;
import com.renrerex.gyndsupport.module.model.bean.TakePhoneListBean;

public class TakePhotoListAdapter extends BaseRecyclerViewAdapter<TakePhoneListBean.DataBean> {

    private Context context;

    public TakePhotoListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TakePhotoListAdapter.ViewHolder(parent, R.layout.item_take_photo_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TakePhoneListBean.DataBean, ItemTakePhotoListBinding> {

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(TakePhoneListBean.DataBean dataBean, int position) {
            binding.executePendingBindings();
            // The label is fixed text, and its value is createTime as received, with no date
            // trimming.
            binding.tv6.setText("创建时间");
            binding.tvs6.setText(dataBean.getCreateTime());
            // Content is written before the visibility check, so even a hidden block never keeps
            // the text from a reused row's earlier item.
            binding.edContent.setText(dataBean.getContent());

            // Null or empty content hides the whole remark block; otherwise it is set back to
            // visible.
            if(TextUtils.isEmpty(dataBean.getContent()))binding.llRemark.setVisibility(View.GONE);
            else { binding.llRemark.setVisibility(View.VISIBLE); binding.edContent.setText(dataBean.getContent()); }
        }

    }
}
