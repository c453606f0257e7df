/*
 * Runs the feedback form. chooseTypeEvent opens the feedback-type page for a result, and the
 * chosen FeedBackTypeEnum is written back into the view model's type name and code fields.
 * showSuccessDialogEvent shows a centered pop-up whose confirm button closes it and finishes the
 * activity.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityFeedbackBinding;
import com.eltevan.apps.module.mine.viewmodel.FeedBackViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.constants.FeedBackTypeEnum;

/**
 * 意见反馈
 */
@Route(path = "/mine/feedback")
public class FeedBackActivity extends BaseActivity<MineActivityFeedbackBinding,FeedBackViewModel> {

    /**
     * Set by showPopWindow; the confirm handler dismisses whichever pop-up was built last.
     */
    private CustomPopWindow commitWindow;
    private View contentView;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.llytConfirm){
                commitWindow.dissmiss();
                FeedBackActivity.this.finish();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_feedback;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, true);
    }

    @Override
    public void initData() {
        // Inflated once and reused by every pop-up, so the confirm listener is attached only once,
        // here.
        contentView = View.inflate(this, R.layout.mine_layout_commintsuccess, null);
        contentView.findViewById(R.id.llytConfirm).setOnClickListener(onClickListener);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeedBackViewModel initViewModel() {
        return ViewModelProviders.of(this, MineViewModelFactory.getInstance(getApplication())).get(FeedBackViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.chooseTypeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // 12289 is the request code matched in onActivityResult; changing one requires
                // changing the other.
                ARouter.getInstance().build("/mine/feedbacktype")
                        .navigation(FeedBackActivity.this, 12289);
            }
        });

        viewModel.showSuccessDialogEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showPopWindow();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 反馈类型页面返回选中的类型
        if(requestCode == 12289 && resultCode == 12288){
            // The type arrives as a Serializable extra named feedbacktype and is cast to
            // FeedBackTypeEnum.
            FeedBackTypeEnum item =  (FeedBackTypeEnum) data.getSerializableExtra("feedbacktype");
            viewModel.feedBackType.set(item.getFeedbackType());
            // The code is stored as text by concatenating it with an empty string, e.g. a code of
            // 3 becomes "3".
            viewModel.feedBackTypeCode.set(""+ item.getFeedbackCode());
        }
    }

    private void showPopWindow() {
        // Centered over a dimmed background, with width and height taken from the mine_popwindow
        // dimensions.
        commitWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .size(getResources().getDimensionPixelSize(R.dimen.mine_popwindow_width), getResources().getDimensionPixelSize(R.dimen.mine_popwindow_heigt))
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
