/*
 * Runs a screen for reporting errors in one bus line. The user ticks one or more reasons.
 * Station-based reasons are filled from a station picker activity, and the others are typed in. On
 * submit, the form is checked on the main thread and turned into a BusCorrection whose payload is
 * a JSON object keyed by reason code, which AddBusCorrectionTask sends in the background. On
 * success the form is cleared and the history screen opens. The args field records which picker
 * button was used last, so onActivityResult knows which text field gets the chosen stations. A
 * separate task can load a banner image list into the pager and start a thread that advances it
 * every five seconds.
 */
package com.eltevan.apps.zhcs.bus;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.MainPagerAdapter;
import com.eltevan.apps.zhcs.api.MainImgList;
import com.eltevan.apps.zhcs.bus.biz.BizBusCorrection;
import com.eltevan.apps.zhcs.bus.po.BusCorrection;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;
import com.eltevan.apps.zhcs.entry.MainImgItem;
import com.eltevan.apps.zhcs.entry.MainPagerItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.NoDoubleClickListener;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * @typecomment 公交纠错
 */
public class ActBusSuggestFedback extends ActBase implements ViewPager.OnPageChangeListener,View.OnClickListener {
	/**
	 * Gets its adapter only from BusSuggestFedBackTask and is advanced by the ThPage thread; it
	 * stays empty until that task runs.
	 */
	private ViewPager Pager_Main = null;
	/**
	 * Each reason has a clickable row that goes to btnMainClickListener, and every reason except
	 * "数据有误" also has an input layout holding its text field, which is visible only while its box
	 * is checked.
	 */
	private LinearLayout linearLayoutDataError = null;// 数据有误
	private LinearLayout linearLayoutlongitudeError = null;
	private LinearLayout input_longitudeError_layout = null;
	private LinearLayout linearLayoutStopMore = null;// 多余站点
	private LinearLayout input_stopMore_layout = null;// 多余站点
	private LinearLayout linearLayoutStopShort = null;// 缺少站点
	private LinearLayout input_stopshort_layout = null;// 缺少站点
	private LinearLayout linearLayoutTimeError = null;// 首末车时间有误
	private LinearLayout input_timeerror_layout = null;// 首末车时间有误
	private LinearLayout linearLayoutNameError = null;// 站点名称有误
	private LinearLayout input_nameerror_layout = null;// 站点名称有误
	private LinearLayout linearLayoutOtherr = null;// 其他
	private LinearLayout input_other_layout  = null;// 其他

	/**
	 * The checked state of these boxes is the only thing isInputValidation reads to decide which
	 * reasons go into the payload; text in an unchecked field is ignored.
	 */
	private CheckBox checkBox_DataError;// 数据有误
	private CheckBox checkBox_longitudeError;
	private CheckBox checkBox_StopMore;// 多余站点
	private CheckBox checkBox_StopShort;// 缺少站点
	private CheckBox checkBox_TimeError;// 首末车时间有误
	private CheckBox checkBox_NameError;// 站点名称有误
	private CheckBox checkBox_Other;// 其他

	/**
	 * Filled by the picker launched from mBtn, and sent under key "1002".
	 */
	private EditText editText_longitudeError;
	
	private EditText editText_StopMore;// 多余站点
	private EditText editText_StopShort;// 缺少站点
	private EditText editText_TimeError;// 首末车时间有误
	private EditText editText_NameError;// 站点名称有误
	private EditText editText_Other;// 其他

	private FrameLayout mFrameLayout = null;
	/**
	 * Made visible when the banner list comes back null or empty.
	 */
	ImageView ivDefault;
	
	private LinearLayout llPoint; 
	/**
	 * Started once the banner list has loaded, and loops until it is interrupted.
	 */
	Thread ThPage = null;
	TextView mBtn=null;
	TextView mBtn2=null;
	TextView bus_choose_name_error=null;
	Button mSubmit=null;
	/**
	 * The view that launched the last picker; onActivityResult switches on its id, and its id is
	 * saved in onSaveInstanceState so a recreated activity can find it again.
	 */
	View args=null;
	
