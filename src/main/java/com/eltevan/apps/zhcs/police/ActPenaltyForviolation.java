/*
 * Lets a user confirm a driver's licence number, licence archive number and the last four
 * characters of a vehicle identification code, then binds the vehicle passed in by intent and
 * opens the violation list. The confirm button validates the inputs and sends message 1 to
 * mHandler, which shows a loading indicator and starts PolicRegistration. That thread posts the
 * licence data, copies the returned licence fields into this activity's fields, and sends message
 * 2. Message 2 calls setBundleMyCar, which posts the bind request built from those fields and the
 * intent's plate data; on success it starts ActWeiZhangItem and finishes. Messages 6 and 7 show
 * and hide the loading indicator and are sent from both the UI thread and worker threads.
 */
package com.eltevan.apps.zhcs.police;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.MySpinnerAdapter;
import com.eltevan.apps.zhcs.api.AddCustomerboundcar;
import com.eltevan.apps.zhcs.api.HttpData;
import com.eltevan.apps.zhcs.api.SearchJdcInfo;
import com.eltevan.apps.zhcs.car.ActSearchJSZ;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.AllCapTransformationMethod;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 违章处罚
 */
public class ActPenaltyForviolation extends ActBase implements View.OnClickListener {

    private ImageView iv_bundle;
    private Button bt_nextstep;
    private Spinner sp_cartype;
    /**
     * setBundleCarDriver relabels these views, so carNum holds the licence number, motorNum the
     * licence archive number and daihaoCar the last four characters of the vehicle identification
     * code.
     */
    private MyEditText carNum, daihaoCar, motorNum;
    /**
     * After initView each entry holds only the description part, index-aligned with Items, so
     * spinner position i matches Items.get(i).
     */
    String[] arrCarType;
    private ArrayAdapter<String> carTypeAdapter;
    private List<CodeItem> Items;
    /**
     * Debounce flag for message 2: set when a bind starts and cleared by message 8 two seconds
     * later.
     */
    boolean bExitReady = false;
    private TextView tv_xiang, tv1, tv2, tv3, tv4;

    private String jszh = "";//驾驶证号码
    private String xm = "";//姓名
    private String dabh = "";//档案编号
    private String zjcx = "";//准驾车型
    private String cclzrq = "";//初次领证日期
    private String syyxqz = "";//实有有效期至
    private String syrq = "";
    private String yxqz = "";//有效期至
    private String ljjf = "";//累计计分
    private String zt = "";//状态
    private String fzjg = "";//发证机关

    private String carnum = "";//车牌号
    private String motornum = "";//发动机号
    private String cartype = "";//车牌类型
    private String cartypeNum = "";//车牌类型编码
    private String lastfournum = "";//后四位

    /**
     * Keeps the licence number as typed, because jszh and dabh are overwritten by the registration
     * response; it is passed to ActWeiZhangItem as wjszh.
     */
    private String carDriverNum = "";

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that builds
     * the activity; worker threads post what codes here to touch the loading UI.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 6 is only queued here, so the loading indicator appears on a later
                // handler turn while PolicRegistration is already running.
                case 1:
                    mHandler.sendEmptyMessage(6);
                    new PolicRegistration().start();
                    break;
                case 2:
                    // A second message 2 within 2000 ms is ignored, because message 8 clears the
                    // flag only after the delay; this keeps one bind request per confirmation.
                    if (!bExitReady) {
                        bExitReady = true;
                        mHandler.sendEmptyMessageDelayed(8, 2000);// 2秒
                        //绑定车辆
                        setBundleMyCar();
                    }
                    break;
                case 6:
                    showLoading(ActPenaltyForviolation.this, "请您稍等");
                    break;
                case 7:
                    hideLoading();
                    break;

