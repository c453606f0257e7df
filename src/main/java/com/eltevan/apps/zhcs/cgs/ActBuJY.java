/*
 * Collects owner details and up to nine material photos, validates them, and posts them on a
 * background thread as a vehicle-office business application. The add-picture button opens
 * ActSelPic for a result; the returned paths build up in files and appear as thumbnails in llPics.
 * The submit button checks the fields in a fixed order, disables itself and starts ThreadUpload.
 * ThreadUpload builds the form, sends it with ApplyCarBsnInfo.doPost and reports the server's msg
 * on the UI thread. Subclasses change bsnType, bsnCode and bsnTitle before onCreate runs.
 */
package com.eltevan.apps.zhcs.cgs;

import com.eltevan.apps.zhcs.api.HttpData;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ApplyCarBsnInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.Util;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 补领检验合格标志（车管所业务 15）：填写车主信息、添加材料照片后提交 ApplyCarBsnInfo。
 */
public class ActBuJY extends ActBase {
    /** 业务大类（ah2202：1 机动车，2 驾驶证） */
    protected String bsnType = "1";
    /** 业务码（ah2203） */
    protected String bsnCode = "15";
    /**
     * Passed to initTitle as the screen title; subclasses replace it together with the two codes.
     */
    protected String bsnTitle = "补领检验合格标志";
    EditText etName, etIdCard, etCarNum, etPhone, etAddress;
    LinearLayout llPics;
    /**
     * Picked image paths in the order they were added, kept across repeated picks, capped at 9 by
     * onActivityResult and uploaded with the form.
     */
    final ArrayList<String> files = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_bu_jy, null, false));
        MyActApplicationLike.getInstance().addActivity(this);
        initTitle(false, false, bsnTitle, this, "", 0);
        etName = (EditText) findViewById(R.id.et_name);
        etIdCard = (EditText) findViewById(R.id.et_idcard);
        etCarNum = (EditText) findViewById(R.id.et_carnum);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etAddress = (EditText) findViewById(R.id.et_address);
        llPics = (LinearLayout) findViewById(R.id.ll_pics);
        // Only vehicle business (type 1) uses a plate number. For other types the field is hidden
        // and its checks are skipped, but its empty text is still sent as ah2207.
        if (!"1".equals(bsnType)) {
            etCarNum.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_add_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bsnCode is parsed as an int for the picker's type extra, so it must stay
                // numeric. Request code 1 is the value onActivityResult matches.
                startActivityForResult(new Intent(ActBuJY.this, ActSelPic.class)
                        .putExtra("type", Integer.parseInt(bsnCode)), 1);
            }
        });
        ((Button) findViewById(R.id.btn_submit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: blank fields, ID card, mobile number, plate (vehicle only),
                // photos. The first failure shows a toast and stops the submit.
                if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etIdCard.getText())
                        || TextUtils.isEmpty(etPhone.getText()) || TextUtils.isEmpty(etAddress.getText())
                        || ("1".equals(bsnType) && TextUtils.isEmpty(etCarNum.getText()))) {
                    showToast("请填写完整信息");
                } else if (!IdcardUtils.validateIdCard18(etIdCard.getText().toString())) {
                    showToast("输入的身份证号有误，请重新输入");
                } else if (!Util.isMobileNO(etPhone.getText().toString())) {
                    showToast("输入的手机号有误，请重新输入");
                } else if ("1".equals(bsnType) && !Util.checkCarNo(etCarNum.getText().toString())) {
                    showToast("请正确输入车牌号码");
                } else if (files.isEmpty()) {
                    showToast("请选择图片");
                } else {
                    // Disabled to block a second submit while the upload runs. ThreadUpload
                    // re-enables it on failure, and finish() ends the screen on success.
                    v.setEnabled(false);
                    new ThreadUpload().start();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without data.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) {
            return;
        }
        for (String path : data.getStringArrayListExtra("files")) {
            // The limit is 9 across all picks. With 7 already held and 4 returned, two are added
            // and the toast shows once.
            if (files.size() >= 9) {
                showToast("最多只能上传9张图片");
                break;
            }
            files.add(path);
            ImageView iv = new ImageView(this);
            // Each thumbnail side is a fifth of the screen width, and its right margin is a tenth
            // of that. A 1080 px screen gives 216 px squares with 21 px gaps.
            int size = getResources().getDisplayMetrics().widthPixels / 5;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 10;
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(path).into(iv);
            llPics.addView(iv, params);
        }
    }

    /**
     * Runs the blocking upload off the main thread and hands the outcome to the UI thread.
     */
    class ThreadUpload extends Thread {
        @Override
        public void run() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("customerid", appS.getPrefString("customerId"));
            params.put("ah2202", bsnType);
            params.put("ah2203", bsnCode);
            // The plate and ID number are upper-cased, so lowercase letters typed in either field
            // arrive in capitals.
            params.put("ah2207", etCarNum.getText().toString().toUpperCase());
            params.put("ah2208", etName.getText().toString());
            params.put("ah2209", etIdCard.getText().toString().toUpperCase());
            params.put("ah2221", etPhone.getText().toString());
            params.put("ah2222", etAddress.getText().toString());
            String url = RequestManager.serverUrl("https://service.example/csserver/ApplyCarBsnInfo.action");
            String response = ApplyCarBsnInfo.doPost(ActBuJY.this, url, params, files);
            // The unwrapped response is parsed as JSON. If parsing throws, success stays false and
            // the default failure text is shown.
            String json = HttpData.unwrapCallback(response);
            boolean success = false;
            String msg = "提交失败";
            try {
                JSONObject obj = new JSONObject(json);
                success = obj.optBoolean("success");
                msg = obj.optString("msg", msg);
                // The acceptance number ah2232 is appended only when the request succeeds and the
                // server includes it.
                if (success && obj.has("ah2232")) {
                    msg = msg + "\n业务受理号为: " + obj.optString("ah2232");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into finals so the anonymous Runnable can read them.
            final boolean ok = success;
            final String text = msg;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(text);
                    if (ok) {
                        finish();
                    } else {
                        findViewById(R.id.btn_submit).setEnabled(true);
                    }
                }
            });
        }
    }
}
