/*
 * Represents the last row of a comment list. A tap posts the string "open" on the owning view
 * model's comment-list event. Comment rows post a bean on that same event, so receivers get both
 * kinds of value.
 */
package com.eltevan.apps.module.video.viewmodel;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class ClassicMoreCommentViewModel<VM extends BaseViewModel> {

    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.getUC().goCommentListEvent().setValue("open");
        }
    });

    private VM viewModel;

    public ClassicMoreCommentViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
