/*
 * Drives the app's global search end to end under Robolectric and checks screens, rows and
 * server-backed results. The helpers do four jobs: reach the search screen from the news tab's
 * bar, find lists by their row count, type a query and fire the keyboard's search action, and tap
 * history words with real touch events. Both tests depend on the search history outliving one
 * search screen. A query made on one screen must show up in the flow layout of the next screen
 * opened. A clear of the history must hold for every later screen.
 */
package com.eltevan.apps.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.home.databinding.HomeItemSearchmediaBinding;
import com.eltevan.apps.module.home.databinding.HomeItemSearchtextBinding;
import com.eltevan.apps.module.home.view.activity.SearchActivity;
import com.eltevan.apps.module.news.view.activity.NormalNewsActivity;
import com.eltevan.apps.zhcs.AppRunner;
import com.heaven7.android.dragflowlayout.DragFlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** H6 global search from the news tab's search bar: hot word, top ten, results by type, history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    /**
     * Runs once before any test in the class, so every activity opened below loads its data from
     * the same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /** The search screen, opened from the news tab's search bar that shows the server's hot word. */
    static Activity searchFromTheNewsTab(Activity home) {
        // The bar is found by the hot word it shows, so this also checks that the server's hot
        // word reached the news tab.
        GbHomeTest.tap(AppRunner.viewWithText(home, "城市快讯"));
        Activity search = AppRunner.next();
        assertTrue(search instanceof SearchActivity);
        return search;
    }

    /** The first RecyclerView under root whose list has this many rows. */
    static RecyclerView listOf(View root, int rows) {
        // A one-element array carries the match out of the lambda, which can capture only
        // effectively final locals.
        RecyclerView[] found = new RecyclerView[1];
        // Each poll walks the whole tree again, because the list may attach, show or fill its
        // adapter only after later looper turns.
        AppRunner.waitUntil(() -> (found[0] = find(root, rows)) != null);
        return found[0];
    }

    private static RecyclerView find(View view, int rows) {
        // The row count must match exactly. With rows = 10, a shown list holding 9 items is passed
        // over and the search goes on into its children and later siblings.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() == rows) {
            return (RecyclerView) view;
        }
        // Depth first in child order: a parent RecyclerView is checked before anything inside it,
        // so the first match in tree order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) view).getChildAt(i), rows);
                if (r != null) {
                    return r;
                }
            }
        }
        // Null means nothing in this subtree matched, and listOf polls again.
        return null;
    }

    static void search(Activity search, String words) {
        EditText input = inputOf(search);
        // The text must be set before the editor action, because the action is what runs the
        // search on the field's current text, as the keyboard's search key would.
        input.setText(words);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The search bar's text field. */
    static EditText inputOf(Activity search) {
        // The first EditText in the decor view's touchables is taken as the search field; the
        // AssertionError fails the test at once when there is none.
        java.util.ArrayList<View> all = search.getWindow().getDecorView().getTouchables();
        for (View v : all) {
            if (v instanceof EditText) {
                return (EditText) v;
            }
        }
        throw new AssertionError("no search field");
    }

    /** A tap on the history word at index, where it lies in the flow layout. */
    static void tapHistory(DragFlowLayout history, int index) {
        View item = history.getChildAt(index);
        // getLeft and getTop are relative to the flow layout, which is the item's parent, so the
        // centre point is already in the coordinates that history.dispatchTouchEvent expects.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        // Down and up share the same down time and are 50 ms apart, so the layout receives one
        // short press at a single point.
        long t = SystemClock.uptimeMillis();
        history.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        history.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void searchShowsHotWordTopTenResultsByTypeAndKeepsTheHistory() throws Exception {
        Activity home = AppRunner.open("/home/Home");
        Activity search = searchFromTheNewsTab(home);
        EditText input = inputOf(search);
        // The hint equals the text tapped on the news tab, so the hot word is carried into the
        // search screen.
        assertEquals("城市快讯", input.getHint().toString());
        // The top ten is told apart from other lists only by its exactly 10 rows.
        RecyclerView topTen = listOf(search.getWindow().getDecorView(), 10);
        AppRunner.viewWithText(topTen, "早高峰的十字路口");
        AppRunner.screenshot(search, "h6-search");

        search(search, "改造");
        RecyclerView results = search.findViewById(R.id.swipe_target);
        // Results arrive asynchronously, so the list must be shown and non-empty before rows are
        // looked up.
        AppRunner.waitUntil(() -> results.isShown() && results.getAdapter().getItemCount() > 0);
        // rowOf climbs to the item's root, because DataBindingUtil.getBinding finds a binding only
        // on a binding's root view. The binding class then tells a text-only row from a media row.
        assertTrue(DataBindingUtil.getBinding(rowOf(results, "老城区改造项目启动")) instanceof HomeItemSearchtextBinding);
        assertTrue(DataBindingUtil.getBinding(rowOf(results, "高铁站改造一周年")) instanceof HomeItemSearchmediaBinding);
        AppRunner.screenshot(search, "h6-results");

        // Finishing the first screen and reopening from the same home shows that the query was
        // kept in the history.
        search.finish();
        Activity again = searchFromTheNewsTab(home);
        DragFlowLayout history = again.findViewById(R.id.flSearchHistory);
        // viewWithText gives the label inside a history item. Its parent is the flow layout's
        // child, whose index tapHistory needs.
        tapHistory(history, history.indexOfChild((View) AppRunner.viewWithText(history, "改造").getParent()));
        RecyclerView shown = again.findViewById(R.id.swipe_target);
        AppRunner.waitUntil(() -> shown.isShown() && shown.getAdapter().getItemCount() > 0);
        GbHomeTest.tap(rowOf(shown, "老城区改造项目启动"));
        Activity news = AppRunner.next();
        assertTrue(news instanceof NormalNewsActivity);
        // The result row opens the article whose id the server gave for that hit.
        assertEquals("107", news.getIntent().getStringExtra("news_id"));
    }

    @Test
    public void aSearchWithoutHitsShowsTheEmptyTipAndClearedHistoryStaysGone() throws Exception {
        // Opened by route rather than from the news tab, so the field shows the default hint
        // instead of a hot word.
        Activity search = AppRunner.open("/home/search");
        assertTrue(AppRunner.withHint(search.getWindow().getDecorView(), "请输入搜索内容").isShown());
        View empty = search.findViewById(R.id.swipeEmpty);
        search(search, "改造");
        // A query with hits hides the empty view first. The next wait can then only pass if the
        // no-hit query really shows it again.
        AppRunner.waitUntil(() -> !empty.isShown());
        search(search, "没有这样的新闻");
        AppRunner.waitUntil(() -> empty.isShown());
        // The empty tip comes with an emptied adapter, not with stale rows left hidden.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        search.finish();

        Activity again = AppRunner.open("/home/search");
        DragFlowLayout history = again.findViewById(R.id.flSearchHistory);
        // A query with no hits is still recorded in the history.
        AppRunner.viewWithText(history, "没有这样的新闻");
        again.findViewById(R.id.imgDelete).performClick();
        // Checked without waiting, because the delete click clears the layout's children in the
        // same call.
        assertEquals(0, history.getChildCount());
        again.finish();

        Activity third = AppRunner.open("/home/search");
        // A third screen proves the clear was stored, not just removed from the view. The delete
        // button is hidden while the history is empty.
        assertEquals(0, ((DragFlowLayout) third.findViewById(R.id.flSearchHistory)).getChildCount());
        assertFalse(third.findViewById(R.id.imgDelete).isShown());
    }

    /** The row view (the item's root) of the result with the text, scrolled into view. */
    static View rowOf(RecyclerView list, String text) {
        // The result must lie inside list, or the climb runs past the list to the window root and
        // the cast fails.
        View v = GbHomeTest.row(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }
}
