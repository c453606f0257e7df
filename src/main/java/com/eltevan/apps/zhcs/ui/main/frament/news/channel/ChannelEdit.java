/*
 * Shows a full-screen popup for editing news channels, with the user's channels in a DragGrid and
 * the remaining channels in an OtherGridView. Tapping an item in either grid appends it to the
 * other grid's adapter, flies a bitmap snapshot of the cell across the screen, and removes the
 * item from the source adapter when the animation ends. Closing the popup, or tapping a user
 * channel outside edit mode, hands both lists to the owner through ChannelUtils. If a customer id
 * is set and the list changed, it also posts the new channel ids to the server, then dismisses the
 * popup. showPopupWindow must run first, because it creates the views and adapters that every
 * other method uses.
 */
package com.eltevan.apps.zhcs.ui.main.frament.news.channel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.main.frament.news.newChannel.entry.ClassifyBean;
import com.eltevan.apps.zhcs.wedget.DragGrid;
import com.eltevan.apps.zhcs.wedget.OtherGridView;

import java.util.ArrayList;
import java.util.List;

public class ChannelEdit implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Flag of the currently selected channel, as passed to showPopupWindow; cleared to "" when
     * that channel is moved between grids.
     */
    String currentNews_defflag = "";
	ArrayList<ClassifyBean> otherChannelList = new ArrayList<ClassifyBean>();
	ArrayList<ClassifyBean> userChannelList = new ArrayList<ClassifyBean>();
	/**
	 * True from the start to the end of a move animation; onItemClick ignores taps while it is
	 * set.
	 */
	boolean isMove = false;
	Context context=null;
	PopupWindow popupWindow = null;
	TextView btnEdit=null;
	ChannelUtils mUtils = null;
    private DragGrid userGridView;
    private OtherGridView otherGridView;

	DragAdapter userAdapter;
	OtherAdapter otherAdapter;

	int movePostion = 0;
	/**
	 * Number of user channels whose enable_change is "1002"; handed to the DragGrid and to
	 * updateEditState.
	 */
	int moveCount = 0;

	public ChannelEdit(Context _context){
		this.context = _context;
	}

	/**
	 * Returns null before showPopupWindow has run and after the popup has been closed.
	 */
	public PopupWindow getPopupWindow(){
		return this.popupWindow;
	}

	/**
	 * Inflates the editor layout, wires the edit and close buttons, stores the callback and
	 * selected flag, and builds the adapters through initData before creating and showing the
	 * popup anchored to v.
	 */
	public void showPopupWindow(View v,String _currentNews_defflag,int _movePostion,ChannelUtils _mUtils,ArrayList<ClassifyBean> uList,ArrayList<ClassifyBean> oList){
		LayoutInflater factory = LayoutInflater.from(context);
		View view = factory.inflate(R.layout.column_edit_layout, null);

		btnEdit = (TextView) view.findViewById(R.id.btn_edit);
		btnEdit.setOnClickListener(this);

		ImageView exit = (ImageView) view.findViewById(R.id.close_channer_edit);
		exit.setOnClickListener(this);

		mUtils = _mUtils;
		currentNews_defflag = _currentNews_defflag;
		movePostion = _movePostion;

		userGridView = (DragGrid) view.findViewById(R.id.userGridView);
		otherGridView = (OtherGridView) view.findViewById(R.id.otherGridView);

		initData(uList,oList);

		popupWindow = new PopupWindow(context);
		popupWindow.setAnimationStyle(R.anim.slide_bottom_in);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
		popupWindow.setOutsideTouchable(false);
		popupWindow.setFocusable(false);
		popupWindow.setContentView(view);
		// From API 24 the popup is placed with showAtLocation just below v in window coordinates;
		// older versions use showAsDropDown on v.
		if (Build.VERSION.SDK_INT>=24){
			int[] location = new int[2];
			v.getLocationInWindow(location);
			int pyHeight = 0;
			int pyY = 0;
			// On API 25 only, the height is cut to the space below the anchor; e.g. screen 1920,
			// location y 200, v height 100, v.getY 50 gives 1920-200-100-50 = 1570.
			if (Build.VERSION.SDK_INT == 25) {

				WindowManager manager = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
				int screenHeight = manager.getDefaultDisplay().getHeight();
				pyY = (int) v.getY();
				pyHeight = screenHeight - location[1] - v.getHeight() - pyY;
				popupWindow.setHeight(pyHeight);
			}
			int x = (int) v.getX();
			// The y offset is the anchor's bottom edge in the window plus pyY, which stays 0
			// except on API 25.
			popupWindow.showAtLocation(v, Gravity.START, x, location[1] + v.getHeight() + pyY);
		} else {
			popupWindow.showAsDropDown(v);
		}
	}

	/** 初始化数据 */
	private void initData(ArrayList<ClassifyBean> uList,ArrayList<ClassifyBean> oList) {
		// The fields point at the caller's lists rather than at copies.
		this.userChannelList = uList;
		this.otherChannelList = oList;
		// The callback changes the button to "完成" only when it still reads "编辑".
		userAdapter = new DragAdapter(context, currentNews_defflag, userChannelList, new DragAdapter.EditStateUtils() {

			@Override
			public void updateBtnState() {
				if(btnEdit.getText().toString().trim().equals("编辑")== true){
					btnEdit.setText("完成");
				}
			}
		});

		//判断能拖动移位的区域
		moveCount=0;
		List<Integer> moveIndex = new ArrayList<>();
		// Counts the user channels flagged "1002"; e.g. flags 1002, 1002, 1001 give moveCount 2.
		for(int i = 0; i < userChannelList.size();i++){
			if(userChannelList.get(i).getEnable_change().equals("1002")){
				moveCount++;
				moveIndex.add(i);
			}
		}
		userGridView.moveCount = moveCount;
		userGridView.setAdapter(userAdapter);
		otherAdapter = new OtherAdapter(context, otherChannelList);
		otherGridView.setAdapter(otherAdapter);

		// Both grids share this listener, and onItemClick tells them apart by the parent's id.
		otherGridView.setOnItemClickListener(this);
		userGridView.setOnItemClickListener(this);
	}

	/**
	 * Moves a tapped channel between the two grids, or selects a user channel when the button is
	 * in the "编辑" state.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, final View view,final int position, long id) {
		// 如果点击的时候，之前动画还没结束，那么就让点击事件无效
		if(isMove){
			return;
		}
		switch (parent.getId()) {
			case R.id.userGridView:


				final ClassifyBean bean = ((DragAdapter) parent.getAdapter()).getItem(position);
				// Outside edit mode, a tap on a user channel selects it: its aa0207 and both lists
				// are reported, changes are uploaded, and the popup closes.
				if((btnEdit != null) && (btnEdit.getText().toString().trim().equals("编辑"))){

					if (mUtils != null){
						// Clears the locally stored channels for a guest when the list changed.
						onBackPressed();
						if (mUtils != null) {
							mUtils.updateChannel(bean.getAa0207(), userAdapter.getChannnelLst(), otherAdapter.getChannnelLst());
						}
						if (userAdapter.isListChanged()){
							//更新个人频道信息
							String customerId = MyActApplicationLike.getInstance().customerId;
							if (!TextUtils.isEmpty(customerId)) {
								// Builds a quoted id list from aa0201; e.g. ids A and B give
								// "['A','B'," and then, after the last character is dropped and
								// "]" appended, "['A','B']".
								String ids = "[";
								for (int i = 0; i < userAdapter.getChannnelLst().size(); i++){
									ids = ids + "\'" + userAdapter.getChannnelLst().get(i).getAa0201() + "\'" + ",";
								}
								if (ids != null) {
									ids = ids.substring(0, ids.length() - 1);
								}
								ids = ids + "]";
								updateChannelInfo(customerId, ids);
							}
						}
						if (popupWindow != null){
							popupWindow.dismiss();
							// Nulled after dismissal so that getPopupWindow reports the popup as
							// gone.
							popupWindow = null;
						}
						if (mUtils != null){
							mUtils.reBackIco();
						}
					}
				}else{
					// In edit mode the last remaining user channel cannot be removed; a toast is
					// shown instead.
					if (userChannelList.size() == 1){
						((Activity) context).runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(
										context,
										"至少要保留一个频道哦!(不然盒饭里的鸡腿就没了~T^T)",
										Toast.LENGTH_SHORT)
										.show();
							}
						});
						return;
					} else {

						//判断是否可以拖动到下面的栏目
						if(bean.getEnable_change().equals("1001")){
							// A snapshot of the tapped cell serves as the image that flies to the
							// target grid.
							final ImageView moveImageView = getView(view);
							if (moveImageView != null){
								TextView newTextView = (TextView) view.findViewById(R.id.colum_title);
								final int[] startLocation = new int[2];
								newTextView.getLocationInWindow(startLocation);

								final ClassifyBean channel = ((DragAdapter) parent.getAdapter()).getItem(position);//获取点击的频道内容
								// Moving the selected channel clears the flag, so updateChannel
								// later receives "".
								if(channel.getAa0207().equals(currentNews_defflag)){
									currentNews_defflag = "";
								}
								// setVisible(false) on the target adapter is paired with
								// setVisible(true) when the animation ends.
								otherAdapter.setVisible(false);
								//添加到最后一个
								otherAdapter.addItem(channel);
								// The 50 ms delay gives the target grid time to lay out the
								// appended item before its window position is read. Any exception,
								// such as a missing child view, is swallowed; the item then stays
								// added and the source is never marked for removal.
								new Handler().postDelayed(new Runnable() {
									public void run() {
										try {

											int[] endLocation = new int[2];
											// 获取终点的坐标
											otherGridView.getChildAt(otherGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);
											MoveAnim(moveImageView, startLocation, endLocation, userGridView);
											// Only marks the position; the item is actually
											// dropped by remove() in onAnimationEnd.
											userAdapter.setRemove(position);
										} catch (Exception localException) {
										}
									}
								}, 50L);
							}
						}else{
							return;
						}
					}
				}

				break;
			// A tap in the other grid runs the same move in the opposite direction, without the
			// edit-mode, last-channel or flag checks.
			case R.id.otherGridView:
				final ImageView moveImageView = getView(view);
				if (moveImageView != null){
					TextView newTextView = (TextView) view.findViewById(R.id.colum_title);
					final int[] startLocation = new int[2];
					newTextView.getLocationInWindow(startLocation);

					final ClassifyBean channel = ((OtherAdapter) parent.getAdapter()).getItem(position);//获取点击的频道内容
					if(channel.getAa0207().equals(currentNews_defflag)){
						currentNews_defflag = "";
					}
					userAdapter.setVisible(false);
					//添加到最后一个
					userAdapter.addItem(channel);
					new Handler().postDelayed(new Runnable() {
						public void run() {
							try {

								int[] endLocation = new int[2];
								// 获取终点的坐标
								userGridView.getChildAt(userGridView.getLastVisiblePosition()).getLocationInWindow(endLocation);
								MoveAnim(moveImageView, startLocation, endLocation, otherGridView);
								otherAdapter.setRemove(position);
							} catch (Exception localException) {
							}
						}
					}, 50L);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 点击ITEM移动动画
	 * @param moveView
	 * @param startLocation
	 * @param endLocation
	 * @param clickGridView
	 */
	private synchronized void MoveAnim(View moveView, int[] startLocation, int[] endLocation, final GridView clickGridView) {
		// Synchronized on this ChannelEdit instance. The snapshot is drawn on an overlay at its
		// current window position and translated from the start location to the end location.
		int[] initLocation = new int[2];
		// 获取传递过来的VIEW的坐标
		moveView.getLocationInWindow(initLocation);
		// 得到要移动的VIEW,并放入对应的容器中

		final ViewGroup moveViewGroup = getMoveViewGroup();
		final View mMoveView = getMoveView(moveViewGroup, moveView, initLocation);
		// 创建移动动画
		TranslateAnimation moveAnimation = new TranslateAnimation(
				startLocation[0], endLocation[0], startLocation[1],
				endLocation[1]);
		// The animation lasts 5 ms.
		moveAnimation.setDuration(5L);// 动画时间
		// 动画配置
		AnimationSet moveAnimationSet = new AnimationSet(true);
		moveAnimationSet.setFillAfter(false);// 动画效果执行完毕后，View对象不保留在终止的位置
		moveAnimationSet.addAnimation(moveAnimation);
		mMoveView.startAnimation(moveAnimationSet);
		// The listener is attached after startAnimation, and onAnimationStart sets isMove so that
		// further taps are blocked.
		moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				isMove = true;
			}
			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Removes the snapshot and its overlay container from the decor view. The grid the
				// tap came from then decides which adapter is shown again and which one drops its
				// marked item.
				moveViewGroup.removeView(mMoveView);
				((ViewGroup) moveViewGroup.getParent()).removeView(moveViewGroup);
				// 判断被点击的Item是用户频道还是其他频道
				if (clickGridView instanceof DragGrid) {
					otherAdapter.setVisible(true);
					otherAdapter.notifyDataSetChanged();
					userAdapter.remove();
				}else{
					userAdapter.setVisible(true);
					userAdapter.notifyDataSetChanged();
					otherAdapter.remove();
				}
				isMove = false;
			}
		});
	}

	/**
	 * 获取移动的VIEW，放入对应ViewGroup布局容器
	 * @param viewGroup
	 * @param view
	 * @param initLocation
	 * @return
	 */
	private View getMoveView(ViewGroup viewGroup, View view, int[] initLocation) {
		// Adds the view to the overlay and sets its left and top margins to its window
		// coordinates, so it appears where the original cell was drawn.
		int x = initLocation[0];
		int y = initLocation[1];
		viewGroup.addView(view);
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mLayoutParams.leftMargin = x;
		mLayoutParams.topMargin = y;
		view.setLayoutParams(mLayoutParams);
		return view;
	}

	/**
	 * 创建移动的ITEM对应的ViewGroup布局容器
	 * @return
	 */
	private ViewGroup getMoveViewGroup() {
		// Requires the context to be an Activity; each call adds a new full-size LinearLayout to
		// the decor view, which onAnimationEnd removes again.
		ViewGroup moveViewGroup = (ViewGroup) ((Activity) context).getWindow()
				.getDecorView();
		LinearLayout moveLinearLayout = new LinearLayout(context);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		moveLinearLayout.setLayoutParams(layoutParams);
		moveViewGroup.addView(moveLinearLayout);
		return moveLinearLayout;
	}

	/**
	 * 获取点击的Item的对应View，
	 * @param view
	 * @return
	 */
	private ImageView getView(View view) {
		// The old cache is destroyed first so that the snapshot reflects the current drawing; the
		// cache is copied with createBitmap before caching is turned off.
		view.destroyDrawingCache();
		view.setDrawingCacheEnabled(true);
		Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);
		ImageView iv = new ImageView(context);
		iv.setImageBitmap(cache);
		return iv;
	}

	/** 未登录时退出清除数据库中的频道 */
	private void saveChannel() {

		// Only a guest, that is one with an empty customer id, has all channels deleted from the
		// local database through ChannelManage.
		if (TextUtils.isEmpty(MyActApplicationLike.getInstance().customerId)) {
			ChannelManage.getManage(MyActApplicationLike.getInstance().getSQLHelper()).deleteAllChannel();
		}
	}

	//更新用户频道信息
	private void updateChannelInfo(String customerId, String ids) {
		// Posts the customer id and the id list as aa0202. A toast appears only when success
		// parses as "true"; failures and errors are only logged.
		RequestParams params = new RequestParams();
		params.put("customerid", customerId);
		params.put("aa0202", ids);
		final String url = String.format("https://app-server.example/service/%s.action", "updateMyInformation");
		VolleyRequest.post(context, url, Root.class, params, new RequestJsonListener<Root>() {
			@Override
			public void requestSuccess(Root object) {
				if (object != null) {
					if (Boolean.parseBoolean(object.success)) {
						Toast.makeText(context, "频道更新成功", Toast.LENGTH_SHORT).show();
						Log.d("频道更新成功", object.msg);
					} else {
						Log.d("频道更新失败", object.msg);
					}
				}
			}

			@Override
			public void requestError(VolleyError error) {
				Log.d("频道更新失败", error.toString());
			}
		});
	}

	/**
	 * Does nothing unless the adapter reports that the user list changed.
	 */
	public void onBackPressed() {
		if (userAdapter != null && userAdapter.isListChanged()) {
			saveChannel();
		}
	}

	@Override
	public void onClick(View view){
		switch (view.getId()){
			case R.id.close_channer_edit:



				// On close, if the list changed: local data is cleared for a guest, the ids are
				// uploaded for a logged-in user, both lists go to the owner with the current flag,
				// and the edit state is saved.
				if (userAdapter != null && userAdapter.isListChanged()) {
					onBackPressed();

					String customerId = MyActApplicationLike.getInstance().customerId;
					if (!TextUtils.isEmpty(customerId)) {
						String ids = "[";
						for (int i = 0; i < userAdapter.getChannnelLst().size(); i++){
							ids = ids + "\'" + userAdapter.getChannnelLst().get(i).getAa0201() + "\'" + ",";
						}
						if (ids != null) {
							// With an empty list, dropping the last character removes the "[" and
							// the result is just "]".
							ids = ids.substring(0, ids.length() - 1);
						}
						ids = ids + "]";
						updateChannelInfo(customerId, ids);
					}

					if (mUtils != null){
						mUtils.updateChannel(currentNews_defflag, userAdapter.getChannnelLst(), otherAdapter.getChannnelLst());
					}
					ChannelManage.getManage(MyActApplicationLike.getInstance().getSQLHelper()).saveUserEditState();
				}
				//点击关闭
				if (popupWindow!=null){
					popupWindow.dismiss();
					popupWindow = null;
				}
				if (mUtils != null){
					mUtils.reBackIco();
				}

				break;
			case R.id.btn_edit:
				TextView tv = (TextView) view;
				// Toggles edit mode. Entering it passes moveCount to the adapter; leaving it first
				// runs onBackPressed.
				if(tv.getText().equals("编辑")){
					if(userAdapter != null){
						userAdapter.updateEditState(true, moveCount);
					}
					tv.setText("完成");
				}else{
					tv.setText("编辑");
					onBackPressed();
					if(userAdapter != null){
						userAdapter.updateEditState(false, moveCount);
					}
				}
				break;
		}


	}

	/**
	 * Callback implemented by the owner of the popup. updateChannel receives the selected flag and
	 * both lists, and reBackIco runs after the popup is dismissed.
	 */
	public interface ChannelUtils{
		void updateChannel(String currentNews_defflag, List<ClassifyBean> userChannels, List<ClassifyBean> otherChannels);

		void reBackIco();
	}
}
