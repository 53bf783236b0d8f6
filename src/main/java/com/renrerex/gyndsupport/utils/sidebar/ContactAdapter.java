/*
 * Binds a list of ContactSortModel to rows built by the nested SortRows helper, which
 * NewChatAdapter also uses with its check mark turned on. mData is the list passed in, replaced
 * wholesale by updateList, and getPositionForSection scans it so a letter index can jump to the
 * first row of a letter. Each bind shows the letter header only for models flagged isFirst, sets
 * the row background from getBgRes (white when it is -1), loads the avatar as a circle through
 * Glide, and installs a click handler that reports the model and its position.
 */
package com.renrerex.gyndsupport.utils.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renrerex.gyndsupport.module.ContactSortModel;

import java.util.List;

/**
 * The address book list, sorted by letter: the first row of a letter shows the letter above it,
 * each row shows the avatar, name and phone on the background the screen chose (getBgRes), and a
 * tap reports the contact.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder> {
    private List<ContactSortModel> mData;
    private final Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public ContactAdapter(Context context, List<ContactSortModel> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows here have no check mark.
        return new ViewHolder(SortRows.create(mContext, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ContactSortModel model = mData.get(position);
        SortRows.bind(mContext, holder.itemView, model, false);
        // The listener field is read at click time, so a listener set after binding still works;
        // the position passed is the one from this bind.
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
        // The given list becomes the adapter's data as it is, and every row is redrawn because any
        // of them may have changed.
        this.mData = list;
        notifyDataSetChanged();
    }

    /**
     * The first position whose letter is the given one, -1 when there is none.
     */
    public int getPositionForSection(int section) {
        // A linear scan that returns the first match, which is the letter's header row when the
        // list is sorted by letter. The section is compared as a character code, so 'A' is 65, and
        // each model's letters must be non-empty because charAt(0) reads them.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            // Upper-casing lets letters "a" match section 'A'.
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

    /**
     * The rows of the two contact lists, built in code: a letter tag above a row of avatar, name,
     * phone and (for the choosing list) a check mark.
     */
    static class SortRows {
        /**
         * These ids are small fixed numbers that only need to be unique within one row, because
         * bind looks views up with findViewById on that row.
         */
        static final int TAG_ID = 1;
        static final int ITEM_ID = 2;
        static final int AVATAR_ID = 3;
        static final int NAME_ID = 4;
        static final int PHONE_ID = 5;
        static final int CHECK_ID = 6;

        /**
         * When checkable is true, the check mark is added after the weighted text column, which
         * puts it at the right edge of the row.
         */
        static View create(Context context, boolean checkable) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // RecyclerView.LayoutParams because this root becomes an item view of a RecyclerView.
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = dp(context, 12);

            TextView tag = new TextView(context);
            tag.setId(TAG_ID);
            tag.setPadding(pad, dp(context, 8), pad, dp(context, 4));
            tag.setTextColor(Color.parseColor("#999999"));
            root.addView(tag);

            LinearLayout item = new LinearLayout(context);
            item.setId(ITEM_ID);
            item.setOrientation(LinearLayout.HORIZONTAL);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(pad, pad, pad, pad);
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView avatar = new ImageView(context);
            avatar.setId(AVATAR_ID);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            item.addView(avatar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, 0, 0);
            // Width 0 with weight 1 makes the name and phone column fill the space between the
            // avatar and the check mark.
            item.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TextView name = new TextView(context);
            name.setId(NAME_ID);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTextColor(Color.parseColor("#333333"));
            texts.addView(name);

            TextView phone = new TextView(context);
            phone.setId(PHONE_ID);
            phone.setTextColor(Color.parseColor("#999999"));
            texts.addView(phone);

            if (checkable) {
                TextView check = new TextView(context);
                check.setId(CHECK_ID);
                check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                check.setTextColor(Color.parseColor("#3399ff"));
                item.addView(check);
            }
            return root;
        }

        static void bind(Context context, View row, ContactSortModel model, boolean checkable) {
            TextView tag = row.findViewById(TAG_ID);
            // Rows are recycled, so the header has to be hidden explicitly for models that aren't
            // first; the background is reset on every bind for the same reason.
            if (model.isFirst()) {
                tag.setVisibility(View.VISIBLE);
                tag.setText(model.getLetters());
            } else {
                tag.setVisibility(View.GONE);
            }
            View item = row.findViewById(ITEM_ID);
            // A value of -1 means no background was chosen, and plain white is used instead.
            if (model.getBgRes() != -1) {
                item.setBackgroundResource(model.getBgRes());
            } else {
                item.setBackgroundColor(Color.WHITE);
            }
            ((TextView) row.findViewById(NAME_ID)).setText(model.getName());
            ((TextView) row.findViewById(PHONE_ID)).setText(model.getPhone());
            // Glide replaces any earlier request on the same ImageView, so a recycled row doesn't
            // end up with the avatar of a contact it showed before.
            Glide.with(context).load(model.getHeadImage())
                    .apply(RequestOptions.circleCropTransform())
                    .into((ImageView) row.findViewById(AVATAR_ID));
            // The check mark is a checked or an empty box character, depending on isCheck.
            if (checkable) {
                ((TextView) row.findViewById(CHECK_ID)).setText(model.isCheck() ? "\u2611" : "\u2610");
            }
        }

        /**
         * The same rounding as the dialog's dp helper: 10 dp at density 1.35 gives 14 px.
         */
        static int dp(Context context, int dp) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
