/*
 * Shows the user's profile header (avatar, points, name and a qiandao icon) and lets the user
 * replace the avatar with a camera shot or a gallery picture. The avatar is cached in the cache
 * directory under the MD5 of appS.sIconFileName plus ".jpge". onCreate shows that file when it
 * exists; otherwise it posts message 1, whose handler starts ImageDownload to fetch and cache the
 * file. showPopup starts the camera (request 0) or the picker (request 1), and onActivityResult
 * hands the decoded bitmap to ImageUploader, which uploads it, moves the cache key to a new name
 * and shows a 220x220 crop. Worker threads pass results back by storing iconDrawable or Signin in
 * fields and posting message codes (6/7 for progress, 10 for the icon, 46 for sign-in) to handlers
 * that run on the main looper.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddSignin;
import com.eltevan.apps.zhcs.api.ImageUpload;
import com.eltevan.apps.zhcs.api.RegYunMSG;
import com.eltevan.apps.zhcs.api.downloadMyPhoto;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.communication.web.RequestManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * appS, mContext, bUserCancel, showToast and initTitle are used here without being declared in
 * this class, so they are inherited from ActBase.
 */
public class ActUserDetail extends ActBase {
	
	ImageView iv_User_icon;
	LinearLayout llWeb, llLogin;
	WebView wvContents;
	private ProgressDialog pdialog;
	TextView completeZiliao, tv_Jifen, tv_Name;
	@SuppressLint("SetJavaScriptEnabled")
	View view;
	
	Button btnPushList, btnPolice, bnt_car, btn_jiashizheng, btn_Point, btn_myList,
		   btn_Fav, btnMyResever, btn_card, btn_Mingpian;
	
	/**
	 * bFirst records a pause that happened while no picker result was pending. bResult is set by
	 * onActivityResult for requests 0 and 1. onResume reads both flags to decide whether to
	 * download the avatar again.
	 */
	boolean bFirst = false, bResult = false;
	
	String sType = "", sCode = "";

	PopupWindow PopMenu;
	
	ImageView ivQiandao;
	FrameLayout fl_qiandao;
	AddSignin Signin;
	
	/**
	 * Worker threads write this field and the main thread reads it when message 10 arrives. It is
	 * never cleared, so every later message 10 applies the last stored drawable again.
	 */
	Drawable iconDrawable = null;
	downloadMyPhoto myPhoto;
	
