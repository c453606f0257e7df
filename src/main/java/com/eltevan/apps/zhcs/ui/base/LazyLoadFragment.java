/*
 * Base fragment that inflates a subclass layout and defers loadData until the fragment is both
 * visible to the user and has its view. A completion flag keeps setUserVisibleHint from loading
 * again, while onActivityCreated covers a fragment that is already visible when created. On state
 * save it also writes login and push fields of the application singleton to preferences. It also
 * shows and hides a progress dialog through showLoading and hideLoading.
 */
package com.eltevan.apps.zhcs.ui.base;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;

public abstract class LazyLoadFragment extends Fragment {
	
	 /**
	  * Set in onCreate; onSaveInstanceState reads it, so it relies on onCreate having run.
	  */
	 public MyActApplicationLike appS;
	private CustomProgressDialog dialog;
	protected final String TAG = "LazyLoadFragment";


	/**
	 * 该方法中不做任何耗时操作
	 *
	 * @param savedInstanceState 状态保存对象
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appS = MyActApplicationLike.getInstance();
	}

	/**
	 * 在这里实现Fragment视图的创建
	 *
	 * @param inflater           LayoutInflater对象
	 * @param container          父容器
	 * @param savedInstanceState 状态保存对象
	 * @return 返回Fragment视图
	 */
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(getLayout(), container, false);
		initViews(view);
		// Set only after initViews, so a visibility change before the view exists does not call
		// loadData against missing views.
		isViewCreated = true;
		return view;
	}

	private boolean isViewCreated;          // 界面是否已创建完成
	private boolean isLoadDataCompleted;    // 数据是否已请求

	/**
	 * 判断Fragment是否可见  以便进行数据加载
	 *
	 * @param isVisibleToUser 是否可见
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (getUserVisibleHint()) {
			// Mirrors the current hint for subclasses to read.
			isVisible = true;
		} else {
			isVisible = false;
		}
		// Loads on the first visible hint after the view exists; the flag stops later hints from
		// loading again.
		if (isVisibleToUser && isViewCreated && !isLoadDataCompleted) {
			isLoadDataCompleted = true;
			loadData();
		}
	}

	/**
	 * @param savedInstanceState The last saved instance state of the Fragment,
	 *                           or null if this is a freshly created Fragment.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Covers a hint that was already true before the view was created, when setUserVisibleHint
		// could not load; this path does not check the completion flag.
		if (getUserVisibleHint()) {
			isLoadDataCompleted = true;
			loadData();
		}
	}

	/**
	 * 获取布局ID
	 *
	 * @return 布局ID
	 */
	public abstract int getLayout();

	/**
	 * 初始化控件
	 *
	 * @param view 视图对象
	 */
	public abstract void initViews(View view);

	protected boolean isVisible;

	/**
	 * 该方法会在 【视图创建完成】并且可见时调用  网络请求操作应该写在这里
	 */
	public abstract void loadData();



	/**
	 * Toast提示
	 *
	 * @param content 提示内容
	 */
	protected void showToast(String content) {
		// Null or empty content shows nothing.
		if (!TextUtils.isEmpty(content))
			Toast.makeText(getContext(), content, Toast.LENGTH_SHORT).show();
	}

	
	/**
	 * 保存用户状态
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) 

	{
		// Each string field is written when set; when empty, the stored value is read and written
		// back unchanged, so an empty field never clears a saved one.
		if(!TextUtils.isEmpty(appS.sFileName)){
			appS.setPrefString("iconfile", appS.sFileName);
		}else{
			appS.setPrefString("iconfile", appS.getPrefString("iconfile"));
		}

		appS.setPrefBoolean("prefLogin", appS.bLogin);

		if(!TextUtils.isEmpty(appS.userId)){
			appS.setPrefString("phonenum", appS.userId);
		}else{
			appS.setPrefString("phonenum", appS.getPrefString("phonenum"));
		}

		if(!TextUtils.isEmpty(appS.customerId)){
			appS.setPrefString("customerId", appS.customerId);
		}else{
			appS.setPrefString("customerId", appS.getPrefString("customerId"));
		}

		if(!TextUtils.isEmpty(appS.userName)){
			appS.setPrefString("userName", appS.userName);
		}else{
			appS.setPrefString("userName", appS.getPrefString("userName"));
		}

		// Reset to false on every save; the push and channel ids are stored only when non-empty
		// and not the literal "000000".
		appS.setPrefBoolean("bPushShow",false);
		if(!TextUtils.isEmpty(appS.userPushId)&&!"000000".equals(appS.userPushId)){
			appS.setPrefString("userPushId", appS.userPushId);
		}
		if(!TextUtils.isEmpty(appS.channelId)&&!"000000".equals(appS.channelId)){
			appS.setPrefString("channelId", appS.channelId);
		}
		if(!TextUtils.isEmpty(appS.appid)){
			appS.setPrefString("app_Id", appS.appid);
		}
		super.onSaveInstanceState(outState);
	}

	
	/**
	 * 显示加载dialog
	 * */
	public void showLoading(final Context context,final String message) {
				// Each call replaces the held dialog, so hideLoading hides only the most recent
				// one; an empty message falls back to the default loading text.
				dialog = new CustomProgressDialog();
				if (dialog != null) {
					dialog.showProgressDialog(context, TextUtils.isEmpty(message) ? "加载中..." : message);
				}
	}
	
	/**
	 * 隐藏加载dialog
	 * */
	public void hideLoading() {
				if (dialog != null){
					dialog.hideProgressDialog();
					// Cleared so that a repeated hideLoading does nothing.
					dialog = null;
				}
	}
}
