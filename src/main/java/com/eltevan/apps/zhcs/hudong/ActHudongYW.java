/*
 * Screen for composing and submitting a text report with up to nine attached pictures, the current
 * location and a chosen category and channel. Pictures come from the camera or a picker, and the
 * picker results arrive through onTabActivityResult from the hosting parent activity. Each picture
 * becomes a row in llList, inserted before the list's last two fixed children, with its file path
 * kept as the row's tag. Pressing submit posts message 36 to mHandler, which starts a
 * ThreadUpload. That thread collects the tagged paths, builds the request parameters, posts them
 * through MultipartUpload, and reports the parsed reply back on the UI thread.
 */
package com.eltevan.apps.zhcs.hudong;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.MultipartUpload;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.cgs.ActHDTpDetail;
import com.eltevan.apps.zhcs.cgs.ActSelPic;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Runs as a tab inside a parent activity: picker requests are launched through getParent(), and
 * their results come back through onTabActivityResult rather than onActivityResult.
 */
public class ActHudongYW extends ActBase implements ActJiaoliuHudong.OnTabActivityResultListener {
	
		MyActApplicationLike appS;
	
	    MyEditText metContents;
	    
	    /**
	     * Path of the file the camera was told to write. It is set just before the capture intent
	     * starts and is read when the camera result arrives.
	     */
	    String imgPath = "";
	    
	    /**
	     * Category code sent as "ah2502". setRadioButton maps rb_daolu to 1, rb_jubao to 2,
	     * rb_jindianzi to 3, rb_yiwen to 4 and rb_guzhang to 5.
	     */
	    int CurrentType = 1;
	    /**
	     * Channel code sent as "ah2508": 1 when cbJiaojing is chosen, 2 when cbFm is chosen. It is
	     * reset to 1 after a successful submit.
	     */
	    int Type = 1;
	    
		LayoutInflater li;
		
		PopupWindow PopMenu;
		
		LinearLayout llList, llJiaojing, llFm;
		ImageView ivAdd, ivHelplineCall;
		ImageView ivDelete;
		Button btnUpload;
		
		RadioButton rbDaolu, rbYiWen, rbJindanzi, rbJubao, rbGuzhang;
		
		CheckBox cbJiaojing, cbFm;
		TextView tvJiaojing, tvFm, tvLocation;
		TextView tvJiaoliu;
		
		View view;
		
		Dialog dialog;
		
		/**
		 * Collects the paths of camera thumbnails saved under the zhcs folder. The upload itself
		 * reads paths from the llList row tags, not from this list.
		 */
		ArrayList<String> arPath = new ArrayList<String>();
		
		 public ImageLoader loader;
		 private DisplayImageOptions options;
		 /**
		  * URIs that have already faded in once. It is synchronized because the image loader's
		  * callbacks add to it.
		  */
		 List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
		 ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
		
		
		
		 /**
		  * Builds the display options and binds every view. All clickable controls share
		  * btnClickListener, which dispatches on the view id.
		  */
		 @Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				setContentView(R.layout.act_hudong_yewu);
				
