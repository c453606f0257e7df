/*
 * Builds one selectable item per VideoSelectTypeBean and keeps selectedId as the single selected
 * code. Items report taps through selectedListener. The listener refreshes every item's selection
 * and signals the parent view model's update-selected-video event.
 */
package com.eltevan.apps.module.video.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.res.beans.VideoSelectTypeBean;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VideoClassicTypeItemViewModel<VM extends BaseViewModel> {
    public ObservableList<ClassicTypeItemViewModel> typeItems = new ObservableArrayList<>();
    public ItemBinding<ClassicTypeItemViewModel> typeBinding = ItemBinding.of(BR.itemViewModel, R.layout.video_item_classictype_item);
    public VM viewModel;
    public String  selectedId="";
    public VideoClassicTypeItemViewModel(VM viewModel, List<VideoSelectTypeBean> typeBeans) {
        this.viewModel = viewModel;
        // The first bean is selected at the start, so typeBeans must not be empty; get(0) throws
        // on an empty list.
        selectedId=typeBeans.get(0).getDictCode();
        for (VideoSelectTypeBean bean : typeBeans) {
            // selectedListener is a field initializer and runs before this constructor body, so
            // each item receives a non-null listener.
            typeItems.add(new ClassicTypeItemViewModel(viewModel, bean,selectedListener));
        }

        for (ClassicTypeItemViewModel typeItemViewModel : typeItems) {
            typeItemViewModel.updateSelectStatus(selectedId);
        }

    }
    public interface UpdateSelectedListener{
        void updateSelected(String id);
    }
    private UpdateSelectedListener selectedListener=new UpdateSelectedListener() {
        @Override
        public void updateSelected(String id) {
            // Every item is told the new id, so the old choice is cleared and exactly one code is
            // marked; the parent view model is then signalled with an empty string.
            selectedId=id;
            for (ClassicTypeItemViewModel typeItemViewModel : typeItems) {
                typeItemViewModel.updateSelectStatus(selectedId);
            }
            viewModel.getUC().getUpdateSelectedVideoEvent().setValue("");
        }
    };

}
