/*
 * Builds colored SpannableStringBuilder text from a raw string. Utils.ffilterEmoji runs first.
 * Then @names, #topics# and URLs matched by ALL get a ForegroundColorSpan, URLs are usually
 * swapped for a short label, and optional username runs are colored and can carry a bitmap icon.
 * The overloads that take a TextView also record each clickable run as a Section and install an
 * OnTouchListener that maps a tap's layout offset back to a Section. A tap that stays within the
 * touch slop ends in getData, which resolves an id for the tapped text from the item object and
 * reports a type code with a TopicItem to ClickTopicSpanType. Instance settings (color, isQQ,
 * isQQList, isLongClicking) are read at build or touch time, so setters must run before the call
 * they should affect, and all listeners made by one instance share them.
 */
package com.eltevan.apps.zhcs.topic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.core.view.MotionEventCompat;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eltevan.apps.zhcs.api.CommentGfreplyItem;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.news.tuwen.entry.ChildComment;
import com.eltevan.apps.zhcs.news.tuwen.entry.CommentItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PersonalTopicChildItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PersonalTopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PostsChildItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.PostsItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.utils.OfficialReplyUtils;
import com.eltevan.apps.zhcs.user.secretxin.model.ChatModel;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.vo.AiteMe;
import com.eltevan.apps.zhcs.widget.CustomImageSpan;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 名称：话题spanUtils
 * 
 */

public class SpanUtils<T> {
	private static final String AT = "@[0-9a-zA-Z\\u4e00-\\u9fa5]+";
	/**
	 * A topic needs a closing '#': "#news# text" matches "#news#", while "#news text" matches
	 * nothing.
	 */
	private static final String TOPIC = "#[0-9a-zA-Z\\u4e00-\\u9fa5]+#";
	public static final String URL_PATTERN = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
	/**
	 * Group 1 is the @ name, group 2 the topic and group 3 the whole URL, and the URL pattern's
	 * own inner groups are numbered from 4. Only one alternative matches per find, so exactly one
	 * of groups 1 to 3 is non-null, which is why the loops test all three for null.
	 */
	public static final String ALL = "" + "(@[0-9a-zA-Z\\u4e00-\\u9fa5]+)"
			+ "|(#[0-9a-zA-Z\\u4e00-\\u9fa5]+#)" + "|(" + URL_PATTERN + ")";
	/**
	 * When true, the bitmap overload and the no-image overload turn each "<br>" into a newline
	 * before matching.
	 */
	private boolean isQQ = false;
	/**
	 * When true, "<br>" becomes "\r" in the bitmap overload and a space in the no-image overload.
	 * The isQQ step runs first, so with both flags set the later check finds no "<br>" left.
	 */
	private boolean isQQList = false;

	public void setQQ(boolean qq) {
		this.isQQ = qq;
	}

	public void setQQList(boolean qqList) {
		this.isQQList = qqList;
	}

	/**
	 * Filled from the target view's tags on each call of the two single-view overloads, so these
	 * fields hold the values of the last call.
	 */
	private String mUserId;
	private String mUserName;
	/**
	 * Set by the no-image listener on the first long press it sees, and cleared only through
	 * setLongClicking. While it is true, no listener made by this instance sends another 1005
	 * report.
	 */
	boolean isLongClicking = false;

	/**
	 * The caller clears the flag through this after handling a long press, so that the next long
	 * press is reported.
	 */
	public void setLongClicking(boolean longClicking) {
		isLongClicking = longClicking;
	}

	private static final String TAG = "MainActivity";

	/**
	 * One clickable run in the built text: its offsets in the builder, its kind and the text
	 * reported on click. For a URL, name keeps the full address while the run covers only the
	 * label.
	 */
	private static class Section {
		private int start;
		private int end;
		private int type;// 1@ 2#话题# 3URL 4用户名
		private String name;
		static final int AT = 1;
		static final int TOPIC = 2;
		static final int URL = 3;
		static final int USERNAME = 4;
		private boolean isOfficialReply;
		/**
		 * Set for username runs from the icon data or from the view tag. The click path reads name
		 * and type, not this value.
		 */
		private String userId;

		Section(int start, int end, int type, String name) {
			this.start = start;
			this.end = end;
			this.type = type;
			this.name = name;
			this.isOfficialReply = false;
		}

		@Override
		public String toString() {
			return "start:" + start + ",end:" + end;
		}
	}

	/**
	 * Read each time a span is created, so a change made through setForegroundColorSpan affects
	 * only text built afterwards.
	 */
	int color = Color.parseColor("#5286BB");

	/**
	 * The argument is used directly as an ARGB color int and is not resolved as a resource.
	 */
	public void setForegroundColorSpan(int fgcolorId) {
		color = fgcolorId;
	}

