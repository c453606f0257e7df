/*
 * Wraps one LegalRightsBean as a list row. Date, title and a prefixed name are copied into
 * observable fields in the constructor, and passOb picks one of two drawables from the bean's show
 * flag. itemClickCommand opens the detail route for the row's id.
 */
package com.eltevan.apps.module.mine.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.LegalRightsBean;

public class MyLegalRightsItemViewModel extends ItemViewModel<MyLegalRightsViewModel> {
    public ObservableField<String> timeOb = new ObservableField();
    public ObservableField<String> titleOb = new ObservableField();
    public ObservableField<String> pressOb = new ObservableField();
    public ObservableInt passOb = new ObservableInt(R.drawable.icon_checking);
    private LegalRightsBean legalRightsBean;

    public MyLegalRightsItemViewModel(MyLegalRightsViewModel model, LegalRightsBean bean) {
        super(model);
        legalRightsBean = bean;
        timeOb.set(bean.getCrtDate());
        // Only the exact string "1" selects icon_pass; any other value gets icon_checking.
        if (bean.getIsShow().equals("1")) {
            passOb.set(R.drawable.icon_pass);
        } else {
            passOb.set(R.drawable.icon_checking);
        }
        titleOb.set(bean.getSgrTitle());
        pressOb.set("明星记者：" + bean.getOldDriver());
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The row's own id goes to the detail screen under sgrinfo_id. The list also uses this
            // id as its paging cursor.
            ARouter.getInstance()
                    .build("/mine/legalrightsdetail")
                    .withString("sgrinfo_id",legalRightsBean.getSgrInfoId()).navigation();
        }
    });


}
