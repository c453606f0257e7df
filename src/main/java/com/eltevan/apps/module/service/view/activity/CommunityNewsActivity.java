/*
 * Hosts the community news screen by binding its layout to a CommunityNewsViewModel built through
 * the shared service factory. initData does nothing here. The inner span class styles linked text
 * with a fixed colour, no underline and a white background, and its click does nothing.
 */
package com.eltevan.apps.module.service.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.service.BR;
import com.eltevan.apps.module.service.R;
import com.eltevan.apps.module.service.config.ServiceViewModelFactory;
import com.eltevan.apps.module.service.databinding.ServiceActivityCommunitynewsBinding;
import com.eltevan.apps.module.service.viewmodel.CommunityNewsViewModel;

/**
 * @Description: 社区新闻
 */
@Route(path = "/service/mycommunitynews")
public class CommunityNewsActivity extends BaseActivity<ServiceActivityCommunitynewsBinding, CommunityNewsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.service_activity_communitynews;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Loads nothing and reads no intent extras.
     */
    @Override
    public void initData() {

    }

    @Override
    public CommunityNewsViewModel initViewModel() {
        return ViewModelProviders.of(this, ServiceViewModelFactory.getInstance(getApplication())).get(CommunityNewsViewModel.class);
    }


    /**
     * A clickable span whose look comes entirely from updateDrawState and whose onClick is empty.
     */
    private class PrivocyTextClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            //设置文本的颜色
            ds.setColor(Color.parseColor("#e82744"));
            //设置文本的下划线
            ds.setUnderlineText(false);
            // The background is set directly on the paint's bgColor field, not through a method.
            ds.bgColor = Color.parseColor("#ffffff");
        }

        @Override
        public void onClick(View widget) {
        }
    }
}
