/*
 * Base for fragments that copy the signed-in user's session fields from preferences onto the
 * application singleton on every resume, and write them back when instance state is saved.
 * onCreate stores the host activity and an inflater, fetches the singleton and initialises the
 * shared ImageLoader. onCreateView then runs the subclass hooks setContentView, initView, bindData
 * and setOnClickListener in that order and returns rootView.
 */
package com.eltevan.apps.zhcs.ui.main;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public abstract class BaseFragment extends Fragment {

	/**
	 * Set in onCreate; onResume and onSaveInstanceState dereference it, so both rely on onCreate
	 * having run first.
	 */
	MyActApplicationLike appS;
	public View rootView;
	/**
	 * 用来判断Fragment是否正在被销毁，false为未调用而已，true时已调用了onDestroyView()
	 */
	public boolean isDestroyView = false;

	@Override
	public void onResume() {

		// A failure part way through is printed and swallowed, so fields read before it keep their
		// new values and later ones keep whatever the singleton already held.
		try {
			appS.sIconFileName = appS.getPrefString("sIconFileName");
			appS.sFileName = appS.getPrefString("iconfile");
			appS.bLogin = appS.getPrefBoolean("prefLogin");
			appS.userId = appS.getPrefString("userId");
			appS.customerId = appS.getPrefString("customerId");
			appS.jifen = appS.getPrefString("jifen");
			appS.userName = appS.getPrefString("userName");
			boolean bPush = appS.getPrefBoolean("regPus");

			// Push ids are reloaded only when the stored regPus flag is true.
			if (bPush) {
				appS.userPushId = appS.getPrefString("userPushId");
				appS.channelId = appS.getPrefString("channelId");

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onResume();
	}

	public LayoutInflater mInflater;
	public Activity mActivity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = getActivity();
		mInflater = LayoutInflater.from(mActivity);
		appS = MyActApplicationLike.getInstance();

		// 取得缓存
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				this.mActivity)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The subclass must assign rootView here, because it is what onCreateView returns once the
		// remaining hooks have run.
		setContentView(container);
		initView();
		bindData();
		setOnClickListener();
		return rootView;
	}

	public abstract void setContentView(ViewGroup container);

	public abstract void initView();

	public abstract void bindData();

	public void setOnClickListener() {

	}

	@Override
	public void onDestroyView() {
		isDestroyView = true;
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		appS.setPrefString("iconfile", appS.sFileName);
		appS.setPrefBoolean("prefLogin", appS.bLogin);
		appS.setPrefString("phonenum", appS.userId);
		appS.setPrefString("userId", appS.userId);
		appS.setPrefString("customerId", appS.customerId);
		appS.setPrefString("userName", appS.userName);
		appS.setPrefBoolean("bPushShow", false);
		appS.getPrefBoolean("regPus");
		// bPush is fixed to true, so the push id, channel id and app id are written on every save,
		// just as bPushShow is reset to false each time.
		boolean bPush = true;
		if (bPush) {
			appS.setPrefString("userPushId", appS.userPushId);
			appS.setPrefString("channelId", appS.channelId);
			appS.setPrefString("app_Id", appS.appid);

		}
		super.onSaveInstanceState(outState);
	}
}
