/*
 * Fills one item_salary_detail row per insurance entry with its address name and registers re_bank
 * for item-child clicks; SalaryAdapter uses it as the nested list inside each group row.
 */
package com.jaltelin.fdjsq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.bean.AddressBean;

import java.util.List;

public class SalaryItemAdapter extends BaseQuickAdapter<AddressBean.ResultBean.InsuranceListBean, BaseViewHolder> {

    public SalaryItemAdapter(int layoutResId, @Nullable List<AddressBean.ResultBean.InsuranceListBean> data) {
        super(R.layout.item_salary_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.ResultBean.InsuranceListBean item) {
        helper.setText(R.id.name, item.getAddressName());
        helper.addOnClickListener(R.id.re_bank);
    }
}
