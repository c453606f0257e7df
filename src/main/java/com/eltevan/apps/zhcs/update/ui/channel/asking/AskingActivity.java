/*
 * Shows one question record, chosen by the "recordid" extra: the asker, the question text and
 * images, the department's reply and images, a list of related hot questions, and the comments.
 * The user can comment on the record and like or unlike comments. Each server call goes through
 * AsyncDataLoading with this activity as the callback and an integer tag (1 detail, 2 like, 3
 * unlike, 4 add comment), and handleData branches on that tag. Each successful like, unlike or
 * comment reloads the whole detail, so the screen is rebuilt from the server rather than patched
 * locally. Login state comes from the "myuserinfo" preference as JSON; write actions open
 * LoginActivity when it is missing or not successful.
 */
package com.eltevan.apps.zhcs.update.ui.channel.asking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.update.bean.asking.AskCommentAddBean;
import com.eltevan.apps.zhcs.update.bean.asking.AskingCommentBean;
import com.eltevan.apps.zhcs.update.bean.asking.AskingDetailBean;
import com.eltevan.apps.zhcs.update.bean.asking.AskingListItemBean;
import com.eltevan.apps.zhcs.update.bean.asking.CommentUnLikeBean;
import com.eltevan.apps.zhcs.update.bean.asking.DianZanBean;
import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.ui.channel.ask.AskCommentAdapter;
import com.eltevan.apps.zhcs.update.ui.channel.ask.AskingDetailListinser;
import com.eltevan.apps.zhcs.update.ui.channel.ask.AskingListAdapter;
import com.eltevan.apps.zhcs.update.ui.channel.ask.CommentListener;
import com.eltevan.apps.zhcs.update.ui.channel.moreask.MoreAskActivity;
import com.eltevan.apps.zhcs.update.ui.me.login.LoginActivity;
import com.eltevan.apps.zhcs.update.ui.share.ShareBoardlistener;
import com.eltevan.apps.zhcs.update.ui.share.SnsPlatform;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.zhcs.update.util.ScreenUtil;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import q.rorbin.badgeview.QBadgeView;

/**
 * Implements the network result callback, the comment like/unlike callback used by the comment
 * adapter, and the keyboard action listener for the comment box.
 */
