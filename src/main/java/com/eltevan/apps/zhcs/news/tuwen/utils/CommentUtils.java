/*
 * Builds the nested list of child comments under a parent comment and runs a bottom input dialog
 * for posting new comments or replies. parseCommentList copies up to three child comments (all of
 * them when the item is expanded) into a working list and binds each row through an anonymous
 * NestFullListViewAdapter. Expand, collapse and reply clicks go back through
 * OnCommentClickListener. inputComment records the reply target and the hint, builds a
 * CommentDialogListener and calls showInputComment, which inflates a KJChatKeyboard dialog whose
 * send action calls back into that listener. On send, the parameters are assembled and
 * sendCommentRequest posts them with Volley. Fields such as box, dialog, mDialog, hint, mPostion,
 * isMain and addContent are shared across these steps, so inputComment must run before the
 * dialog's send callback fires.
 */
package com.eltevan.apps.zhcs.news.tuwen.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.utils.CommentAdapterCallBack;
import com.eltevan.apps.zhcs.baoliao.utils.DelectUtils;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.emoji.DisplayRules;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.emoji.OnOperationListener;
import com.eltevan.apps.zhcs.emoji.bean.Emojicon;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.zhcs.hudong.SoftInputUtils;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.news.SoftKeyboardStateHelper;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.OfficialReplyUtils;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListView;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListViewAdapter;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullViewHolder;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论公共类
 */

public class CommentUtils {
    /**
     * Passed to DelectUtils.DeleteComment when the logged-in user taps one of their own child
     * comments.
     */
    CommentAdapterCallBack adapterCallBack = null;
    /**
     * Key for View.setTag(int, Object) on each row's reply layout; the row click handler reads the
     * parent CommentItem back under this key.
     */
    public final static int KYE_COMMENT_ITEM = -201703;
    /**
     * Key for the row's position in the displayed child list, read back as an int by the same
     * click handler.
     */
    public final static int KYE_COMMENT_POSTION = -20170329;
    /**
     * Keyboard view of the dialog inflated most recently. The publish callback reads mentioned
     * users and topics from it, and a successful post clears its text.
     */
    KJChatKeyboard box;
    /**
     * Text of the last comment sent. The success handler passes it to CommentPop.setPrefOneLimit
     * for top-level comments.
     */
    String mcontent;
    /**
     * Rows currently shown by the adapter. parseCommentList replaces it on every call, and the
     * expand click refills it.
     */
    ArrayList<ChildComment> childCommentTempList = null;
    /**
     * Full child list read from the "more" label's tag when that label is clicked.
     */
    ArrayList<ChildComment> tagComment = null;
    NestFullListViewAdapter adapter = null;
    Context context = null;
    Dialog mDialog = null;
    /**
     * Index of the child comment being replied to, or -1 when posting a new top-level comment.
     */
    int mPostion = 0;
    /**
     * Sent as "ab0101" and used as the key for CommentPop rate limits and point threads.
     */
    String ah2501 = "";
    /**
     * Text in the form "userName回复targetName : text", built for replies and passed to
     * AddPointThread instead of the title.
     */
    String addContent = "";
    String title = "";
    /**
     * Set during publish. It tells the success handler whether to pass title (true) or addContent
     * (false) to AddPointThread.
     */
    boolean isMain = false;
    CommentItem mItemInfo = null;
    /**
     * True when the reply targets the child comment at mPostion rather than the parent item
     * itself.
     */
    boolean mIsChild = false;
    /**
     * Dialog built by showInputComment. getDialog returns it, isPopShow checks it, and the
     * keyboard and touch handlers close it.
     */
    Dialog dialog = null;
    /**
     * False while the soft keyboard is open. It becomes true again 100 ms after the keyboard
     * closes.
     */
    public boolean isInputHide = true;
    InputMethodManager inputmanger = null;
    /**
     * Last bitmaps delivered by the Glide loads in initCommentNameInfo; they are written from the
     * load callbacks.
     */
    Bitmap bCommentator = null;
    Bitmap bReceiver = null;
    Bitmap bitmapIco = null;
    /**
     * Screen density, read once in the constructor. It chooses the badge scale factor in
     * initCommentNameInfo.
     */
    float Density;

    public CommentUtils(Context context, CommentAdapterCallBack adapterCallBack2) {
        // Both the content spans and the name spans use mSpanUtils, so it is created here before
        // any row is bound.
        this.context = context;
        Density = ScreenUtils.getScreenDensity(context);
        mSpanUtils = new SpanUtils();
        this.adapterCallBack = adapterCallBack2;
    }


