/*
 * Binds the five rows of MineFragment's layout: edit data, feedback, about, privacy and usage.
 * Each row is found by id, cast to RelativeLayout, stored in the fragment's field, and given a
 * debouncing click listener that calls onViewClicked with the tapped view. The row's view is also
 * kept here so unbind can later remove its listener. unbind nulls the fragment's fields, then the
 * listeners, and throws if called again.
 */
package com.jaltelin.fdjsq.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View reEditDataView;

  private View reFeedbackView;

  private View reAboutView;

  private View rePrivacyView;

  private View reUsageView;

  /**
   * The caller passes the inflated root to search. BaseFragment supplies it in onCreateView, so
   * binding happens before initView runs.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if this id is missing from fragment_mine, and the message names both
    // the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.re_edit_data, "field 'reEditData' and method 'onViewClicked'");
    target.reEditData = Utils.castView(view, R.id.re_edit_data, "field 'reEditData'", RelativeLayout.class);
    reEditDataView = view;
    // Every row passes p0, the tapped view, to the same method, which picks the screen by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_feedback, "field 'reFeedback' and method 'onViewClicked'");
    target.reFeedback = Utils.castView(view, R.id.re_feedback, "field 'reFeedback'", RelativeLayout.class);
    reFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_about, "field 'reAbout' and method 'onViewClicked'");
    target.reAbout = Utils.castView(view, R.id.re_about, "field 'reAbout'", RelativeLayout.class);
    reAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_privacy, "field 'rePrivacy' and method 'onViewClicked'");
    target.rePrivacy = Utils.castView(view, R.id.re_privacy, "field 'rePrivacy'", RelativeLayout.class);
    rePrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_usage, "field 'reUsage' and method 'onViewClicked'");
    target.reUsage = Utils.castView(view, R.id.re_usage, "field 'reUsage'", RelativeLayout.class);
    reUsageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target doubles as the bound flag: once it is nulled below, any later unbind stops here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reEditData = null;
    target.reFeedback = null;
    target.reAbout = null;
    target.rePrivacy = null;
    target.reUsage = null;

    // Listeners are dropped after the fields, so no row can call onViewClicked into a fragment
    // whose views are cleared.
    reEditDataView.setOnClickListener(null);
    reEditDataView = null;
    reFeedbackView.setOnClickListener(null);
    reFeedbackView = null;
    reAboutView.setOnClickListener(null);
    reAboutView = null;
    rePrivacyView.setOnClickListener(null);
    rePrivacyView = null;
    reUsageView.setOnClickListener(null);
    reUsageView = null;
  }
}
