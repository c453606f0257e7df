/*
 * Watches a nickname field, strips every character that is not an ASCII letter, digit or CJK
 * ideograph, and trims the rest. It caps a weighted length at 22 by deleting characters near the
 * cursor. onTextChanged stores the count of Chinese characters in length, and afterTextChanged
 * turns that into the weight, which is the UTF-8 byte count minus one per Chinese character. A CJK
 * character weighs 2 and ASCII weighs 1, so "ab中" weighs 5 − 1 = 4. The over-limit toast shows at
 * most once until message 8, sent 3 seconds after each edit, clears bExitReady.
 */
package com.eltevan.apps.zhcs.user;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NickNameRule implements TextWatcher {

	public static final int MIN_COUNT = 4;
	public static final int MAX_COUNT = 22;// 最大字符计数
	public static final String NickRegex = "^[A-Za-z0-9\\u4e00-\\u9fa5]+$";
	public static final String ChineseRegex = "[^\u4e00-\u9fa5]"; // 匹配非中文
	public static final String NumberRegex = "^[0-9]"; // 判断数字

	private TextView gonetext;
	private int editStart;
	private int editEnd;
	private Context context;
	private EditText edittext;
	/**
	 * True while an over-limit toast has already been shown; reset by message 8 on myHandler.
	 */
	boolean bExitReady = false;
	private ArrayList<String> chineseList = new ArrayList<>();
	private int length = 0;

	public Handler myHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 8) {
				bExitReady = false;
			}
		};
	};

	public NickNameRule(EditText edittext, Context context) {
		this.edittext = edittext;
		this.context = context;
	}

	public void setGonetext(TextView gonetext) {
		this.gonetext = gonetext;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s)) {
			return;
		}
		String str = s.toString();
		char[] text = str.toCharArray();
		chineseList.clear();
		for (int i = 0; i < s.length(); i++) {
			if (isChinese(text[i] + "")) {
				chineseList.add(text[i] + "");
			}
		}
		// Temporarily holds the Chinese-character count that afterTextChanged subtracts from the
		// byte length.
		length = chineseList.size();
	}

	// 判断字符串 s 是否全是中文
	public static boolean isChinese(String s) {
		// Starts true, so an empty string counts as all Chinese; the first character outside the
		// range returns false.
		boolean flag = true;
		for (int i = 0; i < s.length(); i++) {
			char item = s.charAt(i);
			if (0x4e00 <= item && item < 0x9fa5) {// 在 0x4e00 到 0x9fa5 之间才算中文
				flag = true;
			} else {
				flag = false;
				break;
			}
		}
		return flag;
	}

	// 返回字符串中所有匹配正则的子串
	public static ArrayList<String> findRegex(String dateStr, String Regexstr) {
		// Collects every match of the pattern in order; no match gives an empty list.
		Pattern p = Pattern.compile(Regexstr);
		Matcher m = p.matcher(dateStr); // 将需要检测的字符串传入
		ArrayList<String> strList = new ArrayList<String>();
		while (m.find()) {
			strList.add(m.group());
		}
		return strList;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Removes every character outside letters, digits and the CJK range, e.g. "a b_中!" becomes
		// "ab中".
		String str = clearLimitStr("[^A-Za-z0-9\\u4e00-\\u9fa5]", s.toString());
		// Detached so the replace and delete calls below do not re-enter this method; reattached
		// at the end.
		edittext.removeTextChangedListener(this);
		s.replace(0, s.length(), str.trim());
		editStart = edittext.getSelectionStart();
		Log.i("ActLogin editStart", "editStart" + editStart);
		editEnd = edittext.getSelectionEnd();
		Log.i("ActLogin editEnd", "editEnd" + editEnd);
		// Weight from the byte length on the platform default charset (UTF-8 on Android) minus the
		// Chinese count from onTextChanged; 23 ASCII letters give 23 and exceed the limit.
		length = s.toString().getBytes().length - length;
		Log.i("ActLogin et_EditNiName", length + "---------------");
		if (length > 22) {
			// Drops the character before the cursor, or the last one when the cursor is at the
			// start, until the weight fits.
			while (length > 22) {
				if (editStart > 0) {
					s.delete(editStart - 1, editEnd);
					editStart = editStart - 1;
					editEnd = editStart;
				} else {
					s.delete(s.length() - 1, s.length());
				}
				length = weigh(s.toString());
			}
			Log.i("ActLogin et_EditNiName", "输入长度超过限制");
			// Shows the toast only once until message 8 clears the flag.
			if (!bExitReady) {
				bExitReady = true;
				Toast.makeText(context, "输入字数不能超过22个字符", Toast.LENGTH_LONG).show();
			}
			edittext.setText(s);
			edittext.setSelection(editStart);
		}
		// Hides gonetext, when set, once the text's calculated length is zero.
		if (Utils.calculateLength(s.toString()) == 0) {
			if (gonetext != null) {
				gonetext.setVisibility(View.GONE);
			}
		}
		edittext.addTextChangedListener(this);
		// Each edit schedules another reset, so the toast can reappear about 3 seconds after an
		// edit.
		myHandler.sendEmptyMessageDelayed(8, 3000);
	}

	/**
	 * Returns the weight after afterTextChanged, but only the Chinese count between onTextChanged
	 * and afterTextChanged.
	 */
	public int getLength() {
		return length;
	}

	/**
	 * Same weighting as afterTextChanged, recomputed from the current text while deleting.
	 */
	private static int weigh(String s) {
		int chinese = 0;
		for (int i = 0; i < s.length(); i++) {
			if (isChinese(s.charAt(i) + "")) {
				chinese++;
			}
		}
		return s.getBytes().length - chinese;
	}

	/**
	 * Returns s with each match of the pattern removed.
	 */
	private String clearLimitStr(String reglar, String s) {
		// 要匹配的正则表达式
		String regEx = reglar;
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(s);
		// 将符合正则表达式的字符换成空字符
		String str = m.replaceAll("");
		return str;
	}

}
