/*
 * A community-life news item that shows the news title and its first picture as the cover. On
 * click it passes the whole news bean to RouterHelper with "community" as the source.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.service.R;

/**
 * <pre>
 *     desc   : 小区生活Item
 * </pre>
 */
public class CommunityLifeItemViewModel extends ItemViewModel<ServiceViewModel> {

    public ObservableField<String> titleOb = new ObservableField<>();
    public ObservableField<String> coverOb = new ObservableField<>();
    public ObservableInt coverHolderOb = new ObservableInt(R.drawable.placeholder1611);
    private NewsMapBean.NewsLsBean.ClassicNewsBean newsBean;

    public BindingCommand openNewsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterHelper.INSTANCE.gotoNewsType(newsBean, "community");
        }
    });


    public CommunityLifeItemViewModel(ServiceViewModel viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean newsBean) {
        super(viewModel);
        this.newsBean = newsBean;
        titleOb.set(newsBean.getNewsTitle());
        // A null or empty picture list leaves coverOb null. coverHolderOb is the placeholder
        // drawable bound alongside it.
        if (newsBean.getMPictures() != null && newsBean.getMPictures().size() > 0) {
            coverOb.set(newsBean.getMPictures().get(0));
        }
    }
}
