/*
 * Shows one special-topic news page. The topic id and title come from intent extras or from a
 * deep-link scene; the id is posted to the group-news endpoint, and the JSON root is parsed into
 * maps that fill a banner switcher, a description line, a wrapping row of group chips and a
 * sectioned list. Share fields are read from the first parsed map and pushed to UmShare after
 * loading, on resume and on the share click. Tapping a chip collapses the app bar and then scrolls
 * the list to that group's section. When `path` was set by a scene, going back also starts the
 * main activity.
 */
package com.eltevan.apps.zhcs.news.special;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.android.volley.VolleyError;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.news.adapter.ActSpecoalNewsListAdapter;
import com.eltevan.apps.zhcs.news.adapter.RecyclerAdapter;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActMainActivity;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.FastJsonUtil;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.viewgroup.ImageStringSwitcher;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 专题新闻列表
 */
public class ActSpecoalNewsListById extends ActBase implements View.OnClickListener, SceneRestorable {
	/**
	 * Topic id, taken from the "news_id" extra or the scene's "ab0101" param; it is sent as the
	 * request's ab0101 and passed as the share id.
	 */
	private String ab0101;
	private RecyclerView mListView = null;
	private RecyclerView mGridType = null;

	private LinearLayout viewpager = null;
	private ImageStringSwitcher mSwitcher;
	private UmShare mUmShare = null;
	private String mTitle = "";
	/**
	 * Parsed response entries; null until the first successful load, which keeps the share setup
	 * in onResume and onClick from running before data exists.
	 */
	private List<Map<String, Object>> map = null;
	/**
	 * Groups of the last entry in `map`, because the parse loop overwrites it for each entry; the
	 * same list feeds both the chip row and the sectioned list.
	 */
	List<Map<String, Object>> groupList = null;

