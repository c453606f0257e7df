/*
 * Binds police-service office records to list rows, showing each office's name, address, opening
 * hours, distance and favourite state. Each row's buttons start navigation, favouriting, SMS or a
 * phone call for that office. Buttons store their item as the view tag and listeners read it back
 * from the clicked view. Favourite clicks first record the item through setmItem and then call an
 * abstract method that a subclass implements, so the subclass can read the target with getmItem.
 */
package com.eltevan.apps.zhcs.gas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.PoliceServiceSiteItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;

import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses must supply the two favourite actions. They are called after mItem has been set to
 * the clicked row's item.
 */
public abstract class ListtAdapter extends BaseQuickAdapter<PoliceServiceSiteItem, BaseViewHolder> {

    /**
     * The click handlers cast this to Activity, so the adapter must be built with an Activity
     * context or those clicks throw ClassCastException.
     */
    private Context mContext = null;

    public HashMap<Integer, Boolean> isSelected;

    /**
     * Holds the item of the most recently clicked favourite button; it is overwritten on every
     * such click and stays null until the first one.
     */
    private PoliceServiceSiteItem mItem;

    //距离保留两位小数
    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Every row is inflated from the same office item layout.
     */
    public ListtAdapter(Context context, List<PoliceServiceSiteItem> datas) {
        super(R.layout.view_gas_office_item, datas);
        this.mContext = context;
    }

    public void setmItem(PoliceServiceSiteItem mItem) {
        this.mItem = mItem;
    }

    public PoliceServiceSiteItem getmItem() {
        return mItem;
    }