	/**
	 * messageReceiver compares incoming actions to this value, ignoring case, and resets the
	 * header to the logged-out state on a match.
	 */
	public static final String ACTION_LOGOUT = "com.eltevan.apps.zhcs.login.logout";
	
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			
			switch(msg.what) {
			case 45:
				new ThreadGetQiandao().start();
				break;
			case 46:
				setQianDao();
				break;	
			default:
				break;
			}
		}
	};

	/**
	 * Message codes: 1 starts ImageDownload, 6 shows a progress dialog, 7 dismisses it, and 10
	 * puts iconDrawable into the avatar view. Returning false lets Handler.handleMessage run as
	 * well, and it does nothing here.
	 */
	private Handler handler = new Handler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			
			switch(msg.what) {
			case 1:
				new ImageDownload().start();
				break;
			case 6:
				// Background threads post 6 rather than calling this themselves, because a dialog
				// has to be created on the looper thread.
				pdialog = ProgressDialog.show(ActUserDetail.this, "正在加载...", "系统正在处理您的请求", true);
				break;
			case 7:
				// pdialog stays null until the first message 6 arrives. Several 7s can arrive for
				// one dialog, because message 10 and ImageDownload's finally block both send 7.
				if(pdialog != null)
					pdialog.dismiss();
				break;
			case 10:
				if(iconDrawable != null) {
					try {
						// ImageView skips the update when it is handed the drawable it already
						// holds, so clearing it first forces the new drawable to be applied.
						iv_User_icon.setImageDrawable(null);
						iv_User_icon.setImageDrawable(iconDrawable);
						// Both branches end by sending 7, so message 10 also closes the progress
						// dialog.
						handler.sendEmptyMessage(7);
					} catch(Exception e) {
						e.printStackTrace();
					}
				} else {
					handler.sendEmptyMessage(7);
				}
				break;
			default:
				break;
			}
			return false;
		}
	});
	
	protected Map<String, Object> responseData;
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
			// registered. Catching it lets super.onDestroy still run.
			unregisterReceiver(messageReceiver);
		} catch(IllegalArgumentException e) {}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Marks the next resume as one that should reload the avatar, unless the pause came while
		// a picker result was already being handled.
		if(!bResult)
			bFirst = true;
		super.onPause();
	}
	
	@Override
	protected void onStart() {
		
		if(appS.bLogin) {
			
			ivQiandao.setVisibility(View.VISIBLE);
			
		} else {
			
			try {
				iv_User_icon.setImageResource(R.drawable.man);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		handler.sendEmptyMessageDelayed(2, 1000);
		
		super.onStart();
	}

	@Override
	protected void onResume() {
		
		// Android calls onActivityResult just before onResume, so this branch runs right after a
		// camera or gallery result. Example: opening the camera pauses the activity while bResult
		// is false, so bFirst becomes true. On return, request 0 sets bResult, and this branch
		// posts message 1 to download the avatar while ImageUploader is still running.
		if (bResult) {
			if (appS.bLogin) {
				if (bFirst)
					handler.sendEmptyMessage(1);
				bFirst = false;
			}

			if (appS.bLogin) {
				
				ivQiandao.setVisibility(View.VISIBLE);
				// The labels here are read from the jifen and userName preferences, while onCreate
				// uses the appS fields.
				tv_Jifen.setText(String.format(
						getResources().getString(R.string.msg_my_point),
						appS.getPrefString("jifen")));
				tv_Name.setText(appS.getPrefString("userName"));
				
			} else {
				btnPolice.setVisibility(View.INVISIBLE);
				
				tv_Name.setText("立即登录");
				tv_Jifen.setText("登录后可攒积分换大礼");
				ivQiandao.setVisibility(View.GONE);
			}
		} else
			bResult = false;
		
		super.onResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(
				R.layout.act_user_detail, null, false));

		initTitle(false, false, getResources().getString(R.string.item_user_info), this,
				"", 0);
		
		responseData = new HashMap<String, Object>();
		view = findViewById(R.id.ll_user);
		
		// Adds this screen to the activity list held by MyActApplicationLike.
		MyActApplicationLike.getInstance().addActivity(this);
		
		iv_User_icon = (ImageView) findViewById(R.id.iv_user_icon);
		tv_Jifen = (TextView) findViewById(R.id.tv_jifen);
		tv_Name = (TextView) findViewById(R.id.tv_name);
		ivQiandao = (ImageView) findViewById(R.id.iv_qiandao);
		btnPolice = (Button) findViewById(R.id.btn_police);
		
		if (appS.bLogin) {
			
			ivQiandao.setVisibility(View.VISIBLE);
			
		} else {
			
			btnPolice.setVisibility(View.INVISIBLE);
			
			tv_Name.setText("立即登录");
			tv_Jifen.setText("登录后可攒积分换大礼");
			ivQiandao.setVisibility(View.GONE);
			
		}
		
		// The qiandao drawable is chosen when Util.checkToday accepts the stored currentData, and
		// unqiandao otherwise. The same choice is made again after requests 100, 1000 and 200.
		if(!Util.checkToday(appS.getPrefString("currentData"))) 
			ivQiandao.setBackgroundResource(R.drawable.unqiandao);
		else
			ivQiandao.setBackgroundResource(R.drawable.qiandao);

		if (appS.bLogin) {
			
			tv_Jifen.setText(String.format(getResources().getString(R.string.msg_my_point), appS.jifen));
			tv_Name.setText(appS.userName);
			
			// Avatar sources in order of preference: the cached file for sIconFileName, then a
			// download when that file is missing, and when there is no icon name at all, the
			// sFileName string loaded by Glide.
			if(!TextUtils.isEmpty(appS.sIconFileName)) {
				
				// The cache name is the MD5 of the icon name plus ".jpge". ImageUploader and
				// ImageDownload write and delete files with the same pattern, so all of them must
				// build it the same way.
				if(new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge").exists()) {
					try {
						final FileInputStream fis = new FileInputStream(new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge"));
						// decodeStream returns null when the file cannot be decoded.
						Bitmap bitmap = BitmapFactory.decodeStream(fis);
						final Drawable drawable = new BitmapDrawable(bitmap);
						// onCreate already runs on the main thread, so runOnUiThread runs this
						// Runnable at once.
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								iv_User_icon.setImageDrawable(null);
								iv_User_icon.setImageDrawable(drawable);
							}
						});
						
						try {
							fis.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					
				} else {
					// With no cached copy, message 1 starts ImageDownload, which shows a progress
					// dialog and then writes the cache file.
					handler.sendEmptyMessage(1);
				}
				
			} else {
				
				if(!TextUtils.isEmpty(appS.sFileName)) {
					
					String sFileName = "";
					if(appS.sFileName.startsWith("http"))
						sFileName = appS.sFileName;
					else
						sFileName = appS.sFileName;
					
					iv_User_icon.setImageDrawable(null);
					// Glide shows the man drawable while loading and also when loading fails.
					if(!TextUtils.isEmpty(sFileName))
						Glide.with(mContext)
									.load(sFileName)
									.placeholder(R.drawable.man)
									.error(R.drawable.man)
									.into(iv_User_icon);
				}
			}
			
		} else {

			btnPolice.setVisibility(View.INVISIBLE);
			
			tv_Name.setText("立即登录");
			tv_Jifen.setText("登录后可攒积分换大礼");
			ivQiandao.setVisibility(View.GONE);

		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	private void setQianDao() {
		// Returns unless ThreadGetQiandao stored a non-empty list, and only the first entry is
		// read.
		if(Signin == null || Signin.size() <= 0)
			return;
		
		final AddLogHistory item = Signin.get(0);
		// On success, the returned points replace appS.jifen and the jifen preference that
		// onResume shows, and the icon switches to qiandao. The item's message is shown as a toast
		// in both cases.
		if(item.getSuccess()) {
			tv_Jifen.setText(String.format(
					getResources().getString(R.string.msg_my_point),
					item.getJifen()));
			tv_Name.setText(appS.userName);
			appS.jifen = item.getJifen();
			appS.setPrefString("jifen", appS.jifen);
			ivQiandao.setBackgroundResource(R.drawable.qiandao);
			// setQianDao is called from mHandler on the main thread, so this Runnable runs at
			// once.
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					showToast(item.getMessage());
				}
			});
			
		} else {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					showToast(item.getMessage());
				}
			});
		}
	}

	/**
	 * Copies the whole stream into memory in 1024-byte chunks until read returns -1, then closes
	 * both streams. Example: a 2500-byte body arrives as reads of 1024, 1024 and 452 bytes.
	 */
	public byte[] readStream(InputStream in) throws Exception {  
	    
		ByteArrayOutputStream outSteam = new ByteArrayOutputStream();  
	    byte[] buffer = new byte[1024];  
	    int len = -1;  
	    while ((len = in.read(buffer)) != -1) {  
	        outSteam.write(buffer, 0, len);  
	    }  
	    outSteam.close();  
	    in.close();  
	    return outSteam.toByteArray();  
	}
	
	/**
	 * Cuts the largest centred square out of tmp and scales it to a 220x220 ARGB_8888 bitmap.
	 * Returns null when anything throws, including when tmp is null.
	 */
	private Bitmap cropImage(Bitmap tmp) {
		
		try {
			
			int iWidth, iHeight;
			
			iWidth = tmp.getWidth();   // 获取位图的宽
			iHeight = tmp.getHeight(); // 获取位图的高
			
            System.out.println("W: "+ iWidth +", H:"+iHeight);
            
            int x=0;
            int y=0;
            // Example: a 400x300 image gives a ratio of 1.33, so x=(400-300)/2=50 and the width
            // becomes 300, which makes the source rectangle (50,0,350,300).
            double width = (double) iWidth / (double) iHeight;
            if(width > 1) {
                x = (iWidth - iHeight) / 2;
                iWidth = iHeight;
            } else {
                // Example: a 300x400 image gives y=50 and the source rectangle (0,50,300,350). A
                // square image also lands here, with y=0, so the whole image is used.
                y = (iHeight - iWidth) / 2;
                iHeight = iWidth;
            }
                         
            Bitmap bmp = Bitmap.createBitmap(220, 220,
                        Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas();
             
            canvas.setBitmap(bmp);
            // centered square of the source scaled to 220x220
            canvas.drawBitmap(tmp, new Rect(x, y, x + iWidth, y + iHeight), 
                              new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), 
                              new Paint());

            return bmp;
			
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
    /**
     * Both reads happen before any put, so a missing msg or success key leaves the map empty. A
     * missing ac0125 only drops that one key.
     */
    private Map<String, Object> getObject(JSONObject json) {
        
		Map<String, Object> depart = new HashMap<String, Object>();
	        
        try {
			String sMsg = json.getString("msg");
			boolean bResult = json.getBoolean("success");
			depart.put("result", "OK");
			depart.put("msg", sMsg);
			depart.put("success", bResult);
			try {
				depart.put("ac0125", json.getString("ac0125"));
			} catch(Exception e) {
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		return depart;
    }

	public void complete(View view) {
	}
	
	/**
	 * Anchors the photo-source popup on the ll_user view found in onCreate.
	 */
	public void uploadProfile() {
		
		showPopup(view);
	}
	
	public class ThreadGetQiandao extends Thread {
	
	    /**
	     * Thread's body
	     */
	    public void run() {
	
	    	// Stops before any request when ActBase reports that the user cancelled.
	    	if (bUserCancel)
				return;
			
			// Stores the list in the shared Signin field before posting 46, so setQianDao reads
			// the new list on the main thread.
			Signin = AddSignin.getInstance(ActUserDetail.this, appS.customerId);
			
			try {
				if(Signin == null || Signin.size() == 0)
					return;
				
				mHandler.sendEmptyMessage(46);
			} catch (Exception e) {
				e.printStackTrace();
			}
	    }
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		try {
			
			if (requestCode == 0) {
				
				// bResult is set before any check, so onResume treats even an empty or failed
				// result as a picker return.
				bResult = true;
				
				// Without EXTRA_OUTPUT, the camera returns only a small thumbnail in the data
				// extra. A null data Intent throws here and is handled by the outer catch.
				Bitmap bitmap = data.getParcelableExtra("data");
				
				if(bitmap == null)
					return;
				
				// The region covers the whole bitmap and the matrix is null, so the uploader gets
				// a bitmap of the same dimensions.
				Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), null, true);
				
				new ImageUploader(resizeBitmap).start();
			
				if (bitmap.isRecycled())
					bitmap.recycle();
			
			} else if (requestCode == 1) {
				
				bResult = true;
				
				Bitmap bitmap = null;
				String[] proj = { MediaStore.Images.Media.DATA };
				try {
					Uri originalUri = data.getData();
					
					// Resolves the picked Uri to a file path through the MediaStore DATA column.
					// When no cursor comes back, the Uri's own path is used instead.
					Cursor cursor = managedQuery(originalUri, proj, null, null, null); 
					String path = null;
					
					if(cursor != null) {
						int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();
						path = cursor.getString(column_index);
					} else {
						path = originalUri.getPath();
					}
					
					BitmapFactory.Options options = new BitmapFactory.Options();
					// Decodes at a quarter of the width and height. Example: a 4000x3000 photo
					// becomes 1000x750, one sixteenth of the pixels.
					options.inSampleSize = 4;
					bitmap = BitmapFactory.decodeFile(path, options);
					
					if (bitmap != null) {
						new ImageUploader(bitmap).start();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if(requestCode == 100 || requestCode == 1000) {
				try {
					if(!TextUtils.isEmpty(appS.jifen))
						tv_Jifen.setText(String.format(getResources().getString(R.string.msg_my_point), appS.jifen));
					
					if(!TextUtils.isEmpty(appS.jifen))
						tv_Name.setText(appS.userName);
					
					if(appS.bLogin) {
						ivQiandao.setVisibility(View.VISIBLE);
					} else {
						ivQiandao.setVisibility(View.GONE);
					}
					
					if(!Util.checkToday(appS.getPrefString("currentData"))) 
						ivQiandao.setBackgroundResource(R.drawable.unqiandao);
					else
						ivQiandao.setBackgroundResource(R.drawable.qiandao);
					
					if (appS.bLogin) {
						// When logged in, ThreadLogRegister registers the push ids and message 1
						// downloads the avatar again.
						new ThreadLogRegister().start();
						ivQiandao.setVisibility(View.VISIBLE);
					} else {
						
						btnPolice.setVisibility(View.INVISIBLE);
						
						tv_Name.setText("立即登录");
						tv_Jifen.setText("登录后可攒积分换大礼");
						ivQiandao.setVisibility(View.GONE);
						
						// Logging out drops any custom avatar and shows the default man drawable.
						iv_User_icon.setImageDrawable(null);
						iv_User_icon.setImageResource(R.drawable.man);
						
					}
					
					if(appS.bLogin)
						ivQiandao.setVisibility(View.VISIBLE);
					
					if(appS.bLogin)
						handler.sendEmptyMessage(1);
					
				} catch(Exception e) {
					e.printStackTrace();
				}
			} else if (requestCode == 200) {
				if(appS.bLogin) {
					
					ivQiandao.setVisibility(View.VISIBLE);
					
					try {
						tv_Name.setText(appS.userName);
						btnPolice.setVisibility(View.INVISIBLE);
					} catch(Exception e) {}
				} else {
					btnPolice.setVisibility(View.INVISIBLE);
					
					tv_Name.setText("立即登录");
					tv_Jifen.setText("登录后可攒积分换大礼");
					ivQiandao.setVisibility(View.GONE);
					
					iv_User_icon.setImageResource(R.drawable.man);
					iv_User_icon.setBackgroundDrawable(null);
				}
				
				if(!Util.checkToday(appS.getPrefString("currentData"))) 
					ivQiandao.setBackgroundResource(R.drawable.unqiandao);
				else
					ivQiandao.setBackgroundResource(R.drawable.qiandao);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on its own thread and reports back through handler messages and runOnUiThread.
	 */
	private class ImageUploader extends Thread {
		private Bitmap image;

		public ImageUploader(Bitmap image) {
			this.image = image;
		}

		@Override
		public void run() {
			
			try {
				
				// The cropped copy is used only for local display. The uncropped image is what
				// gets uploaded.
				Bitmap cropBitmap = cropImage(image);
				
				Date dt = Calendar.getInstance().getTime();
				String oldFileName = appS.sIconFileName;
				// A 14-digit yyyyMMddHHmmss timestamp is passed to ImageUpload.upload and becomes
				// the new sIconFileName.
				String newFileName = new SimpleDateFormat("yyyyMMddHHmmss").format(dt);
				
				if (ImageUpload.upload(appS.customerId, image, newFileName, getApplicationContext(), "").isSuccess()) {
					
					handler.sendEmptyMessage(7);
					
					// Deletes the cache file for the previous name, because after the next two
					// lines the cache key follows newFileName.
					File file = new File(getCacheDir(), MD5.md5(oldFileName) + ".jpge");
					try {
						if(file.exists())
							file.delete();
					} catch(Exception e) {
						e.printStackTrace();
					}
					
					appS.setPrefString("sIconFileName", newFileName);
					appS.sIconFileName = newFileName;
					
					// When there is a local bitmap, the crop is shown through message 10 without
					// any network round trip.
					if(image != null) {
						
						iconDrawable = new BitmapDrawable(cropBitmap);
						handler.sendEmptyMessage(10);
						
					} else {
					
						// Without a local bitmap, the new file is fetched with a GET that carries
						// only customerid and fileName. It is cached under the new key and shown
						// through message 10.
						try {
							
							String sURL = String.format("https://app-server.example/csserver/%s.action", "downloadMyPhoto") + "?customerid="
									+ appS.customerId + "&fileName=" + MD5.md5(appS.sIconFileName) + ".jpge";
							
							URL url = new URL(RequestManager.serverUrl(sURL));
							
							HttpURLConnection conn = (HttpURLConnection) url.openConnection();
							conn.setConnectTimeout(5 * 1000);
							conn.setRequestMethod("GET");
							
							// Any status other than 200 only dismisses the dialog and leaves the
							// avatar unchanged.
							if(conn.getResponseCode() == 200) {
								
								InputStream inStream = conn.getInputStream();
								
								byte[] data = readStream(inStream);
								
								FileOutputStream outStream = new FileOutputStream(new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge"));
								
								outStream.write(data);
								
								outStream.close();
								
								FileInputStream fis = new FileInputStream(new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge"));
								
								Bitmap bitmap = BitmapFactory.decodeStream(fis);
								
								iconDrawable = new BitmapDrawable(bitmap);
								
								fis.close();
								
								if(bitmap.isRecycled())
									bitmap.recycle();
								
								handler.sendEmptyMessage(10);
								
							} else {
								handler.sendEmptyMessage(7);
							}
							
							conn.disconnect();
						} catch(Exception e) {
							e.printStackTrace();
						} 
					} 
					
					try {
						
						// Refreshes the header labels from the stored jifen and userName
						// preferences after a successful upload.
						if(appS.bLogin) {
							
							if ("1".equals(appS.ispolice)) {
								btnPolice.setVisibility(View.INVISIBLE);
							} else {
								btnPolice.setVisibility(View.INVISIBLE);
							}
							
							ivQiandao.setVisibility(View.VISIBLE);
							
							tv_Jifen.setText(String.format(
									getResources().getString(R.string.msg_my_point),
									appS.getPrefString("jifen")));
							tv_Name.setText(appS.getPrefString("userName"));
							
						} else {
							btnPolice.setVisibility(View.INVISIBLE);
							
							tv_Name.setText("立即登录");
							tv_Jifen.setText("登录后可攒积分换大礼");
							ivQiandao.setVisibility(View.GONE);
							
						}
					} catch(Exception e) {
						e.printStackTrace();
					}
				} else {
					handler.sendEmptyMessage(7);
					
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							showToast("上传头像失败");
						}
					});
				}
			} catch(Exception e) {
				// Any exception still dismisses the progress dialog, so it cannot stay on screen.
				handler.sendEmptyMessage(7);
			}
		}
	}
	
	/**
	 * Maps the EXIF orientation tag of a file to 90, 180 or 270 degrees. It returns 0 when the
	 * file cannot be read or the tag holds any other value.
	 */
	public static synchronized int GetExifOrientation(String filepath) {
        
		int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filepath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (exif != null) {

            // -1 is the default when the tag is absent. ORIENTATION_NORMAL and the flip values
            // also leave 0.
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            
            if (ori != -1) {
                switch (ori) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                    default:
                        break;
                }
            }
        }
        return degree;
    }
	
	private class ImageDownload extends Thread {
		
		@Override
		public void run() {
			
			try {
				
				// Shows the progress dialog. The finally block below always sends 7 to close it.
				handler.sendEmptyMessage(6);
				
				StringBuffer sb = new StringBuffer();
				String sKey;
				
				// The identity is channelId when that is set and the device id otherwise. The same
				// encoded value is sent as y0102 and used as input for the key.
				if(TextUtils.isEmpty(appS.channelId)) {
					sb.append("y0102=" + URLEncoder.encode(appS.getDeviceID(), "UTF-8") + "&");
					sKey = URLEncoder.encode(appS.getDeviceID(), "UTF-8");
				} else {
					sb.append("y0102=" + URLEncoder.encode(appS.channelId, "UTF-8") + "&");
					sKey = URLEncoder.encode(appS.channelId, "UTF-8");
				}

				// An empty push id is sent as the fixed string 000000 rather than left out.
				if(TextUtils.isEmpty(appS.userPushId))
					sb.append("y0103=" + URLEncoder.encode("000000", "UTF-8") + "&");
				else
					sb.append("y0103=" + URLEncoder.encode(appS.userPushId, "UTF-8") + "&");
				
				sb.append("y0105=" + URLEncoder.encode("ANDROID", "UTF-8") + "&");

				// The same timestamp goes into the query and into Utils.getGeneralKey, so both
				// must come from this one value.
				long timestamp = System.currentTimeMillis();
				sb.append("timestamp=" + timestamp + "&");
				
				sb.append("key=" + Utils.getGeneralKey(String.valueOf(timestamp), "GENERAL_KEY_SECRET", sKey)
						+ "&");
				
				String sOSVersion = "android" + android.os.Build.VERSION.RELEASE;
				String sAppVersion = "", sNetworkType = "";
				
				// A failure leaves sAppVersion or sNetworkType as an empty string, which is still
				// sent.
				try {
					sAppVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
				} catch(Exception ex) {
					try {
						ex.printStackTrace();
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
				
				try {
					sNetworkType = appS.getCurrentNetworkType();
				} catch(Exception ex) {
					try {
						ex.printStackTrace();
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
				
				sb.append("osversion=" + URLEncoder.encode(sOSVersion, "UTF-8") + "&");
				
				sb.append("appversion=" + URLEncoder.encode(sAppVersion, "UTF-8") + "&");
				
				sb.append("connecttype=" + URLEncoder.encode(sNetworkType, "UTF-8") + "&");
				
				sb.append("phonetype=" + URLEncoder.encode(android.os.Build.MODEL, "UTF-8") + "&");
				
				String sSetupSource = appS.getSetupSource(getString(R.string.item_setup_source));
				
				sb.append("setupsource=" + URLEncoder.encode(sSetupSource, "UTF-8") + "&");
				
				// Missing location preferences are sent as 未知 rather than as empty values.
				String sProvince = appS.getPrefString("localprovince", "");
				if(TextUtils.isEmpty(sProvince)) {
					sProvince = "未知";
				}
				
				String sCity = appS.getPrefString("localcity", "");
				if(TextUtils.isEmpty(sCity)) {
					sCity = "未知";
				}
				
				String sDeparts = appS.getPrefString("localcounty", "");
				if(TextUtils.isEmpty(sDeparts)) {
					sDeparts = "未知";
				}
				
				sb.append("localprovince=" + URLEncoder.encode(sProvince, "UTF-8") + "&");
				sb.append("localcity=" + URLEncoder.encode(sCity, "UTF-8") + "&");
				// This last parameter has no trailing '&' because the URL below adds one before
				// fileName.
				sb.append("localcounty=" + URLEncoder.encode(sDeparts, "UTF-8"));
				
				// fileName is the MD5 of sIconFileName plus ".jpge", the same name the local cache
				// file uses.
				String sURL = String.format("https://app-server.example/csserver/%s.action", "downloadMyPhoto") + "?customerid="
						+ appS.customerId + "&" + sb.toString() + "&"
						+ "fileName=" + MD5.md5(appS.sIconFileName) + ".jpge";
				
				URL url = new URL(RequestManager.serverUrl(sURL));
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				conn.setConnectTimeout(5 * 1000);
				conn.setRequestMethod("GET");
				
				// Any status other than 200 leaves both the cache and the avatar untouched.
				if(conn.getResponseCode() == 200) {
					
					InputStream inStream = conn.getInputStream();
					
					byte[] data = readStream(inStream);
					
					FileOutputStream outStream = new FileOutputStream(new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge"));
					
					outStream.write(data);
					
					outStream.close();
					
					FileInputStream fis = new FileInputStream(new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge"));
					
					// The bitmap is decoded from the file just written rather than from data, so
					// the view shows the cached copy.
					Bitmap bitmap = BitmapFactory.decodeStream(fis);
					
					iconDrawable = new BitmapDrawable(bitmap);
					
					fis.close();
					
					// When the download cannot be decoded, the avatar falls back to loading
					// appS.sFileName with Glide.
					if (bitmap != null) {
						handler.sendEmptyMessage(10);
					} else {
						
						runOnUiThread(new Runnable() {
				
							@Override
							public void run() {
								String sFileName = "";
								if(appS.sFileName.startsWith("http"))
									sFileName = appS.sFileName;
								else
									sFileName = appS.sFileName;
								
								iv_User_icon.setImageDrawable(null);
								if(!TextUtils.isEmpty(sFileName))
									Glide.with(mContext)
											.load(sFileName)
											.placeholder(R.drawable.man)
											.error(R.drawable.man)
											.into(iv_User_icon);
							}
						});
					}
					
				}
				
				conn.disconnect();
				
			} catch(Exception e) {
				handler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				// Runs after both success and failure. The catch above has already sent 7 once on
				// failure, so the dialog may get two dismiss requests.
				handler.sendEmptyMessage(7);
			}
		}
	};

    /**
     * When logged in, calls RegYunMSG with the customer, channel and push ids. The success flag it
     * reads is not used, and exceptions are only logged.
     */
    private class ThreadLogRegister extends Thread
    {
        /**
         * Thread's body
         */
        public void run()
        {
            try {
                if (appS.bLogin) {
                    RegYunMSG.getInstance(ActUserDetail.this, appS.customerId, appS.channelId, appS.userPushId).isSuccess();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Acts as a toggle: a popup that is showing gets dismissed, and otherwise a new one is built.
	 */
	protected void showPopup(final View view) {

		if (null != PopMenu && PopMenu.isShowing()) {
			PopMenu.dismiss();
		} else {
			// A short-lived thread checks bUserCancel and then posts the popup construction to the
			// UI thread.
			Thread bListThread = new Thread() {
				public void run() {

					try {

						if (bUserCancel) {
							return;
						}

						ActUserDetail.this.runOnUiThread(new Runnable() {
							public void run() {

								LinearLayout ll_Popup = (LinearLayout) LayoutInflater
										.from(ActUserDetail.this).inflate(
												R.layout.dialog_camera, null);
								
								
								TextView tv_Camera = (TextView) ll_Popup.findViewById(R.id.tv_camera);
				                TextView tv_Pic = (TextView) ll_Popup.findViewById(R.id.tv_pic);
				                TextView tv_Cancel = (TextView) ll_Popup.findViewById(R.id.tv_cancel);
				                
				                tv_Camera.setOnClickListener(new View.OnClickListener() {
      
									@Override
									public void onClick(View arg0) {
										
										// Starts the camera with request code 0. Its thumbnail
										// result is handled in onActivityResult.
										final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
										intent.putExtra("orientation", 0);
										startActivityForResult(intent, 0);
										
										PopMenu.dismiss();
									}
								});

				                tv_Pic.setOnClickListener(new View.OnClickListener() {
      
									@Override
									public void onClick(View arg0) {

										// Dismisses the popup first, then opens the image picker
										// with request code 1.
										PopMenu.dismiss();
										
										final Intent intent = new Intent(Intent.ACTION_PICK, null);
										intent.setType("vnd.android.cursor.dir/image");
										startActivityForResult(intent, 1);
										
									}
								});

				                tv_Cancel.setOnClickListener(new View.OnClickListener() {
      
									@Override
									public void onClick(View arg0) {
										PopMenu.dismiss();
									}
								});

				                // A non-null background drawable together with focusable and
				                // outside-touchable lets a touch outside the window or the Back
				                // key close it.
				                PopMenu = new PopupWindow(ActUserDetail.this);
				                PopMenu.setBackgroundDrawable(new BitmapDrawable());
				                PopMenu.setWidth(LayoutParams.FILL_PARENT);
				                PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
				                PopMenu.setOutsideTouchable(true);
				                PopMenu.setFocusable(true);
				                PopMenu.update();
				                PopMenu.setContentView(ll_Popup); 
				                
								Rect rect = new Rect();
								ActUserDetail.this.getWindow().getDecorView()
										.getWindowVisibleDisplayFrame(rect);
								// Shown full width at the bottom of the window that contains view.
								PopMenu.showAtLocation(view, Gravity.BOTTOM, 0, 0);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			bListThread.start();
		}
	}

    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the logout action is handled. It resets the labels and hides the icon but
            // leaves the avatar as it is.
            if (action.equalsIgnoreCase(ACTION_LOGOUT)) {
            	
            	btnPolice.setVisibility(View.INVISIBLE);
            	
            	tv_Name.setText("立即登录");
				tv_Jifen.setText("登录后可攒积分换大礼");
				
            	ivQiandao.setVisibility(View.GONE);
            }
        }
    };
}
