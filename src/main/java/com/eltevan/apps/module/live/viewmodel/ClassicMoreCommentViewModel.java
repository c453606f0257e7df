/*
 * Makes up the trailing "more" row of the comment list, whose click asks the parent view model to
 * open the full comment list.
 */
package com.eltevan.apps.module.live.viewmodel;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;

public class ClassicMoreCommentViewModel<VM extends BaseViewModel> {
    //评论列表底部的更多item
    private VM viewModel;

    public ClassicMoreCommentViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    //点击加载更多的图标
    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //到评论列表去
            viewModel.getUC().goCommentListEvent().setValue("open");
        }
    });
}
