/*
 * Runs a multi-step vehicle application form on one screen. Four LinearLayouts act as the steps:
 * the vehicle and owner panel, the picture panel, the contact panel and the success panel; the
 * current step is read back from their visibility. Picker lists start from bundled resource arrays
 * and are replaced by server code lists fetched on background threads. mHandler turns integer
 * message codes into thread starts, list refreshes and the loading indicator. The first step is
 * checked remotely by ThreadCheck before pictures can be added. Pictures become rows in llList
 * whose tags hold file paths, and ThreadUpload sends those paths with every field collected in
 * mParm in one request.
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
 * Forward moves between panels happen only in btnClickListener and ThreadCheck. Backward moves
 * happen in onBackPressed and the back icon, which step through the panels in the same order.
 */
@SuppressLint({ "InflateParams", "DefaultLocale", "UseValueOf" })
public class ActBuChepai extends ActBase {
	// Each panel switch in this class makes one of these layouts visible and sets the others it
	// touches to GONE. Nothing else records which step is active, so the back logic decides what
	// to do purely from these visibilities.
	LinearLayout llWeb, ll_buXcz, llUpload, llList, llAddress, llSuccess;
	MyActApplicationLike appS;
	protected Map<String, Object> responseData;
	String imgPath = "";
	ArrayList<?> arList;
	Button bntOk, btnUpNext, btnSubmit;
	TextView tvHelp, tvCarType, tvYewuType, tvNum, tvDesc, tvLiyou;
	MyEditText metNum, metSuoyouren, metIdcard, metShibiema, metPhone, metAddress, metYoujiAddress;
	WebView wvContents;
	Uri mOutPutFileUri;
	// Paths of JPEG files this activity writes itself when the camera returns only a bitmap;
	// onDestroy deletes them. Camera target files and gallery picks are never added here, so those
	// survive the activity.
	ArrayList<String> arPath;
	LayoutInflater li;
	// Server code lists set by ThreadGetData: CodePara from type AH0702, YewuPara from AH2224 and
	// YuanyinPara from AH2204. While YuanyinPara is still null, itemSelectedListener and
	// showYewuPopup use the bundled arrays instead.
	SearchCodePara CodePara;
	SearchCodePara YewuPara;
	SearchCodePara YuanyinPara;

	// Help text list loaded by ThreadGetHelpData and shown by setHelpData through message 57.
	SearchSysParaValue SysParaValue;
	ApplyCarBsnCheck CarBsnCheck;
	int iUploadType;
	ImageView ivAdd, ivDelete;
	Spinner spCarType, spYewuType, spLiyou;
	String[] arrCarType, arrType, arrLiyouType;
	// btn_next reads the codes it sends from these lists at SelectIndex, TypeIndex and LiyouIndex,
	// which are positions chosen on the label arrays arrCarType, arrType and arrLiyouType. Each
	// list must therefore be rebuilt together with its label array.
	private List<CodeItem> Items, TypeItems, YuanyinItems;
	CgsItem mParm;
	// Current picker positions, written both by the spinners' listeners and by the wheel popups,
	// and read only when the first step is submitted. SelectIndex indexes Items, TypeIndex indexes
	// TypeItems and LiyouIndex indexes YuanyinItems.
	int CurrentIndex = 0, SelectIndex = 0, TypeIndex = 0, LiyouIndex = 0;
	// Root panel found by id ll_buchepai; the four popup methods use it as their anchor view.
	View view;
	// PopMenu is shared by all four popup methods. If any popup is showing, the next popup request
	// only dismisses it instead of opening a second one.
	PopupWindow PopMenu, PopCarType;
	String sType = "", sCode = "";

