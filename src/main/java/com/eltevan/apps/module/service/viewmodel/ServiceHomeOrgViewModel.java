/*
 * Drives the organisation service home page. The constructor fills the header from cached image
 * URLs and starts two requests. getData, called separately, fetches the home map and turns it into
 * an ordered list of section view models in items, which onItemBind maps to layouts by exact
 * class. Each column section receives this object as its parent. Header images, default icons and
 * getTopImageEvent are updated from the system config response, with fixed defaults when that
 * request fails.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.beans.ClassicServiceBean;
import com.eltevan.apps.module.res.beans.ServiceMapBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.constants.GlobalValues;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.RefreshNewServiceCount;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.http.service.ServiceApiService;
import com.eltevan.apps.module.service.model.ServiceModel;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ServiceHomeOrgViewModel extends BaseViewModel<ServiceModel> {

  /**
   * Shown until getData gets any response; the success path and the error path both hide it.
   */
  public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);


  /**
   * Appended to by addResult in section order, and bound through onItemBind.
   */
  public ObservableList<Object> items = new ObservableArrayList<>();
  public ObservableField<String> imgTopBgOb = new ObservableField<>();
  public ObservableField<String> topLeftIcon = new ObservableField<>();
  public ObservableField<String> topRightIcon = new ObservableField<>();

  /**
   * Hold drawable resource ids used when the config has no icon URL; they stay zero until
   * getTopImage sets them.
   */
  public ObservableInt topLeftIconDefault = new ObservableInt();
  public ObservableInt topRightIconDefault = new ObservableInt();
  /**
   * Holds a colour resource id, not a colour value. It is set to white when there is no background
   * image or the config request fails.
   */
  public ObservableInt linGg = new ObservableInt();
  public ObservableField<String> titleTopSearchOb = new ObservableField<>("");

  /**
   * Opens the search page through the web route, records a search-bar click event stamped with the
   * current time in milliseconds, then posts a sticky UploadUserEventJson on the RxBus.
   */
  public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      ARouter.getInstance().build("/mine/web")
              .withString("url", "https://h5.service-portal.example/app/index/#/search")
              .navigation();
       //用户事件
      UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_HAOYONG_NAV_SEARCHBAR_CLICK,
              System.currentTimeMillis()+"",
              UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
              UserEventModuleTypeEnum.TYPE_HAOYONG.getActionType(),"");
      RxBus.getDefault().postSticky(new UploadUserEventJson());
    }
  });
  /**
   * 根据 Item 类型选择对应布局
   */
  public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
    @Override
    public void onItemBind(ItemBinding itemBinding, int position, Object item) {
      if (item.getClass().equals(ServiceOrgBannerViewModel.class)) {
        itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_head_banner);

      } else if (item.getClass().equals(ServiceWelfareViewModel.class)) {
        itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_welfare);

      } else if (item.getClass().equals(ServiceServiceViewModel.class)) {
        itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_service_org);

      } else if (item.getClass().equals(ServicePartTopicViewModel.class)) {
        itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_hot_topic);

      } else if (item.getClass().equals(ServiceOrgAdViewModel.class)) {
        itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_ad_banner);


      } else if (item.getClass().equals(ServiceOrgLiveViewModel.class)) {
        itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_live_org);

      } else if (item.getClass().equals(ServiceOrgAd2ViewModel.class)) {
        itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_ad_banner_2);
      } else if (item.getClass().equals(ServiceAllServiceOrgViewModel.class)) {
        itemBinding.set(BR.serviceItemViewModel, R.layout.service_item_all_service_org_item_new);
      }


    }

  };

  /**
   * Emits the config when a background image is present, and null when the image is absent or the
   * request fails.
   */
  public SingleLiveEvent<SystemConfigBean> getTopImageEvent = new SingleLiveEvent<>();

  public ServiceHomeOrgViewModel(Application application, ServiceModel model) {
    super(application, model);

    // Cached values give the header something to show before getTopImage returns; that response
    // may replace them.
    imgTopBgOb.set(SPUtils.getInstance().getString("bg_url"));
    topLeftIcon.set(SPUtils.getInstance().getString("bg_left_url"));
    topRightIcon.set(SPUtils.getInstance().getString("bg_right_url"));
    getHotTitle();
    getTopImage();
  }

  /**
   * Results count only when the response code is "0". Any other code just hides the loading view,
   * and a failure also shows a toast.
   */
  public void getData() {
    model.getServiceHomeList()
        .compose(RxUtils.schedulersTransformer())
        .doOnSubscribe(this)
        .subscribe(new Consumer<BaseResponse<ServiceMapBean>>() {
          @Override
          public void accept(BaseResponse<ServiceMapBean> serviceMapBeanBaseResponse) {
            loadingVisibleOb.set(View.GONE);
            if (serviceMapBeanBaseResponse.getCode().equals("0")) {
              addResult(serviceMapBeanBaseResponse.getResult());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            loadingVisibleOb.set(View.GONE);
            TipToast.showTextToas(getApplication(), "获取好用主页失败");
          }
        });
  }

  /**
   * Builds sections in a fixed order: banner, one column per ClassicServiceBean, first ad, hot
   * live, then second ad. Example: a banner, three columns, two ads and live items give seven
   * sections. With only one ad, the second-ad section is skipped.
   */
  private void addResult(ServiceMapBean serviceMapBean) {
    List bannerBeanList = serviceMapBean.getBanner();
    if (bannerBeanList != null && bannerBeanList.size() > 0) {
      items.add(new ServiceOrgBannerViewModel(ServiceHomeOrgViewModel.this, bannerBeanList));
    }
    List<ClassicServiceBean> classicServiceBeans = serviceMapBean.getAllService();

    //清空所有
    GlobalValues.serviceNewServiceSet.clear();
    for (ClassicServiceBean itemBean : classicServiceBeans) {
      items.add(new ServiceAllServiceOrgViewModel(ServiceHomeOrgViewModel.this, itemBean));
    }

    List<ServiceMapBean.AdBean> adBeans = serviceMapBean.getAd();
    if (adBeans != null && adBeans.size() > 0) {
      items.add(new ServiceOrgAdViewModel(ServiceHomeOrgViewModel.this, adBeans.get(0)));
    }


    List liveLists = serviceMapBean.getHotLive();
    if (liveLists != null && liveLists.size() > 0) {
      items.add(new ServiceOrgLiveViewModel(ServiceHomeOrgViewModel.this, liveLists));
    }

    // The second ad uses index 1, so it appears only when at least two ads came back, and it comes
    // after the live section.
    if (adBeans != null && adBeans.size() > 1) {
      items.add(new ServiceOrgAd2ViewModel(ServiceHomeOrgViewModel.this, adBeans.get(1)));
    }


    // Posted only once every section is in items.
    RxBus.getDefault().postSticky(new RefreshNewServiceCount());
  }

  /**
   * Sends the user token with the fixed argument "2". Neither the response nor an error changes
   * any state here.
   */
  private void getHotTitle() {
    RetrofitClient.getInstance().create(ServiceApiService.class)
            .getHotTitle(PersonInfoManager.INSTANCE.getUserToken(), "2")
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe(this)
            .subscribe(new Consumer<BaseResponse<String>>() {
              @Override
              public void accept(BaseResponse<String> userBeanBaseResponse) {
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
              }
            });
  }

  /**
   * The background, the left icon and the right icon are each checked on their own. An empty
   * string falls back to that field's default, and a non-empty one replaces the cached URL.
   */
  public void getTopImage() {
    RetrofitClient.getInstance().create(ServiceApiService.class)
        .getAppSystemConfig(PersonInfoManager.INSTANCE.getUserToken())
        .compose(RxUtils.schedulersTransformer())
        .doOnSubscribe(this)
        .subscribe(new Consumer<BaseResponse<SystemConfigBean>>() {
          @Override
          public void accept(BaseResponse<SystemConfigBean> userBeanBaseResponse) throws Exception {
            // An empty background leaves imgTopBgOb holding the cached URL and only sets the white
            // colour.
            if (userBeanBaseResponse.getResult().getColumnBGP().isEmpty()) {
              getTopImageEvent.setValue(null);
              linGg.set(R.color.white);
            } else {
              getTopImageEvent.setValue(userBeanBaseResponse.getResult());
              imgTopBgOb.set(userBeanBaseResponse.getResult().getColumnBGP());
            }

            if (!userBeanBaseResponse.getResult().getColumnLeftIcon().isEmpty()) {
              topLeftIcon.set(userBeanBaseResponse.getResult().getColumnLeftIcon());
            } else {
              topLeftIconDefault.set(R.drawable.ic_zhcs_logo);
            }

            if (!userBeanBaseResponse.getResult().getColumnRightIcon().isEmpty()) {
              topRightIcon.set(userBeanBaseResponse.getResult().getColumnRightIcon());
            } else {
              topRightIconDefault.set(R.drawable.top_right_default);
            }
          }
        }, new Consumer<Throwable>() {
          // On failure every fallback is applied at once, and the cached URLs set by the
          // constructor stay in place.
          @Override
          public void accept(Throwable throwable) throws Exception {
            getTopImageEvent.setValue(null);
            topLeftIconDefault.set(R.drawable.ic_zhcs_logo);
            topRightIconDefault.set(R.drawable.top_right_default);
            linGg.set(R.color.white);
          }
        });
  }


}
