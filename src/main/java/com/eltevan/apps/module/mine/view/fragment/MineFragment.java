/*
 * Shows the personal home screen by binding the mine home layout to MineHomeViewModel and turning
 * that view model's event LiveData into UI actions: logged user events, ARouter navigation, pop-up
 * windows and a mini program launch. inviteUrl is built from the current user's id in initData and
 * again on refreshInviteUrl. The QR code in the invite window and both share links read that same
 * field. The sign-in window view is inflated once in initParam and reused, while the invite window
 * view is inflated anew each time it opens. Community selection starts with request code 2049 and
 * is finished in onActivityResult, which stores the chosen area name in the view model.
 */
package com.eltevan.apps.module.mine.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineFragmentHomeBinding;
import com.eltevan.apps.module.mine.viewmodel.MineHomeViewModel;
import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.QRUtils;
import com.eltevan.apps.module.mvvm.utils.SavePhoto;
import com.eltevan.apps.module.mvvm.utils.UmengShareManager;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventModuleTypeEnum;
import com.eltevan.apps.module.mvvm.utils.constant.UserEventTimeTypeEnum;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.CommunityListBean;
import com.eltevan.apps.module.res.constants.Constants;
import com.eltevan.apps.module.res.controller.PersonInfoManager;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;
import com.eltevan.apps.module.res.weiget.TipToast;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.ParseException;

/**
 * ARouter path under which other modules look up and build this fragment.
 */
@Route(path = "/mine/minehome")
public class MineFragment extends BaseFragment<MineFragmentHomeBinding, MineHomeViewModel> {

