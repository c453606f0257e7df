/*
 * Item view model for one row in LawProductListViewModel's list that copies the product's name,
 * description and page URL into bindable fields at construction. Its two click commands navigate
 * through ARouter: one opens the product detail route with the product id, and the other opens the
 * help-team route without any item data.
 */
package com.eltevan.apps.module.service.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.AskLawVideoMapBean;
import com.eltevan.apps.module.service.R;

public class LawProductItemViewModel extends ItemViewModel<LawProductListViewModel> {



    public ObservableField<String> proTitleOb = new ObservableField<>();
    public ObservableField<String> proCoverUrlOb = new ObservableField<>();
    public ObservableField<String> proContentOb = new ObservableField<>();
    /**
     * Drawable used as the cover's placeholder image.
     */
    public  ObservableField<Integer> proCoverPlaceHolder = new ObservableField<>(R.drawable.icon_video_placehoder);


    public LawProductItemViewModel(@NonNull LawProductListViewModel viewModel, AskLawVideoMapBean.RPLsBean rpLsBean) {
        super(viewModel);
        // rpLsBean is declared below without an initializer, so this assignment stands and
        // openProductCommand reads it later.
        this.rpLsBean=rpLsBean;
        proTitleOb.set(rpLsBean.getPrdName());
        proContentOb.set(rpLsBean.getPrdDesc());
        // The cover image comes from the bean's page URL.
        proCoverUrlOb.set(rpLsBean.getPageUrl());
    }

    private AskLawVideoMapBean.RPLsBean rpLsBean;


    /**
     * The receiving route must read the id under the exact key "prduct_id".
     */
    public BindingCommand openProductCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击跳转产品详情
            ARouter.getInstance().build("/service/asklawproduct")
                    .withString("prduct_id", rpLsBean.getPrdId()).navigation();
        }
    });

    public BindingCommand askLawHelperCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //点击了咨询问律师服务队
            ARouter.getInstance().build("/service/asklawhelpteam").navigation();
        }
    });
}
