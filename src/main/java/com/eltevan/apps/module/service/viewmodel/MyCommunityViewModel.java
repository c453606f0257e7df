/*
 * Drives the community picker: a list of letter-grouped communities, a search overlay that filters
 * them by name, and binding the user to a chosen community. items starts with the location row at
 * index 0, then getCommunityList appends one MyCommItemViewModel per letter group and keeps the
 * raw groups in listBeans, which both search and getSortLettersFirstPosition read. Search results
 * live in the separate searchitems list, shown while searchHideOb is VISIBLE and emptied by
 * hideSearch. bindCommunity stores the choice, posts RefreshCommunityBean and fires setResultEvent
 * only after the server accepts it.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.CommunityListBean;
import com.eltevan.apps.module.res.beans.RefreshCommunityBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.model.ServiceModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyCommunityViewModel extends BaseViewModel<ServiceModel> {
    public MyCommunityViewModel(Application application, ServiceModel model) {
        super(application, model);
        // Java runs all field initializers before this body, so items and
        // serviceItemLocationViewModel already exist here even though they are declared further
        // down; adding the location row first keeps it at index 0, ahead of the groups that
        // getCommunityList appends.
        items.add(serviceItemLocationViewModel);
        getCommunityList();
        // The title keeps its "未知" initial value when no community is bound yet.
        if (PersonInfoManager.INSTANCE.getUserCommunityBean()!=null){
            communityNameOb.set(PersonInfoManager.INSTANCE.getUserCommunityBean().getAreaName());
        }
    }

    /**
     * Raw letter groups from the last successful fetch; search and letter lookup work on this
     * list, not on items.
     */
    public List<CommunityListBean> listBeans=new ArrayList<>();

    /**
     * Location row shown at the top of items; its addressOb is sent along when binding a
     * community.
     */
    public ServiceItemLocationViewModel serviceItemLocationViewModel=new ServiceItemLocationViewModel(this);


    public SingleLiveEvent hideSoftInputEvent=new SingleLiveEvent();


    public ObservableField tipOb=new ObservableField();


    /**
     * Resets the overlay: clears the results and the query text, then hides it.
     */
    public void hideSearch(){
        searchitems.clear();
        searchNameOb.set("");
        searchHideOb.set(View.GONE);
    }

    public SingleLiveEvent<CommunityListBean.CommunityBean> setResultEvent=new SingleLiveEvent<>();

    public CommunityListBean.CommunityBean communityBean;


    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });



    public BindingCommand dissMissSearchCommand=new BindingCommand(new BindingAction(){
        @Override
        public void call() {
            hideSearch();
            // Fired only after the overlay has been hidden and emptied.
            hideSoftInputEvent.setValue("");
        }
    });

    public BindingCommand searchCommand =new BindingCommand(new BindingAction(){
        @Override
        public void call() {
            // The overlay is made visible before clickSearchEvent fires, so observers see it
            // already VISIBLE.
            searchHideOb.set(View.VISIBLE);
            clickSearchEvent.setValue("");
        }
    });

    public SingleLiveEvent clickSearchEvent=new SingleLiveEvent<>();

    public ObservableInt searchHideOb=new ObservableInt(View.GONE);

    /**
     * Returns the index in listBeans of the first group whose letter equals the argument, or 0
     * when the list is empty or no group matches; with letters A, B, C, "B" gives 1 and "Z" gives
     * 0. The index counts groups only, not the location row in items.
     */
    public int getSortLettersFirstPosition(String letter) {
        int position = 0;
        if (listBeans.size()==0){
            return position;
        }
        for (int index = 0; index < listBeans.size(); index++) {
            if (letter.equals(listBeans.get(index).getLetter())) {
                position = index;
                break;
            }
        }
        return position;
    }

    public BindingCommand llytSearchCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    //搜索的的text监听，
    public BindingCommand<String> textChangeCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String data) {
            // The query is stored before the empty check, so clearing the box updates searchNameOb
            // but leaves the previous results in searchitems.
            searchNameOb.set(data);
            if (StringUtils.isEmpty(data)){
                return;
            }
            searchitems.clear();
            // Matches by case-sensitive substring of the area name across all groups, in group
            // order; "Park" matches "East Park" but not "park". Each match gets the bound area id,
            // read afresh on every keystroke.
            for (CommunityListBean listBean:listBeans){
                for (CommunityListBean.CommunityBean communityBean:listBean.getLs()){
                    if (communityBean.getAreaName().contains(data)){
                        searchitems.add(new CommunityItemViewModel(MyCommunityViewModel.this, communityBean, boundAreaId()));
                    }
                }
            }

        }
    });



    public SingleLiveEvent startLocationEvent=new SingleLiveEvent<>();

    /**
     * The area id of the community the user is bound to, "" before any is bound.
     */
    private String boundAreaId() {
        CommunityListBean.CommunityBean bound = PersonInfoManager.INSTANCE.getUserCommunityBean();
        return bound == null ? "" : bound.getAreaId();
    }

    /**
     * Binds the user to the chosen community on the server. Once bound it is kept as the user's
     * community (RefreshCommunityBean tells the mine page) and handed back through setResultEvent.
     */
    public void bindCommunity(CommunityListBean.CommunityBean bean) {
        // The second argument is always an empty string, and the address is whatever the location
        // row holds at the moment of the call.
        model.bindCommunity(bean.getAreaId(), "", serviceItemLocationViewModel.addressOb.get())
                .compose(RxUtils.<BaseResponse<String>>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<String>() {
                    @Override
                    public void onResult(String s) {
                        // These three steps run only in onResult, so the stored community, the
                        // refresh notice and the returned result come from the same successful
                        // reply.
                        PersonInfoManager.INSTANCE.setUserCommunityBean(bean);
                        RxBus.getDefault().post(new RefreshCommunityBean());
                        setResultEvent.setValue(bean);
                    }
                });
    }

    public void getCommunityList(){
        // Clearing before the request leaves listBeans empty until the reply arrives, so search
        // and letter lookup find nothing in the meantime.
        listBeans.clear();
        ApiDisposableObserver<List<CommunityListBean>> apiDisposableObserver=new ApiDisposableObserver<List<CommunityListBean>>() {
            @Override
            public void onResult(List<CommunityListBean> communityListBeans) {
                // An empty list hides the bar just as an error does; groups are appended after the
                // location row in reply order.
                if (communityListBeans.size()>0){
                    listBeans.addAll(communityListBeans);
                    barVisibleOb.set(View.VISIBLE);
                    for (CommunityListBean bean:communityListBeans){
                        items.add(new MyCommItemViewModel(MyCommunityViewModel.this, bean, boundAreaId()));
                    }
                }else {
                    barVisibleOb.set(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                barVisibleOb.set(View.GONE);
                TipToast.showTextToas(getApplication(), "获取社区列表失败");
            }
        };

        model.getCommunityList()
                .compose(RxUtils.
                        <BaseResponse<List<CommunityListBean>>>schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(apiDisposableObserver);

    }



    //标题
    public ObservableField<String> communityNameOb=new ObservableField<>("未知");

    public ObservableField<String> searchNameOb=new ObservableField<>("");


    public ObservableField<String> communityId=new ObservableField<>("");


    /**
     * Picks the row layout by exact runtime class: letter groups use service_item_mycommonity and
     * the location row uses service_item_location, both bound through BR.serviceItemViewModel.
     */
    public OnItemBind<Object> onItemBind=new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(MyCommItemViewModel.class)){
                itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_mycommonity);
            }else if (item.getClass().equals(ServiceItemLocationViewModel.class)){
                itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_location);
            }
        }
    };


    /**
     * Search rows reuse the same item layout as the rows inside a letter group.
     */
    public ItemBinding<CommunityItemViewModel> searchItemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_mycommonity_item);
    public ObservableList<CommunityItemViewModel> searchitems = new ObservableArrayList<>();
    public ObservableList<Object> items = new ObservableArrayList<>();

    public ObservableInt barVisibleOb=new ObservableInt(View.GONE);
}
