package com.eltevan.apps.module.mvvm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import com.eltevan.apps.module.mvvm.R;
import com.eltevan.apps.module.mvvm.utils.constant.ShareEnum;
import com.eltevan.apps.module.res.beans.AskLawExposeBean;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formatting of list data (times, counts, tags), the entries of the share panel and small
 * actions (dial, keyboard, install) used by many screens.
 */
public enum DataUtils {
    INSTANCE;

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String FILE_PROVIDER = "com.eltevan.apps.zhcs";

    private static final int[] INVITE_IMAGES = {R.drawable.mvvm_invite_bg_1, R.drawable.mvvm_invite_bg_2, R.drawable.mvvm_invite_bg_3};
    private int inviteImageIndex = -1;

    // ---------------------------------------------------------------- share panel

    /**
     * The share targets only.
     */
    public List<ShareEnum> getShareList() {
        List<ShareEnum> list = new ArrayList<>();
        list.add(ShareEnum.WEIXIN);
        list.add(ShareEnum.WEIXIN_CIRCLE);
        list.add(ShareEnum.QQ);
        list.add(ShareEnum.QZONE);
        list.add(ShareEnum.SINA);
        return list;
    }

    /**
     * The share targets plus favourite (shown as done when isCollect is "1") and report.
     */
    public List<ShareEnum> getTopShareList(String isCollect) {
        List<ShareEnum> list = getShareList();
        list.add("1".equals(isCollect) ? ShareEnum.FAVORITED : ShareEnum.FAVORITE);
        list.add(ShareEnum.COMPLAIN);
        return list;
    }

    /**
     * Like getTopShareList, with the font size setting of the article page.
     */
    public List<ShareEnum> getTopShareListNormal(String isCollect) {
        List<ShareEnum> list = getShareList();
        list.add("1".equals(isCollect) ? ShareEnum.FAVORITED : ShareEnum.FAVORITE);
        list.add(ShareEnum.FONT);
        list.add(ShareEnum.COMPLAIN);
        return list;
    }

    // ---------------------------------------------------------------- news tags

    /**
     * Badge text of a news tag code ("99" marks the default address); "" for no badge.
     */
    public String getNewsTagSrc(String tag) {
        if (tag == null) {
            return "";
        }
        switch (tag) {
            case "1":
                return "置顶";
            case "2":
                return "热点";
            case "3":
                return "推荐";
            case "4":
                return "独家";
            case "5":
                return "专题";
            case "6":
                return "直播";
            case "7":
                return "广告";
            case "99":
                return "默认";
            default:
                return "";
        }
    }

    /**
     * Badge background drawable of a tag code, 0 when the tag has no badge.
     */
    public int getNewsTagBg(String tag) {
        if (TextUtils.isEmpty(getNewsTagSrc(tag))) {
            return 0;
        }
        switch (tag) {
            case "3":
            case "5":
            case "6":
            case "99":
                return R.drawable.mvvm_tag_blue_bg;
            default:
                return R.drawable.mvvm_tag_red_bg;
        }
    }

    /**
     * Badge text colour (a colour value) of a tag code, 0 when the tag has no badge.
     */
    public int getNewsTagColor(String tag) {
        int bg = getNewsTagBg(tag);
        if (bg == 0) {
            return 0;
        }
        return bg == R.drawable.mvvm_tag_blue_bg ? Color.parseColor("#2F7CF6") : Color.parseColor("#F85959");
    }

    // ---------------------------------------------------------------- times and counts

    /**
     * Age of a news item: "刚刚", "n分钟前", "n小时前", or its date when older than a day.
     *
     * @param timeDif   milliseconds since it was issued (used when timeStamp is not a number)
     * @param timeStamp issue time in milliseconds
     */
    public String getTimeTip(String timeDif, String timeStamp) {
        return timeTip(timeDif, timeStamp, "yyyy-MM-dd");
    }

    /**
     * Like getTimeTip, with the time of day for comments older than a day.
     */
    public String getCommentTimeTip(String timeDif, String timeStamp) {
        return timeTip(timeDif, timeStamp, "MM-dd HH:mm");
    }

    private String timeTip(String timeDif, String timeStamp, String datePattern) {
        long stamp = parseLong(timeStamp, -1);
        long diff = stamp >= 0 ? System.currentTimeMillis() - stamp : parseLong(timeDif, -1);
        if (diff < 0) {
            return stamp >= 0 ? "刚刚" : "";
        }
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (stamp < 0) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat(datePattern, Locale.getDefault()).format(new Date(stamp));
    }

    /**
     * Video length in seconds as "mm:ss", or "HH:mm:ss" from an hour on.
     */
    public String formatTime(String seconds) {
        long value = parseLong(seconds, -1);
        if (value < 0) {
            return "";
        }
        return secondConvertHourMinSecond(value);
    }

