/*
 * Static helpers for loan repayment schedules, income-tax brackets, instalment fees, month lists
 * and number formatting. The schedule builders return one ReimbursementDetailBean per period, and
 * the loan calculators return a one-element list of RepaymentBean holding totals as text. Those
 * totals mostly go through doubleToString. Most loan methods take an annual rate in percent and
 * divide it by 1200. The getPerMonth* family and getAverageCapitalPlusInterestAll divide by 12
 * only, so they expect an annual fraction such as 0.06. getprincipal keeps its running principal
 * sum in the static field payedPri. calcute repeatedly calls sybj to step a balance forward one
 * month.
 */
package com.jaltelin.fdjsq.utils;

import android.text.TextUtils;
import android.util.Log;

import com.jaltelin.fdjsq.bean.InstallmentBean;
import com.jaltelin.fdjsq.bean.ReimbursementDetailBean;
import com.jaltelin.fdjsq.bean.RepaymentBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every member is static except getMonthIncome, which needs an instance. The only mutable state is
 * payedPri.
 */
public class MathematicsUtils {
    /**
     * equalP_stage divides a percent annual rate by this and then by MONTH_YEAR, so 6 becomes
     * 0.005 per month.
     */
    private static final BigDecimal RATE_CONVERT_PERCENT = new BigDecimal("100");// 利率转换，化为百分比
    private static final BigDecimal MONTH_YEAR = new BigDecimal("12"); // 每年中的月份数
    private static final BigDecimal DAY_MONTH = new BigDecimal("30");  // 每月中的天数
    public static final int MO = 12;
    // Formats take a point as decimal separator whatever the device locale, since their text is
    // parsed back with Double.valueOf or BigDecimal.
    public static final DecimalFormatSymbols POINT = DecimalFormatSymbols.getInstance(Locale.US);

    //比较大小
    public static boolean isBig(String num1, String num2) {
        // Both strings must be numeric BigDecimal text, or the constructor throws
        // NumberFormatException. compareTo ignores scale, so "2.0" and "2" count as equal.
        BigDecimal bd1 = new BigDecimal(num1);
        BigDecimal bd2 = new BigDecimal(num2);
        //num1大于num2
        //利用compareTo方法进行比较
        //num1>num2返回1，num1=num2返回0，num1<num2返回-1
        //结构类型是int类型。
        int a = bd1.compareTo(bd2);
        // BigDecimal.compareTo returns exactly -1, 0 or 1. Only a strictly larger num1 yields
        // true, and equality falls through to false.
        if (1 == a) {
            return true;
        }//num1大于num2
        else if (a == 0) {
            return false;
        }//num1=num2
        else {
            return false;
        }//num1小于num2
    }

    //判断纳税
    public static Double isTax(String income) {
        // Takes taxable income that is already past any exemption; unlike getTax, no 3500 is
        // subtracted here. A non-numeric string throws NumberFormatException.
        BigDecimal b = new BigDecimal(income);
        int ss = b.compareTo(new BigDecimal("20"));
        // Amounts below 20 come back unchanged as the result rather than as a tax.
        if (-1 == ss) {
            return Double.valueOf(income);
        }
        double bs = 0d;
        BigDecimal b0 = new BigDecimal("1500");
        BigDecimal b1 = new BigDecimal("4500");
        BigDecimal b2 = new BigDecimal("9000");
        BigDecimal b3 = new BigDecimal("35000");
        BigDecimal b4 = new BigDecimal("55000");
        BigDecimal b5 = new BigDecimal("80000");
        // Each bracket applies its rate minus a quick deduction, with lower bounds inclusive. For
        // 3000, the 1500–4500 branch gives 300 − 105 = 195. For 5000, the 4500–9000 branch gives
        // 1000 − 555 = 445.
        if (-1 == b.compareTo(b0)) {//  1500元以下
            return Double.valueOf(income) * 0.03;

        } else if (-1 != b.compareTo(b0) && -1 == b.compareTo(b1)) {//  1500-4500
            return Double.valueOf(income) * 0.1 - 105;

        } else if (-1 == b.compareTo(b2) && -1 != b.compareTo(b1)) {//  4500-9000
            return Double.valueOf(income) * 0.2 - 555;

        } else if (-1 == b.compareTo(b3) && -1 != b.compareTo(b2)) {//  9000-35000
            return Double.valueOf(income) * 0.25 - 1005;

        } else if (-1 == b.compareTo(b4) && -1 != b.compareTo(b3)) {//  35000-55000
            return Double.valueOf(income) * 0.3 - 2755;

        } else if (-1 == b.compareTo(b5) && -1 != b.compareTo(b4)) {//  55000-80000
            return Double.valueOf(income) * 0.35 - 5505;

        } else if (-1 != b.compareTo(b5)) {//  80000元以上
            return Double.valueOf(income) * 0.45 - 13505;

        } else {
            return 0d;
        }
    }

    /**
     * Returns defaultVal for null or empty text and for any text Double.parseDouble rejects, so
     * callers never see a parse exception.
     */
    public static double convertToDouble(String number, double defaultVal) {
        if (TextUtils.isEmpty(number))
            return defaultVal;
        try {
            return Double.parseDouble(number);
        } catch (Exception e) {
        }
        return defaultVal;
    }

