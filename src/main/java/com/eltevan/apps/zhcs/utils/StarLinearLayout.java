/*
 * Builds a row of ImageViews from a StarLayoutParams and repaints them whenever the selection
 * changes.
 */
package com.eltevan.apps.zhcs.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 横排星级评分，点第 n 颗即选中 n 颗。
 */
public class StarLinearLayout extends LinearLayout {

	private StarLayoutParams params;

	public StarLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setStarParams(StarLayoutParams params) {
		this.params = params;
		// Old stars are dropped, so calling this again rebuilds the row from scratch.
		removeAllViews();
		for (int i = 0; i < params.getTotalStarNum(); i++) {
			// Captured per star so that each click handler selects exactly its own rank.
			final int num = i + 1;
			ImageView star = new ImageView(getContext());
			LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			if (i > 0) {
				lp.leftMargin = params.getStarHorizontalSpace();
			}
			addView(star, lp);
			if (params.isSelectable()) {
				star.setOnClickListener(v -> {
					this.params.setSelectedStarNum(num);
					refresh();
				});
			}
		}
		refresh();
	}

	private void refresh() {
		// Stars whose index is below the selected count show the selected image: with 3 of 5,
		// indices 0–2 are lit. Both star drawables must be set, and each child gets a fresh
		// drawable from the shared constant state.
		for (int i = 0; i < getChildCount(); i++) {
			((ImageView) getChildAt(i)).setImageDrawable(i < params.getSelectedStarNum()
					? params.getSelectedStar().getConstantState().newDrawable() : params.getNormalStar().getConstantState().newDrawable());
		}
	}
}
