/*
 * Shows the rights help Q&A page, a RecyclerView whose rows include auto-scrolling looper views,
 * and starts or pauses their animations as rows scroll in and out. A scroll listener keeps the
 * last visible range in lastStart and lastEnd. dealScrollEvent compares each new range with that
 * stored range and calls the enter methods for positions that appeared and the exit methods for
 * positions that left. The same listener turns the top bar transparent while the first row is
 * visible and opaque red once it has scrolled away. The enter methods skip the first start of each
 * looper type through two one-shot flags.
 */
package com.eltevan.apps.module.service.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.weiget.AskLawLooperView;
import com.eltevan.apps.module.res.weiget.LooperExposeView;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceActivityAsklawBinding;
import com.eltevan.apps.module.service.viewmodel.AskLawExposeItemViewModel;
import com.eltevan.apps.module.service.viewmodel.AskLawLiveItemViewModel;
import com.eltevan.apps.module.service.viewmodel.AskLawViewModel;

/**
 * 详情：维权互助疑问解答页面
 */
@Route(path = "/service/asklaw")
public class AskLawActivity extends BaseActivity<ServiceActivityAsklawBinding, AskLawViewModel> {

    private AskLawLooperView askLawLooperView;
    private LooperExposeView looperExposeView;

    /**
     * Cleared by the first enterLivePos call that finds a live item with its looper view present;
     * that call returns without starting the animation.
     */
    private boolean firstAsklawAnim = true;
    private boolean firstExposeAnim = true;
    /**
     * -1 marks that no visible range has been recorded yet, so the next range is taken whole
     * instead of being compared.
     */
    private int lastStart = -1;
    /**
     * Inclusive last visible position of the recorded range; meaningful only once lastStart is no
     * longer -1.
     */
    private int lastEnd;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_asklaw;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, false);
    }

    @Override
    public AskLawViewModel initViewModel() {
        return ViewModelProviders.of(this, ServiceViewModelFactory.getInstance(this.getApplication())).get(AskLawViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        //添加滚动事件监听
        binding.swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast assumes the list uses a LinearLayoutManager, which supplies the first
                // and last visible positions.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstPos = layoutManager.findFirstVisibleItemPosition();
                    int lastPos = layoutManager.findLastVisibleItemPosition();

                    // A range whose last position is 0, or whose first and last positions are the
                    // same, gives 0 and is not passed on; positions 0 to 3 give 3 and are
                    // processed.
                    int size = lastPos == 0 ? 0 : lastPos - firstPos;
                    if (size != 0) {
                        dealScrollEvent(firstPos, lastPos);
                    }
                }
                // Position 0 visible means the page is at its top, so the back button and title
                // are hidden and both bars get a fully transparent colour.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    viewModel.backVisibleOb.set(View.GONE);
                    viewModel.titleVisibleOb.set(View.GONE);
                    binding.tvTop.setBackgroundColor(Color.parseColor("#00ffffff"));
                    binding.rlytTop.setBackgroundColor(Color.parseColor("#00ffffff"));
                } else {
                    viewModel.backVisibleOb.set(View.VISIBLE);
                    viewModel.titleVisibleOb.set(View.VISIBLE);
                    binding.tvTop.setBackgroundColor(Color.parseColor("#f03e12"));
                    binding.rlytTop.setBackgroundColor(Color.parseColor("#f03e12"));
                }
            }

            /**
             * 处理滚动事件
             * @param start 第一个可见位置
             * @param end 最后一个可见位置
             */
            private void dealScrollEvent(int start, int end) {
                // The range is inclusive at both ends; end minus start is only a guard here, and
                // the loops below work on start and end directly.
                int size = end - start;
                if (size > 0) {
                    if (lastStart == -1) {
                        //第一次初始化
                        lastStart = start;
                        lastEnd = end;
                        // The first range is entered in full, so positions 0 to 3 call both enter
                        // methods for 0, 1, 2 and 3.
                        for (int i = lastStart; i < lastEnd + 1; i++) {
                            enterLivePos(i);
                            enterExposePos(i);
                        }
                    } else {
                        //判断头部的变化
                        if (start != lastStart) {
                            // When the head moves down from 0 to 2, positions 0 and 1 are exited;
                            // when it moves back from 2 to 0, positions 0 and 1 are entered.
                            if (start > lastStart) {
                                for (int i = lastStart; i < start; i++) {
                                    //从左边移出，停止动画
                                    exitLivePos(i);
                                    exitExposePos(i);
                                }
                            } else {
                                for (int i = start; i < lastStart; i++) {
                                    //从左边进入，页面开始显示
                                    enterLivePos(i);
                                    enterExposePos(i);
                                }
                            }
                            lastStart = start;
                        }

                        //判断尾部变化
                        if (end != lastEnd) {
                            // index starts at the old end and is raised before use, so when end
                            // grows from 3 to 5, positions 4 and 5 are entered, which is lastEnd+1
                            // through end.
                            if (end > lastEnd) {
                                //右边进入，页面开始显示
                                for (int i = lastEnd, index = i; i < end; i++) {
                                    index++;
                                    enterLivePos(index);
                                    enterExposePos(index);
                                }
                            } else {
                                // The same offset applies when the tail shrinks: going from 5 to 3
                                // exits positions 4 and 5, which is end+1 through the old lastEnd.
                                for (int i = end, index = i; i < lastEnd; i++) {
                                    index++;
                                    exitLivePos(index);
                                    exitExposePos(index);
                                }
                            }
                            lastEnd = end;
                        }
                    }
                }
            }
        });
    }

    private void enterLivePos(int pos) {
        // findViewById returns the first view with that id among the currently laid-out rows, not
        // the view of row pos.
        askLawLooperView = binding.swipeTarget.findViewById(R.id.askLawLooper);
        looperExposeView = binding.swipeTarget.findViewById(R.id.looperExpose);
        // The row type is matched by exact class equality, so a subclass of either item view model
        // would match neither branch.
        if (viewModel.items.get(pos).getClass().equals(AskLawLiveItemViewModel.class)) {
            if (askLawLooperView != null) {
                if (firstAsklawAnim) {
                    //当第一次进入的时候，不会启动滚动，需要进行处理
                    firstAsklawAnim = false;
                    return;
                }
                askLawLooperView.startAnim();
            }
        }

        if (viewModel.items.get(pos).getClass().equals(AskLawExposeItemViewModel.class)) {
            if (looperExposeView != null) {
                // Here the flag is only read; enterExposePos, called right after for the same
                // position, is the method that clears it.
                if (firstExposeAnim) {
                    //当第一次进入的时候，不会启动滚动，需要进行处理
                    return;
                }
                looperExposeView.startAnim();
            }
        }
    }

    private void enterExposePos(int pos) {
        looperExposeView = binding.swipeTarget.findViewById(R.id.looperExpose);

        if (viewModel.items.get(pos).getClass().equals(AskLawExposeItemViewModel.class)) {
            if (looperExposeView != null) {
                // Clears the expose flag on the first expose row found with its view present and
                // skips that first start.
                if (firstExposeAnim) {
                    //当第一次进入的时候，不会启动滚动，需要进行处理
                    firstExposeAnim = false;
                    return;
                }
                looperExposeView.startAnim();
            }
        }
    }

    private void exitLivePos(int pos) {
        // Unlike the enter methods, both exit methods ignore positions past the end of the item
        // list.
        if(pos >= viewModel.items.size()) return;
        askLawLooperView = binding.swipeTarget.findViewById(R.id.askLawLooper);
        looperExposeView = binding.swipeTarget.findViewById(R.id.looperExpose);

        if (viewModel.items.get(pos).getClass().equals(AskLawLiveItemViewModel.class)) {
            if (askLawLooperView != null) {
                // The animation is paused rather than stopped, so a later startAnim from an enter
                // method resumes the same view.
                askLawLooperView.pauseAnim();
            }
        }

        if (viewModel.items.get(pos).getClass().equals(AskLawExposeItemViewModel.class)) {
            if (looperExposeView != null) {
                looperExposeView.pauseAnim();
            }
        }
    }

    private void exitExposePos(int pos) {
        if(pos >= viewModel.items.size()) return;
        looperExposeView = binding.swipeTarget.findViewById(R.id.looperExpose);
        if (viewModel.items.get(pos).getClass().equals(AskLawExposeItemViewModel.class)) {
            if (looperExposeView != null) {
                looperExposeView.pauseAnim();
            }
        }
    }


}
