/*
 * Runs a column's feed page. On construction it fetches the column's module list, turns each
 * module into a section view model in items, and onItemBind picks a layout for each section by its
 * exact class. Load-more requests 15 more news after a cursor id and hands them to the last item
 * when that item is a PartNewsViewModel. The loadingNews flag keeps refresh and load-more from
 * starting while a news page is in flight. The loading and content visibility fields switch once
 * the module list answers or either request fails.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewsSecendNromalViewModel extends BaseViewModel<NewsModel> {
    /**
     * Paging cursor. It is reset to "" only by getNews(true), overwritten by the last id of a
     * trailing PartNewsViewModel before each request, and moved to the last returned id after a
     * successful page.
     */
    private String currentNewsId = "";
    /**
     * Only getNews sets this to true. It is cleared on every exit from getNews and in both error
     * handlers.
     */
    private boolean loadingNews = false;

    public ObservableList<Object> items = new ObservableArrayList<>();

    /**
     * Layouts are matched with getClass().equals, so a subclass of a listed view model matches no
     * branch. An item of an unlisted class gets no layout set here.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(NewsBigImageItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_bigimage);
            } else if (item.getClass().equals(NewsImagesItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_imgaes);
            }else if(item.getClass().equals(NewsMediaItemViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_media);
            }else if(item.getClass().equals(NewsTextItemViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_text);
            }else if(item.getClass().equals(NewsServicePagerViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_myservice);
            }else if(item.getClass().equals(NewsHeadItemViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_head);
            }else if(item.getClass().equals(NewsAutoVideoItemViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_autovideo);
            }else if(item.getClass().equals(News24HItemViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_24hnews);
            }else if(item.getClass().equals(NewsPartVideoItemViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_video);
            }else if(item.getClass().equals(PartTopicViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_topic);
            }else if(item.getClass().equals(PartElectHighLightViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_highlight);
            }else if(item.getClass().equals(PartLiveViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_live);
            }else if(item.getClass().equals(PartActivitiesViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.part_item_activities);
            }else if(item.getClass().equals(NewsMarkItemViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_mark);
            }else if(item.getClass().equals(PartNewsViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.part_normal_news);
            }else if(item.getClass().equals(NewsHealthyListItemViewModel.class)){
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_healthy_list);
            }
        }
    };


    /**
     * The page starts with the loading view shown and the content hidden. Both are flipped by the
     * module-list response or by either request's failure, not by a successful news page.
     */
    public ObservableInt contentVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt loadingVisibleOb =new ObservableInt(View.VISIBLE);

    public BindingCommand refreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A refresh is ignored while a news page is loading. Otherwise the list is emptied at
            // once and the module list is fetched again.
            if (loadingNews) return;
            items.clear();
            getPartList();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes false, so the cursor is not reset and paging continues from the last known
            // news id.
            if (loadingNews) return;
            getNews(false);
        }
    });

    private ColumnBean columnBean;

    public NewsSecendNromalViewModel(Application application, NewsModel model, ColumnBean columnBean) {
        super(application, model);
        this.columnBean = columnBean;

        getPartList();
    }


    /**
     * Example of a call: if items ends with a PartNewsViewModel whose last id is "A", the request
     * asks for 15 news after "A" and adds them to that section. If the last item is another type,
     * the request still runs with the old cursor and its news is added nowhere. An empty items
     * list returns at once with the flag cleared and sends no request.
     */
    private void getNews(boolean append) {
        loadingNews = true;
        // With append true the cursor restarts at "". It is still replaced below whenever the last
        // item is a PartNewsViewModel.
        if (append == true) {
            currentNewsId = "";
        }
        PartNewsViewModel finalPartNewsViewModel = null;
        if (items.size() < 1) {
            loadingNews = false;
            return;
        }
        if (items.get(items.size() - 1).getClass().equals(PartNewsViewModel.class)) {
            finalPartNewsViewModel = (PartNewsViewModel)items.get(items.size() - 1);
            currentNewsId = finalPartNewsViewModel.getLastNewsId();
        }

        // Copied into a final local so the anonymous success consumer can reach it.
        final PartNewsViewModel finalPartNewsViewModel1 = finalPartNewsViewModel;
        model.getNews(columnBean.getColumnId(), currentNewsId, 15).compose(RxUtils.<BaseResponse<NewsMapBean>>schedulersTransformer()).
                doOnSubscribe(this).subscribe(new Consumer<BaseResponse<NewsMapBean>>() {
            @Override
            public void accept(BaseResponse<NewsMapBean> newsBeanBaseResponse) throws Exception {
                // Only code "0" counts as success. On any other code nothing is added and only the
                // loading flag is cleared.
                if (newsBeanBaseResponse.getCode().equals("0")) {
                    if(newsBeanBaseResponse.getResult().getNewsLs().size()>0){
                        // An empty page leaves the cursor unchanged, so the next load-more asks
                        // again from the same id.
                        currentNewsId = newsBeanBaseResponse.getResult().getNewsLs().get(newsBeanBaseResponse.getResult().getNewsLs().size()-1).getNewsId();
                    }
                    if(finalPartNewsViewModel1!=null){
                        finalPartNewsViewModel1.addNewsDatas(newsBeanBaseResponse.getResult().getNewsLs());
                    }
                }
                loadingNews = false;
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A news failure also shows the content and hides the loading view, then shows a
                // toast saying the news list could not be fetched.
                loadingVisibleOb.set(View.GONE);
                contentVisibleOb.set(View.VISIBLE);
                loadingNews = false;
                TipToast.showTextToas(getApplication(), "获取新闻列表失败");
            }
        });

    }
    /**
     * Maps showForm "1" to "5" to the media, text, images, big-image and auto-video row types, in
     * that order. Any other value adds nothing to items.
     */
    public void addNewsByViewType(NewsMapBean.NewsLsBean.ClassicNewsBean clasicNews){
        if(clasicNews.getShowForm().equals("1")){
            items.add(new NewsMediaItemViewModel(this,clasicNews));
        }else if(clasicNews.getShowForm().equals("2")){
            items.add(new NewsTextItemViewModel(this,clasicNews));
        }else if(clasicNews.getShowForm().equals("3")){
            items.add(new NewsImagesItemViewModel(this,clasicNews));
        }else if(clasicNews.getShowForm().equals("4")){
            items.add(new NewsBigImageItemViewModel(this,clasicNews));
        }else if(clasicNews.getShowForm().equals("5")){
            items.add(new NewsAutoVideoItemViewModel(this,clasicNews));
        }
    }

    public void addPartByType(NormalInfoBean normalInfoBean) {
        // A module with empty data is skipped, so it never produces a section.
        if(normalInfoBean.getData().size()<1) return;
        //1=新闻列表 2=活动 3=专题 4=直播 5=选举爆料 6=24小时新闻 7=头部图 8=腰部图 9=视频播放列表-横图 11=详细新闻列表 12=视频播放列表-竖图
        if(normalInfoBean.getModuleType().equals("1")){
            items.add(new PartNewsViewModel(this,normalInfoBean));
        }else if(normalInfoBean.getModuleType().equals("2")){
            items.add(new PartActivitiesViewModel(this,normalInfoBean));
        }else if(normalInfoBean.getModuleType().equals("3")){
            items.add(new PartTopicViewModel(this,normalInfoBean));
        }else if(normalInfoBean.getModuleType().equals("4")){
            items.add(new PartLiveViewModel(this,normalInfoBean));
        }else if(normalInfoBean.getModuleType().equals("5")){
            items.add(new PartElectHighLightViewModel(this,normalInfoBean));
        }else if(normalInfoBean.getModuleType().equals("6")){
            items.add(new News24HItemViewModel(this,normalInfoBean));
        }else if(normalInfoBean.getModuleType().equals("7")){
            items.add(new NewsHeadItemViewModel(this,normalInfoBean));
        }else if(normalInfoBean.getModuleType().equals("8")){
            items.add(new NewsMarkItemViewModel(this,normalInfoBean));
        }else if(normalInfoBean.getModuleType().equals("9")){
            // Module 9 builds the ranked line list (viewType 1), while module 12 below builds the
            // grid (viewType 0). Modules 1 and 11 both become PartNewsViewModel. Codes with no
            // branch, such as "10", are dropped.
            items.add(new NewsPartVideoItemViewModel(this,1,normalInfoBean));
        }else if(normalInfoBean.getModuleType().equals("11")){
            items.add(new PartNewsViewModel(this,normalInfoBean));

        }else if(normalInfoBean.getModuleType().equals("12")){
            items.add(new NewsPartVideoItemViewModel(this,0,normalInfoBean));
        } else if(normalInfoBean.getModuleType().equals("13")){
            items.add(new NewsServicePagerViewModel(this,normalInfoBean));
        } else if(normalInfoBean.getModuleType().equals("17")){
            items.add(new NewsHealthyListItemViewModel(this,normalInfoBean));
        }

    }

    /**
     * Any response, successful or not, hides the loading view and shows the content. Only code "0"
     * rebuilds items, adding one section per module in server order through addPartByType.
     */
    public void getPartList() {
        model.queryModuleByColumnId(columnBean.getColumnId()).compose(RxUtils.<BaseResponse<List<NormalInfoBean>>>schedulersTransformer()).doOnSubscribe(this).subscribe(new Consumer<BaseResponse<List<NormalInfoBean>>>() {
            @Override
            public void accept(BaseResponse<List<NormalInfoBean>> listBaseResponse) throws Exception {
                loadingVisibleOb.set(View.GONE);
                contentVisibleOb.set(View.VISIBLE);

                if(listBaseResponse.getCode().equals("0")){
                    // Clearing here makes both the first load and a refresh replace the sections
                    // instead of appending to them. A non-"0" code keeps whatever items currently
                    // holds.
                    items.clear();
                    for (NormalInfoBean normalInfoBean: listBaseResponse.getResult()) {
                        addPartByType(normalInfoBean);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed module request clears the news flag, shows the content area and shows a
                // toast saying the module list could not be fetched.
                loadingNews = false;
                loadingVisibleOb.set(View.GONE);
                contentVisibleOb.set(View.VISIBLE);
                TipToast.showTextToas(getApplication(), "获取模块列表失败");
            }
        });
    }

}
