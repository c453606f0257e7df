/*
 * Extends ItemViewModel with no members of its own, only passing its parent MyMessageViewModel to
 * the base constructor.
 */
package com.eltevan.apps.module.mine.viewmodel;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

/**
 *  消息页面 通知      的每个item的viewModel对象
 */
public class MessageItemNewsViewModel extends ItemViewModel<MyMessageViewModel> {


    public MessageItemNewsViewModel(MyMessageViewModel viewModel) {
        super(viewModel);
    }

}