    /**
     * Builds an equal-principal schedule, with rate as an annual percent. month must be at least
     * 1, because dividing the principal by a zero BigDecimal throws ArithmeticException.
     */
    public static List<ReimbursementDetailBean> combinationrincipalDetail(double principal, int month, double rate) {
        List<ReimbursementDetailBean> list = new ArrayList<ReimbursementDetailBean>();
        BigDecimal loanPrincipal = new BigDecimal(principal); // 本金
        BigDecimal payMonth = new BigDecimal(month); // 期限(月)
        BigDecimal monthRate = new BigDecimal(rate); // 年率
        // 1200 folds the percent-to-fraction step and the twelve months into one divisor, so 6
        // becomes 0.005.
        BigDecimal toPercent = new BigDecimal(1200); // 计算月利率的辅助数
        // 计算月还款本金
        double corpusPerMonth1 = (loanPrincipal.divide(payMonth, 2, BigDecimal.ROUND_DOWN)).doubleValue();
        BigDecimal corpusPerMonth = loanPrincipal.divide(payMonth, 2, BigDecimal.ROUND_DOWN);
        // Formatted text has at most two decimals with DecimalFormat's default half-even rounding.
        // It is parsed back with Double.valueOf, which is why the POINT symbols are used.
        DecimalFormat decimalFormat = new DecimalFormat(".##", POINT);
        for (int i = 1; i <= month; i++) {
            ReimbursementDetailBean bean = new ReimbursementDetailBean();
            // 计算月还款利息
            BigDecimal corpusRemain = loanPrincipal.subtract(corpusPerMonth.multiply(new BigDecimal(i - 1)));
            // Period i's interest is on the balance left after i − 1 equal principal payments.
            // With 120000, 12 months and rate 6, period 1 pays 10000 + 600 and period 2 pays
            // 10000 + 550.
            BigDecimal interestPerMonth = corpusRemain.multiply(monthRate.divide(toPercent, 16, BigDecimal.ROUND_HALF_UP));
            // The truncated double is turned into text directly, e.g. "10000.0", without
            // two-decimal formatting.
            bean.setPrincipal(corpusPerMonth1 + "");
            bean.setInterest(Double.valueOf(decimalFormat.format(interestPerMonth)) + "");
            // Monthly is the truncated principal plus interest rounded half up to cents. The
            // interest field above goes through the format's half-even rounding instead.
            bean.setMonthly(doubleToString(corpusPerMonth1 + Double.valueOf(interestPerMonth.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue())) + "");
            bean.setPeriods("第" + i + "期");
            // oddCorpus is the balance left after this period's principal, i.e. the balance before
            // this period minus one truncated instalment.
            bean.setOddCorpus(String.valueOf(Double.valueOf(decimalFormat.format(corpusRemain.subtract(new BigDecimal(corpusPerMonth1)).doubleValue()))));
            list.add(bean);
        }
        return list;
    }


    /**
     * Performs the same equal-principal computation as combinationrincipalDetail step for step,
     * with the same inputs, rounding and bean fields.
     */
    public static List<ReimbursementDetailBean> principalDetail(double principal, int month, double rate) {
        List<ReimbursementDetailBean> list = new ArrayList<ReimbursementDetailBean>();
        BigDecimal loanPrincipal = new BigDecimal(principal); // 本金
        BigDecimal payMonth = new BigDecimal(month); // 期限(月)
        BigDecimal monthRate = new BigDecimal(rate); // 年率
        BigDecimal toPercent = new BigDecimal(1200); // 计算月利率的辅助数
        // 计算月还款本金
        double corpusPerMonth1 = (loanPrincipal.divide(payMonth, 2, BigDecimal.ROUND_DOWN)).doubleValue();
        // As above, principal per period is truncated to cents, so 1000 over 3 months pays 333.33
        // in every period.
        BigDecimal corpusPerMonth = loanPrincipal.divide(payMonth, 2, BigDecimal.ROUND_DOWN);
        DecimalFormat decimalFormat = new DecimalFormat(".##", POINT);
        for (int i = 1; i <= month; i++) {
            ReimbursementDetailBean bean = new ReimbursementDetailBean();
            // 计算月还款利息
            BigDecimal corpusRemain = loanPrincipal.subtract(corpusPerMonth.multiply(new BigDecimal(i - 1)));
            // Interest is charged on the balance left after i − 1 instalments, at the annual
            // percent rate divided by 1200.
            BigDecimal interestPerMonth = corpusRemain.multiply(monthRate.divide(toPercent, 16, BigDecimal.ROUND_HALF_UP));
            bean.setPrincipal(corpusPerMonth1 + "");
            bean.setInterest(Double.valueOf(decimalFormat.format(interestPerMonth)) + "");
            bean.setMonthly(doubleToString(corpusPerMonth1 + Double.valueOf(interestPerMonth.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue())) + "");
            bean.setPeriods("第" + i + "期");
            // Remaining balance after this period, rounded to two decimals and reparsed.
            bean.setOddCorpus(String.valueOf(Double.valueOf(decimalFormat.format(corpusRemain.subtract(new BigDecimal(corpusPerMonth1)).doubleValue()))));
            list.add(bean);
        }
        return list;
    }

