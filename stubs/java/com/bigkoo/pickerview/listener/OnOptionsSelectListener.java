/*
 * Stand-in for the picker library: callbacks of the options picker, onOptionsClick on every tap of an
 * item, onOptionsSelect on 确定 with the current selection.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);

    void onOptionsClick(int options1, int options2, int options3, View v);
}
