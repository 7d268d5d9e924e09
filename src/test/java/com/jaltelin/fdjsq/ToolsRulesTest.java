/*
 * Checks the calculation rules behind the Tools tab. getTax and getYearEndBonus in
 * MathematicsUtils are compared with independent formulas written here, and the installment split
 * is checked on fixed numbers. Two screen flows, the car-loan term and discount rows and the
 * salary regions, are driven through ToolsTest's helpers. ToolsTest also reuses tax to predict the
 * salary screen.
 */
package com.jaltelin.fdjsq;

import static com.jaltelin.fdjsq.ToolsTest.click;
import static com.jaltelin.fdjsq.ToolsTest.f;
import static com.jaltelin.fdjsq.ToolsTest.find;
import static com.jaltelin.fdjsq.ToolsTest.open;
import static com.jaltelin.fdjsq.ToolsTest.pick;
import static com.jaltelin.fdjsq.ToolsTest.popup;
import static com.jaltelin.fdjsq.ToolsTest.text;
import static com.jaltelin.fdjsq.ToolsTest.type;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jaltelin.fdjsq.bean.InstallmentBean;
import com.jaltelin.fdjsq.ui.activity.CarLoansActivity;
import com.jaltelin.fdjsq.ui.activity.PayrollActivity;
import com.jaltelin.fdjsq.utils.MathematicsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ToolsRulesTest {

    /** Monthly tax on the taxable part, summed slice by slice over the brackets. */
    static double tax(double x) {
        // Slice i runs from lo[i] to lo[i+1], the last one open-ended, and is taxed at rate[i].
        // For x = 3000 that gives 1500 × 0.03 + 1500 × 0.1 = 195, and zero or negative x gives 0.
        double[] lo = {0, 1500, 4500, 9000, 35000, 55000, 80000};
        double[] rate = {.03, .1, .2, .25, .3, .35, .45};
        double t = 0;
        for (int i = 0; i < lo.length; i++) {
            if (x > lo[i]) t += (Math.min(x, i + 1 < lo.length ? lo[i + 1] : x) - lo[i]) * rate[i];
        }
        return t;
    }

    @Test
    public void monthlyTaxFollowsTheBracketsAbove3500() {
        // getTax must tax only the part above 3500, so an income of 6500 gives tax(3000) = 195.
        // The incomes cross each bracket edge.
        for (double income : new double[]{0, 3500, 3501, 4999, 5000, 8000, 12499, 12500, 20000, 38500, 58500, 83500, 90000}) {
            assertEquals("income " + income, tax(income - 3500), MathematicsUtils.getTax(income), 1e-6);
        }
    }

    @Test
    public void yearEndBonusTakesRateAndDeductionFromTheMonthlyShare() {
        double[] top = {3000, 12000, 25000, 35000, 55000, 80000};
        double[] rate = {.03, .1, .2, .25, .3, .35, .45};
        double[] quick = {0, 210, 1410, 2660, 4410, 7160, 15160};
        for (double x : new double[]{20, 21, 36000, 36001, 144000, 144001, 300000, 300001, 420000, 660000, 960000, 960001}) {
            // i counts the thresholds that a twelfth of the bonus exceeds. 36000 gives 3000, which
            // is not above 3000, so the rate is 0.03 and 34920 remains; 36001 moves to rate 0.1
            // with deduction 210. Bonuses up to 20 come back untaxed.
            int i = 0;
            while (i < top.length && x / 12 > top[i]) i++;
            double expected = x <= 20 ? x : x - (x * rate[i] - quick[i]);
            assertEquals("bonus " + x, expected, MathematicsUtils.getYearEndBonus(x), 1e-6);
        }
    }

    @Test
    public void installmentFeeIsOnTheWholeAmountEveryMonth() {
        // The fee is 1% of the full 1000 in each of 3 months, 30 in all. The monthly principal
        // 1000/3 is expected rounded to 333.33, and adding a fee of 10 gives 343.33.
        InstallmentBean b = MathematicsUtils.installment(1000, 0.01, 3);
        assertEquals(30, b.getAllcommission(), 1e-9);
        assertEquals(333.33, b.getMoney(), 1e-9);
        assertEquals(343.33, b.getMonthMoney(), 1e-9);
        assertEquals(1030, b.getTotalMoney(), 1e-9);
    }

    @Test
    public void carLoanMonthTermAndDiscountRow() {
        try (ActivityController<CarLoansActivity> c = open(R.id.re_car_loans, CarLoansActivity.class)) {
            CarLoansActivity a = c.get();
            click(a.findViewById(R.id.re_loan_amount_year));
            // The 6-month term sets its base rate of 4.35%. A discount row chosen afterwards
            // replaces it with the rate in its own label.
            pick(a, "6个月(基准利率4.35%)");
            assertEquals("6个月", text(a, R.id.loan_amount_year));
            assertEquals("4.35%", text(a, R.id.loan_interest_rates));
            click(a.findViewById(R.id.re_loan_interest_rates));
            click(find(popup().getContentView(), "无折扣(4.75%)"));
            assertEquals("4.75%", text(a, R.id.loan_interest_rates));
            click(a.findViewById(R.id.re_loan_interest_rates));
            click(find(popup().getContentView(), "8折(3.8%)"));
            assertEquals("3.8%", text(a, R.id.loan_interest_rates));
            // The amount field counts in units of 10,000: "10" means a principal of 100000, as the
            // formula below assumes.
            type(a, R.id.business_loan_amount, "10");
            click(a.findViewById(R.id.begin_to_calculate));
            // Equal-installment payment is p·r·(1+r)^n / ((1+r)^n − 1), with r the yearly
            // percentage over 1200 and n = 6 months.
            double p = 100000, r = 3.8 / 1200, m = p * r * Math.pow(1 + r, 6) / (Math.pow(1 + r, 6) - 1);
            assertEquals("每月月供:" + f(m) + "元", text(a, R.id.monthly_pay));
        }
    }

    @Test
    public void salaryUsesMinimumBasesAndEachRegionsOwnFixedFee() {
        try (ActivityController<PayrollActivity> c = open(R.id.re_salary, PayrollActivity.class)) {
            PayrollActivity a = c.get();
            View list = a.findViewById(R.id.recycleview);
            click((View) find(list, "北京").getParent());
            // An income of 2000 lies below the first region's bases, so both contributions use the
            // minimum 5360, plus a fixed fee of 3: 643.20 + 562.80 + 3 = 1209.00.
            type(a, R.id.total_installments, "2000");
            assertEquals(f(5360 * 0.12 + 5360 * 0.105 + 3), text(a, R.id.terminally_payment));
            // The region row reopens the list so another region can be chosen, and the amount
            // typed earlier is kept and recomputed.
            click(a.findViewById(R.id.re_loan_interest_rates));
            click((View) find(list, "天津").getParent());
            // The second region uses its own minimum bases, 2180 and 3800, and adds no fixed fee:
            // 239.80 + 399.00 = 638.80. That leaves 1361.20 and no tax.
            double d = 2180 * 0.11 + 3800 * 0.105;
            assertEquals(f(d), text(a, R.id.terminally_payment));
            assertEquals("0.00", text(a, R.id.total_payments));
            assertEquals(f(2000 - d), text(a, R.id.service_charge));
        }
    }
}
