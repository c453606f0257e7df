/*
 * Shows a list of live TV or radio channels, chosen by the "position" argument: 0 requests
 * category "1001" and opens ActLiveDetail on tap, while 1 requests "1002" and opens ActLiveRadio.
 * loadData posts message 1 to mHandler, which queues the loading indicator (6) and starts
 * ThreadSearchTv. The fetch callback stores the result in PaneList and then posts 2 to bind the
 * adapter and 7 to hide loading, or posts 8 to hide loading and show the failure view. PaneList is
 * written in the callback and read in setData, so the hand-off depends on the message order.
 * Tapping the failure view retries once a network check passes.
 */
package com.eltevan.apps.zhcs.ui.main.frament.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.TvListAdapter;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.PanelItem;
import com.eltevan.apps.zhcs.live.ActLiveDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.ui.main.utils.SubInfoTemp;
import com.tendcloud.tenddata.TCAgent;

import io.vov.vitamio.Vitamio;

import java.util.ArrayList;

public class LiveRadioFragment extends LazyLoadFragment{

    private RecyclerView llContents;
    /**
     * Read from the "position" argument; it selects both the category requested in ThreadSearchTv
     * and the activity opened in startDetailsActivity.
     */
    private int position = 0;
    FrameLayout frameLayout = null;
    /**
     * Only used in setData, where it is multiplied by 10000 to cap a count.
     */
    private int CurrentPage = 1;
    /**
     * Filled by the fetch callback before message 2 is posted, and read by setData.
     */
    private ArrayList<PanelItem> PaneList;
    private View llFailure;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        // When there are no arguments, this falls back to 0, the TV branch.
        position = mBundle != null ? mBundle.getInt("position") : 0;
        Vitamio.isInitialized(getActivity());
    }


    @Override
    public int getLayout() {
        return R.layout.act_tv_list;
    }

    @Override
    public void initViews(View view) {
                // Records an analytics event whose label depends on whether position is 1.
                TCAgent.onEvent(getActivity(), position == 1 ? "电台列表" : "电视直播");
        frameLayout = (FrameLayout) view.findViewById(R.id.list_bg);
        llContents = (RecyclerView) view.findViewById(R.id.ll_content);
        llContents.setLayoutManager(new LinearLayoutManager(getActivity()));
        llFailure = view.findViewById(R.id.loading_failure_layout);
        // The failure layout doubles as the retry button.
        llFailure.setOnClickListener(btnReLoadClickListener);
        llContents.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the tapped PanelItem up by its adapter position.
                PanelItem newsitem = (PanelItem) adapter.getItem(position);
                // An item whose usegdy is "1001" is routed through HomeOnClickEvent as a web link
                // with button type "3" and the TV-video flag set. Any other value, including empty
                // or null, opens the detail screen directly.
                if (!TextUtils.isEmpty(newsitem.getUsegdy())) {
                    if (newsitem.getUsegdy().equals("1001")) {
                        HomeClickEventModule homeNewsModule = new HomeClickEventModule();
                        SubInfoTemp subInfo = new SubInfoTemp();
                        subInfo.setOutline(newsitem.getOutline());
                        subInfo.setWeb_link(newsitem.getGdyurl());
                        subInfo.setSharetitle(newsitem.getSharetitle());
                        subInfo.setSharepic(newsitem.getSharepic());
                        subInfo.setBtn_type("3");
                        homeNewsModule.setSubInfo(subInfo);
                        homeNewsModule.setBoolTvVideo(true);
                        HomeOnClickEvent.NewsCellOnClickEvent(getActivity(), homeNewsModule);
                    } else {
                        startDetailsActivity(newsitem);
                    }
                } else {
                    startDetailsActivity(newsitem);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Packs the item's id, title, stream URL and image into extras with liveType "0" and type
     * "video". It then starts ActLiveDetail when position is 0, or ActLiveRadio for any other
     * position.
     */
    private void startDetailsActivity(PanelItem newsitem) {
        Bundle bundle = new Bundle();
        bundle.putString("programeID", newsitem.getId());
        bundle.putString("liveType", "0");
        bundle.putString("mainTitle", newsitem.getTitle());
        bundle.putString("videoUrl", newsitem.getVideoUrl());
        bundle.putString("videoDefultImg", newsitem.getImgUrl());
        // Prefers the caption and falls back to the video contents when the caption is null or
        // empty, since TextUtils.isEmpty accepts null.
        if (TextUtils.isEmpty(newsitem.getCaption())) {
            bundle.putString("videoContents", newsitem.getVideoVideoContents());
        } else {
            bundle.putString("videoContents", newsitem.getCaption());
        }
        bundle.putString("type", "video");
        Intent intent;
        if (position == 0) {
            intent = new Intent(getActivity(), ActLiveDetail.class);
        } else {
            intent = new Intent(getActivity(), ActLiveRadio.class);
        }
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    @Override
    public void loadData() {
        // Goes through the handler so that showing the loading indicator and starting the fetch
        // thread follow message order.
        mHandler.sendEmptyMessage(1);
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 6 is queued behind this one, so the loading indicator appears on the
                    // next loop pass while the thread is already running.
                    LiveRadioFragment.this.mHandler.sendEmptyMessage(6);
                    ThreadSearchTv thread = new ThreadSearchTv();
                    thread.start();
                    break;
                case 2:
                    setData();
                    break;
                case 6:
                    showLoading(getActivity(), "");
                    break;
                case 7:
                    hideLoading();
                    break;
                // Both onError and onNoNetWork end here, so the two failure kinds look the same to
                // the user.
                case 8:
                    hideLoading();
                    llFailure.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    private void setData() {
        try {
            // An empty result leaves the current adapter in place; nothing is rebound.
            if (PaneList.size() != 0) {
                if (PaneList.size() > 0) {
                    llContents.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                            1, Color.parseColor("#E2E2E2")));
                }
                // With CurrentPage 1, Count starts at 10000 and is clamped to the list size, so 37
                // items give 37.
                int Count = CurrentPage * 10000;
                if (Count > PaneList.size()) {
                    Count = PaneList.size();
                }
                // A new adapter replaces any previous one, so each successful fetch rebinds the
                // full list.
                TvListAdapter tvListAdapter = new TvListAdapter(getActivity(), PaneList);
                llContents.setAdapter(tvListAdapter);


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //  ================= 请求直播电台数据
    public class ThreadSearchTv extends Thread {
        /**
         * Captured in the constructor, on the thread that creates the worker, from the
         * application's network check.
         */
        boolean bNetwork = true;

        public ThreadSearchTv() {
            bNetwork = MyActApplicationLike.getInstance().hasNetWork();
        }

        public void run() {
            // Position 0 requests "1001" and 1 requests "1002". Any other value makes no request
            // and posts no message.
            switch (position) {
                case 0:
                    LiveConstants.getRadioData(getActivity(), "0", "1001", new LiveConstants.GetLiveDataCallBack() {
                        @Override
                        public void onClassifySuccess(ArrayList<?> list, int total) {
                            // This unchecked cast assumes the callback delivers PanelItem
                            // elements.
                            PaneList = (ArrayList<PanelItem>) list;
                            try {
                                LiveRadioFragment.this.mHandler.sendEmptyMessage(2);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            } finally {
                                // The finally block posts 7 even if posting 2 throws. Because both
                                // go to the same queue, the adapter is set before loading is
                                // hidden.
                                LiveRadioFragment.this.mHandler.sendEmptyMessage(7);
                            }
                        }

                        @Override
                        public void onError() {
                            LiveRadioFragment.this.mHandler.sendEmptyMessage(8);
                        }

                        @Override
                        public void onNoNetWork() {
                            LiveRadioFragment.this.mHandler.sendEmptyMessage(8);
                        }
                    });
                    break;
                case 1:
                    // Same flow as the position 0 branch, but for category "1002".
                    LiveConstants.getRadioData(getActivity(), "0", "1002", new LiveConstants.GetLiveDataCallBack() {
                        @Override
                        public void onClassifySuccess(ArrayList<?> list, int total) {
                            PaneList = (ArrayList<PanelItem>) list;
                            try {
                                LiveRadioFragment.this.mHandler.sendEmptyMessage(2);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            } finally {
                                LiveRadioFragment.this.mHandler.sendEmptyMessage(7);
                            }
                        }

                        @Override
                        public void onError() {
                            LiveRadioFragment.this.mHandler.sendEmptyMessage(8);
                        }

                        @Override
                        public void onNoNetWork() {
                            LiveRadioFragment.this.mHandler.sendEmptyMessage(8);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }



    private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without network, the failure view stays visible and no reload is queued.
            if (!appS.hasNetWork()) {
                llFailure.setVisibility(View.VISIBLE);
            } else {
                llFailure.setVisibility(View.GONE);
                // Shows the loading indicator at once. The fetch itself is posted 500 ms later
                // through message 1, which queues 6 again and starts a new ThreadSearchTv.
                LiveRadioFragment.this.mHandler.sendEmptyMessage(6);
                LiveRadioFragment.this.mHandler.sendEmptyMessageDelayed(1, 500);
            }
        }
    };
}
