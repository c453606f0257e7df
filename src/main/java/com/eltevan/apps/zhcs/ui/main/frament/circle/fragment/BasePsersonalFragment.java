/*
 * Base for a paged list fragment on a user's home page: it reads a type and a profile id from its
 * arguments, posts them with a paging cursor to the HomepageDetail action, and shows the rows in a
 * RecyclerView through an adapter the subclass builds. Steps run through mHandler: message 38 runs
 * getData, whose callback sets isErr and sends 39 (setData), then 7 (end refresh, hide dialog); 6
 * shows the loading dialog. CurrentPage, isOnRefresh and isErr are shared by these steps and
 * decide whether a reply replaces the list, is appended, or picks an empty view.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.PersonnalHomePageInterface;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页中的分类fragment的基础类
 */


public abstract class BasePsersonalFragment<T> extends LazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    public RecyclerView mRecyclerView = null;
    /**
     * Empty view for a successful reply with no rows; setData may change its tv_msg text when
     * customerid is empty.
     */
    public View notDataView;
    /**
     * Empty view for a failed reply or no network; tapping it retries, as set up in initViews.
     */
    View notNetWork = null;

    /**
     * Sent as the "types" parameter, filled from the "type" argument.
     */
    String mType = "";

    /**
     * 1-based page number: 1 replaces the list and sends an empty cursor, higher values append.
     * Only onLoadMoreRequested raises it and only onRefresh resets it.
     */
    int CurrentPage = 1;
    /**
     * Not sent with the request; a page shorter than this is taken as the last one.
     */
    int PAGE_SIZE = 10;

    /**
     * Starts true and becomes false only after a successful response. It chooses the empty view:
     * false gives notDataView, true gives notNetWork. During load-more, true turns the result
     * into loadMoreFail.
     */
    boolean isErr = true;
    /**
     * True on first load and on refresh, which are the only times page 1 shows the loading dialog;
     * load-more sets it false.
     */
    boolean isOnRefresh = true;
    /**
     * Owner of the profile being viewed, sent as "interviewee", apart from the signed-in user sent
     * as "customerid".
     */
    String customerid = "";

    boolean mLoadMoreEndGone = false;

    /**
     * Shared with subclasses; DynamicsFragment assigns its first page here while this list is
     * empty.
     */
    List<ChatInfoItem> mTempChatItem = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.act_city_circle_fragment;
    }

    /**
     * Adapter position of the last tapped row, set by the touch listener; subclasses use it to
     * update or remove that row.
     */
    int mCurrentPostion = 0;

    /**
     * Kept so setAdapter can remove the old listener before adding a new one, so repeated calls do
     * not stack listeners.
     */
    OnItemClickListener mItemTouchListener = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // With no arguments both fields stay empty; a missing key gives null from getString.
        mType = bundle != null ? bundle.getString("type") : "";
        customerid = bundle != null ? bundle.getString("customerid") : "";

    }

    @Override
    public void initViews(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        // Both empty views are inflated with the list's parent for layout params but not attached;
        // the adapter shows whichever one setEmptyView gets.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        notNetWork = getActivity().getLayoutInflater().inflate(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView imgMsg = (ImageView) notNetWork.findViewById(R.id.empty_view_img);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(0, 5, 0, 0);
        imgMsg.setLayoutParams(linearParams);
        notNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Still offline: the list is cleared and the loading view shows for one posted
                // turn before notNetWork comes back, so the tap gets visible feedback.
                if (!MyActApplicationLike.getInstance().hasNetWork()) {
                    clearData();
                    getAdapter().setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdapter().setEmptyView(notNetWork);
                        }
                    }, 0);
                } else {
                    // Online: the header user info is reloaded when an interface is set, the
                    // loading view shown, and 38 posted to refetch with the current page and
                    // flags.
                    if (getAdapter() != null) {
                          if (getPersonnalUtisInfo() != null)
                        getPersonnalUtisInfo().updateUserInfo();

                        getAdapter().setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(38);
                            }
                        }, 0);
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Online, the fetch starts and setData builds the adapter later; offline, an adapter is
        // built over the cleared list so notNetWork can be shown.
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            mHandler.sendEmptyMessage(38);
        } else {
            clearData();
            setAdapter();
            getAdapter().setEmptyView(notNetWork);
        }
    }


    /**
     * 设置adapter对象
     */
    private void setAdapter() {
        // A new adapter is built and registered for load-more only when the subclass has a parsed
        // list; the touch listener is reinstalled on every call.
        if (getActivity() != null) {
            if (getItemArray() != null) {
                // 设置adapter对象
                setAdapterInfo();
                // 设置加载更多的 listener
                getAdapter().setOnLoadMoreListener(this);
                mRecyclerView.setAdapter(getAdapter());
            }

            if (mItemTouchListener != null)
                mRecyclerView.removeOnItemTouchListener(mItemTouchListener);
            mRecyclerView.addOnItemTouchListener(mItemTouchListener = new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mCurrentPostion = position;
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });

        }
    }

    /**
     * Messages run in the order sent, so a reply's 39 (setData) always runs before its 7
     * (refreshEnd and hideLoading).
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 38:
                    getData();
                    break;
                case 39:
                    setData();
                    break;
                case 6:
                    showLoading(getActivity(),"");
                    break;
                case 7:
                    // Set by onRefresh; null before any refresh, so only the dialog is hidden.
                    if (mRereshEvent!=null)
                        mRereshEvent.refreshEnd();
                    hideLoading();
                    break;

            }
        }
    };

    /**
     * 请求网络数据
     */
    private void getData() {

        // The loading dialog is shown only for a refresh of page 1, never for load-more.
        if (CurrentPage == 1 && isOnRefresh)
            mHandler.sendEmptyMessage(6);

        RequestParams mParams = new RequestParams();
        mParams.put("interviewee", customerid);
        mParams.put("types", mType);
        mParams.put("customerid", MyActApplicationLike.getInstance().customerId);
        // ab0302 is the paging cursor: empty for page 1, otherwise taken by the subclass from its
        // latest rows.
        if (CurrentPage == 1) {
            mParams.put("ab0302", "");
        } else {
            mParams.put("ab0302", getAb0302());
        }

        String url = String.format("https://app.example/csserver/%s.action", "HomepageDetail");

        VolleyRequest.post(getActivity(), url, String.class, mParams, new RequestJsonListener<String>() {

            @Override
            public void requestSuccess(String result) {
                try {
                    // setItemArray replaces the subclass's list with just this page; setData then
                    // swaps it in or appends it.
                    if (result != null)
                        setItemArray(result);

                    isErr = false;

                    mHandler.sendEmptyMessage(39);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    isErr = true;
                    mHandler.sendEmptyMessage(39);
                } finally {
                    mHandler.sendEmptyMessage(7);
                }
            }

            @Override
            public void requestError(VolleyError error) {
                try {
                    isErr = true;
                    //  设置数据
                    mHandler.sendEmptyMessage(39);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mHandler.sendEmptyMessage(7);
                }
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Posted with zero delay so the update runs on a later loop turn, after the current
        // message.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getItemArray() != null) {
                    // Non-empty page: page 1 builds the adapter on first load or swaps its data;
                    // later pages append, or report loadMoreFail when isErr is set.
                    if (getItemArray().size() > 0) {
                        if (CurrentPage == 1) {
                            if (getAdapter() == null) {
                                setAdapter();
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (getAdapter() != null) {
                                            getAdapter().getData().clear();
                                            getAdapter().setNewData(getItemArray());
                                        }
                                    }
                                }, 0);
                            }
                        } else {
                            if (isErr) {
                                 getAdapter().loadMoreFail();
                            } else if (getItemArray() != null) {
                                 // The list holds only the newest page, so addData appends just
                                 // the new rows.
                                 getAdapter().addData(getItemArray());
                                 getAdapter().loadMoreComplete();
                            }
                        }
                    } else {//数据为空
                        // Empty first page: notDataView after a good reply, with a user-not-found
                        // message if customerid is empty, or notNetWork after a failure.
                        if (CurrentPage == 1) {
                            if (getAdapter() == null)
                                setAdapter();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getAdapter().setNewData(null);
                                    if (!isErr) {
                                        if (TextUtils.isEmpty(customerid))
                                            ((TextView) notDataView.findViewById(R.id.tv_msg)).setText("用户不存在");
                                        getAdapter().setEmptyView(notDataView);
                                    } else
                                        getAdapter().setEmptyView(notNetWork);
                                }
                            }, 0);

                        } else {
                            // An empty later page ends paging.
                            if (getItemArray().size() < PAGE_SIZE) {
                                getAdapter().loadMoreEnd();
                                getAdapter().loadMoreComplete();
                            } else
                                getAdapter().loadMoreFail();
                        }
                    }
                } else {//数据为空或者网络服务错误
                    // No parsed list: the list is set empty and the empty view chosen by isErr as
                    // above.
                    setAdapter();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdapter().setNewData(new ArrayList());
                            if (!isErr)
                                getAdapter().setEmptyView(notDataView);
                            else
                                getAdapter().setEmptyView(notNetWork);
                        }
                    }, 0);
                }
            }
        }, 0);
    }

    /**
     * Restarts at page 1 and stores the callback that message 7 calls after the reply.
     */
    public void onRefresh(RefreshCallBackEvent eventInstance) {
        isOnRefresh = true;
        CurrentPage = 1;
        mRereshEvent=eventInstance;
        if (getAdapter() != null)
            getAdapter().setEnableLoadMore(false);
        // Load-more is disabled first so it cannot fire while page 1 is being refetched. The reply's
        // setNewData turns it back on.
        if (getAdapter() != null) {
            getAdapter().setEmptyView(R.layout.loading, (ViewGroup) mRecyclerView.getParent());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(38);
                    isErr = false;
                }
            }, 0);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Paging first checks the adapter's total: under PAGE_SIZE rows means the first page was
        // short, so paging ends. Otherwise the page advances and the latest page's size decides,
        // e.g. 10 rows then a full page 2 fetches page 3, while a page 2 of 4 rows ends paging on
        // the next request.
        if (MyActApplicationLike.getInstance().hasNetWork()) {
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (getAdapter().getData().size() < PAGE_SIZE) {
                        getAdapter().loadMoreEnd(mLoadMoreEndGone);
                    } else {
                        CurrentPage++;
                        isOnRefresh = false;

                        if (getItemArray().size() < PAGE_SIZE) {
                            getAdapter().loadMoreEnd(mLoadMoreEndGone);
                        } else {
                            mHandler.sendEmptyMessage(38);
                        }
                    }
                }

            }, 0);
        } else {
            // Offline, load-more fails after one second with a network-unavailable toast.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAdapter().loadMoreFail();
                    Toast.makeText(getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                }
            }, 1000);
        }
    }

    /**
     * Implemented by the refresh caller; refreshEnd runs on message 7 after each reply or error.
     */
    public interface RefreshCallBackEvent {
        void  refreshEnd();
    }


    RefreshCallBackEvent mRereshEvent=null;
    public abstract BaseQuickAdapter getAdapter();

    public abstract void clearData();

    /**
     * Parses one reply body and replaces the item list with that page.
     */
    public abstract void setItemArray(String retsult);

    /**
     * Latest parsed page, or null before any parse.
     */
    public abstract List<T> getItemArray();

    /**
     * Must build the adapter that getAdapter returns, over getItemArray.
     */
    public abstract void setAdapterInfo();

    /**
     * Cursor sent as ab0302 for pages after the first.
     */
    public abstract String getAb0302();

    /**
     * May be null; the retry tap checks before use.
     */
    public abstract PersonnalHomePageInterface getPersonnalUtisInfo();

}
