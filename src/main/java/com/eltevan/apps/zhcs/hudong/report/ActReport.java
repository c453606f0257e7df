/*
 * Runs a report screen: it reads who and what is being reported from the launching Intent, shows
 * an HTML summary chosen by comefrom, and lists report categories in a grid. Work is driven
 * through mHandler. Message 1 starts ReportClassify, whose callback fills the grid and reveals the
 * inputs. Submit checks the note length and sends 49, which shows a loading indicator (6) and
 * starts Report, whose success sends 7 to hide it. A keyboard listener appends a 200 px spacer to
 * the layout and scrolls so the input stays reachable.
 */
package com.eltevan.apps.zhcs.hudong.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.SoftKeyboardStateHelper;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ctrl.MyGridView;
import com.eltevan.apps.zhcs.user.CallBackData;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.Utils;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 描述：举报
 */
public class ActReport extends ActBase {
	
	/**
	 * 被举报用户
	 */
	private  String byreportuser = "";
	/**
	 * 被举报对象id
	 */
	private  String byreportid = "";
	/**
	 * 被举报用户名称
	 */
	private  String byreportUserName = "";
	
	/**
	 * 
	 * 举报来源：决定举报说明的显示方式，如1002为评论内容，1004为直播内容，1006为星视频内容
	 */
	private  String comefrom = "";
	
	/**
	 * 电话号码
	 */
	private  String phonenum = "";
	
	/**
	 * 被举报的内容
	 */
	private  String byreportUserContent = "";
	
	/**
	 * Category sent with the report; set to the first entry when categories arrive and to the
	 * tapped entry afterwards. Report dereferences it, so it must be non-null before submit; the
	 * same callback is what makes the submit button visible.
	 */
	private ReportClassifyEntity selectedEntity;
	

	/**
	 * Starts empty and is replaced wholesale by the list the category callback delivers; grid
	 * positions index into it.
	 */
	private List<ReportClassifyEntity> myList;
	
	

	private MyEditText mEdit;
	
	private EmojiconTextView breport_man;
	private LinearLayout parent;
	ScrollView scrollview;
	
