/*
 * Base holder for list rows that inflates a data-binding layout and keeps its binding. The
 * package-level onBaseBindViewHolder call lets a subclass fill the row, then flushes pending
 * bindings at once so the row shows its data right away.
 */
package com.renrerex.gyndsupport.base.baseadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public D binding;

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false).getRoot());
        // Fetches the binding already attached to the inflated root, so binding refers to the same
        // object the inflate call produced.
        binding = DataBindingUtil.getBinding(itemView);
    }

    /**
     * 执行绑定
     *
     * @param t
     * @param position
     */
    void onBaseBindViewHolder(T t, int position) {

        //在刷新数据的时候 都会刷新
        onBindViewHolder(t, position);

        //强制立即执行挂起的绑定
        binding.executePendingBindings();
    }

    /**
     * 子类覆盖此方法完成对item的数据绑定
     *
     * @param t    数据
     * @param position 下标
     */
    public abstract void onBindViewHolder(T t, int position);
}