                case 8:
                    bExitReady = false;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.act_penalty_violation, null, false);
        setContentView(view);
        // The extras carry an optional title plus the plate data read below; a missing or empty
        // title gives an empty header.
        Bundle bd = getIntent().getExtras();
        String string = "";
        if (bd != null) {
            string = bd.getString("title");
        }
        if (TextUtils.isEmpty(string)) {
            initTitle(false, false, "", this, "", 0);
        } else {
            initTitle(false, false, string, this, "", 0);
        }


        instance = this;

        initView();

        // These values are never edited on this screen: carnum, cartypeNum and motornum go
        // unchanged into the bind request, and lastfournum prefills daihaoCar.
        carnum = bd.getString("carnum");
        cartypeNum = bd.getString("cartypeNum");
        motornum = bd.getString("motornum");
        lastfournum = bd.getString("lastfournum");

        // Must run after initView, since it rewrites labels, hints and visibility of the views
        // found there.
        setBundleCarDriver();
    }

    private void initView() {
        Items = new ArrayList<>();
        // Each array entry begins with a two-character code followed by its description.
        arrCarType = getResources().getStringArray(R.array.wjcs_list);

        carNum = (MyEditText) findViewById(R.id.car_num);
        motorNum = (MyEditText) findViewById(R.id.met_fadongji_num);
        sp_cartype = (Spinner) findViewById(R.id.sp_cartype);//车牌类型
        iv_bundle = (ImageView) findViewById(R.id.iv_bundle);//扫描证件图标
        bt_nextstep = (Button) findViewById(R.id.bt_nextstep);//下一步

        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        daihaoCar = (MyEditText) findViewById(R.id.et_cardaihao);
        tv_xiang = (TextView) findViewById(R.id.tv_xiang);
        for (int i = 0; i < arrCarType.length; i++) {
            CodeItem codeitem = new CodeItem();
            String orgi = arrCarType[i];
            // A hypothetical entry "01-A" gives code "01" and description "A" after the dash is
            // removed; entries shorter than two characters would throw here.
            String value = orgi.substring(0, 2);
            String desc = orgi.substring(2, orgi.length());
            desc = desc.replace("-", "");
            arrCarType[i] = desc;
            codeitem.setcodevalue(value);
            codeitem.setcodevaluedesc(desc);
            Items.add(codeitem);
        }
        // The adapter shows the stripped descriptions, so the spinner text can be mapped back to a
        // code through Items.
        carTypeAdapter = new MySpinnerAdapter(getApplicationContext(), arrCarType);
        sp_cartype.setAdapter(carTypeAdapter);
        sp_cartype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.web_black)); // 设置颜色
                tv.setTextSize(12.0f); // 设置大小
                // Maps the shown description back to its code. With duplicate descriptions the
                // first code wins, and with no match cartypeNum keeps its previous value.
                cartype = tv.getText().toString();
                for (int j = 0; j < Items.size(); j++) {
                    CodeItem tmpItem = Items.get(j);
                    if (cartype.equals(tmpItem.getcodevaluedesc())) {
                        cartypeNum = tmpItem.getcodevalue();
                        break;
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected the spinner falls back to its first entry.
                sp_cartype.setSelection(0);
            }
        });
        //扫描证件
        iv_bundle.setOnClickListener(this);
        //下一步
        bt_nextstep.setOnClickListener(this);

        //输入车牌号码
        carNum.setTransformationMethod(new AllCapTransformationMethod());
        carNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
                // Validation failures return false so the event is not consumed and the keyboard
                // stays open; a valid plate hides the keyboard and moves focus to motorNum.
                if (arg1 == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(carNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(),
                                getResources().getString(R.string.msg_car_num_empty));
                        return false;
                    }
                    if (!Util.checkCarNo(carNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
                        return false;
                    }

                    InputMethodManager imm = (InputMethodManager) arg0.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);

                    // Only when the input method is active is the keyboard hidden and the event
                    // consumed; otherwise false is returned.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(arg0.getApplicationWindowToken(), 0);
                        motorNum.setFocusable(true);
                        motorNum.setFocusableInTouchMode(true);
                        motorNum.requestFocus();
                        motorNum.requestFocusFromTouch();

                        return true;
                    }
                }
                return false;
            }
        });

        //输入发动机号
        motorNum.setTransformationMethod(new AllCapTransformationMethod());
        motorNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
                if (arg1 == EditorInfo.IME_ACTION_DONE) {
                    if (TextUtils.isEmpty(motorNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(),
                                getResources().getString(R.string.msg_jadongji_num_empty));
                        return false;
                    }
                    // Requires exactly five characters: "12345" passes, while "1234" or "123456"
                    // shows the toast and keeps the keyboard.
                    if (motorNum.getText().toString().length() != 5) {
                        Utils.ShowToast(getApplicationContext(), "请输入发动机号");
                        return false;
                    }
                    InputMethodManager imm = (InputMethodManager) arg0.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(arg0.getApplicationWindowToken(), 0);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyBord() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the scan screen with logType "5"; its result comes back under request code 200
            // in onActivityResult.
            case R.id.iv_bundle:
                hideKeyBord();
                Intent it = new Intent(this, ActSearchJSZ.class);
                it.putExtra("logType", "5");
                startActivityForResult(it, 200);
                break;

            case R.id.bt_nextstep:
                // The messages speak of licence fields because setBundleCarDriver repurposed
                // carNum and motorNum. The checks use trimmed text, but carDriverNum and dabh
                // below store the untrimmed text.
                if (TextUtils.isEmpty(carNum.getText().toString().trim())) {
                    Utils.ShowToast(getApplicationContext(), "驾驶证号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(motorNum.getText().toString().trim())) {
                    Utils.ShowToast(getApplicationContext(), "驾驶证档案编号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(daihaoCar.getText().toString().trim())) {
                    Utils.ShowToast(getApplicationContext(), "车辆识别代号后四位不能为空");
                    return;
                }
                // Trimmed length must be exactly four, so " AB12 " passes and "AB1" does not.
                if (daihaoCar.getText().toString().trim().length() != 4) {
                    Utils.ShowToast(getApplicationContext(), "请输入车辆识别代号后四位");
                    return;
                }
                carDriverNum = carNum.getText().toString();
                dabh = motorNum.getText().toString();
                // Starts the chain: message 1 shows loading and launches PolicRegistration, whose
                // success leads to message 2 and the bind.
                mHandler.sendEmptyMessage(1);
                break;
            default:
                break;
        }

    }


    /**
     * Needs the licence fields filled by PolicRegistration. It combines them with the intent's
     * plate data and the last-four text, and posts the bind request.
     */
    private void setBundleMyCar() {
        if (appS.hasNetWork()) {
            RequestParams params = new RequestParams();
            params.put("sjszh", jszh);
            params.put("sdabh", dabh);
            params.put("shphm", carnum);
            params.put("shpzl", cartypeNum);
            params.put("sfzjg", fzjg);
            // The sfdjh parameter carries the last-four identification text, while the motornum
            // extra goes in zsfdjnum.
            params.put("sfdjh", daihaoCar.getText().toString());
            params.put("sbind_way", "A");
            params.put("yhna", xm);
            params.put("zsfdjnum", motornum);
            params.put("customerid", appS.customerId);

            VolleyRequest.post(ActPenaltyForviolation.this, String.format("https://server.example/csserver/%s.action", "FMKgetcarcard"),
                    Root.class, params, new RequestJsonListener<Root>() {

                        @Override
                        public void requestSuccess(Root result) {
                            if (null != result) {
                                if (Boolean.parseBoolean(result.success)) {

                                    // 绑定成功后跳转
                                    Intent it = new Intent(ActPenaltyForviolation.this, ActWeiZhangItem.class);
                                    // Passes owner name, plate type, plate number, last-four text,
                                    // typed licence number and archive number on to the violation
                                    // list.
                                    it.putExtra("wyhmc", xm);
                                    it.putExtra("whpzl", cartypeNum);
                                    it.putExtra("whphm", carnum);
                                    it.putExtra("wfdjh", daihaoCar.getText().toString());
                                    it.putExtra("wjszh", carDriverNum);
                                    it.putExtra("wdabh", dabh);
                                    startActivity(it);
                                    // Hides loading, then finishes so that Back from the violation
                                    // list does not return to this form.
                                    mHandler.sendEmptyMessage(7);
                                    finish();


                                } else {
                                    Toast.makeText(ActPenaltyForviolation.this,
                                            "绑定失败", Toast.LENGTH_LONG).show();
                                    mHandler.sendEmptyMessage(7);

                                }
                            }

                        }

                        @Override
                        public void requestError(VolleyError error) {
                            mHandler.sendEmptyMessage(7);
                            Toast.makeText(ActPenaltyForviolation.this, "服务器繁忙，请稍后再试",
                                    Toast.LENGTH_LONG).show();
                        }
                    });
        } else {
            // Without a network no request is sent, and the loading indicator shown by message 6
            // is hidden.
            Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
            mHandler.sendEmptyMessage(7);
        }
    }

    /**
     * Switches the shared form into licence mode: relabels the first three rows, clears and
     * re-hints the two inputs, hides the plate-type spinner and the extra row, and prefills the
     * last-four field from the intent.
     */
    private void setBundleCarDriver() {
        tv1.setText("驾驶证号");
        tv2.setText("驾驶证档案编号");
        tv3.setText("车辆识别代号后四位");

        setTvWidth(tv1);
        setTvWidth(tv2);
        setTvWidth(tv3);
        tv_xiang.setVisibility(View.GONE);
        carNum.setText("");
        motorNum.setText("");

        carNum.setHint("请输入驾驶证号");
        motorNum.setHint("请输入驾驶证档案编号");
        sp_cartype.setVisibility(View.GONE);
        daihaoCar.setVisibility(View.VISIBLE);//车辆识别代号后四位
        daihaoCar.setText(lastfournum);
        bt_nextstep.setText("确认绑定");
        tv4.setVisibility(View.GONE);
    }


    /**
     * Fixes a label at 100 dp, converted to pixels for this screen's density, and stretches it to
     * the row height so the relabelled rows line up.
     */
    private void setTvWidth(TextView tv) {
        ViewGroup.LayoutParams lp = tv.getLayoutParams();

        lp.width = ScreenUtils.dp2px(getApplicationContext(), 100);
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        tv.setLayoutParams(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results leave the form untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Request 100 selects the spinner entry whose code equals the returned plate type and
        // keeps that code and description. An unknown code leaves the selection unchanged, and the
        // motor and plate numbers are filled in either way.
        if (requestCode == 100) {
            String chepaiNum = data.getStringExtra("chepaitype");
            for (int i = 0; i < arrCarType.length; i++) {
                CodeItem tmpItem = Items.get(i);
                if (tmpItem.getcodevalue().equals(chepaiNum)) {
                    sp_cartype.setSelection(i);
                    cartypeNum = tmpItem.getcodevalue();
                    cartype = tmpItem.getcodevaluedesc();
                    break;
                }
            }
            String fadongji = data.getStringExtra("fadongjinum");
            motorNum.setText(fadongji);
            String chepai = data.getStringExtra("chepainum");
            carNum.setText(chepai);
        } else if (requestCode == 200) {
            // For request 200 the "chepaitype" extra goes into carNum, which in licence mode holds
            // the licence number.
            String chepaiNum = data.getStringExtra("chepaitype");
            carNum.setText(chepaiNum);
            try {
                motorNum.setText(data.getStringExtra("fadongjinum"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Queries vehicle data for the current plate type, plate and motor number off the UI thread.
     * It reports errors by toast and signals success with message 51.
     */
    public class ThreadGetData extends Thread {
        @Override
        public void run() {
            // Stops before any request when bUserCancel is set.
            if (bUserCancel) { // 用户已取消
                return;
            }
            mHandler.sendEmptyMessage(6);
            jdcinfo = SearchJdcInfo.getInstance(
                    ActPenaltyForviolation.this,
                    cartypeNum, carnum,
                    motornum, "");
            try {
                if ((jdcinfo == null)
                        || (jdcinfo.size() == 0)) {
                    mHandler.sendEmptyMessage(7);
                    HttpData.Error error = jdcinfo.getError();
                    // With Error.NONE the server's own error text is shown; other error kinds map
                    // to fixed messages. strMsg is a field so the UI-thread runnable can read it.
                    if (error == HttpData.Error.NONE) {
                        strMsg = jdcinfo.GetErrString();
                    } else {
                        try {
                            if (error == HttpData.Error.TIMEOUT) {
                                strMsg = "连接超时";
                            } else if (error == HttpData.Error.HTTP) {
                                strMsg = "服务器连接失败";
                            } else if (error == HttpData.Error.INVALID_URL) {
                                strMsg = "服务器连接失败";
                            } else {
                                strMsg = "未知错误";
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplication(),
                                            strMsg, Toast.LENGTH_LONG)
                                            .show();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    // Shows strMsg after either branch, so a mapped network error is toasted
                    // twice.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplication(),
                                    strMsg, Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    mHandler.sendEmptyMessage(51);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Hides the loading indicator on every path, including exceptions.
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Runs on a worker thread, so toasts for the no-network and server-failure cases go through
     * runOnUiThread, and loading changes go through mHandler.
     */
    private class PolicRegistration extends Thread {

        @Override
        public void run() {
            super.run();
            if (appS.hasNetWork()) {
                RequestParams params = new RequestParams();
                // Sends the licence number and archive number from the relabelled inputs along
                // with fixed values and the customer id.
                params.put("sjszh", carNum.getText().toString());
                params.put("jszdabh", motorNum.getText().toString());
                params.put("szcdwm", "25");
                params.put("styjqip", "");
                params.put("szcip", "");
                params.put("customerid", appS.customerId);

                VolleyRequest.post(ActPenaltyForviolation.this, String.format("https://server.example/csserver/%s.action", "PolicRegistration"),
                        Root.class, params, new RequestJsonListener<Root>() {

                            @Override
                            public void requestSuccess(Root result) {
                                if (null != result) {
                                    String success = result.success;
                                    String head = result.head;
                                    String body = result.body;
                                    if (Boolean.parseBoolean(success)) {
                                        JSONObject jsonObj;
                                        JSONObject json;
                                        try {
                                            jsonObj = JSONObject.parseObject(body);
                                            // Reads keys "row1" to "rowN", where N is the object's
                                            // size. Each row overwrites the fields, so with two
                                            // rows the values from "row2" remain.
                                            for (int i = 1; i < jsonObj.size() + 1; i++) {
                                                // If a "rowi" key is absent, get returns null and
                                                // toString throws; the catch below hides loading and
                                                // stops before binding.
                                                json = JSONObject.parseObject(jsonObj.get("row" + i).toString());
                                                jszh = (String) json.get("jszh");
                                                xm = (String) json.get("xm");
                                                dabh = (String) json.get("dabh");
                                                zjcx = (String) json.get("zjcx");
                                                cclzrq = (String) json.get("cclzrq");
                                                syyxqz = (String) json.get("syyxqz");
                                                syrq = (String) json.get("syrq");
                                                yxqz = (String) json.get("yxqz");
                                                ljjf = (String) json.get("ljjf");
                                                zt = (String) json.get("zt");
                                                fzjg = (String) json.get("fzjg");
                                            }
                                        } catch (Exception e) {
                                            mHandler.sendEmptyMessage(7);
                                            e.printStackTrace();
                                            return;
                                        }
                                        // A parse failure returns above, so binding runs only
                                        // once the body has been read.
                                        mHandler.sendEmptyMessage(2);
                                    } else {
                                        // A false success flag means the server refused; the
                                        // "message" value from the head JSON is toasted, and a
                                        // head that fails to parse is only logged.
                                        mHandler.sendEmptyMessage(7);
                                        try {
                                            JSONObject jsonObj = JSONObject.parseObject(head);
                                            String message = jsonObj.getString("message");
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    Utils.ShowToast(
                                                            getApplicationContext(),
                                                            message);

                                                }
                                            });
                                        } catch (Exception e) {

                                            e.printStackTrace();
                                        }

                                    }
                                } else {
                                    // A null result hides loading without any toast.
                                    mHandler.sendEmptyMessage(7);
                                }

                            }

                            @Override
                            public void requestError(VolleyError error) {
                                mHandler.sendEmptyMessage(7);
                                Toast.makeText(ActPenaltyForviolation.this, "服务器繁忙，请稍后再试",
                                        Toast.LENGTH_LONG).show();
                            }
                        });
            } else {
                // The toast needs the UI thread because this code runs inside the worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.ShowToast(getApplicationContext(), "当前网络不流畅，请检查网络");
                    }
                });
                mHandler.sendEmptyMessage(7);
            }

        }

    }

    /**
     * Result holder for ThreadGetData, written on its worker thread.
     */
    SearchJdcInfo jdcinfo;

    /**
     * Static handle to the latest created instance, assigned in onCreate.
     */
    public static ActPenaltyForviolation instance;

    /**
     * Written on a worker thread and read inside runOnUiThread runnables to carry the error text.
     */
    String strMsg = "";


    AddCustomerboundcar Customerboundcar;

}
