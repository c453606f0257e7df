/*
 * Shows the step-by-step progress of a vehicle licence application. The application number, date
 * and status come from intent extras ("yewunum", "data", "jindu"). When a network is available,
 * message 2 is posted after 500 ms and starts ThreadGetData. That thread shows a progress dialog
 * (49), fetches SearchCarBsnProgressInfo for the app's customerId and the number, and posts 3 to
 * fill the list or 50 to dismiss the dialog. setData copies every fetched item into arItem and
 * attaches a new BusStopListtAdapter to lvList.
 */
package com.eltevan.apps.zhcs.cgs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchCarBsnProgressInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.vo.BlProgItem;

import java.util.ArrayList;
import java.util.List;

public class ActBlJindu extends ActBase {
/**
 * 行驶证办理进度
 */
	ImageView ivRefresh,ivClose;
	TextView tvAbout,tvNum,tvTime,tvType;
	boolean bRefresh = false;//用于判断是否刷新
	ListView lvList;//列表
	/**
	 * Backing list shared with the adapter; setData appends without clearing, so each further load
	 * adds its items after the earlier ones.
	 */
	ArrayList<BlProgItem> arItem;//列表数据
	BusStopListtAdapter adapter;//列表适配器
	LayoutInflater li;
	int CurrentPage = 1;//当前页码
	SearchCarBsnProgressInfo ProgressInfo;
	boolean isShow = false;
	private Dialog dialog;
	
	String strNum;
	View llLoading,llFailure;
	LinearLayout llYuanyin;
	MyActApplicationLike app;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
	super.onCreate(savedInstanceState);	
	
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_bl_guide, null, false));

		MyActApplicationLike.getInstance().addActivity(this);
		initTitle(false, false,
				getResources().getString(R.string.field_jindu), this, "", 0);
		
		arItem = new ArrayList<BlProgItem>();
		app = MyActApplicationLike.getInstance();

		tvNum = (TextView) findViewById(R.id.tv_num);
		tvTime = (TextView) findViewById(R.id.tv_data);
		tvType = (TextView) findViewById(R.id.tv_type);
		tvAbout = (TextView) findViewById(R.id.tv_about);
		llYuanyin = (LinearLayout) findViewById(R.id.ll_about);
		llYuanyin.setVisibility(View.GONE);
		
		li = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		lvList = (ListView)findViewById(R.id.lv_list);
		
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			strNum = bundle.getString("yewunum");
			tvNum.setText(strNum);
			
			tvTime.setText(bundle.getString("data"));
			tvType.setText(bundle.getString("jindu"));
		}
		
		//判断是否有网络
		if(!appS.hasNetWork()){
			// Without a network no fetch is scheduled; the failure view is shown only if llFailure
			// refers to a view.
			if(llFailure != null)
				llFailure.setVisibility(View.VISIBLE);
		}else
			mHandler.sendEmptyMessageDelayed(2, 500);
		
	}
	
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			// Message codes: 49 shows a progress dialog that closes on an outside touch, 50
			// dismisses it, 2 starts the fetch thread, 3 fills the list. ThreadGetData posts 49
			// before any 50 on this same handler, so dialog is set by the time 50 is handled.
			case 49:
				dialog = ProgressDialog.show(ActBlJindu.this.mContext, "正在获取信息",
						"请您稍候");
				dialog.setCanceledOnTouchOutside(true);
				break;
			case 50:
				if(dialog.isShowing())
					dialog.dismiss();
				break;	
			case 2:
				new ThreadGetData().start();
				break;
			case 3:
				setData();
				break;
			}

		}
	};
	
	//重新获取数据后，加载显示到控件
	private void setData(){
		// ProgressInfo is assigned by the worker thread before it posts 3.
		if(ProgressInfo.getItemsSize() == 0){
			return;
		}else{
			//填充数据到控件
			if(lvList != null){
				for(int i=0;i<ProgressInfo.getItemsSize();i++)
				{
					BlProgItem sItem = ProgressInfo.get(i);
					arItem.add(sItem);
				}
				
				//加载新数据
				adapter = new BusStopListtAdapter(ActBlJindu.this, arItem);
				lvList.setAdapter(adapter);
			}
		}
	}
	
	//刷新列表
	public class BusStopListtAdapter extends ArrayAdapter<BlProgItem> {

		private ArrayList<BlProgItem> items;

		public BusStopListtAdapter(Context context,
				ArrayList<BlProgItem> arraylist) {
			super(context, R.layout.view_cgs_detail_item, arraylist);
			items = arraylist;
		}

		/**
		 * list1 is ignored; only the layout id and item list are used.
		 */
		public BusStopListtAdapter(Context context, int textviewid,
				ArrayList<BlProgItem> arraylist, List<String> list1) {
			super(context, textviewid, arraylist);
			items = arraylist;
		}

		public ArrayList<BlProgItem> getArray() {
			return items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused, so the holder set
			// as the tag is never read back.
			convertView = li.inflate(R.layout.view_cgs_detail_item, null);
			ViewHolder holder = new ViewHolder();
			convertView.setTag(holder);

			BlProgItem item = items.get(position);

			holder.tvTiao = (TextView) convertView.findViewById(R.id.group_tiao);
			holder.tvData = (TextView) convertView.findViewById(R.id.tv_data);
			holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
			
			// The group_tiao view is hidden when there is only one step and shown for every row
			// when there are two or more.
			if(items.size()==1){
				holder.tvTiao.setVisibility(View.GONE);
			}else{
				holder.tvTiao.setVisibility(View.VISIBLE);
			}
			
			// ah2403 fills the date view and ah2402 fills the status view.
			holder.tvData.setText(item.getah2403());
			holder.tvStatus.setText(item.getah2402());
			
			return convertView;
		}

		class ViewHolder {
			TextView tvData,tvStatus,tvTiao;
		}
	}
	
	public class ThreadGetData extends Thread {

		public void run() {
			try {
				MyActApplicationLike myApp = MyActApplicationLike.getInstance();
				mHandler.sendEmptyMessage(49);
				// "0" and "" are passed as fixed arguments after the application number.
				ProgressInfo = SearchCarBsnProgressInfo.getInstance(ActBlJindu.this, myApp.customerId, strNum, "0", "");
				
				try{
					// An empty result posts 50 and a non-empty one posts 3. The finally block
					// posts 50 again in every case, and the second dismissal does nothing because
					// of the isShowing check.
					if(ProgressInfo.getItemsSize() == 0){
						mHandler.sendEmptyMessage(50);
						return;
					}else{
						mHandler.sendEmptyMessage(3);
					}
				}catch(Exception ex){
					ex.printStackTrace();
				}
			} catch (Exception e) {
				mHandler.sendEmptyMessage(50);
				e.printStackTrace();
			}finally{
				mHandler.sendEmptyMessage(50);
			}
		}
	}
	
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			bRefresh = false;
			switch(v.getId()){
				case R.id.iv_backup:
					ActBlJindu.this.finish();
					break;
				case R.id.iv_refresh:
					bRefresh = true;
					mHandler.sendEmptyMessage(7);
					
					break;
			}
		}
	};

	@Override
	public void onBackPressed() {
		ActBlJindu.this.finish();
	}
}
