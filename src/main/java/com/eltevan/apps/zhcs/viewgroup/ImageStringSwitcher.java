/*
 * Image switcher whose items are plain strings. The adapter it hands to BaseImageSwitcher uses
 * each item as its own image URL and reports mMaxImageCount as the item limit.
 */
package com.eltevan.apps.zhcs.viewgroup;

import android.content.Context;

import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.List;

public class ImageStringSwitcher extends BaseImageSwitcher<String> {

	public ImageStringSwitcher(Context context) {
		super(context);
	}
	@Override
	protected BaseImageSwitcher.ImageSwitcherAdapter<String> getImageSwitcherAdapter(List<String> mTitles,
			List<String> mImgUrls, List<String> mImgTitles) {

		// The adapter is built on the application context from Tinker's manager, not on the view's
		// own context.
		return new BaseImageSwitcher.ImageSwitcherAdapter<String>(TinkerManager.getApplication().getApplicationContext(), mTitles, mImgUrls, mImgTitles) {
			@Override
			public int getMaxCount() {
				// Reads the outer field each time it is called, so the value is never copied into
				// the adapter.
				return ImageStringSwitcher.this.mMaxImageCount;
			}

			@Override
			public String getUrlString(String data) {
				return data;
			}

		};
	}
}
