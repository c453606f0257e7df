/*
 * One day cell in a seven-day check-in strip, built from a SignBean and its 1-based position. The
 * constructor first sets the connector-line visibility from the position. It then sets the day
 * label, highlight background and text colour from the sign status, and finally the points text.
 * All state is set once at construction.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.beans.SignBean;

public class QiandaoItemViewModel extends ItemViewModel<MyMissionViewModel> {

    private int signedColor = Color.parseColor("#f9e310");
    private int unSignColor = Color.parseColor("#ffffff");

    /* 是否已签到背景,可见为签到，不可见为未签到 */
    public ObservableInt qiandaoBg = new ObservableInt(View.GONE);
    /* 签到文字 */
    public ObservableField<String> qiandaoText = new ObservableField<>("+1");
    /* 签到天数文字 */
    public ObservableField<String> signDayOb = new ObservableField<>();
    /**
     * Starts in the unsigned colour; the constructor switches it to signedColor when the day is
     * signed.
     */
    public ObservableInt tvColorOb = new ObservableInt(unSignColor);
    /* 第一天时左边线的可见性*/
    public ObservableInt firstLineOb = new ObservableInt(View.VISIBLE);
    /* 第七天时右边线的可见性*/
    public ObservableInt lastLineOb = new ObservableInt(View.VISIBLE);

    public QiandaoItemViewModel(@NonNull MyMissionViewModel viewModel, SignBean signBean, int signIndex) {
        super(viewModel);
        // Day 1 hides its left line but keeps the space (INVISIBLE), while day 7 removes its right
        // line entirely (GONE). A middle day, such as 4, shows both lines.
        if(signIndex==1){
            firstLineOb.set(View.INVISIBLE);
        }else if (signIndex == 7){
            lastLineOb.set(View.GONE);
        }else{
            firstLineOb.set(View.VISIBLE);
            lastLineOb.set(View.VISIBLE);
        }
        // Status "1" means signed. The sign time is parsed with the full timestamp pattern,
        // reduced to a date-only string, and compared with today's date-only string. A sign on
        // today's calendar day shows "今天"; any other day shows its position.
        if(signBean.getStatus().equals("1")){
            String signTime = DataUtils.date2TimeStamp(signBean.getSignDate(),"yyyy-MM-dd HH:mm:ss");
            String signDate = DataUtils.timeStamp2Date(signTime,"yyyy-MM-dd");
            String currDate = DataUtils.timeStamp2Date(System.currentTimeMillis()+"","yyyy-MM-dd");
            if(signDate.equals(currDate)){
                signDayOb.set("今天");
            }else{
                signDayOb.set("第"+signIndex+"天");
            }
            qiandaoBg.set(View.VISIBLE);
            tvColorOb.set(signedColor);
        }else{
            signDayOb.set("第"+signIndex+"天");
            qiandaoBg.set(View.GONE);
            tvColorOb.set(unSignColor);
        }
        // The points text is built from the bean, for example 5 points per sign gives "+5".
        qiandaoText.set("+"+signBean.getPointPerSign());
    }
}
