/*
 * Shows one short video with its comments. On creation it reads the video id from the launching
 * intent. It then builds a NewCommentUIHelper with a detached header, binds the views and posts a
 * detail request. On success the first entry is kept in mNews and the helper starts the comment
 * search. The helper is passed this activity as its CommentUiInterFace, and those callbacks bind
 * the bottom bar, toggle the empty tip, fill the header and start playback. Players are released
 * on pause and set up again in onResume once an entry exists. A restored scene reruns the same
 * setup with its own id, and child-screen results are kept in mRequestCode for onRestart to act
 * on.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Util;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.hudong.SoftInputUtils;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.player.JZMediaManager;
import com.eltevan.apps.zhcs.player.JZVideoPlayer;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.player.view.PlayerContainer;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.UpdateMessage;
import com.eltevan.apps.zhcs.ui.main.frament.live.LiveConstants;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.NoDoubleClickListener;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.newcomment.NewCommentUIHelper;
import com.eltevan.apps.zhcs.widget.newcomment.newCommentUtils;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * video评论fragment
 */
public class VideoCommentFragment extends ActBaseFragmentActivity implements NewCommentUIHelper.CommentUiInterFace,SceneRestorable {

    private static final String TAG = "VideoCommentFragment";
    /**
     * Video entry from the detail response; it stays null until initData's request succeeds with a
     * non-empty root list, and every later reader depends on that.
     */
    private StarVideoEntry mNews;

    /**
     * Holds the comment list, detached header, bottom bar views and share helper;
     * onReturnSceneData replaces it with a new instance.
     */
    NewCommentUIHelper mUiHelper = null;
    JZVideoPlayerStandard player = null;

    TextView tvEmptyTips = null;
    TextView newsTitle;
    TextView newsContent;
    TextView newsData = null;
    /**
     * Video id, sent to the server as vcid and reused as the report and share id; set from the
     * intent extra or from the scene params.
     */
    String ab0101 = "";
    LinearLayout bottomChatLayout = null;
    TextView tv_report = null;
    PlayerContainer container;
    SensorManager sensorManager = null;
    /**
     * Player-library accelerometer listener, registered in onResume and unregistered in onPause so
     * it only gets readings while the screen is in the foreground.
     */
    JZVideoPlayer.JZAutoFullscreenListener sensorEventListener = null;
    /**
     * Parsed from the response's total field, with 0 when that field is empty.
     */
    int total = 0;
    public static final long DURATION = 300;
    /**
     * Set once onReturnSceneData has run.
     */
    boolean isReturnSceneData =false;

    public NewCommentUIHelper getmUiHelper(){
        return mUiHelper;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_video_comment);

