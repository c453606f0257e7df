/*
 * Activity screen where a user creates a topic. It fetches the list of topic classifications from
 * the server and shows them in a three-column grid. The user types a topic word and a lead text,
 * each trimmed to a length limit as they type, and picks a cover image through the crop popup. On
 * submit the fields are validated in order, the cover is uploaded through UploadUtils if it is not
 * uploaded yet, and then addTheme is posted. A main-thread Handler ties the steps together:
 * message 1 fetches, 2 binds the grid and checks the user's level, 6 and 7 show and hide loading,
 * 49 creates the topic, and 8 re-enables the over-length toast.
 */
package com.eltevan.apps.zhcs.hudong;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.aliupload.UploadUtils;
import com.eltevan.apps.zhcs.common.Logcat;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ctrl.MyGridView;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.user.widget.FileUtil;
import com.eltevan.apps.zhcs.userstyle.biz.UserIcoUtlis;
import com.eltevan.apps.zhcs.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Also serves as the UploadUtils callback target, so onSuccuess, onError and onProgress report on
 * the cover upload that onClick starts.
 */
public class ActCreateTopics extends ActBase implements View.OnClickListener,UploadUtils.UploadFileInterface{

	private LinearLayout parent;
	private MyGridView  gv_topics;
	private ScrollView view;
	private TextView tv_select;
	RoundedImageView iv_fengmian;
	private Button create_topic;
	
	private MyEditText et_topicCi;
	private MyEditText et_topicDao;

	private TextView tv_redtishi;
	private TextView tv_redtishi1;
	private LinearLayout ll_main;
	
	int total;
	
    private ArrayList<TopicItem> list;
    TopicClassifyAdapter commomAdapter;
	/**
	 * Cap on the lead text as measured by Utils.calculateLength, applied while typing by
	 * mTextWatcher2; the submit check repeats the same limit as a literal 280.
	 */
	private static final int MAX_COUNT = 280;
	private UserIcoUtlis mIcoUtils = null;
	UploadUtils upload=null;
	/**
	 * Selected classification: null until the grid is bound with a non-empty list, and submit
	 * refuses to continue while it is null.
	 */
	private TopicItem item=null;
	/**
	 * Shared by both text watchers so an over-length edit shows a single toast; message 8, sent
	 * one second after each edit, clears it again.
	 */
	boolean bExitReady = false;
	int displayHight;
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		
		LayoutInflater li = LayoutInflater.from(this);
		View vv = li.inflate(R.layout.create_topics, null,false);
		setContentView(vv);
		initTitle(false,false, "创建话题",this, "", 0, "");
		
		initViews();
		
		mHandler.sendEmptyMessage(6);
		mHandler.sendEmptyMessage(1);
		
