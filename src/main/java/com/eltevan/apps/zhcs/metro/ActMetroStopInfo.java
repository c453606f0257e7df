/*
 * Lets the user search metro stations by keyword and lists the matches, each opening a station
 * detail screen. Tapping Search hides the search controls and the keyboard, then posts message 1
 * after 200 ms to mHandler. Message 1 starts ThreadSearchLine, which stores the result in the
 * shared MetroSiteList field and posts message 2 so setData builds one row per station. Each row's
 * view id is its index in MetroSiteList, which clickedListener uses to look the station up again.
 * Any edit to the input clears the rows and shows the search controls again.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchMetroSiteList;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.BusSiteListItem;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;

public class ActMetroStopInfo extends BaseFragment {
    LinearLayout ll_line; // 输入框的容器
    MyEditText met_Line;// 捷运线的输入框
    Button btn_Search;// 捷运站点搜索按钮
    /**
     * Hint text shown with the search controls and hidden while results are displayed.
     */
    TextView tv_tips = null;
    LayoutInflater li;
    LinearLayout llContents;// 内容的视图容器
    ImageView iv_Metro1,iv_Metro2;
    /**
     * Written by ThreadSearchLine on its worker thread and read by setData and clickedListener on
     * the handler's thread; it is replaced on each search.
     */
    SearchMetroSiteList MetroSiteList; // 捷运站点搜索的结果对象

    @Override
    public void setContentView(ViewGroup viewGroup) {
        rootView = mInflater.inflate(R.layout.act_metro_stop, viewGroup, false);
    }

    @Override
    public void initView() {
        // Inflater for the result rows built in setData.
        li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        llContents = (LinearLayout) rootView.findViewById(R.id.ll_content);
        btn_Search = (Button) rootView.findViewById(R.id.btn_search);
        met_Line = (MyEditText) rootView.findViewById(R.id.met_line);
        tv_tips = (TextView) rootView.findViewById(R.id.act_metro_tips);
        iv_Metro1 = (ImageView) rootView.findViewById(R.id.iv_metro_info1);
        iv_Metro2 = (ImageView) rootView.findViewById(R.id.iv_metro_info2);
        ll_line = (LinearLayout) rootView.findViewById(R.id.ll_line);
        iv_Metro1.setOnClickListener(onBtnClickListener);
        iv_Metro2.setOnClickListener(onBtnClickListener);
        // The input starts without focus, so the focus listener below first fires when the user
        // taps into it.
        met_Line.clearFocus();
        btn_Search.setOnClickListener(onBtnClickListener);
        met_Line.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Fires on every edit, so old result rows are removed as soon as the text changes,
                // and the controls hidden by a search are shown again.
                llContents.removeAllViews();
                btn_Search.setVisibility(View.VISIBLE);
                iv_Metro2.setVisibility(View.VISIBLE);
                iv_Metro1.setVisibility(View.VISIBLE);
                ll_line.setVisibility(View.VISIBLE);
                tv_tips.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                System.out.println("afterTextChanged");
            }
        });
        met_Line.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Regaining focus restores the search controls but keeps any result rows, unlike
                // an edit.
                if (hasFocus) {
                    btn_Search.setVisibility(View.VISIBLE);
                    iv_Metro1.setVisibility(View.VISIBLE);
                    iv_Metro2.setVisibility(View.VISIBLE);
                    ll_line.setVisibility(View.VISIBLE);
                    tv_tips.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Shared by the two line images and the search button; each line image opens ActMetroDetail
     * with a fixed line name under the key "lineNmae".
     */
    private View.OnClickListener onBtnClickListener = new View.OnClickListener() {
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.iv_metro_info1: {
                    Bundle bundle = new Bundle();
                    bundle.putString("lineNmae", "长沙地铁1号线");
                    Intent intent = new Intent(getActivity(), ActMetroDetail.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
                case R.id.iv_metro_info2: {
                    Bundle bundle = new Bundle();
                    bundle.putString("lineNmae", "长沙地铁2号线");
                    Intent intent = new Intent(getActivity(), ActMetroDetail.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
                case R.id.met_line: {
                    btn_Search.setVisibility(View.VISIBLE);
                    iv_Metro1.setVisibility(View.VISIBLE);
                    iv_Metro2.setVisibility(View.VISIBLE);
                    ll_line.setVisibility(View.VISIBLE);
                    tv_tips.setVisibility(View.VISIBLE);
                }
                break;
                case R.id.btn_search: {
                    // Empty input only shows a toast; no search is started and the controls stay
                    // visible.
                    if (!TextUtils.isEmpty(met_Line.getText().toString())) {
                        btn_Search.setVisibility(View.GONE);
                        ll_line.setVisibility(View.GONE);
                        iv_Metro1.setVisibility(View.GONE);
                        iv_Metro2.setVisibility(View.GONE);
                        tv_tips.setVisibility(View.GONE);
                        // The keyboard is hidden and focus dropped so the result list can use the
                        // screen.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(met_Line.getWindowToken(), 0);
                        met_Line.clearFocus();
                        // The search does not run here: message 1 reaches mHandler 200 ms later
                        // and starts ThreadSearchLine.
                        mHandler.sendEmptyMessageDelayed(1, 200);
                    } else {
                        showToast("请输入搜索内容");
                        return;
                    }
                }
                break;
            }
        }
    };

    @Override
    public void bindData() {
    }

    // 线程 筛选 输入的内容
    public class ThreadSearchLine extends Thread {
        /**
         * Runs on a worker thread; the search call blocks here, and all UI work is handed back
         * through mHandler or runOnUiThread.
         */
        public void run() {
            mHandler.sendEmptyMessage(6);
            // The text is read at run time, so it reflects any edit made during the 200 ms delay.
            String keys = met_Line.getText().toString();
            MetroSiteList = SearchMetroSiteList.getInstance(
                    getActivity(),
                    keys, "");

            try {
                // A null or empty result shows a toast instead of rows; the toast is posted with
                // runOnUiThread because this code is on the worker thread.
                if (MetroSiteList == null || MetroSiteList.size() == 0) {
                    mHandler.sendEmptyMessage(7);
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            showToast("没找到数据");
                        }
                    });
                    return;
                }
                // Message 2 makes setData run on the handler's thread, after MetroSiteList has
                // been assigned above.
                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                // Runs on every exit, including the early return and the catch, so message 7
                // always follows and hideLoading is called.
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new ThreadSearchLine().start();
                    break;
                case 2:
                    setData();
                    break;
                case 7:// 结束 加载框
                    hideLoading();
                    break;
                default:
                    break;
            }
        }

    };

    @SuppressLint("InflateParams")
    private void setData() {
        try {
            // An empty list returns before removing anything, so earlier rows stay on screen.
            if (MetroSiteList.size() == 0) {
                return;
            }
            if (MetroSiteList.size() > 0)
                llContents.removeAllViews();

            // Rows follow list order, for example three stations give rows with ids 0, 1 and 2.
            for (int i = 0; i < MetroSiteList.size(); i++) {
                BusSiteListItem bItem = MetroSiteList.get(i);
                View convertView = li.inflate(R.layout.act_metro_stop_item,
                        null);

                RelativeLayout relativeLayout = (RelativeLayout) convertView
                        .findViewById(R.id.ll_list);

                TextView tvTitle = (TextView) convertView
                        .findViewById(R.id.tv_metro_name);
                tvTitle.setText(bItem.getStopName());
                // The stop name is kept as the tag of the inner layout; the click handler reads
                // from MetroSiteList instead.
                relativeLayout.setTag(bItem.getStopName());
                // 设置单击事件,常量i作为一个id参数传入视图的setId()方法中
                convertView.setId(i);
                // A failure while inflating or binding is caught below, leaving the rows added so
                // far.
                convertView.setOnClickListener(clickedListener);
                llContents.addView(convertView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener clickedListener = new View.OnClickListener() {

        public void onClick(View v) {
            // The row id is used directly as the index, so it is valid only while MetroSiteList is
            // still the list the rows were built from.
            if (MetroSiteList.size() > 0) {
                int _i = v.getId();
                BusSiteListItem item = MetroSiteList.get(_i);
                Intent intent = new Intent(getActivity(),
                        ActMetroStopInformation.class);
                Bundle bundle = new Bundle();
                // The whole item is passed as a Serializable, together with four of its fields as
                // strings, which ActMetroStopInformation reads from its extras.
                bundle.putSerializable("metroitem", item);
                bundle.putString("MetroLineNo", item.getLineNum());
                bundle.putString("MetroStop", item.getStopName());
                bundle.putString("weidu", item.getStopWeidu());
                bundle.putString("jingdu", item.getStopJingdu());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    };

}
