/*
 * Collects a start and a destination for a bus transfer search and hands them to the plan screen.
 * The start coordinates and address come from the app-wide location in appS when one exists, and
 * the start field shows the "my location" label. Tapping either field, or focusing the destination
 * field, hides the keyboard and opens SearchBusInfo with request code 4101. The isStart flag, set
 * just before that launch, decides which field and which coordinate pair onActivityResult fills.
 * The search button checks that both fields are non-empty, then sends the four coordinates and the
 * two stop names to ActBusTransferPlan.
 */
package com.eltevan.apps.zhcs.bus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActBusTransfer extends ActBase {

    Button btnSearch;
    ImageView ivChange;
    EditText metAutoStart,metAutoEnd;

    /**
     * Set true only by a tap on the start field and false by the destination field. It is read
     * when the 4101 result arrives, so it must be set before the picker is launched.
     */
    private boolean isStart= false;
    /**
     * Start and end coordinates stay 0.0 until appS.mll or a picked place sets them. They are
     * passed to the plan screen as they are.
     */
    private double startLatitude,startLongitude;
    private double endLatitude,endLongitude;
    private BusTransfer transfer = null;
    /**
     * Current-location address taken from appS; it replaces the "my location" label in the plan
     * request. It stays null when appS.mll is null.
     */
    private String Address = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View act_translate = LayoutInflater.from(this).inflate(R.layout.act_bus_transfer, null, false);
        setContentView(act_translate);

        // Without a current location, the start coordinates remain 0.0 even though the start field
        // still shows the my-location label.
        if (appS.mll != null){
            startLatitude = appS.mll.latitude;
            startLongitude =	appS.mll.longitude;
            Address = appS.address;
        }

        btnSearch = (Button) findViewById(R.id.btn_search);
        ivChange = (ImageView) findViewById(R.id.iv_exchange_transfer);
        metAutoStart = (EditText) findViewById(R.id.bus_met_start);
        metAutoEnd = (EditText) findViewById(R.id.bus_met_end);
        metAutoStart.setText("我的位置");
        metAutoStart.setOnClickListener(btnClickListener);

        // Gaining focus opens the picker at once, so the first touch on the destination field both
        // focuses it and launches the search screen.
        metAutoEnd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (metAutoEnd.isFocused()){
                    isStart = false;
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                    Intent intent = new Intent(ActBusTransfer.this,SearchBusInfo.class);
                    intent.putExtra("hitTips","请输入目的地");
                    // The result with code 4101 comes back to onActivityResult below.
                    startActivityForResult(intent,4101);
                }

            }
        });
        EditText myEditText;

        // The destination field also gets the shared click listener, so a click while it already
        // has focus goes through the bus_met_end branch.
        myEditText = metAutoEnd;
        myEditText.setOnClickListener(btnClickListener);

        btnSearch.setOnClickListener(btnClickListener);
        ivChange.setOnClickListener(btnClickListener);
    };

    private View.OnClickListener btnClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_search:
                    String strStart = metAutoStart.getText().toString();
                    // Each field is checked separately, and the first empty one stops the search
                    // with its own toast.
                    if(TextUtils.isEmpty(strStart)){
                        Toast.makeText(getApplicationContext(),"请输入起始地址",Toast.LENGTH_LONG).show();
                        return;
                    }
                    String strEnd = metAutoEnd.getText().toString();
                    if(TextUtils.isEmpty(strEnd)){
                        Toast.makeText(getApplicationContext(),"请输入目的地",Toast.LENGTH_LONG).show();
                        return;
                    }

                    Intent intent = new Intent(ActBusTransfer.this,ActBusTransferPlan.class);
                    Bundle bd = new Bundle();
                    bd.putDouble("startLatitude", startLatitude);
                    bd.putDouble("startLongitude", startLongitude);
                    bd.putDouble("endLatitude", endLatitude);
                    bd.putDouble("endLongitude", endLongitude);
                    // A field still showing the label is sent as the stored Address; any other
                    // text is sent as typed. The coordinates are sent as they are in either case.
                    bd.putString("startStop", ("我的位置".equals(strStart)?Address:strStart));
                    bd.putString("endStop", ("我的位置".equals(strEnd)?Address:strEnd));
                    intent.putExtras(bd);
                    startActivity(intent);

                    break;
                case R.id.bus_met_start:
                    isStart = true;
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                    intent = new Intent(ActBusTransfer.this,SearchBusInfo.class);
                    // The hint tells the picker which end is being chosen.
                    intent.putExtra("hitTips",(v.getId() == R.id.bus_met_start)? "请输入始发地": "请输入目的地");
                    startActivityForResult(intent,4101);
                    break;
                case R.id.bus_met_end:
                    isStart = false;
                    imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                    intent = new Intent(ActBusTransfer.this,SearchBusInfo.class);
                    intent.putExtra("hitTips",(v.getId() == R.id.bus_met_end)? "请输入目的地":"请输入始发地");
                    startActivityForResult(intent,4101);
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked place fills the field isStart names; an empty address is "my location".
        if ((requestCode == 4101) && (data != null)) {
            // Reads the BusTransfer object the picker put in the extras. A null object leaves both
            // fields and all coordinates unchanged.
            transfer = (BusTransfer) data.getExtras().get("BusTransfer");
            if (transfer != null) {
                String name = TextUtils.isEmpty(transfer.getAddress()) ? "我的位置" : transfer.getAddress();
                if (isStart) {
                    metAutoStart.setText(name);
                    startLatitude = transfer.getLatitude();
                    startLongitude = transfer.getLongitude();
                } else {
                    metAutoEnd.setText(name);
                    endLatitude = transfer.getLatitude();
                    endLongitude = transfer.getLongitude();
                }
            }
        }
    }
}
