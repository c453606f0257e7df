/*
 * Runs a multi-step vehicle business application in panels, with one panel visible at a time: a
 * form for plate, owner, ID card and identification code; an image panel; a contact and address
 * panel; and a success panel. Input builds up in the shared CgsItem mParm as the user moves
 * forward. The Handler mHandler is the hub: clicks post message codes to it, and it starts worker
 * threads that load the code list and help text, run the server-side pre-check and perform the
 * final upload. Workers report back through further Handler codes (2, 57, 7) or through
 * runOnUiThread blocks that switch panels and show toasts. Images are child views of llList whose
 * tags hold file paths, and every count of them subtracts the last two children, which are not
 * images.
 */
package com.eltevan.apps.zhcs.cgs;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ApplyCarBsnCheck;
import com.eltevan.apps.zhcs.api.ApplyCarBsnInfo;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.AllCapTransformationMethod;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CarBsnCheckItem;
import com.eltevan.apps.zhcs.entry.CgsItem;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.wheel.widget.ArrayWheelAdapter;
import com.eltevan.apps.zhcs.wheel.widget.OnWheelChangedListener;
import com.eltevan.apps.zhcs.wheel.widget.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 临时牌申请
 */
public class ActLinshipai extends ActBase {
    /**
     * Final panel, shown only after ThreadUpload gets a successful reply; tvNum then shows the
     * returned ah2232 value.
     */
    LinearLayout llSuccess;
    TextView tvNum;

    /**
     * Filled by ThreadGetData with the "AH0702" code list. It stays null without network or before
     * that thread finishes, and btn_next then sends an empty car type code.
     */
    SearchCodePara CodePara;
    /**
     * Result of the pre-check in ThreadCheck; only its first entry is read.
     */
    ApplyCarBsnCheck CarBsnCheck;
    /**
     * Help-text result of ThreadGetHelpData; setHelpData reads only its first entry.
     */
    SearchSysParaValue SysParaValue;

    /**
     * CodeItem copies of the car type entries, kept in the same order as arrCarType and rebuilt
     * wherever arrCarType is rebuilt.
     */
    private List<CodeItem> Items;

    MyActApplicationLike appS;
    LayoutInflater li;
    /**
     * The four input panels. onBackPressed, iv_backup, ThreadCheck and the btn_upload and
     * ThreadUpload steps switch between them by toggling visibility.
     */
    LinearLayout ll_buXcz, llUpload, llWeb, llAddress;
    TextView tvHelp;
    WebView wvContents;
    ImageView ivAdd, ivDelete;
    Button btnUpNext;
    /**
     * Anchor view passed to both bottom popups; showAtLocation only needs it for its window token.
     */
    View view;
    /**
     * Paths of the JPEGs this screen writes itself from bitmap extras in onActivityResult.
     * onDestroy deletes them.
     */
    ArrayList<String> arPath;
    LinearLayout llList;
    /**
     * Path of the file the camera was asked to write. onActivityResult reads it for requestCode 0
     * when the camera returns no usable data.
     */
    String imgPath = "";
    /**
     * Accumulates the application across panels: btn_next fills identity fields, btn_upload the
     * image list and btn_submit the contact fields. ThreadCheck and ThreadUpload then read it.
     */
    CgsItem mParm;
    MyEditText metNum, metPhone, metAddress, metSuoyouren,
            metIdcard, metYoujiAddress, metShibiema, UpmyNum;
    TextView tvCarType;
    PopupWindow PopMenu, PopCarType;
    Spinner spCarType;
    Button btnSubmit, bntOk;
    /**
     * Set only when a camera capture starts; a non-null value lets the empty-result camera branch
     * add the stored file.
     */
    Uri mOutPutFileUri;
    /**
     * arrCarType holds the display strings shared by the spinner and the wheel, indexed by
     * SelectIndex; setData replaces the whole array with server descriptions.
     */
    String[] arrType, arrCarType, arrLiyouType;
    int iUploadType;
    TextView tvDesc;
    int CurrentIndex = 0;
    /**
     * Shared selection index written by both the spinner listener and the wheel listener. btn_next
     * uses it to pick the car type description.
     */
    int SelectIndex = 0;
    int TypeIndex = 0;
    int LiyouIndex = 0;
    String sType = "";
    String sCode = "";

