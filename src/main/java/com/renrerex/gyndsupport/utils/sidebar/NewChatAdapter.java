package com.renrerex.gyndsupport.utils.sidebar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renrerex.gyndsupport.module.ContactSortModel;

import java.util.List;

/**
 * The letter-sorted list for choosing several people (group chat, meeting service staff): rows
 * as in ContactAdapter with a check mark that follows the contact's isCheck; a tap reports the
 * contact and the screen toggles it.
 */
public class NewChatAdapter extends RecyclerView.Adapter<NewChatAdapter.ViewHolder> {
    private List<ContactSortModel> mData;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public NewChatAdapter(Context context, List<ContactSortModel> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ContactAdapter.SortRows.create(mContext, true));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ContactSortModel model = mData.get(position);
        ContactAdapter.SortRows.bind(mContext, holder.itemView, model, true);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list (the search result) and redraws.
     */
    public void updateList(List<ContactSortModel> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * The first position whose letter is the given one, -1 when there is none.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ContactSortModel contactSortModel, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
