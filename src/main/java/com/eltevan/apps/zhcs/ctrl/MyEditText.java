/*
 * Edit text with a clear icon in the right compound-drawable slot. updateClearIcon decides whether
 * the icon shows from focus, enabled state, text length and the two flags. It runs after
 * construction, on every text change and focus change, and from each flag setter. A tap released
 * over the icon's area clears the text instead of going to normal touch handling.
 */
package com.eltevan.apps.zhcs.ctrl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.rockerhieu.emojicon.EmojiconEditText;

/**
 * 带清除按钮的输入框（可显示表情，评论框把它当 EmojiconEditText 用）：获得焦点且有内容时右侧显示清除图标，点击清空。
 * setClearVisible(false) 不再显示清除图标；setPolice(true) 用于只读展示的警务详情字段，同样不显示。
 */
public class MyEditText extends EmojiconEditText implements TextWatcher {
    private Drawable mClearDrawable;
    private boolean clearVisible = true;
    private boolean police = false;

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses a right drawable set in the layout if there is one, otherwise a platform clear
        // icon. Keeping it in a field lets the icon be removed and restored.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon side is 1.2 times the text size, so 20 px text gives 24 px.
        // setCompoundDrawables draws with these bounds as they are.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(this);
        updateClearIcon();
    }

    public void setClearVisible(boolean visible) {
        clearVisible = visible;
        updateClearIcon();
    }

    public void setPolice(boolean police) {
        this.police = police;
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        // Any one failing condition hides the icon: unfocused, disabled, empty, clearVisible
        // false, or police true.
        boolean show = clearVisible && !police && isFocused() && isEnabled() && length() > 0;
        Drawable[] d = getCompoundDrawables();
        // Leaves the other three compound drawables as they are.
        setCompoundDrawables(d[0], d[1], show ? mClearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only checked on release, and only while the icon is showing.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            // The hit area runs from one icon width left of the padded right edge to the view's
            // right edge, so it includes the padding. Width 300, padding 20 and icon 24 give x
            // from 256 to 300.
            if (event.getX() >= right - mClearDrawable.getBounds().width() && event.getX() <= getWidth()) {
                // Clearing triggers onTextChanged, which hides the icon as the length drops to
                // zero. Returning true consumes the event.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateClearIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
