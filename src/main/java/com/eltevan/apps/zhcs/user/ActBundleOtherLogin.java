/*
 * Binds a phone number to the customer account whose customerid arrives in the intent. The user
 * requests an SMS code, enters it, ticks the agreement, and BundleUploadTelephone posts number,
 * code and customerid to the UploadTelephone action. Background threads reach the UI through
 * mHandler (6 shows loading, 7 hides it, 14 handles the code response) or runOnUiThread. After a
 * successful code request, ThPage counts down on the send button using the shared bThread and
 * countdownSeconds. Leaving returns RESULT_OK with isbundle false, and a successful bind returns
 * it with isbundle true.
 */
package com.eltevan.apps.zhcs.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddSmsVerifyCode;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IntentSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActBundleOtherLogin extends ActBase implements View.OnClickListener {
	private EditText phoneNum;
	private EditText itemCode;
	private Button btn_bundle_code, btn_bundle;
	/**
	 * Countdown thread started in setVerifyData; onDestroy interrupts it.
	 */
	Thread ThPage;
	/**
	 * True means the countdown must stop; it is reset to false before each code request and set
	 * true when the count ends or the activity is destroyed.
	 */
	boolean bThread = false;
	/**
	 * Seconds left on the send button; it drops by one per UI tick and is put back to 90 whenever
	 * the countdown stops.
	 */
	int countdownSeconds = 90; // 计时
	String regCode = "";
	String findCode = "";
	AddSmsVerifyCode smsVerifyCode;
	int verify;
	/**
	 * Set true only after the server confirms the binding.
	 */
	boolean isBundle = false;
	private String customerid;
	CheckBox ckAgreement=null;
	TextView tvAgreement=null;

	/**
	 * 6 and 7 wrap background calls with a loading dialog, and 14 hands the SMS result to
	 * setVerifyData on the main thread.
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 6:
					showLoading(ActBundleOtherLogin.this, "请您稍等");
					break;
				case 7:
					hideLoading();
					break;
				case 14:
					setVerifyData();
					break;
				default:
					break;
			}
		}
	};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bundle_other_login);
        customerid = getIntent().getStringExtra("customerid");
        initView();
        initTitle(false, false, "绑定手机", this, "", 0);
        
		findViewById(R.id.iv_backup).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goBack();
			}
			
			
		});
        
       Log.d("ActBundleOtherLogin", MyActApplicationLike.getInstance().getPrefString("customerId"));
        
    }

    
	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Setting the flag lets the countdown loop exit at its next check, and interrupt wakes it
		// from sleep; the loop ends by catching InterruptedException.
		bThread = true;
		if (ThPage != null) {
			ThPage.interrupt();
		}
		
	}


	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */

	@Override
	protected void onPause() {
		super.onPause();
		
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		
	}


	private void initView() {		  
		ckAgreement=(CheckBox)findViewById(R.id.ck_agreement);
        tvAgreement=(TextView)findViewById(R.id.tv_agreement);  
		// The pattern includes the trailing comma, and end - 1 drops it from the span. The
		// 13-character match starts at index 9 and ends at 22, so the span covers indices 9 to 20,
		// the bracketed title only.
		String[] weburl = new String[] { "《智慧长沙用户隐私协议》,"};
		String agreementText="我已审慎阅读并同意《智慧长沙用户隐私协议》,接受免除或限制责任,诉讼管辖约定等提示条款。";  
		final SpannableString spanStr = new SpannableString(agreementText);  
		for (int i = 0; i < weburl.length; i++) {
			final Matcher matcher = Pattern.compile(weburl[i]).matcher(spanStr);
			while (matcher.find()) {
				final int start = matcher.start();
				final int end = matcher.end() - 1;
				spanStr.setSpan(new IntentSpan(this, null), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			}
		}
		tvAgreement.setText(spanStr);
		// Transparent highlight, so tapping the link shows no coloured selection.
		tvAgreement.setHighlightColor(0x0);
		// Without LinkMovementMethod the TextView does not pass taps to the clickable span.
		tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
      
        phoneNum = (EditText) findViewById(R.id.met_phone_num);
        itemCode = (EditText) findViewById(R.id.met_code);
        btn_bundle_code = (Button) findViewById(R.id.btn_bundle_code);
        btn_bundle = (Button) findViewById(R.id.btn_bundle);
        
        btn_bundle_code.setOnClickListener(this);
        btn_bundle.setOnClickListener(this);
    }
    

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bundle_code:
            	if(appS.hasNetWork()){
	            	bThread = false;
	                // Math.random() is in [0, 1), scaled by 900000 and offset by 100000, so the
	                // cast truncates to a six-digit value from 100000 to 999999.
	                verify = (int) (Math.random() * (1000000 - 100000) + 100000);
	                findCode = Integer.toString(verify);
	
	                // The number field is locked while the request runs; setVerifyData unlocks it
	                // when the request fails.
	                if (TextUtils.isEmpty(phoneNum.getText().toString())) {
	                    Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_LONG).show();
	                    return;
	                }
	                
	                //获取验证码
	                phoneNum.setEnabled(false);
	                new ThreadGetVerifyCode().start();
            	}else{
            		 Toast.makeText(getApplicationContext(), "无网络", Toast.LENGTH_LONG).show();
            	}
                break;
            
            case R.id.btn_bundle:
            	
            	if (TextUtils.isEmpty(phoneNum.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_LONG).show();
                    return;
                }
            	if (TextUtils.isEmpty(itemCode.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
            	// Binding only starts when the agreement box is ticked; both fields must be
            	// non-empty first.
            	if(ckAgreement.isChecked()){
            		//绑定手机
            		new BundleUploadTelephone().start();
            	}else{
            		Toast.makeText(getApplicationContext(), "必须勾选智慧长沙用户隐私协议", Toast.LENGTH_LONG).show();
            	}
            	
            	break;
        }
    }
    
    /**
     * 
     * 功能描述:后退
     * 
     */
    private void goBack() {
    	// Marks the user as logged out in memory and in prefs and records isbundle "no" before
    	// returning to the caller.
    	Intent intent = new Intent(this, ActLogin.class);
		intent.putExtra("isbundle", false);
		intent.putExtra("comefrom", "bundle");
		appS.setPrefString("isbundle", "no");

		appS.bLogin = false;
		appS.setPrefBoolean("prefLogin", false); // 登录标识
		setResult(Activity.RESULT_OK, intent);

		finish();
    }
    
    @Override
    public void onPanelOpened() {
    	// Opening the side panel is treated like going back.
    	super.onPanelOpened();
    	goBack();
    }
    
    //返回键监听
    @Override
    public void onBackPressed() {
    	// super is not called; goBack sets the result and finishes instead.
    	goBack();
    }
    
      //绑定手机-获取验证码
    public class ThreadGetVerifyCode extends Thread {
        @Override
        public void run() {
        	// Shows loading, then reads the number field from this background thread.
        	mHandler.sendEmptyMessage(6);
        	String regisTell = phoneNum.getText().toString();
            smsVerifyCode = AddSmsVerifyCode.getInstance(ActBundleOtherLogin.this, regisTell, "", "1003");
            try {
            	// Message 14 is still sent on an empty result so setVerifyData can unlock the
            	// number field.
            	if(smsVerifyCode == null || smsVerifyCode.size() == 0){
            		btn_bundle_code.setEnabled(true);
			      	mHandler.sendEmptyMessage(14);
			      	mHandler.sendEmptyMessage(7);
			      	return;
	       	    }
			        	
	       	   mHandler.sendEmptyMessage(14);
	       	   mHandler.sendEmptyMessage(7);
			} catch (Exception e) {
				btn_bundle_code.setEnabled(true);
				mHandler.sendEmptyMessage(7);
				 e.printStackTrace();
				 return;
			}finally{
				mHandler.sendEmptyMessage(7);
				
			}
        }
    }
    /**
     * Runs on the main thread via message 14 and reads smsVerifyCode written by
     * ThreadGetVerifyCode. On success it keeps the button disabled, starts the countdown and shows
     * the server message. On failure it unlocks the button and number field.
     */
    private void setVerifyData() {
	   try{
	    	if(smsVerifyCode == null || smsVerifyCode.size() == 0) {
	    		phoneNum.setEnabled(true);
	    		return;
	    	}
	    	final AddLogHistory item = smsVerifyCode.get(0);
	    	if(item.getSuccess()){
                 btn_bundle_code.setEnabled(false);
                 // 开始倒计时
                 ThPage = new Thread(new Runnable() {
			            public void run() {
			                try {
			                    while (!bThread) {
			                        ActBundleOtherLogin.this.runOnUiThread(new Runnable() {
			                            public void run() {
			                                if (countdownSeconds > 0) {
			                                    btn_bundle_code.setText(String.format(getResources()
			                                            .getString(R.string.msg_time),
			                                            Integer.toString(countdownSeconds)));
			                                    btn_bundle_code.setBackgroundResource(0);
			                                    btn_bundle_code.setBackgroundResource(R.drawable.yuanjiao_blue_bkbg);
			                                    --countdownSeconds;
			                                } else {
			                                    bThread = true;
			                                    countdownSeconds = 90;
			                                    btn_bundle_code.setEnabled(true);
			                                    btn_bundle_code.setText(getResources().getString(R.string.item_get_code));
			                                    btn_bundle_code.setBackgroundResource(0);
			                                    btn_bundle_code.setBackgroundResource(R.drawable.yuanjiao_blue_bkbg);
			                                }
			                            }
			                        });
			                        // Restores 90 so the next countdown starts fresh, whether the
			                        // flag came from the final tick or onDestroy.
			                        if (bThread) {
			                            countdownSeconds = 90;
			                            return;
			                        }
			                        Thread.sleep(1000); // sleep 1000ms
			                    }
			                } catch (InterruptedException e) {
			                    e.printStackTrace();
			                }
			            }
			        });

                 ThPage.start();


                 Toast.makeText(getApplicationContext(), item.getMessage(), Toast.LENGTH_LONG).show();
             }else{
                 runOnUiThread(new Runnable() {
                     public void run() {
                         btn_bundle_code.setEnabled(true);
                         phoneNum.setEnabled(true);
                         Toast.makeText(getApplicationContext(), item.getMessage(), Toast.LENGTH_LONG).show();
                     }
                 });
             }
	    }
	    catch(Exception e){
	    	e.printStackTrace();
	    }
	}
	  
	//绑定手机验证
    public class BundleUploadTelephone extends Thread {
        @Override
        public void run() {
             // Connectivity is checked first; without a network no request is sent and only a
             // toast is shown.
             if (MyActApplicationLike.getInstance().hasNetWork()) {
             	RequestParams params=new RequestParams();
        		params.put("customerid", customerid);
        		params.put("verifyCode", itemCode.getText().toString());
        		params.put("telephone", phoneNum.getText().toString());
        		
        		VolleyRequest.post(mContext,
    					String.format("https://service.example/csserver/%s.action", "UploadTelephone"), Root.class,
    					params,new RequestJsonListener<Root>() {
    						@Override
    						public void requestSuccess(Root root) {
    							// success arrives as a string; parseBoolean is true only for
    							// "true", ignoring case, so null or any other text counts as
    							// failure.
    							if(Boolean.parseBoolean(root.success)){
    								isBundle = true;
    								Toast.makeText(ActBundleOtherLogin.this,
    										root.msg, Toast.LENGTH_LONG).show();
    								Intent intent = new Intent(ActBundleOtherLogin.this,ActLogin.class);
    								intent.putExtra("isbundle", true);
    								intent.putExtra("comefrom", "bundle");
    								// Records isbundle "yes" and returns RESULT_OK with isbundle
    								// true.
    								appS.setPrefString("isbundle", "yes");
    								
    								setResult(Activity.RESULT_OK, intent);
    								finish();
    							}else{
    								Toast.makeText(ActBundleOtherLogin.this,
    										root.msg, Toast.LENGTH_LONG).show();
    							}		
    						}
    						
    						@Override
    						public void requestError(VolleyError error) {
    							// Any request failure gives the same generic server-error toast,
    							// and the screen stays open for another try.
    							Toast.makeText(ActBundleOtherLogin.this,
    									"服务器异常,请稍后再试", Toast.LENGTH_LONG).show();
    						}
    					});

             } else {
                 // Toast 必须在主线程显示
                 runOnUiThread(new Runnable() {
                     @Override
                     public void run() {
                         Toast.makeText(ActBundleOtherLogin.this, "网络连接失败", Toast.LENGTH_LONG).show();
                     }
                 });
             }
             super.run();
       }
    }
}
