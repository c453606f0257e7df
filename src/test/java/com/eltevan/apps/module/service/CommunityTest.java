/*
 * Drives the community screens against the test server, opening each by its route through
 * AppRunner and tapping by visible text through Ui. The first test signs in, binds a community
 * from the list, and then checks four things: the result code of the closed list, the community
 * held in PersonInfoManager, the matching user record on the server, and the news screen showing
 * only that community's items. The second test clears the token and the held community first, so a
 * tap on the list can only show a toast and bind nothing.
 */
package com.eltevan.apps.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.service.view.activity.CommunityNewsActivity;
import com.eltevan.apps.module.service.view.activity.MyCommunity;
import com.eltevan.apps.server.AppServer;
import com.eltevan.apps.zhcs.AppRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The residential community (S10): the list, binding one, and its news. The app opens these screens by their
 * paths (/service/mycommunity from the mine page, /service/mycommunitynews from the service page).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class CommunityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Test
    public void bindingACommunityShowsItsNews() throws Exception {
        String mobile = "13912000101";
        AppRunner.signIn(mobile);
        Activity list = AppRunner.open("/service/mycommunity");
        assertTrue(list instanceof MyCommunity);
        // Ui.find waits for the text and fails with a screenshot if it never appears, so this line
        // proves the list loaded before anything is tapped.
        Ui.find(list, "滨江社区");
        AppRunner.screenshot(list, "s10-communities");
        Ui.tap(list, "阳光社区");
        // The list closes itself after a successful bind, so the result code is read only once
        // isFinishing turns true.
        AppRunner.waitUntil(list::isFinishing);
        assertEquals(2050, shadowOf(list).getResultCode());
        // The locally held community must carry area id "a1", the same id the server record is
        // expected to hold as communityId below.
        assertEquals("a1", PersonInfoManager.INSTANCE.getUserCommunityBean().getAreaId());
        AppServer server = AppRunner.server();
        // The server may record the bind after the screen has closed, so this polls the users
        // records. It returns false, and keeps waiting, while no record for this mobile has a
        // communityId. Once the record has that field, the result is whether its communityId is
        // "a1".
        AppRunner.waitUntil(() -> {
            for (JsonElement u : server.records("users")) {
                JsonObject user = u.getAsJsonObject();
                if (mobile.equals(user.get("mobile").getAsString()) && user.has("communityId")) {
                    return "a1".equals(user.get("communityId").getAsString());
                }
            }
            return false;
        });

        Activity news = AppRunner.open("/service/mycommunitynews");
        assertTrue(news instanceof CommunityNewsActivity);
        Ui.find(news, "阳光社区开展义诊活动");
        // Ui.shows lets pending work run once and then looks without waiting, so the other
        // community's news item must be absent at that point.
        assertFalse(Ui.shows(news, "滨江社区垃圾分类宣传周"));
        AppRunner.screenshot(news, "s10-community-news");
    }

    @Test
    public void bindingWithoutSigningInIsRefused() {
        // PersonInfoManager is a shared singleton that another test may have left signed in, so
        // the token and community are reset here.
        PersonInfoManager.INSTANCE.setToken("");
        PersonInfoManager.INSTANCE.setUserCommunityBean(null);
        Activity list = AppRunner.open("/service/mycommunity");
        Ui.tap(list, "银杏社区");
        AppRunner.waitUntil(() -> ShadowToast.showedToast("请先登录"));
        // A refused bind leaves the list open and no community set.
        assertFalse(list.isFinishing());
        assertEquals(null, PersonInfoManager.INSTANCE.getUserCommunityBean());
    }
}
