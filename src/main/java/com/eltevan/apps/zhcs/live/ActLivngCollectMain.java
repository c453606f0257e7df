/*
 * Runs a landscape camera live-streaming screen. It configures the streamer, lets a logged-in user
 * fill in a title, profile, category and cover picture, registers the broadcast with the server,
 * and pushes video to the address the server returns, while a side popup shows incoming danmu
 * (chat) messages. Control runs through mHandler: message 1 fetches categories through
 * GetUpDetail, then 36 opens the form, confirming sends 49 for GetShowBeginend, and its success
 * stores ad0101 and uppath and sends 51 to start the push; stopping sends 48 for GetShowEndLive,
 * whose success sends 50 to reset the UI. The request threads, the streamer status listener and
 * the UI code share the fields ad0101, uppath, picpath and recording. Danmu messages are parsed
 * into tanmulist, which setDanmuAdapter caps at 200 entries, and a push failure starts a retry
 * loop on a single-thread executor that tries again every 3 seconds while the activity is resumed.
 */
package com.eltevan.apps.zhcs.live;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.ralviria.recordlib.service.core.KSYStreamer;
import com.ralviria.recordlib.service.core.KSYStreamerConfig;
import com.ralviria.recordlib.service.streamer.OnStatusListener;
import com.ralviria.recordlib.service.util.audio.OnAudioRawDataListener;
import com.ralviria.recordlib.service.view.CameraGLSurfaceView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.DanMuAdapter;
import com.eltevan.apps.zhcs.api.ImageUpload;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Base64;
import com.eltevan.apps.zhcs.common.Logcat;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.app.PermissionChecker;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.user.widget.FileUtil;
import com.eltevan.apps.zhcs.userstyle.biz.UserIcoUtlis;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.vo.TanMu;
import com.tendcloud.tenddata.TCAgent;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

/**
 * The activity is its own click listener, so onClick handles every control-bar view that initView
 * registers, dispatching on the view id.
 */
