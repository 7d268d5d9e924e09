/*
 * Binds each bank entry to an item_bank row, showing its name and icon and registering the re_bank
 * view so taps reach the adapter's item-child click listener with the row position.
 */
package com.jaltelin.fdjsq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.bean.BankBeanList;

import java.util.List;

public class BankDetailAdapter extends BaseQuickAdapter<BankBeanList, BaseViewHolder> {

    public BankDetailAdapter(int layoutResId, @Nullable List<BankBeanList> data) {
        // The row layout is fixed here, whatever layoutResId the caller passes.
        super(R.layout.item_bank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBeanList item) {
        helper.setText(R.id.name, item.getBank());
        helper.getView(R.id.bank_img).setBackgroundResource(item.getIcon());
        helper.addOnClickListener(R.id.re_bank);
    }
}
