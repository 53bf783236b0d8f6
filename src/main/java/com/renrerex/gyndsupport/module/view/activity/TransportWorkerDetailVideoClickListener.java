/*
 * Click listener that opens VideoActivity for one video URL. It keeps the
 * TransportWorkerDetailActivity it was built with, starts VideoActivity from it, and passes the
 * URL under the "videoUrl" extra that VideoActivity reads.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.content.Intent;
import android.view.View;

import com.renrerex.gyndsupport.utils.PerfectClickListener;

class TransportWorkerDetailVideoClickListener extends PerfectClickListener {

    private final TransportWorkerDetailActivity outerActivity;
    private final String videoUrl;

    TransportWorkerDetailVideoClickListener(TransportWorkerDetailActivity activity, String videoUrl) {
        this.outerActivity= activity;
        this.videoUrl = videoUrl;
    }

    @Override
    protected void onNoDoubleClick(View v) {
        Intent intent = new Intent(outerActivity, VideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        outerActivity.startActivity(intent);
    }
}
