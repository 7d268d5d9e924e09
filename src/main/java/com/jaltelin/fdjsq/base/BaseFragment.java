/*
 * Gives each tab fragment a fixed startup sequence. onCreateView inflates the subclass's layout,
 * binds its views with ButterKnife, then calls initView with the root and initData. onDestroyView
 * drops the bindings.
 */
package com.jaltelin.fdjsq.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every tab's base: inflates the layout the subclass names, binds its views, then runs initView
 * and initData in that order.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(getFragmentLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        initView(inflate);
        initData();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // The binding classes throw IllegalStateException when unbound twice, so the field is
            // cleared and a repeated onDestroyView skips the call.
            mUnbinder = null;
        }
    }

    public abstract int getFragmentLayoutId();

    protected abstract void initView(View inflate);

    protected abstract void initData();
}
