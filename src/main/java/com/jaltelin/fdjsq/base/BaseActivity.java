package com.jaltelin.fdjsq.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen's base: sets the layout the subclass names, binds its views, then runs initView and
 * initData in that order.
 */
public abstract class BaseActivity extends FragmentActivity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getActivtiyLayoutId());
        mUnbinder = ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected abstract int getActivtiyLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
