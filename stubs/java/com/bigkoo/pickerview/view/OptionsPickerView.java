/*
 * Stand-in for the picker library: options picker with one column, or two linked columns. A tap on an
 * item selects it and calls onOptionsClick (with linked columns, a first-column tap only selects);
 * 确定 calls onOptionsSelect and dismisses.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener listener) {
        super(context, decorView);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setItems(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setItems(options1Items, options2Items);
    }

    @Override
    void onItemClick(View v) {
        listener.onOptionsClick(option1, option2, 0, v);
    }

    @Override
    void onConfirm(View v) {
        listener.onOptionsSelect(option1, option2, 0, v);
    }
}
