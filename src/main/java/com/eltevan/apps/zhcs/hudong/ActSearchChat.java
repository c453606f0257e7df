/*
 * Runs a chat keyword search and shows the results in a full-size PopupWindow placed below an
 * anchor view. searchChatList posts the keyword, caches the raw response and the keyword in
 * ACache, and passes the response to setData, which parses it into SearchChatEntry rows.
 * showPopupWindow must have run first, because setData uses the RecyclerView and empty view it
 * creates. The class is itself the list's item-touch listener: a tap opens ActChatDetails for that
 * row, closes the popup and calls onDefaultUi. Subclasses supply keyboard hiding, UI reset and the
 * touch-intercept callback.
 */
package com.eltevan.apps.zhcs.hudong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.hudong.fragment.entry.SearchChatEntry;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.RecycleViewDivider;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.utils.ACache;

import java.util.List;

public abstract class ActSearchChat extends OnItemClickListener{
	Context mContext = null;
	private PopupWindow popupWindow = null;
	private RecyclerView mRecyclerView = null ;
	View mLocation = null;
	View layout =null;
	SearchChatAdapter adapter = null;
	LinearLayoutManager mLinearLayoutManager;
	/**
	 * Written on every scroll and used only to detect that the last row is visible.
	 */
	int visibleItemCount,totalItemCount,pastVisiblesItems;//RecycleView滑动参数
	private View notDataView;
	/**
	 * Holds the last parsed results, kept across popup reopenings so showPopupWindow can show them
	 * again.
	 */
	List<SearchChatEntry> callBackData = null;
	RecycleViewDivider divider = null;
	
	public ActSearchChat(Context context,View location){
		mContext = context;
		mLocation = location;
	}
	
	/**聊一聊搜索*/
	public void searchChatList(final String searchContent) {
		RequestParams params = new RequestParams();
		params.put("wkey", searchContent);
		params.put("limit", "999");
		VolleyRequest.post(mContext, String.format("https://service.example/csserver/%s.action","Searchjlhd"),
				String.class, params, "正在加载...", new RequestJsonListener<String>(){
			@Override
			public void requestSuccess(String result) {//请求成功
				if(result!=null){
					// The raw JSON is cached under "act_search_chat_content" before it is parsed.
					ACache.get(mContext).put("act_search_chat_content", result);
					setData(result,searchContent);
				}
			}

			@Override
			public void requestError(VolleyError error) {//请求失败
				Toast.makeText(mContext, "连接服务器异常", Toast.LENGTH_LONG).show();
			}

		});
	}
	
	/**
	 * There are three cases. Empty results remove the divider, make sure an adapter exists, clear
	 * it and show notDataView. Results with an existing adapter swap in the new data. Results with
	 * no adapter yet create one directly on the calling thread. A null divider means no decoration
	 * is attached, which keeps it from being added twice.
	 */
	private void setData(String result,String searchContent){
		//解析数据
		if(result!=null){
			@SuppressWarnings("unchecked")
			JsonToObjectUtils<SearchChatEntry> addressList = JSON.parseObject(result,
					new TypeReference<JsonToObjectUtils<SearchChatEntry>>() { 
					});
			if (addressList != null) {
					callBackData = addressList.getRoot();
					if(!TextUtils.isEmpty(searchContent)){
						//记录当前搜索信息
						ACache.get(mContext).put("search_chat_title", searchContent);
					}
					if(callBackData.size()==0){//空
						((Activity)mContext).runOnUiThread(new Runnable() {
							 @Override
							 public void run() {
								 mRecyclerView.removeItemDecoration(divider);
								 if(adapter==null){
									 adapter = new SearchChatAdapter(callBackData);
									 mRecyclerView.setAdapter(adapter);
								 }
								 adapter.setNewData(null);
								 adapter.setEmptyView(notDataView);
								 divider = null;
							}
						 });
					}else{
						if(adapter!=null){
							((Activity)mContext).runOnUiThread(new Runnable() {
								 @Override
								 public void run() {
									 if(divider==null){
										 mRecyclerView.setBackgroundResource(R.drawable.act_search_news_bg);
										 divider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#E2E2E2"));
										 mRecyclerView.addItemDecoration(divider);
									 }
									 adapter.setNewData(callBackData);
								}
							 });
						}else{
							 if(divider==null){
								 mRecyclerView.setBackgroundResource(R.drawable.act_search_news_bg);
								 divider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#E2E2E2"));
								 mRecyclerView.addItemDecoration(divider);
							 }
							 adapter = new SearchChatAdapter(callBackData);
							 mRecyclerView.setAdapter(adapter);
						}
					}
			}
		}
	}
	
