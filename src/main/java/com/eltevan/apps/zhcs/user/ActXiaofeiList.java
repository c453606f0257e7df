/*
 * Shows a paged list of records fetched from a server endpoint, ten rows per request, with
 * load-more on scroll. onCreate and onLoadMore call loadData, which after a one-second delay posts
 * message 1 to mHandler. That message starts a GetXiaofeiList thread, which posts the request
 * using ab0302 as the paging cursor. A non-empty page is appended to xflist, the list shared with
 * the adapter, and message 2 then runs setData to move the cursor and refresh. The page counter
 * separates the first load, which shows the loading dialog and can show the empty placeholder,
 * from later loads, which only stop or disable load-more.
 */
package com.eltevan.apps.zhcs.user;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.xiaofei.pullview.PullFreshListView;
import com.eltevan.apps.zhcs.user.xiaofei.pullview.PullStickyListView;
import com.eltevan.apps.zhcs.user.xiaofei.pullview.XiaofeiListAdapter;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.XiaofeiItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 消费列表
 *
 */
public class ActXiaofeiList extends ActBase implements PullFreshListView.ListViewPlusListener {
	private PullStickyListView listView;
	private ArrayList<XiaofeiItem> xflist;
	private XiaofeiListAdapter adapter;
	/**
	 * Paging cursor sent with each request: empty for the first page, then the bizid of the last
	 * loaded row.
	 */
	private String ab0302 = "";
	/**
	 * Counts loadData runs that reached the delayed request; 0 before any, 1 during the first
	 * load.
	 */
	private int page = 0;

