package com.eltevan.apps.zhcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.bus.ActBusLine;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.update.ui.tab.TabActivity;
import com.eltevan.apps.zhcs.utils.PreferenceUtils;
import com.tencent.bugly.beta.tinker.TinkerManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * The older generation (zhcs/**) on the one Application: its screens open by the code's own Intents, in their
 * layouts, with the legacy app-wide state in place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /** A device has its ANDROID_ID, which the older requests send as the device id; Robolectric's has none. */
    @Before
    public void deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5d3f1e2a9b7c4d60");
    }

    @Test
    public void theSecondShellOpensOnTheLegacyStateAndAsksForTheAgreementOnce() throws Exception {
        Activity tabs = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), TabActivity.class));
        assertSame(RuntimeEnvironment.getApplication(), MyActApplicationLike.getInstance().getApplication());
        // Bugly's TinkerManager keeps the Application of its first install (one per process; one per JVM here).
        assertTrue(TinkerManager.getApplication() instanceof MyApplication);
        TabHost host = tabs.findViewById(android.R.id.tabhost);
        for (String tab : new String[]{TabActivity.HOME, TabActivity.CHANNEL, TabActivity.LIVE, TabActivity.VIDEO, TabActivity.ME}) {
            assertNotNull(tab, shadowOf(host).getSpecByTag(tab));
        }
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        AppRunner.screenshot(tabs.getWindow().getDecorView(), "older-1-tabs");
        ArrayList<View> agree = new ArrayList<>();
        agreement.getWindow().getDecorView().findViewsWithText(agree, "同意", View.FIND_VIEWS_WITH_TEXT);
        agree.stream().filter(v -> "同意".contentEquals(((TextView) v).getText())).findFirst().get().performClick();
        assertEquals("2", PreferenceUtils.getPrefString(tabs, "isAgreement", ""));
    }

    @Test
    public void aBusLineScreenOpensByItsClassName() throws Exception {
        // HomeOnClickEvent and ActBase.toActivityByName start the server's sub-apps by class name.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ActBusLine.class.getName());
        Activity line = AppRunner.launch(intent);
        assertNotNull(line.<MyEditText>findViewById(R.id.met_line));
        assertNotNull(line.<ListView>findViewById(R.id.lv_list));
        AppRunner.screenshot(line, "older-2-busline");
    }
}
