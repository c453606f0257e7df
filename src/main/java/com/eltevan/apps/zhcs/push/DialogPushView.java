/*
 * Shows a push message's text in a translucent, title-less dialog. As soon as the dialog is
 * constructed, it starts a background thread that calls UpdateMyMessage.getInstance with the app's
 * customer id, the message seq and "2". The OK button only dismisses the dialog.
 */
package com.eltevan.apps.zhcs.push;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.UpdateMyMessage;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;

public class DialogPushView extends Dialog {
	TextView tvMsg;
	Button btnOk;
	String contents, seq;
	Context context;
	UpdateMyMessage UpdateMessage;
	MyActApplicationLike appS;

	public DialogPushView(Context context, String seq, String contents) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		setContentView(R.layout.dialog_push_view);
		this.context = context;
		this.contents = contents;
		this.seq = seq;
		appS = MyActApplicationLike.getInstance();
		btnOk = (Button) findViewById(R.id.btn_push_ok);
		tvMsg = (TextView) findViewById(R.id.tv_msg);
		tvMsg.setText(contents);
		// Started from the constructor, so the call happens even if show() is never called or the
		// user never taps OK.
		DialogPushView.ThreadDelete thread = new DialogPushView.ThreadDelete();
		thread.start();
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CloseDialog();

			}
		});

	}

	public class ThreadDelete extends Thread {
		@Override
		public void run() {
			UpdateMessage = UpdateMyMessage.getInstance(context,
					appS.customerId, seq, "2");
		}
	}

	private void CloseDialog() {
		dismiss();
	}

}
