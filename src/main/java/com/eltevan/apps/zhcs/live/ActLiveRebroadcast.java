/*
 * Shows a two-pane replay list: days on the left, the chosen day's recordings on the right.
 * bindData first builds a live entry for today from the "url" argument, then posts a request for
 * the day list; on success that entry is merged into day 0, on failure today alone is shown, and
 * in both cases the left adapter is installed. Tapping a day swaps in a right adapter over that
 * day's list, and binding day 0 while it is selected shows its list automatically. Row taps and
 * notifyPlayBtnState change the play state stored on the shared LivesInfo objects (1001 playing,
 * 1003 paused, 1002 for rows set aside), along with currentPlayUrl, the day and row indexes and
 * the application-wide bPlay flag that picks the row icons. Starting and resetting playback goes
 * through the rebCastUtils callback.
 */
package com.eltevan.apps.zhcs.live;

import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.live.entry.LivesInfo;
import com.eltevan.apps.zhcs.live.entry.RebroadcastItem;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @ClassName: ActLiveRebroadcast
 * @Description: 直播回看
 */
public class ActLiveRebroadcast extends BaseFragment {
    /**
     * Key for the position tag stored on row views; View.setTag(int, Object) rejects keys whose
     * top byte is 0 or 1, and this negative value passes that check.
     */
    private final static int CURRENT_POSTION = -20170710;
    //最左侧按钮播放列表
    RecyclerView mRecyclerViewLeft = null;
    //右侧回看列表
    RecyclerView mRecyclerViewRight = null;
    //传递参数内容
    String ad0101 = "";
    /**
     * Live stream URL from the "url" argument; defaultData puts it on the live entry and makes it
     * the current URL.
     */
    String videoUrl = "";

    //接收到后台的各个日期下的录播集合
    List<RebroadcastItem> callBackData = null;
    //左侧列表适配器
    ActLiveRebroadcast.RebroadcastAdapter adapter = null;
    //自定义回调函数
    RebroadcastUtils rebCastUtils = null;
    //默认的当前日期及列表
    RebroadcastItem defaultItem = null;
    //直播默认的列表
    List<LivesInfo> infoTempArray = null;
    //记录当前选择的左侧索引
    int currentPostion = 0;
    //右侧的适配器
    ActLiveRebroadcast.RebradcastRightAdapter rightAdapter = null;
    //记录当前右侧点击的索引
    int currentSelectedRightPostion = 0;
    //day index of the row recorded in currentSelectedRightPostion
    int currentPlayDayPostion = 0;

    //标志播放按钮的控制状态
    boolean isClickPlayBtn = true;

    //当前播放的url
    String currentPlayUrl = "\uD83D\uDE02";

    /**
     * Without this callback, tapping a stopped row still resets the other rows but never starts
     * the clicked one, since the start branch runs only when rebCastUtils is non-null.
     */
    public void setRebCastUtils(RebroadcastUtils rebCastUtils) {
        this.rebCastUtils = rebCastUtils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        // With no arguments both values fall back to ""; with a bundle that lacks a key,
        // Bundle.getString returns null.
        ad0101 = mBundle != null ? mBundle.getString("ad0101") : "";
        videoUrl = mBundle != null ? mBundle.getString("url") : "";
    }

    @Override
    public void setContentView(ViewGroup container) {
        // initView looks its lists up inside this rootView, so the layout must be inflated first.
        rootView = mInflater.inflate(R.layout.act_rebroadcast_list, container, false);
    }