        //保持屏幕显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must follow setContentView because initIntentData and initView look up views in this
        // layout.
        initIntentData(getIntent());
        // The sensor manager and listener are only created here; registration waits for onResume.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorEventListener = new JZVideoPlayer.JZAutoFullscreenListener();
    }

    /**
     * 初始化intent界面
     * @param intent
     */
    private void initIntentData(Intent intent){

        ab0101 = intent.getStringExtra("ab0101");//评论新闻id
        // The helper gets this activity both as its context and as its CommentUiInterFace callback
        // target; it must exist before initView, which assigns its list and header views.
        mUiHelper = new NewCommentUIHelper(this, this);
        mUiHelper.setNeedAddHeadView(true);
        mUiHelper.setGetFavData(true);

        //设置友盟统计
        MobclickAgent.setDebugMode(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        TCAgent.onEvent(this, "短视频");

        // The header is inflated with no parent, and initView finds the title, digest, date,
        // report and comment-total views inside it, so it must be set before initView.
        mUiHelper.mHeadView = (LinearLayout) View.inflate(this,
                R.layout.act_news_video_header, null);

        bottomChatLayout = (LinearLayout) findViewById(R.id.comment_layout);

        // Views are bound before the request is sent, so they exist when the response fills them.
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData(){
        // Posts the video id and the current customer id; a request error is ignored and leaves
        // mNews as it was.
        RequestParams params = new RequestParams();
        params.put("vcid",ab0101);
        params.put("customerid", MyActApplicationLike.getInstance().customerId);

        VolleyRequest.post(this, String.format("https://service.example/csserver/%s.action", "vediodetailed"), String.class, params, new RequestJsonListener<String>() {
            @Override
            public void requestSuccess(String result) {
                // An empty body or an empty root list leaves mNews unchanged and starts no comment
                // search.
                if(!TextUtils.isEmpty(result)) {
                    JsonToObjectUtils<StarVideoEntry> root = JSON.parseObject(result,
                            new TypeReference<JsonToObjectUtils<StarVideoEntry>>() {
                            });
                    List<StarVideoEntry> rootData = root.getRoot();
                    if(rootData.size()>0){
                        mNews = rootData.get(0);

                        // Example: total "37" gives 37 and an empty total gives 0; Integer.valueOf
                        // throws NumberFormatException for non-numeric text.
                        total = !TextUtils.isEmpty(root.getTotal()) ? Integer.valueOf(root.getTotal()) : 0 ;
                        if (mUiHelper != null) {
                            // The id and title reach the helper before the search, which is
                            // started with an empty argument.
                            mUiHelper.setmAb0101(ab0101);
                            mUiHelper.setTitle(mNews.getVtitle());
                            mUiHelper.SearchNewsComments("");
                        }
                    }
                }
            }

            @Override
            public void requestError(VolleyError e) {

            }
        });
    }

    /**
     * 视频 初始化
     **/
    private void initView(){

        container = (PlayerContainer)findViewById(R.id.container);
        player = (JZVideoPlayerStandard) findViewById(R.id.player);
        tvEmptyTips = (TextView) findViewById(R.id.empty_tips);
        if (mUiHelper != null) {
            // The list view is assigned first so that the helper's initView can use it.
            mUiHelper.mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);

            mUiHelper.initView();
        }
        // These lookups use mUiHelper without the null check above, so initView needs
        // initIntentData or onReturnSceneData to have created the helper first.
        newsTitle = (TextView) mUiHelper.mHeadView.findViewById(R.id.video_title);
        newsContent = (TextView) mUiHelper.mHeadView.findViewById(R.id.video_content);

        tv_report = (TextView) mUiHelper.mHeadView.findViewById(R.id.tv_report);
        newsData =(TextView) mUiHelper.mHeadView.findViewById(R.id.tv_data);
        // The comment-total view is stored in the helper; setUIValue later writes the count into
        // it.
        mUiHelper.tv_chat_total =(TextView) mUiHelper.mHeadView.findViewById(R.id.tv_chat_total);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so the player check and the result
                // handling apply here too.
                onBackPressed();
            }

        });

        // Logged-in users get a report keyed by the video id, with an empty reported user and
        // empty content; everyone else is sent to the login screen.
        tv_report.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // 跳转到举报界面
                if (MyActApplicationLike.getInstance().bLogin) {
                    ReportParamEntry param = new ReportParamEntry();
                    //举报id---主键id
                    param.setByreportid(ab0101);
                    //被举报者id
                    param.setByreportuser("");
                    //被举报的内容
                    param.setReportContent("");
                    //举报来源
                    param.setComefrom("1006");
                    // The video title is added as the reported name only when the detail has
                    // loaded.
                    if (mNews != null) {
                        param.setByreportuserName(mNews.getVtitle());
                    }
                    Utils.getInstance().startReportActivity(VideoCommentFragment.this, param);
                } else {
                    Intent intent = new Intent(VideoCommentFragment.this, ActLogin.class);
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    public void onPanelOpened() {
        super.onPanelOpened();
        // Opening the panel is handled like a back press, so the screen closes through the same
        // path.
        onBackPressed();

    }

    @Override
    public void onBackPressed() {
        // When the player's static backPress reports it handled the press, the activity stays open
        // and nothing below runs.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        JZVideoPlayer.goOnPlayOnPause();
        // The result is set before finish so the calling screen receives it.
        setResult(1234, new Intent());
        finish();
        super.onBackPressed();
        // path comes from the restored scene in onReturnSceneData; when it is non-empty, the main
        // activity is launched if needed.
        if(path!=null && !TextUtils.isEmpty(path)) {
            ActMainActivity.launcherMainIfNecessary(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with the registration in onResume; releasing all videos stops playback, and
        // onResume sets the player up again from mNews.
        sensorManager.unregisterListener(sensorEventListener);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Glide requests are only paused when this runs on the main thread.
            if (Util.isOnMainThread()) {
                Glide.with(this).pauseRequests();
            }
            // The receiver may already have been removed in onStop; if unregisterReceiver throws,
            // the catch keeps onDestroy from failing, but releaseAllVideos on the next line is
            // then skipped.
            unregisterReceiver(JZMediaManager.wifiReceiver);
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setSharInfo() {

    }

    @Override
    public void initCommentView() {
        // Binds the bottom bar views of the activity layout into the helper, then installs the
        // like handler.
        mUiHelper.web_iv_shoucang = (ImageView) findViewById(R.id.web_iv_shoucang);
        mUiHelper.web_iv_sharp_news = (ImageView) findViewById(R.id.web_iv_sharp_news);
        mUiHelper.commentContent = (MyEditText) findViewById(R.id.tv_comment);
        mUiHelper.commentCount = (TextView) findViewById(R.id.tv_commentnum);
        mUiHelper.iv_toComment = (ImageView) findViewById(R.id.iv_toComment);

        mUiHelper.setmLikeInterface(new NewCommentUIHelper.LikeInterface() {
            @Override
            public void onLikeEvent() {
                // Toggle rule: a stored "1" sends "0" and anything else sends "1"; for example, an
                // empty islike counts as "0", so "1" is sent.
                String likeEventValue = TextUtils.isEmpty(mNews.getIslike()) ? "0" : mNews.getIslike();
                String likeOperationVaule = "1".equals(likeEventValue) ? "0" : "1";

                LiveConstants.sendLikeRequest(mNews.getIdn(), likeOperationVaule, new LiveConstants.LiveCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        // On success the local state flips and vlike moves by one; for example,
                        // islike "1" with vlike "10" becomes "0" and "9".
                        if("1".equals(mNews.getIslike())){
                            mNews.setIslike("0");
                            mNews.setVlike(String.valueOf(Integer.valueOf(mNews.getVlike()) - 1));
                            mUiHelper.web_iv_shoucang.setImageResource(R.drawable.act_video_pl_zan);
                        } else{
                            mNews.setIslike("1");
                            mNews.setVlike(String.valueOf(Integer.valueOf(mNews.getVlike()) + 1));
                            mUiHelper.web_iv_shoucang.setImageResource(R.drawable.act_video_pl_zan_pressed);
                        }

                        // The update event is posted to EventBus subscribers after 100 ms,
                        // carrying the new count and like flag.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new UpdateMessage(mNews.getVlike(), mNews.getIslike()));
                            }
                        }, 100);
                        Toast.makeText(VideoCommentFragment.this, msg, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFaild(String msg, String state) {
                        // Failure state "1" is treated as already liked: islike and the icon
                        // switch to liked, vlike is left as it is, and the same delayed event is
                        // sent.
                        if("1".equals(state)){
                            mNews.setIslike("1");
                            mUiHelper.web_iv_shoucang.setImageResource(R.drawable.act_video_pl_zan_pressed);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    EventBus.getDefault().post(new UpdateMessage(mNews.getVlike(), mNews.getIslike()));

                                }
                            }, 100);
                        }
                        Toast.makeText(VideoCommentFragment.this, msg, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError() {

                    }
                });


            }
        });
    }

    @Override
    public void visibilityEmptyView(boolean visibility) {
        if (visibility){
            tvEmptyTips.setVisibility(View.VISIBLE);
        } else {
            tvEmptyTips.setVisibility(View.GONE);
        }

    }

    @Override
    public void setAdapterAfter() {
        if (mUiHelper != null) {
            // Fills the header and share data from mNews, then loads the cover and starts
            // playback; mNews is read directly here, so this expects the detail to have loaded.
            setUIValue(mUiHelper.Num);
        }
        Glide.with(this).load(mNews.getVpic()).placeholder(R.drawable.default_news_ico).error(R.drawable.default_news_ico).into(player.coverImageView);

        // onResume repeats this setup: URL, container, activity and list flags, unmuted, then a
        // delayed autostart.
        player.setUp(mNews.getVurl(), 0, mNews.getVtitle());
        player.setPlayerContainer(container);
        player.setVideoActivity(true);
        player.setVideoList(true);
        player.setMute(false);
        // A play tap waits 20 ms, forces currentState to 2 and calls startVideo(false).
        player.setOnVideoPlayClickListener(new JZVideoPlayerStandard.OnVideoPlayClickListener() {
            @Override
            public void videoPlayClick() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        player.currentState = 2;
                        player.startVideo(false);
                    }
                },20);
            }
        });

        // Autostart runs 100 ms later and is posted to the UI thread, where startVideo(true) is
        // called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        player.startVideo(true);
                    }
                });
            }
        },100);


    }

    /**
     * 设置视频内容
     */
    private void setUIValue(int Num) {

        // Num is the helper's comment count, shown further down as "评论" followed by the number;
        // for example, 5 gives 评论5.
        newsTitle.setText(mNews.getVtitle());

        // An empty digest hides the content view instead of showing a blank line.
        if(TextUtils.isEmpty(mNews.getVdigest())){

            newsContent.setVisibility(View.GONE);
        }else{

            newsContent.setVisibility(View.VISIBLE);
            newsContent.setText(mNews.getVdigest());
        }

        if(mNews!=null){

            // The like icon follows the stored flag: "1" shows the pressed icon and anything else
            // the plain one.
            if("1".equals(mNews.getIslike())){
                mUiHelper.web_iv_shoucang.setImageResource(R.drawable.act_video_pl_zan_pressed);
            }else{
                mUiHelper.web_iv_shoucang.setImageResource(R.drawable.act_video_pl_zan);
            }
        }

        newsData.setText(mNews.getVctime());

        mUiHelper.tv_chat_total.setText("评论" +Num);

        // Share data is refreshed every time the header is filled.
        setVideoShareInfo();

    }


    /**
     * Each share field falls back to an empty string when missing or empty; the URL then has
     * "&newsType=starVideo" appended, so an empty URL becomes just that suffix.
     */
    private void setVideoShareInfo(){

        String shareUrl = "";
        String sharePic = "";
        String shareTitle = "";
        String outline = "";

        if(mNews.getShareurl()!=null&&!TextUtils.isEmpty(mNews.getShareurl())){
            shareUrl = mNews.getShareurl();
        }

        if(mNews.getSharetitle()!=null&&!TextUtils.isEmpty(mNews.getSharetitle())){
            shareTitle = mNews.getSharetitle();
        }

        if(mNews.getSharepic()!=null&&!TextUtils.isEmpty(mNews.getSharepic())){
            sharePic = mNews.getSharepic();
        }

        if(mNews.getOutline()!=null&&!TextUtils.isEmpty(mNews.getOutline())){
            outline = mNews.getOutline();
        }

        if (mNews != null) {
            mUiHelper.mUmShare.setCircle(true);
            // The share entry carries the video id, title and cover; the other codes are passed as
            // written.
            mUiHelper.mUmShare.setmNewsShareEntry(new NewsShareEntry(ab0101,"","1009",mNews.getVtitle(),mNews.getVpic()));
            shareUrl+="&newsType=starVideo";
            mUiHelper.mUmShare.setShareContent(shareUrl,sharePic,shareTitle,outline,
                    ab0101,"10","");
        }
    }

    /**
     * Last request code stored by onActivityResult; onRestart acts only on 11 or 12 and then
     * resets it to 0.
     */
    int mRequestCode;

    @Override
    protected void onRestart() {
        super.onRestart();

        if (mUiHelper != null) {
            // Each restart puts a fresh UmShare instance for this activity into the helper.
            mUiHelper.mUmShare = UmShare.getInstance(this);
        }
        // After a 500 ms wait, codes 11 and 12 show the soft keyboard if the utils mark it hidden
        // and open the comment input if its popup is not showing. The code is then passed on
        // through setBackCode.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRequestCode == 12 || mRequestCode == 11) {
                    if (mUiHelper != null) {
                        newCommentUtils util = mUiHelper.getUtils();
                        if (util != null) {
                            if(util.isInputHide){
                                SoftInputUtils.showSoftInput(VideoCommentFragment.this);
                            }
                        }
                        if (util!=null && !util.isPopShow()) {
                            util.showInputComment(VideoCommentFragment.this);
                        }
                        if (util != null) {
                            util.setBackCode(mRequestCode);
                        }
                        // The code is cleared so a later restart does not reopen the input.
                        // It is cleared only after setBackCode has received it.
                        mRequestCode = 0;
                    }
                }
            }
        }, 500);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The player is set up again only when an entry is loaded; before the first response,
        // setAdapterAfter does this instead.
        if(mNews!=null){

            Glide.with(this).load(mNews.getVpic()).placeholder(R.drawable.default_news_ico).error(R.drawable.default_news_ico).into(player.coverImageView);

            player.setUp(mNews.getVurl(), 0, mNews.getVtitle());
            player.setPlayerContainer(container);
            player.setVideoActivity(true);
            player.setVideoList(true);
            player.setMute(false);
            player.setOnVideoPlayClickListener(new JZVideoPlayerStandard.OnVideoPlayClickListener() {
                @Override
                public void videoPlayClick() {
                    new Handler().postDelayed(new Runnable() {
                        @Override

                        public void run() {
                            player.currentState = 2;
                            player.startVideo(false);
                        }
                    },20);
                }
            });

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            player.startVideo(true);
                        }
                    });
                }
            },100);

        }

        // Registered on every resume and removed on every pause, so the two calls stay balanced.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);

        // The wifi receiver listens for both wifi state actions; onStop removes it, and onDestroy
        // tries again inside a catch.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        registerReceiver(JZMediaManager.wifiReceiver, filter);

    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Unregistering a receiver that is not registered throws, so the catch covers a stop
            // without a matching registration.
            unregisterReceiver(JZMediaManager.wifiReceiver);
        } catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public void onReturnSceneData(Scene scene) {

        // Stops any playing video, takes the scene path and an optional ab0101 parameter, then
        // rebuilds the helper, header and views and reloads data, as initIntentData does. With
        // null params only the path is taken, and without an ab0101 key the previous id is kept.
        isReturnSceneData = true;

        // The static mute flag is reset to false before all players are released.
        JZVideoPlayerStandard.videoActivityIsMute = false;
        JZVideoPlayer.releaseAllVideos();

        if (scene != null) {
            path = scene.path;
            if (scene.params != null) {
                if(scene.params.containsKey("ab0101")){

                    // String.valueOf turns a non-string parameter into text and a null value into
                    // "null".
                    ab0101 = String.valueOf(scene.params.get("ab0101"));
                }

                // A new helper replaces the old one, so the header, list and views are bound again
                // from scratch.
                mUiHelper = new NewCommentUIHelper(this, this);
                mUiHelper.setNeedAddHeadView(true);
                mUiHelper.setGetFavData(true);

                //设置友盟统计
                MobclickAgent.setDebugMode(false);
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
                MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
                TCAgent.onEvent(this, "短视频");

                mUiHelper.mHeadView = (LinearLayout) View.inflate(this,
                        R.layout.act_news_video_header, null);

                bottomChatLayout = (LinearLayout) findViewById(R.id.comment_layout);

                initView();

                initData();

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code is stored even when data is null or the result is not OK, so onRestart can
        // still act on 11 or 12.
        mRequestCode = requestCode;
        if (null != data) {
            if(resultCode == Activity.RESULT_OK){
                Bundle b = null;
                switch (requestCode) {
                    // Codes 11 and 12 both put the returned name and cid into the chat keyboard's
                    // text.
                    case 11:
                        b = data.getExtras();
                        String cid =b.getString("cid");
                        KJChatKeyboard.updateEditText(b.getString("name"),cid);
                        break;
                    case 12:
                        if (null != data) {
                            Bundle bundle = data.getExtras();
                            String commentId =bundle.getString("cid");
                            KJChatKeyboard.updateEditText(bundle.getString("name"),commentId);
                        }
                        break;
                    case 15:
                        // Code 15 turns at most the first three returned CommentItems into
                        // ChildComments and updates the current comment's replies with num; for
                        // example, five items give size 3 and two give size 2.
                        int num =data.getIntExtra("num",0);
                        ArrayList<CommentItem> list = (ArrayList<CommentItem>) data.getSerializableExtra("list");
                        // A missing list returns without touching the helper; an empty list still
                        // reaches the update with no rows.
                        if (list==null){
                            return;
                        }
                        List<ChildComment> listData = new ArrayList<ChildComment>();
                        // 最多取前三条评论
                        int size =3;
                        if (list.size()<=3){
                            size = list.size();
                        }
                        for (int i=0;i<size;i++){
                            ChildComment childComment = new ChildComment();
                            // Text fields default to empty strings, and non-text fields are copied
                            // as they are.
                            childComment.setAb0302(TextUtils.isEmpty(list.get(i).getAb0302())?"":list.get(i).getAb0302());
                            childComment.setAb0601(TextUtils.isEmpty(list.get(i).getAb0601())?"":list.get(i).getAb0601());
                            childComment.setAb0302(TextUtils.isEmpty(list.get(i).getAb0302())?"":list.get(i).getAb0302());
                            childComment.setAb0602(list.get(i).getAb0602());
                            childComment.setAb0603(TextUtils.isEmpty(list.get(i).getAb0603())?"":list.get(i).getAb0603());
                            childComment.setAb0604(TextUtils.isEmpty(list.get(i).getAb0604())?"":list.get(i).getAb0604());
                            childComment.setAb0605(TextUtils.isEmpty(list.get(i).getAb0605())?"":list.get(i).getAb0605());
                            childComment.setAc0126(TextUtils.isEmpty(list.get(i).getAc0126())?"":list.get(i).getAc0126());
                            childComment.setAc0133(TextUtils.isEmpty(list.get(i).getAc0133())?"":list.get(i).getAc0133());
                            childComment.setAttestation(list.get(i).getAttestation());
                            childComment.setAttestationn(TextUtils.isEmpty(list.get(i).getAttestationn())?"": list.get(i).getAttestationn());
                            childComment.setGrade(list.get(i).getGrade());
                            childComment.setGraden(TextUtils.isEmpty(list.get(i).getGraden())?"":list.get(i).getGraden());
                            childComment.setIslike(TextUtils.isEmpty(list.get(i).getIslike())?"":list.get(i).getIslike());
                            childComment.setLike_count(TextUtils.isEmpty(list.get(i).getLike_count())?"":list.get(i).getLike_count());
                            childComment.setRecomm_count(list.get(i).getRecomm_count());
                            childComment.setTimesc(list.get(i).getTimesc());
                            childComment.setUpattestation(list.get(i).getUpattestation());
                            childComment.setUpclassid(list.get(i).getUpclassid());
                            childComment.setUpclassid(list.get(i).getUpclassid());
                            childComment.setUpname(list.get(i).getUpname());
                            childComment.setGzuseridArray(list.get(i).getGzuseridArray());
                            childComment.setThemeidArray(list.get(i).getThemeidArray());
                            childComment.setGzuseridArray(list.get(i).getGzuseridArray());
                            childComment.setThemenArray(list.get(i).getThemenArray());

                            listData.add(childComment);
                        }
                        // The helper is updated only when it exists.
                        if (mUiHelper!=null){
                            mUiHelper.UpdateCurrentPosCommentList(listData,String.valueOf(num));
                        }

                        break;
                }
            }



        }
    }







}
