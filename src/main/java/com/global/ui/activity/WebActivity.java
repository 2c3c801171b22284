/*
 * Puts the plain activity_web layout under the title bar and turns on JavaScript and DOM storage
 * for the WebView. It keeps link navigation inside the view and loads the given url when it is not
 * empty. mToActivity decides whether the agree button is shown; pressing it looks up the class by
 * name, starts it and then finishes this screen. Back walks the page history before leaving.
 * onDestroy stops and destroys the WebView before the superclass teardown.
 */
package com.global.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.global.R;

/**
 * Shows an H5 page. Extras: web_title (the title), web_url (the page) and, optionally,
 * web_to_activity: the class name of the screen that an agreement page leads to. With it the
 * page gets an "同意" button that opens that screen and closes this one.
 */
public class WebActivity extends TitleActivity {

    public static final String EXTRA_WEB_TITLE = "web_title";
    public static final String EXTRA_WEB_URL = "web_url";
    public static final String EXTRA_WEB_TO_ACTIVITY = "web_to_activity";

    private WebView mWebView;
    private String mToActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setPlainView replaces the title content and returns its root, which holds both web_view
        // and tv_web_agree.
        View root = setPlainView(R.layout.activity_web);
        Intent intent = getIntent();
        setTitleText(intent.getStringExtra(EXTRA_WEB_TITLE));
        setLeftOneImagePic(R.mipmap.ic_back);
        mToActivity = intent.getStringExtra(EXTRA_WEB_TO_ACTIVITY);

        mWebView = root.findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links stay inside this screen.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the navigation is handled here, after the url
                // has been loaded in this same view.
                view.loadUrl(url);
                return true;
            }
        });
        String url = intent.getStringExtra(EXTRA_WEB_URL);
        // A null or empty url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }

        TextView agree = root.findViewById(R.id.tv_web_agree);
        if (TextUtils.isEmpty(mToActivity)) {
            agree.setVisibility(View.GONE);
        } else {
            agree.setVisibility(View.VISIBLE);
            agree.setOnClickListener(v -> toNextActivity());
        }
    }

    private void toNextActivity() {
        try {
            // Class.forName needs a fully qualified class name. An unknown class is only logged,
            // and this screen stays open.
            startActivity(new Intent(this, Class.forName(mToActivity)));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        finish();
    }

    /** Back goes back through the page history first. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When there is page history the key is consumed; on the first page it goes to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The view is torn down before super.onDestroy, while the activity still exists.
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
