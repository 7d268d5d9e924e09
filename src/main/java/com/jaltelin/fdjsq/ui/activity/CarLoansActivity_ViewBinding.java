/*
 * Connects CarLoansActivity's fields to views in its layout and sends clicks on five of them to
 * onViewClicked, then undoes both in unbind. The constructor looks up each id under a root view,
 * checks its type and stores it on the activity. For clickable views it also keeps the View in a
 * private field, so unbind can detach the listener later. unbind may run at most once, and after
 * it the activity's view fields are null.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

public class CarLoansActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can detect it.
   */
  private CarLoansActivity target;

  /**
   * Kept only for unbind, which needs the View to clear its click listener; the same holds for the
   * four fields below.
   */
  private View imBackView;

  private View reLoanAmountYearView;

  private View reLoanInterestRatesView;

  private View reModeOfRepaymentView;

  private View beginToCalculateView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content can be found.
   */
  public CarLoansActivity_ViewBinding(CarLoansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has a different
   * type, so a layout change that drops or retypes one of these ids fails here, when binding.
   */
  public CarLoansActivity_ViewBinding(final CarLoansActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onViewClicked'");
    target.imBack = Utils.castView(view, R.id.im_back, "field 'imBack'", ImageView.class);
    imBackView = view;
    // The debounced listener drops rapid repeat taps and forwards to the one shared onViewClicked,
    // which tells sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step, with no listener attached.
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
    target.toolRight = Utils.findRequiredViewAsType(source, R.id.tool_right, "field 'toolRight'", TextView.class);
    target.businessLoanAmount = Utils.findRequiredViewAsType(source, R.id.business_loan_amount, "field 'businessLoanAmount'", EditText.class);
    target.loanAmountYear = Utils.findRequiredViewAsType(source, R.id.loan_amount_year, "field 'loanAmountYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_loan_amount_year, "field 'reLoanAmountYear' and method 'onViewClicked'");
    target.reLoanAmountYear = Utils.castView(view, R.id.re_loan_amount_year, "field 'reLoanAmountYear'", RelativeLayout.class);
    reLoanAmountYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loanInterestRates = Utils.findRequiredViewAsType(source, R.id.loan_interest_rates, "field 'loanInterestRates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_loan_interest_rates, "field 'reLoanInterestRates' and method 'onViewClicked'");
    target.reLoanInterestRates = Utils.castView(view, R.id.re_loan_interest_rates, "field 'reLoanInterestRates'", RelativeLayout.class);
    reLoanInterestRatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modeOfRepayment = Utils.findRequiredViewAsType(source, R.id.mode_of_repayment, "field 'modeOfRepayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_mode_of_repayment, "field 'reModeOfRepayment' and method 'onViewClicked'");
    target.reModeOfRepayment = Utils.castView(view, R.id.re_mode_of_repayment, "field 'reModeOfRepayment'", RelativeLayout.class);
    reModeOfRepaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The calculate button goes through the same onViewClicked as the three option rows and the
    // back button.
    view = Utils.findRequiredView(source, R.id.begin_to_calculate, "field 'beginToCalculate' and method 'onViewClicked'");
    target.beginToCalculate = Utils.castView(view, R.id.begin_to_calculate, "field 'beginToCalculate'", TextView.class);
    beginToCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monthlyPay = Utils.findRequiredViewAsType(source, R.id.monthly_pay, "field 'monthlyPay'", TextView.class);
    target.decreaseProgressively = Utils.findRequiredViewAsType(source, R.id.decrease_progressively, "field 'decreaseProgressively'", TextView.class);
    target.grossInterest = Utils.findRequiredViewAsType(source, R.id.gross_interest, "field 'grossInterest'", TextView.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CarLoansActivity target = this.target;
    // Clearing target before anything else makes a second call throw here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity view field bound above, so activity code that reads them after unbind
    // gets a NullPointerException.
    target.imBack = null;
    target.titleToolbar = null;
    target.toolRight = null;
    target.businessLoanAmount = null;
    target.loanAmountYear = null;
    target.reLoanAmountYear = null;
    target.loanInterestRates = null;
    target.reLoanInterestRates = null;
    target.modeOfRepayment = null;
    target.reModeOfRepayment = null;
    target.beginToCalculate = null;
    target.monthlyPay = null;
    target.decreaseProgressively = null;
    target.grossInterest = null;
    target.express_container = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so views that
    // outlive it no longer keep it reachable.
    imBackView.setOnClickListener(null);
    imBackView = null;
    reLoanAmountYearView.setOnClickListener(null);
    reLoanAmountYearView = null;
    reLoanInterestRatesView.setOnClickListener(null);
    reLoanInterestRatesView = null;
    reModeOfRepaymentView.setOnClickListener(null);
    reModeOfRepaymentView = null;
    beginToCalculateView.setOnClickListener(null);
    beginToCalculateView = null;
  }
}
