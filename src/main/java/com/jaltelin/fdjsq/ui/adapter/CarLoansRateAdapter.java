/*
 * Lists plain rate strings, one per item_rates row, and reports taps on the text view through the
 * item-child click listener rather than as a whole-row click.
 */
package com.jaltelin.fdjsq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaltelin.fdjsq.R;

import java.util.List;

public class CarLoansRateAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    public CarLoansRateAdapter(int layoutResId, @Nullable List<String> data) {
        super(R.layout.item_rates, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
        helper.addOnClickListener(R.id.name);
    }
}
