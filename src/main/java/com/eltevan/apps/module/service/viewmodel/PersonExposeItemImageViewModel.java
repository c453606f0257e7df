/*
 * Drives one attachment thumbnail inside a list row. An attachType of "1" shows the attachment URL
 * as the image with the play badge hidden; any other type shows the video cover with the badge
 * visible. Taps open the video player route only for type "2", passing the attachment URL as
 * videourl.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.AskLawExposeBean;
import com.eltevan.apps.module.service.R;

public class PersonExposeItemImageViewModel extends ItemViewModel<PersonExposeListViewModel> {

    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableInt placeHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public ObservableInt playVisibleOb = new ObservableInt(View.GONE);

    public PersonExposeItemImageViewModel(PersonExposeListViewModel viewModel, AskLawExposeBean.ReAttachVO attachVO) {
        super(viewModel);
        this.attachVO = attachVO;
        if (attachVO.getAttachType().equals("1")) {
            imgUrl.set(attachVO.getAttachUrl());
            playVisibleOb.set(View.GONE);
        } else {
            imgUrl.set(attachVO.getVideoCover());
            playVisibleOb.set(View.VISIBLE);
        }
    }

    /**
     * The command is built before the constructor body runs, but attachVO is read only when the
     * command is invoked, by which time the constructor has set it; types other than "2" ignore
     * the tap.
     */
    public BindingCommand clickVideoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (attachVO.getAttachType().equals("2")) {
                ARouter.getInstance().build("/video/player")
                        .withString("videourl", attachVO.getAttachUrl())
                        .navigation();
            }
        }
    });

    private AskLawExposeBean.ReAttachVO attachVO;

}
