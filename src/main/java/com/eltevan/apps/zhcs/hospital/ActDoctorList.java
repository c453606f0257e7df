/*
 * Lists the doctors on duty for one hospital department on a chosen day and starts booking from a
 * tapped doctor. onCreate reads the hospital and department ids from the intent, builds a strip of
 * clickable dates from the hospital's start date, and asks mHandler (message 1) to load doctors
 * for currentStartDate. Loading runs on background threads that only post message codes back to
 * mHandler: 1 and GET_PATIENT_DATA start threads, while 2, 7, ADD_PATIENT and SHOW_PATIENT close
 * the progress dialog and update the screen. The threads write doctorList and patientList, which
 * main-thread code then reads. Tapping a bookable doctor while logged in loads the user's patients
 * and opens either the new-patient screen or the patient list, passing the doctor's details with
 * the selected date.
 */
package com.eltevan.apps.zhcs.hospital;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchDoctorList;
import com.eltevan.apps.zhcs.api.SearchPatientList;
import com.eltevan.apps.zhcs.api.UtilsPatient;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.DoctorItem;
import com.eltevan.apps.zhcs.entry.HostpitalList;
import com.eltevan.apps.zhcs.entry.Patient;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 医生列表查询<br>
 */
@SuppressLint({ "InflateParams", "HandlerLeak" })
public class ActDoctorList extends ActBase implements View.OnClickListener, AdapterView.OnItemClickListener {

	// Static handle to the latest created instance, assigned in onCreate.
	public static ActDoctorList instantce;
	private LinearLayout id_dataTime;
	private LayoutInflater mInflater;
	// 星期
	private TextView week = null;
	// Every view in the date strip, kept so a click can reset all of them to black before
	// highlighting the chosen one.
	List<View> listViews;
	// 日期
	private TextView time;
	// Read from the intent in onCreate and sent with departmentId to SearchDoctorList on every
	// doctor load.
	private String hospitalId;
	private ListView mListView = null;
	// 科室id
	private String departmentId = null;
	// 数据源适配器
	private DoctorListAdapter adapter = null;
	// 异步通讯句柄
	private Handler mHandler = null;
	// 医生列表
	private SearchDoctorList doctorList = null;
	// 就诊人信息列表
	private SearchPatientList patientList = null;
	// 自定义进度条
	private CustomProgressDialog dialog = null;
	// 点击预约的医生信息
	private DoctorItem docItem = null;
	// 点击预约的医生在列表中的位置
	private int postion = 0;
	// Message codes for mHandler, used next to the plain codes 1 (start doctor load), 2 (doctors
	// loaded), 6 (ignored) and 7 (load failed).
	private static final int ADD_PATIENT = 1002;
	public static final int GET_PATIENT_DATA = 1001;
	private static final int SHOW_PATIENT = 1003;
	private View view;
	private PopupWindow popupWindow;
	private ListView lv_group;
	// list holds the popup's "date[weekday]" strings from dateToWeek(); listTime holds the strip's
	// Time entries from dateToWeek(String, int).
	List<String> list = null;
	List<Time> listTime = null;
	// 开始时间
	String startDate = "";
	// 当前选择的日期
	private String currentStartDate;
	// Number of days shown in the strip, taken from the hospital's getAl0114 and raised to at
	// least 3 in setDays.
	int days;

	/** 自定义日期类 */
	public class Time {
		// 日期
		String date;
		// 星期几
		String week;

		//获得日期
		public String getDate() {
			return date;
		}

		//设置日期
		public void setDate(String level) {
			this.date = level;
		}

		//获得星期
		public String getWeek() {
			return week;
		}

		//设置星期
		public void setWeek(String week) {
			this.week = week;
		}

	}

	/**
	 * 页面初始化，设置标题栏信息、添加数据、
	 * */

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActDoctorList.instantce = this;

		// 根据页面跳转传递的参数，设置医院和科室的id
		hospitalId = this.getIntent().getExtras().getString("hospitalId");
		departmentId = this.getIntent().getExtras().getString("departmentId");

		// The content view must be set before initViews, which looks up views by id.
		View mView = LayoutInflater.from(this).inflate(
				R.layout.act_doctor_list, null, false);
		this.setContentView(mView);

		MyActApplicationLike.getInstance().addActivity(this);
		HostpitalList hospital = MyActApplicationLike.getInstance().getHospital();
		// startDate is parsed as yyyy-MM-dd by dateToWeek(String, int); an unparsable value leaves
		// the strip entries without dates.
		startDate=hospital.getStartDate();
		days=hospital.getAl0114();
		