	View llLoading;
	View llFailure;
	

	
	/**
	 * Read from the intent extras, forwarded to each picker launch and stored in the submitted
	 * correction.
	 */
	private String aj0101="";	//公交车线路信息aj0101
	//上个页面获取到站点信息所在的集合
	ArrayList<BusSiteByLineItem> mLineItem = null;
	
	/**
	 * Taken from the extras; used to build the title and passed to the picker.
	 */
	private String lineName="";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.busline_suggest_fedback);
		initView();
		// Done after initView, because findViewById needs the content view and the views that
		// initView sets up.
		if(savedInstanceState!=null&&savedInstanceState.containsKey("args")){
			args=findViewById(savedInstanceState.getInt("args"));
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stays unset until a picker has been opened, so nothing is saved before that.
		if(args!=null){
			outState.putInt("args", args.getId());
		}
	}
	
	private void initView(){
		// The intent extras must not be null here, because both lineName and aj0101 are read from
		// them without a check.
		lineName = getIntent().getExtras().getString("lineName");
		initTitle(false, true, lineName+"纠错",this,"历史纠错",0);
		// Both title controls route to onClick, where the back icon finishes the activity and the
		// right title item opens the history screen.
		actTitleRight.setOnClickListener(this);
		iv_Backup.setOnClickListener(this);
		aj0101=(String)getIntent().getExtras().get("aj0101");
		mFrameLayout = (FrameLayout)findViewById(R.id.frame_main);
		mFrameLayout.setVisibility(View.GONE);
		ivDefault = (ImageView)findViewById(R.id.iv_default);
		mBtn=(TextView)findViewById(R.id.bus_choose_site);		//修正站名
		mBtn2=(TextView)findViewById(R.id.bus_choose_site_2);	//多余站点
		bus_choose_name_error=(TextView)findViewById(R.id.bus_choose_name_error);
		mBtn.setOnClickListener(this);
		mBtn2.setOnClickListener(this);
		bus_choose_name_error.setOnClickListener(this);
		mSubmit=(Button)findViewById(R.id.button1);
		// A failed network check or failed validation only shows a toast, so the user can fix the
		// form and tap again.
		mSubmit.setOnClickListener(new NoDoubleClickListener(){
			@Override
			public void onNoDoubleClick(View v) {
				//增加提交数据到服务器功能
				//先判断是否已连接网络
				if (!appS.hasNetWork()) {
					Toast.makeText(ActBusSuggestFedback.this, "无网络，提交失败",
							Toast.LENGTH_LONG).show();
					return;
				}
				
				// This call validates the form on the main thread, shows the validation toast,
				// and hands the built BusCorrection to the task.
				BusCorrection busCorrection = isInputValidation();
				if(busCorrection!=null){
					// A fresh task is created on every submit, because an AsyncTask instance can
					// be executed only once.
					AddBusCorrectionTask task = new AddBusCorrectionTask();
					task.busCorrection = busCorrection;
					task.execute();
				}
			}
		});
		llPoint=(LinearLayout)findViewById(R.id.ll_point);
		Pager_Main = (ViewPager)findViewById(R.id.Pager_Main);
		linearLayoutDataError = (LinearLayout)findViewById(R.id.linearLayoutDataError);// 数据有误
		linearLayoutlongitudeError = (LinearLayout)findViewById(R.id.linearLayoutlongitudeError);
		input_longitudeError_layout = (LinearLayout)findViewById(R.id.input_longitudeError_layout);
		linearLayoutStopMore = (LinearLayout)findViewById(R.id.linearLayoutStopMore);// 多余站点
		input_stopMore_layout = (LinearLayout)findViewById(R.id.input_stopMore_layout);// 多余站点
		linearLayoutStopShort = (LinearLayout)findViewById(R.id.linearLayoutStopShort);// 缺少站点
		input_stopshort_layout = (LinearLayout)findViewById(R.id.input_stopshort_layout);// 缺少站点
		linearLayoutTimeError = (LinearLayout)findViewById(R.id.linearLayoutTimeError);// 首末车时间有误
		input_timeerror_layout =(LinearLayout)findViewById(R.id.input_timeerror_layout);// 首末车时间有误
		linearLayoutNameError = (LinearLayout)findViewById(R.id.linearLayoutNameError);// 站点名称有误
		input_nameerror_layout =(LinearLayout)findViewById(R.id.input_nameerror_layout);// 站点名称有误
		linearLayoutOtherr = (LinearLayout)findViewById(R.id.linearLayoutOtherr);// 其他
		input_other_layout =  (LinearLayout)findViewById(R.id.input_other_layout);// 其他
		
		
		checkBox_DataError = (CheckBox)findViewById(R.id.checkBox_DataError);// 数据有误
		checkBox_longitudeError = (CheckBox)findViewById(R.id.checkBox_longitudeError);
		checkBox_StopMore = (CheckBox)findViewById(R.id.checkBox_StopMore);// 多余站点
		checkBox_StopShort = (CheckBox)findViewById(R.id.checkBox_StopShort);// 缺少站点
		checkBox_TimeError = (CheckBox)findViewById(R.id.checkBox_TimeError);// 首末车时间有误
		checkBox_NameError = (CheckBox)findViewById(R.id.checkBox_NameError);// 站点名称有误
		checkBox_Other = (CheckBox)findViewById(R.id.checkBox_Other);// 其他
		
		// A row click flips its checkbox, and because setChecked fires checkedListener, both
		// listeners end up adjusting the same text field and input layout.
		linearLayoutDataError.setOnClickListener(btnMainClickListener);
		linearLayoutlongitudeError.setOnClickListener(btnMainClickListener);
		linearLayoutStopMore.setOnClickListener(btnMainClickListener);
		linearLayoutStopShort.setOnClickListener(btnMainClickListener);
		linearLayoutTimeError.setOnClickListener(btnMainClickListener);
		linearLayoutNameError.setOnClickListener(btnMainClickListener);
		linearLayoutOtherr.setOnClickListener(btnMainClickListener);
		
		// Fires both when the user taps a box directly and when code calls setChecked, including
		// the reset after a successful submit.
		checkBox_DataError.setOnCheckedChangeListener(checkedListener);
		checkBox_longitudeError.setOnCheckedChangeListener(checkedListener);
		checkBox_StopMore.setOnCheckedChangeListener(checkedListener);
		checkBox_StopShort.setOnCheckedChangeListener(checkedListener);
		checkBox_TimeError.setOnCheckedChangeListener(checkedListener);
		checkBox_NameError.setOnCheckedChangeListener(checkedListener);
		checkBox_Other.setOnCheckedChangeListener(checkedListener);
		
		editText_longitudeError = (EditText)findViewById(R.id.editText_longitudeError);//经纬度不正常
		editText_StopMore = (EditText)findViewById(R.id.editText_StopMore);//多余站点
		editText_StopShort = (EditText)findViewById(R.id.editText_StopShort);//缺少站点
		editText_TimeError = (EditText)findViewById(R.id.editText_TimeError);//首末车时间
		editText_NameError = (EditText)findViewById(R.id.editText_NameError);//站点名称有误
		editText_Other = (EditText)findViewById(R.id.editText_Other);//其他
		// The free-text reason may span several lines; the other fields keep their layout setting.
		editText_Other.setSingleLine(false);
		
		llLoading = findViewById(R.id.ll_loading);
		llFailure = findViewById(R.id.loading_failure_layout);
		
		
		// A tap on any of these three fields opens the same station picker as its matching choose
		// button, since onClick treats the two ids as one case.
		editText_longitudeError.setOnClickListener(this);
		editText_StopMore.setOnClickListener(this);
		editText_NameError.setOnClickListener(this);
		
		
	}
	
	//记录上次点击的view，用于区分站点选择结果回填到哪个输入框
	@Override
	public void onClick(View v) {
		// Passed as the picker extra when the field is empty, so the picker gets a null array and
		// nothing is preselected.
		String [] noStops = null;
		switch (v.getId()) {
		case R.id.iv_backup://返回
			finish();
			break;
		case R.id.tv_reg://历史纠错
			startActivity(new Intent(this,HistoryBusSuggest.class));
			break;
		case R.id.editText_NameError:
		case R.id.bus_choose_name_error:
			args=bus_choose_name_error;
			// Only this case clears resultBusStopName when its field is empty; the other two cases
			// leave the last picked value in place.
			if(editText_NameError.getText().toString().equals("")){
				resultBusStopName=null;
			}
			intent=new Intent(this, ActChooseBusSite.class);
			intent.putExtra("lineName", lineName);
			intent.putExtra("aj0101", aj0101);
			// The current text is split on commas to preselect stations; for example, "A,B" is
			// sent as {"A","B"}.
			intent.putExtra("resultBusStopName", !editText_NameError.getText().toString().equals("")?editText_NameError.getText().toString().split(","):noStops);
			// All three pickers share request code 0x113, so args, not the request code, tells the
			// result apart.
			startActivityForResult(intent, 0x113);
			break;
		case R.id.editText_longitudeError:
		case R.id.bus_choose_site://修正站名
			args=mBtn;
			intent=new Intent(this, ActChooseBusSite.class);
			intent.putExtra("lineName", lineName);
			intent.putExtra("aj0101", aj0101);
			intent.putExtra("resultBusStopName", !editText_longitudeError.getText().toString().equals("")?editText_longitudeError.getText().toString().split(","):noStops);
			startActivityForResult(intent, 0x113);
			break;
		case R.id.editText_StopMore:
		case R.id.bus_choose_site_2://多余站点
			args=mBtn2;
			intent=new Intent(this, ActChooseBusSite.class);
			intent.putExtra("lineName", lineName);
			intent.putExtra("aj0101", aj0101);
			intent.putExtra("resultBusStopName", !editText_StopMore.getText().toString().equals("")?editText_StopMore.getText().toString().split(","):noStops);
			startActivityForResult(intent, 0x113);
			break;
		default:
			break;
		}
	}
	//站点选择页面返回后，把选中的站点以逗号拼接填入对应输入框
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Collects the picked names joined by commas, and is then written into whichever field
		// args points to.
		String resultBusStopNameStr = "";//用于存储选择站点依次追加后的站点集合
			// A picker closed without data leaves the fields untouched; args must have been set by
			// onClick before a result with data arrives.
			if(data!=null&&requestCode==0x113){
				switch (args.getId()) {
					case R.id.bus_choose_site://从站点选择页面获取到需要修正的站点名
						// The picker returns its choice as a String[] under "busSite", and the
						// field is overwritten, not appended to.
						resultBusStopName=(String[]) data.getExtras().get("busSite");
						// Each name is followed by a comma; for example, {"A","B"} becomes "A,B,"
						// and the substring below cuts it to "A,B".
						for(int i=0;i<resultBusStopName.length;i++){
							resultBusStopNameStr+=resultBusStopName[i]+",";
						}
						resultBusStopNameStr=resultBusStopNameStr.substring(0, resultBusStopNameStr.length()-1);
						editText_longitudeError.setText(resultBusStopNameStr);
						break;
					case R.id.bus_choose_site_2:	//从站点选择页面获取到多余的站点名
						// Same join as above, written into the extra-stations field.
						resultBusStopName=(String[]) data.getExtras().get("busSite");
						for(int i=0;i<resultBusStopName.length;i++){
							resultBusStopNameStr+=resultBusStopName[i]+",";
						}
						resultBusStopNameStr=resultBusStopNameStr.substring(0, resultBusStopNameStr.length()-1);
						editText_StopMore.setText(resultBusStopNameStr);
						break;
					case R.id.bus_choose_name_error:	//从站点选择页面获取到名称有误的站点名
						// Same join again, written into the wrong-name field.
						resultBusStopName=(String[]) data.getExtras().get("busSite");
						for(int i=0;i<resultBusStopName.length;i++){
							resultBusStopNameStr+=resultBusStopName[i]+",";
						}
						resultBusStopNameStr=resultBusStopNameStr.substring(0, resultBusStopNameStr.length()-1);
						editText_NameError.setText(resultBusStopNameStr);
						break;
					default:
						break;
				}
			}
	}
	
	/**
	 * 表单验证
	 * 
	 * @return
	 */
	private BusCorrection isInputValidation() {
		// Builds the payload by hand as a JSON object, with one reason code as key and the user
		// text as value for each checked box, plus a trailing comma that is removed later.
		StringBuffer jsonSub = new StringBuffer();
		jsonSub.append("{");
		
		// This reason has no text field, so its value is a single space.
		if (checkBox_DataError.isChecked() == true) {
			jsonSub.append("\"1006\"");
			jsonSub.append(":");
			jsonSub.append("\" \"");
			jsonSub.append(",");
		}
		// A checked reason with blank text, after trimming, shows its own toast and returns null,
		// which stops the whole submit. The first blank field in this order is the one reported.
		if (checkBox_longitudeError.isChecked() == true) {
			if (TextUtils.isEmpty(editText_longitudeError.getText().toString()
					.trim())) {
				showToast("请输入导航不正确的站点名称");
				return null;
			}
			
			jsonSub.append("\"1002\"");
			jsonSub.append(":");
			// JSONObject.quote wraps the text in quotes and escapes characters such as quotes and
			// backslashes, so typed text cannot break the JSON.
			jsonSub.append(JSONObject.quote(editText_longitudeError.getText().toString().trim()));
			jsonSub.append(",");
		}
		if (checkBox_StopMore.isChecked() == true) {
			if (TextUtils.isEmpty(editText_StopMore.getText().toString()
					.trim())) {
				showToast("请输入多余的站点名称");
				return null;
			}
			
			jsonSub.append("\"1004\"");
			jsonSub.append(":");
			jsonSub.append(JSONObject.quote(editText_StopMore.getText().toString().trim()));
			jsonSub.append(",");
		}
		if (checkBox_StopShort.isChecked() == true) {
			if (TextUtils.isEmpty(editText_StopShort.getText().toString()
					.trim())) {
				showToast("请输入缺少的站点名称");
				return null;
			}
			
			jsonSub.append("\"1001\"");
			jsonSub.append(":");
			jsonSub.append(JSONObject.quote(editText_StopShort.getText().toString().trim()));
			jsonSub.append(",");
		}
		if (checkBox_TimeError.isChecked() == true) {
			if (TextUtils.isEmpty(editText_TimeError.getText().toString()
					.trim())) {
				showToast("首末车时间错误不能为空");
				return null;
			}
			
			jsonSub.append("\"1007\"");
			jsonSub.append(":");
			jsonSub.append(JSONObject.quote(editText_TimeError.getText().toString().trim()));
			jsonSub.append(",");
		}
		if (checkBox_NameError.isChecked() == true) {
			if (TextUtils.isEmpty(editText_NameError.getText().toString()
					.trim())) {
				showToast("请输入错误的站点名称");
				return null;
			}
			
			jsonSub.append("\"1003\"");
			jsonSub.append(":");
			jsonSub.append(JSONObject.quote(editText_NameError.getText().toString().trim()));
			jsonSub.append(",");
		}
		if (checkBox_Other.isChecked() == true) {
			if (TextUtils.isEmpty(editText_Other.getText().toString()
					.trim())) {
				showToast("请输入您的吐槽语句");
				return null;
			}
			
			jsonSub.append("\"1005\"");
			jsonSub.append(":");
			jsonSub.append(JSONObject.quote(editText_Other.getText().toString().trim()));
			jsonSub.append(",");
		}

		// Drops the last character: a trailing comma when any reason was added, or the opening
		// brace when none was. For example, with only "数据有误" checked, "{\"1006\":\" \"," becomes
		// {"1006":" "} once the brace is appended.
		String temp = jsonSub.substring(0, jsonSub.length() - 1);
		StringBuffer jsonBuffer  = new StringBuffer();
		
		jsonBuffer.append(temp);
		jsonBuffer.append("}");
		
		// With nothing checked, jsonSub is just "{" and temp becomes empty, which is how an empty
		// selection is detected.
		if (temp.length() == 0) {
			showToast("请选择纠错原因再提交");
			return null;
		}
		
		// Only customer id, aj0101 and the JSON payload vary; the other fields are fixed to empty
		// strings or "1002".
		BusCorrection busCorrection = new BusCorrection();
		busCorrection.setCustomerid(appS.customerId);
		busCorrection.setTelephone("");
		busCorrection.setAa0504("");
		busCorrection.setAc0506("");
		busCorrection.setAj0101(aj0101);
		busCorrection.setAc0505("1002");
		busCorrection.setAC0508(jsonBuffer.toString());
		Log.d("用户输入的纠错信息",jsonBuffer.toString());

		return busCorrection;
	}

	/**
	 * The caller must set busCorrection before execute; the task ignores its String parameters.
	 */
	class AddBusCorrectionTask extends AsyncTask<String, Integer, BizBusCorrection> {
		BusCorrection busCorrection = null;

		/**
		 * Runs off the main thread; a null result from BizBusCorrection.getInstance is treated as
		 * failure in onPostExecute.
		 */
		@Override
		protected BizBusCorrection doInBackground(String... params) {
			// The correction was built on the main thread before execute, so later form changes
			// do not affect it.
			return BizBusCorrection.getInstance(ActBusSuggestFedback.this, busCorrection);
		}

		@Override
		protected void onPostExecute(BizBusCorrection result) {
			super.onPostExecute(result);
			// On failure the form is left unchanged so the user can try again.
			if (result == null) {
				Toast.makeText(ActBusSuggestFedback.this, "保存数据失败", Toast.LENGTH_LONG).show();
			} else {
				// Shows the message from the result's info as the success text.
				Toast.makeText(ActBusSuggestFedback.this,
						result.getResultInfo().getMessage(), Toast.LENGTH_SHORT)
						.show();
				// Each setChecked(false) fires checkedListener, which hides the layouts and clears
				// most fields. The setText calls below also clear the extra-stations field, which
				// that listener leaves filled on uncheck.
				checkBox_longitudeError.setChecked(false);
				checkBox_StopMore.setChecked(false);
				checkBox_StopShort.setChecked(false);
				checkBox_TimeError.setChecked(false);
				checkBox_NameError.setChecked(false);
				checkBox_Other.setChecked(false);
				checkBox_DataError.setChecked(false);
				editText_longitudeError.setText("");
				editText_StopMore.setText("");
				editText_StopShort.setText("");
				editText_TimeError.setText("");
				editText_NameError.setText("");
				editText_Other.setText("");

				// After success the user is taken to the history list.
				Intent intent = new Intent(ActBusSuggestFedback.this, HistoryBusSuggest.class);
				startActivity(intent);
			}
		}

	}
	/**
	 * This array is shared by all three pickers. It holds the last picked stops, whichever field
	 * they went to; each picker is preselected from its own field's text instead.
	 */
	private String[] resultBusStopName=null;	//选择后的提交要调用的站点信息
	 /**
	  * Keeps each input layout in step with its box. Most cases clear the text on both check and
	  * uncheck, but the extra-stations case clears it only when the box is checked, so its text
	  * survives an uncheck.
	  */
	 private CheckBox.OnCheckedChangeListener checkedListener = new CheckBox.OnCheckedChangeListener() {
		            @Override
		            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		                switch (buttonView.getId()) {
			                case R.id.checkBox_longitudeError://出错线路
				            	   editText_longitudeError.setText("");
				                   if(isChecked==true){
				                	   input_longitudeError_layout.setVisibility(View.VISIBLE);
				                   }else{
				                	   input_longitudeError_layout.setVisibility(View.GONE);
				                   }
		                           break;
			                case R.id.checkBox_StopMore://多余站点
			                	 if(isChecked==true){
			                		 editText_StopMore.setText("");
			                		 input_stopMore_layout.setVisibility(View.VISIBLE);
				                	 }else{
				                		 input_stopMore_layout.setVisibility(View.GONE);
				                	 }
			                	 break;
			                case R.id.checkBox_StopShort://缺少站点
			                              	 if(isChecked==true){
			                              		input_stopshort_layout.setVisibility(View.VISIBLE);
			                              		editText_StopShort.setText("");
				                	 }else{
				                		 editText_StopShort.setText("");
				                		 input_stopshort_layout.setVisibility(View.GONE);
				                	 }
			                         break;
			                case R.id.checkBox_TimeError://首末车时间有误
			                	 editText_TimeError.setText("");
				                	 if(isChecked==true){
				                		 input_timeerror_layout.setVisibility(View.VISIBLE);
				                	 }else{
				                		 input_timeerror_layout.setVisibility(View.GONE);
				                	 }
				                     break;
			                case R.id.checkBox_NameError://站点名称有误
			                	// Logs each state change of the wrong-name box.
			                	Log.d("tEST", "R.id.editText_NameError,isChecked"+isChecked);
			                	 editText_NameError.setText("");
			                	 if(isChecked==true){
				                		 input_nameerror_layout.setVisibility(View.VISIBLE);
				                	 }else{
				                		 input_nameerror_layout.setVisibility(View.GONE);
				                	 }
				                     break;
			                case R.id.checkBox_Other://其他
			                	 editText_Other.setText("");
			                	 if(isChecked==true){
				                		 input_other_layout.setVisibility(View.VISIBLE);
				                	 }else{
				                		 input_other_layout.setVisibility(View.GONE);
				                	 }
		                         break;
			                default:
			                	break;
		                }

		            }
	        };
    /**
     * 纠错项点击监听，同时用作广告图片点击监听
     */
    private View.OnClickListener btnMainClickListener = new View.OnClickListener() {

        // Flips the box of the clicked row. The setChecked call re-enters checkedListener, so
        // visibility and text are set twice with the same outcome. This listener is also handed to
        // MainPagerAdapter, and clicks whose id matches no row fall to default and do nothing.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linearLayoutDataError://数据发生错误
                	// This row has no input layout, so only the box is flipped.
                	if(checkBox_DataError.isChecked()==true){
                		checkBox_DataError.setChecked(false);
                	}else{
                		checkBox_DataError.setChecked(true);
                	}
                    break;
                case R.id.linearLayoutlongitudeError://经纬度
                	if(checkBox_longitudeError.isChecked()==true){
                		editText_longitudeError.setText("");
                		checkBox_longitudeError.setChecked(false);
                		input_longitudeError_layout.setVisibility(View.GONE);
                	}else{
                		input_longitudeError_layout.setVisibility(View.VISIBLE);
                		checkBox_longitudeError.setChecked(true);
                	}
                	break;
                case R.id.linearLayoutStopMore://多余站点
                	if(checkBox_StopMore.isChecked()==true){
                		editText_StopMore.setText("");
                		checkBox_StopMore.setChecked(false);
                		input_stopMore_layout.setVisibility(View.GONE);
                	}else{
                		checkBox_StopMore.setChecked(true);
                		input_stopMore_layout.setVisibility(View.VISIBLE);
                	}
                	break;
                case R.id.linearLayoutStopShort://缺少站点
                	if(checkBox_StopShort.isChecked()==true){
                		editText_StopShort.setText("");
                		input_stopshort_layout.setVisibility(View.GONE);
                		checkBox_StopShort.setChecked(false);
                	}else{
                		// Cleared before showing, so a re-checked "缺少站点" always starts empty.
                		editText_StopShort.setText("");
                		 input_stopshort_layout.setVisibility(View.VISIBLE);
                		 checkBox_StopShort.setChecked(true);
                	}
                	break;
                case R.id.linearLayoutTimeError://首末车时间有误
                	if(checkBox_TimeError.isChecked()==true){
                		editText_TimeError.setText("");
                		input_timeerror_layout.setVisibility(View.GONE);
                		checkBox_TimeError.setChecked(false);
                	}else{
                		input_timeerror_layout.setVisibility(View.VISIBLE);
                		checkBox_TimeError.setChecked(true);
                	}
                	break;
                case R.id.linearLayoutNameError://站点名称有误
                	// The wrong-name and other rows clear their text before toggling, whichever
                	// way the box goes.
                	editText_NameError.setText("");
                	if(checkBox_NameError.isChecked()==true){
                		input_nameerror_layout.setVisibility(View.GONE);
                		checkBox_NameError.setChecked(false);
                	}else{
                		input_nameerror_layout.setVisibility(View.VISIBLE);
                		checkBox_NameError.setChecked(true);
                	}
                	break;
                case R.id.linearLayoutOtherr://其他
                	editText_Other.setText("");
                	if(checkBox_Other.isChecked()==true){
                		input_other_layout.setVisibility(View.GONE);
                		checkBox_Other.setChecked(false);
                	}else{
                		input_other_layout.setVisibility(View.VISIBLE);
                		checkBox_Other.setChecked(true);
                	}
                	break;

                default:
                    break;
            }

        }
    };
    
    
    /**
     * Page events need no handling here; the rotation thread drives page changes itself.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
	
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
	/**
	 * Reused for each picker launch in onClick.
	 */
	Intent intent=null;
    
    /**
     * 获取广告图片列表
     *
     */
    private class BusSuggestFedBackTask extends AsyncTask<String, Integer, MainImgList> {
        

		/**
		 * Requests the banner list with the fixed argument "3100", off the main thread.
		 */
		@Override
        protected MainImgList doInBackground(String... params) {
			return MainImgList.getInstance(ActBusSuggestFedback.this,"3100");
        }

        @Override
        protected void onPostExecute(MainImgList result) {
        	// A null or empty list skips the pager setup and falls through to showing the default
        	// image.
        	if (result!=null&&result.size()!=0) {
				try{
					if(result.size()>0){
						// One pager item is built from each entry's image url and news id.
						ArrayList<MainPagerItem> imgList = new ArrayList<MainPagerItem>();
						for(int i=0;i<result.size();i++){
							MainImgItem mi =  result.get(i);
							
							imgList.add(new MainPagerItem(mi.getImgurl(), mi.getNewsid()));
							LinearLayout.LayoutParams onLp=new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.WRAP_CONTENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							onLp.leftMargin=20;
							onLp.bottomMargin=6;
							ImageView oImageView=new ImageView(getBaseContext());
							oImageView.setLayoutParams(onLp);
							oImageView.setBackgroundResource(R.drawable.btn_point);
							// llPoint receives a dot view only for index 0; the views built on
							// later passes are not added.
							if(i==0){
								llPoint.addView(oImageView);
							}
						}
						// Clicks on pager items go to btnMainClickListener.
						MainPagerAdapter mainAdapter = new MainPagerAdapter(getApplicationContext(), imgList,btnMainClickListener);

				        Pager_Main.setAdapter(mainAdapter);
				        Pager_Main.setCurrentItem(0);
				        Pager_Main.setOnPageChangeListener(ActBusSuggestFedback.this);
					}else{
						//显示默认图片
						ivDefault.setVisibility(View.VISIBLE);
					}    
					// Each pass posts one step to the UI thread and then sleeps 5000 ms, so the
					// pager advances about every five seconds until the thread is interrupted.
					ThPage = new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								while(true){
									//每隔5秒切换到下一张广告图片
									runOnUiThread(new Runnable() {
										
										@Override
										public void run() {
											// bUserCancel is checked before every step, so no page
											// change is made once it is set.
											if(bUserCancel){
												return;
											}
											// Steps only while the pager is visible, and the
											// adapter count is read fresh on each step.
											if(Pager_Main.getVisibility()==View.VISIBLE){
												int curItem=Pager_Main.getCurrentItem();	//获取当前控件索引号
												int count = Pager_Main.getAdapter().getCount();//获取总的图片张数
												curItem++;
												// Wraps from the last item to the first; for
												// example, with count 3, item 2 becomes 3, which
												// equals count, so it goes back to 0.
												if(curItem==count){	//轮播到最后一张后，下一张为第一张
													curItem=0;
												}
												Pager_Main.setCurrentItem(curItem);
											}
										}
									});
									Thread.sleep(5000);
								}
							} catch (InterruptedException e) {
								// An interrupt during the sleep ends the while loop and the thread
								// with it.
								e.printStackTrace();
							}
						}
					});
					ThPage.start();
				}catch(Exception ex){
					ex.printStackTrace();
				}
				super.onPostExecute(result);
				return;
		    }
		    
		    // onPostExecute already runs on the UI thread, so runOnUiThread runs this at once.
		    runOnUiThread(new Runnable(){
				@Override
				public void run() {
					//显示默认图片
					ivDefault.setVisibility(View.VISIBLE);
				}
			});
        }
    }
	
}
