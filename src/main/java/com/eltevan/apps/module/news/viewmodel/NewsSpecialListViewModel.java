/*
 * Backs a paged full-list page for one special-topic class. setData stores the parent news and the
 * class id, sets the title, then loads the first page. Each request sends the newsId of the last
 * row received as a cursor with a page size of 10, and the converted rows are appended to items.
 * Refresh and the empty-view tap clear the rows and the cursor before loading, while load-more
 * keeps both so the next page is appended. The empty and content visibilities are always set as an
 * opposite pair. addCollect toggles a news bean's favorite flag after the server confirms, and
 * emits refreshView so the page can redraw that row.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.BaseResponse;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.news.BR;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.model.NewsModel;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NewsSpecialListBean;
import com.eltevan.apps.module.res.constants.FavoriteEnum;
import com.eltevan.apps.module.res.constants.NewsFormEnum;
import com.eltevan.apps.module.res.weiget.TipToast;

import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewsSpecialListViewModel extends BaseViewModel<NewsModel> {
    private String classId;
    /**
     * This is the paging cursor. An empty string requests the first page, and after each
     * successful non-empty page it holds the newsId of that page's last row.
     */
    private String relaNewsId = "";
    /**
     * Its newsId goes into every page request, so getSpecialList must not run before setData has
     * stored it.
     */
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public NewsSpecialListViewModel(@NonNull Application application, NewsModel model) {
        super(application, model);
    }

    /**
     * The fields are assigned before getSpecialList because the request reads both classicNewsBean
     * and classId.
     */
    public void setData(NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean, String classId, String className) {
        this.classicNewsBean = classicNewsBean;
        this.classId = classId;
        titleOb.set(className);
        getSpecialList();
    }

    public ObservableInt emptyTip = new ObservableInt(R.drawable.icon_zhcs_gray);
    public ObservableField<String> titleOb = new ObservableField<>("未知");
    public SingleLiveEvent<String> showShareDialogEvent = new SingleLiveEvent<>();
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The payload carries no data; observers treat each set as a one-shot signal to open
            // the share dialog.
            showShareDialogEvent.setValue("");
        }
    });

    public SingleLiveEvent<NewsMapBean.NewsLsBean.ClassicNewsBean> refreshView = new SingleLiveEvent<>();
    /**
     * On code "0" the local flag flips: "1" becomes "0", and any other value becomes "1".
     * refreshView then carries the same bean instance so the view can redraw it. Any other code
     * changes nothing.
     */
    public void addCollect(final NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        model.addFavorite(classicNewsBean.getNewsId(), FavoriteEnum.TYPE_NEWS.getType())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.getCode().equals("0")) {
                            if(classicNewsBean.getIsCollect().equals("1")){
                                classicNewsBean.setIsCollect("0");
                            }else{
                                classicNewsBean.setIsCollect("1");
                            }
                            refreshView.setValue(classicNewsBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The flag is untouched on failure, so "1" here means the failed call was
                        // an attempt to remove the favorite, and the toast is chosen to match.
                        if(classicNewsBean.getIsCollect().equals("1")){
                            TipToast.showTextToas(getApplication(),"取消收藏失败");
                        }else{
                            TipToast.showTextToas(getApplication(),"收藏失败");
                        }
                    }
                });
    }
    /**
     * This reloads from the first page, like pull-to-refresh, so tapping the empty view retries
     * from scratch.
     */
    public BindingCommand clickEmptyCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshSpecialList();
        }
    });
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshSpecialList();
        }
    });
    /**
     * This class adds only text and media rows, so these two cases cover everything it puts in
     * items.
     */
    public OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(NewsMediaItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_media);
            } else if (item.getClass().equals(NewsTextItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.news_item_text);
            }
        }
    };
    //数据为空显示的UI
    public ObservableInt emptyVisisble = new ObservableInt(View.VISIBLE);
    public ObservableInt contentVisisble = new ObservableInt(View.GONE);
    public ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * The rows are cleared and the cursor reset before the request. Otherwise the first page would
     * be appended after the old rows and fetched from the old cursor.
     */
    public void refreshSpecialList(){
        items.clear();
        relaNewsId="";
        getSpecialList();
    }
    public void getSpecialList() {
        // The last argument, 10, is the page size; the cursor is empty for the first page.
        model.getSpecRelatedCatalogNews(classicNewsBean.getNewsId(),classId,relaNewsId,10)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<BaseResponse<NewsSpecialListBean>>() {
                    @Override
                    public void accept(BaseResponse<NewsSpecialListBean> response) throws Exception {
                        // Only code "0" is applied. Any other code leaves the rows and cursor
                        // unchanged without a message, showing the empty view if no rows are left.
                        if (response.getCode().equals("0")) {
                            // The cursor advances only on a non-empty page. An empty page leaves
                            // it as it was, so the next load-more sends the same cursor again.
                            if(response.getResult().getList().size()>0){
                                relaNewsId= response.getResult().getList().get(response.getResult().getList().size()-1).getNewsId();
                            }
                            for(NewsSpecialListBean.ListBean listBean: response.getResult().getList()){
                                // Each list entry is rebuilt as a ClassicNewsBean through
                                // GsonUtil's string and bean calls, so these rows get the same
                                // bean type that the section rows use.
                                NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean= GsonUtil.GsonToBean(GsonUtil.GsonString(listBean),NewsMapBean.NewsLsBean.ClassicNewsBean.class);
                                if(classicNewsBean.getShowForm().equals(NewsFormEnum.TYPE_TEXT.getFormType())){
                                    items.add(new NewsTextItemViewModel(NewsSpecialListViewModel.this,classicNewsBean));
                                }else {
                                    items.add(new NewsMediaItemViewModel(NewsSpecialListViewModel.this,classicNewsBean));
                                }
                            }
                            // For example, a refresh that returns zero rows leaves items empty and
                            // shows the empty view. A load-more that returns zero rows after ten
                            // existing rows keeps the content visible.
                            if(items.size()>0){
                                emptyVisisble.set(View.GONE);
                                contentVisisble.set(View.VISIBLE);
                            }else{
                                emptyVisisble.set(View.VISIBLE);
                                contentVisisble.set(View.GONE);
                            }
                        }else if(items.isEmpty()){
                            emptyVisisble.set(View.VISIBLE);
                            contentVisisble.set(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure shows a toast. Rows and cursor stay as they were, so a
                        // retry asks for the same page.
                        ToastUtils.showShort(throwable.getMessage());
                        if(items.isEmpty()){
                            emptyVisisble.set(View.VISIBLE);
                            contentVisisble.set(View.GONE);
                        }

                    }
                });
    }
    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This neither clears the rows nor resets the cursor, so the page it fetches is
            // appended after the current rows.
            getSpecialList();
        }
    });
}
