/*
 * Displays, inside the about-us screen, a web page whose address comes from the EXTRA_WEB_URL
 * intent extra, with a button bar shown only when EXTRA_TO_ACTIVITY is non-empty. Clicks go to the
 * presenter, and the activity forwards pause and resume to the WebView and tears it down in
 * onDestroy. initWeb enables JavaScript and storage, blocks network images until the page
 * finishes, refuses in-page link navigation and exposes a Java object to the page under the name
 * WebJs.
 */
package com.garvobex.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.global.ui.activity.TitleActivity;
import com.garvobex.setting.R;
import com.garvobex.setting.databinding.AWebAboutUsBinding;
import com.garvobex.setting.ui.mvpview.WebAboutUsView;
import com.garvobex.setting.ui.presenter.WebAboutUsPresenter;

public class A_Web_About_Us extends TitleActivity implements WebAboutUsView {
    private AWebAboutUsBinding mBinding;
    private WebAboutUsPresenter mPresenter;
    private Intent mIntent;
    /**
     * Value of the EXTRA_TO_ACTIVITY extra; null or empty hides the button bar.
     */
    private String toCctivityName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AWebAboutUsBinding) setView(R.layout.a_web_about_us);
        initTitle();
        initData();
        initListener();
    }

    /**
     * Creates the presenter before the listener that uses it, then reads both extras from the
     * launching intent.
     */
    private void initData() {
        mPresenter = new WebAboutUsPresenter(this,this,this);
        mBinding.setClick(v->mPresenter.click(v));

        mIntent = getIntent();
        toCctivityName = mIntent.getStringExtra(EXTRA_TO_ACTIVITY);

        // Both null and "" hide linearLayout, as with an intent that lacks the extra or holds an
        // empty string; any other value shows it.
        mBinding.linearLayout.setVisibility(toCctivityName == null || "".equals(toCctivityName)?View.GONE:View.VISIBLE);

        initWeb(mIntent.getStringExtra(EXTRA_WEB_URL));
    }
    private void initTitle() {
        setTitleText("关于我们");
        setLeftOneImageVisibility(true);
        setLeftOneImagePic(R.mipmap.ic_back);
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mBinding.webView != null) {
            // WebView.onPause pauses the page's extra processing, such as animations, while the
            // activity is not in front; onResume undoes it.
            mBinding.webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBinding.webView != null) {
            mBinding.webView.onResume();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding.webView != null) {
            // Passing true removes cached disk files as well as the in-memory cache.
            mBinding.webView.clearCache(true);
            // On API 21 and above the view is detached from its parent before destroy; on older
            // versions it is destroyed first and removed afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mBinding.webViewLayout != null) {
                    mBinding.webViewLayout.removeView(mBinding.webView);
                }
                mBinding.webView.removeAllViews();
                mBinding.webView.destroy();
            } else {
                mBinding.webView.removeAllViews();
                mBinding.webView.destroy();
                if (mBinding.webViewLayout != null) {
                    mBinding.webViewLayout.removeView(mBinding.webView);
                }
            }
        }
    }

    private void initWeb(String url) {

        mBinding.webView.loadUrl(url);

        WebSettings webSet = mBinding.webView.getSettings();

        webSet.setUseWideViewPort(true);//调整到适合webview大小
        webSet.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSet.setJavaScriptEnabled(true);// WebView支持JavaScript 使其执行代码
        webSet.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSet.setDomStorageEnabled(true);
        webSet.setDatabaseEnabled(true);
        webSet.setAppCacheEnabled(true);	// 启用Application缓存
        // Network images stay blocked while the page loads; onPageFinished lifts the block so they
        // load afterwards.
        webSet.setBlockNetworkImage(true);

        // Each override only calls the superclass, so titles, progress and JavaScript alerts and
        // confirms get the default WebView handling.
        mBinding.webView.setWebChromeClient(new WebChromeClient() {

            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

        });
        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//拦截页面内的链接跳转，不加载

                // The URL is not handed anywhere else, so a tapped link has no visible effect and
                // the first loaded page stays shown.
                return true;
            }

            //监听错误吗
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Goes through mBinding instead of the view argument; both refer to the same
                // WebView, the only one these clients are set on.
                mBinding.webView.getSettings().setBlockNetworkImage(false);
            }
        });
        //监听下载动作
        mBinding.webView.setDownloadListener(new DownLoadListener());

        // 启用JS调用JAVA
        mBinding.webView.addJavascriptInterface(new WebAppInterface(this), "WebJs");
        //调用页面中的JS方法
        mBinding.webView.loadUrl("javascript:jsMethod()");
    }

    private void initListener() {
    }

    /**
     * 类名：DownLoadListener
     * 描述：web页面下载监听
     */
    private class DownLoadListener implements DownloadListener {
        /**
         * Empty body: a download started from the page triggers no action here.
         */
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
        }
    }

    private class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        /**
         * The annotation makes this method callable from the page's JavaScript as WebJs.method();
         * its body is empty.
         */
        @JavascriptInterface   //注意前面的注释，没有注释的不要
        public void method() {//H5调用方法

        }
    }
    public static final String H5_URL = "h5/agreement/detail.do";
    public static final String EXTRA_TO_ACTIVITY ="web_to_activity";
    /**
     * EXTRA_WEB_URL is read in initData to choose the page; EXTRA_TITLE is declared alongside it,
     * while the title here is always set in initTitle.
     */
    public static final String EXTRA_WEB_URL ="web_url",EXTRA_TITLE="web_title";
}
