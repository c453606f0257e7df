/*
 * Shows a live list of text-and-picture news posts for one news id in a swipe-to-refresh
 * RecyclerView with paged load-more. Data requests are started only through handler message 1,
 * which starts ThreadGetTuWenData; that thread posts the page to the server and hands results back
 * through message 2 (setData) and runs view changes on the UI thread. The fields typeid,
 * currentPage, isOnRefresh, picliveid and tempId together describe the next request, and the
 * refresh, load-more and 30-second timer paths set them before sending message 1. The
 * isRequestData flag keeps a second request from starting while one is in flight, and the nested
 * adapter binds each post as text, a video thumbnail, a single image or an image grid.
 */
package com.eltevan.apps.zhcs.news.tuwen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.hudong.fragment.adapter.ActChatPicAdapter;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CustomGridView;
import com.eltevan.apps.zhcs.news.tuwen.widget.PinnedDivider;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.TuWenItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ActTuWenFragment extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private View contextView;
    Bundle mBundle = null;
    MyActApplicationLike appS;
    HomeClickEventModule newsItem;
    /**
     * Anchor id sent for page-1 requests; it stays empty on the first load and is set to the first
     * list item's id before a refresh or timer reload.
     */
    private String picliveid = "";
    /**
     * Anchor id sent for requests after page 1; onLoadMoreRequested sets it to the id of the last
     * item already shown.
     */
    private String tempId = "";
    /**
     * "1001" marks a first-page or refresh request and "1002" a load-more request; setData and the
     * response handler branch on it.
     */
    private String typeid = "1001";//加载数据方式
    private String newsId = "";
    /**
     * Result of the latest page-1 request; setData only applies a page-1 result when this list is
     * non-empty.
     */
    private List<TuWenItem> tempItemsArray = null;
    /**
     * mytuwenItems is the list the adapter and the pinned divider are built on; tuwenItems holds
     * only the last load-more page.
     */
    private List<TuWenItem> mytuwenItems, tuwenItems;
    /**
     * Matches the "limit" of 10 sent with each request; a page shorter than this ends load-more.
     */
    private int PAGE_SIZE = 10;
    /**
     * mLoadMoreEndGone is never set in this class, so loadMoreEnd always receives false from it.
     */
    private boolean isErr, mLoadMoreEndGone = false;
    /**
     * Tells setData to swap the adapter's data in place rather than build a new adapter; setData
     * clears it in its finally block after every result.
     */
    boolean isOnRefresh = false;
    private RecyclerView mRvList;
    LinearLayoutManager mLayoutManager = null;
    private SwipeRefreshLayout swipeLayout;
    private MyTuWenNewsAdapter adapter;
    /**
     * Formats each post's time for display as hours and minutes only, shared by all binds of the
     * adapter.
     */
    SimpleDateFormat df1 = new SimpleDateFormat("HH:mm");
    ViewGroup.LayoutParams params = null;
    TuwenvideoInterface tuwenvideointerface = null;
    TextView empty_view;

    // 创建线程池
    ScheduledExecutorService service = null;
    /**
     * The single-thread executor and its repeating task that reloads page 1 every 30 seconds; both
     * are replaced in customGetData and stopped in onDestroy.
     */
    ScheduledFuture<?> future = null;

    /**
     * Must run after contextView is inflated, which onCreateView does just before calling it.
     */
    public void initWidget() {
        mRvList = (RecyclerView) contextView.findViewById(R.id.rv_list);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRvList.setLayoutManager(mLayoutManager);
        swipeLayout = (SwipeRefreshLayout) contextView.findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this); // 刷新响应
        //设置刷新时动画的颜色，可以设置4个
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        empty_view = (TextView) contextView.findViewById(R.id.empty_view);
        // The empty-state text stays hidden until a first load with no anchor returns an empty
        // page.
        empty_view.setVisibility(View.GONE);
    }

    /**
     * Returns null until initWidget has run.
     */
    public RecyclerView getRvList() {
        if (mRvList != null)
            return mRvList;
        return null;
    }

    /**
     * Created without an explicit Looper, so it handles messages on the thread that creates the
     * fragment. Messages 2 and 7 are sent from the network callback, and their work runs here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 获取图文新闻列表
                    //单开线程请求数据，防止父线程阻塞
                    new ThreadGetTuWenData().start();
                    break;
                case 2:
                    setData();
                    break;
                // Message 6 shows the "please wait" loading dialog of the host activity, which
                // must be an ActBaseFragmentActivity.
                case 6:
                    ((ActBaseFragmentActivity) getActivity()).showLoading(getActivity(), "请稍候");
                    break;
                case 7:
                    if (getActivity() != null)
                        ((ActBaseFragmentActivity) getActivity()).hideLoading();
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lists are created once per fragment instance, before onCreateView queues the first
        // fetch, so the fetch thread and setData find them non-null.
        mytuwenItems = new ArrayList<>();
        tuwenItems = new ArrayList<>();
        tempItemsArray = new ArrayList<TuWenItem>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment's container attaches the returned view.
        contextView = inflater.inflate(R.layout.act_tuwen_fraglist, null);
        appS = MyActApplicationLike.getInstance();
        initWidget();
        mBundle = getArguments();
        // newsId is sent with every request; newsItem is read from the arguments but not used
        // further here.
        if (mBundle != null) {
            newsId = mBundle.getString("newsId");
            newsItem = (HomeClickEventModule) mBundle.get("newsItem");
        }
        // Message 6 is queued before 1, so the dialog is shown before the fetch starts. Message 7
        // comes from the response's finally block, from requestError or from the no-network branch.
        mHandler.sendEmptyMessage(6);
        mHandler.sendEmptyMessage(1);
        // Starts the 30-second reload timer; its first run is 30 seconds after the view is
        // created.
        customGetData();
        return contextView;
    }

    /**
     * Runs on the handler's thread for message 2, after the response handler has filled
     * tempItemsArray/mytuwenItems or tuwenItems.
     */
    private void setData() {
        try {
            // A page-1 result: the first load builds the adapter, and a refresh or timer reload
            // (isOnRefresh true) hands the merged mytuwenItems to the existing adapter.
            if (typeid.equals("1001")) {
                if (tempItemsArray.size() > 0) {
                    if (currentPage == 1) {
                        // When no adapter exists yet, a refresh result is not shown by this
                        // branch.
                        if (isOnRefresh) {
                            if (adapter != null)
                                adapter.setNewData(mytuwenItems);
                        } else {
                            setAdapter();
                        }
                    } else {
                        // Reached when typeid is still "1001" but currentPage is above 1; the last
                        // load-more page is appended.
                        if (tuwenItems.size() > 0) {
                            adapter.addData(tuwenItems);
                            adapter.loadMoreComplete();
                        }
                    }
                    // Restores the scroll index and offset saved by the scroll listener, so the
                    // list does not jump to the top when data is replaced.
                    scrollToPosition();
                    empty_view.setVisibility(View.GONE);
                    swipeLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // A "1002" load-more result: the page is appended and the adapter's loading footer
                // is reset so further pages can be requested.
                if (tuwenItems.size() > 0) {
                    adapter.addData(tuwenItems);
                    adapter.loadMoreComplete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared on every path, including exceptions, so the next page-1 result builds or
            // replaces data according to the next request's own settings.
            isOnRefresh = false;
        }
    }

    PinnedDivider pinnedDivider = null;

    // 初始化适配器
    private void setAdapter() {
        // The adapter and the divider both get mytuwenItems, so merges done by the response
        // handler into that list are the data they show.
        adapter = new MyTuWenNewsAdapter(getActivity(), mytuwenItems);
        adapter.setOnLoadMoreListener(this);
        if (pinnedDivider != null) {
            pinnedDivider = null;
        }
        // A new divider is built for each new adapter, using the same item list for its pinned
        // tags.
        pinnedDivider =
                new PinnedDivider.Builder(getActivity(), mytuwenItems)
                        .dividerColor(R.color.sticker_divider)
                        .dividerHeight(R.dimen.space_size)
                        .tagHeight(R.dimen.sticker_height_width)
                        .tagBgColor(R.color.sticker_color).build();
        mRvList.removeItemDecoration(pinnedDivider);
        mRvList.addItemDecoration(pinnedDivider);
        mRvList.setAdapter(adapter);

        // Saves the top item's position and offset each time the scroll state changes, which is
        // what scrollToPosition later restores.
        mRvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        });
    }

    /**
     * Both start at 0, so a restore before any scrolling puts item 0 at the top with no offset.
     */
    private int lastPosition = 0;   //position索引
    private int lastOffset = 0; //滑动的长度

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the reload timer. cancel(false) lets a run already in progress finish but prevents
        // further runs; the executor is then shut down.
        if (service != null) {
            future.cancel(false);
            service.shutdown();
            service = null;
        }
    }

    /**
     * 获取当前的position和offset
     */
    private void getPositionAndOffset() {
        // Child 0 is the topmost view the layout manager has attached, which may be partly
        // scrolled off the top.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRvList.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        // A negative top such as -40 means 40 pixels of that item are above the list's edge;
        // scrollToPositionWithOffset with the same values puts it back there.
        if (topView != null) {
            //获取与该view的距离
            lastOffset = topView.getTop();
            //得到该View的数组位置
            lastPosition = layoutManager.getPosition(topView);
        }
    }

    /**
     * 1 for the first page and for refreshes; incremented by each load-more request, and reset to
     * 1 by a refresh or the timer.
     */
    private int currentPage = 1;

    /**
     * 滑动到指定位置
     */
    private void scrollToPosition() {
        // lastPosition is never negative in this class, so this mainly guards against a missing
        // layout manager.
        if (mRvList.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) mRvList.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page-1 refresh mode; the fetch thread then sends picliveid as the anchor
        // because currentPage is 1.
        currentPage = 1;
        isOnRefresh = true;
        typeid = "1001";
        if (adapter != null) {
            // Anchors the refresh on the id of the first item now shown.
            picliveid = adapter.getItem(0).getPicliveid();
        }
        mHandler.sendEmptyMessage(1);
    }

    private void customGetData() {
        // Any existing timer is cancelled and shut down first, so repeated calls leave only one
        // repeating task.
        if (service != null) {
            future.cancel(false);
            service.shutdown();
            service = null;
        }
        // Always true after the block above, so a new executor is created on every call.
        if (service == null) {
            // 创建线程池
            service = Executors.newSingleThreadScheduledExecutor();
            // 执行定时任务
            future = service.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // Runs on the executor thread and hands the work to the main thread. There it
                    // only sets fields and posts message 1; the fetch itself is started from the
                    // handler.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skips this tick while a request is in flight; otherwise it sets the
                            // same fields as onRefresh and sends message 1.
                            if (!isRequestData) {
                                isOnRefresh = true;
                                typeid = "1001";
                                if (adapter != null) {
                                    picliveid = adapter.getItem(0).getPicliveid();
                                }
                                currentPage = 1;
                                mHandler.sendEmptyMessage(1);
                            }
                        }
                    });
                }
            }, 30, 30, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list nears its end. Each branch works in a runnable
        // posted to the RecyclerView, so it runs on the UI thread after the current callback
        // returns.
        if (appS.hasNetWork()) {
            isErr = false;
            // A zero delay only defers the work; it does not wait.
            mRvList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Set before any check, so even when load-more ends here, a later setData
                    // treats results as load-more until a refresh or timer reload sets "1001"
                    // again.
                    typeid = "1002";
                    // Fewer than 10 items in total means the first page was already short, so
                    // there is nothing more to load; e.g. 8 items end load-more at once.
                    if (adapter.getData().size() < PAGE_SIZE) {
                        adapter.loadMoreEnd(false);
                    } else if (tuwenItems.size() < PAGE_SIZE && currentPage > 1) {
                        // A load-more page shorter than 10, e.g. 7 items on page 2, was the last
                        // one.
                        adapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        // isErr is cleared whenever load-more runs with network, so a retry
                        // after an offline failure requests data.
                        if (isErr) {
                            isErr = true;
                            adapter.loadMoreFail();
                        } else {
                            isOnRefresh = false;
                            // The anchor is the last item of whatever was loaded last: the first
                            // page's list on page 1, otherwise the last load-more page.
                            if (currentPage == 1) {
                                tempId = mytuwenItems.get(mytuwenItems.size() - 1).getPicliveid();
                                mHandler.sendEmptyMessage(1);
                            } else {
                                tempId = tuwenItems.get(tuwenItems.size() - 1).getPicliveid();
                                mHandler.sendEmptyMessage(1);
                            }
                            // Incremented before the handler processes message 1 and before the
                            // thread starts, so the request sees currentPage above 1 and sends
                            // tempId as its anchor.
                            currentPage++;
                        }
                    }
                }
            }, 0);
        } else {
            // Without network the footer switches to its failed state after one second and a
            // "network unavailable" toast is shown; no request is sent.
            mRvList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    adapter.loadMoreFail();
                    Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }
    }

    /**
     * The receiver of video and image click callbacks; when it is null, clicks on media do
     * nothing.
     */
    public void setTuwenvideointerface(TuwenvideoInterface tuwenvideointerface) {
        this.tuwenvideointerface = tuwenvideointerface;
    }

    /**
     * Binds one post per row: the time, the text, and then either a video thumbnail, an image
     * grid, a single image or no media, chosen by the item's pics and video fields.
     */
    public class MyTuWenNewsAdapter extends BaseQuickAdapter<TuWenItem, BaseViewHolder> {

        public MyTuWenNewsAdapter(Context context, List<TuWenItem> data) {
            // Uses the row layout act_tuwen_item_new and stores the context in the base class
            // field that the image loaders use.
            super(R.layout.act_tuwen_item_new, data);
            mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, final TuWenItem item, int position) {
            // ctime is expected as "yyyy-MM-dd HH:mm" and shown as just its time, e.g. a time part
            // of 09:30 is shown as 09:30. If parsing fails, the exception is printed and the time
            // view keeps its previous text.
            if (item.getCtime() != null && !TextUtils.isEmpty(item.getCtime())) {
                try {
                    Date dateTask = ConverToDate(item.getCtime());
                    helper.setText(R.id.tv_ctime, df1.format(dateTask));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final LinearLayout tuwenLayout = helper.getView(R.id.tuwen_layout);
            final FrameLayout videoLayout = helper.getView(R.id.video_layout);
            final CropImageView videoImage = helper.getView(R.id.video_iv);
            final TextView tv_gif = helper.getView(R.id.tv_gif);
            tv_gif.setVisibility(View.GONE);
            final CustomGridView gvHdPic = helper.getView(R.id.gv_hd_pic);
            gvHdPic.setNumColumns(3);
            final CropImageView imgView = helper.getView(R.id.image_view);
            TextView tvContent = helper.getView(R.id.tv_mContent);
            // "<br>" tags are turned into line breaks and written back into the item, so later
            // binds of the same item find none left to replace.
            if (item.getContent() != null && !TextUtils.isEmpty(item.getContent())) {
                if (item.getContent().contains("<br>")) {
                    String tempStr = item.getContent().replace("<br>", "\n");
                    item.setContent(tempStr);
                }
                tvContent.setText(item.getContent().trim());
                tvContent.setVisibility(View.VISIBLE);
            } else {
                tvContent.setVisibility(View.GONE);
            }

            // Media is shown only when pics is non-empty; a video post uses pics as its thumbnail
            // address.
            if (item.getPics() != null && !TextUtils.isEmpty(item.getPics())) {
                // A post with both pics and video shows only the video thumbnail frame, and the
                // picture layout is hidden.
                if (item.getVideo() != null && !TextUtils.isEmpty(item.getVideo())) {
                    tuwenLayout.setVisibility(View.GONE);
                    videoLayout.setVisibility(View.VISIBLE);
                    // 100 dp is the minimum width until the bitmap arrives.
                    videoImage.setMinimumWidth(ScreenUtils.dp2px(mContext, 100));
                    videoImage.setVisibility(View.VISIBLE);
                    videoImage.setCropType(1);
                    videoImage.setAdjustViewBounds(true);
                    if (item.getPics() != null && !TextUtils.isEmpty(item.getPics())) {
                        // The whole pics string is loaded as one address here, unsplit, at a
                        // tenth-size thumbnail first, with default_icon as the placeholder and
                        // error image.
                        Glide.with(mContext).asBitmap().load(item.getPics()).centerCrop()
                                .thumbnail(0.1f).placeholder(R.drawable.default_icon).error(R.drawable.default_icon)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onLoadStarted(@Nullable Drawable placeholder) {
                                        super.onLoadStarted(placeholder);
                                        videoImage.setImageDrawable(placeholder);
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        // The bitmap's pixel width is passed to dp2px as a dp
                                        // value, so the minimum width becomes that number scaled
                                        // by screen density.
                                        videoImage.setMinimumWidth(ScreenUtils.dp2px(mContext, resource.getWidth()));
                                        videoImage.setAdjustViewBounds(true);
                                        videoImage.setImageBitmap(resource);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        videoImage.setImageDrawable(errorDrawable);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }
                    // Clicking the thumbnail passes the video address to the clearCallBack method
                    // of the callback interface.
                    videoImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tuwenvideointerface != null) {
                                tuwenvideointerface.clearCallBack(item.getVideo());
                            }
                        }
                    });
                    tv_gif.setVisibility(View.GONE);
                } else {
                    // Picture post: the comma-separated pics string is split into a list stored on
                    // the item, and then bound as a grid or as a single image depending on how
                    // many addresses it holds.
                    tuwenLayout.setVisibility(View.VISIBLE);
                    videoLayout.setVisibility(View.GONE);
                    if (item.getPics() != null) {
                        if (item.getPics() != null && !TextUtils.isEmpty(item.getPics())) {
                            if (item.getPics().contains(",")) {
                                // split drops trailing empty strings, so "a.jpg,b.jpg,c.jpg" gives
                                // three addresses and a grid, while "a.jpg," gives one address and
                                // a single image.
                                String[] picArray = item.getPics().split(",");
                                if (picArray.length > 0) {
                                    ArrayList<String> picList = new ArrayList<String>();
                                    for (int j = 0; j < picArray.length; j++) {
                                        picList.add(picArray[j]);
                                    }
                                    item.setPislist(picList);
                                }
                            } else {
                                // With no comma the whole string is the only address.
                                ArrayList<String> picList = new ArrayList<String>();
                                picList.add(item.getPics());
                                item.setPislist(picList);
                            }
                        }
                        // More than one address: a three-column grid adapter shows all of them,
                        // and a tap reports the list and the tapped index.
                        if (item.getpicList().size() > 1) {
                            tv_gif.setVisibility(View.GONE);
                            gvHdPic.setVisibility(View.VISIBLE);
                            imgView.setVisibility(View.GONE);
                            // This local adapter is only for the grid, and a new one is created on
                            // each bind.
                            ActChatPicAdapter adapter = new ActChatPicAdapter(mContext, item.getpicList());
                            adapter.setShowAllPic(true);
                            gvHdPic.setAdapter(adapter);
                            gvHdPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view,
                                                        int position, long id) {
                                    if (tuwenvideointerface != null) {
                                        tuwenvideointerface.goToImageCallBack(item.getpicList(), position);
                                    }
                                }
                            });
                        } else {
                            gvHdPic.setVisibility(View.GONE);
                            // Single image: its minimum width starts at 100 dp and a tap reports
                            // the list with index 0.
                            imgView.setMinimumWidth(ScreenUtils.dp2px(mContext, 100));
                            imgView.setVisibility(View.VISIBLE);
                            imgView.setCropType(1);
                            imgView.setAdjustViewBounds(true);
                            imgView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (tuwenvideointerface != null) {
                                        tuwenvideointerface.goToImageCallBack(item.getpicList(), 0);
                                    }
                                }
                            });

                            imgView.setVisibility(View.VISIBLE);
                            // The GIF badge appears when the address contains ".gif" in any letter
                            // case; the bitmap request still decodes only a still frame.
                            if (item.getpicList().get(0).toLowerCase().contains(".gif")) {
                                tv_gif.setVisibility(View.VISIBLE);
                            } else {
                                tv_gif.setVisibility(View.GONE);
                            }
                            //加载图片
                            Glide.with(mContext).asBitmap().load(item.getpicList().get(0)).centerCrop()
                                    .thumbnail(0.1f).placeholder(R.drawable.default_icon).error(R.drawable.default_icon)
                                    .into(new BitmapImageViewTarget(imgView) {
                                        @Override
                                        protected void setResource(@Nullable Bitmap resource) {
                                            if (resource != null) {
                                                // As with the video thumbnail, the minimum width is
                                                // derived from the bitmap's pixel width through
                                                // dp2px; a null resource skips resizing but still
                                                // clears the image.
                                                imgView.setMinimumWidth(ScreenUtils.dp2px(mContext, resource.getWidth()));
                                                imgView.setAdjustViewBounds(true);
                                            }
                                            imgView.setImageBitmap(resource);
                                        }
                                    });
                        }
                    }
                }
            } else {
                // Posts with no pics hide both media layouts, leaving just the time and the text.
                tuwenLayout.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets only one request be in flight. Both the 30-second timer and the fetch thread skip their
     * work while it is true. It is cleared in the thread's catch block and in both callbacks.
     */
    boolean isRequestData = false;

    /**
     * Started by message 1 for each request attempt, so the caller never waits for the check and
     * the network call.
     */
    public class ThreadGetTuWenData extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // The offline branch does not set isRequestData; it only stops the refresh
                // spinner, shows a toast and dismisses the loading dialog.
                if (appS.hasNetWork()) {
                    // A request already in flight, or a detached fragment, makes this attempt end
                    // without doing anything.
                    if (getActivity() != null && !isRequestData) {
                        isRequestData = true;
                        RequestParams params = new RequestParams();
                        params.put("customerid", appS.customerId);
                        params.put("newsid", newsId);
                        // currentPage picks the anchor: picliveid on page 1 (empty on the first
                        // load), tempId after a load-more.
                        params.put("picliveid", currentPage == 1 ? picliveid : tempId);
                        params.put("typeid", typeid);
                        // Matches PAGE_SIZE; the load-more checks compare page sizes against 10.
                        params.put("limit", "10");
                        // The response body arrives as a string and is parsed with fastjson below.
                        VolleyRequest.post(getActivity(), String.format("https://server.example/csserver/%s.action", "PicLiveNews"), String.class, params, new RequestJsonListener<String>() {
                            @Override
                            public void requestSuccess(String response) {
                                // Only a page-1 request stops the pull-to-refresh spinner here;
                                // load-more uses the adapter footer instead.
                                if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (typeid.equals("1001")) {
                                            swipeLayout.setRefreshing(false);
                                        }
                                    }
                                });
                                try {
                                    if (response != null) {
                                        final JSONObject jobject = JSONObject.parseObject(response);
                                        // 请求成功（未返回success字段时也视为成功）
                                        if (!jobject.containsKey("success")
                                                || Boolean.parseBoolean(jobject.getString("success"))) {
                                            if (jobject.containsKey("root")) {
                                                JsonToObjectUtils<TuWenItem> utils = JSON.parseObject(response, new TypeReference<JsonToObjectUtils<TuWenItem>>() {
                                                });
                                                if (utils != null) {
                                                    if (utils.getRoot() != null) {
                                                        // Page-1 result: new items go to the front of
                                                        // mytuwenItems, then duplicates are removed, and
                                                        // message 2 tells setData to show the list.
                                                        if (currentPage == 1) {
                                                            tempItemsArray = utils.getRoot();
                                                            if (tempItemsArray.size() > 0) {
                                                                // Inserting at index i keeps the response order
                                                                // ahead of older items, e.g. response [A, B] with
                                                                // existing [X] becomes [A, B, X].
                                                                for (int i = 0; i < tempItemsArray.size(); i++) {
                                                                    mytuwenItems.add(i, tempItemsArray.get(i));
                                                                }
                                                                // Two items are duplicates when content, ctime and
                                                                // picliveid all match; the copy at the higher index
                                                                // is removed. Since new items are at the front, an
                                                                // old copy is removed and the new one kept. Scanning
                                                                // j downward keeps the indices still to be checked
                                                                // valid after each remove.
                                                                for (int i = 0; i < mytuwenItems.size() - 1; i++) {
                                                                    for (int j = mytuwenItems.size() - 1; j > i; j--) {
                                                                        if (mytuwenItems.get(j) != null) {
                                                                            if (TextUtils.equals(mytuwenItems.get(j).getContent(), mytuwenItems.get(i).getContent())
                                                                                    && mytuwenItems.get(j).getCtime().equals(mytuwenItems.get(i).getCtime())
                                                                                    && mytuwenItems.get(j).getPicliveid().equals(mytuwenItems.get(i).getPicliveid())) {
                                                                                mytuwenItems.remove(j);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                mHandler.sendEmptyMessage(2);
                                                            } else if (TextUtils.isEmpty(picliveid)) {
                                                                // An empty page-1 result with no anchor, which is a
                                                                // first load with no posts, shows the empty view.
                                                                // With an anchor, an empty result leaves the list
                                                                // unchanged.
                                                                getActivity().runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        swipeLayout.setVisibility(View.GONE);
                                                                        empty_view.setVisibility(View.VISIBLE);
                                                                    }
                                                                });
                                                            }
                                                        } else {
                                                            // Load-more result: a non-empty page replaces
                                                            // tuwenItems for setData to append, and an empty
                                                            // page ends load-more.
                                                            if (utils.getRoot().size() > 0) {
                                                                tuwenItems = utils.getRoot();
                                                                mHandler.sendEmptyMessage(2);
                                                            } else {
                                                                if (adapter != null)
                                                                    adapter.loadMoreEnd(false);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Reached when "success" is present and not "true" in
                                            // any letter case, e.g. "false". Load-more is ended,
                                            // and a "msg" value, if there is one, is shown as a
                                            // toast.
                                            if (adapter != null)
                                                adapter.loadMoreEnd(false);
                                            if (jobject.containsKey("msg")) {
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(getActivity(), jobject.getString("msg"), Toast.LENGTH_LONG).show();
                                                    }
                                                });
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // Runs after every parsed or failed response, so the next
                                    // timer tick or request can proceed and the loading dialog is
                                    // dismissed.
                                    isRequestData = false;
                                    mHandler.sendEmptyMessage(7);
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                // Clears the in-flight flag on the UI thread, shows a "server
                                // busy" toast and, for a page-1 request, stops the refresh
                                // spinner.
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mHandler.sendEmptyMessage(7);
                                            isRequestData = false;
                                            Utils.ShowToast(ActTuWenFragment.this.getActivity(), "服务器繁忙，请稍后再试");
                                            if (typeid.equals("1001")) {
                                                swipeLayout.setRefreshing(false);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                } else {
                    // Unlike the network branch, this runs without checking for an attached
                    // activity.
                    ActTuWenFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (swipeLayout != null)
                                swipeLayout.setRefreshing(false);
                            Utils.ShowToast(getActivity(), "当前网络不流畅，请检查网络");
                            mHandler.sendEmptyMessage(7);
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception before or during sending clears the in-flight flag so later
                // requests are not blocked.
                e.printStackTrace();
                isRequestData = false;
            }
        }
    }

    /**
     * Builds a new formatter on each call; a string not in "yyyy-MM-dd HH:mm" form makes parse
     * throw, which the adapter catches.
     */
    public static Date ConverToDate(String strDate) throws Exception {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return df.parse(strDate);
    }

    private void setFullImageRate(View view) {
        params = view.getLayoutParams();
        // Integer arithmetic gives a 16:9 height, e.g. a 1080-pixel-wide screen gives 1080 * 9 /
        // 16 = 607.
        params.height = ScreenUtils.getScreenW(getActivity()) * 9 / 16; // 高度设置为屏幕宽度的9/16
        view.setLayoutParams(params);
    }

}
