/*
 * Renders a repayment schedule: each ReimbursementDetailBean fills one item_bursement row with its
 * period, principal, interest, monthly payment and remaining principal.
 */
package com.jaltelin.fdjsq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.bean.ReimbursementDetailBean;

import java.util.List;

public class BursementDetailAdapter extends BaseQuickAdapter<ReimbursementDetailBean, BaseViewHolder> {

    public BursementDetailAdapter(int layoutResId, @Nullable List<ReimbursementDetailBean> data) {
        // As in the other adapters here, the row layout is fixed and layoutResId is not consulted,
        // so changing the row look means editing item_bursement or this call.
        super(R.layout.item_bursement, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReimbursementDetailBean item) {
        helper.setText(R.id.periods, item.getPeriods());
        helper.setText(R.id.principal, item.getPrincipal());
        helper.setText(R.id.interest, item.getInterest());
        helper.setText(R.id.monthly_pay, item.getMonthly());
        helper.setText(R.id.odd_corpus, item.getOddCorpus());
        helper.addOnClickListener(R.id.name);
    }
}
