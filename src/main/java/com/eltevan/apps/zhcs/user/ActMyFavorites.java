/*
 * Menu of favorite categories. Six rows each start a separate favorites screen through one shared
 * listener that dispatches on view id. Each screen starts only while appS.bLogin is true;
 * otherwise the tap does nothing. The back icon uses its own listener, which finishes the
 * activity.
 */
package com.eltevan.apps.zhcs.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.ActBusIssue;
import com.eltevan.apps.zhcs.road.ActJtydpFavorites;
import com.eltevan.apps.zhcs.road.ActLksjFavorites;
import com.eltevan.apps.zhcs.road.ActOfficeWebsite;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActMyFavorites extends ActBase {

	/**
	 * Rows for the six favorite categories. All six are bound to btnClickListener in onCreate.
	 */
	LinearLayout ll_Office, llNews, llLukuang,llBus,llJiaotongdaoping,llGas;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		LayoutInflater li = LayoutInflater.from(this);
		View view = li.inflate(R.layout.act_my_favorites, null, false);
		setContentView(view);
		// 初始化顶部标题信息
		initTitle(false, false, getResources().getString(R.string.item_my_shoucang), this, "", 0);

		MyActApplicationLike.getInstance().addActivity(this);

		// 查找ID
		ll_Office = (LinearLayout) findViewById(R.id.ll_office_count);// 办事申请
		llNews = (LinearLayout) findViewById(R.id.ll_news_count);// 新闻
		llLukuang = (LinearLayout) findViewById(R.id.ll_lukuang);// 路况
		llBus = (LinearLayout) findViewById(R.id.ll_bus_count);//公交
		llJiaotongdaoping=(LinearLayout)findViewById(R.id.ll_jiaotongdaoping);//交通导评
		llGas = (LinearLayout) findViewById(R.id.ll_gas);//加气


		llBus.setOnClickListener(btnClickListener);
		ll_Office.setOnClickListener(btnClickListener);
		llNews.setOnClickListener(btnClickListener);
		llLukuang.setOnClickListener(btnClickListener);
		llJiaotongdaoping.setOnClickListener(btnClickListener);
		llGas.setOnClickListener(btnClickListener);

		// Back gets its own listener, so the row listener never has to handle iv_backup.
		iv_Backup.setOnClickListener(btnBackupClickListener);
	}

	/**
	 * appS.bLogin is read at tap time rather than in onCreate, so each tap sees the current login
	 * state.
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent intent;
			switch (v.getId()) {
			case R.id.ll_news_count:// 新闻
				if(appS.bLogin){
					// Intents are built from the application context and started from this
					// activity.
					intent = new Intent(getApplication(), ActFavorites.class);
					startActivity(intent);
				}

				break;
			case R.id.ll_office_count:// 办事申请
				if(appS.bLogin){
					intent = new Intent(getApplication(), ActOfficeWebsite.class);
					startActivity(intent);
				}

				break;
			case R.id.ll_bus_count://公交
				if(appS.bLogin){
					intent = new Intent(getApplication(), ActBusIssue.class);
					startActivity(intent);
				}

				break;
			case R.id.ll_lukuang://路况
				if(appS.bLogin){
					intent = new Intent(getApplication(), ActLksjFavorites.class);
					startActivity(intent);
				}

				break;
			case R.id.ll_jiaotongdaoping://交通导评
				if(appS.bLogin){
					intent = new Intent(getApplication(), ActJtydpFavorites.class);
					startActivity(intent);
				}

				break;
			// The gas row opens ActMyGasOffice, under the same login check as the other rows.
			case R.id.ll_gas:
				if(appS.bLogin){
					intent = new Intent(getApplication(), ActMyGasOffice.class);
					startActivity(intent);
				}

				break;
			default:
				break;
			}

		}
	};

	private View.OnClickListener btnBackupClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.iv_backup: // 返回
					finish();
					break;
				default:
					break;
			}
		}
	};

}