		if (TextUtils.isEmpty(appS.ac0133)) {
			appS.ac0133 = appS.getPrefString("ac0133");
		}
		count=ll_main.getChildCount();
	}
	
	/**
	 * Shown when the user's level is below 5; confirming it closes the activity, so such a user
	 * cannot reach the form.
	 */
	private void alertDialog(){
		CustomDialog.Builder builder=new CustomDialog.Builder(this);
		 builder.setMessage("创建话题权限不足");
            builder.setMessage1("创建者等级要求不低于5级");
            builder.setMessageCenter(true);
            builder.setMessageblack(true);
            builder.setTitle("");
          builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener(){
             @Override
              public void onClick(DialogInterface dialog, int which){
                 dialog.dismiss();
						finish();
              }
        });
          builder.create().show();
	}

	private void initViews(){
		parent = findViewById(R.id.parent);
		ll_main=findViewById(R.id.ll_main);
		gv_topics = findViewById(R.id.gv_topics);
		list = new ArrayList<TopicItem>();
	
		tv_select = findViewById(R.id.tv_select);
		tv_select.setOnClickListener(this);
		
		iv_fengmian = findViewById(R.id.iv_fengmian);
		iv_fengmian.setOnClickListener(this);
		create_topic = findViewById(R.id.create_topic);
		create_topic.setOnClickListener(this);
		view = findViewById(R.id.scrollview);
		
		et_topicCi = findViewById(R.id.et_topicCi);
		et_topicDao = findViewById(R.id.et_topicDao);
		et_topicDao.setSingleLine(false);
		et_topicDao.setHorizontallyScrolling(false);
		et_topicDao.setVerticalScrollBarEnabled(true);
		tv_redtishi = findViewById(R.id.tv_redtishi);
		tv_redtishi.setVisibility(View.GONE);
		tv_redtishi1 = findViewById(R.id.tv_redtishi1);
		tv_redtishi1.setVisibility(View.GONE);
		
		et_topicCi.addTextChangedListener(mTextWatcher1);
		// Returns true for Enter key events, consuming them so the topic word stays on one line;
		// actions that carry no KeyEvent return false and get default handling.
		et_topicCi.setOnEditorActionListener(new TextView.OnEditorActionListener() {
		    @Override
		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		        if (event != null) {
		            return event.getKeyCode()==KeyEvent.KEYCODE_ENTER;
		        }

		        return false;
		    }
		});

		et_topicCi.setClearVisible(false);
		
		
		et_topicDao.addTextChangedListener(mTextWatcher2);

		et_topicDao.setClearVisible(false);
		
	}
	private TextWatcher mTextWatcher2 = new TextWatcher() {
		private int editStart; // 起始位置
		private int editEnd; // 结束位置

		public void beforeTextChanged(CharSequence s, int start, int before, int count) {

		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		// The watcher removes itself first because s.delete fires afterTextChanged again. It then
		// deletes the character before the cursor until the measured length fits. For example,
		// pasting to a length of 283 with the cursor at the end deletes three characters one at a
		// time.
		public void afterTextChanged(Editable s) {
			editStart = et_topicDao.getSelectionStart(); // 起始位置
			editEnd = et_topicDao.getSelectionEnd(); // 结束位置

			et_topicDao.removeTextChangedListener(mTextWatcher2); // 移除监听，避免陷入死循环

			// 当长度超过MAX_COUNT时进行处理
			while (Utils.calculateLength(s.toString()) > MAX_COUNT) { // 自定义方法，判断中英文夹杂的字符串长度
				s.delete(editStart - 1, editEnd);
				editStart--;
				editEnd--;
				if (!bExitReady) {
					bExitReady = true;
					Toast.makeText(getApplicationContext(), "话题导语不能超过280个字符", Toast.LENGTH_LONG).show();
				}
			}
			// Clearing the field also hides the server's error hint for it (flag 2 in the create
			// response).
			if (Utils.calculateLength(s.toString()) == 0) {
				tv_redtishi1.setVisibility(View.GONE);
			}
			et_topicDao.addTextChangedListener(mTextWatcher2);
			// Re-arms the one-toast-per-burst flag one second later through message 8.
			mHandler.sendEmptyMessageDelayed(8, 1000);
		}

	};

	private TextWatcher mTextWatcher1 = new TextWatcher() {
		private int editStart;

		private int editEnd;

		public void beforeTextChanged(CharSequence s, int start, int before, int count) {

		}

		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		// Same trimming as mTextWatcher2, but with a limit of 22 for the topic word and
		// tv_redtishi (flag 1) as its hint.
		public void afterTextChanged(Editable s) {
			editStart = et_topicCi.getSelectionStart(); // 起始位置
			editEnd = et_topicCi.getSelectionEnd(); // 结束位置

			et_topicCi.removeTextChangedListener(mTextWatcher1); // 移除监听，避免陷入死循环

			// 当长度超过22时进行处理
			while (Utils.calculateLength(s.toString()) > 22) { // 自定义方法，判断中英文夹杂的字符串长度
				s.delete(editStart - 1, editEnd);
				editStart--;
				editEnd--;
				if (!bExitReady) {
					bExitReady = true;
					Toast.makeText(getApplicationContext(), "输入字数不能超过22个字符", Toast.LENGTH_LONG).show();
				}
			}
			if (Utils.calculateLength(s.toString()) == 0) {
				tv_redtishi.setVisibility(View.GONE);
			}
			et_topicCi.addTextChangedListener(mTextWatcher1);
			mHandler.sendEmptyMessageDelayed(8, 1000);
		}

	};
	/**
	 * Binds the field list, which is the same object message 2 passes in. Selection defaults to
	 * the first entry, matching pubPosition's initial 0. A click updates item and pubPosition at
	 * once and redraws the grid; the animation's end handler sets the same position again.
	 */
	private void setGridViewAdapter(List<TopicItem> list) {
		// 设置每行列数
		gv_topics.setNumColumns(3);
		// 设置item间垂直方距
		gv_topics.setVerticalSpacing(10);
		// 设置item间水平方距
		gv_topics.setHorizontalSpacing(10);
		
		 commomAdapter = new TopicClassifyAdapter(
				mContext, this.list);
		gv_topics.setAdapter(commomAdapter);
		item=this.list.isEmpty() ? null : this.list.get(0);
		gv_topics.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				ImageView iv_1 = view.findViewById(R.id.imagee);
				
				setAnima(iv_1, position);
				
				item=list.get(position);
				pubPosition=position;
				commomAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Builds each cell from a fresh inflate without reusing convertView. The cell at pubPosition
	 * is drawn as selected: its image is scaled, its foreground is removed and its label gets a
	 * translucent dark background.
	 */
	public class TopicClassifyAdapter extends BaseAdapter {

		private LayoutInflater layoutinflater= null;
		private Context mContext = null;
		private ArrayList<TopicItem> list;
		
		public TopicClassifyAdapter(Context context,   ArrayList<TopicItem> list) {

			this.list = list;
			mContext = context;
			layoutinflater = LayoutInflater.from(mContext);
			
		}
		public int getCount() {

			if ( list.size() == 0 ||  list == null) {
				return 0;
			}
			return  list.size();
		}

		public Object getItem(int position) {

			if ( list.size() == 0 ||  list == null) {
				return null;
			}
			return  list.get(position);
		}

		public long getItemId(int position) {

			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater tInflater = layoutinflater;
			View view = tInflater.inflate(R.layout.topic_grid_item, null,false);
			
			TopicItem temp = list.get(position);

			TextView tv_text = view.findViewById(R.id.text);
			// The label is shown only when a name exists; otherwise it keeps its layout defaults.
			if(temp.classifyname!=null&&!TextUtils.isEmpty(temp.classifyname))
			{
				tv_text.setText(temp.classifyname);
				tv_text.setVisibility(View.VISIBLE);
				tv_text.setBackground(null);
			}
			
			FrameLayout fl=view.findViewById(R.id.fl_item);
			ImageView iv_icon = view.findViewById(R.id.imagee);
			// Glide loads the icon asynchronously, with the placeholder shown meanwhile and also
			// used on error.
			if(temp.classifypic!=null&&!TextUtils.isEmpty(temp.classifypic))
				Glide.with(mContext)
						.load(temp.classifypic)
						.placeholder(R.drawable.reply_mdefault)//设置占位图
						.error(R.drawable.reply_mdefault)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.into(iv_icon);
			// makeImageViewFit reads the drawable here, so this relies on the view already holding
			// one, such as Glide's placeholder.
			if(position==pubPosition)
			{
				makeImageViewFit(iv_icon);
				fl.setForeground(null);
				tv_text.setBackgroundColor(Color.parseColor("#50000000"));
			}

			return view;
		}
	}
	/**
	 * uploadFile is the local path of the cropped cover, and uptoServiceFile is the path the
	 * upload returned. getCropFile clears the latter, so a newly picked cover is uploaded again
	 * while an unchanged one is reused on the next submit.
	 */
	private String uploadFile="";
	boolean uploadFaild=false;
	private String uptoServiceFile="";
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_select:
		case R.id.iv_fengmian:
			if(appS.hasNetWork())
			uploadProfile();
			else
				Toast.makeText(getApplicationContext(), "当前网络不可用", Toast.LENGTH_LONG).show();
			break;
		case R.id.create_topic:
			if(!appS.bLogin)
			{
				startActivity(new Intent(ActCreateTopics.this, ActLogin.class));
				return;
			}
			
			if(et_topicCi.getText()==null||TextUtils.isEmpty(et_topicCi.getText().toString().trim()))
			{
				Toast.makeText(getApplicationContext(), "请输入话题词", Toast.LENGTH_LONG).show();
				return;
			}
			
			// Accepts only ASCII letters, digits and CJK unified ideographs, e.g. "abc中文" passes
			// while "a b" or "a_b" fails.
			Pattern chineseP = Pattern.compile("^[A-Za-z0-9\\u4e00-\\u9fa5]+$");
			Matcher chineseM = chineseP.matcher(et_topicCi.getText().toString());
			
			String startStr=et_topicCi.getText().toString().charAt(0)+"";

			Log.i("ActLogin et_EditNiName", et_topicCi.getText().toString().getBytes().length+"---------------");
			// Lengths use Utils.calculateLength, the same measure as the typing limits, so a value
			// trimmed by mTextWatcher1 always passes the upper bound.
			if(Utils.calculateLength(et_topicCi.getText().toString())<4)
			{
				Toast.makeText(getApplicationContext(), "话题词不能小于4个字符", Toast.LENGTH_LONG).show();
				return;
			}
			if(Utils.calculateLength(et_topicCi.getText().toString())>22)
			{
				Toast.makeText(getApplicationContext(), "话题词不能大于22个字符", Toast.LENGTH_LONG).show();
				return;
			}
			
			if(!chineseM.matches())
			{
				Toast.makeText(getApplicationContext(), "话题词只能由数字、字母、汉字组成", Toast.LENGTH_LONG).show();
				return;
			}
			
			if(et_topicDao.getText()==null||TextUtils.isEmpty(et_topicDao.getText().toString().trim()))
			{
				Toast.makeText(getApplicationContext(), "请输入话题导语", Toast.LENGTH_LONG).show();
				return;
			}
			
			if(Utils.calculateLength(et_topicDao.getText().toString())<20)
			{
				Toast.makeText(getApplicationContext(), "话题导语不能少于20个字符", Toast.LENGTH_LONG).show();
				return;
			}
			if(Utils.calculateLength(et_topicDao.getText().toString())>280)
			{
				Toast.makeText(getApplicationContext(), "话题导语不能超过280个字符", Toast.LENGTH_LONG).show();
				return;
			}
			if(item==null)
			{
				Toast.makeText(getApplicationContext(), "请选择话题分类", Toast.LENGTH_LONG).show();
				return;
			}
			if(TextUtils.isEmpty(uploadFile))
			{
				Toast.makeText(getApplicationContext(), "请先选择封面图", Toast.LENGTH_LONG).show();
				return;
			}
			// Shows loading, then either uploads the cover (onSuccuess later sends 49) or, if an
			// uploaded path is already held, goes straight to message 49.
			mHandler.sendEmptyMessage(6);
			if(TextUtils.isEmpty(uptoServiceFile)) {
				if (upload == null)
					upload = new UploadUtils(this, this);
				upload.uploadFile(false, uploadFile, getApplicationContext());
			}
			else
			{
				mHandler.sendEmptyMessage(49);
			}
			
			break;

		default:
			break;
		}
	}
	int count=0;
	/**
	 * Creates the picture helper once, lazily. Of its overrides only getCropFile does work: it
	 * records the cropped file and clears any earlier uploaded path. The popup is anchored on the
	 * scroll view.
	 */
	public void uploadProfile() {
		if (mIcoUtils == null) {
			mIcoUtils = new UserIcoUtlis(this,appS) {

				@Override
				public void uploadUserIcon(Bitmap photo) {
				}

				@Override
				public void setMyPath(String myPath, Uri myCurrentpath) {
				}

				@Override
				public void getCropFile(File f) {
					uploadFile=f.getPath();
					uptoServiceFile="";
				}
			};
		}
		mIcoUtils.setUploadtype("topic");
		mIcoUtils.showPopup(view);
	}

	@Override
	public void onSuccuess(String successData, PutObjectRequest request, PutObjectResult result, int type) {
		uploadFaild = false;
		uptoServiceFile=successData;
		mHandler.sendEmptyMessage(49);
	}
	@Override
	public void onError(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException, int type) {
		// uptoServiceFile stays empty, so the next submit retries the upload.
		uploadFaild = true;
		hideLoading();
		Utils.ShowToast(this, "封面图片上传失败");
	}
	@Override
	public void onProgress(PutObjectRequest request, long currentSize, long totalSize, int type) {
		// Sizes are cast to int and packed in a Bundle for message 51, whose handler only reads
		// them back.
		Message msg = new Message();
		msg.what = 51;
		Bundle bd = new Bundle();
		bd.putInt("currentSize", (int) currentSize);
		bd.putInt("totalSize", (int) totalSize);
		msg.obj = bd;
		mHandler.sendMessage(msg);
	}

	@Override
	public void onPanelOpened() {
		finish();
	}

	
	/**
	 * Response state of the last create call, written in requestSuccess and read in the UI
	 * runnables. success is only overwritten when the response holds the key, so a missing key
	 * keeps the previous value.
	 */
	String msg = "";
	int flag = 0;
	boolean success = false;
	public int pubPosition = 0;
	
	/**
	 * Built with the no-argument constructor during activity construction, so it runs on the main
	 * thread's looper and the UI calls in its cases happen there.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				if(!appS.hasNetWork())
				{
					mHandler.sendEmptyMessage(7);
					Utils.ShowToast(ActCreateTopics.this, "当前网络不可用");
					return;
				}
				Thread threadGetTopics=new ThreadGetTopics();
				threadGetTopics.start();
				break;
			case 2:
				mHandler.sendEmptyMessage(7);
				setGridViewAdapter(list);
				// 用户等级低于5级时无权创建话题
				int ac0133 = !TextUtils.isEmpty(appS.ac0133) ? Integer.parseInt(appS.ac0133) : 0;
				if (ac0133 < 5)
					alertDialog();
				break;
			case 49:
				new ThreadCreateTopic().start();
				break;

			case 7:
				hideLoading();
				break;

			case 6:
				showLoading(ActCreateTopics.this, "正在加载");
				break;
			case 51:
				Bundle bundle = (Bundle) msg.obj;
				int currentSize = bundle.getInt("currentSize");
				int totalSize = bundle.getInt("totalSize");
				break;
			case 8:
				bExitReady = false;
				break;

			default:
				break;
			}
		};
	};	
	
	/**
	 * Relies on onClick having checked item and uptoServiceFile, and reads the EditText contents
	 * from this background thread.
	 */
	private class ThreadCreateTopic extends Thread{
		@Override
		public void run() {
			super.run();
			
			if(!appS.hasNetWork())
			{
				mHandler.sendEmptyMessage(7);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Utils.ShowToast(ActCreateTopics.this, "当前网络不可用");
					}
				});
				return;
			}
			
			RequestParams params = new RequestParams();
			params.put("themename",et_topicCi.getText().toString() );
			params.put("themeabstract", et_topicDao.getText().toString());
			params.put("themeclassify", item.idn);
			params.put("themepic", uptoServiceFile);
			params.put("customerid", appS.customerId);
			
			
			VolleyRequest.post(ActCreateTopics.this, String.format("https://api.example/csserver/%s.action", "addTheme"), String.class, params, new RequestJsonListener<String>() {
				@Override
				public void requestSuccess(String data) {
					mHandler.sendEmptyMessage(7);
					String id="";
					JSONObject jsonObject=JSONObject.parseObject(data);
					// "success" is expected as a string and parsed with Boolean.parseBoolean, so
					// only a case-insensitive "true" counts; "flag" must be an integer value.
					if(jsonObject.containsKey("success"))
					{
						String successStr=(String)jsonObject.get("success");
						success=Boolean.parseBoolean(successStr);
					}
					if(jsonObject.containsKey("msg"))
					{
						msg=(String) jsonObject.get("msg");
					}
					if(jsonObject.containsKey("flag"))
					{
						flag=(Integer) jsonObject.get("flag");
					}
					// On success the user goes to the new topic's page when an id is returned, and
					// the form closes in both cases.
					if(success)
					{	runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								tv_redtishi.setVisibility(View.GONE);
								tv_redtishi1.setVisibility(View.GONE);
								Utils.ShowToast(ActCreateTopics.this, "话题创建成功");
							}
						});
						if(jsonObject.containsKey("id"))
							id=(String) jsonObject.get("id");
						if(!TextUtils.isEmpty(id))
						{
							startActivity(new Intent(ActCreateTopics.this, ActTopic.class)
					    			.putExtra("topic_id", id));
							finish();
						}
						else
						{
							finish();
						}
					}
					else
					{
						runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								tv_redtishi.setVisibility(View.GONE);
								tv_redtishi1.setVisibility(View.GONE);
								// flag 1 marks the topic word and flag 2 the lead text, each shown
								// through its red hint; flag is reset afterwards so a later
								// failure without a flag shows neither.
								if(flag==1)
								{
									tv_redtishi.setVisibility(View.VISIBLE);
									tv_redtishi1.setVisibility(View.GONE);
								}
								else if(flag==2)
								{
									tv_redtishi1.setVisibility(View.VISIBLE);
									tv_redtishi.setVisibility(View.GONE);
								}
								flag=0;
								Utils.ShowToast(ActCreateTopics.this, "话题创建失败，"+msg);
							}
						});
					}
				}
				
				@Override
				public void requestError(VolleyError error) {
					Utils.ShowToast(ActCreateTopics.this, "服务器繁忙，请稍后再试");
					mHandler.sendEmptyMessage(7);
				}
			});
		}
	}
	
	/**
	 * Appends one TopicItem per "root" entry to the shared list and then sends message 2. The list
	 * is never cleared, so it depends on running once per activity, as onCreate does. After a
	 * parse error, message 2 still binds whatever entries were added.
	 */
	private class ThreadGetTopics extends Thread {
		public void run() {
			super.run();
			RequestParams params = new RequestParams();
			
			VolleyRequest.post(ActCreateTopics.this, String.format("https://api.example/csserver/%s.action", "searcheThemeClassify"), String.class, params, new RequestJsonListener<String>() {
				
				@Override
				public void requestSuccess(String data) {
					mHandler.sendEmptyMessage(7);
					
					JSONObject jsonObject=JSONObject.parseObject(data);
					if(jsonObject.containsKey("total"))
					{
						// Kept from the response; it does not limit how many entries are read.
						total=(Integer)jsonObject.get("total");
					}
					if(jsonObject.containsKey("root"))
					{
						try {
							JSONArray jsonArray=(JSONArray) jsonObject.get("root");
							for (int i = 0; i <jsonArray.size(); i++) {
								
								JSONObject jsonObject1=(JSONObject) jsonArray.get(i);
								TopicItem topicItem=new TopicItem();
								topicItem.classifyname=(String) jsonObject1.get("classifyname");
								
								topicItem.idn=(String) jsonObject1.get("idn");
								topicItem.classifypic=(String) jsonObject1.get("classifypic");
								
								list.add(topicItem);
							}
						} catch (Exception e) {
							mHandler.sendEmptyMessage(7);
							e.printStackTrace();
						}
						mHandler.sendEmptyMessage(2);
					}
				}
				
				@Override
				public void requestError(VolleyError error) {
					mHandler.sendEmptyMessage(7);
					Utils.ShowToast(ActCreateTopics.this, "服务器繁忙，请稍后再试");
				}
				
			});
		}
	}
	public class TopicItem {
		public String idn;
		public String classifyname,classifypic;
	}
	@Override
	public boolean isSupportSwipeBack() {
		return true;
	}
	/**
	 * fillAfter is false, so the icon returns to its original state once the animation ends, and
	 * the grid is then refreshed so the scaled selected style takes over.
	 */
	private void setAnima(final ImageView imageView,final int position){
	     Animation animation=AnimationUtils.loadAnimation(this, R.anim.topic_anima);
			animation.setFillAfter(false);
			animation.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					
					
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					pubPosition=position;
					commomAdapter.notifyDataSetChanged();
				}
			});
			
			imageView.setAnimation(animation);
			animation.start();
	}
	/**
	 * A new Matrix is the identity, so values[0] is 1 and the scale is exactly 1.5. It is applied
	 * about the drawable's center using integer halves: a 100×80 drawable scales around (50, 40).
	 */
	private void makeImageViewFit(ImageView iv){
		Matrix matrix = new Matrix();
        iv.setScaleType(ImageView.ScaleType.MATRIX);
        float[] values=new float[9] ;
        matrix.getValues(values);
        Drawable pic=iv.getDrawable();
        int width=pic.getIntrinsicWidth();
        int hight=pic.getIntrinsicHeight();
        matrix.postScale((1.5f/values[0]), (1.5f/values[0]), width/2, hight/2);
        iv.setImageMatrix(matrix);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case 2:
			Logcat.d("2 图片来自相机拍照", "");
			if (mIcoUtils != null)
				mIcoUtils.cropImageUri(Uri.fromFile(mIcoUtils.getTempFile()), 3);
			break;
		case 4:
			Logcat.d("4 从相册选择的图片", "");
			if (mIcoUtils != null)
				mIcoUtils.cropImageUri(data.getData(), 3);
			break;
		case 102:
			Logcat.d("3 取得裁剪后的图片", "");
			Uri uri = data.getData();
			if (uri == null) {
				break;
			}
					
			// The decoded bitmap is only shown as a preview; the path that is uploaded arrives
			// separately through getCropFile.
			Bitmap bp = BitmapFactory.decodeFile(FileUtil.getRealFilePathFromUri(getApplicationContext(), uri));
			if (mIcoUtils != null) {
				// The "select" text is swapped for the cover preview only while the picture helper
				// exists.
				tv_select.setVisibility(View.GONE);
				iv_fengmian.setVisibility(View.VISIBLE);
				mIcoUtils.setImageView(bp, iv_fengmian, true);
			}
			break;
		}
	}
}
