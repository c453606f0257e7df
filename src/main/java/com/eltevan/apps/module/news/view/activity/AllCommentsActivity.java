/*
 * Shows all comments of one news item, identified by the "news_id" intent extra, through
 * AllCommentsViewModel. Events from the view model open a reply popup for one comment and its
 * replies, a text input popup and a delete confirmation. Shared fields decide where typed text
 * goes and how a confirmed delete is carried out: isReply, showInputByList, userCommontBean, cId
 * and replyCommentBean route onSend, while deleteReply and deleteCommentBean route onClickConfirm.
 * Each handler that opens a popup sets these fields first, so the later callback acts on the right
 * target. The popups are created in initData, and the listeners and observers use them assuming
 * that has already happened.
 */
package com.eltevan.apps.module.news.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.config.NewsViewModelFactory;
import com.eltevan.apps.module.news.databinding.LayoutActivityAllcommentsBinding;
import com.eltevan.apps.module.news.viewmodel.AllCommentsViewModel;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.controller.PopWindowManager;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.UserReplyPopupWindow;

import java.util.List;

/**
 * Opened through ARouter at this path; the caller supplies the news id as the "news_id" string
 * extra, read in initData.
 */
@Route(path = "/news/allcommentlist")
public class AllCommentsActivity extends BaseActivity<LayoutActivityAllcommentsBinding, AllCommentsViewModel> {
    /**
     * Replaced in initData by the intent extra, which is null if the caller did not pass one.
     */
    private String newsId = "";
    //回复
    private String cId = "";
    /**
     * userCommontBean is the comment whose reply popup is open; deleteCommentBean waits for delete
     * confirmation; replyCommentBean goes with cId to replyComment; topCommentBean is the last
     * comment topped from the list.
     */
    private NewsCommontBean.UserCommontBean userCommontBean, deleteCommentBean, replyCommentBean, topCommentBean;

    /**
     * isReply stays true after a reply until onClickInput, the comment-list event or the
     * input-click event clears it, so later sends keep replying to the same target.
     */
    private boolean isReply = false, deleteReply = false, showInputByList = false;
    private View rootView;
    /**
     * Single popup reused for every comment; its contents change through setCommontList when
     * replies arrive.
     */
    private UserReplyPopupWindow commontPopupWindow;
    /**
     * Handles actions inside the reply popup; actions that need an account check the token first.
     */
    private UserReplyPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener = new UserReplyPopupWindow.CommontPopupWindowClickListener() {
        @Override
        public void onClickInput(NewsCommontBean.UserCommontBean userCommontBean) {
            // An empty token sends the user to the login route and drops the action, so no popup
            // or request follows.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // Clearing isReply and showInputByList sends the next onSend to the comment whose
            // reply popup is open, rather than to a stored reply target or the article.
            isReply = false;
            showInputByList = false;
            inputPopupWindow.setHintText("优质评论将会被优先展示");
            inputPopupWindow.showAtLocation(rootView);
        }

        @Override
        public void onClickTop(NewsCommontBean.UserCommontBean bean) {
            // Guards against the listener firing before initData has built the popup.
            if (commontPopupWindow != null) {
                viewModel.topOnLine(bean.getDiscussId(), true, bean.getPDiscussId());
            }
        }

        @Override
        public void onShowDialog() {}

        @Override
        public void onClickClose() {
            if (commontPopupWindow != null && commontPopupWindow.isShowing()) {
                commontPopupWindow.dismiss();
            }
        }

        @Override
        public void onClickLike(NewsCommontBean.UserCommontBean bean) {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCommontLike(bean.getDiscussId());
        }

        @Override
        public void onClickDelete(NewsCommontBean.UserCommontBean bean) {
            // With deleteReply true, a confirmed delete goes to the popup's deleteNative instead
            // of the view model's removeItems.
            deleteReply = true;
            deleteCommentBean = bean;
            PopWindowManager.INSTANCE.showTipWindow(
                    AllCommentsActivity.this, "提示", "是否确认删除该条评论？", popWindowClickListener);
        }

        @Override
        public void onClickReply(String s, NewsCommontBean.UserCommontBean bean) {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // After this, onSend calls replyComment(cId, input, replyCommentBean) instead of
            // replying to the open comment.
            isReply = true;
            cId = s;
            replyCommentBean = bean;
            // The hint names the user being answered, so getUserInfo must return a non-null value
            // for this bean.
            inputPopupWindow.setHintText("回复 " + bean.getUserInfo().getPetName() + "：");
            inputPopupWindow.showAtLocation(rootView);
        }
    };

