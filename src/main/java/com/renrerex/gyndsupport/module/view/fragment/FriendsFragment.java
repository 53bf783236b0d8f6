/*
 * Shows the organisation's post feed and lets the user publish, like, comment on and delete posts.
 * initData registers with EventBus, wires the list and its callbacks, then loads page 1. getData
 * sends page, size and the orgId saved in SPUtils, falling back to 0. After a successful like,
 * comment or delete, page is reset to 1 and the whole feed is fetched again; a MessageEvent tagged
 * "refreshActivity" does the same. Like, comment and delete each read the post id from the adapter
 * at the given position when the request is built.
 */
package com.renrerex.gyndsupport.module.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.FriendsListAdapter;
import com.renrerex.gyndsupport.base.BaseFragment;
import com.renrerex.gyndsupport.databinding.FragmentFriendsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.FriendsListBean;
import com.renrerex.gyndsupport.module.model.bean.LikeFriendsBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.ReViewFriendsBean;
import com.renrerex.gyndsupport.module.model.bean.RemoveFriendsBean;
import com.renrerex.gyndsupport.module.view.activity.IssueActivity;
import com.renrerex.gyndsupport.module.view.activity.MainActivity;
import com.renrerex.gyndsupport.utils.CommentDialog;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogDel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsFragment extends BaseFragment<FragmentFriendsBinding> {

    private FriendsListAdapter adapter;
    private FriendsListBean friendsListBean;
    /**
     * The like icon that was tapped last, replaced on every like tap.
     */
    private ImageView img;
    private PopupWindow popupWindow;
    private int type;
    /**
     * Set in initData and used as the Toast context after a delete.
     */
    MainActivity activity;
    /**
     * A new dialog is built on each comment tap; it is dismissed only after the server accepts the
     * comment.
     */
    CommentDialog commentDialog;

    @Override
    public int setContent() {
        return R.layout.fragment_friends;
    }

    @Override
    public void initData(Bundle bundle) {
        EventBus.getDefault().register(this);
        // The cast throws ClassCastException unless the host activity is MainActivity.
        activity = (MainActivity) getActivity();

        isSDPre = true;
        initRecycleView();
        page = 1;
        getData();
    }





    private void initRecycleView() {
        adapter = new FriendsListAdapter(getContext());
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        bindingView.recycleView.setAdapter(adapter);

        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);//如果你不想在刷新加载时，内容能够响应点击事件，请使用
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);//如果你不想在刷新加载时，内容能够响应点击事件，请使用
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });

        bindingView.llRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getActivity(), IssueActivity.class);
                startActivity(intent);
            }
        });

        adapter.setOnDelClick((position) -> {
            showAlterDialog(position);

        });

        // The icon flips at once, before the server replies, and the feed reload after success
        // redraws the row. For example, a post with status 0 sends type 0 and shows zan_true; any
        // other status sends type 1 and shows zan_false.
        adapter.setOnLikeClick((position, view1) -> {

            img = (ImageView) view1;
            if (adapter.getData().get(position).getStatus() == 0) {
                getLikeData(position, 0);
                img.setImageResource(R.mipmap.zan_true);
            } else {
                getLikeData(position, 1);
                img.setImageResource(R.mipmap.zan_false);
            }

        });
        // commentView is made visible first, then the text entered in the dialog is posted against
        // the tapped position.
        adapter.setOnReviewClick((position, view1) -> {
            bindingView.commentView.setVisibility(View.VISIBLE);
            commentDialog = new CommentDialog(getActivity()).setListener(new CommentDialog.Listener() {
                @Override
                public void commentContent(String content) {
                    getReViewData(position, content);
                }
            });
            commentDialog.show();

        });


    }

    /**
     * Shows the delete prompt only while the activity is not finishing, so no window is added for
     * an activity that is closing. The dialog is returned whether or not it was shown.
     */
    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener dialogButtonListener, String title) {
        AreaDialogDel areaDialog = new AreaDialogDel(getActivity(), R.style.transparentFrameWindowStyle, dialogButtonListener, title, "删除此条朋友圈");
        if (!getActivity().isFinishing()) {
            areaDialog.show();
        }
        return areaDialog;
    }

    private void showAlterDialog(int position) {
        // The dialog's button deletes the post at the position captured when the delete was
        // tapped.
        areaDialogButton(view -> getDelData(position), "提示");
    }

    /**
     * Replies are applied using the value page has when they arrive. An empty later page appends
     * nothing and leaves the counter where it is.
     */
    private void getData() {
        PostRequest<String> params = HttpUtil.getInstance().doPost("http://api.example/api/v1/Post/lists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0));
        params.execute(new StrCallback(getActivity()) {
            private boolean loaded;

            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                FriendsListBean listBean = new Gson().fromJson(response.body(), FriendsListBean.class);
                if (listBean.getCode() != 0) {
                    CommonUtils.showToast(listBean.getMessage());
                    return;
                }
                // A valid reply restores the background and makes the list visible again.
                bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                bindingView.recycleView.setVisibility(View.VISIBLE);

                // A first-page reply replaces the feed; later pages are appended below it.
                if (page == 1) adapter.clear();
                adapter.addAll(listBean.getData());
                adapter.notifyDataSetChanged();
                loaded = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                bindingView.mSmartRefreshLayout.finishRefresh();
                bindingView.mSmartRefreshLayout.finishLoadMore();
                // Rolls back a failed load-more. For example, page goes from 1 to 2 and the call
                // fails, so page returns to 1.
                if (!loaded && page > 1) {
                    page--;
                }
            }
        });
    }

    private void getDelData(int position) {
        PostRequest<String> params = HttpUtil.getInstance().doPost("http://api.example/api/v1/Post/del")
                .tag(this)
                .params("id", adapter.getData().get(position).getId());
        params.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                RemoveFriendsBean removeFriendsBean = new Gson().fromJson(response.body(), RemoveFriendsBean.class);
                if (removeFriendsBean.getCode() != 0) {
                    CommonUtils.showToast(removeFriendsBean.getMsg());
                    return;
                }
                Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                // The post is removed locally first, so it disappears before the page-1 reload
                // arrives.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void getLikeData(int position, int status) {
        PostRequest<String> params = HttpUtil.getInstance().doPost("http://api.example/api/v1/PostLike/like")
                .tag(this)
                .params("postId", adapter.getData().get(position).getId())
                .params("type", status);
        params.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                LikeFriendsBean likeFriendsBean = new Gson().fromJson(response.body(), LikeFriendsBean.class);
                if (likeFriendsBean.getCode() != 0) {
                    CommonUtils.showToast(likeFriendsBean.getMessage());
                    return;
                }

                page = 1;
                getData();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    final void getReViewData(int position, String content) {
        PostRequest<String> params = HttpUtil.getInstance().doPost("http://api.example/api/v1/PostReply/addReply")
                .tag(this)
                .params("postId", adapter.getData().get(position).getId())
                .params("content", content)
                .params("replyId", 0);
        params.execute(new StrCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                super.onSuccess(response);
                ReViewFriendsBean reViewFriendsBean = new Gson().fromJson(response.body(), ReViewFriendsBean.class);
                if (reViewFriendsBean.getCode() != 0) {
                    CommonUtils.showToast(reViewFriendsBean.getMsg());
                    return;
                }

                // On a non-zero code the method returns after the toast, so the dialog stays open.
                commentDialog.dismiss();
                page = 1;
                getData();
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinear(MessageEvent messageEvent) {
        // equals is called on the tag, so a MessageEvent with a null tag would throw here.
        if (messageEvent.getTag().equals("refreshActivity")) {
            page = 1;
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
    }
}
