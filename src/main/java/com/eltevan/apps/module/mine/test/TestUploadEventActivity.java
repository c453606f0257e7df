/*
 * Debug screen that acts on each button tap. It gathers every user event held by UserEventManager,
 * serializes them as a UserEvents wrapper with GsonUtil and shows the resulting JSON. It then
 * posts an UploadUserEventJson as a sticky event on RxBus.
 */
package com.eltevan.apps.module.mine.test;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mvvm.bus.RxBus;
import com.eltevan.apps.module.mvvm.databean.UserEvents;
import com.eltevan.apps.module.mvvm.utils.UserEventManager;
import com.eltevan.apps.module.res.GsonUtil;
import com.eltevan.apps.module.res.subscriptions.UploadUserEventJson;

//用来测试上传行为数据
@Route(path = "/mine/testupload")
public class TestUploadEventActivity extends AppCompatActivity {

    private TextView textView;
    private Button tvShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_test_upload_event);
        initView();
    }

    private void initView() {
        textView = findViewById(R.id.tv_upload_json);
        tvShow = findViewById(R.id.tv_show);
        tvShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserEvents userEvents = new UserEvents();
                userEvents.setEvents(UserEventManager.INSTANCE.getAllUserEvent());
                String  jsonString = GsonUtil.GsonString(userEvents);
                // Html.fromHtml parses the text as HTML, so any markup-like characters in the JSON
                // are interpreted rather than shown literally.
                textView.setText(Html.fromHtml(jsonString));
                //发送通知，上传日志
                RxBus.getDefault().postSticky(new UploadUserEventJson());
            }
        });
    }

}
