/*
 * Backs a hot-activities section. The constructor parses the section's JSON data into a list of
 * classic news beans. The banner holder creator and the three item click commands all read that
 * list. Each BannerViewHolder inflates one page and binds its image, its title, an optional tag
 * label and an n/size counter. Tapping a page routes to its item and queues a list-click user
 * event. Observable fields expose title and cover values to data binding, and the more command
 * opens a web page of activities.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.NiceImageView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class PartActivitiesViewModel<VM extends BaseViewModel> {
    protected VM viewModel;
    /**
     * Filled once in the constructor from the section JSON; the holder creator and the click
     * commands index into it.
     */
    public List<NewsMapBean.NewsLsBean.ClassicNewsBean> classicNewsBeans;
    public MZHolderCreator<BannerViewHolder> mzHolderCreator = new MZHolderCreator<BannerViewHolder>() {
        @Override
        public BannerViewHolder createViewHolder() {
            // Each holder captures the list size when it is created and uses it as the denominator
            // of its n/size counter, so a later change to the list is not reflected in holders
            // already made.
            return new BannerViewHolder(classicNewsBeans.size());
        }

    };
    /**
     * Routes to the first entry and does nothing when the list is null or empty.
     */
    public BindingCommand itemClickCommand1 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (classicNewsBeans != null && classicNewsBeans.size() > 0) {
                RouterHelper.INSTANCE.gotoNewsType(classicNewsBeans.get(0));
            }
        }
    });
    /**
     * Needs at least two entries before it routes to the second one.
     */
    public BindingCommand itemClickCommand2 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (classicNewsBeans != null && classicNewsBeans.size() >= 2) {
                RouterHelper.INSTANCE.gotoNewsType(classicNewsBeans.get(1));
            }
        }
    });
    /**
     * With exactly one entry it falls back to the first item, and with three or more it routes to
     * the third.
     */
    public BindingCommand itemClickCommand3 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (classicNewsBeans != null && classicNewsBeans.size() > 0) {
                if (classicNewsBeans.size() <= 1) {
                    RouterHelper.INSTANCE.gotoNewsType(classicNewsBeans.get(0));
                } else if (classicNewsBeans.size() > 2) {
                    RouterHelper.INSTANCE.gotoNewsType(classicNewsBeans.get(2));
                }
            }
        }
    });
    /**
     * One banner page: createView inflates the layout and caches its child views, then onBind
     * fills them for one item at a given position.
     */
    public static class BannerViewHolder implements MZViewHolder<NewsMapBean.NewsLsBean.ClassicNewsBean> {
        private NiceImageView imgFocus;
        private TextView tvBannerTitle;
        private TextView tvCount;
        private TextView tvActivityLabel;
        private RelativeLayout rlytRoot;
        /**
         * Total page count, shown after the slash in the counter.
         */
        private int size;
        private String shrink = "　";
        private String shrinkLenght = "";
        public BannerViewHolder(int size) {
            this.size = size;
        }

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.news_item_pager_activities, null);
            // Views are kept in fields because onBind runs later on the same holder and writes
            // into them.
            imgFocus = view.findViewById(R.id.imgFocus);
            tvBannerTitle = view.findViewById(R.id.tv_banner_title);
            tvActivityLabel = view.findViewById(R.id.tvActivityLabel);
            rlytRoot = view.findViewById(R.id.rlytRoot);
            tvCount = view.findViewById(R.id.tvCount);
            return view;
        }

        @Override
        public void onBind(Context context, int i, NewsMapBean.NewsLsBean.ClassicNewsBean focusLsBean) {
            // 数据绑定
            Glide.with(context).load(focusLsBean.getMPictures().get(0)).error(R.drawable.image_placeholder_white).into(imgFocus);
            // The unpadded title is set first, and the tag branch below may overwrite it.
            tvBannerTitle.setText(focusLsBean.getNewsTitle());
            // Position is zero-based, so the first of five pages shows 1/5.
            tvCount.setText((i+1) + "/" + size);
            // Tag "7" keeps the plain title and takes the label branch not at all.
            if(focusLsBean.getTag().equals("7")) {
                tvBannerTitle.setText(focusLsBean.getNewsTitle());
            }else {
                // A background resource of 0 means the tag has no label style, so the plain title
                // is kept.
                int label = DataUtils.INSTANCE.getNewsTagBg(focusLsBean.getTag());
                String newsTagSrc = DataUtils.INSTANCE.getNewsTagSrc(focusLsBean.getTag());
                    if(label==0) {
                        tvBannerTitle.setText(focusLsBean.getNewsTitle());
                    }else {
                        tvActivityLabel.setVisibility(View.VISIBLE);
                        // Pad the title with one full-width space per label character so the label overlays it
                        shrinkLenght = "";
                        for (int l = 0; l < newsTagSrc.length(); l++) {
                            shrinkLenght += shrink;
                        }
                        tvActivityLabel.setText(newsTagSrc);
                        // label is a drawable resource id returned by DataUtils and is used as the
                        // label's background.
                        tvActivityLabel.setBackground(context.getDrawable(label));
                        tvActivityLabel.setTextColor(DataUtils.INSTANCE.getNewsTagColor(focusLsBean.getTag()));
                        tvBannerTitle.setText(shrinkLenght+focusLsBean.getNewsTitle());
                    }
            }

            // The listener closes over this bind's bean, so a tap routes to the item currently
            // shown on this page.
            rlytRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    RouterHelper.INSTANCE.gotoNewsType(focusLsBean);
                    // The event payload is the item id plus the current column id, serialized to
                    // JSON and queued with the current time in milliseconds as a string.
                    ExtendNormalBean bean = new ExtendNormalBean();
                    bean.setContentId(focusLsBean.getNewsId());
                    bean.setColumnId(UserEventManager.INSTANCE.getColumnId());
                    String s = GsonUtil.GsonString(bean);
                    UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_NEWS_LIST_CLICK, System.currentTimeMillis() + "", UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(), UserEventModuleTypeEnum.TYPE_INFO.getActionType(), s);

                }
            });
            // Posted as a sticky bus event on every bind, outside the click listener, so it fires
            // even when nothing is tapped.
            RxBus.getDefault().postSticky(new UploadUserEventJson());
        }
    }

    public ObservableInt titleVisibleOb = new ObservableInt();

    public ObservableInt bigVisibleOb = new ObservableInt(0);
    public ObservableField<String> bigCoverOb = new ObservableField<>();
    public ObservableField<String> smallCoverOb1 = new ObservableField<>();
    public ObservableField<String> smallCoverOb2 = new ObservableField<>();
    public ObservableInt twoVisibleOb = new ObservableInt(0);

    /**
     * Default section title, replaced by the show name in the constructor.
     */
    public ObservableField<String> partTitleOb = new ObservableField<>("热门活动");


    public BindingCommand moreClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the in-app web page route with a fixed activity-list URL.
            ARouter.getInstance().build("/mine/web")
                    .withString("url","https://h5.example/app/index/#/activityList?zhcshide=1")
                    .navigation();
        }
    });
    public PartActivitiesViewModel(VM viewModel, NormalInfoBean normalInfoBean) {
        this.viewModel = viewModel;
        // Here the title always comes from the show name, with no showFrom check and no change to
        // titleVisibleOb.
        partTitleOb.set(normalInfoBean.getShowName());
        // Parses the section's JSON string into the beans that every command and banner page
        // reads.
        classicNewsBeans = GsonUtil.GsonToList(normalInfoBean.getData(), NewsMapBean.NewsLsBean.ClassicNewsBean.class);
    }
}
