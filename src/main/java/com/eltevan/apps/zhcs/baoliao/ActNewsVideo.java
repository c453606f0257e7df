/*
 * Plays one short news video at a time in a Vitamio VideoView, with its details and comment list
 * below it, and moves on to the next item on completion or error. initIntentData or
 * onReturnSceneData sets the item id ab0101, and initData posts it for the item's details. The
 * response gives the video path and nextnewsid, starts playback through ActNewsVideoUtils, and has
 * CommentUIHelper load comments, whose setAdapterAfter callback fills the header through
 * setUIValue. Shared fields such as mPosition, isFirst, isPortrait and isPortraitFull link the
 * playback, reward-popup, lifecycle and layout-switching code.
 */
package com.eltevan.apps.zhcs.baoliao;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.entry.NewsVideoItem;
import com.eltevan.apps.zhcs.baoliao.utils.ActNewsVideoUtils;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.hudong.SoftInputUtils;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.RewardPop;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.news.tuwen.utils.CommentUIHelper;
import com.eltevan.apps.zhcs.news.tuwen.utils.CommentUtils;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.user.recharge.ActPayActivity;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.SoftInputUtil;
import com.eltevan.apps.zhcs.utils.Utils;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

public class ActNewsVideo extends ActBaseFragmentActivity implements
        CommentUIHelper.CommentUiInterFace, ActNewsVideoUtils.NewsVideoInterface, SceneRestorable {
    /**
     * Created in initIntentData with the VideoView and this activity as its callback, and null
     * before that, which is why most users check it first.
     */
    private ActNewsVideoUtils mVideoUtils = null;
    RelativeLayout videoOtherInfoLayout = null;
    private RelativeLayout relativeLayout;
    private VideoView mVideoView;
    private FrameLayout fl_controller;
    /**
     * Playback position taken from getCurrentPosition when pausing in onPause or from the reward
     * icon; a value above 0 means a seek and resume are still pending.
     */
    private long mPosition = 0;
    /**
     * Id of the current news item; it is sent with every detail request and replaced by nextnewsid
     * when playback chains to the next item.
     */
    String ab0101 = "";
    /**
     * Video source, taken from the item's ab0109 or from a restored scene; a non-empty path makes
     * the back actions launch the main screen when none is open.
     */
    String path = "";
    LinearLayout onVideoErrorLayout = null;
    CommentUIHelper mUiHelper = null;
    /**
     * True until the first item starts playing from initData; after that each newly loaded item
     * goes through nextVideoPlayTips instead. onDestroy and onPanelOpened set it back to true.
     */
    boolean isFirst = true;
    TextView tvEmptyTips = null;
    TextView newsTitle, newsContent;
    ImageView imgDashang = null;
    RewardPop rewardpop = null;
    List<RewardPop.RewardRule> mRewardRultArray = null;
    /**
     * Filled from the loaded item in setUIValue and cleared when a response has no items; while it
     * is empty, completion and errors do not load another item.
     */
    String nextnewsid = "";
    LinearLayout video_loading = null;
    LinearLayout bottomChatLayout = null;
    /**
     * Remembers whether the video was playing when the reward icon was tapped, so the reward
     * callbacks resume only in that case.
     */
    boolean isPlaying = true;
    TextView errorTips = null;
    /**
     * Set by onReturnSceneData so that the delayed reload in onNewIntent is skipped; cleared again
     * when the detail request succeeds or fails.
     */
    boolean isReturnSceneData = false;
    /**
     * True while the video fills the screen in portrait orientation; onClickUiPortraitLayout
     * toggles it, and the back actions leave this mode before they close the screen.
     */
    boolean isPortraitFull = false;

    public CommentUIHelper getmUiHelper() {
        return mUiHelper;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vitamio.isInitialized(getApplicationContext());
        setContentView(R.layout.act_news_video_main);
        initIntentData(getIntent());
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // The intent is handled 200 ms later, and only if onReturnSceneData has not run in the
        // meantime, because the restored scene has then already started its own load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isReturnSceneData) {
                    initIntentData(intent);
                }
            }
        }, 200);
    }

    @Override
    public void onReturnSceneData(Scene restorableScene) {
        // The position and isFirst are reset so that the restored item is treated as a follow-up
        // item and goes through nextVideoPlayTips once loaded.
        isReturnSceneData = true;
        mPosition = 0;
        isFirst = false;
        if (restorableScene != null) {
            path = restorableScene.path;
            // A load starts only when the scene has params; if the ab0101 key is missing, the
            // previous id is requested again.
            if (restorableScene.params != null) {
                if (restorableScene.params.containsKey("ab0101")) {
                    ab0101 = String.valueOf(restorableScene.params.get("ab0101"));
                    Log.i("22222", ab0101);
                }
                initData();
            }
        }
    }

    /**
     * intent 值过度
     *
     * @param intent
     */
    private void initIntentData(Intent intent) {
        // Null when the intent carries no ab0101 extra, and it is then passed on as the request
        // parameter unchanged.
        ab0101 = intent.getStringExtra("ab0101");
        // A new helper is built for every intent, and its header view must be set before initView,
        // which looks up the header's children in mHeadView.
        mUiHelper = new CommentUIHelper(this, this);
        mUiHelper.setNeedAddHeadView(true);
        MobclickAgent.setDebugMode(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        TCAgent.onEvent(this, "短视频");
        // The header is inflated without a parent; setNeedAddHeadView(true) above tells the helper
        // to use it as a list header.
        mUiHelper.mHeadView = (LinearLayout) View.inflate(this,
                R.layout.act_news_video_header, null);
        bottomChatLayout = (LinearLayout) findViewById(R.id.comment_layout);
        // The loading view is found here, before initData, which shows it at the start of every
        // request.
        video_loading = (LinearLayout) findViewById(R.id.video_loading);
        mVideoView = (VideoView) findViewById(R.id.surface_view);
        // The utils object receives the VideoView and this activity, and startListener is called
        // before any playfunction call.
        mVideoUtils = new ActNewsVideoUtils(this, mVideoView, this);
        mVideoUtils.startListener();
        // initView has to run before initData, because the request callbacks use fl_controller,
        // videoOtherInfoLayout and the header views found there.
        initView();
        initData();
        // This is assigned before any request callback can run, because the success callback is
        // posted to this thread after a delay, so setUIValue can create RewardRule objects from
        // rewardpop.
        rewardpop = new RewardPop(this, new RewardPop.RewardListener() {
            @Override
            public void rewardPay(final String amount, final String ruleId) {
                // The amount and the user's jifen balance are compared as integers. For example,
                // an amount of "50" against a balance of "30" shows the insufficient-balance
                // toast, while "20" starts the ZhdRewardInterface request for this item and rule.
                if (Integer.parseInt(amount) > Integer
                        .parseInt(MyActApplicationLike.getInstance().jifen)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Utils.ShowToast(ActNewsVideo.this, "打赏失败，智慧豆余额不足");
                        }
                    });
                } else {
                    rewardpop.new ZhdRewardInterface(ab0101, ruleId + "", amount + "").start();
                }
            }

            @Override
            public void rewardCancel() {
                rewardpop.hideInput();
                rewardpop.hidePop();
                if (isPlaying && mPosition > 0) {
                    mVideoView.seekTo(mPosition);
                    mPosition = 0;
                    mVideoView.resume();
                }
            }

            @Override
            public void recharge() {
                rewardpop.hidePop();
                ActNewsVideo.this.startActivity(new Intent(ActNewsVideo.this, ActPayActivity.class));
            }

            @Override
            public void rewardSuccess(final String allReward) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rewardpop.hidePop();
                        if (isPlaying && mPosition > 0) {
                            mVideoView.seekTo(mPosition);
                            mPosition = 0;
                            mVideoView.resume();
                        }
                        if (tv_reward != null) {
                            String str = "已获得打赏 " + String.format("<font color='#ffa042'>%s</font>", allReward) + " 智慧豆";
                            Spanned spanned = Html.fromHtml(str);
                            tv_reward.setText(spanned);
                        }
                    }
                }, 0);
            }
        });

        if (mVideoUtils != null) {
            mVideoUtils.orientationHandler();
        }
    }

    /**
     * Request code of the last result passed to onActivityResult; onRestart acts only on codes 11
     * and 12.
     */
    int mRequestCode;

    @Override
    protected void onRestart() {
        super.onRestart();
        // The 500 ms delay is needed because Android calls onActivityResult after onRestart and
        // just before onResume, so mRequestCode is set only after this method has started. The
        // delayed block then reopens the keyboard and comment input and passes the code to the
        // comment utils.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRequestCode == 12 || mRequestCode == 11) {
                    if (mUiHelper != null) {
                        CommentUtils uiUtilities = mUiHelper.getUtils();
                        if (uiUtilities != null && uiUtilities.isInputHide) {
                            SoftInputUtils.showSoftInput(ActNewsVideo.this);
                        }
                        if (uiUtilities != null && !uiUtilities.isPopShow()) {
                            uiUtilities.showInputComment(ActNewsVideo.this);
                        }
                        if (uiUtilities != null) {
                            uiUtilities.setBackCode(mRequestCode);
                        }
                        // Cleared after setBackCode has received it.
                        mRequestCode = 0;
                    }
                }
            }
        }, 500);
    }

    TextView newsData = null;

    /**
     * 初始化控件
     */
    private void initView() {
        if (mUiHelper != null) {
            // The helper needs its RecyclerView before its own initView runs.
            mUiHelper.mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
            mUiHelper.initView();
            mUiHelper.setTuwen(false);
            mUiHelper.setShortVideo(true);
        }
        relativeLayout = (RelativeLayout) findViewById(R.id.rela);
        videoOtherInfoLayout = (RelativeLayout) findViewById(R.id.video_other_info_layout);

        fl_controller = (FrameLayout) findViewById(R.id.fl_controller);

        onVideoErrorLayout = (LinearLayout) findViewById(R.id.error_layout);
        errorTips = (TextView) findViewById(R.id.error_text);

        // These views are looked up in the header rather than in the activity layout, because the
        // detached header is not part of the activity's view tree at this point.
        rewardLayout = (LinearLayout) mUiHelper.mHeadView.findViewById(R.id.reward_layout);
        newsTitle = (TextView) mUiHelper.mHeadView.findViewById(R.id.video_title);
        newsContent = (TextView) mUiHelper.mHeadView.findViewById(R.id.video_content);
        newsData = (TextView) mUiHelper.mHeadView.findViewById(R.id.tv_data);
        tv_report = (TextView) mUiHelper.mHeadView.findViewById(R.id.tv_report);
        tv_reward = (TextView) mUiHelper.mHeadView.findViewById(R.id.tv_reward);
        mUiHelper.tv_chat_total = (TextView) mUiHelper.mHeadView.findViewById(R.id.tv_chat_total);

        imgDashang = (ImageView) mUiHelper.mHeadView.findViewById(R.id.dashang_img);
        imgDashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user gets the popup with the current rule list; if the video is
                // playing, it is paused first and its position kept for the reward callbacks. A
                // guest is sent to login and the position is not saved here, but onPause saves it
                // when the login screen covers this one.
                if (MyActApplicationLike.getInstance().bLogin) {
                    if (mVideoView.isPlaying()) {
                        isPlaying = true;
                        mPosition = mVideoView.getCurrentPosition();
                        mVideoView.pause();
                    } else {
                        isPlaying = false;
                    }
                    if (rewardpop != null && !rewardpop.isShowing()) {
                        rewardpop.setRuleList(mRewardRultArray);
                        rewardpop.showRewardPop();
                    }
                } else {
                    if (mVideoView.isPlaying()) {
                        isPlaying = true;
                    }
                    startActivity(new Intent(ActNewsVideo.this, ActLogin.class));
                }
            }
        });
        //举报新闻
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports need a login; the report names this item, uses the fixed source code
                // "1003" and takes the reported name from the first item's ab0102 once details
                // have loaded.
                if (MyActApplicationLike.getInstance().bLogin) {
                    ReportParamEntry report = new ReportParamEntry();
                    report.setByreportid(ab0101);
                    report.setByreportuser("");
                    report.setReportContent("");
                    report.setComefrom("1003");
                    if (item != null && item.size() > 0) {
                        report.setByreportuserName(item.get(0).getAb0102());
                    }
                    Utils.getInstance().startReportActivity(ActNewsVideo.this, report);
                } else {
                    ActNewsVideo.this.startActivity(new Intent(ActNewsVideo.this, ActLogin.class));
                }
            }
        });

        tvEmptyTips = (TextView) findViewById(R.id.empty_tips);
    }

    /**
     * Detail list from the last response; every caller uses only element 0.
     */
    List<NewsVideoItem> item = null;

    private void initData() {
        // Shows the loading view for every request. It is hidden again by videoStartPlay,
        // nextVideoPlayTips, onVideoError or a failed request.
        if (video_loading.getVisibility() == View.GONE) {
            video_loading.setVisibility(View.VISIBLE);
        }
        // The request carries the item id, the logged-in customer id and download set to "0".
        RequestParams params = new RequestParams();
        params.put("ab0101", ab0101);
        params.put("customerid", MyActApplicationLike.getInstance().customerId);
        params.put("download", "0");
        VolleyRequest.post(this, String.format("https://news-app.example/csserver/%s.action", "ViewNewsDetailEx"), String.class, params,
                new RequestJsonListener<String>() {
                    @Override
                    public void requestSuccess(final String result) {
                        // Parsing runs on the main thread 100 ms after the response arrives, so
                        // the views and fields it touches are updated on the UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                JsonToObjectUtils jsonUtils = JSON.parseObject(result,
                                        new TypeReference<JsonToObjectUtils<NewsVideoItem>>() {
                                        });
                                Log.e("222", "获取视频信息数据:" + result);
                                if (jsonUtils != null) {
                                    item = jsonUtils.getViewNewsDetail();
                                    isReturnSceneData = false;
                                    // On the first load a non-empty path plays at once and the
                                    // controller is set up; on later loads it goes through
                                    // nextVideoPlayTips. An empty path shows the error view in
                                    // either case.
                                    if (item.size() > 0) {
                                        path = item.get(0).getAb0109();
                                        if (mVideoUtils != null) {
                                            if (isFirst) {
                                                if (!TextUtils.isEmpty(path)) {
                                                    mVideoUtils.playfunction(path, fl_controller);
                                                    mVideoUtils.getMc().customRequestedOrientationEvent(true);
                                                    mVideoUtils.myOnClick();
                                                    isFirst = false;
                                                } else {
                                                    onVideoError();
                                                }
                                            } else {
                                                if (!TextUtils.isEmpty(path)) {
                                                    nextVideoPlayTips();
                                                } else {
                                                    onVideoError();
                                                }
                                            }
                                        }
                                        // Once playback is decided, the info area is shown and the
                                        // comment search starts; the helper later fills the header
                                        // through setAdapterAfter and setUIValue.
                                        videoOtherInfoLayout.setVisibility(View.VISIBLE);
                                        if (mUiHelper != null) {
                                            mUiHelper.setmAb0101(ab0101);
                                            mUiHelper.setTitle(item.get(0).getAb0102());
                                            mUiHelper.SearchNewsComments("");
                                        }
                                    } else {
                                        // No items in the response means there is nothing to chain
                                        // to, so completion or errors stop here.
                                        nextnewsid = "";
                                    }
                                }
                            }
                        }, 100);
                    }

                    @Override
                    public void requestError(VolleyError e) {
                        Log.e("222", "222");
                        isReturnSceneData = false;
                        video_loading.setVisibility(View.GONE);
                        MyActApplicationLike.getInstance().bPlay = false;
                        Utils.ShowToast(ActNewsVideo.this, "加载失败，请检查网络");
                    }
                });
    }

    /**
     * Hides the loading and error views, shows a toast with the next title near the top, hides the
     * keyboard, removes the old header and comments, and resets paging. The new path plays one
     * second later with the same three calls as the first play.
     */
    private void nextVideoPlayTips() {
        if (video_loading.getVisibility() == View.VISIBLE) {
            video_loading.setVisibility(View.GONE);
            MyActApplicationLike.getInstance().bPlay = false;
        }
        onVideoErrorLayout.setVisibility(View.GONE);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast
                        .makeText(ActNewsVideo.this,
                                new StringBuffer("接下来播放").append(
                                        item.get(0).getAb0102()).toString(),
                                Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP, 0, 120);
                toast.show();
            }
        });
        SoftInputUtil.hideInput(this);
        // The adapter exists only after comments have loaded once, so the header and old comments
        // are cleared only in that case.
        if (mUiHelper.adapter != null) {
            mUiHelper.adapter.removeHeaderView(mUiHelper.mHeadView);
            mUiHelper.adapter.getData().clear();
            mUiHelper.adapter.notifyDataSetChanged();
        }
        clearData();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mVideoUtils != null) {
                    mVideoUtils.playfunction(path, fl_controller);
                    mVideoUtils.getMc().customRequestedOrientationEvent(true);
                    mVideoUtils.myOnClick();
                }
            }
        }, 1000);
    }

    /**
     * 设置新闻视频内容
     *
     * @param num
     */
    private void setUIValue(int num) {
        // num is the comment count shown as "评论" followed by the number. Reward rules come from
        // the reward_rule JSON array string, and each object gives one rule from its idn and
        // reward fields.
        nextnewsid = item.get(0).getNextnewsid();
        newsTitle.setText(item.get(0).getAb0102());

        if (TextUtils.isEmpty(item.get(0).getAb0107())) {
            newsContent.setVisibility(View.GONE);
        } else {
            newsContent.setVisibility(View.VISIBLE);
            newsContent.setText(item.get(0).getAb0107());
        }
        newsData.setText(item.get(0).getAa0007());
        // For example, a reward_rule of [{"idn":"1","reward":"10"}] gives one rule and shows the
        // reward line with the item's areward total. An empty string, or an array that parses to
        // no elements, hides the reward layout.
        if (!TextUtils.isEmpty(item.get(0).getReward_rule())) {
            mRewardRultArray = new ArrayList<RewardPop.RewardRule>();
            JSONArray jsonArray = JSON.parseArray(item.get(0).getReward_rule());
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // RewardRule is an inner class of RewardPop, so each rule is created through the
                // popup instance.
                RewardPop.RewardRule rewardRult = rewardpop.new RewardRule();
                rewardRult.setIdn(jsonObject.getString("idn"));
                rewardRult.setReward(jsonObject.getString("reward"));
                mRewardRultArray.add(rewardRult);
            }
        } else {
            mRewardRultArray = null;
        }
        if (mRewardRultArray != null) {
            if (mRewardRultArray.size() > 0) {
                rewardLayout.setVisibility(View.VISIBLE);
                String str = "已获得打赏 " + String.format("<font color='#ffa042'>%s</font>", item.get(0).getAreward()) + " 智慧豆";
                Spanned spanned = Html.fromHtml(str);
                tv_reward.setText(spanned);
            } else {
                rewardLayout.setVisibility(View.GONE);
            }
        } else {
            rewardLayout.setVisibility(View.GONE);
        }

        mUiHelper.tv_chat_total.setText("评论" + num);
        setVideoShareInfo();
    }

    @Override
    public void videoStartPlay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onVideoErrorLayout.setVisibility(View.GONE);
                video_loading.setVisibility(View.GONE);
                MyActApplicationLike.getInstance().bPlay = false;
            }
        }, 1000);
        if (mVideoView != null) {
            mVideoView.setOnTouchListener(mVideoUtils.getMc().mTouchListener);
        }
        if (fl_controller != null) {
            fl_controller.setOnTouchListener(mVideoUtils.getMc().mTouchListener);
        }
    }

    /**
     * Follows the orientation last reported to onConfigurationChanged; it starts as true.
     */
    boolean isPortrait = true;

    @Override
    public void onClickUiPortraitLayout() {
        // From landscape, portrait is requested first; the call then switches between the portrait
        // full-screen layout and the normal portrait layout.
        if (!isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (!isPortraitFull) {
            isPortraitFull = true;
            setFullVideoLayout();
        } else {
            isPortraitFull = false;
            setPortraitLayout();
        }
    }

    TextView tv_report, tv_reward;

    @Override
    public void goBackEvent() {
        // If no main screen is open, any non-empty path closes this screen and launches the main
        // one. Otherwise landscape first turns back to portrait and portrait full-screen is left,
        // and only a plain portrait state finishes, returning news_id with RESULT_OK when a
        // favourite was cancelled.
        if (path != null && !TextUtils.isEmpty(path) && ActivityBox.ActMainActivity == null) {
            finish();
            ActMainActivity.launcherMainIfNecessary(this);
        } else {
            if (!isPortrait) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (!isPortraitFull) {
                // In landscape without portrait full-screen, this only requests portrait;
                // isPortrait is still false, so the screen stays open.
                if (isPortrait) {
                    if (mUiHelper.retCancelFavorites) {
                        Intent intent = new Intent();
                        intent.putExtra("news_id", ab0101);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            } else {
                isPortraitFull = false;
                setPortraitLayout();
            }
        }
    }

    @Override
    public void updatePlay() {
        mVideoView.stopPlayback();
        playVideo();
    }

    @Override
    public void rePlay() {
        playVideo();
    }

    /**
     * Shows the loading view and reloads path after one second with the same three calls used for
     * the first play.
     */
    private void playVideo() {
        if (video_loading.getVisibility() == View.GONE) {
            video_loading.setVisibility(View.VISIBLE);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mVideoUtils.playfunction(path, fl_controller);
                mVideoUtils.getMc().customRequestedOrientationEvent(true);
                mVideoUtils.myOnClick();
            }
        }, 1000);
    }

    LinearLayout rewardLayout = null;

    @Override
    public void onVideoCompletion() {
        //完成播放
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(nextnewsid)) {
                    if (mUiHelper != null) {
                        CommentUtils uiUtilities = mUiHelper.getUtils();
                        if (uiUtilities != null && uiUtilities.getDialog() != null) {
                            uiUtilities.closeDialog(ActNewsVideo.this, uiUtilities.getDialog());
                        }
                    }
                    ab0101 = nextnewsid;
                    initData();
                }
            }
        }, 0);
    }


    @Override
    public void onVideoError() {
        if (video_loading.getVisibility() == View.VISIBLE) {
            video_loading.setVisibility(View.GONE);
            MyActApplicationLike.getInstance().bPlay = false;
        }
        //播放出错 显示view
        errorTips.setText("资源不存在，加载下一个视频");
        onVideoErrorLayout.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(nextnewsid)) {
                    if (mUiHelper != null) {
                        CommentUtils uiUtilities = mUiHelper.getUtils();
                        if (uiUtilities != null && uiUtilities.getDialog() != null) {
                            uiUtilities.closeDialog(ActNewsVideo.this, uiUtilities.getDialog());
                        }
                    }
                    ab0101 = nextnewsid;
                    clearData();
                    initData();
                }

            }
        }, 2000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape marks the controller full-screen and switches to the full-screen layout after
        // 200 ms. Portrait requests the portrait orientation, restores the controller, runs
        // orientationHandler and switches back to the portrait layout after 200 ms.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isPortrait = false;
            if (mVideoUtils != null) {
                mVideoUtils.updateMcFullScreenState(true);
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setFullVideoLayout();
                }
            }, 200);

        } else {
            isPortrait = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (mVideoUtils != null) {
                mVideoUtils.updateMcFullScreenState(false);
                mVideoUtils.orientationHandler();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setPortraitLayout();
                }
            }, 200);
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 竖屏模式
     */
    private void setPortraitLayout() {
        bottomChatLayout.setVisibility(View.VISIBLE);
        if (mVideoUtils != null) {
            MediaController mc = mVideoUtils.getMc();
            if (mc != null) {
                mc.setFullScreenIconState(false);
            }
        }
        if (mVideoUtils != null) {
            mVideoUtils.orientationHandler();
        }

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attrs);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        LinearLayout.LayoutParams fcParams = (LinearLayout.LayoutParams) fl_controller.getLayoutParams();
        fcParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A height of 0 with weight 3 lets the LinearLayout parent give the player its weighted
        // share of the height.
        fcParams.height = 0;
        fcParams.weight = 3;
        FrameLayout.LayoutParams reParams = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        reParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        reParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // The VideoView keeps its current measured size but is re-centred in its parent.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                mVideoView.getWidth(), mVideoView.getHeight());

        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoView.setLayoutParams(lp);
        videoOtherInfoLayout.setVisibility(View.VISIBLE);
        mVideoView.setVideoLayout(1, 0);
    }

    /**
     * 全屏模式
     */
    private void setFullVideoLayout() {
        // Sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS, hides the info area and comment bar,
        // marks the controller icon full-screen and lets the player frame match its parent.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        videoOtherInfoLayout.setVisibility(View.GONE);
        bottomChatLayout.setVisibility(View.GONE);
        if (mVideoUtils != null) {
            MediaController mc = mVideoUtils.getMc();
            if (mc != null) {
                mc.setFullScreenIconState(true);
            }
        }

        LinearLayout.LayoutParams fcParams = (LinearLayout.LayoutParams) fl_controller.getLayoutParams();
        fcParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        fcParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        FrameLayout.LayoutParams reParams = (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        reParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        reParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                mVideoView.getWidth(), mVideoView.getHeight());
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoView.setLayoutParams(lp);
        mVideoView.setVideoLayout(1, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same steps as goBackEvent and is always consumed, even when it
        // only rotates the screen or leaves full-screen; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (path != null && !TextUtils.isEmpty(path) && ActivityBox.ActMainActivity == null) {
                finish();
                ActMainActivity.launcherMainIfNecessary(this);
            } else {
                if (!isPortrait) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                if (!isPortraitFull) {
                    if (isPortrait) {
                        if (mUiHelper.retCancelFavorites) {
                            Intent intent = new Intent();
                            intent.putExtra("news_id", ab0101);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            finish();
                        }
                    }
                } else {
                    isPortraitFull = false;
                    setPortraitLayout();
                }
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    protected void onPause() {
        // The position is saved only if the video is playing, so onResume seeks and resumes only
        // after a real interruption.
        if (mVideoView != null && mVideoView.isPlaying()) {
            mPosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
        MobclickAgent.onPageEnd("短视频");
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // After a seek and resume, the loading view is hidden three seconds later if the
        // controller reports that it is playing.
        if (mPosition > 0) {
            mVideoView.seekTo(mPosition);
            mVideoView.resume();
            if (mVideoUtils.getMc() != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mVideoUtils.getMc().getPlayState() && video_loading.getVisibility() == View.VISIBLE) {
                            video_loading.setVisibility(View.GONE);
                        }
                    }
                }, 3000);

            }
        }
        MobclickAgent.onPageStart("短视频");
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void initCommentView() {
        // Binds the activity's comment-bar views into the helper's fields.
        mUiHelper.commentContent = (MyEditText) findViewById(R.id.tv_comment);
        mUiHelper.web_iv_shoucang = (ImageView) findViewById(R.id.web_iv_shoucang);
        mUiHelper.web_iv_fav_cancel = (ImageView) findViewById(R.id.web_iv_fav_cancel);
        mUiHelper.web_iv_sharp_news = (ImageView) findViewById(R.id.web_iv_sharp_news);
        mUiHelper.commentCount = (TextView) findViewById(R.id.tv_commentnum);
        mUiHelper.iv_toComment = (ImageView) findViewById(R.id.iv_toComment);
    }

    @Override
    public void visibilityEmptyView(boolean isVisibility) {
        if (isVisibility) {
            tvEmptyTips.setVisibility(View.VISIBLE);
        } else {
            tvEmptyTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAdapterAfter() {

        if (mUiHelper != null) {
            setUIValue(mUiHelper.Num);
        }
    }

    @Override
    public void setSharInfo() {

    }

    @Override
    public void onVideoBtnEvevt(boolean isOnly) {
    }

    /**
     * All four share fields default to empty strings. The link gets the shortVideo marker, the
     * share title falls back to the news title, and the picture and outline are used when present.
     * The share entry is then built from this item's ab0101, ab0102 and ab0104.
     */
    private void setVideoShareInfo() {
        String stukeUrl = "";
        String stukePic = "";
        String stukeTitle = "";
        String stukeOutline = "";
        if (item.get(0).getShare_link() != null && !TextUtils.isEmpty(item.get(0).getShare_link())) {
            //有分享链接--
            stukeUrl = item.get(0).getShare_link();
        }
        // Appends the marker only when it is missing. For example, "a?id=5" becomes
        // "a?id=5&newsType=shortVideo", and "a" becomes "a?newsType=shortVideo".
        boolean bHasParam = stukeUrl.contains("newsType=shortVideo");
        if (!bHasParam) {
            stukeUrl += (stukeUrl.contains("?") ? "&" : "?") + "newsType=shortVideo";
        }
        //标题
        String stukeTitleFromNews = "";
        if (item.get(0).getAb0102() != null && !TextUtils.isEmpty(item.get(0).getAb0102())) {
            stukeTitleFromNews = item.get(0).getAb0102();
        }
        String stukeTitleShare = "";
        if (item.get(0).getSharetitle() != null && !TextUtils.isEmpty(item.get(0).getSharetitle())) {
            stukeTitleShare = item.get(0).getSharetitle();
        }

        //优先使用分享标题
        if (!TextUtils.isEmpty(stukeTitleShare)) {
            stukeTitle = stukeTitleShare;
        } else {
            stukeTitle = stukeTitleFromNews;
        }

        //图标
        if (item.get(0).getSharepic() != null && !TextUtils.isEmpty(item.get(0).getSharepic())) {
            stukePic = item.get(0).getSharepic();
        }
        //详情
        if (item.get(0).getOutline() != null && !TextUtils.isEmpty(item.get(0).getOutline())) {
            //有分享详情--
            stukeOutline = item.get(0).getOutline();
        }

        if (item != null) {
            mUiHelper.mUmShare.setmNewsShareEntry(new NewsShareEntry(ab0101, "", "1001",
                    item.get(0).getAb0102(), item.get(0).getAb0104()));
            mUiHelper.mUmShare.setShareContent(stukeUrl, stukePic, stukeTitle, stukeOutline, ab0101, "1", "");
        }
    }

    /**
     * Resets the helper to page 1, clears its refresh flag and clears the cancelled-favourite
     * flag, so a new item does not return the previous item's result.
     */
    private void clearData() {
        mUiHelper.CurrentPage = 1;
        mUiHelper.isOnRefresh = false;
        mUiHelper.retCancelFavorites = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFirst = true;
        MyActApplicationLike.getInstance().bPlay = false;
        ACache.get(this).put("edit_content", "");
        if (mVideoView != null) {
            mVideoView.destroyDrawingCache();
            mVideoView.stopPlayback();
            mVideoView = null;
        }
        if (mVideoUtils != null) {
            if (mVideoUtils.getService() != null) {
                mVideoUtils.getFuture().cancel(false);
                mVideoUtils.getService().shutdown();
                mVideoUtils.setService(null);
            }
        }
        // A cancelled favourite is reported to the caller with this item's id.
        if (mUiHelper.retCancelFavorites) {
            Intent intent = new Intent();
            intent.putExtra("news_id", ab0101);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code is stored before the result check, so onRestart reopens the comment input for
        // codes 11 and 12 even when the result was cancelled.
        mRequestCode = requestCode;
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        Bundle bundle = data.getExtras();
        // For both codes, the returned name and cid are inserted into the comment keyboard's text.
        switch (requestCode) {
            case 12:
                if (data != null) {
                    String cid = bundle.getString("cid");
                    KJChatKeyboard.updateEditText(bundle.getString("name"), cid);
                }
                break;
            case 11:
                String cid2 = bundle.getString("cid");
                KJChatKeyboard.updateEditText(bundle.getString("name"), cid2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPanelOpened() {
        isFirst = true;
        MyActApplicationLike.getInstance().bPlay = false;
        ACache.get(this).put("edit_content", "");
        if (mVideoView != null) {
            mVideoView.destroyDrawingCache();
            mVideoView.stopPlayback();
            mVideoView = null;
        }
        if (mVideoUtils.getService() != null) {
            mVideoUtils.getFuture().cancel(false);
            mVideoUtils.getService().shutdown();
            mVideoUtils.setService(null);
        }
        if (mUiHelper.retCancelFavorites) {
            Intent intent = new Intent();
            intent.putExtra("news_id", ab0101);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

}
