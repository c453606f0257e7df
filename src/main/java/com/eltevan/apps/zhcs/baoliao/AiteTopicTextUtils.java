/*
 * Watches an EditText for @mentions, #topics# and links. The three-argument constructor installs a
 * MyInputFilter on the editor: it opens PersonActivity when @ or # is typed, and on each text
 * change it rescans the whole text, refills nameList, mTopicList and urlList, and recolors every
 * match. The picker's choice comes back through setAtComplete or setTopicComplete. Each inserts
 * text at the cursor with setText, which fires the watcher again. The bExitReady flag and the
 * delayed Handler message together stop repeated triggers within three seconds.
 */
package com.eltevan.apps.zhcs.baoliao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.emoji.KJChatKeyboard;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 处理@和#的相关事务。
 */
public class AiteTopicTextUtils {
    /**
     * A topic needs a closing '#' and a body of ASCII letters, digits or CJK ideographs only. For
     * example "#天气#" matches, but "#天 气#" does not, because of the space.
     */
    private static final String topicRegex = "#[0-9a-zA-Z\\u4e00-\\u9fa5]+#";
    /**
     * A mention runs from '@' until the first character that is neither CJK nor a word character.
     * The space that setAtComplete appends therefore ends the mention.
     */
    private static final String atRegex = "@[\u4e00-\u9fa5\\w]+";
    /**
     * Each instance keeps its own list. Each onTextChanged removes these spans from its own
     * editor's text and then empties the list.
     */
    private ArrayList<ForegroundColorSpan> mColorSpans = new ArrayList<ForegroundColorSpan>();

    /**
     * Request codes that goAt and goTopic pass to startActivityForResult, so the two kinds of
     * result can be told apart.
     */
    public static final int CODE_PERSON = 11, CODE_TOPIC = 12;

    /**
     * Both lists are cleared and refilled from the full text on every change.
     */
    private ArrayList<String> mTopicList = new ArrayList<String>(); // 存放#话题#
    private ArrayList<String> nameList = new ArrayList<String>(); // 存放名字

    private MyEditText bledittext;

    private boolean isCircleSend;

    /**
     * Returns the live list, not a copy, so its contents change on the next edit.
     */
    public ArrayList<String> getNameList() {
        return nameList;
    }

    public ArrayList<String> getmTopicList() {
        return mTopicList;
    }

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only the three-argument constructor sets this, and setAtComplete, setTopicComplete and the
     * watcher all dereference it.
     */
    private EditText mEditext;

    public interface AiteTopicTextListenner {

        /**
         * Receives the full text and the cursor position after each change, but only when
         * isCircleSend is true and bledittext is non-null.
         */
        void setBledittextCallBack(String text, int selection);

    }

    private AiteTopicTextListenner aitetextlistenner;

    /**
     * Leaves context, listener and editor null. setContext fills only the context.
     */
    public AiteTopicTextUtils() {
    }

    /**
     * 构造函数
     *
     * @param context
     * @param aitetextlistenner
     */
    public AiteTopicTextUtils(Context context, AiteTopicTextListenner aitetextlistenner) {
        this.context = context;
        this.aitetextlistenner = aitetextlistenner;
    }

    /**
     * 构造函数
     *
     * @param context
     */
    public AiteTopicTextUtils(Context context, AiteTopicTextListenner aitetextlistenner, EditText mEditext) {
        this.context = context;
        this.aitetextlistenner = aitetextlistenner;
        this.mEditext = mEditext;
        // setFilters replaces any filters already on the editor, such as a length limit.
        mEditext.setFilters(new InputFilter[] {new MyInputFilter()});
        // A second, separate MyInputFilter instance serves as the TextWatcher. Both instances
        // share this object's fields.
        mEditext.addTextChangedListener(new MyInputFilter());
    }

