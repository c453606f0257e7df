/*
 * Builds the materials screen for one business number, lets the user attach album photos to each
 * required material, uploads each photo in the background, and checks required materials before
 * opening ActHandlerProcess. Material definitions come from the application cache, or from a
 * network query when the cache is empty or sbusdotype is "4"; message 52 from that query triggers
 * setCaiLiaoList, which builds one row per material. Each row's index links the parallel lists
 * svlist, lllist, ivlist, lslist and imageviews. The field position records which row opened the
 * album or the photo viewer, so onActivityResult and the delete dialog act on that same row.
 * Upload results collect in uploadurlmap, keyed by material sno, and startHandle passes that map
 * to the application before starting the next screen.
 */
package com.eltevan.apps.zhcs.police;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ImageUpload;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Logcat;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.qmtjz.utils.AlbumViewPager;
import com.eltevan.apps.zhcs.qmtjz.utils.FilterImageView;
import com.eltevan.apps.zhcs.qmtjz.utils.HttpDownloader;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalAlbum;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper.LocalFile;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.userstyle.biz.UserIcoUtlis;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.vo.PoliceCaiLiaoItem;
import com.eltevan.apps.zhcs.widget.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance drives the whole screen: it builds the rows, listens for the start, viewer-back and
 * delete buttons, and receives photo clicks through the default branch of onClick.
 */
public class ActPoliceCaiLiaoSubmit extends ActBase implements OnClickListener {
	private LinearLayout ll_process;		//布局文件
	private ListView lv_process;	       //流程处理LIST
	Button bt_start;   
	/**
	 * Holds every material item, either from appS.getCailiaoList() or filled by GetCaiLiaoClasses;
	 * setCaiLiaoList filters it into myCailiaoList.
	 */
	private List<PoliceCaiLiaoItem> cailiaoList = new ArrayList<PoliceCaiLiaoItem>();
	private UserIcoUtlis mIcoUtils = null;		 
    /**
     * Assigned in onCreate so other screens can reach the running instance through this static
     * field.
     */
    public static ActPoliceCaiLiaoSubmit instance = null;
    String sitemtype="";
    Uri mOutPutFileUri;
    Uri photoUri;
    String picPath;
    String sbusname;
    /**
     * Keys are "sitem,smust"; startHandle splits a key on commas and reads parts 0 and 1, and two
     * rows with the same name and flag share one key, so the later view replaces the earlier.
     */
    private HashMap<String,View> mCaiLiaoView;     //所有的材料的View集合(必传的检查一下)
    private ScrollView sv_items;
    private String sbusno;
    private String upurl;
    /**
     * Overwritten for each row in setCaiLiaoList, so it ends up holding the last row's exectype;
     * startHandle skips the required-material check when it is "2".
     */
    private String exectype;
	private String sbusdotype;
	TextView tv_title;
	List<PoliceCaiLiaoItem> myCailiaoList;  //对应局流程的材料集合
	View inputview=null;
	boolean back=true;
	/**
	 * These five lists are parallel, and entry i of each belongs to row i of myCailiaoList,
	 * because setCaiLiaoList appends to all of them in one pass.
	 */
	private List<HorizontalScrollView> svlist=new ArrayList<HorizontalScrollView>();   //图片容器集合
	private List<LinearLayout> lllist =new ArrayList<LinearLayout>();			  //添加图片按钮的容器集合;
	private List<FilterImageView> ivlist=new ArrayList<FilterImageView>();          //添加图片按钮集合
	private List<List<LocalFile>> lslist=new ArrayList<List<LocalFile>>();		 //每个材料点击后对应的图片地址
	private List<LocalFile> pics=new ArrayList<LocalImageHelper.LocalFile>();	
	private List<Button> btuploadlist=new ArrayList<Button>();                     //保存各个材料的 上传按钮
	private List<List<View>> imageviews;
	/**
	 * A shared static FIFO queue of tasks that one worker thread at a time drains; list is also
	 * the lock for both adding and draining.
	 */
	private static LinkedList<Runnable> list =new LinkedList<Runnable>();
	private static Thread thread;
	/**
	 * Adds the task under the lock and starts a worker only when none is recorded; while a worker
	 * drains, it holds the lock, so this add waits until the queue is empty and thread has been
	 * reset to null.
	 */
	public static void tastEvent(Runnable runnable){
			synchronized (list) {
				list.add(runnable);
			}
			if(thread==null){
				thread=new Thread(run);
				thread.start();
			}
	}
	/**
	 * Polls from the head, so tasks run in the order they were queued; thread is cleared inside
	 * the lock, so the next tastEvent call sees null and starts a fresh worker.
	 */
	static Runnable run =new Runnable() {
			@Override
			public void run() {
				synchronized (list) {
					while(!list.isEmpty()){
						Runnable r=list.poll();
						r.run();
					}
					thread=null;
				}
			}
	};                   
	int padding ;
	int size ;
	/**图片浏览*/
	ImageView iv_back;
	TextView mCountView;
	ImageView delete;
	View pagerContainer;
	AlbumViewPager viewpager;
    /**
     * Keeps the "n/total" counter in step with paging; arg0 is the zero-based page, so page 0 of 3
     * shows "1/3", and "0/0" appears when no adapter is set.
     */
    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
		
