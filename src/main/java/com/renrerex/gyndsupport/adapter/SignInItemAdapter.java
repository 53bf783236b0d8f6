/*
 * Binds the sub entries of one sign-in group, one row per SignInBean.DataBean.SubBean inflated
 * from item_sign_in_item_list, and shows only each entry's name. SignInAdapter creates a fresh
 * instance each time a group expands and fills it with addAll.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemSignInItemListBinding;
import com.renrerex.gyndsupport.module.model.bean.SignInBean;

public class SignInItemAdapter extends BaseRecyclerViewAdapter<SignInBean.DataBean.SubBean> {
    private Context context;

    public SignInItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_sign_in_item_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SignInBean.DataBean.SubBean, ItemSignInItemListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SignInBean.DataBean.SubBean bean, int position) {
            // Pending bindings run first, so the name set afterwards is the last write to that
            // view.
            binding.executePendingBindings();
            binding.name.setText(bean.getName());
        }
    }
}
