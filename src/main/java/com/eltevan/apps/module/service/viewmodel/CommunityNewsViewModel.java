/*
 * Loads community news page by page into a bindable list for a data-binding RecyclerView and shows
 * the user's community name as the title. The constructor and the refresh command start from page
 * 1, and the load-more command asks for the current page. Each successful page that returns
 * entries advances currentPage. Own-community news takes priority: once any arrives,
 * hasMyCommunityNews stays true and later pages add only own news. Without own news, a header item
 * is shown first, followed by all-community news. onItemBind picks a layout for each of the two
 * item kinds.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.CommunityNewsBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CommunityNewsViewModel extends BaseViewModel<ServiceModel> {


    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a page that
     * returned entries, so an empty page is asked for again on the next load-more.
     */
    private int currentPage = 1;
    /**
     * Set once a page has returned own-community news and never cleared in this class; while it is
     * true, pages with no own news add nothing to the list.
     */
    private boolean hasMyCommunityNews = false;
    public CommunityNewsViewModel(@NonNull Application application, ServiceModel model) {
        super(application, model);
        // Field initializers run before this body, so titleOb and items already exist even though
        // they are declared below; without a stored community the default title stays.
        if(PersonInfoManager.INSTANCE.getUserCommunityBean()!=null) {
            titleOb.set(PersonInfoManager.INSTANCE.getUserCommunityBean().getAreaName());
        }
        // Initial load; the response arrives asynchronously after construction.
        getCommunityNews(true);
    }

    public ObservableInt emptyVisible = new ObservableInt(View.GONE);
    public BindingCommand backCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Matches the exact runtime class, so an item of any other class gets no layout from
            // this binder; both layouts bind the item to the same variable.
            if (item.getClass().equals(CommunityNewsItemViewModel.class)) {
                itemBinding.set(BR.serviceItemViewModel, R.layout.service_communitynews_item_text);
            } else if (item.getClass().equals(CommunityEmptyViewModel.class)) {
                itemBinding.set(BR.serviceItemViewModel, R.layout.service_communitynews_empty_item);
            }
        }
    };

    public ObservableList<Object> items = new ObservableArrayList<>();
    public ObservableField<String> titleOb = new ObservableField<>("我的社区");

    public BindingCommand refreshCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            items.clear();
            getCommunityNews(true);
        }
    });
    public BindingCommand onLoadMoreCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getCommunityNews(false);
        }
    });

    /**
     * isRefresh true restarts at page 1 with an empty list, and false appends the next page; each
     * request asks for 10 entries, and doOnSubscribe(this) hands the subscription to the base view
     * model.
     */
    public void getCommunityNews(boolean isRefresh){
        if(isRefresh){
            currentPage = 1;
            items.clear();
        }

        model.getCommunityNews(currentPage,10).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<CommunityNewsBean>>() {
                @Override
                public void accept(BaseResponse<CommunityNewsBean> communityNewsBeanBaseResponse) {
                    // Only code "0" changes state; any other code leaves the page number and list
                    // untouched and shows nothing.
                    if (communityNewsBeanBaseResponse.getCode().equals("0")) {
                        if(communityNewsBeanBaseResponse.getResult().getMyNews()==null || communityNewsBeanBaseResponse.getResult().getMyNews().isEmpty()){
                            if(!hasMyCommunityNews) {
                                if (communityNewsBeanBaseResponse.getResult().getAllNews().size() > 0) {
                                    // The header goes in only while the list is empty, so it
                                    // appears once, at the top, before the first page of
                                    // all-community news.
                                    if (items.isEmpty()) {
                                        items.add(new CommunityEmptyViewModel(CommunityNewsViewModel.this));
                                    }
                                    // Example: a first call with no own news and 10 general
                                    // entries gives the header plus 10 items, and currentPage goes
                                    // from 1 to 2.
                                    currentPage++;
                                }
                                for (NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean : communityNewsBeanBaseResponse.getResult().getAllNews()) {
                                    items.add(new CommunityNewsItemViewModel(CommunityNewsViewModel.this,classicNewsBean));
                                }
                            }
                        }else{
                            if (communityNewsBeanBaseResponse.getResult().getMyNews().size() > 0) {
                                currentPage++;
                                // From here on, pages without own news add no all-community
                                // entries for the rest of this view model's life.
                                hasMyCommunityNews = true;
                            }
                            for (NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean : communityNewsBeanBaseResponse.getResult().getMyNews()) {
                                items.add(new CommunityNewsItemViewModel(CommunityNewsViewModel.this,classicNewsBean));
                            }
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                // On error the page number and list stay as they were.
                @Override
                public void accept(Throwable throwable) {
                    TipToast.showTextToas(getApplication(), "获取社区新闻失败");
                }
            });
    }
}
