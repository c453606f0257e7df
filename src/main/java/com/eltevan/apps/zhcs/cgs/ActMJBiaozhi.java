/*
 * Runs a multi-step application form. First the owner enters plate number, name, ID card and
 * identification code, and these are checked. Then pictures are attached, phone and addresses are
 * entered, and everything is posted together with the picture files. The four panels ll_buXcz,
 * llUpload, llAddress and llSuccess sit in one layout, and their visibility is switched by the
 * button handlers, the worker threads and the back key. Clicks validate the fields, copy them into
 * the shared mParm and post numbered messages to mHandler. mHandler starts worker threads or
 * applies their results on the UI thread. Picture rows sit in llList ahead of two fixed trailing
 * children, and each row's tag holds its file path.
 */
package com.eltevan.apps.zhcs.cgs;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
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
import android.widget.TextView.OnEditorActionListener;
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

public class ActMJBiaozhi extends ActBase{
	ImageView ivAdd,ivDelete;
	Button bntOk,btnSubmit,btnUpNext;
	/**
	 * The panels of the form: ll_buXcz holds the entry fields, llUpload the picture step,
	 * llAddress the phone and address fields, and llSuccess the result. llList holds the picture
	 * rows followed by two fixed children.
	 */
	LinearLayout llList,llWeb,ll_buXcz,llUpload,llAddress,llSuccess;
	MyEditText UpmyNum,metNum,metSuoyouren,metIdcard,metPhone,metAddress,metYoujiAddress,metShibiema;
	/**
	 * PopMenu is the single popup reference shared by the car-type wheel and the camera or gallery
	 * menu. PopCarType is not used by the code shown here.
	 */
	PopupWindow PopCarType,PopMenu;
	MyActApplicationLike appS;
	
	/**
	 * Car-type descriptions shown by the spinner and the wheel. They are filled from the wjcs_list
	 * resource in onCreate and replaced by the fetched code table in setData.
	 */
	String[] arrCarType;
	String[] arrLiyouType;
	String[] arrType;
	
	TextView tvCarType,tvDesc,tvHelp,tvNum;
	/**
	 * Code items whose descriptions are matched against arrCarType[SelectIndex] to find the
	 * car-type code sent with the form.
	 */
	private List<CodeItem> Items;
	WebView wvContents;
	LayoutInflater li;
	/**
	 * Files this activity saved itself from returned bitmaps. onDestroy deletes them.
	 */
	ArrayList<String> arPath;
	/**
	 * The last parsed submit reply built by getObject. It is read on the UI thread for the toast
	 * and for the acceptance number.
	 */
	protected Map<String, Object> responseData;
	
	CgsItem mParm;//车管所办理信息
	
	/**
	 * Stays null until ThreadGetData returns. setData reads it only after a non-empty result has
	 * been posted.
	 */
	SearchCodePara CodePara;
	SearchSysParaValue SysParaValue;
	
	/**
	 * Set when the camera is launched. While it is non-null, onActivityResult treats a result
	 * without data as a photo written to imgPath.
	 */
	Uri mOutPutFileUri;
	/**
	 * Anchor view for both bottom popups.
	 */
	View view;
	Spinner spCarType;
	
	/**
	 * Path of the file the camera was asked to write, read back in onActivityResult for request 0.
	 */
	String imgPath ="";
	int CurrentIndex = 0;
	/**
	 * Selected car-type position. Both the spinner listener and the wheel write it, and btn_next
	 * uses it to index arrCarType.
	 */
	int SelectIndex = 0;
	int TypeIndex = 0;
	int LiyouIndex = 0;
	String sType = "";
	String sCode = "";
	int iUploadType;
	
