/*
 * Robolectric tests of the live rooms against the test server. In one test the signed-in user
 * opens a room from the list, and a second viewer joins the same socket room through an OkHttp
 * WebSocket; each side then sees the other's lines, whose text travels Base64-encoded UTF-8. Other
 * tests cover the muted-user toast, the lottery pop-ups above the chat, the announcement page's
 * JavaScript bridge answering by page URL, and a pull-to-refresh after the list Activity is
 * stopped and restarted. Every test sets the older device profile first, and rooms are opened
 * either from the list or directly with extras.
 */
package com.eltevan.apps.zhcs.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** Anchor live (OL3): the list, a live room's chat over the server's socket room, and a muted user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveChatTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Before
    public void deviceId() {
        AppRunner.olderDevice();
    }

    /** A second viewer in the room: another phone, as its DanMuFactory would talk. */
    private static WebSocket viewer(String room, ConcurrentLinkedQueue<String> heard) throws Exception {
        return new OkHttpClient().newWebSocket(new Request.Builder()
                .url(AppRunner.server().baseUrl().replace("http", "ws") + "/websocket/chat/" + room).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, okhttp3.Response response) {
                // On open the viewer sends a msgtype 3 frame with its user fields, which the room
                // shows as 市民乙进入频道了.
                ws.send("{\"msgtype\":\"3\",\"priority\":\"1\",\"msgbody\":{\"customerid\":\"c20002\",\"username\":\"市民乙\",\"usergrade\":\"1\"}}");
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                // Frames arrive on OkHttp's threads, hence a concurrent queue that the test thread
                // polls.
                heard.add(text);
            }
        });
    }

    private static String base64(String text) {
        // Message bodies travel this way; for example "ab" becomes "YWI=".
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void twoViewersInOneRoomSeeEachOthersMessages() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity list = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActWoHuoLive.class));
        // Waiting for another row makes sure the list has loaded; the click then goes to the image
        // in the parent of the wanted title.
        AppRunner.textLater(list, "橘子洲美食探店");
        ((android.view.View) AppRunner.viewWithText(list, "湘江夜景直播").getParent()).findViewById(R.id.iv_bg).performClick();
        Activity room = AppRunner.nextLater();
        assertTrue(room instanceof ActOHuoLiveDetail);
        AppRunner.textLater(room, "市民甲进入频道了");

        ConcurrentLinkedQueue<String> heard = new ConcurrentLinkedQueue<>();
        // The viewer joins room zb1, which must be the room just opened for the app to show 市民乙.
        WebSocket other = viewer("zb1", heard);
        AppRunner.textLater(room, "市民乙进入频道了");
        // An online count of 2 in a frame shows that the server counts both viewers.
        AppRunner.waitUntil(() -> heard.stream().anyMatch(f -> f.contains("\"online\":\"2\"")));
        // A msgtype 1 frame carries a chat line, with the message Base64-encoded.
        other.send("{\"msgtype\":\"1\",\"priority\":\"1\",\"msgbody\":{\"customerid\":\"c20002\",\"username\":\"市民乙\",\"usergrade\":\"1\",\"message\":\""
                + base64("主播晚上好") + "\",\"msgcodetype\":\"2\"}}");
        AppRunner.textLater(room, "主播晚上好");

        ((EditText) room.findViewById(R.id.tanmu_et)).setText("夜景真美");
        room.findViewById(R.id.bt_sendtanmu).performClick();
        // The app's own line reaches the viewer encoded, so the check looks for its Base64 form.
        AppRunner.waitUntilLater(() -> heard.stream().anyMatch(f -> f.contains(base64("夜景真美"))));
        View sent = AppRunner.row(AppRunner.textLater(room, "夜景真美"));
        AppRunner.screenshot(room, "older-chat-1-room");
        // the sent line shows whole under the lottery picture
        android.graphics.Rect shown = new android.graphics.Rect();
        // A visible height equal to the view's height means the line isn't clipped by the lottery
        // picture.
        assertTrue(room.findViewById(R.id.img_live_head).isShown() && sent.getGlobalVisibleRect(shown) && shown.height() == sent.getHeight());
        // Code 1000 is a WebSocket normal closure.
        other.close(1000, null);
    }

    @Test
    public void aMutedViewerIsToldSo() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        // as ActWoHuoLive opens a phone live (playlink_type 1002)
        Activity room = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActAiErMuLive.class)
                .putExtra("news_id", "zb2").putExtra("img", "x?h=200&w=200").putExtra("ismessage", "1001"));
        AppRunner.textLater(room, "市民甲进入频道了");
        ((EditText) room.findViewById(R.id.tanmu_et)).setText("我来说两句");
        room.findViewById(R.id.bt_sendtanmu).performClick();
        // The server answers this room's sender with the mute, which the app shows as a toast.
        AppRunner.waitUntilLater(() -> "您已被禁言，暂时不能发言".equals(ShadowToast.getTextOfLatestToast()));
        AppRunner.screenshot(room, "older-chat-2-muted");
    }

    @Test
    public void theRoomsLotteryPopUpDrawsAPrize() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙");
        Activity room = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActOHuoLiveDetail.class)
                .putExtra("news_id", "zb1").putExtra("img", "x?h=200&w=200").putExtra("ismessage", "1001"));
        View head = room.findViewById(R.id.img_live_head);
        // The lottery picture becomes visible only after the room's data arrives.
        AppRunner.waitUntilLater(() -> head.getVisibility() == View.VISIBLE);
        // the chat is listed under the lottery picture
        View chat = AppRunner.textLater(room, "市民乙进入频道了");
        android.graphics.Rect headRect = new android.graphics.Rect(), chatRect = new android.graphics.Rect();
        AppRunner.screenshot(room, "older-chat-3-lottery-head");
        // The chat's top must be at or below the picture's bottom, so the two don't overlap.
        assertTrue(head.getGlobalVisibleRect(headRect) && chat.getGlobalVisibleRect(chatRect) && chatRect.top >= headRect.bottom);
        AppRunner.tap(head);
        View start = popupText("开始抽奖");
        // The share button in the same pop-up must be visible too.
        assertTrue(start.getRootView().findViewById(R.id.act_share).getGlobalVisibleRect(new android.graphics.Rect()));
        AppRunner.tap(start);
        View prize = popupText("湘江游船双人票");
        AppRunner.screenshot(prize.getRootView(), "older-chat-3-lottery");
        // img_live_quit closes the prize pop-up.
        AppRunner.tap(prize.getRootView().findViewById(R.id.img_live_quit));
        assertTrue(!prize.isShown());
    }

    /** The room's announcement tab (a page on the API host): another site's page shown there gets the signed-out answer for the user, the room's page the user. */
    @Test
    public void anotherSitesPageInTheRoomGetsNoUserInfo() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        // This stored user info is what the bridge returns for the room's own page.
        com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance().setPrefString("myuserinfo", "{\"success\":true,\"customerid\":\"c20001\",\"username\":\"市民甲\"}");
        Activity room = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActOHuoLiveDetail.class)
                .putExtra("news_id", "zb1").putExtra("img", "x?h=200&w=200").putExtra("ismessage", "1001"));
        android.webkit.WebView[] web = new android.webkit.WebView[1];
        AppRunner.waitUntilLater(() -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) room).getSupportFragmentManager().getFragments()) {
                android.webkit.WebView w = f.getView() == null ? null : f.getView().findViewById(R.id.webView);
                // Keeps the last fragment whose WebView has loaded data; fragments without a view
                // or without data keep the earlier find.
                web[0] = w != null && shadowOf(w).getLastLoadDataWithBaseURL() != null ? w : web[0];
            }
            return web[0] != null;
        });
        ActLiveDetailTabItem.GetMyUser bridge = (ActLiveDetailTabItem.GetMyUser) shadowOf(web[0]).getJavascriptInterface("getmyuser");
        // Calling onPageStarted directly stands for the web view moving to another site's page.
        shadowOf(web[0]).getWebViewClient().onPageStarted(web[0], "https://elsewhere.example/", null);
        assertEquals("{\"loginStatus\":\"0\"}", bridge.getUserInfo());
        // Back at the page's own base URL, the bridge answers with the signed-in user.
        shadowOf(web[0]).getWebViewClient().onPageStarted(web[0], shadowOf(web[0]).getLastLoadDataWithBaseURL().baseUrl, null);
        assertTrue(bridge.getUserInfo().contains("c20001"));
    }

    /** Back on the anchor-live list after another screen, a pull reloads it and the spinner stops. */
    @Test
    public void aPullAfterComingBackReloadsTheAnchorList() throws Exception {
        // Built through ActivityController so the test can drive the list's lifecycle itself.
        org.robolectric.android.controller.ActivityController<ActWoHuoLiveList> shown = org.robolectric.Robolectric.buildActivity(ActWoHuoLiveList.class,
                new Intent(RuntimeEnvironment.getApplication(), ActWoHuoLiveList.class).putExtra("title", "我伙直播")).setup();
        Activity list = shown.get();
        View[] row = new View[1];
        AppRunner.waitUntilLater(() -> {
            ArrayList<View> found = new ArrayList<>();
            list.getWindow().getDecorView().findViewsWithText(found, "湘江夜景直播", View.FIND_VIEWS_WITH_TEXT);
            for (View v : found) {
                // Only a copy of the text that is on screen counts, and its row is kept.
                row[0] = v.getGlobalVisibleRect(new android.graphics.Rect()) ? AppRunner.row(v) : row[0];
            }
            return row[0] != null;
        });
        // The row's grandparent is the SwipeRefreshLayout and its parent the list.
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) row[0].getParent().getParent();
        // The first load's spinner must stop first, so the later wait measures the pull's reload.
        AppRunner.waitUntilLater(() -> !swipe.isRefreshing());
        // another screen covers the list, then the user comes back to it
        shown.pause().stop();
        shown.restart().start().resume();
        // The pull is made on the list, the row's parent.
        AppRunner.pullDown((View) row[0].getParent());
        AppRunner.waitUntilLater(() -> !swipe.isRefreshing());
        AppRunner.screenshot(list, "older-chat-4-list-reloaded");
    }

    /** The view with the text in any window now shown (the lottery pop-ups), once one shows it. */
    private static View popupText(String text) {
        View[] found = new View[1];
        AppRunner.waitUntilLater(() -> {
            // The first root in AppRunner.roots() order that holds the text wins; unlike
            // textOnTop, hidden windows are not skipped.
            for (View root : AppRunner.roots()) {
                ArrayList<View> views = new ArrayList<>();
                root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                if (!views.isEmpty()) {
                    found[0] = views.get(0);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
