/*
 * A ViewModelProvider factory that builds each of the module's view models with the same
 * Application and MineModel repository. getInstance lazily creates one process-wide factory under
 * double-checked locking and asks MineInjection for the repository at that moment. destroyInstance
 * drops the factory, so the next getInstance builds a fresh one with a newly provided repository.
 * create matches the requested class against a fixed chain of view model types and throws for any
 * other class.
 */
package com.eltevan.apps.module.mine.config;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.eltevan.apps.module.mine.model.MineModel;
import com.eltevan.apps.module.mine.viewmodel.AboutViewModel;
import com.eltevan.apps.module.mine.viewmodel.AddExposeViewModel;
import com.eltevan.apps.module.mine.viewmodel.BindPhoneViewModel;
import com.eltevan.apps.module.mine.viewmodel.FeedBackTypeViewModel;
import com.eltevan.apps.module.mine.viewmodel.FeedBackViewModel;
import com.eltevan.apps.module.mine.viewmodel.LegalRightsDetailViewModel;
import com.eltevan.apps.module.mine.viewmodel.LoginViewModel;
import com.eltevan.apps.module.mine.viewmodel.MineHomeViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyAddressViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyBrowseHistoryViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyCollectViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyCommontViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyExposeViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyGiftListViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyGiftViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyLegalRightsViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyMessageViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyMissionListViewModel;
import com.eltevan.apps.module.mine.viewmodel.MyMissionViewModel;
import com.eltevan.apps.module.mine.viewmodel.NewAddressViewModel;
import com.eltevan.apps.module.mine.viewmodel.PersonInfoViewModel;
import com.eltevan.apps.module.mine.viewmodel.ReceiveGiftViewModel;
import com.eltevan.apps.module.mine.viewmodel.SettingCenterViewModel;
import com.eltevan.apps.module.mine.viewmodel.TestHomeViewModel;

public class MineViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Declared volatile so that a thread reading the field outside the lock never sees a reference
     * to a partly constructed factory. Double-checked locking depends on this.
     */
    private static volatile MineViewModelFactory INSTANCE;

    /**
     * The Application and the repository are captured once, when the factory is built, and handed
     * to every view model that this factory creates.
     */
    private final Application mApplication;
    private final MineModel mineModel;

    /**
     * The application argument is used only when no factory exists yet. Later calls ignore it and
     * return the factory holding the Application from the first call.
     */
    public static MineViewModelFactory getInstance(Application application) {

        // This unlocked check lets every call after the first return without taking the monitor.
        if (INSTANCE == null) {
            synchronized (MineViewModelFactory.class) {
                // A second thread may have built the factory between the first check and acquiring
                // the lock. Without this check, two factories and two repository lookups could
                // result.
                if (INSTANCE == null) {
                    INSTANCE = new MineViewModelFactory(
                            application, MineInjection.provideRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance builds a new factory and repository. Factories already held
     * elsewhere, and the view models they created, keep the old Application and MineModel.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The constructor is private, so instances come only from getInstance.
     */
    private MineViewModelFactory(Application application, MineModel repository) {
        this.mApplication = application;
        this.mineModel = repository;
    }

    /**
     * Each cast holds because isAssignableFrom returning true means T is the tested class or one
     * of its supertypes. The branch order therefore matters when a supertype is requested. For
     * example, create(ViewModel.class) matches the first branch and returns a LoginViewModel.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A new object is built on every call. ViewModelProvider keeps the result in the owner's
        // ViewModelStore, so the factory is consulted only when that store has no instance for the
        // key.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(MineHomeViewModel.class)) {
            return (T) new MineHomeViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(BindPhoneViewModel.class)) {
            return (T) new BindPhoneViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(PersonInfoViewModel.class)) {
            return (T) new PersonInfoViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(MyCollectViewModel.class)) {
            return (T) new MyCollectViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(MyMessageViewModel.class)) {
            return (T) new MyMessageViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(MyBrowseHistoryViewModel.class)) {
            return (T) new MyBrowseHistoryViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(MyExposeViewModel.class)) {
            return (T) new MyExposeViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(MyCommontViewModel.class)) {
            return (T) new MyCommontViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(FeedBackViewModel.class)) {
            return (T) new FeedBackViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(FeedBackTypeViewModel.class)) {
            return (T) new FeedBackTypeViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(AddExposeViewModel.class)) {
            return (T) new AddExposeViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(MyMissionViewModel.class)) {
            return (T) new MyMissionViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(MyMissionListViewModel.class)) {
            return (T) new MyMissionListViewModel(mApplication, mineModel);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mineModel);
        } else if(modelClass.isAssignableFrom(MyGiftViewModel.class)) {
            return (T) new MyGiftViewModel(mApplication, mineModel);
        } else if(modelClass.isAssignableFrom(ReceiveGiftViewModel.class)) {
            return (T) new ReceiveGiftViewModel(mApplication, mineModel);
        } else if(modelClass.isAssignableFrom(SettingCenterViewModel.class)) {
            return (T) new SettingCenterViewModel(mApplication, mineModel);
        } else if(modelClass.isAssignableFrom(MyLegalRightsViewModel.class)) {
            return (T) new MyLegalRightsViewModel(mApplication, mineModel);
        } else if(modelClass.isAssignableFrom(LegalRightsDetailViewModel.class)) {
            return (T) new LegalRightsDetailViewModel(mApplication, mineModel);
        } else if(modelClass.isAssignableFrom(TestHomeViewModel.class)) {
            return (T) new TestHomeViewModel(mApplication, mineModel);
        } else if(modelClass.isAssignableFrom(MyAddressViewModel.class)) {
            return (T) new MyAddressViewModel(mApplication, mineModel);
        } else if(modelClass.isAssignableFrom(NewAddressViewModel.class)) {
            return (T) new NewAddressViewModel(mApplication, mineModel);
        } else if(modelClass.isAssignableFrom(MyGiftListViewModel.class)) {
            return (T) new MyGiftListViewModel(mApplication, mineModel);
        }
        // Reached for any class that no branch above accepts. A view model class missing from this
        // chain cannot be obtained through this factory.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
