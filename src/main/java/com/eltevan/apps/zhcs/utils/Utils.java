/*
 * Mixes static helpers with instance methods reached through one lazily created shared instance.
 * The static side covers toasts, analytics events, string measuring and cleaning, package checks,
 * and sizing image views from screen width. The instance side starts the report screen, posts a
 * report, fetches report categories over VolleyRequest, and shows the privacy dialog. Each reports
 * success to its caller through CallBackData.successCallBack, while the two network calls only
 * show a toast on error.
 */
package com.eltevan.apps.zhcs.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.Platform;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.hudong.report.ActReport;
import com.eltevan.apps.zhcs.user.CallBackData;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版通用工具：提示、统计事件、字符串处理、图片比例、举报和隐私协议。
 */
public class Utils {

	private static Utils instance;

	/**
	 * Synchronized so that concurrent first calls still create a single instance.
	 */
	public static synchronized Utils getInstance() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public static void ShowToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/** 友盟自定义事件 */
	public static void SetEvent(Context context, String eventId) {
		MobclickAgent.onEvent(context, eventId);
	}

	/** 中英文混合长度：非 ASCII 字符算 2，ASCII 算 1 */
	public static long calculateLength(String str) {
		long len = 0;
		for (int i = 0; i < str.length(); i++) {
			// Counts UTF-16 units: "ab中" gives 1 + 1 + 2 = 4. A character outside the BMP is
			// stored as two surrogates, so it counts 4.
			len += str.charAt(i) < 128 ? 1 : 2;
		}
		return len;
	}

	/** 昵称截取的字符数：按 calculateLength 计不超过 22 */
	public static int getNickNameLength(String name) {
		int len = 0;
		for (int i = 0; i < name.length(); i++) {
			len += name.charAt(i) < 128 ? 1 : 2;
			// Returns the index of the first character that would push the length past 22. That
			// equals how many characters fit, so it can serve as a substring end: twelve Chinese
			// characters give 11, while 22 ASCII letters fit whole.
			if (len > 22) {
				return i;
			}
		}
		return name.length();
	}

	public static String[] getStrArr(org.json.JSONObject obj, String key) throws org.json.JSONException {
		// getJSONArray throws JSONException when the key is missing or does not hold an array.
		org.json.JSONArray array = obj.getJSONArray(key);
		String[] result = new String[array.length()];
		for (int i = 0; i < array.length(); i++) {
			result[i] = array.getString(i);
		}
		return result;
	}

	public static String[] list2arr(List<String> list) {
		return list.toArray(new String[list.size()]);
	}

	/** 数组用逗号连成一串，null 为空串 */
	public static String getAllString(String[] arr) {
		return arr == null ? "" : TextUtils.join(",", arr);
	}

	/** 阅读数/点赞数：一万以上显示为“x.x万” */
	public static String getReadCount(String count) {
		// A non-numeric string makes parseLong throw. Example: 15000 gives 1.5万, and 9999 stays
		// 9999.
		long n = Long.parseLong(count.trim());
		if (n < 10000) {
			return String.valueOf(n);
		}
		return String.format("%.1f万", n / 10000.0);
	}

	/** 接口校验串：时间戳、密钥、设备号连起来取 MD5 */
	public static String getGeneralKey(String timestamp, String secret, String deviceId) {
		// The concatenation order fixes the string that is hashed, so changing it changes the
		// digest.
		return MD5.md5(timestamp + secret + deviceId);
	}

