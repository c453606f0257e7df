/*
 * Shows a bottom-anchored dialog offering three choices and leaves two of the actions to
 * subclasses. openPopupWindow builds and shows the dialog, then hands the inflated view to
 * setOnPopupViewClick; tv_pick_zone calls startPhotoActivity, tv_pick_phone calls
 * startCameraActivity, and every choice dismisses the dialog first.
 */
package com.eltevan.apps.zhcs.ui.main.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;

public abstract class PhotoPopUtils {

	Context mContext = null;
	private AlertDialog popupWindow;
	
	public PhotoPopUtils(Context context){
		mContext = context;
	}
	
	/**
	 * 照片拍摄窗口
	 * 
	 */
	public void openPopupWindow(View v){
		// Returns at once while the current dialog is still showing, so repeated taps never stack
		// dialogs; otherwise a new dialog replaces the one in the field.
		if(popupWindow != null && popupWindow.isShowing()) return;
		View view = View.inflate(mContext, R.layout.act_baoliao_dialog ,null);
		
		popupWindow = new AlertDialog.Builder(mContext).create();
		popupWindow.setCancelable(true);
		popupWindow.setCanceledOnTouchOutside(true);
		popupWindow.show();
		Window window = popupWindow.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.personal_info_bottom_dialog);
		popupWindow.setContentView(view);
		setOnPopupViewClick(view);
	}
	
	/**
	 * Listeners read the popupWindow field at click time, which holds the dialog just shown
	 * because openPopupWindow assigns it before calling here.
	 */
	private void setOnPopupViewClick(View view){
		TextView tv_pick_phone = (TextView) view.findViewById(R.id.tv_pick_phone);
		TextView tv_pick_zone = (TextView) view.findViewById(R.id.tv_pick_zone);
		TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
		
		tv_pick_zone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				startPhotoActivity();
			}
		});
		tv_pick_phone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				startCameraActivity();	
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
	}
	
	/**
	 * 开新的调用相机的Intent
	 */
	public abstract void startCameraActivity();
	
	/**
	 * 开新的裁剪图片的Intent
	 */
	public abstract void startPhotoActivity();
}
