/*
 * Shows the traffic violations found for the driver and vehicle passed in the launching intent,
 * and sends a chosen one on toward payment. onCreate reads the query fields and initView queues a
 * loading message and then message 1, whose thread posts the search. The reply fills wfItems, and
 * message 2 hides loading and binds the list in setWeiFainfo. Tapping an item's button copies that
 * item into shared fields and sends message 49, whose thread asks the server for prepayment data.
 * isContinue then either blocks with a dialog when the summed points reach 12 or opens
 * ActPayWeiZhang with the stored values.
 */
package com.eltevan.apps.zhcs.police;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CommonAdapter;
import com.eltevan.apps.zhcs.adapter.ViewHolder;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.WeifaInfoItem;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps are chained through message codes on mHandler, and the worker threads share the query and
 * selected-item fields below with the UI callbacks.
 */
public class ActWeiZhangItem extends ActBase {
	private ListView lv_process;
	private Button bt_start;
	private TextView title, tv_toast;
	private LinearLayout ll_weizhang;
	private List<WeifaInfoItem> wfItems;
	/**
	 * Query values from the intent extras, sent with both requests; they stay empty only when the
	 * intent has no extras at all.
	 */
	private String wyhmc = "";
	private String whpzl = "";
	private String whphm = "";
	private String wfdjh = "";
	private String wjszh = "";
	private String wdabh = "";
	/**
	 * Values of the tapped item plus the prepayment reply; the click handler and PgetFMKzfThread
	 * write them and isContinue reads them, so a tap must come before message 49.
	 */
	String sbusno = "", wzje = "", wfsj = "", wfjfs = "", fxjg = "", apzh = "", apptid = "", notifyurl = "";

	/**
	 * Points at the most recently created instance; it is set in onCreate before initView starts
	 * any request.
	 */
	public static ActWeiZhangItem instance = null;

