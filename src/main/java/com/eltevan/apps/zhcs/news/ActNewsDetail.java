/*
 * Shows one news item and its video, and lets the user favorite, share and comment on it. Network
 * calls run on short-lived worker threads. Each thread stores its result in a field and posts a
 * numbered message to mHandler, which then runs the matching UI update on the main thread. The
 * field fullscreen is true for the normal portrait page and false while the video fills the
 * screen. Several handlers and listeners switch between those two layouts. A once-per-second
 * ticker thread drives handleProgress, which moves the seek bar and detects the end of playback.
 * An orientation listener is re-armed 500 ms after each forced orientation, so tilting the device
 * hands rotation back to the sensor.
 */
package com.eltevan.apps.zhcs.news;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddFavorites;
import com.eltevan.apps.zhcs.api.AddNewsComments;
import com.eltevan.apps.zhcs.api.CancelFavorites;
import com.eltevan.apps.zhcs.api.CheckFavorites;
import com.eltevan.apps.zhcs.api.DoReg;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.NewsDetail;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.MyVideoView;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.NewsDetailItem;
import com.eltevan.apps.zhcs.entry.addNewsItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;

/**
 * The media-player and surface callbacks declared here only write log lines. All playback control
 * goes through mVideoView and the click handlers below.
 */
@SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility", "HandlerLeak"})
public class ActNewsDetail extends ActBase implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, SurfaceHolder.Callback{
    // Reply of the last add-favorite request. ThreadFavorites writes it on a worker thread, and
    // setFavorites reads element 0 after message 28.
    AddFavorites Favorites;
    // Application singleton. It supplies customerId for every request, the login flag bLogin, the
    // shared bFirst flag, and the px2dip and GetPlayTime helpers.
    MyActApplicationLike appS;
    TextView tv_Title, tv_NewsTitle, tv_NewsDate;
    LinearLayout ll_Media_Top;
    WebView wvContents;
    LinearLayout llVideoTitle;
    LinearLayout ll_Media;
    EditText tv_Comment;
    // Reply of the detail request. setData takes element 0 as the item to display.
    NewsDetail newDetail;
    // Reply of the favorite-state check. setCheckFavorites reads it after message 31.
    CheckFavorites checkFavorites;
    ImageView iv_Sharp;
    ImageView iv_Shoucang;
    private MyVideoView mVideoView;
    ImageButton ivFull;
    ImageView ivMediaBackup;
    ImageView ivXuanzhuan;
    // Reply of the remove-favorite request. setCancelFavorites reads it after message 30.
    CancelFavorites cancelFavorites;
    LinearLayout ll_Comment;
    FrameLayout flFav;
    // Favorite flag copied from the detail record. Only the value "1" counts as already favorited
    // in setData.
    String iFav;
    // Title bar. It is hidden in full-screen video mode and shown again in every path that
    // restores the portrait layout.
    View llTitle;
    LinearLayout llWeb;
    LinearLayout llVideo;
    // Declared here, but no method in this class assigns or shows it.
    PopupWindow popUser;

    private FrameLayout frameLayout;
    private RelativeLayout relativeLayout;

    // Reply of the comment submission. setResult reads element 0 after message 33.
    AddNewsComments NewsComments;

