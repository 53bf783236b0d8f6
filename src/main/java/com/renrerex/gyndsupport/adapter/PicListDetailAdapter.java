/*
 * Lists meeting participants. Each MeetingUserBean row gets an avatar loaded by Glide from its
 * headImage and the person's real name. Glide is bound to the Context passed to the constructor,
 * and the row layout is item_pic_apply_list.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPicApplyListBinding;
import com.renrerex.gyndsupport.module.model.bean.MettingApplyDetailBean;

public class PicListDetailAdapter extends BaseRecyclerViewAdapter<MettingApplyDetailBean.DataBean.MeetingUserBean> {

    private Context context;
    public PicListDetailAdapter(Context context){
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_pic_apply_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MettingApplyDetailBean.DataBean.MeetingUserBean,ItemPicApplyListBinding>{
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(MettingApplyDetailBean.DataBean.MeetingUserBean item, int position) {
            binding.executePendingBindings();

            // The options are rebuilt on each bind. ic_contact is shown while loading and when the
            // load fails. DiskCacheStrategy.ALL keeps both the downloaded data and the transformed
            // result on disk, so a row scrolled back into view can be filled without downloading
            // again.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(R.mipmap.ic_contact)
                    .error(R.mipmap.ic_contact).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(item.getHeadImage()).apply(requestOptions).into(binding.image);

            // Set on every bind, so recycled rows show the current participant's name.
            binding.name.setText(item.getRealName());
        }
    }
}
