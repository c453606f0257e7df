/*
 * Shows a translucent dialog that wraps an emoji-capable chat keyboard for writing comments,
 * circle posts or isQQ-mode messages. It checks the text and passes it to a CommentPopListener,
 * and keeps the unsent draft between openings. showNewsPop builds the dialog and reads the mode
 * setters (setIsQQ, setCircleSend, setBaoLiaoCome, setBledittext, setFaceOnClick), so those must
 * be called first; softBool and backCode are read later, at send time and when the keyboard
 * closes. Touching the backdrop, cancelling, or closing the keyboard saves the draft and calls
 * closeNewsPop. setLimitOneLimit and setPrefOneLimit share the commentTime, commentCount,
 * commentNewsId and commentContent preferences to rate-limit sends, and AddPointThread reports
 * points to the server.
 */
package com.eltevan.apps.zhcs.news;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.emoji.DisplayRules;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;
import com.eltevan.apps.zhcs.emoji.OnOperationListener;
import com.eltevan.apps.zhcs.emoji.bean.Emojicon;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.hudong.ActStarCircleDetail;
import com.eltevan.apps.zhcs.hudong.ActSunComment;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.qmtjz.utils.CustomToast;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.utils.ACache;
import com.eltevan.apps.zhcs.utils.Utils;
import com.rockerhieu.emojicon.EmojiconEditText;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentPop {

    private Context mContext;
    /**
     * In isQQ mode showNewsPop hides the topic button and turns the @ button into an image button.
     * The flag is also passed to the keyboard and changes the send rules.
     */
    private boolean isQQ = false;
    /**
     * When true, the length limit is 800 instead of 600, newlines are kept on send, and the draft
     * is read from the "medit_content" preference instead of ACache.
     */
    private boolean isCircleSend = false;//是否圈子里发布发布
    /**
     * Only the value "main" is compared. For circle posts it decides whether the draft is saved to
     * the preference and restored into the field.
     */
    private String comefrom = "";
    private MyEditText bledittext;
    /**
     * Set false when the soft keyboard opens and true when it closes or the input is dismissed, so
     * callers can tell whether typing is in progress.
     */
    public boolean isInputHide = true;
    /** box表示键盘，edittext表示键盘输入表情的输入框 **/
    KJChatKeyboard box;
    EmojiconEditText edittext;
    /** 话题按钮、@按钮 **/
    private ImageView tvTopic, tvAite;
    /** 返回键标识，值为 11 或 12 时软键盘收起后不关闭弹框 **/
    private int backCode = 0;

    /** 彈出框 **/
    Dialog mdialog = null;
    LinearLayout input_comment_container = null;

    /**
     * Read once per showNewsPop. When true, the emoji panel is opened 200 ms after showing and the
     * flag is reset, so it applies to a single opening only.
     */
    private boolean faceOnClick = false;

    public void setFaceOnClick(boolean faceOnClick) {
        this.faceOnClick = faceOnClick;
    }

    public void setBackCode(int backCode) {
        this.backCode = backCode;
    }

    public EmojiconEditText getEdittext() {
        return edittext;
    }

    MyActApplicationLike appS;
    /**
     * These four fields are filled from the AddPointThread response and then shown in the toast or
     * stored as preferences.
     */
    private String ac0125 = "";
    private String cedit = "";
    private String graden = "";
    private String ac0133 = "";
    /**
     * Created by showLoading and cleared by hideLoading.
     */
    CustomProgressDialog dialog;

    CustomToast customtoast;

    /**
     * mContext must be an Activity, because the keyboard-open handler and AddPointThread cast it
     * to one. Without a listener, send and position callbacks are skipped.
     */
    public CommentPop(Context mContext) {
        this.mContext = mContext;
        this.appS = MyActApplicationLike.getInstance();
        customtoast = new CustomToast(mContext);
    }

    /**
     * 构造方法
     * 
     * @param mContext
     *            上下文
     * @param commentpoplistener
     *            接口监听
     */
    public CommentPop(Context mContext, CommentPopListener commentpoplistener) {
        this.mContext = mContext;
        this.commentpoplistener = commentpoplistener;
        this.appS = MyActApplicationLike.getInstance();
        customtoast = new CustomToast(mContext);
    }

    /**
     * 
     * @param isCircleSend
     *            是否圈子发帖
     */
    public void setCircleSend(boolean isCircleSend) {
        this.isCircleSend = isCircleSend;
    }

    /**
     * 
     * @param comefrom
     *            暴料页面
     */
    public void setBaoLiaoCome(String comefrom) {
        this.comefrom = comefrom;
    }

    /**
     * onShowLocation receives the screen x,y of R.id.main after the dialog settles. onSendComment
     * receives the checked text. setFontContent lets the caller set the tips TextView before the
     * draft is restored. setBleditEditText is forwarded from the keyboard.
     */
    public interface CommentPopListener {
        void onShowLocation(int[] viewHeight);

        void onSendComment(String content);

        void setFontContent(TextView textView);

        void setBleditEditText(String content, int position);
    }

    public CommentPopListener commentpoplistener;

    /**
     * setBottomPad(true) is called when the keyboard opens and false when it closes or the input
     * is dismissed. startToImage is called from the image button in isQQ mode.
     */
    public interface SecretQQCallBack {
        public void setBottomPad(boolean ishow);

        public void startToImage();
    }

    public SecretQQCallBack secretqqcallback;

    public void setSecretqqcallback(SecretQQCallBack secretqqcallback) {
        this.secretqqcallback = secretqqcallback;
    }

    public void setIsQQ(boolean isQQ) {
        this.isQQ = isQQ;
    }

    public void showLoading(Context context, String title) {
        dialog = new CustomProgressDialog();
        if (dialog != null) {
            dialog.showProgressDialog(context, "加载中...");
        }
    }

    /**
     * The field is cleared after hiding, so a second call does nothing.
     */
    public void hideLoading() {
        if (dialog != null) {
            dialog.hideProgressDialog();
            dialog = null;
        }
    }

    /**
     * Delegates to the keyboard. Before showNewsPop has run, box is null and an empty string is
     * returned.
     */
    public String getAllNames() {
        if (box != null) {
            return box.getAllNames();
        }
        return "";
    }

    public String getAllTopics() {
        if (box != null) {
            return box.getAllTopics();
        }
        return "";
    }

    /**
     * Returns null, not an empty list, when no keyboard exists yet, so callers must check for
     * null. getmTopicList behaves the same way.
     */
    public ArrayList<String> getNameList() {
        if (box != null) {
            return box.getNameList();
        }
        return null;
    }

    public ArrayList<String> getmTopicList() {
        if (box != null) {
            return box.getmTopicList();
        }
        return null;
    }
    

    /**
     * 显示评论输入弹框
     */
    public void showNewsPop() {
        // Each call inflates a fresh view and replaces box, edittext and mdialog, so the getters
        // afterward read the newest keyboard.
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.comment_layout, null);
        box = (KJChatKeyboard) contentView.findViewById(R.id.chat_msg_input_box);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.ll_main);
        box.setContext(mContext);
        edittext = (EmojiconEditText) box.getEditTextBox();
        input_comment_container = box.getInput_comment_container();
        final TextView tvTips = box.getTvTips();
        tvAite = box.getAite();
        tvTopic = box.getTopic();
        /** 私信模式：隐藏话题按钮，@按钮改为选择图片 **/
        if (isQQ) {
            layout.setBackground(null);
            layout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideInput(mContext, edittext);
                    closeNewsPop();
                    if (secretqqcallback != null) {
                        secretqqcallback.setBottomPad(false);
                    }
                    ACache.get(mContext).put("edit_content", edittext.getText().toString().trim());
                    return false;
                }
            });
            // The topic button is hidden, and the @ button gets the image icon and forwards clicks
            // to startToImage.
            tvTopic.setVisibility(View.GONE);
            tvAite.setImageDrawable(mContext.getResources().getDrawable(R.drawable.image_icon));
            tvAite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (secretqqcallback != null) {
                        secretqqcallback.startToImage();
                    }
                }
            });
        }
        // A touch on the backdrop (ll_main) hides the keyboard, closes the dialog and drops the
        // bottom padding. It saves the trimmed text to ACache, and also to the preference for
        // circle posts from "main". Returning false leaves the touch unconsumed.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                hideInput(mContext, edittext);
                closeNewsPop();
                if (secretqqcallback != null) {
                    secretqqcallback.setBottomPad(false);
                }
                ACache.get(mContext).put("edit_content", edittext.getText().toString().trim());
                if (edittext != null) {
                    edittext.setVisibility(View.GONE);
                }
                if (isCircleSend && "main".equals(comefrom)) {
                    appS.setPrefString("medit_content", edittext.getText().toString().trim());
                }
                isInputHide = true;
                return false;
            }
        });

        // The modes and bledittext are handed to the keyboard before its listener is set, so its
        // own behaviour matches this dialog's mode.
        box.setQQ(isQQ);
        box.setCircleSend(isCircleSend);
        box.setBledittext(bledittext);

        box.setOnOperationListener(new OnOperationListener() {
            @Override
            public void send(String content) {
                // Checks run in order: empty text, then the single non-Chinese character rule,
                // then length. Any failure shows a toast and returns, leaving the dialog open.
                if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                    Utils.ShowToast(mContext, "请输入有效内容");
                    return;
                }
                /** 评论时不允许只输入单个非中文字符 **/
                if (tvTips.getText().toString().equals("我要评论") && !isChinese(edittext.getText().toString().trim())
                        && (edittext.getText().length() == 1)) {
                    Utils.ShowToast(mContext, "请输入有效内容");
                    return;
                }
                // Length is measured by Utils.calculateLength on the trimmed text: 800 for circle
                // posts and 600 otherwise. A value of exactly 600 still passes.
                if (isCircleSend) {
                    if (Utils.calculateLength(edittext.getText().toString().trim()) > 800) {
                        Utils.ShowToast(mContext, "发布内容过长");
                        return;
                    }
                } else {
                    if (Utils.calculateLength(edittext.getText().toString().trim()) > 600) {
                        if (isQQ) {
                            Utils.ShowToast(mContext, "私信内容过长");
                        } else {
                            Utils.ShowToast(mContext, "评论内容过长");
                        }
                        return;
                    }
                }
                // After a send passes validation in isQQ mode, the input is made unclickable.
                if (isQQ) {
                    edittext.setClickable(false);
                }
                if (commentpoplistener != null) {
                    if (isCircleSend) {
                        commentpoplistener.onSendComment(edittext.getText().toString().trim());
                    } else {
                        // For non-circle sends all newlines are removed, so "a\nb" becomes "ab",
                        // and isQQ mode appends one space. Circle posts are sent trimmed with
                        // newlines kept.
                        String sendEditText = edittext.getText().toString().trim();
                        if (edittext.getText().toString().trim().contains("\n")) {
                            sendEditText = sendEditText.replaceAll("\n", "");
                        }
                        if (isQQ) {
                            sendEditText = sendEditText + " ";
                        }
                        commentpoplistener.onSendComment(sendEditText);
                    }
                }
                // softBool comes from setSoftHide. When it is true, the dialog and keyboard stay
                // open after a send.
                if (!softBool) {
                    hideInput(mContext, edittext);
                    closeNewsPop();
                }
            }

            @Override
            public void selectedEmoji(Emojicon emojicon) {

            }

            @Override
            public void selectedBackSpace(Emojicon back) {
                // Deletes from the keyboard's own edit box through DisplayRules.
                DisplayRules.backspace(box.getEditTextBox());
            }

            // ACache stores the content argument passed by the keyboard, while the circle
            // preference stores edittext's text.
            @Override
            public void cancel(String content) {
                if (edittext != null) {
                    edittext.setVisibility(View.GONE);
                }
                ACache.get(mContext).put("edit_content", content.trim());
                if (isCircleSend && "main".equals(comefrom)) {
                    appS.setPrefString("medit_content", edittext.getText().toString().trim());
                }
                hideInput(mContext, edittext);
                closeNewsPop();
                if (secretqqcallback != null) {
                    secretqqcallback.setBottomPad(false);
                }
                isInputHide = true;
            }

            @Override
            public void setBleditEditText(String s, int isQQ) {
                if (commentpoplistener != null) {
                    commentpoplistener.setBleditEditText(s, isQQ);
                }
            }
        });

        // Called before the draft is restored, so the caller's tips text is already in place when
        // the single-character rule compares it with "我要评论".
        if (commentpoplistener != null) {
            commentpoplistener.setFontContent(tvTips);
        }

        // Circle posts opened from a page other than "main" get an empty field. Otherwise, a
        // stored draft is filtered through Utils.ffilterEmoji and the cursor is placed at its end.
        String edit_content;
        if (isCircleSend) {
            edit_content = appS.getPrefString("medit_content");
        } else {
            edit_content = ACache.get(mContext).getAsString("edit_content");
        }
        if (edit_content != null && !TextUtils.isEmpty(edit_content)) {
            if (isCircleSend && !"main".equals(comefrom)) {
                edittext.setText("");
            } else {
                edittext.setText(Utils.ffilterEmoji(edit_content));
                edittext.setSelection(edittext.getText().toString().length());
            }

        }
        // Watches edittext's layout to report keyboard open and close events.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(edittext);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardSize) {
                Log.i("软键盘", "弹出==============");
                // 软键盘 弹起
                Activity cct = (Activity) mContext;
                // keypadHeight is the root view height minus the visible frame height. For
                // example, a 1920 root with a visible frame from 0 to 1100 gives 820. The value is
                // only logged.
                View activityRootView = cct.getWindow().getDecorView();
                Rect r = new Rect();

                activityRootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = r.bottom - r.top;
                int rootViewHeight = activityRootView.getHeight();
                int keypadHeight = rootViewHeight - screenHeight;
                android.util.Log.i("keyboardHeight", keypadHeight + "=============");

                // Resets hidekey to 0 on open. On close, a value of 1 keeps the dialog open.
                box.hidekey = 0;
                isInputHide = false;
                if (secretqqcallback != null) {
                    secretqqcallback.setBottomPad(true);
                }
            }

            @Override
            public void onSoftKeyboardClosed() {
                Log.i("软键盘", "收起==============");
                // 软键盘 收起
                isInputHide = true;
                // After 100 ms the draft is saved to ACache, and the dialog closes unless backCode
                // is 11 or 12 or box.hidekey is 1; then the padding is dropped. The circle
                // preference save below runs at once, before this delayed block.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ACache.get(mContext).put("edit_content", edittext.getText().toString().trim());
                        if (backCode == 12 || backCode == 11) {
                            // 此时不关闭弹框
                        } else {
                            if (box.hidekey != 1) {
                                closeNewsPop();
                            }
                        }
                        if (secretqqcallback != null) {
                            secretqqcallback.setBottomPad(false);
                        }
                    }
                }, 100);
                if (isCircleSend && "main".equals(comefrom)) {
                    appS.setPrefString("medit_content", edittext.getText().toString().trim());
                }
            }
        });
        // The translucent no-title theme lets the backdrop layout fill the screen. The back key
        // and touches outside can also cancel the dialog.
        mdialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        mdialog.setContentView(contentView);
        mdialog.setCancelable(true);
        mdialog.setCanceledOnTouchOutside(true);
        mdialog.show();

        // The 200 ms delay lets layout finish before R.id.main's position is read; element 0 is x
        // and element 1 is y.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (commentpoplistener != null) {
                    int[] viewHeight = new int[2];
                    contentView.findViewById(R.id.main).getLocationOnScreen(viewHeight);
                    commentpoplistener.onShowLocation(viewHeight);
                }
            }
        }, 200);

        // Uses the same 200 ms delay so the keyboard view is laid out before function 1 is
        // triggered.
        if (faceOnClick) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    box.getFunctionBtnListener(1);
                    faceOnClick = false;
                }
            }, 200);
        }
       
    }

    /** 暴料使用editText输入文字编辑中的edittext **/
    public void setBledittext(MyEditText bledittext) {
        this.bledittext = bledittext;
    }

    /**
     * Returns true only if every char lies in [0x4e00, 0x9fa5), stopping at the first one outside.
     * For example, "中a" is false at 'a'. An empty string returns true.
     */
    public static boolean isChinese(String str) {
        boolean result = true;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < 0x4e00 || c >= 0x9fa5) {
                result = false;
                break;
            }
        }
        return result;
    }

    public void setBottomPad(boolean ishow) {
        if (secretqqcallback != null) {
            secretqqcallback.setBottomPad(ishow);
        }
    }

    /**
     * The dialog is dismissed and the field nulled only if it is showing. The static isMainFont
     * flags are cleared whenever a dialog reference exists, so repeated calls are harmless.
     */
    public void closeNewsPop() {
        if (mdialog != null) {
            if (mdialog.isShowing()) {
                mdialog.dismiss();
                mdialog = null;
            }
            ActStarCircleDetail.isMainFont = false;
            ActSunComment.isMainFont = false;
        }
    }

    /**
     * False before showNewsPop and after closeNewsPop has nulled the dialog.
     */
    public boolean isPopShow() {
        if (mdialog != null) {
            return mdialog.isShowing();
        }
        return false;
    }

    /**
     * Defaults to false, so a successful send closes the dialog.
     */
    private boolean softBool;

    public void setSoftHide(boolean setSoft) {
        this.softBool = setSoft;
    }

    /**
     * 展开∕折叠输入法
     */
    private void toggleInput(Context context) {
        // Shows the soft input if it is hidden and hides it if it is shown.
        InputMethodManager inputManger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManger.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏输入法
     */
    private void hideInput(Context context, View view) {
        InputMethodManager inputManger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the given view's window token, so the view must be attached to a window.
        inputManger.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 评论频率限制检查
     *
     * @param newsID
     *            评论的id
     * @param content
     *            评论内容
     * @return 1 连续 2 60秒超次 0 符合
     */
    public int setLimitOneLimit(String newsID, String content) {
        // Returns 1 when the same content is sent again for the same id within 60 seconds, 2 when
        // the same id already has two or more sends in that window, and 0 otherwise. A stored
        // count of 0 is read as 1. For example, if the last send was 45 seconds ago with the same
        // id, different text and a count of 2, the result is 2. Once more than 60 seconds have
        // passed, the count is reset to 0 and the result is 0.
        long commentTime = appS.getPrefString("commentTime") != null && !TextUtils.isEmpty(appS.getPrefString("commentTime"))
                ? Long.parseLong(appS.getPrefString("commentTime")) : 0;
        int commentCount = appS.getPrefInt("commentCount") == 0 ? 1 : appS.getPrefInt("commentCount");
        // Missing id and content read as "", so a first-ever call matches no id and returns 0.
        String commentNewsId = appS.getPrefString("commentNewsId") != null && !TextUtils.isEmpty(appS.getPrefString("commentNewsId"))
                ? appS.getPrefString("commentNewsId") : "";
        String commentContent = appS.getPrefString("commentContent") != null && !TextUtils.isEmpty(appS.getPrefString("commentContent"))
                ? appS.getPrefString("commentContent") : "";

        Date date = new Date();
        long time = date.getTime();
        long time1 = time - commentTime;
        // Integer division truncates, so 60.9 s counts as 60 and is still inside the window.
        long sec = (time1) / 1000;
        // A different id returns 0 without touching the stored count.
        if (newsID.equals(commentNewsId)) {
            if (sec <= 60) {
                if (commentContent.trim().equals(content.trim())) {
                    return 1;
                }
                if (commentCount >= 2) {
                    return 2;
                }
            } else {
                appS.setPrefInt("commentCount", 0);
            }
        }
        return 0;
    }

    /**
     * 保存发送评论相关
     *
     * @param newsID
     *            评论的id
     * @param content
     *            评论内容
     */
    public void setPrefOneLimit(String newsID, String content) {
        // The count increments only when the id matches the stored one; otherwise it restarts at
        // 1. Then the current time in ms, the id and the content are stored. For example, two
        // sends on "A" leave the count at 2, so a different text on "A" within 60 s makes
        // setLimitOneLimit return 2. Calling setLimitOneLimit first lets an expired window reset
        // the count, so the next send records 1.
        if (appS.getPrefString("commentNewsId") != null && !TextUtils.isEmpty(appS.getPrefString("commentNewsId"))) {
            if (newsID.equals(appS.getPrefString("commentNewsId"))) {
                int commentCount = appS.getPrefInt("commentCount") + 1;
                appS.setPrefInt("commentCount", commentCount);
            } else {
                appS.setPrefInt("commentCount", 1);
            }
        } else {
            appS.setPrefInt("commentCount", 1);
        }
        Date date = new Date();
        long time = date.getTime();
        appS.setPrefString("commentTime", "" + time);
        appS.setPrefString("commentNewsId", newsID);
        appS.setPrefString("commentContent", content);
    }

    /**
     * The result is the stored userName, "回复 : ", then the content. For example, user "u" and
     * content "hi" give "u回复 : hi".
     */
    public String getContent(String title, String content) {
        String appUser = appS.userName;
        String huifu = "回复";
        String stringbuffer = appUser + huifu + " : ";
        return stringbuffer + content;
    }

    /**
     * 上报获得智慧豆，mparams：3 评论 12 星城圈发帖 13 修改用户昵称 14 修改用户头像
     */
    public class AddPointThread extends Thread {
        private String content = "";
        private String sourceid = "";
        private String source = "";
        private String mparams = "";

        /**
         * The four strings are sent unchanged as request fields. mparams also selects the success
         * toast.
         */
        public AddPointThread(String content, String sourceid, String source, String mparams) {
            super();
            this.content = content;
            this.sourceid = sourceid;
            this.source = source;
            this.mparams = mparams;
        }

        public void run() {
            super.run();
            // With no network, a toast is shown and no request is made.
            if (!appS.hasNetWork()) {
                Utils.ShowToast(mContext, "当前网络不流畅，请检查网络");
                return;
            }

            // customerid comes from the application object and params carries the mparams code.
            // suggestcode and sourceURL are sent empty.
            RequestParams params = new RequestParams();
            String addCeditCall = "addcedit";
            params.put("customerid", appS.customerId);
            params.put("params", mparams);
            params.put("suggestcode", "");
            params.put("content", content);
            params.put("sourceid", sourceid);
            params.put("source", source);
            params.put("sourceURL", "");
            String iValidNew = String.format("https://api.example/csserver/%s.action", addCeditCall);
            VolleyRequest.post(MyActApplicationLike.mContext, iValidNew, Root.class, params, new RequestJsonListener<Root>() {
                public void requestSuccess(Root result) {
                    // success is parsed with Boolean.parseBoolean, so only "true" in any case
                    // passes. root must be a JSON array string, and each element overwrites the
                    // four fields, so the last element wins. A parse error is printed, and the
                    // toast then still shows whatever values the fields held.
                    if (result != null) {
                        String success = result.success;
                        String arrString = result.root;
                        Boolean issuccess = Boolean.parseBoolean(success);
                        if (issuccess) {
                            if (TextUtils.isEmpty(arrString)) {
                                return;
                            }
                            try {
                                JSONArray json_arr = new JSONArray(arrString);
                                if (json_arr.length() <= 0) {
                                    return;
                                }
                                for (int i = 0; i < json_arr.length(); i++) {
                                    JSONObject obj = (JSONObject) json_arr.get(i);
                                    cedit = (String) obj.get("cedit");
                                    ac0125 = (String) obj.get("ac0125");
                                    graden = (String) obj.get("graden");
                                    ac0133 = (String) obj.get("ac0133");
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if ("3".equals(mparams)) {
                                        customtoast.show("评论成功!\n获得" + ac0125 + "智慧豆", 2000, "3");
                                    } else if ("12".equals(mparams)) {
                                        customtoast.show("星城圈发布成功!\n获得" + ac0125 + "智慧豆", 2000, "12");
                                    } else if ("13".equals(mparams)) {
                                        customtoast.show("用户昵称修改成功!\n获得" + ac0125 + "智慧豆", 2000, "13");
                                    } else if ("14".equals(mparams)) {
                                        customtoast.show("用户头像修改成功!\n获得" + ac0125 + "智慧豆", 2000, "14");
                                    }
                                    try {
                                        appS.setPrefString("jifen", cedit);
                                        appS.setPrefString("ac0133", ac0133);
                                        appS.setPrefString("graden", graden);
                                        if (ActivityBox.mLetfLayout != null) {
                                            ActivityBox.mLetfLayout.updateZhd();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void requestError(VolleyError error) {
                    // Any request failure only shows this toast; the fields and preferences keep
                    // their previous values.
                    Utils.ShowToast(mContext, "服务器繁忙，请稍后再试");
                }
            });
        }
    }
}
