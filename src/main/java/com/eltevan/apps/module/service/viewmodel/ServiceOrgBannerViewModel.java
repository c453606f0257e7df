/*
 * Supplies a carousel with page views built from a list of banner beans. The holder creator hands
 * each new BannerViewHolder the list size, which the holder uses for its page counter. The list is
 * read when the carousel asks for a holder, so it must be set by then. Each bound page loads a
 * thumbnail with Glide, fills the title and topic text, and sends taps through ARouter to the
 * "/mine/web" page with either the activity link or a topic-detail link built from the topic id.
 */
package com.eltevan.apps.module.service.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.ServiceMapBean;
import com.eltevan.apps.module.res.weiget.NiceImageView;
import com.eltevan.apps.module.service.R;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

public class ServiceOrgBannerViewModel<VM extends BaseViewModel> {
    /**
     * Read by the holder creator; a null list throws when the carousel asks for a holder.
     */
    public List<ServiceMapBean.BannerBean> focusLsBeans;
    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public MZHolderCreator<BannerViewHolder> mzHolderCreator = new MZHolderCreator<BannerViewHolder>() {
        @Override
        public BannerViewHolder createViewHolder() {

            // The size is taken when the holder is created, so a holder made earlier keeps the old
            // total if the list later changes.
            return new BannerViewHolder(focusLsBeans.size());
        }
    };

    private VM viewModel;

    public ServiceOrgBannerViewModel(VM viewModel, List<ServiceMapBean.BannerBean> mFocusLsBeans) {
        this.viewModel = viewModel;
        focusLsBeans = mFocusLsBeans;
    }

    /**
     * 图片加载和创建
     */
    public static class BannerViewHolder implements MZViewHolder<ServiceMapBean.BannerBean> {
        private NiceImageView imgFocus;
        private TextView tvBannerTitle;
        private TextView tvBannerRelate;
        private TextView tvCount;
        private String shrink = "　";
        private String shrinkLenght = "";
        private int size;
        private LinearLayout rlytRoot;

        /**
         * size is the total shown after the slash in the page counter.
         */
        public BannerViewHolder(int size) {
            this.size = size;
        }

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.service_item_pager_focus, null);
            // The looked-up views are kept in fields for onBind, so createView must run before
            // onBind on the same holder.
            imgFocus = (NiceImageView) view.findViewById(R.id.imgFocus);
            tvBannerTitle = (TextView) view.findViewById(R.id.tv_banner_title);
            tvCount = (TextView) view.findViewById(R.id.tvCount);
            tvBannerRelate = (TextView) view.findViewById(R.id.tv_banner_relate);
            return view;
        }

        @Override
        public void onBind(Context context, int position, ServiceMapBean.BannerBean focusLsBean) {
            // 数据绑定
            //Glide 加载图片简单用法
            Glide.with(context).load(focusLsBean.getThumbnailUrl()).error(R.drawable.image_placeholder_white).into(imgFocus);
            tvBannerTitle.setText(focusLsBean.getBannerTitle());
            tvBannerRelate.setText(focusLsBean.getTopicTitle());
            // position is zero-based, so with five banners the first page reads "1/5" and the last
            // reads "5/5".
            tvCount.setText(position + 1 + "/" + size);
            // Listeners are set again on every bind, so a tap always uses the bean from the latest
            // binding of this holder.
            imgFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build("/mine/web")
                            .withString("url", focusLsBean.getActivityUrl())
                            .navigation();
                }
            });
            // Tapping the topic text opens a topic-detail page whose link carries this bean's
            // topic id as a query parameter.
            tvBannerRelate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build("/mine/web")
                            .withString("url", "https://h5.portal.example/app/index/#/topicDetails?topicId=" + focusLsBean.getTopicId() + "&zhcshide=1")
                            .navigation();
                }
            });
        }
    }

}
