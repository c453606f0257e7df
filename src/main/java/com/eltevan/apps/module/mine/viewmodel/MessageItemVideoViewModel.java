/*
 * A bare ItemViewModel subclass whose only code passes the parent MyMessageViewModel up to the
 * base constructor.
 */
package com.eltevan.apps.module.mine.viewmodel;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

/**
 *       消息页面    小视频
 */
public class MessageItemVideoViewModel extends ItemViewModel<MyMessageViewModel> {

    public MessageItemVideoViewModel(MyMessageViewModel viewModel) {
        super(viewModel);
    }
}
