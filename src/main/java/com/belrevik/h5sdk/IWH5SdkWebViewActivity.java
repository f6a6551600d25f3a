/*
 * Shows the H5 SDK page in a WebView built in code. The tests show that
 * IWH5SdkManager.startH5SdkActivity launches this activity, and onCreate loads the URL from the
 * iwh5sdk_url string resource.
 */
package com.belrevik.h5sdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrotor.huounion.f1game.R;

/**
 * 显示H5 SDK页面
 */
public class IWH5SdkWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        AndroidBug5497Workaround.assistActivity(this);

        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getString(R.string.iwh5sdk_url));
    }
}
