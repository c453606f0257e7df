/*
 * Shows one interaction question in detail. It loads the record keyed by the "msg_about" extra on
 * a worker thread, then on the main thread fills in the text, avatar, answer HTML and up to three
 * thumbnails, and it lets a logged-in user post a comment. Control runs through mHandler: message
 * 1 starts the fetch thread, 2 renders its result, 32 starts the send thread and 33 reports the
 * send result. Worker threads store results in ChatDetailInfo and NewsComments, which the main
 * thread reads only after the matching message arrives.
 */
package com.eltevan.apps.zhcs.hudong;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddNewsComments;
import com.eltevan.apps.zhcs.api.SearchChatDetailInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.cgs.ActHDTpDetail;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.addNewsItem;
import com.eltevan.apps.zhcs.entry.ChatDetailInfoItem;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Extends ActBase, which supplies appS, bUserCancel, iv_Backup, actTitleRight and initTitle used
 * below.
 */
public class ActQuestionDetail  extends ActBase {
	FrameLayout FlOne,FlTw,flThree;
	ImageView ivPolice,ivOne,ivTwo,ivThree,ivUserIcon;
	LinearLayout llCount,llWeb,llData,llNoData;
	TextView tvImageCount,tvZXTitle,tvAddress,tvName,tvZXData,tvDFType,tvDFData,tvCount;
	/**
	 * Written by ThreadGetData off the main thread; setData reads it only after message 2 is
	 * posted.
	 */
	SearchChatDetailInfo ChatDetailInfo;
	/**
	 * Written by ThreadSendComment; setResult reads it after message 33.
	 */
	AddNewsComments NewsComments;
	/**
	 * Holds the question id from the "msg_about" extra; while it stays "" both worker threads skip
	 * their work.
	 */
	String sType="",sCode="";
	WebView wvContents;
	
	ImageView iv_SendComment,iv_CloseComment;
	LinearLayout ll_Comment;
	EditText et_Comment;
	
	ArrayList<MainImgItem> ImgList;
	/**
	 * Full-size image URLs built in setData, one per attached file; null until a record with files
	 * has been rendered, and handed to the viewer on thumbnail clicks.
	 */
	String[]  imgList;
	
