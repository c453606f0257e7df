/*
 * Shows the official push-message list, lets the user open each message in a matching detail
 * screen, and lets them select and delete messages. A user who is not logged in sees rows read
 * from the local message log table; a logged-in user gets pages fetched by ThreadGetData through
 * SearchMyMessage, using the last loaded sequence number (ab0302) as the paging cursor. Background
 * threads never touch the list view directly: they post numbered messages to mHandler, which
 * starts threads, merges results in setData, and shows or hides the refresh spinner. arItem is the
 * one list that the adapter renders, and every click handler and delete thread changes it in
 * place. Read state is kept in preferences keyed by each message's sequence number, and leaving
 * the screen returns whether any row still has an empty see time.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchMyMessage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActNewsVideo;
import com.eltevan.apps.zhcs.communication.web.DesUtil;
import com.eltevan.apps.zhcs.db.SearchLogDB;
import com.eltevan.apps.zhcs.entry.PushMessageItem;
import com.eltevan.apps.zhcs.live.ActAiErMuLive;
import com.eltevan.apps.zhcs.live.ActLiveDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.special.ActSpecoalNewsListById;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.push.ActCFDetail;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.ui.main.utils.HomeOnClickEvent;
import com.eltevan.apps.zhcs.utils.LiveUtilsInterface;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.AlertDialog;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.api.BackgroundExecutor;

/**
 * 推送消息列表
 */
