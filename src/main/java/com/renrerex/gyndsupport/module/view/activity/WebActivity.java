/*
 * Shows the page named by the "url" extra in a WebView created at runtime, titled by the optional
 * "title" extra; an empty url only shows a toast.
 */
package com.renrerex.gyndsupport.module.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.BaseActivity;
import com.renrerex.gyndsupport.databinding.ActivityWebviewBinding;
import com.renrerex.gyndsupport.utils.CommonUtils;

public class WebActivity extends BaseActivity<ActivityWebviewBinding> {

    WebView webView;
    String url;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        loadUrl();
    }

    private void loadUrl() {
        if (title != null) {
            setTitle(title);
        }
        if (TextUtils.isEmpty(url)) {
            CommonUtils.showToast("加载失败");
            return;
        }
        // The WebView is built in code and added to flWeb, which is why onDestroy must remove and
        // destroy it; the plain WebViewClient keeps link navigation inside this view.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        bindingView.flWeb.addView(webView);
        webView.setWebViewClient(new WebViewClient());
        Log.i(getTag(), url);
        webView.loadUrl(url);

    }

    @Override
    protected void onDestroy() {
        // Null when loading was skipped for an empty url; the view is detached before destroy()
        // and the field is cleared.
        if (webView != null) {
            webView.clearHistory();
            bindingView.flWeb.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