public class AskingActivity extends ActBase implements AsyncDataLoading.ICallBackData, CommentListener
    , TextView.OnEditorActionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.iv_authorHeader)
    CircleImageView authorHeader;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_publishdate)
    TextView tvPublishdate;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_asktitle)
    TextView tvAsktitle;
    @BindView(R.id.ll_pics)
    HorizontalScrollView layoutPics;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_replyContent)
    TextView tvReplyContent;
    @BindView(R.id.tv_replydate)
    TextView tvReplydate;
    @BindView(R.id.ll_replypics)
    HorizontalScrollView llReplyPics;
    @BindView(R.id.ll_hotask_list)
    RecyclerView hotaskRv;
    @BindView(R.id.ll_comment_list)
    RecyclerView commentRv;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_commentCount)
    ImageView ivCommentCount;
    @BindView(R.id.ll_moreAsk)
    LinearLayout llMoreAsk;
    private AskingListAdapter hotaskAdapter;
    private AskCommentAdapter commentAdapter;
    /**
     * Sent with the detail request; type and moduleId are only passed on to the screens this one
     * opens.
     */
    private String recordid;
    private String type;
    private String moduleId;
    private QBadgeView badgeView;
    private int mAction = 9;
    /**
     * Both lists are the same instances handed to the adapters, so handleData clears and refills
     * them in place rather than replacing them.
     */
    private List<AskingListItemBean> hotaskList = new ArrayList<>();
    private List<AskingCommentBean> commentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asking_activity);
        // Must follow setContentView, because binding looks up the views in the layout just set.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        recordid = intent.getStringExtra("recordid");
        type = intent.getStringExtra("type");
        // Read under "moduleid", the key the hot-question click handler below writes, while
        // MoreAskActivity is given the same value under "module_id".
        moduleId = intent.getStringExtra("moduleid");
        initView();
        initData();
    }

    protected void initView() {
        tvTitle.setText("问政");
        badgeView = new QBadgeView(this);
        // Lets the keyboard's send action submit a comment through onEditorAction.
        etContent.setOnEditorActionListener(this);
        LinearLayoutManager hotaksManager = new LinearLayoutManager(mContext);
        hotaksManager.setOrientation(LinearLayoutManager.VERTICAL);
        hotaksManager.setSmoothScrollbarEnabled(true);
        hotaksManager.setAutoMeasureEnabled(true);
        hotaskRv.setLayoutManager(hotaksManager);
        hotaskRv.setHasFixedSize(true);
        // Turning off nested scrolling, with auto-measure on, makes the list lay out all of its
        // items and leave scrolling to its parent container.
        hotaskRv.setNestedScrollingEnabled(false);
        // Tapping a hot question opens a new AskingActivity on top of this one for that record,
        // carrying over the current type and moduleId.
        hotaskAdapter = new AskingListAdapter(hotaskList, new AskingDetailListinser() {
            @Override
            public void toAskingDetail(AskingListItemBean item) {
                Intent intent = new Intent(mContext, AskingActivity.class);
                intent.putExtra("recordid", item.getAh25_id());
                intent.putExtra("type", type);
                intent.putExtra("moduleid", moduleId);
                startActivity(intent);
            }
        });
        hotaskRv.setAdapter(hotaskAdapter);

        LinearLayoutManager commentManager = new LinearLayoutManager(mContext);
        commentManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentManager.setSmoothScrollbarEnabled(true);
        commentManager.setAutoMeasureEnabled(true);
        commentRv.setLayoutManager(commentManager);
        commentRv.setHasFixedSize(true);
        commentRv.setNestedScrollingEnabled(false);
        // Passing this as the listener routes the adapter's like and unlike taps to likeComment
        // and unlikeComment.
        commentAdapter = new AskCommentAdapter(this, commentList, this);
        commentRv.setAdapter(commentAdapter);
        // Pull-to-refresh reloads the detail, and handleData ends the spinner when the tag 1
        // response arrives. Load-more has nothing to fetch, so it ends at once.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getDetailData();
            }

            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadmore();
            }
        });
    }

    protected void initData() {
        getDetailData();
    }

    private void getDetailData() {
        // Tag 1 makes handleData cast the result to AskingDetailBean.
        AsyncDataLoading<AskingDetailBean> data = new AsyncDataLoading<>();
        data.setCallBack(mContext, this, Api.URL_ASKING_DETAIL, Api.REQUEST_GET, AskingDetailBean.class, 1);
        List<NameValuePair> params = new ArrayList<>();
        // Stays empty for guests or for a stored login whose success flag is false, so the detail
        // request still goes out, just without a customer id.
        String customerid = "";
        String myuserinfo = appS.getPrefString("myuserinfo");
        if (myuserinfo != null && !(myuserinfo.trim().equals(""))) {
            ChkLoginItem item = JSON.parseObject(myuserinfo, ChkLoginItem.class);
            if (item.getSuccess())
                customerid = item.getCustomerid();
        }
        params.add(new BasicNameValuePair("recordid", recordid));
        params.add(new BasicNameValuePair("customerid", customerid));
        data.execute(params);

    }

    /**
     * Posts the typed comment only when a successful login is stored and the text is not blank.
     * Blank text shows a toast and leaves the field as it is; with no login, LoginActivity opens
     * and the text is kept.
     */
    private void addCommentData() {
        String content = etContent.getText().toString();
        String myuserinfo = appS.getPrefString("myuserinfo");
        if (myuserinfo != null && !(myuserinfo.trim().equals(""))) {
            ChkLoginItem item = JSON.parseObject(myuserinfo, ChkLoginItem.class);
            if (item.getSuccess()) {
                if (!content.trim().equals("")) {
                    AsyncDataLoading<AskCommentAddBean> data = new AsyncDataLoading<>();
                    // Tag 4 ties the response to the success-string check in handleData.
                    data.setCallBack(mContext, this, Api.URL_NEWS_COMMENT_ADD, Api.REQUEST_POST, AskCommentAddBean.class, 4);
                    List<NameValuePair> params = new ArrayList<>();
                    params.add(new BasicNameValuePair("customerid", item.getCustomerid()));
                    params.add(new BasicNameValuePair("ab0101", recordid));
                    params.add(new BasicNameValuePair("ab0604", content));
                    // Only the customer, record id, text and this fixed category carry values; the
                    // remaining fields are sent as empty strings.
                    params.add(new BasicNameValuePair("ab0606", "JLHD"));
                    params.add(new BasicNameValuePair("ab0601", ""));
                    params.add(new BasicNameValuePair("upclassid", ""));
                    params.add(new BasicNameValuePair("ac0132", ""));
                    params.add(new BasicNameValuePair("ab0603", ""));
                    params.add(new BasicNameValuePair("gzuserid", ""));
                    params.add(new BasicNameValuePair("themeid", ""));
                    params.add(new BasicNameValuePair("statetime", ""));
                    data.execute(params);
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                            mContext.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0); //强制隐藏键盘
                    // The box is cleared as soon as the request is queued, not when the response
                    // reports success.
                    etContent.setText("");
                } else
                    Toast.makeText(getApplicationContext(), "请输入您需要发起评论的内容", Toast.LENGTH_LONG).show();
            } else {
                toActivity(LoginActivity.class, null, false);
            }
        } else {
            toActivity(LoginActivity.class, null, false);
        }
    }

    @Override
    public void handleData(Message msg, Object object, int type) {
        if (type == 1) {
            Log.i("aaaaaa", "getDetailData cccccccc");
            AskingDetailBean resultObj = (AskingDetailBean) object;
            Log.e("result-----", resultObj.getAH2503() + "---" + resultObj.getAH2518()
                    + "---" + resultObj.getAH2507() + "---" + resultObj.getAC0102());
            if (!TextUtils.isEmpty(resultObj.getAC0126())) {
                GlideUtil.glideLoadImageRoundByUrl(mContext, authorHeader, resultObj.getAC0126(), 17);
            }
            // Removes "<br>" rather than turning it into a newline, so "a<br>b" displays as "ab".
            String content = resultObj.getAH2503().replaceAll("<br>", "");
            tvContent.setText(content);
            tvAsktitle.setText(resultObj.getAH2518());
            tvPublishdate.setText(resultObj.getAH2507());
            tvAuthor.setText(resultObj.getAC0102());
            tvReplydate.setText(resultObj.getAH2513());
            String deptname = resultObj.getDeptname();
            // The department is bracketed only when non-blank: "Office" with reply "Done" shows
            // "【Office】Done", and an empty department leaves just the reply.
            if (!deptname.trim().equals(""))
                deptname = "【" + deptname + "】";
            tvReplyContent.setText(deptname + resultObj.getAH2514());
            //图片加载，先LinearLayout,再添加图片
            int imageWidth = (ScreenUtil.getRealMetrics(mContext).widthPixels - Constants.newsImageGap * 2 - 28) * 2 / 5;
            // An empty picture string hides the whole strip.
            if (resultObj.getPics().trim().equals(""))
                layoutPics.setVisibility(View.GONE);
            else {
                layoutPics.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Emptying the strip before adding the new row makes a reload replace the pictures
                // instead of stacking a second row.
                layoutPics.removeAllViews();
                layoutPics.addView(linearLayout);
                // Comma-separated URLs; entries equal to the text "null" are skipped, so
                // "a.jpg,null,b.jpg" shows two pictures.
                String[] picsArray = resultObj.getPics().split(",");
                for (String url : picsArray) {
                    if (!url.equals("null")) {
                        // Inflated without a parent, so the width comes from the layout params
                        // given to addView below.
                        LinearLayout item = (LinearLayout) LayoutInflater.from(mContext).inflate(
                                R.layout.specialtopic_item, null);
                        ImageView iv = (ImageView) item.findViewById(R.id.iv_pic);
                        iv.setScaleType(ImageView.ScaleType.FIT_XY);
                        TextView tvPicTit = (TextView) item.findViewById(R.id.tv_title);
                        tvPicTit.setVisibility(View.GONE);
                        GlideUtil.glideLoadImageRound(mContext, iv, url, 5);
                        linearLayout.addView(item, new LinearLayout.LayoutParams(imageWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                }
            }
            // Same construction as the question pictures, except that a null reply-picture string
            // also hides the strip.
            if (resultObj.getReply_pics() == null || resultObj.getReply_pics().trim().equals("")) {
                llReplyPics.setVisibility(View.GONE);
            } else {
                llReplyPics.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = new LinearLayout(mContext);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                llReplyPics.removeAllViews();
                llReplyPics.addView(linearLayout);
                String[] picsArray = resultObj.getReply_pics().split(",");
                for (String url : picsArray) {
                    if (!url.equals("null")) {
                        LinearLayout item = (LinearLayout) LayoutInflater.from(mContext).inflate(
                                R.layout.specialtopic_item, null);
                        ImageView iv = (ImageView) item.findViewById(R.id.iv_pic);
                        iv.setScaleType(ImageView.ScaleType.FIT_XY);
                        TextView tvPicTit = (TextView) item.findViewById(R.id.tv_title);
                        tvPicTit.setVisibility(View.GONE);
                        GlideUtil.glideLoadImageRound(mContext, iv, url, 5);
                        linearLayout.addView(item, new LinearLayout.LayoutParams(imageWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                }
            }
            // Refilling the adapter-held lists and then calling setData shows the new hot
            // questions and comments without creating new adapters.
            hotaskList.clear();
            hotaskList.addAll(resultObj.getHotlist());
            hotaskAdapter.setData(hotaskList);

            commentList.clear();
            commentList.addAll(resultObj.getComments());
            commentAdapter.setData(commentList);
            // Ends the pull-to-refresh indicator; this also runs for reloads triggered by a like
            // or a comment, not only for a pull.
            refreshLayout.finishRefresh();
        } else if (type == 2) {
            DianZanBean resultObj = (DianZanBean) object;
            if (resultObj.getStatus() == 1) {
                // An islike of 1001 selects the liked message; any other value with status 1
                // selects the like-removed message.
                if (resultObj.getIslike() == 1001) {
                    Toast.makeText(mContext, "点赞成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, "取消点赞成功", Toast.LENGTH_LONG).show();
                }
                Log.i("aaaaaa", "getDetailData bbbbb");
                // Reloads the detail so the comment list shows the changed like state.
                getDetailData();
            } else {
                Toast.makeText(mContext, "点赞失败", Toast.LENGTH_LONG).show();
            }
        } else if (type == 3) {
            CommentUnLikeBean resultObj = (CommentUnLikeBean) object;
            // Only status 1 triggers a reload; any other status leaves the screen unchanged with
            // no message.
            if (resultObj.getStatus() == 1) {
                getDetailData();
            }
        } else if (type == 4) {
            AskCommentAddBean resultObj = (AskCommentAddBean) object;
            // Success is the string "true", not a boolean.
            if (resultObj.getSuccess().equals("true")) {
                Toast.makeText(mContext, "评论发送成功", Toast.LENGTH_LONG).show();
                getDetailData();
            } else {
                Toast.makeText(mContext, "评论发送失败", Toast.LENGTH_LONG).show();
            }
        }

    }

    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String title) {
            switch (mAction) {
                default:
                    break;
            }
        }
    };

    @OnClick({2131821240, 2131822306, 2131822193, 2131822192, 2131822191})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_wechatshare:
                shareWechat();
                break;
            case R.id.ll_moreAsk:
                Intent intent = new Intent(mContext, MoreAskActivity.class);
                // The module id is passed as "module_id", the key this method uses for
                // MoreAskActivity.
                intent.putExtra("module_id", moduleId);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    private void shareWechat() {
    }

    @Override
    public void likeComment(AskingCommentBean item) {
        String myuserinfo = appS.getPrefString("myuserinfo");
        if (myuserinfo != null && !(myuserinfo.trim().equals(""))) {
            ChkLoginItem chkLoginItem = JSON.parseObject(myuserinfo, ChkLoginItem.class);
            if (chkLoginItem.getSuccess()) {
                AsyncDataLoading<DianZanBean> data = new AsyncDataLoading<>();
                data.setCallBack(mContext, this, Api.URL_COMMENT_LIKE, Api.REQUEST_POST, DianZanBean.class, 2);
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("comment_id", item.getAB0601()));
                params.add(new BasicNameValuePair("customerid", chkLoginItem.getCustomerid()));
                data.execute(params);
            } else {
                toActivity(LoginActivity.class, null, false);
            }
        } else {
            toActivity(LoginActivity.class, null, false);
        }
    }

    @Override
    public void unlikeComment(AskingCommentBean item) {
        String myuserinfo = appS.getPrefString("myuserinfo");
        if (myuserinfo != null && !(myuserinfo.trim().equals(""))) {
            ChkLoginItem chkLoginItem = JSON.parseObject(myuserinfo, ChkLoginItem.class);
            if (chkLoginItem.getSuccess()) {
                AsyncDataLoading<CommentUnLikeBean> data = new AsyncDataLoading<>();
                data.setCallBack(mContext, this, Api.URL_COMMENT_UNLIKE, Api.REQUEST_POST, CommentUnLikeBean.class, 3);
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("comment_id", item.getAB0601()));
                params.add(new BasicNameValuePair("customerid", chkLoginItem.getCustomerid()));
                data.execute(params);
            } else {
                toActivity(LoginActivity.class, null, false);
            }
        } else {
            toActivity(LoginActivity.class, null, false);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action submits the comment.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            addCommentData();
        }
        // Returning true consumes every editor action, so the keyboard's own handling of any
        // action does not run.
        return true;
    }

}
