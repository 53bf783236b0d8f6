/*
 * Shows sign-in groups as collapsible rows. Each row gets its own NewSignInItemAdapter filled with
 * the group's sub entries, and it starts collapsed with a right-pointing arrow and a hidden
 * sub-list. Tapping the group name shows or hides the nested list based on the button's checked
 * state. setPosi stores a value, passes it to every child adapter on the next bind and redraws all
 * rows.
 */
package com.renrerex.gyndsupport.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSignInListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastePopGroupBean;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

/**
 * 签到打卡分组 一级
 */

public class NewSignInAdapter extends BaseRecyclerViewAdapter<MedicalWastePopGroupBean.DataBean> {
  private Context context;

  private SortModel currentChoose;

  /**
   * Reassigned on every bind, so it only ever refers to the child adapter of the most recently
   * bound row.
   */
  private NewSignInItemAdapter signInItemAdapter;
  /**
   * Starts at -1. setPosi triggers a full redraw, so every row rebuilds its child adapter with the
   * new value.
   */
  private int posi = -1;

  public void setPosi(int posi) {
    this.posi = posi;
    notifyDataSetChanged();
  }

  public int getPosi() {
    return posi;
  }

  public NewSignInAdapter(Context context) {
    this.context = context;
  }

  @Override
  public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new NewSignInAdapter.ViewHolder(parent, R.layout.item_sign_in_list);
  }

  private class ViewHolder extends BaseRecyclerViewHolder<MedicalWastePopGroupBean.DataBean, ItemSignInListBinding> {
    ViewHolder(ViewGroup parent, int layout) {
      super(parent, layout);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MedicalWastePopGroupBean.DataBean bean, int position) {
      binding.executePendingBindings();
      // Every bind resets the row to collapsed, unchecked and sub-list hidden. Expansion is not
      // stored per item, so a row that scrolls away and back comes back collapsed.
      binding.name.setText(bean.getTitle());
      binding.name.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
      binding.name.setBackground(new ColorDrawable(Color.TRANSPARENT));
      binding.name.setChecked(false);
      binding.img.setBackgroundResource(R.mipmap.yf_you);
      binding.recyclerView.setVisibility(View.GONE);
      // A fresh child adapter and layout manager are made on each bind, so no sub entries from a
      // recycled row carry over.
      signInItemAdapter = new NewSignInItemAdapter(context);
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
      binding.recyclerView.setAdapter(signInItemAdapter);
      signInItemAdapter.setPosi(posi);
      signInItemAdapter.addAll(bean.getSub());
      signInItemAdapter.notifyDataSetChanged();
      binding.name.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The branch reads the checked state the button has after its own click handling:
          // checked shows the down arrow and the sub-list, and unchecked restores the right arrow
          // and hides it.
          if (binding.name.isChecked()) {
            binding.name.setChecked(true);
            binding.img.setBackgroundResource(R.mipmap.yf_xia);
            binding.recyclerView.setVisibility(View.VISIBLE);
          } else {
            binding.name.setChecked(false);
            binding.img.setBackgroundResource(R.mipmap.yf_you);
            binding.recyclerView.setVisibility(View.GONE);
          }
          Log.i("TAG", "onClick: " + binding.name.isChecked());
        }
      });
    }
  }
}