		@Override
		public void onPageSelected(int index) {
		}
		
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			if(viewpager.getAdapter()!= null) {
				String text = (arg0+1) + "/" + viewpager.getAdapter().getCount();
				mCountView.setText(text);
			}else{
				mCountView.setText("0/0");
			}
		
		}
		
		@Override
		public void onPageScrollStateChanged(int arg0) {
		
		}
	};
	private View view;         //材料列表主布局
	int btPosition;
	LinearLayout picContai;    //图片容器
	FilterImageView flvadd;    //点击后的添加图片的按钮
	private int screenWidth;   //手机屏幕的宽
	private int screenHeight;
	
	
	/**
	 * initview must run before setCaiLiaoList, because it creates myCailiaoList, mCaiLiaoView,
	 * imageviews and uploadurlmap, which setCaiLiaoList fills.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_handler_process, null, false));
		LocalImageHelper.init(this);
		// sbusname is read here, before initview puts it in the title.
		Bundle b=this.getIntent().getExtras();
		if (b!=null) {
			sbusno=b.getString("sbusno");
			sbusdotype=b.getString("sbusdotype");
			sbusname=b.getString("sbusname");  
		}
		initTitle(false, false, "", ActPoliceCaiLiaoSubmit.this, "",
				0);
		initview();
		instance = this;	
		// For sbusdotype "4" the cache is ignored and the list is always fetched again.
		if(!"4".equals(sbusdotype))	{
		cailiaoList=appS.getCailiaoList();
		}
		// Message 1 is queued on the main looper, so the fetch starts only after onCreate returns.
		// In that case, setCaiLiaoList below sees an empty list and builds no rows; the rows come
		// later from message 52.
		if(!"4".equals(sbusdotype)){
		//判断是否从缓存获取以及缓存数据是否存在
				if(cailiaoList==null||cailiaoList.size()==0){
					cailiaoList=new ArrayList<PoliceCaiLiaoItem>();
					myHandle.sendEmptyMessage(1);
				}
		}else{
			cailiaoList=new ArrayList<PoliceCaiLiaoItem>();
			myHandle.sendEmptyMessage(1);
		}
		// Seeds the upload address from preferences; a successful fetch overwrites it with the
		// server's value.
		upurl=appS.getPrefString("upurl");
		setCaiLiaoList();	
		size = (int)getResources().getDimension(R.dimen.size_100);
		padding = (int)getResources().getDimension(R.dimen.padding_5);
		// May be null if the window's decor view is not created yet, in which case hideInput does
		// nothing.
		inputview = this.getWindow().peekDecorView();
		
		// screenWidth later picks the label size after an upload finishes.
		Display mDisplay = getWindowManager().getDefaultDisplay();
		screenWidth =mDisplay.getWidth();  //手机屏幕宽度
		screenHeight=mDisplay.getHeight();
	}
	/**
	 * Sets up the fixed widgets and the empty containers that setCaiLiaoList and the upload code
	 * depend on.
	 */
	private void initview() {                  //初始化控件
		//隐藏掉违章地点和当事人信息
		findViewById(R.id.ll_weizhang).setVisibility(View.GONE);
		findViewById(R.id.tv_driverToast).setVisibility(View.GONE);
		myCailiaoList=new ArrayList<PoliceCaiLiaoItem>();
		lv_process = (ListView) findViewById(R.id.lv_process);
		ll_process = (LinearLayout) findViewById(R.id.ll_process);
		sv_items=(ScrollView) findViewById(R.id.sv_items);
		bt_start = (Button) findViewById(R.id.bt_start);
		bt_start.setOnClickListener(this);
		lv_process.setVisibility(View.GONE);
		sv_items.setVisibility(View.VISIBLE);
		ll_process.setVisibility(View.VISIBLE);
		// This main list layout is what showViewPager hides and hideViewPager shows again.
		view=findViewById(R.id.ll_cailiao_main);
		tv_title=(TextView) findViewById(R.id.tv_title1);		
		tv_title.setText(sbusname);
		// Created here so setCaiLiaoList can seed one "null" entry per material.
		uploadurlmap=new HashMap<String,String>();
		//图片浏览
		pagerContainer = findViewById(R.id.pagerview);
		viewpager = (AlbumViewPager) findViewById(R.id.albumviewpager);
		mCountView = (TextView) findViewById(R.id.header_bar_photo_count);		
		delete=(ImageView) findViewById(R.id.header_bar_photo_delete);
		iv_back=(ImageView) findViewById(R.id.header_bar_photo_back);
		// Filled by setCaiLiaoList and read only by startHandle.
		mCaiLiaoView = new HashMap<String,View>();
		viewpager.setOnPageChangeListener(pageChangeListener);
		delete.setOnClickListener(this);
		iv_back.setOnClickListener(this);
		if("4".equals(sbusdotype)){
			bt_start.setText("确定");
		}
		imageviews = new ArrayList<List<View>>();
	}
	/**
	 * Two passes: the first selects the materials, the second inflates and wires one row per
	 * selected material and appends it to ll_process. Rows are appended, and earlier rows are not
	 * cleared.
	 */
	private void setCaiLiaoList() {
		sitemtype=appS.getPrefString("sitemtype");
		//从所有的材料列表中查询出对应的办理的流程类型=sitemtype的材料集合
		for(int i=0; i <cailiaoList.size(); i++) {
			// Normally only items whose sitemtype matches the stored preference are kept; for
			// sbusdotype "4" the second test adds the non-matching ones too. For example, items of
			// types A and B with preference A give [A] normally and [A, B] for "4".
			PoliceCaiLiaoItem item=cailiaoList.get(i);
			if(sitemtype.equals(item.getSitemtype())) {           //查询所有材料中=处理的流程类型的材料
					myCailiaoList.add(item);		
			}	
			if("4".equals(sbusdotype) && !sitemtype.equals(item.getSitemtype())) {                   //如果是附件预览
				myCailiaoList.add(item);		
			}	
		}		
		//生成选择的类型对应的View对象
		for(int i=0; i <myCailiaoList.size(); i++) {
			// i doubles as the row index into every parallel list; j below captures it for the
			// click listeners.
			final PoliceCaiLiaoItem item=myCailiaoList.get(i);
			final View view=LayoutInflater.from(getApplicationContext()).inflate(R.layout.police_myprocess_item3, null);
			TextView tv_name=(TextView) view.findViewById(R.id.tv_name);				
			ImageView iv_must=(ImageView) view.findViewById(R.id.iv_must);
			TextView tv_remark=(TextView) view.findViewById(R.id.tv_remark);			
			final Button bt_download=(Button) view.findViewById(R.id.bt_download);    
			Button bt_startup=(Button) view.findViewById(R.id.bt_startup);
			bt_download.setVisibility(View.GONE);
			final HorizontalScrollView sv=(HorizontalScrollView) view.findViewById(R.id.post_scrollview);
			final LinearLayout lc=(LinearLayout) view.findViewById(R.id.post_pic_container);
			FilterImageView flv=(FilterImageView) view.findViewById(R.id.act_hdjl_post_add_pic); //添加图片按钮
			final Button bt_lookexamle=(Button) view.findViewById(R.id.look_exzample);
			final TextView tv_ismust=(TextView) view.findViewById(R.id.tv_ismust);
			// The add button's text carries the material sno, which ImageUploaderMulity later
			// reads back as its key into uploadurlmap.
			flv.setText(item.getSno());
			TextUtils.isEmpty(item.getImgurl());
			final int j=i;
			// This per-row list, not the field of the same name, is what lslist stores for the
			// row.
			final List<LocalFile> pics=new ArrayList<LocalImageHelper.LocalFile>(); 
			final List<View> imageView=new ArrayList<View>();
			lslist.add(pics);
			//材料容器
			svlist.add(sv);
			//图片容器
			lllist.add(lc);
			//添加图片按钮
			ivlist.add(flv);
			imageviews.add(imageView);
			//检查项目名称
			tv_name.setText(item.getSitem());
			//所有的材料 Map
			mCaiLiaoView.put(item.getSitem()+","+item.getSmust(), view);
			//备注
			tv_remark.setText(item.getSremark());
			if (TextUtils.isEmpty(tv_remark.getText())) {
				tv_remark.setVisibility(View.GONE);
			}
			//是否必填
			if ("是".equals(item.getSmust().trim())) {
				// Only the exact trimmed value "是" shows the required marker.
				iv_must.setVisibility(View.VISIBLE);
			} else {
				iv_must.setVisibility(View.INVISIBLE);				
			}
			//材料是否合格
			if("1".equals(item.getFlag().trim())){
				// Only flag "1" shows tv_ismust; "2" and any other value hide it.
				tv_ismust.setVisibility(View.VISIBLE);
			}else if("2".equals(item.getFlag().trim())){
				tv_ismust.setVisibility(View.GONE);
			}else{
				tv_ismust.setVisibility(View.GONE);
			}
			//判断 imgurl 地址是否显示下载按钮
			if (item.getImgurl().endsWith(".doc") || item.getImgurl().endsWith(".xls")) {
				// A sample ending in ".doc" or ".xls" shows the download button, but the exectype
				// check below still decides whether the photo strip stays visible.
				bt_download.setVisibility(View.VISIBLE);
				sv.setVisibility(View.VISIBLE);
			}		
			//判断是否是下载 
			if ("2".equals(item.getExectype().trim())) {    //下载
				// Decides the strip last: exectype "2" hides it even for a ".doc" sample, and any
				// other value shows it.
				sv.setVisibility(View.GONE);
			} else {
				sv.setVisibility(View.VISIBLE);
			}
			exectype=item.getExectype().trim();
			//是预览就 不列示图片及备注信息
			if("4".equals(sbusdotype)) {			
				// For sbusdotype "4" the remark and photo strip are always hidden, and the
				// download button is shown for sfiletype "word" or a ".doc" sample.
				tv_remark.setVisibility(View.GONE);
				sv.setVisibility(View.GONE);
				if("word".equals(item.getSfiletype())) {
					bt_download.setVisibility(View.VISIBLE);
					sv.setVisibility(View.GONE);
				}
				if(item.getImgurl().endsWith(".doc")) {
					bt_download.setVisibility(View.VISIBLE);
					sv.setVisibility(View.GONE);
				}
			}	
		// Records the row in position, tells LocalImageHelper how many photos the row already
		// holds, and opens LocalAlbum with request code 2, which onActivityResult routes back to
		// this row.
		flv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				position=j;
				LinearLayout lc=lllist.get(j);
				if (!(lc==null)) {               //点击 添加按钮之前判断 是否选择当前可选择的图片个数的限制
						if (!(lc.getChildCount()==0)) {    //添加删除按钮
							// The container's last child is the add button, so the photo count is
							// the child count minus one; for example, 3 photos plus the button
							// give 4 children and a current size of 3.
							LocalImageHelper.getInstance().setCurrentSize((lc.getChildCount()-1));  
						}
				}
				Intent it=new Intent(ActPoliceCaiLiaoSubmit.this,LocalAlbum.class);
				startActivityForResult(it, 2);
			}
		});	
		// 如果接口返回的 材料示例地址 为空就不显示查看示例按钮
		if(TextUtils.isEmpty(item.getImgurl())){
			// Rows with an empty sample URL get no "view example" button.
			bt_lookexamle.setVisibility(View.GONE);
		}
		bt_lookexamle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it=new Intent(ActPoliceCaiLiaoSubmit.this,ImageShower.class);
				it.putExtra("imgurl",item.getImgurl());
				startActivity(it);
			}
		});
		// Queues an upload for every photo view in row j; each call passes the row's add button,
		// whose text is the sno key, and the photo view, whose default URI is the file to send.
		bt_startup.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {		
				List<View> vl=imageviews.get(j);
				for(int i=0;i<vl.size();i++){
					View myView=vl.get(i);
					TextView tv_upload=(TextView)myView.findViewById(R.id.upload);
					FilterImageView firg=(FilterImageView) myView.findViewById(R.id.act_pic);
					upAllMypic(tv_upload,arg0,ivlist.get(j),firg);
				}			
			}
		});
		// Downloads the sample on a new thread. Message 6 shows a "downloading" toast, and every
		// path sends message 7 to hide the loading state before any result message.
		bt_download.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View    v) {
				new Thread(){
					public void run() {
						try {
						myHandle.sendEmptyMessage(6);
						HttpDownloader httpdownloader=new HttpDownloader();
						String intentname;
						// The saved name is the URL's last 10 characters, so ".../abcdef1234.doc"
						// is saved as "ef1234.doc"; shorter URLs fall back to "mydoc.doc".
						if(item.getImgurl().length()>=10){
							intentname = item.getImgurl().substring(item.getImgurl().length() - 10,item.getImgurl().length());
						} else{
							intentname = "mydoc.doc"; 
						}
						// The result goes into the field map, because handler cases 2 and 51 read
						// its "path" entry on the main thread.
						map=httpdownloader.download(item.getImgurl(), "Android/", intentname); 
						if(map.containsKey("path")){
							myHandle.sendEmptyMessage(7);
							// A "result" of "1" means the file was already there (message 51), "0"
							// means it was just downloaded (message 2); any other value sends only
							// message 7.
							if("1".equals(map.get("result"))){//文件已存在
								myHandle.sendEmptyMessage(51);
							}else if("0".equals(map.get("result"))){//下载文件通知
								myHandle.sendEmptyMessage(2);
							}
						}else{
							myHandle.sendEmptyMessage(7);
							myHandle.sendEmptyMessage(50);  //下载失败	
						}					
					} catch (Exception e) {
						myHandle.sendEmptyMessage(7);
						e.printStackTrace();
					}
					}		
				}.start();
			}
		});			
		// Every material starts with the string "null", which ImageUploaderMulity treats as "no
		// upload yet".
		uploadurlmap.put(item.getSno(), "null");
		ll_process.addView(view);
	}				
}	
	/**
	 * 检查必传材料后进入办理流程
	 */								
	private void startHandle() {
	// Every entry in the map is checked, in HashMap order, so which missing material's name is
	// shown first is not fixed.
	mCaiLiaoView.keySet().iterator();
	Set<Map.Entry<String, View>> set=mCaiLiaoView.entrySet();
	// When the last row's exectype is "2", no material is checked and the method goes straight on.
	if(!"2".equals(exectype))
	{
			for (Map.Entry<String, View> entry : set) {
			String key = entry.getKey();				
			String name=key.split(",")[0];
			String must=key.split(",")[1];			
			View value=entry.getValue();
			LinearLayout lc=(LinearLayout) value.findViewById(R.id.post_pic_container);	
			// For a required material, at least one photo item must have the label "上传成功";
			// otherwise a toast names the material and the method returns without moving on.
			if ("是".equals(must)) {           //判断材料是否是必填的
					// More than one child means at least one photo besides the add button, which
					// the loop skips by stopping before the last child.
					if(lc.getChildCount()>1){    //判断是否已添加图片
						int b=0;
						// Each photo item is a LinearLayout whose child 1 is the status label. For
						// example, labels "重新上传" and "上传成功" set b to 1 and pass.
						for (int i = 0; i < lc.getChildCount() -1; i++) {
							LinearLayout lv = (LinearLayout) lc.getChildAt(i);
							TextView mCompleteTv = (TextView) lv.getChildAt(1);
								String texts=mCompleteTv.getText().toString().trim();
								if(("上传成功").equals(texts))
								{
									b=1;
								}
						}
						if(b==0)
						{
							Toast.makeText(getApplicationContext(), "请上传"+name, Toast.LENGTH_LONG).show();
							return;
						}
				}
				else
				{
					Toast.makeText(getApplicationContext(), "请上传"+name, Toast.LENGTH_LONG).show();
					return;
				}
			}
	}
	}
	
	// For sbusdotype "4" the screen simply closes; otherwise the collected upload paths are stored
	// in the application before ActHandlerProcess starts.
	if ("4".equals(sbusdotype)) {
		finish();	
	} else {
		appS.setUploadurlMap(uploadurlmap);				
		Intent it = new Intent(ActPoliceCaiLiaoSubmit.this,
				ActHandlerProcess.class);
		it.putExtra("sbusno", sbusno);
		it.putExtra("comefrom", 1);
		it.putExtra("sbusdotype",sbusdotype);
		it.putExtra("sbusname", sbusname);
		startActivity(it);
		// startActivity returns before the new screen is created, so instance here refers to an
		// ActHandlerProcess that was already open.
		if (ActHandlerProcess.instance != null)
		ActHandlerProcess.instance.finish();
		}	
	}
	/**
	 * 获取材料表 
	 * */	
	private class GetCaiLiaoClasses extends Thread{
		/**
		 * Runs on its own thread only to post the request; the Volley callbacks do the parsing and
		 * then report back through myHandle.
		 */
		@Override
		public void run() {
			if(MyActApplicationLike.getInstance().hasNetWork()){
				RequestParams requestParams=new RequestParams();
				requestParams.put("sbusno", sbusno);
				VolleyRequest.post(ActPoliceCaiLiaoSubmit.this,String.format("https://server.example/csserver/%s.action", "PolicQueryMaterial"),Root.class, requestParams, new RequestJsonListener<Root>() {

					@Override
					public void requestSuccess(Root result) {
						// upurl is stored in preferences and in the field before success is
						// checked, so even a failed response updates it.
						if(result!=null){
							String success=result.success;
							String datas=result.datas;
							String upurl=result.upurl;
							appS.setPrefString("upurl", upurl);
							ActPoliceCaiLiaoSubmit.this.upurl=upurl;
							if(Boolean.parseBoolean(success)){
								PoliceCaiLiaoItem item;
								try {	
									// Each field is cast straight to String; a missing key throws,
									// the catch keeps the items parsed so far, and message 52 is
									// still sent.
									JSONArray ja = new JSONArray(datas);
									for(int i=0;i<ja.length();i++){
										item=new PoliceCaiLiaoItem();
										JSONObject labs = (JSONObject) ja.get(i);
										item.setSno((String) labs.get("sno"));
										item.setSitem((String) labs.get("sitem"));
										item.setSmust((String) labs.get("smust"));
										item.setSgroup((String) labs.get("sgroup"));
										item.setNorder((String) labs.get("norder"));
										item.setImgurl((String) labs.get("imgurl"));
										item.setSremark((String) labs.get("sremark"));
										item.setSfiletype((String) labs.get("sfiletype"));
										item.setSuploadtype((String) labs.get("suploadtype"));
										item.setSitemtype((String) labs.get("sitemtype"));
										item.setSitemdemo((String) labs.get("sitemdemo"));
										item.setExectype((String) labs.get("exectype"));
										item.setSbustype((String) labs.get("sbustype"));
										item.setFlag((String) labs.get("flag"));
										cailiaoList.add(item);
									}	
									// With an empty array this get(0) throws and is caught, so
									// setCaiLiaoList then builds no rows.
									appS.setExectype(cailiaoList.get(0).getExectype());
								} catch (Exception e) {
									e.printStackTrace();									
								}						
								myHandle.sendEmptyMessage(52);
							}else{
								Toast.makeText(ActPoliceCaiLiaoSubmit.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
							}	
						}
					}
					@Override
					public void requestError(VolleyError e) {
						Toast.makeText(ActPoliceCaiLiaoSubmit.this, "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();						
					}			
			});			
		}
			super.run();
		}
	}
	Map<String, String> map;	
	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs there,
	 * even for messages sent from the download and fetch threads.
	 */
	private Handler myHandle=new Handler(){ //处理子线程发来的消息
		public void handleMessage(Message msg) {
				// 1 starts the fetch, 2 and 51 report a download using map's path, 6 and 7 show
				// and hide the loading state, 50 reports a failed download, and 52 builds the
				// rows.
				switch (msg.what) {
				case 1:                                 //查询所有材料
					new GetCaiLiaoClasses().start();
					break;
				case 2:
					Toast.makeText(getApplicationContext(), "下载成功，存放路径为"+map.get("path"), Toast.LENGTH_LONG).show();
						break;
				case 6:
				     showToast("正在下载"); 
					break;
				case 7:
					hideLoading();
					break;				
				case 50:
					Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_LONG).show();
					break;
				case 51:
					Toast.makeText(getApplicationContext(), "文件已存在，路径为"+map.get("path"), Toast.LENGTH_LONG).show();
					break;
				case 52:
					setCaiLiaoList();
					break;
				}
		}
	};
	/**
	 * Shared by every upload start and replaced on each one; each label keeps its own running
	 * animation until the callback clears it.
	 */
	Animation animation = null;
	/**
	 * Runs the upload on a new ImageUploaderMulity thread. Both callbacks arrive on the UI thread,
	 * stop the spinner, size the label by screen width and set the text that startHandle and the
	 * label click read.
	 */
	public void uploadMuilPhote(final TextView upload,final FilterImageView addpic,String path){
		new ImageUploaderMulity(path,addpic) {			
			@Override
			public void uploadSuccess(String url) {				
				if( upload!=null){
					upload.clearAnimation();
					LayoutParams mLayoutparams = (LayoutParams) upload.getLayoutParams();
					// Widths up to 1080 px give 45x16 dp, up to 1440 px give 50x18 dp, and wider
					// screens give 55x20 dp.
					if(screenWidth<=1080){
						mLayoutparams.width=ScreenUtils.dp2px(getApplicationContext(), 45);
						mLayoutparams.height=ScreenUtils.dp2px(getApplicationContext(), 16);
					}else if(screenWidth>1080&&screenWidth<=1440){
						mLayoutparams.width=ScreenUtils.dp2px(getApplicationContext(), 50);
						mLayoutparams.height=ScreenUtils.dp2px(getApplicationContext(), 18);
					}else if(screenWidth>1440){
						mLayoutparams.width=ScreenUtils.dp2px(getApplicationContext(), 55);
						mLayoutparams.height=ScreenUtils.dp2px(getApplicationContext(), 20);
					}
					upload.setLayoutParams(mLayoutparams);
					upload.setBackgroundResource(R.drawable.yuanjiao_blue_bg);
				}
				upload.setText("上传成功");							
			}	
			@Override
			public void uploadFaild(String path) {
				if( upload!=null){
					upload.clearAnimation();
					LayoutParams mLayoutparams = (LayoutParams) upload.getLayoutParams();
					if(screenWidth<=1080){
						mLayoutparams.width=ScreenUtils.dp2px(getApplicationContext(), 45);
						mLayoutparams.height=ScreenUtils.dp2px(getApplicationContext(), 16);
					}else if(screenWidth>1080&&screenWidth<=1440){
						mLayoutparams.width=ScreenUtils.dp2px(getApplicationContext(), 50);
						mLayoutparams.height=ScreenUtils.dp2px(getApplicationContext(), 18);
					}else if(screenWidth>1440){
						mLayoutparams.width=ScreenUtils.dp2px(getApplicationContext(), 55);
						mLayoutparams.height=ScreenUtils.dp2px(getApplicationContext(), 20);
					}
					upload.setBackgroundResource(R.drawable.yuanjiao_blue_bg);
					upload.setLayoutParams(mLayoutparams);
				}
				upload.setText("重新上传");
			}
		}.start();
	}
	/**
	 * Goes through the shared queue and then posts to the UI thread, so the label check and the
	 * view changes run on the main thread in the order the clicks arrived.
	 */
	private void upAllMypic(final TextView upload,View v ,final FilterImageView addpic,final FilterImageView flv) {	
		tastEvent(new Runnable() {	
			@Override
			public void run()  {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (upload!=null) {
					// Only "开始上传" or "重新上传" start an upload; any other text, including "上传成功",
					// shows the "add a picture" toast instead.
					if ((upload.getText().toString().trim()).equals("开始上传")||(upload.getText().toString().trim()).equals("重新上传")) {
						LayoutParams mLayoutparams = (LayoutParams) upload.getLayoutParams();
						mLayoutparams.width=ScreenUtils.dp2px(getApplicationContext(), 15);
						mLayoutparams.height=ScreenUtils.dp2px(getApplicationContext(), 15);
						upload.setLayoutParams(mLayoutparams);
						animation = AnimationUtils.loadAnimation(ActPoliceCaiLiaoSubmit.this.mContext, R.anim.refresh_loading);
						LinearInterpolator lir = new LinearInterpolator();
						animation.setInterpolator(lir);
						upload.setText("");
						upload.setBackgroundResource(R.drawable.fresh);						
						upload.startAnimation(animation);
						// The file sent is the photo view's default URI, and addpic supplies the
						// sno key for uploadurlmap.
						uploadMuilPhote(upload,addpic,flv.getMyDefaultUri());
						} else {
							Toast.makeText(mContext, "请添加图片", Toast.LENGTH_LONG).show();
						}
						}			
				}
			});			
		}});
}

	/**
	 * 在相册中选取图片的返回操作
	 * @param files  材料对应的图片集合
	 * @param addpic  添加图片按钮
	 * @param lc   图片容器
	 * @param sv   图片滚动容器
	 * @param imageView   材料对应的图片View集合
	 */
	private void setImagesFiles(final List<LocalFile> files,final FilterImageView addpic,final LinearLayout lc, final HorizontalScrollView sv, final List<View> imageView) 
	{
		// Acts only when LocalAlbum left a result flagged; clearing the flag first stops the same
		// selection being added twice.
		if (LocalImageHelper.getInstance().isResultOk()) {
			LocalImageHelper.getInstance().setResultOk(false);
			// 获取选中的图片
			List<LocalFile> checkedItems = LocalImageHelper.getInstance()
					.getCheckedItems();
			for (int i = 0; i < checkedItems.size(); i++) {
				// One photo item per selected picture: a thumbnail, a status label and their
				// listeners.
				final View view=LayoutInflater.from(getApplicationContext()).inflate(R.layout.police_img_item, null);
				final FilterImageView iv = (FilterImageView) view.findViewById(R.id.act_pic);
				final TextView mCompleteTv=(TextView) view.findViewById(R.id.upload);
				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// 加载缩略图
				if (!TextUtils.isEmpty(checkedItems.get(i).getThumbnailUri())) {
					Glide.with(mContext)
						 .load(checkedItems.get(i).getThumbnailUri())
						 .placeholder(R.drawable.pictures_no)
						 .error(R.drawable.pictures_no)
						 .diskCacheStrategy(DiskCacheStrategy.ALL)
						 .centerCrop()
						 .into(iv);
				}
				files.add(checkedItems.get(i));
				// Photo clicks go to the activity's onClick default branch, which finds the row
				// and opens the viewer.
				iv.setOnClickListener(this);
				iv.setMyDefaultUri(checkedItems.get(i).getDefaultUrl());	
				// i counts within this batch of selections, not within the row.
				iv.setPosition(i);
				imageView.add(view);
			   // Same flow as upAllMypic, but for this single photo, with a different toast when
			   // the label shows anything other than "开始上传" or "重新上传".
			   mCompleteTv.setOnClickListener(new OnClickListener() {			   				
					@Override
					public void onClick(final View v) {		
						tastEvent(new Runnable() {	
							@Override
							public void run()  {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (mCompleteTv!=null) {
									if ((mCompleteTv.getText().toString().trim()).equals("开始上传")||(mCompleteTv.getText().toString().trim()).equals("重新上传")) {
										LayoutParams mLayoutparams = (LayoutParams) mCompleteTv.getLayoutParams();
										mLayoutparams.width=ScreenUtils.dp2px(getApplicationContext(), 15);
										mLayoutparams.height=ScreenUtils.dp2px(getApplicationContext(), 15);
										mCompleteTv.setLayoutParams(mLayoutparams);
										animation = AnimationUtils.loadAnimation(ActPoliceCaiLiaoSubmit.this.mContext, R.anim.refresh_loading);
										LinearInterpolator lir = new LinearInterpolator();
										animation.setInterpolator(lir);
										mCompleteTv.setText("");
										mCompleteTv.setBackgroundResource(R.drawable.fresh);						
										mCompleteTv.startAnimation(animation);									
				                    	uploadMuilPhote((TextView)v,addpic,iv.getMyDefaultUri());
									}else{							
									Toast.makeText(mContext, "该图片已成功上传啦!", Toast.LENGTH_LONG).show();
									}
									}
										}
								});			
							}});
				}
				});
				// 是否可以继续添加图片
				if (files.size() == 9) {
					// With exactly nine photos in the row the add button hides; otherwise it stays
					// visible.
					addpic.setVisibility(View.GONE);
					// 不能添加图片
				} else {
					addpic.setVisibility(View.VISIBLE);
					// 可以继续添加图片
				}			
				// Inserting before the last child keeps the add button last, which startHandle,
				// the add-button click and onClick all rely on when they skip or subtract it.
				lc.addView(view, lc.getChildCount() - 1);
				LocalImageHelper.getInstance().setCurrentSize(files.size());
				checkedItems.get(i).getDefaultUrl();
			}
			// Clears the checked list so the next album visit starts empty.
			checkedItems.clear();		
			LocalImageHelper.getInstance().setCurrentSize(files.size());
			// The 50 ms delay lets the new items be laid out before the strip scrolls to its right
			// end.
			new Handler().postDelayed(new Runnable() {
			    public void run() {
			    	sv.fullScroll(ScrollView.FOCUS_RIGHT);
			    }
			   }
			  , 50L);
		}
		// Runs whether or not a result was flagged, so stale selections never carry over.
		LocalImageHelper.getInstance().getCheckedItems().clear();
	}
	/**
	 * One thread per file: myPath is the file to send, and addpic's text is the material sno under
	 * which the returned server path is recorded.
	 */
	private abstract class ImageUploaderMulity extends Thread{   //上传文件服务(多图片上传)
		String myPath;
		FilterImageView addpic;
		public ImageUploaderMulity(String mypath, FilterImageView addpic) {
			this.myPath=mypath;
			this.addpic=addpic;
		}
		@Override
		public void run() {
			try{
				Calendar.getInstance().getTime();
				// setUploadImgResult reports the server path; a non-empty path counts as success,
				// and an empty one as failure.
				new ImageUpload() {							
					@Override
					public void setUploadImgResult(final String aPath) {	
						// UI updates are posted back with runOnUiThread, because this callback
						// runs off the main thread.
						if(!TextUtils.isEmpty(aPath)){
							runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									uploadSuccess(aPath);
									Log.e("66666666", "上传成功后服务器返回的信息："+aPath);								
								}
							});
						}else{
							runOnUiThread(new Runnable() {	
								@Override
								public void run() {
									uploadFaild(myPath);	
									Log.e("66666666", "上传失败，路径："+myPath);		
								}
							});		
						}
						// uploadurlmap holds one entry per material sno, seeded with the string
						// "null". The first result replaces it and later ones are appended with
						// commas, e.g. "null" -> "a.jpg" -> "a.jpg,b.jpg". This runs on the upload
						// thread, holding the map's lock, and only for non-empty results.
						if(!TextUtils.isEmpty(aPath)) synchronized (uploadurlmap) {
						if(  "null".equals(uploadurlmap.get(addpic.getText()))){
							uploadurlmap.put(addpic.getText(), aPath);
						}else if(uploadurlmap.containsKey(addpic.getText())&&!"null".equals(uploadurlmap.get(addpic.getText()))){
							uploadurlmap.put(addpic.getText(), uploadurlmap.get(addpic.getText())+","+aPath);
						}else{
							uploadurlmap.put(addpic.getText(), aPath);
						}	
						}
						}
				}.uploadFile(myPath,
						fileKey, upurl, new HashMap<String, String>());
			}
			catch(Exception e){
				// A failure thrown by the upload is passed back like an empty result, so the label
				// offers "重新上传" again.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						uploadFaild(myPath);
					}
				});
			}
		
	}
		public abstract void uploadSuccess(String url);
		public abstract void uploadFaild(String path);
	}
	/**
	 * Passed to uploadFile together with upurl and an empty parameter map.
	 */
	String fileKey="img";
	/**
	 * Created in initview, seeded in setCaiLiaoList, filled by ImageUploaderMulity and handed to
	 * appS by startHandle.
	 */
	Map<String,String> uploadurlmap;
	@Override
	public void onStart() {
		super.onStart();	
	}
	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 feeds mIcoUtils only when it is set; code 2 returns from LocalAlbum for
		// the row stored in position.
		switch (requestCode) {
		// 相册选择
		case 1:
			Logcat.d("1 图片来自相册选择", "");
			if (mIcoUtils != null) {
				setPicPath(data.getData());
				mIcoUtils.setImageView(data.getData());
			}
			break;
			//从相册中选择图片返回
		case 2:
					// resultCode is not checked; setImagesFiles relies on LocalImageHelper's
					// result flag. These fields are refreshed so the delete dialog works on the
					// same row.
					flvadd = ivlist.get(position);
					picContai = lllist.get(position);
					pics = lslist.get(position);
					setImagesFiles(lslist.get(position), ivlist.get(position),lllist.get(position),svlist.get(position),imageviews.get(position));
			break;
	}
	}

	/**
	 * Looks up the file path of the chosen image through MediaStore's DATA column, then broadcasts
	 * a media scan for that file.
	 */
	private void setPicPath(Uri photoUri) {
		this.photoUri = photoUri;
		if (this.photoUri == null) {
			Toast.makeText(this, "选择图片文件出错", Toast.LENGTH_LONG).show();
			return;
		}
		String[] pojo = { MediaStore.Images.Media.DATA };
		// If the query returns null, picPath keeps whatever value it held before.
		Cursor cursor = getContentResolver().query(this.photoUri, pojo, null,
				null, null);
		if (cursor != null) {
			int colunm_index = cursor.getColumnIndexOrThrow(pojo[0]);
			cursor.moveToFirst();
			picPath = cursor.getString(colunm_index);
			cursor.close();
		}
		Uri localUri = Uri.fromFile(new File(picPath));
		Intent localIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
		this.sendBroadcast(localIntent);
	}
	
	/**
	 * Row index shared by the album launch, onActivityResult, the photo viewer and the delete
	 * dialog.
	 */
	int position;
	@Override
	public void onClick(final View v) {
		// Handles the start button, the viewer's back and delete icons, and, in the default
		// branch, photo thumbnails.
		switch (v.getId()) {
		case R.id.bt_start:
			startHandle();
			break;
			//图片浏览
		case R.id.header_bar_photo_back:
				//如果图片在放大的状态,则关闭
				if(!back){			
					hideViewPager();
				}else{
					finish();
				}
			break;
		case R.id.header_bar_photo_delete:
			// The pager page equals the photo's index in the row, because the viewer's adapter
			// wraps lslist for that row.
			final int index = viewpager.getCurrentItem();

			new AlertDialog(this).builder().setTitle("提示")
					.setMsg("确定要取消上传这张照片吗?")
					.setNegativeButton("取消", new OnClickListener() {

						@Override
						public void onClick(View v) {

						}
					})
					.setPositiveButton("确定", new OnClickListener() {
						@Override
						public void onClick(View v) {
							//删除对应的图片
							pics=lslist.get(position);
							// Removes the same index from the file list, the view list and the
							// container; this works because all three were appended in the same
							// order, with the photos before the add button.
							pics.remove(index);
							imageviews.get(position).remove(index);
							// Reached only after a removal, so the row has fewer than nine photos
							// and the add button shows again.
							if (pics.size() == 9) {
								flvadd.setVisibility(View.GONE);
								// 不能添加图片
							} else {
								flvadd.setVisibility(View.VISIBLE);
								// 可以继续添加图片
							}
							// Closes the viewer once the row has no photos left.
							if (pics.size() == 0) {
								hideViewPager();
							}
							picContai=lllist.get(position);				
							picContai.removeView(lllist.get(position).getChildAt(index));
							// Refreshes the pager, then updates LocalImageHelper's count so the
							// next album visit sees the new total.
							viewpager.getAdapter().notifyDataSetChanged();
							LocalImageHelper.getInstance().setCurrentSize(pics.size());
						}
					}).show();
			break;
		default:		
			// Searches every row's container for the clicked thumbnail; the labelled break leaves
			// both loops as soon as position is set.
			if(v instanceof FilterImageView){   //判断点击的是哪个材料中的图片
				loop:
				for(int j=0;j<lllist.size();j++){
					// Rows holding only the add button are skipped.
					if(lllist.get(j).getChildCount()>1){
						LinearLayout	lc=lllist.get(j);
					for(int i=0;i<lc.getChildCount();i++){
						if(lc.getChildAt(i) instanceof LinearLayout){
							LinearLayout ll=(LinearLayout) lc.getChildAt(i);		
							FilterImageView flf=(FilterImageView) ll.getChildAt(0);	
							if(v==flf){
								position=j;
								break loop;
							}
						}
					}
				}
			}
				// If no row matched, position keeps its previous value and the search below finds
				// nothing.
				LinearLayout lc=lllist.get(position);						
			//放大图片;
			for(int i=0;i<lc.getChildCount();i++){    //如果材料不存在图片信息 就不加载图片浏览
				if(lc.getChildCount()>1){
				if(lc.getChildAt(i) instanceof LinearLayout){
					LinearLayout ll=(LinearLayout) lc.getChildAt(i);		
					FilterImageView flf=(FilterImageView) ll.getChildAt(0);	
					if(v==flf){
						// The child index i is also the photo's index in lslist for the row,
						// because photos are inserted in order before the add button.
						showViewPager(position,i);
						return;
					}
				}
				}
			}
			}
			break;
		}
	}
	/**
	 * Sets back to false so the back key and back icon close the viewer instead of the screen,
	 * swaps the main list for the pager, and plays a 200 ms zoom from 0.9 with a fade-in from 0.1
	 * around the pager's centre.
	 */
	private void showViewPager(int position,int index) {  //展开图片浏览
		delete.setVisibility(View.VISIBLE);
		hideInput();  //隐藏键盘
		back=false;	
		pagerContainer.setVisibility(View.VISIBLE);
		view.setVisibility(View.GONE);
		List<LocalFile> pics=lslist.get(position);
		viewpager.setAdapter(viewpager.new LocalViewPagerAdapter(pics));
		viewpager.setCurrentItem(index);
		// Sets the counter directly, because onPageScrolled may not fire when the pager opens.
		mCountView.setText((index+1)+"/"+pics.size());
		AnimationSet set=new AnimationSet(true);
		ScaleAnimation scale = new ScaleAnimation(0.9f,1.0f, 0.9f, 1.0f, pagerContainer.getWidth()/2,
				pagerContainer.getHeight()/2); 
		scale.setDuration(200);
		set.addAnimation(scale);
		AlphaAnimation alpha = new AlphaAnimation(0.1f, 1.0f); 
		alpha.setDuration(200); 
		set.addAnimation(alpha);
		pagerContainer.startAnimation(set);
	}
	
	/**
	 * Reverses showViewPager: restores the main list, sets back to true and plays a 200 ms shrink
	 * and fade-out.
	 */
	private void hideViewPager() {   //关闭图片浏览
		pagerContainer.setVisibility(View.GONE);
		view.setVisibility(View.VISIBLE);
		back=true;
		AnimationSet set=new AnimationSet(true);
		ScaleAnimation scale = new ScaleAnimation(1.0f,0.9f, 1.0f, 0.9f, pagerContainer.getWidth()/2,
				pagerContainer.getHeight()/2); 
		scale.setDuration(200);
		set.addAnimation(scale);
		AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f); 
		alpha.setDuration(200); 
		set.addAnimation(alpha);
		pagerContainer.startAnimation(set);
	}
	/**
	 * Uses the decor view's window token to close the soft keyboard; does nothing if peekDecorView
	 * returned null.
	 */
	private void hideInput() {
		if(inputview!=null){
	        InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
	        manager.hideSoftInputFromWindow(inputview.getWindowToken(), 0);
		}
	}
	/**
	 * Same rule as the viewer's back icon: an open viewer closes first, and only a second press
	 * closes the screen.
	 */
	@Override
	public void onBackPressed()
	{
		if(!back){			
			hideViewPager();
		}else{
			finish();
		}
	}
}
