/*
 * Item view model for one helper's avatar in a selectable row: it shows the helper's photo over a
 * default head placeholder and draws a border whose color marks the selection. A click only
 * reports this helper's member id to the parent AskLawHelpTeamViewModel through seletedMember. The
 * border changes only when updateClickType is called with the chosen id.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.AskLawHelperBean;
import com.eltevan.apps.module.service.R;

public class HelpTeamImageItemViewModel extends ItemViewModel<AskLawHelpTeamViewModel> {

    public AskLawHelperBean helperBean;
    public ObservableField<String> headUrlOb = new ObservableField<>("");
    public  ObservableInt headPlaceHolder = new ObservableInt(R.drawable.head_defalut);
    /**
     * Starts at 0 until updateClickType sets it.
     */
    public  ObservableInt headBorderColorOb = new ObservableInt();

    private int selectColor = Color.parseColor("#f45b17");
    private int unSelectColor = Color.parseColor("#ffffff");

    public HelpTeamImageItemViewModel(@NonNull AskLawHelpTeamViewModel viewModel, AskLawHelperBean bean) {
        super(viewModel);
        this.helperBean = bean;
        headUrlOb.set(bean.getPhotoUrl());
    }


    public BindingCommand seletedMemberCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.seletedMember(helperBean.getMemberId());
        }
    });

    /**
     * memberId must not be null, since equals is called on it; a matching id gives the select
     * color and any other id the unselect color.
     */
    public void updateClickType(String memberId){
        if(memberId.equals(helperBean.getMemberId())){
            headBorderColorOb.set(selectColor);
        }else{
            headBorderColorOb.set(unSelectColor);
        }
    }

}
