/*
 * Shows the signed-in customer's bound cars in a swipeable list and sends a tap to a detail,
 * search-result or payment screen, chosen by the "type", "from" and "logType" extras. onCreate
 * reads those extras and builds the views with the container hidden. initData then posts the
 * customer id, parses the returned array into histories and shows the container once the adapter
 * is set. Swiping a row and confirming queues message 44 after 500 ms. The handler then starts
 * ThreadDeleteData, which calls DeleteCustomerboundcar off the UI thread and posts back to
 * mHandler so the row is removed there.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.DeleteCustomerboundcar;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.entry.CustomerCarItem;
import com.eltevan.apps.zhcs.police.ActPenaltyForviolation;
import com.eltevan.apps.zhcs.police.ActWeiZhangItem;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.eltevan.apps.zhcs.utils.Utils;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 机动车/交通违法查询：已绑定车辆列表
 */
@SuppressLint("DefaultLocale")
public class ActSearchJdc extends ActBase {
    /**
     * Public static handle to the most recently created instance, assigned in onCreate, so other
     * code can reach the live list, for example through updateData.
     */
    public static ActSearchJdc mSearchJdcInstance;
    TextView bntOk;
    TextView jdcTips;
    private List<CodeItem> Items;
    String codType;
    View view;
    /**
     * Backing list of SearchJdcAdapter; rows are addressed by list position, so the tap and
     * confirm handlers read it by the position the list view reports.
     */
    private List<CustomerCarItem> histories;
    private int iDel = 0;
    /**
     * Created only after the first successful load in initData; updateData calls
     * notifyDataSetChanged on it, so it expects that load to have finished.
     */
    SearchJdcAdapter adapter = null;
    /**
     * Result of the latest delete call, read as a list whose first entry carries the success flag
     * and message.
     */
    DeleteCustomerboundcar Customerboundca;
    /**
     * A non-empty "from" extra makes a tap in jdc mode open the car detail screen instead of a
     * search.
     */
    String fromType = "";
    /**
     * The value "2" makes a tap in jdc mode hand the car back to the caller through setResult
     * instead of opening a new screen.
     */
    String logType = "";
    private SwipeMenuListView lvJdc = null;
    TextView tvEmpty = null;
    FrameLayout rootLayout = null;
    /**
     * Car tapped last in payweifa mode; the non-success branch of boolBundle reads it, so it must
     * be set before boolBundle runs.
     */
    CustomerCarItem mitem;
    /**
     * Tap guard for payweifa mode: true for two seconds after a tap and cleared by message 8.
     */
    boolean bExitReady = false;

