/*
 * Shows one of two fixed agreement images in a WebView and picks the title and address from the
 * intent's "type" extra. A value of 1 chooses the privacy page, while any other value, or no extra
 * at all, chooses the usage agreement. BaseActivity calls initView, which does the setup, and the
 * back image finishes the activity.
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

public class WebViewActivity extends BaseActivity {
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
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        // A missing extra gives 0 and falls to the else branch.
        int type = intent.getIntExtra("type",0);
        web_view.setWebChromeClient(new WebChromeClient());
        if(type==1){
            titleToolbar.setText("隐私协议");
            web_view.loadUrl("http://www.pagehost.example/ysxy.png");
        }else{
            titleToolbar.setText("使用协议");
            web_view.loadUrl("http://www.pagehost.example/fdjsq_yhxy.png");
        }
        // File access stays enabled here, while UserProtocolActivity turns it off. Wide viewport
        // with overview mode fits the image to the screen width.
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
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
