/*
 * Tests of the replies screen under post 3002's first comment. firstComment fetches that comment
 * through NewCommentDataUtils and blocks until its callback has filled a list, and replies builds
 * the Intent that ActNewSunComment is launched with. One test replies through the input sheet: it
 * checks that an empty text is refused, adds an emoji, and checks the stored news_comments record.
 * Another points the server property at an unreachable port and checks that the loading fragment
 * is removed. A third swaps in built answers to count the official icon spans. textOnTop and
 * topWindow search the shown windows from the last root down.
 */
package com.eltevan.apps.zhcs.hudong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor;
import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.widget.CustomImageSpan;
import com.eltevan.apps.zhcs.widget.newcomment.ActNewSunComment;
import com.eltevan.apps.zhcs.widget.newcomment.ActSubAdapter;
import com.eltevan.apps.zhcs.widget.newcomment.NewCommentDataUtils;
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

import java.util.ArrayList;
import java.util.List;

/** New-style comments (HD4): a comment's replies are listed, and a reply with an emoji is sent to it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewCommentTest {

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
    public void aReplyWithAnEmojiIsSentToAComment() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        // The comment is fetched before the screen opens because its id and the item itself go
        // into the Intent; asserting its text makes a changed seed fail here.
        CommentItem main = firstComment();
        assertEquals("换证可以在网上预约吗？", main.getAb0604());

        Activity sub = AppRunner.launch(replies(main));
        HudongHelper.textLater(sub, "可以，在交管App上预约");
        AppRunner.screenshot(sub, "older-community-10-replies");
        AppRunner.viewWithText(sub, "谢谢，已经约好了");

        // reply to the main comment: its sheet's "回复" opens the input with the emoji keyboard
        sub.findViewById(R.id.circle_item_layout).performClick();
        textOnTop("回复").performClick();
        // Returns the root of the topmost shown window that holds the publish button, that is, the
        // input sheet.
        View input = topWindow(R.id.btn_publish_comment);
        // an empty text is refused (a draft kept from an earlier unsent comment is cleared first)
        EditText edit = input.findViewById(R.id.input_comment);
        edit.setText("");
        input.findViewById(R.id.btn_publish_comment).performClick();
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());
        edit.setText("我也约了");
        // Puts the cursor at the end so the face is inserted after the typed words.
        edit.setSelection(edit.length());
        AppRunner.tap(input.findViewById(R.id.toolbox_btn_face));
        ViewPager pager = input.findViewById(R.id.frag_pager_face);
        // The face pager fills its pages later, so the wait needs a child before the first one is
        // cast to GridView.
        AppRunner.waitUntilLater(() -> pager.isShown() && pager.getChildCount() > 0);
        GridView faces = (GridView) pager.getChildAt(0);
        // A null view with position 0 and id 0 picks the first face; the expected text is the
        // typed words followed by that face's two UTF-16 units.
        faces.performItemClick(null, 0, 0);
        assertEquals("我也约了\uD83D\uDE00", edit.getText().toString());
        AppRunner.screenshot(input, "older-community-11-emoji");
        HudongHelper.send(input);
        // the list shows it through SpanUtils, which filters emoji out of the text (Utils.ffilterEmoji)
        HudongHelper.textLater(sub, "我也约了");
        JsonArray stored = AppRunner.server().records("news_comments");
        // The reply is taken as the last stored record, so the test relies on the server appending
        // in arrival order.
        JsonObject reply = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("我也约了\uD83D\uDE00", reply.get("ab0604").getAsString());
        // parent_id ties the reply to the main comment through its ab0601.
        assertEquals(main.getAb0601(), reply.get("parent_id").getAsString());
        assertEquals("c20001", reply.get("customerid").getAsString());
        AppRunner.screenshot(sub, "older-community-12-replied");
    }

    /** The replies screen's loading box closes when its list can't be fetched, and the screen says so. */
    @Test
    public void theRepliesLoadingBoxClosesWhenTheServerCantBeReached() throws Exception {
        Intent replies = replies(firstComment());
        // The old value is kept and put back in finally, so later tests reach the test server
        // again even when an assertion fails here.
        String server = System.getProperty(BaseUrlInterceptor.SERVER_PROPERTY);
        // Set only after the Intent is built, because firstComment still needs the working server.
        System.setProperty(BaseUrlInterceptor.SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            FragmentActivity sub = (FragmentActivity) AppRunner.launch(replies);
            AppRunner.waitUntilLater(() -> "服务器繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            // No fragment tagged "Loading" after the error toast means the loading box was
            // dismissed.
            assertNull(sub.getSupportFragmentManager().findFragmentByTag("Loading"));
        } finally {
            System.setProperty(BaseUrlInterceptor.SERVER_PROPERTY, server);
        }
    }

    /** Under a reply, an official's answer shows the official icon by that one name only: the author's, or the replied-to user's. */
    @Test
    public void aRepliesAnswerShowsTheOfficialIconByTheOfficialOnly() throws Exception {
        Activity sub = AppRunner.launch(replies(firstComment()));
        HudongHelper.textLater(sub, "可以，在交管App上预约");
        // A real 16x16 PNG file is written so its path can serve as an icon value.
        java.io.File icon = java.io.File.createTempFile("official", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(16, 16, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.RED);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(icon)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ActSubAdapter adapter = (ActSubAdapter) sub.<RecyclerView>findViewById(R.id.rv_list).getAdapter();
        // The first reply's answers are replaced by two: the official to 市民乙, then 市民乙 to the
        // official, with the icon always on the official's side.
        adapter.getData().get(0).setChildComments(new ArrayList<>(List.of(
                answer("智慧城市官方", "市民乙", "已经受理", icon.getPath(), ""),
                answer("市民乙", "智慧城市官方", "谢谢官方", "", icon.getPath()))));
        adapter.notifyDataSetChanged();
        for (String text : new String[]{"已经受理", "谢谢官方"}) {
            TextView line = (TextView) HudongHelper.textLater(sub, text);
            android.text.Spanned shown = (android.text.Spanned) line.getText();
            // Each line must hold exactly one CustomImageSpan; the text is the assertion message,
            // so a failure names the line.
            assertEquals(text, 1, shown.getSpans(0, shown.length(), CustomImageSpan.class).length);
        }
    }

    /** An answer under a reply, by the author to the replied-to user, each with an official icon or none (""). */
    private static ChildComment answer(String author, String to, String text, String authorIcon, String toIcon) {
        ChildComment answer = new ChildComment();
        answer.setAb0602(author);
        // Ids follow from the name: 市民乙 maps to c20002, and any other name maps to c20009.
        answer.setAb0603(author.equals("市民乙") ? "c20002" : "c20009");
        answer.setUpname(to);
        answer.setUpid(to.equals("市民乙") ? "c20002" : "c20009");
        answer.setAb0604(text);
        answer.setAttestationn(authorIcon);
        answer.setUpattestation(toIcon);
        return answer;
    }

    /** The first comment of post 3002, as the comment screens load it. */
    private static CommentItem firstComment() {
        List<CommentItem> comments = new ArrayList<>();
        NewCommentDataUtils utils = new NewCommentDataUtils(RuntimeEnvironment.getApplication());
        // SearchNewsParams is an inner class, so it is created through the utils instance.
        NewCommentDataUtils.SearchNewsParams params = utils.new SearchNewsParams();
        params.setAb0101("3002");
        params.setAb0302("");
        params.setCallBack(new NewCommentDataUtils.CommentDataCallBack() {
            public void requestSuccess(List<CommentItem> items, int size, String total) {
                // Only a success adds items; requestFaild leaves the list empty, so the wait below
                // keeps polling.
                comments.addAll(items);
            }

            public void requestFaild(String msg) {
            }

            public void updateChilidComment(List<CommentItem> items, String total) {
            }
        });
        utils.SearchNewsComments(params);
        AppRunner.waitUntil(() -> !comments.isEmpty());
        return comments.get(0);
    }

    /** The replies screen of the post's comment. */
    private static Intent replies(CommentItem main) {
        // Extras: post 3002 under ah2501, the comment's ab0601, a total of 2, and the comment item
        // itself.
        return new Intent(RuntimeEnvironment.getApplication(), ActNewSunComment.class)
                .putExtra("ah2501", "3002").putExtra("ab0601", main.getAb0601()).putExtra("total", 2).putExtra("item", main);
    }

    /** The view showing the text in the topmost window that shows it (a dialog over the screen). */
    static View textOnTop(String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        AppRunner.waitUntil(() -> {
            List<View> roots = AppRunner.roots();
            // Counts down from the last root and stops at the first shown window that holds the
            // text; hidden windows are skipped.
            for (int i = roots.size() - 1; i >= 0 && found.isEmpty(); i--) {
                if (roots.get(i).isShown()) {
                    roots.get(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The topmost shown window holding the view. */
    static View topWindow(int id) {
        View[] found = new View[1];
        AppRunner.waitUntil(() -> {
            List<View> roots = AppRunner.roots();
            for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                // A root that doesn't match resets found[0] to null, so the loop moves on to the
                // next lower window.
                found[0] = roots.get(i).isShown() && roots.get(i).findViewById(id) != null ? roots.get(i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
