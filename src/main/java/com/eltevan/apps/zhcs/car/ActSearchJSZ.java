/*
 * Shows the signed-in customer's saved driving licences in a swipe-to-delete list and lets the
 * user add one, open one, or pick one to hand back to the calling screen. Background threads fetch
 * and delete through the api classes and report by message code to mHandler, which turns them into
 * UI work on the main thread: 1 starts a load, 2 fills the list, 44 starts a delete, 37 drops the
 * deleted row, and 6 and 7 show and hide the loading spinner. arItem and adapter are shared by
 * setData, the delete path and updateJsz, and are only created once a load returns data.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.DeleteCustomerdriverslicense;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchCustomerdriverslicense;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CustomerDriversItem;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomDialog;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ctrl.BaseViewHolder;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;

public class ActSearchJSZ extends ActBase {
    SwipeMenuListView lvJsz = null;
    FrameLayout rootLayout = null;
    MyJszListtAdapter adapter;
    ArrayList<CustomerDriversItem> arItem;
    SearchCustomerdriverslicense Customerdriverslicense;
    TextView tvEmpty = null;
    /**
     * Only read in setData; while false, old rows are cleared before a new result is copied in.
     */
    boolean bDataLoad = false;
    /**
     * Receives the text chosen after an empty or failed load.
     */
    String strMsg = "";
    TextView bntOk;
    TextView jdcTips;
    DeleteCustomerdriverslicense DelCustomerdriverslicense;
    int iDel;
    /**
     * Points at the most recently created instance; each onCreate overwrites it.
     */
    public static ActSearchJSZ mActSearchJszInstance;
    String logType; // 5代表选中后回传结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_search_jdc);
        this.mActSearchJszInstance = this;
        // Without extras logType stays null, so tapping a row opens the details screen instead of
        // returning a result.
        if (getIntent().getExtras() != null) {
            this.logType = getIntent().getExtras().getString("logType");
        }
        MyActApplicationLike.getInstance().addActivity(this);
        TCAgent.onEvent(this, "驾驶证查询");
        initTitle(false, false, getResources().getString(R.string.title_search_jsz), this, "", 0);
        initView();
    }

    /**
     * <p>Description: 初始化界面及事件</p>
     */
    private void initView() {
        rootLayout = (FrameLayout) findViewById(R.id.layout_search_jdc_root);
        lvJsz = (SwipeMenuListView) findViewById(R.id.lv_jdc);
        bntOk = (TextView) findViewById(R.id.btn_submit);
        SpannableString ss = new SpannableString("添加驾驶证信息  +");
        // The first 7 characters, the label, take styleSize1; the last three, two spaces and the
        // plus sign, take styleSize2, so the 10-character text splits at index 7.
        ss.setSpan(new TextAppearanceSpan(this, R.style.styleSize1), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new TextAppearanceSpan(this, R.style.styleSize2), 7, "添加驾驶证信息  +".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bntOk.setText(ss, TextView.BufferType.SPANNABLE);
        tvEmpty = (TextView) findViewById(R.id.empty);
        jdcTips = (TextView) findViewById(R.id.tv_card_tips);
        jdcTips.setText("常用驾驶证");
        tvEmpty.setText("未绑定驾驶证信息");
        bntOk.setOnClickListener(btnClickListener);
        // 1. 创建MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            // Each row gets a single swipe item, a red delete button 90 dp wide, so the click
            // handler below has no need to look at the item index.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem delItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                delItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
                // set item width
                delItem.setWidth(appS.dp2px(90));
                // set a icon
                delItem.setIcon(R.drawable.ic_delete);
                // add to menu
                menu.addMenuItem(delItem);
            }
        };
        lvJsz.setMenuCreator(creator);

        // 2. listener menu item click event
        lvJsz.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {
                CustomDialog.Builder builder = new CustomDialog.Builder(ActSearchJSZ.this);
                builder.setMessage("确定要删除吗?");
                builder.setTitle("提示");
                builder.setContentView(null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The chosen row's item travels with message 44 and then message 37, so both
                        // act on the same licence. The delete runs through message 44 after 500 ms.
                        iDel = position;
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(44, arItem.get(position)), 500);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                return false;
            }
        });
        // 3. listener swipe event
        lvJsz.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
            }

            @Override
            public void onSwipeEnd(int position) {

            }
        });
        iv_Backup.setOnClickListener(btnClickListener);
        // Without a network nothing is requested and rootLayout stays visible; with one,
        // rootLayout is hidden until message 7 reveals it after the load.
        if (appS.hasNetWork()) {
            rootLayout.setVisibility(View.GONE);
            mHandler.sendEmptyMessage(1);
        }
    }

    /**
     * 事件响应
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Back closes this screen; the add button opens ActAddJsz.
            switch (v.getId()) {
                case R.id.iv_backup:
                    finish();
                    break;
                case R.id.btn_submit:
                    startActivity(new Intent(ActSearchJSZ.this, ActAddJsz.class));
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * <p>Description: 设置界面数据</p>
     */
    private void setData() {
        try {
            //数据异常或为空，直接退出
            if (this.Customerdriverslicense.size() == 0) {
                return;
            }
            //如果没有新的数据，并且原有数据不空，则需要清理无用数据
            if (this.Customerdriverslicense.size() > 0 && !bDataLoad) {
                if (arItem != null) {
                    arItem.clear();
                }
                //如果加载器存在原有数据，则需要清理数据
                if (adapter != null) {
                    adapter.clear();
                }
            }
            if (this.Customerdriverslicense != null) {
                CustomerDriversItem item = null;
                // Copies each result item in server order into a new list; the adapter wraps this
                // list, so later edits to arItem show after notifyDataSetChanged.
                arItem = new ArrayList<CustomerDriversItem>();
                for (int i = 0; i < Customerdriverslicense.size(); i++) {
                    item = Customerdriverslicense.get(i);
                    arItem.add(item);
                }
                adapter = new MyJszListtAdapter(getApplicationContext(), arItem);
                lvJsz.setAdapter(adapter);
                lvJsz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        // bEventBlock, kept by ActBase, swallows taps while it is set.
                        if (bEventBlock) return;
                        CustomerDriversItem item = arItem.get(position);
                        if (item != null) {
                            clearEventBlock();
                        }
                        // No logType: open the licence details with the IdCardNum and DanganNum
                        // values; CLEAR_TOP reuses a details screen already in the task and closes
                        // the screens above it.
                        if (TextUtils.isEmpty(logType)) {
                            Intent intent = new Intent(ActSearchJSZ.this, ActMyJszInfo.class);
                            intent.putExtra("carnum", item.getIdCardNum());
                            intent.putExtra("dang_num", item.getDanganNum());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ActSearchJSZ.this.startActivity(intent);
                        } else {
                            // logType must be numeric text here; only 5 acts, returning the picked
                            // licence under the keys chepaitype (IdCardNum) and fadongjinum
                            // (DanganNum) and closing this screen, while other values do nothing.
                            // The class named in the result intent plays no part in delivering it.
                            if (Integer.valueOf(logType) == 5) {
                                //将驾驶证号码回传
                                Intent intent = new Intent(ActSearchJSZ.this, ActSearchJdc.class);
                                intent.putExtra("chepaitype", item.getIdCardNum());
                                intent.putExtra("fadongjinum", item.getDanganNum());
                                ActSearchJSZ.this.setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载驾驶证信息
     */
    class ThreadGetData extends Thread {
        public ThreadGetData() {
        }

        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);
            Customerdriverslicense = SearchCustomerdriverslicense.getInstance(ActSearchJSZ.this, appS.customerId, "");
            try {
                // Empty or missing result: the message is picked on the main thread and the header
                // is swapped for the empty text.
                if (Customerdriverslicense == null || Customerdriverslicense.size() == 0) {
                    mHandler.sendEmptyMessage(7);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            HttpData.Error err = Customerdriverslicense.getError();
                            // NONE means the request worked but found nothing, so the server's own
                            // text is used, falling back to the no-record text; timeout, HTTP and
                            // bad-URL errors get fixed texts, HTTP and bad URL sharing one.
                            if (err == HttpData.Error.NONE) {
                                try {
                                    strMsg = Customerdriverslicense.GetErrString();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    strMsg = "暂无记录";
                                }
                                if (TextUtils.isEmpty(strMsg)) {
                                    strMsg = "暂无记录";
                                }
                            } else {
                                try {
                                    if (err == HttpData.Error.TIMEOUT) {
                                        strMsg = "连接超时";
                                    } else if (err == HttpData.Error.HTTP) {
                                        strMsg = "服务器连接失败";
                                    } else if (err == HttpData.Error.INVALID_URL) {
                                        strMsg = "服务器连接失败";
                                    } else {
                                        strMsg = "无法查询记录";
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    strMsg = "暂无记录";
                                }
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    jdcTips.setVisibility(View.GONE);
                                    tvEmpty.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    });
                } else {
                    mHandler.sendEmptyMessage(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * 删除驾驶证信息
     */
    class ThreadDeleteData extends Thread {
        CustomerDriversItem item;

        @Override
        public void run() {
            if (bUserCancel) return;
            mHandler.sendEmptyMessage(6);
            DelCustomerdriverslicense = DeleteCustomerdriverslicense.getInstance(ActSearchJSZ.this, appS.customerId, item.getId());
            try {
                // Success is read from the first entry of the reply; on success message 37 carries
                // the same item back so that exact row can be removed.
                if (DelCustomerdriverslicense != null && DelCustomerdriverslicense.size() != 0) {
                    final AddLogHistory History = DelCustomerdriverslicense.get(0);
                    if (History.getSuccess()) {
                        mHandler.obtainMessage(37, item).sendToTarget();
                    } else {
                        // Toast 只能在主线程显示
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(getApplicationContext(), History.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } else {
                    mHandler.sendEmptyMessage(7);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The spinner comes down in every outcome, including exceptions.
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * 驾驶证列表适配器
     */
    public class MyJszListtAdapter extends ArrayAdapter<CustomerDriversItem> {
        LayoutInflater li;

        public MyJszListtAdapter(android.content.Context context,
                                 ArrayList<CustomerDriversItem> arry) {
            super(context, R.layout.view_my_car_item, arry);
            li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public HashMap<Integer, Boolean> isSelected;

        /**
         * Returns the activity's list, which is also this adapter's backing list.
         */
        public ArrayList<CustomerDriversItem> getArray() {
            return arItem;
        }

        @SuppressLint("InflateParams")
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ActSearchJSZ.this).inflate(R.layout.act_jdc_item, parent, false);
            }
            //采用ViewHolder避免重复执行findViewById()，findViewById涉及耗时操作，很可能出现卡顿
            //主要目的是避免ListView滑动卡顿
            final CustomerDriversItem item = arItem.get(position);
            final TextView tvMoney = BaseViewHolder.get(convertView, R.id.tv_jdc_card);
            // Recycled rows can carry another row's look, so background and text colour are reset
            // on every bind.
            tvMoney.setBackground(null);
            String idcard = item.getIdCardNum();
            // Only the last four characters of IdCardNum are shown: a value ending in 5678 shows
            // as the user name, two spaces, then 5678, and a value shorter than four characters
            // shows the name and spaces alone.
            String cut4code = idcard.length() >= 4 ? idcard.substring(idcard.length() - 4) : "";
            final String strCarName = item.getuserName() + "  " + cut4code;
            tvMoney.setTextColor(Color.rgb(0x48, 0x4A, 0x4E));
            SpannableString ss = new SpannableString(strCarName);
            // The split index is the name's length: the name takes style0 and everything after it,
            // spaces and digits, takes style1.
            ss.setSpan(new TextAppearanceSpan(ActSearchJSZ.this, R.style.style0), 0, item.getuserName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new TextAppearanceSpan(ActSearchJSZ.this, R.style.style1), item.getuserName().length(), strCarName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMoney.setText(ss, TextView.BufferType.SPANNABLE);
            return convertView;
        }
    }

    @Override
    public void showToast(String strMsg) {
        Toast.makeText(this, strMsg, Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new ThreadGetData().start();
                    break;
                case 44:
                    // Each delete gets its own thread, carrying the row's item from msg.obj.
                    ThreadDeleteData delThread = new ThreadDeleteData();
                    delThread.item = (CustomerDriversItem) msg.obj;
                    delThread.start();
                    break;
                case 2:
                    setData();
                    break;
                case 37:
                    //删除UI中的数据
                    arItem.remove(msg.obj);
                    // Once the last row is gone, the header gives way to the empty text.
                    if (arItem.size() == 0) {
                        jdcTips.setVisibility(View.GONE);
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_LONG).show();
                        }
                    });
                    break;
                case 6:
                    showLoading(ActSearchJSZ.this, "正在加载。。。");
                    break;
                case 7:
                    hideLoading();
                    // Lowering the spinner also reveals rootLayout, which initView hid before the
                    // first load.
                    rootLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * <p>Description:更新JSZ查询列表 </p>
     */
    public void updateJsz(CustomerDriversItem selEntity) {
        if (arItem != null) {
            arItem.add(selEntity);
            adapter.notifyDataSetChanged();
            jdcTips.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }
    }

}
