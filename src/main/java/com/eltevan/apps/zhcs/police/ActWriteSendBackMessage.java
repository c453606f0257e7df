/*
 * A form screen that returns either a mailing address or, when started with the extra
 * "destination" set to "getWeiTuoMessage", three details of a 委托人 to the activity that started it.
 * onCreate reads destination before initView, because initView hides two rows and relabels the
 * first three inputs according to it. Tapping save runs jugeIsNull, which stops at the first empty
 * required field with a toast. Only when every required field is filled does saveMessage pack the
 * inputs into a result Intent and finish. The soft keyboard is hidden through the decor view
 * stored at the end of onCreate.
 */
package com.eltevan.apps.zhcs.police;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActWriteSendBackMessage extends ActBase implements View.OnClickListener{

    private MyEditText et_privince_city;
    private MyEditText et_detail_addr;
    private MyEditText et_youbian;
    private MyEditText et_shoujianren;
    private MyEditText et_lianxi_phone;
    private Button save;
    ImageView iv_backup;
    private LinearLayout ll4;
    private LinearLayout ll5;
    private View line4,line5;
    private TextView tv_text1,tv_text2,tv_text3;
    /**
     * Stays null when there are no extras or no such key; null never equals "getWeiTuoMessage", so
     * the address mode is the default.
     */
    String destination;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.act_write_sendmessage, null, false);
        setContentView(view);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            destination = extras.getString("destination");
        }

        if ("getWeiTuoMessage".equals(destination)) {
            initTitle(false, false, "请填写委托人信息", this, "", 0);
        } else {
            initTitle(false, false, "请填写回寄信息", this, "", 0);
        }
        initView();
        // Stored after setContentView so hideInput has a view whose window token it can pass to
        // the input method manager.
        inputview=getWindow().peekDecorView();
    }

    /**
     * Null until onCreate assigns it, and hideInput does nothing while it is null.
     */
    View inputview= null;

    private void initView() {
        iv_backup = (ImageView)findViewById(R.id.iv_backup);
        et_privince_city=(MyEditText) findViewById(R.id.et_privince_city);
        et_detail_addr=(MyEditText) findViewById(R.id.et_detail_addr);
        et_youbian=(MyEditText) findViewById(R.id.et_youbian);
        et_shoujianren=(MyEditText) findViewById(R.id.et_shoujianren);
        et_lianxi_phone=(MyEditText) findViewById(R.id.et_lianxi_phone);
        ll4 = (LinearLayout)findViewById(R.id.ll4);
        ll5 = (LinearLayout)findViewById(R.id.ll5);
        line4 = findViewById(R.id.line4);
        line5 = findViewById(R.id.line5);
        tv_text1 = (TextView)findViewById(R.id.tv_text1);
        tv_text2 = (TextView)findViewById(R.id.tv_text2);
        tv_text3 = (TextView)findViewById(R.id.tv_text3);

        // In this mode the last two rows and their separator lines are hidden. The first input
        // then takes the name, the second the phone and the third the ID number, a mapping that
        // jugeIsNull and saveMessage both rely on.
        if ("getWeiTuoMessage".equals(destination)) {
            ll4.setVisibility(View.GONE);
            ll5.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
            line5.setVisibility(View.GONE);
            tv_text1.setText("委托人姓名");
            et_privince_city.setHint("请填写委托人姓名");
            tv_text2.setText("委托人联系电话");
            et_detail_addr.setHint("请填写委托人联系电话");
            tv_text3.setText("委托人身份证");
            et_youbian.setHint("请填写委托人身份证号码");
        }
        save = (Button)findViewById(R.id.bt_save);
        save.setOnClickListener(this);
        iv_backup.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideInput();
    }
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The back icon hides the keyboard and closes without calling setResult, so no extras
            // reach the caller.
            case  R.id.iv_backup:
                hideInput();
                finish();
                break;
            case  R.id.bt_save:
                // Save only starts validation; saveMessage is reached through jugeIsNull.
                jugeIsNull();
                break;

            default:
                break;
        }

    }

    /**
     * Runs only after jugeIsNull passes. In 委托 mode the extras follow the relabelled inputs:
     * et_youbian holds the ID number, et_privince_city the name and et_detail_addr the phone.
     */
    private void saveMessage() {
        Intent intent=new Intent();

        if ("getWeiTuoMessage".equals(destination)) {
            intent.putExtra("lvswtrpid", et_youbian.getText().toString());
            intent.putExtra("lvswtrname", et_privince_city.getText().toString());
            intent.putExtra("lvswtrtel", et_detail_addr.getText().toString());
            // Result code 1 carries the three 委托 extras; the address branch below uses 0 with five
            // extras.
            setResult(1, intent);
        } else {
            intent.putExtra("lvsprocity", et_privince_city.getText().toString());
            intent.putExtra("lvsreaddress", et_detail_addr.getText().toString());
            intent.putExtra("lvsrepostcode", et_youbian.getText().toString());
            intent.putExtra("lvsrecon", et_shoujianren.getText().toString());
            intent.putExtra("lvsrecontel", et_lianxi_phone.getText().toString());
            setResult(0,intent);
        }
        // The keyboard is hidden before finish so it does not stay open over the caller.
        hideInput();
        finish();
    }

    /**
     * Uses the window token of the stored decor view with flags 0; if onCreate has not stored it
     * yet, the call is skipped.
     */
    private void hideInput(){
        if (inputview != null) {
            InputMethodManager inputMethodManager=(InputMethodManager)ActWriteSendBackMessage.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(inputview.getWindowToken(), 0);
        }
    }

    /**
     * Checks fields in screen order and returns at the first empty one, so each tap shows at most
     * one toast. TextUtils.isEmpty only catches a zero-length string, so input made only of spaces
     * passes. Example: in address mode with every field filled except the postcode, the postcode
     * toast appears and the recipient and phone fields are not checked on that tap.
     */
    private void jugeIsNull() {
        if(TextUtils.isEmpty(et_privince_city.getText().toString())){
            if ("getWeiTuoMessage".equals(destination)){
                Toast.makeText(getApplicationContext(), "请填写委托人姓名", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "请填写省市", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if(TextUtils.isEmpty(et_detail_addr.getText().toString())){
            if ("getWeiTuoMessage".equals(destination)) {
                Toast.makeText(getApplicationContext(), "请填写委托人联系电话", Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(getApplicationContext(), "请填写详细地址", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if(TextUtils.isEmpty(et_youbian.getText().toString())){
            if ("getWeiTuoMessage".equals(destination)) {
                Toast.makeText(getApplicationContext(), "请填写委托人身份证号码", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "请输入邮政编码", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Recipient and phone sit in the rows hidden in 委托 mode, so they are required only in
        // address mode.
        if(!"getWeiTuoMessage".equals(destination)) {
            if(TextUtils.isEmpty(et_shoujianren.getText().toString())){
                Toast.makeText(getApplicationContext(), "请填写收件人", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if(!"getWeiTuoMessage".equals(destination)) {
            if(TextUtils.isEmpty(et_lianxi_phone.getText().toString())){
                Toast.makeText(getApplicationContext(), "请输入联系电话", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        saveMessage();

    }
}
