/*
 * Shows the chosen appointment (hospital, department, doctor, date, period, fee) from the Patient
 * passed in the intent and collects the patient's own details for booking it. The form starts
 * blank for a new patient or prefilled from the stored patient otherwise, and the hospital's card
 * mode decides whether a diagnosis card number is hidden, required or optional. Typing an
 * 18-character ID number fills in birth date and sex; with no ID number the birth date comes from
 * a wheel date picker. Submitting validates the fields, then a Handler message starts a worker
 * thread that builds a ReservationInfo from the views and calls AddReservationInfo. The thread
 * reports back through numbered Handler messages, which close the progress dialog and show a
 * notice or an error.
 */
package com.eltevan.apps.zhcs.hospital;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.AddReservationInfo;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.HostpitalList;
import com.eltevan.apps.zhcs.entry.Patient;
import com.eltevan.apps.zhcs.entry.ReservationInfo;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.wheel.widget.NumericWheelAdapter;
import com.eltevan.apps.zhcs.wheel.widget.OnWheelChangedListener;
import com.eltevan.apps.zhcs.wheel.widget.WheelView;
import com.eltevan.apps.zhcs.widget.AlertDialog;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 预约详情
 *
 */
public class AckPatientDetais extends ActBase {

    /**
     * Bounds of the year wheel; wheel index i means year START_YEAR + i, so every year conversion
     * in the picker adds or subtracts START_YEAR.
     */
    private static int START_YEAR = 1990, END_YEAR = 2100;
    private MyEditText met_diagnosis_no; // 病历卡号
    private MyEditText met_visit_name; // 就诊人姓名
    private MyEditText met_idcard_no; // 身份证号码
    private MyEditText met_telphone; // 联系电话
    private MyEditText met_address; // 联系地址
    private Dialog dialog;
    private TextView tv_birth, tv_visit_date, tv_reg_fee, tv_doctor, tv_hospital, tv_department;
    private HostpitalList myHospital;
    private CheckBox cb_dia_card, cb_man, cb_woman;
    private Button btn = null;
    private Patient patient = null;
    /**
     * True when the intent's addNewPatient extra is set; then the patient fields start empty
     * instead of being copied from the stored patient.
     */
    private boolean ret;
    private Handler mHandler = null;
    private CustomProgressDialog progressDialog = null;
    /**
     * Written by the worker thread and read later by the Handler in cases 2 and 7, so it holds the
     * last submission's result.
     */
    private AddReservationInfo info = null;
    private View line = null;
    private LinearLayout mLinearLayout = null;
    private PopupWindow PopMenu = null;
    /**
     * Read in onCreate from the hospital and checked only by setCb_dia_card; a value other than
     * the three listed leaves the card views as initViews set them.
     */
    String cardRequirementMode = null;// 卡号配置信息，1001：不需要病历卡号 1002：必须填写病历卡号 1003：可填可不填

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyActApplicationLike.getInstance().addActivity(this);

        View contentView = LayoutInflater.from(this).inflate(R.layout.act_patient_detail, null, false);
        setContentView(contentView);
        // The extras must carry both PatientInfo and addNewPatient; the Boolean unboxing on the
        // next statement needs a non-null value.
        patient = (Patient) getIntent().getExtras().get("PatientInfo");

        ret = (Boolean) getIntent().getExtras().get("addNewPatient");

        progressDialog = new CustomProgressDialog();

        myHospital = MyActApplicationLike.getInstance().getHospital();
        // Must be set before initViews, because setCb_dia_card reads it while the views are built.
        cardRequirementMode = myHospital.getAl0117();

