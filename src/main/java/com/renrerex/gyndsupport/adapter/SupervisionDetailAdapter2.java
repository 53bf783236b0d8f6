/*
 * Binds each scoring row of a supervision form into a RecyclerView item: a title line, a nested
 * list of the row's sub-entries, five score buttons of which one at most is highlighted, a reason
 * text field and a picture strip of up to three images. User input is written straight back into
 * the row's bean: a score click sets scored to "1" through "5" or "0", text edits set reason, and
 * picture deletions rewrite img as a comma-joined string. The add button hands the row's position,
 * views and bean to the onLikeClick callback. Because views are recycled, every bind resets the
 * button styles, removes the earlier text watcher and replaces the picker listener, so input never
 * lands in the bean of a row shown before. A posi value set from outside reaches every nested
 * adapter through the full rebind that setPosi triggers.
 */
package com.renrerex.gyndsupport.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSupervisionDetail2Binding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionBean;
import com.renrerex.gyndsupport.module.view.activity.PhotoImageActivity;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each item is one SubBeanX scoring row; its sub list feeds a nested SupervisionDetailAdapter3,
 * and its scored, reason and img fields are edited in place by the row's views.
 */
public class SupervisionDetailAdapter2 extends BaseRecyclerViewAdapter<SupervisionBean.DataBean.ContentBean.SubBeanX> {
    /**
     * Used for colors, the nested list's layout manager and starting PhotoImageActivity; that last
     * use casts it, so it must be an Activity.
     */
    private Context context;
    /**
     * Overwritten on every bind, so it refers to the nested adapter of whichever row was bound
     * last, not one adapter per row.
     */
    private SupervisionDetailAdapter3 signInItemAdapter;
    private SortModel currentChoose;
    /**
     * Receives add-button clicks; it stays null until setOnLikeClick is called, and a click before
     * then throws NullPointerException.
     */
    private onLikeClick onLikeClick;

    public void setOnLikeClick(onLikeClick onLikeClick) {
        this.onLikeClick = onLikeClick;
    }

    /**
     * Holds -1 until setPosi is called; onBindViewHolder forwards it to each freshly built nested
     * adapter.
     */
    private int posi = -1;

    /**
     * Stores the value and rebinds every row, since the nested adapters only receive posi while
     * their parent row is being bound.
     */
    public void setPosi(int posi) {
        this.posi = posi;
        notifyDataSetChanged();

    }

    public int getPosi() {
        return posi;
    }

