package com.eltevan.apps.module.service;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltevan.apps.zhcs.AppRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What a user does on a screen: find what it shows by its words, tap it, type into a field. */
final class Ui {

    private Ui() {
    }

    /** The opened 5-tab home, on the tab with this name. */
    static Activity homeTab(String tab) {
        Activity home = AppRunner.open("/home/Home");
        tap(home, tab);
        return home;
    }

    /** The first shown view whose text, hint or content description is exactly the words. */
    static View find(Activity activity, String words) {
        View[] found = new View[1];
        try {
            AppRunner.waitUntil(() -> (found[0] = first(activity, words)) != null);
        } catch (AssertionError e) {
            try {
                AppRunner.screenshot(activity, "missing-" + words);
            } catch (java.io.IOException ignored) {
            }
            throw new AssertionError("not shown: " + words, e);
        }
        return found[0];
    }

    static boolean shows(Activity activity, String words) {
        AppRunner.waitUntil(() -> true);
        return first(activity, words) != null;
    }

    /** Taps what shows the words: the nearest view that answers a tap. */
    static void tap(Activity activity, String words) {
        View v = find(activity, words);
        while (v != null && !v.hasOnClickListeners() && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing to tap at " + words, v);
        v.performClick();
        AppRunner.waitUntil(() -> true);
    }

    /** Types into the field that shows the hint. */
    static void type(Activity activity, String hint, String text) {
        ((EditText) find(activity, hint)).setText(text);
    }

    private static View first(Activity activity, String words) {
        for (View root : roots(activity)) {
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View v : all) {
                if (v.isShown() && matches(v, words)) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The open popup and dialog first (they lie over the screen), then the screen. */
    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static boolean matches(View v, String words) {
        if (words.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            return true;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            return words.contentEquals(t.getText()) || (t.getText().length() == 0 && t.getHint() != null
                    && words.contentEquals(t.getHint()));
        }
        return false;
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
