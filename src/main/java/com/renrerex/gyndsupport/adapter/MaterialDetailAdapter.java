/*
 * Shows one row per requested goods item on a material request detail screen. Each row gives the
 * item's title, number, spec, brand and unit, plus its requested and actual quantities. Tapping
 * the row's image opens PhotoImageActivity with every URL taken from the comma-separated image
 * string.
 */
package com.renrerex.gyndsupport.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWashGoodsDetailBinding;
import com.renrerex.gyndsupport.module.model.bean.MaterialDetailBean;
import com.renrerex.gyndsupport.module.view.activity.PhotoImageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 *     Description    ：   MaterialDetailAdapter
 *
 * </pre>
 */
public class MaterialDetailAdapter extends BaseRecyclerViewAdapter<MaterialDetailBean.DataBean.GoodsBean> {
    private Context context;
    private int type;
    private int baseId;

    public void setType(int type) {
        this.type = type;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public MaterialDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_wash_goods_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MaterialDetailBean.DataBean.GoodsBean, ItemWashGoodsDetailBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(MaterialDetailBean.DataBean.GoodsBean bean, int position) {
            binding.executePendingBindings();
            // The shared washing-goods layout has a check area that this screen hides on every
            // bind.
            binding.rlCheck.setVisibility(View.GONE);
            binding.tvTitle.setText(bean.getTitle());
            binding.tvsn.setText(bean.getGsn());

            binding.tvgg.setText(bean.getSpec());
            binding.tvpp.setText(bean.getBrand());
            binding.tvdw.setText(bean.getUnit());
            // Labels are set in code because the layout is shared with other screens that label
            // these columns differently.
            binding.numTitle.setText("申请数量");
            binding.tvnum.setText(bean.getNums() + "");
            binding.numTitle2.setText("实际数量");
            binding.tvlx.setText(bean.getSjNums()+"");
            // Glide gets the first URL of getImg(), while a tap splits that same string into
            // several URLs.
            Glide.with(context).load(bean.getImg() == null ? null : bean.getImg().split(",", -1)[0]).into(binding.img);
            binding.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Split without a limit drops trailing empty pieces, so "a.jpg,b.jpg," yields
                    // two URLs.
                    List<String> imagelist = Arrays.asList(bean.getImg().split(","));
                    // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList,
                    // the type passed to PhotoImageActivity.start.
                    ArrayList<String> list = new ArrayList<>(imagelist);
                    // The cast needs the constructor's context to be an Activity, or the tap
                    // throws ClassCastException.
                    PhotoImageActivity.start((Activity) context, 0, list);
                }
            });
        }
    }
}
