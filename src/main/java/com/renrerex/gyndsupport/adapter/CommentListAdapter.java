/*
 * Shows only the comment creation time in each row. It needs no Context because nothing in the
 * binding reads resources.
 */
package com.renrerex.gyndsupport.adapter;

import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemCommentListBinding;
import com.renrerex.gyndsupport.module.model.bean.CommentListBean;

public class CommentListAdapter extends BaseRecyclerViewAdapter<CommentListBean.DataBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout resource id is handed to the holder as its viewType argument.
        return new ViewHolder(parent, R.layout.item_comment_list);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<CommentListBean.DataBean, ItemCommentListBinding> {
        public ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(CommentListBean.DataBean data, int position) {
            binding.tvDate.setText(data.getCommentCreateTime());
        }
    }
}
