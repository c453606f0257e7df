/*
 * Shows phone-directory search results passed in the starting intent under "searchList", with
 * "title" forwarded to the error-report screen. Each row shows a department name, the first of its
 * comma-separated numbers and a profile that opens and closes on tap. Tapping the call area
 * refills the shared phoneNums list with all of that row's numbers and opens a bottom dialog
 * listing them. Tapping a number there places a call through ACTION_CALL. The error-report area
 * opens ActPhoneNumRecovererror with the department name and title.
 */
package com.eltevan.apps.zhcs.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CommonAdapter;
import com.eltevan.apps.zhcs.adapter.ViewHolder;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.PhoneNumEntity;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;

public class PhoneSearchUtils extends ActBase {

	private TextView tvMid, tvRight;
	private MyEditText editText;
	/**
	 * Numbers of the row whose call area was tapped last; read by the dialog adapter.
	 */
	private ArrayList<String> phoneNums;
	private ListView mylist;
	private ArrayList<PhoneNumEntity> searchList;
	private String title = "";
	private ImageView ivRight, iv_left;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View layout = LayoutInflater.from(this).inflate(R.layout.act_detail_phone_num, null, false);
		setContentView(layout);

		mylist = (ListView) findViewById(R.id.mylist);
		phoneNums = new ArrayList<String>();
		searchList = new ArrayList<PhoneNumEntity>();
		// Replaces the empty list just created with whatever list the intent carried under that
		// key.
		searchList = (ArrayList<PhoneNumEntity>) getIntent().getSerializableExtra("searchList");
		title = getIntent().getStringExtra("title");
		tvMid = (TextView) findViewById(R.id.tv_mid);
		tvRight = (TextView) findViewById(R.id.tv_right);
		editText = (MyEditText) findViewById(R.id.act_home_search);
		ivRight = (ImageView) findViewById(R.id.image_right);
		iv_left = (ImageView) findViewById(R.id.img_tianqi);
		iv_left.setImageDrawable(getResources().getDrawable(R.drawable.home_backup));
		iv_left.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// Reuses the shared header: fixed title, search field and right-hand controls hidden.
		tvMid.setText("搜索结果");
		editText.setText("");
		editText.setVisibility(View.GONE);
		tvRight.setText("");
		tvRight.setTextColor(Color.parseColor("#404040"));
		ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
		tvRight.setVisibility(View.GONE);
		ivRight.setVisibility(View.GONE);
		mylist.setDividerHeight(12);
		// The adapter calls convert for each row, which binds it through setItem.
		mylist.setAdapter(new CommonAdapter<PhoneNumEntity>(getApplicationContext(), searchList, R.layout.act_phone_num_detail_item) {

			@Override
			public void convert(ViewHolder helper, PhoneNumEntity item) {
				setItem(helper, item);
			}
		});

	}

	private void setItem(final ViewHolder helper, final PhoneNumEntity item) {
		if (!TextUtils.isEmpty(item.dep_name)) {
			helper.setText(R.id.tv_contitle, item.dep_name);
		} else {
			helper.setText(R.id.tv_contitle, "");
		}
		// Split only when a comma is present; "a,b" shows "a" in the row, and the dialog lists
		// both.
		String[] itemarr = null;
		if (item.number != null && item.number.contains(",")) {
			itemarr = item.number.split(",");
		}
		if (!TextUtils.isEmpty(item.number)) {
			if (item.number.contains(",")) {
				if (itemarr != null) {
					helper.setText(R.id.tv_phnum, itemarr[0]);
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
		final LinearLayout ll_profile = (LinearLayout) helper.getView(R.id.ll_profile);
		// The profile panel and its divider start collapsed each time a row is bound.
		ll_profile.setVisibility(View.GONE);
		helper.getView(R.id.myview).setVisibility(View.GONE);
		LinearLayout llPhoneNum = (LinearLayout) helper.getView(R.id.ll_phoneNum);
		LinearLayout llCall = (LinearLayout) helper.getView(R.id.ll_call);
		LinearLayout llRecoverError = (LinearLayout) helper.getView(R.id.ll_recovererror);
		llPhoneNum.setOnClickListener(new OnClickListener() {

			@Override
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
		llCall.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cleared first so numbers from a previously tapped row do not remain.
				if (phoneNums.size() > 0) {
					phoneNums.clear();
				}
				if (item.number != null && item.number.contains(",")) {
					String[] pnum = item.number.split(",");
					if (pnum.length > 0) {
						for (int i = 0; i < pnum.length; i++) {
							phoneNums.add(pnum[i]);
						}
					}

				} else {
					phoneNums.add(item.number);
				}
				// Rows without a number show a toast instead of the dialog.
				if (TextUtils.isEmpty(item.number) || item.number == null) {
					Utils.ShowToast(getApplicationContext(), "很抱歉，暂时没有可用号码");
				} else {
					showBottomPoup();
				}
			}
		});
		llRecoverError.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PhoneSearchUtils.this, ActPhoneNumRecovererror.class);
				// Passes the department name as "mytitle" and the screen title as "title".
				intent.putExtra("mytitle", item.dep_name);
				intent.putExtra("title", title);
				startActivity(intent);
			}
		});
	}

	/**
	 * Builds a bottom dialog listing phoneNums as it stands; it must follow the call-area tap that
	 * filled that list.
	 */
	public void showBottomPoup() {
		// 创建自定义的dialog
		final AlertDialog dialog = new AlertDialog.Builder(PhoneSearchUtils.this).create();
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		// Inflated with the application context obtained through TinkerManager rather than this
		// activity.
		View view = View.inflate(TinkerManager.getApplication().getApplicationContext(), R.layout.act_select_date_listview, null);
		dialog.setView(view, 0, 0, 0, 0);
		LinearLayout ll_main = (LinearLayout) view.findViewById(R.id.ll_main);
		Button bt_cancel = (Button) view.findViewById(R.id.bt_cancel);
		ll_main.setBackground(TinkerManager.getApplication().getApplicationContext().getResources().getDrawable(R.color.phonenum_white));

		ListView groupList = (ListView) view.findViewById(R.id.lvGroup);
		view.findViewById(R.id.myview).setVisibility(View.VISIBLE);
		bt_cancel.setVisibility(View.VISIBLE);
		bt_cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		groupList.setAdapter(new CommonAdapter<String>(TinkerManager.getApplication().getApplicationContext(), phoneNums, R.layout.act_select_date_listview_item) {

			@Override
			public void convert(ViewHolder helper, String item) {
				helper.getView(R.id.groupWeek).setVisibility(View.GONE);
				final TextView tv = (TextView) helper.getView(R.id.groupDate);
				tv.setTextSize(13);
				tv.setTextColor(getResources().getColor(R.color.phonenum_blue));
				helper.setText(R.id.groupDate, item);
				LinearLayout.LayoutParams tParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
				// Sets each number row to 37 dp, converted to pixels for the screen.
				tParams.height = ScreenUtils.dp2px(PhoneSearchUtils.this.getApplicationContext(), 37);
				tv.setLayoutParams(tParams);
				tv.setPadding(0, 0, 0, 0);
				tv.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// ACTION_CALL dials the tapped number directly, which needs the CALL_PHONE
						// permission.
						Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tv.getText()));
						startActivity(i);
					}
				});
			}
		});
		groupList.setDivider(TinkerManager.getApplication().getApplicationContext().getResources().getDrawable(R.color.phonenum_diver));
		groupList.setDividerHeight(2);
		// The window attributes below are set after show.
		dialog.show();

		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
		// 此处可以设置dialog弹出动画
		window.setWindowAnimations(R.style.personal_info_bottom_dialog);
		WindowManager.LayoutParams lp = window.getAttributes();
		// Semi-transparent dialog stretched to the full display width.
		lp.alpha = 0.8f;
		lp.width = getWindowManager().getDefaultDisplay().getWidth();
		window.setAttributes(lp);
	}
}
