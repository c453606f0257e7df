package com.eltevan.apps.zhcs.hudong;

import static org.junit.Assert.assertEquals;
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
    public void aQuestionIsAskedListedAndAnAnswerRead() throws Exception {
        AppRunner.olderSignIn("c20001", "市民甲");
        Activity hudong = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActJiaoliuHudong.class));
        // the first tab's content (Robolectric's TabHost starts no Activity of a tab): its Intent as the shell builds it
        Activity ask = AppRunner.launch(new Intent(hudong, ActHudongYW.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        ask.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        int before = AppRunner.server().records("chats").size();
        ((EditText) ask.findViewById(R.id.met_contents)).setText("新华路夜间施工噪音能管管吗？");
        ask.findViewById(R.id.btn_submit).performClick();
        AppRunner.waitUntil(() -> {
            try {
                return AppRunner.server().records("chats").size() == before + 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        AppRunner.screenshot(ask, "older-community-4-ask");

        hudong.findViewById(R.id.tv_reg).performClick();
        Activity all = AppRunner.next();
        AppRunner.viewWithText(all, "新华路夜间施工噪音能管管吗？");
        AppRunner.viewWithText(all, "驾驶证到期换证需要带哪些材料？");
        AppRunner.screenshot(all, "older-community-5-questions");

        // the seeded question's row, answered by the police: its answer shows in the detail's web view
        ListView list = all.findViewById(R.id.lv_list);
        int row = 0;
        while (!"3001".equals(((com.eltevan.apps.zhcs.entry.ChatInfoItem) list.getItemAtPosition(row)).getNo())) {
            row++;
        }
        list.performItemClick(list.getChildAt(row), row, row);
        Activity detail = AppRunner.next();
        WebView answer = (WebView) ((ViewGroup) detail.findViewById(R.id.ll_web)).getChildAt(0);
        AppRunner.waitUntilLater(() -> shadowOf(answer).getLastLoadDataWithBaseURL() != null);
        AppRunner.viewWithText(detail, "人民路和解放路口的红绿灯什么时候修好？");
        assertEquals("已通知维修单位，预计明天恢复。", shadowOf(answer).getLastLoadDataWithBaseURL().data);
        AppRunner.screenshot(detail, "older-community-6-answer");
    }
}