    /**
     * Message codes: 6 shows the loading dialog, 7 hides it, 44 starts the delete thread, 37 drops
     * the deleted car's row after a successful delete, and 8 clears the two-second click guard. The worker
     * thread posts here, so the list and views are only changed on this handler's thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    showLoading(ActSearchJdc.this, "正在加载。。。");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 37:
                    // Removes the car carried by the message, whatever index it now has.
                    histories.remove(msg.obj);
                    adapter.notifyDataSetChanged();
                    if (histories.size() > 0) {
                        jdcTips.setVisibility(View.VISIBLE);
                        tvEmpty.setVisibility(View.GONE);
                    } else {
                        jdcTips.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                    break;
                case 44:
                    new ThreadDeleteData((CustomerCarItem) msg.obj).start();
                    break;
                case 8:
                    bExitReady = false;
                    break;
                default:
                    break;
            }
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search_jdc);
        mSearchJdcInstance = this;
        // getExtras() is used without a check, so this screen must be started with an extras
        // bundle; a missing "type" falls back to jdc below.
        codType = getIntent().getExtras().getString("type");
        logType = getIntent().getExtras().getString("logType");
        fromType = getIntent().getExtras().getString("from");

        if (TextUtils.isEmpty(codType)) {
            codType = "jdc";
        }
        // Any type other than jdc gets the violation-search title; payweifa then replaces it
        // below.
        initTitle(false, false, codType.equals("jdc") ? "机动车查询" : "交通违法查询",
                this, "", 0);
        TCAgent.onEvent(this, codType.equals("jdc") ? "机动车查询" : "交通违法查询");
        if ("payweifa".equals(codType)) {
            // A non-empty "title" extra replaces the payweifa default in both the screen title and
            // the analytics event.
            if (getIntent().getExtras().getString("title") != null && !TextUtils.isEmpty(getIntent().getExtras().getString("title"))) {
                initTitle(false, false, getIntent().getExtras().getString("title"),
                        this, "", 0);
                TCAgent.onEvent(this, getIntent().getExtras().getString("title"));
            } else {
                initTitle(false, false, "违法缴纳",
                        this, "", 0);
                TCAgent.onEvent(this, "违法缴纳");
            }
        }
        Items = new ArrayList<CodeItem>();
        MyActApplicationLike.getInstance().addActivity(this);
        // initView must run before initData, because the load callback writes to the list and
        // views created there.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        rootLayout = (FrameLayout) findViewById(R.id.layout_search_jdc_root);
        lvJdc = (SwipeMenuListView) findViewById(R.id.lv_jdc);
        bntOk = (TextView) findViewById(R.id.btn_submit);
        tvEmpty = (TextView) findViewById(R.id.empty);
        jdcTips = (TextView) findViewById(R.id.tv_card_tips);
        bntOk.setOnClickListener(btnClickListener);
        // The label has nine characters: the six-character caption (indices 0 to 6) gets
        // styleSize1, and the two spaces plus "+" (indices 6 to 9) get styleSize2.
        SpannableString s = new SpannableString("添加车辆信息  +");
        s.setSpan(new TextAppearanceSpan(this, R.style.styleSize1), 0, 6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new TextAppearanceSpan(this, R.style.styleSize2), 6, "添加车辆信息  +"
                        .length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bntOk.setText(s, TextView.BufferType.SPANNABLE);
        histories = new ArrayList<CustomerCarItem>();
        // Each row gets one swipe action, a 90 dp red delete item, so the index passed to
        // onMenuItemClick is ignored.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(appS.dp2px(90));
                // set a icon
                deleteItem.setIcon(R.drawable.ic_delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        lvJdc.setMenuCreator(creator);
        lvJdc.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu,
                                           int index) {
                // Copied into a final local so the dialog callback can still use it after this
                // method returns.
                final int pos = position;
                CustomDialog.Builder builder = new CustomDialog.Builder(
                        ActSearchJdc.this);
                builder.setMessage("确定要删除吗?");
                builder.setTitle("提示");
                builder.setContentView(view);
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                iDel = pos;
                                // Passes the CustomerCarItem itself rather than its index, so the
                                // worker and message 37 act on the confirmed car even if the list
                                // changes during the 500 ms delay.
                                mHandler.sendMessageDelayed(mHandler.obtainMessage(44, histories.get(pos)), 500);
                            }
                        });

                builder.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                // Returning false lets the swipe menu close after the click.
                return false;
            }
        });
        lvJdc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // jdc with a "from" extra opens ActMyCarInfomation and stores the car in
                // appS.carItem; jdc with logType "2" returns the car to the caller and finishes;
                // any other jdc tap opens ActSearchJdcResult. payweifa checks the binding through
                // boolBundle, and every other type opens ActSearchJtwfResult.
                if (codType.equals("jdc")) {
                    if (!TextUtils.isEmpty(fromType)) {
                        appS.carItem = histories.get(position);
                        Intent intent = new Intent(getApplicationContext(),
                                ActMyCarInfomation.class);
                        intent.putExtra("carnum", histories.get(position)
                                .getCarNum());
                        // CLEAR_TOP reuses a detail screen already in the back stack and drops the
                        // activities above it, instead of stacking another copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else if (!TextUtils.isEmpty(logType)
                            && logType.equals("2")) {
                        Intent intent = new Intent(ActSearchJdc.this,
                                ActSearchJtwfResult.class);
                        intent.putExtra("chepaitype",
                                histories.get(position).getCarType());
                        intent.putExtra("fadongjinum",
                                histories.get(position).getFadongjiNum());
                        intent.putExtra("chepainum", histories.get(position)
                                .getCarNum());
                        // This branch uses its own extra keys (chepaitype, fadongjinum,
                        // chepainum), which differ from the keys of the other branches.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActSearchJdc.this,
                                ActSearchJdcResult.class);
                        intent.putExtra("strType", histories.get(position)
                                .getCarType());
                        intent.putExtra("strNum", histories.get(position)
                                .getCarNum());
                        intent.putExtra("strFDJNum", histories.get(position)
                                .getFadongjiNum());
                        startActivity(intent);
                    }
                } else {
                    if ("payweifa".equals(codType)) {
                        // 2 秒内只响应一次点击
                        if (!bExitReady) {
                            bExitReady = true;
                            // Message 8 re-arms taps after 2000 ms; taps in between are dropped,
                            // not queued.
                            mHandler.sendEmptyMessageDelayed(8, 2000);
                            // Stored before the request because boolBundle's non-success branch
                            // reads plate, engine number and last-four number from mitem.
                            mitem = histories.get(position);
                            boolBundle(mitem.getCarNum(), mitem.getCarType());
                        }

                    } else {
                        Intent intent = new Intent(ActSearchJdc.this,
                                ActSearchJtwfResult.class);
                        intent.putExtra("strType", histories.get(position)
                                .getCarType());
                        intent.putExtra("strNum", histories.get(position)
                                .getCarNum());
                        intent.putExtra("strFDJNum", histories.get(position)
                                .getFadongjiNum());
                        intent.putExtra("comeform", "searh_wf");
                        startActivity(intent);
                    }
                }
            }
        });
        rootLayout.setVisibility(View.GONE);
    }

    /**
     * Posts the plate and customer id to the FMKbangding action. A success of "true" with a parsed
     * body opens ActWeiZhangItem with that body's fields. A success of "true" whose body is empty
     * or parses to null shows a busy toast. Any other success value opens ActPenaltyForviolation
     * for the tapped car. A null result does nothing, and a request error or missing network only
     * shows a toast.
     */
    private void boolBundle(final String carNum, final String cartypeNum) {
        if (appS.hasNetWork()) {
            RequestParams requestParams = new RequestParams();
            requestParams.put("whphm", carNum);
            requestParams.put("customerid", appS.customerId);
            VolleyRequest.post(this, String.format("https://server.example/csserver/%s.action", "FMKbangding"), Root.class, requestParams, new RequestJsonListener<Root>() {
                @Override
                public void requestSuccess(Root result) {
                    if (result != null) {
                        String success = result.success;
                        String body = result.body;
                        // parseBoolean is case-insensitive and treats null or any other text as
                        // false, so a missing success flag takes the penalty branch.
                        if (Boolean.parseBoolean(success)) {
                            JSONObject json = null;
                            if (!TextUtils.isEmpty(body) && body != null) {
                                json = JSONObject.parseObject(body);
                            }
                            if (json == null) {
                                Toast.makeText(ActSearchJdc.this,
                                        "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
                                return;
                            }
                            Intent intent = new Intent(ActSearchJdc.this, ActWeiZhangItem.class);
                            intent.putExtra("wyhmc", json.getString("yhname"));
                            // The plate type comes from the argument, while plate, engine, licence
                            // and file numbers come from the server body.
                            intent.putExtra("whpzl", cartypeNum);
                            intent.putExtra("whphm", json.getString("carnum"));
                            intent.putExtra("wfdjh", json.getString("fdjnum"));
                            intent.putExtra("wjszh", json.getString("jsznum"));
                            intent.putExtra("wdabh", json.getString("jszdanum"));
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ActSearchJdc.this, ActPenaltyForviolation.class);
                            intent.putExtra("title", "违法缴纳");
                            intent.putExtra("cartypeNum", cartypeNum);
                            // Plate, engine number and last-four number come from mitem, while the
                            // type comes from the argument.
                            intent.putExtra("carnum", mitem.getCarNum());
                            intent.putExtra("motornum", mitem.getFadongjiNum());
                            intent.putExtra("lastfournum", mitem.getLastFourNum());
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void requestError(VolleyError error) {
                    Toast.makeText(ActSearchJdc.this,
                            "服务器繁忙，请稍后再试", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Utils.ShowToast(getApplicationContext(),
                    "当前网络不流畅，请检查网络");
        }
    }


    /**
     * Appends to histories without clearing it, so a reload must clear the list first, as
     * onActivityResult does. Each array entry maps the optional keys ah0701 to ah0708, customerid
     * and carnum onto a CustomerCarItem, and an absent key leaves that field unset. A failed
     * request does nothing.
     */
    private void initData() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("customerid", MyActApplicationLike.getInstance().customerId);
        VolleyRequest.post(this, String.format("https://server.example/csserver/%s.action", "SearchCustomerboundcar"), Root.class, requestParams, "",new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root result) {
                // An empty or missing root leaves the list, adapter and container as they were.
                if (result != null && !TextUtils.isEmpty(result.root)) {
                    try {
                        JSONArray jsonArray = new JSONArray(result.root);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            org.json.JSONObject jsonobject = (org.json.JSONObject) jsonArray.get(i);
                            CustomerCarItem item = new CustomerCarItem();
                            if (jsonobject.has("ah0701")) {
                                item.setId(jsonobject.getString("ah0701"));
                            }
                            if (jsonobject.has("ah0702")) {
                                item.setCarType(jsonobject.getString("ah0702"));

                            }
                            if (jsonobject.has("ah0703")) {
                                item.setCarNum(jsonobject.getString("ah0703"));
                            }
                            if (jsonobject.has("ah0704")) {
                                item.setCarMan(jsonobject.getString("ah0704"));
                            }
                            if (jsonobject.has("ah0705")) {
                                item.setDate(jsonobject.getString("ah0705"));
                            }
                            if (jsonobject.has("ah0706")) {
                                item.setFadongjiNum(jsonobject.getString("ah0706"));
                            }
                            if (jsonobject.has("ah0707")) {
                                item.setAh0707(jsonobject.getString("ah0707"));
                            }
                            if (jsonobject.has("ah0708")) {
                                item.setAh0708(jsonobject.getString("ah0708"));
                            }
                            if (jsonobject.has("customerid")) {
                                item.setCustomerid(jsonobject.getString("customerid"));
                            }
                            if (jsonobject.has("carnum")) {
                                // The server's carnum key fills LastFourNum; the plate itself
                                // comes from ah0703.
                                item.setLastFourNum(jsonobject.getString("carnum"));
                            }
                            histories.add(item);

                        }
                        // The adapter is replaced on every successful load, after all entries are
                        // parsed; a JSONException stops before this, leaving any parsed entries in
                        // histories but no new adapter.
                        adapter = new SearchJdcAdapter();
                        lvJdc.setAdapter(adapter);
                        if (histories.size() > 0) {
                            jdcTips.setVisibility(View.VISIBLE);
                            tvEmpty.setVisibility(View.GONE);
                        } else {
                            jdcTips.setVisibility(View.GONE);
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        // The container, hidden in initView, is shown only here after a complete
                        // parse.
                        rootLayout.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestError(VolleyError error) {

            }
        });
    }

    /**
     * Appends one car and refreshes the list and empty-state views; null is ignored and duplicates
     * are not checked, so adding the same car twice shows two rows.
     */
    public void updateData(CustomerCarItem item) {
        if (null == item)
            return;
        histories.add(item);
        adapter.notifyDataSetChanged();
        if (histories.size() > 0) {
            jdcTips.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        } else {
            jdcTips.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除绑定的车辆
     */
    class ThreadDeleteData extends Thread {
        /**
         * The car fixed when the delete was confirmed, independent of later list changes.
         */
        private final CustomerCarItem mDelItem;

        ThreadDeleteData(CustomerCarItem delItem) {
            mDelItem = delItem;
        }

        @Override
        public void run() {
            // When bUserCancel is set the delete is skipped entirely, without showing the loading
            // dialog.
            if (bUserCancel) {
                return;
            }
            // The loading dialog is shown through the handler because this runs off the UI thread;
            // the finally block hides it again.
            mHandler.sendEmptyMessage(6);

            // Uses the row chosen in the confirm dialog.
            CustomerCarItem item = mDelItem;
            // Blocking call on this worker thread; a null or empty result only hides the dialog
            // and leaves the row in place.
            Customerboundca = DeleteCustomerboundcar.getInstance(
                    ActSearchJdc.this, appS.customerId, item.getId());
            try {
                if (null != Customerboundca && Customerboundca.size() != 0) {
                    AddLogHistory retMsg = Customerboundca.get(0);
                    if (retMsg.getSuccess()) {
                        mHandler.obtainMessage(37, item).sendToTarget();
                    } else {
                        // A refused delete keeps the row and shows the server's message as a toast
                        // on the UI thread.
                        final String message = retMsg.getMessage();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(),
                                        message, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } else {
                    mHandler.sendEmptyMessage(7);
                }
            } catch (Exception e) {
                // Any exception is only logged and the row stays; the finally block still hides
                // the dialog.
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    class SearchJdcAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return histories.size();
        }

        @Override
        public Object getItem(int position) {
            return histories.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are list positions, so they shift when a row above is deleted.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused; a row layout is inflated only when the list offers no old
            // view.
            if (convertView == null) {
                convertView = LayoutInflater.from(ActSearchJdc.this).inflate(
                        R.layout.act_jdc_item, parent, false);
            }
            TextView tvCard = (TextView) BaseViewHolder.get(convertView,
                    R.id.tv_jdc_card);
            // The stored plate is upper-cased and shown after a fixed leading character; for
            // example "a1234" is shown as that character followed by "A1234".
            tvCard.setText("湘" + histories.get(position).getCarNum().toUpperCase());
            return convertView;
        }
    }

    /**
     * 按钮点击监听
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_submit:
                    // payweifa waits for a result with request code 101 so onActivityResult can
                    // reload the list; other types start ActAddMyCar without waiting.
                    if ("payweifa".equals(codType)) {
                        startActivityForResult(new Intent(ActSearchJdc.this, ActAddMyCar.class).putExtra("type", "payweifa"), 101);
                    } else {
                        startActivity(new Intent(ActSearchJdc.this, ActAddMyCar.class));
                    }
                    break;
                // 返回按钮
                case R.id.iv_backup:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 101 in payweifa mode the list is reloaded whatever the resultCode, clearing
        // histories first because initData only appends.
        switch (requestCode) {
            case 101:
                if ("payweifa".equals(codType)) {
                    if (histories != null && histories.size() > 0) {
                        histories.clear();
                    }
                    initData();
                }
                break;
        }
    }

}
