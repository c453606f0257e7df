package com.eltevan.apps.module.mvvm.binding.viewadapter.mzbannerView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.ListenerUtil;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.List;

public class ViewAdapter {

    /**
     * Fills the banner with pages made by the holder creator, starts it turning, and runs
     * pageSelectedCommand with the position of each page the user or the banner turns to. Binding
     * again replaces the listener of the bind before, so the command runs once per turn.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"bannerPages", "holderCreator", "pageSelectedCommand"}, requireAll = false)
    public static void setPages(MZBannerView bannerView, List pages, MZHolderCreator holderCreator, final BindingCommand<Integer> pageSelectedCommand) {
        bannerView.setPages(pages, holderCreator);
        ViewPager.OnPageChangeListener listener = null;
        if (pageSelectedCommand != null) {
            listener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    pageSelectedCommand.execute(position);
                }
            };
            bannerView.addPageChangeListener(listener);
        }
        ViewPager.OnPageChangeListener old = ListenerUtil.trackListener(bannerView, listener, com.eltevan.apps.module.mvvm.R.id.mvvm_tag_page_listener);
        if (old != null) {
            bannerView.getViewPager().removeOnPageChangeListener(old);
        }
        bannerView.start();
    }
}
