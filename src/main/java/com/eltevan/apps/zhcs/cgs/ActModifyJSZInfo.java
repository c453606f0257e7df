/*
 * Collects a driver's licence holder's contact and ID details, checks them on the device, then
 * submits them in two server steps: a data check and then an upload. The submit button fills the
 * shared CgsItem mParm and posts message 58 to mHandler. ThreadCheck sends mParm's fields to
 * ApplyCarBsnCheck, and only when the first result reports success does it post 36 so that
 * ThreadUpload posts the fields to the ApplyCarBsnInfo action. Worker threads never touch views
 * directly: they post 6 and 7 to show and hide the loading indicator, and they use runOnUiThread
 * for toasts and the result panel. getObject reduces the server reply into responseData, whose
 * success flag switches the screen from the form (llSub) to the result panel (llSuccess), which
 * shows the acceptance number.
 */
package com.eltevan.apps.zhcs.cgs;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ApplyCarBsnCheck;
import com.eltevan.apps.zhcs.api.ApplyCarBsnInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.AllCapTransformationMethod;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CarBsnCheckItem;
import com.eltevan.apps.zhcs.entry.CgsItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 驾驶证信息修改申请界面
 */
public class ActModifyJSZInfo extends ActBase {
    private Dialog dialog;
    MyEditText metSuoyouren, metIdcard, metDangan, metPhone, metTel, metYouzheng, metAddress, metEmail, metNum, metShibiema;
    Button bntOk;
    /**
     * The request object is shared across threads: the submit handler fills it on the UI thread,
     * then ThreadCheck and ThreadUpload read it. Fields this screen never sets go out as whatever
     * CgsItem holds for them.
     */
    CgsItem mParm;
    /**
     * ThreadUpload writes the parsed server reply here, and the runOnUiThread runnables read it
     * later.
     */
    protected Map<String, Object> responseData;
    /**
     * ThreadCheck sets this to the result of the last data check, and only its first entry is
     * examined.
     */
    ApplyCarBsnCheck CarBsnCheck;
    LinearLayout llSuccess, llSub;
    TextView tvNum;
    PopupWindow PopCarType;

    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(this).inflate(
                R.layout.act_modify_jsz_info, null, false);
        setContentView(v);
        // The right help icon and actTitleRight both route to btnClickListener, which picks the
        // action by view id.
        initTitle(false, false, getResources().getString(R.string.field_jsr_title), this, "", R.drawable.cgs_help2x);
        ivRight.setOnClickListener(btnClickListener);
        mParm = new CgsItem();
        this.responseData = new HashMap<String, Object>();
        tvNum = (TextView) findViewById(R.id.tv_num);

        llSuccess = (LinearLayout) findViewById(R.id.ll_success);
        llSub = (LinearLayout) findViewById(R.id.ll_sub);
        MyActApplicationLike.getInstance().addActivity(this);

        bntOk = (Button) findViewById(R.id.btn_next);
        metSuoyouren = (MyEditText) findViewById(R.id.met_souyouren);
        metIdcard = (MyEditText) findViewById(R.id.met_idcard_num);

        metDangan = (MyEditText) findViewById(R.id.met_dangan_num);
        // A transformation method only changes how the ID number is drawn, not the stored text, so
        // the submit step uppercases the value itself.
        metIdcard.setTransformationMethod(new AllCapTransformationMethod());
        metPhone = (MyEditText) findViewById(R.id.met_phone);
        metYouzheng = (MyEditText) findViewById(R.id.met_youzheng);
        metTel = (MyEditText) findViewById(R.id.met_telphone);
        metAddress = (MyEditText) findViewById(R.id.met_address);
        metEmail = (MyEditText) findViewById(R.id.met_email);


