/*
 * Represents one selectable category chip built from a VideoSelectTypeBean. A tap does not restyle
 * the chip. It only reports the chip's dict code to the shared UpdateSelectedListener. Restyling
 * happens only when updateSelectStatus is called with the selected code: each chip compares that
 * code with its own and switches between selected and unselected styling.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.VideoSelectTypeBean;
import com.eltevan.apps.module.video.R;

public class ClassicTypeItemViewModel<VM extends BaseViewModel> {

    public ObservableField<String> nameOb = new ObservableField<>();

    /**
     * These defaults match the unselected branch of updateSelectStatus, so a chip looks unselected
     * until that method first runs.
     */
    public ObservableInt tvBgSelectedOb = new ObservableInt(R.drawable.shape_videotype_unseleted_bg);
    public ObservableInt tvStyleSelectedOb = new ObservableInt(Typeface.NORMAL);
    public ObservableInt tvColorSelectedOb = new ObservableInt(Color.parseColor("#333333"));

    public BindingCommand typeClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the code is passed on. The listener decides what the new selection is.
            updateSelectedListener.updateSelected(typeBean.getDictCode());
        }
    });

    public VM viewModel;

    public VideoSelectTypeBean typeBean;

    private VideoClassicTypeItemViewModel.UpdateSelectedListener updateSelectedListener;

    public ClassicTypeItemViewModel(VM viewModel, VideoSelectTypeBean typeBean,
                                    VideoClassicTypeItemViewModel.UpdateSelectedListener updateSelectedListener) {
        this.viewModel = viewModel;
        this.typeBean = typeBean;
        this.updateSelectedListener = updateSelectedListener;

        nameOb.set(typeBean.getDictName());

    }

    //更新选中状态
    public void updateSelectStatus(String selectType) {
        // An exact, case-sensitive match on dict code. The matching chip gets the selected
        // background, bold style and highlight color; every other chip is reset to the defaults.
        if (typeBean.getDictCode().equals(selectType)) {
            tvBgSelectedOb.set(R.drawable.shape_videotype_seleted_bg);
            tvStyleSelectedOb.set(Typeface.BOLD);
            tvColorSelectedOb.set(Color.parseColor("#f85959"));
        } else {
            tvBgSelectedOb.set(R.drawable.shape_videotype_unseleted_bg);
            tvStyleSelectedOb.set(Typeface.NORMAL);
            tvColorSelectedOb.set(Color.parseColor("#333333"));
        }
    }

}
