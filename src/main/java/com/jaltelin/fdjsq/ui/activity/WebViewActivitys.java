/*
 * Builds a screen with a tappable text line and a WebView that loads a fixed image. The text comes
 * from the lpiliv string, and a ClickableSpan near its end opens UserProtocolActivity in its
 * type-3 mode with a second image address. It reuses the activity_web_view layout, so that layout
 * must also contain the text and xunxi views bound here. BaseActivity calls initView for the
 * setup, and the back image closes the screen.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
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

public class WebViewActivitys extends BaseActivity {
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
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.xunxi)
    TextView xunxi;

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
        int type = intent.getIntExtra("type",0);
        web_view.setWebChromeClient(new WebChromeClient());
            // This makes the text line visible; its starting visibility comes from the layout.
            text.setVisibility(View.VISIBLE);
            String msg = getResources().getString(R.string.lpiliv);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // The two leading spaces shift every builder index by 2 compared with msg, but the
            // span offsets below are computed from msg. For a 40-character msg, the span starts at
            // builder index 35, which is msg character 33.
            builder.append("  ");
                builder.append(msg);
            titleToolbar.setText("房贷利率");
                // linkEnd is 9 characters past the first "什". If msg has no "什", indexOf gives -1
                // and linkEnd is 8. If "什" sits at 30, linkEnd is 39.
                int linkEnd=msg.indexOf("什")+9;
                // setSpan throws unless msg.length()-5 <= linkEnd and linkEnd stays within
                // builder's length.
                // Editing the lpiliv string can break this.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Log.e("------->","点击了sss"+((TextView)widget).getText().toString());
                        // Type 3 makes UserProtocolActivity load the "url" extra under its LPR
                        // title.
                        Intent intent = new Intent(WebViewActivitys.this,UserProtocolActivity.class);
                        intent.putExtra("type",3);
                        intent.putExtra("url","http://www.pagehost.example/fdjsq_ll_1.jpg");
                        startActivity(intent);
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The super call applies the TextView's link color and underline, and the
                        // lines after it then replace the color with R.color.taxes.
                        super.updateDrawState(ds);
                        //设置文字颜色
                        ds.setColor(getResources().getColor(R.color.taxes));
                        ds.setUnderlineText(true);
                    }
                }, msg.length()-5, linkEnd,0);

                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
                text.setMovementMethod(LinkMovementMethod.getInstance());
                // The SPANNABLE buffer type keeps the span attached to the text the TextView
                // holds.
                text.setText(builder, TextView.BufferType.SPANNABLE);
            xunxi.setVisibility(View.VISIBLE);
            web_view.loadUrl("http://www.pagehost.example/fdjsq_ll_2.jpg");

        // These settings are applied after loadUrl was already called; file access is left
        // enabled, as in WebViewActivity.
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
