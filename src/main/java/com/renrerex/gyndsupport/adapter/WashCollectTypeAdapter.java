/*
 * Lists laundry collection categories (WashCollectBean) in item_wash_collect_type rows. Each row
 * has a name that opens WashGoodsActivity, an editable count and a delete control. On each bind
 * the count field's TextWatcher is replaced through the view tag, and it writes edits into the
 * bean's num. The type set through setType (0 until then) decides the initial count: 1 shows it
 * blank, and any other value shows the bean's num.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemWashCollectTypeBinding;
import com.renrerex.gyndsupport.module.model.bean.WashCollectBean;
import com.renrerex.gyndsupport.module.view.activity.WashGoodsActivity;

/**
 * 洗涤 收取 类别列表
 */

public class WashCollectTypeAdapter extends BaseRecyclerViewAdapter<WashCollectBean> {

    private Context context;
    private int type;
    private int baseId;

    public void setType(int type) {
        this.type = type;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public WashCollectTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_wash_collect_type);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<WashCollectBean, ItemWashCollectTypeBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(final WashCollectBean bean, final int position) {
            binding.executePendingBindings();

            // The old watcher is removed before any setText, so blanking or refilling the field
            // below is not written into the bean that previously owned this view.
            if (binding.tvSize.getTag() instanceof TextWatcher) {
                binding.tvSize.removeTextChangedListener((TextWatcher) binding.tvSize.getTag());
                binding.tvSize.setTag(null);
            }

            // Null and empty names both show as blank text.
            if (TextUtils.isEmpty(bean.getName())) {
                binding.tvName.setText("");
            } else {
                binding.tvName.setText(bean.getName());
            }
            // With type 1 the field starts blank even when the bean has a num. Because the watcher
            // is attached after this, the bean keeps its num until the user types.
            if (type == 1) {
                binding.tvSize.setText("");
            } else {
                binding.tvSize.setText(bean.getNum());
            }

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit is copied into the bean's num, and a cleared field gives an empty
                    // string.
                    if (editable.length() > 0) {
                        bean.setNum(editable.toString());
                    } else {
                        bean.setNum("");
                    }
                }
            };
            binding.tvSize.addTextChangedListener(textWatcher);
            binding.tvSize.setTag(textWatcher);

            binding.tvName.setOnClickListener(v -> {
                Intent intent = new Intent();
                // The whole bean and its adapter position go out as extras named bean and
                // position. putExtra accepts the bean only because WashCollectBean is Serializable
                // or Parcelable.
                intent.putExtra("bean", bean);
                intent.putExtra("position", position);
                intent.setClass(context, WashGoodsActivity.class);
                context.startActivity(intent);
            });

            binding.tvDel.setOnClickListener(v -> {
                // Deletes the category at its bound position and redraws every row, which also
                // rebinds the watchers and click listeners with current positions.
                getData().remove(position);
                notifyDataSetChanged();
            });
        }
    }
}
