/*
 * Lists the service users of a meeting application. Each ServiceUser row shows its head image,
 * loaded by Glide into the row's image view, and its real name. The Glide request is tied to the
 * Context given to the constructor, so it follows that Context's lifecycle.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemPicApplyListBinding;
import com.renrerex.gyndsupport.module.model.bean.MettingApplyDetailBean;

public class PicListDetail2Adapter extends BaseRecyclerViewAdapter<MettingApplyDetailBean.DataBean.ServiceUser> {
    private Context context;

    public PicListDetail2Adapter(Context context){
        this.context=context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_pic_apply_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<MettingApplyDetailBean.DataBean.ServiceUser, ItemPicApplyListBinding>{
        ViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
        }

        @Override
        public void onBindViewHolder(MettingApplyDetailBean.DataBean.ServiceUser item, int position) {
            binding.executePendingBindings();
            // The same mrtx drawable is shown while loading and as the fallback on error.
            // dontAnimate skips the fade, so recycled rows switch images without a crossfade.
            Glide.with(context).load(item.getHeadImage())
                    .apply(new RequestOptions()
                            .error(R.mipmap.mrtx)
                            .placeholder(R.mipmap.mrtx)
                            .dontAnimate())
                    .into(binding.image);
            // Set on every bind, so a recycled row never keeps the previous user's name.
            binding.name.setText(item.getRealName());
        }
    }
}
