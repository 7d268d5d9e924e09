/*
 * Finds each view that HomeActivity's bound fields need by its id under a root view, and assigns
 * it to the field. unbind() later sets those fields back to null.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no view given, the lookup starts at the window's decor view, so the content must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // If a view is missing or has the wrong type, the lookup throws an exception whose message
    // names the field, so binding stops at the first failure.
    target.tabcontent = Utils.findRequiredViewAsType(source, R.id.tabcontent, "field 'tabcontent'", FrameLayout.class);
    target.rbMainHome = Utils.findRequiredViewAsType(source, R.id.rb_main_home, "field 'rbMainHome'", RadioButton.class);
    target.rbMainFlow = Utils.findRequiredViewAsType(source, R.id.rb_main_flow, "field 'rbMainFlow'", RadioButton.class);
    target.rbMainInstrument = Utils.findRequiredViewAsType(source, R.id.rb_main_instrument, "field 'rbMainInstrument'", RadioButton.class);
    target.rbMainMine = Utils.findRequiredViewAsType(source, R.id.rb_main_mine, "field 'rbMainMine'", RadioButton.class);
    target.rgMainTab = Utils.findRequiredViewAsType(source, R.id.rg_main_tab, "field 'rgMainTab'", RadioGroup.class);
    target.reBottomTab = Utils.findRequiredViewAsType(source, R.id.re_bottom_tab, "field 'reBottomTab'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second call to unbind fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabcontent = null;
    target.rbMainHome = null;
    target.rbMainFlow = null;
    target.rbMainInstrument = null;
    target.rbMainMine = null;
    target.rgMainTab = null;
    target.reBottomTab = null;
  }
}
