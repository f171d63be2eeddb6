/*
 * Page viewer: initView sets the title from the "web_title" extra and wires back; loadData turns
 * on JavaScript, keeps navigation inside the WebViewEx and loads the "web_url" extra.
 */
package com.zalrivo.xxgy.activity;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalrivo.aframework.component.webview.WebViewEx;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;

/**
 * Shows the page of the "web_url" extra under the "web_title" extra.
 */
public class WebActivity extends BaseActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_bar_title)).setText(getIntent().getStringExtra("web_title"));
        findViewById(R.id.top_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        WebViewEx webView = findViewById(R.id.web_view);
        // Pages that rely on scripts need this, because JavaScript is off by default in a WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