    private TextView downloadRateView, loadRateView;
    private ProgressBar pb;
    // Handles message 0, which is posted 500 ms after every forced orientation change. Setting
    // startRotation to -2 makes the next sensor reading the new baseline. Re-enabling the listener
    // then lets a later tilt of more than 30 degrees release the forced orientation.
    Handler orientationHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            startRotation = -2;
            mOrientationListener.enable();
        }
    };
    private Timer mTimer = null;

    // True while playback is meant to run. It is set by the play paths and cleared by pause or by
    // end-of-stream detection. It is left true through onPause, so onResume can restart the video.
    private boolean isPlaying;
    // mPosition holds a playback position in milliseconds: the one saved by onPause, or one read
    // just before a resume seek. onResume moves a positive value into mCurrent and resets
    // mPosition to 0. Both start at -1.
    private long mPosition = -1,mCurrent = -1;
    private SeekBar skbProgress;
    ImageView iv_VideoImg, iv_Player;
    // Seconds left before the on-screen media controls hide. Each touch on the video adds 5, and
    // ThPage subtracts 1 per second. For example, the first touch makes 5 + 5 = 10, so the
    // controls hide after about ten ticks and the count resets to 5.
    int DownCoutn = 5;
    // Set to true by the countdown when it reaches zero. This tells the current ThPage loop to
    // stop. Each new touch clears it.
    boolean bShow = false;
    // Set to true once setData or setCheckFavorites finds the item already favorited. Nothing in
    // this class resets it to false.
    boolean bFirst = false;
    // Current favorite state. It decides whether the add icon (iv_Shoucang) or the remove icon
    // (iv_CancelShoucang) is shown in every layout path.
    boolean bShoucang = false;
    ImageView iv_MediaPlay, iv_MediaPause;
    // Video address taken from the detail record. When it is null or empty, the large play button
    // does nothing unless playback is paused.
    private String currentUrl = null;
    Thread ThPage = null, ThTime = null;
    ImageView iv_CloseComment, iv_SendComment, iv_CancelShoucang;
    // True after the user pauses with the media controls. The play paths then seek to the current
    // position and restart, instead of loading the URI again.
    boolean bPause = false;
    // First record of newDetail. It stays null until setData runs, so every reader checks for null
    // first.
    NewsDetailItem Item;
    Bitmap bitmap = null;
    // strMsg is the text for the loading dialog. Worker threads set it just before posting message
    // 6, which reads it on the main thread.
    String strMsg, doparams2;
    // Share fields filled by setData. strContents is reduced to plain text there, and the share
    // content is pushed to mUmShare from them.
    String strTitle, strImgUrl, strContents, strShare, strNewsId,strType="",sPlayTime;
    // Set to "" when adding a favorite succeeds, and to the news id when removing one succeeds.
    String newsID = "";
    // Same value as currentUrl. playVideo parses it into the URI it plays.
    private String path = "";
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch(msg.what)
            {
                case 1:
                    ThreadNewsDetail thNews = new ThreadNewsDetail();
                    thNews.start();
                    break;
                case 2:
                    setData();
                    break;
                case 6:
                    showLoading(ActNewsDetail.this,strMsg);
                    break;
                case 7:
                    hideLoading();
                    break;
                case 25:
                    ThreadCheckFavorites thCheck = new ThreadCheckFavorites();
                    thCheck.start();
                    break;
                case 26:
                    ThreadSharpLog th = new ThreadSharpLog();
                    th.start();
                    break;
                case 27:
                    ThreadFavorites thf = new ThreadFavorites();
                    thf.start();
                    break;
                case 28:
                    setFavorites();
                    break;
                case 29:
                    ThreadCancelFavorites thcf = new ThreadCancelFavorites();
                    thcf.start();
                    break;
                case 30:
                    setCancelFavorites();
                    break;
                case 31:
                    setCheckFavorites();
                    break;
                case 32:
                    ThreadSendComment ths_c = new ThreadSendComment();
                    ths_c.start();
                    break;
                case 33:
                    setResult();
                    break;
                // Posted only by ImageDownload after it decodes the cover image.
                case 10:
                    if(mUmShare!=null)
                        mUmShare.setShareContent(strShare, strImgUrl, strTitle, strContents,strNewsId,"1","");
                    break;
            }
        }
    };
    // True while the landscape/full-screen layout is active. Every restore path sets it back to
    // false.
    boolean bXuanzhuan = false;
    // The meaning is inverted against the name: true is the normal portrait page with title, text
    // and comments; false means the video fills the screen.
    private boolean fullscreen = true;
    // Created by startListener. It must exist before orientationHandler first handles message 0,
    // because that handler calls enable() on it.
    private OrientationEventListener mOrientationListener;
    // Baseline sensor angle for the orientation listener. The value -2 lies outside the 0–359
    // range of reported angles and the -1 unknown value, so it serves only as a marker meaning
    // "take the next reading as baseline".
    private int startRotation;
    // Set to true when the user pauses with the controls. While it is true, the ThTime ticker
    // stops posting progress updates.
    boolean isPressed = false;
    // Loads the item detail off the main thread. It shows the loading dialog, calls NewsDetail,
    // and ends in one of three ways: hide the dialog and toast on an invalid reply or timeout;
    // hide the dialog on an empty result; or post message 2 so setData renders the item. On
    // success setData hides the dialog itself, in its finally block.
    public class ThreadNewsDetail extends Thread{
        @Override
        public void run() {
            // A literal-first equals test, so a null strNewsId does not throw here and is not
            // stopped by this check either.
            if("".equals(strNewsId))
                return;
            strMsg = "加载中...";
            mHandler.sendEmptyMessage(6);
            // Blocking network request. This is the reason the whole method runs on a worker
            // thread.
            newDetail = NewsDetail.getInstance(ActNewsDetail.this, strNewsId,appS.customerId);
            HttpData.Error eError = newDetail.getError();
            // An invalid reply and a timeout both hide the dialog first, then toast on the main
            // thread and stop. Neither case reaches setData.
            if(eError==HttpData.Error.INVALID_DATA)
            {
                mHandler.sendEmptyMessage(7);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ActNewsDetail.this,"链接服务器异常", Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }
            if(eError==HttpData.Error.TIMEOUT)
            {
                mHandler.sendEmptyMessage(7);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ActNewsDetail.this,"链接服务器超时", Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }
            try
            {
                // The null or empty result is checked only after both error codes, so a reply
                // without an error code but with no records still clears the loading dialog.
                if(newDetail==null || newDetail.size()==0)
                {
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                mHandler.sendEmptyMessage(2);
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    // Watches the device angle after a forced orientation and releases it once the device has
    // turned far enough. For example, with baseline 0, a reading of 350 gives |0-350| = 350, which
    // folds to 360-350 = 10, so nothing changes. A reading of 45 gives 45 > 30, which switches to
    // full-sensor rotation and disables the listener until orientationHandler re-arms it.
    private final void startListener()
    {
        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (startRotation == -2) {
                    startRotation = rotation;
                }
                int diffRotation = Math.abs(startRotation - rotation);
                // Folding differences above 180 keeps the comparison on the shorter arc, so a
                // small wobble across 0/360 does not count as a large turn.
                if (diffRotation > 180) {
                    diffRotation = 360 - diffRotation;
                }
                if (diffRotation > 30) {
                    // Returning to FULL_SENSOR ends the portrait or landscape lock set by the
                    // layout code. Disabling right after stops the listener from requesting it
                    // again on every later reading.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                    disable();
                }
            }
        };
    }
    // Restarts the video if it was playing when the activity paused. It seeks to the seek bar's
    // progress, which is kept in the same millisecond units as the player position. When the video
    // had been paused by the user, the cover image and the big play button are shown again
    // instead.
    @Override
    protected void onResume()
    {
        pb.setVisibility(View.VISIBLE);
        try
        {
            // A failure while restarting is only logged, so the rest of onResume still runs.
            if(isPlaying){
                mVideoView.start();
                mVideoView.seekTo(skbProgress.getProgress());
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        // A positive position saved by onPause is moved into mCurrent and mPosition is reset to 0.
        // The -1 start value is not moved.
        if(mPosition>0)
        {
            mCurrent = mPosition;
            mPosition = 0;
        }
        pb.setVisibility(View.GONE);
        if(bPause)
        {
            iv_VideoImg.setVisibility(View.VISIBLE);
            iv_Player.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    // In the normal layout (fullscreen true) Back leaves the screen. In video full screen it
    // restores the portrait page instead, using the same steps as the rotate button, the back
    // buttons and end-of-playback.
    @Override
    public void onBackPressed() {
        if (fullscreen) {
            finish();
            super.onBackPressed();
        }
        else {
            activityRootView.setBackgroundColor(Color.WHITE);
            ivXuanzhuan.setVisibility(View.GONE);
            ivFull.setVisibility(View.VISIBLE);
            // Portrait is forced first, and the listener is re-armed after 500 ms, so a later tilt
            // can hand rotation back to the sensor.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientationHandler.sendEmptyMessageDelayed(0, 500);
            bXuanzhuan = false;
            fullscreen = true;
            llTitle.setVisibility(View.VISIBLE);
            ll_comment.setVisibility(View.VISIBLE);
            llVideoTitle.setVisibility(View.VISIBLE);
            llVideo.setVisibility(View.VISIBLE);
            llWeb.setVisibility(View.VISIBLE);
            // Removing FLAG_FULLSCREEN from the window attributes brings the status bar back.
            // FLAG_LAYOUT_NO_LIMITS is cleared so the content no longer extends under the system
            // bars.
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // The video frame gets back height 0 with weight 4, so its height again comes from its
            // weighted share of the parent LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = 0;
            lp.weight = 4;

            android.widget.FrameLayout.LayoutParams rlp = (android.widget.FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
            rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

            // The video view returns to its content size, centred in its container, in place of
            // the fixed pixel size set on entering full screen.
            RelativeLayout.LayoutParams mVideoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mVideoView.setLayoutParams(mVideoParams);
            mVideoView.invalidate();
        }
    }

    // Setup order matters here. Views are looked up and listeners attached first. The orientation
    // listener is created before its first re-arm message, and the ticker thread starts next. The
    // news id is then read from the intent extras, and message 1, which starts the detail request,
    // is posted last with a 500 ms delay.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of this media-library check is not used here. The call only precedes the
        // first use of the video view.
        Vitamio.isInitialized(getApplicationContext());
        View view = LayoutInflater.from(this).inflate(R.layout.act_news_detail, null, false);
        setContentView(view);
        initTitle(false,false,getResources().getString(R.string.msg_detail_title), this, "", R.drawable.comment);
        Utils.SetEvent(this, getResources().getString(R.string.item_news_detail_code));
        llTitle = findViewById(R.id.ll_title);
        // The title bar's right-hand icon shares btnClickListener, whose switch dispatches by view
        // id.
        ivRight.setOnClickListener(btnClickListener);
        frameLayout = (FrameLayout)findViewById(R.id.fl_video);
        appS = MyActApplicationLike.getInstance();
        MyActApplicationLike.getInstance().addActivity(this);
        // startListener must run before the delayed message 0 below is handled, or
        // orientationHandler would call enable() on a null listener.
        startListener();
        orientationHandler.sendEmptyMessageDelayed(0, 500);
        ivMediaBackup = (ImageView) findViewById(R.id.mediacontroller_back);
        llVideo = (LinearLayout)findViewById(R.id.ll_video);
        relativeLayout = (RelativeLayout)findViewById(R.id.rela);
        ll_comment = findViewById(R.id.ll_comment);
        llVideoTitle = (LinearLayout)findViewById(R.id.ll_video_title);
        ivXuanzhuan = (ImageView)findViewById(R.id.ib_xuanzhuan);
        ivXuanzhuan.setOnClickListener(btnClickListener);
        mVideoView = (MyVideoView) findViewById(R.id.surface);
        ll_Media_Top = (LinearLayout) findViewById(R.id.ll_medio_top);
        ll_Media_Top.setVisibility(View.GONE);
        // Resets the app-wide flag that the keyboard-visibility listener below consults.
        appS.bFirst = false;
        flFav = (FrameLayout) findViewById(R.id.fl_fav);
        // Created here; no method shown in this class schedules work on it.
        mTimer = new Timer();
        pb = (ProgressBar) findViewById(R.id.probar);
        downloadRateView = (TextView) findViewById(R.id.download_rate);
        loadRateView = (TextView) findViewById(R.id.load_rate);
        pb.setVisibility(View.GONE);
        ivFull = (ImageButton)findViewById(R.id.ib_full);
        ll_Media = (LinearLayout) findViewById(R.id.ll_medio);
        // The bottom media bar stays hidden until the video is touched during playback.
        ll_Media.setVisibility(View.GONE);
        ll_Comment = (LinearLayout) findViewById(R.id.ll_send_comment);
        tv_Comment = (EditText) findViewById(R.id.tv_comment);
        // Multi-line input, so the comment box can grow to five lines while the keyboard is up.
        tv_Comment.setSingleLine(false);
        iv_VideoImg = (ImageView) findViewById(R.id.iv_video_bg);
        iv_Player = (ImageView) findViewById(R.id.iv_player);
        iv_SendComment = (ImageView) findViewById(R.id.iv_comment_send);
        iv_CloseComment = (ImageView) findViewById(R.id.iv_comment_close);
        tv_Title = (TextView) findViewById(R.id.tv_title);
        tv_NewsTitle = (TextView) findViewById(R.id.tv_news_title);
        tv_NewsDate = (TextView) findViewById(R.id.tv_news_date);
        iv_Sharp = (ImageView) findViewById(R.id.iv_sharp_news);
        iv_Shoucang = (ImageView) findViewById(R.id.iv_shoucang);
        iv_CancelShoucang = (ImageView) findViewById(R.id.iv_fav_cancel);
        iv_CloseComment.setOnClickListener(btnClickListener);
        iv_SendComment.setOnClickListener(btnClickListener);
        ivMediaBackup.setOnClickListener(btnClickListener);
        iv_Sharp.setOnClickListener(btnClickListener);
        iv_CancelShoucang.setOnClickListener(btnClickListener);
        iv_Shoucang.setOnClickListener(btnClickListener);
        llWeb = (LinearLayout)findViewById(R.id.ll_web);
        iv_MediaPlay = (ImageView) findViewById(R.id.mediacontroller_play);
        iv_MediaPause = (ImageView) findViewById(R.id.mediacontroller_play_pause);
        iv_MediaPlay.setOnClickListener(new ClickEvent());
        iv_MediaPause.setOnClickListener(new ClickEvent());
        skbProgress = (SeekBar) findViewById(R.id.mediacontroller_seekbar);
        skbProgress.setOnSeekBarChangeListener(new SeekBarChangeEvent());
        iv_Player.setOnClickListener(onClickListener);
        ivFull.setOnClickListener(btnClickListener);
        // Ticker thread. Once per second, while isPressed is false, it posts a main-thread block
        // that hides the buffering bar during playback and then sends message 0 to handleProgress.
        // It runs until onDestroy interrupts it; the InterruptedException from sleep then ends the
        // loop.
        ThTime = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    while(true){
                        if(!isPressed){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(mVideoView==null)
                                    {
                                        return;
                                    }
                                    // Skipped while the user holds the seek bar, so the bar is not
                                    // moved under the finger.
                                    if(mVideoView.isPlaying() && !skbProgress.isPressed())
                                    {
                                        if(mVideoView.isPlaying())
                                        {
                                            pb.setVisibility(View.GONE);
                                        }
                                        else{
                                            mVideoView.stopPlayback();
                                            skbProgress.setProgress(0);
                                            isPlaying = false;
                                            iv_Player.setVisibility(View.VISIBLE);
                                            iv_MediaPlay.setVisibility(View.VISIBLE);
                                            iv_MediaPause.setVisibility(View.GONE);
                                            if(!fullscreen){
                                                activityRootView.setBackgroundColor(Color.WHITE);
                                                llTitle.setVisibility(View.VISIBLE);
                                                ll_comment.setVisibility(View.VISIBLE);
                                                llVideoTitle.setVisibility(View.VISIBLE);
                                                llVideo.setVisibility(View.VISIBLE);
                                                llWeb.setVisibility(View.VISIBLE);
                                                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                                orientationHandler.sendEmptyMessageDelayed(0, 500);
                                                bXuanzhuan = false;
                                                fullscreen = true;
                                                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                                                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                getWindow().setAttributes(attrs);
                                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)frameLayout.getLayoutParams();
                                                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                                lp.height = 0;
                                                lp.weight = 4;

                                                android.widget.FrameLayout.LayoutParams rlp = (android.widget.FrameLayout.LayoutParams)relativeLayout.getLayoutParams();
                                                rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                                rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                                                RelativeLayout.LayoutParams mVideoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                mVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                                mVideoView.setLayoutParams(mVideoParams);
                                                ivXuanzhuan.setVisibility(View.GONE);
                                                ivFull.setVisibility(View.VISIBLE);
                                                mVideoView.invalidate();
                                            }
                                        }
                                    }
                                    // Sent on every tick while mVideoView exists, even when
                                    // nothing plays. handleProgress copes with a zero duration by
                                    // skipping the progress and end checks.
                                    handleProgress.sendEmptyMessage(0);
                                }
                            });
                        }
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        ThTime.start();
        // Without extras, strNewsId stays null and strType keeps its initial "".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            strNewsId = extras.getString("news_id");
            strType = extras.getString("sType");
        }
        activityRootView = findViewById(R.id.ll_main);
        // Detects the soft keyboard from the gap between the window's root height and this
        // layout's height. For example, a root of 1920 px and content of 1200 px give 720 > 100,
        // so the keyboard counts as visible: the comment box expands, the favorite and share icons
        // hide, and the video frame hides while playing. A gap of 100 px or less restores the
        // compact bar.
        activityRootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        // 获取根视图的高度
                        int screenHeight = activityRootView.getRootView()
                                .getHeight();
                        // 根视图与内容区的高度差
                        int heightDifference = screenHeight
                                - activityRootView.getHeight();
                        boolean visible = heightDifference > 100;
                        if (visible) {
                            // When Ab0117 is "1002", setData has disabled commenting, so the box
                            // stays compact even with the keyboard up.
                            if(Item!=null && !"1002".equals(Item.getAb0117())) {
                                ll_Comment.setVisibility(View.VISIBLE);
                                tv_Comment.setMinLines(5);
                                tv_Comment.setCompoundDrawables(null, null, null, null);
                                tv_Comment.setHint(null);
                                tv_Comment
                                        .setBackgroundResource(R.drawable.edit_input);
                                flFav.setVisibility(View.GONE);
                                iv_Shoucang.setVisibility(View.GONE);
                                iv_Sharp.setVisibility(View.GONE);
                                iv_CancelShoucang.setVisibility(View.GONE);
                            }
                            if(mVideoView.isPlaying())
                                frameLayout.setVisibility(View.GONE);
                        } else {
                            // Keyboard gone: the video frame and favorite area return, the box
                            // shrinks to one line with its hint and normal background, and the
                            // send bar hides.
                            frameLayout.setVisibility(View.VISIBLE);
                            flFav.setVisibility(View.VISIBLE);
                            tv_Comment.setMinLines(1);
                            tv_Comment.setHint(R.string.item_pinglun);
                            tv_Comment
                                    .setBackgroundResource(R.drawable.conment_input_bg);
                            ll_Comment.setVisibility(View.GONE);
                            iv_Sharp.setVisibility(View.VISIBLE);
                            // Every logged-in path ends with the same result: the icon that
                            // matches bShoucang is visible, the other one is gone, and share is
                            // visible. The bFirst and appS.bFirst branches only repeat that step.
                            if (appS.bLogin) {
                                if (bFirst) {
                                    if (!bShoucang) {
                                        iv_Shoucang.setVisibility(View.VISIBLE);
                                        iv_CancelShoucang.setVisibility(View.GONE);
                                    } else {
                                        iv_CancelShoucang.setVisibility(View.VISIBLE);
                                        iv_Shoucang.setVisibility(View.GONE);
                                    }
                                    iv_Sharp.setVisibility(View.VISIBLE);
                                } else {
                                    if (appS.bFirst) {
                                        if (!bShoucang) {
                                            iv_Shoucang.setVisibility(View.VISIBLE);
                                            iv_CancelShoucang.setVisibility(View.GONE);
                                        } else {
                                            iv_CancelShoucang.setVisibility(View.VISIBLE);
                                            iv_Shoucang.setVisibility(View.GONE);
                                        }
                                        iv_Sharp.setVisibility(View.VISIBLE);
                                    }
                                    if (!bShoucang) {
                                        iv_Shoucang.setVisibility(View.VISIBLE);
                                        iv_CancelShoucang.setVisibility(View.GONE);
                                    } else {
                                        iv_CancelShoucang.setVisibility(View.VISIBLE);
                                        iv_Shoucang.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // The logged-out branch turns one icon on and leaves the other
                                // icon's visibility as it was.
                                if(!bShoucang)
                                    iv_Shoucang.setVisibility(View.VISIBLE);
                                else
                                    iv_CancelShoucang.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        // Gaining focus switches the box to its expanded look. It grows to 5 lines only if it is
        // under 100 px tall. Losing focus changes nothing here; the compact look is restored by
        // the keyboard listener or the close and send buttons.
        tv_Comment.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(tv_Comment.getMeasuredHeight()<100)
                    tv_Comment.setMinLines(5);
                    tv_Comment.setCompoundDrawables(null, null, null, null);
                    tv_Comment.setHint(null);
                    tv_Comment
                            .setBackgroundResource(R.drawable.edit_input);
                }
            }
        });

        // Touches count only while isPlaying. Each one shows the bottom controls, and also the top
        // bar when the video fills the screen. It swaps the rotate and full-screen buttons to
        // match the layout and starts a ThPage countdown that hides the controls again.
        mVideoView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isPlaying)
                {
                    ll_Media.setVisibility(View.VISIBLE);
                    if(!fullscreen){
                        ll_Media_Top.setVisibility(View.VISIBLE);
                        ivXuanzhuan.setVisibility(View.VISIBLE);
                        ivFull.setVisibility(View.GONE);
                    }
                    else{
                        ivXuanzhuan.setVisibility(View.GONE);
                        ivFull.setVisibility(View.VISIBLE);
                    }
                    // Extends the visible time by 5 seconds and clears the stop flag before the
                    // countdown thread starts.
                    DownCoutn += 5;
                    bShow = false;
                    ThPage = new Thread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                while (true) {
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            // Decremented on the main thread. At zero or below,
                                            // the controls hide, the count is reset to 5 and bShow
                                            // ends the loop.
                                            DownCoutn--;
                                            if (DownCoutn <= 0) {
                                                bShow = true;
                                                DownCoutn = 5;
                                                ll_Media.setVisibility(View.GONE);
                                                if(ll_Media_Top.getVisibility()==View.VISIBLE)
                                                {
                                                    ll_Media_Top.setVisibility(View.GONE);
                                                }
                                            }
                                        }
                                    });
                                    // bShow is read on the worker thread right after posting, so
                                    // the loop ends on the pass after the main thread has set it.
                                    // That can be one second after the controls hide.
                                    if (bShow) {
                                        break;
                                    }
                                    Thread.sleep(1000);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    ThPage.start();
                }
                // Returning false leaves the touch unconsumed, so the video view still gets its
                // own touch handling.
                return false;
            }
        });

        // The detail request starts 500 ms after onCreate. By then the WebView below has been
        // created and added, which setData needs.
        mHandler.sendEmptyMessageDelayed(1, 500);
        // The WebView is built in code and added to llWeb at the end of onCreate, rather than
        // taken from the layout.
        wvContents = new WebView(this);
        wvContents.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        WebSettings webSettings = wvContents.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(false);// 禁止访问文件
        webSettings.setGeolocationEnabled(false);
        webSettings.setSaveFormData(false);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);// 允许javascript脚本
        // No-cache loading, together with clearCache in onPageFinished, keeps the WebView from
        // serving this content from its cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        // The two listed live-page URLs are swallowed. Every other link is handed to an external
        // viewer, when one is installed, so the WebView only shows the HTML loaded by setData.
        wvContents.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("http://client/zb.html")
                        ||url.contains("http://live.example:8686/zhibo.jsp")) {
                    return true;
                }else{
                    Uri uri=Uri.parse(url);
                    Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Passing true also removes the disk cache files, not only the in-memory cache.
                view.clearCache(true);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

            }
        });
        llWeb.addView(wvContents);
        mUmShare = UmShare.getInstance(this);
    }
    // Copies the stream into memory in 1024-byte chunks until read returns -1, then closes both
    // streams. An empty stream gives an empty array. If a read throws, the closes are skipped and
    // the exception reaches the caller.
    public byte[] readStream(InputStream in) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = in.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        in.close();
        return outStream.toByteArray();

    }
    private void whenScreenOnOff()
    {
        stopPlayer();
    }
    void stopPlayer(){
        Log.e("VideoDemo", "stopPlayer");
    }
    // Hides the cover image so the video surface is visible.
    void startPlayer(){
        Log.e("VideoDemo", "startPlayer");
        iv_VideoImg.setVisibility(View.GONE);
    }
    // Not the same view as ll_Comment. This is R.id.ll_comment, the comment area hidden in
    // full-screen video, while ll_Comment is the send bar shown with the keyboard.
    View ll_comment;
    // Runs after message 33. Any reply clears the input box. The server's message is shown only
    // when the reply reports failure, and an empty reply list changes nothing.
    private void setResult() {
        if (NewsComments != null && NewsComments.size() > 0) {
            AddLogHistory lg = NewsComments.get(0);
            tv_Comment.setText("");
            if (!lg.getSuccess()) {
                Toast.makeText(getApplicationContext(), lg.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
    View activityRootView;
    // Runs on the main thread through message 2. It fills the title, date and share fields, sets
    // the video address and favorite icons, and loads the body into the WebView. Whatever happens,
    // the finally block posts message 7 to close the loading dialog opened by ThreadNewsDetail.
    private void setData() {
        try {
            if (newDetail == null || newDetail.size() <= 0) {
                return;
            }
            Item = newDetail.get(0);
            strTitle = Item.getTitle();
            // Adds a size query to the cover-image address that is handed to the share content.
            strImgUrl = Item.getImgUrl()+ "?h=200&w=200";
            strImgUrl = strImgUrl.trim();
            sPlayTime = Item.getPlayTime();
            tv_NewsTitle.setText(strTitle);
            tv_NewsDate.setText(Item.getDate());
            // path feeds playVideo, and currentUrl gates the big play button.
            path = currentUrl = Item.getVideoUrl();
            strShare = Item.getShareLink();
            strContents = Item.getContents();
            iFav = Item.getIsfavorites();
            // setData is reached through mHandler on the main thread, so runOnUiThread runs this
            // block at once.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // When Ab0117 is "1002", commenting is switched off: the box shows a notice,
                    // is disabled, and the comment-list icon is hidden.
                    if(Item!=null && "1002".equals(Item.getAb0117()))
                    {
                        tv_Comment.setText("本条新闻暂不支持评论");
                        tv_Comment.setEnabled(false);
                        findViewById(R.id.iv_comment).setVisibility(View.GONE);
                    }
                    // Only "1" counts as favorited. Any other value, null included, shows the add
                    // icon. bFirst is only ever set to true here.
                    if("1".equals(iFav))
                    {
                        flFav.setVisibility(View.VISIBLE);
                        bShoucang = true;
                        iv_CancelShoucang.setVisibility(View.VISIBLE);
                        iv_Shoucang.setVisibility(View.GONE);
                        bFirst = true;
                    }
                    else
                    {
                        flFav.setVisibility(View.VISIBLE);
                        bShoucang = false;
                        iv_CancelShoucang.setVisibility(View.GONE);
                        iv_Shoucang.setVisibility(View.VISIBLE);
                    }
                }
            });
            try {
                // strContents becomes plain text for sharing. The WebView gets the original HTML,
                // which is read again from Item below.
                strContents = Html.fromHtml(strContents).toString();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Replaces the plain date set earlier with the formatted source-and-date line.
            tv_NewsDate.setText(String.format(getString(R.string.msg_news_detail_inifo), Item.getSource(), Item.getDate()));
            String contents = Item.getContents();
            try{
                // Picture size for body images. For example, a 360 dp wide screen gives 360 × 0.85
                // = 306 wide and 306 × 0.75 = 229.5, which truncates to 229 high.
                int w = appS.px2dip(this, getResources().getDisplayMetrics().widthPixels);
                double wi = w * 0.85;
                int width = (int) wi;
                double hei = width * 0.75;
                int height=(int)hei;
                // If "width=" appears anywhere in the body, it is loaded unchanged, without the
                // size attributes or the page wrapper.
                boolean bHeight = contents.contains("width=");
                if(!bHeight)
                {
                    // Every "<img" gets the computed size. The body is then wrapped in a full
                    // XHTML page with a UTF-8 meta tag.
                    contents = contents.replaceAll("<img", " <img align=baseline width=\""+width+" \"  height= \""+height+"\"");
                    contents = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"  \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\" ><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" /><title></title></head><body>" + contents
                            + "</body></html>";
                }
            }
            catch(Exception ex){
                ex.printStackTrace();
            }

            // Relative links and images in the body resolve against the fixed base address given
            // here.
            wvContents.loadDataWithBaseURL("https://media.example/server/%s.action", contents, "text/html", "utf-8", null);
            if(mUmShare!=null)
                mUmShare.setShareContent(strShare, strImgUrl, strTitle, strContents,strNewsId,"1","");
        } catch (Exception ex) {
            // 加载框在 finally 中关闭
        }
        finally{
            mHandler.sendEmptyMessage(7);
        }

    }
    @SuppressLint("ShowToast")
    private View.OnClickListener btnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Logged-out users go to login first, with request code 100. onActivityResult then
                // rechecks the favorite state. Logged-in users get message 27 after 200 ms, which
                // starts ThreadFavorites.
                case R.id.iv_shoucang:
                    if(!appS.bLogin)
                    {
                        Intent intent = new Intent(ActNewsDetail.this, ActLogin.class);
                        intent.putExtra("sType", "2");
                        startActivityForResult(intent,100);
                    }
                    else
                        mHandler.sendEmptyMessageDelayed(27, 200);
                    break;
                // Whatever the toggle at the top sets, bXuanzhuan ends false. This button always
                // returns the video from full screen to the portrait page.
                case R.id.ib_xuanzhuan: {
                    if (bXuanzhuan) {
                        bXuanzhuan = false;
                    } else {
                        bXuanzhuan = true;
                    }
                    activityRootView.setBackgroundColor(Color.WHITE);
                    ivXuanzhuan.setVisibility(View.GONE);
                    ivFull.setVisibility(View.VISIBLE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    orientationHandler.sendEmptyMessageDelayed(0, 500);
                    bXuanzhuan = false;
                    fullscreen = true;
                    llTitle.setVisibility(View.VISIBLE);
                    ll_comment.setVisibility(View.VISIBLE);
                    llVideoTitle.setVisibility(View.VISIBLE);
                    llVideo.setVisibility(View.VISIBLE);
                    llWeb.setVisibility(View.VISIBLE);
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setAttributes(attrs);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)frameLayout.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = 0;
                    lp.weight = 4;

                    android.widget.FrameLayout.LayoutParams rlp = (android.widget.FrameLayout.LayoutParams)relativeLayout.getLayoutParams();
                    rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    RelativeLayout.LayoutParams mVideoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mVideoView.setLayoutParams(mVideoParams);
                    mVideoView.invalidate();
                    break;
                }
                // Opens the comment list only for a logged-in user on an item whose Ab0117 is not
                // "1002". Logged-out users are sent to login.
                case R.id.iv_comment:
                    if(appS.bLogin){
                        if(Item!=null && !"1002".equals(Item.getAb0117())){
                            Intent iComment = new Intent(ActNewsDetail.this, ActCommentList.class);
                            iComment.putExtra("news_id", strNewsId);
                            iComment.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(iComment);
                        }
                    }
                    else{
                        startActivity(new Intent(ActNewsDetail.this,
                                ActLogin.class));
                    }
                    break;
                // Restores the compact comment bar, shows the favorite icon that matches
                // bShoucang, clears the text and hides the keyboard.
                case R.id.iv_comment_close:
                    tv_Comment.setMinLines(1);
                    tv_Comment.setHint(R.string.item_pinglun);
                    tv_Comment.setBackgroundResource(R.drawable.conment_input_bg);
                    if(bShoucang){
                        iv_Shoucang.setVisibility(View.GONE);
                        iv_CancelShoucang.setVisibility(View.VISIBLE);
                    }
                    else{
                        iv_Shoucang.setVisibility(View.VISIBLE);
                        iv_CancelShoucang.setVisibility(View.GONE);
                    }
                    tv_Comment.setText("");
                    iv_Sharp.setVisibility(View.VISIBLE);
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tv_Comment.getWindowToken(), 0);
                    break;
                // bExitReady blocks repeat taps for one second; exitHandler message 8 clears it.
                // The empty-text and "1002" checks clear it at once, so a corrected retry is not
                // blocked.
                case R.id.iv_comment_send:
                    if (!bExitReady) {
                        bExitReady = true;
                        if (appS.bLogin) {
                            if (TextUtils.isEmpty(tv_Comment.getText().toString())) {
                                Toast.makeText(ActNewsDetail.this, getResources().getString(R.string.msg_comment_hit), Toast.LENGTH_SHORT).show();
                                bExitReady = false;
                                return;
                            }
                            if(Item!=null && "1002".equals(Item.getAb0117())){
                                showToast("本条新闻暂不支持评论");
                                // Same view as tv_Comment, since it is looked up by the same id.
                                MyEditText myComment = (MyEditText) findViewById(R.id.tv_comment);
                                myComment.setText("");
                                bExitReady = false;
                                return;
                            }
                            // The comment is sent 500 ms later, and ThreadSendComment reads the
                            // text then. The box is cleared by setResult after the reply, not
                            // here.
                            mHandler.sendEmptyMessageDelayed(32, 500);
                            tv_Comment.setMinLines(1);
                            tv_Comment.setHint(R.string.item_pinglun);
                            tv_Comment.setBackgroundResource(R.drawable.conment_input_bg);
                            if(bShoucang){
                                iv_Shoucang.setVisibility(View.GONE);
                                iv_CancelShoucang.setVisibility(View.VISIBLE);
                            }
                            else{
                                iv_Shoucang.setVisibility(View.VISIBLE);
                                iv_CancelShoucang.setVisibility(View.GONE);
                            }
                            iv_Sharp.setVisibility(View.VISIBLE);
                            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tv_Comment.getWindowToken(), 0);
                        } else {
                            startActivity(new Intent(ActNewsDetail.this,
                                    ActLogin.class));
                        }
                        exitHandler.sendEmptyMessageDelayed(8, 1000);
                    }
                    break;
                // The page back button and the media-bar back button share this case. In the
                // normal layout they close the screen; in full screen they restore portrait like
                // onBackPressed.
                case R.id.iv_backup:
                case R.id.mediacontroller_back:
                    if(fullscreen)
                    {
                        finish();
                    }
                    else{
                        activityRootView.setBackgroundColor(Color.WHITE);
                        llTitle.setVisibility(View.VISIBLE);
                        ll_comment.setVisibility(View.VISIBLE);
                        llVideoTitle.setVisibility(View.VISIBLE);
                        llWeb.setVisibility(View.VISIBLE);
                        llVideo.setVisibility(View.VISIBLE);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        orientationHandler.sendEmptyMessageDelayed(0, 500);
                        bXuanzhuan = false;
                        fullscreen = true;
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getWindow().setAttributes(attrs);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)frameLayout.getLayoutParams();
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.height = 0;
                        lp.weight = 4;

                        android.widget.FrameLayout.LayoutParams rlp = (android.widget.FrameLayout.LayoutParams)relativeLayout.getLayoutParams();
                        rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        RelativeLayout.LayoutParams mVideoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        mVideoView.setLayoutParams(mVideoParams);
                        ivXuanzhuan.setVisibility(View.GONE);
                        ivFull.setVisibility(View.VISIBLE);
                        mVideoView.invalidate();
                    }
                    break;
                // Opens the share panel. The result, error and cancel callbacks do nothing.
                case R.id.iv_sharp_news:
                    if(mUmShare!=null){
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
                // Message 29 after 200 ms starts ThreadCancelFavorites. Unlike adding, this path
                // makes no login check.
                case R.id.iv_fav_cancel:
                    mHandler.sendEmptyMessageDelayed(29, 200);
                    break;
                // Switches to full-screen video. It sets a black background and window full-screen
                // flags, hides every section except the video frame, stretches the frame, and
                // forces landscape. The listener is re-armed after 500 ms, so a later tilt
                // releases the lock.
                case R.id.ib_full: {
                    activityRootView.setBackgroundColor(Color.BLACK);
                    bXuanzhuan = true;
                    WindowManager.LayoutParams attribute = getWindow().getAttributes();
                    attribute.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(attribute);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    llTitle.setVisibility(View.GONE);
                    llVideoTitle.setVisibility(View.GONE);
                    llWeb.setVisibility(View.GONE);
                    llVideo.setVisibility(View.GONE);
                    ll_comment.setVisibility(View.GONE);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) frameLayout.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    android.widget.FrameLayout.LayoutParams rlp = (android.widget.FrameLayout.LayoutParams) relativeLayout.getLayoutParams();
                    rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // The video keeps its current measured pixel size, centred, rather than
                    // stretching with its container.
                    RelativeLayout.LayoutParams mVideoParams = new RelativeLayout.LayoutParams(mVideoView.getWidth(), mVideoView.getHeight());
                    mVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mVideoView.setLayoutParams(mVideoParams);
                    // false here means the video fills the screen; see the fullscreen field.
                    fullscreen = false;
                    ivXuanzhuan.setVisibility(View.VISIBLE);
                    ivFull.setVisibility(View.GONE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    orientationHandler.sendEmptyMessageDelayed(0, 500);
                    ll_Media_Top.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;

            }
        }
    };

    // Adds the item to favorites. Message 28 is posted before the 7 in finally, so the handler
    // applies the result before it hides the dialog. On an empty result or an exception, 7 is
    // posted twice.
    public class ThreadFavorites extends Thread{
        @Override
        public void run() {
            if("".equals(strNewsId))
                return;
            strMsg = "正在提交...";
            mHandler.sendEmptyMessage(6);
            Favorites = AddFavorites.getInstance(ActNewsDetail.this, strNewsId,appS.customerId);
            try{
                if(Favorites==null || Favorites.size()==0)
                {
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                mHandler.sendEmptyMessage(28);
            }
            catch(Exception ex){
                mHandler.sendEmptyMessage(7);
                ex.printStackTrace();
            }
            finally{
                mHandler.sendEmptyMessage(7);
            }
        }
    }
    // A successful check means the item is already favorited, so the remove icon shows and bFirst
    // is set. An empty reply leaves the icons as they were.
    private void setCheckFavorites(){
        if (checkFavorites != null && checkFavorites.size() > 0) {
            if (checkFavorites.get(0).getSuccess()) {

                flFav.setVisibility(View.VISIBLE);
                bShoucang = true;
                iv_CancelShoucang.setVisibility(View.VISIBLE);
                iv_Shoucang.setVisibility(View.GONE);
                bFirst = true;
            } else {

                flFav.setVisibility(View.VISIBLE);
                bShoucang = false;
                iv_CancelShoucang.setVisibility(View.GONE);
                iv_Shoucang.setVisibility(View.VISIBLE);
            }
        }
    }
    // On success the remove icon replaces the add icon, with a toast. On failure only a toast
    // appears. An empty reply does nothing.
    private void setFavorites() {
        if (Favorites != null && Favorites.size() > 0) {
            if (Favorites.get(0).getSuccess()) {
                newsID = "";
                flFav.setVisibility(View.VISIBLE);
                bShoucang = true;
                iv_CancelShoucang.setVisibility(View.VISIBLE);
                iv_Shoucang.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "收藏失败", Toast.LENGTH_LONG).show();
            }
        }
    }
    // Records a share event with a fixed label, the share link, the customer id and doparams2. The
    // reply is only checked for being empty; nothing is shown to the user.
    public class ThreadSharpLog extends Thread {
        @Override
        public void run() {
            if ("".equals(strNewsId))
                return;
            DoReg doReg = DoReg.getInstance(ActNewsDetail.this, "新闻分享", strShare,
                    appS.customerId, doparams2);
            try {
                if (doReg == null || doReg.size() == 0) {
                    return;
                }
            } catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }
    // Rechecks the favorite state after login, with no loading dialog. An empty reply shows the
    // add icon directly; otherwise message 31 applies the result.
    public class ThreadCheckFavorites extends Thread{
        @Override
        public void run() {
            if("".equals(strNewsId))
                return;
            checkFavorites  = CheckFavorites.getInstance(ActNewsDetail.this, strNewsId,appS.customerId);
            try{
                if(checkFavorites==null || checkFavorites.size()==0)
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iv_Shoucang.setVisibility(View.VISIBLE);
                        }
                    });
                    return;
                }
                mHandler.sendEmptyMessage(31);
            }
            catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }
    // Mirrors ThreadFavorites for removal. Message 30 is queued before the 7 in finally, so the
    // icons update before the dialog closes.
    public class ThreadCancelFavorites extends Thread{
        @Override
        public void run() {
            if("".equals(strNewsId))
                return;
            strMsg = "正在提交...";
            mHandler.sendEmptyMessage(6);
            cancelFavorites = CancelFavorites.getInstance(ActNewsDetail.this, strNewsId,appS.customerId);
            try{
                if(cancelFavorites==null || cancelFavorites.size()==0)
                {
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                mHandler.sendEmptyMessage(30);
            }
            catch(Exception ex){
                mHandler.sendEmptyMessage(7);
                ex.printStackTrace();
            }
            finally{
                mHandler.sendEmptyMessage(7);
            }
        }
    }
    // Reads the comment text on this worker thread, when it starts 500 ms after the tap. Empty
    // text only produces a toast. Otherwise it builds the request from the news id, customer id
    // and the text in Ab0604, with Ab0606 empty, and posts message 33 with the reply.
    public class ThreadSendComment extends Thread{
        @Override
        public void run() {
            if("".equals(strNewsId))
                return;
            String sComment = tv_Comment.getText().toString();
            if(TextUtils.isEmpty(sComment))
            {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg_empty_contents), Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }
            strMsg = "正在提交...";
            mHandler.sendEmptyMessage(6);
            addNewsItem item = new addNewsItem();
            item.setAb0101(strNewsId);
            item.setCustomerid(appS.customerId);
            item.setAb0604(sComment);
            item.setAb0606("");
            NewsComments = AddNewsComments.getInstance(ActNewsDetail.this, item);
            try{
                if(NewsComments==null || NewsComments.size()==0)
                {
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                mHandler.sendEmptyMessage(33);
            }
            catch(Exception ex){
                mHandler.sendEmptyMessage(7);
                ex.printStackTrace();
            }
            finally{
                mHandler.sendEmptyMessage(7);
            }
        }
    }
    // On success the add icon returns and newsID keeps the id of the item just removed. On failure
    // only a toast appears, and an empty reply does nothing.
    private void setCancelFavorites(){
        if (cancelFavorites != null && cancelFavorites.size() > 0) {
            if (cancelFavorites.get(0).getSuccess()) {
                newsID = strNewsId;
                flFav.setVisibility(View.VISIBLE);
                bShoucang = false;
                iv_CancelShoucang.setVisibility(View.GONE);
                iv_Shoucang.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "取消收藏成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "取消收藏失败", Toast.LENGTH_LONG).show();
            }
        }
    }
    // Fetches strImgUrl with a 5-second connect timeout. On HTTP 200 it writes the bytes to a file
    // in the cache directory, decodes that file into bitmap, and posts message 10. Any other
    // status just disconnects, and exceptions are only logged.
    private class ImageDownload extends Thread {
        public void run() {
            try {
                URL url = new URL(strImgUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5000);
                conn.setRequestMethod("GET");
                if (conn.getResponseCode() == 200) {
                    InputStream inputStream = conn.getInputStream();
                    byte[] data = readStream(inputStream);
                    FileOutputStream outputStream = new FileOutputStream(new File(getCacheDir(),
                            "aa.jpge"));
                    outputStream.write(data);
                    outputStream.close();
                    FileInputStream inputStream2 = new FileInputStream(new File(getCacheDir(),
                            "aa.jpge"));
                    bitmap = BitmapFactory.decodeStream(inputStream2);
                    inputStream2.close();
                    mHandler.sendEmptyMessage(10);
                }
                conn.disconnect();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    // With nothing playing and not paused, portrait is forced again and the listener re-armed.
    // Otherwise the layout follows the new orientation: landscape gets the full-screen video
    // layout, and anything else gets the portrait page.
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if(!isPlaying && !bPause)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientationHandler.sendEmptyMessageDelayed(0, 500);
        }
        else{
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                activityRootView.setBackgroundColor(Color.BLACK);
                bXuanzhuan = true;
                llTitle.setVisibility(View.GONE);
                llVideoTitle.setVisibility(View.GONE);
                llWeb.setVisibility(View.GONE);
                ll_comment.setVisibility(View.GONE);
                llVideo.setVisibility(View.GONE);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)frameLayout.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                android.widget.FrameLayout.LayoutParams rlp = (android.widget.FrameLayout.LayoutParams)relativeLayout.getLayoutParams();
                rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                // As with the full-screen button, the video keeps its current pixel size, centred.
                RelativeLayout.LayoutParams mVideoParams = new RelativeLayout.LayoutParams(mVideoView.getWidth(), mVideoView.getHeight());
                mVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mVideoView.setLayoutParams(mVideoParams);
                fullscreen = false;
                ivXuanzhuan.setVisibility(View.VISIBLE);
                ivFull.setVisibility(View.GONE);
                ll_Media_Top.setVisibility(View.VISIBLE);
                mVideoView.setVideoLayout(1, 0);
            } else{
                activityRootView.setBackgroundColor(Color.WHITE);
                llTitle.setVisibility(View.VISIBLE);
                ll_comment.setVisibility(View.VISIBLE);
                llVideoTitle.setVisibility(View.VISIBLE);
                llWeb.setVisibility(View.VISIBLE);
                llVideo.setVisibility(View.VISIBLE);
                bXuanzhuan = false;
                fullscreen = true;
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)frameLayout.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = 0;
                lp.weight = 4;

                android.widget.FrameLayout.LayoutParams rlp = (android.widget.FrameLayout.LayoutParams)relativeLayout.getLayoutParams();
                rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RelativeLayout.LayoutParams mVideoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mVideoView.setLayoutParams(mVideoParams);
                ivXuanzhuan.setVisibility(View.GONE);
                ivFull.setVisibility(View.VISIBLE);
                mVideoView.invalidate();
                mVideoView.setVideoLayout(1, 0);
            }

        }

        super.onConfigurationChanged(newConfig);
    }
    // Large play button over the cover image. When paused it resumes at the current position. When
    // not paused it starts the stream only if currentUrl is set, then sizes the seek bar from
    // sPlayTime via GetPlayTime, or from the player duration when sPlayTime is empty. Any
    // exception shows a toast instead of playing.
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            try {
                if(bPause){
                    isPlaying = true;
                    iv_VideoImg.setVisibility(View.GONE);
                    iv_Player.setVisibility(View.GONE);
                    isPressed = false;
                    iv_MediaPlay.setVisibility(View.GONE);
                    iv_MediaPause.setVisibility(View.VISIBLE);
                    mPosition = mVideoView.getCurrentPosition();
                    bPause = false;
                    mVideoView.seekTo(mPosition);
                    mVideoView.start();
                }
                else{
                    if (!TextUtils.isEmpty(currentUrl)) {
                        isPlaying = true;
                        iv_VideoImg.setVisibility(View.GONE);
                        iv_Player.setVisibility(View.GONE);
                        isPressed = false;
                        iv_MediaPlay.setVisibility(View.GONE);
                        iv_MediaPause.setVisibility(View.VISIBLE);
                        playVideo();
                        // A duration of zero or less read here is handled later: handleProgress
                        // retries setMax from getDuration while the maximum stays at or below 0.
                        if(TextUtils.isEmpty(sPlayTime))
                        {
                            long total2 = mVideoView.getDuration();
                            skbProgress.setMax((int) total2);
                        }
                        else
                        {
                            skbProgress.setMax(appS.GetPlayTime(sPlayTime));
                        }
                    }
                }
            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), "不能播放", Toast.LENGTH_SHORT)
                        .show();
                ex.printStackTrace();
            }

        }
    };
    // Handles each ticker message. It reads position and duration in milliseconds, fills a missing
    // seek-bar maximum, and moves the bar only when the duration is known. At end of stream it
    // stops playback and, if the video filled the screen, restores the portrait page.
    @SuppressLint("HandlerLeak")
    Handler handleProgress = new Handler() {
        public void handleMessage(Message msg) {
            int position = (int) mVideoView.getCurrentPosition();
            int duration = (int) mVideoView.getDuration();
            if(skbProgress.getMax()<=0)
            {
                skbProgress.setMax((int)mVideoView.getDuration());
            }
            if (duration > 0) {
                skbProgress.setProgress(position);
            }
            // End of playback is assumed when position reaches the duration. The position > 0 test
            // keeps a not-yet-loaded stream (0 of 0) from counting as finished, and the duration > 0
            // test skips streams of unknown length.
            if (duration > 0 && position >= duration && position > 0) {
                mVideoView.stopPlayback();
                skbProgress.setProgress(0);
                isPlaying = false;
                iv_Player.setVisibility(View.VISIBLE);
                iv_MediaPlay.setVisibility(View.VISIBLE);
                iv_MediaPause.setVisibility(View.GONE);
                if(!fullscreen){
                    activityRootView.setBackgroundColor(Color.WHITE);
                    ll_comment.setVisibility(View.VISIBLE);
                    llTitle.setVisibility(View.VISIBLE);
                    llVideoTitle.setVisibility(View.VISIBLE);
                    llWeb.setVisibility(View.VISIBLE);
                    llVideo.setVisibility(View.VISIBLE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    orientationHandler.sendEmptyMessageDelayed(0, 500);
                    bXuanzhuan = false;
                    fullscreen = true;
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setAttributes(attrs);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)frameLayout.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = 0;
                    lp.weight = 4;

                    android.widget.FrameLayout.LayoutParams rlp = (android.widget.FrameLayout.LayoutParams)relativeLayout.getLayoutParams();
                    rlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    rlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    RelativeLayout.LayoutParams mVideoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mVideoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mVideoView.setLayoutParams(mVideoParams);
                    ivXuanzhuan.setVisibility(View.GONE);
                    ivFull.setVisibility(View.VISIBLE);
                    mVideoView.invalidate();
                }
            }
        }
    };
    // Runs for any request code. If the user is logged in on return, message 25 is posted after 50
    // ms to refresh the favorite state for that account.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (appS.bLogin) {
            mHandler.sendEmptyMessageDelayed(25, 50);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    private Uri uri;
    // When paused, it seeks to mPosition and restarts. Otherwise it loads the URI built from path,
    // attaches the buffering listener, which only logs, and starts. In both cases the volume keys
    // then control the music stream, and errors are only logged.
    private void playVideo() {
        try {
            if(bPause)
            {
                mVideoView.seekTo(mPosition);
                bPause = false;
                mVideoView.start();
            }
            else{
                uri = Uri.parse(path);
                mVideoView.setVideoURI(uri);
                mVideoView.requestFocus();
                mVideoView.setOnBufferingUpdateListener(this);
                mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {
                    }
                });
                mVideoView.start();
            }
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {
            Log.e(TAG, "error: " + e.getMessage(), e);
        }
    }
    @Override
    public void onBufferingUpdate(MediaPlayer arg0, int percent) {
        Log.d(TAG, "onBufferingUpdate percent:" + percent);
    }
    @Override
    public void onCompletion(MediaPlayer arg0) {
        Log.d(TAG, "onCompletion called");
    }
    private static final String TAG = "MediaPlayerDemo";
    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
        Log.d(TAG, "surfaceChanged called");
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        Log.d(TAG, "surfaceDestroyed called");
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated called");
    }
    // Media-bar play and pause buttons, told apart by identity. Pause sets bPause and isPressed,
    // which stops the ticker's progress updates. Play sizes the seek bar, clears isPressed, and
    // then resumes or loads the stream depending on bPause.
    class ClickEvent implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v == iv_MediaPause) {
                bPause = true;
                isPlaying = false;
                mVideoView.pause();
                isPressed = true;
                iv_Player.setVisibility(View.VISIBLE);
                iv_MediaPlay.setVisibility(View.VISIBLE);
                iv_MediaPause.setVisibility(View.GONE);
            } else if (v == iv_MediaPlay) {
                if(TextUtils.isEmpty(sPlayTime))
                {
                    long total2 = mVideoView.getDuration();
                    skbProgress.setMax((int) total2);
                }
                else
                {
                    skbProgress.setMax(appS.GetPlayTime(sPlayTime));
                }
                iv_Player.setVisibility(View.GONE);
                isPressed = false;
                isPlaying = true;
                if(bPause)
                {
                    mPosition = mVideoView.getCurrentPosition();
                    bPause = false;
                    mVideoView.seekTo(mPosition);
                    mVideoView.start();
                }
                else
                {
                    playVideo();
                }
                iv_MediaPlay.setVisibility(View.GONE);
                iv_MediaPause.setVisibility(View.VISIBLE);
                iv_Player.setVisibility(View.GONE);
                iv_VideoImg.setVisibility(View.GONE);
            }
        }
    }
    // Only releasing the thumb has an effect. If the maximum is still 0, that release only sets
    // the maximum from the duration and does not seek. Otherwise it seeks to the thumb's position,
    // and only while the video is playing.
    class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        int progress;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if(skbProgress.getMax()==0)
            {
                skbProgress.setMax((int) mVideoView.getDuration());
            }
            else
            {
                int progress=skbProgress.getProgress();
                if (mVideoView != null&&mVideoView.isPlaying()) {
                    // 设置当前播放的位置
                    mVideoView.seekTo(progress);
                }
            }
        }
    }

    // Shows the progress bar on the main thread, then calls playVideo in onPostExecute. The
    // background step returns null.
    class UpdateTextTask extends AsyncTask<Void, Integer, Integer> {
        private Context context;
        UpdateTextTask(Context context) {
            this.context = context;
        }
        @Override
        protected Integer doInBackground(Void... params) {
            return null;
        }
        @Override
        protected void onPreExecute() {
            pb.setVisibility(View.VISIBLE);
        }
        @Override
        protected void onProgressUpdate(Integer... values) {
        }
        @Override
        protected void onPostExecute(Integer result) {
            playVideo();
        }
    }
    // Debounce flag for the send button. It is set on tap and cleared by exitHandler message 8 one
    // second later.
    boolean bExitReady = false;
    private Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 8:
                    bExitReady = false;
                    break;
            }
        }
    };
    // Saves the position and pauses, but leaves isPlaying true, so onResume knows to restart.
    @Override
    protected void onPause() {
        super.onPause();
        if(isPlaying)
        {
            mPosition = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
    }
    // Interrupting ThTime ends its loop through the InterruptedException from sleep. Pending
    // re-arm messages are removed before the listener is disabled, so a late message 0 cannot
    // enable it again after destruction.
    @Override
    protected void onDestroy()
    {
        ThTime.interrupt();
        orientationHandler.removeMessages(0);
        mOrientationListener.disable();
        mVideoView.stopPlayback();
        super.onDestroy();
    }
    // Set at the end of onCreate. setData and message 10 both check it for null before pushing
    // share content.
    private UmShare mUmShare = null;
}
