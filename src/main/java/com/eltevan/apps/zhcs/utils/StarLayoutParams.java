/*
 * Holds the settings a StarLinearLayout renders from. Every setter returns this so calls can be
 * chained, and the defaults are five stars, none selected, no spacing and not clickable.
 */
package com.eltevan.apps.zhcs.utils;

import android.graphics.drawable.Drawable;

/**
 * StarLinearLayout 的参数：星星图、总数、选中数、间距、能否点选。
 * 点选后 StarLinearLayout 会更新 selectedStarNum。
 */
public class StarLayoutParams {

	private Drawable normalStar, selectedStar;
	private int totalStarNum = 5, selectedStarNum, starHorizontalSpace;
	private boolean selectable;

	public StarLayoutParams setNormalStar(Drawable normalStar) {
		this.normalStar = normalStar;
		return this;
	}

	public StarLayoutParams setSelectedStar(Drawable selectedStar) {
		this.selectedStar = selectedStar;
		return this;
	}

	public StarLayoutParams setSelectable(boolean selectable) {
		this.selectable = selectable;
		return this;
	}

	public StarLayoutParams setSelectedStarNum(int selectedStarNum) {
		this.selectedStarNum = selectedStarNum;
		return this;
	}

	/**
	 * A value of zero or less makes the layout create no stars.
	 */
	public StarLayoutParams setTotalStarNum(int totalStarNum) {
		this.totalStarNum = totalStarNum;
		return this;
	}

	public StarLayoutParams setStarHorizontalSpace(int starHorizontalSpace) {
		this.starHorizontalSpace = starHorizontalSpace;
		return this;
	}

	public Drawable getNormalStar() {
		return normalStar;
	}

	public Drawable getSelectedStar() {
		return selectedStar;
	}

	public boolean isSelectable() {
		return selectable;
	}

	/**
	 * The layout writes into this very object rather than a copy, so calling this on the caller's
	 * reference reflects the latest tap.
	 */
	public int getSelectedStarNum() {
		return selectedStarNum;
	}

	public int getTotalStarNum() {
		return totalStarNum;
	}

	public int getStarHorizontalSpace() {
		return starHorizontalSpace;
	}
}
