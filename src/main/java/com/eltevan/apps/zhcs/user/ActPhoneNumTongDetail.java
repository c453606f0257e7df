/*
 * Shows one phone-directory category. On start it posts the entry's id to the searchNumber action,
 * turns the JSON array in the reply into PhoneNumEntity rows, and shows them either as a
 * two-column grid of sub-areas or as a list whose rows can expand, dial and report a correction.
 * Network work and screen updates meet through mHandler message codes: 49 starts a load, 6 and 7
 * show and hide the loading view, 51 binds the loaded rows, and 50 hands keyword-search results to
 * PhoneSearchUtils. The title bar doubles as a search box whose state is read back from the
 * right-hand label (empty, 取消 or 搜索). The back key uses that label, the title and gridFlag to
 * decide whether to close the search box, return from a list to the grid, or finish.
 */
package com.eltevan.apps.zhcs.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CommonAdapter;
import com.eltevan.apps.zhcs.adapter.ViewHolder;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.search.ActHomeSearch;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.PhoneNumEntity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActPhoneNumTongDetail extends ActBase {
	private GridView gridview1;
	private ListView mylv;
	private TextView empty_view;
	/**
	 * Rows of the current category, refilled by each detail load; the list view's adapter reads
	 * this same list, so it is cleared and refilled in place rather than replaced.
	 */
	private ArrayList<PhoneNumEntity> ListDetail;
	/**
	 * These come from the launching intent. A grid cell tap overwrites id and parent_id, while
	 * title keeps its launch value and is forwarded to the screens opened from here.
	 */
	private String parent_id = "";
	private String id = "";
	private String title = "";
	private TextView tvMid;
	private TextView tvRight;
	private ImageView iv_left;
	private ImageView ivRight;
	private MyEditText editText;
	/**
	 * Kept so the previous watcher can be removed before a new one is added, since each tap on the
	 * search area builds a fresh watcher.
	 */
	private TextWatcher searchWatcher = null;
	/**
	 * Set when a grid cell is tapped, so that back from the resulting list returns to the grid
	 * instead of finishing.
	 */
	boolean gridFlag = false;
	InputMethodManager imm = null;
	LinearLayout llRight = null;
	/**
	 * The watcher compares input against this value; it is never reassigned in this class, so any
	 * non-empty input counts as a change.
	 */
	String editContent = "";
	/**
	 * Keyword-search results; the caller clears it before each search, and it is passed whole to
	 * PhoneSearchUtils.
	 */
	private ArrayList<PhoneNumEntity> searchList;
	private ActHomeSearch searchUtils;
	/**
	 * Numbers of the row whose call area was last tapped; all rows share it, each tap rebuilds it,
	 * and the bottom dialog lists it.
	 */
	private ArrayList<String> phoneNums;
	/**
	 * Created on the main thread with no looper argument, so every case below runs on the UI
	 * thread, even when the message is sent from SearchNumberDetailThread.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 49: {
				// 6 is only queued, so the loading view appears after this case returns, while the
				// background thread has already started.
				mHandler.sendEmptyMessage(6);
				new SearchNumberDetailThread().start();
			}
				break;
			case 50: //做点击关闭搜索框后的动作
				// The popup is closed before setSearchComplete resets the title bar and opens the
				// results screen.
				searchUtils.closePpupWindow();
				setSearchComplete();
				break;
			case 51: //设置适配器
				setMyDetaiAdapter();
				break;
			case 6:
				showLoading(ActPhoneNumTongDetail.this, "请您稍等");
				break;
			case 7:
				hideLoading();
				break;
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater mInflater = LayoutInflater.from(ActPhoneNumTongDetail.this);
		setContentView(mInflater.inflate(R.layout.act_detail_phone_num, null, false));
		// The extras are read before initView because the title bar shows title, and the first
		// load sends id.
		parent_id = getIntent().getStringExtra("parent_id");
		id = getIntent().getStringExtra("id");
		title = getIntent().getStringExtra("title");
		initView();
		// The first load goes through message 49, the same path a grid cell tap uses, so the
		// loader and the thread start the same way.
		mHandler.sendEmptyMessage(49);
	}

	private void initView() {
		gridview1 = (GridView) findViewById(R.id.mygridview1);
		mylv = (ListView) findViewById(R.id.mylist);
		empty_view = (TextView) findViewById(R.id.tv_empty);
		empty_view.setVisibility(View.GONE);
		ListDetail = new ArrayList<PhoneNumEntity>();
		phoneNums = new ArrayList<String>();
		searchList = new ArrayList<PhoneNumEntity>();
		ivRight = (ImageView) findViewById(R.id.image_right);
		tvRight = (TextView) findViewById(R.id.tv_right);
		iv_left = (ImageView) findViewById(R.id.img_tianqi);
		tvRight.setText("");
		ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
		ivRight.setVisibility(View.VISIBLE);
		tvRight.setVisibility(View.GONE);

		tvMid = (TextView) findViewById(R.id.tv_mid);
		tvMid.setText(title);
		final LinearLayout parent = (LinearLayout) findViewById(R.id.act_title_layout);
		editText = (MyEditText) findViewById(R.id.act_home_search);
		iv_left.setImageDrawable(getResources().getDrawable(R.drawable.home_backup));
		// Created up front so the back handler can close its popup even if the search area was
		// never tapped; the search tap builds a new one when the cancel path has set it to null.
		searchUtils = new ActHomeSearch(ActPhoneNumTongDetail.this, parent);
		//返回
		iv_left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackClick();
			}
		});
		//搜索
		llRight = (LinearLayout) findViewById(R.id.layout_right);
		llRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				editText.setOnKeyListener(new View.OnKeyListener() {
					public boolean onKey(View v, int keyCode, KeyEvent event) {
						// Enter on key-down runs the same search as the 搜索 tap; returning false
						// lets the edit text still handle the key itself.
						if (event.getAction() == KeyEvent.ACTION_DOWN) {
							if (keyCode == KeyEvent.KEYCODE_ENTER) {
								String querycondition = editText.getText().toString().trim();
								if (searchList.size() > 0) {
									searchList.clear();
								}
								searchPhoneNumByContent(querycondition);
								InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
							}
						}
						return false;
					}
				});

				// Removing the old watcher first keeps repeated taps from stacking several
				// watchers on the same field.
				editText.removeTextChangedListener(searchWatcher);
				editText.addTextChangedListener(searchWatcher = new TextWatcher() {

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						if (s != null) {
							// Sets the right-hand label to 搜索 for non-empty input and to 取消 for
							// empty input; the click handler below branches on this label.
							if (!s.toString().equals(editContent)) {
								if (s.toString().length() > 0) {
									tvRight.setText("搜索");
									tvRight.setTextColor(Color.parseColor("#ff000000"));
								} else {
									editText.setTextColor(Color.parseColor("#ff000000"));
									tvRight.setText("取消");
									tvRight.setTextColor(Color.parseColor("#FF0000"));
								}
							} else {
								tvRight.setText("取消");
								tvRight.setTextColor(Color.parseColor("#FF0000"));
							}
						}
					}
				});
				if (searchUtils == null) {
					searchUtils = new ActHomeSearch(ActPhoneNumTongDetail.this, parent);
				}
				searchUtils.setCallBack(new ActHomeSearch.ClickEventCallBack() {

					@Override
					public void onSuccess() {
					}

					@Override
					public void onClosePoup() {
						// Restores the plain title bar and clears the label, so the next tap takes
						// the open-search branch again.
						searchUtils.closePpupWindow();
						searchUtils = null;
						tvRight.setTextColor(Color.parseColor("#404040"));
						editText.setVisibility(View.GONE);
						tvMid.setVisibility(View.VISIBLE);
						tvRight.setTextColor(Color.parseColor("#404040"));
						ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
						tvRight.setText("");
						tvRight.setVisibility(View.GONE);
						ivRight.setVisibility(View.VISIBLE);
						imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
					}

					@Override
					public void hideSoftInputFromWindow() {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
					}

					@Override
					public void error(String error) {
						// Shows the error text inside the edit text in red and puts the cursor
						// after its last character.
						editText.setText(error);
						editText.setTextColor(Color.RED);
						editText.setSelection(error.length());
					}
				});

				// An empty label means the search box is closed. Example: the first tap finds ""
				// here, opens the box and popup, forces the keyboard and sets the label to 取消.
				if (TextUtils.isEmpty(tvRight.getText().toString())) {
					imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);

					tvMid.setVisibility(View.GONE);
					editText.setVisibility(View.VISIBLE);
					tvRight.setTextColor(Color.parseColor("#FF0000"));
					ivRight.setVisibility(View.GONE);
					ivRight.setVisibility(View.GONE);
					tvRight.setText("取消");
					tvRight.setVisibility(View.VISIBLE);
					tvRight.setTextColor(Color.parseColor("#FF0000"));
					searchUtils.showPopupWindow(parent, true);
					editText.clearFocus();
					editText.setFocusable(true);
					editText.setFocusableInTouchMode(true);
					editText.requestFocus();
					imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
				} else {

					// 取消 closes the box, empties the text and drops searchUtils, so the next open
					// builds a new helper.
					if (tvRight.getText().toString().trim().equals("取消")) {
						editText.setVisibility(View.GONE);
						editText.setText("");
						tvMid.setVisibility(View.VISIBLE);
						tvRight.setTextColor(Color.parseColor("#404040"));
						ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
						tvRight.setText("");
						tvRight.setVisibility(View.GONE);
						ivRight.setVisibility(View.VISIBLE);
						searchUtils.closePpupWindow();
						searchUtils = null;
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
					} else if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
						imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
						String querycondition = editText.getText().toString().trim();
						if (searchList.size() > 0) {
							searchList.clear();
						}
						searchPhoneNumByContent(querycondition);
					}
				}
			}
		});
	}

	private void onBackClick() {
		// && binds tighter than ||, so this branch runs when the label is neither 取消 nor 搜索, or
		// the title is 搜索结果, 周边区县 or 号码通. Example: title 号码通 with label 取消 closes the box in
		// place, while title 周边区县 with an empty label calls goBack. The outer else, an open box on
		// any other title, closes the box without leaving.
		if (!tvRight.getText().toString().trim().equals("取消") && !tvRight.getText().toString().trim().equals("搜索")
				|| "搜索结果".equals(tvMid.getText().toString().trim()) || "周边区县".equals(tvMid.getText().toString().trim()) || "号码通".equals(tvMid.getText().toString().trim())) {
			if (tvRight.getText().toString().trim().equals("取消") && "号码通".equals(tvMid.getText().toString().trim())) {
				editText.setText("");
				editText.setVisibility(View.GONE);
				tvMid.setVisibility(View.VISIBLE);
				tvRight.setTextColor(Color.parseColor("#404040"));
				ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
				tvRight.setText("");
				tvRight.setVisibility(View.GONE);
				ivRight.setVisibility(View.VISIBLE);
				searchUtils.closePpupWindow();

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
			} else {
				goBack();
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
			}
		} else {
			editText.setText("");
			editText.setVisibility(View.GONE);
			tvMid.setVisibility(View.VISIBLE);
			tvRight.setTextColor(Color.parseColor("#404040"));
			ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
			tvRight.setText("");
			tvRight.setVisibility(View.GONE);
			ivRight.setVisibility(View.VISIBLE);
			searchUtils.closePpupWindow();

			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}

	private void goBack() {
		// With the grid on screen, back finishes. With the list on screen, gridFlag tells whether
		// the list came from a grid cell. If it did, the grid returns under the 周边区县 title and the
		// flag resets, so a second back finishes.
		if (gridview1.getVisibility() == View.VISIBLE) {
			finish();
		} else {
			if (gridFlag) {
				gridview1.setVisibility(View.VISIBLE);
				mylv.setVisibility(View.GONE);
				tvMid.setText("周边区县");
				gridFlag = false;
			} else {
				finish();
			}
		}
	}

	public void onBackPressed() {
		// The hardware back key runs the same checks as the title-bar back icon, so it closes an
		// open search box before leaving.
		onBackClick();
	}

	/**
	 * 根据输入关键字，获取号码详情
	 */
	public void searchPhoneNumByContent(String content) {
		// Skipped once the activity is finishing, so no request or toast starts for a closing
		// screen.
		if (!isFinishing()) {
			if (appS.hasNetWork()) {
				RequestParams params = new RequestParams();
				// Only the trimmed query is sent; the detail load sends different keys to the same
				// action.
				params.put("querycondition", content);
				String url = String.format("https://server.example/csserver/%s.action", "searchNumber"); // 参数name为方法名。
				VolleyRequest.post(mContext, url, Root.class, params, "正在加载...", new RequestJsonListener<Root>() {
					public void requestSuccess(Root result) {
						if (result != null) {
							String str = result.root;
							if (!TextUtils.isEmpty(str)) {
								try {
									JSONArray firstArray = new JSONArray(str);
									// An empty array hides the loader and shows 没有数据 without
									// opening the results screen.
									if (firstArray.length() <= 0) {
										mHandler.sendEmptyMessage(7);
										Toast.makeText(ActPhoneNumTongDetail.this, "没有数据", Toast.LENGTH_LONG).show();
									} else {
										// Each object must hold all eight keys with string values;
										// a missing key or another type throws, the catch hides
										// the loader, and rows already added stay in searchList.
										for (int n = 0; n < firstArray.length(); n++) {
											JSONObject obj = (JSONObject) firstArray.get(n);
											PhoneNumEntity entity = new PhoneNumEntity();
											entity.id = (String) obj.get("id");
											entity.dep_name = (String) obj.get("dep_name");
											entity.number = (String) obj.get("number");
											entity.parent_id = (String) obj.get("parent_id");
											entity.btn_enable = (String) obj.get("btn_enable");
											// The server's abstract field is stored as profile.
											entity.profile = (String) obj.get("abstract");
											entity.picurl = (String) obj.get("picurl");
											entity.btn_order = (String) obj.get("btn_order");
											searchList.add(entity);
										}
										mHandler.sendEmptyMessage(7);
										// 7 is queued before 50, so the loader is hidden before
										// the results screen starts.
										mHandler.sendEmptyMessage(50);
									}
								} catch (Exception e) {
									mHandler.sendEmptyMessage(7);
									e.printStackTrace();
								}

							} else {
								mHandler.sendEmptyMessage(7);
								Toast.makeText(ActPhoneNumTongDetail.this, "没有数据", Toast.LENGTH_LONG).show();
							}
						} else {
							mHandler.sendEmptyMessage(7);
						}
					}

					public void requestError(VolleyError error) {
						Utils.ShowToast(ActPhoneNumTongDetail.this.getApplicationContext(), "服务器繁忙，请稍后再试");
					}
				});
			} else {
				mHandler.sendEmptyMessage(7);
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Utils.ShowToast(ActPhoneNumTongDetail.this.getApplicationContext(), "当前网络不流畅，请检查网络");
						empty_view.setVisibility(View.VISIBLE);
					}
				});

			}
		}
	}

	/**
	 * Resets the title bar to its closed state, then opens PhoneSearchUtils with the whole
	 * searchList and the launch title as extras.
	 */
	private void setSearchComplete() {
		tvMid.setVisibility(View.VISIBLE);
		editText.setText("");
		editText.setVisibility(View.GONE);
		tvRight.setText("");
		tvRight.setTextColor(Color.parseColor("#404040"));
		ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
		tvRight.setVisibility(View.GONE);
		Intent intent = new Intent(ActPhoneNumTongDetail.this, PhoneSearchUtils.class);
		intent.putExtra("searchList", searchList);
		intent.putExtra("title", title);
		startActivity(intent);
	}

	private class SearchNumberDetailThread extends Thread {
		/**
		 * Sends the detail request from a background thread; its results reach the screen only
		 * through the mHandler messages 7 and 51.
		 */
		public void run() {
			super.run();
			if (appS.hasNetWork()) {
				RequestParams params = new RequestParams();
				// Asks for the children of the current entry: the current id goes out as
				// parent_id, together with a fixed aa0201 value from the string resources.
				params.put("aa0201", getResources().getString(R.string.main_sub_phonenum));
				params.put("parent_id", id);
				String url = String.format("https://server.example/csserver/%s.action", "searchNumber"); // 参数name为方法名
				VolleyRequest.post(ActPhoneNumTongDetail.this, url, Root.class, params, new RequestJsonListener<Root>() {
					public void requestSuccess(Root result) {
						if (result != null) {
							String str = result.root;
							if (!TextUtils.isEmpty(str)) {
								try {
									// ListDetail is emptied before parsing, so a reload after a
									// grid tap replaces the previous rows instead of adding to
									// them.
									if (ListDetail.size() > 0 && ListDetail != null) {
										ListDetail.clear();
									}
									JSONArray firstArray = new JSONArray(str);
									if (firstArray.length() <= 0) {
										mHandler.sendEmptyMessage(7);
										Toast.makeText(ActPhoneNumTongDetail.this, "没有数据", Toast.LENGTH_LONG).show();
									} else {
										for (int n = 0; n < firstArray.length(); n++) {
											JSONObject obj = (JSONObject) firstArray.get(n);
											PhoneNumEntity entity = new PhoneNumEntity();
											entity.id = (String) obj.get("id");
											entity.dep_name = (String) obj.get("dep_name");
											entity.number = (String) obj.get("number");
											entity.parent_id = (String) obj.get("parent_id");
											entity.btn_enable = (String) obj.get("btn_enable");
											entity.profile = (String) obj.get("abstract");
											entity.picurl = (String) obj.get("picurl");
											entity.btn_order = (String) obj.get("btn_order");
											ListDetail.add(entity);
										}
										mHandler.sendEmptyMessage(7);
										// 51 binds the adapter on the UI thread after the loader
										// is hidden.
										mHandler.sendEmptyMessage(51);
									}
								} catch (Exception e) {
									mHandler.sendEmptyMessage(7);
									e.printStackTrace();
								}

							} else {
								mHandler.sendEmptyMessage(7);
								Toast.makeText(ActPhoneNumTongDetail.this, "没有数据", Toast.LENGTH_LONG).show();
							}
						} else {
							mHandler.sendEmptyMessage(7);
						}
					}

					public void requestError(VolleyError error) {
						mHandler.sendEmptyMessage(7);
						Utils.ShowToast(ActPhoneNumTongDetail.this.getApplicationContext(), "服务器繁忙，请稍后再试");

					}
				});
			} else {
				// This branch runs on the background thread, so the toast and the empty view go
				// through runOnUiThread.
				mHandler.sendEmptyMessage(7);
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Utils.ShowToast(ActPhoneNumTongDetail.this.getApplicationContext(), "当前网络不流畅，请检查网络");
						empty_view.setVisibility(View.VISIBLE);
					}
				});

			}
		}
	}

	private void setMyDetaiAdapter() {
		// The grid is chosen only for id 12 under this exact parent_id. After a grid tap, id and
		// parent_id come from the tapped cell, so its children show as a grid only if they match
		// the same pair.
		if ("12".equals(id) && "00000000021022".equals(parent_id)) {
			// The grid gets a copy, so clearing ListDetail on the next load does not empty the
			// grid that back returns to.
			ArrayList<PhoneNumEntity> myDateList = new ArrayList<PhoneNumEntity>();
			for (int i = 0; i < ListDetail.size(); i++) {
				myDateList.add(ListDetail.get(i));
			}
			setGridViewAdapter(myDateList);
			gridFlag = true;
		} else {
			// The list takes the grid's place, and its adapter reads ListDetail directly.
			mylv.setVisibility(View.VISIBLE);
			gridview1.setVisibility(View.GONE);
			mylv.setDivider(null);
			// With the divider drawable removed, the 12-pixel divider height leaves a blank gap
			// between rows.
			mylv.setDividerHeight(12);
			mylv.setAdapter(new CommonAdapter<PhoneNumEntity>(getApplicationContext(), ListDetail, R.layout.act_phone_num_detail_item) {
				@Override
				public void convert(ViewHolder helper, PhoneNumEntity item) {
					setItem(helper, item);
				}
			});
		}
	}

	/**
	 * Binds one list row and wires its three actions. Example: number "111,222" shows 111 in the
	 * row, and tapping call fills phoneNums with 111 and 222 for the dialog.
	 */
	private void setItem(final ViewHolder helper, final PhoneNumEntity item) {
		if (!TextUtils.isEmpty(item.dep_name)) {
			helper.setText(R.id.tv_contitle, item.dep_name);
		} else {
			helper.setText(R.id.tv_contitle, "");
		}
		String[] numberStr = null;
		// The row shows only the first comma-separated part; an empty number shows 暂无号码 instead.
		if (item.number.contains(",")) {
			numberStr = item.number.split(",");
		}
		if (!TextUtils.isEmpty(item.number)) {
			if (item.number.contains(",")) {
				if (numberStr != null) {
					helper.setText(R.id.tv_phnum, numberStr[0]);
				}
			} else {
				helper.setText(R.id.tv_phnum, item.number);
			}
		} else {
			helper.setText(R.id.tv_phnum, "暂无号码");
		}
		if (!TextUtils.isEmpty(item.profile)) {
			helper.setText(R.id.tv_about, item.profile);
		} else {
			helper.setText(R.id.tv_about, "暂无简介");
		}
		final LinearLayout ll_profile = helper.getView(R.id.ll_profile);
		// Each bind starts with the profile and its divider view hidden; tapping the number area
		// toggles both together.
		ll_profile.setVisibility(View.GONE);
		helper.getView(R.id.myview).setVisibility(View.GONE);
		LinearLayout llPhoneNum = helper.getView(R.id.ll_phoneNum);
		LinearLayout llCall = helper.getView(R.id.ll_call);
		LinearLayout llRecovererror = helper.getView(R.id.ll_recovererror);
		llPhoneNum.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (ll_profile.getVisibility() == View.GONE) {
					ll_profile.setVisibility(View.VISIBLE);
					helper.getView(R.id.myview).setVisibility(View.VISIBLE);
				} else {
					ll_profile.setVisibility(View.GONE);
					helper.getView(R.id.myview).setVisibility(View.GONE);
				}
			}
		});
		llCall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// phoneNums is shared by all rows, so it is cleared before this row's numbers are
				// added.
				if (phoneNums.size() > 0) {
					phoneNums.clear();
				}
				if (item.number.contains(",")) {
					String[] split = item.number.split(",");
					if (split.length > 0) {
						for (int i = 0; i < split.length; i++) {
							phoneNums.add(split[i]);
						}
					}
				} else {
					phoneNums.add(item.number);
				}
				// The dialog opens only for a non-empty number; otherwise a toast says that no
				// number is available.
				if (!TextUtils.isEmpty(item.number) && item.number != null) {
					showBottomPoup();
				} else {
					Utils.ShowToast(getApplicationContext(), "很抱歉，暂时没有可用号码");
				}
			}
		});
		llRecovererror.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the correction screen with this row's name as mytitle, plus the launch
				// title.
				Intent intent = new Intent(ActPhoneNumTongDetail.this, ActPhoneNumRecovererror.class);
				intent.putExtra("mytitle", item.dep_name);
				intent.putExtra("title", title);
				startActivity(intent);
			}
		});
	}

	private void showBottomPoup() {
		// Builds a cancelable sheet that lists phoneNums. Tapping an entry dials it at once with
		// ACTION_CALL, which needs the CALL_PHONE permission.
		final AlertDialog dialog = new AlertDialog.Builder(ActPhoneNumTongDetail.this).create();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		View view = View.inflate(ActPhoneNumTongDetail.this, R.layout.act_select_date_listview, null);
		dialog.setView(view, 0, 0, 0, 0);
		LinearLayout ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
		Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
		ll_main.setBackground(getResources().getDrawable(R.color.phonenum_white));

		ListView groupList = (ListView) view.findViewById(R.id.lvGroup);
		view.findViewById(R.id.myview).setVisibility(View.VISIBLE);
		bt_cancel.setVisibility(View.VISIBLE);
		bt_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		groupList.setAdapter(new CommonAdapter<String>(getApplicationContext(), phoneNums, R.layout.act_select_date_listview_item) {

			@Override
			public void convert(ViewHolder helper, String item) {
				helper.getView(R.id.groupWeek).setVisibility(View.GONE);
				final TextView tv = (TextView) helper.getView(R.id.groupDate);
				tv.setTextSize(13);
				tv.setTextColor(getResources().getColor(R.color.phonenum_blue));
				helper.setText(R.id.groupDate, item);
				LinearLayout.LayoutParams tParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
				// Each entry is fixed at 37dp tall, converted to pixels for this screen.
				tParams.height = ScreenUtils.dp2px(getApplicationContext(), 37);
				tv.setLayoutParams(tParams);
				tv.setPadding(0, 0, 0, 0);
				tv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The number is read from the TextView at tap time and prefixed with tel:.
						Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tv.getText()));
						startActivity(i);
					}
				});
			}
		});
		groupList.setDivider(getResources().getDrawable(R.color.phonenum_diver));
		groupList.setDividerHeight(2);
		dialog.show();

		// The window attributes are set after show(): the dialog sits at the bottom, spans the
		// display width and is drawn at 80% opacity.
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.personal_info_bottom_dialog);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.alpha = 0.8f;
		lp.width = getWindowManager().getDefaultDisplay().getWidth();
		window.setAttributes(lp);
	}

	private void setGridViewAdapter(ArrayList<PhoneNumEntity> listgrid) {
		// Lays listgrid out in two columns with 10-pixel gaps; each cell shows the entry name and
		// an image.
		gridview1.setNumColumns(2);
		gridview1.setVerticalSpacing(10);
		gridview1.setHorizontalSpacing(10);
		gridview1.setVisibility(View.VISIBLE);
		CommonAdapter<PhoneNumEntity> gridViewAdapter = new CommonAdapter<PhoneNumEntity>(getApplicationContext(), listgrid, R.layout.act_phone_num_item) {
			public void convert(ViewHolder helper, final PhoneNumEntity item) {
				if (!TextUtils.isEmpty(item.dep_name)) {
					helper.setText(R.id.tv_title, item.dep_name);
				}
				ImageView img = helper.getView(R.id.iv_img);
				img.setBackgroundColor(getResources().getColor(R.color.phone_num_blue));
				// picurl is trimmed before loading; Glide shows the default drawable while loading
				// and on failure, and caches on disk.
				Glide.with(ActPhoneNumTongDetail.this.mContext).load(item.picurl.trim()).placeholder(R.drawable.reply_mdefault).error(R.drawable.reply_mdefault).diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
				helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// A tap reloads this screen in place: the cell's ids become current,
						// gridFlag marks that back should return to the grid, message 49 starts
						// the load, and the title becomes the cell's name.
						parent_id = item.parent_id;
						id = item.id;
						gridFlag = true;
						mHandler.sendEmptyMessage(49);
						tvMid.setText(item.dep_name);
					}
				});
			}
		};
		gridview1.setAdapter(gridViewAdapter);
	}

}
