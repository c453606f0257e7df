/*
 * Wraps a Vitamio VideoView for a news screen. myOnClick registers the prepare, completion and
 * error listeners. playfunction sets the URI, an optional resume position, an optional
 * MediaController whose button flags are routed to NewsVideoInterface, and the buffer size, then
 * starts playback. Playback state is mirrored into the application's bPlay flag, and when
 * getNetworkType returns false and a controller exists, a 300 ms timer waits for playback to begin
 * and then tells the controller. A separate orientation path, startListener followed by
 * orientationHandler, unlocks sensor rotation once the device turns more than 30 degrees from the
 * angle recorded when listening began.
 */
package com.eltevan.apps.zhcs.baoliao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.utils.Utils;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ActNewsVideoUtils {
    NewsVideoInterface mVideoInterface=null;
    VideoInterface videointerface=null;
    VideoView mVideoView=null;

    MediaController mc=null;

    private boolean isShowShare = false;
    /**
     * Resume position passed to seekTo; both the default -1 and 0 mean start from the beginning,
     * because playfunction seeks only when the value is above 0.
     */
    private long mposition = -1;

    /**
     * Timer for the non-Wi-Fi poll; each such playfunction call replaces it, and the timer thread
     * sets it back to null once playback starts.
     */
    ScheduledExecutorService service = null;
    ScheduledFuture<?> future = null;

    /**
     * The value -2 is used as a marker meaning the next orientation reading becomes the baseline.
     */
    private int startRotation; //原始的旋转角度
    private OrientationEventListener mOrientationListener;

    Context mContext;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates this object; startListener must have run before its message is handled, since
     * mOrientationListener is used here without a null check.
     */
    Handler orientationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reset before enabling, so the first reading after the delay becomes the new baseline
            // instead of an older angle.
            startRotation = -2;
            mOrientationListener.enable(); // 必须使用此方法，否则后边不会调用onOrientationChanged()方法。
        }
    };

    /**
     * context must be an Activity: it is cast here for the window flag and later for
     * runOnUiThread, MediaController and setRequestedOrientation. The keep-screen-on flag is not
     * cleared anywhere in this class.
     */
    public ActNewsVideoUtils(Context context, VideoView mVideoView, NewsVideoInterface videointerface) {
        mContext = context;
        this.mVideoView = mVideoView;
        this.mVideoInterface = videointerface;
        //播放时保持屏幕常亮
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public ScheduledExecutorService getService() {
        return service;
    }

    public ScheduledFuture<?> getFuture() {
        return future;
    }

    public void setService(ScheduledExecutorService service) {
        this.service = service;
    }

    public void setMposition(long mposition) {
        this.mposition = mposition;
    }

    public void setShowShare(boolean showShare) {
        isShowShare = showShare;
    }

    /**
     * Despite its name, this sets the share callback videointerface; mVideoInterface comes only
     * from the constructor.
     */
    public void setmVideoInterface(VideoInterface videoInterface) {
        this.videointerface = videoInterface;
    }

    /**
     * The listeners are registered only here, so prepare, completion and error callbacks reach
     * NewsVideoInterface only after this has run on the UI thread.
     */
    public void myOnClick() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            public void run() {
                //播放前的回调
                mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        MyActApplicationLike.getInstance().bPlay = true;
                        // A zero delay still defers videoStartPlay to a later turn of the current
                        // thread's message queue instead of calling it inside onPrepared.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mVideoInterface != null) {
                                    mVideoInterface.videoStartPlay();
                                }
                            }
                        }, 0);
                        mp.setPlaybackSpeed(1.0f);
                    }
                });
                //播放结束的回调
                mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer arg0) {
                        if(mVideoInterface!=null){
                            mVideoInterface.onVideoCompletion();
                        }
                        // Tells the controller that playback reached the end, but only when
                        // playfunction has built one.
                        if(mc!=null)
                            mc.isPlayEnd(true);
                    }
                });
                //播放有误的回调
                mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        MyActApplicationLike.getInstance().bPlay = false;
                        // Code 1 and any unlisted code go to onVideoError; the timeout and
                        // buffering codes only show a toast and do not notify the interface.
                        switch (what) {
                            case 1:
                                if(mVideoInterface!=null){
                                    mVideoInterface.onVideoError();
                                }
                                break;
                            case -110:  //超时
                                Utils.ShowToast(mContext,"链接服务器超时");
                                break;
                            case 702:  //MediaPlayer在缓冲完后继续播放
                                Utils.ShowToast(mContext,"MediaPlayer在缓冲完后继续播放");
                                break;
                            default:
                                if(mVideoInterface!=null){
                                    mVideoInterface.onVideoError();
                                }
                                break;
                        }
                        // Returns true for every code, so every error is reported as handled.
                        return true;
                    }
                });
            }
        });

    }

    /**
     * When the URI is null or empty this only shows a toast. Otherwise each call sets the source
     * and builds a new controller only when controllerView is non-null, so a null view keeps any
     * controller from an earlier call.
     */
    public void playfunction(String myVideoUri,View controllerView) {

        if (myVideoUri != null && !TextUtils.isEmpty(myVideoUri)) {
            Uri uri = Uri.parse(myVideoUri);
            mVideoView.setVideoURI(uri);
            //指定跳转播放的时间
            if (mposition > 0) {
                mVideoView.seekTo(mposition);
            }
            //设置MediaController 以及监听
            if(controllerView!=null){
                mc =new MediaController((Activity) mContext, true, controllerView);
                mc.setShowShare(isShowShare);
                mc.setOnControllerClick(new MediaController.OnControllerClick() {
                    @Override
                    public void OnClick(int flag) {
                        // Flags 3 and 4 both replay. Flag 7 shares only when sharing is enabled
                        // and a share callback is set. Any flag not listed is ignored.
                        switch (flag) {
                            case 0:
                                if(mVideoInterface!=null){
                                    mVideoInterface.onClickUiPortraitLayout();
                                }
                                break;
                            case 4:
                                if(mVideoInterface!=null){
                                    mVideoInterface.rePlay();
                                }
                                break;
                            case 7:
                                if(isShowShare)
                                    if(videointerface!=null){
                                        videointerface.share();
                                    }

                                break;
                            case 3:
                                if(mVideoInterface!=null){
                                    mVideoInterface.rePlay();
                                }
                                break;
                            case 1:
                                if(mVideoInterface!=null){
                                    mVideoInterface.goBackEvent();
                                }
                                break;
                        }
                    }

                    @Override
                    public void onTounchStartPlay(boolean state) {
                        if(mVideoInterface!=null){
                            mVideoInterface.onVideoBtnEvevt(state);
                        }
                        if(!state){
                            if(mVideoInterface!=null){
                                mVideoInterface.videoStartPlay();
                            }
                        }
                    }

                    @Override
                    public void onTouchEvent(boolean state) {

                    }

                    @Override
                    public void playState(boolean state) {
                        // Keeps the application-wide bPlay flag in step with the controller;
                        // onPrepared and onError also set this flag.
                        MyActApplicationLike.getInstance().bPlay = state;
                    }

                    @Override
                    public void updatePlay() {
                        if(mVideoInterface!=null){
                            mVideoInterface.updatePlay();
                        }
                    }
                });
                mVideoView.setMediaController(mc);
                // The controller starts hidden after being attached to the view.
                mc.setVisibility(View.GONE);
            }

            //网络视频缓冲2048，本地路径缓冲0
            if (myVideoUri.indexOf("http:") > -1 || myVideoUri.indexOf("https:") > -1) {
                mVideoView.setBufferSize(2048);
            } else {
                if (myVideoUri.indexOf("/") == 0) {
                    mVideoView.setBufferSize(0);
                }
            }
            //开始播放

            mVideoView.start();



            // This branch only tells the controller, so it is skipped when there is none.
            if(!MyActApplicationLike.getNetworkType(mContext) && getMc() != null){
                //不连接wifi处理
                if(getMc().isPlay()){
                    // Clears the controller's play flag before the poll starts.
                    getMc().setPlay(false);
                }
                // Stops a timer left over from an earlier call, so only one poll runs at a time.
                if (service != null) {
                    service.shutdownNow();
                }
                service = Executors.newSingleThreadScheduledExecutor();
                // Starts at once and checks every 300 ms, on the executor's own thread, until the
                // view reports that it is playing.
                future = service.scheduleAtFixedRate(new Runnable() {
                    public void run() {
                        if (mVideoView.isPlaying()) { //播放中
                            // The null check keeps a later tick from repeating the shutdown after
                            // service has been cleared; cancel(false) lets the current tick
                            // finish.
                            if (service != null) {  //退出播放的定时器
                                future.cancel(false);
                                service.shutdown();
                                service = null;
                            }

                            // Posted to the view's UI thread, so the controller is called there
                            // half a second after playback was seen; getMc() is read again at that
                            // moment.
                            mVideoView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getMc().isNotWifiEvent();
                                }
                            }, 500);

                        }
                    }
                }, 0, 300, TimeUnit.MILLISECONDS);
            }
        } else {
            Toast.makeText(mContext, "路径错误", Toast.LENGTH_LONG).show();
        }

    }

    //竖屏观察者
    public void orientationHandler() {
        // Enables orientation listening 500 ms later through orientationHandler; startListener
        // must be called first.
        orientationHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Builds the listener without enabling it; orientationHandler enables it later.
     */
    public void startListener() {
        //屏幕监听
        mOrientationListener = new OrientationEventListener(mContext) {
            @Override
            public void onOrientationChanged(int rotation) {

                //记录初始角度
                if (startRotation == -2)
                    startRotation = rotation;

                // 检测实际旋转角度
                int change = Math.abs(startRotation - rotation);

                // Wraps the difference around the circle: a baseline of 350 and a reading of 10
                // give 340, folded to 20, which stays under the 30-degree threshold, while 0 to 90
                // gives 90 and triggers the switch.
                if (change > 180)
                    change = 360 - change;

                if (change > 30) { // 实际旋转角度超过30度
                    ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                    // Disabling after the first switch makes this a one-shot check until
                    // orientationHandler enables the listener again.
                    disable();
                }

            }
        };
        mVideoView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Drops a pending enable message and stops the listener once the video view leaves
                // the window, so sensor updates stop for a detached view.
                orientationHandler.removeMessages(0);
                if (mOrientationListener != null) {
                    mOrientationListener.disable();
                }
            }
        });
    }

    /**
     * 切换到全屏以后处理
     *
     * @param flag
     */
    public void updateMcFullScreenState(boolean flag) {
        // Does nothing until playfunction has built a controller.
        if(mc!=null)
            mc.setFullScreenIconState(flag);
    }

    public MediaController getMc() {
        if(mc!=null){
            // Logs on every call that finds a controller, including calls from the non-Wi-Fi timer
            // path.
            Log.i("MediaController",mc.toString());
        }
        return mc;
    }

    /**
     * Callbacks this class sends to the screen; every call site checks mVideoInterface for null
     * first.
     */
    public interface NewsVideoInterface {
        //UI上层需要后退
        void goBackEvent();
        //Video播放完成
        void onVideoCompletion();
        //Video播放出错
        void onVideoError();
        // 再播放一次
        void rePlay();
        //竖屏上点击
        void onClickUiPortraitLayout();
        //视频按键状态
        void onVideoBtnEvevt(boolean flag);
        //开始播放后再按返回
        void videoStartPlay();
        //视频更新播放界面
        void updatePlay();
    }

    /**
     * Share callback, used only for controller flag 7 when isShowShare is true.
     */
    public interface VideoInterface {
        void share();
    }

    /**
     * 判断当前的网络是否是wifi网络
     */
    private static boolean isWifi(final Context pContext) {
        final ConnectivityManager cm = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // True only when an active network exists and its type is TYPE_WIFI; no active network
        // gives false.
        if (null != netInfo && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }
}
