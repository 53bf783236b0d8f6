/*
 * Binds the middle level of a SupervisionRecordDetailBean record, one row per sub item. Each row
 * shows the title, standard and score, highlights one of five grade labels, shows the reason text,
 * nests a SupervisionEtAdapter3 list of the item's own sub items, and shows its comma-separated
 * images in a picker. Holders are recycled between items, so every bind first resets the grade
 * labels and clears and hides the picker, then applies the item's values. Tapping a picture opens
 * PhotoImageActivity at that position with the row's full URL list.
 */
package com.renrerex.gyndsupport.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSupervisionEt2Binding;
import com.renrerex.gyndsupport.module.model.bean.SupervisionRecordDetailBean;
import com.renrerex.gyndsupport.module.view.activity.PhotoImageActivity;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SupervisionEtAdapter2 extends BaseRecyclerViewAdapter<SupervisionRecordDetailBean.DataBean.ContentBean.SubBeanX> {
    private SortModel currentChoose;
    private int posi = -1;
    private Context context;
    private SupervisionEtAdapter3 signInItemAdapter;
    public SupervisionEtAdapter2(Context context) {
        this.context = context;
    }

    public void setPosi(int posi) {
        this.posi = posi;
        notifyDataSetChanged();
    }

    public int getPosi() {
        return posi;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_supervision_et2);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SupervisionRecordDetailBean.DataBean.ContentBean.SubBeanX, ItemSupervisionEt2Binding> {
        /**
         * Holds the default backgrounds of tv1 to tv5. resetGrades captures them once per holder,
         * together with the matching default text colors.
         */
        private Drawable[] defaultBgs;
        private ColorStateList[] defaultColors;

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        /**
         * Puts all five grade labels back to their first-seen look. The defaults are read on the
         * first call, which happens at the first bind before any highlight is set, so they are the
         * layout's own look. If a highlight were applied before the first call, that highlight
         * would be captured and kept as the default.
         */
        private void resetGrades() {
            TextView[] tvs = {binding.tv1, binding.tv2, binding.tv3, binding.tv4, binding.tv5};
            if (defaultBgs == null) {
                defaultBgs = new Drawable[tvs.length];
                defaultColors = new ColorStateList[tvs.length];
                for (int i = 0; i < tvs.length; i++) {
                    defaultBgs[i] = tvs[i].getBackground();
                    defaultColors[i] = tvs[i].getTextColors();
                }
            }
            for (int i = 0; i < tvs.length; i++) {
                tvs[i].setBackground(defaultBgs[i]);
                tvs[i].setTextColor(defaultColors[i]);
            }
        }

        @Override
        public void onBindViewHolder(SupervisionRecordDetailBean.DataBean.ContentBean.SubBeanX data, int index) {
            binding.executePendingBindings();

            binding.name.setText(data.getTitle()+":"+data.getStandard()+"("+data.getScore()+"分)");

            // Grades are highlighted only when the standard is non-empty. Scored "1" to "5" select
            // tv1 to tv5. Any other value leaves all five in their default look.
            resetGrades();
            // Example: a non-empty standard with scored "3" gives tv3 the bg_zts_5 background and
            // white text. tv1, tv2, tv4 and tv5 keep the defaults that were just restored.
            if (!data.getStandard().equals("")){
                if (data.getScored().equals("1")){
                    binding.tv1.setBackgroundResource(R.drawable.bg_zts_5);
                    binding.tv1.setTextColor(context.getResources().getColor(R.color.white));
                }else if (data.getScored().equals("2")){
                    binding.tv2.setBackgroundResource(R.drawable.bg_zts_5);
                    binding.tv2.setTextColor(context.getResources().getColor(R.color.white));
                }else if (data.getScored().equals("3")){
                    binding.tv3.setBackgroundResource(R.drawable.bg_zts_5);
                    binding.tv3.setTextColor(context.getResources().getColor(R.color.white));
                }else if (data.getScored().equals("4")){
                    binding.tv4.setBackgroundResource(R.drawable.bg_zts_5);
                    binding.tv4.setTextColor(context.getResources().getColor(R.color.white));
                }else if (data.getScored().equals("5")){
                    binding.tv5.setBackgroundResource(R.drawable.bg_zts_5);
                    binding.tv5.setTextColor(context.getResources().getColor(R.color.white));
                }

            }


            binding.tvKfYy.setText(data.getReason());

            // A new child adapter is created on every bind and given the current posi and this
            // item's sub list, so a recycled row does not keep the children of its previous item.
            signInItemAdapter = new SupervisionEtAdapter3(context);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(signInItemAdapter);
            signInItemAdapter.setPosi(posi);
            signInItemAdapter.addAll(data.getSub());
            signInItemAdapter.notifyDataSetChanged();

            // Cleared and hidden first, so a row whose item has no images does not show pictures
            // left over from the holder's previous item.
            binding.ivPicker.getData().clear();
            binding.ivPicker.setVisibility(View.GONE);
            String img = data.getImg();
            if (!img.equals("")){

                // The string "a.jpg,b.jpg" gives two entries. A string of only commas gives none,
                // because split drops trailing empty strings, and the picker then stays hidden.
                List<String> list = Arrays.asList(img.split(","));
                // A mutable copy of the URLs, which the click listener captures and passes whole
                // to the photo viewer.
                List<String > picUrl = new ArrayList<>(list);

                for (int i = 0; i < list.size(); i++) {
                    binding.ivPicker.addData(new IVBean(list.get(i)));
                }
                if (list.size()!=0){
                    binding.ivPicker.setVisibility(View.VISIBLE);
                }else {
                    binding.ivPicker.setVisibility(View.GONE);
                }
                //添加图片点击监听
                binding.ivPicker.setIVListener(new IVListener() {
                    @Override
                    public void addOnclickListener(int index) {
                    }

                    @Override
                    public void delOnclickListener(int index, int size) {
                    }

                    @Override
                    public void picOnclickListener(int index, int position) {
                        // The context given to the constructor must be an Activity; any other
                        // Context makes this cast throw when a picture is tapped.
                        PhotoImageActivity.start((Activity) context,position,picUrl);
                    }
                });
                binding.ivPicker.show();
            }

        }
    }


}
