/*
 * Turns one comment record into bindable display state for a comment row, and turns the row's taps
 * into events on the host view model's getUC() holder. The constructor fills every observable once
 * from the bean and from the current user. After that, only the like command changes state: it
 * keeps likeCount, the bean's hasLike flag and the shown icon, colour and count text in step. The
 * froNews flag is fixed at construction and switches the reply and item-click commands between
 * news-detail behaviour and full comment-list behaviour.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.Utils;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;

/**
 * 新闻详情新闻/评论用的
 */
public class ClassicCommentViewModel<VM extends BaseViewModel> {

  /**
   * Host whose getUC() events receive the delete, top, like, reply and item-click taps from this
   * row.
   */
  private VM viewModel;

  private AllCommentsViewModel allCommentsViewModel;

  /**
   * Public so the row's binding can read it. The like command changes its hasLike flag in place,
   * so the caller's bean object reflects each toggle.
   */
  public NewsCommontBean.UserCommontBean userCommontBean;

  /**
   * When true, the reply command posts an empty string instead of the bean, and the item click
   * does nothing.
   */
  private boolean froNews = false;

  public ObservableField<String> headOb = new ObservableField<>();

  public ObservableField<String> nameOb = new ObservableField<>();

  /**
   * Holds a drawable resource id, not a count; it switches between the liked and unliked icons.
   */
  public ObservableInt likeOb = new ObservableInt(R.drawable.icon_newunlike);

  public ObservableField<String> likeCountOb = new ObservableField<>("0");

  /**
   * Holds a resolved colour value, not a resource id, and stays 0 until the constructor sets it.
   */
  public ObservableInt tvLikeColor = new ObservableInt();

  public ObservableField<String> contentOb = new ObservableField<>();

  public ObservableField<String> timeOb = new ObservableField<>();

  public ObservableField<String> replyOb = new ObservableField<>();

  // 删除按钮是否显示
  public ObservableInt deletedVisible = new ObservableInt(View.GONE);
  // 默认显示 回复 隐藏 llytReply
  public ObservableInt tvReplyVisible = new ObservableInt(View.VISIBLE);
  public ObservableInt llytReplyVisible = new ObservableInt(View.GONE);

  public ObservableInt govTipVisible = new ObservableInt(View.GONE);

  public ObservableInt topTipVisible = new ObservableInt(View.GONE);

  //头像默认占位图
  public ObservableInt headPlaceHolder = new ObservableInt(R.drawable.head_defalut);

