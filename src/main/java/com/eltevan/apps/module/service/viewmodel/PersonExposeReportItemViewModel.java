/*
 * Item view model for one reply entry on the exposure detail screen, filled once in the
 * constructor. When a product list is given, the first product's name, description and page URL
 * fill a product card, and a tap on the card opens that product's page. When reply text is
 * present, it is shown with a time tip built from the given time and its type. Each part is hidden
 * when its input is missing.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AskLawExposeListBean;
import com.eltevan.apps.module.service.R;

import java.util.List;

public class PersonExposeReportItemViewModel extends ItemViewModel<PersonExposeDetailViewModel> {


    public ObservableInt replyVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt lawProVisible = new ObservableInt(View.VISIBLE);

    public ObservableField<String> lawProNameOb = new ObservableField<>();
    public ObservableField<String> lawProIntroOb = new ObservableField<>();
    public ObservableField<String> lawProUrlOb = new ObservableField<>();
    public ObservableInt lawPlaceHolder = new ObservableInt(R.drawable.image_placeholder_white);

    public ObservableField<String> replayTime = new ObservableField<>();
    public ObservableField<String> replayContentOb = new ObservableField<>();


    /**
     * Assigned only when the list passed in is non-empty, so a non-null value always has an
     * element at index 0.
     */
    private List<AskLawExposeListBean.RpLawPrdAppSimpleVO> proList;



    public BindingCommand lawProClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Null means no product card was filled, so taps are ignored.
            if(proList != null){
                ARouter.getInstance().build("/service/asklawproduct")
                        .withString("prduct_id",proList.get(0).getPrdId())
                        .navigation();
            }
        }
    });





    public  PersonExposeReportItemViewModel(@NonNull PersonExposeDetailViewModel viewModel,String currentTime,
                                            String caseTimeType,String reportTxt,List<AskLawExposeListBean.RpLawPrdAppSimpleVO> proList) {
        super(viewModel);
        // A null or empty list hides the product card and leaves proList null.
        if(proList != null && proList.size() > 0){
            this.proList = proList;
            lawProVisible.set(View.VISIBLE);
            lawProNameOb.set(this.proList.get(0).getPrdName());
            lawProIntroOb.set(this.proList.get(0).getPrdDesc());
            lawProUrlOb.set(this.proList.get(0).getPageUrl());
        }else {
            lawProVisible.set(View.GONE);
        }
        //回复
        if(!StringUtils.isEmpty(reportTxt)) {
            replyVisible.set(View.VISIBLE);
            replayContentOb.set(reportTxt);
            replayTime.set(DataUtils.INSTANCE.getTimeTip(currentTime,caseTimeType));
        }else {
            replyVisible.set(View.GONE);
        }
    }
}