	// Validates the field whose editor action fired, keyed by view id. Empty or malformed input
	// shows a toast and returns false, so the keyboard's default action still runs. A valid field
	// with IME_ACTION_DONE and an active input method hides the keyboard and consumes the action
	// by returning true.
	private TextView.OnEditorActionListener EditorAction = new TextView.OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			switch (v.getId()) {
				case R.id.met_num:
					if (TextUtils.isEmpty(metNum.getText().toString())) {
						Utils.ShowToast(getApplicationContext(), getResources().getString(R.string.msg_car_num_empty));
						return false;
					} else {
						// Util.checkCarNo decides the plate format; btn_next runs the same check
						// again before submitting.
						if (!Util.checkCarNo(metNum.getText().toString())) {
							Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
							return false;
						}
					}
					break;
				case R.id.met_souyouren:
					if (TextUtils.isEmpty(metSuoyouren.getText().toString())) {
						showCustomToast("请输入所有人");
						return false;
					}
					break;

				case R.id.met_idcard_num:
					if (TextUtils.isEmpty(metIdcard.getText().toString())) {
						showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
						return false;
					} else {
						// Only the 18-character ID card form is accepted here, through
						// IdcardUtils.validateIdCard18.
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
				default:
					break;
			}
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				InputMethodManager imm = (InputMethodManager) v.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					return true;
				}
			}

			return false;

		}

	};
	// Rebuilds the list behind spLiyou whenever the business type spinner changes. With server
	// codes, position 0 takes codes 1211 to 1216 from YuanyinPara and any other position takes
	// 1221 to 1223. In both cases tvLiyou and LiyouIndex reset to the first entry.
	private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			TypeIndex = position;
			// YuanyinItems is cleared first so the rebuilt list starts at index 0 and lines up
			// with arrLiyouType, which LiyouIndex indexes.
			YuanyinItems.clear();
			if (YuanyinPara != null) {
				try {
					spLiyou.removeAllViews();
				} catch (Exception e) {
				}
				TypeIndex = position;
				if (position == 0) {
					// Six slots, one per accepted code. They fill in the order the codes appear in
					// YuanyinPara, not in numeric order, so the first label shown is whichever
					// accepted code the server listed first.
					arrLiyouType = new String[6];
					int iCount = 0;
					for (int i = 0; i < YuanyinPara.size(); i++) {
						CodeItem ci = YuanyinPara.get(i);
						if ("1211".equals(ci.getcodevalue())
								|| "1212".equals(ci.getcodevalue())
								|| "1213".equals(ci.getcodevalue())
								|| "1214".equals(ci.getcodevalue())
								|| "1215".equals(ci.getcodevalue())
								|| "1216".equals(ci.getcodevalue())) {
							arrLiyouType[iCount] = ci.getcodevaluedesc();
							iCount++;
							YuanyinItems.add(ci);
						}
					}
					tvLiyou.setText(arrLiyouType[0]);
					LiyouIndex = 0;
				} else {
					arrLiyouType = new String[3];
					int iCount = 0;
					for (int i = 0; i < YuanyinPara.size(); i++) {
						CodeItem ci = YuanyinPara.get(i);
						if ("1221".equals(ci.getcodevalue())
								|| "1222".equals(ci.getcodevalue())
								|| "1223".equals(ci.getcodevalue())) {
							arrLiyouType[iCount] = ci.getcodevaluedesc();
							iCount++;
							YuanyinItems.add(ci);
						}
					}
					tvLiyou.setText(arrLiyouType[0]);
					LiyouIndex = 0;
				}

				// A new adapter replaces the old one so spLiyou shows the rebuilt labels. Its
				// listener keeps LiyouIndex in step with later user picks.
				ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(
						getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
				mAdapter2.setDropDownViewResource(R.layout.ctrl_sp_text);
				spLiyou.setAdapter(mAdapter2);
				spLiyou.setSelection(0);
				spLiyou.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent, View view,
											   int position, long id) {
						LiyouIndex = position;
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {

					}
				});

			} else {
				// no server codes yet: fall back to the bundled reason lists
				if (position == 1) {
					// Codes are assigned by array position: entry 0 gets 1221, entry 1 gets 1222
					// and entry 2 gets 1223. Any further entry in the resource would be added
					// without a code.
					arrLiyouType = getResources().getStringArray(R.array.cgs_change_type);
					for (int i = 0; i < arrLiyouType.length; i++) {
						CodeItem item = new CodeItem();
						switch (i) {
							case 0:
								item.setcodevalue("1221");
								break;
							case 1:
								item.setcodevalue("1222");
								break;
							case 2:
								item.setcodevalue("1223");
								break;

						}
						item.setcodevaluedesc(arrLiyouType[i]);
						YuanyinItems.add(item);
					}
					ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
					mAdapter2.setDropDownViewResource(R.layout.ctrl_sp_text);
					spLiyou.setAdapter(mAdapter2);
					spLiyou.setSelection(0);
					spLiyou.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent, View view,
												   int position, long id) {
							LiyouIndex = position;
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {

						}
					});
				} else {
					// Every position other than 1 uses cgs_bu_type_two. Entries 0 to 5 receive
					// codes 1211 to 1216 in order, so the resource order must match that code
					// order.
					arrLiyouType = getResources().getStringArray(R.array.cgs_bu_type_two);
					for (int i = 0; i < arrLiyouType.length; i++) {
						CodeItem item = new CodeItem();
						switch (i) {
							case 0:
								item.setcodevalue("1211");
								break;
							case 1:
								item.setcodevalue("1212");
								break;
							case 2:
								item.setcodevalue("1213");
								break;
							case 3:
								item.setcodevalue("1214");
								break;
							case 4:
								item.setcodevalue("1215");
								break;
							case 5:
								item.setcodevalue("1216");
								break;
						}
						item.setcodevaluedesc(arrLiyouType[i]);
						YuanyinItems.add(item);
					}
					ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(
							getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
					mAdapter2.setDropDownViewResource(R.layout.ctrl_sp_text);
					spLiyou.setAdapter(mAdapter2);
					spLiyou.setSelection(0);
					spLiyou.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent, View view,
												   int position, long id) {
							LiyouIndex = position;
						}

						@Override
						public void onNothingSelected(AdapterView<?> parent) {

						}
					});
				}
			}

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};
	MyEditText UpmyNum;

	// Single click handler for every button and icon on the screen. It first hides the soft
	// keyboard, using llList's window token, and then branches on the clicked view's id.
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(llList.getWindowToken(), 0);
			Intent intent = null;
			switch (v.getId()) {
				case R.id.tv_car_type:
					showPopupCarType(view);
					break;
				// Final step. The phone must pass Util.isMobileNO and both addresses must be
				// non-empty. These three values are copied into mParm next to the fields btn_next
				// stored earlier, and message 36 starts ThreadUpload.
				case R.id.btn_submit:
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
					mHandler.sendEmptyMessage(36);
					break;
				case R.id.tv_yewu_type:
					showYewuPopup(view);
					break;
				case R.id.tv_liyou:
					showLiyouPopup(view);
					break;
				// Back icon: finishes from the first panel, otherwise moves one panel back. From
				// the picture panel it returns to the form, and from the contact panel it returns
				// to pictures.
				case R.id.iv_backup:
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
				// Opens the help screen with the key CZZL_AH2203_12; tv_help opens the same screen
				// with a different key, CZZL_AH2203_PS_12.
				case R.id.iv_comment:
					intent = new Intent(ActBuChepai.this, ActBuXSZHelp.class);
					intent.putExtra("type", "CZZL_AH2203_12");
					startActivity(intent);
					break;
				case R.id.tv_reg:
					finish();
					break;
				case R.id.tv_help:
					intent = new Intent(ActBuChepai.this, ActBuXSZHelp.class);
					intent.putExtra("type", "CZZL_AH2203_PS_12");
					startActivity(intent);
					break;
				case R.id.iv_item_delete:
					// the last two children of llList are the add/delete controls
					if(llList.getChildCount()==2){
						return;
					}
					// Flips the delete icon on each picture row, giving an on/off delete mode. Any
					// picture result handled in onActivityResult hides all the icons again.
					for (int i = 0; i < llList.getChildCount() - 2; i++) {
						View view = llList.getChildAt(i);
						ImageView iv = (ImageView) view.findViewById(R.id.iv_delete);
						if (iv != null) {
							if (iv.getVisibility() == View.GONE)
								iv.setVisibility(View.VISIBLE);
							else if (iv.getVisibility() == View.VISIBLE)
								iv.setVisibility(View.GONE);
						}
					}
					break;
				// Checks run in screen order and stop at the first failure, each with its own
				// toast: plate present and well formed, owner name, an 18-character ID card, then
				// the identification field.
				case R.id.btn_next:
					if (TextUtils.isEmpty(metNum.getText().toString())) {
						showCustomToast(getResources().getString(R.string.field_csg_chepainum_hit));
						return;
					} else {
						if (!Util.checkCarNo(metNum.getText().toString())) {
							Toast.makeText(getBaseContext(), "请正确输入车牌号码", Toast.LENGTH_LONG).show();
							return;
						}
					}
					if (TextUtils.isEmpty(metSuoyouren.getText().toString())) {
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
					// Codes are looked up at the current picker positions. For example, with the
					// bundled lists and TypeIndex 0, sDetailCode is 121; once setData has run, the
					// codes are the server's.
					String sDetailCode = TypeItems.get(TypeIndex).getcodevalue();
					String sYuanYinCode = YuanyinItems.get(LiyouIndex).getcodevalue();
					String sTypeCode = Items.get(SelectIndex).getcodevalue();
					String sNum = metNum.getText().toString();
					mParm.setcustomerid(appS.getPrefString("customerId"));
					mParm.setahType(sTypeCode);
					// ah2202 and ah2203 are fixed for this screen. ThreadCheck sends them as type
					// and ywType, and ThreadUpload sends them under their own keys.
					mParm.setah2202("1");
					mParm.setah2203("12");
					mParm.setah2224(sDetailCode);
					mParm.setah2204(sYuanYinCode);
					// AllCapTransformationMethod only changes how text is displayed, so the plate
					// and ID card are upper-cased here to make the stored values match what the
					// user saw.
					mParm.setahNum(sNum.toUpperCase());

					mParm.setahName(metSuoyouren.getText().toString());
					mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
					mParm.setahShibiema(metShibiema.getText().toString());
					// Message 58 starts ThreadCheck, which opens the picture panel only if the
					// server accepts these values.
					mHandler.sendEmptyMessage(58);
					break;
				case R.id.iv_add:
					showPopup(view);
					break;
				case R.id.btn_upload:
					// Two children means only the add and delete controls remain, so there is no
					// picture and the step does not advance.
					if (llList.getChildCount() == 2) {
						showCustomToast(getResources().getString(R.string.field_img_empty));
						return;
					}
					ArrayList<String> arUpload = new ArrayList<String>();
					// Each picture row's tag holds its file path, so the paths are read straight
					// from the rows in display order, skipping the two trailing controls.
					for (int i = 0; i < llList.getChildCount() - 2; i++) {
						View view = llList.getChildAt(i);
						String strPath = (String) view.getTag();
						arUpload.add(strPath);
					}
					mParm.setuploadFilePahtList(arUpload);
					ll_buXcz.setVisibility(View.GONE);
					llUpload.setVisibility(View.GONE);
					llAddress.setVisibility(View.VISIBLE);
					break;
			}
		}
	};

	// Binds views and listeners and seeds the car type and business type pickers from resource
	// arrays, so the form can be used before any server data arrives. With a network it then sends
	// message 1 for the code lists and message 56 for the help text.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_bu_chepai,
				null, false));

		initTitle(false, false, getResources().getString(R.string.field_cgs_bupai_title),
				this, "", R.drawable.cgs_help2x);

		ivRight.setOnClickListener(btnClickListener);
		tvDesc = (TextView) findViewById(R.id.tv_desc);
		Items = new ArrayList<CodeItem>();
		TypeItems = new ArrayList<CodeItem>();
		YuanyinItems = new ArrayList<CodeItem>();
		arPath = new ArrayList<String>();
		mParm = new CgsItem();

		spYewuType = (Spinner) findViewById(R.id.sp_yewu_type);
		spLiyou = (Spinner) findViewById(R.id.sp_liyou);
		responseData = new HashMap<String, Object>();
		tvNum = (TextView) findViewById(R.id.tv_num);
		llList = (LinearLayout) findViewById(R.id.ll_list);
		li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		arList = new ArrayList<Object>();
		appS = MyActApplicationLike.getInstance();
		MyActApplicationLike.getInstance().addActivity(this);
		bntOk = (Button) findViewById(R.id.btn_next);
		tvLiyou = (TextView) findViewById(R.id.tv_liyou);
		view = findViewById(R.id.ll_buchepai);
		tvHelp = (TextView) findViewById(R.id.tv_help);
		tvHelp.setOnClickListener(btnClickListener);
		ivAdd = (ImageView) findViewById(R.id.iv_add);
		spCarType = (Spinner) findViewById(R.id.sp_car_type);
		ll_buXcz = (LinearLayout) findViewById(R.id.ll_bu_xingchenzheng);

		llUpload = (LinearLayout) findViewById(R.id.ll_zj_upload);
		llAddress = (LinearLayout) findViewById(R.id.ll_address);
		llSuccess = (LinearLayout) findViewById(R.id.ll_success);



		ivDelete = (ImageView) findViewById(R.id.iv_item_delete);
		btnUpNext = (Button) findViewById(R.id.btn_upload);
		metNum = (MyEditText) findViewById(R.id.met_num);
		metNum.setTransformationMethod(new AllCapTransformationMethod());
		tvCarType = (TextView) findViewById(R.id.tv_car_type);


		metSuoyouren = (MyEditText) findViewById(R.id.met_souyouren);
		metIdcard = (MyEditText) findViewById(R.id.met_idcard_num);
		metShibiema = (MyEditText) findViewById(R.id.met_shibie_num);
		tvYewuType = (TextView) findViewById(R.id.tv_yewu_type);
		metIdcard.setTransformationMethod(new AllCapTransformationMethod());
		metShibiema.setTransformationMethod(new AllCapTransformationMethod());

		metPhone = (MyEditText) findViewById(R.id.met_phone);
		metAddress = (MyEditText) findViewById(R.id.met_address);
		metYoujiAddress = (MyEditText) findViewById(R.id.met_youji_address);
		btnSubmit = (Button) findViewById(R.id.btn_submit);

		ivDelete.setOnClickListener(btnClickListener);
		actTitleRight.setOnClickListener(btnClickListener);
		btnSubmit.setOnClickListener(btnClickListener);
		ivAdd.setOnClickListener(btnClickListener);
		tvCarType.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);
		bntOk.setOnClickListener(btnClickListener);
		btnUpNext.setOnClickListener(btnClickListener);
		tvYewuType.setOnClickListener(btnClickListener);
		tvLiyou.setOnClickListener(btnClickListener);

		// each entry starts with a two-character code followed by its description
		arrCarType = getResources().getStringArray(R.array.wjcs_list);
		// Each entry must be at least two characters long, or substring throws. For an entry
		// "XY-Abc" the code is "XY" and the label becomes "Abc". The label array is overwritten in
		// place, so spinner and wheel show labels only.
		for (int i = 0; i < arrCarType.length; i++) {
			CodeItem item = new CodeItem();
			String strCode = arrCarType[i].substring(0, 2);
			String strValue = arrCarType[i];
			strValue = strValue.substring(2, strValue.length());
			strValue = strValue.replace("-", "");
			arrCarType[i] = strValue;
			item.setcodevalue(strCode);
			item.setcodevaluedesc(strValue);
			Items.add(item);
		}

		ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(
				this.getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
		mAdapter2.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(mAdapter2);
		// Position 1 is the default car type; setData picks the same position again after the
		// server list arrives.
		spCarType.setSelection(1);

		spCarType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				SelectIndex = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Bundled business types: index 0 gets code 121 and index 1 gets 112, and any further
		// entry would get no code.
		arrType = getResources().getStringArray(R.array.cgs_bu_type);
		for (int i = 0; i < arrType.length; i++) {
			CodeItem item = new CodeItem();
			switch (i) {
				case 0:
					item.setcodevalue("121");
					break;
				case 1:
					item.setcodevalue("112");
					break;
			}
			item.setcodevaluedesc(arrType[i]);
			TypeItems.add(item);
		}
		ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.ctrl_sp_item, arrType);
		mAdapter.setDropDownViewResource(R.layout.ctrl_sp_text);
		spYewuType.setAdapter(mAdapter);
		spYewuType.setSelection(0);
		// Selecting a business type on spYewuType fills arrLiyouType and YuanyinItems through
		// itemSelectedListener. Until YuanyinPara arrives it uses the bundled arrays.
		spYewuType.setOnItemSelectedListener(itemSelectedListener);
		// Without a network no fetch is started, and the form keeps the bundled lists for the rest
		// of this activity's life.
		if (appS.hasNetWork()) {
			mHandler.sendEmptyMessage(1);
			mHandler.sendEmptyMessage(56);
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	// Shows a seven-row wheel over arrLiyouType at the bottom of the screen, starting at
	// LiyouIndex. Turning the wheel writes tvLiyou and LiyouIndex at once, with no confirm step.
	// Calling it again while a popup shows only dismisses that popup.
	protected void showLiyouPopup(final View v) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		}
		// The thread only posts the work to the UI thread, so inflating the layout and showing the
		// popup run on the UI thread as required.
		new Thread() {
			@Override
			public void run() {
				try {
					runOnUiThread(new Runnable() {

						@SuppressLint("InflateParams")
						public void run() {
							LinearLayout login = (LinearLayout) LayoutInflater
									.from(ActBuChepai.this).inflate(
											R.layout.dialog_wheel, null);
							WheelView city = (WheelView) login.findViewById(R.id.wh_list);
							city.setVisibleItems(7);
							city.setAdapter(new ArrayWheelAdapter<String>(arrLiyouType));
							city.addChangingListener(new OnWheelChangedListener() {

								@Override
								public void onChanged(WheelView wheel, int oldValue,

													  int newValue) {
									String strType = arrLiyouType[newValue];
									tvLiyou.setText(strType);
									LiyouIndex = newValue;
								}
							});

							city.setCurrentItem(LiyouIndex);
							PopMenu = new PopupWindow(ActBuChepai.this);
							PopMenu.setBackgroundDrawable(new BitmapDrawable());
							PopMenu.setWidth(LayoutParams.MATCH_PARENT);
							PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
							PopMenu.setOutsideTouchable(true);
							PopMenu.setFocusable(true);
							PopMenu.setAnimationStyle(R.style.popupshow);
							PopMenu.update();
							PopMenu.setContentView(login);
							Rect frame = new Rect();
							getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
							PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);

						}

					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	// Same wheel popup for arrType and TypeIndex, but a change also rebuilds the LiyouIndex list.
	// Without server codes it moves spYewuType so itemSelectedListener does the rebuild. With
	// server codes it filters YuanyinPara itself: 1211 to 1214 for position 0, and 1221 to 1222
	// otherwise.
	protected void showYewuPopup(final View v) {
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
							LinearLayout login = (LinearLayout) LayoutInflater
									.from(ActBuChepai.this).inflate(
											R.layout.dialog_wheel, null);
							WheelView city = (WheelView) login.findViewById(R.id.wh_list);
							city.setVisibleItems(7);
							city.setAdapter(new ArrayWheelAdapter<String>(arrType));
							city.addChangingListener(new OnWheelChangedListener() {

								@Override
								public void onChanged(WheelView wheel, int oldValue,

													  int newValue) {
									String strType = arrType[newValue];
									tvYewuType.setText(strType);
									TypeIndex = newValue;
									if (YuanyinPara == null) {
										spYewuType.setSelection(newValue);
									} else if (newValue == 0) {
										// Four slots for the four accepted codes. YuanyinItems is
										// rebuilt in the same order, and LiyouIndex resets to 0 so
										// it points at a valid entry.
										arrLiyouType = new String[4];
										YuanyinItems.clear();
										int iCount = 0;
										for (int i = 0; i < YuanyinPara.size(); i++) {
											CodeItem ci = YuanyinPara.get(i);
											if ("1211".equals(ci.getcodevalue())
													|| "1212".equals(ci.getcodevalue())
													|| "1213".equals(ci.getcodevalue())
													|| "1214".equals(ci.getcodevalue())) {
												arrLiyouType[iCount] = ci.getcodevaluedesc();
												iCount++;
												YuanyinItems.add(ci);
											}
										}
										tvLiyou.setText(arrLiyouType[0]);
										LiyouIndex = 0;
									} else {
										arrLiyouType = new String[2];
										YuanyinItems.clear();
										int iCount = 0;
										for (int i = 0; i < YuanyinPara.size(); i++) {
											CodeItem ci = YuanyinPara.get(i);
											if ("1221".equals(ci.getcodevalue())
													|| "1222".equals(ci.getcodevalue())) {
												arrLiyouType[iCount] = ci.getcodevaluedesc();
												iCount++;
												YuanyinItems.add(ci);
											}
										}
										tvLiyou.setText(arrLiyouType[0]);
										LiyouIndex = 0;
									}
								}
							});

							city.setCurrentItem(TypeIndex);
							PopMenu = new PopupWindow(ActBuChepai.this);
							PopMenu.setBackgroundDrawable(new BitmapDrawable());
							PopMenu.setWidth(LayoutParams.MATCH_PARENT);
							PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
							PopMenu.setOutsideTouchable(true);
							PopMenu.setFocusable(true);
							PopMenu.setAnimationStyle(R.style.popupshow);
							PopMenu.update();
							PopMenu.setContentView(login);
							Rect frame = new Rect();
							getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
							PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);

						}

					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	// Same popup pattern for arrCarType. Turning the wheel sets tvCarType and SelectIndex, and
	// btn_next later reads the code from Items at that index.
	protected void showPopupCarType(final View v) {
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
							LinearLayout login = (LinearLayout) LayoutInflater
									.from(ActBuChepai.this).inflate(
											R.layout.dialog_wheel, null);
							WheelView city = (WheelView) login.findViewById(R.id.wh_list);
							city.setVisibleItems(7);
							city.setAdapter(new ArrayWheelAdapter<String>(arrCarType));
							city.addChangingListener(new OnWheelChangedListener() {

								@Override
								public void onChanged(WheelView wheel, int oldValue,

													  int newValue) {
									String strType = arrCarType[newValue];
									tvCarType.setText(strType);
									SelectIndex = newValue;
								}
							});

							city.setCurrentItem(SelectIndex);
							PopMenu = new PopupWindow(ActBuChepai.this);
							PopMenu.setBackgroundDrawable(new BitmapDrawable());
							PopMenu.setWidth(LayoutParams.MATCH_PARENT);
							PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
							PopMenu.setOutsideTouchable(true);
							PopMenu.setFocusable(true);
							PopMenu.setAnimationStyle(R.style.popupshow);
							PopMenu.update();
							PopMenu.setContentView(login);
							Rect frame = new Rect();
							getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
							PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);

						}

					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	// Bottom sheet with three choices: the camera (request 0), ActSelPic with type 11 (request 1),
	// or cancel. Camera and picker results both return through onActivityResult, which turns them
	// into picture rows.
	protected void showPopup(final View v) {
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		}
		new Thread() {
			@Override
			public void run() {
				try {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							LinearLayout login = (LinearLayout) LayoutInflater
									.from(ActBuChepai.this).inflate(
											R.layout.bottom_dialog_layout, null);
							TextView tvOpenCamera = (TextView) login
									.findViewById(R.id.df_myself_personalInfo_openCamera);
							TextView tvOpenPhotos = (TextView) login
									.findViewById(R.id.df_myself_personalInfo_openPhtots);
							TextView tvHideMenu = (TextView) login
									.findViewById(R.id.df_myself_personalInfo_hideMenu);
							tvOpenCamera
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Intent intent = new Intent(
													"android.media.action.IMAGE_CAPTURE");
											// The camera writes to a new file under zhcs on
											// external storage, named with the current time in
											// milliseconds. imgPath and mOutPutFileUri keep that
											// target for onActivityResult, which uses them when
											// the camera returns no data.
											String imgDriPath = Environment
													.getExternalStorageDirectory()
													.toString() + "/zhcs";
											File driDir = new File(imgDriPath);
											if (!driDir.exists()) {
												driDir.mkdirs();
											}
											File file = new File(driDir,
													System.currentTimeMillis()
															+ ".jpg");
											mOutPutFileUri = Uri.fromFile(file);
											imgPath = file.getPath();
											intent.putExtra(
													MediaStore.EXTRA_OUTPUT,
													mOutPutFileUri);
											startActivityForResult(intent, 0);
											PopMenu.dismiss();
										}
									});
							tvOpenPhotos
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											PopMenu.dismiss();
											Intent intent = new Intent(
													ActBuChepai.this,
													ActSelPic.class);
											// ActSelPic is started with type 11 and must return
											// its chosen paths as a string list extra named files.
											intent.putExtra("type", 11);
											startActivityForResult(intent, 1);
										}
									});
							tvHideMenu
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											PopMenu.dismiss();
										}
									});
							PopMenu = new PopupWindow(ActBuChepai.this);
							PopMenu.setBackgroundDrawable(new BitmapDrawable());
							PopMenu.setWidth(LayoutParams.MATCH_PARENT);
							PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
							PopMenu.setOutsideTouchable(true);
							PopMenu.setFocusable(true);
							PopMenu.update();
							PopMenu.setContentView(login);
							Rect frame = new Rect();
							getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
							PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);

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
		// Deletes each file recorded in arPath before the superclass teardown.
		if (arPath != null) {
			for (int i = 0; i < arPath.size(); i++) {
				String strName = arPath.get(i);
				File f = new File(strName);
				// Files already gone, for example never written, are skipped by the exists check,
				// so the loop continues over the rest.
				if (f.exists()) {
					f.delete();
				}
			}
		}
		super.onDestroy();
	}

	// Turns a camera or picker result into picture rows in llList and ignores anything but
	// RESULT_OK. Any exception, including a failed save, sends message 7 to hide loading and shows
	// a toast asking the user to add the picture again.
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK)
			return;
		try {
			// stop adding once the picture list is full (the last two children are controls)
			if (llList.getChildCount() >= 11) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});
				return;
			}
			// Delete mode ends when a picture arrives: the delete icon on every existing row is
			// hidden before new rows are added.
			for (int i = 0; i < llList.getChildCount()-2; i++) {
				View view = llList.getChildAt(i);
				ImageView iv = (ImageView) view.findViewById(R.id.iv_delete);
				if (iv != null) {
					iv.setVisibility(View.GONE);
				}
			}

			switch (requestCode) {
				case 0:
					super.onActivityResult(requestCode, resultCode, data);
					// When EXTRA_OUTPUT is given, camera apps commonly return no data, or an Intent
					// with no URI and no image. The picture is then the file at imgPath chosen at launch.
					if (data == null || (data.getData() == null && data.getParcelableExtra("data") == null)) {
						// With no stored mOutPutFileUri there is no known camera target, so
						// nothing is added.
						if (mOutPutFileUri != null) {
							final String strPath = imgPath;

							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									final View view = li
											.inflate(
													R.layout.view_image_pic,
													null);
									ImageView iv = (ImageView) view
											.findViewById(R.id.iv_pic);
									// Clicking a picture copies each row's path into appS.arryImg
									// in list order and then opens ActHDTpDetail, so the preview
									// reads the list as it stands at click time.
									iv.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(
												View v) {
											appS.arryImg = new String[llList
													.getChildCount() - 2];
											for (int i = 0; i < llList
													.getChildCount() - 2; i++) {
												View view = llList
														.getChildAt(i);
												String strPath = (String) view
														.getTag();
												appS.arryImg[i] = strPath;
											}
											Intent intent = new Intent(
													ActBuChepai.this,
													ActHDTpDetail.class);
											startActivity(intent);
										}

									});
									ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
									ivDelete.setVisibility(View.GONE);
									// The row's tag is its path, which btn_upload, ThreadUpload
									// and the preview click all read. The delete icon's tag is the
									// row itself, so its click removes exactly that row.
									view.setTag(strPath);
									ivDelete.setTag(view);
									ivDelete.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {

											View view = (View) v.getTag();
											llList.removeView(view);
										}
									});
									if (!TextUtils.isEmpty("file://" + imgPath)) {

										Glide.with(mContext)
												.load("file://" + imgPath)
												.placeholder(R.drawable.act_service_defalt_ico)
												.error(R.drawable.act_service_defalt_ico)
												.diskCacheStrategy(DiskCacheStrategy.ALL)
												.into(iv);
									}
									// Inserting at childCount minus 2 keeps the two control
									// children last. For example, with 3 pictures (5 children) the
									// new row goes to index 3.
									llList.addView(view, llList.getChildCount() - 2);
								}
							});
						}
						return;
					}
					Uri uri = data.getData();

					if (uri != null) {
						// A returned URI is resolved to a file path through the MediaStore DATA
						// column of the query's first row.
						String[] proj = {MediaStore.Images.Media.DATA};

						Cursor cursor = managedQuery(uri, proj, null, null,
								null);

						int column_index = cursor
								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

						cursor.moveToFirst();

						final String strPath = cursor.getString(column_index);

						final Bitmap image = data.getParcelableExtra("data");
						if (image != null || !TextUtils.isEmpty(strPath)) {
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// A returned thumbnail is shown at half size, so 200 by 150
									// becomes 100 by 75. Without a thumbnail, Glide loads the
									// resolved path instead.
									Matrix matrix = new Matrix();
									matrix.postScale(0.5f, 0.5f);
									Bitmap resizeBmp = image == null ? null : Bitmap.createBitmap(image,
											0, 0, image.getWidth(),
											image.getHeight(), matrix, true);
									final View view = li.inflate(
											R.layout.view_image_pic, null);
									ImageView iv = (ImageView) view
											.findViewById(R.id.iv_pic);
									iv.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											appS.arryImg = new String[llList.getChildCount() - 2];
											for (int i = 0; i < llList.getChildCount() - 2; i++) {
												View view = llList.getChildAt(i);
												String strPath = (String) view.getTag();
												appS.arryImg[i] = strPath;
											}
											Intent intent = new Intent(ActBuChepai.this, ActHDTpDetail.class);
											startActivity(intent);
										}

									});
									ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
									ivDelete.setVisibility(View.GONE);
									view.setTag(strPath);
									ivDelete.setTag(view);
									ivDelete.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {

											View view = (View) v.getTag();
											llList.removeView(view);
										}
									});

									if (resizeBmp != null) {
										iv.setBackgroundDrawable(new BitmapDrawable(
												resizeBmp));
									} else {
										Glide.with(mContext).load("file://" + strPath)
												.placeholder(R.drawable.act_service_defalt_ico)
												.error(R.drawable.act_service_defalt_ico)
												.diskCacheStrategy(DiskCacheStrategy.ALL)
												.into(iv);
									}
									llList.addView(view, llList.getChildCount() - 2);

								}

							});

							// onActivityResult runs on the UI thread, so runOnUiThread above ran
							// its Runnable at once. The half-size copy therefore already exists
							// when the original bitmap is recycled here.
							try {
								if (image != null && !image.isRecycled()) {
									image.recycle();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						// No URI came back, only a bitmap in the data extra. It is saved as a JPEG
						// so the row can carry a file path like the other rows.
						final Bitmap myBitmap = data.getParcelableExtra("data");
						if (myBitmap == null)
							return;
						Date dt = Calendar.getInstance().getTime();

						// The name has second precision (yyyyMMddHHmmss), so two saves within the
						// same second write to the same file name.
						SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
						String timestamp = ft.format(dt);

						final String strFileName = Environment
								.getExternalStorageDirectory()
								.getAbsolutePath()
								+ "/zhcs/"
								+ timestamp + ".jpg";
						FileOutputStream fOut = null;
						File path = new File(Environment
								.getExternalStorageDirectory()
								.getAbsolutePath()
								+ "/zhcs/");
						if (!path.exists()) {
							path.mkdirs();
						}
						try {
							fOut = new FileOutputStream(strFileName);
							// Written at JPEG quality 100, the highest setting, since this file is
							// what gets uploaded.
							myBitmap.compress(
									Bitmap.CompressFormat.JPEG,
									100, fOut);
						} catch (Exception e) {
							e.printStackTrace();
							// The write error is rethrown to the outer catch, so no row is added
							// and arPath does not record the file.
							throw e;
						} finally {
							try {
								fOut.flush();
								fOut.close();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						// Recorded so onDestroy deletes this file when the activity is destroyed.
						arPath.add(strFileName);

						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Matrix matrix = new Matrix();
								matrix.postScale(0.5f, 0.5f);
								Bitmap resizeBmp = Bitmap.createBitmap(myBitmap, 0,
										0, myBitmap.getWidth(),
										myBitmap.getHeight(), matrix, true);
								final View view = li.inflate(
										R.layout.view_image_pic, null);
								ImageView iv = (ImageView) view
										.findViewById(R.id.iv_pic);
								iv.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										appS.arryImg = new String[llList.getChildCount() - 2];
										for (int i = 0; i < llList.getChildCount() - 2; i++) {
											View view = llList.getChildAt(i);
											String strPath = (String) view.getTag();
											appS.arryImg[i] = strPath;
										}
										Intent intent = new Intent(ActBuChepai.this,
												ActHDTpDetail.class);
										startActivity(intent);
									}

								});
								ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
								view.setTag(strFileName);
								ivDelete.setTag(view);
								ivDelete.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {

										View view = (View) v.getTag();
										llList.removeView(view);
									}
								});

								iv.setBackgroundDrawable(new BitmapDrawable(
										resizeBmp));
								llList.addView(view, llList.getChildCount() - 2);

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
					break;
				// Each returned path becomes one row, until the list holds nine pictures.
				case 1:
					try {
						ArrayList<String> arPic = data.getStringArrayListExtra("files");
						if (arPic.size() > 0)
							runOnUiThread(new Runnable() {

								@Override
								public void run() {
									// Rows are added only while there are fewer than 11 children.
									// For example, with 7 pictures (9 children) and 5 picks, 2
									// rows are added and the other 3 picks are dropped.
									for (int j = 0; j < arPic.size() && llList.getChildCount() < 11; j++) {
										String strPath = arPic.get(j);
										final View view = li.inflate(
												R.layout.view_image_pic, null);

										ImageView iv = (ImageView) view
												.findViewById(R.id.iv_pic);
										iv.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												appS.arryImg = new String[llList.getChildCount() - 2];
												for (int i = 0; i < llList.getChildCount() - 2; i++) {
													View view = llList.getChildAt(i);
													String strPath = (String) view.getTag();
													appS.arryImg[i] = strPath;
												}
												Intent intent = new Intent(ActBuChepai.this,
														ActHDTpDetail.class);
												startActivity(intent);
											}

										});
										ImageView ivDelete = (ImageView) view
												.findViewById(R.id.iv_delete);
										ivDelete.setVisibility(View.GONE);
										view.setTag(strPath);
										ivDelete.setTag(view);
										ivDelete.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {

												View view = (View) v.getTag();
												llList.removeView(view);
											}
										});
										if (!TextUtils.isEmpty("file://" + strPath)) {
											Glide.with(mContext)
													.load("file://" + strPath)
													.placeholder(R.drawable.act_service_defalt_ico)
													.error(R.drawable.act_service_defalt_ico)
													.diskCacheStrategy(DiskCacheStrategy.ALL)
													.into(iv);
										}
										llList.addView(view, llList.getChildCount() - 2);
									}
								}

							});
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			mHandler.sendEmptyMessage(7);
			e.printStackTrace();
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(ActBuChepai.this,
							"添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	// Finishes from the first panel or from the success panel; otherwise steps back one panel, the
	// same way the back icon does.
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

	// Message codes: 1 starts ThreadGetData and 2 applies its lists; 56 starts ThreadGetHelpData
	// and 57 applies its text; 58 starts ThreadCheck and 36 starts ThreadUpload; 6 shows the
	// loading indicator and 7 hides it. Background threads reach the UI only through this handler
	// or runOnUiThread.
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
				case 58:
					new ThreadCheck().start();
					break;
				case 56:
					new ThreadGetHelpData().start();
					break;
				case 57:
					setHelpData();
					break;
				case 36:
					new ThreadUpload().start();
					break;
				case 6:
					showLoading(ActBuChepai.this,"提交中...");
					break;
				case 7:
					hideLoading();
					break;

				default:
					break;
			}
		}
	};

	// Replaces the bundled lists with server lists after message 2. All CodePara entries become
	// car types, with position 1 preselected. YewuPara entries coded 121 or 122 become business
	// types. YuanyinPara entries coded 1211 to 1214 become the LiyouIndex labels.
	@SuppressLint("HandlerLeak")
	private void setData() {
		arrCarType = new String[CodePara.size()];
		Items.clear();
		for (int i = 0; i < CodePara.size(); i++) {
			CodeItem item = CodePara.get(i);
			arrCarType[i] = item.getcodevaluedesc();
			Items.add(item);
		}

		ArrayAdapter<String> mAdapter2 = new ArrayAdapter<String>(
				this.getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
		mAdapter2.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(mAdapter2);
		spCarType.setSelection(1);
		SelectIndex = 1;
		spCarType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				SelectIndex = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Two slots, one per accepted code, filled in YewuPara order; TypeItems is rebuilt beside
		// them so TypeIndex matches.
		arrType = new String[2];
		TypeItems.clear();
		int iCount = 0;
		for (int i = 0; i < YewuPara.size(); i++) {
			CodeItem ci = YewuPara.get(i);
			if ("121".equals(ci.getcodevalue())
					|| "122".equals(ci.getcodevalue())) {
				arrType[iCount] = ci.getcodevaluedesc();
				iCount++;
				TypeItems.add(ci);
			}
		}

		ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.ctrl_sp_item, arrType);
		mAdapter.setDropDownViewResource(R.layout.ctrl_sp_text);
		spYewuType.setAdapter(mAdapter);
		spYewuType.setSelection(0);
		spYewuType.setOnItemSelectedListener(itemSelectedListener);

		// Four slots, one per accepted code 1211 to 1214, filled in YuanyinPara order.
		arrLiyouType = new String[4];
		int iNewCount = 0;
		for (int i = 0; i < YuanyinPara.size(); i++) {
			CodeItem ci = YuanyinPara.get(i);
			if ("1211".equals(ci.getcodevalue())
					|| "1212".equals(ci.getcodevalue())
					|| "1213".equals(ci.getcodevalue())
					|| "1214".equals(ci.getcodevalue())) {
				arrLiyouType[iNewCount] = ci.getcodevaluedesc();
				iNewCount++;
			}
		}

		// These reads need YewuPara to have at least one entry and CodePara at least two, because
		// SelectIndex is 1.
		CodeItem item1 = YewuPara.get(0);
		tvYewuType.setText(item1.getcodevaluedesc());

		CodeItem item2 = CodePara.get(SelectIndex);
		tvCarType.setText(item2.getcodevaluedesc());

		tvLiyou.setText(arrLiyouType[0]);

		ArrayAdapter<String> mAdapter3 = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.ctrl_sp_item, arrLiyouType);
		mAdapter3.setDropDownViewResource(R.layout.ctrl_sp_text);
		spLiyou.setAdapter(mAdapter3);
		spLiyou.setSelection(0);
		spLiyou.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				LiyouIndex = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

	}

	// Shows the first help entry's text with each <br> turned into a newline, so "a<br>b" shows as
	// two lines. An empty list or empty text leaves tvDesc unchanged.
	private void setHelpData() {
		if (SysParaValue.size() > 0) {
			ShareParaItem item = SysParaValue.get(0);
			if (!TextUtils.isEmpty(item.getShareLink())) {
				String strLink = item.getShareLink();
				strLink = strLink.replace("<br>", "\n");
				tvDesc.setText(strLink);
			}
		}
	}

	// Short toast shown on the application context rather than on the activity.
	public void showCustomToast(String strMsg) {

		Toast.makeText(getApplication(), strMsg, Toast.LENGTH_SHORT).show();
	}

	// Fetches help text under the key CZZL_AH2203_PSZL_12. Message 57 displays it when at least
	// one entry came back. The finally block sends message 7 in every outcome, so loading is
	// hidden whatever the fetch returned.
	class ThreadGetHelpData extends Thread {
		public ThreadGetHelpData() {
		}

		@Override
		public void run() {
			String sType = "CZZL_AH2203_PSZL_12";
			SysParaValue = SearchSysParaValue.getInstance(ActBuChepai.this, sType, "");
			try {
				if (SysParaValue == null
						|| SysParaValue.size() == 0) {
					mHandler.sendEmptyMessage(7);
				} else {
					mHandler.sendEmptyMessage(57);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}

	}

	// Fetches the three code lists one after another on this thread. Only a non-empty CodePara
	// sends message 2, so otherwise the bundled picker lists stay. YuanyinPara is assigned either
	// way, and once it is non-null the pickers filter it instead of using the bundled arrays.
	class ThreadGetData extends Thread {
		public ThreadGetData() {

		}

		@Override
		public void run() {
			String sTypeYuanyin = "AH2204";
			YuanyinPara = SearchCodePara.getInstance(ActBuChepai.this, sTypeYuanyin,
					"");
			sTypeYuanyin = "AH2224";
			YewuPara = SearchCodePara.getInstance(ActBuChepai.this, sTypeYuanyin,
					"");

			String sType = "AH0702";
			CodePara = SearchCodePara.getInstance(ActBuChepai.this, sType, "");
			try {
				if (CodePara == null || CodePara.size() == 0) {
				} else {
					mHandler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}


	// Copies mParm into a CarBsnCheckItem, sends it through ApplyCarBsnCheck on this thread, and
	// acts on the first AddLogHistory returned. Success opens the picture panel, failure toasts
	// the server's message, and a null or empty reply toasts a generic failure. Loading shows at
	// the start and is hidden before any of these UI changes.
	public class ThreadCheck extends Thread {

		@Override
		public void run() {
			mHandler.sendEmptyMessage(6);

			CarBsnCheckItem mItem = new CarBsnCheckItem();
			mItem.setcustomerid(mParm.customerid);
			mItem.settype(mParm.ah2202);
			mItem.setywType(mParm.ah2203);
			mItem.setdetailType(mParm.ah2224);
			mItem.setaboutType(mParm.ah2204);

			mItem.setyuanyin(mParm.ahYuanyin);
			mItem.setcarType(mParm.ahType);
			mItem.setcarNum(mParm.ahNum);
			mItem.setcarMan(mParm.ahName);
			mItem.setIdCard(mParm.ahCardId);
			mItem.setshibiema(mParm.ahShibiema);
			mItem.setnjwd(mParm.ahWDName);

			mItem.setaddress(mParm.ahAddreInfo);

			mItem.setphone(mParm.ahPhone);
			mItem.setyoubian(mParm.ahPostNum);
			mItem.settelphone(mParm.ahTel);
			mItem.setyoujiAddress(mParm.ahAddress);
			mItem.setemail(mParm.ahEmail);
			mItem.setdanganNum(mParm.ahDnagan);
			mItem.setjszType(mParm.ah2219);

			CarBsnCheck = ApplyCarBsnCheck.getInstance(ActBuChepai.this, mItem);
			try {
				if (CarBsnCheck == null || CarBsnCheck.size() == 0) {
					mHandler.sendEmptyMessage(7);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showCustomToast("数据校验失败。");
						}

					});
				} else {
					AddLogHistory ah = CarBsnCheck.get(0);
					mHandler.sendEmptyMessage(7);
					if (ah.getSuccess()) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								ll_buXcz.setVisibility(View.GONE);

								llUpload.setVisibility(View.VISIBLE);
								llAddress.setVisibility(View.GONE);
							}

						});
					} else {
						final String strMsg = ah.getMessage();
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showCustomToast(strMsg);
							}

						});
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	// Sends every mParm field under its ah22xx key, together with all picture paths, in one call
	// to ApplyCarBsnInfo.doPost, then parses the wrapped JSON reply. Success shows llSuccess,
	// hides the back icon and retitles the screen with a right-hand action. The reply's msg is
	// toasted whether or not success is true.
	public class ThreadUpload extends Thread {

		@Override
		public void run() {
			try {
				mHandler.sendEmptyMessage(6);
				String simpleMoniUrl = null;
				try {

					if (llList.getChildCount() == 1) {

						Toast.makeText(ActBuChepai.this,
								"请选择图片", Toast.LENGTH_LONG).show();
						return;
					}
					String urlPath = "ApplyCarBsnInfo";
					simpleMoniUrl = String.format("https://server.example/csserver/%s.action", urlPath);
					// Keys follow mParm's fields in order. For example, ah2207 carries the
					// upper-cased plate from btn_next, and ah2221 to ah2223 carry the phone and
					// the two addresses set by btn_submit.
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
					ArrayList<String> arLIst = new ArrayList<String>();
					// Paths are read from the row tags in display order, skipping the two trailing
					// controls, the same way btn_upload collects them.
					for (int i = 0; i < llList.getChildCount() - 2; i++) {
						View v = llList.getChildAt(i);
						String strPath = (String) v.getTag();
						arLIst.add(strPath);
					}
					String result = ApplyCarBsnInfo.doPost(ActBuChepai.this,
							simpleMoniUrl, params, arLIst);
					// strip the JSONP wrapper "callback(...)"
					String strBack = "";
					try {
						// Only the outer wrapper and CRLFs are removed. Example:
						// callback({"success":true,"msg":"ok"}) becomes
						// {"success":true,"msg":"ok"}.
						strBack = HttpData.unwrapCallback(result);
					} catch (Exception e) {
						mHandler.sendEmptyMessage(7);
						e.printStackTrace();
					} finally {
						// Loading is hidden once unwrapping ends, whether it worked or not. A
						// failed unwrap leaves strBack empty, and the reply is then ignored.
						mHandler.sendEmptyMessage(7);
					}
					Log.d("API", "Response: " + strBack);
					if (!TextUtils.isEmpty(strBack)) {
						JSONTokener jsonParser = new JSONTokener(strBack);
						JSONObject personJson = new JSONObject();
						try {
							// If parsing throws a JSONException, personJson stays an empty object.
							// getObject then returns a map without success, and the lookup below
							// lands in the catch that toasts the submit failure.
							personJson = (JSONObject) jsonParser.nextValue();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						if (personJson != null) {

							responseData = getObject(personJson);

							// getObject stores success as a Boolean, so its string form is "true"
							// or "false".
							if (new Boolean(responseData.get("success").toString())) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										llSuccess.setVisibility(View.VISIBLE);
										llAddress.setVisibility(View.GONE);
										llSuccess.setVisibility(View.VISIBLE);
										iv_Backup.setVisibility(View.GONE);
										initTitle(
												false,
												false,
												getResources().getString(
														R.string.field_cgs_bupai_title),
												ActBuChepai.this, "完成", 0);
										actTitleRight
												.setOnClickListener(btnClickListener);

										// ah2232 is only in the map when the reply carried it, so
										// the receipt line is set only in that case.
										if (responseData.get("ah2232") != null) {
											tvNum.setText("业务受理号为: "
													+ responseData.get("ah2232").toString());
										}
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

	// Copies msg and success from the reply, plus result set to OK, and ah2232 when present. Both
	// msg and success are read before anything is stored, so if either cannot be read the map
	// comes back empty.
	private Map<String, Object> getObject(JSONObject jo) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String errmsg = jo.getString("msg");
			boolean bSuccess = jo.getBoolean("success");

			map.put("result", "OK");
			map.put("msg", errmsg);
			map.put("success", bSuccess);
			// ah2232 is optional; when it is missing the exception is swallowed and the key is
			// simply left out of the map.
			try {
				String ah2232 = jo.getString("ah2232");
				map.put("ah2232", ah2232);
			} catch (Exception e) {

			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

}
