/*
 * Robolectric tests drive the city circle screens against the app's server and read back what the
 * server stored. Before every test, the device is set up, wifi is on and 市民甲 (c20001) is signed
 * in. Most checks wait with `HudongHelper.textLater` or `AppRunner.waitUntilLater` for server
 * answers to reach the views. The helpers climb from a found text view to the row, list or
 * clickable view that holds it. Tests that add posts or follows on the server undo them in
 * `finally` blocks, so the seed posts stay on the first page for the other tests and their follow
 * buttons start from the same state.
 */
package com.eltevan.apps.zhcs.hudong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.hudong.report.ActReport;
import com.eltevan.apps.zhcs.ui.main.frament.circle.ActFans;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.circle.adapter.FancAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * City circle (HD3): the circle tab lists posts and opens one; a topic in a post opens the topic with its posts;
 * a user's home page (follow, their posts, fans); reporting a post; creating a topic.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CityCircleTest {

    /**
     * Text of a seed post that the circle list, the home page and topic 5001 show; the tap helper
     * aims at the characters of its `#城市夜景#` topic.
     */
    private static final String NIGHT = "湘江边的夜景真美，橘子洲大桥灯都亮了 #城市夜景#";

    /**
     * Runs once before any test, so the server is reached before the first activity asks it for
     * data.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Before
    public void deviceId() {
        // Each test starts from the same device and network setup, with no state carried over from
        // an earlier test.
        AppRunner.olderDevice();
        HudongHelper.wifi();
        // The fans test relies on this sign-in: following from the home page makes 市民甲 appear
        // among the followed user's fans.
        AppRunner.olderSignIn("c20001", "市民甲");
    }

    /** The first shell (the start screen, then the main screen) on its 星城圈 tab, showing the seed posts. */
    private static Activity circleTab() {
        // Starts the app as a launcher would, at the start screen, with the `blogin` extra set to
        // "false".
        Intent start = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName("com.eltevan.apps.zhcs", "com.eltevan.apps.zhcs.ui.main.AppStart"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("blogin", "false");
        AppRunner.launch(start);
        // The main screen is the activity that the start screen opens, not the one launched.
        Activity main = AppRunner.next();
        AppRunner.viewWithText(main, "星城圈").performClick();
        // Returns only once the seed post is on screen, so callers can look it up directly.
        HudongHelper.textLater(main, NIGHT);
        return main;
    }

    /** The list row (item_textview) that shows the text. */
    private static View row(Activity activity, String text) {
        // The text must sit inside a `circle_item_layout`, because the walk up stops only there;
        // the row returned is that layout's parent.
        View v = AppRunner.viewWithText(activity, text);
        while (v.getId() != R.id.circle_item_layout) {
            v = (View) v.getParent();
        }
        return (View) v.getParent();
    }

    @Test
    public void theCircleTabListsThePostsAndOpensOne() throws Exception {
        Activity main = circleTab();
        // the oldest post, below the ones other tests may have added
        View list = AppRunner.viewWithText(main, NIGHT);
        // Climbs from the post's text to the list holding it, so the test can scroll that list.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
        // The red light question is the oldest seed post, so it only shows once the list is
        // scrolled to its last item.
        HudongHelper.textLater(main, "人民路和解放路口的红绿灯什么时候修好？");
        ((RecyclerView) list).scrollToPosition(0);
        HudongHelper.textLater(main, NIGHT);
        AppRunner.screenshot(main, "older-community-10-circle");
        // The click goes to the row's `circle_item_layout`, the view that opens the post's
        // details.
        row(main, NIGHT).findViewById(R.id.circle_item_layout).performClick();
        // `nextLater` waits for the activity that the click starts.
        Activity detail = AppRunner.nextLater();
        assertEquals(ActStarCircleDetail.class, detail.getClass());
        HudongHelper.textLater(detail, NIGHT);
        AppRunner.screenshot(detail, "older-community-11-circle-detail");
    }

    @Test
    public void aCommentShowsItsRepliesAndAReplyToItIsListed() throws Exception {
        // the asker's home page (as a post's avatar opens it), their posts
        Activity home = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PersonalHomePage.class)
                .putExtra("customerid", "c20002").putExtra("byreportid", "3003").putExtra("byreportuserName", "市民乙"));
        // The name arrives from the server, so the wait ends once the home page has loaded this
        // user.
        AppRunner.waitUntilLater(() -> "市民乙".equals(((TextView) home.findViewById(R.id.tv_name)).getText().toString()));
        // The tab's title does not take clicks itself, so the click goes to its nearest clickable
        // parent.
        clickable(AppRunner.viewWithText(home, "动态")).performClick();
        View list = HudongHelper.textLater(home, NIGHT);
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        ((RecyclerView) list).scrollToPosition(1);
        // The licence question is the second post of this user, brought into view by the scroll to
        // position 1.
        View post = HudongHelper.textLater(home, "驾驶证到期换证需要带哪些材料？");
        // Climbs to the item layout that opens the post's details when clicked.
        while (post.getId() != R.id.circle_item_layout) {
            post = (View) post.getParent();
        }
        post.performClick();
        Activity detail = AppRunner.nextLater();
        // the comment with its first replies, and the count of all its replies
        int replies = 0;
        // Counts the stored comments whose `parent_id` is "950", the same parent that the new
        // reply is checked against further down.
        for (com.google.gson.JsonElement c : AppRunner.server().records("news_comments")) {
            replies += "950".equals(c.getAsJsonObject().get("parent_id").getAsString()) ? 1 : 0;
        }
        assertTrue(HudongHelper.textLater(detail, "可以，在交管App上预约").isShown());
        // The label counts every reply, for example "共2条回复 >" when two stored comments have that
        // parent.
        assertTrue(HudongHelper.textLater(detail, "共" + replies + "条回复 >").isShown());
        AppRunner.screenshot(detail, "older-community-32-circle-replies");
        // a reply to the comment: its sheet's "回复" opens the input
        View comment = AppRunner.viewWithText(detail, "换证可以在网上预约吗？");
        // A click on the comment's content layout opens its sheet of actions.
        while (comment.getId() != R.id.comment_content_layout) {
            comment = (View) comment.getParent();
        }
        comment.performClick();
        // `textOnTop` looks in the topmost window, where the sheet shows its "回复" entry.
        NewCommentTest.textOnTop("回复").performClick();
        View input = NewCommentTest.topWindow(R.id.btn_publish_comment);
        ((EditText) input.findViewById(R.id.input_comment)).setText("我也在网上约好了");
        AppRunner.screenshot(input, "older-community-33-circle-reply-bar");
        HudongHelper.send(input);
        // Sending one reply should raise the count by one, for example from "共2条回复 >" to "共3条回复
        // >".
        int total = replies + 1;
        View more = HudongHelper.textLater(detail, "共" + total + "条回复 >");
        JsonArray stored = AppRunner.server().records("news_comments");
        // The newest stored comment must hang under the same parent, so it was sent as a reply and
        // not as a new comment.
        assertEquals("950", stored.get(stored.size() - 1).getAsJsonObject().get("parent_id").getAsString());
        AppRunner.screenshot(detail, "older-community-33-circle-replied");
        more.performClick();
        Activity thread = AppRunner.nextLater();
        assertEquals(ActSunComment.class, thread.getClass());
        RecyclerView replied = (RecyclerView) thread.findViewById(R.id.rv_list);
        // Waits until the thread list has more items than `total`; with `total` 3 that means at
        // least 4 items.
        AppRunner.waitUntilLater(() -> replied.getAdapter() != null && replied.getAdapter().getItemCount() > total);
        // The new reply is expected at the end, so the list scrolls to its last item before the
        // text is looked up.
        replied.scrollToPosition(replied.getAdapter().getItemCount() - 1);
        assertTrue(HudongHelper.textLater(thread, "我也在网上约好了").isShown());
        AppRunner.screenshot(thread, "older-community-34-circle-thread");
    }

    @Test
    public void aTopicInAPostOpensTheTopicWithItsPosts() throws Exception {
        Activity main = circleTab();
        TextView text = (TextView) AppRunner.viewWithText(main, NIGHT);
        // `indexOf` gives the topic's opening `#`, so `+ 2` aims at the second character of the
        // topic word, well inside the topic's span.
        tap(text, NIGHT.indexOf("#城市夜景#") + 2);
        Activity topic = AppRunner.nextLater();
        assertEquals(ActTopic.class, topic.getClass());
        // The tapped topic must open as topic "5001", the same id the topic tests below launch
        // directly.
        assertEquals("5001", topic.getIntent().getStringExtra("topic_id"));
        HudongHelper.textLater(topic, "导语 : 晒出你拍到的长沙夜景，灯光、江景、街巷都可以。");
        HudongHelper.textLater(topic, NIGHT);
        AppRunner.screenshot(topic, "older-community-15-topic");
    }

    @Test
    public void followAUserFromTheirHomePageSeeTheirPostsAndFans() throws Exception {
        // as a post's avatar opens it (CityCircleAdapter)
        Activity home = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PersonalHomePage.class)
                .putExtra("customerid", "c20002").putExtra("byreportid", "3003").putExtra("byreportuserName", "市民乙"));
        AppRunner.waitUntilLater(() -> "市民乙".equals(((TextView) home.findViewById(R.id.tv_name)).getText().toString()));
        // The button shows "+  关注" while 市民甲 does not follow this user yet.
        TextView follow = home.findViewById(R.id.guanzhu);
        assertEquals("+  关注", follow.getText().toString());
        // the tab names are whole and dark on the white bar
        TextView tab = (TextView) AppRunner.viewWithText(home, "动态");
        android.graphics.Rect seen = new android.graphics.Rect();
        // The tab title counts as whole if its visible part is at least one line high, and as
        // readable if its colour is not white.
        assertTrue(tab.getGlobalVisibleRect(seen) && seen.height() >= tab.getLineHeight() && tab.getCurrentTextColor() != Color.WHITE);
        AppRunner.tap(tab);
        View post = HudongHelper.textLater(home, NIGHT);
        while (!(post instanceof RecyclerView)) {
            post = (View) post.getParent();
        }
        ((RecyclerView) post).scrollToPosition(1);
        HudongHelper.textLater(home, "驾驶证到期换证需要带哪些材料？");
        // The button's text changes only after the server answers, which is why the next line
        // waits for it.
        follow.performClick();
        AppRunner.waitUntilLater(() -> "已关注".equals(follow.getText().toString()));
        AppRunner.screenshot(home, "older-community-16-homepage");
        // `atmy` opens this user's fans, which now include the signed-in 市民甲.
        home.findViewById(R.id.atmy).performClick();
        Activity fans = AppRunner.nextLater();
        assertEquals(ActFans.class, fans.getClass());
        HudongHelper.textLater(fans, "市民甲");
        AppRunner.screenshot(fans, "older-community-17-fans");
    }

    @Test
    public void reportAPostWithACategoryAndAnExplanation() throws Exception {
        // as a post's report icon opens it (ReportPop)
        Activity report = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActReport.class).putExtra("comefrom", "1001")
                .putExtra("byreportuser", "c20002").putExtra("byreportid", "3003").putExtra("byreportuserName", "市民乙"));
        // The report categories come from the server; once "人身攻击" shows, the grid is filled.
        HudongHelper.textLater(report, "人身攻击");
        EditText explain = report.findViewById(R.id.mEdit);
        assertTrue(explain.isShown() && "举报说明不超过280个字符".contentEquals(explain.getHint()));
        // Builds a string of 141 '骂' characters. The toast says it passes the 280 limit, so each
        // of these characters counts more than once; at two each, 141 comes to 282.
        explain.setText(new String(new char[141]).replace('\0', '骂'));
        report.findViewById(R.id.submit_report).performClick();
        AppRunner.waitUntilLater(() -> "举报说明不能超过280个字符".equals(ShadowToast.getTextOfLatestToast()));
        GridView kinds = report.findViewById(R.id.single_choice_view_goods);
        // Picks the third category; the stored report is checked below for its `classify` value.
        kinds.performItemClick(kinds.getChildAt(2), 2, 2);
        explain.setText("在评论区辱骂其他市民");
        AppRunner.screenshot(report, "older-community-18-report");
        report.findViewById(R.id.submit_report).performClick();
        AppRunner.waitUntilLater(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray stored = AppRunner.server().records("user_reports");
        JsonObject last = stored.get(stored.size() - 1).getAsJsonObject();
        assertEquals("7003", last.get("classify").getAsString());
        assertEquals("3003", last.get("byreportid").getAsString());
        assertEquals("在评论区辱骂其他市民", last.get("reportcontent").getAsString());
        // After a report succeeds, a notice screen opens and the report screen finishes.
        Activity done = AppRunner.nextLater();
        assertEquals(com.eltevan.apps.zhcs.hudong.report.ActReportTishi.class, done.getClass());
        assertTrue(report.isFinishing());
        HudongHelper.textLater(done, "用户@市民乙 在星城圈发布的消息");
        AppRunner.screenshot(done, "older-community-18-report-sent");
    }

    @Test
    public void aTopicCreatedWithACoverOpensWithItsGuide() throws Exception {
        // the user's level as the app keeps it: creating a topic needs level 5
        MyActApplicationLike.getInstance().setPrefString("ac0133", "5");
        Activity topic = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActTopic.class).putExtra("topic_id", "5001"));
        HudongHelper.textLater(topic, "创建话题").performClick();
        Activity create = AppRunner.nextLater();
        assertEquals(ActCreateTopics.class, create.getClass());
        HudongHelper.textLater(create, "交通出行");
        create.findViewById(R.id.create_topic).performClick();
        // With nothing typed, the topic word is the first field rejected.
        AppRunner.waitUntilLater(() -> "请输入话题词".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) create.findViewById(R.id.et_topicCi)).setText("橘子洲烟花");
        ((EditText) create.findViewById(R.id.et_topicDao)).setText("每周六晚上橘子洲有烟花表演，欢迎大家分享现场照片");
        GridView kinds = create.findViewById(R.id.gv_topics);
        // Picks the second category; the created topic is expected to show "交通出行".
        kinds.performItemClick(kinds.getChildAt(1), 1, 1);
        // the cover: picked from the gallery, then cropped
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        create.findViewById(R.id.tv_select).performClick();
        View pick = null;
        // The photo choice sits in a separate window, so every window root is searched and the
        // first match is kept.
        for (View root : AppRunner.roots()) {
            pick = pick != null ? pick : root.findViewById(R.id.df_myself_personalInfo_openPhtots);
        }
        pick.performClick();
        File photo = new File(create.getCacheDir(), "fireworks.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(200, 80, 40));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(create);
        // The gallery is started for a result with request code 4; its answer makes the screen
        // start the crop, with request code 102.
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(4, gallery.requestCode);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(102, crop.requestCode);
        // The crop's answer reuses the same file, so the cover is the PNG written above.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Empties the record of started activities, so the gallery and crop requests are not taken
        // as the next screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the gallery and crop screens were answered above
        }
        AppRunner.screenshot(create, "older-community-19-create-topic");
        create.findViewById(R.id.create_topic).performClick();
        Activity created = AppRunner.nextLater();
        assertEquals(ActTopic.class, created.getClass());
        HudongHelper.textLater(created, "橘子洲烟花");
        HudongHelper.textLater(created, "导语 : 每周六晚上橘子洲有烟花表演，欢迎大家分享现场照片");
        HudongHelper.textLater(created, "交通出行");
        AppRunner.screenshot(created, "older-community-20-created-topic");
        // A second creation screen is opened from the first topic screen, then left through its
        // title's back arrow.
        HudongHelper.textLater(topic, "创建话题").performClick();
        AppRunner.tapTitleBack(AppRunner.nextLater(), "创建话题");
    }

    @Test
    public void theTopicHeaderSitsAboveItsPosts() throws Exception {
        Activity topic = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActTopic.class).putExtra("topic_id", "5001"));
        View guide = HudongHelper.textLater(topic, "导语 : 晒出你拍到的长沙夜景，灯光、江景、街巷都可以。");
        View post = HudongHelper.textLater(topic, NIGHT);
        int[] g = new int[2], p = new int[2];
        guide.getLocationOnScreen(g);
        post.getLocationOnScreen(p);
        // The bottom of the guide must be at or above the top of the post, so the header does not
        // cover the list.
        assertTrue(g[1] + guide.getHeight() <= p[1]);
        // The post must end within the window's height, so it is fully on screen.
        assertTrue(p[1] + post.getHeight() <= topic.getWindow().getDecorView().getHeight());
        assertEquals("城市生活", ((TextView) topic.findViewById(R.id.topic_type)).getText().toString());
        AppRunner.screenshot(topic, "older-community-21-topic-layout");
    }

    /** The view, or its nearest parent, that takes clicks (a tab's title sits inside the tab). */
    private static View clickable(View v) {
        // Climbs until a view takes clicks; the view passed in must have such a view above it or
        // be one itself.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A finger's tap on the character at offset of the text view. */
    private static void tap(TextView view, int offset) {
        // Finds the spot of the character through the text layout, so the touch lands where the
        // span is drawn.
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(offset);
        // Adds the left padding because layout positions start inside it; the extra pixel moves
        // the touch past the character's leading edge.
        float x = layout.getPrimaryHorizontal(offset) + view.getTotalPaddingLeft() + 1;
        // Takes the middle of the character's line, shifted by the top padding.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 50 ms apart make a tap that the span's click handling
        // receives.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aPullAtTheTopAfterTheListsEndShowsANewPost() throws Exception {
        Activity main = circleTab();
        // The row's parent is the list itself.
        RecyclerView list = (RecyclerView) AppRunner.row(AppRunner.viewWithText(main, NIGHT)).getParent();
        // to the list's end: its few posts are all there, so no further page is asked for
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HudongHelper.textLater(main, "人民路和解放路口的红绿灯什么时候修好？");
        // meanwhile 市民丁 posts in the circle
        String fresh = "五一广场今晚八点有烟花表演 " + System.currentTimeMillis();
        // The server gets the post directly, as if 市民丁 (c20004) had posted from another device;
        // the timestamp makes its text unique, so the cleanup matches only this post.
        AppRunner.post("AddChatInfo", "customerid=c20004&ah2502=1&ah2503=" + java.net.URLEncoder.encode(fresh, "UTF-8"));
        try {
            pullAtTheTop(main, list, fresh);
        } finally {
            // the post goes again (as its author deletes it), so the other cases find the seed posts on the first page
            for (com.google.gson.JsonElement c : AppRunner.server().records("chats")) {
                // Removes every stored chat with this text, even if the test failed before the
                // post was shown.
                if (fresh.equals(c.getAsJsonObject().get("ah2503").getAsString())) {
                    AppRunner.post("removeCsCircleNexus", "ah2501=" + c.getAsJsonObject().get("ah2501").getAsString());
                }
            }
        }
    }

    private static void pullAtTheTop(Activity main, RecyclerView list, String fresh) throws Exception {
        // back at the top, a finger pulls the list down
        list.scrollToPosition(0);
        HudongHelper.textLater(main, NIGHT);
        // Pulling down at the top reloads the list, which is how the new post appears.
        AppRunner.pullDown(list);
        assertTrue(HudongHelper.textLater(main, fresh).isShown());
        AppRunner.screenshot(main, "older-community-35-circle-refreshed");
    }

    @Test
    public void aPostWithOnePictureShowsItAtItsHeightOnTheHomePage() throws Exception {
        // 市民甲 posts one picture on the chat board (as ChatBoardTest does)
        Activity board = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.hudong.fragment.ActCommunicateFragment.class));
        // Waits until the board has loaded before its title menu is used.
        HudongHelper.textLater(board, NIGHT);
        AppRunner.tap(board.findViewById(R.id.image_right));
        AppRunner.tap(AppRunner.viewWithText(NewCommentTest.topWindow(R.id.menu_listview), "发布"));
        Activity post = AppRunner.nextLater();
        File photo = new File(post.getCacheDir(), "bridge.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // As on the chat board, the album's choice is placed in `LocalImageHelper`, and the result
        // is handed to the post screen as if the album had returned.
        post.findViewById(R.id.act_hdjl_post_add_pic).performClick();
        com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper.getInstance().getCheckedItems().add(new com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper.LocalFile(photo.getPath()));
        com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper.getInstance().setResultOk(true);
        shadowOf(post).receiveResult(new Intent(post, com.eltevan.apps.zhcs.qmtjz.utils.LocalAlbum.class), Activity.RESULT_OK, null);
        // The timestamp keeps the text unique, so the home page row and the cleanup find only this
        // post.
        String text = "橘子洲大桥的灯 " + System.currentTimeMillis();
        ((EditText) post.findViewById(R.id.met_contents)).setText(text);
        post.findViewById(R.id.btn_submit).performClick();
        try {
            // on the poster's home page, 动态: the one picture is 160 dp high
            Activity home = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), PersonalHomePage.class)
                    .putExtra("customerid", "c20001").putExtra("byreportuserName", "市民甲"));
            AppRunner.waitUntilLater(() -> "市民甲".equals(((TextView) home.findViewById(R.id.tv_name)).getText().toString()));
            AppRunner.tap(AppRunner.viewWithText(home, "动态"));
            View row = AppRunner.row(HudongHelper.textLater(home, text));
            AppRunner.waitUntilLater(() -> row.findViewById(R.id.img_pic_info) != null && row.findViewById(R.id.img_pic_info).isShown());
            // Converts 160 dp to pixels with the screen density; at density 1.5 that is 240 px.
            assertEquals(Math.round(160 * home.getResources().getDisplayMetrics().density), row.findViewById(R.id.img_pic_info).getHeight());
        } finally {
            // Deletes the post again, so the other tests still find the seed posts on the first
            // page.
            for (com.google.gson.JsonElement c : AppRunner.server().records("chats")) {
                if (text.equals(c.getAsJsonObject().get("ah2503").getAsString())) {
                    AppRunner.post("removeCsCircleNexus", "ah2501=" + c.getAsJsonObject().get("ah2501").getAsString());
                }
            }
        }
    }

    @Test
    public void followingTwoFansBackInARowMarksEachRow() throws Exception {
        try {
            RecyclerView list = fansOfTheFirstCitizen();
            // Reads the follow button of the row at position `i`; that row must be bound on
            // screen, or the holder lookup finds nothing.
            java.util.function.IntFunction<TextView> follow = i -> list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.gz_state);
            assertTrue("+ 关注".contentEquals(follow.apply(0).getText()) && "+ 关注".contentEquals(follow.apply(1).getText()));
            // the second row's button is tapped before the first one's answer is back
            follow.apply(0).performClick();
            follow.apply(1).performClick();
            AppRunner.waitUntilLater(() -> "互相关注".contentEquals(follow.apply(0).getText()) && "互相关注".contentEquals(follow.apply(1).getText()));
        } finally {
            // Each test sets up the follows again, so both directions are undone for each of the
            // two fans.
            for (String other : new String[] {"c20004", "c20009"}) {
                AppRunner.post("AunatB", "customeridA=" + other + "&customeridB=c20001");
                AppRunner.post("AunatB", "customeridA=c20001&customeridB=" + other);
            }
        }
    }

    /** A fan without a picture is not shown with the picture of the fan whose row it reuses. */
    @Test
    public void aFanWithoutAPictureIsNotShownWithTheRowsEarlierFansPicture() throws Exception {
        try {
            RecyclerView list = fansOfTheFirstCitizen();
            File picture = File.createTempFile("fan", ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            FancAdapter adapter = (FancAdapter) list.getAdapter();
            // Gives the second fan a local picture and the first none, so a reused row would keep
            // a visible picture.
            adapter.getItem(1).setAc0126(picture.getPath());
            adapter.getItem(0).setAc0126("");
            // the first row is reused for the second fan, who has a picture, then for the first, who has none
            com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder row = (com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder) list.findViewHolderForAdapterPosition(0);
            ImageView icon = row.itemView.findViewById(R.id.item_user_icon);
            adapter.onBindViewHolder(row, 1);
            // Waits until the fan's picture has replaced the default icon.
            AppRunner.waitUntilLater(() -> icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() != R.drawable.act_service_defalt_ico);
            android.graphics.drawable.Drawable shown = icon.getDrawable();
            adapter.onBindViewHolder(row, 0);
            // Lets pending work on the main thread run once before the drawable is compared.
            AppRunner.waitUntilLater(() -> true);
            // After the rebind, the row must not show the same drawable object as the second fan's
            // picture.
            assertNotSame(shown, icon.getDrawable());
        } finally {
            // This test follows no one back, so only the fans' follows of 市民甲 are undone.
            for (String other : new String[] {"c20004", "c20009"}) {
                AppRunner.post("AunatB", "customeridA=" + other + "&customeridB=c20001");
            }
        }
    }

    /** Two users follow 市民甲, who follows neither back yet; 市民甲's home page opens its fans (atmy). */
    private static RecyclerView fansOfTheFirstCitizen() throws Exception {
        // c20004 and c20009 follow 市民甲 through the server, which makes them the two fans that the
        // tests expect.
        AppRunner.post("AatB", "customeridA=c20004&customeridB=c20001");
        AppRunner.post("AatB", "customeridA=c20009&customeridB=c20001");
        Activity fans = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActFans.class)
                .putExtra("customerid", "c20001").putExtra("type", "fs"));
        // The list is returned only once 市民丁 shows, so its rows are bound for the callers.
        HudongHelper.textLater(fans, "市民丁");
        return fans.findViewById(R.id.pub_rv_list);
    }
}
