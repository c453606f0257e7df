/*
 * Loads a vehicle's traffic-violation records into a host screen and sends the deal button to
 * either a violation-handling screen or a licence-binding screen. One shared instance holds the
 * vehicle keys read in initOncreate, the views bound in initWidget and the results of three
 * background fetches, so those two calls must come before uploadData. Work runs through mHandler
 * codes: 1 fetches violations, 2 renders them, 6 and 7 show and hide the loading dialog, 48
 * fetches vehicle info, 50 keeps its first item and 49 asks the server whether a licence is bound.
 * Worker threads hand view work back through mHandler or runOnUiThread, and an optional callback
 * reports whether records exist and the first record's date.
 */
package com.eltevan.apps.zhcs.car;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchCarWeifa;
import com.eltevan.apps.zhcs.api.SearchJdcInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.JDCInfoItem;
import com.eltevan.apps.zhcs.entry.WeifaInfoItem;
import com.eltevan.apps.zhcs.hospital.CustomProgressDialog;
import com.eltevan.apps.zhcs.police.ActBundleCarDriverCard;
import com.eltevan.apps.zhcs.police.ActWeiZhangItem;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListView;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListViewAdapter;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullViewHolder;
import com.eltevan.apps.zhcs.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class ActJtwfData {
    /**
     * Only read in setData, where false lets old list rows be removed before a new adapter is set.
     */
    boolean bDataLoad = false;
    private CustomProgressDialog dialog;
    SearchCarWeifa carWeifa;
    SearchJdcInfo jdcinfo;
    Button deal;
    TextView tvWeifaCount, tvWeifaMoney, tvWeifaPoint, tv_empty;
    NestFullListView lvWeifa;
    LinearLayout ll_fresh;
    View llFailure;
    /**
     * Rebuilt on each setData call from carWeifa, in the same order, and given to the list
     * adapter.
     */
    ArrayList<WeifaInfoItem> arWeifaItem;
    int weifaCount = 0;
    JDCInfoItem jdcinfoitem;
    /**
     * Static and replaced on every getInstance call, so the shared instance always works against
     * the most recently passed activity.
     */
    static Activity activity;
    /**
     * Set by the binding check (code 49). In the default mode the deal button reads it on tap, so
     * a tap before the check answers takes the unbound path.
     */
    boolean boolFMKbangding = false;
    /**
     * Filled from the binding reply's body by fieldText, each empty when its key is missing, and
     * passed on as extras to the violation-handling screen.
     */
    private String wyhmc = "", whphm = "", wfdjh = "", wjszh = "", wdabh = "";
    private JtwfDataCompleteCallBack jtwfdatacompletecallback;
    /**
     * Selects the mode. "searh_wf" and "ActMyCarInfomation" run vehicle info and the binding check
     * only on a tap and then navigate by themselves; any other value runs them up front.
     */
    public String comeform = "";
    public void setJtwfdatacompletecallback(JtwfDataCompleteCallBack jtwfdatacompletecallback) {
        this.jtwfdatacompletecallback = jtwfdatacompletecallback;
    }
    static ActJtwfData mActJTWFData;
    /**
     * The first call builds the instance; every later call returns it, keeping state from earlier
     * screens, and only swaps in the new activity.
     */
    public static ActJtwfData getInstance(Activity activity){
        if(mActJTWFData==null)
            mActJTWFData=new ActJtwfData();
        ActJtwfData.activity = activity;
        return mActJTWFData;
    }
    /**
     * A null bundle leaves carNum, carType, fdjNum and comeform unchanged, so values from an
     * earlier use of the shared instance stay in place.
     */
    public void initOncreate(Bundle bundle){

        if( bundle != null){
            carNum = bundle.getString("strNum");
            carType = bundle.getString("strType");
            fdjNum = bundle.getString("strFDJNum");
            comeform= bundle.getString("comeform", "");
        }
        // The intent's "jdc" vehicle record is the default for the binding screen until code 50
        // replaces it with fetched data.
        jdcinfoitem = (JDCInfoItem) activity.getIntent().getSerializableExtra("jdc");

    }
    /**
     * Must run before uploadData, since the click listeners and the data paths use the views bound
     * here.
     */
    public void initWidget(View view){
        if ("ActMyCarInfomation".equals(comeform)) {
            view.findViewById(R.id.rl_title_con).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.rl_title_con).setVisibility(View.VISIBLE);
        }
        tvWeifaMoney = (TextView) view.findViewById(R.id.tv_weifa_money);
        tvWeifaCount = (TextView) view.findViewById(R.id.tv_weifa_count);
        tvWeifaPoint = (TextView) view.findViewById(R.id.tv_weifa_point);
        lvWeifa = (NestFullListView) view.findViewById(R.id.lv_weifa);
        ll_fresh = (LinearLayout) view.findViewById(R.id.ll_fresh);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        deal = (Button) view.findViewById(R.id.bt_deal);
        deal.setOnClickListener(btnonclick);
        llFailure = view.findViewById(R.id.loading_failure_layout);
        llFailure.setOnClickListener(btnReLoadClickListener);
        TextView textview1 = (TextView) view.findViewById(R.id.tv_toast);
        String text = textview1.getText().toString().trim();
        // The layout text must contain this phrase; if indexOf returns -1, setSpan gets a negative
        // start and throws.
        int startIndex =  text.indexOf("长沙市内");
        int endIndex = startIndex + "长沙市内".length();
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        // Same orange as the "unprocessed" badge in the list rows.
        style.setSpan(new ForegroundColorSpan(Color.rgb(0xFF, 0xA0, 0x42)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textview1.setText(style);
    }
    public void cancelAcimation(final ImageView img){
        // The handler is bound to the calling thread's looper, so the call must come from a thread
        // that has one, such as the UI thread; the null check runs after the 1000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(img!=null)
                    img.clearAnimation();
            }
        }, 1000);
    }
    public void uploadData(){
        if(!MyActApplicationLike.getInstance().hasNetWork()){
            // With no network nothing is fetched; the failure view is shown, and a tap on it
            // (btnReLoadClickListener) retries.
            llFailure.setVisibility(View.VISIBLE);
            return ;
        }

        // Both paths start the fetch. Other modes also fetch the vehicle info (48, which the binding
        // screen shows) and check the binding after 800 ms so that the deal button already knows
        // where to go. The two search modes hide the button here and run both on tap instead.
        if (comeform.equals("searh_wf") || comeform.equals("ActMyCarInfomation")){
            deal.setVisibility(View.GONE);
            mHandler.sendEmptyMessage(1);
        } else {
            mHandler.sendEmptyMessage(1);
            mHandler.sendEmptyMessage(48);
            mHandler.sendEmptyMessageDelayed(49, 800);
        }
    }
    private View.OnClickListener btnonclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Search modes show the loader, then 48 fetches vehicle info, 50 schedules 49 after
            // 800 ms, and the binding reply itself opens the next screen and hides the loader.
            if (comeform.equals("searh_wf") || comeform.equals("ActMyCarInfomation")){
                mHandler.sendEmptyMessage(6);
                mHandler.sendEmptyMessage(48);
            } else {
                Intent intent;
                // Both targets use the state stored by the last binding check: the bound user's
                // details, or the vehicle record if one is known.
                if (boolFMKbangding) {
                    intent = new Intent(activity, ActWeiZhangItem.class);
                    intent.putExtra("wyhmc", wyhmc);
                    intent.putExtra("whpzl", carType);
                    intent.putExtra("whphm", whphm);
                    intent.putExtra("wfdjh", wfdjh);
                    intent.putExtra("wjszh", wjszh);
                    intent.putExtra("wdabh", wdabh);
                } else {
                    intent = new Intent(activity, ActBundleCarDriverCard.class);
                    if (jdcinfoitem != null)
                        intent.putExtra("jdc", jdcinfoitem);
                }
                activity.startActivity(intent);
            }

        }
    };
    private View.OnClickListener btnReLoadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //判断网络是否连接
            if (!MyActApplicationLike.getInstance().hasNetWork()) {
                llFailure.setVisibility(View.VISIBLE);
            } else {
                // Only the violation list is refetched after 500 ms; vehicle info and the binding
                // check are not rerun here.
                llFailure.setVisibility(View.GONE);
                deal.setVisibility(View.GONE);
                mHandler.sendEmptyMessageDelayed(1, 500);
            }
        }
    };
    /**
     * Shows the loader, fetches violations through SearchCarWeifa with an empty last argument,
     * then hides the loader. An empty result is handled here, and anything else goes to setData
     * through code 2.
     */
    class ThreadGetData extends Thread {
        public void run() {
            mHandler.sendEmptyMessage(6);
            carWeifa = SearchCarWeifa.getInstance(activity, carType, carNum, fdjNum, "");

            mHandler.sendEmptyMessage(7);
            if (carWeifa.size() == 0) {
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        lvWeifa.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                        // Uses the search's error text if it has one, or else the default
                        // no-records text.
                        tv_empty.setText(TextUtils.isEmpty(carWeifa.GetErrString())?"暂无违章记录":carWeifa.GetErrString());
                        if (jtwfdatacompletecallback != null) {
                            jtwfdatacompletecallback.dataCompleteCallBack(false, "");
                        }
                        deal.setVisibility(View.GONE);
                        ll_fresh.setVisibility(View.GONE);
                    }
                });
                return;
            } else mHandler.sendEmptyMessage(2);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new ThreadGetData().start();
                    break;
                case 2:
                    setData();
                    break;
                case 6:
                    showLoading(activity, "");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 48:
                    new ThreadGetJdcInfo().start();
                    break;
                case 49:
                //是否绑定驾驶证
                    new GetIsBundleJSZ().start();
                    break;
                case 50:
                    // Keeps the first vehicle record when the search returned any; otherwise
                    // jdcinfoitem keeps the intent's value.
                    if (jdcinfo != null) {
                        if (jdcinfo.size() > 0)
                        jdcinfoitem = jdcinfo.get(0);
                    }
                    // In search modes the binding check starts only after vehicle info has
                    // arrived, so the binding screen can receive that record.
                    if (comeform.equals("searh_wf") || comeform.equals("ActMyCarInfomation")){
                        mHandler.sendEmptyMessageDelayed(49, 800);
                    }

                    break;
            }
        };
    };
    public class ThreadGetJdcInfo extends Thread {
        @Override
        public void run() {
            // Each empty key falls back to the app's current car item, so a vehicle-info search
            // still works when the bundle supplied none.
            jdcinfo = SearchJdcInfo.getInstance(activity,
                    TextUtils.isEmpty(carType)?MyActApplicationLike.getInstance().carItem.getCarType():carType,
                    TextUtils.isEmpty(carNum)? MyActApplicationLike.getInstance().carItem.getCarNum() : carNum,
                    TextUtils.isEmpty(fdjNum)? MyActApplicationLike.getInstance().carItem.getFadongjiNum() : fdjNum, "");
            try {
                if (jdcinfo == null || jdcinfo.size() == 0) {
                    // A null result counts as error null, which matches none of the cases below
                    // and gives the unknown-error toast.
                    HttpData.Error error = jdcinfo == null ? null : jdcinfo.getError();
                    // NONE means the request worked but returned no vehicle; the server's own
                    // error text is shown instead of a connection message.
                    if (error == HttpData.Error.NONE) {
                        strMsg = jdcinfo.GetErrString();
                    } else {
                        try {
                            if (error == HttpData.Error.TIMEOUT)
                                strMsg = "连接超时";
                            else if (error == HttpData.Error.HTTP)
                                strMsg = "服务器连接失败";
                            else if (error == HttpData.Error.INVALID_URL)
                                strMsg = "服务器连接失败";
                            else
                                strMsg = "未知错误";
                            // strMsg is a shared field read later on the UI thread, so the toast
                            // shows whatever value it holds when the runnable runs.
                            activity.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    Toast.makeText(activity, strMsg, Toast.LENGTH_LONG).show();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (error == HttpData.Error.NONE)
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(activity, strMsg, Toast.LENGTH_LONG).show();
                        }
                    });
                }
                // Sent after failures too, so code 50 and, in search modes, the binding check
                // still run.
                mHandler.sendEmptyMessage(50);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    String strMsg = "";
    /**
     * Runs on mHandler's thread after code 2. It reports the first record's date, fills the totals
     * and binds one list row per record. Any exception, such as a non-numeric clbj or a date not
     * in yyyy-MM-dd form, is caught at the end and stops the rest of the rendering.
     */
    private void setData() {
        try {
            if (carWeifa.size() == 0) {
                if (jtwfdatacompletecallback != null) {
                    jtwfdatacompletecallback.dataCompleteCallBack(false, "");
                }
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ll_fresh.setVisibility(View.GONE);
                        lvWeifa.setVisibility(View.GONE);
                        tv_empty.setVisibility(View.VISIBLE);
                        deal.setVisibility(View.GONE);
                    }
                });
                return;
            }
            if (jtwfdatacompletecallback != null) {
                // Only the first record's time is used. With pattern yyyy-MM-dd in and y年M月d日 out,
                // a two-digit month or day loses its leading zero, for example 05 becomes 5.
                if (carWeifa.get(0).getNtime() != null && !TextUtils.isEmpty(carWeifa.get(0).getNtime())) {
                    Date dt1=null;
                    dt1= ConverToDate(carWeifa.get(0).getNtime());
                    String dateformat1 = df1.format(dt1);
                    jtwfdatacompletecallback.dataCompleteCallBack(true,dateformat1);
                }
            }
        deal.setVisibility(View.VISIBLE);
        lvWeifa.setVisibility(View.VISIBLE);
        if (carWeifa.size() > 0) {
            if (!bDataLoad)
            if (lvWeifa.getChildCount() > 0) {
                lvWeifa.removeAllViews();
            }
        }
        // The count covers every record, processed or not, while the money and point totals below
        // count only unprocessed ones.
        tvWeifaCount.setText(carWeifa.size() + "次");
        if (carWeifa != null)
        {
            arWeifaItem = new ArrayList<WeifaInfoItem>();
            WeifaInfoItem item;
            String momney = "0";
            int iTotalMoney = 0, iTotalScore = 0;
            // only unprocessed violations count towards the totals
            for (int i = 0; i < carWeifa.size(); i++) {
                item = carWeifa.get(i);
                arWeifaItem.add(item);
                // clbj must be numeric, since parseInt throws on null or text. For example,
                // records with clbj 0, 1, 0, fkje "200", "100", "" and wfjf "3", "6", "" add up to
                // 200 元 and 3 分: the second record is skipped, and the third adds 0 money and no
                // points.
                if (Integer.parseInt(item.getclbj()) != 1) {
                    momney = item.getfkje();
                    String score = item.getwfjf();
                    // A field that is never reset, so it keeps growing across calls on the shared
                    // instance.
                    weifaCount++;
                    iTotalMoney += Integer.parseInt(TextUtils.isEmpty(momney) ? "0" : momney);
                    if(!TextUtils.isEmpty(score))
                        iTotalScore += Integer.parseInt(score);
                }
                if (TextUtils.isEmpty(momney))
                    momney = "0";
            }
            tvWeifaMoney.setText(Integer.toString(iTotalMoney) + "元");
            tvWeifaPoint.setText(Integer.toString(iTotalScore) + "分");
            // Each row shows time, place, act, points, decision number, status and fine, with
            // placeholders for empty fields. Status 1 is "processed" in green (106,196,120); any
            // other number is orange (255,160,66).
            lvWeifa.setAdapter(new NestFullListViewAdapter<WeifaInfoItem>(R.layout.view_weifa_item, arWeifaItem) {
                @Override
                public void onBind(int pos, WeifaInfoItem item, NestFullViewHolder holder) {

                    holder.setText(R.id.tv_time, item.getwfsj());
                    holder.setText(R.id.tv_address, item.getwfdz());
                    holder.setText(R.id.tv_xingwei, TextUtils.isEmpty(item.getwfxw())?  "暂无记录" : item.getwfxw());
                    holder.setText(R.id.tv_fafen, TextUtils.isEmpty(item.getwfjf()) ? "0" : item.getwfjf());
                    holder.setText(R.id.tv_cf_no, TextUtils.isEmpty(item.getjdsbh()) ? "无" : item.getjdsbh());
                    // Parsed again at bind time, outside setData's try, so clbj must still be
                    // numeric when the row is bound.
                    holder.setText(R.id.tv_statas, Integer.parseInt(item.getclbj()) == 1 ?"已处理" : "未处理");
                    int r,g,b;
                    if (Integer.parseInt(item.getclbj()) == 1){
                        r = 106;
                        g = 196;
                        b = 120;
                    } else{
                        r = 255;
                        g = 160;
                        b = 66;
                    }
                    holder.setBackgroundColor(R.id.tv_statas, Color.rgb(r, g, b));
                    holder.setText(R.id.tv_momeny, TextUtils.isEmpty(item.getfkje()) ? "0" : item.getfkje());
                }

            });

            lvWeifa.setOnItemClickListener(new NestFullListView.OnItemClickListener() {

                @Override
                public void onItemClick(NestFullListView parent, View view, int position) {
                }
            });
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the plate number and the app's customer id to the binding endpoint. Without a network
     * it shows a toast and, in search modes, hides the loader that the tap opened.
     */
    private class GetIsBundleJSZ extends Thread {
        @Override
        public void run() {
            super.run();
            if (!MyActApplicationLike.getInstance().hasNetWork()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(activity, "当前网络不流畅，请检查网络");
                    }
                });
                if (comeform.equals("searh_wf") || comeform.equals("ActMyCarInfomation"))
                    mHandler.sendEmptyMessage(7);
                return;
            }
            final RequestParams params = new RequestParams();
            params.put("whphm", carNum);
            params.put("customerid", MyActApplicationLike.getInstance().customerId);

            VolleyRequest.post(activity, String.format("https://zhcs.example/csserver/%s.action", "FMKbangding"), Root.class, params, new RequestJsonListener<Root>() {
                @Override
                public void requestSuccess(Root response) {
                    if (response != null) {
                        String success = response.success;
                        String body = response.body;
                        String head = response.head;
                        // The head's message is only saved in msg; a head that does not parse is
                        // ignored.
                        if (!TextUtils.isEmpty(head) && head != null) {
                            JSONObject jsonObj;
                            try {
                                jsonObj = new JSONObject(head);
                                msg = jsonObj.getString("message");
                            } catch (Exception e) {
                            }
                        }
                        // Boolean.parseBoolean is true only for "true" in any letter case, so a
                        // null or other value counts as not bound.
                        boolean issuccess = Boolean.parseBoolean(success);
                        com.alibaba.fastjson.JSONObject jobj = null;
                        if (!TextUtils.isEmpty(body) && body != null) {
                            try {
                                jobj = com.alibaba.fastjson.JSONObject.parseObject(body);
                            } catch (Exception e) {
                            }
                        }
                        // Counts as bound only when success is true and the body parses to an
                        // object; otherwise the w* fields keep their earlier values.
                        if (!issuccess || jobj == null) {
                            boolFMKbangding = false;
                        } else {
                            boolFMKbangding = true;
                            wyhmc = fieldText(jobj, "yhname");
                            whphm = fieldText(jobj, "carnum");
                            wfdjh = fieldText(jobj, "fdjnum");
                            wjszh = fieldText(jobj, "jsznum");
                            wdabh = fieldText(jobj, "jszdanum");
                        }
                        // Only search modes navigate from here, as the end of the tap sequence;
                        // other modes only store the result for a later tap.
                        if (comeform.equals("searh_wf") || comeform.equals("ActMyCarInfomation")) {
                            mHandler.sendEmptyMessage(7);
                            Intent intent;
                            if (boolFMKbangding) {
                                intent = new Intent(activity, ActWeiZhangItem.class);
                                intent.putExtra("wyhmc", wyhmc);
                                intent.putExtra("whpzl", carType);
                                intent.putExtra("whphm", whphm);
                                intent.putExtra("wfdjh", wfdjh);
                                intent.putExtra("wjszh", wjszh);
                                intent.putExtra("wdabh", wdabh);
                            } else {
                                intent = new Intent(activity, ActBundleCarDriverCard.class);
                                if (jdcinfoitem != null)
                                    intent.putExtra("jdc", jdcinfoitem);
                            }
                            activity.startActivity(intent);
                        }
                    }

                }

                @Override
                public void requestError(VolleyError error) {
                    // In other modes a failed check shows nothing and boolFMKbangding keeps its
                    // last value.
                    if (comeform.equals("searh_wf") || comeform.equals("ActMyCarInfomation")) {
                        mHandler.sendEmptyMessage(7);
                        Toast.makeText(activity, "服务器连接失败", Toast.LENGTH_LONG).show();
                    }
                }
            });


        }
    }
    String msg = "";
    /**
     * Shared by all setData calls; it formats year, month and day without padding.
     */
    SimpleDateFormat df1 = new SimpleDateFormat("y年M月d日");
    /**
     * Throws ParseException when the text does not start with a date of the form yyyy-MM-dd.
     */
    public static Date ConverToDate(String strDate) throws Exception {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.parse(strDate);
    }
    /**
     * Missing keys give an empty string; any other value, including a number, becomes its toString
     * form.
     */
    private static String fieldText(com.alibaba.fastjson.JSONObject obj, String key) {
        Object value = obj.get(key);
        return value == null ? "" : value.toString();
    }

    String carNum, carType, fdjNum;
    /**
     * The message argument is not used; the dialog always shows "加载中...". Each call creates a new
     * dialog and replaces the stored reference.
     */
    private void showLoading(Context context, String message) {
        dialog = new CustomProgressDialog();
        if (dialog != null) {
            dialog.showProgressDialog(context, "加载中...");
        }
    }
    private void hideLoading() {
        // Clearing the reference makes a second hide, for example code 7 sent from two paths, do
        // nothing.
        if (dialog != null) {
            dialog.hideProgressDialog();
            dialog = null;
        }
    }
}
