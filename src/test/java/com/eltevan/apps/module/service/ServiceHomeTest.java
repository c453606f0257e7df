/*
 * Checks the service tab of the home screen, a service's sub-list and the welfare list against the
 * test server, reaching past the visible text into fragments, view models and WebView shadows
 * where the text alone proves too little. Two tests detach a page and then post a HideServiceBean
 * on RxBus; they pass only if a column's abbHideOb keeps its value, which shows the closed page no
 * longer reacts. Two others add the "/channel/channelhome" fragment to the home activity and call
 * its "AndroidJS" bridge through NewsDetailTest.fromTheBridgeThread. They check that the token and
 * user are handed out only while a page of the loaded host is started, and that the location call
 * gets a reply.
 */
package com.eltevan.apps.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.news.NewsDetailTest;
import com.eltevan.apps.module.res.beans.HideServiceBean;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.constants.SpConstants;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.service.view.activity.ServiceListActivity;
import com.eltevan.apps.module.service.view.activity.ServiceWelfareListActivity;
import com.eltevan.apps.module.service.view.fragment.ServiceHomeOrgFragment;
import com.eltevan.apps.module.service.viewmodel.ServiceAllServiceOrgViewModel;
import com.eltevan.apps.module.service.viewmodel.ServiceAllServiceViewModel;
import com.eltevan.apps.module.service.viewmodel.ServiceWelfareListViewModel;
import com.eltevan.apps.zhcs.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The "好用" tab of the 5-tab home (S1), a service's sub-list (S2), and the welfare list (S3). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class ServiceHomeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Test
    public void serviceTabShowsTheServerGroupsAndConfig() throws Exception {
        Activity home = Ui.homeTab("好用");
        Ui.find(home, "政务服务");
        Ui.find(home, "生活服务");
        Ui.find(home, "交通出行");
        Ui.find(home, "医院挂号");
        ServiceHomeOrgFragment tab = null;
        // Scans every fragment of the home and keeps the last ServiceHomeOrgFragment found; if
        // none is found, tab stays null and the next assertion fails with a NullPointerException.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceHomeOrgFragment) {
                tab = (ServiceHomeOrgFragment) f;
            }
        }
        String base = AppRunner.server().baseUrl();
        // Both image URLs are the server's base URL plus a file path, which shows the top-bar
        // images came from this server's config.
        assertEquals(base + "/files/img/column_bg.png", tab.viewModel.imgTopBgOb.get());
        assertEquals(base + "/files/img/column_left.png", tab.viewModel.topLeftIcon.get());
        AppRunner.screenshot(home, "s1-service-home");
    }

    /** A closed service home's columns no longer follow a column's open/close taps made elsewhere. */
    @Test
    public void aClosedServiceHomesColumnsStopFollowingTaps() throws Exception {
        FragmentActivity home = (FragmentActivity) AppRunner.open("/home/Home");
        // Built by its route as the app does, then added with commitNow, so its view and view
        // model exist before the wait starts.
        ServiceHomeOrgFragment page = (ServiceHomeOrgFragment) ARouter.getInstance().build("/channel/channelhomeoriginal").navigation();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ServiceAllServiceOrgViewModel[] traffic = new ServiceAllServiceOrgViewModel[1];
        // Columns arrive asynchronously, so this polls the items until the "交通出行" column appears;
        // the one-element array lets the lambda hand back the found item, because lambdas only
        // capture effectively final locals.
        AppRunner.waitUntil(() -> {
            for (Object item : page.viewModel.items) {
                if (item instanceof ServiceAllServiceOrgViewModel && "交通出行".equals(((ServiceAllServiceOrgViewModel) item).partTitleOb.get())) {
                    traffic[0] = (ServiceAllServiceOrgViewModel) item;
                }
            }
            return traffic[0] != null;
        });
        // Baseline: the column is VISIBLE before the page is removed.
        assertEquals(View.VISIBLE, traffic[0].abbHideOb.get());
        home.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // Posted only after the page is removed; if the page still listened, this "traffic" hide
        // event would change abbHideOb.
        RxBus.getDefault().post(new HideServiceBean("traffic"));
        // An always-true wait is the settle step that Ui also uses after a click, giving the
        // posted event its chance to be handled before the check.
        AppRunner.waitUntil(() -> true);
        assertEquals(View.VISIBLE, traffic[0].abbHideOb.get());
    }

    @Test
    public void serviceWithChildrenOpensItsSubList() throws Exception {
        Activity home = Ui.homeTab("好用");
        Ui.tap(home, "水电缴费");
        // AppRunner.next returns the activity that the tap started.
        Activity list = AppRunner.next();
        assertTrue(list instanceof ServiceListActivity);
        Ui.find(list, "水电缴费");
        Ui.find(list, "电费");
        Ui.tap(list, "电费");
        WebView web = list.findViewById(R.id.web);
        // Tapping the leaf child loads its H5 page in the list's own WebView, at the server's base
        // URL plus "/h5/service/2062".
        assertEquals(AppRunner.server().baseUrl() + "/h5/service/2062", shadowOf(web).getLastLoadedUrl());
        AppRunner.screenshot(list, "s2-service-list");
    }

    @Test
    public void easyUsePageGivesTheTokenAndUserOnlyToPagesOfItsHost() throws Exception {
        LoginBean login = AppRunner.signIn("13900000701");
        FragmentActivity home = (FragmentActivity) AppRunner.open("/home/Home");
        Fragment page = (Fragment) ARouter.getInstance().build("/channel/channelhome").navigation();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.getView().findViewById(R.id.web);
        Object js = shadowOf(web).getJavascriptInterface("AndroidJS");
        // Starting the page at the URL the WebView last loaded makes that URL's host the current
        // page, which is what the bridge checks before it answers.
        shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        // On the host's own page the bridge returns the stored token, and its user string contains
        // the signed-in user's id.
        assertEquals(PersonInfoManager.INSTANCE.getUserToken(), NewsDetailTest.fromTheBridgeThread(js, "getToken"));
        assertTrue(((String) NewsDetailTest.fromTheBridgeThread(js, "getUser")).contains(login.getUser().getUserId()));
        // Once a page of another host starts, both answers become empty strings, so that page
        // receives no token and no user.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/", null);
        assertEquals("", NewsDetailTest.fromTheBridgeThread(js, "getToken"));
        assertEquals("", NewsDetailTest.fromTheBridgeThread(js, "getUser"));
    }

    @Test
    @Config(shadows = NewsDetailTest.StreetGeocoder.class)
    public void easyUsePagesLocationCallAnswersWithTheLocationItAskedFor() throws Exception {
        try {
            // The device location is set before the page opens; the method's @Config installs the
            // StreetGeocoder shadow for the address lookup.
            NewsDetailTest.deviceAt(28.19, 112.98);
            FragmentActivity home = (FragmentActivity) AppRunner.open("/home/Home");
            Fragment page = (Fragment) ARouter.getInstance().build("/channel/channelhome").navigation();
            home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            Object js = shadowOf((WebView) page.getView().findViewById(R.id.web)).getJavascriptInterface("AndroidJS");
            String location = String.valueOf(NewsDetailTest.fromTheBridgeThread(js, "startLocation"));
            // The reply must contain both the city text and the latitude that was set; the message
            // argument prints the whole reply if this fails.
            assertTrue(location, location.contains("湖南省长沙市") && location.contains("28.19"));
        } finally {
            // Runs in finally, so the stored agreement state is cleared even when the assertion
            // fails and does not carry into later tests.
            SPUtils.getInstance().remove(SpConstants.KEY_AGREEMENT_STATE);
        }
    }

    @Test
    public void moreServicesOfTheNewsTabOpensTheWelfareList() throws Exception {
        Activity home = AppRunner.open("/home/Home");
        // "更多服务" is tapped on the home at its default tab, with no tab switch first.
        Ui.tap(home, "更多服务");
        Activity list = AppRunner.next();
        assertTrue(list instanceof ServiceWelfareListActivity);
        Ui.find(list, "政务服务");
        Ui.find(list, "水电缴费");
        Ui.find(list, "交通出行");
        AppRunner.screenshot(list, "s3-welfare-list");
    }

    /** A closed welfare list's columns no longer follow a column's open/close taps made elsewhere. */
    @Test
    public void aClosedWelfareListsColumnsStopFollowingTaps() throws Exception {
        Activity list = AppRunner.open("/channel/servicewelfarelist");
        Ui.find(list, "交通出行");
        ServiceAllServiceViewModel traffic = null;
        // ViewModelProviders.of on the activity returns the ServiceWelfareListViewModel held in
        // that activity's store, the one the screen itself fills.
        for (Object item : androidx.lifecycle.ViewModelProviders.of((FragmentActivity) list).get(ServiceWelfareListViewModel.class).items) {
            if (item instanceof ServiceAllServiceViewModel && "交通出行".equals(((ServiceAllServiceViewModel) item).partTitleOb.get())) {
                traffic = (ServiceAllServiceViewModel) item;
            }
        }
        // Records whatever value abbHideOb held, so the check does not depend on the column being
        // shown.
        int shown = traffic.abbHideOb.get();
        list.finish();
        // The list is finished and AppRunner then closes finished activities, so the teardown runs
        // before the event is posted.
        AppRunner.closeFinished();
        RxBus.getDefault().post(new HideServiceBean("traffic"));
        AppRunner.waitUntil(() -> true);
        // An unchanged value shows the destroyed list's column did not react to the hide event.
        assertEquals(shown, traffic.abbHideOb.get());
    }
}