    /**
     * @param monthLoans    贷款月数
     * @param monthRate     年利率(百分数)
     * @param loanPrincipal 贷款本金
     * @param rc            BigDecima.divide需要的取整方案参数
     * @return
     */
    public static List<ReimbursementDetailBean> equalP_stage(int monthLoans, BigDecimal monthRate,
                                                             BigDecimal loanPrincipal, RoundingMode rc) {
        // Builds an equal-principal schedule in which rc controls every rounding step. If rc is
        // RoundingMode.UNNECESSARY, any inexact division or setScale throws ArithmeticException.
        BigDecimal monthNum = new BigDecimal("" + monthLoans);
        //将输入的年利率换成月利率
        monthRate = monthRate.divide(RATE_CONVERT_PERCENT, 16, rc).divide(MONTH_YEAR, 16, rc);

        BigDecimal every_month_principal;
        BigDecimal every_month_interest;
        BigDecimal haved_repayment1 = new BigDecimal("0");//已还贷款（本金）
        BigDecimal haved_repayment2 = new BigDecimal("0");//已还利息（利息）
        //当前期数
        int leftMonthNum = 0;
        List<ReimbursementDetailBean> list = new ArrayList<ReimbursementDetailBean>();
        //本金分摊:
        //每月应还本金=月还款额-月还利息,
        //由于利息是根据未还本金计算出来的，所以需要每个月独立计算。
        // 但是我们可以知道总共借了多少本金，每个月总是穷平均的，
        // 所以刚开始的总思路是： 每月还款的本金=（总本金/总月份数）
        //所以每月应还本金一样
        every_month_principal = loanPrincipal.divide(monthNum, 2, rc);
        // The pre-increment makes leftMonthNum run from 1 to monthLoans, one bean per period.
        while (++leftMonthNum <= monthLoans) {
            ReimbursementDetailBean bean = new ReimbursementDetailBean();
            //利息分摊:
            //每月应还利息=每个月未还贷款本金*月利率
            //此种还款法前面阶段也是根据未还本金计算利息，
            //此循环计算未还贷款利息 ，每月还的利息+已还本金就是未还贷款本金
            //所以每月应还本金一样
            if (leftMonthNum == monthLoans) {
                bean.setPrincipal(loanPrincipal.subtract(haved_repayment1) + "");
                // The last period's interest is charged on that remaining principal, which equals
                // the balance still owed before it.
                every_month_interest = new BigDecimal(bean.getPrincipal()).multiply(monthRate).setScale(2, rc);
                bean.setInterest(every_month_interest + "");
            } else {
                bean.setPrincipal(every_month_principal + "");
                // Interest on the balance still owed before this payment, rounded to cents with
                // rc.
                every_month_interest = loanPrincipal.subtract(haved_repayment1).multiply(monthRate).setScale(2, rc);
                bean.setInterest(every_month_interest + "");
            }
            // Running totals are rebuilt from the bean's text. Only haved_repayment1 feeds later
            // periods, and haved_repayment2 is only logged.
            haved_repayment1 = haved_repayment1.add(new BigDecimal(bean.getPrincipal()));
            haved_repayment2 = haved_repayment2.add(new BigDecimal(bean.getInterest()));
            // Writes one error-level log line per period under the tag "tag".
            Log.e("tag", "equalP_stage: "+haved_repayment1+"==="+haved_repayment2);
            list.add(bean);
        }
        return list;
    }


    /**
     * @param money         本金
     * @param loanMonth     贷款月数
     * @param monthInterest 年利率(百分数)
     * @return
     */
    public static List<ReimbursementDetailBean> getprincipal(double money, int loanMonth, double monthInterest) {
        // Builds an equal-instalment (annuity) schedule with monthInterest as an annual percent. A
        // zero rate makes the payment formulas 0/0, giving NaN.
        List<ReimbursementDetailBean> list = new ArrayList<ReimbursementDetailBean>();
        System.out.println("本金-->" + money + "   年利率--->" + 100 * monthInterest + "%" + "  期限--->" + loanMonth + "个月");
        System.out.println("--------------------------------------------");
        // Monthly rate as a fraction: 12 becomes 0.01.
        double i = monthInterest / 1200;

        // Annuity payment P·i·(1+i)^n / ((1+i)^n − 1). It is only printed, and each period below
        // recomputes its own principal and interest.
        double monthPrincipal = i * money * Math.pow((1 + i), loanMonth) / (Math.pow((1 + i), loanMonth) - 1);
        System.out.println("每月本息金额 : " + monthPrincipal);
        double x = 0;
        // mt tracks the balance before each period. x holds the previous period's principal, which
        // is 0 before the first period.
        double mt = money;
        for (int j = 1; j < loanMonth + 1; j++) {
            ReimbursementDetailBean bean = new ReimbursementDetailBean();
            //计算每月利息金额
            mt = mt - x;
            // Interest for period j is the current balance times the monthly rate.
            double m = mt * i;

            //计算每月本金额
            System.out.println("第" + j + "月利息： " + m);
            // Principal for period j is P·i·(1+i)^(j−1) / ((1+i)^n − 1), which grows each period.
            // For 1200 at 12 over 2 months, period 1 is 597.01 + 12.00 and period 2 is 602.99 +
            // 6.03.
            x = i * money * Math.pow((1 + i), j - 1) / (Math.pow((1 + i), loanMonth) - 1);
            System.out.println("第" + j + "月本金： " + x);
            // The static payedPri is reset at the first period of each call and then accumulates,
            // so it holds a running sum only within one call.
            if (j == 1) {
                payedPri = new BigDecimal(x);
            } else {
                payedPri = new BigDecimal(x).add(payedPri);
            }
            // Principal still owed after this period, as the loan amount minus all principal paid
            // so far.
            BigDecimal overage = new BigDecimal(money).subtract(payedPri);
            DecimalFormat decimalFormat = new DecimalFormat(".##", POINT);
            // All money fields are rounded half-even to two decimals and reparsed into doubles
            // before becoming text.
            bean.setInterest(Double.valueOf(decimalFormat.format(m)) + "");
            bean.setPrincipal(Double.valueOf(decimalFormat.format(x)) + "");
            bean.setPeriods("第" + j + "期");
            bean.setMonthly(Double.valueOf(decimalFormat.format(x + m)) + "");
            bean.setOddCorpus(Double.valueOf(decimalFormat.format(overage)) + "");
            list.add(bean);
        }
        return list;

    }

    /**
     * Running sum of principal repaid, written only by getprincipal while it builds a schedule.
     */
    private static BigDecimal payedPri;

    /**
     * 计算每月还款额
     *
     * @param loanAmount 贷款金额
     * @param monthRate  年利率(百分数)
     * @param time       还款月数
     */
    public double getMonthIncome(double loanAmount, double monthRate,
                                 int time) {
        // Annual percent to monthly fraction. 120000 at 6 over 12 months gives about 10327.97, and
        // a zero rate yields NaN from 0/0.
        double rate = 0;
        rate = monthRate / 1200;
        return loanAmount * rate * Math.pow((1 + rate), time) / (Math.pow((1 + rate), time) - 1);
    }

