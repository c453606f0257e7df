/*
 * Shows the result of a WeChat Pay payment and, on success, syncs the user's points with the
 * server. onCreate inflates the layout and looks up the result views, then hands the launch intent
 * to the WeChat SDK, which calls back onResp; onNewIntent repeats this for later intents. onResp
 * picks a message and background from the error code. On success it also posts the trade number
 * held in ActPayActivity's static field, then fills in the title, the time and the payment
 * description. The right title button toggles a drop-down menu whose state lives in popupWindow.
 */
package com.eltevan.apps.zhcs.wxapi;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.PopMenuAdapter;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.ui.main.frament.ActMineFragment;
import com.eltevan.apps.zhcs.user.ActAbout;
import com.eltevan.apps.zhcs.user.recharge.ActOrderList;
import com.eltevan.apps.zhcs.user.recharge.ActPayActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;

public class WXPayEntryActivity extends ActActivity implements IWXAPIEventHandler {

	LinearLayout resultLayoutBg = null;
	private IWXAPI api;
	
	/**
	 * Non-null only while a menu exists; item clicks and the dismiss listener reset it to null so
	 * the next right-title click builds a fresh one.
	 */
	PopupWindow popupWindow = null;
	Button btnContinue;
	Button btnCancel = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(this).inflate(R.layout.act_recharge_results, null, false);
		setContentView(view);

		setTitleLeft(R.drawable.home_backup, "");
		setTitleMid("充值");
		setTitleRight(R.drawable.act_help_recharge, "");

		// Must run before the intent is handled, because onResp uses resultLayoutBg and both
		// buttons.
		initView();

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

