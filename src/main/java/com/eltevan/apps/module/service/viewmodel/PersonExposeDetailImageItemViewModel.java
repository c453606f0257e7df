/*
 * Represents one attachment thumbnail in a report card. The constructor chooses between the
 * attachment URL and a video cover by attach type, and the click command opens the video player
 * route for video attachments. attachVO is assigned in the constructor and read again at click
 * time.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.ExposeBean;
import com.eltevan.apps.module.service.R;

public class PersonExposeDetailImageItemViewModel extends ItemViewModel<PersonExposeDetailViewModel> {
    public ObservableField<String> imgUrl=new ObservableField<>();

    public ObservableInt placeHolder=new ObservableInt(R.drawable.image_placeholder_white);

    public ObservableInt playVisibleOb=new ObservableInt(View.GONE);
    /**
     * Set once in the constructor. clickVideoCommand is built before the constructor body runs but
     * reads this only when tapped, after it has been set.
     */
    private ExposeBean.AttachesBean attachVO;


    public BindingCommand clickVideoCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // attach type "2" is a video
            if (attachVO.getAttachType().equals("2")){
                // The URL goes to the player under the key "videourl"; for any other type the tap
                // does nothing.
                ARouter.getInstance().build("/video/player")
                        .withString("videourl",attachVO.getAttachUrl())
                        .navigation();
            }
        }
    });


    public PersonExposeDetailImageItemViewModel(PersonExposeDetailViewModel viewModel,
                                                ExposeBean.AttachesBean attachVO) {
        super(viewModel);
        this.attachVO=attachVO;
        // attach type "1" is an image
        if (attachVO.getAttachType().equals("1")){
            imgUrl.set(this.attachVO.getAttachUrl());
            playVisibleOb.set(View.GONE);
        }else {
            // Any type other than "1" takes this branch, showing the video cover with the play
            // icon visible.
            imgUrl.set(this.attachVO.getVideoCover());
            playVisibleOb.set(View.VISIBLE);
        }
    }



}
