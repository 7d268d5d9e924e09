/*
 * Binds the five tool rows of InstrumentFragment's layout to its fields. A click on any row goes
 * to the single onViewClicked(View), which receives the tapped view so the fragment can switch on
 * its id. Each row is looked up once and cast to RelativeLayout. Its view is also kept in a
 * private field so unbind can later remove the listener. unbind clears the fragment's fields
 * first, then the listeners, and refuses to run a second time.
 */
package com.jaltelin.fdjsq.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

public class InstrumentFragment_ViewBinding implements Unbinder {
  private InstrumentFragment target;

  private View reMortgageView;

  private View reSalaryView;

  private View reCarLoansView;

  private View reYearEndView;

  private View reInstallmentView;

  /**
   * There is only a two-argument constructor: a fragment has no window, so the caller passes the
   * inflated root. BaseFragment does this with ButterKnife.bind(this, inflate).
   */
  public InstrumentFragment_ViewBinding(final InstrumentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.re_mortgage, "field 'reMortgage' and method 'onViewClicked'");
    target.reMortgage = Utils.castView(view, R.id.re_mortgage, "field 'reMortgage'", RelativeLayout.class);
    reMortgageView = view;
    // DebouncingOnClickListener blocks further debounced clicks until a posted re-enable runs on
    // the main thread, so a fast double tap on a row is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_salary, "field 'reSalary' and method 'onViewClicked'");
    target.reSalary = Utils.castView(view, R.id.re_salary, "field 'reSalary'", RelativeLayout.class);
    reSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_car_loans, "field 'reCarLoans' and method 'onViewClicked'");
    target.reCarLoans = Utils.castView(view, R.id.re_car_loans, "field 'reCarLoans'", RelativeLayout.class);
    reCarLoansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_year_end, "field 'reYearEnd' and method 'onViewClicked'");
    target.reYearEnd = Utils.castView(view, R.id.re_year_end, "field 'reYearEnd'", RelativeLayout.class);
    reYearEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_installment, "field 'reInstallment' and method 'onViewClicked'");
    target.reInstallment = Utils.castView(view, R.id.re_installment, "field 'reInstallment'", RelativeLayout.class);
    reInstallmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InstrumentFragment target = this.target;
    // Nulling target is what marks the binding as used, so a repeated call throws here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reMortgage = null;
    target.reSalary = null;
    target.reCarLoans = null;
    target.reYearEnd = null;
    target.reInstallment = null;

    // Removing the listeners stops the row views from calling into the fragment once its fields
    // are gone.
    reMortgageView.setOnClickListener(null);
    reMortgageView = null;
    reSalaryView.setOnClickListener(null);
    reSalaryView = null;
    reCarLoansView.setOnClickListener(null);
    reCarLoansView = null;
    reYearEndView.setOnClickListener(null);
    reYearEndView = null;
    reInstallmentView.setOnClickListener(null);
    reInstallmentView = null;
  }
}