		// The SDK parses the payment result carried by the intent and calls onResp or onReq on
		// this activity.
		api.handleIntent(getIntent(), this);
	}

	private void initView() {
		resultLayoutBg = (LinearLayout) findViewById(R.id.rechareg_layout_bg);
		btnContinue = (Button) findViewById(R.id.btn_continue_recharge);
		btnCancel = (Button) findViewById(R.id.act_result_callback);
	}

	@Override
	protected void onLeftTitleClick() {
		super.onLeftTitleClick();

		finish();
	}

	@Override
	protected void onRightTITLEClick() {
		super.onRightTITLEClick();

		// A second click while the menu is showing closes it instead of opening another.
		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
				popupWindow = null;
			}
		} else {
			ArrayList<String> ps = new ArrayList<String>();
			ps.add("账单");
			ps.add("帮助");
			ImageView imageView = (ImageView) findViewById(R.id.image_right);
			View popView = LayoutInflater.from(this).inflate(R.layout.act_help_pop, null);
			
			ListView menuListView = (ListView) popView.findViewById(R.id.menu_listview);
			PopMenuAdapter menuAdapter = new PopMenuAdapter(this,ps);

			menuAdapter.setTextColor(Color.parseColor("#ff000000"));
			menuListView.setAdapter(menuAdapter);
			menuListView.setFocusableInTouchMode(true);
		    menuListView.setFocusable(true);
		    menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0,
						View arg1, int position, long arg3) {
					// Positions follow the order of ps: 0 opens the order list, 1 opens the about
					// screen with msg_about set to 3.
					switch (position) {
					case 0:// 账单
						startActivity(new Intent(WXPayEntryActivity.this, ActOrderList.class));
						break;
					case 1:// 帮助
						startActivity(new Intent(WXPayEntryActivity.this, ActAbout.class).putExtra("msg_about", "3"));
						break;
					}
					
					if (popupWindow != null) {
						popupWindow.dismiss();
						popupWindow = null;
					}
				}
		    });

			// -2 is the wrap-content value, so the height fits the menu items while the width
			// comes from a dimension resource.
			popupWindow = new PopupWindow(popView, getResources().getDimensionPixelSize(R.dimen.popmenu_recharge_helper_width), -2);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			// allow touch inside the PopupWindow
			popupWindow.setFocusable(true);
			// popup window click other area's will dismiss to enable this value;
			popupWindow.setOutsideTouchable(true);
			// Touching outside also dismisses the window, so the field is cleared here as well as
			// after item clicks.
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					popupWindow = null;
				}
			});
			popupWindow.showAsDropDown(imageView);
		}
	}

	/**
	 * Uses local time without zero padding, so five past nine and three seconds shows as 9:5:3
	 * after the date.
	 */
	private String getCurrentDate() {
		Calendar date = Calendar.getInstance();
		// Calendar.MONTH is zero-based
		String dateStr = date.get(Calendar.YEAR) + "年" + (date.get(Calendar.MONTH) + 1) + "月" + date.get(Calendar.DAY_OF_MONTH) + "日";
		dateStr += " ";
		String timeStr = date.get(Calendar.HOUR_OF_DAY) + ":" + date.get(Calendar.MINUTE) + ":" + date.get(Calendar.SECOND);
		return dateStr + timeStr;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent return this newer intent, and the SDK then reports its result
		// through onResp again.
		setIntent(intent);
		api.handleIntent(intent, this);
	}


	@Override
	public void onResp(BaseResp resp) {
		String result = "";
		// 0 is success and -1 and -2 are failure; any other code leaves result empty and the
		// background unchanged, but the rest of the screen is still filled.
		switch (resp.errCode) {
		case 0:
			result = "充值成功";
			resultLayoutBg.setBackgroundResource(R.drawable.act_recharge_blue);
			
			//进行积分的修改
			RequestParams params5 = new RequestParams();
			params5.put("tradeno", ActPayActivity.out_trade_no);
			params5.put("customerid", MyActApplicationLike.getInstance().customerId);
			// The reply's msg carries the new points balance, and it is used only when the success
			// flag parses as true.
			VolleyRequest.post(this, String.format("https://api.example/csserver/%s.action", "ZFSuccess"), Root.class, params5,
					new RequestJsonListener<Root>() {
						@Override
						public void requestSuccess(Root result) {
							if (!TextUtils.isEmpty(result.success) && Boolean.parseBoolean(result.success)) {
								String jifen = result.msg;
								// A changed balance is cached in memory and preferences, the
								// reload flag is cleared and the mine fragment is refreshed if it
								// exists; an unchanged balance sets reload_jifen instead.
								if (!jifen.equals(MyActApplicationLike.getInstance().jifen)) {
									MyActApplicationLike.getInstance().jifen = jifen;
									MyActApplicationLike.getInstance().setPrefString("jifen", jifen);
									MyActApplicationLike.getInstance().setPrefBoolean("reload_jifen",
											false);
									if(ActMineFragment.mineFragment != null){
										ActMineFragment.mineFragment.updateZhd();
									}
								}else{
									MyActApplicationLike.getInstance().setPrefBoolean("reload_jifen",
											true);
								}
							}
						}

						@Override
						public void requestError(VolleyError error) {
							// A failed request also sets the reload flag for the points.
							MyActApplicationLike.getInstance().setPrefBoolean("reload_jifen",
									true);
						}
					});
			break;
		case -2:// 用户取消
		case -1:// 发送失败
			result = "/(ㄒoㄒ)/~~ 充值失败";
			resultLayoutBg.setBackgroundResource(R.drawable.act_recharge_error);
			break;
		}
		
		TextView textViewResultMsg = (TextView)findViewById(R.id.recharge_result_title);
		textViewResultMsg.setText(result);

		TextView textViewResultDate = (TextView)findViewById(R.id.recharge_result_date);
		textViewResultDate.setText(getCurrentDate());

		TextView textViewDescription = (TextView)findViewById(R.id.recharge_description);
		// currentPayInfo is a static string from ActPayActivity that describes the payment.
		textViewDescription.setText(ActPayActivity.currentPayInfo);

		btnContinue.setVisibility(View.VISIBLE);
		btnCancel.setVisibility(View.VISIBLE);

		btnContinue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Unlike continue, this also closes the payment screen held in ActPayActivity.mPayInstance
		// and clears that static reference, so both screens close.
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ActPayActivity.mPayInstance != null) {
					ActPayActivity.mPayInstance.finish();
					ActPayActivity.mPayInstance = null;
				}
				finish();
			}
		});
	}

	@Override
	public void onReq(BaseReq req) {

	}
}
