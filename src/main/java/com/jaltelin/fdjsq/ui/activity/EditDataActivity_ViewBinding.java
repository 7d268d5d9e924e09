/*
 * Binds EditDataActivity's view fields to its layout and sends clicks on the back button and on
 * the head, username, signature and exit rows to onViewClicked; unbind reverses this. Views with
 * listeners are also held in private fields, so unbind can remove those listeners after nulling
 * the activity's fields. A second unbind call throws IllegalStateException.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, which is how repeat calls are detected.
   */
  private EditDataActivity target;

  private View imBackView;

  private View reHeadView;

  private View reUsernameView;

  private View reSignatureView;

  private View exitView;

  public EditDataActivity_ViewBinding(EditDataActivity target) {
    // Binding against the decor view lets lookups reach every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any required id that is missing, or whose view has the wrong type, throws here with the
   * field's name in the message.
   */
  public EditDataActivity_ViewBinding(final EditDataActivity target, View source) {
    this.target = target;

    View view;
    // toolbarView is bound as a plain View, with no cast and no listener.
    target.toolbarView = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbarView'");
    view = Utils.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onViewClicked'");
    target.imBack = Utils.castView(view, R.id.im_back, "field 'imBack'", ImageView.class);
    imBackView = view;
    // All five clickable views share onViewClicked, which switches on the id; the debouncing
    // wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
    // imgHead must be a CircleImageView to match the field's declared type.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.re_head, "field 'reHead' and method 'onViewClicked'");
    target.reHead = Utils.castView(view, R.id.re_head, "field 'reHead'", RelativeLayout.class);
    reHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_username, "field 'reUsername' and method 'onViewClicked'");
    target.reUsername = Utils.castView(view, R.id.re_username, "field 'reUsername'", RelativeLayout.class);
    reUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_signature, "field 'reSignature' and method 'onViewClicked'");
    target.reSignature = Utils.castView(view, R.id.re_signature, "field 'reSignature'", RelativeLayout.class);
    reSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onViewClicked'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads these fields must not run after unbind, because they are null from
    // here on.
    target.toolbarView = null;
    target.imBack = null;
    target.titleToolbar = null;
    target.imgHead = null;
    target.reHead = null;
    target.reUsername = null;
    target.reSignature = null;
    target.userName = null;
    target.signature = null;
    target.exit = null;

    // The listeners are removed and the references dropped so the views no longer point back to
    // the activity.
    imBackView.setOnClickListener(null);
    imBackView = null;
    reHeadView.setOnClickListener(null);
    reHeadView = null;
    reUsernameView.setOnClickListener(null);
    reUsernameView = null;
    reSignatureView.setOnClickListener(null);
    reSignatureView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
