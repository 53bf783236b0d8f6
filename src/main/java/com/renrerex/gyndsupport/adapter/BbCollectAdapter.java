/*
 * Shows a list of plain strings with a delete icon on each row. Tapping the icon removes that
 * entry from the adapter's data, redraws the list and posts a "CyclicTransportationDel"
 * MessageEvent carrying the removed string, so listeners can drop it from their own state.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemBbcollectBinding;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class BbCollectAdapter extends BaseRecyclerViewAdapter<String> {
    private Context context;
    private boolean showDel = false;

    public BbCollectAdapter(Context context) {
        this.context = context;
    }

    public void setShowDel(boolean show) {
        this.showDel = show;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_bbcollect);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<String, ItemBbcollectBinding> {
        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final String bean, final int position) {
            binding.executePendingBindings();
            binding.name.setText(bean);
            // The listener uses the position captured at bind time. It relies on the full refresh
            // below to rebind every row with its new position after each removal.
            binding.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getData().remove(position);
                    notifyDataSetChanged();
                    // The event is posted after local removal, and it carries the text value
                    // rather than the index.
                    EventBus.getDefault().post(new MessageEvent("CyclicTransportationDel", bean));
                }
            });
        }
    }
}
