package com.eltevan.apps.module.mvvm.binding.viewadapter.mzbannerView;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.List;

public class ViewAdapter {

    /**
     * Fills the banner with pages made by the holder creator, starts it turning, and runs
     * pageSelectedCommand with the position of each page the user or the banner turns to.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"bannerPages", "holderCreator", "pageSelectedCommand"}, requireAll = false)
    public static void setPages(MZBannerView bannerView, List pages, MZHolderCreator holderCreator, final BindingCommand<Integer> pageSelectedCommand) {
        bannerView.setPages(pages, holderCreator);
        if (pageSelectedCommand != null) {
            bannerView.addPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    pageSelectedCommand.execute(position);
                }
            });
        }
        bannerView.start();
    }
}
