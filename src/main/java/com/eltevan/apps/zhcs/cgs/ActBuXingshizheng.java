/*
 * Runs a multi-step form with four pages in one layout: applicant details (ll_buXcz), photo upload
 * (llUpload), contact address (llAddress) and a final success page (llSuccess). Exactly one page
 * is meant to be visible, and back navigation picks the step from whichever page is visible. Each
 * step writes its input into the shared CgsItem mParm. The applicant step posts message 58, and
 * ThreadCheck checks the data remotely and opens the upload page only on success; the address step
 * posts 36, and ThreadUpload sends mParm with every photo path held in llList. mHandler is the
 * hub: background threads post numeric codes to it to start threads, show or hide loading, and
 * apply the downloaded code tables (1 then 2) and help text (56 then 57). Picker choices are
 * stored as indexes (SelectIndex, TypeIndex, LiyouIndex) into Items, TypeItems and YuanyinItems,
 * so each list must stay index-aligned with the string array its picker displays.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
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
import com.eltevan.apps.zhcs.wheel.widget.ArrayWheelAdapter;
import com.eltevan.apps.zhcs.wheel.widget.OnWheelChangedListener;
import com.eltevan.apps.zhcs.wheel.widget.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
 * 补行驶证
 */
public class ActBuXingshizheng extends ActBase {
	/**
	 * The four step pages. Both onBackPressed and the iv_backup case decide where to go by testing
	 * these visibilities in a fixed order.
	 */
	LinearLayout ll_buXcz, llUpload, llAddress, llSuccess;
	Button btnUpNext, btnSubmit;
	ImageView ivDelete, ivAdd;
	TextView tvHelp, tvDesc, tvLiyou, tvYewuType, tvCarType, tvNum;
	/**
	 * Input fields read by the click handlers. metNum, metIdcard and metShibiema display their
	 * text through AllCapTransformationMethod, and the plate and ID values are also upper-cased in
	 * code before they are stored in mParm.
	 */
	MyEditText metNum, metPhone, metAddress, metYoujiAddress, metSuoyouren, metIdcard, UpmyNum, metShibiema;
	/**
	 * Inflater used by onActivityResult to build one view_image_pic row per photo.
	 */
	LayoutInflater li;
	/**
	 * Path of the file handed to the camera in showPopup. When the camera returns no data,
	 * onActivityResult finds the photo here.
	 */
	String imgPath = "";
	Spinner spCarType, spYewuType, spLiyou;
	/**
	 * Holds the photo rows followed by two fixed trailing children. Photos therefore sit at
	 * indexes 0 to count-3, each row's tag is its file path, and a count of 2 means no photos.
	 */
	LinearLayout llList;
	Button bntOk;
	/**
	 * Set together with imgPath just before the camera starts. A non-null value tells
	 * onActivityResult that a target file was prepared.
	 */
	Uri mOutPutFileUri;
	/**
	 * Files this activity writes itself from camera thumbnails. onDestroy deletes them.
	 */
	ArrayList<String> arPath;
	WebView wvContents;
	ArrayList arList;
	/**
	 * PopMenu is shared by the four popup methods, so opening any of them while one is showing
	 * only dismisses the one that is showing.
	 */
	PopupWindow PopMenu, PopCarType;
	View view;
	/**
	 * SelectIndex indexes Items and arrCarType, TypeIndex indexes TypeItems and arrType, and
	 * LiyouIndex indexes YuanyinItems and arrLiyouType. Each is updated by the spinner listeners
	 * and by the wheel popups.
	 */
	int CurrentIndex = 0; // 当前索引
	int SelectIndex = 0; // 车辆类型索引
	int TypeIndex = 0; // 业务类型索引
	int LiyouIndex = 0; // 原因索引
	String sType = "", sCode = "";
	/**
	 * Filled by getObject from the submit response on the upload thread, then read inside the UI
	 * runnables that ThreadUpload posts.
	 */
	protected Map<String, Object> responseData;
	String[] arrCarType, arrLiyouType; // 车辆类型
	String[] arrType;
	int iUploadType;
	MyActApplicationLike appS;
	/**
	 * Server code tables loaded by ThreadGetData. Whether YuanyinPara is null decides which branch
	 * the business-type listeners take when they rebuild the reason list.
	 */
	SearchCodePara CodePara, YuanyinPara, YewuPara;
	private List<CodeItem> Items, TypeItems, YuanyinItems;
	ApplyCarBsnCheck CarBsnCheck;
	SearchSysParaValue SysParaValue;
	/**
	 * Request fields gathered across the steps: the applicant step fills the vehicle and identity
	 * fields, the address step fills the contact fields, and ThreadCheck and ThreadUpload read
	 * them.
	 */
	CgsItem mParm;

	LinearLayout llWeb;

