/*
 * Binds meeting-approval records to RecyclerView rows. onCreateViewHolder builds a private
 * ViewHolder on the item_metting_apply layout, and the inherited adapter code hands each
 * MettingApplyBean.DataBean to that holder's onBindViewHolder. The holder writes labelled time,
 * applicant and room text, then turns the numeric status into a badge with its own text, text
 * colour and background colour.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMettingApplyBinding;
import com.renrerex.gyndsupport.module.model.bean.MettingApplyBean;

/**
 * 会议申请
 */
public class MettingApplyAdapter extends BaseRecyclerViewAdapter<MettingApplyBean.DataBean> {
    private Context context;

    public MettingApplyAdapter(Context context) {
        this.context = context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored and one holder type serves the
        // whole list.
        return new MettingApplyAdapter.ViewHolder(parent, R.layout.item_metting_apply);
    }


    /**
     * The binding field comes from BaseRecyclerViewHolder and is typed by the second generic
     * argument, which is why the views of ItemMettingApplyBinding can be reached directly.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<MettingApplyBean.DataBean, ItemMettingApplyBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(final MettingApplyBean.DataBean item, int position) {
            // Runs pending data-binding work now, so it happens before the direct setText calls
            // below rather than after them.
            binding.executePendingBindings();
            binding.endTime.setText("开始时间  " + item.getStartTime());
            binding.startTime.setText("结束时间  " + item.getEndTime());
            // The applicant's real name is used twice: here inside the title, and on the next line
            // after a label prefix.
            binding.title.setText(item.getRealName() + "提交的会议审批");
            binding.realName.setText("发起人员  " + item.getRealName());
            binding.title5555.setText("会议室   " + item.getTitle());


            // Statuses 0, 1 and 2 each have a branch, and the final else catches every other
            // value, so each bind sets the text and both colours. A recycled row therefore never
            // keeps the badge of its previous item. The colours are ARGB hex strings passed to
            // Color.parseColor.
            if (item.getStatus() == 0) {
                binding.img.setText("待审核");
                binding.img.setTextColor(Color.parseColor("#fff09537"));
                binding.img.setBackgroundColor(Color.parseColor("#fffff8f0"));
            } else if (item.getStatus() == 1) {
                binding.img.setText("审批通过");
                binding.img.setTextColor(Color.parseColor("#ff68ab5b"));
                binding.img.setBackgroundColor(Color.parseColor("#fff0f9ee"));

            } else if (item.getStatus() == 2) {
                binding.img.setText("审批未通过");
                binding.img.setTextColor(Color.parseColor("#ffec8c8c"));
                binding.img.setBackgroundColor(Color.parseColor("#fffff5f5"));

            } else {//其他状态视为已取消
                binding.img.setText("已取消");
                binding.img.setTextColor(Color.parseColor("#ffb690cb"));
                binding.img.setBackgroundColor(Color.parseColor("#fff8effd"));
            }

        }
    }
}
