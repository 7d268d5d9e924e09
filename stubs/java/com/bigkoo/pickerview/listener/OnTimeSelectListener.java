/*
 * Stand-in for the picker library: callback of the time picker, called on 确定 with the first day of
 * the picked month.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
