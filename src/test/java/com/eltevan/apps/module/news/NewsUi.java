package com.eltevan.apps.module.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.zhcs.AppRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What a user does on the news screens: taps on shown text in any window, pulls, typing, the login screen. */
final class NewsUi {

    private NewsUi() {
    }

    /** Signs in on the login screen the app has just opened, by SMS code, and waits until it closes. */
    static void logIn(Activity login, String mobile) throws Exception {
        type(login, "请输入手机号码", mobile);
        tap("发送验证码");
        AppRunner.waitUntil(() -> smsCode(mobile) != null);
        type(login, "请输入验证码", AppRunner.server().smsCode(mobile));
        tap("我已阅读并同意");
        tap("登录");
        AppRunner.waitUntil(login::isFinishing);
        AppRunner.closeFinished(); // its code countdown stops with it
    }

    private static String smsCode(String mobile) {
        try {
            return AppRunner.server().smsCode(mobile);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the shown text in the topmost window that shows it: the click goes to the view that takes it. */
    static void tap(String text) {
        click(shown(text));
    }

    /** The shown view whose text is exactly this, in any window, once shown. */
    static View shown(String text) {
        View[] v = new View[1];
        AppRunner.waitUntil(() -> (v[0] = anywhere(text)) != null);
        return v[0];
    }

    /** The shown view with the text on the Activity's own screen, once shown. */
    static View shownIn(Activity activity, String text) {
        View[] v = new View[1];
        AppRunner.waitUntil(() -> (v[0] = find(activity.getWindow().getDecorView(), text)) != null);
        return v[0];
    }

    /** Lets the clock run on, so what moves on the screen (pages, animations) comes to rest. */
    static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
    }

    /** Lets the app's answer of a call the server has already taken arrive on the screen. */
    static void answered() {
        long end = System.currentTimeMillis() + 500;
        AppRunner.waitUntil(() -> System.currentTimeMillis() > end);
    }

    static void click(View v) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        AppRunner.waitUntil(() -> true);
    }

    /** The list row that holds the view. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** A finger tap at the middle of the child, given to the parent as the screen would. */
    static void touch(ViewGroup parent, View child) {
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRunner.waitUntil(() -> true);
    }

    /** A finger pull on the view by dy pixels (down > 0, up < 0), then let go. */
    static void pull(View view, int dy) {
        settle();
        float x = view.getWidth() / 2f;
        float from = dy > 0 ? 10 : view.getHeight() - 10;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, from + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, from + dy, 0));
        AppRunner.waitUntil(() -> true);
    }

    /** Scrolls the list to its end, as a user's fling would. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRunner.waitUntil(() -> true);
    }

    /** Types into the field that shows the hint. */
    static void type(Activity activity, String hint, String text) {
        EditText[] field = new EditText[1];
        AppRunner.waitUntil(() -> (field[0] = AppRunner.withHint(activity.getWindow().getDecorView(), hint)) != null);
        field[0].setText(text);
        AppRunner.waitUntil(() -> true);
    }

    /** Types into the field that shows the hint, in any window (popups too). */
    static void typeAnywhere(String hint, String text) {
        EditText[] field = new EditText[1];
        AppRunner.waitUntil(() -> {
            for (View root : AppRunner.roots()) {
                if (root.isShown() && (field[0] = AppRunner.withHint(root, hint)) != null) {
                    return true;
                }
            }
            return false;
        });
        field[0].setText(text);
        AppRunner.waitUntil(() -> true);
    }

    static void waitForToast(String text) {
        AppRunner.waitUntil(() -> ShadowToast.showedToast(text) || toastView(text));
    }

    private static boolean toastView(String text) {
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && find(t.getView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    /** The shown view with the text in the topmost window that has it, or null. */
    static View anywhere(String text) {
        List<View> roots = AppRunner.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).isShown() ? find(roots.get(i), text) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
