/*
 * An activity that shows one vehicle's details as read-only rows and asks for a driver's licence
 * number and archive number, then binds the licence to the vehicle through two server calls. The
 * vehicle comes from the "jdc" intent extra, and setItem appends each row to ll_process in a fixed
 * order. Because of that order, the click listener and onActivityResult can find the two input
 * rows by child index. On a valid click, mHandler shows a loading indicator, starts the
 * AddCustomerdriverslicense thread and, one second later, the PolicRegistration request. That
 * request's success fills the string fields and sends message 1, which makes setBundleMyCar post
 * FMKgetcarcard and then open ActWeiZhangItem, while every failure path sends message 7 to hide
 * the indicator.
 */
package com.eltevan.apps.zhcs.police;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddCustomerdriverslicense;
import com.eltevan.apps.zhcs.car.ActSearchJSZ;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.entry.JDCInfoItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ActBundleCarDriverCard extends ActBase{
    /**
     * Row type codes passed to setItem; with any other value, neither branch runs and both text
     * views keep their inflated visibility.
     */
    public static final int TEXT_INPUT = 1;
    public static final int EDIT_INPUT = 2;
    private LinearLayout ll_process ;
    private TextView tv_title1;
    private Button bt_start;
	/**
	 * Read from the "jdc" extra in onCreate and dereferenced in initView and setBundleMyCar, so
	 * starting this activity without that extra fails at the first getter.
	 */
	JDCInfoItem jdcinfoitem;
	AddCustomerdriverslicense CustomerDrivers;
	/**
	 * Captured from the two input rows on each valid click and read by both worker threads
	 * afterwards.
	 */
	private String jszNum = "";
	private String daNum = "";
	/**
	 * Overwritten for each row of the PolicRegistration response, so after a multi-row reply they
	 * hold the last row; setBundleMyCar sends jszh, dabh, fzjg and xm from here, not the typed
	 * values.
	 */
	private String jszh = "";
	private String xm = "";
	private String dabh = "";
	private String zjcx = "";
	private String cclzrq = "";
	private String syyxqz = "";
	private String syrq = "";
	private String yxqz = "";
	private String ljjf = "";
	private String zt = "";
	private String fzjg = "";
	/**
	 * Code/description pairs built from the wjcs_list array; setBundleMyCar searches them to turn
	 * the vehicle's hpzl description back into its code.
	 */
	private List<CodeItem> Items;
	String[] arrCarType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_handler_process,null,false));
        initTitle(false, false, "违法缴纳", this, "",0);
		findViewById(R.id.lv_process).setVisibility(View.GONE);
		findViewById(R.id.sv_items).setVisibility(View.VISIBLE);
		jdcinfoitem = (JDCInfoItem) getIntent().getSerializableExtra("jdc");
		initView();
	}
	private void initView() {
		findViewById(R.id.ll_weizhang).setVisibility(View.GONE);
        ll_process = (LinearLayout) findViewById(R.id.ll_process);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        bt_start = (Button) findViewById(R.id.bt_start);
		findViewById(R.id.tv_driverToast).setVisibility(View.VISIBLE);
        tv_title1.setText("绑定驾驶证");
        bt_start.setText("确认并处理违章");
		// The prefix is added only for display: if gethphm() returns "A12345" the row shows
		// "湘A12345", but both later requests use the unprefixed value.
		setItem("车牌号码", !jdcinfoitem.gethphm().startsWith("湘") ? "湘" + jdcinfoitem.gethphm() : jdcinfoitem.gethphm() , TEXT_INPUT);
		setItem("车辆识别代号", jdcinfoitem.getclsbdh(), TEXT_INPUT);
		setItem("发动机号", jdcinfoitem.getfdjh(), TEXT_INPUT);
		setItem("机动车所有人", jdcinfoitem.getsyr(), TEXT_INPUT);
        setItem("检验有效期止", jdcinfoitem.getyxqz(), TEXT_INPUT);
        setItem("强制报废期止", jdcinfoitem.getqzbfqz(), TEXT_INPUT);
		// These are the 7th and 8th rows added, so they become children 6 and 7, the indices the
		// click listener and onActivityResult use; adding a row above them shifts those indices.
		setItem("驾驶证号码", "", EDIT_INPUT);
		setItem("驾驶证档案编号", "", EDIT_INPUT);
		// 设置车辆类型
		Items = new ArrayList<>();
		arrCarType = getResources().getStringArray(R.array.wjcs_list);
		// Each entry splits into a two-character code and a description with hyphens removed, e.g.
		// "AB-x-y" gives code "AB" and description "xy"; the array slot is replaced by the
		// description, and an entry shorter than two characters would throw.
		for (int i=0;i<arrCarType.length;i++){
			CodeItem codeItem = new CodeItem();
			String cls = arrCarType[i].substring(0,2);
			String sls = arrCarType[i].substring(2,arrCarType[i].length());
			sls = sls.replace("-","");
			arrCarType[i] = sls;
			codeItem.setcodevalue(cls);
			codeItem.setcodevaluedesc(sls);
			Items.add(codeItem);
		}
		bt_start.setOnClickListener(listener);
	}
	private View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The licence number lives in car_num, inside the ll_et container that setItem shows
			// for that row, while the archive number uses the plain tv_text field.
			View child0 = ll_process.getChildAt(6);
			MyEditText viewChildText = (MyEditText) child0.findViewById(R.id.car_num);
			jszNum = viewChildText.getText().toString();
			View child1 = ll_process.getChildAt(7);
			MyEditText viewChildText1 = (MyEditText) child1.findViewById(R.id.tv_text);
			daNum = viewChildText1.getText().toString();
			if (TextUtils.isEmpty(jszNum)){
				Utils.ShowToast(getApplicationContext(), "驾驶证号不能为空");
			} else if (TextUtils.isEmpty(daNum)){
				Utils.ShowToast(getApplicationContext(), "档案编号不能为空");
			}else {
				// Order matters: 6 shows the indicator and 49 starts the licence thread at once,
				// while 48 waits one second. The threads are never joined, so this delay is the
				// only spacing between the two calls.
				mHandler.sendEmptyMessage(6);
				mHandler.sendEmptyMessage(49);
				mHandler.sendEmptyMessageDelayed(48,1000);
			}
		}
	};
	/**
	 * Built during activity construction with the no-argument constructor, so messages are handled
	 * on the main thread's looper, which lets the cases touch views and dialogs.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				setBundleMyCar();
				break;
			case 6:
				showLoading(ActBundleCarDriverCard.this,"请稍候");
				break;
			case 7:
				hideLoading();
				break;
			case 48:
				new PolicRegistration().start();
				break;
			case 49:
				new ThreadAddCustomerdriverslicense().start();
				break;
			default:
				break;
			}
		}
	};
	public class ThreadAddCustomerdriverslicense extends Thread {
		@Override
		public void run() {
			// Stores the result in CustomerDrivers and sends no message either way, so the loading
			// indicator stays up until the PolicRegistration flow ends.
			if (bUserCancel)
				return;
			CustomerDrivers = AddCustomerdriverslicense
					.getInstance(
							ActBundleCarDriverCard.this,appS.customerId,jszNum,daNum);
			try {
				if (CustomerDrivers == null || CustomerDrivers.size() == 0)
					return;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
	private class PolicRegistration extends Thread {
		@Override
		public void run() {
			super.run();
			// Without a network, message 7 hides the indicator that the click already showed, and
			// a toast explains why.
			if (appS.hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("sjszh", jszNum);
				params.put("jszdabh", daNum);
				// Fixed values sent with every request alongside the typed licence and archive
				// numbers.
				params.put("szcdwm", "25");
				params.put("styjqip", "");
				params.put("szcip", "");
				params.put("customerid",appS.customerId);
				VolleyRequest.post(ActBundleCarDriverCard.this,
						String.format("https://server.example/csserver/%s.action",
								"PolicRegistration"),
						Root.class, params, new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(
									Root root) {
								if (root == null) {
									mHandler.sendEmptyMessage(7);
									return;
								}
								String success = root.success;
								String head = root.head;
								String body = root.body;
								if (Boolean.parseBoolean(success)) {
									try {
										JSONObject jsonObject = JSONObject
												.parseObject(body);
										// The body must be a JSON object with keys "row1" to
										// "rowN", N being its key count; a missing rowK makes get
										// return null and toString throw, which the catch turns
										// into message 7.
										int length = jsonObject.size();
										for (int i = 1; i < length + 1
												; i++) {
											JSONObject object = JSONObject
													.parseObject(jsonObject
													.get("row" + i)
													.toString());
											jszh = (String) object.get("jszh");
											xm = (String) object.get("xm");
											dabh = (String) object.get("dabh");
											zjcx = (String) object.get("zjcx");
											cclzrq = (String) object.get("cclzrq");
											syyxqz = (String) object.get("syyxqz");
											syrq = (String) object.get("syrq");
											yxqz = (String) object.get("yxqz");
											ljjf = (String) object.get("ljjf");
											zt = (String) object.get("zt");
											fzjg = (String) object.get("fzjg");
										}

									} catch (Exception e) {
										// 失败
										mHandler.sendEmptyMessage(7);
										e.printStackTrace();
										return;
									}
									// A parse failure returns above, so this runs only once the
									// body has been read.
									mHandler.sendEmptyMessage(1);
								} else {
									mHandler.sendEmptyMessage(7);
									try {
										// On failure the head is parsed for a "message" string,
										// and the toast is posted through runOnUiThread; a head
										// that fails to parse only prints the exception.
										JSONObject object = JSONObject.parseObject(head);
										final String message = object.getString("message");
										runOnUiThread(new Runnable() {
											@Override
											public void run() {
												Utils.ShowToast(getApplicationContext(), message);
											}
										});
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
							@Override
							public void requestError(
									VolleyError error) {
								mHandler.sendEmptyMessage(7);
								// Network or server errors hide the indicator and show a generic
								// busy message.
								Toast.makeText(
										ActBundleCarDriverCard.this,
										"服务器繁忙，请稍后再试", Toast.LENGTH_LONG)
										.show();
							}
						});
			} else {
				mHandler.sendEmptyMessage(7);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Utils.ShowToast(ActBundleCarDriverCard.this.getApplicationContext(), "当前网络不流畅，请检查网络");
					}
				});
			}
		}
	}

	/**
	 * Stays empty, or keeps a previous value, when no description in Items equals the vehicle's
	 * hpzl, and is sent unchanged in that case.
	 */
	String hpzl = "";
	private void setBundleMyCar() {
		// Linear search that stops at the first description match.
		for (int i = 0;i<Items.size();i++){
			CodeItem item = Items.get(i);
			if (item.getcodevaluedesc().equals(jdcinfoitem.gethpzl())){
				hpzl = item.getcodevalue();
				break;
			}
		}
		/*
		 	sjszh = 驾驶证号
			sdabh =档案编号
			shphm	=号牌号码
			shpzl =	号牌种类
			sfzjg = 发证机关
			sfdjh = 车辆识别代号后4位
			sbind_way = 绑定方式
			yhna =	用户名称
			zsfdjnum = 发动机号
			customerid =	用户ID

		 */
		if (appS.hasNetWork()) {
			RequestParams params = new RequestParams();
			params.put("sjszh",jszh);
			params.put("sdabh",dabh);
			params.put("shphm",jdcinfoitem.gethphm());
			params.put("shpzl",hpzl);
			params.put("sfzjg",fzjg);
			// Sends the last four characters of the identification code, e.g. "LSVAB1234567" gives
			// "4567"; a code shorter than four characters makes substring throw.
			params.put("sfdjh",jdcinfoitem.getclsbdh().substring(jdcinfoitem.getclsbdh().length()-4,jdcinfoitem.getclsbdh().length()));
			params.put("sbind_way","A");
			params.put("yhna",xm);
			params.put("zsfdjnum",jdcinfoitem.getfdjh());
			params.put("customerid",appS.customerId);
			VolleyRequest.post(
					this,
					String.format("https://server.example/csserver/%s.action",
							"FMKgetcarcard"
					),
					Root.class, params,
					new RequestJsonListener<Root>() {
						@Override
						public void requestSuccess(
								Root root) {
							// Hides the indicator as soon as any response arrives, including a
							// null one.
							mHandler.sendEmptyMessage(7);
							if (root == null)
								return;
							String success = root.success;
							if (Boolean.parseBoolean(success)) {
								// Passes the name, plate type code, unprefixed plate, last four
								// identification characters, and the licence and archive numbers
								// returned by PolicRegistration.
								Intent intentWeizhang = new Intent(ActBundleCarDriverCard.this, ActWeiZhangItem.class);
								intentWeizhang.putExtra("wyhmc",xm);
								intentWeizhang.putExtra("whpzl",hpzl);
								intentWeizhang.putExtra("whphm",jdcinfoitem.gethphm());
								intentWeizhang.putExtra("wfdjh",jdcinfoitem.getclsbdh().substring(jdcinfoitem.getclsbdh().length()-4, jdcinfoitem.getclsbdh().length()));
								intentWeizhang.putExtra("wjszh",jszh);
								intentWeizhang.putExtra("wdabh",dabh);
								mHandler.sendEmptyMessage(7);
								startActivity(intentWeizhang);
							} else {
								Toast.makeText(ActBundleCarDriverCard.this,
										"绑定失败", Toast.LENGTH_LONG)
										.show();
								mHandler.sendEmptyMessage(7);
							}
						}

						@Override
						public void requestError(
								VolleyError error) {
							mHandler.sendEmptyMessage(7);
							Toast.makeText(ActBundleCarDriverCard.this,
									"服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
						}
					});
		} else {
			mHandler.sendEmptyMessage(7);
			Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
		}
	}
	/**
	 * Inflates one row, sets its title and hides the required-field marker. TEXT_INPUT shows the
	 * value in tv_text1, and EDIT_INPUT shows an editable field. The "驾驶证号码" title instead swaps
	 * in the ll_et container, whose scan icon opens ActSearchJSZ. The row is appended to
	 * ll_process, so call order sets child indices.
	 */
	private void setItem(String title, String text,int type) {
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.police_myprocess_item2, null);
        LinearLayout myprocess_item = (LinearLayout) inflate.findViewById(R.id.ll_mother);
        // Fixes each row at 50dp tall and full width, whatever the inflated layout specifies.
        myprocess_item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(getApplicationContext(), 50)));
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_name);
		MyEditText et_text = (MyEditText) inflate.findViewById(R.id.tv_text);
		LinearLayout ll_mychepai = (LinearLayout) inflate.findViewById(R.id.ll_et);
		MyEditText editCarNum = (MyEditText) inflate.findViewById(R.id.car_num);
		ImageView scan = (ImageView) inflate.findViewById(R.id.iv_bundle);
		TextView tv_text = (TextView) inflate.findViewById(R.id.tv_text1);
        ImageView iv_must = (ImageView) inflate.findViewById(R.id.iv_must);

        tv_title.setText(title);
        iv_must.setVisibility(View.GONE);

        ll_mychepai.setVisibility(View.GONE);
        if (type == TEXT_INPUT){
			et_text.setVisibility(View.GONE);
            tv_text.setVisibility(View.VISIBLE);
            tv_text.setText(text);
            tv_text.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else if (type == EDIT_INPUT){
			et_text.setVisibility(View.VISIBLE);
            tv_text.setVisibility(View.GONE);
            et_text.setBackground(getResources().getDrawable(R.drawable.editext_style_gray));
			// Rows are singled out by exact title text, so changing the title passed in initView
			// would also drop this setup.
			if ("驾驶证号码".trim().equals(title)){
				ll_mychepai.setVisibility(View.VISIBLE);
				et_text.setVisibility(View.GONE);
				editCarNum.setHint("请输入驾驶证号码");
				editCarNum.setTextSize(12f);
				editCarNum.setTextColor(getResources().getColor(R.color.web_black));
				editCarNum.setHintTextColor(getResources().getColor(R.color.black));
				scan.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						hideKeyBord();
						Intent intent = new Intent(ActBundleCarDriverCard.this, ActSearchJSZ.class);
						intent.putExtra("logType","5");
						// Request code 100 is the one onActivityResult handles.
						startActivityForResult(intent, 100);
					}
				});
			}
			if ("驾驶证档案编号".trim().equals(title)){
				ll_mychepai.setVisibility(View.GONE);
				et_text.setHint("请输入驾驶证档案编号");
				et_text.setTextSize(12f);
				et_text.setTextColor(getResources().getColor(R.color.web_black));
				et_text.setHintTextColor(getResources().getColor(R.color.black));
			}

        }


        ll_process.addView(inflate);
        // Runs after every append and hides first_view in every row except the first, so only the
        // top row keeps it visible.
        for (int i = 0; i <ll_process.getChildCount(); i++) {
            if (i!=ll_process.getChildCount()-1) {
                //填充完成每个item第一个view隐藏
                ll_process.getChildAt(i+1).findViewById(R.id.first_view).setVisibility(View.GONE);
            }
        }
    }
	private void hideKeyBord() {
		// Hides the soft keyboard only when some view holds focus, because the window token comes
		// from that view.
		InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null)
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Cancelled or failed results are ignored, leaving the fields as they were.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == 100) {
			// "chepaitype" fills the licence number field in child 6 and "fadongjinum" fills the
			// archive number in child 7. The second lookup sits in a try block, so a failure there
			// leaves the first field already set.
			String filenumber = intent.getStringExtra("chepaitype");
			View child0 = ll_process.getChildAt(6);
			MyEditText viewChild = (MyEditText) child0.findViewById(R.id.car_num);
			viewChild.setText(filenumber);
			try{
				String filenumberEgnine = intent.getStringExtra("fadongjinum");
				View child1 = ll_process.getChildAt(7);
				MyEditText viewChild1 = (MyEditText) child1.findViewById(R.id.tv_text);
				viewChild1.setText(filenumberEgnine);
			}catch (Exception e){
				e.printStackTrace();
			}

			return;
		}

	}
}
