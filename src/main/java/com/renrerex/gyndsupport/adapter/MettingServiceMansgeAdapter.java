/*
 * Binds meeting-reservation records (MyReserveBean.DataBean) to rows built from the
 * item_my_reserve layout. For each row, the holder sets the title, the meeting time and the room
 * address, hides both action buttons, and turns the numeric status into a badge with its text and
 * colours. The badge mapping uses the same status codes and colour strings as the meeting-approval
 * list.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMyReserveBinding;
import com.renrerex.gyndsupport.module.model.bean.MyReserveBean;

/**
 * 会议服务管理
 */
public class MettingServiceMansgeAdapter extends BaseRecyclerViewAdapter<MyReserveBean.DataBean> {
    private Context context;

    public MettingServiceMansgeAdapter(Context context) {
        this.context = context;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type here, so viewType is not read.
        return new MettingServiceMansgeAdapter.ViewHolder(parent, R.layout.item_my_reserve);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<MyReserveBean.DataBean, ItemMyReserveBinding> {
        ViewHolder(ViewGroup parent, @LayoutRes int layout) {
            super(parent, layout);
        }

        @Override
        public void onBindViewHolder(final MyReserveBean.DataBean item, int position) {
            // Runs pending binding work before the manual view updates, so those updates are the
            // last ones written.
            binding.executePendingBindings();
            binding.title.setText(item.getTitle());
            binding.realName.setText("时间:  " + item.getMeetingTime());
            binding.title5555.setText("会议室地址:   " + item.getAddress());
            //两个按钮都不显示
            binding.btnOne.setVisibility(View.GONE);
            // Both buttons are set to GONE on every bind rather than in a branch, so a recycled
            // row cannot carry a visible button over from any other use of the item_my_reserve
            // layout.
            binding.btnTwo.setVisibility(View.GONE);

            // Four outcomes: 0, 1 and 2 are matched explicitly, and every other value, for example
            // 5, falls to the last branch. Each outcome sets text, text colour and background, so
            // nothing from an earlier bind survives.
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
