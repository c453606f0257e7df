/*
 * Shows one police business application as read-only label and value rows plus image thumbnails,
 * and lets the user submit it when its status allows. onCreate reads the ids from the launching
 * intent and queues message 1. mHandler then starts GetPoliceBusinessDetail, whose success
 * callback parses the detail into policebusinessdetail and queues 49. That starts GetSendCaiLiao,
 * whose callback builds cailiaolist and queues 2 for setPoliceDetail to render the rows. The chain
 * fixes the order: the material query needs the business number from the parsed detail, and
 * rendering needs both results. Submitting queues message 8 for SubmitThread.
 */
package com.eltevan.apps.zhcs.police;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.cgs.ActHDTpDetail;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.qmtjz.utils.FilterImageView;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.vo.PoliceBusinessDetail;
import com.eltevan.apps.zhcs.vo.PoliceCaiLiaoItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActPoliceBusinessDetail extends ActBase {
	/**
	 * Container that addMyView and addCaiLiaoView append rows to, so rows appear in the order
	 * those methods are called.
	 */
	LinearLayout ll_businessdetail;
	MyActApplicationLike app;
	/**
	 * Parsed detail response. It stays null until GetPoliceBusinessDetail parses without an
	 * exception, and setPoliceDetail returns early while it is null.
	 */
	PoliceBusinessDetail policebusinessdetail;
	/**
	 * Material items from the second request. It is replaced by a new list on each successful
	 * material response and read by setPoliceDetail.
	 */
	List<PoliceCaiLiaoItem> cailiaolist;
	/**
	 * Identifiers from the intent extras, sent as request parameters. Bundle.getString returns
	 * null for a missing key, so any of these can become null rather than "". The detail callback
	 * later fills soperationno, splanno and sbusstatusname only when they are null or empty.
	 */
	String suserno = "",sdono="",sbusname="",soperationno="",splanno="",sbusstatusname = "";
	Button bt_submit;
	View view_line1;
	TextView tv_title1;
	/**
	 * Holds the "from" extra. The value "acthandlesuccesstoast" makes every exit reopen
	 * ActPoliceBusiness and also forces the submit button visible in initView.
	 */
	private String comefrom = "";

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.act_police_business_detail, null, false);
		setContentView(contentView);
		// The empty title here is intentional; tv_title1 in initView shows the business name
		// instead.
		initTitle(false, false, "", this, "", 0);
		// getExtras is null when the activity is started with no extras, in which case every
		// identifier keeps its "" default.
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			suserno = bundle.getString("suserno");
			sdono = bundle.getString("sdono");
			sbusname = bundle.getString("sbusname");
			soperationno = bundle.getString("soperationno");
			splanno = bundle.getString("splanno");
			sbusstatusname = bundle.getString("sbusstatusname");
			comefrom = bundle.getString("from");
		}
		app = MyActApplicationLike.getInstance();

		// initView runs before the first message, so bt_submit and ll_businessdetail are bound
		// before any request callback or render touches them.
		initView();
		// Starts the request chain 1 → 49 → 2 described in the overview; each later message is
		// queued only by the previous step's success callback.
		mHandler.sendEmptyMessage(1);
		findViewById(R.id.iv_backup).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same exit rule as onBackPressed and a successful submit: the
				// "acthandlesuccesstoast" origin opens ActPoliceBusiness with from
				// "actpolicebusinessdetail" before finishing, and any other origin just finishes.
				if ("acthandlesuccesstoast".equals(comefrom)) {
					Intent intent = new Intent(ActPoliceBusinessDetail.this,
							ActPoliceBusiness.class);
					intent.putExtra("from", "actpolicebusinessdetail");
					startActivity(intent);
					finish();
				} else {
					finish();
				}
			}
		});

	}

	@Override
	public void onBackPressed() {
		// The back key follows the same exit rule as the toolbar arrow, so both leave the page the
		// same way.
		if ("acthandlesuccesstoast".equals(comefrom)) {
			Intent intent = new Intent(this, ActPoliceBusiness.class);
			intent.putExtra("from", "actpolicebusinessdetail");
			startActivity(intent);
			finish();
		} else {
			finish();
		}
	}

	private void initView() {
		bt_submit = (Button)findViewById(R.id.bt_submit);
		ll_businessdetail = (LinearLayout)findViewById(R.id.ll_businessdetail);
		view_line1 = findViewById(R.id.view_line1);
		tv_title1 = (TextView)findViewById(R.id.tv_title1);
		// Uses the intent's sbusname. The name from the server's status block is parsed but never
		// written to this title.
		tv_title1.setText(sbusname);
        // The intent extras alone decide visibility, because this runs before the detail request
        // can fill sbusstatusname. A status known only from the server shows the button once the
        // detail response has been parsed.
        if ("待提交".equals(sbusstatusname) || "acthandlesuccesstoast".equals(comefrom)){
        	bt_submit.setVisibility(View.VISIBLE);
        }else{
        	bt_submit.setVisibility(View.GONE);
        }
	}

	/**
	 * Created in a field initializer with no Looper argument, so it binds to the thread that
	 * builds the activity and handleMessage runs there. Codes: 1 fetches the detail, 49 fetches
	 * materials, 2 renders, 8 submits; other codes are ignored.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Each message starts a new thread whose run only posts a Volley request; the
				// thread ends as soon as the request is queued.
				new GetPoliceBusinessDetail().start();
				
				break;
			case 2:
				setPoliceDetail();
				break;
			case 8:
				new SubmitThread().start();
				break;
			case 49:
				new GetSendCaiLiao().start();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * 提交业务
	 */
	private class SubmitThread extends Thread{ 
		@Override
		public void run() {
			// With no network the request is skipped silently: no toast is shown and the page
			// stays as it is.
			if(MyActApplicationLike.getInstance().hasNetWork()){
				RequestParams params = new RequestParams(); 

				// Submit sends the document number, first operation number, plan number, user
				// number, customer id and business name; the detail request sends only the first,
				// fourth and fifth of these.
				params.put("sdono", sdono);
			    // Only the first comma-separated operation number is sent. For example, "A1,A2"
			    // sends "A1". An empty value is sent if soperationno is still unknown when submit
			    // is pressed.
			    params.put("soperationno",TextUtils.isEmpty(soperationno) ? "" : soperationno.split(",")[0]);
			    params.put("splanno", splanno);
				params.put("suserno",suserno);
				// customerId comes from the application singleton rather than the intent.
				params.put("customerid", app.customerId);
				params.put("sbusname", sbusname);

				VolleyRequest.post(ActPoliceBusinessDetail.this, String.format("https://zhcs.example/csserver/%s.action", "PolicBussubmit"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root data) {
								if (data != null) {
									String success = data.success;
									String datas = data.datas;
									
									// Boolean.parseBoolean is true only for "true" in any letter
									// case, so "True" counts as success while "1", "yes" or a null
									// success field all take the failure branch.
									boolean flag = Boolean.parseBoolean(success);
									if (flag) {
										try{
											
										// The toast is shown before the exit, so it is still
										// displayed after finish closes this page.
										Toast.makeText(ActPoliceBusinessDetail.this, "提交成功", Toast.LENGTH_LONG).show();
										//回到业务列表页
										if ("acthandlesuccesstoast".equals(comefrom)) {
											Intent intent = new Intent(ActPoliceBusinessDetail.this, ActPoliceBusiness.class);
											intent.putExtra("from", "actpolicebusinessdetail");
											startActivity(intent);
											finish();
										} else {
											finish();
										}
										}catch(Exception e){
											e.printStackTrace();
										}
									} else {
										// Shown when the server answers but success is not "true".
										// A null response body shows nothing at all.
										Toast.makeText(ActPoliceBusinessDetail.this, "提交失败", Toast.LENGTH_LONG).show();
									}
								}								
							}

							@Override
							public void requestError(VolleyError error) {
								// Transport or HTTP errors from Volley land here; the button stays
								// visible, so the user can press it again.
								Toast.makeText(ActPoliceBusinessDetail.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}
                        });
			}
			

			// Thread was built without a Runnable, so super.run() does nothing here; the work is
			// the request queued above.
			super.run();
		}
	}
	
	/**
	 * 查物料的线程
	 */
	private class GetSendCaiLiao extends Thread{
		@Override
		public void run() {
			if(MyActApplicationLike.getInstance().hasNetWork()){
				RequestParams params = new RequestParams(); 

				// Needs policebusinessdetail and its status block. That holds because message 49
				// is queued only after the detail parse finished without an exception.
				params.put("sbusno", policebusinessdetail.getStatus().lvsbusno);

				VolleyRequest.post(ActPoliceBusinessDetail.this, String.format("https://zhcs.example/csserver/%s.action", "PolicQueryMaterial"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root data) {
								if (data != null) {
									String success = data.success;
									String datas = data.datas;
									
									boolean flag = Boolean.parseBoolean(success);
									if (flag) {
										try{
											// A fresh list is assigned before parsing, so a failed
											// parse leaves an empty or partly filled list rather
											// than null.
											cailiaolist = new ArrayList<PoliceCaiLiaoItem>();
											JSONArray ja = new JSONArray(datas);
											for(int i=0;i<ja.length();i++){
												PoliceCaiLiaoItem item = new PoliceCaiLiaoItem();
												// Unlike the detail parser, every key is read with
												// get and cast to String, so a missing key or a
												// non-string value throws and stops the loop; items
												// added before that stay in the list.
												JSONObject jo = (JSONObject) ja.get(i);
												item.setSno((String)jo.get("sno"));
												item.setSitem((String)jo.get("sitem"));
												item.setSmust((String)jo.get("smust"));
												item.setSgroup((String)jo.get("sgroup"));
												item.setNorder((String)jo.get("norder"));
												item.setImgurl((String)jo.get("imgurl"));
												item.setSremark((String)jo.get("sremark"));
												item.setSfiletype((String)jo.get("sfiletype"));
												item.setSuploadtype((String)jo.get("suploadtype"));
												item.setSitemtype((String)jo.get("sitemtype"));
												item.setSitemdemo((String)jo.get("sitemdemo"));
												item.setExectype((String)jo.get("exectype"));
												item.setSbustype((String)jo.get("sbustype"));
												cailiaolist.add(item);
											}
										}catch(Exception e){
											e.printStackTrace();
										}
										// Queued even when the parse above threw, so the page
										// still renders, using whatever items were added before
										// the exception.
										mHandler.sendEmptyMessage(2);										
									} else {
										// A success field other than "true" from the material
										// query shows the same "提交失败" text as a failed submit.
										Toast.makeText(ActPoliceBusinessDetail.this, "提交失败", Toast.LENGTH_LONG).show();
									}
								}								
							}

							@Override
							public void requestError(VolleyError error) {
								Toast.makeText(ActPoliceBusinessDetail.this, "网络繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}
                        });
			}
			

			super.run();
		}
	}
	
	
	/**
	 * 根据线程获得的数据，开始生成view
	 */
	private void setPoliceDetail() {
		// Guards against rendering before the detail exists. The chain only sends 2 after the
		// detail is set, so this mainly protects against a stray message.
		if(policebusinessdetail == null){
			return;
		}
		// Application fields come first and in server order; only entries whose isshow is exactly
		// "true" appear, with the Chinese field name as the label.
		if(policebusinessdetail.getApplyList().size()>0){
			for(int i= 0;i<policebusinessdetail.getApplyList().size();i++){
				PoliceBusinessDetail.ApplyContent apply  = policebusinessdetail.getApplyList().get(i);
				if("true".equals(apply.isshow)){
					addMyView(apply.sfieldnamecn,apply.content);
				}
			}
		}
		
		// The three status rows are always added, even when their values were absent from the
		// response.
		addMyView("办理状态",policebusinessdetail.getStatus().sbusstatusname);
		addMyView("办事单位",policebusinessdetail.getStatus().sdounit);
		addMyView("申请时间",policebusinessdetail.getStatus().dstarttime);
		// Booking date and time rows appear only when lvsbusdotype is exactly "2"; any other
		// value, including a missing one, omits them.
		if("2".equals(policebusinessdetail.getStatus().lvsbusdotype)){
			addMyView("预约日期",policebusinessdetail.getStatus().lvdbookingdate);
			addMyView("预约时间段",policebusinessdetail.getStatus().lvsbotime);
		}
		
		
		// Each of the pay, send and return sections is gated by its own isshow flag equal to
		// "true". A missing flag hides the section.
		if("true".equals(policebusinessdetail.getPay().isshow)){
		addMyView("总金额",policebusinessdetail.getPay().ncharge);
		addMyView("工本费",policebusinessdetail.getPay().nsercharge);
		addMyView("快递费",policebusinessdetail.getPay().nexpcharge);
		addMyView("回寄费",policebusinessdetail.getPay().nrecharge);
		}
		
		if("true".equals(policebusinessdetail.getSentType().isshow)){
			addMyView("寄送类型",policebusinessdetail.getSentType().ssendtype);
			addMyView("寄送人联系方式",policebusinessdetail.getSentType().scontel);
			addMyView("寄送地址",policebusinessdetail.getSentType().sexpaddress);
			addMyView("寄送邮编",policebusinessdetail.getSentType().sexppostcode);
			addMyView("寄送收件人",policebusinessdetail.getSentType().sconsignee);
		}
		
		if("true".equals(policebusinessdetail.getGetType().isshow)){
			addMyView("回寄类型",policebusinessdetail.getGetType().ssbacktype);
			// ssbacktype is trimmed before matching, so surrounding spaces from the server still
			// select a branch. Only the two matched return types add detail rows; any other type
			// shows just the type row.
			if("委托他人到办理单位领取".equals(policebusinessdetail.getGetType().ssbacktype.trim())){
				addMyView("委托人身份证",policebusinessdetail.getGetType().swtrpid);
				addMyView("委托人姓名",policebusinessdetail.getGetType().swtrname);
				addMyView("委托人电话",policebusinessdetail.getGetType().swtrtel);
			}else if("邮政速递".equals(policebusinessdetail.getGetType().ssbacktype.trim())
					||"邮政快递货到付款".equals(policebusinessdetail.getGetType().ssbacktype.trim())){
				addMyView("回寄所在城市",policebusinessdetail.getGetType().sprocity);
				addMyView("回寄地址",policebusinessdetail.getGetType().sreaddress);
				addMyView("回寄邮编",policebusinessdetail.getGetType().srepostcode);
				addMyView("回寄收件人",policebusinessdetail.getGetType().srecon);
				addMyView("寄送收件人联系方式",policebusinessdetail.getGetType().srecontel);
			}
		}
		
		//需要寄送的材料
		StringBuffer buffer = new StringBuffer();
     	// Items whose trimmed exectype is "2" or "3" are joined with "、". For example, items A
     	// (type 2), B (type 1) and C (type 3) build "A、C、".
     	for(int i=0;i<cailiaolist.size();i++){
     		PoliceCaiLiaoItem caiLiaoItem = cailiaolist.get(i);
     		if("2".equals(caiLiaoItem.getExectype().trim()) || "3".equals(caiLiaoItem.getExectype().trim())){
     			buffer.append(caiLiaoItem.getSitem().toString()+"、");
     		}
     	}
    	if(buffer.length()>0){
    		// Drops the trailing separator, turning "A、C、" into "A、C". The length check skips the
    		// row when no item matched, which also keeps deleteCharAt off an empty buffer.
    		addMyView("需寄送的材料",buffer.deleteCharAt(buffer.length()-1).toString());
    	}
		
		for(int i=0;i<policebusinessdetail.getUploadFileList().size();i++){
			PoliceBusinessDetail.UploadFile uploadfile = policebusinessdetail.getUploadFileList().get(i);
			// Only visible files that have a path get an image row, so addCaiLiaoView is never
			// called with an empty value from here.
			if("true".equals(uploadfile.isshow) && !TextUtils.isEmpty(uploadfile.smasterialspath) && uploadfile.smasterialspath.length() > 0){
				addCaiLiaoView(uploadfile.smasterialsname,uploadfile.smasterialspath);
			}
		}
		
		
		
	}
	
	/**
	 * Takes a View so it can serve as a click callback; it only queues message 8, and the submit
	 * request runs on SubmitThread.
	 */
	public void nextstep(View v){
		mHandler.sendEmptyMessage(8);	
	}
	/**
	 * 添加view
	 * @param name 标题
	 * @param value 值
	 */
	private void addMyView(String name,String value) {
		// Inflated with a null parent and then added below, so each call yields a new row.
		View item = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.police_myprocess_item2, null);
		TextView tv_name = (TextView) item.findViewById(R.id.tv_name);
		MyEditText tv_text = (MyEditText) item.findViewById(R.id.tv_text);
		ImageView iv_must = (ImageView)item.findViewById(R.id.iv_must);
		tv_name.setText(name);
		tv_text.setPolice(true);
		tv_text.setText(value);
		tv_text.setTextSize(12);
		// Not clickable and not focusable, which makes the edit field a read-only display of the
		// value.
		tv_text.setClickable(false);
		tv_text.setFocusable(false);
		// INVISIBLE rather than GONE keeps the marker's space, so labels line up with rows that do
		// show it.
		iv_must.setVisibility(View.INVISIBLE);

		ll_businessdetail.addView(item);
		
	}
	
	/**
	 * 图片类型
	 * @param name 标题
	 * @param value 以逗号分隔的图片相对路径
	 */
	String[] imgpath = null;
	/**
	 * Splits the comma-separated paths into the imgpath field, then adds one thumbnail per path.
	 * For value "a.jpg,b.jpg" it adds two thumbnails, for PRE_IMGURL+"a.jpg" and
	 * PRE_IMGURL+"b.jpg". Each call assigns a new array from split, so a later call does not
	 * change the array passed to this row's hidden image view.
	 */
	private void addCaiLiaoView(String name,String value) {
		// With an empty value imgpath keeps whatever the previous call set; the only caller here
		// never passes an empty value.
		if(!TextUtils.isEmpty(value)){
			imgpath = value.split(",");
		}
		View item = LayoutInflater.from(getApplicationContext()).inflate(
				R.layout.police_myprocess_item3, null);
		final FilterImageView iv_addimg =(FilterImageView)item.findViewById(R.id.act_hdjl_post_add_pic);
		// This image view is never shown; it only carries this row's path array for the thumbnail
		// click handler to read back.
		iv_addimg.setVisibility(View.GONE);
		iv_addimg.setImgarr(imgpath);
		View bt_startup = item.findViewById(R.id.bt_startup);
		Button look_exzample = (Button)item.findViewById(R.id.look_exzample);
		TextView tv_remark = (TextView)item.findViewById(R.id.tv_remark);
		ImageView iv_must = (ImageView)item.findViewById(R.id.iv_must);
		LinearLayout post_pic_container = (LinearLayout) item.findViewById(R.id.post_pic_container);
		TextView tv_name = (TextView) item.findViewById(R.id.tv_name);
		tv_name.setText(name);
		// Fixes the label at 80 dp, converted to pixels for the current screen density, so image
		// rows line up.
		tv_name.setWidth(ScreenUtils.dp2px(getApplicationContext(), 80));
		
		// The upload, example and remark controls of this shared layout are hidden, because this
		// page only displays existing images.
		bt_startup.setVisibility(View.GONE);
		look_exzample.setVisibility(View.GONE);
		tv_remark.setVisibility(View.GONE);
		iv_must.setVisibility(View.INVISIBLE);
		
		for(int i=0;i<imgpath.length;i++){
			View pic_item = LayoutInflater.from(getApplicationContext()).inflate(
					R.layout.police_img_item, null);
			final FilterImageView act_pic = (FilterImageView)pic_item.findViewById(R.id.act_pic);
			// Stores the index so the click handler can tell the viewer which image to open first.
			act_pic.setPosition(i);
			
			// The relative path is appended to the prefix from the detail response; the default
			// icon is used while loading and when the load fails.
			Glide.with(getApplicationContext()).load(PRE_IMGURL+imgpath[i]).placeholder(R.drawable.default_icon).error(R.drawable.default_icon).into(act_pic);
			TextView upload = (TextView)pic_item.findViewById(R.id.upload);
			// The upload label is hidden in each thumbnail for the same read-only reason as the
			// row controls above.
			upload.setVisibility(View.GONE);
			post_pic_container.addView(pic_item);
			act_pic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Rebuilds full URLs from the row's stored paths on each click, so the viewer
					// gets every image of this row, not only the tapped one.
					String[] imgs = new String[iv_addimg.getImgarr().length];
					for(int i=0;i<iv_addimg.getImgarr().length;i++){
						imgs[i] = PRE_IMGURL+iv_addimg.getImgarr()[i];
					}
					// The URL list goes through the application singleton rather than the intent;
					// only the start index travels in the extras.
					MyActApplicationLike.getInstance().arryImg = imgs;
					Bundle bundle = new Bundle();
					// The key is spelled "postion", and whatever reads it must use that same
					// spelling.
					bundle.putInt("postion", ((FilterImageView)v).getPosition());
					startActivity(new Intent(ActPoliceBusinessDetail.this, ActHDTpDetail.class).putExtras(bundle));
				}
			});
		}
		
		ll_businessdetail.addView(item);
	}

	
	/**
	 * Image URL prefix. It is empty until the detail response arrives and is then replaced by
	 * upurl, so thumbnails built afterwards get the full URL.
	 */
	String PRE_IMGURL = "";//图片前缀域名
	/**
	 * 获取业务详情的线程
	 */
	private class GetPoliceBusinessDetail extends Thread{
		@Override
	    public void run() {
			// As with the other threads, no network means no request and no feedback to the user.
			if(MyActApplicationLike.getInstance().hasNetWork()){
				RequestParams params = new RequestParams(); 

				params.put("suserno", suserno);
				params.put("sdono", sdono);
				// Only the user number, document number and customer id identify the detail; the
				// other intent values are not sent here.
				params.put("customerid", app.customerId);

				VolleyRequest.post(ActPoliceBusinessDetail.this, String.format("https://zhcs.example/csserver/%s.action", "PolicBusdetail"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root data) {
								if (data != null) {
									String success = data.success;
									String datas = data.datas;
									String fields = data.fields;
									// Stored before the success check, so even a failed response
									// replaces the image prefix.
									PRE_IMGURL = data.upurl;
									boolean flag = Boolean.parseBoolean(success);
									if (flag) {
										try{
											// datas must be a JSON array; only its first element
											// is read, and an empty array throws into the catch
											// below.
											JSONArray jarray = new JSONArray(datas);
											JSONObject jo = (JSONObject)jarray.get(0);
											policebusinessdetail = new PoliceBusinessDetail();
                                            //预约信息
											JSONArray jappointment = (JSONArray)jo.get("appointment");
											PoliceBusinessDetail.Appointment appointment = new PoliceBusinessDetail.Appointment();
											appointment.isshow = (String)((JSONObject)jappointment.get(0)).get("isshow");
											appointment.dbookingdate = (String)((JSONObject)jappointment.get(0)).get("dbookingdate");
											policebusinessdetail.setAppointment(appointment);
											//最新状态信息
											JSONArray jstatus = (JSONArray)jo.get("status");
											PoliceBusinessDetail.Status status = new PoliceBusinessDetail.Status();
											// Status keys are read only when present, so an absent
											// key leaves that field as a new Status has it instead
											// of failing the parse.
											if(((JSONObject)jstatus.get(0)).has("isshow")){
												status.isshow = (String)((JSONObject)jstatus.get(0)).get("isshow");
											}
											    if(((JSONObject)jstatus.get(0)).has("stablename")){
											    	status.stablename = (String)((JSONObject)jstatus.get(0)).get("stablename");
												}if(((JSONObject)jstatus.get(0)).has("lvsreno")){
													status.lvsreno = (String)((JSONObject)jstatus.get(0)).get("lvsreno");
												}if(((JSONObject)jstatus.get(0)).has("lvsdounitno")){
													status.lvsdounitno = (String)((JSONObject)jstatus.get(0)).get("lvsdounitno");
												}if(((JSONObject)jstatus.get(0)).has("lvsbusdotype")){
													status.lvsbusdotype = (String)((JSONObject)jstatus.get(0)).get("lvsbusdotype");
												}if(((JSONObject)jstatus.get(0)).has("lvsemssend")){
													status.lvsemssend = (String)((JSONObject)jstatus.get(0)).get("lvsemssend");
												}if(((JSONObject)jstatus.get(0)).has("lvsreems")){
													status.lvsreems = (String)((JSONObject)jstatus.get(0)).get("lvsreems");
												}if(((JSONObject)jstatus.get(0)).has("lvexectype")){
													status.lvexectype = (String)((JSONObject)jstatus.get(0)).get("lvexectype");
												}if(((JSONObject)jstatus.get(0)).has("lvcsource")){
													status.lvcsource = (String)((JSONObject)jstatus.get(0)).get("lvcsource");
												}if(((JSONObject)jstatus.get(0)).has("lvdbookingdate")){
													status.lvdbookingdate = (String)((JSONObject)jstatus.get(0)).get("lvdbookingdate");
												}if(((JSONObject)jstatus.get(0)).has("sdodata")){
													status.sdodata = (String)((JSONObject)jstatus.get(0)).get("sdodata");
												}if(((JSONObject)jstatus.get(0)).has("sdounit")){
													status.sdounit = (String)((JSONObject)jstatus.get(0)).get("sdounit");
												}if(((JSONObject)jstatus.get(0)).has("sbusstatusname")){
													status.sbusstatusname = (String)((JSONObject)jstatus.get(0)).get("sbusstatusname");
												}if(((JSONObject)jstatus.get(0)).has("sdono")){
													status.sdono = (String)((JSONObject)jstatus.get(0)).get("sdono");
												}if(((JSONObject)jstatus.get(0)).has("soperationsno")){
													status.soperationsno = (String)((JSONObject)jstatus.get(0)).get("soperationsno");
												}if(((JSONObject)jstatus.get(0)).has("ssatisfactionimg")){
													status.ssatisfactionimg = (String)((JSONObject)jstatus.get(0)).get("ssatisfactionimg");
												}if(((JSONObject)jstatus.get(0)).has("scontext")){
													status.scontext = (String)((JSONObject)jstatus.get(0)).get("scontext");
												}if(((JSONObject)jstatus.get(0)).has("splanno")){
													status.splanno = (String)((JSONObject)jstatus.get(0)).get("splanno");
												}if(((JSONObject)jstatus.get(0)).has("dstarttime")){
													status.dstarttime = (String)((JSONObject)jstatus.get(0)).get("dstarttime");
												}if(((JSONObject)jstatus.get(0)).has("sbusname")){
													status.sbusname = (String)((JSONObject)jstatus.get(0)).get("sbusname");
												}if(((JSONObject)jstatus.get(0)).has("lvsbotime")){
													status.lvsbotime = (String)((JSONObject)jstatus.get(0)).get("lvsbotime");
												}if(((JSONObject)jstatus.get(0)).has("lvsbusno")){
													status.lvsbusno = (String)((JSONObject)jstatus.get(0)).get("lvsbusno");
												}
											policebusinessdetail.setStatus(status);
											//材料
											JSONArray juploadfile = (JSONArray)jo.get("uploadFile");
											List<PoliceBusinessDetail.UploadFile> uploadfilelist = new ArrayList<PoliceBusinessDetail.UploadFile>();
											for(int i=0;i<juploadfile.length();i++){
												PoliceBusinessDetail.UploadFile uploadfile = new PoliceBusinessDetail.UploadFile();
												if(((JSONObject)juploadfile.get(i)).has("isshow")){
													uploadfile.isshow = (String)((JSONObject)juploadfile.get(i)).get("isshow");
												}if(((JSONObject)juploadfile.get(i)).has("smasterialsno")){
													uploadfile.smasterialsno = (String)((JSONObject)juploadfile.get(i)).get("smasterialsno");
												}if(((JSONObject)juploadfile.get(i)).has("smasterialsname")){
													uploadfile.smasterialsname = (String)((JSONObject)juploadfile.get(i)).get("smasterialsname");
												}if(((JSONObject)juploadfile.get(i)).has("imgurl")){
													uploadfile.imgurl = (String)((JSONObject)juploadfile.get(i)).get("imgurl");
												}if(((JSONObject)juploadfile.get(i)).has("smasterialspath")){
													uploadfile.smasterialspath = (String)((JSONObject)juploadfile.get(i)).get("smasterialspath");
												}
												uploadfilelist.add(uploadfile);
											}
											policebusinessdetail.setUploadFileList(uploadfilelist);
											//费用
											JSONArray jpay = (JSONArray)jo.get("pay");
											PoliceBusinessDetail.Pay pay = new PoliceBusinessDetail.Pay();
											if(((JSONObject)jpay.get(0)).has("isshow")){
												pay.isshow = (String)((JSONObject)jpay.get(0)).get("isshow");
											}if(((JSONObject)jpay.get(0)).has("ncharge")){
												pay.ncharge = (String)((JSONObject)jpay.get(0)).get("ncharge");
											}if(((JSONObject)jpay.get(0)).has("nsercharge")){
												pay.nsercharge = (String)((JSONObject)jpay.get(0)).get("nsercharge");
											}if(((JSONObject)jpay.get(0)).has("nexpcharge")){
												pay.nexpcharge = (String)((JSONObject)jpay.get(0)).get("nexpcharge");
											}if(((JSONObject)jpay.get(0)).has("nrecharge")){
												pay.nrecharge = (String)((JSONObject)jpay.get(0)).get("nrecharge");
											}
											policebusinessdetail.setPay(pay);
											//寄送
											JSONArray jsentType = (JSONArray)jo.get("sentType");
											PoliceBusinessDetail.SentType sentType = new PoliceBusinessDetail.SentType();
											if(((JSONObject)jsentType.get(0)).has("isshow")){
												sentType.isshow = (String)((JSONObject)jsentType.get(0)).get("isshow");
											}if(((JSONObject)jsentType.get(0)).has("ssendtype")){
												sentType.ssendtype = (String)((JSONObject)jsentType.get(0)).get("ssendtype");
											}if(((JSONObject)jsentType.get(0)).has("scontel")){
												sentType.scontel = (String)((JSONObject)jsentType.get(0)).get("scontel");
											}if(((JSONObject)jsentType.get(0)).has("sexpaddress")){
												sentType.sexpaddress = (String)((JSONObject)jsentType.get(0)).get("sexpaddress");
											}if(((JSONObject)jsentType.get(0)).has("sexppostcode")){
												sentType.sexppostcode = (String)((JSONObject)jsentType.get(0)).get("sexppostcode");
											}if(((JSONObject)jsentType.get(0)).has("sconsignee")){
												sentType.sconsignee = (String)((JSONObject)jsentType.get(0)).get("sconsignee");
											}
											policebusinessdetail.setSentType(sentType);
											//回寄
											JSONArray jgetType = (JSONArray)jo.get("getType");
											PoliceBusinessDetail.GetType getType = new PoliceBusinessDetail.GetType();
											if(((JSONObject)jgetType.get(0)).has("isshow")){
												getType.isshow = (String)((JSONObject)jgetType.get(0)).get("isshow");
											}if(((JSONObject)jgetType.get(0)).has("swtrpid")){
												getType.swtrpid = (String)((JSONObject)jgetType.get(0)).get("swtrpid");
											}if(((JSONObject)jgetType.get(0)).has("swtrname")){
												getType.swtrname = (String)((JSONObject)jgetType.get(0)).get("swtrname");
											}if(((JSONObject)jgetType.get(0)).has("swtrtel")){
												getType.swtrtel = (String)((JSONObject)jgetType.get(0)).get("swtrtel");
											}if(((JSONObject)jgetType.get(0)).has("ssbacktype")){
												getType.ssbacktype = (String)((JSONObject)jgetType.get(0)).get("ssbacktype");
											}if(((JSONObject)jgetType.get(0)).has("sreaddress")){
												getType.sreaddress = (String)((JSONObject)jgetType.get(0)).get("sreaddress");
											}if(((JSONObject)jgetType.get(0)).has("srepostcode")){
												getType.srepostcode = (String)((JSONObject)jgetType.get(0)).get("srepostcode");
											}if(((JSONObject)jgetType.get(0)).has("srecon")){
												getType.srecon = (String)((JSONObject)jgetType.get(0)).get("srecon");
											}if(((JSONObject)jgetType.get(0)).has("srecontel")){
												getType.srecontel = (String)((JSONObject)jgetType.get(0)).get("srecontel");
											}if(((JSONObject)jgetType.get(0)).has("sprocity")){
												getType.sprocity = (String)((JSONObject)jgetType.get(0)).get("sprocity");
											}
											
											policebusinessdetail.setGetType(getType);
											
											//申请内容applyContent
											JSONArray japply = (JSONArray)jo.get("applyContent");
											List<PoliceBusinessDetail.ApplyContent> applylist = new ArrayList<PoliceBusinessDetail.ApplyContent>();
											for(int i=0;i<japply.length();i++){
												PoliceBusinessDetail.ApplyContent apply = new PoliceBusinessDetail.ApplyContent();
												if(((JSONObject)japply.get(i)).has("isshow")){
													apply.isshow = (String)((JSONObject)japply.get(i)).get("isshow");
												}if(((JSONObject)japply.get(i)).has("sfieldname")){
													apply.sfieldname = (String)((JSONObject)japply.get(i)).get("sfieldname");
												}if(((JSONObject)japply.get(i)).has("sfieldnamecn")){
													apply.sfieldnamecn = (String)((JSONObject)japply.get(i)).get("sfieldnamecn");
												}if(((JSONObject)japply.get(i)).has("sfieldkind")){
													apply.sfieldkind = (String)((JSONObject)japply.get(i)).get("sfieldkind");
												}if(((JSONObject)japply.get(i)).has("content")){
													apply.content = (String)((JSONObject)japply.get(i)).get("content");
												}
												
												applylist.add(apply);
											}
											policebusinessdetail.setApplyList(applylist);
											// The intent values win; server values fill only
											// identifiers that were null or empty. For example, an
											// intent with soperationno "A1" keeps "A1" even if the
											// status says "B2".
											if(TextUtils.isEmpty(soperationno)){
												soperationno = policebusinessdetail.getStatus().soperationsno;
											}
											if(TextUtils.isEmpty(splanno)){
												splanno = policebusinessdetail.getStatus().splanno;
											}
											if(TextUtils.isEmpty(sbusstatusname)){
												sbusstatusname = policebusinessdetail.getStatus().sbusstatusname;
											}
											// The button is only shown, never hidden, here, so a
											// "from" of "acthandlesuccesstoast" keeps it visible
											// whatever the status is.
											if("待提交".equals(sbusstatusname)){
												bt_submit.setVisibility(View.VISIBLE);
											}
										}catch(Exception e){
											// Any JSON error or failed String cast ends up here;
											// the return skips message 49, so neither the
											// materials nor the detail rows are loaded.
											e.printStackTrace();
											Toast.makeText(ActPoliceBusinessDetail.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
											return;
										}
										// Message 49 is sent after the try/catch, only when detail
										// parsing completed.
										mHandler.sendEmptyMessage(49);										
									} else {
										// A response whose success is not "true" stops the chain,
										// and the page shows only the title.
										Toast.makeText(ActPoliceBusinessDetail.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
									}
								}								
							}

							@Override
							public void requestError(VolleyError error) {
								// A transport error also stops the chain before any rows are
								// built.
								Toast.makeText(ActPoliceBusinessDetail.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}
                        });
			}
			// Thread was built without a Runnable, so this call does nothing; the request queued
			// above carries the work.
			super.run();
		}
	}
}
