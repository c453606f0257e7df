/*
 * Shows a paged list of a customer's vehicle business records and opens a progress screen for the
 * tapped one. When the lazy fragment loads with a network connection, a delayed USER_INIT_DONE
 * message on mHandler starts ThreadSearchLine, which fetches one page into the shared CarBsnInfo
 * field off the UI thread. A non-empty result posts GET_DATA, and setData then copies the rows
 * into arItem and the list adapter on the handler's thread. An empty result shows llEmpty instead,
 * and message 7 hides llLoading in both cases. Tapping the failure view repeats the fetch after a
 * shorter delay.
 */
package com.eltevan.apps.zhcs.cgs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchCarBsnInfo;
import com.eltevan.apps.zhcs.common.HandleMsg;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.entry.CgsListItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class ActYWList extends LazyLoadFragment {


	ImageView iv_Logo;
	ImageView iv_User;
	ImageView iv_Barckup;
	ImageView iv_Search;
	TextView tv_Title;
	ListView lvList;
	PullToRefreshView prList;
	LayoutInflater li;
	ArrayList<CgsListItem> arItem;
	YewuListtAdapter adapter;
	SearchCarBsnInfo CarBsnInfo; 
	/**
	 * One-based page number: ThreadSearchLine sends (CurrentPage-1)*10 as the row offset, so page
	 * 1 asks from offset 0 and page 3 from offset 20. setData replaces the list on page 1 and
	 * appends on any other page.
	 */
	int CurrentPage=1;
	View llEmpty;
	View llLoading;
	View llFailure;
	/**
	 * While false, setData clears the adapter before showing a non-empty result if rows are
	 * already on screen.
	 */
	boolean bDataLoad=false; 
	private CustomProgressDialog mDialog = null;
	private Dialog dialog;
	
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Pans the window instead of resizing it when the keyboard opens, then closes any keyboard
		// still open for a focused view in the host activity.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		InputMethodManager inputMgr = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getActivity().getCurrentFocus() != null)
			inputMgr.hideSoftInputFromWindow(getActivity().getCurrentFocus()
					.getWindowToken(), 0);
	     mDialog = new CustomProgressDialog();
	     // Created before any fetch so setData can always add to it; the page-one adapter is built
	     // over this same list.
	     arItem=new ArrayList<CgsListItem>();
	}
	
	/**
	 * The no-argument Handler uses the looper of the thread that creates the fragment, so setData
	 * and the view changes below run there rather than on the worker thread.
	 */
	@SuppressLint("HandlerLeak") Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case HandleMsg.USER_INIT_DONE:
				// A new worker thread for each message, so every reload or retry makes a fresh
				// request.
				new ThreadSearchLine().start();
				break;
			case HandleMsg.GET_DATA: //得到数据
					setData();
				break;
			// ThreadSearchLine sends this after a fetch finishes, including when it fails, so the
			// loading view is hidden once a request ends.
			case 7:
				llLoading.setVisibility(View.GONE);
				break;
			default:
				break;
			}
		
		}
	};

	@Override
	public void initViews(View rootView) {
		lvList=(ListView) rootView.findViewById(R.id.lv_list);
		llLoading = rootView.findViewById(R.id.ll_loading);
		llFailure = rootView.findViewById(R.id.loading_failure_layout);
		llEmpty = rootView.findViewById(R.id.ll_empty);
	    prList=(PullToRefreshView) rootView.findViewById(R.id.pr_list);
	    // The failure layout also works as the retry button.
	    llFailure.setOnClickListener(btnReLoadClickListener);  
	}
	
	@Override
	public void loadData() {
		// Without a network no request is started; with one, the fetch begins after 1000 ms.
		if (appS.hasNetWork()) {
			mHandler.sendEmptyMessageDelayed(HandleMsg.USER_INIT_DONE, 1000);
		}
	}
	
	 private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Offline, the failure view stays up; otherwise it is swapped for the loading view
				// and the fetch restarts after 500 ms.
				if (!appS.hasNetWork()) {
					llFailure.setVisibility(View.VISIBLE);
				} else {
					llFailure.setVisibility(View.GONE);
					llLoading.setVisibility(View.VISIBLE);
					mHandler.sendEmptyMessageDelayed(HandleMsg.USER_INIT_DONE, 500);
				}
			}
		};
		
	/**
	 * 点击业务项，打开办理进度界面
	 */
	private AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// position indexes arItem directly, which lines up with the rows because the page-one
			// adapter is built over arItem.
			CgsListItem item=arItem.get(position);
			if(item!=null){
				Intent intent=new Intent(getActivity(),ActBlJindu.class);
				// ah2231 and ah2203 are the same values the row shows in tvTime and tvType.
				intent.putExtra("yewunum", item.getah2201());
				intent.putExtra("data", item.getah2231());
				intent.putExtra("jindu", item.getah2203());
				startActivity(intent);
			}
		}
	};
	
	private View.OnClickListener onBtnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		}
	};

	/**
	 * 刷新UI显示
	 */
	private void setData() {
		try {
			// An empty result leaves the current rows untouched; ThreadSearchLine shows llEmpty
			// for that case instead of posting GET_DATA.
			if(CarBsnInfo.size()==0)return;
			if(CarBsnInfo.size()>0 && !bDataLoad){
			   // getChildCount counts the rows laid out now, so the clear happens only when
			   // something is on screen. Because the adapter was built over arItem, clearing it
			   // also empties arItem before page one is refilled.
			   if(lvList.getChildCount()>0)adapter.clear();
		    }
			if (CurrentPage == 1) {
			    if(lvList!=null){
			    	for(int i=0;i<CarBsnInfo.size();i++){
				    	CgsListItem bean = CarBsnInfo.get(i);
				    	arItem.add(bean);
				     }	
			    	adapter=new YewuListtAdapter(getActivity(),arItem);
			    	lvList.setAdapter(adapter);
					lvList.setOnItemClickListener(onItemClickListener);
			    }
			} else {
				// The row count before appending becomes the scroll target. For example, with 10
				// rows shown and 10 added, setSelection(10) jumps to the first new row.
				int iFirstVisiblePosition = adapter.getCount();
				if (CarBsnInfo != null){
					for (int i = 0; i < CarBsnInfo.size(); i++) {
						CgsListItem bean = CarBsnInfo.get(i);
						adapter.add(bean);
					}
				}
				adapter.notifyDataSetChanged();
				lvList.setSelection(iFirstVisiblePosition);
			}
	   } catch (Exception err) {
		   // An exception is only printed, and the list stays as it was at that point.
		   err.printStackTrace();
	   }
    }
	
	
	
	/**
	 * 列表适配类
	 * 
	 */
	public class YewuListtAdapter extends ArrayAdapter <CgsListItem> {

		/**
		 * Taken from the fragment's activity when the adapter is created, so the adapter must be
		 * built while the fragment is attached.
		 */
		LayoutInflater li=(LayoutInflater) getActivity().
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		private ArrayList<CgsListItem> items;
		public HashMap<Integer, Boolean> isSelected;
		public YewuListtAdapter(Context context,ArrayList<CgsListItem> items) {
			super(context,R.layout.view_news_list_item,items);
			this.items = items;
		}
		public ArrayList<CgsListItem> getArray(){
			return items;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			View view=null;
			ViewHolder holder;
			// Each call inflates a fresh view_cgs_yw_item row and a new holder; convertView is not
			// reused.
			view=li.inflate(R.layout.view_cgs_yw_item, null);
			holder=new ViewHolder();
			view.setTag(holder);
			CgsListItem item = items.get(position);	
			holder.tvStata=(TextView) view.findViewById(R.id.tv_stata);
			holder.tvTime=(TextView) view.findViewById(R.id.tv_time);
			holder.tvType=(TextView) view.findViewById(R.id.tv_type);
				// Empty or null fields are skipped, so those TextViews keep the text the layout
				// gives them.
				if(!TextUtils.isEmpty(item.getah2230())){holder.tvStata.setText(item.getah2230());}
				if(!TextUtils.isEmpty(item.getah2231())){holder.tvTime.setText(item.getah2231());}
				if(!TextUtils.isEmpty(item.getah2203())){holder.tvType.setText(item.getah2203());}
			return view;
		}
		class ViewHolder{
			TextView tvStata; //状态
			TextView tvNum;	  //业务编号
			TextView tvTime;  //时间
			TextView tvType;  //业务类型
		}
	}

	/**
	 * 获取车辆业务列表数据
	 * 
	 */
	
	public class ThreadSearchLine extends Thread {

		@Override
		public void run() {
			// A blocking call made off the UI thread; its result replaces CarBsnInfo, which
			// setData later reads on the handler's thread.
			CarBsnInfo = SearchCarBsnInfo
					.getInstance(getActivity(),appS.customerId,Integer.toString(((CurrentPage-1)*10)),"");
			mHandler.sendEmptyMessage(6);
			try {
				if (CarBsnInfo != null && CarBsnInfo.size()!=0) {
					mHandler.sendEmptyMessage(HandleMsg.GET_DATA);
				} 
				else {
					// Views may not be changed from this worker thread, so the empty view is shown
					// through runOnUiThread.
					getActivity().runOnUiThread(new Runnable() {	
						@Override
						public void run() {
							llEmpty.setVisibility(View.VISIBLE);
						}
					});
					mHandler.sendEmptyMessage(7);
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			} finally {
				// Runs on every path. The handler above acts on USER_INIT_DONE and GET_DATA, and 7
				// hides the loading view; the what value 6 reaches its default branch.
				mHandler.sendEmptyMessage(7);
			}
		}
	}

	@Override
	public int getLayout() {
		// initViews looks up lv_list, ll_loading, loading_failure_layout, ll_empty and pr_list in
		// this layout.
		return R.layout.act_cgs_yewu_list;
	}
}
