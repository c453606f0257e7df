/*
 * Collects a user's review of a completed police business item and posts it to the server. Each of
 * three criteria is rated with a five-star StarLinearLayout, and a written opinion is also
 * required. submitAccess checks the input and turns star counts into score strings. It then sends
 * message 1, whose handler starts the SubmitAccess thread that makes the POST. On a successful
 * response the screen closes; otherwise the server's message is shown.
 */
package com.eltevan.apps.zhcs.police;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.StarLayoutParams;
import com.eltevan.apps.zhcs.utils.StarLinearLayout;

/**
 *  意见中心 评论界面
 */
public class ActPoliceSuccessAccess extends ActBase {

    private StarLayoutParams params1; // 服务态度参数类
    private StarLayoutParams params2; // 办事效率参数类
    private StarLayoutParams params3; // 满意度参数类
    private StarLinearLayout taidu_star; // 服务态度star
    private StarLinearLayout xiaolv_star; // 办事效率star
    private StarLinearLayout manyi_star; // 满意度star
    private MyEditText et_access; // 意见输入框
    private TextView tv_toast;
    /**
     * The item identifiers come from intent extras. They stay "" (or null for the name and plan)
     * when no extras are passed, and they are sent as they are.
     */
    private String sbusno = "";
    private String sbusname;
    private String soperationsno = "";
    private String splanno;
    boolean isFoucus = false;
    /**
     * The score strings to be posted. They are set only after submitAccess has validated every
     * rating.
     */
    private String td_star = "";
    private String xl_star = "";
    private String my_star = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this).inflate(R.layout.act_police_access, null, false);
        setContentView(v);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            sbusno = b.getString("sbusno");
            sbusname = b.getString("sbusname");
            soperationsno = b.getString("soperationsno");
            splanno = b.getString("splanno");
        }
        initTitle(false, false, "", this, "", 0);
        initview();
    }

    private void initview() {
        tv_toast = (TextView) findViewById(R.id.tv_toast);
        // Puts the business name into the prompt text through the format string.
        tv_toast.setText(String.format(getResources().getString(R.string.police_success_toast1), sbusname));
        et_access = (MyEditText) findViewById(R.id.et_access);
        taidu_star = (StarLinearLayout) findViewById(R.id.taidu_star);
        xiaolv_star = (StarLinearLayout) findViewById(R.id.xiaolv_star);
        manyi_star = (StarLinearLayout) findViewById(R.id.manyi_star);
        params1 = new StarLayoutParams();
        // All three rating rows use the same setup: five selectable stars, none selected at first,
        // and 35 of horizontal spacing.
        params1.setNormalStar(getResources().getDrawable(R.drawable.fav_news_default))
                .setSelectedStar(getResources().getDrawable(R.drawable.fav_up))
                .setSelectable(true).setSelectedStarNum(0).setTotalStarNum(5)
                .setStarHorizontalSpace(35);

        params2 = new StarLayoutParams();
        params2.setNormalStar(getResources().getDrawable(R.drawable.fav_news_default))
                .setSelectedStar(getResources().getDrawable(R.drawable.fav_up))
                .setSelectable(true).setSelectedStarNum(0).setTotalStarNum(5)
                .setStarHorizontalSpace(35);

        params3 = new StarLayoutParams();
        params3.setNormalStar(getResources().getDrawable(R.drawable.fav_news_default))
                .setSelectedStar(getResources().getDrawable(R.drawable.fav_up))
                .setSelectable(true).setSelectedStarNum(0).setTotalStarNum(5)
                .setStarHorizontalSpace(35);

        taidu_star.setStarParams(params1);
        xiaolv_star.setStarParams(params2);
        manyi_star.setStarParams(params3);
        // The end of the coloured span is the first "业" in the formatted prompt.
        int indexlength = tv_toast.getText().toString().indexOf("业");
        // Setting a movement method makes the TextView hold its text as a Spannable, which is what
        // lets the instanceof check below pass.
        tv_toast.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence text = tv_toast.getText();
        if (text instanceof Spannable) {
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Colours the characters from index 7 up to, but not including, indexlength in blue_1.
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_1)),
                    7, indexlength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_toast.setText(style);
        }
    }

    /**
     * Checks, in this order, the opinion text, the attitude rating, the efficiency rating and the
     * satisfaction rating. It stops with a toast at the first one missing. Only when all pass are
     * the scores saved and the upload started.
     */
    public void submitAccess(View v) {
        if (TextUtils.isEmpty(et_access.getText())) {
            Toast.makeText(ActPoliceSuccessAccess.this, "请输入评价内容", Toast.LENGTH_LONG).show();
            return;
        }
        // With no star selected, getDegree returns "0.0", which is treated as "not rated".
        if ("0.0".equals(getDegree(params1.getSelectedStarNum()))
                || TextUtils.isEmpty(getDegree(params1.getSelectedStarNum()))) {
            Toast.makeText(ActPoliceSuccessAccess.this, "请选择服务态度得分", Toast.LENGTH_LONG)
                    .show();
            return;
        }
        if ("0.0".equals(getDegree(params2.getSelectedStarNum()))
                || TextUtils.isEmpty(getDegree(params2.getSelectedStarNum()))) {
            Toast.makeText(ActPoliceSuccessAccess.this, "请选择办事效率得分", Toast.LENGTH_LONG).show();
            return;
        }
        // The satisfaction mapping uses "0" as its "not rated" value, unlike the "0.0" used by the
        // other two ratings.
        if ("0".equals(getManyiDegree(params3.getSelectedStarNum()))
                || TextUtils.isEmpty(getManyiDegree(params3.getSelectedStarNum()))) {
            Toast.makeText(ActPoliceSuccessAccess.this, "请选择满意度", Toast.LENGTH_LONG).show();
            return;
        }
        td_star = getDegree(params1.getSelectedStarNum());
        xl_star = getDegree(params2.getSelectedStarNum());
        my_star = getManyiDegree(params3.getSelectedStarNum());
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Maps satisfaction stars to a code that falls as stars rise: 1 gives "4", 2 and 3 give "3", 4
     * and 5 give "2". Any other count, including 0, gives "0".
     */
    private String getManyiDegree(int starnum) {
        String deg = "0";
        switch (starnum) {
            case 1:
                deg = "4";
                break;
            case 2:
                deg = "3";
                break;
            case 3:
                deg = "3";
                break;
            case 4:
                deg = "2";
                break;
            case 5:
                deg = "2";
                break;
        }
        return deg;
    }

    /**
     * Doubles the star count into a one-decimal score: 1 gives "2.0" and 5 gives "10.0". 0 or any
     * other count gives "0.0".
     */
    private String getDegree(int starnum) {
        String deg = "0.0";
        switch (starnum) {
            case 1:
                deg = "2.0";
                break;
            case 2:
                deg = "4.0";
                break;
            case 3:
                deg = "6.0";
                break;
            case 4:
                deg = "8.0";
                break;
            case 5:
                deg = "10.0";
                break;
        }
        return deg;
    }

    /**
     * Message 1 starts the upload thread, so submitAccess itself never waits on the network.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    (new SubmitAccess()).start();
                    break;
            }
        }
    };

    private class SubmitAccess extends Thread {
        public void run() {
            // Without a network connection, nothing is sent and no message is shown.
            if (MyActApplicationLike.getInstance().hasNetWork()) {

                RequestParams params = new RequestParams();
                params.put("sdono", sbusno);
                params.put("soperationno", soperationsno);
                params.put("sopinion", et_access.getText().toString().trim());
                params.put("sserattitude", td_star);
                params.put("sefficiency", xl_star);
                params.put("ssatisfaction", my_star);
                // The user number is read from the "policeNumber" preference, and the customer id
                // comes from appS.
                params.put("suserno", appS.getPrefString("policeNumber"));
                params.put("splanno", splanno);
                params.put("customerid", appS.customerId);
                String link = String.format("https://server.example/csserver/%s.action", "PolicBusevaluate");
                VolleyRequest.post(getApplicationContext(), link, Root.class, params, new RequestJsonListener<Root>() {
                    @Override
                    public void requestSuccess(Root result) {
                        if (result == null) return;
                        String success = result.success;
                        String data = result.datas;
                        String msg = result.msg;
                        // parseBoolean is true only for the text "true" in any letter case. A null
                        // or other value is treated as failure, and the server's msg is shown.
                        boolean sign = Boolean.parseBoolean(success);
                        if (!sign) {
                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            try {
                                Toast.makeText(getApplicationContext(), "提交评价成功", Toast.LENGTH_LONG).show();
                                // The screen closes only after a successful submit. A failed
                                // submit leaves the user's input in place so they can try again.
                                finish();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
                    }

                });
            }
            super.run();
        }
    }
}
