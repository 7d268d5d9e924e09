/*
 * Static about screen: on setup it makes the status bar transparent with light-mode icons and sets
 * the toolbar title to 关于我们. The back arrow closes it. Its view fields are filled by the matching
 * binding class before these methods use them.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.base.BaseActivity;
import com.jaltelin.fdjsq.utils.StatusBarUtil;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.toolbar_view)
    View toolbarView;
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.tool_right)
    TextView toolRight;
    @BindView(R.id.logo)
    ImageView logo;

    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        titleToolbar.setText("关于我们");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getActivtiyLayoutId() {
        return R.layout.activity_about;
    }


    @OnClick(R.id.im_back)
    public void onViewClicked() {
        // Finishing returns to whichever screen launched this one.
        finish();
    }
}
