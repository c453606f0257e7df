/*
 * Collects a plate type, a plate number and a five-character engine number, checks them, and runs
 * a traffic-violation lookup off the UI thread. A Done key or a valid submit leads to message 1 on
 * mHandler, which starts ThreadGetData. That thread posts 6 and 7 to show and hide a loading
 * indicator, and posts 2 when results arrive. Message 2 runs setData, which logs the query and
 * opens the result screen. Items and arrCarType are built together in onCreate and share indexes,
 * and SelectIndex picks the plate-type code sent with the query; the spinner, the wheel popup or a
 * returned favorite sets it.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchCarWeifa;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.AllCapTransformationMethod;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.wheel.widget.ArrayWheelAdapter;
import com.eltevan.apps.zhcs.wheel.widget.OnWheelChangedListener;
import com.eltevan.apps.zhcs.wheel.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆交通违法查询
 * **/
@SuppressLint({ "DefaultLocale", "InflateParams" })
public class ActSearchJtwf extends ActBase {
	// Display names of the plate types, once onCreate has stripped the two-character code prefix;
	// index i matches Items.get(i).
	String[] arrCarType; // 车辆类型

	Button bntOk;// 查询按钮
	Spinner spCarType;// 车牌类型：大小写
	TextView tvCarType;// 汽车类型
	ImageView ivDengjizheng;// 等技证
	ImageView ivMySearchCar;// 我的车辆
	WebView wvContents;
	LinearLayout llWeb;
	// Code and description pairs parsed from the same resource array, in the same order as
	// arrCarType, so a selected index maps to the code sent with the query.
	private List<CodeItem> Items;

	PopupWindow PopMenu;
	PopupWindow PopDengjizheng;

	View view;
	String logType;// 查询类型-交通违法
	private Dialog dialog;
	String sType = "";// 车辆类型

	MyEditText metNum;
	String carNum; // 车辆牌号
	MyEditText metFDJNum;
	String strFdj;

	SearchCarWeifa carWeifa;