    /**
     * Time of day ("HH:mm:ss") of a timestamp in milliseconds.
     */
    public String formatHMS(String timeStamp) {
        return timeStamp2Date(timeStamp, "HH:mm:ss");
    }

    /**
     * Date ("yyyy-MM-dd") of a timestamp in milliseconds.
     */
    public String formatTimeYMD(String timeStamp) {
        return timeStamp2Date(timeStamp, "yyyy-MM-dd");
    }

    /**
     * Counts from ten thousand on in 万 with one decimal, e.g. "12345" gives "1.2万".
     */
    public String getViewCountFormat(String count) {
        long value = parseLong(count, -1);
        if (value < 0) {
            return "0";
        }
        if (value >= 10000) {
            return String.format(Locale.getDefault(), "%.1f万", value / 10000f);
        }
        return String.valueOf(value);
    }

    /**
     * Like count of the legal-help page, formatted like getViewCountFormat.
     */
    public String getAskLawountFormat(String count) {
        return getViewCountFormat(count);
    }

    // ---------------------------------------------------------------- actions

    /**
     * Opens the dialer with a "tel:" link from a web page.
     */
    public void callPhone(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public void prepareCall(Context context, String number) {
        callPhone(context, "tel:" + number);
    }

    public void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hands the downloaded package dir/fileName to the system installer.
     */
    public void installApk(String dir, String fileName) {
        Context context = Utils.getContext();
        File file = new File(dir, fileName);
        if (!file.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * The background of the invite card; each call gives the next one.
     */
    public int switchImages() {
        inviteImageIndex = (inviteImageIndex + 1) % INVITE_IMAGES.length;
        return INVITE_IMAGES[inviteImageIndex];
    }

    // ---------------------------------------------------------------- static helpers

    /**
     * Splits the list into pieces of at most size elements, e.g. 10 elements by 4 give 4, 4, 2.
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }

    /**
     * Deals the list out into n groups of nearly equal size, keeping the order.
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        List<List<T>> result = new ArrayList<>();
        int remainder = source.size() % n;
        int number = source.size() / n;
        int offset = 0;
        for (int i = 0; i < n; i++) {
            int count = number + (i < remainder ? 1 : 0);
            result.add(new ArrayList<>(source.subList(offset, offset + count)));
            offset += count;
        }
        return result;
    }

    /**
     * Keywords separated by commas.
     */
    public static String[] splitStr(String str) {
        return str.split("[,，]");
    }

    /**
     * Milliseconds since the epoch of a date text in the given pattern, as text; "" when it does
     * not match the pattern.
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            return String.valueOf(new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime());
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Formats a timestamp in milliseconds (as text); "" when it is not a number.
     */
    public static String timeStamp2Date(String timeStamp, String format) {
        long value = parseLong(timeStamp, -1);
        if (value < 0) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(value));
    }

    /**
     * Converts a UTC time (ISO 8601 or "yyyy-MM-dd HH:mm:ss") into local time
     * "yyyy-MM-dd HH:mm:ss"; other text comes back unchanged.
     */
    public static String utc2Local(String utcTime) {
        if (utcTime == null) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};
        for (String pattern : patterns) {
            SimpleDateFormat utcFormat = new SimpleDateFormat(pattern, Locale.getDefault());
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            utcFormat.setLenient(false);
            try {
                Date date = utcFormat.parse(utcTime);
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
            } catch (ParseException ignored) {
            }
        }
        return utcTime;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" of the moment days days from now.
     */
    public static String getAfterCurrentDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Seconds as "mm:ss", or "HH:mm:ss" from an hour on.
     */
    public static String secondConvertHourMinSecond(long second) {
        long hours = second / 3600;
        long minutes = second % 3600 / 60;
        long seconds = second % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Attachment type of a local file: "1" picture, "2" video, "" anything else.
     */
    public static String getFileType(String path) {
        if (path == null) {
            return "";
        }
        String lower = path.toLowerCase(Locale.ROOT);
        String[] images = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
        String[] videos = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".wmv", ".flv"};
        for (String ext : images) {
            if (lower.endsWith(ext)) {
                return "1";
            }
        }
        for (String ext : videos) {
            if (lower.endsWith(ext)) {
                return "2";
            }
        }
        return "";
    }

    /**
     * The attachments the server already holds (an http address). A picked local file is none of
     * them: the caller uploads it as a part of the same request.
     */
    public static List<AskLawExposeBean.ReAttachVO> getRealAttVoList(List<AskLawExposeBean.ReAttachVO> list) {
        List<AskLawExposeBean.ReAttachVO> result = new ArrayList<>();
        for (AskLawExposeBean.ReAttachVO vo : list) {
            if (vo.getAttachUrl() != null && vo.getAttachUrl().startsWith("http")) {
                result.add(vo);
            }
        }
        return result;
    }

    private static long parseLong(String text, long fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
