/*
 * Binds notice messages into rows with a name, a title, an unread marker and a date header. The
 * header is shown only at the start of each day's run of items. The header decision reads the
 * previous item from getData(), so same-day notices share one header only when they sit next to
 * each other in the list.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMessageNoticeBinding;
import com.renrerex.gyndsupport.module.model.bean.NoticeListBean;
import com.renrerex.gyndsupport.utils.ValidUtil;

public class MessageNoticeAdapter extends BaseRecyclerViewAdapter<NoticeListBean> {

    private Context context;

    public MessageNoticeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_message_notice);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<NoticeListBean, ItemMessageNoticeBinding> {

        public ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(NoticeListBean bean, int position) {
            binding.executePendingBindings();
            binding.tvTitle.setText(bean.getName());
            binding.tvContent.setText(bean.getTitle());

            // Show the date header only when the day differs from the previous item
            String createTime = bean.getCreateTime();
            // Compares the yyyymmdd key with the item above, so two notices from the same day show
            // the header on the first only. Position 0 has no predecessor and always shows it.
            if (position - 1 >= 0) {
                if (getData().get(position - 1).getCreateYyyymmdd().equals(bean.getCreateYyyymmdd())) {
                    // Visibility is set in every branch because recycled holders keep their
                    // previous state.
                    binding.tvTime.setVisibility(View.GONE);
                } else {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    // The header text is the createTime string passed to ValidUtil with the
                    // yyyy-MM-dd pattern.
                    binding.tvTime.setText(ValidUtil.StringPattern(createTime, "yyyy-MM-dd"));
                }
            } else {
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(ValidUtil.StringPattern(createTime, "yyyy-MM-dd"));

            }

            // An isRead of 1 hides the status icon; any other value, including 0, shows it.
            if (bean.getIsRead() == 1) {
                binding.ivStatus.setVisibility(View.GONE);
            } else {
                binding.ivStatus.setVisibility(View.VISIBLE);
            }

        }
    }
}
