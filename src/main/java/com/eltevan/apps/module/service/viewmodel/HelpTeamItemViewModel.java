/*
 * Item view model that copies one helper's name, label and brief from an AskLawHelperBean into
 * bindable fields, once, when it is constructed.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.AskLawHelperBean;

public class HelpTeamItemViewModel extends ItemViewModel<AskLawHelpTeamViewModel> {
    public ObservableField<String> nameOb = new ObservableField<>();
    public ObservableField<String> labelOb = new ObservableField<>();
    public ObservableField<String> briefOb = new ObservableField<>();

    public HelpTeamItemViewModel(@NonNull AskLawHelpTeamViewModel viewModel, AskLawHelperBean bean) {
        super(viewModel);

        nameOb.set(bean.getMemberName());
        labelOb.set(bean.getMemberLabel());
        briefOb.set(bean.getMemberBrief());
    }
}
