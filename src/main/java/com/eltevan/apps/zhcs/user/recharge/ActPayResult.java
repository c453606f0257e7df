/*
 * Shows the outcome of a recharge, using the "result_code" extra for the title and background,
 * plus the current time and ActPayActivity.currentPayInfo. "Continue" closes only this screen. The
 * other button also finishes the pay screen held in the static ActPayActivity.mPayInstance and
 * clears that reference. The right title button toggles a popup menu that opens the order list or
 * the help page.
 */
package com.eltevan.apps.zhcs.user.recharge;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.adapter.PopMenuAdapter;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.user.ActAbout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 充值结果
 */

public class ActPayResult extends ActActivity {

    LinearLayout resultLayoutBg = null;
    Button btnContinue;
    PopupWindow popupWindow = null;
    Button btnCancel = null;
    /**
     * Copied from the intent extra in onCreate before initView reads it to pick the title and
     * background.
     */
    int result_code = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.act_recharge_results, null, false);
        setContentView(contentView);
        setTitleLeft(R.drawable.home_backup, "");
        setTitleMid("充值");
        setTitleRight(R.drawable.act_help_recharge, "");
        // Callers must pass extras. If the extras lack "result_code", getInt returns 0, which
        // shows the success screen.
        result_code = this.getIntent().getExtras().getInt("result_code");
        initView();
    }

    private void initView() {
        resultLayoutBg = (LinearLayout) findViewById(R.id.rechareg_layout_bg);
        btnContinue = (Button) findViewById(R.id.btn_continue_recharge);
        btnCancel = (Button) findViewById(R.id.act_result_callback);
        btnContinue.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        String title = "";
        // -1 and -2 share the failure title and red background, and 0 is success.
        switch (result_code) {
            case -2:
            case -1:
                title = "/(ㄒoㄒ)/~~ 充值失败";
                resultLayoutBg.setBackgroundResource(R.drawable.act_recharge_error);
                break;
            case 0:
                title = "充值成功";
                resultLayoutBg.setBackgroundResource(R.drawable.act_recharge_blue);
                break;
            // Any other code leaves the title empty and the layout's own background.
            default:
                break;
        }
        TextView result_title = (TextView) findViewById(R.id.recharge_result_title);
        result_title.setText(title);
        TextView result_date = (TextView) findViewById(R.id.recharge_result_date);
        result_date.setText(getCurrentDate());
        TextView payDescription = (TextView) findViewById(R.id.recharge_description);
        // Reads a static field of ActPayActivity, so the description is whatever that class last
        // stored there.
        payDescription.setText(ActPayActivity.currentPayInfo);

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Closes both this screen and the pay screen. Nulling mPayInstance keeps a later result
        // screen from finishing an already closed activity.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActPayActivity.mPayInstance != null) {
                    ActPayActivity.mPayInstance.finish();
                    ActPayActivity.mPayInstance = null;
                }
                finish();
            }
        });
    }


    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        finish();
    }

    @Override
    protected void onRightTITLEClick() {
        super.onRightTITLEClick();
        // A tap while the menu is open dismisses it. The dismiss listener also nulls the field, so
        // a dismissal by an outside touch lets the next tap build the menu again.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        } else {
            ArrayList<String> arrayList = new ArrayList<String>();
            arrayList.add("账单");
            arrayList.add("帮助");

            ImageView image_head_popwindow = (ImageView) this.findViewById(R.id.image_right);
            View popMenu = LayoutInflater.from(this)
                    .inflate(R.layout.act_help_pop, null);
            final ListView listView_head_pop = (ListView) popMenu.findViewById(R.id.menu_listview);
            final PopMenuAdapter adapter = new PopMenuAdapter(this, arrayList);
            adapter.setTextColor(Color.parseColor("#ff000000"));
            listView_head_pop.setAdapter(adapter);
            listView_head_pop.setFocusableInTouchMode(true);
            listView_head_pop.setFocusable(true);
            listView_head_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // Positions follow the order of arrayList: 0 opens the order list, and 1 opens
                    // the about screen with "msg_about" set to "3".
                    switch (position) {
                        case 0:
                            startActivity(new Intent(ActPayResult.this, ActOrderList.class));
                            break;
                        case 1:
                            startActivity(new Intent(ActPayResult.this, ActAbout.class).putExtra("msg_about", "3"));
                            break;
                        default:
                            break;
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
            });
            popupWindow = new PopupWindow(popMenu, getResources().getDimensionPixelSize(R.dimen.popmenu_recharge_helper_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Sets a non-null background together with outside-touchable and focusable, so taps
            // outside the menu or the back key close it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupWindow = null;
                }
            });
            popupWindow.showAsDropDown(image_head_popwindow);
        }
    }

    /**
     * Builds a string of year, month and day with no zero padding, followed by the time as
     * HH:mm:ss. The date and the time are read separately from Calendar and Date.
     */
    private String getCurrentDate() {
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//设置日期格式
        String time = df.format(new Date());// new Date()为获取当前系统时间
        // Calendar.MONTH is zero-based
        return (instance.get(Calendar.YEAR) + "年" + (instance.get(Calendar.MONTH) + 1) + "月" + instance.get(Calendar.DATE) + "日 " + time);
    }
}
