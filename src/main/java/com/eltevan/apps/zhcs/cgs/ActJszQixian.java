/*
 * Runs a three-step application form inside one activity, switching between three panels by
 * visibility. The first panel collects applicant name, ID card number, archive number and reason;
 * ThreadCheck sends these for a server check and, on success, shows the upload panel. There,
 * images from the camera or an album picker become rows in llList, and the third panel collects a
 * phone number and two addresses. ThreadUpload then posts every field plus the image paths and
 * shows the success panel. mParm is the shared record filled step by step. Network work runs on
 * plain threads, which reach the UI through runOnUiThread or mHandler (message 6 shows the loading
 * indicator, 7 hides it).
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ActJszQixian extends ActBase {
    /**
     * Set only by the camera option in showPopup. When non-null, a camera result carrying no data
     * is read from the file at imgPath.
     */
    Uri mOutPutFileUri;
    /**
     * Holds only files this activity writes itself, from camera bitmap extras. onDestroy deletes
     * each of them; camera output files and album picks are not listed here.
     */
    ArrayList<String> arPath;
    TextView tvCarType;
    TextView tvNum;
    TextView tvDesc;
    TextView tvHelp;
    ImageView ivAdd;
    ImageView ivDelete;
    Button bntOk;
    LinearLayout llList;
    LinearLayout ll_buXcz;
    LinearLayout llUpload;
    LinearLayout llAddress;
    LinearLayout llSuccess;
    Button btnUpNext;
    View view;
    /**
     * Replaced by getObject's map after each parsed upload reply and read back inside the UI
     * runnables ThreadUpload posts.
     */
    protected Map<String, Object> responseData;
    /**
     * Path of the file handed to the camera as EXTRA_OUTPUT. It is overwritten each time the
     * camera option is chosen, so only the latest capture can be recovered without data.
     */
    String imgPath = "";
    LayoutInflater li;
    /**
     * Not read or written in the shown code.
     */
    int SelectIndex = 0;
    /**
     * Filled in stages: btn_next sets the applicant fields, btn_upload the file list, and
     * btn_submit the contact fields. ThreadCheck and ThreadUpload read it on their own threads,
     * and any field not set here is sent as CgsItem leaves it.
     */
    CgsItem mParm;
    MyEditText metNum, metYuanyin, metShenqingren, metIdcard, metDangan,
            metPhone, metAddress, metYoujiAddress;
    Button btnSubmit;
    /**
     * Written by ThreadCheck with the check result; only its first entry is used.
     */
    ApplyCarBsnCheck CarBsnCheck;
    /**
     * Written by ThreadGetHelpData off the UI thread and read by setHelpData only after message 57
     * arrives, so the read follows the write.
     */
    SearchSysParaValue SysParaValue;
    private Dialog dialog;
    @SuppressLint("SetJavaScriptEnabled")
    List<String> displayedImages = Collections.synchronizedList(new LinkedList<>());
    /**
     * Rebuilt on every showPopup call that finds no popup showing; the same call dismisses it when
     * it is open.
     */
    PopupWindow PopMenu;

    @SuppressWarnings("unused")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View myContentView = LayoutInflater.from(this).inflate(
                R.layout.act_jsz_qixian, null, false);
        setContentView(myContentView);
        // The title bar's right icon opens help through btnClickListener; on success ThreadUpload
        // calls initTitle again with a text label instead of the icon.
        initTitle(false, false, getResources().getString(R.string.field_youxiaoqiman), this, "", R.drawable.cgs_help2x);
        ivRight.setOnClickListener(btnClickListener);
        arPath = new ArrayList<>();
        mParm = new CgsItem();
        tvDesc = findViewById(R.id.tv_desc);
        responseData = new HashMap<>();
        tvNum = findViewById(R.id.tv_num);
        actTitleRight.setOnClickListener(btnClickListener);
        tvHelp = findViewById(R.id.tv_help);
        tvHelp.setOnClickListener(btnClickListener);
        ivDelete = findViewById(R.id.iv_item_delete);
        llList = findViewById(R.id.ll_list);
        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        MyActApplicationLike.getInstance().addActivity(this);
        bntOk = findViewById(R.id.btn_next);
        ll_buXcz = findViewById(R.id.ll_bu_xingchenzheng);
        llUpload = findViewById(R.id.ll_zj_upload);
        llAddress = findViewById(R.id.ll_address);

        llSuccess = findViewById(R.id.ll_success);

        view = findViewById(R.id.ll_buchepai);
        ivAdd = findViewById(R.id.iv_add);
        ivAdd.setOnClickListener(btnClickListener);
        btnUpNext = findViewById(R.id.btn_upload);
        metPhone = findViewById(R.id.met_phone);
        metAddress = findViewById(R.id.met_address);
        metYoujiAddress = findViewById(R.id.met_youji_address);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(btnClickListener);
        metNum = findViewById(R.id.met_num);
        metYuanyin = findViewById(R.id.met_yuanyin);
        metShenqingren = findViewById(R.id.met_shenqingren);
        metIdcard = findViewById(R.id.met_idcard_num);
        metDangan = findViewById(R.id.met_dangan_num);
        // Both transformations only change how the text is shown. btn_next uppercases the ID card
        // value when storing it, but stores the archive number exactly as typed.
        metDangan.setTransformationMethod(new AllCapTransformationMethod());
        metIdcard.setTransformationMethod(new AllCapTransformationMethod());
        ivDelete.setOnClickListener(btnClickListener);
        iv_Backup.setOnClickListener(btnClickListener);
        bntOk.setOnClickListener(btnClickListener);
        btnUpNext.setOnClickListener(btnClickListener);
        actTitleRight.setOnClickListener(btnClickListener);
        // Starts loading the help text for tvDesc as soon as the screen opens; the form can be
        // used before the text arrives.
        mHandler.sendEmptyMessage(56);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Steps back one panel: address goes to upload, upload goes to the form, and the form
        // closes the activity. The same chain is repeated for the title bar back icon in
        // btnClickListener.
        if (ll_buXcz.getVisibility() == View.VISIBLE) {
            this.finish();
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
     * Checks only the field whose editor action fired, with the same empty and format rules used
     * on the buttons. A failed check shows a toast and returns false, so the keyboard's default
     * action still runs.
     */
    private TextView.OnEditorActionListener EditorAction = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (v.getId()) {
                case R.id.met_num:
                    if (TextUtils.isEmpty(metNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), getResources().getString(R.string.msg_car_num_empty));
                        return false;
                    }
                    // Util.checkCarNo decides the plate format; this is the only place metNum is
                    // checked, as neither button reads it.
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
                    // validateIdCard18 is also run by btn_next, so a number passed here is checked
                    // again before it is stored.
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
            }

            // The event is consumed only for the Done action while an input method is active; the
            // keyboard is hidden and true stops further handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    return true;
                }
            }
            return false;
        }
    };
    /**
     * Every click hides the soft keyboard first, so a panel change never leaves the keyboard over
     * the new content.
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            @SuppressLint("WrongConstant") InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            switch (v.getId()) {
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
                // This id is not set in onCreate; it only reacts if a layout or the base class
                // attaches this listener to such a view.
                case R.id.tv_reg:
                    finish();
                    break;
                case R.id.iv_item_delete:
                    // llList always ends with two fixed children, so a count of 2 means no image
                    // rows; with none there is nothing to toggle.
                    if (llList.getChildCount() == 2) {
                        return;
                    }
                    // Flips each image row's delete badge between shown and hidden, putting the
                    // whole list in or out of delete mode. The last two children are skipped
                    // because they are the fixed views.
                    for (int i = 0; i < llList.getChildCount() - 2; i++) {
                        View view = llList.getChildAt(i);
                        ImageView imageView = view.findViewById(R.id.iv_delete);
                        if (imageView != null) {
                            if (imageView.getVisibility() == View.GONE) {
                                imageView.setVisibility(View.VISIBLE);
                            } else if (imageView.getVisibility() == View.VISIBLE) {
                                imageView.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
                case R.id.btn_next:
                    // Fields are checked in screen order and the first failure stops with its
                    // toast, so at most one message appears per click.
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
                    if (TextUtils.isEmpty(metYuanyin.getText().toString())) {
                        showCustomToast("请输入原因");
                        return;
                    }
                    mParm.setahYuanyin(metYuanyin.getText().toString());
                    mParm.setcustomerid(appS.getPrefString("customerId"));
                    // Fixed codes for this screen's application type; ThreadCheck and ThreadUpload
                    // send them as type and ywType, or as ah2202 and ah2203.
                    mParm.setah2202("2");
                    mParm.setah2203("22");
                    // Stored in upper case so a lower-case final check letter reaches the server
                    // as it was shown on screen.
                    mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
                    mParm.setahName(metShenqingren.getText().toString());
                    mParm.setahDnagan(metDangan.getText().toString());
                    // The check runs on ThreadCheck; the upload panel opens only when the server
                    // reports success.
                    mHandler.sendEmptyMessage(58);
                    break;
                case R.id.btn_upload:
                    if (llList.getChildCount() == 2) {
                        showCustomToast(getResources().getString(R.string.field_img_empty));
                        return;
                    }
                    ArrayList<String> arrList = new ArrayList<>();
                    // Each row's tag is its file path, collected in display order. ThreadUpload
                    // reads llList again at submit time, so rows removed after this point are not
                    // sent.
                    for (int i = 0; i < llList.getChildCount() - 2; i++) {
                        View view = llList.getChildAt(i);
                        arrList.add((String) view.getTag());
                    }
                    mParm.setuploadFilePahtList(arrList);
                    // Moves to the address panel without a server call; the images are uploaded
                    // only from btn_submit.
                    ll_buXcz.setVisibility(View.GONE);
                    llUpload.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    break;
                case R.id.btn_submit:
                    if (TextUtils.isEmpty(metPhone.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_address_phone_hit));
                        return;
                    }
                    // Util.isMobileNO decides the accepted phone format.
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
                    // Message 36 starts ThreadUpload; the send itself never runs on the UI thread.
                    mHandler.sendEmptyMessage(36);
                    break;
                case R.id.iv_add: {
                    // The popup is shown from the ll_buchepai view, not from the clicked icon;
                    // showAtLocation only needs a view to find the window.
                    showPopup(view);
                    break;
                }
                case R.id.iv_comment: {
                    // The two help entries open the same screen and differ only in the type key
                    // they pass.
                    Intent intent = new Intent(ActJszQixian.this, ActBuXSZHelp.class);
                    intent.putExtra("type", "CZZL_AH2203_22");
                    startActivity(intent);
                    break;
                }
                case R.id.tv_title:
                case R.id.tv_help: {
                    Intent intent = new Intent(ActJszQixian.this, ActBuXSZHelp.class);
                    intent.putExtra("type", "CZZL_AH2203_PS_22");
                    startActivity(intent);
                    break;
                }
                default:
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
                    new ThreadGetData().start();
                    break;
                case 2:
                    setData();
                    break;
                case 56:
                    new ThreadGetHelpData().start();
                    break;
                case 57:
                    setHelpData();
                    break;
                case 58: //校验
                    new ThreadCheck().start();
                    break;
                case 36:
                    new ThreadUpload().start();
                    break;
                case 6:
                    showLoading(ActJszQixian.this, "提交中...");
                    break;
                case 7:
                    hideLoading();
                    break;
            }
        }
    };

    class ThreadGetHelpData extends Thread {
        public ThreadGetHelpData() {
        }

        @Override
        public void run() {
            // Fetches the parameter list for this screen's help key synchronously on this thread.
            SysParaValue = SearchSysParaValue.getInstance(ActJszQixian.this, "CZZL_AH2203_PSZL_22", "");
            try {
                if (SysParaValue == null || SysParaValue.size() == 0) {
                    mHandler.sendEmptyMessage(7);
                } else {
                    mHandler.sendEmptyMessage(57);
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                // Message 7 goes out in every case, even though this thread never sent 6; when the
                // list is empty it is sent twice.
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    public class ThreadGetData extends Thread {
        @Override
        public void run() {

            if (bUserCancel) return;

        }
    }

    @SuppressLint("HandlerLeak")
    private void setData() {
        if (bUserCancel) return;

    }

    private void setHelpData() {
        // Only the first item's share link is shown, with each <br> turned into a line break; for
        // example "a<br>b" appears on two lines. An empty link leaves tvDesc as it was.
        if (SysParaValue.size() > 0) {
            ShareParaItem chepaiInfo = SysParaValue.get(0);
            if (!TextUtils.isEmpty(chepaiInfo.getShareLink())) {
                String str = chepaiInfo.getShareLink().replace("<br>", "\n");
                tvDesc.setText(str);
            }
        }
    }

    protected void showPopup(final View v) {
        // Works as a toggle: a second call while the menu is open just closes it.
        if (PopMenu != null && PopMenu.isShowing()) {
            PopMenu.dismiss();
        } else {
            // The worker thread only posts to the UI thread, where all views are built, because a
            // PopupWindow must be created and shown there.
            new Thread(){
                @Override
                public void run() {
                    try{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayout layout = (LinearLayout) LayoutInflater.from(
                                        ActJszQixian.this).inflate(R.layout.bottom_dialog_layout, null);
                                TextView tv_cancel = layout.findViewById(R.id.df_myself_personalInfo_openCamera);
                                TextView tv_close = layout.findViewById(R.id.df_myself_personalInfo_openPhtots);
                                TextView tv_hide_menu = layout.findViewById(R.id.df_myself_personalInfo_hideMenu);
                                tv_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                        // Each capture gets a new file named by the current time
                                        // in milliseconds, so repeated captures do not overwrite
                                        // one another.
                                        String file = Environment.getExternalStorageDirectory().toString() + "/aaaa";
                                        File f = new File(file);
                                        if (!f.exists()) {
                                            f.mkdirs();
                                        }
                                        File picPath = new File(f, System.currentTimeMillis() + ".jpg");
                                        mOutPutFileUri = Uri.fromFile(picPath);
                                        imgPath = picPath.getPath();
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
                                        // Request code 0 marks a camera result in
                                        // onActivityResult; the album option below uses 1.
                                        startActivityForResult(intent, 0);
                                        PopMenu.dismiss();
                                    }
                                });
                                tv_close.setOnClickListener(new View.OnClickListener() {//本地相册
                                    @Override
                                    public void onClick(View v) {
                                        PopMenu.dismiss();
                                        Intent intent = new Intent(ActJszQixian.this, ActSelPic.class);
                                        // The album picker returns its chosen paths in the "files"
                                        // string list extra, which onActivityResult reads for
                                        // request code 1.
                                        intent.putExtra("type", 22);
                                        startActivityForResult(intent, 1);
                                    }
                                });
                                tv_hide_menu.setOnClickListener(new View.OnClickListener() {//取消
                                    @Override
                                    public void onClick(View v) {

                                        PopMenu.dismiss();
                                    }
                                });

                                PopMenu = new PopupWindow(ActJszQixian.this);
                                PopMenu.setBackgroundDrawable(new BitmapDrawable());
                                PopMenu.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                                PopMenu.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                                // Outside-touchable together with focusable lets a tap outside the
                                // menu or the back key close it.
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
    }

    @Override
    protected void onDestroy() {
        // Deletes only the files in arPath; files the camera wrote itself and album images stay on
        // disk.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick leaves the list unchanged.
        if (resultCode != RESULT_OK) return;
        try {
            // At 11 children, meaning 9 images plus the two fixed views, the new result is
            // dropped. An album batch also stops adding when that count is reached.
            if (llList.getChildCount() >= 11) {
                ActJszQixian.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                return;
            }
            // New rows are added outside delete mode, so all existing delete badges are hidden
            // first.
            for (int i = 0; i < llList.getChildCount() - 2; i++) {
                View view = llList.getChildAt(i);
                ImageView imageView = view.findViewById(R.id.iv_delete);
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            }
            // A camera result comes in one of three forms. With a Uri in data, the path comes from
            // MediaStore. With only a "data" bitmap, the bitmap is saved to a file here. With
            // neither, the image is the EXTRA_OUTPUT file in imgPath.
            if (requestCode == 0) {//调用相机
                super.onActivityResult(requestCode, resultCode, data);
                if (data != null && (data.getData() != null || data.getParcelableExtra("data") != null)) {
                    Uri uri = data.getData();
                    Bitmap photo = null;
                    if (uri != null) {
                        // Reads the file path from the DATA column of the first row the query
                        // returns.
                        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        // 获得图片路径所在列的索引值
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst(); // 将光标移至开头
                        final String path = cursor.getString(column_index); // 最后根据索引值获取图片路径
                        final Bitmap bitmap = data.getParcelableExtra("data");
                        // The preview is made from the bitmap extra, or without it from the file at
                        // the path found.
                        if (bitmap == null && TextUtils.isEmpty(path)) return;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap CustomBitmap = null;
                                Matrix m = new Matrix();
                                // Scales the preview to half size in each dimension; for example a
                                // 1000 by 800 bitmap becomes 500 by 400.
                                m.postScale(0.5f, 0.5f);
                                CustomBitmap = bitmap == null ? null : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                        bitmap.getHeight(), m, true);
                                View newView = li.inflate(R.layout.view_image_pic, null);
                                ImageView image = newView.findViewById(R.id.iv_pic);
                                image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The array is rebuilt from the list at tap time, so the
                                        // viewer gets every current image path in display order,
                                        // including rows added or removed since this row was made.
                                        appS.arryImg = new String[llList
                                                .getChildCount() - 2];
                                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                            View temp = llList.getChildAt(i);
                                            appS.arryImg[i] = (String) temp.getTag();
                                        }
                                        Intent intent = new Intent(ActJszQixian.this,
                                                ActHDTpDetail.class);
                                        startActivity(intent);
                                    }
                                });
                                ImageView img_delete = newView.findViewById(R.id.iv_delete);
                                img_delete.setVisibility(View.GONE);
                                // The row's tag carries its path for upload and for the viewer.
                                // The delete badge's tag carries the row, so a single listener
                                // removes exactly its own row.
                                newView.setTag(path);
                                img_delete.setTag(newView);
                                img_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        View temp = (View) v.getTag();
                                        llList.removeView(temp);
                                    }
                                });
                                if (CustomBitmap != null) {
                                    image.setBackgroundDrawable(new BitmapDrawable(
                                            CustomBitmap));
                                } else {
                                    Glide.with(mContext).load("file://" + path)
                                            .placeholder(R.drawable.act_service_defalt_ico)
                                            .error(R.drawable.act_service_defalt_ico)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(image);
                                }
                                // Inserts before the two fixed children so they stay at the end;
                                // for example with 3 image rows the count is 5 and the new row
                                // goes at index 3.
                                llList.addView(newView, llList.getChildCount() - 2);

                            }
                        });
                        try {

                            // onActivityResult runs on the main thread, so runOnUiThread above has
                            // already run and made the scaled copy before the original is recycled
                            // here.
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        final Bitmap bitmap = data.getParcelableExtra("data");
                        if (bitmap == null) return;
                        Date date = Calendar.getInstance().getTime();
                        // The file is named by the current time to the second, 14 digits, so two
                        // saves within the same second write the same file.
                        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                        String fileName = format
                                .format(date);
                        String filePath = Environment
                                .getExternalStorageDirectory().getAbsolutePath()
                                + "/zhcs/"
                                + fileName
                                + ".jpg";
                        File file = new File(Environment.getExternalStorageDirectory()
                                .getAbsolutePath() + "/zhcs/");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        FileOutputStream b = null;
                        try {
                            b = new FileOutputStream(filePath);
                            // Written at JPEG quality 100. A failure is rethrown to the outer
                            // catch, which hides loading and shows an error toast.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw e;
                        } finally {
                            try {
                                b.flush();
                                b.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Listed so onDestroy deletes this file when the activity ends.
                        arPath.add(filePath);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap CustomBitmap = null;
                                Matrix m = new Matrix();
                                m.postScale(0.5f, 0.5f);
                                // Scaled to half size as in the branch above; the original is
                                // recycled only after this runnable has run.
                                CustomBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                        bitmap.getHeight(), m, true);
                                View newView = li.inflate(R.layout.view_image_pic, null);
                                ImageView image = newView.findViewById(R.id.iv_pic);
                                image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        appS.arryImg = new String[llList
                                                .getChildCount() - 2];
                                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                            View temp = llList.getChildAt(i);
                                            appS.arryImg[i] = (String) temp.getTag();
                                        }
                                        Intent intent = new Intent(ActJszQixian.this,
                                                ActHDTpDetail.class);
                                        startActivity(intent);
                                    }
                                });
                                ImageView img_delete = newView.findViewById(R.id.iv_delete);
                                newView.setTag(filePath);
                                img_delete.setTag(newView);
                                img_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        View temp = (View) v.getTag();
                                        llList.removeView(temp);
                                    }
                                });
                                image.setBackgroundDrawable(new BitmapDrawable(
                                        CustomBitmap));
                                llList.addView(newView, llList.getChildCount() - 2);
                            }
                        });
                        try {

                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Without data, the camera is assumed to have written to the EXTRA_OUTPUT
                    // file; mOutPutFileUri is non-null only if the camera option was used.
                    if (mOutPutFileUri != null) {
                        // The path is copied now because imgPath changes on the next camera
                        // launch.
                        final String path = imgPath;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                View newView = li.inflate(R.layout.view_image_pic, null);
                                ImageView image = newView.findViewById(R.id.iv_pic);
                                image.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        appS.arryImg = new String[llList
                                                .getChildCount() - 2];
                                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                            View temp = llList.getChildAt(i);
                                            appS.arryImg[i] = (String) temp.getTag();
                                        }
                                        Intent intent = new Intent(ActJszQixian.this,
                                                ActHDTpDetail.class);
                                        startActivity(intent);
                                    }
                                });
                                ImageView img_delete = newView.findViewById(R.id.iv_delete);
                                img_delete.setVisibility(View.GONE);
                                newView.setTag(path);
                                img_delete.setTag(newView);
                                img_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        View temp = (View) v.getTag();
                                        llList.removeView(temp);
                                    }
                                });
                                if (!TextUtils.isEmpty("file://" + imgPath)) {
                                    Glide.with(mContext)
                                            .load("file://" + imgPath)
                                            .placeholder(R.drawable.act_service_defalt_ico)
                                            .error(R.drawable.act_service_defalt_ico)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(image);
                                }
                                llList.addView(newView, llList.getChildCount() - 2);
                            }
                        });
                    }
                }
            } else if (requestCode == 1) {
                try {
                    // For example with 7 image rows (9 children) and 5 files picked, the loop adds
                    // 2 rows and stops at 11 children; the rest are dropped.
                    final ArrayList<String> arFiles = data
                            .getStringArrayListExtra("files");
                    if (arFiles.size() > 0) {
                        ActJszQixian.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < arFiles.size() && llList.getChildCount() < 11; i++) {
                                    String path = arFiles.get(i);
                                    View newView = li.inflate(R.layout.view_image_pic, null);
                                    ImageView image = (ImageView) newView
                                            .findViewById(R.id.iv_pic);
                                    image.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            appS.arryImg = new String[llList
                                                    .getChildCount() - 2];
                                            for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                                View temp = llList.getChildAt(i);
                                                appS.arryImg[i] = (String) temp.getTag();
                                            }
                                            Intent intent = new Intent(ActJszQixian.this,
                                                    ActHDTpDetail.class);
                                            startActivity(intent);
                                        }
                                    });
                                    ImageView img_delete = newView
                                            .findViewById(R.id.iv_delete);
                                    img_delete.setVisibility(View.GONE);
                                    newView.setTag(path);
                                    img_delete.setTag(newView);
                                    img_delete.setOnClickListener(
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    View temp = (View) v.getTag();
                                                    llList.removeView(temp);
                                                }
                                            });
                                    if (!TextUtils.isEmpty("file://" + path)) {
                                        Glide.with(mContext)
                                                .load("file://" + path)
                                                .placeholder(R.drawable.act_service_defalt_ico)
                                                .error(R.drawable.act_service_defalt_ico)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(image);
                                    }
                                    llList.addView(newView, llList.getChildCount() - 2);
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Any failure while adding images hides the loading indicator and asks the user to add
            // the image again.
            e.printStackTrace();
            mHandler.sendEmptyMessage(7);
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ActJszQixian.this,
                            "添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Shows loading, copies mParm into a CarBsnCheckItem and calls ApplyCarBsnCheck on this
     * thread. A null or empty result shows a failure toast; otherwise the first entry's success
     * flag decides between opening the upload panel and showing its message.
     */
    public class ThreadCheck extends Thread {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);
            CarBsnCheckItem carCheckItme = new CarBsnCheckItem();
            // Fields this screen never fills in mParm are copied as CgsItem holds them.
            carCheckItme.setcustomerid(mParm.customerid);
            carCheckItme.settype(mParm.ah2202);
            carCheckItme.setywType(mParm.ah2203);
            carCheckItme.setdetailType(mParm.ah2224);
            carCheckItme.setaboutType(mParm.ah2204);
            carCheckItme.setyuanyin(mParm.ahYuanyin);
            carCheckItme.setcarType(mParm.ahType);
            carCheckItme.setcarNum(mParm.ahNum);
            carCheckItme.setcarMan(mParm.ahName);
            carCheckItme.setIdCard(mParm.ahCardId);
            carCheckItme.setshibiema(mParm.ahShibiema);
            carCheckItme.setnjwd(mParm.ahWDName);
            carCheckItme.setaddress(mParm.ahAddreInfo);
            carCheckItme.setphone(mParm.ahPhone);
            carCheckItme.setyoubian(mParm.ahPostNum);
            carCheckItme.settelphone(mParm.ahTel);
            carCheckItme.setyoujiAddress(mParm.ahAddress);
            carCheckItme.setemail(mParm.ahEmail);
            carCheckItme.setdanganNum(mParm.ahDnagan);
            carCheckItme.setjszType(mParm.ah2219);
            CarBsnCheck = ApplyCarBsnCheck.getInstance(ActJszQixian.this, carCheckItme);
            try {
                if (CarBsnCheck == null || CarBsnCheck.size() == 0) {
                    mHandler.sendEmptyMessage(7);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showCustomToast("数据校验失败。");
                        }
                    });
                    return;
                }
                final AddLogHistory addLog = CarBsnCheck.get(0);
                // Loading is hidden before either outcome is shown, so the panel change or message
                // appears without the indicator.
                mHandler.sendEmptyMessage(7);
                if (addLog.getSuccess()) {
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
                            showCustomToast(addLog.getMessage());
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the application context, so the toast does not hold a reference to this activity.
     */
    public void showCustomToast(String text) {
        Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows loading, builds the form map from mParm and the path list from llList, posts both with
     * ApplyCarBsnInfo.doPost, and parses the JSON reply. A reply with success true switches to the
     * success panel; the reply's msg is shown whenever the reply parses. Failures in the inner
     * block toast one message and failures outside it another.
     */
    public class ThreadUpload extends Thread {
        @Override
        public void run() {
            try {
                mHandler.sendEmptyMessage(6);
                try {
                    // Checks llList again here because rows can be deleted after btn_upload
                    // validated the list.
                    if (llList.getChildCount() == 2) {
                        Toast.makeText(ActJszQixian.this, "请选择图片",
                                Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        final String strUrl = String.format(
                                "https://service.example/csserver/%s.action",
                                "ApplyCarBsnInfo");
                        //上传参数
                        Map<String, String> params = new HashMap<>();
                        // Keys ah2205 to ah2223 come from mParm's named fields in a fixed order;
                        // for example ahYuanyin is sent as ah2205 and ahDnagan as ah2218.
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
                        //上传文件的绝对路径
                        ArrayList<String> listFilePath = new ArrayList<String>();

                        // Paths are read from the rows at this moment, so the upload matches what
                        // is on screen rather than the list saved by btn_upload.
                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                            View view = llList.getChildAt(i);
                            listFilePath.add((String) view.getTag());
                        }
                        String respone = ApplyCarBsnInfo.doPost(ActJszQixian.this,strUrl, params, listFilePath);
                        String strResponse = "";
                        try{
                            // The reply comes wrapped as callback(...). Removing the line breaks
                            // and the outer wrapper leaves the JSON body.
                            strResponse = HttpData.unwrapCallback(respone);
                        }catch(Exception ex){
                            mHandler.sendEmptyMessage(7);
                            ex.printStackTrace();
                        }finally{
                            // Loading is hidden here whether unwrapping worked or not; parsing
                            // continues with an empty string on failure, which skips the JSON
                            // block.
                            mHandler.sendEmptyMessage(7);
                        }

                        Log.d("API", "Response: " + strResponse);
                        if (!TextUtils.isEmpty(strResponse)) {
                            JSONTokener jsonTokener = new JSONTokener(
                                    strResponse);
                            JSONObject obj = new JSONObject();
                            try {
                                // nextValue must return an object; if parsing fails, obj keeps the
                                // empty JSONObject created above.
                                obj = (JSONObject) jsonTokener.nextValue();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (obj != null) {
                                // If msg or success is missing, getObject returns a map without
                                // "success". The lookup below then throws and ends in the outer
                                // catch's "提交失败" toast.
                                responseData = getObject(obj);
                                // Built from the stored value's text, so a stored true becomes
                                // "true" and parses back to true.
                                Boolean success = new Boolean(
                                        responseData.get("success")
                                                .toString());
                                if (success) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            llSuccess.setVisibility(View.VISIBLE);
                                            llAddress.setVisibility(View.GONE);
                                            llSuccess.setVisibility(View.VISIBLE);
                                            iv_Backup.setVisibility(View.GONE);
                                            // Passing 0 as the icon together with the "完成" text
                                            // makes the title's right side a text button; it is
                                            // wired back to btnClickListener.
                                            initTitle(false, false, getResources().getString(R.string.field_youxiaoqiman), ActJszQixian.this, "完成", 0);
                                            actTitleRight.setOnClickListener(btnClickListener);
                                            Object ah2232 = responseData.get("ah2232");
                                            // The acceptance number is optional in the reply; when
                                            // it is missing the label shows the prefix with
                                            // nothing after it.
                                            tvNum.setText("业务受理号为: " + (ah2232 == null ? "" : ah2232.toString()));
                                        }
                                    });
                                }

                                // Runs for failures as well as successes, so the server's msg is
                                // always shown once the reply parses.
                                ActJszQixian.this.runOnUiThread(new Runnable() {
                                    public void run() {
                                        showCustomToast(responseData
                                                .get("msg").toString());
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    mHandler.sendEmptyMessage(7);
                    ActJszQixian.this.runOnUiThread(new Runnable() {
                        public void run() {
                            showCustomToast("提交失败");
                        }
                    });
                    e.printStackTrace();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                mHandler.sendEmptyMessage(7);
                ActJszQixian.this.runOnUiThread(new Runnable() {
                    public void run() {
                        showCustomToast("上传失败");
                    }
                });
            }

        }
    }

    /**
     * Reads msg first, then success. Entries are stored only after both reads succeed, so a reply
     * missing either one gives an empty map. ah2232 is optional and its absence is ignored. For
     * example {"success":true,"msg":"x"} gives result OK, msg x and success true, with no ah2232.
     */
    private Map<String, Object> getObject(JSONObject obj) {
        Map<String, Object> data = new HashMap<>();
        try {
            String msg = obj.getString("msg");
            Boolean success = obj.getBoolean("success");

            data.put("result", "OK");
            data.put("msg", msg);
            data.put("success", success);
            try {
                String ah2232 = obj.getString("ah2232");
                data.put("ah2232", ah2232);
            } catch (Exception ex) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