    /**
     * 计算还款总额、每月还款额、支付利息、贷款本金
     *
     * @param principal 贷款金额
     * @param month     还款月数
     * @param interest  年利率(百分数)
     */
    public static List<RepaymentBean> calculateEqualPrincipalAndInterest(double principal,
                                                                         int month, double interest) {
        // Summary for an equal-instalment loan, returned as a single-element list.
        List<RepaymentBean> memberBeans = new ArrayList<>();
        double rate;
        rate = interest / 1200.0;
        // Same annuity formula as getMonthIncome. With a zero rate it is NaN, and doubleToString
        // then turns every derived field into "0.00".
        double everyPrincipal = principal * rate * Math.pow((1 + rate), month) / (Math.pow((1 + rate), month) - 1);
        //还款总额
        double totalPrincipal = everyPrincipal * month;

        String eP = MathematicsUtils.doubleToString(everyPrincipal);
        String taP = MathematicsUtils.doubleToString(totalPrincipal);
        // Total interest is simply every payment added up minus the principal.
        String taI = MathematicsUtils.doubleToString(totalPrincipal - principal);
        RepaymentBean repaymentBean = new RepaymentBean();
        repaymentBean.setTotalMoney(taP + "");
        repaymentBean.setPreLoan(eP + "");
        repaymentBean.setInterest(taI + "");
        repaymentBean.setPrincipal(principal + "");
        repaymentBean.setMonths(month + "");
        memberBeans.add(repaymentBean);
        return memberBeans;
    }

    // 换算为万，保留两位小数（舍去）
    public static String getNumberWanTwo(String number) {
        // Dividing by 10000 always terminates, so the unscaled divide cannot throw. The result is
        // then truncated: "123456" becomes "12.34".
        BigDecimal bigDecimal = new BigDecimal(number).divide(new BigDecimal("10000"));
        DecimalFormat df = new DecimalFormat("0.00", POINT);
        df.setRoundingMode(RoundingMode.DOWN);
        return df.format(bigDecimal);
    }

    /**
     * Rounds to a whole number half up: "125000" is 12.5 and becomes "13".
     */
    public static String getNumberWan(String number) {
        BigDecimal bigDecimal = new BigDecimal(number).divide(new BigDecimal("10000"));
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(bigDecimal);
    }

    /**
     * 计算还款总额、每月还款额、支付利息、贷款本金
     *
     * @param principal 贷款金额
     * @param month     还款月数
     * @param interest  年利率(百分数)
     */
    public static List<RepaymentBean> calculateEqualPrincipal(double principal,
                                                              int month, double interest) {
        // Summary for an equal-principal loan. Because month is an int converted in double
        // arithmetic, a zero month divides without throwing.
        List<RepaymentBean> memberBeans = new ArrayList<>();
        double rate;
        rate = interest / 1200.0;
        //每月应还本金
        double i = principal / month;
        //总利息
        double taI = (month + 1) * principal * rate / 2;
        //每月还款额
        double eP = principal * rate + i;
        //每月递减
        double dec = i * rate;
        //还款总额
        double totalPrincipal = principal + taI;
        String everyPrincipal = MathematicsUtils.doubleToString(eP);
        String taP = MathematicsUtils.doubleToString(totalPrincipal);
        String taII = MathematicsUtils.doubleToString(taI);
        String decrease = MathematicsUtils.doubleToString(dec);
        RepaymentBean repaymentBean = new RepaymentBean();
        repaymentBean.setTotalMoney(taP + "");
        repaymentBean.setPreLoan(everyPrincipal + "");
        repaymentBean.setInterest(taII + "");
        repaymentBean.setPrincipal(principal + "");
        repaymentBean.setMonths(month + "");
        repaymentBean.setDecreaseMonth(decrease + "");
        memberBeans.add(repaymentBean);
        return memberBeans;
    }

    /**
     * 等额本息组合计算器
     */
    public static List<RepaymentBean> calculateTotal(double principalPublic,
                                                     int monthPublic, double interestPublic, double principalPrivate,
                                                     int monthPrivate, double interestPrivate) {
        // Sums two equal-instalment loans, the first labelled housing fund and the second labelled
        // commercial, each with its own principal, months and percent rate.
        List<RepaymentBean> memberBeans = new ArrayList<>();
        double ratePublic;
        ratePublic = interestPublic / 1200.0;
        double everyPrincipalPublic = principalPublic * ratePublic * Math.pow((1 + ratePublic), monthPublic)
                / (Math.pow((1 + ratePublic), monthPublic) - 1);
        //公积金还款总额
        double totalPrincipalPublic = everyPrincipalPublic * monthPublic;

        double ratePrivate;
        ratePrivate = interestPrivate / 1200.0;
        double everyPrincipalPrivate = principalPrivate * ratePrivate * Math.pow((1 + ratePrivate), monthPrivate)
                / (Math.pow((1 + ratePrivate), monthPrivate) - 1);
        //商业还款总额
        double totalPrivatePrincipal = everyPrincipalPrivate * monthPrivate;

        String everyPrincipal = MathematicsUtils.doubleToString(everyPrincipalPublic + everyPrincipalPrivate);
        String totalPrincipal = MathematicsUtils.doubleToString(totalPrincipalPublic + totalPrivatePrincipal);
        // Combined interest is each side's total payments minus its principal. A zero rate on
        // either side makes a NaN sum, which doubleToString shows as "0.00".
        String taII = MathematicsUtils.doubleToString(totalPrincipalPublic - principalPublic + (totalPrivatePrincipal - principalPrivate));
        String taPrincipal = MathematicsUtils.doubleToString(principalPublic + principalPrivate);

        RepaymentBean repaymentBean = new RepaymentBean();
        repaymentBean.setTotalMoney(totalPrincipal + "");
        repaymentBean.setPreLoan(everyPrincipal + "");
        repaymentBean.setInterest(taII + "");
        repaymentBean.setPrincipal(taPrincipal + "");
        // The reported term is the longer of the two loans.
        repaymentBean.setMonths(Math.max(monthPublic, monthPrivate) + "");
        memberBeans.add(repaymentBean);

        return memberBeans;
    }

