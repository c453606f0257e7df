/*
 * Displays a pushed message's title, date and text from the intent extras in plain text views.
 * When extras exist, it starts a background thread that reports the message sequence number to the
 * server. The back control only finishes the activity. A handler chain like the web detail
 * screen's is present, but its data thread and setData only check their guards and return.
 */
package com.eltevan.apps.zhcs.push;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.UpdateMyMessage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActPushDetail extends ActBase {


    String seq;

    String sType = "";    // 服务种类

    TextView tvMsg, tvTitle,tvDate;

    UpdateMyMessage UpdateMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View vContent = LayoutInflater.from(this).inflate(R.layout.act_push_detail,
                null, false);
        setContentView(vContent);
        MyActApplicationLike.getInstance().addActivity(this);


        initTitle(false, false, "详情", this, "", 0);

        tvMsg = (TextView) findViewById(R.id.tv_msg);
        tvTitle = (TextView) findViewById(R.id.tv_push_title);
        tvDate = (TextView) findViewById(R.id.tv_push_date);
        iv_Backup.setOnClickListener(btnClickListener);
        //获取业务参数
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            String message = bd.getString("message");
            String title = bd.getString("title");
            String date = bd.getString("date");
                // Here seq comes only from "messagepushseq" and stays null if that extra is
                // absent.
                seq = bd.getString("messagepushseq");
            tvMsg.setText(message);
            tvTitle.setText(title);
            tvDate.setText(date);
            // The server update starts only when extras were delivered.
            ThreadDelete threadDelete = new ThreadDelete();
            threadDelete.start();
        }

    }

    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            finish();
        }
    };

    Handler mHandler = new Handler() {
        @Override
        /**
         * 此方法在ui线程运行
         */
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 获取服务类型
                    ThreadGetData threadGetData = new ThreadGetData();
                    threadGetData.start();
                    break;

                case 2:
                    setData();
                    break;
            }
        }
    };

    private void setData() {
        if (bUserCancel) {
            return;
        }

    }

    public class ThreadGetData extends Thread {
        @Override
        public void run() {
            if (bUserCancel) {
                return;
            }
            // The thread returns at once in every case: on cancel, on an empty sType, or simply at
            // the end.
            if ("".equals(sType)) {
                return;
            }
        }
    }

    // 将此消息更新到服务器
    public class ThreadDelete extends Thread {
        @Override
        public void run() {
            if (bUserCancel) {
                return;
            }
            // This uses appS.customerId rather than a preference lookup, passes "2", and is
            // skipped when the user has cancelled.
            UpdateMessage = UpdateMyMessage.getInstance(ActPushDetail.this, appS.customerId, seq, "2");
        }
    }
}
