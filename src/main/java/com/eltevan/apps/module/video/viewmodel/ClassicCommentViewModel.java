/*
 * Turns one UserCommontBean into a data-bound comment row. The constructor copies avatar, name,
 * like state and count, time, reply count, content and badge flags into observable fields. The
 * commands react to taps. The guarded commands check for a user token from PersonInfoManager and
 * open the login route when it is empty. A like toggle changes the bean's hasLike flag and the
 * local likeCount together, then refreshes the icon, color and label. It then posts the comment's
 * discuss id through the owning view model's UC event. After construction, the like label is
 * always formatted from likeCount, not from the bean.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.beans.NewsCommontBean.UserCommontBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.video.R;

public class ClassicCommentViewModel<VM extends BaseViewModel> {

    //头像
    public ObservableField<String> headOb = new ObservableField<>();
    //昵称
    public ObservableField<String> nameOb = new ObservableField<>();
    //点赞图标
    public ObservableInt likeOb = new ObservableInt(R.drawable.icon_newunlike);
    //点赞数
    public ObservableField<String> likeCountOb = new ObservableField<>("赞");

    public ObservableInt tvLikeColor = new ObservableInt();
    //内容
    public ObservableField<String> contentOb = new ObservableField<>();
    //日期
    public ObservableField<String> timeOb = new ObservableField<>();
    //回复数量
    public ObservableField<String> replyOb = new ObservableField<>();

    //deletedVisible
    public ObservableInt deletedVisible = new ObservableInt(View.GONE);
    //tvReplyVisible
    public ObservableInt tvReplyVisible = new ObservableInt(View.VISIBLE);
    //llytReplyVisible
    public ObservableInt llytReplyVisible = new ObservableInt(View.GONE);
    //govTipVisble
    public ObservableInt govTipVisible = new ObservableInt(View.GONE);
    //topTipVisible
    public ObservableInt topTipVisible = new ObservableInt(View.GONE);

    //头像占位图
    public ObservableInt headPlaceHolder = new ObservableInt(R.drawable.head_defalut);

    /**
     * This command routes to the login screen when there is no token. Otherwise it opens the full
     * comment list for this comment's news id.
     */
    public BindingCommand deletedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                ARouter.getInstance().build("/news/allcommentlist")
                        .withString("news_id", userCommontBean.getNewsId())
                        .navigation();
            }
        }
    });

    /**
     * Routes the same way as deletedCommand: login when there is no token, otherwise the full
     * comment list keyed by news id.
     */
    public BindingCommand topCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().build("/mine/login").navigation();
            }
            else {
                ARouter.getInstance().build("/news/allcommentlist")
                        .withString("news_id", userCommontBean.getNewsId())
                        .navigation();
            }
        }
    });

    public ObservableInt topVisible = new ObservableInt(View.GONE);

    public BindingCommand commentLikeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                // hasLike is compared with the string "1". Any other value counts as not liked, so
                // the else branch sets it to "1".
                if (userCommontBean.getHasLike().equals("1")) {
                    userCommontBean.setHasLike("0");
                    likeOb.set(R.drawable.icon_newunlike);
                    tvLikeColor.set(Utils.getContext().getResources().getColor(R.color.tvUnLikeColor));
                    // On unlike, the counter drops by one and is reformatted. When it reaches 0,
                    // the placeholder label replaces the number. For example, 1 like becomes the
                    // placeholder label.
                    likeCount--;
                    likeCountOb.set(DataUtils.INSTANCE.getViewCountFormat(likeCount + ""));

                    if (likeCount == 0) {
                        likeCountOb.set("赞");
                    }
                } else {
                    userCommontBean.setHasLike("1");
                    likeOb.set(R.drawable.icon_newliked);
                    tvLikeColor.set(Utils.getContext().getResources().getColor(R.color.tvLikedColor));

                    likeCount++;
                    // The placeholder label means the count was zero, so "1" is written directly.
                    // Otherwise the incremented counter is formatted. For example, 41 becomes the
                    // formatted form of "42".
                    if (likeCountOb.get().equals("赞")) {
                        likeCountOb.set("1");
                    } else {
                        likeCountOb.set(DataUtils.INSTANCE.getViewCountFormat(likeCount + ""));
                    }
                }

                // Runs after either branch, so the event fires on both like and unlike. It carries
                // only the discuss id, not the new state.
                viewModel.getUC().getAddCommentLikeEvent().setValue(userCommontBean.getDiscussId());
            }
        }
    });

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only rows built with fromNews true forward a tap. The whole bean is posted on the
            // comment-list event.
            if (fromNews) {
                viewModel.getUC().goCommentListEvent().setValue(userCommontBean);
            }

        }
    });

    private VM viewModel;

    private UserCommontBean userCommontBean;

    private boolean fromNews;

    /**
     * Seeded from the bean in the constructor and changed afterwards only by commentLikeCommand.
     * The bean's own like count is not updated.
     */
    private long likeCount;

    public ClassicCommentViewModel(VM viewModel, UserCommontBean userCommontBean, boolean fromNews) {
        this.viewModel = viewModel;
        this.userCommontBean = userCommontBean;

        this.fromNews = fromNews;

        this.likeCount = this.userCommontBean.getLikeCount();

        // Avatar and name stay null when the bean has no user info, so headPlaceHolder is what
        // remains for the avatar.
        if (userCommontBean.getUserInfo() != null) {
            headOb.set(this.userCommontBean.getUserInfo().getProfilePhoto());
            nameOb.set(this.userCommontBean.getUserInfo().getPetName());
        }

        if (this.userCommontBean.getHasLike().equals("1")) {
            likeOb.set(R.drawable.icon_newliked);
            tvLikeColor.set(Utils.getContext().getResources().getColor(R.color.tvLikedColor));
        } else {
            likeOb.set(R.drawable.icon_newunlike);
            tvLikeColor.set(Utils.getContext().getResources().getColor(R.color.tvUnLikeColor));
        }

        // A count of zero shows the placeholder label instead of a number, matching the rule in
        // commentLikeCommand.
        if (this.userCommontBean.getLikeCount() == 0){
            likeCountOb.set("赞");
        } else {
            likeCountOb.set(DataUtils.INSTANCE.getViewCountFormat(this.userCommontBean.getLikeCount() + ""));
        }

        timeOb.set(DataUtils.INSTANCE.getCommentTimeTip(this.userCommontBean.getTimeDif(), this.userCommontBean.getIssueTimeStamp()));

        // With no replies, the plain reply text shows. Otherwise the reply layout shows the count
        // followed by the suffix; for example, 3 gives "3回复".
        if (this.userCommontBean.getReplyCount() == 0) {
            tvReplyVisible.set(View.VISIBLE);
            llytReplyVisible.set(View.GONE);
        } else {
            llytReplyVisible.set(View.VISIBLE);
            tvReplyVisible.set(View.GONE);

            replyOb.set(this.userCommontBean.getReplyCount() + "回复");
        }

        contentOb.set(this.userCommontBean.getDiscussContent());

        // isGov and isDel use the same "1" string convention as hasLike. Any other value hides the
        // badge.
        if (this.userCommontBean.getIsGov().equals("1")) {
            govTipVisible.set(View.VISIBLE);
        } else {
            govTipVisible.set(View.GONE);
        }

        if(this.userCommontBean.getIsDel().equals("1")){
            deletedVisible.set(View.VISIBLE);
        } else {
            deletedVisible.set(View.GONE);
        }

    }
}
