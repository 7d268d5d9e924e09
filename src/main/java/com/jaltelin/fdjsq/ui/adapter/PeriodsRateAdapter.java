/*
 * Shows each PeriodBean by its label, reusing the same item_rates row as CarLoansRateAdapter, so
 * the two lists look alike while carrying different item types; taps on the label arrive as
 * item-child clicks.
 */
package com.jaltelin.fdjsq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.bean.BankBeanList;

import java.util.List;

public class PeriodsRateAdapter extends BaseQuickAdapter<BankBeanList.PeriodBean, BaseViewHolder> {

    public PeriodsRateAdapter(int layoutResId, @Nullable List<BankBeanList.PeriodBean> data) {
        super(R.layout.item_rates, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBeanList.PeriodBean item) {

        helper.setText(R.id.name, item.getPeriodLabel());
        helper.addOnClickListener(R.id.name);

    }
}
