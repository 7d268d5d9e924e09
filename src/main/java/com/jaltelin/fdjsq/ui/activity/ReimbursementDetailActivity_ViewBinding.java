/*
 * Connects ReimbursementDetailActivity's annotated fields and click method to its layout. The
 * constructor looks up each required view under the source view, checks its type and stores it in
 * the activity's field. The back arrow and the title also get debounced click listeners that
 * forward to onViewClicked. Those two views are kept so unbind can detach their listeners after
 * clearing every field.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

public class ReimbursementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings already released.
   */
  private ReimbursementDetailActivity target;

  /**
   * Holds the im_back view so unbind can remove its click listener.
   */
  private View view2131230962;

  /**
   * Holds the title_toolbar view for the same purpose.
   */
  private View view2131231278;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before
   * binding.
   */
  public ReimbursementDetailActivity_ViewBinding(ReimbursementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReimbursementDetailActivity_ViewBinding(final ReimbursementDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description, naming the field and method, when source has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onViewClicked'");
    target.imBack = Utils.castView(view, R.id.im_back, "field 'imBack'", ImageView.class);
    view2131230962 = view;
    // Debouncing drops a click that arrives too soon after the previous one, so rapid taps call
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_toolbar, "field 'titleToolbar' and method 'onViewClicked'");
    target.titleToolbar = Utils.castView(view, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
    view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining view is looked up and type-checked in one call; a missing view or a wrong
    // type fails with the field's description.
    target.toolRight = Utils.findRequiredViewAsType(source, R.id.tool_right, "field 'toolRight'", TextView.class);
    target.reTool = Utils.findRequiredViewAsType(source, R.id.re_tool, "field 'reTool'", RelativeLayout.class);
    target.totalPaymentns = Utils.findRequiredViewAsType(source, R.id.total_paymentns, "field 'totalPaymentns'", TextView.class);
    target.totalLoans = Utils.findRequiredViewAsType(source, R.id.total_loans, "field 'totalLoans'", TextView.class);
    target.grossInterestName = Utils.findRequiredViewAsType(source, R.id.gross_interest_name, "field 'grossInterestName'", TextView.class);
    target.periods = Utils.findRequiredViewAsType(source, R.id.periods, "field 'periods'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.ben = Utils.findRequiredViewAsType(source, R.id.ben, "field 'ben'", TextView.class);
    target.lixi = Utils.findRequiredViewAsType(source, R.id.lixi, "field 'lixi'", TextView.class);
    target.yuegong = Utils.findRequiredViewAsType(source, R.id.yuegong, "field 'yuegong'", TextView.class);
  }

  /**
   * A second call throws because the first one nulls target. Listeners are removed last so the
   * stored views stop calling back into the activity.
   */
  @Override
  public void unbind() {
    ReimbursementDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBack = null;
    target.titleToolbar = null;
    target.toolRight = null;
    target.reTool = null;
    target.totalPaymentns = null;
    target.totalLoans = null;
    target.grossInterestName = null;
    target.periods = null;
    target.recycleview = null;
    target.ben = null;
    target.lixi = null;
    target.yuegong = null;

    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131231278.setOnClickListener(null);
    view2131231278 = null;
  }
}
