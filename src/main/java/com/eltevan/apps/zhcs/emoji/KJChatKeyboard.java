/*
 * A comment input bar built from an inflated layout, with a text box, send and cancel buttons, @
 * and topic buttons, and an emoji panel paged into grids of 24. initWidget finds the views,
 * restores a cached draft and hands mention and topic editing to an AiteTopicTextUtils helper.
 * Send, cancel and emoji events go out through an OnOperationListener. The static fields mEtMsg,
 * isAtClick, isTopicClick and hidekey are shared by every instance, so the static insert helpers
 * act on whichever keyboard ran initWidget last. Opening the soft keyboard hides the emoji panel,
 * and showing the panel first hides the keyboard.
 */
package com.eltevan.apps.zhcs.emoji;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.baoliao.AiteTopicTextUtils;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.emoji.adapter.EmojiAdapter;
import com.eltevan.apps.zhcs.emoji.bean.Emojicon;
import com.eltevan.apps.zhcs.news.SoftKeyboardStateHelper;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.NoDoubleClickListener;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class KJChatKeyboard extends RelativeLayout implements
		SoftKeyboardStateHelper.SoftKeyboardStateListener, View.OnClickListener {
	/**
	 * Emojis per panel page; with the 8 grid columns set in changeLayout this gives three rows per
	 * page.
	 */
	private static final int ITEM_PAGE_COUNT = 24;
	private MyEditText bledittext;
	public static final int LAYOUT_TYPE_FACE = 0x01;

	private LinearLayout input_comment_container;
	public static final String KEY_CID = "cid";
	public static final String KEY_NAME = "name";
	/**
	 * Set to 1 when the @ button is tapped; static, so shared by every instance.
	 */
	public static int isAtClick = 0;
	/**
	 * When 1, updateEditText keeps an @ or # sign just before the insertion point; updateEditText
	 * resets it to 0 after each insert.
	 */
	public static int isTopicClick = 0;
	/**
	 * 1 after hideKeyboard, 0 after showKeyboard or an @ or topic tap.
	 */
	public static int hidekey = 0;
	private Context context;
	private ViewPager mPagerFace;
	private GridView[] allPageViews;
	private RadioButton[] pointViews;
	private LinearLayout pagePointLayout;
	private RelativeLayout mRlFace;
	private List<Emojicon> datas;
	private ImageView mBtnFace;
	/**
	 * Static and reassigned by every initWidget call, so it holds the edit box of the last
	 * initialized keyboard.
	 */
	public static MyEditText mEtMsg;
	private TextView mBtnSend;
	private TextView mCancel;
	private TextView tvTips;
	private SoftKeyboardStateHelper mKeyboardHelper;
	private OnOperationListener listener;

	private OnToolBoxListener mFaceListener;

	/**
	 * Chooses the send length limit: 800 when true, 600 otherwise.
	 */
	private boolean isCircleSend;

	/**
	 * Forwarded only if the helper exists; initWidget pushes the stored value when it creates the
	 * helper, so calling this before or after inflation both work.
	 */
	public void setCircleSend(boolean isCircleSend) {
		this.isCircleSend = isCircleSend;
		if(aitetextutils !=null){
			aitetextutils.setCircleSend(isCircleSend);
		}
	}
	
	/**
	 * Same pattern as setCircleSend: stored now, forwarded now or when initWidget creates the
	 * helper.
	 */
	public void setBledittext(MyEditText bledittext) {
		this.bledittext = bledittext;
		if(aitetextutils !=null){
			aitetextutils.setBledittext(bledittext);
		}
	}

	/**
	 * Unlike the other setters, this value reaches the helper only when initWidget runs; it also
	 * picks the toast text and whether send is followed by cancel.
	 */
	public void setQQ(boolean isQQ) {
		this.isQQ = isQQ;
	}

	private boolean isQQ;

	/**
	 * 插入表情
	 */
	public static void updateEditText(String CurrStr, String File) {
		// Does nothing until some keyboard has run initWidget. Example: text "hi@" with the cursor
		// at 3 gives index 3 >= length 3, so "x" is appended to make "hi@x". charAt(2) is '@', so
		// delete(2,3) leaves "hix".
		if (mEtMsg != null) {
			int index = KJChatKeyboard.getEditTextBox().getSelectionStart();
			Editable editable = KJChatKeyboard.getEditTextBox().getEditableText();
			// A negative index means there is no selection; an index equal to the length is the
			// end, so appending there matches an insert.
			if (index < 0 || index >= editable.length()) {
				editable.append(CurrStr);
			} else {
				editable.insert(index, CurrStr);
			}
			// Unless a topic tap is in progress, a marker character directly before the old cursor
			// is removed; index is read before the insert, so index - 1 is the character before
			// the new text.
			if(isTopicClick!=1){
				if(editable.toString().length()>0){
					if(index>0){
					char  atAgo=editable.toString().charAt(index - 1);
					if(atAgo=='@' || atAgo=='＃' || atAgo=='#' || atAgo=='＃' ||atAgo=='@' || atAgo=='＠'){
						editable.delete((index - 1), index);
					}	
				}
				}
			}
			// Reset so only the first insert after a topic tap skips the marker removal.
			isTopicClick = 0;
			}
		}

	/**
	 * Also clears the draft cached under "edit_content", which initWidget would otherwise restore.
	 */
	public void clearEditText() {
		if (mEtMsg != null) {
			mEtMsg.setText("");
			ACache.get(context).put("edit_content", "");
		}
	}

	private void init(Context context) {
		this.context = context;
		View.inflate(context, R.layout.view_input_comment, this);
	}

	/**
	 * Only this constructor loads the emoji data and builds the widgets directly; initData is not
	 * called here, so no soft keyboard listener is registered.
	 */
	public KJChatKeyboard(Context context) {
		super(context);
		init(context);
		datas = DisplayRules.getAllByType();
		initWidget();
	}

	/**
	 * The XML constructors only inflate; data, widgets and the keyboard listener are set up in
	 * onFinishInflate.
	 */
	public KJChatKeyboard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public KJChatKeyboard(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * 设置上下文
	 *
	 * @param context
	 */
	public void setContext(Context context) {
		// Dereferences the helper without a check, so it must be called after initWidget.
		this.context = context;
		aitetextutils.setContext(this.context);
	}

	AiteTopicTextUtils aitetextutils =null;
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// initData must follow initWidget because SoftKeyboardStateHelper is built on mEtMsg,
		// which initWidget assigns.
		datas = DisplayRules.getAllByType();
		initWidget();
		initData();
	}

	private void initData() {
		mKeyboardHelper = new SoftKeyboardStateHelper(mEtMsg);
		mKeyboardHelper.addSoftKeyboardStateListener(this);
	}

	/**
	 * 返回最外层的布局
	 *
	 * @return
	 */
	public LinearLayout getInput_comment_container() {
		return input_comment_container;
	}

	private ImageView tvTopic;// 话题按钮
	private ImageView tvAite;// @按钮

	/**
	 * 初始化控件
	 */
	private void initWidget() {
		// Overwrites the static field shared by all instances.
		mEtMsg = (MyEditText) findViewById(R.id.input_comment);
		mEtMsg.setFocusable(true);
		mEtMsg.setFocusableInTouchMode(true);
		mEtMsg.requestFocus();
		mBtnSend = (TextView) findViewById(R.id.btn_publish_comment);
		tvAite = (ImageView) findViewById(R.id.tv_comment_aite);
		input_comment_container = (LinearLayout) findViewById(R.id.input_comment_container);
		tvTopic = (ImageView) findViewById(R.id.tv_comment_topic);
		tvTips = (TextView) findViewById(R.id.tv_tip);
		mCancel = (TextView) findViewById(R.id.tv_comment_cancel);
		mBtnFace = (ImageView) findViewById(R.id.toolbox_btn_face);
		mRlFace = (RelativeLayout) findViewById(R.id.toolbox_layout_face);
		mPagerFace = (ViewPager) findViewById(R.id.frag_pager_face);
		pagePointLayout = (LinearLayout) findViewById(R.id.frag_point);
		mBtnSend.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// Whitespace-only text is rejected here even though the text watcher enables the
				// button for any non-empty text.
				if(TextUtils.isEmpty(mEtMsg.getText().toString().trim())){
					Utils.ShowToast(context, "请输入有效内容");
					return;
				}
				// Length is measured by Utils.calculateLength on the trimmed text.
				if(isCircleSend){
					if (Utils.calculateLength(mEtMsg.getText().toString().trim())>800){
						Utils.ShowToast(context, "发布内容过长");
						return;
					}
				}else{
					if(Utils.calculateLength(mEtMsg.getText().toString().trim())>600){
						if (isQQ){
							Utils.ShowToast(context, "私信内容过长");
						}else {
							Utils.ShowToast(context, "评论内容过长");
						}
						return;
					}
				}
				// send receives the untrimmed text, while cancel receives the trimmed text.
				if (listener != null) {
					String CurrStr = mEtMsg.getText().toString();
					listener.send(CurrStr);
				}
				// Outside QQ mode a successful send is followed by cancel with the same text.
				if (!isQQ){
					if (listener != null) {
						listener.cancel(mEtMsg.getText().toString().trim());
					}
				}
			}
		});
		mCancel.setOnClickListener(this);
		tvAite.setOnClickListener(this);
		tvTopic.setOnClickListener(this);
		mEtMsg.setSingleLine(false);
		mEtMsg.setHorizontallyScrolling(false);
		mEtMsg.setVerticalScrollBarEnabled(true);
		// The callback calls listener without a null check, so setOnOperationListener must run
		// before the helper fires it.
		aitetextutils=new AiteTopicTextUtils(context, new AiteTopicTextUtils.AiteTopicTextListenner() {
			@Override
			public void setBledittextCallBack(String text,int texttype) {
				listener.setBleditEditText(text, texttype);
			}
		}, mEtMsg);
		mEtMsg.addTextChangedListener(new TextWatcher() {

			private int editStart;
			private int editEnd;

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				editStart = mEtMsg.getSelectionStart();
				editEnd = mEtMsg.getSelectionEnd();
				// The button is enabled for any non-empty text, including whitespace only, and
				// greyed out when the text is empty.
				if (s.toString().length() > 0) {
					mBtnSend.setEnabled(true);
					mBtnSend.setTextColor(Color.parseColor("#ff000000"));
				} else {
					mBtnSend.setEnabled(false);
					mBtnSend.setTextColor(Color.parseColor("#aaaaaa"));
				}

			}
		});
		// Pushes values already set through the setters; later calls to setCircleSend and
		// setBledittext forward directly.
		aitetextutils.setQQ(isQQ);
		aitetextutils.setCircleSend(isCircleSend);
		aitetextutils.setBledittext(bledittext);
		// Restores the draft saved under "edit_content" and puts the cursor at its end.
		String savedContent = ACache.get(context).getAsString("edit_content");
		if (!TextUtils.isEmpty(savedContent)) {
			mEtMsg.setText(savedContent);
			if (!TextUtils.isEmpty(savedContent)) {
				mEtMsg.setSelection(mEtMsg.getText().toString().length());
			}
		} else {
			mEtMsg.setText("");
		}
		// The emoji panel starts hidden; isShow depends on this visibility.
		mRlFace.setVisibility(GONE);
		mBtnFace.setOnClickListener(new NoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				getFunctionBtnListener(KJChatKeyboard.LAYOUT_TYPE_FACE);
			}
		});
		mEtMsg.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the text box closes the emoji panel so the keyboard can take its place.
				hideLayout();
			}
		});
		mEtMsg.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Reports cancel only on the key-down of the back key; returning false leaves the
				// event to the normal back handling.
				if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
						&& keyCode == KeyEvent.KEYCODE_BACK
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					if (listener != null) {
						listener.cancel(mEtMsg.getText().toString().trim());
					}

				}
				return false;
			}
		});
		// Only writes the container height to the log three seconds after setup.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.i("弹出之前高度", input_comment_container.getHeight()
						+ "===============");
			}
		}, 3000);
	}
	
	/**
	 * Returns an empty string before the helper exists; the list getters below return null in that
	 * case.
	 */
	public String getAllNames(){
		if(aitetextutils != null){
			return aitetextutils.getAllNames();
		}
		return "";
	}
	
	/**
	 * Needs initWidget to have created the helper.
	 */
	public void setAtResult(String name){
		aitetextutils.setAtComplete(name);
	}
	
	
	public void setTopicResult(String name){
		aitetextutils.setTopicComplete(name);
	}
	
	public String getAllTopics(){
		if(aitetextutils != null){
			return aitetextutils.getAllTopics();
		}
		return "";
	}
	
	public ArrayList<String> getNameList(){
		if(aitetextutils != null){
			return aitetextutils.getNameList();
		}
		return null;
	}
	
	public ArrayList<String> getmTopicList(){
		if(aitetextutils != null){
			return aitetextutils.getmTopicList();
		}
		return null;
	}

	/**
	 * Walks the chain of base contexts until it finds an Activity; returns null when the chain
	 * ends without one.
	 */
	private static Activity scanForActivity(Context cont) {
		if (cont == null)
			return null;
		else if (cont instanceof Activity)
			return (Activity) cont;
		else if (cont instanceof ContextWrapper)
			return scanForActivity(((ContextWrapper) cont).getBaseContext());

		return null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_comment_cancel:
			if (listener != null) {
				listener.cancel(mEtMsg.getText().toString().trim());
			}
			break;
		case R.id.toolbox_btn_face:
			getFunctionBtnListener(KJChatKeyboard.LAYOUT_TYPE_FACE);
			break;
		case R.id.tv_comment_aite:
			// The emoji panel is closed before the @ picker opens.
			if (isShow()) {
				hideLayout();
			}
			if(aitetextutils!=null){
			aitetextutils.goAt();
			}
			isAtClick = 1;
			hidekey = 0;
			break;
		case R.id.tv_comment_topic:
			if (isShow()) {
				hideLayout();
			}
			if(aitetextutils!=null){
				aitetextutils.goTopic();
			}
			isTopicClick = 1;
			hidekey = 0;
			break;
		default:
			break;
		}
	}

	/**
	 * 表情按钮，切换表情面板与软键盘
	 *
	 * @param layoutType
	 */
	public void getFunctionBtnListener(int layoutType) {
		// Acts as a toggle: an open panel is closed and the keyboard shown, otherwise the pages
		// are rebuilt and the panel shown.
		if (isShow()) {
			isShowFace = false;
			hideLayout();
			showKeyboard(context);
		} else {
			isShowFace = true;
			changeLayout();
			showLayout();
		}
	}

	public boolean isShowFace = false;

	/**
	 * Each page object is the GridView itself, which is why isViewFromObject compares by identity.
	 */
	public class FacePagerAdapter extends PagerAdapter {
		private final GridView[] gridViewList;

		public FacePagerAdapter(GridView[] gridViewList) {
			this.gridViewList = gridViewList;
		}

		@Override
		public int getCount() {
			return gridViewList.length;
		}

		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(gridViewList[position]);
		}

		/**
		 * Adds the prebuilt grid for the position to the pager; destroyItem removes the same
		 * instance.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(gridViewList[position]);
			return gridViewList[position];
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

	}

	/**
	 * 生成表情分页
	 */
	private void changeLayout() {
		// pageSize is count divided by 24, rounded up. Example: 50 emojis give 2 plus 1 for the
		// remainder, so 3 pages covering 0-24, 24-48 and 48-50. With no emojis there are no pages.
		int count = datas.size();
		int pageSize = count / ITEM_PAGE_COUNT
				+ (count % ITEM_PAGE_COUNT == 0 ? 0 : 1);
		allPageViews = new GridView[pageSize];
		pointViews = new RadioButton[pageSize];
		pagePointLayout.removeAllViews();
		for (int pageIndex = 0; pageIndex < pageSize; pageIndex++) {
			int start = ITEM_PAGE_COUNT * pageIndex;
			int end = ITEM_PAGE_COUNT * pageIndex + ITEM_PAGE_COUNT;
			if (end > count) {
				end = count;
			}
			// A view on datas; the click handler indexes it by the grid position.
			final List<Emojicon> itemDatas = datas.subList(start, end);
			GridView gridView = new GridView(context);
			EmojiAdapter myAdapter = new EmojiAdapter(gridView, itemDatas);
			gridView.setNumColumns(8);
			gridView.setHorizontalSpacing(1);
			gridView.setVerticalSpacing(20);
			gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			gridView.setCacheColorHint(0);
			gridView.setPadding(29, 20, 29, 0);
			gridView.setBackgroundResource(android.R.color.transparent);
			gridView.setSelector(android.R.color.transparent);
			gridView.setVerticalScrollBarEnabled(false);
			gridView.setGravity(Gravity.CENTER);
			gridView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT));
			gridView.setAdapter(myAdapter);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
										int position, long arg3) {
					if (listener != null) {
						Emojicon emojicon = itemDatas.get(position);
						// Delete entries are passed to the listener to handle; other emojis are
						// inserted at the cursor of the shared edit box. Nothing happens while no
						// listener is set.
						if (DisplayRules.isDeleteEmojicon(emojicon)) {
							listener.selectedBackSpace(emojicon);
						} else {
							int index = KJChatKeyboard.getEditTextBox().getSelectionStart();
							Editable editable = KJChatKeyboard.getEditTextBox().getEditableText();
							if (index < 0 || index >= editable.length()) {
								editable.append(emojicon.getValue());
							} else {
								editable.insert(index, emojicon.getValue());
							}
							listener.selectedEmoji(emojicon);
						}
					}
				}
			});
			allPageViews[pageIndex] = gridView;
			RadioButton radioButton = new RadioButton(context);
			radioButton.setBackgroundResource(R.drawable.selector_bg_tip);
			// Page dots are 3dp square with a 10px left margin.
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ScreenUtils.dp2px(context,3f),
					ScreenUtils.dp2px(context,3f));
			params.leftMargin = 10;
			pagePointLayout.addView(radioButton, params);
			// The first dot starts checked to match the pager's initial page.
			if (pageIndex == 0) {
				radioButton.setChecked(true);
			}
			pointViews[pageIndex] = radioButton;
		}
		FacePagerAdapter pagerAdapter = new FacePagerAdapter(allPageViews);
		mPagerFace.setAdapter(pagerAdapter);
		mPagerFace.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}
			@Override
			public void onPageSelected(int page) {
				// Marks the dot that matches the selected page.
				pointViews[page].setChecked(true);
			}
		});
}

	@Override
	public void onSoftKeyboardOpened(int keyboardHeight) {
		// Opening the soft keyboard always hides the emoji panel.
		hideLayout();
	}

	@Override
	public void onSoftKeyboardClosed() {

	}

	/**
	 * 获取输入文本框
	 *
	 * @return
	 */
	public static EditText getEditTextBox() {
		return mEtMsg;
	}

	public ImageView getTopic() {
		return tvTopic;
	}

	public ImageView getAite() {
		return tvAite;
	}

	public TextView getTvTips() {
		return tvTips;
	}

	/**
	 * 显示表情框
	 */
	public void showLayout() {
		// The panel is shown 50 ms after the keyboard is asked to hide, and then onShowFace is
		// called.
		hideKeyboard(context);
		postDelayed(new Runnable() {
			@Override
			public void run() {
				mRlFace.setVisibility(VISIBLE);
				if (mFaceListener != null) {
					mFaceListener.onShowFace();
				}
			}
		}, 50);

	}

	/**
	 * 表情面板是否已经显示
	 */
	public boolean isShow() {
		return mRlFace.getVisibility() == VISIBLE;
	}

	public void hideLayout() {
		// Keeps isShowFace in step with the visibility.
		mRlFace.setVisibility(GONE);
		isShowFace = false;
	}

	/**
	 * 隐藏软键盘
	 *
	 * @param context
	 */
	public void hideKeyboard(Context context) {
		// An Activity is a ContextWrapper, so Activity contexts use the base context's input
		// method service.
		hidekey = 1;
		if (context instanceof ContextWrapper) {
			InputMethodManager inputMethodManager = (InputMethodManager) ((ContextWrapper) context)
					.getBaseContext().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			inputMethodManager.hideSoftInputFromWindow(mEtMsg.getWindowToken(),
					0);
		} else {
			InputMethodManager imm = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				imm.hideSoftInputFromWindow(mEtMsg.getWindowToken(), 0);
			}
		}
	}

	/**
	 * 显示键盘
	 *
	 * @param context
	 */
	public void showKeyboard(Context context) {
		// Asks to show input for the edit box's window and then toggles the soft input.
		hidekey = 0;
		if (context instanceof ContextWrapper) {
			InputMethodManager manager = (InputMethodManager) ((ContextWrapper) context)
					.getBaseContext().getSystemService(
							Context.INPUT_METHOD_SERVICE);
			manager.showSoftInputFromInputMethod(mEtMsg.getWindowToken(), 0);
			manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		} else {
			Activity activty = (Activity) context;
			if (activty != null) {
				InputMethodManager manager = (InputMethodManager) activty
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				manager.showSoftInputFromInputMethod(
						activty.getCurrentFocus().getWindowToken(), 0);
				manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	public OnOperationListener getOnOperationListener() {
		return listener;
	}

	/**
	 * Register before the user can interact; the helper callback relies on it being non-null.
	 */
	public void setOnOperationListener(OnOperationListener listener) {
		this.listener = listener;
	}

	public void setTipTextView(String page1) {
		// Ignored when the tips view was never found.
		if (tvTips != null) {
			tvTips.setText(page1);
		}

	}

	/**
	 * Notified after the emoji panel becomes visible.
	 */
	public interface OnToolBoxListener {
		/**
		 * 显示表情面板
		 */
		public void onShowFace();
	}

	public void setOnToolBoxListener(OnToolBoxListener mChatListener) {
		this.mFaceListener = mChatListener;
	}

}
