/*
 * Connects UserProtocolActivity's toolbar container, back image, title, right text and WebView
 * from a layout tree. The back image gets a debounced click that calls the activity's no-argument
 * onViewClicked. Because only the back image has a listener, it is the only view kept here for
 * unbind. unbind clears the activity's fields and that listener, and it may run only once.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltelin.fdjsq.R;

public class UserProtocolActivity_ViewBinding implements Unbinder {
    private UserProtocolActivity target;

    private View view7f0800f2;

    /**
     * The search starts at the window's decor view, so the content layout must be in place before
     * this constructor runs.
     */
    public UserProtocolActivity_ViewBinding(UserProtocolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserProtocolActivity_ViewBinding(final UserProtocolActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when its id is
        // missing from the tree.
        target.toolbarView = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbarView'");
        view = Utils.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onViewClicked'");
        target.imBack = Utils.castView(view, R.id.im_back, "field 'imBack'", ImageView.class);
        view7f0800f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
        target.toolRight = Utils.findRequiredViewAsType(source, R.id.tool_right, "field 'toolRight'", TextView.class);
        target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    }

    @Override
    public void unbind() {
        UserProtocolActivity target = this.target;
        // Setting target to null here is what makes a second unbind fail the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarView = null;
        target.imBack = null;
        target.titleToolbar = null;
        target.toolRight = null;
        target.web_view = null;

        view7f0800f2.setOnClickListener(null);
        view7f0800f2 = null;
    }
}
