/*
 * Binds StarVideoEntry rows to 16:9 players, each with a title, a like icon and counts. A click on
 * the bottom area, the pause button or the player surface reports the row's layout position and
 * the container's on-screen bounds to a single ShortVidoAdapter.onVideoTitleClickListener. Each
 * bind schedules a check 500 ms later. That check starts row 1 once while isFirst is set, or
 * starts whichever other row is checked next while isRefresh is set. The title is hidden when a
 * video starts.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.player.view.PlayerContainer;
import com.eltevan.apps.zhcs.player.view.ViewAttr;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.ShortVidoAdapter;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.List;

/**
 * 明星视频专题列表
 */

public class VideoSpecialAdapter extends BaseQuickAdapter<StarVideoEntry, BaseViewHolder> {

	public VideoSpecialAdapter(List<StarVideoEntry> list) {
		super(R.layout.act_video_special_child_item, list);
	}

	@Override
	protected void convert(final BaseViewHolder helper, StarVideoEntry item, final int position) {
		final JZVideoPlayerStandard player = (JZVideoPlayerStandard) helper.getView(R.id.player);
		final TextView title = (TextView) helper.getView(R.id.adapter_video_title);
		TextView tv_read_count = (TextView) helper.getView(R.id.tv_read_count);
		TextView tv_zan_count = (TextView) helper.getView(R.id.tv_zan_count);
		LinearLayout ll_botom_layout = (LinearLayout) helper.getView(R.id.ll_botom_layout);
		// Islike "1" shows the pressed like icon; any other value, including null, shows the plain
		// one.
		if ("1".equals(item.getIslike())) {
			Drawable drawableLeft = mContext.getResources().getDrawable(
					R.drawable.act_zan_pressed);
			drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
			tv_zan_count.setCompoundDrawables(drawableLeft, null, null, null);
		} else {
			Drawable drawableLeft = mContext.getResources().getDrawable(
					R.drawable.act_zan);
			drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
			tv_zan_count.setCompoundDrawables(drawableLeft, null, null, null);
		}

		final PlayerContainer container = (PlayerContainer) helper.getView(R.id.adapter_video_container);//播放器容器
		container.setHeightRatio(9f).setWidthRatio(16f);
		title.setText(item.getVtitle());

		//点击最下面评论区域
		ll_botom_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (onVideoTitleClickListener != null) {
					// The container is measured at click time, so the reported x, y, width and
					// height match the current scroll position. The same measurement is repeated
					// for all three click sources.
					int[] location = new int[2];
					container.getLocationOnScreen(location);
					ViewAttr attr = new ViewAttr();
					attr.setX(location[0]);
					attr.setY(location[1]);
					attr.setWidth(container.getWidth());
					attr.setHeight(container.getHeight());
					onVideoTitleClickListener.onTitleClick(helper.getLayoutPosition(), attr);

				}

			}
		});

		Glide.with(mContext)
				.load(item.getVpic())
				.placeholder(R.drawable.default_news_ico)
				.error(R.drawable.default_news_ico).into(player.coverImageView);

		player.positionInList = position;
		player.setUp(
				item.getVurl()
				, 0
				, item.getVtitle());

		// The duration label is set only when vtime is non-empty; otherwise this bind does not
		// touch it.
		String vTime = item.getVtime();
		if (!TextUtils.isEmpty(vTime)) {
			player.setVideoTime(vTime);
		}
		//点击暂停按钮调用
		player.setOnVideoPlayClickListener(new JZVideoPlayerStandard.OnVideoPlayClickListener() {
			@Override
			public void videoPlayClick() {
				if (onVideoTitleClickListener != null) {

					int[] location = new int[2];
					container.getLocationOnScreen(location);
					ViewAttr attr = new ViewAttr();
					attr.setX(location[0]);
					attr.setY(location[1]);
					attr.setWidth(container.getWidth());
					attr.setHeight(container.getHeight());
					onVideoTitleClickListener.onTitleClick(helper.getLayoutPosition(), attr);

				}
			}
		});

		//点击播放器调用
		player.setOnVideoPlayerContainerClickListener(new JZVideoPlayerStandard.OnVideoPlayerContainerClickListener() {
			@Override
			public void videoPlayerContainerClick() {
				if (onVideoTitleClickListener != null) {

					int[] location = new int[2];
					container.getLocationOnScreen(location);
					ViewAttr attr = new ViewAttr();
					attr.setX(location[0]);
					attr.setY(location[1]);
					attr.setWidth(container.getWidth());
					attr.setHeight(container.getHeight());
					onVideoTitleClickListener.onTitleClick(helper.getLayoutPosition(), attr);

				}
			}
		});

		// The title is shown on every bind and hidden only when this row's delayed check starts
		// its video.
		title.setVisibility(View.VISIBLE);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The delayed check casts mContext to Activity to get back onto the UI thread, and
				// does nothing if there is no context.
				if (mContext != null) {
					((Activity) mContext).runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Row 1, not row 0, is the auto-start row. Example: after
							// setFirst(true), the next bind of row 1 hides its title and starts it
							// 500 ms later, then clears isFirst.
							if (position == 1) {
								if (isFirst) {
									isFirst = false;
									title.setVisibility(View.GONE);
									player.startVideo(true);
								}
							} else if (isRefresh) {
								title.setVisibility(View.GONE);
								player.startVideo(true);
								isRefresh = false;
							}
						}
					});
				}
			}
		}, 500);
		// An empty like or read count shows "0" instead of being passed to getReadCount.
		tv_zan_count.setText(TextUtils.isEmpty(item.getVlike()) ? "0" : Utils.getReadCount(item.getVlike()));
		tv_read_count.setText(TextUtils.isEmpty(item.getVcount()) ? "0" : Utils.getReadCount(item.getVcount()));
	}

	/**
	 * Allows one auto-start of row 1; setFirst(true) arms it again.
	 */
	boolean isFirst = true;
	/**
	 * While true, the next delayed check on a row other than 1 starts that row and clears the
	 * flag.
	 */
	boolean isRefresh = false;

	public void setFirst(boolean first) {
		isFirst = first;
	}

	private ShortVidoAdapter.onVideoTitleClickListener onVideoTitleClickListener;

	public void setOnVideoTitleClickListener(ShortVidoAdapter.onVideoTitleClickListener onVideoTitleClickListener) {
		this.onVideoTitleClickListener = onVideoTitleClickListener;
	}
}
