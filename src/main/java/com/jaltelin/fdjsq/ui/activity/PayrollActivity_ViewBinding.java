/*
 * Looks up PayrollActivity's views by id under a root view and stores them in its fields. Clicks
 * on the back button and the region row are routed to onViewClicked. Each findRequiredView or
 * findRequiredViewAsType call throws if the id is absent or the view has another type, and the
 * message names the field. unbind nulls every field and both listeners, and it may run only once.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

public class PayrollActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PayrollActivity target;

  /**
   * view7f0800f2 and view7f0801a8 keep the two clickable views, so unbind can detach their
   * listeners after nulling the fields.
   */
  private View view7f0800f2;

  private View view7f0801a8;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public PayrollActivity_ViewBinding(PayrollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayrollActivity_ViewBinding(final PayrollActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup serve both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onViewClicked'");
    target.imBack = Utils.castView(view, R.id.im_back, "field 'imBack'", ImageView.class);
    view7f0800f2 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalInstallments = Utils.findRequiredViewAsType(source, R.id.total_installments, "field 'totalInstallments'", EditText.class);
    target.reTotalInstallments = Utils.findRequiredViewAsType(source, R.id.re_total_installments, "field 'reTotalInstallments'", RelativeLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.express_container = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'express_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayrollActivity target = this.target;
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
    target.totalInstallments = null;
    target.reTotalInstallments = null;
    target.recycleview = null;
    target.linTop = null;
    target.express_container = null;

    // The listeners are detached through the kept references, because the matching fields were
    // nulled above.
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
  }
}
