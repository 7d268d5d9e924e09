/*
 * Shows the name of each flow list entry in an item_flow row and registers the lin_flow container,
 * so a tap on it is delivered as an item-child click carrying the row position.
 */
package com.jaltelin.fdjsq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.bean.FlowListBean;

import java.util.List;

public class FlowAdapter  extends BaseQuickAdapter<FlowListBean.DataBean.ListBean, BaseViewHolder> {

    public FlowAdapter(int layoutResId, @Nullable List<FlowListBean.DataBean.ListBean > data) {
        super(R.layout.item_flow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowListBean.DataBean.ListBean item) {
        helper.setText(R.id.title, item.getName());
        helper.addOnClickListener(R.id.lin_flow);
    }
}
