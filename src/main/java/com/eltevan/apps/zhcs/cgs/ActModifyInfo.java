/*
 * Collects a vehicle owner's details for an information-change application, checks them on the
 * device, then sends them to a server-side check and a final form post, and shows the acceptance
 * number on success. Car types start from a local string array and are replaced by a server code
 * list when the network is up. The spinner and a wheel popup both write the shared SelectIndex,
 * which the submit handler maps back to a code. Background threads do all network work and report
 * to mHandler, whose message numbers drive the chain: 1 loads codes, 2 applies them, 58 runs the
 * check, 36 uploads, and 6 and 7 show and hide the loading dialog. mParm is filled on the UI
 * thread before 58 is sent and is then read by both worker threads.
 */
package com.eltevan.apps.zhcs.cgs;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ApplyCarBsnCheck;
import com.eltevan.apps.zhcs.api.ApplyCarBsnInfo;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.AllCapTransformationMethod;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CarBsnCheckItem;
import com.eltevan.apps.zhcs.entry.CgsItem;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.wheel.widget.ArrayWheelAdapter;
import com.eltevan.apps.zhcs.wheel.widget.OnWheelChangedListener;
import com.eltevan.apps.zhcs.wheel.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 修改信息
 */
public class ActModifyInfo extends ActBase{
    Button bntOk ;
    View view;
    Spinner spCarType;
    MyEditText metNum ;//车牌号码
    MyEditText metSuoyouren ;//所有人
    TextView tvCarType ;//车辆类型
    MyEditText metIdcard ;//身份证号码
    MyEditText metShibiema ;//识别代码
    MyEditText metPhone ;//手机号码
    MyEditText metYouzheng ;//邮政编码
    MyEditText metTel ;//电话号码
    MyEditText metAddress ;//住址详细地址
    MyEditText metEmail ;//电子邮箱
    TextView tvNum;//成功反馈
    LinearLayout llSuccess;//成功
    WebView wvContents;//条款
    /**
     * Request data filled by the submit handler and read by ThreadCheck and ThreadUpload. The same
     * object is reused, and each submit overwrites it.
     */
    CgsItem mParm ;//参数
    PopupWindow PopCarType;
    /**
     * Position in arrCarType of the chosen car type. The spinner listener, the wheel popup and
     * setData write it, and the submit handler reads it, so it must stay below arrCarType.length.
     */
    int SelectIndex = 0;
    String sType = "";
    String sCode = "";
    /**
     * Descriptions shown in the spinner and wheel, kept in the same order as Items. When server
     * codes arrive, setData replaces this with a new array.
     */
    String [] arrCarType;
    LinearLayout llWeb;
    /**
     * Set by ThreadGetData on a worker thread and read by setData on the UI thread only after
     * message 2 arrives.
     */
    SearchCodePara CodePara;
    /**
     * CodeItem list parallel to arrCarType; the submit handler searches it by description to find
     * the code to send.
     */
    private List<CodeItem> Items;
    LinearLayout llSub;
    /**
     * Parsed upload reply built by getObject and later read inside runOnUiThread callbacks.
     */
    protected Map<String, Object> responseData;
    ApplyCarBsnCheck CarBsnCheck;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(ActModifyInfo.this);
        View v = inflater.inflate(R.layout.act_modify_info, null, false);
        setContentView(v);
        initTitle(false, false, getResources().getString(R.string.field_jdc_mod_title), ActModifyInfo.this, "", R.drawable.cgs_help2x);
        // ivRight and actTitleRight come from the base class; their clicks go to btnClickListener,
        // which dispatches on view id.
        ivRight.setOnClickListener(btnClickListener);
        Items = new ArrayList<CodeItem>();
        spCarType = (Spinner) findViewById(R.id.sp_car_type);
        responseData = new HashMap<String, Object>();
        tvNum = (TextView) findViewById(R.id.tv_num);
        llSuccess = (LinearLayout) findViewById(R.id.ll_success);
        llSub = (LinearLayout) findViewById(R.id.ll_sub);
        MyActApplicationLike.getInstance().addActivity(ActModifyInfo.this);
        bntOk = (Button) findViewById(R.id.btn_submit) ;
        view = findViewById(R.id.ll_buchepai);
        metNum = (MyEditText) findViewById(R.id.met_num);
        metSuoyouren = (MyEditText) findViewById(R.id.met_souyouren);
        tvCarType = (TextView) findViewById(R.id.tv_car_type);
        metIdcard = (MyEditText) findViewById(R.id.met_idcard_num);
        metShibiema = (MyEditText) findViewById(R.id.met_shibie_num);
        // setTransformationMethod changes only how the text is shown, not what getText returns. So
        // the submit handler upper-cases the plate and ID itself, while the identification code is
        // sent as typed.
        metIdcard.setTransformationMethod(new AllCapTransformationMethod());
        metNum.setTransformationMethod(new AllCapTransformationMethod());
        metShibiema.setTransformationMethod(new AllCapTransformationMethod());
        metPhone = (MyEditText) findViewById(R.id.met_phone);
        metYouzheng = (MyEditText) findViewById(R.id.met_youzheng);
        metTel = (MyEditText) findViewById(R.id.met_telphone);
        metAddress = (MyEditText) findViewById(R.id.met_address);
        metEmail = (MyEditText) findViewById(R.id.met_email);
        mParm = new CgsItem();
        actTitleRight.setOnClickListener(btnClickListener);
        tvCarType.setOnClickListener(btnClickListener);
        iv_Backup.setOnClickListener(btnClickListener);
        bntOk.setOnClickListener(btnClickListener);
        arrCarType = getResources().getStringArray(R.array.wjcs_list);
        // Each resource entry holds a two-character code followed by its description. The code is
        // split off and hyphens are removed from the rest, so an entry "01-ABC" gives code "01"
        // and description "ABC". An entry shorter than two characters would make substring throw.
        // arrCarType is overwritten in place so the spinner shows descriptions only.
        for (int i = 0; i < arrCarType.length; i++) {
            CodeItem Item = new CodeItem();
            String ss = arrCarType[i];
            String s1 = ss.substring(0, 2);
            String s2 = ss.substring(2, ss.length());
            s2 = s2.replace("-","");
            arrCarType[i] = s2;
            Item.setcodevalue(s1);
            Item.setcodevaluedesc(s2);
            Items.add(Item);
        }
        // ctrl_sp_item lays out the closed spinner and ctrl_sp_text lays out the dropdown rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
        adapter.setDropDownViewResource(R.layout.ctrl_sp_text);
        spCarType.setAdapter(adapter);
        // Preselecting the second entry needs at least two items. SelectIndex changes only when
        // the listener below reports a selection.
        spCarType.setSelection(1);
        spCarType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectIndex =  position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Server codes are fetched only when a network is present; otherwise the local list from
        // the resource array stays in use.
        if (appS.hasNetWork()){
            mHandler.sendEmptyMessage(1);
        }
    }
    /**
     * Per-field check run on an editor action. An empty or badly formed value shows a toast and
     * returns false, which leaves the action to default handling. On IME_ACTION_DONE with an
     * active input method, the keyboard is hidden and true consumes the action. Ids not in the
     * switch skip straight to the keyboard step.
     */
    private TextView.OnEditorActionListener EditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (v.getId()) {//判断是哪个编辑框触发了动作
                case R.id.met_num:
                    //验证车牌号码
                    if (TextUtils.isEmpty(metNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), getResources().getString(R.string.msg_car_num_empty));
                        return false;
                    }
                    if (!Util.checkCarNo(metNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
                        return false;
                    }
                    break;
                case R.id.met_souyouren:
                    if (TextUtils.isEmpty(metSuoyouren.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), getResources().getString(R.string.field_csg_jidongche_name_hit));
                        return false;
                    }
                    break;
                case R.id.met_idcard_num:
                    if (TextUtils.isEmpty(metIdcard.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
                        return false;
                    }
                    if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
                        showCustomToast("输入的身份证号有误，请重新输入");
                        return false;
                    }
                    break;
                case R.id.met_shibie_num:
                    if (TextUtils.isEmpty(metShibiema.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_shibiehao_hit));
                        return false;
                    }
                    break;
                case R.id.met_phone:
                    if (TextUtils.isEmpty(metPhone.getText().toString())) {
                        showCustomToast("请输入联系电话");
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
            // Only the DONE action hides the keyboard; other actions, such as next, return false
            // so the system moves focus as usual.
            if(actionId== EditorInfo.IME_ACTION_DONE){
                InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
                    return true;
                }
            }
            return false;
        }
    };
    /**
     * Shared click handler for the title views, the car-type field, the back button and the submit
     * button. It hides the soft keyboard on every click before branching on the view id.
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),0);
            }
            switch (v.getId()){
                // Three ids open the same help screen with a fixed type string as extra.
                case R.id.tv_title:
                case R.id.tv_help:
                case R.id.iv_comment:
                    Intent intent = new Intent(ActModifyInfo.this,ActBuXSZHelp.class);
                    intent.putExtra("type", "CZZL_AH2203_18");
                    startActivity(intent);
                    break;
                case R.id.tv_car_type:
                    // The popup is anchored to the view field found in onCreate, not to the tapped
                    // text view.
                    showPopup(view);
                    break;
                case R.id.iv_backup:
                    finish();
                    break;
                case R.id.btn_submit:
                    //点击提交，有错误就提示
                    if(TextUtils.isEmpty(metNum.getText().toString())){
                        showCustomToast(getResources().getString(R.string.field_csg_chepainum_hit));
                        return ;
                    }
                    if(!Util.checkCarNo(metNum.getText().toString())){
                        Toast.makeText(getBaseContext(), "请正确输入车牌号码", Toast.LENGTH_LONG).show();
                        return ;
                    }
                    if(TextUtils.isEmpty(metSuoyouren.getText().toString())){
                        showCustomToast(getResources().getString(R.string.field_csg_jidongche_name_hit));
                        return ;
                    }
                    if(TextUtils.isEmpty(metIdcard.getText().toString())){
                        showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
                        return ;
                    }
                    if(!IdcardUtils.validateIdCard18(metIdcard.getText().toString())){
                        showCustomToast("输入的身份证号有误，请重新输入");
                        return ;
                    }
                    if(TextUtils.isEmpty(metShibiema.getText().toString())){
                        showCustomToast(getResources().getString(R.string.field_csg_shibiehao_hit));
                        return;
                    }
                    if (TextUtils.isEmpty(metPhone.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_phone_hit));
                        return;
                    }
                    // Besides being present, the mobile number must pass Util.isMobileNO; the
                    // landline, postcode, address and email fields are only checked for emptiness.
                    if (!Util.isMobileNO(metPhone.getText().toString())) {
                        showCustomToast("输入的手机号有误，请重新输入");
                        return ;
                    }
                    if (TextUtils.isEmpty(metYouzheng.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_youbian_hit));
                        return;
                    }
                    if (TextUtils.isEmpty(metTel.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_telphone_hit));
                        return;
                    }
                    if (TextUtils.isEmpty(metAddress.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_address_hit));
                        return;
                    }
                    if (TextUtils.isEmpty(metEmail.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_email_hit));
                        return;
                    }
                    if (TextUtils.isEmpty(metYouzheng.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_modify_youbian_hit));
                        return;
                    }
                    // Maps the chosen description back to its code from Items, the local list or
                    // the server list once loaded. With no matching description, an empty car
                    // type is sent.
                    String s = "";
                    if (Items != null) {
                        String ss = arrCarType[SelectIndex];
                        for (int i = 0; i < Items.size(); i++) {
                            CodeItem Item = Items.get(i);
                            if (ss.equals(Item.getcodevaluedesc())) {
                                s = Item.getcodevalue();
                                break;
                            }
                        }
                    }
                    // The plate text is read raw here and upper-cased when stored in mParm.
                    String sNum = metNum.getText().toString();
                    int nIndex = sNum.indexOf("湘");
                    // The car type code found above goes in as ahType, and is empty if no
                    // description matched.
                    mParm.setahType(s);
                    // The customer id is read from stored preferences at submit time, not cached
                    // in the activity.
                    mParm.setcustomerid(appS.getPrefString("customerId"));
                    // Fixed business type and sub-type values; ThreadCheck and ThreadUpload both
                    // forward them unchanged.
                    mParm.setah2202("1");
                    mParm.setah2203("18");
                    mParm.setahNum(sNum.toUpperCase());
                    mParm.setahName(metSuoyouren.getText().toString());
                    mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
                    mParm.setahShibiema(metShibiema.getText().toString());
                    mParm.setahPhone(metPhone.getText().toString());
                    mParm.setahPostNum(metYouzheng.getText().toString());
                    mParm.setahTel(metTel.getText().toString());
                    mParm.setahAddress(metAddress.getText().toString());
                    mParm.setahEmail(metEmail.getText().toString());
                    // The server check runs on a worker thread through message 58, and the upload
                    // follows only if that check reports success.
                    mHandler.sendEmptyMessage(58);
                    break;
                case R.id.tv_reg:
                    finish();
                    break;
            }
        }
    };
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Case 1 only starts the fetch; its result comes back as message 2 when the
                    // list is non-empty.
                    ThreadGetData mThread = new ThreadGetData();
                    mThread.start();
                    break;
                case 2:
                    setData();
                    break;
                case 6:
                    showLoading(ActModifyInfo.this,"提交中...");
                    break;
                case 7:
                    hideLoading();
                    break;
                case 36:
                    // Reached only from ThreadCheck after a successful server check.
                    ThreadUpload thread = new ThreadUpload();
                    thread.start();
                    break;
                case 58:
                    ThreadCheck Thread = new ThreadCheck();
                    Thread.start();
                    break;
            }
        }
    };
    /**
     * Short toast on the application context. It must run on the UI thread, so worker threads wrap
     * calls in runOnUiThread.
     */
    public void showCustomToast(String msg) {
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
    @SuppressLint("HandlerLeak")
    private void setData(){
        if (bUserCancel){
            return ;
        }
        arrCarType = new String[CodePara.size()];
        Items.clear();
        for(int i = 0;i<CodePara.size();i++){
            CodeItem Item = CodePara.get(i);
            arrCarType[i] =  Item.getcodevaluedesc();
            Items.add(Item);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
        adapter.setDropDownViewResource(R.layout.ctrl_sp_text);
        spCarType.setAdapter(adapter);
        spCarType.setSelection(1);
        // Set directly so that the label below, and a submit made before any user pick, both use
        // entry 1.
        SelectIndex = 1;
        spCarType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SelectIndex =  position;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        CodeItem Item = CodePara.get(SelectIndex);
        tvCarType.setText(Item.getcodevaluedesc());
    }
    /**
     * Fetches the code list for the fixed key AH0702 off the UI thread. A null or empty result
     * sends nothing, so the local list stays.
     */
    public class ThreadGetData extends Thread {
        public void run() {
            if (bUserCancel){
                return ;
            }
            CodePara = SearchCodePara.getInstance(ActModifyInfo.this,"AH0702","");
            try {
                if (null != CodePara && CodePara.size() != 0) {
                    mHandler.sendEmptyMessage(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Tapping the car-type field toggles a bottom wheel popup: an open popup is dismissed,
     * otherwise a new one is built. The worker thread only checks bUserCancel and hands all view
     * work to runOnUiThread, since views may only be touched on the UI thread.
     */
    protected void showPopup(final View v) {
        if (PopCarType != null && PopCarType.isShowing()){
            PopCarType.dismiss();
            return;
        }
        Thread thread = new Thread() {
            public void run() {
                try {
                    if (bUserCancel){
                        return ;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LayoutInflater inflater = LayoutInflater.from(ActModifyInfo.this);
                            LinearLayout wheel = (LinearLayout) inflater.inflate(R.layout.dialog_wheel, null);
                            WheelView whList = (WheelView) wheel.findViewById(R.id.wh_list);
                            // 设置可见条目数量
                            whList.setVisibleItems(7);
                            // The wheel reads the current arrCarType, so once setData has run it
                            // lists the server descriptions.
                            whList.setAdapter(new ArrayWheelAdapter<String>(arrCarType));
                            whList.addChangingListener(new OnWheelChangedListener() {
                                public void onChanged(WheelView wheel,int oldValue,int newValue) {
                                    // Turning the wheel updates the label and SelectIndex at once
                                    // but does not move the spinner. After this, the two can
                                    // differ, and the submit handler follows SelectIndex.
                                    String sText = arrCarType[newValue];// 得到对象
                                    tvCarType.setText(sText);
                                    SelectIndex = newValue;
                                }
                            });
                            whList.setCurrentItem(SelectIndex);
                            PopCarType = new PopupWindow(ActModifyInfo.this);
                            // A background drawable together with setOutsideTouchable lets a tap
                            // outside the popup dismiss it.
                            PopCarType.setBackgroundDrawable(new BitmapDrawable());
                            PopCarType.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            PopCarType.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            PopCarType.setOutsideTouchable(true);
                            PopCarType.setFocusable(true);
                            PopCarType.setAnimationStyle(R.style.popupshow);
                            PopCarType.update();
                            PopCarType.setContentView(wheel);
                            PopCarType.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }
    /**
     * Copies the request from mParm into a CarBsnCheckItem and asks the server to check it; only
     * the first returned entry is examined. On success it sends 36 to start the upload. On failure
     * it toasts the server's message, and a null or empty reply toasts a generic check failure.
     */
    public class ThreadCheck extends Thread {
        public void run() {
            CarBsnCheckItem Item = new CarBsnCheckItem();
            Item.setcustomerid(mParm.customerid);//用户号
            Item.settype(mParm.ah2202);// 业务类型
            Item.setywType(mParm.ah2203);//子业务类型
            Item.setdetailType(mParm.ah2224);//详细业务类型
            Item.setaboutType(mParm.ah2204);//关联业务
            Item.setyuanyin(mParm.ahYuanyin);//原因
            Item.setcarType(mParm.ahType);//车辆类型
            Item.setcarNum(mParm.ahNum);//车牌号
            Item.setcarMan(mParm.ahName);//所有人
            Item.setIdCard(mParm.ahCardId);//身份证号
            Item.setshibiema(mParm.ahShibiema);//识别码
            Item.setnjwd(mParm.ahWDName);//年检网点名称
            Item.setaddress(mParm.ahAddreInfo);//详细住址
            Item.setphone(mParm.ahPhone);//手机号
            Item.setyoubian(mParm.ahPostNum);//邮政编码
            Item.settelphone(mParm.ahTel);
            Item.setyoujiAddress(mParm.ahAddress);//邮寄地址
            Item.setemail(mParm.ahEmail);//邮箱
            Item.setdanganNum(mParm.ahDnagan);//档案号
            Item.setjszType(mParm.ah2219);//驾驶证号
            CarBsnCheck = ApplyCarBsnCheck.getInstance(ActModifyInfo.this, Item);
            try {
                if ((null != CarBsnCheck) && (CarBsnCheck.size() != 0)) {
                    final AddLogHistory Item2 = CarBsnCheck.get(0);
                    // Message 7 hides the loading dialog before the result is acted on, on both
                    // the success and the failure branch.
                    mHandler.sendEmptyMessage(7);
                    if (Item2.getSuccess()){
                        mHandler.sendEmptyMessage(36);
                    }else{
                        ActModifyInfo.this.runOnUiThread(new Runnable() {
                            public void run() {
                                showCustomToast(Item2.getMessage());
                            }
                        });
                    }
                }else{
                    mHandler.sendEmptyMessage(7);
                    ActModifyInfo.this.runOnUiThread(new Runnable() {
                        public void run() {
                            showCustomToast("数据校验失败。");
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Posts the full application as form fields, one ah22xx key per mParm value, then parses the
     * JSON reply. Message 6 shows the loading dialog first, and message 7 hides it in every
     * outcome. Both catch blocks toast and hide the dialog, so a network or parse error does not
     * leave it showing.
     */
    public class ThreadUpload extends Thread{
        public void run(){
            try {
                mHandler.sendEmptyMessage(6);
                try{
                    String url = String.format("https://api.example/csserver/%s.action",
                            "ApplyCarBsnInfo");
                    // Keys follow the ah22xx numbering, and the note beside each entry gives its
                    // meaning. Values come straight from mParm.
                    Map<String, String> para = new HashMap<String, String>();
                    para.put("customerid", mParm.customerid);
                    para.put("ah2202", mParm.ah2202);// 业务类型
                    para.put("ah2203", mParm.ah2203);// 子业务类型
                    para.put("ah2224", mParm.ah2224);// 详细业务类型
                    para.put("ah2204", mParm.ah2204);// 关联业务（可以不输）
                    para.put("ah2205", mParm.ahYuanyin);// 原因
                    para.put("ah2206", mParm.ahType);// 车辆类型（大型汽车、摩托车等）
                    para.put("ah2207", mParm.ahNum);// 号牌号码
                    para.put("ah2208", mParm.ahName);// 车主姓名（或车主名称）
                    para.put("ah2209", mParm.ahCardId);// 车主身份证号（或车主机关代码）
                    para.put("ah2210", mParm.ahShibiema);// 车主识别代码（或车辆识别代码）
                    para.put("ah2211", mParm.ahWDName);// 年检网点名称
                    para.put("ah2212", mParm.ahAddreInfo);// (邮寄信息)邮寄地址详细信息
                    para.put("ah2213", mParm.ahPhone);// (邮寄信息)手机号码
                    para.put("ah2214", mParm.ahPostNum);// (邮寄信息)邮寄编码
                    para.put("ah2215", mParm.ahTel);// (邮寄信息)电话号码
                    para.put("ah2216", mParm.ahAddress);// (邮寄信息)邮寄地址
                    para.put("ah2217", mParm.ahEmail);// (邮寄信息)电子邮箱
                    para.put("ah2218", mParm.ahDnagan);// 交管建档照片档案号
                    para.put("ah2219", mParm.ah2219);// 驾驶证号
                    para.put("ah2220", mParm.ahFangshi);// 领取方式
                    para.put("ah2221", mParm.ahPhoneNum);// 手机号
                    para.put("ah2222", mParm.ahLanjian);// 领取地点：分局
                    para.put("ah2223", mParm.ahYouji);// 领取地点：邮寄地址
                    ArrayList<String> username = new ArrayList<String>();
                    String rs = ApplyCarBsnInfo.doPost(ActModifyInfo.this, url, para, username);
                    String Result = "";//服务器返回结果
                    try{
                        // The server reply may come wrapped as a callback call, so CRLFs and the
                        // outer wrapper are stripped. For example,
                        // callback({"success":true,"msg":"ok"}) becomes
                        // {"success":true,"msg":"ok"}. If rs is null, Result stays empty and
                        // nothing is parsed.
                        Result = HttpData.unwrapCallback(rs);
                    }catch (Exception e){
                        mHandler.sendEmptyMessage(7);
                        e.printStackTrace();
                    }finally {
                        mHandler.sendEmptyMessage(7);
                    }
                    Log.d("API", "Response: "+Result);
                    // An empty reply ends the upload here; the loading dialog has already been
                    // hidden by the finally above.
                    if (!TextUtils.isEmpty(Result)){
                        // nextValue returns whatever the text starts with, so the cast throws
                        // ClassCastException for a JSON array or a plain value. The outer catch
                        // turns that into the 提交失败 toast. On a JSONException, jsonObject stays the
                        // empty object made above, and getObject then finds no keys.
                        JSONTokener jsonTokener = new JSONTokener(Result);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject = (JSONObject) jsonTokener.nextValue();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null){
                            responseData = getObject(jsonObject);
                            // The Boolean is built from the stored value's text, so only "true",
                            // in any case, counts as success. A missing success key makes toString
                            // throw, which also ends in the 提交失败 toast.
                            if (new Boolean(responseData.get("success").toString())){
                                ActModifyInfo.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        // On success the form is hidden and the success panel
                                        // shown. The back arrow is removed, and the title's right
                                        // item becomes 完成 and is rebound to the click handler.
                                        llSub.setVisibility(View.GONE);
                                        llSuccess.setVisibility(View.VISIBLE);
                                        iv_Backup.setVisibility(View.GONE);
                                        initTitle(false, false, getResources().getString(R.string.field_jdc_mod_title), ActModifyInfo.this, "完成", 0);
                                        actTitleRight.setOnClickListener(btnClickListener);
                                        // ah2232 is the acceptance number copied by getObject;
                                        // when absent, an empty number is shown.
                                        Object num = responseData.get("ah2232");
                                        tvNum.setText("业务受理号为: " + (num != null ? num.toString() : ""));
                                    }
                                });
                            }
                            // The server's msg is toasted whether or not the application
                            // succeeded.
                            ActModifyInfo.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    showCustomToast(responseData.get("msg").toString());
                                }
                            });
                        }
                    }
                }catch(Exception e){
                    // Catches failures from the post or parsing, such as a reply that is not a
                    // JSON object or that lacks msg or success; the user sees 提交失败.
                    mHandler.sendEmptyMessage(7);
                    ActModifyInfo.this.runOnUiThread(new Runnable() {
                        public void run() {
                            showCustomToast("提交失败");
                        }
                    });
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // The inner catch already handles Exception, so this runs only for an exception
                // from sending message 6 or from the inner catch block itself.
                e.printStackTrace();
                mHandler.sendEmptyMessage(7);
                ActModifyInfo.this.runOnUiThread(new Runnable() {
                    public void run() {
                        showCustomToast("上传失败");
                    }
                });
            }
        }
    }
    /**
     * Copies msg, success and, when present, ah2232 from the reply into a map, with result always
     * "OK". Every put comes after both reads, so a missing msg or success leaves the map empty. A
     * missing ah2232 is ignored by the inner catch, and the other keys are kept.
     */
    private Map<String, Object> getObject(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<String, Object>();
        String result = "OK";
        String msg = "";
        boolean Success = false;
        try {
            msg = jsonObject.getString("msg");
            Success = jsonObject.getBoolean("success");
            map.put("result", result);
            map.put("msg", msg);
            map.put("success", Success);
            try {
                String state = jsonObject.getString("ah2232");
                map.put("ah2232", state);
            }catch(Exception e){
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
