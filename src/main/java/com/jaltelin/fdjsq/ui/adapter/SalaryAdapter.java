/*
 * Builds a two-level list: each ResultBean becomes an item_salary row with a group title, and its
 * insurance entries fill a nested RecyclerView driven by a SalaryItemAdapter.
 */
package com.jaltelin.fdjsq.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.bean.AddressBean;

import java.util.List;

public class SalaryAdapter extends BaseQuickAdapter<AddressBean.ResultBean, BaseViewHolder> {

    public SalaryAdapter(int layoutResId, @Nullable List<AddressBean.ResultBean> data) {
        super(R.layout.item_salary, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.ResultBean item) {
        helper.setText(R.id.groupTitle, item.getTypeName());

        List<AddressBean.ResultBean.InsuranceListBean> insuranceList = item.getInsuranceList();
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // always shows the insurance list of the group now bound to it, at the cost of rebuilding
        // the nested list each time the row scrolls into view.
        SalaryItemAdapter adapter = new SalaryItemAdapter(1, insuranceList);
        RecyclerView recycleItem = helper.getView(R.id.recycle_item);
        recycleItem.setLayoutManager(new LinearLayoutManager(mContext));
        recycleItem.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {

                }
            }
        });
    }
}
