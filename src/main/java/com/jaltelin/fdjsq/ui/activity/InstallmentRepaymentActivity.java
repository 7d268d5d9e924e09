/*
 * Works out installment repayments. The user types an amount, picks a bank from a popup list built
 * in initData, then picks one of that bank's period and rate entries from a second popup, and
 * getCalculate fills four result fields from MathematicsUtils.installment. The bank must be picked
 * before the period: picking a bank clears periods and interestRate, and getCalculate shows
 * nothing new until a period is picked again. Both the amount watcher and the period popup call
 * getCalculate, so the results follow whichever input changed last. When Constants.isShow is set,
 * the screen also loads one express ad and renders it into express_container, with dislike and
 * download callbacks bound to it.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.app.Constants;
import com.jaltelin.fdjsq.base.BaseActivity;
import com.jaltelin.fdjsq.bean.BankBeanList;
import com.jaltelin.fdjsq.bean.InstallmentBean;
import com.jaltelin.fdjsq.ui.adapter.BankDetailAdapter;
import com.jaltelin.fdjsq.ui.adapter.PeriodsRateAdapter;
import com.jaltelin.fdjsq.utils.LoadAdUtils;
import com.jaltelin.fdjsq.utils.MathematicsUtils;
import com.jaltelin.fdjsq.utils.StatusBarUtil;
import com.jaltelin.fdjsq.view.DislikeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the calculation inputs in fields (periods, interestRate, periodBeans) rather than reading
 * them back from the views. The only view text it reads back is the bank label, which select and
 * onViewClicked compare against the bank prompt.
 */