    /**
     * 获取用逗号隔开的所有名字字符串
     *
     * @return
     */
    public String getAllNames(ArrayList names) {
        // Joins with commas and drops the trailing one, so ["@a","@b"] gives "@a,@b" and an empty
        // list gives "".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < names.size(); i++) {
            sb.append(names.get(i));
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 获取用逗号隔开的所有名字字符串
     *
     * @return
     */
    public String getAllNames() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < nameList.size(); i++) {
            sb.append(nameList.get(i));
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 获取用逗号隔开的所有话题字符串
     *
     * @return
     */
    public String getAllTopics(ArrayList names) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < names.size(); i++) {
            sb.append(names.get(i));
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 获取用逗号隔开的所有话题字符串
     *
     * @return
     */
    public String getAllTopics() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < mTopicList.size(); i++) {
            sb.append(mTopicList.get(i));
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 获取@对应人员
     *
     * @param content 内容
     * @param bledit  当前焦点edittext
     */
    public String getAites(String content, EditText bledit) {
        // Offsets are found in content but applied to bledit's text, so content must equal that
        // text. The new spans go into this instance's list.
        ArrayList<String> namelsit = new ArrayList<String>();
        namelsit.clear();
        namelsit.addAll(findRegex(content.toString(), atRegex));
        // Applies the spans to bledit's text and not to mEditext.
        setSpanlable(namelsit, mColorSpans, bledit.getText(), content);
        return getAllNames(namelsit);
    }

    /**
     * 获取#对应话题
     *
     * @param content 内容
     * @param bledit  当前焦点edittext
     */
    public String getTopics(String content, EditText bledit) {
        ArrayList<String> namelsit = new ArrayList<String>();
        namelsit.clear();
        // Uses the same offset rule as getAites, so content must equal bledit's text.
        namelsit.addAll(findRegex(content.toString(), topicRegex));
        setSpanlable(namelsit, mColorSpans, bledit.getText(), content);
        return getAllTopics(namelsit);
    }

    /**
     * When true, the filter skips both the @ and the # triggers.
     */
    private boolean isQQ = false; // 是否是昵称添加界面
    /**
     * Set when a picker is launched and cleared by message 8 three seconds later. While it is set,
     * neither @ nor # opens a picker, so a # typed just after an @ is ignored.
     */
    private boolean bExitReady = false;

    /**
     * 设置是否为昵称添加界面
     */
    public void setQQ(boolean isQQ) {
        this.isQQ = isQQ;

    }

    /**
     * 是否为即时发送
     */
    public void setCircleSend(boolean isCircle) {
        this.isCircleSend = isCircle;

    }

    /**
     * 设置edittext
     */
    public void setBledittext(MyEditText bledittext) {
        this.bledittext = bledittext;

    }

    /**
     * The no-argument Handler binds to the looper of the creating thread, so this object must be
     * built on a thread that has one.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 8:
                    bExitReady = false;
                    break;
                default:
                    break;
            }

        }

    };
    public static final String URL_PATTERN =
            "(([hH]ttp[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/" + "[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|" + "(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/"
                    + "[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";

    private ArrayList<String> urlList = new ArrayList<String>(); // 存放链接

    class MyInputFilter implements InputFilter, TextWatcher {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (!isQQ) {
                // Fires only when the inserted chunk is exactly that character, so pasting "hi@"
                // does not open the picker. The half-width @ is trimmed first and the full-width
                // one is not.
                if (source.toString().trim().equalsIgnoreCase("@") || source.toString().equalsIgnoreCase("＠")) {
                    KJChatKeyboard.hidekey = 0;
                    if (!bExitReady) {
                        bExitReady = true;
                        goAt();
                        mHandler.sendEmptyMessageDelayed(8, 3000);
                    }
                }
                if (source.toString().trim().equalsIgnoreCase("#") || source.toString().trim().equalsIgnoreCase("＃")) {
                    KJChatKeyboard.hidekey = 0;
                    if (!bExitReady) {
                        bExitReady = true;
                        goTopic();
                        mHandler.sendEmptyMessageDelayed(8, 3000);
                    }
                }
            }

            return source;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("MainActivity", "onTextChanged");
            // On empty text the three lists keep their previous contents.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            String content = s.toString();
            mTopicList.clear();
            mTopicList.addAll(findRegex(s.toString(), topicRegex));// 得到所有话题
            nameList.clear();
            nameList.addAll(findRegex(s.toString(), atRegex));// 得到所有名字
            urlList.clear();
            urlList.addAll(findRegex(s.toString(), URL_PATTERN));
            // For this editor, this is the same Editable as s.
            Editable spanText = mEditext.getText();
            // Old spans are removed first so that colors do not pile up on text that no longer
            // matches.
            for (int i = 0; i < mColorSpans.size(); i++) {
                spanText.removeSpan(mColorSpans.get(i));
            }
            mColorSpans.clear();
            // Each call searches from offset 0, so a link that contains "#x#" is colored both as a
            // topic and as a link.
            setSpanlable(nameList, mColorSpans, spanText, content);
            setSpanlable(mTopicList, mColorSpans, spanText, content);
            setSpanlable(urlList, mColorSpans, spanText, content);
        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            int selection = mEditext.getSelectionStart();

            if (isCircleSend && bledittext != null) {
                aitetextlistenner.setBledittextCallBack(content, selection);
            }

        }

    }

    /**
     * 获取所有话题
     */
    public static ArrayList<String> findTopic(String content) {
        // Does the same as findRegex(content, topicRegex). Both compile the pattern on each call.
        Pattern pattern = Pattern.compile(topicRegex);
        Matcher m = pattern.matcher(content);
        ArrayList<String> names = new ArrayList<String>();
        while (m.find()) {// 取出所有内容保存在name中
            names.add(m.group());
        }

        return names;
    }

    public static ArrayList<String> findRegex(String content, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher m = pattern.matcher(content);
        ArrayList<String> names = new ArrayList<String>();
        while (m.find()) {// 取出所有内容保存在name中
            names.add(m.group());
        }

        return names;
    }

    /**
     * 设置所有话题为蓝色
     *
     * @param labels    所有#话题
     * @param colorSpan
     * @param spanText
     * @param content
     */
    private static void setSpanlable(ArrayList<String> labels, ArrayList<ForegroundColorSpan> colorSpan, Editable spanText, String content) {
        // Each search starts after the previous match, so repeated labels get distinct ranges. For
        // example, ["@a","@a"] in "@a x @a" colors 0–2 and 5–7. After a miss, lastIndex is -1, and
        // String.indexOf treats that as 0.
        int labelsCount = labels.size();
        int lastIndex = 0;
        for (int i = 0; i < labelsCount; i++) {
            String str = labels.get(i);
            lastIndex = content.indexOf(str, lastIndex);
            if (lastIndex != -1) {
                // A fresh span is needed for each range, because setting an existing span object
                // again moves it instead of adding a second one.
                ForegroundColorSpan cs = new ForegroundColorSpan(Color.parseColor("#5286BB"));
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of a match uncolored.
                spanText.setSpan(cs, lastIndex, lastIndex + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                colorSpan.add(cs);

                lastIndex += str.length();
            }
        }
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException.
     */
    public void goAt() {
        Intent intent = new Intent(context, PersonActivity.class).putExtra("type", "user");
        ((Activity) context).startActivityForResult(intent, CODE_PERSON);
    }

    public void goTopic() {
        Intent intent = new Intent(context, PersonActivity.class).putExtra("type", "ht");
        ((Activity) context).startActivityForResult(intent, CODE_TOPIC);
    }

    /**
     * Inserts the chosen text and a closing '#' at the cursor. For example, with "#" and the
     * cursor at 1, "天气" gives "#天气#" with the cursor at 4. setText then fires the watcher, which
     * recolors the topic.
     */
    public void setTopicComplete(String text) {
        int start = mEditext.getSelectionStart();
        String originContent = mEditext.getText().toString();
        int end = mEditext.getSelectionStart();
        StringBuilder sb = new StringBuilder(originContent.substring(0, start));
        String insertName = text + "#";
        sb.append(insertName);
        sb.append(originContent.substring(start, originContent.length()));
        mEditext.setText(sb.toString());
        mEditext.setSelection(start + insertName.length());
    }

    public void setAtComplete(String text) {
        int start = mEditext.getSelectionStart();
        String originContent = mEditext.getText().toString();
        int end = mEditext.getSelectionStart();
        StringBuilder sb = new StringBuilder(originContent.substring(0, start));
        // The trailing space ends the mention for atRegex. For example, "@" at cursor 1 plus "张三"
        // gives "@张三 " with the cursor at 4.
        String insertName = text + " ";
        sb.append(insertName);
        sb.append(originContent.substring(start, originContent.length()));
        mEditext.setText(sb.toString());
        mEditext.setSelection(start + insertName.length());
    }

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            Log.i("MainActivity", "onKey");
            // On Delete with no selection, a cursor inside a known topic or at its end selects the
            // whole topic and consumes the key, so the next Delete removes it as one unit. For
            // example, in "#ab# x" with the cursor at 4, it selects 0–4.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                int start = mEditext.getSelectionStart();
                int end = mEditext.getSelectionEnd();
                if (start != end) {
                    return false;
                }
                String content = mEditext.getText().toString();
                // Reads mTopicList as the last text change left it.
                int topicCount = mTopicList.size();
                int lastIndex = 0;
                for (int j = 0; j < topicCount; j++) {
                    String name = mTopicList.get(j);
                    lastIndex = content.indexOf(name, lastIndex);
                    try {
                        if (lastIndex != -1 && start != 0 && start >= lastIndex && start <= lastIndex + name.length()) {
                            int endIndex = lastIndex + name.length();
                            mEditext.setSelection(lastIndex, endIndex);
                            return true;
                        }
                        lastIndex += name.length();// 更新下一次字符串查找位置
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    };

}
