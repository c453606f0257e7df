/*
 * Turns a home-screen entry id into navigation. startActivity compares mNewsId with a chain of
 * string resources. On the first match it passes an event code string to Utils.SetEvent, then
 * either starts a screen or sends a broadcast whose action is ActMainActivity.HOME_CHECK. Several
 * vehicle queries first read the prefLogin preference and open ActLogin instead when it is false.
 * An id that matches no resource falls through to ActLifeList, which receives code and title as
 * its type_code and title extras.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.ActBus;
import com.eltevan.apps.zhcs.car.ActSearchJSZ;
import com.eltevan.apps.zhcs.car.ActSearchJdc;
import com.eltevan.apps.zhcs.car.ActSearchJtwf;
import com.eltevan.apps.zhcs.car.ActSearchKscj;
import com.eltevan.apps.zhcs.cgs.ActCheguansuo;
import com.eltevan.apps.zhcs.gas.ActGasOffice;
import com.eltevan.apps.zhcs.guide.ActGuide;
import com.eltevan.apps.zhcs.hospital.ActRegistered;
import com.eltevan.apps.zhcs.hudong.ActJiaoliuHudong;
import com.eltevan.apps.zhcs.life.ActLifeList;
import com.eltevan.apps.zhcs.live.ActTvList;
import com.eltevan.apps.zhcs.live.ActWoHuoLive;
import com.eltevan.apps.zhcs.metro.ActMetro;
import com.eltevan.apps.zhcs.police.ActJTDT;
import com.eltevan.apps.zhcs.police.ActPolice;
import com.eltevan.apps.zhcs.road.ActJtydp;
import com.eltevan.apps.zhcs.road.ActLksj;
import com.eltevan.apps.zhcs.road.ActRoad;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.Utils;

public class ActSubStartActivity {

	/**
	 * Used both to look up the id strings and to launch screens or send broadcasts, so it must be
	 * non-null when startActivity runs.
	 */
	private Context mContext = null;
	/**
	 * Compared with equals on itself, so it must be non-null; a null id throws before any branch
	 * is chosen.
	 */
	private String mNewsId;

	/**
	 * title, code and news_defflag are set only by the five-argument constructor. With the
	 * two-argument one they stay null and are forwarded as null extras: news_defflag in the news
	 * broadcast, code and title in the life, topic and fallback paths.
	 */
	private String title;
	private String code;
	private String news_defflag;

	/**
	 * Enough for entries whose target needs no extra data; the life, topic and fallback paths then
	 * send a null type_code.
	 */
	public ActSubStartActivity(Context context, String newsId) {
		this.mContext = context;
		this.mNewsId = newsId;
	}

	public ActSubStartActivity(Context context, String newsId, String title,
			String code, String news_defflag) {
		this.mContext = context;
		this.mNewsId = newsId;
		this.title = title;
		this.code = code;
		this.news_defflag = news_defflag;
	}

	/**
	 * Branches are tested top to bottom and only the first equal resource string acts, so if two
	 * resources held the same text the later branch would never run. Each comparison reloads the
	 * string through getString, so matching follows the resource values of the current
	 * configuration.
	 */
	public void startActivity() {
		if (mNewsId.equals(mContext.getString(R.string.main_sub_news))) {
			// 新闻
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_live_list_code));
			// News opens no screen here. It broadcasts HOME_CHECK with home=news and the
			// news_defflag extra, leaving the switch to whatever receiver is registered for that
			// action.
			Intent intTemp = new Intent();
			intTemp.putExtra("home", "news");
			intTemp.putExtra("news_defflag", news_defflag);
			intTemp.setAction(ActMainActivity.HOME_CHECK);
			mContext.sendBroadcast(intTemp);
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_tv))) {
			// 电视
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_live_list_code));
			// TV and radio share ActTvList; only the sType resource code and the title text differ
			// between the two branches.
			Bundle bundle = new Bundle();
			bundle.putString("sType", mContext
					.getString(R.string.sub_tv_live_code));
			bundle.putString("title", "电视");
			Intent intent = new Intent(mContext, ActTvList.class);
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_radio))) {
			// 电台
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_live_list_code));
			Bundle bundle = new Bundle();
			bundle.putString("sType", mContext
					.getString(R.string.sub_radio_live_code));
			bundle.putString("title", "电台");

			Intent intent = new Intent(mContext, ActTvList.class);
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_weifa))) {
			// 查询交通违法
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_car_weifa_code));
			// Login is judged by the stored prefLogin boolean. When it is false the user lands on
			// ActLogin, and this code does not open the query screen afterwards.
			if (!MyActApplicationLike.getInstance().getPrefBoolean("prefLogin")) {
				// 登录
				mContext.startActivity(new Intent(mContext, ActLogin.class));
			} else {
				mContext
						.startActivity(new Intent(mContext, ActSearchJtwf.class));
			}
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_carinfo))) {
			// 汽车信息服务
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_car_code));
			if (!MyActApplicationLike.getInstance().getPrefBoolean("prefLogin")) {
				// 登录
				mContext.startActivity(new Intent(mContext, ActLogin.class));
			} else {
				// 直接进入车辆查询界面
				mContext.startActivity(new Intent(mContext, ActSearchJdc.class));
			}
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_metro))) {
			// 地铁
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_metro_code));
			mContext.startActivity(new Intent(mContext, ActMetro.class));
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_bus))) {
			// 公交查询
			Utils.SetEvent(mContext, mContext.getString(R.string.item_bus_code));
			mContext.startActivity(new Intent(mContext, ActBus.class));
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_gas))) {
			// 加气站查询
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_car_jsz_code));
			mContext.startActivity(new Intent(mContext, ActGasOffice.class));
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_jsz))) {
			// 驾驶证查询
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_car_jsz_code));
			if (!MyActApplicationLike.getInstance().getPrefBoolean("prefLogin")) {
				// 登录
				mContext.startActivity(new Intent(mContext, ActLogin.class));
			} else {
				// 直接进入驾证查询界面
				mContext.startActivity(new Intent(mContext, ActSearchJSZ.class));
			}
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_kaishi))) {
			// 驾驶记录考试成绩
			Utils.SetEvent(mContext, mContext.getString(R.string.item_jk_code));
			if (!MyActApplicationLike.getInstance().getPrefBoolean("prefLogin")) {
				// 登录
				mContext.startActivity(new Intent(mContext, ActLogin.class));
			} else {
				mContext
						.startActivity(new Intent(mContext, ActSearchKscj.class));
			}
		} else if (mNewsId.equals(mContext
				.getString(R.string.main_sub_office_guide))) {
			// 办事指南
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_guide_code));
			mContext.startActivity(new Intent(mContext, ActGuide.class));
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_jiaoguan))) {
			// 交管动态
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_jgdt_code));
			mContext.startActivity(new Intent(mContext, ActJTDT.class));
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_jiaoliu))) {
			// 交流互动
			if (!MyActApplicationLike.getInstance().bLogin) {
				// 登录
				mContext.startActivity(new Intent(mContext, ActLogin.class));
			} else {
				// Here the event is recorded only after the application instance's bLogin field
				// reports a login, instead of the prefLogin preference read by the other gated
				// branches.
				Utils.SetEvent(mContext, mContext
						.getString(R.string.item_jgdt_code));
				mContext.startActivity(new Intent(mContext,
						ActJiaoliuHudong.class));
			}
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_ydp))) {
			// 交通云调频
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_jtydp_code));
			mContext.startActivity(new Intent(mContext, ActJtydp.class));
		} else if (mNewsId.equals(mContext
				.getString(R.string.main_sub_hospital))) {
			// 智慧医院
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_car_jsz_code));
			mContext.startActivity(new Intent(mContext, ActRegistered.class));
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_lksj))) {
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_jksj_code));
			mContext.startActivity(new Intent(mContext, ActLksj.class));
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_gadt))) {
			// 高安动态
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_gadt_code));
			mContext.startActivity(new Intent(mContext, ActRoad.class));
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_life))
				|| mNewsId.equals(mContext
						.getString(R.string.main_sub_zhuanti))) {
			// 生活
			Bundle bundle = new Bundle();
			bundle.putString("type_code", code);
			// The life and topic ids share one screen. This inner test only picks the event code
			// and, for the topic id, adds the extra mytitle=zhuanti, which the life id does not
			// send.
			if (mNewsId.equals(mContext.getString(R.string.main_sub_life))) {
				Utils.SetEvent(mContext, mContext
						.getString(R.string.item_life_code));
			} else if (mNewsId.equals(mContext
					.getString(R.string.main_sub_zhuanti))) {
				Utils.SetEvent(mContext, mContext
						.getString(R.string.item_zhuanti_code));
				bundle.putString("mytitle", "zhuanti");
			}
			// A null or empty title is left out, so the extras then carry no title key; the
			// fallback below puts title without this check.
			if (!TextUtils.isEmpty(title))
				bundle.putString("title", title);
			Intent intent = new Intent(mContext, ActLifeList.class);
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_other))) {
			// Like news, the other id only broadcasts HOME_CHECK, here with home=service, and it
			// records no event.
			Intent intTemp = new Intent();
			intTemp.setAction(ActMainActivity.HOME_CHECK);
			intTemp.putExtra("home", "service");
			mContext.sendBroadcast(intTemp);
		} else if (mNewsId.equals(mContext.getString(R.string.main_sub_cgs))) {
			// 车管所
			Utils.SetEvent(mContext, mContext.getString(R.string.item_cgs_code));
			mContext.startActivity(new Intent(mContext, ActCheguansuo.class));
		} else if (mNewsId.equals(mContext
				.getString(R.string.main_sub_police))) {
			// 公安动态
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_police_code));
			Bundle bundle = new Bundle();
			// parentId carries the matched id itself, that is, the text of the main_sub_police
			// resource.
			bundle.putString("parentId", mNewsId);
			Intent intent = new Intent(mContext, ActPolice.class);
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		} else if (mNewsId.equals(mContext
				.getString(R.string.main_sub_wohuolive))) {
			// 我伙直播
			Utils.SetEvent(mContext, mContext
					.getString(R.string.item_wohuolive_code));
			mContext.startActivity(new Intent(mContext, ActWoHuoLive.class));
		}

		else {
			// Fallback for unmatched ids: opens ActLifeList with type_code and title as given,
			// even when they are null, and records no event.
			Bundle bundle = new Bundle();
			bundle.putString("type_code", code);
			bundle.putString("title", title);
			Intent intent = new Intent(mContext, ActLifeList.class);
			intent.putExtras(bundle);
			mContext.startActivity(intent);
		}
	}
}
