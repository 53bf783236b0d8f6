/*
 * Shows one received evaluation. init posts the commentId taken from the intent to the
 * comment-detail endpoint and parses the reply into CommentDetailBean. On a zero code it fills the
 * sender, evaluation type, both times, a read-only star rating and the comment text.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityCommentDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.CommentDetailBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;

public class CommentDetailActivity extends BaseActivity<ActivityCommentDetailBinding> {
    String commentId;
    CommentDetailBean commentDetailBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);

        setTitle("评价详情");

        // commentId is null when the intent has no "commentId" extra, and it is sent as it is.
        commentId = getIntent().getStringExtra("commentId");

        init();
    }

    private void init() {
        PostRequest<String> post = HttpUtil.getInstance().doPost("http://api.example/api/v1/comment/detail");
        post.tag(this)
                .params("id", commentId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        commentDetailBean = new Gson().fromJson(response.body(), CommentDetailBean.class);
                        // A non-zero code shows the server message as a toast and leaves every
                        // field unfilled.
                        if (commentDetailBean.getCode()!=0){
                            CommonUtils.showToast(commentDetailBean.getMessage());
                            return;
                        }
                        // The name and type are wrapped in a font tag so that Html.fromHtml
                        // renders them in blue inside the surrounding text.
                        String from = "收到<font color='#1E90FF'>"+commentDetailBean.getData().getRealName() +"</font>的评价";
                        String description = "评价类型："+"<font color='#1E90FF'>"+commentDetailBean.getData().getDescription()+"</font>";
                        // From API 25 on, the two-argument fromHtml with FROM_HTML_MODE_LEGACY is
                        // used; API 24 and below take the single-argument form.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                            bindingView.tvFrom.setText(Html.fromHtml(from,Html.FROM_HTML_MODE_LEGACY));
                            bindingView.tvDescription.setText(Html.fromHtml(description,Html.FROM_HTML_MODE_LEGACY));
                        } else {
                            bindingView.tvFrom.setText(Html.fromHtml(from));
                            bindingView.tvDescription.setText(Html.fromHtml(description));
                        }

                        bindingView.tvCreateTime.setText(commentDetailBean.getData().getCreateTime());
                        bindingView.tvCommentTime.setText(commentDetailBean.getData().getCommentCreateTime());
                        // The score arrives as a string and is parsed to a float, so "4.5" gives
                        // 4.5 stars. setIsIndicator(true) then makes the bar display-only.
                        bindingView.rating.setRating(Float.parseFloat(commentDetailBean.getData().getScore()));
                        Log.i(getTag(),Float.parseFloat(commentDetailBean.getData().getScore())+"");
                        bindingView.rating.setIsIndicator(true);
                        // An empty comment is shown as a single space.
                        bindingView.etComment.setText(TextUtils.isEmpty(commentDetailBean.getData().getContent())?" ":commentDetailBean.getData().getContent());
                    }
                });

    }
}
