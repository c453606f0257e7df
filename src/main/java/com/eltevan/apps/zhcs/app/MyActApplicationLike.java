/*
 * Holds the app-wide mutable state of the older screens in one Tinker application-like object. Its
 * parts are login fields loaded from the default SharedPreferences, a registry of open activities,
 * network and device helpers, and scratch fields that one screen sets and a later one reads.
 * onCreate stores the singleton and the Application context, installs Tinker, configures the
 * shared ImageLoader and only then reads the login preferences. Every static accessor goes through
 * instance, so nothing here may be used before onCreate has run. Preference writes use apply, so
 * they are committed to disk asynchronously.
 */
package com.eltevan.apps.zhcs.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.baidu.mapapi.model.LatLng;
import com.eltevan.apps.zhcs.db.SQLHelper;
import com.eltevan.apps.zhcs.entry.CustomerCarItem;
import com.eltevan.apps.zhcs.entry.HostpitalList;
import com.eltevan.apps.zhcs.entry.WeifaInfoItem;
import com.eltevan.apps.zhcs.vo.PoliceCaiLiaoItem;
import com.eltevan.apps.zhcs.vo.PoliceCompannyInfo;
import com.eltevan.apps.zhcs.vo.PoliceItemDetail;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.beta.tinker.TinkerManager;
import com.tencent.tinker.loader.app.DefaultApplicationLike;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 旧版全局状态：登录信息、偏好设置、Activity 栈、网络状态、定位信息。
 * 由 MyApplication 创建，Bugly 的 TinkerManager 经它得到运行中的 Application。
 */
public class MyActApplicationLike extends DefaultApplicationLike {

    /**
     * Assigned in onCreate; until then getInstance returns null, and getShared and getContext
     * throw NullPointerException.
     */
    private static MyActApplicationLike instance;
    /**
     * The Application itself, assigned in onCreate together with instance.
     */
    public static Context mContext;

    /**
     * Public fields are read and written directly by screens. bLogin, customerId, userId, userName
     * and jifen are seeded from preferences in onCreate and reset by ClearData.
     */
    public boolean bLogin, bPlay, bFirst, bTest, isForground;
    public String customerId, userId, userName, jifen, ac0132, ac0133, graden, introduction;
    public String ispolice, isinoutmanger, isreporter, sFileName, sIconFileName;
    public String channelId, userPushId, appid, m_Version, m_DownUrl, m_busLineName;
    public String Address, address, m_Address, Jingdu, Weidu, mDistrict;
    public String JTDTContents, HudongUrl;
    public List<Map<String, Object>> list;
    public String[] arryImg;
    public LatLng mll;
    public CustomerCarItem carItem;
    public Context context, Radiocontext;
    public Activity mActivity;

    /**
     * Each registered activity in the order it was added, without duplicates; the last entry is
     * the fallback for getCurrentActivity.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Screens that busExit closes together; removeActivity also drops entries here.
     */
    private final List<Activity> busRevActivities = new ArrayList<>();
    private Activity currentActivity;
    /**
     * One-shot switch: finishAllActivities reads it and then sets it back to true.
     */
    private boolean removeMainActivity = true;
    /**
     * The scratch values from here down are reached through the getters and setters at the end of
     * the class and live only in memory; none is written to preferences.
     */
    private long lastMillionsHttp;
    private WeifaInfoItem fmkBody;
    private String alreadyKoufen, nchstandard;
    private HostpitalList hospital;
    private boolean bquit, bnotifyQuit, bnotifyQuit1;
    // 警务办事申请过程中暂存的事项、材料和寄送信息
    private PoliceItemDetail policeitemdetail;
    private PoliceCompannyInfo policecompannyinfo;
    private List<PoliceCaiLiaoItem> cailiaoList;
    private boolean hasCaiLiao;
    private Map<String, String> uploadurlMap;
    private String exectype, sreexp, sendMethod, sendbackmethod, lvmastertypesno;

