/*
 * Shows a list of SortModel contacts as item_city rows in a RecyclerView, grouped by the first
 * character of each item's letters. A letter header appears only on a group's first row, and each
 * row gets a rounded or plain background depending on whether it starts or ends its group. Because
 * groups are found by comparing neighbouring rows and by scanning from the top, the list must
 * already be sorted so that each letter's rows sit together. Tapping a row's content notifies the
 * listener. If the row has a phone number, the tap then asks for CALL_PHONE permission and shows a
 * confirm dialog that places the call.
 */
package com.renrerex.gyndsupport.utils.sidebar;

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
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private List<SortModel> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    MyAlertDialog phoneDialog;
    /**
     * Keeps the caller's list itself, not a copy, so its order decides the grouping. The context
     * is also used later to show dialogs and start the call activity.
     */
    public SortAdapter(Context context, List<SortModel> data){
        this.mInflater= LayoutInflater.from(context);
        this.mData=data;
        this.mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view=mInflater.inflate(R.layout.item_city,parent,false);
        ViewHolder holder=new ViewHolder(view);
        holder.content= view.findViewById(R.id.content) ;
        holder.llItem= view.findViewById(R.id.llItem) ;
        holder.line=view.findViewById(R.id.line);
        holder.tag=view.findViewById(R.id.tag);
        holder.tvName= view.findViewById(R.id.tv_name);
        holder.tvPhone= view.findViewById(R.id.tv_phone);
        holder.tvPhoneName= view.findViewById(R.id.tvPhoneName);
        holder.imageView=view.findViewById(R.id.ivAvatar);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        /**
         * 根据position获取分类的首字母Char ascii值
         */
        int section = getSectionForPosition(position);
        Log.d("section","section:"+section);
        //如果当前位置等于该分类首字母Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            holder.tag.setVisibility(View.VISIBLE);
            holder.tag.setText(mData.get(position).getLetters());
            // The background depends on whether the group continues. For letters A, A, B: row 0
            // opens a continuing group and gets bg_white_top_10, row 1 ends its group and gets
            // bg_white_butt_10, and row 2 is alone and gets bg_white_10.
            int nextPos = position + 1;
            if(nextPos > (mData.size() - 1)){
                holder.llItem.setBackgroundResource(R.drawable.bg_white_10);
            }else{
                if(getSectionForPosition(nextPos) == getSectionForPosition(position)){
                    holder.llItem.setBackgroundResource(R.drawable.bg_white_top_10);
                }else{
                    holder.llItem.setBackgroundResource(R.drawable.bg_white_10);
                }
            }
        } else {
            holder.tag.setVisibility(View.GONE);
            int nextPos = position + 1;
            if(nextPos > (mData.size() - 1)){
                holder.llItem.setBackgroundResource(R.drawable.bg_white_butt_10);
            }else{
                if(getSectionForPosition(nextPos) == getSectionForPosition(position)){
                    // A row with rows of the same group above and below it gets a plain colour
                    // instead of a rounded drawable.
                    holder.llItem.setBackgroundResource(R.color.task_rejected);
                }else{
                    holder.llItem.setBackgroundResource(R.drawable.bg_white_butt_10);
                }
            }
        }

        // The whole-row click is attached only if a listener exists at bind time, so a listener
        // set later takes effect only when rows rebind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick( mData.get(position), position);
                }
            });
        }
        holder.imageView.setImageResource(R.mipmap.ic_contact);
        holder.tvName.setText(mData.get(position).getName());
        holder.tvPhone.setText(mData.get(position).getPhone());
        // The listener runs before the phone check, so it fires even for rows without a number.
        // Rows with an empty phone stop there and never ask for permission.
        holder.content.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOnItemClickListener!=null) {
                    mOnItemClickListener.onItemClick(mData.get(position), position);
                }
                if (TextUtils.isEmpty(mData.get(position).getPhone())){
                    return;
                }
                getPermission(mData.get(position).getPhone());
            }
        });
    }

    /**
     * Placing the call needs CALL_PHONE at runtime. The confirm dialog appears only after
     * permission is granted; a denial shows a toast instead.
     */
    private void getPermission(String phone) {
        AndPermission.with(mContext)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> {
                    showDialogPhone(phone);
                })
                .onDenied(permissions -> {
                    CommonUtils.showToast("获取权限失败");
                })
                .start();
    }

    /**
     * Builds a new dialog on each call and stores it in phoneDialog, replacing any earlier one.
     * The confirm button starts ACTION_CALL with a tel: URI, which is why the permission step
     * comes first.
     */
    private void showDialogPhone(String phone) {
        phoneDialog = new MyAlertDialog(mContext).builder()
                .setTitle("确认要拨打电话吗？")
                .setMsg(phone)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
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
     * Child views are looked up once in onCreateViewHolder and stored here, so binding does not
     * search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout content,llItem;
        TextView tag;
        TextView tvName;
        TextView tvPhone;
        TextView tvPhoneName;
        ImageView imageView;
        public ViewHolder(View view) {
            super(view);
        }
        View view1,view2;
        View line;
    }

    private OnItemClickListener mOnItemClickListener;



    public interface OnItemClickListener {
        void onItemClick(SortModel sortModel, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Replaces the list reference and redraws every row; headers and backgrounds are recomputed
     * from the new order.
     */
    public void updateList(List<SortModel> list){
        this.mData=list;
        notifyDataSetChanged();
    }

    public Object getItem(int position){
        return mData.get(position);
    }
    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the raw char value of the first letter, for example "B" gives 66. An empty
        // letters string makes charAt(0) throw.
        return mData.get(position).getLetters().charAt(0);

    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan from the top, run once per bind. It stops at the first row whose uppercased
        // first char equals section.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

}
