package com.jaltelin.fdjsq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltelin.fdjsq.bean.ReimbursementDetailBean;
import com.jaltelin.fdjsq.ui.activity.ReimbursementDetailActivity;
import com.jaltelin.fdjsq.ui.fragment.HomeFragment;
import com.jaltelin.fdjsq.utils.MathematicsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The rules the Home jobs rest on: rate labels, the custom popups' limits, the schedule maths. */
public class HomeRulesTest extends HomeDriver {

    /** Spread labels are read from their last token, plain ones cut at %; 基准转LPR adds benchmark - 4.8. */
    @Test
    public void getRateForms() {
        HomeFragment home = (HomeFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertEquals("4.9", home.getRate("4.9%"));
        assertEquals("4.5", home.getRate("2025-01-21 LPR 加点-15 4.5%"));
        assertEquals("4.85", home.getRate("自定利率设置 加点+20 4.85%"));

        type(R.id.business_loan_amount, "100");
        click(R.id.re_interest_rate_algorithm);
        pick("基准利率转LPR利率");
        assertEquals(View.VISIBLE, shown(R.id.re_lpr));
        assertEquals(View.VISIBLE, shown(R.id.re_benchmark));
        // 4.90 + (4.65 - 4.8) = 4.75
        assertEquals(monthly(first(1e6, 360, 4.75)), text(R.id.monthly_pay));
    }

    EditText open(View pickerRoot, String entry) {
        assertEquals(pickerRoot, picker());
        tap(pickerRoot, entry::equals);
        View pop = popup().getContentView();
        return pop.findViewById(pop.findViewById(R.id.rate_ed).getVisibility() == View.VISIBLE ? R.id.rate_ed : R.id.rate_eds);
    }

    void confirm(EditText in, String value) {
        in.setText(value);
        popup().getContentView().findViewById(R.id.close).performClick();
        idle();
    }

    /** Spreads over 1000 BP are refused, signs are kept; a custom discount is a percentage of the base. */
    @Test
    public void customSpreadAndDiscountPopups() {
        click(R.id.re_lpr);
        View p = picker();
        String month = tap(p, s -> s.endsWith("-21 LPR"));
        EditText spread = open(p, "请输入自定义加点");
        confirm(spread, "1001");
        assertEquals("加点不能超过1000基点", ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());
        confirm(spread, "-20");
        assertEquals(month + " 加点-20 4.45%", text(R.id.lpr_rates));

        click(R.id.re_interest_rate_algorithm);
        pick("基准利率");
        click(R.id.re_benchmark);
        p = picker();
        tap(p, "5.15%"::equals);
        confirm(open(p, "请输入自定义折扣%"), "90");
        assertEquals("4.635%", text(R.id.benchmark_rates));
    }

    /** Single-loan schedules: equal principal falls by the interest on one share; equal payment stays level. */
    @Test
    public void scheduleRows() {
        List<ReimbursementDetailBean> jin = MathematicsUtils.principalDetail(120000, 12, 6);
        assertEquals("600.0", jin.get(0).getInterest());
        assertEquals("10600.00", jin.get(0).getMonthly());
        assertEquals("550.0", jin.get(1).getInterest());
        assertEquals("0.0", jin.get(11).getOddCorpus());
        for (int run = 0; run < 2; run++) {
            List<ReimbursementDetailBean> xi = MathematicsUtils.getprincipal(120000, 12, 6);
            assertEquals("10327.97", xi.get(0).getMonthly());
            assertEquals("9727.97", xi.get(0).getPrincipal());
            assertEquals("10327.97", xi.get(11).getMonthly());
            assertEquals(0, Double.valueOf(xi.get(11).getOddCorpus()), 0.01);
        }
    }

    /** Under a comma-decimal locale the figures are still written, and read back, with a point. */
    @Test
    @Config(qualifiers = "de")
    public void commaLocaleKeepsPointDecimals() {
        type(R.id.business_loan_amount, "100.5");
        assertEquals(monthly(first(1.005e6, 360, 4.65)), text(R.id.monthly_pay));
        click(R.id.lin_reimbursement_detail);
        try (ActivityController<ReimbursementDetailActivity> d = Robolectric.buildActivity(ReimbursementDetailActivity.class, shadowOf(a).getNextStartedActivity()).setup()) {
            assertEquals("100.5", ((TextView) d.get().findViewById(R.id.total_loans)).getText().toString());
        }
    }

    /** A zero rate shows zeros, bar ratios of zero fall back to 50, 万元 figures are cut not rounded. */
    @Test
    public void edgeRules() {
        assertEquals("0.00", MathematicsUtils.calculateEqualPrincipalAndInterest(1e5, 12, 0).get(0).getPreLoan());
        assertEquals(50.0, MathematicsUtils.div(0, 3), 0);
        assertEquals(0.0, MathematicsUtils.divs(0, 3), 0);
        assertEquals("12.34", MathematicsUtils.getNumberWanTwo("123456"));
        type(R.id.business_loan_amount, "0");
        assertEquals("0.00元", ((TextView) a.findViewById(R.id.monthly_pay)).getText().toString());
    }
}
