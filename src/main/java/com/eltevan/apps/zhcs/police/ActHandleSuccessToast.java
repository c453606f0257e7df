/*
 * Shows the result screen after a business submission, with two layouts chosen by the comefrom
 * extra. When comefrom is "fmk" it shows a penalty-payment message filled with licence, points and
 * amount details, plus two buttons handled in onClick; any other value shows a success message for
 * the named business. Both paths tint part of the top message blue. The exit paths close other
 * screens through their static instance fields, each only when it is non-null and not already
 * finishing, then start the next screen and finish this one.
 */
package com.eltevan.apps.zhcs.police;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.car.ActMyCarInfomation;
import com.eltevan.apps.zhcs.car.ActSearchJdc;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 业务办理成功提示界面
 */
public class ActHandleSuccessToast extends ActBase implements View.OnClickListener {
	private String sbusname = "";//业务名称
	private String sbusno = "";//业务号码
	/**
	 * Only the value "fmk" is tested; any other value, including null, takes the general success
	 * layout and leaves the two penalty buttons without listeners.
	 */
	private String comefrom = "";//处罚款过来的
	private String wjszh = "";
	/**
	 * Parsed as an integer to work out scjfs, and also shown as text in the penalty message.
	 */
	private String wfjfs = "";
	private String wzje = "";
	/**
	 * Passed on as sdono to the detail screen by confirm.
	 */
	private String lvsdono = "";
	private TextView tv_toast,tv_toast2;
	private TextView fmk_tishi;
	private LinearLayout ll_fmkBt;//处罚款按钮父布局
	private Button bt_start,continue_banli,complete;//按钮
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater mInflater = LayoutInflater.from(this);
		View v = mInflater.inflate(R.layout.act_handle_success, null, false);
		setContentView(v);

		//接收参数
		Bundle value = getIntent().getExtras();
		// When extras exist, every field is replaced by its extra, so a missing key leaves that
		// field null rather than empty.
		if(value != null){
			sbusno = value.getString("sbusno");
			sbusname = value.getString("sbusname");
			comefrom = value.getString("comefrom");
			wfjfs = value.getString("wfjfs");
			wjszh = value.getString("wjszh");
			wzje = value.getString("wzje");
			lvsdono = value.getString("lvsdono");
		}
		initTitle(false, false, "", ActHandleSuccessToast.this, "", 0);//调用基类初始化界面

