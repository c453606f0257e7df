/*
 * Shows the current customer's appointment registrations in a swipe list and lets the user cancel
 * one. onCreate posts message 1 after 500 ms if a network is available, and the handler then
 * starts ThreadGetCustomerData. That thread stores the lookup result in the shared field info and
 * posts 2 to build the adapter, or 7 to just hide the progress dialog. Confirming a swipe action
 * starts ThreadCancelCustomerData, which deletes the order at the shared index pos and posts a
 * success or error code. The worker threads only send messages, so every view change happens in
 * handleMessage on the thread that created the handler.
 */
package com.eltevan.apps.zhcs.hospital;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.DeleteCustomInfo;
import com.eltevan.apps.zhcs.api.SearchCustomerInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.ReservationInfo;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.widget.AlertDialog;
import com.eltevan.apps.zhcs.widget.SwipeListView;

public class ActCustomerInfo extends ActBase {
    private SwipeListView mListView;
    private Handler mHandler = null;
    private CustomProgressDialog progressDialog = null;
    private SwipeAdapter adapter = null;
    /**
     * Written by the fetch thread and read by the handler and the cancel thread; it stays null
     * until a lookup returns a result.
     */
    private SearchCustomerInfo info = null;
    /**
     * Adapter position of the entry picked for cancellation, set by the right-item listener and
     * read later by the cancel thread and the success branch.
     */
    private int pos = 0;

    /**
     * Replaced by the first record of a successful delete result.
     */
    AddLogHistory item = new AddLogHistory();

    /**
     * These codes sit outside the plain what values 1, 2, 6 and 7 that the handler also uses, so
     * they never clash.
     */
    public static final int HIDE_CANCEL_SUCESS = 1003;// 取消预约成功
    public static final int HIDE_CANCEL_ERROR = 1004;// 取消预约错误

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyActApplicationLike.getInstance().addActivity(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        /*
         * 获取对应的视图
		 * inflate(int resource,ViewGroup root,boolean attachToRoot)
		 */
        View layout = inflater.inflate(R.layout.act_customer_info_listview, null, false);
        setContentView(layout);
        progressDialog = new CustomProgressDialog();
        initViews();
        initHandler();
        // Without a network no fetch is started, so the list stays blank and no empty-state view
        // is added.
        if (!appS.hasNetWork()) {
            Toast.makeText(this, "链接网络失败", Toast.LENGTH_LONG).show();
        } else {
            mHandler.sendEmptyMessageDelayed(1, 500);
        }
    }

    private void initViews() {
        initTitle(false, false, "我的挂号", this, "", 0);
        mListView = (SwipeListView) findViewById(R.id.customer_info_listview);

        iv_Backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Back also finishes the doctor list screen when its static instance is set.
                if (ActDoctorList.instantce != null) {// 关闭医生列表页面
                    ActDoctorList.instantce.finish();
                }
                finish();
            }
        });

    }

    private void initHandler() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Codes: 1 starts the fetch thread, 2 shows the fetched data, 6 shows the progress
                // dialog, 7 hides it.
                switch (msg.what) {
                    case 1:
                        ThreadGetCustomerData tget = new ThreadGetCustomerData();
                        tget.start();
                        break;
                    case 2:
                        progressDialog.hideProgressDialog();
                        setData();
                        break;
                    case 6:
                        progressDialog.showProgressDialog(ActCustomerInfo.this, "加载中");
                        break;
                    case 7:
                        progressDialog.hideProgressDialog();
                        break;
                    case HIDE_CANCEL_SUCESS:
                        progressDialog.hideProgressDialog();
                        // getChildAt counts only visible rows, so the first visible position is
                        // subtracted; for example pos 5 with first visible 3 gives child 2.
                        mListView.deleteItem(mListView.getChildAt(pos - mListView.getFirstVisiblePosition()));
                        // The row view is removed first, then the entry at the same pos is removed
                        // from info's list before the adapter is refreshed.
                        info.getHospList().remove(pos);
                        if (item != null) {
                            Toast.makeText(ActCustomerInfo.this, "取消预约成功", Toast.LENGTH_LONG).show();
                        }
                        adapter.notifyDataSetChanged();
                        break;

                    case HIDE_CANCEL_ERROR:
                        progressDialog.hideProgressDialog();
                        Toast.makeText(ActCustomerInfo.this, "网络连接异常，请稍后再试", Toast.LENGTH_LONG).show();
                        break;

                }
            }

        };

    }

    protected void setData() {
        // With no entries, a centred text view is added to the list's parent and registered as its
        // empty view, and the adapter stays null.
        if (info.getHospList().size() == 0) {
            TextView emptyView = new TextView(this);
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            emptyView.setText("暂无预约挂号信息");
            emptyView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            emptyView.setVisibility(View.GONE);
            ((ViewGroup) mListView.getParent()).addView(emptyView);
            mListView.setEmptyView(emptyView);
        } else {

            // The adapter receives the width of the row's right-hand view from the list.
            adapter = new SwipeAdapter(ActCustomerInfo.this, info.getHospList(), mListView.getRightViewWidth());
            adapter.setOnRightItemClickListener(new SwipeAdapter.onRightItemClickListener() {
                @Override
                public void onRightItemClick(View v, int position) {
                    // Stored so the confirm button's thread and the success branch act on the same
                    // entry.
                    pos = position;
                    new AlertDialog(ActCustomerInfo.this).builder().setTitle("")
                            .setMsg("确认要取消预约吗?")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 联网删除此条目
                                    ThreadCancelCustomerData tget = new ThreadCancelCustomerData();
                                    tget.start();
                                }
                            }).show();
                }
            });

            mListView.setAdapter(adapter);
        }
    }

    public class ThreadCancelCustomerData extends Thread {
        @Override
        public void run() {
            try {
                mHandler.sendEmptyMessage(6);
                // The order id is read from the shared info and pos fields on this worker thread.
                DeleteCustomInfo info_thread = DeleteCustomInfo.getInstance(ActCustomerInfo.this, info.getHospList().get(pos).getOrderId(), MyActApplicationLike.getInstance().customerId);
                // A null result counts as failure; otherwise the first returned record is kept in
                // item.
                if (info_thread == null) {
                    mHandler.sendEmptyMessage(HIDE_CANCEL_ERROR);
                } else {
                    item = info_thread.get(0);
                    mHandler.sendEmptyMessage(HIDE_CANCEL_SUCESS);
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(HIDE_CANCEL_ERROR);
                e.printStackTrace();
            }
        }
    }


    public class ThreadGetCustomerData extends Thread {
        @Override
        public void run() {
            try {
                // Message 6 shows the progress dialog before the blocking lookup starts.
                mHandler.sendEmptyMessage(6);
                Log.d("用户ID", "--------------" + MyActApplicationLike.getInstance().customerId);
                // info is replaced here; the handler reads it only after message 2 arrives.
                info = SearchCustomerInfo.getInstance(ActCustomerInfo.this, MyActApplicationLike.getInstance().customerId);
                // A null result only hides the dialog, so no adapter is built.
                if (info == null) {
                    mHandler.sendEmptyMessage(7);
                } else {
                    mHandler.sendEmptyMessage(2);
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            }
        }
    }


}
