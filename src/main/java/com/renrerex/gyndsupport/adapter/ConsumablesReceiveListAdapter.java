/*
 * Lists goods for a consumables request, each row with a checkbox and an editable quantity field.
 * Selection and quantity are kept on each row's bean: the checkbox flips the bean's check flag and
 * a TextWatcher copies every edit into bean.setNum. Because rows are recycled, each bind removes
 * the watcher left by the previous row, sets the text, and only then attaches a new watcher tied
 * to the current bean, storing it in the view's tag so the next bind can find it.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemGoodsListBinding;
import com.renrerex.gyndsupport.module.model.bean.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class ConsumablesReceiveListAdapter extends BaseRecyclerViewAdapter<GoodsListBean.DataBean> {

    private Context context;
    private List<String> optionsItems = new ArrayList<>();

    private OptionsPickerView pvOptions;

    public ConsumablesReceiveListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_goods_list);
    }

    //定义接口
    public interface onLikeClick {
        /**
         * Receives the row position and the clicked view.
         */
        void likeClick(int pos, View v);
    }

    /**
     * Holds at most one callback; a later setOnLikeClick replaces it.
     */
    private onLikeClick onLikeClick;

    public void setOnLikeClick(onLikeClick onLikeClick) {
        this.onLikeClick = onLikeClick;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<GoodsListBean.DataBean, ItemGoodsListBinding> {

        ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        public void onBindViewHolder(GoodsListBean.DataBean bean, int position) {
            binding.executePendingBindings();

            // A recycled field still carries the watcher bound to its previous bean; without
            // removing it, the setText below and later typing would also overwrite that other
            // bean's quantity.
            if (binding.tvContent.getTag() instanceof TextWatcher) {
                binding.tvContent.removeTextChangedListener((TextWatcher) binding.tvContent.getTag());
                binding.tvContent.setTag(null);
            }

            // Runs while no watcher is attached, so showing the stored quantity does not write it
            // back to the bean.
            binding.tvContent.setText(bean.getNum());

            // Shows the title with the spec in brackets, e.g. "Gloves" and "L" give "Gloves(L)".
            binding.title.setText(bean.getTitle() + "(" + bean.getSpec() + ")");

            // The checkbox image is set on every bind so a recycled row does not keep the previous
            // row's state.
            if (bean.isCheck()) {
                binding.check.setImageResource(R.mipmap.check_box_ok);
            } else {
                binding.check.setImageResource(R.mipmap.check_box_no);
            }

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

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Both branches end with the field's text on the bean, and an emptied field is
                    // stored as "".
                    if (s.length() > 0) {
                        bean.setNum(s.toString());
                    } else {
                        bean.setNum("");
                    }
                }
            };

            binding.tvContent.addTextChangedListener(textWatcher);
            // Tagging the watcher is what lets the check at the start of the next bind find and
            // detach it.
            binding.tvContent.setTag(textWatcher);
        }
    }
}
