package com.eltevan.apps.module.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.AppRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What a user does on the mine screens: taps, typing, popups, toasts. */
final class MineUi {

    private MineUi() {
    }

    /** The 5-tab home as the app opens it, on its "我的" tab. */
    static Activity mineTab() {
        Activity home = AppRunner.open("/home/Home");
        tap(home, "我的");
        shown(home, "设置");
        return home;
    }

    /** Taps the shown text on the Activity's screen: the click goes to the view that takes it. */
    static void tap(Activity activity, String text) {
        click(shown(activity, text));
    }

    /** The shown view whose text is exactly this, once the screen shows it. */
    static View shown(Activity activity, String text) {
        View[] v = new View[1];
        try {
            AppRunner.waitUntil(() -> (v[0] = find(activity.getWindow().getDecorView(), text)) != null);
        } catch (AssertionError e) {
            dump(activity.getWindow().getDecorView(), "");
            throw e;
        }
        return v[0];
    }

    static void dump(View v, String indent) {
        System.out.println("VIEW " + indent + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + " ");
            }
        }
    }

    /** Taps the text shown in any window (screens, popups, dialogs). */
    static void tapAnywhere(String text) {
        View[] v = new View[1];
        AppRunner.waitUntil(() -> (v[0] = anywhere(text)) != null);
        click(v[0]);
    }

    /** The shown view with the text in any window, or null. */
    static View anywhere(String text) {
        List<View> roots = AppRunner.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * A finger on the view: the touch goes to the view itself if it takes clicks, else to what lies under it
     * (an earlier sibling drawn below it at that point), else on up to its parents.
     */
    static void click(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int x = at[0] + v.getWidth() / 2;
        int y = at[1] + v.getHeight() / 2;
        View cur = v;
        while (true) {
            if (cur.hasOnClickListeners()) {
                cur.performClick();
                break;
            }
            if (!(cur.getParent() instanceof ViewGroup)) {
                throw new AssertionError("nothing takes a tap on " + v);
            }
            ViewGroup parent = (ViewGroup) cur.getParent();
            for (int i = parent.indexOfChild(cur) - 1; i >= 0; i--) {
                View below = takerAt(parent.getChildAt(i), x, y);
                if (below != null) {
                    below.performClick();
                    AppRunner.waitUntil(() -> true);
                    return;
                }
            }
            cur = parent;
        }
        AppRunner.waitUntil(() -> true);
    }

    private static View takerAt(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0
                || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View t = takerAt(g.getChildAt(i), x, y);
                if (t != null) {
                    return t;
                }
            }
        }
        return v.hasOnClickListeners() ? v : null;
    }

    /** Presses the view long: the long press goes to the view that takes it. */
    static void longPress(View v) {
        View target = v;
        while (!target.hasOnLongClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performLongClick();
        AppRunner.waitUntil(() -> true);
    }

    /** The first view of the class under root. */
    static View findClass(View root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findClass(g.getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Types into the field that shows the hint. */
    static void type(Activity activity, String hint, String text) {
        EditText[] field = new EditText[1];
        AppRunner.waitUntil(() -> (field[0] = AppRunner.withHint(activity.getWindow().getDecorView(), hint)) != null);
        field[0].setText(text);
        AppRunner.waitUntil(() -> true);
    }

    /** True once a toast with the text was shown. */
    static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (t.getView() != null && find(t.getView(), text) != null) {
                return true;
            }
        }
        return ShadowToast.showedToast(text);
    }

    static void waitForToast(String text) {
        AppRunner.waitUntil(() -> toasted(text));
    }

    /** Hands the result of the finished screen back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        AppRunner.waitUntil(() -> true);
    }

    /** Taps the shown view the content description names. */
    static void tapDescribed(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        AppRunner.waitUntil(() -> {
            activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !found.isEmpty();
        });
        click(found.get(0));
    }

    static View find(View root, String text) {
        return findIn(root, text, true);
    }

    /** The view with the text, shown or not. */
    static View findAny(View root, String text) {
        return findIn(root, text, false);
    }

    private static View findIn(View root, String text, boolean shownOnly) {
        if (shownOnly && root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findIn(g.getChildAt(i), text, shownOnly);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** A page's call to the web container's JS bridge object, and what it answers. */
    static Object bridge(Object js, String name, Object... args) throws Exception {
        for (java.lang.reflect.Method m : js.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                Object answer = m.invoke(js, args);
                AppRunner.waitUntil(() -> true);
                return answer;
            }
        }
        throw new AssertionError("no bridge call " + name);
    }

    static <T> T notNull(T t) {
        assertNotNull(t);
        return t;
    }
}
