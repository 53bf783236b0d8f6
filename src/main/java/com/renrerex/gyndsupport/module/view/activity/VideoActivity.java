/*
 * Plays the video whose URL arrives in the "videoUrl" intent extra, using the Jzvd player with the
 * JZMediaExo engine and a Glide-loaded poster taken from the same URL. An empty URL shows a toast
 * and closes the screen, and pausing releases all players.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityVideoBinding;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.player.JZMediaExo;

public class VideoActivity extends BaseActivity<ActivityVideoBinding> {

    private String videoUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        setTitle("视频播放");
        initVideo();
    }

    /**
     * 初始化视频播放器
     */
    private void initVideo() {
        videoUrl = getIntent().getStringExtra("videoUrl");
        if (TextUtils.isEmpty(videoUrl)) {
            CommonUtils.showToast("没有视频资源");
            finish();
        } else {
            // The poster image is loaded from the video URL itself, and playback starts right away
            // without waiting for a tap.
            bindingView.jzVideo.setUp(videoUrl, "", 0, JZMediaExo.class);
            Glide.with(this)
                    .load(videoUrl)
                    .into(bindingView.jzVideo.posterImageView);
            bindingView.jzVideo.startVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd reports that it handled the back press, the activity stays open; otherwise
        // normal back handling finishes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
