/*
 * Shows a phone directory: a two-column grid of top categories loaded from the server, drill-down
 * into a category's entries (shown either as a second two-column grid or as a list of numbered
 * entries), and a keyword search whose results reuse the same list. Every load posts to the same
 * searchNumber action through VolleyRequest with different parameters, and each reply's JSON array
 * is parsed into PhoneNumEntity objects kept in separate lists. Worker threads and request
 * callbacks post integer codes to mHandler, which shows or hides the loading dialog and binds
 * adapters. The title bar switches between a caption and a search field according to the
 * right-hand label text, while my_back and gridFlag record which level is visible so each back
 * press unwinds one level. Tapping an entry's call area opens a bottom dialog listing its numbers,
 * and tapping one dials it.
 */
package com.eltevan.apps.zhcs.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.CommonAdapter;
import com.eltevan.apps.zhcs.adapter.ViewHolder;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.search.ActHomeSearch;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Relies on ActBase for appS, mContext, showLoading, hideLoading and the onPanelOpened callback;
 * none of them is declared here.
 */
public class ActPhoneNumTong extends ActBase {

    /**
     * Top-level category grid, bound to List by setMyAdapter.
     */
    private GridView gridview;
    /**
     * Second-level two-column grid, shown only after tapping the one category that
     * setMyDetaiAdapter singles out (gridFlag true).
     */
    private GridView gridview1;
    /**
     * Single list that shows either a category's entries (ListDetail) or search results
     * (searchList), depending on my_back.
     */
    private ListView mylv;
    /**
     * Top-level categories; SearchNumberThread clears it and refills it on each successful reply.
     */
    private ArrayList<PhoneNumEntity> List;
    /**
     * Entries of the most recently tapped category; SearchNumberDetailThread refills it, and
     * goBack rebinds it when leaving search results in state 3.
     */
    private ArrayList<PhoneNumEntity> ListDetail;
    /**
     * Numbers of the entry whose call area was tapped last; each call click rebuilds it before
     * showBottomPoup reads it, so the dialog always lists that entry's numbers.
     */
    private ArrayList<String> phoneNums;
    private ImageView ivRight;
    private ImageView iv_left;
    private TextView tvRight;

    /**
     * Search results; searchPhoneNumByContent only appends, so every caller clears it first to
     * avoid mixing two searches.
     */
    private ArrayList<PhoneNumEntity> searchList;
    private TextView empty_view;
    /**
     * parent_id and id are copied from the tapped grid item; id is sent as the parent_id parameter
     * of the detail request, and both are compared in setMyDetaiAdapter.
     */
    private String parent_id;
    private String id;
    /**
     * Search popup helper; set to null whenever the bar is cancelled or the popup reports closing,
     * and recreated on the next open click.
     */
    private ActHomeSearch searchUtils;
    private MyEditText editText;
    /**
     * Kept so the next click on the right area can remove the previous watcher before adding a new
     * one.
     */
    private TextWatcher searchWatcher = null;
    private TextView tvMid;
    /**
     * Intent extra; when non-empty, binding the top grid clicks the search area automatically and
     * prefills cached text, and it is reset to "" once a search finishes or the bar is cancelled.
     */
    private String from = "";

    /**
     * list标识记录
     */
    private int my_back = 0;
    /**
     * 是否是群二级标识
     */
    boolean gridFlag = false;
    /**
     * Name of the last tapped category, restored as the caption when backing out of search results
     * to that category's list.
     */
    String detail_depname = "";
    /**
     * Right-hand title area; its click opens, cancels or runs a search depending on the label
     * text, and message 2 clicks it programmatically.
     */
    LinearLayout llRight = null;
    /**
     * Text read from ACache when the bar opens with a non-empty from; the watcher compares the
     * field against it to choose the label.
     */
    String editContent = "";
    InputMethodManager imm = null;

    /**
     * One directory row; every field comes from the JSON key of the same name except profile,
     * which comes from "abstract", and each value is cast to String.
     */
    public class PhoneNumEntity {
        public String id;
        public String dep_name;
        public String number;
        public String parent_id;
        public String btn_enable;
        public String profile;
        public String picurl;
        public String btn_order;

    }