    public SupervisionDetailAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new ViewHolder(parent, R.layout.item_supervision_detail2);
    }

    /**
     * Callback for the add button; position is the adapter position captured at bind time, and the
     * button, picker and bean are the row's own objects, not copies.
     */
    public interface onLikeClick {

        void likeClick(int posi, Button chickBox, View ivPicker, SupervisionBean.DataBean.ContentBean.SubBeanX o);

    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionBean.DataBean.ContentBean.SubBeanX, ItemSupervisionDetail2Binding> {


        /**
         * Holds the URLs of the row last bound to this holder with a non-empty img; the delete
         * handler removes from it and writes the result back to the bean.
         */
        private List<String> picUrl;

        ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Returns all five score buttons to the unchecked plain style; needed on each bind because
         * a recycled view still shows the choice of the row it held before.
         */
        private void resetScores() {
            binding.tv1.setChecked(false);
            binding.tv1.setBackgroundResource(R.drawable.bg_lan_5);
            binding.tv1.setTextColor(context.getResources().getColor(R.color.colorAccent));
            binding.tv2.setChecked(false);
            binding.tv2.setBackgroundResource(R.drawable.bg_lan_5);
            binding.tv2.setTextColor(context.getResources().getColor(R.color.colorAccent));
            binding.tv3.setChecked(false);
            binding.tv3.setBackgroundResource(R.drawable.bg_lan_5);
            binding.tv3.setTextColor(context.getResources().getColor(R.color.colorAccent));
            binding.tv4.setChecked(false);
            binding.tv4.setBackgroundResource(R.drawable.bg_lan_5);
            binding.tv4.setTextColor(context.getResources().getColor(R.color.colorAccent));
            binding.tv5.setChecked(false);
            binding.tv5.setBackgroundResource(R.drawable.bg_lan_5);
            binding.tv5.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }

        @Override
        public void onBindViewHolder(SupervisionBean.DataBean.ContentBean.SubBeanX bean, int position) {
            // Runs pending data-binding work now, so the manual setText and visibility calls below
            // are not overwritten by it afterwards.
            binding.executePendingBindings();
            // Example: title "A", standard "B" and score 10 show as "A:B(10分)".
            binding.name.setText(bean.getTitle() + ":" + bean.getStandard() + "(" + bean.getScore() + "分)");
            // A new nested adapter is built per bind, so sub-entries of a previously shown row are
            // never carried over into this one.
            signInItemAdapter = new SupervisionDetailAdapter3(context);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(signInItemAdapter);
            signInItemAdapter.setPosi(posi);
            signInItemAdapter.addAll(bean.getSub());
            signInItemAdapter.notifyDataSetChanged();
            // Drop the watcher left by an earlier bind of this recycled view
            if(binding. tvKfYy.getTag() instanceof TextWatcher){
                binding. tvKfYy.removeTextChangedListener((TextWatcher)binding. tvKfYy.getTag());
                binding. tvKfYy.setTag(null);
            }
            // The old watcher must already be removed before this setText, or it would copy this
            // row's reason into the bean of the row shown earlier. getReason must not return null,
            // since equals is called on it; both branches leave the field showing the bean's
            // reason.
            if (!bean.getReason().equals("")) {
                binding.tvKfYy.setText(bean.getReason());
            } else {
                binding.tvKfYy.setText("");
            }

            // Rows with an empty standard get no highlight. A scored value from "1" to "5"
            // highlights the matching button only; any other value, such as "0", leaves all of
            // them plain.
            resetScores();
            if (!bean.getStandard().equals("")) {
                if (bean.getScored().equals("1")) {
                    bean.setScored("1");
                    binding.tv1.setChecked(true);
                    binding.tv1.setBackgroundResource(R.drawable.bg_zts_5);
                    binding.tv1.setTextColor(context.getResources().getColor(R.color.white));

                } else if (bean.getScored().equals("2")) {
                    bean.setScored("2");
                    binding.tv2.setChecked(true);
                    binding.tv2.setBackgroundResource(R.drawable.bg_zts_5);
                    binding.tv2.setTextColor(context.getResources().getColor(R.color.white));

                } else if (bean.getScored().equals("3")) {
                    bean.setScored("3");
                    binding.tv3.setChecked(true);
                    binding.tv3.setBackgroundResource(R.drawable.bg_zts_5);
                    binding.tv3.setTextColor(context.getResources().getColor(R.color.white));

                } else if (bean.getScored().equals("4")) {
                    bean.setScored("4");
                    binding.tv4.setChecked(true);
                    binding.tv4.setBackgroundResource(R.drawable.bg_zts_5);
                    binding.tv4.setTextColor(context.getResources().getColor(R.color.white));

                } else if (bean.getScored().equals("5")) {
                    bean.setScored("5");
                    binding.tv5.setChecked(true);
                    binding.tv5.setBackgroundResource(R.drawable.bg_zts_5);
                    binding.tv5.setTextColor(context.getResources().getColor(R.color.white));

                }
            }
            // The handlers are replaced on each bind and capture this bind's bean, so clicks
            // always write to the row now shown. A button reading checked becomes the only
            // highlighted one and stores its number in scored; one reading unchecked stores "0"
            // and restyles only itself, leaving the other four as they are.
            binding.tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (binding.tv1.isChecked()) {

                        binding.tv1.setChecked(true);
                        binding.tv2.setChecked(false);
                        binding.tv3.setChecked(false);
                        binding.tv4.setChecked(false);
                        binding.tv5.setChecked(false);
                        bean.setScored("1");


                        binding.tv1.setBackgroundResource(R.drawable.bg_zts_5);
                        binding.tv1.setTextColor(context.getResources().getColor(R.color.white));
                        binding.tv2.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.tv2.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.tv3.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.tv3.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.tv4.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.tv4.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.tv5.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.tv5.setTextColor(context.getResources().getColor(R.color.colorAccent));

                    } else {
                        binding.tv1.setChecked(false);
                        binding.tv2.setChecked(false);
                        binding.tv3.setChecked(false);
                        binding.tv4.setChecked(false);
                        binding.tv5.setChecked(false);
                        // "0" is a value the bind step above treats as no choice, so on the next
                        // bind no button is highlighted for this row.
                        bean.setScored("0");


                        binding.tv1.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.tv1.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    }
                }
            });

            // Same rule as tv1, with score "2".
            binding.tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (binding.tv2.isChecked()) {

                        binding.tv2.setChecked(true);
                        binding.tv1.setChecked(false);
                        binding. tv3.setChecked(false);
                        binding. tv4.setChecked(false);
                        binding.tv5.setChecked(false);
                        bean.setScored("2");

                        binding.tv2.setBackgroundResource(R.drawable.bg_zts_5);
                        binding. tv2.setTextColor(context.getResources().getColor(R.color.white));
                        binding.tv1.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.tv1.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.tv3.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.tv3.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.tv4.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.tv4.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.tv5.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.tv5.setTextColor(context.getResources().getColor(R.color.colorAccent));

                    } else {
                        binding. tv1.setChecked(false);
                        binding.  tv2.setChecked(false);
                        binding.  tv3.setChecked(false);
                        binding.  tv4.setChecked(false);
                        binding.tv5.setChecked(false);
                        bean.setScored("0");

                        binding.tv2.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.tv2.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    }
                }
            });
            // Same rule as tv1, with score "3".
            binding. tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (binding.  tv3.isChecked()) {

                        binding. tv3.setChecked(true);
                        binding. tv1.setChecked(false);
                        binding.  tv2.setChecked(false);
                        binding.  tv4.setChecked(false);
                        binding. tv5.setChecked(false);
                        bean.setScored("3");

                        binding. tv3.setBackgroundResource(R.drawable.bg_zts_5);
                        binding. tv3.setTextColor(context.getResources().getColor(R.color.white));
                        binding.  tv2.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv2.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.  tv1.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv1.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.  tv4.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv4.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.  tv5.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv5.setTextColor(context.getResources().getColor(R.color.colorAccent));

                    } else {
                        binding. tv1.setChecked(false);
                        binding.  tv2.setChecked(false);
                        binding. tv3.setChecked(false);
                        binding.  tv4.setChecked(false);
                        binding.  tv5.setChecked(false);
                        bean.setScored("0");


                        binding. tv3.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv3.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    }
                }
            });
            // Same rule as tv1, with score "4".
            binding. tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (binding.  tv4.isChecked()) {

                        binding. tv4.setChecked(true);
                        binding.  tv1.setChecked(false);
                        binding. tv2.setChecked(false);
                        binding. tv3.setChecked(false);
                        binding. tv5.setChecked(false);
                        bean.setScored("4");

                        binding. tv4.setBackgroundResource(R.drawable.bg_zts_5);
                        binding. tv4.setTextColor(context.getResources().getColor(R.color.white));
                        binding. tv2.setBackgroundResource(R.drawable.bg_lan_5);
                        binding. tv2.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding. tv3.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv3.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.  tv1.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv1.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.  tv5.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv5.setTextColor(context.getResources().getColor(R.color.colorAccent));

                    } else {

                        binding. tv1.setChecked(false);
                        binding.  tv2.setChecked(false);
                        binding.  tv3.setChecked(false);
                        binding. tv4.setChecked(false);
                        binding. tv5.setChecked(false);
                        bean.setScored("0");


                        binding.  tv4.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.   tv4.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    }
                }
            });
            // Same rule as tv1, with score "5".
            binding. tv5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (binding. tv5.isChecked()) {

                        binding. tv5.setChecked(true);
                        binding.  tv1.setChecked(false);
                        binding. tv2.setChecked(false);
                        binding.  tv3.setChecked(false);
                        binding. tv4.setChecked(false);
                        bean.setScored("5");

                        binding. tv5.setBackgroundResource(R.drawable.bg_zts_5);
                        binding.  tv5.setTextColor(context.getResources().getColor(R.color.white));
                        binding. tv2.setBackgroundResource(R.drawable.bg_lan_5);
                        binding. tv2.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding. tv3.setBackgroundResource(R.drawable.bg_lan_5);
                        binding. tv3.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.  tv4.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv4.setTextColor(context.getResources().getColor(R.color.colorAccent));
                        binding.  tv1.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv1.setTextColor(context.getResources().getColor(R.color.colorAccent));

                    } else {

                        binding. tv1.setChecked(false);
                        binding. tv2.setChecked(false);
                        binding.  tv3.setChecked(false);
                        binding.  tv4.setChecked(false);
                        binding.  tv5.setChecked(false);
                        bean.setScored("0");

                        binding. tv5.setBackgroundResource(R.drawable.bg_lan_5);
                        binding.  tv5.setTextColor(context.getResources().getColor(R.color.colorAccent));
                    }
                }
            });
            // Stores the field's text on the bean after every edit; both branches store the text
            // as typed, so clearing the field stores "".
            TextWatcher textWatcher=new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        bean.setReason(s.toString());
                    } else {
                        bean.setReason("");
                    }
                }
            };
            // Added only after setText, so filling the field from the bean does not fire it; the
            // tag keeps it so the next bind of this view can find and remove it.
            binding.tvKfYy.addTextChangedListener(textWatcher);
            binding.tvKfYy.setTag(textWatcher );
            // position is the value captured when this row was bound, not looked up at click time.
            binding.btnAdd.setOnClickListener(view -> {

                        onLikeClick.likeClick(position, binding.btnAdd, binding.ivPicker, bean);
                    }
            );

            // Both are made visible first so a hidden state left by an earlier row does not stick;
            // the picture block below may hide them again.
            binding.btnAdd.setVisibility(View.VISIBLE);
            binding.ivPicker.setVisibility(View.VISIBLE);
            // Clears pictures left from the earlier row before this row's URLs are added.
            binding.ivPicker.getData().clear();
            // img must not be null. An empty string means no pictures, and in that case the picker
            // gets a listener that does nothing.
            String img = bean.getImg();
            if (!img.equals("")) {


                // split drops trailing empty entries, so "u1,u2," gives [u1, u2]. "," on its own
                // gives an empty list.
                List<String> urls = Arrays.asList(img.split(","));
                // Copied because Arrays.asList returns a fixed-size list, and the delete handler
                // removes entries from picUrl.
                picUrl=new ArrayList<>( urls);

                // urls and picUrl hold the same entries at this point, so indexing picUrl up to
                // urls.size() stays in range.
                for (int i = 0; i < urls.size(); i++) {
                    binding.ivPicker.addData(new IVBean(picUrl.get(i)));
                }

                if (urls.size() != 0) {
                    binding.ivPicker.setVisibility(View.VISIBLE);
                    // The add button is hidden only at exactly three pictures: "a,b,c" hides it,
                    // "a,b" leaves it shown.
                    if (urls.size() == 3) {
                        binding.btnAdd.setVisibility(View.GONE);
                    }
                } else {
                    // Reached when img holds nothing but commas, such as "," or ",,", which split
                    // to an empty list.
                    binding.ivPicker.setVisibility(View.GONE);
                }

                // Shared by every picture tap on this row and refilled from the picker's current
                // data each time, so pictures deleted since the bind are not passed on.
                List<String> picList = new ArrayList<>();
                binding.ivPicker.setIVListener(new IVListener() {
                    // Left empty; this adapter handles adding only through btnAdd and onLikeClick.
                    @Override
                    public void addOnclickListener(int num) {

                    }

                    @Override
                    public void delOnclickListener(int num, int pos) {
                        // The check reads picUrl before the removal below, so size 3 means three
                        // pictures are still listed; when num is also 0 the add button stays
                        // hidden, and in every other case it is shown again.
                        if (picUrl.size()==3&& num==0){
                            binding.btnAdd.setVisibility(View.GONE);
                        }else {
                            binding.btnAdd.setVisibility(View.VISIBLE);
                        }
                        // pos must be a valid index into picUrl, or remove throws
                        // IndexOutOfBoundsException.
                        picUrl.remove(pos);
                        // Rebuilt in the form the upload appends to: [u1, u2] becomes "u1,u2".
                        // An emptied list becomes "", so the next bind skips the picture block.
                        String s="";
                        if (picUrl.size() > 0) {

                            for (int i = 0; i < picUrl.size(); i++) {
                                s =s+ (i > 0 ? "," : "") + picUrl.get(i);
                            }
                        }

                        bean.setImg( s);
                    }

                    @Override
                    public void picOnclickListener(int num, int pos) {
                        // Reads the picker's list, not picUrl, so the photo screen gets exactly
                        // the pictures currently shown.
                        List<IVBean> data = binding.ivPicker.getData();
                        picList.clear();
                        for (int i = 0; i < data.size(); i++) {
                            picList.add(data.get(i).getUrl());
                        }
                        // The cast needs context to be an Activity; another Context type throws
                        // ClassCastException. pos and the refreshed URL list are handed to the
                        // photo screen.
                        PhotoImageActivity.start((Activity) context, pos, picList);
                    }
                });
            } else {
                // Replaces the listener from an earlier bind, which would otherwise keep editing
                // that row's bean and picUrl when this row's picker is used.
                binding.ivPicker.setIVListener(new IVListener() {
                    @Override
                    public void picOnclickListener(int i, int position) {
                    }
                    @Override
                    public void addOnclickListener(int i) {
                    }
                    @Override
                    public void delOnclickListener(int i, int position) {
                    }
                });
            }

            // Delete is enabled on every row, and show runs only after the data and listener above
            // are in place.
            binding. ivPicker.setShowDel(true);
            binding.ivPicker.show();

        }

    }
}