    /**
     * Back steps one panel backwards: address goes to images and images go to the form. Back on
     * the form or success panel closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (ll_buXcz.getVisibility() == View.VISIBLE || llSuccess.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            // The form-panel and success-panel case has already returned through finish(), so only
            // the two middle panels are handled here.
            if (llUpload.getVisibility() == View.VISIBLE) {
                llAddress.setVisibility(View.GONE);
                llUpload.setVisibility(View.GONE);
                ll_buXcz.setVisibility(View.VISIBLE);
            } else if (llAddress.getVisibility() == View.VISIBLE) {
                llAddress.setVisibility(View.GONE);
                llUpload.setVisibility(View.VISIBLE);
                ll_buXcz.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View aboutContent = mInflater.inflate(R.layout.act_linshipai, null, false);
        setContentView(aboutContent);
        // Title bar set up with a help icon; the same initTitle call is repeated after a
        // successful upload to relabel it.
        initTitle(false, false, getResources().getString(R.string.field_csg_linshihaopai), this, "", R.drawable.cgs_help2x);
        ivRight.setOnClickListener(btnClickListener);
        tvDesc = findViewById(R.id.tv_desc);
        Items = new ArrayList<>();
        arPath = new ArrayList<>();
        // Created here so responseData is never null before an upload reply replaces it.
        responseData = new HashMap<>();
        // 业务受理号
        tvNum = findViewById(R.id.tv_num);
        llSuccess = findViewById(R.id.ll_success);
        spCarType = findViewById(R.id.sp_car_type);
        llList = findViewById(R.id.ll_list);
        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        appS = MyActApplicationLike.getInstance();
        MyActApplicationLike.getInstance().addActivity(this);

        bntOk = findViewById(R.id.btn_next);

        ivDelete = findViewById(R.id.iv_item_delete);

        view = findViewById(R.id.ll_buchepai);

        tvHelp = findViewById(R.id.tv_help);
        tvHelp.setOnClickListener(btnClickListener);

        ivAdd = findViewById(R.id.iv_add);

        ll_buXcz = findViewById(R.id.ll_bu_xingchenzheng);
        llUpload = findViewById(R.id.ll_zj_upload);
        llAddress = findViewById(R.id.ll_address);

        btnUpNext = findViewById(R.id.btn_upload);
        metNum = findViewById(R.id.met_num);
        // The transformation only changes how the text is displayed. The stored plate and ID card
        // are upper-cased separately with toUpperCase at btn_next.
        metNum.setTransformationMethod(new AllCapTransformationMethod());
        tvCarType = findViewById(R.id.tv_car_type);
        metSuoyouren = findViewById(R.id.met_souyouren);
        metIdcard = findViewById(R.id.met_idcard_num);
        metShibiema = findViewById(R.id.met_shibie_num);

        metIdcard.setTransformationMethod(new AllCapTransformationMethod());

        mParm = new CgsItem();

        metPhone = findViewById(R.id.met_phone);
        metAddress = findViewById(R.id.met_address);
        metYoujiAddress = findViewById(R.id.met_youji_address);

        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(btnClickListener);

        ivDelete.setOnClickListener(btnClickListener);
        actTitleRight.setOnClickListener(btnClickListener);
        ivAdd.setOnClickListener(btnClickListener);
        tvCarType.setOnClickListener(btnClickListener);
        bntOk.setOnClickListener(btnClickListener);


        btnUpNext.setOnClickListener(btnClickListener);

        arrCarType = getResources().getStringArray(R.array.wjcs_list);

        // Parses the local fallback list, where each entry is a two-character code followed by a
        // description. For example, an entry "02-X" yields code "02" and description "X", because
        // every '-' is removed from the part after the first two characters.
        for (int i = 0; i < arrCarType.length; i++) {
            CodeItem ci = new CodeItem();

            String str = arrCarType[i];
            String code = str.substring(0, 2);
            String value = str.substring(2, str.length()).replace("-", "");

            // The array entry is overwritten with the bare description so the spinner and wheel
            // show text without the code prefix.
            arrCarType[i] = value;

            ci.setcodevalue(code);
            ci.setcodevaluedesc(value);
            Items.add(ci);
        }

        ArrayAdapter<String> catAdapter = new ArrayAdapter<String>(this.getApplicationContext(),
                R.layout.ctrl_sp_item, arrCarType);
        catAdapter.setDropDownViewResource(R.layout.ctrl_sp_text);
        spCarType.setAdapter(catAdapter);
        // Preselects the second entry. SelectIndex is updated only when the spinner listener
        // fires, so until then it keeps its field value.
        spCarType.setSelection(1);
        spCarType.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position,
                                       long id) {
                SelectIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // With network, the code list (message 1) and the help text (message 56) load in parallel.
        // Without it, the local list stays in use and CodePara stays null.
        if (appS.hasNetWork()) {
            mHandler.sendEmptyMessage(1);

            mHandler.sendEmptyMessage(56);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Validates the field whose keyboard action fired and shows a toast for the first problem
     * found. Returning false leaves the event unconsumed so the keyboard stays up. A valid field
     * with the Done action hides the keyboard and consumes the event.
     */
    private OnEditorActionListener EditorAction = new OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (v.getId()) {
                case R.id.met_num:
                    // The plate must be non-empty and pass Util.checkCarNo; the ID card must pass
                    // validateIdCard18; the other fields only need to be non-empty.
                    if (TextUtils.isEmpty(metNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), getResources().getString(R.string.msg_car_num_empty));
                        return false;
                    } else if (!Util.checkCarNo(metNum.getText().toString())) {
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
                    } else if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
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
                        showCustomToast("请输入揽收地址");
                        return false;
                    }
                    break;
                case R.id.met_youji_address:
                    if (TextUtils.isEmpty(metYoujiAddress.getText().toString())) {
                        showCustomToast("请输入邮寄地址");
                        return false;
                    }
                    break;
            }
            // The keyboard is hidden only for IME_ACTION_DONE and only while the input method is
            // active; other actions fall through to false.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                View view = v;
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * Central click handler for the buttons, icons and title views of every panel. Each click
     * first hides the soft keyboard using llList's window token.
     */
    private OnClickListener btnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(llList.getWindowToken(), 0);
            switch (v.getId()) {
                case R.id.tv_car_type:
                    showPopupCarType(view);
                    break;
                // Submit checks, in order: phone present, phone passes Util.isMobileNO, pickup
                // address present, mailing address present. The first failure shows a toast and
                // stops. On success it copies the three values into mParm and posts 36, which
                // starts ThreadUpload.
                case R.id.btn_submit:
                    if (TextUtils.isEmpty(metPhone.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_address_phone_hit));
                        return;
                    } else if (!Util.isMobileNO(metPhone.getText().toString())) {
                        showCustomToast("输入的手机号有误，请重新输入");
                        return;
                    } else if (TextUtils.isEmpty(metAddress.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_address_hit));
                        return;
                    } else if (TextUtils.isEmpty(metYoujiAddress.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_youji_address_hit));
                        return;
                    }

                    mParm.setahPhoneNum(metPhone.getText().toString());
                    mParm.setahLanjian(metAddress.getText().toString());
                    mParm.setahYouji(metYoujiAddress.getText().toString());

                    mHandler.sendEmptyMessage(36);

                    break;
                // The title and help views open the same help screen with one type key; iv_comment
                // uses a different key.
                case R.id.tv_title:
                case R.id.tv_help:
                    Intent intent = new Intent(ActLinshipai.this, ActBuXSZHelp.class);
                    intent.putExtra("type", "CZZL_AH2203_PS_13");
                    startActivity(intent);
                    break;
                // Next validates plate, owner, ID card and identification code in that order, with
                // one toast per first failure. It then fills mParm and posts 58 so ThreadCheck
                // asks the server before the image panel opens.
                case R.id.btn_next:
                    if (TextUtils.isEmpty(metNum.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_chepainum_hit));
                        return;
                    } else if (!Util.checkCarNo(metNum.getText().toString())) {
                        Toast.makeText(getBaseContext(), "请正确输入车牌号码", Toast.LENGTH_LONG).show();
                        return;
                    } else if (TextUtils.isEmpty(metSuoyouren.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_jidongche_name_hit));
                        return;
                    } else if (TextUtils.isEmpty(metIdcard.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
                        return;
                    } else if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
                        showCustomToast("输入的身份证号有误，请重新输入");
                        return;
                    } else if (TextUtils.isEmpty(metShibiema.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_shibiehao_hit));
                        return;
                    } else {
                        // The car type code is found by matching the selected description against
                        // each server CodeItem's description. If the wheel shows "X" and a
                        // CodePara entry has description "X" with code "02", ahType becomes "02".
                        // It stays empty when CodePara is null or nothing matches.
                        String ahType = "";
                        if (CodePara != null) {
                            String type = arrCarType[SelectIndex];
                            for (int i = 0; i < CodePara.size(); i++) {
                                CodeItem cm = CodePara.get(i);
                                String value = cm.getcodevaluedesc();

                                if (type.equals(value)) {
                                    ahType = cm.getcodevalue();
                                    break;
                                }
                            }
                        }
                        String sNum = metNum.getText().toString();
                        int iIs = sNum.indexOf("湘");
                        mParm.setahType(ahType);

                        // customerid comes from the stored preference "customerId"; ah2202 and
                        // ah2203 are fixed at "1" and "13" for both the check and the upload.
                        mParm.setcustomerid(appS.getPrefString("customerId"));
                        mParm.setah2202("1");
                        mParm.setah2203("13");

                        // Plate and ID card are upper-cased here because
                        // AllCapTransformationMethod only changes their display.
                        mParm.setahNum(sNum.toUpperCase());
                        mParm.setahName(metSuoyouren.getText().toString());
                        mParm.setahCardId(metIdcard.getText().toString().toUpperCase());

                        mParm.setahShibiema(metShibiema.getText().toString());

                        mHandler.sendEmptyMessage(58);
                    }
                    break;
                case R.id.iv_add:
                    showPopup(view);
                    break;
                // Same panel stepping as onBackPressed, except that it closes only from the form
                // panel and does nothing while the success panel is shown.
                case R.id.iv_backup:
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
                case R.id.iv_comment:
                    Intent intent2 = new Intent(ActLinshipai.this, ActBuXSZHelp.class);
                    intent2.putExtra("type", "CZZL_AH2203_13");
                    startActivity(intent2);
                    break;
                case R.id.tv_reg:
                    finish();
                    break;
                // Toggles the delete icon on every image row, turning delete mode on or off. With
                // only the two fixed children present there are no images, so nothing happens.
                case R.id.iv_item_delete:
                    if (llList.getChildCount() == 2) {
                        return;
                    } else {
                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                            View child = llList.getChildAt(i);
                            ImageView iv = (ImageView) child.findViewById(R.id.iv_delete);
                            if (iv != null) {
                                if (iv.getVisibility() == View.GONE) {
                                    iv.setVisibility(View.VISIBLE);
                                } else {
                                    if (iv.getVisibility() == View.VISIBLE) {
                                        iv.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    break;
                // Requires at least one image, collects each image row's path tag in display order
                // into mParm, then shows the address panel. ThreadUpload later re-reads the paths
                // from llList rather than from this list.
                case R.id.btn_upload:
                    if (llList.getChildCount() == 2) {
                        showCustomToast(getResources().getString(R.string.field_img_empty));
                        return;
                    }
                    ArrayList<String> array = new ArrayList<>();
                    for (int i = 0; i < llList.getChildCount() - 2; i++) {
                        View child = llList.getChildAt(i);
                        String str = (String) child.getTag();
                        array.add(str);
                    }
                    mParm.setuploadFilePahtList(array);
                    ll_buXcz.setVisibility(View.GONE);
                    llUpload.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shows the car type wheel as a bottom popup. PopMenu is shared with showPopup, so if either
     * popup is showing, this call only dismisses it. The thread does no work of its own; it posts
     * the whole build to the UI thread.
     */
    @SuppressLint("InflateParams")
    protected void showPopupCarType(final View v) {
        if (PopMenu != null && PopMenu.isShowing()) {
            PopMenu.dismiss();
            return;
        }
        new Thread() {
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @SuppressLint("InflateParams")
                        @Override
                        public void run() {
                            LinearLayout layout = (LinearLayout) LayoutInflater.from(ActLinshipai.this).inflate(R.layout.dialog_wheel, null);
                            final WheelView room = layout.findViewById(R.id.wh_list);
                            // Seven rows are visible at once on the wheel.
                            room.setVisibleItems(7);

                            room.setAdapter(new ArrayWheelAdapter<String>(arrCarType));
                            // 监听滑动框
                            room.addChangingListener(new OnWheelChangedListener() {
                                @Override
                                public void onChanged(WheelView wheel, int oldValue, int newValue) {

                                    String currentText = arrCarType[newValue];
                                    tvCarType.setText(currentText);

                                    SelectIndex = newValue;
                                }
                            });
                            // The wheel opens at the current SelectIndex, so reopening it shows
                            // the last choice.
                            room.setCurrentItem(SelectIndex);

                            PopMenu = new PopupWindow(ActLinshipai.this);
                            PopMenu.setBackgroundDrawable(new BitmapDrawable());
                            PopMenu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            PopMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            PopMenu.setOutsideTouchable(true);
                            PopMenu.setFocusable(true);
                            PopMenu.setAnimationStyle(R.style.popupshow);
                            PopMenu.update();
                            PopMenu.setContentView(layout);
                            Rect parentRect = new Rect();
                            ActLinshipai.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(parentRect);
                            PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 加载底部menu菜单
     */
    @SuppressLint("InflateParams")
    protected void showPopup(final View parent) {
        if (PopMenu != null && PopMenu.isShowing()) {
            PopMenu.dismiss();
            return;
        }
        new Thread() {
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout layout = (LinearLayout) LayoutInflater.from(ActLinshipai.this).inflate(R.layout.bottom_dialog_layout, null);
                            TextView tv1 = layout.findViewById(R.id.df_myself_personalInfo_openCamera);
                            TextView tv2 = layout.findViewById(R.id.df_myself_personalInfo_openPhtots);
                            TextView tv3 = layout.findViewById(R.id.df_myself_personalInfo_hideMenu);
                            tv1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View clicked) {
                                    // The camera is told to write to a new file named by the
                                    // current millisecond under "aaaa" on external storage. The
                                    // path is kept in imgPath and mOutPutFileUri before launch,
                                    // because the result may come back without data.
                                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    String strName = System.currentTimeMillis() + "";
                                    File savedir = new File(Environment.getExternalStorageDirectory().toString() + "/aaaa");
                                    if (!savedir.exists()) {
                                        savedir.mkdirs();
                                    }
                                    File file = new File(savedir, strName + ".jpg");
                                    mOutPutFileUri = Uri.fromFile(file);
                                    imgPath = file.getPath();
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
                                    startActivityForResult(intent, 0);
                                    PopMenu.dismiss();
                                }
                            });
                            tv2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View clicked) {
                                    PopMenu.dismiss();
                                    // ActSelPic is started with type 11 under request code 1;
                                    // onActivityResult reads the chosen paths from its "files"
                                    // extra.
                                    Intent intent = new Intent(ActLinshipai.this, ActSelPic.class);
                                    intent.putExtra("type", 11);
                                    startActivityForResult(intent, 1);
                                }
                            });
                            tv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View clicked) {
                                    PopMenu.dismiss();
                                }
                            });
                            PopMenu = new PopupWindow(ActLinshipai.this);
                            PopMenu.setBackgroundDrawable(new BitmapDrawable());
                            PopMenu.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            PopMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            PopMenu.setOutsideTouchable(true);
                            PopMenu.setFocusable(true);
                            PopMenu.update();
                            PopMenu.setContentView(layout);
                            Rect parentRect = new Rect();
                            ActLinshipai.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(parentRect);
                            PopMenu.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Only the files in arPath are deleted, that is JPEGs written here from bitmap extras. Camera
     * files under "aaaa" and picker selections are left in place.
     */
    @Override
    protected void onDestroy() {
        if (arPath != null) {
            for (int i = 0; i < arPath.size(); i++) {
                String path = arPath.get(i);
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Adds thumbnails to llList for camera results (request 0) and picker results (request 1); any
     * result other than RESULT_OK is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK)
            return;
        try {
            // 图片数量已达上限
            if (llList.getChildCount() >= 11) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                return;
            } else {
                // Hides every delete icon so a newly added image never starts in delete mode while
                // others are in it.
                for (int i = 0; i < llList.getChildCount() - 2; i++) {
                    View child = llList.getChildAt(i);
                    ImageView iv = (ImageView) child.findViewById(R.id.iv_delete);
                    if (iv != null) {
                        iv.setVisibility(View.GONE);
                    }
                }
            }
            if (requestCode == 0) {
                // 摄像头拍照
                super.onActivityResult(requestCode, resultCode, data);
                // With EXTRA_OUTPUT set, the camera writes the image to mOutPutFileUri and may
                // return no data Intent, or one with no Uri and no image. The picture is then
                // taken from imgPath, which was stored when the camera was started.
                if (data == null || (data.getData() == null && data.getParcelableExtra("data") == null)) {
                    if (mOutPutFileUri != null) {
                        final String strPicturePath = imgPath;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                View childLayout = li.inflate(R.layout.view_image_pic, null);
                                final ImageView iv = childLayout.findViewById(R.id.iv_pic);
                                iv.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Tapping a thumbnail rebuilds appS.arryImg from the
                                        // current row tags at that moment, so deletions are
                                        // reflected, and then opens ActHDTpDetail. With three
                                        // images, childCount is 5 and the array has 3 entries.
                                        appS.arryImg = new String[llList.getChildCount() - 2];
                                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                            View view = llList.getChildAt(i);
                                            String imgs = (String) view.getTag();
                                            appS.arryImg[i] = imgs;
                                        }
                                        Intent intent = new Intent(ActLinshipai.this, ActHDTpDetail.class);
                                        startActivity(intent);
                                    }
                                });

                                final ImageView ivDelete = childLayout.findViewById(R.id.iv_delete);
                                ivDelete.setVisibility(View.GONE);
                                // The row's tag is its file path. btn_upload, ThreadUpload and the
                                // viewer read paths back from these tags.
                                childLayout.setTag(strPicturePath);

                                // The delete icon carries its own row as a tag, so one shared
                                // listener pattern can remove exactly that thumbnail.
                                ivDelete.setTag(childLayout);
                                ivDelete.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        llList.removeView((View) v.getTag());
                                    }
                                });

                                if (!TextUtils.isEmpty("file://" + imgPath)) {
                                    Glide.with(mContext)
                                            .load("file://" + imgPath)
                                            .placeholder(R.drawable.act_service_defalt_ico)
                                            .error(R.drawable.act_service_defalt_ico)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(iv);
                                }

                                // Inserts before the two fixed children. With three images,
                                // childCount is 5 and the new row goes to index 3, after the
                                // existing images.
                                llList.addView(childLayout, llList.getChildCount() - 2);
                            }
                        });
                    }
                    return;
                }
                Uri uri = data.getData();
                if (uri != null) {
                    // 相册图片
                    Cursor cursor = managedQuery(uri, new String[]{Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(Images.Media.DATA);
                    cursor.moveToFirst();
                    final String path = cursor.getString(index);
                    final Bitmap image = data.getParcelableExtra("data");
                    if (image != null || !TextUtils.isEmpty(path)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Matrix matrix = new Matrix();
                                // Half-size scaling of the bitmap extra, when there is one: an
                                // 800x600 bitmap becomes 400x300. Without an extra, the row loads
                                // the file path with Glide instead.
                                matrix.postScale(0.5f, 0.5f);
                                Bitmap btMap = image == null ? null : Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);

                                View childLayout = li.inflate(R.layout.view_image_pic, null);
                                final ImageView iv = childLayout.findViewById(R.id.iv_pic);

                                iv.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        appS.arryImg = new String[llList.getChildCount() - 2];
                                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                            View view = llList.getChildAt(i);
                                            String imgs = (String) view.getTag();
                                            appS.arryImg[i] = imgs;
                                        }
                                        Intent intent = new Intent(ActLinshipai.this, ActHDTpDetail.class);
                                        startActivity(intent);
                                    }
                                });

                                final ImageView ivDelete = childLayout.findViewById(R.id.iv_delete);

                                ivDelete.setVisibility(View.GONE);
                                childLayout.setTag(path);

                                ivDelete.setTag(childLayout);
                                ivDelete.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        llList.removeView((View) v.getTag());
                                    }
                                });

                                if (btMap != null) {
                                    iv.setBackgroundDrawable(new BitmapDrawable(btMap));
                                } else {
                                    Glide.with(mContext).load("file://" + path)
                                            .placeholder(R.drawable.act_service_defalt_ico)
                                            .error(R.drawable.act_service_defalt_ico)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(iv);
                                }
                                llList.addView(childLayout, llList.getChildCount() - 2);
                            }
                        });
                        // onActivityResult runs on the UI thread, and Activity.runOnUiThread runs
                        // the block at once on that thread. The scaled copy is therefore already
                        // made before the original is recycled here.
                        try {
                            if (image != null && !image.isRecycled()) {
                                image.recycle();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // 获取自定义Action的Extra值
                    final Bitmap myBitmap = data.getParcelableExtra("data");
                    if (myBitmap == null) {
                        return;
                    }
                    Date date = Calendar.getInstance().getTime();
                    // The bitmap is saved as a JPEG named by a fourteen-digit timestamp under
                    // "zhcs" on external storage, so the row tag can carry a real path for upload.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                    final String strDate = dateFormat.format(date);
                    final String strPicturePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/" + strDate + ".jpg";
                    File fileFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/");
                    if (!fileFolder.exists()) {
                        fileFolder.mkdirs();
                    }
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(strPicturePath);
                        // Quality 100 keeps the JPEG at maximum quality. A write failure is
                        // rethrown to the outer catch, which hides the loading dialog and shows
                        // the add-image error toast.
                        myBitmap.compress(CompressFormat.JPEG, 100, fos);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    } finally {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Registered so onDestroy deletes this file when the screen closes.
                    arPath.add(strPicturePath);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Matrix matrix = new Matrix();
                            matrix.postScale(0.5f, 0.5f);
                            Bitmap btMap = Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);

                            View childLayout = li.inflate(R.layout.view_image_pic, null);
                            ImageView iv = childLayout.findViewById(R.id.iv_pic);

                            iv.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    appS.arryImg = new String[llList.getChildCount() - 2];
                                    for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                        View view = llList.getChildAt(i);
                                        String imgs = (String) view.getTag();
                                        appS.arryImg[i] = imgs;
                                    }
                                    Intent intent = new Intent(ActLinshipai.this, ActHDTpDetail.class);
                                    startActivity(intent);
                                }
                            });

                            final ImageView ivDelete = childLayout.findViewById(R.id.iv_delete);

                            childLayout.setTag(strPicturePath);

                            ivDelete.setTag(childLayout);
                            ivDelete.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    llList.removeView((View) v.getTag());
                                }
                            });

                            iv.setBackgroundDrawable(new BitmapDrawable(btMap));
                            llList.addView(childLayout, llList.getChildCount() - 2);
                        }
                    });
                    try {
                        if (!myBitmap.isRecycled()) {
                            myBitmap.recycle();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 1) {
                try {
                    // Picker paths are added one by one until llList reaches eleven children. For
                    // example, with seven images (nine children) and five picked, only the first
                    // two are added.
                    final ArrayList<String> arFiles = data.getStringArrayListExtra("files");
                    if (arFiles.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < arFiles.size() && llList.getChildCount() < 11; i++) {
                                    final String imgStr = arFiles.get(i);
                                    View child = li.inflate(R.layout.view_image_pic, null);
                                    ImageView iv = child.findViewById(R.id.iv_pic);
                                    iv.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            appS.arryImg = new String[llList.getChildCount() - 2];
                                            for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                                View view = llList.getChildAt(i);
                                                String imgs = (String) view.getTag();
                                                appS.arryImg[i] = imgs;
                                            }
                                            Intent intent = new Intent(ActLinshipai.this, ActHDTpDetail.class);
                                            startActivity(intent);
                                        }
                                    });

                                    final ImageView ivDelete = child.findViewById(R.id.iv_delete);
                                    ivDelete.setVisibility(View.GONE);
                                    child.setTag(imgStr);
                                    ivDelete.setTag(child);
                                    ivDelete.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            llList.removeView((View) v.getTag());
                                        }
                                    });
                                    if (!TextUtils.isEmpty("file://" + imgStr)) {
                                        Glide.with(mContext)
                                                .load("file://" + imgStr)
                                                .placeholder(R.drawable.act_service_defalt_ico)
                                                .error(R.drawable.act_service_defalt_ico)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(iv);
                                    }
                                    llList.addView(child, llList.getChildCount() - 2);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(7);
            e.printStackTrace();
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(ActLinshipai.this, "添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * 业务类型检测
     */
    public class ThreadCheck extends Thread {
        /**
         * Pre-check for the application. It shows the loading dialog, copies mParm into a
         * CarBsnCheckItem and calls the check service on this worker thread. The first returned
         * entry decides the outcome: success opens the image panel, failure toasts the server
         * message, and an empty or null result shows a generic validation failure. Both outcomes
         * hide the loading dialog.
         */
        public void run() {
            mHandler.sendEmptyMessage(6);

            CarBsnCheckItem cbci = new CarBsnCheckItem();
            cbci.setcustomerid(mParm.customerid);
            cbci.settype(mParm.ah2202);
            cbci.setywType(mParm.ah2203);
            cbci.setdetailType(mParm.ah2224);
            cbci.setaboutType(mParm.ah2204);
            cbci.setyuanyin(mParm.ahYuanyin);
            cbci.setcarType(mParm.ahType);
            cbci.setcarNum(mParm.ahNum);
            cbci.setcarMan(mParm.ahName);
            cbci.setIdCard(mParm.ahCardId);
            cbci.setshibiema(mParm.ahShibiema);
            cbci.setnjwd(mParm.ahWDName);
            cbci.setaddress(mParm.ahAddreInfo);
            cbci.setphone(mParm.ahPhone);
            cbci.setyoubian(mParm.ahPostNum);
            cbci.settelphone(mParm.ahTel);
            cbci.setyoujiAddress(mParm.ahAddress);
            cbci.setemail(mParm.ahEmail);
            cbci.setdanganNum(mParm.ahDnagan);
            cbci.setjszType(mParm.ah2219);

            // ApplyCarBsnCheck.getInstance is a blocking call, which is why the whole check runs
            // off the UI thread.
            CarBsnCheck = ApplyCarBsnCheck.getInstance(ActLinshipai.this, cbci);
            try {
                if (CarBsnCheck != null && CarBsnCheck.size() != 0) {
                    final AddLogHistory alh = CarBsnCheck.get(0);

                    mHandler.sendEmptyMessage(7);

                    if (alh.getSuccess()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ll_buXcz.setVisibility(View.GONE);
                                llUpload.setVisibility(View.VISIBLE);
                                llAddress.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showCustomToast(alh.getMessage());
                            }
                        });
                    }
                } else {
                    mHandler.sendEmptyMessage(7);
                    runOnUiThread(new Runnable() {
                        @Override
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
     * 上传图片并提交申请资料，获取业务受理号
     */
    public class ThreadUpload extends Thread {
        /**
         * Final submission: it shows the loading dialog, sends every mParm field plus all image
         * paths in one request, parses the reply and shows the success panel when the reply's
         * success flag is true. Failures in any step end in the 提交失败 or 上传失败 toast.
         */
        public void run() {
            try {
                mHandler.sendEmptyMessage(6);
                try {
                    if (llList.getChildCount() == 1) {
                        Toast.makeText(ActLinshipai.this, "请选择图片", Toast.LENGTH_LONG).show();
                    } else {
                        // The action name is "ApplyCarBsnInfo.action"; it is appended to the
                        // service base address to form the request URL.
                        String queryString = String.format("%s.action", "ApplyCarBsnInfo");
                        String strUrl = String.format("https://service.example/csserver/%s", queryString);

                        // Keys are the server's field codes, and each value comes from mParm as
                        // filled by btn_next and btn_submit. Fields this screen never sets go in
                        // with whatever CgsItem holds for them.
                        HashMap<String, String> dicParameters = new HashMap<>();
                        dicParameters.put("customerid", mParm.customerid);
                        dicParameters.put("ah2202", mParm.ah2202);
                        dicParameters.put("ah2203", mParm.ah2203);
                        dicParameters.put("ah2224", mParm.ah2224);
                        dicParameters.put("ah2204", mParm.ah2204);
                        dicParameters.put("ah2205", mParm.ahYuanyin);
                        dicParameters.put("ah2206", mParm.ahType);
                        dicParameters.put("ah2207", mParm.ahNum);
                        dicParameters.put("ah2208", mParm.ahName);
                        dicParameters.put("ah2209", mParm.ahCardId);
                        dicParameters.put("ah2210", mParm.ahShibiema);
                        dicParameters.put("ah2211", mParm.ahWDName);
                        dicParameters.put("ah2212", mParm.ahAddreInfo);
                        dicParameters.put("ah2213", mParm.ahPhone);
                        dicParameters.put("ah2214", mParm.ahPostNum);
                        dicParameters.put("ah2215", mParm.ahTel);
                        dicParameters.put("ah2216", mParm.ahAddress);
                        dicParameters.put("ah2217", mParm.ahEmail);
                        dicParameters.put("ah2218", mParm.ahDnagan);
                        dicParameters.put("ah2219", mParm.ah2219);
                        dicParameters.put("ah2220", mParm.ahFangshi);
                        dicParameters.put("ah2221", mParm.ahPhoneNum);
                        dicParameters.put("ah2222", mParm.ahLanjian);
                        dicParameters.put("ah2223", mParm.ahYouji);

                        // Paths are re-read from llList at upload time, so images deleted after
                        // btn_upload are not sent.
                        ArrayList<String> array = new ArrayList<>();
                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                            View child = llList.getChildAt(i);
                            String str = (String) child.getTag();
                            array.add(str);
                        }

                        String strResult = ApplyCarBsnInfo.doPost(ActLinshipai.this, strUrl, dicParameters, array);
                        // 去掉 JSONP 包装
                        try {
                            // The reply arrives wrapped as callback(...). CRLF breaks and the
                            // outer wrapper are removed to leave bare JSON. A null reply
                            // throws here and ends with an empty strResult.
                            strResult = HttpData.unwrapCallback(strResult);
                        } catch (Exception e) {
                            mHandler.sendEmptyMessage(7);
                            e.printStackTrace();
                            strResult = "";
                        } finally {
                            mHandler.sendEmptyMessage(7);
                        }

                        Log.d("API", "Response: " + strResult);

                        if (!TextUtils.isEmpty(strResult)) {
                            // If the text is not valid JSON, the parse error is swallowed and json
                            // stays an empty object. A reply that parses to something other than
                            // an object fails the cast, and the surrounding catch shows 提交失败.
                            JSONObject json = new JSONObject();
                            JSONTokener jsonParser = new JSONTokener(strResult);
                            try {
                                json = (JSONObject) jsonParser.nextValue();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (json != null) {
                                // If the reply lacks "success", getObject returns an empty map,
                                // get returns null and toString throws; the surrounding catch then
                                // shows 提交失败.
                                responseData = getObject(json);
                                boolean bRet = new Boolean(responseData.get("success").toString());
                                // On success the address panel is replaced by the success panel,
                                // back is hidden and the title's right side is relabelled so the
                                // user can finish. The reference number shows as empty when ah2232
                                // is absent.
                                if (bRet) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            llSuccess.setVisibility(View.VISIBLE);
                                            llAddress.setVisibility(View.GONE);
                                            llSuccess.setVisibility(View.VISIBLE);
                                            iv_Backup.setVisibility(View.GONE);
                                            initTitle(false, false, getResources().getString(R.string.field_csg_linshihaopai), ActLinshipai.this, "完成", 0);
                                            actTitleRight.setOnClickListener(btnClickListener);
                                            Object ah2232 = responseData.get("ah2232");
                                            tvNum.setText("业务受理号为: " + (ah2232 != null ? ah2232.toString() : ""));
                                        }
                                    });
                                }
                                // The server's msg is shown whether or not the submission
                                // succeeded.
                                runOnUiThread(new Runnable() {
                                    @Override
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
                        @Override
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
                    @Override
                    public void run() {
                        showCustomToast("上传失败");
                    }
                });
            }
        }
    }

    /**
     * Created during field initialisation on the UI thread, so handleMessage runs there. Codes: 1
     * and 56 start the loaders, 2 and 57 apply their results, 6 and 7 show and hide the loading
     * dialog, 58 starts ThreadCheck and 36 starts ThreadUpload.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new ThreadGetData().start();
                    break;
                case 56:
                    new ThreadGetHelpData().start();
                    break;
                case 57:
                    setHelpData();
                    break;
                case 2:
                    setData();
                    break;
                case 6:
                    showLoading(ActLinshipai.this, "提交中...");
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
                default:
                    break;
            }
        }
    };

    /**
     * Short toast built on the application context, callable from the UI-thread blocks used
     * throughout.
     */
    public void showCustomToast(String strContent) {
        Toast.makeText(this.getApplication(), strContent, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the "AH0702" code list into CodePara on a worker thread. It posts 2 (setData) only
     * when the list is non-empty, so the local spinner list stays otherwise.
     */
    class ThreadGetData extends Thread {
        public ThreadGetData() {
        }

        @Override
        public void run() {
            CodePara = SearchCodePara.getInstance(ActLinshipai.this, "AH0702", "");
            try {
                if (CodePara != null && CodePara.size() != 0) {
                    mHandler.sendEmptyMessage(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the help text for key "CZZL_AH2203_PSZL_13". It posts 57 only when data came back, and
     * the finally block posts 7 on every path, so hide-loading is sent at least once.
     */
    class ThreadGetHelpData extends Thread {
        public ThreadGetHelpData() {
        }

        @Override
        public void run() {
            SysParaValue = SearchSysParaValue.getInstance(ActLinshipai.this, "CZZL_AH2203_PSZL_13", "");
            try {
                if (SysParaValue != null && SysParaValue.size() != 0) {
                    mHandler.sendEmptyMessage(57);
                } else {
                    mHandler.sendEmptyMessage(7);
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Replaces the local car type list with the server descriptions, rebuilds the spinner, selects
     * entry 1 and puts that entry's description into tvCarType. SelectIndex is set directly
     * because the listener may not have fired yet.
     */
    @SuppressLint("HandlerLeak")
    private void setData() {
        arrCarType = new String[CodePara.size()];

        Items.clear();

        for (int i = 0; i < CodePara.size(); i++) {
            CodeItem cm = CodePara.get(i);
            arrCarType[i] = cm.getcodevaluedesc();

            Items.add(cm);
        }

        ArrayAdapter<String> catAdapter = new ArrayAdapter<>(this.getApplicationContext(), R.layout.ctrl_sp_item, arrCarType);
        catAdapter.setDropDownViewResource(R.layout.ctrl_sp_text);
        spCarType.setAdapter(catAdapter);
        spCarType.setSelection(1);
        SelectIndex = 1;
        spCarType.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                SelectIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        CodeItem cm = CodePara.get(SelectIndex);
        tvCarType.setText(cm.getcodevaluedesc());
    }

    /**
     * Shows the first help entry's share-link text in tvDesc, with each "<br>" turned into a line
     * break; empty text leaves tvDesc unchanged.
     */
    private void setHelpData() {
        if (SysParaValue.size() > 0) {
            ShareParaItem spi = SysParaValue.get(0);
            if (!TextUtils.isEmpty(spi.getShareLink())) {
                String strDesc = spi.getShareLink();
                strDesc = strDesc.replace("<br>", "\n");

                tvDesc.setText(strDesc);
            }
        }
    }

    /**
     * Reply map written by the ThreadUpload worker and read by the runnables it posts to the UI
     * thread.
     */
    protected Map<String, Object> responseData;

    /**
     * 解析服务返回json数据
     */
    private Map<String, Object> getObject(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        try {
            String message = jsonObject.getString("msg");
            boolean success = jsonObject.getBoolean("success");
            map.put("result", "OK");
            map.put("msg", message);
            map.put("success", success);
            try {
                String ah2232 = jsonObject.getString("ah2232");
                map.put("ah2232", ah2232);
            } catch (Exception e) {
                // 返回中可能没有 ah2232
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
