/*
 * Subclasses drive their screen by calling the request methods, which only post or fire
 * SingleLiveEvents; BaseActivity and BaseFragment observe those events and then show or dismiss
 * the dialog, start the Activity, finish or go back. The four DefaultLifecycleObserver callbacks
 * forward to no-argument hooks, so a subclass overrides onCreate() and the others without handling
 * a LifecycleOwner. Subscriptions go into one CompositeDisposable, either through addSubscribe or
 * by passing the view model to doOnSubscribe, and onCleared clears them and calls the model's
 * onCleared.
 */
package com.eltevan.apps.module.mvvm.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of every view model. It follows the lifecycle of the screen that observes it
 * (onCreate/onResume/onPause/onDestroy), collects its Rx subscriptions and disposes them when it
 * is cleared, and tells the screen what to do through the events of getUC().
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements DefaultLifecycleObserver, Consumer<Disposable> {
    /**
     * Null when the one-argument constructor is used; onCleared checks for that.
     */
    protected M model;
    private UIChangeLiveData uc;
    /**
     * Set in the constructor; addSubscribe creates it again if it is null.
     */
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        mCompositeDisposable = new CompositeDisposable();
    }

    /**
     * Keeps the subscription until the view model is cleared.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public UIChangeLiveData getUC() {
        // Created on first use and then kept, so every caller, including each observing screen,
        // gets the same event objects.
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog(String title) {
        // postValue lets this be called from a background thread; the observer receives the value
        // on the main thread, and several posts made before it runs deliver only the last title.
        getUC().showDialogEvent.postValue(title);
    }

    public void dismissDialog() {
        // Fires the no-value event that the screen's observer turns into dismissDialog.
        getUC().dismissDialogEvent.call();
    }

    /**
     * Asks the screen to start the Activity clz with the given extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // The map holds the class under CLASS and, only when bundle is non-null, the extras under
        // BUNDLE; the screen then reads BUNDLE as null and starts the Activity without extras.
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().startActivityEvent.postValue(params);
    }

    /**
     * Asks the screen to finish.
     */
    public void finish() {
        getUC().finishEvent.call();
    }

    /**
     * Asks the screen to act as if back was pressed.
     */
    public void onBackPressed() {
        getUC().onBackPressedEvent.call();
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * Forwards to the no-argument hook and drops the LifecycleOwner; the other three callbacks do
     * the same.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        onCreate();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }

    /**
     * Runs when the ViewModelStore that owns this view model discards it. clear() disposes every
     * subscription collected so far while keeping the container usable for later adds.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Lets a view model pass itself to doOnSubscribe so the request is disposed with it.
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
        addSubscribe(disposable);
    }

    /**
     * The events the screen observes (BaseActivity/BaseFragment act on the first six).
     */
    public final class UIChangeLiveData {
        /**
         * The five fixed events are created together with this holder; the events below are
         * created only when their getters are first called.
         */
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
        /**
         * Starts null; its getter creates it through createLiveData and keeps it in this field.
         */
        private SingleLiveEvent<String> parentEvent;
        private SingleLiveEvent<Object> goCommentListEvent;
        private SingleLiveEvent<Object> deletedCommentEvent;
        private SingleLiveEvent<Object> topCommentEvent;
        private SingleLiveEvent<String> addCommentLikeEvent;
        private SingleLiveEvent<Object> showReplyContentEvent;
        private SingleLiveEvent<Integer> serviceIndicEvent;
        private SingleLiveEvent<String> wxClientEvent;
        private SingleLiveEvent<String> showIntroEvent;
        private SingleLiveEvent<String> updateSelectedVideoEvent;

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }

        public SingleLiveEvent<String> getParentEvent() {
            // The assignment stores the result, so the first call creates the event and later
            // calls return that same event.
            return parentEvent = createLiveData(parentEvent);
        }

        public SingleLiveEvent<Object> goCommentListEvent() {
            return goCommentListEvent = createLiveData(goCommentListEvent);
        }

        public SingleLiveEvent<Object> getDeletedCommentEvent() {
            return deletedCommentEvent = createLiveData(deletedCommentEvent);
        }

        public SingleLiveEvent<Object> getTopCommentEvent() {
            return topCommentEvent = createLiveData(topCommentEvent);
        }

        public SingleLiveEvent<String> getAddCommentLikeEvent() {
            return addCommentLikeEvent = createLiveData(addCommentLikeEvent);
        }

        public SingleLiveEvent<Object> getShowReplyContentEvent() {
            return showReplyContentEvent = createLiveData(showReplyContentEvent);
        }

        public SingleLiveEvent<Integer> getServiceIndicEvent() {
            return serviceIndicEvent = createLiveData(serviceIndicEvent);
        }

        public SingleLiveEvent<String> getWxClientEvent() {
            return wxClientEvent = createLiveData(wxClientEvent);
        }

        public SingleLiveEvent<String> getShowIntroEvent() {
            return showIntroEvent = createLiveData(showIntroEvent);
        }

        public SingleLiveEvent<String> getUpdateSelectedVideoEvent() {
            return updateSelectedVideoEvent = createLiveData(updateSelectedVideoEvent);
        }

        /**
         * Returns liveData unchanged when it is set, or a new event otherwise; the caller must
         * assign the result to its field for the new event to be kept.
         */
        private <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
            if (liveData == null) {
                liveData = new SingleLiveEvent<>();
            }
            return liveData;
        }
    }

    /**
     * Keys of the startActivity event's map.
     */
    public static final class ParameterField {
        /**
         * Map keys shared by startActivity here and by the screens that read the map.
         */
        public static String CLASS = "CLASS";
        public static String BUNDLE = "BUNDLE";
    }
}
