/*
 * Shows a selectable list of goods with stock details, a checkbox image and a thumbnail that opens
 * a full image viewer. Each bind copies the bean's fields into the row and redraws the checkbox
 * from the bean's check flag. Tapping the checkbox flips that flag on the bean itself, so the
 * selection lives in the data rather than the recycled view. Tapping the thumbnail splits the
 * bean's comma-separated image field into a list and hands it to PhotoImageActivity, which needs
 * the adapter's context to be an Activity.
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
import com.renrerex.gyndsupport.module.model.bean.NewGoodsBean;
import com.renrerex.gyndsupport.module.view.activity.PhotoImageActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConsumablesMaterialListAdapter extends BaseRecyclerViewAdapter<NewGoodsBean.DataBean> {

    private Context context;

    public ConsumablesMaterialListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_wash_goods_detail);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<NewGoodsBean.DataBean, ItemWashGoodsDetailBinding> {

        ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(NewGoodsBean.DataBean bean, int position) {
            binding.executePendingBindings();

            // Holders are recycled, so the image is set in both branches to avoid showing the
            // previous row's checkbox state.
            if (bean.isCheck()) {
                binding.check.setImageResource(R.mipmap.check_box_ok);
            } else {
                binding.check.setImageResource(R.mipmap.check_box_no);
            }

            // The listener is replaced on every bind and captures the current bean, so a tap
            // always toggles the row now shown; the flag and the icon are changed together to stay
            // in step.
            binding.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (bean.isCheck()) {
                        binding.check.setImageResource(R.mipmap.check_box_no);
                        bean.setCheck(false);
                    } else {
                        binding.check.setImageResource(R.mipmap.check_box_ok);
                        bean.setCheck(true);
                    }
                }
            });

            binding.tvTitle.setText(bean.getTitle());

            binding.tvsn.setText(bean.getGsn());

            binding.tvgg.setText(bean.getSpec());

            binding.tvpp.setText(bean.getBrand());

            binding.tvdw.setText(bean.getUnit());

            binding.tvlx.setText(bean.getTypeName());

            binding.numTitle.setText("剩余数量");

            // Appending an empty string turns the count into text before it reaches setText.
            binding.tvnum.setText(bean.getNums() + "");

            // Glide gets the first path of the image field, and the click handler below splits the
            // same field on commas.
            Glide.with(context).load(bean.getImg() == null ? null : bean.getImg().split(",", -1)[0]).into(binding.img);

            binding.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Splitting with no limit drops trailing empty entries, so "a.jpg,b.jpg,"
                    // gives two paths, unlike the -1 split used for the thumbnail.
                    List<String> items = Arrays.asList(bean.getImg().split(","));

                    // Arrays.asList returns a fixed-size list that is not an ArrayList, so it is
                    // copied into the ArrayList type the viewer's start method takes.
                    ArrayList<String> wrapper = new ArrayList<>(items);

                    // Opens the viewer at index 0, the same first path the thumbnail shows; the
                    // cast requires the context passed to the constructor to be an Activity.
                    PhotoImageActivity.start((Activity) context, 0, wrapper);
                }
            });
        }
    }
}