		    	loader = ImageLoader.getInstance();
				// Shared options for each thumbnail loaded from a file URI. The default icon is
				// shown while loading, on an empty URI and on failure. Results are cached in
				// memory and on disc, and each image fades in over 300 ms.
				options = new DisplayImageOptions.Builder().showStubImage(R.drawable.default_icon)
						.considerExifParams(true).showImageForEmptyUri(R.drawable.default_icon)
						.showImageOnFail(R.drawable.default_icon).cacheInMemory(true).cacheOnDisc(true)
						.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565)
						.displayer(new FadeInBitmapDisplayer(300))
						.build();
				
				// Created here so the upload thread can replace it with the parsed server reply.
				responseData = new HashMap<String, Object>();
				
				appS = MyActApplicationLike.getInstance();
				metContents = (MyEditText)findViewById(R.id.met_contents);
				metContents.setSingleLine(false);
				// Returning false leaves every key event to the default handling, so Enter still
				// inserts a newline in this multi-line field.
				metContents.setOnKeyListener(new View.OnKeyListener() {
					
					@Override
					public boolean onKey(View v, int keyCode, KeyEvent event) {
						return false;
					}
				});
				
				li = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				
				view = findViewById(R.id.ll_main);
				ivAdd = (ImageView)findViewById(R.id.iv_add);
				llList = (LinearLayout)findViewById(R.id.ll_list);
				
				
				cbJiaojing = (CheckBox)findViewById(R.id.cb_jiaojing);
				cbFm = (CheckBox)findViewById(R.id.cb_fm);
				
				llJiaojing = (LinearLayout)findViewById(R.id.ll_jiaojing);
				llFm = (LinearLayout)findViewById(R.id.ll_fm);
				
				tvLocation = (TextView)findViewById(R.id.tv_location_address);
				
				ivDelete = (ImageView)findViewById(R.id.iv_item_delete);
				
				rbDaolu = (RadioButton)findViewById(R.id.rb_daolu);
				rbYiWen = (RadioButton)findViewById(R.id.rb_yiwen);
				rbJindanzi = (RadioButton)findViewById(R.id.rb_jindianzi);
				rbJubao = (RadioButton)findViewById(R.id.rb_jubao);
				rbGuzhang = (RadioButton)findViewById(R.id.rb_guzhang);
				
				ivHelplineCall = (ImageView)findViewById(R.id.iv_call_helpline);
				
				btnUpload = (Button)findViewById(R.id.btn_submit);
								
				// The check boxes and their surrounding layouts share one handler case, so tapping
				// either a box or its row selects that channel.
				ivHelplineCall.setOnClickListener(btnClickListener);
				llJiaojing.setOnClickListener(btnClickListener);
				
				llFm.setOnClickListener(btnClickListener);
				cbJiaojing.setOnClickListener(btnClickListener);
				cbFm.setOnClickListener(btnClickListener);
				
				btnUpload.setOnClickListener(btnClickListener);
				
				// The first category is checked here without going through setRadioButton, which
				// matches CurrentType's initial value of 1.
				rbDaolu.setChecked(true);
				
				
				rbDaolu.setOnClickListener(btnClickListener);
				rbYiWen.setOnClickListener(btnClickListener);
				rbJindanzi.setOnClickListener(btnClickListener);
				rbJubao.setOnClickListener(btnClickListener);
				rbGuzhang.setOnClickListener(btnClickListener);
				
				ivAdd.setOnClickListener(btnClickListener);
				ivDelete.setOnClickListener(btnClickListener);
				
				// appS.Address is shown on start and copied again on every click, so a location
				// that arrives later appears after the next tap.
				tvLocation.setText(appS.Address);

			}
		 
			@Override
			public void onConfigurationChanged(Configuration newConfig) {
				super.onConfigurationChanged(newConfig);
			}
			
			/**
			 * Toggles the camera/gallery sheet: when it is already showing, the call only
			 * dismisses it; otherwise it builds a new PopupWindow anchored at the bottom of v.
			 */
			protected void showPopup(View v) {
				if (PopMenu != null && PopMenu.isShowing()) {
					PopMenu.dismiss();
				} else {
					LinearLayout llPopup = (LinearLayout) LayoutInflater.from(ActHudongYW.this).inflate(R.layout.dialog_camera, null);

					TextView tvCamera = (TextView) llPopup.findViewById(R.id.tv_camera);
					TextView tvPic = (TextView) llPopup.findViewById(R.id.tv_pic);
					TextView tvCancel = (TextView) llPopup.findViewById(R.id.tv_cancel);

					tvCamera.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The capture folder is created on demand under external storage
							// before the output file is named.
							filePath = Environment.getExternalStorageDirectory().toString()+"/aaaa";
							File dir = new File(filePath);
							if(!dir.exists())
							{
								dir.mkdirs();
							}
							
							
							
							// The current time in milliseconds names the file, so two captures
							// only collide if they start within the same millisecond.
							picFile = new File(dir,System.currentTimeMillis() + ".jpg");
							
							mOutPutFileUri = Uri.fromFile(picFile);
							imgPath = picFile.getPath();

							Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
							intent.putExtra("orientation", 0);
							intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
							// Launched from the parent activity with request code 0, so the result
							// reaches onTabActivityResult, which treats code 0 as the camera.
							getParent().startActivityForResult(intent, 0);
							
							PopMenu.dismiss();
						}
					});
					tvPic.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							PopMenu.dismiss();
							ArrayList<String> mSelectedImage = new ArrayList<String>(); 
							// The last two children of llList are fixed controls, so only indexes
							// 0 to count-3 are picture rows. Their tags are the current paths,
							// which are passed to the picker as its preselection.
							for(int i=0;i<llList.getChildCount()-2;i++)
							{
								View view = llList.getChildAt(i);
								mSelectedImage.add((String)view.getTag());
							}
							
							Intent intent = new Intent(ActHudongYW.this, ActSelPic.class);
							// Request code 1 marks an album pick; onTabActivityResult replaces the
							// current pictures with the returned "files" list.
							intent.putExtra("type", 100);
							intent.putStringArrayListExtra("list", mSelectedImage);
							getParent().startActivityForResult(intent, 1);

						}
					});
					tvCancel.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							PopMenu.dismiss();
						}
					});

					// A non-null background drawable, together with outside-touchable and
					// focusable, lets a touch outside the popup or the back key dismiss it.
					PopMenu = new PopupWindow(ActHudongYW.this);

					PopMenu.setBackgroundDrawable(new BitmapDrawable());
					PopMenu.setWidth(LayoutParams.FILL_PARENT);
					PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
					PopMenu.setOutsideTouchable(true);
					PopMenu.setFocusable(true);
					PopMenu.update();
					PopMenu.setContentView(llPopup);
					
					Rect rect = new Rect();
			        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

					PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
				}

			}
			
			/**
			 * Shared click handler. Every click first hides the keyboard and refreshes the
			 * location text, then acts on the id of the clicked view.
			 */
			private View.OnClickListener btnClickListener = new View.OnClickListener()
			{
				
				@Override
				public void onClick(View v) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					// The token comes from the root ll_main view, so the keyboard closes whichever
					// field opened it.
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
					
					tvLocation.setText(appS.Address);
					switch(v.getId())
					{
					case R.id.btn_submit:
						String contents = metContents.getText().toString();
						if(TextUtils.isEmpty(contents))
						{
							Toast.makeText(
									getApplicationContext(),
									"请输入内容", Toast.LENGTH_LONG)
									.show();
						}
						else
						{
							// The upload thread is started from mHandler's case 36, not from this
							// listener directly.
							mHandler.sendEmptyMessage(36);
						}
						break;
					case R.id.rb_daolu:
					case R.id.rb_yiwen:
					case R.id.rb_jindianzi:
					case R.id.rb_jubao:
					case R.id.rb_guzhang:
						// setRadioButton clears all five buttons and checks only the clicked one,
						// so they act as a single choice even without a shared group.
						setRadioButton(v.getId());
						break;
					case R.id.iv_add:
						showPopup(view);
						break;
					case R.id.iv_item_delete:
						// A count of 2 means only the fixed controls are present. Otherwise each
						// picture's delete icon is flipped between GONE and VISIBLE, toggling a
						// delete mode for all rows at once.
						if(llList.getChildCount() != 2)
						{
							for(int i=0;i<llList.getChildCount()-2;i++)
							{
								ImageView ivDel = (ImageView)llList.getChildAt(i).findViewById(R.id.iv_delete);
								if(ivDel != null)
								{
									if(ivDel.getVisibility() == View.GONE)
									{
										ivDel.setVisibility(View.VISIBLE);
									}
									else if(ivDel.getVisibility() == View.VISIBLE)
									{
										ivDel.setVisibility(View.GONE);
									}
									
								}
							}
						}
						
						break;
					case R.id.ll_jiaojing:
					case R.id.cb_jiaojing:
						// The two check boxes are kept mutually exclusive by hand, and Type
						// records which one is set.
						cbJiaojing.setChecked(true);
						cbFm.setChecked(false);
						Type = 1;
						break;
					case R.id.ll_fm:
					case R.id.cb_fm:
						Type = 2;
						
						cbJiaojing.setChecked(false);
						cbFm.setChecked(true);

						break;
					// Asks for confirmation in a themed dialog before dialing. The Holo theme is
					// used from Honeycomb on, and a light no-title theme on older devices.
					case R.id.iv_call_helpline:
						
						ContextThemeWrapper themedContext;
		                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
		                    themedContext = new ContextThemeWrapper(ActHudongYW.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
		                }else {
		                    themedContext = new ContextThemeWrapper(ActHudongYW.this, android.R.style.Theme_Light_NoTitleBar);
		                }
	                final AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);

	                builder.setMessage("0000-00000000");
	                builder.setTitle("提示");
	                builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {

	                    @Override
	                    public void onClick(DialogInterface dialog, int which) {
	                        dialog.dismiss();

	                        // ACTION_CALL dials straight away instead of opening the dialer, so
	                        // the app needs the call-phone permission.
	                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
	                                +"0000-00000000"));

	                        startActivity(callIntent);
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
			};
			
			/**
			 * Unchecks all five category buttons, then checks the one matching id and stores its
			 * code in CurrentType. An id not in the switch leaves every button unchecked and
			 * CurrentType unchanged.
			 */
			private void setRadioButton(int id)
		    {
				rbDaolu.setChecked(false);
				rbYiWen.setChecked(false);
				rbJindanzi.setChecked(false);
				rbJubao.setChecked(false);
				rbGuzhang.setChecked(false);
				
				switch(id)
				{
				case R.id.rb_daolu:
					rbDaolu.setChecked(true);
					CurrentType = 1;
					break;
				case R.id.rb_yiwen:
					CurrentType = 4;
					rbYiWen.setChecked(true);
					break;
				case R.id.rb_jindianzi:
					CurrentType = 3;
					rbJindanzi.setChecked(true);
					break;
				case R.id.rb_jubao:
					CurrentType = 2;
					rbJubao.setChecked(true);
					break;
				case R.id.rb_guzhang:
					CurrentType = 5;
					rbGuzhang.setChecked(true);
					break;
				}
		    }
			
			private File picFile = null;
			/**
			 * Handles both picker results. At 11 children (9 pictures plus the 2 fixed controls)
			 * it only shows a limit toast and returns without calling super. Request code 0 is the
			 * camera and code 1 is the album.
			 */
			@SuppressLint("ShowToast")
			@Override
			public void onTabActivityResult(int requestCode, int resultCode, Intent data) {
				
				// 列表末尾两个子视图为固定控件，其余为图片（最多9张）
				if(llList.getChildCount() >= 11)
				{
					runOnUiThread(new Runnable()
					{
						public void run()
						{
							Toast.makeText(getApplicationContext(), "最多只能上传9张图片", Toast.LENGTH_LONG).show();
						}
					});
					
				}
				else
				{
					// With EXTRA_OUTPUT set, the camera usually returns a null Intent and writes
					// the file itself. A non-null Intent is handled either as a media URI or as a
					// thumbnail in the "data" extra.
					if (requestCode == 0)//camera
					{
						if (data == null) {
							if (mOutPutFileUri != null) {
								
								// The path is captured as a final copy so the row's tag keeps this
								// capture's path even if imgPath changes later.
								final String path = imgPath;
								
								runOnUiThread(new Runnable()
								{
									public void run()
									{
										View v = li.inflate(R.layout.view_image_pic, null);
										ImageView ivImg = (ImageView) v.findViewById(R.id.iv_pic);
										
										
										ivImg.setOnClickListener(new View.OnClickListener() {
											
											@Override
											public void onClick(View v) {
												// Publishes every current path in list order through
												// the application object, which the detail screen
												// reads. For example, with 3 pictures and 5
												// children, arryImg gets 3 entries.
												appS.arryImg = new String[llList.getChildCount() - 2];
												for (int i = 0; i < llList.getChildCount() - 2; i++) {
													View view = llList.getChildAt(i);
													appS.arryImg[i] = (String) view.getTag();
												}
												
												Intent intent = new Intent(ActHudongYW.this, ActHDTpDetail.class);
												startActivity(intent);
											}
										});
										
										ImageView ivDel = (ImageView) v.findViewById(R.id.iv_delete);
										ivDel.setVisibility(View.GONE);
										// Row tag = file path, read by the upload and the detail
										// view. Delete-icon tag = the row itself, so its click
										// handler knows which row to remove.
										v.setTag(path);
										ivDel.setTag(v);
										ivDel.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												llList.removeView((View) v.getTag());
											}
										});
										
										loader.displayImage("file://"+imgPath, ivImg,
												options, animateFirstListener);
										

										// Inserting at count-2 keeps the two fixed controls at the
										// end. For example, with 4 children the new row goes to
										// index 2.
										llList.addView(v, llList.getChildCount() - 2);
									}
								});
								
								
							}
						} else {
							
							// A media URI is resolved to its file path through the DATA column of
							// MediaStore.
							Uri uri = data.getData();
							if (uri != null) {
								Cursor cursor = this.managedQuery(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null); 
        
								int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
								cursor.moveToFirst();
								
								final String path = cursor.getString(column_index);
								// The preview comes from the small bitmap in the "data" extra, not
								// from the file at path. It is only shown when that extra is
								// present.
								final Bitmap image = (Bitmap) data.getParcelableExtra("data");
								
								
								if (image != null) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											
											
											Matrix matrix = new Matrix();
						                    // Halves both sides before display. For example, a
						                    // 160x120 thumbnail becomes 80x60, which is drawn as
						                    // the picture's background.
						                    float scaleWidht = 0.5f, scaleHeight = 0.5f;
						                    matrix.postScale(scaleWidht, scaleHeight);
						                    Bitmap resizeBmp = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(),
						                    		matrix, true);
											
											View v = li.inflate(R.layout.view_image_pic, null);
											ImageView ivImg = (ImageView) v.findViewById(R.id.iv_pic);
											ivImg.setOnClickListener(new View.OnClickListener() {
												
												@Override
												public void onClick(View v) {
													appS.arryImg = new String[llList.getChildCount() - 2];
													for (int i = 0; i < llList.getChildCount() - 2; i++) {
														View view = llList.getChildAt(i);
														appS.arryImg[i] = (String) view.getTag();
													}
													
													Intent intent = new Intent(ActHudongYW.this, ActHDTpDetail.class);
													startActivity(intent);
												}
											});
											
											ImageView ivDel = (ImageView) v.findViewById(R.id.iv_delete);
											ivDel.setVisibility(View.GONE);
											
											v.setTag(path);
											ivDel.setTag(v);
											ivDel.setOnClickListener(new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													llList.removeView((View) v.getTag());
												}
											});
											ivImg.setBackgroundDrawable(new BitmapDrawable(resizeBmp));
											

											llList.addView(v, llList.getChildCount() - 2);
										}
										});
										try
										{
											// The original bitmap is recycled once the scaled copy
											// has been scheduled for display.
											if (!image.isRecycled())
											{
												image.recycle();
											}
										}
										catch(Exception e)
										{
											e.printStackTrace();
										}
									
								}

							} else {
								
								// With no URI the only image is the thumbnail bitmap, so it is
								// written to disk to get a path that can be uploaded.
								final Bitmap myBitmap = (Bitmap) data.getParcelableExtra("data");     
								
								if (myBitmap != null)
								{  
									
									FileOutputStream out = null;
									boolean saved = false;
								
									Calendar calendar = Calendar.getInstance();
									Date date = calendar.getTime();
									// The name comes from the current time to the second, e.g.
									// 20240101093005.jpg, so two saves within one second share a
									// name.
									SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
									String Current = format.format(date);
									final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/"+Current+".jpg";   
					                    
									File zhcsFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/");
					                
									if(!zhcsFile.exists())
									{ 
										zhcsFile.mkdirs();
									}  
					                
									try 
									{  
										out = new FileOutputStream(path);
										// JPEG at quality 100. compress returns false when
										// encoding fails, and that result is kept in saved.
										saved = myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out); 
										
										
									}catch (Exception e) { 
										e.printStackTrace();
									}finally	{  
										try {  
											out.flush();  
											out.close();
										} catch (Exception e2) {
											saved = false;
											e2.printStackTrace();
										}
									}

									// On a failed save no row is added, since there would be no
									// file to upload.
									if(!saved)
									{
										myBitmap.recycle();
										return;
									}

									arPath.add(path);

									runOnUiThread(new Runnable() {
										@Override
										public void run() {
										
											Matrix matrix = new Matrix();
											float scaleWidht = 0.5f, scaleHeight = 0.5f;
											matrix.postScale(scaleWidht, scaleHeight);
											Bitmap resizeBmp = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(),
													matrix, true);
											
											View v = li.inflate(R.layout.view_image_pic, null);
											ImageView ivImg = (ImageView) v.findViewById(R.id.iv_pic);
											ivImg.setOnClickListener(new View.OnClickListener() {
												
												@Override
												public void onClick(View v) {
													appS.arryImg = new String[llList.getChildCount() - 2];
													for (int i = 0; i < llList.getChildCount() - 2; i++) {
														View view = llList.getChildAt(i);
														appS.arryImg[i] = (String) view.getTag();
													}
													
													Intent intent = new Intent(ActHudongYW.this, ActHDTpDetail.class);
													startActivity(intent);
												}
											});
											
											ImageView ivDel = (ImageView) v.findViewById(R.id.iv_delete);

											v.setTag(path);
											ivDel.setTag(v);
											ivDel.setOnClickListener(new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													llList.removeView((View) v.getTag());
												}
											});
											ivImg.setBackgroundDrawable(new BitmapDrawable(resizeBmp));
											
											llList.addView(v, llList.getChildCount() - 2);
										}
									});
									
									try 
									{
										if (!myBitmap.isRecycled()) 
										{
											myBitmap.recycle();
										}
									} catch (Exception e1) {
										e1.printStackTrace();
									}  
								}  
							}
							
						}
					}
					else if(requestCode == 1)//Albums
					{
						try
						{
							 // The picker returns the whole selection, which was seeded with the
							 // current paths, so the existing rows are removed and rebuilt from
							 // this list.
							 final ArrayList<String> arFiles = data.getStringArrayListExtra("files");
					
							 if(arFiles.size() > 0)
						    {
						    	 
						    	runOnUiThread(new Runnable()
						    	{
						    		public void run()
						    		{
						    			
						    			if(llList.getChildCount()>2)
						    			{
						    				llList.removeViews(0, llList.getChildCount() - 2);
						    			}
						    			
						    			for(int i=0;i<arFiles.size();i++)
						    			{
						    				// The limit is checked again inside the loop. Once 11
						    				// children are reached, the rest of the selection is
						    				// dropped and a toast is shown.
						    				if(llList.getChildCount() >= 11)
						    				{
						    					runOnUiThread(new Runnable()
						    					{
						    						public void run()
						    						{
						    							Toast.makeText(getApplicationContext(), "最多只能上传9张图片", Toast.LENGTH_LONG).show();
						    						}
						    					});
						    					
						    					break;
						    				}
						    				else
						    				{
						    					final String path = arFiles.get(i);
						    					
							    				View v = li.inflate(R.layout.view_image_pic, null);
														
													ImageView ivImg = (ImageView) v.findViewById(R.id.iv_pic);
													ivImg.setOnClickListener(new View.OnClickListener() {
														
														@Override
														public void onClick(View v) {
															appS.arryImg = new String[llList.getChildCount() - 2];
															for (int i = 0; i < llList.getChildCount() - 2; i++) {
																View view = llList.getChildAt(i);
																appS.arryImg[i] = (String) view.getTag();
															}
															
															Intent intent = new Intent(ActHudongYW.this, ActHDTpDetail.class);
															startActivity(intent);
														}
													});
													
													ImageView ivDel = (ImageView) v.findViewById(R.id.iv_delete);
													ivDel.setVisibility(View.GONE);
													
													v.setTag(path);
													ivDel.setTag(v);
													ivDel.setOnClickListener(new View.OnClickListener() {

														@Override
														public void onClick(View v) {
															llList.removeView((View) v.getTag());
														}
													});
													// Album pictures are loaded lazily from their file
													// path through the image loader, unlike camera
													// thumbnails, which are set directly as bitmaps.
													loader.displayImage("file://" + path, ivImg,options, animateFirstListener);
													llList.addView(v, llList.getChildCount() - 2);
						    				}
						    				
						    			}
						    		
						    		}
						    	});
						    	
						    	
						    }
						}
						catch (Exception e) {
							e.printStackTrace();
						}
					}
					
					// Reached for both request codes once a result has been handled without
					// hitting the picture limit.
					super.onActivityResult(requestCode, resultCode, data);
				}
			}
			
			/**
			 * Fades a picture in only the first time its URI finishes loading. Later loads of the
			 * same URI, such as cache hits when rows are rebuilt, show at once.
			 */
			class AnimateFirstDisplayListener extends SimpleImageLoadingListener {
				private AnimateFirstDisplayListener() {}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					ImageView imageView = null;
					boolean animate = false;
					if (loadedImage != null) {
						imageView = (ImageView) view;
						// No fade happens when loading returns no bitmap, and the URI is not
						// recorded in that case.
						animate = !displayedImages.contains(imageUri);
					}
					if (animate) {
						FadeInBitmapDisplayer.animate(imageView, 300);
						displayedImages.add(imageUri);
					}
				}
			}
			
			 Uri imgUri = null;
			 //选择文件保存的路径
		    private String filePath = null;
		    /**
		     * URI form of the capture file, passed as EXTRA_OUTPUT. When it is non-null, a null
		     * camera result is treated as a successful capture.
		     */
		    Uri mOutPutFileUri;
		
			/**
			 * Background submit. The instance initializer gathers paths on the thread that creates
			 * it, which is the main thread through mHandler. run() builds the request, posts it,
			 * and reports the result on the UI thread.
			 */
			public class ThreadUpload extends Thread
			{
				// 在主线程创建时收集待上传图片路径
				private final ArrayList<String> uploadFilePahtList = new ArrayList<String>();
				
				{
					// Reads the row tags in display order while still on the UI thread, so the
					// worker never touches llList to collect the paths.
					if(llList.getChildCount() > 2)
					{
						for(int i=0;i<llList.getChildCount()-2;i++)
						{
							View view = llList.getChildAt(i);
							uploadFilePahtList.add((String)view.getTag());
						}
					}
				}
				
				public void run()
				{
					
					// Message 6 shows the "submitting" indicator; message 7, sent in the finally
					// blocks, hides it again.
					mHandler.sendEmptyMessage(6);
					
					
					try
			        {
						// An empty location text is replaced by a fixed failure label, so the
						// address field is never sent empty.
						String strAdd = tvLocation.getText().toString();
						if(TextUtils.isEmpty(strAdd))
						{
							strAdd = "定位失败";
						}
						
						// The action name is formatted into a fixed endpoint template.
						String url = String.format("http://upload.example:8686/appserver/%s.action", "AddChatInfo");
			        //	create post
			            Map<String, String> params = new HashMap<String, String>();
			            
			            
			            params.put("customerid", appS.customerId);
			            params.put("ah2502", Integer.toString(CurrentType));
			            params.put("ah2503", metContents.getText().toString());
			            params.put("ah2504",strAdd);
			            // Missing coordinates are sent as "0.0" instead of empty strings.
			            if(TextUtils.isEmpty(appS.Jingdu))
			            {
			            	params.put("ah2505", "0.0");
			            }
			            else
			            {
			            	params.put("ah2505", appS.Jingdu);
			            }
			            
			            if(TextUtils.isEmpty(appS.Weidu))
			            {
			            	params.put("ah2506","0.0");
			            }
			            else
			            {
			            	params.put("ah2506", appS.Weidu);
			            }
			            
			            params.put("ah2508", Integer.toString(Type));
							
							
							String deviceID = appS.channelId;
							String channel = appS.userPushId;
							
							
							try
							{
								// An empty channel id, or one equal to "000000", is replaced with
								// the device id. An empty push id becomes "000000". Any exception
								// here leaves the values as read.
								if ((TextUtils.isEmpty(deviceID)) || ("000000".equals(deviceID))) 
								{
									deviceID = appS.getDeviceID();
								}
								if (TextUtils.isEmpty(channel)) 
								{
									channel = "000000";
								}
							} 
							catch (Exception e) 
							{
							}
							
							params.put("y0102", deviceID);
							params.put("y0103", channel);
							
							params.put("y0105", "ANDROID");
				            
				            // Keeps request timestamps strictly increasing within the app. For
				            // example, if the last value was 1000 and the clock reads 1000 (or
				            // 990), 1001 is sent and stored.
				            long ll_currentMillion = System.currentTimeMillis();
							MyActApplicationLike zhcsApp = MyActApplicationLike.getInstance();
							long lastMillions = zhcsApp.getLastMillionsHttp();
							if (lastMillions == 0L)
							{
								zhcsApp.setLastMillionsHttp(ll_currentMillion);
							} 
							else 
							{
								if (ll_currentMillion <= lastMillions)
								{
									ll_currentMillion = lastMillions + 1L;
								}
								zhcsApp.setLastMillionsHttp(ll_currentMillion);
							}
				            
							params.put("timestamp", String.valueOf(ll_currentMillion));
							// The request key is derived from this timestamp and the device id, so
							// both must be final before this line.
							params.put("key", Utils.getGeneralKey(String.valueOf(ll_currentMillion), "YOUR_GENERAL_KEY", deviceID));
							
							
							// Client details are best effort: if looking them up fails, appversion
							// or connecttype stays an empty string.
							String osversion = "android"+android.os.Build.VERSION.RELEASE;
				            String appversion = "";
				            String connecttype = "";
				            try
				            {
				            	PackageInfo pi = getPackageManager().getPackageInfo(
				                        getPackageName(), 0);
				            	appversion = pi.versionName;
				            }
				            catch (Exception e)
				            {
				                e.printStackTrace();
				            }
				            
				            try
				            {
				            	connecttype = appS.getCurrentNetworkType();	
				            }
				            catch (Exception e)
				            {
				            	try 
				            	{
									e.printStackTrace();
								} catch (Exception e1) 
								{
									e1.printStackTrace();
								}
				                
				            }
							
							params.put("osversion", osversion);
				            params.put("appversion", appversion);
				            params.put("connecttype", connecttype);
				            
				            params.put("setupsource", appS.getSetupSource(getString(R.string.item_setup_source)));
				            
				            // Stored province, city and county are read from preferences, and each
				            // empty one is sent as a fixed "unknown" label.
				            String localprovince = appS.getPrefString("localprovince", "");
				            if(TextUtils.isEmpty(localprovince))
				            {
				            	localprovince = "未知";
				            }
				            
				            String localcity = appS.getPrefString("localcity", "");
				            if(TextUtils.isEmpty(localcity))
				            {
				            	localcity = "未知";
				            }
				            
				            String localcounty = appS.getPrefString("localcounty", "");
				            if(TextUtils.isEmpty(localcounty))
				            {
				            	localcounty = "未知";
				            }
				            
				          //手机归属地按省市区
				            params.put("localprovince", localprovince);
				            params.put("localcity", localcity);
				            params.put("localcounty", localcounty);
				            
				            // Blocking network call with the form fields and the file list
				            // collected on the UI thread. The thread waits here for the raw reply.
				            String response =  MultipartUpload.doPost(url, params, uploadFilePahtList);
				            
				            Log.d("response", response);
				            
				            try
				            {
				            	// Unwraps the reply. On failure the response becomes empty, which
				            	// leads to the failure toast below. The finally block hides the
				            	// loading indicator whether or not unwrapping succeeds.
				            	response = HttpData.unwrapCallback(response);
				            }
				            catch(Exception ex)
				            {
				            	response = "";
				            	mHandler.sendEmptyMessage(7);
				            	ex.printStackTrace();
				            }
				            finally
				            {
				            	mHandler.sendEmptyMessage(7);
				            }
				            
				            // An empty reply ends the thread with a failure toast, before any
				            // parsing.
				            if(TextUtils.isEmpty(response))
				            {
				            	runOnUiThread(new Runnable()
			            		{
			            			public void run()
			            			{
			            				Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_LONG).show();
			            			}
			            		});
				            	return;
				            	
				            }
				            
				        	JSONTokener jsonParser = new JSONTokener(response);
				        	JSONObject person = new JSONObject();
				        	try 
				        	{
				        		// nextValue may return a non-object value, and the cast then
				        		// throws. That exception is not a JSONException, so it falls to
				        		// the outer catch and gives a failure toast.
				        		person = (JSONObject) jsonParser.nextValue();
				        	}
				        	catch (JSONException e) 
			            	{
			            		e.printStackTrace();
			            	}
			            	
			            	// The object starts non-null, so this check only triggers if nextValue
			            	// itself returns null.
			            	if(person == null)
			            	{
			            		runOnUiThread(new Runnable()
			            		{
			            			public void run()
			            			{
			            				Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_LONG).show();
			            			}
			            		});
			            		return;
			            		
			            	}
			            	
			            	// The result is kept in the shared field so the UI-thread runnables
			            	// below can read "msg".
			            	responseData = getObject(person);
			        		
			            	// If "success" was missing, getObject returns an empty map, get
			            	// returns null, and toString throws into the outer catch, which shows
			            	// a failure toast.
			            	boolean isAc0125 = new Boolean(responseData.get("success").toString());
			                                   	
			            	if(isAc0125)
			            	{
			            		// On success the form is reset on the UI thread: the text is
			            		// cleared, the channel goes back to cbJiaojing with Type 1, and
			            		// all picture rows are removed.
			            		runOnUiThread(new Runnable()
			            		{
			            			public void run()
			            			{
			            				metContents.setText("");
			            				cbJiaojing.setChecked(true);
										cbFm.setChecked(false);
										Type = 1;
			            				try 
			            				{
			            					// Removes from the last picture row down to index 0,
			            					// so the indexes still to be removed are not shifted,
			            					// and the two fixed controls stay.
			            					for (int ii = (llList.getChildCount() - 2 - 1); ii >= 0; ii--)
											{
			            						llList.removeViewAt(ii);
											}
			            				}catch(Exception ex)
			            				{
			            					ex.printStackTrace();
			            				}
			            				
			            				// The server's message is shown in both outcomes, so the
			            				// "msg" entry from getObject must exist by this point.
			            				Toast.makeText(getApplicationContext(), responseData.get("msg").toString(), Toast.LENGTH_LONG).show();
			            			}
			            		});
			            		
			            		
				            }
				            else
				            {
				            	runOnUiThread(new Runnable()
			            		{
			            			public void run()
			            			{
			            				Toast.makeText(getApplicationContext(), responseData.get("msg").toString(), Toast.LENGTH_LONG).show();
			            			}
			            		});
				            }
			        }
			        catch (Exception e)
			        {
			        	mHandler.sendEmptyMessage(7);
			        	runOnUiThread(new Runnable()
			        	{
			        		public void run()
			        		{
			        			Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_LONG).show();
			        		}
			        	});
			        	
			            e.printStackTrace();
			        }
			        finally
			        {
			        	// Runs on every path out of run(), so the loading indicator is always
			        	// asked to hide.
			        	mHandler.sendEmptyMessage(7);
			        }
				}
			}
			
			
			 /**
		     * 解析提交请求返回的json数据（msg、success及可选的ac0125）。
		     */
		    private Map<String, Object> getObject(JSONObject object){
		        
				// "msg" and "success" are read first. If either is missing or has the wrong type,
				// the JSONException is caught and nothing at all goes into the map, so it is
				// returned empty.
				Map<String, Object> result = new HashMap<String, Object>();
				
		        try {
					String strMsg = object.getString("msg");
					boolean bSuccess = object.getBoolean("success");
					result.put("result", "OK");
					result.put("msg", strMsg);
					result.put("success", bSuccess);
					
					try
					{
						// "ac0125" is optional. If it is absent, the failure is swallowed and the
						// entries already stored remain.
						strMsg = object.getString("ac0125");
						result.put("ac0125", strMsg);
					}
					catch(Exception ex)
					{
						
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
		        return result;
		    }
		    
		    
		    /**
		     * Created on the UI thread with the activity, so these messages run there. Code 6
		     * shows the loading dialog, 7 hides it, and 36 starts an upload. This lets the worker
		     * thread drive the UI.
		     */
		    Handler mHandler = new Handler()
			{
				public void handleMessage(Message msg)
				{
					switch(msg.what)
					{
					case 6:
						showLoading(ActHudongYW.this,"提交中...");
						break;
					case 7:
						hideLoading();
						break;
					case 36:
						// ThreadUpload is created here on the UI thread, so its initializer can
						// read llList safely before start() moves the rest of the work off the UI
						// thread.
						ThreadUpload threadUpload = new ThreadUpload();
						threadUpload.start();
						break;
					}
				}
			};
			
			/**
			 * Parsed reply of the last submit, with the keys "result", "msg", "success" and, when
			 * present, "ac0125". It is written by the upload thread and read by the runnables it
			 * posts.
			 */
			protected Map<String, Object> responseData;
}