	private MyGridView selectGrid;
	private Button submit;
	/**
	 * displayHight is the visible window height measured on each keyboard open. count is parent's
	 * child count before any spacer is added, the baseline for telling whether footView is
	 * attached. mposition is the last tapped grid position.
	 */
	int displayHight;
	int count;
	int mposition;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_report);
		initTitle(false, false, "举报", this,  "", 0);

		// Extras that were not supplied come back null; comefrom and byreportUserContent pass
		// through TextUtils.isEmpty, which treats null as empty.
		Intent intent = getIntent();
		byreportuser = intent.getStringExtra("byreportuser");
		byreportid = intent.getStringExtra("byreportid");
		byreportUserName = intent.getStringExtra("byreportuserName");
		comefrom = intent.getStringExtra("comefrom");
		phonenum = intent.getStringExtra("phonenum");
		byreportUserContent = intent.getStringExtra("byreportUserContent");
		
		selectGrid = (MyGridView) this.findViewById(R.id.single_choice_view_goods);
		submit = (Button) this.findViewById(R.id.submit_report);
		mEdit = (MyEditText) this.findViewById(R.id.mEdit);
		mEdit.setSingleLine(false); 
		scrollview = (ScrollView) findViewById(R.id.scrollview);
		mEdit.setHorizontallyScrolling(false);  
		mEdit.setVerticalScrollBarEnabled(true);  
		breport_man = (EmojiconTextView) this.findViewById(R.id.breport_man);
		
		String nonEmojiContent = "";
		if (!TextUtils.isEmpty(byreportUserContent)) {
			nonEmojiContent = Utils.ffilterEmoji(byreportUserContent);

		}
		String shuoming = "";
		// Codes 1001 and 1005 share one text. 1002 adds the filtered comment on a second line,
		// 1003 shows the name without @, and 1004 and 1006 use their own prefixes. Any other code
		// leaves shuoming empty. For example comefrom "1002", name "Ann", content "hi" renders the
		// highlighted @Ann and the comment label, then "hi" below. A missing comefrom falls back
		// to the 1001 wording.
		if (!TextUtils.isEmpty(comefrom)) {
			switch (comefrom) {
			case "1001":
			case "1005":
				shuoming = "您举报用户 "
						+ String.format("<font color='#00a4ff'>%s</font>",
								"@" + byreportUserName);
				break;
			case "1002":
				shuoming = "您举报用户 "
						+ String.format("<font color='#00a4ff'>%s</font>",
								"@" + byreportUserName) + "  的评论内容 <br />"
						+ String.format("<font color='#00a4ff'>%s</font>",
								nonEmojiContent);
				break;
			case "1003":
				shuoming = "您举报 "
						+ String.format("<font color='#00a4ff'>%s</font>",
								byreportUserName);
				break;
			case "1004":
				shuoming = "您举报直播内容:"
						+ String.format("<font color='#00a4ff'>%s</font>",
								byreportUserName);
				break;
			case "1006":
				shuoming = "您举报星视频内容:"
						+ String.format("<font color='#00a4ff'>%s</font>",
								byreportUserName);
				break;
			}
		}else{
			shuoming =  "您举报用户 "
					+ String.format("<font color='#00a4ff'>%s</font>",
							"@" + byreportUserName);
		}
		// Html.fromHtml turns the font color tags and <br /> into styled text for display.
		breport_man.setText(Html.fromHtml(shuoming));

		 parent = (LinearLayout) this.findViewById(R.id.parent);

		submit.setOnClickListener(mOnclick);

		myList = new ArrayList<ReportClassifyEntity>();
		// Taken before the keyboard listener can add footView, so a later child count above it
		// means the spacer is present.
		count=parent.getChildCount();
		// Category loading goes through mHandler message 1, which starts ReportClassify on its own
		// thread.
		mHandler.sendEmptyMessage(1); 
		
		Handler handler = new Handler(); 
			// Resets the scroll position to the top 200 ms after creation.
			handler.postDelayed(new Runnable(){
				public void run(){ 
					scrollview.scrollTo(0, 0);
				}
			}, 200);  
		
		setScrollBySoft();
	}
	/**
	 * Registers open and close callbacks on a SoftKeyboardStateHelper watching parent; the open
	 * callback adds the spacer and scrolls, and the close callback removes it.
	 */
	private void setScrollBySoft()
	{
		SoftKeyboardStateHelper helper =new  SoftKeyboardStateHelper(parent);
		helper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {  
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {  
                //弹出键盘的高度
            	if(keyboardHeightInPx == 180)
            	{
            		return;
            	}
            	Rect r = new Rect();  
        		parent.getWindowVisibleDisplayFrame(r);  
        		parent.getRootView().getHeight();  
        		
        		parent.getWindowVisibleDisplayFrame(r);  


        	    Rect rect = new Rect();
        	    View decorView = getWindow().getDecorView();
        	    decorView.getWindowVisibleDisplayFrame(rect);
        	    // Visible frame height in pixels; for example, top 60 and bottom 1000 give 940.
        	    displayHight = rect.bottom - rect.top;
        	    decorView.getHeight();
                
                Log.i("软键盘", "弹起");
        		
        		int[] leftTop = { 0, 0 };  
        		//获取输入框当前的location位置  
        		mEdit.getLocationOnScreen(leftTop);  
        		// Created lazily once and reused, so every removeView and addView below acts on
        		// the same instance.
        		if(null==footView)
        		{
        			footView = new View(getApplicationContext());
        		}
        		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 200);
        		footView.setLayoutParams(layoutParams);
        	    //占位视图已添加时先移除，避免重复添加
        		if((parent.getChildCount()>count)) 
        		{
        			// addView on a view that still has a parent throws IllegalStateException,
        			// hence the removal first.
        			parent.removeView(footView);
        		}
        		parent.addView(footView);
        		new Handler().postDelayed(new Runnable() {  
        		    public void run() {  
						// Scrolls down by 200 px, the spacer's height, 200 ms after the spacer is
						// added.
						scrollview.scrollBy(0, 200); 
        		    }
        		   }, 200);   
            }  

            @Override
            public void onSoftKeyboardClosed() {  
                //键盘已收起，移除占位视图
            	letShowInput = true;
                Log.i("软键盘", "关闭");
                // The same child-count test limits removeView to the case where the spacer was
                // added.
                if((parent.getChildCount()>count))
                {
                	  parent.removeView(footView);
                }
             }  
        });
	}
	View footView = null;
	boolean letShowInput = false;
	
	@Override
    public boolean isSupportSwipeBack() {
    	
    	return true;
    }
	
    @Override
	public void onPanelOpened() {
		// When onPanelOpened fires, this clicks the inherited iv_Backup view, reusing whatever
		// that view's click handler does.
		iv_Backup.performClick();

	}
	
	private View.OnClickListener mOnclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.breport_man:

				break;
			case R.id.submit_report:
				// Only a non-empty note is length-checked, so an empty note is allowed. A
				// Utils.calculateLength result above 280 stops with a toast and sends nothing.
				String comment = mEdit.getText().toString();
				if (!TextUtils.isEmpty(comment)) {
					long len = Utils.calculateLength(comment);
					if (len > 280) {
						Utils.ShowToast(ActReport.this, "举报说明不能超过280个字符");
						return;
					}
				}
						
						// Submission goes through message 49 so the handler shows loading before
						// Report starts.
						mHandler.sendEmptyMessage(49);
				break;

			default:
				break;
			}

		}
	};
	
	MyGridViewAdapter mAdapter;
	/**
	 * 
	 * @Description:GridView初始化，填充数据
	 */
	private void initGrid() {
		mAdapter = new MyGridViewAdapter(this);
		// Default selection 0 lines up with selectedEntity being set to myList.get(0) in the
		// category callback.
		mAdapter.setData(myList,0);
		selectGrid.setAdapter(mAdapter);
		selectGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id) {
				// Moves the highlight; notifyDataSetChanged redraws the rows so only the new
				// position shows report_selected.
				mAdapter.setSeclection(position);
				mAdapter.notifyDataSetChanged();
				Log.i("jkl", "position===" + position);
				selectedEntity = myList.get(position);
				mposition = position;
			}
		});
	}

	/**
	 * 
	 * 描述：简易GridView适配器
	 */
	public class MyGridViewAdapter extends BaseAdapter {
		private Context mContext;
		private List<ReportClassifyEntity> mlist;
		/**
		 * Position drawn with the report_selected image; every other row gets unseledted.
		 */
		private int lastPosition;

		public void setData(List<ReportClassifyEntity> list, int defSelect) {
			this.mlist = list;
			this.lastPosition = defSelect;
		}

		public void setSeclection(int position) {
			
			lastPosition = position;

		}

		public MyGridViewAdapter(Context context) {
			mContext = context;
		}

		@Override
		public int getCount() {
			// setData must run before the adapter is attached, or mlist is null here.
			return mlist.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the entity; the click listener reads myList
			// directly instead.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup group) {
			ViewHolder holder;
			View view = convertView;
			// Inflates a row and caches its two child views in a ViewHolder only for new rows;
			// recycled rows reuse the tag.
			if (convertView == null) {
				holder = new ViewHolder();

				view = LayoutInflater.from(mContext).inflate(
						R.layout.layout_item_gridview, null);
				holder.text = (TextView) view
						.findViewById(R.id.idGridviewTextview);
				holder.check = (ImageView) view.
						findViewById(R.id.idGridviewCheck);

				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			holder.text.setText(mlist.get(position).getReportclassifyname());
			if (lastPosition == position) {
				holder.check
						.setBackgroundResource(R.drawable.report_selected);
			} else {
				holder.check.setBackgroundResource(R.drawable.unseledted);
			}

			return view;
		}

		class ViewHolder {
			public TextView text;
			public ImageView check;
		}

	}

	

	

	/**
	 * 举报
	 */
	public class Report extends Thread {
		@Override
		public void run() {
			super.run();

			// Built on the worker thread from the Intent fields, the selected category's idn and
			// the note text as it stands at run time.
			ReportParamEntry param = new ReportParamEntry();
			  param.setByreportid(byreportid);
			 param.setByreportuser(byreportuser);
				param.setIdn(selectedEntity.getIdn());
				param.setByreportuserName(byreportUserName);
				param.setByReportUserContent(byreportUserContent);
				param.setComefrom(comefrom);
				param.setPhonenum(phonenum);
				param.setReportContent(mEdit.getText().toString());

			Utils.getInstance().sendReportInfo(ActReport.this, param,
					new CallBackData() {
						@Override
						public void successCallBack(List list) {
							// mHandler was created on the main thread along with the activity, so
							// message 7 runs hideLoading there.
							mHandler.sendEmptyMessage(7);
						}

					});
		}
	}
	
	/**
	 * 	举报分类
	 */
	public class ReportClassify extends Thread {
		@Override
		public void run() {
			super.run();

			Utils.getInstance().getReportClassify(ActReport.this,
					new CallBackData() {
						@Override
						public void successCallBack(List list) {
							myList = list;
							
							// The returned list must have at least one entry, since its first
							// element becomes the default selection.
							selectedEntity = myList.get(0);
							findViewById(R.id.ll_mText).setVisibility(View.VISIBLE);
							findViewById(R.id.single_choice_view_goods).setVisibility(View.VISIBLE);
							findViewById(R.id.shuoming).setVisibility(View.VISIBLE);
							findViewById(R.id.mEdit).setVisibility(View.VISIBLE);
							findViewById(R.id.submit_report).setVisibility(View.VISIBLE);
							initGrid();
						}

					});
		}
	}

	
	
	/**
	 * Message codes: 1 loads categories, 6 shows loading, 7 hides it, and 49 shows loading and
	 * starts Report.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				new ReportClassify().start();
				break;
				case 6:
					showLoading(ActReport.this, "");
					break;
				case 7:
					hideLoading();
					break;
					case 49:
						mHandler.sendEmptyMessage(6);
						new Report().start();
						break;
			}
		}
	};
	
	
	/**
	 * 举报分类Entity
	 */
	public  static class ReportClassifyEntity {
		private String reportclassifyname; // 举报分类名称
		private String idn;
		private String ctime;
		private String state;
		private String other;
		
		public void setIdn(String idn) {
			this.idn = idn;
		}
		public String getIdn() {
			return idn;
		}
		public void setReportclassifyname(String reportclassifyname) {
			this.reportclassifyname = reportclassifyname;
		}
		public String getReportclassifyname() {
			return reportclassifyname;
		}
		public void setCtime(String ctime) {
			this.ctime = ctime;
		}
		public String getCtime() {
			return ctime;
		}
		public void setState(String state) {
			this.state = state;
		}
		public String getState() {
			return state;
		}
		public void setOther(String other) {
			this.other = other;
		}
		public String getOther() {
			return other;
		}
		
	}
}
