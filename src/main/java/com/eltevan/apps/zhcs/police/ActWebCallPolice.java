/*
 * An Android screen that collects an online police report: the reporter's details, the time, place
 * and description of the incident, and the reporter's sex. Date and time pickers fill two strings
 * that are joined into the incident time, and a radio group sets the sex string. submit checks the
 * fields in a fixed order and stops at the first failure with a toast. When every check passes, it
 * posts message 2 to the handler, which starts a thread that sends the form to the server. A
 * successful reply posts message 51, which clears every field and resets the picker labels.
 */
package com.eltevan.apps.zhcs.police;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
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
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.PhoneUtils;
import com.tendcloud.tenddata.TCAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ActWebCallPolice extends ActBase implements View.OnClickListener  {
    private MyEditText name;//姓名
    private MyEditText email;
    private MyEditText telphone;//手机号码
    private MyEditText age;//年龄
    private MyEditText idcardnum;//身份证号码
    private MyEditText address;//住址
    private MyEditText company;//公司
    private MyEditText appendAddress;//案发地点
    private MyEditText appendDetail;//案发详情
    private TextView data_pike,time_pike;//date选择
    private RadioGroup rg_sex;//性别
    /**
     * Built in submit by joining appenddata and appendtime with a space, sent as occurtime, and
     * reset to empty after a successful submit.
     */
    private String appendTime="";//案发时间
    /**
     * Holds "男" or "女" once a sex radio button is checked and is empty otherwise; submit refuses
     * to send while it is empty.
     */
    private String mySex="";//性别
    private RadioButton bt_man,bt_woman;
    private ScrollView sv_content;
    /**
     * Decor view whose window token hideInput uses to close the keyboard; it stays null until
     * onCreate has run.
     */
    private View inputview;
    //记录当前的 年月日
    private int myyear, mymonth, myday;
    //当前的小时和分钟
    private int myhour, myminute;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater factory = LayoutInflater.from(this);
        // Inflated with no parent, so the layout becomes the whole content view.
        View view = factory.inflate(R.layout.act_web_callpolice, null, false);
        Bundle bundle = getIntent().getExtras();
        String title = "";
        if (bundle != null) {
            title = bundle.getString("title");
        }
        setContentView(view);
        // When the launching intent has no extras or an empty "title", the default title is shown.
        if (TextUtils.isEmpty(title))
            initTitle(false, false, "网上报警", this, "", 0);
        else
            initTitle(false, false, title, this, "", 0);
        //事件统计
        TCAgent.onEvent(this, "网上报警");
        initView();
        // Read after setContentView so that the decor view already exists and peekDecorView can
        // return it.
        inputview=getWindow().peekDecorView();
    }
    private void initView() {
        name = (MyEditText) findViewById(R.id.name);
        email = (MyEditText) findViewById(R.id.email);
        telphone=  (MyEditText) findViewById(R.id.telphone);
        age=  (MyEditText) findViewById(R.id.age);
        idcardnum=  (MyEditText) findViewById(R.id.idcardnum);
        address=  (MyEditText) findViewById(R.id.address);
        company=  (MyEditText) findViewById(R.id.company);
        appendAddress=  (MyEditText) findViewById(R.id.appendAddress);
        appendDetail=  (MyEditText) findViewById(R.id.appendDetail);
        sv_content=(ScrollView) findViewById(R.id.sv_content);
        rg_sex=(RadioGroup) findViewById(R.id.rg_sex);
        bt_man=(RadioButton) findViewById(R.id.bt_man);
        bt_woman=(RadioButton) findViewById(R.id.bt_woman);
        data_pike= (TextView)  findViewById(R.id.data_pike);
        time_pike= (TextView)  findViewById(R.id.time_pike);
        data_pike.setOnClickListener(this);
        time_pike.setOnClickListener(this);
        //获取当前日期 和时间
        Calendar c = Calendar.getInstance();
        // Captured once, so both picker dialogs open at the moment the screen was created, not at
        // the moment of the click. The month is zero-based, which is the form DatePickerDialog
        // expects.
        myyear = c.get(Calendar.YEAR);
        mymonth = c.get(Calendar.MONTH);
        myday = c.get(Calendar.DAY_OF_MONTH);
        myhour= c.get(Calendar.HOUR_OF_DAY);
        myminute=c.get(Calendar.MINUTE);
        appendDetail.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        appendDetail.setGravity(Gravity.TOP);// 设置文字是以顶部对齐的方式添加的。
        appendDetail.setSingleLine(false);// 设置不是单独的一行
        appendDetail.setHorizontallyScrolling(false);
        address.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        address.setSingleLine(false);//设置不是单独的一行
        address.setHorizontallyScrolling(false);
        //性别单选，选中一个时取消另一个
        if(rg_sex!=null){
            // Keeps mySex in step with the checked button and unchecks the other one.
            rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == bt_man.getId()) {
                        mySex="男";
                        bt_woman.setChecked(false);
                    } else if (checkedId == bt_woman.getId()) {
                        mySex="女";
                        bt_man.setChecked(false);
                    }
                }
            });
        }
        sv_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Closes the keyboard as soon as the user drags the scroll view. Returning false
                // leaves the event to the ScrollView, so scrolling still works.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    hideInput();
                }
                return false;
            }
        });
    }
    private void hideInput() {
        if (inputview != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(inputview.getWindowToken(), 0);
        }
    }
    /**
     * Takes a View, the signature Android uses for a click handler named in a layout. The order of
     * the checks decides which single toast the user sees when several fields are wrong.
     */
    public void submit(View view){
        //提交
        //姓名
        if(TextUtils.isEmpty(name.getText().toString())){
            Toast.makeText(getApplicationContext(), "请输入姓名", Toast.LENGTH_LONG).show();
            return;
        }
        // Email is optional, so its format is checked only when something was typed.
        if(!TextUtils.isEmpty(email.getText().toString())&&!PhoneUtils.checkEmail(email.getText().toString())){
            Toast.makeText(getApplicationContext(), "输入的邮箱的格式有误,请重新输入", Toast.LENGTH_LONG).show();
            return;
        }
        //电话号码
        if(TextUtils.isEmpty(telphone.getText().toString())){
            Toast.makeText(getApplicationContext(), "请输入手机号码", Toast.LENGTH_LONG).show();
            return;
        }
        // The length test runs before the format test, so any input that is not 11 characters is
        // rejected without calling PhoneUtils.
        if(telphone.getText().toString().length()!=11){
            Toast.makeText(getApplicationContext(), "输入的手机号码有误,请重新输入", Toast.LENGTH_LONG).show();
            return;
        }
        //校验手机号码格式
        if( !PhoneUtils.checkMobileNumber(telphone.getText().toString())){
            Toast.makeText(getApplicationContext(), "输入的手机号码有误,请重新输入", Toast.LENGTH_LONG).show();
            return;
        }
        // Age is optional. "abc" fails to parse, "0" and "131" fail the range test, and "130"
        // passes.
        if(!TextUtils.isEmpty(age.getText().toString())){
            int myage=-1;
            try{
                myage=Integer.parseInt(age.getText().toString());
            }catch(Exception e){
                Toast.makeText(getApplicationContext(), "输入的年龄错误，请重新输入", Toast.LENGTH_LONG).show();
                return;
            }
            if(myage<=0||myage>130){
                Toast.makeText(getApplicationContext(), "输入的年龄错误，请重新输入", Toast.LENGTH_LONG).show();
                return;
            }
        }
        // The ID number is optional and is validated only when the field is not empty.
        if(!TextUtils.isEmpty(idcardnum.getText().toString())&&!IdcardUtils.validateIdCard18(idcardnum.getText().toString())){
            Toast.makeText(getApplicationContext(), "请输入合法的身份证号码", Toast.LENGTH_LONG).show();
            return;
        }
        // The join runs before the emptiness test. A time picked as 9:05 contributes "9:5:00", and
        // month and day are unpadded as well.
        appendTime=appenddata+" "+appendtime;
        //日期和时间都需选择，否则无法解析案发时间
        if(TextUtils.isEmpty(appenddata)||TextUtils.isEmpty(appendtime)){
            Toast.makeText(getApplicationContext(), "请输入案发时间", Toast.LENGTH_LONG).show();
            return;
        }
        if(TextUtils.isEmpty(appendAddress.getText().toString())){
            Toast.makeText(getApplicationContext(), "请输入案发地点", Toast.LENGTH_LONG).show();
            return;
        }
        if(TextUtils.isEmpty(appendDetail.getText().toString())){
            Toast.makeText(getApplicationContext(), "请输入案件内容", Toast.LENGTH_LONG).show();
            return;
        }
        if( TextUtils.isEmpty(mySex) ){
            Toast.makeText(getApplicationContext(), "请选择性别", Toast.LENGTH_LONG).show();
            return;
        }
        //判断时间是否大于当前系统时间
        if(formatDate(appendTime).getTime()>System.currentTimeMillis()){
            Toast.makeText(getApplicationContext(), "案发的时间不能大于当前时间，请重新选择案发时间", Toast.LENGTH_LONG).show();
            return;
        }
        // The network thread is started from the handler, not here.
        mHandler.sendEmptyMessage(2);
    }
    //对提交得数据进行提交
    private class SubmitLinealarmPolice extends Thread {
        @Override
        public void run() {
            // Without a network connection, nothing is sent and no message is shown.
            if (MyActApplicationLike.getInstance().hasNetWork()) {
                // Optional fields that were left blank are sent as empty strings under their
                // parameter names.
                RequestParams params = new RequestParams();
                params.put("sname", name.getText().toString());
                params.put("semail", email.getText().toString());
                params.put("stel", telphone.getText().toString());
                params.put("sip", idcardnum.getText().toString());
                params.put("sgender", mySex);
                params.put("sage", age.getText().toString());
                params.put("saddress", address.getText().toString());
                params.put("sworkunit", company.getText().toString());
                params.put("occurtime", appendTime);//案发时间
                params.put("occuraddress", appendAddress.getText().toString());//案发地点
                params.put("scontent", appendDetail.getText().toString());//案发详情
                // The action name is placed into the URL pattern to form the submit address, and
                // the reply is parsed into a Root.
                VolleyRequest.post(ActWebCallPolice.this,
                        String.format("https://city-service.example/csserver/%s.action", "Policonlinealarmcommit"),
                        Root.class, params, new RequestJsonListener<Root>() {
                            public void requestSuccess(Root result) {
                                // A null result leaves the form unchanged and shows no message.
                                if (result != null) {
                                    String success = result.success;
                                    String datas = result.datas;
                                    // success is text: Boolean.parseBoolean returns true only for
                                    // "true" in any letter case, so null or any other value counts
                                    // as a failed submit.
                                    if (Boolean.parseBoolean(success)) {
                                        Toast.makeText(ActWebCallPolice.this, "提交成功", Toast.LENGTH_LONG).show();
                                        // Message 51 makes the handler clear the form, so the
                                        // fields are only emptied after the server has accepted
                                        // the report.
                                        mHandler.sendEmptyMessage(51);
                                    } else {
                                        Toast.makeText(ActWebCallPolice.this, "提交失败", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                            @Override
                            public void requestError(VolleyError error) {
                                Toast.makeText(ActWebCallPolice.this, "服务繁忙，请稍后再试", Toast.LENGTH_LONG).show();
                            }
                        });
            }
            super.run();
        }
    }
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so both
     * cases run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    new SubmitLinealarmPolice().start();
                    break;
                // Resets the form to its starting state, including the joined and picked time
                // strings, so the next report needs a fresh date, time and sex.
                case 51:
                    //清空数据
                    name.setText("");
                    email.setText("");
                    telphone.setText("");
                    age.setText("");
                    idcardnum.setText("");
                    address.setText("");
                    company.setText("");
                    appendTime = "";
                    appenddata = "";
                    appendtime = "";
                    appendAddress.setText("");
                    appendDetail.setText("");
                    bt_man.setChecked(false);
                    bt_woman.setChecked(false);
                    mySex = "";
                    data_pike.setText("日期选择");
                    time_pike.setText("时间选择");
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Picked date as "year-month-day", with the month already turned from zero-based to one-based;
     * empty until a date is chosen.
     */
    String appenddata="";
    /**
     * Picked time as "hour:minute:00"; empty until a time is chosen.
     */
    String appendtime="";
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.data_pike:
                // The dialog starts at the date stored in initView, and the listener runs when the
                // user confirms a date.
                DatePickerDialog dl= new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                        //日期选择
                         appenddata = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        //定义时间格式
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date date2 = null;
                        try {
                            // The label is set inside the try, so it changes only when the string
                            // parses. appenddata has already been assigned above in either case.
                            date2 = sdf.parse(appenddata);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date2);
                            data_pike.setText(year + "-" + (monthOfYear + 1) + "-"+ dayOfMonth);
                            appenddata=year + "-" + (monthOfYear + 1) + "-"+ dayOfMonth;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                },myyear, mymonth, myday);
                // Blocking focus on the picker's children stops its number fields from taking
                // keyboard input, so a date can only be chosen by scrolling the wheels.
                dl.getDatePicker().setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
                dl.show();
                break;
            case R.id.time_pike:
                // The final true argument selects 24-hour mode, so hourOfDay ranges from 0 to 23
                // and needs no AM/PM part.
                TimePickerDialog tl= new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        //时间选择
                        time_pike.setText(hourOfDay+":"+minute);
                        // ":00" seconds are appended to fit the pattern that formatDate parses.
                        // Picking 14:07 stores "14:7:00", which the parser reads as 14:07:00.
                        appendtime=hourOfDay+":"+minute+":00";
                    }
                }, myhour, myminute, true);
                tl.show();
                break;
        }
    }
    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text with a new formatter on each call. When parsing fails, it
     * prints the stack trace and returns null. Unpadded fields such as "5" for the month are
     * accepted, because numeric fields in SimpleDateFormat take any number of digits.
     */
    public static Date formatDate(String dateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
