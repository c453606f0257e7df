/*
 * Backs a special-topic news screen. refreshData loads the topic, turns it into header and section
 * item view models, and fills the bound lists; onLoadMore then pages further related news using
 * the section id and last news id that refreshData recorded. The first load picks the layout:
 * several sections go into items with refreshVisible set to GONE, and a single section goes into
 * newsItems with refreshVisible set to VISIBLE. The comment, collect and share actions read the
 * topic bean that refreshData stores, so they depend on that load having succeeded. Results reach
 * the view through observable fields and one-shot SingleLiveEvents.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.ApiDisposableObserver;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AddNewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NewsSpecBean;
import com.eltevan.apps.module.res.beans.NewsSpecialListBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.LikeTypeEnum;
import com.eltevan.apps.module.res.constants.NewsFormEnum;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewsSpecialNewsViewModel extends BaseViewModel<NewsModel> {

    /**
     * Paging cursor holding the id of the last related news item received. refreshData sets it in
     * single-section mode and each onLoadMore moves it forward.
     */
    private String relaNewsId;
    /**
     * Section id sent with load-more requests. With several sections it ends up as the id of the
     * last section looped over.
     */
    private String classId;
    private String newsId;
    /**
     * Topic converted to the list-item bean type. It is null until refreshData first succeeds and
     * is read by share, collect, comment and load-more.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;
    /**
     * Set from the topic's isComment flag; both comment commands return early while it is false.
     */
    private boolean canCommont;
    /**
     * Size of the latest comment list fetched by getNewsCommonts.
     */
    private int commontCount = 0;


    public NewsSpecialNewsViewModel(@NonNull Application application, NewsModel model) {
        super(application, model);
    }


    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Sections of the current topic and their names, kept in the same order so tabList entry i
     * labels newsList entry i. refreshData clears both.
     */
    public List<NewsSpecBean.ClassListBean> newsList = new ArrayList<>();
    public List<String> tabList = new ArrayList<>();
    public SingleLiveEvent<List<NewsCommontBean.UserCommontBean>> updateNewsCommontsEvent = new SingleLiveEvent<>();

    /**
     * Fetches comments for a news id with an empty second argument and pushes the list to the view
     * through updateNewsCommontsEvent. It also updates the count badge: 3 comments shows "3", and
     * an empty list hides the badge.
     */
    public void getNewsCommonts(String newsId) {
        ApiDisposableObserver<List<NewsCommontBean.UserCommontBean>> observer = new ApiDisposableObserver<List<NewsCommontBean.UserCommontBean>>() {
            @Override
            public void onResult(List<NewsCommontBean.UserCommontBean> userCommontBean) {
                updateNewsCommontsEvent.setValue(userCommontBean);
                commontCount = userCommontBean.size();
                if(userCommontBean.size()>0){
                    commontCountVisible.set(View.VISIBLE);
                    commontCountOb.set(""+userCommontBean.size());
                }else{
                    commontCountVisible.set(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

                // On failure only a toast is shown, and the badge keeps its previous value.
                TipToast.showTextToas(getApplication(), "获取评论列表失败");
            }
        };
        // The shared scheduler transformer is applied and the view model itself is passed to
        // doOnSubscribe as the Disposable consumer. Every request in this class follows this
        // pattern.
        model.getComments(newsId, "").compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(observer);

    }


    public SingleLiveEvent<String> showShareDialogEvent = new SingleLiveEvent<>();


    public ObservableInt refreshVisible = new ObservableInt(View.GONE);
    public ObservableInt noRefreshVisible = new ObservableInt(View.VISIBLE);

    /**
     * Picks the layout for entries of items by exact runtime class, so subclasses match nothing.
     * An entry of any other class gets no binding set here. All layouts bind to the same
     * newsItemViewModel variable.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(NewsSpecialItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_special);
            } else if (item.getClass().equals(NewsSpecialHeadViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_special_head);
            } else if (item.getClass().equals(NewsSpecialHeadTextViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_special_text);
            }

        }
    };


    /**
     * Layout selector for newsItems. Besides the topic rows it also covers the text and media rows
     * that onLoadMore appends.
     */
    public OnItemBind<Object> onNewsItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(NewsSpecialItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_special);
            } else if (item.getClass().equals(NewsSpecialHeadViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_special_head);
            } else if (item.getClass().equals(NewsSpecialHeadTextViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_special_text);
            } else if (item.getClass().equals(NewsMediaItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_media);
            } else if (item.getClass().equals(NewsTextItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_text);
            }
        }
    };

    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> refreshView = new SingleLiveEvent<>();

    public ObservableList<Object> items = new ObservableArrayList<>();
    public ObservableList<Object> newsItems = new ObservableArrayList<>();

    /**
     * Pull-to-refresh reloads using the news id saved by the last refreshData call.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshData(newsId);

        }
    });


    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onLoadMore();

        }
    });


    /**
     * Requests the next 10 related news after relaNewsId within classId for the current topic, so
     * refreshData must have set classicNewsBean first. Results are appended to newsItems and
     * nothing is cleared.
     */
    public void onLoadMore() {
        model.getSpecRelatedCatalogNews(classicNewsBean.getNewsId(), classId, relaNewsId, 10).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new Consumer<BaseResponse<NewsSpecialListBean>>() {
            @Override
            public void accept(BaseResponse<NewsSpecialListBean> listBeanBaseResponse) throws Exception {
                // Only a "0" response code counts as success; other codes are dropped without any
                // message.
                if (listBeanBaseResponse.getCode().equals("0")) {
                    if (listBeanBaseResponse.getResult().getList().size() > 0) {
                        // Moves the cursor to the last returned id so the next call continues
                        // after it. An empty page leaves the cursor unchanged.
                        relaNewsId = listBeanBaseResponse.getResult().getList().get(listBeanBaseResponse.getResult().getList().size() - 1).getNewsId();
                    }
                    for (NewsSpecialListBean.ListBean listBean : listBeanBaseResponse.getResult().getList()) {
                        // Converts the list bean into the ClassicNewsBean shape the row view
                        // models take by going through JSON, so fields with matching names carry
                        // over.
                        NewsMapBean.NewsLsBean.ClassicNewsBean newsLsBean = GsonUtil.GsonToBean(GsonUtil.GsonString(listBean), NewsMapBean.NewsLsBean.ClassicNewsBean.class);
                        // Text-form news get the text row; every other show form falls back to the
                        // media row.
                        if (newsLsBean.getShowForm().equals(NewsFormEnum.TYPE_TEXT.getFormType())) {
                            newsItems.add(new NewsTextItemViewModel(NewsSpecialNewsViewModel.this, newsLsBean));
                        } else {
                            newsItems.add(new NewsMediaItemViewModel(NewsSpecialNewsViewModel.this, newsLsBean));
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors appear as a toast of the exception message.
                ToastUtils.showShort(throwable.getMessage());
            }
        });


    }

    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> shareTopEvent = new SingleLiveEvent<>();

    public BindingCommand shareTopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Hands the loaded topic to the view for its top share action; the value is null if no
            // topic has loaded yet.
            shareTopEvent.setValue(classicNewsBean);

        }
    });

    public ObservableField<String> titleOb = new ObservableField<String>("未知");
    public ObservableInt blackTopVisible = new ObservableInt(View.VISIBLE);

    public ObservableInt blackTopLLytVisible = new ObservableInt(View.GONE);

    public ObservableInt topLLytVisible = new ObservableInt(View.VISIBLE);

    public ObservableInt inDicVisible = new ObservableInt(View.GONE);


    /**
     * Starts a full reload. The id is stored for refreshCommand, and the section lists and
     * newsItems are emptied before the request goes out.
     */
    public void refreshData(String newsId) {
        this.newsId = newsId;
        newsList.clear();
        tabList.clear();
        newsItems.clear();
        ApiDisposableObserver<NewsSpecBean> observer = new ApiDisposableObserver<NewsSpecBean>() {
            @Override
            public void onResult(NewsSpecBean newsSpecBean) {
                // Converts the detail response into the shared list-item bean through a JSON round
                // trip, so the head rows and share events all use one type.
                classicNewsBean = GsonUtil.GsonToBean(GsonUtil.GsonString(newsSpecBean), NewsMapBean.NewsLsBean.ClassicNewsBean.class);
                titleOb.set(classicNewsBean.getNewsTitle());
                // Adds the topic head and head text rows to items; in multi-section mode one row
                // per section follows them.
                items.add(new NewsSpecialHeadViewModel(NewsSpecialNewsViewModel.this, classicNewsBean));
                items.add(new NewsSpecialHeadTextViewModel(NewsSpecialNewsViewModel.this, classicNewsBean));
                for (NewsSpecBean.ClassListBean classListBean : newsSpecBean.getClassList()) {
                    newsList.add(classListBean);
                    tabList.add(classListBean.getClassName());
                    // The layout depends on the section count. With 3 sections, items gets the
                    // head, the head text and 3 section rows, and refreshVisible stays GONE. With
                    // exactly 1 section, the rows go to newsItems and refreshVisible becomes
                    // VISIBLE.
                    if (newsSpecBean.getClassList().size() > 1) {
                        refreshVisible.set(View.GONE);
                        noRefreshVisible.set(View.VISIBLE);
                        classId = classListBean.getClassId();
                        items.add(new NewsSpecialItemViewModel(NewsSpecialNewsViewModel.this, classListBean, classicNewsBean));

                    } else {
                        // Single-section mode repeats the head rows inside newsItems, so that list
                        // holds the whole page in this mode.
                        newsItems.add(new NewsSpecialHeadViewModel(NewsSpecialNewsViewModel.this, classicNewsBean));
                        newsItems.add(new NewsSpecialHeadTextViewModel(NewsSpecialNewsViewModel.this, classicNewsBean));
                        refreshVisible.set(View.VISIBLE);
                        noRefreshVisible.set(View.GONE);
                        classId = classListBean.getClassId();
                        if (classListBean.getNewsList().size() > 0) {
                            // Seeds the load-more cursor with this section's last news id so
                            // onLoadMore continues after the news already shown.
                            relaNewsId = classListBean.getNewsList().get(classListBean.getNewsList().size() - 1).getNewsId();
                        }
                        // This single-section row is built with the four-argument constructor and
                        // a true flag.
                        newsItems.add(new NewsSpecialItemViewModel(NewsSpecialNewsViewModel.this, classListBean, classicNewsBean, true));
                    }
                }

                // An isComment value of "1" disables commenting; any other value enables it and
                // sets the matching input hint.
                if (newsSpecBean.getIsComment().equals("1")) {
                    comontTipOb.set("该内容禁止评论");
                    canCommont = false;

                } else {
                    comontTipOb.set("写评论...");
                    canCommont = true;
                }
                // commentCount arrives as a string and is parsed. A value that is not an integer
                // throws NumberFormatException inside onResult.
                if (Integer.parseInt(newsSpecBean.getCommentCount()) > 0) {
                    commontCountVisible.set(View.VISIBLE);
                    commontCountOb.set(newsSpecBean.getCommentCount());
                } else {
                    commontCountVisible.set(View.GONE);
                }
                // Fires last, so the view receives the topic after the title, the lists and the
                // comment state are updated.
                refreshView.setValue(classicNewsBean);


            }


            @Override
            public void onError(Throwable e) {
                TipToast.showTextToas(getApplication(), "获取专题新闻详情失败");
            }
        };
        model.getSpecNewsInfo(newsId).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(observer);
    }


    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            shareWindowEvent.setValue(classicNewsBean);

        }
    });

    public BindingCommand shareWechatCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            shareWechatEvent.setValue(classicNewsBean);

        }
    });


    /**
     * Toggles the favorite state on the server. On success the local isCollect flips between "1"
     * and "0", and the view is redrawn through refreshView.
     */
    public void addCollect(String newsId) {
        ApiDisposableObserver<String> observer = new ApiDisposableObserver<String>() {

            @Override
            public void onResult(String s) {
                if (classicNewsBean.getIsCollect().equals("1")) {
                    classicNewsBean.setIsCollect("0");
                } else {
                    classicNewsBean.setIsCollect("1");
                }
                refreshView.setValue(classicNewsBean);
            }

            @Override
            public void onError(Throwable e) {
                // isCollect has not flipped yet on error, so "1" means the failed call was an
                // un-collect, which picks that message.
                if (classicNewsBean.getIsCollect().equals("1")) {
                    TipToast.showTextToas(getApplication(), "取消收藏失败");
                } else {
                    TipToast.showTextToas(getApplication(), "收藏失败");
                }

            }
        };
        model.addFavorite(newsId, FavoriteEnum.TYPE_NEWS.getType()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(observer);

    }


    public void addShareScore() {
        // Sends the current time in milliseconds as a string; both the response and any error are
        // ignored.
        model.share2add("" + System.currentTimeMillis()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

    }


    public ObservableField<String> comontTipOb = new ObservableField<String>("写评论...");
    public BindingCommand comonntCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the comment input without a login check, unlike addCommontCommand.
            if (!canCommont) {
                return;
            }
            showCommontInputEvent.setValue("");
        }
    });


    public BindingCommand addCommontCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!canCommont) {
                return;
            }
            // An empty user token means the user is not logged in, so they are routed to the login
            // page instead of the input.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
            } else {
                showInputEvent.setValue("");
            }
        }
    });

    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> shareWechatEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> showInputEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> showCommontInputEvent = new SingleLiveEvent<>();


    /**
     * Posts a comment; the content is the only field set on the request bean.
     */
    public void sendCommont(String newsId, String comontContent) {


        AddNewsCommontBean addNewsCommontBean = new AddNewsCommontBean();
        addNewsCommontBean.setDiscussContent(comontContent);
        ApiDisposableObserver<AddNewsCommontBean> observer = new ApiDisposableObserver<AddNewsCommontBean>() {
            @Override
            public void onResult(AddNewsCommontBean addNewsCommontBean) {
                commontCountVisible.set(View.VISIBLE);
                // Adds one to the displayed count without refetching, so "4" becomes "5". This
                // relies on commontCountOb holding an integer string, as its "0" default does.
                commontCountOb.set("" + (Integer.parseInt(commontCountOb.get()) + 1));
                TipToast.showTextToas(getApplication(), "发表评论成功");
                // Then opens the full comment list keyed by the loaded topic's id rather than the
                // newsId argument.
                ARouter.getInstance().build("/news/allcommentlist").withString("news_id", classicNewsBean.getNewsId()).navigation();
            }
        };

        model.addUserComment(newsId, addNewsCommontBean).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(observer);
    }


    /**
     * Comment badge text and visibility, written by refreshData, getNewsCommonts and sendCommont.
     */
    public ObservableField<String> commontCountOb = new ObservableField<String>("0");
    public ObservableInt commontCountVisible = new ObservableInt(View.GONE);

    public ObservableField<String> likeCountOb = new ObservableField<String>("0");
    public ObservableInt likeCountVisible = new ObservableInt(View.GONE);


    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> shareWindowEvent = new SingleLiveEvent<>();


    /**
     * Sends a comment-type like for the given comment id. The response code is checked, but no
     * state here changes either way.
     */
    public void addCommontLike(String commontId) {

        model.addCommontLike(commontId, LikeTypeEnum.TYPE_COMMONT.getType()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).subscribe(new Consumer<BaseResponse<String>>() {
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


}
