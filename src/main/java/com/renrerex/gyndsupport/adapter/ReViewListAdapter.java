/*
 * Feeds a RecyclerView with reply entries, one text line per row, built from the review item
 * layout. The adapter only creates holders. Each holder turns a reply bean into a single string on
 * the name view, and picks the format by whether the reply targets another reply.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemReviewListBinding;
import com.renrerex.gyndsupport.module.model.bean.FriendsListBean;

public class ReViewListAdapter extends BaseRecyclerViewAdapter<FriendsListBean.DataBean.ReplyBean> {
    private Context context;

    public ReViewListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_review_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<FriendsListBean.DataBean.ReplyBean, ItemReviewListBinding> {

        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(FriendsListBean.DataBean.ReplyBean bean, int position) {
            binding.executePendingBindings();
            // A post reply id of 0 marks a direct comment: user A with content ok shows A：ok. Any
            // other id adds the replied-to name, giving A回复B：ok.
            if (bean.getPostReplyId() == 0) {
                binding.name.setText(bean.getUserName() + "：" + bean.getContent());
            } else {
                binding.name.setText(bean.getUserName() + "回复" + bean.getReplyName() + "：" + bean.getContent());
            }
        }
    }
}
