/*
 * Shows a web page by URL in a WebView under a title bar, with back, refresh and close buttons.
 * start passes url and title as extras; onCreate reads them, configures the WebView and loads the
 * url. Both the back button and the hardware back key walk the WebView history first and only
 * close the screen once there is nothing left to go back to. onDestroy releases the WebView before
 * the activity itself is torn down.
 */
package com.lantadex.knowledgecoterie.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvorio.common.context.BaseActivity;
import com.dalvorio.common.view.FontTextView;
import com.lantadex.knowledgecoterie.R;

public class QQTBrowserActivity extends BaseActivity {
    @BindView(R.id.titleBar) protected LinearLayout titleBar;
    @BindView(R.id.progressBar) protected ProgressBar progressBar;
    @BindView(R.id.back) protected FontTextView back;
    @BindView(R.id.refreshBtn) protected FontTextView refreshBtn;
    @BindView(R.id.closeBtn) protected FontTextView closeBtn;
    @BindView(R.id.webView) protected WebView webView;
    @BindView(R.id.titleView) protected TextView titleView;

    protected String url, title;

    public static void start(BaseActivity owner, String url, String title) {
        Intent intent = new Intent(owner, QQTBrowserActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        owner.startActivity(intent);
    }

    @OnClick
    public void back(View view) {
        if (webView.canGoBack()) webView.goBack();
        else finish();
    }

    /**
     * With LOAD_NO_CACHE set in onCreate, a reload fetches the page again rather than reading it
     * from cache.
     */
    @OnClick
    public void refresh(View view) {
        webView.reload();
    }

    /**
     * Finishes at once, skipping any WebView history that back would walk.
     */
    @OnClick
    public void close(View view) {
        finish();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");

        setContentView(R.layout.common_browser_activity);
        ButterKnife.bind(this);

        titleView.setText(title);

        WebSettings webSettings = webView.getSettings();
        //混合内容按兼容模式加载：不安全的脚本和框架被拦截
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//支持缩放
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮

        //设置页面字体变焦倍数，适应映射页面到合适的尺寸并进行缩放。
        webSettings.setTextZoom(120);

        // Every load goes to the network, so refresh and back navigation fetch pages afresh.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不加载页面
                handler.cancel();
            }

            // Every link is loaded into this same WebView and reported as handled, so navigation
            // stays on this screen; the url parameter here hides the activity's url field.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs 0 to 100; below 100 the bar is shown with the value, so 40 shows a
                // bar at 40, and a later 100 hides it.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // The WebView is released before super.onDestroy runs.
        webView.destroy();

        super.onDestroy();
    }

    /**
     * Consumes the back key only when there is page history to go back to; otherwise the key goes
     * to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
