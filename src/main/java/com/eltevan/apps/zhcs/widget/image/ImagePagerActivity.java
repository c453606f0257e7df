/*
 * Shows a swipeable full-screen pager of image paths taken from the launching Intent and, when
 * opened with comefrom "baoliao", lets the user delete the image on screen. onCreate builds the
 * path list from the path fields of the Media parcelables or, if none were passed, from the plain
 * string list. It hands that list to an inner FragmentStatePagerAdapter that makes one
 * ImageDetailFragment per path, and keeps an "n of total" indicator in step with page changes.
 * pagerPosition is shared by the page listener, the delete dialog and state restore. The Media
 * list urls is what goes back to the caller: the back key, onPanelOpened and deleting the last
 * image each set RESULT_OK with urls under "select_result" and isPhoto true, then finish.
 */
package com.eltevan.apps.zhcs.widget.image;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.live.ActLivngCollectMain;
import com.eltevan.apps.zhcs.photo.entity.Media;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBaseFragmentActivity;
import com.eltevan.apps.zhcs.utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class ImagePagerActivity extends ActBaseFragmentActivity {

	/**
	 * EXTRA_IMAGE_URLS has the same value as the literal "image_urls" that onCreate reads, so
	 * either spelling reaches the same extra.
	 */
	public static final String EXTRA_IMAGE_INDEX = "image_index";
	public static final String EXTRA_IMAGE_PHOTO_URLS = "image_photo_urls";
	public static final String EXTRA_IMAGE_URLS = "image_urls";

	private DecoratorViewPager mPager;
	private TextView indicator;
	private TextView delete; // 删除
	ImagePagerAdapter mAdapter;

	/**
	 * Bundle key written in onSaveInstanceState and read back in onCreate, so a recreated activity
	 * reopens on the page it last showed.
	 */
	private static final String STATE_POSITION = "STATE_POSITION";
	/**
	 * onPageSelected updates this, and the delete dialog uses it to choose which Media to remove.
	 */
	private int pagerPosition;
	private String comefrom = "";// 跳转来源页面
	/**
	 * Stays null unless the Intent carried EXTRA_IMAGE_PHOTO_URLS; it is also the list returned as
	 * the result.
	 */
	ArrayList<Media> urls = null;// mediaclass
	/**
	 * The list the adapter shows: either paths copied from urls or the very same list object as
	 * picTemp.
	 */
	ArrayList<String> localNewUrlsArray = null;// string
	private ArrayList<String> picTemp = null;// 网络地址

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 获取布局资源
		this.setContentView(LayoutInflater.from(this).inflate(R.layout.image_detail_pager, null, false));

		// Falls back to the first page when no index was passed.
		pagerPosition = this.getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

		picTemp = getIntent().getStringArrayListExtra("image_urls");
		// May be null when the extra is absent; the constant-first equals checks below then just
		// hide the delete button.
		comefrom = getIntent().getStringExtra("comefrom");// 保障的是发布附件信息的时候
		urls = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_PHOTO_URLS);// 保障的是选择弹出相册界面的时候

		localNewUrlsArray = new ArrayList<String>();

		// Media paths take priority. If neither list was passed, localNewUrlsArray ends up null
		// and the adapter reports zero pages.
		if (urls != null) {
			for (int i = 0; i < urls.size(); i++) {
				localNewUrlsArray.add(urls.get(i).path);
			}
		} else {
			localNewUrlsArray = picTemp;
		}

		mPager = (DecoratorViewPager) findViewById(R.id.pager);
		mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), localNewUrlsArray);
		mPager.setAdapter(mAdapter);
		indicator = (TextView) findViewById(R.id.indicator);
		delete = (TextView) findViewById(R.id.delete);

		// 判断来源
		if ("baoliao".equals(comefrom)) {
			delete.setVisibility(View.VISIBLE);
			delete.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					// The confirm dialog appears only while Media items remain; otherwise a toast
					// is shown.
					if (urls.size() > 0) {
						CustomDialog.Builder builder = new CustomDialog.Builder(ImagePagerActivity.this);
						builder.setMessage("确定要删除吗?");
						builder.setTitle("");
						builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								if ("baoliao".equals(comefrom)) {

									// With one item left, index 0 is removed whatever
									// pagerPosition holds; otherwise the item on the current page
									// is removed.
									if (urls.size() == 1) {
										urls.remove(0);
									} else {
										urls.remove(pagerPosition);
									}

								} else {
									if (pagerPosition == 1) {
										urls.remove(0);
									} else {
										urls.remove(pagerPosition);
									}
								}

								// 同步剩余图片的路径
								localNewUrlsArray = new ArrayList<String>();
								for (int i = 0; i < urls.size(); i++) {
									localNewUrlsArray.add(urls.get(i).path);
								}

								// A fresh adapter replaces the old one, and the pager starts again
								// from its first page, so the current page is set again afterward
								// when it is not 0.
								mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), localNewUrlsArray);
								mPager.setAdapter(mAdapter);
								if (pagerPosition > 0) {
									mPager.setCurrentItem(pagerPosition);
								}
								// 判断是否还有剩余图片
								if (urls.size() > 0) {
									// Example: with 3 images, deleting at pagerPosition 2 leaves
									// 2, and 2 + 1 > 2, so the indicator falls back to "1 of 2";
									// deleting at position 0 gives "1 of 2" by the other branch.
									if (pagerPosition + 1 > urls.size()) {
										String text = getString(R.string.viewpager_indicator, 1, urls.size());
										indicator.setText(text);
									} else {
										String text = getString(R.string.viewpager_indicator, pagerPosition + 1, urls.size());
										indicator.setText(text);
									}
								} else {
									// 当删除的最后一张照片的时候，做结果回馈
									Intent returnIntent = new Intent();
									Bundle bundle = new Bundle();
									bundle.putSerializable("select_result", urls);
									bundle.putBoolean("isPhoto", true);
									returnIntent.putExtras(bundle);
									setResult(Activity.RESULT_OK, returnIntent);
									ImagePagerActivity.this.finish();
								}
								dialog.dismiss();
							}
						});

						builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});

						builder.create().show();

					} else {
						Utils.ShowToast(ImagePagerActivity.this, "没有图片可删除了");
					}
				}
			});
		} else {
			delete.setVisibility(View.GONE);
		}

		// The starting text always uses page 1 and the adapter's count; onPageSelected rewrites it
		// for later pages.
		String text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
		indicator.setText(text);
		// 更新下标
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageSelected(int arg0) {
				// Example: selecting the third page gives arg0 2, so the text is built from 3 and
				// the page count.
				pagerPosition = arg0;
				String text = getString(R.string.viewpager_indicator, arg0 + 1, mPager.getAdapter().getCount());
				indicator.setText(text);
			}

		});
		// A saved position overrides the index from the Intent.
		if (savedInstanceState != null) {
			pagerPosition = savedInstanceState.getInt(STATE_POSITION);
		}
		mPager.setCurrentItem(pagerPosition);

		// 当单张图，并且本地大图不存在
		if (localNewUrlsArray != null && localNewUrlsArray.size() > 0) {
			// Applies only when exactly one path is shown and it starts with "/storage/emulated".
			if (localNewUrlsArray.size() == 1 && localNewUrlsArray.get(0).startsWith("/storage/emulated")) {
				final File file = new File(localNewUrlsArray.get(0));
				long size = 0;
				// If reading the size throws, size stays 0, which the delayed check counts as a
				// missing file.
				try {
					size = ActLivngCollectMain.getFileSize(file);
				} catch (Exception e) {
				}
				final long mSize = size;
				// The check runs 300 ms later through a Handler. The Snackbar appears only if the
				// file does not exist and its size was read as 0.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!file.exists() && mSize == 0) {
							Snackbar.make(mPager, "原图片已不存在", Snackbar.LENGTH_LONG).show();
						}
					}
				}, 300);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the pager's own current item rather than the pagerPosition field.
		outState.putInt(STATE_POSITION, mPager.getCurrentItem());
	}

	@Override
	public void onPanelOpened() {
		// Returns the same result as the back key and the last-image delete.
		Intent returnIntent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("select_result", urls);
		bundle.putBoolean("isPhoto", true);
		returnIntent.putExtras(bundle);
		setResult(Activity.RESULT_OK, returnIntent);
		ImagePagerActivity.this.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Reacts only to the down action of the back key; the key is still passed on to super
		// afterward.
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
			Intent returnIntent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("select_result", urls);
			bundle.putBoolean("isPhoto", true);
			returnIntent.putExtras(bundle);
			setResult(Activity.RESULT_OK, returnIntent);
			ImagePagerActivity.this.finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean isSupportSwipeBack() {
		return false;
	}

	/**
	 * Turns the path list into pages, creating each fragment on demand by position.
	 */
	private class ImagePagerAdapter extends FragmentStatePagerAdapter {

		public ArrayList<String> fileList;

		public ImagePagerAdapter(FragmentManager fm, ArrayList<String> fileList) {
			super(fm);
			this.fileList = fileList;
		}

		@Override
		public int getCount() {
			// A null list yields zero pages instead of throwing.
			return fileList == null ? 0 : fileList.size();
		}

		@Override
		public Fragment getItem(int position) {
			String url = fileList.get(position);
			// Each fragment gets its own path plus the source marker and the whole list.
			return ImageDetailFragment.newInstance(url, comefrom, fileList);
		}

	}
}