    /**
     * 子评论列表
     */
    public void parseCommentList(final CommentItem itemInfo, NestFullListView commentlistView, final OnCommentClickListener clickListener) {
        // A new list is created on every call. The final local copy is what the adapter and click
        // handlers capture, so a later call that replaces the field does not change rows already
        // bound.
        childCommentTempList = new ArrayList<ChildComment>();
        final ArrayList<ChildComment> childCommentTempList = this.childCommentTempList;
        // A null or empty child list hides the nested list view and builds no adapter.
        if (itemInfo.getChildComments() != null) {
            if (itemInfo.getChildComments().size() > 0) {
                // When collapsed, only the first three children are copied: five children give
                // three rows, two children give two rows. When expanded, every child is copied.
                if (!itemInfo.isShowAllComment()) {
                    if (itemInfo.getChildComments().size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            childCommentTempList.add(itemInfo.getChildComments().get(i));
                        }
                    } else {
                        for (int i = 0; i < itemInfo.getChildComments().size(); i++) {
                            childCommentTempList.add(itemInfo.getChildComments().get(i));
                        }
                    }

                } else {
                    for (int i = 0; i < itemInfo.getChildComments().size(); i++) {
                        childCommentTempList.add(itemInfo.getChildComments().get(i));
                    }
                }

                commentlistView.setVisibility(View.VISIBLE);
                commentlistView.setBackgroundColor(Color.parseColor("#f4f4f4"));
                // Rows are bound from the working list. Row position i is also index i in the
                // parent's full child list, because the working list is either a prefix of it or a
                // full copy.
                adapter = new NestFullListViewAdapter<ChildComment>(R.layout.public_comment_child_item, childCommentTempList) {
                    @Override
                    public void onBind(int postion, ChildComment item, NestFullViewHolder holder) {
                        // more_view is reset to GONE on every bind. It is shown again below only
                        // on the last row.
                        holder.getView(R.id.more_view).setVisibility(View.GONE);
                        // A name whose Utils.calculateLength exceeds 22 is cut to
                        // Utils.getNickNameLength characters. The ChildComment itself is changed,
                        // so the shortened name stays on the item after this bind.
                        if (!TextUtils.isEmpty(item.getAb0602())) {
                            long nickle = Utils.calculateLength(item.getAb0602());
                            if (nickle > 22) {
                                int nicklen = Utils.getNickNameLength(item.getAb0602());
                                item.setAb0602(item.getAb0602().substring(0, nicklen));
                            }
                        }
                        if (!TextUtils.isEmpty(item.getUpname())) {
                            long nickle = Utils.calculateLength(item.getUpname());
                            if (nickle > 22) {
                                int nicklen = Utils.getNickNameLength(item.getUpname());
                                item.setUpname(item.getUpname().substring(0, nicklen));
                            }
                        }
                        final LinearLayout replycontent = (LinearLayout) holder.getView(R.id.layout_comment_item_bg);
                        EmojiconTextView commeontNum = (EmojiconTextView) holder.getView(R.id.comment_content);
                        TextView more = (TextView) holder.getView(R.id.comment_more);
                        // The label text also carries state: the click handler checks whether it
                        // contains "查看更多" to decide between expanding and collapsing.
                        if (!itemInfo.isShowAllComment()) {
                            more.setText("查看更多" + " >");
                        } else {
                            more.setText("收起" + "   >");

                        }
                        more.setClickable(true);
                        more.setMovementMethod(LinkMovementMethod.getInstance());
                        // The "more" link appears only when there are more than three children,
                        // and only on the last row shown. With five children collapsed, it is on
                        // row index 2.
                        if (itemInfo.getChildComments().size() > 3) {
                            if (postion == childCommentTempList.size() - 1) {
                                more.setVisibility(View.VISIBLE);
                                holder.getView(R.id.more_view).setVisibility(View.VISIBLE);
                                more.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(final View view) {
                                        ((Activity) context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The tag holds the parent's full child list, set
                                                // below after this listener is attached.
                                                tagComment = (ArrayList<ChildComment>) view.getTag();
                                                if (((TextView) view).getText().toString().contains("查看更多")) {

                                                    // Expanding copies the full list into the captured
                                                    // working list and then reports it with expand=true.
                                                    // How the view is rebuilt is left to the listener.
                                                    childCommentTempList.clear();
                                                    for (int i = 0; i < tagComment.size(); i++) {
                                                        childCommentTempList.add(tagComment.get(i));
                                                    }
                                                    if (clickListener != null) {
                                                        clickListener.closeExpandableComment(childCommentTempList, true);
                                                    }

                                                } else {
                                                    // Collapsing passes the full list with expand=false
                                                    // without touching the working list.
                                                    if (clickListener != null) {
                                                        clickListener.closeExpandableComment(tagComment, false);
                                                    }

                                                }
                                            }
                                        });
                                    }
                                });
                            } else {
                                more.setVisibility(View.GONE);
                            }
                        } else {
                            more.setVisibility(View.GONE);
                            holder.getView(R.id.more_view).setVisibility(View.GONE);
                        }
                        // Every row gets this tag, including rows where the label is hidden. Only
                        // the visible label's click handler reads it.
                        more.setTag(itemInfo.getChildComments());

