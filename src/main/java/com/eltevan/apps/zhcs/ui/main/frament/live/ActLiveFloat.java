/*
 * Shows a full-width popup menu of Subappitem entries below an anchor view and routes taps on
 * them. showPopupWindow stores the list in the shared item field, which NewsFloatAdapter reads for
 * every row, then builds and positions the popup; popupWindow is set to null whenever the popup is
 * dismissed here. A logged-in tap on the push-stream entry sends message 49 (0x31) to mHandler,
 * which starts ThreadGetCollectIsLogin. That thread posts the customer id to the ChkLoginget
 * action and, from the returned success flag and state code, opens the collect screen, the apply
 * screen or a waiting dialog.
 */
package com.eltevan.apps.zhcs.ui.main.frament.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.ActBaoliaoMain;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.SubListView;
import com.eltevan.apps.zhcs.entry.Subappitem;
import com.eltevan.apps.zhcs.live.ActApplyLivingConfirm;
import com.eltevan.apps.zhcs.live.ActLivngCollectMain;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;

/**
 * 直播间菜单弹框
 *
 */
public class ActLiveFloat {
	
	View layout;
	PopupWindow popupWindow;
	/**
	 * Set by each showPopupWindow call and read by the adapter; null until then.
	 */
	ArrayList<Subappitem> item=null;
	
	Context mContext=null;
	SubListView listView=null;
	
	public ActLiveFloat(Context mContext){
		this.mContext=mContext;
	}
	