    /**
     * Reads title and from before initView so the caption and the auto-open check see them; the
     * Enter listener set here lasts only until the first click on the right area replaces it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(
                R.layout.act_main_phone_num, null);
        setContentView(view);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            from = bundle.getString("from");
        }
        initView();
        editText.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // onKey fires for both key-down and key-up, so filtering on ACTION_DOWN runs the
                // search once per Enter press.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (!TextUtils.isEmpty(editText.getText().toString()
                                .trim())) {
                            // 点击搜索键，隐藏键盘
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            //隐藏软键盘
                            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            // 获取搜索的内容
                            String content = editText.getText().toString()
                                    .trim();
                            // Cleared because the search callback appends to this list.
                            if (searchList.size() > 0) {
                                searchList.clear();
                            }
                            // Message 6 shows the loading dialog; every path of
                            // searchPhoneNumByContent later posts 7 to hide it.
                            mHandler.sendEmptyMessage(6);
                            searchPhoneNumByContent(content);
                        }
                    }
                }
                // Returning false leaves the key event unconsumed, so the field still handles
                // Enter itself.
                return false;
            }
        });
    }

    /**
     * Looks up views, creates the four lists and queues the first load; the lists exist before
     * message 1 is handled, which happens after onCreate returns.
     */
    private void initView() {
        gridview = (GridView) findViewById(R.id.mygridview);
        gridview1 = (GridView) findViewById(R.id.mygridview1);
        mylv = (ListView) findViewById(R.id.mylist);
        empty_view = (TextView) findViewById(R.id.tv_empty);
        empty_view.setVisibility(View.GONE);
        gridview1.setVisibility(View.GONE);
        List = new ArrayList<PhoneNumEntity>();
        ListDetail = new ArrayList<PhoneNumEntity>();
        phoneNums = new ArrayList<String>();
        searchList = new ArrayList<PhoneNumEntity>();
        // With no network only a toast is shown and nothing loads, so the grid stays empty until
        // the activity is reopened.
        if (!MyActApplicationLike.getInstance().hasNetWork()) {
            Toast.makeText(getApplicationContext(), "当前网络不可用", Toast.LENGTH_LONG).show();
        } else {
            // Message 1 posts the loading dialog and starts SearchNumberThread.
            mHandler.sendEmptyMessage(1);
        }

        ivRight = (ImageView) findViewById(R.id.image_right);
        tvRight = (TextView) findViewById(R.id.tv_right);
        iv_left = (ImageView) findViewById(R.id.img_tianqi);
        // An empty right label means the search bar is closed; the click handler and onBackClick
        // both branch on this text.
        tvRight.setText("");
        ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvMid = (TextView) findViewById(R.id.tv_mid);
        tvMid.setText(title);
        /**首页的title布局*/
        final LinearLayout parent = (LinearLayout) findViewById(R.id.act_title_layout);
        editText = (MyEditText) findViewById(R.id.act_home_search);
        iv_left.setImageDrawable(getResources().getDrawable(R.drawable.home_backup));
        // 搜索栏专用
        searchUtils = new ActHomeSearch(this, parent);
        iv_left.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackClick();
            }
        });
        llRight = (LinearLayout) findViewById(R.id.layout_right);
        // The right area acts as a three-way toggle on tvRight's text: empty opens the search bar,
        // the cancel label "取消" closes it, and any other label with non-empty text runs the
        // search.
        llRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the Enter listener from onCreate on every click; unlike that one it
                // posts no loading message and does not test the trimmed text for emptiness before
                // searching.
                editText.setOnKeyListener(new OnKeyListener() {

                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {  //判断是否是按下键
                            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                                // 获取搜索的内容
                                String content = editText.getText().toString()
                                        .trim();
                                if (searchList.size() > 0) {
                                    searchList.clear();
                                }
                                searchPhoneNumByContent(content);
                                // 点击搜索键，隐藏键盘
                                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                //隐藏软键盘
                                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                            }
                        }
                        return false;
                    }
                });
                // Removing the previous watcher first keeps repeated clicks from stacking watchers
                // on the field.
                editText.removeTextChangedListener(searchWatcher);
                editText.addTextChangedListener(searchWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Chooses the label: text equal to editContent gives the red cancel label,
                    // other non-empty text gives the black search label "搜索", and empty text gives
                    // cancel while restoring black text after error() made it red. With
                    // editContent "" typing "a" shows search, and deleting back to "" matches
                    // editContent, so the first branch shows cancel.
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s != null) {
                            if (s.toString().equals(editContent)) {
                                tvRight.setText("取消");
                                tvRight.setTextColor(Color.parseColor("#FF0000"));
                            } else {
                                if (s.toString().length() > 0) {
                                    tvRight.setText("搜索");
                                    tvRight.setTextColor(Color.parseColor("#ff000000"));
                                } else {
                                    editText.setTextColor(Color.parseColor("#ff000000"));
                                    tvRight.setText("取消");
                                    tvRight.setTextColor(Color.parseColor("#FF0000"));
                                }
                            }
                        }
                    }
                });
                // searchUtils is null after a cancel or a popup close, so a fresh helper is built
                // on the same anchor.
                if (null == searchUtils) {
                    searchUtils = new ActHomeSearch(ActPhoneNumTong.this, parent);
                }
                searchUtils.setCallBack(new ActHomeSearch.ClickEventCallBack() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onClosePoup() {
                        searchUtils.closePpupWindow();
                        searchUtils = null;
                        tvRight.setTextColor(Color.parseColor("#404040"));
                        // 搜索栏为空
                        editText.setVisibility(View.GONE);
                        tvMid.setVisibility(View.VISIBLE);
                        tvRight.setTextColor(Color.parseColor("#404040"));
                        ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
                        tvRight.setText("");
                        tvRight.setVisibility(View.GONE);
                        ivRight.setVisibility(View.VISIBLE);
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }

                    @Override
                    public void hideSoftInputFromWindow() {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }

                    @Override
                    public void error(String content) {
                        editText.setText(content);
                        editText.setTextColor(Color.RED);
                        editText.setSelection(content.length());
                    }
                });
                // Opening path: the field replaces the caption, the label becomes cancel and the
                // popup is shown before any cached text is loaded.
                if (TextUtils.isEmpty(tvRight.getText().toString())) {
                    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                    tvMid.setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);
                    tvRight.setTextColor(Color.parseColor("#FF0000"));
                    ivRight.setVisibility(View.GONE);
                    ivRight.setVisibility(View.GONE);
                    tvRight.setText("取消");
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setTextColor(Color.parseColor("#FF0000"));
                    searchUtils.showPopupWindow(parent, true);
                    // Only an activity started with a from extra prefills the field with text
                    // cached under "search_news_title"; otherwise the field just takes focus for
                    // typing.
                    if(!TextUtils.isEmpty(from)){
                        editContent = ACache.get(ActPhoneNumTong.this).getAsString("search_news_title");
                        if (!TextUtils.isEmpty(editContent)) {
                          if(editText!=null){
                            editText.setText(editContent);
                            editText.setSelection(editContent.length());
                          }
                            // Runs after the prefill, whose text change already ran the watcher
                            // above.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The watcher sets the cancel label whenever the text equals
                                    // editContent, which the prefill just made true, so this
                                    // branch refocuses the field and shows the keyboard on the UI
                                    // thread.
                                    if (tvRight.getText().toString().trim().equals("取消")) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                tvMid.setVisibility(View.GONE);
                                                editText.setVisibility(View.VISIBLE);
                                                tvRight.setTextColor(Color.parseColor("#FF0000"));
                                                ivRight.setVisibility(View.GONE);
                                                ivRight.setVisibility(View.GONE);
                                                tvRight.setText("取消");
                                                tvRight.setVisibility(View.VISIBLE);
                                                tvRight.setTextColor(Color.parseColor("#FF0000"));
                                                editText.clearFocus();
                                                editText.setFocusable(true);
                                                editText.setFocusableInTouchMode(true);
                                                editText.requestFocus();
                                                imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                                imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                                            }
                                        });
                                    } else if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                                        // 点击搜索键，隐藏键盘
                                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        //隐藏软键盘
                                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                                        // 获取搜索的内容
                                        String content = editText.getText().toString().trim();
                                        if (searchList.size() > 0) {
                                            searchList.clear();
                                        }
                                        searchPhoneNumByContent(content);
                                    }
                                }
                            }).start();

                        }
                    } else {
                        // 编辑栏获取焦点
                        editText.clearFocus();
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.requestFocus();
                        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                    }
                } else if (tvRight.getText().toString().trim().equals("取消")) {
                    // 搜索栏为空
                    editText.setVisibility(View.GONE);
                    // Cancel: clearing the text, restoring the caption and icon, dropping the
                    // popup helper and resetting from makes the next open start without cached
                    // text.
                    editText.setText("");
                    tvMid.setVisibility(View.VISIBLE);
                    tvRight.setTextColor(Color.parseColor("#404040"));
                    ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
                    tvRight.setText("");
                    tvRight.setVisibility(View.GONE);
                    ivRight.setVisibility(View.VISIBLE);
                    searchUtils.closePpupWindow();
                    searchUtils = null;
                    from = "";
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                } else if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    // Label reads search: hide the keyboard and search the trimmed text, clearing
                    // old results first.
                    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    // 获取搜索的内容
                    String content = editText.getText().toString().trim();
                    if (searchList.size() > 0) {
                        searchList.clear();
                    }
                    searchPhoneNumByContent(content);
                }
            }
        });
    }

    /**
     * Back handling in three cases: an open popup closes only the search bar; a closed bar, or a
     * caption of search results, "周边区县" or "号码通", moves up a level through goBack unless the bar
     * is open on "号码通"; anything else just closes the bar without changing level.
     */
    private void onBackClick() {
        if (searchUtils != null && searchUtils.getPopWindowIsShow()) {
            searchUtils.closePpupWindow();
            editText.setText("");
            editText.setVisibility(View.GONE);
            tvMid.setVisibility(View.VISIBLE);
            tvRight.setTextColor(Color.parseColor("#404040"));
            ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
            tvRight.setText("");
            tvRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
            searchUtils.closePpupWindow();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } else if ((!tvRight.getText().toString().trim().equals("取消") && !tvRight.getText().toString().trim().equals("搜索"))
                || "搜索结果".equals(tvMid.getText().toString().trim()) || "周边区县".equals(tvMid.getText().toString().trim()) || "号码通".equals(tvMid.getText().toString().trim())) {
            // An open bar on the top caption "号码通" is closed here instead of leaving the activity,
            // so one back press dismisses the search first.
            if (tvRight.getText().toString().trim().equals("取消") && "号码通".equals(tvMid.getText().toString().trim())) {
                // 搜索栏为空
                editText.setText("");
                editText.setVisibility(View.GONE);
                tvMid.setVisibility(View.VISIBLE);
                tvRight.setTextColor(Color.parseColor("#404040"));
                ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
                tvRight.setText("");
                tvRight.setVisibility(View.GONE);
                ivRight.setVisibility(View.VISIBLE);
                searchUtils.closePpupWindow();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            } else {
                // goBack changes the visible level according to my_back.
                goBack();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } else {
            // 搜索栏为空
            editText.setText("");
            // The bar is open over another caption, so back only collapses the bar and keeps the
            // current level.
            editText.setVisibility(View.GONE);
            tvMid.setVisibility(View.VISIBLE);
            tvRight.setTextColor(Color.parseColor("#404040"));
            ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
            tvRight.setText("");
            tvRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
            searchUtils.closePpupWindow();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Routes the system back key through the same logic as the title-bar back icon.
     */
    @Override
    public void onBackPressed() {
        onBackClick();
    }

    /**
     * my_back encodes the level: 0 is a grid (top, or second-level when gridFlag), 1 a category
     * list, 2 search results opened from a grid, 3 search results opened from a category list, and
     * -1 the top grid reached back from the second-level grid. Each branch restores the views and
     * sets the state one level up.
     */
    private void goBack() {
        if (my_back == 0) {// 在一级显示页面 则关闭
            // From the second-level grid back to the top grid; setting -1 makes the next back
            // press finish.
            if (gridFlag) {
                my_back = -1;
                gridview.setVisibility(View.VISIBLE);
                gridview1.setVisibility(View.GONE);
                tvMid.setText("号码通");
                gridFlag = false;
            } else {
                finish();
            }
        } else if (my_back == 1) {// 在二级显示页面 设置一级可见，二级隐藏
            // From a category list back to whichever grid it was opened from, chosen by gridFlag.
            mylv.setVisibility(View.GONE);
            if (gridFlag) {
                gridview.setVisibility(View.GONE);
                gridview1.setVisibility(View.VISIBLE);
                tvMid.setText("周边区县");
            } else {
                gridview.setVisibility(View.VISIBLE);
                gridview1.setVisibility(View.GONE);
                tvMid.setText(title);
            }
            my_back = 0;
        } else if (my_back == 2) {
            // 返回一级
            tvMid.setVisibility(View.VISIBLE);
            // Leaving search results opened from a grid: restore the closed-bar title and return
            // to the grid the search started on.
            editText.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
            mylv.setVisibility(View.GONE);
            my_back = 0;
            if (gridFlag) {
                tvMid.setText("周边区县");
                gridview.setVisibility(View.GONE);
                gridview1.setVisibility(View.VISIBLE);

            } else {
                tvMid.setText(title);
                gridview.setVisibility(View.VISIBLE);
                gridview1.setVisibility(View.GONE);
            }
        } else if (my_back == 3) {// 由详情返回二级
            // Leaving search results opened from a category list: return to state 1 with that
            // category's caption.
            my_back = 1;
            tvMid.setText(detail_depname);
            tvMid.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
            mylv.setVisibility(View.VISIBLE);
            gridview.setVisibility(View.GONE);
            // mylv still holds the searchList adapter, so ListDetail is rebound to show the
            // category again.
            mylv.setAdapter(new CommonAdapter<PhoneNumEntity>(
                    getApplicationContext(), ListDetail,
                    R.layout.act_phone_num_detail_item) {
                @Override
                public void convert(ViewHolder helper,
                                    PhoneNumEntity item) {
                    setItem(helper, item);
                }
            });
        }else if (my_back == -1) {// 在一级显示页面 则关闭
          // State -1 is set only when backing from the second-level grid to the top grid, so the
          // next back leaves.
          finish();
        }
    }

    /**
     * Posts the query, appends parsed rows to searchList and posts 7 then 50 on success; every
     * other outcome posts only 7 so the loading dialog is hidden. Does nothing once the activity
     * is finishing.
     */
    public void searchPhoneNumByContent(String content) {
        if (!isFinishing()) {
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                // The query text goes in the querycondition parameter; the category loads send
                // aa0201 instead.
                params.put("querycondition", content);
                VolleyRequest.post(mContext, String.format("https://portal.example/server/%s.action", "searchNumber"), Root.class, params,
                        "正在加载...", new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root root) {
                                if (root != null) {
                                    String json = root.root;
                                    if (!TextUtils.isEmpty(json)) {
                                        try {
                                            // root.root carries the JSON array as a string, parsed
                                            // here.
                                            JSONArray mJsonArray = new JSONArray(json);
                                            if (mJsonArray.length() > 0) {
                                                for (int i = 0; i < mJsonArray.length(); i++) {
                                                    // JSONObject.get throws for a missing key and the
                                                    // String cast throws for other value types; either
                                                    // lands in the catch below.
                                                    JSONObject entity = (JSONObject) mJsonArray.get(i);
                                                    PhoneNumEntity mInfo = new PhoneNumEntity();
                                                    mInfo.id = (String) entity.get("id");
                                                    mInfo.dep_name = (String) entity.get("dep_name");
                                                    mInfo.number = (String) entity.get("number");
                                                    mInfo.parent_id = (String) entity.get("parent_id");
                                                    mInfo.btn_enable = (String) entity.get("btn_enable");
                                                    // The description arrives under the key "abstract".
                                                    mInfo.profile = (String) entity.get("abstract");
                                                    mInfo.picurl = (String) entity.get("picurl");
                                                    mInfo.btn_order = (String) entity.get("btn_order");
                                                    searchList.add(mInfo);
                                                }
                                                // 7 hides the loading dialog and 50 closes the popup
                                                // and shows the results; the handler processes them
                                                // in this order.
                                                mHandler.sendEmptyMessage(7);
                                                mHandler.sendEmptyMessage(50);
                                            } else {
                                                mHandler.sendEmptyMessage(7);
                                                Toast.makeText(ActPhoneNumTong.this, "没有数据", Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                            // Rows parsed before the failing one remain in
                                            // searchList, though no results view is shown.
                                            mHandler.sendEmptyMessage(7);
                                            e.printStackTrace();
                                        }
                                    } else {
                                        mHandler.sendEmptyMessage(7);
                                        Toast.makeText(ActPhoneNumTong.this, "没有数据", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    mHandler.sendEmptyMessage(7);
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                mHandler.sendEmptyMessage(7);
                                Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
                            }
                        });
            } else {
                // Offline: hide loading, warn, and swap the grid for the empty view.
                mHandler.sendEmptyMessage(7);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
                        gridview.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * Hides the keyboard in case the search field still held it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != editText) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }

    }

    String title = "";
    /**
     * Message codes: 1 starts the top-level load, 6 shows loading, 7 hides it, 2 binds the top
     * grid, 49 starts a category load, 50 shows search results, 51 binds a category's entries. All
     * are handled on the main thread, so worker threads use them to touch views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:// 获取一级列表 未加载
                    mHandler.sendEmptyMessage(6);
                    new SearchNumberThread().start();
                    break;
                case 6:// 加载中
                    showLoading(ActPhoneNumTong.this, "请您稍等");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 2:
                    setMyAdapter();
                    // An activity opened with a from extra goes straight into search once the top
                    // grid is ready.
                    if (!TextUtils.isEmpty(from)) {
                        llRight.performClick();
                    }
                    break;
                case 49:// 获取详情 未加载
                    mHandler.sendEmptyMessage(6);
                    new SearchNumberDetailThread().start();
                    break;
                case 50:// 获取搜索返回之后
                    // searchUtils is expected non-null here, since results arrive while the search
                    // bar is open.
                    searchUtils.closePpupWindow();
                    setSearchComplete();
                    break;
                case 51:
                    setMyDetaiAdapter();
                    break;
            }
        }
    };

    /**
     * Collapses the search bar to the "搜索结果" caption with no icon, then shows searchList and
     * records where the search was started so goBack can return there.
     */
    private void setSearchComplete() {
        tvMid.setText("搜索结果");
        tvMid.setVisibility(View.VISIBLE);
        // Clearing the field fires the watcher, which sets a label; emptying the label afterwards
        // marks the bar as closed for the next click.
        editText.setText("");
        editText.setVisibility(View.GONE);
        tvRight.setText("");
        tvRight.setTextColor(Color.parseColor("#404040"));
        ivRight.setImageDrawable(getResources().getDrawable(R.drawable.act_search));
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        from = "";
        // mylv hidden means a grid was showing, so the results get state 2.
        if (mylv.getVisibility() == View.GONE) {
            my_back = 2;
            gridview.setVisibility(View.GONE);
            gridview1.setVisibility(View.GONE);
            mylv.setVisibility(View.VISIBLE);
            mylv.setAdapter(new CommonAdapter<PhoneNumEntity>(
                    getApplicationContext(), searchList,
                    R.layout.act_phone_num_detail_item) {
                @Override
                public void convert(ViewHolder helper,
                                    PhoneNumEntity item) {
                    setItem(helper, item);
                }
            });
        } else if (gridview.getVisibility() == View.GONE) {
            // Otherwise the list was showing a category (grid hidden), so the results get state 3.
            my_back = 3;
            gridview.setVisibility(View.GONE);
            gridview1.setVisibility(View.GONE);
            mylv.setVisibility(View.VISIBLE);
            mylv.setAdapter(new CommonAdapter<PhoneNumEntity>(
                    getApplicationContext(), searchList,
                    R.layout.act_phone_num_detail_item) {
                @Override
                public void convert(ViewHolder helper,
                                    PhoneNumEntity item) {
                    setItem(helper, item);
                }
            });
        }
    }

    /**
     * Binds ListDetail after a category load: one fixed id and parent_id pair gets a second grid,
     * every other category a list of entries.
     */
    private void setMyDetaiAdapter() {
        if ("12".equals(id) && "00000000021022".equals(parent_id)) {
            // 城区二级 显示两列
            ArrayList<PhoneNumEntity> lists = new ArrayList<PhoneNumEntity>();
            // Copying into a new list means a later category load that clears ListDetail leaves
            // this grid's rows unchanged.
            for (int i = 0; i < ListDetail.size(); i++) {
                lists.add(ListDetail.get(i));
            }
            setGridViewAdapter(lists);
            gridFlag = true;
            // The second grid counts as level 0; gridFlag then steers goBack and later list levels
            // back to this grid.
            my_back = 0;
        } else {
            my_back = 1;
            mylv.setVisibility(View.VISIBLE);
            gridview.setVisibility(View.GONE);
            gridview1.setVisibility(View.GONE);
            // Removing the default divider and setting a height of 12 leaves blank gaps between
            // entries.
            mylv.setDivider(null);
            mylv.setDividerHeight(12);
            CommonAdapter<PhoneNumEntity> adapter = new CommonAdapter<PhoneNumEntity>(
                    getApplicationContext(), ListDetail,
                    R.layout.act_phone_num_detail_item) {
                @Override
                public void convert(ViewHolder helper,
                                    PhoneNumEntity item) {
                    setItem(helper, item);

                }
            };
            mylv.setAdapter(adapter);
        }
    }

    /**
     * Binds the second-level grid in two columns and hides the top grid; tapping a cell loads that
     * cell's entries just as the top grid does.
     */
    private void setGridViewAdapter(ArrayList<PhoneNumEntity> lists) {
        gridview1.setNumColumns(2);
        gridview1.setVerticalSpacing(10);
        gridview1.setHorizontalSpacing(10);
        gridview.setVisibility(View.GONE);
        gridview1.setVisibility(View.VISIBLE);
        CommonAdapter<PhoneNumEntity> adapter1 = new CommonAdapter<PhoneNumEntity>(
                getApplicationContext(), lists, R.layout.act_phone_num_item) {
            @Override
            public void convert(ViewHolder helper, final PhoneNumEntity item) {
                // An empty name leaves the title unset rather than writing an empty string.
                if (!TextUtils.isEmpty(item.dep_name)) {
                    helper.setText(R.id.tv_title, item.dep_name);
                }
                ImageView iv = (ImageView) helper.getView(R.id.iv_img);
                iv.setBackgroundColor(getResources()
                        .getColor(R.color.phone_num_blue));
                // The image URL is trimmed before loading; the default drawable shows while
                // loading and on failure, and Glide caches the result on disk.
                RequestBuilder builder = Glide.with(mContext)
                        .load(item.picurl.trim())
                        .apply(new RequestOptions().placeholder(R.drawable.reply_mdefault).error(R.drawable.reply_mdefault)
                                .diskCacheStrategy(DiskCacheStrategy.ALL));
                builder.into(iv);
                View ll_item = helper
                        .getView(R.id.ll_item);
                ll_item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped item's id and parent_id are recorded before message 49,
                        // because the detail thread reads id for its request and setMyDetaiAdapter
                        // reads both afterwards.
                        parent_id = item.parent_id;
                        id = item.id;
                        //二次设置
                        mHandler.sendEmptyMessage(49);
                        detail_depname = item.dep_name;
                        tvMid.setText(item.dep_name);
                    }
                });
            }
        };
        gridview1.setAdapter(adapter1);
    }

    /**
     * Binds one entry row: name, first number, description, a collapsed description panel that
     * toggles on tapping the number, a call button and an error-report button.
     */
    private void setItem(ViewHolder helper, final PhoneNumEntity item) {
        if (!TextUtils.isEmpty(item.dep_name)) {
            helper.setText(R.id.tv_contitle, item.dep_name);
        } else {
            helper.setText(R.id.tv_contitle, "");
        }
        String[] nums = null;
        // For "111,222" the split gives two numbers and only "111" is shown; the call dialog lists
        // both.
        if (item.number.contains(",")) {
            nums = item.number.split(",");
        }
        if (!TextUtils.isEmpty(item.number)) {
            if (item.number.contains(",")) {// 如果存在多个号码
                if (null != nums) {
                    helper.setText(R.id.tv_phnum, nums[0]);
                }
            } else {
                helper.setText(R.id.tv_phnum, item.number);
            }
        } else {
            helper.setText(R.id.tv_phnum, "暂无号码");
        }
        if (!TextUtils.isEmpty(item.profile)) {
            helper.setText(R.id.tv_about, item.profile);
        } else {
            helper.setText(R.id.tv_about, "暂无简介");

        }
        final LinearLayout ll_profile = (LinearLayout) helper
                .getView(R.id.ll_profile);
        // Rows are collapsed on every bind, so a recycled row never keeps a panel expanded from
        // another entry.
        ll_profile.setVisibility(View.GONE);
        helper.getView(R.id.myview).setVisibility(View.GONE);
        LinearLayout ll_phoneNum = (LinearLayout) helper
                .getView(R.id.ll_phoneNum);
        LinearLayout ll_call = (LinearLayout) helper.getView(R.id.ll_call);
        final LinearLayout ll_recovererror = (LinearLayout) helper
                .getView(R.id.ll_recovererror);
        ll_phoneNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_profile.getVisibility() == View.GONE) {
                    ll_profile.setVisibility(View.VISIBLE);
                    helper.getView(R.id.myview).setVisibility(View.VISIBLE);
                } else {
                    ll_profile.setVisibility(View.GONE);
                    helper.getView(R.id.myview).setVisibility(View.GONE);
                }
            }
        });
        ll_call.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from this entry on each click so the dialog never shows numbers from an
                // earlier entry.
                if (phoneNums.size() > 0) {
                    phoneNums.clear();
                }
