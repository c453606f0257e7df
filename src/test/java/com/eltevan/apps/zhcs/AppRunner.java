package com.eltevan.apps.zhcs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor;
import com.eltevan.apps.server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a user would under Robolectric (its host here): the replacement server on this machine, the
 * launcher from the manifest, the screens the app itself starts, and a PNG of each screen in target/screens/.
 */
public final class AppRunner {

    private static AppServer server;

    private AppRunner() {
    }

    /** Starts the replacement server once and points the app's one server setting at it. */
    public static synchronized AppServer server() throws IOException {
        if (server == null) {
            server = new AppServer();
            server.start();
            System.setProperty(BaseUrlInterceptor.SERVER_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** Starts and shows the Activity the intent names, as the system would. */
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The manifest's launcher Activity, started. */
    public static Activity launchApp() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher", intent);
        return launch(intent);
    }

    /** Waits until the app starts its next Activity (through ARouter or an Intent), then starts it. */
    public static Activity next() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return launch(started[0]);
    }

    /** Runs the main looper, and lets the app's background work (server calls) finish, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Writes what the Activity shows to target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) throws IOException {
        long settled = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