		//实例化进度条控件
		dialog = new CustomProgressDialog();
		//页面初始化
		initViews();
		//接收异步消息包的处理函数
		initHandler();
		
			
		// Must run after initViews, which sets id_dataTime, and before the next lines, which read
		// listTime; since days is at least 3, listTime.get(0) is always in range.
		setDays();
		//获得日期条中第一个日期（无效时使用当前日期）
		currentStartDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		// The first strip date is null only when startDate failed to parse, in which case today's
		// date is kept.
		if (listTime.get(0).getDate() != null) {
			currentStartDate = listTime.get(0).getDate();
		}
			//判断网络是否通畅
		if (!appS.hasNetWork()) {
				
			//链接网络失败
			Toast.makeText(this, "链接网络失败", Toast.LENGTH_LONG).show();
				
		} else {
			// 发送异步消息包，调用远程数据访问
			mHandler.sendEmptyMessageDelayed(1, 500);
		}
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
	}
	
	/**
	 * 日期控件
	 */
	private void setDays(){
		// Any value of 3 or less, including 0 or a negative, becomes 3.
		if (days<=3) {
			days=3;
		}
		listViews = new ArrayList<View>();
		// Fills listTime with exactly days entries, one per day from startDate.
		dateToWeek(startDate, days);
		
		mInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE); 
		for (int i = 0; i < listTime.size(); i++) {
			View v = mInflater.inflate(R.layout.act_select_date_listview_item, null);
			final TextView	groupDate = (TextView) v.findViewById(R.id.groupDate);
			groupDate.setText(listTime.get(i).getDate());
			final 	TextView groupWeek = (TextView) v.findViewById(R.id.groupWeek);
			groupWeek.setText(listTime.get(i).getWeek());
			 // The first entry starts highlighted because currentStartDate defaults to it in
			 // onCreate.
			 if(i==0){
				 groupDate.setTextColor(getResources().getColor(R.color.blue_1));
				 groupWeek.setTextColor(getResources().getColor(R.color.blue_1));
			 }
			 // Captured so the click handler knows which listTime entry it belongs to.
			 final  int position = i;
			v.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Resets every strip item to black, so at most one date is highlighted after
					// the click.
					for (int i = 0; i < listViews.size(); i++) {
						View	adapter = listViews.get(i);
								setBalack(adapter);
					}
					groupDate.setTextColor(getResources().getColor(R.color.blue_1));
					groupWeek.setTextColor(getResources().getColor(R.color.blue_1));
					String	currentStartDate1 = listTime.get(position).getDate();
					currentStartDate=currentStartDate1;
					// Empties the shown doctors and refreshes the adapter so stale rows vanish
					// while the new day loads.
					if ((doctorList != null) && (doctorList.size() != 0)) {
						     
						doctorList.getDocList().clear();
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
					}
					 // Reloads after 500 ms through message 1, which reads the currentStartDate
					 // just set.
					 mHandler.sendEmptyMessageDelayed(1,
								500);
					
				}
			});
			id_dataTime.addView(v);
			// With exactly 3 days each item gets weight 1, so the three dates share the strip
			// width equally.
			if (days==3) {
				v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,1));	
			}
			
			listViews.add(v);
		}
	}
	
	private void setBalack(View v){
		TextView	groupDate = (TextView) v.findViewById(R.id.groupDate);
		groupDate.setTextColor(getResources().getColor(R.color.black));
		TextView groupWeek = (TextView) v.findViewById(R.id.groupWeek);
		groupWeek.setTextColor(getResources().getColor(R.color.black));
	}

	// 创建异步通信句柄，接收异步消息包
	private void initHandler() {
		// 创建异步通信句柄
		mHandler = new Handler() {
			// 接收异步消息包
			public void handleMessage(Message msg) {
				// Runs on the main thread; message 6, sent at the start of each load thread, falls
				// into default and does nothing.
				switch (msg.what) {
				/**
				 * 获取值班医生的信息*
				 */ 
				case 1:
					// 显示进度条对话框
					dialog.showProgressDialog(ActDoctorList.this,
							"加载中...");

					// 启动数据读取线程
					new GetDoctorListData().start();
					// The thread answers with 2 on a non-null result or 7 on null or exception.
					break;

				/**
				 * 处理值班医生信息*
				 */
				case 2:
					// 关闭进度条对话框
					dialog.hideProgressDialog();

					// 设置值班医生列表数据
					setData();
					break;

				/**
				 * 获取就诊人列表的信息*
				 */
				case GET_PATIENT_DATA:
					// 显示进度条对话框
					dialog.showProgressDialog(ActDoctorList.this, "加载中...");

					// 启动数据读取线程
					new GetPatientListData().start();
					break;

				/**
				 * 无任何就诊人列表*
				 */
				case ADD_PATIENT:
					// 关闭进度条对话框
					dialog.hideProgressDialog();
					// 启动新增就诊人页面
					startPatientDetails(AckPatientDetais.class, true);
					break;

				/**
				 * 有就诊人列表*
				 */
				case SHOW_PATIENT:
					// 关闭进度条对话框
					dialog.hideProgressDialog();
					// 启动显示就诊人页面
					startPatientDetails(ActPatientInfo.class, false);
					break;

				// 数据读取失败
				case 7:
					// 关闭进度条对话框
					dialog.hideProgressDialog();

					// 如果值班医生列表信息为空，则显示空信息提示
					if (doctorList == null) {
						// Only when the load returned null; the view starts GONE and setEmptyView
						// lets the ListView show it itself while it has no items.
						TextView mView = new TextView(ActDoctorList.this);
						mView.setLayoutParams(new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT));
						mView.setText("暂无值班医生!");
						mView.setGravity(Gravity.CENTER);
						mView.setVisibility(View.GONE);
						((ViewGroup) mListView.getParent()).addView(mView);
						mListView.setEmptyView(mView);
					}
					break;

				default:
					break;
				}
			}
		};
	}
	
	

	@SuppressLint("SimpleDateFormat")
	private void initViews() {
		//头部标题栏设置
		initTitle(false, false,
				getResources().getString(R.string.msg_doc_information_list),
				this, "", 0);

		iv_Backup.setOnClickListener(this);

		// Row taps go to onItemClick, which books from doctorList by the tapped position.
		mListView = (ListView) findViewById(R.id.doctor_list);
		mListView.setOnItemClickListener(this);

		id_dataTime = (LinearLayout) findViewById(R.id.id_dataTime);

	}

	//设置数据适配器
	private void setData() {
		//判断访问服务器返回的数据是否为空
		if (doctorList.getDocList().size() == 0) {
			// Same empty-state view as message 7, used when the server answered with zero doctors.
			TextView mView = new TextView(ActDoctorList.this);
			mView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			mView.setText("暂无值班医生!");
			mView.setGravity(Gravity.CENTER);
			mView.setVisibility(View.GONE);
			((ViewGroup) mListView.getParent()).addView(mView);
			mListView.setEmptyView(mView);
		} else {
			// A new adapter is built on each successful load, wrapping the doctor list just
			// fetched.
			adapter = new DoctorListAdapter(doctorList.getDocList());

			mListView.setAdapter(adapter);
		}
	}

	/*
	 * 列表数据适配器
	 */
	class DoctorListAdapter extends BaseAdapter {
		//医生列表数据
		private List<DoctorItem> list = new ArrayList<DoctorItem>();

		//构造函数
		public DoctorListAdapter(List<DoctorItem> l) {
			// Keeps the given list reference, so later clears of that list show up after
			// notifyDataSetChanged.
			list = l;
		}

		//返回List长度
		public int getCount() {
			return list.size();
		}

		//返回数据项
		public Object getItem(int position) {
			// Returns the position, not the DoctorItem; onItemClick reads doctorList directly
			// instead.
			return position;
		}

		//获得数据项号
		public long getItemId(int position) {
			return position;
		}

		//显示当前数据项
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;

			// A new row is inflated only when no recycled view is offered; recycled rows reuse the
			// ViewHolder stored in the tag.
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = LayoutInflater.from(ActDoctorList.this).inflate(
						R.layout.act_doctor_list_item, null);

				holder.docName = (TextView) convertView.findViewById(R.id.txt_doc_name);
				holder.time = (TextView) convertView.findViewById(R.id.txt_doc_time);
				holder.jobTitle = (TextView) convertView.findViewById(R.id.txt_job_title);
				holder.appointment = (TextView) convertView.findViewById(R.id.txt_appointment);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.time.setText(list.get(position).getPeriodName().toString());
			holder.docName.setText(list.get(position).getDoctorName().toString());
			holder.jobTitle.setText(list.get(position).getGradeName());
			// getAllowOrder must be non-null; only the exact string "true" shows the bookable text
			// in green, anything else the not-bookable text in orange.
			holder.appointment.setText(list.get(position).getAllowOrder()
					.equals("true") ? "可预约" : "不可预约");
			holder.appointment
					.setTextColor(list
							.get(position)
							.getAllowOrder()
							.equals("true") ? getResources().getColor(
							R.color.green) : getResources().getColor(
							R.color.orange));

			return convertView;
		}

		final class ViewHolder {
			TextView time;
			TextView docName;
			TextView jobTitle;
			TextView appointment;
		}
	}

	//点击事件监听器
	public void onClick(View v) {
		//判断视图ID
		switch (v.getId()) {
		case R.id.iv_backup:
			ActDoctorList.this.finish();
			break;
		}
	}

	
	
	//启动诊疗人详情界面
	private void startPatientDetails(Class<?> c, boolean isNew) {
		// Needs docItem, which onItemClick sets before posting GET_PATIENT_DATA.
		Intent mIntent = new Intent(this, c);

		// Copies the tapped doctor's fields into a new DoctorItem and sets the order date to the
		// date selected in the strip.
		DoctorItem doctor = new DoctorItem();
		doctor.setGradeId(docItem.getGradeId());
		doctor.setDoctorId(docItem.getDoctorId());
		doctor.setDoctorName(docItem.getDoctorName());
		doctor.setDepartId(docItem.getDepartId());
		doctor.setDepartName(docItem.getDepartName());
		doctor.setHospitalId(docItem.getHospitalId());
		doctor.setHospitalName(docItem.getHospitalName());
		doctor.setPeriodName(docItem.getPeriodName());
		doctor.setPeriodId(docItem.getPeriodId());
		doctor.setFee(docItem.getFee());
		doctor.setOrderDate(currentStartDate);

		// For an existing patient list, every patient gets the same doctor info; the PatientInfo
		// extra is added only when the list has at least one patient.
		if (!isNew) {
			UtilsPatient patient = new UtilsPatient();
			List<Patient> list = this.patientList.getPatientList();
			if (list.size() > 0) {
				for (Patient npatient : list) {
					npatient.setDoctorInfo(doctor);
				}
				patient.setPatient(list);
				mIntent.putExtra("PatientInfo", patient);
			}
		} else {
			// A new, empty patient carries the doctor info alone, with addNewPatient passed as
			// false.
			Patient patients = new Patient();
			patients.setDoctorInfo(doctor);
			mIntent.putExtra("PatientInfo", patients);
			mIntent.putExtra("addNewPatient", false);
		}

		this.startActivity(mIntent);
	}

	/**
	 * 弹出日期选择窗口
	 */
	@SuppressLint("SimpleDateFormat")
	private void showWindow(View parent) {
		// The popup and its seven-day list are built on the first call only and reused afterwards.
		if (popupWindow == null) {
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			view = layoutInflater.inflate(R.layout.act_select_date_listview, null);
			lv_group = (ListView) view.findViewById(R.id.lvGroup);
			// 生成可选日期列表
			dateToWeek();
			GroupAdapter groupAdapter = new GroupAdapter(this, list);
			lv_group.setAdapter(groupAdapter);
			popupWindow = new PopupWindow(view, 500, 700);
		}
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		// 窗口水平居中显示
		int xPos = windowManager.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;
		Log.i("coder", "windowManager.getDefaultDisplay().getWidth()/2:"
				+ windowManager.getDefaultDisplay().getWidth() / 2);
		Log.i("coder", "popupWindow.getWidth()/2:" + popupWindow.getWidth() / 2);
		Log.i("coder", "xPos:" + xPos);
		popupWindow.showAsDropDown(parent, xPos, 0);
		lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
				// Picking a date sets it as currentStartDate, empties the doctor list and reloads
				// through message 1 after 500 ms; doctorList must already be non-null here.
				String selectedDate = list.get(position);
				new SimpleDateFormat("yyyy-MM-dd");
				try {
					time.setText(selectedDate);
					week.setVisibility(View.GONE);
				} catch (Exception e) {
					e.printStackTrace();
				}
				currentStartDate = selectedDate;
				doctorList.getDocList().clear();
				mHandler.sendEmptyMessageDelayed(1, 500);
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
			}
		});
	}

	/**
	 * 获取值班医生列表线程
	 * 
	 */
	public class GetDoctorListData extends Thread {
		public void run() {
			try {
				// 传递一个不做处理的消息
				mHandler.sendEmptyMessage(6);

				// The same date is passed as both range bounds, so one day's doctors are fetched.
				doctorList = SearchDoctorList.getInstance(
						ActDoctorList.this, hospitalId, departmentId,
						currentStartDate, currentStartDate);

				// A null result posts 7 (failure path), otherwise 2 (show list).
				try {
					// 判断服务器返回的值班医生列表是否为空，如果为空则执行异常处理，否则执行设置列表数据
					if (doctorList == null) {
						// 传递一个缺省的异步消息包
						mHandler.sendEmptyMessage(7);
					} else {
						// 传递一个真正的异步消息包
						mHandler.sendEmptyMessage(2);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				// 传递一个缺省的异步消息包
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			}
		}
	}
 
	/**
	 * 获取就诊人列表线程*
	 */
	public class GetPatientListData extends Thread {
		public void run() {
			try {
				// 传递一个不做处理的消息
				mHandler.sendEmptyMessage(6);

				// An exception in the size check, including a null patientList, is logged and
				// message 7 is sent, which closes the progress dialog.
				patientList = SearchPatientList.getInstance(
						ActDoctorList.this, MyActApplicationLike.getInstance().customerId);

				// An empty list posts ADD_PATIENT (new-patient screen), a non-empty one
				// SHOW_PATIENT (patient list screen).
				try {
					// 判断服务器返回的就诊人是否为空，如果为空则启动新增就诊人页面，否则显示就诊人列表
					if (patientList.getPatientList().size() == 0)
						mHandler.sendEmptyMessage(ADD_PATIENT);
					else
						mHandler.sendEmptyMessage(SHOW_PATIENT);
				} catch (Exception e) {
					mHandler.sendEmptyMessage(7);
					e.printStackTrace();
				}

			} catch (Exception e) {
				// 传递一个缺省的异步消息包
				mHandler.sendEmptyMessage(7);
				e.printStackTrace();
			}
		}
	}

	/**
	 * 列表项点击事件监听器
	 */
	
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		this.postion = position;

		// position indexes the same list the adapter shows, so the tapped row maps to its
		// DoctorItem.
		docItem = doctorList.get(this.postion);

		// 如果该信息为“true”则表示，该医生可以预约,否则不能预约
		if (docItem.getAllowOrder().equals("true")) {
			// 判断用户是否登陆成功，否则提示用户先登陆账号
			if (appS.getPrefBoolean("prefLogin")) {
				// Logged-in users trigger the patient load after 500 ms; others are sent to the
				// login screen and nothing is loaded.
				mHandler.sendEmptyMessageDelayed(GET_PATIENT_DATA, 500);
			} else {
				// 如果用户未登录，则启动登陆页面
				Intent intent = new Intent(ActDoctorList.this, ActLogin.class);
				this.startActivity(intent);
			}
		} else {   
			Toast.makeText(this, "预约已满", Toast.LENGTH_LONG).show();
		}
	}
	
	
	/**
	 * 由日期获取星期的方法
	 */
	@SuppressLint("SimpleDateFormat")
	public void dateToWeek() {
		// Builds seven entries starting today; each iteration takes a fresh Calendar, so offset i
		// is added to today and not to the previous entry.
		list = new ArrayList<String>();
		for (int i = 0; i < 7; i++) {
			Calendar cal = Calendar.getInstance();
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
			cal.add(Calendar.DAY_OF_MONTH, i);
			String date = f.format(cal.getTime());
			String week = null;
			try {
				SimpleDateFormat w = new SimpleDateFormat("E");
				week = w.format(cal.getTime());
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Each entry looks like the yyyy-MM-dd date followed by the short weekday name in
			// brackets, per the default locale.
			list.add(date + "[" + week + "]");
		}
	}
	public void dateToWeek(String startDate,int days) {
		// Replaces listTime, so it always ends with exactly days entries.
		listTime= new ArrayList<Time>();
		for (int i = 0; i < days; i++) {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");   
			Time t =new Time();
			try {
				// startDate is parsed again on every pass, so day i is startDate plus i days; Date
				// normalizes overflow, so adding past a month's last day rolls into the next
				// month.
				Date date1 =f.parse(startDate);
				date1.setDate(date1.getDate()+i );
				SimpleDateFormat w = new SimpleDateFormat("E");
				String week = w.format(date1);
				
				t.setDate(f.format(date1));
				t.setWeek(week);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Added even after a parse failure, then with null date and week.
			listTime.add(t);
		}
	}
}
