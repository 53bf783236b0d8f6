/*
 * Shows one complaint fetched from the server by the id and status passed in the launching intent,
 * and for status 1 lets the user rate and comment on how it was handled. onCreate reads the extras
 * and calls init, which posts the detail request; its success callback stores the parsed bean and
 * runs initView on the UI thread. initView branches on status, fills the text, rating and media
 * views and wires the evaluate button. evaluate posts the score, the comment text and the id, then
 * on success posts a RefreshBean on EventBus and closes the screen. initView reads
 * complaintDetailBean, so it can only run after init's callback has set it.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityComplaintDetailBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.module.model.bean.BaseBean;
import com.renrerex.gyndsupport.module.model.bean.ComplaintDetailBean;
import com.renrerex.gyndsupport.module.model.bean.RefreshBean;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.PerfectClickListener;
import com.renrerex.gyndsupport.utils.ValidUtil;
import com.renrerex.gyndsupport.widget.ivpicker.IVBean;
import com.renrerex.gyndsupport.widget.ivpicker.IVListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComplaintDetailActivity extends BaseActivity<ActivityComplaintDetailBinding> {
    /**
     * Parsed response of the detail request; null until init's success callback assigns it, and
     * initView reads it without a null check on the bean itself.
     */
    private ComplaintDetailBean complaintDetailBean;
    /**
     * Taken from the "complaintId" extra with 0 as default; sent as "id" in both the detail
     * request and the evaluation request.
     */
    private int complaintId;
    /**
     * Taken from the "status" extra with 0 as default: 0 hides evaluation and result, 1 allows
     * evaluating, 2 shows a finished evaluation read-only, and any other value matches none of the
     * branches in initView.
     */
    private int status;
    /**
     * Sent as commentScore by evaluate; starts at 5, so a user who never touches the rating bar
     * submits 5, and the rating listener replaces it with the truncated rating.
     */
    private int score = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_detail);
        setTitle("投诉详情");
        complaintId = getIntent().getIntExtra("complaintId", 0);
        status = getIntent().getIntExtra("status", 0);
        init();
    }

    /**
     * Fetches the detail for complaintId with the request tagged by this activity; a nonzero code
     * or a network error shows a toast and finishes the screen instead of rendering anything.
     */
    private void init() {
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Complain/detail")
                .tag(this)
                .params("id", complaintId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        Log.i(getTag(), response.body());
                        complaintDetailBean = new Gson().fromJson(response.body(), ComplaintDetailBean.class);
                        // A code of 0 means success; any other code shows the server message and
                        // closes the screen before initView can run.
                        if (complaintDetailBean.getCode() != 0) {
                            CommonUtils.showToast(complaintDetailBean.getMessage());
                            finish();
                            return;
                        }
                        // initView touches views, so it is posted to the UI thread.
                        runOnUiThread(() -> {
                            initView();
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error path uses the raw response body as the toast text, then closes
                        // the screen.
                        CommonUtils.showToast(response.body());
                        finish();
                    }
                });
    }

    /**
     * Returns with the views untouched when data is null, so the media section and the evaluate
     * listener are not set up in that case either.
     */
    private void initView() {
        if (complaintDetailBean.getData() == null) {
            return;
        }
        // Null or empty content becomes "" so the field never shows the text "null".
        bindingView.etContent.setText(TextUtils.isEmpty(complaintDetailBean.getData().getContent()) ? "" : complaintDetailBean.getData().getContent());
        if (status == 0) {
            bindingView.btEvaluate.setVisibility(View.GONE);
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.GONE);
            bindingView.llContent.setVisibility(View.GONE);
        } else if (status == 1) {
            // The rating is cast to int, so 3.5 becomes 3, and written back so the bar shows whole
            // stars; tvStatus gets the matching text from ValidUtil.xingText.
            bindingView.taskEvaluate.score.setOnRatingBarChangeListener((ratingBar, v, isChange) -> {
                score = (int) ratingBar.getRating();
                bindingView.taskEvaluate.score.setRating(score);
                bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(score));
            });
            bindingView.taskEvaluate.etTaskDetail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Shows the current length over 20, e.g. 7 typed characters give "7/20".
                    bindingView.taskEvaluate.tvSize.setText(bindingView.taskEvaluate.etTaskDetail.length() + "/20");
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            bindingView.btEvaluate.setVisibility(View.VISIBLE);
            bindingView.llContent.setVisibility(View.VISIBLE);
            bindingView.tvResult.setText(complaintDetailBean.getData().getNote());
            // The handling note is display-only.
            bindingView.tvResult.setEnabled(false);
        } else if (status == 2) {
            bindingView.llContent.setVisibility(View.VISIBLE);
            bindingView.tvResult.setText(complaintDetailBean.getData().getNote());
            bindingView.tvResult.setEnabled(false);
            bindingView.taskEvaluate.llEvaluate.setVisibility(View.VISIBLE);
            // The stored score arrives as a string; it is parsed as a float for the bar and as an
            // Integer for xingText, so "4" gives 4.0 stars and the text for 4.
            bindingView.taskEvaluate.score.setRating(Float.parseFloat(complaintDetailBean.getData().getCommentScore()));
            // Indicator mode keeps the finished rating from being changed.
            bindingView.taskEvaluate.score.setIsIndicator(true);
            bindingView.taskEvaluate.tvStatus.setText(ValidUtil.xingText(Integer.valueOf(complaintDetailBean.getData().getCommentScore())));
            // An empty stored comment is shown as a single space.
            bindingView.taskEvaluate.etTaskDetail.setText(TextUtils.isEmpty(complaintDetailBean.getData().getCommentContent()) ? " " : complaintDetailBean.getData().getCommentContent());
            bindingView.taskEvaluate.tvSize.setVisibility(View.GONE);
            bindingView.btEvaluate.setVisibility(View.GONE);
            bindingView.taskEvaluate.etTaskDetail.setEnabled(false);
        }
        // Both media strings are trimmed before use; when both are empty after trimming, the whole
        // media block is hidden.
        initVideo(complaintDetailBean.getData().getVideos().trim());
        initPictures(complaintDetailBean.getData().getImages().trim());
        if (TextUtils.isEmpty(complaintDetailBean.getData().getVideos().trim())
                && TextUtils.isEmpty(complaintDetailBean.getData().getImages().trim())) {
            bindingView.taskMedia.llMedia.setVisibility(View.GONE);
        }
        // Registered for every status even though the button is hidden for 0 and 2;
        // PerfectClickListener routes taps to onNoDoubleClick.
        bindingView.btEvaluate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Without a network connection nothing is sent and a toast is shown.
                if (!ValidUtil.isNetworkReady(ComplaintDetailActivity.this)) {
                    CommonUtils.showToast(getString(R.string.not_work));
                    return;
                }
                ValidUtil.hideKeyBoard(ComplaintDetailActivity.this, bindingView.taskEvaluate.etTaskDetail);
                evaluate();
            }
        });
    }

    /**
     * Posts score, comment and id; an empty comment is sent as a single space rather than an empty
     * value.
     */
    private void evaluate() {
        showProgressCancelable("正在加载...");
        HttpUtil.getInstance().doPost("http://api.example/api/v1/Complain/commentComplain")
                .tag(this)
                .params("commentScore", score)
                .params("commentContent", TextUtils.isEmpty(bindingView.taskEvaluate.etTaskDetail.getText()) ? " " : bindingView.taskEvaluate.etTaskDetail.getText().toString())
                .params("id", complaintId)
                .execute(new StrCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        closeProgress();
                        BaseBean baseBean = new Gson().fromJson(response.body(), BaseBean.class);
                        // On a nonzero code the screen stays open with the server message, so the
                        // user can try again.
                        if (baseBean.getCode() != 0) {
                            CommonUtils.showToast(baseBean.getMessage());
                            return;
                        }
                        runOnUiThread(() -> {
                            // Subscribers such as ComplaintListActivity reload on this event
                            // before the detail screen finishes.
                            EventBus.getDefault().post(new RefreshBean());
                            CommonUtils.showToast("评价成功");
                            finish();
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error only closes the progress dialog; the screen and the
                        // entered evaluation stay.
                        closeProgress();
                    }
                });
    }

    /**
     * images is a comma-separated URL list, e.g. "a.jpg,b.jpg" adds two IVBean items at positions
     * 0 and 1; an empty string adds nothing and the picker is never shown.
     */
    private void initPictures(String images) {
        if (!TextUtils.isEmpty(images)) {
            List<String> urlList = Arrays.asList(images.split(","));
            // A separate modifiable copy is handed to PhotoImageActivity together with the tapped
            // position.
            final List<String> picUrl = new ArrayList<>(urlList);
            for (int i = 0; i < urlList.size(); i++) {
                bindingView.taskMedia.ivPicker.addData(new IVBean(urlList.get(i)));
            }
            bindingView.taskMedia.ivPicker.setIVListener(new IVListener() {
                @Override
                public void addOnclickListener(int maxSize) {

                }

                @Override
                public void picOnclickListener(int max, int pos) {
                    PhotoImageActivity.start(ComplaintDetailActivity.this, pos, picUrl);
                }

                @Override
                public void delOnclickListener(int position, int pos) {

                }
            });
            bindingView.taskMedia.ivPicker.show();
        }
    }


    /**
     * Shows the video frame at once and loads its thumbnail on a background thread, posting the
     * result back to the UI thread; if no bitmap comes back, the frame stays visible with no image
     * and no click handler.
     */
    private void initVideo(String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            bindingView.taskMedia.flVideo.setVisibility(View.VISIBLE);
            new Thread(() -> {
                Bitmap netVideoBitmap = CommonUtils.getNetVideoBitmap(videoUrl);
                if (netVideoBitmap != null) {
                    runOnUiThread(() -> {
                        bindingView.taskMedia.ivVideo.setImageBitmap(netVideoBitmap);
                        bindingView.taskMedia.ivVideo.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                // Tapping the thumbnail opens VideoActivity with the URL in the
                                // "videoUrl" extra.
                                Intent intent = new Intent(ComplaintDetailActivity.this, VideoActivity.class);
                                intent.putExtra("videoUrl", videoUrl);
                                startActivity(intent);
                            }
                        });
                    });
                }
            }).start();

        }
    }
}