    private InputPopupWindow inputPopupWindow;
    /**
     * Only onSend does work; the other callbacks of the input popup are left empty.
     */
    private CommontPopupWindow.CommontPopupWindowClickListener popupWindowClickListener = new CommontPopupWindow.CommontPopupWindowClickListener() {
        @Override
        public void onClickLike(String id) {}

        @Override
        public void onClickClose() {}

        @Override
        public void onShowDialog() {}

        @Override
        public void onInputClick() {}

        @Override
        public void onSend(String input) {
            // The input popup closes before the text is sent, whichever branch handles it.
            if (inputPopupWindow != null && inputPopupWindow.isShowing()) {
                inputPopupWindow.dismiss();
            }
            // Example: after the input-click event (isReply false, showInputByList true), text
            // becomes a new comment on newsId; after onClickInput (both false), it becomes
            // replyComment(open comment id, input, null).
            if (isReply) {
                viewModel.replyComment(cId, input, replyCommentBean);
            } else {
                if (showInputByList) {
                    // Reset before sending, so the next send without a fresh input-click falls
                    // through to replying to the open comment.
                    showInputByList = false;
                    viewModel.sendCommont(newsId, input);
                    return;
                }
                // With no comment opened yet, the text is dropped silently.
                if (userCommontBean != null) {
                    viewModel.replyComment(userCommontBean.getDiscussId(), input, null);
                }
            }
        }
    };
    private PopWindowManager.PopWindowClickListener popWindowClickListener = new PopWindowManager.PopWindowClickListener() {
        @Override
        public void onClickConfirm() {
            // Nothing is pending when no delete was requested, so confirming does nothing.
            if (deleteCommentBean == null) {
                return;
            }
            // deleteReply is set true by the popup's delete action and false by the list's delete
            // event, which picks the removal path.
            if (deleteReply) {
                if (commontPopupWindow != null) {
                    commontPopupWindow.deleteNative(deleteCommentBean.getDiscussId());
                }
            } else {
                viewModel.removeItems(deleteCommentBean);
            }
        }

        @Override
        public void onClickDismiss() {}
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.layout_activity_allcomments;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        // Switches this screen to full screen before the view model and data are set up.
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public AllCommentsViewModel initViewModel() {
        // The factory supplies the model layer to the view model; ViewModelProviders keeps one
        // instance per activity across configuration changes.
        return ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getApplication())).get(AllCommentsViewModel.class);
    }

    @Override
    public void initData() {
        rootView = findViewById(R.id.root);
        newsId = getIntent().getStringExtra("news_id");
        // The view model gets the news id before any popup exists; it may be null if the extra was
        // missing.
        viewModel.initData(newsId);
        commontPopupWindow = new UserReplyPopupWindow(this);
        commontPopupWindow.setCommontPopupClickListener(commontPopupWindowClickListener);
        // The input popup reports sends to popupWindowClickListener, so all typed text ends up in
        // its onSend.
        inputPopupWindow = new InputPopupWindow(this, popupWindowClickListener);

        // Restores full opacity when the reply popup closes, undoing the 0.3 dimming set by the
        // handlers that open it.
        commontPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1.0f);
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.getUC().getAddCommentLikeEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The like request is made only for a logged-in user; otherwise the login route
                // opens.
                if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                    ARouter.getInstance().build("/mine/login").navigation();
                    return;
                }
                viewModel.addCommontLike(s);
            }
        });
        viewModel.getUC().getShowReplyContentEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The event payload must be a UserCommontBean; anything else fails this cast.
                userCommontBean = (NewsCommontBean.UserCommontBean) o;
                commontPopupWindow.showAtLocation(rootView);
                changeBackground(0.3f);
                // Replies arrive later through updateReplyEvent, which fills the popup opened
                // above.
                viewModel.getReplyList(userCommontBean.getDiscussId());
            }
        });
        viewModel.getUC().getDeletedCommentEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                deleteReply = false;
                deleteCommentBean = (NewsCommontBean.UserCommontBean) o;
                PopWindowManager.INSTANCE.showTipWindow(
                        AllCommentsActivity.this, "提示", "是否确认删除该条评论？", popWindowClickListener);
            }
        });
        viewModel.getUC().getTopCommentEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                topCommentBean = (NewsCommontBean.UserCommontBean) o;
                // Stores the topped comment and asks the view model to top it by its discuss id.
                viewModel.doTopCommand(topCommentBean.getDiscussId());
            }
        });

        viewModel.updateReplyEvent.observe(this, new Observer<List<NewsCommontBean.UserCommontBean>>() {
            @Override
            public void onChanged(List<NewsCommontBean.UserCommontBean> userCommontBeans) {
                // Puts the opened comment first in the list it received, e.g. three replies become
                // a list of four with the parent at index 0.
                userCommontBeans.add(0, userCommontBean);
                commontPopupWindow.setCommontList(userCommontBeans);
            }
        });

        viewModel.getUC().goCommentListEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                    ARouter.getInstance().build("/mine/login").navigation();
                    return;
                }
                // Clearing isReply and showInputByList means the next send replies to the comment
                // just opened.
                isReply = false;
                showInputByList = false;
                // The comment being opened becomes the target for onSend's fallback branch.
                userCommontBean = (NewsCommontBean.UserCommontBean) o;
                commontPopupWindow.showAtLocation(rootView);
                changeBackground(0.3f);
                viewModel.getReplyList(userCommontBean.getDiscussId());
                // The input popup opens 200 ms later, after the reply popup has been shown, on the
                // thread this observer runs on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        inputPopupWindow.setHintText("优质评论将会被优先展示");
                        inputPopupWindow.showAtLocation(rootView);
                    }
                }, 200);
            }
        });

        // Raw Observer type; the payload is ignored and only the event's arrival matters.
        viewModel.clickInputEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // This makes the next non-reply send post a new comment on newsId instead of
                // replying to the open comment or a stored reply.
                isReply = false;
                showInputByList = true;
                inputPopupWindow.setHintText("优质评论将会被优先展示");
                inputPopupWindow.showAtLocation(rootView);
            }
        });

    }

    //改变背景透明度
    private void changeBackground(Float f) {
        // Alpha applies to this activity's whole window: 0.3 dims it while a popup is open, and
        // 1.0 restores it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        // FLAG_DIM_BEHIND is added on every call and never cleared here, including when the alpha
        // goes back to 1.0.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
    }

    public void addCommontLike(String aid) {

    }
}
