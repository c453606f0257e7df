/*
 * Drives a comment list in a RecyclerView, plus a comment-count badge, a comment input box, and
 * favorite and share buttons for one item identified by mAb0101. The host sets the RecyclerView,
 * the public view fields and the CommentUiInterFace, then calls initView, which wires listeners
 * and schedules the first favorite check. SearchNewsComments fetches a page through
 * CommentDataUtils, and its callback builds a new adapter, replaces the adapter's data, or appends
 * a page. Fetching, paging, replying and deletion all share CurrentPage, isOnRefresh,
 * mCommentItems and currentPostion, so the order in which they are updated matters. Favorite add,
 * cancel and check run on worker threads and report back through integer messages to mHandler,
 * whose handleMessage starts those threads and applies their results to the icons.
 */
package com.eltevan.apps.zhcs.news.tuwen.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.CheckFavorites;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.utils.CommentAdapterCallBack;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.tuwen.CommentDataUtils;
import com.eltevan.apps.zhcs.news.tuwen.adapter.CommentAdapter;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.ui.main.ctrl.textStyle.UIUtils;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's load-more listener and comment callback, as the CommentUtils
 * click listener, and as the click listener for the favorite and share buttons, so every one of
 * those events comes back to one of the methods below.
 */
public class CommentUIHelper implements BaseQuickAdapter.RequestLoadMoreListener,CommentUtils.OnCommentClickListener ,View.OnClickListener,CommentAdapterCallBack{
    protected CommentDataUtils mCommentData = null ;//评论数据业务对象
    /**
     * Used only to detect the end of the list: if the adapter holds fewer than 10 items, or the
     * last fetched page had fewer than 10, no further page is requested.
     */
    protected int PAGE_SIZE = 10 ;//默认分页参数
    /**
     * Total comment count parsed from the server's num string; it drives the badge text and is
     * decremented by notifyUI after each deletion callback.
     */
    public int Num = 0;//当前评论
    protected boolean mLoadMoreEndGone = false ;//属性设置
    LinearLayoutManager mLayoutManager = null;//线性布局

    public RecyclerView mRecyclerView;//ReclyerView加载
    /**
     * Holds only the most recently fetched page, not the whole list, because requestSuccess
     * replaces it; the last item's Ab0302 becomes the cursor for the next page.
     */
    public List<CommentItem> mCommentItems  = null ;
    public CommentAdapter adapter = null;

    /**
     * Data index of the item last tapped. updateChilidComment, closeExpandableComment and notifyUI
     * act on this item, and add one to the notify position when a header is shown, because the
     * header takes adapter position 0.
     */
    public int currentPostion = 0;//当前位置
    /**
     * 1-based page number. Page 1 starts a fresh list, through a new adapter or setNewData; any
     * higher page is appended with addData.
     */
    public int CurrentPage = 1;//当前页
    /**
     * When true, a page-1 result replaces the existing adapter's data instead of building a new
     * adapter. Committing a top-level comment sets it; onLoadMoreRequested clears it when it
     * advances the page.
     */
    public boolean isOnRefresh = false;//刷新页面

    public TextView tv_chat_total = null;
    public TextView commentCount;//评论总量
    public MyEditText commentContent = null;
    public ImageView iv_toComment;//Top
    public ImageView web_iv_shoucang;//收藏
    public ImageView web_iv_fav_cancel = null;//取消收藏
    public ImageView web_iv_sharp_news = null;//分享
    public View notDataView;//无评论

    /**
     * Starts true, so the first onScrolled after setAdapter also runs the align-to-currentPostion
     * step. moveToPosition sets it again when its target lies below the visible range.
     */
    boolean move = true;//滑动
    protected SwipeRefreshLayout swipeLayout;//刷新
    public UmShare mUmShare = null ;
    /**
     * Set true after a successful cancel and false after a successful add; it is public so the
     * host can read the last favorite change.
     */
    public boolean retCancelFavorites = false;
    View notNetWork = null;

    AddFavorites Favorites ;//添加收藏
    CancelFavorites cancelFavorites;//取消收藏
    CheckFavorites checkFavorites ;//是否收藏
    String mAb0101 ;//AB01
    CommentUiInterFace mCommentInterFace = null ;

    /**
     * Must be set before setAdapter runs; it decides whether mHeadView is added and whether item
     * notifications are shifted by one.
     */
    boolean isNeedAddHeadView = false;//不加载头部部

