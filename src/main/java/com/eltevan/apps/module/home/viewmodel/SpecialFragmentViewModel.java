/*
 * Loads the records of one special tab into bound rows and opens a news detail as a rendered HTML
 * page. initData stores the tab and makes the first load. getSpecialListData fetches records for
 * the tab at pageIndex and pageSize, clearing rows first unless it is loading more. On both
 * success and error it ends the refresh or load-more state of an optional SmartRefreshLayout.
 * getHomeDetail fetches a detail record and, on code 200, hands it to requestHtmlStr, which
 * downloads the body HTML, fills a styled page template and routes to the web screen with the page
 * and share data.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.home.BR;
import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.home.model.HomeModel;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.GetTimeAgo;
import com.eltevan.apps.module.mvvm.utils.RxUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.res.beans.GbNewsDetailBean;
import com.eltevan.apps.module.res.beans.SpecialTabBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SpecialFragmentViewModel extends BaseViewModel<HomeModel> {

    /**
     * Tab whose id selects the records. initData sets it, and it is required before
     * getSpecialListData runs.
     */
    private SpecialTabBean.DataDTO.RecordsDTO tabDto;

    /**
     * Paging parameters sent with the list request; pageIndex is converted to a string there.
     */
    public int pageIndex = 1;
    public String pageSize = "10";
    private boolean loadingNews = false;


    public ObservableList<Object> items = new ObservableArrayList<>();

    /**
     * Only SpecialLeftTextRightImageViewModel rows, matched by exact class, get a layout, bound to
     * newsItemViewModel.
     */
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item.getClass().equals(SpecialLeftTextRightImageViewModel.class)) {
                itemBinding.set(BR.newsItemViewModel, R.layout.special_left_text_right_image_item);
            }
        }
    };

    public SpecialFragmentViewModel(@NonNull Application application, HomeModel model) {
        super(application, model);
    }


    public void initData(SpecialTabBean.DataDTO.RecordsDTO dto) {
        tabDto = dto;
        // The first load is a refresh with no layout to finish, so any existing rows are cleared.
        getSpecialListData(false,null);

    }

    public void getSpecialListData(boolean isLoad, SmartRefreshLayout refreshLayout) {
        loadingNews = true;
        // A refresh clears rows before the request, while a load-more keeps them and appends.
        if(!isLoad){
            items.clear();
        }
        model.getSpecList(tabDto.getId(),String.valueOf(pageIndex),pageSize)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new Consumer<SpecialTabBean>() {
                    @Override
                    public void accept(SpecialTabBean baseResponse) throws Exception {
                        // Records are added only when the response code is 200; any other code
                        // adds nothing but still ends the layout state.
                        if (baseResponse.getCode() == 200){
                            for (int i = 0; i < baseResponse.getData().getRecords().size(); i++) {
                                addPartByType(baseResponse.getData().getRecords().get(i));
                            }

                        }
                        // Without a layout there is nothing to finish, as on the first load from
                        // initData.
                        if(refreshLayout == null){
                            return;
                        }
                        // isLoad picks which indicator to stop, matching the action that started
                        // the request.
                        if (isLoad) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("erro",String.valueOf(throwable.getMessage()));
                        // Errors end the same indicator as success, so the layout does not stay in
                        // its loading state.
                        if(refreshLayout == null){
                            return;
                        }
                        if (isLoad) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }

                    }
                });
    }

    public void addPartByType(SpecialTabBean.DataDTO.RecordsDTO recordsDTO){
        // Every record becomes a SpecialLeftTextRightImageViewModel row.
        items.add(new SpecialLeftTextRightImageViewModel(this,recordsDTO));
    }


    /**
     * Fetches the detail for infoNo. A non-200 code or a failed request shows its message as a
     * short toast instead of opening the page.
     */
    public void getHomeDetail(String infoNo) {
        model.getHomeDetail(infoNo)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(this)
                .subscribe(new Consumer<GbNewsDetailBean>() {
                    @Override
                    public void accept(GbNewsDetailBean baseResponse) throws Exception {
                        if (200 == baseResponse.getCode()) {
                            requestHtmlStr(baseResponse);
                        }else {
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }


    public void requestHtmlStr(GbNewsDetailBean baseResponse) {
        // Downloads the article body from the detail's content URL; the tag groups this request in
        // OkGo so it can be cancelled by that tag.
        GetRequest<String> request = OkGo.<String>get(baseResponse.getData().getContentUrl()).tag("requestHtmlStr");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Page template with four REPLACEMENT_ markers that are filled in below. Its CSS
                // stretches images and videos to full width and fixes video height at 180pt.
                String pageStr = "<!DOCTYPE html><html lang=\"en\">" +
                        "<head>" +
                        "<style>" +
                        "body {" +
                        "padding-left: 5pt;" +
                        "padding-right: 5pt;" +
                        "}" +
                        "p {" +
                        "font-weight: 400;" +
                        "font-size: 13pt;" +
                        "line-height: 20pt;" +
                        "color: #3E3A39;" +
                        "word-wrap: break-word;" +
                        "overflow: hidden;" +
                        "}" +
                        "strong {" +
                        "font-weight: 700;" +
                        "color: black;" +
                        "font-size: 14pt;" +
                        "}" +
                        "img {" +
                        "width: 100% !important;" +
                        "height: auto !important;" +
                        "}" +
                        "video {" +
                        "width: 100% !important;" +
                        "height: 180pt !important;" +
                        "display: inline-block;" +
                        "}" +
                        "</style>" +
                        "<meta charset=\"UTF-8\">" +
                        "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\">" +
                        "<meta http-equiv=\"X-UA-Compatible\" content=\"=ie=edge\">" +
                        "<title>title</title>" +
                        "</head>" +
                        "<body>" +
                        "<strong>REPLACEMENT_TITLE</strong>" +
                        "<div style=\"display: flex;\">" +
                        "<p style=\"color: #999999;font-size: 11pt;\">REPLACEMENT_SOURCE</p>" +
                        "<p style=\"margin-left: 7pt;color: #999999;font-size: 11pt;\">REPLACEMENT_DATE</p>" +
                        "</div>" +
                        "REPLACEMENT_BODY" +
                        "</body>" +
                        "</html>";

                // The body is inserted as raw HTML, and a null title or source becomes empty text.
                // The date comes from createTime: it is converted from UTC to local, parsed with
                // the yyyy-MM-dd HH:mm:ss pattern into a timestamp that must parse as a long, and
                // shown as time ago. The finished page, not a URL, is then passed in the url extra
                // to /mine/web, along with the share fields, the news id as text and
                // key_wdcs_source 1.
                pageStr = pageStr.replace("REPLACEMENT_BODY", response.body()).replace("REPLACEMENT_TITLE", baseResponse.getData().getTitle() == null ? "" : baseResponse.getData().getTitle()).replace("REPLACEMENT_SOURCE", baseResponse.getData().getSource() == null ? "" : baseResponse.getData().getSource()).replace("REPLACEMENT_DATE", GetTimeAgo.getTimeAgo(Long.parseLong(DataUtils.date2TimeStamp(DataUtils.utc2Local(baseResponse.getData().getCreateTime()), "yyyy-MM-dd HH:mm:ss"))) );
                //跳转的时候，数据还是使用分享的数据

                ARouter.getInstance()
                        .build("/mine/web")
                        .withString("url", pageStr)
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
                // On failure only the default StringCallback handling runs, and no page is opened.
                super.onError(response);

            }
        });
    }
}