	/**
	 * Created on the main thread, so its messages run there: 1 starts a request, 2 fills data, 6
	 * shows the loading dialog, 7 hides it.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 网络请求
				new GetXiaofeiList().start();
				break;

			case 2:// 填充数据
				setData();
				break;

			case 6:// 显示缓冲条
				showLoading(ActXiaofeiList.this, "加载中..");
				break;

			case 7:// 关闭缓冲条
				hideLoading();
				break;
			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View layout = LayoutInflater.from(this).inflate(R.layout.act_xiaofei_list, null, false);
		setContentView(layout);

		initView();
		initTitle(false, false, "消费清单", this, "", 0, "");
		xflist = new ArrayList<XiaofeiItem>();
		// Load-more starts enabled; setData or the empty-page and failure branches switch it off.
		listView.setLoadEnable(true);
		listView.setListViewPlusListener(this);
		adapter = new XiaofeiListAdapter(this, xflist);
		listView.setAdapter(adapter);
		loadData();
		listView.setVerticalScrollBarEnabled(false);
	}

	private void initView() {
		listView = (PullStickyListView) findViewById(R.id.mlist);
	}

	// 填充消费数据
	private void setData() {
		// Message 7 is only queued, so the dialog closes after this method returns.
		mHandler.sendEmptyMessage(7);// 关闭等待框

		// Leaves ab0302 at the last row's bizid; for rows with bizid A, B, C the next request
		// sends C, and an empty list keeps the old value.
		for (XiaofeiItem bean : xflist) {
			ab0302 = bean.bizid;
		}
		adapter.notifyDataSetChanged();
		// Checks the whole list, not the last page; a first page of 7 rows disables load-more,
		// while once 10 or more rows are held this never fires.
		if (xflist.size() < 10) {
			this.runOnUiThread(new Runnable() {
				public void run() {

					listView.setLoadEnable(false);
					listView.stopLoadMore();
				}
			});
		}
	}

	private void loadData() {
		if (appS.hasNetWork()) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					// Incremented per request, so the first run makes page 1 and triggers the
					// loading dialog below.
					page++;
					listView.stopLoadMore();
					// Messages 1 and 6 go to the same queue, so the request thread starts before
					// the dialog is shown.
					mHandler.sendEmptyMessage(1);// 请求网络数据
					if (page == 1) {
						mHandler.sendEmptyMessage(6);// 缓冲条
					}
					adapter.notifyDataSetChanged();
				}
			}, 1000);
		} else {
			// Offline with nothing loaded shows the placeholder; with rows already shown it only
			// closes the load-more footer.
			if (xflist.isEmpty()) {
				showEmpty();
			} else {
				listView.stopLoadMore();
			}
			Toast.makeText(getApplicationContext(), "当前网络不流畅，请检查网络", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onLoadMore() {
		loadData();
	}

	/**
	 * 网络请求
	 * 
	 */
	public class GetXiaofeiList extends Thread {
		// 请求网络，获取json内容
		@Override
		public void run() {
			super.run();
			// Connectivity is checked again because the thread starts up to a second after
			// loadData checked it.
			if (appS.hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("customerid", appS.customerId);
				params.put("ab0302", ab0302);
				// Matches the threshold of ten in setData.
				params.put("limit", "10");
				params.put("ac1203", "");
				// The response is parsed into Root, whose success flag, root JSON text and msg
				// drive the branches below.
				VolleyRequest.post(ActXiaofeiList.this, String.format("https://server.example/csserver/%s.action", "zhdRecord_news"), Root.class, params,
						new RequestJsonListener<Root>() {

							@Override
							public void requestError(VolleyError error) {
								mHandler.sendEmptyMessage(7);
								// Only the first page replaces the list with the placeholder;
								// later failures keep the rows already shown.
								if (page == 1) {
									showEmpty();
								}
								Toast.makeText(getApplicationContext(), "当前网络不流畅，请检查网络", Toast.LENGTH_LONG).show();
							}

							@Override
							public void requestSuccess(Root result) {
								if (result != null) {
									String success = result.success;
									String rootData = result.root;
									// parseBoolean is true only for "true" in any case; any other
									// value, null included, goes to the failure branch.
									if (Boolean.parseBoolean(success)) {
										if (!TextUtils.isEmpty(rootData)) {
											try {
												// root holds a JSON array of row objects.
												JSONArray jsonarray = new JSONArray(rootData);
												if (jsonarray.length() > 0) {
													ArrayList<XiaofeiItem> pageItems = new ArrayList<XiaofeiItem>();
													for (int i = 0; i < jsonarray.length(); i++) {
														JSONObject obj = (JSONObject) jsonarray.get(i);
														// Every key must be present with a string value.
														// Otherwise the exception is caught below, no row
														// of this page is kept, and message 2 is not
														// sent.
														String titles = (String) obj.get("titles");
														String Points_types = (String) obj.get("Points_types");
														String points = (String) obj.get("points");
														String content = (String) obj.get("content");
														String bizdate = (String) obj.get("bizdate");
														String reward = (String) obj.get("reward");
														String bizid = (String) obj.get("bizid");
														String types = (String) obj.get("types");

														XiaofeiItem xiaofeiItem = new XiaofeiItem(titles, Points_types, points, content, bizdate, reward, bizid, types);
														pageItems.add(xiaofeiItem);
													}
													xflist.addAll(pageItems);
												} else {
													// An empty page ends paging: on page 1 the
													// placeholder is shown, on a later page load-more is
													// disabled with a notice.
													mHandler.sendEmptyMessage(7);
													if (page == 1) {
														mHandler.sendEmptyMessage(7);
														showEmpty();
													} else {
														ActXiaofeiList.this.runOnUiThread(new Runnable() {
															public void run() {
																Toast.makeText(getApplicationContext(), "没有更多了", Toast.LENGTH_LONG).show();
																listView.setLoadEnable(false);
																listView.stopLoadMore();
															}
														});
													}
													// Returns before message 2, so setData and the
													// cursor update are skipped.
													return;
												}
												mHandler.sendEmptyMessage(2);// 填充数据
											} catch (Exception e) {
												e.printStackTrace();
												mHandler.sendEmptyMessage(7);
											}
										}
									} else {
										// Server-reported failure: the toast shows result.msg;
										// page 1 also swaps in the placeholder.
										if (page == 1) {
											mHandler.sendEmptyMessage(7);
											showEmpty();
											ActXiaofeiList.this.runOnUiThread(new Runnable() {
												public void run() {
													Toast.makeText(getApplicationContext(), result.msg, Toast.LENGTH_LONG).show();
												}
											});
										} else {
											ActXiaofeiList.this.runOnUiThread(new Runnable() {
												public void run() {
													Toast.makeText(getApplicationContext(), result.msg, Toast.LENGTH_LONG).show();
													listView.setLoadEnable(false);
													listView.stopLoadMore();
												}
											});
										}
									}
								}
							}
						});
			} else {
				// Offline inside the thread only shows a toast; the loading dialog and footer are
				// left as they are.
				ActXiaofeiList.this.runOnUiThread(new Runnable() {
					public void run() {
						Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
					}
				});
			}

		}
	}

	/**
	 * Adds a centred tip view to the list's parent and hides the list.
	 */
	private void showEmpty() {
		TextView tipTv = new TextView(this);
		tipTv.setText("暂无数据");
		LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		tipParams.gravity = Gravity.CENTER;
		tipTv.setLayoutParams(tipParams);
		tipTv.setTextSize(16);
		tipTv.setTextColor(Color.BLACK);
		tipTv.setGravity(Gravity.CENTER);
		tipTv.setVisibility(View.VISIBLE);
		((ViewGroup) listView.getParent()).addView(tipTv);
		listView.setVisibility(View.GONE);
	}
}
