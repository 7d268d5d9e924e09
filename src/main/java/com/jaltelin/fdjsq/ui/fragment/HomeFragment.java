/*
 * Home-loan calculator screen: the inputs (loan amount, or house area and unit price, or total
 * price, plus down-payment share, term and rate) feed getPrincipal, which works out the principal
 * and the annual rate. It hands a single loan to getAccumulation and a combined loan to
 * getTotalProncipal, and both use MathematicsUtils for the arithmetic. The current mode lives in
 * shared int fields: wayType, patternsType, rateType, categoriesType, loanType and tab_type. The
 * text watchers, the radio group and most pickers first update one of these fields or a label, and
 * then call getPrincipal again. Rates travel as label text, such as "4.9%" or "... 加点+5 4.7%", and
 * getRate parses the number back out. An optional banner ad is loaded into a frame when
 * Constants.isShow is set and is released in onDestroy.
 */
package com.jaltelin.fdjsq.ui.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.app.Constants;
import com.jaltelin.fdjsq.base.BaseFragment;
import com.jaltelin.fdjsq.bean.RepaymentBean;
import com.jaltelin.fdjsq.ui.activity.ReimbursementDetailActivity;
import com.jaltelin.fdjsq.ui.activity.WebViewActivitys;
import com.jaltelin.fdjsq.utils.LoadAdUtils;
import com.jaltelin.fdjsq.utils.MathematicsUtils;
import com.jaltelin.fdjsq.utils.MeasureUtils;
import com.jaltelin.fdjsq.utils.SharedPreferencesUtil;
import com.jaltelin.fdjsq.view.DislikeDialog;
import com.jaltelin.fdjsq.view.ProgressView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Bundle keys used by newInstance to store its two arguments and by onCreate to read them
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    @BindView(R.id.re_business_loan_amount)
    RelativeLayout reBusinessLoanAmount;
    @BindView(R.id.ed_area)
    EditText edArea;
    @BindView(R.id.ed_unit)
    EditText edUnit;
    @BindView(R.id.re_area)
    RelativeLayout reArea;
    @BindView(R.id.ed_house_prices)
    EditText edHousePrices;
    @BindView(R.id.lin_house_prices)
    LinearLayout linHousePrices;
    @BindView(R.id.re_deadline)
    RelativeLayout reDeadline;
    @BindView(R.id.accumulation_loan_amount)
    EditText accumulationLoanAmount;//公积金借款金额
    @BindView(R.id.accumulation_deadline)
    TextView accumulationDeadline;//公积金借款期限
    @BindView(R.id.accumulation_rate_algorithm)
    TextView accumulationRateAlgorithm;//公积金利率算法
    @BindView(R.id.business_loan_amount)
    EditText businessLoanAmount;//贷款金额
    @BindView(R.id.lpr_rates)
    TextView lprRates;//lpr利率
    @BindView(R.id.benchmark_rates)
    TextView benchmarkRates;//基准年利率
    @BindView(R.id.deadline)
    TextView deadline;//贷款期限
    /**
     * The three repayment-method buttons in radioGroup; onCheckedChanged maps them to tab_type 1,
     * 2 and 3 in this order.
     */
    @BindView(R.id.average_capital)
    RadioButton averageCapital;
    @BindView(R.id.average_plus_interest)
    RadioButton averagePlusInterest;
    @BindView(R.id.detailed_comparison)
    RadioButton detailedComparison;
    @BindView(R.id.lin_decrease)
    LinearLayout linDecrease;//月递减
    @BindView(R.id.rental_price)
    TextView rentalPrice;//还款总额
    @BindView(R.id.decrease_price)
    TextView decreasePrice;//月递减
    @BindView(R.id.monthly_pay)
    TextView monthlyPay;//每月第一期还款金额
    @BindView(R.id.gross_interest_price)
    TextView grossInterestPrice;//利息总额

    @BindView(R.id.re_lpr)
    RelativeLayout reLpr;
    @BindView(R.id.re_benchmark)
    RelativeLayout reBenchmark;

    @BindView(R.id.re_repayment_date)
    RelativeLayout reRepaymentDate;
    @BindView(R.id.re_formula_mode)
    RelativeLayout reFormulaMode;
    @BindView(R.id.re_loan_categories)
    RelativeLayout reLoanCategories;
    @BindView(R.id.re_interest_rate_algorithm)
    RelativeLayout reInterestRateAlgorithm;


    @BindView(R.id.repayment_date)
    TextView repaymentDate;
    @BindView(R.id.formula_mode)
    TextView formulaMode;
    @BindView(R.id.loan_categories)
    TextView loanCategories;
    @BindView(R.id.interest_rate_algorithm)
    TextView interestRateAlgorithm;

    /**
     * 商业贷款
     */
    @BindView(R.id.lin_commercial_loan)
    LinearLayout linCommercialLoan;
    @BindView(R.id.re_house_prices)
    RelativeLayout reHousePrices;
    @BindView(R.id.lin_area)
    LinearLayout linArea;
    @BindView(R.id.re_down_payment)
    RelativeLayout reDownPayment;
    @BindView(R.id.down_payment)
    TextView downPayment;
    @BindView(R.id.re_down_payment_total)
    RelativeLayout reDownPaymentTotal;
    @BindView(R.id.down_payment_total)
    TextView downPaymentTotal;
    /**
     * 公积金货款
     */
    @BindView(R.id.lin_accumulation)
    LinearLayout linAccumulation;
    @BindView(R.id.re_accumulation_loan_amount)
    RelativeLayout reAccumulationLoanAmount;
    @BindView(R.id.re_accumulation_deadline)
    RelativeLayout reAccumulationDeadline;
    @BindView(R.id.re_accumulation_rate_algorithm)
    RelativeLayout reAccumulationRateAlgorithm;
    @BindView(R.id.re_total_interest)
    RelativeLayout reTotalInterest;
    @BindView(R.id.re_total_payment)
    RelativeLayout reTotalPayment;
    @BindView(R.id.re_monthly)
    RelativeLayout reMonthly;
    @BindView(R.id.re_waiting_forehead)
    RelativeLayout reWaitingForehead;
    @BindView(R.id.re_contrast)
    RelativeLayout reContrast;
    @BindView(R.id.lin_reimbursement_detail)
    LinearLayout linReimbursementDetail;
    @BindView(R.id.see_rate)
    TextView seeRate;
    @BindView(R.id.express_container)
    FrameLayout express_container;
    /**
     * Comparison bars shown when tab_type is 3. Green bars show the values kept in the repayment*
     * fields and white bars those in the principal* fields, and each pair is drawn so that one bar
     * gets the full length.
     */
    @BindView(R.id.total_interest_green)
    ProgressView totalInterestGreen;
    @BindView(R.id.total_payment_green)
    ProgressView totalPaymentGreen;
    @BindView(R.id.total_interest_white)
    ProgressView totalInterestWhite;
    @BindView(R.id.total_payment_white)
    ProgressView totalPaymentWhite;
    @BindView(R.id.monthly_green)
    ProgressView monthlyGreen;
    @BindView(R.id.monthly_white)
    ProgressView monthlyWhite;


    private int loanType = 1;//1为贷款期限，2为公积金期限
    private int rateType = 0;//0为LPR利率，1为基准年利率，2为基准利率转LPR利率
    /**
     * Written only by getAccumulation in comparison mode (tab_type 3); it holds the full list
     * returned by calculateEqualPrincipal there.
     */
    private List<RepaymentBean> repaymentBeansJin;//等额本金的还款集合
    /**
     * These seven strings keep the values of the last bean in each result list in comparison mode,
     * so the runOnUiThread block can read them after the loops. They start as "0" so parsing works
     * before the first calculation.
     */
    private String repaymentpreLoan = "0";//等额本金每月还款
    private String repaymentinterest = "0";//等额本金总利息
    private String repaymenttotalMoney = "0";//等额本金还款总额
    private String repaymentdecreaseMonth = "0";//等额本金每月递减
    private String principalinterest = "0";//等额本息总利息
    private String principaltotalMoney = "0";//等额本息还款总额
    private String principalpreLoan = "0";//等额本息每月还款


    private int wayType = 0;//0是贷款金额，1是面积单价计算，2是房屋总价计算
    private int categoriesType = 0;//0是年基准利率,1为公积金年基准利率,2是LPR利率
    private int patternsType = 0;//0是商业贷款，1是公积金贷款，2是混合贷款

    private List<Object> optionRight;
    /**
     * edlprRates holds the commercial rate label read by getTotalProncipal. edlprRates1 holds the
     * benchmark label, which getRate reads when rateType is 2, so every caller sets it before
     * calling getRate.
     */
    private String edlprRates = "0";
    private String edlprRates1 = "0";
    private String months;
    String accumulationLoanAmounts = "";


    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.total_payment)
    TextView totalPayment;//还款总额
    @BindView(R.id.total_interest)
    TextView totalInterest;//利息总额
    @BindView(R.id.monthly)
    TextView monthly;//每月还款
    @BindView(R.id.circle_green)
    TextView circleGreen;//左半圆
    @BindView(R.id.circle_white)
    ImageView circleWhite;//右半圆

    @BindView(R.id.re_unit)
    RelativeLayout reUnit;

    /**
     * Outputs of getRate. They are fields rather than locals, so when a split yields no element,
     * for example a label of just "%", the value from the previous call is returned unchanged.
     */
    private String endRates = "0", endRates1 = "0";

    private String edPrincipals;//按面积单价或房屋总价算出的贷款金额

    /**
     * Set to the current wall-clock time just before a loaded ad is rendered.
     */
    private long startTime = 0;

    /**
     * Builds the fragment with its two string arguments stored in a Bundle, so they are still
     * there if the system recreates the fragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment was created without newInstance, so both params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Every edit in any of the five amount fields reruns the whole calculation through
     * getPrincipal. Results therefore follow each keystroke, including intermediate states such as
     * an emptied field, which ends in setEmpty and setProgressBar.
     */
    @Override
    protected void initData() {
        businessLoanAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change to the commercial amount, whatever loan kind or entry
                // mode is active; getPrincipal decides which fields are actually read.
                getPrincipal();
            }
        });

        edArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getPrincipal();
            }
        });

        edUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getPrincipal();
            }
        });

        edHousePrices.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getPrincipal();
            }
        });

        accumulationLoanAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getPrincipal();
            }
        });


    }

    @Override
    protected void initView(View view) {
        // Routes repayment-method changes to onCheckedChanged, which sets tab_type and
        // recalculates.
        radioGroup.setOnCheckedChangeListener(this);

//广告部分
        if (Constants.isShow) {
            // The ad loader has to be created first: loadExpressAd uses mTTAdNative, which only
            // initTTSDKConfig assigns.
            initTTSDKConfig();
            // Requests one banner for this slot, with 690 by 400 as the accepted template size.
            loadExpressAd("945812466", 690, 400);
            LoadAdUtils.updateloadAd();
        }

    }

    @OnClick({R.id.re_benchmark, R.id.lin_reimbursement_detail, R.id.re_down_payment_total, R.id.re_down_payment, R.id.re_accumulation_loan_amount, R.id.re_accumulation_deadline, R.id.re_accumulation_rate_algorithm, R.id.see_rate,
            R.id.re_loan_categories, R.id.re_formula_mode, R.id.re_business_loan_amount, R.id.re_interest_rate_algorithm, R.id.re_deadline, R.id.re_lpr, R.id.re_repayment_date})
    public void onViewClicked(View view) {
        // Each row opens its picker or popup. Rows that edit a rate or a term first set
        // categoriesType or loanType, because the shared picker callbacks read that field to
        // decide which label to write.
        switch (view.getId()) {
            case R.id.see_rate:
                startActivity(new Intent(getContext(), WebViewActivitys.class));

                break;
            case R.id.re_down_payment:
                initHouse();
                break;
            case R.id.re_down_payment_total:
                initHouse();
                break;
            case R.id.re_accumulation_deadline:
                // loanType 2 makes the shared term picker write into accumulationDeadline instead
                // of deadline.
                loanType = 2;
                initDeadline();
                break;
            case R.id.re_accumulation_rate_algorithm:
                // categoriesType 1 makes the standard-rate list use its second set of base rates
                // and write into accumulationRateAlgorithm.
                categoriesType = 1;
                initStandardLoca();
                showStandardLoca();
                break;

            case R.id.re_deadline:
                loanType = 1;
                initDeadline();
                break;
            case R.id.re_repayment_date:
                initCustomTimePicker();
                break;
            case R.id.re_formula_mode:
                initFormulaMode();
                break;
            case R.id.re_loan_categories:
                initLocaCategories();
                break;
            case R.id.re_interest_rate_algorithm:
                initInterestRateAlgorithm();
                break;
            case R.id.re_lpr:
                // categoriesType 2 routes custom-rate and discount results from the popup into
                // lprRates.
                categoriesType = 2;
                initLoca();
                showPickerView();
                break;
            case R.id.re_benchmark:
                categoriesType = 0;
                initStandardLoca();
                showStandardLoca();
                break;
            case R.id.lin_reimbursement_detail:
                // Passes the results as the labels currently show them, so the detail screen
                // receives exactly what the last recalculation displayed.
                String decreasePrices = decreasePrice.getText().toString();
                String rentalPrices = rentalPrice.getText().toString();
                String monthlyPays = monthlyPay.getText().toString();
                String grossInterestPrices = grossInterestPrice.getText().toString();
                String sdeadline = deadline.getText().toString();
                String sdeadline1 = accumulationDeadline.getText().toString();
                String business = businessLoanAmount.getText().toString();
                String accumulationAmount = accumulationLoanAmount.getText().toString();
                //0, "LPR利率"，1 "基准年利率"，2"基准年利率转LPR利率"
                String rate = "";
                // Same rate choice as getPrincipal: rateType 0 reads the LPR label, 1 reads the
                // benchmark label, and 2 reads LPR and keeps the benchmark label for getRate.
                if (rateType == 0) {
                    rate = lprRates.getText().toString();
                } else if (rateType == 1) {
                    rate = benchmarkRates.getText().toString();
                } else {
                    rate = lprRates.getText().toString();
                    // This has to happen before getRate(rate) below, because in rateType 2 getRate
                    // adds the benchmark from edlprRates1.
                    edlprRates1 = benchmarkRates.getText().toString();
                }
                String endrate = getRate(rate);

                // rateType is still in force here, so in mode 2 getRate applies the same benchmark
                // adjustment to the accumulation rate as well.
                String endrate1 = getRate(accumulationRateAlgorithm.getText().toString());


                // Recomputes the principal the same way getPrincipal does, because edPrincipals is
                // only set here and the detail screen needs the derived amount rather than the raw
                // inputs.
                if (wayType == 1) {
                    String ed_area = edArea.getText().toString();
                    String ed_unit = edUnit.getText().toString();
                    if (!TextUtils.isEmpty(ed_area) && !TextUtils.isEmpty(ed_unit)) {
                        String downPaymentValue = downPayment.getText().toString();
                        String[] split = downPaymentValue.split("成");
                        // Example: area 100, unit price 20000 and down payment "3成" give 100 ×
                        // 20000 × (1 − 3/10) / 10000 = 140, the same unit the amount fields use.
                        edPrincipals = String.valueOf(MathematicsUtils.divs
                                (MathematicsUtils.mul
                                        (MathematicsUtils.mul(Double.valueOf(ed_area).doubleValue(), Double.valueOf(ed_unit).doubleValue())
                                                , 1 - Double.valueOf(split[0]).doubleValue() / 10), 10000));
                    } else {
                        edPrincipals = "0";
                    }
                } else if (wayType == 2) {
                    String price = edHousePrices.getText().toString();
                    if (!TextUtils.isEmpty(price)) {
                        String trim = downPaymentTotal.getText().toString();
                        String[] split = trim.split("成");
                        // If the down-payment label has no number before "成", edPrincipals keeps
                        // whatever value it had before.
                        if (!TextUtils.isEmpty(split[0])) {
                            // Total price × (1 − share/10) with no division: price 200 and "3成"
                            // give 140, so the total price is entered in the same unit as the loan
                            // amount.
                            edPrincipals = MathematicsUtils.doubleToStringling(MathematicsUtils.mul(Double.valueOf(price), (1 - Double.valueOf(split[0]) / 10)));
                        }
                    } else {
                        edPrincipals = "0";
                    }

                }

                // The detail screen only opens once the interest label has text; setEmpty writes
                // "0.00", so it also opens after a calculation that produced zeros.
                if (!TextUtils.isEmpty(grossInterestPrices)) {
                    Intent intent = new Intent(getContext(), ReimbursementDetailActivity.class);
                    intent.putExtra("decreasePrices", decreasePrices);
                    intent.putExtra("rentalPrices", rentalPrices);
                    intent.putExtra("monthlyPays", monthlyPays);
                    intent.putExtra("grossInterestPrices", grossInterestPrices);
                    intent.putExtra("sdeadline", sdeadline);
                    intent.putExtra("sdeadline1", sdeadline1);
                    intent.putExtra("patternsType", patternsType);
                    // In amount mode both raw amounts are passed; in the two house-based modes
                    // only the derived principal is sent, and amount1 is left out.
                    if (wayType == 0) {
                        intent.putExtra("amount", business);
                        intent.putExtra("amount1", accumulationAmount);
                    } else {
                        intent.putExtra("amount", edPrincipals);
                    }
                    intent.putExtra("wayType", wayType);
                    intent.putExtra("rate", endrate);
                    intent.putExtra("rate1", endrate1);
                    intent.putExtra("tabtype", tab_type);
                    startActivity(intent);

                }
                break;


        }
    }


    /**
     * Resets the four result labels to zero. It is called together with setProgressBar whenever
     * the inputs do not allow a calculation.
     */
    public void setEmpty() {
        decreasePrice.setText("0.00");//月递减
        rentalPrice.setText("0.00");//还款总额
        monthlyPay.setText("0.00元");
        grossInterestPrice.setText("0.00");
    }

    //商业贷款+公积金
    public void getTotalProncipal() {
        // Combined-loan calculation: it reads both amounts, both terms and both rates from their
        // labels, runs the MathematicsUtils routine for the current tab_type with the accumulation
        // loan first and the commercial loan second, and writes the results.
        String businessAmount = businessLoanAmount.getText().toString();//商业借款金额
        String businessterm = deadline.getText().toString();//商业借款期限
        String amount = accumulationLoanAmount.getText().toString();//公积金借款金额
        String term = accumulationDeadline.getText().toString();//公积金货款期限
        String algorithm = accumulationRateAlgorithm.getText().toString();//公积金利率算法
        // Selects which commercial rate label to use, following the same rateType rule as
        // getPrincipal.
        if (rateType == 0) {
            edlprRates = lprRates.getText().toString();//商业贷款lpr利率
        } else if (rateType == 1) {
            edlprRates = benchmarkRates.getText().toString();//商业贷款基准利率
        } else {
            edlprRates = lprRates.getText().toString();//商业lpr贷款利率
            edlprRates1 = benchmarkRates.getText().toString();//商业基准贷款利率
        }
        // Term labels look like "20年(240期)"; splitting on "年" leaves "20" in element 0, which
        // becomes 240 months below.
        String[] bterm = businessterm.split("年");
        String businessAnnualRate = getRate(edlprRates);//商业借款年利率
        String[] ferm = term.split("年");
        String annualrate = getRate(algorithm);//公积金借款年利率
        // "0" is itself non-empty, so in effect both amount fields must contain text; otherwise
        // the results and bars are reset.
        if (!TextUtils.isEmpty(amount) && (!TextUtils.isEmpty(businessAmount) || businessAmount.equals("0"))) {
            Log.e("tag", "getTotalProncipal: " + tab_type);
            if (tab_type == 1) {
                // Amounts are multiplied by 10000 and years by 12. Example: an accumulation amount
                // of 50 over "20年" becomes 500000 over 240 months.
                List<RepaymentBean> jinList = MathematicsUtils.calculateEqualPrincipalAndInterests(Double.valueOf(amount) * 10000, Integer.valueOf(ferm[0]) * 12, Double.valueOf(annualrate), Double.valueOf(businessAmount) * 10000, Integer.valueOf(bterm[0]) * 12, Double.valueOf(businessAnnualRate));
                // Each bean overwrites the same four labels, so what stays on screen comes from
                // the last bean in the list.
                for (int i = 0; i < jinList.size(); i++) {
                    String preLoan = jinList.get(i).getPreLoan();
                    String interest = jinList.get(i).getInterest();
                    String totalMoney = jinList.get(i).getTotalMoney();
                    String decreaseMonth = jinList.get(i).getDecreaseMonth();
                    decreasePrice.setText("" + decreaseMonth);
                    rentalPrice.setText(MathematicsUtils.getNumberWanTwo("" + totalMoney));
                    monthlyPay.setText(getResources().getString(R.string.monthly) + "元" + preLoan);
                    grossInterestPrice.setText(MathematicsUtils.getNumberWanTwo(interest));
                }
            } else if (tab_type == 2) {

                List<RepaymentBean> repayment = MathematicsUtils.calculateTotal(Double.valueOf(amount) * 10000, Integer.valueOf(ferm[0]) * 12, Double.valueOf(annualrate), Double.valueOf(businessAmount) * 10000, Integer.valueOf(bterm[0]) * 12, Double.valueOf(businessAnnualRate));
                for (int i = 0; i < repayment.size(); i++) {
                    String preLoan = repayment.get(i).getPreLoan();
                    String interest = repayment.get(i).getInterest();
                    String totalMoney = repayment.get(i).getTotalMoney();
                    String decreaseMonth = repayment.get(i).getDecreaseMonth();
                    decreasePrice.setText("" + decreaseMonth);
                    rentalPrice.setText(MathematicsUtils.getNumberWanTwo("" + totalMoney));
                    monthlyPay.setText(getResources().getString(R.string.monthly) + "元" + preLoan);
                    grossInterestPrice.setText(MathematicsUtils.getNumberWanTwo(interest));
                }
            } else {
                // Comparison mode runs both routines. The calculateEqualPrincipalAndInterests
                // result feeds the repayment* fields (green bars) and calculateTotal feeds the
                // principal* fields (white bars).
                List<RepaymentBean> jinList = MathematicsUtils.calculateEqualPrincipalAndInterests(Double.valueOf(amount) * 10000, Integer.valueOf(ferm[0]) * 12, Double.valueOf(annualrate), Double.valueOf(businessAmount) * 10000, Integer.valueOf(bterm[0]) * 12, Double.valueOf(businessAnnualRate));
                List<RepaymentBean> repayment = MathematicsUtils.calculateTotal(Double.valueOf(amount) * 10000, Integer.valueOf(ferm[0]) * 12, Double.valueOf(annualrate), Double.valueOf(businessAmount) * 10000, Integer.valueOf(bterm[0]) * 12, Double.valueOf(businessAnnualRate));
                for (int i = 0; i < jinList.size(); i++) {
                    repaymentpreLoan = jinList.get(i).getPreLoan();
                    repaymentinterest = jinList.get(i).getInterest();
                    repaymenttotalMoney = jinList.get(i).getTotalMoney();
                    repaymentdecreaseMonth = jinList.get(i).getDecreaseMonth();
                }
                for (int j = 0; j < repayment.size(); j++) {
                    principalpreLoan = repayment.get(j).getPreLoan();
                    principalinterest = repayment.get(j).getInterest();
                    principaltotalMoney = repayment.get(j).getTotalMoney();
                }
                // Bars are updated from the field copies taken in the loops above, so the Runnable
                // does not depend on the local lists.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(repaymentpreLoan) && !TextUtils.isEmpty(principalpreLoan)) {
                            // The division by 10000 on both sides cancels in the quotient, so the
                            // ratio is simply the green interest over the white interest.
                            double interestRatio = MathematicsUtils.div(Double.valueOf(repaymentinterest) / 10000, (Double.valueOf(principalinterest) / 10000));//等额本金与等额本息利息总额之比
                            double totalPaymentRatio = MathematicsUtils.div(Double.valueOf(repaymenttotalMoney) / 10000, Double.valueOf(principaltotalMoney) / 10000);//等额本金与等额本息还款总额之比
                            // The green monthly bar always gets the full length of 1000 px
                            // (converted to dp); the white monthly bar is scaled against it below.
                            setProgress(monthlyGreen, R.color.green, "￥" + repaymentpreLoan + "元" + " 每月递减" + repaymentdecreaseMonth + "元", MeasureUtils.px2dip(getActivity(), 1000), R.color.colorWhite);
                            // Example: a green interest of 400000 against a white one of 500000
                            // gives a ratio of 0.8, and 0.8 × 1000 − 50 = 750 px, converted to dp;
                            // the white bar gets the full 1000.
                            setProgress(totalInterestGreen, R.color.green, "￥" + MathematicsUtils.getNumberWanTwo(repaymentinterest) + "万元", MeasureUtils.px2dip(getActivity(), Float.valueOf("" + interestRatio * 1000) - 50), R.color.colorWhite);
                            setProgress(totalPaymentGreen, R.color.green, "￥" + MathematicsUtils.getNumberWanTwo("" + repaymenttotalMoney) + "万元", MeasureUtils.px2dip(getActivity(), Float.valueOf("" + totalPaymentRatio * 1000) - 50), R.color.colorWhite);


                            // The ratio is inverted compared with the interest bars: the white
                            // monthly payment over the green monthly payment, because the green
                            // monthly bar is the full-length one.
                            double monthlyRatio = MathematicsUtils.div(Double.valueOf(principalpreLoan) / 10000, Double.valueOf(repaymentpreLoan) / 10000);//等额本息与等额本金每月还款之比
                            setProgress(monthlyWhite, R.color.colorWhite, "￥" + principalpreLoan + "元", MeasureUtils.px2dip(getActivity(), Float.valueOf("" + monthlyRatio * 1000) - 50), R.color.black);
                            setProgress(totalInterestWhite, R.color.colorWhite, "￥" + MathematicsUtils.getNumberWanTwo(principalinterest) + "万元", MeasureUtils.px2dip(getActivity(), 1000), R.color.black);
                            setProgress(totalPaymentWhite, R.color.colorWhite, "￥" + MathematicsUtils.getNumberWanTwo("" + principaltotalMoney) + "万元", MeasureUtils.px2dip(getActivity(), 1000), R.color.black);

                        }
                    }
                });

            }
        } else {
            // Reached when either amount field is empty; clears the labels and resets all six
            // bars.
            setEmpty();
            setProgressBar();
        }

    }

    /**
     * Central recalculation entry. It works out the principal as a string in 10,000s, the term
     * label and the rate label for the current wayType, patternsType and rateType, then calls
     * getAccumulation. For combined loans (patternsType 2) it hands off to getTotalProncipal
     * instead.
     */
    public void getPrincipal() {
        // Stays "0" when the inputs for the current mode are incomplete; getAccumulation treats
        // "0" as nothing to compute.
        String businesstotal = "0";//借款总额
        String businessRate;//借款利率
        String businesyear;//借款期限
        // wayType 0 takes the amount directly from the commercial or the accumulation field,
        // depending on patternsType.
        if (wayType == 0) {//贷款金额
            String amount;
            if (patternsType == 0) {//商业贷款
                amount = businessLoanAmount.getText().toString();
                businesyear = deadline.getText().toString();
                if (rateType == 0) {//商业贷款lpr利率
                    businessRate = lprRates.getText().toString();
                } else if (rateType == 1) {//商业贷款基准利率
                    businessRate = benchmarkRates.getText().toString();
                } else {
                    // In rateType 2 the LPR label supplies the rate, and the benchmark label is
                    // stored for getRate to combine with it.
                    businessRate = lprRates.getText().toString();
                    edlprRates1 = benchmarkRates.getText().toString();
                }
            } else if (patternsType == 1) {//公积金贷款
                amount = accumulationLoanAmount.getText().toString();
                businesyear = accumulationDeadline.getText().toString();
                businessRate = accumulationRateAlgorithm.getText().toString();
            } else {
                // Combined loans are computed entirely inside getTotalProncipal. The placeholders
                // below only keep the locals assigned, and the final guard skips getAccumulation.
                getTotalProncipal();
                amount = "0";
                businessRate = "0";
                businesyear = "0";
            }
            // An empty amount leaves businesstotal at "0", which later clears the results.
            if (!TextUtils.isEmpty(amount)) {
                businesstotal = amount;
            }
        } else if (wayType == 1) {//面积*单价
            if (patternsType == 0) {//商业贷款
                businesyear = deadline.getText().toString();
                if (rateType == 0) {//商业贷款lpr利率
                    businessRate = lprRates.getText().toString();
                } else if (rateType == 1) {//商业贷款基准利率
                    businessRate = benchmarkRates.getText().toString();
                } else {
                    businessRate = lprRates.getText().toString();
                    edlprRates1 = benchmarkRates.getText().toString();
                }
            } else if (patternsType == 1) {//公积金贷款
                businesyear = accumulationDeadline.getText().toString();
                businessRate = accumulationRateAlgorithm.getText().toString();
            } else {
                // Combined loans can only be entered in amount mode, because choosing them forces
                // wayType to 0; these placeholders are never used, since the final guard skips the
                // single-loan path.
                businesyear = "0";
                businessRate = "0";
            }
            String ed_area = edArea.getText().toString();
            String ed_unit = edUnit.getText().toString();
            // Both area and unit price are needed. With either one missing, businesstotal stays
            // "0" and the results are cleared.
            if (!TextUtils.isEmpty(ed_area) && !TextUtils.isEmpty(ed_unit)) {
                String downPaymentValue = downPayment.getText().toString();
                String[] split = downPaymentValue.split("成");
                // Area × unit price × (1 − share/10) / 10000. Example: 90 × 30000 with "2成" gives
                // 2700000 × 0.8 / 10000 = 216.
                businesstotal = String.valueOf(MathematicsUtils.divs
                        (MathematicsUtils.mul
                                (MathematicsUtils.mul(Double.valueOf(ed_area).doubleValue(), Double.valueOf(ed_unit).doubleValue())
                                        , 1 - Double.valueOf(split[0]).doubleValue() / 10), 10000));
            }
        } else {//房屋总价
            if (patternsType == 0) {//商业贷款
                businesyear = deadline.getText().toString();
                if (rateType == 0) {//商业贷款lpr利率
                    businessRate = lprRates.getText().toString();
                } else if (rateType == 1) {//商业贷款基准利率
                    businessRate = benchmarkRates.getText().toString();
                } else {
                    businessRate = lprRates.getText().toString();
                    edlprRates1 = benchmarkRates.getText().toString();
                }
            } else if (patternsType == 1) {//公积金贷款
                businesyear = accumulationDeadline.getText().toString();
                businessRate = accumulationRateAlgorithm.getText().toString();
            } else {
                businesyear = "0";
                businessRate = "0";
            }
            String price = edHousePrices.getText().toString();
            if (!TextUtils.isEmpty(price)) {
                String trim = downPaymentTotal.getText().toString();
                String[] split = trim.split("成");
                if (!TextUtils.isEmpty(split[0])) {
                    // Unlike the area path, no division by 10000: the total price is read as
                    // already being in 10,000s, so 300 with "3成" gives 210.
                    businesstotal = MathematicsUtils.doubleToStringling(MathematicsUtils.mul(Double.valueOf(price), (1 - Double.valueOf(split[0]) / 10)));
                }
            }
        }
        //组合贷款由getTotalProncipal计算
        if (patternsType != 2) {
            // The term label is split on "年" here, so getAccumulation receives the year count in
            // element 0; getRate turns the rate label into a plain number string.
            getAccumulation(businesstotal, businesyear.split("年"), getRate(businessRate));
        }
    }

    /**
     * Pulls the numeric annual rate out of a rate label. Labels containing "加" or "LPR" take the
     * last space-separated token before "%"; other labels take the text before "%". In rateType 2
     * the result is then shifted by the benchmark rate held in edlprRates1.
     */
    public String getRate(String rate) {
        if (rate.contains("加") || rate.contains("LPR")) {
            // LPR labels are written by the pickers as "<left> 加点+5 4.7%", so the last token
            // "4.7%" yields "4.7".
            String[] rl = rate.split(" ");
            if (rl.length > 0) {
                String[] endrates = rl[rl.length - 1].split("%");
                if (endrates.length > 0) {
                    endRates = endrates[0];
                }
            }
        } else {
            // A plain label such as "4.9%" yields "4.9". A custom rate typed into the popup is
            // also stored in this form.
            String[] rl = rate.split("%");
            if (rl.length > 0) {
                endRates = rl[0];
            }
        }

        // Example: LPR 4.7 with a benchmark label of "4.9%" gives 4.9 + (4.7 − 4.8), about 4.8,
        // turned into a string through double concatenation. An empty or "0" benchmark leaves the
        // LPR value as it is.
        if (rateType == 2) {
            if (!TextUtils.isEmpty(edlprRates1) && !edlprRates1.equals("0")) {
                String[] s1 = edlprRates1.split("%");
                if (s1.length > 0) {
                    endRates1 = s1[0];
                    double v = Double.valueOf(endRates1) + (Double.valueOf(endRates) - 4.8);
                    endRates = v + "";
                }
            }

        }
        // The field is returned directly, so a later call overwrites the value returned earlier;
        // callers keep the returned string, not the field.
        return endRates;
    }


    //单项贷款计算
    public void getAccumulation(String businessAmount, String[] businessString, String businessRate) {
        // Single-loan calculation. The amount is in 10,000s, businessString[0] is the year count,
        // and businessRate is a percentage string. It dispatches on tab_type to one
        // MathematicsUtils routine or to both.
        List<RepaymentBean> repaymentListJin = new ArrayList<>();
        // Both an empty amount and "0" skip the calculation and reset the display. This is how
        // incomplete inputs from getPrincipal end up here.
        if (!TextUtils.isEmpty(businessAmount) && !businessAmount.equals("0")) {
            if (tab_type == 1) {
                // Example: amount "100", term "30" and rate "4.9" become 1000000 over 360 months
                // at 4.9.
                List<RepaymentBean> business = MathematicsUtils.calculateEqualPrincipal(Double.valueOf(businessAmount) * 10000, Integer.valueOf(businessString[0]) * 12, Double.valueOf(businessRate));
                // Each bean overwrites the same labels, so the last bean in the returned list
                // decides what is shown.
                for (int i = 0; i < business.size(); i++) {
                    String preLoan = business.get(i).getPreLoan();
                    String interest = business.get(i).getInterest();
                    String totalMoney = business.get(i).getTotalMoney();
                    String decreaseMonth = business.get(i).getDecreaseMonth();
                    decreasePrice.setText("" + decreaseMonth);
                    rentalPrice.setText(MathematicsUtils.getNumberWanTwo("" + totalMoney));
                    monthlyPay.setText(getResources().getString(R.string.monthly) + "元" + preLoan);
                    grossInterestPrice.setText(MathematicsUtils.getNumberWanTwo(interest));
                }
            } else if (tab_type == 2) {

                List<RepaymentBean> repayment = MathematicsUtils.calculateEqualPrincipalAndInterest(Double.valueOf(businessAmount) * 10000, Integer.valueOf(businessString[0]) * 12, Double.valueOf(businessRate));

                for (int i = 0; i < repayment.size(); i++) {
                    String preLoan = repayment.get(i).getPreLoan();
                    String interest = repayment.get(i).getInterest();
                    String totalMoney = repayment.get(i).getTotalMoney();
                    String decreaseMonth = repayment.get(i).getDecreaseMonth();
                    decreasePrice.setText("" + decreaseMonth);
                    rentalPrice.setText(MathematicsUtils.getNumberWanTwo("" + totalMoney));
                    monthlyPay.setText(getResources().getString(R.string.monthly) + "元" + preLoan);
                    grossInterestPrice.setText(MathematicsUtils.getNumberWanTwo(interest));
                }
            } else {
                // Comparison mode: calculateEqualPrincipal fills the repayment* fields for the
                // green bars and calculateEqualPrincipalAndInterest fills the principal* fields
                // for the white bars.
                repaymentBeansJin = MathematicsUtils.calculateEqualPrincipal(Double.valueOf(businessAmount) * 10000, Integer.valueOf(businessString[0]) * 12, Double.valueOf(businessRate));
                List<RepaymentBean> repayment = MathematicsUtils.calculateEqualPrincipalAndInterest(Double.valueOf(businessAmount) * 10000, Integer.valueOf(businessString[0]) * 12, Double.valueOf(businessRate));
                for (int i = 0; i < repaymentBeansJin.size(); i++) {
                    repaymentpreLoan = repaymentBeansJin.get(i).getPreLoan();
                    repaymentinterest = repaymentBeansJin.get(i).getInterest();
                    repaymenttotalMoney = repaymentBeansJin.get(i).getTotalMoney();
                    repaymentdecreaseMonth = repaymentBeansJin.get(i).getDecreaseMonth();
                }
                for (int j = 0; j < repayment.size(); j++) {
                    principalpreLoan = repayment.get(j).getPreLoan();
                    principalinterest = repayment.get(j).getInterest();
                    principaltotalMoney = repayment.get(j).getTotalMoney();
                }
                // Same bar scaling as in getTotalProncipal: the green monthly bar and the white
                // interest and total bars get the full 1000; the other three are ratio × 1000 −
                // 50.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(repaymentpreLoan) && !TextUtils.isEmpty(principalpreLoan)) {
                            double interestRatio = MathematicsUtils.div(Double.valueOf(repaymentinterest) / 10000, (Double.valueOf(principalinterest) / 10000));
                            double totalPaymentRatio = MathematicsUtils.div(Double.valueOf(repaymenttotalMoney) / 10000, Double.valueOf(principaltotalMoney) / 10000);
                            setProgress(monthlyGreen, R.color.green, "￥" + repaymentpreLoan + "元" + " 每月递减" + repaymentdecreaseMonth + "元", MeasureUtils.px2dip(getActivity(), 1000), R.color.colorWhite);
                            setProgress(totalInterestGreen, R.color.green, "￥" + MathematicsUtils.getNumberWanTwo(repaymentinterest) + "万元", MeasureUtils.px2dip(getActivity(), Float.valueOf("" + interestRatio * 1000) - 50), R.color.colorWhite);
                            setProgress(totalPaymentGreen, R.color.green, "￥" + MathematicsUtils.getNumberWanTwo("" + repaymenttotalMoney) + "万元", MeasureUtils.px2dip(getActivity(), Float.valueOf("" + totalPaymentRatio * 1000) - 50), R.color.colorWhite);


                            double monthlyRatio = MathematicsUtils.div(Double.valueOf(principalpreLoan) / 10000, Double.valueOf(repaymentpreLoan) / 10000);
                            setProgress(monthlyWhite, R.color.colorWhite, "￥" + principalpreLoan + "元", MeasureUtils.px2dip(getActivity(), Float.valueOf("" + monthlyRatio * 1000) - 50), R.color.black);
                            setProgress(totalInterestWhite, R.color.colorWhite, "￥" + MathematicsUtils.getNumberWanTwo(principalinterest) + "万元", MeasureUtils.px2dip(getActivity(), 1000), R.color.black);
                            setProgress(totalPaymentWhite, R.color.colorWhite, "￥" + MathematicsUtils.getNumberWanTwo("" + principaltotalMoney) + "万元", MeasureUtils.px2dip(getActivity(), 1000), R.color.black);

                        }
                    }
                });


            }
        } else {
            // Reached for an empty or "0" principal; zeroes the labels and resets the bars.
            setEmpty();
            setProgressBar();
        }
    }

    /**
     * Resets all six comparison bars to zero labels at a fixed length of 1000, posted to the UI
     * thread like the other bar updates.
     */
    public void setProgressBar() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setProgress(monthlyWhite, R.color.colorWhite, "￥" + "0.00元", MeasureUtils.dip2px(getActivity(), 1000), R.color.black);
                setProgress(monthlyGreen, R.color.green, "￥" + "0.00元" + "每月递减" + "0.00元", MeasureUtils.dip2px(getActivity(), 1000), R.color.colorWhite);

                setProgress(totalInterestWhite, R.color.colorWhite, "￥" + "0.00元", MeasureUtils.dip2px(getActivity(), 1000), R.color.black);
                setProgress(totalInterestGreen, R.color.green, "￥" + "0.00元" + "每月递减" + "0.00元", MeasureUtils.dip2px(getActivity(), 1000), R.color.colorWhite);

                setProgress(totalPaymentWhite, R.color.colorWhite, "￥" + "0.00元", MeasureUtils.dip2px(getActivity(), 1000), R.color.black);
                setProgress(totalPaymentGreen, R.color.green, "￥" + "0.00元" + "每月递减" + "0.00元", MeasureUtils.dip2px(getActivity(), 1000), R.color.colorWhite);
            }
        });

    }


    /**
     * Bottom input popup for custom values, chosen by title. "自定义利率设置" takes a decimal rate up to
     * 100, "自定义折扣设置" takes a whole-number percentage of the left rate, and "自定义加点设置" takes points
     * added to 4.65. The view with id close applies the input; the view with id text dismisses.
     */
    private void getPopupWindow(String title, Object left, Object right) {
        View leftView = View.inflate(getActivity(), R.layout.activity_details_edit, null);
        final PopupWindow popupWindow = new PopupWindow(leftView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets the popup receive key input and close when the
        // user taps outside it.
        popupWindow.setTouchable(true);

        //使其聚集
        popupWindow.setFocusable(true);
        //设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // setSoftInputMode keeps a single mode, so this value is replaced by the ADJUST_RESIZE
        // call right after it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        //防止虚拟软键盘被弹出菜单遮住
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set so that outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //获取屏幕尺寸
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.pop_shop_anim);

        //在底部显示
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // rate_ed is the field for points; rate_eds is the field for rate and discount. Which one
        // is visible depends on the title below.
        EditText rate_ed = leftView.findViewById(R.id.rate_ed);
        // 开启可聚焦模式
        rate_ed.setFocusableInTouchMode(true);
        // 弹出软键盘
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The request to show the keyboard is posted through runOnUiThread after the popup
                // is shown.
                InputMethodManager imm = (InputMethodManager) rate_ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(rate_ed, 0);
            }
        });

        TextView text = leftView.findViewById(R.id.text);
        TextView close = leftView.findViewById(R.id.close);
        TextView text_string = leftView.findViewById(R.id.text_string);

        EditText rate_eds = leftView.findViewById(R.id.rate_eds);
        TextView percentage = leftView.findViewById(R.id.percentage);

        text_string.setText(title);
        // Rates accept decimals while discounts accept whole numbers only; both use rate_eds with
        // the percent sign shown, and rate_ed is hidden.
        if (title.equals("自定义利率设置") || title.equals("自定义折扣设置")) {
            if (title.equals("自定义利率设置")) {
                rate_eds.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                rate_eds.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            rate_eds.setVisibility(View.VISIBLE);
            percentage.setVisibility(View.VISIBLE);
            rate_ed.setVisibility(View.GONE);

        } else if ((title.equals("自定义加点设置"))) {
            rate_eds.setVisibility(View.GONE);
            percentage.setVisibility(View.GONE);
            rate_ed.setVisibility(View.VISIBLE);

        }

        // Dismisses without applying anything and restores the window alpha.
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });

        // Reads whichever field the title made visible, checks its range, writes the resulting
        // label, dismisses, and then recalculates.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ed_rate;
                if (title.equals("自定义利率设置") || title.equals("自定义折扣设置")) {
                    ed_rate = rate_eds.getText().toString();
                } else {
                    ed_rate = rate_ed.getText().toString();
                }
                // An empty entry shows a hint and keeps the popup open.
                if (!TextUtils.isEmpty(ed_rate)) {
                    double rate_num = Double.valueOf(ed_rate).doubleValue();
                    if (title.equals("自定义利率设置")) {
                        // Rates above 100 are rejected with a toast, and the popup stays open.
                        if (rate_num > 100) {
                            Toast.makeText(getActivity(), getResources().getString(R.string.beyondss), Toast.LENGTH_SHORT).show();
                        } else {
                            // categoriesType chooses the label: 0 is the benchmark, 2 is LPR, and
                            // anything else is the accumulation rate.
                            if (categoriesType == 0) {
                                benchmarkRates.setText(ed_rate + "%");
                            } else if (categoriesType == 2) {
                                lprRates.setText(ed_rate + "%");
                            } else {
                                accumulationRateAlgorithm.setText(ed_rate + "%");
                            }
                            backgroundAlpha(1f);
                            popupWindow.dismiss();
                        }
                    } else {
                        if (title.equals("自定义加点设置")) {
                            // Points above 1000 are rejected. The check only bounds the upper end,
                            // so large negative values pass.
                            if (rate_num > 1000) {
                                Toast.makeText(getActivity(), getResources().getString(R.string.beyond), Toast.LENGTH_SHORT).show();
                            } else {
                                double lprRates = 4.65;//当月lpr利率
                                // Points are hundredths of a percent: "25" gives 0.25, so 4.65 +
                                // 0.25 = 4.9 and the label becomes "<left> 加点+25 4.9%".
                                double simpleRate = MathematicsUtils.div(Double.valueOf(ed_rate + ""), 100, 2);
                                double endRate = MathematicsUtils.add(lprRates, simpleRate);
                                // A user-typed sign is kept; otherwise "+" is added so the label
                                // always shows a sign.
                                if ((ed_rate + "").startsWith("+") || (ed_rate + "").startsWith("-")) {
                                    HomeFragment.this.lprRates.setText(left + " 加点" + ed_rate + " " + endRate + "%");
                                } else {
                                    HomeFragment.this.lprRates.setText(left + " 加点+" + ed_rate + " " + endRate + "%");
                                }
                                backgroundAlpha(1f);
                                popupWindow.dismiss();
                            }

                        } else {
                            // Turns the left option into a number: "最新基准利率4.90%" split on "率"
                            // gives "4.90%" in element 1 and then "4.90"; "5.15%" gives "5.15".
                            String leftString = String.valueOf(left);
                            if (leftString.contains("最新")) {
                                String[] rl = leftString.split("率");
                                if (rl.length > 0) {
                                    String[] endrates = rl[1].split("%");
                                    if (endrates.length > 0) {
                                        leftString = endrates[0];
                                    }
                                }
                            } else {
                                String[] rl = leftString.split("%");
                                if (rl.length > 0) {
                                    leftString = rl[0];
                                }
                            }
                            // Example: a discount of 85 gives 0.85, so 4.9 × 0.85 = 4.165 for the
                            // benchmark label.
                            double mul = MathematicsUtils.div(Double.valueOf(ed_rate + ""), 100, 2);
                            double rate_double = MathematicsUtils.mul(Double.valueOf(leftString + ""), mul);
                            if (categoriesType == 0) {
                                benchmarkRates.setText(rate_double + "%");
                            } else if (categoriesType == 2) {
                                lprRates.setText(rate_double + "%");
                            } else {
                                // For the accumulation label, 0.5 is taken off the left rate
                                // before the percentage is applied: 3.25 with 85 gives 2.75 ×
                                // 0.85.
                                double rate_doubles = MathematicsUtils.mul(Double.valueOf(leftString + "") - 0.5, mul);
                                accumulationRateAlgorithm.setText(rate_doubles + "%");
                            }
                            backgroundAlpha(1f);
                            popupWindow.dismiss();
                        }

                    }
                    // Runs after any non-empty entry, including one rejected by a range check, in
                    // which case the unchanged labels are recomputed.
                    getPrincipal();
                } else {
                    if (title.equals("自定义利率设置")) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.ed_custom), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.ed_custom_add), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        // Any dismissal, including an outside tap, restores full window alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });


        // Dims the activity window while the popup is up; every dismiss path resets it to 1.
        if (popupWindow.isShowing()) {
            backgroundAlpha(0.8f);
        }

    }


    /**
     * Picker for the benchmark and accumulation rates. optionLefts holds base rates and
     * optionEndRights holds the discount column for each base.
     */
    private OptionsPickerView<Object> lPRStandardPicker;//基准利率选择器
    private List<Object> optionLefts;
    private List<List<Object>> optionEndRights;

    /**
     * Builds the two-column data for showStandardLoca. Index 0 on the left is the custom-rate
     * entry, paired with a single custom prompt. Each later base rate is paired with the same
     * discount list, whose first entry is the custom-discount prompt.
     */
    public void initStandardLoca() {
        optionLefts = new ArrayList<>();//基准利率设置
        optionEndRights = new ArrayList<>();//基准折扣设置
        final List<Object> optionRight = new ArrayList<>();//基准折扣
        optionRight.add("请输入自定义折扣%");
        optionRight.add("无折扣");
        optionRight.add("1.3倍");
        optionRight.add("1.2倍");
        optionRight.add("1.1倍");
        optionRight.add("1.05倍");
        optionRight.add("9.5折");
        optionRight.add("9折");
        optionRight.add("8.8折");
        optionRight.add("8.5折");
        optionRight.add("8折");
        optionRight.add("7.5折");
        optionRight.add("7折");

        List<Object> item = new ArrayList<>();//自定义利率选项
        optionLefts.add("自定利率设置");
        item.add("请输入自定义利率%");
        optionEndRights.add(item);
        // categoriesType 0 gets the benchmark series, headed by a "最新" entry whose rate follows
        // "率". Other values, in practice 1, get the accumulation series.
        if (categoriesType == 0) {
            optionLefts.add("最新基准利率4.90%");
            optionLefts.add("5.15%");
            optionLefts.add("5.40%");
            optionLefts.add("5.65%");
            optionLefts.add("5.9%");
            optionLefts.add("6.15%");
        } else {
            optionLefts.add("3.25%");
            optionLefts.add("3.5%");
            optionLefts.add("3.75%");
            optionLefts.add("4.0%");
            optionLefts.add("4.25%");
        }

        // The loop runs over all left entries, including index 0, which already has its own list;
        // optionEndRights therefore ends up one entry longer than optionLefts, and the trailing
        // entry is never indexed.
        for (int i = 0; i < optionLefts.size(); i++) {
            optionEndRights.add(optionRight);
        }

    }

    /**
     * Shows the base-rate × discount picker. A selection is turned into a rate label and then
     * recalculated. Clicking the same custom prompt twice in a row opens the input popup instead.
     */
    public void showStandardLoca() {
        // Resets the stored last-clicked index. Both custom prompts sit at index 0, so the first
        // click on one of them after opening already matches and opens the popup.
        SharedPreferencesUtil.getInstance(getContext()).putSP("indexs", 0);

        lPRStandardPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Object left = optionLefts.get(options1);
                Object right = optionEndRights.get(options1).get(option2);//获取折扣


                // Selecting a prompt entry only shows a hint; the popup is reached through
                // onOptionsClick.
                if (right.equals("请输入自定义利率%")) {
                    Toast.makeText(getActivity(), "请输入或选择自定义利率", Toast.LENGTH_SHORT).show();
                } else if (right.equals("请输入自定义加点")) {
                    Toast.makeText(getActivity(), "请选择折扣或输入自定义加点", Toast.LENGTH_SHORT).show();
                } else if (right.equals("请输入自定义折扣%")) {
                    Toast.makeText(getActivity(), "请选择折扣或输入自定义加点", Toast.LENGTH_SHORT).show();
                } else {
                    // Same left-rate parsing as the discount popup: "最新基准利率4.90%" gives "4.90",
                    // and "5.65%" gives "5.65".
                    String leftString = left.toString();
                    if (leftString.contains("最新")) {
                        String[] rl = leftString.split("率");
                        if (rl.length > 0) {
                            String[] endrates = rl[1].split("%");
                            if (endrates.length > 0) {
                                leftString = endrates[0];
                            }
                        }

                    } else {
                        String[] rl = leftString.split("%");
                        if (rl.length > 0) {
                            leftString = rl[0];
                        }
                    }
                    String discount = "1";

                    // "无折扣" contains "折" and maps to 10, a factor of 1. "9.5折" gives 9.5/10 =
                    // 0.95, so 4.9 × 0.95 = 4.655.
                    if ((right + "").contains("折")) {
                        String rightString = right.toString();
                        if (rightString.equals("无折扣")) {
                            discount = "10";
                        } else {
                            String[] rl = rightString.split("折");
                            if (rl.length > 0) {
                                discount = rl[0];
                            }
                        }
                        double rate = MathematicsUtils.mul(Double.valueOf(leftString + ""), Double.valueOf(discount + "") / 10);

                        if (categoriesType == 0) {
                            benchmarkRates.setText(rate + "%");
                        } else if (categoriesType == 2) {
                            lprRates.setText(rate + "%");
                        } else {
                            // For the accumulation rate, a combined loan uses the left rate as
                            // listed, while other loan kinds first take 0.5 off it: 3.25 with "9折"
                            // gives 3.25 × 0.9 or 2.75 × 0.9.
                            if (patternsType == 2) {
                                accumulationRateAlgorithm.setText(rate + "%");
                            } else {
                                double rate_double = MathematicsUtils.mul(Double.valueOf(leftString + "") - 0.5, Double.valueOf(discount + "") / 10);
                                accumulationRateAlgorithm.setText(rate_double + "%");
                            }

                        }


                    } else {
                        // Multipliers are applied directly: "1.2倍" on 4.9 gives 5.88.
                        if (("" + right).contains("倍")) {
                            String rightString = right.toString();
                            String[] rl = rightString.split("倍");
                            if (rl.length > 0) {
                                discount = rl[0];
                            }
                            double rate = MathematicsUtils.mul(Double.valueOf(leftString + ""), Double.valueOf(discount + ""));
                            if (categoriesType == 0) {
                                benchmarkRates.setText(rate + "%");
                            } else if (categoriesType == 2) {
                                lprRates.setText(rate + "%");
                            } else {
                                if (patternsType == 2) {
                                    double rate_double = MathematicsUtils.mul(Double.valueOf(leftString + ""), Double.valueOf(discount + ""));
                                    accumulationRateAlgorithm.setText(rate_double + "%");
                                } else {
                                    double rate_double = MathematicsUtils.mul(Double.valueOf(leftString + "") - 0.5, Double.valueOf(discount + ""));
                                    accumulationRateAlgorithm.setText(rate_double + "%");
                                }
                            }
                        } else {
                            // Any other right value is read as points added to 4.65, as in the LPR
                            // picker: "10" gives 4.75. Index 0 on the left is skipped.
                            double lprRates = 4.65;//当月lpr利率
                            double simpleRate = MathematicsUtils.div(Double.valueOf(right + ""), 100, 2);
                            double endRate = MathematicsUtils.add(lprRates, simpleRate);
                            String endRates = endRate + "%";
                            if (options1 != 0) {
                                if (categoriesType == 0) {
                                    if ((right + "").startsWith("+") || (right + "").startsWith("-")) {
                                        HomeFragment.this.lprRates.setText(left + " 加点" + right + " " + endRates);
                                    } else {
                                        HomeFragment.this.lprRates.setText(left + " 加点+" + right + " " + endRates);
                                    }
                                } else {
                                    accumulationRateAlgorithm.setText(endRates);
                                }

                            }
                        }
                    }
                    // Recalculates only after a real selection; prompt entries return earlier with
                    // just a toast.
                    getPrincipal();
                }
            }

            @Override
            public void onOptionsClick(int options1, int option2, int options3, View v) {
                // Stores this click's right-column index and compares it with the previous one to
                // detect a second consecutive click on a custom prompt.
                int lastIndex = SharedPreferencesUtil.getInstance(getContext()).getIntSP("indexs");
                Object right = optionEndRights.get(options1).get(option2);
                Object left = optionLefts.get(options1);
                SharedPreferencesUtil.getInstance(getContext()).putSP("indexs", option2);
                //再次点中同一个自定义项时弹出输入框
                if (lastIndex == option2 && ("" + right).equals("请输入自定义折扣%")) {
                    lPRStandardPicker.dismiss();
                    getPopupWindow("自定义折扣设置", left, right);
                } else if (lastIndex == option2 && ("" + right).equals("请输入自定义利率%")) {
                    lPRStandardPicker.dismiss();
                    getPopupWindow("自定义利率设置", left, right);
                }
            }
        }).setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        lPRStandardPicker.setPicker(optionLefts, optionEndRights);//添加数据
        lPRStandardPicker.show();
    }


    /**
     * LPR picker data: optionLeft holds the dated LPR entries and optionEndRight holds the point
     * offsets for each entry.
     */
    private OptionsPickerView<Object> LPRPicker;
    private List<Object> optionLeft;
    private List<List<Object>> optionEndRight;

    /**
     * Builds the LPR list. Index 0 on the left is the custom-rate entry; the rest are entries from
     * MathematicsUtils.getInitMonthMapWithZero with "-21 LPR" appended, each paired with the same
     * offset list.
     */
    public void initLoca() {
        Calendar instance = Calendar.getInstance();
        int currDay = instance.get(Calendar.DAY_OF_MONTH);//日。
        optionLeft = new ArrayList<>();
        optionEndRight = new ArrayList<>();
        List<Object> optionRight = new ArrayList<>();
        optionRight.add("请输入自定义加点");
        // The offsets become "-15", "-10", "-5" and then "5", "10", "15", after the custom-points
        // prompt at index 0; zero is not offered.
        int rate = -15;
        for (int i = 0; i < 3; i++) {
            optionRight.add(rate + "");
            rate += 5;
        }

        int jin = 5;
        for (int i = 0; i < 3; i++) {
            optionRight.add(jin + "");
            jin += 5;
        }

        List<Object> item = new ArrayList<>();

        optionLeft.add("自定利率设置");
        item.add("请输入自定义利率%");
        optionEndRight.add(item);
        final List<String> list = MathematicsUtils.getInitMonthMapWithZero();
        // From day 21 of the month on, entries 0 to size−2 are used; before day 21, entries 1 to
        // size−1. Either way one entry is left out, and which end is dropped depends on the day.
        if (currDay >= 21) {
            for (int i = 0; i < list.size() - 1; i++) {
                optionLeft.add(list.get(i) + "-21 LPR");
                optionEndRight.add(optionRight);
            }
        } else {
            for (int i = 1; i < list.size(); i++) {
                optionLeft.add(list.get(i) + "-21 LPR");
                optionEndRight.add(optionRight);
            }
        }
    }


    /**
     * Shows the LPR picker. A chosen offset becomes the label "<entry> 加点±n <rate>%", which
     * getRate later parses; clicking the same custom prompt twice opens the input popup.
     */
    public void showPickerView() {

        // Resets the last-clicked index under the key "index", kept apart from the standard
        // picker's "indexs".
        SharedPreferencesUtil.getInstance(getContext()).putSP("index", 0);

        LPRPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Object left = optionLeft.get(options1);
                Object right = optionEndRight.get(options1).get(option2);//获取加点

                if (right.equals("请输入自定义利率%")) {
                    Toast.makeText(getActivity(), "请输入或选择自定义利率", Toast.LENGTH_SHORT).show();
                } else if (right.equals("请输入自定义加点")) {
                    Toast.makeText(getActivity(), "请选择折扣或输入自定义加点", Toast.LENGTH_SHORT).show();
                } else {
                    // The base is fixed at 4.65 whichever dated entry is picked: "-10" gives −0.1,
                    // so the label is "<entry> 加点-10 4.55%"; "5" gives "<entry> 加点+5 4.7%".
                    double lprRates = 4.65;//当月lpr利率
                    double simpleRate = MathematicsUtils.div(Double.valueOf(right + ""), 100, 2);
                    double endRate = MathematicsUtils.add(lprRates, simpleRate);
                    String endRates = endRate + "%";
                    // Index 0 only carries the custom-rate prompt, which is handled above, so the
                    // label is written only for dated entries.
                    if (options1 != 0) {
                        if ((right + "").startsWith("+") || (right + "").startsWith("-")) {
                            HomeFragment.this.lprRates.setText(left + " 加点" + right + " " + endRates);
                        } else {
                            HomeFragment.this.lprRates.setText(left + " 加点+" + right + " " + endRates);
                        }
                    }
                    getPrincipal();
                }
            }

            @Override
            public void onOptionsClick(int options1, int option2, int options3, View v) {
                int lastIndex = SharedPreferencesUtil.getInstance(getContext()).getIntSP("index");
                Object right = optionEndRight.get(options1).get(option2);
                Object left = optionLeft.get(options1);
                SharedPreferencesUtil.getInstance(getContext()).putSP("index", option2);
                //再次点中同一个自定义项时弹出输入框
                if (lastIndex == option2 && ("" + right).equals("请输入自定义加点")) {
                    LPRPicker.dismiss();
                    getPopupWindow("自定义加点设置", left, right);
                } else if (lastIndex == option2 && ("" + right).equals("请输入自定义利率%")) {
                    LPRPicker.dismiss();
                    getPopupWindow("自定义利率设置", left, right);
                }
            }
        }).setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        LPRPicker.setPicker(optionLeft, optionEndRight);//添加数据
        LPRPicker.show();
    }


    /**
     * 贷款类型
     */
    private OptionsPickerView<Object> loanCategoriesPicker;

    /**
     * Loan-kind picker. The index is stored straight into patternsType (0 commercial, 1
     * accumulation, 2 combined) and the input sections are shown to match. No recalculation runs
     * here; the results update on the next input or picker change.
     */
    private void initLocaCategories() {
        final List<Object> item = new ArrayList<>();
        item.add("商业贷款");
        item.add("公积金贷款");
        item.add("组合贷款");
        loanCategoriesPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                patternsType = options1;
                // Single loans restore the input rows for the current wayType and keep the formula
                // selector visible.
                if (options1 == 0) {
                    setArgFormulaMode();
                    reFormulaMode.setVisibility(View.VISIBLE);
                    linCommercialLoan.setVisibility(View.VISIBLE);
                    linAccumulation.setVisibility(View.GONE);
                } else if (options1 == 1) {
                    setArgFormulaMode();
                    reFormulaMode.setVisibility(View.VISIBLE);
                    linCommercialLoan.setVisibility(View.GONE);
                    linAccumulation.setVisibility(View.VISIBLE);
                } else {
                    // Combined loans only support direct amounts, so wayType is forced to 0, both
                    // amount rows are shown and the formula selector is hidden.
                    wayType = 0;
                    reAccumulationLoanAmount.setVisibility(View.VISIBLE);
                    reBusinessLoanAmount.setVisibility(View.VISIBLE);
                    linArea.setVisibility(View.GONE);
                    linHousePrices.setVisibility(View.GONE);

                    reFormulaMode.setVisibility(View.GONE);
                    linCommercialLoan.setVisibility(View.VISIBLE);
                    linAccumulation.setVisibility(View.VISIBLE);
                }


                // Labels come from the same list the picker shows, so the index and the text
                // always agree.
                String tempStr = String.valueOf(item.get(options1));
                loanCategories.setText(tempStr);

            }

            @Override
            public void onOptionsClick(int options1, int option2, int options3, View v) {
            }
        }).setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        loanCategoriesPicker.setPicker(item);
        loanCategoriesPicker.show();
    }

    /**
     * 房子成数
     */
    private OptionsPickerView<Object> downPaymentPicker;

    /**
     * Down-payment picker with the choices "1成" to "9成". The share n is later read as n/10 of the
     * price paid up front.
     */
    private void initHouse() {
        final List<Object> item = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            item.add(i + "成");
        }

        downPaymentPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tempStr = String.valueOf(item.get(options1));
                // Both down-payment labels get the same value, so area mode and total-price mode
                // share one share setting.
                downPayment.setText(tempStr + "");
                downPaymentTotal.setText(tempStr + "");

                getPrincipal();
            }

            @Override
            public void onOptionsClick(int options1, int option2, int options3, View v) {
            }
        }).setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        downPaymentPicker.setPicker(item);
        downPaymentPicker.show();
    }

    /**
     * 计算方法
     */
    private OptionsPickerView<Object> formulaModePicker;

    /**
     * Shows the input rows for the current wayType: area and unit price for 1, total price for 2,
     * and both amount rows for anything else.
     */
    public void setArgFormulaMode() {
        if (wayType == 1) {
            reBusinessLoanAmount.setVisibility(View.GONE);
            linHousePrices.setVisibility(View.GONE);
            linArea.setVisibility(View.VISIBLE);
            reAccumulationLoanAmount.setVisibility(View.GONE);
        } else if (wayType == 2) {
            reBusinessLoanAmount.setVisibility(View.GONE);
            linHousePrices.setVisibility(View.VISIBLE);
            linArea.setVisibility(View.GONE);
            reAccumulationLoanAmount.setVisibility(View.GONE);
        } else {
            reAccumulationLoanAmount.setVisibility(View.VISIBLE);
            reBusinessLoanAmount.setVisibility(View.VISIBLE);
            linHousePrices.setVisibility(View.GONE);
            linArea.setVisibility(View.GONE);

        }
    }

    /**
     * Formula picker. The index becomes wayType (0 amount, 1 area × unit price, 2 total price);
     * the rows are updated and the result recalculated.
     */
    private void initFormulaMode() {
        final List<Object> item = new ArrayList<>();
        item.add("根据贷款金额计算");
        item.add("根据房屋面积和单价计算");
        item.add("根据房屋总价计算");
        formulaModePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                wayType = options1;
                // Rows have to match the new wayType before getPrincipal reads fields that were
                // hidden until now.
                setArgFormulaMode();
                String tempStr = String.valueOf(item.get(options1));
                formulaMode.setText(tempStr);
                getPrincipal();
            }

            @Override
            public void onOptionsClick(int options1, int option2, int options3, View v) {
            }
        }).setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        formulaModePicker.setPicker(item);
        formulaModePicker.show();
    }

    /**
     * 利率算法
     */
    private OptionsPickerView<Object> interestRateAlgoritPicker;

    /**
     * Rate-scheme picker. The index becomes rateType, and the LPR row, the benchmark row or both
     * are shown before recalculating.
     */
    private void initInterestRateAlgorithm() {
        final List<Object> item = new ArrayList<>();
        item.add("LPR利率");
        item.add("基准利率");
        item.add("基准利率转LPR利率");
        interestRateAlgoritPicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                rateType = options1;

                String tempStr = String.valueOf(item.get(options1));
                interestRateAlgorithm.setText(tempStr);

                //0, "LPR利率"，1 "基准年利率"，2"基准年利率转LPR利率"
                if (rateType == 0) {
                    // Both rows are visible in mode 2 because getPrincipal and getRate read both
                    // labels there.
                    reLpr.setVisibility(View.VISIBLE);
                    reBenchmark.setVisibility(View.GONE);
                } else if (rateType == 1) {
                    reLpr.setVisibility(View.GONE);
                    reBenchmark.setVisibility(View.VISIBLE);
                } else {
                    reLpr.setVisibility(View.VISIBLE);
                    reBenchmark.setVisibility(View.VISIBLE);
                }

                getPrincipal();
            }

            @Override
            public void onOptionsClick(int options1, int option2, int options3, View v) {
            }
        }).setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        interestRateAlgoritPicker.setPicker(item);
        interestRateAlgoritPicker.show();
    }

    private OptionsPickerView<Object> deadlinePicker;

    /**
     * Term picker with 30 entries, "1年(12期)" to "30年(360期)". The text before "年" is what the
     * calculations turn into months.
     */
    private void initDeadline() {
        final List<Object> item = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            item.add((i + 1) + "年(" + (i + 1) * 12 + "期)");
        }
        deadlinePicker = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tempStr = String.valueOf(item.get(options1));
                // loanType, set by the row that opened the picker, decides whether the commercial
                // or the accumulation term is written.
                if (loanType == 1) {
                    deadline.setText(tempStr);
                } else {
                    accumulationDeadline.setText(tempStr);
                }

                getPrincipal();

            }

            @Override
            public void onOptionsClick(int options1, int option2, int options3, View v) {
            }
        }).setDecorView(getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        deadlinePicker.setPicker(item);
        deadlinePicker.show();
    }

    private TimePickerView pvCustomTime;

    /**
     * Formats the picked date as year and month with a "yyyy年MM月" pattern in the default locale.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * 选择还款年月
     */
    private void initCustomTimePicker() {

        // The picker opens on the current date and is limited to the range set below.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();

        // Month index 1 with day 0 relies on lenient Calendar rolling back to the last day of the
        // month before.
        startDate.set(1997, 1, 0);

        Calendar endDate = Calendar.getInstance();

        endDate.set(2098, Calendar.DECEMBER, 28);
        //时间选择器
        pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The chosen date only sets the repaymentDate label; none of the calculations in
                // this class read it.
                repaymentDate.setText(getTime(date));


            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .build();
        pvCustomTime.show();

    }

    /**
     * Repayment method: 1 is the first radio button, 2 the second, and 3 the side-by-side
     * comparison that fills the ProgressView bars.
     */
    int tab_type = 1;

    /**
     * Sets tab_type, switches between the results panel and the comparison panel, and
     * recalculates. The decrease row is hidden for method 2 because that result has no monthly
     * decrease.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.average_capital:
                tab_type = 1;
                linDecrease.setVisibility(View.VISIBLE);
                reWaitingForehead.setVisibility(View.VISIBLE);
                reContrast.setVisibility(View.GONE);
                getPrincipal();
                break;
            case R.id.average_plus_interest:
                tab_type = 2;
                linDecrease.setVisibility(View.GONE);
                reWaitingForehead.setVisibility(View.VISIBLE);
                reContrast.setVisibility(View.GONE);
                getPrincipal();
                break;
            case R.id.detailed_comparison:
                tab_type = 3;
                // Comparison mode hides the single-result panel; linDecrease is left as it was.
                reWaitingForehead.setVisibility(View.GONE);
                reContrast.setVisibility(View.VISIBLE);
                getPrincipal();
                break;

        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Colours, labels and animates one bar. length is the bar length the caller has already
     * converted, and the corner radius is 10dp.
     */
    public void setProgress(ProgressView progress, int colorRes, String content, int length, int textColor) {
        Log.e("tag", "setProgress: 333333");
        // colorRes is looked up through the resources, while textColor goes to setTextColor as
        // passed.
        progress.setColor(getResources().getColor(colorRes));
        progress.setContent(content);
        progress.setTextColor(textColor);
        progress.setRadiusx(MeasureUtils.dip2px(getActivity(), 10));
        // The length is set before startAnim, so the animation runs toward this value over the
        // 3000 ms set next.
        progress.setProgress(length);//进度
        progress.setDuration(3000);//动画时长
        progress.startAnim();
        progress.getAnimator().addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        progress.startTextAnim();
        progress.getTextAnimator().addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.e("tag", "onAnimationStart: ");
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * Sets the whole activity window's alpha and turns on dimming behind it; the popup uses 0.8
     * while it is open and 1 to restore.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 广告模块
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Makes the "downloading" toast show only once per fragment instance, however many progress
     * callbacks arrive.
     */
    private boolean mHasShowDownloadActive;
    private TTAdNative mTTAdNative;

    /**
     * Asks for the ad SDK's permissions where needed, then creates the native ad loader that
     * loadExpressAd uses.
     */
    private void initTTSDKConfig() {

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(getActivity());
        mTTAdNative = ttAdManager.createAdNative(getActivity());
    }

    /**
     * Requests one template banner for the given slot and size, then binds listeners and renders
     * the first ad returned; rendering success puts its view into express_container.
     */
    private void loadExpressAd(String adId, int expressViewWidth, int expressViewHeight) {

        // Clears any previous ad before the request, so a failed request leaves the container
        // empty.
        express_container.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId) //广告位id
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size

                .build();
        //请求广告，对请求回调的广告作渲染处理

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                express_container.removeAllViews();

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves the container as it is.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);

                // A 30 × 1000 ms interval makes the banner rotate every 30 seconds.
                mTTAd.setSlideIntervalTime(30 * 1000);

                bindAdListener(mTTAd);

                startTime = System.currentTimeMillis();
                // render() is called after the listener is bound, so the callback that inserts the
                // view is in place before rendering ends.
                mTTAd.render();
            }
        });
    }

    /**
     * Adds the render listener and the default dislike handling; only ads whose interaction type
     * is download also get a listener that shows a toast for each download state.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {


            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Replaces whatever the container held with the rendered ad view.
                express_container.removeAllViews();
                express_container.addView(view);

            }
        });
        //使用默认模板中默认dislike弹窗
        bindDislike(ad, false);
        // Ads of any other interaction type stop here, without download toasts.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        //设置下载的监听，监听下载的各个状态
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Toast.makeText(getActivity(), "点击开始下载", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag is never reset, so later active phases of this fragment stay silent.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Toast.makeText(getActivity(), "下载中，点击暂停", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                Toast.makeText(getActivity(), "下载暂停，点击继续", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                Toast.makeText(getActivity(), "下载失败，点击重新下载", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                Toast.makeText(getActivity(), "点击安装", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInstalled(String fileName, String appName) {

                Toast.makeText(getActivity(), "安装完成，点击图片打开", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 设置广告的不喜欢
     *
     * @param ad
     * @param customStyle 是否自定义样式，true:样式自定义
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // With a custom style, a DislikeDialog is built from the ad's filter words and skipped
        // when there are none; this fragment calls the method with false, so the default SDK
        // dialog is used.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(getContext(), words, ad.getPersonalizationPrompt());
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //屏蔽广告
                    express_container.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {

                // Picking any dislike reason removes the ad from the container.
                express_container.removeAllViews();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }
        });
    }


    /**
     * Releases the loaded ad, if there is one, when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

}
