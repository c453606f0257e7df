/*
 * Drives a web page screen with a top bar: the back, close and share commands each fire a one-shot
 * SingleLiveEvent carrying an empty string for the observing view to act on. Observable ints set
 * the visibility of the share button, loading indicator and top bar, and all three start visible.
 * Any ShowCetisfyBeab posted on the default RxBus fires gotoCertify.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.res.beans.ShowCetisfyBeab;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class WebViewModel extends BaseViewModel {

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Back does not finish the screen here; it only signals the view through
            // topWebMediaEvent.
            topWebMediaEvent.setValue("");
        }
    });
    public SingleLiveEvent gotoCertify =new SingleLiveEvent<>();

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            topWebCloseEvent.setValue("");
        }
    });

    public BindingCommand topshareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            topshareWindowEvent.setValue("");
        }
    });

    public ObservableField<String> titleOb = new ObservableField<>("");
    public SingleLiveEvent topshareWindowEvent = new SingleLiveEvent();

    public ObservableInt shareVisible= new ObservableInt(View.VISIBLE);
    public ObservableInt loadingVisibleOb= new ObservableInt(View.VISIBLE);
    public ObservableInt topVisible= new ObservableInt(View.VISIBLE);
    public SingleLiveEvent<String>topWebMediaEvent =new SingleLiveEvent();
    public SingleLiveEvent<String>topWebCloseEvent =new SingleLiveEvent();
    public WebViewModel(Application application) {
        super(application);
        // Field initializers run before this body, so showCetisfy is already subscribed when it is
        // handed to addSubscribe.
        addSubscribe(showCetisfy);
    }
    private Disposable showCetisfy = RxBus.getDefault()
            .toObservable(ShowCetisfyBeab.class)
            .subscribe(new Consumer<ShowCetisfyBeab>() {
                @Override
                public void accept(ShowCetisfyBeab treasureBeab) throws Exception {
                    gotoCertify.setValue("");
                }
            });


    public void hideTop(String isShow) {
        // Only the exact string "1" hides the top bar and every other value shows it; isShow must
        // not be null, because equals is called on it.
        if (isShow.equals("1")) {
            topVisible.set(View.GONE);
        } else {
            topVisible.set(View.VISIBLE);
        }
    }


}