//				弹出拨打电话界面
                if (item.number.contains(",")) {
                    String[] strs = item.number.split(",");
                    if (strs.length > 0) {
                        for (int i = 0; i < strs.length; i++) {
                            phoneNums.add(strs[i]);
                        }
                    }
                } else {
                    phoneNums.add(item.number);
                }
                // An entry with no number shows a toast instead of the dialog.
                if (TextUtils.isEmpty(item.number) || item.number == null) {
                    Utils.ShowToast(getApplicationContext(), "很抱歉，暂时没有可用号码");
                } else {
                    showBottomPoup();
                }
            }
        });
        ll_recovererror.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the error-report screen with the entry's name as mytitle and the page
                // title.
                Intent intent = new Intent(ActPhoneNumTong.this,
                        ActPhoneNumRecovererror.class);
                intent.putExtra("mytitle", item.dep_name);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a bottom-anchored dialog whose list shows phoneNums; tapping a number dials it and
     * the cancel button dismisses the dialog.
     */
    private void showBottomPoup() {
        final AlertDialog dialog = new AlertDialog.Builder(this.mContext)
                .create();
        dialog.setCancelable(true);// 设置是否可以按取消键
        dialog.setCanceledOnTouchOutside(true);// 点击对话框外部可取消
        View contentView = View
                .inflate(mContext, R.layout.act_select_date_listview, null);
        // Zero spacing lets the custom layout fill the dialog.
        dialog.setView(contentView, 0, 0, 0, 0);
        LinearLayout llBg = (LinearLayout) contentView.findViewById(R.id.ll_main);
        Button btCancel = (Button) contentView.findViewById(R.id.bt_cancel);
        llBg.setBackground(getResources().getDrawable(R.color.phonenum_white));
        ListView lvGroupFriend = (ListView) contentView.findViewById(
                R.id.lvGroup);
        contentView.findViewById(R.id.myview).setVisibility(View.VISIBLE);
        btCancel.setVisibility(View.VISIBLE);
        btCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        lvGroupFriend.setAdapter(new CommonAdapter<String>(
                getApplicationContext(), phoneNums,
                R.layout.act_select_date_listview_item) {
            @Override
            public void convert(ViewHolder helper, final String item) {
                helper.getView(R.id.groupWeek).setVisibility(View.GONE);
                final TextView tv = (TextView) helper.getView(R.id.groupDate);
                tv.setTextSize(13);
                tv.setTextColor(getResources()
                        .getColor(R.color.phonenum_blue));
                helper.setText(R.id.groupDate, item);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv.getLayoutParams();
                // Each number row is given a fixed height of 37 converted through
                // ScreenUtils.dp2px.
                params.height = ScreenUtils.dp2px(getApplicationContext(), 37f);
                tv.setLayoutParams(params);
                tv.setPadding(0, 0, 0, 0);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_CALL dials straight away instead of opening the dialer, which on
                        // Android needs the phone-call permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tv.getText()));
                        startActivity(intent);
                    }
                });
            }
        });
        // 设置listview分割线样式
        lvGroupFriend.setDivider(getResources().getDrawable(R.color.phonenum_diver));
        // 设置listview分割线高度
        lvGroupFriend.setDividerHeight(2);
        // Window attributes are set after show(), once the dialog window exists, to get bottom
        // gravity, 0.80 alpha and full width.
        dialog.show();
        Window window = dialog.getWindow();
        // 底部显示并设置动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.personal_info_bottom_dialog);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 半透明，宽度水平满屏
        wl.alpha = 0.80f;
        // Width equals the default display's width, so the dialog spans the screen horizontally.
        wl.width = ((Activity) mContext).getWindowManager()
                .getDefaultDisplay().getWidth();
        window.setAttributes(wl);
    }


    /**
     * Loads the top-level categories into List off the main thread and reports back through
     * mHandler: 7 and 2 on success, the empty view when the reply is empty or missing.
     */
    private class SearchNumberThread extends Thread {
        @Override
        public void run() {
            super.run();
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                // aa0201 comes from a string resource; without parent_id the server is asked for
                // top-level rows.
                params.put("aa0201", getResources().getString(R.string.main_sub_phonenum));
                VolleyRequest.post(ActPhoneNumTong.this, String.format("https://portal.example/server/%s.action", "searchNumber"), Root.class, params,
                        new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root root) {
                                if (root != null) {
                                    String json = root.root;
                                    if (!TextUtils.isEmpty(json)) {
                                        try {
                                            // Cleared only after a non-empty reply arrives, so a
                                            // failed reload leaves the previous categories in
                                            // place.
                                            if (List.size() > 0 && List != null) {
                                                List.clear();
                                            }
                                            JSONArray mJsonArray = new JSONArray(json);
                                            if (mJsonArray.length() > 0) {
                                                for (int i = 0; i < mJsonArray.length(); i++) {
                                                    JSONObject entity = (JSONObject) mJsonArray.get(i);
                                                    PhoneNumEntity mInfo = new PhoneNumEntity();
                                                    mInfo.id = (String) entity.get("id");
                                                    mInfo.dep_name = (String) entity.get("dep_name");
                                                    mInfo.number = (String) entity.get("number");
                                                    mInfo.parent_id = (String) entity.get("parent_id");
                                                    mInfo.btn_enable = (String) entity.get("btn_enable");
                                                    mInfo.profile = (String) entity.get("abstract");
                                                    mInfo.picurl = (String) entity.get("picurl");
                                                    mInfo.btn_order = (String) entity.get("btn_order");
                                                    List.add(mInfo);
                                                }
                                                // 7 hides loading, 2 binds the grid; the extra 7 is
                                                // handled after the binding.
                                                mHandler.sendEmptyMessage(7);
                                                mHandler.sendEmptyMessage(2);
                                                mHandler.sendEmptyMessage(7);
                                            } else {
                                                mHandler.sendEmptyMessage(7);
                                                // An empty array replaces the grid with the empty
                                                // view.
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        gridview.setVisibility(View.GONE);
                                                        empty_view.setVisibility(View.VISIBLE);
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            mHandler.sendEmptyMessage(7);
                                            e.printStackTrace();
                                            mHandler.sendEmptyMessage(7);
                                        }
                                    } else {
                                        mHandler.sendEmptyMessage(7);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                gridview.setVisibility(View.GONE);
                                                empty_view.setVisibility(View.VISIBLE);
                                            }
                                        });
                                    }
                                } else {
                                    mHandler.sendEmptyMessage(7);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            gridview.setVisibility(View.GONE);
                                            empty_view.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                mHandler.sendEmptyMessage(7);
                                Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
                            }
                        });
            } else {
                mHandler.sendEmptyMessage(7);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
                        gridview.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * Binds List into the top grid in two columns; tapping a cell records the category and posts
     * 49 to load its entries.
     */
    private void setMyAdapter() {
        gridview.setNumColumns(2);
        gridview.setVerticalSpacing(10);
        gridview.setHorizontalSpacing(10);
        CommonAdapter<PhoneNumEntity> adapter = new CommonAdapter<PhoneNumEntity>(
                getApplicationContext(), List, R.layout.act_phone_num_item) {
            @Override
            public void convert(ViewHolder helper, final PhoneNumEntity item) {
                if (!TextUtils.isEmpty(item.dep_name)) {
                    helper.setText(R.id.tv_title, item.dep_name);
                }
                ImageView iv = (ImageView) helper.getView(R.id.iv_img);
                iv.setBackgroundColor(getResources()
                        .getColor(R.color.phone_num_blue));
                RequestBuilder builder = Glide.with(mContext)
                        .load(item.picurl.trim())
                        .apply(new RequestOptions().placeholder(R.drawable.reply_mdefault).error(R.drawable.reply_mdefault)
                                .diskCacheStrategy(DiskCacheStrategy.ALL));
                builder.into(iv);
                View ll_item = helper
                        .getView(R.id.ll_item);
                ll_item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        parent_id = item.parent_id;
                        id = item.id;
                        //二次设置
                        mHandler.sendEmptyMessage(49);
                        detail_depname = item.dep_name;
                        tvMid.setText(item.dep_name);
                    }
                });
            }
        };
        gridview.setAdapter(adapter);
    }

    /**
     * Finishes the activity whenever the base class invokes this callback.
     */
    @Override
    public void onPanelOpened() {
        finish();
    }


    /**
     * Loads the entries of the tapped category into ListDetail and posts 51 to bind them; an empty
     * reply only shows a toast and leaves the current view.
     */
    private class SearchNumberDetailThread extends Thread {
        @Override
        public void run() {
            super.run();
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                params.put("aa0201", getResources().getString(R.string.main_sub_phonenum));
                // The tapped item's id is sent as parent_id, so the server returns that item's
                // children.
                params.put("parent_id", id);
                VolleyRequest.post(ActPhoneNumTong.this, String.format("https://portal.example/server/%s.action", "searchNumber"), Root.class, params,
                        new RequestJsonListener<Root>() {
                            @Override
                            public void requestSuccess(Root root) {
                                if (root != null) {
                                    String json = root.root;
                                    if (!TextUtils.isEmpty(json)) {
                                        try {
                                            // Cleared only once a non-empty reply has arrived;
                                            // with an empty or failed reply ListDetail keeps the
                                            // previous category.
                                            if (ListDetail.size() > 0 && ListDetail != null) {
                                                ListDetail.clear();
                                            }
                                            JSONArray mJsonArray = new JSONArray(json);
                                            if (mJsonArray.length() > 0) {
                                                for (int i = 0; i < mJsonArray.length(); i++) {
                                                    JSONObject entity = (JSONObject) mJsonArray.get(i);
                                                    PhoneNumEntity mInfo = new PhoneNumEntity();
                                                    mInfo.id = (String) entity.get("id");
                                                    mInfo.dep_name = (String) entity.get("dep_name");
                                                    mInfo.number = (String) entity.get("number");
                                                    mInfo.parent_id = (String) entity.get("parent_id");
                                                    mInfo.btn_enable = (String) entity.get("btn_enable");
                                                    mInfo.profile = (String) entity.get("abstract");
                                                    mInfo.picurl = (String) entity.get("picurl");
                                                    mInfo.btn_order = (String) entity.get("btn_order");
                                                    ListDetail.add(mInfo);
                                                }
                                                mHandler.sendEmptyMessage(7);
                                                // 51 runs setMyDetaiAdapter, which picks grid or
                                                // list for these entries.
                                                mHandler.sendEmptyMessage(51);
                                            } else {
                                                mHandler.sendEmptyMessage(7);
                                                Toast.makeText(
                                                        ActPhoneNumTong.this,
                                                        "没有数据", Toast.LENGTH_LONG).show();
                                            }
                                        } catch (Exception e) {
                                            mHandler.sendEmptyMessage(7);
                                            e.printStackTrace();
                                        }
                                    } else {
                                        mHandler.sendEmptyMessage(7);
                                        Toast.makeText(ActPhoneNumTong.this, "没有数据",
                                                Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    mHandler.sendEmptyMessage(7);
                                }
                            }

                            @Override
                            public void requestError(VolleyError error) {
                                mHandler.sendEmptyMessage(7);
                                Utils.ShowToast(getApplicationContext(), "服务器繁忙，请稍后再试");
                            }
                        });
            } else {
                mHandler.sendEmptyMessage(7);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
                        gridview.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

}
