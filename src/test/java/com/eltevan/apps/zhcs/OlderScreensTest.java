package com.eltevan.apps.zhcs;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.eltevan.apps.zhcs.bus.ActBusLine;
import com.eltevan.apps.zhcs.ctrl.MyEditText;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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

    @Before
    public void deviceId() {
        AppRunner.olderDevice();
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
