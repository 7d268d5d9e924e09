/*
 * Connects WebViewActivitys to its views in a layout tree: the toolbar container, back image,
 * title, right text, WebView, and the text and xunxi text views. A debounced click on the back
 * image calls the activity's onViewClicked. That image is kept here so unbind can remove its
 * listener. unbind clears all seven fields on the activity and throws if called again.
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

public class WebViewActivitys_ViewBinding implements Unbinder {
    private WebViewActivitys target;

    private View view7f0800f2;

    /**
     * The search starts at the window's decor view, which holds the content layout only after it
     * has been set.
     */
    public WebViewActivitys_ViewBinding(WebViewActivitys target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebViewActivitys_ViewBinding(final WebViewActivitys target, View source) {
        this.target = target;

        View view;
        // Any missing id makes findRequiredView throw IllegalStateException, with the field named
        // in the message.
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
        // text and xunxi are also required, so the shared activity_web_view layout must define
        // both ids or this activity fails to bind.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.xunxi = Utils.findRequiredViewAsType(source, R.id.xunxi, "field 'xunxi'", TextView.class);
    }

    @Override
    public void unbind() {
        WebViewActivitys target = this.target;
        // target was set to null on the first call, so a repeat unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarView = null;
        target.imBack = null;
        target.titleToolbar = null;
        target.toolRight = null;
        target.web_view = null;
        target.text = null;
        target.xunxi = null;

        // Removing the listener lets the view drop the anonymous listener, which captures the
        // activity.
        view7f0800f2.setOnClickListener(null);
        view7f0800f2 = null;
    }
}
