/*
 * Shows a comment input dialog, validates the text, sends it to the server on a worker thread, and
 * reports the finished comment back through InputCommentListener. inputComment stores the item,
 * the comment being replied to (null for a new top-level comment), the listener and the position
 * in fields, which the dialog callbacks, ThreadSendComment and mHandler all read later. Publishing
 * posts message 32 to mHandler; that starts ThreadSendComment, which runs the rate-limit check and
 * the request, then posts 6, 7 or 33 back. Message 33 closes the dialog, builds the Comment and
 * calls onCommitComment. The object must be created on the main thread, because mHandler binds to
 * the creating thread's Looper.
 */
package com.eltevan.apps.zhcs.hudong.fragment.biz;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddNewsComments;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.emoji.DisplayRules;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.emoji.OnOperationListener;
import com.eltevan.apps.zhcs.emoji.bean.Emojicon;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.entry.addNewsItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.hudong.fragment.entry.CommentContent;
import com.eltevan.apps.zhcs.hudong.fragment.entry.User;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommentFun {


    public interface CommentDialogListener {

        public void onShow(int[] location);

        public void onClickPublish(Dialog dialog, String content);

    }

    public interface InputCommentListener {

        public void closeExpandableComment(ArrayList<Comment> comments, boolean isDelete);

        public void visibilityFootView();

        public void onCommitComment(Comment addComment, int cpostion);

        public void onShowLocation(View v, int[] location);

    }

    /**
     * Set by showInputComment; getAllNames, getAllTopics and the list getters dereference it, so
     * they may be called only after a dialog has been shown.
     */
    KJChatKeyboard box;

    AddNewsComments NewsComments;

    CustomProgressDialog dialogProgress;

    Dialog mDialog = null;

    /**
     * Passed to onCommitComment for replies; new top-level comments report -1 instead.
     */
    int postion = 0;

    String ah2501 = "";

    Context mContext = null;

    Comment info = null;

    ChatInfoItem item = null;

    /**
     * Written by onClickPublish on the main thread and read by ThreadSendComment and message 33,
     * so it must not change between publish and completion.
     */
    String inputContent = "";

    InputCommentListener listener = null;

    Dialog dialog = null;

    /**
     * Entry point: info is the comment being replied to, or null for a new comment on item.
     * btnComment must be non-null when layout is non-null, because its screen position is then
     * read.
     */
    public void inputComment(final Context activity, LinearLayout layout, ChatInfoItem item, Comment info, View btnComment, final InputCommentListener listener, int postion) {
        this.mContext = activity;
        this.item = item;
        this.info = info;
        this.listener = listener;
        this.ah2501 = item.getAh2501();
        this.postion = postion;

        if (MyActApplicationLike.getInstance().bLogin == true) {
            String title = "我要评论";
            if (info != null) {
                if (info.mCommentator != null) {
                    // Replying to your own comment keeps the generic title rather than "reply to"
                    // your own name.
                    if (info.mCommentator.getmId().equals(MyActApplicationLike.getInstance().customerId)) {
                        title = "我要评论";
                    } else {
                        title = "回复: " + info.mCommentator.getmName();
                    }
                } else {
                    title = "我要评论";
                }
            } else {
                title = "我要评论";
            }
            // When layout is null the array stays {0, 0}, and the dialog's onShow still reports
            // btnComment to the listener.
            int lLocation[] = new int[2];
            if (layout != null)
                btnComment.getLocationOnScreen(lLocation);

            showInputComment(activity, title, listener, new CommentDialogListener() {
                @Override
                public void onShow(int[] location) {
                    listener.onShowLocation(btnComment, location);

                }

                @Override
                public void onClickPublish(Dialog dialog, String content) {

                    CommentFun.this.mDialog = dialog;
                    if (MyActApplicationLike.getInstance().bLogin == true) {
                        // Empty text is rejected. Text that CommentPop.isChinese judges
                        // non-Chinese must have more than one character: "a" is rejected, "ab"
                        // passes.
                        if (TextUtils.isEmpty(content) == true) {
                            Utils.ShowToast(activity, "请输入有效内容");
                            return;
                        }
                        if (!CommentPop.isChinese(content)) {
                            if (content.length() == 1) {
                                Utils.ShowToast(activity, "请输入有效内容");
                                return;
                            }
                        }
                        inputContent = content;
                        // The send is deferred 500 ms through mHandler message 32, which starts
                        // ThreadSendComment.
                        mHandler.sendEmptyMessageDelayed(32, 500);
                        return;
                    } else {
                        // If the login state was lost while the dialog was open, the login screen
                        // opens and the dialog stays up.
                        activity.startActivity(new Intent(activity, ActLogin.class));
                    }

                }
            });

        } else {
            activity.startActivity(new Intent(activity, ActLogin.class));
            // With a null dialog, closeDialog only calls visibilityFootView on the listener.
            closeDialog(null, listener);
        }

    }


    /**
     * Builds a Comment locally from the current user and the input, without any server call, and
     * reports it with position -1 for a new comment or postion for a reply. When info is non-null,
     * info.mCommentator must be non-null.
     */
    private void sendCommentRequest(Context context, Comment info, String inputContent, InputCommentListener listener) {
        final Comment comment;
        if (box != null)
            box.clearEditText();

        closeDialog(mDialog, listener);

        User commentator = new User();
        commentator.setmId(MyActApplicationLike.getInstance().customerId);
        commentator.setmName(MyActApplicationLike.getInstance().userName);
        if (info != null)
            commentator.setParentId(info.mCommentator.getParentId());
        if (!TextUtils.isEmpty(MyActApplicationLike.getInstance().getPrefString("attestation")))
            commentator.setUpattestation(MyActApplicationLike.getInstance().getPrefString("attestation"));
        if(info==null){//表示发表新问题
            commentator.setReceiver(false);
        }else{//表示发表回复
            commentator.setReceiver(true);
        }

        // The creation time is the device's local time to the minute, e.g. "2024-05-01 09:30" in
        // this format.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String createTime = format.format(new Date());
        User receiver = new User();

        if (info != null) {
            receiver.setmId(info.mCommentator.getmId());
            receiver.setmName(info.mCommentator.getmName());
            receiver.setAb0601(info.mCommentator.getAb0601());
            receiver.setUpattestation(info.mCommentator.getUpattestation());
            receiver.setReceiver(false);
        }
        comment = new Comment(commentator, new CommentContent(inputContent, createTime), info == null ? null : receiver);
        if (listener != null)
            listener.onCommitComment(comment, info == null ? -1 : postion);

    }

    /**
     * Opens a full-screen translucent dialog holding the KJChatKeyboard and keeps it in the dialog
     * field, which send and cancel close.
     */
    private Dialog showInputComment(final Context context, CharSequence title, final InputCommentListener listener, final CommentDialogListener dialogListener) {

        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);

        dialog.setContentView(R.layout.activity_chat);

        box = ((KJChatKeyboard) dialog.findViewById(R.id.chat_msg_input_box));
        box.setContext(context);

        initMessageInputToolBox(context, box, listener, dialogListener);
        box.setTipTextView(String.valueOf(title));

        dialog.setCancelable(true);
        dialog.show();
        // The 300 ms delay gives the dialog time to lay out before the input container's screen
        // position is read; read earlier, it could still be {0, 0}.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogListener != null) {
                    int location[] = new int[2];
                    dialog.findViewById(R.id.input_comment_container).getLocationOnScreen(location);
                    dialogListener.onShow(location);
                }
            }
        }, 300);

        return dialog;

    }

    /**
     * 设置聊天键盘功能监听
     */
    private void initMessageInputToolBox(final Context context, final KJChatKeyboard box,
                                         final InputCommentListener inputListener, final CommentDialogListener listener) {

        // 设置底部扩展栏按钮点击事件处理
        box.setOnOperationListener(new OnOperationListener() {

            // Publishing goes through the CommentDialogListener built in inputComment, together
            // with the current dialog.
            @Override
            public void send(String content) {
                if (listener != null) {
                    listener.onClickPublish(dialog, content);
                }
            }

            @Override
            public void selectedEmoji(Emojicon emoji) {

            }

            @Override
            public void cancel(String content) {

                // On cancel the trimmed draft is saved in ACache under "edit_content" before the
                // dialog closes.
                ACache.get(context).put("edit_content",
                        content.trim());
                closeDialog(dialog, inputListener);
            }

            @Override
            public void setBleditEditText(String content, int w) {

            }

            @Override
            public void selectedBackSpace(Emojicon back) {
                // Backspace acts on the static edit box of KJChatKeyboard, not on the box instance
                // held in this object.
                DisplayRules.backspace(KJChatKeyboard.getEditTextBox());
            }

        });

    }

    public String getAllNames() {

        return box.getAllNames();

    }

    public String getAllTopics() {

        return box.getAllTopics();

    }

    public ArrayList<String> getNameList() {
        return box.getNameList();
    }

    public ArrayList<String> getmTopicList() {
        return box.getmTopicList();
    }

    /**
     * Either argument may be null; the listener is told to restore its footer whenever it is
     * non-null, even if no dialog was open.
     */
    private void closeDialog(Dialog dialog, InputCommentListener listener) {
        if (dialog != null)
            dialog.dismiss();
        if (listener != null)
            listener.visibilityFootView();
    }

    /**
     * Runs on the creating thread's Looper. 6 and 7 show and hide the loading dialog, 32 starts
     * the send, and 33 processes a non-empty server reply.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    showLoading(mContext, "正在加载");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 32:
                    // CommentPop's toast needs a Looper: made here, the sending thread only reads it
                    limitPop = new CommentPop(mContext);
                    new ThreadSendComment().start();
                    break;
                case 33:
                    if (NewsComments != null) {

                        AddLogHistory s = NewsComments.get(0);
                        // Only the first entry of the reply is checked; if it is null or not
                        // successful, the dialog stays open with its text.
                        if (s != null) {
                            if (s.getSuccess()) {
                                closeDialog(mDialog, listener);
                                User commentator = new User();
                                commentator.setmId(MyActApplicationLike.getInstance().customerId);
                                commentator.setmName(MyActApplicationLike.getInstance().userName);
                                if (info != null)
                                    commentator.setParentId(info.mCommentator.getParentId());
                                if (!TextUtils.isEmpty(MyActApplicationLike.getInstance().getPrefString("attestation")))
                                    commentator.setUpattestation(MyActApplicationLike.getInstance().getPrefString("attestation"));
                                if(info==null){//表示发表新问题
                                    commentator.setReceiver(false);
                                }else{//表示发表回复
                                    commentator.setReceiver(true);
                                }

                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                String createTime = format.format(new Date());

                                User receiver = new User();

                                if (info != null) {
                                    receiver.setmId(info.mCommentator.getmId());
                                    receiver.setmName(info.mCommentator.getmName());
                                    receiver.setAb0601(info.mCommentator.getAb0601());
                                    receiver.setUpattestation(info.mCommentator.getUpattestation());
                                    receiver.setReceiver(false);
                                } else {
                                    // For a new comment, ah2501 and the content are recorded
                                    // through CommentPop.setPrefOneLimit; replies record nothing
                                    // here.
                                    CommentPop pop = new CommentPop(mContext);
                                    pop.setPrefOneLimit(ah2501, inputContent);
                                }

                                final Comment addComment = new Comment(commentator,
                                        new CommentContent(inputContent,
                                                createTime),
                                        info == null ? null : receiver);
                                if (listener != null)
                                    listener.onCommitComment(addComment, info == null ? -1 : postion);

                                // yourname was set by ThreadSendComment before it posted 33, so it
                                // names the item's author or the person being replied to.
                                String pointContent = MyActApplicationLike.getInstance().userName + "回复"
                                        + yourname + " : " + inputContent;
                                CommentPop pop = new CommentPop(mContext);
                                // AddPointThread runs on its own thread, so the handler does not
                                // wait for it.
                                pop.new AddPointThread(pointContent, ah2501, "4", "3").start();
                            }
                        }

                    }
                    break;
                default:
                    break;

            }
        }
    };
    String yourname = "";
    CommentPop limitPop;

    /**
     * Runs off the main thread, so every UI effect is posted to mHandler. It reads the fields set
     * by inputComment and onClickPublish and writes NewsComments and yourname for message 33.
     */
    public class ThreadSendComment extends Thread {

        @Override
        public void run() {

            addNewsItem item_comment = new addNewsItem();
            int state = 0;
            // The rate-limit check runs only for new comments; replies keep state 0 and are always
            // sent.
            if (info == null) {
                CommentPop pop = limitPop;
                state = pop.setLimitOneLimit(ah2501, inputContent);
                item_comment.setAb0601("");
                item_comment.setUpclassid("");
                item_comment.setAb0603(item.getAc0101());
                yourname = item.getAc0102();
                // If ac0132 is already non-empty it is refreshed from the stored preference; an
                // empty value is left as it is.
                if (!TextUtils.isEmpty(MyActApplicationLike.getInstance().ac0132)) {
                    MyActApplicationLike.getInstance().ac0132 = MyActApplicationLike.getInstance().getPrefString("ac0132");
                }

            } else {
                // The parent id comes from the receiver of the comment being answered if it has
                // one, otherwise from its commentator; upclassid always uses the commentator's
                // ab0601.
                String parentId = (info.mReceiver == null ? info.mCommentator
                        : info.mReceiver).getAb0601();
                String ab0603 = info.mCommentator.getmId();
                item_comment.setAb0601(parentId);
                item_comment.setUpclassid(info.mCommentator.getAb0601());
                item_comment.setAb0603(ab0603);
                yourname = info.mCommentator.getmName();
            }

            item_comment.setAb0101(item.getAh2501());
            item_comment.setCustomerid(MyActApplicationLike.getInstance().customerId);
            item_comment.setAb0604(inputContent);
            item_comment.setAb0606("JLHD");
            item_comment.setGzuserid(box.getAllNames());
            item_comment.setThemeid(box.getAllTopics());

            // State 0 sends the request; 2 means comments are coming too fast and 1 means the same
            // content was repeated too soon. Any other value does nothing.
            if (state == 0) {
                try {
                    mHandler.sendEmptyMessage(6);
                    NewsComments = AddNewsComments.getInstance(mContext, item_comment);
                    if (NewsComments != null) {
                        if (NewsComments.size() != 0) {
                            mHandler.sendEmptyMessage(33);
                        } else {
                            mHandler.sendEmptyMessage(7);
                        }

                    } else {
                        mHandler.sendEmptyMessage(7);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {

                    // The finally block always sends 7, so loading is hidden even after an
                    // exception; a second 7 is harmless because hideLoading checks for null.
                    mHandler.sendEmptyMessage(7);
                }

            } else if (state == 2) {
                // Toast and dialog calls are posted because this runs on the worker thread.
                mHandler.post(() -> { Utils.ShowToast(mContext, "您说话太快了，请休息一会儿"); closeDialog(dialog, listener); });
            } else if (state == 1) {
                mHandler.post(() -> { Utils.ShowToast(mContext, "抱歉，短时间内不能连续评论相同内容"); closeDialog(dialog, listener); });
            }

        }
    }

    /**
     * The string argument is not used; the dialog always shows the same fixed text.
     */
    private void showLoading(Context mContext2, String string) {

        dialogProgress = new CustomProgressDialog();
        if (dialogProgress != null) {
            dialogProgress.showProgressDialog(mContext2, "加载中...");
        }
    }

    private void hideLoading() {
        if (dialogProgress != null) {
            dialogProgress.hideProgressDialog();
            // Clearing the field makes repeated hide messages no-ops.
            dialogProgress = null;
        }
    }


}
