/*
 * A base Activity that creates a title bar object and a listener in onCreate. It binds the title
 * to the layout each time setContentView runs, and binds it again in onPostCreate. It unregisters
 * the listener when destroyed. The setTitle* and get*View methods delegate to the title, so they
 * need it to exist.
 */
package com.eltevan.apps.zhcs.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 带标题栏的基类 Activity：setContentView 后绑定标题栏（左、中、右），左右点击回调 onLeftTitleClick / onRightTITLEClick。
 */
public abstract class ActActivity extends ActBaseActivity {
    private IActBaseTitle mTitle;
    private IActBaseListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory receives this activity and supplies both the title helper and the listener
        // that onDestroy unregisters.
        IActBaseFactory factory = new ActBaseFactory(this);
        mTitle = factory.createTitle();
        mListener = factory.createListener();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The title views live in the newly set layout, so they are bound again after each content
        // change.
        initTitle();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initTitle();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mTitle.initView(this); // again after the screen's own onCreate, so the title's buttons reach onLeftTitleClick / onRightTITLEClick
    }

    private void initTitle() {
        // If setContentView runs before onCreate has assigned mTitle, the title is created here on
        // demand.
        if (mTitle == null) {
            mTitle = new ActBaseFactory(this).createTitle();
        }
        mTitle.initView(this);
        mTitle.invalidate();
    }

    public void setTitleLeft(int imgResId, String text) {
        mTitle.setLeftImage(imgResId, text);
    }

    public void setTitleMid(String text) {
        mTitle.setMidText(text);
    }

    public void setTitleRight(int imgResId, String text) {
        mTitle.setRightImageOrText(imgResId, text);
    }

    public LinearLayout getTitleView() {
        return mTitle.getTitleView();
    }

    public ImageView getRightImageView() {
        return mTitle.getRightImage();
    }

    /**
     * Empty by default. Subclasses override these to react to the title's left and right buttons.
     */
    protected void onLeftTitleClick() {
    }

    protected void onRightTITLEClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mListener is only assigned in onCreate.
        if (mListener != null) {
            mListener.unRegister();
        }
    }
}
