/*
 * Shows the detail page for one radio column. initColumProgList copies the column's picture, name
 * and description into bindable fields, then fetches that column's programme list from LiveModel
 * by column id. Each returned programme becomes a LiveColumnDetailItemViewModel row in items,
 * drawn with the live_item_column_detail layout, and a count text is set. An empty result or a
 * failed request shows a toast instead. colVOBean is the shared state between the two steps, so it
 * must be set before the fetch runs.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.live.BR;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.live.model.LiveModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.res.beans.LiveStationColumnBean;
import com.eltevan.apps.module.res.beans.LiveStationColumnProgBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LiveColumnDetailViewModel extends BaseViewModel<LiveModel> {
    /**
     * Each row is bound to the layout's liveItemViewModel variable.
     */
    public ItemBinding<LiveColumnDetailItemViewModel> itemBinding = ItemBinding.of(BR.liveItemViewModel, R.layout.live_item_column_detail);
    public ObservableList<LiveColumnDetailItemViewModel> items = new ObservableArrayList();
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public ObservableField<String> progListSizeOb = new ObservableField<>();

    /**
     * Both fields keep their placeholder text until initColumProgList overwrites them with the
     * column's values.
     */
    public ObservableField<String> columTitleOb = new ObservableField<>("未知");
    public ObservableField<String> columDesOb = new ObservableField<>("未知");

    public LiveColumnDetailViewModel(Application application, LiveModel model) {
        super(application, model);
    }

    public void initColumProgList(LiveStationColumnBean.ColVOBean colVOBean) {
        // This must be stored first, because getColumProgList and every row constructor read the
        // column id from this field. A null argument fails on the next line.
        this.colVOBean = colVOBean;
        columBgOb.set(colVOBean.getColumnPicUrl());
        columTitleOb.set(colVOBean.getColumnName());
        columDesOb.set(colVOBean.getColumnDesc());
        getColumProgList();
    }

    public ObservableField<String> columBgOb = new ObservableField<>();
    public ObservableInt columBgPlaceHolder = new ObservableInt(R.drawable.image_placeholder_black);

    private LiveStationColumnBean.ColVOBean colVOBean;

    private void getColumProgList() {
        // items is never cleared here, so each call appends the fetched rows after any rows
        // already present.
        ApiDisposableObserver liveObserver = new ApiDisposableObserver<List<LiveStationColumnProgBean>>() {

            @Override
            public void onResult(List<LiveStationColumnProgBean> bean) {

                if (bean.size() > 0) {
                    for (LiveStationColumnProgBean liveStationColumnProgBean : bean) {
                        items.add(new LiveColumnDetailItemViewModel(LiveColumnDetailViewModel.this, liveStationColumnProgBean, colVOBean.getColumnId()));
                    }
                    // With three programmes this gives the text 共3个节目. It stays unset when the
                    // list is empty.
                    progListSizeOb.set("共" + bean.size() + "个节目");
                } else {
                    TipToast.showTextToas(getApplication(), "暂无电台节目");
                }
            }

            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取电台节目失败");
            }
        };

        // The subscription's Disposable is handed to this view model through doOnSubscribe.
        model.getRadioColumProgList(colVOBean.getColumnId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(liveObserver);
    }

}
