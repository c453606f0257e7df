/*
 * Binds video feed rows, each with a 16:9 player, a title, play and like counts, and share and
 * like buttons. Tapping a row's text areas starts its video, or opens comments if that video is
 * already playing. A like tap sends a like or unlike request. On reply, the adapter updates the
 * list entry and the static total in VideoListFragment, then redraws only that row through a light
 * path in convert, guarded by isRefresh and mRefreshPos. The row at currentSeletedPos starts once,
 * 800 ms after it is first bound. Completion, play clicks and comment clicks go to listeners the
 * host supplies through the three setters.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.player.JZVideoPlayer;
import com.eltevan.apps.zhcs.player.JZVideoPlayerManager;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.player.view.PlayerContainer;
import com.eltevan.apps.zhcs.player.view.ViewAttr;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.VideoListFragment;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.frament.live.LiveConstants;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<StarVideoEntry, BaseViewHolder> implements View.OnClickListener {

	/**
	 * Row index that starts on its own at first bind; fixed when the adapter is built.
	 */
	private int currentSeletedPos = 0;
	private UmShare mUmShare = null;
	/**
	 * Set just before notifyItemChanged on a like reply, so the next convert for mRefreshPos
	 * redraws only the like count; that branch clears it.
	 */
	boolean isRefresh = false;
	/**
	 * Index of the row whose like was last tapped or answered; convert's light path and the like
	 * callbacks read it.
	 */
	int mRefreshPos = 0;
	private Context mContext;

	public VideoListAdapter(Context mContext, List<StarVideoEntry> list, int currentSeletedPos) {
		super(R.layout.adapter_video, list);
		this.mContext = mContext;
		this.currentSeletedPos = currentSeletedPos;
	}

	@Override
	protected void convert(BaseViewHolder helper, final StarVideoEntry bean, final int positionInList) {
		// Light path: when a like reply caused this rebind, only the like count, its tags and its
		// icon are rebound, and the player and listeners keep what the full bind set. Example: tap
		// like on row 3 with vlike "10" and islike "0"; on success the entry becomes "11" and "1",
		// and notifyItemChanged(3) lands here and shows the pressed icon.
		if (isRefresh && positionInList == mRefreshPos) {
			TextView tv_zan_count = (TextView) helper.getView(R.id.zan_tv);
			// The row index is stored on the view so the click handler reads the row the view
			// shows now, even after the view is reused for another row.
			tv_zan_count.setTag(bean);
			tv_zan_count.setTag(R.id.video_list_pos, positionInList);
			tv_zan_count.setText(Utils.getReadCount(bean.getVlike()));
			if ("1".equals(bean.getIslike())) {
				Drawable drawableLeft = mContext.getResources().getDrawable(
						R.drawable.act_zan_pressed);
				// setCompoundDrawables draws with the drawable's own bounds, so these are set to
				// its minimum size first.
				drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
				tv_zan_count.setCompoundDrawables(drawableLeft, null, null, null);
			} else {
				Drawable drawableLeft = mContext.getResources().getDrawable(
						R.drawable.act_zan);
				drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
				tv_zan_count.setCompoundDrawables(drawableLeft, null, null, null);
			}
			isRefresh = false;
			return;
		}
		final PlayerContainer playerContainer = (PlayerContainer)
				helper.getView(R.id.container);
		// Fixes the container to a 16:9 aspect ratio for the player.
		playerContainer.setHeightRatio(9f).setWidthRatio(16f);
		final JZVideoPlayerStandard player = (JZVideoPlayerStandard) helper.getView(R.id.player);
		ImageView img_share = (ImageView) helper.getView(R.id.img_share);
		final TextView tv_description = (TextView) helper.getView(R.id.video_title);
		TextView tv_zan_count = (TextView) helper.getView(R.id.zan_tv);
		TextView tv_read_count = (TextView) helper.getView(R.id.tv_read_count);
		tv_zan_count.setTag(bean);
		tv_zan_count.setTag(R.id.video_list_pos, positionInList);
		img_share.setTag(bean);
		LinearLayout ll_otherlayout = (LinearLayout) helper.getView(R.id.other_layout);
		tv_zan_count.setText(Utils.getReadCount(bean.getVlike()));
		tv_read_count.setText(Utils.getReadCount(bean.getVcount()));
		tv_description.setText(bean.getVtitle());
		if ("1".equals(bean.getIslike())) {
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
		img_share.setOnClickListener(this);
		tv_zan_count.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each callback below sets mRefreshPos back to the tapped row before using it, so
				// a reply acts on the row whose tap sent its request.
				final int pos = (int) v.getTag(R.id.video_list_pos);
				mRefreshPos = pos;
				// A user who is not logged in is sent to the login screen and no request is made.
				if (!MyActApplicationLike.getInstance().bLogin) {
					mContext.startActivity(new Intent(mContext, ActLogin.class));
				} else {
					// An empty islike counts as "0", so the request asks to like ("1") unless the
					// current state is "1", in which case it asks to unlike ("0").
					String oldIsLike = TextUtils.isEmpty(getData().get(mRefreshPos).getIslike()) ? "0"
							: getData().get(mRefreshPos).getIslike();
					LiveConstants.sendLikeRequest(getData().get(mRefreshPos).getIdn(),
							"1".equals(oldIsLike) ? "0" : "1", new LiveConstants.LiveCallBack() {
								@Override
								public void onSuccess(String msg) {
									mRefreshPos = pos;
									// Success flips the local state rather than reading it from
									// the reply: a liked entry becomes "0" and its vlike drops by
									// one; otherwise it becomes "1" and vlike rises by one. vlike
									// must parse as an integer. The fragment-wide total moves by
									// the same step, but only when it is non-empty.
									if ("1".equals(getData().get(mRefreshPos).getIslike())) {
										getData().get(mRefreshPos).setIslike("0");
										getData().get(mRefreshPos).setVlike(String.valueOf(Integer.valueOf(getData()
												.get(mRefreshPos).getVlike()) - 1));
										if (!TextUtils.isEmpty(VideoListFragment.total_zan_count)) {
											VideoListFragment.total_zan_count = String.valueOf(Integer.valueOf(VideoListFragment.total_zan_count) - 1);
										}
									} else {
										getData().get(mRefreshPos).setIslike("1");
										getData().get(mRefreshPos).setVlike(String.valueOf(Integer.valueOf(getData()
												.get(mRefreshPos).getVlike()) + 1));
										if (!TextUtils.isEmpty(VideoListFragment.total_zan_count)) {
											VideoListFragment.total_zan_count = String.valueOf(Integer.valueOf(VideoListFragment.total_zan_count) + 1);
										}
									}
									// isRefresh must be set before notifyItemChanged so that the
									// rebind takes the light path in convert.
									isRefresh = true;
									VideoListAdapter.this.notifyItemChanged(pos);
									Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
								}

								@Override
								public void onFaild(String msg, String isLike) {
									mRefreshPos = pos;
									// On failure, a row changes only if the reply reports isLike
									// "1": it is marked liked and redrawn, and its count is left
									// as it was.
									if ("1".equals(isLike)) {
										getData().get(mRefreshPos).setIslike("1");
										isRefresh = true;
										VideoListAdapter.this.notifyItemChanged(pos);
									}
									Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
								}

								@Override
								public void onError() {

								}
							});
				}
			}
		});
		tv_description.setOnClickListener(this);
		Glide.with(mContext)
				.load(bean.getVpic())
				.placeholder(R.drawable.default_news_ico)
				.error(R.drawable.default_news_ico).into(player.coverImageView);
		player.setUp(
				bean.getVurl(),
				0,
				bean.getVtitle());
		player.setPlayerContainer(playerContainer);
		player.positionInList = positionInList;
		player.setVideoActivity(true);
		player.setVideoList(true);
		player.setMute(false);//禁止首页静音
		player.setVideoTime(bean.getVtime());
		// On completion the host is asked to play the next video. A play click asks the host to
		// scroll to this row's current layout position, which can differ from positionInList after
		// the list changes.
		player.setOnVideoCompleteListener(new JZVideoPlayer.OnVideoCompleteListener() {
			@Override
			public void onVideoPlayComplete() {
				if (completeListener != null) {
					completeListener.playNextVideo();
				}
			}
		}).setOnVideoPlayClickListener(new JZVideoPlayerStandard.OnVideoPlayClickListener() {
			@Override
			public void videoPlayClick() {
				if (playClickListener != null) {
					playClickListener.scrollToPosition(helper.getLayoutPosition());
				}
			}
		}).setOnVideoTimeChangeListener(new JZVideoPlayerStandard.OnVideoTimeChangeListener() {
			@Override
			public void showWillPlayNextTip() {
				// The play-next tip is passed on only when this row's player is the one
				// JZVideoPlayerManager reports as current.
				if (JZVideoPlayerManager.getCurrentJzvd() ==  helper.getView (R.id.player)) {
					if (completeListener != null) {
						completeListener.showWillPlayNextTip();
					}
				}
			}
		});

		ll_otherlayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The bottom layout, the title and the read count all follow one rule. If this row
				// is not playing, tap its start button and scroll to it, but only when a
				// playClickListener is set. If it is playing, open comments.
				if (!player.isCurrentPlay()) {
					if (playClickListener != null) {
						player.startButton.performClick();
						playClickListener.scrollToPosition(helper.getLayoutPosition());
					}
				} else {
					onCommentClickEvent(bean);
				}
			}
		});

		tv_description.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A zero delay still posts the check to the message queue, so it runs after the
				// current touch event has been handled.
				tv_description.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!player.isCurrentPlay()) {
							if (playClickListener != null) {
								player.startButton.performClick();
								playClickListener.scrollToPosition(helper.getLayoutPosition());
							}
						} else {
							onCommentClickEvent(bean);
						}
					}
				}, 0);
			}
		});

		tv_read_count.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tv_read_count.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!player.isCurrentPlay()) {
							if (playClickListener != null) {
								player.startButton.performClick();
								playClickListener.scrollToPosition(helper.getLayoutPosition());
							}
						} else {
							onCommentClickEvent(bean);
						}
					}
				}, 0);
			}
		});
		// Auto-start needs the selected row on a full bind (not a like refresh) while isFirst is
		// set. isFirst is cleared only when the 800 ms start actually runs.
		if (positionInList == currentSeletedPos && !isRefresh && isFirst) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					isFirst = false;
					player.startVideo(true);
				}
			}, 800);
		}
	}

	/**
	 * Sends an empty ViewAttr; this adapter measures no on-screen position for the comment view.
	 */
	private void onCommentClickEvent(StarVideoEntry bean) {
		if (commentClickListener != null) {
			ViewAttr attr = new ViewAttr();
			commentClickListener.onCommentClick(bean, attr);
		}
	}

	/**
	 * Guards the one-time auto-start of the row at currentSeletedPos.
	 */
	boolean isFirst = true;

	public interface OnAttachAnimationFinishListener {
		void onAnimationFinish();
	}

	/**
	 * All three listeners stay null until the host sets them, and each use is null-checked, so an
	 * unset listener just drops the event.
	 */
	private OnCommentClickListener commentClickListener;
	private OnVideoPlayCompleteListener completeListener;
	private OnVideoPlayClickListener playClickListener;

	public void setCompleteListener(OnVideoPlayCompleteListener completeListener) {
		this.completeListener = completeListener;
	}

	public void setCommentClickListener(OnCommentClickListener commentClickListener) {
		this.commentClickListener = commentClickListener;
	}

	public void setPlayClickListener(OnVideoPlayClickListener playClickListener) {
		this.playClickListener = playClickListener;
	}

	public interface OnCommentClickListener {
		void onCommentClick(StarVideoEntry bean, ViewAttr attr);
	}

	public interface OnVideoPlayClickListener {
		void scrollToPosition(int pos);
	}

	public interface OnVideoPlayCompleteListener {
		void playNextVideo();

		void showWillPlayNextTip();
	}

	@Override
	public void onClick(View v) {
		// Pauses the current video while sharing. Every share outcome (result, error or cancel)
		// calls goOnPlayOnResume to continue playback.
		if (v.getId() == R.id.img_share) {
			JZVideoPlayer.goOnPlayOnPause();
			final StarVideoEntry itemInfo = (StarVideoEntry) v.getTag();
			((Activity) mContext).runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mUmShare = UmShare.getInstance((Activity) mContext);
					mUmShare.setCircle(true);
					// The share link is the entry's share URL with "&newsType=starVideo" appended,
					// so getShareurl is expected to already hold a query string.
					String content_url = itemInfo.getShareurl() + "&newsType=starVideo";
					mUmShare.setShareContent(content_url, itemInfo.getSharepic(),
							itemInfo.getSharetitle(),
							itemInfo.getOutline(), itemInfo.getIdn(), "10", "");
					mUmShare.addDisplayList(2, new UmShare.OnUMShareListenerCallBack() {

						@Override
						public void onResult(Platform platform) {
							JZVideoPlayer.goOnPlayOnResume();

						}

						@Override
						public void onError() {
							JZVideoPlayer.goOnPlayOnResume();
						}

						@Override
						public void onCancel() {
							JZVideoPlayer.goOnPlayOnResume();
						}
					});

				}
			});
		}

	}
}
