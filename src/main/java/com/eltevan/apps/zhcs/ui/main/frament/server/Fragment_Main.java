/*
 * Shows a company's child blocks as a grid of at most four cells above a paged news list. bindData
 * fills the grid and posts message 23 to mHandler, which starts ThreadGetNewsList; its callbacks
 * store the batch in newsList and post message 24, so setData runs on the handler's thread.
 * setData builds the news adapter on the first page, replaces or appends data, and saves the last
 * item's ab0302 as the cursor for the next request. When the list hits its end,
 * onLoadMoreRequested raises CurrentPage and starts another fetch. newsList, isErr, ab0302,
 * isRemove and currentPostion are shared between the click, load-more and fetch paths.
 */
package com.eltevan.apps.zhcs.ui.main.frament.server;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.entry.NewsItem;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.frament.news.NewsConstants;
import com.eltevan.apps.zhcs.ui.main.frament.server.entry.ChildBlock;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.PullToRefreshAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Main extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener
{
    private RecyclerView server_recycler = null;
    private List<ChildBlock> childBlocksArray = null;
    private RecyclerView news_recycler = null;
    /**
     * Holds only the most recent batch returned by the fetch, not the whole list; the adapter
     * keeps the accumulated data.
     */
    private ArrayList<NewsItem> newsList = null;
    /**
     * Sent as child_company_id in each request and passed to the adapter and click module, so it
     * must be set before bindData starts the first fetch.
     */
    private String company_id = "";
    RecycleViewDivider divider = null;
    /**
     * Set once an ad is deleted; no method here resets it, so from then on a short batch no longer
     * ends paging.
     */
    boolean isRemove = false;
    private PullToRefreshAdapter pullToRefreshAdapter;
    private View notDataView;
    /**
     * Set by failed fetches; on later pages setData uses it to pick loadMoreFail over loadMoreEnd.
     */
    private boolean isErr;
    /**
     * A batch shorter than this means no more pages, e.g. 7 items < 10 ends paging.
     */
    private int PAGE_SIZE = 10;
    /**
     * Last clicked position; the delete callback removes the item at this index.
     */
    private int currentPostion = 0;
    private int delayMillis = 1000;
    /**
     * Paging cursor, taken from the last item of each non-empty batch and sent with the next
     * request.
     */
    private String ab0302 = "";
    /**
     * Not sent to the server; it only tells setData whether a batch is the first page (1) or a
     * later one.
     */
    int CurrentPage = 1;// 默认页数
    private boolean mLoadMoreEndGone = false;
    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    /**
     * Must be set before bindData; the grid adapter's getItemCount reads this field directly.
     */
    public void setChildBlocksArray(List<ChildBlock> arr)
    {
        this.childBlocksArray = arr;
    }

    @Override
    public void setContentView(ViewGroup mContainer)
    {
        rootView = mInflater.inflate(R.layout.act_fragment_main,mContainer,false);
        // Empty-state view that setData attaches; clicking it retries the fetch.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.loading_view, mContainer, false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter exists here, because setData creates it before attaching this view;
                // the loading layout shows until message 23's fetch returns.
                pullToRefreshAdapter.setEmptyView(R.layout.loading,(ViewGroup) news_recycler.getParent());
                mHandler.sendEmptyMessage(23);
            }
        });
    }

    @Override
    public void initView()
    {
        server_recycler = (RecyclerView) rootView.findViewById(R.id.server_recycler);
        news_recycler = (RecyclerView) rootView.findViewById(R.id.news_recycler);
        // Four columns match the four-item cap in ChildBlockAdapter.
        server_recycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        news_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void bindData()
    {
        // With no blocks the grid gets no adapter, but the news fetch below still starts.
        if(this.childBlocksArray != null)
        {
            server_recycler.setAdapter(new ChildBlockAdapter(this.childBlocksArray));
        }
        mHandler.sendEmptyMessage(23);// 触发获取数据的线程
    }

    /**
     * Called only from setData while pullToRefreshAdapter is null, so the divider, load-more
     * listener and touch listener are added once.
     */
    private void setAdapter(){
        divider = new RecycleViewDivider(getActivity(), 0, 1, Color.parseColor("#E2E2E2"));
        news_recycler.addItemDecoration(divider);

        // The adapter starts with the first batch; the delete callback removes the item the user
        // last clicked.
        pullToRefreshAdapter = new PullToRefreshAdapter(getActivity(), newsList, company_id, new PullToRefreshAdapter.DelAdListener() {
            @Override
            public void DelAdEvent() {
                // Removing from getData() drops the item from the adapter's own list; isRemove
                // then keeps paging going even though the list shrank.
                pullToRefreshAdapter.getData().remove(currentPostion);
                isRemove = true;
                if (currentPostion == 0) {
                    pullToRefreshAdapter.notifyDataSetChanged();
                } else {
                    pullToRefreshAdapter.notifyItemRemoved(currentPostion);
                }
            }
        });

        // Lets the adapter call onLoadMoreRequested when the list scrolls to its end.
        pullToRefreshAdapter.setOnLoadMoreListener(this);
        news_recycler.setAdapter(pullToRefreshAdapter);

        news_recycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentPostion = position;
                NewsItem kind = pullToRefreshAdapter.getData().get(position);
                // Items whose subject_sign is "1003" or whose newsType is "ad" are ignored on
                // click; any other item gets its count raised and is opened.
                if (!"1003".equals(kind.getSubject_sign()) && !"ad".equals(kind.getNewsType())) {
                    if (kind != null) {
                        // A null or empty count becomes "0" so parseInt does not throw, e.g. null
                        // → "0" → "1".
                        if (kind.getClickCount() == null || "".equals(kind.getClickCount())) {
                            kind.setClickCount("0");
                        }
                        kind.setClickCount(String.valueOf(Integer.parseInt(kind.getClickCount()) + 1));
                        // Adapter positions include the header row, so with a header a click on
                        // data item 2 refreshes row 3.
                        adapter.notifyItemChanged(adapter.getHeaderLayoutCount() > 0 ? currentPostion + 1 : currentPostion);
                        // Copies the item's fields plus company_id into a module and passes it to
                        // HomeOnClickEvent.NewsCellOnClickEvent.
                        HomeClickEventModule module = new HomeClickEventModule();
                        module.setAd0101(kind.getAd0101());
                        module.setAb0102(kind.getTitle());
                        module.setNewstype(kind.getNewsType());
                        module.setNewsid(kind.getId());
                        module.setClassifyid(kind.getClassifyid());
                        module.setAd0106(kind.getAd0106());
                        module.setSubject_sign(kind.getSubject_sign());
                        module.setWeb_link(kind.getWeb_link());
                        module.setAa0216(company_id);
                        module.setShare(kind.getShare());
                        module.setList(kind.getList());
                        module.setAb0117(kind.getAb0117());
                        module.setImgUrl(kind.getImgUrl());
                        module.setContent(kind.getContents());
                        module.setNewstype(kind.getNewsType());
                        module.setmPic(kind.getImgUrl());
                        HomeOnClickEvent.NewsCellOnClickEvent(getActivity(),module);
                    }
                } else {
                    return;
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * With a network, this checks the last batch after delayMillis. A short batch with no removal
     * ends paging, and anything else fetches, clearing a prior error. Without a network, it fails
     * after 1 s with a toast.
     */
    @Override
    public void onLoadMoreRequested()
    {
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            // Raised before the fetch so setData treats the result as a later page and appends it;
            // the no-network branch leaves it unchanged.
            CurrentPage++;
            news_recycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // newsList here is the previous batch, e.g. 6 items with PAGE_SIZE 10 ends
                    // paging.
                    if (newsList.size() < PAGE_SIZE && !isRemove) {
                        pullToRefreshAdapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        // A prior error is cleared, so the failed page is asked for again.
                        isErr = false;
                        new ThreadGetNewsList().start();
                    }
                }
            }, delayMillis);

        } else {
            news_recycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isErr = true;
                    pullToRefreshAdapter.loadMoreFail();
                    Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }
    }


    //--------------------------------------------------------------------------------------------内部回调

    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // 23 starts a background fetch and 24 applies its result to the list.
            switch(msg.what)
            {
                case 23:
                    new ThreadGetNewsList().start();
                    break;
                case 24:
                    setData();
                    break;

            }
        }
    };

    /**
     * Reads newsList as left by the latest callback; a non-empty batch always moves the ab0302
     * cursor forward.
     */
    private void setData() {
        try {
            if (newsList != null && newsList.size() > 0) {
                ab0302 = newsList.get(newsList.size() - 1).getab0302();

                // First page: build the adapter on the first call, otherwise replace all data, as
                // after the empty-view retry.
                if (CurrentPage == 1) {
                    if (pullToRefreshAdapter == null) {
                        setAdapter();
                    } else {
                        pullToRefreshAdapter.setNewData(newsList);
                    }
                } else {
                    // Later page: append the batch and end the load-more spinner.
                    if (newsList != null) {
                        pullToRefreshAdapter.addData(newsList);
                        pullToRefreshAdapter.loadMoreComplete();
                    }
                }
            } else {
                // Empty first page: drop the divider, clear data and show notDataView, whose click
                // retries.
                if (CurrentPage == 1) {
                    if (pullToRefreshAdapter == null)
                        setAdapter();
                    if (divider != null)
                        news_recycler.removeItemDecoration(divider);
                    pullToRefreshAdapter.setNewData(null);
                    pullToRefreshAdapter.setEmptyView(notDataView);
                } else {
                    // Empty later page: end paging, unless a fetch failed, in which case
                    // loadMoreFail lets the user retry.
                    if (!isErr) {
                        pullToRefreshAdapter.loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        isErr = true;
                        pullToRefreshAdapter.loadMoreFail();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each start() runs a new thread; the request carries company_id and the current ab0302
     * cursor.
     */
    private class ThreadGetNewsList extends Thread
    {
        @Override
        public void run()
        {
            RequestParams param = new RequestParams();
            param.put("child_company_id", company_id);
            param.put("ab0302", ab0302);
            // Results go back through mHandler, so UI work in setData runs on the handler's
            // thread, not this one.
            NewsConstants.getChildNewsTask(param,
                    new NewsConstants.GetDataCallBack() {
                        @Override
                        public void onSuccess(List<?> list1, List<?> list2) {
                            // Unchecked cast; the batch replaces newsList before message 24 is
                            // sent.
                            newsList = (ArrayList<NewsItem>) list1;
                            try {
                                isErr = false;
                                mHandler.sendEmptyMessage(24);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                mHandler.sendEmptyMessage(7);
                            }
                        }

                        @Override
                        public void onError() {
                            // isErr makes setData report failure instead of ending paging.
                            isErr = true;
                            mHandler.sendEmptyMessage(24);
                            mHandler.sendEmptyMessage(7);
                        }

                        @Override
                        public void onNoNetWork() {
                            isErr = true;
                            mHandler.sendEmptyMessage(24);
                            mHandler.sendEmptyMessage(7);
                        }
                    });
        }
    }

    /**
     * Grid of child blocks, each cell showing an icon loaded by Glide and a name.
     */
    private class ChildBlockAdapter extends BaseQuickAdapter<ChildBlock,BaseViewHolder>
    {
        public ChildBlockAdapter(List<ChildBlock> list) {
            super(R.layout.act_servers_item,list);
        }

        @Override
        public int getItemCount()
        {
            int count = 0;
            // Uses the fragment's childBlocksArray, the same list bindData passes in; e.g. 6
            // blocks show 4, 3 show 3.
            if(childBlocksArray.size() <= 4)
                count = childBlocksArray.size();
            else
                count = 4;
            return count;
        }

        @Override
        protected void convert(BaseViewHolder helper, ChildBlock item, int position)
        {
            TextView tv = (TextView) helper.getView(R.id.servier_name);
            ImageView iv = (ImageView) helper.getView(R.id.server_ico);
            View root_layout = helper.getView(R.id.server_root_layout);
            root_layout.setBackgroundResource(R.drawable.fragment_main_bg);
            Glide.with(getActivity()).load(item.getIcon_url()).into(iv);
            tv.setText(item.getName());
        }
    }
}
