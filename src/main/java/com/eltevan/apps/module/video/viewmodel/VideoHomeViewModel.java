/*
 * Holds the state of the video home screen: the hot search title, header images and icons from the
 * app system config, and the two lists the channel editor works on, the user's channels
 * (myChannelList) and the recommended ones (recommandList). getVideoChannels resets both lists and
 * starts two requests, user columns with "1","2" and all columns with "3","2". titleList holds
 * names from the user fetch and forComplexRecommend the names placed in the recommend list. Each
 * handler filters against the other list, so in either arrival order a name from the user result
 * does not stay in the recommend list. Every change is pushed to the view by setting the list on
 * myNewsChannelWatcher or recommandNewsChannelWatcher.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.http.RetrofitClient;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.SPUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.SystemConfigBean;
import com.eltevan.apps.module.res.beans.VideoChannelBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.config.http.service.VideoApiService;
import com.eltevan.apps.module.video.model.VideoModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class VideoHomeViewModel extends BaseViewModel<VideoModel> {
    /**
     * Both list fields are reassigned in getVideoChannels, and myChannelList also in
     * addMyChannelList, so callers should read the field again rather than keep an older
     * reference.
     */
    public List<VideoChannelBean>myChannelList=new ArrayList<>();
    public List<VideoChannelBean>recommandList=new ArrayList<>();
    public List<String>titleList=new ArrayList<>();
    public List<String>forComplexRecommend=new ArrayList<>();
    /**
     * Only stored and exposed through its getter and setter; nothing in this class reads it.
     */
    private boolean canEditMyChannel=false;
    public List<ColumnBean>videoColumnList=new ArrayList<>();
    public BindingCommand searchCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/home/search").withInt("searchtype",
                    4097).navigation();
        }
    });
    public ObservableInt placeHolderOb=new ObservableInt(R.drawable.shape_top_dafbg);
    /**
     * Placeholder shown until getHotTitle's response replaces it.
     */
    public ObservableField<String> titleTopSearchOb=new ObservableField<>("无间道2|武装突袭第二部");
    public ObservableField<String> imgBgOb=new ObservableField<>();
    public SingleLiveEvent<List<VideoChannelBean>> myNewsChannelWatcher=new SingleLiveEvent<>();
    public SingleLiveEvent<List<VideoChannelBean>> recommandNewsChannelWatcher=new SingleLiveEvent<>();
    public BindingCommand addChannelCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showChannelEditor.setValue("");
        }
    });
    public SingleLiveEvent<String> showChannelEditor=new SingleLiveEvent<>();
    public ObservableField<String> topBgOb=new ObservableField<>();
    public ObservableField<String> topLeftIcon=new ObservableField<>();
    public ObservableField<String> topRightIcon=new ObservableField<>();
    public ObservableInt topLeftIconDefault=new ObservableInt();
    public ObservableInt topRightIconDefault=new ObservableInt();
    public ObservableInt linGg=new ObservableInt();
    public SingleLiveEvent<SystemConfigBean> getTopImageEvent=new SingleLiveEvent<>();
    /**
     * The hot title and top image requests start during construction, and the cached "bg_url"
     * value is read from SPUtils. Channels are not loaded until getVideoChannels is called.
     */
    public VideoHomeViewModel(Application application, VideoModel model) {
        super(application, model);
        getHotTitle();
        getTopImage();
        imgBgOb.set(SPUtils.getInstance().getString("bg_url"));
    }
    /**
     * myChannelList is cleared before the request, so on failure it stays empty and no watcher is
     * set.
     */
    public void getUserColumnList(){
        myChannelList.clear();
        ApiDisposableObserver<List<ColumnBean>> o=new ApiDisposableObserver<List<ColumnBean>>() {
            @Override
            public void onResult(List<ColumnBean> s) {
                // Deduplicates by column name using titleList, which is rebuilt on every fetch.
                titleList.clear();
                for(ColumnBean bean:s){
                    if(!titleList.contains(bean.getColumnName())){
                        VideoChannelBean videoChannelBean=new VideoChannelBean();
                        // A column whose isSort is "1" becomes a fixed channel, neither draggable
                        // nor removable by default status; any other value gives a draggable,
                        // non-default channel.
                        if(bean.getIsSort().equals("1")){
                            videoChannelBean.setDraggable(false);
                            videoChannelBean.setDefault(true);
                        }else{
                            videoChannelBean.setDraggable(true);
                            videoChannelBean.setDefault(false);
                        }
                        videoChannelBean.setColumnBean(bean);
                        myChannelList.add(videoChannelBean);
                        titleList.add(bean.getColumnName());
                    }
                }
                // Walks backwards so that removing by index does not skip an element. With [A, B]
                // where both match, index 1 goes first and then index 0; a forward loop would
                // shift B into index 0 and miss it.
                boolean removed=false;
                for(int i=recommandList.size()-1;i>=0;i--){
                    if(titleList.contains(recommandList.get(i).getColumnBean().getColumnName())){
                        recommandList.remove(i);
                        removed=true;
                    }
                }
                // The recommend watcher is set only if something was removed, while the
                // user-channel watcher is always set.
                if(removed){
                    recommandNewsChannelWatcher.setValue(recommandList);
                }
                myNewsChannelWatcher.setValue(myChannelList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onErrorResult(String result) {
                super.onErrorResult(result);
            }
        };
        model.getUserColumnList("1","2").compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(VideoHomeViewModel.this).subscribe(o);
    }
    public void getVideoChannels(){
        // New lists are created instead of clearing, so the clear() calls in the two fetches do
        // not empty the list objects the watchers were last given.
        myChannelList=new ArrayList<>();
        recommandList=new ArrayList<>();
        getUserColumnList();
        getAllColumnList();
    }

    public boolean isCanEditMyChannel() {
        return canEditMyChannel;
    }

    public void setCanEditMyChannel(boolean canEditMyChannel) {
        this.canEditMyChannel = canEditMyChannel;
    }

    public void addMyChannel(VideoChannelBean bean){
        // The duplicate check uses contains, so it depends on how VideoChannelBean defines
        // equality.
        if(!myChannelList.contains(bean)){
            myChannelList.add(bean);
            myNewsChannelWatcher.setValue(myChannelList);
        }
    }
    public void removeMyChannel(VideoChannelBean bean){
        // The watcher is set even when the bean was not in the list.
        myChannelList.remove(bean);
        myNewsChannelWatcher.setValue(myChannelList);
    }
    public void addRecommandChannel(VideoChannelBean bean){
        if(!recommandList.contains(bean)){
            recommandList.add(bean);
            recommandNewsChannelWatcher.setValue(recommandList);
        }
    }
    public void removeRecommandChannel(VideoChannelBean bean){
        recommandList.remove(bean);
        recommandNewsChannelWatcher.setValue(recommandList);
    }
    public void addMyChannelList(List<VideoChannelBean> beans){
        // The old list object is emptied, then the field points at the caller's list. Later add
        // and remove calls edit that caller-owned list in place.
        myChannelList.clear();
        myChannelList=beans;
        myNewsChannelWatcher.setValue(myChannelList);
    }
    public void getAllColumnList(){
        // Clears both lists synchronously. The filter below uses titleList as left by the most
        // recent user-column response, which may not have arrived yet.
        recommandList.clear();
        forComplexRecommend.clear();
        ApiDisposableObserver<List<ColumnBean>> o=new ApiDisposableObserver<List<ColumnBean>>() {
            @Override
            public void onResult(List<ColumnBean> s) {
                for(ColumnBean bean:s){
                    if(!forComplexRecommend.contains(bean.getColumnName())&&!titleList.contains(bean.getColumnName())){
                        VideoChannelBean videoChannelBean=new VideoChannelBean();
                        // Recommended channels are never draggable or default until they are moved
                        // into the user's list.
                        videoChannelBean.setDraggable(false);
                        videoChannelBean.setDefault(false);
                        videoChannelBean.setColumnBean(bean);
                        recommandList.add(videoChannelBean);
                        forComplexRecommend.add(bean.getColumnName());
                    }
                }
                recommandNewsChannelWatcher.setValue(recommandList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        model.getUserColumnList("3","2").compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(VideoHomeViewModel.this).subscribe(o);
    }

    public void saveColumnList(){
        // The ids are joined in the current list order, each followed by a comma. Columns 3 then 7
        // give "3,7,", and an empty list sends "".
        String ids="";
        for(VideoChannelBean bean:myChannelList){
            ids+=bean.getColumnBean().getColumnId()+",";
        }
        ApiDisposableObserver<Object> o=new ApiDisposableObserver<Object>() {
            @Override
            public void onResult(Object s) {
                // The result is only logged; neither success nor failure changes any state or
                // tells the view.
                Log.i("VideoHome", "onResult: "+s);
            }

            @Override
            public void onError(Throwable e) {
                Log.i("VideoHome", "onError: "+e.getMessage());
            }
        };
        model.saveColumnList(ids).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(VideoHomeViewModel.this).subscribe(o);
    }
    private void getHotTitle(){
        // Calls the API service directly through RetrofitClient with the user token and "2",
        // rather than going through the model. The response code is not checked: the result string
        // is shown as is, and any failure shows the throwable's text in a toast.
        RetrofitClient.getInstance().create(VideoApiService.class).getHotTitle(PersonInfoManager.INSTANCE.getUserToken(),"2")
                .compose(RxUtils.<BaseResponse<String>>schedulersTransformer())
                .doOnSubscribe(VideoHomeViewModel.this).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> dailyHotBeanBaseResponse) {
                titleTopSearchOb.set(dailyHotBeanBaseResponse.getResult());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                TipToast.showTipToas(getApplication(),throwable.toString());
            }
        });
    }

    /**
     * Fills the header from the system config. An empty background gives a null event and a white
     * line colour, and an empty icon URL falls back to a bundled drawable. The onError branch
     * applies the same defaults as an empty config.
     */
    public void getTopImage(){
        ApiDisposableObserver<SystemConfigBean> o=new ApiDisposableObserver<SystemConfigBean>() {
            @Override
            public void onResult(SystemConfigBean s) {
                if(s.getColumnBGP().isEmpty()){
                    getTopImageEvent.setValue(null);
                    linGg.set(R.color.white);
                }else{
                    getTopImageEvent.setValue(s);
                    topBgOb.set(s.getColumnBGP());
                }
                if(!s.getColumnLeftIcon().isEmpty()){
                    topLeftIcon.set(s.getColumnLeftIcon());
                }else{
                    topLeftIconDefault.set(R.drawable.ic_zhcs_logo);
                }
                if(!s.getColumnRightIcon().isEmpty()){
                    topRightIcon.set(s.getColumnRightIcon());
                }else{
                    topRightIconDefault.set(R.drawable.top_right_default);
                }
                // The mall URL is saved only when present, so an earlier saved value survives an
                // empty one.
                if (!StringUtils.isEmpty(s.getH5Mall())) {
                    SPUtils.getInstance().put("h5_mall_url", s.getH5Mall());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getTopImageEvent.setValue(null);
                topLeftIconDefault.set(R.drawable.ic_zhcs_logo);
                topRightIconDefault.set(R.drawable.top_right_default);
                linGg.set(R.color.white);
            }
        };
        model.getAppSystemConfigBean().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(VideoHomeViewModel.this).subscribe(o);
    }
}
