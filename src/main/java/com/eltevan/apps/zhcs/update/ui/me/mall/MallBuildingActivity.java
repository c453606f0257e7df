/*
 * Shows a screen with only a title bar and a back icon that closes the activity; it sets the title
 * and loads no data.
 */
package com.eltevan.apps.zhcs.update.ui.me.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class MallBuildingActivity extends ActBase {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_mall_activity);
        // Binding must follow setContentView, since the bound views are looked up in that layout.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    protected void initView(){
        tvTitle.setText("智慧豆兑换");
    }

    protected void initData(){}

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is routed here, so any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
