/*
 * Fetches a points record (see the class comment) and fills seven text views from the first
 * result. onCreate reads carnum and dang_num from the extras; with network, message 1 shows the
 * content and starts ThreadGetData. The worker shows loading through message 6, calls
 * SearchJszInfo, and either posts message 2 to fill the views or toasts a message chosen from the
 * error type. The worker finally posts message 7 to hide loading. Tapping the failure view retries
 * after 500 ms once the network is back.
 */
package com.eltevan.apps.zhcs.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchJszInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.JSZInfoItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * @说明: 记分查询
 */
public class ActMyJszInfo extends ActBase {

    String idCardNum;
    String carDangan;
    SearchJszInfo JszInfo;
    String strMsg;
    View llLoading;
    View llFailure;
    LinearLayout mLinearLayout = null;
    TextView tvStatas,tvTotalPoint,tvName,tvDanganNum,tvType,tvNextDate,tvYouxiao;
    /**
     * Retry path: without network, the failure view stays; otherwise it hides, loading shows, and
     * message 1 after 500 ms re-shows the content and starts a new fetch.
     */
    private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            if (!appS.hasNetWork()) {
                llFailure.setVisibility(View.VISIBLE);
            } else
                {
                llFailure.setVisibility(View.GONE);
                llLoading.setVisibility(View.VISIBLE);
                mHandler.sendEmptyMessageDelayed(1, 500);
            }
        }
    };

    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            ActMyJszInfo.this.finish();
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_my_jsz_info);
        initTitle(false, false, getResources().getString(R.string.msg_jsz_info_titile), this, "", 0);
        MyActApplicationLike.getInstance().addActivity(this);
        iv_Backup.setOnClickListener(btnClickListener);
        tvStatas = (TextView) findViewById(R.id.tv_stata);
        tvTotalPoint = (TextView) findViewById(R.id.tv_point_count);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvDanganNum = (TextView) findViewById(R.id.tv_dangan_num);
        tvType = (TextView) findViewById(R.id.tv_jsz_type);
        tvNextDate = (TextView) findViewById(R.id.tv_jsz_next_date);
        tvYouxiao = (TextView) findViewById(R.id.tv_jsz_youxiao);
        llLoading = findViewById(R.id.ll_loading);
        llFailure = findViewById(R.id.loading_failure_layout);
        llFailure.setOnClickListener(btnReLoadClickListener);
        mLinearLayout = (LinearLayout) findViewById(R.id.jsz_layout);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            idCardNum = bundle.getString("carnum");
            carDangan = bundle.getString("dang_num");
            // Surrounding whitespace is removed from the file number before it is sent in the
            // query.
            carDangan = carDangan.trim();
        }
        // With no network at start, the content is hidden and the failure view is shown; a retry
        // brings the content back through message 1.
        if (!appS.hasNetWork()) {
            llFailure.setVisibility(View.VISIBLE);
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mHandler.sendEmptyMessage(1);
        }
    }

    @SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mLinearLayout.setVisibility(View.VISIBLE);
                    ThreadGetData getData = new ThreadGetData();
                    getData.start();
                    break;
                case 2:
                    setData();
                    break;
                case 6:
                    llLoading.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    llLoading.setVisibility(View.INVISIBLE);
                    break;

            }
        }
    };

	@SuppressLint("HandlerLeak")
    private void setData() {
        if (!bUserCancel) {
            try {
                // Only the first record is shown, and an empty or null result leaves the views
                // untouched.
                if (JszInfo != null && JszInfo.size() != 0) {
                	JSZInfoItem item = JszInfo.get(0);
                	tvStatas.setText(item.getzt());
                	tvTotalPoint.setText(item.getljjf());
                	tvName.setText(item.getxm());
                	tvDanganNum.setText(item.getdabh());
                	tvType.setText(item.getxm());
                	tvDanganNum.setText(item.getdabh());
                	tvType.setText(item.getzjcx());
                	tvNextDate.setText(item.getsyrq());
                	tvYouxiao.setText(item.getyxqz());
                } 
            } 
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public class ThreadGetData extends Thread {
        public void run() {
            if (!bUserCancel) {
                // Loading is shown through the handler because this code runs off the main thread.
                mHandler.sendEmptyMessage(6);
                JszInfo = SearchJszInfo.getInstance(ActMyJszInfo.this, idCardNum, carDangan, "");
                try {
                    if (JszInfo != null && JszInfo.size() != 0) {
                        mHandler.sendEmptyMessage(2);
                    }
                    else{
                        HttpData.Error err = JszInfo.getError();
                        // NONE means the call itself succeeded but returned no rows, so the
                        // server's message is shown, or "暂无记录" (no record) when it is empty or
                        // cannot be read.
                        if(err == HttpData.Error.NONE){
                            try {
                                strMsg = JszInfo.GetErrString();
                            }catch (Exception ex) {
                                ex.printStackTrace();
                                strMsg = "暂无记录";
                            }
                            if(TextUtils.isEmpty(strMsg)){
                                strMsg = "暂无记录";
                            }
                        }else{
                            try {
                                // Timeouts get their own text; HTTP and INVALID_URL share the
                                // server-connection-failed text; any other error gets a generic
                                // cannot-query text.
                                if(err == HttpData.Error.TIMEOUT){
                                    strMsg = "连接超时";
                                }else if(err == HttpData.Error.HTTP) {
                                    strMsg = "服务器连接失败";
                                }else if(err == HttpData.Error.INVALID_URL) {
                                    strMsg = "服务器连接失败";
                                }else{
                                    strMsg = "无法查询记录";
                                }
                            }catch (Exception ex) {
                                ex.printStackTrace();
                                strMsg = "暂无记录";
                            }
                        }
                        // The toast is posted to the UI thread and reads the strMsg field set just
                        // above.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(getApplication(), strMsg, Toast.LENGTH_LONG).show();
                            }
                        });
                        mHandler.sendEmptyMessage(7);
                   }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // The finally block hides loading on every path, including exceptions; on the
                    // failure path message 7 is sent twice, which only hides the view again.
                    mHandler.sendEmptyMessage(7);
                }
            }
        }
    }
}
