/*
 * Backs the row that expands the full comment list. Its one command posts "open" through the
 * host's goCommentListEvent, the same event the comment row fills with an empty string or a bean.
 */
package com.eltevan.apps.module.news.viewmodel;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

/**
 * 展开更多评论
 */
public class ClassicMoreCommentViewModel<VM extends BaseViewModel> {

  private VM viewModel;

  public BindingCommand openCommentListCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      viewModel.getUC().goCommentListEvent().setValue("open");
    }
  });

  public ClassicMoreCommentViewModel(VM viewModel) {
    this.viewModel = viewModel;
  }
}
