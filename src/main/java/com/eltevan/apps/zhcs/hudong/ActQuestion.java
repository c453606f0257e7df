/*
 * Shows a paged list of the user's chat questions, filtered by three radio buttons into all,
 * unreplied or replied (QuestionType -1, 0, 1). Every load goes through mHandler: message 1 starts
 * ThreadGetData, which shows a loading dialog (6), fetches from SearchMyChatInfo at offset
 * (CurrentPage - 1) * 10, and on success posts message 2 so setData merges the result into arItem
 * on the main thread, then hides the dialog (7). Pulling down reloads page 1 and pulling up
 * requests the next page. Tapping a row opens ActQuestionDetail for that item.
 */
package com.eltevan.apps.zhcs.hudong;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchMyChatInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.PullToRefreshView;
import com.eltevan.apps.zhcs.entry.MyChatInfoItem;
import com.eltevan.apps.zhcs.news.ActNewsDetail;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActQuestion extends  ActBase implements PullToRefreshView.OnHeaderRefreshListener,
PullToRefreshView.OnFooterRefreshListener{
	
	RadioButton rbUnreply,rbReply,rbAll;	
	/**
	 * 1-based page number; the request offset is (CurrentPage - 1) * 10, so page 3 asks from item
	 * 20.
	 */
	int CurrentPage=1;
	/**
	 * Sent to the server as a string: -1 for all, 0 for unreplied, 1 for replied, set by the radio
	 * buttons.
	 */
	int QuestionType=-1;	
	ListView lvList;
	Dialog dialog;
	 PullToRefreshView prList;	
	 View llFailure,llLoading,loadFinishView;	
	 TextView tvJiaoliu;
		/**
		 * True during a pull-up load; when false, setData clears the rows already shown before
		 * adding page 1 again.
		 */
		boolean bDataLoad = false;		
		 /**
		  * Rows gathered across pages; its size modulo 10 decides whether another page may exist.
		  */
		 ArrayList<MyChatInfoItem> arItem;
		 QuestionListtAdapter adapter;
		 SearchMyChatInfo  MyChatInfo;	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_hudong_question);
		MyActApplicationLike.getInstance().addActivity(this);
		loadFinishView = getLayoutInflater().inflate(
			R.layout.view_loadfinish, null);
		rbUnreply = (RadioButton) findViewById(R.id.rb_unreply);
		rbReply = (RadioButton) findViewById(R.id.rb_reply);		
		rbAll=(RadioButton) findViewById(R.id.rb_all);
		arItem = new ArrayList<MyChatInfoItem>();
		lvList = (ListView) findViewById(R.id.lv_list);
		prList = (PullToRefreshView) findViewById(R.id.pr_list);		 
		prList.setOnHeaderRefreshListener(this);
		prList.setOnFooterRefreshListener(this);
		// Footer marking that no further page came back; it also takes list position
		// arItem.size(), which the item click handler ignores.
		lvList.addFooterView(loadFinishView);
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		llLoading.setVisibility(View.GONE);
		rbAll.setOnClickListener(btnClickListener);
		rbReply.setOnClickListener(btnClickListener);
		rbUnreply.setOnClickListener(btnClickListener);
		// Without a network only the failure layout is shown; otherwise the first page loads after
		// 100 ms via message 1.
		if (!appS.hasNetWork()) {
			llFailure.setVisibility(View.VISIBLE);
		} else {			
			mHandler.sendEmptyMessageDelayed(1, 100);
		}

	}
	/**
	 * Merges the latest fetch in MyChatInfo into arItem. It touches the adapter and views, so it
	 * has to run on the main thread, which is why the worker posts message 2 instead of calling
	 * it.
	 */
	private void setData() {
		try{
			// An empty result leaves the list as it is.
			if (  MyChatInfo.size()==0 )	return ;
			
			if (MyChatInfo.size() > 0)
				
				if (!bDataLoad && lvList.getChildCount() > 0)
					
					adapter.clear();
			// Page 1 builds a fresh adapter. A size not divisible by 10 shows the finish footer: 7
			// rows means no further page, while exactly 10 hides it.
			if (CurrentPage == 1) {

				if (lvList != null) {
					 MyChatInfoItem info ;

					 for (int i = 0; i < MyChatInfo.size() ; i++) {
							info = MyChatInfo.get(i);
						arItem.add(info);
					}
					if (arItem.size() % 10 != 0) {
						loadFinishView.setVisibility(View.VISIBLE);
					} else {
						loadFinishView.setVisibility(View.GONE);
					}

					adapter = new QuestionListtAdapter(this, arItem);
					lvList.setAdapter(adapter);
					lvList.setOnItemClickListener(onItemClickListener);
				}

			} else {
				 MyChatInfoItem info ;
				// Row count before appending, used below to scroll to the first new row: 10 old
				// rows plus 4 new give 14, the footer shows and the list jumps to position 10.
				int count = adapter.getCount();
				if (MyChatInfo != null) {
					 MyChatInfoItem temp = arItem
							.get(arItem.size() - 1);
					 MyChatInfoItem temp1 = MyChatInfo.get(MyChatInfo.size()-1);
					// If the fetched page ends with the same item No as the current last row, it
					// holds nothing new, so nothing is appended and the finish footer is shown.
					if (!temp.getNo().equals(temp1.getNo())) {

						for (int i = 0; i < MyChatInfo.size(); i++) {
							info = MyChatInfo.get(i);
							arItem.add(info);
						}
						if (arItem.size() % 10 == 0) {
							loadFinishView.setVisibility(View.GONE);
						} else {
							loadFinishView.setVisibility(View.VISIBLE);
						}
					}else{
						loadFinishView.setVisibility(View.VISIBLE);
					}
				}
				adapter.notifyDataSetChanged();

				lvList.setSelection(count);
			}
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	/**
	 * Inflates view_question_item rows and fills the type, content, getData text and comment count
	 * from each MyChatInfoItem at that position.
	 */
	public class QuestionListtAdapter extends ArrayAdapter<MyChatInfoItem> {
		LayoutInflater li;
		public HashMap<Integer, Boolean> isSelected;		
		private ArrayList<MyChatInfoItem> items;

		
		public QuestionListtAdapter(Context ctx, ArrayList<MyChatInfoItem> data) {
			super(ctx, R.layout.view_question_item, data);
			li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			items = data;
		}
		public QuestionListtAdapter(Context context,int textViewResourceId,ArrayList<MyChatInfoItem> data,List<String> tag) {  
	        super(context,textViewResourceId,data);  
	        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
	        items=data;	       
	    }
		 public  ArrayList<MyChatInfoItem> getArray() {
			 return items;
	        }
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// New rows get a ViewHolder stored as their tag and recycled rows reuse it; its views
			// are looked up again on each call.
			if (convertView == null) {
				convertView = li.inflate(R.layout.view_question_item, null);
				holder = new ViewHolder();	
				convertView.setTag(holder);				
			} else {
				holder = (ViewHolder) convertView.getTag();
			}	
			 
			 MyChatInfoItem item = items.get(position);
			 	
			 holder.tvtype = (TextView) convertView.findViewById(R.id.tv_type);			
				holder.tvContents = (TextView) convertView.findViewById(R.id.tv_contents);
				holder.ivData = (TextView) convertView.findViewById(R.id.tv_data);
				holder.tvCount = (TextView) convertView.findViewById(R.id.tv_count);
				holder.tvtype.setText(item.getType());
				holder.tvContents.setText(item.getContent());
				holder.ivData.setText(item.getData());
				holder.tvCount.setText(item.getCommentscount());				

			return convertView;
		}

		class ViewHolder {			
			TextView tvtype;
			TextView tvContents;
			TextView ivData;
			TextView tvCount;
		}
	}
	/**
	 * Opens ActNewsDetail with the clicked view's tag as news_id; returns at once while
	 * bEventBlock is set.
	 */
	private OnClickListener clickedListener = new OnClickListener() {
		public void onClick(View v) {
			if (bEventBlock)
				return;

			clearEventBlock();
		
			Intent intent = new Intent(getApplicationContext(),ActNewsDetail.class);
			intent.putExtra("news_id",v.getTag().toString());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	};
	private OnClickListener btnClickListener = new OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {								
			// Each filter button empties the adapter and arItem and checks only itself. With a
			// network it sets QuestionType, returns to page 1 and schedules a fetch 100 ms later;
			// without one it shows the failure layout and leaves the list empty.
			case R.id.rb_all:
				if (adapter != null) {
					adapter.clear();
				}
				arItem.clear();
				rbAll.setChecked(true);
				rbUnreply.setChecked(false);				
				rbReply.setChecked(false);
				if (!appS.hasNetWork()) {
					llFailure.setVisibility(View.VISIBLE);
				} else {
					QuestionType=-1;		
					CurrentPage = 1;
					mHandler.sendEmptyMessageDelayed(1, 100);

				}
				break;
			case R.id.rb_unreply:
				if (adapter != null) {
					adapter.clear();
				}
				arItem.clear();			
				rbUnreply.setChecked(true);				
				rbReply.setChecked(false);
				rbAll.setChecked(false);
				if (!appS.hasNetWork()) {
					llFailure.setVisibility(View.VISIBLE);
				} else {
					QuestionType=0;			
					CurrentPage = 1;
					mHandler.sendEmptyMessageDelayed(1, 100);

				}
				break;
			case R.id.rb_reply:
				if (adapter != null) {
					adapter.clear();
				}
				arItem.clear();
				rbUnreply.setChecked(false);				
				rbReply.setChecked(true);
				rbAll.setChecked(false);
				if (!appS.hasNetWork()) {
					llFailure.setVisibility(View.VISIBLE);
				} else {
					QuestionType=1;				
					CurrentPage = 1;
					mHandler.sendEmptyMessageDelayed(1, 100);
				}
				break;	
			case R.id.tv_reg:
				Intent intent;
				intent = new Intent(getApplicationContext(),ActJiaoliu.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			}
		}
	};

	
	private  class ThreadGetData extends Thread {
		
		 public ThreadGetData() {
		
		}
		public void run() {
				// Nothing is fetched once bUserCancel is set.
				if (!bUserCancel) {
						mHandler.sendEmptyMessage(6);				
						// Blocking request on this worker thread; the result stays in the field
						// that setData later reads on the main thread.
						MyChatInfo= SearchMyChatInfo.getInstance(ActQuestion.this,appS.customerId,Integer.toString(QuestionType),Integer.toString((CurrentPage - 1) * 10));	
						try {	
							// A null or empty result installs a centered placeholder text as the
							// list's empty view on the UI thread. It then hides the loading dialog
							// and returns without posting message 2.
							if (MyChatInfo==null||MyChatInfo.size()==0) {
								
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										TextView tvEmpty = new TextView(ActQuestion.this);
										tvEmpty.setLayoutParams(new LinearLayout.LayoutParams(
												LinearLayout.LayoutParams.MATCH_PARENT,
												LinearLayout.LayoutParams.MATCH_PARENT));
										tvEmpty.setText("暂无信息");
										tvEmpty.setTextSize(16);
										tvEmpty.setTextColor(Color.BLACK);
										tvEmpty.setGravity(Gravity.CENTER);
										tvEmpty.setVisibility(View.GONE);
										((ViewGroup) lvList.getParent()).addView(tvEmpty);
										lvList.setEmptyView(tvEmpty);
									}
								});
								mHandler.sendEmptyMessage(7);	
								return;
							}		
							mHandler.sendEmptyMessage(2);								
						} catch (Exception e) {
							 mHandler.sendEmptyMessage(7);	
							 e.printStackTrace();
						} finally {
							// Message 7 is posted on every path, so the loading dialog is hidden
							// after success as well as failure.
							mHandler.sendEmptyMessage(7);	
						}
				}
		}
	}
	private OnItemClickListener onItemClickListener = new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Position arItem.size() is the finish footer, which has no item behind it.
			if (bEventBlock || position==arItem.size())		return;
						 MyChatInfoItem item = arItem.get(position);	
						if ( item !=null ){
							clearEventBlock();
							Intent intent = new Intent(getApplicationContext(),ActQuestionDetail.class);					
							// The detail screen gets the item No as msg_about and its type as the
							// title.
							intent.putExtra("msg_about", item.getNo());	
							intent.putExtra("title", item.getType());	
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(intent);
					}
		}
	};
	
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		// Runs on the main thread: 1 starts a fetch thread, 2 merges data, 6 shows and 7 hides the
		// loading dialog.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				ThreadGetData getThread = new ThreadGetData();
				getThread.start();
				break;
			case 2:
				setData();
				break;
			case 6:
				showLoading(ActQuestion.this, "正在加载");
				break;
			case 7:
				hideLoading();
				break;

			}
		};
	};
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Next page from the row count: 20 rows give page 3 (offset 20). A fetch is sent only when
		// the count is a multiple of 10. With 14 rows the last page was short, so only the spinner
		// is closed after 1000 ms.
		CurrentPage = arItem.size() / 10 + 1;
		bDataLoad = true;
		if (arItem.size() % 10 == 0) {			
			mHandler.sendEmptyMessageDelayed(1, 500);
		}
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onFooterRefreshComplete();
			}
		}, 1000);
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Clearing bDataLoad makes setData replace the current rows with page 1. The header
		// spinner closes after 500 ms whether or not the fetch has finished.
		bDataLoad = false;
		CurrentPage = 1;		
		mHandler.sendEmptyMessageDelayed(1, 500);
		prList.postDelayed(new Runnable() {
			@Override
			public void run() {
				prList.onHeaderRefreshComplete();
			}
		}, 500);
	}

	
}