    private String title ="";//标题
    private String mAb0102="";//栏目
    private boolean isTuwen = false;//图文播报
    private boolean isShortVideo = false;//是否是小视频

    public void setTuwen(boolean tuwen) {
        isTuwen = tuwen;
    }

    public void setShortVideo(boolean shortVideo) {
        isShortVideo = shortVideo;
    }

    public void setmAb0101(String mAb0101) {
        this.mAb0101 = mAb0101;
    }

    public void setmAb0102(String mAb0102) {
        this.mAb0102 = mAb0102;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setNeedAddHeadView(boolean needAddHeadView) {
        isNeedAddHeadView = needAddHeadView;
    }

    public boolean isNeedAddHeadView() {
        return isNeedAddHeadView;
    }
    Context mContext = null;


    /**
     * Stored here and forwarded to the CommentUtils instance held in utils.
     */
    private int backCode = 0;
    public void setBackCode(int _backCode){
        backCode = _backCode;
        utils.setBackCode(_backCode);
    }


    public LinearLayout mHeadView = null;//头部

    public void setmHeadView(LinearLayout mHeadView) {
        this.mHeadView = mHeadView;
    }

    /**
     * mContext must be an Activity, because initView, inputComment and the result callbacks cast
     * it. The mHandler field initializer runs during construction, so the Handler binds to the
     * calling thread's Looper.
     */
    public CommentUIHelper(Context context , CommentUiInterFace inter){
        mContext = context;
        mCommentInterFace = inter;
        mCommentData = new CommentDataUtils(context);
    }

    public void setSwipeLayout(SwipeRefreshLayout _swipeLayout){
        swipeLayout = _swipeLayout;
    }

    public void initView(){
        // Requires mRecyclerView to be assigned before this call; the same LinearLayoutManager
        // instance is later queried for visible positions by the scroll logic and by
        // moveToPosition.
        mLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Inflated against the list's parent for layout params but not attached, so it can later
        // be handed to adapter.setEmptyView as the no-network placeholder.
        notNetWork =((Activity)mContext).getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a network, the empty view switches to the loading layout and the reload is
                // queued on the message loop, to run after this click handler returns.
                if (MyActApplicationLike.getInstance().hasNetWork()){
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SearchNewsComments("");
                        }
                    },0);
                }else{
                    // Offline, the items are cleared, the loading layout is set, and in the next
                    // message-loop turn it is replaced again by notNetWork.
                    mCommentItems = new ArrayList<>();
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setEmptyView(notNetWork);
                        }
                    },0);
                }
            }
        });

        // The no-comments view is built here, with fixed black text.
        notDataView =((Activity)mContext).getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        TextView tv_empty = (TextView) notDataView.findViewById(R.id.tv_empty_tips) ;
        tv_empty.setText("暂无评论");
        tv_empty.setTextColor(Color.parseColor("#000000"));
        // The button null checks below run only after initCommentView returns, so any view still
        // null at that point gets no listener.
        if(mCommentInterFace != null)mCommentInterFace.initCommentView();//初始化公共内容

        if (web_iv_shoucang != null)
        web_iv_shoucang.setOnClickListener(this);

        if (web_iv_fav_cancel != null)
        web_iv_fav_cancel.setOnClickListener(this);

        if (web_iv_sharp_news != null)
        web_iv_sharp_news.setOnClickListener(this);

        if (commentContent != null)
        commentContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every touch action returns true, so the edit text's own touch handling never
                // runs; only ACTION_UP leads to anything, and a logged-out user is sent to the
                // login screen instead of the input.
                if(motionEvent.getAction() == motionEvent.ACTION_UP){
                    if(!MyActApplicationLike.getInstance().bLogin){
                        mContext.startActivity(new Intent(mContext , ActLogin.class));
                        CommentUtils.toggleInput(mContext);
                        return true;
                    }
                    // Opens the input popup unless a CommentUtils dialog exists and is already
                    // showing. When utils or its dialog is null, the input always opens.
                    if(utils != null){
                        if(utils.getDialog() != null){
                            if(!utils.isPopShow()){
                                inputComment(view,null,false,-1);
                            }
                        }else{
                            inputComment(view,null,false,-1);
                        }
                    }else{
                        inputComment(view,null,false,-1);
                    }
                    return true;
                }
                return true;
            }
        });

        if (iv_toComment != null)
        iv_toComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works as a toggle: away from the top it jumps to item 0; already at the top it
                // returns to myPos, the last first-visible position recorded by the scroll
                // listener.
                if (mLayoutManager.findFirstVisibleItemPosition() != 0){
                    mRecyclerView.scrollToPosition(0);
                }else {
                    moveToPosition(myPos);
                }
            }
        });


        mUmShare = UmShare.getInstance((Activity) mContext);
        // Message 25 is ThreadCheckFavorites, so after 50 ms a worker thread checks whether this
        // item is already a favorite.
        mHandler.sendEmptyMessageDelayed(25,50);

        if(mCommentInterFace != null){
            mCommentInterFace.setSharInfo();
        }
    }

    /**
     * 列表查询评论
     * @param command
     */
    public void SearchNewsComments(final String command ){
        // A non-empty command is sent as the comment text Ab0601 with an empty Ab0302 cursor. An
        // empty command requests a list page, using an empty cursor on page 1 and otherwise the
        // Ab0302 of the last item in mCommentItems.
        if(mCommentData != null){
            // SearchNewsParams is an inner class, so it needs an enclosing CommentDataUtils; a
            // fresh one is built for that, while the request itself goes through mCommentData.
            CommentDataUtils.SearchNewsParams params = (new CommentDataUtils(mContext)).new SearchNewsParams();
            params.setAb0101(mAb0101);
            params.setAb0606("ZX");//资讯

            if (!TextUtils.isEmpty(command)){
                params.setAb0302("");//Ab0302
            }else{
                // For CurrentPage above 1, mCommentItems must be non-empty. Example: if page 1
                // ended with an item whose Ab0302 is X, the page-2 request sends X.
                params.setAb0302(CurrentPage == 1?"":mCommentItems.get(mCommentItems.size()-1).getAb0302());//Ab0302
            }
            params.setAb0601(command);//评论内容

            params.setCallBack(new CommentDataUtils.CommentDataCallBack() {
                @Override
                public void updateChilidComment(List<ChildComment> childList, final String num) {

                    // Replaces the replies of the tapped item only; the header offset is applied
                    // to the notify call but not to getItem, which works on the data index.
                    adapter.getItem(currentPostion).setChildComments(childList);
                    adapter.notifyItemChanged(isNeedAddHeadView()? currentPostion+1 : currentPostion);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(num)) {
                                // The server count arrives as a string; an empty string hides the
                                // badge rather than showing zero.
                                Num = Integer.valueOf(num);
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Badge styles: 0 hides it; 1 to 9 shows a red rounded
                                        // background 13 dp wide and high; 10 and above switch to
                                        // the commentnum1 drawable, which fits longer text.
                                        if(Num ==0){
                                            commentCount.setVisibility(View.INVISIBLE);
                                        }
                                        else if((Num > 0)&&(Num<10))
                                        {
                                            commentCount.setVisibility(View.VISIBLE);
                                            int widthRen = ScreenUtils.dp2px(mContext,13);
                                            commentCount.setBackgroundDrawable(UIUtils.roundedColorDrawable(0xffff0000, widthRen, widthRen));
                                        }
                                        else if(Num>=10)
                                        {
                                            commentCount.setVisibility(View.VISIBLE);
                                            commentCount.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.commentnum1));
                                        }

                                        if((Num >= 0)&&(Num<10000))
                                        {
                                            commentCount.setText(Num + "");
                                        }else{
                                            // Counts from 10000 up are shown in units of 万 with
                                            // integer division, so 23456 becomes 2万 and 19999
                                            // becomes 1万.
                                            int w = Num / 10000;
                                            commentCount.setText(w + "万");
                                        }
                                        // The optional total label copies the badge text, so it
                                        // shows the same 万 abbreviation.
                                        if (tv_chat_total != null)
                                            tv_chat_total.setText("评论" + commentCount.getText().toString());
                                    }
                                });
                            } else {
                                commentCount.setVisibility(View.INVISIBLE);
                            }
                        }
                    },0);
                }

                @Override
                public void requestSuccess(List<CommentItem> _items, int size, final String num) {
                    try {
                        // The new page replaces mCommentItems before the posted work runs, so
                        // setListData and the empty-result checks see this page only.
                        mCommentItems = _items;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(num)) {
                                    Num = Integer.valueOf(num);
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(Num ==0){
                                                commentCount.setVisibility(View.INVISIBLE);
                                            }
                                            else if((Num > 0)&&(Num<10))
                                            {
                                                commentCount.setVisibility(View.VISIBLE);
                                                int widthRen = ScreenUtils.dp2px(mContext,13);
                                                commentCount.setBackgroundDrawable(UIUtils.roundedColorDrawable(0xffff0000, widthRen, widthRen));
                                            }
                                            else if(Num>=10)
                                            {
                                                commentCount.setVisibility(View.VISIBLE);
                                                commentCount.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.commentnum1));
                                            }
                                            if((Num >= 0)&&(Num<10000))
                                            {
                                                commentCount.setText(Num + "");
                                            }else{
                                                int w = Num / 10000;
                                                commentCount.setText(w + "万");
                                            }
                                            if (tv_chat_total != null)
                                                tv_chat_total.setText("评论" + commentCount.getText().toString());
                                        }
                                    });
                                } else {
                                    commentCount.setVisibility(View.INVISIBLE);
                                }


                                // A non-empty page is displayed by setListData. An empty page on a
                                // first load builds an empty adapter and shows the host's empty
                                // view; on a refreshed page 1 it shows the empty view only; on a
                                // later page it ends load-more.
                                if(mCommentItems.size()>0){
                                    setListData();
                                }else{
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A first page with isOnRefresh false has no adapter
                                            // set yet, so setAdapter must run before the empty
                                            // view is reported.
                                            if (CurrentPage == 1 && !isOnRefresh) {
                                                setAdapter();
                                                if (mCommentInterFace != null)
                                                    mCommentInterFace.visibilityEmptyView(true);//空View可见
                                            } else {
                                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (CurrentPage == 1) {
                                                            if (mCommentInterFace != null)
                                                                mCommentInterFace.visibilityEmptyView(true);//空View可见
                                                        } else {
                                                            adapter.loadMoreEnd(false);
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }, 0);
                                }
                            }
                        },0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        // Stops the pull-to-refresh spinner right away and again in a posted
                        // runnable, so a refresh state set later in this loop turn is also
                        // cleared.
                        if (swipeLayout != null) {
                            swipeLayout.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (swipeLayout.isRefreshing())
                                        swipeLayout.setRefreshing(false);
                                }
                            });
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }

                @Override
                public void requestFaild(String err) {
                    // A failed request only shows the error and stops the spinner; CurrentPage,
                    // the list and the load-more footer stay as they were.
                    Utils.ShowToast(mContext,err);
                    if (swipeLayout != null) {
                        swipeLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                if (swipeLayout.isRefreshing())
                                    swipeLayout.setRefreshing(false);
                            }
                        });
                        swipeLayout.setRefreshing(false);
                    }
                }
            });
            mCommentData.SearchNewsComments(params);
        }
        // Every search, including reply submissions, schedules another favorite check 50 ms later,
        // independent of the request outcome.
        mHandler.sendEmptyMessageDelayed(25,50);
    }

    private void setAdapter() {
        // A new adapter is created on each call and bound to mCommentItems, so this path is taken
        // only for a non-refresh page 1.
        adapter = new CommentAdapter(mCommentItems,this,isNeedAddHeadView(),this);//初始化adapter
        if(isNeedAddHeadView() ){
            if(adapter.getHeaderLayoutCount() > 0){
                adapter.removeHeaderView(mHeadView);
            }
            // mHeadView must be set before this point when isNeedAddHeadView is true.
            adapter.addHeaderView(mHeadView);
        }
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped position, which later reply, expand and delete callbacks use
                // as their target.
                currentPostion = position;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {
            }
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Second stage of moveToPosition: after scrollToPosition has brought the target
                // into view, this scrolls it to the top once and then clears the flag.
                if(move)
                {
                    move = false;
                    // Example: currentPostion 5 with first visible item 3 gives child index 2;
                    // scrolling by that child's top brings it to the top edge. Out-of-range
                    // indexes are skipped.
                    int n = currentPostion - mLayoutManager.findFirstVisibleItemPosition();

                    if(0<=n && n<mRecyclerView.getChildCount())
                    {
                        int top = mRecyclerView.getChildAt(n).getTop();
                        mRecyclerView.scrollBy(0,top);
                    }
                }

                // myPos changes only while the list is away from the top, so it keeps the last
                // non-top position for the iv_toComment toggle.
                if(mLayoutManager.findFirstVisibleItemPosition() != 0){
                    myPos = mLayoutManager.findFirstVisibleItemPosition();
                }
                Log.i("当前pos", "" + myPos);
            }
        });

        if(mCommentInterFace != null){
            mCommentInterFace.setAdapterAfter();
        }
    }

    private void setListData() {
        try {
            // Posted so the host hides its empty view on the next loop turn; this only happens for
            // page 1.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CurrentPage == 1) {
                        if (mCommentInterFace != null)
                            mCommentInterFace.visibilityEmptyView(false);//空View隐藏
                    }
                }
            },0);

            // Page 1 either builds the adapter or swaps its data (refresh); later pages append and
            // end the load-more spinner. A null mCommentItems on a later page does nothing.
            if (CurrentPage == 1) {
                if (!isOnRefresh) {
                    setAdapter();//初始化adapter
                } else {//更新数据
                    adapter.setNewData(mCommentItems);
                }
            } else if (mCommentItems != null){
                adapter.addData(mCommentItems);
                adapter.loadMoreComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /***
     * 重新加载
     */
    public void onReLoad() {
        // Resets to page 1 but leaves isOnRefresh alone; the caller decides whether the result
        // replaces data or builds a new adapter.
        CurrentPage = 1;
        if (adapter != null) {
            // Load-more is turned off until the page-1 request has been sent, so a footer trigger
            // cannot fetch page 2 while the list resets.
            adapter.setEnableLoadMore(false);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SearchNewsComments("");
                isErr = false;
                if (adapter != null) {
                    adapter.setEnableLoadMore(true);
                }
            }
        },0);
    }

    /**
     * 添加尾部加载
     */
    @Override
    public void onLoadMoreRequested() {
        // With a network, paging continues only when both the adapter and the last page are full.
        // Example: adapter 14 items, last page 4 gives end of list; adapter 20 and last page 10
        // gives a page-3 request.
        if(MyActApplicationLike.getInstance().hasNetWork()){
            isErr = false;
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // With fewer than PAGE_SIZE items in total there can be no next page, so
                    // load-more ends without a request.
                    if (adapter.getData().size() < PAGE_SIZE) {
                        //数据全部加载完毕
                        adapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        // CurrentPage advances before the last-page size check, so it is
                        // incremented even when the list then ends.
                        CurrentPage++;
                        isOnRefresh = false;
                        if (mCommentItems.size() < PAGE_SIZE) {
                            //数据全部加载完毕
                            adapter.loadMoreEnd(mLoadMoreEndGone);
                        } else {
                            // isErr is cleared whenever load-more runs with network, so a retry
                            // after an offline failure searches again.
                            if (!isErr) {
                                //获取更多数据
                                SearchNewsComments("");
                            } else {
                                //加载异常
                                isErr = true;
                                adapter.loadMoreFail();
                            }
                        }

                    }

                }
            },0);

        }else{
            // Offline, after one second the footer shows a failed state, isErr is set and a toast
            // reports that the network is unavailable.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    adapter.loadMoreFail();
                    Toast.makeText(mContext, "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            },1000);
        }
    }

    /**
     * Set when an offline load-more fails; onReLoad and a load-more with network clear it.
     */
    private boolean isErr ;

    public CommentUtils getUtils() {
        return utils;
    }
    /**
     * Created lazily by inputComment, so getUtils returns null until the first input is opened.
     */
    CommentUtils utils = null;
    /***
     *
     * 点击进行评论
     * @param view

     */
    public void  inputComment(View view, CommentItem item, boolean isChild, int clickIndex){
        if(utils == null)
            utils = new CommentUtils(mContext, this);

        // The clickIndex passed in comes back in onCommitComment: -1 marks a new top-level
        // comment, and any other value a reply.
        utils.inputComment((Activity) mContext, mRecyclerView, mAb0101, item, isChild, view, new CommentUtils.InputCommentListener() {
        @Override
        public void onShowLocation(View view, int[] curLocation) {//计算评论布局适应高度
            // Only without a header view, the list scrolls so the tapped view lines up with the
            // input position given by curLocation.
            if (!isNeedAddHeadView() && mRecyclerView != null) {
                int[] temp = new int[2];
                view.getLocationOnScreen(temp);
                int cutHeight = 0;
                if (view.getId() == R.id.comment) {
                    cutHeight = 0;
                } else {
                    cutHeight = view.getHeight();
                }
                // For a view other than R.id.comment, its height is added so its bottom edge
                // aligns. Example: top at 800, height 100, target 600 gives scrollBy 300.
                mRecyclerView.scrollBy(0, temp[1] + cutHeight - curLocation[1]);//指定视图的偏移量
            }
        }

        @Override
        public void onCommitComment(String result,int clickIndex) {
            // A reply resends the returned result as the search command, which goes out with an
            // empty cursor; a top-level comment scrolls to the top and reloads page 1 with
            // isOnRefresh true, so the adapter's data is replaced.
            if(clickIndex != -1){
                SearchNewsComments(result);
            }else{
                isOnRefresh = true;
                moveToPosition(0);
                onReLoad();
            }
        }
    }, clickIndex,title);

    }

    /**
     * 列表项内容点击
     * @param view
     * @param postion

     */
    @Override
    public void onContentClick(final View view, final CommentItem commentator, final boolean isChild, final int postion) {
        final ReportParamEntry paramEntry = new ReportParamEntry();
        paramEntry.setByreportid(mAb0101);
        // When isChild is true, postion indexes the item's child comments and the report targets
        // that reply; otherwise it targets the top-level comment.
        paramEntry.setByreportuser(isChild?commentator.getChildComments().get(postion).getAb0603():commentator.getAb0603());
        paramEntry.setByReportUserContent(isChild?commentator.getChildComments().get(postion).getAb0604():commentator.getAb0604());
        paramEntry.setComefrom("1002");
        paramEntry.setByreportuserName(isChild?commentator.getChildComments().get(postion).getAb0602():commentator.getAb0602());

        // The sheet title shows the author name and content; "回复" opens the input for the same
        // target, and "举报" opens the report screen or, when logged out, the login screen.
        new ActionSheetDialog(mContext).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitle(paramEntry.getByreportuserName() + "：" + paramEntry.getByReportUserContent())
                .addSheetItem("回复", ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // postion is passed as clickIndex, so this commit takes the reply
                                // branch of onCommitComment whenever postion is not -1.
                                inputComment(view,commentator,isChild,postion);
                            }
                        })
                .addSheetItem("举报", ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                if(MyActApplicationLike.getInstance().bLogin){
                                    Utils.getInstance().startReportActivity(mContext,paramEntry);
                                }else{
                                    mContext.startActivity(new Intent(mContext , ActLogin.class));
                                }
                            }
                        }).show();
    }

    /**
     * 关闭全文
     * @param _childCommets
     */
    @Override
    public void closeExpandableComment(final ArrayList<ChildComment> _childCommets, boolean isShowAll) {
        // Stores the expanded or collapsed state and the reply list on the tapped item, then
        // scrolls it back into view with a 20 px offset from the top.
        adapter.getItem(currentPostion).setShowAllComment(isShowAll);
        adapter.getItem(currentPostion).setChildComments(_childCommets);
        adapter.notifyItemChanged(isNeedAddHeadView()? currentPostion+1 : currentPostion);
        mLayoutManager.scrollToPositionWithOffset(isNeedAddHeadView()? currentPostion+1 : currentPostion,20);
    }



    @Override
    public void onClick(View view) {
        // Favorite actions need a logged-in user; otherwise the login screen is started for
        // request code 100. When logged in, the matching worker thread is started through mHandler
        // after 200 ms.
        switch (view.getId())
        {
            case R.id.web_iv_shoucang://收藏
                if(!MyActApplicationLike.getInstance().bLogin)
                {
                    Intent intent = new Intent(mContext, ActLogin.class);
                    ((Activity)mContext).startActivityForResult(intent , 100);
                }else{
                    // In this expression ThreadFavorites names the int field (27), not the nested
                    // class, because Java resolves a simple name to a variable first; the same
                    // holds for ThreadCancelFavorites (29) below.
                    mHandler.sendEmptyMessageDelayed(ThreadFavorites,200);
                }
                break;

            case R.id.web_iv_fav_cancel://取消收藏
                if(!MyActApplicationLike.getInstance().bLogin)
                {
                    Intent intent = new Intent(mContext, ActLogin.class);
                    ((Activity)mContext).startActivityForResult(intent , 100);
                }else{
                    mHandler.sendEmptyMessageDelayed(ThreadCancelFavorites,200);
                }
                break;
            case R.id.web_iv_sharp_news://分享
                if (mUmShare != null) {
                    // An empty-string event goes out on the default EventBus before the share
                    // panel opens; the share callbacks do nothing here.
                    EventBus.getDefault().post("");
                    mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
                        @Override
                        public void onResult(Platform platform) {
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
                break;
        }
    }

    /**
     * 取消收藏
     */
    public class ThreadCancelFavorites extends Thread {
        @Override

        public void run() {
            // An empty mAb0101 skips the cancel request.
            if ("".equals(mAb0101)) {
                return;
            }
            mHandler.sendEmptyMessage(6);
            // Runs on the worker thread; the result is kept in the cancelFavorites field, and
            // message 30 makes mHandler apply it through setCancelFavorites.
            cancelFavorites = CancelFavorites.getInstance(mContext, mAb0101, MyActApplicationLike.getInstance().customerId);
            try {
                if ((cancelFavorites != null) && (cancelFavorites.size() != 0)) {
                    mHandler.sendEmptyMessage(30);
                } else {
                    mHandler.sendEmptyMessage(7);
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();

            } finally {
                mHandler.sendEmptyMessage(7);
            }

        }
    }

    /**
     * 添加收藏
     */
    public class ThreadFavorites extends Thread {//添加收藏

        @Override

        public void run() {
            // An empty mAb0101 skips the add request.
            if ("".equals(mAb0101)) {
                return;
            }
            mHandler.sendEmptyMessage(6);
            // The result is kept in the Favorites field; message 28 makes mHandler apply it
            // through setFavorites.
            Favorites = AddFavorites.getInstance(mContext, mAb0101, MyActApplicationLike.getInstance().customerId);
            try {
                if ((Favorites != null) && (Favorites.size() != 0)) {
                    mHandler.sendEmptyMessage(28);
                } else {
                    mHandler.sendEmptyMessage(7);
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();

            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }


    public class ThreadCheckFavorites extends Thread {//检查是否收藏

        @Override

        public void run() {
            // An empty mAb0101 skips the check.
            if ("".equals(mAb0101)) {
                return;
            }
            {
                checkFavorites = CheckFavorites.getInstance(mContext, mAb0101, MyActApplicationLike.getInstance().customerId);
            }
            try {
                if ((checkFavorites == null) || (checkFavorites.size() == 0)) {
                    web_iv_shoucang.setVisibility(View.VISIBLE);
                    web_iv_fav_cancel.setVisibility(View.GONE);
                    return;
                }
                // A non-empty result is handed to mHandler as message 31, which runs
                // setCheckFavorites to choose the icon.
                mHandler.sendEmptyMessage(31);
            } catch (Exception e) {

                e.printStackTrace();

            }

        }
    }


    /**
     * 定义评论Interface接口
     */
    public interface CommentUiInterFace{
        /**空暂无评论布局显示**/
        void visibilityEmptyView(boolean _b);

        /**初始化评论相关内容**/
        void initCommentView();

        /**分享必要内容设置**/
        void setSharInfo();

        /**设置Adapter后调用**/
        void setAdapterAfter();
    }

    /**
     * Brings item n to the top of the list. Above the first visible item, scrollToPosition is
     * enough; on screen, it scrolls by that child's top; below the last visible item, it scrolls
     * it into view and sets move so onScrolled finishes the alignment.
     */
    private void moveToPosition(int n)
    {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if(n <= firstItem)
        {
            //当要置顶的项在当前显示的第一个项的前面时
            mRecyclerView.scrollToPosition(n);
        }
        else if(n <= lastItem)
        {
            //当要置顶的项已经在屏幕上显示时
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0,top);
        }
        else
        {
            //当要置顶的项在当前显示的最后一项的后面时
            mRecyclerView.scrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
        }
    }

    /* 设置是否收藏图标显示*/
    private void setCheckFavorites() {
        // A null or empty result leaves the icons unchanged. Otherwise the first entry's success
        // flag shows the cancel icon when set and the add icon when not.
        if ((checkFavorites == null) || (checkFavorites.size() <= 0)) {
            return;// 收藏信息为空
        }
        if (checkFavorites.get(0).getSuccess()) {
            //已经收藏
            if (web_iv_fav_cancel != null) {
                web_iv_fav_cancel.setVisibility(View.VISIBLE);
                web_iv_shoucang.setVisibility(View.GONE);
            }
            return;
        }

        if (web_iv_fav_cancel != null) {
            web_iv_fav_cancel.setVisibility(View.GONE);
            web_iv_shoucang.setVisibility(View.VISIBLE);
        }
    }

    private void setFavorites()//添加收藏图标
    {
        // A null or empty result leaves the icons unchanged and shows no toast.
        if ((Favorites == null) || (Favorites.size() <= 0)) {
            return;
        }
        if (Favorites.get(0).getSuccess()) {
            retCancelFavorites = false;
            web_iv_fav_cancel.setVisibility(View.VISIBLE);
            web_iv_shoucang.setVisibility(View.GONE);
            Utils.ShowToast(mContext, "收藏成功");
        } else {
            Utils.ShowToast(mContext, "收藏失败");
        }
    }

    private void setCancelFavorites()//修改收藏为取消收藏
    {

        // A null or empty result leaves the icons unchanged and shows no toast.
        if ((cancelFavorites == null) || (cancelFavorites.size() <= 0)) {
            return;
        }
        if (cancelFavorites.get(0).getSuccess()) {
            web_iv_fav_cancel.setVisibility(View.GONE);
            web_iv_shoucang.setVisibility(View.VISIBLE);
            retCancelFavorites = true;
            Utils.ShowToast(mContext, "取消收藏成功");
        } else {
            Utils.ShowToast(mContext, "取消收藏失败");
        }
    }

    /**
     * Last first-visible position away from the top, kept by the scroll listener for the
     * iv_toComment toggle.
     */
    private int myPos;//当前位置

    /**
     * Message codes for mHandler. The fields share their names with the nested Thread classes: in
     * a case label the name is the int, and after new it is the class.
     */
    private final int ThreadCheckFavorites = 25;//线程检测是否收藏
    private final int ThreadFavorites = 27;//线程收藏
    private final int Post_ThreadFavorites = 28;
    private final int ThreadCancelFavorites = 29;
    private final int Post_ThreadCancelFavorites = 30;
    private final int Post_ThreadCheckFavorites = 31;

    /**
     * Starts the worker threads for codes 25, 27 and 29, and applies their results on the
     * Handler's own thread for codes 28, 30 and 31; any other code is ignored.
     */
    private Handler mHandler = new Handler() {//是否收藏返回数据处理

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ThreadCheckFavorites:
                    new ThreadCheckFavorites().start();
                    break;

                case ThreadFavorites:
                    new ThreadFavorites().start();
                    break;

                case Post_ThreadFavorites:
                    setFavorites();
                    break;

                case ThreadCancelFavorites:
                    new ThreadCancelFavorites().start();
                    break;

                case Post_ThreadCancelFavorites:
                    setCancelFavorites();
                    break;

                case Post_ThreadCheckFavorites:
                    setCheckFavorites();
                    break;

            }
        }
    };

    @Override
    public void notifyUI(boolean _isDwLoad, String ab0601) {
        // When _isDwLoad is false, a reply whose Ab0601 matches is removed from the tapped item
        // and that row is redrawn; when true, the whole tapped item is removed from the adapter.
        if(!_isDwLoad){
            List<ChildComment> childComments = adapter.getData().get(currentPostion).getChildComments();
            for (int i = 0; i < childComments.size(); i++) {
                if(childComments.get(i).getAb0601().equals(ab0601)){
                    childComments.remove(i);
                }
            }
            adapter.notifyItemChanged(isNeedAddHeadView() ? currentPostion + 1 : currentPostion);
        }else{
            if (adapter != null) {
                adapter.getData().remove(currentPostion);
                adapter.notifyItemRemoved(isNeedAddHeadView()? currentPostion+1 : currentPostion);//局部刷新
            }
        }
        // The count drops by one, and the badge follows the same text rules as in the search
        // callback. Example: 10001 becomes 10000 and shows 1万; reaching 0 hides the badge and sets
        // the total label to 评论0.
        Num--;
        if ( Num > 0) {
            if((Num > 0)&&(Num<10000))
            {
                commentCount.setText(Num + "");
            }else{
                int w = Num / 10000;
                commentCount.setText(w + "万");
            }
            if (tv_chat_total != null)
                tv_chat_total.setText("评论" + commentCount.getText().toString());
        }else{
            commentCount.setVisibility(View.GONE);
            if (tv_chat_total != null)
                tv_chat_total.setText("评论0");
        }
    }

}
