/*
 * HomeDriver gives HomeTest and HomeRulesTest one HomeActivity per test. It builds and drains the
 * activity in @Before and closes it in @After. Its helpers click, type and read views by id, tap
 * texts inside the open picker, and reach the latest popup. Its static formulas restate the loan
 * maths separately, so tests compute expected figures themselves and compare them with the
 * screen's strings through f and wan. HomeTest then works through the Home tab: amounts, rate
 * pickers and popups, loan kinds, price modes, comparison bars, the date picker, the repayment
 * detail screen and the rate page.
 */
package com.jaltelin.fdjsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.fdjsq.ui.activity.HomeActivity;
import com.jaltelin.fdjsq.ui.activity.ReimbursementDetailActivity;
import com.jaltelin.fdjsq.ui.activity.UserProtocolActivity;
import com.jaltelin.fdjsq.ui.activity.WebViewActivitys;
import com.jaltelin.fdjsq.view.ProgressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;
import java.util.function.Predicate;

/** Starts HomeActivity and drives the Home tab through its own views, pickers and popup. */
@RunWith(RobolectricTestRunner.class)
abstract class HomeDriver {

    ActivityController<HomeActivity> c;
    HomeActivity a;

    @Before
    public void start() {
        // setup runs the activity until it is resumed and visible; the idle after it drains work
        // the screen posts while starting.
        c = Robolectric.buildActivity(HomeActivity.class).setup();
        a = c.get();
        idle();
    }