	@Override
	public void onBackPressed() {
		// On the applicant page or the success page, back closes the activity. From the upload
		// page it returns to the applicant page, and from the address page it returns to the
		// upload page.
		if (ll_buXcz.getVisibility() == View.VISIBLE || llSuccess.getVisibility() == View.VISIBLE) {
			finish();
		} else if (llUpload.getVisibility() == View.VISIBLE) {
			// 返回
			llAddress.setVisibility(View.GONE);
			llUpload.setVisibility(View.GONE);
			ll_buXcz.setVisibility(View.VISIBLE);
		} else if (llAddress.getVisibility() == View.VISIBLE) {
			llAddress.setVisibility(View.GONE);
			llUpload.setVisibility(View.VISIBLE);
			ll_buXcz.setVisibility(View.GONE);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater mLi = LayoutInflater.from(this);
		// The whole multi-page layout is inflated once, and later steps only switch page
		// visibility.
		View markView = mLi.inflate(R.layout.act_bu_xingshizheng, null, false);
		setContentView(markView);
		initTitle(false, false, getResources().getString(R.string.field_cgs_buxingshizheng_title), this, "", R.drawable.cgs_help2x);
		// ivRight and actTitleRight come from ActBase after initTitle. Their clicks are routed to
		// the shared btnClickListener switch.
		ivRight.setOnClickListener(btnClickListener);
		tvDesc = (TextView) findViewById(R.id.tv_desc);
		// The lists and responseData are created before any listener or handler message can read
		// them.
		Items = new ArrayList<CodeItem>();
		TypeItems = new ArrayList<CodeItem>();
		YuanyinItems = new ArrayList<CodeItem>();
		arPath = new ArrayList<String>();
		responseData = new HashMap<String, Object>();
		tvNum = (TextView) findViewById(R.id.tv_num);
		spCarType = (Spinner) findViewById(R.id.sp_car_type);
		spYewuType = (Spinner) findViewById(R.id.sp_yewu_type);
		spLiyou = (Spinner) findViewById(R.id.sp_liyou);

		mParm = new CgsItem();
		llList = (LinearLayout) findViewById(R.id.ll_list);
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		arList = new ArrayList();
		appS = MyActApplicationLike.getInstance();
		// Registers this activity with the application object alongside its other activities.
		MyActApplicationLike.getInstance().addActivity(this);
		bntOk = (Button) findViewById(R.id.btn_next);
		tvLiyou = (TextView) findViewById(R.id.tv_liyou);
		tvHelp = (TextView) findViewById(R.id.tv_help);
		tvHelp.setOnClickListener(btnClickListener);

		// view is the anchor for every popup and the source of the window token used to hide the
		// keyboard in btnClickListener.
		view = findViewById(R.id.ll_buchepai);
		ivDelete = (ImageView) findViewById(R.id.iv_item_delete);
		ivAdd = (ImageView) findViewById(R.id.iv_add);
		ll_buXcz = (LinearLayout) findViewById(R.id.ll_bu_xingchenzheng);
		llUpload = (LinearLayout) findViewById(R.id.ll_zj_upload);
		llAddress = (LinearLayout) findViewById(R.id.ll_address);
		llSuccess = (LinearLayout) findViewById(R.id.ll_success);
		btnUpNext = (Button) findViewById(R.id.btn_upload);
		metNum = (MyEditText) findViewById(R.id.met_num);
		metNum.setTransformationMethod(new AllCapTransformationMethod());
		tvCarType = (TextView) findViewById(R.id.tv_car_type);
		metSuoyouren = (MyEditText) findViewById(R.id.met_souyouren);
		metIdcard = (MyEditText) findViewById(R.id.met_idcard_num);
		metShibiema = (MyEditText) findViewById(R.id.met_shibie_num);
		metShibiema.setTransformationMethod(new AllCapTransformationMethod());
		tvYewuType = (TextView) findViewById(R.id.tv_yewu_type);
		metIdcard.setTransformationMethod(new AllCapTransformationMethod());
		metPhone = (MyEditText) findViewById(R.id.met_phone);
		metAddress = (MyEditText) findViewById(R.id.met_address);
		metYoujiAddress = (MyEditText) findViewById(R.id.met_youji_address);
		btnSubmit = (Button) findViewById(R.id.btn_submit);

		ivDelete.setOnClickListener(btnClickListener);
		actTitleRight.setOnClickListener(btnClickListener);
		ivAdd.setOnClickListener(btnClickListener);

		tvCarType.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);

		bntOk.setOnClickListener(btnClickListener);
		btnUpNext.setOnClickListener(btnClickListener);

		tvYewuType.setOnClickListener(btnClickListener);
		tvLiyou.setOnClickListener(btnClickListener);
		btnSubmit.setOnClickListener(btnClickListener);

		// Local fallback car types. Each resource entry starts with a two-character code followed
		// by its name, so an entry such as "02-abc" yields code "02" and name "abc" once the
		// hyphens are removed. The array is overwritten in place, so the spinner shows names only
		// while Items keeps the codes at the same indexes.
		arrCarType = getResources().getStringArray(R.array.wjcs_list);
		for (int i = 0; i < arrCarType.length; i++) {
			CodeItem Item = new CodeItem();
			String item = arrCarType[i];
			String code = item.substring(0, 2);
			String name = item.substring(2, item.length()).replace("-", "");
			arrCarType[i] = name;
			Item.setcodevalue(code);
			Item.setcodevaluedesc(name);
			Items.add(Item);
		}
		ArrayAdapter<String> adaptersp = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
		adaptersp.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(adaptersp);
		// The second car type is preselected. SelectIndex changes only through the listener or the
		// car-type wheel.
		spCarType.setSelection(1);
		spCarType.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				SelectIndex = arg2;
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Local fallback business types. Position 0 gets code 111 and position 1 gets code 112,
		// and any further entry would keep a null code.
		arrType = getResources().getStringArray(R.array.cgs_bu_type);
		for (int i = 0; i < arrType.length; i++) {
			CodeItem Item = new CodeItem();
			switch (i) {
			case 0:
				Item.setcodevalue("111");
				break;
			case 1:
				Item.setcodevalue("112");
				break;
			}
			Item.setcodevaluedesc(arrType[i]);
			TypeItems.add(Item);
		}
		ArrayAdapter<String> adapterType = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrType);
		adapterType.setDropDownViewResource(R.layout.ctrl_sp_text);
		spYewuType.setAdapter(adapterType);
		spYewuType.setSelection(0);
		// Each change of business type rebuilds the reason list so that YuanyinItems, arrLiyouType
		// and the reason spinner describe the same entries, and every path resets LiyouIndex to 0.
		// With the server table, type 0 takes the descriptions coded 1111 and 1112 and any other
		// type takes the one coded 1121. Without it, local resource arrays are used with codes
		// assigned by position.
		spYewuType.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				TypeIndex = arg2;
				// Cleared first so that only the newly chosen type's reasons remain in
				// YuanyinItems.
				YuanyinItems.clear();

