/*
 * Inner list of SalaryAdapters: binds each insurance entry's address name into an
 * item_salary_detail row and, when its re_bank container is tapped, hands the entry and its
 * position in this list to the EventT set through setEvent.
 */
package com.jaltelin.fdjsq.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.bean.AddressBean;

import java.util.List;

public class SalaryItemsAdapters extends RecyclerView.Adapter {
    Activity mActivity;
    private OnItemClickListener mListener;
    private EventT event;
    List<AddressBean.ResultBean.InsuranceListBean> list;

    public SalaryItemsAdapters(Activity mActivity, List<AddressBean.ResultBean.InsuranceListBean> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws; setData later appends into whatever list was set
     * here.
     */
    public void clearData(List<AddressBean.ResultBean.InsuranceListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_salary_detail, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder vh = (ViewHolder) viewHolder;
        vh.gropu_name.setText(list.get(i).getAddressName());
        // A fresh listener is attached on every bind, replacing the one left by the row's previous
        // binding. It captures i, the position at bind time, and reads list.get(i) only when
        // tapped, so the entry passed on is whatever sits at that index then. event must be set
        // beforehand because it is called without a null check.
        vh.re_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressBean.ResultBean.InsuranceListBean insuranceListBean = list.get(i);
                event.joinClass(insuranceListBean, i);

            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }

    public SalaryItemsAdapters setEvent(EventT event) {
        this.event = event;
        return this;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Adds the given entries to the existing list in place, so that list must support addAll; the
     * caller's list from the constructor or clearData is modified.
     */
    public void setData(List<AddressBean.ResultBean.InsuranceListBean> list) {
        //刷新数据源
        this.list.addAll(list);
        //记得要通知适配器更新数据
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public interface OnItemClickListener {

        void OnItemClick(int pos, List<AddressBean.ResultBean> list);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView gropu_name;
        RelativeLayout re_bank;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            gropu_name = itemView.findViewById(R.id.name);
            re_bank = itemView.findViewById(R.id.re_bank);
        }
    }

    public interface EventT {
        void joinClass(AddressBean.ResultBean.InsuranceListBean insuranceListBean, int gropunum);
    }
}
