/*
 * Lists small-bag items in a RecyclerView, showing the name, category, spec, price, a chosen value
 * and a check icon only for items of type 2. It hands taps back to the screen through two
 * callbacks: tapping the check icon reports the position, and tapping the type row reports the
 * position plus the text view that shows the chosen value. updateList swaps in a whole new list
 * and redraws every row.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMySmallBagListBinding;
import com.renrerex.gyndsupport.module.model.bean.MySmallBagBean;

import java.util.List;

public class NewMySmallBagAdapter extends BaseRecyclerViewAdapter<MySmallBagBean.DataBean> {
    private Context context;


    public NewMySmallBagAdapter(Context context) {
        this.context = context;
    }

    /**
     * Set through setOnItemClick before the user can tap a check icon, because the bind code calls
     * it without a null check.
     */
    private onItemClick onItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Set through setOnItemTextClick before the user can tap a type row, because the bind code
     * calls it without a null check.
     */
    private onItemTextClick onItemTextClick;

    public void setOnItemTextClick(onItemTextClick onItemTextClick) {
        this.onItemTextClick = onItemTextClick;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewMySmallBagAdapter.ViewHolder(parent, R.layout.item_my_small_bag_list);
    }

    /**
     * Replaces the inherited data list outright instead of appending, then redraws all rows.
     */
    public void updateList(List<MySmallBagBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MySmallBagBean.DataBean, ItemMySmallBagListBinding> {
        ViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(MySmallBagBean.DataBean bean, int position) {
            binding.executePendingBindings();
            //小包信息
            for (int i = 0; i < getData().size(); i++) {
                // Rows of any other type have llAll set to GONE explicitly, because a recycled
                // holder may still be showing a type-2 item.
                if (bean.getType() == 2) {
                    binding.llAll.setVisibility(View.VISIBLE);
                    binding.tvmc.setText(bean.getTitle());
                    binding.tvlx.setText("类型:  " + bean.getCateName());
                    binding.tvgg.setText("规格:   " + bean.getSpec());
                    binding.tvdj.setText("单价   " + bean.getPrice());
                    // A null selection shows the prompt text "请选择" in place of a value.
                    if (null == bean.getNumselect()) {
                        binding.tvContent.setText("请选择");
                    } else {
                        binding.tvContent.setText(bean.getNumselect());
                    }

                    binding.llType.setOnClickListener(v -> {
                        // Passing tvContent lets the callback write the user's choice straight
                        // into this row's view.
                        onItemTextClick.onItemTextClick(position, binding.tvContent);
                    });
                    binding.check.setOnClickListener(v -> {
                        onItemClick.onItemClick(position);
                    });

                    // The icon follows isCheck only when the row is rebound, so an onItemClick
                    // handler has to change the bean and notify the adapter for the image to
                    // change.
                    if (bean.isCheck()) {
                        binding.check.setImageResource(R.mipmap.check_box_ok);
                    } else {
                        binding.check.setImageResource(R.mipmap.check_box_no);
                    }
                } else {
                    binding.llAll.setVisibility(View.GONE);
                }

            }

        }
    }

    public interface onItemClick {

        void onItemClick(int position);

    }

    public interface onItemTextClick {

        void onItemTextClick(int position, View view);

    }
}
