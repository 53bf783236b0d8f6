/*
 * Shows a list of named groups in which tapping a name expands a nested list of that group's sub
 * entries. Each bind resets the row to collapsed. The click listener reads the toggled checked
 * state of the name view and then either builds a fresh SignInItemAdapter over bean.getSub() in
 * the row's inner RecyclerView or hides that list.
 */
package com.renrerex.gyndsupport.adapter;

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
import com.renrerex.gyndsupport.module.model.bean.SignInBean;

public class SignInAdapter extends BaseRecyclerViewAdapter<SignInBean.DataBean> {
    private Context context;
    /**
     * Shared by all rows and overwritten on each expansion, so it refers only to the child adapter
     * of the most recently expanded row.
     */
    private SignInItemAdapter signInItemAdapter;

    public SignInAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_sign_in_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<SignInBean.DataBean, ItemSignInListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(SignInBean.DataBean bean, int position) {
            binding.executePendingBindings();
            binding.name.setText(bean.getName());
            // A transparent button drawable hides the compound button's indicator, so the name
            // shows as plain text while it still tracks a checked state.
            binding.name.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Resetting to unchecked and hidden on every bind keeps a recycled row from showing
            // the previous bean's expanded state.
            binding.name.setChecked(false);
            binding.recyclerView.setVisibility(View.GONE);
            binding.name.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // A CompoundButton flips its checked state before it
                                                    // calls its OnClickListener, so isChecked here is
                                                    // the state after this tap, and true means expand.
                                                    if (binding.name.isChecked()) {
                                                        binding.name.setChecked(true);
                                                        binding.recyclerView.setVisibility(View.VISIBLE);
                                                        // A new adapter is built on each expansion instead
                                                        // of reusing one, so items added by earlier addAll
                                                        // calls do not carry over into the next expansion.
                                                        signInItemAdapter = new SignInItemAdapter(context);
                                                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                                        binding.recyclerView.setAdapter(signInItemAdapter);
                                                        signInItemAdapter.addAll(bean.getSub());
                                                        signInItemAdapter.notifyDataSetChanged();
                                                    } else {
                                                        // Collapsing only hides the inner list. Its adapter
                                                        // stays attached until the next expansion replaces
                                                        // it.
                                                        binding.name.setChecked(false);
                                                        binding.recyclerView.setVisibility(View.GONE);
                                                    }
                                                    Log.i("TAG", "onClick: " + binding.name.isChecked());
                                                }
                                            }
            );
        }
    }
}
