/*
 * Wraps a LoadingFragment that is shown through the activity's support fragment manager, keeping
 * at most one instance at a time. Hiding it drops the instance, so the next show builds a fresh
 * one.
 */
package com.eltevan.apps.zhcs.hospital;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;

import com.eltevan.apps.zhcs.ctrl.LoadingFragment;

public class CustomProgressDialog {

	private LoadingFragment progressDialog = null;

	private boolean showing = false;

	public void showProgressDialog(Context context, String str) {
		try {
			// If a dialog already exists, the call does nothing and its message is not updated.
			if (progressDialog == null) {
				progressDialog = new LoadingFragment();
				// The context must be a FragmentActivity. If not, the cast fails, the exception is
				// swallowed, and nothing is shown.
				progressDialog.show(((FragmentActivity) context)
						.getSupportFragmentManager(), "Loading");
				progressDialog.setMsg(str);
				showing = true;
			}
		} catch (Exception ex) {

		}

	}

	public void hideProgressDialog() {
		try {
			if (progressDialog != null && progressDialog.getShowsDialog()) {
				progressDialog.dismiss();
			}
			// Reset even if no dismiss happened, so a later show always starts over.
			progressDialog = null;
			showing = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void dismiss() {
		hideProgressDialog();
	}

	public boolean isShowing() {
		return showing;
	}
}
