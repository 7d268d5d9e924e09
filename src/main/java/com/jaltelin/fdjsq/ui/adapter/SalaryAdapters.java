/*
 * Plain RecyclerView version of the grouped salary list: each ResultBean becomes a titled row
 * whose nested list is a SalaryItemsAdapters. A tap on an inner entry travels up through two
 * EventT callbacks, so the handler set with setEvent receives the tapped insurance entry together
 * with the index of its group.
 */
package com.jaltelin.fdjsq.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.bean.AddressBean;

import java.util.List;

public class SalaryAdapters extends RecyclerView.Adapter {
    Activity mActivity;
    private OnItemClickListener mListener;
    private EventT event;
    List<AddressBean.ResultBean> list;

    public SalaryAdapters(Activity mActivity, List<AddressBean.ResultBean> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    /**
     * Swaps in a new list object and redraws every row; later setData calls append into this list.
     */
    public void clearData(List<AddressBean.ResultBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_salary, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder vh = (ViewHolder) viewHolder;
        Log.e("tag", "onBindViewHolder: " + list.get(i).getTypeName());
        vh.gropu_name.setText(list.get(i).getTypeName());
        List<AddressBean.ResultBean.InsuranceListBean> insuranceList = list.get(i).getInsuranceList();
        // The nested adapter is rebuilt on each bind so it always matches the group currently
        // shown in this recycled row.
        SalaryItemsAdapters salaryItemsAdapters = new SalaryItemsAdapters(mActivity, insuranceList);
        vh.group_item_recycle.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        vh.group_item_recycle.setAdapter(salaryItemsAdapters);
        // The inner callback's gropunum, the entry's index inside its group, is dropped and the
        // outer group position i is forwarded instead; tapping the third entry of group 1
        // therefore reports that entry with 1. setEvent must have been called before any tap,
        // since event is read here without a null check.
        salaryItemsAdapters.setEvent(new SalaryItemsAdapters.EventT() {
            @Override
            public void joinClass(AddressBean.ResultBean.InsuranceListBean fixedMealBean, int gropunum) {
                event.joinClass(fixedMealBean, i);
            }
        });

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }

    public SalaryAdapters setEvent(EventT event) {
        this.event = event;
        return this;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends into the current list rather than replacing it, so that list must be mutable; the
     * very list object given to the constructor or to clearData is changed.
     */
    public void setData(List<AddressBean.ResultBean> list) {
        //刷新数据源
        this.list.addAll(list);
        //记得要通知适配器更新数据
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return i;
    }

    public interface OnItemClickListener {

        void OnItemClick(int pos, List<AddressBean.ResultBean> list);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView gropu_name;
        private RecyclerView group_item_recycle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            gropu_name = itemView.findViewById(R.id.groupTitle);
            group_item_recycle = itemView.findViewById(R.id.recycle_item);
        }
    }

    public interface EventT {
        void joinClass(AddressBean.ResultBean.InsuranceListBean insuranceListBean, int gropunum);
    }
}