		initView();
	}
	
	/**
	 * 初始化界面
	 */
	private void initView() {
		tv_toast = (TextView) findViewById(R.id.tv_successToast);
		tv_toast2 = (TextView) findViewById(R.id.tv_toast2);
		fmk_tishi = (TextView) findViewById(R.id.fmk_tishi);
		ll_fmkBt = (LinearLayout) findViewById(R.id.ll_fmkBt);
		bt_start = (Button) findViewById(R.id.bt_start);
		continue_banli = (Button) findViewById(R.id.continue_banli);
		complete = (Button) findViewById(R.id.complete);
		//初始化隐藏处罚款的提示
		fmk_tishi.setVisibility(View.GONE);
		// Both penalty views start hidden and bt_start starts shown; only the fmk branch flips
		// them.
		ll_fmkBt.setVisibility(View.GONE);
		bt_start.setVisibility(View.VISIBLE);
		if("fmk".equals(comefrom))
		{
			tv_toast.setText(getResources().getString(R.string.fmk_success_toast));
			// 使内容中的超链接点击起作用
			tv_toast.setMovementMethod(LinkMovementMethod.getInstance());
			CharSequence text = tv_toast.getText();
			if (text instanceof Spannable) {
				SpannableStringBuilder style = new SpannableStringBuilder(text);
				ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.blue_1));
				// 设置颜色
				style.setSpan(span, 9, tv_toast.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				tv_toast.setText(style);
			}
			
			// For example, wfjfs "3" gives 12 - 3 = 9; a null or non-numeric wfjfs makes parseInt
			// throw, the exception is swallowed and scjfs stays 0.
			int scjfs = 0;
			try {
				scjfs = 12 - Integer.parseInt(wfjfs);//剩余的分数
			}catch (Exception e) {
			}
			// Fills the template in order with wjszh, wfjfs, scjfs as text, and wzje.
			tv_toast2.setText(String.format(getResources().getString(R.string.fmk_toast2),wjszh,wfjfs,scjfs+"",wzje));
			fmk_tishi.setVisibility(View.VISIBLE);
			ll_fmkBt.setVisibility(View.VISIBLE);
			bt_start.setVisibility(View.GONE);
			
			continue_banli.setOnClickListener(this);
			complete.setOnClickListener(this);
		}else{
			tv_toast.setText(String.format(getResources().getString(R.string.police_success_toast),sbusname));
			// Offset of the first comma in the formatted message; the blue span below runs from
			// offset 9 up to, but not including, that comma.
			int indexOf = tv_toast.getText().toString().indexOf(",");
			// 使内容中的超链接点击起作用
			tv_toast.setMovementMethod(LinkMovementMethod.getInstance());
			CharSequence text = tv_toast.getText();
			if (text instanceof Spannable) {
				SpannableStringBuilder style = new SpannableStringBuilder(text);
				ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.blue_1));
				// 设置颜色
				style.setSpan(span, 9, indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				tv_toast.setText(style);
			}
		}
	}
	// 当前界面所有东西清除后，确定关闭当前界面 ，进入业务办理详情界面
	public void confirm(View view) {
		// Finishes the earlier business screens that are still alive, and the material-submit
		// screen only when appS reports materials, then opens the business detail screen with the
		// stored police number, lvsdono, the business name and this screen's tag as from.
		if (ActHandlerProcess.instance != null
				&& !ActHandlerProcess.instance.isFinishing()) {
			ActHandlerProcess.instance.finish();
		}
		if (ActCommpanyChose.instance != null
				&& !ActCommpanyChose.instance.isFinishing()) {
			ActCommpanyChose.instance.finish();
		}
		if (ActPoliceBusiness.instance != null
				&& !ActPoliceBusiness.instance.isFinishing()) {
			ActPoliceBusiness.instance.finish();
		}
		if(appS.getHasCaiLiao()) {
			if (ActPoliceCaiLiaoSubmit.instance != null
					&& !ActPoliceCaiLiaoSubmit.instance.isFinishing()) {
				ActPoliceCaiLiaoSubmit.instance.finish();
			}
		}
		Intent intent = new Intent(ActHandleSuccessToast.this, ActPoliceBusinessDetail.class);
		intent.putExtra("suserno", appS.getPrefString("policeNumber"));
		intent.putExtra("sdono", lvsdono);
		intent.putExtra("sbusname", sbusname);
		intent.putExtra("from", "acthandlesuccesstoast");
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Closes the payment screen if it is alive and leaves this one without starting anything
		// else.
		case R.id.continue_banli:
			if (ActPayWeiZhang.instance != null
					&& !ActPayWeiZhang.instance.isFinishing()) {
				ActPayWeiZhang.instance.finish();
			}
			finish();
			break;
		case R.id.complete:
			complete();
			break;

		default:
			break;
		}
	}
	/**
	 * Set to 1 only in complete's catch block and never reset, so after one failure every later
	 * call on this instance also goes to the search screen.
	 */
	int fallbackToSearch = 0;//记录是否直接回到查询界面，还是如常返回
	/**
	 * 完成按钮
	 */
	private void complete() {
		// Does nothing unless comefrom is "fmk".
		if("fmk".equals(comefrom))
		{
			try {
				//关闭某些界面
				if(ActPenaltyForviolation.instance != null&&!ActPenaltyForviolation.instance.isFinishing()){
					ActPenaltyForviolation.instance.finish();
				}
			} catch (Exception e) {
				fallbackToSearch = 1;
				//关闭某些界面
				if(ActSearchJdc.mSearchJdcInstance != null&&!ActSearchJdc.mSearchJdcInstance.isFinishing()){
					ActSearchJdc.mSearchJdcInstance.finish();
				}
				//关闭某些界面
				if(ActMyCarInfomation.instance != null&&!ActMyCarInfomation.instance.isFinishing()){
					ActMyCarInfomation.instance.finish();
				}
			}
			if(ActWeiZhangItem.instance != null&&!ActWeiZhangItem.instance.isFinishing()){
				ActWeiZhangItem.instance.finish();
			}
			if (ActPayWeiZhang.instance != null
					&& !ActPayWeiZhang.instance.isFinishing()) {
				ActPayWeiZhang.instance.finish();
			}
			//跳转
			if(fallbackToSearch==1) {
				startActivity(new Intent(ActHandleSuccessToast.this,ActSearchJdc.class).putExtra("type", "weifa"));
			}else {
				startActivity(new Intent(ActHandleSuccessToast.this,ActPenaltyForviolation.class));
			}
			finish();
		}
	}
}
