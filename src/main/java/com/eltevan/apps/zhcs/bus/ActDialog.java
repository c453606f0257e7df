/*
 * Shows a bus-alarm screen and vibrates once when it opens. For type "00" it shows the passed
 * message, with a close button unless "isEnd" is set. For any other type it starts messagethread,
 * which calls getservermessage to find the nearest bus at or before the watched stop and posts the
 * result to the views. The alarm button stops the matching broadcast service, cancels its
 * notification, clears its two preferences and sends an update broadcast before closing.
 * getservermessage reads position, arStopItem and strLineNum, which onCreate must fill from the
 * extras before the thread starts.
 */
package com.eltevan.apps.zhcs.bus;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.biz.SearchBusInfoByLine;
import com.eltevan.apps.zhcs.bus.po.BusInfoItem;
import com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem;
import com.eltevan.apps.zhcs.utils.Util;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ActDialog extends Activity {
    TextView tvStopName, tvTime, tvStopCount, tvLineName, tvArrivesTime;
    Button btnClose, btnCloseAlarm;
    String sType;
    String message;
    // 当前站点经纬度
    String jingdu;
    String weidu;

    private Vibrator vibrator;
    private messagethread messagethread = null;
    private String strStopName = "";
    private String strLineName = "";
    private String strStopNo = "";
    private String strLineNum = "";
    /**
     * Index in arStopItem of the watched stop; getservermessage walks backward from it.
     */
    private int position = 0;
    ArrayList<BusSiteByLineItem> arStopItem;

    /**
     * Stops between the watched stop and the bus. As a field it starts at 0 only on the first
     * getservermessage call; the shown code calls it once per screen.
     */
    int StopCount = 0;
    /**
     * Bus matched by getservermessage, read later by a runnable on the UI thread.
     */
    BusInfoItem firstItem = null;
    MyActApplicationLike appS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.act_alarm_dialog, null,
                false);

        setContentView(contentView);

        appS = MyActApplicationLike.getInstance();
        btnClose = (Button) findViewById(R.id.btn_close);
        btnCloseAlarm = (Button) findViewById(R.id.btn_clsoe_alarm);
        btnCloseAlarm.setOnClickListener(clickListener);
        tvStopName = (TextView) findViewById(R.id.tv_stopname);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvStopCount = (TextView) findViewById(R.id.tv_stop_count);
        tvArrivesTime = (TextView) findViewById(R.id.tv_arrives_time);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strStopName = bundle.getString("stopname");
            tvStopName.setText(strStopName);

            strLineName = bundle.getString("linename");
            strLineNum = bundle.getString("LineNum");
            strStopNo = bundle.getString("stopno");
            position = bundle.getInt("position", 0);
            arStopItem = (ArrayList<BusSiteByLineItem>) bundle
                    .getSerializable("buslist");

            sType = bundle.getString("type");

            message = bundle.getString("msgBus");
            jingdu = bundle.getString("jingdu");
            weidu = bundle.getString("weidu");
        }
        // Type "00" needs no live lookup. Other types run getservermessage on messagethread,
        // because that method does its lookup on whichever thread calls it.
        if ("00".equals(sType)) {
            tvStopCount.setText(message);
            if (bundle.getBoolean("isEnd")) {
                btnClose.setVisibility(View.GONE);
                btnCloseAlarm.setText("我知道了");
            } else {
                btnClose.setVisibility(View.VISIBLE);

                btnClose.setOnClickListener(clickListener);
            }
        } else {
            tvStopCount.setText(message);
            messagethread = new messagethread();
            messagethread.isrunning = true;
            messagethread.start();
        }
        setVibrator();
    }

    private void setVibrator()
    {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Durations in milliseconds, alternating off and on: wait 100, vibrate 400, wait 100,
        // vibrate 400. Repeat index -1 plays the pattern once.
        long []pattern={100,400,100,400};
        vibrator.vibrate(pattern,-1);
    }

    /**
     * Fetches live buses for strLineNum and walks the stops from position back toward index 1 (the
     * loop stops at i > 0, so index 0 is never checked). It sums the gaps until it reaches a stop
     * that has a bus on it. The built message is returned and also written into tvTime on the UI
     * thread.
     */
    public String getservermessage() {
        String msg = "";
        SearchBusInfoByLine si = SearchBusInfoByLine
                .getInstance(this, strLineNum, "0", "UTF-8");

        if (si != null) {
            double distance = 0;
            boolean isfinde = false;
            int bs = 0;
            for (int i = position; i > 0; i--) {
                BusSiteByLineItem currentItem = arStopItem.get(i);// 继续查询下一个站点
                if (i != position) {
                    // Each stop before the watched one adds its stopMid, read as metres and
                    // converted to kilometres; an empty value counts as 800 m. Example: position
                    // 5, a bus at stop 3, stop 4's gap "500" and stop 3's gap empty. Then i=5 adds
                    // nothing, i=4 gives 0.5, i=3 gives 1.3, and StopCount is 2 at the match.
                    String item_distance = currentItem.getStopMid();
                    if (TextUtils.isEmpty(item_distance)) {
                        item_distance = "800";
                    }
                    distance = distance + Double.parseDouble(item_distance) / 1000;
                }
                for (int j = 0; j < si.size(); j++) {
                    BusInfoItem item = si.get(j);
                    // Only the first bus whose stop name equals the current stop's name is used;
                    // the break below ends the search for that stop.
                    if (currentItem.getStopName().equals(item.getStopName())
                            && bs == 0) {
                        isfinde = true;
                        firstItem = item;
                        // Distance divided by the bus's speed string parsed as a double. A speed
                        // of 0 gives Infinity, and a non-numeric string throws, which
                        // messagethread swallows.
                        float time = (float) (distance / Double
                                .parseDouble(item.getSpeed()));
                        // StopCount 0 means the bus is already at the watched stop, so the arrival
                        // service is stopped and the "arriving" text is used.
                        if (StopCount == 0) {
                            Intent service = new Intent(getApplicationContext(),
                                    BusBroadcastService.class);
                            stopService(service);
                            msg = "车辆即将进站，请准备上车";
                            if (firstItem != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvStopCount.setText("车辆即将进站，请准备上车");
                                    }
                                });
                            }
                        } else {

                            // Fills R.string.field_bus_detail with the stop count, the distance to
                            // two decimals and Util.getTime(time). In the example above that is
                            // "2", "1.30" and getTime(1.3 / speed).
                            DecimalFormat df = new DecimalFormat("0.00");
                            msg = String.format(
                                    getResources().getString(R.string.field_bus_detail),
                                    Integer.toString(StopCount),
                                    df.format(distance), Util.getTime(time));

                            if (firstItem != null) {
                                // Copied into a final local because the runnable runs later on the
                                // UI thread, after StopCount has been incremented below.
                                final int stops = StopCount;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvStopCount.setText(String.format(
                                                getResources().getString(
                                                        R.string.msg_stop_count),
                                                stops, strStopName,
                                                firstItem.getStopName()));
                                    }
                                });
                            } else {
                                bs++;
                            }
                        }
                        break;
                    }
                }
                // Counts the stop just checked, including the one where the bus was found, so the
                // field ends one past the count shown.
                StopCount++;
                if (isfinde) {
                    break;
                }
            }
        } else {
            // A null lookup result is treated as no bus running on the line.
            msg = "没有车辆，等待发车";

            tvStopCount.setText("0");

        }

        final String time = msg;
        // Posted after the stop-count runnable. messagethread then posts the returned text to
        // tvStopCount, and since posts from a background thread run in order, that text replaces
        // the msg_stop_count text set above.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvTime.setText(time);
            }
        });
        return msg;
    }

    class messagethread extends Thread {
        public boolean isrunning = true;

        @Override
        public synchronized void run() {
            try {
                final String servermessage = getservermessage();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        tvStopCount.setText(servermessage);
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    finish();
                    break;
                case R.id.btn_clsoe_alarm:
                    // Type "00" alarms belong to BusDownBroadcastService, notification 10000001
                    // and the preferences ending in 1. Other types belong to BusBroadcastService,
                    // notification 102 and the unsuffixed preferences. Both paths send the same
                    // update action.
                    if ("00".equals(sType))
                    {
                        Intent service = new Intent(getApplicationContext(),
                                BusDownBroadcastService.class);
                        stopService(service);
                        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        notificationManager.cancel(10000001);
                        appS.setPrefString("busalarm1", "");
                        appS.setPrefString("resType1", "");
                        Intent intent = new Intent();
                        intent.setAction("com.eltevan.apps.zhcs.bus.update");
                        getApplicationContext().sendBroadcast(intent);
                    }
                    else {
                        Intent service = new Intent(getApplicationContext(),
                                BusBroadcastService.class);
                        stopService(service);
                        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        notificationManager.cancel(102);
                        appS.setPrefString("busalarm", "");
                        appS.setPrefString("resType", "");
                        Intent intent = new Intent();
                        intent.setAction("com.eltevan.apps.zhcs.bus.update");
                        getApplicationContext().sendBroadcast(intent);
                    }

                    finish();
                    break;
                default:
                    break;
            }
        }
    };
}
