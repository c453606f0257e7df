/*
 * Builds the grid of further video tiles for a video detail page. It is generic over the owning
 * view model, so any BaseViewModel using ServiceModel can host it and be handed to each tile. The
 * heading starts from typeTitle's default text.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.res.beans.AskLawVideoMapBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AskLawVideoDetailItemViewModel<VM extends BaseViewModel<ServiceModel>> {

    public ObservableList<AskLawVideoGridItemViewModel> gridItems = new ObservableArrayList<>();
    public ItemBinding<AskLawVideoGridItemViewModel> gridItemBinding = ItemBinding.of(BR.girdItemVideModel,R.layout.service_asklaw_item_gridvideo);

    public ObservableField<String> typeTitle = new ObservableField<>("更多视频");


    protected VM viewModel;

    private ServiceModel videoModel;

    public AskLawVideoDetailItemViewModel(VM viewModel, ServiceModel model, AskLawVideoMapBean askLawVideoMapBean) {
        super();
        this.viewModel = viewModel;
        this.videoModel = model;

        // A null map or an empty "more" list leaves the grid empty; otherwise each bean becomes
        // one tile sharing the owning view model.
        if (askLawVideoMapBean != null && askLawVideoMapBean.getMore().size() > 0) {
            for (NewsMapBean.NewsLsBean.ClassicNewsBean bean:askLawVideoMapBean.getMore()) {
                gridItems.add(new AskLawVideoGridItemViewModel(viewModel,bean));
            }
        }
    }
}
