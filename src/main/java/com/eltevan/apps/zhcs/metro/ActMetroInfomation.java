/*
 * Activity that shows which metro lines stop at a station, given the station name in the lineName
 * extra. onCreate shows the name and after 500 ms posts message 1, which starts a background
 * lookup by that name. A non-empty result posts message 2, and setData rebuilds the list on the
 * main thread with one inflated row per line. The back icon finishes the activity.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.SearchMetroLineBySite;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.BusLineItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;

/**
 * 地铁站点线路列表
 */
@SuppressLint({"HandlerLeak", "InflateParams"})
public class ActMetroInfomation extends ActBase {
    LinearLayout llContents;
    SearchMetroLineBySite MetroLineBySite;
    LayoutInflater li;
    TextView tv_StopName;
    String strStopName;

    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    new ThreadGetdata().start();
                    break;
                case 2:
                    setData();
                    break;

            }
        }
    };

    // Registers the activity with the application object once the layout and title are set;
    // strStopName stays null when the intent carries no extras.
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_metro_infomation, null, false));
        initTitle(false, false, getResources().getString(R.string.item_stop), ActMetroInfomation.this, "", 0);
        MyActApplicationLike.getInstance().addActivity(this);

        li = (LayoutInflater) getSystemService("layout_inflater");
        llContents = (LinearLayout) findViewById(R.id.ll_content);
        tv_StopName = (TextView) findViewById(R.id.tv_stop_name);

        iv_Backup.setOnClickListener(btnClickListener);
        Intent it = getIntent();
        Bundle bundle = it.getExtras();
        if (bundle != null) {
            strStopName = bundle.getString("lineName");
            tv_StopName.setText(strStopName);
        }
        mHandler.sendEmptyMessageDelayed(1, 500);

    }

    // Replaces all rows in llContents. Each row shows one line name and takes its list index as
    // its view id, so the first row has id 0. Failures are printed and leave the existing rows in
    // place.
    private void setData() {
        try {
            if (MetroLineBySite.size().intValue() == 0) {
                return;
            }
            BusLineItem Item;
            if (MetroLineBySite.size().intValue() > 0) {
                llContents.removeAllViews();
            }
            for (int i = 0; i < MetroLineBySite.size().intValue(); i++) {
                Item = MetroLineBySite.get(i);
                View v = li.inflate(R.layout.view_metro_stop_item, null);
                TextView tv_Stop_lineName = (TextView) v.findViewById(R.id.tv_stop);
                tv_Stop_lineName.setText(Item.getLineName());
                v.setId(i);
                llContents.addView(v);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ThreadGetdata extends Thread {
        public void run() {
            // bUserCancel comes from ActBase; when it is set, the lookup is skipped entirely.
            if (bUserCancel) {
                return;
            }
            MetroLineBySite = SearchMetroLineBySite.getInstance(ActMetroInfomation.this, strStopName,
                    "");
            try {
                if (MetroLineBySite == null || MetroLineBySite.size().intValue() == 0) {
                    return;
                }
                // Only a non-empty result reaches the main thread; an empty one leaves the screen
                // unchanged.
                mHandler.sendEmptyMessage(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Bound to the back icon in onCreate; any other view id is ignored.
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (view.getId() == R.id.iv_backup) {
                finish();
            }
        }
    };

}