  /**
   * 删除评论
   */
  public BindingCommand deletedCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Posts the whole bean so the listener knows which comment is meant; the row's own fields
      // are left unchanged.
      viewModel.getUC().getDeletedCommentEvent().setValue(userCommontBean);
    }
  });

  /**
   * 置顶评论
   */
  public BindingCommand topCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      viewModel.getUC().getTopCommentEvent().setValue(userCommontBean);
    }
  });
  public ObservableInt topVisible = new ObservableInt(View.GONE);

  /**
   * 评论点赞按钮
   */
  public BindingCommand commentLikeCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Without a token the tap only opens the login route: no icon, count or flag changes and no
      // event is posted.
      if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
        ARouter.getInstance().build("/mine/login").navigation();
      } else {
        // The icon, colour and count change at once, before the like event is posted. The count
        // text is either a formatted count or the "赞" placeholder, which stands for zero.
        if (userCommontBean.getHasLike().equals("1")) {
          // 取消赞
          userCommontBean.setHasLike("0");
          likeOb.set(R.drawable.icon_newunlike);
          tvLikeColor.set(Utils.getContext().getResources().getColor(R.color.tvUnLikeColor));
          //点了之后，如果原来是〖赞〗,则什么都不做；如果原来是数字，那么减一
          if (likeCountOb.get().equals("赞")) {
            // Nothing to decrement; the like event is still posted before returning.
            viewModel.getUC().getAddCommentLikeEvent().setValue(userCommontBean.getDiscussId());
            return;
          }
          // For example, unliking at "1" gives "0", which is then shown as "赞".
          likeCount--;
          likeCountOb.set(DataUtils.INSTANCE.getViewCountFormat(likeCount + ""));
          if (likeCountOb.get().equals("0")) {
            likeCountOb.set("赞");
          }
        } else {
          // 点赞
          userCommontBean.setHasLike("1");
          likeOb.set(R.drawable.icon_newliked);
          tvLikeColor.set(Utils.getContext().getResources().getColor(R.color.tvLikedColor));
          //点了之后，如果原来是〖赞〗，显示为1即可
          //如果原来是数字，那么加一
          likeCount++;
          // Starting from the 赞 placeholder, the text is set to "1" directly. Otherwise the
          // incremented likeCount, for example 9 becoming 10, goes through getViewCountFormat.
          if (likeCountOb.get().equals("赞")) {
            likeCountOb.set("1");
          } else {
            likeCountOb.set(DataUtils.INSTANCE.getViewCountFormat(likeCount + ""));
          }
        }
        // The same event is used for liking and unliking, and it carries only the discuss id.
        viewModel.getUC().getAddCommentLikeEvent().setValue(userCommontBean.getDiscussId());
      }
    }
  });

  /**
   * 回复评论
   */
  public BindingCommand replyCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // From news detail the comment list is opened with an empty string rather than a specific
      // comment.
      if (froNews){
        viewModel.getUC().goCommentListEvent().setValue("");
      }else {
        viewModel.getUC().goCommentListEvent().setValue(userCommontBean);
      }
    }
  });

  /**
   * 点击评论项，显示二级评论
   */
  public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      if (froNews) return;
      viewModel.getUC().getShowReplyContentEvent().setValue(userCommontBean);
    }
  });

  /**
   * Working like total, copied from the bean once in the constructor; the like command never
   * writes it back to the bean.
   */
  private long likeCount;

  public ClassicCommentViewModel(VM vm, NewsCommontBean.UserCommontBean bean, boolean froNews) {
    this.viewModel = vm;
    this.froNews = froNews;
    userCommontBean = bean;
    likeCount = bean.getLikeCount();
    // Without user info, the avatar and name observables stay null.
    if (userCommontBean.getUserInfo() != null) {
      headOb.set(userCommontBean.getUserInfo().getProfilePhoto());
      nameOb.set(userCommontBean.getUserInfo().getPetName());
    }

    if (userCommontBean.getHasLike().equals("1")) {
      likeOb.set(R.drawable.icon_newliked);
      tvLikeColor.set(Utils.getContext().getResources().getColor(R.color.tvLikedColor));
    } else {
      likeOb.set(R.drawable.icon_newunlike);
      tvLikeColor.set(Utils.getContext().getResources().getColor(R.color.tvUnLikeColor));
    }
    // Zero is shown as the 赞 placeholder instead of "0", which is the text the like command checks
    // for.
    if (userCommontBean.getLikeCount() == 0) {
      likeCountOb.set("赞");
    } else {
      likeCountOb.set(DataUtils.INSTANCE.getViewCountFormat(userCommontBean.getLikeCount() + ""));
    }
    // 时间
    timeOb.set(DataUtils.INSTANCE.getCommentTimeTip(
      userCommontBean.getTimeDif(), userCommontBean.getIssueTimeStamp()
    ));

    // 回复相关
    if (userCommontBean.getReplyCount() == 0) {
      tvReplyVisible.set(View.VISIBLE);
      llytReplyVisible.set(View.GONE);
    } else {
      llytReplyVisible.set(View.VISIBLE);
      tvReplyVisible.set(View.GONE);
      // For example, 3 replies shows "3回复". With replies present, the plain reply label is swapped
      // for the reply block.
      replyOb.set(userCommontBean.getReplyCount() + "回复");
    }

    contentOb.set(userCommontBean.getDiscussContent());

    // 是政务
    if (userCommontBean.getIsGov().equals("1")) {
      // Flags are compared as strings, so any value other than "1", including an empty one, hides
      // the tip.
      govTipVisible.set(View.VISIBLE);
    } else {
      govTipVisible.set(View.GONE);
    }
    // 置顶相关
    if (userCommontBean.getIsTop().equals("1")) {
      topTipVisible.set(View.VISIBLE);
    } else {
      topTipVisible.set(View.GONE);
    }
    // userType 为 1 时显示置顶和删除，否则按 isDel 决定是否显示删除
    if (PersonInfoManager.INSTANCE.getUserBean() != null
      && PersonInfoManager.INSTANCE.getUserBean().getUserType().equals("1")) {
      topVisible.set(View.VISIBLE);
      deletedVisible.set(View.VISIBLE);
    } else {
      // Also reached when no user bean is loaded; then only the comment's isDel flag can show the
      // delete button.
      topVisible.set(View.GONE);
      if (userCommontBean.getIsDel().equals("1")) {
        deletedVisible.set(View.VISIBLE);
      } else {
        deletedVisible.set(View.GONE);
      }
    }
  }

}
