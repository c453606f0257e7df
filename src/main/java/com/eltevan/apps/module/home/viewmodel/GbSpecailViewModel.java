/*
 * Holds the state of the special-topic screen. Three setters each take a different bean, copy its
 * title, thumbnail and brief into observable fields, and then request the topic's tab list by its
 * id. A response with code 200 is published through specialTabEvent for the view to observe. Back
 * and share taps become finish() and shareTopEvent. Each setter overwrites the same fields, so the
 * bean set last drives the header.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.eltevan.apps.module.home.model.HomeModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.GbNewsBean;
import com.eltevan.apps.module.res.beans.SpecialTabBean;

import io.reactivex.functions.Consumer;

public class GbSpecailViewModel extends BaseViewModel<HomeModel> {
    /**
     * Starts as the empty string, while the three header fields below start null until a setter
     * runs.
     */
    public ObservableField<String> titleOb = new ObservableField<>("");
    private GbNewsBean.DataDTO dataDTO;
    private GbNewsBean.DataDTO.ContentsDTO contentsDTO;
    private SpecialTabBean.DataDTO.RecordsDTO specialDto;


    public GbSpecailViewModel(Application application, HomeModel model) {
        super(application, model);
    }

    public ObservableField<String> specailTopImage = new ObservableField<>();
    public ObservableField<String> specialTitle = new ObservableField<>();
    public ObservableField<String> specailBrief = new ObservableField<>();



    /**
     * The three setters differ only in bean type; each stores its bean, writes the title into both
     * titleOb and specialTitle, and starts a request, so calling two of them sends two requests.
     */
    public void setContentDto(GbNewsBean.DataDTO.ContentsDTO contentsDTO){
        this.contentsDTO=contentsDTO;
        titleOb.set(contentsDTO.getTitle());
        specialTitle.set(contentsDTO.getTitle());
        specailTopImage.set(contentsDTO.getThumbnailUrl());
        specailBrief.set(contentsDTO.getBrief());
        getViewPagerTitleData(contentsDTO.getId());
    }

    public void setDataDTO(GbNewsBean.DataDTO dataDTO) {
        this.dataDTO=dataDTO;
        titleOb.set(dataDTO.getTitle());
        specialTitle.set(dataDTO.getTitle());
        specailTopImage.set(dataDTO.getThumbnailUrl());
        specailBrief.set(dataDTO.getBrief());
        getViewPagerTitleData(dataDTO.getId());
    }

    public void setSpecialDto(SpecialTabBean.DataDTO.RecordsDTO specialDto){
        this.specialDto=specialDto;
        titleOb.set(specialDto.getTitle());
        specialTitle.set(specialDto.getTitle());
        specailTopImage.set(specialDto.getThumbnailUrl());
        specailBrief.set(specialDto.getBrief());
        getViewPagerTitleData(specialDto.getId());
    }

    public SingleLiveEvent<SpecialTabBean> specialTabEvent=new SingleLiveEvent<>();
    //获取Viewpager Title数据
    public void getViewPagerTitleData(String specialId) {
        // The arguments after the id are the same for every call.
        model.getSpecList(specialId,"1","10")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<SpecialTabBean>() {
                    @Override
                    public void accept(SpecialTabBean data) throws Exception {
                        // Any other code is dropped without an event; setValue is LiveData's
                        // main-thread setter, so the result has to arrive on the main thread.
                        if (data.getCode() == 200) {
                            specialTabEvent.setValue(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed here, so a failed request leaves specialTabEvent
                    // untouched and nothing propagates.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 分享
     */
    public SingleLiveEvent shareTopEvent=new SingleLiveEvent();
    public BindingCommand shareTopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // call() fires the event with no value, so observers only learn that share was tapped.
            shareTopEvent.call();
        }
    });
}
