/*
 * Computes a monthly take-home pay breakdown. The user picks a region from a list loaded from the
 * addresses.json asset and types a monthly salary, and each salary edit or region selection reruns
 * getCalculate. Picking a region copies its rates and bases into fields shared with getCalculate
 * (total, accumulationFund1, jizhun, shebao) and swaps the list for the result panel. getCalculate
 * combines those fields with the typed salary and fills four result text views. When
 * Constants.isShow is set, initView also requests one express ad, attaches its listeners and
 * renders it into express_container, and onDestroy releases it.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.app.Constants;
import com.jaltelin.fdjsq.base.BaseActivity;
import com.jaltelin.fdjsq.bean.AddressBean;
import com.jaltelin.fdjsq.ui.adapter.SalaryAdapters;
import com.jaltelin.fdjsq.utils.LoadAdUtils;
import com.jaltelin.fdjsq.utils.MathematicsUtils;
import com.jaltelin.fdjsq.utils.StatusBarUtil;
import com.jaltelin.fdjsq.view.DislikeDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayrollActivity extends BaseActivity {

    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.tool_right)
    TextView toolRight;
    @BindView(R.id.first_payment)
    TextView firstPayment;
    @BindView(R.id.service_charge)
    TextView serviceCharge;
    @BindView(R.id.terminally_payment)
    TextView terminallyPayment;
    @BindView(R.id.total_payments)//累计税费
    TextView totalPayments;
    @BindView(R.id.loan_interest_rates)//当地地址
    TextView loanInterestRates;
    @BindView(R.id.re_loan_interest_rates)
    RelativeLayout reLoanInterestRates;
    @BindView(R.id.total_installments)//月度工资
    EditText totalInstallments;
    @BindView(R.id.re_total_installments)
    RelativeLayout reTotalInstallments;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * Region's social insurance rate text, either "x%" or "x%+fixed amount". It stays empty until
     * a region is picked, and while it is empty getCalculate does nothing.
     */
    private String total = "";
    /**
     * Region's housing fund rate text such as "12%". It is assigned in the same callback as total.
     */
    private String accumulationFund1;
    /**
     * Region's base for the housing fund. getCalculate uses the larger of this and the salary.
     */
    private int jizhun;
    /**
     * Region's social insurance base as text, parsed with Double.valueOf. getCalculate replaces it
     * with the salary when the salary is larger.
     */
    private String shebao;


    @BindView(R.id.express_container)
    FrameLayout express_container;


    /**
     * mTTAdNative is only created inside the Constants.isShow branch, and loadExpressAd calls it,
     * so the loader must be assigned before the ad request.
     */
    @Override
    protected void initView() {
        //状态栏
        StatusBarUtil.transparencyBar(this);//设置沉浸

        StatusBarUtil.StatusBarLightMode(this);//设置状态

        titleToolbar.setText("工资计算");

        if (Constants.isShow){
            TTAdManager ttAdManager = TTAdSdk.getAdManager();

            ttAdManager.requestPermissionIfNecessary(this);

            mTTAdNative = ttAdManager.createAdNative(this);

            loadExpressAd("945814908");

            LoadAdUtils.updateloadAd();
        }

    }

    @Override
    protected int getActivtiyLayoutId() {
        return R.layout.activity_payroll;
    }

    @Override
    protected void initData() {

        // Recomputes on every edit. Clearing the field skips the call, so the last results stay on
        // screen.
        totalInstallments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0) {
                    getCalculate();
                }


            }
        });

        // If reading fails, getJson returns whatever it read so far. A parse failure below lands
        // in the JSONException catch and leaves the list without an adapter.
        String json1 = getJson("addresses.json", this);

            try {
                JSONObject jsonObject = new JSONObject(json1);
                jsonArray = jsonObject.getJSONArray("result");


                // org.json only locates the "result" array, which is serialized back to text for
                // Gson.
                String jsonArrays = jsonArray.toString();

                // TypeToken keeps the generic element type, so Gson builds ResultBean objects
                // rather than untyped maps.
                Type type = new TypeToken<List<AddressBean.ResultBean>>() {
                }.getType();

                List<AddressBean.ResultBean> list = new Gson().fromJson(jsonArrays, type);

                SalaryAdapters adapters = new SalaryAdapters(this, list);
                recycleview.setLayoutManager(new LinearLayoutManager(this));
                recycleview.setAdapter(adapters);

                // Runs when a region is chosen. It stores the region's rates for getCalculate,
                // hides the list, shows the panel with the region name, and recomputes for any
                // salary already typed.
                adapters.setEvent(new SalaryAdapters.EventT() {
                    @Override
                    public void joinClass(AddressBean.ResultBean.InsuranceListBean insuranceList, int position) {


                        String accumulationFund = insuranceList.getAccumulationFund(); // 个人公积金比例
                        String fertility = insuranceList.getFertility();//生育险
                        total = insuranceList.getTotal();
                        String provideAged = insuranceList.getProvideAged();
                        String unemployment = insuranceList.getUnemployment();
                        String inductrialInjury = insuranceList.getInductrialInjury();
                        String medical = insuranceList.getMedical();
                        String addressName = insuranceList.getAddressName();

                        accumulationFund1 = insuranceList.getAccumulationFund();

                        jizhun = insuranceList.getJizhun();
                        shebao = insuranceList.getShebao();
                        linTop.setVisibility(View.VISIBLE);
                        recycleview.setVisibility(View.GONE);
                        loanInterestRates.setText(addressName);
                        getCalculate();
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }

    }

    /**
     * Parts of total, overwritten on each getCalculate run: the percentage without its sign and
     * the fixed amount.
     */
    private String rate = "0";
    private String num = "0";

    /**
     * Does nothing until a region has been picked and the salary field is non-empty.
     */
    public void getCalculate() {

        String totalInstallment = totalInstallments.getText().toString();

        if (TextUtils.isEmpty(total)) {

        } else if (TextUtils.isEmpty(totalInstallment)) {

        } else {

            // total 形如 "x%" 或 "x%+固定金额"
            if (total.contains("+")) {
                // The regex needs "\\+" because a bare + is a quantifier. For "10.5%+3" this gives
                // rate "10.5%" and num "3", then splitting on "%" leaves "10.5". A plain "10.5%"
                // takes the else branch with num "0".
                String[] split = total.split("\\+");
                rate = split[0];
                num = split[1];

                String[] split1 = rate.split("%");
                rate = split1[0];
            } else {
                String[] split = total.split("%");
                rate = split[0];
                num = "0";
            }

            // Strips the percent sign, so "12%" becomes "12".
            String[] split2 = accumulationFund1.split("%");
            String fundRate = split2[0];

            // Salaries under 1000 set all four outputs to 0.00 and return before any rate is
            // applied.
            Double salary = Double.valueOf(totalInstallment);
            if (salary<1000){

                terminallyPayment.setText("0.00");
                serviceCharge.setText("0.00");
                totalPayments.setText("0.00");
                firstPayment.setText("0.00");
                return;
            }

            // The housing fund base is the larger of jizhun and the salary. With jizhun 5000, a
            // salary of 8000 gives base 8000, while a salary of 3000 keeps 5000.
            Double base = Double.valueOf(jizhun);

            if (salary>base){
                base = salary;
            }

            // The social insurance base is likewise the larger of shebao and the salary.
            Double shebaos = Double.valueOf(shebao);

            if (salary > Double.valueOf(shebao)) {
                shebaos = Double.valueOf(totalInstallment);
            }

            // 公积金 + 社保个人缴纳部分
            double deductions = base * Double.valueOf(fundRate) / 100 + shebaos * Double.valueOf(rate) / 100 + Double.valueOf(num);
            // Worked example: salary 8000, fund rate 12, rate 10.5, num 3, and both bases 8000.
            // Deductions are 960 + 840 + 3 = 1803.
            String s1 = MathematicsUtils.doubleToString(deductions);
            terminallyPayment.setText(s1);
            // Tax is computed on salary minus deductions, 6197 in the example above.
            double tax = MathematicsUtils.getTax(salary - deductions);
            Log.e("tag", "getCalculate: "+ base*Double.valueOf(fundRate)/100+"===="+tax+"==="+Double.valueOf(num));
            // Net pay is salary minus tax minus deductions. The salary text is echoed unchanged
            // into firstPayment.
            serviceCharge.setText(MathematicsUtils.doubleToString(salary - tax - deductions));
            totalPayments.setText(MathematicsUtils.doubleToString(tax));//累计税费
            firstPayment.setText(totalInstallment);
        }

    }


    /**
     * Holds the region array located in initData.
     */
    private JSONArray jsonArray;

    //读取本地assets文件Json文件并输出
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // On a read failure, whatever was read so far is returned instead of throwing.
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            // Lines are joined with no separator. This suits JSON, where line breaks only separate
            // tokens. The try-with-resources block closes the reader on every path.
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Back finishes the activity. The region row hides the result panel and shows the list again,
     * which the adapter callback reverses when another region is chosen.
     */
    @OnClick({R.id.im_back, R.id.re_loan_interest_rates})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.re_loan_interest_rates:
                linTop.setVisibility(View.GONE);
                recycleview.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 记录广告渲染的起始时间
     */
    private long startTime = 0;

    /**
     * 是否已处理过下载中的回调
     */
    private boolean mHasShowDownloadActive = false;

    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;

    /**
     * Requests one express ad for the given slot id. Its view enters express_container only when
     * rendering succeeds.
     */
    private void loadExpressAd(String mCodeId) {

        //step2:在页面中获取用于加载广告的容器
        if (express_container == null) {
            return;
        }
        // Clears any earlier ad view before a new request.
        express_container.removeAllViews();

        //step3:创建广告请求参数AdSlot
        float expressViewWidth = 350;//期望模板广告view的size,单位dp
        float expressViewHeight = 0;//期望模板广告view的size,单位dp
        // The requested size becomes 500 by 200 dp. The initial 350 and 0 remain only if a parse
        // throws.
        try {
            expressViewWidth = Float.parseFloat("500");
            expressViewHeight = Float.parseFloat("200");
        } catch (Exception e) {

        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)//广告位id
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)//期望模板广告view的size,单位dp
                .build();
        //step4:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                express_container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is ignored. Only the first ad is used, matching the count
                // of one requested.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);

                bindAdListener(mTTAd);
                // startTime marks the start of rendering. The render callbacks log the elapsed
                // milliseconds.
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    /**
     * 设置广告的交互与下载监听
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

            // The rendered view replaces whatever the container holds.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                express_container.removeAllViews();
                express_container.addView(view);
            }
        });
        // Passing false selects the SDK's default dislike dialog.
        bindDislike(ad, false);
        // Download listeners are attached only to ads whose interaction type is an app download.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                Toast.makeText(PayrollActivity.this, "点击开始下载", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag becomes true on the first progress callback and stays true.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Toast.makeText(PayrollActivity.this, "下载暂停，点击继续", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Toast.makeText(PayrollActivity.this, "下载失败，点击重新下载", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Toast.makeText(PayrollActivity.this, "点击安装", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Toast.makeText(PayrollActivity.this, "安装完成，点击图片打开", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 设置dislike弹窗，若没其他需求使用默认弹窗即可
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            // Without filter words the custom dialog would have nothing to list, so no dislike
            // handling is attached.
            if (words == null || words.isEmpty()) {
                return;
            }
            PersonalizationPrompt personalizationPrompt = ad.getPersonalizationPrompt();

            final DislikeDialog dislikeDialog = new DislikeDialog(this, words, personalizationPrompt);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    express_container.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹窗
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
        // mTTAd stays null when ads are off, the load failed, or the list came back empty.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
