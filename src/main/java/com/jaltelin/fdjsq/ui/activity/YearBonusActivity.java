/*
 * Recomputes on every edit of the amount field. The text is parsed and passed to
 * MathematicsUtils.getYearEndBonus for the after-tax figure, and the tax shown is the difference
 * between the two. There is no calculate button, so both results follow the field as the user
 * types. Back simply closes the screen.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.base.BaseActivity;
import com.jaltelin.fdjsq.utils.MathematicsUtils;
import com.jaltelin.fdjsq.utils.StatusBarUtil;

/**
 * Year-end bonus calculator: each edit of the amount shows the after-tax bonus and the tax taken.
 */
public class YearBonusActivity extends BaseActivity {

    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.ed_bonus)
    EditText edBonus;
    @BindView(R.id.after_tax)
    TextView afterTax;
    @BindView(R.id.bonus_tax)
    TextView bonusTax;

    @Override
    protected int getActivtiyLayoutId() {
        return R.layout.activity_year_bonus;
    }

    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        titleToolbar.setText("年终奖计算");
    }

    @Override
    protected void initData() {
        // Attached in initData, which runs after initView, so the views are bound and the title is
        // set. Nothing is computed until the first edit.
        edBonus.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text counts as 0.
                double bonus = MathematicsUtils.convertToDouble(s.toString(), 0);
                // A cleared field gives 0 from convertToDouble, so the results drop to whatever 0
                // maps to rather than keeping stale figures.
                double after = MathematicsUtils.getYearEndBonus(bonus);
                afterTax.setText(MathematicsUtils.doubleToString(after));
                // The tax is derived, not computed on its own: if getYearEndBonus returns 9700 for
                // 10000, the screen shows 9700 and 300.
                bonusTax.setText(MathematicsUtils.doubleToString(bonus - after));
            }
        });
    }

    @OnClick(R.id.im_back)
    public void onViewClicked() {
        finish();
    }
}
