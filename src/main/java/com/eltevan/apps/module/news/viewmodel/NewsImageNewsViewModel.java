/*
 * Backs a multi-picture news screen: getMutiNewsInfo loads the article and fills items with one
 * page view model per picture. The same call also sets the title, comment tip, comment count and
 * like state that the layout binds to. Page swipes arrive through onPageSelectedCommand, which
 * rewrites the caption and the "n/total" indicator from items. The share, comment and like
 * commands either fire SingleLiveEvents for the view to handle or call NewsModel. Most of them
 * read the mutiPicNewsInfo and canCommont fields, which only a successful detail load sets. Each
 * request runs through RxUtils.schedulersTransformer and hands its subscription to this view model
 * through doOnSubscribe.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.binding.command.BindingConsumer;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.Utils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.adapter.NewsImagePageBindingAdapter;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.MutiPicNewsInfo;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 描述  图片新闻viewModel
 */
public class NewsImageNewsViewModel extends BaseViewModel<NewsModel> {
    /**
     * Replaced with the application context in the constructor.
     */
    private Context context = null;
    /**
     * Only a successful getMutiNewsInfo response assigns this; until then it is null, and the
     * share events carry null.
     */
    private MutiPicNewsInfo mutiPicNewsInfo;
    /**
     * Written from the detail response's comment count and overwritten with the list size by
     * getNewsCommonts.
     */
    private int commontCount = 0;
    /**
     * False until a detail load succeeds, and true only when the article's isComment is not "1";
     * both comment commands check it first.
     */
    private boolean canCommont;
    /**
     * 收藏结果的监听
     */
    public SingleLiveEvent<String> addFavorite = new SingleLiveEvent<>();
    /**
     * Caption of the page currently shown, taken from that page's bean content.
     */
    public ObservableField<String> tvTitle = new ObservableField<>();
    /**
     * Despite its name, this holds the page position indicator such as "2/5", not a comment count.
     */
    public ObservableField<String> tvCommentCount = new ObservableField<>();
    /**
     * Fired with an empty string to ask the view to open the comment input box.
     */
    public SingleLiveEvent<String> showInputEvent = new SingleLiveEvent<>();
    /**
     * Each share event carries the whole article so the view can build the share content; which
     * event fires tells the view which button was pressed.
     */
    public SingleLiveEvent<MutiPicNewsInfo> shareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<MutiPicNewsInfo> sharetopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<MutiPicNewsInfo> shareWechatEvent = new SingleLiveEvent<>();
    /**
     * One entry per picture, and list index equals page index, which onPageSelectedCommand relies
     * on.
     */
    public ObservableList<NewsImageNewsPageViewModel> items = new ObservableArrayList<>();
    /**
     * Each page inflates news_page_imagenews with its view model bound to the newsPageViewModel
     * variable.
     */
    public ItemBinding<NewsImageNewsPageViewModel> itemBinding = ItemBinding.of(BR.newsPageViewModel, R.layout.news_page_imagenews);
    //适配器
    public final NewsImagePageBindingAdapter adapter = new NewsImagePageBindingAdapter(context);
    /**
     * Receives the zero-based page index: selecting index 2 of 5 pages shows the content of
     * items.get(2) and sets the indicator to "3/5".
     */
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<Integer>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            tvTitle.set(items.get(integer).bean.getContent());
            tvCommentCount.set((integer + 1) + "/" + items.size());
        }
    });
    /**
     * Placeholder until a detail load sets the article title.
     */
    public ObservableField<String> titleOb = new ObservableField("未知");

    /**
     * 返回按钮击完成
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * 评论列表点击完成
     */
    public BindingCommand comonntCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Returns silently before the article has loaded or when comments are disabled.
            if (!canCommont) {
                return;
            }
            // Opens the full comment list route, passing the article id as news_id.
            ARouter.getInstance().build("/news/allcommentlist").withString("news_id", mutiPicNewsInfo.getNewsId()).navigation();
        }
    });
    /**
     * 顶部的分享命令
     */
    public BindingCommand topshareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            sharetopEvent.setValue(mutiPicNewsInfo);
        }
    });
    /**
     * 底部的分享命令
     */
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareEvent.setValue(mutiPicNewsInfo);
        }
    });
    /**
     * 点赞的点击响应
     */
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty token means no user is logged in, so the login route opens and no request
            // is sent.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else if (mutiPicNewsInfo != null) {
                //点赞
                model.addCommontLike(mutiPicNewsInfo.getNewsId(), LikeTypeEnum.TYPE_NEWS.getType())
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(NewsImageNewsViewModel.this)
                        .subscribe(new Consumer<BaseResponse<String>>() {
                            @Override
                            public void accept(BaseResponse<String> stringBaseResponse) {
                                // Only code "0" counts as success; any other code, and any error,
                                // leaves the like state and UI untouched.
                                if (stringBaseResponse.getCode().equals("0")) {
                                    if (stringBaseResponse.getCode().equals("0")) {
                                        // "1" means the article is already liked, so a successful
                                        // request here is treated as an unlike.
                                        if (mutiPicNewsInfo.getWhetherLike().equals("1")) {

                                            mutiPicNewsInfo.setWhetherLike("0");
                                            // Decrements the shown count but never below zero: "3"
                                            // becomes "2", "0" stays "0"; the count is then hidden
                                            // once it reads "0".
                                            likeCountOb.set(Math.max(0, Integer.parseInt(likeCountOb.get()) - 1) + "");
                                            if (likeCountOb.get().equals("0")) {
                                                likeCountVisible.set(View.GONE);
                                            } else {
                                                likeCountVisible.set(View.VISIBLE);
                                            }
                                            likeBgOb.set(R.drawable.icon_new_unlike_gray);
                                            likeCountTvColor.set(Utils.getContext().getResources().getColor(R.color.tvimageunlikeColor));
                                        } else {
                                            // Liking: the count becomes visible and is
                                            // incremented, e.g. "0" becomes "1", with the liked
                                            // icon and color.
                                            likeCountVisible.set(View.VISIBLE);
                                            mutiPicNewsInfo.setWhetherLike("1");
                                            likeCountOb.set((Integer.parseInt(likeCountOb.get()) + 1) + "");
                                            likeBgOb.set(R.drawable.icon_newliked_bottom);
                                            likeCountTvColor.set(Utils.getContext().getResources().getColor(R.color.tvLikedColor));
                                        }
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            // Request errors are ignored and show nothing to the user.
                            @Override
                            public void accept(Throwable throwable) {

                            }
                        });
            }
        }
    });
    /**
     * 分享到微信好友
     */
    public BindingCommand shareWechatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            shareWechatEvent.setValue(mutiPicNewsInfo);
        }
    });
    /**
     * 评论的点击
     */
    public BindingCommand addCommontCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing when comments are disabled or the article has not loaded.
            if (!canCommont) {
                return;
            }
            // Guests are sent to login; logged-in users get the input box through showInputEvent.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                showInputEvent.setValue("");
            }
        }
    });
    /**
     * 图片新闻获取完成
     */
    public SingleLiveEvent<MutiPicNewsInfo> refreshImageNews = new SingleLiveEvent<>();
    /**
     * 评论文字显示
     */
    public ObservableField<String> comontTipOb = new ObservableField<>("写评论...");
    /**
     * 评论数量
     */
    public ObservableField<String> commontCountOb = new ObservableField<>("0");
    /**
     * 点赞字体颜色
     */
    public ObservableInt likeCountTvColor = new ObservableInt(Utils.getContext().getResources().getColor(R.color.tvimageunlikeColor));
    /**
     * 评论数量的显示状态
     */
    public ObservableInt commontCountVisible = new ObservableInt(View.GONE);
    /**
     * 赞的次数
     */
    public ObservableField<String> likeCountOb = new ObservableField<>("0");
    /**
     * Stays GONE until a like raises the count above zero.
     */
    public ObservableInt likeCountVisible = new ObservableInt(View.GONE);
    /**
     * 点赞图标背景
     */
    public ObservableInt likeBgOb = new ObservableInt(R.drawable.icon_new_unlike_gray);

    /**
     * Stores the application context so the context field is non-null once construction finishes.
     */
    public NewsImageNewsViewModel(Application application, NewsModel model) {
        super(application, model);
        context = application.getApplicationContext();
    }

    /**
     * 添加收藏
     *
     * @param newsId
     */
    public void addCollect(String newsId) {
        // A result code of "0" fires addFavorite with an empty string; other codes give no
        // feedback, while a request error shows a failure toast.
        model.addFavorite(newsId, FavoriteEnum.TYPE_NEWS.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse.getCode().equals("0")) {
                            addFavorite.setValue("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(), "操作失败");
                    }
                });
    }

    /**
     * 获取图片新闻详情
     */
    public void getMutiNewsInfo(String newsId) {
        // Clears old pages before the request so a reload does not append to them; this happens
        // even if the request then fails.
        items.clear();
        model.getMutiPicNewsInfo(newsId).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(NewsImageNewsViewModel.this)
                .subscribe(new Consumer<BaseResponse<MutiPicNewsInfo>>() {
                    @Override
                    public void accept(BaseResponse<MutiPicNewsInfo> stringBaseResponse) {
                        if (stringBaseResponse.getCode().equals("0")) {
                            // Stored before the picture check, so the commands can use the article
                            // even when it has no pictures.
                            mutiPicNewsInfo = stringBaseResponse.getResult();
                            // Pages are built only when at least one picture exists, and
                            // refreshImageNews fires before the pages are added.
                            if (stringBaseResponse.getResult().getMPictures().size() > 0) {
                                refreshImageNews.setValue(mutiPicNewsInfo);
                                // Index i pairs the i-th picture URL with the i-th entry of
                                // mutiPicData, so the two lists are read in step.
                                for (int i = 0; i < stringBaseResponse.getResult().getMPictures().size(); i++) {
                                    items.add(new NewsImageNewsPageViewModel(NewsImageNewsViewModel.this, stringBaseResponse.getResult().getMPictures().get(i), stringBaseResponse.getResult().getMutiPicData().get(i)));
                                }
                            }
                            // An isComment value of "1" disables commenting: the input tip changes
                            // and canCommont becomes false.
                            if (stringBaseResponse.getResult().getIsComment().equals("1")) {
                                comontTipOb.set("该内容禁止评论");
                                canCommont = false;
                            } else {
                                comontTipOb.set("写评论...");
                                canCommont = true;
                            }
                            titleOb.set(stringBaseResponse.getResult().getNewsTitle());
                            // Shows the first page's caption, matching the initial "1/N" indicator
                            // set next.
                            if (!items.isEmpty()) {
                                tvTitle.set(items.get(0).bean.getContent());
                            }
                            tvCommentCount.set(1 + "/" + items.size());
                            // The server sends the comment count as a string, so it is parsed
                            // before comparing.
                            commontCount = Integer.parseInt(stringBaseResponse.getResult().getCommentCount());
                            // The count label is shown only for a positive count, e.g. "12" shows
                            // "12"; for zero it is hidden and commontCountOb keeps its earlier
                            // value.
                            if (Integer.parseInt(stringBaseResponse.getResult().getCommentCount()) > 0) {
                                commontCountVisible.set(View.VISIBLE);
                                commontCountOb.set(stringBaseResponse.getResult().getCommentCount());
                            } else {
                                commontCountVisible.set(View.GONE);
                            }
                            // Only the like icon and text color are refreshed here; likeCountOb is
                            // not changed by the load.
                            if (mutiPicNewsInfo.getWhetherLike().equals("1")) {
                                likeBgOb.set(R.drawable.icon_newliked_bottom);
                                likeCountTvColor.set(Utils.getContext().getResources().getColor(R.color.tvLikedColor));
                            } else {
                                likeBgOb.set(R.drawable.icon_new_unlike_gray);
                                likeCountTvColor.set(Utils.getContext().getResources().getColor(R.color.tvimageunlikeColor));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any load error shows a toast and leaves the previous page state as it
                        // was.
                        TipToast.showTextToas(getApplication(), "获取图片新闻详情失败");
                    }
                });
    }

    /**
     * 获取评论列表
     */
    public void getNewsCommonts(String newsId) {
        // Requests comments with an empty second argument and uses the size of the returned list
        // as the count, e.g. three entries show "3".
        model.getComments(newsId, "")
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<List<NewsCommontBean.UserCommontBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<NewsCommontBean.UserCommontBean>> newsCommontBeanBaseResponse) {
                        if (newsCommontBeanBaseResponse.getCode().equals("0")) {
                            commontCount = newsCommontBeanBaseResponse.getResult().size();
                            if (newsCommontBeanBaseResponse.getResult().size() > 0) {
                                commontCountVisible.set(View.VISIBLE);
                                commontCountOb.set(newsCommontBeanBaseResponse.getResult().size() + "");
                            } else {
                                commontCountVisible.set(View.GONE);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        TipToast.showTextToas(getApplication(), "获取评论列表失败");
                    }
                });
    }

    /**
     * 对评论点赞
     *
     * @param commontId
     */
    public void addCommontLike(String commontId) {
        // The comment like result is not used: success and error both leave the UI unchanged.
        model.addCommontLike(commontId, LikeTypeEnum.TYPE_COMMONT.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) {
                        if (stringBaseResponse.getCode().equals("0")) {

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    /**
     * 发送评论
     *
     * @param newsId
     */
    public void sendCommont(String newsId, String commontContent) {
        // Only the comment text is set on the request body; the news id goes as a separate
        // argument.
        AddNewsCommontBean addNewsCommontBean = new AddNewsCommontBean();
        addNewsCommontBean.setDiscussContent(commontContent);
        model.addUserComment(newsId, addNewsCommontBean)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<AddNewsCommontBean>>() {
                    @Override
                    public void accept(BaseResponse<AddNewsCommontBean> addNewsCommontBeanBaseResponse) {
                        if (addNewsCommontBeanBaseResponse.getCode().equals("0")) {
                            commontCountVisible.set(View.VISIBLE);
                            // Adds one to the shown count, e.g. "4" becomes "5", and makes the
                            // label visible even if it was hidden at zero.
                            commontCountOb.set((Integer.parseInt(commontCountOb.get()) + 1) + "");
                            TipToast.showTextToas(getApplication(), "发表评论成功");
                            // After a successful post the full comment list opens so the user sees
                            // the new comment.
                            ARouter.getInstance().build("/news/allcommentlist").withString("news_id", mutiPicNewsInfo.getNewsId()).navigation();
                        } else {
                            // Code "5001" shows the server's own message; other failure codes give
                            // no feedback.
                            if (addNewsCommontBeanBaseResponse.getCode().equals("5001")) {

                                TipToast.showTextToas(getApplication(), addNewsCommontBeanBaseResponse.getResultMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network errors while posting are ignored.
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }
}