        // actTitleRight and iv_Backup share the same dispatch listener as the next button.
        actTitleRight.setOnClickListener(btnClickListener);
        iv_Backup.setOnClickListener(btnClickListener);
        bntOk.setOnClickListener(btnClickListener);
    }

    /**
     * 验证输入的合法性
     */
    private TextView.OnEditorActionListener EditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The id of the view that raised the action picks which single field is checked; ids
            // not listed skip straight to the Done handling.
            switch (v.getId()) {
                case R.id.met_num:
                    if (TextUtils.isEmpty(metNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), getResources().getString(R.string.msg_car_num_empty));
                        // Returning false leaves the event unconsumed and skips the keyboard
                        // hiding below, so an invalid field keeps the keyboard open.
                        return false;
                    } else if (!Util.checkCarNo(metNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
                        return false;
                    }
                    break;
                case R.id.met_souyouren:
                    if (TextUtils.isEmpty(metSuoyouren.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), "请输入所有人");
                        return false;
                    }
                    break;
                case R.id.met_idcard_num:
                    if (TextUtils.isEmpty(metIdcard.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
                        return false;
                    } else if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
                        showCustomToast("输入的身份证号有误，请重新输入");
                        return false;
                    }
                    break;
                case R.id.met_dangan_num:
                    if (TextUtils.isEmpty(metDangan.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_dangan_bianhao_hit));
                        return false;
                    }
                    break;
                case R.id.met_phone:
                    if (TextUtils.isEmpty(metPhone.getText().toString())) {
                        showCustomToast("请输入联系电话");
                        return false;
                    }
                    break;
                case R.id.met_youzheng:
                    if (TextUtils.isEmpty(metYouzheng.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), "请输入邮政编码");
                        return false;
                    }
                    break;
                case R.id.met_address:
                    if (TextUtils.isEmpty(metAddress.getText().toString())) {
                        showCustomToast("请输入地址");
                        return false;
                    }
                    break;
            }

            // 6 is EditorInfo.IME_ACTION_DONE; the keyboard is hidden and the event consumed only
            // when the field passed its check and the input method is active.
            if (actionId == 6) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    return true;
                }
            }
            return false;
        }
    };

    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The keyboard is hidden before any branch runs, so it closes even when validation
            // then fails.
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            switch (v.getId()) {
                case R.id.iv_backup:
                    finish();
                    break;

                // tv_title has no body and falls through to iv_comment, so both open the help
                // page.
                case R.id.tv_title:

                case R.id.iv_comment:
                    Intent intentWeb = new Intent(ActModifyJSZInfo.this, ActBuXSZHelp.class);
                    // The help type carries the same business code 29 that the submit step places
                    // in ah2203.
                    intentWeb.putExtra("type", "CZZL_AH2203_29");
                    startActivity(intentWeb);
                    break;
                case R.id.btn_next:
                    // Checks run in a fixed order and stop at the first failure, showing one
                    // message per tap. For example, with both the owner and the ID empty, only the
                    // owner message appears.
                    if (TextUtils.isEmpty(metSuoyouren.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_jidongche_name_hit));
                        return;
                    } else if (TextUtils.isEmpty(metIdcard.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
                        return;
                    } else if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
                        showCustomToast("输入的身份证号有误，请重新输入");
                        return;
                    } else if (TextUtils.isEmpty(metDangan.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_dangan_bianhao_hit));
                        return;
                    } else if (TextUtils.isEmpty(metPhone.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_phone_hit));
                        return;
                    } else if (!Util.isMobileNO(metPhone.getText().toString())) {
                        showCustomToast("输入的手机号有误，请重新输入");
                        return;
                    } else if (TextUtils.isEmpty(metYouzheng.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_youbian_hit));
                        return;
                    } else if (TextUtils.isEmpty(metTel.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_telphone_hit));
                        return;
                    } else if (TextUtils.isEmpty(metAddress.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_address_hit));
                        return;
                    } else if (TextUtils.isEmpty(metEmail.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_email_hit));
                        return;
                    } else if (TextUtils.isEmpty(metYouzheng.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_youbian_hit));
                        return;
                    } else {
                        // customerId comes from stored preferences, and ah2202 "2" and ah2203 "29"
                        // are fixed literals. They reach the server twice: as type and ywType in
                        // the check, and under their own keys in the upload.
                        mParm.setcustomerid(appS.getPrefString("customerId"));//用户id
                        mParm.setah2202("2");
                        mParm.setah2203("29");
                        mParm.setahName(metSuoyouren.getText().toString());
                        // The ID is uppercased here because the field's display transformation
                        // leaves the typed case in the text.
                        mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
                        mParm.setahDnagan(metDangan.getText().toString());
                        mParm.setahPhone(metPhone.getText().toString());
                        mParm.setahPostNum(metYouzheng.getText().toString());
                        mParm.setahTel(metTel.getText().toString());
                        mParm.setahAddress(metAddress.getText().toString());
                        mParm.setahEmail(metEmail.getText().toString());
                        // Message 58 starts ThreadCheck, and the upload runs only if that check
                        // succeeds.
                        mHandler.sendEmptyMessage(58);
                    }
                    break;
                // tv_reg simply closes the screen.
                case R.id.tv_reg:
                    finish();
                    break;
            }
        }
    };

    /**
     * The handler runs on the looper of the thread that creates the activity, so posts from worker
     * threads are handled there. Codes 1 and 2 are data-load hooks, 6 and 7 show and hide loading,
     * 58 starts the check and 36 the upload. The check-then-upload order holds because only
     * ThreadCheck posts 36.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ThreadGetData myThread = new ThreadGetData();
                    myThread.start();
                    break;
                case 2:
                    setData();
                    break;
                case 6:
                    showLoading(ActModifyJSZInfo.this, "提交中...");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 36:
                    new ThreadUpload().start();

                    break;
                case 58:
                    new ThreadCheck().start();
                    break;
            }
        }
    };

    /**
     * Reached through message 2, this returns at once when bUserCancel is set and otherwise does
     * nothing further.
     */
    @SuppressLint("HandlerLeak")
    private void setData() {
        if (bUserCancel)
            return;

    }

    /**
     * Started by message 1; its run method only checks bUserCancel.
     */
    @SuppressWarnings("unused")
    public class ThreadGetData extends Thread {
        public void run() {
            if (bUserCancel)
                return;

        }
    }

    /**
     * 上传车辆信息接口
     */
    public class ThreadUpload extends Thread {
        /**
         * Runs off the UI thread because doPost waits on the network. Every path after message 6
         * sends 7 at least once, so the indicator it shows is hidden again.
         */
        public void run() {
            try {

                mHandler.sendEmptyMessage(6);

                try {
                    String responseStr = "";

                    String strURL = String.format(
                            "https://api.example/csserver/%s.action", "ApplyCarBsnInfo");

                    // prepare parameters/data to be send
                    Map<String, String> params = new HashMap<String, String>();
                    // Keys are server field codes, and the trailing comments name the form field
                    // each one carries.
                    params.put("customerid", mParm.customerid);//用户id
                    params.put("ah2202", mParm.ah2202);
                    params.put("ah2203", mParm.ah2203);
                    params.put("ah2224", mParm.ah2224);
                    params.put("ah2204", mParm.ah2204);
                    params.put("ah2205", mParm.ahYuanyin);
                    params.put("ah2206", mParm.ahType);//车型
                    params.put("ah2207", mParm.ahNum);//车牌号
                    params.put("ah2208", mParm.ahName);//所有人
                    params.put("ah2209", mParm.ahCardId);//身份证号
                    params.put("ah2210", mParm.ahShibiema);//识别码
                    params.put("ah2211", mParm.ahWDName);//网点
                    params.put("ah2212", mParm.ahAddreInfo);//地址选择
                    params.put("ah2213", mParm.ahPhone);//手机
                    params.put("ah2214", mParm.ahPostNum);//邮编
                    params.put("ah2215", mParm.ahTel);//固定电话
                    params.put("ah2216", mParm.ahAddress);//详细地址
                    params.put("ah2217", mParm.ahEmail);//邮箱
                    params.put("ah2218", mParm.ahDnagan);//档案
                    params.put("ah2219", mParm.ah2219);
                    params.put("ah2220", mParm.ahFangshi);
                    params.put("ah2221", mParm.ahPhoneNum);
                    params.put("ah2222", mParm.ahLanjian);
                    params.put("ah2223", mParm.ahYouji);//邮寄信息


                    // call webservice api and get responseStr (JSON string)
                    ArrayList<String> cookieFromResponse = new ArrayList<String>();
                    responseStr = ApplyCarBsnInfo.doPost(ActModifyJSZInfo.this, strURL,
                            params, cookieFromResponse);

                    try {
                        // The reply may arrive wrapped as callback(...). Removing the line
                        // breaks and the outer wrapper leaves bare JSON.
                        responseStr = HttpData.unwrapCallback(responseStr);

                    } catch (Exception ex) {
                        // On an unwrap failure the reply is treated as empty, so the thread
                        // returns below with no toast. Message 7 is sent twice on this path
                        // because finally also sends it.
                        responseStr = "";
                        mHandler.sendEmptyMessage(7);
                        ex.printStackTrace();
                    } finally {
                        mHandler.sendEmptyMessage(7);
                    }

                    Log.d("API", "Response: " + responseStr);

                    // An empty reply ends the thread silently; loading was already hidden above.
                    if (TextUtils.isEmpty(responseStr)) {
                        return;
                    }

                    // nextValue returns whatever top-level value the text holds. A reply that is a
                    // JSON array fails the cast and lands in the catch showing 提交失败.
                    JSONTokener jsonParser = new JSONTokener(responseStr);

                    // this is the JSONObject
                    JSONObject jsonObject = new JSONObject();
                    // If parsing throws, jsonObject stays the empty object made above. getObject
                    // then returns an empty map, the success lookup yields null, and its toString
                    // throws into the catch showing 提交失败.
                    try {
                        jsonObject = (JSONObject) jsonParser.nextValue();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject == null) {
                        return;
                    }

                    responseData = getObject(jsonObject);
                    // new Boolean(String) is true only for "true" in any case, so any other value
                    // is treated as failure and only the message toast follows.
                    if (new Boolean(responseData.get("success").toString())) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The form is hidden and the result panel shown; the back icon is
                                // hidden so the only way out is the title's right view.
                                llSub.setVisibility(View.GONE);
                                llSuccess.setVisibility(View.VISIBLE);
                                iv_Backup.setVisibility(View.GONE);
                                // The title is redrawn with the right text 完成, and its right view
                                // is routed back to btnClickListener.
                                initTitle(false, false, getResources().getString(R.string.field_jsr_title), ActModifyJSZInfo.this, "完成", 0);
                                actTitleRight.setOnClickListener(btnClickListener);
                                // getObject treats ah2232 as optional, so the acceptance number is
                                // left blank when the reply lacks it.
                                Object ah2232 = responseData.get("ah2232");
                                tvNum.setText("业务受理号为: " + (ah2232 != null ? ah2232.toString() : ""));
                            }
                        });
                    }
                    // The server's msg is shown after every parsed reply, whether it succeeded or
                    // not.
                    runOnUiThread(new Runnable() {

                        public void run() {
                            showCustomToast(responseData.get("msg")
                                    .toString());
                        }
                    });

                } catch (Exception e) {
                    // Covers network, cast and lookup failures during the request; 7 is sent again
                    // so the indicator is hidden whichever step threw.
                    mHandler.sendEmptyMessage(7);
                    runOnUiThread(new Runnable() {

                        public void run() {
                            showCustomToast("提交失败");
                        }
                    });
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(7);
                runOnUiThread(new Runnable() {

                    public void run() {
                        showCustomToast("上传失败");
                    }
                });
            }

        }

    }

    /**
     * Copies msg and success into a map, along with a fixed result of "OK". Both reads come before
     * any put, so a reply missing either key gives an empty map. ah2232 is read separately and
     * skipped quietly when absent. For example, {"success":true,"msg":"ok"} gives result=OK,
     * msg=ok, success=true and no ah2232.
     */
    private Map<String, Object> getObject(JSONObject jsonObject) {
        Map<String, Object> resultMap = new HashMap<String, Object>();

        try {
            String msg = jsonObject.getString("msg");
            boolean success = jsonObject.getBoolean("success");

            resultMap.put("result", "OK");
            resultMap.put("msg", msg);
            resultMap.put("success", success);
            try {
                String ah2232 = jsonObject.getString("ah2232");
                resultMap.put("ah2232", ah2232);
            } catch (Exception e) {
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resultMap;
    }

    /**
     * 数据校验接口
     */
    public class ThreadCheck extends Thread {
        /**
         * Copies mParm's fields onto the check request's setters, for example ah2202 to type,
         * ah2203 to ywType and ahDnagan to danganNum. It then calls ApplyCarBsnCheck on this
         * worker thread.
         */
        public void run() {
            CarBsnCheckItem item = new CarBsnCheckItem();
            item.setcustomerid(mParm.customerid);
            item.settype(mParm.ah2202);
            item.setywType(mParm.ah2203);
            item.setdetailType(mParm.ah2224);
            item.setaboutType(mParm.ah2204);
            item.setyuanyin(mParm.ahYuanyin);
            item.setcarType(mParm.ahType);
            item.setcarNum(mParm.ahNum);
            item.setcarMan(mParm.ahName);
            item.setIdCard(mParm.ahCardId);
            item.setshibiema(mParm.ahShibiema);
            item.setnjwd(mParm.ahWDName);
            item.setaddress(mParm.ahAddreInfo);
            item.setphone(mParm.ahPhone);
            item.setyoubian(mParm.ahPostNum);
            item.settelphone(mParm.ahTel);
            item.setyoujiAddress(mParm.ahAddress);
            item.setemail(mParm.ahEmail);
            item.setdanganNum(mParm.ahDnagan);
            item.setjszType(mParm.ah2219);
            CarBsnCheck = ApplyCarBsnCheck.getInstance(ActModifyJSZInfo.this, item);

            try {
                // A null or empty result counts as a failed check; message 7 hides the loading
                // indicator in case one is showing.
                if (CarBsnCheck == null || CarBsnCheck.size() == 0) {
                    mHandler.sendEmptyMessage(7);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showCustomToast("数据校验失败。");
                        }
                    });
                    return;
                }

                // Only the first entry decides the outcome. Item is final so that the toast
                // runnable can read it.
                final AddLogHistory Item = CarBsnCheck.get(0);
                mHandler.sendEmptyMessage(7);
                if (Item.getSuccess()) {
                    // On success, message 36 hands over to ThreadUpload, so the upload is started
                    // from the handler's thread.
                    mHandler.sendEmptyMessage(36);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showCustomToast(Item.getMessage());
                        }
                    });
                }
            } catch (Exception e) {
                // Exceptions here are only logged, so the user sees no message.
                e.printStackTrace();
            }

        }

    }

    /**
     * Uses the application context rather than the activity, with the short duration.
     */
    public void showCustomToast(String string) {
        Toast.makeText(getApplication(), string, Toast.LENGTH_SHORT).show();
    }

}