	/** 去掉 emoji 等辅助平面字符 */
	public static String ffilterEmoji(String source) {
		if (source == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < source.length(); i++) {
			char c = source.charAt(i);
			// Dropping every surrogate removes both halves of any character outside the BMP, where
			// most emoji live. The 0x2600–0x27BF block and the 0xFE0F variation selector cover
			// emoji-style symbols stored as one char.
			if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F) {
				continue;
			}
			sb.append(c);
		}
		return sb.toString();
	}

	public static String filterBr(String str) {
		// The match is case-insensitive, so <br>, <BR/> and <br /> are all removed.
		return str == null ? null : str.replaceAll("(?i)<br\\s*/?>", "");
	}

	public static String getPackageVer(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package name yields an empty string rather than null.
			return "";
		}
	}

	public static String getDeviceID() {
		return MyActApplicationLike.getInstance().getDeviceID();
	}

	public static boolean hasInstalledAlipayClient(Context context, String packageName) {
		try {
			// Works for any package name passed in: it returns true as soon as the package manager
			// finds that package.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void doStartApplicationWithPackageName(Context context, String packageName) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent != null) {
			// NEW_TASK lets a non-activity context start the launch intent. When the package has
			// no launchable activity, nothing happens.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	// ---------------- 图片比例 ----------------

	private static void setSize(View view, int width, int height) {
		// Assumes the view already has LayoutParams, as it does once inflated or added to a
		// parent.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = width;
		params.height = height;
		view.setLayoutParams(params);
	}

	/** 通栏大图 16:9 */
	public static void setFullImageRate(Context context, View view) {
		// Example: a 1080px screen at density 3 loses 90px of margin, giving a width of 990 and a
		// height of 990 * 9 / 16 = 556 after integer division.
		int width = ScreenUtils.getScreenW(context) - ScreenUtils.dp2px(context, 30);
		setSize(view, width, width * 9 / 16);
	}

	/** 三图中的一张（或列表小图）4:3 */
	public static void setDefaultFullImageRate(Context context, View view) {
		// On the same screen: (1080 - 120) / 3 = 320 wide and 240 high.
		int width = (ScreenUtils.getScreenW(context) - ScreenUtils.dp2px(context, 40)) / 3;
		setSize(view, width, width * 3 / 4);
	}

	/** 头部轮播 2:1 */
	public static void setHeadRate(Context context, View view) {
		int width = ScreenUtils.getScreenW(context);
		setSize(view, width, width / 2);
	}

	/** 精选通屏大图 16:9 */
	public static void setJingxuanFullImage(Context context, View view) {
		int width = ScreenUtils.getScreenW(context);
		setSize(view, width, width * 9 / 16);
	}

	// ---------------- 举报 / 隐私协议 ----------------

	public void startReportActivity(Context context, ReportParamEntry entry) {
		context.startActivity(new Intent(context, ActReport.class)
				.putExtra("byreportuser", entry.getByreportuser())
				.putExtra("byreportid", entry.getByreportid())
				.putExtra("byreportuserName", entry.getByreportuserName())
				.putExtra("comefrom", entry.getComefrom())
				.putExtra("phonenum", entry.getPhonenum())
				.putExtra("byreportUserContent", entry.getByReportUserContent()));
	}

	/** 提交举报，成功后回调 */
	public void sendReportInfo(final Context context, final ReportParamEntry entry, final CallBackData callBack) {
		RequestParams params = new RequestParams();
		params.put("customerid", MyActApplicationLike.getInstance().customerId);
		params.put("byreportid", entry.getByreportid());
		params.put("byreportuser", entry.getByreportuser());
		params.put("idn", entry.getIdn());
		params.put("comefrom", entry.getComefrom());
		params.put("phonenum", entry.getPhonenum());
		params.put("reportcontent", entry.getReportContent());
		VolleyRequest.post(context, String.format(Platform.FORMAT_API_URL, "AddReport"), Root.class, params,
				new RequestJsonListener<Root>() {
					@Override
					public void requestSuccess(Root result) {
						// Only the exact string "true" counts as success. The context is cast to
						// Activity and finished, so it must be one. The callback then gets an
						// empty list, which serves only as a signal.
						if ("true".equals(result.success)) {
							ShowToast(context, "举报成功");
							context.startActivity(new Intent(context, com.eltevan.apps.zhcs.hudong.report.ActReportTishi.class).putExtra("byreport_info", entry));
							((Activity) context).finish();
							callBack.successCallBack(new ArrayList());
						} else {
							// Falls back to a default text when the server sends no message. The
							// callback is not called on failure.
							ShowToast(context, TextUtils.isEmpty(result.msg) ? "举报失败" : result.msg);
						}
					}

					@Override
					public void requestError(VolleyError e) {
						ShowToast(context, "服务器繁忙，请稍后再试");
					}
				});
	}

	/** 举报分类列表 */
	public void getReportClassify(final Context context, final CallBackData callBack) {
		RequestParams params = new RequestParams();
		params.put("customerid", MyActApplicationLike.getInstance().customerId);
		VolleyRequest.post(context, String.format(Platform.FORMAT_API_URL, "SearchReportClassify"), Root.class, params,
				new RequestJsonListener<Root>() {
					@Override
					public void requestSuccess(Root result) {
						List<ActReport.ReportClassifyEntity> list = new ArrayList<>();
						// A null parse result skips the loop. An empty list triggers no callback
						// and no toast, so callers hear nothing when there are zero categories.
						JSONArray array = JSON.parseArray(result.root);
						for (int i = 0; array != null && i < array.size(); i++) {
							JSONObject obj = array.getJSONObject(i);
							ActReport.ReportClassifyEntity entity = new ActReport.ReportClassifyEntity();
							entity.setIdn(obj.getString("idn"));
							entity.setReportclassifyname(obj.getString("reportclassifyname"));
							entity.setCtime(obj.getString("ctime"));
							entity.setState(obj.getString("state"));
							entity.setOther(obj.getString("other"));
							list.add(entity);
						}
						if (!list.isEmpty()) {
							callBack.successCallBack(list);
						}
					}

					@Override
					public void requestError(VolleyError e) {
						ShowToast(context, "服务器繁忙，请稍后再试");
					}
				});
	}

	/** 隐私协议弹窗：同意后记下 agree_agreements 并回调 */
	public void showPrivacyDialog(Activity activity, final CallBackData callBack) {
		String desc = ACache.get(activity).getAsString("Privacy_Policy_DESC");
		String link = "《用户隐私协议》";
		SpannableString text = new SpannableString((TextUtils.isEmpty(desc) ? "请阅读并同意" : desc) + link);
		// The span covers exactly the trailing 《用户隐私协议》 characters, whatever the description's
		// length. LinkMovementMethod is what makes the span respond to taps.
		text.setSpan(new IntentSpan(activity, null), text.length() - link.length(), text.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextView message = new TextView(activity);
		int padding = ScreenUtils.dp2px(activity, 20);
		message.setPadding(padding, padding, padding, 0);
		message.setText(text);
		message.setMovementMethod(LinkMovementMethod.getInstance());
		// Declining only dismisses the dialog; the agreement flag is written only by the positive
		// button.
		new AlertDialog.Builder(activity)
				.setTitle("用户隐私协议")
				.setView(message)
				.setNegativeButton("不同意", null)
				.setPositiveButton("同意", (dialog, which) -> {
					// apply commits to memory at once, so a read right after the callback sees
					// true.
					MyActApplicationLike.getShared().edit().putBoolean("agree_agreements", true).apply();
					callBack.successCallBack(new ArrayList());
				})
				.show();
	}
}
