/*
 * Builds a mobile secure-pay order string for the Alipay SDK, runs PayTask.pay on a background
 * thread and hands the raw result to mHandler. On status 9000 it reports the payment to the
 * server. Type 1 posts fields split from the order body, and type 2 posts data from the
 * application's stored fine body, then opens ActHandleSuccessToast on success. One static instance
 * holds the latest Context plus PARTNER, SELLER_ID and NOTIFURL, which are set only when the
 * instance is first created. getInstatnce must therefore run before pay, and the context must be
 * an Activity because PayTask receives it cast to Activity.
 */
package com.eltevan.apps.zhcs.police.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.police.ActHandleSuccessToast;

import java.util.Random;

public class PayUtils {

    private static PayUtils pay;
    /**
     * Static and replaced on every getInstatnce call, so toasts, dialogs and started activities
     * use whichever context was passed last.
     */
    private static Context mContext;
    /**
     * Set by pay and read only when mHandler receives the result, so a second pay call before the
     * first result arrives changes how the first is reported.
     */
    private int payType;//1 交所  2  罚没款

    /**
     * The three keys are applied only when the singleton is first built; values passed on later
     * calls are ignored, and empty ones leave the current value in place.
     */
    public static PayUtils getInstatnce(Context context, String SELLER_ID_, String PARTNER_, String NOTIFURL_){
        if (pay==null) {
            pay = new PayUtils();
            if (!TextUtils.isEmpty(SELLER_ID_)) {
                SELLER_ID = SELLER_ID_;
            }
            if (!TextUtils.isEmpty(PARTNER_)) {
                PARTNER = PARTNER_;
            }
            if (!TextUtils.isEmpty(NOTIFURL_)) {
                NOTIFURL = NOTIFURL_;
            }
        }
        mContext = context;
        return pay;
    }

