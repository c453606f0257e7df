/*
 * Holds one numbered chapter button of a series: it shows its position as text and is colored by
 * whether its news id is the selected one. A tap reports the id through the shared
 * UpdateSelectedListener, which recolors every sibling, and then posts the chapter bean as a
 * sticky RxBus event.
 */
package com.eltevan.apps.module.video.viewmodel;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.res.beans.VideoSeriesBean;

public class VideoSeriesChapterItemViewModel<VM extends BaseViewModel> {

    /**
     * The constructor replaces this with the position it is given.
     */
    public ObservableField<String> chapterText = new ObservableField<>("1");
    public ObservableInt tvColorSelectedOb = new ObservableInt(Color.parseColor("#333333"));

    private VM viewModel;
    private VideoSeriesDetailRelatedViewModel.UpdateSelectedListener updateSelectedListener;
    private VideoSeriesBean.ClassListBean.NewsListBean currentNewsListBean;

    public VideoSeriesChapterItemViewModel(VM viewModel, VideoSeriesBean.ClassListBean.NewsListBean currentNewsListBean, int position, VideoSeriesDetailRelatedViewModel.UpdateSelectedListener updateSelectedListener) {
        this.viewModel = viewModel;
        this.updateSelectedListener = updateSelectedListener;
        this.currentNewsListBean = currentNewsListBean;
        chapterText.set(position + "");
    }

    public BindingCommand chapterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The listener runs first, so the highlights are updated before the bean is posted.
            updateSelectedListener.updateSelected(currentNewsListBean.getNewsId());
            RxBus.getDefault().postSticky(currentNewsListBean);
        }
    });

    public void updateSelectStatus(String newsId) {
        // TextUtils.equals treats two nulls as equal, so a null selected id matches a chapter
        // whose id is null.
        if (TextUtils.equals(newsId, currentNewsListBean.getNewsId())) {
            tvColorSelectedOb.set(Color.parseColor("#f85959"));
        } else {
            tvColorSelectedOb.set(Color.parseColor("#333333"));
        }
    }
}
