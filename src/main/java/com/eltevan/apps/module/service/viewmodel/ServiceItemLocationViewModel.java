/*
 * Backs a location item on the community page: the command asks the parent to start locating, and
 * addressOb holds the address text, with a placeholder until set.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class ServiceItemLocationViewModel extends ItemViewModel<MyCommunityViewModel> {

  public BindingCommand startLocationCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // The empty string is only a signal; the value carries no data.
      viewModel.startLocationEvent.setValue("");
    }
  });

  public ObservableField<String> addressOb = new ObservableField<>("未知");

  public ServiceItemLocationViewModel(MyCommunityViewModel viewModel) {
    super(viewModel);
  }
}