				/* 判断是否有补领行驶证code,无则判断 */
				if (YuanyinPara != null) {
					if (arg2 == 0) {
						try {
							spLiyou.removeAllViews();
						} catch (Exception e) {
						}
						// arrLiyouType keeps only the 1111 and 1112 descriptions, while
						// YuanyinItems receives every item of YuanyinPara in table order.
						arrLiyouType = new String[2];
						for (int i = 0; i < YuanyinPara.size(); i++) {
							CodeItem Item = YuanyinPara.get(i);
							if ("1111".equals(Item.getcodevalue()) || "1112".equals(Item.getcodevalue())) {
								arrLiyouType[i] = Item.getcodevaluedesc();
							}
							YuanyinItems.add(Item);
						}
						tvLiyou.setText(arrLiyouType[0]); // 初始化原因
						LiyouIndex = 0;

						ArrayAdapter<String> adaptersp = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
						adaptersp.setDropDownViewResource(R.layout.ctrl_sp_text);
						spLiyou.setAdapter(adaptersp);
						spLiyou.setSelection(0);
						spLiyou.setOnItemSelectedListener(new OnItemSelectedListener() {
							public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
								LiyouIndex = arg2;
							}

							public void onNothingSelected(AdapterView<?> arg0) {
							}
						});
					} else {
						try {
							spLiyou.removeAllViews();
						} catch (Exception e) {
						}
						// Only items coded 1121 go into both arrLiyouType and YuanyinItems, so
						// index 0 in each refers to the same item.
						arrLiyouType = new String[1];
						int yuanyin = 0;
						for (int i = 0; i < YuanyinPara.size(); i++) {
							CodeItem Item = YuanyinPara.get(i);
							if ("1121".equals(Item.getcodevalue())) {
								arrLiyouType[yuanyin] = Item.getcodevaluedesc();
								yuanyin++;
								YuanyinItems.add(Item);
							}
							ArrayAdapter<String> adaptersp = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
							adaptersp.setDropDownViewResource(R.layout.ctrl_sp_text);
							spLiyou.setAdapter(adaptersp);
							spLiyou.setSelection(0);
							spLiyou.setOnItemSelectedListener(new OnItemSelectedListener() {
								public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
									LiyouIndex = arg2;
								}

								public void onNothingSelected(AdapterView<?> arg0) {
								}
							});
						}
						LiyouIndex = 0;
					}
				} else {
					// No server table is available: the reasons come from cgs_bu_type_liyou_one,
					// coded 1111 and 1112 by position.
					if (arg2 == 0) {
						arrLiyouType = getResources().getStringArray(R.array.cgs_bu_type_liyou_one);

						for (int i = 0; i < arrLiyouType.length; i++) {
							CodeItem Item = new CodeItem();
							if (i == 0) {
								Item.setcodevalue("1111");
							} else if (i == 1) {
								Item.setcodevalue("1112");
							}
							Item.setcodevaluedesc(arrLiyouType[i]);
							YuanyinItems.add(Item);
						}

						ArrayAdapter<String> adaptersp = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
						adaptersp.setDropDownViewResource(R.layout.ctrl_sp_text);
						spLiyou.setAdapter(adaptersp);
						spLiyou.setSelection(0);
						spLiyou.setOnItemSelectedListener(new OnItemSelectedListener() {
							public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
								LiyouIndex = arg2;
							}

							public void onNothingSelected(AdapterView<?> arg0) {
							}
						});
					} else {
						// The other business type uses cgs_bu_type_arr, coded 1121 to 1124 by
						// position.
						arrLiyouType = getResources().getStringArray(R.array.cgs_bu_type_arr);
						for (int i = 0; i < arrLiyouType.length; i++) {
							CodeItem Item = new CodeItem();
							switch (i) {
							case 0:
								Item.setcodevalue("1121");
								break;
							case 1:
								Item.setcodevalue("1122");
								break;
							case 2:
								Item.setcodevalue("1123");
								break;
							case 3:
								Item.setcodevalue("1124");
								break;
							}

							Item.setcodevaluedesc(arrLiyouType[i]);
							YuanyinItems.add(Item);
						}

						ArrayAdapter<String> adaptersp = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
						adaptersp.setDropDownViewResource(R.layout.ctrl_sp_text);
						spLiyou.setAdapter(adaptersp);
						spLiyou.setSelection(0);
						spLiyou.setOnItemSelectedListener(new OnItemSelectedListener() {
							public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
								LiyouIndex = arg2;
							}

							public void onNothingSelected(AdapterView<?> arg0) {
							}
						});
					}
				}

			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// 初始化补行驶证原因
		arrLiyouType = getResources().getStringArray(R.array.cgs_bu_type_liyou_one);
		for (int i = 0; i < arrLiyouType.length; i++) {
			CodeItem Item = new CodeItem();
			switch (i) {
			case 0:
				Item.setcodevalue("1111");
				break;
			case 1:
				Item.setcodevalue("1112");
				break;
			}

			Item.setcodevaluedesc(arrLiyouType[i]);
			YuanyinItems.add(Item);
		}

		ArrayAdapter<String> adapterLiyou = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
		adapterLiyou.setDropDownViewResource(R.layout.ctrl_sp_text);
		spLiyou.setAdapter(adapterLiyou);
		spLiyou.setSelection(0);
		spLiyou.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				LiyouIndex = arg2;
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// The local lists above stay in use unless there is a network. With a network, code 1
		// loads the server code tables and code 56 loads the help text; both replace the UI
		// contents later on the UI thread.
		hideLoading();
		if (appS.hasNetWork()) {
			mHandler.sendEmptyMessage(1);
			mHandler.sendEmptyMessage(56);
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private OnClickListener btnClickListener = new OnClickListener() {
		public void onClick(View v) {
			// Every click first hides the soft keyboard, using the window token of the shared
			// anchor view.
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			switch (v.getId()) {
			case R.id.tv_yewu_type: // 业务类型
				// 业务类型弹出框
				showYewuPopup(view);
				break;

			case R.id.tv_liyou:
				// 补领行驶证原因
				showLiyouPopup(view);
				break;

			// Same step logic as onBackPressed, except that the success page is not checked here
			// because the back icon is hidden once submission succeeds.
			case R.id.iv_backup: // 返回上一步
				if (ll_buXcz.getVisibility() == View.VISIBLE) {
					finish();
				} else if (llUpload.getVisibility() == View.VISIBLE) {
					// 返回
					llAddress.setVisibility(View.GONE);
					llUpload.setVisibility(View.GONE);
					ll_buXcz.setVisibility(View.VISIBLE);
				} else if (llAddress.getVisibility() == View.VISIBLE) {
					llAddress.setVisibility(View.GONE);
					llUpload.setVisibility(View.VISIBLE);
					ll_buXcz.setVisibility(View.GONE);
				}
				break;
			case R.id.iv_comment: // 补行证业务说明按钮
				Intent Intent1 = new Intent(ActBuXingshizheng.this, ActBuXSZHelp.class);
				Intent1.putExtra("type", "CZZL_AH2203_11");
				startActivity(Intent1);
				break;
			case R.id.btn_next: // 申请人信息下一步
				// 验证
				if (TextUtils.isEmpty(metNum.getText().toString())) {
					showCustomToast(getResources().getString(R.string.field_csg_chepainum_hit));
					return;
				}

				if (!Util.checkCarNo(metNum.getText().toString())) {
					Toast.makeText(getBaseContext(), "请正确输入车牌号码", Toast.LENGTH_LONG).show();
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

				// Indexes become server codes here. For example, with the local lists TypeIndex 1
				// gives "112" and LiyouIndex 0 gives "1111". An index beyond its list would throw,
				// which is why every list rebuild resets its index.
				String type = TypeItems.get(TypeIndex).getcodevalue();
				String yuanyin = YuanyinItems.get(LiyouIndex).getcodevalue();
				String codePos = Items.get(SelectIndex).getcodevalue();

				String sCarNo = metNum.getText().toString();
				int mIndex = sCarNo.indexOf("湘");

				// customerId comes from the app preferences. ah2202 and ah2203 are fixed values
				// for this request type.
				mParm.setcustomerid(appS.getPrefString("customerId"));
				mParm.setah2202("1");
				mParm.setah2203("11");
				mParm.setahType(codePos); // 车辆类型
				mParm.setah2224(type); // 业务类型
				mParm.setah2204(yuanyin); // 申请原因
				mParm.setahNum(sCarNo.toUpperCase());// 车牌号
				mParm.setahName(metSuoyouren.getText().toString());
				mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
				mParm.setahShibiema(metShibiema.getText().toString());

				// Code 58 starts ThreadCheck. The page moves to the upload step only after the
				// remote check succeeds.
				mHandler.sendEmptyMessage(58);

				break;

			case R.id.iv_add: // 添加图片按钮
				showPopup(view);
				break;
			case R.id.btn_upload: // 上传材料下一步
				try {
					// Two children means only the fixed trailing children remain, so no photo has
					// been added.
					if (llList.getChildCount() == 2) {
						showCustomToast(getResources().getString(R.string.field_img_empty));
						return;
					}

					ArrayList<String> array = new ArrayList<String>();
					// The photo paths are copied from the row tags in display order. The address
					// page is shown only after they are stored.
					for (int i = 0; i < llList.getChildCount() - 2; i++) {
						array.add((String) llList.getChildAt(i).getTag());
					}
					mParm.setuploadFilePahtList(array);
					ll_buXcz.setVisibility(View.GONE);
					llUpload.setVisibility(View.GONE);
					llAddress.setVisibility(View.VISIBLE);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.tv_title:
			case R.id.tv_help: // 说明
				// Both the title and the help text open the same help screen with the same type
				// key.
				Intent Intent = new Intent(ActBuXingshizheng.this, ActBuXSZHelp.class);
				Intent.putExtra("type", "CZZL_AH2203_PS_11");
				startActivity(Intent);
				break;
			case R.id.iv_item_delete: // 切换删除图标

				// With no photos there is nothing to toggle.
				if (llList.getChildCount() == 2) {
					return;
				}
				// Flips each photo's delete icon between hidden and shown, switching the whole
				// list in or out of delete mode.
				for (int i = 0; i < llList.getChildCount() - 2; i++) {
					ImageView iv_delete = (ImageView) llList.getChildAt(i).findViewById(R.id.iv_delete);
					if (iv_delete != null) {
						if (iv_delete.getVisibility() == View.GONE)
							iv_delete.setVisibility(View.VISIBLE);
						else if (iv_delete.getVisibility() == View.VISIBLE)
							iv_delete.setVisibility(View.GONE);
					}
				}

				break;
			// Completes the flow from the success page.
			case R.id.tv_reg: // 补行证完成按钮
				finish();
				break;
			case R.id.tv_car_type: // 车牌类型
				showPopupCarType(view);
				break;

			case R.id.btn_submit:
				// Address step checks, in order: phone present, phone accepted by Util.isMobileNO,
				// then both address fields present. The values are then stored, and code 36 starts
				// ThreadUpload.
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
			}
		}
	};

	/**
	 * Toggles the reason wheel. If PopMenu is showing it is only dismissed; otherwise the wheel is
	 * built on the UI thread over the current arrLiyouType, and each scroll writes tvLiyou and
	 * LiyouIndex at once, with no confirm step.
	 */
	protected void showLiyouPopup(final View v) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		} else {
			new Thread() {
				public void run() {
					try {
						runOnUiThread(new Runnable() {
							@SuppressLint("InflateParams")
							@Override
							public void run() {
								LayoutInflater inflater = LayoutInflater.from(ActBuXingshizheng.this);
								LinearLayout containView = (LinearLayout) inflater.inflate(R.layout.dialog_wheel, null);
								WheelView mWheel = (WheelView) containView.findViewById(R.id.wh_list);
								mWheel.setVisibleItems(7);
								// arrLiyouType is read when the popup opens, so the wheel reflects
								// the most recent rebuild by a business-type change.
								mWheel.setAdapter(new ArrayWheelAdapter<String>(arrLiyouType));
								mWheel.addChangingListener(new OnWheelChangedListener() {
									public void onChanged(WheelView wheel, int oldValue, int newValue) {
										String LiyouType = arrLiyouType[newValue];
										tvLiyou.setText(LiyouType);
										LiyouIndex = newValue;
									}
								});

								// 设置当前选择的项为默认值
								mWheel.setCurrentItem(LiyouIndex);

								// A new PopupWindow replaces the shared field on every opening.
								// Being focusable and touchable outside, it closes on an outside
								// tap.
								PopMenu = new PopupWindow(ActBuXingshizheng.this);
								PopMenu.setBackgroundDrawable(new BitmapDrawable());
								PopMenu.setWidth(LayoutParams.MATCH_PARENT);
								PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
								PopMenu.setOutsideTouchable(true);
								PopMenu.setFocusable(true);
								PopMenu.setAnimationStyle(R.style.popupshow);

								PopMenu.update();
								PopMenu.setContentView(containView);
								Rect rect = new Rect();
								getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
								// Docked at the bottom of the window that holds the anchor view.
								PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			}.start();
		}
	}

	/**
	 * Same toggle and popup mechanics as showLiyouPopup, but the wheel lists business types and
	 * writes tvYewuType and TypeIndex.
	 */
	protected void showYewuPopup(final View v) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		} else {
			new Thread() {
				public void run() {
					try {
						runOnUiThread(new Runnable() {
							@SuppressLint("InflateParams")
							@Override
							public void run() {
								LayoutInflater inflater = LayoutInflater.from(ActBuXingshizheng.this);
								LinearLayout containView = (LinearLayout) inflater.inflate(R.layout.dialog_wheel, null);
								WheelView mWheel = (WheelView) containView.findViewById(R.id.wh_list);
								mWheel.setVisibleItems(7);
								mWheel.setAdapter(new ArrayWheelAdapter<String>(arrType));
								// This rebuilds arrLiyouType from YuanyinPara when the server
								// reason table is loaded; otherwise the business-type spinner takes
								// the choice and rebuilds the local lists. Choosing a new type resets
								// the reason to the first entry.
								mWheel.addChangingListener(new OnWheelChangedListener() {
									public void onChanged(WheelView wheel, int oldValue, int newValue) {
										String carType = arrType[newValue];
										tvYewuType.setText(carType);
										TypeIndex = newValue;

										if (YuanyinPara == null) {
											spYewuType.setSelection(newValue);
										} else if (newValue == 0) {
											arrLiyouType = new String[2];

											for (int i = 0; i < YuanyinPara.size(); i++) {
												CodeItem Item = YuanyinPara.get(i);

												if ("1111".equals(Item.getcodevalue()) || "1112".equals(Item.getcodevalue())) {
													arrLiyouType[i] = Item.getcodevaluedesc();
												}
											}

											tvLiyou.setText(arrLiyouType[0]); // 初始化原因
											LiyouIndex = 0;
										} else {
											arrLiyouType = new String[1];

											int yuanyin = 0;
											for (int i = 0; i < YuanyinPara.size(); i++) {
												CodeItem Item = YuanyinPara.get(i);

												if ("1121".equals(Item.getcodevalue())) {
													arrLiyouType[yuanyin] = Item.getcodevaluedesc();
													yuanyin++;
												}
											}

											tvLiyou.setText(arrLiyouType[0]); // 初始化原因
											LiyouIndex = 0;
										}
									}
								});

								// 设置当前选择的项为默认值
								mWheel.setCurrentItem(TypeIndex);

								PopMenu = new PopupWindow(ActBuXingshizheng.this);
								PopMenu.setBackgroundDrawable(new BitmapDrawable());
								PopMenu.setWidth(LayoutParams.MATCH_PARENT);
								PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
								PopMenu.setOutsideTouchable(true);
								PopMenu.setFocusable(true);
								PopMenu.setAnimationStyle(R.style.popupshow);

								PopMenu.update();
								PopMenu.setContentView(containView);
								Rect rect = new Rect();
								getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
								PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			}.start();
		}
	}

	/**
	 * Car-type wheel. Each scroll writes tvCarType and SelectIndex, which later selects the code
	 * from Items.
	 */
	protected void showPopupCarType(final View v) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		} else {
			new Thread() {
				public void run() {
					try {
						runOnUiThread(new Runnable() {
							@SuppressLint("InflateParams")
							@Override
							public void run() {
								LayoutInflater inflater = LayoutInflater.from(ActBuXingshizheng.this);
								LinearLayout containView = (LinearLayout) inflater.inflate(R.layout.dialog_wheel, null);
								WheelView mWheel = (WheelView) containView.findViewById(R.id.wh_list);
								mWheel.setVisibleItems(7);
								mWheel.setAdapter(new ArrayWheelAdapter<String>(arrCarType));
								mWheel.addChangingListener(new OnWheelChangedListener() {
									public void onChanged(WheelView wheel, int oldValue, int newValue) {
										String carType = arrCarType[newValue];
										tvCarType.setText(carType);
										SelectIndex = newValue;
									}
								});

								// 设置当前选择的项为默认值
								mWheel.setCurrentItem(SelectIndex);

								PopMenu = new PopupWindow(ActBuXingshizheng.this);
								PopMenu.setBackgroundDrawable(new BitmapDrawable());
								PopMenu.setWidth(LayoutParams.MATCH_PARENT);
								PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
								PopMenu.setOutsideTouchable(true);
								PopMenu.setFocusable(true);
								PopMenu.setAnimationStyle(R.style.popupshow);

								PopMenu.update();
								PopMenu.setContentView(containView);
								Rect rect = new Rect();
								getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
								PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			}.start();
		}
	}

	/**
	 * Short toast through the application context. Every step uses it to report validation and
	 * server messages.
	 */
	public void showCustomToast(String message) {
		Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
	}

	/* 添加图片按钮弹出框 */
	protected void showPopup(final View v) {
		// Bottom sheet offering camera, album and cancel, with the same toggle behaviour as the
		// wheels.
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		} else {
			new Thread() {
				public void run() {
					try {
						runOnUiThread(new Runnable() {
							@SuppressLint("InflateParams")
							@Override
							public void run() {
								LayoutInflater inflater = LayoutInflater.from(ActBuXingshizheng.this);
								LinearLayout containView = (LinearLayout) inflater.inflate(R.layout.bottom_dialog_layout, null);

								TextView tvCamera = (TextView) containView.findViewById(R.id.df_myself_personalInfo_openCamera);
								TextView tvAlbuma = (TextView) containView.findViewById(R.id.df_myself_personalInfo_openPhtots);
								TextView tvHaha = (TextView) containView.findViewById(R.id.df_myself_personalInfo_hideMenu);
								tvCamera.setOnClickListener(new OnClickListener() {
									public void onClick(View v) {
										// The camera is offered only when external storage is
										// mounted; otherwise a toast is shown and the sheet still
										// closes.
										if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

											Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
											String filePath = Environment.getExternalStorageDirectory() + "/aaaa";

											File filePathTem = new File(filePath);
											if (!filePathTem.exists()) {
												filePathTem.mkdirs();
											}
											// The target file is named by the current time in
											// milliseconds, so each capture gets its own file in
											// the same folder.
											File pFile = new File(filePathTem, System.currentTimeMillis() + ".jpg");

											// Uri and path are kept in fields because
											// onActivityResult has only them to locate the photo
											// when the camera returns no data.
											mOutPutFileUri = Uri.fromFile(pFile);

											imgPath = pFile.getPath();

											intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
											startActivityForResult(intent, 0);
										} else {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													Toast.makeText(ActBuXingshizheng.this, "请确认SD卡", Toast.LENGTH_LONG).show();
												}
											});
										}
										PopMenu.dismiss();
									}
								});

								tvAlbuma.setOnClickListener(new OnClickListener() {
									public void onClick(View v) {
										PopMenu.dismiss();
										// Album picker, request code 1. onActivityResult expects a
										// "files" string list extra from it.
										Intent intent = new Intent(ActBuXingshizheng.this, ActSelPic.class);
										intent.putExtra("type", 11);
										startActivityForResult(intent, 1);
									}
								});

								tvHaha.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										PopMenu.dismiss();
									}
								});

								PopMenu = new PopupWindow(ActBuXingshizheng.this);
								PopMenu.setBackgroundDrawable(new BitmapDrawable());
								PopMenu.setWidth(LayoutParams.MATCH_PARENT);
								PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
								PopMenu.setOutsideTouchable(true);
								PopMenu.setFocusable(true);
								PopMenu.update();
								PopMenu.setContentView(containView);
								Rect rect = new Rect();
								getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
								PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
					}
				};
			}.start();
		}
	}

	/**
	 * Deletes only the files listed in arPath, which are the thumbnails this activity saved
	 * itself. Camera-target files and album picks are left in place.
	 */
	protected void onDestroy() {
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

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored and change nothing.
		if (resultCode != RESULT_OK)
			return;
		try {
			// Results are ignored once the list has 11 children, which is 9 photos plus the two
			// fixed children. An album result adds its photos only up to that count.
			if (llList.getChildCount() >= 11) {

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});

				return;
			}
			// Hides every existing delete icon, so the list leaves delete mode whenever a photo is
			// added.
			for (int i = 0; i < llList.getChildCount() - 2; i++) {

				ImageView iv_delete = (ImageView) llList.getChildAt(i).findViewById(R.id.iv_delete);
				if (iv_delete != null) {
					iv_delete.setVisibility(View.GONE);
				}
			}

			if (requestCode == 0) {// 照片
				super.onActivityResult(requestCode, resultCode, data);
				// When EXTRA_OUTPUT is given, the camera may return no data Intent, or one with no
				// URI and no image. The photo is then at the file chosen in showPopup, whose path
				// was kept in imgPath.
				if (data == null || (data.getData() == null && data.getParcelableExtra("data") == null)) {
					// The photo is taken from the prepared target file, but only if showPopup
					// prepared one.
					if (mOutPutFileUri != null) {
						try {
							// The path is copied into a final local because the runnable and the
							// row tag need it.
							final String path = imgPath;
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// onActivityResult runs on the UI thread, so runOnUiThread
									// runs each of these runnables at once.
									final View pView = li.inflate(R.layout.view_image_pic, null);
									ImageView pImage = (ImageView) pView.findViewById(R.id.iv_pic);
									pImage.setOnClickListener(new OnClickListener() {
										public void onClick(View v) {
											// The path list for the detail screen is rebuilt at
											// click time, so photos removed or added since then
											// are accounted for.
											appS.arryImg = new String[llList.getChildCount() - 2];

											for (int i = 0; i < llList.getChildCount() - 2; i++) {
												View pView = llList.getChildAt(i);
												appS.arryImg[i] = (String) pView.getTag();
											}
											startActivity(new Intent(ActBuXingshizheng.this, ActHDTpDetail.class));
										}

									});

									ImageView iv_delete = (ImageView) pView.findViewById(R.id.iv_delete);
									iv_delete.setVisibility(View.GONE);
									pView.setTag(path);
									// The delete icon carries its own row in its tag, so its
									// listener removes exactly that row from llList.
									iv_delete.setTag(pView);
									iv_delete.setOnClickListener(new OnClickListener() {
										public void onClick(View v) {
											View pView = (View) v.getTag();
											llList.removeView(pView);
										}
									});

									if (!TextUtils.isEmpty("file://" + imgPath)) {
										Glide.with(mContext).load("file://" + imgPath).placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico).diskCacheStrategy(DiskCacheStrategy.ALL).into(pImage);
									}

									// Inserting at count-2 places the new photo before the two
									// fixed trailing children.
									llList.addView(pView, llList.getChildCount() - 2);
								}
							});
						} catch (Exception e) {
							e.printStackTrace();
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(ActBuXingshizheng.this, "添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
								}
							});

						}
					}
					return;
				}
				// The result carries a content URI. Its file path is read from the MediaStore DATA
				// column of the first row.
				Uri uri = data.getData();
				if (uri != null) {
					Cursor cursor = managedQuery(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
					int i = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					final String uploadFilePath = cursor.getString(i);
					// A bitmap extra may also be present. If so it is shown at half size (for
					// example 400x300 becomes 200x150); otherwise Glide loads the file path.
					final Bitmap bitmap = data.getParcelableExtra("data");
					if (bitmap != null || !TextUtils.isEmpty(uploadFilePath)) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Matrix matrix = new Matrix();
								matrix.postScale(0.5f, 0.5f);
								Bitmap dstbmp = bitmap == null ? null : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

								final View pView = li.inflate(R.layout.view_image_pic, null);
								ImageView pImage = (ImageView) pView.findViewById(R.id.iv_pic);
								pImage.setOnClickListener(new OnClickListener() {
									public void onClick(View v) {
										appS.arryImg = new String[llList.getChildCount() - 2];

										for (int i = 0; i < llList.getChildCount() - 2; i++) {
											View pView = llList.getChildAt(i);
											appS.arryImg[i] = (String) pView.getTag();
										}
										startActivity(new Intent(ActBuXingshizheng.this, ActHDTpDetail.class));
									}
								});

								ImageView iv_delete = (ImageView) pView.findViewById(R.id.iv_delete);
								iv_delete.setVisibility(View.GONE);
								pView.setTag(uploadFilePath);
								iv_delete.setTag(pView);
								iv_delete.setOnClickListener(new OnClickListener() {
									public void onClick(View v) {
										View pView = (View) v.getTag();
										llList.removeView(pView);
									}
								});
								if (dstbmp != null) {
									pImage.setBackgroundDrawable(new BitmapDrawable(dstbmp));
								} else {
									Glide.with(mContext).load("file://" + uploadFilePath)
											.placeholder(R.drawable.act_service_defalt_ico)
											.error(R.drawable.act_service_defalt_ico)
											.diskCacheStrategy(DiskCacheStrategy.ALL)
											.into(pImage);
								}
								llList.addView(pView, llList.getChildCount() - 2);

							}
						});

						// The runnable above has already run synchronously on this UI thread, so
						// recycling the source bitmap here happens after the scaled copy was made.
						try {
							if (bitmap != null && !bitmap.isRecycled()) {
								bitmap.recycle();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				} else {
					// No URI: only the small bitmap extra is available. It is saved as a JPEG at
					// quality 100 to a zhcs folder on external storage, named with a
					// yyyyMMddHHmmss timestamp.
					final Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
					if (bitmap == null)
						return;

					String fname = "";
					try {
						Date now = Calendar.getInstance().getTime();
						SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
						String strDateTime = ft.format(now);
						fname = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/" + strDateTime + ".jpg";
						final String uploadFilePath = fname;

						File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/");
						if (!file.exists()) {
							file.mkdirs();
						}

						FileOutputStream out = null;

						try {
							out = new FileOutputStream(fname);
							// A false return from compress is turned into an exception. The outer
							// catch then shows the error toast and no row is added.
							if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
								throw new IOException("compress failed");
							}
						} catch (Exception e) {
							e.printStackTrace();
							throw e;
						} finally {
							try {
								out.flush();
								out.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// The file is recorded only after a successful write, so that onDestroy
						// deletes it.
						arPath.add(fname);
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Matrix matrix = new Matrix();
								matrix.postScale(0.5f, 0.5f);
								Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

								final View pView = li.inflate(R.layout.view_image_pic, null);
								ImageView pImage = (ImageView) pView.findViewById(R.id.iv_pic);
								pImage.setOnClickListener(new OnClickListener() {
									public void onClick(View v) {
										appS.arryImg = new String[llList.getChildCount() - 2];

										for (int i = 0; i < llList.getChildCount() - 2; i++) {
											View pView = llList.getChildAt(i);
											appS.arryImg[i] = (String) pView.getTag();
										}
										startActivity(new Intent(ActBuXingshizheng.this, ActHDTpDetail.class));
									}
								});

								ImageView iv_delete = (ImageView) pView.findViewById(R.id.iv_delete);
								// The tag is the saved file path, which the upload step sends. The
								// displayed image is the scaled bitmap.
								pView.setTag(uploadFilePath);
								iv_delete.setTag(pView);
								iv_delete.setOnClickListener(new OnClickListener() {
									public void onClick(View v) {
										View pView = (View) v.getTag();
										llList.removeView(pView);
									}
								});
								pImage.setBackgroundDrawable(new BitmapDrawable(dstbmp));
								llList.addView(pView, llList.getChildCount() - 2);

							}
						});
						// Runs after the synchronous UI runnable has made its scaled copy.
						try {
							if (!bitmap.isRecycled()) {
								bitmap.recycle();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} catch (Exception e) {
						mHandler.sendEmptyMessage(7);
						e.printStackTrace();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(ActBuXingshizheng.this, "添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
							}
						});

					}
				}

			} else if (requestCode == 1) {
				try {
					// Album paths are added only while the list has fewer than 11 children. For
					// example, with 7 photos (9 children) and 5 picked, only 2 are added.
					final ArrayList<String> arFiles = data.getStringArrayListExtra("files");
					if (arFiles.size() > 0) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								for (int i = 0; i < arFiles.size() && llList.getChildCount() < 11; i++) {
									String path = arFiles.get(i);
									View pView = li.inflate(R.layout.view_image_pic, null);
									ImageView pImage = (ImageView) pView.findViewById(R.id.iv_pic);
									pImage.setOnClickListener(new OnClickListener() {
										public void onClick(View v) {
											appS.arryImg = new String[llList.getChildCount() - 2];

											for (int i = 0; i < llList.getChildCount() - 2; i++) {
												View pView = llList.getChildAt(i);
												appS.arryImg[i] = (String) pView.getTag();
											}
											startActivity(new Intent(ActBuXingshizheng.this, ActHDTpDetail.class));
										}
									});

									ImageView iv_delete = (ImageView) pView.findViewById(R.id.iv_delete);
									iv_delete.setVisibility(View.GONE);
									pView.setTag(path);
									iv_delete.setTag(pView);
									iv_delete.setOnClickListener(new OnClickListener() {
										public void onClick(View v) {
											View pView = (View) v.getTag();
											llList.removeView(pView);
										}
									});

									if (!TextUtils.isEmpty("file://" + path)) {
										Glide.with(mContext).load("file://" + path).placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico).diskCacheStrategy(DiskCacheStrategy.ALL).into(pImage);
									}

									llList.addView(pView, llList.getChildCount() - 2);
								}
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// Any failure in handling the result hides the loading indicator and asks the user to
			// add the picture again.
			e.printStackTrace();
			mHandler.sendEmptyMessage(7);

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(ActBuXingshizheng.this, "添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	// 上传业务
	public class ThreadUpload extends Thread {
		/**
		 * Runs off the UI thread and posts 6 first, so the loading indicator shows while the
		 * request is built and sent.
		 */
		public void run() {
			try {
				mHandler.sendEmptyMessage(6);
				try {
					if (llList.getChildCount() == 2) {
						Toast.makeText(ActBuXingshizheng.this, "请选择图片", Toast.LENGTH_LONG).show();
					} else {

						// Endpoint of the ApplyCarBsnInfo action on the app server.
						String sURL = String.format("https://app.example/csserver/%s.action", "ApplyCarBsnInfo");
						// Each mParm field is sent only when non-empty, under its server key, for
						// example ahNum as ah2207 and ahPhoneNum as ah2221. ah2224 is the only key
						// always sent, even when its value is null.
						Map<String, String> params = new HashMap<String, String>();
						if (!TextUtils.isEmpty(mParm.customerid)) {
							params.put("customerid", mParm.customerid);
						}
						if (!TextUtils.isEmpty(mParm.ah2202)) {
							params.put("ah2202", mParm.ah2202);
						}
						if (!TextUtils.isEmpty(mParm.ah2203)) {
							params.put("ah2203", mParm.ah2203);
						}
						params.put("ah2224", mParm.ah2224);
						if (!TextUtils.isEmpty(mParm.ah2204)) {
							params.put("ah2204", mParm.ah2204);
						}
						if (!TextUtils.isEmpty(mParm.ahYuanyin)) {
							params.put("ah2205", mParm.ahYuanyin);
						}
						if (!TextUtils.isEmpty(mParm.ahType)) {
							params.put("ah2206", mParm.ahType);
						}
						if (!TextUtils.isEmpty(mParm.ahNum)) {
							params.put("ah2207", mParm.ahNum);
						}
						if (!TextUtils.isEmpty(mParm.ahName)) {
							params.put("ah2208", mParm.ahName);
						}
						if (!TextUtils.isEmpty(mParm.ahCardId)) {
							params.put("ah2209", mParm.ahCardId);
						}
						if (!TextUtils.isEmpty(mParm.ahShibiema)) {
							params.put("ah2210", mParm.ahShibiema);
						}
						if (!TextUtils.isEmpty(mParm.ahWDName)) {
							params.put("ah2211", mParm.ahWDName);
						}
						if (!TextUtils.isEmpty(mParm.ahAddreInfo)) {
							params.put("ah2212", mParm.ahAddreInfo);
						}
						if (!TextUtils.isEmpty(mParm.ahPhone)) {
							params.put("ah2213", mParm.ahPhone);
						}
						if (!TextUtils.isEmpty(mParm.ahPostNum)) {
							params.put("ah2214", mParm.ahPostNum);
						}
						if (!TextUtils.isEmpty(mParm.ahTel)) {
							params.put("ah2215", mParm.ahTel);
						}
						if (!TextUtils.isEmpty(mParm.ahAddress)) {
							params.put("ah2216", mParm.ahAddress);
						}
						if (!TextUtils.isEmpty(mParm.ahEmail)) {
							params.put("ah2217", mParm.ahEmail);
						}
						if (!TextUtils.isEmpty(mParm.ahDnagan)) {
							params.put("ah2218", mParm.ahDnagan);
						}
						if (!TextUtils.isEmpty(mParm.ah2219)) {
							params.put("ah2219", mParm.ah2219);
						}
						if (!TextUtils.isEmpty(mParm.ahFangshi)) {
							params.put("ah2220", mParm.ahFangshi);
						}
						if (!TextUtils.isEmpty(mParm.ahPhoneNum)) {
							params.put("ah2221", mParm.ahPhoneNum);
						}
						if (!TextUtils.isEmpty(mParm.ahLanjian)) {
							params.put("ah2222", mParm.ahLanjian);
						}
						if (!TextUtils.isEmpty(mParm.ahYouji)) {
							params.put("ah2223", mParm.ahYouji);
						}

						ArrayList<String> array = new ArrayList<String>();
						// The photo paths are read again from llList at submit time, so rows
						// removed after the upload step are not sent.
						for (int i = 0; i < llList.getChildCount() - 2; i++) {
							array.add((String) llList.getChildAt(i).getTag());
						}

						// Posts the parameters together with the listed files and returns the raw
						// response text.
						String response = ApplyCarBsnInfo.doPost(ActBuXingshizheng.this, sURL, params, array);

						try {
							// The server wraps its JSON as callback(...). CRLF pairs and the outer
							// wrapper are stripped before parsing, so
							// callback({"success":true,"msg":"ok"}) becomes
							// {"success":true,"msg":"ok"}.
							response = HttpData.unwrapCallback(response);
						} catch (Exception e) {
							mHandler.sendEmptyMessage(7);
							e.printStackTrace();
							response = "";
						} finally {
							// Code 7 is posted in every case, so loading is hidden before parsing.
							// A failed unwrap leaves an empty response, and nothing further is
							// shown.
							mHandler.sendEmptyMessage(7);
						}

						Log.d("API", "Response: " + response);

						if (!TextUtils.isEmpty(response)) {
							// nextValue returns a JSONObject only for object text. Any other JSON
							// value fails the cast, and a missing "success" key makes the later
							// toString call throw; both end in the "submit failed" toast below.
							JSONTokener jsonTokener = new JSONTokener(response);
							JSONObject jsonObj = new JSONObject();
							try {
								jsonObj = (JSONObject) jsonTokener.nextValue();
							} catch (JSONException e) {
								e.printStackTrace();
							}

							if (jsonObj != null) {
								responseData = getObject(jsonObj);
								// On success the page switches to llSuccess, the back icon is
								// hidden, the title is rebuilt with right-hand text, and the
								// acceptance number ah2232 is shown when present. The server msg
								// is toasted whether or not the request succeeded.
								if (new Boolean(responseData.get("success").toString())) {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											llAddress.setVisibility(View.GONE);
											llSuccess.setVisibility(View.VISIBLE);
											iv_Backup.setVisibility(View.GONE);
											initTitle(false, false, getResources().getString(R.string.field_cgs_buxingshizheng_title), ActBuXingshizheng.this, "完成", 0);
											actTitleRight.setOnClickListener(btnClickListener);
											tvNum.setText("业务受理号为: " + (responseData.get("ah2232") != null ? responseData.get("ah2232").toString() : ""));
										}
									});
								}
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
					// Hides loading and reports a generic submit failure for any error during
					// building, sending or parsing.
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
	 * Copies the applicant fields from mParm into a CarBsnCheckItem and runs the remote check on
	 * this background thread, since ApplyCarBsnCheck.getInstance returns its result directly.
	 */
	public class ThreadCheck extends Thread {
		public void run() {
			mHandler.sendEmptyMessage(6);
			CarBsnCheckItem checkItem = new CarBsnCheckItem();
			checkItem.setcustomerid(mParm.customerid);
			checkItem.settype(mParm.ah2202);
			checkItem.setywType(mParm.ah2203);
			checkItem.setdetailType(mParm.ah2224);
			checkItem.setaboutType(mParm.ah2204);
			checkItem.setyuanyin(mParm.ahYuanyin);
			checkItem.setcarType(mParm.ahType);
			checkItem.setcarNum(mParm.ahNum);
			checkItem.setcarMan(mParm.ahName);
			checkItem.setIdCard(mParm.ahCardId);
			checkItem.setshibiema(mParm.ahShibiema);
			checkItem.setnjwd(mParm.ahWDName);
			checkItem.setaddress(mParm.ahAddreInfo);
			checkItem.setphone(mParm.ahPhone);
			checkItem.setyoubian(mParm.ahPostNum);
			checkItem.settelphone(mParm.ahTel);
			checkItem.setyoujiAddress(mParm.ahAddress);
			checkItem.setemail(mParm.ahEmail);
			checkItem.setdanganNum(mParm.ahDnagan);
			checkItem.setjszType(mParm.ah2219);

			CarBsnCheck = ApplyCarBsnCheck.getInstance(ActBuXingshizheng.this, checkItem);
			try {
				// Only the first result counts. Success opens the upload page with the other pages
				// hidden; failure toasts the server message; a null or empty result toasts a
				// generic check failure.
				if (CarBsnCheck != null && CarBsnCheck.size() != 0) {
					final AddLogHistory item = CarBsnCheck.get(0);
					mHandler.sendEmptyMessage(7);
					if (item.getSuccess()) {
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
								showCustomToast(item.getMessage());
							}
						});
					}
				} else {
					mHandler.sendEmptyMessage(7);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showCustomToast("数据校验失败。");
						}
					});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Created in a field initializer on the UI thread, so handleMessage runs there. Background
	 * threads post these codes instead of touching views directly, and any other code is ignored.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				new ThreadGetData().start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(ActBuXingshizheng.this, "提交中...");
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
			}
		}
	};

	class ThreadGetData extends Thread {

		public ThreadGetData() {
		}

		@Override
		public void run() {
			// All three code tables are fetched, and setData is posted only when all three are
			// present and the car-type table is non-empty. setData reads all three.
			YuanyinPara = SearchCodePara.getInstance(ActBuXingshizheng.this, "AH2204", ""); // 补行证原因
			YewuPara = SearchCodePara.getInstance(ActBuXingshizheng.this, "AH2224", ""); // 补行证业务类型
			CodePara = SearchCodePara.getInstance(ActBuXingshizheng.this, "AH0702", ""); // 车牌类型
			try {
				// setData is posted only when all three tables exist and the car-type table has
				// entries; otherwise the local resource lists stay in use.
				if (CodePara != null && CodePara.size() != 0 && YewuPara != null && YuanyinPara != null) {
					mHandler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}

	@SuppressLint("HandlerLeak")
	private void setData() {
		// arrCarType and Items are rebuilt in step, so index i in each refers to the same table
		// entry.
		arrCarType = new String[CodePara.size()];
		Items.clear();
		for (int i = 0; i < CodePara.size(); i++) {
			CodeItem Item = CodePara.get(i);
			arrCarType[i] = Item.getcodevaluedesc();
			Items.add(Item);
		}
		ArrayAdapter<String> adaptersp = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
		adaptersp.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(adaptersp);
		spCarType.setSelection(1);
		// Set directly to match the preselection. CodePara.get(SelectIndex) below therefore needs
		// at least two car types.
		SelectIndex = 1;
		spCarType.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				SelectIndex = arg2;
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// The business-type array has two slots, and TypeItems receives only the items coded 111
		// and 112, in table order.
		arrType = new String[2];
		TypeItems.clear();
		for (int i = 0; i < YewuPara.size(); i++) {
			CodeItem Item = YewuPara.get(i);
			if ("111".equals(Item.getcodevalue()) || "112".equals(Item.getcodevalue())) {
				arrType[i] = Item.getcodevaluedesc();
				TypeItems.add(Item);
			}
		}
		ArrayAdapter<String> adapterType = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrType);
		adapterType.setDropDownViewResource(R.layout.ctrl_sp_text);
		spYewuType.setAdapter(adapterType);
		spYewuType.setSelection(0);
		// Replaces the listener installed in onCreate. The server branch is the same; in the local
		// fallback for business types other than 0, this copy codes the positions 1121, 1212, 1213
		// and 1214.
		spYewuType.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				TypeIndex = arg2;
				YuanyinItems.clear();

				if (YuanyinPara != null) {
					if (arg2 == 0) {
						try {
							spLiyou.removeAllViews();
						} catch (Exception e) {
						}
						arrLiyouType = new String[2];
						for (int i = 0; i < YuanyinPara.size(); i++) {
							CodeItem Item = YuanyinPara.get(i);
							if ("1111".equals(Item.getcodevalue()) || "1112".equals(Item.getcodevalue())) {
								arrLiyouType[i] = Item.getcodevaluedesc();
							}
							YuanyinItems.add(Item);
						}
						tvLiyou.setText(arrLiyouType[0]); // 初始化原因
						LiyouIndex = 0;

						ArrayAdapter<String> adaptersp = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
						adaptersp.setDropDownViewResource(R.layout.ctrl_sp_text);
						spLiyou.setAdapter(adaptersp);
						spLiyou.setSelection(0);
						spLiyou.setOnItemSelectedListener(new OnItemSelectedListener() {
							public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
								LiyouIndex = arg2;
							}

							public void onNothingSelected(AdapterView<?> arg0) {
							}
						});
					} else {
						try {
							spLiyou.removeAllViews();
						} catch (Exception e) {
						}
						arrLiyouType = new String[1];
						int yuanyin = 0;
						for (int i = 0; i < YuanyinPara.size(); i++) {
							CodeItem Item = YuanyinPara.get(i);
							if ("1121".equals(Item.getcodevalue())) {
								arrLiyouType[yuanyin] = Item.getcodevaluedesc();
								yuanyin++;
								YuanyinItems.add(Item);
							}
							ArrayAdapter<String> adaptersp = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
							adaptersp.setDropDownViewResource(R.layout.ctrl_sp_text);
							spLiyou.setAdapter(adaptersp);
							spLiyou.setSelection(0);
							spLiyou.setOnItemSelectedListener(new OnItemSelectedListener() {
								public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
									LiyouIndex = arg2;
								}

								public void onNothingSelected(AdapterView<?> arg0) {
								}
							});
						}
						LiyouIndex = 0;
					}
				} else {
					if (arg2 == 0) {
						arrLiyouType = getResources().getStringArray(R.array.cgs_bu_type_liyou_one);
						for (int i = 0; i < arrLiyouType.length; i++) {
							CodeItem Item = new CodeItem();
							switch (i) {
							case 0:
								Item.setcodevalue("1111");
								break;
							case 1:
								Item.setcodevalue("1112");
								break;
							}
							Item.setcodevaluedesc(arrLiyouType[i]);
							YuanyinItems.add(Item);
						}

						ArrayAdapter<String> adaptersp = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
						adaptersp.setDropDownViewResource(R.layout.ctrl_sp_text);
						spLiyou.setAdapter(adaptersp);
						spLiyou.setSelection(0);
						spLiyou.setOnItemSelectedListener(new OnItemSelectedListener() {
							public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
								LiyouIndex = arg2;
							}

							public void onNothingSelected(AdapterView<?> arg0) {
							}
						});
					} else {
						arrLiyouType = getResources().getStringArray(R.array.cgs_bu_type_arr);

						for (int i = 0; i < arrLiyouType.length; i++) {
							CodeItem Item = new CodeItem();
							switch (i) {
							case 0:
								Item.setcodevalue("1121");
								break;
							case 1:
								Item.setcodevalue("1212");
								break;
							case 2:
								Item.setcodevalue("1213");
								break;
							case 3:
								Item.setcodevalue("1214");
								break;
							}

							Item.setcodevaluedesc(arrLiyouType[i]);
							YuanyinItems.add(Item);
						}

						ArrayAdapter<String> adaptersp = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
						adaptersp.setDropDownViewResource(R.layout.ctrl_sp_text);
						spLiyou.setAdapter(adaptersp);
						spLiyou.setSelection(0);
						spLiyou.setOnItemSelectedListener(new OnItemSelectedListener() {
							public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
								LiyouIndex = arg2;
							}

							public void onNothingSelected(AdapterView<?> arg0) {
							}
						});
					}
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Initial reason labels for business type 0, taken from the items coded 1111 and 1112.
		arrLiyouType = new String[2];
		for (int i = 0; i < YuanyinPara.size(); i++) {
			CodeItem Item = YuanyinPara.get(i);
			if ("1111".equals(Item.getcodevalue()) || "1112".equals(Item.getcodevalue())) {
				arrLiyouType[i] = Item.getcodevaluedesc();
			}
		}

		// The labels start at the first business type, the preselected car type and the first
		// reason.
		CodeItem Item = YewuPara.get(0);
		tvYewuType.setText(Item.getcodevaluedesc());
		CodeItem codeItem = CodePara.get(SelectIndex);
		tvCarType.setText(codeItem.getcodevaluedesc());
		tvLiyou.setText(arrLiyouType[0]);

		ArrayAdapter<String> adapterLiyou = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
		adapterLiyou.setDropDownViewResource(R.layout.ctrl_sp_text);
		spLiyou.setAdapter(adapterLiyou);
		spLiyou.setSelection(0);
		spLiyou.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				LiyouIndex = arg2;
			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	/**
	 * Loads the help text table on a background thread. Code 57 is posted when it has entries, and
	 * code 7 is posted in every case through finally.
	 */
	class ThreadGetHelpData extends Thread {

		public ThreadGetHelpData() {
		}

		@Override
		public void run() {
			SysParaValue = SearchSysParaValue.getInstance(ActBuXingshizheng.this, "CZZL_AH2203_PSZL_11", "");
			try {
				if (SysParaValue != null && SysParaValue.size() != 0) {
					mHandler.sendEmptyMessage(57);
				} else {
					mHandler.sendEmptyMessage(7);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
				return;
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	/**
	 * Shows the first entry's share-link text in tvDesc with each <br> turned into a newline, so
	 * "a<br>b" becomes two lines. An empty value leaves the layout's text unchanged.
	 */
	private void setHelpData() {
		if (SysParaValue.size() > 0) {
			ShareParaItem paraItem = SysParaValue.get(0);
			if (!TextUtils.isEmpty(paraItem.getShareLink())) {
				String sHelpContent = paraItem.getShareLink().replace("<br>", "\n");
				tvDesc.setText(sHelpContent);
			}
		}
	}

	/**
	 * Copies msg and success from the response, plus ah2232 when present; a missing ah2232 is
	 * ignored. msg is read first, so {"success":true} throws at msg and yields an empty map.
	 */
	private Map<String, Object> getObject(JSONObject obj) {
		Map<String, Object> m = new HashMap<String, Object>();
		try {
			String emsg = obj.getString("msg");
			boolean esuccess = obj.getBoolean("success");

			m.put("result", "OK");
			m.put("msg", emsg);
			m.put("success", esuccess);

			try {
				String sFlowNum = obj.getString("ah2232");
				m.put("ah2232", sFlowNum);
			} catch (Exception e) {
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return m;
	}
}
