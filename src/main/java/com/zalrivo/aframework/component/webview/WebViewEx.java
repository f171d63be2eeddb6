/*
 * Provides a WebView whose user agent string has ";zalrivo" appended, so pages loaded in it see
 * that marker; the suffix is applied in each constructor right after the matching WebView
 * constructor has run.
 */
package com.zalrivo.aframework.component.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 扩展的WebView控件
 */

public class WebViewEx extends WebView {


    public WebViewEx(Context context) {
        super(context);

        setCustomUserAgent();
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);

        setCustomUserAgent();
    }

    public WebViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setCustomUserAgent();
    }

    public WebViewEx(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setCustomUserAgent();
    }

    @Deprecated
    public WebViewEx(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        // The privateBrowsing flag is ignored: this passes defStyleRes 0 to the four-argument
        // WebView constructor, so no private-browsing mode is requested.
        super(context, attrs, defStyleAttr, 0);

        setCustomUserAgent();
    }

    /**
     * 设置自定义UserAgent
     */
    void setCustomUserAgent(){
        // Appends to the current string, so each call adds ";zalrivo" again; every constructor
        // calls it exactly once.
        String userAgent = getSettings().getUserAgentString();
        getSettings()
                .setUserAgentString(userAgent + ";zalrivo");
    }


}
