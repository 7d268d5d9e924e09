/*
 * Stand-in for the picker library: year/month time picker, a column of years and a column of the
 * months the range allows in the chosen year. 确定 calls onTimeSelect with the first day of the month.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private final int startYear;
    private final int startMonth;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar start,
                          Calendar end, String yearLabel, String monthLabel, float textSize) {
        super(context, null);
        this.listener = listener;
        this.textSize = textSize;
        startYear = start.get(Calendar.YEAR);
        startMonth = start.get(Calendar.MONTH);
        int endYear = end.get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        List<List<String>> months = new ArrayList<>();
        for (int year = startYear; year <= endYear; year++) {
            years.add(year + yearLabel);
            List<String> list = new ArrayList<>();
            int last = year == endYear ? end.get(Calendar.MONTH) : 11;
            for (int month = year == startYear ? startMonth : 0; month <= last; month++) {
                list.add((month + 1) + monthLabel);
            }
            months.add(list);
        }
        setItems(years, months);
        int o1 = date.get(Calendar.YEAR) - startYear;
        select(o1, date.get(Calendar.MONTH) - (o1 == 0 ? startMonth : 0));
    }

    @Override
    void onConfirm(View v) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(startYear + option1, option2 + (option1 == 0 ? startMonth : 0), 1);
        listener.onTimeSelect(picked.getTime(), v);
    }
}
