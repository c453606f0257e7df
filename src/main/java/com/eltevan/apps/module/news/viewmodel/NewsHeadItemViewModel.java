/*
 * Shows focus news as a banner carousel. The item list is parsed from an info bean's JSON data or
 * passed in directly, and mzHolderCreator gives the banner a BannerViewHolder that knows the list
 * size. Each holder inflates its page layout in createView, then onBind fills the image, the
 * title, an "n/size" counter and an optional tag label for each page. Tapping a page routes by the
 * item's relation type and news id, records a news-list click user event, and posts an
 * UploadUserEventJson event on RxBus.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.beans.ExtendNormalBean;
import com.eltevan.apps.module.res.beans.NewsMapBean;
import com.eltevan.apps.module.res.beans.NormalInfoBean;
import com.eltevan.apps.module.res.beans.RouterEvent;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.NiceImageView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

/**
 * Description: <新闻列表Item图标布局的ItemViewModel,通过这里处理Item的逻辑><br>
 */
public class NewsHeadItemViewModel<VM extends BaseViewModel> {
    //使用泛型，可以针对不同的ViewModel
    private VM viewModel;
    /**
     * mzHolderCreator reads this list each time it creates a holder, so the list's size at that
     * moment becomes the counter's denominator.
     */
    public List<NewsMapBean.FocusLsBean> focusLsBeans;

    public NewsHeadItemViewModel(VM viewModel, NormalInfoBean infoBean) {
        this.viewModel = viewModel;
        // GsonUtil turns the JSON string from infoBean.getData() into a list of FocusLsBean.
        focusLsBeans = GsonUtil.GsonToList(infoBean.getData(), NewsMapBean.FocusLsBean.class);
    }

    /**
     * Takes the list reference as given, so changes made to the caller's list show up here as
     * well.
     */
    public NewsHeadItemViewModel(VM viewModel, List<NewsMapBean.FocusLsBean> focusLsBeans) {
        this.viewModel = viewModel;
        this.focusLsBeans = focusLsBeans;
    }

    //条目的点击事件
    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    //广告轮播的对象
    public MZHolderCreator<BannerViewHolder> mzHolderCreator = new MZHolderCreator<BannerViewHolder>() {
        @Override
        public BannerViewHolder createViewHolder() {
            // Every holder keeps the size it was given here; with 5 items, the pages show "1/5"
            // through "5/5".
            return new BannerViewHolder(focusLsBeans.size());
        }
    };


    /**
     * The class is static, so it holds no reference to the outer view model and needs the item
     * count passed in.
     */
    public static class BannerViewHolder implements MZViewHolder<NewsMapBean.FocusLsBean> {
        private RelativeLayout rlytRoot;
        private TextView tv_banner_title;
        //轮播的图片
        private NiceImageView imgFocus;

        private TextView tvCount;
        private TextView tvActivityLabel;
        /**
         * onBind puts one of these full-width spaces before the title for each character of the
         * tag label.
         */
        private String shrink = "　";
        /**
         * onBind resets this to empty before rebuilding it, so padding from an earlier bind is not
         * carried over.
         */
        private String shrinkLenght = "";
        private int size;

        public BannerViewHolder(int size) {
            this.size = size;
        }

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.news_item_pager_focus, null);
            imgFocus = (NiceImageView) view.findViewById(R.id.imgFocus);
            tvActivityLabel = (TextView) view.findViewById(R.id.tvActivityLabel);
            tv_banner_title = (TextView) view.findViewById(R.id.tv_banner_title);
            rlytRoot = (RelativeLayout) view.findViewById(R.id.rlytRoot);
            tvCount = (TextView) view.findViewById(R.id.tvCount);

            return view;
        }

        @Override
        public void onBind(Context context, int position, final NewsMapBean.FocusLsBean data) {
            // 数据绑定
            Glide.with(context).load(data.getThumUrl()).error(R.drawable.image_placeholder_white).into(imgFocus);
            tv_banner_title.setText(data.getNewsTitle());
            // Java evaluates the expression left to right, so the numbers are added before the
            // string is joined; position 0 with size 5 gives 1 + "/" + 5, which is "1/5".
            tvCount.setText(position + 1 + "/" + size);

            // Tag "7" gets a plain title. For any other tag, DataUtils supplies a background
            // drawable id and label text, and a bgId of 0 means the tag has no styled label.
            if (data.getTag().equals("7")) {
                tv_banner_title.setText(data.getNewsTitle());
            } else {
                int bgId = DataUtils.INSTANCE.getNewsTagBg(data.getTag());
                String bgName = DataUtils.INSTANCE.getNewsTagSrc(data.getTag());
                if (bgId == 0) {
                    tv_banner_title.setText(data.getNewsTitle());
                } else {
                    tvActivityLabel.setVisibility(View.VISIBLE);
                    shrinkLenght = "";
                    // A label of two characters puts two full-width spaces in front of the title.
                    for (int i = 0; i < bgName.length(); i++) {
                        shrinkLenght += shrink;
                    }
                    tvActivityLabel.setText(bgName);
                    tvActivityLabel.setBackground(context.getDrawable(bgId));
                    // The label's text colour also comes from the tag, through DataUtils.
                    tvActivityLabel.setTextColor(DataUtils.INSTANCE.getNewsTagColor(data.getTag()));
                    tv_banner_title.setText(shrinkLenght + data.getNewsTitle() );

                }
            }


            rlytRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The relation type picks the kind of navigation, and the news id is passed as
                    // its content.
                    RouterEvent routerEvent = new RouterEvent();
                    routerEvent.setActionType(data.getRelaType());
                    routerEvent.setContent(data.getNewsId());

                    RouterHelper.INSTANCE.navigationAction(routerEvent, null);

                    // The click event's parameter is this bean as JSON, holding the news id and
                    // the column id that UserEventManager holds at the moment of the click.
                    ExtendNormalBean normalBean = new ExtendNormalBean();
                    normalBean.setContentId(data.getNewsId());
                    normalBean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                    String param = GsonUtil.GsonString(normalBean);
                    // The timestamp is the current time in milliseconds, sent as a string.
                    UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), param);

                    RxBus.getDefault().postSticky(new UploadUserEventJson());

                }
            });
        }
    }


}
