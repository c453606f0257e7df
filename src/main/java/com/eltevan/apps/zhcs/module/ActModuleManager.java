/*
 * Lets the user choose which service modules they subscribe to, using two grids: their current
 * modules and the remaining ones, each filled by its own POST request. Tapping a cell adds its
 * SubSystem to the other grid's adapter and takes a bitmap snapshot of the cell. After 50 ms the
 * snapshot is animated toward the other grid's last visible cell. When the animation ends the
 * overlay is removed, the target adapter is made visible again and the source adapter drops the
 * marked item. The isMove flag, shared by the click handler and the animation listener, blocks
 * taps while a move is running; the right title button saves only a changed list of exactly five
 * modules.
 */
package com.eltevan.apps.zhcs.module;

import com.eltevan.apps.zhcs.ui.main.frament.ActHomeFragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.SubSystem;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.utils.FastJsonUtil;
import com.eltevan.apps.zhcs.wedget.OtherGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActModuleManager extends ActActivity implements AdapterView.OnItemClickListener { 
    public static ActHomeFragment homeFragment;
	List<SubSystem> otherChannelList=new ArrayList<SubSystem>();
	List<SubSystem> userChannelList=new ArrayList<SubSystem>();
	ModuleDragAdapter userAdapter;
	ModuleOtherAdapter otherAdapter;
	private ModultDragGrid userGridView; 
	private OtherGridView otherGridView;
	/**
	 * Set when a move animation starts and cleared when it ends; onItemClick ignores taps while it
	 * is true.
	 */
	boolean isMove=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View viewBack = LayoutInflater.from(this).inflate(R.layout.act_subscribe, null, false);
		setContentView(viewBack);
		setTitleMid("定制服务");
		setTitleLeft(R.drawable.home_backup, "");
		setTitleRight(0,"完成" );
		// initView must run before initData, because the request callbacks use both grid fields.
		initView();
		initData();
	}
	
	/** 初始化数据 */
	private void initData() {
		getMySubInfo();
		getOtherSubInfo();
	}
	
	/**
	 * Fetches the user's subscribed modules and fills the user grid. The adapter is created only
	 * in the success callback, so until the response arrives userAdapter is null.
	 */
	private void getMySubInfo() {
		userChannelList=new ArrayList<SubSystem>();
		int[] phonewh = MyActApplicationLike.getDisplayMetrics(this);
		int width = phonewh[0];
		int height = phonewh[1];
		RequestParams params = new RequestParams();
		params.put("customerid", MyActApplicationLike.getInstance().customerId);
		params.put("phonewidth",String.valueOf(width));
		params.put("phoneheight",String.valueOf(height));
		params.put("sypictype", "1");
		params.put("limit", "9999");
		VolleyRequest.post(this,
				String.format("https://zhcs.example/csserver/%s.action", "SearchMySubApp"), Root.class,
				params, new RequestJsonListener<Root>() {
					
					@Override
					public void requestSuccess(Root result) {
						if(result.root != null) {
							// Counts the rows whose aa0213 is "1002", starting from -1: three such
							// rows give 2 and none gives -1. The result is handed to the grid as
							// moveCount.
							int moveCount=-1;
							List<Map<String, String>> listMap = FastJsonUtil
									.getListMap(result.root);
							// A failure while reading a row is printed, and the rows read before
							// it still go into the adapter.
							try{
							for (int i = 0; i < listMap.size(); i++) {
								Map<String, String> map = listMap.get(i);
								SubSystem model = new SubSystem();
								// String.valueOf turns a missing key into the text "null" rather
								// than leaving the field null.
								model.setAa0201(String.valueOf(map.get("aa0201")));
								model.setAa0202(String.valueOf(map.get("aa0202")));
								model.setAa0208(String.valueOf(map.get("aa0208")));
								model.setAa0213(String.valueOf(map.get("aa0213")));
								// Optional keys are copied only when present; for a missing key
								// the setter is not called.
								if (map.containsKey("sharepic")) {
									model.setSharepic(String.valueOf(map
											.get("sharepic")));
								}
								if (map.containsKey("sharetitle")) {
									model.setSharetitle(String.valueOf(map
											.get("sharetitle")));
								}
								if (map.containsKey("outline")) {
									model.setOutline(String.valueOf(map
											.get("outline")));
								}
								if ("1002".equals(String
										.valueOf(map.get("aa0213")))) {
									moveCount++;
								}
								userChannelList.add(model);
							}
							
							}catch(Exception e){
								e.printStackTrace();
							}
							userAdapter = new ModuleDragAdapter(ActModuleManager.this,
									userChannelList);
							userGridView.moveCount=moveCount;
							
							userGridView.setAdapter(userAdapter);
							userGridView.setOnItemClickListener(ActModuleManager.this);
						}
					}
					
					// Network errors are ignored, and the grid is left without an adapter.
					@Override
					public void requestError(VolleyError error) {
						
					}
				});
	}
	
	/**
	 * Uses the same request parameters as getMySubInfo but asks for the modules the user has not
	 * subscribed to. Rows are appended to otherChannelList, which is never cleared, so each
	 * response adds to what the list already holds.
	 */
	private void getOtherSubInfo() {
		userChannelList=new ArrayList<SubSystem>();
		int[] phonewh = MyActApplicationLike.getDisplayMetrics(this);
		int width = phonewh[0];
		int height = phonewh[1];
		RequestParams params = new RequestParams();
		params.put("customerid", MyActApplicationLike.getInstance().customerId);
		params.put("phonewidth",String.valueOf(width));
		params.put("phoneheight",String.valueOf(height));
		params.put("sypictype", "1");
		params.put("limit", "9999");
		VolleyRequest.post(this,
				String.format("https://zhcs.example/csserver/%s.action", "SearchNotMySubApp"), Root.class,
				params, new RequestJsonListener<Root>() {
					
					@Override
					public void requestSuccess(Root result) {
						if(result.root != null) {
							List<Map<String, String>> listMap = FastJsonUtil
									.getListMap(result.root);
							for (int i = 0; i < listMap.size(); i++) {
								Map<String, String> map = listMap.get(i);
								SubSystem model = new SubSystem();
								model.setAa0201(String.valueOf(map.get("aa0201")));
								model.setAa0202(String.valueOf(map.get("aa0202")));
								model.setAa0208(String.valueOf(map.get("aa0208")));
								model.setAa0213(String.valueOf(map.get("aa0213")));
								// other_fun_id is read only for this grid's rows.
								if (map.containsKey("other_fun_id")) {
									model.setOther_fun_id(String.valueOf(map
											.get("other_fun_id")));
								}
								if (map.containsKey("sharepic")) {
									model.setSharepic(String.valueOf(map
											.get("sharepic")));
								}
								if (map.containsKey("sharetitle")) {
									model.setSharetitle(String.valueOf(map
											.get("sharetitle")));
								}
								if (map.containsKey("outline")) {
									model.setOutline(String.valueOf(map
											.get("outline")));
								}
								otherChannelList.add(model);
							}
							otherAdapter = new ModuleOtherAdapter(ActModuleManager.this,
									otherChannelList);
							
							
							otherGridView.setAdapter(otherAdapter);
							otherGridView.setOnItemClickListener(ActModuleManager.this);
						}
					}
					
					@Override
					public void requestError(VolleyError error) {
						
					}
				});
	}

	/** 初始化频道 */
	private void initView() {
		userGridView = (ModultDragGrid) findViewById(R.id.userGridView);
		otherGridView = (OtherGridView) findViewById(R.id.otherGridView);
	}
	
	/** item点击监听回调*/
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// Taps made while a move animation is running are dropped.
		if(isMove) return;
		switch (parent.getId()) {
		case R.id.userGridView:
			// Only cells whose aa0213 is "1001" can leave the user grid; taps on other cells do
			// nothing.
			if(((ModuleDragAdapter)parent.getAdapter()).getItem(position).getAa0213().equals("1001")){
					// The bitmap copy of the tapped cell is what moves on screen during the
					// animation.
					final ImageView moveImageView = getView(view);
					if (moveImageView != null) {
						View itemLayout = view.findViewById(R.id.mine_item_layout);
						final int[] startLocation = new int[2];
						// The start point is taken in window coordinates, the same space as the
						// end point read later.
						itemLayout.getLocationInWindow(startLocation);
						final SubSystem channel = ((ModuleDragAdapter) parent.getAdapter()).getItem(position);//获取点击的频道内容
						if(otherAdapter==null){
							return;
						}
						// setVisible(false) is called before addItem and is undone only in
						// onAnimationEnd or in the failure path below.
						otherAdapter.setVisible(false);
						//添加到最后一个
						otherAdapter.addItem(channel);
						// Runs 50 ms after addItem, and the end point is read from the grid's last
						// visible child. On any exception, such as no child at that index, no
						// animation runs and the item just added to the other grid is taken back.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								try {
									int[] endLocation = new int[2];
									//获取终点的坐标
									otherGridView.getChildAt(otherGridView.getLastVisiblePosition()).getLocationInWindow(endLocation); 
									MoveAnim(moveImageView, startLocation , endLocation,  channel,userGridView);
									// setRemove only marks the tapped position; the item is taken
									// out of the user adapter in onAnimationEnd.
									userAdapter.setRemove(position);
								} catch (Exception localException) {
									localException.printStackTrace();
									otherAdapter.setRemove(otherAdapter.getCount() - 1);
									otherAdapter.remove();
									otherAdapter.setVisible(true);
									otherAdapter.notifyDataSetChanged();
								}
							}
						}, 50L);
				}
			}
			break;

		case R.id.otherGridView:
			// The same steps as the user-grid case in the other direction, but without the aa0213
			// check.
			final ImageView moveImageView = getView(view);
			if (moveImageView != null){
				View itemLayout = view.findViewById(R.id.mine_item_layout);
				final int[] startLocation = new int[2];
				itemLayout.getLocationInWindow(startLocation);
				final SubSystem channel = ((ModuleOtherAdapter) parent.getAdapter()).getItem(position);
				// If the user grid's request has not finished yet, the tap is dropped before
				// anything changes.
				if(userAdapter==null){
					return;
				}
				userAdapter.setVisible(false);
				//添加到最后一个
				userAdapter.addItem(channel);
				new Handler().postDelayed(new Runnable() {
					public void run() {
						try {
							int[] endLocation = new int[2];
							//获取终点的坐标
							userGridView.getChildAt(userGridView.getLastVisiblePosition()).getLocationInWindow(endLocation); 
							MoveAnim(moveImageView, startLocation , endLocation,  channel,otherGridView);
							otherAdapter.setRemove(position);
						} catch (Exception localException) {
							localException.printStackTrace();
							// On failure, the item just added to the user grid is taken back and
							// the grid is redrawn.
							userAdapter.setRemove(userAdapter.getCount() - 1);
							userAdapter.remove();
							userAdapter.setVisible(true);
							userAdapter.notifyDataSetChanged();
						}
					}
				}, 50L);
			}
			break;
		}
	}
	
	/** 点击ITEM移动动画*/

	private void MoveAnim(View moveView, int[] startLocation,int[] endLocation, final SubSystem moveChannel,
			final GridView clickGridView) {
		// The snapshot is placed in a full-window LinearLayout added to the decor view, so it can
		// travel across both grids above the normal layout.
		int[] initLocation = new int[2];
		//获取传递过来的VIEW的坐标
		moveView.getLocationInWindow(initLocation);
		//得到要移动的VIEW,并放入对应的容器中
		final ViewGroup moveViewGroup = getMoveViewGroup();
		final View mMoveView = getMoveView(moveViewGroup, moveView, initLocation);
		//创建移动动画
		TranslateAnimation moveAnimation = new TranslateAnimation(
				startLocation[0], endLocation[0], startLocation[1],endLocation[1]); 
		// startLocation and endLocation are used as offsets from the snapshot's laid-out position,
		// and the move takes 300 ms.
		moveAnimation.setDuration(300L);//动画时间
		//创建动画层
		AnimationSet moveAnimationSet = new AnimationSet(true);
		moveAnimationSet.setFillAfter(false);//动画效果执行完毕后，View对象不保留在终止的位置
		moveAnimationSet.addAnimation(moveAnimation);
		// The listener is attached after startAnimation, but onAnimationStart is called when the
		// animation is first drawn, after this method returns, so it still sets isMove.
		mMoveView.startAnimation(moveAnimationSet);
		moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				isMove=true;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Both the snapshot and its overlay layout are removed, so no empty full-window
				// layer is left on the decor view.
				moveViewGroup.removeView(mMoveView);
				((ViewGroup) getWindow().getDecorView()).removeView(moveViewGroup);
				// instanceof 方法判断2边实例是不是一样，判断点击的是DragGrid还是OtherGridView
				if (clickGridView instanceof ModultDragGrid) {
					otherAdapter.setVisible(true);
					otherAdapter.notifyDataSetChanged();
					userAdapter.remove();
				}else{
					userAdapter.setVisible(true);
					userAdapter.notifyDataSetChanged();
					otherAdapter.remove();
				}
				isMove=false;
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
		// The margins place the snapshot at initLocation inside the overlay LinearLayout.
		int x = initLocation[0];
		int y = initLocation[1];
		viewGroup.addView(view);
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		mLayoutParams.leftMargin = x;
		mLayoutParams.topMargin = y;
		view.setLayoutParams(mLayoutParams);
		return view;
	}
	
	/**
	 * 创建移动的ITEM对应的ViewGroup布局容器
	 */
	private ViewGroup getMoveViewGroup() {
		//窗口顶层视图
		ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
		//创建一个线性布局
		LinearLayout moveLinearLayout = new LinearLayout(this);
		// MATCH_PARENT makes the overlay cover the whole decor view, so the margin values line up
		// with window coordinates.
		moveLinearLayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT));
		//将线性布局，放入窗口视图
		moveViewGroup.addView(moveLinearLayout);
		return moveLinearLayout;
	}
	
	/**
	 * 保存我的频道
	 */
	private void SaveMyApp() {
		// aa0202 is built from each user-grid item's aa0201 in order: ids A, B and C give
		// ['A','B','C']. With an empty list it stays null and is sent as null.
		userChannelList=new ArrayList<SubSystem>();
		RequestParams params = new RequestParams();
		params.put("customerid", MyActApplicationLike.getInstance().customerId);
		String aa0202 = null;
		if(userAdapter.channelList.size()>0){
			for (int i = 0; i < userAdapter.channelList.size(); i++) {
				SubSystem model = userAdapter.channelList.get(i);
				if(TextUtils.isEmpty(aa0202)){
					aa0202 = "['"+model.getAa0201();
				}else{
					aa0202 += "','"+model.getAa0201();
				}
			}
			aa0202+="']";
		}
		params.put("aa0202", aa0202);
		VolleyRequest.post(this,
				String.format("https://zhcs.example/csserver/%s.action", "UpdateMySubApp"), Root.class,
				params,  "", 
				new RequestJsonListener<Root>() {
					
					@Override
					public void requestSuccess(Root result) {
						if(result.root != null) {	
							// Only a success value of "true", in any letter case, counts as saved;
							// any other value, including null, shows the server's msg.
							if(Boolean.parseBoolean(result.success)) {
								Toast.makeText(ActModuleManager.this, "保存成功", Toast.LENGTH_SHORT).show();
								finish();
							} else {
								 Toast.makeText(ActModuleManager.this, result.msg, Toast.LENGTH_SHORT).show();
							}
						}
					}
					
					@Override
					public void requestError(VolleyError error) {
					}
				});

	}
	
	/** 获取dragGrid的item对应的Bitmap */
	private ImageView getView(View view) {
		// The drawing cache is rebuilt from scratch, and the bitmap is taken before caching is
		// turned off again.
		view.destroyDrawingCache();
		view.setDrawingCacheEnabled(true);
		Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);
		ImageView iv = new ImageView(this);
		iv.setImageBitmap(cache);
		return iv;
	}
	
	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}
	
	@Override
	protected void onRightTITLEClick() {
		super.onRightTITLEClick();
		if (userAdapter != null) {
			if (this.userAdapter.isListChanged()){
				if(this.userAdapter.channelList.size()>5){
					Toast.makeText(this, "请选择5个您常用的功能", Toast.LENGTH_LONG).show();
					
				}else if(this.userAdapter.channelList.size()<5){
					Toast.makeText(this, "请选择5个您常用的功能", Toast.LENGTH_LONG).show();
				}else{
					SaveMyApp();
				}
		
			}	else {
				finish();
			}
		}
	}

	@Override
	protected void onLeftTitleClick() {
		finish();
		super.onLeftTitleClick();
	}
}
