/*
 * Walks a user through a three-panel application form and submits it to a remote service. The
 * first panel takes applicant name, ID number and record number, which are checked locally and
 * then by a background ApplyCarBsnCheck call. On success, the picture panel lets the user add
 * photos from the camera or a picker into llList. The address panel then takes phone and
 * addresses, and a background thread posts the fields in mParm plus the picture paths through
 * ApplyCarBsnInfo. Worker threads report back through mHandler message codes, and the intent's
 * "type" extra selects titles, help keys and the picker code throughout.
 */
package com.eltevan.apps.zhcs.cgs;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ApplyCarBsnCheck;
import com.eltevan.apps.zhcs.api.ApplyCarBsnInfo;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.AllCapTransformationMethod;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CarBsnCheckItem;
import com.eltevan.apps.zhcs.entry.CgsItem;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Which panel is visible is the only record of the current step: ll_buXcz, then llUpload, then
 * llAddress, and finally llSuccess. The code treats the last two children of llList as fixed.
 * Picture items therefore sit at indexes 0 to getChildCount() - 3, new ones are inserted at
 * getChildCount() - 2, and each picture item's tag is its file path.
 */
public class ActJszZhuanru extends ActBase {

    /**
     * Path of the file the camera was told to write. It is set just before the camera launches and
     * read back in onActivityResult for request 0.
     */
    String imgPath = "";
    /**
     * Business code from the launching intent; the code handles "24", "25", "26", "27", "2A" and
     * "2B", and it must be present because onCreate calls type.equals without a null check.
     */
    String type;
    /**
     * Accumulates form values across panels: btn_next fills the identity fields, btn_submit the
     * contact fields, and ThreadCheck and ThreadUpload read them on their own threads.
     */
    CgsItem mParm;
    LinearLayout ll_buXcz, llUpload, llAddress, llSuccess, llList;
    Button bntOk, btnUpNext, btnSubmit;
    ImageView ivDelete, ivAdd;
    LayoutInflater li;
    View view;
    TextView tvNum, tvHelp, tvDesc;
    MyEditText metNum, metShenqingren, metIdcard, metDangan;
    MyEditText metPhone, metAddress, metYoujiAddress;

    /**
     * Map built by getObject from the last submit reply; the UI runnables posted by ThreadUpload
     * read "msg", "success" and "ah2232" from it.
     */
    protected Map<String, Object> responseData;
    /**
     * Only JPEGs written by onActivityResult from a returned "data" bitmap are added here, and
     * onDestroy deletes those files. Camera output files and picker files are never listed, so
     * they stay on disk.
     */
    ArrayList<String> arPath;// 临时图片路径
    /**
     * Non-null once the camera has been launched; onActivityResult relies on that to decide
     * whether a result without data still has a photo file waiting at imgPath.
     */
    Uri mOutPutFileUri;
    /**
     * Kept in a field so a second tap on the add button dismisses the open menu instead of
     * stacking another one.
     */
    PopupWindow PopMenu;
    /**
     * Result of the last check request, assigned on the ThreadCheck thread and read only there.
     */
    ApplyCarBsnCheck CarBsnCheck;
    /**
     * Written by ThreadGetHelpData on its own thread and read by setHelpData on the main thread
     * after message 57, which is sent only after the assignment.
     */
    SearchSysParaValue SysParaValue;
    private Dialog dialog;

