/*
 * Runs a multi-step application form for a vehicle service, with its steps shown as panels that
 * are made visible one at a time. The first panel collects plate, owner, ID card and other vehicle
 * fields into mParm, and ThreadCheck sends them for a server check. Only on a positive answer does
 * the photo panel appear, and its rows in llList carry file paths from the camera or the picker.
 * The address panel then adds contact data, and ThreadUpload posts everything with the files
 * before the success panel shows the returned number. Worker threads never touch views directly:
 * they post message codes to mHandler or use runOnUiThread, and shared fields such as CodePara are
 * written on a worker and read only after the matching message arrives.
 */
package com.eltevan.apps.zhcs.cgs;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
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
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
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

/**
 * Activity holding the whole flow; the step shown is decided only by which of ll_buXcz, llUpload,
 * llAddress and llSuccess is visible, and onBackPressed and the back button read that same
 * visibility to move one step back.
 */
@SuppressLint("InflateParams")
public class ActYDNianjian extends ActBase {

	// 业务受理号
	TextView tvNum;
	//帮助内容
	TextView tvDesc;
	// 车牌类型
	TextView tvCarType;
	// 帮助
	TextView tvHelp;
	
	WebView wvContents;

	// 提交成功后显示内容
	LinearLayout llSuccess;
	// 提交资料
	LinearLayout llUpload;
	// 联系电话及寄送地址
	LinearLayout llAddress;

	/**
	 * Application singleton used for the network check, the stored customerId preference and
	 * arryImg, which hands the current photo paths to the detail screen.
	 */
	MyActApplicationLike appS;
	// 提交返回结果
	protected Map<String, Object> responseData;

	/**
	 * Result of the pre-submit check, written by ThreadCheck on its worker thread and read only
	 * there.
	 */
	ApplyCarBsnCheck CarBsnCheck;
	/**
	 * Vehicle type list from the server, written on the ThreadGetData worker and read by setData
	 * only after the GETDATA + 1 message, so the handler orders the write before the read.
	 */
	SearchCodePara CodePara;
	/**
	 * Help text rows from the server, filled by ThreadGetHelpData and shown by setHelpData after
	 * SHOW_HELP arrives.
	 */
	SearchSysParaValue SysParaValue;

	String[] arrType;
	String[] arrLiyouType;
	/**
	 * Descriptions shown by the spinner and the wheel; index i here always matches Items.get(i),
	 * because onCreate and setData fill both arrays in the same loop, so SelectIndex can look up
	 * either.
	 */
	String[] arrCarType;

	/**
	 * Single popup slot shared by the car-type wheel and the photo source menu, so tapping either
	 * trigger while one is open only closes the open one.
	 */
	PopupWindow PopMenu;
	PopupWindow PopCarType;

	/**
	 * Path of the file the camera was asked to write, set before the capture starts and read back
	 * in onActivityResult when the camera returns no data.
	 */
	String imgPath = "";
	int iUploadType;

	/**
	 * Uri passed as EXTRA_OUTPUT; a non-null value tells onActivityResult that a camera file at
	 * imgPath was requested.
	 */
	Uri mOutPutFileUri;

	/**
	 * Code and description pairs behind arrCarType; btn_next matches the chosen description here
	 * to find the code sent as ahType.
	 */
	private List<CodeItem> Items;
	// 弹出窗口的锚点布局
	View view;

	ImageView ivDelete;

	/**
	 * Photo rows followed by two fixed children at the end; every loop uses getChildCount() - 2 so
	 * those two are skipped, and a count of 2 means no photos.
	 */
	LinearLayout llList;
	LayoutInflater li;
	ArrayList arList;

	/**
	 * Files this activity wrote itself from camera thumbnails; onDestroy deletes each one.
	 */
	ArrayList<String> arPath;

	Button btnUpNext;

	ImageView ivAdd;

	/**
	 * First step panel; when it or the success panel is visible, back leaves the activity.
	 */
	LinearLayout ll_buXcz;
	// 车牌号码
	MyEditText metNum;
	// 机动车所有人
	MyEditText metSuoyouren;

	MyEditText UpmyNum;
	Button bntOk;

	// 车型
	Spinner spCarType;
	// 车牌类型 下标
	int SelectIndex = 0;
	int TypeIndex = 0;
	int LiyouIndex = 0;

	String sType = "";
	String sCode = "";

	int CurrentIndex = 0;

	/**
	 * GETDATA + 1 (value 2) is used as the reply code that runs setData, so no other message code
	 * may take that value.
	 */
	private final int GETDATA = 1;
	MyEditText metIdcard;
	MyEditText metShibiema;
	MyEditText metCgsName;
	LinearLayout llWeb;
	MyEditText metPhone;
	MyEditText metAddress;
	MyEditText metYoujiAddress;
	Button btnSubmit;

	/**
	 * Request being built across the steps: btn_next fills the vehicle fields, btn_upload the file
	 * list and btn_submit the contact fields, and ThreadCheck and ThreadUpload read from it.
	 */
	CgsItem mParm;

	/**
	 * SHOW_DIALOG and HIDE_DIALOG switch the loading indicator from worker threads through
	 * mHandler.
	 */
	private final int SHOW_DIALOG = 6;
	private final int HIDE_DIALOG = 7;
	private final int UPLOAD_DATA = 36;
	// 帮助
	private final int HELPDATA = 56;
	/**
	 * SHOW_HELP is the reply to HELPDATA and runs setHelpData on the main thread.
	 */
	private final int SHOW_HELP = 57;
	
	/**
	 * CHECK_DATA starts ThreadCheck once btn_next has validated the first panel and filled mParm.
	 */
	private final int CHECK_DATA = 58;

