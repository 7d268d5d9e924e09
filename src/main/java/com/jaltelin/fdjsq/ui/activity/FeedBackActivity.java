/*
 * Feedback screen with a text box, a count field and a submit button; when it is built it sets the
 * status bar style and the title, and the back button closes it.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.base.BaseActivity;
import com.jaltelin.fdjsq.utils.StatusBarUtil;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.tool_right)
    TextView toolRight;
    @BindView(R.id.ed_text)
    EditText edText;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected int getActivtiyLayoutId () {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData () {

    }

    @Override
    protected void initView () {
        // Status-bar styling runs in initView here, while initData is left empty.
        StatusBarUtil.transparencyBar (this);
        StatusBarUtil.StatusBarLightMode (this);
        titleToolbar.setText ("意见反馈");
    }

    @OnClick({R.id.im_back, R.id.submit})
    public void onViewClicked (View view) {
        switch (view.getId ()) {
            // Both ids are wired to this method by the binding class.
            case R.id.im_back:
                finish ();
                break;
            case R.id.submit:
                break;
        }
    }

}
