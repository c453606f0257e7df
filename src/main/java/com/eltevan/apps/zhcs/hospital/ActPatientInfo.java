/*
 * Shows the patient list handed over by the previous screen, where each row can be opened for
 * detail, swiped open to delete it, or the add button can start a new patient. The list object
 * from the intent is shared by this activity and its adapter, so removing a patient from it and
 * notifying the adapter updates the rows. Deleting goes through the handler. A swipe click posts
 * message 66, which starts a background thread. That thread sends 6 to show the progress dialog,
 * 37 on success to drop the row, and finally 7 to hide the dialog and clear the delete flag.
 */
package com.eltevan.apps.zhcs.hospital;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.DeletePatientInfomation;
import com.eltevan.apps.zhcs.api.UtilsPatient;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.DoctorItem;
import com.eltevan.apps.zhcs.entry.Patient;
import com.eltevan.apps.zhcs.ui.base.ActBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 患者信息展示
 */
public class ActPatientInfo extends ActBase {

    // handler
    private Handler mHandler = null;
    // 展示列表
    private SwipeMenuListView listView = null;
    // 点击列表
    HorizontalSlideAdapter adapter;
    // 新增患者信息按钮
    private Button mBtn = null;
    // 从上一个界面传过来的数据
    private UtilsPatient patient = null;
    // The chosen doctor, taken from the first patient on entry, so the add path still has it once
    // every patient is deleted.
    private DoctorItem doctorInfo = null;
    /**
     * Row index of the delete in progress. The delete thread reads it to pick the patient, and
     * message 37 reads it to remove that same row.
     */
    private int iDel = 0;
    // Set while a delete is pending, so iDel keeps the row of that delete.
    private volatile boolean bDeleting = false;

