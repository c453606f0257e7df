/*
 * Shows a two-column grid of news-tip items that pages in from the server, with a background image
 * and a video above it. Three requests start together on create, and every reply comes back
 * through handleData. handleData tells them apart by reply class and request number: 1 and 2 are
 * system parameters, and 3 is the list. curPage is the next page to ask for. Pull-to-refresh
 * resets it to 1, and each non-empty list reply moves it on by one. The list array is shared with
 * the grid's adapter, and the video gets no URL until the first page's reply has been handled.
 */
package com.eltevan.apps.zhcs.update.ui.me.createnews;

import android.os.Bundle;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dueeeke.videoplayer.player.VideoView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoBean;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoListItemBean;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoParaBean;
import com.eltevan.apps.zhcs.update.bean.me.BaoliaoParaRootBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.zhcs.widget.ZhcsVideoController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CreateNewsActivity extends ActBase implements AsyncDataLoading.ICallBackData {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.surface_view)
    VideoView videoView;
    @BindView(R.id.rv_baoliao)
    RecyclerView rv;
    @BindView(R.id.iv_bgBaoliao)
    ImageView ivBg;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.mask_view)
    ImageView maskView;

    private BaoliaoListItemAdapter adapter;

    /**
     * Next page to request; while it is 1, the next successful list reply replaces the items
     * instead of appending to them.
     */
    private Integer curPage = 1;

    /**
     * Items of every page loaded so far, in arrival order. The adapter is built on this same list
     * object, so clearing or appending here changes what the grid shows.
     */
    private List<BaoliaoListItemBean> array = new ArrayList<BaoliaoListItemBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_createnews_activity);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the video picks up where it stopped when the screen returns.
        videoView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Frees the player before the base class runs its own teardown.
        videoView.release();
        super.onDestroy();
    }

    protected void initView() {
        tvRight.setText("我要爆料");
        tvTitle.setText("爆料");
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);

        rv.setLayoutManager(manager);

        adapter = new BaoliaoListItemAdapter(this,array);

        rv.setAdapter(adapter);

        // The background and play button form the cover that stays up until the play button is
        // pressed.
        ivBg.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                // Load-more stays off while the first page reloads, so a load-more cannot also ask
                // for page 1 during the refresh. handleData turns it back on once the page
                // reply arrives.
                CreateNewsActivity.this.refreshLayout.setEnableLoadmore(false);
                getBaoLiaoData();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for whatever curPage holds now, which handleData has already moved past the
                // last page that returned items.
                getBaoLiaoData();
            }
        });



    }

    /**
     * All three requests go out without waiting on each other, so their replies may arrive in any
     * order.
     */
    protected void initData() {
        this.getBaoLiaoPic();
        this.getBaoLiaoVideo();
        this.getBaoLiaoData();
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_mebaoliao,R.id.iv_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // Hides the cover image, play button and mask so the video surface shows, then
                // starts playback.
                ivPlay.setVisibility(View.GONE);
                ivBg.setVisibility(View.GONE);
                maskView.setVisibility(View.GONE);
                videoView.start();
                break;
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_right:
                toActivity(BaoliaoFormActivity.class,null,false);
                break;
            case R.id.tv_mebaoliao:
                // Login state is stored as JSON under myuserinfo; a missing or blank value counts
                // as logged out.
                String userinfoStr = appS.getPrefString("myuserinfo");
                if(userinfoStr==null || userinfoStr.trim().equals("")){
                    toActivity(LoginActivity.class,null,false);
                    return;
                }
                ChkLoginItem info = JSON.parseObject(userinfoStr, ChkLoginItem.class);
                // A stored record whose success flag is false also sends the user to the login
                // screen.
                if (info.getSuccess()) {
                    toActivity(MyBaoliaoActivity.class, null, false);
                } else {
                    toActivity(LoginActivity.class, null, false);
                }
                break;
        }
    }

    /**
     * 获取爆料视频参数（baoliao_video）
     */
    private void getBaoLiaoPic()
    {
        AsyncDataLoading<BaoliaoParaBean> asyncDataLoading1 = new AsyncDataLoading<>();
        // Request number 1 lets handleData tell this reply from request 2, which has the same
        // reply class.
        asyncDataLoading1.setCallBack(mContext,this, Api.URL_SearchSysParaValue, Api.REQUEST_GET, BaoliaoParaBean.class,1, false);
        List<BasicNameValuePair> requestParams1 = new ArrayList<BasicNameValuePair>();
        requestParams1.add(new BasicNameValuePair("paracode","baoliao_video"));
        asyncDataLoading1.execute(requestParams1);
    }

    /**
     * 获取爆料背景图片参数（baoliao_pic）
     */
    private void getBaoLiaoVideo()
    {
        AsyncDataLoading<BaoliaoParaBean> asyncDataLoading1 = new AsyncDataLoading<>();
        asyncDataLoading1.setCallBack(mContext,this, Api.URL_SearchSysParaValue, Api.REQUEST_GET, BaoliaoParaBean.class,2, false);
        List<BasicNameValuePair> requestParams1 = new ArrayList<BasicNameValuePair>();
        requestParams1.add(new BasicNameValuePair("paracode","baoliao_pic"));
        asyncDataLoading1.execute(requestParams1);
    }

    /**
     * 获取爆料数据
     */
    private void getBaoLiaoData()
    {

        AsyncDataLoading<BaoliaoBean> asyncDataLoading1 = new AsyncDataLoading<>();
        asyncDataLoading1.setCallBack(mContext,this, Api.URL_BAOLIAO_NEWS, Api.REQUEST_GET, BaoliaoBean.class,3);
        List<BasicNameValuePair> requestParams1 = new ArrayList<BasicNameValuePair>();
        // Only refresh and handleData change curPage; this method just sends its current value.
        requestParams1.add(new BasicNameValuePair("page",curPage.toString()));
        asyncDataLoading1.execute(requestParams1);
    }

    /**
     * Checks the reply's class first, because requests 1 and 2 both return BaoliaoParaBean while
     * request 3 returns BaoliaoBean.
     */
    @Override
    public void handleData(Message msg, Object obj, int requestType) {
        if(obj instanceof BaoliaoParaBean)
        {
            BaoliaoParaBean bean = (BaoliaoParaBean)obj;
            switch (requestType) {
                case 1://视频参数，未使用
                    break;
                case 2://背景图片
                    // Only the first root entry is read, so the reply must carry at least one; its
                    // paravalue is loaded as the image URL.
                    BaoliaoParaRootBean rootBean = bean.getRoot().get(0);
                    GlideUtil.glideLoadImage(mContext, ivBg, rootBean.getParavalue());
                    break;
            }
        }
        else if(obj instanceof BaoliaoBean)
        {
            BaoliaoBean bean = (BaoliaoBean)obj;
            if(bean.getStatus() == 1)
            {
                refreshLayout.setEnableLoadmore(true);
                // On page 1 the old items are dropped, the video gets this reply's URL and a new
                // controller, and the refresh spinner closes.
                if(curPage==1) {
                    array.clear();
                    videoView.setUrl(bean.getVideourl());
                    ZhcsVideoController controller = new ZhcsVideoController(this);
                    videoView.setVideoController(controller);
                    videoView.requestFocus();
                    refreshLayout.finishRefresh();
                }
                if(bean.getRoot()!=null) {
                    array.addAll(bean.getRoot());
                }
                adapter.setData(array);
                // The page advances only when items came back. With curPage 1 and 10 items, array
                // holds 10 and curPage becomes 2. If page 2 then returns none, curPage stays 2, so
                // the next load-more asks for page 2 again.
                if(bean.getRoot()!=null&&bean.getRoot().size()>0)
                {
                    curPage++;
                }
            }
            else
            {
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.finishRefresh();
            }
            // Runs for every list reply, whatever its status, so a load-more spinner does not stay
            // open after its reply.
            refreshLayout.finishLoadmore();
        }
    }
}
