/*
 * Backs the full list of services. The view must call getData, because the constructor loads
 * nothing; getData fetches from model.querySrvHomeList, wraps each ClassicServiceBean in a
 * ServiceAllServiceViewModel and appends it to items. onItemBind then picks a layout for each
 * entry by its class. The loading indicator starts visible and is hidden on both success and
 * failure, and a failure also shows a toast. Each call to getData appends to items without
 * clearing them, so calling it twice lists every service twice.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.ClassicServiceBean;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ServiceWelfareListViewModel extends BaseViewModel<ServiceModel> {

    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);

    public ObservableList<Object> items = new ObservableArrayList<>();
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object o) {
            // The class must match exactly, so a subclass of ServiceAllServiceViewModel or any
            // other object gets no layout set here.
            if (o.getClass().equals(ServiceAllServiceViewModel.class)) {
                itemBinding.set(BR.serviceListViewModel, R.layout.service_item_all_service_org_item);
            }
        }
    };

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Calls finish() from BaseViewModel to close the page.
            finish();
        }
    });

    public ServiceWelfareListViewModel(Application application, ServiceModel model) {
        super(application, model);
    }

    public void getData() {
        model.querySrvHomeList()
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<ClassicServiceBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<ClassicServiceBean>> paramResponse) {
                        // Hidden before the rows are added, and also in the error branch, so the
                        // loader does not stay on screen once the request ends.
                        loadingVisibleOb.set(View.GONE);
                        addResult(paramResponse.getResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        loadingVisibleOb.set(View.GONE);
                        // The toast uses the application context because this view model has no
                        // activity reference.
                        TipToast.showTextToas(getApplication(), "获取好用服务主页失败");
                    }
                });
    }

    private void addResult(List<ClassicServiceBean> data) {
        // A null or empty result adds nothing and leaves items as they were; size() >= 1 is the
        // same test as a non-empty list.
        if (data != null && data.size() >= 1) {
            for (ClassicServiceBean classicServiceBean : data) {
                // This view model is passed as the parent, so each row can reach it.
                items.add(new ServiceAllServiceViewModel(this, classicServiceBean));
            }
        }
    }
}
