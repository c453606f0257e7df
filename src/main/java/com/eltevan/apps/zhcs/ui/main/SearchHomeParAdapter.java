/*
 * Adapter for a search page with one row per type label. Each row titles itself with the label and
 * fills a nested HomeListView through SearchNewsInfoAdapter, using the app list of the first
 * SearchHomePageByPara for "最常点选" and its news list for any other label. The adapter is also the
 * click listener of every nested list. A tap opens a screen chosen from the item map's keys, then
 * finishes the hosting context, which must be a FragmentActivity.
 */
package com.eltevan.apps.zhcs.ui.main;

import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Logcat;
import com.eltevan.apps.zhcs.ctrl.HomeListView;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.SearchHomePageByPara;
import com.eltevan.apps.zhcs.live.ActLiveFromDetail;
import com.eltevan.apps.zhcs.live.ActLiveRadio;
import com.eltevan.apps.zhcs.live.ActOHuoLiveDetail;
import com.eltevan.apps.zhcs.news.ActMultiPicDetail;
import com.eltevan.apps.zhcs.news.ActNewsDetail;
import com.eltevan.apps.zhcs.news.ActTPDetail;
import com.eltevan.apps.zhcs.ui.main.utils.ActSubStartActivity;

import java.util.List;
import java.util.Map;

public class SearchHomeParAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	private Context mContext = null;
	private List<String> mNewsType = null;
	private List<SearchHomePageByPara> paraList = null;
	/**
	 * Reassigned on each getView call; it only holds the list for the row being built.
	 */
	List<Map<String, Object>> obj = null;

	public SearchHomeParAdapter(Context mContext,
			List<SearchHomePageByPara> homeList, List<String> types) {
		super();
		this.mContext = mContext;
		this.paraList = homeList;
		this.mNewsType = types;
	}

	@Override
	public int getCount() {
		// One row per type label; the size of paraList plays no part in the count.
		return mNewsType.size();
	}

	@Override
	public Object getItem(int position) {
		return mNewsType.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = LayoutInflater.from(MyActApplicationLike.getContext())
					.inflate(R.layout.act_home_search_item, parent, false);
		}
		final TextView title = BaseViewHolder.get(convertView,
				R.id.tv_search_content_title);
		final HomeListView lvSearchData = BaseViewHolder.get(convertView,
				R.id.listview_search_item);
		// With a null paraList the row is returned untouched, so a recycled view keeps its
		// previous title and nested list.
		if (null != paraList) {
			title.setText(mNewsType.get(position));

			if (mNewsType.get(position).equals("最常点选")) {
				
				// Only the first SearchHomePageByPara is read, so an empty paraList throws
				// IndexOutOfBoundsException.
				obj = paraList.get(0).getAppList();

			} else {
				obj = paraList.get(0).getNewsInfo();

			}
			// A null list leaves the nested adapter as it was, so a recycled row can still show an
			// earlier section's items.
			if (null != obj) {

				Logcat.d("获取到额内容大小为：", String.valueOf(obj.size()));
				SearchNewsInfoAdapter newsInfoAdapter = new SearchNewsInfoAdapter(
						mContext, obj);
				lvSearchData.setOnItemClickListener(this);
				lvSearchData.setAdapter(newsInfoAdapter);
			}
		}
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Map<String, Object> obj = (Map<String, Object>) ((Adapter) parent
				.getAdapter()).getItem(position);
		// Items without aa0208 open content screens; items with it go to ActSubStartActivity using
		// aa0201. In both cases the cast-and-finish that follows ends the hosting activity, even
		// when no intent was built.
		if ((String) obj.get("aa0208") == null) {
			Intent intent = null;
			// String.valueOf turns a missing value into "null", so an item without newstype falls
			// through to ActTPDetail.
			if ("video".equals(String.valueOf(obj.get("newstype")))) {
				// String.valueOf never yields null, so the "null" comparison is what catches a
				// missing ad0101 before its toString is taken.
				if (String.valueOf(obj.get("ad0101")) != null
						&& !String.valueOf(obj.get("ad0101")).equals("null")
						&& !TextUtils.isEmpty(obj.get("ad0101").toString())) {

					// ad0106 is parsed as an int; a missing or non-numeric value throws
					// NumberFormatException.
					switch (Integer.valueOf(String.valueOf(obj.get("ad0106")))) {
					
					case 1001:
						intent = new Intent(mContext,
								ActLiveFromDetail.class);
						intent.putExtra("news_id",
								String.valueOf(obj.get("ad0101")));
						intent.putExtra("sType", "1001");
						break;

					case 1002:
						// The live radio screen receives the item id as programeID, live type "0",
						// a fixed title and null video fields.
						Bundle bundle = new Bundle();
						bundle.putString("programeID",
								String.valueOf(obj.get("ad0101")));
						bundle.putString("liveType", "0");
						bundle.putString("mainTitle",
								"直播");
						bundle.putString("videoUrl", null);
						bundle.putString("videoDefultImg",
								null);
						bundle.putString("videoContents",
								null);
						intent = new Intent(mContext,
								ActLiveRadio.class);
						intent.putExtras(bundle);
						break;

					case 1003:
						intent = new Intent(mContext,
								ActOHuoLiveDetail.class);
						intent.putExtra("news_id",
								String.valueOf(obj.get("ad0101")));
						intent.putExtra("sType", "1003");
						break;

					default:
						break;
					}

				} else {
					// A video item without an ad0101 value opens as an ordinary news detail keyed
					// by ab0101.
					intent = new Intent(mContext, ActNewsDetail.class);
					intent.putExtra("news_id", (String) obj.get("ab0101"));
					intent.putExtra("sharp", (String) obj.get("share_link"));
				}

			} else if ("photo".equals(String.valueOf(obj.get("newstype")))) {

				// The photo list is wrapped in a MainImgItem and passed as a serializable extra
				// with the news id and type.
				List<Map<String, Object>> list = (List<Map<String, Object>>) obj
						.get("list");
				MainImgItem tempItem = new MainImgItem();
				tempItem.setList(list);
				tempItem.setNewsid(String.valueOf(obj.get("ab0101")));
				tempItem.setNewstype(String.valueOf(obj.get("newstype")));
				Bundle bundle = new Bundle();
				intent = new Intent(mContext, ActMultiPicDetail.class);
				intent.putExtra("sharp", (String) obj.get("share_link"));
				bundle.putSerializable("item", tempItem);
				intent.putExtras(bundle);
			} else {
				intent = new Intent(mContext, ActTPDetail.class);
				intent.putExtra("news_id", (String) obj.get("ab0101"));
				intent.putExtra("sharp", (String) obj.get("share_link"));
			}
			// an unknown live type leaves no target to open
			if (intent != null) {
				// If the target activity is already in the task, CLEAR_TOP removes the activities
				// above it instead of stacking another copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				mContext.startActivity(intent);
			}
		} else {
			new ActSubStartActivity(mContext, (String) obj.get("aa0201"))
					.startActivity();
		}
		((FragmentActivity) mContext).finish();
	}
}
