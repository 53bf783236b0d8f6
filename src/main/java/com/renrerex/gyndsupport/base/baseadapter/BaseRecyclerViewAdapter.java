package com.renrerex.gyndsupport.base.baseadapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items whose rows are BaseRecyclerViewHolders. Subclasses create the
 * holder; this class keeps the list, binds each row with its item and reports a tap on a row
 * to the listener set. The list methods do not redraw: callers call notifyDataSetChanged
 * themselves.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected List<T> data = new ArrayList<>();
    private OnItemClickListener<T> listener;

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final T item = data.get(position);
        holder.onBaseBindViewHolder(item, position);
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onClick(item, position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void add(T t) {
        data.add(t);
    }

    public void addAll(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
    }

    /**
     * Shows the given list itself (not a copy), so later changes the caller makes to it show too.
     */
    public void setList(List<T> list) {
        data = list != null ? list : new ArrayList<>();
    }

    public void remove(int position) {
        data.remove(position);
    }

    public void clear() {
        data.clear();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
