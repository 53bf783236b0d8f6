/*
 * Lists contacts grouped by initial letter, with a letter header on the first row of each group
 * and a check-box image on one selected row. Rows are grouped by comparing first letters through
 * getSectionForPosition and getPositionForSection, so each group must be contiguous for its header
 * to show once, as it would in a list sorted by letter. Tapping a row's content notifies the
 * registered listener. If the row has a phone number, the tap then asks for CALL_PHONE and shows a
 * dialog that places the call when confirmed. setPosi and updateList both rebind every row through
 * notifyDataSetChanged.
 */
package com.renrerex.gyndsupport.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hb.dialog.myDialog.MyAlertDialog;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class PadMenuSortAdapter extends RecyclerView.Adapter<PadMenuSortAdapter.ViewHolder> {

    /**
     * Replaced wholesale by updateList; every lookup indexes into it by adapter position.
     */
    private List<SortModel> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Only stored and returned through its accessors; nothing in the adapter reads it.
     */
    private SortModel currentChoose;

    private Context mContext;
    /**
     * Index of the row drawn with a checked box; -1, the starting value, matches no position, so
     * every box is unchecked.
     */
    private int posi = -1;

    public void setPosi(int i) {
        posi = i;
        notifyDataSetChanged();
    }

    public int getPosi() {
        return posi;
    }

    public interface OnItemClickListener {
        void onItemClick(SortModel sortModel, int position);
    }

    public PadMenuSortAdapter(Context context, List<SortModel> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        mContext = context;
    }

    @Override
    public PadMenuSortAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = mInflater.inflate(R.layout.item_city_pad, parent, false);
        PadMenuSortAdapter.ViewHolder holder = new PadMenuSortAdapter.ViewHolder(view);
        holder.content = view.findViewById(R.id.content);
        holder.llItem = view.findViewById(R.id.llItem);
        holder.line = view.findViewById(R.id.line);
        holder.tag = view.findViewById(R.id.tag);
        holder.tvName = view.findViewById(R.id.tv_name);
        holder.tvPhone = view.findViewById(R.id.tv_phone);
        holder.tvPhoneName = view.findViewById(R.id.tvPhoneName);
        holder.imageView = view.findViewById(R.id.ivAvatar);
        holder.check = view.findViewById(R.id.check);
        return holder;
    }

    @Override
    public void onBindViewHolder(PadMenuSortAdapter.ViewHolder holder, final int position) {
        //根据position获取分类的首字母的char ascii值
        int section = getSectionForPosition(position);
        Log.d("section", "section:"+section);

        // Both images are set explicitly because holders are recycled, and posi is read only at
        // bind time, which is why setPosi rebinds everything.
        if (posi==position){
            holder.check.setImageResource(R.mipmap.check_box_ok);
        }else {
            holder.check.setImageResource(R.mipmap.check_box_no);
        }
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            // For letters A, A, B, rows 0 and 2 are the first of their section and show "A" and
            // "B", while row 1 hides its tag.
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(mData.get(position).getLetters());
        } else {
            holder.tag.setVisibility(View.GONE);
        }

        //回调
        if(mOnItemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(mData.get(position), position);
                }
            });
        }

        holder.imageView.setImageResource(R.mipmap.ic_contact);
        holder.tvName.setText(mData.get(position).getName());
        holder.tvPhone.setText(mData.get(position).getPhone());
        // The content area gets its own listener, so a tap there notifies the listener as well as
        // offering a call.
        holder.content.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(mData.get(position), position);
                }
                // A row with no phone number stops after notifying the listener, with no
                // permission prompt.
                if(TextUtils.isEmpty(mData.get(position).getPhone())){
                    return;
                }
                getPermission(mData.get(position).getPhone());
            }
        });
    }

    private void getPermission(String phone){
        // The dialog appears only from onGranted; a denial shows a toast instead.
        AndPermission.with(mContext).runtime().permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(data->{
                    showDialogPhone(phone);
                })
                .onDenied(data-> CommonUtils.showToast("获取权限失败"))
                .start();
    }

    /**
     * Holds the most recently built dialog; each call replaces it.
     */
    MyAlertDialog phoneDialog;
    /**
     * 拨打电话弹窗
     */
    private void showDialogPhone(String phone) {
        phoneDialog = new MyAlertDialog(mContext).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_CALL dials without going through the dialer, which is why
                        // CALL_PHONE is requested before this dialog is shown.
                        Intent intent = new Intent(
                                Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        mContext.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
        phoneDialog.show();
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Fields are filled from the item layout in onCreateViewHolder, so the holder itself only
     * stores references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout content;
        TextView tag;
        LinearLayout llItem;

        TextView tvName;
        TextView tvPhone;
        TextView tvPhoneName;
        ImageView imageView;
        ImageView check;
        View line;
        View view1;
        View view2;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SortModel getCurrentChoose() {
        return currentChoose;
    }

    public void setCurrentChoose(SortModel currentChoose) {
        this.currentChoose = currentChoose;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list appear
     * after the next rebind.
     */
    public void updateList(List<SortModel> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public int getSectionForPosition(int position) {
        // Returns the character code of the first letter as stored, e.g. "B" gives 66; an item
        // with empty letters makes charAt throw.
        return mData.get(position).getLetters().charAt(0);
    }

    public int getPositionForSection(int section) {
        // A linear scan that returns the first row whose uppercased first letter equals section,
        // e.g. "a" becomes 'A' (65). It returns -1 when none matches, and no position equals -1,
        // so no header is shown.
        for (int i = 0; i < getItemCount(); i++) {
            char firstChar = mData.get(i).getLetters().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