    @After
    public void stop() {
        // Closing the controller destroys the activity so no screen carries into the next test.
        c.close();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each action drains the main looper so the screen's reaction has run before the next read.
     */
    void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    void type(int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
        idle();
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    int shown(int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * The open picker is taken to be the content view's last child, the one added most recently.
     * pick and open compare it before and after taps to prove it stayed open.
     */
    View picker() {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Taps the items with these texts in the open picker, which stays open, then 确定. */
    void pick(String... items) {
        View p = picker();
        for (String s : items) {
            tap(p, s::equals);
        }
        // Checks that the item taps neither closed nor replaced the picker before 确定 is tapped.
        assertEquals(p, picker());
        tap(p, "确定"::equals);
    }

    /**
     * Returns the tapped text, so a caller that matched by predicate learns which entry it hit,
     * such as the LPR month.
     */
    static String tap(View root, Predicate<String> p) {
        TextView v = find(root, p);
        v.performClick();
        idle();
        return v.getText().toString();
    }

    /**
     * Searches depth-first, parents before children. The first TextView in tree order whose text
     * passes wins, and null is returned when none does.
     */
    static TextView find(View v, Predicate<String> p) {
        if (v instanceof TextView && p.test(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static PopupWindow popup() {
        // Returns the most recent popup created in the application, showing or not, so tests can
        // check isShowing after a confirm.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String f(double x) {
        // Locale.ROOT keeps a point as the decimal mark, matching the screen under any locale.
        // Formatter rounds half-up, so 6652.777 becomes 6652.78.
        return String.format(Locale.ROOT, "%.2f", x);
    }

    /** 万元 with two decimals cut, as the screen shows totals. */
    static String wan(double x) {
        // x is in yuan: 699437.5 / 100 = 6994.375, floored to 6994, then divided by 100 gives
        // 69.94.
        return f(Math.floor(x / 100) / 100);
    }

    /** First month of 等额本金: principal share plus a month's interest on the whole loan. */
    static double first(double p, int n, double rate) {
        // rate is an annual percentage, so dividing by 1200 gives the monthly fraction. For 1e6
        // over 360 months at 4.65: 2777.78 + 3875 = 6652.78.
        return p / n + p * rate / 1200;
    }

    /** 等额本息 monthly payment. */
    static double annuity(double p, int n, double rate) {
        // Uses the annuity formula p·r·(1+r)^n / ((1+r)^n − 1) with the same monthly r.
        double r = rate / 1200, k = Math.pow(1 + r, n);
        return p * r * k / (k - 1);
    }

    static String monthly(double pay) {
        // Builds the monthly_pay text: a fixed label followed by the two-decimal figure.
        return "每月月供元" + f(pay);
    }

}

/** Jobs J4-J13. */
public class HomeTest extends HomeDriver {

    /** J4 */
    @Test
    public void commercialLoanByAmountOnBothTabs() {
        // Amounts are typed in 万元, so 100 means 1,000,000 yuan; the 360-month term and 4.65% rate
        // used below are the screen's starting values.
        type(R.id.business_loan_amount, "100");
        double p = 1e6, r = 4.65 / 1200;
        assertEquals(monthly(first(p, 360, 4.65)), text(R.id.monthly_pay));
        // Each equal-principal month costs one share's interest less than the one before: 2777.78
        // × 0.003875 ≈ 10.76.
        assertEquals(f(p / 360 * r), text(R.id.decrease_price));
        // Interest over the whole loan is r·p·(n+1)/2: 361 × 1e6 × 0.003875 / 2 = 699437.5.
        double interest = 361 * p * r / 2;
        assertEquals(wan(interest), text(R.id.gross_interest_price));
        assertEquals(wan(p + interest), text(R.id.rental_price));

        // The equal-payment tab replaces the figures and hides the decrease row.
        click(R.id.average_plus_interest);
        double m = annuity(p, 360, 4.65);
        assertEquals(monthly(m), text(R.id.monthly_pay));
        // Interest here is everything paid less the principal.
        assertEquals(wan(m * 360 - p), text(R.id.gross_interest_price));
        assertEquals(wan(m * 360), text(R.id.rental_price));
        assertEquals(View.GONE, shown(R.id.lin_decrease));
    }

    /** J5 */
    @Test
    public void spreadAndDiscountRewriteRate() {
        type(R.id.business_loan_amount, "100");
        click(R.id.re_lpr);
        // Picks the LPR month whose entry ends in -21 LPR and keeps its text, which heads the rate
        // label.
        String month = tap(picker(), s -> s.endsWith("-21 LPR"));
        // A 10 BP spread on the 4.65 base gives 4.75.
        pick("10");
        assertEquals(month + " 加点+10 4.75%", text(R.id.lpr_rates));
        assertEquals(monthly(first(1e6, 360, 4.75)), text(R.id.monthly_pay));

        click(R.id.re_interest_rate_algorithm);
        pick("基准利率");
        // Switching to the benchmark algorithm hides the LPR row.
        assertEquals(View.GONE, shown(R.id.re_lpr));
        click(R.id.re_benchmark);
        // 4.90 × 0.9 = 4.41; the 1.2倍 case below gives 5.40 × 1.2 = 6.48.
        pick("最新基准利率4.90%", "9折");
        assertEquals("4.41%", text(R.id.benchmark_rates));
        assertEquals(monthly(first(1e6, 360, 4.41)), text(R.id.monthly_pay));
        click(R.id.re_benchmark);
        pick("5.40%", "1.2倍");
        assertEquals("6.48%", text(R.id.benchmark_rates));
    }

    /** J6 */
    @Test
    public void customRatePopup() {
        type(R.id.business_loan_amount, "100");
        click(R.id.re_lpr);
        tap(picker(), "请输入自定义利率%"::equals);
        View pop = popup().getContentView();
        assertEquals("自定义利率设置", ((TextView) pop.findViewById(R.id.text_string)).getText().toString());
        // Confirming with the field empty only shows a prompt toast.
        pop.findViewById(R.id.close).performClick();
        assertEquals("请输入自定义利率", ShadowToast.getTextOfLatestToast());
        EditText rate = pop.findViewById(R.id.rate_eds);
        rate.setText("101");
        pop.findViewById(R.id.close).performClick();
        assertEquals("利率不能超过100%", ShadowToast.getTextOfLatestToast());
        // 101 is over the 100% cap: a toast appears and the popup stays open.
        assertTrue(popup().isShowing());
        rate.setText("5.2");
        pop.findViewById(R.id.close).performClick();
        idle();
        // A valid rate closes the popup and becomes both the label and the rate behind the
        // figures.
        assertFalse(popup().isShowing());
        assertEquals("5.2%", text(R.id.lpr_rates));
        assertEquals(monthly(first(1e6, 360, 5.2)), text(R.id.monthly_pay));
    }

    /** J7 */
    @Test
    public void providentFundLoan() {
        click(R.id.re_loan_categories);
        pick("公积金贷款");
        // Choosing the provident kind swaps the commercial block for the provident one.
        assertEquals(View.GONE, shown(R.id.lin_commercial_loan));
        assertEquals(View.VISIBLE, shown(R.id.lin_accumulation));
        click(R.id.re_accumulation_deadline);
        pick("20年(240期)");
        click(R.id.re_accumulation_rate_algorithm);
        pick("3.25%", "9折");
        // the provident base is lowered by 0.5 before the discount: 2.75 x 0.9
        assertEquals("2.475%", text(R.id.accumulation_rate_algorithm));
        // Borrows 50 万 over 240 months at the discounted 2.475%.
        type(R.id.accumulation_loan_amount, "50");
        assertEquals(monthly(first(5e5, 240, 2.475)), text(R.id.monthly_pay));
    }

    /**
     * Sets up a combined loan: 40 万 provident over 240 months at 3.25% and 60 万 commercial over
     * 360 months at 4.65%.
     */
    void combined() {
        click(R.id.re_loan_categories);
        pick("组合贷款");
        click(R.id.re_accumulation_deadline);
        pick("20年(240期)");
        type(R.id.business_loan_amount, "60");
        type(R.id.accumulation_loan_amount, "40");
    }

    /** J8 */
    @Test
    public void combinedLoanAddsBothLoans() {
        combined();
        double g = 4e5, b = 6e5;
        // The monthly figures of both loans are added, each from its own term and rate.
        assertEquals(monthly(first(g, 240, 3.25) + first(b, 360, 4.65)), text(R.id.monthly_pay));
        assertEquals(f(g / 240 * 3.25 / 1200 + b / 360 * 4.65 / 1200), text(R.id.decrease_price));
        // Each loan's interest is (n+1) × principal × monthly rate / 2, and 1200 × 2 gives the
        // 2400.
        assertEquals(wan(241 * g * 3.25 / 2400 + 361 * b * 4.65 / 2400), text(R.id.gross_interest_price));
        click(R.id.average_plus_interest);
        double mg = annuity(g, 240, 3.25), mb = annuity(b, 360, 4.65);
        assertEquals(monthly(mg + mb), text(R.id.monthly_pay));
        // Total interest is both annuities' payments minus both principals.
        assertEquals(wan(mg * 240 + mb * 360 - g - b), text(R.id.gross_interest_price));
    }

    /** J9 */
    @Test
    public void areaTimesUnitPriceAndTotalPrice() {
        click(R.id.re_formula_mode);
        pick("根据房屋面积和单价计算");
        // The area mode hides the amount row.
        assertEquals(View.GONE, shown(R.id.re_business_loan_amount));
        type(R.id.ed_area, "100");
        type(R.id.ed_unit, "20000");
        // 100 x 20000 less 3成 down payment = 140万
        assertEquals(monthly(first(100 * 20000 * 0.7, 360, 4.65)), text(R.id.monthly_pay));

        click(R.id.re_formula_mode);
        pick("根据房屋总价计算");
        assertEquals(View.VISIBLE, shown(R.id.lin_house_prices));
        type(R.id.ed_house_prices, "250");
        click(R.id.re_down_payment_total);
        // A 2成 down payment leaves 80% of the 250 万 total to borrow.
        pick("2成");
        assertEquals("2成", text(R.id.down_payment));
        assertEquals(monthly(first(250e4 * 0.8, 360, 4.65)), text(R.id.monthly_pay));
    }

    /** J10 */
    @Test
    public void comparisonTabLabelsItsBars() {
        type(R.id.business_loan_amount, "100");
        click(R.id.detailed_comparison);
        assertEquals(View.VISIBLE, shown(R.id.re_contrast));
        assertEquals(View.GONE, shown(R.id.re_waiting_forehead));
        double p = 1e6, r = 4.65 / 1200, i1 = 361 * p * r / 2, m = annuity(p, 360, 4.65);
        // Green bars carry the equal-principal figures and white bars the equal-payment ones.
        ProgressView green = a.findViewById(R.id.monthly_green);
        assertEquals("￥" + f(first(p, 360, 4.65)) + "元 每月递减" + f(p / 360 * r) + "元", green.getContent());
        assertEquals("￥" + f(m) + "元", ((ProgressView) a.findViewById(R.id.monthly_white)).getContent());
        assertEquals("￥" + wan(i1) + "万元", ((ProgressView) a.findViewById(R.id.total_interest_green)).getContent());
        assertEquals("￥" + wan(m * 360 - p) + "万元", ((ProgressView) a.findViewById(R.id.total_interest_white)).getContent());
        assertEquals("￥" + wan(p + i1) + "万元", ((ProgressView) a.findViewById(R.id.total_payment_green)).getContent());
        assertEquals("￥" + wan(m * 360) + "万元", ((ProgressView) a.findViewById(R.id.total_payment_white)).getContent());
        // Four seconds of simulated time lets both animators end. The green monthly bar then
        // stands at 1000 and its label at full alpha, 255.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1000f, (float) green.getAnimator().getAnimatedValue(), 0);
        assertEquals(255, green.getTextAnimator().getAnimatedValue());
    }

    /** J11 */
    @Test
    public void monthPickerWritesYearAndMonth() {
        click(R.id.re_repayment_date);
        // The month is zero-padded, so 5月 becomes 05月.
        pick("2030年", "5月");
        assertEquals("2030年05月", text(R.id.repayment_date));
    }

    ActivityController<ReimbursementDetailActivity> detail() {
        click(R.id.lin_reimbursement_detail);
        // The detail screen is built from the captured intent so it receives the extras the Home
        // screen sent.
        Intent intent = shadowOf(a).getNextStartedActivity();
        return Robolectric.buildActivity(ReimbursementDetailActivity.class, intent).setup();
    }

    @SuppressWarnings("unchecked")
    static String cell(RecyclerView rv, int row, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // Creates and binds a fresh holder for the row, so any row can be read without scrolling
        // or layout.
        RecyclerView.ViewHolder h = ad.createViewHolder(rv, 0);
        ad.bindViewHolder(h, row);
        return ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** J12 */
    @Test
    public void detailListsOneScheduleAndTheMergedOne() {
        type(R.id.business_loan_amount, "100");
        try (ActivityController<ReimbursementDetailActivity> d = detail()) {
            RecyclerView rv = d.get().findViewById(R.id.recycleview);
            assertEquals(360, rv.getAdapter().getItemCount());
            assertEquals("360", text(d.get(), R.id.periods));
            assertEquals("第1期", cell(rv, 0, R.id.periods));
            // 1e6 / 360 is 2777.777…, shown cut to 2777.77 rather than rounded.
            assertEquals("2777.77", cell(rv, 0, R.id.principal));
            // The first month's interest is 1e6 × 4.65 / 1200.
            assertEquals("3875.0", cell(rv, 0, R.id.interest));
        }
        combined();
        try (ActivityController<ReimbursementDetailActivity> d = detail()) {
            RecyclerView rv = d.get().findViewById(R.id.recycleview);
            // The merged schedule has as many rows as the longer loan.
            assertEquals(360, rv.getAdapter().getItemCount());
            assertEquals("360+240", text(d.get(), R.id.periods));
            assertEquals("公积金还款", text(d.get(), R.id.ben));
            // first row: the provident loan's 1666.66 + 1083.33 under 公积金还款
            assertEquals("2749.99", cell(rv, 0, R.id.principal));
            // Row 240 is period 241, after the 240-period provident loan has ended.
            assertEquals("已完成", cell(rv, 240, R.id.principal));
            assertEquals("第360期", cell(rv, 359, R.id.periods));
        }
    }

    /** J13 */
    @Test
    public void seeRateOpensRatePageAndItsLpRLink() {
        click(R.id.see_rate);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivitys.class.getName(), intent.getComponent().getClassName());
        try (ActivityController<WebViewActivitys> w = Robolectric.buildActivity(WebViewActivitys.class, intent).setup()) {
            TextView note = w.get().findViewById(R.id.text);
            Spanned s = (Spanned) note.getText();
            // Takes the first clickable span in the note and checks which words it covers.
            ClickableSpan link = s.getSpans(0, s.length(), ClickableSpan.class)[0];
            assertEquals("什么是LPR？", s.subSequence(s.getSpanStart(link), s.getSpanEnd(link)).toString());
            // Calling onClick directly stands in for a tap on the linked words.
            link.onClick(note);
            Intent next = shadowOf(w.get()).getNextStartedActivity();
            assertEquals(UserProtocolActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(3, next.getIntExtra("type", 0));
            try (ActivityController<UserProtocolActivity> u = Robolectric.buildActivity(UserProtocolActivity.class, next).setup()) {
                assertEquals("LPR利率", text(u.get(), R.id.title_toolbar));
                WebView web = u.get().findViewById(R.id.web_view);
                assertEquals("http://www.pagehost.example/fdjsq_ll_1.jpg", shadowOf(web).getLastLoadedUrl());
            }
        }
    }
}