    /**
     * Both start-time arguments are the wall-clock time at construction; the remaining base-class
     * arguments are fixed values.
     */
    public MyActApplicationLike(Application application) {
        super(application, 0, false, System.currentTimeMillis(), System.currentTimeMillis(), null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because the preference reads below go through getShared, which
        // dereferences instance.
        instance = this;
        mContext = getApplication();
        TinkerManager.installTinker(this);
        // 旧版界面都用这一个图片加载器显示网络图片
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplication())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO).build());
        // Only these five values are restored from preferences; the other login strings such as
        // ac0132 stay null until a screen fills them.
        bLogin = getPrefBoolean("prefLogin");
        customerId = getPrefString("customerId");
        userId = getPrefString("userId");
        userName = getPrefString("userName");
        jifen = getPrefString("jifen");
    }

    public static MyActApplicationLike getInstance() {
        return instance;
    }

    public static SharedPreferences getShared() {
        // The Application's default preferences file; every getPref, setPref and removePref helper
        // uses it.
        return PreferenceManager.getDefaultSharedPreferences(instance.getApplication());
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public Context getApplicationContext() {
        return getApplication().getApplicationContext();
    }

    public String getPrefString(String key) {
        // A missing key reads as an empty string rather than null, so callers can call isEmpty on
        // the result directly.
        return getPrefString(key, "");
    }

    public String getPrefString(String key, String defValue) {
        return getShared().getString(key, defValue);
    }

    public void setPrefString(String key, String value) {
        // apply returns before the write reaches disk, but a following read in this process
        // already sees the new value.
        getShared().edit().putString(key, value).apply();
    }

    public boolean getPrefBoolean(String key) {
        return getPrefBoolean(key, false);
    }

    public boolean getPrefBoolean(String key, boolean defValue) {
        return getShared().getBoolean(key, defValue);
    }

    public int getPrefInt(String key) {
        // A missing key reads as 0.
        return getShared().getInt(key, 0);
    }

    public void removePrefString(String key) {
        getShared().edit().remove(key).apply();
    }

    public void setPrefBoolean(String key, boolean value) {
        getShared().edit().putBoolean(key, value).apply();
    }

    public void setPrefInt(String key, int value) {
        getShared().edit().putInt(key, value).apply();
    }

    /** 未读消息总数（推送写入的 pushTotalNumber） */
    public int getMsgTotal() {
        String total = getPrefString("pushTotalNumber");
        // A missing or empty value counts as 0, and "12" gives 12. Any other non-numeric text
        // makes parseInt throw NumberFormatException.
        return total.isEmpty() ? 0 : Integer.parseInt(total);
    }

    /** 退出登录时清空内存中的用户信息 */
    public void ClearData() {
        // Only the in-memory fields change; the preference values that onCreate reads are not
        // touched here. channelId, appid and the location fields keep their values.
        bLogin = false;
        customerId = userId = userName = jifen = ac0132 = ac0133 = graden = introduction = "";
        ispolice = isinoutmanger = isreporter = sFileName = sIconFileName = "";
    }

    public SQLHelper getSQLHelper() {
        // Returns SQLHelper's shared instance for the Application.
        return SQLHelper.getInstance(getApplication());
    }

    // ---------------- Activity 栈 ----------------

    public void addActivity(Activity activity) {
        // Activity does not override equals, so contains compares identity and adding the same
        // screen twice keeps one entry.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        // Drops the screen from both lists and clears currentActivity if it pointed here, so
        // neither list nor currentActivity keeps the removed screen.
        activities.remove(activity);
        busRevActivities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void init(Activity activity) {
        // Same effect as addActivity.
        addActivity(activity);
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        // With no screen set explicitly, falls back to the most recently added one. It returns
        // null only when nothing is set and the list is empty.
        if (currentActivity == null && !activities.isEmpty()) {
            return activities.get(activities.size() - 1);
        }
        return currentActivity;
    }

    public void setRemoveMainActivity(boolean removeMainActivity) {
        this.removeMainActivity = removeMainActivity;
    }

    /** 关闭全部页面；removeMainActivity 为 false 时保留首页 ActMainActivity */
    public void finishAllActivities() {
        // Iterates over a copy because entries are removed inside the loop; removing from the list
        // being iterated would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            // The home screen is matched by simple class name only, so a class named
            // ActMainActivity in any package is kept.
            if (!removeMainActivity && "ActMainActivity".equals(activity.getClass().getSimpleName())) {
                continue;
            }
            activity.finish();
            activities.remove(activity);
        }
        // Reset, so the next call closes everything unless setRemoveMainActivity(false) is called
        // again first.
        removeMainActivity = true;
    }

    /** 栈中是否已有一个以上的新闻详情页 */
    public boolean hasNewsActivity() {
        // Gives true only when two or more matching screens are open; a single news detail page
        // gives false. Because the test is a suffix match on the full class name, any class whose
        // name ends the same way also counts.
        int count = 0;
        for (Activity activity : activities) {
            if (activity.getClass().getName().endsWith("news.ActNewsWebDetail")) {
                count++;
            }
        }
        return count > 1;
    }

    /** 关闭类名以 name 结尾的全部页面 */
    public void finishAllYourActivityies(String name) {
        // The test is a suffix match on the fully qualified name, so name "ActLogin" also matches
        // a class named XActLogin. The loop uses a copy for the same reason as
        // finishAllActivities.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getName().endsWith(name)) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }

    public String getRunningActivityName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the top task is requested. getRunningTasks is deprecated and, on newer Android
        // versions, limited to the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // Any missing piece yields an empty string instead of null.
        if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return "";
        }
        return tasks.get(0).topActivity.getClassName();
    }

    /** 公交预约流程的页面，预约完成后由 busExit 一起关闭 */
    public void addBusRevActivity(Activity activity) {
        // Uses the same duplicate check as addActivity; a screen can sit in both lists.
        if (!busRevActivities.contains(activity)) {
            busRevActivities.add(activity);
        }
    }

    public void busExit() {
        // finish only asks each screen to close; the entries in activities are not touched here,
        // and this list is cleared in one step afterwards.
        for (Activity activity : new ArrayList<>(busRevActivities)) {
            activity.finish();
        }
        busRevActivities.clear();
    }

    // ---------------- 网络 / 设备 ----------------

    public boolean hasNetWork() {
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, and the null check maps that
        // case to false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 当前连接类型：WIFI，或移动网络的子类型名；无网络时为空串 */
    public String getCurrentNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        // A Wi-Fi connection reports "WIFI". Any other connected type reports its subtype name,
        // such as "LTE", or an empty string when the platform gives none.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : (info.getSubtypeName() == null ? "" : info.getSubtypeName());
    }

    /** 是否连着 WIFI */
    public static boolean getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // True only for a connected Wi-Fi network; mobile data or no network both give false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String getIPAddress(Context context) {
        try {
            // Returns the first non-loopback IPv4 address in interface enumeration order, skipping
            // IPv6 addresses; if none is found, the method falls through to an empty string.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null interface enumeration, is printed, and the method
            // returns an empty string.
            e.printStackTrace();
        }
        return "";
    }

    public String getDeviceID() {
        // ANDROID_ID from Settings.Secure; on newer Android versions this value is scoped to the
        // app signing key and the user.
        return Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** 安装来源：清单中的渠道号，没有时用传入的默认来源 */
    public String getSetupSource(String defaultSource) {
        try {
            // A channel entry in the application meta-data wins. Numeric meta-data values come
            // back as non-String objects, which is why toString is used.
            Object channel = getApplication().getPackageManager().getApplicationInfo(getApplication().getPackageName(),
                    android.content.pm.PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL");
            return channel == null ? defaultSource : channel.toString();
        } catch (Exception e) {
            // Also covers an app with no meta-data block, where metaData is null and the get call
            // throws.
            return defaultSource;
        }
    }

    /** 屏幕宽、高（像素） */
    public static int[] getDisplayMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Index 0 is the width and index 1 the height, as the default display reports them for the
        // current orientation.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public int dp2px(float dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 5 dp at density 2.75 gives
        // 13.75, plus 0.5 is 14.25, so the result is 14.
        return (int) (dpValue * getApplication().getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 播放时长 "hh:mm:ss" 或 "mm:ss" 转毫秒 */
    public int GetPlayTime(String playTime) {
        int seconds = 0;
        for (String part : playTime.trim().split(":")) {
            // Each colon-separated part multiplies the running total by 60. "01:02:03" gives 1,
            // then 62, then 3723 seconds, and "02:30" gives 150 seconds. A non-numeric part throws
            // NumberFormatException.
            seconds = seconds * 60 + Integer.parseInt(part.trim());
        }
        // 3723 seconds becomes 3723000 ms. The int result overflows only past about 596 hours.
        return seconds * 1000;
    }

    public static int px2dip(Context context, float pxValue) {
        // The inverse of dp2px with the same rounding: 50 px at density 3.0 gives 16.67, plus 0.5
        // is 17.17, so the result is 17.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------- 业务暂存 ----------------

    public long getLastMillionsHttp() {
        return lastMillionsHttp;
    }

    public void setLastMillionsHttp(long lastMillionsHttp) {
        this.lastMillionsHttp = lastMillionsHttp;
    }

    public WeifaInfoItem getFmkBody() {
        return fmkBody;
    }

    public void setFmkBody(WeifaInfoItem fmkBody) {
        this.fmkBody = fmkBody;
    }

    public String getAlreadyKoufen() {
        return alreadyKoufen;
    }

    public void setAlreadyKoufen(String alreadyKoufen) {
        this.alreadyKoufen = alreadyKoufen;
    }

    public String getNchstandard() {
        return nchstandard;
    }

    public void setNchstandard(String nchstandard) {
        this.nchstandard = nchstandard;
    }

    public HostpitalList getHospital() {
        return hospital;
    }

    public void setHospital(HostpitalList hospital) {
        this.hospital = hospital;
    }

    public boolean getBquit() {
        return bquit;
    }

    public void setBquit(boolean bquit) {
        this.bquit = bquit;
    }

    public boolean getBnotifyQuit() {
        return bnotifyQuit;
    }

    public void setBnotifyQuit(boolean bnotifyQuit) {
        this.bnotifyQuit = bnotifyQuit;
    }

    public boolean getBnotifyQuit1() {
        return bnotifyQuit1;
    }

    public void setBnotifyQuit1(boolean bnotifyQuit1) {
        this.bnotifyQuit1 = bnotifyQuit1;
    }

    public PoliceItemDetail getPoliceitemdetail() {
        return policeitemdetail;
    }

    public void setPoliceitemdetail(PoliceItemDetail policeitemdetail) {
        this.policeitemdetail = policeitemdetail;
    }

    public PoliceCompannyInfo getPolicecompannyinfo() {
        return policecompannyinfo;
    }

    public void setPolicecompannyinfo(PoliceCompannyInfo policecompannyinfo) {
        this.policecompannyinfo = policecompannyinfo;
    }

    public List<PoliceCaiLiaoItem> getCailiaoList() {
        return cailiaoList;
    }

    public void setCailiaoList(List<PoliceCaiLiaoItem> cailiaoList) {
        this.cailiaoList = cailiaoList;
    }

    public boolean getHasCaiLiao() {
        return hasCaiLiao;
    }

    public void setHasCaiLiao(boolean hasCaiLiao) {
        this.hasCaiLiao = hasCaiLiao;
    }

    public Map<String, String> getUploadurlMap() {
        return uploadurlMap;
    }

    public void setUploadurlMap(Map<String, String> uploadurlMap) {
        this.uploadurlMap = uploadurlMap;
    }

    public String getExectype() {
        return exectype;
    }

    public void setExectype(String exectype) {
        this.exectype = exectype;
    }

    public String getSreexp() {
        return sreexp;
    }

    public void setSreexp(String sreexp) {
        this.sreexp = sreexp;
    }

    public String getSendMethod() {
        return sendMethod;
    }

    public void setSendMethod(String sendMethod) {
        this.sendMethod = sendMethod;
    }

    public String getSendbackmethod() {
        return sendbackmethod;
    }

    public void setSendbackmethod(String sendbackmethod) {
        this.sendbackmethod = sendbackmethod;
    }

    public void setLvmastertypesno(String lvmastertypesno) {
        this.lvmastertypesno = lvmastertypesno;
    }
}