    /**
     * 获取交所缴费
     */
    private void getBusinessPolicePayType(String sbusno, String suserno, String customerid) {
        // Network state is checked on a new thread; without a network the request is skipped and
        // the user sees no message.
        new Thread() {
            @Override
            public void run() {
                boolean isNetWork = MyActApplicationLike.getInstance().hasNetWork();
                if (isNetWork) {
                    RequestParams params = new RequestParams();
                    params.put("sdono", sbusno);
                    params.put("falg", "all");
                    params.put("customerid", customerid);
                    params.put("suserno", suserno);
                    params.put("paytoname", "支付宝");
                    VolleyRequest.post(mContext, String.format("https://api.example/csserver/%s.action", "PoliceSbusnopay"),
                            Root.class, params, new RequestJsonListener<Root>() {
                                @Override
                                public void requestSuccess(Root root) {
                                    if (null != root) {
                                        String success = root.success;
                                        String msg = root.msg;
                                        // Boolean.parseBoolean is true only for "true" ignoring
                                        // case; null or any other text leads to a silent return.
                                        if (Boolean.parseBoolean(success)) {
                                            Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
                                        } else {
                                            return;
                                        }

                                    }
                                }

                                @Override
                                public void requestError(VolleyError e) {
                                    Toast.makeText(mContext, "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }
        }.start();
    }

    /**
     * 得到罚没款 ，跳转到成功页面
     */
    public void getFamokuanPayType(String sbusno, String sbusname, String suserno) {
        new Thread() {
            @Override
            public void run() {
                boolean isNetWork = MyActApplicationLike.getInstance().hasNetWork();
                if (isNetWork) {
                    RequestParams params = new RequestParams();
                    params.put("sbusno", sbusno);
                    params.put("payfortype", "fmk");
                    params.put("sbusname", sbusname);
                    params.put("suserno", suserno);
                    params.put("paytoname", "支付宝");
                    params.put("jszykfs", MyActApplicationLike.getInstance().getAlreadyKoufen());
                    params.put("sjszh", MyActApplicationLike.getInstance().getFmkBody().getJszh());
                    params.put("customerid", MyActApplicationLike.getInstance().customerId);
                    VolleyRequest.post(mContext, String.format("https://api.example/csserver/%s.action", "PgetFMKnr"),
                            Root.class, params, new RequestJsonListener<Root>() {
                                @Override
                                public void requestSuccess(Root root) {
                                    if (null != root) {
                                        String success = root.success;
                                        String head = root.head;
                                        // The message shown in both branches comes from the JSON
                                        // text in head, not from msg as in the type 1 report.
                                        JSONObject object = JSONObject.parseObject(head);
                                        String message = object.getString("message");
                                        if (Boolean.parseBoolean(success)) {
                                            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                                            // On success the next screen gets values read from
                                            // getFmkBody(), plus comefrom "fmk".
                                            Intent intent = new Intent(mContext, ActHandleSuccessToast.class);
                                            intent.putExtra("wjszh", MyActApplicationLike.getInstance().getFmkBody().getJszh());
                                            intent.putExtra("wfjfs", MyActApplicationLike.getInstance().getFmkBody().getWfjfs());
                                            intent.putExtra("wzje", MyActApplicationLike.getInstance().getFmkBody().getfkje());
                                            intent.putExtra("comefrom", "fmk");
                                            mContext.startActivity(intent);
                                        } else {
                                            Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }

                                @Override
                                public void requestError(VolleyError e) {
                                    Toast.makeText(mContext, "网络异常，请稍后再试", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }
        }.start();
    }

    //商户PID  卖家支付宝账号
    private static String PARTNER = "";
    /**
     * All three keys default to empty strings; pay refuses to run while PARTNER or SELLER_ID is
     * still empty.
     */
    private static String SELLER_ID = "";
    private static String NOTIFURL = "";//回调地址
    /*
     类型判断	1:交所，2:罚没款
     */
    public void pay(String subject, String body, String total_fee, String sign, String out_trade_no,int type) {
        // Only types 1 and 2 trigger a report to the server after success; any other value still
        // pays but reports nothing.
        payType =  type;

        if (payType == 1) {
            // For type 1 the body is split on commas, and elements 0, 3 and 4 later become sdono,
            // suserno and customerid. Example: body "a,b,c,d,e" reports "a", "d" and "e".
            myZhuangtai = body.split(",");
        }
        // This check runs after payType and myZhuangtai are already updated; the dialog's button
        // does nothing, and no payment starts.
        if (TextUtils.isEmpty(PARTNER) || TextUtils.isEmpty(SELLER_ID)) {
            new AlertDialog.Builder(mContext).setTitle("警告")
                    .setMessage("需要配置PARTNER | RSA_PRIVATE| SELLER")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialoginterface, int i) {

                        }
                    }).show();
            return;
        }

        // 订单
        String orderInfo = getOrderInfo(subject, body, total_fee, out_trade_no);

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();
        Log.e("66666666666",payInfo);

        // payInfo is orderInfo followed by the caller-supplied sign and sign_type="RSA"; this
        // class computes no signature itself.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) mContext);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo,true);

                // The blocking PayTask.pay result goes to mHandler as an SDK_PAY_FLAG message, so
                // toasts and follow-up requests start on the handler's thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * A Handler built without a Looper binds to the thread that constructs PayUtils, so the first
     * getInstatnce call must come from a thread with a Looper, normally the main thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw SDK string; the value returned by getResult is not
                    // used, only resultStatus decides the branch.
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        //统计某个车辆已经交所费用，另一个接口
                        if(payType == 1  && myZhuangtai.length > 4){
                            getBusinessPolicePayType(myZhuangtai[0], myZhuangtai[3], myZhuangtai[4]);
                        }
                        // 罚没款支付结果提交
                        if(payType == 2) {
                            MyActApplicationLike applicationLike = MyActApplicationLike.getInstance();
                            // With no stored fine body the payment is still reported as successful
                            // to the user, but nothing is sent to the server.
                            if(applicationLike.getFmkBody() != null) {
                                getFamokuanPayType(applicationLike.getFmkBody().getxh(), applicationLike.getFmkBody().getWfdm(), applicationLike.getFmkBody().gethphm());
                            }
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // Status 8000 only shows a pending toast; no server report is made.
                        Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他值就可以判断为支付失败
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };
    String []myZhuangtai ;



    /**
     * 测试当前SDK的版本号
     */
    public void getSDKVersion() {
        // Casts the stored context to Activity, which throws ClassCastException if a non-Activity
        // context was passed last.
        PayTask payTask = new PayTask((Activity) mContext);
        String version = payTask.getVersion();
        Toast.makeText(mContext, version, Toast.LENGTH_SHORT).show();
    }

    /**
     * create the order info. 创建订单信息
     */
    private String getOrderInfo(String subject, String body,
                                String total_fee, String out_trade_no) {
        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=\"" + SELLER_ID + "\"";

        // 商户网站内部唯一订单号
        orderInfo += "&out_trade_no=\"" + out_trade_no + "\"";

        // 商品名称
        orderInfo += "&subject=\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=\"" + total_fee + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=\"" + NOTIFURL
                + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"UTF-8\"";

        // Values are concatenated verbatim inside double quotes with no escaping. Example:
        // out_trade_no "N1" and subject "S" produce
        // partner="…"&seller_id="…"&out_trade_no="N1"&subject="S"&…, followed by the fixed
        // service, payment_type and _input_charset parameters.
        return orderInfo;
    }

    /**
     * Each position picks letter or digit with equal odds. Because val is uppercased after every
     * letter, the result holds only A–Z and 0–9. A length of 0 or less returns an empty string.
     * Example: length 3 could return "7QA".
     */
    public static String getCharAndNumr(int length) {
        String val = "";
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            // 输出字母还是数字
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            // 字符串
            if ("char".equalsIgnoreCase(charOrNum)) {
                // 取得大写字母还是小写字母
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97;
                val += (char) (choice + random.nextInt(26));
                val = val.toUpperCase();
            } else if ("num".equalsIgnoreCase(charOrNum)) {
                val += String.valueOf(random.nextInt(10));
            }
        }
        return val;
    }


    /**
     * Appended after the sign parameter to complete payInfo.
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }
}
