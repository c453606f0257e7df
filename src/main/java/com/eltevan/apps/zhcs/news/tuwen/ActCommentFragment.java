/*
 * Shows the comment list of the picture-and-text live page. onCreate reads the "newsId",
 * "newsItem" and "isVideo" arguments and builds the CommentUIHelper that does the loading and list
 * work. initView then gives the helper the RecyclerView and swipe layout, bindData starts the
 * first load, and initCommentView gives it the bottom comment bar views from mView. mView has to
 * be set through setmView before initCommentView runs, and setShare_link uses the UmShare that
 * onResume puts on the helper. The static commentFragment field points to whichever instance ran
 * onCreate last.
 */
package com.eltevan.apps.zhcs.news.tuwen;

import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.news.tuwen.utils.CommentUIHelper;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.utils.UmShare;

/**
 * 图文直播评论fragment
 */
public class ActCommentFragment extends BaseFragment implements CommentUIHelper.CommentUiInterFace, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bottom bar container from outside; while it is null, initCommentView binds none of the
     * helper's bar views.
     */
    public View mView;//底部控件所在的ViewGroup
    private String newsId = "";
    private HomeClickEventModule newsItem;
    /**
     * Overwritten on every onCreate, so with several instances it holds only the newest.
     */
    public static ActCommentFragment commentFragment;
    Bundle mBundle;

    public SwipeRefreshLayout swipeLayout;
    public boolean isVideo;
    CommentUIHelper mUIHelper = null;//逻辑处理类

    public CommentUIHelper getmUIHelper() {
        return mUIHelper;
    }

    public void setmView(View mView) {
        this.mView = mView;
    }


    public ActCommentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        if (mBundle != null) {
            // A missing key gives null here, replacing the "" default.
            newsId = mBundle.getString("newsId");
            newsItem = (HomeClickEventModule) mBundle.getSerializable("newsItem");
            isVideo = mBundle.getBoolean("isVideo");
        }
        // The helper is built before any view exists; its view fields are filled in later by
        // initView and initCommentView.
        mUIHelper = new CommentUIHelper(getActivity(), this);
        mUIHelper.setmAb0101(newsId);
        if (newsItem != null) {
            // ab0102 is only passed on when a newsItem came in the arguments.
            mUIHelper.setmAb0102(newsItem.getAb0102());
        }
        commentFragment = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on each resume; setShare_link calls through this field, so it depends on a
        // prior onResume.
        mUIHelper.mUmShare = UmShare.getInstance(getActivity());
    }

    @Override
    public void setContentView(ViewGroup container) {
        this.rootView = mInflater.inflate(R.layout.act_comment_main, container, false);
        // In video mode the top layout's margins are zeroed; the cast requires its parent to be a
        // LinearLayout.
        if (isVideo) {
            ((LinearLayout.LayoutParams) ((LinearLayout) rootView.findViewById(R.id.act_news_layout_top)).getLayoutParams()).setMargins(0, 0, 0, 0);
        }
    }

    public RecyclerView getRvList() {
        // Stays null until initView assigns the list to the helper.
        if (mUIHelper != null && mUIHelper.mRecyclerView != null) {
            return mUIHelper.mRecyclerView;
        }
        return null;
    }

    @Override
    public void initView() {
        swipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        if (mUIHelper != null) {
            // The list is handed over before mUIHelper.initView() is called, so the helper already
            // has it at that point.
            mUIHelper.mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list);
            mUIHelper.initView();
            mUIHelper.setTuwen(true);
            mUIHelper.setSwipeLayout(swipeLayout);
        }
    }

    @Override
    public void bindData() {
        if (mUIHelper != null) {
            mUIHelper.SearchNewsComments("");
        }
    }

    @Override
    public void initCommentView() {
        if (mView != null) {
            mUIHelper.commentCount = (TextView) mView.findViewById(R.id.tv_commentnum);
            mUIHelper.commentContent = (MyEditText) mView.findViewById(R.id.tv_comment);
            mUIHelper.web_iv_shoucang = (ImageView) mView.findViewById(R.id.web_iv_shoucang);
            mUIHelper.web_iv_fav_cancel = (ImageView) mView.findViewById(R.id.web_iv_fav_cancel);
            mUIHelper.web_iv_sharp_news = (ImageView) mView.findViewById(R.id.web_iv_sharp_news);
            mUIHelper.iv_toComment = (ImageView) mView.findViewById(R.id.iv_toComment);
        }
    }

    @Override
    public void visibilityEmptyView(boolean isVisible) {
        // A false argument does nothing; true clears the adapter data with null and shows the
        // helper's notDataView.
        if (isVisible && mUIHelper != null) {
            mUIHelper.adapter.setNewData(null);
            mUIHelper.adapter.setEmptyView(mUIHelper.notDataView);
        }
    }

    @Override
    public void setSharInfo() {

    }

    /**
     * Does nothing when no newsItem came in. The share entry gets newsId, while setShareContent
     * gets newsItem.getNewsid().
     */
    public void setShare_link(String url, String webUrl, String title, String text, String newsImg, String content) {
        if (newsItem != null) {
            mUIHelper.mUmShare.setmNewsShareEntry(new NewsShareEntry(newsId, "", "1004", content, newsImg));
            mUIHelper.mUmShare.setShareContent(url, webUrl, title, text, newsItem.getNewsid(), "1", "");
        }
    }

    @Override
    public void onRefresh() {
        if (mUIHelper != null) {
            // The flag is set before onReLoad so the reload runs with it on, and the spinner is
            // then kept showing.
            mUIHelper.isOnRefresh = true;
            mUIHelper.onReLoad();
            swipeLayout.setRefreshing(true);
        }
    }

    @Override
    public void setAdapterAfter() {

    }
}
