/*
 * Car-loan calculator screen: the user types an amount in units of ten thousand, picks a term and
 * a repayment method from wheel pickers, and picks a rate from a bottom list or types a custom
 * one, each choice being written into a TextView. The calculate button reads those TextViews back
 * as strings, parses the term and rate out of their text, and passes them to MathematicsUtils,
 * then shows the monthly payment, the total interest and, for equal principal, the monthly
 * decrease. The type field carries the repayment method from its picker to the calculation. When
 * Constants.isShow is set, one express ad is requested, rendered into express_container and
 * destroyed with the activity.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.jaltelin.fdjsq.bean.RepaymentBean;
import com.jaltelin.fdjsq.ui.adapter.CarLoansRateAdapter;
import com.jaltelin.fdjsq.utils.LoadAdUtils;
import com.jaltelin.fdjsq.utils.MathematicsUtils;
import com.jaltelin.fdjsq.utils.StatusBarUtil;
import com.jaltelin.fdjsq.view.DislikeDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarLoansActivity extends BaseActivity {

    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.tool_right)
    TextView toolRight;
    @BindView(R.id.business_loan_amount)
    EditText businessLoanAmount;
    @BindView(R.id.re_loan_amount_year)
    RelativeLayout reLoanAmountYear;
    @BindView(R.id.loan_amount_year)
    TextView loanAmountYear;
    @BindView(R.id.re_loan_interest_rates)
    RelativeLayout reLoanInterestRates;
    @BindView(R.id.loan_interest_rates)
    TextView loanInterestRates;
    @BindView(R.id.re_mode_of_repayment)
    RelativeLayout reModeOfRepayment;
    @BindView(R.id.mode_of_repayment)
    TextView modeOfRepayment;
    @BindView(R.id.begin_to_calculate)
    TextView beginToCalculate;
    @BindView(R.id.monthly_pay)
    TextView monthlyPay;
    @BindView(R.id.decrease_progressively)
    TextView decreaseProgressively;
    @BindView(R.id.gross_interest)
    TextView grossInterest;
    /**
     * Host for the rendered express ad; it is emptied before each load, on a load error, before a
     * rendered view is added and when the user dislikes the ad.
     */
    @BindView(R.id.express_container)
    FrameLayout express_container;
    /**
     * Both pickers are built in initData; the row click handlers show them only once they exist.
     */
    private OptionsPickerView<Object> deadlinePicker;
    private OptionsPickerView<Object> repaymentModePicker;
    /**
     * Created only when Constants.isShow is true, which is also the only case in which
     * loadExpressAd runs and uses it.
     */
    private TTAdNative mTTAdNative;
    /**
     * Repayment method from the repayment picker: 1 for its first entry (等额本息) and 2 for its
     * second (等额本金). Until the user picks, 1 is used.
     */
    private int type = 1;


    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        titleToolbar.setText("车贷计算");

        businessLoanAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a warning while typing when MathematicsUtils.isBig returns true for the
                // text against 9999; the text itself is left as typed.
                if (s.length() > 0) {
                    boolean big = MathematicsUtils.isBig(s.toString(), "9999");
                    if (big) {
                        Toast.makeText(CarLoansActivity.this, R.string.reminder_rate, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The ad manager asks for permissions if needed and creates the native-ad loader before
        // the request, because loadExpressAd calls into mTTAdNative.
        if (Constants.isShow) {
            //创建TTAdNative对象,用于调用广告请求接口
            TTAdManager ttAdManager = TTAdSdk.getAdManager();
            ttAdManager.requestPermissionIfNecessary(this);
            mTTAdNative = ttAdManager.createAdNative(this);
            loadExpressAd("YOUR_AD_CODE_ID");

            LoadAdUtils.updateloadAd();
        }
    }

    @Override
    protected void initData() {
        // The pickers are built with this activity as context, and their row labels are the only
        // source of the term and rate text that the calculation parses.
        initDeadline();
        initRepaymentMode();
    }

    @Override
    protected int getActivtiyLayoutId() {
        return R.layout.activity_car_loans;
    }


    @OnClick({R.id.im_back, R.id.re_loan_amount_year, R.id.re_loan_interest_rates, R.id.re_mode_of_repayment, R.id.begin_to_calculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.re_loan_amount_year:
                if (deadlinePicker != null) {
                    deadlinePicker.show();
                }
                break;
            case R.id.re_loan_interest_rates:
                // A new rate popup is built on every tap; no popup is reused.
                getPopupWindow();

                break;
            case R.id.re_mode_of_repayment:
                if (repaymentModePicker != null) {
                    repaymentModePicker.show();
                }
                break;
            case R.id.begin_to_calculate:
                //贷款金额
                String business = businessLoanAmount.getText().toString();
                //年限
                String loan = loanAmountYear.getText().toString();
                //利率
                String rate = loanInterestRates.getText().toString();
                // An empty amount only shows a prompt. Any non-empty amount goes on to the
                // calculation, even after the over-9999 warning above.
                if (!TextUtils.isEmpty(business)) {
                    boolean aBig = MathematicsUtils.isBig(business, "9999");
                    if (aBig) {
                        Toast.makeText(CarLoansActivity.this, R.string.reminder_rate, Toast.LENGTH_SHORT).show();
                    }
                    // The term label from the deadline picker is parsed two ways. "3年" splits to
                    // "3" and gives 36 months. "6个月" contains 个月, so it gives 6 months directly.
                    // The rate label, such as "4.35%", loses its percent sign and becomes "4.35".
                    String year = loan.split("年")[0];
                    String rate1 = rate.split("%")[0];
                    //以月为单位的期限直接取月数
                    int months = loan.contains("个月") ? Integer.valueOf(loan.split("个月")[0]) : Integer.valueOf(year) * 12;
                    List<RepaymentBean> list = new ArrayList<>();

                    // The amount is scaled by 10000, so an entry of 12 is passed as 120000, along
                    // with the month count and the rate as a percentage number such as 4.35.
                    if (type == 1) {
                        list = MathematicsUtils.calculateEqualPrincipalAndInterest(Double.valueOf(business) * 10000, months, Double.valueOf(rate1));
                    } else {
                        list = MathematicsUtils.calculateEqualPrincipal(Double.valueOf(business) * 10000, months, Double.valueOf(rate1));
                    }
                    // Each pass writes the same TextViews, so the values left on screen come from
                    // the last RepaymentBean in the list. The decrease line is hidden on each pass
                    // and shown again only for equal principal.
                    for (int i = 0; i < list.size(); i++) {
                        //月供
                        String preLoan = list.get(i).getPreLoan();
                        String interest = list.get(i).getInterest();
                        decreaseProgressively.setVisibility(View.GONE);
                        monthlyPay.setText(getResources().getString(R.string.monthly) + ":" + preLoan + getResources().getString(R.string.yuan));
                        grossInterest.setText(getResources().getString(R.string.total_interest) + ":" + interest + getResources().getString(R.string.yuan));
                        if (type == 2) {
                            decreaseProgressively.setVisibility(View.VISIBLE);
                            String decreaseMonth = list.get(i).getDecreaseMonth();
                            decreaseProgressively.setText(getResources().getString(R.string.decrease_progressively) + decreaseMonth + getResources().getString(R.string.yuan));
                        }

                    }
                } else {
                    Toast.makeText(CarLoansActivity.this, R.string.ed_business_loan_amount, Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }

    /**
     * Adds 6个月 and 1年 at 4.35% and 2年 to 5年 at 4.75%, then reverses the list so the wheel runs
     * from 5年 down to 6个月. Each label carries its base rate, and that rate is copied into the rate
     * field when the term is picked.
     */
    private void initDeadline() {
        List<Object> firstList = new ArrayList<>();
        firstList.add("6个月(基准利率4.35%)");
        for (int i = 1; i < 6; i++) {
            if (i == 1) {
                firstList.add(i + "年(基准利率4.35%)");
            } else {
                firstList.add(i + "年(基准利率4.75%)");
            }
        }
        Collections.reverse(firstList);
        deadlinePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String value = String.valueOf(firstList.get(options1));
                // options1 indexes the reversed list, so position 0 is 5年. For "3年(基准利率4.75%)",
                // the text before the parenthesis, "3年", becomes the term. The text after 率 up to
                // the closing parenthesis, "4.75%", becomes the rate, overwriting any rate chosen
                // earlier from the rate list.
                String first = value.split("\\(")[0];
                if (value.split("\\(").length > 0) {
                    loanAmountYear.setText(first + "");
                }
                if (value.split("率").length > 0) {
                    loanInterestRates.setText(value.split("率")[1].split("\\)")[0]);
                }
            }

            @Override
            public void onOptionsClick(int options1, int options2, int options3, View v) {


            }
        }).setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();
        deadlinePicker.setPicker(firstList);
    }

    /**
     * Two fixed entries; index 0 maps to type 1 and any other index to type 2.
     */
    private void initRepaymentMode() {
        List<Object> firstList = new ArrayList<>();
        firstList.add("等额本息");
        firstList.add("等额本金");
        repaymentModePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 == 0) {
                    type = 1;
                } else {
                    type = 2;
                }

                // The chosen label is shown as is, so the field always names the method that type
                // now holds.
                modeOfRepayment.setText(firstList.get(options1).toString());
            }

            @Override
            public void onOptionsClick(int options1, int options2, int options3, View v) {


            }
        }).setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();
        repaymentModePicker.setPicker(firstList);
    }

    /**
     * Shows a bottom list of rate choices. The 折 entries are discounts on the 4.75% base, for
     * example 7折 is 0.7 × 4.75 = 3.325, listed as 3.33%. The 倍 entries are multiples of that base.
     * Each entry carries its resulting rate in parentheses, and the list ends with 其他 for a typed
     * value.
     */
    private void getPopupWindow() {
        List<String> firstList = new ArrayList<>();
        firstList.add("无折扣(4.75%)");
        firstList.add("7折(3.33%)");
        firstList.add("8折(3.8%)");
        firstList.add("8.3折(3.94%)");
        firstList.add("8.5折(4.04%)");
        firstList.add("8.8折(4.18%)");
        firstList.add("9折(4.28%)");
        firstList.add("9.5折(4.51%)");
        firstList.add("1.1倍(5.23%)");
        firstList.add("1.2倍(5.7%)");
        firstList.add("1.3倍(6.18%)");
        firstList.add("其他");


        View contentView = View.inflate(this, R.layout.activity_details_rate, null);
        // Full screen width, and only as tall as the list needs.
        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        // A focusable popup with outside touch and a background drawable can be closed by tapping
        // outside it or by pressing back, and either way its dismiss listener runs.
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕分辨率
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.pop_shop_anim);
        // Anchored at the bottom centre of the decor view with no offset.
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycleview);
        CarLoansRateAdapter mAdapter = new CarLoansRateAdapter(1, firstList);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a row's name child count. The view passed in is that child, so the
                // lookup returns the same view, which is then tinted gray.
                if (view.getId() == R.id.name) {
                    View name = view.findViewById(R.id.name);
                    name.setBackgroundColor(getResources().getColor(R.color.car_gray));
                    backgroundAlpha(1.0f);
                    popWindow.dismiss();
                    // 其他 has no parenthesis and opens the custom-rate popup instead. Any other
                    // entry, for example "8折(3.8%)", writes "3.8%", the text between the
                    // parentheses, into the rate field.
                    if (firstList.get(position).equals("其他")) {
                        getOtherPopupWindow();
                    } else {
                        if (firstList.get(position).split("\\(").length > 0) {
                            loanInterestRates.setText(firstList.get(position).split("\\(")[1].split("\\)")[0]);
                        }
                    }

                }
            }
        });
        // Restores full window opacity however the popup closes, including outside taps and back
        // presses.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        //设置背景颜色变暗
        if (popWindow.isShowing()) {
            // Dims the window to 0.8 once the popup is on screen; every way of closing it sets the
            // opacity back to 1.0.
            backgroundAlpha(0.8f);
        }

    }

    /**
     * Centred popup for typing a custom rate. A value is accepted only when it parses as an
     * integer no greater than 20. It is then stored with a "%" suffix, so 6 becomes "6%", and the
     * calculation strips the suffix again.
     */
    private void getOtherPopupWindow() {
        View contentView = View.inflate(this, R.layout.activity_other, null);

        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕分辨率
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.pop_shop_anim);
        popWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);

        EditText rate_ed = contentView.findViewById(R.id.rate_ed);
        TextView sure = contentView.findViewById(R.id.sure);
        ImageView close = contentView.findViewById(R.id.close);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String rate = rate_ed.getText().toString();
                if (!TextUtils.isEmpty(rate)) {
                    // Empty input and values over 20 show the same reminder and leave the popup
                    // open for another try.
                    if (Integer.valueOf(rate) <= 20) {
                        loanInterestRates.setText(rate_ed.getText().toString() + "%");
                        backgroundAlpha(1.0f);
                        popWindow.dismiss();
                    } else {
                        Toast.makeText(CarLoansActivity.this, R.string.reminder, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CarLoansActivity.this, R.string.reminder, Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The close icon dismisses the popup without changing the rate field.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1.0f);
                popWindow.dismiss();
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        //设置背景颜色变暗
        if (popWindow.isShowing()) {
            backgroundAlpha(0.8f);
        }


    }

    /**
     * 添加黑色半透明背景
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, so 0.8 fades the screen behind a popup
        // and 1.0 restores it. FLAG_DIM_BEHIND is added on every call, including the restoring
        // one.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * The most recently loaded express ad, kept so that onDestroy can release it.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Set just before render, so the render callbacks can log the elapsed milliseconds.
     */
    private long startTime = 0;
    /**
     * Set to true on the first active-download callback and never reset.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * 加载模板广告
     *
     * @param codeId
     */
    private void loadExpressAd(String codeId) {
        // Requests one express ad for the given code id. Once it loads, the ad is handed to
        // bindAdListener and rendered. Nothing is requested when the container field is null.
        if (express_container == null) {
            return;
        }
        //移除上一个广告View
        express_container.removeAllViews();
        //模板广告view的宽高
        float expressViewWidth = 350f;
        float expressViewHeight = 0f;
        try {
            // These fixed strings always parse, so the accepted size is 500 × 200 rather than the
            // 350 × 0 defaults.
            expressViewWidth = Float.parseFloat("500");
            expressViewHeight = Float.parseFloat("200");
        } catch (Exception e) {

        }

        //创建模板广告请求
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed request leaves the ad container empty.
                express_container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result is ignored. Otherwise only the first ad is used, which
                // matches the single-ad request.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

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
                // A failed render is only logged; the container keeps whatever it already holds.
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                // The ad view appears only after rendering succeeds, and it replaces anything
                // already in the container.
                express_container.removeAllViews();
                express_container.addView(view);
            }

        });
        //设置dislike弹窗
        bindDislike(ad, false);
        //仅下载类广告设置下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Ads that do not download an app get no download listener, so the toasts below appear
            // only for download ads.
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Toast.makeText(CarLoansActivity.this, "点击开始下载", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Only the first active-download report changes the flag; later progress reports
                // do nothing.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;

                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Toast.makeText(CarLoansActivity.this, "下载暂停，点击继续", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Toast.makeText(CarLoansActivity.this, "下载失败，点击重新下载", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Toast.makeText(CarLoansActivity.this, "点击安装", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Toast.makeText(CarLoansActivity.this, "安装完成，点击图片打开", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Chooses between a DislikeDialog built from the ad's filter words and the SDK's default
     * dislike popup. bindAdListener passes false, so the default callback is the one in use. With
     * either style, picking a reason empties the ad container.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> filterWords = ad.getFilterWords();
            PersonalizationPrompt personalizationPrompt = ad.getPersonalizationPrompt();
            // With no filter words no custom dialog is set. The method then returns without
            // falling back to the default style.
            if (filterWords != null && !filterWords.isEmpty()) {
                final DislikeDialog dislikeDialog = new DislikeDialog(this, filterWords, personalizationPrompt);
                dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                    @Override
                    public void onItemClick(FilterWord filterWord) {
                        //用户选择不喜欢原因后，移除广告展示
                        express_container.removeAllViews();
                    }
                });
                ad.setDislikeDialog(dislikeDialog);
            }
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loaded ad, if there is one, after the activity's own teardown; if no ad
        // ever loaded, nothing is released.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

}
