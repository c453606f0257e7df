/*
 * Runs the chat-and-interaction screen: a scrollable row of category tabs over a ViewPager with
 * one ActChatFragment per category, plus a title bar that switches between a default mode and a
 * search mode. Category items are loaded asynchronously by CodeDataClass, and only a non-null
 * result builds the tabs, the fragments and the pager, in that order. Search mode is driven by the
 * shared fields editText, tvRight and searchUtils, which stay null until the search icon has been
 * tapped once. The right title icon opens a two-item popup menu for publishing or viewing one's
 * own posts, which sends the user to the login screen when not logged in.
 */
package com.eltevan.apps.zhcs.hudong.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.FragmentViewPagerAdapter;
import com.eltevan.apps.zhcs.adapter.FragmentViewPagerAdapter.OnExtraPageChangeListener;
import com.eltevan.apps.zhcs.adapter.PopMenuAdapter;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.hudong.ActSearchChat;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CodeDataClass;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.BaseTools;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.wedget.ColumnHorizontalScrollView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;

public class ActCommunicateFragment extends ActActivity implements OnClickListener {

	/**
	 * Screen density, read only after the views and the data load have been started.
	 */
	float Density;
	protected LinearLayout mRadioGroup_content;
	protected LinearLayout ll_more_columns;
	protected RelativeLayout rl_column;
	protected ImageView button_more_columns;
	protected ColumnHorizontalScrollView mColumnHorizontalScrollView;
	protected ImageView shade_left;
	protected ImageView shade_right;
	protected ViewPager mViewPager;
	/**
	 * One fragment per category, in the same order as the tab views, so a tab's child index is
	 * also its page index; the pager adapter is built on this list.
	 */
	private ArrayList<Fragment> fragments;
	private Fragment newfragment;
	private int mScreenWidth = 0;
	/**
	 * Width of each tab in pixels, derived from the screen width and the number of categories.
	 */
	private int mItemWidth = 0;
	private String[] titlearr = null;
	/**
	 * Parallel to titlearr: entry i holds the code value of category i.
	 */
	private String[] codeId = null;
	private SearchCodePara mPara = null;
	/**
	 * Menu popup from the right title icon; null whenever the menu is not open.
	 */
	PopupWindow popupWindow = null;
	ImageView btnSearch = null;
	private IntentFilter filter = null;
    private MyEditText editText = null;
    private TextView tvRight = null;
    private LinearLayout titleView = null;
    private TextView tvMid =  null;
    ActSearchChat searchUtils = null;
    /**
     * Last query restored from the cache; the text watcher compares the field's text against it.
     */
    private String content = "";
    /**
     * Kept so that each new search session can detach the previous watcher before attaching a new
     * one.
     */
    private TextWatcher searchWatcher = null;
    boolean show=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutInflater.from(this).inflate(R.layout.act_news_list, null, false));
		setTitleLeft(R.drawable.home_backup,"");
		setTitleRight(R.drawable.act_comment_top,"");
		setTitleMid("交流互动");
		MyActApplicationLike.getInstance();
		// Stores this activity in a static field of the application object.
		MyActApplicationLike.mContext = this;
		// Views must be bound before initData, because its callback fills mRadioGroup_content and
		// mViewPager.
		initView();
		initData();
		Density = ScreenUtils.getScreenDensity(this);
	}

	private void initView() {
		TCAgent.onEvent(this, "交流互动-交流区");
		ImageView imageRight = (ImageView)findViewById(R.id.image_right);
		btnSearch = (ImageView) findViewById(R.id.image_search);
		mColumnHorizontalScrollView = (ColumnHorizontalScrollView) findViewById(R.id.mColumnHorizontalScrollView);
		mRadioGroup_content = (LinearLayout) findViewById(R.id.mRadioGroup_content);
		ll_more_columns = (LinearLayout) findViewById(R.id.ll_more_columns);
		rl_column = (RelativeLayout) findViewById(R.id.rl_column);
		button_more_columns = (ImageView) findViewById(R.id.button_more_columns);
		shade_left = (ImageView) findViewById(R.id.shade_left);
		shade_right = (ImageView) findViewById(R.id.shade_right);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		mScreenWidth = BaseTools.getWindowsWidth(this);
		fragments = new ArrayList<Fragment>();
		btnSearch.setOnClickListener(this);
		imageRight.setOnClickListener(this);
	}

	private void initData() {

		new CodeDataClass(this) {
			@Override
			public void onPostExecuteResult(SearchCodePara obj) {
				if (obj != null) {
					mPara = obj;
					// Tabs and fragments must exist before initViewPager, which hands the
					// fragments list to the adapter and highlights tab 0.
					setChangelView();
					initViewPager();
				}
			}
		}.execute();

	}

	private void initViewPager() {
		FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mViewPager,
				fragments);
		// ViewPager treats a limit below 1 as its default of 1, so the neighbouring pages are
		// still created.
		mViewPager.setOffscreenPageLimit(0);
		selectTab(0);
		adapter.setOnExtraPageChangeListener(new OnExtraPageChangeListener() {

			@Override
			public void onExtraPageSelected(int i) {

				mViewPager.setCurrentItem(i);
				// Keeps the tab highlight and scroll position in step when the page changes by
				// swiping.
				selectTab(i);
			}
		});
	}

	private void selectTab(int tab_postion) {

		for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {

			// Centres the selected tab: scroll x = tab left + half its width − half the screen
			// width, e.g. screen 1080, tab width 270, left 540 gives 540 + 135 − 540 = 135.
			View checkView = mRadioGroup_content.getChildAt(tab_postion);

			int k = checkView.getMeasuredWidth();

			int l = checkView.getLeft();

			int i2 = l + k / 2 - mScreenWidth / 2;

			mColumnHorizontalScrollView.smoothScrollTo(i2, 0);

		}

		for (int j = 0; j < mRadioGroup_content.getChildCount(); j++) {

			View checkView = mRadioGroup_content.getChildAt(j);

			boolean ischeck;

			// Exactly one child ends up selected, the one whose index equals tab_postion.
			if (j == tab_postion) {
				ischeck = true;
			} else {
				ischeck = false;
			}

			checkView.setSelected(ischeck);

		}
	}

	public void setChangelView() {
		initColumnData();

	}

	private void initColumnData() {

		initTabColumn();

		initFragment();
	}

	private void initTabColumn() {

		mRadioGroup_content.removeAllViews();

		// No tabs are added when the list is empty, and mItemWidth then keeps its previous value.
		int count = mPara.size();

		// At most four tabs fit across the screen and the rest scroll, e.g. 1080 px with 6 items
		// gives 270 px each, while 3 items give 360 px each.
		if (mPara.size() > 4) {
			mItemWidth = mScreenWidth / 4;
		} else if (mPara.size() > 0) {
			mItemWidth = mScreenWidth / mPara.size();
		}

		mColumnHorizontalScrollView.setParam(this, mScreenWidth, mRadioGroup_content, shade_left, shade_right,
				ll_more_columns, rl_column);

		for (int i = 0; i < count; i++) {
			CodeItem codeItem = mPara.get(i);
			LayoutParams params = new LayoutParams(mItemWidth, LayoutParams.WRAP_CONTENT);
			params.leftMargin = 1;
			params.rightMargin = 1;
			TextView columnTextView = new TextView(this);
			columnTextView.setTextAppearance(this, R.style.top_category_scroll_view_item_text);
			columnTextView.setBackgroundResource(R.color.reply_gray);
			columnTextView.setGravity(Gravity.CENTER);
			// The view id is the tab's index in the list.
			columnTextView.setId(i);
			columnTextView.setText(codeItem.getcodevaluedesc());
			columnTextView.setTextColor(getResources().getColorStateList(R.color.top_category_scroll_text_color_day));
			columnTextView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// The clicked tab's child index is used as the page number, which relies on
					// tabs and fragments both being built from mPara in the same order.
					for (int i = 0; i < mRadioGroup_content.getChildCount(); i++) {
						View localView = mRadioGroup_content.getChildAt(i);
						if (localView != v) {
							localView.setSelected(false);
						} else {
							localView.setSelected(true);
							mViewPager.setCurrentItem(i);
						}
					}
				}
			});
			mRadioGroup_content.addView(columnTextView, i, params);
		}

	}

	private void initFragment() {

		// Clearing first prevents duplicate pages when the categories are rebuilt.
		fragments.clear();

		int count = mPara.size();

		titlearr = new String[mPara.size()];
		codeId = new String[mPara.size()];

		for (int i = 0; i < count; i++) {
			CodeItem codeItem = mPara.get(i);
			fragments.add(initFragment(codeItem));
			titlearr[i] = codeItem.getcodevaluedesc();
			codeId[i] = codeItem.getcodevalue();
		}

		// The titles and ids are stored in the app cache under the keys "titlearr" and "codeId".
		ACache aCache = ACache.get(this);
		aCache.put("titlearr", titlearr);
		aCache.put("codeId", codeId);
	}

	public Fragment initFragment(CodeItem codeItem) {
		// The category's description and value are passed to the fragment as the arguments "text"
		// and "id"; the newfragment field holds only the most recently created fragment.
		newfragment = new ActChatFragment();
		Bundle b = new Bundle();
		b.putString("text", codeItem.getcodevaluedesc());
		b.putString("id", codeItem.getcodevalue());
		newfragment.setArguments(b);
		return newfragment;
	}

	@Override
	protected void onLeftTitleClick() {
		super.onLeftTitleClick();
		// While a search session exists, the back arrow only leaves search mode, and only if its
		// popup is showing; the activity finishes only when no session exists.
		if (searchUtils != null) {
			if (searchUtils.getPopWindowIsShow()) {
				searchUtils.closePpupWindow();
				searchUtils = null;
				backDefault();
				InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
			}
		}else{
			this.finish();
		}
	}
	
    @Override
    protected void onRightTITLEClick() {
    	super.onRightTITLEClick();
        // tvRight stays null until the search icon has been tapped, so before that this button
        // always opens the menu; a "搜索" label runs the search, any other non-empty label leaves
        // search mode, and an empty label opens the menu.
        if (tvRight !=  null) {
            if (tvRight.getText().toString().equals("搜索")) {
            	searchChatInfoUtils();
            } else if (!TextUtils.isEmpty(tvRight.getText().toString().trim())) {
            	backDefault();
            	searchUtils.closePpupWindow();
            	searchUtils = null;
				InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            } else {
            	leftImageViewOnEvent(getRightImageView());
            }
        }else {
        	leftImageViewOnEvent(getRightImageView());
        }
     
    }

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.image_search) {
            // An open menu popup is closed before search mode is entered.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
            titleView = getTitleView();
            if (titleView != null) {
	            tvRight = (TextView) titleView.findViewById(R.id.tv_right);
	            tvMid = (TextView)titleView.findViewById(R.id.tv_mid);
	            editText = (MyEditText)titleView.findViewById(R.id.act_home_search);
	            LinearLayout me = (LinearLayout)titleView.findViewById(R.id.act_title_layout);
	            editText.setOnKeyListener(new OnKeyListener() {
	
	                @Override
	                public boolean onKey(View v, int keyCode, KeyEvent event) {
	                    // Enter runs the search on key down; returning false lets the key event
	                    // still reach the field.
	                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
	                        switch (keyCode) {
	                            case KeyEvent.KEYCODE_ENTER:
	                                searchChatInfoUtils();
	                                break;
	                            default:
	                                break;
	                        }
	                    }
	                    return false;
	                }
	            });
                // Without this removal, each tap on the search icon would stack another watcher on
                // the same field.
                if (searchWatcher != null) {
                    editText.removeTextChangedListener(searchWatcher);
                }
                searchWatcher = new TextWatcher(){

                    @Override
                    public void afterTextChanged(Editable arg0) {
                        if (arg0 != null) {
                            // The label becomes "搜索" (black) only when the text is non-empty and
                            // differs from the restored query; empty text or text equal to the
                            // query shows "取消" (red), e.g. with a query of "abc", typing "abcd"
                            // shows 搜索 and deleting back to "abc" shows 取消.
                            if (!arg0.toString().equals(content)) {
                                if (arg0.toString().length() > 0) {
                                    tvRight.setText("搜索");
                                    tvRight.setTextColor(Color.parseColor("#ff000000"));
                                } else {
                                    tvRight.setText("取消");
                                    tvRight.setTextColor(Color.parseColor("#FF0000"));
                                }
                            } else {
                                tvRight.setText("取消");
                                tvRight.setTextColor(Color.parseColor("#FF0000"));
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence arg0,
                            int arg1, int arg2, int arg3) {
                        
                    }

                    @Override
                    public void onTextChanged(CharSequence arg0, int arg1,
                            int arg2, int arg3) {
                        
                    }
                    
                };
                editText.addTextChangedListener(searchWatcher);
	            // A new search helper is created per session; every exit path sets searchUtils
	            // back to null so the next tap builds a fresh one.
	            if (searchUtils == null) {
	            	searchUtils = new ActSearchChat(this, me) {
	
	                    @Override
	                    public void onRequestDisallowInterceptTouchEvent(
	                            boolean disallowIntercept) {
	
	                    }
	
	                    @Override
	                    public void onDefaultUi() {
	                    	backDefault();
	                    }
	
	                    @Override
	                    public void hideSoftInputFromWindow() {
	                        // Hides the keyboard, and when that first call reports a change, calls
	                        // hide once more.
	                        if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0)) {
	                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	                            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);                                           
	                        }
	                    }
	                };
	            }
	
                // An empty label means the title is in default icon mode, so this branch opens
                // search mode: it shows the field, forces the keyboard, sets a red "取消" label, and
                // shows the search popup.
                if (TextUtils.isEmpty(tvRight.getText().toString())) {
                	showSearchIco();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                    setTitleRight(0, "取消");
                    tvRight.setTextColor(Color.parseColor("#FF0000"));
                    searchUtils.showPopupWindow();
                    // Restores the previous query from the cache; setting it makes the watcher see
                    // text equal to content, so the label becomes "取消".
                    content = ACache.get(this).getAsString("search_chat_title");
                    if (!TextUtils.isEmpty(content)) {
                        if (editText != null) {
                            editText.setText(content);
                            editText.setSelection(content.length());
                        }
                        // Called from the UI thread, runOnUiThread runs this at once; with cached
                        // results the search is repeated, and otherwise the label still reads
                        // "取消", so search mode is closed straight away.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(ACache.get(ActCommunicateFragment.this).getAsString("act_search_chat_content"))) {
                                	searchChatInfoUtils();
                                } else {
                                    if (tvRight.getText().toString().trim().equals("取消")) {
                                    	ActCommunicateFragment.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                            	backDefault();
                                                tvRight.setTextColor(Color.parseColor("#404040"));
                                                setTitleRight(R.drawable.act_search,"");
                                            }
                                        });
                                    	searchUtils.closePpupWindow();
                                    	searchUtils = null;
    									InputMethodManager imm = (InputMethodManager) ActCommunicateFragment.this.getSystemService(Context.INPUT_METHOD_SERVICE);
    									imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                    } else {
                                    	searchChatInfoUtils();
                                    }
                                }
                            }
                        });
                    }
                } else if (tvRight.getText().toString().trim().equals("取消")){
                	backDefault();
                    tvRight.setTextColor(Color.parseColor("#404040"));
                    editText.setText("");
                    setTitleRight(R.drawable.act_search,"");
                	searchUtils.closePpupWindow();
                	searchUtils = null;
					InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                } else {
                	searchChatInfoUtils();
                }
            }
		}
	}
	
	private void showSearchIco() {
		 show=true;
		 editText.setVisibility(View.VISIBLE);
		 btnSearch.setVisibility(View.GONE);
		 tvMid.setVisibility(View.GONE);
	     // Clearing focus and then requesting it again makes the newly shown field take focus so
	     // that the keyboard opens on it.
	     editText.clearFocus();
	     editText.setFocusable(true);
	     editText.setFocusableInTouchMode(true);
	     editText.requestFocus();
	}
	private void backDefault(){
		show=false;
		editText.setVisibility(View.GONE);
		tvMid.setVisibility(View.VISIBLE);
		btnSearch.setVisibility(View.VISIBLE);
		tvRight.setTextColor(Color.parseColor("#404040"));
		// Clearing the text fires the watcher, which sets the label to "取消"; setTitleRight runs
		// after it and sets the default icon.
		editText.setText("");
		setTitleRight(R.drawable.act_comment_top,"");
	}
	
	private void searchChatInfoUtils() {
	    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
	    // When no view has focus, the method returns at once and no search or message occurs.
	    if (getCurrentFocus()!=null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);	
		}else{
			return;
		}
	    // The query is trimmed, so text of spaces alone counts as empty and shows the "请输入搜索内容"
	    // toast; without a network connection the "无网络链接" toast is shown instead.
	    if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            if (MyActApplicationLike.getInstance().hasNetWork()) {
                InputMethodManager imm1 = (InputMethodManager) ActCommunicateFragment.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                String keywords = editText.getText().toString().trim();
                searchUtils.searchChatList(keywords);
                if (tvRight != null) {
                	setTitleRight(0,"取消");
                    tvRight.setTextColor(Color.parseColor("#FF0000"));
                }
            } else {
                Toast.makeText(this, "无网络链接", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_LONG).show();
        }
	}

	@SuppressWarnings("ResourceType")
	private void leftImageViewOnEvent(View view) {
		// Toggle: an open menu is closed, and a menu object that is not showing is left as it is;
		// a new menu is built only when the field is null.
		if (popupWindow != null) {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
				popupWindow = null;
			}
		} else {
			ArrayList<String> arrayList = new ArrayList<String>();
			arrayList.add("发布");
			arrayList.add("我的");

			View contentView = LayoutInflater.from(this).inflate(R.layout.act_help_pop, null);
			ListView listView = (ListView) contentView.findViewById(R.id.menu_listview);
			PopMenuAdapter listViewAdapter = new PopMenuAdapter(this, arrayList);
			listViewAdapter.setTextColor(Color.parseColor("#ff000000"));
			listView.setAdapter(listViewAdapter);
			listView.setFocusableInTouchMode(true);
			listView.setFocusable(true);

			listView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					// Position 0 opens the publish screen and position 1 opens the user's own
					// posts; both check the application's login flag first and go to the login
					// screen when it is false.
					switch (position) {
					case 0:
						if (MyActApplicationLike.getInstance().bLogin)
							startActivity(new Intent(ActCommunicateFragment.this, ActIssuingFragment.class));
						else
							startActivity(new Intent(ActCommunicateFragment.this, ActLogin.class));
						break;

					case 1:
						if (MyActApplicationLike.getInstance().bLogin)
							startActivity(new Intent(ActCommunicateFragment.this, ActMineComment.class));
						else
							startActivity(new Intent(ActCommunicateFragment.this, ActLogin.class));
						break;
					
					default:
						break;
					}
					// Every item tap closes the menu, so the next tap on the icon builds a new
					// one.
					if (popupWindow != null) {
						popupWindow.dismiss();
						popupWindow = null;
					}
				}
			});
			popupWindow = new PopupWindow(contentView, this.getResources().getDimensionPixelSize(R.dimen.popmenu_recharge_helper_width), LinearLayout.LayoutParams.WRAP_CONTENT);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			// Not focusable and not closed by outside touches, so the menu closes only through an
			// item tap or a later toggle.
			popupWindow.setFocusable(false);
			popupWindow.setOutsideTouchable(false);
			popupWindow.showAsDropDown(view);
		}
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key down is always consumed: it follows the same rule as the back arrow, so
        // while a session exists with its popup hidden, nothing happens.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (searchUtils != null) {
                if (searchUtils.getPopWindowIsShow()) {
                    searchUtils.closePpupWindow();
                    searchUtils = null;
                    backDefault();
                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            } else {
                this.finish();
            }
            return true;
        }        return super.onKeyDown(keyCode, event);
    }
	
    @Override
    protected void onDestroy() {
        // editText is bound only once search mode has been opened, so the keyboard is hidden only
        // in that case.
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        super.onDestroy();
    }
	
    /**
     * 从其他Activity中返回的数据 requestCode为请求码:
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are handled only when the result is OK and an intent was returned.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            Bundle extras = intent.getExtras();
            String cid;
            switch (requestCode) {
                // Request codes 11 and 12 are treated the same way: the returned "name" and "cid"
                // are passed to the static chat keyboard so that it can update its input text.
                case 11:
                    cid = extras.getString("cid");
                    KJChatKeyboard.updateEditText(extras.getString("name"), cid);
                    break;
                case 12:
                    if (intent != null) {
                        cid = extras.getString("cid");
                        KJChatKeyboard.updateEditText(extras.getString("name"), cid);
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
