/*
 * Collects a vehicle-business application across panels shown one at a time: a form with plate
 * number, owner name, ID number, identification code and vehicle type; a photo list; a panel with
 * phone, pickup address and mailing address; and a success panel that shows the returned
 * acceptance number. Every step writes into the shared CgsItem mParm. The btn_next click fills the
 * first fields and posts message 58, whose ThreadCheck asks the server to validate them and, on
 * success, shows the photo panel. btn_upload moves to the address panel, and btn_submit adds the
 * contact fields and posts 36, whose ThreadUpload sends the form and the images. Network calls run
 * on worker threads started through mHandler, and their results come back through mHandler
 * messages or runOnUiThread. Vehicle types start from a local string array and are replaced by the
 * server list when message 1 and then 2 succeed; help text arrives through 56 and 57.
 */
package com.eltevan.apps.zhcs.cgs;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ApplyCarBsnCheck;
import com.eltevan.apps.zhcs.api.ApplyCarBsnInfo;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.AllCapTransformationMethod;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CarBsnCheckItem;
import com.eltevan.apps.zhcs.entry.CgsItem;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.wheel.widget.ArrayWheelAdapter;
import com.eltevan.apps.zhcs.wheel.widget.OnWheelChangedListener;
import com.eltevan.apps.zhcs.wheel.widget.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ActShenlingdengjizheng extends ActBase {
	ImageView ivAdd, ivDelete;
	LinearLayout llSuccess, ll_dengjizheng, llUpload, llAddress,
			llList, llWeb;
	WebView wvContents;
	// 消息框
	private Dialog dialog;
	/**
	 * Path of the file the camera was told to write to. The camera branch of onActivityResult
	 * reads it back when the result carries no data.
	 */
	String imgPath = "";
	/**
	 * Set only when the camera is launched. A non-null value tells onActivityResult that a
	 * captured file should exist at imgPath.
	 */
	Uri mOutPutFileUri;
	View view;
	/**
	 * PopMenu is shared by both popups, so opening either one while the other is showing only
	 * dismisses the open one.
	 */
	PopupWindow PopMenu, PopCarType;
	LayoutInflater li;
	MyActApplicationLike appS;
	MyEditText metNum, UpmyNum, metName, metIdcard,
			metShibiema, metPhone, metAddress, metYoujiAddress;
	TextView tvNum, tvCarType, tvHelp, tvDesc;
	/**
	 * arrCarType holds only display names. Its indexes line up with Items and with SelectIndex.
	 */
	String[] arrType, arrCarType, arrLiyouType;
	Button bntOk, btnUpNext, btnSubmit;
	int CurrentIndex = 0;
	/**
	 * SelectIndex is the chosen position in arrCarType. Both the spinner listener and the wheel
	 * popup update it.
	 */
	int SelectIndex = 0, TypeIndex = 0, LiyouIndex = 0;
	/**
	 * Holds code and name pairs parallel to arrCarType. btn_next uses it to turn the selected name
	 * back into its code.
	 */
	private List<CodeItem> Items;
	Spinner spCarType;
	int iUploadType;
	String sType = "", sCode = "";
	/**
	 * The single application record. The click handlers fill it step by step, and ThreadCheck and
	 * ThreadUpload read it from their worker threads.
	 */
	CgsItem mParm;
	ApplyCarBsnCheck CarBsnCheck;
	/**
	 * Reply parsed by getObject in ThreadUpload. The UI runnables posted after the upload read it.
	 */
	protected Map<String, Object> responseData;
	ArrayList arList;
	/**
	 * Files this activity wrote itself, which are only the JPEGs saved from camera thumbnails.
	 * onDestroy deletes them.
	 */
	ArrayList<String> arPath;
	/**
	 * Server list of vehicle type codes. ThreadGetData assigns it on a worker thread, and setData
	 * reads it on the main thread after message 2.
	 */
	SearchCodePara CodePara;
    SearchSysParaValue SysParaValue;
	/**
	 * Checks one field when its keyboard action key fires. An empty or rejected value shows a
	 * toast and returns false, so the event is not consumed.
	 */
	private TextView.OnEditorActionListener EditorAction = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			switch (v.getId()) {
			case R.id.met_num:
				if (TextUtils.isEmpty(metNum.getText().toString())) {
					Utils.ShowToast(getApplicationContext(), getResources()
							.getString(R.string.msg_car_num_empty));
					return false;
				} else {
					if (!Util.checkCarNo(metNum.getText().toString())) {
						Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
						return false;
					}
				}
				break;
			case R.id.met_idcard_num:
				if (TextUtils.isEmpty(metIdcard.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
					return false;
				} else {
					if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
						showCustomToast("输入的身份证号有误，请重新输入");
						return false;
					}
				}
				break;
			case R.id.met_shibie_num:
				if (TextUtils.isEmpty(metShibiema.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_shibiehao_hit));
					return false;
				}
				break;
			case R.id.met_phone:
				if (TextUtils.isEmpty(metPhone.getText().toString())) {
					showCustomToast("请输入联系电话");
					return false;
				}
				break;
			case R.id.met_address:
				if (TextUtils.isEmpty(metAddress.getText().toString())) {
					showCustomToast("请输入揽收地址");
					return false;
				}
				break;
			case R.id.met_youji_address:
				if (TextUtils.isEmpty(metYoujiAddress.getText().toString())) {
					showCustomToast("请输入邮寄地址");
					return false;
				}
				break;
			case R.id.met_souyouren:
				if (TextUtils.isEmpty(metName.getText().toString())) {
					Utils.ShowToast(
							getApplicationContext(),
							getResources().getString(
									R.string.field_csg_jidongche_name_hit));
					return false;
				}
				break;
			default:
				break;
			}
			// On the Done action the keyboard is hidden. The event counts as consumed only when
			// the input method is active.
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				InputMethodManager imm = (InputMethodManager) v.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
							0);
					return true;
				}
			}
			return false;
		}
	};
	/**
	 * 单击事件
	 */
	private OnClickListener btnClickListener = new OnClickListener() {
		@Override
		@SuppressWarnings("unchecked")
		public void onClick(View v) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Any view attached to this window gives a usable token for hiding the keyboard.
			imm.hideSoftInputFromWindow(llList.getWindowToken(), 0);
			switch (v.getId()) {
			case R.id.iv_add:
				// view is the ll_buchepai layout, which both popups use as their anchor at the
				// bottom of the screen.
				showPopup(view);
				break;
			case R.id.tv_car_type:
				showPopupCarType(view);
				break;
			case R.id.btn_next:
				// The first panel's fields are checked in screen order. The first failure shows a
				// toast and stops the click.
				if (TextUtils.isEmpty(metNum.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_chepainum_hit));
					return;
				} else {
					if (!Util.checkCarNo(metNum.getText().toString())) {
						Toast.makeText(getBaseContext(), "请正确输入车牌号码",
								Toast.LENGTH_LONG).show();
						return;
					}
				}
				if (TextUtils.isEmpty(metName.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_jidongche_name_hit));
					return;
				}
				if (TextUtils.isEmpty(metIdcard.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
					return;
				} else {
					if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
						showCustomToast("输入的身份证号有误，请重新输入");
						return;
					}
				}
				if (TextUtils.isEmpty(metShibiema.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_shibiehao_hit));
					return;
				}
				// Maps the chosen display name back to its code from Items, which holds the local
				// list, or the server list once it has loaded.
				String sCode = "";
				// Example: if arrCarType[SelectIndex] equals an item's description, sCode becomes
				// that item's code. If no name matches, sCode stays empty and is still sent.
				if (Items != null) {
					String sName = arrCarType[SelectIndex];
					for (int i = 0; i < Items.size(); i++) {
						CodeItem mData = Items.get(i);
						if (sName.equals(mData.getcodevaluedesc())) {
							sCode = mData.getcodevalue();
							break;
						}
					}
				}
				String cid = metNum.getText().toString();
				cid.indexOf("湘");
				mParm.setahType(sCode);
				mParm.setcustomerid(appS.getPrefString("customerId"));
				// These two values are constant for this screen. ThreadCheck sends them as type
				// and business type, and ThreadUpload sends them as ah2202 and ah2203.
				mParm.setah2202("1");
				mParm.setah2203("14");
				// The plate, ID and code fields only display in capitals through their
				// transformation methods. The stored text is unchanged, so plate and ID are
				// upper-cased here before they are saved.
				mParm.setahNum(metNum.getText().toString().toUpperCase());
				mParm.setahName(metName.getText().toString());
				mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
				mParm.setahShibiema(metShibiema.getText().toString());
				// The panel does not change here. ThreadCheck switches to the photo panel only
				// after the server accepts the data.
				mHandler.sendEmptyMessage(58);
				break;
			case R.id.btn_submit:
				// Phone, pickup address and mailing address are checked in order. The phone must
				// also pass Util.isMobileNO.
				if (TextUtils.isEmpty(metPhone.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_cgs_address_phone_hit));
					return;
				} else {
					if (!Util.isMobileNO(metPhone.getText().toString())) {
						showCustomToast("输入的手机号有误，请重新输入");
						return;
					}
				}
				if (TextUtils.isEmpty(metAddress.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_cgs_address_hit));
					return;
				}
				if (TextUtils.isEmpty(metYoujiAddress.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_cgs_youji_address_hit));
					return;
				}
				mParm.setahPhoneNum(metPhone.getText().toString());
				mParm.setahLanjian(metAddress.getText().toString());
				mParm.setahYouji(metYoujiAddress.getText().toString());
				// 36 starts ThreadUpload, which reads every mParm field set so far together with
				// the current photo list.
				mHandler.sendEmptyMessage(36);
				break;
			case R.id.btn_upload:
				// llList always ends with two fixed children, so a count of 2 means no photos have
				// been added.
				if (llList.getChildCount() == 2) {
					showCustomToast(getResources().getString(R.string.field_img_empty));
					return;
				}
				ArrayList filePath;
				filePath = new ArrayList<String>();
				// Each photo item's tag is its file path. Children before the two fixed ones are
				// read in display order.
				for (int i = 0; i < llList.getChildCount() - 2; i++) {
					filePath.add((String) llList.getChildAt(i).getTag());
				}
				mParm.setuploadFilePahtList(filePath);
				ll_dengjizheng.setVisibility(View.GONE);
				llUpload.setVisibility(View.GONE);
				llAddress.setVisibility(View.VISIBLE);
				break;
			case R.id.tv_reg:
				finish();
				break;
			// Moves back one panel, and closes the activity from the first panel. onBackPressed
			// does the same and also closes from the success panel.
			case R.id.iv_backup:
				if (ll_dengjizheng.getVisibility() == View.VISIBLE) {
					finish();
				} else if (llUpload.getVisibility() == View.VISIBLE) {
					llAddress.setVisibility(View.GONE);
					llUpload.setVisibility(View.GONE);
					ll_dengjizheng.setVisibility(View.VISIBLE);
				} else if (llAddress.getVisibility() == View.VISIBLE) {
					llAddress.setVisibility(View.GONE);
					llUpload.setVisibility(View.VISIBLE);
					ll_dengjizheng.setVisibility(View.GONE);
				}
				break;
			// Switches every photo's delete badge between shown and hidden, turning remove mode on
			// or off. With no photos nothing happens.
			case R.id.iv_item_delete:
				if (llList.getChildCount() == 2) {
					return;
				} else {
					for (int i = 0; i < llList.getChildCount() - 2; i++) {
						ImageView iv = (ImageView) llList.getChildAt(i)
								.findViewById(R.id.iv_delete);
						if (iv != null) {
							if (iv.getVisibility() == View.GONE) {
								iv.setVisibility(View.VISIBLE);
							} else if (iv.getVisibility() == View.VISIBLE) {
								iv.setVisibility(View.GONE);
							}
						}
					}
				}
				break;
			case R.id.iv_comment:
				Intent comment = new Intent(ActShenlingdengjizheng.this,
						ActBuXSZHelp.class);
				comment.putExtra("type", "CZZL_AH2203_14");
				startActivity(comment);
				break;
			// These cases fall through into default, which only breaks.
			case R.id.tv_title:
			case R.id.tv_help:
				Intent title = new Intent(ActShenlingdengjizheng.this,
						ActBuXSZHelp.class);
				title.putExtra("type", "CZZL_AH2203_PS_14");
				startActivity(title);
			default:
				break;
			}
		}
	};

	@Override
	public void onBackPressed() {
		if (ll_dengjizheng.getVisibility() == View.VISIBLE) {
			finish();
		} else if (llSuccess.getVisibility() == View.VISIBLE) {
			finish();
		} else if (llUpload.getVisibility() == View.VISIBLE) {
			llAddress.setVisibility(View.GONE);
			llUpload.setVisibility(View.GONE);
			ll_dengjizheng.setVisibility(View.VISIBLE);
		} else if (llAddress.getVisibility() == View.VISIBLE) {
			llAddress.setVisibility(View.GONE);
			llUpload.setVisibility(View.VISIBLE);
			ll_dengjizheng.setVisibility(View.GONE);
		}
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View mainView = inflater.inflate(R.layout.act_linshipai, null, false);
		setContentView(mainView);
		initTitle(false, false,
				getResources().getString(R.string.field_csg_change_dengjizheng), this, "",
				R.drawable.cgs_help2x);
		// The title's right-hand view uses the same dispatcher.
		ivRight.setOnClickListener(btnClickListener);
		tvDesc = (TextView) findViewById(R.id.tv_desc);
		Items = new ArrayList<CodeItem>();
		arPath = new ArrayList<String>();
		responseData = new HashMap<String, Object>();
		tvNum = (TextView) findViewById(R.id.tv_num);
		llSuccess = (LinearLayout) findViewById(R.id.ll_success);
		tvHelp = (TextView) findViewById(R.id.tv_help);
		tvHelp.setOnClickListener(btnClickListener);
		llList = (LinearLayout) findViewById(R.id.ll_list);
		// Inflater used later by onActivityResult to create each photo item view.
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		arList = new ArrayList<String>();
		appS = MyActApplicationLike.getInstance();
		MyActApplicationLike.getInstance().addActivity(this);
		bntOk = (Button) findViewById(R.id.btn_next);
		// Anchor view passed to both popups.
		view = findViewById(R.id.ll_buchepai);
		ivDelete = (ImageView) findViewById(R.id.iv_item_delete);
		ivAdd = (ImageView) findViewById(R.id.iv_add);
		ll_dengjizheng = (LinearLayout) findViewById(R.id.ll_bu_xingchenzheng);
		llUpload = (LinearLayout) findViewById(R.id.ll_zj_upload);
		llAddress = (LinearLayout) findViewById(R.id.ll_address);
		btnUpNext = (Button) findViewById(R.id.btn_upload);
		metNum = (MyEditText) findViewById(R.id.met_num);
		metNum.setTransformationMethod(new AllCapTransformationMethod());
		tvCarType = (TextView) findViewById(R.id.tv_car_type);
		metName = (MyEditText) findViewById(R.id.met_souyouren);
		metIdcard = (MyEditText) findViewById(R.id.met_idcard_num);
		metShibiema = (MyEditText) findViewById(R.id.met_shibie_num);
		metShibiema.setTransformationMethod(new AllCapTransformationMethod());
		mParm = new CgsItem();
		metIdcard.setTransformationMethod(new AllCapTransformationMethod());
		metPhone = (MyEditText) findViewById(R.id.met_phone);
		metAddress = (MyEditText) findViewById(R.id.met_address);
		metYoujiAddress = (MyEditText) findViewById(R.id.met_youji_address);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		btnSubmit.setOnClickListener(btnClickListener);
		spCarType = (Spinner) findViewById(R.id.sp_car_type);
		ivDelete.setOnClickListener(btnClickListener);
		actTitleRight.setOnClickListener(btnClickListener);
		ivAdd.setOnClickListener(btnClickListener);
		tvCarType.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);
		bntOk.setOnClickListener(btnClickListener);
		btnUpNext.setOnClickListener(btnClickListener);
		// Each wjcs_list entry is a two-character code followed by the name, and hyphens in the
		// rest are dropped. For example "02-abc" gives code "02" and name "abc". An entry shorter
		// than two characters would make substring throw.
		arrCarType = getResources().getStringArray(R.array.wjcs_list);
		for (int i = 0; i < arrCarType.length; i++) {
			CodeItem mData = new CodeItem();
			String sData = arrCarType[i];
			String sCode = sData.substring(0, 2);
			String sName = sData.substring(2, sData.length()).replace("-", "");
			// The array is overwritten in place with bare names, so the spinner and the wheel show
			// names only, while Items keeps the codes.
			arrCarType[i] = sName;
			mData.setcodevalue(sCode);
			mData.setcodevaluedesc(sName);
			Items.add(mData);
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
		adapter.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(adapter);
		// Preselects the second entry, so the array needs at least two entries.
		spCarType.setSelection(1);
		spCarType.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				SelectIndex = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Message 1 loads the vehicle type codes and 56 loads the help text, on two separate
		// threads. Without a network the local list and the layout's text stay.
		if (appS.hasNetWork()) {
			mHandler.sendEmptyMessage(1);
			mHandler.sendEmptyMessage(56);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Opens a wheel picker over arrCarType. Scrolling it writes the name into tvCarType and the
	 * index into SelectIndex. The worker thread only posts the build to the UI thread.
	 */
	protected void showPopupCarType(final View parent) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		}
		new Thread() {
			@Override
			public void run() {
				try {
					runOnUiThread(new Runnable() {
						@SuppressLint("InflateParams")
						public void run() {
							LinearLayout dateLayout = (LinearLayout) LayoutInflater
									.from(ActShenlingdengjizheng.this).inflate(
											R.layout.dialog_wheel, null);
							WheelView wv_date = (WheelView) dateLayout
									.findViewById(R.id.wh_list);
							// Seven rows are visible at a time.
							wv_date.setVisibleItems(7);
							wv_date.setAdapter(new ArrayWheelAdapter<String>(
									arrCarType));
							wv_date.addChangingListener(new OnWheelChangedListener() {
								@Override
								public void onChanged(WheelView wheel,
										int oldIndex, int newIndex) {
									String sResList = arrCarType[newIndex];
									tvCarType.setText(sResList);
									SelectIndex = newIndex;
								}
							});
							// The wheel starts at the current selection, so reopening it shows the
							// last choice.
							wv_date.setCurrentItem(SelectIndex);
							PopMenu = new PopupWindow(
									ActShenlingdengjizheng.this);
							// A background drawable together with outside-touchable and focusable
							// lets a tap outside or the back key dismiss the popup.
							PopMenu.setBackgroundDrawable(new BitmapDrawable());
							PopMenu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
							PopMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
							PopMenu.setOutsideTouchable(true);
							PopMenu.setFocusable(true);
							PopMenu.setAnimationStyle(R.style.popupshow);
							PopMenu.update();
							PopMenu.setContentView(dateLayout);
							Rect rect = new Rect();
							getWindow().getDecorView()
									.getWindowVisibleDisplayFrame(rect);
							PopMenu.showAtLocation(parent, Gravity.BOTTOM, 0,
									0);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	public void showCustomToast(String str) {
		Toast.makeText(getApplication(), str, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Bottom sheet with three actions: camera, gallery and cancel. Camera results arrive as
	 * request code 0 and gallery results as request code 1 in onActivityResult.
	 */
	protected void showPopup(final View parent) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		}
		new Thread() {
			@Override
			public void run() {
				try {
					runOnUiThread(new Runnable() {
						public void run() {
							LinearLayout dateLayout = (LinearLayout) LayoutInflater
									.from(ActShenlingdengjizheng.this).inflate(
											R.layout.bottom_dialog_layout, null);
							TextView df_myself_personalInfo_openCamera = (TextView) dateLayout
									.findViewById(R.id.df_myself_personalInfo_openCamera);
							TextView df_myself_personalInfo_openPhotos = (TextView) dateLayout
									.findViewById(R.id.df_myself_personalInfo_openPhtots);
							TextView df_myself_personalInfo_hideMenu = (TextView) dateLayout
									.findViewById(R.id.df_myself_personalInfo_hideMenu);
							df_myself_personalInfo_openCamera
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											// The camera writes to a new millisecond-named JPEG in
											// a folder under external storage. The URI and path
											// are kept in fields because, with EXTRA_OUTPUT, the
											// result intent may carry no data.
											Intent intent1 = new Intent(
													"android.media.action.IMAGE_CAPTURE");
											File photoDic = new File(Environment
													.getExternalStorageDirectory()
													.toString() + "/aaaa");
											if (!photoDic.exists()) {
												photoDic.mkdirs();
											}
											File outfile = new File(photoDic,
													System.currentTimeMillis()
															+ ".jpg");
											mOutPutFileUri = Uri
													.fromFile(outfile);
											imgPath = outfile.getPath();
											intent1.putExtra(
													MediaStore.EXTRA_OUTPUT,
													mOutPutFileUri);
											startActivityForResult(intent1, 0);
											PopMenu.dismiss();
										}
									});
							df_myself_personalInfo_openPhotos
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											PopMenu.dismiss();
											// ActSelPic is expected to return an ArrayList of
											// paths under the "files" extra, which request code 1
											// reads.
											Intent gallery = new Intent(
													ActShenlingdengjizheng.this,
													ActSelPic.class);
											gallery.putExtra("type", 11);
											startActivityForResult(gallery, 1);
										}
									});
							df_myself_personalInfo_hideMenu
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											PopMenu.dismiss();
										}
									});
							PopMenu = new PopupWindow(
									ActShenlingdengjizheng.this);
							PopMenu.setBackgroundDrawable(new BitmapDrawable());
							PopMenu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
							PopMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
							PopMenu.setOutsideTouchable(true);
							PopMenu.setFocusable(true);
							PopMenu.update();
							PopMenu.setContentView(dateLayout);
							Rect rect = new Rect();
							getWindow().getDecorView()
									.getWindowVisibleDisplayFrame(rect);
							PopMenu.showAtLocation(parent, Gravity.BOTTOM, 0,
									0);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	@Override
	protected void onDestroy() {
		if (arPath != null) {
			for (int i = 0; i < arPath.size(); i++) {
				String sFilePathName = arPath.get(i);
				File fileCache = new File(sFilePathName);
				if (fileCache.exists()) {
					fileCache.delete();
				}
			}
		}
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent mIntent) {
		if (resultCode != Activity.RESULT_OK)
			return;
		try {
			// 11 children means 9 photos plus the two fixed children. Further photos are dropped
			// without a message.
			if (llList.getChildCount() >= 11) {
				runOnUiThread(new Runnable() {
					public void run() {
					}
				});
				return;
			}
			// Hides every delete badge, so the list leaves remove mode when a photo is added.
			for (int i = 0; i < llList.getChildCount() - 2; i++) {
				ImageView iv = (ImageView) llList.getChildAt(i).findViewById(
						R.id.iv_delete);
				if (iv != null) {
					iv.setVisibility(View.GONE);
				}
			}
			if (requestCode == 0) {
				super.onActivityResult(requestCode, resultCode, mIntent);
				// Three camera cases are handled. With no data, the file is at imgPath. With a
				// data URI, the path is looked up in MediaStore. With only a thumbnail bitmap, the
				// thumbnail is saved as a JPEG.
				if (mIntent == null || (mIntent.getData() == null
						&& mIntent.getParcelableExtra("data") == null)) {
					if (mOutPutFileUri != null) {
						final String str = imgPath;
						runOnUiThread(new Runnable() {
							public void run() {
								View view = li.inflate(R.layout.view_image_pic,
										null);
								final ImageView imageView = (ImageView) view
										.findViewById(R.id.iv_pic);
								imageView
										.setOnClickListener(new OnClickListener() {
											@Override
											public void onClick(View v) {
												// Tapping a photo copies every current photo path,
												// in list order, into appS.arryImg for
												// ActHDTpDetail. The array has one slot per photo.
												appS.arryImg = new String[llList
														.getChildCount() - 2];
												for (int j = 0; j < llList
														.getChildCount() - 2; j++) {
													View p = llList
															.getChildAt(j);
													appS.arryImg[j] = (String) p
															.getTag();
												}
												Intent intent = new Intent(
														ActShenlingdengjizheng.this,
														ActHDTpDetail.class);
												startActivity(intent);
											}
										});
								ImageView ivDelete2 = (ImageView) view
										.findViewById(R.id.iv_delete);
								ivDelete2.setVisibility(View.GONE);
								// The item view's tag holds its file path, which btn_upload and
								// ThreadUpload collect. The badge's tag holds the item view, so
								// its click removes exactly that item.
								view.setTag(str);
								ivDelete2.setTag(view);
								ivDelete2
										.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												llList.removeView((View) v
														.getTag());
											}
										});
								if (!TextUtils.isEmpty("file://" + imgPath)) {
									Glide.with(mContext)
											.load("file://" + imgPath)
											.placeholder(
													R.drawable.act_service_defalt_ico)
											.error(R.drawable.act_service_defalt_ico)
											.diskCacheStrategy(
													DiskCacheStrategy.ALL)
											.into(imageView);
								}
								// Inserting at count minus 2 keeps the two fixed children at the
								// end of the list.
								llList.addView(view,
										llList.getChildCount() - 2);
							}
						});
					}
				} else {
					// The file path is read from the MediaStore DATA column. A null cursor or a
					// missing row throws and reaches the outer catch.
					Uri mImageCaptureUri = mIntent.getData();
					if (mImageCaptureUri != null) {
						String[] projection = { MediaStore.Images.Media.DATA };
						Cursor cursor = managedQuery(mImageCaptureUri,
								projection, null, null, null);
						int column_index = cursor
								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();
						final String pathNmae = cursor.getString(column_index);
						final Bitmap image = (Bitmap) mIntent.getParcelableExtra("data");
						if (image != null || !TextUtils.isEmpty(pathNmae)) {
							runOnUiThread(new Runnable() {
								public void run() {
									Bitmap bitmap2 = null;
									Matrix matrix = new Matrix();
									// A returned bitmap is shown at half size. Without one, Glide
									// loads the file from its path.
									matrix.postScale(0.5f, 0.5f);
									bitmap2 = image == null ? null : Bitmap.createBitmap(image, 0, 0,
											image.getWidth(),
											image.getHeight(), matrix, true);
									View view = li.inflate(
											R.layout.view_image_pic, null);
									final ImageView imageView = (ImageView) view
											.findViewById(R.id.iv_pic);
									imageView
											.setOnClickListener(new OnClickListener() {
												@Override
												public void onClick(View v) {
													appS.arryImg = new String[llList
															.getChildCount() - 2];
													for (int i = 0; i < llList
															.getChildCount() - 2; i++) {
														View p = llList
																.getChildAt(i);
														appS.arryImg[i] = (String) p
																.getTag();
													}
													Intent intent = new Intent(
															ActShenlingdengjizheng.this,
															ActHDTpDetail.class);
													startActivity(intent);
												}
											});
									ImageView ivDelete2 = (ImageView) view
											.findViewById(R.id.iv_delete);
									ivDelete2.setVisibility(View.GONE);
									view.setTag(pathNmae);
									ivDelete2.setTag(view);
									ivDelete2
											.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													llList.removeView((View) v
															.getTag());
												}
											});
									if (bitmap2 != null) {
										imageView.setBackgroundDrawable(new BitmapDrawable(
												bitmap2));
									} else {
										Glide.with(mContext).load("file://" + pathNmae)
												.placeholder(R.drawable.act_service_defalt_ico)
												.error(R.drawable.act_service_defalt_ico)
												.diskCacheStrategy(DiskCacheStrategy.ALL)
												.into(imageView);
									}
									llList.addView(view,
											llList.getChildCount() - 2);
								}
							});
							// onActivityResult runs on the main thread, where runOnUiThread runs
							// the runnable at once. The scaled copy therefore exists before the
							// original is recycled here.
							try {
								if (image != null && !image.isRecycled()) {
									image.recycle();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						// Only a thumbnail came back, so it is saved as a quality-100 JPEG named
						// by the current second. Two captures within the same second share one
						// name.
						final Bitmap myBitmap = (Bitmap) mIntent
								.getParcelableExtra("data");
						if (myBitmap != null) {
							Calendar c = Calendar.getInstance();
							Date now = c.getTime();
							SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
									"yyyyMMddHHmmss");
							String timeString = simpleDateFormat.format(now);
							final String pathNmae = Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/zhcs/"
									+ timeString
									+ ".jpg";
							new File(Environment.getExternalStorageDirectory()
									.getAbsolutePath() + "/zhcs/").mkdirs();
							FileOutputStream stream = null;
							try {
								stream = new FileOutputStream(pathNmae);
								myBitmap.compress(Bitmap.CompressFormat.JPEG,
										100, stream);
							} catch (Exception e) {
								e.printStackTrace();
								// Rethrowing sends the error to the outer catch, which shows the
								// toast. If opening the file failed, stream is null, and the
								// exception from flush is swallowed by the inner catch.
								throw e;
							} finally {
								try {
									stream.flush();
									stream.close();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							// Recorded so that onDestroy deletes the saved file.
							arPath.add(pathNmae);
							runOnUiThread(new Runnable() {
								public void run() {
									Bitmap bitmap = null;
									Matrix matrix = new Matrix();
									matrix.postScale(0.5f, 0.5f);
									bitmap = Bitmap.createBitmap(myBitmap, 0,
											0, myBitmap.getWidth(),
											myBitmap.getHeight(), matrix, true);
									View view = li.inflate(
											R.layout.view_image_pic, null);
									ImageView imageView = (ImageView) view
											.findViewById(R.id.iv_pic);
									imageView
											.setOnClickListener(new OnClickListener() {
												@Override
												public void onClick(View v) {
													appS.arryImg = new String[llList
															.getChildCount() - 2];
													for (int i = 0; i < llList
															.getChildCount() - 2; i++) {
														View p = llList
																.getChildAt(i);
														appS.arryImg[i] = (String) p
																.getTag();
													}
													Intent intent = new Intent(
															ActShenlingdengjizheng.this,
															ActHDTpDetail.class);
													startActivity(intent);
												}
											});
									ImageView ivDelete2 = (ImageView) view
											.findViewById(R.id.iv_delete);
									view.setTag(pathNmae);
									ivDelete2.setTag(view);
									ivDelete2
											.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													llList.removeView((View) v
															.getTag());
												}
											});
									imageView.setBackgroundDrawable(new BitmapDrawable(
											bitmap));
									llList.addView(view,
											llList.getChildCount() - 2);
								}
							});
							try {
								if (!myBitmap.isRecycled()) {
									myBitmap.recycle();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			} else if (requestCode == 1) {
				// Gallery files are added until the list holds 11 children. For example, with 7
				// photos (9 children) and 4 chosen files, only the first 2 are added. A missing
				// "files" list throws into the inner catch.
				try {
					final ArrayList<String> arFiles = mIntent
							.getStringArrayListExtra("files");
					if (arFiles.size() > 0) {
						runOnUiThread(new Runnable() {
							public void run() {
								for (int i = 0; i < arFiles.size()
										&& llList.getChildCount() < 11; i++) {
									final String str = arFiles.get(i);
									View view = li.inflate(
											R.layout.view_image_pic, null);
									final ImageView imageView = (ImageView) view
											.findViewById(R.id.iv_pic);
									imageView
											.setOnClickListener(new OnClickListener() {
												@Override
												public void onClick(View v) {
													appS.arryImg = new String[llList
															.getChildCount() - 2];
													for (int j = 0; j < llList
															.getChildCount() - 2; j++) {
														View p = llList
																.getChildAt(j);
														appS.arryImg[j] = (String) p
																.getTag();
													}
													Intent intent = new Intent(
															ActShenlingdengjizheng.this,
															ActHDTpDetail.class);
													startActivity(intent);
												}
											});
									ImageView ivDelete2 = (ImageView) view
											.findViewById(R.id.iv_delete);
									ivDelete2.setVisibility(View.GONE);
									view.setTag(str);
									ivDelete2.setTag(view);
									ivDelete2
											.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													llList.removeView((View) v
															.getTag());
												}
											});
									if (!TextUtils.isEmpty("file://" + str)) {
										Glide.with(mContext)
												.load("file://" + str)
												.placeholder(
														R.drawable.act_service_defalt_ico)
												.error(R.drawable.act_service_defalt_ico)
												.diskCacheStrategy(
														DiskCacheStrategy.ALL)
												.into(imageView);
									}
									llList.addView(view,
											llList.getChildCount() - 2);
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// Hides any loading indicator and tells the user to add the image again.
			e.printStackTrace();
			mHandler.sendEmptyMessage(7);
			e.printStackTrace();
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(ActShenlingdengjizheng.this,
							"添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * 所属类型
	 */
	@SuppressLint("HandlerLeak")
	private void setData() {
		arrCarType = new String[CodePara.size()];
		Items.clear();
		for (int i = 0; i < CodePara.size(); i++) {
			CodeItem mData = CodePara.get(i);
			arrCarType[i] = mData.getcodevaluedesc();
			Items.add(mData);
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
		adapter.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(adapter);
		// Index 1 is preselected as before, or 0 when the list has one entry. Set directly as well,
		// so btn_next has the right index even before the spinner listener fires.
		SelectIndex = Math.min(1, CodePara.size() - 1);
		spCarType.setSelection(SelectIndex);
		spCarType.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				SelectIndex = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// Shows the preselected type's name in tvCarType, which the wheel popup also updates.
		CodeItem mData = CodePara.get(SelectIndex);
		tvCarType.setText(mData.getcodevaluedesc());
	}

    private void setHelpData() {
        // Only the first entry's share link text is used. Each <br> becomes a newline, so "a<br>b"
        // shows as two lines.
        if (SysParaValue.size() > 0) {
            ShareParaItem mData = SysParaValue.get(0);
            if (!TextUtils.isEmpty(mData.getShareLink())) {
                String sData = mData.getShareLink().replace("<br>", "\n");
                tvDesc.setText(sData);
            }
        }
    }

	/**
	 * 提交申请及图片
	 * 
	 */
	public class ThreadUpload extends Thread {
		@Override
		public void run() {
			try {
				mHandler.sendEmptyMessage(6);
				try {
					if (llList.getChildCount() == 1) {
						Toast.makeText(ActShenlingdengjizheng.this, "请选择图片",
								Toast.LENGTH_LONG).show();
					} else {
						String url = String.format(
								"https://zhcs.example/csserver/%s.action",
								"ApplyCarBsnInfo");
						// The server keys map one-to-one onto mParm fields. ah2205 through ah2223
						// take the named fields, and the rest take the raw ah fields.
						Map<String, String> params = new HashMap<String, String>();
						params.put("customerid", mParm.customerid);
						params.put("ah2202", mParm.ah2202);
						params.put("ah2203", mParm.ah2203);
						params.put("ah2224", mParm.ah2224);
						params.put("ah2204", mParm.ah2204);
						params.put("ah2205", mParm.ahYuanyin);
						params.put("ah2206", mParm.ahType);
						params.put("ah2207", mParm.ahNum);
						params.put("ah2208", mParm.ahName);
						params.put("ah2209", mParm.ahCardId);
						params.put("ah2210", mParm.ahShibiema);
						params.put("ah2211", mParm.ahWDName);
						params.put("ah2212", mParm.ahAddreInfo);
						params.put("ah2213", mParm.ahPhone);
						params.put("ah2214", mParm.ahPostNum);
						params.put("ah2215", mParm.ahTel);
						params.put("ah2216", mParm.ahAddress);
						params.put("ah2217", mParm.ahEmail);
						params.put("ah2218", mParm.ahDnagan);
						params.put("ah2219", mParm.ah2219);
						params.put("ah2220", mParm.ahFangshi);
						params.put("ah2221", mParm.ahPhoneNum);
						params.put("ah2222", mParm.ahLanjian);
						params.put("ah2223", mParm.ahYouji);
						ArrayList<String> ImagePath = new ArrayList<String>();
						// Paths are read again from llList at send time, so photos removed after
						// btn_upload are not sent.
						for (int i = 0; i < llList.getChildCount() - 2; i++) {
							String sPath = (String) llList.getChildAt(i)
									.getTag();
							ImagePath.add(sPath);
						}
						String result = ApplyCarBsnInfo.doPost(
								ActShenlingdengjizheng.this, url, params,
								ImagePath);
						// The finally block hides the loading indicator in every case. A failure
						// also empties result, so nothing is parsed.
						try {
							// The reply is expected to look like callback({...}); removing CRLF
							// pairs and the outer wrapper leaves the bare object. For example
							// callback({"success":true,"msg":"ok"}) becomes
							// {"success":true,"msg":"ok"}.
							result = HttpData.unwrapCallback(result);
						} catch (Exception ex) {
							mHandler.sendEmptyMessage(7);// 在新线程关闭进度条
							result = "";
							ex.printStackTrace();
						} finally {
							mHandler.sendEmptyMessage(7);// 在新线程关闭进度条
						}
						Log.d("API", "Response: " + result);
						if (!TextUtils.isEmpty(result)) {
							// A reply whose top-level value is not an object fails the cast. That
							// error reaches the catch below and shows the submit-failed toast.
							JSONTokener jsonTokener = new JSONTokener(result);
							JSONObject jsonObject = new JSONObject();
							try {
								jsonObject = (JSONObject) jsonTokener
										.nextValue();
							} catch (JSONException e) {
								e.printStackTrace();
							}
							if (jsonObject != null) {
								responseData = getObject(jsonObject);
								// If the reply lacked msg or success, getObject returns a map
								// without "success". The resulting exception here ends in the
								// submit-failed toast.
								if (new Boolean(responseData.get("success")
										.toString())) {
									runOnUiThread(new Runnable() {
										public void run() {
											llAddress.setVisibility(View.GONE);
											llSuccess.setVisibility(View.VISIBLE);
											iv_Backup.setVisibility(View.GONE);
											// The title is rebuilt with a "完成" action wired back
											// to btnClickListener. The back arrow is hidden,
											// because the application is now finished.
											initTitle(
													false,
													false,
													getResources()
															.getString(
																	R.string.field_csg_change_dengjizheng),
													ActShenlingdengjizheng.this,
													"完成", 0);
											actTitleRight
													.setOnClickListener(btnClickListener);
											// The acceptance number is optional in the reply.
											// Without it the label shows only its prefix.
											Object num = responseData.get("ah2232");
											tvNum.setText("业务受理号为: "
													+ (num != null ? num.toString() : ""));
										}
									});
								}
								// The server's msg is shown for both success and failure.
								runOnUiThread(new Runnable() {
									public void run() {
										showCustomToast(responseData.get("msg")
												.toString());
									}
								});
							}
						}
					}
				} catch (Exception ex) {
					mHandler.sendEmptyMessage(7);
					runOnUiThread(new Runnable() {
						public void run() {
							showCustomToast("提交失败");
						}
					});
					ex.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
				mHandler.sendEmptyMessage(7);
				runOnUiThread(new Runnable() {
					public void run() {
						showCustomToast("上传失败");
					}
				});
			}
		}
	}

	/**
	 * 业务数据校验
	 * 
	 */
	public class ThreadCheck extends Thread {
		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);
			CarBsnCheckItem mData = new CarBsnCheckItem();
			mData.setcustomerid(mParm.customerid);
			mData.settype(mParm.ah2202);
			mData.setywType(mParm.ah2203);
			mData.setdetailType(mParm.ah2224);
			mData.setaboutType(mParm.ah2204);
			mData.setyuanyin(mParm.ahYuanyin);
			mData.setcarType(mParm.ahType);
			mData.setcarNum(mParm.ahNum);
			mData.setcarMan(mParm.ahName);
			mData.setIdCard(mParm.ahCardId);
			mData.setshibiema(mParm.ahShibiema);
			mData.setnjwd(mParm.ahWDName);
			mData.setaddress(mParm.ahAddreInfo);
			mData.setphone(mParm.ahPhone);
			mData.setyoubian(mParm.ahPostNum);
			mData.settelphone(mParm.ahTel);
			mData.setyoujiAddress(mParm.ahAddress);
			mData.setemail(mParm.ahEmail);
			mData.setdanganNum(mParm.ahDnagan);
			mData.setjszType(mParm.ah2219);
			CarBsnCheck = ApplyCarBsnCheck.getInstance(ActShenlingdengjizheng.this,
					mData);
			try {
				if (CarBsnCheck == null || CarBsnCheck.size() == 0) {
					mHandler.sendEmptyMessage(7);// 在新线程关闭进度条
					runOnUiThread(new Runnable() {
						public void run() {
							showCustomToast("数据校验失败。");
						}
					});
					return;
				}
				final AddLogHistory temp = CarBsnCheck.get(0);
				// The loading indicator is hidden before branching, so every path below leaves it
				// closed.
				mHandler.sendEmptyMessage(7);// 在新线程关闭进度条
				if (temp.getSuccess()) {
					runOnUiThread(new Runnable() {
						public void run() {
							ll_dengjizheng.setVisibility(View.GONE);
							llUpload.setVisibility(View.VISIBLE);
							llAddress.setVisibility(View.GONE);
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						public void run() {
							showCustomToast(temp.getMessage());
						}
					});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 查询帮助说明
	 *
	 */
	class ThreadGetHelpData extends Thread {
		public ThreadGetHelpData() {
		}

		@Override
		public void run() {
			SysParaValue = SearchSysParaValue.getInstance(
					ActShenlingdengjizheng.this, "CZZL_AH2203_PSZL_14", "");
			try {
				if (SysParaValue != null && SysParaValue.size() != 0) {
					mHandler.sendEmptyMessage(57);
				} else {
					mHandler.sendEmptyMessage(7);// 在新线程关闭进度条
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);// 在新线程关闭进度条
				e.printStackTrace();
			}finally {
				mHandler.sendEmptyMessage(7);// 在新线程关闭进度条
			}
		}
	}
	
	/**
	 * 查询业务代码
	 *
	 */
	class ThreadGetData extends Thread {
		public ThreadGetData() {
		}

		@SuppressWarnings("unchecked")
		@Override
		public void run() {
			CodePara = SearchCodePara.getInstance(
					ActShenlingdengjizheng.this, "AH0702", "");
			try {
				if (CodePara == null || CodePara.size() == 0) {
					return;
				}
				mHandler.sendEmptyMessage(2);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(ActShenlingdengjizheng.this, "提交中...");
				break;
			case 7:
				hideLoading();
				break;
			case 36:
				new ThreadUpload().start();
				break;
			case 56:
                new ThreadGetHelpData().start();
				break;
			case 57:
                setHelpData();
				break;
			case 58:
                new ThreadCheck().start();
				break;
			default:
				break;
			}
		}
	};

	private Map<String, Object> getObject(JSONObject response) {
		// Flattens the reply into a map with the keys result, msg, success and the optional
		// ah2232. For example, {"success":true,"msg":"ok"} gives result "OK", msg "ok" and success
		// true. If msg or success is missing, the JSONException is caught and a partial map is
		// returned.
		Map<String, Object> temp = new HashMap<String, Object>();
		try {
			String msg = response.getString("msg");
			boolean result = response.getBoolean("success");
			temp.put("result", "OK");
			temp.put("msg", msg);
			temp.put("success", result);
			try {
				// The acceptance number exists only in some replies, so its absence is ignored.
				String ah2232 = response.getString("ah2232");
				temp.put("ah2232", ah2232);
			} catch (Exception ex) {
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return temp;
	}
}
