/*
 * Robolectric tests drive the traffic Q&A screens against the test server. One test submits a
 * question, waits for the server's "chats" records to grow by exactly one, sees it in the
 * all-questions list beside the seeded ones, and opens seeded question 3001 to read its answer in
 * a web view. Other tests narrow the list to one server category, filter the signed-in user's own
 * questions by 已回复, and open post 3002's answers, checking them against the server's
 * "news_comments" records. Tab Activities are launched directly from a launched shell, and the
 * Choreographer is paused before any detail screen opens.
 */
package com.eltevan.apps.zhcs.hudong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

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

/** Traffic Q&A (HD1): ask a question, see it among all questions, and read an answered one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JiaoliuTest {

    /**
     * Reaches the server before any test runs; the tests call AppRunner.server() again to read its
     * stored records.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Before
    public void deviceId() {
        // Every test starts from the older device profile and on Wi-Fi, before any sign-in.
        AppRunner.olderDevice();
        HudongHelper.wifi();
    }

    @Test
    public void aQuestionIsAskedListedAndAnAnswerRead() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity hudong = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActJiaoliuHudong.class));
        // the first tab's content (Robolectric's TabHost starts no Activity of a tab): its Intent as the shell builds it
        Activity ask = AppRunner.launch(new Intent(hudong, ActHudongYW.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Submitting with the field still empty must be refused with a toast, and this happens
        // before the record count is taken.
        ask.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // The count is taken just before the real submit, so the wait below succeeds only on one
        // new record: a double submit gives before + 2 and never matches.
        int before = AppRunner.server().records("chats").size();
        ((EditText) ask.findViewById(R.id.met_contents)).setText("新华路夜间施工噪音能管管吗？");
        ask.findViewById(R.id.btn_submit).performClick();
        AppRunner.waitUntil(() -> {
            try {
                return AppRunner.server().records("chats").size() == before + 1;
            } catch (Exception e) {
                // records() throws a checked exception, which the lambda can't; wrapping it in
                // AssertionError fails the test instead.
                throw new AssertionError(e);
            }
        });
        AppRunner.screenshot(ask, "older-community-4-ask");
        // the picture button offers 拍照 and 从相册选择; 取消 closes the choice
        AppRunner.tap(ask.findViewById(R.id.iv_add));
        // The picture choice opens in a new window, and the last root in the list is taken as the
        // topmost one.
        android.view.View choice = AppRunner.roots().get(AppRunner.roots().size() - 1);
        assertTrue(AppRunner.viewWithText(choice, "拍照").isShown() && AppRunner.viewWithText(choice, "从相册选择").isShown());
        AppRunner.screenshot(choice, "older-community-4b-picture-choice");
        AppRunner.tap(AppRunner.viewWithText(choice, "取消"));
        // After 取消 the choice's root view is no longer shown.
        assertTrue(!choice.isShown());

        // tv_reg on the shell opens the all-questions screen, which AppRunner.next() returns.
        hudong.findViewById(R.id.tv_reg).performClick();
        Activity all = AppRunner.next();
        AppRunner.viewWithText(all, "新华路夜间施工噪音能管管吗？");
        AppRunner.viewWithText(all, "驾驶证到期换证需要带哪些材料？");
        AppRunner.screenshot(all, "older-community-5-questions");
        AppRunner.screenshot(hudong, "older-community-40-hudong");
        AppRunner.tapTitleBack(hudong, "互动");

        // the seeded question's row, answered by the police: its answer shows in the detail's web view
        ListView list = all.findViewById(R.id.lv_list);
        // The row is found by the question number 3001, not by a fixed position, so any seed order
        // works; the seed must contain 3001 for the loop to stop.
        int row = 0;
        while (!"3001".equals(((com.eltevan.apps.zhcs.entry.ChatInfoItem) list.getItemAtPosition(row)).getNo())) {
            row++;
        }
        // Must run before the click, since the detail lays out as soon as it opens.
        detailFrames();
        // The row number is passed as both position and id.
        list.performItemClick(list.getChildAt(row), row, row);
        Activity detail = AppRunner.next();
        // The answer's WebView is the first child of ll_web.
        WebView answer = (WebView) ((ViewGroup) detail.findViewById(R.id.ll_web)).getChildAt(0);
        // The wait ends once loadDataWithBaseURL has been called; its data is then the plain
        // answer text.
        AppRunner.waitUntilLater(() -> shadowOf(answer).getLastLoadDataWithBaseURL() != null);
        AppRunner.viewWithText(detail, "人民路和解放路口的红绿灯什么时候修好？");
        assertEquals("已通知维修单位，预计明天恢复。", shadowOf(answer).getLastLoadDataWithBaseURL().data);
        AppRunner.screenshot(detail, "older-community-6-answer");
    }

    @Test
    public void allQuestionsAreNarrowedToACategoryTheServerNames() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity hudong = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActJiaoliuHudong.class));
        hudong.findViewById(R.id.tv_reg).performClick();
        Activity all = AppRunner.next();
        // Waiting for a seeded question makes sure the list has loaded before the category button
        // is tapped.
        HudongHelper.textLater(all, "人民路和解放路口的红绿灯什么时候修好？");
        // the category choice offers 全部 and the server's categories (AH2502); a finger on 车驾管
        AppRunner.tap(all.findViewById(R.id.rb_type));
        ListView choices = all.findViewById(R.id.lv_dialog_list);
        // Four entries: 全部 plus the three categories this server names.
        AppRunner.waitUntilLater(() -> choices.isShown() && choices.getCount() == 4);
        AppRunner.tap(AppRunner.viewWithText(choices, "车驾管"));
        ListView list = all.findViewById(R.id.lv_list);
        AppRunner.waitUntilLater(() -> {
            // The loop stops one short of getCount() because the last item is the list's end
            // footer, not a ChatInfoItem.
            for (int row = 0; row < list.getCount() - 1; row++) { // the rows, then the list's end
                if (!"车驾管".equals(((com.eltevan.apps.zhcs.entry.ChatInfoItem) list.getItemAtPosition(row)).getType())) {
                    return false;
                }
            }
            // More than one item means at least one real row besides the footer; a result with
            // only the footer keeps the wait going.
            return list.getCount() > 1;
        });
        // The seeded 车驾管 question must still be on screen after narrowing.
        assertTrue(HudongHelper.textLater(all, "驾驶证到期换证需要带哪些材料？").isShown());
    }

    /**
     * A question's detail and its answers set their comment field's lines on every layout, which asks for the next one:
     * a device lays them out once a frame; Robolectric's frames, unpaused, follow at once without end.
     */
    private static void detailFrames() {
        // The pause is global to the Choreographer shadow, so frames stay held for the rest of the
        // test.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    /** 我的咨询 (the shell's second tab) as the shell builds it. */
    private static Activity myQuestions() {
        Activity hudong = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActJiaoliuHudong.class));
        // The shell is launched first so the tab starts from it with CLEAR_TOP.
        return AppRunner.launch(new Intent(hudong, ActQuestion.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Test
    public void myQuestionsAreListedAndFiltered() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙");
        Activity mine = myQuestions();
        android.view.View asked = HudongHelper.textLater(mine, "驾驶证到期换证需要带哪些材料？");
        // The row must be on screen, not just present in the view hierarchy.
        assertTrue(asked.isShown() && asked.getGlobalVisibleRect(new android.graphics.Rect()));
        AppRunner.viewWithText(mine, "人民路和解放路口的红绿灯什么时候修好？");
        AppRunner.screenshot(mine, "older-community-29-my-questions");
        // 已回复: the answered one alone
        AppRunner.viewWithText(mine, "已回复").performClick();
        // Two items after 已回复: the one answered question's row and the footer.
        AppRunner.waitUntilLater(() -> ((ListView) mine.findViewById(R.id.lv_list)).getCount() == 2); // the row and the list's end
        assertTrue(AppRunner.viewWithText(mine, "人民路和解放路口的红绿灯什么时候修好？").isShown());
    }

    @Test
    public void aQuestionsAnswersAreListedWithTheirCount() throws Exception {
        AppRunner.olderSignIn("c20002", "市民乙");
        int count = 0;
        // The expected count is the number of news_comments records whose ab0101 is 3002; for
        // example, three such records give 3.
        for (com.google.gson.JsonElement c : AppRunner.server().records("news_comments")) {
            count += "3002".equals(c.getAsJsonObject().get("ab0101").getAsString()) ? 1 : 0;
        }
        Activity mine = myQuestions();
        android.view.View asked = HudongHelper.textLater(mine, "驾驶证到期换证需要带哪些材料？");
        ListView list = mine.findViewById(R.id.lv_list);
        int row = list.getPositionForView(asked);
        detailFrames();
        // getChildAt takes an index among the laid-out children, so the first visible position is
        // subtracted: row 5 with first visible 3 is child 2.
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
        Activity detail = AppRunner.next();
        android.widget.TextView counted = detail.findViewById(R.id.tv_count);
        String expected = String.valueOf(count);
        // getText() returns a CharSequence, hence contentEquals rather than equals.
        AppRunner.waitUntilLater(() -> expected.contentEquals(counted.getText()));
        assertTrue(counted.isShown());
        // the comment field is on screen, and a tap on it opens the send bar (close, send)
        HudongHelper.tapAndType(detail, detail.findViewById(R.id.et_comment));
        android.view.View detailSend = detail.findViewById(R.id.iv_comment_send);
        AppRunner.waitUntilLater(() -> detailSend.isShown() && detailSend.getGlobalVisibleRect(new android.graphics.Rect()));
        AppRunner.screenshot(detail, "older-community-31-question-comment");

        detail.findViewById(R.id.tv_reg).performClick();
        // Here tv_reg opens the answers list of this question.
        Activity answers = AppRunner.next();
        HudongHelper.textLater(answers, "换证可以在网上预约吗？");
        // the question's first answer, the list's last row
        ((ListView) answers.findViewById(R.id.lv_list)).setSelection(count - 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        android.view.View answer = HudongHelper.textLater(answers, "换证可以在网上预约吗？");
        assertTrue(answer.isShown() && answer.getGlobalVisibleRect(new android.graphics.Rect()));
        // The answers list holds exactly count items, with no footer row, unlike the question
        // lists.
        assertEquals(count, ((ListView) answers.findViewById(R.id.lv_list)).getCount());
        HudongHelper.tapAndType(answers, answers.findViewById(R.id.et_comment));
        android.view.View answersSend = answers.findViewById(R.id.iv_comment_send);
        AppRunner.waitUntilLater(() -> answersSend.isShown() && answersSend.getGlobalVisibleRect(new android.graphics.Rect()));
        AppRunner.screenshot(answers, "older-community-30-answers");
    }
}
