/*
 * Uploads form fields and files as a multipart POST and returns the response body as text. doPost
 * adds device, push, platform, timestamp and key, OS and app version, network type, install source
 * and stored location fields to the caller's map, then sends every non-empty value as a UTF-8 text
 * part and each file as a fileName/myfile pair. The timestamp is kept strictly increasing through
 * a value stored on the application object, and the key is derived from it and the channel id. The
 * HTTP client is shut down in finally on every path.
 */
package com.eltevan.apps.zhcs.api;

import com.eltevan.apps.zhcs.communication.web.RequestManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.utils.Utils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ApplyCarBsnInfo  {

	/**
	 * params must be non-null and mutable because the common fields are put into it, so the
	 * caller's map is changed. Returns the response body for any status, "Post" if building or
	 * sending the request throws, and "" if an exception escapes before that.
	 */
	public static String doPost(Context context, String actionUrl,
                                Map<String, String> params, ArrayList<String> files) {
		HttpClient httpClient = null;
		try {

			httpClient = new DefaultHttpClient();

			String channelId = MyActApplicationLike.getInstance().channelId;
			String userPushId = MyActApplicationLike.getInstance().userPushId;

			try {
				// An empty channel id or "000000" is replaced by the device id. Any exception here
				// is swallowed, leaving the values as read from the application object.
				if (TextUtils.isEmpty(channelId) || "000000".equals(channelId)) {
					channelId = MyActApplicationLike.getInstance().getDeviceID();
				}

				if (TextUtils.isEmpty(userPushId)) {
					userPushId = "000000";
				}
			} catch (Exception e) {
			}

			params.put("y0102", channelId);
			params.put("y0103", userPushId);
			params.put("y0105", "ANDROID");

			// Keeps each timestamp above the last stored one. If the clock returns the same or an
			// earlier millisecond, the last one plus one is sent: last 1700 and now 1700 sends 1701
			// and stores 1701.
			long millions = System.currentTimeMillis();
			MyActApplicationLike myActApplicationLike = MyActApplicationLike.getInstance();
			long lastMillions = myActApplicationLike.getLastMillionsHttp();
			if (lastMillions == 0) {
				myActApplicationLike.setLastMillionsHttp(millions);
			} else {
				if (millions <= lastMillions) {
					millions = lastMillions + 1;
				}
				myActApplicationLike.setLastMillionsHttp(millions);
			}
			params.put("timestamp", millions + "");
			// The key uses the same timestamp string and the channel id after the fallback above,
			// so it matches the y0102 and timestamp values sent with it.
			params.put("key", Utils.getGeneralKey(String.valueOf(millions), "YOUR_API_SECRET", channelId));

			String osVersion = "android" + Build.VERSION.RELEASE;
			String versionName = "";
			// If the package lookup fails, versionName stays "", and the loop below then drops
			// appversion from the request; an empty connectType is dropped the same way.
			try {
				versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (Exception e) {
				e.printStackTrace();
			}
			String connectType = "";
			try {
				connectType = MyActApplicationLike.getInstance().getCurrentNetworkType();
			} catch (Exception e1) {
				try {
					e1.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}

			}
			params.put("osversion", osVersion);
			params.put("appversion", versionName);
			params.put("connecttype", connectType);
			params.put("setupsource",
					MyActApplicationLike.getInstance().getSetupSource(context.getString(R.string.item_setup_source)));
			String province = MyActApplicationLike.getInstance()
					.getPrefString("localprovince", "");
			// Missing location values become 未知, so the three location fields are always non-empty
			// and are always sent.
			if (TextUtils.isEmpty(province)) {
				province = "未知";
			}
			String city = MyActApplicationLike.getInstance().getPrefString(
					"localcity", "");
			if (TextUtils.isEmpty(city)) {
				city = "未知";
			}
			String county = MyActApplicationLike.getInstance().getPrefString(
					"localcounty", "");
			if (TextUtils.isEmpty(county)) {
				county = "未知";
			}
			params.put("localprovince", province);
			params.put("localcity", city);
			params.put("localcounty", county);

			// Stays "Post" unless a response body is read, so it is what the inner catch returns
			// when any step below throws.
			String result = "Post";

			try {
                Set<Map.Entry<String, String>> set = params.entrySet();
                Iterator<Map.Entry<String, String>> iterator = set.iterator();

				MultipartEntity multipartEntity = new MultipartEntity(
						HttpMultipartMode.BROWSER_COMPATIBLE);

				while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
					String key = entry.getKey();
					String value = entry.getValue();
					// Null or empty values are omitted rather than sent as blank parts.
					if (!TextUtils.isEmpty(value)) {
						multipartEntity.addPart(key, new StringBody(value,
								Charset.forName("UTF-8")));
					}
				}
				// Each file adds two parts in order under repeated names: two files give fileName,
				// myfile, fileName, myfile. A null files list throws here and the method returns
				// "Post".
				for (int i = 0; i < files.size(); i++) {
					File file = new File(files.get(i));

					multipartEntity.addPart("fileName",
							new StringBody(file.getName(), Charset.forName("UTF-8")));
					multipartEntity.addPart("myfile", new FileBody(file));
				}

				// The final URL comes from RequestManager.serverUrl applied to actionUrl.
				HttpPost httpPost = new HttpPost(RequestManager.serverUrl(actionUrl));
				httpPost.setEntity(multipartEntity);

				HttpResponse httpResponse = httpClient.execute(httpPost);

				// The status is not reported to the caller: a non-200 response returns its body
				// exactly as a 200 does.
				if (httpResponse.getStatusLine().getStatusCode() != 200) {
					result = EntityUtils.toString(httpResponse.getEntity(),
							"UTF-8");
					return result;
				}

				result = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
				return result;
			} catch (Exception e) {
				e.printStackTrace();
				return result;
			}
		} catch (Exception e0) {
			e0.printStackTrace();
		} finally {
			// Runs after the return value has been computed, on both normal and exceptional exits.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		return "";

	}

	/**
	 * Get the device information
	 */

	private String getDeviceID(Context context) {
		String str = "";
		if (context != null) {

			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			str = telephonyManager.getDeviceId();
			if ((str == null) || (str.length() == 0)) {
				WifiManager wifiManager = (WifiManager) context
						.getSystemService(Context.WIFI_SERVICE);
				if (wifiManager != null) {
					str = wifiManager.getConnectionInfo().getMacAddress();
				}
			}
		}

		return str;
	}
	private static String getSetupSource(String index) {

		int setupKey = TextUtils.isEmpty(index) ? 0 : Integer.parseInt(index);

		String mChannelId;

		switch (setupKey) {
		case 0:
			mChannelId = "公司";
			break;
		case 1:
			mChannelId = "小米开放平台";
			break;
		case 2:
			mChannelId = "百度市场开放平台";
			break;
		case 3:
			mChannelId = "豌豆荚开放平台";
			break;
		case 4:
			mChannelId = "腾讯应用宝开放平台";
			break;
		case 5:
			mChannelId = "360手机助手开放平台";
			break;
		case 6:
			mChannelId = "安智市场开放平台";
			break;
		case 7:
			mChannelId = "搜狗助手";
			break;
		case 8:
			mChannelId = "金立易用汇";
			break;
		case 9:
			mChannelId = "UC安卓应用开放平台";
			break;
		case 10:
			mChannelId = "木蚂蚁应用市场开放平台";
			break;
		case 11:
			mChannelId = "机锋市场";
			break;
		case 12:
			mChannelId = "移动MM开发者平台";
			break;
		case 13:
			mChannelId = "Oppo可可应用开发者平台";
			break;
		case 14:
			mChannelId = "应用汇";
			break;
		case 15:
			mChannelId = "网易应用中心";
			break;
		case 16:
			mChannelId = "同步推";
			break;
		case 17:
			mChannelId = "N多市场";
			break;
		case 18:
			mChannelId = "魅族市场";
			break;
		case 19:
			mChannelId = "联想乐商店开放平台";
			break;
		case 20:
			mChannelId = "华为应用市场";
			break;
		case 21:
			mChannelId = "友盟更新";
			break;
		case 22:
			mChannelId = "历趣网";
			break;

		case 23:
			mChannelId = "应用酷";
			break;
		default:
			mChannelId = "公司";
			break;
		}

		return mChannelId;
	}
}
