/*
 * Shows the confirmation screen after a content report is submitted, filling one text view with an
 * HTML message built from the ReportParamEntry passed in the "byreport_info" intent extra. The
 * entry's comefrom code selects the wording, and the reported user's name, plus the emoji-filtered
 * content for comment reports, is wrapped in a blue font tag. That tag is passed as the second
 * argument of the report_toast string, with "<br />" as the first. Opening the swipe-back panel
 * closes the screen.
 */
package com.eltevan.apps.zhcs.hudong.report;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.ReportParamEntry;
import com.eltevan.apps.zhcs.utils.Utils;

/**
 * 不良信息投诉提交页面成功提示.
 * 
 * class name：ActReportTishi
 */
public class ActReportTishi extends ActBase {

	private TextView toast;
	private ReportParamEntry	byreportuserName	= null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(this).inflate(R.layout.act_report_tishi, null,
				false);
		setContentView(view);
		initTitle(false, false, "投诉", this, "", 0);
		toast = (TextView) findViewById(R.id.my_success_toast);
		// If the extra is missing, toastStr stays empty and the text view is set to blank text.
		byreportuserName = (ReportParamEntry) getIntent().getSerializableExtra("byreport_info");
		String toastStr ="";
		if(byreportuserName!=null){
			String byReportUserContent ="";
			// The filtered content is used only by the 1002 (comment) case; every other case
			// ignores it.
			if(!TextUtils.isEmpty(byreportuserName.getByReportUserContent())){
				byReportUserContent =Utils.ffilterEmoji(byreportuserName.getByReportUserContent());
			}
			// The emptiness check also guards against null, since a switch on a null String throws
			// a NullPointerException.
			if(!TextUtils.isEmpty(byreportuserName.getComefrom())){
				switch (byreportuserName.getComefrom()) {
					//星城圈
					case "1001" :
						// For example, code 1003 with name "X" gives a second argument of "<font
						// color='#00a4ff'>X 的新闻内容</font>".
						toastStr = String.format(getResources().getString(R.string.report_toast), "<br />", String.format("<font color='#00a4ff'>%s</font>",
								"用户@" + byreportuserName.getByreportuserName() + " 在星城圈发布的消息"));
						break;
					case "1002" :
						toastStr = String.format(getResources().getString(R.string.report_toast), "<br />", String.format("<font color='#00a4ff'>%s</font>",
								"用户@" + byreportuserName.getByreportuserName() + " 的评论内容 " + String.format("<font color='#00a4ff'>%s</font>",
										byReportUserContent)));
						break;
					case "1003" :
						toastStr = String.format(getResources().getString(R.string.report_toast), "<br />", String.format("<font color='#00a4ff'>%s</font>",
								 byreportuserName.getByreportuserName() + " 的新闻内容"));
						break;
					case "1004" :
						toastStr = String.format(getResources().getString(R.string.report_toast), "<br />", String.format("<font color='#00a4ff'>%s</font>",
								byreportuserName.getByreportuserName() + " 的直播内容"));
						break;
					case "1005" :
						toastStr = String.format(getResources().getString(R.string.report_toast), "<br />", String.format("<font color='#00a4ff'>%s</font>",
								"@" + byreportuserName.getByreportuserName() + " 在星城圈发布的消息"));
						break;
					case "1006" :
						toastStr = String.format(getResources().getString(R.string.report_toast), "<br />", String.format("<font color='#00a4ff'>%s</font>",
								byreportuserName.getByreportuserName() + " 的星视频内容"));
						break;
					// Unknown codes leave toastStr empty, so nothing is displayed.
					default :
						break;
				}
			}
		}
		// Html.fromHtml turns the br and font tags into a line break and coloured spans.
		toast.setText(Html.fromHtml(toastStr));
	}

	@Override
	public void onPanelOpened() {
		// Finishing here lets the swipe-back gesture close this screen.
		finish();
	}

	@Override
	public boolean isSupportSwipeBack() {
		return true;
	}

}
