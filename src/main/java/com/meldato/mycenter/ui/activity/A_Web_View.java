/*
 * Opens a given URL in an in-app WebView under a title bar whose text comes from the launching
 * intent. startActivity packs the title and the URL as extras. onCreate runs initTitle before
 * initView because initTitle reads the URL into mWeb_url, which initView then loads.
 */
package com.meldato.mycenter.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldato.mycenter.R;
import com.meldato.mycenter.databinding.AWebViewBinding;
import com.global.ui.activity.TitleActivity;

/**
 * 网页
 */
public class A_Web_View extends TitleActivity {

    public static final String WEB_TITTLE = "web_tittle";
    public static final String WEB_URL = "web_url";

    public AWebViewBinding mBinding;
    private String mWeb_url;

    /**
     * Launches this screen; the caller supplies both the title text and the page URL.
     */
    public static void startActivity(Context context, String tittle, String web_url) {
        Intent intent = new Intent(context, A_Web_View.class);
        intent.putExtra(WEB_TITTLE, tittle);
        intent.putExtra(WEB_URL, web_url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (AWebViewBinding) setView(R.layout.a_web_view);
        initTitle();
        initView();
        initData();
        initListener();
    }


    private void initView() {
        // Enables scripts, file access and zoom with built-in controls before the first load.
        WebSettings webSettings = mBinding.webView.getSettings();
        //设置webView支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        //加载需要显示的网页
        mBinding.webView.loadUrl(mWeb_url);
        //设置Web视图
        mBinding.webView.setWebViewClient(new webViewClient());
    }

    private void initTitle() {
        Intent intent = getIntent();
        String tittle = intent.getStringExtra(WEB_TITTLE);
        mWeb_url = intent.getStringExtra(WEB_URL);
        setTitleText(tittle);
        setLeftOneImagePic(R.mipmap.ic_back);

    }

    private void initData() {

    }

    private void initListener() {

    }

    //Web视图
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every followed link in this same WebView and returns true, so the system does
            // not hand the link to another app.
            view.loadUrl(url);
            return true;
        }


    }

}
