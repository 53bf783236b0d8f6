/*
 * Each entry is shown by name. Deletions are announced on the default EventBus under the tag
 * CyclicTransportationDel, so a subscriber holding a parallel list can remove the element at the
 * same index.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemCyclicTransportationBinding;
import com.renrerex.gyndsupport.module.model.bean.CyclicTransportationListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * List of transport entries, editable where setShowDel(true) shows the delete icon. That icon
 * removes an entry and broadcasts the index it had.
 */
public class CyclicTransportationAdapter extends BaseRecyclerViewAdapter<CyclicTransportationListBean> {
    private boolean showDel = false;
    private Context context;

    public CyclicTransportationAdapter(Context context) {
        this.context = context;
    }


    /**
     * This setter does not refresh the list, so only rows bound after the call show or hide the
     * delete icon.
     */
    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_cyclic_transportation);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<CyclicTransportationListBean, ItemCyclicTransportationBinding> {

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(CyclicTransportationListBean model, int position) {
            binding.executePendingBindings();

            binding.name.setText(model.getName());
            binding.ivDel.setVisibility(showDel ? View.VISIBLE : View.GONE);
            binding.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry at the position captured at bind time, then redraws the
                    // whole list. Every remaining row rebinds and its listener captures its new
                    // index; for example, after index 1 of three is deleted, the former index 2
                    // rebinds as 1.
                    getData().remove(position);
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new MessageEvent("CyclicTransportationDel",position));
                }
            });

        }
    }
}
