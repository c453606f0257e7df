package com.eltevan.apps.zhcs.bus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** B5: the arrival and get-off alerts, shown in the alarm dialog (SystemDialog) while the app is in front. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BusAlertTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Before
    public void deviceId() {
        AppRunner.olderDevice();
        new BusLineTest().locating();
    }

    static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView text = d == null || !d.isShowing() ? null : d.findViewById(R.id.tv_stop_count);
        return text == null ? "" : text.getText().toString();
    }

    /** The device moves there after the service's 10 s between fixes (refreshtime 1). */
    static void movesTo(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        BusLineTest.deviceAt(lat, lng);
    }

    @Test
    public void getOffAlertsFireAt1000And500And200MetresAndTheArrivalAlertOneStopAway() throws Exception {
        // as ActBusDetail starts it for 体育中心 (117.0300, 36.6550)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusDownBroadcastService.class);
        intent.putExtra("stopname", "体育中心");
        intent.putExtra("jingdu", "117.0300");
        intent.putExtra("weidu", "36.6550");
        Robolectric.buildService(BusDownBroadcastService.class, intent).create().startCommand(0, 1);
        movesTo(36.6730, 117.0300); // 2 km: nothing yet
        AppRunner.waitUntilLater(() -> true);
        assertTrue(alert(), !alert().contains("体育中心"));
        movesTo(36.6622, 117.0300); // 800 m
        AppRunner.waitUntilLater(() -> alert().equals("距离目的地体育中心站点还有大约1000米"));
        movesTo(36.6586, 117.0300); // 400 m
        AppRunner.waitUntilLater(() -> alert().equals("距离目的地体育中心站点还有大约500米"));
        movesTo(36.6559, 117.0300); // 100 m
        AppRunner.waitUntilLater(() -> alert().equals("车辆即将到达目的地:体育中心站点，请提前做好下车准备，本次提醒已结束!"));
        AppRunner.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "older-transit-6-getoff");

        // the alarm dialog is one for the app (SystemDialog): the arrival alert comes in it too
        // the stop ActBusDetail's alarm popup keeps (busalarm: the line stop id of 人民广场 on 1路 上行)
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("busalarm", "101-2").commit();
        Intent arrival = new Intent(RuntimeEnvironment.getApplication(), BusBroadcastService.class);
        arrival.putExtra("LineNum", "101");
        arrival.putExtra("linename", "1路");
        arrival.putExtra("stopname", "人民广场");
        arrival.putExtra("stopno", "101-2");
        Robolectric.buildService(BusBroadcastService.class, arrival).create().startCommand(0, 1);
        // the service asks every 20 s (real time): longer than one wait, so the first 15 s pass first
        long asked = System.currentTimeMillis() + 15_000;
        AppRunner.waitUntilLater(() -> System.currentTimeMillis() > asked);
        AppRunner.waitUntilLater(() -> alert().equals("车辆已经到站，请上车") || alert().matches("车辆已(到达|驶离).+,剩余1站到达人民广场"));
        AppRunner.screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "older-transit-7-arrival");
    }

    /**
     * The arrival dialog as BusBroadcastService's notification opens it, for a stop after the four of 1路 上行 (line 101);
     * each text its stop count shows is added to shown.
     */
    static ActDialog arrivalDialog(java.util.List<String> shown) {
        java.util.ArrayList<com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem> stops = new java.util.ArrayList<>();
        for (String name : new String[] {"火车站", "人民广场", "市立医院", "体育中心", "大学城"}) {
            com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem stop = new com.eltevan.apps.zhcs.bus.po.BusSiteByLineItem();
            stop.setStopName(name);
            stops.add(stop);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActDialog.class);
        intent.putExtra("linename", "1路");
        intent.putExtra("LineNum", "101");
        intent.putExtra("stopname", "大学城");
        intent.putExtra("position", 4);
        intent.putExtra("msgBus", "");
        intent.putExtra("buslist", stops);
        org.robolectric.android.controller.ActivityController<ActDialog> dialog = Robolectric.buildActivity(ActDialog.class, intent).create();
        dialog.get().<TextView>findViewById(R.id.tv_stop_count).addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void afterTextChanged(android.text.Editable s) {
                shown.add(s.toString());
            }
        });
        return dialog.start().resume().visible().get();
    }

    /** It asks for the buses of its line by the line's number, and tells how far the nearest one is (800 m a stop). */
    @Test
    public void theArrivalDialogTellsHowFarTheLinesBusIs() {
        ActDialog dialog = arrivalDialog(new java.util.ArrayList<>());
        TextView count = dialog.findViewById(R.id.tv_stop_count);
        AppRunner.waitUntil(() -> count.getText().toString().matches("还有[123]站，距离.+"));
        assertTrue(count.getText().toString(), count.getText().toString().matches("还有1站，距离0.80公里.+|还有2站，距离1.60公里.+|还有3站，距离2.40公里.+"));
    }

    /** The number of stops it shows at the match is the one its distance message then gives. */
    @Test
    public void theArrivalDialogShowsOneStopCount() {
        java.util.List<String> shown = new java.util.ArrayList<>();
        TextView count = arrivalDialog(shown).findViewById(R.id.tv_stop_count);
        AppRunner.waitUntil(() -> count.getText().toString().matches("还有[123]站，距离.+"));
        String stops = count.getText().toString().substring(0, 4);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith(stops + "到达大学城（下一站：")));
    }
}
