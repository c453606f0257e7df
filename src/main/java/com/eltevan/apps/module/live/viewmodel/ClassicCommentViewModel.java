/*
 * Turns one UserCommontBean into observable fields for a single comment row. It also exposes click
 * commands that either route through ARouter or post values on the parent view model's UC events.
 * The constructor derives every display state from the bean once. After that, only the like
 * command changes state, and it keeps the bean's hasLike, the private likeCount and the label in
 * step.
 */
package com.eltevan.apps.module.live.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.live.R;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;

/**
 * The commands below read userCommontBean and viewModel when clicked, not when built, so they rely
 * on the constructor having assigned both first.
 */
public class ClassicCommentViewModel<VM extends BaseViewModel> {
    //是否是首页的
    private boolean froNews = false;
    private VM viewModel;
    public ObservableField<String> headOb = new ObservableField<>();
    public ObservableField<String> nameOb = new ObservableField<>();

    public ObservableInt likeOb = new ObservableInt(R.drawable.icon_newunlike);
    /**
     * Replaced in the constructor by "赞" when there are no likes. The like command checks for that
     * exact text to tell "no count shown" apart from a number.
     */
    public ObservableField<String> likeCountOb = new ObservableField<>("0");

    //当前文字颜色若已点赞则是亮色，否则暗
    public ObservableInt tvLikeColor = new ObservableInt();

    public ObservableField<String> contentOb = new ObservableField<>();
    public ObservableField<String> timeOb = new ObservableField<>();
    public ObservableField<String> replyOb = new ObservableField<>();
    //删除按钮是否显示,默认不显示
    public ObservableInt deletedVisible = new ObservableInt(View.GONE);
    //是否显示回复，回复数
    public ObservableInt tvReplyVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt llytReplyVisible = new ObservableInt(View.GONE);
    //是否显示政务、置顶标识
    public ObservableInt govTipVisible = new ObservableInt(View.GONE);
    public ObservableInt topTipVisible = new ObservableInt(View.GONE);

