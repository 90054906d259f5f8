/*
 * Shows a web page inside the app: the title bar text comes from the web_title intent extra and
 * the WebView loads the web_url extra. BaseActivity.onCreate calls initView before initData, so
 * the title is set before loading starts.
 */
package com.cyrodex.yinbao011.common.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrodex.yinbao011.R;
import com.cyrodex.yinbao011.common.base.BaseTitleActivity;

/**
 * 网页：打开web_url，标题为web_title
 */
public class BrowserActivity extends BaseTitleActivity {

    @Override
    protected int getContentResId() {
        return R.layout.activity_browser;
    }

    @Override
    public void initView() {
        setTitleText(mIntent.getStringExtra("web_title"));
    }

    @Override
    public void initData() {
        WebView webView = findViewById(R.id.browser_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(mIntent.getStringExtra("web_url"));
    }
}
