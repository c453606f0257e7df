/*
 * Backs a page for choosing a feedback category. Each of the five category commands posts its enum
 * value to resultType and then closes the page. The back command closes without posting, so
 * observers get nothing. Posting before finish() lets the observer receive the choice before the
 * page is torn down.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.res.constants.FeedBackTypeEnum;

public class FeedBackTypeViewModel extends BaseViewModel<MineModel> {
    public FeedBackTypeViewModel(@NonNull Application application, MineModel model) {
        super(application, model);
    }

    /**
     * Closes without setting resultType, so no category is chosen.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand tousuCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The choice is posted before finish() so it reaches the observer while the page is
            // still alive; the same order holds in each command below.
            resultType.setValue(FeedBackTypeEnum.TOUSU);
            finish();
        }
    });

    public BindingCommand jianyiCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resultType.setValue(FeedBackTypeEnum.JIANYI);
            finish();
        }
    });

    public BindingCommand bugfankuiCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resultType.setValue(FeedBackTypeEnum.BUG);
            finish();
        }
    });

    public BindingCommand dengluCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resultType.setValue(FeedBackTypeEnum.LOGIN);
            finish();
        }
    });
    public BindingCommand qitaCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            resultType.setValue(FeedBackTypeEnum.OTHER);
            finish();
        }
    });

    /**
     * A one-shot event the view observes for the chosen category; it is set only by the five
     * category commands.
     */
    public SingleLiveEvent<FeedBackTypeEnum> resultType = new SingleLiveEvent<>();
}