    @Override
    public void initView() {
        //左侧选择列表
        mRecyclerViewLeft = (RecyclerView) rootView.findViewById(R.id.rv_rebroadcast_left);
        // A RecyclerView lays out no rows until it has a layout manager; both lists scroll
        // vertically.
        mRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        //右侧回看列表
        mRecyclerViewRight = (RecyclerView) rootView.findViewById(R.id.rv_rebroadcast_list_right);
        mRecyclerViewRight.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void bindData() {
        //默认先添加一个现在的日期
        defaultData();
        //获取录播信息
        getRebroadcastData();
    }

    /**
     * @Description:默认一个正在直播的日期
     */
    private void defaultData() {
        Date date = new Date();
        // The day is formatted as yyyy-MM-dd so it can be compared with the first server day's
        // time string.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        infoTempArray = new ArrayList<LivesInfo>();
        LivesInfo info = new LivesInfo();
        info.setLivename("正在直播");
        info.setUrl(videoUrl);
        // Starting as 1001 matters: RebroadcastAdapter opens day 0's list on its own only when
        // that day's first row is in state 1001.
        info.setPlayStae(1001);
        info.setType("1001");

        infoTempArray.add(info);

        // Making the live URL current highlights the live row and gives it the pause or play icon
        // from bPlay.
        currentPlayUrl = videoUrl;

        defaultItem = new RebroadcastItem();
        defaultItem.setTime(df.format(date));
        defaultItem.setLivesArray(infoTempArray);
    }

    /**
     * @Description: 获取后台服务中录播信息
     */
    private void getRebroadcastData() {
        RequestParams params = new RequestParams();
        params.put("ad0101", ad0101);
        // Volley delivers the callbacks on the main thread, so they can touch the views and fields
        // directly.
        VolleyRequest.post(TinkerManager.getApplication().getApplicationContext(), String.format("https://service.example/server/%s.action", "LiveOndemand"), String.class, params, new RequestJsonListener<String>() {

            @Override
            public void requestSuccess(String result) {
                // The result is parsed into a wrapper whose getRoot returns the days, each with
                // its own recording list.
                JsonToObjectUtils<RebroadcastItem> returnList = JSON.parseObject(result, new TypeReference<JsonToObjectUtils<RebroadcastItem>>() {
                });
                if (returnList != null) {
                    callBackData = returnList.getRoot();
                    //把当前内容加入到集合中去
                    if (callBackData.size() > 0) {
                        // The live entry is merged into the server's days. If the first day
                        // matches today, the entry goes to the head of that day's list; otherwise
                        // today is added as a new first day. In all cases day 0 starts with the
                        // live entry. The match works only when the server uses the same
                        // yyyy-MM-dd form.
                        if (callBackData.get(0).getTime().equals(defaultItem.getTime())) {
                            callBackData.get(0).getLivesArray().add(0, defaultItem.getLivesArray().get(0));
                        } else {
                            callBackData.add(0, defaultItem);
                        }
                    } else {
                        // An empty server list still gets today's live entry, so the left list
                        // never starts empty.
                        callBackData.add(0, defaultItem);
                    }
                    if (callBackData.size() > 0) {
                        setAdapter();
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {
                // On failure the left list shows only today, with the live entry as its single
                // row.
                callBackData = new ArrayList<RebroadcastItem>();
                callBackData.add(defaultItem);
                setAdapter();
            }
        });
    }

    /**
     * @Description: 设置左侧RecyclerView的Adapter
     */
    private void setAdapter() {
        // The adapter takes the callBackData list current at construction, so it is built only
        // after that list is filled.
        adapter = new RebroadcastAdapter();
        mRecyclerViewLeft.setAdapter(adapter);
    }

    /**
     * @param isPlay 播放控制，true : 播放，false : 暂停
     * @Description: 当Video播放状态发生改变回调
     */
    public void notifyPlayBtnState(boolean isPlay) {
        // Acts only after the server data arrived. It uses the row played last and its day; true sets
        // state 1001, false sets 1003.
        if (callBackData != null && callBackData.get(currentPlayDayPostion).getLivesArray().size() > 0) {
            // Both indexes are set together when a row is tapped, so they name the same row;
            // before any tap they are 0 and 0, the live entry at the head of day 0.
            LivesInfo onclickItem = callBackData.get(currentPlayDayPostion).getLivesArray().get(currentSelectedRightPostion);

            if (isPlay) {
                onclickItem.setPlayStae(1001);
                // bPlay is read by the right adapter's convert to choose between the pause and
                // play icons of the current row.
                MyActApplicationLike.getInstance().bPlay = true;
            } else {
                onclickItem.setPlayStae(1003);
                MyActApplicationLike.getInstance().bPlay = false;
            }

            isClickPlayBtn = true;
            // The right adapter holds only the list of the day shown (currentPostion), so it is
            // refreshed only when that day is the playing day.
            if (rightAdapter != null && currentPlayDayPostion == currentPostion) {
                rightAdapter.notifyItemChanged(currentSelectedRightPostion);
            }
        }
    }

    /**
     * @ClassName: RebradcastRightAdapter
     * @Description: 右侧详细列表Adapter
     */
    class RebradcastRightAdapter extends BaseQuickAdapter<LivesInfo, BaseViewHolder> {

        /**
         * Rows are bound to the LivesInfo objects inside callBackData itself, so a state change
         * made here stays when the user switches days and back.
         */
        public RebradcastRightAdapter(List<LivesInfo> data) {
            super(R.layout.act_reboadcast_item_right, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LivesInfo item1, int pos) {
            if (!TextUtils.isEmpty(item1.getStarttime()) && !TextUtils.isEmpty(item1.getEndtime())) {
                // Times must be exactly 8 characters so the seconds can be cut, e.g. "08:30:00" ->
                // "08:30". If either time is present with another length, the times are shown
                // uncut and unstyled.
                if (item1.getStarttime().length() == 8 && item1.getEndtime().length() == 8) {
                    String startTime = item1.getStarttime().substring(0, item1.getStarttime().lastIndexOf(":"));
                    String endTime = item1.getEndtime().substring(0, item1.getEndtime().lastIndexOf(":"));
                    // For a name "News" and times "08:30:00"-"09:00:00" the text is "News
                    // (08:30-09:00)"; the span covers only the trimmed name, so the time range
                    // keeps the default look.
                    String totalName = item1.getLivename().trim() + "" + "   (" + startTime + "-" + endTime + ")";
                    SpannableString sp = new SpannableString(totalName);
                    // TextUtils.equals treats two nulls as equal, so the highlight rule also
                    // covers rows and current URL that are both null.
                    if (TextUtils.equals(item1.getUrl(), currentPlayUrl)) {
                        sp.setSpan(new TextAppearanceSpan(getActivity(), R.style.style_rebroadcast1), 0, item1.getLivename().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TextView)helper.getView(R.id.chanel_name)).setText(sp);
                        ((TextView)helper.getView(R.id.chanel_name)).setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    } else {
                        sp.setSpan(new TextAppearanceSpan(getActivity(), R.style.style_rebroadcast2), 0, item1.getLivename().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((TextView)helper.getView(R.id.chanel_name)).setText(sp);
                        ((TextView)helper.getView(R.id.chanel_name)).setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    }
                } else {
                    ((TextView)helper.getView(R.id.chanel_name)).setText(item1.getLivename().trim() + "   (" + item1.getStarttime() + "-" + item1.getEndtime() + ")");
                    ((TextView)helper.getView(R.id.chanel_name)).setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }
            } else {
                // Without both times only the name is shown; the playing row is centered, the
                // others left-aligned.
                SpannableString sp = new SpannableString(item1.getLivename());
                if (TextUtils.equals(item1.getUrl(), currentPlayUrl)) {
                    sp.setSpan(new TextAppearanceSpan(getActivity(), R.style.style_rebroadcast1), 0, item1.getLivename().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView)helper.getView(R.id.chanel_name)).setText(sp, TextView.BufferType.SPANNABLE);
                    ((TextView)helper.getView(R.id.chanel_name)).setGravity(Gravity.CENTER);
                } else {
                    sp.setSpan(new TextAppearanceSpan(getActivity(), R.style.style_rebroadcast2), 0, item1.getLivename().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView)helper.getView(R.id.chanel_name)).setText(sp);
                    ((TextView)helper.getView(R.id.chanel_name)).setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                }
            }

            // Icon rule: no URL gives the unplayable icon, the current URL gives pause while bPlay
            // is true and play otherwise, any other row gives play.
            if (TextUtils.isEmpty(item1.getUrl())) {
                ((ImageView)helper.getView(R.id.reboadcast_state)).setImageResource(R.drawable.act_rebroadcast_unplay);
            } else if (TextUtils.equals(currentPlayUrl, item1.getUrl())) {
                boolean bPlay = MyActApplicationLike.getInstance().bPlay;
                if (bPlay) {
                    ((ImageView)helper.getView(R.id.reboadcast_state)).setImageResource(R.drawable.act_rebroadcast_pause);
                } else {
                    ((ImageView)helper.getView(R.id.reboadcast_state)).setImageResource(R.drawable.act_rebroadcast_play);
                }
            } else {
                ((ImageView)helper.getView(R.id.reboadcast_state)).setImageResource(R.drawable.act_rebroadcast_play);
            }

            final RelativeLayout rlContent = (RelativeLayout)helper.getView(R.id.rebroadcast_right);
            rlContent.setTag(item1);
            // The item and position are stored on the view so the listener reads the values of the
            // row this view is bound to when clicked.
            rlContent.setTag(CURRENT_POSTION, pos);
            rlContent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //当前选择的录播内容
                    final LivesInfo onclickItem = (LivesInfo) v.getTag();
                    //当前选择的录播position
                    final int pos = (int) v.getTag(CURRENT_POSTION);

                    //当前选择日期下的录播列表
                    final List<LivesInfo> finalArrayList = callBackData.get(currentPostion).getLivesArray();
                    // Rows without a URL ignore taps and change no state.
                    if (TextUtils.isEmpty(finalArrayList.get(pos).getUrl())) {
                        return;
                    }

                    //记录当前播放的URL
                    currentPlayUrl = finalArrayList.get(pos).getUrl();
                    // Set on a row tap; notifyPlayBtnState and a day tap set it back to true.
                    isClickPlayBtn = false;

                    //先清空其他元素的播放状态
                    for (int loop = 0; loop < callBackData.size(); loop++) {
                        // Every row of every other day is set to 1002, so at most the current day
                        // keeps a playing or paused row.
                        if (loop != currentPostion) {
                            List<LivesInfo> tempArray = callBackData.get(loop).getLivesArray();
                            for (int index = 0; index < tempArray.size(); index++) {
                                tempArray.get(index).setPlayStae(1002);
                                MyActApplicationLike.getInstance().bPlay = false;
                            }
                        }
                    }
                    // Within the current day only rows whose URL differs from the tapped one are
                    // reset, so the tapped row keeps its state and that state picks the branch
                    // below.
                    for (int loop = 0; loop < finalArrayList.size(); loop++) {
                        if (!TextUtils.equals(finalArrayList.get(loop).getUrl(), onclickItem.getUrl())) {
                            finalArrayList.get(loop).setPlayStae(1002);
                            MyActApplicationLike.getInstance().bPlay = false;
                        }
                    }
                    // Tapped row was set aside (1002): it becomes the played row. For a tap at pos
                    // 2 on day 1 the indexes become 2 and 1, the callback gets the URL, the row
                    // turns 1001, bPlay turns true and the list is redrawn.
                    if (!TextUtils.isEmpty(finalArrayList.get(pos).getUrl()) && finalArrayList.get(pos).getPlayStae() == 1002) {
                        currentSelectedRightPostion = pos;
                        currentPlayDayPostion = currentPostion;
                        if (rebCastUtils != null) {
                            rebCastUtils.updatePlayUrl(finalArrayList.get(pos).getUrl());
                            onclickItem.setPlayStae(1001);
                            MyActApplicationLike.getInstance().bPlay = true;
                            RebradcastRightAdapter.this.notifyDataSetChanged();
                        }
                    } else if (!TextUtils.isEmpty(finalArrayList.get(pos).getUrl()) && finalArrayList.get(pos).getPlayStae() == 1003 || !TextUtils.isEmpty(finalArrayList.get(pos).getUrl()) && finalArrayList.get(pos).getPlayStae() == 1001) {
                        // Reached when the tapped row is already 1003 or 1001; && binds tighter
                        // than ||, so the URL test applies to both states.
                        currentSelectedRightPostion = pos;
                        currentPlayDayPostion = currentPostion;
                        if (pos == currentSelectedRightPostion) {
                            if (rebCastUtils != null) {
                                // The player is reset through the callback before the row's state
                                // is flipped.
                                rebCastUtils.resetVideoPlayState();
                            }
                            // The Handler is made on the main thread, so the toggle runs there
                            // after the current click handling returns.
                            Handler handler = new Handler();
                            Runnable r = new Runnable() {
                                public void run() {
                                    // Toggle: a paused row (1003) becomes 1001 with bPlay true, a
                                    // playing row (1001) becomes 1003 with bPlay false; the whole
                                    // list is redrawn to update icons.
                                    if (finalArrayList.get(pos).getPlayStae() == 1003) {
                                        finalArrayList.get(pos).setPlayStae(1001);
                                        MyActApplicationLike.getInstance().bPlay = true;
                                    } else {
                                        finalArrayList.get(pos).setPlayStae(1003);
                                        MyActApplicationLike.getInstance().bPlay = false;
                                    }
                                    RebradcastRightAdapter.this.notifyDataSetChanged();
                                }
                            };
                            handler.postDelayed(r, 0);
                        }
                    }
                }
            });
        }
    }