    //头像placeholder
    public ObservableInt headPlaceHolder = new ObservableInt(R.drawable.head_defalut);
    public BindingCommand deletedCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a user token the click only opens the login route; with one it opens the
            // full comment list for this comment's news id.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                ARouter.getInstance().build("/news/allcommentlist")
                        .withString("news_id", userCommontBean.getNewsId())
                        .navigation();
            }
        }
    });
    //置顶
    public BindingCommand topCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Follows the same login check and route as deletedCommand.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                ARouter.getInstance().build("/news/allcommentlist")
                        .withString("news_id", userCommontBean.getNewsId())
                        .navigation();
            }
        }
    });
    //置顶是否显示
    public BindingCommand dummyPlaceholderNeverUsed = null;
    /**
     * Shown only to users whose user type is "1"; this is set in the constructor.
     */
    public ObservableInt topVisible = new ObservableInt(View.GONE);
    //点赞事件
    public BindingCommand commentLikeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //改变like标志
            //改变likecount--数量
            //给绑定界面发消息
            if (userCommontBean.getHasLike().equals("1")) {
                userCommontBean.setHasLike("0");
                likeOb.set(R.drawable.icon_newunlike);
                tvLikeColor.set(Utils.getContext().getResources().getColor(R.color.tvUnLikeColor));
                // A "赞" label means the count is already zero, so unliking leaves both the number
                // and the label alone.
                if (likeCountOb.get().equals("赞")) {
                    //没有点赞数时不做处理
                } else {
                    // Going from "1" gives "0", which then turns back into "赞".
                    likeCount--;
                    likeCountOb.set(DataUtils.INSTANCE.getViewCountFormat(likeCount + ""));
                    if (likeCountOb.get().equals("0")) {
                        likeCountOb.set("赞");
                    }
                }
            } else {
                userCommontBean.setHasLike("1");
                likeOb.set(R.drawable.icon_newliked);
                tvLikeColor.set(Utils.getContext().getResources().getColor(R.color.tvLikedColor));
                likeCount++;
                // From zero the label is set straight to "1" rather than formatted. For example,
                // likeCount 0 becomes 1 and the label changes from "赞" to "1".
                if (likeCountOb.get().equals("赞")) {
                    likeCountOb.set("1");
                } else {
                    likeCountOb.set(DataUtils.INSTANCE.getViewCountFormat(likeCount + ""));
                }
            }
            // Posted for both like and unlike, carrying only the discuss id; the observer must
            // work out the direction itself.
            viewModel.getUC().getAddCommentLikeEvent().setValue(userCommontBean.getDiscussId());
        }
    });
    //回复的事件
    public BindingCommand replyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // froNews is set only by the constructor. Home-page rows post an empty string, while
            // others post the bean so the receiver can open replies for this comment.
            if (froNews) {
                viewModel.getUC().goCommentListEvent().setValue("");
            } else {
                viewModel.getUC().goCommentListEvent().setValue(userCommontBean);
            }
        }
    });
    //显示回复内容弹窗事件（首页没有）
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Home-page rows ignore item clicks, so the reply-content popup only opens elsewhere.
            if (froNews) {
                return;
            }
            viewModel.getUC().getShowReplyContentEvent().setValue(userCommontBean);
        }
    });

    public NewsCommontBean.UserCommontBean userCommontBean;

    /**
     * Working copy of the like count, seeded from the bean. The label is rebuilt from it on each
     * toggle, and it is never written back to the bean.
     */
    private long likeCount;

    public ClassicCommentViewModel(VM viewModel, final NewsCommontBean.UserCommontBean userCommontBean, boolean froHome) {
        this.viewModel = viewModel;
        // froHome is stored as froNews, which replyCommand and itemClickCommand read.
        froNews = froHome;

        this.userCommontBean = userCommontBean;
        likeCount = userCommontBean.getLikeCount();
        // Without user info, the head and name fields stay null.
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
        if (this.userCommontBean.getLikeCount() == 0) {
            likeCountOb.set("赞");
        } else {
            likeCountOb.set(DataUtils.INSTANCE.getViewCountFormat(this.userCommontBean.getLikeCount() + ""));
        }
        timeOb.set(DataUtils.INSTANCE.getCommentTimeTip(this.userCommontBean.getTimeDif(), this.userCommontBean.getIssueTimeStamp()));
        // With no replies the plain reply button shows. Otherwise the count layout shows instead,
        // for example 3 replies gives "3回复".
        if (this.userCommontBean.getReplyCount() == 0) {
            tvReplyVisible.set(View.VISIBLE);
            llytReplyVisible.set(View.GONE);
        } else {
            llytReplyVisible.set(View.VISIBLE);
            tvReplyVisible.set(View.GONE);
            replyOb.set(this.userCommontBean.getReplyCount() + "回复");
        }
        contentOb.set(this.userCommontBean.getDiscussContent());
        if (this.userCommontBean.getIsGov().equals("1")) {
            govTipVisible.set(View.VISIBLE);
        } else {
            govTipVisible.set(View.GONE);
        }
        //置顶标识
        if (this.userCommontBean.getIsTop().equals("1")) {
            topTipVisible.set(View.VISIBLE);
        } else {
            topTipVisible.set(View.GONE);
        }
        // A logged-in user of type "1" sees both the top and delete controls on every comment. For
        // anyone else, delete shows only when the bean's isDel is "1", and top stays hidden.
        if (PersonInfoManager.INSTANCE.getUserBean() != null && PersonInfoManager.INSTANCE.getUserBean().getUserType().equals("1")) {
            topVisible.set(View.VISIBLE);
            deletedVisible.set(View.VISIBLE);
        } else {
            topVisible.set(View.GONE);
            if (this.userCommontBean.getIsDel().equals("1")) {
                deletedVisible.set(View.VISIBLE);
            } else {
                deletedVisible.set(View.GONE);
            }
        }
    }
}