public class InstallmentRepaymentActivity extends BaseActivity {
    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.tool_right)
    TextView toolRight;
    @BindView(R.id.total_installments)
    EditText totalInstallments;
    @BindView(R.id.loan_interest_rates)
    TextView loanInterestRates;
    @BindView(R.id.re_loan_interest_rates)
    RelativeLayout reLoanInterestRates;
    @BindView(R.id.number_of_stages)
    TextView numberOfStages;
    @BindView(R.id.re_number_of_stages)
    RelativeLayout reNumberOfStages;
    @BindView(R.id.first_payment)
    TextView firstPayment;
    @BindView(R.id.terminally_payment)
    TextView terminallyPayment;
    @BindView(R.id.total_payments)
    TextView totalPayments;
    @BindView(R.id.service_charge)
    TextView serviceCharge;
    @BindView(R.id.express_container)
    FrameLayout express_container;
    @BindView(R.id.re_total_installments)
    RelativeLayout reTotalInstallments;
    /**
     * Filled once in initData with fourteen banks. The bank popup's adapter shows this same list,
     * so a row position in that popup is also an index into it.
     */
    private List<BankBeanList> bankBeanLists;
    private int positions;
    /**
     * Label of the chosen period entry, such as "12期". The digits before 期 are parsed into
     * periods.
     */
    String periodLabel;
    private List<String> periodsList;
    /**
     * Created only inside the Constants.isShow branch of initView, which is also the only place
     * loadExpressAd is called from.
     */
    private TTAdNative mTTAdNative;
    /**
     * Set just before render() so the render callbacks can log how many milliseconds rendering
     * took.
     */
    private long startTime=0;
    /**
     * First ad returned by the load callback. onDestroy releases it if it was set.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Turns true on the first download progress callback and stays true after that.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Per-period rate as a fraction. A null value means no period is chosen yet, and getCalculate
     * returns early in that case.
     */
    Double interestRate;
    private String rate;
    /**
     * Raw rate string of the chosen entry, still in percent form, such as "0.60".
     */
    private String rate1;
    /**
     * Period count parsed from the chosen label. It is null until a period is picked and is reset
     * to null whenever a bank is picked.
     */
    Integer periods;
    /**
     * Entries of the bank whose name matches the bank label. select sets it before getPeriods
     * opens. The period listener indexes it by row position, so it must be the same list the
     * adapter was given.
     */
    private List<BankBeanList.PeriodBean> periodBeans;

    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        titleToolbar.setText("分期还款");
        // The ad path runs only when the flag is on. mTTAdNative is created before loadExpressAd
        // because loadExpressAd calls methods on it.
        if (Constants.isShow) {
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            // 申请部分权限
            ttAdManager.requestPermissionIfNecessary(this);
            mTTAdNative = ttAdManager.createAdNative(this);
            // 加载信息流广告
            loadExpressAd("YOUR_AD_CODE_ID");
            LoadAdUtils.updateloadAd();
        }
    }

    @Override
    protected void initData() {
        // Recalculates on every edit that leaves the amount non-empty. Clearing the field skips
        // getCalculate, so the last results stay on screen.
        totalInstallments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length()>0){
                    getCalculate();
                }
            }
        });
        // Each bank gets a list of entries holding a rate in percent, a period label and the bank
        // name. The order the entries are added is the order the popups show them.
        bankBeanLists = new ArrayList<>();
        //工商银行期数利率
        List<BankBeanList.PeriodBean> periodBeans1 = new ArrayList();
        // Period labels must be digits followed by 期, because the period listener splits on 期 and
        // parses the first part. For example, "18期" gives 18.
        periodBeans1.add(new BankBeanList.PeriodBean("0.55", "3期", "工商银行"));
        periodBeans1.add(new BankBeanList.PeriodBean("0.60", "6期", "工商银行"));
        periodBeans1.add(new BankBeanList.PeriodBean("0.60", "9期", "工商银行"));
        periodBeans1.add(new BankBeanList.PeriodBean("0.60", "12期", "工商银行"));
        periodBeans1.add(new BankBeanList.PeriodBean("0.60", "18期", "工商银行"));
        periodBeans1.add(new BankBeanList.PeriodBean("0.65", "24期", "工商银行"));

        // The name passed here must match the name shown after a bank is picked, because select
        // finds the entries by comparing that text to getBank().
        BankBeanList banklist1 = new BankBeanList(R.drawable.prient, "工商银行", periodBeans1);
        bankBeanLists.add(banklist1);
        //农业银行期数利率
        List<BankBeanList.PeriodBean> periodBeans2 = new ArrayList();
        periodBeans2.add(new BankBeanList.PeriodBean("0.60", "3期", "农业银行"));
        periodBeans2.add(new BankBeanList.PeriodBean("0.60", "6期", "农业银行"));
        periodBeans2.add(new BankBeanList.PeriodBean("0.60", "9期", "农业银行"));
        periodBeans2.add(new BankBeanList.PeriodBean("0.60", "12期", "农业银行"));
        periodBeans2.add(new BankBeanList.PeriodBean("0.60", "18期", "农业银行"));
        periodBeans2.add(new BankBeanList.PeriodBean("0.60", "24期", "农业银行"));
        BankBeanList banklist2 = new BankBeanList(R.drawable.agripr, "农业银行", periodBeans2);
        bankBeanLists.add(banklist2);
        //中国银行期数利率
        List<BankBeanList.PeriodBean> periodBeans3 = new ArrayList();
        periodBeans3.add(new BankBeanList.PeriodBean("0.65", "3期", "中国银行"));
        periodBeans3.add(new BankBeanList.PeriodBean("0.60", "6期", "中国银行"));
        periodBeans3.add(new BankBeanList.PeriodBean("0.60", "9期", "中国银行"));
        periodBeans3.add(new BankBeanList.PeriodBean("0.60", "12期", "中国银行"));
        periodBeans3.add(new BankBeanList.PeriodBean("0.65", "18期", "中国银行"));
        periodBeans3.add(new BankBeanList.PeriodBean("0.65", "24期", "中国银行"));
        BankBeanList banklist3 = new BankBeanList(R.drawable.chian, "中国银行", periodBeans3);
        bankBeanLists.add(banklist3);
        //建设银行期数利率
        List<BankBeanList.PeriodBean> periodBeans4 = new ArrayList();
        // This list has no 9-period entry, so its rows run 3, 6, 12, 18, 24. The same row position
        // can mean a different period count from one bank to the next.
        periodBeans4.add(new BankBeanList.PeriodBean("0.75", "3期", "建设银行"));
        periodBeans4.add(new BankBeanList.PeriodBean("0.70", "6期", "建设银行"));
        periodBeans4.add(new BankBeanList.PeriodBean("0.60", "12期", "建设银行"));
        periodBeans4.add(new BankBeanList.PeriodBean("0.60", "18期", "建设银行"));
        periodBeans4.add(new BankBeanList.PeriodBean("0.62", "24期", "建设银行"));
        BankBeanList banklist4 = new BankBeanList(R.drawable.cons, "建设银行", periodBeans4);
        bankBeanLists.add(banklist4);
        //交通银行期数利率
        List<BankBeanList.PeriodBean> periodBeans5 = new ArrayList();
        periodBeans5.add(new BankBeanList.PeriodBean("0.93", "3期", "交通银行"));
        periodBeans5.add(new BankBeanList.PeriodBean("0.80", "6期", "交通银行"));
        periodBeans5.add(new BankBeanList.PeriodBean("0.72", "9期", "交通银行"));
        periodBeans5.add(new BankBeanList.PeriodBean("0.72", "12期", "交通银行"));
        periodBeans5.add(new BankBeanList.PeriodBean("0.72", "18期", "交通银行"));
        periodBeans5.add(new BankBeanList.PeriodBean("0.72", "24期", "交通银行"));
        BankBeanList banklist5 = new BankBeanList(R.drawable.traf, "交通银行", periodBeans5);
        bankBeanLists.add(banklist5);
        //民生银行期数利率
        List<BankBeanList.PeriodBean> periodBeans6 = new ArrayList();
        periodBeans6.add(new BankBeanList.PeriodBean("0.82", "3期", "民生银行"));
        periodBeans6.add(new BankBeanList.PeriodBean("0.7", "6期", "民生银行"));
        periodBeans6.add(new BankBeanList.PeriodBean("0.67", "9期", "民生银行"));
        periodBeans6.add(new BankBeanList.PeriodBean("0.67", "12期", "民生银行"));
        periodBeans6.add(new BankBeanList.PeriodBean("0.67", "18期", "民生银行"));
        periodBeans6.add(new BankBeanList.PeriodBean("0.7", "24期", "民生银行"));
        BankBeanList banklist6 = new BankBeanList(R.drawable.live, "民生银行", periodBeans6);
        bankBeanLists.add(banklist6);
        //光大银行期数利率
        List<BankBeanList.PeriodBean> periodBeans7 = new ArrayList();
        periodBeans7.add(new BankBeanList.PeriodBean("0.82", "3期", "光大银行"));
        periodBeans7.add(new BankBeanList.PeriodBean("0.7", "6期", "光大银行"));
        periodBeans7.add(new BankBeanList.PeriodBean("0.67", "9期", "光大银行"));
        periodBeans7.add(new BankBeanList.PeriodBean("0.67", "12期", "光大银行"));
        periodBeans7.add(new BankBeanList.PeriodBean("0.67", "18期", "光大银行"));
        periodBeans7.add(new BankBeanList.PeriodBean("0.7", "24期", "光大银行"));
        BankBeanList banklist7 = new BankBeanList(R.drawable.bright, "光大银行", periodBeans7);
        bankBeanLists.add(banklist7);
        //中信银行期数利率
        List<BankBeanList.PeriodBean> periodBeans8 = new ArrayList();
        // This list has seven entries, the last one being 36 periods, so its popup is longer than
        // the others.
        periodBeans8.add(new BankBeanList.PeriodBean("0.80", "3期", "中信银行"));
        periodBeans8.add(new BankBeanList.PeriodBean("0.80", "6期", "中信银行"));
        periodBeans8.add(new BankBeanList.PeriodBean("0.76", "9期", "中信银行"));
        periodBeans8.add(new BankBeanList.PeriodBean("0.73", "12期", "中信银行"));
        periodBeans8.add(new BankBeanList.PeriodBean("0.75", "18期", "中信银行"));
        periodBeans8.add(new BankBeanList.PeriodBean("0.75", "24期", "中信银行"));
        periodBeans8.add(new BankBeanList.PeriodBean("0.75", "36期", "中信银行"));
        BankBeanList banklist8 = new BankBeanList(R.drawable.citi, "中信银行", periodBeans8);
        bankBeanLists.add(banklist8);
        //招商银行期数利率
        List<BankBeanList.PeriodBean> periodBeans9 = new ArrayList();
        // Only three entries here, up to 9 periods, so longer terms cannot be chosen for this
        // bank.
        periodBeans9.add(new BankBeanList.PeriodBean("0.9", "3期", "招商银行"));
        periodBeans9.add(new BankBeanList.PeriodBean("0.75", "6期", "招商银行"));
        periodBeans9.add(new BankBeanList.PeriodBean("0.66", "9期", "招商银行"));
        BankBeanList banklist9 = new BankBeanList(R.drawable.attr, "招商银行", periodBeans9);
        bankBeanLists.add(banklist9);
        //兴业银行期数利率
        List<BankBeanList.PeriodBean> periodBeans10 = new ArrayList();
        periodBeans10.add(new BankBeanList.PeriodBean("0.85", "3期", "兴业银行"));
        periodBeans10.add(new BankBeanList.PeriodBean("0.75", "6期", "兴业银行"));
        periodBeans10.add(new BankBeanList.PeriodBean("0.75", "12期", "兴业银行"));
        periodBeans10.add(new BankBeanList.PeriodBean("0.75", "18期", "兴业银行"));
        periodBeans10.add(new BankBeanList.PeriodBean("0.75", "24期", "兴业银行"));
        periodBeans10.add(new BankBeanList.PeriodBean("0.72", "36期", "兴业银行"));
        BankBeanList banklist10 = new BankBeanList(R.drawable.business, "兴业银行", periodBeans10);
        bankBeanLists.add(banklist10);
        //浦发银行期数利率
        List<BankBeanList.PeriodBean> periodBeans11 = new ArrayList();
        periodBeans11.add(new BankBeanList.PeriodBean("0.9", "3期", "浦发银行"));
        periodBeans11.add(new BankBeanList.PeriodBean("0.78", "6期", "浦发银行"));
        periodBeans11.add(new BankBeanList.PeriodBean("0.74", "12期", "浦发银行"));
        // A 15-period entry appears only in this list.
        periodBeans11.add(new BankBeanList.PeriodBean("0.75", "15期", "浦发银行"));
        periodBeans11.add(new BankBeanList.PeriodBean("0.76", "18期", "浦发银行"));
        periodBeans11.add(new BankBeanList.PeriodBean("0.76", "24期", "浦发银行"));
        BankBeanList banklist11 = new BankBeanList(R.drawable.bufa, "浦发银行", periodBeans11);
        bankBeanLists.add(banklist11);
        //广发银行期数利率
        List<BankBeanList.PeriodBean> periodBeans12 = new ArrayList();
        periodBeans12.add(new BankBeanList.PeriodBean("0.88", "3期", "广发银行"));
        periodBeans12.add(new BankBeanList.PeriodBean("0.7", "6期", "广发银行"));
        periodBeans12.add(new BankBeanList.PeriodBean("0.72", "12期", "广发银行"));
        periodBeans12.add(new BankBeanList.PeriodBean("0.72", "18期", "广发银行"));
        periodBeans12.add(new BankBeanList.PeriodBean("0.72", "24期", "广发银行"));
        BankBeanList banklist12 = new BankBeanList(R.drawable.gfpri, "广发银行", periodBeans12);
        bankBeanLists.add(banklist12);
        //平安银行期数利率
        List<BankBeanList.PeriodBean> periodBeans13 = new ArrayList();
        periodBeans13.add(new BankBeanList.PeriodBean("0.88", "3期", "平安银行"));
        periodBeans13.add(new BankBeanList.PeriodBean("0.7", "6期", "平安银行"));
        periodBeans13.add(new BankBeanList.PeriodBean("0.72", "12期", "平安银行"));
        periodBeans13.add(new BankBeanList.PeriodBean("0.72", "18期", "平安银行"));
        periodBeans13.add(new BankBeanList.PeriodBean("0.72", "24期", "平安银行"));
        BankBeanList banklist13 = new BankBeanList(R.drawable.safe, "平安银行", periodBeans13);
        bankBeanLists.add(banklist13);
        //华夏银行期数利率
        List<BankBeanList.PeriodBean> periodBeans14 = new ArrayList();
        periodBeans14.add(new BankBeanList.PeriodBean("0.85", "3期", "华夏银行"));
        periodBeans14.add(new BankBeanList.PeriodBean("0.75", "6期", "华夏银行"));
        periodBeans14.add(new BankBeanList.PeriodBean("0.7", "9期", "华夏银行"));
        periodBeans14.add(new BankBeanList.PeriodBean("0.7", "12期", "华夏银行"));
        periodBeans14.add(new BankBeanList.PeriodBean("0.7", "18期", "华夏银行"));
        periodBeans14.add(new BankBeanList.PeriodBean("0.7", "24期", "华夏银行"));
        BankBeanList banklist14 = new BankBeanList(R.drawable.huaxia, "华夏银行", periodBeans14);
        bankBeanLists.add(banklist14);

    }

    /**
     * Finds the bank whose name equals the bank label, stores its entries in periodBeans and opens
     * the period popup. The fourteen names are distinct, so at most one popup opens. If no name
     * matches, nothing opens and no message is shown.
     */
    public void select() {
        String string = loanInterestRates.getText().toString();
        // The prompt text is checked again here, so select also shows the toast when it is called
        // directly without a bank chosen.
        if (bankBeanLists.size() > 0 && !string.equals("请选择银行")) {
            for (int i = 0; i < bankBeanLists.size(); i++) {
                if (string.equals(bankBeanLists.get(i).getBank())) {
                    periodBeans = bankBeanLists.get(i).getPeriodBeanList();
                    getPeriods();
                }
            }
        } else {
            Toast.makeText(this, "请先选择银行", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected int getActivtiyLayoutId() {
        return R.layout.activity_installment_repayment;
    }


    /**
     * ButterKnife routes clicks on these three views here. Only the back icon and the two selector
     * rows are handled.
     */
    @OnClick({R.id.im_back, R.id.re_loan_interest_rates, R.id.re_number_of_stages})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.re_loan_interest_rates://借款利率
                // Opens the bank list. Picking a bank from it resets any period chosen earlier.
                getPopupWindow();
                break;
            case R.id.re_number_of_stages://分期期数
                // The period popup needs a bank's entries, so while the label still shows the
                // prompt, only a toast appears.
                String string = loanInterestRates.getText().toString();
                if (!string.equals("请选择银行")) {
                    select();
                } else {
                    Toast.makeText(this, "请先选择银行", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    /**
     * Builds a bottom popup listing periodBeans. A row tap sets periods, rate1 and interestRate
     * and then recalculates. periodBeans must already be set, which select does just before
     * calling this.
     */
    private void getPeriods() {
        View view = View.inflate(this, R.layout.activity_details_rate, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Focusable and outside-touchable, with a background drawable set, so taps outside the
        // popup close it and trigger the dismiss listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.pop_shop_anim);
        // Anchored to the decor view at the bottom, centred horizontally, so it shows over the
        // whole screen whatever view was tapped.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        RecyclerView recycleview = view.findViewById(R.id.recycleview);
        PeriodsRateAdapter periodsRateAdapter = new PeriodsRateAdapter(1, periodBeans);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(periodsRateAdapter);
        // Only a tap on the row's name view counts as a choice. Taps on other child views fall
        // through the switch.
        periodsRateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.name:
                        positions = position;
                        BankBeanList.PeriodBean periodBean = periodBeans.get(position);
                        periodLabel = periodBean.getPeriodLabel();
                        rate1 = periodBean.getRate();
                        // For example, "24期".split("期") gives ["24"], and Integer.valueOf turns
                        // that into 24. A label with no leading digits would make valueOf throw.
                        String[] split = periodLabel.split("期");
                        String s = split[0];
                        periods = Integer.valueOf(s);
                        // The table stores rates as percent strings, so dividing by 100 turns them
                        // into fractions: "0.60" becomes 0.006 and "0.55" becomes 0.0055. The
                        // period count and this rate both stay set until another period entry is
                        // picked, or until another bank is chosen, which clears them.
                        interestRate = Double.valueOf(rate1)/100;
                        numberOfStages.setText(periodLabel);
                        // Recalculates right away only if an amount is already typed. Otherwise
                        // the amount watcher does it later.
                        if (totalInstallments.getText().toString().length()>0){
                            getCalculate();
                        }
                        // Alpha is restored both here and in onDismiss, so the screen is undimmed
                        // however the popup closes.
                        backgroundAlpha(1.0f);
                        popupWindow.dismiss();
                        break;
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // showAtLocation has already run, so this is true and the screen is dimmed to 0.8 while
        // the list is open.
        if (popupWindow.isShowing()) {
            backgroundAlpha(.8f);
        }
    }

    /**
     * Called by the amount watcher and by the period popup. It returns without touching the result
     * fields when inputs are missing, so after a bank change the old results stay visible until a
     * new period is picked.
     */
    public void getCalculate() {
        // 未选择期数时无法计算
        if (periods == null || interestRate == null) {
            return;
        }
        // The amount text is parsed as a Double here. The listener guarantees it is non-empty; text
        // that is not yet a number, such as ".", leaves the results as they are. The values shown
        // below come straight from MathematicsUtils.installment.
        double amount = MathematicsUtils.convertToDouble(totalInstallments.getText().toString(), Double.NaN);
        if (Double.isNaN(amount)) {
            return;
        }
        InstallmentBean installment = MathematicsUtils.installment(amount,
                interestRate, periods);
         double allcommission = installment.getAllcommission();
         double monthMoney = installment.getMonthMoney();
         double totalMoney = installment.getTotalMoney();
         double money = installment.getMoney();
        // The four fields get monthMoney, money, totalMoney and allcommission in that order. They
        // are formatted by string concatenation, so a whole-number result such as 100 shows as
        // "100.0".
        firstPayment.setText(""+monthMoney);
        terminallyPayment.setText(""+money);
        totalPayments.setText(""+totalMoney);
        serviceCharge.setText(""+allcommission);

    }

    /**
     * Same popup setup as getPeriods, but it lists bankBeanLists through BankDetailAdapter. A tap
     * on a row's bank view writes that bank's name into the bank label.
     */
    private void getPopupWindow() {
        View view = View.inflate(this, R.layout.activity_details_rate, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.pop_shop_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        RecyclerView recycleview = view.findViewById(R.id.recycleview);
        BankDetailAdapter bankDetailAdapter = new BankDetailAdapter(1, bankBeanLists);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(bankDetailAdapter);
        bankDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.re_bank:
                        // position indexes bankBeanLists directly, because the adapter was built
                        // from that same list.
                        String bank = bankBeanLists.get(position).getBank();
                        loanInterestRates.setText(bank);
                        // Clearing both fields stops a rate from the previous bank being used with
                        // the new one. Until a period is picked again, getCalculate returns early.
                        periods = null;
                        interestRate = null;
                        // The period label goes back to its prompt, and no period is held for the
                        // new bank.
                        numberOfStages.setText("请选择期数");
                        // Logs the chosen bank name under the tag "tag" at error level.
                        Log.e("tag", "onItemChildClick: " + bank);
                        backgroundAlpha(1.0f);
                        popupWindow.dismiss();
                        break;
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // The popup was just shown, so the screen behind it is dimmed to 0.8 until selection or
        // dismissal sets it back to 1.0.
        if (popupWindow.isShowing()) {
            backgroundAlpha(.8f);
        }

    }

    /**
     * Changes the alpha of the activity's own window, which fades the whole screen behind a popup.
     * Popups pass 0.8 when they open and 1.0 when they close. The dim-behind flag is added on
     * every call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); //everything behind this window will be dimmed.
        getWindow().setAttributes(lp);
    }

    /**
     * 加载信息流广告
     *
     * @param adId 广告位ID
     */
    private void loadExpressAd(String adId) {
        // Without the container there is nowhere to put the ad, so no request is made.
        if (express_container == null) {
            return;
        }
        // Clears any ad left from an earlier load before requesting a new one.
        express_container.removeAllViews();
        // The parses below succeed, so the size ends as 500 by 200. The starting 350 by 0 would
        // stay only if a parse threw.
        float expressViewWidth = 350;
        float expressViewHeight = 0;
        try {
            expressViewWidth = Float.parseFloat("500");
            expressViewHeight = Float.parseFloat("200");
        } catch (Exception e) {
        }
        // Asks for one ad for the given slot id at the accepted size set above.
        AdSlot adSlot = new AdSlot.Builder()
                // 广告位ID
                .setCodeId(adId)
                // 预期个数
                .setAdCount(1)
                // 广告尺寸
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        // On error the container is emptied. On success the first ad is kept and gets its
        // listeners before render() is called, so the render callbacks reach the listener.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                express_container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result leaves the container empty and mTTAd unset.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                // The timestamp is taken right before rendering, so the logged value is render
                // time only.
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }

        });
    }

    /**
     * Binds the render listener, the dislike handling and, for download-type ads only, a download
     * listener that shows a toast for each stage.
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
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                express_container.removeAllViews();
                express_container.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // Only ads whose interaction type is download get the download callbacks. Other ads return
        // here with just the render and dislike handling.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onIdle() {
                Toast.makeText(InstallmentRepaymentActivity.this, "点击开始下载", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Progress updates change nothing after the first one because the flag stays true.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Toast.makeText(InstallmentRepaymentActivity.this, "下载暂停，点击继续", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Toast.makeText(InstallmentRepaymentActivity.this, "下载失败，点击重新下载", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Toast.makeText(InstallmentRepaymentActivity.this, "安装完成，点击图片打开", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Toast.makeText(InstallmentRepaymentActivity.this, "点击安装", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置广告的不喜欢
     *
     * @param ad 模板广告
     * @param customStyle 是否自定义样式
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // With customStyle set, a DislikeDialog built from the ad's filter words is attached.
        // Otherwise the SDK's own dislike callback is bound against this activity.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            PersonalizationPrompt personalizationPrompt = ad.getPersonalizationPrompt();
            // With no filter words there is nothing to show in the custom dialog, so no dislike
            // handling is attached on this path.
            if (words == null || words.isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(this, words, personalizationPrompt);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //屏蔽广告
                    //用户选择不喜欢原因后，移除广告展示
                    express_container.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }

        // Choosing a dislike reason removes the ad view from the container. Cancel and refuse
        // leave it in place.
        ad.setDislikeCallback(InstallmentRepaymentActivity.this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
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
     * mTTAd stays null when ads are off or none came back, hence the check. Otherwise the loaded
     * ad is destroyed along with the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
