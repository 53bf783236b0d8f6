/*
 * Shows goods as a list of rows, each with its title and spec and a favourite button whose look
 * follows the bean's isFav flag. A tap posts a favourite or unfavourite request for that goods id.
 * The adapter never changes the bean itself. On a success code it posts a refreshActivityShoucang
 * event, so the list changes only after whatever handles that event reloads the data.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemAllGoodsListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.AddMyGoodsBean;
import com.renrerex.gyndsupport.module.model.bean.AllGoodsBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Function:  物品收藏列表适配器
 */
public class AllGoodsListAdapter extends BaseRecyclerViewAdapter<AllGoodsBean.DataBean> {

    private FriendsListAdapter.onLikeClick onLikeClick;
    private Context context;

    public void setOnLikeClick(FriendsListAdapter.onLikeClick onLikeClick) {
        this.onLikeClick = onLikeClick;
    }

    public AllGoodsListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_all_goods_list);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<AllGoodsBean.DataBean, ItemAllGoodsListBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(AllGoodsBean.DataBean bean, int position) {
            binding.executePendingBindings();
            // Title and spec are joined as "title(spec)", for example a title "Gloves" and spec
            // "M" give "Gloves(M)".
            binding.tvText.setText(bean.getTitle() + "(" + bean.getSpec() + ")");

            // An isFav of 0 means the item is not favourited. Any other value shows the favourited
            // style, so each bind sets both text, color and background and a recycled row keeps no
            // stale look.
            if (bean.getIsFav() == 0) {
                binding.check.setText("收藏");
                binding.check.setTextColor(Color.parseColor("#8F8F8F"));
                binding.check.setBackground(ResourceUtils.getDrawable(R.drawable.bg_sc_no));
            } else {
                binding.check.setText("已收藏");
                binding.check.setTextColor(Color.parseColor("#50acf9"));
                binding.check.setBackground(ResourceUtils.getDrawable(R.drawable.bg_sc));
            }

            // The type sent is the inverse of the current state: 1 favourites an item whose isFav
            // is 0, and 0 removes the favourite otherwise. Repeated taps before a refresh send the
            // same type again, because isFav is not flipped here.
            binding.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getIsFav() == 0) {
                        getDelData(bean.getId(), 1);
                    } else {
                        getDelData(bean.getId(), 0);
                    }

                }
            });
        }
    }

    /**
     * 请求收藏或取消收藏物品的接口
     */
    private void getDelData(int id, int type) {
        // The request is tagged with this adapter, so OkGo can cancel it by that tag.
        PostRequest<String> request = HttpUtil.getInstance().doPost("http://api.example/api/v1/todo/favGoods").tag(this);
        request.params("goodsId", id);
        request.params("type", type);
        request.execute(new StrCallback(context) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // The body is parsed as AddMyGoodsBean. A code of 0 is success and triggers the
                // refresh event; any other code shows the server message as a toast, and nothing
                // on the row changes.
                AddMyGoodsBean addMyGoodsBean = new Gson().fromJson(response.body(), AddMyGoodsBean.class);
                if (addMyGoodsBean.getCode() == 0) {
                    EventBus.getDefault().post(new MessageEvent("refreshActivityShoucang", ""));
                } else {
                    CommonUtils.showToast(addMyGoodsBean.getMessage());
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
