/*
 * Connects YearBonusActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields, and wires the back icon to onViewClicked through a debouncing
 * listener. unbind undoes this and can run only once.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

public class YearBonusActivity_ViewBinding implements Unbinder {
  private YearBonusActivity target;

  private View imBackView;

  public YearBonusActivity_ViewBinding(YearBonusActivity target) {
    // For an activity, the whole window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public YearBonusActivity_ViewBinding(final YearBonusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onViewClicked'");
    target.imBack = Utils.castView(view, R.id.im_back, "field 'imBack'", ImageView.class);
    // Kept so unbind can still detach the listener after the activity's own field is cleared.
    imBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
    target.edBonus = Utils.findRequiredViewAsType(source, R.id.ed_bonus, "field 'edBonus'", EditText.class);
    target.afterTax = Utils.findRequiredViewAsType(source, R.id.after_tax, "field 'afterTax'", TextView.class);
    target.bonusTax = Utils.findRequiredViewAsType(source, R.id.bonus_tax, "field 'bonusTax'", TextView.class);
  }

  @Override
  public void unbind() {
    YearBonusActivity target = this.target;
    // target doubles as the bound flag: it is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imBack = null;
    target.titleToolbar = null;
    target.edBonus = null;
    target.afterTax = null;
    target.bonusTax = null;

    imBackView.setOnClickListener(null);
    imBackView = null;
  }
}
