/*
 * Shows a menu of five tool rows and opens a separate activity for whichever row is tapped.
 * newInstance packs two strings into the fragment arguments, and onCreate copies them into mParam1
 * and mParam2 when arguments exist. ButterKnife annotations bind the rows and route their clicks
 * to onViewClicked.
 */
package com.jaltelin.fdjsq.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.base.BaseFragment;
import com.jaltelin.fdjsq.ui.activity.CarLoansActivity;
import com.jaltelin.fdjsq.ui.activity.InstallmentRepaymentActivity;
import com.jaltelin.fdjsq.ui.activity.PayrollActivity;
import com.jaltelin.fdjsq.ui.activity.WebViewActivitys;
import com.jaltelin.fdjsq.ui.activity.YearBonusActivity;

public class InstrumentFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.re_mortgage)
    RelativeLayout reMortgage;
    @BindView(R.id.re_salary)
    RelativeLayout reSalary;
    @BindView(R.id.re_car_loans)
    RelativeLayout reCarLoans;
    @BindView(R.id.re_year_end)
    RelativeLayout reYearEnd;
    @BindView(R.id.re_installment)
    RelativeLayout reInstallment;
    private String mParam1;
    private String mParam2;

    /**
     * Passes the strings through setArguments, which the framework restores when it recreates the
     * fragment; plain constructor fields would be lost.
     */
    public static InstrumentFragment newInstance(String param1, String param2) {
        InstrumentFragment fragment = new InstrumentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when the fragment was created without newInstance, and the two
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView(View inflate) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_instrument;
    }

    /**
     * All five row ids are bound to this one method, and the switch picks the activity by id.
     */
    @OnClick({R.id.re_car_loans, R.id.re_installment, R.id.re_mortgage, R.id.re_salary, R.id.re_year_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_car_loans:
                startActivity(new Intent(getActivity(), CarLoansActivity.class));
                break;
            case R.id.re_installment:
                startActivity(new Intent(getActivity(), InstallmentRepaymentActivity.class));
                break;
            case R.id.re_mortgage:
                startActivity(new Intent(getContext(), WebViewActivitys.class));
                break;
            case R.id.re_salary:
                startActivity(new Intent(getActivity(), PayrollActivity.class));
                break;
            case R.id.re_year_end:
                startActivity(new Intent(getActivity(), YearBonusActivity.class));
                break;
        }
    }
}
