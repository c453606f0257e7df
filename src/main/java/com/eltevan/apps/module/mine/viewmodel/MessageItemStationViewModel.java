/*
 * Adds nothing to ItemViewModel; its constructor only forwards the parent MyMessageViewModel to
 * the base class.
 */
package com.eltevan.apps.module.mine.viewmodel;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;

/**
 *  消息页面  站内信       的每个item的viewmodel
 */
public class MessageItemStationViewModel extends ItemViewModel<MyMessageViewModel> {

    public MessageItemStationViewModel(MyMessageViewModel viewModel) {
        super(viewModel);
    }
}
