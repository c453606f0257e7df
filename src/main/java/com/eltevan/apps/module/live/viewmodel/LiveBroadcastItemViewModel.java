/*
 * Maps one LiveRadioProBean to a broadcast schedule row, showing its time, announcer and name. A
 * live programme is marked with a visible tip and dark text.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.res.beans.LiveRadioProBean;

public class LiveBroadcastItemViewModel extends ItemViewModel<LiveBroadcastViewModel> {

    public ObservableField<String> titleOb = new ObservableField<>("未知");
    public ObservableField<String> timeOb = new ObservableField<>("未知");
    public ObservableField<String> personOb = new ObservableField<>("未知");
    private String colorSelected = "#000000";
    /**
     * Declared before tvAllTextColor because that field's initializer reads it; reversing the
     * order would pass null to parseColor.
     */
    private String colorUnSelected = "#999999";
    //正在直播时显示直播标识
    public ObservableInt tipVisible = new ObservableInt(View.INVISIBLE);
    public ObservableInt tvAllTextColor = new ObservableInt(Color.parseColor(colorUnSelected));


    public LiveBroadcastItemViewModel(@NonNull LiveBroadcastViewModel viewModel, LiveRadioProBean liveRadioProBean) {
        super(viewModel);
        timeOb.set(liveRadioProBean.getProgTime());
        personOb.set(liveRadioProBean.getAnnouncer());
        titleOb.set(liveRadioProBean.getProgListName());
        // An onlive value of "1" marks the programme as on air. Any other value uses INVISIBLE
        // rather than GONE, so the tip still takes up its space and the row layout does not shift.
        if (liveRadioProBean.getOnlive().equals("1")) {
            tipVisible.set(View.VISIBLE);
            tvAllTextColor.set(Color.parseColor(colorSelected));
        } else {
            tipVisible.set(View.INVISIBLE);
            tvAllTextColor.set(Color.parseColor(colorUnSelected));
        }
    }
}