	public void showPopupWindow() {
		layout = LayoutInflater.from(mContext).inflate(R.layout.act_chat_search, null);
		mRecyclerView = (RecyclerView)layout.findViewById(R.id.rv_home_search_list);
		mLinearLayoutManager = new LinearLayoutManager(mContext);
		mRecyclerView.setLayoutManager(mLinearLayoutManager);
		notDataView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.empty_view,(ViewGroup) mRecyclerView.getParent(), false);
		
		// A reopened popup restores earlier results. Before any search, no adapter is set until
		// setData runs.
		if (mRecyclerView != null && callBackData != null) {
			if (callBackData.size() > 0) {
				mRecyclerView.setBackgroundResource(R.drawable.act_search_news_bg);
				divider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#E2E2E2"));
				mRecyclerView.addItemDecoration(divider);
			}
			adapter = new SearchChatAdapter(callBackData);
			mRecyclerView.setAdapter(adapter);
		}
		// The keyboard is hidden once the last row is visible. For example, 8 rows with the first
		// visible at 3 and 5 on screen gives 5 + 3 >= 8. A list that fits entirely on screen
		// always passes this test.
		mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			 @Override
			 public void onScrollStateChanged(RecyclerView recyclerView,int newState) {
				 super.onScrollStateChanged(recyclerView, newState);
			 }
		
			 @Override
			 public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				 visibleItemCount = mLinearLayoutManager.getChildCount();
				 totalItemCount = mLinearLayoutManager.getItemCount();
				 pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition();
				 if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) { 
					 //刚进来列表返回顶部也会调用
					 hideSoftInputFromWindow();
					 
				 }
				
			 }
		 });
		mRecyclerView.addOnItemTouchListener(this);
		popupWindow = new PopupWindow();
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		
		popupWindow.setWidth(LayoutParams.MATCH_PARENT);
		// The popup is not focusable and ignores outside touches, so focus and key input stay with
		// the activity's window while results show.
		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupWindow.setHeight(LayoutParams.MATCH_PARENT);
		popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		popupWindow.setOutsideTouchable(false);
		popupWindow.setFocusable(false);
		popupWindow.setContentView(layout);
		
		
		// On API 24 and above the popup's top is set to the anchor's window y plus its height; for
		// example, an anchor at y 200 with height 96 puts the top at 296. Older versions use
		// showAsDropDown.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            // 获取控件在窗口中的位置坐标
            mLocation.getLocationInWindow(location);
            popupWindow.showAtLocation(((Activity)mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, location[1] + mLocation.getHeight());
           
        } else {
            popupWindow.showAsDropDown(mLocation);
        }
	}
	
	public void closePpupWindow(){
		if(popupWindow != null && popupWindow.isShowing()){
			popupWindow.dismiss();
			// Clearing the reference makes getPopWindowIsShow return false; the next
			// showPopupWindow builds a new popup.
			popupWindow = null ;
		}
	}
	
	public boolean getPopWindowIsShow(){
		if(popupWindow == null){
			return false ;
		} else{
			if(popupWindow.isShowing()){
				return true ;
			} else{
				return false ;
			}
		}
	}
	
	/**隐藏软件盘*/
	public abstract void hideSoftInputFromWindow();
	
	/**恢复默认Ui*/
	public abstract void onDefaultUi();
	
	@Override
	public abstract void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
	
	@Override
	public void onSimpleItemClick(BaseQuickAdapter adapter, View view,int position) {
		// The row comes from the adapter passed to the callback, and its ah2501 becomes the extra
		// that ActChatDetails reads.
		SearchChatEntry chatItem = (SearchChatEntry) adapter.getItem(position);
		//打开聊天详情
		mContext.startActivity(new Intent(mContext, ActChatDetails.class).putExtra("ah2501",chatItem.getAh2501()));
		closePpupWindow();
		onDefaultUi();
	}
	
	class SearchChatAdapter extends BaseQuickAdapter<SearchChatEntry,BaseViewHolder>{

		public SearchChatAdapter(List<SearchChatEntry> data) {
			super(R.layout.act_chat_search_item,data);
		}

		
		@Override
		protected void convert(BaseViewHolder helper, SearchChatEntry item,
				int position) {
			//填充数据
			if(item!=null){
				// A null or empty title is shown as an empty string.
				helper.setText(R.id.chat_title, !TextUtils.isEmpty(item.getAh2503())?item.getAh2503():"");
			}
		}
	}
}