	/**
	 * Created on the main thread with no explicit looper, so it is bound to the main looper and
	 * handleMessage runs on the UI thread. Codes: 1 search, 2 show results, 6 show loading, 7 hide
	 * loading, 49 prepayment check.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				PolicSearchWFXX mPolicSearchWFXX = new PolicSearchWFXX();
				mPolicSearchWFXX.start();
				break;
			case 2:
				// Hides the loading indicator before binding the list.
				mHandler.sendEmptyMessage(7);
				setWeiFainfo();
				break;
			case 6:
				showLoading(ActWeiZhangItem.this, "请稍候");
				break;

			case 7:
				hideLoading();
				break;
			case 49: // 验证免罚卡预支付
				PgetFMKzfThread mPgetFMKzfThread = new PgetFMKzfThread();
				mPgetFMKzfThread.start();
				break;
			default:
				break;
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = LayoutInflater.from(this).inflate(R.layout.act_handler_process, null);
		setContentView(contentView);
		initTitle(false, false, "违法缴纳", this, "", 0);

		// Bundle.getString returns null for an absent key, which replaces the empty default of
		// that field.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			wyhmc = bundle.getString("wyhmc");
			whpzl = bundle.getString("whpzl");
			whphm = bundle.getString("whphm");
			wfdjh = bundle.getString("wfdjh");
			wjszh = bundle.getString("wjszh");
			wdabh = bundle.getString("wdabh");
		}

		instance = this;
		initView();
	}

	private void initView() {
		ll_weizhang = (LinearLayout) findViewById(R.id.ll_weizhang);
		tv_toast = (TextView) findViewById(R.id.tv_toast);

		// The layout text must contain the searched phrase: if indexOf returns -1, start is -1 and
		// setSpan throws.
		String str = tv_toast.getText().toString().trim();
		int start = str.indexOf("长沙市内");
		int end = start + "长沙市内".length();
		SpannableStringBuilder spannableStr = new SpannableStringBuilder(str);
		ForegroundColorSpan colorSpanNeet = new ForegroundColorSpan(Color.rgb(255, 160, 66));
		// EXCLUSIVE_INCLUSIVE means text inserted right after the phrase would take on the orange
		// color too.
		spannableStr.setSpan(colorSpanNeet, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		tv_toast.setText(spannableStr);

		findViewById(R.id.tv_driverToast).setVisibility(View.GONE);

		title = (TextView) findViewById(R.id.tv_title1);
		title.setText("查询结果");
		title.setVisibility(View.GONE);

		lv_process = (ListView) findViewById(R.id.lv_process);
		bt_start = (Button) findViewById(R.id.bt_start);
		bt_start.setVisibility(View.GONE);

		// The cast assumes the list sits inside a LinearLayout; the margins are cleared so the
		// list fills its parent's width.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lv_process.getLayoutParams();
		layoutParams.setMargins(0, 0, 0, 0);
		lv_process.setLayoutParams(layoutParams);

		// Removing the divider drawable while keeping a height leaves a 20-pixel blank gap between
		// cards.
		lv_process.setDivider(null);
		lv_process.setDividerHeight(20);

		wfItems = new ArrayList<WeifaInfoItem>();
		// Handler messages run in order, so the loading indicator is shown before the search
		// thread is started.
		mHandler.sendEmptyMessage(6);
		mHandler.sendEmptyMessage(1);
	}

	/**
	 * Runs the violation search off the UI thread; when there is no network it only hides loading
	 * and shows a toast through runOnUiThread.
	 */
	private class PolicSearchWFXX extends Thread {
		public void run() {
			super.run();
			if (appS.hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("wcxlb", "1");
				params.put("wyhmc", wyhmc);
				params.put("whpzl", whpzl);
				params.put("whphm", whphm);
				params.put("wfdjh", wfdjh);
				params.put("wjszh", wjszh);
				params.put("wjdsbh", "");
				params.put("wdabh", wdabh);
				// wcxlb is fixed to "1" and wjdsbh is sent empty, so the search uses only the
				// query values taken from the intent.
				VolleyRequest.post(ActWeiZhangItem.this, String.format("https://app.example/csserver/%s.action", "PolicSearchWFXX"), Root.class, params, new RequestJsonListener<Root>() {
					@Override
					public void requestSuccess(Root result) {
						if (result != null) {
							String success = result.success;
							String head = result.head;
							String body = result.body;
							// Anything other than "true" (ignoring case), including null, counts
							// as failure.
							boolean ret = Boolean.parseBoolean(success);
							if (ret) {
								try {
									JSONObject jsonObject = JSONObject.parseObject(body);
									// The body is expected to hold keys row1 through rowN with no
									// gaps; size gives N. For example, 3 keys give reads of row1,
									// row2 and row3. A missing key throws inside the try, which
									// ends the loop but keeps the rows already added.
									for (int i = 1; i < jsonObject.size() + 1; i++) {
										JSONObject rowjsonObject = JSONObject.parseObject(jsonObject.get("row" + i).toString());
										WeifaInfoItem weifaInfoItem = new WeifaInfoItem();
										// Each field is copied only when present and not the
										// literal text "null"; otherwise the item keeps whatever
										// the setter was never given.
										if (rowjsonObject.get("xh") != null && !rowjsonObject.get("xh").equals("null")) {
											weifaInfoItem.setxh(rowjsonObject.get("xh").toString());
										}
										if (rowjsonObject.get("wfsj") != null && !rowjsonObject.get("wfsj").equals("null")) {
											weifaInfoItem.setwfsj(rowjsonObject.get("wfsj").toString());
										}
										if (rowjsonObject.get("wfdz") != null && !rowjsonObject.get("wfdz").equals("null")) {
											weifaInfoItem.setwfdz(rowjsonObject.get("wfdz").toString());
										}
										if (rowjsonObject.get("wfdm") != null && !rowjsonObject.get("wfdm").equals("null")) {
											weifaInfoItem.setWfdm(rowjsonObject.get("wfdm").toString());
										}
										if (rowjsonObject.get("wfxw") != null && !rowjsonObject.get("wfxw").equals("null")) {
											weifaInfoItem.setwfxw(rowjsonObject.get("wfxw").toString());
										}
										if (rowjsonObject.get("wfjfs") != null && !rowjsonObject.get("wfjfs").equals("null")) {
											weifaInfoItem.setWfjfs(rowjsonObject.get("wfjfs").toString());
										}
										if (rowjsonObject.get("fkje") != null && !rowjsonObject.get("fkje").equals("null")) {
											weifaInfoItem.setfkje(rowjsonObject.get("fkje").toString());
										}
										if (rowjsonObject.get("fltw") != null && !rowjsonObject.get("fltw").equals("null")) {
											weifaInfoItem.setFltw(rowjsonObject.get("fltw").toString());
										}
										if (rowjsonObject.get("wfgd") != null && !rowjsonObject.get("wfgd").equals("null")) {
											weifaInfoItem.setWfgd(rowjsonObject.get("wfgd").toString());
										}
										if (rowjsonObject.get("znj") != null && !rowjsonObject.get("znj").equals("null")) {
											weifaInfoItem.setZnj(rowjsonObject.get("znj").toString());
										}
										if (rowjsonObject.get("jdsbh") != null && !rowjsonObject.get("jdsbh").equals("null")) {
											weifaInfoItem.setjdsbh(rowjsonObject.get("jdsbh").toString());
										}
										if (rowjsonObject.get("jszh") != null && !rowjsonObject.get("jszh").equals("null")) {
											weifaInfoItem.setJszh(rowjsonObject.get("jszh").toString());
										}
										if (rowjsonObject.get("fxjg") != null && !rowjsonObject.get("fxjg").equals("null")) {
											weifaInfoItem.setFxjg(rowjsonObject.get("fxjg").toString());
										}
										if (rowjsonObject.get("fxjgmc") != null && !rowjsonObject.get("fxjgmc").equals("null")) {
											weifaInfoItem.setFxjgmc(rowjsonObject.get("fxjgmc").toString());
										}
										if (rowjsonObject.get("jllx") != null && !rowjsonObject.get("jllx").equals("null")) {
											weifaInfoItem.setjllx(rowjsonObject.get("jllx").toString());
										}
										if (rowjsonObject.get("jlxdm") != null && !rowjsonObject.get("jlxdm").equals("null")) {
											weifaInfoItem.setJlxdm(rowjsonObject.get("jlxdm").toString());
										}
										if (rowjsonObject.get("clbj") != null && !rowjsonObject.get("clbj").equals("null")) {
											weifaInfoItem.setclbj(rowjsonObject.get("clbj").toString());
										}
										// The plate and licence number are always taken from the
										// query, so the licence number just copied from the row is
										// overwritten.
										weifaInfoItem.sethphm(whphm);
										weifaInfoItem.setJszh(wjszh);
										wfItems.add(weifaInfoItem);
									}
								} catch (Exception e) {
									e.printStackTrace();
								} finally {
									// Loading is hidden even if parsing failed part-way.
									mHandler.sendEmptyMessage(7);
								}
								// Sent after the try as well, so any rows parsed before an
								// exception are still shown; case 2 also queues 7.
								mHandler.sendEmptyMessage(2);
							} else {
								mHandler.sendEmptyMessage(7);
								Utils.ShowToast(getApplicationContext(), "没有查询到违章信息");
							}
						}
					}

					@Override
					public void requestError(VolleyError error) {
						mHandler.sendEmptyMessage(7);
						Toast.makeText(ActWeiZhangItem.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
					}
				});
			} else {
				mHandler.sendEmptyMessage(7);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
					}
				});
			}
		}
	}

	private void setWeiFainfo() {
		// An empty list swaps the result header for an added TextView that the ListView shows as
		// its empty view.
		if (wfItems.size() == 0 || wfItems == null) {

			ll_weizhang.setVisibility(View.GONE);
			title.setVisibility(View.GONE);
			TextView textView = new TextView(this);
			LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			textView.setLayoutParams(textParam);// 空列表提示布局
			textView.setText("暂无违章信息");// 提示文字
			textView.setTextSize(16);// 设置提示文字大小
			textView.setTextColor(Color.BLACK); // 提示文字颜色
			textView.setGravity(Gravity.CENTER); // 文字居中
			textView.setVisibility(View.GONE); // 初始隐藏，由listview在为空时显示
			((ViewGroup) lv_process.getParent()).addView(textView);// 将提示添加到listview所在ViewGroup中
			lv_process.setEmptyView(textView);// 使listview的控件显示为空时显示
			return;
		}
		ll_weizhang.setVisibility(View.VISIBLE);
		title.setVisibility(View.VISIBLE);
		// Rows use act_weifa_item; convert runs for each row the ListView binds, including
		// recycled ones.
		lv_process.setAdapter(new CommonAdapter<WeifaInfoItem>(getApplicationContext(), wfItems, R.layout.act_weifa_item) {

			@Override
			public void convert(ViewHolder helper, WeifaInfoItem item) {
				TextView tv_miaoshu = (TextView) helper.getView(R.id.tv_miaoshu);
				TextView tv_jdsbh = (TextView) helper.getView(R.id.tv_jdsbh);
				TextView tv_fkje = (TextView) helper.getView(R.id.tv_fkje);
				TextView tv_kf = (TextView) helper.getView(R.id.tv_kf);
				TextView tv_wftime = (TextView) helper.getView(R.id.tv_wftime);
				TextView bt_do = (TextView) helper.getView(R.id.bt_do);

				tv_miaoshu.setText("地点：" + item.getwfdz());
				tv_jdsbh.setText("违法行为：" + item.getwfxw());

				tv_fkje.setText(String.format(getResources().getString(R.string.field_fwje), item.getfkje()));
				tv_kf.setText(String.format(getResources().getString(R.string.field_kf), item.getWfjfs()));

				// Giving a TextView a movement method makes it store its text as Spannable, which
				// is what lets the instanceof checks below succeed.
				tv_fkje.setMovementMethod(LinkMovementMethod.getInstance());
				tv_kf.setMovementMethod(LinkMovementMethod.getInstance());

				CharSequence csfkje = tv_fkje.getText();
				CharSequence cskf = tv_kf.getText();
				if (csfkje instanceof Spannable) {
					SpannableStringBuilder builder = new SpannableStringBuilder(csfkje);
					// Colors from index 3 up to but not including the last character; for a
					// 10-character text that is characters 3 to 8. A text shorter than 4
					// characters makes end smaller than start and setSpan throws.
					builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 3, tv_fkje.getText().toString().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv_fkje.setText(builder);
				}
				if (cskf instanceof Spannable) {
					SpannableStringBuilder builder = new SpannableStringBuilder(cskf);
					builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 3, tv_kf.getText().toString().length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					tv_kf.setText(builder);
				}

				tv_wftime.setText(item.getwfsj());
				// The listener captures this row's item, so a tap always refers to the item shown
				// in that row at bind time.
				bt_do.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						sbusno = item.getxh();
						wzje = item.getfkje();
						wfsj = item.getwfsj();
						wfjfs = item.getWfjfs();
						fxjg = item.getFxjg();
						// The whole item is also handed to appS for later screens before the
						// prepayment check starts.
						appS.setFmkBody(item);
						mHandler.sendEmptyMessage(49);

					}
				});
			}

		});
	}

	/**
	 * Asks the server for prepayment data for the selected item, identified by sbusno together
	 * with the driver's licence and file numbers; payfortype is fixed to "fmk".
	 */
	private class PgetFMKzfThread extends Thread {
		public void run() {
			super.run();
			if (appS.hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("sjszh", wjszh);
				params.put("jszdabh", wdabh);
				params.put("sbusno", sbusno);
				params.put("payfortype", "fmk");
				VolleyRequest.post(ActWeiZhangItem.this, String.format("https://app.example/csserver/%s.action", "PgetFMKzf"), Root.class, params, new RequestJsonListener<Root>() {
					@Override
					public void requestSuccess(Root result) {

						if (result != null) {
							String success = result.success;
							String head = result.head;
							String body = result.body;
							// The head is parsed before success is checked, so message is also
							// available for the failure toast.
							JSONObject jsonObject = JSONObject.parseObject(head);
							String message = jsonObject.getString("message");

							String getsdonos = "";
							boolean ret = Boolean.parseBoolean(success);
							if (ret) {
								// When the body is empty apzh, apptid and notifyurl keep their
								// previous values and getsdonos stays empty.
								if (!TextUtils.isEmpty(body) && body != null) {
									jsonObject = JSONObject.parseObject(body);
									apzh = jsonObject.get("apzh").toString();
									apptid = jsonObject.get("apptid").toString();
									notifyurl = jsonObject.get("notifyurl").toString();

									getsdonos = jsonObject.get("getsdonos").toString();

								}
								// Loading was never shown for message 49, so this only matters if
								// an indicator is still up.
								mHandler.sendEmptyMessage(7);
								// 已扣分+改为支付方式的扣分>=12则不能支付,否则继续
								// A missing points value (empty body, or a row without wfjfs)
								// counts as 0, as isContinue does with what it cannot parse.
								int wfjf = TextUtils.isEmpty(wfjfs) ? 0 : Integer.parseInt(wfjfs);
								int smkj = TextUtils.isEmpty(getsdonos) ? 0 : Integer.parseInt(getsdonos);
								// Example: a violation worth 3 points plus 9 returned by the
								// server gives 12, which blocks payment; 3 plus 6 gives 9, which
								// proceeds.
								int wzsumkf = wfjf + smkj;
								// The summed points are stored in appS as text before the decision
								// is made.
								appS.setAlreadyKoufen(wzsumkf + "");

								isContinue(wzsumkf + "");
							} else {
								Utils.ShowToast(getApplicationContext(), message);
							}
						}
					}

					@Override
					public void requestError(VolleyError error) {
						Toast.makeText(ActWeiZhangItem.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
					}
				});
			} else {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
					}
				});
			}
		}
	}

	/**
	 * Takes the total as text: an unparsable value leaves totalscore at 0 and leads straight to
	 * the payment screen.
	 */
	private void isContinue(String zfscore) {

		int totalscore = 0;
		try {
			totalscore = Integer.parseInt(zfscore);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// At 12 points or more only an informational dialog is shown and nothing is passed on.
		if (totalscore >= 12) {
			CustomDialog.Builder builder = new CustomDialog.Builder(this);
			builder.setMessage("您的驾驶证扣分即将达到12分，无法处理该违章！");
			builder.setTitle("");
			builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.create().show();
		} else {
			// Passes the item values copied on tap, the prepayment values and the query licence
			// number; all come from the shared fields, so they reflect the last tapped item.
			Intent intent = new Intent(this, ActPayWeiZhang.class);
			intent.putExtra("sbusno", sbusno);
			intent.putExtra("wzje", wzje);
			intent.putExtra("whphm", whphm);
			intent.putExtra("wfsj", wfsj);

			intent.putExtra("apzh", apzh);
			intent.putExtra("apptid", apptid);
			intent.putExtra("notifyurl", notifyurl);

			intent.putExtra("wjszh", wjszh);
			intent.putExtra("wfjfs", wfjfs);
			intent.putExtra("fxjg", fxjg);
			startActivity(intent);
		}

	}
}
