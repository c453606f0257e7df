/*
 * An EditText that interrupts typing by users who are not logged in, and clears its text when the
 * right-hand drawable is tapped. Every constructor ends in the three-argument one, which registers
 * the view as its own focus and text listener. That constructor also adds a second TextWatcher
 * that makes the login check. This watcher and exitHandler share bExitReady: the first insertion
 * while logged out sets the flag, shows a toast and opens ActLogin. A later insertion posts
 * message 8, which clears the flag one second later.
 */
package com.eltevan.apps.zhcs.common;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.Toast;

import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.user.ActLogin;

/**
 * 输入前检查登录状态的输入框，点击右侧图标区域可清空内容
 */
public class DanMuClearEdittext extends EditText implements View.OnFocusChangeListener,
        TextWatcher {
    private Context mcontext;

    public DanMuClearEdittext(Context context) {
        this(context, null);
        this.mcontext = context;
    }

    public DanMuClearEdittext(Context context, AttributeSet attrs) {
        // The platform editTextStyle attribute styles the view like a plain EditText.
        this(context, attrs,android.R.attr.editTextStyle);
        this.mcontext = context;
    }

    public DanMuClearEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mcontext = context;
        init();
        initEditText();
    }

    private void init() {
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void initEditText() {
        setCursorVisible(true);
        try {
            addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Only pure insertions count: before==0 rules out replacements and count>=1
                    // rules out deletions, so erasing text never brings up the login prompt.
                    if (before == 0) {
                        if (count >= 1) {
                            // Trace while logged out: a keystroke at 0 ms prompts and sets
                            // bExitReady. One at 300 ms takes the else branch and queues a reset
                            // for 1300 ms, and a keystroke at 2000 ms prompts again. While logged
                            // in, every insertion only queues a reset.
                            if(!MyActApplicationLike.getInstance().bLogin && !bExitReady){
                            	bExitReady = true;
                            	Toast.makeText(mcontext, "请您先登录", Toast.LENGTH_SHORT).show();
                            	mcontext.startActivity(new Intent(mcontext,ActLogin.class));
                            	
                            }else
                            	exitHandler.sendEmptyMessageDelayed(8, 1000);
                        }
                    }
                }

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
            });
        } catch (Exception e) {
        }
    }

    private boolean hasFoucs;

    /**
     * 失去焦点时隐藏清除图标
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        // setClearIconVisible is an empty hook here, so hiding the icon has no visible effect
        // unless a subclass overrides it.
        if (!hasFocus) {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，默认不做处理
     *
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int count,
                              int after) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * CycleTimes动画重复的次数
     *
     * @param counts
     */
    public static Animation shakeAnimation(int counts) {
        // CycleInterpolator(counts) follows a sine, so the view swings up to 10 pixels to either
        // side, counts times within the 1000 ms. setShakeAnimation uses five swings.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
    boolean bExitReady = false;
    /**
     * 延迟重置登录提示标志
     */
    private Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case  8:
                	bExitReady = false;
                    break;
            }
        }

        ;
    };

    /**
     * 抬起手指时若落在右侧图标区域则清空内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Index 2 is the right drawable in the left, top, right, bottom order; without
                // one, touches never clear the text.
                if (getCompoundDrawables()[2] != null) {

                    // The hit band spans the drawable and its padding. For example, with width
                    // 300, total right padding 60 and plain right padding 10, an x between 240 and
                    // 290 clears the field.
                    boolean bInvalid = (event.getX() > (getWidth()
                            - getTotalPaddingRight()) && (event.getX() < (getWidth() - getPaddingRight())));

                    if (bInvalid) {
                        this.setText("");
                    }
                }
                break;
        }

        // The event still goes to EditText, so cursor and focus handling carry on as usual.
        return super.onTouchEvent(event);
    }
}
