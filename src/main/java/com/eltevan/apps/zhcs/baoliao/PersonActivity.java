/*
 * A picker screen that runs in one of two modes set by the "type" extra: "ht" selects topics, and
 * any other value selects contacts. At start it reads the locally stored entries and shows the
 * first ten. It keeps all of them in memory, and typing filters that copy with no network call. A
 * server search runs on the keyboard search action, on the right-hand button, and when contact
 * mode has no stored entries or the store returns null; its results replace the list. Tapping a
 * row saves it through the mode's manager, returns "cid" and "name" extras with RESULT_OK, and
 * finishes.
 */
package com.eltevan.apps.zhcs.baoliao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.db.AtUserManager;
import com.eltevan.apps.zhcs.baoliao.db.TopicManage;
import com.eltevan.apps.zhcs.communication.web.JsonToObjectUtils;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonActivity extends ActActivity implements View.OnClickListener {

	private EditText mKeywordEt;
	private TextView mOperationTv;
	private LinearLayout mSearchHistoryLl;

	private PersonAdapter mArrAdapter;

	/**
	 * Every entry read from the local store at start, kept whole. This is the only source filtered
	 * while typing, and server results are never added to it.
	 */
	List<Person> autoCompleteData = new ArrayList<Person>();
	/**
	 * At most the first ten stored entries, which back the first adapter.
	 */
	List<Person> mPersonsArrayPageData = new ArrayList<Person>();
	/**
	 * Scratch list of filter matches, cleared at the start of every getAutoCompleteData call.
	 */
	List<Person> autoCompleteArray = new ArrayList<Person>();
	ListView listView = null;
	TopicManage manage = null;
	AtUserManager userManager = null;
	TextView contentTextView = null;
	/**
	 * Read once in onCreate. Later calls to onNewIntent do not change the mode.
	 */
	String type="";
	/**
	 * Checked only when the store returns null, so the heading is set just once in that case.
	 */
	boolean isFirst = true;//是否是第一次加载

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = LayoutInflater.from(this).inflate(R.layout.activity_at,
				null, false);
		setContentView(contentView);

		setTitleLeft(R.drawable.home_backup, "");
		setTitleRight(0, "");
		// The launching intent must carry a "type" string extra, because every later mode check
		// calls equals on it.
		Bundle bundle = getIntent().getExtras();
		type = bundle.getString("type");
		contentTextView = (TextView)findViewById(R.id.contentTextView);
		mKeywordEt = (EditText) findViewById(R.id.tab_bar_keyword_et);
		if(type.equals("ht")){
			setTitleMid("话题");
			contentTextView.setText("热门话题");
			mKeywordEt.setHint("请输入话题");
			// Only one of manage and userManager is created, so each later use of either sits
			// behind the same type check.
			manage = TopicManage.getManage((MyActApplicationLike.getInstance().getSQLHelper()));
		}
		else{
			userManager = AtUserManager.getManage((MyActApplicationLike.getInstance().getSQLHelper()));
			mKeywordEt.setHint("请输入用户名");
			setTitleMid("联系人");
			contentTextView.setText("最近联系");
		}
		mKeywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					getData(v.getText().toString());
					return true;
				}
				return false;
			}
		});
		mKeywordEt.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clearing the field brings back the unfiltered local list, or starts a server
				// fetch when there is none. Any other text hides the heading and filters locally.
				if(s.length() == 0){
					getAutoCompleteData("");
					contentTextView.setVisibility(View.VISIBLE);

				}else{
					contentTextView.setVisibility(View.GONE);
					mSearchHistoryLl.setVisibility(View.VISIBLE);
					getAutoCompleteData(s.toString());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		mOperationTv = (TextView) findViewById(R.id.tab_bar_cancel_tv);
		mOperationTv.setOnClickListener(this);

		ScreenUtils.hideKeyboard(this, mKeywordEt);
		// Must run last: it needs type and the manager, and it assigns mSearchHistoryLl and
		// listView, which the listeners above use.
		initSearchHistory();
	}

	/**
	 * 初始化历史搜索数据
	 */
	public void initSearchHistory() {
		mSearchHistoryLl = (LinearLayout) findViewById(R.id.search_history_ll);
		listView = (ListView) findViewById(R.id.search_history_lv);
		List<Person> persons = new ArrayList<Person>();
		if(type.equals("ht")){
			// The store is queried with an empty string, and the whole returned list becomes the
			// start-up data.
			persons = manage.getUserTopicByStr("");
		}else{
			persons = userManager.getUserByStr("");
		}
		if(persons != null){
			if(persons.size() > 0){
				contentTextView.setVisibility(View.VISIBLE);
				//初始化当前页view
				for (int i = 0; i < persons.size(); i++) {
					// For example, 15 stored entries give 10 visible rows, while all 15 stay
					// available for filtering.
					if(i < 10){
						mPersonsArrayPageData.add(persons.get(i));
					}
					autoCompleteData.add(persons.get(i));

				}
				mArrAdapter = new PersonAdapter(this, listView, mPersonsArrayPageData,type);
				listView.setAdapter(mArrAdapter);
				if(type.equals("ht")){
					contentTextView.setText("历史记录");
				}else{
					contentTextView.setText("最近联系");
				}
			}
			// Topic mode shows "history" when it has entries and "hot topics" when it has none,
			// without a server call. Contact mode always shows "recent contacts" and fetches from
			// the server when nothing is stored.
			if(type.equals("ht")){
				if(persons.size() > 0){
					contentTextView.setText("历史记录");
				}else{
					contentTextView.setText("热门话题");
				}
			}else{
				contentTextView.setText("最近联系");
				if(persons.size() == 0){
					getData("");
				}
			}
		}else{
			if(isFirst){
				contentTextView.setVisibility(View.VISIBLE);
				if (type.equals("ht")) {
					contentTextView.setText("热门话题");
				} else {
					contentTextView.setText("最近联系");
				}
				isFirst = false;
			}
			getData("");
		}
		mSearchHistoryLl.setVisibility(View.VISIBLE);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// Reads from whichever adapter is current (stored, filtered or server results), so
				// that is the entry that gets saved and returned.
				Person person = (Person) parent.getItemAtPosition(position);
				if(type.equals("ht")){
					manage.saveUserTopic(person);
				}else{
					userManager.saveUser(person);
				}
				Intent intent = new Intent();
				if(type.equals("ht")){
					// A trailing space is appended to each value. Contact values also get a
					// leading "@", so the caller can insert them straight into text.
					intent.putExtra("cid",person.getIdn()+" ");
					intent.putExtra("name",person.getThemename()+" ");
				}
				else{
					intent.putExtra("cid","@"+person.getAc0101()+" ");
					intent.putExtra("name","@"+person.getAc0102()+" ");
				}
				PersonActivity.this.setResult(Activity.RESULT_OK,intent);
				finish();
			}
		});
	}

	/**
	 * 清除历史搜索数据
	 */
	public void cleanHistory() {
		// No stored entries are removed here. The method only refreshes the current adapter, hides
		// the list container and shows a toast.
		mArrAdapter.notifyDataSetChanged();
		mSearchHistoryLl.setVisibility(View.GONE);

		Toast.makeText(this, "清除搜索历史记录成功", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onClick(View v) {
		// The button searches the server when the field has text, and otherwise closes the screen.
		if (v.getId() == R.id.tab_bar_cancel_tv) {
			if (mKeywordEt.getText().length() > 0) {
				getData(mKeywordEt.getText().toString());
			} else {
				finish();
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	/**
	 * Posts the keyword as "username" with limit "999" to the mode's endpoint. A successful
	 * response replaces the adapter with the parsed list. requestError does nothing, so the list
	 * on screen stays as it was.
	 */
	private void getData(String autoCompleteData){
		String url = "";
		RequestParams params = new RequestParams();
		params.put("username", autoCompleteData);
		params.put("limit", "999");
		if(type.equals("ht")){
			url = String.format("https://server.example/csserver/%s.action","Searchthemelist");
		}else{
			url = String.format("https://server.example/csserver/%s.action","Searchatlist");
		}
		VolleyRequest.post(this, url,String.class, params, "", new RequestJsonListener<String>() {
			@Override
			public void requestSuccess(String s) {
				// 解析json数据

				JsonToObjectUtils jsonToObjectUtils = JSON.parseObject(s,new TypeReference<JsonToObjectUtils<Person>>(){});
				if(jsonToObjectUtils.getRoot().size() > 0){
					List<Person> list = jsonToObjectUtils.getRoot();
					if(list.size() > 0){
						mArrAdapter = new PersonAdapter(PersonActivity.this,listView,list,type);
						listView.setAdapter(mArrAdapter);
					}
					else{
						TextView empty = (TextView)findViewById(R.id.empty);
						if(type.equals("ht")){
							empty.setText("未搜索到相关话题");
						}else{
							empty.setText("未搜索到相关联系人");
						}
						listView.setEmptyView(empty);
					}

				}else{
					// An empty adapter is installed so that rows from an earlier result don't stay
					// visible next to the "nothing found" view.
					mArrAdapter = new PersonAdapter(PersonActivity.this,listView,new ArrayList<Person>(),type);
					listView.setAdapter(mArrAdapter);
					TextView empty = (TextView)findViewById(R.id.empty);
					if(type.equals("ht")){
						empty.setText("未搜索到相关话题");
					}else{
						empty.setText("未搜索到相关联系人");
					}
					listView.setEmptyView(empty);
				}
			}

			@Override
			public void requestError(VolleyError volleyError) {

			}
		});
	}
	/**
	 * Filters the in-memory entries by the trimmed keyword and shows at most ten matches. Topics
	 * match on theme name; contacts need a non-empty Ac0101 and an Ac0102 containing the keyword.
	 * For example, " li " becomes "li". With an empty keyword it shows the first ten stored
	 * entries, or fetches from the server if none are stored.
	 */
	private void getAutoCompleteData(String autoCompleteData)
	{
		autoCompleteArray.clear();
		List<Person> mAutoData = new ArrayList<Person>();
		if(!TextUtils.isEmpty(autoCompleteData))
		{
			for (int i = 0; i < this.autoCompleteData.size(); i++)
			{
				if(type.equals("ht")){
					if (!TextUtils.isEmpty(this.autoCompleteData.get(i).getThemename()) && this.autoCompleteData.get(i).getThemename().contains(autoCompleteData.trim())) {
						autoCompleteArray.add(this.autoCompleteData.get(i));
					}
				}else {
					if (!TextUtils.isEmpty(this.autoCompleteData.get(i).getAc0101()) && this.autoCompleteData.get(i).getAc0102() != null && this.autoCompleteData.get(i).getAc0102().contains(autoCompleteData.trim())) {
						autoCompleteArray.add(this.autoCompleteData.get(i));
					}
				}
			}
			// Drops any "nothing found" view set by getData, so a filter with no matches shows a
			// blank list instead of the server message.
			listView.setEmptyView(null);
			for (int i = 0; i < autoCompleteArray.size()&&i < 10; i++) {
				mAutoData.add(autoCompleteArray.get(i));
			}
			mArrAdapter = new PersonAdapter(this,listView,mAutoData,type);
			listView.setAdapter(mArrAdapter);
		}else{

			if(this.autoCompleteData.size() == 0){
				getData("");
			}else{
				for (int i = 0; i < this.autoCompleteData.size(); i++)
				{
					this.autoCompleteArray.add(this.autoCompleteData.get(i));
				}
				listView.setEmptyView(null);
				for (int i = 0; i < autoCompleteArray.size()&&i < 10; i++) {
					mAutoData.add(autoCompleteArray.get(i));
				}
				mArrAdapter =  new PersonAdapter(this,listView,mAutoData,type);
				listView.setAdapter(mArrAdapter);
			}

		}

	}

	@Override
	protected void onLeftTitleClick() {
		super.onLeftTitleClick();
		finish();
	}

	/**
	 * Finishing once the swipe-back panel opens completes the swipe gesture that
	 * isSupportSwipeBack turns on.
	 */
	@Override
	public void onPanelOpened() {
		finish();
	}

	@Override
	public boolean isSupportSwipeBack() {
		return true;
	}
}
