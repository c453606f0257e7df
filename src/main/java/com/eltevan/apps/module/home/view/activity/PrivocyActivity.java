/*
 * Shows a static privacy page with a light status bar mode and a transparent status bar; its back
 * button finishes the activity.
 */
package com.eltevan.apps.module.home.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltevan.apps.module.home.R;
import com.eltevan.apps.module.res.ScreenUtils;

public class PrivocyActivity extends AppCompatActivity {

    private ImageView privocyBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privocy);

        ScreenUtils.StatusBarLightMode(this,true);

        ScreenUtils.setStatusBarColor(this, R.color.transparent);

        // The back view is looked up only after setContentView, since the layout's views exist
        // only from that point.
        privocyBack = findViewById(R.id.privocy_back);


        privocyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