    /**
     * Runs for each bound row, so every view's visibility and listener are reset here; a recycled
     * row would otherwise keep the previous item's state.
     */
    @Override
    protected void convert(BaseViewHolder holder, final PoliceServiceSiteItem item, int position) {
        holder.setText(R.id.tv_company, item.getOfficeName());
        holder.setText(R.id.tv_address, item.getOfficeAdd());
        // The distance is a string in metres. An empty or null value shows the no-location text, a
        // value of zero or less hides the label, and a non-numeric value makes parseDouble throw.
        String distance = item.getOfficedistance();
        if (!TextUtils.isEmpty(distance)) {
            Double doubledistance = Double.parseDouble(distance);
            if (doubledistance <= 0) {
                holder.getView(R.id.tv_mid).setVisibility(View.GONE);
            } else {
                // Converts metres to kilometres before formatting, e.g. "1534" gives 1.534, which
                // formats as "1.53".
                Double distance1 = doubledistance / 1000;
                String midle = df.format(distance1);
                holder.getView(R.id.tv_mid).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_mid, "距离" + midle + "km");
            }
        } else {
            holder.getView(R.id.tv_mid).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_mid, "没有定位");
        }

        // The listener reads the office from the tag rather than from the bound parameter.
        holder.getView(R.id.iv_addguide).setTag(item);
        holder.setText(R.id.tv_time, "营业时间:" + item.getTime());
        holder.getView(R.id.iv_addguide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no current location the toast is shown, but the handler still goes on. The
                // app route below does not use the current location; the web route returns early.
                if (MyActApplicationLike.getInstance().mll == null) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "没有定位", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                PoliceServiceSiteItem item = (PoliceServiceSiteItem) v.getTag();
                Intent intent1 = null;
                // Prefers the installed Baidu Map app through an intent URI, and falls back to web
                // navigation otherwise.
                if (isAvilible(mContext, "com.baidu.BaiduMap")) {
                    try {
                            // The destination is written as latitude (getOfficeWeidu) then
                            // longitude (getOfficeJingdu); a malformed number throws
                            // NumberFormatException before the URI is built.
                            intent1 = Intent.getIntent("intent://map/direction?destination=latlng:" +
                                    Double.parseDouble(item.getOfficeWeidu()) + "," + Double.parseDouble(item.getOfficeJingdu()) + "" +
                                    "|name:我的目的地&mode=driving" +
                                    "&region=北京" +
                                    "&src=智慧长沙" +
                                    "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                            mContext.startActivity(intent1);
                    } catch (URISyntaxException e) {
                        Log.e("intent", e.getMessage());
                    }
                } else {
                    //网页导航需要当前位置作为起点
                    if (MyActApplicationLike.getInstance().mll == null) {
                        return;
                    }
                    //终点位置
                    LatLng qidian = new LatLng(Double.parseDouble(item.getOfficeWeidu()), Double.parseDouble(item.getOfficeJingdu()));
                    LatLng mending = new LatLng(MyActApplicationLike.getInstance().mll.latitude, MyActApplicationLike.getInstance().mll.longitude);
                    NaviParaOption para = new NaviParaOption().startPoint(mending).endPoint(qidian);
                    BaiduMapNavigation.openWebBaiduMapNavi(para, mContext);
                }
            }
        });

        // Only one of the two favourite icons is visible: "1" shows the cancel icon, and any other
        // value shows the add icon.
        if ("1".equals(item.getOfficeFav())) {
            //收藏删除
            holder.getView(R.id.iv_fav_cancel).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_fav).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_fav_cancel).setVisibility(View.GONE);
            holder.getView(R.id.iv_fav).setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.iv_fav_cancel).setTag(item);
        holder.getView(R.id.iv_fav_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item must be set before the callback, because the subclass finds the target
                // through getmItem.
                setmItem((PoliceServiceSiteItem) v.getTag());
                getCancelFavData();
            }
        });

        //收藏添加
        holder.getView(R.id.iv_fav).setTag(item);
        holder.getView(R.id.iv_fav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoliceServiceSiteItem item = (PoliceServiceSiteItem) v.getTag();
                setmItem(item);
                // Only "1" cancels a favourite. Any other value, including null, adds it.
                if (!"1".equals(item.getOfficeFav())) {
                    getFavorotesData();
                } else {
                    getCancelFavData();
                }
            }
        });

        // The SMS button is always hidden, so its listener below only runs if another code path
        // makes it visible again.
        holder.getView(R.id.iv_send_sms).setVisibility(View.GONE);
        holder.getView(R.id.iv_send_sms).setTag(item);
        //添加短信
        holder.getView(R.id.iv_send_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoliceServiceSiteItem item = (PoliceServiceSiteItem) v.getTag();
                // Opens an SMS editor addressed to the office number, with the name and address
                // prefilled as the message body.
                Uri uri = Uri.parse("smsto:" + item.getOfficeSmsNum());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // 文本内容，填写短信默认类容
                intent.putExtra("sms_body", item.getOfficeName() + "\n" + item.getOfficeAdd());
                mContext.startActivity(intent);
            }
        });

        //拨打电话
        holder.getView(R.id.iv_call).setTag(item);
        holder.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoliceServiceSiteItem item = (PoliceServiceSiteItem) v.getTag();
                // A non-empty phone number brings up a confirmation dialog showing that number; an
                // empty one only shows a "no contact" toast.
                if (!TextUtils.isEmpty(item.getOfficePhone())) {
                    final String phone = "tel:" + item.getOfficePhone();
                    ContextThemeWrapper themedContext = null;
                    // Holo dialog themes exist from API 11 on, so older devices get the plain
                    // light theme.
                    if (Build.VERSION.SDK_INT >= 11) {
                        themedContext = new ContextThemeWrapper(mContext, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                    } else {
                        themedContext = new ContextThemeWrapper(mContext, android.R.style.Theme_Light_NoTitleBar);
                    }
                    final AlertDialog.Builder localBuilder = new AlertDialog.Builder(themedContext);
                    localBuilder.setMessage(item.getOfficePhone());
                    localBuilder.setTitle("提示");
                    localBuilder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            paramDialogInterface.dismiss();
                            // ACTION_CALL places the call directly without the dialer, which
                            // Android allows only when the app holds the CALL_PHONE permission.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phone));
                            mContext.startActivity(intent);
                        }
                    });
                    localBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            paramDialogInterface.dismiss();
                        }
                    });
                    localBuilder.create().show();
                } else {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "没有联系方式", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }

    //判断手机是否安装指定的软件
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //将包名逐一取出，存入packageNames中
        if (packageInfos != null) {
            // Collects the package name of every installed app that getInstalledPackages returns;
            // a null list leaves the collection empty, so the result is false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // An exact string match against the collected names decides whether the package counts as
        // installed.
        return packageNames.contains(packageName);
    }

    /**
     * Called by the cancel icon, and by the add icon when the item's favourite flag is "1".
     */
    public abstract void getCancelFavData();

    /**
     * Called by the add icon when the item's favourite flag is anything other than "1".
     */
    public abstract void getFavorotesData();

}