	ActSpecoalNewsListAdapter mSpecoalAdapter = null;
	public int mPosition = 0;
	ImageView mGoBack;
	TextView mDesc = null;
	AppBarLayout mAppBarLayout = null;
	ImageView mShare = null;
	TextView tv_tips_special = null;
	/**
	 * Share fields start empty and are set only for keys present in the first entry, so on a
	 * reload a missing key keeps the earlier value.
	 */
	String title, sharetitle = "", outline = "", sharepic = "", share_link = "";
	String newString = "";
	/**
	 * One ab0104 banner image URL per parsed entry; created in onCreate before any request is
	 * issued.
	 */
	private List<String> urlList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_special_list);
		if (getIntent() != null && getIntent().getExtras() != null) {
			mTitle = getIntent().getStringExtra("specialtitle");// 接收专题的标题
			ab0101 = getIntent().getExtras().getString("news_id");// 接收专题的ID
		}
		initView();
		if (ivRight != null)
			ivRight.setOnClickListener(this);
		// Must exist before a response arrives, since the success handler clears and refills it.
		urlList = new ArrayList<>();
		// 统计专题新闻
		TCAgent.onEvent(this, "专题新闻");

		// Without an id no request is made here; onReturnSceneData can supply one and load later.
		if (ab0101 != null && !TextUtils.isEmpty(ab0101)) {
			getSpecoalNewsListById();
		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only replaces the intent that getIntent returns; nothing here reloads the list for the
		// new extras.
		setIntent(intent);
	}

	@Override
	public void onBackPressed() {
		// `path` is non-null only after a scene callback; when no main activity is registered in
		// ActivityBox, this finishes and starts the main activity instead of the default back.
		if (path != null && !TextUtils.isEmpty(path) && ActivityBox.ActMainActivity == null) {
			finish();
			ActMainActivity.launcherMainIfNecessary(this);

		} else {
			super.onBackPressed();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		mUmShare = UmShare.getInstance(this);
		// UmShare is fetched again on each resume and the stored share fields are applied again
		// once data has loaded.
		if (mUmShare != null && map != null) {
			Map<String, Object> shareMap = map.get(0);
			if (shareMap != null) {
				mUmShare.setShareContent(share_link, sharepic, sharetitle, outline, ab0101, "7", "");
			}
		}
	}

	RecyclerAdapter gridType = null;

	private void initView() {
		mGoBack = (ImageView) findViewById(R.id.img_back_special);
		mShare = (ImageView) findViewById(R.id.img_share_special);
		mDesc = (TextView) findViewById(R.id.tv_desc);
		mAppBarLayout = (AppBarLayout) findViewById(R.id.special_bar_layout);
		mListView = (RecyclerView) findViewById(R.id.listview);
		mListView.setLayoutManager(new LinearLayoutManager(this));
		viewpager = (LinearLayout) findViewById(R.id.specoal_viewpager);
		tv_tips_special = (TextView) findViewById(R.id.tv_tips_special);
		mGoBack.setOnClickListener(this);
		mShare.setOnClickListener(this);
		mSwitcher = new ImageStringSwitcher(this);
		mGridType = (RecyclerView) findViewById(R.id.recyclerview_type);

		FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
		manager.setFlexDirection(FlexDirection.ROW);
		manager.setFlexWrap(FlexWrap.WRAP);
		mGridType.setLayoutManager(manager);
		// Adds a 7 dp gap below each chip and none above.
		mGridType.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				outRect.top = 0;
				outRect.bottom = ScreenUtils.dp2px(ActSpecoalNewsListById.this, 7.0F);

			}
		});
		// A chip's position is used as a section index; the scroll runs 30 ms after the app bar
		// starts collapsing.
		mGridType.addOnItemTouchListener(new OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, final int position) {

				if (mAppBarLayout != null)
					mAppBarLayout.setExpanded(false);

				// 延时后滚动到所选分组
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Each section takes its items plus one header row; with sections
								// of 3 and 5 items, tapping chip 2 gives (3+1)+(5+1)=10, so row 10
								// is scrolled to the top. The loop also stops at the section
								// count.
								int sectionIndex = 0;
								int count = 0;
								for (sectionIndex = 0; sectionIndex < mSpecoalAdapter.getSectionCount()
										&& sectionIndex < position; sectionIndex++) {
									count += mSpecoalAdapter.getItemCountForSection(sectionIndex) + 1;
								}

								LinearLayoutManager layoutManager = (LinearLayoutManager) mListView.getLayoutManager();
								layoutManager.scrollToPositionWithOffset(count, 0);
							}
						});
					}
				}, 30);

			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

			}

		});

	}

	/**
	 * 获取专题新闻列表
	 */
	private void getSpecoalNewsListById() {
		// A limit of 999 asks for the whole list in one response.
		RequestParams params = new RequestParams();
		params.put("ab0101", ab0101);
		params.put("limit", "999");

		String urlPath = String.format("https://api.example/csserver/%s.action", "SearchGroupNewsListById");
		// POSTs the params and parses the reply as Root; the error callback is empty, so a failed
		// load leaves the page as it was.
		VolleyRequest.post(ActSpecoalNewsListById.this, urlPath, Root.class, params, "",
				new RequestJsonListener<Root>() {

					@Override
					public void requestError(VolleyError error) {

					}

					@Override
					public void requestSuccess(Root result) {
						// An unknown special comes back without a root: the page stays empty.
						if (result != null && !TextUtils.isEmpty(result.root)) {
							// 组装json
							map = FastJsonUtil.getListMap(result.root);
							// Cleared so that a reload from the scene callback does not repeat
							// banner URLs.
							urlList.clear();
							groupList = null;
							for (Map<String, Object> object : map) {
								urlList.add((String) object.get("ab0104"));
								groupList = (List<Map<String, Object>>) object.get("grouplist");
							}
							setScollImage();
							// Share fields and the description source are read only once onResume
							// has set mUmShare.
							if (mUmShare != null) {
								if (map != null) {
									Map<String, Object> shareMap = map.get(0);
									if (shareMap.containsKey("sharetitle")) {
										sharetitle = (String) shareMap.get("sharetitle");
									}
									if (shareMap.containsKey("outline")) {
										outline = (String) shareMap.get("outline");
									}
									if (shareMap.containsKey("ab0102")) {
										title = (String) shareMap.get("ab0102");
									}
									if (shareMap.containsKey("sharepic")) {
										sharepic = (String) shareMap.get("sharepic");
									}

									if (shareMap.containsKey("share_link")) {
										share_link = (String) shareMap.get("share_link");
									}
									// ab0107 is trimmed and every "<br>" removed, e.g. "
									// Intro<br>text " becomes "Introtext"; this text takes
									// priority over the ab0102 title for the description.
									if (shareMap.containsKey("ab0107")) {
										String s = shareMap.get("ab0107").toString().trim();
										if (s.contains("<br>")) {
											newString = s.replace("<br>", "");
										} else {
											newString = s;
										}
									}
									mUmShare.setShareContent(share_link, sharepic, sharetitle, outline, ab0101, "7", "");

								}
							}
							mDesc.setText(TextUtils.isEmpty(newString) ? title : newString.trim());
							tv_tips_special.setVisibility(View.VISIBLE);
							// No entry had a grouplist; an empty list still lets both adapters be
							// built.
							if (groupList == null) {
								groupList = new ArrayList<>();
							}
							gridType = new RecyclerAdapter(ActSpecoalNewsListById.this, groupList);
							// A single group with an empty typename hides the chip row with
							// INVISIBLE, which keeps its space, and sets no adapter; otherwise the
							// row is shown with the adapter.
							if (groupList.size() == 1) {
								String typeName = (String) groupList.get(0).get("typename");
								if (!TextUtils.isEmpty(typeName)) {
									mGridType.setVisibility(View.VISIBLE);
									mGridType.setAdapter(gridType);
								} else {
									mGridType.setVisibility(View.INVISIBLE);
								}

							} else {
								mGridType.setVisibility(View.VISIBLE);
								mGridType.setAdapter(gridType);
							}

							// A new adapter is created for each load, and data is set after it is
							// attached.
							mSpecoalAdapter = new ActSpecoalNewsListAdapter(ActSpecoalNewsListById.this);
							mListView.setAdapter(mSpecoalAdapter);
							mSpecoalAdapter.setData(groupList);
						}
					}
				});

	}

	/**
	 * 设置轮播图片
	 */
	private void setScollImage() {
		// The same mSwitcher is added again on every load, and Android throws if a view that
		// already has a parent is added again, so the old one is removed first.
		if (viewpager.getChildCount() > 0) {
			viewpager.removeAllViews();
		}
		mSwitcher.setIndicaterVisible(0);// 设置是否显示指示器
		mSwitcher.setScreenRate(16, 9);// 设置图片展示比例
		mSwitcher.setIndicaterLocation(12);// 设置指示器的位置，RelativeLayout样式的位置
		// The number of banner images is capped at the number of URLs collected.
		mSwitcher.setMaxCount(urlList.size());// 设置最大显示张数
		mSwitcher.setData(urlList, null, null);// 添加数据
		viewpager.addView(mSwitcher);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Unlike onBackPressed, this does not check ActivityBox before starting the main activity.
		case R.id.img_back_special:
			finish();
			/** 深度链接 */
			if (path != null && !TextUtils.isEmpty(path)) {
				ActMainActivity.launcherMainIfNecessary(this);
			}

			break;
		// Builds the share entry from the topic id, mTitle and the first entry's ab0104 image,
		// applies the stored share fields again, then opens the share panel; all result callbacks
		// are empty.
		case R.id.img_share_special:
			if (mUmShare != null) {
				if (map != null) {
					Map<String, Object> shareMap = map.get(0);
					if (shareMap != null) {
						NewsShareEntry newsEntry = new NewsShareEntry(ab0101, "", "1003", mTitle,
								(String) shareMap.get("ab0104"));
						mUmShare.setmNewsShareEntry(newsEntry);
						mUmShare.setShareContent(share_link, sharepic, sharetitle, outline, ab0101, "7", "");
					}

				}
				mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {

					@Override
					public void onError() {
					}

					@Override
					public void onCancel() {
					}

					@Override
					public void onResult(Platform platform) {

					}
				});
			}

			break;
		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 深度链接的回调
	 */
	@Override
	public void onReturnSceneData(Scene scene) {

		// Stores `path` for the back handling, then takes the id and title from the scene params
		// if present; the reload happens only when params exist.
		if (scene != null) {// 返回scene对象
			path = scene.path;// 根据path区分页面跳转
			Map<String, ?> params = scene.params;// 获取路径中的参数
			if (params != null) {
				if (params.containsKey("ab0101")) {
					ab0101 = String.valueOf(params.get("ab0101"));
				}
				if (params.containsKey("ab0102")) {
					mTitle = String.valueOf(params.get("ab0102"));
				}
				getSpecoalNewsListById();
			}

		}

	}
}
