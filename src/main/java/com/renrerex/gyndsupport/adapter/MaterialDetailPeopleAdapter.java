/*
 * Lists the people on a material request as one line of text each, with a bullet and the user's
 * name. Each line is drawn in the colour string supplied with that person's entry.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSpecimenListBinding;
import com.renrerex.gyndsupport.module.model.bean.MaterialDetailBean;

/**
 * <pre>
 *     Description    ：   MaterialDetailPeopleAdapter
 *
 * </pre>
 */
public class MaterialDetailPeopleAdapter extends BaseRecyclerViewAdapter<MaterialDetailBean.DataBean.ApplyListBean> {
    private Context context;
    private int type;
    private int baseId;

    /**
     * Stored when set, but the bind code below does not read it.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public MaterialDetailPeopleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the specimen list layout, whose extra columns are hidden at bind time.
        return new ViewHolder(parent, R.layout.item_specimen_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MaterialDetailBean.DataBean.ApplyListBean, ItemSpecimenListBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(MaterialDetailBean.DataBean.ApplyListBean bean, int position) {
            binding.executePendingBindings();
            // Both side columns of the reused layout are hidden, so only tvText shows.
            binding.tvks.setVisibility(View.GONE);
            binding.tvtime.setVisibility(View.GONE);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws on a
            // malformed string, so getColor() must hold a valid colour.
            binding.tvText.setTextColor(Color.parseColor(bean.getColor()));
            binding.tvText.setText("◉  " + bean.getUserName());
        }
    }
}
