/*
 * Binds a list of organisation departments to RecyclerView rows, each row showing only the
 * department title from OrgDepBean.DataBean in the item_org_dep layout. The list itself is held
 * and fed in through BaseRecyclerViewAdapter.
 */
package com.renrerex.gyndsupport.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemOrgDepBinding;
import com.renrerex.gyndsupport.module.model.bean.OrgDepBean;

public class OrgDepAdapter extends BaseRecyclerViewAdapter<OrgDepBean.DataBean> {

  private Context context;

  public OrgDepAdapter(Context context) {
    this.context = context;
  }

  @Override
  public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new OrgDepAdapter.ViewHolder(parent, R.layout.item_org_dep);
  }

  private class ViewHolder extends BaseRecyclerViewHolder<OrgDepBean.DataBean, ItemOrgDepBinding> {
    ViewHolder(ViewGroup parent, int layout) {
      super(parent, layout);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrgDepBean.DataBean bean, int position) {
      binding.executePendingBindings();

      // Only the title is bound. Each bind overwrites it, so a recycled row never keeps an earlier
      // department's name.
      binding.tvName.setText(bean.getTitle());
    }
  }
}
