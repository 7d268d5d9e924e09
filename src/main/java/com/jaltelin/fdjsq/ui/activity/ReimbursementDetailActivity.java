/*
 * Shows a loan's repayment schedule. It reads amounts, terms, rates and mode flags from the
 * launching Intent, converts amounts from units of 10,000 to whole units and terms from years to
 * months, and fills the summary views. It then asks MathematicsUtils for per-period rows. For a
 * combined loan (patternsType 2) it builds two schedules and merges them row by row into one list;
 * otherwise it shows a single schedule. The rows go to a BursementDetailAdapter in a vertical
 * RecyclerView, and the back arrow finishes the activity.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.base.BaseActivity;
import com.jaltelin.fdjsq.bean.ReimbursementDetailBean;
import com.jaltelin.fdjsq.ui.adapter.BursementDetailAdapter;
import com.jaltelin.fdjsq.utils.MathematicsUtils;
import com.jaltelin.fdjsq.utils.StatusBarUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReimbursementDetailActivity extends BaseActivity {

    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.tool_right)
    TextView toolRight;
    @BindView(R.id.re_tool)
    RelativeLayout reTool;
    @BindView(R.id.total_paymentns)
    TextView totalPaymentns;
    @BindView(R.id.total_loans)
    TextView totalLoans;
    @BindView(R.id.gross_interest_name)
    TextView grossInterestName;
    @BindView(R.id.periods)
    TextView periods;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;

    /**
     * Second loan's amount and term in months. They stay "0" unless patternsType is 2, so the
     * total adds nothing and the periods view shows a single term.
     */
    private String amountLoans = "0";
    private String deanlines = "0";
    /**
     * First or only loan's term and amount, held as the text of a double such as "360.0" and
     * "500000.0".
     */
    private String deanline;
    private String amountLoan;

    @Override
    protected int getActivtiyLayoutId() {
        return R.layout.activity_reimbursement_detail;
    }

    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        titleToolbar.setText("还款明细");
    }

    /**
     * Formats with at most two fraction digits and no forced integer digit, so 0.5 becomes ".5".
     * Each result is reparsed with Double.valueOf, so the symbols from MathematicsUtils.POINT must
     * use a dot as the decimal separator.
     */
    private DecimalFormat df;

    /**
     * Reads every input from the Intent and writes to the bound views, so the views must already
     * be bound. A missing or non-numeric extra that the chosen branch parses makes Double.valueOf
     * or Integer.valueOf throw.
     */
    @Override
    protected void initData() {
        df = new DecimalFormat(".##", MathematicsUtils.POINT);
        Intent intent = getIntent();
        String rentalPrices = intent.getStringExtra("rentalPrices");
        String grossInterestPrices = intent.getStringExtra("grossInterestPrices");
        String sdeadline = intent.getStringExtra("sdeadline");
        String rate = intent.getStringExtra("rate");
        String sdeadline1 = intent.getStringExtra("sdeadline1");
        String amount = intent.getStringExtra("amount");
        String amount1 = intent.getStringExtra("amount1");
        int patternsType = intent.getIntExtra("patternsType", 0);
        String rate1 = intent.getStringExtra("rate1");
        int tabType = intent.getIntExtra("tabtype", 0);
        int wayType = intent.getIntExtra("wayType", 0);
        // Combined mode relabels the three column headers and converts both loans. An amount of
        // "50" gives "500000.0". A term is a number followed by the year character, so it is split
        // on that character; "30" × 12 gives "360.0" months.
        if (patternsType == 2) {
            ben.setText("公积金还款");
            lixi.setText("商贷还款");
            yuegong.setText("还款总计");
            amountLoan = Double.valueOf(amount) * 10000 + "";
            amountLoans = Double.valueOf(amount1) * 10000 + "";
            String[] deanline1 = sdeadline.split("年");
            String[] deanline2 = sdeadline1.split("年");
            deanline = (Double.valueOf(deanline1[0]) * 12) + "";
            deanlines = (Double.valueOf(deanline2[0]) * 12) + "";
        } else if (patternsType == 0) {
            amountLoan = Double.valueOf(amount) * 10000 + "";
            String[] deanline1 = sdeadline.split("年");
            deanline = (Double.valueOf(deanline1[0]) * 12) + "";
        } else {
            if (wayType != 0) {
                amountLoan = Double.valueOf(amount) * 10000 + "";
            } else {
                amountLoan = Double.valueOf(amount1) * 10000 + "";
            }
            String[] deanline1 = sdeadline1.split("年");
            deanline = (Double.valueOf(deanline1[0]) * 12) + "";
            rate = rate1;
        }
        // Integer.valueOf parses these later, so they must come back as whole numbers with no
        // fraction. When there is no second loan, periodss1 is derived from the default "0".
        String periodss = MathematicsUtils.doubleToStringling(Double.valueOf(deanline));
        String periodss1 = MathematicsUtils.doubleToStringling(Double.valueOf(deanlines));
        totalPaymentns.setText(rentalPrices);
        // both amounts are stored in yuan; the total is shown in units of 10,000
        if (wayType != 0) {
            // Example: 500000.0 + 300000.0 = 800000.0, divided by 10000 gives 80.0, which is
            // formatted as "80" and shown as "80.0".
            totalLoans.setText(Double.valueOf(df.format((Double.valueOf(amountLoan) + Double.valueOf(amountLoans)) / 10000) + "") + "");
        } else {
            totalLoans.setText(Double.valueOf(df.format((Double.valueOf(amountLoan) + Double.valueOf(amountLoans)) / 10000) + "") + "");
        }
        grossInterestName.setText(grossInterestPrices);
        // Only combined mode changes deanlines from "0", so only then are both terms shown, as in
        // "360+240".
        if (!deanlines.equals("0")) {
            periods.setText(periodss + "+" + periodss1);
        } else {
            periods.setText(periodss);
        }
        List<ReimbursementDetailBean> list = new ArrayList<>();
        List<ReimbursementDetailBean> secondList = new ArrayList<>();
        if (patternsType != 2) {
            // tabType 1 selects principalDetail and any other value selects getprincipal. Both
            // receive the amount, the number of periods and the rate parsed as a double.
            if (tabType == 1) {
                list = MathematicsUtils.principalDetail(Double.valueOf(amountLoan), Integer.valueOf(periodss), Double.valueOf(rate));
            } else {
                list = MathematicsUtils.getprincipal(Double.valueOf(amountLoan), Integer.valueOf(periodss), Double.valueOf(rate));
            }
            BursementDetailAdapter adapter = new BursementDetailAdapter(1, list);
            recycleview.setLayoutManager(new LinearLayoutManager(this));
            recycleview.setAdapter(adapter);
        } else {
            if (tabType == 1) {
                list = MathematicsUtils.principalDetail(Double.valueOf(amountLoan), Integer.valueOf(periodss), Double.valueOf(rate));
                secondList = MathematicsUtils.principalDetail(Double.valueOf(amountLoans), Integer.valueOf(periodss1), Double.valueOf(rate1));
            } else {
                list = MathematicsUtils.getprincipal(Double.valueOf(amountLoan), Integer.valueOf(periodss), Double.valueOf(rate));
                secondList = MathematicsUtils.getprincipal(Double.valueOf(amountLoans), Integer.valueOf(periodss1), Double.valueOf(rate1));
            }
            // Merges the two schedules into one row per period. The longer list drives the loop
            // and supplies the period label. Past the end of the shorter list, that list's monthly
            // and remaining-balance parts count as 0 and its column shows the completion marker.
            // For example, 360 and 240 rows give 360 merged rows, and the last 120 of them carry
            // the marker.
            List<ReimbursementDetailBean> total = new ArrayList<>();
            if (list.size() > secondList.size()) {
                for (int i = 0; i < list.size(); i++) {
                    ReimbursementDetailBean totalBean = new ReimbursementDetailBean();
                    String oddCorpuss = list.get(i).getOddCorpus();
                    String monthlys = list.get(i).getMonthly();
                    String periodss14 = list.get(i).getPeriods();
                    String principals = list.get(i).getPrincipal();
                    String interests = list.get(i).getInterest();
                    String monthlys1 = "0";
                    String oddCorpuss1 = "0";
                    if (secondList.size() - 1 >= i) {
                        monthlys1 = secondList.get(i).getMonthly();
                        oddCorpuss1 = secondList.get(i).getOddCorpus();
                        String principals1 = secondList.get(i).getPrincipal();
                        String interests1 = secondList.get(i).getInterest();
                        // In merged rows, the principal field holds the second loan's principal
                        // plus interest for the period and the interest field holds the first
                        // loan's. Monthly payment and remaining balance are the sums for both
                        // loans.
                        totalBean.setPrincipal(Double.valueOf(df.format(Double.valueOf(principals1) + Double.valueOf(interests1)) + "") + "");
                    } else {
                        totalBean.setPrincipal("已完成");
                    }
                    totalBean.setOddCorpus(Double.valueOf(df.format(Double.valueOf(oddCorpuss1) + Double.valueOf(oddCorpuss)) + "") + "");
                    totalBean.setMonthly(Double.valueOf(df.format(Double.valueOf(monthlys1) + Double.valueOf(monthlys)) + "") + "");
                    totalBean.setPeriods(periodss14);
                    totalBean.setInterest(Double.valueOf(df.format(Double.valueOf(interests) + Double.valueOf(principals)) + "") + "");
                    total.add(totalBean);
                }
            } else if (list.size() < secondList.size()) {
                // Mirror of the branch above, with the second list driving the loop; here the
                // first loan's column shows the marker once that loan ends.
                for (int i = 0; i < secondList.size(); i++) {
                    ReimbursementDetailBean totalBean = new ReimbursementDetailBean();
                    String oddCorpuss1 = secondList.get(i).getOddCorpus();
                    String monthlys1 = secondList.get(i).getMonthly();
                    String periodss11 = secondList.get(i).getPeriods();
                    String principals1 = secondList.get(i).getPrincipal();
                    String interests1 = secondList.get(i).getInterest();
                    String monthlys = "0";
                    String oddCorpuss = "0";
                    if (list.size() - 1 >= i) {
                        monthlys = list.get(i).getMonthly();
                        oddCorpuss = list.get(i).getOddCorpus();
                        String principals = list.get(i).getPrincipal();
                        String interests = list.get(i).getInterest();
                        totalBean.setInterest(Double.valueOf(df.format(Double.valueOf(principals) + Double.valueOf(interests)) + "") + "");
                    } else {
                        totalBean.setInterest("已完成");
                    }
                    totalBean.setOddCorpus(Double.valueOf(df.format(Double.valueOf(oddCorpuss1) + Double.valueOf(oddCorpuss)) + "") + "");
                    totalBean.setMonthly(Double.valueOf(df.format(Double.valueOf(monthlys1) + Double.valueOf(monthlys)) + "") + "");
                    totalBean.setPeriods(periodss11);
                    totalBean.setPrincipal(Double.valueOf(df.format(Double.valueOf(principals1) + Double.valueOf(interests1)) + "") + "");
                    total.add(totalBean);
                }
            } else {
                // With equal lengths, both lists are indexed directly and no row carries the
                // completion marker.
                for (int i = 0; i < secondList.size(); i++) {
                    ReimbursementDetailBean totalBean = new ReimbursementDetailBean();
                    String oddCorpuss1 = secondList.get(i).getOddCorpus();
                    String monthlys1 = secondList.get(i).getMonthly();
                    String periodss11 = secondList.get(i).getPeriods();
                    String principals1 = secondList.get(i).getPrincipal();
                    String interests1 = secondList.get(i).getInterest();
                    String monthlys = list.get(i).getMonthly();
                    String oddCorpuss = list.get(i).getOddCorpus();
                    String principals = list.get(i).getPrincipal();
                    String interests = list.get(i).getInterest();
                    totalBean.setOddCorpus(Double.valueOf(df.format(Double.valueOf(oddCorpuss) + Double.valueOf(oddCorpuss1)) + "") + "");
                    totalBean.setMonthly(Double.valueOf(df.format(Double.valueOf(monthlys) + Double.valueOf(monthlys1)) + "") + "");
                    totalBean.setPeriods(periodss11);
                    totalBean.setPrincipal(Double.valueOf(df.format(Double.valueOf(interests1) + Double.valueOf(principals1)) + "") + "");
                    totalBean.setInterest(Double.valueOf(df.format(Double.valueOf(interests) + Double.valueOf(principals)) + "") + "");
                    total.add(totalBean);
                }
            }
            BursementDetailAdapter adapter = new BursementDetailAdapter(1, total);
            recycleview.setLayoutManager(new LinearLayoutManager(this));
            recycleview.setAdapter(adapter);
        }
        Log.e("tag", "initData: " + list.size());
    }


    /**
     * Only the back arrow has an action. Clicks on the title also reach this method but match no
     * case.
     */
    @OnClick({R.id.im_back, R.id.title_toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
        }
    }


    /**
     * Column header views, bound in every mode but relabelled only for a combined loan.
     */
    @BindView(R.id.ben)
    TextView ben;
    @BindView(R.id.lixi)
    TextView lixi;
    @BindView(R.id.yuegong)
    TextView yuegong;
}
