/*
 * Robolectric tests of the Tools tab screens, plus static helpers that ToolsRulesTest reuses. Each
 * screen is reached as a user would reach it: tap builds HomeActivity, switches to the Tools tab,
 * clicks a row and captures the started intent, and open builds the target activity from that
 * intent. The helpers drain the main looper after every click or text change, so listeners and
 * popups have run before values are read. Results are compared as text, so expected numbers are
 * formatted with f or with the same double rounding the screen shows.
 */
package com.jaltelin.fdjsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.fdjsq.ui.activity.CarLoansActivity;
import com.jaltelin.fdjsq.ui.activity.HomeActivity;
import com.jaltelin.fdjsq.ui.activity.InstallmentRepaymentActivity;
import com.jaltelin.fdjsq.ui.activity.PayrollActivity;
import com.jaltelin.fdjsq.ui.activity.WebViewActivitys;
import com.jaltelin.fdjsq.ui.activity.YearBonusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /**
     * Runs all work posted to the main looper; the helpers below call it after each action.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View v) {
        v.performClick();
        idle();
    }

    /**
     * Two decimals with Locale.US keep a point as the separator on any machine locale: f(1803) is
     * "1803.00".
     */
    static String f(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** Taps a row of the Tools tab on the start screen and returns the intent it starts. */
    static Intent tap(int row) {
        // The HomeActivity controller closes when the method returns, and only the captured intent
        // outlives it.
        try (ActivityController<HomeActivity> h = Robolectric.buildActivity(HomeActivity.class).setup()) {
            click(h.get().findViewById(R.id.rb_main_instrument));
            click(h.get().findViewById(row));
            return shadowOf(h.get()).getNextStartedActivity();
        }
    }

    static <A extends Activity> ActivityController<A> open(int row, Class<A> cls) {
        Intent intent = tap(row);
        // The row must start an explicit intent for cls, otherwise this check or getComponent
        // fails before the screen is built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    static View find(View v, String s) {
        // Depth-first search for the first TextView whose whole text equals s, hidden views
        // included. Returns null when nothing matches.
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), s);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
        // Idling lets updates posted by text listeners land before the caller reads results.
        idle();
    }

    /** Picker stand-in: taps the item, then 确定. */
    static void pick(Activity a, String item) {
        // The picker is taken to be the last child added to the activity's content frame, that is,
        // the view laid on top of the layout.
        ViewGroup content = a.findViewById(android.R.id.content);
        View picker = content.getChildAt(content.getChildCount() - 1);
        click(find(picker, item));
        click(find(picker, "确定"));
    }

    static PopupWindow popup() {
        // The latest popup window recorded for the application, so after one popup opens another
        // this returns the newer one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** J17 */
    @Test
    public void carLoan() {
        try (ActivityController<CarLoansActivity> c = open(R.id.re_car_loans, CarLoansActivity.class)) {
            CarLoansActivity a = c.get();
            // With no amount typed, calculating only shows a toast.
            click(a.findViewById(R.id.begin_to_calculate));
            assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
            type(a, R.id.business_loan_amount, "20");
            click(a.findViewById(R.id.re_loan_amount_year));
            pick(a, "3年(基准利率4.75%)");
            assertEquals("3年", text(a, R.id.loan_amount_year));
            click(a.findViewById(R.id.begin_to_calculate));
            // Equal installments over 36 months at 4.75% use the annuity formula, and interest
            // equals 36 payments minus the 200000 principal.
            double p = 200000, r = 4.75 / 1200, n = 36, m = p * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1);
            assertEquals("每月月供:" + f(m) + "元", text(a, R.id.monthly_pay));
            assertEquals("支付利息:" + f(m * n - p) + "元", text(a, R.id.gross_interest));
            // The monthly-decrease line belongs to the equal-principal mode only.
            assertFalse(a.findViewById(R.id.decrease_progressively).isShown());

            click(a.findViewById(R.id.re_mode_of_repayment));
            pick(a, "等额本金");
            click(a.findViewById(R.id.begin_to_calculate));
            // Equal principal: the first month pays 200000/36 = 5555.56 plus a month's interest on
            // the full principal, 791.67, so 6347.22. Interest totals (n+1)·p·r/2 = 14645.83, and
            // each month drops by 5555.56 × r ≈ 21.99.
            assertEquals("每月月供:" + f(p / n + p * r) + "元", text(a, R.id.monthly_pay));
            assertEquals("支付利息:" + f((n + 1) * p * r / 2) + "元", text(a, R.id.gross_interest));
            assertTrue(a.findViewById(R.id.decrease_progressively).isShown());
            assertEquals("每月递减：" + f(p / n * r) + "元", text(a, R.id.decrease_progressively));

            click(a.findViewById(R.id.re_loan_interest_rates));
            RecyclerView rates = popup().getContentView().findViewById(R.id.recycleview);
            // RecyclerView creates views only for laid-out positions, so the list is scrolled to
            // its last item and the looper idled before that row is searched.
            rates.scrollToPosition(rates.getAdapter().getItemCount() - 1);
            idle();
            click(find(rates, "其他"));
            PopupWindow other = popup();
            TextView rate = other.getContentView().findViewById(R.id.rate_ed);
            // 25 is refused with a toast and the rate keeps its earlier 4.75%. 6 is then accepted,
            // shown as "6%", and the popup closes.
            rate.setText("25");
            click(other.getContentView().findViewById(R.id.sure));
            assertEquals("请输入不超过20的利率", ShadowToast.getTextOfLatestToast());
            assertEquals("4.75%", text(a, R.id.loan_interest_rates));
            rate.setText("6");
            click(other.getContentView().findViewById(R.id.sure));
            assertEquals("6%", text(a, R.id.loan_interest_rates));
            assertFalse(other.isShowing());
        }
    }

    /** J18 */
    @Test
    public void installment() {
        try (ActivityController<InstallmentRepaymentActivity> c = open(R.id.re_installment, InstallmentRepaymentActivity.class)) {
            InstallmentRepaymentActivity a = c.get();
            click(a.findViewById(R.id.re_number_of_stages));
            assertEquals("请先选择银行", ShadowToast.getTextOfLatestToast());
            click(a.findViewById(R.id.re_loan_interest_rates));
            // The bank name sits in a child of the clickable row, so the parent receives the
            // click.
            click((View) find(popup().getContentView(), "交通银行").getParent());
            assertEquals("交通银行", text(a, R.id.loan_interest_rates));
            click(a.findViewById(R.id.re_number_of_stages));
            click(find(popup().getContentView(), "12期"));
            assertEquals("12期", text(a, R.id.number_of_stages));
            type(a, R.id.total_installments, "12000");
            // The fee is 0.72% of the whole amount each month, 86.4 on 12000. The first month is
            // therefore 1000 + 86.4 = 1086.4, the total 13036.8 and the fees 1036.8. Math.round(x
            // * 100) / 100.0 turned into text gives forms like 1086.4 and 1000.0, as the screen
            // shows.
            double fee = 12000 * 0.72 / 100;
            assertEquals("" + Math.round((1000 + fee) * 100) / 100.0, text(a, R.id.first_payment));
            assertEquals("1000.0", text(a, R.id.terminally_payment));
            assertEquals("" + Math.round((12000 + 12 * fee) * 100) / 100.0, text(a, R.id.total_payments));
            assertEquals("" + Math.round(12 * fee * 100) / 100.0, text(a, R.id.service_charge));
            // A lone "." is not a number, and the last result stays on screen.
            type(a, R.id.total_installments, ".");
            assertEquals("1000.0", text(a, R.id.terminally_payment));
            click(a.findViewById(R.id.re_loan_interest_rates));
            click((View) find(popup().getContentView(), "招商银行").getParent());
            // Changing bank clears the chosen stage count. With none chosen, a new amount leaves
            // the previous result displayed.
            assertEquals("请选择期数", text(a, R.id.number_of_stages));
            type(a, R.id.total_installments, "6000");
            assertEquals("1000.0", text(a, R.id.terminally_payment));
        }
    }

    /** J19 */
    @Test
    public void mortgageRatesRowOpensRatePage() {
        assertEquals(WebViewActivitys.class.getName(), tap(R.id.re_mortgage).getComponent().getClassName());
    }

    /** J20 */
    @Test
    public void salary() {
        try (ActivityController<PayrollActivity> c = open(R.id.re_salary, PayrollActivity.class)) {
            PayrollActivity a = c.get();
            // The region list and the results panel take turns, and only one of them shows at a
            // time.
            View list = a.findViewById(R.id.recycleview), top = a.findViewById(R.id.lin_top);
            assertTrue(list.isShown());
            assertFalse(top.isShown());
            click((View) find(list, "北京").getParent());
            assertTrue(top.isShown());
            assertFalse(list.isShown());
            assertEquals("北京", text(a, R.id.loan_interest_rates));
            type(a, R.id.total_installments, "8000");
            // For 8000 the deductions are 960 + 840 + 3 = 1803 and the taxable part is 8000 − 1803
            // − 3500 = 2697. That gives tax 45 + 119.70 = 164.70 and net pay 6032.30.
            double d = 8000 * 0.12 + 8000 * 0.105 + 3, tax = ToolsRulesTest.tax(8000 - d - 3500);
            assertEquals(f(d), text(a, R.id.terminally_payment));
            assertEquals(f(tax), text(a, R.id.total_payments));
            assertEquals(f(8000 - d - tax), text(a, R.id.service_charge));
            assertEquals("8000", text(a, R.id.first_payment));
            // An income of 800 sets every figure to 0.00, the gross field included.
            type(a, R.id.total_installments, "800");
            for (int id : new int[]{R.id.terminally_payment, R.id.total_payments, R.id.service_charge, R.id.first_payment}) {
                assertEquals("0.00", text(a, id));
            }
            click(a.findViewById(R.id.re_loan_interest_rates));
            assertTrue(list.isShown());
            assertFalse(top.isShown());
        }
    }

    /** J21 */
    @Test
    public void yearEndBonus() {
        try (ActivityController<YearBonusActivity> c = open(R.id.re_year_end, YearBonusActivity.class)) {
            YearBonusActivity a = c.get();
            assertEquals("年终奖计算", text(a, R.id.title_toolbar));
            // 30000 over 12 is 2500, within the 3000 threshold, so the tax is 3% = 900 and 29100
            // remains.
            type(a, R.id.ed_bonus, "30000");
            assertEquals("29100.00", text(a, R.id.after_tax));
            assertEquals("900.00", text(a, R.id.bonus_tax));
            // The toolbar's back arrow finishes the activity.
            click(a.findViewById(R.id.im_back));
            assertTrue(a.isFinishing());
        }
    }
}
