package com.eltevan.apps.zhcs.hudong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.hudong.fragment.ActCommunicateFragment;
import com.eltevan.apps.zhcs.hudong.fragment.ActIssuingFragment;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper;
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

/** Chat board (HD2): the board lists posts by category, a post with a picture is sent and shows among "mine" and in its details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatBoardTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Before
    public void deviceId() {
        AppRunner.olderDevice();
        HudongHelper.wifi();
    }

    @Test
    public void aPostWithAPictureIsSentAndShown() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity board = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActCommunicateFragment.class));
        AppRunner.viewWithText(board, "违法举报");
        HudongHelper.textLater(board, "湘江边的夜景真美");
        AppRunner.screenshot(board, "older-community-7-board");

        Activity post = menu(board, "发布");
        assertTrue(post instanceof ActIssuingFragment);
        post.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // a picture chosen in the album (LocalAlbum leaves its choice in LocalImageHelper)
        File photo = new File(post.getCacheDir(), "crossing.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        post.findViewById(R.id.act_hdjl_post_add_pic).performClick();
        assertEquals(com.eltevan.apps.zhcs.qmtjz.utils.LocalAlbum.class.getName(), shadowOf(post).getNextStartedActivity().getComponent().getClassName());
        LocalImageHelper.getInstance().getCheckedItems().add(new LocalImageHelper.LocalFile(photo.getPath()));
        LocalImageHelper.getInstance().setResultOk(true);
        shadowOf(post).receiveResult(new Intent(post, com.eltevan.apps.zhcs.qmtjz.utils.LocalAlbum.class), Activity.RESULT_OK, null);
        ((EditText) post.findViewById(R.id.met_contents)).setText("五一广场地铁口共享单车堆满了");
        post.findViewById(R.id.btn_submit).performClick();
        Activity mine = AppRunner.next();
        JsonArray chats = AppRunner.server().records("chats");
        JsonObject sent = chats.get(chats.size() - 1).getAsJsonObject();
        assertEquals("五一广场地铁口共享单车堆满了", sent.get("ah2503").getAsString());
        assertEquals(1, sent.getAsJsonArray("myfile").size());
        android.view.View text = AppRunner.viewWithText(mine, "五一广场地铁口共享单车堆满了");
        // its picture: a cell of the post's grid, given to Glide with the server's host, which serves the upload
        android.view.View row = ((androidx.recyclerview.widget.RecyclerView) mine.findViewById(R.id.rv_list)).findContainingItemView(text);
        android.widget.ImageView cell = (android.widget.ImageView) ((android.view.ViewGroup) row.findViewById(R.id.gv_upload_image_item)).getChildAt(0);
        assertTrue(cell.isShown() && cell.getHeight() > 0);
        String url = glideModel(cell);
        assertTrue(url, url.startsWith("http://www.server.example:8686/appserver/files/upload/"));
        try (java.io.InputStream in = new java.net.URL(com.eltevan.apps.zhcs.communication.web.RequestManager.serverUrl(url)).openStream()) {
            assertEquals(photo.length(), in.readAllBytes().length);
        }
        AppRunner.screenshot(mine, "older-community-8-mine");

        Activity detail = AppRunner.launch(new Intent(mine, ActChatDetails.class).putExtra("ah2501", sent.get("ah2501").getAsString()));
        AppRunner.viewWithText(detail, "五一广场地铁口共享单车堆满了");
        AppRunner.screenshot(detail, "older-community-9-detail");
    }

    @Test
    public void aSearchThatFindsNothingLeavesTheBoardAndTheNextSearchFinds() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity board = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActCommunicateFragment.class));
        HudongHelper.textLater(board, "湘江边的夜景真美");
        // the search icon opens the field in the title and the results' popup under it
        AppRunner.tap(board.findViewById(R.id.image_search));
        android.view.View title = board.findViewById(R.id.rl_title_con);
        EditText field = title.findViewById(R.id.act_home_search);
        field.setText("没有人写过的词");
        // (a device reports the focused field as the Activity's focus; Robolectric's Activity only when told)
        shadowOf(board).setCurrentFocus(field);
        AppRunner.tap(AppRunner.viewWithText(title, "搜索"));
        androidx.recyclerview.widget.RecyclerView found = AppRunner.roots().get(AppRunner.roots().size() - 1).findViewById(R.id.rv_home_search_list);
        AppRunner.waitUntilLater(() -> found.getAdapter() != null);
        assertTrue(!board.isFinishing());
        field.setText("夜景");
        AppRunner.tap(AppRunner.viewWithText(title, "搜索"));
        AppRunner.viewWithText(found, "湘江边的夜景真美");
    }

    /** A finger on the board title's menu icon, then on the menu's entry: the screen that the entry opens. */
    private static Activity menu(Activity board, String entry) throws Exception {
        AppRunner.tap(board.findViewById(R.id.image_right));
        android.view.View menu = NewCommentTest.topWindow(R.id.menu_listview);
        AppRunner.screenshot(menu, "older-community-7b-board-menu");
        // the black entries stand on the popup's own white, not on the posts below
        android.view.View row = AppRunner.viewWithText(menu, entry);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(menu.getWidth(), menu.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        menu.draw(new android.graphics.Canvas(shot));
        int[] at = new int[2];
        row.getLocationInWindow(at);
        assertEquals(0xFFFFFFFF, shot.getPixel(at[0] + row.getWidth() - 8, at[1] + row.getHeight() / 2));
        AppRunner.tap(row);
        return AppRunner.nextLater();
    }

    /** A finger on the post's 评论 (the list notes the row, the button opens the input), then the text sent. */
    private static void comment(androidx.recyclerview.widget.RecyclerView list, android.view.View post, String text) throws Exception {
        AppRunner.tap(list.findContainingItemView(post).findViewById(R.id.comment));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400)); // the input opens 100 ms after the tap
        android.view.View input = NewCommentTest.topWindow(R.id.btn_publish_comment);
        ((EditText) input.findViewById(R.id.input_comment)).setText(text);
        AppRunner.screenshot(input, "older-community-27-board-bar");
        HudongHelper.send(input);
    }

    /** The address Glide was given for an image view (the request Glide tags on the view). */
    private static String glideModel(android.widget.ImageView view) throws Exception {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(request));
    }

    @Test
    public void aCommentOnAPostReachesTheServerAndShowsUnderItWithItsCount() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙");
        Activity board = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActCommunicateFragment.class));
        // the seeded post, the oldest of the 路况 list (other tests add newer ones above it)
        // its pages are built once the categories have come back
        AppRunner.waitUntilLater(() -> board.findViewById(R.id.rv_list) != null);
        androidx.recyclerview.widget.RecyclerView list = board.findViewById(R.id.rv_list);
        AppRunner.waitUntilLater(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        AppRunner.fillsItsPage(list);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        android.view.View post = HudongHelper.textLater(board, "湘江边的夜景真美");
        comment(list, post, "橘子洲的灯光秀每晚八点开始");
        AppRunner.waitUntilLater(() -> {
            try {
                JsonArray all = AppRunner.server().records("news_comments");
                return "橘子洲的灯光秀每晚八点开始".equals(all.get(all.size() - 1).getAsJsonObject().get("ab0604").getAsString());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        android.view.View shown = HudongHelper.textLater(board, "橘子洲的灯光秀每晚八点开始");
        assertTrue(shown.isShown() && shown.getHeight() > 0);
        AppRunner.screenshot(board, "older-community-27-board-comment");
        // the same text again at once: the rate check's notice, and the board runs on
        int stored = AppRunner.server().records("news_comments").size();
        comment(list, HudongHelper.textLater(board, "湘江边的夜景真美"), "橘子洲的灯光秀每晚八点开始");
        AppRunner.waitUntilLater(() -> "抱歉，短时间内不能连续评论相同内容".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(stored, AppRunner.server().records("news_comments").size());
        assertTrue(HudongHelper.textLater(board, "橘子洲的灯光秀每晚八点开始").isShown() && !board.isFinishing());

        int count = 0;
        for (com.google.gson.JsonElement c : AppRunner.server().records("news_comments")) {
            count += "3003".equals(c.getAsJsonObject().get("ab0101").getAsString()) ? 1 : 0;
        }
        // the post among mine (the board menu's 我的) with its count
        Activity mine = menu(board, "我的");
        assertTrue(mine instanceof com.eltevan.apps.zhcs.hudong.fragment.ActMineComment);
        android.view.View mineRow = HudongHelper.textLater(mine, "湘江边的夜景真美");
        androidx.recyclerview.widget.RecyclerView mineList = mine.findViewById(R.id.rv_list);
        android.widget.TextView counted = mineList.findContainingItemView(mineRow).findViewById(R.id.comment_count);
        assertEquals("评论 " + count, counted.getText().toString());
        assertTrue(counted.isShown());
        AppRunner.screenshot(mine, "older-community-28-mine-count");
    }
}
