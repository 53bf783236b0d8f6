/*
 * Displays one flat list mixing section headers and count rows built from
 * TransportTypeDetailBean.DataBean items. A bean flagged as title shows only the header block with
 * its name and gets a top margin that sets sections apart. Any other bean shows its name and
 * count, and hides its divider when it is marked as the last one, so a group ends without a
 * trailing line. The grouping and both flags come from the order and values the caller puts in the
 * list.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemTransportTypeDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.TransportTypeDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;

//运送单据详细信息展示
public class TransportTypeDetailAdapter extends BaseRecyclerViewAdapter<TransportTypeDetailBean.DataBean> {
    private Context context;

    public TransportTypeDetailAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_transport_type_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TransportTypeDetailBean.DataBean, ItemTransportTypeDetailBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(TransportTypeDetailBean.DataBean dataBean, int layoutPosition) {
            binding.executePendingBindings();
            // Title rows hide both the content block and the divider, leaving only the header
            // text.
            if (dataBean.isTitle()) {
                binding.llTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(dataBean.getName());

                binding.rlLayout.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);

                // The cast holds only while llContainer is the item view placed directly in the
                // RecyclerView. A top margin of CommonUtils.dip2px(9) then separates this header
                // from the group above.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.llContainer.getLayoutParams();
                params.setMargins(0, CommonUtils.dip2px(9), 0, 0);
                binding.llContainer.setLayoutParams(params);

            } else {
                binding.llTitle.setVisibility(View.GONE);
                binding.rlLayout.setVisibility(View.VISIBLE);
                // The last item of a group drops its divider so the next header follows without a
                // line.
                if (dataBean.isLastOne()) {
                    binding.line.setVisibility(View.GONE);
                } else {
                    binding.line.setVisibility(View.VISIBLE);
                }
                binding.tvContent.setText(dataBean.getName());
                // Concatenating an empty string turns the count into text for setText.
                binding.tvNum.setText(dataBean.getNums() + "");
                // The margin must be reset to zero because holders are recycled: a holder that
                // last showed a title row would otherwise keep its top gap.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.llContainer.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                binding.llContainer.setLayoutParams(params);
            }
        }
    }
}
