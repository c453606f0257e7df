package com.eltevan.apps.zhcs.live;


import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.eltevan.apps.zhcs.AppRunner;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The older live TV and radio screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderLiveTest {


    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    @Before
    public void deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5d3f1e2a9b7c4d60");
    }

    @Test
    public void theTvAndRadioListsShowTheServersChannels() throws Exception {
        // the shell the home page's buttons are on (its fragments set up the image loader the lists use)
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), com.eltevan.apps.zhcs.ui.main.ActMainActivity.class));
        // HomeOnClickEvent opens the TV list with sType and title
        Activity tv = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActTvAndRadio.class)
                .putExtra("sType", "1001").putExtra("title", "本地电视"));
        AppRunner.textLater(tv, "都市频道");
        AppRunner.screenshot(tv, "older-media-2-tv");
        Activity list = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActTvList.class)
                .putExtra("sType", "1002").putExtra("title", "电台"));
        AppRunner.textLater(list, "新闻广播 FM101.7");
        AppRunner.viewWithText(list, "交通广播 FM91.8");
        AppRunner.screenshot(list, "older-media-3-radio");
    }
}
