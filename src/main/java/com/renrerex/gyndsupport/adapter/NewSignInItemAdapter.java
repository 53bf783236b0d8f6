/*
 * Lists the sub entries of a sign-in group by title. A tap on a title does not call back to the
 * adapter's owner; it posts a MessageDetailEvent on the default EventBus carrying the tag
 * "CardCheck_2" with the entry's title and id, so any subscriber to that event gets the selection.
 * posi is kept only to be read back through getPosi.
 */
package com.renrerex.gyndsupport.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSignInItemListBinding;
import com.renrerex.gyndsupport.module.model.bean.MedicalWastePopGroupBean;
import com.renrerex.gyndsupport.utils.MessageDetailEvent;
import com.renrerex.gyndsupport.utils.sidebar.SortModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 签到打卡分组 二级
 */

public class NewSignInItemAdapter extends BaseRecyclerViewAdapter<MedicalWastePopGroupBean.DataBean.SubBean> {
  private Context context;
  private SortModel currentChoose;
  private int posi = -1;

  /**
   * Stores the value and redraws all rows. The row binding here does not read it.
   */
  public void setPosi(int posi) {
    this.posi = posi;
    notifyDataSetChanged();
  }

  public int getPosi() {
    return posi;
  }

  public NewSignInItemAdapter(Context context) {
    this.context = context;
  }

  @Override
  public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new NewSignInItemAdapter.ViewHolder(parent, R.layout.item_sign_in_item_list);
  }

  private class ViewHolder extends BaseRecyclerViewHolder<MedicalWastePopGroupBean.DataBean.SubBean, ItemSignInItemListBinding> {
    ViewHolder(ViewGroup parent, int layout) {
      super(parent, layout);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MedicalWastePopGroupBean.DataBean.SubBean bean, int position) {
      binding.executePendingBindings();
      binding.name.setText(bean.getTitle());
      binding.name.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Concatenating with an empty string turns the id into text, for example id 7 becomes
          // "7", and a null title becomes the text "null". Subscribers use the tag "CardCheck_2"
          // to tell this event apart from others.
          EventBus.getDefault().post(new MessageDetailEvent("CardCheck_2", "" + bean.getTitle(), "" + bean.getId()));
        }
      });
    }
  }
}
