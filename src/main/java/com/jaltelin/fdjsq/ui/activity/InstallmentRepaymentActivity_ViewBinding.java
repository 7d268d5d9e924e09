/*
 * Binds InstallmentRepaymentActivity's fields to views found by id under a root view, and wires
 * three of those views (the back image and two rows) to the activity's onViewClicked. unbind()
 * reverses both steps: it nulls every field and removes the three click listeners. To make that
 * possible, the clickable views are kept in this object's own fields, because the activity's
 * fields are already cleared before the listeners are removed.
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

public class InstallmentRepaymentActivity_ViewBinding implements Unbinder {
  private InstallmentRepaymentActivity target;

  /**
   * Each of these three holds a view that received a click listener, so unbind can detach it
   * later.
   */
  private View viewImBack;

  private View viewReLoanInterestRates;

  private View viewReNumberOfStages;

  /**
   * With no view given, the lookup starts at the activity window's decor view, so setContentView
   * must already have run.
   */
  public InstallmentRepaymentActivity_ViewBinding(InstallmentRepaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstallmentRepaymentActivity_ViewBinding(final InstallmentRepaymentActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast separately, because the same instance is needed
    // both as the typed field and as the listener holder below.
    view = Utils.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onViewClicked'");
    target.imBack = Utils.castView(view, R.id.im_back, "field 'imBack'", ImageView.class);
    viewImBack = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous one has
    // finished being handled, so rapid taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same method and pass the clicked view, which is the only
        // thing that tells them apart.
        target.onViewClicked(clicked);
      }
    });
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
    target.toolRight = Utils.findRequiredViewAsType(source, R.id.tool_right, "field 'toolRight'", TextView.class);
    target.firstPayment = Utils.findRequiredViewAsType(source, R.id.first_payment, "field 'firstPayment'", TextView.class);
    target.serviceCharge = Utils.findRequiredViewAsType(source, R.id.service_charge, "field 'serviceCharge'", TextView.class);
    target.terminallyPayment = Utils.findRequiredViewAsType(source, R.id.terminally_payment, "field 'terminallyPayment'", TextView.class);
    target.totalPayments = Utils.findRequiredViewAsType(source, R.id.total_payments, "field 'totalPayments'", TextView.class);
    target.loanInterestRates = Utils.findRequiredViewAsType(source, R.id.loan_interest_rates, "field 'loanInterestRates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_loan_interest_rates, "field 'reLoanInterestRates' and method 'onViewClicked'");
    target.reLoanInterestRates = Utils.castView(view, R.id.re_loan_interest_rates, "field 'reLoanInterestRates'", RelativeLayout.class);
    viewReLoanInterestRates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.numberOfStages = Utils.findRequiredViewAsType(source, R.id.number_of_stages, "field 'numberOfStages'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_number_of_stages, "field 'reNumberOfStages' and method 'onViewClicked'");
    target.reNumberOfStages = Utils.castView(view, R.id.re_number_of_stages, "field 'reNumberOfStages'", RelativeLayout.class);
    viewReNumberOfStages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.totalInstallments = Utils.findRequiredViewAsType(source, R.id.total_installments, "field 'totalInstallments'", EditText.class);
    target.reTotalInstallments = Utils.findRequiredViewAsType(source, R.id.re_total_installments, "field 'reTotalInstallments'", RelativeLayout.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InstallmentRepaymentActivity target = this.target;
    // If unbind has already run, target is null and this throws, so the listener fields below are
    // never used after they have been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBack = null;
    target.titleToolbar = null;
    target.toolRight = null;
    target.firstPayment = null;
    target.serviceCharge = null;
    target.terminallyPayment = null;
    target.totalPayments = null;
    target.loanInterestRates = null;
    target.reLoanInterestRates = null;
    target.numberOfStages = null;
    target.reNumberOfStages = null;
    target.totalInstallments = null;
    target.reTotalInstallments = null;
    target.express_container = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewImBack.setOnClickListener(null);
    viewImBack = null;
    viewReLoanInterestRates.setOnClickListener(null);
    viewReLoanInterestRates = null;
    viewReNumberOfStages.setOnClickListener(null);
    viewReNumberOfStages = null;
  }
}