    /**
     * 等额本金组合计算：每月递减、总利息
     *
     * @return 还款信息列表
     */
    public static List<RepaymentBean> calculateEqualPrincipalAndInterests(double principalPublic,
                                                                          int monthPublic, double interestPublic, double principalPrivate,
                                                                          int monthPrivate, double interestPrivate) {
        // Sums two equal-principal loans, using the same per-side formulas as
        // calculateEqualPrincipal.
        List<RepaymentBean> memberBeans = new ArrayList<>();


        double ratePublic;
        ratePublic = interestPublic / 1200.0;
        double ip = principalPublic / monthPublic;
        //总利息
        double taIPublic = (monthPublic + 1) * principalPublic * ratePublic / 2;
        //每月还款额
        double eP = principalPublic * ratePublic + ip;


        double ratePrivate;
        ratePrivate = interestPrivate / 1200.0;
        double ipr = principalPrivate / monthPrivate;
        //总利息
        double taIPrivate = (monthPrivate + 1) * principalPrivate * ratePrivate / 2;
        //每月还款额
        double epr = principalPrivate * ratePrivate + ipr;

        //每月递减
        double dec = ip * ratePublic + ipr * ratePrivate;
        String everyPrincipal = MathematicsUtils.doubleToString(eP + epr);
        // Total payable is both principals plus both series-sum interests.
        String totalPrincipal = MathematicsUtils.doubleToString(principalPublic + taIPublic + (principalPrivate + taIPrivate));
        String taIIALL = MathematicsUtils.doubleToString(taIPublic + taIPrivate);
        String decrease = MathematicsUtils.doubleToString(dec);
        String taPrincipal = MathematicsUtils.doubleToString(principalPublic + principalPrivate);
        RepaymentBean repaymentBean = new RepaymentBean();
        repaymentBean.setTotalMoney(totalPrincipal + "");
        repaymentBean.setPreLoan(everyPrincipal + "");
        repaymentBean.setInterest(taIIALL + "");
        repaymentBean.setPrincipal(taPrincipal + "");
        // As in calculateTotal, the term shown is the longer of the two.
        repaymentBean.setMonths(Math.max(monthPublic, monthPrivate) + "");
        repaymentBean.setDecreaseMonth(decrease + "");
        memberBeans.add(repaymentBean);
        return memberBeans;
    }

    /**
     * 保留两位小数
     *
     * @param da
     */
    public static String doubleToString(double da) {
        // Always two decimals with half-even rounding and a point separator: 3 becomes "3.00".
        DecimalFormat dFormat = new DecimalFormat("0.00", POINT);
        String numberString = dFormat.format(da); // 保留两位小数
        // The NaN text, e.g. from an annuity formula with a zero rate, is replaced so such results
        // show as "0.00".
        if (numberString.equals("NaN")) {
            numberString = "0.00";
        }
        return numberString;
    }

    /**
     * 最多保留两位小数
     *
     * @param da
     */
    public static String doubleToStringling(double da) {
        // Drops trailing zeros: 3.50 gives "3.5" and 3.0 gives "3".
        DecimalFormat dFormat = new DecimalFormat("0.##", POINT);
        String numberString = dFormat.format(da);
        return numberString;
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        // Double.toString gives the shortest decimal that round-trips, so 0.1 + 0.2 returns 0.3
        // rather than 0.30000000000000004. NaN or infinite inputs make the BigDecimal constructor
        // throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        // Works the same way as add: 0.3 − 0.1 returns 0.2.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        // Works the same way as add, so 1.1 × 3 returns 3.3.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    //默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    /**
     * 按默认精度做除法，任一参数为0时返回50。
     *
     * @param v1    被除数
     * @param v2    除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2) {
        // A zero on either side returns 50.0, so div(0, 5) is 50.0 while divs(0, 5) is 0.0.
        if (v1 == 0 || v2 == 0) {
            Log.e("tag", "divs: " );
            return 50.0;
        } else {
            // The logged quotient is computed separately from the returned one. Both use ten
            // decimals truncated toward zero.
            Log.e("tag", "div: " + div(v1, v2, DEF_DIV_SCALE));
            return div(v1, v2, DEF_DIV_SCALE);
        }

    }