    /**
     * Shown by message 6 and hidden by message 7, so one dialog spans each delete request.
     */
    private CustomProgressDialog dialog = null;
    /**
     * 删除患者信息类
     */
    DeletePatientInfomation deletepatientinfomation;
    /**
     * 添加实体类
     */
    AddLogHistory item = new AddLogHistory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The launching intent must carry a "PatientInfo" UtilsPatient extra with at least one
        // patient. The adapter and every list callback below read patient.
        super.onCreate(savedInstanceState);
        // 获取上一个界面传过来的数据，所有的患者信息
        patient = (UtilsPatient) getIntent().getExtras().get("PatientInfo");
        doctorInfo = patient.getPatient().get(0).getDoctorInfo();
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_patient,
                null, false));

        dialog = new CustomProgressDialog();

        // Registers this activity with the application instance, as ActRegistered does.
        MyActApplicationLike.getInstance().addActivity(this);

        // 初始化视图
        initViews();
        // 初始化Handler
        initHandler();

        // 创建自定义Adapter对象
        adapter = new HorizontalSlideAdapter(this, patient.getPatient());
        // 给ListView设置Adapter
        listView.setAdapter(adapter);

    }

    /**
     * 初始化控件变量
     */
    private void initViews() {
        initTitle(false, false, "选择就诊人", this, "", 0);
        iv_Backup.setOnClickListener(btnClickListener);

        // 初始化ListView变量
        listView = (SwipeMenuListView) findViewById(R.id.patient_info_listview);
        // 触发新增患者信息事件
        mBtn = (Button) findViewById(R.id.Button);
        // The add button and the back arrow share one listener, which tells them apart by view id.
        mBtn.setOnClickListener(btnClickListener);

        // 添加滑动删除项
        // 创建一个滑动菜单项
        SwipeMenuCreator creater = new SwipeMenuCreator() {

            // Adds a single delete item, so the click listener below only ever sees index 0 for
            // it.
            @Override
            public void create(SwipeMenu menu) {
                // 创建菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // 设置背景
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));//设置背景色
                // 设置宽度
                deleteItem.setWidth(appS.dp2px(90));//设置宽度
                // 设置图标
                deleteItem.setIcon(R.drawable.ic_delete);//设置图标
                // 将菜单添加到滑动菜单中
                menu.addMenuItem(deleteItem);
            }
        };
        // 为ListView设置创建菜单
        listView.setMenuCreator(creater);
        // 为ListView设置菜单单击事件
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            // menu为点击的具体菜单，index为菜单项索引
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu,
                                           int index) {
                switch (index) {
                    case 0:
                        // 通过索引来判断哪个菜单项被点击
                        if (bDeleting)
                            break;
                        // The flag is raised before the post, so a second swipe click within the
                        // 500 ms delay is already ignored.
                        bDeleting = true;
                        iDel = position;
                        // The delete is posted as message 66 after 500 ms instead of running here.
                        // Further delete clicks are ignored until message 7 ends this delete.
                        mHandler.sendEmptyMessageDelayed(66, 500);
                        break;
                }
                // 这一步来决定是否关闭菜单，false表示不关闭
                return false;
            }
        });
        // 为ListView的Item 滑动状态设置监听器
        listView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {

            // 开始滑动时调用
            @Override
            public void onSwipeStart(int position) {
            }

            // 结束滑动时调用
            @Override
            public void onSwipeEnd(int position) {

            }
        });

        // 设置点击事件
        listView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * listView的单击事件
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        // Opens the detail screen for the patient at the clicked row, with addNewPatient false,
        // and closes this list. The list is not reloaded on return, because the activity is
        // finished.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // 传递参数到下一个界面
            Intent intent = new Intent(ActPatientInfo.this,
                    AckPatientDetais.class);
            intent.putExtra("PatientInfo", patient.getPatient().get(position));
            intent.putExtra("addNewPatient", false); // 表示进入详情页面
            startActivity(intent);
            ActPatientInfo.this.finish();
        }
    };

    /**
     * 单击新增按钮事件
     */
    private View.OnClickListener btnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The cb_dia_card and cb_woman cases do nothing. Any other id falls through to default
            // with no effect.
            switch (v.getId()) {

                case R.id.Button:
                    // 新增按钮单击事件
                    Intent intent = new Intent(ActPatientInfo.this,
                            AckPatientDetais.class);
                    // The add path still passes the first patient. With an empty list it passes a
                    // new patient that carries only the chosen doctor.
                    Patient newPatient = new Patient();
                    newPatient.setDoctorInfo(doctorInfo);
                    intent.putExtra("PatientInfo", patient.getPatient().isEmpty() ? newPatient : patient.getPatient().get(0));
                    intent.putExtra("addNewPatient", true); // 新增按钮按下
                    startActivity(intent);
                    ActPatientInfo.this.finish();
                    break;

                case R.id.iv_backup:
                    ActPatientInfo.this.finish();
                    break;

                case R.id.cb_dia_card:
                    break;

                case R.id.cb_woman:
                    break;

                default:
                    break;
            }
        }
    };

    public class ThreadGetData extends Thread {

        @Override
        public void run() {
        }
    }

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        // This Handler is created in onCreate on the main thread, so it runs on the UI thread.
        // Messages sent from the delete thread therefore touch views and the list safely in order.
        mHandler = new Handler() {

            public void handleMessage(Message msg) {
                switch (msg.what) {

                    case 1:
                        new ThreadGetData().start();
                        break;

                    case 2:
                        setData();
                        break;

                    case 6:
                        dialog.showProgressDialog(ActPatientInfo.this,
                                "加载中...");
                        break;

                    case 7:
                        // Clearing the flag here, after the request has ended, lets the next swipe
                        // delete start.
                        bDeleting = false;
                        dialog.hideProgressDialog();
                        // The toast shows whatever item holds at that point. After a success, the
                        // thread has set the message. After a server refusal, item is the server's
                        // reply. If the request returned nothing, item is left from before.
                        Toast.makeText(getApplicationContext(), item.getMessage(),
                                Toast.LENGTH_LONG).show();
                        break;

                    case 37:
                        // Removes the row from the list the adapter also reads, so the notify call
                        // redraws the list without it.
                        patient.getPatient().remove(iDel);
                        adapter.notifyDataSetChanged();
                        ActPatientInfo.this.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(getApplicationContext(), "删除成功",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;

                    case 66:
                        // 调用删除的网络请求
                        new ThreadDeletePatientInfo().start();
                        break;
                    default:
                        break;

                }
            }
        };
    }

    @SuppressLint("HandlerLeak")
    private void setData() {
    }

    /**
     * 数据展示类
     */
    public class HorizontalSlideAdapter extends ArrayAdapter<Patient> {

        class ViewHolder {
            private TextView patientName;
            private TextView sex;
            private TextView birthday;
        }

        /**
         * Inflater taken from the enclosing activity, used for every row view.
         */
        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        public HashMap<Integer, Boolean> isSelected;

        /**
         * @param context
         * @param patient （患者列表）
         */
        public HorizontalSlideAdapter(Context context, List<Patient> patient) {
            // The list passed here is the activity's patient list, so getCount follows its size as
            // rows are removed. getView inflates its own row layout rather than the one given
            // here.
            super(context, R.layout.view_my_car_item, patient);

        }

        public HorizontalSlideAdapter(Context context, int layoutResourceId,
                                      ArrayList<Patient> data, List<String> license) {
            super(context, layoutResourceId, data);

        }

        /**
         * The cast needs the list from the intent to be an ArrayList, or it throws
         * ClassCastException.
         */
        public ArrayList<Patient> getArray() {
            return (ArrayList<Patient>) patient.getPatient();
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View openCarView;
            ViewHolder holder;
            // New views are inflated only when there is no recycled view. A recycled view brings
            // back its holder through its tag.
            if (convertView == null) {
                openCarView = li.inflate(R.layout.item_horizontal_slide_listview,
                        null);
                holder = new ViewHolder();
                openCarView.setTag(holder);
            } else {
                openCarView = convertView;
                holder = (ViewHolder) openCarView.getTag();
            }

            // Fields are looked up again on every bind, so a recycled view always points at its
            // own children.
            holder.patientName = (TextView) openCarView
                    .findViewById(R.id.txt_patient_name);
            holder.sex = (TextView) openCarView.findViewById(R.id.txt_sex);
            holder.birthday = (TextView) openCarView
                    .findViewById(R.id.txt_birthday);

            // Reads the activity's list directly rather than getItem. Both refer to the same list.
            holder.patientName.setText(patient.getPatient().get(position)
                    .getUserName().toString());
            // Sex "0" shows as 女 and any other value as 男. A null sex would throw here.
            holder.sex.setText(patient.getPatient().get(position).getUserSex()
                    .equals("0") ? "女" : "男");
            holder.birthday.setText(patient.getPatient().get(position)
                    .getUserBirthday());

            return openCarView;
        }

    }

    /**
     * 删除患者信息类
     *
     */
    class ThreadDeletePatientInfo extends Thread {

        @Override

        public void run() {

            // When the base class flag bUserCancel is set, no request or message is sent and the
            // delete lock is freed at once.
            if (bUserCancel) {
                bDeleting = false;
                return;
            }

            // Asks the UI thread to show the progress dialog before the blocking request starts.
            mHandler.sendEmptyMessage(6);

            // iDel cannot change during the request, since bDeleting blocks new delete clicks.
            Patient ui = patient.getPatient().get(iDel);
            // The request runs on this background thread, using the application's customer id and
            // the patient's Al0601 value.
            deletepatientinfomation = DeletePatientInfomation.getInstance(ActPatientInfo.this,
                    MyActApplicationLike.getInstance().customerId, ui.getAl0601());
            boolean bSent = false;
            try {
                // A null result or an empty one is treated as a failed request.
                if (deletepatientinfomation != null && deletepatientinfomation.size().intValue() != 0) {

                    // Stored in the field so that message 7 can show the server's message.
                    item = deletepatientinfomation.get(0);
                    if (item.getSuccess()) {
                        item.setMessage("删除成功");
                        mHandler.sendEmptyMessage(37);
                    } else {
                        bSent = mHandler.sendEmptyMessage(7);
                    }

                } else {
                    // 如果网络请求失败
                    bSent = mHandler.sendEmptyMessage(7);
                }
            } catch (Exception ex) {
                // An exception is only logged. The finally block still sends 7, so the dialog is
                // hidden and the lock is freed.
                ex.printStackTrace();
            } finally {
                // Sent here unless a failure branch already sent it, so the dialog is hidden on
                // every path. On success, 37 is queued before 7.
                if (!bSent)
                    mHandler.sendEmptyMessage(7);
            }

        }

    }
}