public class ActLivngCollectMain extends ActBase implements OnClickListener {
	public static final String TUILIU_TYPE = "tuiliu";
	/**
	 * Initial push address handed to the builder in onCreate; the server's uppath replaces it
	 * through updateUrl before each start and each retry.
	 */
	private String URL="rtmp://203.0.113.5/live/androidtest2";
    private KSYStreamerConfig.Builder builder;
    /**
     * Software encoding is the method that setBuilder writes into the builder.
     */
    private KSYStreamerConfig.ENCODE_METHOD encode_method = KSYStreamerConfig.ENCODE_METHOD.SOFTWARE;
	/**弹幕开关*/
	private String ismessage="1001";
	/**推流频道id*/
	private String ad0101="";
	private CameraGLSurfaceView mCameraPreview;
	private KSYStreamer mStreamer;
	/**
	 * Volatile because the retry loop on the executor thread reads it to decide whether to call
	 * startStream; onResume sets it and onPause clears it.
	 */
	private volatile boolean mAcitivityResumed = false;
	/**
	 * True while a push is treated as active; it decides whether the start button stops or starts,
	 * and whether the exit paths call stopStream and notify the server.
	 */
	private boolean recording = false;
	private ImageButton setting,iv_person,tmopen,tmclose,switch_camera,ib_back;
	private TextView tv_startLive,tv_online;
	private RelativeLayout  rl_main;
	private LinearLayout startLive;
	/**
	 * Built on the first click of the settings button and afterwards only shown or dismissed, so
	 * its radio and toggle state persists between openings.
	 */
	PopupWindow settingPop;
	/**
	 * Parallel to telecasttypeId, and both are filled by GetUpDetail: index i holds the name and
	 * the id of the same category; message 1 fetches again only while either array is null or
	 * empty.
	 */
	String[] telecasttypesName;
	/**
	 * Category id taken from the hint of the chosen radio button in the form dialog, and sent as
	 * telecasttypeid when the broadcast is registered.
	 */
	private String mytypeid="";
	UserIcoUtlis mIcoUtils = null;
	/**
	 * Danmu entries shown in the side popup; message handling appends to it, setDanmuAdapter trims
	 * it to 200, and message 50 clears it.
	 */
	ArrayList<TanMu> tanmulist;
	DanMuAdapter danmuadapter;
	ListView lv_danmu;
	/**
	 * Danmu popup, created only when a push starts successfully; the danmu show and hide buttons
	 * use its null state to tell whether streaming has begun.
	 */
	PopupWindow rightPop;
	/**
	 * Single-thread executor that runs the push retry loop; the stop button replaces it after
	 * shutdownNow, because a shut-down executor accepts no new tasks.
	 */
	ExecutorService executorService;
	private RoundedImageView iv_img;
	/**推流地址*/
	String uppath="";
	/**上传图片后返回的路径*/
	String picpath="";
	String channelTitle="";
	Bitmap myBitmap;
    String imgurl="";
    String channelProfile="";
    /**弹幕mvc 工厂模式*/
    private DanMuFactory dmfactory;
	// 获取麦克风多的音频数据
	private OnAudioRawDataListener mOnAudioRawDataListener = new OnAudioRawDataListener() {
	    @Override
	    public short[] OnAudioRawData(short[] data, int size) {
	        return data;
	    }
	};
	String[] telecasttypeId;
	/**
	 * These fields are overwritten by each parsed danmu message. msgcodetype keeps its last value,
	 * so a type 1 message without that key is decoded by the previous message's setting; msgtype
	 * is also passed to every new DanMuAdapter.
	 */
	String msgtype="1";
    String priority="1";
    String msgBody="";
    String msgcodetype="2";
    String usergrade="1";
    String giftid="";
    /**
     * Set after the first generic failure toast in the status listener, so later unlisted statuses
     * do not repeat that toast.
     */
    boolean hasToast=false;
    /**
     * Streamer status callback, installed by message 51 just before startStream. Codes logged as
     * init or encode failures are only logged; stream-open success, init done, picture-in-picture
     * and renderer exceptions go to mHandler. 3001 (marked as a bad network) and every unlisted
     * code show a toast and may reconnect the danmu socket.
     */
    public OnStatusListener mOnErrorListener = new OnStatusListener() {
        @Override
        public void onStatus(int what, int msg1, int msg2, final String msg) {
        	switch (what){
	            case -1008:
	            	Log.e("CameraActivity", "init audio failed");
	            	break;
	            case -1003:
	            	Log.e("TAG", "---------KSYVIDEO_ENCODED_FRAMES_FAILED");
	    			break;
	            case 0:
	            	 Log.d("TAG", "KSYVIDEO_OPEN_STREAM_SUCC");
	            	 mHandler.obtainMessage(what, "start stream succ").sendToTarget();
	                break;
	            case 1000:
	            	// The handler's case 1000 sets recording to true, so the next click on the
	            	// start button stops the push.
	            	mHandler.obtainMessage(what, "init done").sendToTarget();
	            	break;
        		case -2001:
	            	Log.e("CameraActivity", "-------init camera failed");
	            	break;
	            case -2002:
	            case -2003:
	            case 3002:
	            case 3003:
	                break;
	            case 3001: // 网络不好
	            	// The null test guards only the next statement; the reconnect check and the
	            	// toast below run either way.
	            	if(mHandler!=null)
	            	mHandler.obtainMessage(what, "network not good").sendToTarget();
	            	// Reconnects the danmu socket only when the device has a network, the factory
	            	// and its socket exist, the socket is down and the danmu switch field holds
	            	// "1001"; the exit paths null dmfactory, which turns this path off.
	            	if(appS.hasNetWork()){
	        			if(dmfactory!=null&&dmfactory.getWsC()!=null){
	        			  if(!dmfactory.getWsC().isConnected()&&"1001".equals(ismessage)){
	        				    // Toasts go through runOnUiThread so they are shown on the main
	        				    // thread, whichever thread delivers the status.
	        				    runOnUiThread(new Runnable() {
	          						 @Override
	          						public void run() {
	          					      Toast.makeText(getApplicationContext(), "弹幕正在进行重连，请稍候", Toast.LENGTH_SHORT).show();
	          						}
	          					  });
	        				 dmfactory.start(null, ActLivngCollectMain.this, ad0101);
	        				}
	        			}
	        		  }
	            	runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(getApplicationContext(), "当前网络不顺畅，请稍候再试", Toast.LENGTH_LONG).show();
						}
					});
	            	break;
	            case 5001:
	            	mHandler.obtainMessage(what, "pip exception").sendToTarget();
	            	 break;
	            case 5002:
	            	mHandler.obtainMessage(what, "renderer exception").sendToTarget();
	            	break;
	        	default:
        		// Any status without its own case lands here: the failure toast is shown once per
        		// activity, the danmu reconnect check runs again, and if the status carries
        		// message text a retry loop is queued.
        		if(!hasToast){
        	    	runOnUiThread(new Runnable() {
    					@Override
    					public void run() {
    						   Toast.makeText(getApplicationContext(), "当前网络不顺畅，请稍候再试", Toast.LENGTH_LONG).show();
    					}
    				 });
        		   hasToast=true;
        	   }
        		if(appS.hasNetWork()){
        			if(dmfactory!=null&&dmfactory.getWsC()!=null){
        			  if(!dmfactory.getWsC().isConnected()&&"1001".equals(ismessage)){
        				    runOnUiThread(new Runnable() {
          						 @Override
          						public void run() {
          					      Toast.makeText(getApplicationContext(), "弹幕正在进行重连，请稍候", Toast.LENGTH_SHORT).show();
          						}
          					  });
        				 dmfactory.start(null, ActLivngCollectMain.this, ad0101);
        				}
        			}
        		  }
                    if(msg!=null){
                    	// Re-applies the server's push address before retrying, so startStream
                    	// targets uppath rather than the initial URL.
                    	mStreamer.updateUrl(uppath);
                    	// A shut-down executor rejects new tasks, so this check skips queuing
                    	// after onDestroy or the stop button has shut it down.
                    	if(!executorService.isShutdown()){
                    		// 每隔3秒尝试重新推流，直到成功
                    		executorService.submit(new Runnable() {
							     @Override
								public void run() {
								  boolean flage=true;
	                    		  // Example: after a failure at time 0, startStream is tried at 3
	                    		  // s, 6 s, 9 s and so on until one call returns true; while the
	                    		  // activity is paused each wake-up skips the attempt. shutdownNow
	                    		  // interrupts the sleep, and the catch then breaks out of the
	                    		  // loop.
	                    		  while (flage) {
	                    			  try {
	                    				Thread.sleep(3000);
	                    				if(mAcitivityResumed){
	                    					if(mStreamer.startStream()){
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														// recording is set on the main thread, where the
														// click handlers read it.
														recording = true;
													}
												});
												flage=false;
											 }
	                    				}
	                        			} catch (InterruptedException e) {
										e.printStackTrace();
										break;
									}
								   }
	                    	  }
						});
                  }
                  }
        		break;
	            }
         }
       }; 
  /**
   * Time of the last accepted camera switch, used for the one-second debounce.
   */
  private long lastClickTime=0;

	/**
	 * Sets up a full-screen, landscape, keep-awake window that also shows over the lock screen,
	 * then the views, the streamer and the danmu factory.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		LayoutInflater factory=LayoutInflater.from(this);
	    View myview=factory.inflate(R.layout.act_living_main, null,false);
	    setContentView(myview);
	    // Landscape is requested here and again in setBuilder, and the builder's landscape default
	    // matches it.
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    Window window=getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    LocalImageHelper.init(this);
	    initView();
	    TCAgent.onEvent(this, "推流直播");
		mCameraPreview = (CameraGLSurfaceView) this.findViewById(R.id.camera_preview);
        // The builder is kept as a field because the settings popup changes it later, and message
        // 51 builds a fresh config from it before every start, so those changes apply to the next
        // push.
        builder = new KSYStreamerConfig.Builder();
        setBuilder(builder,URL);
        checkPermission();
        // onResume, onPause and onDestroy use mStreamer without a null check, so it has to exist
        // by the end of onCreate.
        mStreamer = new KSYStreamer(this);
        mStreamer.setConfig(builder.build());
        mStreamer.setDisplayPreview(mCameraPreview);
        // The torch starts off, which matches the closed icon of the flashlight toggle.
        mStreamer.toggleTorch(false);
        mStreamer.setOnAudioRawDataListener(mOnAudioRawDataListener);
        mStreamer.enableDebugLog(true);
        mStreamer.setMuteAudio(false);
        mStreamer.setEnableEarMirror(false);
        mStreamer.setHeadsetPlugged(true);
        mStreamer.setPipLocation(0.6f, 0.6f, 0.4f, 0.4f);
        mStreamer.startPlayer("/sdcard/test.mp4");
		/**弹幕mvc 工厂模式*/
		dmfactory=new DanMuFactory(){
			@Override
			public void getMessage(Message message) {
				JSONObject mm = (JSONObject) message.obj;
		        msgtype=mm.getString("msgtype");
		        priority=mm.getString("priority");
		        msgBody=mm.getString("msgbody");
				com.alibaba.fastjson.JSONObject msgbody = JSON.parseObject(msgBody);
				//判断消息的类型:1弹幕,2礼物,3进入频道,5频道在线人数
				String username="";
				String message_info="";
				// An empty or literal "null" msgtype skips the message; any other non-numeric
				// value makes parseInt throw.
				if(TextUtils.isEmpty(msgtype)||"null".equals(msgtype)){
				}else{
				 switch (Integer.parseInt(msgtype)) {
				   case 1:
					   if(msgbody!=null){
						   if(msgbody.containsKey("username")){
						    username = msgbody.getString("username");}
						if(msgbody.containsKey("msgcodetype")){
						    msgcodetype= msgbody.getString("msgcodetype");}
						if(msgbody.containsKey("message")){
						   if("2".equals(msgcodetype)){ //2 表示消息经过Base64编码
							  message_info= msgbody.getString("message");
							  byte[] asBytes = Base64.decode(message_info, 0);
							  // The decoded bytes become a String in the platform default charset.
							  message_info =new String(asBytes);
						   }else{
						     message_info= msgbody.getString("message");}}
						  TanMu tm=new TanMu();
						  tm.setContent(message_info);
						  tm.setName(username);
						  tanmulist.add(tm);
						  // After the adapter is rebuilt, setSelection with the list size scrolls
						  // to the last row.
						  if(tanmulist.size()!=0&&tanmulist!=null&&lv_danmu!=null){
							  setDanmuAdapter(tanmulist, lv_danmu);
							  lv_danmu.setSelection(tanmulist.size());
						   }
					   }
					   break;
				   case 2:
					   String username1 =msgbody.getString("username");
					   msgcodetype= msgbody.getString("msgcodetype");
					   if("2".equals(msgcodetype)){
						   //2 表示消息经过Base64编码
						   message_info= msgbody.getString("message");
						   byte[] asBytes = Base64.decode(message_info, 0);
						   message_info =new String(asBytes);
					   }else{
					    message_info= msgbody.getString("message");}
					   String customerid1=msgbody.getString("customerid");
					   giftid = msgbody.getString("giftid");
					   break;
				   case 3:
					   String nicknama = msgbody.getString("username");
					   String customerid = msgbody.getString("customerid");
					   String usergrade = msgbody.getString("usergrade");
					    try {
					    	TanMu tm1=new TanMu();
					    	 // The nickname is shown unless it is empty, equals the visitor label
					    	 // compared here, or the customer id equals the fixed string compared
					    	 // here; each of those cases gives the anonymous visitor notice
					    	 // instead.
					    	 if(!TextUtils.isEmpty(nicknama)&&!"游客".equals(nicknama)&&!"00000000000000".equals(customerid)){
					    	    tm1.setContent(nicknama+"进入频道了");	
					    	  }else{
						    tm1.setContent("一名游客进入频道了");
					    	 }
						  tm1.setName("");
						  tm1.setCusId(customerid);
						  tm1.setUsergrade(mm.getString("usergrade"));
					      tanmulist.add(tm1);
					      }catch (Exception e) {
					      return;
					    }
					    if(tanmulist.size()!=0&&tanmulist!=null&&lv_danmu!=null){
						   setDanmuAdapter(tanmulist, lv_danmu);
						   lv_danmu.setSelection(tanmulist.size());
					   }
					   break;
				   case 4:
					   String nicknama2 = msgbody.getString("username");
					   String customerid2 = msgbody.getString("customerid");
					   String usergrade2 = msgbody.getString("usergrade");
					   break;
				   case 5:
					    String fff = msgbody.getString("viewed");
					    String online = msgbody.getString("online");
					    tv_online.setText(online);
					   break;
				   case 6:
					   String NospeakCustomer = msgbody.getString("customerid");
					   
					   break;
				   case 7:
					   String ExtrudeNospeakCustomer = msgbody.getString("customerid");
					   
					   break;
				   case 8:
					   String SingleBannedCustomer = msgbody.getString("customerid");
					 
					   break;

				   default:
					   break;
				  }
				 }
			
			}
		};
         // tanmulist has to exist before any danmu message or message 50 touches it.
         tanmulist=new ArrayList<TanMu>();
         // Message 46, queued for 100 ms later, calls switchCamera once after startup.
         mHandler.sendEmptyMessageDelayed(46, 100);
	}
	/**
	 * Looks up the control-bar views, routes their clicks to onClick, and creates the first retry
	 * executor.
	 */
	private void initView() {
		setting=(ImageButton) findViewById(R.id.setting);
		startLive=(LinearLayout) findViewById(R.id.startLive);
		iv_person=(ImageButton) findViewById(R.id.iv_person);
		tmopen=(ImageButton) findViewById(R.id.tmopen);
		tmclose=(ImageButton) findViewById(R.id.tmclose);
		switch_camera=(ImageButton) findViewById(R.id.switch_camera);
		tv_startLive=(TextView) findViewById(R.id.tv_startLive);
		tv_online=(TextView) findViewById(R.id.tv_online);
		ib_back=(ImageButton) findViewById(R.id.ib_back);
		rl_main=(RelativeLayout) findViewById(R.id.rl_main);
		setting.setOnClickListener(this);
		startLive.setOnClickListener(this);
		tmopen.setOnClickListener(this);
		tmclose.setOnClickListener(this);
		switch_camera.setOnClickListener(this);
		ib_back.setOnClickListener(this);
		executorService=Executors.newSingleThreadExecutor();
	}
	/**
	 * Writes the default push settings: 15 frames per second, an average video bitrate starting at
	 * 500 within 200 to 800, audio bitrate 32, 44100 Hz audio sampling, resolution option 0,
	 * landscape by default, no front-camera mirroring, automatic focus and light beautification.
	 */
	private void setBuilder(KSYStreamerConfig.Builder builder,String url) {
		builder.setmUrl(url);
		builder.setFrameRate(15);
		builder.setMaxAverageVideoBitrate(800);
		builder.setMinAverageVideoBitrate(200);
		builder.setInitAverageVideoBitrate(500);
		builder.setAudioBitrate(32);
		builder.setVideoResolution(0);
		builder.setEncodeMethod(encode_method);
		builder.setSampleAudioRateInHz(44100);
		builder.setEnableStreamStatModule(true);
		builder.setDefaultLandscape(true);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 横屏
		builder.setFrontCameraMirror(false);
		builder.setManualFocus(false);
		builder.setIsSlightBeauty(true);//设置美颜
	}
	@Override
	public void onStart() {
	    super.onStart();
	}
	/**
	 * Checks permissions again (with a toast if one is missing), resumes the streamer, and sets
	 * the flag that lets the retry loop try again. With a network and a known channel id, message
	 * 2 reconnects the danmu socket.
	 */
	public void onResume() {
	    super.onResume();
	    checkPermission();
	    mStreamer.onResume();
	    mAcitivityResumed = true;
	    
	  if(!appS.hasNetWork()){
		  Toast.makeText(getApplication(), "当前网络不顺畅，请稍候再试", Toast.LENGTH_LONG).show();
	    }else {
	    	if(TextUtils.isEmpty(ad0101)){}
	    	else{
		    	 mHandler.sendEmptyMessage(2);
	     }
	}
	}
 @Override
   public void onPause() {
		super.onPause();
	    mStreamer.onPause();
		mAcitivityResumed = false;
   }
	// 检测是否开启录音和摄像权限
	private boolean checkPermission() {
		// Audio is checked before the camera, so at most one toast shows, and any nonzero result
		// counts as not granted. If the check throws, the error is logged and the method returns
		// true.
		try {
			int recordPPermission=PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.RECORD_AUDIO);
			int cameraPPermission=PermissionChecker.checkCallingOrSelfPermission(this, Manifest.permission.CAMERA);
		if(recordPPermission!=0){
			Toast.makeText(this, "找不到录音权限，请检查是否开启录音权限", Toast.LENGTH_LONG).show();
			return false;
		}else {
			if(cameraPPermission!=0){
				Toast.makeText(this, "找不到摄像权限，请检查是否开启摄像权限", Toast.LENGTH_LONG).show();
				return false;
		    }
		 }
		} catch (Exception e) {
	    	e.printStackTrace();
	    	Log.d("TAG", "权限异常："+e.getMessage());
	    }
		return true;
      }
	/**
	 * Back asks for confirmation instead of leaving at once. On confirm, a running push is stopped
	 * and, when a channel id is known, message 48 tells the server the broadcast ended. The popups
	 * and the form dialog are closed, the danmu socket is dropped, and dmfactory is nulled so the
	 * status listener stops reconnecting; then the activity finishes.
	 */
	@Override
	public void onBackPressed() {
		// 创建Dialog
		final CustomDialog.Builder builder=new CustomDialog.Builder(this);
		builder.setMessage("确定退出直播？");
		builder.setTitle("");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(recording){
				    mStreamer.stopStream(true);
				    recording = false;
				    if(!TextUtils.isEmpty(ad0101)){
					    mHandler.sendEmptyMessage(48);}
				}
				if(rightPop!=null){
					rightPop.dismiss();
				}
				if(tempDialog!=null){
					tempDialog.dismiss();
				}
				if(dmfactory!=null){
				  dmfactory.disConnect();	
				  dmfactory=null;
				}
				dialog.dismiss();
				finish();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				}
		   });
		builder.create().show();
	}
	@Override
	public void onClick(View v) {
	    switch (v.getId()) {
	    case R.id.setting:
	    	// The settings popup is built once and then toggled, so showSettingPop runs only on
	    	// the first click.
	    	if(settingPop!=null&&settingPop.isShowing()){
	    		settingPop.dismiss();
	    	}else if(settingPop!=null){
	    		settingPop.showAtLocation(v, Gravity.LEFT, 0, 80);
	    	}else{
	    		showSettingPop(v);
	    	}
			break;
		case R.id.startLive:
			// While recording, the button stops the push, cancels any retry loop by shutting the
			// executor down, replaces the executor, and asks the server to end the broadcast.
			// recording itself is cleared only when the server's answer arrives as message 50;
			// with no network only a toast is shown.
			if(recording){
				mStreamer.stopStream(true);
				executorService.shutdownNow();
				executorService=Executors.newSingleThreadExecutor();
				if(appS.hasNetWork()){
				 mHandler.sendEmptyMessage(48);}else{
				 Toast.makeText(getApplicationContext(), "网络不给力，请检查网络", Toast.LENGTH_LONG).show();
			}
			}else{
				// A user who is not logged in gets the login screen; otherwise message 1 starts
				// the category fetch and the form flow.
				if(!MyActApplicationLike.getInstance().getPrefBoolean("prefLogin")){
	    		    startActivity(new  Intent(this, ActLogin.class));
				}else{
					mHandler.sendEmptyMessage(1); 
				}
			}
			break;  
		case R.id.tmopen:
			// tmopen hides the danmu popup and swaps the two buttons, and tmclose shows it again.
			// Before the first successful push rightPop is null, so both buttons only show a
			// toast.
			if(rightPop!=null){
				rightPop.dismiss();
				tmclose.setVisibility(View.VISIBLE);
				tmopen.setVisibility(View.GONE);
			}else{
				Toast.makeText(getApplicationContext(), "请先开始直播", Toast.LENGTH_LONG).show();
				return;
			}
			break;
		case R.id.tmclose:
			if(rightPop!=null){
				if(!isFinishing()){
					 rightPop.showAtLocation(v, Gravity.RIGHT, 0, 20);
				}
			      tmopen.setVisibility(View.VISIBLE);
				  tmclose.setVisibility(View.GONE);
		    }else{
			  Toast.makeText(getApplicationContext(), "请先开始直播", Toast.LENGTH_LONG).show();
			   return;
		  }
			break;
		case R.id.switch_camera://防止点击过快，1秒内只切换一次
			// Example: after a switch accepted at 5000 ms, a click at 5600 ms is ignored (600 <
			// 1000) and a click at 6100 ms is accepted.
			long quick = System.currentTimeMillis();
			  if (quick - lastClickTime <1000) {
					return;
				}
			  lastClickTime = quick;
			  mStreamer.switchCamera();
			break;
	    case R.id.ib_back:
			// Same confirmation and teardown as the back key.
			final CustomDialog.Builder builder=new CustomDialog.Builder(this);
			builder.setMessage("确定退出直播？");
			builder.setTitle("");
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(recording){
					    mStreamer.stopStream(true);
					    recording = false;
					    if(!TextUtils.isEmpty(ad0101)){
						  mHandler.sendEmptyMessage(48);}
					}
					if(rightPop!=null){
						rightPop.dismiss();
					}
					if(tempDialog!=null){
						tempDialog.dismiss();
					}
					if(dmfactory!=null){
					  dmfactory.disConnect();	
					  dmfactory=null;
					}
					dialog.dismiss();
					finish();
				}
			});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					}
			   });
			builder.create().show();
            break;
		default:
			break;
		}
		
	}
	/**
	 * Builds the settings popup: a three-way quality choice and auto-bitrate and high-resolution
	 * toggles, all of which write into the builder, plus a torch toggle that acts on the streamer
	 * at once. Builder changes take effect only when message 51 next builds the config.
	 */
	private void showSettingPop(View v) {
		View view=LayoutInflater.from(this).inflate(R.layout.act_tuiliu_setting, null);
		final RadioGroup malv=(RadioGroup) view.findViewById(R.id.malv);
		// The labels read as standard, high and ultra definition; the checked listener maps them
		// to initial bitrates of 187, 375 and 625.
		String[]tags={"标清","高清","超清"};
		for (int i = 0; i < tags.length; i++) {
			RadioButton rb=new RadioButton(getApplicationContext());
			rb.setButtonDrawable(null);
			rb.setText(tags[i]);
			rb.setTextSize(12.0f);
			rb.setTextColor(getResources().getColor(R.color.white));
			malv.addView(rb);
			rb.setChecked(false);  
		    rb.setLayoutParams(new LinearLayout.LayoutParams(
						            ViewGroup.LayoutParams.MATCH_PARENT,
						             ViewGroup.LayoutParams.WRAP_CONTENT,  
						            1.0f));  
		}
		// The first option starts checked and blue; the listener below keeps the checked button
		// blue and turns every other button white.
		RadioButton Rb= (RadioButton) malv.getChildAt(0); 
		Rb.setChecked(true);
		Rb.setTextColor(getResources().getColor(R.color.blue_1));
		 malv.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton checkRb = (RadioButton) malv.findViewById(group.getCheckedRadioButtonId());//获取当前选中的RadioButton
				checkRb.setTextColor(getResources().getColor(R.color.blue_1));
				for (int i = 0; i < group.getChildCount(); i++) {//遍历RadioGroup下的RadioButton
					   RadioButton bt=(RadioButton) group.getChildAt(i);
				   	   if(bt.isChecked()){ //未选中的恢复为白色
						 }else{
							bt.setTextColor(getResources().getColor(R.color.white));
						}
				}
				if("标清".equals(checkRb.getText())){
				 builder.setInitAverageVideoBitrate(187);
				}else if("高清".equals(checkRb.getText())){
					builder.setInitAverageVideoBitrate(375);
				}else if("超清".equals(checkRb.getText())){
					builder.setInitAverageVideoBitrate(625);
				}
			}
		});
		 
	    final ImageButton autoMalv=(ImageButton) view.findViewById(R.id.auto_malv);
	    autoMalv.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_close));
	    final ImageButton resolution=(ImageButton) view.findViewById(R.id.high_resolution);
	    resolution.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_close));
	    final ImageButton flashlight=(ImageButton) view.findViewById(R.id.flashlight);
	    flashlight.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_close));
	    
	    // Both toggles start in the on state, so the first opening of this popup already turns on
	    // automatic bitrate and sets resolution option 3, which overrides setBuilder's option 0.
	    autoMalv.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_open));
	    builder.setAutoAdjustBitrate(true);//自动/手动码率
	    resolution.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_open));
	    builder.setVideoResolution(3);
	    autoMalv.setOnClickListener(new OnClickListener() {
			    @Override
				public void onClick(View v) {
			    // Toggle state is read from the displayed image: if its drawable state matches the
			    // closed icon the toggle is off and a click turns it on, and the reverse
			    // otherwise.
			    if(autoMalv.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.drawable.tuiliu_close).getConstantState())){
				autoMalv.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_open));
				builder.setAutoAdjustBitrate(true);
				}else{
				autoMalv.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_close));
				builder.setAutoAdjustBitrate(false);
			   }
	        }
		});
	    resolution.setOnClickListener(new OnClickListener() {
		    @Override
			public void onClick(View v) {
		    if(resolution.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.drawable.tuiliu_close).getConstantState())){
			resolution.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_open));
			builder.setVideoResolution(3);
			}else{
			resolution.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_close));
			builder.setVideoResolution(0);
		   }
        }
	});
	      flashlight.setOnClickListener(new OnClickListener() {
		   @Override
		   public void onClick(View v) {
			   if(flashlight.getDrawable().getCurrent().getConstantState().equals(getResources().getDrawable(R.drawable.tuiliu_close).getConstantState())){
				   flashlight.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_open));
				   // The torch is switched on the live streamer at once, not through the builder.
				   mStreamer.toggleTorch(true);
			      }else{
				   flashlight.setImageDrawable(getResources().getDrawable(R.drawable.tuiliu_close));
				   mStreamer.toggleTorch(false);
			   }
		     }
	    });
		// 250 dp wide with its height fitted to the content; it is created focusable, and
		// setFocusable(false) then turns that off before it is shown.
		settingPop=new PopupWindow(view, ScreenUtils.dp2px(getApplicationContext(), 250), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		settingPop.setFocusable(false);
		Drawable drawable=getResources().getDrawable(R.drawable.yuanjiao_black_bg);
		settingPop.setBackgroundDrawable(drawable);
		settingPop.showAtLocation(v, Gravity.LEFT, 0, 80);
	}
	/**
	 * Shutting the executor down interrupts a sleeping retry loop, so the loop stops before the
	 * streamer is destroyed.
	 */
	@Override
	protected void onDestroy(){
	    super.onDestroy();
	    executorService.shutdownNow();
	    mStreamer.onDestroy();
	}
	/**
	 * The form dialog from showCenterPop; message 36 dismisses it if it is showing, and both exit
	 * paths close it.
	 */
	AlertDialog tempDialog=null;
	/**
	 * A tap on the cover image opens the picture source popup, but only when a network is
	 * available.
	 */
	private OnClickListener uploadListener=new OnClickListener() {
		@Override
		public void onClick(View v) {
		  if(appS.hasNetWork()){
			uploadProfile();
		  }else {
			Toast.makeText(getApplicationContext(), "当前网络不顺畅，请稍候再试", Toast.LENGTH_LONG).show();	
		  }
	  }
	};
	/**
	 * Drives the screen's steps: the request threads and the status listener post message codes
	 * here, and each case's comment names its step. A start runs 1, then 36 (form), then 49
	 * (register), then 51 (push); a stop runs 48 (notify), then 50 (reset).
	 */
	private Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1: //准备开始直播——获取直播分类
				// Categories are fetched only while the arrays are missing or empty; after that
				// the form opens directly.
				if (telecasttypeId == null || telecasttypeId.length == 0 || telecasttypesName == null || telecasttypesName.length == 0) {
	    			new GetUpDetail().start();
	    		}else{
	    			 mHandler.sendEmptyMessage(36);
	    		}
				break;
			case 36: //弹出dialog
				// A dialog that is already showing is dismissed instead of a second one being
				// opened.
				if (tempDialog != null && tempDialog.isShowing()) {
		            tempDialog.dismiss();
		        }else {
		            showCenterPop();
		         }
				break;
			case 49: //提交直播信息，开始直播
				new GetShowBeginend().start();
			    break;
			case 46: //切换摄像头
               mStreamer.switchCamera();
	           break;
			case 51: //开始推流
				   checkPermission();
				   // Rebuilds the config from the builder so changes from the settings popup
				   // apply, points the streamer at the server's uppath, and installs the status
				   // listener before starting.
				   mStreamer.setConfig(builder.build());
				   mStreamer.updateUrl(uppath);
				   mStreamer.setOnStatusListener(mOnErrorListener);
				   // On success, reverb is enabled, and the danmu popup, online count and button
				   // label are updated. On failure, if the network is up, the server is told to
				   // end the broadcast it has just registered.
				   if(mStreamer.startStream()){
					  recording = true;
					  mStreamer.setEnableReverb(true);
					  mStreamer.setReverbLevel(4);
					  runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								tv_online.setText("1");
								showRightPop(tmclose);//直播中弹窗
								Toast.makeText(getApplicationContext(), "开始直播", Toast.LENGTH_LONG).show();
								tv_startLive.setText("停止直播");
							}
						});
				   }else{
					   if(appS.hasNetWork()){
							mHandler.sendEmptyMessage(48);
					   }else{
						Toast.makeText(getApplicationContext(), "网络不给力，请检查网络", Toast.LENGTH_LONG).show();
				    }
				}
				break;
			 case 48: //通知后台结束直播
				new GetShowEndLive().start();
			    break;
			case 53: //上传图片
				if(myBitmap!=null){
					new ImageUploader(myBitmap).start();
				}
				break;
			 // Connects the danmu socket for channel ad0101 only if the factory and its socket
			 // exist, the socket is down, and the danmu switch holds "1001".
			 case 2: //后台返回频道id，开始连接弹幕socket
				   if(dmfactory!=null&&dmfactory.getWsC()!=null){
					  if(!dmfactory.getWsC().isConnected()&&"1001".equals(ismessage)){
					    dmfactory.start(null, ActLivngCollectMain.this, ad0101);
					}
				  }
				  
				 break;
			  // The server has confirmed the end: resets the button label and the flag, clears the
			  // danmu list and closes the socket, which also blanks ad0101 and picpath.
			  case 50: //后台停止直播
				   if(rightPop!=null){
					 rightPop.dismiss();
				   }
				   tv_startLive.setText("开始直播");
     			   recording = false;
     			   tanmulist.clear();
     			   disConnectSocket();
     			   picpath="";
				 break;
			 // Parses a danmu envelope passed as msg.obj, with the same per-type handling as the
			 // factory's getMessage.
			 case 76: //处理直播弹幕消息
				 JSONObject mm = (JSONObject) msg.obj;
			        msgtype=mm.getString("msgtype");
			        priority=mm.getString("priority");
			        msgBody=mm.getString("msgbody");
					com.alibaba.fastjson.JSONObject msgbody = JSON.parseObject(msgBody);
					//判断消息的类型:1弹幕,2礼物,3进入频道,5频道在线人数
					String username="";
					String message_info="";
					if(TextUtils.isEmpty(msgtype)||"null".equals(msgtype)){
					}else{
					 switch (Integer.parseInt(msgtype)) {
					   case 1:
						   if(msgbody!=null){
							   if(msgbody.containsKey("username")){
							    username = msgbody.getString("username");}
							if(msgbody.containsKey("msgcodetype")){
							    msgcodetype= msgbody.getString("msgcodetype");}
							if(msgbody.containsKey("message")){
							   if("2".equals(msgcodetype)){ //2 表示消息经过Base64编码
								  message_info= msgbody.getString("message");
								  byte[] asBytes = Base64.decode(message_info, 0);
								  message_info =new String(asBytes);
							   }else{
							     message_info= msgbody.getString("message");}}
							  TanMu tm=new TanMu();
							  tm.setContent(message_info);
							  tm.setName(username);
							  tanmulist.add(tm);
							  if(tanmulist.size()!=0&&tanmulist!=null&&lv_danmu!=null){
								  setDanmuAdapter(tanmulist, lv_danmu);
								  lv_danmu.setSelection(tanmulist.size());
							   }
						   }
						   break;
					   case 2:
						   String username1 =msgbody.getString("username");
						   msgcodetype= msgbody.getString("msgcodetype");
						   if("2".equals(msgcodetype)){
							   //2 表示消息经过Base64编码
							   message_info= msgbody.getString("message");
							   byte[] asBytes = Base64.decode(message_info, 0);
							   message_info =new String(asBytes);
						   }else{
						    message_info= msgbody.getString("message");}
						   String customerid1=msgbody.getString("customerid");
						   giftid = msgbody.getString("giftid");
						   break;
					   case 3:
						   String nicknama = msgbody.getString("username");
						   String customerid = msgbody.getString("customerid");
						   String usergrade = msgbody.getString("usergrade");
						    try {
						    	TanMu tm1=new TanMu();
						    	 if(!TextUtils.isEmpty(nicknama)&&!"游客".equals(nicknama)&&!"00000000000000".equals(customerid)){
						    	    tm1.setContent(nicknama+"进入频道了");	
						    	  }else{
							    tm1.setContent("一名游客进入频道了");
						    	 }
							  tm1.setName("");
							  tm1.setCusId(customerid);
							  tm1.setUsergrade(mm.getString("usergrade"));
						      tanmulist.add(tm1);
						      }catch (Exception e) {
						      return;
						    }
						    if(tanmulist.size()!=0&&tanmulist!=null&&lv_danmu!=null){
							   setDanmuAdapter(tanmulist, lv_danmu);
							   lv_danmu.setSelection(tanmulist.size());
						   }
						   break;
					   case 4:
						   String nicknama2 = msgbody.getString("username");
						   String customerid2 = msgbody.getString("customerid");
						   String usergrade2 = msgbody.getString("usergrade");
						   break;
					   case 5:
						    String fff = msgbody.getString("viewed");
						    String online = msgbody.getString("online");
						    tv_online.setText(online);
						   break;
					   case 6:
						   String NospeakCustomer = msgbody.getString("customerid");
						   
						   break;
					   case 7:
						   String ExtrudeNospeakCustomer = msgbody.getString("customerid");
						   
						   break;
					   case 8:
						   String SingleBannedCustomer = msgbody.getString("customerid");
						 
						   break;

					   default:
						   break;
					  }
					 }
	    			break;
			// The init-done status from the streamer marks the push as recording, and -1002 clears
			// that flag.
			case 1000:
				checkPermission();
				recording = true;
		    	break;
			case -1002:
				 recording = false;
			    break;
			default:
				break;
			}
		}
	};
	/**停止直播*/
	private class GetShowEndLive extends Thread{
		/**
		 * The thread only queues the end-of-broadcast request for channel ad0101, and only when a
		 * network is present. A true success string shows a toast and sends 50; any other string
		 * shows the busy toast and leaves the state unchanged, and a request error shows the busy
		 * toast too.
		 */
		@Override
		public void run() {
		  if(MyActApplicationLike.getInstance().hasNetWork()){
			  RequestParams params = new RequestParams();
			  params.put("ad0101", ad0101);
			  VolleyRequest.post(getApplication(), String.format("%s%s.action", "https://live.example/server/", "ShowEndbegin"),
				Root.class, params, new RequestJsonListener<Root>() {
				  @Override
				  public void requestSuccess(Root root) {
				    if(root!=null){
					  String success=root.success;
					  String msg=root.msg;
					try {
							// Boolean.parseBoolean yields true only for the text "true" in any
							// letter case, so null or any other value counts as failure.
							if(Boolean.parseBoolean(success)){
							   Toast.makeText(getApplicationContext(), "直播已结束", Toast.LENGTH_LONG).show();
							   mHandler.sendEmptyMessage(50);
							}else{
							   Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
		    	}
		     }
				  @Override
				  public void requestError(VolleyError error) {
				 	mHandler.sendEmptyMessage(7);
					Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
				
				}
			});
		 }
			// Thread.run with no Runnable target does nothing, so the thread ends once the request
			// has been queued.
			super.run();
		}
		
	}
	/**开始推流*/
	private class GetShowBeginend extends Thread{
		/**
		 * Registers the broadcast with the customer id, title, category id, profile and uploaded
		 * picture path. On success, the first element of the root JSON array supplies ad0101 and
		 * uppath, message 51 starts the push, and the danmu socket is connected if a channel id
		 * came back.
		 */
		@Override
		public void run() {
		  if(MyActApplicationLike.getInstance().hasNetWork()){
			  RequestParams params = new RequestParams();
			  params.put("customerid", appS.customerId);
			  params.put("ad0102", channelTitle);
			  params.put("telecasttypeid", mytypeid);
			  params.put("ad0105", channelProfile);
			  params.put("picpath", picpath);
			  VolleyRequest.post(getApplication(), String.format("%s%s.action", "https://live.example/server/", "ShowBeginend"),
				Root.class, params, new RequestJsonListener<Root>() {
				  
				  @Override
				  public void requestSuccess(Root root) {
				   if(root!=null){
					 String success=root.success;
					 String rootmsg=root.root;
					try {
							if(Boolean.parseBoolean(success)){
							  // root carries a JSON array as text; an empty array leaves ad0101
							  // and uppath unchanged and starts nothing.
							  JSONArray detialArray = new JSONArray(rootmsg);
	      					  if(detialArray!=null&&detialArray.length()!=0){
	      						org.json.JSONObject jo=(org.json.JSONObject) detialArray.get(0);
	      						ad0101=jo.getString("ad0101");
	      						uppath=jo.getString("uppath");
	      						Toast.makeText(getApplicationContext(), root.msg, Toast.LENGTH_LONG).show();;
	      					    // 51 is sent before ad0101 is checked, so the push starts even
	      					    // when the channel id is empty; only the danmu connection is
	      					    // skipped in that case.
	      					    mHandler.sendEmptyMessage(51); 
	      					    if(TextUtils.isEmpty(ad0101)){
	      					    	runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											Toast.makeText(getApplicationContext(), "没有频道id", Toast.LENGTH_SHORT).show();
											
										}
									});
	      					         return;
	      					    }
	    						if(!TextUtils.isEmpty(ad0101)){
	    					      if(dmfactory!=null&&dmfactory.getWsC()!=null){
	    							  if(!dmfactory.getWsC().isConnected()&&"1001".equals(ismessage)){
	    							    dmfactory.start(null, ActLivngCollectMain.this, ad0101);
	    							}
	    						  }
	    						  }
	      					  }
							}else{
							   Toast.makeText(getApplicationContext(), "视频推送失败，请稍候再试", Toast.LENGTH_LONG).show();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
		    	}
		     }
				  @Override
				  public void requestError(VolleyError error) {
				 	mHandler.sendEmptyMessage(7);
					Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
				
				}
			});
		 }
			super.run();
		}
		
	}
	/**获取频道信息和直播分类*/
   private class GetUpDetail extends Thread{
		/**
		 * Fetches the channel details for the customer. The nested telecasttype JSON array in the
		 * first element is parsed into the parallel name and id arrays, and 36 then opens the
		 * form. A false flag shows the busy toast; a parse exception is logged and nothing opens.
		 */
		@Override
		public void run() {
		  if(MyActApplicationLike.getInstance().hasNetWork()){
			  RequestParams params = new RequestParams();
			  params.put("customerid", appS.customerId);
			  VolleyRequest.post(getApplication(), String.format("%s%s.action", "https://live.example/server/", "ShowQuery"),
				Root.class, params, new RequestJsonListener<Root>() {
				  @Override
				  public void requestSuccess(Root root) {
				   if(root!=null){
					 String success=root.success;
					 String rootmsg=root.root;
					 boolean mtemSuccess = Boolean.parseBoolean(success);
					try {
							if(!mtemSuccess){
							   Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}else{
							  JSONArray detialArray = new JSONArray(rootmsg);
	      					  if(detialArray!=null&&detialArray.length()!=0){
	      					  org.json.JSONObject jo=(org.json.JSONObject) detialArray.get(0);
	      					  String nickname=jo.getString("ad0104");
	      					  String ad0106=jo.getString("ad0106");
	      					  String ad0109=jo.getString("ad0109");
	      					  String reco_sign=jo.getString("reco_sign");
	      					  String telecasttypeid=jo.getString("telecasttypeid");
	      					  //当前频道直播分类列表
	      					  String telecasttype=jo.getString("telecasttype");
	      					  JSONArray jsarr=new JSONArray(telecasttype);
	      					  telecasttypesName=new String[jsarr.length()];
	      					  telecasttypeId=new String[jsarr.length()];
	      					  // Example: a telecasttype of [{"name":"A","id":"7"}] gives
	      					  // telecasttypesName {"A"} and telecasttypeId {"7"}.
	      					  for(int i=0;i<jsarr.length();i++){
	      						org.json.JSONObject js=(org.json.JSONObject) jsarr.get(i);
	      						telecasttypesName[i]=js.getString("name");
	      						telecasttypeId[i]=js.getString("id");
	      					  }
	      					}
	      					mHandler.sendEmptyMessage(36);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
		    	}
		     }
				  @Override
				  public void requestError(VolleyError error) {
				 	mHandler.sendEmptyMessage(7);
					Toast.makeText(getApplicationContext(), "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();}
				  });
			  }
				super.run();
			}
		}
   /**中间对话框*/
	private void showCenterPop(){
		// Builds the non-cancelable start form: a cover image, a title, a profile, and one radio
		// button per category whose hint carries the category id. Confirm validates the input and
		// sends 49, and cancel only closes the dialog.
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		View view=View.inflate(this, R.layout.tuiliu_center_layout, null);
		iv_img = (RoundedImageView) view.findViewById(R.id.iv_img);
		final MyEditText et_title=(MyEditText) view.findViewById(R.id.et_title);
		final MyEditText et_profile=(MyEditText) view.findViewById(R.id.et_profile);
		final RadioGroup gclass_symbal=(RadioGroup) view.findViewById(R.id.gclass_symbal);
		Button bt_confirm=(Button) view.findViewById(R.id.bt_confirm);
		Button btn_cancel=(Button) view.findViewById(R.id.btn_cancel);
    
		float scale = getResources().getDisplayMetrics().density;
		if(telecasttypesName!=null&&telecasttypesName.length!=0){
		  RadioGroup.LayoutParams layoutParams = null;
		  for (int i = 0; i < telecasttypesName.length; i++) {
			RadioButton rb=new RadioButton(getApplicationContext());
			rb.setButtonDrawable(new ColorDrawable(0));
			rb.setBackground(null);
			rb.setText(telecasttypesName[i]);
			rb.setHint(telecasttypeId[i]);
			rb.setTextSize(10.0f);
			// The button width follows the name length: up to 2 characters gives 30 dp, 3 to 4
			// gives 50 dp, 5 gives 60 dp, and 6 or more gives 70 dp.
			if(telecasttypesName[i].length()<=2){
				layoutParams = new RadioGroup.LayoutParams(ScreenUtils.dp2px(getApplicationContext(), 30),RadioGroup.LayoutParams.WRAP_CONTENT);
			}else if(telecasttypesName[i].length()>2&&telecasttypesName[i].length()<=4){
				layoutParams = new RadioGroup.LayoutParams(ScreenUtils.dp2px(getApplicationContext(), 50),RadioGroup.LayoutParams.WRAP_CONTENT);
			}else if(telecasttypesName[i].length()>4&&telecasttypesName[i].length()<6){
				layoutParams = new RadioGroup.LayoutParams(ScreenUtils.dp2px(getApplicationContext(), 60),RadioGroup.LayoutParams.WRAP_CONTENT);
			}else if(telecasttypesName[i].length()>=6){
				layoutParams = new RadioGroup.LayoutParams(ScreenUtils.dp2px(getApplicationContext(), 70),RadioGroup.LayoutParams.WRAP_CONTENT);
			}
			gclass_symbal.addView(rb,layoutParams);
			rb.setChecked(false);
		  }
		}
		gclass_symbal.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton checkRb = (RadioButton) gclass_symbal.findViewById(group.getCheckedRadioButtonId());//获取当前选中的RadioButton
				checkRb.setTextColor(getResources().getColor(R.color.blue_1));
				// The hint holds the category id set above, so the chosen id lands in mytypeid for
				// GetShowBeginend.
				mytypeid=checkRb.getHint().toString();
				for (int i = 0; i < group.getChildCount(); i++) {//遍历RadioGroup下的RadioButton
					   RadioButton bt=(RadioButton) group.getChildAt(i);
				   	   if(bt.isChecked()){ //未选中的恢复为白色
						 }else{
							bt.setTextColor(getResources().getColor(R.color.white));
						}
				}
			}
		});
		et_title.setHint("请输入直播标题,不超过23个字符");
	    et_title.setTextSize(12.0f);
	    et_title.setText("");
		et_profile.setHint("请输入直播简介,不超过150个字符");
		et_profile.setTextSize(12.0f);
		et_profile.setText("");
		iv_img.setOnClickListener(uploadListener);
		// Not cancelable, so only the two buttons close the dialog.
		builder.setCancelable(false);
		tempDialog=builder.create();
		tempDialog.setView(view,0, 0, 0, 0);
		tempDialog.show();
		// After show(), the dialog window is resized to 300 dp wide, with its height fitted to the
		// content.
		WindowManager.LayoutParams layoutParams = tempDialog.getWindow().getAttributes();
		layoutParams.width=ScreenUtils.dp2px(this, 300);
		layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
	    tempDialog.getWindow().setAttributes(layoutParams);
	    
		btn_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if(tempDialog!=null){
					if(tempDialog.isShowing()){
						tempDialog.dismiss();
					}
				}
			}
		});
		bt_confirm.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in this order: login, non-empty title, non-empty profile, a chosen
				// category, a title of at most 23 characters and a profile of at most 150; the
				// first failure shows a toast and stops. Example: a 24-character title fails with
				// the too-long message.
				if(!MyActApplicationLike.getInstance().getPrefBoolean("prefLogin")){
	    		    startActivity(new  Intent(ActLivngCollectMain.this, ActLogin.class));}else{
				if(TextUtils.isEmpty(et_title.getText())){
					Toast.makeText(getApplicationContext(), "请输入直播标题", Toast.LENGTH_LONG).show();
					return;
				}
				if(TextUtils.isEmpty(et_profile.getText())){
					Toast.makeText(getApplicationContext(), "请输入直播简介", Toast.LENGTH_LONG).show();
					return;
				}
				if(gclass_symbal.getCheckedRadioButtonId()<0){ //获取当前被选中的RadioButton的id
					Toast.makeText(getApplicationContext(), "请选择直播分类", Toast.LENGTH_LONG).show();
					return;
				}
				if(et_title.getText().toString().length()>23){
					Toast.makeText(getApplicationContext(), "直播标题过长", Toast.LENGTH_LONG).show();
					return;
				}
				if(et_profile.getText().toString().length()>150){
					Toast.makeText(getApplicationContext(), "直播简介过长", Toast.LENGTH_LONG).show();
					return;
				}
				channelTitle=et_title.getText().toString();
				channelProfile = et_profile.getText().toString();
				mHandler.sendEmptyMessage(49);
				if(tempDialog!=null){
					if(tempDialog.isShowing()){
						tempDialog.dismiss();
					}
			    }
			 }
		  }
		});
	}
	/**
	 * Reuses the settings layout, hiding its settings section and using its list as the danmu
	 * feed. The popup is 250 by 220 dp, not focusable and not dismissed by outside touches, and it
	 * is shown at the right edge only while the activity is not finishing.
	 */
	private void showRightPop(View v) {
		View view=LayoutInflater.from(this).inflate(R.layout.act_tuiliu_setting, null);
        lv_danmu=(ListView) view.findViewById(R.id.lv_danmu);
        LinearLayout settingLv=(LinearLayout) view.findViewById(R.id.ll_setting);
        settingLv.setVisibility(View.GONE);
        lv_danmu.setVisibility(View.VISIBLE);
        lv_danmu.setDivider(null);
        setDanmuAdapter(tanmulist, lv_danmu);
		rightPop=new PopupWindow(view, ScreenUtils.dp2px(getApplicationContext(), 250), ScreenUtils.dp2px(getApplicationContext(), 220), true);
		rightPop.setOutsideTouchable(false);
		rightPop.setFocusable(false);
		WindowManager systemService = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Drawable drawable=getResources().getDrawable(R.drawable.yuanjiao_black_bg);
		rightPop.setBackgroundDrawable(drawable);//窗口黑色背景
		if(!isFinishing()){
		  rightPop.showAtLocation(v, Gravity.RIGHT, 0, 20);
		}
		}
	
	/**断开弹幕连接*/
	public void disConnectSocket(){
		// Only a connected socket is closed. In that case the channel id and picture path are
		// cleared, so onResume stops sending message 2 and the next registration sends an empty
		// picture path unless a new image is uploaded.
		if(dmfactory!=null&&dmfactory.getWsC().isConnected()){
		    dmfactory.getWsC().disconnect();
		    ad0101="";
		    picpath="";
		}
	}
	private void setDanmuAdapter(ArrayList<TanMu> tanmulist,ListView lv_danmu){
		// Drops the oldest entries until 200 remain; for example, 203 entries lose their first
		// three. The adapter is then rebuilt from scratch with the current msgtype and danmu
		// switch value.
		if(tanmulist.size()>200){//弹幕最多保留200条
			while (tanmulist.size()>200) {
				tanmulist.remove(0);
			}
		}
		if(danmuadapter!=null){
			lv_danmu.setAdapter(null);
			danmuadapter=null;
		}
		danmuadapter=new DanMuAdapter(getApplicationContext(),tanmulist, msgtype, ismessage, "tuiliu");
		lv_danmu.setAdapter(danmuadapter);
	}
	/**上传头像*/
	public void uploadProfile() {
		// Creates the picture helper once with empty callbacks, tags uploads as the push type, and
		// opens its source chooser; the picked image comes back through onActivityResult.
		if (mIcoUtils == null) {
			mIcoUtils = new UserIcoUtlis(this, appS) {
				@Override
				public void uploadUserIcon(Bitmap bitmap) {

				}

				@Override
				public void getCropFile(File file) {
				}

				@Override
				public void setMyPath(String str, Uri uri) {
				}
			};
		}
		mIcoUtils.setUploadtype("tuiliu");
		mIcoUtils.showPopup(null);
	}
	
	/**
	 * Cancelled results are ignored. Camera (2) and album (4) results are sent on to cropping, and
	 * the cropped result (102) is decoded from its real file path and shown in iv_img through the
	 * helper.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// 判断操作是否取消,如果没有确定要，则不进行操作
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		// 来自相机拍照
		case 2:
			Logcat.d("2 图片来自相机拍照", "");
			if (mIcoUtils != null)
				mIcoUtils.cropImageUri(Uri.fromFile(mIcoUtils.getTempFile()), 3);//裁剪图片
			break;
		// 从相册选择的图片
		case 4: 
			Logcat.d("4 从相册选择的图片", "");
			if (mIcoUtils != null)
				mIcoUtils.cropImageUri(intent.getData(), 3);//截取图片
			break;
		// 裁剪后的图片
		case 102:
			Logcat.d("3 取得裁剪后的图片", "");
			Uri data2 = intent.getData();
			if (data2 == null) {
				return;
			}
			Bitmap bitmap =BitmapFactory.decodeFile(FileUtil.getRealFilePathFromUri(getApplicationContext(), data2)) ;
			if (mIcoUtils != null) {
				mIcoUtils.setImageView(bitmap, iv_img, true);//设置图片
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 取得指定文件的大小
	 */
	public static long getFileSize(File f) throws Exception {
		// The size comes from FileInputStream.available(); a missing file is created empty and
		// reports 0.
		long size = 0;
		if (f.exists()) {
			FileInputStream fis = null;
			fis = new FileInputStream(f);
			try {
				size = fis.available();
			} finally {
				fis.close();
			}
		} else {
			f.createNewFile();
			Log.e("获取文件大小", "文件不存在!");
		}
		return size;
	}
	/**
	 * Reads the image twice: first bounds only, to choose a sample size against a 480x800 frame,
	 * then the pixels at that size, which go to compressImage. Android's decoder may round the
	 * sample size down to a power of two.
	 */
	public static Bitmap getBitmapFormUri(Activity ac, Uri uri)
			throws FileNotFoundException, IOException {
		InputStream input = ac.getContentResolver().openInputStream(uri);
		BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
		onlyBoundsOptions.inJustDecodeBounds = true;
		onlyBoundsOptions.inDither = true;//optional
		onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
		BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
		input.close();
		int originalWidth = onlyBoundsOptions.outWidth;
		int originalHeight = onlyBoundsOptions.outHeight;
		// -1 in either dimension means the bounds pass could not read the image, so null is
		// returned.
		if ((originalWidth == -1) || (originalHeight == -1))
			return null;
		// 图片分辨率以480x800为标准
		float hh = 800f;// 这里设置高度为800f
		float ww = 480f;// 这里设置宽度为480f
		// 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
		int be = 1;// be=1表示不缩放
		// Example: 1920x1080 is wider and above 480, so be = (int)(1920/480) = 4; 1080x2400 is
		// taller and above 800, so be = (int)(2400/800) = 3; a square image matches neither branch
		// and keeps be = 1.
		if (originalWidth > originalHeight && originalWidth > ww) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (originalWidth / ww);
		} else if (originalWidth < originalHeight && originalHeight > hh) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (originalHeight / hh);
		}
		if (be <= 0)
			be = 1;
		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		bitmapOptions.inSampleSize = be;// 设置缩放比例
		bitmapOptions.inDither = true;//optional
		bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
		input = ac.getContentResolver().openInputStream(uri);
		Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
		input.close();
		//压缩好比例大小后再进行质量压缩
		return compressImage(bitmap);
	}
	/**
	 * 质量压缩，压缩到100KB以内
	 */
	public static Bitmap compressImage(Bitmap bitmap) {

		// Encodes to JPEG at quality 100 and re-encodes while the result is over 100 KB; the first
		// pass inside the loop uses 100 again, then 90, 80 and so on. The final bytes are decoded
		// into a new bitmap.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		     bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			 int quality=100;
		  // Integer division lets sizes up to 103423 bytes pass, because 103423 / 1024 = 100,
		  // which is not above 100.
		  while ( baos.toByteArray().length / 1024>100) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩 
			    baos.reset();//重置baos即清空baos
		        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
		        quality -= 10;
		  }
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);
		return newBitmap;
	}
		 
	/**
	 * 旋转图片
	 * @param bitmap原图
	 * @return旋转后的图
	 */
	public static Bitmap reviewPicRotate(Bitmap bitmap,String path) {
		// Rotates by the EXIF angle read from path. With an angle of 0 the same bitmap is
		// returned; otherwise the result is a new, filtered, rotated copy.
		int degree = getPicRotate(path);
		if (degree!=0) {
				// 旋转图片 动作
				Matrix m = new Matrix();
	
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				m.setRotate(degree); // 旋转指定角度
				
				// 将原始图片按照旋转矩阵进行旋转，并得到新的图片
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
			}
		return bitmap;
	}
	
	/*
	  *读取图片属性：旋转的角度 
	  *@param path 图片绝对路径 
	  *@return degree旋转的角度 
	  */
	public static int getPicRotate(String path) {
		// Maps the EXIF orientation to 90, 180 or 270 degrees. Any other orientation gives 0,
		// including a missing tag, which defaults to normal, and so does an IOException while
		// reading.
		int degree = 0; 
		try { 
				ExifInterface exifInterface = new ExifInterface(path); 
					int orientation = exifInterface.getAttributeInt( 
					ExifInterface.TAG_ORIENTATION, 
	              	ExifInterface.ORIENTATION_NORMAL); 
					switch (orientation) { 
							case ExifInterface.ORIENTATION_ROTATE_90: 
									degree = 90; 
							break; 
	               			case ExifInterface.ORIENTATION_ROTATE_180: 
	                   				degree = 180; 
	               			break; 
	      					 case ExifInterface.ORIENTATION_ROTATE_270: 
	          						degree = 270; 
	      				break; 
	     				 } 
	     } catch (IOException e) { 
	         			e.printStackTrace(); 
	     } 
	     return degree; 
	}
	/**上传图片*/
	private class ImageUploader extends Thread {
		/**
		 * Uploads the given bitmap for this customer with a yyyyMMddHHmmss stamp of the current
		 * time, then reads picpath from the first element of the root array in the response;
		 * GetShowBeginend sends that path later. Failures show the busy toast.
		 */
		private Bitmap image;
		public ImageUploader(Bitmap image) {
			super();
			this.image = image;
		}

		@Override
		public void run() {
			try {
				Date now = Calendar.getInstance().getTime();
				String nickname = appS.sIconFileName;
				String format = new SimpleDateFormat("yyyyMMddHHmmss")
						.format(now);
				ImageUpload uploadGid = ImageUpload.upload(appS.customerId,image, format,
						getApplicationContext(), "tuiliu");

				if (uploadGid.isSuccess()) {
					String her = uploadGid.getMyResponse();
					org.json.JSONObject msgjson=new org.json.JSONObject(her);
				    String root = msgjson.getString("root");
				    JSONArray jsonArray=new JSONArray(root);
				    org.json.JSONObject jsonObject=(org.json.JSONObject) jsonArray.get(0);
					picpath = (String) jsonObject.get("picpath");//上传后服务器保存图片的路径
				}else{
					Toast.makeText(getApplicationContext(), "服务器繁忙，请稍候再试", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "服务器繁忙，请稍候再试", Toast.LENGTH_LONG).show();
			}
		}
	}
}
