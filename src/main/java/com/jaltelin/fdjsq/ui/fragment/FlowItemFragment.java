/*
 * One step page of the flow pager: it loads that step's list from the server and shows the entries
 * that match the current listing type. Loading starts in one of three ways: from
 * setUserVisibleHint once the view exists, from onActivityCreated when the page is already
 * visible, or from FlowFragment's toggles calling startHttp directly. startHttp posts the request
 * and hands the reply to showList. showList filters by FlowFragment.title, fills the RecyclerView
 * and opens UserProtocolActivity when a row's lin_flow view is tapped. mParam1 and mParam2 are
 * static, so every instance shares them.
 */
package com.jaltelin.fdjsq.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ansen.http.net.HTTPCaller;
import com.ansen.http.net.NameValuePair;
import com.ansen.http.net.RequestDataCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.app.Constants;
import com.jaltelin.fdjsq.bean.FlowListBean;
import com.jaltelin.fdjsq.ui.activity.UserProtocolActivity;
import com.jaltelin.fdjsq.ui.adapter.FlowAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Flow中的Fragment
 *
 */
public class FlowItemFragment extends Fragment {





    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Static and so shared by all pages: each onCreate, and FlowFragment's toggles, overwrite the
     * value that every page sees.
     */
    public static String mParam1;
    public static String mParam2;
    private Unbinder mUnbinder;

    public static FlowItemFragment newInstance(String param1, String param2) {
        FlowItemFragment fragment = new FlowItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets only the second argument, so onCreate stores null in mParam1 because that key is
     * absent.
     */
    public static FlowItemFragment newInstances(String param2) {
        FlowItemFragment fragment = new FlowItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Releases the ButterKnife bindings, which nulls recycle; showList checks for that before
     * touching the list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_flow_item, container, false);
        mUnbinder = ButterKnife.bind(this, inflate);
        isViewCreated = true;

        return inflate;

    }


    /**
     * The pager can send this before the view exists. isViewCreated holds the load back until
     * then, and onActivityCreated covers that case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated && !isLoadDataCompleted) {
            startHttp();
        }
    }

    /**
     * Loads straight away if the page was marked visible before its view was ready.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            startHttp();
        }
    }

    private boolean isViewCreated;
    private boolean isVisibleToUsers;
    private boolean isLoadDataCompleted;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            Log.e("tag", "onCreate: "+mParam1);
        }
    }

    /**
     * Builds the request from the pager's current position rather than from this page's own
     * arguments: on the third tab the item is 2, so pid is "3". Constants.PAGER must already be
     * set by FlowFragment.initData. It sends size "100" and page "1".
     */
    public void startHttp() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new NameValuePair("pid", (Constants.PAGER.getCurrentItem() + 1) + ""));
        list.add(new NameValuePair("size", "100"));
        list.add(new NameValuePair("page", "1"));




        HTTPCaller.getInstance().post(FlowListBean.class, Constants.SERVER + "/tb/buying/strategy/list_condition",
                null, list, new RequestDataCallback<FlowListBean>() {

            @Override
            public void dataCallback(FlowListBean flowListBean) {
                // A null reply is ignored, which leaves any list already shown in place.
                if (flowListBean != null) {
                    Log.i("ansen", "获取用户信息:" + flowListBean.toString());
                    showList(flowListBean);
                }

            }
        });

    }

    /**
     * Keeps the entries whose name contains FlowFragment.title, or all entries when title is
     * empty; with title "新", an entry is kept only if its name includes 新. Each call installs a
     * fresh layout manager and adapter, which replaces the old list. A null data block leaves the
     * view unchanged.
     */
    public void showList(FlowListBean flowListBean) {
        FlowListBean.DataBean data = flowListBean.getData();
        if (data != null) {
            List<FlowListBean.DataBean.ListBean> endList = new ArrayList<>();

            if (!TextUtils.isEmpty(FlowFragment.title)) {
                List<FlowListBean.DataBean.ListBean> list1 = data.getList();
                for (int i = 0; i < list1.size(); i++) {
                    if (list1.get(i).getName().contains(FlowFragment.title)) {
                        endList.add(list1.get(i));
                    }
                }

            } else {
                endList.addAll(data.getList());
            }
            List<FlowListBean.DataBean.ListBean> finalEndList = endList;
            FlowAdapter flowAdapter = new FlowAdapter(1, endList);
            Log.e("tag", "showList: "+recycle+"==="+mParam1);
            // The reply can arrive after onDestroy has unbound the view; recycle is then null and
            // the list is dropped.
            if (recycle==null){
                return;
            }
            recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycle.setAdapter(flowAdapter);
            flowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId()==R.id.lin_flow){

                        Intent intent = new Intent(getContext(), UserProtocolActivity.class);
                        intent.putExtra("type", 1);
                        // position indexes finalEndList, the same filtered list the adapter shows,
                        // so the tapped row's own name and url are sent.
                        intent.putExtra("name", finalEndList.get(position).getName());
                        intent.putExtra("url", finalEndList.get(position).getUrl());
                        startActivity(intent);

                    }

                }
            });
        }
    }
}
