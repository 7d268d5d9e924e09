/*
 * Connects an UpdateInfoActivity to views in a layout tree using ButterKnife. The constructor
 * looks up each required view by id and casts it into one of the activity's fields. It also gives
 * the back image, the right toolbar text and the delete image a debounced click listener, and each
 * listener calls the activity's onViewClicked with the clicked view. Those three views are kept
 * here so that unbind can detach their listeners. unbind may run only once; it clears the
 * activity's fields and removes the listeners.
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

public class UpdateInfoActivity_ViewBinding implements Unbinder {
    private UpdateInfoActivity target;

    private View view7f0800f2;
    private View view7f08022f;
    private View view7f0800a3;

    /**
     * The search starts at the window's decor view, so the activity's content layout must already
     * be set, or the required lookups fail.
     */
    public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateInfoActivity_ViewBinding(final UpdateInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when no view has this id, and the
        // exception message includes this description.
        view = Utils.findRequiredView(source, R.id.im_back, "field 'imBack' and method 'onViewClicked'");
        target.imBack = Utils.castView(view, R.id.im_back, "field 'imBack'", ImageView.class);
        view7f0800f2 = view;
        // All three listeners pass the view itself, so onViewClicked must tell the back,
        // right-text and delete clicks apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tool_right, "field 'toolRight' and method 'onViewClicked'");
        target.toolRight = Utils.castView(view, R.id.tool_right, "field 'toolRight'", TextView.class);
        view7f08022f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
        view7f0800a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    }

    @Override
    public void unbind() {
        UpdateInfoActivity target = this.target;
        // The first call sets target to null, so a second call ends here with an exception instead
        // of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imBack = null;
        target.titleToolbar = null;
        target.toolRight = null;
        target.delete = null;
        target.textNum = null;
        target.edName = null;

        // Removing the listeners ends each view's hold on the anonymous listeners, which capture
        // the activity.
        view7f0800f2.setOnClickListener(null);
        view7f0800f2 = null;
        view7f08022f.setOnClickListener(null);
        view7f08022f = null;
        view7f0800a3.setOnClickListener(null);
        view7f0800a3 = null;
    }
}
