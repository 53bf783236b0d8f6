/*
 * Lists organisations grouped by letter, with a header on the first entry of each group.
 * onCreateViewHolder inflates item_switch_items and caches its views. onBindViewHolder fills the
 * header, background and name and wires click handlers that pass the chosen model and index to the
 * listener. updateList swaps the data, and two section methods map between rows and first letters.
 */
package com.renrerex.gyndsupport.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.module.model.bean.OrgByTokenModel;
import com.renrerex.gyndsupport.utils.PerfectClickListener;

import java.util.List;

public class SwitchItemsAdapter extends RecyclerView.Adapter<SwitchItemsAdapter.ViewHolder> {

    private Context mContext;
    private List<OrgByTokenModel> mData;
    private OnItemClickListener mOnItemClickListener;
    MyAlertDialog phoneDialog;

    public SwitchItemsAdapter(Context context, List<OrgByTokenModel> list) {
        this.mData = list;
        this.mContext = context;
    }

    @Override
    public SwitchItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_switch_items, viewGroup, false);
        final ViewHolder holder = new ViewHolder(view);
        // Views are looked up once per holder here, so binding does no view lookups.
        holder.content = view.findViewById(R.id.content);
        holder.llItem = view.findViewById(R.id.llItem);
        holder.tag = view.findViewById(R.id.tag);
        holder.tvName = view.findViewById(R.id.tv_name);
        holder.tvPhone = view.findViewById(R.id.tv_phone);
        holder.tvPhoneName = view.findViewById(R.id.tvPhoneName);
        holder.imageView = view.findViewById(R.id.ivAvatar);

        return holder;
    }

    @Override
    public void onBindViewHolder(SwitchItemsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // isFirst marks the row that opens a letter group; only that row shows its letters as a
        // header, and the others use GONE so the header takes no space.
        if (mData.get(position).isFirst()) {
            holder.tag.setVisibility(View.VISIBLE);

            holder.tag.setText(mData.get(position).getLetters());
        } else {
            holder.tag.setVisibility(View.GONE);
        }
        holder.llItem.setBackgroundResource(mData.get(position).getBgRes());
        // The whole-row handler is attached only if a listener is already set at bind time; a
        // reused holder keeps any handler it got earlier.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(mData.get(position), position);
                }
            });
        }
        holder.tvName.setText(mData.get(position).getName());

        // The content area always gets its own handler, which checks for a listener at click time;
        // both handlers read the item from mData at the index bound here.
        holder.content.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mData.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(OrgByTokenModel model, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout content, llItem;
        TextView tag;
        TextView tvName, tvPhone, tvPhoneName;
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the list reference itself and redraws every row.
     */
    public void updateList(List<OrgByTokenModel> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * Returns the char code of the first letter as written; for example, letters "A" gives 65. An
     * empty letters string throws.
     */
    public int getSectionForPosition(int position) {
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * Scans in order and returns the first row whose upper-cased first letter equals section; for
     * example, 66 matches "B" or "b". Returns -1 when no row matches.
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

    /**
     * Loads url through Glide, cropped to a circle, with the contact icon while loading and on
     * error; source and transformed images are both cached on disk.
     */
    public static void loadCircleImage(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.ic_contact)
                .error(R.mipmap.ic_contact)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

}
