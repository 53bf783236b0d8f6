/*
 * Feeds a RecyclerView grid from a list of IVBean items and builds each cell in code as a
 * FrameLayout that holds a picture and a small delete badge at its top-end corner. The owning
 * picker passes sizes, icons, flags and the listener through the setters before it attaches the
 * adapter, because ViewHolder reads itemSize, delSize and spanMargin when a cell is created.
 * Clicks become IVListener calls that carry how many more images fit under maxNum. A delete click
 * removes the item from the list before it notifies.
 */
package com.renrerex.gyndsupport.widget.ivpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid adapter for picked images. While add is shown and there are fewer than maxNum images, one
 * extra trailing cell acts as the add button.
 */
public class IVAdapter extends RecyclerView.Adapter<IVAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the same list instance the picker fills, so items the picker adds and items removed
     * here are seen by both sides.
     */
    private List<IVBean> list;
    private int addRes;
    private int delRes;
    private boolean isShowDel;
    private boolean isShowAdd;
    /**
     * Stays 0 until setMaxNum runs, and with 0 getItemCount never adds the add cell.
     */
    private int maxNum;
    private IVListener listener;
    private int spanMargin;
    private int itemSize;
    private int delSize;

    /**
     * The size values are read only when a ViewHolder is built, so changing them later does not
     * resize cells that already exist.
     */
    void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    void setDelSize(int delSize) {
        this.delSize = delSize;
    }

    void setAddRes(int addRes) {
        this.addRes = addRes;
    }

    void setDelRes(int delRes) {
        this.delRes = delRes;
    }

    void setShowDel(boolean showDel) {
        isShowDel = showDel;
    }

    void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    void setListener(IVListener listener) {
        this.listener = listener;
    }

    void setSpanMargin(int spanMargin) {
        this.spanMargin = spanMargin;
    }

    void setShowAdd(boolean showAdd) {
        isShowAdd = showAdd;
    }

    IVAdapter(Context context, List<IVBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The FrameLayout lets the delete badge overlap the picture inside the same cell.
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(Color.TRANSPARENT);
        ViewHolder holder = new ViewHolder(frameLayout);
        frameLayout.addView(holder.iv_pic);
        frameLayout.addView(holder.iv_del);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Badge visibility is set on every bind because cells are recycled, and it is turned off
        // again below for the add cell.
        if (isShowDel) {
            holder.iv_del.setVisibility(View.VISIBLE);
            IVLoader.load(context, delRes, holder.iv_del);
        } else holder.iv_del.setVisibility(View.GONE);

        // The index equal to list.size() is the trailing add cell; for example, 2 images with
        // maxNum 9 give 3 cells, and position 2 is the add button.
        if (list.size() == 0 || list.size() == position) {
            if (isShowAdd) {
                IVLoader.load(context, addRes, holder.iv_pic);
            } else holder.iv_pic.setImageDrawable(null);
            holder.iv_del.setVisibility(View.GONE);
        } else {
            // The first source present is used: a uri wins over a resource id, and a resource id
            // wins over a non-empty url.
            if (list.get(position).getUri() != null) {
                IVLoader.load(context, list.get(position).getUri(), holder.iv_pic);
            } else if (list.get(position).getResId() != 0) {
                IVLoader.load(context, list.get(position).getResId(), holder.iv_pic);
            } else if (!TextUtils.isEmpty(list.get(position).getUrl())) {
                IVLoader.load(context, list.get(position).getUrl(), holder.iv_pic);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra add slot exists only while room remains; for example, 9 images with maxNum 9
        // give exactly 9 cells and no add button.
        if (isShowAdd && list.size() < maxNum) {
            return list.size() + 1;
        }
        return list.size();
    }

    private void onPicClicked(int position) {
        // The listener gets the remaining capacity; for example, maxNum 9 with 4 images passes 5.
        if (position == list.size()) {
            listener.addOnclickListener(maxNum - list.size());
        } else {
            listener.picOnclickListener(maxNum - list.size(), position);
        }
    }

    private void onDelClicked(int position) {
        notifyDataSetChanged();
        // The item is already gone from the list, so the capacity counts the freed slot; for
        // example, deleting one of 4 images with maxNum 9 passes 6.
        listener.delOnclickListener(maxNum - list.size(), position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView iv_pic;
        AppCompatImageView iv_del;

        ViewHolder(View itemView) {
            super(itemView);
            iv_pic = new AppCompatImageView(itemView.getContext());
            // Each picture is a square itemSize px on a side, with half the badge size above and
            // below it and spanMargin on its end side as the column gap.
            FrameLayout.LayoutParams picParams = new FrameLayout.LayoutParams(itemSize, itemSize);
            picParams.setMargins(0, delSize / 2, spanMargin, delSize / 2);
            iv_pic.setLayoutParams(picParams);
            iv_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);

            iv_del = new AppCompatImageView(itemView.getContext());
            FrameLayout.LayoutParams delParams = new FrameLayout.LayoutParams(delSize, delSize);
            delParams.gravity = Gravity.TOP | Gravity.END;
            // Insetting the badge by spanMargin minus half its size, while the picture sits
            // delSize/2 down, puts the badge's centre on the picture's top-end corner.
            delParams.setMargins(0, 0, spanMargin - delSize / 2, 0);
            iv_del.setLayoutParams(delParams);

            // The position is read when the click happens, not at bind time, so it matches the
            // item's current place.
            iv_pic.setOnClickListener(v -> onPicClicked(getAdapterPosition()));
            iv_del.setOnClickListener(v -> {
                // The removal happens here on the shared list, and only then does onDelClicked
                // refresh the grid and report.
                list.remove(getLayoutPosition());
                onDelClicked(getAdapterPosition());
            });
        }
    }
}
