/*
 * Runs a recharge screen that loads the customer's bean balance and a grid of recharge packages
 * from the server, and keeps the balance in the application object and preferences. The selected
 * grid index and a quantity field together set the amount shown and the order that is sent.
 * Submitting posts an order request, and the reply starts either a WeChat PayReq or an Alipay
 * PayTask on a background thread, depending on currentRechargeType. The Alipay result returns
 * through mHandler, which opens ActPayResult and, on one status, reports the trade number back to
 * refresh the balance. out_trade_no and currentPayInfo are public static, so they outlive this
 * instance and can be read from outside the class.
 */
package com.eltevan.apps.zhcs.user.recharge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.PopMenuAdapter;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.police.pay.PayResult;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.frament.ActMineFragment;
import com.eltevan.apps.zhcs.user.ActAbout;
import com.eltevan.apps.zhcs.user.recharge.entry.RechargeEntry;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActPayActivity extends ActActivity implements
		View.OnClickListener {
	/**
	 * Formats every money value with exactly two decimals, e.g. 12.5 becomes "12.50".
	 */
	DecimalFormat df = new DecimalFormat("0.00");
	ScrollAndOnGridView gvGridView = null;
	RelativeLayout mWxzfLayout,mZfbzfLayout = null;
	CheckBox ckWx,ckZfb = null;
	ImageView imgPlus = null;
	RechargeAdapter adapter = null;
	/**
	 * Set on each accepted submit so that onResume resets the form once and then clears it.
	 */
	boolean submitPay = false;
	List<RechargeEntry> list = null;
	ImageView imgReduce = null;
	EditText edInputCount = null;
	TextView tvPayMoney = null;
	/**
	 * 0 takes the WeChat branch and 1 the Alipay branch in btnPay, and it also picks the codetype
	 * parameter "wx" or "zfb".
	 */
	int currentRechargeType = 0;
	/**
	 * Index into list of the selected package, shared by the adapter highlight, the plus and minus
	 * handlers and btnPay, so it must stay within list's bounds.
	 */
	int gridViewClickTemp = 0;
	ScrollView rootLayout = null;
	String zhd = "";
	Button btnSubmit = null;
	/**
	 * Points at the most recently created instance, assigned in onCreate.
	 */
	public static ActPayActivity mPayInstance = null;
	String biz_content = "";
	/** 支付宝的变量 **/
	private static final int SDK_PAY_FLAG = 1;
	/**
	 * These Alipay fields are filled from the order reply just before buildOrderParamMap reads
	 * them, so the map reflects only the latest order.
	 */
	String charset;
	String method;
	String notify_url;
	String sign_type;
	String timestamp; 
	/**
	 * Trade number from the latest order reply; the Alipay result handler posts it to the server,
	 * so it must be set before PayTask returns.
	 */
	public static String out_trade_no = "";
	/**
	 * Pay summary built in btnPay from amount, package name and bean count, e.g. "￥20.00 "
	 * followed by the name and "200智慧豆".
	 */
	public static String currentPayInfo = "";

	/**
	 * Created in a field initializer on the UI thread, so it runs there; the background PayTask
	 * thread hands its result here before any activity is started.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				// PayResult parses the raw string returned by PayTask.pay, and only its status
				// code drives the branches below.
				PayResult payResult = new PayResult((String) msg.obj);
				@SuppressWarnings("unused")
				String resultInfo = payResult.getResult();

				String resultStatus = payResult.getResultStatus();
				// Status "9000" opens the result screen with code 0 and then posts the trade
				// number; "8000" maps to -1 and any other status to -2, with no server call.
				if (TextUtils.equals(resultStatus, "9000")) {
					startActivity(new Intent(ActPayActivity.this,ActPayResult.class).putExtra("result_code", 0));
					RequestParams params = new RequestParams();
					params.put("tradeno", out_trade_no);
					params.put("customerid", MyActApplicationLike.getInstance().customerId);
					VolleyRequest.post(
							ActPayActivity.this,
							String.format(
									"https://zhcs.example/csserver/%s.action", "ZFSuccess"),
									Root.class, params,
									new RequestJsonListener<Root>() {
										@Override
										public void requestSuccess(Root result) {
											// result.msg is taken as the new balance only when
											// success parses as true; a changed value updates
											// memory, the "jifen" preference and the mine
											// fragment, while an equal value sets reload_jifen to
											// true.
											if(!TextUtils.isEmpty(result.success) &&Boolean.parseBoolean(result.success)){
												String tjfz = result.msg;	
												if(!tjfz.equals(MyActApplicationLike.getInstance().jifen)){
													MyActApplicationLike.getInstance().jifen = tjfz;
													MyActApplicationLike.getInstance().setPrefString("jifen", tjfz);
													MyActApplicationLike.getInstance().setPrefBoolean("reload_jifen", false);
													if(ActMineFragment.mineFragment!=null){
														ActMineFragment.mineFragment.updateZhd();
													}
												}else{
													MyActApplicationLike.getInstance().setPrefBoolean("reload_jifen", true);
												}
											}

										}

										@Override
										public void requestError(VolleyError error) {
											// A network failure sets reload_jifen to true, the
											// same flag an unchanged balance sets.
											MyActApplicationLike.getInstance().setPrefBoolean("reload_jifen", true);
										}
									});
				} else if (TextUtils.equals(resultStatus, "8000")) {
					startActivity(new Intent(ActPayActivity.this,ActPayResult.class).putExtra("result_code", -1));
				} else {  // 支付失败
					startActivity(new Intent(ActPayActivity.this,ActPayResult.class).putExtra("result_code", -2));
				}
				break;
			}
			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPayInstance = this;
		View root = LayoutInflater.from(this).inflate(R.layout.act_recharge,
				null, false);
		setContentView(root);
		setTitleLeft(R.drawable.home_backup,"");
		setTitleMid("充值");
		setTitleRight(R.drawable.act_help_recharge,"");
		// initView must run before initData because the request callback writes into views and the
		// grid that initView looks up.
		initView();
		initData();
	}

	@Override
	protected void onResume() {
		// After a submit, returning here resets quantity to 1, selects the first package and
		// WeChat, then clears submitPay so the reset happens once per submit.
		super.onResume();
		if(submitPay){
			edInputCount.setText("1");
			adapter.setSeclection(0);
			adapter.notifyDataSetChanged();
			currentRechargeType = 0;
			ckWx.setChecked(true);
			ckZfb.setChecked(false);
			submitPay = false;
		}
	}

	private void initView() {
		rootLayout = (ScrollView) this.findViewById(R.id.root_layout);
		mWxzfLayout = (RelativeLayout) this.findViewById(R.id.reLayout_wxzf);
		mZfbzfLayout = (RelativeLayout) this.findViewById(R.id.reLayout_zfbzf);
		ckWx = (CheckBox) this.findViewById(R.id.ck_wx_select);
		ckZfb = (CheckBox) this.findViewById(R.id.ck_zfb_select);
		gvGridView = (ScrollAndOnGridView) this.findViewById(R.id.gv_rechareg);
		// onClick switches on the view ids, not on these field names.
		imgPlus = (ImageView) this.findViewById(R.id.act_jian);
		imgReduce = (ImageView) this.findViewById(R.id.act_jia);
		edInputCount = (EditText) this.findViewById(R.id.user_edit_count);
		tvPayMoney = (TextView) this.findViewById(R.id.tv_pay_momeny);
		btnSubmit = (Button) this.findViewById(R.id.btn_submit_recharge);
		btnSubmit.setOnClickListener(this);
		// 添加点击事件
		mWxzfLayout.setOnClickListener(this);
		mZfbzfLayout.setOnClickListener(this);
		ckWx.setOnClickListener(this);
		ckZfb.setOnClickListener(this);
		imgPlus.setOnClickListener(this);
		imgReduce.setOnClickListener(this);

		// Tapping a package resets quantity to 1 and redraws, and the selected cell's getView then
		// recomputes the total.
		gvGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				edInputCount.setText("1");
				adapter.setSeclection(position);
				adapter.notifyDataSetChanged();
			}
		});
		// Content stays hidden until initData has parsed the packages and attached the adapter.
		this.rootLayout.setVisibility(View.GONE);
	}

	private void initData() {
		// Posts the customer id; from the reply's root JSON, zhd becomes the balance and the rule
		// array becomes the package list.
		list = new ArrayList<RechargeEntry>();
		RequestParams params = new RequestParams();
		params.put("customerid", MyActApplicationLike.getInstance().customerId);

		VolleyRequest.post(this,
				String.format("https://zhcs.example/csserver/%s.action", "searcherecharge"),
				Root.class, params, "", new RequestJsonListener<Root>() {

					@Override
					public void requestSuccess(Root result) {

						if (result.root != null) {
							try {
								JSONObject json = new JSONObject(result.root);
								zhd = json.getString("zhd");
								// Same balance sync as the pay handler: a new value is stored, and
								// an equal one only sets reload_jifen to true.
								if(!zhd.equals(MyActApplicationLike.getInstance().jifen)){
									MyActApplicationLike.getInstance().jifen = zhd;
									MyActApplicationLike.getInstance().setPrefString("jifen", zhd);
									MyActApplicationLike.getInstance().setPrefBoolean("reload_jifen", false);
								}else{
									MyActApplicationLike.getInstance().setPrefBoolean("reload_jifen", true);
								}
								TextView tvRechareUser = (TextView) findViewById(R.id.tv_recharge_user);
								tvRechareUser
										.setText(MyActApplicationLike.getInstance().userName);
								TextView tvUserJifen = (TextView) findViewById(R.id.tv_user_jifen);
								tvUserJifen.setText(zhd + " 智慧豆");
								JSONArray array = (JSONArray) json.get("rule");
								for (int i = 0; i < array.length(); i++) {
									JSONObject recharge = (JSONObject) array
											.get(i);
									RechargeEntry recharge_entry = new RechargeEntry();
									recharge_entry.setRechargename(recharge
											.getString("rechargename"));
									recharge_entry.setRechargefee(recharge
											.getString("rechargefee"));
									recharge_entry.setRechargezhd(recharge
											.getString("rechargezhd"));
									recharge_entry.setUserZhd(recharge
											.getString("rechargezhd"));
									// This second setUserZhd call, with the account balance,
									// replaces the package bean count set just above.
									recharge_entry.setUserZhd(zhd);
									recharge_entry
											.setRechargeid(recharge
													.getString("rechargeid"));
									list.add(recharge_entry);
								}
								// The adapter is created only after a full parse, so it stays null
								// when root is null or the request fails.
								adapter = new RechargeAdapter();
								gvGridView.setAdapter(adapter);
								rootLayout.setVisibility(View.VISIBLE);
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}

					@Override
					public void requestError(VolleyError error) {
						Toast.makeText(ActPayActivity.this, "服务器请求异常", Toast.LENGTH_LONG).show();
					}
				});
	}

	
	/**
	 * Reads the activity's list and gridViewClickTemp directly; the selected cell's getView also
	 * writes the total into tvPayMoney, so any redraw refreshes the amount.
	 */
	class RechargeAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		public void setSeclection(int position) {
			gridViewClickTemp = position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(ActPayActivity.this)
						.inflate(R.layout.act_recharge_item, parent, false);
			}

			LinearLayout bgLayout = BaseViewHolder.get(convertView, R.id.recharge_item_layout);
			if(gridViewClickTemp == position){
				// Total is fee times quantity, with an empty quantity counted as 0; e.g. fee "10"
				// and quantity "3" shows "30.00".
				tvPayMoney.setText(df.format(Double.valueOf(list.get(position).getRechargefee()) * (TextUtils.isEmpty(edInputCount.getText().toString().trim()) ? 0 : Integer.valueOf(edInputCount.getText().toString().trim()))));
				bgLayout.setBackgroundResource(R.drawable.yuanjiao_recharge_selected);
			}else{
				bgLayout.setBackgroundResource(R.drawable.yaunjiao_recharge_normal);
			}
			TextView tvZhihuidou = BaseViewHolder
					.get(convertView, R.id.act_zhihuidou);
			TextView tvZhihuidouMoney = BaseViewHolder.get(convertView,
					R.id.act_zhihuidou_money);
			tvZhihuidou.setText(list.get(position).getRechargezhd() + "豆");
			tvZhihuidouMoney.setText("￥"+ df.format(Double.valueOf(list.get(position).getRechargefee())));
			return convertView;
		}

	}

 

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.finish();
	}

	@Override
	protected void onLeftTitleClick() {
		super.onLeftTitleClick();
		this.finish();
	}
	
	 /**
	  * Non-null only while the menu is open; every dismiss path sets it back to null so the next
	  * right-title click builds a new window.
	  */
	 PopupWindow popupWindow = null;

	@Override
	protected boolean onBack() {
		// While the menu is open, a back press only dismisses it and returns false instead of
		// delegating to the base class.
		if(popupWindow!=null && popupWindow.isShowing()){
			if(popupWindow.isShowing()){
				popupWindow.dismiss();
				popupWindow = null;
			}
			return false;
		}else{
			return super.onBack();
		}
	}

	@Override
	protected void onRightTITLEClick() {
		super.onRightTITLEClick();
		if(popupWindow!=null && popupWindow.isShowing()){
			if(popupWindow.isShowing()){
				popupWindow.dismiss();
				popupWindow = null;
			}
		}else{
			// This local list holds the two menu labels and shadows the package list field inside
			// this block; position 0 opens ActOrderList and 1 opens ActAbout with msg_about "3".
			ArrayList<String> list = new ArrayList<String>();
			list.add("账单");
			list.add("帮助");
	
			ImageView imgRight = (ImageView) findViewById(R.id.image_right);
			View popView = LayoutInflater.from(ActPayActivity.this).inflate(
					R.layout.act_help_pop, null);
			ListView lstv = (ListView) popView.findViewById(R.id.menu_listview);
			PopMenuAdapter adapter = new PopMenuAdapter(ActPayActivity.this,
					list);
			adapter.setTextColor(Color.parseColor("#ff000000"));
			lstv.setAdapter(adapter);
			lstv.setFocusableInTouchMode(true);
			lstv.setFocusable(true);
			lstv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					switch (position) {
					case 0:
						startActivity(new Intent(ActPayActivity.this,ActOrderList.class));
						break;
					case 1:
						startActivity(new Intent(ActPayActivity.this,ActAbout.class).putExtra("msg_about", "3"));
						break;
					default:
						break;
					}
					if (popupWindow != null) {
						popupWindow.dismiss();
						popupWindow = null;
					}
				}
			});
			popupWindow = new PopupWindow(popView,getResources().getDimensionPixelSize(R.dimen.popmenu_recharge_helper_width), LinearLayout.LayoutParams.WRAP_CONTENT);
			// The background drawable together with outside-touchable lets a tap outside the
			// window close it.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.showAsDropDown(imgRight);
		}
	}

	/**
	 * Submit taps within MIN_CLICK_DELAY_TIME ms of the last accepted one are ignored, e.g. a tap
	 * at 1500 ms after one at 0 ms does nothing.
	 */
	private long lastClickTime = 0;
	public final static int MIN_CLICK_DELAY_TIME = 2000;

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reLayout_wxzf:
			// The row and the checkbox of each method set the same state, so the two boxes are
			// always left opposite.
			currentRechargeType = 0;
			ckWx.setChecked(true);
			ckZfb.setChecked(false);
			break;
		case R.id.ck_wx_select:
			currentRechargeType = 0;
			ckWx.setChecked(true);
			ckZfb.setChecked(false);
			break;
		case R.id.reLayout_zfbzf:
			currentRechargeType = 1;
			ckWx.setChecked(false);
			ckZfb.setChecked(true);
			break;
		case R.id.ck_zfb_select:
			currentRechargeType = 1;
			ckWx.setChecked(false);
			ckZfb.setChecked(true);
			break;
		case R.id.act_jian:
			if (!TextUtils.isEmpty(edInputCount.getText().toString()
					.trim())) {
				int count = Integer.valueOf(edInputCount.getText().toString()
						.trim());
				
				// A quantity of 1 is not lowered; a toast is shown and the value is kept.
				if(count==1 ){
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
								Toast.makeText(ActPayActivity.this, "不能再减少啦", Toast.LENGTH_LONG).show();
						}
					});
					break;
				}else{
					// The new total is fee times the decreased count, e.g. fee 10 at count 3 gives
					// "20.00".
					edInputCount.setText(String.valueOf((count - 1)));
					String money = String.valueOf(Double.valueOf(list
							.get(gridViewClickTemp).getRechargefee())
							* (count - 1));
					tvPayMoney.setText(df.format(Double.valueOf(money)));
				}

			}

			break;
		case R.id.act_jia:
			if (!TextUtils.isEmpty(edInputCount.getText().toString()
					.trim())) {
				int count = Integer.valueOf(edInputCount.getText().toString()
						.trim());
				edInputCount.setText(String.valueOf((count + 1)));
				String money = String.valueOf(Double.valueOf(list.get(
						gridViewClickTemp).getRechargefee())
						* (count + 1));
				tvPayMoney.setText(df.format(Double.valueOf(money)));
			}
			break;
		case R.id.btn_submit_recharge:
			long currentTime = Calendar.getInstance().getTimeInMillis();
			// lastClickTime is updated only when a tap is accepted, so the 2000 ms window counts
			// from the last real submit.
			if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
				lastClickTime = currentTime;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(ActPayActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
					}
				});
				btnPay();
				// submitPay is set even when btnPay returns early on bad input, so onResume still
				// resets the form.
				submitPay = true;
				if (popupWindow != null &&popupWindow.isShowing()) {
					popupWindow.dismiss();
					popupWindow = null;
				}
			}
			break;
		default:
			break;
		}
	}
	
	private IWXAPI api;

	/**
	 * Reads quantity, package and pay method at submit time and posts them as an order request;
	 * the reply's payment objects start the chosen SDK.
	 */
	private void btnPay() {
		RequestParams params = new RequestParams();
		params.put("customerid", MyActApplicationLike.getInstance().customerId);
		int num;
		try {
			// An empty or non-numeric quantity stops here with a prompt, before anything is sent.
			num = Integer.valueOf(edInputCount.getText().toString().trim());
		} catch (NumberFormatException e) {
			Toast.makeText(this, "请输入充值数量", Toast.LENGTH_SHORT).show();
			return;
		}
		// Beans and fee both scale by quantity; e.g. 100 beans at fee 9.9 with quantity 2 gives
		// zhd 200 and totalfee "19.80".
		int count = Integer.valueOf(list.get(gridViewClickTemp)
				.getRechargezhd())* num;
		String totalfee = df.format(Double.valueOf(list.get(gridViewClickTemp).getRechargefee()) * num);
		tvPayMoney.setText(totalfee);
		params.put("body", list.get(gridViewClickTemp).getRechargename()+count+"智慧豆");
		// attach joins the customer id and the raw quantity with a comma.
		params.put("attach", MyActApplicationLike.getInstance().customerId+","+edInputCount.getText().toString().trim());
		params.put("totalfee", totalfee);
		params.put("codetype", currentRechargeType == 0 ? "wx" : "zfb");
		params.put("zhd", String.valueOf(count));
		params.put("rcid", list.get(
				gridViewClickTemp).getRechargeid());
		params.put("spbillcreateip", MyActApplicationLike.getIPAddress(this));
		// 充值金额 + 充值名称 + 智慧豆个数
		currentPayInfo = "￥"+tvPayMoney.getText().toString().trim()+" "+list.get(gridViewClickTemp).getRechargename()+count+"智慧豆";
		// currentPayInfo is set before the request, so it holds this order's summary even if the
		// request fails.
		VolleyRequest.post(this, String.format("https://zhcs.example/csserver/%s.action", "ZFPayinfo"), Root.class, params, new RequestJsonListener<Root>() {
				@Override
				public void requestSuccess(Root result) {
					if(result!=null){
						// msg holds a JSON array of order objects; each sets out_trade_no and
						// starts a payment, so the last element's trade number is the one kept.
						if(Boolean.parseBoolean(result.success)){
							String json = result.msg;
							try {
								JSONArray array = new JSONArray(json);
								for (int i = 0; i < array.length(); i++) {
									JSONObject object = (JSONObject) array.get(i);
									out_trade_no = object.getString("out_trade_no");
									if(currentRechargeType == 0){
										// Registers the app id, builds a PayReq from the reply's
										// fields with the fixed package value "Sign=WXPay", and
										// hands it to the WeChat SDK; the outcome is not handled
										// in this class.
										api = WXAPIFactory.createWXAPI(ActPayActivity.this, "WX_APP_ID_PLACEHOLDER");
										api.registerApp("WX_APP_ID_PLACEHOLDER");
										PayReq request = new PayReq();
										request.appId = object.getString("appid");
										request.partnerId = object.getString("partnerid");
										request.prepayId = object.getString("prepayid");
										request.nonceStr = object.getString("noncestr");
										request.timeStamp = object.getString("timestamp");
										request.packageValue = "Sign=WXPay";
										request.sign = object.getString("sign");
										Toast.makeText(ActPayActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
										api.sendReq(request);
									}else{
										//支付宝接口
										String sign = object.getString("sign");
										charset = object.getString("charset");
										method = object.getString("method");
										sign_type = object.getString("sign_type");
										timestamp = object.getString("timestamp");
										notify_url = object.getString("notify_url");
										biz_content = "";
										// biz_content is built by concatenation as a JSON object
										// with seven fields, each value inserted as received.
										biz_content = biz_content+"{\"body\":\""+object.getString("body")+"\",";
										biz_content = biz_content+"\"out_trade_no\":\""+out_trade_no+"\",";
										biz_content = biz_content+"\"product_code\":\""+object.getString("product_code")+"\",";
										biz_content = biz_content+"\"seller_id\":\""+object.getString("seller_id")+"\",";
										biz_content = biz_content+"\"subject\":\""+object.getString("subject")+"\",";
										biz_content = biz_content+"\"timeout_express\":\""+object.getString("timeout_express")+"\",";
										biz_content = biz_content+"\"total_amount\":\""+object.getString("total_amount")+"\"}";
										// The sorted, URL-encoded parameter string gets the
										// server's sign appended, URL-encoded as well.
										Map<String, String> params = buildOrderParamMap(object.getString("app_id"));
										String orderParam = buildOrderParam(params, true);
										String encodedSign = null;
										try {
											encodedSign = URLEncoder.encode(sign, "UTF-8");
										} catch (UnsupportedEncodingException e) {
											e.printStackTrace();
										}
										final String authInfo = orderParam + "&" + "sign="+encodedSign;
										Runnable payRunnable = new Runnable() {
											@Override
											public void run() {
												// 构造PayTask对象
												PayTask alipay = new PayTask(ActPayActivity.this);
												// 调用支付接口，获取支付结果
												String result = alipay.pay(authInfo,true);
												Message msg = new Message();
												msg.what = SDK_PAY_FLAG;
												msg.obj = result;
												mHandler.sendMessage(msg);
											}
										};
										// 必须异步调用
										Thread payThread = new Thread(payRunnable);
										// PayTask.pay runs on a new thread and posts its raw
										// result to mHandler tagged SDK_PAY_FLAG.
										payThread.start();
									}
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}else{
							// Any false success shows the same failure toast as a network error.
							ActPayActivity.this.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(ActPayActivity.this, "订单获取失败", Toast.LENGTH_SHORT).show();
								}
							});
						}
					}
				}

				@Override
				public void requestError(VolleyError error) {
					ActPayActivity.this
							.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(ActPayActivity.this,
											"订单获取失败", Toast.LENGTH_SHORT).show();
								}
							});
				}
			});
	}
	
	/**
	 * Posts the customer id, reads cedit from the first element of the root array, and applies the
	 * same balance sync as the pay handler. On a false success it toasts result.msg through
	 * runOnUiThread, so context must be an Activity; network errors are ignored.
	 */
	public static void getCedit(final Context context){
		RequestParams params = new RequestParams();
		params.put("customerid", MyActApplicationLike.getInstance().customerId);
		VolleyRequest.post(context, String.format("https://zhcs.example/csserver/%s.action", "findcedit"), Root.class, params, new RequestJsonListener<Root>() {
			@Override
			public void requestSuccess(final Root result) {
				  if(result!=null){
					  if(Boolean.parseBoolean(result.success)){
						  try {
							JSONArray array = new JSONArray(result.root);
							JSONObject jsonObj = (JSONObject) array.get(0);
							String cedit = jsonObj.getString("cedit");
							if(!cedit.equals(MyActApplicationLike.getInstance().jifen)){
								MyActApplicationLike.getInstance().jifen = cedit;
								MyActApplicationLike.getInstance().setPrefString("jifen", cedit);
								MyActApplicationLike.getInstance().setPrefBoolean("reload_jifen", false);
								if(ActMineFragment.mineFragment!=null){
									ActMineFragment.mineFragment.updateZhd();
								}
							}else{
								MyActApplicationLike.getInstance().setPrefBoolean("reload_jifen", true);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					  }else{
						  ((Activity)context).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(context, result.msg, Toast.LENGTH_SHORT).show();
							}
						});
					  }
				  }
			}
			@Override
			public void requestError(VolleyError error) {
				
			}
		});
	}
	
	
	/**
	 * Collects the Alipay fields stored by the Alipay branch plus a fixed version "1.0", eight
	 * keys in all.
	 */
	public Map<String, String> buildOrderParamMap(String appid) {
		Map<String, String> keyValues = new HashMap<String, String>();
		keyValues.put("app_id", appid);
		keyValues.put("biz_content", biz_content);
		keyValues.put("charset", charset);
		keyValues.put("method", method);
		keyValues.put("notify_url", notify_url);
		keyValues.put("sign_type", sign_type);
		keyValues.put("timestamp", timestamp);
		keyValues.put("version", "1.0");
		return keyValues;
	}

	/**
	 * 构造支付订单参数信息
	 * 
	 * @param map
	 *            支付订单参数
	 * @param isEncode
	 *            是否对值做URL编码
	 * @return 按key排序后拼接的参数串
	 */
	public static String buildOrderParam(Map<String, String> map,boolean isEncode) {
		// Keys are sorted so the output is deterministic: app_id, biz_content, charset, method,
		// notify_url, sign_type, timestamp, version, with "&" after each pair except the last. At
		// least one key is expected; an empty map makes keys.get(-1) throw
		// IndexOutOfBoundsException.
		List<String> keys = new ArrayList<String>(map.keySet());

		// key排序
		Collections.sort(keys);

		StringBuilder authInfo = new StringBuilder();
		for (int i = 0; i < keys.size() - 1; i++) {
			String key = keys.get(i);
			String value = map.get(key);
			authInfo.append(buildKeyValue(key, value, isEncode));
			authInfo.append("&");
		}

		String tailKey = keys.get(keys.size() - 1);
		String tailValue = map.get(tailKey);
		authInfo.append(buildKeyValue(tailKey, tailValue, isEncode));

		return authInfo.toString();
	}

	/**
	 * 拼接键值对
	 * 
	 * @param key 键
	 * @param value 值
	 * @param isEncode 是否对值做URL编码
	 * @return key=value
	 */
	private static String buildKeyValue(String key, String value,
			boolean isEncode) {
		// With isEncode, only the value is URL-encoded as UTF-8, e.g. a space becomes "+", and the
		// key is appended as is; if the encoding fails, the raw value is used.
		StringBuilder sb = new StringBuilder();
		sb.append(key);
		sb.append("=");
		if (isEncode) {
			try {
				sb.append(URLEncoder.encode(value, "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				sb.append(value);
			}
		} else {
			sb.append(value);
		}
		return sb.toString();
	}

}
