/*
 * Shows a live page with three grids, TV channels, radio stations and replays, all filled from one
 * GET request for station data. onCreateView binds the views, initView gives each RecyclerView its
 * layout manager, decoration and adapter, and requestData then starts the request. The result
 * comes back through handleData. It copies each of the three lists into the fragment's own lists
 * and hands those to the matching adapter. The adapters must exist before handleData runs, and the
 * call order in onCreateView sets that up.
 */
package com.eltevan.apps.zhcs.update.ui.live.tv;

import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.base.BaseFragment;
import com.eltevan.apps.zhcs.update.bean.live.TvStationBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.channel.mychannel.helper.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TvFragment extends BaseFragment implements AsyncDataLoading.ICallBackData {

    @BindView(R.id.rv_tv)
    RecyclerView rvTv;

    @BindView(R.id.rv_radio)
    RecyclerView rvRadio;

    @BindView(R.id.rv_backview)
    RecyclerView rvBackview;

    /**
     * Holds the result of ButterKnife.bind. It is released in onDestroyView, which sets the three
     * RecyclerView fields back to null.
     */
    Unbinder unbinder;
    private TvAdapter adapter_tv;
    private RadioAdapter adapter_radio;
    private BackViewAdapter adapter_backView;

    /**
     * These are fragment-owned copies of the last successful response. They start empty, so the
     * grids show nothing until data arrives, and they keep the old content when a response fails
     * the status check.
     */
    private List<TvStationBean.TvBean> array_tv = new ArrayList<>();
    private List<TvStationBean.RadioBean> array_radio = new ArrayList<>();
    private List<TvStationBean.BackviewBean> array_backView = new ArrayList<>();

    public TvFragment() {

    }

    /**
     * The arguments are set to an empty Bundle, and the fragment reads no arguments.
     */
    public static TvFragment newInstance() {
        Bundle args = new Bundle();
        TvFragment fragment = new TvFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tv_fragment, container, false);
        // Binding must come before initView, because initView dereferences rvTv, rvRadio and
        // rvBackview.
        unbinder = ButterKnife.bind(TvFragment.this, view);

        initView();
        requestData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone. A later onCreateView binds them again
        // for the new view.
        unbinder.unbind();
    }


    private void initView(){
        //电视台 及其对应的VOD
        rvTv.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The TV and radio grids use four columns, which matches the quarter-width square cells
        // their adapters build.
        rvTv.addItemDecoration(new GridDivider(getActivity(),2,getActivity().getResources().getColor(R.color.dividingLine_live)));
        adapter_tv = new TvAdapter();
        adapter_tv.bindToRecyclerView(rvTv);
        rvTv.setHasFixedSize(true);
        // All three lists have a fixed size set and nested scrolling turned off.
        rvTv.setNestedScrollingEnabled(false);

        //广播
        rvRadio.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvRadio.addItemDecoration(new GridDivider(getActivity(),2,getActivity().getResources().getColor(R.color.dividingLine_live)));
        adapter_radio = new RadioAdapter();
        adapter_radio.bindToRecyclerView(rvRadio);
        rvRadio.setHasFixedSize(true);
        rvRadio.setNestedScrollingEnabled(false);

        //台网联动 精彩回放
        rvBackview.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Sets the spacing for the two-column replay grid. Only the right side gets a value, 20,
        // and the other three sides get 0.
        HashMap<String,Integer> map=new HashMap<>();
        map.put("top_decoration",0);
        map.put("bottom_decoration",0);
        map.put("left_decoration",0);
        map.put("right_decoration",20);
        rvBackview.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        adapter_backView = new BackViewAdapter();
        adapter_backView.bindToRecyclerView(rvBackview);
        rvBackview.setHasFixedSize(true);
        rvBackview.setNestedScrollingEnabled(false);

    }

    private void requestData() {
        //电视台
        AsyncDataLoading async = new AsyncDataLoading();
        // The class passed here is the one handleData casts the result to. Tag 1 is passed along
        // but never checked, since this is the only request the fragment makes.
        async.setCallBack(mContext, TvFragment.this, Api.URL_TvStation, Api.REQUEST_GET, TvStationBean.class, 1);
        // The request is started with an empty parameter list.
        async.execute(new ArrayList());
    }

    @Override
    public void handleData(Message message, Object object, int requestTag) {
        TvStationBean data = (TvStationBean) object;
        // Only status 1 updates the grids. Any other status leaves all three lists and adapters as
        // they were.
        if(data.getStatus()==1){
            // The fragment's own list is emptied and refilled, and that list is then handed to the
            // adapter.
            array_tv.clear();
            array_tv.addAll(data.getTv());
            adapter_tv.replaceData(array_tv);

            array_radio.clear();
            array_radio.addAll(data.getRadio());
            adapter_radio.replaceData(array_radio);

            array_backView.clear();
            array_backView.addAll(data.getBackview());
            adapter_backView.replaceData(array_backView);
        }
    }
}
