/*
 * Checks the shared module.res widgets outside any running screen, and the session and comment
 * data they show. Layouts and views are built, measured and laid out by hand at fixed sizes, then
 * driven with hand-made touch events or by calling adapters directly. The session and comment
 * tests make real API calls through RetrofitClient to the server started before the tests. Waiting
 * is done by idling the main Looper for a set time, which lets animations such as the header
 * closing finish.
 */
package com.eltevan.apps.module.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltevan.apps.module.mine.config.http.service.MineApiService;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.news.config.http.service.NewsApiService;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.UserBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.LineManagers;
import com.eltevan.apps.module.res.weiget.swipetoloadlayout.SwipeToLoadLayout;
import com.eltevan.apps.zhcs.AppRunner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The shared widgets and the session of module.res: pull to refresh / load more, the signed-in
 * session, the comment list's time text for what the server sends, and the video grid's gaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResTest {

    /**
     * Calls AppRunner.server() before any test, so the API calls below have a server to reach.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * Pulls with one small step of 40 px toward the target and then a jump to it: from 200 to 700
     * the finger passes 240 and then 700, and from 700 to 100 it passes 660 and then 100.
     */
    private static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, fromY + Math.signum(toY - fromY) * 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 100, toY, 0));
        // held still before letting go, so the list under the finger does not fling
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /**
     * Reads the header's or footer's second child as its TextView; this breaks if that layout
     * changes the order of its children.
     */
    private static String hint(View headerOrFooter) {
        return ((TextView) ((ViewGroup) headerOrFooter).getChildAt(1)).getText().toString();
    }

    @Test
    public void pullingPastTheHeaderRefreshesAndPullingUpPastTheFooterLoadsMore() {
        Context context = RuntimeEnvironment.getApplication();
        // The layout is not attached to a window, so it is measured and laid out by hand at
        // 480x800 to give the drags real coordinates.
        View root = LayoutInflater.from(context).inflate(R.layout.activity_gb_home, null);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        SwipeToLoadLayout swipe = root.findViewById(R.id.swipe);
        View header = root.findViewById(R.id.swipe_refresh_header);
        View footer = root.findViewById(R.id.swipe_load_more_footer);
        List<String> calls = new ArrayList<>();
        // Both commands only record their name, so the assertions can check exactly which pulls
        // fired and in what order.
        com.eltevan.apps.module.mvvm.binding.viewadapter.swipetoloadlayout.ViewAdapter.onRefreshCommand(swipe,
                new BindingCommand<>(() -> calls.add("refresh")), new BindingCommand<>(() -> calls.add("more")));

        // A 30 px pull stays under the refresh distance, so nothing fires.
        drag(swipe, 200, 230);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("a short pull does nothing", List.of(), calls);

        drag(swipe, 200, 700);
        // The refresh fires when the finger lifts, with no idling first.
        assertEquals(List.of("refresh"), calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("the header closes by itself", "下拉刷新", hint(header));
        drag(swipe, 200, 700);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A pull from the bottom up past the footer asks for more, after a second refresh has
        // fired.
        drag(swipe, 700, 100);
        assertEquals(List.of("refresh", "refresh", "more"), calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("上拉加载更多", hint(footer));

        // Setting refreshing from code shows the refreshing text without any pull.
        swipe.setRefreshing(true);
        assertEquals("a screen may show the refresh itself", "正在刷新...", hint(header));
        drag(swipe, 200, 700);
        drag(swipe, 700, 100);
        // While refreshing, neither pull fires, so the count stays at 3.
        assertEquals("no pull while it refreshes", 3, calls.size());
        swipe.setRefreshing(false);
        // After refreshing ends and the header has had time to close, a pull fires again, making 4
        // calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        drag(swipe, 200, 700);
        assertEquals(4, calls.size());
    }

    @Test
    public void theSessionIsKeptUntilSignOut() throws Exception {
        String mobile = "13900000201";
        AppRunner.signIn(mobile);
        MineApiService api = RetrofitClient.getInstance().create(MineApiService.class);
        // The stored token must give back the same user, with code "0", from a real API call.
        BaseResponse<UserBean> me = api.getUserInfo(PersonInfoManager.INSTANCE.getUserToken()).blockingFirst();
        assertEquals("0", me.getCode());
        assertEquals(mobile, me.getResult().getMobile());
        assertEquals(mobile, PersonInfoManager.INSTANCE.getUserBean().getMobile());

        // Clears the session on the phone only; with an empty token the server answers with a
        // sign-in-required message.
        PersonInfoManager.INSTANCE.setToken("");
        PersonInfoManager.INSTANCE.setUserBean(null);
        assertEquals("", PersonInfoManager.INSTANCE.getUserToken());
        assertNull(PersonInfoManager.INSTANCE.getUserBean());
        assertEquals("请先登录", api.getUserInfo(PersonInfoManager.INSTANCE.getUserToken()).blockingFirst().getResultMessage());
    }

    @Test
    public void theCommentsPopupShowsAJustPostedCommentAsJustNow() throws Exception {
        String token = AppRunner.signIn("13900000202").getAccessToken();
        NewsApiService news = RetrofitClient.getInstance().create(NewsApiService.class);
        AddNewsCommontBean comment = new AddNewsCommontBean();
        comment.setDiscussContent("周末办理太好了");
        // Posts a comment on item 103 and reads the list back through the same API, as the popup's
        // caller would.
        news.addComments(token, "103", comment).blockingFirst();
        List<NewsCommontBean.UserCommontBean> comments = news.getComments(token, "103", null).blockingFirst().getResult();

        // The popup is never shown; its adapter is driven by hand, and position 0 must hold the
        // comment just posted.
        CommontPopupWindow popup = new CommontPopupWindow(RuntimeEnvironment.getApplication());
        popup.setCommontList(comments);
        RecyclerView list = popup.getContentView().findViewById(R.id.ryContent);
        RecyclerView.ViewHolder item = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(item, 0);
        assertEquals("周末办理太好了", ((TextView) item.itemView.findViewById(R.id.tvContent)).getText().toString());
        // A comment timed just now shows relative text instead of a date.
        assertEquals("刚刚", ((TextView) item.itemView.findViewById(R.id.tvTime)).getText().toString());
        // The header shows the total number of comments returned, followed by "条评论".
        assertEquals(comments.size() + "条评论", ((TextView) popup.getContentView().findViewById(R.id.tv_pop_name)).getText().toString());
    }

    @Test
    public void videoGridCardsKeepOneWidthWithEvenGaps() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView grid = new RecyclerView(context);
        // Three columns and six cards 50 px tall, so the grid holds two full rows.
        grid.setLayoutManager(new GridLayoutManager(context, 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View card = new View(parent.getContext());
                card.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return new RecyclerView.ViewHolder(card) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        com.eltevan.apps.module.mvvm.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(grid,
                LineManagers.typeNormalVideoVertical(12));
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 600);
        // Converts 12 dp to pixels, truncating: 12 at density 1 and 18 at density 1.5.
        int gap = (int) (12 * context.getResources().getDisplayMetrics().density);
        assertEquals(6, grid.getChildCount());
        for (int i = 0; i < 6; i++) {
            View card = grid.getChildAt(i);
            // One pixel of slack for rounding when the width is split among the columns.
            assertEquals("card " + i, grid.getChildAt(0).getWidth(), card.getWidth(), 1);
            // Only cards after the first in a row have a left neighbour, and only second-row cards
            // have one above them.
            if (i % 3 > 0) {
                assertEquals("gap left of card " + i, gap, card.getLeft() - grid.getChildAt(i - 1).getRight());
            }
            if (i >= 3) {
                assertEquals("gap above card " + i, gap, card.getTop() - grid.getChildAt(i - 3).getBottom());
            }
        }
        // No outer margin: at density 1 with a 12 px gap, the three cards span 0-92, 104-196 and
        // 208-300.
        assertEquals(0, grid.getChildAt(0).getLeft());
        assertEquals(300, grid.getChildAt(2).getRight());
    }
}