	String sCode = "";
	// Holds the selected display name until submit, where it is replaced by the code value of
	// Items.get(SelectIndex); that code is what the lookup, the log and the result screen receive.
	String type;
	String strMsg;
	// Starts at -1 until the spinner listener, the wheel popup or a returned favorite records a
	// choice; submit reads Items at this index.
	int SelectIndex = -1;
	// Read and set inside a lock on the activity, so a second ThreadGetData returns instead of
	// running a concurrent lookup.
	volatile boolean bSearch = false;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search_jtwf);
		// 初始化标题层
		initTitle(false, false, this.getResources().getString(
				R.string.field_jtwf_title), ActSearchJtwf.this, "", 0);

		// 主要控件
		Items = new ArrayList<CodeItem>();
		view = this.findViewById(R.id.ll_jtwf);

		MyActApplicationLike.getInstance().addActivity(this);

		bntOk = (Button) this.findViewById(R.id.btn_submit);// 确定
		spCarType = (Spinner) this.findViewById(R.id.sp_car_type);// 车牌类型：大小写
		ivDengjizheng = (ImageView) this.findViewById(R.id.iv_wenhao);// 等技证
		tvCarType = (TextView) this.findViewById(R.id.tv_car_type);// 汽车类型
		ivMySearchCar = (ImageView) this.findViewById(R.id.iv_default_car); // 我常用车辆

		metNum = (MyEditText) this.findViewById(R.id.met_num);// 车牌号码
		// The transformation upper-cases only the shown text; the stored text keeps its case, so
		// later code calls toUpperCase itself.
		metNum.setTransformationMethod(new AllCapTransformationMethod());
		metNum.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean bRet = false;
				// Only the Done action is handled; returning false for other actions or for failed
				// checks leaves the event to the default IME handling.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					if (TextUtils.isEmpty(metNum.getText().toString())) {
						Utils.ShowToast(
								getApplicationContext(),
								getResources().getString(
										R.string.msg_car_num_empty));
					} else {
						if (!Util
								.checkCarNo(metNum.getText().toString())) {
							Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
						} else {
							InputMethodManager imm = (InputMethodManager) v
									.getContext()
									.getSystemService(
											Context.INPUT_METHOD_SERVICE);
							// Focus moves to the engine-number field only when the keyboard was
							// active and got hidden; only then is the action reported as consumed.
							if (imm.isActive()) {
								imm.hideSoftInputFromWindow(
										v.getApplicationWindowToken(),
										InputMethodManager.RESULT_UNCHANGED_SHOWN);
								metFDJNum.setFocusable(true);
								metFDJNum.setFocusableInTouchMode(true);
								metFDJNum.requestFocus();
								metFDJNum.requestFocusFromTouch();
								bRet = true;
							}
						}
					}
				}
				return bRet;
			}
		});

		metFDJNum = (MyEditText) this.findViewById(R.id.met_fadongji_num);// 发动机号
		metFDJNum
				.setTransformationMethod(new AllCapTransformationMethod());
		metFDJNum.setOnEditorActionListener(new OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				boolean bRet = false;
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					if (TextUtils.isEmpty(metFDJNum.getText().toString())) {
						Utils.ShowToast(
								getApplicationContext(),
								getResources().getString(
										R.string.msg_jadongji_num_empty));
					} else {
						// The engine number must be exactly five characters: 12345 passes, while
						// 1234 or 123456 is rejected with a toast.
						if (metFDJNum.getText().toString().length() != 5) {
							Utils.ShowToast(getApplicationContext(),
									"请输入发动机号后5位");
						} else {
							InputMethodManager imm = (InputMethodManager) v
									.getContext()
									.getSystemService(
											Context.INPUT_METHOD_SERVICE);
							if (imm.isActive()) {
								imm.hideSoftInputFromWindow(
										v.getApplicationWindowToken(),
										InputMethodManager.RESULT_UNCHANGED_SHOWN);
								bRet = true;
							}
						}
					}
				}
				return bRet;
			}
		});

		// All five clickable views share one listener, which dispatches on the view id.
		bntOk.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);
		ivDengjizheng.setOnClickListener(btnClickListener);
		ivMySearchCar.setOnClickListener(btnClickListener);
		tvCarType.setOnClickListener(btnClickListener);

		// 初始化数据
		arrCarType = this.getResources().getStringArray(R.array.wjcs_list);
		// Each entry is split by position: the first two characters become the code, and the rest,
		// with every hyphen removed, becomes the display name, which overwrites the array slot
		// used by the spinner and the wheel.
		for (int i = 0; i < arrCarType.length; i++) {
			CodeItem code = new CodeItem();
			String str = arrCarType[i];
			String strCode = str.substring(0, 2);
			String strKey = str.substring(2, str.length()).replace("-", "");
			arrCarType[i] = strKey;

			code.setcodevalue(strCode);
			code.setcodevaluedesc(strKey);

			// 添加元素
			Items.add(code);
		}

		// 将可选内容与ArrayAdapter连接起来
		ArrayAdapter<CharSequence> adtMsg = new ArrayAdapter<CharSequence>(
				this.getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
		// 设置下拉列表的风格
		adtMsg.setDropDownViewResource(R.layout.ctrl_sp_text);
		spCarType.setAdapter(adtMsg);
		// Index 1 is preselected for display and type starts with its name; SelectIndex is not set
		// here, only by the listener below.
		spCarType.setSelection(1);
		type = arrCarType[1];
		spCarType.setOnItemSelectedListener(new OnItemSelectedListener() {
			@SuppressLint("ShowToast")
			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				type = arrCarType[position];
				SelectIndex = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {

			}
		});
	}

	// 隐藏键盘
	private void hideKeyBord() {
		InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getCurrentFocus returns null when no view has focus, and then there is no window token
		// to hide the keyboard from.
		if (this.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
					0);
		}
	}

	/**
	 * 按钮点击事件
	 */
	private OnClickListener btnClickListener = new OnClickListener() {
		@SuppressLint("ShowToast")
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_car_type:
				hideKeyBord();
				showCarTypePopup(view);
				break;
			case R.id.iv_wenhao:
				hideKeyBord();
				showPopup(view);
				break;
			// Checks run in order: plate present, plate accepted by Util.checkCarNo, engine number
			// present, engine number exactly five characters; the first failure shows a long toast
			// and stops.
			case R.id.btn_submit:
				hideKeyBord();

				carNum = metNum.getText().toString();
				if (TextUtils.isEmpty(carNum)) {
					Toast.makeText(getBaseContext(),
							getResources().getString(R.string.msg_car_num_empty),
							Toast.LENGTH_LONG).show();
				} else {
					if (!Util.checkCarNo(carNum)) {
						Toast.makeText(getBaseContext(), "请正确输入车牌号码",
								Toast.LENGTH_LONG).show();
					} else {
						strFdj = metFDJNum.getText().toString();
						if (TextUtils.isEmpty(strFdj)) {
							Toast.makeText(
									getBaseContext(),
									getResources().getString(
											R.string.msg_jadongji_num_empty),
									Toast.LENGTH_LONG).show();
						} else {
							if (strFdj.length() != 5) {
								Toast.makeText(getBaseContext(), "请输入发动机号后5位",
										Toast.LENGTH_LONG).show();
							} else {
								try {
									// Any exception here, including an index outside Items, is
									// printed and no query message is sent.
									CodeItem item = Items.get(SelectIndex);
									type = item.getcodevalue();

									// 去掉车牌号首字母中的“湘”字
									int index = carNum.indexOf("湘");
									// A leading 湘 is stripped only at position 0: 湘A12345 becomes
									// A12345, while A湘123 is left as it is.
									if (index == 0) {
										carNum = carNum.substring(1,
												carNum.length());
									}

									// 发送查询消息
									mHandler.sendEmptyMessage(1);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						}
					}
				}
				break;
			case R.id.iv_default_car:
				hideKeyBord();
				Intent mainIntent = new Intent();
				mainIntent.setClass(ActSearchJtwf.this, ActFavoriteCar.class);
				// 添加参数，记录查询类型
				mainIntent.putExtra("logType", "2");
				ActSearchJtwf.this.startActivityForResult(mainIntent, 100);
				break;
			case R.id.iv_backup:
				finish();
				break;
			default:
				break;
			}
		}
	};

	/** 消息处理队列 **/
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@SuppressLint("ShowToast")
		@Override
		public void handleMessage(Message msg) {
			// Message codes: 1 starts a lookup thread, 2 opens the results, 6 shows and 7 hides
			// the loading indicator. The handler is created with the activity on the UI thread, so
			// the worker thread can reach views through it.
			switch (msg.what) {
			case 1: // 查询开始
				ThreadGetData getdata = new ThreadGetData();
				getdata.start();
				break;
			case 2: // 查询返回
				setData();
				break;
			case 6:
				showLoading(ActSearchJtwf.this, "正在加载。。。");
				break;
			case 7:
				hideLoading();
				break;
			default:
				break;
			}
		}
	};

	@SuppressLint("HandlerLeak")
	private void setData() {
		try {
			// When bUserCancel is set, nothing is logged and no result screen opens.
			if (bUserCancel) {
				return;
			}

			// The query is written to the search log before navigation, and the same upper-cased
			// plate, engine number and type code go to ActSearchJtwfResult, so the two agree.
			SearchLogDB logDb = new SearchLogDB();
			logDb.LogDB(this);
			logDb.open();
			logDb.InsterListMap(2, carNum.toUpperCase(), strFdj.toUpperCase(),
					type);
			logDb.close();

			Intent intentSearchJtwf = new Intent(this,
					ActSearchJtwfResult.class);
			// The result screen reads the extras strNum, strType and strFDJNum.
			intentSearchJtwf.putExtra("strNum", carNum.toUpperCase());
			intentSearchJtwf.putExtra("strType", type);
			intentSearchJtwf.putExtra("strFDJNum", strFdj.toUpperCase());
			startActivity(intentSearchJtwf);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 显示车牌类型菜单
	 * 
	 * @param parent
	 */
	protected void showCarTypePopup(final View parent) {
		// Acts as a toggle: a tap while the menu is showing dismisses it; otherwise a new
		// PopupWindow is built each time.
		if (PopMenu != null && PopMenu.isShowing()) {
			PopMenu.dismiss();
			return;
		} else {
			// The worker thread only checks bUserCancel and then posts all view work back with
			// runOnUiThread, since views must be built on the UI thread.
			new Thread() {
				public void run() {
					try {
						if (bUserCancel) {
							return;
						}
						runOnUiThread(new Runnable() {
							public void run() {
								LinearLayout llPopup = (LinearLayout) LayoutInflater
										.from(ActSearchJtwf.this).inflate(
												R.layout.dialog_wheel, null);
								WheelView wvCarType = (WheelView) llPopup
										.findViewById(R.id.wh_list);
								wvCarType.setVisibleItems(7);
								wvCarType
										.setAdapter(new ArrayWheelAdapter<String>(
												arrCarType));

								wvCarType
										.addChangingListener(new OnWheelChangedListener() {
											@Override
											public void onChanged(
													WheelView wheel,
													int oldValue, int newValue) {
												// Scrolling the wheel updates both the label and
												// SelectIndex, so the submit uses the wheel's
												// choice.
												String type = arrCarType[newValue];
												tvCarType.setText(type);
												SelectIndex = newValue;
											}
										});

								// Starts the wheel at the current SelectIndex before the popup
								// opens.
								wvCarType.setCurrentItem(SelectIndex);

								PopMenu = new PopupWindow(ActSearchJtwf.this);
								PopMenu.setBackgroundDrawable(new BitmapDrawable());
								PopMenu.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
								PopMenu.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
								PopMenu.setOutsideTouchable(true);
								PopMenu.setFocusable(true);
								PopMenu.setAnimationStyle(R.style.popupshow);
								PopMenu.update();
								PopMenu.setContentView(llPopup);
								// 为获取屏幕宽、高
								Rect rect = new Rect();
								getWindow().getDecorView()
										.getWindowVisibleDisplayFrame(rect);
								// Anchored to the root layout and shown at the bottom of the
								// screen with no offset.
								PopMenu.showAtLocation(parent, Gravity.BOTTOM,
										0, 0);
							}
						});
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}.start();
		}
	}

	/**
	 * 显示等技证说明菜单
	 * 
	 * @param parent
	 */
	@SuppressLint("InflateParams")
	protected void showPopup(final View parent) {
		// Uses the same toggle as showCarTypePopup, and adds a close button that dismisses this
		// explanatory popup.
		if (PopDengjizheng != null && PopDengjizheng.isShowing()) {
			PopDengjizheng.dismiss();
			return;
		} else {
			new Thread() {
				public void run() {
					try {
						if (bUserCancel) {
							return;
						}
						runOnUiThread(new Runnable() {
							public void run() {
								LinearLayout llPopup = (LinearLayout) LayoutInflater
										.from(ActSearchJtwf.this).inflate(
												R.layout.dialog_dengjizheng,
												null);

								Button ivClose = (Button) llPopup
										.findViewById(R.id.btn_close);
								ivClose.setOnClickListener(new OnClickListener() {
									@Override
									public void onClick(View v) {
										PopDengjizheng.dismiss();
									}
								});
								PopDengjizheng = new PopupWindow(
										ActSearchJtwf.this);
								PopDengjizheng
										.setBackgroundDrawable(new BitmapDrawable());
								PopDengjizheng
										.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
								PopDengjizheng
										.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
								PopDengjizheng.setOutsideTouchable(true);
								PopDengjizheng.setFocusable(true);
								PopDengjizheng.setAnimationStyle(R.style.popupshow);
								PopDengjizheng.update();
								PopDengjizheng.setContentView(llPopup);
								// 为获取屏幕宽、高
								Rect rect = new Rect();
								getWindow().getDecorView()
										.getWindowVisibleDisplayFrame(rect);
								PopDengjizheng.showAtLocation(parent,
										Gravity.BOTTOM, 0, 0);
							}
						});
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}.start();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)

	{
		// Any result other than RESULT_OK, such as backing out of the favorites list, changes
		// nothing.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 100) {
			String temp = data.getStringExtra("chepaitype");
			// The returned chepaitype is compared with code values, not display names; a match
			// selects that spinner row and label, and an unmatched code leaves the selection as it
			// was.
			for (int i = 0; i < arrCarType.length; i++) {
				CodeItem item = Items.get(i);
				if (item.getcodevalue().equals(temp)) {
					spCarType.setSelection(i);
					tvCarType.setText(arrCarType[i]);
					break;
				}
			}

			temp = data.getStringExtra("fadongjinum");
			metFDJNum.setText(temp);

			// Plate number and engine number are copied from the returned extras into the edit
			// fields.
			temp = data.getStringExtra("chepainum");
			metNum.setText(temp);
		}
	}

	// 查询线程
	class ThreadGetData extends Thread {
		@Override
		public void run() {
			// Shows the loading indicator before taking the guard; the finally block and the
			// empty-result branch send 7 to hide it.
			if (bUserCancel) {
				return;
			}
			mHandler.sendEmptyMessage(6);
			// Check and set happen under one lock, so two threads cannot both see bSearch as
			// false.
			synchronized (ActSearchJtwf.this) {
				if (bSearch) {
					return;
				}
				bSearch = true;
			}
			carNum = carNum.toUpperCase();
			strFdj = strFdj.toUpperCase();
			carWeifa = SearchCarWeifa.getInstance(ActSearchJtwf.this, type,
					carNum, strFdj, "");
			// Cleared right after the call returns, so only the lookup call itself is guarded.
			bSearch = false;

			try {
				// A null result counts as an HTTP error. For an empty result, NONE uses the
				// server's message, or 无违章记录！ when that is blank; TIMEOUT gives 连接超时; HTTP and
				// INVALID_URL give 服务器连接失败; anything else gives 无违章记录！.
				if (carWeifa == null || carWeifa.size() == 0) {
					mHandler.sendEmptyMessage(7);

					HttpData.Error err = carWeifa == null ? HttpData.Error.HTTP
							: carWeifa.getError();
					if (err == HttpData.Error.NONE) {
						try {
							strMsg = carWeifa.GetErrString();
						} catch (Exception ex) {
							ex.printStackTrace();
							strMsg = "无违章记录！";
						}

						if (TextUtils.isEmpty(strMsg)) {
							strMsg = "无违章记录！";
						}
					} else {
						try {
							if (err == HttpData.Error.TIMEOUT) {
								strMsg = "连接超时";
							} else if (err == HttpData.Error.HTTP) {
								strMsg = "服务器连接失败";
							} else if (err == HttpData.Error.INVALID_URL) {
								strMsg = "服务器连接失败";
							} else {
								strMsg = "无违章记录！";
							}
						} catch (Exception ex) {
							ex.printStackTrace();
							strMsg = "无违章记录！";
						}
					}

					// 提示查询结果
					runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(getApplication(), strMsg,
									Toast.LENGTH_LONG).show();
						}
					});
					// Returning here still runs the finally block, so 7 is sent twice on this
					// path.
					return;
				}

				// 发送消息
				mHandler.sendEmptyMessage(2);
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}
	}
}
