/*
 * Shows a study article, times a minimum reading period and reports progress to the server. Each
 * time a page finishes loading, timer() starts a countdown of maxProgress minutes that drives the
 * progress bar through the time field and schedules a report 50 seconds later. When the countdown
 * ends it reports completion and shows the done view. The toolbar back arrow and the hardware back
 * key both read time and status to choose between a leave warning and closing at once. onDestroy
 * cancels the countdown and any pending report, then destroys the WebView.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lzy.okgo.model.Response;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWebStudyBinding;
import com.renrerex.gyndsupport.http.StrCallback;
import com.renrerex.gyndsupport.utils.CommonUtils;
import com.renrerex.gyndsupport.utils.HttpUtil;
import com.renrerex.gyndsupport.utils.dialog.AreaDialogTips;

import java.text.NumberFormat;

public class WebStudyActivity extends BaseActivity<ActivityWebStudyBinding> {

    private WebView webView;
    private String url;
    private String title;
    private CountDownTimer timer;
    private final Handler handler = new Handler();
    /**
     * Minimum study time in minutes from the intent; timer() raises 0 to 1.
     */
    private int maxProgress;
    /**
     * Remaining percent of the period as formatted text; null before the first tick and empty once
     * the countdown ends.
     */
    private String time;
    private int articleId;
    /**
     * Count of finished countdowns; any value above 0 lets the user leave without the warning.
     */
    private int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_study);
        maxProgress = getIntent().getIntExtra("maxProgress", 0);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        articleId = getIntent().getIntExtra("articleId", 0);
        setTitle(title);
        loadUrl();
    }

    private void loadUrl() {
        if (TextUtils.isEmpty(url)) {
            CommonUtils.showToast("加载失败");
            return;
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        bindingView.flWeb.addView(webView);
        Log.i(getTag(), url);
        webView.loadUrl(url);
        // onPageFinished runs for every completed navigation, and each call restarts the
        // countdown and posts another 50-second report.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                timer();

            }
        });
        mBaseBinding.toolBar.setNavigationOnClickListener(v -> {
            // Missing time counts as 0 remaining, and the check is true only while status is 0 and
            // t is not 0: t = 40 shows the warning, t = 0 closes.
            int t = TextUtils.isEmpty(time) ? 0 : Integer.valueOf(time);
            if ((status == 0 && 100 - t != 100)) {
                showAlterDialog();
            } else {
                finish();
            }
        });


    }

    private void timer() {
        bindingView.includeProgress.progress.setBgColors(R.color.colorE6E6E6, R.color.colorE6E6E6);
        bindingView.includeProgress.progress.setForegroundColors(R.color.colorAccent, R.color.colorAccent);
        if (maxProgress == 0) {
            maxProgress = 1;
        }
        bindingView.includeProgress.tvDuration.setText("最低学习时长" + maxProgress + "分钟");
        // Period in seconds, e.g. 5 minutes gives 300, which is a 300000 ms countdown ticking
        // every second.
        int maxTime = maxProgress * 60;
        // Cancels the countdown from an earlier page load, so only one countdown updates the bar.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(maxTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds remaining. For example, 150 of 300 formats as "50", and the bar
                // shows 100 - 50 = 50.
                int secondsLeft = (int) millisUntilFinished / 1000;
                NumberFormat format = NumberFormat.getInstance();
                // With no fraction digits the text stays a whole number that Integer.parseInt here
                // and the back handlers can read.
                format.setMaximumFractionDigits(0);
                time = format.format((float) (secondsLeft) / (float) (maxTime) * 100);
                bindingView.includeProgress.progress.setProgress(100 - Integer.parseInt(time));
                Log.d("progress", "millisUntilFinished2:" + (100 - Integer.valueOf(time)));
            }

            @Override
            public void onFinish() {
                // Type "1" reports completion; the 50-second report below sends "0".
                saveTime("1");
                bindingView.includeProgress.llOk.setVisibility(View.VISIBLE);
                bindingView.includeProgress.rlProgress.setVisibility(View.GONE);
                // Emptying time and raising status lets back and the toolbar close without the
                // warning; the countdown then starts over.
                time = "";
                status++;
                timer.start();

            }
        }.start();

        // Cancelled by removeCallbacksAndMessages in onDestroy, so it is not sent if the screen
        // closes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveTime("0");
            }
        }, 50 * 1000);

    }


    /**
     * Reports a view of articleId with the required minutes; the response body is not examined.
     */
    private void saveTime(String type) {
        HttpUtil.getInstance()
                .doPost("http://api.example/api/v1/Record/updateTypeOrView")
                .tag(this)
                .params("type", type)
                .params("articleId", articleId + "")
                .params("view", 1)
                .params("time", maxProgress + "")
                .execute(new StrCallback(WebStudyActivity.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);

                    }
                });
    }

    private AreaDialogTips areaDialogButton(AreaDialogTips.DialogButtonListener listener, String message) {
        // The dialog receives the minimum minutes and is shown only while the activity is not
        // finishing; its button callback decides what happens next.
        AreaDialogTips areaDialogTips = new AreaDialogTips(this, R.style.transparentFrameWindowStyle, listener, message, maxProgress);
        if (!isFinishing())
            areaDialogTips.show();
        return areaDialogTips;
    }

    private void showAlterDialog() {
        areaDialogButton(view -> {
            // Confirming the warning closes the screen.
            finish();
        }, "退出提醒");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int t = 0;
        // Only the down event of the back key is handled here; every other key goes to the default
        // handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (KeyEvent.KEYCODE_BACK == keyCode)) {
            // Before the first tick there is no progress yet, so back closes at once.
            if (time == null) {
                finish();
                return true;
            }
            t = Integer.valueOf(time);

            if ((status == 0 && (100 - t) != 100)) {
                showAlterDialog();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.clearHistory();
            bindingView.flWeb.removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        // A null token removes every pending runnable, including the delayed report.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }
}
