/*
 * Runs the help team page: a list screen that hosts an input popup and a comment-list popup, both
 * driven by view model events. The view model asks for either popup to be shown, pushes fresh
 * comment lists into the comment popup, and requests smooth scrolls of ryList. Callbacks from both
 * popups go to one listener, which loads comments, posts them, and likes them. Posting and liking
 * need a non-empty user token, otherwise the login route opens. Back first closes any open popup.
 */
package com.eltevan.apps.module.service.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceActivityAsklawHelpteamBinding;
import com.eltevan.apps.module.service.viewmodel.AskLawHelpTeamViewModel;

import java.util.List;

@Route(path = "/service/asklawhelpteam")
public class AskLawHelpTeamActivity extends BaseActivity<ServiceActivityAsklawHelpteamBinding, AskLawHelpTeamViewModel> {

    private View rootView;
    private InputPopupWindow inputPopupWindow;
    /**
     * Holds the comment list; it is filled only through updateNewsCommontsEvent, which the view
     * model fires after getComments runs.
     */
    private CommontPopupWindow commontPopupWindow;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_asklaw_helpteam;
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
    public AskLawHelpTeamViewModel initViewModel() {
        return ViewModelProviders.of(this, ServiceViewModelFactory.getInstance(this.getApplication())).get(AskLawHelpTeamViewModel.class);
    }

    @Override
    public void initData() {
        // The root of the layout attached to the window. It is used only as the
        // anchor for the popups opened by view model events.
        rootView = binding.getRoot();

        //弹窗类初始化
        inputPopupWindow = new InputPopupWindow(this, commontPopupWindowClickListener);
        // Both popups receive the same listener field; field initializers run in the constructor,
        // before initData, so the listener is already set here.
        commontPopupWindow = new CommontPopupWindow(this);
        commontPopupWindow.setCommontPopupClickListener(commontPopupWindowClickListener);
    }

    @Override
    public void initViewObservable() {
        viewModel.showInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                inputPopupWindow.showAtLocation(rootView);
            }
        });

        viewModel.updateNewsCommontsEvent.observe(this, new Observer<List<NewsCommontBean.UserCommontBean>>() {
            @Override
            public void onChanged(List<NewsCommontBean.UserCommontBean> userCommontBeanList) {
                commontPopupWindow.setCommontList(userCommontBeanList);
            }
        });

        viewModel.showCommontInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                commontPopupWindow.showAtLocation(rootView);
            }
        });

        viewModel.scollerEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The event value is used directly as the adapter position to scroll to.
                binding.ryList.smoothScrollToPosition(integer);
            }
        });
    }



    //评论弹窗回调接口
    private CommontPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener = new CommontPopupWindow.CommontPopupWindowClickListener() {
        @Override
        public void onShowDialog() {
            // Called when the comment popup is shown; the loaded list comes back later through
            // updateNewsCommontsEvent.
            viewModel.getCommonts();
        }

        @Override
        public void onClickClose() {
            commontPopupWindow.dismiss();
        }

        @Override
        public void onInputClick() {
            // An empty token counts as logged out: the login route opens and the input popup stays
            // closed.
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            // The comment-driven input popup is anchored to llytRoot, while the one from
            // showInputEvent is anchored to the binding root.
            inputPopupWindow.showAtLocation(binding.llytRoot);
        }

        @Override
        public void onSend(String input) {
            // Empty input shows a toast and keeps both popups open so the user can keep typing.
            if(StringUtils.isEmpty(input)) {
                TipToast.showTextToas(AskLawHelpTeamActivity.this, "内容不能为空");
                return;
            }
            // The text is sent before the popups close; the method checks each popup on its own,
            // so it works from either one.
            viewModel.sendCommont(input);
            if(commontPopupWindow.isShowing()) {
                commontPopupWindow.dismiss();
            }
            if(inputPopupWindow.isShowing()) {
                inputPopupWindow.dismiss();
            }
        }

        @Override
        public void onClickLike(String cid) {
            if(StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCommontLike(cid);
        }
    };

    @Override
    public void onBackPressed() {
        // Open popups are closed, and the default back handling still runs afterwards in the same
        // press.
        if(commontPopupWindow != null && commontPopupWindow.isShowing()) {
            commontPopupWindow.dismiss();
        }
        if(inputPopupWindow != null && inputPopupWindow.isShowing()) {
            inputPopupWindow.dismiss();
        }
        super.onBackPressed();
    }
}
