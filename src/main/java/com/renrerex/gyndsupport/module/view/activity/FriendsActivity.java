/*
 * Shows the stored organisation's feed of posts as a paged, pull-to-refresh list and lets the user
 * like, comment on and delete posts. Every fetch goes through getData, which reads the shared page
 * counter. Refresh, like, comment, delete and the "refreshActivity" event all reset the counter to
 * 1 before calling getData, and load-more increments it. Each action is a POST whose success
 * handler reloads from page 1, so the server's list replaces what is shown.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.adapter.FriendsListAdapter;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityFriendsBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.FriendsListBean;
import com.renrerex.gyndsupport.module.model.bean.LikeFriendsBean;
import com.renrerex.gyndsupport.module.model.bean.MessageEvent;
import com.renrerex.gyndsupport.module.model.bean.ReViewFriendsBean;
import com.renrerex.gyndsupport.module.model.bean.RemoveFriendsBean;
import com.renrerex.gyndsupport.utils.CommentDialog;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.SPUtils;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogDel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsActivity extends BaseActivity<ActivityFriendsBinding> {
    private FriendsListAdapter adapter;
    private FriendsListBean friendsListBean;
    private PopupWindow popupWindow;
    private ImageView img;
    private int type;
    CommentDialog commentDialog;
    MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends);
        // This registration is paired with the unregister in onDestroy, and onLinear receives
        // events only between the two.
        EventBus.getDefault().register(this);
        initRecycleView();
        page = 1;
        getData();
        hideToolBar();
    }

    private void initRecycleView() {
        adapter = new FriendsListAdapter(this);
        bindingView.recycleView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recycleView.setAdapter(adapter);

        // While a refresh or load-more is running the list cannot be touched, so taps cannot act
        // on rows that are about to be replaced.
        bindingView.mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        bindingView.mSmartRefreshLayout.setDisableContentWhenLoading(true);
        // Load-more is not offered when the items do not fill the screen, so a short first page
        // never leads to a request for page 2.
        bindingView.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        bindingView.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });

        bindingView.llBack.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                FriendsActivity.this.finish();
            }
        });

        bindingView.llRight.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(FriendsActivity.this, IssueActivity.class);
                startActivity(intent);
            }
        });

        // Each callback receives the row's index in the adapter's data, and the request methods
        // use it to look up the post id.
        adapter.setOnDelClick((position) -> {
            showAlterDialog(position);
        });
        adapter.setOnLikeClick((position, view) -> {
            img = (ImageView) view;
            // Status 0 sends type 0 and switches the icon to zan_true at once, before the server
            // answers; any other status sends type 1 and shows zan_false.
            if (adapter.getData().get(position).getStatus() == 0) {
                getLikeData(position, 0);
                img.setImageResource(R.mipmap.zan_true);
            } else {
                getLikeData(position, 1);
                img.setImageResource(R.mipmap.zan_false);
            }
        });
        adapter.setOnReviewClick((position, view) -> {
            bindingView.commentView.setVisibility(View.VISIBLE);
            // A new dialog is built on each tap and kept in commentDialog, and getReViewData
            // dismisses whichever dialog that field holds once a comment is saved.
            commentDialog = new CommentDialog(this).setListener(new CommentDialog.Listener() {
                @Override
                public void commentContent(String comment) {
                    getReViewData(position, comment);
                }
            });
            commentDialog.show();
        });
    }

    /**
     * 删除
     *
     * @param listener
     */
    private AreaDialogDel areaDialogButton(AreaDialogDel.DialogButtonListener listener, String title) {
        AreaDialogDel delDialog = new AreaDialogDel(this, R.style.transparentFrameWindowStyle,
                listener, title, "删除此条朋友圈");
        // The dialog is shown only while the activity is not finishing, but it is returned in
        // either case.
        if (!this.isFinishing()) {
            delDialog.show();
        }
        return delDialog;
    }

    private void showAlterDialog(int position) {
        areaDialogButton(view -> getDelData(position), "提示");
    }

    private void getData() {
        // Snapshot of the page this request asks for, compared with the live counter when the
        // response arrives.
        final int requestPage = page;
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Post/lists")
                .tag(this)
                .params("page", page)
                .params("size", pageSize)
                .params("orgId", SPUtils.getInt("orgId", 0))
                .execute(new StrCallback(this) {
                    private boolean loaded;

                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        // Drops stale responses: if load-more raised page to 3 and then a refresh
                        // reset it to 1, the late page-3 reply is ignored so it is not appended to
                        // the fresh list.
                        if (requestPage != page) {
                            return;
                        }
                        FriendsListBean friendsListBean = new Gson().fromJson(response.body(), FriendsListBean.class);
                        if (friendsListBean.getCode() != 0) {
                            CommonUtils.showToast(friendsListBean.getMessage());
                            return;
                        }

                        bindingView.mSmartRefreshLayout.setBackgroundResource(R.color.color_background);
                        bindingView.recycleView.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list and later pages append to it.
                        if (page == 1) {
                            adapter.clear();
                        }
                        adapter.addAll(friendsListBean.getData());
                        adapter.notifyDataSetChanged();
                        loaded = true;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        bindingView.mSmartRefreshLayout.finishRefresh();
                        bindingView.mSmartRefreshLayout.finishLoadMore();
                        // A failed or rejected load-more rolls the counter back, so if page 3
                        // fails, page returns to 2 and the next load-more asks for 3 again. Stale
                        // replies and page 1 are left alone. Both indicators are stopped because
                        // the same method serves refresh and load-more.
                        if (!loaded && requestPage == page && page > 1) {
                            page--;
                        }
                    }
                });
    }

    private void getDelData(int position) {
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Post/del")
                .tag(this)
                .params("id", adapter.getData().get(position).getId())
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        RemoveFriendsBean removeFriendsBean = new Gson().fromJson(response.body(), RemoveFriendsBean.class);
                        if (removeFriendsBean.getCode() != 0) {
                            CommonUtils.showToast(removeFriendsBean.getMsg());
                            return;
                        }
                        Toast.makeText(FriendsActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        // The post is dropped locally first, then the list is fetched again from
                        // page 1.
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

    private void getLikeData(int position, int type) {
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/PostLike/like")
                .tag(this)
                .params("postId", adapter.getData().get(position).getId())
                .params("type", type)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        LikeFriendsBean likeFriendsBean = new Gson().fromJson(response.body(), LikeFriendsBean.class);
                        if (likeFriendsBean.getCode() != 0) {
                            CommonUtils.showToast(likeFriendsBean.getMessage());
                            return;
                        }
                        // After a like succeeds, the whole list is reloaded from page 1 so that
                        // the like state comes from the server.
                        page = 1;
                        getData();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * replyId 0 posts a top-level comment on the post and not a reply to another comment.
     */
    final void getReViewData(int position, String content) {
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/PostReply/addReply")
                .tag(this)
                .params("postId", adapter.getData().get(position).getId())
                .params("content", content)
                .params("replyId", 0)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        ReViewFriendsBean reViewFriendsBean = new Gson().fromJson(response.body(), ReViewFriendsBean.class);
                        if (reViewFriendsBean.getCode() != 0) {
                            CommonUtils.showToast(reViewFriendsBean.getMsg());
                            return;
                        }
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
    public void onLinear(MessageEvent event) {
        // Any other tag is ignored. Only "refreshActivity" reloads from page 1.
        if (event.getTag().equals("refreshActivity")) {
            page = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
