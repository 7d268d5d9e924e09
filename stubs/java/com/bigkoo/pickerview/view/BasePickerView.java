/*
 * Stand-in for the picker library: the frame both pickers share, made of plain views and added over
 * the decor view (the activity's content root when none is given). A bar with 取消 and 确定 sits above
 * one or two columns of item TextViews; the second column lists the items of the first column's choice.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

public abstract class BasePickerView {

    private final Context context;
    private ViewGroup decorView;
    private final LinearLayout root;
    private final LinearLayout column1;
    private final LinearLayout column2;
    private List<? extends List<?>> items2;
    float textSize = 18;
    int option1;
    int option2;

    BasePickerView(Context context, ViewGroup decorView) {
        this.context = context;
        this.decorView = decorView;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.BOTTOM);
        root.setBackgroundColor(0x66000000);
        // Being clickable, the dim backdrop takes taps without closing the picker, while the
        // library by default dismisses it on a tap outside.
        root.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.WHITE);
        bar.addView(button("取消", v -> dismiss()), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button("确定", v -> {
            onConfirm(v);
            dismiss();
        }), new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout columns = new LinearLayout(context);
        columns.setBackgroundColor(Color.WHITE);
        column1 = column(columns);
        column2 = column(columns);
        root.addView(columns, new LinearLayout.LayoutParams(-1, dp(220)));
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, dp(12), 0, dp(12));
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * A column is a plain scroll list picked by tapping a row, where the library uses wheels that
     * select the item scrolled to the centre line.
     */
    private LinearLayout column(LinearLayout columns) {
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        columns.addView(scroll, new LinearLayout.LayoutParams(0, -1, 1));
        return column;
    }

    void setItems(List<?> items1, List<? extends List<?>> items2) {
        this.items2 = items2;
        ((View) column2.getParent()).setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        fill(column1, items1, true);
        option1 = -1;
        select(0, 0);
    }

    private void fill(LinearLayout column, List<?> items, boolean first) {
        column.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(String.valueOf(items.get(i)));
            item.setTextSize(textSize);
            item.setTextColor(Color.BLACK);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, dp(8), 0, dp(8));
            item.setOnClickListener(v -> {
                if (first) {
                    select(index, index == option1 ? option2 : 0);
                } else {
                    select(option1, index);
                }
                // In linked columns a tap on the first column only turns it; the item is the second.
                if (!first || items2 == null) {
                    onItemClick(v);
                }
            });
            column.addView(item);
        }
    }

    void select(int o1, int o2) {
        if (items2 != null && o1 != option1) {
            fill(column2, items2.get(o1), false);
        }
        option1 = o1;
        option2 = o2;
        mark(column1, o1);
        mark(column2, o2);
    }

    private static void mark(LinearLayout column, int selected) {
        for (int i = 0; i < column.getChildCount(); i++) {
            column.getChildAt(i).setBackgroundColor(i == selected ? 0xFFDDDDDD : Color.TRANSPARENT);
        }
    }

    void onItemClick(View v) {
    }

    abstract void onConfirm(View v);

    /**
     * Adds the picker at once; the library slides it in with an animation.
     */
    public void show() {
        if (decorView == null) {
            Context c = context;
            while (!(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            decorView = ((Activity) c).findViewById(android.R.id.content);
        }
        if (root.getParent() == null) {
            decorView.addView(root, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    /**
     * Removes the picker at once, where the library first plays an out animation.
     */
    public void dismiss() {
        if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
    }
}
