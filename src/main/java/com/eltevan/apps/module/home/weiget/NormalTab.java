/*
 * Provides a bottom-bar tab item that inflates its layout into itself and finds the icon, title
 * and badge views. Subclasses pass their own layout, which must contain tabIcon, tabTitle and
 * tabMessages. initialize stores the two icon drawables and the title, then draws the unchecked
 * state. setChecked swaps icon and title color between the stored values. The badge shows a count
 * capped as "99+", or an empty dot.
 */
package com.eltevan.apps.module.home.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.eltevan.apps.module.home.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab: an icon over a title, with a red badge for the message number.
 */
public class NormalTab extends BaseTabItem {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mMessages;

    private int mDefaultDrawable;
    private int mCheckedDrawable;
    /**
     * Both colors start equal, so checked and unchecked titles look alike until a setter changes
     * one.
     */
    private int mDefaultTextColor = 0x56000000;
    private int mCheckedTextColor = 0x56000000;

    public NormalTab(Context context) {
        this(context, R.layout.home_tab_normal);
    }

    protected NormalTab(Context context, @LayoutRes int layoutRes) {
        super(context);
        // attachToRoot true makes the inflated views children of this tab, so findViewById below
        // searches them.
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        mIcon = findViewById(R.id.tabIcon);
        mTitle = findViewById(R.id.tabTitle);
        mMessages = findViewById(R.id.tabMessages);
    }

    public void initialize(@DrawableRes int drawableRes, @DrawableRes int checkedDrawableRes, String title) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        // Draws the unchecked state at once, so the icon and color are set before the bar first
        // checks a tab.
        setChecked(false);
    }

    @Override
    public void setChecked(boolean checked) {
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }

    @Override
    public void setMessageNumber(int number) {
        // A zero or negative count hides the badge; any positive count shows it.
        mMessages.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 are capped: 150 shows "99+", 7 shows "7".
        mMessages.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        // Clearing the text first turns a count badge into a plain dot.
        mMessages.setText("");
        mMessages.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    public void setTextDefaultColor(int color) {
        // Stored only; the color is applied on the next setChecked call, not now.
        mDefaultTextColor = color;
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
    }
}
