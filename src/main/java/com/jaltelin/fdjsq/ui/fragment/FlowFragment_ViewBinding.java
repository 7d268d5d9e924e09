/*
 * Connects FlowFragment's annotated fields to the views in its inflated layout and wires clicks on
 * the two toggle views to onViewClicked; unbind undoes all of it. The constructor looks up each id
 * under source, checks its type and assigns the result straight into the fragment's
 * package-private fields. A missing id or a wrong view type therefore fails at bind time, with a
 * message naming the field.
 */
package com.jaltelin.fdjsq.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

public class FlowFragment_ViewBinding implements Unbinder {
  private FlowFragment target;

  /**
   * The two clickable views are held here only so that unbind can remove their click listeners.
   */
  private View view7f080043;

  private View view7f0800be;

  public FlowFragment_ViewBinding(final FlowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.resold_apartment, "field 'resoldApartment' and method 'onViewClicked'");
    target.resoldApartment = Utils.castView(view, R.id.resold_apartment, "field 'resoldApartment'", TextView.class);
    view7f080043 = view;
    // DebouncingOnClickListener ignores extra clicks that arrive right after one has been handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resoldApartmentView = Utils.findRequiredViewAsType(source, R.id.resold_apartment_view, "field 'resoldApartmentView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bridal_chamber, "field 'bridalChamber' and method 'onViewClicked'");
    target.bridalChamber = Utils.castView(view, R.id.bridal_chamber, "field 'bridalChamber'", TextView.class);
    view7f0800be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bridalChamberView = Utils.findRequiredViewAsType(source, R.id.bridal_chamber_view, "field 'bridalChamberView'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.buyHouse = Utils.findRequiredViewAsType(source, R.id.buy_house, "field 'buyHouse'", RadioButton.class);
    target.seeApartment = Utils.findRequiredViewAsType(source, R.id.see_apartment, "field 'seeApartment'", RadioButton.class);
    target.roomReservation = Utils.findRequiredViewAsType(source, R.id.room_reservation, "field 'roomReservation'", RadioButton.class);
    target.loans = Utils.findRequiredViewAsType(source, R.id.loans, "field 'loans'", RadioButton.class);
    target.ratePayment = Utils.findRequiredViewAsType(source, R.id.rate_payment, "field 'ratePayment'", RadioButton.class);
    target.homeForeclosure = Utils.findRequiredViewAsType(source, R.id.home_foreclosure, "field 'homeForeclosure'", RadioButton.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", HorizontalScrollView.class);
  }

  /**
   * Can run only once: the target is cleared first, so a second call throws. It nulls every bound
   * field and removes both click listeners, so the views no longer reach the fragment.
   */
  @Override
  public void unbind() {
    FlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resoldApartment = null;
    target.resoldApartmentView = null;
    target.bridalChamber = null;
    target.bridalChamberView = null;
    target.pager = null;
    target.buyHouse = null;
    target.seeApartment = null;
    target.roomReservation = null;
    target.loans = null;
    target.ratePayment = null;
    target.homeForeclosure = null;
    target.radio = null;
    target.scroll = null;

    view7f080043.setOnClickListener(null);
    view7f080043 = null;
    view7f0800be.setOnClickListener(null);
    view7f0800be = null;
  }
}
