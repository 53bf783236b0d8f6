/*
 * Shows article rows with title, time, comment count, source and a nine-grid of the article's
 * images. Each bind builds a fresh ImageInfo list from the bean's image URLs, wraps it in a new
 * anonymous NineGridViewClickAdapter and sets it on the grid. Tapping any image opens WebActivity
 * for the article, whichever image was tapped.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemArticleListBinding;
import com.renrerex.gyndsupport.module.model.bean.ArticleListBean;
import com.renrerex.gyndsupport.module.view.activity.WebActivity;
import com.renrerex.gyndsupport.utils.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *   @desc    :文章列表
 * </pre>
 */
public class ArticleListAdapter extends BaseRecyclerViewAdapter<ArticleListBean.DataBean> {

    /**
     * Passed to the grid adapter's constructor when each row binds.
     */
    private Context context;

    public ArticleListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row; viewType is not used.
        return new ViewHolder(parent, R.layout.item_article_list);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<ArticleListBean.DataBean, ItemArticleListBinding> {

        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        public void onBindViewHolder(final ArticleListBean.DataBean bean, int position) {
            // Runs pending data-binding expressions at once, before the manual text updates below.
            binding.executePendingBindings();
            binding.neirong.setText(bean.getTitle());//标题
            binding.time.setText(bean.getCreateTime());//发布时间
            // The count and label are joined directly; for example, a comment number of 12 shows
            // as "12评论".
            binding.review.setText(bean.getCommentNum()+"评论");//评论数
            binding.laiyuan.setText(bean.getSource());//来源

            // Rebuilt on each bind, so a recycled row never keeps the previous article's images.
            // No images gives an empty list.
            final List<ImageInfo> imageInfo = new ArrayList<>();
            for(int i=0;i<bean.getImgs().size();i++){
                ImageInfo info = new ImageInfo();
                // The same URL fills both thumbnail and large image, so no separate thumbnail
                // address is used.
                info.setThumbnailUrl(bean.getImgs().get(i));
                info.setBigImageUrl(bean.getImgs().get(i));
                imageInfo.add(info);
            }
            // A new adapter is made per bind. The generateImageView, getImageInfo and
            // setImageInfoList overrides only call super and change nothing.
            NineGridViewClickAdapter adapter= new NineGridViewClickAdapter(context,imageInfo) {
                @Override
                protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                    Intent intent = new Intent(context, WebActivity.class);
                    // These extra keys are plain strings that the receiving activity must read
                    // under the same names.
                    intent.putExtra("title", bean.getTitle());
                    intent.putExtra("shareurl", bean.getShareurl());//分享
                    intent.putExtra("url", bean.getUrl());//h5
                    Log.i("TAG","init: "+bean.getUrl());
                    context.startActivity(intent);
                }
                @Override
                protected ImageView generateImageView(Context context) {
                    return super.generateImageView(context);
                }
                @Override
                public List<ImageInfo> getImageInfo() {
                    return super.getImageInfo();
                }
                @Override
                public void setImageInfoList(List<ImageInfo> imageInfoList) {
                    super.setImageInfoList(imageInfoList);
                }
            };
            // Replaces whatever adapter the recycled grid had before.
            binding.gridImg.setAdapter(adapter);

        }
    }
}
