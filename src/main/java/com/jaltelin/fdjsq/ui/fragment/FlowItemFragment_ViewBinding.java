/*
 * Binds FlowItemFragment's recycle field to the RecyclerView with id recycle and fails if that
 * view is absent or of another type; unbind nulls the field and throws if called a second time.
 */
package com.jaltelin.fdjsq.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

public class FlowItemFragment_ViewBinding implements Unbinder {
  private FlowItemFragment target;

  public FlowItemFragment_ViewBinding(FlowItemFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlowItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
