/*
 * Shows workers to pick from. Each row shows a check image, the worker's name with their current
 * order count, and a round avatar. The selection is kept in each bean's own check flag rather than
 * in the adapter, so a caller changes those flags and then refreshes the list to move the check
 * marks. Avatars go through the static loadCircleImage helper, which also works outside this
 * adapter.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemEscortWorkerSelectBinding;
import com.renrerex.gyndsupport.module.model.bean.EscortWorkersBean;

/**
 * 护工选择列表
 */
public class EscortWorkersSelectAdapter extends BaseRecyclerViewAdapter<EscortWorkersBean.DataBean> {

    private Context context;

    public EscortWorkersSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_escort_worker_select);
    }


    /**
     * 加载圆形图片
     *
     * @param mContext  上下文
     * @param avatarUrl 图片地址
     * @param view      显示图片的控件
     */
    public static void loadCircleImage(Context mContext, Object avatarUrl, ImageView view) {
        // centerCrop is applied first and circleCrop second, so the image is cut to a round shape.
        // The contact icon is shown while loading and also when loading fails.
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.mipmap.ic_contact)//图片加载出来前，显示的图片
                .error(R.mipmap.ic_contact)//图片加载失败后，显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // Glide.with ties the request to the given context's lifecycle, and into replaces any
        // earlier request on the same view, so a reused row does not end up showing another
        // worker's avatar.
        Glide.with(mContext)
                .load(avatarUrl)
                .apply(requestOptions)
                .into(view);
    }



    private class ViewHolder extends BaseRecyclerViewHolder<EscortWorkersBean.DataBean, ItemEscortWorkerSelectBinding> {

        ViewHolder(@NonNull ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(EscortWorkersBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // The check state comes from the bean itself, so selection survives scrolling as long
            // as the caller keeps the flags up to date.
            if (bean.isCheck()){
                binding.imgCheck.setVisibility(View.VISIBLE);
            }else {
                binding.imgCheck.setVisibility(View.GONE);
            }
            // For example, a title of "A" with a count of 3 shows as "A(当前有3单)".
            binding.tvName.setText(bean.getTitle() + "(当前有" + bean.getCount()+"单" + ")" );

            loadCircleImage(context,bean.getImg(),binding.headImg);

        }
    }
}
