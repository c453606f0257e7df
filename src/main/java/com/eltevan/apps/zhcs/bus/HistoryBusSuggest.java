/*
 * Shows the current customer id's history of bus-line error reports in a swipeable list, lets each
 * row expand to show the handling result, and deletes a report from the row's right-side pane.
 * Each resume reloads the data through BizHistorySuggest on a background task. Its result either
 * builds a HistoryBusAdapter over the returned list or installs a centred empty-state text. The
 * adapter and the delete task share the same list object held by mSuggest, so removing an entry
 * there is what the adapter shows after a refresh. Row expansion is kept in mExpanded, which item
 * clicks set and getView reads back.
 */
package com.eltevan.apps.zhcs.bus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.biz.BizHistorySuggest;
import com.eltevan.apps.zhcs.bus.biz.DelBusHistorySuggest;
import com.eltevan.apps.zhcs.bus.po.HistorySuggest;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.widget.SwipeListView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HistoryBusSuggest extends ActBase implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Built only when a load returns at least one entry and stays null otherwise; onResume checks
     * for that before clearing the list.
     */
    private HistoryBusAdapter adapter = null;
    private SwipeListView mListView;

    /**
     * Adapter position of the row whose right pane was last clicked; the delete task's result
     * handler reads it to remove the same row and list entry.
     */
    private int pos = 0;

    /**
     * Inflated once in onCreate and reused; addCustomeFoodView adds or removes it depending on
     * whether a customer id is present.
     */
    private View mFooterView;
    /**
     * Last successful load; its suggestion list is the same object the adapter displays, so edits
     * to it show up on notifyDataSetChanged.
     */
    private BizHistorySuggest mSuggest = null;
    /**
     * Each row's right-pane click handler reads this at click time, so it may be set after the
     * adapter is built.
     */
    private onRightItemClickListener mListener = null;
    /**
     * Entries whose result rows are expanded; membership follows HistorySuggest's equals and
     * hashCode, and getView reads it so recycled row views show each entry's own state.
     */
    private final Set<HistorySuggest> mExpanded = new HashSet<HistorySuggest>();

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyActApplicationLike.getInstance().addActivity(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = LayoutInflater.from(this).inflate(R.layout.act_customer_info_listview, null, false);
        setContentView(view);
        mFooterView = inflater.inflate(R.layout.search_footview, null);

        // init only wires the title and the list; data loading is left to onResume, which runs
        // after onCreate on every start.
        init();
    }

    private void init() {

        // 初始化标题
        initTitle(false, false, "历史纠错", HistoryBusSuggest.this, "", 0);
        // The back button is routed to onClick, which finishes the activity.
        iv_Backup.setOnClickListener(this);

        mListView = (SwipeListView) findViewById(R.id.customer_info_listview);
        mListView.setFooterDividersEnabled(true);
        // Row taps go to onItemClick, which toggles the result rows.
        mListView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a network only the toast is shown: the previous list and adapter stay as they
        // were and no load starts.
        if (!appS.hasNetWork()) {
            Toast.makeText(HistoryBusSuggest.this, "链接网络失败", Toast.LENGTH_LONG).show();
            return;
        }
        // A previously filled list is detached (footer removed, adapter cleared) before reloading,
        // so the task can install the new adapter and footer from scratch.
        if (adapter != null && adapter.getCount() > 0) {
            mListView.removeFooterView(mFooterView);
            mListView.setAdapter(null);
        }
        // The loading dialog is closed in the task's onPostExecute, whether the result is null or
        // not.
        showLoading(this, "正在加载");
        new HistoryBusSuggestTask().execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_backup:
                finish();
                break;
            default:
                break;
        }
    }

    private class HistoryBusSuggestTask extends AsyncTask<String, Integer, BizHistorySuggest> {

        @Override
        protected BizHistorySuggest doInBackground(String... arg0) {
            // Runs off the main thread; a null result means the list is left untouched apart from
            // closing the dialog.
            return BizHistorySuggest.getInstance(HistoryBusSuggest.this, appS.customerId);
        }

        @Override
        protected void onPostExecute(BizHistorySuggest result) {
            super.onPostExecute(result);
            hideLoading();
            if (result != null) {

                mSuggest = result;

                // A non-empty list gets a new adapter sized to the list view's right-pane width
                // and a delete handler; an empty one gets an empty-state text instead.
                if (mSuggest.getSuggestList().size() > 0) {
                    adapter = new HistoryBusAdapter(HistoryBusSuggest.this, mSuggest.getSuggestList(),
                            mListView.getRightViewWidth());
                    setOnRightItemClickListener(new onRightItemClickListener() {
                        @Override
                        public void onRightItemClick(View v, final int position) {
                            // The position is kept in a field because the delete runs
                            // asynchronously and its result handler needs it to remove the
                            // matching row.
                            pos = position;
                            // With no customer id the click opens the login screen instead of
                            // deleting.
                            if (TextUtils.isEmpty(appS.customerId)) {
                                Intent intent = new Intent(HistoryBusSuggest.this, ActLogin.class);
                                startActivity(intent);
                            } else {
                                showLoading(HistoryBusSuggest.this, "正在加载");
                                String[] ss = new String[2];
                                ss[0] = mSuggest.getSuggestList().get(pos).getAc0501();
                                ss[1] = appS.customerId;
                                new DelHistoryData().execute(ss);
                            }
                        }
                    });

                    addCustomeFoodView();
                } else {
                    // Any earlier empty view is removed from the list's parent first, so repeated
                    // empty loads do not stack several text views.
                    if (mListView.getEmptyView() != null) {
                        ((ViewGroup) mListView.getParent()).removeView(mListView.getEmptyView());
                    }
                    TextView emptyView = new TextView(HistoryBusSuggest.this);
                    emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    emptyView.setText("暂无上传数据");
                    emptyView.setGravity(Gravity.CENTER);
                    // Starts hidden; setEmptyView lets the list show it when its adapter is null
                    // or empty.
                    emptyView.setVisibility(View.GONE);
                    ((ViewGroup) mListView.getParent()).addView(emptyView);
                    mListView.setEmptyView(emptyView);
                }
            }
        }
    }

    /**
     * 添加footview
     */
    private void addCustomeFoodView() {
        // Without a customer id the footer is shown and its button opens the login screen; the
        // footer is added before setAdapter so the list includes it when wrapping the adapter.
        if (TextUtils.isEmpty(appS.customerId)) {
            mFooterView.findViewById(R.id.search_my_suggest).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HistoryBusSuggest.this, ActLogin.class);
                    startActivity(intent);
                }
            });
            mListView.addFooterView(mFooterView);
            mListView.setAdapter(adapter);
        } else {
            // With a customer id the footer is not shown: if one is still attached it is removed
            // and the list refreshed, otherwise the new adapter is simply attached.
            if (mFooterView != null && mListView.getFooterViewsCount() != 0) {
                mListView.removeFooterView(mFooterView);
                adapter.notifyDataSetChanged();
            } else {
                mListView.setAdapter(adapter);
            }

        }
    }

    /**
     * Binds HistorySuggest entries to swipe rows with a left content pane and a fixed-width right
     * pane whose click goes to mListener.
     */
    private class HistoryBusAdapter extends BaseAdapter {

        private List<HistorySuggest> mResult = null;
        private int mRightWidth = 0;
        private LayoutInflater mInflater;

        public HistoryBusAdapter(Context context, List<HistorySuggest> result, int rightWidth) {
            this.mInflater = LayoutInflater.from(context);
            // The list is stored, not copied, so removals made through mSuggest show up here.
            this.mResult = result;
            this.mRightWidth = rightWidth;
        }

        @Override
        public int getCount() {
            return mResult.size();
        }

        @Override
        public Object getItem(int position) {
            return mResult.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; nothing in this screen reads item ids.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            for (int i = 0; i < mListView.getCount(); i++) {
                mListView.deleteItem(mListView.getChildAt(i));
            }
            final HistorySuggest result = mResult.get(position);
            Log.v("MyListViewBase", "getView " + position + " " + convertView);
            ViewHolder holder = null;
            // Views are inflated only when no recycled row is given, and their children are cached
            // in a ViewHolder kept as the view's tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.history_bus_suggest_item, null);
                holder = new ViewHolder();
                holder.item_left = (RelativeLayout) convertView.findViewById(R.id.item_left);
                holder.item_right = (RelativeLayout) convertView.findViewById(R.id.item_right);

                holder.act_bus_number_name = (TextView) convertView.findViewById(R.id.act_bus_number_name);
                holder.act_bus_number_start = (TextView) convertView.findViewById(R.id.act_bus_number_start);
                holder.act_bus_number_end = (TextView) convertView.findViewById(R.id.act_bus_number_end);
                holder.act_bus_suggest_content = (TextView) convertView.findViewById(R.id.act_bus_suggest_content);
                holder.act_bus_suggest_result_time = (TextView) convertView
                        .findViewById(R.id.act_bus_suggest_result_time);
                holder.act_bus_suggest_result_content = (TextView) convertView
                        .findViewById(R.id.act_bus_suggest_result_content);
                holder.act_bus_suggest_result_content_show = (TextView) convertView
                        .findViewById(R.id.act_bus_suggest_result_content_show);
                holder.act_bus_suggest_state = (TextView) convertView.findViewById(R.id.act_bus_suggest_state);
                convertView.setTag(holder);
            } else {
                for (int i = 0; i < mListView.getCount(); i++) {
                    mListView.deleteItem(mListView.getChildAt(i));
                }
                holder = (ViewHolder) convertView.getTag();
            }
            // The left pane fills the row; the right pane gets the width the list view reported
            // when the adapter was created.
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            holder.item_left.setLayoutParams(lp1);
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(mRightWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            holder.item_right.setLayoutParams(lp2);

            holder.act_bus_number_name.setText(result.getAj0102());
            holder.act_bus_number_start.setText(result.getAj0104());
            holder.act_bus_number_end.setText(result.getAj0105());
            // Builds a numbered list of the submitted corrections, one line per entry, from each
            // entry's getAc1102 code and getAc1103 text.
            String content = "纠错内容:\n";

            if (result.getSubmitInfo() != null) {

                for (int i = 0; i < result.getSubmitInfo().size(); i++) {
                    // getAc1102 must parse as an integer, otherwise Integer.valueOf throws
                    // NumberFormatException.
                    int flag = Integer.valueOf(result.getSubmitInfo().get(i).getAc1102());
                    switch (flag) {
                        case 1001:
                            content += (i + 1) + ".本线路缺少的站点:" + result.getSubmitInfo().get(i).getAc1103().trim() + "\n";
                            break;
                        case 1002:
                            content += (i + 1) + "." + result.getSubmitInfo().get(i).getAc1103().trim() + " 站点导航不准确"
                                    + "\n";
                            break;
                        case 1003:
                            content += (i + 1) + "." + result.getSubmitInfo().get(i).getAc1103().trim() + " 站点名称错误"
                                    + "\n";
                            break;
                        case 1004:
                            content += (i + 1) + ". 本线路多余的站点:" + result.getSubmitInfo().get(i).getAc1103().trim() + "\n";
                            break;
                        case 1005:
                            content += (i + 1) + ".其他错误:" + result.getSubmitInfo().get(i).getAc1103().trim() + "\n";
                            break;
                        case 1006:
                            content += (i + 1) + ".实时到站数据不准确" + "\n";
                            break;
                        case 1007:
                            content += (i + 1) + ".修改的首末车时间:" + result.getSubmitInfo().get(i).getAc1103().trim() + "\n";
                            break;
                        default:
                            break;
                    }
                }
            }
            // When getSubmitInfo is non-null the last character, a newline, is dropped: the text
            // ends at the last item, or for an empty list just after the header's colon; with null
            // the header keeps its newline.
            holder.act_bus_suggest_content.setText(result.getSubmitInfo() != null ? content.substring(0,
                    content.length() - 1) : content);
            if (result.getResultInfo() != null) {
                // Each iteration overwrites the same two views, so only the last result entry is
                // displayed.
                for (int i = 0; i < result.getResultInfo().size(); i++) {
                    holder.act_bus_suggest_result_time.setText(result.getResultInfo().get(i).getAc0603());
                    holder.act_bus_suggest_result_content_show.setText(result.getResultInfo().get(i).getAc0604());
                }
            }
            // A new listener is attached on every bind so it carries this row's current position,
            // not the one the recycled view first had.
            holder.item_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onRightItemClick(v, position);
                    }
                }
            });
            holder.act_bus_suggest_state.setText(result.getAc0503_desc());
            // Expansion is reapplied from mExpanded on every bind because a recycled view may
            // carry another entry's visibility.
            int resultVisibility = mExpanded.contains(result) ? View.VISIBLE : View.GONE;
            holder.act_bus_suggest_result_time.setVisibility(resultVisibility);
            holder.act_bus_suggest_result_content.setVisibility(resultVisibility);
            holder.act_bus_suggest_result_content_show.setVisibility(resultVisibility);

            return convertView;
        }
    }

    /**
     * Caches a row's child views so getView looks them up only when inflating.
     */
    public final class ViewHolder {
        RelativeLayout item_left;
        RelativeLayout item_right;
        public TextView act_bus_number_name;
        public TextView act_bus_number_start;
        public TextView act_bus_number_end;
        public TextView act_bus_suggest_content;
        public TextView act_bus_suggest_result_time;
        public TextView act_bus_suggest_result_content;
        public TextView act_bus_suggest_result_content_show;
        public TextView act_bus_suggest_state;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnRightItemClickListener(onRightItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 列表项右侧按钮点击监听接口
     */
    public interface onRightItemClickListener {
        void onRightItemClick(View v, int position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the list's own adapter, which may wrap HistoryBusAdapter together
        // with the footer, so the clicked position maps correctly.
        HistorySuggest result = (HistorySuggest) parent.getAdapter().getItem(position);

        // 点击footview时没有对应的数据项
        if (result != null && !result.getAc0503().equals("1001")) {

            // Each of the three result views is toggled on its own between visible and gone,
            // directly on the tapped row view.
            if (((TextView) view.findViewById(R.id.act_bus_suggest_result_time)).getVisibility() == View.VISIBLE) {
                ((TextView) view.findViewById(R.id.act_bus_suggest_result_time)).setVisibility(View.GONE);
            } else {
                ((TextView) view.findViewById(R.id.act_bus_suggest_result_time)).setVisibility(View.VISIBLE);
            }
            if (((TextView) view.findViewById(R.id.act_bus_suggest_result_content)).getVisibility() == View.VISIBLE) {
                ((TextView) view.findViewById(R.id.act_bus_suggest_result_content)).setVisibility(View.GONE);
            } else {
                ((TextView) view.findViewById(R.id.act_bus_suggest_result_content)).setVisibility(View.VISIBLE);
            }

            if (((TextView) view.findViewById(R.id.act_bus_suggest_result_content_show)).getVisibility() == View.VISIBLE) {
                ((TextView) view.findViewById(R.id.act_bus_suggest_result_content_show)).setVisibility(View.GONE);
            } else {
                ((TextView) view.findViewById(R.id.act_bus_suggest_result_content_show)).setVisibility(View.VISIBLE);
            }
            // The time view's new visibility decides whether the entry is recorded as expanded,
            // which keeps mExpanded in step with the toggle.
            if (view.findViewById(R.id.act_bus_suggest_result_time).getVisibility() == View.VISIBLE) {
                mExpanded.add(result);
            } else {
                mExpanded.remove(result);
            }
        }
        // The redraw runs on every click, footer taps included, and getView then reapplies
        // visibility from mExpanded.
        adapter.notifyDataSetChanged();
    }

    /**
     * Deletes one report through DelBusHistorySuggest and, on success, removes its row locally.
     */
    private class DelHistoryData extends AsyncTask<String, Integer, DelBusHistorySuggest> {

        @Override
        protected DelBusHistorySuggest doInBackground(String... arg0) {
            // Expects two arguments: element 0 is the report's getAc0501 value and element 1 is
            // the customer id.
            return DelBusHistorySuggest.getInstance(HistoryBusSuggest.this, arg0[0], arg0[1]);
        }

        @Override
        protected void onPostExecute(DelBusHistorySuggest result) {
            super.onPostExecute(result);

            // A null result or missing result info leaves the list unchanged; the dialog is closed
            // in every case.
            if (result != null && result.getResultInfo() != null) {
                if (result.getResultInfo().getSuccess() == true) {
                    showToast(result.getResultInfo().getMessage());
                    // getChildAt takes an index among visible children, so the adapter position is
                    // shifted by the first visible position: pos 7 with first visible 5 removes
                    // child 2.
                    mListView.deleteItem(mListView.getChildAt(pos - mListView.getFirstVisiblePosition()));
                    // Removing from mSuggest's list also removes the entry from the adapter, which
                    // holds the same list.
                    mSuggest.getSuggestList().remove(pos);
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure the returned message is shown and the rows are redrawn without
                    // removing anything.
                    showToast(result.getResultInfo().getMessage());
                    adapter.notifyDataSetChanged();
                }
            }
            hideLoading();
        }
    }
}
