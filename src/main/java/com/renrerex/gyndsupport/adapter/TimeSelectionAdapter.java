/*
 * Lists meeting time slots from a list supplied at construction. Each row shows the slot's start
 * and end text, an extra marker view when the slot's status is non-zero, and a checked or
 * unchecked box from its check flag. The adapter never changes the check flag itself. A click only
 * passes the slot and its position to the listener set through setOnItemClickListener. Any change
 * of selection must therefore be made on the data by the listener's owner and followed by a
 * refresh before the box changes.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.model.bean.MettingReserveDetailBean;

import java.util.List;

public class TimeSelectionAdapter extends RecyclerView.Adapter<TimeSelectionAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, and getItemCount reads its size
     * directly, so the caller must notify the adapter after changing it.
     */
    private List<MettingReserveDetailBean.DataBean.TimesBean> mData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(MettingReserveDetailBean.DataBean.TimesBean mettingRoomBean, int pos);
    }

    public TimeSelectionAdapter(Context context, List<MettingReserveDetailBean.DataBean.TimesBean> mData) {
        this.mData = mData;
        this.mContext = context;
    }

    @Override
    public TimeSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Child views are looked up once here and cached in the holder, so binding does no
        // lookups.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_time_list, viewGroup,
                false);
        TimeSelectionAdapter.ViewHolder viewHolder = new TimeSelectionAdapter.ViewHolder(view);
        viewHolder.title1 = view.findViewById(R.id.title);
        viewHolder.title2 = view.findViewById(R.id.title2);
        viewHolder.title3 = view.findViewById(R.id.title3);
        viewHolder.check = view.findViewById(R.id.check);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TimeSelectionAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.title1.setText(mData.get(position).getStimetext() + " -- ");
        viewHolder.title2.setText(mData.get(position).getEtimetext());

        // A status of 0 hides the marker view; any other value, for example 1, shows it.
        if (mData.get(position).getStatus() == 0) {
            viewHolder.title3.setVisibility(View.GONE);
        } else {
            viewHolder.title3.setVisibility(View.VISIBLE);
        }

        if (mData.get(position).isCheck()) {
            viewHolder.check.setImageResource(R.mipmap.check_box_ok);
        } else {
            viewHolder.check.setImageResource(R.mipmap.check_box_no);
        }

        //如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // The listener has to be set before rows are bound, because rows bound while it is
            // null get no click handler until they are bound again.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(mData.get(position), position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title1, title2, title3;
        ImageView check;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
