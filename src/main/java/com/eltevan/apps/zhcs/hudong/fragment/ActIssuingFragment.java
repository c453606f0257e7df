/*
 * Lets a logged-in user compose and send a post: pick a category from a spinner, type text, attach
 * local pictures, and show a location line, then upload it all as one multipart request on a
 * worker thread. Category labels and values come from ACache or, if no cached labels exist, from a
 * CodeDataClass fetch into two parallel arrays. The location comes from the application's stored
 * address or from a Baidu LocationClient, and its text carries tappable spans that toggle between
 * hiding and re-fetching the address. The pictures list is kept in step with the thumbnail row,
 * the preview pager and LocalImageHelper's count. mHandler runs on the main thread: message 36
 * starts ThreadUpload, and messages 6 and 7 show and hide the progress dialog.
 */
package com.eltevan.apps.zhcs.hudong.fragment;

import com.eltevan.apps.zhcs.api.HttpData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.MultipartUpload;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CodeDataClass;
import com.eltevan.apps.zhcs.hudong.fragment.biz.onActivityResultListener;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.qmtjz.utils.AlbumViewPager;
import com.eltevan.apps.zhcs.qmtjz.utils.FilterImageView;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalAlbum;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper;
import com.eltevan.apps.zhcs.qmtjz.utils.MatrixImageView;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.AlertDialog;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ActIssuingFragment extends ActActivity implements View.OnClickListener, onActivityResultListener,
		MatrixImageView.OnSingleTapListener {
	/**
	 * Passed to setScanSpan in initLocation, so a running Baidu client reports a new location
	 * every 5000 ms.
	 */
	private final static int UPDATE_TIME = 5000; // 更新百度定位的时间间隔
	private LinearLayout picContainer;
	private Spinner mClassified = null;
	private MyEditText mContents = null;
	private TextView mLocation = null;
	/**
	 * Ordered list of attached pictures; entry i matches child i of picContainer, whose last child
	 * is the add button. The preview pager and the upload both read from it.
	 */
	private List<LocalImageHelper.LocalFile> pictures = new ArrayList<LocalImageHelper.LocalFile>();
	private ImageView addPic;
	/**
	 * True while the edit form is shown and false while the preview pager is open; onKeyDown uses
	 * it to decide whether Back closes the preview or the activity.
	 */
	private boolean back = true;
	/**
	 * Spinner position, used in ThreadUpload as an index into both codeId and title, so the two
	 * arrays must share one order.
	 */
	int selectPostion = 0;
	/**
	 * Sent as ah2508; this class never assigns it again.
	 */
	int type = 1;
	private CustomProgressDialog mDialog = null;
	/**
	 * Static, so the count of location callbacks carries across instances in the same process; it
	 * is only written to the log.
	 */
	private static int LOCATION_COUTNS = 0; // 初始为0次
	private LocationClient locationClient = null;
	/**
	 * Written on the upload thread, then read inside the runOnUiThread runnables that show the
	 * server message.
	 */
	protected Map<String, Object> responseData;
	/**
	 * Decor view captured in initView; hideInput needs its window token and skips when it is null.
	 */
	private View inputview = null;
	
	// 图片预览
	ImageView delete;
	TextView mCountView;
	AlbumViewPager viewpager;
	HorizontalScrollView scrollView;
	/**
	 * Thumbnail edge length and right margin in pixels, read once from dimension resources in
	 * initView.
	 */
	int size, padding;
	View pagerContainer;
	View editContainer;

	/**
	 * Parallel to title: codeId[i] is the value sent for the label title[i].
	 */
	private String[] codeId = null;
	private String[] title = null;

	/**
	 * Keeps the "current/total" counter in sync while swiping; position 2 of 5 pictures shows
	 * "3/5".
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			if (viewpager.getAdapter() != null) {
				String countString = (position + 1) + "/" + viewpager.getAdapter().getCount();
				mCountView.setText(countString);
			}else{
				mCountView.setText("0/0");
			}
		}

		public void onPageScrollStateChanged(int state) {
		}

		public void onPageSelected(int position) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(this).inflate(R.layout.act_hudong_yewu, null, false);
		this.setContentView(view);

		// 初始化TitleBar
		setTitleLeft(R.drawable.home_backup, "");
		setTitleMid("发布");
		setTitleRight(0, "");

		// initView must run first because initLocation writes into mLocation, which initView looks
		// up.
		initView();
		// 初始化，传入一个上下文对象
		LocalImageHelper.init(this);
		initLocation();
	}

	/**
	 * 初始化页面view
	 */
	private void initView() {
		TCAgent.onEvent(this, "交流互动-我要发布");

		picContainer = (LinearLayout) findViewById(R.id.post_pic_container);
		scrollView = (HorizontalScrollView) findViewById(R.id.post_scrollview);
		editContainer = findViewById(R.id.post_edit_container);
		mClassified = (Spinner) findViewById(R.id.act_classified_sp);
		// Both arrays are read from the cache; only a missing title array triggers the
		// CodeDataClass fetch that rebuilds both.
		title = (String[]) ACache.get(this).getAsObject("titlearr");
		codeId = (String[]) ACache.get(this).getAsObject("codeId");
		if(title!=null){
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActIssuingFragment.this,
					android.R.layout.simple_spinner_item, title);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			mClassified.setAdapter(adapter);
		}else{
			// The callback fills title with each entry's description and codeId with its value at
			// the same index; the spinner gets no adapter until this result arrives.
			new CodeDataClass(this) {
				@Override
				public void onPostExecuteResult(SearchCodePara para) {
					title = new String[para.size()];
					codeId = new String[para.size()];
					for (int i = 0; i < para.size(); i++) {
						title[i] = para.get(i).getcodevaluedesc();
						codeId[i] = para.get(i).getcodevalue();
					}
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActIssuingFragment.this,
							android.R.layout.simple_spinner_item, title);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					mClassified.setAdapter(adapter);
				}
			}.execute();
		}
		mContents = (MyEditText) findViewById(R.id.met_contents);
		// Lets the content field wrap and grow over several lines with a vertical scroll bar.
		mContents.setSingleLine(false);
		mContents.setHorizontallyScrolling(false);
		mContents.setVerticalScrollBarEnabled(true);
		addPic = (ImageView) findViewById(R.id.act_hdjl_post_add_pic);
		// 图片预览
		mCountView = (TextView) findViewById(R.id.header_bar_photo_count);
		delete = (ImageView) findViewById(R.id.header_bar_photo_delete);
		viewpager = (AlbumViewPager) findViewById(R.id.albumviewpager);

		mLocation = (TextView) findViewById(R.id.tv_location_address);

		inputview = this.getWindow().peekDecorView();

		mDialog = new CustomProgressDialog();

		// LinkMovementMethod is what lets the ClickableSpans set later by locationLink and
		// TestSpanClick receive taps.
		mLocation.setMovementMethod(LinkMovementMethod.getInstance());

		// 设置监听器
		((Button) findViewById(R.id.btn_submit)).setOnClickListener(this);
		// 图片预览
		findViewById(R.id.header_bar_photo_back).setOnClickListener(this);
		pagerContainer = findViewById(R.id.pagerview);
		delete.setVisibility(View.VISIBLE);
		viewpager.setOnPageChangeListener(pageChangeListener);
		viewpager.setOnSingleTapListener(this);
		mCountView.setOnClickListener(this);
		addPic.setOnClickListener(this);
		delete.setOnClickListener(this);
		// getDimension returns a float pixel value; the cast drops the fraction.
		size = (int) getResources().getDimension(R.dimen.size_100);
		padding = (int) getResources().getDimension(R.dimen.padding_5);

		// Stores the chosen position for the upload; nothing is sent until submit.
		mClassified.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// Positions 0–4 are listed. Any higher position is copied by the default case.
				switch (position) {
				case 0:
					selectPostion = 0;
					break;
				case 1:
					selectPostion = 1;
					break;
				case 2:
					selectPostion = 2;
					break;
				case 3:
					selectPostion = 3;
					break;
				case 4:
					selectPostion = 4;
					break;
				default:
					selectPostion = position;
					break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		initEditWatcher();
	}

	/**
	 * Shared with the TextWatcher: the cursor range after an edit and the text seen before it.
	 */
	int selectionStart;
	int selectionEnd;
	CharSequence temp;

	/**
	 * 监听mContents
	 * */
	private void initEditWatcher() {

		mContents.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Keeps the text passed before the edit; afterTextChanged checks its length
				// against the 800 limit.
				temp = s;
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The cursor range read here decides which characters are trimmed when the limit
				// is exceeded.
				selectionStart = mContents.getSelectionStart();
				selectionEnd = mContents.getSelectionEnd();
				Log.i("gongbiao1", selectionStart + "");
				// 内容超过800字时删除新输入的部分
				if (temp.length() > 800) {
					Toast.makeText(
							ActIssuingFragment.this,
							String.format(getResources().getString(R.string.edit_content_limit),
									"咨询内容"), Toast.LENGTH_SHORT).show();
					// Removes from one before the cursor through the selection end, i.e. the last
					// typed character: with the cursor at 801 the range 800..801 is deleted.
					s.delete(selectionStart - 1, selectionEnd);
					int tempSelection = selectionStart;
					mContents.setText(s);
					// Puts the cursor at the length of the trimmed text, which is the end when
					// there is no trailing whitespace.
					mContents.setSelection(mContents.getText().toString().trim().length());
				}
			}
		});
	}

	/**
	 * 初始化定位
	 */
	private void initLocation() {
		// If the application already holds an address it is shown with the hide link; otherwise a
		// fresh Baidu lookup starts.
		String currentaddress = MyActApplicationLike.getInstance().Address;
		if (TextUtils.isEmpty(currentaddress)) {
			mLocation.setText("正在定位中...");
			// Stops a previous client before making a new one, so re-running this from
			// showLocationSpanClick does not leave two listeners reporting.
			if (locationClient != null) {
				locationClient.unRegisterLocationListener(locationListener);
				locationClient.stop();
			}
			locationClient = new LocationClient(this);
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true); // 打开gps
			// Coordinates are requested in Baidu's bd09ll system.
			option.setCoorType("bd09ll"); // 设置坐标类型
			option.setProdName("智慧长沙"); // 设置产品线名称
			option.setScanSpan(UPDATE_TIME);
			option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
			option.setIsNeedAddress(true); // 返回的定位结果包含地址信息
			option.setNeedDeviceDirect(true); // 返回的定位结果包含手机机头的方向
			locationClient.setLocOption(option);
			locationClient.registerLocationListener(locationListener); // 注册监听函数
			// start() begins periodic updates and requestLocation() asks for one at once.
			if (!locationClient.isStarted()) {
				locationClient.start();
				locationClient.requestLocation();
			}
		} else {
			// The single space before the link text is what ThreadUpload cuts at to send only the
			// address.
			mLocation.setText(currentaddress + " " + "不显示地址");
			locationLink();
		}
	}

	/**
	 * 监听函数，有更新位置的时候，格式化成字符串，输出到屏幕中
	 */
	private BDLocationListener locationListener = new BDLocationListener() {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// The buffer is only built for the debug log; the screen shows just the address
			// string.
			StringBuffer sb = new StringBuffer(256);
			sb.append("Time : ");
			sb.append(location.getTime());
			sb.append("\nError code : ");
			sb.append(location.getLocType());
			sb.append("\nLatitude : ");
			sb.append(location.getLatitude());
			sb.append("\nLontitude : ");
			sb.append(location.getLongitude());
			sb.append("\nRadius : ");
			sb.append(location.getRadius());
			if (location.getLocType() == BDLocation.TypeGpsLocation) { // GPS定位结果
				sb.append("\nSpeed : ");
				sb.append(location.getSpeed());
				sb.append("\nSatellite : ");
				sb.append(location.getSatelliteNumber());
			} else if (location.getLocType() == BDLocation.TypeNetWorkLocation) { // 网络定位结果
				sb.append("\nAddress : ");
				sb.append(location.getAddrStr());
			}

			LOCATION_COUTNS += 1; // 记录更新多少次了
			Log.d("ActRecommend", "onReceiveLocation-->" + sb.append("\n检查位置更新次数：").append(String.valueOf(LOCATION_COUTNS)).toString());
			// The ternary picks "定位失败" alone when no address string came back; otherwise the
			// address plus the link text, so a failure gets no link.
			mLocation.setText(TextUtils.isEmpty(location.getAddrStr()) ? "定位失败" : location.getAddrStr()
					+ "  不显示地址");
			// Turns the trailing "不显示地址" into a tappable blue span, if present.
			locationLink();
		}

	};

	/**
	 * 显示图片预览
	 */
	private void showViewPager(int defaultItem) {
		// Hides the title bar and keyboard, swaps the form for the pager, and gives it a new
		// adapter built from pictures on each open.
		getTitleView().setVisibility(View.GONE);
		hideInput();
		pagerContainer.setVisibility(View.VISIBLE);
		editContainer.setVisibility(View.GONE);
		back = false;
		viewpager.setAdapter(viewpager.new LocalViewPagerAdapter(pictures));
		viewpager.setCurrentItem(defaultItem);
		// Set directly because no scroll callback fires yet; defaultItem 0 with 3 pictures shows
		// "1/3".
		String countString = (defaultItem + 1) + "/" + pictures.size();
		mCountView.setText(countString);
		AnimationSet breathAnimation = new AnimationSet(true);
		// Grows from 90% to full size around the container's centre while fading in from 0.1
		// opacity, both over 200 ms.
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, pagerContainer.getWidth() / 2,
				pagerContainer.getHeight() / 2);
		scaleAnimation.setDuration(200);
		breathAnimation.addAnimation(scaleAnimation);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
		alphaAnimation.setDuration(200);
		breathAnimation.addAnimation(alphaAnimation);
		pagerContainer.startAnimation(breathAnimation);
	}

	/**
	 * 隐藏输入法
	 */
	private void hideInput() {
		if (inputview != null) {
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
					inputview.getWindowToken(), 0);
		}
	}

	/**
	 * 隐藏图片预览
	 */
	private void hideViewPager() {
		// Restores the title bar and form, then plays the reverse animation: shrink to 90% and
		// fade out over 200 ms.
		getTitleView().setVisibility(View.VISIBLE);
		pagerContainer.setVisibility(View.GONE);
		editContainer.setVisibility(View.VISIBLE);
		back = true;
		AnimationSet breathAnimation = new AnimationSet(true);
		ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, pagerContainer.getWidth() / 2,
				pagerContainer.getHeight() / 2);
		scaleAnimation.setDuration(200);
		breathAnimation.addAnimation(scaleAnimation);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);
		alphaAnimation.setDuration(200);
		breathAnimation.addAnimation(alphaAnimation);
		pagerContainer.startAnimation(breathAnimation);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back while previewing closes the preview and consumes the key; on the form it finishes
		// the activity and still passes the key to super.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (!back) {
				hideViewPager();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Non-empty text and a logged-in user lead to message 36, which starts ThreadUpload from
		// the handler; otherwise a toast or the login screen appears and nothing is sent.
		case R.id.btn_submit:
			// 用户提交按钮
			if (TextUtils.isEmpty(mContents.getText().toString())) {
				Toast.makeText(this, "请输入内容", Toast.LENGTH_LONG).show();
			} else {
				if (MyActApplicationLike.getInstance().bLogin) {
					mHandler.sendEmptyMessage(36);
				} else {
					startActivity(new Intent(this, ActLogin.class));
				}
			}
			break;
		case R.id.act_hdjl_post_add_pic:
			// 添加图片
			Intent intent = new Intent(this, LocalAlbum.class);
			// Request code 2 is the one handled in onActivityResult.
			startActivityForResult(intent, 2);
			break;
		case R.id.header_bar_photo_back:
		case R.id.header_bar_photo_count:
			hideViewPager();
			break;
		case R.id.header_bar_photo_delete:
			// The page index is captured now, so the dialog deletes the picture that was showing
			// when delete was tapped.
			final int index = viewpager.getCurrentItem();
			new AlertDialog(this).builder().setTitle("提示").setMsg("要删除这张照片吗?")
					.setNegativeButton("取消", new View.OnClickListener() {

						@Override
						public void onClick(View v) {

						}
					}).setPositiveButton("确定", new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The list entry and the thumbnail at the same index are both removed,
							// keeping pictures aligned with picContainer's children.
							pictures.remove(index);
							// The add button stays visible unless exactly nine pictures remain.
							if (pictures.size() == 9) {
								addPic.setVisibility(View.GONE);
							} else {
								addPic.setVisibility(View.VISIBLE);
							}
							// With no pictures left there is nothing to preview, so the pager is
							// closed.
							if (pictures.size() == 0) {
								hideViewPager();
							}
							picContainer.removeView(picContainer.getChildAt(index));
							viewpager.getAdapter().notifyDataSetChanged();
							// Keeps the album helper's count equal to the number of attached
							// pictures.
							LocalImageHelper.getInstance().setCurrentSize(pictures.size());
						}
					}).show();
			break;
		default:
			// Thumbnails are FilterImageView children with this activity as listener; the tapped
			// one is found by identity and the pager opens at its index.
			if (v instanceof FilterImageView) {
				// 预览图片
				for (int i = 0; i < picContainer.getChildCount(); i++) {
					if (v == picContainer.getChildAt(i)) {
						showViewPager(i);
					}
				}
			}
			break;
		}
	}

	/**
	 * 选择图片返回函数
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		case 2: // 上传照片选择返回
			// The helper's flag marks a confirmed album selection; it is reset so the same result
			// is not added twice.
			if (LocalImageHelper.getInstance().isResultOk()) {
				LocalImageHelper.getInstance().setResultOk(false);

				// 得到选中的图片
				List<LocalImageHelper.LocalFile> files = LocalImageHelper.getInstance().getCheckedItems();
				for (int i = 0; i < files.size(); i++) {
					// Each picked file gets a square size×size thumbnail with padding on its
					// right.
					LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(size, size);
					para.rightMargin = padding;
					FilterImageView imageView = new FilterImageView(this);
					imageView.setLayoutParams(para);
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
					// 使用Glide加载本地图片
					if (!TextUtils.isEmpty(files.get(i).getThumbnailUri())) {
						Glide.with(this).load(files.get(i).getThumbnailUri()).placeholder(R.drawable.pictures_no).
	    		    		error(R.drawable.pictures_no).
	    		    		diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
					}
					imageView.setOnClickListener(this);
					pictures.add(files.get(i));
					// 设置选择图片张数达到九张时就隐藏加号按钮
					if (pictures.size() == 9) {
						addPic.setVisibility(View.GONE);
					} else {
						addPic.setVisibility(View.VISIBLE);
					}
					// Inserts before the last child, the add button: with two thumbnails and the
					// button, childCount is 3 and the new view goes to index 2.
					picContainer.addView(imageView, picContainer.getChildCount() - 1);
					LocalImageHelper.getInstance().setCurrentSize(pictures.size());
					Log.d("DynamicPost", "onActivityResult-->" + "defaultUrl=" + files.get(i).getDefaultUrl());
				}
				Log.d("当前选中的图片数量", String.valueOf(pictures.size()));
				// 就是保证添加照片成功后再去清除checkitems
				files.clear();
				LocalImageHelper.getInstance().setCurrentSize(pictures.size());
				// The 50 ms delay lets the new thumbnails be laid out before scrolling to the
				// right end, so the latest one is visible.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						scrollView.fullScroll(View.FOCUS_RIGHT);
					}
				}, 50);

			}
			// Runs whether or not the flag was set, so a cancelled album leaves no checked items
			// behind.
			LocalImageHelper.getInstance().getCheckedItems().clear();
			break;
		default:
			break;
		}
	}

	@Override
	public void onFragmentActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * 子线程 文件提交服务器
	 */
	public class ThreadUpload extends Thread {

		/**
		 * Shows the dialog, builds the form fields and file list, posts them with MultipartUpload,
		 * then parses the unwrapped JSON and reports through toasts on the UI thread; any
		 * exception ends in the failure toast.
		 */
		public void run() {

			// Message 6 makes the main-thread handler show the progress dialog.
			mHandler.sendEmptyMessage(6);
			try {
				String address = mLocation.getText().toString();
				if (TextUtils.isEmpty(address)) {
					address = "定位失败";
				}
				// Keeps only the text before the first space: "X  不显示地址" sends "X", and "不显示地址
				// 获取当前位置" sends "不显示地址".
				int k = address.indexOf(" ");
				if (k >= 0) {
					address = address.substring(0, k);
				}

				String url = String.format("https://api.example/csserver/%s.action", "AddChatInfo");

				Map<String, String> params = new HashMap<String, String>();
				params.put("customerid", MyActApplicationLike.getInstance().customerId);

				// If the category arrays are still null, this throws and the outer catch shows the
				// failure toast.
				params.put("ah2502", codeId[selectPostion]);
				params.put("ah2503", mContents.getText().toString().trim());
				params.put("ah2504", address);
				params.put("ah2518", title[selectPostion]);

				// Missing longitude or latitude from the application is sent as "0.0".
				if (TextUtils.isEmpty(MyActApplicationLike.getInstance().Jingdu)) {
					params.put("ah2505", "0.0");
				} else {
					params.put("ah2505", MyActApplicationLike.getInstance().Jingdu);
				}
				if (TextUtils.isEmpty(MyActApplicationLike.getInstance().Weidu)) {
					params.put("ah2506", "0.0");
				} else {
					params.put("ah2506", MyActApplicationLike.getInstance().Weidu);
				}
				params.put("ah2508", Integer.toString(type));
				String channelId = MyActApplicationLike.getInstance().channelId;
				String userPushId = MyActApplicationLike.getInstance().userPushId;
				try {
					// An empty or "000000" channel ID is replaced by the device ID, and an empty
					// push ID becomes "000000".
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

				// 取出时间戳
				long msNow = System.currentTimeMillis();
				MyActApplicationLike Application = MyActApplicationLike.getInstance();
				long msLast = Application.getLastMillionsHttp();

				// The timestamp must stay above the last one stored on the application. If it
				// lands on the same or an earlier millisecond, the last one plus one is sent:
				// last 1000, now 1000 → 1001 is sent and stored.
				if (msLast == 0) {
					// The first request in the process stores the current time unchanged.
					Application.setLastMillionsHttp(msNow);
				} else {
					if (msNow <= msLast) {
						msNow = msLast + 1;
					}
					Application.setLastMillionsHttp(msNow);
				}
				params.put("timestamp", "" + msNow);
				String timeStamp = String.valueOf(msNow);
				// The key is derived from the same timestamp and channel ID sent in the other
				// fields, plus a fixed prefix.
				params.put("key", Utils.getGeneralKey(timeStamp, "YOUR_KEY_PREFIX", channelId));

				String osVersion = "android" + Build.VERSION.RELEASE;// 操作系统
				String appVersion = "";// 应用程序版本号
				String connecttype = "";// 连接类型

				// If the package lookup fails, appversion is sent empty.
				try {
					appVersion = ActIssuingFragment.this.getPackageManager().getPackageInfo(
							ActIssuingFragment.this.getPackageName(), 0).versionName; // 获取版本号（内部识别号）
				} catch (Exception e2) {
					appVersion = "";
					e2.printStackTrace();
				}
				// A failure here leaves connecttype as the empty string.
				try {
					connecttype = MyActApplicationLike.getInstance().getCurrentNetworkType();
				} catch (Exception e1) {
					try {
						e1.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// 日志参数
				params.put("osversion", osVersion);
				params.put("appversion", appVersion);
				params.put("connecttype", connecttype);
				String setupsource = MyActApplicationLike.getInstance().getSetupSource(
						getString(R.string.item_setup_source));
				params.put("setupsource", setupsource);

				// 用户定位信息
				String province = MyActApplicationLike.getInstance().getPrefString("localprovince", "");
				if(TextUtils.isEmpty(province)){
					province = "未知";
				}
				String city = MyActApplicationLike.getInstance().getPrefString("localcity", "");
				if(TextUtils.isEmpty(city)){
					city = "未知";
				}
				String county = MyActApplicationLike.getInstance().getPrefString("localcounty", "");
				if(TextUtils.isEmpty(county)){
					county = "未知";
				}
				params.put("localprovince", province);
				params.put("localcity", city);
				params.put("localcounty", county);
				
				// 文件数组转为list集合
				ArrayList<String> fileList = new ArrayList<String>();
				// Local file paths are sent in pictures order under the form field "myfile".
				if (pictures.size() > 0) {
					for (LocalImageHelper.LocalFile file : pictures) {
						fileList.add(file.getDefaultUrl());
					}
				}
				// Blocking network call; this is why the whole upload runs on this worker thread.
				String str_response = MultipartUpload.doPost(url, params, fileList, "myfile");

				android.util.Log.d("response", str_response);
				String response = "";
				try {
					// Strips CRLFs and the outer callback wrapper, e.g.
					// callback({"success":true,"msg":"ok"}) → {"success":true,"msg":"ok"}.
					response = HttpData.unwrapCallback(str_response);
				} catch (Exception e) {
					mHandler.sendEmptyMessage(7);
					e.printStackTrace();
				} finally {
					// The dialog is hidden once the response is unwrapped, before any result
					// toast; the outer finally sends message 7 again.
					mHandler.sendEmptyMessage(7);
				}
				// An empty unwrapped response counts as a failed post.
				if (TextUtils.isEmpty(response)) {
					ActIssuingFragment.this.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(ActIssuingFragment.this, "提交失败", Toast.LENGTH_LONG).show();
						}
					});
				} else {
					JSONTokener jsonParser = new JSONTokener(response);
					JSONObject jo = new JSONObject();
					try {
						// A JSON syntax error sets jo to null, which also ends in the failure
						// toast.
						jo = (JSONObject) jsonParser.nextValue();
					} catch (JSONException e) {
						jo = null;
						e.printStackTrace();
					}
					if(jo==null){
						ActIssuingFragment.this.runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(ActIssuingFragment.this, "提交失败", Toast.LENGTH_LONG).show();
							}
						});
						
					}else 
					{
						responseData = getObject(jo);
						// The boolean copied by getObject chooses between the success and failure
						// paths; both show the server's msg.
						if (Boolean.valueOf(responseData.get("success").toString())) {
							ActIssuingFragment.this.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									Toast.makeText(ActIssuingFragment.this, responseData.get("msg").toString(), Toast.LENGTH_LONG)
											.show();
									// On success the user is taken to ActMineComment and this
									// screen closes.
									startActivity(new Intent(ActIssuingFragment.this, ActMineComment.class));
									finish();

								}
							});

						} else {
							ActIssuingFragment.this.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									Toast.makeText(ActIssuingFragment.this, responseData.get("msg").toString(), Toast.LENGTH_LONG)
											.show();
								}
							});

						}
					}
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
				ActIssuingFragment.this.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(ActIssuingFragment.this, "提交失败", Toast.LENGTH_LONG).show();
					}
				});
			} finally {
				mHandler.sendEmptyMessage(7);
			}
		}

		/**
		 * Copies msg and success plus a fixed "result" of "OK"; ac0125 is added only when present.
		 * {"success":true,"msg":"ok"} becomes result=OK, msg=ok, success=true. A missing msg
		 * leaves the map empty.
		 */
		private Map<String, Object> getObject(JSONObject jo) {
			Map<String, Object> map = new HashMap<String, Object>();
			try {

				String msg = jo.getString("msg");
				boolean success = jo.getBoolean("success");
				map.put("result", "OK");
				map.put("msg", msg);
				map.put("success", success);
				try {
					String mShowText = jo.getString("ac0125");
					map.put("ac0125", mShowText);
				} catch (Exception e) {
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return map;
		}
	}

	/**
	 * Created as a field of the activity, so its messages are handled on the main thread even when
	 * sent from ThreadUpload.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 36:
				new ThreadUpload().start();
				break;
			case 6:
				if (mDialog != null) {
					mDialog.showProgressDialog(ActIssuingFragment.this, "");
				}
				break;
			case 7:
				if (mDialog != null) {
					mDialog.hideProgressDialog();
				}
				break;
			default:
				break;
			}
		}
	};
	
    @Override
    public void onSingleTap() {
			// A single tap on a previewed image closes the preview, like the back and counter
			// buttons.
			hideViewPager();
    }
	
	@Override
	protected void onLeftTitleClick() {
		super.onLeftTitleClick();
		this.finish();
	}

	/**
	 * Span on "获取当前位置": tapping it runs initLocation again, which shows the stored application
	 * address if there is one or starts a new lookup.
	 */
	public class showLocationSpanClick extends ClickableSpan {

		@Override
		public void onClick(View widget) {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					initLocation();
				}
			});
		}

	}
	
	/**
	 * 自定义文字点击事件
	 */
	private class TestSpanClick extends ClickableSpan {
		private Context mContext;
		public TestSpanClick(Context context) {
			mContext = context;
		}
		/**
		 * Stops location updates and replaces the line with "不显示地址 获取当前位置", making the second
		 * phrase a blue link back to showLocationSpanClick.
		 */
		@Override
		public void onClick(View widget) {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					if (locationClient != null) {
						locationClient.stop();
					}
					mLocation.setText("不显示地址 "+"获取当前位置");
					// The phrase starts after five characters and a space, so start is 6 and end
					// is 12; start>0 holds and the span is applied.
					int start = mLocation.getText().toString().indexOf("获取当前位置");
					int end = "获取当前位置".length()+start;
					if(start>0){
						SpannableStringBuilder builder = new SpannableStringBuilder(mLocation.getText().toString());
						builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.act_system_blue)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
	    				ClickableSpan  clickableSpan = new showLocationSpanClick();
	    				builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	    	    		mLocation.setText(builder);
	    			}
				}
			});
		}
	}

	/**
	 * Finds "不显示地址" and makes it a blue span handled by TestSpanClick; start must be above 0, so
	 * "定位失败" (index -1) gets no link.
	 */
	private void locationLink(){
		if(mLocation.getText().toString().trim().length()>0){
			int start = mLocation.getText().toString().indexOf("不显示地址");
			int end = "不显示地址".length()+start;
			if(start>0){
				SpannableStringBuilder builder = new SpannableStringBuilder(mLocation.getText().toString());
				builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.act_system_blue)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
				builder.setSpan(new TestSpanClick(this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				mLocation.setText(builder);
			}
		}
	}
	
	/**
	 * Unregisters and stops the location client so no callback writes to mLocation after
	 * destruction, then hides the keyboard.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (locationClient != null) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
				mContents.getWindowToken(), 0);
	}
}
