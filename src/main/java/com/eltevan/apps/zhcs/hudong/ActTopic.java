/*
 * Shows one topic's page: a header with the topic's name, category, lead text, read and
 * participant counts and a blurred cover image, above a paged list of posts in that topic.
 * onCreate reads the topic id and registers for EventBus events, then initView builds the header
 * and error views and fires two independent POST requests. getHeadData fills the header and saves
 * the topic to the local TopicManage store. getChildContentData loads posts page by page, sending
 * the last shown item's ab0302 as a cursor. CurrentPage, isOnRefresh and isErr are shared by
 * onRefresh, onLoadMoreRequested and setData to decide whether a reply rebuilds, replaces or
 * extends the list.
 */
package com.eltevan.apps.zhcs.hudong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.Person;
import com.eltevan.apps.zhcs.baoliao.db.TopicManage;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.hudong.adapter.TopicAdapter;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.hudong.bean.TopicHeadItem;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.UpdateTopicNum;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.Utils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import static com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade;
import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

/**
 * 话题
 */
public class ActTopic extends ActActivity implements
        BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Header views inflated from act_topic_top_layout in initView; they live in mHeadView, not in
     * the activity layout, so they are only visible once setAdapter adds mHeadView as the
     * adapter's header.
     */
    TextView tvTitle;
    TextView tvType;
    TextView tvReadNum;

    /**
     * Holds only the most recently received page of posts, because each reply replaces it with
     * e.getRoot(); the full list on screen is adapter.getData(), which grows through addData.
     */
    List<TopicChildItem> itemsArray = new ArrayList<>();
    /**
     * Root list of the last header reply; only index 0 is read, both for the header views and for
     * updateReadNum's counter.
     */
    List<TopicHeadItem> headItemsArray = new ArrayList<>();
    /**
     * Header row added to the adapter at position 0, which is why item indexes are shifted by one
     * when notifying the adapter.
     */
    LinearLayout mHeadView = null;

    RecyclerView mRecyclerView = null;
    TopicAdapter adapter = null;
    ImageView blurImageView = null;
    ImageView img = null;
    TextView tvDes = null;
    TextView tvPartakenum = null;

    /**
     * Page-size threshold: a page or a list shorter than this makes onLoadMoreRequested end paging
     * instead of requesting more.
     */
    private int PAGE_SIZE = 10;
    /**
     * Passed unchanged to every adapter.loadMoreEnd call in this activity.
     */
    private boolean mLoadMoreEndGone = true;

    public SwipeRefreshLayout swipeLayout;
    /**
     * True while a pull-to-refresh is in progress, so setData swaps data into the existing adapter
     * with setNewData instead of building a new adapter; onLoadMoreRequested resets it to false.
     */
    public boolean isOnRefresh = false;

    /**
     * 1 means first load or refresh (no cursor sent); values above 1 mean a load-more request, and
     * many branches in the reply handlers switch on this.
     */
    private int CurrentPage = 1;
    /**
     * Error view used as the adapter's empty view when the first page fails; tapping it retries.
     */
    View notNetWork = null;

    /**
     * Topic id from the "topic_id" intent extra, sent as ah2501 in both requests and stored as the
     * saved topic's idn.
     */
    private String mTopicId = "";

    /**
     * Tip shown when the post list has no items; its text is set from the server's msg field.
     */
    private TextView mEmptyTv = null;
    /**
     * Index of the last item tapped in the list, used by onActivityResult to find which post to
     * patch; notifications add 1 for the header row.
     */
    int mPostion = 0;
    /**
     * Gate for load-more: true lets the next onLoadMoreRequested fetch, false makes it report a
     * failure and set the flag to true so that the following retry fetches. setData and request
     * errors set it to true; onRefresh clears it.
     */
    private boolean isErr;
    /**
     * Set by onActivityResult when any field of the tapped post changed, so the row is redrawn
     * only when needed.
     */
    boolean isUpdateItem = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title bar container is shown and its left button, middle title and right "create
        // topic" text are set before the views below are looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pub_recycleview_layout);
        findViewById(R.id.rl_title_con).setVisibility(View.VISIBLE);
        setTitleLeft(R.drawable.home_backup, "");
        setTitleMid("话题");
        setTitleRight(0, "创建话题");

        mTopicId = getIntent().getStringExtra("topic_id");

        // Registration lets updateReadNum receive UpdateTopicNum events; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // Inflated without a parent because it is later attached to the adapter as a header, not
        // to the activity layout.
        mHeadView = (LinearLayout) View.inflate(this, R.layout.act_topic_top_layout, null);
        blurImageView = (ImageView) mHeadView.findViewById(R.id.iv_blur);
        img = (ImageView) mHeadView.findViewById(R.id.topic_img_ico);
        tvTitle = (TextView) mHeadView.findViewById(R.id.topic_name);
        tvType = (TextView) mHeadView.findViewById(R.id.topic_type);
        tvDes = (TextView) mHeadView.findViewById(R.id.topic_des);
        tvReadNum = (TextView) mHeadView.findViewById(R.id.tv_readNum);
        tvPartakenum = (TextView) mHeadView.findViewById(R.id.tv_partakenum);

        // These lookups use the activity layout set in onCreate, unlike the header lookups above.
        mEmptyTv = (TextView) findViewById(R.id.empty_tips);


        mRecyclerView = (RecyclerView) findViewById(R.id.pub_rv_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.pub_swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        //失败视图,加载进来就是显示的失败视图
        notNetWork = getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);
        // Retry handler for the error view: with a network it shows the loading view and
        // re-requests the current page; without one it clears itemsArray, shows the loading view
        // briefly, then puts the error view back.
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyActApplicationLike.getInstance().hasNetWork()) {
                    // Depends on adapter already existing; the error view is only installed by
                    // requestError and setData, both of which create the adapter first.
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getChildContentData();
                        }
                    }, 0);
                } else {
                    itemsArray = new ArrayList<>();
                    adapter.setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setEmptyView(notNetWork);
                        }
                    }, 0);
                }
            }
        });
        // Header and list requests run independently; either reply may arrive first, and the
        // header only becomes visible once the list path calls setAdapter.
        getHeadData();
        getChildContentData();
    }

    //获取顶部头部网络数据
    private void getHeadData() {
        RequestParams params = new RequestParams();
        params.put("ah2501", mTopicId);
        // Builds the header endpoint by inserting the action name into the URL pattern.
        String url = String.format("https://server.example/csserver/%s.action", "searcheTheme");
        VolleyRequest.post(this, url, String.class, params, new RequestJsonListener<String>() {
            @Override
            public void requestSuccess(String result) {
                // A reply whose success field is "false" means no topic data; the msg text is
                // shown as the title and every header field gets a zero or placeholder value.
                JSONObject json = (JSONObject) JSON.parse(result);
                if (json.containsKey("success")) {//没有数据返回 success = false msg= 无数据
                    if (!Boolean.parseBoolean(json.getString("success"))) {
                        tvTitle.setText(json.getString("msg"));
                        tvDes.setText("暂无导语");
                        //无数据不显示视图
                        tvType.setVisibility(View.INVISIBLE);
                        tvReadNum.setText("阅读: 0");
                        tvPartakenum.setText("参与: 0");
                        Glide.with(ActTopic.this).load(R.drawable.act_search_news_bg).centerCrop().apply(bitmapTransform(new BlurTransformation(20))).into(blurImageView);
                        Glide.with(ActTopic.this).load(R.drawable.default_icon).into(img);
                        return;
                    } else {//有数据正常解析
                        // The success reply and the reply without a success key take the same
                        // path: parse into JsonToObjectUtils, then use the first root element.
                        JsonToObjectUtils<TopicHeadItem> e = JSON.parseObject(result, new com.alibaba.fastjson.TypeReference<JsonToObjectUtils<TopicHeadItem>>() {
                        });
                        if (e != null) {
                            headItemsArray = e.getRoot();
                            if (headItemsArray.size() > 0) {
                                TopicHeadItem item = headItemsArray.get(0);

                                // An empty theme name falls back to the server's msg text.
                                if (!TextUtils.isEmpty(item.getThemename())) {
                                    tvTitle.setText(item.getThemename());
                                } else {
                                    tvTitle.setText(json.getString("msg"));
                                }

                                tvType.setText(item.getThemeclassify());
                                if (!TextUtils.isEmpty(item.getThemeabstract())) {
                                    // The lead text is passed through Utils.ffilterEmoji before
                                    // display; an empty one shows the placeholder instead.
                                    tvDes.setText("导语 : " + Utils.ffilterEmoji(item.getThemeabstract()));
                                } else {
                                    tvDes.setText("暂无导语");
                                }

                                tvReadNum.setText("阅读: " + item.getReadnum());
                                tvPartakenum.setText("参与: " + item.getPartakenum());

                                if (!TextUtils.isEmpty(item.getThemepic())) {
                                    // The same picture is loaded twice: once blurred (radius 20)
                                    // and center-cropped as the background, once plain as the
                                    // icon; without a picture, bundled drawables are used.
                                    Glide.with(ActTopic.this).load(item.getThemepic()).centerCrop().transition(withCrossFade()).apply(bitmapTransform(new BlurTransformation(20))).into(blurImageView);
                                    Glide.with(ActTopic.this).load(item.getThemepic()).into(img);
                                } else {
                                    Glide.with(ActTopic.this).load(R.drawable.act_search_news_bg).centerCrop().transition(withCrossFade()).apply(bitmapTransform(new BlurTransformation(20))).into(blurImageView);
                                    Glide.with(ActTopic.this).load(R.drawable.default_icon).into(img);
                                }

                                // The topic is copied into a one-element Person list so
                                // TopicManage can store it locally with the current topic id as
                                // its key.
                                Person person = new Person();
                                person.setIdn(mTopicId);
                                person.setThemename(item.getThemename());
                                person.setThemepic(item.getThemepic());
                                person.setClassifyname(item.getThemeclassify());
                                person.setCtime(item.getCtime());
                                person.setThemeabstract(item.getThemeabstract());
                                List<Person> persons = new ArrayList<Person>();
                                persons.add(person);

                                //话题全量导入
                                TopicManage.getManage(MyActApplicationLike.getInstance().getSQLHelper()).saveUserTopic(persons);
                            } else {
                                //无数据不显示视图
                                tvType.setVisibility(View.INVISIBLE);
                                tvTitle.setText(json.getString("msg"));
                                tvDes.setText("暂无简介");
                                tvReadNum.setText("阅读: 0");
                                tvPartakenum.setText("参与: 0");
                                Glide.with(ActTopic.this).load(R.drawable.act_search_news_bg).transition(withCrossFade()).apply(bitmapTransform(new BlurTransformation(20))).into(blurImageView);
                                Glide.with(ActTopic.this).load(R.drawable.default_icon).into(img);
                            }
                        }
                    }
                } else {
                    // Replies without a success key are parsed the same way as successful ones.
                    JsonToObjectUtils<TopicHeadItem> e = JSON.parseObject(result, new com.alibaba.fastjson.TypeReference<JsonToObjectUtils<TopicHeadItem>>() {
                    });
                    if (e != null) {
                        headItemsArray = e.getRoot();
                        if (headItemsArray.size() > 0) {
                            TopicHeadItem item = headItemsArray.get(0);

                            if (!TextUtils.isEmpty(item.getThemename())) {
                                tvTitle.setText(item.getThemename());
                            } else {
                                tvTitle.setText(json.getString("msg"));
                            }

                            tvType.setText(item.getThemeclassify());
                            if (!TextUtils.isEmpty(item.getThemeabstract())) {
                                tvDes.setText("导语 : " + Utils.ffilterEmoji(item.getThemeabstract()));
                            } else {
                                tvDes.setText("暂无导语");
                            }

                            tvReadNum.setText("阅读: " + item.getReadnum());
                            tvPartakenum.setText("参与: " + item.getPartakenum());

                            if (!TextUtils.isEmpty(item.getThemepic())) {
                                Glide.with(ActTopic.this).load(item.getThemepic()).centerCrop().apply(bitmapTransform(new BlurTransformation(20))).into(blurImageView);
                                Glide.with(ActTopic.this).load(item.getThemepic()).into(img);
                            } else {
                                Glide.with(ActTopic.this).load(R.drawable.act_search_news_bg).transition(withCrossFade()).apply(bitmapTransform(new BlurTransformation(20))).into(blurImageView);
                                Glide.with(ActTopic.this).load(R.drawable.default_icon).into(img);
                            }

                            Person person = new Person();
                            person.setIdn(mTopicId);
                            person.setThemename(item.getThemename());
                            person.setThemepic(item.getThemepic());
                            person.setClassifyname(item.getThemeclassify());
                            person.setCtime(item.getCtime());
                            person.setThemeabstract(item.getThemeabstract());
                            List<Person> persons = new ArrayList<Person>();
                            persons.add(person);

                            //话题导入数据库
                            TopicManage.getManage(MyActApplicationLike.getInstance().getSQLHelper()).saveUserTopic(persons);
                        } else {
                            //无数据不显示视图
                            tvType.setVisibility(View.INVISIBLE);
                            tvTitle.setText(json.getString("msg"));
                            tvDes.setText("暂无简介");
                            tvReadNum.setText("阅读: 0");
                            tvPartakenum.setText("参与: 0");
                            Glide.with(ActTopic.this).load(R.drawable.act_search_news_bg).centerCrop().apply(bitmapTransform(new BlurTransformation(20))).into(blurImageView);
                            Glide.with(ActTopic.this).load(R.drawable.default_icon).into(img);
                        }
                    }
                }
            }

            // Header load errors are ignored, so the header keeps its layout defaults.
            @Override
            public void requestError(VolleyError error) {
            }
        });
    }

    //获取话题内容数据
    private void getChildContentData() {
        RequestParams params = new RequestParams();//传参数的类
        params.put("ah2501", mTopicId);
        // customerid is sent alongside the topic id in the list request.
        params.put("customerid", MyActApplicationLike.getInstance().customerId);

        //判断如果是ab0302传空，获取最新数据
        if (CurrentPage == 1) {//刷新,ab0302传参代表效果不同
            params.put("ab0302", "");
        } else {
            // Cursor paging: page 1 sends an empty ab0302 to get the newest posts; later pages
            // send the ab0302 of the last item in the most recent page, e.g. if that page ended
            // with an item whose ab0302 is "X", the next request asks for posts after "X".
            String ab0302str = (itemsArray.size() > 0) ? itemsArray.get(itemsArray.size() - 1).getAb0302() : "";
            params.put("ab0302", ab0302str);//最后一条ab0302传参
        }

        String url = String.format("https://server.example/csserver/%s.action", "searcheThemeList");
        VolleyRequest.post(this, url, String.class, params, new RequestJsonListener<String>() {
            @Override
            public void requestSuccess(String result) {
                try {
                    // Any reply containing the substring "msg" is treated as a no-data reply; on a
                    // later page it ends paging, on page 1 with nothing loaded it shows the tip
                    // with the server's msg.
                    if (result.contains("msg")) {
                        if (CurrentPage > 1)
                            adapter.loadMoreEnd(mLoadMoreEndGone);
                        if (itemsArray.size() == 0) {
                            if (CurrentPage == 1) {
                                // An empty first page still needs an adapter so the header row is
                                // displayed above the empty tip.
                                if (adapter == null) {
                                    setAdapter();
                                } else {
                                    adapter.setNewData(null);
                                }
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        mEmptyTv.setVisibility(View.VISIBLE);
                                    }
                                }, 0);
                            }

                            JSONObject json = JSON.parseObject(result);
                            mEmptyTv.setText(json.getString("msg"));
                        }
                    } else {
                        JsonToObjectUtils<TopicChildItem> e = JSON.parseObject(result, new com.alibaba.fastjson.TypeReference<JsonToObjectUtils<TopicChildItem>>() {
                        });
                        // itemsArray is replaced, not appended to; setData decides whether the new
                        // page replaces or extends the adapter's data.
                        itemsArray = e.getRoot();
                        if (itemsArray.size() > 0) {
                            setData();
                        } else {
                            // An empty page: on page 1 show the empty tip, on later pages end
                            // paging.
                            if (CurrentPage == 1) {
                                if (adapter == null) {
                                    setAdapter();
                                } else {
                                    adapter.setNewData(null);
                                }

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        mEmptyTv.setVisibility(View.VISIBLE);
                                    }
                                }, 0);
                            } else {
                                adapter.loadMoreEnd(mLoadMoreEndGone);
                            }
                        }
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every reply, data or not; the spinner is stopped both immediately
                    // and in a posted task so it is also cleared if refreshing is set again before
                    // the post runs.
                    if (swipeLayout != null) {
                        swipeLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                if (swipeLayout.isRefreshing()) {
                                    swipeLayout.setRefreshing(false);
                                }
                            }
                        });
                        swipeLayout.setRefreshing(false);
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {
                if (swipeLayout != null)
                    swipeLayout.setRefreshing(false);
                // A failed later page only marks the footer as failed, keeping what is shown; a
                // failed first page installs the error view as the empty view, creating the
                // adapter first if needed.
                if (CurrentPage > 1) {
                    isErr = true;
                    adapter.loadMoreFail();
                } else {
                    if (adapter == null)
                        setAdapter();
                    // Load-more is switched back on here because onRefresh turns it off, and this
                    // reply is the end of that refresh.
                    adapter.setEnableLoadMore(true);
                    adapter.setEmptyView(notNetWork);
                }
            }
        });
    }

    private void setAdapter() {
        adapter = new TopicAdapter(ActTopic.this, itemsArray, mTopicId) {
            @Override
            public void notifyCircleItemChangedInfo() {
                // Redraws the last tapped row when the adapter reports that row's data changed.
                notifyItemChanged(mPostion + 1); //头部占第0项，条目下标从1开始
            }
        };

        //移除已添加的头部
        if (adapter.getHeaderLayoutCount() > 0) {
            // Guard so a rebuilt adapter never shows the header twice; the same header view cannot
            // hold two parents.
            adapter.removeHeaderView(mHeadView);
        }
        //添加头部
        adapter.addHeaderView(mHeadView);
        adapter.setOnLoadMoreListener(ActTopic.this);
        // Records the tapped position for onActivityResult; each setAdapter call registers this
        // listener on the RecyclerView.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            //条目中item项点击事件点击事件
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPostion = position;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    /* 滑动到最低部自动加载可以看到此方法
     * 加载更多解析网络数据
     * */
    @Override
    public void onLoadMoreRequested() {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Paging stops if fewer than PAGE_SIZE posts are shown in total; e.g. 7 shown
                    // with PAGE_SIZE 10 ends, 10 shown goes on to check the last page.
                    if (adapter.getData().size() < PAGE_SIZE) {
                        adapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        // The page number is advanced before the last-page size check, so it also
                        // grows when paging ends here.
                        CurrentPage++;
                        isOnRefresh = false;//不是刷新,加载更多的时候用到
                        // A last page shorter than PAGE_SIZE means the server has no more; e.g. a
                        // second page of 4 posts ends paging on the next scroll.
                        if (itemsArray.size() < PAGE_SIZE) {
                            adapter.loadMoreEnd(mLoadMoreEndGone);
                        } else {
                            // Only fetches when isErr is true; otherwise the attempt is reported
                            // as failed and isErr is set, so the next load-more request fetches.
                            if (isErr) {
                                getChildContentData();
                            } else {
                                isErr = true;
                                adapter.loadMoreFail();
                            }
                        }
                    }
                }
            }, 0);
        } else {
            // Without a network the failure is shown after a one-second delay, and isErr is set so
            // the next attempt fetches once the network returns.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    adapter.loadMoreFail();
                    Toast.makeText(ActTopic.this, "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }
    }

    @Override
    public void onRefresh() {//刷新
        isOnRefresh = true;
        CurrentPage = 1;
        // Load-more is disabled until the refresh reply is applied (setNewData or a new adapter
        // turns it back on), so a page-2 request cannot overlap page 1.
        if (adapter != null)
            adapter.setEnableLoadMore(false);
        // The fetch is posted rather than run inline; isErr is cleared right after the request is
        // issued, before its reply can reach setData.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getChildContentData();
                isErr = false;//刷新数据过后,需要重新联网
            }
        }, 0);
    }

    /**
     * Applies itemsArray to the adapter on the main thread: page 1 builds a new adapter (first
     * load) or swaps the data (refresh), later pages append and close the footer. The non-empty
     * and null branches handle itemsArray as it stands when the posted task runs.
     */
    private void setData() {
        // Set at once, before the posted task, so a following load-more request is allowed to
        // fetch.
        isErr = true;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (itemsArray != null) {
                    if (itemsArray.size() > 0) {
                        mEmptyTv.setVisibility(View.GONE);
                        if (CurrentPage == 1) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    // Builds a fresh adapter on the first load or when none
                                    // exists; on refresh the existing adapter receives the new
                                    // list.
                                    if (!isOnRefresh || adapter == null)
                                        setAdapter();
                                    else
                                        adapter.setNewData(itemsArray);
                                }
                            });
                        } else {
                            if (itemsArray.size() > 0) {
                                // Appends the new page to the adapter's own list; itemsArray then
                                // still holds only this page for the next cursor.
                                adapter.addData(itemsArray);
                                adapter.loadMoreComplete();
                            }
                        }
                    } else {
                        if (CurrentPage == 1) {
                            setAdapter();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mEmptyTv.setVisibility(View.GONE);
                                }

                            }, 0);
                        } else {
                            mEmptyTv.setVisibility(View.GONE);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ActTopic.this, "请求服务器超时", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                } else {
                    // With no list at all, page 1 gets a new adapter with no data and the error
                    // view; later pages only show a timeout toast.
                    if (CurrentPage == 1) {
                        setAdapter();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                adapter.setNewData(null);
                                adapter.setEmptyView(notNetWork);
                            }
                        }, 0);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ActTopic.this, "请求服务器超时", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }
        }, 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != adapter) {//条目中点赞提示popwindow
            // Repoints the adapter's report popup at this activity each time it resumes.
            adapter.getmReportPop().setmContext(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy to match the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        finish();
    }

    @Override
    protected void onRightTITLEClick() {
        super.onRightTITLEClick();

        // Creating a topic requires being logged in; otherwise the login screen is opened instead.
        if (MyActApplicationLike.getInstance().bLogin) {
            startActivity(new Intent(this, ActCreateTopics.class));
        } else {
            startActivity(new Intent(this, ActLogin.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 1008 is handled; its extras carry the comment count "num" (int),
        // "isLike", "isLikeCount" and an optional "gfcomment" Comment.
        if (requestCode == 1008) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String pltimes = String.valueOf(bundle.getInt("num"));
                String isLike = bundle.getString("isLike");
                String isLikeCount = bundle.getString("isLikeCount");
                Comment comment = (Comment) bundle.getSerializable("gfcomment");
                if (null != comment) {
                    // Returns early when there is no adapter or item, or when both the comment
                    // count and like state are unchanged; the other fields are then not checked.
                    if (null == adapter || null == adapter.getItem(mPostion) || (adapter.getItem(mPostion).getPltimes().equals(pltimes) && adapter.getItem(mPostion).getIslike().equals(isLike)))
                        return;

                    isUpdateItem = false;//评论跟新条目状态

                    // Each field that differs is copied onto the tapped post and flags
                    // isUpdateItem, so the row is redrawn once at the end.
                    if (!adapter.getItem(mPostion).getPltimes().equals(String.valueOf(pltimes))) {
                        isUpdateItem = true;
                        adapter.getItem(mPostion).setPltimes(String.valueOf(pltimes));
                    }
                    if (!adapter.getItem(mPostion).getIslike().equals(String.valueOf(isLike))) {
                        isUpdateItem = true;
                        adapter.getItem(mPostion).setIslike(String.valueOf(isLike));
                    }
                    if (!adapter.getItem(mPostion).getLike_count().equals(isLikeCount)) {
                        isUpdateItem = true;
                        adapter.getItem(mPostion).setLike_count(isLikeCount);
                    }
                    if (!adapter.getItem(mPostion).getAh2515().equals(comment.ac0132)) {
                        isUpdateItem = true;
                        adapter.getItem(mPostion).setAh2515(comment.ac0132);
                    }
                    Integer.parseInt(adapter.getItem(mPostion).getPltimes());
                    // The post's preview comment list is reset to a single entry built from the
                    // returned comment when it is empty or when its first comment id differs from
                    // ab0601.
                    List<TopicChildItem.pllistItem> pll = adapter.getItem(mPostion).getPllListArray();
                    if (pll.size() > 0) {
                        if (!comment.getAb0601().equals(pll.get(0).getAb0601())) {//如果data返回的第一个评论id和item中第一个评论个id比较不相等则,删除列表重新设置评论
                            pll.clear();
                            TopicChildItem.pllistItem item = new TopicChildItem.pllistItem();
                            item.setAb0604(comment.getAb0604());
                            item.setAc0133(comment.getAc0133());
                            item.setAttestationn(comment.getAttestationn());
                            item.setAc0126(comment.getAc0126());
                            item.setAb0602(comment.getAb0602());
                            item.setGzuseridArray(comment.getGzuseridArray());
                            item.setGzusernArray(comment.getGzusernArray());
                            item.setThemeidArray(comment.getThemeidArray());
                            item.setThemenArray(comment.getThemenArray());
                            pll.add(item);
                            adapter.notifyItemChanged(mPostion + 1);
                        } else {
                            if (isUpdateItem)
                                adapter.notifyItemChanged(mPostion + 1);
                        }
                    } else {
                        // An empty preview list always receives the returned comment and the row
                        // is redrawn.
                        pll.clear();
                        TopicChildItem.pllistItem item = new TopicChildItem.pllistItem();
                        item.setAb0604(comment.getAb0604());
                        item.setAc0133(comment.getAc0133());
                        item.setAttestationn(comment.getAttestationn());
                        item.setAc0126(comment.getAc0126());
                        item.setAb0602(comment.getAb0602());
                        item.setGzuseridArray(comment.getGzuseridArray());
                        item.setGzusernArray(comment.getGzusernArray());
                        item.setThemeidArray(comment.getThemeidArray());
                        item.setThemenArray(comment.getThemenArray());
                        pll.add(item);
                        adapter.notifyItemChanged(mPostion + 1);
                    }
                } else {
                    // Without a returned comment, only the comment count, like state and like
                    // count are copied, and only when the count or like state differ.
                    if (adapter.getData().size() < mPostion)
                        return;

                    if (!adapter.getItem(mPostion).getPltimes().equals(pltimes)||!adapter.getItem(mPostion).getIslike().equals(isLike)) {
                        adapter.getItem(mPostion).setPltimes(String.valueOf(pltimes));
                        adapter.getItem(mPostion).setIslike(String.valueOf(isLike));
                        adapter.getItem(mPostion).setLike_count(isLikeCount);
                        // Adds 1 to skip the header row at adapter position 0.
                        adapter.notifyItemChanged(mPostion + 1);
                    }
                }
            }
        }
    }

    @Subscribe
    public void updateReadNum(UpdateTopicNum error) {//在阅读回调方法中调用此方法
        // Nothing is updated before the header reply has filled headItemsArray.
        if (headItemsArray == null || headItemsArray.isEmpty())
            return;
        try {
            // A read count that is not a whole number leaves the count and label unchanged.
            headItemsArray.get(0).setReadnum(String.valueOf((Integer.valueOf(headItemsArray.get(0).getReadnum()) + 1)));
        } catch (NumberFormatException e) {
            return;
        }
        tvReadNum.setText("阅读: " + headItemsArray.get(0).getReadnum());
    }

    @Override
    public void onPanelOpened() {
        finish();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }
}