@SuppressLint({ "InflateParams", "ViewHolder" })
public class ActPushList extends ActBase implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

	private RecyclerView mLvList;
	// Most recent batch returned by SearchMyMessage. ThreadGetData replaces it, and both setData
	// and the load-more check read its size to decide whether another page may exist.
	SearchMyMessage MyMessage;
	// Renders arItem. It is rebuilt in setData for each first page, so callers must re-read this
	// field rather than keep an old reference.
	MessageListtAdapter adapter;
	// Backing list shared with the adapter (both constructors receive this same object), so
	// removing or adding here changes what is shown once the adapter is notified.
	ArrayList<PushMessageItem> arItem;

	View llClear, llLoading;
	TextView tvClear;
	SwipeRefreshLayout prList;
	String[] arrType;
	Dialog dialog;
	boolean bDataLoad = false;
	// One-based page counter: 1 means the next result replaces the list, and anything higher means
	// it is appended.
	int CurrentPage = 1;
	RecycleViewDivider divider = null;
	String seq = null;
	// Comma-joined sequence numbers of the checked rows, built by the clear button and consumed by
	// ThreadDeleteAll.
	String DelSeq;
	// Edit mode: when true, each row shows its checkbox and the clear bar is visible.
	boolean bEdit = false;
	String strMsg = "正在加载";
	String messageType;
	Intent intent = null;
	int SelectIndex = 0;
	// Adapter position of the row whose single-delete button was tapped; ThreadDelete reads it.
	int mPos = -1;
	// Set in onStop and cleared in onResume, so a delayed pull-to-refresh load is skipped while
	// the screen is not visible.
	boolean mCancel = false;
	boolean bSeeItem = false;   //此变量为了判断 消息中心数据是否有更新现实小红点

	@Override
	protected void onResume() {
		mCancel = false;
		// Rebinding every row re-reads the read flag from preferences, so a message opened from
		// this list shows as read after the user comes back.
		if (adapter != null)
			adapter.notifyDataSetChanged();
		super.onResume();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(this).inflate(R.layout.act_push_list, null, false);
		setContentView(view);
		initTitle(false, false, "官方推送", this, "编辑", 0);
		MyActApplicationLike.getInstance().addActivity(this);

		arItem = new ArrayList<PushMessageItem>();
		tvClear = (TextView) this.findViewById(R.id.tv_clear);
		tvClear.setText("清除");
		// Title button, back icon, clear bar and tv_reg all share btnClickListener, which tells
		// them apart by view id.
		actTitleRight.setOnClickListener(btnClickListener);
		iv_Backup.setOnClickListener(btnClickListener);
		llLoading = this.findViewById(R.id.ll_loading);
		llClear = this.findViewById(R.id.ll_clear);
		// The clear bar stays hidden until edit mode is switched on from tv_reg.
		llClear.setVisibility(View.GONE);
		llClear.setOnClickListener(btnClickListener);
		prList = (SwipeRefreshLayout) this.findViewById(R.id.pr_list);
		mLvList = (RecyclerView) this.findViewById(R.id.lv_list);
		LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
		mLvList.setLayoutManager(mLinearLayoutManager);
		prList.setColorSchemeColors(Color.rgb(47, 223, 189));
		prList.setOnRefreshListener(this);
		prList.setOnRefreshListener(this);

		arrType = getResources().getStringArray(R.array.message_list);
		ArrayAdapter<String> spAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrType);
		spAdapter.setDropDownViewResource(R.layout.ctrl_sp_text);
		messageType = "0";

		// Logged out: fill the list synchronously from the local log table. Logged in: message 1
		// starts ThreadGetData, and setData builds the adapter once the first page arrives.
		if (appS.bLogin == false) {
			SearchLogDB db = new SearchLogDB();
			db.LogDB(this);
			db.open();
			Cursor cDb = db.fetchMessageLog();
			// Cursor columns 0 to 8 map in fixed order to sequence, text, type code and
			// description, type content and description, plan time, receive time and see time.
			// Every row starts unselected.
			while (cDb.moveToNext()) {
				PushMessageItem item = new PushMessageItem();
				item.setMessagepushseq(cDb.getString(0));
				item.setMessage(cDb.getString(1));
				item.setTypeCode(cDb.getString(2));
				item.setTypeCodeDesc(cDb.getString(3));
				item.setTypeContent(cDb.getString(4));
				item.setTypeContentDesc(cDb.getString(5));
				item.setPlantime(cDb.getString(6));
				item.setApprecvtime(cDb.getString(7));
				item.setSeetime(cDb.getString(8));
				item.setSel(false);
				arItem.add(item);
			}
			if (null != cDb) {
				cDb.close();
			}
			db.close();
			// This adapter gets no load-more listener, so the offline list never asks for further
			// pages.
			adapter = new MessageListtAdapter(arItem);
			// The divider is added only when there is at least one row.
			if (arItem.size() > 0) { // 分割线
				divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#E2E2E2"));
				mLvList.addItemDecoration(divider);
			}

			mLvList.setAdapter(adapter);
		} else {
			mHandler.sendEmptyMessage(1);
		}

		this.findViewById(R.id.tv_reg).setOnClickListener(btnClickListener);
		// This listener sets the activity result before finishing. onBackPressed builds the same
		// result, so the back icon and the system back key report the same thing.
		findViewById(R.id.iv_backup).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActPushList.this,ActMyNewsList.class);
				// bSeeItem becomes true as soon as any row has an empty see time, meaning at least
				// one message has not been opened. Once true it is never reset in this class.
				for (int i=0;i<arItem.size();i++){
					if (TextUtils.isEmpty(arItem.get(i).getSeetime())){
						bSeeItem = true;
						break;
					}
				}
				intent.putExtra("bSeeItem",bSeeItem);
				setResult(Activity.RESULT_OK,intent);
				finish();
			}
		});
	}

	private View.OnClickListener btnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.iv_backup:
					finish();
					break;
				case R.id.tv_reg:
					// tv_reg toggles edit mode. Leaving edit mode also clears every row's
					// selection, so checkboxes start empty the next time edit mode is entered.
					if (bEdit) {
						llClear.setVisibility(View.GONE);
						bEdit = false;
						if (arItem != null) {
							if (arItem.size() > 0) {
								// Each item is cleared and then put back at the same index, so the
								// list keeps its order and length.
								for (int i = 0; i < arItem.size(); i++) {
									PushMessageItem item = arItem.get(i);
									item.setSel(false);
									arItem.remove(i);
									arItem.add(i, item);
								}
							}
						}

					} else {
						llClear.setVisibility(View.VISIBLE);
						tvClear.setText("清除");
						bEdit = true;
					}
					// Rebind so every row shows or hides its checkbox according to the new bEdit
					// value.
					if (adapter != null)
						adapter.notifyDataSetChanged();
					break;
				case R.id.ll_clear:
					// 删除选中的消息
					if (bEdit) {
						// DelSeq is reset before each scan so that rows from an earlier attempt
						// are not deleted again.
						DelSeq = null;
						if (arItem != null) {
							for (int i = 0; i < arItem.size(); i++) {
								PushMessageItem item = arItem.get(i);
								if (item.getSel()) {
									// The first checked row starts the string and later ones are
									// appended after a comma. For example, checked rows with
									// sequences 12 and 15 give "12,15".
									if (TextUtils.isEmpty(DelSeq)) {
										DelSeq = item.getMessagepushseq();
									} else {
										DelSeq = DelSeq + "," + item.getMessagepushseq();
									}
								}
							}
						}
						// With nothing checked, show a toast instead of the confirmation dialog.
						if (TextUtils.isEmpty(DelSeq)) {
							Toast.makeText(getApplicationContext(), "请选择删除内容 ", Toast.LENGTH_LONG).show();
						} else {
							CustomDialog.Builder builder = new CustomDialog.Builder(ActPushList.this);
							builder.setMessage("确认要删除吗？");
							builder.setTitle("");
							builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Confirming sends message 67, which runs ThreadDeleteAll on a
									// background thread.
									mHandler.sendEmptyMessage(67);
									dialog.dismiss();
								}
							});
							builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
							builder.create().show();
						}

					}

			}
		}
	};

	@Override
	public void onLoadMoreRequested() {
		// Without a network connection the footer is marked failed after one second, and the page
		// counter is left unchanged.
		if (!appS.hasNetWork()) {
			mLvList.postDelayed(new Runnable() {
				@Override
				public void run() {
					adapter.loadMoreFail();
				}
			}, 1000);
		}else{
			// A next page is fetched only when no pull-to-refresh is running (isFreshing).
			// Otherwise the user sees a toast and the footer is marked failed.
			if(!isFreshing){
				CurrentPage++;

				// isRefreshing blocks the delayed load in onRefresh until setData or ThreadGetData
				// clears it for a later page, or until it is cleared here when no fetch starts.
				isRefreshing=true;
				mLvList.postDelayed(new Runnable() {
					@Override
					public void run() {
						// If fewer than 10 rows are shown, the first page was already short, so
						// paging ends and the counter resets. Example: 7 rows shown means
						// loadMoreEnd and CurrentPage back to 1.
						if (adapter.getData().size() < 10) {
							adapter.loadMoreEnd(false);
							CurrentPage=1;
							isRefreshing=false;
						} else {
							// If the last batch held fewer than 10 items, there is nothing more to
							// fetch. Example: 10 rows shown and a batch of 10 means message 1
							// requests the page after ab0302.
							if (MyMessage.size()< 10) {
								adapter.loadMoreEnd(false);
								isRefreshing=false;
							} else {
								// Message 1 starts ThreadGetData. isRefreshing stays set until
								// that fetch finishes.
								mHandler.sendEmptyMessage(1);
							}
						}

					}
				}, 0);
			} else {
				mLvList.postDelayed(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(),"正在刷新，请稍后",Toast.LENGTH_LONG).show();
						adapter.loadMoreFail();
					}
				}, 1000);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Same result as the back icon: RESULT_OK with bSeeItem, computed over the rows currently
		// in arItem.
		Intent intent = new Intent(ActPushList.this,ActMyNewsList.class);
		for (int i=0;i<arItem.size();i++){
			if (TextUtils.isEmpty(arItem.get(i).getSeetime())){
				bSeeItem = true;
				break;
			}
		}
		intent.putExtra("bSeeItem",bSeeItem);
		setResult(Activity.RESULT_OK,intent);
		finish();
	}

	// Binds each message row from the message_item layout. Row clicks route by type, and the
	// per-row checkbox and delete button are wired to arItem by position.
	public class MessageListtAdapter extends BaseQuickAdapter<PushMessageItem, BaseViewHolder> {
		LayoutInflater li = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		private ArrayList<PushMessageItem> items;

		public MessageListtAdapter(ArrayList<PushMessageItem> items) {
			super(R.layout.message_item, items);
			// items is the same list object as arItem, so getArray hands back the activity's
			// shared list.
			this.items = items;
		}

		public ArrayList<PushMessageItem> getArray(){
			return items;
		}


		@Override
		public void convert(BaseViewHolder helper, final PushMessageItem item, final int position) {
			// Read flag stored in preferences under the message's sequence number: "1" means
			// opened, and a missing entry defaults to "0" (unread).
			hadRead = PreferenceUtils.getPrefString(mContext, item.getMessagepushseq(), "0");

			LinearLayout llView = helper.getView(R.id.ll_view_map);
			TextView tvContents = (TextView) helper.getView(R.id.tv_contents);
			TextView tvStatus = (TextView) helper.getView(R.id.tv_statas);
			TextView tvDate = (TextView) helper.getView(R.id.tv_date);
			Button btnView = (Button) helper.getView(R.id.btn_view);
			Button btnClear = (Button) helper.getView(R.id.btn_clear);
			final CheckBox cbSelect = helper.getView(R.id.cb_select);
			ImageView ivNews = helper.getView(R.id.iv_news);
			// Tapping a row needs a network connection. It marks the message read, then opens a
			// screen chosen by its type content and type code.
			llView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (appS.hasNetWork() == true) {
						// The position captured when the row was bound is used to look up the
						// item, so it assumes arItem has not shifted since that bind.
						PushMessageItem item = arItem.get(position);
						PreferenceUtils.setPrefString(ActPushList.this, item.getMessagepushseq(), "1");
						// Storing "1" in preferences drives the read/unread label, and a non-empty
						// see time excludes the row from the bSeeItem scan.
						item.setSeetime("view");
						arItem.remove(position);
						arItem.add(position, item);
						adapter.notifyDataSetChanged();

						// Empty or all-digit type content always opens ActCFDetail. Only other
						// content falls through to the type-code switch.
						if (item.getTypeContent() == null ||                //为空
								TextUtils.isEmpty(item.getTypeContent()) || //或者是字符串是空
								isNumeric(item.getTypeContent())) {      //或者是数字

							intent = new Intent(ActPushList.this, ActCFDetail.class);
							Bundle bundle = new Bundle();
							bundle.putString("msg_url", item.getTypeContent());
							bundle.putString("seq", item.getMessagepushseq());
							bundle.putString("title", item.getMessage());
							bundle.putString("message", item.getMessage());
							intent.putExtras(bundle);
							startActivity(intent);

						} else {
							// From here the type code must parse as a decimal integer. 6 and 3
							// have their own routes, and every other code opens ActCFDetail.
							int classifyId = Integer.valueOf(item.getTypeCode());
							switch (classifyId) {
								case 6:
									/**
									 * 直播列表
									 */
									HomeOnClickEvent.SearchLiveTypeById(ActPushList.this, item.getMid(), new LiveUtilsInterface() {
										@Override
										public void update(List<Map<String, Object>> results) {
											if (results != null) {
												if (results.size() > 0) {
													Map<String, Object> map = results.get(0);
													// An empty "ad0106" value, or one other than 1001,
													// 1002 or 1003, opens nothing.
													if (!TextUtils.isEmpty((String) map.get("ad0106"))) {
														switch (Integer.valueOf((String) map.get("ad0106"))) {
															case 1001:// 单个视频
																Utils.SetEvent(ActPushList.this, getString(R.string.item_live_list_code));
																intent = new Intent(ActPushList.this, ActLiveDetail.class);
																Bundle bundle = new Bundle();
																bundle.putString("programeID", (String) map.get("ad0101"));
																bundle.putString("liveType", "0");
																bundle.putString("mainTitle", (String) map.get("ad0102"));
																String enctyption = "";
																try {
																	// If decryption throws, the URL passed on stays the
																	// empty string initialised above, and the detail
																	// screen still opens.
																	enctyption = DesUtil.decrypt((String) map.get("ad0107"));
																} catch (Exception e) {
																	System.out.println("解密失败");
																	e.printStackTrace();
																}
																bundle.putString("videoUrl", enctyption);
																bundle.putString("videoDefultImg", (String) map.get("ad0103"));
																// caption_link takes precedence over "ad0105" as the
																// contents text whenever it is non-empty.
																if (TextUtils.isEmpty((String) map.get("caption_link"))) {
																	bundle.putString("videoContents", (String) map.get("ad0105"));
																} else {
																	bundle.putString("videoContents", (String) map.get("caption_link"));
																}
																bundle.putString("type", "video");
																intent.putExtras(bundle);
																intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
																startActivity(intent);
																break;
															case 1002:// 单个音频
																Utils.SetEvent(ActPushList.this, getString(R.string.item_live_list_code));
																Bundle bundle2 = new Bundle();
																bundle2.putString("programeID", (String) map.get("ad0101"));
																bundle2.putString("liveType", "0");
																bundle2.putString("mainTitle", (String) map.get("ad0102"));
																String enctyption2 = "";
																try {
																	enctyption2 = DesUtil.decrypt((String) map.get("ad0107"));
																} catch (Exception e) {
																	System.out.println("解密失败");
																	e.printStackTrace();
																}
																bundle2.putString("videoUrl", enctyption2);
																bundle2.putString("videoDefultImg", (String) map.get("ad0103"));
																if (TextUtils.isEmpty((String) map.get("caption_link"))) {
																	bundle2.putString("videoContents", (String) map.get("ad0105"));
																} else {
																	bundle2.putString("videoContents", (String) map.get("caption_link"));
																}
																bundle2.putString("type", "video");
																intent = new Intent(ActPushList.this, ActLiveRadio.class);
																intent.putExtras(bundle2);
																intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
																startActivity(intent);
																break;
															case 1003:// 启明直播、ai直播
																// For 1003, playlink_type 1001 and 1002 pick between
																// two live screens, and any other value opens
																// nothing.
																String type = (String) results.get(0).get("playlink_type");
																if (!TextUtils.isEmpty(type)) {
																	if (type.equals("1001")) { // 启明直播
																		intent = new Intent(ActPushList.this, ActOHuoLiveDetail.class);
																		intent.putExtra("news_id", (String) results.get(0).get("ad0101"));
																		intent.putExtra("sType", "1003");
																		intent.putExtra("ismessage", (String) results.get(0).get("ismessage"));
																		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
																		startActivity(intent);
																	} else if (type.equals("1002")) {// ai直播
																		intent = new Intent(ActPushList.this, ActAiErMuLive.class);
																		intent.putExtra("news_id", (String) results.get(0).get("ad0101"));
																		intent.putExtra("sType", "1003");
																		intent.putExtra("ismessage", (String) results.get(0).get("ismessage"));
																		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
																		startActivity(intent);
																	}
																}
																break;
														}
													}
												} else {
													// Both the empty-result and null-result cases show
													// the same formatted toast, filled with the message
													// text and the word for video.
													Toast.makeText(ActPushList.this, String.format(getResources().getString(R.string.act_shelves_tips), item.getMessage(), "视频"), Toast.LENGTH_LONG).show();
												}
											} else {
												Toast.makeText(ActPushList.this, String.format(getResources().getString(R.string.act_shelves_tips), item.getMessage(), "视频"), Toast.LENGTH_LONG).show();

											}
										}
									});

									break;

								case 3:

									// Code 3 is news. The news id comes from mid, or, when mid is
									// empty, from the text after the last "=" in the type content.
									HomeClickEventModule newsItem = new HomeClickEventModule();
									if (TextUtils.isEmpty(item.getMid())) {
										// Example: type content "a.html?id=123" gives the id
										// "123". With no "=" present, lastIndexOf returns -1 and
										// the whole string is used.
										newsItem.setNewsid(item.getTypeContent().substring(item.getTypeContent().lastIndexOf("=") + 1, item.getTypeContent().length()));
									} else {
										newsItem.setNewsid(item.getMid());
									}
									newsItem.setAb0102(item.getMessage());
									String regex = "(([hH]ttp[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";
									// The regex accepts http, https or ftp links, or text starting
									// with www followed by a host. Content that does not match
									// opens ActCFDetail with the raw content instead.
									if (Pattern.compile(regex).matcher(item.getTypeContent()).find()) {
										// Branches are checked in order: picture-live news type,
										// classify id 1401, subject sign 1001 with or without a
										// url news type, the three url news types, and finally the
										// default web detail.
										if ("piclivenew".equals(item.getNewstype()) || "1401".equals(item.getClassifyid())) {
											if ("piclivenew".equals(item.getNewstype())) {
												intent = new Intent(ActPushList.this, ActTuWenMain.class);
												newsItem.setNewstype("piclivenew");
												newsItem.setmPic(item.getUrl());
												intent.putExtra("newsItem", newsItem);
											} else if ("1401".equals(item.getClassifyid())) {
												intent = new Intent(ActPushList.this, ActNewsVideo.class);
												intent.putExtra("ab0101", newsItem.getNewsid());
											}

										} else if (item.getNewstype() != null && item.getNewstype().contains("url") && "1001".equals(item.getSubject_sign())) {
											/**
											 * 如果是专题
											 */
											intent = new Intent(ActPushList.this, ActNewsWebDetail.class);
											intent.putExtra("newsItem", newsItem);
										} else if ((item.getNewstype() == null || !item.getNewstype().contains("url")) && "1001".equals(item.getSubject_sign())) {
											intent = new Intent(ActPushList.this, ActSpecoalNewsListById.class);
											intent.putExtra("news_id", newsItem.getNewsid());
											intent.putExtra("specialtitle", newsItem.getAb0102());
										} else if ("bigurlt".equals(item.getNewstype()) || "bigurl".equals(item.getNewstype()) || "url".equals(item.getNewstype())) {
											intent = new Intent(ActPushList.this, ActNewsWebDetail.class);
											newsItem.setNewstype("url");
											newsItem.setWeb_link(item.getTypeContent());
											intent.putExtra("newsItem", newsItem);
										} else {
											intent = new Intent(ActPushList.this, ActNewsWebDetail.class);
											intent.putExtra("newsItem", newsItem);
										}
									} else {
										intent = new Intent(ActPushList.this, ActCFDetail.class);
										Bundle bundle = new Bundle();
										bundle.putString("msg_url", item.getTypeContent());
										bundle.putString("message", item.getTypeContent());
										intent.putExtras(bundle);
									}
									startActivity(intent);
									break;

								default: {
									intent = new Intent(ActPushList.this, ActCFDetail.class);
									Bundle bundle = new Bundle();
									bundle.putString("msg_url", item.getTypeContent());
									bundle.putString("seq", item.getMessagepushseq());
									bundle.putString("title", item.getMessage());
									bundle.putString("message", item.getMessage());
									intent.putExtras(bundle);
									startActivity(intent);
								}
								break;
							}

						}

					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(ActPushList.this, "当前网络不可用", Toast.LENGTH_LONG).show();
							}
						});
					}
				}
			});

			// The checkbox is cleared before being set from the item, so a recycled row view never
			// keeps the previous row's check state.
			cbSelect.setChecked(false);
			cbSelect.setChecked(item.getSel());

			// Only the stored value "1" shows as read, and any other value shows as unread in red.
			if (hadRead.equals("1")) {
				tvStatus.setText("已读");
				tvStatus.setTextColor(Color.GRAY);
			} else {
				tvStatus.setTextColor(Color.RED);
				tvStatus.setText("未读");
			}

			if (bEdit) {
				cbSelect.setVisibility(View.VISIBLE);
			} else {
				cbSelect.setVisibility(View.GONE);
			}

			// Rows without an image URL load the default drawable, which is also used when loading
			// the URL fails.
			if(item.getUrl()!=null && !TextUtils.isEmpty(item.getUrl())){
				Glide.with(TinkerManager.getApplication())
						.load(item.getUrl())
						.error(R.drawable.reply_mdefault)
						.into(ivNews);
			}else{
				Glide.with(TinkerManager.getApplication())
						.load(R.drawable.reply_mdefault)
						.error(R.drawable.reply_mdefault)
						.into(ivNews);
			}
			// The checkbox's view id is replaced with the row position, so its click handler can
			// find the matching item in arItem.
			cbSelect.setId(position);
			cbSelect.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					CheckBox cb = (CheckBox) v;
					// The tapped item's selection is updated to match the box and then put back at
					// the same index.
					PushMessageItem item = arItem.get(v.getId());
					if (cb.isChecked()) {
						cb.setChecked(true);
						item.setSel(true);
						arItem.remove(v.getId());
						arItem.add(v.getId(), item);
					} else {
						cb.setChecked(false);
						item.setSel(false);
						arItem.remove(v.getId());
						arItem.add(v.getId(), item);
					}

				}
			});

			tvStatus.setVisibility(View.VISIBLE);

			tvContents.setText(item.getMessage());
			tvDate.setText(item.getPlantime());
			// The per-row delete button is kept hidden. If it is ever shown, a confirmed tap
			// deletes the row at mPos through message 37.
			btnClear.setVisibility(View.GONE);
			btnClear.setId(position);
			btnClear.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The button's id was set to the row position, so this records which row
					// ThreadDelete should remove.
					mPos = v.getId();
					new AlertDialog(ActPushList.this).builder().setTitle("").setMsg("确认要删除吗?").setNegativeButton("取消", new View.OnClickListener() {
						@Override
						public void onClick(View v) {

						}
					}).setPositiveButton("确定", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// 删除
							mHandler.sendEmptyMessage(37);

						}
					}).show();
				}
			});

		}
	}

	// Scratch value rewritten by convert for each row it binds.
	String hadRead = "";
	// Created on the main thread, so each case below runs there in send order. Codes: 1 fetch, 2
	// merge, 37 delete one, 67 delete selected or all, 6 show spinner, 7 hide spinner.
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					new ThreadGetData().start();
					break;
				case 2:
					setData();
					break;
				case 37:
					new ThreadDelete().start();
					break;
				case 67:
					new ThreadDeleteAll().start();
					break;
				// The spinner is shown only while loading the first page, so load-more fetches
				// rely on the adapter footer instead.
				case 6: {
					if (CurrentPage==1) {
						prList.post(new Runnable() {
							@Override
							public void run() {
								prList.setRefreshing(true);
							}
						});
					}
				}
				break;
				// Clears the spinner immediately and again on a posted run.
				case 7: {
					prList.post(new Runnable() {
						@Override
						public void run() {
							prList.setRefreshing(false);
						}

					});
					prList.setRefreshing(false);
				}
				break;
			}
		}
	};

	@Override
	public void onStop() {
		super.onStop();
		// Marks the screen as stopped so that a pending refresh load does not start.
		mCancel = true;
	}

	// Deletes the single row at mPos: first from the local log table on this thread, then from
	// arItem on the UI thread.
	public class ThreadDelete extends Thread {
		@Override
		public void run() {
			// Returns early, doing nothing, when bUserCancel is set.
			if (bUserCancel == true)
				return;
			strMsg = "正在删除";
			mHandler.sendEmptyMessage(6);
			// The item is read before the UI-thread removal, so its sequence number is captured
			// while mPos still points at it.
			PushMessageItem item = arItem.get(mPos);
			SearchLogDB db = new SearchLogDB();
			db.LogDB(ActPushList.this);
			db.open();
			db.DeleteMessageLog(item.getMessagepushseq());
			db.close();
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					arItem.remove(mPos);
					adapter.notifyDataSetChanged();
				}
			});

		}
	}

	public class ThreadDeleteAll extends Thread {
		@Override
		public void run() {
			if (bUserCancel == true)
				return;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Outside edit mode every row is removed. In edit mode only checked rows are
					// removed.
					if (!bEdit) {
						// Iterating from the end means each removal does not shift the indices
						// still to be visited.
						for(int i=arItem.size()-1;i>=0;i--){
							PushMessageItem item = arItem.get(i);
							arItem.remove(i);
							adapter.notifyItemRemoved(i);
							adapter.notifyDataSetChanged();
						}
					} else {
						for(int i=arItem.size()-1;i>=0;i--){
							if (arItem.get(i).getSel()){
								arItem.remove(i);
								adapter.notifyItemRemoved(i);
								adapter.notifyDataSetChanged();
							}
						}

					}
					adapter.notifyDataSetChanged();
				}
			});
			// The table delete runs on this thread after the UI removal has been queued, using the
			// comma-joined DelSeq, for example "12,15".
			SearchLogDB db = new SearchLogDB();
			db.LogDB(ActPushList.this);
			db.open();
			db.DeleteMessageLog(DelSeq);
			db.close();

		}
	}

	/**
	 * 下拉刷新
	 */
	boolean isFreshing = false;
	// isRefreshing is true while a load-more fetch is pending, and isFreshing is true while a
	// pull-to-refresh is pending. Each path refuses to start while the other is set.
	boolean isRefreshing = false;
	// Sequence number of the last item loaded, passed as the paging cursor. An empty value asks
	// for the first page.
	private String ab0302 = "";

	@Override
	public void onRefresh() {
		// Without a network connection the spinner is stopped at once and no load is scheduled.
		if (MyActApplicationLike.getInstance().hasNetWork() == false) {
			Toast.makeText(this, "当前网络不可用", Toast.LENGTH_LONG).show();
			prList.setRefreshing(false);
			return;
		}
		// The page counter and cursor are reset only when no load-more is in progress, so a
		// refresh cannot clobber an ongoing paged fetch.
		if(isRefreshing==false){
			prList.setRefreshing(true);
			CurrentPage=1;
			ab0302="";
			isFreshing = true;
		}

		// The load starts 2000 ms later on a background executor, and only if no load-more has
		// begun and the screen has not stopped in the meantime.
		new Handler().postDelayed(new Runnable(){

			@Override
			public void run() {
				BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
					@Override
					public void execute() {
						try {
							if(isRefreshing==false&&mCancel==false)
								loadData();
						} catch (final Throwable ex) {
							// Any throwable from the load is handed to the default
							// uncaught-exception handler instead of being swallowed.
							Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
						}
					}
				});
			}
		}, 2000);
	}

	// Only posts message 1, so the actual fetch always starts from the handler on the main thread.
	private void loadData(){
		mHandler.sendEmptyMessage(1);
	}

	// Runs on the main thread (message 2) and merges the latest batch into arItem. Page 1 replaces
	// the list and rebuilds the adapter, while later pages append. The cursor ends as the last
	// item's sequence.
	private void setData() {
		try {
			// An empty batch leaves the list untouched and only closes the load-more footer.
			if (MyMessage.size() == 0){
				if (adapter!=null){
					adapter.loadMoreEnd();
					adapter.loadMoreComplete();
				}
				return;
			}
			if (CurrentPage == 1) {
				if (mLvList == null) {

				} else {
					if (arItem!=null){
						if (arItem.size()>0){
							arItem.clear();
						}
					}
					// Example: a first batch of 10 items with sequences ending 90 to 81 fills
					// arItem with 10 rows and leaves ab0302 at 81.
					for (int i = 0; i < MyMessage.size(); i++) {
						PushMessageItem msg = MyMessage.get(i);
						arItem.add(msg);
						ab0302=msg.getMessagepushseq();
					}
					// Each first page gets a new adapter, and only this path registers the
					// load-more callback.
					adapter = new  MessageListtAdapter(arItem);
					adapter.setOnLoadMoreListener(ActPushList.this);
					// The old divider is removed first, so repeated refreshes do not stack
					// decorations.
					if (divider != null) {
						mLvList.removeItemDecoration(divider);
					}
					if (arItem.size() > 0) { // 分割线
						divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#E2E2E2"));
						mLvList.addItemDecoration(divider);
					}
					mLvList.setAdapter(adapter);
				}
				// Fewer than 10 rows on the first page means there is no further page to request.
				if (arItem.size()<10) {
					if (adapter !=null){
						adapter.loadMoreEnd();

					}
				}

				isFreshing=false;
				runOnUiThread(new Runnable(){
					@Override
					public void run() {

					}
				});
				prList.setRefreshing(false);
			}else{
				// Later pages are appended after the existing rows, moving the cursor forward to
				// the last appended item.
				if (MyMessage!=null){
					for (int i=0;i<MyMessage.size();i++){
						PushMessageItem item = MyMessage.get(i);
						ab0302=item.getMessagepushseq();
						arItem.add(item);
					}
					adapter.notifyDataSetChanged();
				}
				if (arItem.size()<10) {
					if (adapter !=null){
						adapter.loadMoreEnd();
						adapter.loadMoreComplete();
					}
				}
				isRefreshing=false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// After every merge, including after an exception, the footer is told that loading has
		// ended and completed.
		if (adapter !=null){
			adapter.loadMoreEnd();
			adapter.loadMoreComplete();
		}

	}

	// Fetches one batch on a background thread and hands the result back through mHandler. The
	// first-page and later-page cases differ only when the batch is empty.
	public class ThreadGetData extends Thread {
		@Override
		public void run() {
			if (bUserCancel == true)
				return;
			strMsg = "正在加载";
			// Message 6 shows the spinner, but only for page 1.
			mHandler.sendEmptyMessage(6);
			messageType = "0";
			// The call uses the customer id, message type "0" and the current cursor, and its
			// result replaces MyMessage before any reader sees it.
			MyMessage = SearchMyMessage.getInstance(ActPushList.this, appS.customerId, messageType, ab0302);
			try {
				// A null or empty batch hides the spinner. On page 1 the empty view replaces the
				// list; on later pages only the footer closes.
				if (MyMessage == null || MyMessage.size() == 0) {
					mHandler.sendEmptyMessage(7);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (CurrentPage == 1) {
								// 第一页无数据时显示空页面
								actTitleRight.setVisibility(View.GONE);
								findViewById(R.id.myEmpty).setVisibility(View.VISIBLE);
								llClear.setVisibility(View.GONE);
								prList.setVisibility(View.GONE);
								mLvList.setVisibility(View.GONE);
								isFreshing=false;
							} else{
								if (adapter!=null){

									adapter.loadMoreEnd();
									adapter.loadMoreComplete();

								}
								isRefreshing=false;
							}

						}
					});
				} else {
					// A non-empty batch hides the empty view. Message 2 merges the data, and
					// message 7 then stops the spinner.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							findViewById(R.id.myEmpty).setVisibility(View.GONE);
						}
					});
					// Because the handler processes messages in order, setData runs before the
					// spinner is hidden.
					mHandler.sendEmptyMessage(2);
					mHandler.sendEmptyMessage(7);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Message 7 is sent whether or not the fetch threw, so the spinner is never left
				// running.
				mHandler.sendEmptyMessage(7);
			}

		}
	}

	// 判断字符串是否全部由数字组成
	public boolean isNumeric(String str) {
		// matches() requires the whole string to consist of digits, and the star also accepts the
		// empty string. Examples: "123" gives true, "" gives true, "12a" gives false.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		if (!isNum.matches()) {
			return false;
		}
		return true;
	}

}
