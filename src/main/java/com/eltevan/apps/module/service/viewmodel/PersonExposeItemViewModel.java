/*
 * Holds the bindings for one row of the list owned by PersonExposeListViewModel. The constructor
 * copies the title, content, poster name and avatar from the entry. It formats the date with
 * DataUtils.getTimeTip from the time difference and the issue stamp. It also builds one
 * PersonExposeItemImageViewModel per attachment into a nested list, which itemBinding draws with a
 * single layout. Tapping the row opens the detail route with the entry's rpId.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.beans.AskLawExposeBean;
import com.eltevan.apps.module.res.beans.AskLawExposeListBean;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PersonExposeItemViewModel extends ItemViewModel<PersonExposeListViewModel> {

    private AskLawExposeListBean askLawExposeListBean;

    /**
     * Every nested image cell uses the same layout and binds under BR.serviceItemViewModel.
     */
    public ItemBinding<PersonExposeItemImageViewModel> itemBinding = ItemBinding.of(BR.serviceItemViewModel, R.layout.service_item_personexpose_item_image);
    public ObservableList<PersonExposeItemImageViewModel> items = new ObservableArrayList<>();
    public ObservableField<String> tvTitle = new ObservableField<>();
    public ObservableField<String> nameOb = new ObservableField<>();
    public ObservableField<String> headUrlOb = new ObservableField<>();
    public ObservableInt headPlaceHolder = new ObservableInt(R.drawable.head_defalut);
    public ObservableField<String> tvDate = new ObservableField<>();
    public ObservableField<String> tvContent = new ObservableField<>();
    public ObservableInt imageListVisiblie = new ObservableInt(View.GONE);

    public PersonExposeItemViewModel(PersonExposeListViewModel viewModel, AskLawExposeListBean askLawExposeListBean) {
        super(viewModel);
        this.askLawExposeListBean = askLawExposeListBean;

        // The image strip is shown only when there is at least one attachment; each child gets the
        // list view model as its parent, not this row.
        List<AskLawExposeBean.ReAttachVO> urlList = askLawExposeListBean.getRpAttachVOList();
        if (urlList.size() > 0) {
            imageListVisiblie.set(View.VISIBLE);
            for (AskLawExposeBean.ReAttachVO image : urlList) {
                items.add(new PersonExposeItemImageViewModel(viewModel, image));
            }
        } else {
            imageListVisiblie.set(View.GONE);
        }

        // Name and avatar are left unset when getSgRUserVO() returns null; title, content and date
        // are set either way.
        if (askLawExposeListBean.getSgRUserVO() != null) {
            headUrlOb.set(askLawExposeListBean.getSgRUserVO().getProfilePhoto());
            nameOb.set(askLawExposeListBean.getSgRUserVO().getPetName());
        }
        tvTitle.set(askLawExposeListBean.getRpTitle());
        tvContent.set(askLawExposeListBean.getRpContent());
        // The date text is derived from both the time difference and the issue stamp, not from the
        // stamp alone.
        tvDate.set(DataUtils.INSTANCE.getTimeTip(askLawExposeListBean.getTimeDif(), askLawExposeListBean.getIssueStamp()));
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entry's id travels to the detail route under the key rp_id.
            ARouter.getInstance().build("/service/asklawdetail")
                    .withString("rp_id", askLawExposeListBean.getRpId())
                    .navigation();
        }
    });


}
