/*
 * Edits the display name kept in preferences. On open, the field is filled from "username",
 * falling back to "nickname" when that is empty. A live "length/max" counter sits under the field.
 * Save writes the text back to "username" and closes. Back closes without saving, and the clear
 * button empties the field, which also refreshes the counter.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.base.BaseActivity;
import com.jaltelin.fdjsq.utils.SharedPreferencesUtil;
import com.jaltelin.fdjsq.utils.StatusBarUtil;

/**
 * 修改昵称: saves the name under "username", which the profile shows over the nickname.
 */
public class UpdateInfoActivity extends BaseActivity {

    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.tool_right)
    TextView toolRight;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.ed_name)
    EditText edName;
    /**
     * Taken from the EditText's LengthFilter. It stays 0 if the layout sets no maxLength, which
     * would show counters such as "3/0".
     */
    private int max;

    @Override
    protected int getActivtiyLayoutId() {
        return R.layout.activity_update_info;
    }

    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        titleToolbar.setText("修改昵称");
        toolRight.setText("保存");
        // Reading the limit from the layout's filters keeps the counter in step with any maxLength
        // change made there.
        for (InputFilter filter : edName.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                max = ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textNum.setText(s.length() + "/" + max);
            }
        });
        String name = SharedPreferencesUtil.getInstance(this).getSP("username");
        // getSP returns "" for a missing key, so this check covers both an unset and a blank
        // username.
        if (TextUtils.isEmpty(name)) {
            name = SharedPreferencesUtil.getInstance(this).getSP("nickname");
        }
        // Set after the watcher is attached, so afterTextChanged runs now and the counter starts
        // at the loaded name's length: "Tom" under a limit of 12 shows "3/12".
        edName.setText(name);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.im_back, R.id.tool_right, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                finish();
                break;
            case R.id.tool_right:
                // Any text is saved, even an empty string. The next open then falls back to
                // nickname again.
                SharedPreferencesUtil.getInstance(this).putSP("username", edName.getText().toString());
                finish();
                break;
            case R.id.delete:
                edName.setText("");
                break;
        }
    }
}
