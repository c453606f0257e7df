/*
 * Drives the citizen-report screens under Robolectric and checks both what they show and what the
 * server behind AppRunner.server() stored. Most tests sign in an older-generation user by customer
 * id, send reports through send, then read back that user's records with reportsOf. send walks the
 * report screen's path: the main screen, the text-entry screen it opens, an optional photo
 * answered in place of the media picker, and the publish button. tap, pick and the swapped server
 * URL let the tests reach the list rows, the @ and # pickers, and an empty server answer.
 */
package com.eltevan.apps.zhcs.baoliao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.photo.entity.Media;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Citizen reports: send one (BL1), then find it among my reports and open it (BL2). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BaoliaoTest {

    /**
     * Runs once before any test, so the server is up before the first screen sends a request;
     * reportsOf reads its records through the same call.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Runs before every test, so each one starts from the device state AppRunner.olderDevice()
     * sets.
     */
    @Before
    public void deviceId() {
        AppRunner.olderDevice();
    }

    /**
     * Keeps, in the order records returns them, the baoliao records whose customerid string equals
     * customerId; the tests read the last one as the report just sent, and an id with no records
     * gives an empty array.
     */
    private static JsonArray reportsOf(String customerId) throws Exception {
        JsonArray mine = new JsonArray();
        for (com.google.gson.JsonElement e : AppRunner.server().records("baoliao")) {
            if (customerId.equals(e.getAsJsonObject().get("customerid").getAsString())) {
                mine.add(e);
            }
        }
        return mine;
    }

    /** Sends a report from the report screen's text entry: an empty one is refused, one with a photo is kept. */
    static void send(String text, boolean withPhoto) throws Exception {
        // Each call opens a fresh main screen, so send can be called several times in one test;
        // the text-entry screen is the one started by tapping the 文字爆料 text.
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBaoliaoMain.class));
        AppRunner.viewWithText(main, "文字爆料").performClick();
        Activity write = AppRunner.next();
        // The entry screen must be told it came from the main screen through its comefrom extra.
        assertEquals("main", write.getIntent().getStringExtra("comefrom"));
        if (withPhoto) {
            // A real 64×48 JPEG is written to the cache folder so that the picked path names a
            // file that exists when the report is published.
            File photo = new File(write.getCacheDir(), "road.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
                        .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            ArrayList<Media> picked = new ArrayList<>();
            picked.add(new Media(photo.getPath(), "road.jpg", 0, 1, 4, 1, write.getCacheDir().getPath()));
            // Tapping the add button starts the picker for a result; the test does not run it but
            // answers that same intent with RESULT_OK and the prepared list under select_result.
            write.findViewById(R.id.iv_add_media).performClick();
            Intent picker = shadowOf(write).getNextStartedActivityForResult().intent;
            shadowOf(write).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("select_result", picked));
            // Taking the picker off the application's queue of started activities keeps later
            // reads of that queue from returning it.
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the picker, answered above
        }
        ((EditText) write.findViewById(R.id.et_content)).setText(text);
        // The toast count is read before publishing and the wait is for it to grow, so the toast
        // checked next is the one this publish caused; if one toast was shown before, the wait
        // ends at two.
        int toasts = ShadowToast.shownToastCount();
        write.findViewById(R.id.tv_reg).performClick();
        AppRunner.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast());
        // A successful publish closes the entry screen by itself.
        assertTrue(write.isFinishing());
    }

    /** A finger's tap on a row of the list (its item clicks come from touch events). */
    static void tap(RecyclerView list, android.view.View row) {
        // Both events share one down time and the row's centre in the list's own coordinates; a
        // row with left 0, top 120, width 1080 and height 80 is pressed at (540, 160), and it is
        // released 50 ms later.
        long t = android.os.SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aReportWithAPhotoIsSentAndAnEmptyOneIsRefused() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBaoliaoMain.class));
        AppRunner.screenshot(main, "older-community-1-baoliao-main");
        AppRunner.viewWithText(main, "文字爆料").performClick();
        Activity write = AppRunner.next();
        // Publishing with no text must be refused with a toast, and the screen must stay open.
        write.findViewById(R.id.tv_reg).performClick();
        assertEquals("请输入爆料内容", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        // The refused entry screen is closed through its 爆料 title back button before send opens a
        // new one.
        AppRunner.tapTitleBack(write, "爆料");
        // Counted after the refused attempt, so before + 1 below shows that the refusal added
        // nothing and send added exactly one record.
        int before = reportsOf("c20001").size();

        send("人民路口积水严重，车辆无法通行", true);
        JsonArray mine = reportsOf("c20001");
        assertEquals(before + 1, mine.size());
        JsonObject sent = mine.get(mine.size() - 1).getAsJsonObject();
        assertEquals("人民路口积水严重，车辆无法通行", sent.get("ab0205").getAsString());
        // The photo has been uploaded: the record's pic field holds a path under /files/upload/.
        assertTrue(sent.get("pic").getAsString().contains("/files/upload/"));
    }

    @Test
    public void myReportsListWhatWasSentAndOpenOne() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙");
        send("东环路隧道灯不亮", false);
        // The second report is the newer one; the detail opened from row 0 below must show its
        // text, so the list puts the latest report first.
        send("解放路公交站牌倒了", true);

        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBaoliaoMain.class));
        // tv_right opens the list of my reports.
        main.findViewById(R.id.tv_right).performClick();
        Activity mine = AppRunner.next();
        RecyclerView list = mine.findViewById(R.id.my_recycler);
        AppRunner.viewWithText(mine, "解放路公交站牌倒了");
        AppRunner.viewWithText(mine, "东环路隧道灯不亮");
        AppRunner.screenshot(mine, "older-community-2-my-baoliao");

        tap(list, list.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the list opens a row 100 ms after the tap
        Activity detail = AppRunner.next();
        assertEquals(ActBaoliaoDetals.class, detail.getClass());
        AppRunner.waitUntil(() -> "解放路公交站牌倒了".contentEquals(((TextView) detail.findViewById(R.id.act_baoliao_conent)).getText()));
        AppRunner.screenshot(detail, "older-community-3-baoliao-detail");
    }

    /** A report the server answers with an empty list leaves its detail screen open and blank. */
    @Test
    public void aReportAnsweredWithAnEmptyListLeavesItsDetailBlank() throws Exception {
        // A local server on a free port answers every path with success and an empty root list,
        // and sets asked once it has replied.
        com.sun.net.httpserver.HttpServer empty = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        java.util.concurrent.atomic.AtomicBoolean asked = new java.util.concurrent.atomic.AtomicBoolean();
        empty.createContext("/", x -> {
            byte[] body = "{\"success\":true,\"msg\":\"\",\"total\":0,\"root\":[]}".getBytes();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
            asked.set(true);
        });
        empty.start();
        String server = System.getProperty(BaseUrlInterceptor.SERVER_PROPERTY);
        // The app's base URL is read from this system property, so the detail screen's request
        // reaches the local server; the previous value is put back in finally.
        System.setProperty(BaseUrlInterceptor.SERVER_PROPERTY, "http://127.0.0.1:" + empty.getAddress().getPort());
        try {
            Activity detail = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBaoliaoDetals.class).putExtra("ab0101", "b404"));
            // Waits for the request first, then for a further 1000 ms of real time, so the screen
            // has had time to handle the empty answer before the checks.
            AppRunner.waitUntilLater(asked::get);
            long settled = System.currentTimeMillis() + 1000;
            AppRunner.waitUntilLater(() -> System.currentTimeMillis() > settled);
            // With no row in the answer the title stays empty, and the screen is not closed.
            assertEquals("", ((TextView) detail.findViewById(R.id.title_details)).getText().toString());
            assertFalse(detail.isFinishing());
        } finally {
            System.setProperty(BaseUrlInterceptor.SERVER_PROPERTY, server);
            empty.stop(0);
        }
    }

    @Test
    public void myReportsOpenedOfflineAndRetriedOpenARowOnce() throws Exception {
        AppRunner.olderSignIn("c20003", "市民丙");
        send("韶山路井盖松动", false);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be put back after the offline opening.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBaoliaoMain.class));
        // Network goes away only after the main screen is open and before my reports are opened,
        // so that list opens offline and shows its retry text.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.findViewById(R.id.tv_right).performClick();
        Activity mine = AppRunner.next();
        // Network is back before the retry row is tapped, so the retry loads the report sent
        // above.
        shadowOf(cm).setActiveNetworkInfo(online);
        ((android.view.View) AppRunner.viewWithText(mine, "当前网络不流畅，点击重试").getParent()).performClick();
        AppRunner.textLater(mine, "韶山路井盖松动");
        RecyclerView list = mine.findViewById(R.id.my_recycler);
        tap(list, list.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // The single tap must start the detail screen once: the first read of the queue finds it
        // and the second finds nothing.
        assertEquals(ActBaoliaoDetals.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Answers the picker the report screen opened for request code: searched for on the server, the row tapped. */
    private static void pick(Activity write, int code, String search, String row, String shot) throws Exception {
        // The report screen must have started this picker for the expected request code; the test
        // then launches the same intent itself.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(write).getNextStartedActivityForResult();
        assertEquals(code, started.requestCode);
        // Taking it off the application's queue keeps a later read of that queue from returning
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // launched here
        Activity picker = AppRunner.launch(started.intent);
        EditText keyword = picker.findViewById(R.id.tab_bar_keyword_et);
        keyword.setText(search);
        // The search runs on the keyboard's search action, as when the user presses search.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        android.widget.ListView list = picker.findViewById(R.id.search_history_lv);
        AppRunner.waitUntil(() -> list.getCount() == 1); // the history kept here may hold it twice; the server's answer once
        AppRunner.screenshot(picker, shot);
        // the row is found just before the tap: the screenshot lets the server's answer replace the list's rows
        android.view.View item = AppRunner.viewWithText(list, row);
        // The row's position is passed as both position and id to the item click.
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, position);
        // The picker's own result intent is handed back to the report screen as the answer to the
        // intent it started.
        shadowOf(write).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    public void atAndHashOpenTheirPickersAndTheReportCarriesThePicks() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBaoliaoMain.class));
        AppRunner.viewWithText(main, "文字爆料").performClick();
        Activity write = AppRunner.next();
        EditText text = write.findViewById(R.id.et_content);
        text.setText("湘江大道堵车，");
        text.setSelection(text.length());
        // Typing @ at the end of the text opens the person picker, checked by its request code in
        // pick.
        text.getText().append("@");
        pick(write, AiteTopicTextUtils.CODE_PERSON, "市民乙", "市民乙", "older-community-22-at-picker");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)); // one picker at a time, 3 s apart
        // Typing # opens the topic picker.
        text.getText().append("#");
        pick(write, AiteTopicTextUtils.CODE_TOPIC, "城市夜景", "#城市夜景#", "older-community-23-topic-picker");
        // After both picks the text holds one @name and one #topic#, each followed by a space.
        assertEquals("湘江大道堵车，@市民乙 #城市夜景# ", text.getText().toString());
        AppRunner.screenshot(write, "older-community-24-report-picks");

        int toasts = ShadowToast.shownToastCount();
        write.findViewById(R.id.tv_reg).performClick();
        AppRunner.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        JsonArray mine = reportsOf("c20001");
        JsonObject sent = mine.get(mine.size() - 1).getAsJsonObject();
        // The report carries each pick twice, as an id and as the text shown: the person c20002
        // with @市民乙, and topic 5001 with #城市夜景#, each in a JSON array.
        assertEquals("[\"c20002\"]", sent.get("gzuserid").toString());
        assertEquals("[\"@市民乙\"]", sent.get("gzusern").toString());
        assertEquals("[\"5001\"]", sent.get("themeid").toString());
        assertEquals("[\"#城市夜景#\"]", sent.get("themen").toString());
    }

    @Test
    public void aReportsVideoOpensItsPreview() throws Exception {
        AppRunner.olderSignIn("c20004", "市民丁");
        Activity main = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBaoliaoMain.class));
        AppRunner.viewWithText(main, "文字爆料").performClick();
        Activity write = AppRunner.next();
        // A short file named jam.mp4 is written so the picked media names a file that exists.
        File clip = new File(write.getCacheDir(), "jam.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        ArrayList<Media> picked = new ArrayList<>();
        // The clip is handed to the entry screen as the picker's answer, as the photo is in send.
        picked.add(new Media(clip.getPath(), "jam.mp4", 0, 3, 5, 2, write.getCacheDir().getPath()));
        write.findViewById(R.id.iv_add_media).performClick();
        Intent picker = shadowOf(write).getNextStartedActivityForResult().intent;
        shadowOf(write).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("select_result", picked));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ((EditText) write.findViewById(R.id.et_content)).setText("芙蓉路高架追尾");
        int toasts = ShadowToast.shownToastCount();
        write.findViewById(R.id.tv_reg).performClick();
        AppRunner.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        JsonArray mine = reportsOf("c20004");
        JsonObject sent = mine.get(mine.size() - 1).getAsJsonObject();
        // A report sent with the clip is stored with ab0114 set to bigvideot.
        assertEquals("bigvideot", sent.get("ab0114").getAsString());

        // as my reports open one
        Activity detail = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActBaoliaoDetals.class)
                .putExtra("ab0101", sent.get("ab0101").getAsString()));
        // The check waits until the video flag is on screen, then requires it to have been laid
        // out with a height.
        android.view.View video = detail.findViewById(R.id.video_flag);
        AppRunner.waitUntilLater(video::isShown);
        assertTrue(video.getHeight() > 0);
        AppRunner.screenshot(detail, "older-community-25-video-report");
        // Tapping the flag opens the preview screen, whose title and video view must show.
        video.performClick();
        Activity preview = AppRunner.next();
        assertEquals(com.eltevan.apps.zhcs.baoliao.photo.VideoPreviewActivity.class, preview.getClass());
        assertTrue(AppRunner.viewWithText(preview, "视频预览").isShown());
        assertTrue(preview.findViewById(R.id.video_view).getHeight() > 0);
        AppRunner.screenshot(preview, "older-community-26-video-preview");
    }
}
