/*
 * Renders a feed of posts, each with avatar, name, text, time, like names, an image grid and a
 * nested list of replies. Like, review and delete taps on a post go out through the three listener
 * interfaces with the row position, so the host screen must set all three before rows can be
 * tapped. Reply taps are handled here: a reply by the current user opens a delete confirmation,
 * any other reply opens a CommentDialog to answer it. Both requests, on success, redraw that row's
 * reply adapter and post a refreshActivity EventBus message so the screen reloads the feed.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemFriendsListBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.FriendsListBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.ReViewFriendsBean;
import com.renrerex.gyndsupport.module.model.bean.RemoveFriendsBean;
import com.renrerex.gyndsupport.utils.CommentDialog;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.NineGridViewClickAdapter;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogDel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FriendsListAdapter extends BaseRecyclerViewAdapter<FriendsListBean.DataBean> {

    private Context context;
    private String zan_names = "";
    private List<String> list = null;
    public int page = 1;
    public int pageSize = 20;
    /**
     * Holds the dialog opened by the latest reply tap; the answer request's success callback
     * dismisses whatever dialog this field holds when the response arrives.
     */
    CommentDialog commentDialog;
    public FriendsListAdapter(Context context) {
        this.context = context;
    }

    private onLikeClick onLikeClick;

    /**
     * Gets the row position and the like icon view that was tapped.
     */
    public interface onLikeClick {
        void likeClick(int position, View view);
    }

    private onDelClick onDelClick;
    private onReviewClick onReviewClick;

    public void setOnDelClick(onDelClick onDelClick) {
        this.onDelClick = onDelClick;
    }

    public void setOnReviewClick(onReviewClick onReviewClick) {
        this.onReviewClick = onReviewClick;
    }

    public void setOnLikeClick(onLikeClick onLikeClick) {
        this.onLikeClick = onLikeClick;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_friends_list);
    }

    /**
     * Gets the position of the post whose delete control was tapped; that control is visible only
     * on the current user's own posts.
     */
    public interface onDelClick {
        void click(int position);
    }

    /**
     * Gets the row position and the review view that was tapped.
     */
    public interface onReviewClick {
        void review(int position, View view);
    }

    /**
     * One field shared by all rows. Each bind of a row with replies, and each tap on a reply,
     * replaces it, so it holds the reply adapter of the row last bound or tapped.
     */
    private ReViewListAdapter reViewListAdapter;

    private class ViewHolder extends BaseRecyclerViewHolder<FriendsListBean.DataBean, ItemFriendsListBinding> {
        ViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }


        @Override
        public void onBindViewHolder(FriendsListBean.DataBean data, final int postion) {
            binding.executePendingBindings();
            // Loads the avatar as a circle, with the contact icon while loading or on failure.
            loadCircleImage(context, data.getHeadImage(), binding.headImg);
            binding.name.setText(data.getUserName());
            binding.neirong.setText(data.getContent());
            binding.time.setText(data.getCreateTime());

            // Each bind sets new listeners capturing this bind's position, so a recycled holder
            // reports its current row; if a listener was never set, the tap throws
            // NullPointerException.
            binding.review.setOnClickListener(view -> onReviewClick.review(postion, binding.review));
            binding.zan.setOnClickListener(view -> onLikeClick.likeClick(postion, binding.zan));
            // A null or empty like list hides the whole like bar.
            if (data.getLike() == null || data.getLike().size() == 0) {
                binding.llzan.setVisibility(View.GONE);
            } else {
                binding.llzan.setVisibility(View.VISIBLE);
                String zan = "";
                // Names are joined with a trailing comma, then the last character is cut, so names
                // A and B build "A,B," and show "A,B".
                for (int i = 0; i < data.getLike().size(); i++) {
                    zan = zan + data.getLike().get(i).getRealName() + ",";
                }
                binding.zanName.setText(zan.substring(0, zan.length() - 1));
            }
            // Status 0 shows the unliked icon; any other value shows the liked one.
            if (data.getStatus() == 0) {
                binding.zan.setImageResource(R.mipmap.zan_false);
            } else {
                binding.zan.setImageResource(R.mipmap.zan_true);
            }

            // The stored user id defaults to 0 when absent and is compared as text with the post's
            // user id, so id 12 matches "12".
            String user_id = String.valueOf(SPUtils.getInt("user_id", 0));
            binding.removeFriends.setOnClickListener(view -> onDelClick.click(postion));
            if (user_id.equals(data.getUserId())) {
                binding.removeFriends.setVisibility(View.VISIBLE);
            } else {
                binding.removeFriends.setVisibility(View.GONE);
            }

            // Each image URL serves as both thumbnail and full-size image; getImgs is read without
            // a null check, so a null list throws here.
            List<ImageInfo> imageInfo = new ArrayList<>();
            for (int i = 0; i < data.getImgs().size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(data.getImgs().get(i));
                info.setBigImageUrl(data.getImgs().get(i));
                imageInfo.add(info);
            }
            binding.gridImg.setAdapter(new NineGridViewClickAdapter(context, imageInfo) {
                @Override
                protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                    super.onImageItemClick(context, nineGridView, index, imageInfo);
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
            });

            // Only a null reply list hides the nested list; an empty list keeps it visible with no
            // rows.
            if (data.getReply()!=null){
                binding.recyclerView.setVisibility(View.VISIBLE);
                // A new reply adapter per bind; rowAdapter keeps this row's instance for the click
                // lambda, while the shared field is overwritten by later binds.
                ReViewListAdapter rowAdapter = new ReViewListAdapter(context);
                reViewListAdapter = rowAdapter;
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // Nested scrolling off lets the outer list do all scrolling; fixed size tells
                // RecyclerView that reply changes need no relayout of the list itself.
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setAdapter(reViewListAdapter);
                reViewListAdapter.setList(data.getReply());
                // position is the reply's index within this post. The shared field is reset to
                // rowAdapter first so the request that follows redraws this row's reply list, not
                // the one bound last.
                reViewListAdapter.setOnItemClickListener((item, position) -> {
                    reViewListAdapter = rowAdapter;
                    // The same user id comparison as for posts: the author of the reply gets the
                    // delete path, anyone else the answer path.
                    if (String.valueOf(SPUtils.getInt("user_id", 0)).equals(data.getReply().get(position).getUserId())) {
                        //删除评论
                        showAlterDialog(position,data);
                    } else {
                        //回复评论
                        commentDialog = new CommentDialog(context).setListener(new CommentDialog.Listener() {
                            @Override
                            public void commentContent(String s) {
                                // The reply index picks which reply's id is sent as replyId with
                                // the typed text.
                                getReViewData(position,s,data,position);
                            }
                        });
                        commentDialog.show();
                    }
                });
            } else {
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 删除评论
     */
    private void getDelData(int i,FriendsListBean.DataBean data) {
        // Deletes reply i of the post by its reply id. On code 0 it redraws the reply adapter
        // held when the request was sent from data's reply list, which this method does not change, then asks the
        // activity to refresh. Otherwise it shows the server's message.
        PostRequest<String> postRequest = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/PostReply/delReplay")
                .tag(this);
        // The reply id is read from the post's reply list at index i when the request is built,
        // before any response.
        postRequest.params("id", data.getReply().get(i).getReplyId());
        final ReViewListAdapter adapter = reViewListAdapter;
        postRequest.execute(new StrCallback(context) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                // The body is parsed before the code check; text that is not valid JSON makes
                // fromJson throw inside the callback.
                RemoveFriendsBean removeFriendsBean = new Gson().fromJson(response.body(), RemoveFriendsBean.class);
                if (removeFriendsBean.getCode() == 0) {
                    adapter.setList(data.getReply());
                    //发送EventBus刷新
                    EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                } else {
                    CommonUtils.showToast(removeFriendsBean.getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * 评论
     */
    private void getReViewData(int i,String msg,FriendsListBean.DataBean data,int position) {
        // Posts an answer to reply i: postId from the post, content from the dialog text, replyId
        // from the chosen reply.
        PostRequest<String> postRequests = HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/PostReply/addReply")
                .tag(this);
        postRequests.params("postId", data.getId());
        postRequests.params("content", msg);
        postRequests.params("replyId", data.getReply().get(i).getReplyId());
        // Captured as in getDelData so later binds or taps that replace the shared field do not
        // change which list this response redraws.
        final ReViewListAdapter adapter = reViewListAdapter;
        postRequests.execute(new StrCallback(context) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ReViewFriendsBean reViewFriendsBean = new Gson().fromJson(response.body(),ReViewFriendsBean.class);
                // Code 0 closes the dialog, redraws the captured adapter from the post's reply
                // list (which this request does not change) and posts refreshActivity; any other
                // code shows the server message and leaves the dialog open.
                if (reViewFriendsBean.getCode()==0){
                    commentDialog.dismiss();
                    adapter.setList(data.getReply());
                    //发送EventBus刷新
                    EventBus.getDefault().post(new MessageEvent("refreshActivity", ""));
                }else {
                    CommonUtils.showToast(reViewFriendsBean.getMsg());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener listener, String title) {
        // Builds the dialog with the transparent frame style, the given title and the fixed delete
        // message, and shows it at once; the listener is handed to AreaDialogDel.
        AreaDialogDel dialog = new AreaDialogDel(context, R.style.transparentFrameWindowStyle, listener, title, "删除此条评论");
        dialog.show();
        return dialog;
    }

    //弹框
    private void showAlterDialog(int i,FriendsListBean.DataBean data){
        // The delete request for reply i is sent only when AreaDialogDel invokes the listener, not
        // when the dialog opens.
        areaDialogButton(view -> getDelData(i,data), "提示");
    }

    /**
     * centerCrop then circleCrop fills the view and clips it to a circle; ic_contact shows while
     * loading and on error, and DiskCacheStrategy.ALL caches both the source and the transformed
     * image.
     */
    public static void loadCircleImage(Context context, Object obj, ImageView iv) {
        //设置请求参数
        RequestOptions myoptions = new RequestOptions()
                .centerCrop()
                .circleCrop()//圆形
                .placeholder(R.mipmap.ic_contact)
                .error(R.mipmap.ic_contact)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        //调用Glide
        Glide.with(context).load(obj).apply(myoptions).into(iv);
    }
}
