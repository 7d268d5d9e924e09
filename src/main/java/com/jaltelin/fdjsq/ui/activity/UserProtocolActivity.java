/*
 * Shows a remote page in a WebView under a titled toolbar. The intent's "type" extra picks the
 * page and the title: 1 and 3 load the caller's "url" extra, and any other value loads a fixed
 * agreement image. BaseActivity takes the layout from getActivtiyLayoutId and calls initView,
 * which does all the setup. Tapping the back image finishes the activity.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.base.BaseActivity;
import com.jaltelin.fdjsq.utils.StatusBarUtil;

public class UserProtocolActivity extends BaseActivity {
    @BindView(R.id.toolbar_view)
    View toolbarView;
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.tool_right)
    TextView toolRight;
    @BindView(R.id.web_view)
    WebView web_view;

    @Override
    protected int getActivtiyLayoutId() {
        return R.layout.activity_user_pro;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        // A missing extra reads as 0, so a launch without "type" takes the final else branch.
        int type = intent.getIntExtra("type",0);
        web_view.setWebChromeClient(new WebChromeClient());
        if(type==1){
            // getStringExtra returns null when the caller did not put "url" in the intent.
            String url = intent.getStringExtra("url");
            String name = intent.getStringExtra("name");
            titleToolbar.setText("详情");
            web_view.loadUrl(url);
        }else if(type==3){
            String url = intent.getStringExtra("url");
            titleToolbar.setText("LPR利率");
            web_view.loadUrl(url);
        }else{
            titleToolbar.setText("使用协议");
            web_view.loadUrl("http://www.pagehost.example/fdjsq_yhxy.png");
        }
        // Wide viewport together with overview mode fits the page to the screen width. All three
        // file-access settings are turned off for this WebView.
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    @OnClick(R.id.im_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