	/**
	 * Starts as the avatar-placeholder configuration; setData replaces it with a default_icon
	 * configuration before loading thumbnails, and later displayImage calls use whichever is
	 * current.
	 */
	private DisplayImageOptions options;
	public ImageLoader loader = ImageLoader.getInstance();
    ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
    /**
     * URIs that have already faded in once; synchronized because image-loader callbacks share it.
     */
    List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());

	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_hudong_detail);
		// With no extras, sType stays "", so the title is not set up and the delayed fetch does
		// nothing.
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			sType = bundle.getString("msg_about");
			String title = bundle.getString("title");
			// The right-hand title button is labelled "评论" and uses the same click listener as the
			// other views.
			initTitle(false, true, title, this, "评论", View.VISIBLE);
			actTitleRight.setOnClickListener(btnClickListener);
		}
		MyActApplicationLike myApp = MyActApplicationLike.getInstance();
		MyActApplicationLike.getInstance().addActivity(this);
		
		//imageloader 初始化
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.user_icon).showImageForEmptyUri(R.drawable.user_icon)
				.showImageOnFail(R.drawable.user_icon).cacheInMemory(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		
		//加载数据
		ImgList=new ArrayList<MainImgItem>();
		flThree=(FrameLayout)findViewById(R.id.fl_three);
        FlOne=(FrameLayout)findViewById(R.id.fl_one);
        FlTw=(FrameLayout)findViewById(R.id.fl_two);
		llCount =(LinearLayout)findViewById(R.id.ll_comment);
		
		ivPolice=(ImageView)findViewById(R.id.iv_police_icon);
		tvImageCount =(TextView) findViewById(R.id.tv_img_count);
		ivOne=(ImageView)findViewById(R.id.iv_one);
		ivTwo=(ImageView)findViewById(R.id.iv_two);
		ivThree=(ImageView)findViewById(R.id.iv_three);
		
		// Used only to compare its height with the window root, to tell whether the keyboard has
		// shrunk the layout.
		final View activityRootView = findViewById(R.id.ll_main); 
        tvZXTitle =(TextView) findViewById(R.id.tv_yw_title);
        tvAddress =(TextView) findViewById(R.id.tv_location_address);
        tvName =(TextView) findViewById(R.id.tv_niname);
        tvZXData =(TextView) findViewById(R.id.tv_data);
        tvCount =(TextView) findViewById(R.id.tv_count);
        tvDFType =(TextView) findViewById(R.id.tv_type);
        tvDFData =(TextView) findViewById(R.id.tv_police_data);
        
        iv_SendComment=(ImageView)findViewById(R.id.iv_comment_send);
    	iv_CloseComment=(ImageView)findViewById(R.id.iv_comment_close);
    	ll_Comment=(LinearLayout)findViewById(R.id.ll_send_comment);
    	et_Comment =(EditText) findViewById(R.id.et_comment);
    	et_Comment.setSingleLine(false);
    	
    	// 软键盘弹出时显示评论栏
    	activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {  
    	    @Override  
    	    public void onGlobalLayout() {  
    	        // Root height minus content height is roughly the space the soft keyboard takes;
    	        // for example 1920 - 1100 = 820 means it is open, while 0 means it is closed.
    	        int heightDiff = activityRootView.getRootView().getHeight()- activityRootView.getHeight();  
    	        // A threshold above 100 pixels ignores small differences, such as a status bar,
    	        // that are not a keyboard.
    	        if (heightDiff > 100) {
    	        	ll_Comment.setVisibility(View.VISIBLE);
    	        	et_Comment.setMinLines(5);
    	        } else {
    	        	et_Comment.setMinLines(1);
    	        	ll_Comment.setVisibility(View.GONE);
    	        }  
    	    } 
    	}); 
        
        ivUserIcon=(ImageView) findViewById(R.id.iv_user_icon);
        llNoData=(LinearLayout) findViewById(R.id.ll_nodata);
		llData=(LinearLayout) findViewById(R.id.ll_data);
		llCount.setOnClickListener(btnClickListener);
		ivOne.setOnClickListener(btnClickListener);
		ivTwo.setOnClickListener(btnClickListener);
		ivThree.setOnClickListener(btnClickListener);
		iv_CloseComment.setOnClickListener(btnClickListener);
		iv_SendComment.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);
		tvZXTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
		llWeb=(LinearLayout) findViewById(R.id.ll_web);
		// The WebView is created in code and added to llWeb, so its settings are fixed here before
		// any content loads.
		wvContents=new WebView(this);
		wvContents.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		WebSettings settings = wvContents.getSettings();
	    settings.setLoadWithOverviewMode(true);
	    settings.setAllowFileAccess(false);
	    settings.setGeolocationEnabled(false);
	    settings.setSaveFormData(false);
	    settings.setSupportZoom(false);
	    settings.setJavaScriptEnabled(true);
	    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
	    settings.setAppCacheEnabled(false);
	    wvContents.setWebViewClient(new WebViewClient(){
	    	// Returning true stops the WebView from following links itself; the URL goes to
	    	// appS.HudongUrl and DialogView handles it.
	    	public boolean shouldOverrideUrlLoading(WebView view, String url) {
	    		appS.HudongUrl=url;
	    		DialogView dialog = new DialogView(ActQuestionDetail.this);
	    		dialog.show();
	    	    return true;
	    	}
	    	public void onReceivedError(WebView view,int errorCode, String description, String failingUrl) { 
	    	}
	    	@Override
	    	  public void onPageFinished(WebView view, String url) {
	    	    super.onPageFinished(view, url);
	    	    // Clears the cache after each page, in line with LOAD_NO_CACHE, so later answers
	    	    // are not served from earlier data.
	    	    view.clearCache(true);
	    	    }
	    });
	    llWeb.addView(wvContents);
		if (!appS.hasNetWork()) {
		} else {
			// The fetch starts 200 ms later and only when a network is reported; otherwise the
			// page stays empty.
			mHandler.sendEmptyMessageDelayed(1, 200);
		}
	}
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent Hudong;
			switch (v.getId()) {
			case R.id.iv_comment_close:
				et_Comment.setMinLines(1);
				et_Comment.setText("");
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); 
				imm.hideSoftInputFromWindow(et_Comment.getWindowToken(), 0);
				break;
			case R.id.iv_comment_send: 
				// Sending requires login; otherwise the login screen opens and the typed text
				// stays in the field.
				if (appS.bLogin == true) {
					if (TextUtils.isEmpty(et_Comment.getText().toString())) {
						Toast.makeText(getApplicationContext(), "请输入评论内容", Toast.LENGTH_LONG).show();
					} else {
						// The send thread runs 500 ms later, after the keyboard has been hidden
						// below; that thread reads and clears et_Comment itself.
						mHandler.sendEmptyMessageDelayed(32, 500);
						et_Comment.setMinLines(1);
						InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); 
						im.hideSoftInputFromWindow(et_Comment.getWindowToken(), 0);
					}
				} else {
					startActivity(new Intent(ActQuestionDetail.this,ActLogin.class));
				}
				break;
			case R.id.iv_one:
			case R.id.iv_two:
			case R.id.iv_three:
				// Each thumbnail opens the same viewer with the full imgList, whatever thumbnail
				// was tapped.
				appS.arryImg=imgList;
				startActivity(new Intent(ActQuestionDetail.this,ActHDTpDetail.class));
				break;
			case R.id.iv_backup:
				finish();
				break;
			case R.id.tv_reg:
				// Request code 0 matches the check in onActivityResult, which adds the returned
				// count to the displayed one.
				Hudong = new Intent(ActQuestionDetail.this,ActHudongComment.class);
				Hudong.putExtra("news_id",sType);
				startActivityForResult(Hudong, 0);
				break;
			}
		}
	};
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == 0) {
			try {
				// A null intent or a count text that is not a number throws, and the catch leaves
				// tvCount unchanged.
				int count = data.getExtras().getInt("count");
				tvCount.setText(Integer.toString(Integer.parseInt(tvCount.getText().toString()) + count));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		// Runs on the main thread, so cases 2 and 33 may touch views while cases 1 and 32 hand the
		// network work to new threads.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: // 获取数据
				ThreadGetData getData = new ThreadGetData(); getData.start();
				break;
			case 2:
				setData();
				break;
			case 32: // 发送评论
				ThreadSendComment sendComment = new ThreadSendComment(); sendComment.start();
				break;
			case 33:
				setResult();
				break;
			}
		}
	};
	@SuppressLint("HandlerLeak")
	private void setData() {
		if (!bUserCancel && ChatDetailInfo != null
				&& ChatDetailInfo.size() > 0) {
			ChatDetailInfoItem item = ChatDetailInfo.get(0);
			ArrayList myfile=item.getmyfile();
			tvZXTitle.setText(item.getZXContents());
			tvName.setText(item.getUserName());
			tvAddress.setText(item.getAddress());
			tvZXData.setText(item.getZXData());
			tvCount.setText(item.getcommentscount());
			tvDFType.setText(item.getDFType());
			tvDFData.setText(item.getDFData());
			String url;
			if (item.getIconUrl().contains("http://")) {
				url = item.getIconUrl();
			} else {
				url = "http://www.server.example:8686/appserver" + item.getIconUrl();
			}
			loader.displayImage(url, ivUserIcon, options, animateFirstListener);
			
			url= "http://www.server.example:8686/appserver" +item.getAnswerphoto();
			loader.displayImage(url, ivPolice, options, animateFirstListener);
			
			
			// An empty answer body shows the no-data panel; otherwise the HTML goes into the
			// WebView with an empty base URL and default MIME type.
			if(TextUtils.isEmpty(item.getDFContens())){
				llNoData.setVisibility(View.VISIBLE);
				llData.setVisibility(View.GONE);
			}else{
				llNoData.setVisibility(View.GONE);
				llData.setVisibility(View.VISIBLE);
				wvContents.loadDataWithBaseURL("" ,item.getDFContens(), null , null, null);
			}
			// All three frames are hidden first, so a record with no files shows none.
			FlOne.setVisibility(View.GONE);
			FlTw.setVisibility(View.GONE);
			flThree.setVisibility(View.GONE);
			if(myfile!=null){
				imgList = new String[myfile.size()];
				ArrayList<String> ImgUrl=new ArrayList<String>(); 
				// Indices 0 to 2 get a thumbnail; any later files only go into imgList for the
				// viewer.
				for(int i=0;i<myfile.size();i++){
					                    // 再获取filename的值
						HashMap hashList=(HashMap) myfile.get(i);
						// A file entry's path is the concatenation of all non-empty values in its
						// map, in the map's iteration order.
						Collection temp =hashList.values();
						Iterator it= temp.iterator();
						String path="";
						while(it.hasNext()){
							Object onayType = it.next();
							if(!TextUtils.isEmpty(onayType.toString())){
								path=path+onayType;
							}
						}
						// Strips the brace and key text from a value written as a nested map; a
						// plain value such as "/files/a.jpg" passes through unchanged and then
						// gets the server prefix.
						path= path.replace("{filename=/", "");
						path= path.replace("}", "");
                        if(!path.contains("http://")){
                        	path="http://www.server.example:8686/appserver"+path;
                        } 
                        imgList[i]=path;
						options = new DisplayImageOptions.Builder()
						.showStubImage(R.drawable.default_icon).showImageForEmptyUri(R.drawable.default_icon)
						.showImageOnFail(R.drawable.default_icon).cacheInMemory(true)
						.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
						.bitmapConfig(Bitmap.Config.RGB_565).build();
						// Each earlier frame is set to VISIBLE and later ones to INVISIBLE, so
						// with two files the third frame keeps its space without showing.
						switch(i){
						case 0:
							FlOne.setVisibility(View.VISIBLE);
							FlTw.setVisibility(View.INVISIBLE);
							flThree.setVisibility(View.INVISIBLE);
							loader.displayImage(path, ivOne, options, animateFirstListener);
							break;
						case 1:
							FlTw.setVisibility(View.VISIBLE);
							flThree.setVisibility(View.INVISIBLE);
							loader.displayImage(path, ivTwo, options, animateFirstListener);
							break;
						case 2:
							flThree.setVisibility(View.VISIBLE);
							// The "共N张" label is set only when a third file exists; for example,
							// five files display "共5张".
							tvImageCount.setText("共"+Integer.toString(myfile.size())+"张");
							loader.displayImage(path, ivThree, options, animateFirstListener);
							break;
						}
					}
				mHandler.sendEmptyMessage(7);
			}
			
		}
		
	}
	public class ThreadGetData extends Thread {
		@Override
		public void run() {
			// Message 6 is posted before the fetch and 7 when it ends with no data or an error;
			// message 2 is posted only for a non-empty result.
			if (!bUserCancel && !"".equals(sType)) {
				mHandler.sendEmptyMessage(6);
				ChatDetailInfo = SearchChatDetailInfo.getInstance(ActQuestionDetail.this, sType);
				try {
					
					if (ChatDetailInfo == null
							|| ChatDetailInfo.size() == 0) {
						mHandler.sendEmptyMessage(7);
						return;
					}
					mHandler.sendEmptyMessage(2);
				} catch (Exception ex) {
					mHandler.sendEmptyMessage(7);
					ex.printStackTrace();
				}
			}

		}
	}
	/**
	 * Runs from message 33, so NewsComments already holds the server reply; it increments the
	 * count only when the first item reports success.
	 */
	private void setResult() {
		if (!bUserCancel && NewsComments != null
				&& NewsComments.size() > 0) {
			// Only the first returned item is used for both the success flag and the toast text.
			final AddLogHistory Item = NewsComments.get(0);
			runOnUiThread(new Runnable() {
				public void run() {
					String strtemp=tvCount.getText().toString();
					if(Item.getSuccess()){
						// Assumes tvCount holds a plain integer, for example "4" becomes "5" after
						// a successful send.
						tvCount.setText(Integer.toString(Integer.parseInt(strtemp)+1));
					}
					Toast.makeText(getApplicationContext(),Item.getMessage(),Toast.LENGTH_LONG).show();
				}
			});
		}
		
	}
	/**
	 * Puts the unsent text back into the field, which ThreadSendComment cleared before sending,
	 * and reports the failure.
	 */
	private void restoreComment(final String contents) {
		runOnUiThread(new Runnable() {
			public void run() {
				et_Comment.setText(contents);
				Toast.makeText(getApplicationContext(), "评论发送失败", Toast.LENGTH_LONG).show();
			}
		});
	}
	/**
	 * Fades each URI in only the first time it loads; later loads of the same URI, or failed loads
	 * with no bitmap, show without animation.
	 */
	class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
		private AnimateFirstDisplayListener() {
		}

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			
			ImageView localImageView = null;
			
			if(loadedImage !=null){
				localImageView=(ImageView) view;
				if (displayedImages.contains(imageUri)) {
					return;
				}
		    }
			// localImageView is non-null only when a bitmap arrived and the URI was not seen
			// before.
			boolean firstDisplay = localImageView != null;
            if (firstDisplay) {
            	FadeInBitmapDisplayer.animate(localImageView, 300);
                displayedImages.add(imageUri);
            }
		}
	}
	/**
	 * Posts the comment typed in et_Comment against the question in sType and reports the outcome
	 * through message 33 or restoreComment.
	 */
	public class ThreadSendComment extends Thread {
		@Override
		public void run() {
			if (!bUserCancel && !"".equals(sType)) {
				// Re-checks for empty text because the field may have changed during the 500 ms
				// delay after the send button.
				final String contents = et_Comment.getText().toString();
				if (TextUtils.isEmpty(contents)) {
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(getApplicationContext(),getResources().getString(R.string.msg_empty_contents),Toast.LENGTH_LONG).show();
							et_Comment.setText("");
						}
					});
				}else{
					// The field is cleared before the request, so the text survives only in the
					// local contents, which restoreComment uses on failure.
					runOnUiThread(new Runnable() {
						public void run() {
							et_Comment.setText("");
						}
					});
					// The comment carries the question id, the logged-in customer id, the text and
					// the fixed "JLHD" tag.
					addNewsItem addItem = new addNewsItem();
					addItem.setAb0101(sType);
					addItem.setCustomerid(appS.customerId);
					addItem.setAb0604(contents);
					addItem.setAb0606("JLHD");
					NewsComments = AddNewsComments.getInstance(ActQuestionDetail.this, addItem);
					try {
						
						// A null or empty reply counts as a failure, the same as an exception.
						if (NewsComments == null
								|| NewsComments.size() == 0) {
							restoreComment(contents);
							return;
						}
						mHandler.sendEmptyMessage(33);
					} catch (Exception ex) {
						restoreComment(contents);
						ex.printStackTrace();
					}
				}
			}

		}
	}
	

}