	/**
	 * 话题
	 * 
	 * 带图片的
	 * 
	 * @param res
	 * @param context
	 * @param targetrxt
	 *            目标控件
	 */
	public SpannableStringBuilder getTopicSpanContent(String res,
			final T objectTem, Context context, List<OfficialReplyUtils> ico,
			final TextView targetrxt, final ClickTopicSpanType clickListener) {
		// Icon and name offsets below are taken from res after this filtering, so they match the
		// builder's text.
		res = Utils.ffilterEmoji(res);
		SpannableStringBuilder builder = new SpannableStringBuilder(res);
		final ArrayList<Section> sectionList = new ArrayList<Section>();
		int stringcount = 0;
		// Each entry colors only the first occurrence of its user name, found with indexOf, and
		// only if that name is present. Official replies also get their bitmap.
		for (int i = 0; i < ico.size(); i++) {
			if (ico.get(i).isOfficialReply()) {
				CustomImageSpan span = new CustomImageSpan(context, ico.get(i)
						.getBitmapIco());
				if (!TextUtils.isEmpty(ico.get(i).getUserName())
						&& res.contains(ico.get(i).getUserName())) {
					int start = res.indexOf(ico.get(i).getUserName());
					int end = start + ico.get(i).getUserName().length();
					// The icon span is attached to the four characters right before the name, so
					// the name must start at offset 4 or later.
					builder.setSpan(span, start - 4, start,
							SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
					Section section = new Section(start, end,
							Section.USERNAME, ico.get(i).getUserName());
					section.userId = ico.get(i).getUserId();
					sectionList.add(section);
					builder.setSpan(new ForegroundColorSpan(color), start, end,
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				}
			} else {
				if (!TextUtils.isEmpty(ico.get(i).getUserName())
						&& res.contains(ico.get(i).getUserName())) {
					int start = res.indexOf(ico.get(i).getUserName());
					int end = start + ico.get(i).getUserName().length();
					Section section = new Section(start, end,
							Section.USERNAME, ico.get(i).getUserName());
					section.userId = ico.get(i).getUserId();
					sectionList.add(section);
					builder.setSpan(new ForegroundColorSpan(color), start, end,
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				}
			}
			
		}
		// The matcher reads the builder itself, so after a URL is replaced it must be reset
		// against the changed text.
		Matcher matcher = Pattern.compile(ALL).matcher(builder);
		while (matcher.find()) {
			String at = matcher.group(1);
			String topic = matcher.group(2);
			String url = matcher.group(3);

			if (at != null) {
				Section section = null;
				// Offsets are in the builder's current text, because the matcher works on the
				// builder after every reset.
				int start = matcher.start(1);
				int end = start + at.length();
				section = new Section(start, end, Section.AT, at);
				sectionList.add(section);
				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			if (topic != null) {
				Section section = null;
				int start = matcher.start(2);
				int end = start + topic.length();

				section = new Section(start, end, Section.TOPIC, topic);
				sectionList.add(section);
				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			if (url != null) {
				Section section = null;
				int start = matcher.start(3);
				String replace = "网页链接...";
				builder.replace(start, start + url.length() - stringcount
						+ stringcount, replace);
				// Reset is needed because replace shifts every later offset. It restarts the scan
				// at offset 0, so @ and # runs before the URL are matched again and get another
				// section and span. The loop still ends, because the label contains nothing that
				// ALL matches.
				matcher.reset(builder);

				// stringcount totals the characters removed by replacements (13 - 7 = 6 in the
				// example above). It has no effect on the replaced range.
				stringcount = stringcount + url.length() - replace.length();

				int end = start + replace.length();

				// The section keeps the full URL as its name, and getData passes that on as the
				// web link.
				section = new Section(start, end, Section.URL, url);

				sectionList.add(section);

				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}

		}
		new BackgroundColorSpan(Color.YELLOW);
		// The slop is read through the application context obtained from TinkerManager, so it is
		// the device-wide scaled value rather than one tied to this view's context.
		final int scaledTouchSlop = android.view.ViewConfiguration
				.get(TinkerManager.getApplication().getApplicationContext())
				.getScaledTouchSlop();
		// Adds 0.7 px of extra spacing between lines with a multiplier of 1.0.
		targetrxt.setLineSpacing(0.7f, 1.0f);
		// Replaces any touch listener already set on the view. The listener keeps the held
		// section, the pointer id and the down position across the events of one gesture.
		targetrxt.setOnTouchListener(new View.OnTouchListener() {
			Section downSection = null;
			int id;
			int downX;
			int downY;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = MotionEventCompat.getActionMasked(event);
				Layout layout = targetrxt.getLayout();

				// Before the view is laid out there is no Layout to turn coordinates into offsets,
				// so the event is not consumed.
				if (layout == null) {
					return false;
				}
				switch (action) {

				case MotionEvent.ACTION_DOWN:
					int pointerIndex = event.getActionIndex();
					id = event.getPointerId(pointerIndex);
					downX = (int) event.getX(pointerIndex);
					downY = (int) event.getY(pointerIndex);
					Log.d(TAG, "ACTION_down,x:" + event.getX() + ",y:"
							+ event.getY());
					// The line comes from the y coordinate plus scrollY. The x coordinate is used
					// as it is for the offset, without padding or scrollX.
					int line = layout.getLineForVertical(targetrxt
							.getScrollY() + (int) event.getY());
					int index = layout.getOffsetForHorizontal(line,
							(int) event.getX());
					int lastRight = (int) layout.getLineRight(line);
					Log.d(TAG, "lastRight:" + lastRight);
					// A touch to the right of the line's text end counts as a miss. Otherwise the
					// offset would clamp to the line's end and could hit a section that ends
					// there.
					if (lastRight < event.getX()) {
						return false;
					}
					Log.d(TAG, " index:" + index + ",sections:"
							+ sectionList.size());
					// Sections are tested in insertion order, usernames first and then scan
					// matches. Because end is inclusive, an offset equal to a run's end also
					// counts as a hit.
					for (Section tmpSection : sectionList) {
						if (tmpSection.isOfficialReply) {
							index -= 3;
						}

						if (index >= tmpSection.start
								&& index <= tmpSection.end) {
							downSection = tmpSection;
							// While a run is held, this stops the parent from intercepting the
							// rest of the gesture.
							targetrxt.getParent()
									.requestDisallowInterceptTouchEvent(true);
							Log.d(TAG, "downSection" + downSection.toString());
							return true;
						}
					}
					return false;
				case MotionEvent.ACTION_MOVE:
					// Coordinates are taken for the pointer that went down, found by its id, and
					// not for the pointer at index 0.
					int moveIndex = event.findPointerIndex(id);
					int currentX = (int) event.getX(moveIndex);
					int currentY = (int) event.getY(moveIndex);
					Log.d(TAG, "ACTION_MOVE,x:" + currentX + ",y:" + currentY);
					// Within the slop on both axes the press is still a tap. When a run is held,
					// the break leads to return true, which keeps the gesture.
					if (Math.abs(currentX - downX) < scaledTouchSlop
							&& Math.abs(currentY - downY) < scaledTouchSlop) {
						if (downSection == null) {
							Log.d(TAG, "downSection is null");
							targetrxt.getParent()
									.requestDisallowInterceptTouchEvent(false);
							return false;
						} else {
							break;
						}
					} else {
						downSection = null;
						targetrxt.getParent().requestDisallowInterceptTouchEvent(
								false);
					}
				// There is no break above this case. A MOVE beyond the slop runs into this code.
				// Both it and CANCEL drop the held section and return false without a click.
				case MotionEvent.ACTION_CANCEL:
					Log.d(TAG, "ACTION_CANCEL");
					downSection = null;
					return false;
				case MotionEvent.ACTION_UP:
					// UP counts as a click only if the pointer stayed within the slop of the down
					// position on both axes. With a slop of 8, a down at x 100 and an up at x 107
					// still clicks, but an up at x 108 does not.
					int pointerIndex1 = event.findPointerIndex(id);
					int x = (int) event.getX(pointerIndex1);
					int y = (int) event.getY(pointerIndex1);
					Log.d(TAG, "ACTION_UP,x:" + x + ",y:" + y);
					if (Math.abs(x - downX) >= scaledTouchSlop
							|| Math.abs(y - downY) >= scaledTouchSlop) {
						Log.d(TAG, "false");
						downSection = null;
						return false;
					}

					if (downSection != null) {

						String clickName = downSection.name;
						int type = 0;
						// Section kinds map to the codes passed to getData and the listener: AT
						// 1001, TOPIC 1002, URL 1003, USERNAME 1004.
						switch (downSection.type) {
						case Section.AT:
							type = 1001;
							break;
						case Section.TOPIC:
							type = 1002;

							break;
						case Section.URL:
							type = 1003;
							break;
						case Section.USERNAME:
							type = 1004;
							break;
						}
						getData(objectTem, clickName, type, clickListener);
						downSection = null;
						// A click is reported as not consumed, while an UP with no held run
						// reaches the final return true.
						return false;
					}
					break;
				}
				Log.d(TAG, "true");
				return true;
			}
		});

		return builder;
	}

	/**
	 * 纯文本带头像
	 * 
	 * @param res
	 * @param context
	 * @param userIco
	 *            头像
	 * @param targetrxt
	 *            目标控件
	 */
	public SpannableStringBuilder getTopicSpanContent(final T objectTem,
			Context context, Bitmap userIco, String res, final TextView targetrxt,
			final ClickTopicSpanType clickListener) {
		// Follows the same flow as the icon-list overload, except that the single name and id come
		// from the view's tags instead of a list.
		final ArrayList<Section> sectionList = new ArrayList<Section>();
		res = Utils.ffilterEmoji(res);
		// Runs before the isQQList step, so with both flags set every "<br>" is already a newline
		// and the later check finds none.
		if (isQQ && res.contains("<br>")) {
			// qq类型特殊处理
			res = res.replace("<br>", "\n");
		}
		if (isQQList && res.contains("<br>")) {
			// qq list类型特殊处理
			res = res.replace("<br>", "\r");
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(res);
		Matcher matcher = Pattern.compile(ALL).matcher(builder);
		// The two tag keys are fixed integers that must match whoever sets the tags on the view. A
		// tag that is not a String makes the cast throw ClassCastException.
		mUserId = (String) targetrxt.getTag(-20170818);
		mUserName = (String) targetrxt.getTag(-20170819);
		int stringcount = 0;
		if (!TextUtils.isEmpty(mUserName)) {
			// Only the first occurrence of the name is marked. end is computed before the check
			// but is used only when the name is found.
			int start = res.indexOf(mUserName);
			int end = start + mUserName.length();
			if (start > -1) {
				// With an icon, the span takes the four characters before the name, so the name
				// must begin at offset 4 or later. Only this branch stores the user id on the
				// section.
				if (userIco != null) {
					CustomImageSpan span = new CustomImageSpan(context, userIco);
					builder.setSpan(span, start - 4, start,
							SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
					Section section = new Section(start, end,
							Section.USERNAME, mUserName);
					section.userId = mUserId;
					sectionList.add(section);
					builder.setSpan(new ForegroundColorSpan(color), start, end,
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				} else {
					Section section = new Section(start, end,
							Section.USERNAME, mUserName);

					sectionList.add(section);
					builder.setSpan(new ForegroundColorSpan(color), start, end,
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				}

			}

		}
		while (matcher.find()) {
			String at = matcher.group(1);
			String topic = matcher.group(2);
			String url = matcher.group(3);

			if (at != null) {
				Section section = null;
				int start = matcher.start(1);
				int end = start + at.length();

				section = new Section(start, end, Section.AT, at);
				sectionList.add(section);
				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			if (topic != null) {
				Section section = null;
				int start = matcher.start(2);
				int end = start + topic.length();

				section = new Section(start, end, Section.TOPIC, topic);
				sectionList.add(section);
				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			if (url != null) {
				Section section = null;
				int start = matcher.start(3);
				// Adding stringcount back in replace gives start + url.length(), which covers the
				// whole URL.
				int end = start + url.length() - stringcount;
				// A URL whose start is 0 is left as it is, with no replacement, no color
				// and no section.
				if (start > 0) {
					builder.replace(start, end + stringcount, "网页链接...");
					// As in the icon-list overload, the scan restarts at offset 0 after each
					// replacement.
					matcher.reset(builder);

					stringcount = stringcount + url.length() - "网页链接...".length();

					end = start + "网页链接...".length();
					section = new Section(start, end, Section.URL, url);
					sectionList.add(section);
					builder.setSpan(new ForegroundColorSpan(color), start, end,
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				}
			}

		}
		new BackgroundColorSpan(Color.YELLOW);
		final int scaledTouchSlop = android.view.ViewConfiguration
				.get(TinkerManager.getApplication().getApplicationContext())
				.getScaledTouchSlop();
		targetrxt.setLineSpacing(0.7f, 1.0f);
		targetrxt.setOnTouchListener(new View.OnTouchListener() {
			Section downSection = null;
			int id;
			int downX;
			int downY;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = MotionEventCompat.getActionMasked(event);
				Layout layout = targetrxt.getLayout();
				if (layout == null) {
					return false;
				}

				switch (action) {

				case MotionEvent.ACTION_DOWN:
					int pointerIndex = event.getActionIndex();
					id = event.getPointerId(pointerIndex);
					downX = (int) event.getX(pointerIndex);
					downY = (int) event.getY(pointerIndex);
					Log.d(TAG, "ACTION_down,x:" + event.getX() + ",y:"
							+ event.getY());
					int line = layout.getLineForVertical(targetrxt
							.getScrollY() + (int) event.getY());
					int index = layout.getOffsetForHorizontal(line,
							(int) event.getX());
					int lastRight = (int) layout.getLineRight(line);
					Log.d(TAG, "lastRight:" + lastRight);
					if (lastRight < event.getX()) {
						return false;
					}
					Log.d(TAG, " index:" + index + ",sections:"
							+ sectionList.size());
					for (Section tmpSection : sectionList) {

						if (index >= tmpSection.start
								&& index <= tmpSection.end) {
							downSection = tmpSection;
							targetrxt.getParent()
									.requestDisallowInterceptTouchEvent(true);
							Log.d(TAG, "downSection" + downSection.toString());
							return true;
						}
					}
					return false;
				// MOVE, CANCEL and UP behave the same way as in the icon-list overload's listener.
				case MotionEvent.ACTION_MOVE:
					int moveIndex = event.findPointerIndex(id);
					int currentX = (int) event.getX(moveIndex);
					int currentY = (int) event.getY(moveIndex);
					Log.d(TAG, "ACTION_MOVE,x:" + currentX + ",y:" + currentY);
					if (Math.abs(currentX - downX) < scaledTouchSlop
							&& Math.abs(currentY - downY) < scaledTouchSlop) {
						if (downSection == null) {
							Log.d(TAG, "downSection is null");
							targetrxt.getParent()
									.requestDisallowInterceptTouchEvent(false);
							return false;
						} else {
							break;
						}
					} else {
						downSection = null;
						targetrxt.getParent().requestDisallowInterceptTouchEvent(
								false);
					}
				case MotionEvent.ACTION_CANCEL:
					Log.d(TAG, "ACTION_CANCEL");
					downSection = null;
					return false;
				case MotionEvent.ACTION_UP:
					int pointerIndex1 = event.findPointerIndex(id);
					int x = (int) event.getX(pointerIndex1);
					int y = (int) event.getY(pointerIndex1);
					Log.d(TAG, "ACTION_UP,x:" + x + ",y:" + y);
					if (Math.abs(x - downX) >= scaledTouchSlop
							|| Math.abs(y - downY) >= scaledTouchSlop) {
						Log.d(TAG, "false");
						downSection = null;
						return false;
					}
					if (downSection != null) {
						String clickName = downSection.name;
						int type = 0;
						switch (downSection.type) {
						case Section.AT:
							type = 1001;
							break;
						case Section.TOPIC:
							type = 1002;

							break;
						case Section.URL:
							type = 1003;
							break;
						case Section.USERNAME:
							type = 1004;
							break;
						}
						getData(objectTem, clickName, type, clickListener);
						downSection = null;
						return false;
					}
					break;
				}
				Log.d(TAG, "true");
				return true;
			}
		});
		return builder;
	}

	/**
	 * Colors @ names, topics and URLs with the current color and keeps every URL in full. It
	 * attaches no sections and no touch handling, and since the text never changes, matcher
	 * offsets stay valid without a reset.
	 */
	public SpannableStringBuilder getTopicSpanContent_baoliao(String res) {
		res = Utils.ffilterEmoji(res);
		SpannableStringBuilder builder = new SpannableStringBuilder(res);
		Matcher matcher = Pattern.compile(ALL).matcher(builder);
		while (matcher.find()) {
			String at = matcher.group(1);
			String topic = matcher.group(2);
			String url = matcher.group(3);

			if (at != null) {
				int start = matcher.start(1);
				int end = start + at.length();

				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			if (topic != null) {
				int start = matcher.start(2);
				int end = start + topic.length();

				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			if (url != null) {
				int start = matcher.start(3);

				int end = start + url.length();
				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);

			}

		}
		return builder;
	}

	/**
	 * 纯文本，链接替换为“网页链接...”
	 * 
	 * @param res
	 */
	public SpannableStringBuilder getTopicSpanContent(String res) {
		// Colors runs and replaces every URL with the label, including one at offset 0, but
		// records no sections and installs no listener.
		res = Utils.ffilterEmoji(res);
		SpannableStringBuilder builder = new SpannableStringBuilder(res);
		Matcher matcher = Pattern.compile(ALL).matcher(builder);
		int stringcount = 0;
		while (matcher.find()) {

			String at = matcher.group(1);
			String topic = matcher.group(2);
			String url = matcher.group(3);

			if (at != null) {
				int start = matcher.start(1);
				int end = start + at.length();

				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			if (topic != null) {
				int start = matcher.start(2);
				int end = start + topic.length();
				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			if (url != null) {
				int start = matcher.start(3);
				// Again the replaced range works out to start + url.length(), and the reset then
				// rescans the changed builder from offset 0.
				builder.replace(start, start + url.length() - stringcount
						+ stringcount, "网页链接...");
				matcher.reset(builder);

				stringcount = stringcount + url.length() - "网页链接...".length();

				int end = start + "网页链接...".length();
				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);

			}
		}
		return builder;
	}

	/**
	 * 话题
	 * 
	 * 不带图片的
	 * 
	 * @param res
	 * @param targetrxt
	 *            目标控件
	 */
	public SpannableStringBuilder getTopicSpanContent(final T objectTem,
			String res, final TextView targetrxt,
			final ClickTopicSpanType clickListener) {

		// Variant without an icon. It also detects long presses on the view, and in the QQ modes
		// it keeps URLs in full.
		final ArrayList<Section> sectionList = new ArrayList<Section>();

		res = Utils.ffilterEmoji(res);
		if (isQQ && res.contains("<br>")) {
			res = res.replace("<br>", "\n");
		}
		if (isQQList && res.contains("<br>")) {
			// In this overload isQQList turns "<br>" into a space, not "\r".
			res = res.replace("<br>", " ");
		}
		SpannableStringBuilder builder = new SpannableStringBuilder(res);
		Matcher matcher = Pattern.compile(ALL).matcher(builder);
		mUserId = (String) targetrxt.getTag(-20170818);
		mUserName = (String) targetrxt.getTag(-20170819);
		int stringcount = 0;
		// The tagged name becomes a USERNAME section without a user id, and getData resolves the
		// id from the item object instead.
		if (!TextUtils.isEmpty(mUserName)) {

			int start = res.indexOf(mUserName);
			int end = start + mUserName.length();

			if (start > -1) {
				Section section = new Section(start, end, Section.USERNAME,
						mUserName);
				sectionList.add(section);
				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}

		}
		while (matcher.find()) {
			String at = matcher.group(1);
			String topic = matcher.group(2);
			String url = matcher.group(3);

			if (at != null) {
				Section section = null;
				int start = matcher.start(1);
				int end = start + at.length();

				section = new Section(start, end, Section.AT, at);
				sectionList.add(section);
				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			if (topic != null) {
				Section section = null;
				int start = matcher.start(2);
				int end = start + topic.length();

				section = new Section(start, end, Section.TOPIC, topic);
				sectionList.add(section);
				builder.setSpan(new ForegroundColorSpan(color), start, end,
						Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			}
			if (url != null) {
				Section section = null;
				int start = matcher.start(3);
				int end = start + url.length();
				// In the QQ modes the URL text is not changed, so the scan needs no reset and the
				// matcher's offsets stay valid.
				if (isQQ || isQQList) {
					end = start + url.length();
					section = new Section(start, end, Section.URL, url);
					sectionList.add(section);
					builder.setSpan(new ForegroundColorSpan(color), start, end,
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				} else {
					// end is set back to start so that end + url.length() is the original URL's
					// end.
					end = start;
					builder.replace(start, end + url.length(), "网页链接...");
					// 更改完字符串长度后刷新，再继续获取要更改的字符串位置
					matcher.reset(builder);

					stringcount = stringcount + url.length() - "网页链接...".length();

					end = start + "网页链接...".length();
					section = new Section(start, end, Section.URL, url);
					sectionList.add(section);
					builder.setSpan(new ForegroundColorSpan(color), start, end,
							Spannable.SPAN_INCLUSIVE_INCLUSIVE);
				}

			}

		}
		new BackgroundColorSpan(Color.YELLOW);
		final int scaledTouchSlop = android.view.ViewConfiguration
				.get(TinkerManager.getApplication().getApplicationContext())
				.getScaledTouchSlop();
		targetrxt.setLineSpacing(0.7f, 1.0f);
		// Adds long-press detection to the tap handling. The isLongClickModule flag belongs to
		// this listener, while isLongClicking is shared by the whole SpanUtils instance.
		targetrxt.setOnTouchListener(new View.OnTouchListener() {
			Section downSection = null;
			int id;
			int downX;
			int downY;
			boolean isLongClickModule = false;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = MotionEventCompat.getActionMasked(event);
				Layout layout = targetrxt.getLayout();
				if (layout == null) {
					return false;
				}

				switch (action) {

				case MotionEvent.ACTION_DOWN:
					Log.e("222", "----ACTION_DOWN----");
					int pointerIndex = event.getActionIndex();
					id = event.getPointerId(pointerIndex);
					downX = (int) event.getX(pointerIndex);
					downY = (int) event.getY(pointerIndex);
					Log.d(TAG, "ACTION_down,x:" + event.getX() + ",y:"
							+ event.getY());
					int line = layout.getLineForVertical(targetrxt
							.getScrollY() + (int) event.getY());
					int index = layout.getOffsetForHorizontal(line,
							(int) event.getX());

					int lastRight = (int) layout.getLineRight(line);
					Log.d(TAG, "lastRight:" + lastRight);
					if (lastRight < event.getX()) {
						return false;
					}
					Log.d(TAG, " index:" + index + ",sections:"
							+ sectionList.size());
					for (Section tmpSection : sectionList) {
						if (index >= tmpSection.start
								&& index <= tmpSection.end) {
							downSection = tmpSection;
							targetrxt.getParent()
									.requestDisallowInterceptTouchEvent(true);
							Log.d(TAG, "downSection" + downSection.toString());

							return true;
						}
					}
					return false;
				case MotionEvent.ACTION_MOVE:
					int moveIndex = event.findPointerIndex(id);
					int currentX = (int) event.getX(moveIndex);
					int currentY = (int) event.getY(moveIndex);
					Log.d(TAG, "ACTION_MOVE,x:" + currentX + ",y:" + currentY);

					// A long press is checked only while MOVE events arrive. Once set, the flag
					// stays set until the UP code clears it.
					if (!isLongClickModule) {
						isLongClickModule = isLongPressed(downX, downY, currentX, currentY,
								event.getDownTime(), event.getEventTime(), 300);
					}

					// The first long press reports 1005 and sets isLongClicking, so later long
					// presses stay silent until setLongClicking(false). Control then drops the
					// held run and falls through to the UP code, which clears isLongClickModule
					// and returns false.
					if (isLongClickModule && !isLongClicking) {
						isLongClicking = true;
						getData(objectTem, "", 1005, clickListener);
					} else if (!isLongClicking
							&& Math.abs(currentX - downX) < scaledTouchSlop
							&& Math.abs(currentY - downY) < scaledTouchSlop) {
						if (downSection == null) {
							Log.d(TAG, "downSection is null");
							targetrxt.getParent()
									.requestDisallowInterceptTouchEvent(
											false);
							return false;
						} else {
							break;
						}
					}
					// Reached after a long press, after a move beyond the slop, or on any MOVE
					// while isLongClicking is true. With no break, control continues into the
					// CANCEL and UP code.
					downSection = null;
					targetrxt.getParent()
							.requestDisallowInterceptTouchEvent(false);

				case MotionEvent.ACTION_CANCEL:
					Log.d("222", "ACTION_CANCEL");
					// A cancelled touch drops the held section, so the UP code below reports no click.
					downSection = null;
				case MotionEvent.ACTION_UP:
					String clickname = "";
					int type = 0;
					// A long press, whether detected here or reached by fall-through, ends the
					// gesture without a tap click.
					if (isLongClickModule) {
						isLongClickModule = false;
						return false;
					}
					int pointerIndex1 = event.findPointerIndex(id);
					int x = (int) event.getX(pointerIndex1);
					int y = (int) event.getY(pointerIndex1);
					Log.d(TAG, "ACTION_UP,x:" + x + ",y:" + y);
					// A MOVE or CANCEL that falls through to this point within the slop has no
					// held run, so it returns false at the check below.
					if (Math.abs(x - downX) >= scaledTouchSlop
							|| Math.abs(y - downY) >= scaledTouchSlop) {
						Log.d(TAG, "false");
						downSection = null;
						return false;
					}

					if (downSection != null) {
						clickname = downSection.name;
						switch (downSection.type) {
						case Section.AT:
							type = 1001;
							break;
						case Section.TOPIC:
							type = 1002;

							break;
						case Section.URL:
							type = 1003;
							break;
						case Section.USERNAME:
							type = 1004;
							break;
						}
					} else {
						return false;
					}
					// Unlike the other listeners, a click here ends with return true.
					getData(objectTem, clickname, type, clickListener);

					downSection = null;
				}
				Log.d(TAG, "true");
				return true;
			}
		});

		return builder;
	}

	/**
	 * Resolves ids for a clicked run from the item object. For @ names (1001) it finds the clicked
	 * text in the item's user-name array and takes the id at the same index, and topics (1002)
	 * work the same way with the topic arrays. Usernames (1004) read a fixed field of each type.
	 * Values that are not found stay empty.
	 */
	private void getData(final T objectTem, String clickname, int type,
			ClickTopicSpanType clickListener) {

		String topicId = "";
		String clickUid = "";
		String webUrl = "";
		// A long press (1005) skips every lookup and reports a TopicItem holding only the name,
		// which the touch code passes as empty.
		if (type == 1005) {
			// 长按
			if (clickListener != null) {
				TopicItem topicItem = new TopicItem();
				topicItem.setGzuserid("");
				topicItem.setThemeid("");
				topicItem.setTopicName(clickname);
				topicItem.setWebLink("");
				clickListener.clickTopicSpanType(type, topicItem);
			}
			return;
		}
		// The instanceof chain stops at the first type that matches, so if any of these types are
		// related, the earlier branch wins.
		if (objectTem instanceof ChatInfoItem) {
			ChatInfoItem item = (ChatInfoItem) objectTem;
			String[] themenArray = item.getThemenArray();
			String[] gzusernArray = item.getGzusernArray();
			// The name lookups need the topic array to be non-null, even for @ names. Without it,
			// only 1004 is resolved.
			if (themenArray != null) {
				switch (type) {
				case 1001:// 用户
					// The clicked text keeps its '@', and names are compared exactly as matched.
					// With gzusern {"@a","@b"} and gzuserid {"11","22"}, clicking "@b" stops at i
					// = 1 and yields "22". An empty id array yields "".
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = item.getGzuseridArray().length > 0 ? item
									.getGzuseridArray()[i] : "";
							break;
						}
					}
					break;
				case 1002:// 话题
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = item.getThemeidArray().length > 0 ? item
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				case 1004:
					// Takes the first comment's ab0603, whatever name was clicked.
					if (item.getCommentList().size() > 0) {
						clickUid = item.getCommentList().get(0)
								.getAb0603();
					}
					break;
				}
			} else if (type == 1004 && item.getCommentList().size() > 0) {
				clickUid = item.getCommentList().get(0).getAb0603();
			}
		} else if (objectTem instanceof Comment) {
			Comment comment = (Comment) objectTem;
			String[] themenArray = comment.getThemenArray();
			String[] gzusernArray = comment.getGzusernArray();
			if (themenArray != null) {
				switch (type) {
				case 1001:
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = comment.getGzuseridArray().length > 0 ? comment
									.getGzuseridArray()[i] : "";
							break;
						}
					}
					break;
				case 1002:
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = comment.getThemeidArray().length > 0 ? comment
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				case 1004:
					// The clicked name is checked against ab0602 first and then upname, and the
					// first one that is equal picks ab0603 or upid.
					if (comment.getAb0602().equals(clickname)) {
						clickUid = comment.getAb0603();
					} else if (comment.getUpname().equals(clickname)) {
						clickUid = comment.getUpid();
					}
					break;
				}
			} else if (type == 1004) {
				if (comment.getAb0602().equals(clickname)) {
					clickUid = comment.getAb0603();
				} else if (comment.getUpname().equals(clickname)) {
					clickUid = comment.getUpid();
				}
			}
		} else if (objectTem instanceof PostsItem) {
			PostsItem item = (PostsItem) objectTem;
			String[] themenArray = item.getThemenArray();
			String[] gzusernArray = item.getGzusernArray();
			if (themenArray != null) {
				switch (type) {
				case 1001:
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = item.getGzuseridArray().length > 0 ? item
									.getGzuseridArray()[i] : "";
							break;
						}
					}
					break;
				case 1002:
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = item.getThemeidArray().length > 0 ? item
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				case 1004:
					// Any username click on a post yields getAb0602 without comparing names.
					clickUid = item.getAb0602();
					break;
				}
			} else if (type == 1004) {
				clickUid = item.getAb0602();
			}
		} else if (objectTem instanceof PostsChildItem) {
			PostsChildItem item = (PostsChildItem) objectTem;
			String[] themenArray = item.getThemenArray();
			String[] gzusernArray = item.getGzusernArray();
			if (themenArray != null) {
				switch (type) {
				case 1001:
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = item.getGzuseridArray().length > 0 ? item
									.getGzuseridArray()[i] : "";
							break;
						}
					}
					break;
				case 1002:
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = item.getThemeidArray().length > 0 ? item
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				case 1004:
					// Any username click here yields getByPlac0101 without comparing names.
					clickUid = item.getByPlac0101();
					break;
				}
			} else if (type == 1004) {
				clickUid = item.getByPlac0101();
			}
		} else if (objectTem instanceof PersonalTopicChildItem) {
			PersonalTopicChildItem item = (PersonalTopicChildItem) objectTem;
			String[] themenArray = item.getThemenArray();
			String[] gzusernArray = item.getGzusernArray();
			if (themenArray != null) {
				switch (type) {
				case 1001:
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = item.getGzuseridArray().length > 0 ? item
									.getGzuseridArray()[i] : "";
							break;
						}
					}
					break;
				case 1002:
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = item.getThemeidArray().length > 0 ? item
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				case 1004:
					clickUid = item.getPlab0603();
					break;
				}
			} else if (type == 1004) {
				clickUid = item.getPlab0603();
			}
		} else if (objectTem instanceof TopicChildItem.pllistItem) {
			TopicChildItem.pllistItem item = (TopicChildItem.pllistItem) objectTem;
			String[] themenArray = item.getThemenArray();
			String[] gzusernArray = item.getGzusernArray();
			if (themenArray != null) {
				switch (type) {
				case 1001:
					// This loop has no break, so when names repeat, the id of the last equal entry
					// is used. This type also has no 1004 fallback when the topic array is null.
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = item.getGzuseridArray().length > 0 ? item
									.getGzuseridArray()[i] : "";
						}
					}
					break;
				case 1002:
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = item.getThemeidArray().length > 0 ? item
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				case 1004:
					clickUid = item.getAb0603();
					break;
				}
			}
		} else if (objectTem instanceof PersonalTopicItem) {
			// There is no 1004 case here or for TopicChildItem, so a username click on these items
			// reports an empty id.
			PersonalTopicItem item = (PersonalTopicItem) objectTem;
			String[] themenArray = item.getThemenArray();
			String[] gzusernArray = item.getGzusernArray();
			if (themenArray != null) {
				switch (type) {
				case 1001:
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = item.getGzuseridArray().length > 0 ? item
									.getGzuseridArray()[i] : "";
							break;
						}
					}
					break;
				case 1002:
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = item.getThemeidArray().length > 0 ? item
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				}
			}
		} else if (objectTem instanceof TopicChildItem) {
			TopicChildItem item = (TopicChildItem) objectTem;
			String[] themenArray = item.getThemenArray();
			String[] gzusernArray = item.getGzusernArray();
			if (themenArray != null) {
				switch (type) {
				case 1001:
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = item.getGzuseridArray().length > 0 ? item
									.getGzuseridArray()[i] : "";
							break;
						}
					}
					break;
				case 1002:
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = item.getThemeidArray().length > 0 ? item
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				}
			}
		} else if (objectTem instanceof AiteMe) {
			AiteMe aiteMe = (AiteMe) objectTem;
			String[] themenArray = aiteMe.getThemenArray();
			String[] gzusernArray = aiteMe.getGzusernArray();
			// AiteMe needs both name arrays before any lookup is done.
			if (themenArray != null && gzusernArray != null) {
				switch (type) {
				case 1001:
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = aiteMe.getGzuseridArray().length > 0 ? aiteMe
									.getGzuseridArray()[i] : "";
							break;
						}
					}
					break;
				case 1002:
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = aiteMe.getThemeidArray().length > 0 ? aiteMe
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				case 1004:
					// Prefers the ab0602 of the first plcontent entry. Otherwise, when ztcontent
					// has a non-empty ab0101, its ac0101 is used.
					if (aiteMe.plcontent != null && aiteMe.plcontent.size() > 0) {
						clickUid = aiteMe.plcontent.get(0).ab0602;
					} else if (aiteMe.ztcontent != null
							&& aiteMe.ztcontent.ab0101 != null
							&& !TextUtils.isEmpty(aiteMe.ztcontent.ab0101)) {
						clickUid = aiteMe.ztcontent.ac0101;
					}
					break;
				}
			}
		} else if (objectTem instanceof AiteMe.ZtContent) {
			AiteMe.ZtContent ztContent = (AiteMe.ZtContent) objectTem;
			// Reads only the first list entry, so list must hold at least one element. A null name
			// array skips only its own lookup.
			String[] themen = ztContent.list.get(0).themen;
			String[] gzusern = ztContent.list.get(0).gzusern;
			switch (type) {
			case 1001:
				if (gzusern != null) {
					for (int i = 0; i < gzusern.length; i++) {
						if (gzusern[i].equals(clickname)) {
							clickUid = ztContent.list.get(0).gzuserid.length > 0 ? ztContent.list
									.get(0).gzuserid[i] : "";
							break;
						}
					}
				}
				break;
			case 1002:
				if (themen != null) {
					for (int i = 0; i < themen.length; i++) {
						if (themen[i].equals(clickname)) {
							topicId = ztContent.list.get(0).themeid.length > 0 ? ztContent.list
									.get(0).themeid[i] : "";
							break;
						}
					}
				}
				break;
			}
		} else if (objectTem instanceof CommentGfreplyItem) {
			CommentGfreplyItem item = (CommentGfreplyItem) objectTem;
			String[] themenArray = item.getThemenArray();
			String[] gzusernArray = item.getGzusernArray();
			// Here each lookup checks its own name array for null, so either one can run without
			// the other. There is no 1004 case.
			switch (type) {
			case 1001:
				if (gzusernArray != null) {
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = item.getGzuseridArray().length > 0 ? item
									.getGzuseridArray()[i] : "";
							break;
						}
					}
				}
				break;
			case 1002:
				if (themenArray != null) {
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = item.getThemeidArray().length > 0 ? item
									.getThemeidArray()[i] : "";
							break;
						}
					}
				}
				break;
			}
		} else if (objectTem instanceof CommentGfreplyItem.CommentsContent) {
			CommentGfreplyItem.CommentsContent content = (CommentGfreplyItem.CommentsContent) objectTem;
			String[] themenArray = content.getThemenArray();
			String[] gzusernArray = content.getGzusernArray();
			switch (type) {
			case 1001:
				if (gzusernArray != null) {
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = content.getGzuseridArray().length > 0 ? content
									.getGzuseridArray()[i] : "";
							break;
						}
					}
				}
				break;
			case 1002:
				if (themenArray != null) {
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = content.getThemeidArray().length > 0 ? content
									.getThemeidArray()[i] : "";
							break;
						}
					}
				}
				break;
			}
		} else if (objectTem instanceof ChatModel) {
			ChatModel model = (ChatModel) objectTem;
			String[] themen = model.getThemen();
			String[] gzusern = model.getGzusern();
			switch (type) {
			case 1001:
				if (gzusern != null) {
					for (int i = 0; i < gzusern.length; i++) {
						if (gzusern[i].equals(clickname)) {
							// The ChatModel id arrays may be null, and both a null and an empty
							// array give "".
							clickUid = model.getGzuserid() != null ? (model
									.getGzuserid().length > 0 ? model
									.getGzuserid()[i] : "") : "";
							break;
						}
					}
				}
				break;
			case 1002:
				if (themen != null) {
					for (int i = 0; i < themen.length; i++) {
						if (themen[i].equals(clickname)) {
							topicId = model.getThemeid() != null ? (model
									.getThemeid().length > 0 ? model
									.getThemeid()[i] : "") : "";
							break;
						}
					}
				}
				break;
			}
		} else if (objectTem instanceof CommentItem) {
			CommentItem item = (CommentItem) objectTem;
			String[] themenArray = item.getThemenArray();
			String[] gzusernArray = item.getGzusernArray();
			if (themenArray != null) {
				switch (type) {
				case 1001:
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = item.getGzuseridArray().length > 0 ? item
									.getGzuseridArray()[i] : "";
							break;
						}
					}
					break;
				case 1002:
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = item.getThemeidArray().length > 0 ? item
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				case 1004:
					// Username clicks read getAb0603 whether or not the topic array is present.
					clickUid = item.getAb0603();
					break;
				}
			} else if (type == 1004) {
				clickUid = item.getAb0603();
			}
		} else if (objectTem instanceof ChildComment) {
			ChildComment comment = (ChildComment) objectTem;
			String[] themenArray = comment.getThemenArray();
			String[] gzusernArray = comment.getGzusernArray();
			if (themenArray != null) {
				switch (type) {
				case 1001:
					for (int i = 0; i < gzusernArray.length; i++) {
						if (gzusernArray[i].equals(clickname)) {
							clickUid = comment.getGzuseridArray().length > 0 ? comment
									.getGzuseridArray()[i] : "";
							break;
						}
					}
					break;
				case 1002:
					for (int i = 0; i < themenArray.length; i++) {
						if (themenArray[i].equals(clickname)) {
							topicId = comment.getThemeidArray().length > 0 ? comment
									.getThemeidArray()[i] : "";
							break;
						}
					}
					break;
				case 1004:
					// Same rule as Comment: ab0602 is checked first, then upname.
					if (comment.getAb0602().equals(clickname)) {
						clickUid = comment.getAb0603();
					} else if (comment.getUpname().equals(clickname)) {
						clickUid = comment.getUpid();
					}
					break;
				}
			} else if (type == 1004) {
				if (comment.getAb0602().equals(clickname)) {
					clickUid = comment.getAb0603();
				} else if (comment.getUpname().equals(clickname)) {
					clickUid = comment.getUpid();
				}
			}
		}
		// For URL sections the name is the full original address, so the web link is the text
		// before replacement, not the label.
		if (type == 1003) {
			webUrl = clickname;
		}
		// Every value is sent whether it was found or not, so the listener sees "" for any id that
		// was not found.
		if (clickListener != null) {
			TopicItem topicItem = new TopicItem();
			topicItem.setGzuserid(clickUid);
			topicItem.setThemeid(topicId);
			topicItem.setTopicName(clickname);
			topicItem.setWebLink(webUrl);
			clickListener.clickTopicSpanType(type, topicItem);
		}

	}

	/**
	 * Returns true when the pointer moved at most 10 px on each axis, a limit separate from the
	 * scaled touch slop, and at least longPressTime ms have passed since down. A down at (100,50)
	 * at time 1000 and a MOVE at (105,52) at time 1350 with 300 ms give offsets 5 and 2 and an
	 * interval of 350, so the result is true.
	 */
	private boolean isLongPressed(float lastX, float lastY, float thisX,
								  float thisY, long lastDownTime, long thisEventTime,
								  long longPressTime) {
		float offsetX = Math.abs(thisX - lastX);
		float offsetY = Math.abs(thisY - lastY);
		long intervalTime = thisEventTime - lastDownTime;
		if (offsetX <= 10 && offsetY <= 10 && intervalTime >= longPressTime) {
			return true;
		}
		return false;
	}
}
