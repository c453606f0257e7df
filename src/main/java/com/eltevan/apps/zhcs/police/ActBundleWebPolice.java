/*
 * Lets a signed-in user link an existing web police-service account by entering a name, an
 * 18-character ID number and a password. A confirm tap validates the fields and posts message 84
 * to a main-thread Handler, which shows a loading box and starts a thread that asks the server
 * whether this person is registered. A positive answer posts 81, which starts a second thread that
 * also sends the password and, on success, saves the officer details to preferences and opens the
 * police business page. A negative answer opens the registration page instead, and the comefrom
 * extra decides where back navigation goes.
 */
package com.eltevan.apps.zhcs.police;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;

import org.json.JSONArray;
import org.json.JSONObject;

/*******************************************************************************
 * Description: 绑定已有Web账号警务通页面
 *******************************************************************************/

public class ActBundleWebPolice extends ActBase implements View.OnClickListener{

	private ImageView iv_backup;
	private TextView text1,text2;
	private MyEditText yourname,youridcard,yourpwd;
	private Button bundle_ok;
	/**
	 * Copied from the inputs on each confirm tap and read later by the request threads, so they
	 * hold the values of the latest tap.
	 */
	private String name,idcardnum,password;
	/**
	 * Set from the comefrom extra, and only the value "main" changes back navigation. It stays
	 * empty when no extras arrive and is null if the extras lack the key; in both cases back just
	 * finishes.
	 */
	private String comefrom="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_webbundle_police);
		Bundle b=this.getIntent().getExtras();
		if(b!=null){
			comefrom=b.getString("comefrom");
		}
		initTitle(false,  false,"", this, "", 0);
		initview();
		
	}
	/**
	 * 初始化控件
	 */
	private void initview() {
		text1=(TextView) findViewById(R.id.tv_text1);
		text2=(TextView) findViewById(R.id.tv_text2);
		yourname=(MyEditText) findViewById(R.id.your_name);
		youridcard=(MyEditText) findViewById(R.id.your_idcard);
		yourpwd=(MyEditText) findViewById(R.id.your_pwd);
		bundle_ok=(Button) findViewById(R.id.bundle_ok);
		iv_backup=(ImageView) findViewById(R.id.iv_backup);
		bundle_ok.setOnClickListener(this);
		iv_backup.setOnClickListener(this);
		
		// LinkMovementMethod is what routes taps on a ClickableSpan in these texts to its onClick.
		text1.setMovementMethod(LinkMovementMethod.getInstance());
		text2.setMovementMethod(LinkMovementMethod.getInstance());
		CharSequence string1=text1.getText();
		CharSequence string2=text2.getText();
		// Styling applies only when the layout text is Spannable. Characters 13 to 20 are colored
		// because the end index 21 is exclusive, so the text must be at least 21 characters long
		// or setSpan throws.
		if(string1 instanceof Spannable){
			SpannableStringBuilder style=new SpannableStringBuilder(string1);
			style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_1)), 13, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			text1.setText(style);
		}
		if(string2 instanceof Spannable){
			SpannableStringBuilder style=new SpannableStringBuilder(string2);
			// Characters 19 to 22 get both the color and the click span, so the colored part is
			// exactly the tappable part.
			style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_1)), 19, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			style.setSpan(new TestSpanClick(getApplicationContext()), 19, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			text2.setText(style);
		}
	}

	/**
	 * A tap on the marked text starts the police registration page from this activity, leaving
	 * this screen open underneath.
	 */
	private class TestSpanClick extends ClickableSpan{
		
		private Context mContext;
		public TestSpanClick(Context mContext){
			this.mContext=mContext;
		}
		@Override
		public void onClick(View widget) {
			startActivity(new Intent(ActBundleWebPolice.this,ActRegisterPoliceBusiness.class));
		}
	}
	
	/**
	 * 返回键
	 */
	@Override
	public void onBackPressed() {
		// Only an entry from "main" reopens the police business page; any other entry just closes
		// this screen, the same as the back icon below.
		if("main".equals(comefrom)){
			startActivity(new Intent(ActBundleWebPolice.this,ActPoliceBusiness.class));
		}
		finish();
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		
		case R.id.iv_backup://返回
			if("main".equals(comefrom)){
				startActivity(new Intent(ActBundleWebPolice.this,ActPoliceBusiness.class));
			}
			finish();
			break;
		case R.id.bundle_ok://绑定已有Web账号
			name=yourname.getText().toString();
			idcardnum=youridcard.getText().toString();
			password=yourpwd.getText().toString();
			
			// Checks run in order and stop at the first failure, each with its own toast: name,
			// ID, password, then ID length, which must be exactly 18, so a 17-character entry
			// fails here.
			if(TextUtils.isEmpty(name)){
				Toast.makeText(getApplicationContext(), "姓名不能为空", Toast.LENGTH_LONG).show();
				return;
			}
			if(TextUtils.isEmpty(idcardnum)){
				Toast.makeText(getApplicationContext(), "身份证号码不能为空", Toast.LENGTH_LONG).show();
				return;
			}
			if(TextUtils.isEmpty(password)){
				Toast.makeText(getApplicationContext(), "密码不能为空", Toast.LENGTH_LONG).show();
				return;
			}
			if(!TextUtils.isEmpty(idcardnum)&&idcardnum.length()!=18){
				Toast.makeText(getApplicationContext(), "请输入合法的身份证号码", Toast.LENGTH_LONG).show();
				return;
			}
			// A user who is not signed in is sent to the login page with no request made, and must
			// tap confirm again afterwards.
			if(!MyActApplicationLike.getInstance().bLogin){
				startActivity(new Intent(this,ActLogin.class));
				return;
			}
			// Going through the handler keeps the loading box and the thread start on the main
			// thread.
			myHandler.sendEmptyMessage(84);
			break;
		}
		
	}
	
	
	/**
	 * Created with the activity on the main thread, so it runs on the main looper. Message codes
	 * are 6 show loading, 7 hide loading, 84 check registration and 81 bind account.
	 */
	private Handler myHandler=new Handler(){
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 6://显示加载框
				showLoading(ActBundleWebPolice.this, "请稍候");
				break;
			case 7://隐藏加载框
				hideLoading();
				break;
			case 84://警务员是否已经注册的请求
				
				// Message 6 is queued before the thread starts. Each response path, and the
				// no-network path, then posts 7 to hide the loading box.
				myHandler.sendEmptyMessage(6);
				new CheckIsPoliceRegister().start();
				break;
			case 81://绑定已有账号的请求
				
				// Reached only from the check's success path, which has already posted 7 to hide
				// the loading box before posting 81.
				new PoliceLogin().start();
				break;
			}
		};
	};
	
	//绑定已有账号
	private class PoliceLogin extends Thread{
		@Override
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {//判断有网
				RequestParams params = new RequestParams();
				// Same customer id, ID number and name as the check, plus the password.
				params.put("customerid",appS.customerId);
				params.put("pid",idcardnum);//身份证
				params.put("name", name);//名字
				params.put("pwd", password);//密码
				String urlRequest = String.format("https://city-service.example/csserver/%s.action", "PolicLogin");
				VolleyRequest.post(mContext, urlRequest,Root.class,params,new RequestJsonListener<Root>() {
					@Override
					public void requestSuccess(Root response) {
						myHandler.sendEmptyMessage(7);
						if (response != null) {
							String policName = "";//警务员姓名
							String policidNo = "";//警务员身份证
							String policNO ="";//警务员警号
							
							String success = response.success;//返回是否绑定成功
							String root = response.root;//返回数据
							String msg = response.msg;//返回服务器提示信息
							// Boolean.parseBoolean is true only for "true" in any letter case, so
							// a null or "1" success counts as failure and shows the server
							// message.
							if(!Boolean.parseBoolean(success)){
								Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
								return;
							}
							// The bound flag is saved before parsing, so it stays set even if root
							// is empty or fails to parse.
							appS.setPrefString("isBundlePolice", "true");//记录已绑定警务通
							if(!TextUtils.isEmpty(root)){
								try {
									JSONArray jsonarray=new JSONArray(root);
									// Each entry overwrites the three values, so with several
									// entries the last one is stored, and an empty array stores
									// empty strings.
									for(int i=0;i<jsonarray.length();i++){
										JSONObject object=(JSONObject) jsonarray.get(i);
										policName = (String) object.get("ac0129");//警务员姓名
										policidNo = (String) object.get("ac0130");//警务员身份证
										policNO = (String) object.get("ac0131");//警务员警号
									}
									appS.setPrefString("policeNumber", policNO);
									appS.setPrefString("policeName", policName);
									appS.setPrefString("policeIdNo", policidNo);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							Toast.makeText(getApplicationContext(), "绑定成功", Toast.LENGTH_LONG).show();
							startActivity(new Intent(ActBundleWebPolice.this,ActPoliceBusiness.class));
							finish();
						}
					}

					@Override
					public void requestError(VolleyError error) {
						myHandler.sendEmptyMessage(7);
						Toast.makeText(getApplicationContext(), "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
					}
				});
			} 
			super.run();
		}
	}
	
	//判断警务员是否已注册过
	private class CheckIsPoliceRegister extends Thread{
		@Override
		public void run() {
			if (MyActApplicationLike.getInstance().hasNetWork()) {//判断有网
				RequestParams params = new RequestParams();
				params.put("customerid",appS.customerId);
				params.put("pid",idcardnum);//身份证
				params.put("name", name);//名字
				String urlRequest = String.format("https://city-service.example/csserver/%s.action", "PolicCheckUser");
				VolleyRequest.post(mContext, urlRequest,Root.class,params,new RequestJsonListener<Root>() {
					@Override
					public void requestSuccess(Root response) {
						myHandler.sendEmptyMessage(7);
						if (response != null) {
							String success = response.success;
							String msg = response.msg;
							// A true success means the person can bind, so 81 starts the bind
							// request. Otherwise the server message is shown and the registration
							// page opens over this screen.
							if(Boolean.parseBoolean(success)){
								Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
								myHandler.sendEmptyMessage(81);
							}else{
								Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
								startActivity(new Intent(ActBundleWebPolice.this,ActRegisterPoliceBusiness.class));//跳警务通注册页面
							}
							
						}
					}

					@Override
					public void requestError(VolleyError error) {
						myHandler.sendEmptyMessage(7);
						Toast.makeText(getApplicationContext(), "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
					}
				});
			} else {
				myHandler.sendEmptyMessage(7);
				// run() executes on a worker thread, so the toast is moved to the UI thread;
				// sendEmptyMessage above needs no such step.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getApplicationContext(), "当前网络不流畅，请检查网络", Toast.LENGTH_LONG).show();
					}
				});
			}
			// This Thread was built without a Runnable target, so the call does nothing further.
			super.run();
		}
	}
}
