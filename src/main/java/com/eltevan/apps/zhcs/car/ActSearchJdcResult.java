/*
 * Activity form of the same screen, driven through ActJdcData.getInstance(this): extras are handed
 * over before fromType and strNum are read. A non-empty fromType hides the title bar; otherwise
 * the title shows strNum and back uses the data object's listener. The decor view is then bound
 * and the data fetched.
 */
package com.eltevan.apps.zhcs.car;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class ActSearchJdcResult extends ActBase  {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_car_info);
        MyActApplicationLike.getInstance().addActivity(this);
        ActJdcData.getInstance(this).initOnCreateData(this.getIntent().getExtras());
        if(!TextUtils.isEmpty(ActJdcData.getInstance(this).fromType)){
            findViewById(R.id.rl_title_con).setVisibility(View.GONE);
        }else {
            initTitle(false, false, ActJdcData.getInstance(this).strNum, this, "", 0);
            iv_Backup.setOnClickListener(ActJdcData.getInstance(this).btnClickListener);
        }
        View view=getWindow().getDecorView();
        ActJdcData.getInstance(this).initView(view);
        ActJdcData.getInstance(this).uploadData();
    }
}
