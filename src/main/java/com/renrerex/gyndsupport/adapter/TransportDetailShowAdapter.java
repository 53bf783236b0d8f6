/*
 * Shows transport items with a count and add and remove controls. The count text and remove button
 * are hidden while the count is 0 or less. Each tap changes the bean's count in place, updates the
 * row, and sends a Handler message. The message has what set to 444 for add or 555 for remove,
 * arg1 set to the conveyTypeId and arg2 set to the new count. The Handler comes from initHandler,
 * which has to be called before any tap.
 */
package com.renrerex.gyndsupport.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemTransportShowBinding;
import com.renrerex.gyndsupport.module.model.bean.TransportDetailBean;

public class TransportDetailShowAdapter extends BaseRecyclerViewAdapter<TransportDetailBean> {

    private Handler handler;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TransportDetailShowAdapter.ViewHolder(parent, R.layout.item_transport_show);
    }

    public void initHandler(Handler handler) {
        this.handler = handler;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<TransportDetailBean, ItemTransportShowBinding> {

        public ViewHolder(ViewGroup parent, @LayoutRes int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(TransportDetailBean detail, int i) {
            binding.tvName.setText(detail.getName());
            // The divider is hidden only for the last row.
            if (i == getData().size() - 1) {
                binding.line.setVisibility(View.GONE);
            } else {
                binding.line.setVisibility(View.VISIBLE);
            }

            // Visibility is set in both branches because holders are recycled; for example, a row
            // that showed a count of 2 and is reused for a count-0 item hides both views.
            binding.tvCount.setText(detail.getCount() + "");
            if (detail.getCount() > 0) {
                binding.btnRemove.setVisibility(View.VISIBLE);
                binding.tvCount.setVisibility(View.VISIBLE);
            } else {
                binding.btnRemove.setVisibility(View.GONE);
                binding.tvCount.setVisibility(View.GONE);
            }

            binding.btnAdd.setOnClickListener((v) -> {
                detail.setCount(detail.getCount() + 1);
                binding.tvCount.setText(detail.getCount() + "");

                // Shows the controls as soon as the count rises above 0, for example from 0 to 1.
                if (detail.getCount() > 0) {
                    binding.btnRemove.setVisibility(View.VISIBLE);
                    binding.tvCount.setVisibility(View.VISIBLE);
                }

                Message message = handler.obtainMessage();
                message.what = 444;
                message.arg1 = detail.getConveyTypeId();
                message.arg2 = detail.getCount();
                handler.sendMessage(message);
            });


            binding.btnRemove.setOnClickListener((v) -> {
                // A count that reaches 0 hides the controls, as binding does.
                detail.setCount(detail.getCount() - 1);
                binding.tvCount.setText(detail.getCount() + "");
                if (detail.getCount() <= 0) {
                    binding.btnRemove.setVisibility(View.GONE);
                    binding.tvCount.setVisibility(View.GONE);
                }

                // Sent after the row is updated and carries the lowered count, which may now be 0.
                Message message = handler.obtainMessage();
                message.what = 555;
                message.arg1 = detail.getConveyTypeId();
                message.arg2 = detail.getCount();
                handler.sendMessage(message);
            });
        }
    }

}
