/*
 * Hosts the six-step home-buying flow: a ViewPager of six FlowItemFragment pages, a RadioGroup tab
 * strip inside a HorizontalScrollView, and two toggles that switch between second-hand ("二手") and
 * new ("新") listings. initData builds the pages, installs the adapter and publishes the pager
 * through Constants.PAGER, which each page reads to pick its request id; onDestroyView clears that
 * reference again. The toggles write the chosen type into the static title and into
 * FlowItemFragment.mParam2, then reload the visible page so its list is filtered again.
 * initListener keeps tab checks and page changes in step, and setScroll brings the selected tab
 * into view.
 */
package com.jaltelin.fdjsq.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.app.Constants;
import com.jaltelin.fdjsq.base.BaseFragment;
import com.jaltelin.fdjsq.ui.adapter.TabPagerListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程
 */
public class FlowFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same strings, or the
     * arguments read back as null.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.resold_apartment)
    TextView resoldApartment;
    @BindView(R.id.resold_apartment_view)
    ImageView resoldApartmentView;
    @BindView(R.id.bridal_chamber)
    TextView bridalChamber;
    @BindView(R.id.bridal_chamber_view)
    ImageView bridalChamberView;


    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.buy_house)
    RadioButton buyHouse;
    @BindView(R.id.see_apartment)
    RadioButton seeApartment;
    @BindView(R.id.room_reservation)
    RadioButton roomReservation;
    @BindView(R.id.loans)
    RadioButton loans;
    @BindView(R.id.rate_payment)
    RadioButton ratePayment;
    @BindView(R.id.home_foreclosure)
    RadioButton homeForeclosure;
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.scroll)
    HorizontalScrollView scroll;


    /**
     * The six pages in pager order: position 0 is staticItemFragment and position 5 is
     * staticItemFragment6, the mapping the toggle handlers rely on when they reload the current
     * page.
     */
    private List<Fragment> fragmentList;
    private FlowItemFragment staticItemFragment;
    private FlowItemFragment staticItemFragment2;
    private FlowItemFragment staticItemFragment3;
    private FlowItemFragment staticItemFragment4;
    private FlowItemFragment staticItemFragment5;
    private FlowItemFragment staticItemFragment6;
    private TextView tv_tab;
    /**
     * Horizontal scroll position as tracked by setScroll; it is refreshed from the view at the
     * start of each call.
     */
    private int offset = 0;
    private int scrollViewWidth = 0;
    private String mParam1;
    private String mParam2;

    /**
     * Packs both strings into the arguments Bundle so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static FlowFragment newInstance(String param1, String param2) {
        FlowFragment fragment = new FlowFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 当前房源类型："二手" 或 "新"，用于筛选列表
     */
    public static String title = "二手";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_flow;
    }

    /**
     * Builds six pages with step numbers "1" to "6" and the current title, then attaches them to
     * the pager on the first page. Constants.PAGER must be set before any page's startHttp runs,
     * because startHttp reads the current item from it. initListener comes last because its
     * listeners use both the pager and the tabs.
     */
    @Override
    protected void initData() {
        List<String> list = new ArrayList<>();
        list.add("买房准备");
        list.add("看房选房");
        list.add("订房签约");
        list.add("贷款办理");
        list.add("缴税过户");
        list.add("收房验房");
        fragmentList = new ArrayList<>();
        staticItemFragment = FlowItemFragment.newInstance("1", title);
        staticItemFragment2 = FlowItemFragment.newInstance("2", title);
        staticItemFragment3 = FlowItemFragment.newInstance("3", title);
        staticItemFragment4 = FlowItemFragment.newInstance("4", title);
        staticItemFragment5 = FlowItemFragment.newInstance("5", title);
        staticItemFragment6 = FlowItemFragment.newInstance("6", title);


        fragmentList.add(staticItemFragment);
        fragmentList.add(staticItemFragment2);
        fragmentList.add(staticItemFragment3);
        fragmentList.add(staticItemFragment4);
        fragmentList.add(staticItemFragment5);
        fragmentList.add(staticItemFragment6);
        // getChildFragmentManager ties the pages to this fragment's lifecycle rather than to the
        // activity's.
        TabPagerListAdapter mPagerAdapter = new TabPagerListAdapter(getChildFragmentManager(), fragmentList);
        pager.setAdapter(mPagerAdapter);
        pager.setCurrentItem(0);
        Constants.PAGER = pager;
        initListener();
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Clears the shared pager reference so pages no longer reach a pager whose view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Constants.PAGER = null;
    }


    /**
     * Both toggle views route here; the view id decides which listing type becomes active.
     */
    @OnClick({R.id.resold_apartment, R.id.bridal_chamber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resold_apartment:
                setSelectResoldApartment();
                break;
            case R.id.bridal_chamber:
                setSelectBridalChamber();
                break;
        }
    }

    /**
     * Marks second-hand as selected (indicator shown, Selectstyle) and new as unselected, and
     * stores "二手" in both static filters. It then reloads only the page now showing, so that
     * page's list is filtered again. Example: on the loans tab the current item is 3, so
     * staticItemFragment4 reloads. The null check skips the reload until initData has created the
     * pages.
     */
    public void setSelectResoldApartment() {
        resoldApartmentView.setVisibility(View.VISIBLE);
        resoldApartment.setTextAppearance(getContext(), R.style.Selectstyle);

        bridalChamberView.setVisibility(View.GONE);
        bridalChamber.setTextAppearance(getContext(), R.style.UnSelectstyle);
        title = "二手";
        if (staticItemFragment != null) {
            FlowItemFragment.mParam2 = "二手";
            Log.e("tag", "setSelectBridalChamber: " + pager.getCurrentItem());
            pager.setCurrentItem(pager.getCurrentItem());
            if (pager.getCurrentItem() == 0) {
                staticItemFragment.startHttp();
            } else if (pager.getCurrentItem() == 1) {
                staticItemFragment2.startHttp();
            } else if (pager.getCurrentItem() == 2) {
                staticItemFragment3.startHttp();
            } else if (pager.getCurrentItem() == 3) {
                staticItemFragment4.startHttp();
            } else if (pager.getCurrentItem() == 4) {
                staticItemFragment5.startHttp();
            } else if (pager.getCurrentItem() == 5) {
                staticItemFragment6.startHttp();

            }
        }


    }

    /**
     * Works like setSelectResoldApartment for new listings. It swaps styles and indicators the
     * other way, sets "新" in both static filters and reloads the visible page using the same
     * position-to-fragment mapping.
     */
    public void setSelectBridalChamber() {
        resoldApartment.setTextAppearance(getContext(), R.style.UnSelectstyle);
        resoldApartmentView.setVisibility(View.GONE);
        bridalChamber.setTextAppearance(getContext(), R.style.Selectstyle);
        bridalChamberView.setVisibility(View.VISIBLE);
        title = "新";
        if (staticItemFragment != null) {
            FlowItemFragment.mParam2 = "新";
            pager.setCurrentItem(pager.getCurrentItem());
            if (pager.getCurrentItem() == 0) {
                staticItemFragment.startHttp();
            } else if (pager.getCurrentItem() == 1) {
                staticItemFragment2.startHttp();
            } else if (pager.getCurrentItem() == 2) {
                staticItemFragment3.startHttp();
            } else if (pager.getCurrentItem() == 3) {
                staticItemFragment4.startHttp();
            } else if (pager.getCurrentItem() == 4) {
                staticItemFragment5.startHttp();
            } else if (pager.getCurrentItem() == 5) {
                staticItemFragment6.startHttp();

            }
        }

    }


    /**
     * Links the tab strip and the pager both ways. Checking a tab scrolls it into view and
     * switches to its page. Selecting a page checks its tab and scrolls to it. Buttons buy_house
     * to home_foreclosure map to positions 0 to 5, so adding a step needs a case in both switches.
     */
    public void initListener() {

        radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.buy_house:
                        setScroll(buyHouse);
                        pager.setCurrentItem(0);
                        break;
                    case R.id.see_apartment:
                        setScroll(seeApartment);
                        pager.setCurrentItem(1);
                        break;
                    case R.id.room_reservation:
                        setScroll(roomReservation);
                        pager.setCurrentItem(2);
                        break;
                    case R.id.loans:
                        setScroll(loans);
                        pager.setCurrentItem(3);
                        break;
                    case R.id.rate_payment:
                        setScroll(ratePayment);
                        pager.setCurrentItem(4);
                        break;
                    case R.id.home_foreclosure:
                        setScroll(homeForeclosure);
                        pager.setCurrentItem(5);
                        break;

                }

            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        pager.setCurrentItem(0);
                        buyHouse.setChecked(true);
                        setScroll(buyHouse);
                        break;
                    case 1:
                        seeApartment.setChecked(true);
                        setScroll(seeApartment);
                        pager.setCurrentItem(1);

                        break;
                    case 2:
                        roomReservation.setChecked(true);
                        setScroll(roomReservation);
                        pager.setCurrentItem(2);

                        break;
                    case 3:
                        loans.setChecked(true);
                        setScroll(loans);
                        pager.setCurrentItem(3);

                        break;
                    case 4:
                        ratePayment.setChecked(true);
                        setScroll(ratePayment);
                        pager.setCurrentItem(4);

                        break;
                    case 5:
                        homeForeclosure.setChecked(true);
                        setScroll(homeForeclosure);
                        pager.setCurrentItem(5);

                        break;


                }

            }

            // Scroll progress and scroll state are not used; only the final page selection updates
            // the tabs.
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    /**
     * 滚动标签栏，使选中的按钮完整可见
     */
    public void setScroll(RadioButton button) {
        // Starts from the view's real scroll position, then advances offset by each scroll it
        // requests. This lets the second check test where the strip is headed rather than where
        // the smooth scroll currently is.
        offset = scroll.getScrollX();
        int scrollW = scroll.getWidth();
        // The right edge is past the visible window, so scroll right by the overhang. Example:
        // scrollX 0, width 300, button right 420 gives a scroll of 120, and offset becomes 120.
        if (offset + scrollW < button.getRight()) {
            scroll.smoothScrollBy(button.getRight() - (offset + scrollW), 0);
            offset += (button.getRight() - (offset + scrollW));
        }
        // The left edge is before the window, so scroll left until the button starts at the edge.
        // Example: offset 200, button left 50 gives a scroll of -150, and offset becomes 50. For a
        // button wider than the strip this step runs last, so its left edge stays visible.
        if (offset > button.getLeft()) {
            scroll.smoothScrollBy(button.getLeft() - offset, 0);
            offset += (button.getLeft() - offset);
        }
    }
}
