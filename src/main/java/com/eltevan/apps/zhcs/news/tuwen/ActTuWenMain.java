/*
 * Shows one picture-and-text live news item, either as a collapsible header above a two-tab pager
 * or, when the server response carries a non-empty ab0109, as a video player above the same pager.
 * The news id comes from the launching intent or from a MobLink scene. Either way a
 * REQUEST_NET_DATA message starts ThreadGetTuWenData, whose success callback stores the response
 * fields and then posts PLAY_VIDEO, and only that message builds the layout. Response fields, the
 * shared bundle and the static ActCommentFragment.commentFragment are the state the handler, back
 * handling and share menu all read.
 */
package com.eltevan.apps.zhcs.news.tuwen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dueeeke.videoplayer.player.VideoView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.photo.VideoPreviewActivity;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.hudong.SoftInputUtils;
import com.eltevan.apps.zhcs.news.SoftKeyboardStateHelper;
import com.eltevan.apps.zhcs.news.tuwen.behavior.WeiboHeaderPagerBehavior;
import com.eltevan.apps.zhcs.news.tuwen.utils.CommentUtils;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.ScreenSwitchUtils;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.TuWenItem;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.eltevan.apps.zhcs.widget.ZhcsVideoController;
import com.eltevan.apps.zhcs.widget.image.ImagePagerActivity;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Header collapse and expand arrive through the pager state listener; the first tab's fragment
 * calls back through TuwenvideoInterface to open videos and images; MobLink hands restored links
 * to onReturnSceneData.
 */