        initViews();
        initHandler();
    }

    /**
     * Initialize views
     */
    private void initViews() {
        mLinearLayout = (LinearLayout) findViewById(R.id.ll_diagnosis_card_no);
        line = findViewById(R.id.line);

        // 医院
        tv_hospital = (TextView) findViewById(R.id.tv_hospital);
        tv_hospital.setText(patient.getDoctorInfo().getHospitalName());

        // 科室
        tv_department = (TextView) findViewById(R.id.tv_department);
        tv_department.setText(patient.getDoctorInfo().getDepartName());

        // 医生
        tv_doctor = (TextView) findViewById(R.id.tv_doctor);
        tv_doctor.setText(patient.getDoctorInfo().getDoctorName());

        // 预约时间
        tv_visit_date = (TextView) findViewById(R.id.tv_visit_date);
        // Date and period name are concatenated directly with no separator.
        tv_visit_date.setText(patient.getDoctorInfo().getOrderDate() + patient.getDoctorInfo().getPeriodName());

        // 金额
        tv_reg_fee = (TextView) findViewById(R.id.tv_reg_fee);
        tv_reg_fee.setText(patient.getDoctorInfo().getFee() + "元");

        // 出生年月日
        tv_birth = (TextView) findViewById(R.id.tv_birth);
        // For an existing patient this stored birthday is kept, because the ID watcher is attached
        // only after the ID field is filled.
        tv_birth.setText(ret ? "" : patient.getUserBirthday());

        // 有病历卡号
        cb_dia_card = (CheckBox) findViewById(R.id.cb_dia_card);

        // 选择性别——女
        cb_woman = (CheckBox) findViewById(R.id.cb_woman);

        // 选择性别——男
        cb_man = (CheckBox) findViewById(R.id.cb_man);

        // Checking one sex box unchecks the other; unchecking does not check the other, so both
        // can end up unchecked, which the submit check rejects.
        cb_woman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_man.setChecked(false);
                }
            }
        });
        cb_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_woman.setChecked(false);
                }
            }
        });
        // New patients start with no sex chosen; otherwise "0" checks the woman box, any other
        // non-empty value checks the man box, and an empty value leaves both unchecked.
        if (ret) {
            cb_woman.setChecked(false);
            cb_man.setChecked(false);
        } else {
            if (!TextUtils.isEmpty(patient.getUserSex())) {
                if (patient.getUserSex().equals("0")) {// 0：女 1:男
                    cb_woman.setChecked(true);
                } else {
                    cb_man.setChecked(true);
                }
            }

        }
        // 病例号
        met_diagnosis_no = (MyEditText) findViewById(R.id.met_diagnosis_no);// 病例卡号
        if (ret) {
            // Runs the card setup early for new patients; it runs again after the default hiding
            // below, and that second run sets the final visibility.
            setCb_dia_card();// 病例卡卡方法调用
        }

        // 就诊姓名
        met_visit_name = (MyEditText) findViewById(R.id.met_visit_name);
        met_visit_name.setText(ret ? "" : patient.getUserName());

        // 身份证号码
        met_idcard_no = (MyEditText) findViewById(R.id.met_idcard_no);
        met_idcard_no.setText(ret ? "" : patient.getIdNumber());
        // Attached after the initial setText, so loading a stored ID number does not overwrite the
        // stored birthday or sex.
        met_idcard_no.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length other than 18 clears the derived birth date and sex, so an edited or
                // partial number never leaves stale values behind.
                if (met_idcard_no.getText().length() != 18) {
                    tv_birth.setText("");
                    cb_woman.setChecked(false);
                    cb_man.setChecked(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (met_idcard_no.getText().length() == 18) {
                    // Characters 6 to 13 are read as yyyy, MM and dd; for example the digits
                    // 19900307 at those positions become "1990-03-07".
                    String bir = met_idcard_no.getText().toString().substring(6, 10) + "-" + met_idcard_no.getText().toString().substring(10, 12) + "-"
                            + met_idcard_no.getText().toString().substring(12, 14);
                    tv_birth.setText(bir);
                    char[] gender = met_idcard_no.getText().toString().toCharArray();
                    // The seventeenth character decides sex: its char code has the same parity as
                    // the digit because '0' is 48, so an even digit checks woman and an odd digit
                    // checks man.
                    if (gender[16] % 2 == 0) {
                        cb_woman.setChecked(true);
                        cb_man.setChecked(false);
                    } else {
                        cb_woman.setChecked(false);
                        cb_man.setChecked(true);
                    }
                }
            }
        });

        // 联系电话
        met_telphone = (MyEditText) findViewById(R.id.met_telphone);
        met_telphone.setText(ret ? "" : patient.getUserPhone());

        // 联系地址
        met_address = (MyEditText) findViewById(R.id.met_address);
        met_address.setText(ret ? "" : patient.getUserAddress());

        btn = (Button) findViewById(R.id.btn_ok);
        tv_birth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The picker opens only while the ID field is empty; once an ID number is typed
                // the birth date comes from it instead.
                if (TextUtils.isEmpty(met_idcard_no.getText().toString())) {
                    showDateTimePicker(); // 生日时间选择器
                }
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 病例卡号
                if (TextUtils.isEmpty(met_diagnosis_no.getText().toString()) && cb_dia_card.isChecked()) {
                    Toast.makeText(AckPatientDetais.this, "请输入诊疗卡号", Toast.LENGTH_LONG).show();
                    return;
                }
                // 就诊姓名
                if (TextUtils.isEmpty(met_visit_name.getText().toString())) {
                    Toast.makeText(AckPatientDetais.this, "请输入就诊人姓名", Toast.LENGTH_LONG).show();
                    return;
                }
                // id val
                if (!IdcardUtils.validateIdCard18(met_idcard_no.getText().toString())) {
                    Toast.makeText(AckPatientDetais.this, "请输入合法身份证号码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!(cb_man.isChecked() || cb_woman.isChecked())) {
                    Toast.makeText(AckPatientDetais.this, "请选择性别", Toast.LENGTH_LONG).show();
                    return;
                }
                // The checks run in display order and the first failure shows its toast and stops,
                // so only one message appears per tap.
                if (tv_birth.getText().toString().equals("")) {
                    Toast.makeText(AckPatientDetais.this, "出生日期不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(met_telphone.getText().toString())) {
                    Toast.makeText(AckPatientDetais.this, "联系电话不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(met_address.getText().toString())) {
                    Toast.makeText(AckPatientDetais.this, "联系地址不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // Removing any pending message 1 before posting a new one 500 ms later folds
                // repeated taps inside that window into a single submission.
                mHandler.removeMessages(1);
                mHandler.sendEmptyMessageDelayed(1, 500);
            }
        });
        // 默认隐藏诊疗卡号输入

        mLinearLayout.setVisibility(View.GONE);

        line.setVisibility(View.GONE);

        setCb_dia_card();
        initTitle(false, false, "预约信息录入", this, "", 0);

        iv_Backup.setVisibility(View.VISIBLE);
        iv_Backup.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initHandler() {
        // Built in onCreate on the main thread, so this Handler runs its messages there and may
        // touch views and dialogs.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Message 1 comes from the submit button; the progress dialog stays up
                        // until message 2, 5 or 7 hides it.
                        progressDialog.showProgressDialog(AckPatientDetais.this, "加载中...");
                        new ThreadAddReservation().start();
                        break;
                    case 2:
                        progressDialog.hideProgressDialog();
                        // Message 2 is sent only after a successful response and shows the first
                        // reservation's notice; confirming opens ActCustomerInfo and closes this
                        // screen.
                        new AlertDialog(AckPatientDetais.this).builder().setMsg(info.getReservationList().get(0).getNoticeMessage()).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(AckPatientDetais.this, ActCustomerInfo.class);
                                startActivity(intent);
                                finish();
                            }
                        }).show();
                        break;
                    // Message 7 covers a null result, an unsuccessful response and any exception
                    // in the worker thread; the fixed text is used when info or its response data
                    // is null.
                    case 7: {
                        progressDialog.hideProgressDialog();
                        // 请求失败时 info 可能为空
                        String message = info != null && info.getResponseData() != null
                                ? info.getResponseData().getMessage() : "预约失败，请稍后重试";
                        // The button only dismisses the dialog, leaving the form as typed so the
                        // user can change it and submit again.
                        new AlertDialog(AckPatientDetais.this).builder().setTitle("温馨提示").setMsg(message).setNegativeButton("我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }).show();
                        break;
                    }
                    case 5: {
                        progressDialog.hideProgressDialog();
                        // Message 5 expects msg.obj to carry the error text as a String.
                        String errorMsg = (String) msg.obj;
                        Toast.makeText(AckPatientDetais.this, errorMsg, Toast.LENGTH_LONG).show();
                        break;
                    }

                }
            }
        };
    }

    /**
     * Builds a year, month and day wheel dialog that starts at today's date and writes the chosen
     * date into tv_birth as yyyy-MM-dd on confirm.
     */
    private void showDateTimePicker() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);

        // 日期部分
        // 添加大小月月份并将其转换为list,方便之后的判断
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};

        // Declared final so the anonymous wheel listeners below can read these lists.
        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        // 对话框
        dialog = new Dialog(this);
        dialog.setTitle("请选择日期与时间");
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View timepickerview = inflater.inflate(R.layout.time_layout, null);

        // 年
        final WheelView wv_year = (WheelView) timepickerview.findViewById(R.id.year);
        NumericWheelAdapter numericWheelAdapter_year = new NumericWheelAdapter(START_YEAR, END_YEAR);
        wv_year.setAdapter(numericWheelAdapter_year);
        wv_year.setCyclic(true);
        wv_year.setLabel("年");
        // Index is the offset from START_YEAR; for example 2024 selects item 34.
        wv_year.setCurrentItem(year - START_YEAR);

        // 月
        final WheelView wv_month = (WheelView) timepickerview.findViewById(R.id.month);
        NumericWheelAdapter numericWheelAdapter_month = new NumericWheelAdapter(1, 12);
        wv_month.setAdapter(numericWheelAdapter_month);
        wv_month.setCyclic(true);
        wv_month.setLabel("月");
        // Calendar months are 0-based, which matches the month wheel's item index for months 1 to
        // 12.
        wv_month.setCurrentItem(month);

        // 日
        final WheelView wv_day = (WheelView) timepickerview.findViewById(R.id.day);
        wv_day.setCyclic(true);

        // Sizes the day wheel for the current month: 31 for long months, 30 for short ones, and
        // for February 29 or 28 by the leap rule.
        if (list_big.contains(String.valueOf(month + 1))) {
            NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 31);
            wv_day.setAdapter(numericWheelAdapter_day);
        } else if (list_little.contains(String.valueOf(month + 1))) {
            NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 30);
            wv_day.setAdapter(numericWheelAdapter_day);
        } else {
            // Gregorian leap rule: 2024 divides by 4 and not by 100, so 29 days; 2100 divides by
            // 100 but not by 400, so 28.
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 29);
                wv_day.setAdapter(numericWheelAdapter_day);
            } else {
                NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 28);
                wv_day.setAdapter(numericWheelAdapter_day);
            }
        }
        wv_day.setLabel("日");
        // Day items start at 1, so day 15 is index 14.
        wv_day.setCurrentItem(day - 1);

        // A year change can only alter February, but the day wheel adapter is rebuilt for whatever
        // month is selected.
        OnWheelChangedListener listener_year = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Uses the wheel's new index rather than getCurrentItem, converting it to a year
                // by adding START_YEAR.
                int year_num = newValue + START_YEAR;
                // 判断大小月及是否闰年,用来确定"日"的数据

                if (list_big.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 31);
                    wv_day.setAdapter(numericWheelAdapter_day);
                } else if (list_little.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 30);
                    wv_day.setAdapter(numericWheelAdapter_day);
                } else {

                    if ((year_num % 4 == 0 && year_num % 100 != 0) || year_num % 400 == 0) {
                        NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 29);
                        wv_day.setAdapter(numericWheelAdapter_day);
                    } else {
                        NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 28);
                        wv_day.setAdapter(numericWheelAdapter_day);
                    }
                }
            }
        };
        // A month change resizes the day wheel the same way, reading the year from the year
        // wheel's current item.
        OnWheelChangedListener listener_month = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // 判断大小月及是否闰年,用来确定"日"的数据
                int month_num = newValue + 1;
                if (list_big.contains(String.valueOf(month_num))) {
                    NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 31);
                    wv_day.setAdapter(numericWheelAdapter_day);
                } else if (list_little.contains(String.valueOf(month_num))) {
                    NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 30);
                    wv_day.setAdapter(numericWheelAdapter_day);
                } else {
                    if (((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year.getCurrentItem() + START_YEAR) % 100 != 0)
                            || (wv_year.getCurrentItem() + START_YEAR) % 400 == 0) {
                        NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 29);
                        wv_day.setAdapter(numericWheelAdapter_day);
                    } else {
                        NumericWheelAdapter numericWheelAdapter_day = new NumericWheelAdapter(1, 28);
                        wv_day.setAdapter(numericWheelAdapter_day);
                    }
                }
            }
        };
        // 添加"年"监听
        wv_year.addChangingListener(listener_year);
        // 添加"月"监听
        wv_month.addChangingListener(listener_month);
        // 选择器字体大小
        wv_day.TEXT_SIZE = 20.0F;
        wv_month.TEXT_SIZE = 20.0F;
        wv_year.TEXT_SIZE = 20.0F;
        Button btn_sure = (Button) timepickerview.findViewById(R.id.btn_datetime_sure);
        Button btn_cancel = (Button) timepickerview.findViewById(R.id.btn_datetime_cancel);
        // 确定
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecimalFormat df = new DecimalFormat("00");
                // Wheel indices are converted back to values and zero-padded; year index 34, month
                // index 1 and day index 4 give "2024-02-05".
                tv_birth.setText((wv_year.getCurrentItem() + START_YEAR) + "-" + df.format(wv_month.getCurrentItem() + 1) + "-" + df.format(wv_day.getCurrentItem() + 1));
                dialog.dismiss();
            }
        });
        // 取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(timepickerview);
        dialog.show();
    }

    /**
     * Copies the appointment IDs from the patient's doctor info and the typed form values into a
     * new ReservationInfo; it is called from the worker thread when submitting.
     */
    public ReservationInfo getUserInputInfo() {
        ReservationInfo reservation = new ReservationInfo();
        reservation.setCustomerid(MyActApplicationLike.getInstance().customerId); // 用户ID
        reservation.setGradeId(patient.getDoctorInfo().getGradeId());// 医院等级id
        reservation.setHospitalId(patient.getDoctorInfo().getHospitalId()); // 医院ID
        reservation.setDepartId(patient.getDoctorInfo().getDepartId()); // 科室ID
        reservation.setDoctorId(patient.getDoctorInfo().getDoctorId());
        reservation.setGuardianIdNumber(""); // 监护人身份证号
        reservation.setOrderDate(patient.getDoctorInfo().getOrderDate()); // 预约日期
        reservation.setPeriodId(patient.getDoctorInfo().getPeriodId()); // 时段ID
        // The card number is sent only while the card box is checked; otherwise an empty string is
        // sent even if text was typed.
        reservation.setPatientCard(cb_dia_card.isChecked() ? met_diagnosis_no.getText().toString() : ""); // 病历卡号
        reservation.setUserName(met_visit_name.getText().toString()); // 就诊人姓名
        reservation.setIdType("0"); // 证件类型：0：身份证
        reservation.setIdNumber(met_idcard_no.getText().toString()); // 证件号
        // Anything but a checked woman box is sent as "1", which relies on the submit check having
        // required one box.
        reservation.setUserSex(cb_woman.isChecked() ? "0" : "1"); // 性别：0：女；1：男
        reservation.setUserPhone(met_telphone.getText().toString()); // 手机号码
        reservation.setUserBirthday(tv_birth.getText().toString()); // 出生日期：yyyy-mm-dd
        // The typed address is sent; the field starts with the stored address unless this is a
        // new patient.
        reservation.setUserAddress(met_address.getText().toString().trim()); // 住址

        // Guardian, escort and payment card fields are always sent empty, with fee type "0".
        reservation.setGuardianName("");
        reservation.setGuardianIdNumber("");
        reservation.setEscortIdNumber("");
        reservation.setFeeType("0");
        reservation.setPaycardId(""); // 支付卡ID
        reservation.setExtPaycardId(""); // 缴费卡ID
        // Logs the trimmed address about to be sent.
        Log.d("用户信息", reservation.getUserAddress());
        return reservation;
    }

    /**
     * 根据医院的卡号配置设置诊疗卡选项及卡号输入框
     */
    private void setCb_dia_card() {
        if ("1001".equals(cardRequirementMode)) {

            // Mode 1001 hides the card option row, its divider, the card number row and its line.
            findViewById(R.id.layout_ywzlk).setVisibility(View.GONE);
            findViewById(R.id.line_ywzlk).setVisibility(View.GONE);
            mLinearLayout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else if ("1002".equals(cardRequirementMode)) {
            cb_dia_card.setChecked(true);
            // 仅支持诊疗卡，锁定勾选状态
            cb_dia_card.setText(getResources().getString(R.string.just_support_card));
            // Any uncheck is undone at once: the listener re-checks the box and keeps the number
            // row visible, so mode 1002 always submits a card number.
            cb_dia_card.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    cb_dia_card.setChecked(true);
                    mLinearLayout.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                }
            });

            mLinearLayout.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

            // A stored card number is prefilled only when it is non-empty; otherwise the field
            // keeps its current text.
            if (!TextUtils.isEmpty(patient.getPatientCard())) {
                met_diagnosis_no.setText(patient.getPatientCard());
            }
        } else if ("1003".equals(cardRequirementMode)) {
            // Mode 1003 starts unchecked and becomes checked only when the patient has a stored
            // card number, which is then prefilled.
            cb_dia_card.setChecked(false);
            if (!TextUtils.isEmpty(patient.getPatientCard())) {
                cb_dia_card.setChecked(true);
                met_diagnosis_no.setText(patient.getPatientCard());
            }
            // Mode 1003 lets the box toggle freely, showing the card number row and its line while
            // checked and hiding them while unchecked.
            cb_dia_card.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mLinearLayout.setVisibility(View.VISIBLE);
                        line.setVisibility(View.VISIBLE);
                    } else {
                        mLinearLayout.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Runs the reservation request off the main thread and reports only through mHandler, so all
     * dialogs and views change on the main thread.
     */
    public class ThreadAddReservation extends Thread {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(6);
            try {
                // The result is stored in the shared field so the Handler can read its notice or
                // error message after the thread finishes.
                info = AddReservationInfo.getInstance(AckPatientDetais.this, getUserInputInfo());

                if (null == info) {
                    mHandler.sendEmptyMessage(7);
                } else {
                    // A non-null info whose response data reads back as not successful also ends
                    // in message 7.
                    if (info.getResponseData().getSuccess() == true) {
                        mHandler.sendEmptyMessage(2);
                    } else {
                        mHandler.sendEmptyMessage(7);
                    }
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            }
        }
    }
}
