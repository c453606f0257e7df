/*
 * Shows a station popup inflated from metro_pop and added to the container inherited from
 * MapPopupBase. The setters fill in the name, the two stop texts and the first and last times,
 * choose one of two backgrounds, and show or hide a flag icon. moveBy shifts the popup by changing
 * the container's padding. Touches on the popup go to the listener passed to setOnClickListener.
 */
package com.eltevan.apps.zhcs.metro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;

public class TextPopup extends MapPopupBase {
	public static final float DEF_TEXT_SIZE = 16;

	public static final int ZERO = 0;
	public static final int PADDING_LEFT = 15;
	public static final int PADDING_TOP = 5;
	public static final int PADDING_RIGHT = 10;
	public static final int PADDING_BOTTOM = 11;
	public static final int IMAGE_SIZE = 30;
	public static final int MAX_EMS = 14;

	private ImageView wc_flag;
	private View view;
	private TextView name;
	private TextView tvStop;
	private TextView tvFStop;
	private TextView tvFirstTime;
	private TextView tvFFirstTime;
	private TextView tvLastTime;
	private TextView tvFLastTime;
	LinearLayout llBg;

	@SuppressLint("InflateParams")
	public TextPopup(Context context, ViewGroup container) {
		super(context, container);
		view = LayoutInflater.from(context).inflate(R.layout.metro_pop, null);
		name = (TextView) view.findViewById(R.id.name);
		wc_flag = (ImageView) view.findViewById(R.id.wc_flag);
		tvStop = (TextView) view.findViewById(R.id.tv_stop);
		tvFStop = (TextView) view.findViewById(R.id.tv_fstop);
		tvFirstTime = (TextView) view.findViewById(R.id.tv_farst_time);
		tvFFirstTime = (TextView) view.findViewById(R.id.tv_ffarst_time);
		tvLastTime = (TextView) view.findViewById(R.id.tv_last_time);
		tvFLastTime = (TextView) view.findViewById(R.id.tv_flast_time);
		llBg = (LinearLayout) view.findViewById(R.id.ll_bg);

		// Adding the view here puts the popup in the container as soon as it is built. The lookups
		// above must come first, because the setters use those fields.
		this.container.addView(this.view);

		// Focusable and clickable so that the view itself receives the touch events passed to the
		// listener.
		this.view.setFocusable(true);
		this.view.setClickable(true);
	}

	public void setText(String str) {
		this.name.setText(str);
	}

	public void setCircleColor(String Outcolor, String incolor) {
	}

	public void setCircleColor(String color) {
	}

	/**
	 * A type of 0 selects location_tips; any other value, such as 1 or -1, selects metro_pop_bg.
	 */
	public void setBg(int type){
		if(type == 0 ){
			llBg.setBackgroundResource(R.drawable.location_tips);
		}else{
			llBg.setBackgroundResource(R.drawable.metro_pop_bg);
		}
	}

	public void setStopText(String str) {
		this.tvStop.setText(str);
	}

	public void setFStopText(String str) {
		this.tvFStop.setText(str);
	}

	public void setFirsttText(String str) {
		this.tvFirstTime.setText(str);
	}

	public void setFFirsttText(String str) {
		this.tvFFirstTime.setText(str);
	}

	public void setLastText(String str) {
		this.tvLastTime.setText(str);
	}

	public void setFLastText(String str) {
		this.tvFLastTime.setText(str);
	}

	public void isShowFlag(boolean isShow) {
		if (isShow) {
			this.wc_flag.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the flag's space, so the popup layout does not
			// shift when the flag is hidden.
			this.wc_flag.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Shifts the popup by the given offset, pinning it against the right and
	 * bottom screen edges once it would leave the screen.
	 */
	public void moveBy(int x, int y) {
		int paddingBottom = 0;
		int paddingRight = 0;
		// While lastX or lastY is -1 the offset is ignored and the padding stays as it is.
		if ((lastX == -1) || (lastY == -1)) {
			// do nothing
		} else {
			// Both checks use the padding from before this move. Example: with screenWidth 1080
			// and a view width of 200, the limit is 1080 - 203 = 877. A left padding of 900 sets
			// the right padding to the old right padding minus x, while a left padding of 800
			// resets it to 0.
			if (container.getPaddingTop() > (screenHeight - (view.getHeight()
					+ 3))) {
				paddingBottom = container.getPaddingBottom() - y;
			}
			if (container.getPaddingLeft() > (screenWidth - (view.getWidth() + 3))) {
				paddingRight = container.getPaddingRight() - x;
			}
			// The left and top padding add up the offsets, so the popup's place is measured from
			// the container's top-left corner.
			container.setPadding(x + container.getPaddingLeft(), y
					+ container.getPaddingTop(), paddingRight, paddingBottom);
		}
	}

	@Override
	public void setOnClickListener(View.OnTouchListener l) {
		if (this.view != null) {
			this.view.setOnTouchListener(l);
		}
	}
}