	ApplyCarBsnCheck CarBsnCheck;
	/**
	 * Steps back one panel: from upload to the entry form, and from address to upload. On the
	 * entry form or the success panel the activity finishes. When none of the four panels is
	 * visible, nothing happens.
	 */
	@Override
	public void onBackPressed() {
		if (ll_buXcz.getVisibility() == View.VISIBLE
				|| llSuccess.getVisibility() ==View.VISIBLE) {
			finish();
		}else if (llUpload.getVisibility() ==View.VISIBLE) {
			llAddress.setVisibility(View.GONE);
			llUpload.setVisibility(View.GONE);
			ll_buXcz.setVisibility(View.VISIBLE);
			
		}else if (llAddress.getVisibility() ==View.VISIBLE) {
			llAddress.setVisibility(View.GONE);
			llUpload.setVisibility(View.VISIBLE);
			ll_buXcz.setVisibility(View.GONE);
		}
	}
	/**
	 * Binds the views and routes every clickable control to btnClickListener. Fills the car-type
	 * list from resources. When online, it also starts the code-table and help fetches, which may
	 * later replace that list and the description text.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View layoutMain = LayoutInflater.from(this).inflate(R.layout.act_mj_biaozhi, null,false);
		setContentView(layoutMain);
		initTitle(false, false,getResources().getString(R.string.field_csg_mj_biaozhi), this,"",R.drawable.cgs_help2x);
		
		ivRight.setOnClickListener(btnClickListener);
		tvDesc = (TextView) findViewById(R.id.tv_desc);
		
		Items = new ArrayList<CodeItem>();
		arPath = new ArrayList<String>();
		spCarType = (Spinner) findViewById(R.id.sp_car_type);
		
		tvHelp = (TextView) findViewById(R.id.tv_help);
		tvHelp.setOnClickListener(btnClickListener);
		
		llList = (LinearLayout) findViewById(R.id.ll_list);
		li = (LayoutInflater) this
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		appS = MyActApplicationLike.getInstance();
		MyActApplicationLike.getInstance().addActivity(this);
		bntOk = (Button) findViewById(R.id.btn_next);
		
		view = findViewById(R.id.ll_buchepai);
		ivAdd = (ImageView) findViewById(R.id.iv_add);
		ivDelete = (ImageView) findViewById(R.id.iv_item_delete);
		ll_buXcz = (LinearLayout) findViewById(R.id.ll_bu_xingchenzheng);
		llUpload = (LinearLayout) findViewById(R.id.ll_zj_upload);
		llAddress = (LinearLayout) findViewById(R.id.ll_address);
		btnUpNext = (Button) findViewById(R.id.btn_upload);
		
		metNum = (MyEditText) findViewById(R.id.met_num);
		// The plate, identification code and ID card fields use AllCapTransformationMethod.
		// btn_next upper-cases only the ID card text itself before storing it.
		metNum.setTransformationMethod(new AllCapTransformationMethod());
		tvCarType = (TextView) findViewById(R.id.tv_car_type);
		metSuoyouren = (MyEditText) findViewById(R.id.met_souyouren);
		metIdcard = (MyEditText) findViewById(R.id.met_idcard_num);
		metShibiema = (MyEditText) findViewById(R.id.met_shibie_num);
		metShibiema.setTransformationMethod(new AllCapTransformationMethod());
		metIdcard.setTransformationMethod(new AllCapTransformationMethod());
		mParm = new CgsItem();
		responseData = new HashMap<String, Object>();
		
		tvNum = (TextView) findViewById(R.id.tv_num);
		
		llSuccess = (LinearLayout) findViewById(R.id.ll_success);
		metPhone = (MyEditText) findViewById(R.id.met_phone);
		metAddress = (MyEditText) findViewById(R.id.met_address);
		metYoujiAddress = (MyEditText) findViewById(R.id.met_youji_address);
		btnSubmit = (Button) findViewById(R.id.btn_submit);
		btnSubmit.setOnClickListener(btnClickListener);
		ivDelete.setOnClickListener(btnClickListener);
		actTitleRight.setOnClickListener(btnClickListener);
		
		ivAdd.setOnClickListener(btnClickListener);
		tvCarType.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);
		bntOk.setOnClickListener(btnClickListener);
		btnUpNext.setOnClickListener(btnClickListener);
		
		arrCarType = getResources().getStringArray(R.array.wjcs_list);
		// Each resource entry starts with a two-character code followed by the description. The
		// code goes into Items, and the description, with every hyphen removed, replaces the
		// entry. For example, an entry "02-Small car" gives code "02" and description "Small car".
		// An entry shorter than two characters would throw in substring.
		for(int j = 0;j<arrCarType.length;j++){
			CodeItem item = new CodeItem();
			String temp = arrCarType[j];
			String blm = temp.substring(0, 2);
			temp = temp.substring(2, temp.length()).replace("-", "");
			arrCarType[j] = temp;
			item.setcodevalue(blm);
			item.setcodevaluedesc(temp);
			Items.add(item);
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
		adapter.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(adapter);
		// Preselects the second entry, so the resource list needs at least two entries.
		spCarType.setSelection(1);
		// Keeps SelectIndex in step with the spinner. The wheel popup writes the same field.
		spCarType.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				SelectIndex = arg2;
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		// Without a network neither the code table nor the help text is fetched. CodePara then
		// stays null and the car-type code is taken from the local list.
		if(appS.hasNetWork()){
			// Message 1 starts ThreadGetData and message 56 starts ThreadGetHelpData. Both run off
			// the UI thread and report back through mHandler.
			mHandler.sendEmptyMessage(1);
			mHandler.sendEmptyMessage(56);
		}
		
	}
	/**
	 * Shows a short toast through the application context.
	 */
	public void showCustomToast(String pMsg){
		Toast.makeText(this.getApplication(), pMsg, Toast.LENGTH_SHORT)
		.show();
	}
	private OnEditorActionListener EditorAction = new OnEditorActionListener() {
		
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			switch(v.getId()){
			case R.id.met_num:
				if (TextUtils.isEmpty(metNum.getText().toString())) {
					Utils.ShowToast(getApplicationContext(), getResources().getString(R.string.msg_car_num_empty));
					return false;
				}
				if (!Util.checkCarNo(metNum.getText().toString())) {
					Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
					return false;
				}
				break;
			case R.id.met_souyouren:
				if (TextUtils.isEmpty(metSuoyouren.getText().toString())) {
					Utils.ShowToast(getApplicationContext(), getResources().getString(R.string.field_csg_jidongche_name_hit));
					return false;
				}
				break;
			case R.id.met_idcard_num:
				if (TextUtils.isEmpty(metIdcard.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
					return false;
				}
				if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
					showCustomToast("输入的身份证号有误，请重新输入");
					return false;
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
			}
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				@SuppressWarnings("static-access")
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					return true;
				}
			}
			return false;
		}
	}
	/**
	 * Every click first hides the soft keyboard, then dispatches on the view id. The forward
	 * buttons validate in order and stop at the first empty or malformed field with a toast, so a
	 * page moves on only when it is complete.
	 */
	;private OnClickListener btnClickListener = new OnClickListener() {
		@SuppressWarnings("static-access")
		@Override
		public void onClick(View v) {
			InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(v.getContext().INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
			}
			switch (v.getId()) {
			// The title and the help text open the same help screen with one help key. iv_comment
			// opens it with another key.
			case R.id.tv_title:
			case R.id.tv_help:
			Intent intent1 = new Intent(ActMJBiaozhi.this, ActBuXSZHelp.class);
			intent1.putExtra("type", "CZZL_AH2203_PS_17");
			startActivity(intent1);
				break;
			case R.id.iv_comment:
				Intent intent2 = new Intent(ActMJBiaozhi.this, ActBuXSZHelp.class);
				intent2.putExtra("type", "CZZL_AH2203_17");
				startActivity(intent2);
				break;
			case R.id.tv_reg:
				finish();
				break;
			case R.id.btn_submit:
				// Checks the phone, its mobile format, the pick-up address and the mailing
				// address, in that order. Only after all four pass are they stored in mParm and
				// message 36 starts ThreadUpload.
				if (TextUtils.isEmpty(metPhone.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_cgs_address_phone_hit));
					return;
				}
				if (!Util.isMobileNO(metPhone.getText().toString())) {
					showCustomToast("输入的手机号有误，请重新输入");
					return;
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
				mHandler.sendEmptyMessage(36);
				break;
			case R.id.iv_item_delete:
				// With only the two fixed children there are no picture rows whose delete icons
				// could be toggled.
				if (llList.getChildCount() == 2) {
					return;
				}
				// Flips each picture row's delete icon between shown and hidden. The loop stops
				// before the two fixed trailing children.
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
				break;	
			case R.id.iv_add:
				showPopup(view);
				break;
			case R.id.iv_backup:
				// Same panel stepping as onBackPressed, except that the success panel is not
				// handled here. The back icon is hidden once that panel appears.
				if (ll_buXcz.getVisibility() == View.VISIBLE) {
					finish();
				}else if (llUpload.getVisibility() ==View.VISIBLE) {
					llAddress.setVisibility(View.GONE);
					llUpload.setVisibility(View.GONE);
					ll_buXcz.setVisibility(View.VISIBLE);
					
				}else if (llAddress.getVisibility() ==View.VISIBLE) {
					llAddress.setVisibility(View.GONE);
					llUpload.setVisibility(View.VISIBLE);
					ll_buXcz.setVisibility(View.GONE);
				}
				break;
			case R.id.tv_car_type:
				showPopupCarType(view);
				break;
			case R.id.btn_next:
				// Validates the plate number, the owner name, the ID card's presence and 18-digit
				// format, and the identification code, in that order.
				if (TextUtils.isEmpty(metNum.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_chepainum_hit));
					return;
				}
				if (!Util.checkCarNo(metNum.getText().toString())) {
					Toast.makeText(getBaseContext(), "请正确输入车牌号码",
							Toast.LENGTH_LONG).show();
					return;
				}
				if (TextUtils.isEmpty(metSuoyouren.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_jidongche_name_hit));
					return;
				}
				if (TextUtils.isEmpty(metIdcard.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
					return;
				}
				if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
					showCustomToast("输入的身份证号有误，请重新输入");
					return;
				}
				if (TextUtils.isEmpty(metShibiema.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_shibiehao_hit));
					return;
				}
					String carTypeBlm = "";
					// The code is looked up by matching the selected description against Items,
					// the local list or the server table once loaded. If nothing matches, the code
					// stays empty.
					if (Items != null) {
						String selCarName = arrCarType[SelectIndex];
						for (int j = 0; j < Items.size(); j++) {
							CodeItem itemCode = Items.get(j);
							if (selCarName.equals(itemCode.getcodevaluedesc())) {
								carTypeBlm = itemCode.getcodevalue();
								break;
							}
						}
					}
					String numstr = metNum.getText().toString();
					// The 湘 character is prepended unless the number already starts with it. For
					// example, A12345 becomes 湘A12345, while 湘A12345 is kept as it is.
					if (numstr.indexOf("湘") != 0) {
						numstr = "湘" + numstr;
					}
					mParm.setahType(carTypeBlm);
					mParm.setcustomerid(appS.getPrefString("customerId"));
					// ah2202 and ah2203 are fixed to "1" and "17" for this form. ThreadCheck and
					// ThreadUpload copy them out of mParm.
					mParm.setah2202("1");
					mParm.setah2203("17");
					mParm.setahNum(numstr);
					mParm.setahName(metSuoyouren.getText().toString());
					mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
					mParm.setahShibiema(metShibiema.getText().toString());
					// Message 58 starts ThreadCheck, which moves on to the upload panel only when
					// the check succeeds.
					mHandler.sendEmptyMessage(58);
					break;
				
			case R.id.btn_upload:
				
				// Two children means no picture row has been added yet.
				if (llList.getChildCount()==2) {
					 
					 showCustomToast(getResources().getString(R.string.field_img_empty));
					 return;
				}else {
					// Collects the row tags, which are the file paths, into mParm and shows the
					// address panel. ThreadUpload reads the rows again at submit time instead of
					// using this list.
					ArrayList<String> arPic = new ArrayList<String>();
					for (int i = 0; i < llList.getChildCount()-2; i++) {
						 View childAt = llList.getChildAt(i);
						 String file =(String) childAt.getTag();
						 arPic.add(file);
					}
					mParm.setuploadFilePahtList(arPic);
					ll_buXcz.setVisibility(View.GONE);
					llUpload.setVisibility(View.GONE);
					llAddress.setVisibility(View.VISIBLE);
				}
				
				break;
			}
		}
	};
	/**
	 * Created with the activity on the main thread, so every message is handled there. onCreate
	 * and the buttons post 1, 56, 36 and 58 to start the workers. The workers post 6 and 7 to show
	 * and hide the loading dialog, and 2 and 57 to apply fetched data.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				ThreadGetData httpurl = new ThreadGetData();
				httpurl.start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(ActMJBiaozhi.this, "提交中...");
				break;
			case 7://取消进度条
				hideLoading();
				break;
			case 36:
				ThreadUpload WorkOrderCreate = new ThreadUpload();
				WorkOrderCreate.start();
				break;
			case 56:
				ThreadGetHelpData thread = new ThreadGetHelpData();
				thread.start();
				break;
			case 57:
				setHelpData();
				break;
			case 58:
				ThreadCheck thread2 = new ThreadCheck();
				thread2.start();
				break;
			}
		}
		
	};

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	/**
	 * Toggles the car-type wheel: if a popup is open, it is only dismissed. Otherwise a thread
	 * posts the build to the UI thread. There a seven-row wheel over arrCarType starts at
	 * SelectIndex and writes each new position back to SelectIndex and tvCarType.
	 */
	protected void showPopupCarType(final View v) {
		
		// PopMenu is shared with showPopup, so an open picture menu is also just closed here.
		if (PopMenu != null && PopMenu.isShowing()) {

			PopMenu.dismiss();

			return;

		}

		Thread thread = new Thread() {

			@Override

			public void run() {

				try {

					runOnUiThread(new Runnable() {

						@SuppressLint("InflateParams")
						public void run() {

							LinearLayout llViewItem = (LinearLayout) LayoutInflater

									.from(ActMJBiaozhi.this).inflate(R.layout.dialog_wheel, null);

							WheelView wheel = (WheelView) llViewItem.findViewById(R.id.wh_list);

							wheel.setVisibleItems(7);

							wheel.setAdapter(new ArrayWheelAdapter<>(arrCarType));

							wheel.addChangingListener(new OnWheelChangedListener() {
								
								@Override
								public void onChanged(WheelView wheel, int oldValue, int newValue) {
									String type = arrCarType[newValue];
									tvCarType.setText(type);
									SelectIndex = newValue;
								}
							});

							wheel.setCurrentItem(SelectIndex);

							/*************************** PopupWindows是在这里 **************************/

							PopMenu = new PopupWindow(ActMJBiaozhi.this);

							PopMenu.setBackgroundDrawable(new BitmapDrawable());

							// -1 and -2 are the layout match-parent and wrap-content values,
							// giving a full-width popup as tall as its content.
							PopMenu.setWidth(-1);

							PopMenu.setHeight(-2);

							// The popup is made focusable and outside-touchable with a background
							// drawable set, so a tap outside dismisses it.
							PopMenu.setOutsideTouchable(true);

							PopMenu.setFocusable(true);

							PopMenu.setAnimationStyle(R.style.popupshow);

							PopMenu.update();

							PopMenu.setContentView(llViewItem);

							Rect rect = new Rect();

							getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

							PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);

						}

					});

				}

				catch (Exception e) {

					e.printStackTrace();

				}

			}

		};

		thread.start();
	}
	/**
	 * 相机按键模式
	 * @param v
	 */
	protected void showPopup(final View v) {

		// Offers camera, gallery or cancel in a bottom popup, built on the UI thread in the same
		// way as the car-type wheel. If a popup is already open, it is dismissed instead.
		if (PopMenu != null && PopMenu.isShowing()) {

			PopMenu.dismiss();

			return;

		}

		Thread thread = new Thread() {

			@Override

			public void run() {

				try {

					runOnUiThread(new Runnable() {

						public void run() {

							LinearLayout llViewItem = (LinearLayout) LayoutInflater

									.from(ActMJBiaozhi.this).inflate(R.layout.bottom_dialog_layout, null);

							final TextView openCamera = (TextView) llViewItem.findViewById(R.id.df_myself_personalInfo_openCamera);

							TextView openPhotos = (TextView) llViewItem.findViewById(R.id.df_myself_personalInfo_openPhtots);

							TextView hideMenu = (TextView) llViewItem.findViewById(R.id.df_myself_personalInfo_hideMenu);

							openCamera.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									// The camera is told to write a JPEG named by the current
									// milliseconds into a folder under the external storage root.
									// Its path is kept in imgPath so that request 0 can show it
									// when the result carries no data.
									Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
									String path = Environment.getExternalStorageDirectory()
											.toString()
											+ "/aaaa";
									File file = new File(path);
									if (!file.exists()) {
										file.mkdirs();
									}
									File picFile = new File(file, System.currentTimeMillis()
											+ ".jpg");
									mOutPutFileUri = Uri.fromFile(picFile);
									imgPath = picFile.getPath();

									intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
									startActivityForResult(intent, 0);
									PopMenu.dismiss();
								}
							});
							openPhotos.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									PopMenu.dismiss();
									// Request 1 expects the picker to return the chosen paths in
									// the files extra.
									Intent intent = new Intent(ActMJBiaozhi.this,ActSelPic.class);
									intent.putExtra("type", 11);
									ActMJBiaozhi.this.startActivityForResult(intent, 1);

								}
							});
							hideMenu.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									PopMenu.dismiss();
								}
							});
							/*************************** PopupWindows是在这里 **************************/

							PopMenu = new PopupWindow(ActMJBiaozhi.this);

							PopMenu.setBackgroundDrawable(new BitmapDrawable());

							PopMenu.setWidth(-1);

							PopMenu.setHeight(-2);

							PopMenu.setOutsideTouchable(true);

							PopMenu.setFocusable(true);

							PopMenu.update();

							PopMenu.setContentView(llViewItem);

							Rect rect = new Rect();

							getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

							PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);

						}

					});

				}

				catch (Exception e) {

					e.printStackTrace();

				}

			}

		};

		thread.start();

	}
	@Override
	protected void onDestroy() {
		// Each arPath entry is an absolute file path that is deleted if it exists.
		if (arPath != null) {
			for (int i = 0; i < arPath.size(); i++) {
				String path = arPath.get(i);
				File f = new File(path);
				if (f.exists()) {
					f.delete();
				}
			}
		}

		super.onDestroy();
	}
	/**
	 * Adds picture rows from the camera (request 0) or the picker (request 1) to llList, always
	 * before its two trailing children. Any exception, including a rethrown save failure, reaches
	 * the outer catch. That catch hides the loading dialog and asks the user to add the picture
	 * again.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed result adds nothing.
		if (resultCode != RESULT_OK)
			return;
		
		try {
			
			// Eleven children are nine picture rows plus the two fixed ones, the most this list
			// takes. Further results are dropped.
			if (llList.getChildCount() >= 11) {
				
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
					}
				});
				
				return;
				
			} else {
				
				// Hides all delete icons, so the iv_item_delete toggle starts from a known state
				// when a row is added.
				for (int i = 0; i < llList.getChildCount() - 2; i++) {

					ImageView iv = (ImageView) llList.getChildAt(i)
							.findViewById(R.id.iv_delete);

					if (iv != null) {

						iv.setVisibility(View.GONE);
					}
				}
				switch (requestCode) {
				case 0:

					super.onActivityResult(requestCode, resultCode, data);

					// A null intent, or one with neither a URI nor a bitmap, means the camera wrote
					// to mOutPutFileUri, so the row shows the file saved at imgPath.
					if (data == null || (data.getData() == null
							&& data.getParcelableExtra("data") == null)) {

						if (mOutPutFileUri != null) {
							final String path = imgPath;

							runOnUiThread(new Runnable() {

								@Override
								public void run() {

									final View view = li.inflate(
											R.layout.view_image_pic, null);

									ImageView ivPic = (ImageView) view

									.findViewById(R.id.iv_pic);

									// Tapping a preview copies every row's path, in row order,
									// into appS.arryImg and opens ActHDTpDetail.
									ivPic.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {

											appS.arryImg = new String[llList
													.getChildCount() - 2];

											for (int i = 0; i < llList
													.getChildCount() - 2; i++) {
												View childAt = llList
														.getChildAt(i);
												appS.arryImg[i] = (String) childAt
														.getTag();
											}

											startActivity(new Intent(ActMJBiaozhi.this,
													ActHDTpDetail.class));
										}
									});
									ImageView iv_delete = (ImageView) view

											.findViewById(R.id.iv_delete);

									iv_delete.setVisibility(View.GONE);

									// The row carries its file path and the delete icon carries
									// the row. Deleting therefore removes exactly that row, and
									// its path drops out of the next upload.
									view.setTag(path);

									iv_delete.setTag(view);

									iv_delete
											.setOnClickListener(new OnClickListener() {

												@Override
												public void onClick(View v) {

													View tagView = (View) v
															.getTag();
													
													llList.removeView(tagView);

												}
											});
									if (!TextUtils.isEmpty("file://" + imgPath)) {
										Glide.with(mContext) // 传入context
										.load("file://" + imgPath) // 加载路径
										.placeholder(R.drawable.act_service_defalt_ico) // 设置默认显示图片
										.error(R.drawable.act_service_defalt_ico) // 错误显示图片
										.diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPic);
									}
									// Inserting at the child count minus two keeps the two fixed
									// children last. For example, with three pictures (five
									// children) the new row goes to index 3.
									llList.addView(view,
											llList.getChildCount() - 2);

								}
							});
						}

						return;

					}

					Uri uri = data.getData();

					if (uri != null) {

						// The content URI is resolved to a file path through the MediaStore data
						// column of the first cursor row.
						String[] proj = { MediaStore.Images.Media.DATA };

						Cursor actualimagecursor = managedQuery(uri, proj,
								null, null, null);

						int actual_image_column_index = actualimagecursor

								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

						actualimagecursor.moveToFirst();

						final String img_path = actualimagecursor

						.getString(actual_image_column_index);

						// The row shows the "data" bitmap when the intent carries one, and the
						// file at the URI path otherwise.
						final Bitmap image = data.getParcelableExtra("data");

						if (image != null || !TextUtils.isEmpty(img_path)) {

							runOnUiThread(new Runnable() {

								@Override
								public void run() {

									Matrix matrix = new Matrix();

									// Scales the returned bitmap to half size for the preview. For
									// example, a 200 by 150 thumbnail gives 100 by 75.
									matrix.postScale(0.5F, 0.5F);

									Bitmap bitmap = image == null ? null : Bitmap.createBitmap(image,
											0, 0, image.getWidth(),
											image.getHeight(), matrix, true);

									final View view = li.inflate(
											R.layout.view_image_pic, null);

									ImageView ivPic = (ImageView) view

									.findViewById(R.id.iv_pic);

									ivPic.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {

											appS.arryImg = new String[llList
													.getChildCount() - 2];

											for (int i = 0; i < llList
													.getChildCount() - 2; i++) {

												View childAt = llList
														.getChildAt(i);

												appS.arryImg[i] = (String) childAt
														.getTag();

											}

											startActivity(new Intent(ActMJBiaozhi.this,
													ActHDTpDetail.class));

										}
									});

									ImageView iv_delete = (ImageView) view

											.findViewById(R.id.iv_delete);

									iv_delete.setVisibility(View.GONE);

									view.setTag(img_path);

									iv_delete.setTag(view);

									iv_delete
											.setOnClickListener(new OnClickListener() {

												@Override
												public void onClick(View v) {

													View tagView = (View) v
															.getTag();
													
													llList.removeView(tagView);

												}
											});

									if (bitmap != null) {
										ivPic.setBackgroundDrawable(new BitmapDrawable(
												bitmap));
									} else {
										Glide.with(mContext).load("file://" + img_path)
												.placeholder(R.drawable.act_service_defalt_ico)
												.error(R.drawable.act_service_defalt_ico)
												.diskCacheStrategy(DiskCacheStrategy.ALL)
												.into(ivPic);
									}

									llList.addView(view,
											llList.getChildCount() - 2);

								}

							});

							try {
								// onActivityResult runs on the UI thread, so runOnUiThread has
								// already run the preview code synchronously. The scaled copy
								// therefore exists before the source bitmap is recycled.
								if (image != null && !image.isRecycled()) {

									image.recycle();

								}
							} catch (Exception e) {

								e.printStackTrace();
							}
						}

						return;

					}
					// Reached when the intent carries only a thumbnail bitmap. It is written as a
					// quality-100 JPEG under the zhcs folder of external storage, named by the
					// current time down to the second. Two such results within one second get the
					// same name, and the second overwrites the first.
					final Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
					if (bitmap == null)
						return;

					Date date = Calendar.getInstance().getTime();

					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
					String nameFile = dateFormat.format(date).toString();
					final String fileName = Environment.getExternalStorageDirectory().getAbsolutePath()+"/zhcs/" + nameFile + ".jpg";
					File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/zhcs/");
					if (!f.exists()) {
						f.mkdirs();
					}
					FileOutputStream outStream = null;

					try {

						outStream = new FileOutputStream(fileName);

						bitmap.compress(CompressFormat.JPEG, 100, outStream);

					} catch (Exception e) {

						e.printStackTrace();
						// Rethrowing sends a failed save to the outer catch, so no row is added
						// and the user sees the retry toast.
						throw e;

					} finally {

						try {
							outStream.flush();
							outStream.close();

						} catch (Exception e) {

							e.printStackTrace();
						}

					}
					// Recorded so that onDestroy deletes the saved copy.
					arPath.add(fileName);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {

							Matrix matrix = new Matrix();

							matrix.postScale(0.5F, 0.5F);

							Bitmap bitmapPic = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

							final View view = li.inflate(R.layout.view_image_pic, null);

							ImageView ivPic = (ImageView) view

							.findViewById(R.id.iv_pic);

							ivPic.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {

									appS.arryImg = new String[llList
											.getChildCount() - 2];

									for (int i = 0; i < llList.getChildCount() - 2; i++) {

										View childAt = llList.getChildAt(i);

										appS.arryImg[i] = (String) childAt
												.getTag();

									}

									startActivity(new Intent(ActMJBiaozhi.this,
											ActHDTpDetail.class));

								}
							});

							ImageView iv_delete = (ImageView) view

							.findViewById(R.id.iv_delete);

							view.setTag(fileName);

							iv_delete.setTag(view);

							iv_delete.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {

									View tagView = (View) v.getTag();
									llList.removeView(tagView);
								}
							});

							ivPic.setBackgroundDrawable(new BitmapDrawable(bitmapPic));

							llList.addView(view, llList.getChildCount() - 2);

						}

					});

					try {

						// Same ordering as above: the half-size preview copy is made synchronously
						// before the source is recycled.
						if (!bitmap.isRecycled()) {

							bitmap.recycle();

						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					break;

				case 1:

					try {

						// A missing files extra throws here and is only logged, and no rows are
						// added.
						final ArrayList<String> arFiles = data

						.getStringArrayListExtra("files");

						// An empty selection adds no rows. Returned paths are added until the
						// nine-picture limit checked above is reached.
						if (arFiles.size() > 0) {

							runOnUiThread(new Runnable() {

								@Override
								public void run() {

									// The child-count check caps the list. For example, with seven
									// pictures (nine children) and four selected paths, only the
									// first two are added.
									for (int i = 0; i < arFiles.size()
											&& llList.getChildCount() < 11; i++) {

										final String file = arFiles.get(i);

										View view = li.inflate(

										R.layout.view_image_pic, null);

										ImageView ivPic = (ImageView) view

										.findViewById(R.id.iv_pic);

										ivPic.setOnClickListener(new OnClickListener() {

											@Override
											public void onClick(View v) {

												appS.arryImg = new String[llList
														.getChildCount() - 2];

												for (int i = 0; i < llList
														.getChildCount() - 2; i++) {

													View childAt = llList
															.getChildAt(i);

													appS.arryImg[i] = (String) childAt
															.getTag();

												}

												startActivity(new Intent(ActMJBiaozhi.this,
														ActHDTpDetail.class));

											}
										});

										ImageView iv_delete = (ImageView) view

										.findViewById(R.id.iv_delete);

										iv_delete.setVisibility(View.GONE);

										view.setTag(file);

										iv_delete.setTag(view);

										iv_delete
												.setOnClickListener(new OnClickListener() {

													@Override
													public void onClick(View v) {

														View tagView = (View) v
																.getTag();
														
														llList.removeView(tagView);
														

													}
												});
										if (!TextUtils.isEmpty("file://" + file)) {

											Glide.with(mContext) // 传入context
											.load("file://" + file) // 加载路径
											.placeholder(R.drawable.act_service_defalt_ico) // 设置默认显示图片
											.error(R.drawable.act_service_defalt_ico) // 错误显示图片
											.diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存所有图片
											.into(ivPic);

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

					break;

				}
			}

		} catch (Exception e) {

			e.printStackTrace();
			
			mHandler.sendEmptyMessage(7);
			
			 e.printStackTrace();
			
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Toast.makeText(ActMJBiaozhi.this, "添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
				}
			});
			
		}
		
	}

	/**
	 * Posts the collected form with the picture files and reports the outcome on the UI thread.
	 * Message 6 shows the loading dialog before any work is done.
	 */
	public class ThreadUpload extends Thread {
		@Override
		public void run() {
			try {
				mHandler.sendEmptyMessage(6);
				// 封装参数，,mParm
					try {
						if (llList.getChildCount()==2) {
							Toast.makeText(ActMJBiaozhi.this, "请选择图片", Toast.LENGTH_LONG).show();	
						}else {
							String url = String.format("https://service.example/csserver/%s.action", "ApplyCarBsnInfo");
							// Each server key is filled from one mParm field. This screen sets
							// ah2202, ah2203, the type, plate, name, ID card, identification code,
							// phone and both addresses.
							Map<String, String> paras = new HashMap<String, String>();
							paras.put("customerid", mParm.customerid);
							paras.put("ah2202", mParm.ah2202);
							paras.put("ah2203", mParm.ah2203);
							paras.put("ah2224", mParm.ah2224);
							paras.put("ah2204", mParm.ah2204);
							paras.put("ah2205", mParm.ahYuanyin);
							paras.put("ah2206", mParm.ahType);
							paras.put("ah2207", mParm.ahNum);
							paras.put("ah2208", mParm.ahName);
							paras.put("ah2209", mParm.ahCardId);
							paras.put("ah2210", mParm.ahShibiema);
							paras.put("ah2211", mParm.ahWDName);
							paras.put("ah2212", mParm.ahAddreInfo);
							paras.put("ah2213", mParm.ahPhone);
							paras.put("ah2214", mParm.ahPostNum);
							paras.put("ah2215", mParm.ahTel);
							paras.put("ah2216", mParm.ahAddress);
							paras.put("ah2217", mParm.ahEmail);
							paras.put("ah2218", mParm.ahDnagan);
							paras.put("ah2219", mParm.ah2219);
							paras.put("ah2220", mParm.ahFangshi);
							paras.put("ah2221", mParm.ahPhoneNum);
							paras.put("ah2222", mParm.ahLanjian);
							paras.put("ah2223", mParm.ahYouji);
							

							// 封装参数
							ArrayList<String> files = new ArrayList<String>();
							// Paths are read from the rows at submit time, in row order.
							for (int i = 0; i < llList.getChildCount()-2; i++) {
								View childAt = llList.getChildAt(i);
								String file = (String) childAt.getTag();
								files.add(file);
							}
							String respContent = ApplyCarBsnInfo.doPost(
									ActMJBiaozhi.this, url, paras, files);
							// 返回数据
							String strResult = "";
							try {
								// Strips the outer JSONP wrapper. For example
								// callback({"success":true}) becomes {"success":true}.
								respContent = respContent.replace("\r\n", "");
								strResult = HttpData.unwrapCallback(respContent);

							} catch (Exception e) {
								mHandler.sendEmptyMessage(7);
								 e.printStackTrace();
							}finally{
								// The finally sends 7 even when the catch already has, so the
								// dialog is hidden whether or not the reply unwraps.
								mHandler.sendEmptyMessage(7);
							}
							Log.d("API", "Response: " + strResult);
							if (!TextUtils.isEmpty(strResult)) {
								JSONTokener jsonParser = new JSONTokener(strResult);
								JSONObject json = new JSONObject();
								try {
									json = (JSONObject) jsonParser.nextValue();
								} catch (JSONException e) {
									e.printStackTrace();
								}
								// If the reply lacks msg or success, responseData lacks them too.
								// The resulting exception reaches the catch below, which shows
								// 提交失败.
								if (json != null) {
									responseData = getObject(json);
									Boolean sucess = new Boolean(responseData.get("success").toString());
									// On success the address panel gives way to the success panel
									// and the back icon is hidden. The title's right action
									// becomes 完成, still routed to btnClickListener. The acceptance
									// number ah2232 is shown when present.
									if (sucess) {
										runOnUiThread(new Runnable() {
											
											@Override
											public void run() {
												llAddress.setVisibility(View.GONE);
												llSuccess.setVisibility(View.VISIBLE);
												iv_Backup.setVisibility(View.GONE);
												initTitle(false, false,getResources().getString(R.string.field_csg_mj_biaozhi), ActMJBiaozhi.this,"完成",0);
												actTitleRight.setOnClickListener(btnClickListener);
												tvNum.setText("业务受理号为: " + (responseData.get("ah2232") != null ? responseData.get("ah2232").toString() : ""));
											}
										});	
									}
									// The server message is toasted for both success and failure.
									runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											showCustomToast(responseData.get("msg").toString());
										}
									});	
								}
							}
						}
					} catch (Exception e) {
						mHandler.sendEmptyMessage(7);
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								showCustomToast("提交失败");
							}
						});
						 e.printStackTrace();
					}
			} catch (Exception e) {
				e.printStackTrace();
				mHandler.sendEmptyMessage(7);
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						showCustomToast("上传失败");
					}
				});
			}
		}
	}
	/**
	 * 处理解析返回值
	 * 
	 * @param json
	 * @return
	 */
	private Map<String, Object> getObject(JSONObject json) {
		// Copies msg and success, plus ah2232 when present, into a map whose result entry is OK.
		// Both msg and success are read before anything is put, so if either is missing the map
		// comes back empty. A missing ah2232 on its own is ignored.
		Map<String, Object> returnMap = new HashMap<String, Object>();
		try {
			String msg = json.getString("msg");
			Boolean success = json.getBoolean("success");
			returnMap.put("result", "OK");
			returnMap.put("msg", msg);
			returnMap.put("success", success);
			try {
				String ah2232 = json.getString("ah2232");
				returnMap.put("ah2232", ah2232);
			} catch (Exception e) {
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return returnMap;
	}
	/**
	 * Copies the form fields from mParm into a CarBsnCheckItem and runs the check. It opens the
	 * picture panel only if the first returned entry reports success; otherwise that entry's
	 * message is toasted.
	 */
	public class ThreadCheck extends Thread {
		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);
			CarBsnCheckItem item = new CarBsnCheckItem();
			item.setcustomerid(mParm.customerid);
			item.settype(mParm.ah2202);
			item.setywType(mParm.ah2203);
			item.setdetailType(mParm.ah2224);
			item.setaboutType(mParm.ah2204);
			item.setyuanyin(mParm.ahYuanyin);
			item.setcarType(mParm.ahType);
			item.setcarNum(mParm.ahNum);
			item.setcarMan(mParm.ahName);
			item.setIdCard(mParm.ahCardId);
			item.setshibiema(mParm.ahShibiema);
			item.setnjwd(mParm.ahWDName);
			item.setaddress(mParm.ahAddreInfo);
			item.setphone(mParm.ahPhone);
			item.setyoubian(mParm.ahPostNum);
			item.settelphone(mParm.ahTel);
			item.setyoujiAddress(mParm.ahAddress);
			item.setemail(mParm.ahEmail);
			item.setdanganNum(mParm.ahDnagan);
			item.setjszType(mParm.ah2219);
			CarBsnCheck = ApplyCarBsnCheck.getInstance(ActMJBiaozhi.this, item);
			try {
				// A null or empty result hides the dialog and reports a failed check.
				if (CarBsnCheck == null || CarBsnCheck.size() == 0) {
					mHandler.sendEmptyMessage(7);
					
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							showCustomToast("数据校验失败。");
						}
					});
					return;
				}
				final AddLogHistory checkResult = CarBsnCheck.get(0);
				// Loading is hidden before branching, so both outcomes clear it.
				mHandler.sendEmptyMessage(7);
				if (checkResult.getSuccess()) {
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							ll_buXcz.setVisibility(View.GONE);
							llUpload.setVisibility(View.VISIBLE);
							llAddress.setVisibility(View.GONE);
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							showCustomToast(checkResult.getMessage());
						}
					});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
		/**
		 * Fetches the code table. A null or empty result leaves the local resource list in use.
		 * Otherwise message 2 applies the table through setData on the UI thread.
		 */
		class ThreadGetData extends Thread {
			public ThreadGetData() {
				
			}
			@Override
			public void run() {
				CodePara = SearchCodePara.getInstance(ActMJBiaozhi.this,"AH0702","");
				try {
					if (CodePara == null || CodePara.size() == 0)
						return;
					mHandler.sendEmptyMessage(2);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		/**
		 * Replaces arrCarType and Items with the fetched entries, so later lookups in btn_next
		 * return the fetched codes. Then it rebinds the spinner.
		 */
		private void setData(){
			arrCarType = new String[CodePara.size()];
			Items.clear();
			for(int i = 0;i<CodePara.size();i++){
				CodeItem item = CodePara.get(i);
				arrCarType[i] = item.getcodevaluedesc();
				Items.add(item);
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(
					getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
			adapter.setDropDownViewResource(R.layout.ctrl_sp_text);
			spCarType.setAdapter(adapter);
			// Index 1 is preselected as before, or 0 when the list has one entry.
			SelectIndex = Math.min(1, CodePara.size() - 1);
			spCarType.setSelection(SelectIndex);
			// Keeps SelectIndex following the spinner after its adapter is replaced.
			spCarType.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					SelectIndex = arg2;
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
			// The text view shows the entry at SelectIndex.
			CodeItem item = CodePara.get(SelectIndex);
			tvCarType.setText(item.getcodevaluedesc());
		}
		/**
		 * Fetches the help parameter and posts 57 when it has entries. Through the finally,
		 * message 7 is sent on every path.
		 */
		class ThreadGetHelpData extends Thread {
			public ThreadGetHelpData() {
			}
			@Override
			public void run() {
				SysParaValue = SearchSysParaValue.getInstance(ActMJBiaozhi.this, "CZZL_AH2203_PSZL_17","");
				try {
					if (SysParaValue == null || SysParaValue.size() == 0) {
						mHandler.sendEmptyMessage(7);
						return;
					}
					else{
						mHandler.sendEmptyMessage(57);
					}
				} catch (Exception e) {

					mHandler.sendEmptyMessage(7);
					e.printStackTrace();
				}
				finally{
					mHandler.sendEmptyMessage(7);
				} 
			}
		}
		/**
		 * Shows the first entry's share-link text in tvDesc with each <br> turned into a line
		 * break, so "a<br>b" shows as two lines. An empty link leaves the text unchanged.
		 */
		private void setHelpData(){
			if(SysParaValue.size()>0){
				ShareParaItem item = SysParaValue.get(0);
				if(!TextUtils.isEmpty(item.getShareLink())){
					String temp = item.getShareLink().replace("<br>", "\n");
					tvDesc.setText(temp);
				}
				
			}
		}
	

}