	/**
	 * Per-field check run when the keyboard action key is pressed; an invalid field shows a toast
	 * and returns false, so the key event is not consumed and the keyboard stays up.
	 */
	private TextView.OnEditorActionListener EditorAction = new TextView.OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// Each case tests only the field that raised the action, so the user learns about one
			// field at a time; the full check happens again in btn_next and btn_submit.
			switch (v.getId()) {
				case R.id.met_num:
					if (TextUtils.isEmpty(metNum.getText().toString())) {
						Utils.ShowToast(getApplicationContext(),
								getResources().getString(R.string.msg_car_num_empty));
						return false;
					}
					if (!Util.checkCarNo(metNum.getText().toString())) {
						Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
						return false;
					}
					break;
				case R.id.met_souyouren:
					if (TextUtils.isEmpty(metSuoyouren.getText().toString())) {
						Utils.ShowToast(getApplicationContext(),
								getResources().getString(R.string.field_csg_jidongche_name_hit));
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
				default:
					break;
			}
			// 按下完成键时隐藏输入法
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				// Reached only when the field passed its check; the keyboard is hidden only for
				// the done action.
				InputMethodManager imm = (InputMethodManager) v.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					// Returning true consumes the done action so the default IME handling does not
					// run after the keyboard is hidden.
					return true;
				}
			}
			return false;
		}
	};


	/**
	 * Back steps one panel backward: address goes to upload, upload goes to the first panel, and
	 * the first panel or the success panel closes the activity.
	 */
	@Override
	public void onBackPressed() {
		if (ll_buXcz.getVisibility() == View.VISIBLE || llSuccess.getVisibility() == View.VISIBLE) {
			finish();
		} else if (llUpload.getVisibility() == View.VISIBLE) {
			llAddress.setVisibility(View.GONE);
			llUpload.setVisibility(View.GONE);
			ll_buXcz.setVisibility(View.VISIBLE);
		} else if (llAddress.getVisibility() == View.VISIBLE) {
			llAddress.setVisibility(View.GONE);
			llUpload.setVisibility(View.VISIBLE);
			ll_buXcz.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Builds the views, binds every clickable to btnClickListener and fills the car type list from
	 * a local resource. That list stays in use until the server list replaces it through setData.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater layoutInflater = LayoutInflater.from(ActYDNianjian.this);
		View layout = layoutInflater.inflate(R.layout.act_wd_nianjian, null, false);
		setContentView(layout);

		initTitle(false, false, getResources().getString(R.string.field_csg_yd_nianjian),
				ActYDNianjian.this, "", R.drawable.cgs_help2x);

		// ivRight and actTitleRight share the main click listener, so their taps reach the switch
		// in btnClickListener by view id.
		ivRight.setOnClickListener(btnClickListener);

		tvDesc = (TextView) findViewById(R.id.tv_desc);

		arPath = new ArrayList<String>();
		spCarType = (Spinner) findViewById(R.id.sp_car_type);

		Items = new ArrayList<CodeItem>();

		responseData = new HashMap<String, Object>();

		tvHelp = (TextView) findViewById(R.id.tv_help);
		tvHelp.setOnClickListener(btnClickListener);

		tvNum = (TextView) findViewById(R.id.tv_num);
		llSuccess = (LinearLayout) findViewById(R.id.ll_success);
		actTitleRight.setOnClickListener(btnClickListener);
		ivDelete = (ImageView) findViewById(R.id.iv_item_delete);
		llList = (LinearLayout) findViewById(R.id.ll_list);

		li = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		arList = new ArrayList();
		appS = MyActApplicationLike.getInstance();
		MyActApplicationLike.getInstance().addActivity(this);

		bntOk = (Button) findViewById(R.id.btn_next);

		view = findViewById(R.id.ll_buchepai);
		ivAdd = (ImageView) findViewById(R.id.iv_add);

		ll_buXcz = (LinearLayout) findViewById(R.id.ll_bu_xingchenzheng);
		llUpload = (LinearLayout) findViewById(R.id.ll_zj_upload);
		llAddress = (LinearLayout) findViewById(R.id.ll_address);
		btnUpNext = (Button) findViewById(R.id.btn_upload);
		metNum = (MyEditText) findViewById(R.id.met_num);
		// 转大写
		metNum.setTransformationMethod(new AllCapTransformationMethod());
		tvCarType = (TextView) findViewById(R.id.tv_car_type);
		metSuoyouren = (MyEditText) findViewById(R.id.met_souyouren);
		metIdcard = (MyEditText) findViewById(R.id.met_idcard_num);
		metShibiema = (MyEditText) findViewById(R.id.met_shibie_num);
		// The transformation only changes how text is shown; getText still returns what was typed,
		// which is why the plate and ID card are upper-cased by hand when copied into mParm.
		metShibiema.setTransformationMethod(new AllCapTransformationMethod());
		metIdcard.setTransformationMethod(new AllCapTransformationMethod());
		mParm = new CgsItem();

		metPhone = (MyEditText) findViewById(R.id.met_phone);
		metAddress = (MyEditText) findViewById(R.id.met_address);
		metYoujiAddress = (MyEditText) findViewById(R.id.met_youji_address);
		metCgsName = (MyEditText) findViewById(R.id.met_cgs_name);

		btnSubmit = (Button) findViewById(R.id.btn_submit);
		btnSubmit.setOnClickListener(btnClickListener);
		ivDelete.setOnClickListener(btnClickListener);
		ivAdd.setOnClickListener(btnClickListener);
		tvCarType.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);
		bntOk.setOnClickListener(btnClickListener);
		btnUpNext.setOnClickListener(btnClickListener);

		// 每项前两位为代码，其余为描述
		arrCarType = getResources().getStringArray(R.array.wjcs_list);
		// For example, an entry "12-text" gives code "12" and description "text"; every "-" in the
		// rest is removed, and arrCarType is overwritten in place with the bare description.
		for (int i = 0; i < arrCarType.length; i++) {
			CodeItem item = new CodeItem();
			String str = arrCarType[i];
			String code = str.substring(0, 2);
			String codeDesc = str.substring(2, str.length());
			String codeDesc2 = codeDesc.replace("-", "");
			arrCarType[i] = codeDesc2;
			item.setcodevalue(code);
			item.setcodevaluedesc(codeDesc2);
			Items.add(item);
		}

		ArrayAdapter adapter2 = new ArrayAdapter(ActYDNianjian.this
				.getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
		adapter2.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(adapter2);
		// Preselects index 1, so the local resource needs at least two entries; SelectIndex picks
		// this up when the spinner reports the selection.
		spCarType.setSelection(1);

		spCarType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView,
                                       int position, long id) {
				// The spinner and the car-type wheel both write SelectIndex, so whichever was used
				// last decides the type sent.
				SelectIndex = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// 判断网络
		if (appS.hasNetWork()) {
			// Without a network, neither request runs, so the local type list and the layout's
			// help text stay in place.
			mHandler.sendEmptyMessage(GETDATA);
			mHandler.sendEmptyMessage(HELPDATA);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	/**
	 * One listener serves every button on all panels and dispatches on the view id; each step's
	 * button validates its own panel before showing the next one.
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Closes the keyboard first so a toast or a new panel is not covered by it.
			InputMethodManager imm = (InputMethodManager) v.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			// 输入法已显示时隐藏
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
			}
			switch (v.getId()) {

				case R.id.tv_car_type:
					/**
					 * 显示车牌类型
					 */
					showPopupCarType(view);
					// view is the first panel's layout, used only as the anchor whose window the
					// popup is shown in.
					break;

				// 下一步操作
				case R.id.btn_next:
					// Checks run in screen order and stop at the first failure: plate present and
					// valid, owner, ID card present and an 18-digit valid number, metShibiema,
					// then metCgsName.
					if(TextUtils.isEmpty(metNum.getText().toString())){
						showCustomToast(getResources().getString(R.string.field_csg_chepainum_hit));
						return;
					}

					if (!Util.checkCarNo(metNum.getText().toString())) {
						Toast.makeText(ActYDNianjian.this.getBaseContext(), "请正确输入车牌号码", Toast.LENGTH_LONG).show();
						return;
					}
					if(TextUtils.isEmpty(metSuoyouren.getText().toString())){
						showCustomToast(getResources().getString(R.string.field_csg_jidongche_name_hit));
						return;
					}

					if(TextUtils.isEmpty(metIdcard.getText().toString())){
						showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
						return;
					}
					if(!IdcardUtils.validateIdCard18(metIdcard.getText().toString())){
						showCustomToast("输入的身份证号有误，请重新输入");
						return;
					}
					if(TextUtils.isEmpty(metShibiema.getText().toString())){
						showCustomToast(getResources().getString(R.string.field_csg_shibiehao_hit));
						return;
					}
					if(TextUtils.isEmpty(metCgsName.getText().toString())){
						showCustomToast(getResources().getString(R.string.field_yidi_cheguansuo_hit));
						return;
					}
					// The type code is found by matching the chosen description against Items, the
					// local list or the server list once it has arrived. It stays empty if no
					// description matches.
					String type = "";
					if(Items != null){
						String chooseCarType = arrCarType[SelectIndex];
						for(int i = 0 ; i< Items.size();i++){
							CodeItem temp = Items.get(i);
							if(chooseCarType.equals(temp.getcodevaluedesc())){
								type = temp.getcodevalue();
								break;
							}
						}
					}


					String sType = metNum.getText().toString();
					sType.indexOf("湘");
					// mParm keeps these until submit; ah2202 and ah2203 are fixed values for this
					// form and are also sent to ThreadCheck as type and ywType.
					mParm.setahType(type);
					mParm.setcustomerid(appS.getPrefString("customerId"));
					mParm.setah2202("1");
					mParm.setah2203("16");
					// Plate and ID card are upper-cased here to match what the all-caps display
					// showed; metShibiema is stored exactly as typed.
					mParm.setahNum(sType.toUpperCase());
					mParm.setahName(metSuoyouren.getText().toString());
					mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
					mParm.setahShibiema(metShibiema.getText().toString());
					mParm.setahWDName(metCgsName.getText().toString());

					// Moving to the photo panel is left to ThreadCheck, which shows llUpload only
					// on a positive server answer.
					mHandler.sendEmptyMessage(CHECK_DATA);
					break;
				case R.id.iv_backup:
					// Same backward steps as onBackPressed, except that the success panel is not
					// handled here.
					if (ll_buXcz.getVisibility() == View.VISIBLE) {
						finish();
					} else if (llUpload.getVisibility() == View.VISIBLE) {
						llAddress.setVisibility(View.GONE);
						llUpload.setVisibility(View.GONE);
						ll_buXcz.setVisibility(View.VISIBLE);
					} else if (llAddress.getVisibility() == View.VISIBLE) {
						llAddress.setVisibility(View.GONE);
						llUpload.setVisibility(View.VISIBLE);
						ll_buXcz.setVisibility(View.GONE);
					}
					break;

				case R.id.iv_comment:
					Intent intent = new Intent(ActYDNianjian.this,
							ActBuXSZHelp.class);
					// The type extra tells ActBuXSZHelp which help content to show; the title and
					// help link below pass a different key.
					intent.putExtra("type", "CZZL_AH2203_16");
					ActYDNianjian.this.startActivity(intent);
					break;

				// 添加图片
				case R.id.iv_add:
					showPopup(view);
					break;
				case R.id.iv_item_delete:
					// Toggles the delete icon on every photo row at once; with no photos, nothing
					// happens.
					if (llList.getChildCount() == 2) {
						return;
					}
					for (int i = 0; i < llList.getChildCount() - 2; i++) {
						ImageView ivDelete = (ImageView) llList.getChildAt(i)
								.findViewById(R.id.iv_delete);
						if (ivDelete != null) {
							if (ivDelete.getVisibility() == View.GONE) {
								ivDelete.setVisibility(View.VISIBLE);
							} else if (ivDelete.getVisibility() == View.VISIBLE) {
								ivDelete.setVisibility(View.GONE);
							}
						}
					}
					break;
				case R.id.tv_title:
				case R.id.tv_help:
					Intent intent3 = new Intent(ActYDNianjian.this,
							ActBuXSZHelp.class);
					intent3.putExtra("type", "CZZL_AH2203_PS_16");
					ActYDNianjian.this.startActivity(intent3);
					break;
				case R.id.btn_upload:
					// At least one photo is required; the paths are read from each row's tag, set
					// when the row was added.
					if (llList.getChildCount() == 2) {
						showCustomToast(getResources().getString(R.string.field_img_empty));
						return;
					}
					ArrayList<String> arrayList = new ArrayList<String>();
					for (int i = 0; i < llList.getChildCount() - 2; i++) {
						arrayList.add((String) llList.getChildAt(i).getTag());
					}
					mParm.setuploadFilePahtList(arrayList);
					ll_buXcz.setVisibility(View.GONE);
					llUpload.setVisibility(View.GONE);
					llAddress.setVisibility(View.VISIBLE);
					break;
				case R.id.btn_submit:
					// Phone must be non-empty and pass Util.isMobileNO, then both address fields
					// must be non-empty; only then are the values stored and the upload started.
					if(TextUtils.isEmpty(metPhone.getText().toString())){
						showCustomToast(getResources().getString(R.string.field_cgs_address_phone_hit));
						return;
					}

					if(!Util.isMobileNO(metPhone.getText().toString())){
						showCustomToast("输入的手机号有误，请重新输入");
						return;
					}

					if(TextUtils.isEmpty(metAddress.getText().toString())){
						showCustomToast(getResources().getString(R.string.field_cgs_address_hit));
						return;
					}
					if(TextUtils.isEmpty(metYoujiAddress.getText().toString())){
						showCustomToast(getResources().getString(R.string.field_cgs_youji_address_hit));
						return;
					}

					mParm.setahPhoneNum(metPhone.getText().toString());
					mParm.setahLanjian(metAddress.getText().toString());
					mParm.setahYouji(metYoujiAddress.getText().toString());
					// ThreadUpload reads the file list from llList again rather than from the list
					// saved by btn_upload, so rows removed or added in between are reflected.
					mHandler.sendEmptyMessage(UPLOAD_DATA);
					break;
				case R.id.tv_reg:
					finish();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Shows a wheel of arrCarType at the bottom of the anchor's window; turning it updates
	 * tvCarType and SelectIndex immediately, without a confirm step.
	 */
	protected void showPopupCarType(final View dropdown) {
		// A second tap while the shared popup is open only closes it; the wheel is rebuilt from
		// scratch on the next tap.
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		}

		Thread thread1 = new Thread() {
			public void run() {
				try {
					runOnUiThread(new Runnable() {
						@SuppressLint("InflateParams")
						@Override
						public void run() {
							LinearLayout menuView = (LinearLayout) LayoutInflater
									.from(ActYDNianjian.this).inflate(
											R.layout.dialog_wheel, null);

							WheelView hours = (WheelView) menuView
									.findViewById(R.id.wh_list);
							// The wheel shows seven rows at once; a shorter list simply shows
							// fewer.
							hours.setVisibleItems(7);
							ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
									arrCarType);
							hours.setAdapter(adapter);
							hours.addChangingListener(new OnWheelChangedListener() {

								@Override
								public void onChanged(WheelView wheel,
													  int oldValue, int newValue) {
									// newValue indexes arrCarType, which setData may have replaced
									// with the server list; the wheel's adapter holds the array
									// that existed when the popup was built.
									String content = arrCarType[newValue];
									tvCarType.setText(content);
									SelectIndex = newValue;
								}
							});
							// Starting at SelectIndex keeps the wheel in step with the spinner's
							// last choice.
							hours.setCurrentItem(SelectIndex);
							// A new PopupWindow is created on every opening and stored in the
							// shared slot, so the dismiss checks act on the one last shown.
							PopMenu = new PopupWindow(ActYDNianjian.this);
							PopMenu.setBackgroundDrawable(new BitmapDrawable());
							PopMenu.setWidth(LayoutParams.MATCH_PARENT);
							PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
							PopMenu.setOutsideTouchable(true);
							PopMenu.setFocusable(true);
							PopMenu.setAnimationStyle(R.style.popupshow);
							PopMenu.update();
							PopMenu.setContentView(menuView);

							Rect visibleFrame = new Rect();
							getWindow().getDecorView()
									.getWindowVisibleDisplayFrame(visibleFrame);
							// The visible frame computed above is not used for placement; the
							// popup is shown at the bottom edge with zero offsets.
							PopMenu.showAtLocation(dropdown, Gravity.BOTTOM, 0,
									0);
						}
					});

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		thread1.start();
	}

	/**
	 * Uses the application context, so the toast does not depend on this activity's window.
	 */
	public void showCustomToast(String message) {
		Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Offers camera, gallery picker or cancel in the shared popup. The camera path goes to request
	 * code 0 and the picker to code 1, and onActivityResult routes on those codes.
	 */
	protected void showPopup(final View dropdown) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		}

		Thread thread1 = new Thread() {
			public void run() {
				try {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							LinearLayout menuView = (LinearLayout) LayoutInflater
									.from(ActYDNianjian.this).inflate(
											R.layout.bottom_dialog_layout, null);
							TextView df_myself_personalInfo_openCamera = (TextView) menuView
									.findViewById(R.id.df_myself_personalInfo_openCamera);
							TextView df_myself_personalInfo_openPhtots = (TextView) menuView
									.findViewById(R.id.df_myself_personalInfo_openPhtots);
							TextView df_myself_personalInfo_hideMenu = (TextView) menuView
									.findViewById(R.id.df_myself_personalInfo_hideMenu);
							df_myself_personalInfo_openCamera
									.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											// Asks the camera to write a full-size image to a new
											// file named by the current time in milliseconds, so
											// consecutive photos get different names.
											Intent intent = new Intent(
													MediaStore.ACTION_IMAGE_CAPTURE);
											String f = Environment
													.getExternalStorageDirectory()
													.toString()
													+ "/aaaa";
											File tempF = new File(f);
											if (!tempF.exists()) {
												tempF.mkdirs();
											}
											File tempFile = new File(tempF,
													System.currentTimeMillis()
															+ ".jpg");
											// Both the Uri and the plain path are kept, because
											// the camera may return without any data and
											// onActivityResult then needs the path it chose.
											mOutPutFileUri = Uri
													.fromFile(tempFile);
											imgPath = tempFile.getPath();
											intent.putExtra(
													MediaStore.EXTRA_OUTPUT,
													mOutPutFileUri);
											// Request code 0 marks a camera result in
											// onActivityResult.
											startActivityForResult(intent, 0);
											PopMenu.dismiss();
										}
									});
							df_myself_personalInfo_openPhtots
									.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											// Request code 1 marks a picker result, whose paths
											// come back in the "files" list extra.
											PopMenu.dismiss();
											Intent intent = new Intent(
													ActYDNianjian.this,
													ActSelPic.class);
											intent.putExtra("type", 11);
											startActivityForResult(intent, 1);
										}
									});
							df_myself_personalInfo_hideMenu
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											PopMenu.dismiss();
										}
									});
							PopMenu = new PopupWindow(ActYDNianjian.this);
							PopMenu.setBackgroundDrawable(new BitmapDrawable());
							PopMenu.setWidth(LayoutParams.MATCH_PARENT);
							PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
							PopMenu.setOutsideTouchable(true);
							PopMenu.setFocusable(true);
							PopMenu.update();
							PopMenu.setContentView(menuView);

							Rect visibleFrame = new Rect();
							getWindow().getDecorView()
									.getWindowVisibleDisplayFrame(visibleFrame);
							PopMenu.showAtLocation(dropdown, Gravity.BOTTOM, 0,
									0);
						}
					});

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		thread1.start();
	}

	// 删除本地创建的文件
	@Override
	protected void onDestroy() {
		// Deletes only files recorded in arPath, which are the thumbnails saved in
		// onActivityResult, before the base class teardown.
		if (arPath != null) {
			for (int i = 0; i < arPath.size(); i++) {
				String filePath = arPath.get(i);
				File f = new File(filePath);
				if (f.exists()) {
					f.delete();
				}
			}
		}
		super.onDestroy();
	}

	/**
	 * Turns a camera or picker result into photo rows inserted before the two fixed children of
	 * llList. A camera result comes in one of three forms: the requested file, a media Uri
	 * resolved to a path, or a bitmap in the "data" extra that is saved to a file first.
	 */
	@Override
	public void onActivityResult(final int requestCode, int resultCode,
								 Intent intent) {

		// Cancelled or failed results add nothing and leave the existing rows unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		try {
			// At 11 children, that is 9 photo rows plus the two fixed ones, no more photos are
			// accepted.
			if (llList.getChildCount() >= 11) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});
				return;
			}
			// 列表末尾的两个子视图不是图片
			for (int i = 0; i < llList.getChildCount() - 2; i++) {
				ImageView ivDelete = (ImageView) llList.getChildAt(i)
						.findViewById(R.id.iv_delete);
				if (ivDelete != null) {
					ivDelete.setVisibility(View.GONE);
				}
			}
			// Camera result: when the intent carries neither a Uri nor a "data" bitmap, the camera
			// is taken to have written the file requested through EXTRA_OUTPUT.
			if (requestCode == 0) {
				super.onActivityResult(requestCode, resultCode, intent);
				if (intent == null || (intent.getData() == null
						&& intent.getParcelableExtra("data") == null)) {
					if (mOutPutFileUri != null) {
						// The path is captured in a final local for the row tag, so a later
						// capture that changes imgPath does not alter this row.
						final String f = imgPath;
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								View view = li.inflate(
										R.layout.view_image_pic, null);
								ImageView imageView = (ImageView) view
										.findViewById(R.id.iv_pic);
								imageView
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												// Each tap rebuilds arryImg from the current rows'
												// tags, so the detail screen sees photos added or
												// removed since the last tap.
												appS.arryImg = new String[llList
														.getChildCount() - 2];
												for (int i = 0; i < llList
														.getChildCount() - 2; i++) {
													View view = llList
															.getChildAt(i);
													appS.arryImg[i] = (String) view
															.getTag();
												}
												startActivity(new Intent(
														ActYDNianjian.this,
														ActHDTpDetail.class));

											}
										});
								ImageView ivDelete = (ImageView) view
										.findViewById(R.id.iv_delete);
								ivDelete.setVisibility(View.GONE);
								view.setTag(f);
								// The delete icon holds its own row as its tag, so its click
								// removes exactly that row and the row's path leaves the upload
								// list with it.
								ivDelete.setTag(view);
								ivDelete.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										llList.removeView((View) v.getTag());
									}
								});
								if (!TextUtils.isEmpty("file://" + imgPath)) {
									Glide.with(mContext).load("file://" + imgPath)
											.placeholder(R.drawable.act_service_defalt_ico)
											.error(R.drawable.act_service_defalt_ico)
											.diskCacheStrategy(DiskCacheStrategy.ALL)
											.into(imageView);
								}
								// Inserting at count - 2 keeps the two fixed children last; with
								// only those two present, the new row goes to index 0.
								llList.addView(view,
										llList.getChildCount() - 2);
							}
						});

					}
				} else {
					// A Uri is resolved to a file path through the MediaStore DATA column of the
					// first row of the query.
					Uri uri = intent.getData();
					if (uri != null) {
						Cursor cursor = managedQuery(uri,
								new String[]{MediaStore.Images.Media.DATA},
								null, null, null);

						int column_index = cursor
								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();
						String f = cursor.getString(column_index); // 最后根据索引值获取图片路径
						// A bitmap in the "data" extra, when present, is shown in place of loading
						// the file at f; the row tag is still f.
						final Bitmap image = (Bitmap) intent
								.getParcelableExtra("data");
						if (image != null || !TextUtils.isEmpty(f)) {
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									Matrix matrix = new Matrix();
									// The preview is a half-size copy; for example, a 320 by 240
									// thumbnail becomes 160 by 120.
									matrix.postScale(0.5f, 0.5f);
									Bitmap bitmap = image == null ? null : Bitmap.createBitmap(image,
											0, 0, image.getWidth(),
											image.getHeight(), matrix, true);
									View view = li.inflate(
											R.layout.view_image_pic, null);
									ImageView imageView = (ImageView) view
											.findViewById(R.id.iv_pic);
									imageView
											.setOnClickListener(new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													appS.arryImg = new String[llList
															.getChildCount() - 2];
													for (int i = 0; i < llList
															.getChildCount() - 2; i++) {
														View view = llList
																.getChildAt(i);
														appS.arryImg[i] = (String) view
																.getTag();
													}
													startActivity(new Intent(
															ActYDNianjian.this,
															ActHDTpDetail.class));

												}
											});
									ImageView ivDelete = (ImageView) view
											.findViewById(R.id.iv_delete);
									ivDelete.setVisibility(View.GONE);
									view.setTag(f);
									ivDelete.setTag(view);
									ivDelete.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											llList.removeView((View) v.getTag());
										}
									});
									// Without a bitmap, Glide loads the file path, showing the
									// default icon while loading and on error.
									if (bitmap != null) {
										imageView
												.setBackgroundDrawable(new BitmapDrawable(
														bitmap));
									} else {
										Glide.with(mContext).load("file://" + f)
												.placeholder(R.drawable.act_service_defalt_ico)
												.error(R.drawable.act_service_defalt_ico)
												.diskCacheStrategy(DiskCacheStrategy.ALL)
												.into(imageView);
									}
									llList.addView(view,
											llList.getChildCount() - 2);
								}
							});

							// onActivityResult runs on the main thread, so runOnUiThread executed
							// the block above at once and the scaled copy already exists before
							// the source bitmap is recycled here.
							try {
								if (image != null && !image.isRecycled()) {
									image.recycle();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						// No Uri and no output file: the "data" bitmap is written as a JPEG at
						// quality 100 so the row can carry a real file path for upload.
						final Bitmap image = (Bitmap) intent
								.getParcelableExtra("data");
						if (image != null) {
							Date Date = Calendar.getInstance().getTime();
							SimpleDateFormat sf = new SimpleDateFormat(
									"yyyyMMddHHmmss");
							String sDate = sf.format(Date);
							// The file name is the time to the second, such as 20240101120000.jpg
							// for that moment; two saves within one second would use the same
							// name.
							final String filePath = Environment
									.getExternalStorageDirectory()
									.getAbsolutePath()
									+ "/zhcs/"
									+ sDate
									+ ".jpg";

							File path1 = new File(Environment
									.getExternalStorageDirectory()
									.getAbsolutePath() + "/zhcs/");

							path1.mkdirs();

							FileOutputStream b = null;
							try {
								b = new FileOutputStream(filePath);
								image.compress(Bitmap.CompressFormat.JPEG,
										100, b);
							} catch (Exception e) {
								e.printStackTrace();
								throw e;
							} finally {
								try {
									b.flush();
									b.close();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							// Recording the path lets onDestroy delete this file when the activity
							// ends.
							arPath.add(filePath);

							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									Matrix matrix = new Matrix();
									matrix.postScale(0.5f, 0.5f);
									Bitmap bitmap = Bitmap.createBitmap(image,
											0, 0, image.getWidth(),
											image.getHeight(), matrix, true);
									View view = li.inflate(
											R.layout.view_image_pic, null);
									ImageView imageView = (ImageView) view
											.findViewById(R.id.iv_pic);
									imageView
											.setOnClickListener(new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													appS.arryImg = new String[llList
															.getChildCount() - 2];
													for (int i = 0; i < llList
															.getChildCount() - 2; i++) {
														View view = llList
																.getChildAt(i);
														appS.arryImg[i] = (String) view
																.getTag();
													}
													startActivity(new Intent(
															ActYDNianjian.this,
															ActHDTpDetail.class));

												}
											});
									ImageView ivDelete = (ImageView) view
											.findViewById(R.id.iv_delete);
									// Unlike the other row builders, the delete icon keeps its
									// layout visibility here, so it is not hidden for this row.
									view.setTag(filePath);
									ivDelete.setTag(view);
									ivDelete.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											llList.removeView((View) v.getTag());
										}
									});
									imageView
											.setBackgroundDrawable(new BitmapDrawable(
													bitmap));
									llList.addView(view,
											llList.getChildCount() - 2);

								}
							});

							try {
								if (!image.isRecycled()) {
									image.recycle();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}
				}
			} else if (requestCode == 1) {
				try {
					// The list is read inside the inner try, so a null intent or a missing "files"
					// extra only prints a stack trace and adds no rows.
					ArrayList<String> arFiles = intent
							.getStringArrayListExtra("files");
					// The picker returns paths under "files". Each path becomes one row, until
					// the list reaches the limit checked above.
					if (arFiles.size() > 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// The count is checked on each pass, so a picker list longer than
								// the free space is cut at 9 photo rows in total.
								for (int i = 0; i < arFiles.size()
										&& llList.getChildCount() < 11; i++) {
									String f = arFiles.get(i);
									View view = li.inflate(
											R.layout.view_image_pic, null);
									ImageView imageView = (ImageView) view
											.findViewById(R.id.iv_pic);
									imageView
											.setOnClickListener(new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													appS.arryImg = new String[llList
															.getChildCount() - 2];
													for (int i = 0; i < llList
															.getChildCount() - 2; i++) {
														View view = llList
																.getChildAt(i);
														appS.arryImg[i] = (String) view
																.getTag();
													}
													startActivity(new Intent(
															ActYDNianjian.this,
															ActHDTpDetail.class));

												}
											});
									ImageView ivDelete = (ImageView) view
											.findViewById(R.id.iv_delete);
									ivDelete.setVisibility(View.GONE);
									view.setTag(f);
									ivDelete.setTag(view);
									ivDelete.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											llList.removeView((View) v.getTag());
										}
									});
									if (!TextUtils.isEmpty("file://" + f)) {
										Glide.with(mContext).load("file://" + f)
												.placeholder(R.drawable.act_service_defalt_ico)
												.error(R.drawable.act_service_defalt_ico)
												.diskCacheStrategy(DiskCacheStrategy.ALL)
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
			// Any failure while adding a photo hides the loading indicator and asks the user to
			// add the picture again.
			e.printStackTrace();
			mHandler.sendEmptyMessage(HIDE_DIALOG);
			e.printStackTrace();
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(ActYDNianjian.this,
							"添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * Main-thread dispatcher: worker threads post these codes to start other workers, toggle the
	 * loading indicator or apply fetched data to views.
	 */
	@SuppressLint({"HandlerLeak", "DefaultLocale"})
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Codes that start work (GETDATA, HELPDATA, UPLOAD_DATA, CHECK_DATA) each create a new
			// thread, so repeated messages run repeated requests.
			switch (msg.what) {
				case GETDATA:
					// 获取车牌类型数据
					ThreadGetData thread = new ThreadGetData();
					thread.start();
					break;

				case UPLOAD_DATA:
					ThreadUpload upload = new ThreadUpload();
					upload.start();
					break;
				case SHOW_HELP:
					setHelpData();
					break;
				case HELPDATA:
					ThreadGetHelpData threadgethelp=new ThreadGetHelpData();
					threadgethelp.start();
					break;
				case SHOW_DIALOG:
					showLoading(ActYDNianjian.this, "提交中...");
					break;
				case HIDE_DIALOG:
					hideLoading();
					break;

				// Reply from ThreadGetData, sent only when the server list is non-empty.
				case GETDATA + 1:
					setData();
					break;
				case CHECK_DATA:
					ThreadCheck check = new ThreadCheck();
					check.start();
					break;

			}
		}
	};

	// 用获取的车牌类型刷新选择列表
	@SuppressLint("HandlerLeak")
	private void setData() {
		// Replaces both arrCarType and Items with the server list, keeping their indexes aligned,
		// and rebuilds the spinner adapter from the new descriptions.
		arrCarType = new String[CodePara.size().intValue()];
		Items.clear();
		for (int i = 0; i < CodePara.size().intValue(); i++) {
			CodeItem item = CodePara.get(i);
			arrCarType[i] = item.getcodevaluedesc();
			Items.add(item);
		}

		ArrayAdapter adapter2 = new ArrayAdapter(ActYDNianjian.this
				.getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
		adapter2.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(adapter2);
		// Index 1 is preselected as before, or 0 when the list has one entry. Set by hand to match
		// the spinner selection in case the listener does not fire.
		SelectIndex = Math.min(1, CodePara.size() - 1);
		spCarType.setSelection(SelectIndex);
		spCarType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View itemView,
                                       int position, long id) {
				SelectIndex = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// ThreadGetData sends this message only when the list is non-empty, so SelectIndex exists.
		CodeItem item = CodePara.get(SelectIndex);
		tvCarType.setText(item.getcodevaluedesc());
	}
	
	
	/**
	 * Shows the first help row's share link text in tvDesc, with each "<br>" turned into a line
	 * break, so "a<br>b" becomes two lines; an empty list or empty text leaves tvDesc unchanged.
	 */
	private void setHelpData() {
		if (SysParaValue.size() > 0) {
			ShareParaItem item = SysParaValue.get(0);
			if (!TextUtils.isEmpty(item.getShareLink())) {
				String infoDesc = item.getShareLink().replace("<br>", "\n");
				tvDesc.setText(infoDesc);
			}
		}
	}

	/**
	 * Fetches the vehicle type codes for the "AH0702" category on a worker thread and asks the
	 * handler to apply them.
	 */
	class ThreadGetData extends Thread {
		public ThreadGetData() {
		}
		@Override
		public void run() {
			CodePara = SearchCodePara.getInstance(ActYDNianjian.this, "AH0702", "");
			try {
				// A null or empty answer sends nothing, so the local resource list stays in use.
				if (CodePara == null || CodePara.size() == 0) {
					return;
				}
				mHandler.sendEmptyMessage(GETDATA + 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Fetches the help text for the given key and asks the handler to show it.
	 */
	class ThreadGetHelpData extends Thread {
		public ThreadGetHelpData() {
		}
		@Override
		public void run() {
			SysParaValue = SearchSysParaValue.getInstance(ActYDNianjian.this, "CZZL_AH2203_PSZL_16", "");
			try {
				if (SysParaValue == null || SysParaValue.size() == 0) {
					mHandler.sendEmptyMessage(HIDE_DIALOG);
					return;
				}
				mHandler.sendEmptyMessage(SHOW_HELP);
			} catch (Exception e) {
				mHandler.sendEmptyMessage(HIDE_DIALOG);
				e.printStackTrace();
			} finally {
				// The finally sends HIDE_DIALOG on every path, so the indicator is hidden even
				// when the earlier branches already asked for it.
				mHandler.sendEmptyMessage(HIDE_DIALOG);
			}
		}
	}
	/**
	 * 提交网络请求
	 */
	public class ThreadUpload extends Thread {

		/**
		 * Posts the form fields and photo files and, on a positive answer, shows the success panel
		 * with the accepted number. The loading indicator is shown first and hidden through
		 * HIDE_DIALOG on every path out.
		 */
		@Override
		public void run() {
			try {
				mHandler.sendEmptyMessage(SHOW_DIALOG);
				try {
					// The photo count is checked again at send time, because rows can be deleted
					// after btn_upload.
					if (llList.getChildCount() == 2) {
						Toast.makeText(ActYDNianjian.this, "请选择图片", Toast.LENGTH_LONG).show();
						return;
					} else {
						String url = "https://api.example/csserver/%s.action";
						url = String.format(url, "ApplyCarBsnInfo");
						// Each mParm field is sent under its ah22xx key; fields this screen never
						// sets are sent with whatever value CgsItem holds.
						Map<String, String> param = new HashMap<String, String>();
						param.put("customerid", mParm.customerid);
						param.put("ah2202", mParm.ah2202);
						param.put("ah2203", mParm.ah2203);
						param.put("ah2224", mParm.ah2224);
						param.put("ah2204", mParm.ah2204);
						param.put("ah2205", mParm.ahYuanyin);
						param.put("ah2206", mParm.ahType);
						param.put("ah2207", mParm.ahNum);
						param.put("ah2208", mParm.ahName);
						param.put("ah2209", mParm.ahCardId);
						param.put("ah2210", mParm.ahShibiema);
						param.put("ah2211", mParm.ahWDName);
						param.put("ah2212", mParm.ahAddreInfo);
						param.put("ah2213", mParm.ahPhone);
						param.put("ah2214", mParm.ahPostNum);
						param.put("ah2215", mParm.ahTel);
						param.put("ah2216", mParm.ahAddress);
						param.put("ah2217", mParm.ahEmail);
						param.put("ah2218", mParm.ahDnagan);
						param.put("ah2219", mParm.ah2219);
						param.put("ah2220", mParm.ahFangshi);
						param.put("ah2221", mParm.ahPhoneNum);
						param.put("ah2222", mParm.ahLanjian);
						param.put("ah2223", mParm.ahYouji);


						// File paths come from the row tags in display order, skipping the two
						// fixed children.
						ArrayList<String> fileList = new ArrayList<String>();
						for (int i = 0; i < llList.getChildCount() - 2; i++) {
							View view = llList.getChildAt(i);
							fileList.add((String) view.getTag());
						}
						// Runs the blocking post on this worker thread; the raw response is
						// unwrapped before JSON parsing.
						String response = ApplyCarBsnInfo.doPost(
								ActYDNianjian.this, url, param, fileList);
						String responseApi = "";
						try {
							// The server wraps its JSON as a callback call, so CRLFs and the outer
							// wrapper are stripped. For example, callback({"success":true})
							// becomes {"success":true}.
							responseApi = HttpData.unwrapCallback(response);
						} catch (Exception e) {
							mHandler.sendEmptyMessage(HIDE_DIALOG);
							e.printStackTrace();
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									showCustomToast("提交失败");
								}
							});
						} finally {
							// The indicator is hidden whether unwrapping worked or not; when it
							// failed, responseApi stays empty and nothing below runs.
							mHandler.sendEmptyMessage(HIDE_DIALOG);
						}
						Log.d("API", "Response: " + responseApi);
						if (!TextUtils.isEmpty(responseApi)) {

							JSONTokener jsonParser = new JSONTokener(
									responseApi);
							// Starts from an empty object, so a parse error leaves an object
							// without "success"; reading it below then throws and the outer catch
							// shows the failure toast.
							JSONObject responseJson = new JSONObject();
							try {
								responseJson = (JSONObject) jsonParser
										.nextValue();
							} catch (JSONException e1) {
								e1.printStackTrace();
							}

							if (responseJson != null) {
								// getObject returns an empty map when "msg" or "success" is
								// missing, which leads to the same failure toast.
								responseData = getObject(responseJson);
								// The stored Boolean prints as "true" or "false", and only "true"
								// (in any case) is taken as success.
								if (new Boolean(responseData.get("success")
										.toString())) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											llAddress
													.setVisibility(View.GONE);
											llSuccess
													.setVisibility(View.VISIBLE);
											iv_Backup.setVisibility(View.GONE);
											initTitle(false, false, getResources()
													.getString(R.string.field_csg_yd_nianjian),
													ActYDNianjian.this, "完成",
													0);
											actTitleRight
													.setOnClickListener(btnClickListener);
											// The accepted number is optional in the reply; when
											// absent, the label shows the prefix alone.
											Object num = responseData.get("ah2232");
											tvNum.setText("业务受理号为: "
													+ (num != null ? num.toString() : ""));
										}
									});

								}
								// The server message is shown for both outcomes, after the success
								// panel when there is one.
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										showCustomToast(responseData
												.get("msg").toString());
									}
								});

							}
						}
					}
				} catch (Exception e) {
					// Any failure from the post or the reply handling ends here with the dialog
					// hidden and a failure toast.
					mHandler.sendEmptyMessage(HIDE_DIALOG);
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
				mHandler.sendEmptyMessage(HIDE_DIALOG);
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
	 * Copies "msg", "success" and, when present, "ah2232" into a map; "result" is set to "OK" only
	 * when both required keys were read.
	 */
	private Map<String, Object> getObject(JSONObject responseJson) {
		Map<String, Object> objResp = new HashMap<String, Object>();
		String msg;
		boolean success;
		try {
			// Both required keys are read before anything is stored, so a reply missing either one
			// gives an empty map.
			msg = responseJson.getString("msg");
			success = responseJson.getBoolean("success");
			objResp.put("result", "OK");
			objResp.put("msg", msg);
			objResp.put("success", success);
			// A missing "ah2232" is ignored, leaving the key out of the map.
			try {
				objResp.put("ah2232", responseJson.getString("ah2232"));
			} catch (Exception e) {
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return objResp;
	}
	/**
	 * 提交前校验业务数据
	 * */
	public class ThreadCheck extends Thread {

		/**
		 * Sends the first panel's data for a server check and shows the photo panel only when the
		 * first returned record reports success. Otherwise the record's message is shown as a
		 * toast and the first panel stays.
		 */
		@Override
		public void run() {
			mHandler.sendEmptyMessage(SHOW_DIALOG);
			// Field names on CarBsnCheckItem differ from CgsItem; this block is the mapping
			// between the two.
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
			// Blocking call on this worker thread; a null or empty result counts as a failed
			// check.
			CarBsnCheck = ApplyCarBsnCheck.getInstance(ActYDNianjian.this,item);
			try {
				if (CarBsnCheck == null || CarBsnCheck.size() == 0) {
					mHandler.sendEmptyMessage(HIDE_DIALOG);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showCustomToast("数据校验失败。");
						}
					});
					return;
				}
				// Only the first record decides the outcome; the dialog is hidden before the view
				// change is posted.
				final AddLogHistory model = CarBsnCheck.get(0);
				mHandler.sendEmptyMessage(HIDE_DIALOG);
				// On success, llAddress is also hidden so exactly one step panel is visible.
				if(model.getSuccess()){
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ll_buXcz.setVisibility(View.GONE);
							llUpload.setVisibility(View.VISIBLE);
							llAddress.setVisibility(View.GONE);
						}
					});

				}else{
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showCustomToast(model.getMessage());
						}
					});

				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
