/*
 * Drives the home news feed: it loads a first batch of entries from the model, turns each entry
 * into an item view model chosen by its list style, and appends further batches using the id of
 * the last entry as a cursor. The view binds to items through onItemBind, which maps each item
 * class to a layout, and to two visibility fields that swap a loading view for the content. The
 * loadingNews flag blocks refresh and load-more while a list request is in flight. Item view
 * models call back into getHomeDetail, which fetches an article's detail and HTML body, fills an
 * HTML template and opens the web route. A system-config request at construction may raise
 * grayModeEvent.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.model.HomeModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.event.SingleLiveEvent;
import com.eltevan.apps.module.mvvm.http.DownLoadManager;
import com.eltevan.apps.module.mvvm.http.JsonCallback;
import com.eltevan.apps.module.mvvm.http.download.DownLoadStateBean;
import com.eltevan.apps.module.mvvm.http.download.ProgressCallBack;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.GetTimeAgo;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.SystemUtil;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.beans.GbNewsBean;
import com.eltevan.apps.module.res.beans.GbNewsDetailBean;
import com.eltevan.apps.module.res.beans.SystemConfigModel;
import com.eltevan.apps.module.res.constants.Constants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import okhttp3.ResponseBody;

public class GbHomeViewModel extends BaseViewModel<HomeModel> {

    /**
     * Content starts hidden and the loading view shown; the first list response, success or error,
     * swaps them. Load-more only sets loading to GONE and leaves content visibility as it is.
     */
    public ObservableInt contentVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt loadingVisibleOb = new ObservableInt(View.VISIBLE);
    /**
     * True from the start of a list request until its success or error callback runs; refresh and
     * load-more both return early while it is set.
     */
    private boolean loadingNews = false;
    private boolean loadingPart = false;
    /**
     * Reset to 1 by refresh and by a successful first load, incremented by each load-more; the
     * requests themselves are keyed by lastContentId.
     */
    private int currentPage = 1;

    public SingleLiveEvent<GbNewsDetailBean> downLoadEvent = new SingleLiveEvent<>();
    /**
     * Events with no payload: grayModeEvent is raised from getSystemConfig and rebackTopEvent from
     * rebackTopClick.
     */
    public SingleLiveEvent grayModeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent rebackTopEvent = new SingleLiveEvent<>();

    /**
     * context is assigned before the two requests start, so items built in their callbacks receive
     * the application context. Both requests begin at once, so every new instance goes to the
     * network.
     */
    public GbHomeViewModel(Application application, HomeModel model) {
        super(application, model);
        context = application.getApplicationContext();
        getSystemConfig();
        getHomeListData();
    }

    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Ignored while any list request runs, so a refresh cannot mix its items with a batch
            // still pending.
            if (loadingNews) {
                return;
            }
            // Clearing first and showing the loading view rebuilds the list from scratch; the full
            // first batch is then requested again.
            items.clear();
            contentVisibleOb.set(View.GONE);
            loadingVisibleOb.set(View.VISIBLE);
            currentPage = 1;
            getHomeListData();
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (loadingNews) {
                return;
            }
            // The next batch is requested after lastContentId; if no batch has set it yet, null is
            // passed.
            currentPage++;
            getHomeListLoadMoreData(lastContentId);
        }
    });

    /**
     * Cursor for load-more, overwritten by each successful batch with the id of its last entry; an
     * empty batch, a non-200 code or an error leaves it unchanged.
     */
    private String lastContentId;

    public void getHomeListData() {
        // The busy flag is set before subscribing and both callbacks clear it. On code 200 each
        // entry is appended through addPartByType, so items keeps response order; clearing is left
        // to refresh.
        loadingNews = true;
        model.getHomeListData("mycs.home.shehui", "open", SystemUtil.getANDROID_ID(), "1")
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .subscribe(new Consumer<GbNewsBean>() {
                    @Override
                    public void accept(GbNewsBean bean) throws Exception {
                        if (200 == bean.getCode()) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                GbNewsBean.DataDTO dataDTO = bean.getData().get(i);
                                addPartByType(dataDTO);

                                // Only the last index records the cursor: with three entries, the
                                // id of entry 2 becomes lastContentId.
                                if (i == bean.getData().size() - 1) {
                                    lastContentId = dataDTO.getId();
                                }
                            }
                        } else {
                            // A non-200 code still falls through to hide loading and reveal
                            // whatever content is already in items.
                            ToastUtils.showShort(bean.getMessage());
                        }
                        loadingVisibleOb.set(View.GONE);
                        contentVisibleOb.set(View.VISIBLE);
                        loadingNews = false;
                        currentPage = 1;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error shows the exception message and reveals the content; items and
                        // lastContentId stay as they were.
                        ToastUtils.showShort(throwable.getMessage());
                        loadingVisibleOb.set(View.GONE);
                        contentVisibleOb.set(View.VISIBLE);
                        loadingNews = false;
                    }
                });
    }

    public void getHomeListLoadMoreData(String contentId) {
        // Same parsing as the first load, but with the load-more action and the cursor passed in;
        // new items go after the existing ones.
        loadingNews = true;
        model.getHomeListLoadMore("mycs.home.shehui", "loadmore", SystemUtil.getANDROID_ID(), "1",
                        contentId,  "20")
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .subscribe(new Consumer<GbNewsBean>() {
                    @Override
                    public void accept(GbNewsBean bean) throws Exception {
                        if (200 == bean.getCode()) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                GbNewsBean.DataDTO dataDTO = bean.getData().get(i);
                                addPartByType(dataDTO);
                                if (i == bean.getData().size() - 1) {
                                    lastContentId = dataDTO.getId();
                                }
                            }
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                        loadingVisibleOb.set(View.GONE);
                        loadingNews = false;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                        loadingVisibleOb.set(View.GONE);
                        loadingNews = false;
                    }
                });
    }

    /**
     * Backing list for the feed; it holds item view models of the five classes handled in
     * onItemBind, each bound to the same newsItemViewModel variable with its own layout.
     */
    public ObservableList<Object> items = new ObservableArrayList<>();
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            // Matching is by exact class equality, so a subclass of one of these types, or any
            // other object, matches no branch and gets no binding set.
            if (item.getClass().equals(GbNewsTextItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.gb_news_item_text);
            } else if (item.getClass().equals(GbLeftTextRightImageViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.gb_left_text_right_image_item);
            } else if (item.getClass().equals(GbNewsImagesViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.gb_news_images);
            } else if (item.getClass().equals(GbNewsBigImageItemViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.gb_news_big_image);
            } else if (item.getClass().equals(GbNewsBannerViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.gb_news_banner);
            }
        }
    };

    private Context context;

    /**
     * Picks the item view model from the entry's list style string: "0" text, "1" left text with
     * right image, "3" images, "4" or "7" big image, "6" a banner built from the entry's contents.
     * Any other value, null included, adds nothing, yet the entry can still become the cursor.
     */
    public void addPartByType(GbNewsBean.DataDTO dataDTO) {
        if (TextUtils.equals("0", dataDTO.getWdListStyle())) {
            items.add(new GbNewsTextItemViewModel(this, dataDTO,context));
        } else if (TextUtils.equals("1", dataDTO.getWdListStyle())) {//小图,左文字右图片
            items.add(new GbLeftTextRightImageViewModel(context,this, dataDTO));
        } else if (TextUtils.equals("3", dataDTO.getWdListStyle())) {
            items.add(new GbNewsImagesViewModel(this,dataDTO));
        } else if (TextUtils.equals("4", dataDTO.getWdListStyle())|| TextUtils.equals("7", dataDTO.getWdListStyle())) {
            items.add(new GbNewsBigImageItemViewModel(this,dataDTO));
        }else if (TextUtils.equals("6",dataDTO.getWdListStyle())){//横幅
           items.add(new GbNewsBannerViewModel(this,dataDTO.getContents()));
        }
    }

    /**
     * Started by item view models; on code 200 it chains to requestHtmlStr, otherwise it shows the
     * server message. Nothing is added to items.
     */
    public void getHomeDetail(String contentId){
        model.getHomeDetail(contentId).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .subscribe(new Consumer<GbNewsDetailBean>() {
                    @Override
                    public void accept(GbNewsDetailBean gbNewsDetailBean) throws Exception {
                        if (200 == gbNewsDetailBean.getCode()) {
                            requestHtmlStr(gbNewsDetailBean);
                        } else {
                            ToastUtils.showShort(gbNewsDetailBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Fetches the article body as text with OkGo, fills the template, then navigates to the web
     * route, passing the finished HTML itself under the url extra with the share fields and source
     * "1".
     */
    public void requestHtmlStr(GbNewsDetailBean baseResponse) {

        OkGo.<String>get(baseResponse.getData().getContentUrl()).tag("requestHtmlStr")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // The template styles paragraphs, the bold title, full-width images and
                        // videos, and holds four placeholder tokens for title, source, date and
                        // body.
                        String htmlStr1 = "<!DOCTYPE html><html lang=\"en\"><head><style>body {padding-left: 5pt;padding-right: 5pt;}p {font-weight: 400;font-size: 13pt;line-height: 20pt;color: #3E3A39;word-wrap: break-word;overflow: hidden;}strong {font-weight: 700;color: black;font-size: 14pt;}img {width: 100% !important;height: auto !important;}video {width: 100% !important;height: 180pt !important;display: inline-block;}</style><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\"><meta http-equiv=\"X-UA-Compatible\" content=\"=ie=edge\"><title>title</title></head><body><strong>REPLACEMENT_TITLE</strong><div style=\"display: flex;\"><p style=\"color: #999999;font-size: 11pt;\">REPLACEMENT_SOURCE</p><p style=\"margin-left: 7pt;color: #999999;font-size: 11pt;\">REPLACEMENT_DATE</p></div>REPLACEMENT_BODY</body></html>";

                        // The body is substituted first. String.replace changes every occurrence,
                        // so a placeholder token inside the fetched body is also replaced by the
                        // later steps. A null title or source is left empty.
                        htmlStr1 = htmlStr1.replace("REPLACEMENT_BODY", response.body())
                                .replace("REPLACEMENT_TITLE", baseResponse.getData().getTitle() == null ? "" : baseResponse.getData().getTitle())
                                .replace("REPLACEMENT_SOURCE", baseResponse.getData().getSource() == null ? "" : baseResponse.getData().getSource())
                                .replace("REPLACEMENT_DATE", GetTimeAgo.getTimeAgo(Long.parseLong(DataUtils.date2TimeStamp(DataUtils.utc2Local(baseResponse.getData().getCreateTime())
                                , "yyyy-MM-dd HH:mm:ss"))));
                        // The date token holds relative text: createTime is converted from UTC to
                        // local, turned into a timestamp string with the given pattern, parsed as
                        // a long and formatted by GetTimeAgo.
                        ARouter.getInstance().build("/mine/web").withString("url", htmlStr1)
                                .withString("key_share_url", baseResponse.getData().getShareUrl())
                                .withString("key_share_title", baseResponse.getData().getShareTitle())
                                .withString("key_share_content", baseResponse.getData().getShareBrief())
                                .withString("key_share_image", baseResponse.getData().getShareImageUrl())
                                .withString("news_id", String.valueOf(baseResponse.getData().getId()))
                                .withString("key_wdcs_source", "1")
                                .navigation();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed fetch only reaches the base callback; no toast is shown and no
                        // navigation happens.
                        super.onError(response);

                    }
                });
    }

    /**
     * Saves the content URL as downLoad.html under Constants.HTML_SAVE_PATH; progress is ignored
     * and success or error only log. onCompleted opens the web route with an empty url and the
     * share extras only.
     */
    public void downLoadHtmlFile(GbNewsDetailBean response) {
        DownLoadStateBean downLoadStateBean = new DownLoadStateBean();
        DownLoadManager.getInstance().load(response.getData().getContentUrl(), downLoadStateBean, new ProgressCallBack<ResponseBody>(Constants.HTML_SAVE_PATH, "downLoad.html") {
            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void onSuccess(ResponseBody s) {
                Log.e("downLoadHtmlFile", "下载成功！");
            }

            @Override
            public void onCompleted() {
                ARouter.getInstance().build("/mine/web").withString("url", "")
                        .withString("key_share_url", response.getData().getShareUrl())
                        .withString("key_share_title", response.getData().getShareTitle())
                        .withString("key_share_content", response.getData().getShareBrief())
                        .withString("key_share_image", response.getData().getShareImageUrl())
                        .navigation();
            }

            @Override
            public void onError(Throwable e) {
                Log.e("downLoadHtmlFile", "下载失败，请重新下载！");

            }
        });

    }

    public void getSystemConfig() {
        // Called once per instance from the constructor, apart from the list requests.
        String url = "https://api.example/api/app/v1/home/sysConfig/";
        OkGo.<SystemConfigModel>get(url).tag("getSystemConfig") .execute(new JsonCallback<SystemConfigModel>(SystemConfigModel.class) {

            @Override
            public void onSuccess(Response<SystemConfigModel> response) {
                // A missing body or a null code counts as failure and returns before gray mode is
                // checked.
                if (response.body() == null || response.body().getCode() == null) {
                    ToastUtils.showShort("请求失败，请重试");
                    return;
                }
                // Only the exact string "1" raises grayModeEvent; any other value, or no data,
                // raises nothing.
                if (response.body().getData() != null
                        && TextUtils.equals("1",response.body().getData().getGrayMode())){
                   grayModeEvent.call();
                }
            }

            @Override
            public void onError(Response<SystemConfigModel> response) {
                super.onError(response);

            }

        });
    }

    /**
     * Forwards the back-to-top click as rebackTopEvent without touching the list.
     */
    public BindingCommand rebackTopClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            rebackTopEvent.call();
        }
    });

}
