/*
 * Wires a HomeFragment to its inflated layout. The constructor looks up every view by resource id
 * and stores it in the matching fragment field. For fifteen of those views it also attaches a
 * click listener that forwards to the fragment's onViewClicked. unbind reverses all of this.
 * Create the binding once, after the layout exists, and call unbind exactly once, because a second
 * call throws.
 */
package com.jaltelin.fdjsq.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.view.ProgressView;

/**
 * Implements ButterKnife's Unbinder so callers can undo all bindings through that interface alone.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared as the first step of unbind; null here means the bindings
   * were already released.
   */
  private HomeFragment target;

  /**
   * Each of these fifteen View fields keeps a view that got a click listener. unbind needs to
   * reach that view again to remove the listener after the fragment's own field has already been
   * nulled.
   */
  private View linReimbursementDetailView;

  private View reLoanCategoriesView;

  private View reFormulaModeView;

  private View reBusinessLoanAmountView;

  private View reInterestRateAlgorithmView;

  private View reDeadlineView;

  private View reLprView;

  private View reRepaymentDateView;

  private View reAccumulationLoanAmountView;

  private View reAccumulationDeadlineView;

  private View reAccumulationRateAlgorithmView;

  private View seeRateView;

  private View reDownPaymentTotalView;

  private View reDownPaymentView;

  private View reBenchmarkView;

  /**
   * Runs every lookup eagerly. If an id is absent from source, or a view's class does not match
   * its field, ButterKnife's Utils throws IllegalStateException quoting the description string. A
   * layout mismatch therefore fails at bind time rather than later as a null field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: it holds the untyped lookup result just
    // long enough to cast it, remember it and attach the listener.
    View view;
    // The three RadioButtons are only assigned to fields; no listener is attached to them here.
    target.averageCapital = Utils.findRequiredViewAsType(source, R.id.average_capital, "field 'averageCapital'", RadioButton.class);
    target.averagePlusInterest = Utils.findRequiredViewAsType(source, R.id.average_plus_interest, "field 'averagePlusInterest'", RadioButton.class);
    target.detailedComparison = Utils.findRequiredViewAsType(source, R.id.detailed_comparison, "field 'detailedComparison'", RadioButton.class);
    // Clickable views are bound in two steps. findRequiredView returns a plain View, then castView
    // checks its type. The same object is kept untyped for unbind and typed in the fragment field.
    view = Utils.findRequiredView(source, R.id.lin_reimbursement_detail, "field 'linReimbursementDetail' and method 'onViewClicked'");
    target.linReimbursementDetail = Utils.castView(view, R.id.lin_reimbursement_detail, "field 'linReimbursementDetail'", LinearLayout.class);
    linReimbursementDetailView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession and hands the
    // rest to doClick. The anonymous class captures the final constructor parameter target, not
    // this.target, so only removing the listener in unbind releases that reference to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked, passing only the
        // clicked view. That method has to tell the fifteen sources apart from that view alone,
        // for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Result display views are plain field assignments with no listeners.
    target.monthlyPay = Utils.findRequiredViewAsType(source, R.id.monthly_pay, "field 'monthlyPay'", TextView.class);
    target.decreasePrice = Utils.findRequiredViewAsType(source, R.id.decrease_price, "field 'decreasePrice'", TextView.class);
    target.grossInterestPrice = Utils.findRequiredViewAsType(source, R.id.gross_interest_price, "field 'grossInterestPrice'", TextView.class);
    target.rentalPrice = Utils.findRequiredViewAsType(source, R.id.rental_price, "field 'rentalPrice'", TextView.class);
    // The label and its clickable RelativeLayout row are bound separately, and only the row gets a
    // listener; the same pairing repeats for the rows below.
    target.loanCategories = Utils.findRequiredViewAsType(source, R.id.loan_categories, "field 'loanCategories'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_loan_categories, "field 'reLoanCategories' and method 'onViewClicked'");
    target.reLoanCategories = Utils.castView(view, R.id.re_loan_categories, "field 'reLoanCategories'", RelativeLayout.class);
    reLoanCategoriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.formulaMode = Utils.findRequiredViewAsType(source, R.id.formula_mode, "field 'formulaMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_formula_mode, "field 'reFormulaMode' and method 'onViewClicked'");
    target.reFormulaMode = Utils.castView(view, R.id.re_formula_mode, "field 'reFormulaMode'", RelativeLayout.class);
    reFormulaModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // businessLoanAmount is an EditText, while reBusinessLoanAmount is the clickable container
    // around it. Taps on the row reach onViewClicked, but text typed into the field passes through
    // nothing in this binding.
    target.businessLoanAmount = Utils.findRequiredViewAsType(source, R.id.business_loan_amount, "field 'businessLoanAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.re_business_loan_amount, "field 'reBusinessLoanAmount' and method 'onViewClicked'");
    target.reBusinessLoanAmount = Utils.castView(view, R.id.re_business_loan_amount, "field 'reBusinessLoanAmount'", RelativeLayout.class);
    reBusinessLoanAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.interestRateAlgorithm = Utils.findRequiredViewAsType(source, R.id.interest_rate_algorithm, "field 'interestRateAlgorithm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_interest_rate_algorithm, "field 'reInterestRateAlgorithm' and method 'onViewClicked'");
    target.reInterestRateAlgorithm = Utils.castView(view, R.id.re_interest_rate_algorithm, "field 'reInterestRateAlgorithm'", RelativeLayout.class);
    reInterestRateAlgorithmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deadline = Utils.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_deadline, "field 'reDeadline' and method 'onViewClicked'");
    target.reDeadline = Utils.castView(view, R.id.re_deadline, "field 'reDeadline'", RelativeLayout.class);
    reDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lprRates = Utils.findRequiredViewAsType(source, R.id.lpr_rates, "field 'lprRates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_lpr, "field 'reLpr' and method 'onViewClicked'");
    target.reLpr = Utils.castView(view, R.id.re_lpr, "field 'reLpr'", RelativeLayout.class);
    reLprView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.repaymentDate = Utils.findRequiredViewAsType(source, R.id.repayment_date, "field 'repaymentDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_repayment_date, "field 'reRepaymentDate' and method 'onViewClicked'");
    target.reRepaymentDate = Utils.castView(view, R.id.re_repayment_date, "field 'reRepaymentDate'", RelativeLayout.class);
    reRepaymentDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // seeRate is the only clickable view cast to TextView; the other clickable views are
    // LinearLayout or RelativeLayout containers.
    view = Utils.findRequiredView(source, R.id.see_rate, "field 'seeRate' and method 'onViewClicked'");
    target.seeRate = Utils.castView(view, R.id.see_rate, "field 'seeRate'", TextView.class);
    seeRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linDecrease = Utils.findRequiredViewAsType(source, R.id.lin_decrease, "field 'linDecrease'", LinearLayout.class);
    target.reWaitingForehead = Utils.findRequiredViewAsType(source, R.id.re_waiting_forehead, "field 'reWaitingForehead'", RelativeLayout.class);
    target.monthly = Utils.findRequiredViewAsType(source, R.id.monthly, "field 'monthly'", TextView.class);
    // ProgressView is the app's own view class. The type check only passes if the layout declares
    // that class for these ids.
    target.monthlyWhite = Utils.findRequiredViewAsType(source, R.id.monthly_white, "field 'monthlyWhite'", ProgressView.class);
    target.monthlyGreen = Utils.findRequiredViewAsType(source, R.id.monthly_green, "field 'monthlyGreen'", ProgressView.class);
    target.reMonthly = Utils.findRequiredViewAsType(source, R.id.re_monthly, "field 'reMonthly'", RelativeLayout.class);
    target.totalInterest = Utils.findRequiredViewAsType(source, R.id.total_interest, "field 'totalInterest'", TextView.class);
    target.totalInterestWhite = Utils.findRequiredViewAsType(source, R.id.total_interest_white, "field 'totalInterestWhite'", ProgressView.class);
    target.totalInterestGreen = Utils.findRequiredViewAsType(source, R.id.total_interest_green, "field 'totalInterestGreen'", ProgressView.class);
    target.reTotalInterest = Utils.findRequiredViewAsType(source, R.id.re_total_interest, "field 'reTotalInterest'", RelativeLayout.class);
    target.totalPayment = Utils.findRequiredViewAsType(source, R.id.total_payment, "field 'totalPayment'", TextView.class);
    target.totalPaymentWhite = Utils.findRequiredViewAsType(source, R.id.total_payment_white, "field 'totalPaymentWhite'", ProgressView.class);
    target.totalPaymentGreen = Utils.findRequiredViewAsType(source, R.id.total_payment_green, "field 'totalPaymentGreen'", ProgressView.class);
    target.reTotalPayment = Utils.findRequiredViewAsType(source, R.id.re_total_payment, "field 'reTotalPayment'", RelativeLayout.class);
    target.circleWhite = Utils.findRequiredViewAsType(source, R.id.circle_white, "field 'circleWhite'", ImageView.class);
    target.circleGreen = Utils.findRequiredViewAsType(source, R.id.circle_green, "field 'circleGreen'", TextView.class);
    target.reContrast = Utils.findRequiredViewAsType(source, R.id.re_contrast, "field 'reContrast'", RelativeLayout.class);
    target.linCommercialLoan = Utils.findRequiredViewAsType(source, R.id.lin_commercial_loan, "field 'linCommercialLoan'", LinearLayout.class);
    // The accumulation section mirrors the business loan section: an EditText amount, plus
    // clickable amount, deadline and rate rows.
    target.accumulationLoanAmount = Utils.findRequiredViewAsType(source, R.id.accumulation_loan_amount, "field 'accumulationLoanAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.re_accumulation_loan_amount, "field 'reAccumulationLoanAmount' and method 'onViewClicked'");
    target.reAccumulationLoanAmount = Utils.castView(view, R.id.re_accumulation_loan_amount, "field 'reAccumulationLoanAmount'", RelativeLayout.class);
    reAccumulationLoanAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accumulationDeadline = Utils.findRequiredViewAsType(source, R.id.accumulation_deadline, "field 'accumulationDeadline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_accumulation_deadline, "field 'reAccumulationDeadline' and method 'onViewClicked'");
    target.reAccumulationDeadline = Utils.castView(view, R.id.re_accumulation_deadline, "field 'reAccumulationDeadline'", RelativeLayout.class);
    reAccumulationDeadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.accumulationRateAlgorithm = Utils.findRequiredViewAsType(source, R.id.accumulation_rate_algorithm, "field 'accumulationRateAlgorithm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_accumulation_rate_algorithm, "field 'reAccumulationRateAlgorithm' and method 'onViewClicked'");
    target.reAccumulationRateAlgorithm = Utils.castView(view, R.id.re_accumulation_rate_algorithm, "field 'reAccumulationRateAlgorithm'", RelativeLayout.class);
    reAccumulationRateAlgorithmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linAccumulation = Utils.findRequiredViewAsType(source, R.id.lin_accumulation, "field 'linAccumulation'", LinearLayout.class);
    // The house price, area and unit inputs are EditTexts inside non-clickable containers; in this
    // area only the down payment rows get listeners.
    target.edHousePrices = Utils.findRequiredViewAsType(source, R.id.ed_house_prices, "field 'edHousePrices'", EditText.class);
    target.reHousePrices = Utils.findRequiredViewAsType(source, R.id.re_house_prices, "field 'reHousePrices'", RelativeLayout.class);
    target.downPaymentTotal = Utils.findRequiredViewAsType(source, R.id.down_payment_total, "field 'downPaymentTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_down_payment_total, "field 'reDownPaymentTotal' and method 'onViewClicked'");
    target.reDownPaymentTotal = Utils.castView(view, R.id.re_down_payment_total, "field 'reDownPaymentTotal'", RelativeLayout.class);
    reDownPaymentTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linHousePrices = Utils.findRequiredViewAsType(source, R.id.lin_house_prices, "field 'linHousePrices'", LinearLayout.class);
    target.edArea = Utils.findRequiredViewAsType(source, R.id.ed_area, "field 'edArea'", EditText.class);
    target.reArea = Utils.findRequiredViewAsType(source, R.id.re_area, "field 'reArea'", RelativeLayout.class);
    target.edUnit = Utils.findRequiredViewAsType(source, R.id.ed_unit, "field 'edUnit'", EditText.class);
    target.reUnit = Utils.findRequiredViewAsType(source, R.id.re_unit, "field 'reUnit'", RelativeLayout.class);
    target.downPayment = Utils.findRequiredViewAsType(source, R.id.down_payment, "field 'downPayment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_down_payment, "field 'reDownPayment' and method 'onViewClicked'");
    target.reDownPayment = Utils.castView(view, R.id.re_down_payment, "field 'reDownPayment'", RelativeLayout.class);
    reDownPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linArea = Utils.findRequiredViewAsType(source, R.id.lin_area, "field 'linArea'", LinearLayout.class);
    target.benchmarkRates = Utils.findRequiredViewAsType(source, R.id.benchmark_rates, "field 'benchmarkRates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_benchmark, "field 'reBenchmark' and method 'onViewClicked'");
    target.reBenchmark = Utils.castView(view, R.id.re_benchmark, "field 'reBenchmark'", RelativeLayout.class);
    reBenchmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A FrameLayout bound without a listener; like every field here, it stays set until unbind
    // nulls it.
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }

  /**
   * The guard and the clearing of this.target come first, so a second call throws instead of
   * running again. The fragment fields are nulled next. Finally each stored clickable view loses
   * its listener, which drops the fragment reference captured by that listener.
   */
  @Override
  public void unbind() {
    // Copied into a local so this.target can be cleared before the fragment fields are touched.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor assigned, clickable or not, so the fragment stops
    // referencing views from this layout. The views themselves are changed only below, by removing
    // listeners.
    target.averageCapital = null;
    target.averagePlusInterest = null;
    target.detailedComparison = null;
    target.linReimbursementDetail = null;
    target.monthlyPay = null;
    target.decreasePrice = null;
    target.grossInterestPrice = null;
    target.rentalPrice = null;
    target.loanCategories = null;
    target.reLoanCategories = null;
    target.formulaMode = null;
    target.reFormulaMode = null;
    target.businessLoanAmount = null;
    target.reBusinessLoanAmount = null;
    target.interestRateAlgorithm = null;
    target.reInterestRateAlgorithm = null;
    target.deadline = null;
    target.reDeadline = null;
    target.lprRates = null;
    target.reLpr = null;
    target.repaymentDate = null;
    target.reRepaymentDate = null;
    target.radioGroup = null;
    target.seeRate = null;
    target.linDecrease = null;
    target.reWaitingForehead = null;
    target.monthly = null;
    target.monthlyWhite = null;
    target.monthlyGreen = null;
    target.reMonthly = null;
    target.totalInterest = null;
    target.totalInterestWhite = null;
    target.totalInterestGreen = null;
    target.reTotalInterest = null;
    target.totalPayment = null;
    target.totalPaymentWhite = null;
    target.totalPaymentGreen = null;
    target.reTotalPayment = null;
    target.circleWhite = null;
    target.circleGreen = null;
    target.reContrast = null;
    target.linCommercialLoan = null;
    target.accumulationLoanAmount = null;
    target.reAccumulationLoanAmount = null;
    target.accumulationDeadline = null;
    target.reAccumulationDeadline = null;
    target.accumulationRateAlgorithm = null;
    target.reAccumulationRateAlgorithm = null;
    target.linAccumulation = null;
    target.edHousePrices = null;
    target.reHousePrices = null;
    target.downPaymentTotal = null;
    target.reDownPaymentTotal = null;
    target.linHousePrices = null;
    target.edArea = null;
    target.reArea = null;
    target.edUnit = null;
    target.reUnit = null;
    target.downPayment = null;
    target.reDownPayment = null;
    target.linArea = null;
    target.benchmarkRates = null;
    target.reBenchmark = null;
    target.express_container = null;

    // Uses the stored View fields rather than the fragment fields, which are already null at this
    // point. Calling setOnClickListener(null) through a fragment field here would throw
    // NullPointerException.
    linReimbursementDetailView.setOnClickListener(null);
    // Nulling each stored view lets the binding object drop its own references too.
    linReimbursementDetailView = null;
    reLoanCategoriesView.setOnClickListener(null);
    reLoanCategoriesView = null;
    reFormulaModeView.setOnClickListener(null);
    reFormulaModeView = null;
    reBusinessLoanAmountView.setOnClickListener(null);
    reBusinessLoanAmountView = null;
    reInterestRateAlgorithmView.setOnClickListener(null);
    reInterestRateAlgorithmView = null;
    reDeadlineView.setOnClickListener(null);
    reDeadlineView = null;
    reLprView.setOnClickListener(null);
    reLprView = null;
    reRepaymentDateView.setOnClickListener(null);
    reRepaymentDateView = null;
    seeRateView.setOnClickListener(null);
    seeRateView = null;
    reAccumulationLoanAmountView.setOnClickListener(null);
    reAccumulationLoanAmountView = null;
    reAccumulationDeadlineView.setOnClickListener(null);
    reAccumulationDeadlineView = null;
    reAccumulationRateAlgorithmView.setOnClickListener(null);
    reAccumulationRateAlgorithmView = null;
    reDownPaymentTotalView.setOnClickListener(null);
    reDownPaymentTotalView = null;
    reDownPaymentView.setOnClickListener(null);
    reDownPaymentView = null;
    reBenchmarkView.setOnClickListener(null);
    reBenchmarkView = null;
  }
}
