/*
 * Robolectric tests drive the road screens against a local test server that is started once for
 * the class: the camera list and its favourites, the congestion screens, and the service-site
 * categories, lists, search, kept sites and map. Before each test a citizen is signed in and the
 * prefLogin flag is set, so the screens behave as they do for a signed-in user. Each test launches
 * a screen with an Intent and waits for the server's data to appear. It then taps, checks the next
 * started activity or the state of the views, and saves screenshots along the way. The start and
 * clickRow helpers wrap the two common steps: launching with a title, and clicking a list row once
 * its adapter holds enough rows.
 */
package com.eltevan.apps.zhcs.road;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.AppRunner;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Road cameras, congestion and service sites, against the replacement server (older-cityservices.json). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoadTest {

    /**
     * Runs once before any test of the class, so all tests share one server and whatever it has
     * stored from earlier tests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server is not kept here, because these tests reach it only through the
        // app's own requests.
        AppRunner.server();
    }

    /**
     * Runs before every test, so each one starts as citizen c20001 unless it signs in again
     * itself, as the search-result test does.
     */
    @Before
    public void deviceId() {
        AppRunner.olderDevice();
        AppRunner.olderSignIn("c20001", "市民甲");
        // The sign-in helper's state and the prefLogin preference are both set, so a screen that
        // reads that preference also sees a signed-in user.
        MyActApplicationLike.getInstance().setPrefBoolean("prefLogin", true);
    }

    /**
     * Every screen needs a "title" extra, and this helper supplies the fixed one; the service-site
     * tests build their own Intents when the title matters.
     */
    private static Activity start(Class<? extends Activity> screen) {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", "测试"));
    }

    private static void clickRow(ListView list, int position) {
        // The adapter fills only after the server answers, so the helper waits until it exists and
        // holds more than position rows; for example, clickRow(roads, 1) waits for at least two
        // rows.
        AppRunner.waitUntilLater(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        // The row view passed to the click is built fresh by the adapter rather than taken from
        // the list's children, so the row does not have to be laid out on screen; the position
        // doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void browseTheCamerasOpenOneAndKeepTheRoadAsFavourite() throws Exception {
        Activity lksj = start(ActLksj.class);
        ListView roads = lksj.findViewById(R.id.lv_lksj_list);
        TextView camera = lksj.findViewById(R.id.tv_road_name);
        // The first camera's name in the header marks that the list has loaded from the server.
        AppRunner.waitUntilLater(() -> "人民路与解放路口".contentEquals(camera.getText()));
        assertEquals(2, roads.getAdapter().getCount());
        AppRunner.screenshot(lksj, "older-city-1-lksj");
        // Clicking row 1 must swap the header to the second camera, which the next wait checks.
        clickRow(roads, 1);
        AppRunner.waitUntilLater(() -> "滨江大道大桥北".contentEquals(camera.getText()));
        lksj.findViewById(R.id.iv_fav).performClick();
        // Keeping the camera replaces the keep icon with the cancel icon, and this wait ends once
        // the cancel icon is shown.
        AppRunner.waitUntilLater(() -> lksj.findViewById(R.id.iv_fav_cancel).isShown());
        androidx.viewpager.widget.ViewPager pager = lksj.findViewById(R.id.Pager_Main);
        // The first page of the camera pager is what a finger taps to open the camera's detail.
        pager.getChildAt(0).performClick();
        Activity detail = AppRunner.nextLater();
        assertTrue(detail instanceof ActLksjDetail);
        // The detail shows the camera's name and its time on two lines of one text.
        AppRunner.textLater(detail, "滨江大道大桥北\n2024-05-06 08:40");
        Activity favourites = start(ActLksjFavorites.class);
        ListView favs = favourites.findViewById(R.id.lv_fav);
        // The favourites list is read from the server, so the test waits for its two entries
        // rather than checking once.
        AppRunner.waitUntilLater(() -> favs.getAdapter() != null && favs.getAdapter().getCount() == 2);
        AppRunner.textLater(favourites, "滨江大道");
        AppRunner.screenshot(favourites, "older-city-12-lksj-favourites");
        clickRow(favs, 0);
        Activity grid = AppRunner.nextLater();
        assertTrue(grid instanceof ActRoadGridView);
        android.widget.GridView cameras = grid.findViewById(R.id.gridview);
        // The grid lays its cells out asynchronously; its first child must exist before its height
        // can be read.
        AppRunner.waitUntilLater(() -> cameras.getChildCount() > 0);
        // A laid-out cell with a height above zero shows that the grid actually draws the cameras
        // rather than an empty shell.
        assertTrue(cameras.isShown() && cameras.getChildAt(0).getHeight() > 0);
        AppRunner.screenshot(grid, "older-city-13-road-grid");
    }

    @Test
    public void congestionShowsEachRoadsImagesAndItsDetail() throws Exception {
        Activity jtydp = start(ActJtydp.class);
        ListView roads = jtydp.findViewById(R.id.lv_lksj_list);
        // Two congestion entries from the server are expected before the first entry's text is
        // checked.
        AppRunner.waitUntilLater(() -> roads.getAdapter() != null && roads.getAdapter().getCount() == 2);
        AppRunner.textLater(jtydp, "人民路高架入口");
        AppRunner.screenshot(jtydp, "older-city-2-jtydp");
        // Selecting the second entry must show its name on the same screen, without opening
        // another one.
        clickRow(roads, 1);
        AppRunner.textLater(jtydp, "滨江大道隧道口");
        androidx.viewpager.widget.ViewPager pager = jtydp.findViewById(R.id.Pager_Main);
        // The tap goes to the image inside the pager's first page, because that image is the view
        // that opens the detail.
        pager.getChildAt(0).findViewById(R.id.ImgV_Image).performClick();
        Activity detail = AppRunner.nextLater();
        assertTrue(detail instanceof ActJtydpDetail);
        AppRunner.textLater(detail, "滨江大道隧道口");
        AppRunner.screenshot(detail, "older-city-3-jtydp-detail");
    }

    /** After a finger's swipe on 路况视界 and 交通诱导屏, the shown page's dot is drawn unlike the others. */
    @Test
    public void aSwipeMarksTheShownPagesDot() throws Exception {
        // The same dot check runs on both paged screens, each launched fresh.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(ActLksj.class, ActJtydp.class)) {
            Activity a = start(screen);
            android.view.ViewGroup dots = a.findViewById(R.id.ll_point);
            // The wait requires at least two dots and a laid-out width on the second one; a dot
            // with zero width could not be turned into a bitmap below, because createBitmap
            // rejects a zero size.
            AppRunner.waitUntilLater(() -> dots.getChildCount() > 1 && dots.getChildAt(1).getWidth() > 0);
            // A drag of -250 px to the left moves the pager to its next page, which is page 1.
            AppRunner.drag(a.findViewById(R.id.Pager_Main), -250, 0);
            // The shown page's dot is marked by being disabled, so the test waits for dot 1 to
            // lose its enabled state.
            AppRunner.waitUntilLater(() -> !dots.getChildAt(1).isEnabled());
            int[] colour = new int[dots.getChildCount()];
            for (int i = 0; i < colour.length; i++) {
                // Each dot is drawn into its own ARGB bitmap, and the pixel at its centre is
                // sampled as the dot's colour.
                android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(dots.getChildAt(i).getWidth(), dots.getChildAt(i).getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                dots.getChildAt(i).draw(new android.graphics.Canvas(b));
                colour[i] = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
                // Only dot 1 may differ from dot 0: for i = 0 both sides are false, for i = 1 both
                // are true, and for i >= 2 the colour must equal dot 0's.
                assertEquals(i == 1, colour[i] != colour[0]);
            }
            // The dot must be at most 12 dp tall; at a density of 2 that is 24 px.
            assertTrue(dots.getChildAt(0).getHeight() <= 12 * a.getResources().getDisplayMetrics().density);
        }
    }

    @Test
    public void serviceSitesByCategoryAndByWordWithAFavourite() throws Exception {
        // Launched with its own title, 办事网点, instead of going through start.
        Activity road = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActRoad.class).putExtra("title", "办事网点"));
        ListView kinds = road.findViewById(R.id.lv_cgs_list);
        AppRunner.waitUntilLater(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 2);
        AppRunner.textLater(road, "交警中队");
        AppRunner.screenshot(road, "older-city-10-road");
        road.findViewById(R.id.iv_office_search).performClick();
        // The search field is still empty at this point, so the search tap must only show the
        // prompt toast.
        assertEquals("请输入关键字", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Category row 0 is the vehicle-office category, whose list must show both of its sites
        // and none of the other category's sites.
        clickRow(kinds, 0);
        Activity list = AppRunner.nextLater();
        assertTrue(list instanceof ActRoadList);
        AppRunner.textLater(list, "滨江车管服务站");
        android.view.View row = AppRunner.textLater(list, "城区车管服务站");
        // The text view sits deep inside the row, so the loop climbs parents until it reaches the
        // view whose parent is the ListView, which is the row itself.
        while (!(row.getParent() instanceof ListView)) {
            row = (android.view.View) row.getParent();
        }
        java.util.ArrayList<android.view.View> other = new java.util.ArrayList<>();
        // The whole window is searched so that a site from the other category shown anywhere would
        // fail the test.
        list.getWindow().getDecorView().findViewsWithText(other, "解放路交警中队", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(other.isEmpty());
        AppRunner.screenshot(list, "older-city-11-road-list");
        row.findViewById(R.id.iv_fav).performClick();
        // The toast shows only after the server confirms the keep, so the test waits for it
        // instead of reading it at once.
        AppRunner.waitUntilLater(() -> "收藏成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The second site is kept too, which is why the kept-sites screen below must list two
        // sites.
        AppRunner.tap(AppRunner.row(AppRunner.textLater(list, "滨江车管服务站")).findViewById(R.id.iv_fav));
        AppRunner.tap(AppRunner.textLater(list, "城区车管服务站"));
        Activity detail = AppRunner.nextLater();
        assertTrue(detail instanceof ActOfficeDetail);
        // The detail screen's phone field must carry the site's number exactly as the server holds
        // it.
        assertEquals("0571-81000001", ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
        AppRunner.screenshot(detail, "older-city-20-office-detail");
        AppRunner.tapTitleBack(detail, "路况");
        // The row's middle line opens the map screen instead of the detail.
        AppRunner.tap(AppRunner.row(AppRunner.textLater(list, "城区车管服务站")).findViewById(R.id.tv_mid));
        assertTrue(AppRunner.nextLater() instanceof ActRoadDetail);
        ((android.widget.EditText) road.findViewById(R.id.met_office_search)).setText("解放");
        // With "解放" typed into the field, the same search tap now opens a results screen rather
        // than a toast.
        road.findViewById(R.id.iv_office_search).performClick();
        Activity found = AppRunner.nextLater();
        AppRunner.textLater(found, "解放路交警中队");
        // The kept-sites screen computes distances from the app's stored position, so a position
        // is set before it opens.
        MyActApplicationLike.getInstance().mll = new com.baidu.mapapi.model.LatLng(30.25, 120.17); // the phone has a position
        Activity mine = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActOfficeWebsite.class));
        ListView favs = mine.findViewById(R.id.lv_cgs_list);
        // The list carries header or footer views, so its adapter is a HeaderViewListAdapter; only
        // the wrapped adapter's count equals the number of sites.
        AppRunner.waitUntilLater(() -> favs.getAdapter() != null && ((android.widget.HeaderViewListAdapter) favs.getAdapter()).getWrappedAdapter().getCount() == 2);
        AppRunner.screenshot(mine, "older-city-15-kept-sites");
        for (String site : new String[] {"城区车管服务站", "滨江车管服务站"}) { // each kept site's distance line opens the map on it
            TextView mid = AppRunner.row(AppRunner.textLater(mine, site)).findViewById(R.id.tv_mid);
            // The distance must have two decimals, for example "距离3.05km"; "距离3.1km" would not
            // match.
            assertTrue(mid.getText().toString().matches("距离\\d+\\.\\d\\dkm"));
            AppRunner.tap(mid);
            Activity map = AppRunner.nextLater();
            assertTrue(map instanceof ActRoadDetail);
            // The map screen must name the site it was opened for.
            AppRunner.waitUntilLater(() -> site.contentEquals(((TextView) map.findViewById(R.id.tv_company)).getText()));
        }
    }

    /** The map of a category's sites opens on the first site, with its name and actions under the map. */
    @Test
    public void theSitesMapShowsTheSiteUnderTheMap() throws Exception {
        Activity road = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActRoad.class).putExtra("title", "办事网点"));
        clickRow(road.findViewById(R.id.lv_cgs_list), 0);
        Activity list = AppRunner.nextLater();
        AppRunner.textLater(list, "城区车管服务站");
        // The list's comment icon opens the map of the category's sites.
        list.findViewById(R.id.iv_comment).performClick();
        Activity map = AppRunner.nextLater();
        assertTrue(map instanceof ActRoadDetail);
        TextView name = map.findViewById(R.id.tv_company);
        AppRunner.waitUntilLater(() -> "城区车管服务站".contentEquals(name.getText()));
        // getGlobalVisibleRect returns true only when part of the name lies inside the visible
        // window, not hidden behind the map.
        assertTrue(name.isShown() && name.getGlobalVisibleRect(new android.graphics.Rect()));
        // The map view needs a height above zero, or the name could be visible only because the
        // map collapsed.
        assertTrue(map.findViewById(R.id.road_map_style_wbv).getHeight() > 0);
        assertTrue(map.findViewById(R.id.iv_call).isShown());
        AppRunner.screenshot(map, "older-city-14-road-map");
    }

    /** A site kept from the search results shows as kept in them. */
    @Test
    public void aSiteKeptFromTheSearchResultsShowsAsKept() throws Exception {
        // Signs in as a second citizen, replacing the @Before sign-in, so this test keeps its site
        // under an account of its own.
        AppRunner.olderSignIn("c20002", "市民乙");
        Activity road = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActRoad.class).putExtra("title", "办事网点"));
        ((android.widget.EditText) road.findViewById(R.id.met_office_search)).setText("解放");
        road.findViewById(R.id.iv_office_search).performClick();
        Activity found = AppRunner.nextLater();
        android.view.View row = AppRunner.textLater(found, "解放路交警中队");
        // Climbs from the name to the row, as in the list test, so the keep icon of that row is
        // clicked.
        while (!(row.getParent() instanceof ListView)) {
            row = (android.view.View) row.getParent();
        }
        android.view.View shownRow = row;
        shownRow.findViewById(R.id.iv_fav).performClick();
        AppRunner.waitUntilLater(() -> "收藏成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        ListView sites = found.findViewById(R.id.lv_cgs_list);
        // The check assumes the kept site is the first row of the results, and waits for its icon
        // to switch to cancel.
        AppRunner.waitUntilLater(() -> sites.getChildAt(0).findViewById(R.id.iv_fav_cancel).isShown());
        assertTrue(!sites.getChildAt(0).findViewById(R.id.iv_fav).isShown());
    }

    /** A category without sites says so, and the site list screen stays open. */
    @Test
    public void aCategoryWithoutSitesSaysSo() throws Exception {
        // The category code passed under the ah2702 extra has no sites on the server.
        Activity list = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActRoadList.class).putExtra("ah2702", "999").putExtra("title", "测试"));
        AppRunner.textLater(list, "暂无信息");
        // An empty list must leave the screen open with its message rather than closing it.
        assertTrue(!list.isFinishing());
    }

    /** Without a network the site list and the kept sites open and say so. */
    @Test
    public void theSiteListWithoutANetworkSaysSo() throws Exception {
        // A null active network makes the app's connectivity check report no network for the rest
        // of this test.
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity list = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActRoadList.class).putExtra("ah2702", "101").putExtra("title", "车管所"));
        assertTrue(AppRunner.viewWithText(list, "网络不可用").isShown());
        // The kept-sites screen is checked the same way, while the network is still off.
        Activity kept = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActOfficeWebsite.class));
        assertTrue(AppRunner.viewWithText(kept, "网络不可用").isShown());
    }

    /** The SMS button of a site opens the message app addressed to the site's SMS number. */
    @Test
    public void aSitesSmsIsAddressedToItsNumber() throws Exception {
        Activity list = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ActRoadList.class).putExtra("ah2702", "101").putExtra("title", "车管所"));
        AppRunner.tap(AppRunner.row(AppRunner.textLater(list, "城区车管服务站")).findViewById(R.id.iv_send_sms));
        // The SMS button starts an activity directly; the shadow hands back that Intent, whose
        // data is the smsto: address of the site.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("smsto:12122", String.valueOf(sms.getData()));
    }
}