    /**
     * @ClassName: RebroadcastAdapter
     * @Description: 左侧日期列表Adapter
     */
    class RebroadcastAdapter extends BaseQuickAdapter<RebroadcastItem, BaseViewHolder> {

        /**
         * Day labels show month and day without leading zeros, with Chinese month and day
         * characters.
         */
        SimpleDateFormat df = new SimpleDateFormat("M月d日");

        public RebroadcastAdapter() {
            // The adapter shares the callBackData list, so the left rows and the row taps see the
            // same day objects.
            super(R.layout.act_rebroadcast_item, callBackData);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final RebroadcastItem item, final int pos) {
            //处理左侧日期展示列表
            LinearLayout ll = (LinearLayout) helper.getView(R.id.rebroadcast_left);
            if (TextUtils.isEmpty(item.getTime())) {
                // INVISIBLE keeps the row's height while hiding its date and weekday.
                ll.setVisibility(View.INVISIBLE);
            } else {
                ll.setVisibility(View.VISIBLE);
                Date date = null;
                try {
                    // A parse failure is only printed; date is then left null.
                    date = ScreenUtils.ConverToDate(item.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String strDate = df.format(date);//日期
                ((TextView)helper.getView(R.id.reboradcast_date)).setText(strDate);
                ((TextView)helper.getView(R.id.week)).setText(ScreenUtils.getWeek(date));
            }

            // The day's recording list and its position travel on the view so the click listener
            // can build the right adapter for that day.
            ll.setTag(item.getLivesArray());
            ll.setTag(CURRENT_POSTION, pos);

            // Only the selected day gets the highlighted background; notifyDataSetChanged after a
            // tap rebinds all rows so the old one loses it.
            if (pos == currentPostion) {
                ll.setBackgroundResource(R.drawable.act_rebroad_left_bg);
            } else {
                ll.setBackgroundResource(R.drawable.act_rebroad_normal);
            }

            ll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    isClickPlayBtn = true;
                    //当前选择某天的录播列表
                    List<LivesInfo> onclickItem = (List<LivesInfo>) v.getTag();
                    //当前选择的Position
                    currentPostion = (int) v.getTag(CURRENT_POSTION);
                    //设置右侧录播列表
                    rightAdapter = new RebradcastRightAdapter(onclickItem);
                    // A new right adapter is made on each day tap, and the field is replaced so
                    // notifyPlayBtnState refreshes the visible list.
                    mRecyclerViewRight.setAdapter(rightAdapter);
                    //刷新左侧列表
                    notifyDataSetChanged();
                }
            });

            //默认展示第一个
            if (pos == 0 && currentPostion == 0) {
                // Day 0 opens on its own only while it is selected and its first row is in state
                // 1001, as the live entry is set up by defaultData.
                if (item.getLivesArray().get(0).getPlayStae() == 1001) {
                    // convert runs on the main thread, where runOnUiThread runs the task at once.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //展示右侧回看列表
                            if (rightAdapter == null) {
                                // An existing right adapter is reused, so rebinding day 0 after a
                                // refresh keeps the same list adapter.
                                rightAdapter = new RebradcastRightAdapter(item.getLivesArray());
                            }
                            mRecyclerViewRight.setAdapter(rightAdapter);
                        }
                    });
                }
            }
        }
    }
}
