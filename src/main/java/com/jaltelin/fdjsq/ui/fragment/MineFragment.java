/*
 * Mine tab that turns row taps into screens. All five rows share onViewClicked, which switches on
 * the tapped view's id. Edit data, feedback and about each open their own activity. Privacy and
 * usage both open WebViewActivity, and the "type" extra is what tells them apart. initView and
 * initData are empty because the tab loads nothing.
 */
package com.jaltelin.fdjsq.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.base.BaseFragment;
import com.jaltelin.fdjsq.ui.activity.AboutActivity;
import com.jaltelin.fdjsq.ui.activity.EditDataActivity;
import com.jaltelin.fdjsq.ui.activity.FeedBackActivity;
import com.jaltelin.fdjsq.ui.activity.WebViewActivity;

/**
 * Mine tab: five rows, each opening its screen.
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.re_edit_data)
    RelativeLayout reEditData;
    @BindView(R.id.re_feedback)
    RelativeLayout reFeedback;
    @BindView(R.id.re_about)
    RelativeLayout reAbout;
    @BindView(R.id.re_privacy)
    RelativeLayout rePrivacy;
    @BindView(R.id.re_usage)
    RelativeLayout reUsage;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View inflate) {

    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves all five ids, so a new row needs its id both in this list and in a case
     * below.
     */
    @OnClick({R.id.re_edit_data, R.id.re_feedback, R.id.re_about, R.id.re_privacy, R.id.re_usage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_edit_data:
                startActivity(new Intent(getActivity(), EditDataActivity.class));
                break;
            case R.id.re_feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.re_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.re_privacy:
                // Only this row adds "type" = 1. The usage row sends no extra, and that difference
                // is all WebViewActivity gets.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("type", 1));
                break;
            case R.id.re_usage:
                startActivity(new Intent(getActivity(), WebViewActivity.class));
                break;
        }
    }
}
