/*
 * Shows one of four tab fragments in a single container, picked by whichever button of the bottom
 * radio group is checked. The activity registers itself as the group's listener, and each change
 * swaps in the matching fragment. The fragments are created once, as fields, and the same
 * instances are passed on every switch. The back key is caught so that the user must confirm in a
 * dialog before the activity finishes.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.base.BaseActivity;
import com.jaltelin.fdjsq.ui.fragment.FlowFragment;
import com.jaltelin.fdjsq.ui.fragment.HomeFragment;
import com.jaltelin.fdjsq.ui.fragment.InstrumentFragment;
import com.jaltelin.fdjsq.ui.fragment.MineFragment;
import com.jaltelin.fdjsq.utils.ActivityUtils;
import com.jaltelin.fdjsq.utils.StatusBarUtil;

public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_main_home)
    RadioButton rbMainHome;
    @BindView(R.id.rb_main_flow)
    RadioButton rbMainFlow;
    @BindView(R.id.rb_main_instrument)
    RadioButton rbMainInstrument;
    @BindView(R.id.rb_main_mine)
    RadioButton rbMainMine;
    @BindView(R.id.rg_main_tab)
    RadioGroup rgMainTab;
    @BindView(R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(R.id.re_bottom_tab)
    RelativeLayout reBottomTab;

    /**
     * One instance for each tab, made when the activity is constructed, so switching tabs hands
     * over the same fragment objects rather than creating new ones.
     */
    HomeFragment homeFragment = new HomeFragment();
    FlowFragment flowFragment = new FlowFragment();
    InstrumentFragment instrumentFragment = new InstrumentFragment();
    MineFragment mineFragment = new MineFragment();

    @Override
    protected int getActivtiyLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // The listener is set before check() so that the programmatic selection reaches
        // onCheckedChanged.
        rgMainTab.setOnCheckedChangeListener(this);
        // RadioGroup.check() notifies the listener only when the selection actually changes, so
        // the explicit call below still shows the home fragment if the layout already has this
        // button checked.
        rgMainTab.check(R.id.rb_main_home);
        ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), homeFragment, R.id.tabcontent);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling never runs and only
        // the dialog's positive button finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // 创建退出对话框

            AlertDialog finalAlertDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.wenxintishi)
                    .setMessage(R.string.sftcyy_)
                    // 设置参数
                    .setPositiveButton(R.string.sure, (dialog, which) -> {
                        finish();
                    }).setNegativeButton(R.string.quxiao, null)
                    .create();
            // 显示对话框
            finalAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    finalAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.tab_select));
                    finalAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.gray));
                }
            });
            finalAlertDialog.show();
            return true;
        }
        // Any key other than back is logged and then passed to the default handling.
        Log.e("tag","onKeyDown: " );
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A checked id outside these four cases matches no branch and leaves the container
        // unchanged.
        switch (checkedId) {
            case R.id.rb_main_home:
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), homeFragment, R.id.tabcontent);
                break;
            case R.id.rb_main_flow:
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), flowFragment, R.id.tabcontent);
                break;
            case R.id.rb_main_instrument:
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), instrumentFragment, R.id.tabcontent);
                break;
            case R.id.rb_main_mine:
                ActivityUtils.addOrShowFragmentToActivity(getSupportFragmentManager(), mineFragment, R.id.tabcontent);
                break;
        }
    }

}
