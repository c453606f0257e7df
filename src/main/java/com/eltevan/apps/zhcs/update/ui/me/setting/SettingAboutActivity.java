/*
 * Runs the About screen. onCreate sets the layout, binds the views with ButterKnife, and then runs
 * initView and initData in that order, because both use bound fields. initView sets the title
 * text. initData assembles an HTML string and changes the paint flags of the phone text view. A
 * tap on the back icon closes the screen.
 */
package com.eltevan.apps.zhcs.update.ui.me.setting;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;

public class SettingAboutActivity extends ActBase {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_setting_about);

        // Binding must come after setContentView, because it looks views up in the window; calling
        // initView or initData before it would dereference null fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        tvTitle.setText("关于我们");
    }

    protected void initData() {

        // The built text is not shown anywhere
        StringBuilder sb = new StringBuilder();
        sb.append("<p>“智慧长沙”是由长沙广播电视集团重点打造的新闻生活类城市应用客户端，致力于打造“城市服务信息云平台”，新闻资讯整合宣传平台；政府公共信息查询平台；市民生活信息服务平台；与普通人的日常生活无缝对接。开启人性化、智能化、便捷化的生活新模式。启动智慧长沙，即可享受“城市在您手中”的乐趣!</p>")
                .append("<br />")
                .append("<p>资讯:直击全球热点 解读长沙民生 。</p>")
                .append("<p>直播:实时收看与收听长沙广电旗下所有的电视与电台节目。</p>")
                .append("<p>公交:长沙市交通运输局移动互联网官方合作平台，长沙市公交线路、站点、换乘查询，可实时查询公交到站、公交站点导航等功能。</p>")
                .append("<p>公交线路、站点、换乘查询，可实时查询公交到站、公交站点导航等功能。</p>")
                .append("<p>地铁:可查询地铁线路、站点查询，可方便用户完成出入口导航、出入口标志性建筑、周边公交站点等信息。</p>")
                .append("<p>长沙通:长沙市公安局移动互联网官方合作平台,市公安局交警、出入境、治安、网技等警种业务查询与办理功能。如违章查询、路况、出入境办证预约等便民、利民功能。预约挂号:提供便捷的医院网上预约挂号功能。</p>")
                .append("<p>预约挂号:提供便捷的医院网上预约挂号功能。</p>")
                .append("<p>新奥燃气:罗列新奥燃气缴费网点，获取新奥燃气停气公告。</p>")
                .append("<br />")
                .append("<p>商务合作：<a>business@mail.example</a></p>")
                .append("<p>电话：0000-00000000</p>");
        // setFlags replaces the whole flag set with just underline and anti-alias, so any other
        // paint flag already set on this view is cleared.
        mTvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back icon is wired to this handler, so the switch has a single case and any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:  // 返回
                finish();
                break;
        }
    }
}
