/*
 * Backs one row in the user's comment list. The constructor copies the news title, comment text,
 * thumbnail, time and like count from the bean, then refreshLike() derives the icon, colour and
 * count text. Tapping like flips the bean's like flag and count locally, redraws, then reports the
 * like to the parent view model. Delete only posts the bean to the parent's dialog event, and a
 * row click opens the commented item, routed by its short-video flag.
 */
package com.eltevan.apps.module.mine.viewmodel;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.res.beans.CommontBean;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;

public class CommontItemViewModel extends ItemViewModel<MyCommontViewModel> {
    private CommontBean commontListBean;
    private String favoriType = "1";

    public CommontItemViewModel(@NonNull MyCommontViewModel viewModel, CommontBean bean) {
        super(viewModel);
        this.commontListBean = bean;
        tvNewsTitle.set(bean.getNewsTitle());
        tvCommont.set(bean.getDiscussContent());
        imgUrl.set(bean.getThumUrl());
        tvTime.set(bean.getIssueTime());
        // Overwritten by refreshLike() just below; set here from the same count.
        tvLikeCount.set("" + bean.getLikeCount());
        // Must run after the bean is stored, since it reads commontListBean.
        refreshLike();
    }

    public ObservableField<String> tvNewsTitle = new ObservableField<>();
    public ObservableField<String> tvTime = new ObservableField<>();
    /**
     * The grey default matches the not-liked state that refreshLike() also uses.
     */
    public ObservableInt tvLikeCountColor = new ObservableInt(Color.parseColor("#999999"));
    public ObservableField<String> imgUrl = new ObservableField<>();

    public ObservableInt placeHolder = new ObservableInt(R.drawable.image_placeholder_white);
    public ObservableField<String> tvCommont = new ObservableField<>();
    public ObservableField<String> tvLikeCount = new ObservableField<>();


    /**
     * Only requests confirmation: the bean goes to showDeleteDialogEvent, and no deletion happens
     * here.
     */
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.showDeleteDialogEvent.setValue(commontListBean);
        }
    });
    public BindingCommand onItemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // getIsSVideo() must be non-null; "1" opens the short-video detail route with the news
            // id, and any other value uses the news-type router.
            if(commontListBean.getIsSVideo().equals("1")){//是短视频
                ARouter.getInstance().build("/video/shortvideodetail").withString("news_id",commontListBean.getNewsId()).navigation();
            }else{//是非短视频
                RouterHelper.INSTANCE.gotoNewsType(commontListBean.getNewsType(),commontListBean.getNewsId());
            }
        }
    });

    public ObservableInt likeDrwableRes = new ObservableInt(R.drawable.icon_like_normal);

    /**
     * Updates the bean before telling the parent, so the row changes at once. For example, hasLike
     * "0" with count 4 becomes "1" with 5, a pressed icon and a red count; tapping again returns
     * it to "0", 4, grey.
     */
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // getHasLike() must be non-null; any value other than "1" counts as not liked.
            if (commontListBean.getHasLike().equals("1")) {
                commontListBean.setHasLike("0");
                commontListBean.setLikeCount(commontListBean.getLikeCount() - 1);
            } else {
                commontListBean.setHasLike("1");
                commontListBean.setLikeCount(commontListBean.getLikeCount() + 1);
            }
            refreshLike();
            // Sends the discuss id with the comment like type, not the news id.
            viewModel.clickLikeCommand(commontListBean.getDiscussId(), LikeTypeEnum.TYPE_COMMONT.getType());
        }
    });

    /**
     * Derives all three like visuals from the bean alone. "1" gives the pressed icon in red;
     * anything else gives the normal icon in grey. The count text is then rebuilt from the bean.
     */
    private void refreshLike() {
        if (commontListBean.getHasLike().equals("1")) {
            likeDrwableRes.set(R.drawable.icon_like_press);
            tvLikeCountColor.set(Color.parseColor("#d20303"));
        } else {
            likeDrwableRes.set(R.drawable.icon_like_normal);
            tvLikeCountColor.set(Color.parseColor("#999999"));
        }

        tvLikeCount.set(""+commontListBean.getLikeCount());
    }
}