	@SuppressLint("NewApi")
	public void showPopupWindow(final ArrayList<Subappitem> item,final View view){
		this.item=item;
		layout = LayoutInflater.from(mContext).inflate(
				R.layout.act_news_float, null);
		listView=(SubListView) layout.findViewById(R.id.act_news_type_list);
		ImageButton Close_btn=(ImageButton) layout.findViewById(R.id.float_cs_ico);
		Close_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(popupWindow!=null){
					popupWindow.dismiss();
					popupWindow=null;
				}
				
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Subappitem subappitem=item.get(position);
				// Entries are matched by comparing getAa0201() with string resources, so each item
				// needs a non-null aa0201.
				if (subappitem.getAa0201().equals(mContext.getString(R.string.main_sub_tuiliuliving))) {
					// This branch checks the stored prefLogin preference, while the report branch
					// below checks the bLogin field.
					boolean flag=MyActApplicationLike.getInstance().getPrefBoolean("prefLogin");
					if (!flag) {
						mContext.startActivity(new Intent(mContext, ActLogin.class));
					} else {
						// 49 equals 0x31, the only what value mHandler acts on.
						mHandler.sendEmptyMessage(49);
						if(popupWindow!=null){
							popupWindow.dismiss();
							popupWindow=null;
						}
					}
				}else if (subappitem.getAa0201().equals(mContext.getString(R.string.main_baoliao_num))) {
					if (!MyActApplicationLike.getInstance().bLogin) {
						mContext.startActivity(new Intent(mContext, ActLogin.class));
					} else {
						mContext.startActivity(new Intent(mContext, ActBaoliaoMain.class));
					}
				}else{
					// Any entry not matched by either resource only shows an upgrade toast.
					Utils.ShowToast(mContext,"版本升级才能使用的新功能!快去个人中心检测升级吧!");
				}
			}
		});
		listView.setAdapter(new NewsFloatAdapter());
	    popupWindow = new PopupWindow(mContext);
		popupWindow.setAnimationStyle(R.anim.slide_bottom_in);//动画
		// A background is set so that, with outside touch and focus enabled, touches outside the
		// popup and the back key can dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		popupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setContentView(layout);
		// From API 24 the popup is placed by absolute coordinates; older versions anchor it with
		// showAsDropDown.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
			//获取需要在其上方显示的控件的位置信息
			int[] location = new int[2];
			view.getLocationInWindow(location);
			//7.0及以上适配
			int rootHeight = 0;//当前是在哪个控件根布局上
			// On API 25 the height is cut to the space below the anchor. Example: screen height
			// 1920, anchor top 300, anchor height 100 and getY 50 give a height of
			// 1920-300-100-50=1470 and a top of 300+100+50=450. On API 24 and on 26 and up, the
			// height stays MATCH_PARENT and the top is 400.
			if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1){//7.1
				WindowManager wmManager = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
				int screenHeight = wmManager.getDefaultDisplay().getHeight();
				int padingHeight = (int)(view.getY());
				int showHeight=screenHeight-location[1]-view.getHeight()-padingHeight;
				popupWindow.setHeight(showHeight);
				rootHeight = padingHeight;
			}
			// The window is full width, so it starts at the window's left edge.
			int rootWidth = 0;
			//设置显示的位置
			popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, rootWidth, location[1]+view.getHeight()+rootHeight);
		}else{
			popupWindow.showAsDropDown(view);
		}
	}
	
	private class NewsFloatAdapter extends BaseAdapter{

		public int getCount() {
			return item.size();
		}

		public Object getItem(int position) {
			return item.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView==null){
				// Rows are reused through convertView and inflated only when none is supplied.
				convertView=LayoutInflater.from(mContext).inflate(R.layout.act_news_float_item, null);
			}
			
			ImageView imageView=BaseViewHolder.get(convertView, R.id.float_news_ico);
			TextView txtTitle=BaseViewHolder.get(convertView, R.id.float_news_title);
			
			if(item!=null){
				// A picture is requested only for a non-empty aa0208; Glide shows the default icon
				// while loading and if loading fails.
				if (!TextUtils.isEmpty(item.get(position).getaa0208())) {
					Glide.with(mContext).load(item.get(position).getaa0208()).placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico).into(imageView);
				}
				txtTitle.setText(item.get(position).getAa0202());
				// Layout is rebuilt in dp for each row: a 35 dp icon at 18 dp from the left ends
				// at 53 dp, leaving 12 dp before the title at 65 dp.
				RelativeLayout.LayoutParams linearParams1=new RelativeLayout.LayoutParams(ScreenUtils.dp2px(mContext, 35), ScreenUtils.dp2px(mContext, 35));
				linearParams1.setMargins(ScreenUtils.dp2px(mContext, 18), ScreenUtils.dp2px(mContext, 10), 0, ScreenUtils.dp2px(mContext, 10));
				imageView.setLayoutParams(linearParams1);
				
				RelativeLayout.LayoutParams linearParams2=new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(mContext, 30));
				linearParams2.setMargins(ScreenUtils.dp2px(mContext, 65), ScreenUtils.dp2px(mContext, 9), 0, 0);
				txtTitle.setLayoutParams(linearParams2);
			}
			
			
			return convertView;
		}
		
	}
	
	/**
	 * Created with the no-argument Handler constructor during construction, so ActLiveFloat must
	 * be built on a thread with a Looper, and messages are handled on that thread. Message 7, sent
	 * by the request callbacks, matches no branch here and is ignored.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0x31) {// 查询直播申请状态
				new ThreadGetCollectIsLogin().start();
			}
		}
	};

	private class ThreadGetCollectIsLogin extends Thread {

		@Override
		public void run() {
			// Without a network nothing is sent and the user gets no feedback.
			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("customerid", MyActApplicationLike.getInstance().customerId);
				VolleyRequest.post(mContext, String.format("https://api.example/csserver/%s.action", "ChkLoginget"),
						Root.class, params, new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root root) {
								if (root != null) {
									String isSucess = root.success;
									String msg = root.msg;
									String state = root.state;
									// Boolean.parseBoolean is true only for "true" in any case;
									// null or other text counts as failure.
									if (Boolean.parseBoolean(isSucess)) {
										// On success only state 1001 opens the collect screen; any
										// other state does nothing more.
										if ("1001".equals(state)) {
											mContext.startActivity(new Intent(
													mContext,
													ActLivngCollectMain.class));
										}
										mHandler.sendEmptyMessage(7);
									} else {
										mHandler.sendEmptyMessage(7);
										// On failure a null or empty state opens the apply screen,
										// 1002 shows the review-pending dialog, and other states
										// show nothing.
										if (TextUtils.isEmpty(state)) {
											mContext.startActivity(new Intent(
													mContext,
													ActApplyLivingConfirm.class));
										} else if ("1002".equals(state)) {
											CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
											builder.setMessage("后台正在审核中,请耐心等待");
											builder.setMessageCenter(true);
											builder.setTitle("");
											builder.setPositiveButton("我知道了",new DialogInterface.OnClickListener() {
																@Override
																public void onClick(DialogInterface dialog, int which) {
																	dialog.dismiss();}});
											builder.create().show();
										}
									}
								}
							}

							@Override
							public void requestError(VolleyError error) {
								mHandler.sendEmptyMessage(7);
								Toast.makeText(mContext,
										"服务器繁忙，请稍后再试",
										Toast.LENGTH_LONG).show();
							}
						});

			}
			super.run();
		}
	}

}