                        // Comment text becomes topic spans. Click type 1002 opens the topic page,
                        // 1001 opens the user's home page, and 1003 opens the link in the web
                        // detail screen.
                        commeontNum.setText(mSpanUtils.getTopicSpanContent(item, item.getAb0604(),commeontNum, new ClickTopicSpanType() {
                            @Override
                            public void clickTopicSpanType(int risType, final TopicItem topicItem) {
                                switch (risType) {
                                    case 1002:
                                        ((Activity) context).startActivity(new Intent(context, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));

                                        break;
                                    case 1001:
                                        ((Activity) context).startActivity(new Intent(context,
                                                PersonalHomePage.class).putExtra(
                                                "customerid", topicItem.getGzuserid())
                                                .putExtra("byreportid", "")
                                                .putExtra("byreportuserName", topicItem.getTopicName()));

                                        break;
                                    case 1003:
                                        // The link is wrapped in a HomeClickEventModule typed
                                        // "url" so ActNewsWebDetail can load it as a web page.
                                        HomeClickEventModule newsItem = new HomeClickEventModule();
                                        newsItem.setWeb_link(topicItem.getWebLink());
                                        newsItem.setNewstype("url");
                                        Intent intent = new Intent(context, ActNewsWebDetail.class);
                                        intent.putExtra("newsItem", newsItem);//传新闻item对象
                                        context.startActivity(intent);

                                        break;


                                }
                            }
                        }));
                        replycontent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A row click needs a logged-in user, meaning a non-empty
                                // customerId. Otherwise the login screen opens.
                                if (!TextUtils.isEmpty(MyActApplicationLike.getInstance().customerId)) {
                                    // The parent item and the position come from the tags set just
                                    // below. The position then indexes the parent's full child
                                    // list to find the tapped child.
                                    final CommentItem item = (CommentItem) v.getTag(KYE_COMMENT_ITEM);
                                    int childPostion = (int) v.getTag(KYE_COMMENT_POSTION);
                                    final ChildComment items = item.getChildComments().get(childPostion);
                                    // Tapping your own child comment opens the delete flow and
                                    // returns without starting a reply.
                                    if (items.getAb0603().equals(MyActApplicationLike.getInstance().customerId)) {
                                        ((Activity) context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                DelectUtils.DeleteComment(context, false, items.getAb0601(), adapterCallBack);
                                            }
                                        });
                                        return;
                                    }

                                    // Tapping someone else's child comment hands the reply target
                                    // to the caller, with isChild=true and the row position.
                                    clickListener.onContentClick(v, item, true, childPostion);
                                } else {
                                    context.startActivity(new Intent(context, ActLogin.class));
                                }
                            }
                        });
                        // These tags must be set on every bind, because the click handler relies
                        // on them and reused rows would otherwise carry stale values.
                        replycontent.setTag(KYE_COMMENT_POSTION, postion);
                        replycontent.setTag(KYE_COMMENT_ITEM, itemInfo);

                        // Fills the time and the "commentator 回复 receiver" name line, including
                        // any badge images.
                        initCommentNameInfo(item,holder);
                    }
                };
                commentlistView.setAdapter(adapter);

            } else {
                commentlistView.setVisibility(View.GONE);
            }
        } else {
            commentlistView.setVisibility(View.GONE);
        }

    }

    /**
     * 底部评论框
     */
    public void inputComment(final Activity activity, RecyclerView recyclerView, String ah2501, CommentItem itemInfo, boolean mIsChild, View btnComment, final InputCommentListener listener, int postion, String title) {
        // These fields are read later by the publish callback and by sendCommentRequest, so they
        // must be set before the dialog is shown.
        this.ah2501 = ah2501;
        this.mPostion = postion;
        this.title = title;
        this.mItemInfo = itemInfo;
        this.mIsChild = mIsChild;

        // The hint is rebuilt on each call and passed to the keyboard by showInputComment.
        hint = "";


        // When logged out, the login screen opens and closeDialog runs with a null dialog, which
        // only hides the soft input.
        if (MyActApplicationLike.getInstance().bLogin) {//登录状态
            // Hint rules: position -1 gives "我要评论". A non-child reply shows the parent's name. A
            // child reply shows the child's name, unless that child is the user's own comment,
            // which gives "我要评论".
            if (mPostion != -1) {
                if (mItemInfo != null) {
                    if (!mIsChild) {
                        hint = "回复" + ": " + mItemInfo.getAb0602();
                    } else {
                        // If the child list is empty, the hint falls back to the parent's name.
                        if (mItemInfo.getChildComments().size() > 0) {
                            ChildComment commentItem = mItemInfo.getChildComments().get(mPostion);
                            if (commentItem.getAb0603().equals(MyActApplicationLike.getInstance().customerId)) {
                                hint = "我要评论";
                            } else {
                                hint = "回复" + ": " + commentItem.getAb0602();
                            }
                        } else {
                            if (mPostion != -1) {
                                hint = "回复" + ": " + mItemInfo.getAb0602();
                            } else {
                                hint = "我要评论";
                            }
                        }

                    }
                }

            } else {//主评论回复
                hint = "我要评论";
            }

            int location[] = new int[2];//定义一个整形数组，用来存储坐标
            if (recyclerView != null) {
                btnComment.getLocationOnScreen(location);//由空间去获取坐标到location中，有两个成员，0为x坐标，1为y坐标
            }
            // The listener must be assigned before showInputComment runs, because that method
            // wires it into the keyboard and into the delayed onShow call.
            dialogListener = new CommentDialogListener() {
                @Override
                public void onClickPublish(Dialog dialog, String str) {
                    mDialog = dialog;//全局变量，评论成功后remove 评论框
                    // Login is checked again at send time, because the dialog can stay open.
                    if (MyActApplicationLike.getInstance().bLogin) {
                        // Empty text is rejected. Text that CommentPop.isChinese does not accept
                        // is also rejected when it is a single character, so "a" fails but "ab"
                        // passes.
                        if (TextUtils.isEmpty(str)) {
                            Utils.ShowToast(activity, "请输入有效内容");
                            return;
                        } else {
                            if (!CommentPop.isChinese(str)) {
                                if (str.length() == 1) {
                                    Utils.ShowToast(activity, "请输入有效内容");
                                    return;
                                }
                            }
                        }

                        RequestParams requestParams = new RequestParams();
                        requestParams.put("ab0101", CommentUtils.this.ah2501);

                        requestParams.put("customerid", MyActApplicationLike.getInstance().customerId);

                        requestParams.put("ab0604", str);
                        mcontent = str;
                        requestParams.put("ab0606", "ZX");
                        // If ac0132 is empty in memory, it is loaded from preferences and cached
                        // back on the application object before it is sent.
                        if (TextUtils.isEmpty(MyActApplicationLike.getInstance().ac0132)) {
                            MyActApplicationLike.getInstance().ac0132 = MyActApplicationLike.getInstance().getPrefString("ac0132");
                        }
                        requestParams.put("ac0132", MyActApplicationLike.getInstance().ac0132);
                        // Code 0 means send. Only top-level comments go through
                        // CommentPop.setLimitOneLimit, so replies always keep code 0.
                        int code = 0;
                        // A top-level comment sends empty parent fields and marks isMain so the
                        // point thread gets the title.
                        if (mPostion == -1) {//主评论添加
                            CommentPop commentPop = new CommentPop(activity);
                            code = commentPop.setLimitOneLimit(CommentUtils.this.ah2501, str);
                            requestParams.put("ab0601", "");
                            requestParams.put("upclassid", "");
                            requestParams.put("ab0603", "");
                            isMain = true;
                        } else {
                            isMain = false;
                            if (CommentUtils.this.mIsChild) {//子评论添加
                                // A child reply sends the parent's id as ab0601, plus the targeted
                                // child's id and user as upclassid and ab0603.
                                ChildComment commentItem = mItemInfo.getChildComments().get(mPostion);
                                requestParams.put("ab0601", mItemInfo.getAb0601());
                                requestParams.put("upclassid", commentItem.getAb0601());
                                requestParams.put("ab0603", commentItem.getAb0603());
                                addContent = MyActApplicationLike.getInstance().userName + "回复" + commentItem.getAb0602() + " : "
                                        + str;
                            } else {
                                // A reply to the parent itself takes ab0601, upclassid and ab0603
                                // all from the parent item.
                                requestParams.put("ab0601", mItemInfo.getAb0601());
                                requestParams.put("upclassid", mItemInfo.getAb0601());
                                requestParams.put("ab0603", mItemInfo.getAb0603());
                                addContent = MyActApplicationLike.getInstance().userName + "回复" + mItemInfo.getAb0602() + " : "
                                        + str;
                            }

                        }
                        requestParams.put("gzuserid", box.getAllNames());//关注用户集合
                        requestParams.put("themeid", box.getAllTopics());//话题集合
                        // Code 1 means the same content was posted too recently, and code 2 means
                        // posting too fast. Both show a toast, close the dialog and toggle the
                        // soft input instead of sending.
                        if (code == 0) {
                            sendCommentRequest(activity, requestParams, mPostion, listener);
                        } else if (code == 1) {
                            Utils.ShowToast(activity, "抱歉，短时间内不能连续评论相同内容");
                            closeDialog(activity, dialog);
                            CommentUtils.toggleInput(activity);
                        } else if (code == 2) {
                            Utils.ShowToast(activity, "您说话太快了，请休息一会儿");
                            closeDialog(activity, dialog);
                            CommentUtils.toggleInput(activity);
                        }
                    } else {
                        activity.startActivity(new Intent(activity, ActLogin.class));
                    }

                }

                @Override
                public void onShow(int[] coordinate) {
                    listener.onShowLocation(btnComment, coordinate);
                }
            };
            // Shows the dialog using the hint and listener prepared above.
            showInputComment(activity);
        } else {
            activity.startActivity(new Intent(activity, ActLogin.class));
            closeDialog(activity, null);
        }

    }

    /**
     * Posts the comment to the AddNewsComments_new action, parsing the response as Root. A null
     * result or an empty success field does nothing.
     */
    private void sendCommentRequest(final Activity activity, RequestParams requestParams, final int postion, final InputCommentListener listener) {
        VolleyRequest.post(activity, String.format("https://news-app.example/server/%s.action", "AddNewsComments_new"),
                Root.class, requestParams, "", new RequestJsonListener<Root>() {
            @Override
            public void requestSuccess(Root result) {
                if (result != null && !TextUtils.isEmpty(result.success)) {
                    // Boolean.parseBoolean treats only a case-insensitive "true" as success. Any
                    // other value shows result.msg instead.
                    if (Boolean.parseBoolean(result.success)) {
                        // mDialog is the dialog captured when publish was pressed. It is closed
                        // and the keyboard text is cleared before the caller is notified.
                        closeDialog(activity, mDialog);
                        if (box != null) {
                            box.clearEditText();
                        }
                        // For a top-level post, the content is recorded through setPrefOneLimit
                        // for the next duplicate check, and the caller gets (null, -1).
                        if (postion == -1) {
                            new CommentPop(activity).setPrefOneLimit(ah2501, mcontent);
                            if (listener != null) {
                                listener.onCommitComment(null, -1);
                            }
                        } else {
                            // For a reply, result.root is parsed as a JSON array. Only when it is
                            // non-empty is the first element's parent_id passed on together with
                            // the position.
                            JSONArray array = JSON.parseArray(result.root);
                            if (array.size() > 0) {
                                String parentId = (String) ((JSONObject) array.get(0)).get("parent_id");
                                listener.onCommitComment(parentId, postion);
                            }
                        }
                        // A point thread runs after each successful post, with the title for
                        // top-level comments and the built reply text for replies.
                        if (isMain) {
                            (new CommentPop(activity)).new AddPointThread(title, ah2501, "1", "3").start();
                        } else {
                            (new CommentPop(activity)).new AddPointThread(addContent, ah2501, "1", "3").start();
                        }
                    } else {
                        Toast.makeText(context, result.msg, Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void requestError(VolleyError e) {
                // A network failure shows the Volley error message and leaves the dialog open.
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Tip text for the keyboard, built by inputComment before showInputComment reads it.
     */
    String hint = "";

    public void setBackCode(int backCode) {
        this.backCode = backCode;
    }

    private int backCode = 0;

    /**
     * Returns the dialog from the most recent showInputComment, or null before the first call.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Returns the keyboard view of the most recent dialog, which publish reads for mentions and
     * topics.
     */
    public KJChatKeyboard getBox() {
        return box;
    }

    /**
     * Inflates a new comment layout and dialog on every call and stores them in box and dialog,
     * replacing any earlier ones.
     */
    public Dialog showInputComment(final Activity activity) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.comment_layout, null);
        /**
         *点击窗口空白区域回收Dialog
         */
        LinearLayout ll_main = (LinearLayout) rootView.findViewById(R.id.ll_main);
        // Any touch on the outer layout closes the dialog. Returning false lets the touch event
        // continue to other handlers.
        ll_main.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                closeDialog(activity, dialog);
                return false;
            }
        });

        // The hint and the operation listener are set on the new keyboard before the dialog is
        // shown.
        box = (KJChatKeyboard) rootView.findViewById(R.id.chat_msg_input_box);
        box.setContext(activity);
        box.setTipTextView(hint + "");
        initMessageInputToolBox(activity, box, dialogListener);
        // The edit box comes from a static getter on KJChatKeyboard rather than from this box
        // instance.
        final EditText editText = KJChatKeyboard.getEditTextBox();
        // Keyboard state decides whether the dialog stays open. Opening resets
        // KJChatKeyboard.hidekey and marks the input visible.
        SoftKeyboardStateHelper mHelper = new SoftKeyboardStateHelper(editText);
        mHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                KJChatKeyboard.hidekey = 0;
                isInputHide = false;
            }

            @Override
            public void onSoftKeyboardClosed() {
                Log.i("软键盘", "收起==============");
                // About 100 ms after the keyboard closes, the dialog is closed unless the emoji
                // panel is showing. The current text is saved as "edit_content" in ACache, so
                // switching to emojis keeps the dialog open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isInputHide = true;
                        if (!box.isShowFace) {
                            ACache.get(activity).put("edit_content", KJChatKeyboard.getEditTextBox().getText().toString());
                            closeDialog(activity, dialog);
                        }
                    }
                }, 100);
            }
        });


        // A translucent, title-less full-screen dialog that can be cancelled by back or by an
        // outside touch.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // 200 ms after show(), the input container's screen coordinates are read and sent through
        // dialogListener.onShow.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogListener != null) {
                    int[] coordinate = new int[2];
                    dialog.findViewById(R.id.input_comment_container).getLocationOnScreen(coordinate);
                    dialogListener.onShow(coordinate);
                }
            }
        }, 200);
        return dialog;
    }

    /**
     * True only while the last built dialog exists and is showing.
     */
    public boolean isPopShow() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    SpanUtils mSpanUtils = null;

    /**
     * Connects the keyboard's actions to this class. Send goes to the publish listener, cancel
     * saves a draft and closes the dialog, and backspace edits the shared edit box.
     */
    private void initMessageInputToolBox(final Context context, final KJChatKeyboard box, final CommentDialogListener listener) {
        OnOperationListener onOperationListener = new OnOperationListener() {
            @Override
            public void send(String content) {
                if (listener != null) {
                    // Passes the dialog field, not a parameter, so publish closes whatever dialog
                    // was built most recently.
                    listener.onClickPublish(dialog, content);
                }

            }

            @Override
            public void cancel(String tip) {
                // The cancel tip is saved under the same "edit_content" key that the
                // keyboard-close handler uses.
                ACache.get(context).put("edit_content", tip);
                closeDialog((Activity) context, dialog);
            }

            @Override
            public void selectedEmoji(Emojicon content) {

            }

            @Override
            public void selectedBackSpace(Emojicon back) {
                // Emoji-aware deletion through DisplayRules, acting on the static edit box.
                DisplayRules.backspace(KJChatKeyboard.getEditTextBox());
            }

            @Override
            public void setBleditEditText(String str, int tip) {
            }
        };
        box.setOnOperationListener(onOperationListener);


    }

    /**
     * 显示与隐藏输入法
     */
    public static void toggleInput(Context context) {

        // toggleSoftInput switches the keyboard between shown and hidden, so calling it twice
        // returns it to its first state.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //切换软键盘的开启与关闭状态
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Set by inputComment and read by showInputComment and its delayed onShow runnable. It is null
     * until inputComment has run while logged in.
     */
    CommentDialogListener dialogListener = null;

    /**
     * Contract between inputComment and the dialog. onClickPublish receives the dialog and the
     * typed text, and onShow receives the input box's screen coordinates.
     */
    public interface CommentDialogListener {

        void onClickPublish(Dialog dialog, String str);

        void onShow(int[] coordinate);
    }

    /**
     * 关闭弹框
     */
    public void closeDialog(Activity activity, Dialog dialog) {
        // A null dialog is allowed; the soft input is hidden either way.
        if (dialog != null) {
            dialog.dismiss();
        }
        SoftInputUtils.hideSoftInput(activity);

    }

    /**
     * Callbacks from the child-comment rows. closeExpandableComment reports the list to show and
     * whether it is expanding, and onContentClick reports a reply target with its position.
     */
    public interface OnCommentClickListener {
        void closeExpandableComment(ArrayList<ChildComment> comments, boolean expand);

        void onContentClick(View view, CommentItem item, boolean isChild, int position);
    }

    /**
     * Callbacks from the input flow. onCommitComment gets (null, -1) for a top-level comment or
     * the returned parent id and position for a reply.
     */
    public interface InputCommentListener {
        void onCommitComment(String parentId, int position);

        void onShowLocation(View btnComment, int[] coordinate);

    }

    /**
     * 评论item数据源
     */

    private void initCommentNameInfo( ChildComment commentsBean, NestFullViewHolder holder) {
        // Shows the child comment's time, then builds the name line, loading badge images
        // asynchronously when present.
        holder.setText(R.id.comment_time, commentsBean.getAb0605());

        final TextView textView = (TextView) holder.getView(R.id.commentator_name);
        holder.setTextColor(R.id.commentator_name, Color.parseColor("#8b8b8b"));
        // The name text is cleared first, because the spans below are appended to it and a reused
        // holder may still hold an earlier row's text.
        textView.setText("");
        // This is created lazily here as well, even though the constructor also creates it.
        if(mSpanUtils==null){
            mSpanUtils=new SpanUtils();
        }

        // The badge scale depends on density. Below 2.0 the scale is 0.6, above 3.0 it is 1.6,
        // exactly 3.0 or 2.75 gives 1.2, and any other value gives 0.8. For example, density 2.75
        // gives 1.2 and density 2.5 gives 0.8.
        final Matrix matrix = new Matrix();

        if(Density<2.0){
            matrix.postScale(0.6f,0.6f);
        }else if(Density>3.0){
            matrix.postScale(1.6f,1.6f);
        }else if(Density==3.0||Density==2.75){
            matrix.postScale(1.2f,1.2f);
        }else {
            matrix.postScale(0.8f,0.8f);
        }
        // There are four cases, depending on which badge URLs are non-empty: both, commentator
        // only, receiver only, or neither. When a badge is present, the text is built inside the
        // Glide callback, so the line fills after loading.
        if (!TextUtils.isEmpty(commentsBean.getAttestationn()) && !TextUtils.isEmpty(commentsBean.getUpattestation())) {
            // A one-element array lets the commentator callback store its scaled badge, which the
            // receiver callback then attaches to the commentator's entry.
            final Bitmap[] rowCommentator = new Bitmap[1];
            // The commentator badge is cached on disk as the decoded resource. Its callback only
            // stores the bitmaps and writes no text.
            Glide.with(context).asBitmap().load(commentsBean.getAttestationn()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap2, @Nullable Transition<? super Bitmap> transition) {
                    bCommentator = bitmap2;
                    rowCommentator[0] = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(),
                            bitmap2.getHeight(), matrix, true);

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            // The receiver load builds the line. Its onResourceReady clears the text and appends
            // spans carrying both badges.
            Glide.with(context).asBitmap().load(commentsBean.getUpattestation()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap1, @Nullable Transition<? super Bitmap> transition) {
                    bReceiver = bitmap1;
                    if (bReceiver != null) {
                        // This variant pads the names with extra spaces, unlike the badge-free
                        // text used on failure.
                        String str2 = "    " + commentsBean.getAb0602() + " 回复" + "     " + commentsBean.getUpname();
                        textView.setText("");
                        holder.setTextColor(R.id.commentator_name, Color.parseColor("#8b8b8b"));
                        List<OfficialReplyUtils> beanList2 = new ArrayList<>();
                        // Each OfficialReplyUtils gets the user id and name, with the last flag
                        // true when a badge bitmap is attached to it.
                        OfficialReplyUtils bean12 = new OfficialReplyUtils(commentsBean.getAb0603(), commentsBean.getAb0602(), true);
                        bean12.setBitmapIco(rowCommentator[0]);
                        OfficialReplyUtils bean22 = new OfficialReplyUtils(commentsBean.getUpid(), commentsBean.getUpname(), true);
                        bean22.setBitmapIco(Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(),
                                bitmap1.getHeight(), matrix, true));
                        beanList2.add(bean12);
                        beanList2.add(bean22);
                        // Name clicks come back as type 1004 and open that user's home page with
                        // the span's user id and name.
                        SpannableStringBuilder spanableInfo = mSpanUtils.getTopicSpanContent(str2, commentsBean, context, beanList2, textView,  new ClickTopicSpanType() {

                                    @Override
                                    public void clickTopicSpanType(int risType, TopicItem topicItem) {

                                        switch (risType) {
                                            case 1004:


                                                ((Activity) context).startActivity(new Intent(
                                                        context, PersonalHomePage.class).putExtra(
                                                        "customerid", topicItem.getGzuserid())
                                                        .putExtra("byreportid", "")
                                                        .putExtra("byreportuserName", topicItem.getTopicName()));

                                                break;

                                        }

                                    }
                                });


                        textView.append(spanableInfo);

                    }

                }

                // If the receiver badge fails to load, the line falls back to plain "name 回复 name"
                // with both flags false and no badges.
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    String str2 = commentsBean.getAb0602() + " 回复 " + commentsBean.getUpname();
                    textView.setText("");
                    List<OfficialReplyUtils> beanList2 = new ArrayList<>();
                    beanList2.add(new OfficialReplyUtils(commentsBean.getAb0603(), commentsBean.getAb0602(), false));
                    beanList2.add(new OfficialReplyUtils(commentsBean.getUpid(), commentsBean.getUpname(), false));
                    SpannableStringBuilder spanableInfo = mSpanUtils.getTopicSpanContent(str2, commentsBean, context, beanList2, textView, new ClickTopicSpanType() {

                                @Override
                                public void clickTopicSpanType(int risType, TopicItem topicItem) {

                                    switch (risType) {
                                        case 1004:


                                            ((Activity) context).startActivity(new Intent(
                                                    context, PersonalHomePage.class).putExtra(
                                                    "customerid", topicItem.getGzuserid())
                                                    .putExtra("byreportid", "")
                                                    .putExtra("byreportuserName", topicItem.getTopicName()));

                                            break;

                                    }

                                }
                            });
                    textView.append(spanableInfo);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

            // The colour is also set right away, before any asynchronous callback runs.
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#8b8b8b"));
        } else if (!TextUtils.isEmpty(commentsBean.getAttestationn()) && TextUtils.isEmpty(commentsBean.getUpattestation())) {
            // Only the commentator has a badge. It is scaled and attached to the first entry, and
            // the receiver entry gets a null icon and a false flag.
            Glide.with(context).asBitmap().load(commentsBean.getAttestationn()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap_1, @Nullable Transition<? super Bitmap> transition) {
                    bitmapIco = Bitmap.createBitmap(bitmap_1, 0, 0, bitmap_1.getWidth(),
                            bitmap_1.getHeight(), matrix, true);
                    String str2 = "    " + commentsBean.getAb0602() + " 回复 " + commentsBean.getUpname();
                    textView.setText("");
                    List<OfficialReplyUtils> beanList2 = new ArrayList<>();

                    OfficialReplyUtils bean12 = new OfficialReplyUtils(
                            commentsBean.getAb0603(),
                            commentsBean.getAb0602(),
                            true);
                    bean12.setBitmapIco(bitmapIco);
                    OfficialReplyUtils bean22 = new OfficialReplyUtils(commentsBean.getUpid(), commentsBean.getUpname(), false);
                    bean22.setBitmapIco(null);

                    beanList2.add(bean12);
                    beanList2.add(bean22);
                    SpannableStringBuilder spanableInfo = mSpanUtils.getTopicSpanContent(str2, commentsBean, context, beanList2, textView,  new ClickTopicSpanType() {

                                @Override
                                public void clickTopicSpanType(int risType, TopicItem topicItem) {

                                    switch (risType) {
                                        case 1004:


                                            ((Activity) context).startActivity(new Intent(
                                                    context, PersonalHomePage.class).putExtra(
                                                    "customerid", topicItem.getGzuserid())
                                                    .putExtra("byreportid", "")
                                                    .putExtra("byreportuserName", topicItem.getTopicName()));

                                            break;

                                    }

                                }
                            });
                    textView.append(spanableInfo);
                }

                // If the commentator badge fails to load, the same plain fallback line is built.
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    String str2 = commentsBean.getAb0602() + " 回复 " + commentsBean.getUpname();
                    textView.setText("");
                    holder.setTextColor(R.id.commentator_name, Color.parseColor("#8b8b8b"));
                    List<OfficialReplyUtils> beanList2 = new ArrayList<>();
                    beanList2.add(new OfficialReplyUtils(commentsBean.getAb0603(), commentsBean.getAb0602(), false));
                    beanList2.add(new OfficialReplyUtils(commentsBean.getUpid(), commentsBean.getUpname(), false));
                    SpannableStringBuilder spanableInfo = mSpanUtils.getTopicSpanContent(str2, commentsBean, context, beanList2, textView,  new ClickTopicSpanType() {

                                @Override
                                public void clickTopicSpanType(int risType, TopicItem topicItem) {

                                    switch (risType) {
                                        case 1004:


                                            ((Activity) context).startActivity(new Intent(
                                                    context, PersonalHomePage.class).putExtra(
                                                    "customerid", topicItem.getGzuserid())
                                                    .putExtra("byreportid", "")
                                                    .putExtra("byreportuserName", topicItem.getTopicName()));

                                            break;

                                    }

                                }
                            });
                    textView.append(spanableInfo);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#8b8b8b"));
        } else if (TextUtils.isEmpty(commentsBean.getAttestationn()) && !TextUtils.isEmpty(commentsBean.getUpattestation())) {
            // Only the receiver has a badge. It is scaled and attached to the second entry, and
            // the commentator entry gets a null icon and a false flag.
            Glide.with(context).asBitmap().load(commentsBean.getUpattestation()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap_1, @Nullable Transition<? super Bitmap> transition) {
                    bitmapIco = Bitmap.createBitmap(bitmap_1, 0, 0, bitmap_1.getWidth(),
                            bitmap_1.getHeight(), matrix, true);

                    // The line is written only when the scaled bitmap is non-null. Otherwise the
                    // text stays empty from the earlier clear.
                    if (bitmapIco != null) {
                        String str2 = commentsBean.getAb0602() + " 回复" + "     " + commentsBean.getUpname();
                        textView.setText("");
                        List<OfficialReplyUtils> beanList2 = new ArrayList<>();
                        OfficialReplyUtils bean12 = new OfficialReplyUtils(commentsBean.getAb0603(), commentsBean.getAb0602(), false);
                        bean12.setBitmapIco(null);
                        OfficialReplyUtils bean22 = new OfficialReplyUtils(commentsBean.getUpid(), commentsBean.getUpname(), true);
                        bean22.setBitmapIco(bitmapIco);
                        beanList2.add(bean12);
                        beanList2.add(bean22);
                        SpannableStringBuilder spanableInfo = mSpanUtils.getTopicSpanContent(str2, commentsBean, context, beanList2, textView, new ClickTopicSpanType() {

                                    @Override
                                    public void clickTopicSpanType(int risType, TopicItem topicItem) {

                                        switch (risType) {
                                            case 1004:


                                                ((Activity) context).startActivity(new Intent(
                                                        context, PersonalHomePage.class).putExtra(
                                                        "customerid", topicItem.getGzuserid())
                                                        .putExtra("byreportid", "")
                                                        .putExtra("byreportuserName", topicItem.getTopicName()));

                                                break;

                                        }

                                    }
                                });
                        textView.append(spanableInfo);
                    }

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // If the receiver badge fails to load, the plain fallback line is built with
                    // no icons.
                    super.onLoadFailed(errorDrawable);
                    String str2 = commentsBean.getAb0602() + " 回复 " + commentsBean.getUpname();
                    textView.setText("");
                    holder.setTextColor(R.id.commentator_name, Color.parseColor("#8b8b8b"));
                    List<OfficialReplyUtils> beanList2 = new ArrayList<>();
                    beanList2.add(new OfficialReplyUtils(commentsBean.getAb0603(), commentsBean.getAb0602(), false));
                    beanList2.add(new OfficialReplyUtils(commentsBean.getUpid(), commentsBean.getUpname(), false));
                    SpannableStringBuilder spanableInfo = mSpanUtils.getTopicSpanContent(str2, commentsBean, context, beanList2, textView,  new ClickTopicSpanType() {

                                @Override
                                public void clickTopicSpanType(int risType, TopicItem topicItem) {

                                    switch (risType) {
                                        case 1004:


                                            ((Activity) context).startActivity(new Intent(
                                                    context, PersonalHomePage.class).putExtra(
                                                    "customerid", topicItem.getGzuserid())
                                                    .putExtra("byreportid", "")
                                                    .putExtra("byreportuserName", topicItem.getTopicName()));

                                            break;

                                    }

                                }
                            });
                    textView.append(spanableInfo);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#8b8b8b"));
        } else {
            // With no badge URLs, the plain line is built immediately without any image load.
            String str2 = commentsBean.getAb0602() + " 回复 " + commentsBean.getUpname();
            textView.setText("");
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#8b8b8b"));
            List<OfficialReplyUtils> beanList2 = new ArrayList<>();
            beanList2.add(new OfficialReplyUtils(commentsBean.getAb0603(), commentsBean.getAb0602(), false));
            beanList2.add(new OfficialReplyUtils(commentsBean.getUpid(), commentsBean.getUpname(), false));
            SpannableStringBuilder spanableInfo = mSpanUtils.getTopicSpanContent(str2, commentsBean, context, beanList2, textView,  new ClickTopicSpanType() {

                        @Override
                        public void clickTopicSpanType(int risType, TopicItem topicItem) {

                            switch (risType) {
                                case 1004:


                                    ((Activity) context).startActivity(new Intent(
                                            context, PersonalHomePage.class).putExtra(
                                            "customerid", topicItem.getGzuserid())
                                            .putExtra("byreportid", "")
                                            .putExtra("byreportuserName", topicItem.getTopicName()));

                                    break;

                            }

                        }
                    });


            // The spans are appended to the text that was just cleared, so exactly one line is
            // shown.
            textView.append(spanableInfo);
        }
    }

}
