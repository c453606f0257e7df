/*
 * Builds one report card for the detail screen from an ExposeBean, plus a name and a head image
 * URL supplied by the caller. Each attachment becomes a PersonExposeDetailImageItemViewModel in
 * items, rendered with the image item layout. The image strip is visible only when at least one
 * attachment exists. The date line is a time tip computed by DataUtils from the bean's time
 * difference and timestamp.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.beans.ExposeBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PersonExposeContentItemViewModel extends ItemViewModel<PersonExposeDetailViewModel> {
    public ItemBinding<PersonExposeDetailImageItemViewModel> itemBinding=ItemBinding.of(BR.serviceItemViewModel,
            R.layout.service_item_personexposedetail_item_image);
    public ObservableList<PersonExposeDetailImageItemViewModel> items=new ObservableArrayList<>();

    public ObservableField<String> tvTitle=new ObservableField<>();

    public ObservableField<String> nameOb=new ObservableField<>();

    public ObservableField<String> headUrlOb=new ObservableField<>();

    public ObservableInt headPlaceHolder=new ObservableInt(R.drawable.head_defalut);

    public ObservableField<String> tvDate=new ObservableField<>();

    public ObservableField<String> tvLocation=new ObservableField<>();

    public ObservableField<String> tvContent=new ObservableField<>();

    public ObservableInt imageListVisiblie=new ObservableInt(View.GONE);





    /**
     * getAttaches must not return null, since its size is read directly. Children are created with
     * the parent screen's view model, not with this card.
     */
    public PersonExposeContentItemViewModel(PersonExposeDetailViewModel viewModel,
                                            ExposeBean exposeBean,
                                            String name,
                                            String headurl) {
        super(viewModel);
        List<ExposeBean.AttachesBean> attachBeans=exposeBean.getAttaches();
        // With no attachments the list stays empty and the strip is set to GONE, which is also its
        // initial value.
        if (attachBeans.size()>0){
            imageListVisiblie.set(View.VISIBLE);
            for (ExposeBean.AttachesBean attachBean:attachBeans){
                PersonExposeDetailImageItemViewModel itemViewModel=new PersonExposeDetailImageItemViewModel(viewModel,attachBean);
                items.add(itemViewModel);
            }
        }else {
            imageListVisiblie.set(View.GONE);
        }


        // Name and avatar come from the caller rather than the bean, so every card built with the
        // same arguments shows the same person.
        headUrlOb.set(headurl);
        nameOb.set(name);
        tvTitle.set(exposeBean.getTipoffTitle());
        tvContent.set(exposeBean.getTipoffContent());
        // Both the time difference and the timestamp go to getTimeTip, which produces the
        // displayed date text.
        tvDate.set(DataUtils.INSTANCE.getTimeTip(exposeBean.getTimeDif(),exposeBean.getTimeStamp()));
        tvLocation.set(exposeBean.getTipoffAddr());
    }
}
