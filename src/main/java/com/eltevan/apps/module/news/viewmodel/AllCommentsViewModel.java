/*
 * Loads the comments of one news item page by page and handles pinning, liking, deleting, replying
 * and posting. Paging uses the cursor currentDisId: it is empty for the first page and is then set
 * to the discussId of the last comment received. The cursor is sent with the next request.
 * userCommontBeanList and items are kept in the same order, with one row view model per bean. Full
 * reloads clear both lists and reset the cursor. initData must run first so newsId is set. The
 * view reacts through ObservableInt visibility fields and two SingleLiveEvents.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.Utils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.TopBean;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 描述 ： 评论
 */
public class AllCommentsViewModel extends BaseViewModel<NewsModel> {

    /**
     * Paging cursor passed to getComments; "" asks for the first page, otherwise it holds the
     * discussId of the last comment loaded so far.
     */
    private String currentDisId = "";
    /**
     * Set by initData; getNewsCommonts and replyComment use it, while sendCommont takes its own
     * id.
     */
    private String newsId = "";

    /**
     * Mirrors items index for index, and removeItems relies on that to remove the same position
     * from both lists.
     */
    private List<NewsCommontBean.UserCommontBean> userCommontBeanList = new ArrayList<>();

    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // getNewsCommonts(true) resets the cursor but does not clear the lists, so they are
            // cleared here to keep refreshed rows from being added after the old ones.
            currentDisId = "";
            items.clear();
            userCommontBeanList.clear();
            getNewsCommonts(true);

        }
    });
    //加载动画
    public ObservableInt loadingVisible = new ObservableInt(View.VISIBLE);

    //给RecyclerView添加ItemBinding
    public ItemBinding<ClassicCommentViewModel> itemBinding = ItemBinding.of(BR.itemViewModel, R.layout.layout_classiccommont);
    //给RecyclerView添加ObservableList
    public ObservableList<ClassicCommentViewModel> items = new ObservableArrayList<>();

    //显示空动画
    public ObservableInt emptyVisible = new ObservableInt(View.VISIBLE);
    //显示内容
    public ObservableInt contentVisible = new ObservableInt(View.VISIBLE);

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //获取更多评论
            getNewsCommonts(false);
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand inputCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Not signed in opens the login route; otherwise clickInputEvent fires with an empty
            // string so the view can open comment input.
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())){
                ARouter.getInstance().
                        build("/mine/login").navigation();
            }else{
                clickInputEvent.setValue("");
            }
        }
    });

    public AllCommentsViewModel(Application application, NewsModel model) {
        super(application, model);
    }

    /**
     * Must be called before any loading or reply, because the requests read newsId.
     */
    public void initData(String newsId) {
        this.newsId = newsId;
        getNewsCommonts(true);
    }

    /**
     * isRefresh true resets the cursor and shows the loading view; false continues from the
     * cursor. Neither clears the lists, so callers that reload clear them first. For example, if a
     * page ends with a comment whose discussId is 42, the next load-more sends 42 as the cursor.
     */
    public void getNewsCommonts(boolean isRefresh) {
        if (isRefresh) {
            currentDisId = "";
            loadingVisible.set(View.VISIBLE);
        }

        model.getComments(newsId, currentDisId)
                .compose(RxUtils.schedulersTransformer()) //切换线程
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsCommontBean.UserCommontBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsCommontBean.UserCommontBean>> response) {
                        // Loading is hidden for every response, whatever its code; a code other
                        // than "0" then leaves the list and the cursor unchanged.
                        loadingVisible.set(View.GONE);
                        if (response.getCode().equals("0")) {
                            // An empty result on refresh shows the empty state. On load-more, an
                            // empty result leaves the rows and the cursor unchanged, so later
                            // load-more calls send the same cursor again.
                            if (response.getResult() == null || response.getResult().size() <= 0) {
                                if (isRefresh) {
                                    emptyVisible.set(View.VISIBLE);
                                    contentVisible.set(View.GONE);
                                }

                            } else {
                                emptyVisible.set(View.GONE);
                                contentVisible.set(View.VISIBLE);

                                // Beans and row view models are added in the same order so the two
                                // lists keep matching indexes.
                                userCommontBeanList.addAll(response.getResult());

                                for (NewsCommontBean.UserCommontBean bean : response.getResult()) {

                                    items.add(new ClassicCommentViewModel(AllCommentsViewModel.this, bean, false));
                                }
                                if (response.getResult() != null && response.getResult().size() > 0) {
                                    // Moves the cursor to the last comment of this page for the
                                    // next load-more.
                                    currentDisId = response.getResult().get(response.getResult().size() - 1).getDiscussId();
                                }


                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        loadingVisible.set(View.GONE);
                        // On a network error only the toast appears; rows and cursor stay as they
                        // were.
                        TipToast.showTextToas(getApplication(), "获取评论列表失败");
                    }
                });


    }

    //置顶
    public void doTopCommand(String discussId) {
        // Pins a top-level comment, so there is no parent reply list to refresh and pDiscussId is
        // empty.
        topOnLine(discussId, false, "");

    }

    /**
     * After the server accepts the pin, isComment chooses what to reload: the reply list of
     * pDiscussId, or the whole comment list from the first page so the pinned comment appears in
     * its new place.
     */
    public void topOnLine(String discussId, final boolean isComment, final String pDiscussId) {
        TopBean topBean = new TopBean();
        // The flag is always "1", so this call only pins and never unpins.
        topBean.setIsTop("1");
        model.commentTop(discussId, topBean)
                .compose(RxUtils.schedulersTransformer()) //切换线程
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) {
                        if (response.getCode().equals("0")) {
                            if (isComment) {
                                getReplyList(pDiscussId);
                            } else {
                                currentDisId = "";
                                items.clear();
                                userCommontBeanList.clear();
                                getNewsCommonts(true);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(), "置顶失败");
                    }
                });

    }

    /**
     * Moves the comment with this discussId to the front of both lists without a server call. Each
     * loop stops at the first match right after changing its list, so the for-each never goes on
     * over a list it has just changed.
     */
    private void nativeTop(String discussId) {
        for (NewsCommontBean.UserCommontBean bean : userCommontBeanList) {
            if (bean.getDiscussId().equals(discussId)) {
                userCommontBeanList.remove(bean);
                userCommontBeanList.add(0, bean);
                break;
            }
        }

        for (ClassicCommentViewModel model : items) {
            if (model.userCommontBean.getDiscussId().equals(discussId)) {
                items.remove(model);
                items.add(0, model);
                break;
            }

        }
    }


    //点赞事件
    public void addCommontLike(String discussId) {


        // Sends the like for the comment type from LikeTypeEnum. Success and error leave the rows
        // as they are, so the view model does not update any like count it shows.
        model.addCommontLike(discussId, LikeTypeEnum.TYPE_COMMONT.getType())
                .compose(RxUtils.schedulersTransformer()) //切换线程
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) {
                        if (response.getCode().equals("0")) {

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });

    }

    //删除
    public void removeItems(final NewsCommontBean.UserCommontBean commontBean) {

        // On code "0", removes the deleted comment from both lists; nothing changes for other
        // codes, and a network error only shows a toast.
        model.deleteCommont(commontBean.getDiscussId())
                .compose(RxUtils.schedulersTransformer()) //切换线程
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                               @Override
                               public void accept(BaseResponse<String> response) throws Exception {
                                   if (response.getCode().equals("0")) {

                                       for (int i = 0; i < userCommontBeanList.size(); i++) {
                                           NewsCommontBean.UserCommontBean bean = userCommontBeanList.get(i);
                                           // The match is found with equals on the bean, and the
                                           // same index i is used for items because the two lists
                                           // share their order.
                                           if (commontBean.equals(bean)) {
                                               userCommontBeanList.remove(commontBean);
                                               items.remove(i);
                                           }
                                       }
                                       userCommontBeanList.size();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   TipToast.showTextToas(getApplication(), "删除失败");
                               }
                           }

                );
    }


    /**
     * 获取回复列表
     *
     * @param discussId 评论id
     */
    public void getReplyList(String discussId) {

        // Replies reach the view only through updateReplyEvent. A null result on success sends
        // nothing, and another code shows the server's message.
        model.getReplyList(discussId)

                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsCommontBean.UserCommontBean>>>() {

                    @Override
                    public void accept(BaseResponse<List<NewsCommontBean.UserCommontBean>> response) {
                        if (response.getCode().equals("0")) {
                            if (response.getResult() != null) {
                                updateReplyEvent.setValue(response.getResult());
                            }
                        } else {
                            TipToast.showTextToas(Utils.getContext(), response.getResultMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(Utils.getContext(), "获取回复列表失败");
                    }
                });
    }

    /**
     * 回复评论
     *
     * @param commontId   评论id
     * @param content     回复评论
     * @param commontBean 被回复的评论实体
     */
    public void replyComment(final String commontId, String content, final NewsCommontBean.UserCommontBean commontBean) {
        // pDiscussId is set only when commontId is non-empty, and rDiscussId only when a comment
        // being answered is given; so one method covers both a reply to a thread and a reply to a
        // reply.
        AddNewsCommontBean addBean = new AddNewsCommontBean();
        addBean.setDiscussContent(content);
        if (!StringUtils.isEmpty(commontId)) {
            addBean.setpDiscussId(commontId);
        }
        if (commontBean != null) {
            addBean.setrDiscussId(commontBean.getDiscussId());
        }

        model.addUserComment(newsId, addBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AddNewsCommontBean>>() {

                               @Override
                               public void accept(BaseResponse<AddNewsCommontBean> response) {

                                   // On success the toast wording depends on whether a specific
                                   // comment was answered, and then the reply list under commontId
                                   // is loaded again.
                                   if (response.getCode().equals("0")) {
                                       if (commontBean != null) {
                                           TipToast.showTextToas(getApplication(), "回复成功");
                                       } else {
                                           TipToast.showTextToas(getApplication(), "发布评论成功");
                                       }

                                       getReplyList(commontId);

                                   } else if (response.getCode().equals("5001")) {
                                       TipToast.showTextToas(getApplication(), response.getResultMessage());
                                   }
                               }
                           }
                , (Consumer) new Consumer<Exception>() {
                    @Override
                    public void accept(Exception throwable) {
                        TipToast.showTextToas(getApplication(), "回复失败");
                    }
                });
    }

    /**
     * 发布评论
     *
     * @param newsId  新闻id
     * @param content 评论内容
     */
    public void sendCommont(String newsId, String content) {
        // Posts a top-level comment to the given news id. On success it reloads the list from the
        // first page, clearing both lists and the cursor first so the new comment is not added
        // after the old rows.
        AddNewsCommontBean bean = new AddNewsCommontBean();
        bean.setDiscussContent(content);
        model.addUserComment(newsId, bean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AddNewsCommontBean>>() {

                               @Override
                               public void accept(BaseResponse<AddNewsCommontBean> response) {

                                   if (response.getCode().equals("0")) {
                                       TipToast.showTextToas(getApplication(), "发表评论成功");
                                       currentDisId = "";
                                       items.clear();
                                       userCommontBeanList.clear();
                                       getNewsCommonts(true);
                                   } else if (response.getCode().equals("5001")) {
                                       TipToast.showTextToas(getApplication(), response.getResultMessage());
                                   }
                               }
                           }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(), "发表评论失败");
                    }
                });
    }

    /**
     * Raw event fired by inputCommand with an empty string when a signed-in user taps the input
     * area.
     */
    public SingleLiveEvent clickInputEvent = new SingleLiveEvent<String>();
    /**
     * Carries the reply list fetched by getReplyList; being a SingleLiveEvent, each list is
     * delivered once.
     */
    public SingleLiveEvent<List<NewsCommontBean.UserCommontBean>> updateReplyEvent = new SingleLiveEvent<List<NewsCommontBean.UserCommontBean>>();

}