    /**
     * Validates the field whose editor action fired, chosen by view id, and shows a toast and
     * returns false when the value is missing or malformed, so the action is not consumed. When
     * the checks pass and the action is IME_ACTION_DONE, the keyboard is hidden and true consumes
     * the event; any other action returns false. The met_souyouren case reads metShenqingren's
     * text.
     */
    private OnEditorActionListener EditorAction = new OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (v.getId()) {
                case R.id.met_num:
                    if (TextUtils.isEmpty(metNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), getResources().getString(R.string.msg_car_num_empty));
                        return false;
                    }
                    // Emptiness is checked first, so Util.checkCarNo only ever sees non-empty
                    // input and each case shows one specific message.
                    if (!Util.checkCarNo(metNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
                        return false;
                    }
                    break;
                case R.id.met_souyouren:
                    if (TextUtils.isEmpty(metShenqingren.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), "请输入所有人");
                        return false;
                    }
                    break;
                case R.id.met_idcard_num:
                    if (TextUtils.isEmpty(metIdcard.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
                        return false;
                    }
                    // Only validateIdCard18 is applied, so only the 18-character ID form passes
                    // this check.
                    if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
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
                case R.id.met_address:
                    if (TextUtils.isEmpty(metAddress.getText().toString())) {
                        showCustomToast("请输入地址");
                        return false;
                    }
                    break;
                case R.id.met_youji_address:
                    if (TextUtils.isEmpty(metYoujiAddress.getText().toString())) {
                        showCustomToast("请输入邮寄地址");
                        return false;
                    }
                    break;
                default:
                    break;
            }
            // Reached only when the field passed its check or its id matched none of the cases
            // above.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager manager = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Handles every button and title tap of the activity. The soft keyboard is hidden first on
     * each click so it does not cover the panel that may be shown next.
     */
    private OnClickListener btnClickListener = new OnClickListener() {
        public void onClick(View v) {
            InputMethodManager manager = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            switch (v.getId()) {
                case R.id.tv_reg:
                    finish();
                    break;
                case R.id.btn_next:
                    // Checks run in the order name, ID present, ID valid, record number; the first
                    // failure shows its toast and stops, so only one message appears at a time and
                    // mParm is left untouched.
                    if (TextUtils.isEmpty(metShenqingren.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_jsz_sqr_hit));
                        return;
                    }
                    if (TextUtils.isEmpty(metIdcard.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
                        return;
                    }
                    if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
                        showCustomToast("输入的身份证号有误，请重新输入");
                        return;
                    }
                    if (TextUtils.isEmpty(metDangan.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_dangan_bianhao_hit));
                        return;
                    }
                    mParm.setcustomerid(appS.getPrefString("customerId"));
                    // ah2202 gets the fixed "2" and ah2203 the business code; ThreadCheck later
                    // passes them as the check item's type and ywType.
                    mParm.setah2202("2");
                    mParm.setah2203(type);
                    // Stored upper-cased because AllCapTransformationMethod only changes how the
                    // field is displayed, not its text, so a lowercase letter typed into the ID is
                    // sent as the capital the user saw.
                    mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
                    mParm.setahName(metShenqingren.getText().toString());
                    mParm.setahDnagan(metDangan.getText().toString());
                    // Message 58 starts ThreadCheck; only a successful check moves the user on to
                    // the picture panel.
                    mHandler.sendEmptyMessage(58);
                    break;
                case R.id.iv_add:
                    // The menu is anchored to the ll_buchepai view found in onCreate and shown at
                    // the bottom of the window.
                    showPopup(view);
                    break;
                case R.id.iv_item_delete:
                    // With only the two fixed children there are no pictures whose delete icons
                    // could be toggled.
                    if (llList.getChildCount() == 2) {
                        return;
                    }
                    // Flips each picture's delete icon between GONE and VISIBLE, switching the
                    // list in and out of delete mode; the bound of getChildCount() - 2 leaves the
                    // fixed trailing children alone.
                    for (int i = 0; i < llList.getChildCount() - 2; i++) {
                        ImageView imageview = (ImageView) llList.getChildAt(i).findViewById(R.id.iv_delete);
                        if (imageview != null) {
                            if (imageview.getVisibility() == View.GONE) {
                                imageview.setVisibility(View.VISIBLE);
                            } else if (imageview.getVisibility() == View.VISIBLE) {
                                imageview.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case R.id.btn_upload:
                    // Two children means no picture has been added yet, so the user cannot move
                    // past the picture panel empty-handed.
                    if (llList.getChildCount() == 2) {
                        showCustomToast(getResources().getString(R.string.field_img_empty));
                        return;
                    }
                    // The current picture paths are read from each item's tag in display order and
                    // stored on mParm; ThreadUpload later rebuilds the same list from llList
                    // itself at send time.
                    ArrayList<String> arlist = new ArrayList<String>();
                    for (int i = 0; i < llList.getChildCount() - 2; i++) {
                        View imageViewItem = llList.getChildAt(i);
                        String path = (String) imageViewItem.getTag();
                        arlist.add(path);
                    }
                    mParm.setuploadFilePahtList(arlist);
                    ll_buXcz.setVisibility(View.GONE);
                    llUpload.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    break;
                case R.id.iv_comment:
                case R.id.tv_title:
                    // Opens the help page keyed by the current type; a type outside the six listed
                    // opens nothing.
                    if (type.equals("24")) {
                        Intent helpIntent = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent.putExtra("type","CZZL_AH2203_24");
                        startActivity(helpIntent);
                    } else if (type.equals("25")){
                        Intent helpIntent1 = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent1.putExtra("type","CZZL_AH2203_25");
                        startActivity(helpIntent1);
                    } else if (type.equals("26")){
                        Intent helpIntent2 = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent2.putExtra("type","CZZL_AH2203_26");
                        startActivity(helpIntent2);
                    } else if (type.equals("27")){
                        Intent helpIntent3 = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent3.putExtra("type","CZZL_AH2203_27");
                        startActivity(helpIntent3);
                    } else if (type.equals("2A")){
                        Intent helpIntent4 = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent4.putExtra("type","CZZL_AH2203_2A");
                        startActivity(helpIntent4);
                    } else if (type.equals("2B")){
                        Intent helpIntent5 = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent5.putExtra("type","CZZL_AH2203_2B");
                        startActivity(helpIntent5);
                    }
                    break;
                case R.id.btn_submit:
                    // Checks run phone present, phone format, pickup address, mailing address; the
                    // first failure stops with a toast and leaves mParm unchanged.
                    if (TextUtils.isEmpty(metPhone.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_address_phone_hit));
                        return;
                    }
                    if (!Util.isMobileNO(metPhone.getText().toString())) {
                        showCustomToast("输入的手机号有误，请重新输入");
                        return;
                    }
                    if (TextUtils.isEmpty(metAddress.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_address_hit));
                        return;
                    }
                    if (TextUtils.isEmpty(metYoujiAddress.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_youji_address_hit));
                        return;
                    }
                    mParm.setahPhoneNum(metPhone.getText().toString());
                    mParm.setahLanjian(metAddress.getText().toString());
                    mParm.setahYouji(metYoujiAddress.getText().toString());
                    // Message 36 starts ThreadUpload, which shows the loading indicator and posts
                    // everything collected so far.
                    mHandler.sendEmptyMessage(36);
                    break;
                case R.id.iv_backup:
                    // Mirrors onBackPressed, so the title's back icon and the system back key step
                    // through the panels the same way.
                    if (ll_buXcz.getVisibility() == View.VISIBLE) {
                        finish();
                    } else if (llUpload.getVisibility() == View.VISIBLE) {
                        llAddress.setVisibility(View.GONE);
                        llUpload.setVisibility(View.GONE);
                        ll_buXcz.setVisibility(View.VISIBLE);
                    } else if (llAddress.getVisibility() == View.VISIBLE) {
                        llAddress.setVisibility(View.GONE);
                        llUpload.setVisibility(View.VISIBLE);
                        ll_buXcz.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tv_help:
                    // Same mapping as the title help above but with the PS keys, giving a second
                    // help page for each type.
                    if (type.equals("24")) {
                        Intent helpIntent = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent.putExtra("type","CZZL_AH2203_PS_24");
                        startActivity(helpIntent);
                    } else if (type.equals("25")){
                        Intent helpIntent1 = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent1.putExtra("type","CZZL_AH2203_PS_25");
                        startActivity(helpIntent1);
                    } else if (type.equals("26")){
                        Intent helpIntent2 = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent2.putExtra("type","CZZL_AH2203_PS_26");
                        startActivity(helpIntent2);
                    } else if (type.equals("27")){
                        Intent helpIntent3 = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent3.putExtra("type","CZZL_AH2203_PS_27");
                        startActivity(helpIntent3);
                    } else if (type.equals("2A")){
                        Intent helpIntent4 = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent4.putExtra("type","CZZL_AH2203_PS_2A");
                        startActivity(helpIntent4);
                    } else if (type.equals("2B")){
                        Intent helpIntent5 = new Intent(ActJszZhuanru.this,ActBuXSZHelp.class);
                        helpIntent5.putExtra("type","CZZL_AH2203_PS_2B");
                        startActivity(helpIntent5);
                    }
                    break;
            }
        }
    };

    /**
     * Looks up every view, reads the business type, sets the type-specific title, binds listeners
     * and finally requests the notice text. The ID field shows upper case through
     * AllCapTransformationMethod.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mainView = LayoutInflater.from(this).inflate(R.layout.act_jsz_zhuaru, null, false);
        setContentView(mainView);
        // 通告文字
        tvDesc = (TextView)findViewById(R.id.tv_desc);
        // 初始化临时图片路径列表
        arPath = new ArrayList<String>();
        // Anchor view handed to showPopup when the add button is tapped.
        view = findViewById(R.id.ll_buchepai);
        responseData = new HashMap<String, Object>();
        tvNum = (TextView)findViewById(R.id.tv_num);
        tvHelp = (TextView)findViewById(R.id.tv_help);
        tvHelp.setOnClickListener(btnClickListener);
        MyActApplicationLike.getInstance().addActivity(this);
        mParm = new CgsItem();
        llList = (LinearLayout)findViewById(R.id.ll_list);
        li = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Bundle bundle = getIntent().getExtras();
        // Without extras, type stays null and the type.equals calls below throw, so callers must
        // always pass "type".
        if (bundle != null) {
            type = bundle.getString("type");
        }
        bntOk = (Button)findViewById(R.id.btn_next);
        ivAdd = (ImageView)findViewById(R.id.iv_add);
        ivDelete = (ImageView)findViewById(R.id.iv_item_delete);
        ll_buXcz = (LinearLayout)findViewById(R.id.ll_bu_xingchenzheng);
        llUpload = (LinearLayout)findViewById(R.id.ll_zj_upload);
        llAddress = (LinearLayout)findViewById(R.id.ll_address);
        llSuccess = (LinearLayout)findViewById(R.id.ll_success);
        btnUpNext = (Button)findViewById(R.id.btn_upload);
        metNum = (MyEditText)findViewById(R.id.met_num);
        metShenqingren = (MyEditText)findViewById(R.id.met_shenqingren);
        metIdcard = (MyEditText)findViewById(R.id.met_idcard_num);
        metDangan = (MyEditText)findViewById(R.id.met_dangan_num);
        metIdcard.setTransformationMethod(new AllCapTransformationMethod());
        metPhone = (MyEditText)findViewById(R.id.met_phone);
        metAddress = (MyEditText)findViewById(R.id.met_address);
        metYoujiAddress = (MyEditText)findViewById(R.id.met_youji_address);
        btnSubmit = (Button)findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(btnClickListener);

        // Each type gets its own title string with the same help icon; a type outside the six
        // leaves the title as the layout has it.
        if (type.equals("24")) {
            initTitle(false, false, getResources().getString(R.string.field_zhuanru_title), this, "", R.drawable.cgs_help2x);
        } else if (type.equals("25")) {
            initTitle(false, false, getResources().getString(R.string.field_zhuxiao), this, "", R.drawable.cgs_help2x);
        } else if (type.equals("26")) {
            initTitle(false, false, getResources().getString(R.string.field_huifu), this, "", R.drawable.cgs_help2x);
        } else if (type.equals("27")) {
            initTitle(false, false, getResources().getString(R.string.field_anquan_title), this, "", R.drawable.cgs_help2x);
        } else if (type.equals("2A")) {
            initTitle(false, false, getResources().getString(R.string.field_yanqi_title), this, "", R.drawable.cgs_help2x);
        } else if (type.equals("2B")) {
            initTitle(false, false, getResources().getString(R.string.field_yanqitijian_title), this, "", R.drawable.cgs_help2x);
        }

        // These title views are bound only after initTitle has run for the current type, which is
        // why this block follows the title selection.
        ivRight.setOnClickListener(btnClickListener);
        actTitleRight.setOnClickListener(btnClickListener);
        iv_Backup.setOnClickListener(btnClickListener);
        bntOk.setOnClickListener(btnClickListener);
        iv_Backup.setOnClickListener(btnClickListener);
        ivAdd.setOnClickListener(btnClickListener);
        btnUpNext.setOnClickListener(btnClickListener);
        ivDelete.setOnClickListener(btnClickListener);

        // Message 56 starts ThreadGetHelpData, whose result ends up in tvDesc through message 57.
        mHandler.sendEmptyMessage(56);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Checks run from the first panel forward. On the first panel back finishes the activity,
        // on the picture panel it returns to the first panel, and on the address panel it returns
        // to the pictures.
        if (ll_buXcz.getVisibility() == View.VISIBLE) {
            finish();
        } else if (llUpload.getVisibility() == View.VISIBLE) {
            llAddress.setVisibility(View.GONE);
            llUpload.setVisibility(View.GONE);
            ll_buXcz.setVisibility(View.VISIBLE);
        } else if (llAddress.getVisibility() == View.VISIBLE) {
            llAddress.setVisibility(View.GONE);
            llUpload.setVisibility(View.VISIBLE);
            ll_buXcz.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the picture-source menu. If the menu is showing it is dismissed; otherwise a new
     * PopupWindow with camera, gallery and cancel entries is built and shown at the bottom. The
     * worker thread only posts the building work back to the main thread, where all view work
     * happens.
     */
    protected void showPopup(final View v) {
        if (PopMenu != null && PopMenu.isShowing()) {
            PopMenu.dismiss();
            return;
        }
        new Thread() {
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            LinearLayout layout = (LinearLayout)LayoutInflater.from(ActJszZhuanru.this).inflate(R.layout.bottom_dialog_layout, null);
                            TextView btn_openCamera = (TextView)layout.findViewById(R.id.df_myself_personalInfo_openCamera);
                            TextView btn_openPhtots = (TextView)layout.findViewById(R.id.df_myself_personalInfo_openPhtots);
                            TextView btn_hideMenu = (TextView)layout.findViewById(R.id.df_myself_personalInfo_hideMenu);
                            btn_openCamera.setOnClickListener(new OnClickListener() {
                                public void onClick(View v) {
                                    // Naming the file by the current millisecond time gives each
                                    // photo taken in a session its own file.
                                    String name = System.currentTimeMillis() + ".jpg";
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    String fileDir = Environment.getExternalStorageDirectory().toString() + "/aaaa";
                                    File dir = new File(fileDir);
                                    if (!dir.exists()) {
                                        dir.mkdirs();
                                    }
                                    File file = new File(dir, name);
                                    // mOutPutFileUri and imgPath are saved before launching so
                                    // onActivityResult for request 0 can find the photo the camera
                                    // writes.
                                    mOutPutFileUri = Uri.fromFile(file);
                                    imgPath = file.getPath();
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
                                    startActivityForResult(intent, 0);
                                    PopMenu.dismiss();
                                }
                            });

                            btn_openPhtots.setOnClickListener(new OnClickListener() {

                                public void onClick(View v) {
                                    PopMenu.dismiss();
                                    Intent intent = new Intent(ActJszZhuanru.this, ActSelPic.class);
                                    // The picker receives an int type: "2A" maps to 30, "2B" to
                                    // 31, and any other code is parsed, so "24" becomes 24. A
                                    // non-numeric code other than those two would make parseInt
                                    // throw. The result returns as request 1.
                                    intent.putExtra("type", (type.equals("2A") ? 30 : (type.equals("2B") ? 31 : Integer.parseInt(type))));
                                    startActivityForResult(intent, 1);
                                }
                            });

                            btn_hideMenu.setOnClickListener(new OnClickListener() {
                                public void onClick(View v) {
                                    PopMenu.dismiss();
                                }
                            });
                            PopMenu = new PopupWindow(ActJszZhuanru.this);
                            // Giving the window a background, outside touch and focus lets it
                            // react to taps outside it and to the back key.
                            PopMenu.setBackgroundDrawable(new BitmapDrawable());
                            PopMenu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            PopMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            PopMenu.setOutsideTouchable(true);
                            PopMenu.setFocusable(true);
                            PopMenu.update();
                            PopMenu.setContentView(layout);
                            Rect rect = new Rect();
                            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                            PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // 释放临时图片
        if (arPath != null) {
            // Only paths recorded in arPath are removed; files already gone are skipped by the
            // exists check.
            for (int i = 0; i < arPath.size(); i++) {
                String ai = arPath.get(i);
                // Each entry is an absolute path and is used as it stands.
                File file = new File(ai);
                if (file.exists())
                    file.delete();
            }
        }
        super.onDestroy();
    }

    /**
     * Adds the picked or captured picture to llList. Request 0 is the camera and request 1 the
     * multi-picture picker. Every added item gets a tap handler that opens the viewer and a delete
     * icon that removes it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Cancelled or failed results add nothing and leave the list as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            // Eleven children means nine pictures plus the two fixed trailing children, which is
            // the cap, so further results are dropped.
            if (llList.getChildCount() >= 11) {
                runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });
                return;
            }
            // Delete mode is ended before anything is added, so every existing picture's delete
            // icon is hidden.
            for (int i = 0; i < llList.getChildCount() - 2; i++) {
                ImageView imageview = (ImageView)llList.getChildAt(i).findViewById(R.id.iv_delete);
                if (imageview != null) {
                    imageview.setVisibility(View.GONE);
                }
            }
            if (requestCode == 0) {
                super.onActivityResult(requestCode, resultCode, data);
                // The camera was started with EXTRA_OUTPUT, so it normally returns no data, or no
                // URI and no image. The photo is then at imgPath, set before the camera was launched.
                if (data == null || (data.getData() == null && data.getParcelableExtra("data") == null)) {
                    if (mOutPutFileUri != null) {
                        // Copied into a final local for the runnable, since imgPath is replaced on
                        // the next camera launch.
                        final String path = imgPath;
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // onActivityResult runs on the main thread, so runOnUiThread
                                // executes this runnable immediately rather than queueing it.
                                View imageViewItem = li.inflate(R.layout.view_image_pic, null);
                                ImageView iv = (ImageView) imageViewItem.findViewById(R.id.iv_pic);
                                iv.setOnClickListener(new OnClickListener() {
                                    public void onClick(View v) {
                                        // Builds the viewer's path array from every picture's tag
                                        // at tap time, so it reflects later additions and
                                        // deletions; with nine pictures the array has 11 - 2 = 9
                                        // entries.
                                        appS.arryImg = new String[llList.getChildCount() - 2];
                                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                            View item = llList.getChildAt(i);
                                            appS.arryImg[i] = (String) item.getTag();
                                        }
                                        startActivity(new Intent(ActJszZhuanru.this, ActHDTpDetail.class));
                                    }
                                });


                                ImageView delete = (ImageView) imageViewItem.findViewById(R.id.iv_delete);
                                delete.setVisibility(View.GONE);
                                imageViewItem.setTag(path);
                                // The delete icon carries its own item view, so the listener
                                // removes exactly that item whatever position it has reached.
                                delete.setTag(imageViewItem);
                                delete.setOnClickListener(new OnClickListener() {
                                    public void onClick(View v) {
                                        llList.removeView((View) v.getTag());
                                    }
                                });

                                if (!TextUtils.isEmpty("file://" + imgPath))
                                    Glide.with(mContext).load("file://" + imgPath).placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico).diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(iv);
                                // Inserting at getChildCount() - 2 keeps the two fixed children
                                // last; with three pictures (five children) the new item goes to
                                // index 3.
                                llList.addView(imageViewItem, llList.getChildCount() - 2);
                            }
                        });
                    }
                } else {
                    // A content Uri is resolved to a file path through the media DATA column. The
                    // picture shown is the "data" bitmap extra, or that file when the extra is
                    // absent.
                    Uri uriImage = data.getData();
                    String path = null;
                    if (uriImage != null) {
                        String[] pojo = { MediaStore.Images.Media.DATA };
                        // managedQuery ties the cursor to the activity's lifecycle, and the DATA
                        // column of the first row gives the picture's file path.
                        Cursor cursor = managedQuery(uriImage, pojo, null, null, null);
                        int colunm_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        path = cursor.getString(colunm_index);
                        final Bitmap image = data.getParcelableExtra("data");
                        // An item is added when either a bitmap extra or a file path exists; its
                        // tag is the path even when only the bitmap is displayed.
                        if (image != null || !TextUtils.isEmpty(path)) {
                            final String spath = path;
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(0.5f, 0.5f); // 长和宽放大缩小的比例
                                    // Halves each side, so a 640x480 bitmap becomes 320x240; with
                                    // no bitmap extra the file is loaded through Glide instead.
                                    Bitmap resizeBmp = image == null ? null : Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
                                    View imageViewItem = li.inflate(R.layout.view_image_pic, null);
                                    ImageView iv = (ImageView) imageViewItem.findViewById(R.id.iv_pic);
                                    iv.setOnClickListener(new OnClickListener() {
                                        public void onClick(View v) {
                                            appS.arryImg = new String[llList.getChildCount() - 2];
                                            for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                                View item = llList.getChildAt(i);
                                                appS.arryImg[i] = (String) item.getTag();
                                            }
                                            startActivity(new Intent(ActJszZhuanru.this, ActHDTpDetail.class));
                                        }
                                    });
                                    ImageView delete = (ImageView) imageViewItem.findViewById(R.id.iv_delete);
                                    delete.setVisibility(View.GONE);
                                    imageViewItem.setTag(spath);
                                    delete.setTag(imageViewItem);
                                    delete.setOnClickListener(new OnClickListener() {
                                        public void onClick(View v) {
                                            llList.removeView((View) v.getTag());
                                        }
                                    });
                                    if (resizeBmp != null) {
                                        iv.setBackgroundDrawable(new BitmapDrawable(resizeBmp));
                                    } else {
                                        Glide.with(mContext).load("file://" + spath)
                                                .placeholder(R.drawable.act_service_defalt_ico)
                                                .error(R.drawable.act_service_defalt_ico)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(iv);
                                    }
                                    llList.addView(imageViewItem, llList.getChildCount() - 2);
                                }
                            });
                            // The original can be recycled here because the runnable above has
                            // already run on this main thread and made its scaled copy through
                            // createBitmap.
                            try {
                                if (image != null && !image.isRecycled()) {
                                    image.recycle();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // With no Uri, the "data" bitmap is written to disk so the item has a path
                        // that can be uploaded.
                        final Bitmap myBitmap = (Bitmap) data.getParcelableExtra("data");
                        if (myBitmap != null) {
                            Calendar c = Calendar.getInstance();
                            Date currentdate = c.getTime();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                            String currentdatestr = sdf.format(currentdate);
                            // The name has second resolution, so two saves within the same second
                            // share a file name and the later one overwrites the earlier file.
                            final String myJpgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/" + currentdatestr + ".jpg";
                            File dirt = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/");
                            dirt.mkdirs();
                            FileOutputStream fOut = null;
                            try {
                                fOut = new FileOutputStream(myJpgPath);
                                // Quality 100 is the highest JPEG setting. A failure is rethrown
                                // to the outer catch, which hides loading and tells the user to
                                // add the picture again.
                                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw e;
                            } finally {
                                try {
                                    // If the stream was never opened this throws, and the inner
                                    // catch only prints it before the rethrown error continues
                                    // outward.
                                    fOut.flush();
                                    fOut.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Recorded so onDestroy removes this generated file when the activity
                            // goes away.
                            arPath.add(myJpgPath);
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(0.5f, 0.5f); // 长和宽放大缩小的比例
                                    Bitmap resizeBmp = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
                                    View imageViewItem = li.inflate(R.layout.view_image_pic, null);
                                    ImageView iv = (ImageView) imageViewItem.findViewById(R.id.iv_pic);
                                    iv.setOnClickListener(new OnClickListener() {
                                        public void onClick(View v) {
                                            appS.arryImg = new String[llList.getChildCount() - 2];
                                            for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                                View item = llList.getChildAt(i);
                                                appS.arryImg[i] = (String) item.getTag();
                                            }
                                            startActivity(new Intent(ActJszZhuanru.this, ActHDTpDetail.class));
                                        }
                                    });
                                    ImageView delete = (ImageView) imageViewItem.findViewById(R.id.iv_delete);
                                    imageViewItem.setTag(myJpgPath);
                                    delete.setTag(imageViewItem);
                                    delete.setOnClickListener(new OnClickListener() {
                                        public void onClick(View v) {
                                            llList.removeView((View) v.getTag());
                                        }
                                    });
                                    iv.setBackgroundDrawable(new BitmapDrawable(resizeBmp));
                                    llList.addView(imageViewItem, llList.getChildCount() - 2);
                                }
                            });
                            // Recycled after the immediate runnable has made its half-size copy
                            // for display.
                            try {
                                if (!myBitmap.isRecycled()) {
                                    myBitmap.recycle();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (requestCode == 1) {
                try {
                    // "files" holds the chosen paths; a missing list makes size() throw, which the
                    // surrounding catch only prints.
                    final ArrayList<String> arFiles = data.getStringArrayListExtra("files");
                    if (arFiles.size() > 0) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // 在这里附加列表，直接显示附件列表
                                for (int i = 0; i < arFiles.size() && llList.getChildCount() < 11; i++) {
                                    String imgPath = arFiles.get(i);
                                    View imageViewItem = li.inflate(R.layout.view_image_pic, null);
                                    ImageView iv = (ImageView) imageViewItem.findViewById(R.id.iv_pic);
                                    iv.setOnClickListener(new OnClickListener() {
                                        public void onClick(View v) {
                                            appS.arryImg = new String[llList.getChildCount() - 2];
                                            for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                                View item = llList.getChildAt(i);
                                                appS.arryImg[i] = (String) item.getTag();
                                            }
                                            startActivity(new Intent(ActJszZhuanru.this, ActHDTpDetail.class));
                                        }
                                    });
                                    ImageView delete = (ImageView) imageViewItem.findViewById(R.id.iv_delete);
                                    delete.setVisibility(View.GONE);
                                    imageViewItem.setTag(imgPath);
                                    delete.setTag(imageViewItem);
                                    delete.setOnClickListener(new OnClickListener() {
                                        public void onClick(View v) {
                                            llList.removeView((View) v.getTag());
                                        }
                                    });
                                    if (!TextUtils.isEmpty("file://" + imgPath))
                                        Glide.with(mContext).load("file://" + imgPath).placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico).diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(iv);
                                    llList.addView(imageViewItem, llList.getChildCount() - 2);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            // Any failure while adding sends message 7 to hide the loading indicator and asks the
            // user to add the picture again.
            e.printStackTrace();
            mHandler.sendEmptyMessage(7);
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(ActJszZhuanru.this, "添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Shows text as a long toast; callers on worker threads wrap it in runOnUiThread.
     */
    public void showCustomToast(String text) {
        Toast toast = Toast.makeText(getApplication(), text, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Created during construction on the main thread with the default constructor, so it binds to
     * the main looper and every case below runs there. Worker threads send codes to it to start
     * further threads or to touch the UI; 6 and 7 show and hide the loading indicator.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Codes 1 and 2 reach ThreadGetData and setData, both of which return at once when
                // bUserCancel is set.
                case 1: {
                    new ThreadGetData().start();
                    break;
                }
                case 2: {
                    setData();
                    break;
                }
                case 6: {
                    showLoading(ActJszZhuanru.this, "提交中...");
                    break;
                }
                case 7: {
                    hideLoading();
                    break;
                }
                // 36 starts the upload, 56 the notice fetch, 57 shows the notice and 58 starts the
                // check; each network call gets a new thread.
                case 36:
                    new ThreadUpload().start();
                    break;
                case 56: // 帮助
                    new ThreadGetHelpData().start();
                    break;
                case 57: // 帮助
                    setHelpData();
                    break;
                case 58:  // 数据校验
                    new ThreadCheck().start();
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private void setData() {
        if (bUserCancel) {
            return;
        }

    }

    /**
     * Shows the first returned parameter's share link as the notice, turning each "<br>" into a
     * line break, so "a<br>b" becomes two lines. An empty link leaves tvDesc as it was.
     */
    private void setHelpData() {
        if (SysParaValue.size() > 0) {
            ShareParaItem m_enSysPara = SysParaValue.get(0);
            if (!TextUtils.isEmpty(m_enSysPara.getShareLink())) {
                String desc = m_enSysPara.getShareLink().replace("<br>", "\n");
                tvDesc.setText(desc);
            }

        }
    }

    /**
     * Fetches the notice text for the current type off the main thread and hands it to setHelpData
     * through message 57.
     */
    class ThreadGetHelpData extends Thread {
        public ThreadGetHelpData() {
        }

        public void run() {
            // A type outside the six listed leaves the key as an empty string.
            String type = "";
            if (ActJszZhuanru.this.type.equals("24")) {
                type = "CZZL_AH2203_PSZL_24";
            } else if (ActJszZhuanru.this.type.equals("25")) {
                type = "CZZL_AH2203_PSZL_25";
            } else if (ActJszZhuanru.this.type.equals("26")) {
                type = "CZZL_AH2203_PSZL_26";
            } else if (ActJszZhuanru.this.type.equals("27")) {
                type = "CZZL_AH2203_PSZL_27";
            } else if (ActJszZhuanru.this.type.equals("2A")) {
                type = "CZZL_AH2203_PSZL_2A";
            } else if (ActJszZhuanru.this.type.equals("2B")) {
                type = "CZZL_AH2203_PSZL_2B";
            }
            SysParaValue = SearchSysParaValue.getInstance(ActJszZhuanru.this, type, "");
            try {
                // The finally block sends 7 on every path, so an empty result hides loading twice,
                // and a good result queues 57 ahead of the hide.
                if (SysParaValue == null || SysParaValue.size() == 0) {
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                mHandler.sendEmptyMessage(57);
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Posts the whole application with its pictures and handles the reply. Loading is shown first
     * and hidden once the reply has been unwrapped. When "success" is true the success panel
     * replaces the address panel and shows the acceptance number, and the server's "msg" is shown
     * either way.
     */
    public class ThreadUpload extends Thread {
        public void run() {
            try {
                mHandler.sendEmptyMessage(6);
                try {
                    // Two children means there are no pictures to send.
                    if (llList.getChildCount() == 2) {
                        Toast.makeText(ActJszZhuanru.this, "请选择图片", Toast.LENGTH_LONG).show();
                    } else {
                        String url = String.format("https://service.example/csserver/%s.action", "ApplyCarBsnInfo");
                        Map<String, String> params = new HashMap<String, String>();
                        // This activity sets customerid, ah2202, ah2203, the name, ID, record
                        // number, phone and both addresses; the other keys carry whatever mParm
                        // holds.
                        params.put("customerid", mParm.customerid);
                        params.put("ah2202", mParm.ah2202);
                        params.put("ah2203", mParm.ah2203);
                        params.put("ah2224", mParm.ah2224);
                        params.put("ah2204", mParm.ah2204);
                        params.put("ah2205", mParm.ahYuanyin);
                        params.put("ah2206", mParm.ahType);
                        params.put("ah2207", mParm.ahNum);
                        params.put("ah2208", mParm.ahName);
                        params.put("ah2209", mParm.ahCardId);
                        params.put("ah2210", mParm.ahShibiema);
                        params.put("ah2211", mParm.ahWDName);
                        params.put("ah2212", mParm.ahAddreInfo);
                        params.put("ah2213", mParm.ahPhone);
                        params.put("ah2214", mParm.ahPostNum);
                        params.put("ah2215", mParm.ahTel);
                        params.put("ah2216", mParm.ahAddress);
                        params.put("ah2217", mParm.ahEmail);
                        params.put("ah2218", mParm.ahDnagan);
                        params.put("ah2219", mParm.ah2219);
                        params.put("ah2220", mParm.ahFangshi);
                        params.put("ah2221", mParm.ahPhoneNum);
                        params.put("ah2222", mParm.ahLanjian);
                        params.put("ah2223", mParm.ahYouji);
                        // Paths are taken from the list views at send time, in display order,
                        // matching what the user last saw.
                        ArrayList<String> arlist = new ArrayList<String>();
                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                            arlist.add((String) llList.getChildAt(i).getTag());
                        }
                        String result = ApplyCarBsnInfo.doPost(ActJszZhuanru.this, url, params, arlist);
                        String jsonString = "";
                        try {
                            // The reply comes wrapped as callback(...). Removing CR/LF pairs and
                            // the outer wrapper leaves bare JSON, e.g.
                            // callback({"success":true}) becomes {"success":true}.
                            jsonString = HttpData.unwrapCallback(result);
                        } catch (Exception e) {
                            mHandler.sendEmptyMessage(7);
                            e.printStackTrace();
                        } finally {
                            // The hide is sent whether or not unwrapping succeeded, so the
                            // indicator is off before the reply is inspected.
                            mHandler.sendEmptyMessage(7);
                        }
                        Log.d("API", "Response: " + jsonString);
                        if (!TextUtils.isEmpty(jsonString)) {
                            // A reply that is not a JSON object fails the cast and falls to the
                            // outer catch with the "提交失败" toast. A syntax error leaves the empty
                            // object, getObject returns an empty map, and reading "success" then
                            // throws into the same catch.
                            JSONTokener jsonParser = new JSONTokener(jsonString);
                            JSONObject object = new JSONObject();
                            try {
                                object = (JSONObject)jsonParser.nextValue();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (object != null) {
                                responseData = getObject(object);
                                // getObject stores a Boolean, so its toString is "true" or "false"
                                // and parses back to the same value.
                                Boolean bCode = new Boolean(responseData.get("success").toString());
                                if (bCode) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            llSuccess.setVisibility(View.VISIBLE);
                                            llAddress.setVisibility(View.GONE);
                                            llSuccess.setVisibility(View.VISIBLE);
                                            // Hiding the back icon makes the success panel the
                                            // last step; the title is rebuilt with "完成" on the
                                            // right and no icon, and actTitleRight is rebound
                                            // after that rebuild.
                                            iv_Backup.setVisibility(View.GONE);
                                            if (type.equals("24")) {
                                                initTitle(false, false, getResources().getString(R.string.field_zhuanru_title), ActJszZhuanru.this, "完成", 0);
                                            } else if (type.equals("25")) {
                                                initTitle(false, false, getResources().getString(R.string.field_zhuxiao), ActJszZhuanru.this, "完成", 0);
                                            } else if (type.equals("26")) {
                                                initTitle(false, false, getResources().getString(R.string.field_huifu), ActJszZhuanru.this, "完成", 0);
                                            } else if (type.equals("27")) {
                                                initTitle(false, false, getResources().getString(R.string.field_anquan_title), ActJszZhuanru.this, "完成", 0);
                                            } else if (type.equals("2A")) {
                                                initTitle(false, false, getResources().getString(R.string.field_yanqi_title), ActJszZhuanru.this, "完成", 0);
                                            } else if (type.equals("2B")) {
                                                initTitle(false, false, getResources().getString(R.string.field_yanqitijian_title), ActJszZhuanru.this, "完成", 0);
                                            }
                                            actTitleRight.setOnClickListener(btnClickListener);
                                            // When the reply lacked ah2232, the label ends with an
                                            // empty number.
                                            tvNum.setText("业务受理号为: " + (responseData.get("ah2232") != null ? responseData.get("ah2232").toString() : ""));
                                        }
                                    });

                                }
                                // Posted on success and failure alike, so the server's message is
                                // always visible.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        showCustomToast(responseData.get("msg").toString());
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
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
     * 数据校验
     */
    public class ThreadCheck extends Thread {
        /**
         * Copies mParm's fields into a CarBsnCheckItem and asks ApplyCarBsnCheck for a verdict
         * while the loading indicator shows. Only a successful first entry opens the picture
         * panel.
         */
        public void run() {
            {
                mHandler.sendEmptyMessage(6);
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
                CarBsnCheck = ApplyCarBsnCheck.getInstance(ActJszZhuanru.this, item);
                try {
                    // An empty or missing result is treated as a failed check, with loading hidden
                    // and a generic message.
                    if (CarBsnCheck == null || CarBsnCheck.size() == 0) {
                        mHandler.sendEmptyMessage(7);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                showCustomToast("数据校验失败。");
                            }
                        });
                        return;
                    }
                    final AddLogHistory Item = CarBsnCheck.get(0);
                    // Loading is hidden before branching, so both outcomes leave the indicator
                    // off.
                    mHandler.sendEmptyMessage(7);
                    // On success the picture panel opens; otherwise the server's own message is
                    // shown and the user stays on the first panel.
                    if (Item.getSuccess()) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                ll_buXcz.setVisibility(View.GONE);
                                llUpload.setVisibility(View.VISIBLE);
                                llAddress.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                showCustomToast(Item.getMessage());
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public class ThreadGetData extends Thread {
        public void run() {
            if (bUserCancel)
                return;
        }
    }

    /**
     * Copies "msg" and "success" from the reply into a map, adds "result" as "OK", and includes
     * "ah2232" when present. If "msg" or "success" is missing or of the wrong type, the
     * JSONException leaves the map empty and callers reading "success" get null. For example,
     * {"success":false,"msg":"x"} gives result OK, msg x, success false.
     */
    private Map<String, Object> getObject(JSONObject json) {
        Map<String, Object> object = new HashMap<String, Object>();
        try {
            String msg = json.getString("msg");
            boolean Code = json.getBoolean("success");
            object.put("result", "OK");
            object.put("msg", msg);
            object.put("success", Code);
            try {
                // Optional, so its absence is ignored and the map simply lacks the key.
                String ah2232 = json.getString("ah2232"); //受理号
                object.put("ah2232", ah2232);
            } catch (Exception e) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

}
