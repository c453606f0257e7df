/*
 * Placeholder list item whose only bound text says there is no news for the user's community; the
 * area name is read once, at construction, from PersonInfoManager.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableField;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.controller.PersonInfoManager;

/**
 * <pre>
 *     desc   : 空文章模型
 * </pre>
 */
public class CommunityEmptyViewModel extends ItemViewModel<CommunityNewsViewModel> {

    public ObservableField<String> tipOb ;

    public CommunityEmptyViewModel(CommunityNewsViewModel viewModel) {
        super(viewModel);
        tipOb = new ObservableField<>();
        tipOb.set("暂无"+ PersonInfoManager.INSTANCE.getUserCommunityBean().getAreaName()+"相关资讯");
    }
}