public class ActTuWenMain extends ActBaseFragmentActivity implements WeiboHeaderPagerBehavior.OnPagerStateListener,
        TuwenvideoInterface, SceneRestorable {
    /**
     * Found again by whichever layout is built; setupViewPager hands it to the adapter and shows
     * it only while the second tab is selected.
     */
    View comment_layout;

    ViewPager mViewPager;

    private MainTabFragmentAdapter mainTabFragmentAdapter;
    private ViewPager pager;
    private CropImageView iv_main;
    private TextView tv_title;
    private View mHeaderView;
    private ImageView iv_backup;
    private View mIvBack;
    private WeiboHeaderPagerBehavior mHeaderPagerBehavior;
    private HomeClickEventModule newsItem;//首页传来的标题实体类
    /**
     * Keeps its old value when a new intent carries no newsItem, so the request is then repeated
     * for the previous item.
     */
    String newsId = "";
    Bundle bundle = null;//bundle 对象
    boolean isVideoTuwen = false;//当前新闻是图文直播还是视频直播
    ImageView imgRight;
    ScheduledExecutorService service = null;
    ScheduledFuture<?> future = null;
    MyActApplicationLike appS;
    private FrameLayout fl_controller;
    private VideoView mVideoView;

    private ZhcsVideoController mVideoController;

    /**
     * 请求直播数据
     */
    private static final int REQUEST_NET_DATA = 1;
    /**
     * 播放视频
     */
    private static final int PLAY_VIDEO = 2;
    /**
     * Found only in initMyView, so the keyboard listener exists only on the header layout.
     */
    MyEditText tv_comment;
    /**
     * The request code of the most recent onActivityResult, cancelled results included; onRestart
     * reads it to reopen comment input after codes 11 and 12.
     */
    int mRequestCode;
    /**
     * Index of the selected tab, starting at 0; onSoftKeyboardOpened collapses the header only
     * when it is 1.
     */
    private int currentPosition;

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity, which is the main thread; layout changes made in handleMessage therefore run
     * there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_NET_DATA:
                    // Each request message starts a new thread, so a retry tap or a scene restore
                    // while a load is running can leave two requests in flight.
                    new ThreadGetTuWenData().start();
                    break;
                case PLAY_VIDEO:
                    // bolVideo was set by the response that posted this message, so each load
                    // picks its layout from its own ab0109.
                    if (bolVideo) {
                        initMyViewToo();
                        if (!TextUtils.isEmpty(ab0109)) {
                            // Always true here, because bolVideo is set exactly when ab0109 is
                            // non-empty.
                            playVideo();
                        }
                    } else {
                        initMyView();
                    }
                    // Ends the scene-restore window, so later onNewIntent and onRestart work is no
                    // longer skipped.
                    isReturnSceneData = false;
                    break;
                default:
                    break;
            }
        }
    };
    LinearLayout video_loading = null;
    LinearLayout onVideoErrorLayout = null;
    private RelativeLayout relativeLayout;
    private boolean isClickPause = false;
    /**
     * A non-empty value selects the video layout and is the URL handed to the player's setUrl.
     */
    private String ab0109 = "";
    /**
     * Loaded both as the player thumbnail and as the header's top image.
     */
    private String ab0104 = "";
    private String share_link = "";
    /**
     * Filled from the response key ab0102; initMyView strips its whitespace after showing it as
     * the title.
     */
    private String titile = "";
    private String shareTitle = "";
    private String outline = "";
    private boolean bolVideo = false;
    private String sharepic = "";
    boolean isPortrait = true;
    private ScreenSwitchUtils instance;
    /**
     * Set true by setFullVideoLayout and false by setPortraitLayout; handleBack reads it on the
     * video layout to leave fullscreen before leaving the screen.
     */
    boolean fullVideo = false;
    /**
     * Non-empty only after a scene with a path has been restored; back handling then starts the
     * main activity if needed.
     */
    String path = "";
    String source = "";
    /**
     * Reset to 0 on each scene restore.
     */
    private long mPosition = 0L;

    /**
     * No layout is set here; the content view stays empty until the response arrives, or becomes
     * the loading view when there is no network. If no newsId is found, no request is sent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appS = MyActApplicationLike.getInstance();
        initIntentData(getIntent());
        EventBus.getDefault().register(this);
    }

    /**
     * A fresh bundle is made on every call, and setupViewPager later hands it to the fragments.
     * When the intent has no newsItem, a blank module stands in so later getters such as getmPic
     * do not dereference null.
     */
    private void initIntentData(Intent intent) {
        newsItem = (HomeClickEventModule) intent.getSerializableExtra("newsItem");
        bundle = new Bundle();
        if (newsItem != null) {
            newsId = newsItem.getNewsid();
            bundle.putString("newsId", newsId);
            bundle.putSerializable("newsItem", newsItem);
        } else {
            newsItem = new HomeClickEventModule();
        }
        if (appS.hasNetWork()) {
            if (newsId != null && !TextUtils.isEmpty(newsId)) {
                mHandler.sendEmptyMessage(REQUEST_NET_DATA);
            }
        } else {
            // Unlike the view shown by requestError, this one gets no click listener, so it cannot
            // start a retry.
            setContentView(LayoutInflater.from(this).inflate(R.layout.loading_view, null, false));
        }
    }

    /**
     * True from onReturnSceneData until PLAY_VIDEO is handled or the request fails; while set,
     * onNewIntent ignores its intent and onRestart does not replay the video.
     */
    boolean isReturnSceneData = false;
    /**
     * Lets updateTopImageInfo apply only the first non-empty URL; cleared again on each scene
     * restore.
     */
    boolean isUpdateImgae = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If onReturnSceneData runs during these 200 ms, its flag is already set, the intent is
        // not read, and the scene's own request is the one that loads.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isReturnSceneData) {
                    initIntentData(intent);
                }
            }
        }, 200);

    }

    /**
     * Only the URL and thumbnail are set here; nothing in this method starts playback.
     */
    private void playVideo() {
        if (!TextUtils.isEmpty(ab0109)) {
            mVideoView.setUrl(ab0109);
        }
        if (!TextUtils.isEmpty(ab0104)) {
            ImageLoaderUtils.loadImage(this, mVideoController.getThumb(), ab0104, R.drawable.empty_default_logo, -1);
        }
    }

    /**
     * The comment bar is looked up before setupViewPager because the adapter receives it. The
     * rotation helper is started with this activity, and onDestroy stops it.
     */
    private void initMyViewToo() {
        //视频方向自动旋转的工具类
        instance = ScreenSwitchUtils.init(getApplicationContext());
        setContentView(R.layout.act_tuwen_video_main);
        isVideoTuwen = true;
        instance.start(this);
        comment_layout = findViewById(R.id.comment_layout);

        fl_controller = (FrameLayout) findViewById(R.id.fl_controller);
        mVideoView = (VideoView) findViewById(R.id.videoView);
        mVideoController = new ZhcsVideoController(this);
        mVideoView.setVideoController(mVideoController);
        video_loading = (LinearLayout) findViewById(R.id.video_loading);
        onVideoErrorLayout = (LinearLayout) findViewById(R.id.error_layout);
        relativeLayout = (RelativeLayout) findViewById(R.id.rela);
        setupViewPager();
    }

    /**
     * Opening the panel runs the same logic as the back key, so it can collapse the header, leave
     * fullscreen or finish.
     */
    @Override
    public void onPanelOpened() {
        super.onPanelOpened();
        handleBack();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isVideoTuwen) {

        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Clears the fullscreen and no-limits window flags, forces portrait and gives the player frame
     * a fixed 190 dp height. The layout params are edited in place.
     */
    private void setPortraitLayout() {
        fullVideo = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attr);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) fl_controller.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.dp2px(getApplicationContext(), 190);
        FrameLayout.LayoutParams params1 =
                (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params1.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Sets window flags that keep the screen on and show the window over the lock screen, then
     * stretches both the player frame and its relative layout to match the parent. Setting
     * fullVideo lets handleBack undo this.
     */
    private void setFullVideoLayout() {
        fullVideo = true;
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attr);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) fl_controller.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams params1 =
                (FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
        params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params1.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Reads the id from the scene key ab0101 and the value for the module's ab0102 from key
     * ab0102. Both go into a new module and into the existing bundle, then a request is sent. If
     * ab0101 is absent, the previous newsId is requested again. The scene path is stored, which
     * changes how back leaves the screen.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        isReturnSceneData=true;
        isUpdateImgae=false;
        mPosition = 0;
        String isChecked = "";
        if (scene != null) {
            // This local shadows the field until the next line copies it across.
            String path = scene.path;
            this.path = path;
            if (scene.params != null) {
                if (scene.params.containsKey("ab0101")) {
                    newsId = String.valueOf(scene.params.get("ab0101"));
                }
                if (scene.params.containsKey("ab0102")) {
                    isChecked = String.valueOf(scene.params.get("ab0102"));
                }
            }
            HomeClickEventModule m = new HomeClickEventModule();
            m.setAb0102(isChecked);
            m.setNewsid(newsId);
            newsItem = m;
            if (newsItem != null) {
                bundle.putString("newsId", newsId);
                bundle.putSerializable("newsItem", newsItem);
            }
            mHandler.sendEmptyMessage(REQUEST_NET_DATA);
        }

    }

    /**
     * Request code 20 marks isfromVideo in onActivityResult and skips the contact handling there.
     */
    @Override
    public void clearCallBack(String videoPath) {
        Intent intent = new Intent(this, VideoPreviewActivity.class);
        intent.putExtra("videopath", videoPath);
        intent.putExtra("showRight", false);
        intent.putExtra("title", "视频详情");
        startActivityForResult(intent, 20);
    }

    boolean isfromVideo = false;

    /**
     * Request code 22 is handled like 20 in onActivityResult.
     */
    @Override
    public void goToImageCallBack(ArrayList<String> urls, int pos) {
        if (bolVideo) {
        }
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putStringArrayListExtra("image_urls", urls);
        intent.putExtra("image_index", pos);
        startActivityForResult(intent, 22);
    }

    /**
     * EventBus delivers every posted String to this method and also to updateTopImageInfo,
     * whatever the string holds. It only pushes the current share fields to the comment fragment
     * once a load has set share_link.
     */
    @Subscribe
    public void setShareInfo(String strs) {
        if (ActCommentFragment.commentFragment != null) {
            if (!TextUtils.isEmpty(share_link))
                ActCommentFragment.commentFragment.setShare_link(share_link, sharepic, shareTitle, outline, ab0104, titile);
        }
    }

    /**
     * 初始化UI
     */
    private void initMyView() {
        // The header layout replaces the whole content view, so views from an earlier video layout
        // are detached, although fields such as mVideoView still point at them.
        setContentView(R.layout.act_tuwen_main_head);
        // initView must run first, because it finds tv_title and mHeaderView, which the following
        // steps use.
        initView();
        RelativeLayout rlTab = (RelativeLayout) findViewById(R.id.rl_tab);
        if (!TextUtils.isEmpty(titile)) {
            tv_title.setText(titile);
        } else {
            tv_title.setText("图文直播");
        }

        // Removes every whitespace character, so "Live  news\n" becomes "Livenews". The title
        // already shown keeps its spaces, and only the share call gets the stripped text.
        Pattern p = Pattern.compile("\\s*|\t|\r");
        Matcher m = p.matcher(titile);
        titile = m.replaceAll("");
        initData();
        //share 分享
        imgRight = (ImageView) findViewById(R.id.iv_comment);
        tv_comment = (MyEditText) findViewById(R.id.tv_comment);
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh on each tap, so it carries the newsId and shareTitle of the latest
                // load.
                final ReportParamEntry paramEntry = new ReportParamEntry();
                paramEntry.setByreportid(newsId);
                paramEntry.setByreportuser("");
                paramEntry.setReportContent("");
                paramEntry.setComefrom("1003");
                paramEntry.setByreportuserName(shareTitle);
                new ActionSheetDialog(ActTuWenMain.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("分享", ActionSheetDialog.SheetItemColor.BLACK,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Sharing needs the comment fragment's helper and its
                                        // share object. The latest share fields are pushed first
                                        // so the panel shares the current item.
                                        if (ActCommentFragment.commentFragment != null) {
                                            if (ActCommentFragment.commentFragment != null && ActCommentFragment.commentFragment.mUIHelper != null && ActCommentFragment.commentFragment.mUIHelper.mUmShare != null) {
                                                ActCommentFragment.commentFragment.setShare_link(share_link, sharepic, shareTitle, outline, ab0104, titile);
                                                ActCommentFragment.commentFragment.mUIHelper.mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {
                                                    @Override
                                                    public void onError() {

                                                    }

                                                    @Override
                                                    public void onResult(Platform platform) {
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                            }
                                        }
                                    }
                                })
                        .addSheetItem("举报", ActionSheetDialog.SheetItemColor.BLACK,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Reporting requires a logged-in user; otherwise the login
                                        // screen opens and the report is not resumed afterwards.
                                        if (MyActApplicationLike.getInstance().bLogin) {
                                            Utils.getInstance()
                                                    .startReportActivity(
                                                            ActTuWenMain.this,
                                                            paramEntry);
                                        } else {
                                            startActivity(new Intent(
                                                    ActTuWenMain.this,
                                                    ActLogin.class));
                                        }
                                    }
                                }).show();
            }
        });
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.drawable.share_title_new);
        // Must run after tv_comment is found, since the keyboard helper is attached to that view.
        setScrollBySoft();
    }

    private void setScrollBySoft() {
        new SoftKeyboardStateHelper(tv_comment).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                //键盘一打开就把头隐藏
                if (currentPosition == 1 && !mHeaderPagerBehavior.isClosed()) {
                    mHeaderPagerBehavior.closePager();
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
            }
        });
    }

    /**
     * mVideoView stays null until the video layout has been built once, so until then back always
     * goes to handleBack.
     */
    @Override
    public void onBackPressed() {
        // handleBack runs only when the player does not consume back.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            handleBack();
        }
    }

    /**
     * Looks up the header layout's views. The back arrow starts hidden and only becomes visible
     * once the header is collapsed.
     */
    protected void initView() {
        comment_layout = findViewById(R.id.comment_layout);

        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mHeaderView = findViewById(R.id.id_weibo_header);
        mIvBack = findViewById(R.id.iv_back);
        iv_main = (CropImageView) findViewById(R.id.iv_main);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_backup = (ImageView) findViewById(R.id.iv_backup);
        iv_backup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike handleBack, this starts the main activity for a restored link whether or
                // not ActivityBox holds one, and does so before finishing.
                if (path != null && !TextUtils.isEmpty(path)) {
                    ActMainActivity.launcherMainIfNecessary(ActTuWenMain.this);
                }
                // When the comment helper has removed the favorite, the caller gets RESULT_OK with
                // news_id.
                if(ActCommentFragment.commentFragment!=null)
                    if(ActCommentFragment.commentFragment.mUIHelper.retCancelFavorites){
                        Intent data = new Intent();
                        data.putExtra("news_id",newsId);
                        setResult(Activity.RESULT_OK,data);
                    }
                finish();
            }

        });

        mIvBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                handleBack();
            }

        });
        mIvBack.setVisibility(View.INVISIBLE);
        iv_main.setCropType(1);
        // The top image comes from the home list item first; updateTopImageInfo may later replace
        // it with ab0104.
        if (newsItem.getmPic() != null && !TextUtils.isEmpty(newsItem.getmPic()))
        {
            Glide.with(getApplicationContext()).load(newsItem.getmPic()).placeholder(R.drawable.default_icon).
                    error(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_main);
        }
    }

    /**
     * When called from requestSuccess on the main thread, the 40 ms delay lets the PLAY_VIDEO
     * message sent right after run first, so initView has found iv_main by then. On the video
     * layout iv_main is never found, so nothing is loaded and isUpdateImgae stays false.
     */
    @Subscribe
    public void updateTopImageInfo(final String url) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(url) && !isUpdateImgae && iv_main != null) {
                    Glide.with(ActTuWenMain.this).load(url).placeholder(R.drawable.default_icon).
                            error(R.drawable.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_main);
                    isUpdateImgae = true;
                }
            }
        }, 40);

    }

    /**
     * On the header layout, back first re-expands a collapsed header and scrolls both lists to the
     * top, and only finishes when the header is already open. On the video layout it first leaves
     * fullscreen. A restored link with no main activity recorded in ActivityBox finishes and then
     * starts the main activity.
     */
    private void handleBack() {
        if (!bolVideo) {
            if (mHeaderPagerBehavior != null && mHeaderPagerBehavior.isClosed()) {

                ((ActTuWenFragment) (mainTabFragmentAdapter.getFragments().get(0))).getRvList().scrollToPosition(0);
                ((ActCommentFragment) (mainTabFragmentAdapter.getFragments().get(1))).getRvList().scrollToPosition(0);
                mHeaderPagerBehavior.openPager();

            } else {
                if(ActCommentFragment.commentFragment!=null)
                    if(ActCommentFragment.commentFragment.mUIHelper.retCancelFavorites){
                        Intent data = new Intent();
                        data.putExtra("news_id",newsId);
                        setResult(Activity.RESULT_OK,data);
                    }
                if (path != null && !TextUtils.isEmpty(path) && ActivityBox.ActMainActivity == null) {
                    this.finish();
                    ActMainActivity.launcherMainIfNecessary(this);
                } else {
                    finish();
                }
            }
        } else {

            // Fullscreen is only undone here and the activity stays open; a second back then
            // leaves.
            if (fullVideo) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setPortraitLayout();
            } else {

                if (path != null && !TextUtils.isEmpty(path) && ActivityBox.ActMainActivity == null) {
                    this.finish();
                    ActMainActivity.launcherMainIfNecessary(this);
                } else {
                    if(ActCommentFragment.commentFragment!=null)
                        if(ActCommentFragment.commentFragment.mUIHelper.retCancelFavorites){
                            Intent data = new Intent();
                            data.putExtra("news_id",newsId);
                            setResult(Activity.RESULT_OK,data);
                        }
                    finish();
                }


            }
        }


    }

    /**
     * The behavior is read from the header's CoordinatorLayout params, so mHeaderView must already
     * be found. Registering the listener is what drives onPagerClosed and onPagerOpened.
     */
    protected void initData() {
        setupViewPager();

        mHeaderPagerBehavior =
                (WeiboHeaderPagerBehavior) ((CoordinatorLayout.LayoutParams) mHeaderView.getLayoutParams()).getBehavior();
        mHeaderPagerBehavior.setPagerStateListener(this);
    }

    /**
     * Pausing follows the player on either layout, as long as it was ever built.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
        if (bolVideo) {

        }
    }

    /**
     * isVideo is put into the bundle before the adapter is created, so the fragments built from it
     * see the current layout type. The first fragment gets this activity as its callback, which is
     * how clearCallBack and goToImageCallBack are reached.
     */
    private void setupViewPager() {

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        bundle.putBoolean("isVideo", bolVideo);
        mainTabFragmentAdapter =
                new MainTabFragmentAdapter(this.getSupportFragmentManager(), this, bundle, comment_layout);
        ((ActTuWenFragment) mainTabFragmentAdapter.getItem(0)).setTuwenvideointerface(ActTuWenMain.this);

        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mViewPager.setAdapter(mainTabFragmentAdapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 leave the comment bar as it is and only update
                // currentPosition.
                switch (position) {
                    case 0:
                        comment_layout.setVisibility(View.GONE);
                        break;
                    case 1:
                        comment_layout.setVisibility(View.VISIBLE);
                        break;
                }
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(mViewPager);

        // With the offscreen limit equal to the page count, every tab stays in memory. The
        // fragment casts in handleBack depend on that.
        mViewPager.setOffscreenPageLimit(mainTabFragmentAdapter.getCount()); // Page limit
    }

    /**
     * The back arrow is shown only while the header is collapsed, and tapping it re-expands the
     * header through handleBack.
     */
    @Override
    public void onPagerClosed() {
        mIvBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPagerOpened() {
        mIvBack.setVisibility(View.INVISIBLE);
    }

    /**
     * Two delayed tasks run. After 200 ms the video URL is set again unless a scene restore is
     * pending. After 500 ms, if the last result came from request 11 or 12, comment input is
     * reopened. mRequestCode is reset to 0 before setBackCode, so setBackCode receives 0.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bolVideo && !isReturnSceneData) {
                    if (!TextUtils.isEmpty(ab0109)) {
                        playVideo();
                    }
                }
            }
        }, 200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRequestCode == 12 || mRequestCode == 11) {
                    if (ActCommentFragment.commentFragment.mUIHelper != null) {
                        CommentUtils utils = ActCommentFragment.commentFragment.mUIHelper.getUtils();
                        if (utils != null && utils.isInputHide) {
                            // The keyboard is reopened only when the comment helper had hidden it
                            // for the picker.
                            SoftInputUtils.showSoftInput(ActTuWenMain.this);
                        }
                        mRequestCode = 0;
                        if (utils != null) {
                            if (!utils.isPopShow()) {
                                utils.showInputComment(ActTuWenMain.this);
                            }
                            utils.setBackCode(mRequestCode);
                        }
                    }
                }
            }
        }, 500);
    }

    /**
     * The cached draft under edit_content is cleared so a later screen starts with empty input.
     * The EventBus registration made in onCreate is removed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance != null) {
            instance.stop();
        }
        ACache.get(this).put("edit_content", "");
        EventBus.getDefault().unregister(this);
        if (mVideoView != null) {
            mVideoView.release();
        }
        if (service != null) {
            future.cancel(false);
            service = null;
        }
    }

    /**
     * mRequestCode is stored before the checks, so a cancelled or empty result still makes
     * onRestart reopen the input for codes 11 and 12. Codes 11 and 12 pass the returned cid and
     * name to the chat keyboard. Codes 20 and 22 from the preview screens only set isfromVideo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mRequestCode = requestCode;
        Bundle bundle;
        if (data != null) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            } else {
                bundle = data.getExtras();
            }
        } else {
            return;
        }
        if (requestCode != 20 && requestCode != 22) {
            switch (requestCode) {
                case 11:
                    {
                        String id = bundle.getString("cid");
                        String name = bundle.getString("name");
                        KJChatKeyboard.updateEditText(name, id);
                    }
                    break;

                case 12:
                    if (data != null) {
                        String id = bundle.getString("cid");
                        String name = bundle.getString("name");
                        KJChatKeyboard.updateEditText(name, id);
                    } else {
                        return;
                    }

                    break;
                default:
                    break;
            }
        } else {
            isfromVideo = true;
        }
    }

    /**
     * Mirrors onPause; it has no effect until a player exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }

    }

    /**
     * Runs only the network check and the request call off the main thread. The callbacks write
     * the activity's fields and post PLAY_VIDEO to mHandler, which builds the layout.
     */
    public class ThreadGetTuWenData extends Thread {

        public ThreadGetTuWenData() {
            super();
        }

        @Override
        public void run() {
            super.run();
            if (appS.hasNetWork()) {
                // The request asks for the current newsId. The customer id comes from the
                // application object.
                RequestParams params = new RequestParams();
                params.put("customerid", appS.customerId);
                params.put("newsid", newsId);
                params.put("picliveid", "");
                params.put("typeid", "1001");
                params.put("limit", "10");
                VolleyRequest.post(ActTuWenMain.this,
                        String.format("https://api.example/csserver/%s.action",
                                "PicLiveNews"), String.class, params, "",
                        new RequestJsonListener<String>() {
                            @Override
                            public void requestSuccess(String content) {

                                // Every key is optional. Apart from ab0109, a missing key keeps
                                // the value from the previous load, or the empty default.
                                if (content != null) {
                                    // A body that is not a JSON object is not caught here.
                                    com.alibaba.fastjson.JSONObject dravidFirstObject =
                                            JSONObject.parseObject(content);
                                    if (dravidFirstObject.containsKey("success")) {
                                        Boolean.parseBoolean(dravidFirstObject.getString("success"));
                                    }
                                    dravidFirstObject.containsKey("total");
                                    if (dravidFirstObject.containsKey("root")) {
                                        JsonToObjectUtils<TuWenItem> jsonToObjectUtils =
                                                JSON.parseObject(content,
                                                        new TypeReference<JsonToObjectUtils<TuWenItem>>() {
                                                        });
                                    }
                                    ab0109 = "";
                                    if (dravidFirstObject.containsKey("ab0109")) {
                                        ab0109 = dravidFirstObject.getString("ab0109");
                                    }
                                    // bolVideo follows ab0109 on every load, so each item gets
                                    // the layout matching its own response.
                                    bolVideo = !TextUtils.isEmpty(ab0109);
                                    if (dravidFirstObject.containsKey("ab0104")) {
                                        ab0104 = dravidFirstObject.getString("ab0104");
                                    }
                                    if (dravidFirstObject.containsKey("share_link")) {
                                        share_link = dravidFirstObject.getString("share_link");
                                    }
                                    // The marker is appended only when missing, so repeated loads
                                    // do not stack it. A page link "…?id=5" becomes
                                    // "…?id=5&newsType=picLive", and an empty link becomes just
                                    // "&newsType=picLive".
                                    if(!share_link.contains("newsType=picLive")){
                                        share_link = share_link+"&newsType=picLive";
                                    }
                                    if (dravidFirstObject.containsKey("sharetitle")) {
                                        shareTitle = dravidFirstObject.getString("sharetitle");
                                    }
                                    if (dravidFirstObject.containsKey("outline")) {
                                        outline = dravidFirstObject.getString("outline");
                                    }
                                    if (dravidFirstObject.containsKey("ab0102")) {
                                        titile = dravidFirstObject.getString("ab0102");
                                    }
                                    if (dravidFirstObject.containsKey("sharepic")) {
                                        sharepic = dravidFirstObject.getString("sharepic");
                                    }
                                    // The bundle is updated before PLAY_VIDEO is posted, so
                                    // setupViewPager passes the new share link to the fragments.
                                    newsItem.setShare(share_link);
                                    bundle.putSerializable("newsItem", newsItem);
                                    if (ActCommentFragment.commentFragment != null) {
                                        ActCommentFragment.commentFragment.setShare_link(share_link, sharepic, shareTitle, outline, ab0104, titile);
                                    }
                                    updateTopImageInfo(ab0104);
                                }
                                // Posted even when content is null, so the layout is then built
                                // from the previous load's values.
                                mHandler.sendEmptyMessage(PLAY_VIDEO);
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                isReturnSceneData = false;
                                // No layout is built without a response, so the no-network view
                                // is shown instead; tapping it sends the request again.
                                View retry = LayoutInflater.from(ActTuWenMain.this).inflate(R.layout.loading_view, null, false);
                                retry.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mHandler.sendEmptyMessage(REQUEST_NET_DATA);
                                    }
                                });
                                setContentView(retry);
                            }
                        });
            } else {
                // With no network only a toast is shown; the current content view is kept and no
                // retry is offered.
                ActTuWenMain.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isReturnSceneData = false;
                        Toast.makeText(getApplicationContext(), "当前网络不可用，请稍后再试",
                                Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }

    /**
     * Finishes directly, without the result or main-activity launch that handleBack performs.
     */
    public void back(final View view) {
        finish();
    }
}
