/*
 * Shows one short video entry's title, digest, like count and comment count in a fragment, with a
 * like toggle, a comment sheet and sharing. bindData fills the views from the entry given through
 * setVideoEntry, and the like button sends a LiveConstants request, changing the local entry and
 * icon only from its callbacks; users who are not logged in go to ActLogin instead. The comment
 * button opens a BottomSheetDialogFragment for the entry id. When that sheet is destroyed it posts
 * an "update_pl_count" MessageEvent, which this fragment receives because it stays registered on
 * the default EventBus from onCreate to onDestroy. updatePlcount and resetInfo forward to the
 * sheet that is open at the time.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.hudong.SoftInputUtils;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.MessageEvent;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.frament.base.BaseFragment;
import com.eltevan.apps.zhcs.ui.main.frament.live.LiveConstants;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.newcomment.NewCommentUIHelper;
import com.eltevan.apps.zhcs.widget.newcomment.newCommentUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

public class ActTikTokChild extends BaseFragment implements View.OnClickListener {
    private UmShare mUmShare = null;
    private ImageView img_pl,likeBtn;
    private ImageView img_share = null;
    private TextView tv_like_count, tv_pl_count;//点赞数、评论数
    private TextView title = null;
    private TextView desc;

    /**
     * No null check here; bindData skips filling the views while the entry is null.
     */
    public void setVideoEntry(StarVideoEntry videoEntry) {
        this.videoEntry = videoEntry;
    }

    /**
     * Shared by the like callbacks, the event handler and the share action, all of which read or
     * change it in place.
     */
    StarVideoEntry videoEntry = null;
    /**
     * Read by resetInfo, where only 11 and 12 have an effect; it is cleared to 0 there after use.
     */
    public int mRequestCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unregistering first keeps a repeated onCreate from registering the same subscriber
        // twice, which EventBus rejects.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed, pairing with the register call in
        // onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setContentView(ViewGroup container) {
        // Not attached to the container; initView looks up its children from rootView.
        rootView = mInflater.inflate(R.layout.act_tik_tok_child, container, false);
    }

    @Override
    public void initView() {

        img_pl = (ImageView) rootView.findViewById(R.id.img_pl);
        img_share = (ImageView) rootView.findViewById(R.id.img_share);//分享

        tv_like_count = (TextView) rootView.findViewById(R.id.tv_like_count);//点赞数
        tv_pl_count = (TextView) rootView.findViewById(R.id.tv_pl_count);//评论数
        desc = (TextView) rootView.findViewById(R.id.tv_desc);
        title = (TextView) rootView.findViewById(R.id.tv_title);
        // The like button gets its listener in setUIValue, not here, because that listener needs
        // videoEntry.
        likeBtn = (ImageView)rootView.findViewById(R.id.likeBtn);
        img_pl.setOnClickListener(this);
        img_share.setOnClickListener(this);
    }


    @Override
    public void bindData() {
        if (videoEntry != null) {
            setUIValue();
        }
    }

    /**
     * Does nothing until the comment sheet has been opened at least once.
     */
    public void updatePlcount(List<ChildComment> lstCommnet, String mNum) {
        if(mBottomSheetDialogFragment != null){
            mBottomSheetDialogFragment.getmUiHelper().UpdateCurrentPosCommentList(lstCommnet,String.valueOf(mNum));
        }
    }

    /**
     * 输入框返回后，重置数据
     */
    public void resetInfo() {
        if(mBottomSheetDialogFragment !=  null ){
            // The runnable runs 500 ms later on the calling thread's looper and reads the sheet
            // field as it stands at that time.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mRequestCode == 12 || mRequestCode == 11){
                        NewCommentUIHelper mNewCommentUIHelper =  mBottomSheetDialogFragment.getmUiHelper();
                        if(mNewCommentUIHelper !=  null){
                            newCommentUtils mUtils =   mNewCommentUIHelper.getUtils();
                            // The soft keyboard is reopened only if the helper reports it hidden,
                            // and the input popup only if it is not already showing.
                            if(mUtils !=  null && mUtils.isInputHide){
                                SoftInputUtils.showSoftInput(getActivity());
                            }
                            if(mUtils != null && mUtils.isPopShow() == false){
                                mUtils.showInputComment(getActivity());//拉起输入框
                            }
                            if(mUtils != null){
                                mUtils.setBackCode(mRequestCode);
                            }
                            // Cleared after setBackCode has received it.
                            mRequestCode = 0;
                        }
                    }
                }
            },500);
        }
    }

    public void setUIValue() {
        // Empty or null text is shown as an empty string.
        title.setText(TextUtils.isEmpty(videoEntry.getVtitle())?"":videoEntry.getVtitle());
        desc.setText(TextUtils.isEmpty(videoEntry.getVdigest())?"":videoEntry.getVdigest());
        // Empty counts show "0"; anything else is formatted through Utils.getReadCount.
        tv_like_count.setText(TextUtils.isEmpty(videoEntry.getVlike())?"0": Utils.getReadCount(videoEntry.getVlike()));
        tv_pl_count.setText(TextUtils.isEmpty(videoEntry.getPlnum())?"0":Utils.getReadCount(videoEntry.getPlnum()));
        // Only "1" means liked; any other value, null included, shows the unliked icon.
        if("1".equals(videoEntry.getIslike())){
            likeBtn.setImageResource(R.drawable.act_tik_tok_pressed);
        }else{
            likeBtn.setImageResource(R.drawable.act_tik_tok_normal);
        }

        // The listener is replaced each time setUIValue runs, so it always acts on the current
        // entry.
        likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!MyActApplicationLike.getInstance().bLogin){
                    Intent intent  = new Intent(getActivity(), ActLogin.class);
                    startActivity(intent);
                }else{
                    // The request asks for the opposite state: "1" sends "0", while "0", null or
                    // empty sends "1".
                    String boo = TextUtils.isEmpty(videoEntry.getIslike()) ? "0" : videoEntry.getIslike();
                    LiveConstants.sendLikeRequest(videoEntry.getIdn(),
                            boo.equals("1") ? "0" : "1", new LiveConstants.LiveCallBack() {

                       @Override
                       public void onSuccess(String msg) {

                           // On success the local flag toggles and the count moves by one. An
                           // empty vlike counts as 0, as setUIValue shows it.
                           if ("1".equals(videoEntry.getIslike())) {
                               videoEntry.setIslike("0");
                               int likeTmp = TextUtils.isEmpty(videoEntry.getVlike()) ? 0 : Integer.valueOf(videoEntry.getVlike());
                               likeTmp = likeTmp - 1;
                               videoEntry.setVlike(String.valueOf(likeTmp));
                               likeBtn.setImageResource(R.drawable.act_tik_tok_normal);
                           } else {
                               videoEntry.setIslike("1");
                               int likeTmp = TextUtils.isEmpty(videoEntry.getVlike()) ? 0 : Integer.valueOf(videoEntry.getVlike());
                               likeTmp = likeTmp + 1;
                               videoEntry.setVlike(String.valueOf(likeTmp));
                               likeBtn.setImageResource(R.drawable.act_tik_tok_pressed);
                           }
                           // The text is rebuilt from the vlike value just updated above.
                           tv_like_count.setText(Utils.getReadCount(videoEntry.getVlike()));
                           Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();

                       }

                       @Override
                       public void onFaild(String msg, String isLike) {
                           // On failure, the entry is forced to liked only when the server reports
                           // "1"; otherwise the local state is left as it was.
                           if ("1".equals(isLike)) {
                               videoEntry.setIslike("1");
                               likeBtn.setImageResource(R.drawable.act_tik_tok_pressed);
                           }
                           Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                       }

                       @Override
                       public void onError() {
                       }
                   });
                }
            }
        });
    }

    /**
     * Null until the first comment click, and replaced on each click; updatePlcount and resetInfo
     * act on the latest one.
     */
    BottomSheetDialogFragment mBottomSheetDialogFragment  = null;

    @Subscribe
    public void mainTitleEvent( final MessageEvent msg) {
        // Handling is posted to the UI thread. Only "update_pl_count" events for this fragment's
        // video are used, and their message is the new comment count.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(msg.getType()) && msg.getType().equals("update_pl_count") && videoEntry != null && TextUtils.equals(msg.getId(), videoEntry.getIdn())) {
                    // The event's message is stored as the new count and shown through the same
                    // formatter as setUIValue.
                    videoEntry.setPlnum(msg.getMessage());
                    tv_pl_count.setText(Utils.getReadCount(videoEntry.getPlnum()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_pl://点击评论按钮，拉起详情 访问评论列表
                // A new sheet is built each time, and the id is set before show so the sheet can
                // query its comments.
                mBottomSheetDialogFragment = new BottomSheetDialogFragment();
               mBottomSheetDialogFragment.setAb0101(videoEntry.getIdn());
                mBottomSheetDialogFragment.show(getChildFragmentManager(),"xxx");
                break;

            case R.id.img_share://点击分享
                // onClick already runs on the UI thread, so runOnUiThread runs this at once.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mUmShare = UmShare.getInstance(getActivity());
                        mUmShare.setCircle(true);

                        // The share link is the entry's share URL with "&newsType=starVideo"
                        // appended.
                        String mContentUrl = videoEntry.getShareurl() + "&newsType=starVideo";
                        mUmShare.setShareContent(mContentUrl, videoEntry.getSharepic(), videoEntry.getSharetitle(), videoEntry.getOutline(), videoEntry.getIdn(), "10", "");
                        // All three share callbacks are empty, so the result of sharing is ignored
                        // here.
                        mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {

                            @Override
                            public void onResult(Platform platform) {
                            }

                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onCancel() {
                            }
                        });

                    }
                });
                break;
            default:
                break;
        }
    }
}