    /**
     * 按默认精度做除法，任一参数为0时返回0。
     */
    public static double divs(double v1, double v2) {
        // Same as div except that a zero dividend or divisor returns 0.0.
        if (v1 == 0 || v2 == 0) {
            Log.e("tag", "divs: " );
            return 0.0;
        } else {
            Log.e("tag", "div: " + div(v1, v2, DEF_DIV_SCALE));
            return div(v1, v2, DEF_DIV_SCALE);
        }

    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字舍去。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后数字的位数。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {

        // A negative scale is rejected here. A zero v2 reaching BigDecimal.divide throws
        // ArithmeticException, which div and divs avoid by checking first.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive"
                    + " integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Truncates toward zero: div(2, 3, 2) is 0.66 and div(-2, 3, 2) is -0.66.
        return b1.divide(b2, scale, RoundingMode.DOWN).doubleValue();
    }


    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive"
                    + " integer or zero");
        }
        // Going through Double.toString keeps 2.675 as the decimal 2.675, so round(2.675, 2) gives
        // 2.68. Half up rounds away from zero, so -2.5 at scale 0 gives -3.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 格式化double，保留两位小数
     *
     * @param num
     * @return
     * @Title: DF
     */
    public static String DF(double num) {
        // Unlike doubleToString, it uses the default locale's symbols, so the separator can differ
        // from a point.
        DecimalFormat dFormat = new DecimalFormat("0.00");
        String numberString = dFormat.format(num); // 保留两位小数
        return numberString;
    }


    /**
     * @param num
     * @return
     * @Title: DFF
     * @Description: 千分位格式化，保留两位小数
     */
    public static String DFF(String num) {
        // Adds grouping and exactly two decimals: "1234567.8" becomes "1,234,567.80". With no
        // required integer digit, 0.5 prints as ".50". Null or non-numeric text makes
        // Double.parseDouble throw.
        DecimalFormat dFormat = new DecimalFormat("#,###,###,###.00");
        return dFormat.format(Double.parseDouble(num));
    }

    public static List<String> getInitMonthMapWithZero() {
        // Produces 13 "yyyy-MM" strings, from the current month back to the same month one year
        // earlier.
        List<String> dateList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 13; i++) {
            int fullYear = calendar.get(Calendar.YEAR);
            // fullMonth is the 1-based current month minus i. While it is at least 1 it stays in
            // the current year.
            int fullMonth = calendar.get(Calendar.MONTH) + 1 - i;
            String dateString = "";
            if (fullMonth >= 1)
                dateString = fullYear + "-" + ((fullMonth < 10) ? ("0" + fullMonth) : fullMonth);
            else {
                // Otherwise the month wraps into the previous year as fullMonth + 12. With the
                // current month 3: i = 3 gives 12, and i = 12 gives 3 of the previous year.
                dateString = (calendar.get(Calendar.YEAR) - 1) + "-" + (((calendar.get(Calendar.MONTH) + 2 + (11 - i)) < 10) ? ("0" +
                        (calendar.get(Calendar.MONTH) + 2 + (11 - i))) : (calendar.get(Calendar.MONTH) + 2 + (11 - i)));
            }
            dateList.add(dateString);
        }
        return dateList;
    }

    public static List<String> getRangeSet(String begin, String end) {
        // Lists every month from begin to end inclusive as "yyyy-MM". A begin later than end gives
        // an empty list.
        List<String> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date startDate = null;
        Date datedate = null;
        try {
            startDate = sdf.parse(begin);
            datedate = sdf.parse(end);
        } catch (ParseException e) {
            System.out.println("时间转化异常，请检查你的时间格式是否为yyyy-MM或yyyy-MM-dd");
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Stepping by one month, a begin in November and an end in February of the next year
        // yields four entries.
        while (!calendar.getTime().after(datedate)) {
            list.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, 1);
        }

        return list;
    }

    /**
     * 计算总利息
     *
     * @return
     */
    public static List<RepaymentBean> getAverageCapitalPlusInterestAll(double contractPrincipal,
                                                                       double contractInterest, int contractLoanMonth, double monthlyInterest,
                                                                       double bonusInterest, int repaymentPeriod) {
        // Both terms arrive in years and are turned into months. The contract* arguments describe
        // the housing-fund loan and monthlyInterest/bonusInterest the commercial one. Both rates
        // are annual fractions such as 0.06.
        int bLoanMonth = repaymentPeriod * 12;
        int cLoanMonth = contractLoanMonth * 12;
        List<RepaymentBean> list = new ArrayList<>();
        Map<Integer, BigDecimal> outPrincipal = new HashMap<Integer, BigDecimal>();
        //公积金
        BigDecimal APIC =
                MathematicsUtils.getPerMonthPrincipalInterest(contractPrincipal, contractInterest, cLoanMonth);
        BigDecimal APInterest =
                MathematicsUtils.getInterestCount(contractPrincipal, contractInterest, cLoanMonth);
        BigDecimal APICSum =
                MathematicsUtils.getPrincipalInterestCount(contractPrincipal, contractInterest, cLoanMonth);
        //商业贷款
        BigDecimal BPIC =
                MathematicsUtils.getPerMonthPrincipalInterest(monthlyInterest,
                        bonusInterest, bLoanMonth);
        BigDecimal BPInterest =
                MathematicsUtils.getInterestCount(monthlyInterest, bonusInterest, bLoanMonth);
        BigDecimal BPICSum =
                MathematicsUtils.getPrincipalInterestCount(monthlyInterest, bonusInterest, bLoanMonth);
        // Pattern "#.00" uses the default locale, always shows two decimals and prints values
        // below 1 without a leading zero.
        DecimalFormat df = new DecimalFormat("#.00");
        //总

        RepaymentBean repaymentBean = new RepaymentBean();
        // The reported term is the commercial loan's months only.
        repaymentBean.setMonths(bLoanMonth + "");
        repaymentBean.setInterest(df.format(APInterest.add(BPInterest)));
        repaymentBean.setTotalMoney(df.format(APICSum.add(BPICSum)));
        // Each side's payment is rounded half up to cents before adding, so the combined figure is
        // a sum of two cent amounts.
        repaymentBean.setPreLoan(df.format(APIC.setScale(2, BigDecimal.ROUND_HALF_UP).add(BPIC.setScale(2, BigDecimal.ROUND_HALF_UP))));
        list.add(repaymentBean);
        return list;
    }

    /**
     * 获取每月还款多少 本息之和
     *
     * @param contractPrincipal 申请贷款金额
     * @param contractInterest  年利率
     * @param contractLoanMonth 贷款月数
     * @return
     */
    public static BigDecimal getPerMonthPrincipalInterest(double contractPrincipal, double contractInterest, int contractLoanMonth) {
        // 月利率
        double interest = contractInterest / 12;
        // 每月本息
        BigDecimal perMonthPI = new BigDecimal(contractPrincipal).multiply(new BigDecimal(interest * Math.pow((1 + interest),
                contractLoanMonth))).divide(new BigDecimal(Math.pow((1 + interest), contractLoanMonth) - 1), 2,
                BigDecimal.ROUND_UP);
        // The payment is P·r·(1+r)^n / ((1+r)^n − 1) with r = annual fraction / 12, rounded up to
        // the next cent. For 120000 at 0.06 over 12 months it is 10327.98.
        return perMonthPI;
    }

    /**
     * 获取每月还款多少 利息
     *
     * @param contractPrincipal 申请贷款金额
     * @param contractInterest  年利率
     * @param contractLoanMonth 贷款月数
     * @return
     */
    public static Map<Integer, BigDecimal> getPerMonthInterest(double contractPrincipal, double contractInterest,
                                                               int contractLoanMonth) {
        // Period k's interest is P·r·((1+r)^n − (1+r)^(k−1)) / ((1+r)^n − 1), rounded half up to
        // cents. For 1200 at 0.12 over 2 months it is 12.00 for period 1 and 6.03 for period 2.
        Map<Integer, BigDecimal> perMonthInterest = new HashMap<Integer, BigDecimal>();
        // 月利率
        double interest = contractInterest / 12;
        // Keys run from 1 to contractLoanMonth. Because it is a HashMap, callers should not rely
        // on iteration order.
        for (int k = 1; k < contractLoanMonth + 1; k++) {
            // 第k月利息
            BigDecimal perMonthPI = new BigDecimal(contractPrincipal).multiply(new BigDecimal(interest)).
                    multiply(
                            new BigDecimal(Math.pow((1 + interest), contractLoanMonth)).
                                    subtract(new BigDecimal(Math.pow((1 + interest), k - 1)))
                    ).
                    divide(new BigDecimal(Math.pow((1 + interest), contractLoanMonth) - 1), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);
            perMonthInterest.put(k, perMonthPI);
        }
        return perMonthInterest;
    }

    /**
     * Each period's principal is the payment, rounded half up here, minus that period's interest.
     * In the example above this is 609.01 − 12.00 = 597.01 and 609.01 − 6.03 = 602.98.
     */
    public static Map<Integer, BigDecimal> getPerMonthPrincipal(double contractPrincipal,
                                                                double contractInterest, int contractLoanMonth) {
        // 月利率
        double interest = contractInterest / 12;
        // 每月本息
        BigDecimal perMonthPI = new BigDecimal(contractPrincipal).multiply(new BigDecimal(interest * Math.pow((1 + interest),
                contractLoanMonth))).divide(new BigDecimal(Math.pow((1 + interest), contractLoanMonth) - 1), 2,
                BigDecimal.ROUND_HALF_UP);
        Map<Integer, BigDecimal> perMonthInterest = MathematicsUtils.getPerMonthInterest(contractPrincipal,
                contractInterest, contractLoanMonth);
        Map<Integer, BigDecimal> outPrincipal = new HashMap<Integer, BigDecimal>();
        for (Map.Entry<Integer, BigDecimal> interests : perMonthInterest.entrySet()) {
            outPrincipal.put(interests.getKey(), perMonthPI.subtract(interests.getValue()));
        }
        return outPrincipal;
    }

    /**
     * 总利息
     *
     * @param contractPrincipal 申请贷款金额
     * @param contractInterest  年利率
     * @param contractLoanMonth 贷款月数
     * @return
     */
    public static BigDecimal getInterestCount(double contractPrincipal, double contractInterest, int contractLoanMonth) {
        // Total interest is the sum of the per-period rounded interests; in the example, 12.00 +
        // 6.03 = 18.03. Summing does not depend on map order.
        BigDecimal count = new BigDecimal(0);
        Map<Integer, BigDecimal> perMonthInterest = MathematicsUtils.getPerMonthInterest(contractPrincipal,
                contractInterest, contractLoanMonth);
        for (Map.Entry<Integer, BigDecimal> interests : perMonthInterest.entrySet()) {
            count = count.add(interests.getValue());
        }
        return count;
    }

    /**
     * 总本息
     *
     * @param contractPrincipal 申请贷款金额
     * @param contractInterest  年利率
     * @param contractLoanMonth 贷款月数
     * @return
     */
    public static BigDecimal getPrincipalInterestCount(double contractPrincipal, double contractInterest, int contractLoanMonth) {
        // 月利率
        double interest = contractInterest / 12;
        // 总本息
        BigDecimal perMonthPI = new BigDecimal(contractPrincipal).multiply(new BigDecimal(interest * Math.pow((1 + interest),
                contractLoanMonth))).divide(new BigDecimal(Math.pow((1 + interest), contractLoanMonth) - 1), 2,
                BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(contractLoanMonth)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The total is the half-up rounded payment times the number of months: 609.01 × 2 =
        // 1218.02 in the example.
        return perMonthPI;
    }

    /**
     * monthRate is a monthly fraction and monthPayPrincipal is a fixed payment. Periods are
     * printed while the balance stays positive, and only the closing period becomes a bean.
     */
    public static List<ReimbursementDetailBean> calcute(double principal, double monthRate, double monthPayPrincipal, String periods) {
        List<ReimbursementDetailBean> list = new ArrayList<ReimbursementDetailBean>();
        // 余额本金
        double sybj = principal;
        // 第几月
        int month = 1;
        // The assignment inside the condition advances the balance one month per test. The loop
        // ends only once a payment exceeds the interest enough to bring the balance to zero or
        // below.
        while (!((sybj = sybj(sybj, monthRate, monthPayPrincipal)) <= 0)) {
            // 本月利息
            double ybyx = monthPayPrincipal - (principal - sybj);
            // 本月还款本金
            double ybhk = principal - sybj;

            System.out.printf("第%3d还款月，还款日为%10s,剩余本金为%9.4f，本月利息为%9.4f,本月本金为%9.4f \r\n", month,
                    sybj, ybyx, ybhk, ybhk);
            month++;
            // principal now holds the balance before the next month, so after the loop it is the
            // last positive balance.
            principal = sybj;
        }

        ReimbursementDetailBean bean=new ReimbursementDetailBean();
        // 本月还款本金
        double se = principal - sybj;
        // 本月利息
        double yxje = monthPayPrincipal - se;

        bean.setInterest(yxje+"");
        bean.setMonthly(monthPayPrincipal+"");
        bean.setOddCorpus(sybj+"");
        bean.setPeriods(periods);
        bean.setPrincipal(se+"");
        list.add(bean);

        System.out.printf("第%3d还款月，还款日为%10s,剩余本金为%9.4f，本月利息为%9.4f,本月本金为%9.4f \r\n", month, sybj, yxje,
                se, se);

        return list;
    }

    /**
     * @param money     本金
     * @param monthRate 每月还款手续费比例
     * @param month     还款总月数
     * @return
     */
    public static InstallmentBean installment(double money, double monthRate, double month) {
        // 每月还款手续费： 货款本金*每月还款手续费比例
        double monthCommission = money * monthRate;
        // 分期总手续费 = 每月还款手续费*月数
        double allCommission = 0;
        // The fee is added once per started month, so a month of 2.5 adds it three times.
        for (int i = 0; i < month; i++) {
            allCommission += monthCommission;
        }

        System.out.println("每月还款手续费： " + monthCommission);

        //分期还款金额=贷款本金/月数
        DecimalFormat decimalFormat = new DecimalFormat("0.00", POINT);
        // The per-month principal is rounded half-even to cents and parsed back. For 12000 over 12
        // months it is 1000.00. With a rate of 0.006, the fee is 72, the monthly total 1072 and
        // the overall 12864.
        double monthMoney = Double.parseDouble(decimalFormat.format(money / month));

        System.out.println("每月还款分期额： " + monthMoney);

        // 每月还款总金额=分期还款金额+每月还款手续费
        double monthAllMoney = monthCommission + monthMoney;

        System.out.println("每月还款总金额： " + monthAllMoney);

        System.out.println("分期总金额： " + money);

        System.out.println("总共手续费： " + allCommission);

        // 分期总金额+分期总手续费
        double allMoney = money + allCommission;
        System.out.println("分期总额和手续费： " + allMoney);
        InstallmentBean bean=new InstallmentBean();
        bean.setAllcommission(Double.parseDouble(decimalFormat.format(allCommission)));
        bean.setMonthMoney(Double.parseDouble(decimalFormat.format(monthAllMoney)));
        bean.setTotalMoney(Double.parseDouble(decimalFormat.format(allMoney)));
        // monthMoney is already rounded to cents above, so it is stored without formatting again.
        bean.setMoney(monthMoney);
        return bean;
    }

    // 由税后收入反推税前收入
    public static double getPreTax(double income) {
        // Maps after-tax income back to pre-tax income. Each branch subtracts a fixed amount and
        // divides by one minus its rate, with upper bounds exclusive. 7000 gives (7000 − 180)/0.97
        // ≈ 7030.93, and 8000 gives (8000 − 705)/0.9 ≈ 8105.56.
        double pretax = 0;
        if (income < 7455) {
            pretax = income - 180;
            pretax /= 0.97;
        } else if (income < 10155) {
            pretax = income - 600 - 105;
            pretax /= 0.9;
        } else if (income < 13755) {
            pretax = income - 1200 - 555;
            pretax /= 0.8;
        } else if (income < 33255) {
            pretax = income - 1500 - 1005;
            pretax /= 0.75;
        } else if (income < 47255) {
            pretax = income - 1800 - 2755;
            pretax /= 0.7;
        } else if (income < 63505) {
            pretax = income - 2100 - 5505;
            pretax /= 0.65;
        } else {
            pretax = income - 2700 - 13505;
            pretax /= 0.55;
        }
        return pretax;
    }

    public static double getTax(double income) {
        // The first 3500 is exempt, so an income of 3500 or less pays nothing.
        income -= 3500;

        if (income <= 0) {
            return 0;
        }
        // Brackets use exclusive upper bounds and quick deductions. 5000 leaves 1500, which falls
        // in the 10% bracket: 150 − 105 = 45. At 8000, the 4500 left gives 345 from either
        // neighbouring formula.
        if (income < 1500) {
            return income * 0.03;

        } else if (income < 4500) {
            return income * 0.1 - 105;

        } else if (income < 9000) {
            return income * 0.2 - 555;

        } else if (income < 35000) {
            return income * 0.25 - 1005;

        } else if (income < 55000) {
            return income * 0.3 - 2755;

        } else if (income < 80000) {
            return income * 0.35 - 5505;

        } else {
            return income * 0.45 - 13505;

        }
    }

    /**
     * Returns the amount left after tax, not the tax. Amounts of 20 or less come back unchanged.
     */
    public static double getYearEndBonus(double income) {
        double tax = income;

        if (income <= 20) {
            return income;
        }
        // Upper bounds are inclusive here. 100000 falls in the 10% bracket: tax 10000 − 210 =
        // 9790, leaving 90210.
        if (income <= 36000)
            tax *= 0.03;

        else if (income <= 144000)
            tax = tax * 0.1 - 210;

        else if (income <= 300000)
            tax = tax * 0.2 - 1410;

        else if (income <= 420000)
            tax = tax * 0.25 - 2660;

        else if (income <= 660000)
            tax = tax * 0.3 - 4410;

        else if (income <= 960000)
            tax = tax * 0.35 - 7160;
        else
            tax = tax * 0.45 - 15160;

        return income - tax;
    }

    /**
     * Advances a balance by one month: 1000 at 0.01 with payment 600 pays 10 interest and 590
     * principal, leaving 410. A negative result means the payment exceeded balance plus interest.
     */
    public static double sybj(double principal, double monthRate, double monthPayPrincipal) {
        // 本月利息
        double monthInterest = principal * monthRate;
        // 本月还款本金
        double repaymentPrincipal = monthPayPrincipal - monthInterest;
        // 余额本金
        double sybj = principal - repaymentPrincipal;
        return sybj;
    }
}
