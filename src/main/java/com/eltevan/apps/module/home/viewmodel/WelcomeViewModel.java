/*
 * Backs the first-launch welcome pager of four fixed images. initDatas adds the pages and fires
 * resetViewPagerEvent 300 ms later for the view to act on. onPageSelectedCommand shows the enter
 * button instead of the indicator only on index 3, the last page added. enterCommand stores
 * FIRST_OPEN as false, opens the splash route and finishes this screen.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.mvvm.base.BaseModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.constants.Constants;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WelcomeViewModel extends BaseViewModel {
    private Handler handler=new Handler();
    public WelcomeViewModel(@NonNull Application application, BaseModel model) {
        super(application, model);
    }

    public SingleLiveEvent resetViewPagerEvent = new SingleLiveEvent();
    public BindingViewPagerAdapter<WelcomeItemViewModel> bindingViewPagerAdapter = new BindingViewPagerAdapter<>();

    public ObservableList<WelcomeItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<WelcomeItemViewModel> itemBinding = ItemBinding.of(BR.homeItemViewModel, R.layout.home_item_welcome);

    /**
     * Appends without clearing, so a second call would give eight pages.
     */
    public void initDatas(){
        items.add(new WelcomeItemViewModel(this,R.drawable.index1));
        items.add(new WelcomeItemViewModel(this,R.drawable.index2));
        items.add(new WelcomeItemViewModel(this,R.drawable.index3));
        items.add(new WelcomeItemViewModel(this,R.drawable.index4));
        // The event fires 300 ms after the pages are added, on the handler's thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetViewPagerEvent.setValue("");
            }
        },300);
    }

    public BindingCommand enterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is written through SPUtils before navigating away.
            SPUtils.getInstance().put(Constants.FIRST_OPEN, false);
            ARouter.getInstance().build("/home/splash").navigation();
            finish();
        }
    });
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer pos) {
            // Index 3 is the fourth and last page that initDatas adds; every other index shows the
            // indicator.
            if(pos==3){
                enterVisible.set(View.VISIBLE);
                indicVisible.set(View.GONE);
            }else {
                enterVisible.set(View.GONE);
                indicVisible.set(View.VISIBLE);
            }

        }
    });

    /**
     * Initial values match page 0: enter button hidden, indicator shown.
     */
    public ObservableInt enterVisible = new ObservableInt(View.GONE);
    public ObservableInt indicVisible = new ObservableInt(View.VISIBLE);
}
