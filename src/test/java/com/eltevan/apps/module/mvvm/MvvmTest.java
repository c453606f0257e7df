/*
 * Exercises the shared MVVM layer directly. It covers RxBus delivery by type with sticky replay,
 * BindingCommand and the throttled click adapter, banner rebinding, and ApiDisposableObserver
 * routing a result, a server refusal and a network failure. It also covers a view model driving
 * its Activity, and user events stored and then uploaded. The network tests use the server started
 * once for the class, and the failure case swaps the server address through a system property and
 * restores it afterwards.
 */
package com.eltevan.apps.module.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.eltevan.apps.module.home.config.HomeInjection;
import com.eltevan.apps.module.home.view.activity.SplashActivity;
import com.eltevan.apps.module.home.viewmodel.SplashViewModel;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.config.http.service.MineApiService;
import com.eltevan.apps.module.mine.viewmodel.AboutViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.RxSubscriptions;
import com.eltevan.apps.module.mvvm.databean.UserEventBean;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.mvvm.http.interceptor.BaseUrlInterceptor;
import com.eltevan.apps.module.mvvm.utils.BuryingPointManager;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.res.beans.UserBean;
import com.eltevan.apps.zhcs.AppRunner;
import com.google.gson.JsonElement;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The shared MVVM layer the screens rest on: the event bus, commands and click throttling, the API
 * observer's three outcomes over the app's one server setting, the view model's requests to its
 * screen, and the user-event store with its upload.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MvvmTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
    }

    /**
     * A test-local event type, so only this test's subscribers match it.
     */
    static class Ping {
        final String text;

        Ping(String text) {
            this.text = text;
        }
    }

    @Test
    public void busDeliversByTypeKeepsTheStickyEventAndStopsAfterRemove() {
        List<String> got = new ArrayList<>();
        // Posted before anyone subscribes and not sticky, so no one ever receives "before".
        RxBus.getDefault().post(new Ping("before"));
        Disposable plain = RxBus.getDefault().toObservable(Ping.class).subscribe(p -> got.add("plain:" + p.text));
        RxSubscriptions.add(plain);
        // A String event must not reach the Ping subscribers, which shows that delivery is
        // filtered by class.
        RxBus.getDefault().post("another type");
        RxBus.getDefault().post(new Ping("one"));
        RxBus.getDefault().postSticky(new Ping("sticky"));
        // Subscribing after the sticky post still receives "sticky", which is replayed to late
        // subscribers.
        Disposable late = RxBus.getDefault().toObservableSticky(Ping.class).subscribe(p -> got.add("late:" + p.text));
        // Removing the subscription disposes it, so "two" reaches only the late subscriber.
        RxSubscriptions.remove(plain);
        RxBus.getDefault().post(new Ping("two"));
        late.dispose();
        // Traced: plain gets "one" and "sticky", late gets the replayed "sticky" and then "two";
        // "before" and the String reach neither.
        assertEquals(List.of("plain:one", "plain:sticky", "late:sticky", "late:two"), got);
    }

    @Test
    public void commandsRunTheirActionOrConsumerAndThrottledClicksCountOncePerSecond() {
        List<Object> got = new ArrayList<>();
        BindingCommand<String> action = new BindingCommand<>(() -> got.add("action"));
        BindingCommand<String> consumer = new BindingCommand<>(got::add);
        action.execute("ignored");
        action.execute();
        consumer.execute();
        consumer.execute("value");
        // Four calls yield two entries: only one of the two calls on the action command runs it,
        // and only the call carrying a value reaches the consumer.
        assertEquals(List.of("action", "value"), got);

        got.clear();
        View view = new View(RuntimeEnvironment.getApplication());
        // With the third argument true, clicks are throttled.
        com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(view, action, true, false);
        view.performClick();
        view.performClick();
        // Advances the main looper's clock by one second, so the third click falls outside the
        // window; the count of 2 is the first and third clicks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        view.performClick();
        assertEquals("the first click counts, the second within a second is dropped", 2, got.size());
        com.eltevan.apps.module.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(view, action, false, false);
        view.performClick();
        view.performClick();
        // Rebinding with the third argument false replaces the throttled listener, so both clicks
        // count: 2 + 2 = 4.
        assertEquals(4, got.size());
    }

    @Test
    public void bannerBoundAgainRunsItsPageCommandOncePerTurn() {
        List<Object> got = new ArrayList<>();
        BindingCommand<Integer> command = new BindingCommand<>(got::add);
        // A minimal holder with empty views, since only the page-change callback matters here.
        MZHolderCreator<MZViewHolder<String>> creator = () -> new MZViewHolder<String>() {
            @Override
            public View createView(Context context) {
                return new View(context);
            }

            @Override
            public void onBind(Context context, int position, String data) {
            }
        };
        MZBannerView<String> banner = new MZBannerView<>(RuntimeEnvironment.getApplication());
        com.eltevan.apps.module.mvvm.binding.viewadapter.mzbannerView.ViewAdapter.setPages(banner, List.of("a", "b"), creator, command);
        // The same banner is bound twice with the same command; the single expected entry shows
        // the page listener does not stack.
        com.eltevan.apps.module.mvvm.binding.viewadapter.mzbannerView.ViewAdapter.setPages(banner, List.of("a", "b", "c"), creator, command);
        banner.getViewPager().setCurrentItem(1);
        // Moving to page 1 records position 1 exactly once.
        assertEquals(List.of(1), got);
    }

    @Test
    public void apiObserverHandsOnTheResultTheServersMessageOrTheNetworkFailure() throws Exception {
        String mobile = "13900000101";
        String token = AppRunner.signIn(mobile).getAccessToken();
        MineApiService api = RetrofitClient.getInstance().create(MineApiService.class);
        List<String> got = new ArrayList<>();
        // Records each callback and then calls super, so the base observer's toasts still fire,
        // which the toast checks below rely on.
        class Recorder extends ApiDisposableObserver<UserBean> {
            @Override
            public void onResult(UserBean user) {
                got.add("result:" + user.getMobile());
            }

            @Override
            public void onErrorResult(String message) {
                got.add("error:" + message);
                super.onErrorResult(message);
            }

            @Override
            public void onError(Throwable e) {
                got.add("failed");
                super.onError(e);
            }
        }
        // The result is delivered through the scheduler transformer, so the test pumps with
        // waitUntil instead of reading it at once.
        api.getUserInfo(token).compose(RxUtils.schedulersTransformer()).subscribe(new Recorder());
        AppRunner.waitUntil(() -> got.size() == 1);
        assertEquals("result:" + mobile, got.get(0));

        // With an empty token, the server answers an error envelope, which goes to onErrorResult
        // with the server's message, and the base class shows it as a toast.
        api.getUserInfo("").compose(RxUtils.schedulersTransformer()).subscribe(new Recorder());
        AppRunner.waitUntil(() -> got.size() == 2);
        assertEquals("error:请先登录", got.get(1));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        String server = System.getProperty(BaseUrlInterceptor.SERVER_PROPERTY);
        // Points the requests at port 1 on loopback, so the call fails as a connection error and
        // reaches onError instead of onErrorResult.
        System.setProperty(BaseUrlInterceptor.SERVER_PROPERTY, "http://127.0.0.1:1");
        try {
            api.getUserInfo(token).compose(RxUtils.schedulersTransformer()).subscribe(new Recorder());
            AppRunner.waitUntil(() -> got.size() == 3);
        } finally {
            // Restored in finally, so later tests still reach the server even if the wait fails.
            System.setProperty(BaseUrlInterceptor.SERVER_PROPERTY, server);
        }
        assertEquals("failed", got.get(2));
        // On a network failure, the base onError shows its own fixed message, not the server's.
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewModelRequestsReachItsScreen() {
        Activity about = AppRunner.open("/mine/about");
        // The open About screen is the view-model store owner, and the view model comes from the
        // mine factory.
        AboutViewModel viewModel = new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) about,
                MineViewModelFactory.getInstance(about.getApplication())).get(AboutViewModel.class);

        // The dialog request goes to the screen, which shows the dialog; dismissal is then awaited
        // on the same latest dialog.
        viewModel.showDialog("加载中");
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        viewModel.dismissDialog();
        AppRunner.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        Bundle extras = new Bundle();
        extras.putString("key", "value");
        viewModel.startActivity(SplashActivity.class, extras);
        Intent[] started = new Intent[1];
        AppRunner.waitUntil(() -> (started[0] = shadowOf(about).getNextStartedActivity()) != null);
        assertEquals(SplashActivity.class.getName(), started[0].getComponent().getClassName());
        // The extras bundle travels into the started Intent.
        assertEquals("value", started[0].getStringExtra("key"));

        assertFalse(about.isFinishing());
        // The back button finishes the screen.
        about.findViewById(com.eltevan.apps.module.mine.R.id.imgBack).performClick();
        AppRunner.waitUntil(about::isFinishing);
    }

    @Test
    public void recordedEventsAreStoredWithTheColumnAndUploadedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Built directly with the home repository; it is used only to upload the events.
        SplashViewModel splash = new SplashViewModel(app, HomeInjection.provideHomeRepository());
        // nanoTime makes the content id unique, so only this run's event is picked out of the
        // store and the server records.
        String contentId = "ev-" + System.nanoTime();
        UserEventManager.INSTANCE.setColumnId("col-7");
        BuryingPointManager.INSTANCE.BuryingPoint(contentId, UserEventEnum.TYPE_LAUNCH, "1", "2");
        // The column is cleared right after recording, and the upload check still expects "col-7",
        // so the column is fixed when the event is recorded, not when it is uploaded.
        UserEventManager.INSTANCE.setColumnId("");
        List<UserEventBean> stored = new ArrayList<>();
        for (UserEventBean e : UserEventManager.INSTANCE.getAllUserEvent()) {
            // The content id is matched through the extend field.
            if (e.getExtend().contains(contentId)) {
                stored.add(e);
            }
        }
        assertEquals(1, stored.size());
        // TYPE_LAUNCH is stored as "launch", and the two string arguments land as timeType "1" and
        // moduleType "2".
        assertEquals("launch", stored.get(0).getContentType());
        assertEquals("col-7", stored.get(0).getColumnId());
        assertEquals("1", stored.get(0).getTimeType());
        assertEquals("2", stored.get(0).getModuleType());

        splash.uploadUserEvent();
        // A finished upload empties the local store, which is what the wait detects.
        AppRunner.waitUntil(() -> UserEventManager.INSTANCE.getAllUserEvent().isEmpty());
        int uploaded = 0;
        for (JsonElement e : AppRunner.server().records("events")) {
            if (e.toString().contains(contentId)) {
                uploaded++;
                assertEquals("col-7", e.getAsJsonObject().get("columnId").getAsString());
            }
        }
        // The server's event records must hold this id exactly once, showing the event was
        // uploaded once and not repeated.
        assertEquals(1, uploaded);
    }
}
