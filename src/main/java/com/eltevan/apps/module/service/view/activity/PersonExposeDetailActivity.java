/*
 * Shows the detail of one item whose id comes from the "rp_id" intent extra, loading it through
 * the view model as soon as data setup runs. Three popups are anchored on the page root: a comment
 * list, a comment input and a share sheet, each wired to a listener field built when the activity
 * is constructed. Collecting, liking and opening the comment input first check for a user token
 * and open the login route when it is empty. View model events decide when popups open, when
 * comments refresh and when a share is sent through UmengShareManager, which reads the detail bean
 * received most recently.
 */
package com.eltevan.apps.module.service.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.adapter.ShareAdapter;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.mvvm.widget.SharePopupWindow;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.StringUtils;
import com.eltevan.apps.module.res.beans.AskLawExposeDetailBean;
import com.eltevan.apps.module.res.beans.NewsCommontBean;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.weiget.CommontPopupWindow;
import com.eltevan.apps.module.res.weiget.InputPopupWindow;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceActivityPersonexposeDetailBinding;
import com.eltevan.apps.module.service.viewmodel.PersonExposeDetailViewModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

@Route(path = "/service/asklawdetail")
public class PersonExposeDetailActivity
        extends BaseActivity<ServiceActivityPersonexposeDetailBinding, PersonExposeDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_personexpose_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Latest detail bean from a share event; share sheet clicks read its share URL, title, image
     * and text, so it has to be set before the sheet is shown, as shareWindowEvent does.
     */
    private AskLawExposeDetailBean classicNewsBean;
    /**
     * Checked before any share is sent and before the share sheet opens; it starts true.
     */
    private boolean canShare = true;
    /**
     * Rebuilt on each shareWindowEvent; the item listener dismisses whichever instance is current.
     */
    private SharePopupWindow sharePopupWindow;
    private CommontPopupWindow commontPopupWindow;
    private View rootView;
    /**
     * Set from the "rp_id" extra in initData and used for the detail request, loading comments,
     * sending comments and collecting.
     */
    private String rpId;

    private InputPopupWindow inputPopupWindow;

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this, false);
    }

    /**
     * Handles the share sheet's actions; a share, a collect and a complaint each close the sheet
     * once they finish.
     */
    private ShareAdapter.SharePopupItemClickListenter itemClickListenter =
            new ShareAdapter.SharePopupItemClickListenter() {
        @Override
        public void onShareItemClick(ShareEnum shareEnum) {
            if (!canShare) {
                return;
            }
            UmengShareManager.INSTANCE.Share(PersonExposeDetailActivity.this,
                    classicNewsBean.getShareH5(),
                    classicNewsBean.getShareTitle(),
                    classicNewsBean.getShareImg(),
                    classicNewsBean.getShareText(),
                    shareEnum.getShareMedia());
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFavorite() {
            // Collecting needs a logged-in user: with no token the sheet closes, the login route
            // opens and no collect request is sent.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                sharePopupWindow.dismiss();
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCollect(rpId);
            sharePopupWindow.dismiss();
        }

        @Override
        public void onComplain() {
            // Complaints go to the feedback route with no token check.
            ARouter.getInstance().build("/mine/feedback").navigation();
            sharePopupWindow.dismiss();
        }

        @Override
        public void onFontSet() {
        }
    };

    @Override
    public void initData() {
        // Read first because the detail request below uses it right away, and the comment listener
        // reads it later.
        rpId = getIntent().getStringExtra("rp_id");
        // The page's attached root view. The comment, input and share popups anchor to it, as
        // onInputClick does.
        rootView = binding.llytRoot;
        // The listener field is already set here, because field initializers run when the activity
        // is constructed, before any lifecycle callback, even though the field is declared further
        // down. Both popups share it, so a send from either one goes through onSend.
        inputPopupWindow = new InputPopupWindow(this, commontPopupWindowClickListener);
        commontPopupWindow = new CommontPopupWindow(this);
        commontPopupWindow.setCommontPopupClickListener(commontPopupWindowClickListener);

        // Starts the detail request for rpId only after both comment popups exist.
        viewModel.getRpDetail(rpId);

    }

    private CommontPopupWindow.CommontPopupWindowClickListener commontPopupWindowClickListener =
            new CommontPopupWindow.CommontPopupWindowClickListener() {
        @Override
        public void onShowDialog() {
            // Opening the comment list fetches comments for rpId; the result comes back through
            // updateNewsCommontsEvent, which pushes it into this popup.
            viewModel.getNewsCommonts(rpId);
        }

        @Override
        public void onClickClose() {
            commontPopupWindow.dismiss();
        }

        @Override
        public void onInputClick() {
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            inputPopupWindow.showAtLocation(binding.llytRoot);
        }

        @Override
        public void onSend(String content) {
            // Empty content is refused with a toast and nothing is sent; after a send, each popup
            // that is open is dismissed.
            if (StringUtils.isEmpty(content)) {
                TipToast.showTextToas(PersonExposeDetailActivity.this, "内容不能为空");
                return;
            }
            viewModel.sendCommont(rpId, content);
            if (commontPopupWindow.isShowing()) {
                commontPopupWindow.dismiss();
            }
            if (inputPopupWindow.isShowing()) {
                inputPopupWindow.dismiss();
            }
        }

        @Override
        public void onClickLike(String commontId) {
            // Likes also need a token; commontId is passed to addCommontLike as received.
            if (StringUtils.isEmpty(PersonInfoManager.INSTANCE.getUserToken())) {
                ARouter.getInstance().build("/mine/login").navigation();
                return;
            }
            viewModel.addCommontLike(commontId);
        }
    };

    @Override
    public PersonExposeDetailViewModel initViewModel() {
        ServiceViewModelFactory serviceViewModelFactory =
                ServiceViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the view model to this activity, so it survives recreation.
        return ViewModelProviders.of(this, serviceViewModelFactory)
                .get(PersonExposeDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {

        viewModel.shareWechatEvent.observe(this, new Observer<AskLawExposeDetailBean>() {
            @Override
            public void onChanged(AskLawExposeDetailBean s) {
                // Direct WeChat share; here canShare is checked before the bean is stored, so a
                // blocked share leaves the previous bean in place.
                if (!canShare) {
                    return;
                }
                classicNewsBean = s;
                UmengShareManager.INSTANCE.Share(PersonExposeDetailActivity.this,
                        classicNewsBean.getShareH5(),
                        classicNewsBean.getShareTitle(),
                        classicNewsBean.getShareImg(),
                        classicNewsBean.getShareText(), SHARE_MEDIA.WEIXIN);
            }
        });

        // The String payloads of this event and the next are ignored; each one just opens its
        // popup on the page root.
        viewModel.showCommontInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                commontPopupWindow.showAtLocation(rootView);
            }
        });

        viewModel.showInputEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                inputPopupWindow.showAtLocation(rootView);
            }
        });

        viewModel.shareWindowEvent.observe(this, new Observer<AskLawExposeDetailBean>() {
            @Override
            public void onChanged(AskLawExposeDetailBean s) {// 显示分享窗
                // The bean is stored before the canShare check, unlike the WeChat path; a new
                // sheet is then built with the share list from DataUtils and the item listener,
                // and shown on the page root.
                classicNewsBean = s;
                if (!canShare) {
                    return;
                }
                sharePopupWindow = new SharePopupWindow(PersonExposeDetailActivity.this,
                        DataUtils.INSTANCE.getShareList(),
                        itemClickListenter);

                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                } else {
                    sharePopupWindow.showAtLocation(rootView);
                }
            }
        });

        viewModel.updateNewsCommontsEvent.observe(this, new Observer<List<NewsCommontBean.UserCommontBean>>() {
            @Override
            public void onChanged(List<NewsCommontBean.UserCommontBean> userCommontBeans) {
                // Replaces the comment popup's list with the fetched comments.
                commontPopupWindow.setCommontList(userCommontBeans);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 再用户点击返回键后，应该返回后销毁所有弹窗;
        if (commontPopupWindow != null && commontPopupWindow.isShowing()) {
            commontPopupWindow.dismiss();
        }
        if (inputPopupWindow != null && inputPopupWindow.isShowing()) {
            inputPopupWindow.dismiss();
        }
        super.onBackPressed();
    }
}
