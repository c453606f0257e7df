/*
 * Binds each StarVideoEntry to a full-screen player row that replays on its own, then decides 300
 * ms after binding whether that row should start playing. The constructor fixes which row starts.
 * setRefresh arms a one-shot flag that lets the next non-current row to be checked start instead.
 * Both values are read only inside the delayed check in convert.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;

import java.util.List;

/**
 * describe: SnapHelper adapter
 */
public class PagerSnapHelperAdapter extends BaseQuickAdapter<StarVideoEntry, BaseViewHolder> {

	/**
	 * Row index that starts playing when its delayed check runs; only the constructor sets it.
	 */
	private int currentPos = 0;
	/**
	 * One-shot flag: the first delayed check that runs on a non-current row while this is true
	 * starts that row and clears the flag.
	 */
	private boolean isRefresh = false;

	public PagerSnapHelperAdapter(Context mContext,
								  List<StarVideoEntry> list, int currentSeletedPos) {
		super(R.layout.recycle_pager_item, list);
		this.mContext = mContext;
		currentPos = currentSeletedPos;
	}

	public void setRefresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
	}

	@Override
	protected void convert(BaseViewHolder helper, StarVideoEntry item, final int position) {
		final JZVideoPlayerStandard player = (JZVideoPlayerStandard) helper.getView(R.id.player);
		player.setVideoActivity(true);
		player.setMute(false);
		player.setShowBottomLayout(false);
		player.setVideoList(true);
		Glide.with(mContext)
				.load(item.getVpic())
				.placeholder(R.drawable.default_news_ico)
				.error(R.drawable.default_news_ico).into(player.coverImageView);

		player.positionInList = position;
		player.setVideoAllFull(true);
		player.setUp(item.getVurl(), 0,
				item.getVtitle());
		player.setVideoTime(item.getVtime());
		player.setAotoReplay(true);

		// The start decision waits 300 ms and then posts to the UI thread through the Activity, so
		// mContext must be an Activity or the cast throws.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				((Activity) mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Example: built with currentSeletedPos 2, row 2 starts on every bind. Row
						// 5 starts only if setRefresh(true) was called and no other row has used
						// the flag first.
						if (position == currentPos) {
							player.startVideo(true);
						} else if (isRefresh) {
							player.startVideo(true);
							isRefresh = false;
						}
					}
				});
			}
		}, 300);
	}
}
