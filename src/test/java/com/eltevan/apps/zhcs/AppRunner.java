package com.eltevan.apps.zhcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mine.config.http.service.MineApiService;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor;
import com.eltevan.apps.module.res.beans.LoginBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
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

    /** Signs the mobile number in by SMS code through the app's own API, and keeps the session as the login screen does. */
    public static LoginBean signIn(String mobile) throws IOException {
        MineApiService api = RetrofitClient.getInstance().create(MineApiService.class);
        api.getSmsCode("", mobile, "2").blockingFirst();
        LoginBean login = api.login("", mobile, "", "0", server().smsCode(mobile)).blockingFirst().getResult();
        // answers the server gave before this login land first (an earlier test's home refreshing its own token)
        shadowOf(Looper.getMainLooper()).idle();
        PersonInfoManager.INSTANCE.setToken(login.getAccessToken());
        PersonInfoManager.INSTANCE.setUserBean(login.getUser());
        PersonInfoManager.INSTANCE.setRefreshToken(login.getRefreshToken());
        return login;
    }

    /**
     * ARouter keeps the Application of its first init for the whole JVM, while Robolectric makes a new one per test:
     * point it at this test's Application, so what the app navigates to is started here.
     */
    public static void routeInThisApp() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static android.app.Application factoriesApp;

    /**
     * Each module's ViewModelFactory is a process-wide singleton that keeps the Application of its first use, so its
     * view models would hand out an earlier test's Application: when this test has a new one, the factories start
     * anew (their own destroyInstance), as in a new process. So does the user-event store's upload flag: an earlier
     * test's upload answers on that test's main looper, which is gone, and would leave it set for good.
     */
    private static void factoriesForThisApp() {
        if (factoriesApp != RuntimeEnvironment.getApplication()) {
            factoriesApp = RuntimeEnvironment.getApplication();
            com.eltevan.apps.module.home.config.HomeViewModelFactory.destroyInstance();
            com.eltevan.apps.module.live.config.LiveViewModelFactory.destroyInstance();
            com.eltevan.apps.module.mine.config.MineViewModelFactory.destroyInstance();
            com.eltevan.apps.module.news.config.NewsViewModelFactory.destroyInstance();
            com.eltevan.apps.module.service.config.ServiceOrgViewModelFactory.destroyInstance();
            com.eltevan.apps.module.service.config.ServiceViewModelFactory.destroyInstance();
            com.eltevan.apps.module.video.config.VideoViewModelFactory.destroyInstance();
            com.eltevan.apps.module.mvvm.utils.UserEventManager.INSTANCE.setIsUploading(false);
        }
    }

    /** A device has its ANDROID_ID, which the older requests send as the device id; Robolectric's has none. */
    public static void olderDevice() {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5d3f1e2a9b7c4d60");
    }

    /** The older code's signed-in state as its login screen leaves it (customer rows: older-account.json). */
    public static void olderSignIn(String customerId, String userName) {
        com.eltevan.apps.zhcs.app.MyActApplicationLike state = com.eltevan.apps.zhcs.app.MyActApplicationLike.getInstance();
        state.bLogin = true;
        state.customerId = customerId;
        state.userName = userName;
        state.setPrefBoolean("prefLogin", true);
        state.setPrefString("customerId", customerId);
        state.setPrefString("userName", userName);
    }

    /** The one view with the text, once the screen's delayed work has shown it. */
    public static View textLater(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        waitUntilLater(() -> {
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return viewWithText(activity, text);
    }

    /** The next screen the app starts, once its delayed messages have run. */
    public static Activity nextLater() {
        waitUntilLater(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    /** As waitUntil, letting the clock run too: the older screens post their work with delays. */
    public static void waitUntilLater(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Ends the session kept on the device, as signing out does. */
    public static void signOut() {
        PersonInfoManager.INSTANCE.setToken(null);
        PersonInfoManager.INSTANCE.setUserBean(null);
    }

    /** Starts and shows the Activity the intent names, as the system would. */
    public static Activity launch(Intent intent) {
        routeInThisApp();
        factoriesForThisApp();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            org.robolectric.android.controller.ActivityController<? extends Activity> shown = Robolectric.buildActivity(type, intent).setup();
            SHOWN.add(shown);
            return shown.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<? extends Activity>> SHOWN = new ArrayList<>();

    /** Ends the started Activities that have finished, as the system does after finish(): their windows and timers stop. */
    public static void closeFinished() {
        for (java.util.Iterator<org.robolectric.android.controller.ActivityController<? extends Activity>> i = SHOWN.iterator(); i.hasNext(); ) {
            org.robolectric.android.controller.ActivityController<? extends Activity> c = i.next();
            boolean thisApp = c.get().getApplication() == RuntimeEnvironment.getApplication();
            if (!thisApp || c.get().isFinishing()) {
                i.remove();
                if (thisApp) {
                    c.pause().stop().destroy();
                }
            }
        }
    }

    /** The manifest's launcher Activity, started. */
    public static Activity launchApp() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher", intent);
        return launch(intent);
    }

    /** Opens the screen at the ARouter path, as the app's own navigation does. */
    public static Activity open(String path) {
        routeInThisApp();
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    /** Opens the screen of an ARouter postcard with its extras (build(path).withString(...)), as the app's navigation does. */
    public static Activity open(com.alibaba.android.arouter.facade.Postcard postcard) {
        routeInThisApp();
        postcard.navigation();
        return next();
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

    /** The one shown view with the text, once the screen shows it. */
    public static View viewWithText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        AppRunner.waitUntil(() -> {
            found.clear();
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /** The one view with the text inside root (a tab's or a popup's view), once it shows it. */
    public static View viewWithText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        AppRunner.waitUntil(() -> {
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    /** The root views of every window now shown (Activities, popups, dialogs), bottom first. */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text field under the root that shows the hint, or null. */
    public static EditText withHint(View root, String hint) {
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText v = withHint(g.getChildAt(i), hint);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** A finger taps the back control of the screen's title bar, which shows the title: the screen closes. */
    public static void tapTitleBack(Activity activity, String title) {
        android.widget.TextView shown = activity.findViewById(R.id.tv_title);
        View back = activity.findViewById(R.id.iv_backup);
        assertEquals(title, shown.getText().toString());
        org.junit.Assert.assertTrue(shown.getGlobalVisibleRect(new android.graphics.Rect()));
        tap(back);
        waitUntil(activity::isFinishing);
    }

    /** A finger's tap at the middle of the view, which must be on screen. */
    public static void tap(View v) {
        tap(v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** A finger's tap at (inX, inY) inside the view (a link's place in a text), which must be on screen. */
    public static void tap(View v, float inX, float inY) {
        org.junit.Assert.assertTrue(v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect()));
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        float x = xy[0] + inX, y = xy[1] + inY;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What another user's phone posts to an action the app calls (the form as its body). */
    public static String post(String action, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().baseUrl() + "/csserver/" + action + ".action").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * A finger pulls the list down past its SwipeRefreshLayout's spinner distance, and the layout tells its listener
     * (it does so when its spinner has moved into place, a view animation whose end Robolectric does not report).
     */
    public static androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullDown(View list) throws Exception {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.getParent();
        drag(list, 0, 600);
        org.junit.Assert.assertTrue(swipe.isRefreshing());
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return swipe;
    }

    /** A finger's drag from the middle of the view's part on screen by dx, dy: down, ten moves, a rest (no fling), up. */
    public static void drag(View v, float dx, float dy) {
        android.graphics.Rect shown = new android.graphics.Rect();
        org.junit.Assert.assertTrue(v.isShown() && v.getGlobalVisibleRect(shown));
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 12 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float f = Math.min(i, 10) / 10f;
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 30 + (i > 10 ? 300 : 0), action, x + dx * f, y + dy * f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (of a RecyclerView or a ListView) holding a view. */
    public static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The list (or the list holding the view), in its pull-to-refresh container, reaches the bottom of its page (act_news). */
    public static void fillsItsPage(View view) {
        View list = view instanceof androidx.recyclerview.widget.RecyclerView ? view : (View) row(view).getParent();
        View refresh = (View) list.getParent();
        assertEquals(((View) refresh.getParent()).getHeight(), refresh.getBottom());
    }

    /** Writes what the Activity shows to target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) throws IOException {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Writes what a window's root view shows (an Activity's, or a popup's: popup.getContentView().getRootView()). */
    public static void screenshot(View root, String name) throws IOException {
        long settled = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > settled);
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
