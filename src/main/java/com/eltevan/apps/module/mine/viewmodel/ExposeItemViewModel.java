/*
 * Turns one ExposeBean into a list row. Each attachment becomes a child image view model, all
 * bound to one thumbnail layout. The strip is shown only when there are attachments. Title,
 * content and address are copied from the bean, and the date line is a relative time text built
 * from the bean's time difference and timestamp.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.beans.ExposeBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ExposeItemViewModel extends ItemViewModel<MyExposeViewModel> {

    /**
     * A single layout and variable serve every child, since all children share one type.
     */
    public ItemBinding<ExposeItemImageViewModel> itemBinding = ItemBinding.of(BR.mineItemViewModel, R.layout.mine_item_expose_item_image);
    public ObservableList<ExposeItemImageViewModel> items = new ObservableArrayList<>();

    public ObservableField<String> tvTitle = new ObservableField<>();
    public ObservableField<String> tvDate = new ObservableField<>();
    public ObservableField<String> tvLocation = new ObservableField<>();
    public ObservableField<String> tvContent = new ObservableField<>();
    public ObservableInt imageListVisiblie = new ObservableInt(View.GONE);

    public ExposeItemViewModel(@NonNull MyExposeViewModel viewModel, ExposeBean bean) {
        super(viewModel);

        List<ExposeBean.AttachesBean> imageurls = bean.getAttaches();
        // getAttaches() must be non-null. With 3 attachments the strip becomes VISIBLE with 3
        // children in list order; with 0 it stays GONE.
        if (imageurls.size() > 0) {
            imageListVisiblie.set(View.VISIBLE);
            for (ExposeBean.AttachesBean bean1 : imageurls) {
                items.add(new ExposeItemImageViewModel(viewModel, bean1.getAttachUrl()));
            }

        } else {
            imageListVisiblie.set(View.GONE);
        }

        tvTitle.set(bean.getTipoffTitle());
        tvContent.set(bean.getTipoffContent());
        // The shown date is computed by DataUtils from the time difference and timestamp rather
        // than copied raw.
        tvDate.set(DataUtils.INSTANCE.getTimeTip(bean.getTimeDif(), bean.getTimeStamp()));
        tvLocation.set(bean.getTipoffAddr());

    }
}
