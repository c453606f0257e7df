package com.eltevan.apps.zhcs.hudong;

import static org.junit.Assert.assertEquals;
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

        // the menu's "发布" entry
        Activity post = AppRunner.launch(new Intent(board, ActIssuingFragment.class));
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
        AppRunner.viewWithText(mine, "五一广场地铁口共享单车堆满了");
        AppRunner.screenshot(mine, "older-community-8-mine");

        Activity detail = AppRunner.launch(new Intent(mine, ActChatDetails.class).putExtra("ah2501", sent.get("ah2501").getAsString()));
        AppRunner.viewWithText(detail, "五一广场地铁口共享单车堆满了");
        AppRunner.screenshot(detail, "older-community-9-detail");
    }
}