    /**
     * Set by showInvitePopWindow; the hideInvite observer dismisses it only when non-null and then
     * clears the view model's inviteDialogVisible flag that showInvitePopWindow set to true.
     */
    private CustomPopWindow invitePopupWindow;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Layout resource whose data binding class is MineFragmentHomeBinding, the first type
        // argument of BaseFragment.
        return R.layout.mine_fragment_home;
    }

    @Override
    public int initVariableId() {
        // Binding variable id that receives the view model in the layout.
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        //注册监听
        viewModel.signInEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String integral) {
                // The string carried by the event is inserted into the reward message of the
                // sign-in window.
                showSignInPopWindow(integral);
            }
        });
        viewModel.goMyMissionEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                //上传用户行为-钻研任务
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_DOU_CLICK,""+System.currentTimeMillis(),
                        UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                        UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
                // Each tracked click in this method queues an event with addEvent and then posts a
                // sticky UploadUserEventJson, so the queued event is followed by an upload
                // request.
                RxBus.getDefault().postSticky(new UploadUserEventJson());

                // Started for result with Constants.MISSION_REQUEST; onActivityResult here does
                // not match that code and only passes it to super.
                ARouter.getInstance().build("/mine/mymission").navigation(getActivity(), Constants.MISSION_REQUEST);
            }
        });

        viewModel.openCommunitySelectedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Request code 2049 must match the check in onActivityResult, or the selected
                // community is never applied.
                ARouter.getInstance().build("/service/mycommunity").navigation(getActivity(),2049);
            }
        });

        viewModel.inviteResultEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //上传用户行为-邀请
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_INVITE_CLICK,""+System.currentTimeMillis(),
                        UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                        UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
                RxBus.getDefault().postSticky(new UploadUserEventJson());
                ARouter.getInstance().build("/mine/web")
                        .withString("url", "https://h5.app.example/app/index/#/inviteFriends")
                        .navigation(getActivity());
            }
        });

        viewModel.refreshInviteUrl.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Without a logged-in user the field keeps its earlier value, which is null if no
                // user was ever present.
                if(PersonInfoManager.INSTANCE.getUserBean() != null){
                    inviteUrl = "https://h5.app.example/#/login?userId="+ PersonInfoManager.INSTANCE.getUserBean().getUserId();
                }
            }
        });

        viewModel.hideInvite.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if(invitePopupWindow != null){
                    invitePopupWindow.dissmiss();
                    // The visibility flag is reset only when a window was actually created.
                    viewModel.inviteDialogVisible = false;
                }
            }
        });

        viewModel.goAuthority.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //上传用户行为-第三方认证
                UserEventManager.INSTANCE.addEvent(UserEventEnum.TYPE_PROFILE_BTN_AUTHENTICATE_CLICK,""+System.currentTimeMillis(),
                        UserEventTimeTypeEnum.TYPE_NORMAL.getActionType(),
                        UserEventModuleTypeEnum.TYPE_PROFILE.getActionType(), "");
                RxBus.getDefault().postSticky(new UploadUserEventJson());
                // Logged like the other clicks before the mini program is opened through
                // UmengShareManager.
                UmengShareManager.INSTANCE.openWQMiniProgram(getActivity());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The user id is appended as the userId query parameter, so a user id of 42 ends the link
        // with userId=42.
        if(PersonInfoManager.INSTANCE.getUserBean() != null){
            inviteUrl = "https://h5.app.example/#/login?userId="+ PersonInfoManager.INSTANCE.getUserBean().getUserId();
        }
    }

    private void showInvitePopWindow() {
        // Must run before the builder: it inflates contentInviteView and draws the QR code from
        // the current inviteUrl. The window is then shown centered on the decor view with sizes
        // taken from dimens.
        initInviteWindow();
        invitePopupWindow =new CustomPopWindow.PopupWindowBuilder(this.getContext())
                .setView(contentInviteView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setOutsideTouchable(true)//是否点击外部消失
                .setFocusable(false)
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(getResources().getDimensionPixelSize(R.dimen.invite_dialog_width), getResources().getDimensionPixelSize(R.dimen.invite_dialog_height))
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER,0,0);

        //更改邀请弹框显示状态
        viewModel.inviteDialogVisible = true;
    }

    /**
     * Root of the invite window; replaced on every initInviteWindow call.
     */
    private View contentInviteView;

    /**
     * Container holding the background and QR images; savePhoto renders this view to a bitmap.
     */
    private RelativeLayout rlytInvite;
    private ImageView imgBg;
    private ImageView imgQr;

    /**
     * Link encoded in the QR code and sent by both share buttons.
     */
    private String inviteUrl;


    /**
     * One listener serves the sign-in confirm button and the four invite window controls,
     * dispatching on view id. The ids are distinct, so at most one branch runs per click.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.tvSignInConfirm){
                // signInWindow is assigned in showSignInPopWindow, and the confirm button is only
                // reachable once that window is shown.
                signInWindow.dissmiss();
            }else if(v.getId() == R.id.rlytPyq){
                String title = "智慧长沙v4.0 邀请您注册";
                String content = "UI全新升级，维权、生活服务陆续上线，社区贴近长沙老百姓，覆盖长沙人的方方面面";
                // Shares inviteUrl with the launcher icon as thumbnail to the WEIXIN_CIRCLE
                // target.
                UmengShareManager.INSTANCE.Share(getActivity(),inviteUrl,title,
                        R.drawable.ic_launcher,content,SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            if(v.getId() == R.id.rlytWechat){
                String title = "智慧长沙v4.0 邀请您注册";
                String content = "UI全新升级，维权、生活服务陆续上线，社区贴近长沙老百姓，覆盖长沙人的方方面面";
                // Same title, content and link, sent to the WEIXIN target instead.
                UmengShareManager.INSTANCE.Share(getActivity(),inviteUrl,title,
                        R.drawable.ic_launcher,content,SHARE_MEDIA.WEIXIN);
            }

            if(v.getId() == R.id.rlytSave){
                savePhoto();
            }

            if(v.getId() == R.id.tvSwitch){
                // Only the background image changes; the QR image stays, so the saved picture
                // keeps the same link.
                imgBg.setImageResource(DataUtils.INSTANCE.switchImages());
            }
        }
    };

    private void initInviteWindow(){
        // A fresh inflate means the background picked with tvSwitch goes back to the layout
        // default each time the window opens.
        contentInviteView = View.inflate(getContext(), R.layout.layout_invite_window,null);
        contentInviteView.findViewById(R.id.tvSwitch).setOnClickListener(onClickListener);
        contentInviteView.findViewById(R.id.rlytWechat).setOnClickListener(onClickListener);
        contentInviteView.findViewById(R.id.rlytPyq).setOnClickListener(onClickListener);
        contentInviteView.findViewById(R.id.rlytSave).setOnClickListener(onClickListener);
        rlytInvite = contentInviteView.findViewById(R.id.rlytInvite);
        imgBg = contentInviteView.findViewById(R.id.imgBg);
        imgQr = contentInviteView.findViewById(R.id.imgQr);
        //生成二维码
        imgQr.setImageBitmap(QRUtils.createQRCode(inviteUrl));
    }


    private View signinView;
    private CustomPopWindow signInWindow;

    @Override
    public void initParam() {
        // Called here and again whenever the fragment becomes visible to the user.
        ScreenUtils.fullScreen(getActivity(), false);

        // Inflated once and reused by every showSignInPopWindow call, so its confirm listener is
        // attached only here.
        signinView = View.inflate(getContext(),R.layout.mine_layout_signinwindow,null);
        signinView.findViewById(R.id.tvSignInConfirm).setOnClickListener(onClickListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called while the fragment is not attached, when getActivity
        // returns null.
        if(isVisibleToUser && getActivity() != null){
            ScreenUtils.fullScreen(getActivity(),false);
        }
    }

    @Override
    public MineHomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        MineViewModelFactory factory = MineViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the view model lives as long as the fragment does, not the
        // activity.
        return ViewModelProviders.of(this, factory).get(MineHomeViewModel.class);
    }

    private void showSignInPopWindow(String integral){
        // Because signinView is reused, each call overwrites the text set by the previous one.
        TextView tvScore = signinView.findViewById(R.id.tvScore);
        tvScore.setText("恭喜您获得" + integral +"颗智慧豆");

        // A new window is built on every sign-in event. Unlike the invite window, no outside-touch
        // or focus setting is applied, so it is closed through tvSignInConfirm.
        signInWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(signinView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .size(getResources().getDimensionPixelSize(R.dimen.mine_signinpopwindow_width), getResources().getDimensionPixelSize(R.dimen.mine_signinpopwindow_heigt))
                .create()
                .showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER,0,0);


    }

    private void savePhoto(){
        //权限控制
        String[] PERMISSIONS_STORAGE = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Only write access is checked, though both read and write are requested below.
        int permission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // From Android Q onward no runtime request is made. Below Q without the grant, the request
        // is sent with code 1 and the method returns without saving, so the user has to tap save
        // again after granting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, 1);
            return;
        }

        try {
            SavePhoto savePhoto = new SavePhoto(getActivity());
            // Rendering rlytInvite captures the chosen background together with the QR code as
            // shown on screen.
            savePhoto.SaveBitmapFromView(rlytInvite);
            // The toast appears only when SaveBitmapFromView returns without throwing
            // ParseException.
            TipToast.showTextToas(getActivity(),"保存成功，请在图库查看分享");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the community picker started with 2049 that returned result code 2050 and a
        // CommunityBean under the "community_seleted" extra.
        if(requestCode == 2049 && resultCode == 2050){
            CommunityListBean.CommunityBean communityBean = (CommunityListBean.CommunityBean) data.getSerializableExtra("community_seleted");
            // Only the area name is kept; the view model's communityOb now holds the picked
            // community's area name.
            viewModel.communityOb.set(communityBean.getAreaName());
        }
        // Called for every request code, including those not handled above.
        super.onActivityResult(requestCode,resultCode,data);

    }

}
