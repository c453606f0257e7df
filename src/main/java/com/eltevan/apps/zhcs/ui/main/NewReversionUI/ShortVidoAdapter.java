/*
 * Binds StarVideoEntry items into list rows in one of three layouts, chosen once by the
 * StarVideoTyle given to the constructor: DEFAULT rows with an inline JZVideoPlayerStandard,
 * SPECIAL banner rows, and GRIDVIEW tiles. The base adapter calls convert for each row. convert
 * fills in the texts, the like icon and the cover image loaded with Glide. In DEFAULT rows, taps
 * on the title, the play button, the player container and the bottom bar all send the same data to
 * the one registered listener: the row's current layout position and the container's on-screen
 * bounds. A flag set through setRefresh makes the next SPECIAL bind update only the counts, after
 * which the flag clears itself.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.player.JZUtils;
import com.eltevan.apps.zhcs.player.JZVideoPlayer;
import com.eltevan.apps.zhcs.player.JZVideoPlayerStandard;
import com.eltevan.apps.zhcs.player.view.PlayerContainer;
import com.eltevan.apps.zhcs.player.view.ViewAttr;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.StarVideoEntry;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;

import java.util.List;

public class ShortVidoAdapter extends BaseQuickAdapter<StarVideoEntry, BaseViewHolder> {
    /**
     * Fixed at construction. While it is null, convert binds nothing at all.
     */
    private StarVideoTyle mVideoType = null;

    /**
     * Only the SPECIAL branch of convert reads this flag. DEFAULT and GRIDVIEW rows ignore it.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /**
     * Works once. The first SPECIAL bind that sees it true resets it, so with several SPECIAL rows
     * only the first one bound afterwards gets the counts-only update.
     */
    private boolean isRefresh = false;
    /**
     * Filled from the canDelete argument. It is read only in GRIDVIEW, where true gives the tile a
     * 7dp bottom margin and false gives it none.
     */
    boolean banner = false;

    /**
     * The context goes into the inherited mContext, which is used for Glide and resources. DEFAULT
     * auto-start also casts it to Activity, so it must be an Activity whenever a DEFAULT row 0
     * gets bound.
     */
    public ShortVidoAdapter(int layoutResId, Context context, List<StarVideoEntry> data, StarVideoTyle videoType, boolean canDelete) {
        super(layoutResId, data);
        this.mVideoType = videoType;
        this.mContext = context;
        this.banner = canDelete;
    }

    /**
     * Can stay null. Every click handler in convert checks it and does nothing while it is unset.
     */
    private onVideoTitleClickListener onVideoTitleClickListener;

    public void setOnVideoTitleClickListener(ShortVidoAdapter.onVideoTitleClickListener onVideoTitleClickListener) {
        this.onVideoTitleClickListener = onVideoTitleClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StarVideoEntry item, final int position) {
        if (mVideoType != null) {
            switch (mVideoType) {
                case DEFAULT:
                    final JZVideoPlayerStandard player = helper.getView(R.id.player);
                    TextView title = helper.getView(R.id.adapter_video_title);
                    TextView comeFrom=helper.getView(R.id.news_comefrom);

                    // An empty or null source is set to "" rather than skipped, because a recycled
                    // row would otherwise keep the previous item's text.
                    if (!TextUtils.isEmpty(item.getVcomefrom()))
                        comeFrom.setText(item.getVcomefrom());
                    else
                        comeFrom.setText("");

                    LinearLayout ripple = helper.getView(R.id.botom_layout_short);
                    TextView readCount = helper.getView(R.id.news_pageviews);
                    if (!TextUtils.isEmpty(item.getVcount()))
                        readCount.setText(Utils.getReadCount(item.getVcount()));
                    else
                        readCount.setText("");

                    TextView zanCount = helper.getView(R.id.tv_zan_count);
                    zanCount.setText(Utils.getReadCount(item.getVlike()));//点赞数
                    // Only the exact string "1" counts as liked. Null or any other value shows the
                    // normal icon.
                    if ("1".equals(item.getIslike())) {
                        //点赞数图标
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.act_zan_pressed);
                        // setCompoundDrawables draws a drawable at its current bounds, so the
                        // bounds must be set to the drawable's own size first or the icon would
                        // not show at the right size.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        zanCount.setCompoundDrawables(drawable, null, null, null);//只放左边
                    } else {
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.act_zan);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        zanCount.setCompoundDrawables(drawable, null, null, null);//只放左边
                    }
                    final PlayerContainer container = (PlayerContainer) helper.getView(R.id.adapter_video_container);
                    container.setHeightRatio(9).setWidthRatio(16);

                    title.setText(item.getVtitle());
                    title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onVideoTitleClickListener != null) {
                                // The location, size and getLayoutPosition are all read when the
                                // tap happens, not at bind time. That way they reflect the current
                                // scroll offset and any item moves since the row was bound.
                                int[] location = new int[2];
                                container.getLocationOnScreen(location);
                                ViewAttr viewAttr = new ViewAttr();
                                viewAttr.setX(location[0]);
                                viewAttr.setY(location[1]);
                                viewAttr.setWidth(container.getWidth());
                                viewAttr.setHeight(container.getHeight());
                                // The listener receives screen coordinates plus the container's
                                // width and height, taken from location[0] and location[1].
                                onVideoTitleClickListener.onTitleClick(helper.getLayoutPosition(), viewAttr);
                            }

                        }
                    });
                    Glide.with(mContext)
                            .load(item.getVpic())
                            .placeholder(R.drawable.default_news_ico)
                            .error(R.drawable.default_news_ico)
                            .into(player.coverImageView);
                    // Records the adapter position this player was bound to.
                    player.positionInList = position;
                    player.setUp(item.getVurl(), 0, item.getVtitle());

                    //设置视频时间
                    player.setVideoTime(item.getVtime());
                    // Tapping play does not start playback here. It sends the same position and
                    // bounds to the listener as a title tap does.
                    player.setOnVideoPlayClickListener(new JZVideoPlayerStandard.OnVideoPlayClickListener() {
                        @Override
                        public void videoPlayClick() {
                            if (onVideoTitleClickListener != null) {
                                int[] location = new int[2];
                                container.getLocationOnScreen(location);
                                ViewAttr viewAttr = new ViewAttr();
                                viewAttr.setX(location[0]);
                                viewAttr.setY(location[1]);
                                viewAttr.setWidth(container.getWidth());
                                viewAttr.setHeight(container.getHeight());
                                onVideoTitleClickListener.onTitleClick(helper.getLayoutPosition(), viewAttr);
                            }
                        }
                    });
                    // A tap on the player container area is also routed to the listener.
                    player.setOnVideoPlayerContainerClickListener(new JZVideoPlayerStandard.OnVideoPlayerContainerClickListener() {
                        @Override
                        public void videoPlayerContainerClick() {
                            if (onVideoTitleClickListener != null) {
                                int[] location = new int[2];
                                container.getLocationOnScreen(location);
                                ViewAttr viewAttr = new ViewAttr();
                                viewAttr.setX(location[0]);
                                viewAttr.setY(location[1]);
                                viewAttr.setWidth(container.getWidth());
                                viewAttr.setHeight(container.getHeight());
                                onVideoTitleClickListener.onTitleClick(helper.getLayoutPosition(), viewAttr);
                            }
                        }
                    });

                    // The bottom bar with source, read count and likes behaves like the title on
                    // tap.
                    ripple.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onVideoTitleClickListener != null) {
                                int[] location = new int[2];
                                container.getLocationOnScreen(location);
                                ViewAttr viewAttr = new ViewAttr();
                                viewAttr.setX(location[0]);
                                viewAttr.setY(location[1]);
                                viewAttr.setWidth(container.getWidth());
                                viewAttr.setHeight(container.getHeight());
                                onVideoTitleClickListener.onTitleClick(helper.getLayoutPosition(), viewAttr);
                            }

                        }
                    });
                    //////////////////////视频播放/////////////////////////////////////////////////////////////
                    // auto-start the first item unless the player is already in state 3 or 1
                    if (position == 0 && player.currentState != 3 && player.currentState != 1) {
                        // Stops every other player before the first row's video is scheduled to
                        // start, so the auto-started video is the only one playing.
                        JZVideoPlayer.releaseAllVideos();
                        // new Handler() ties to the Looper of the thread running convert. After
                        // 500 ms the runnable starts playback on the player captured at bind time,
                        // through the Activity's UI thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        player.startVideo(true);
                                    }
                                });

                            }
                        }, 500);
                    }
                    //////////////////////视频播放结束结束/////////////////////////////////////////////////////////////
                    break;
                case SPECIAL:


                    // The refresh path sets only the like and read counts. The banner image,
                    // title, total and like icon keep what the row already shows.
                    if (isRefresh) {
                        // Unlike DEFAULT, an empty count shows "0" here rather than an empty
                        // string.
                        helper.setText(R.id.tv_zan_count, TextUtils.isEmpty(item.getVlike()) ? "0" : Utils.getReadCount(item.getVlike()));
                        helper.setText(R.id.tv_read_count, TextUtils.isEmpty(item.getVcount()) ? "0" : Utils.getReadCount(item.getVcount()));
                        // Cleared right away so that later SPECIAL binds do the full bind again.
                        isRefresh = false;
                    } else {


                        AppCompatImageView img = helper.getView(R.id.img_video_banner);
                        Utils.setFullImageRate(mContext, img);
                        Glide.with(mContext).load(item.getVpic())
                                .placeholder(R.drawable.default_news_ico)
                                .error(R.drawable.default_news_ico).into(img);


                        helper.setText(R.id.tv_title_video, item.getVtitle());
                        helper.setText(R.id.tv_zan_count, TextUtils.isEmpty(item.getVlike()) ? "0" : Utils.getReadCount(item.getVlike()));
                        helper.setText(R.id.tv_read_count, TextUtils.isEmpty(item.getVcount()) ? "0" : Utils.getReadCount(item.getVcount()));
                        // The total is shown as stored, not passed through Utils.getReadCount.
                        // Empty or null becomes "0".
                        helper.setText(R.id.tv_special_total, TextUtils.isEmpty(item.getCountvsubject()) ? "0" : item.getCountvsubject());
                        helper.setText(R.id.tv_special_state, "视频集");


                        if ("1".equals(item.getIslike())) {
                            //点赞数图标
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.act_zan_pressed);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            TextView zan = helper.getView(R.id.tv_zan_count);
                            zan.setCompoundDrawables(drawable, null, null, null);//只放左边
                        } else {
                            Drawable drawable = mContext.getResources().getDrawable(R.drawable.act_zan);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            // zanCount is the local declared in the DEFAULT case. A Java switch
                            // shares one scope across its cases, so it can be assigned here even
                            // though DEFAULT's initializer never ran on this path.
                            zanCount = helper.getView(R.id.tv_zan_count);
                            zanCount.setCompoundDrawables(drawable, null, null, null);//只放左边
                        }
                    }
                    break;
                // Grid tiles always do a full bind and never look at isRefresh.
                case GRIDVIEW:
                    ImageView cover_img = helper.getView(R.id.img_gird_vido);

                    TextView video_time = helper.getView(R.id.tv_video_time);
                    TextView title_video=helper.getView(R.id.tv_title_video);
                    TextView zan_count_grid=helper.getView(R.id.tv_zan_count);
                    TextView read_count_grid=helper.getView(R.id.tv_read_count);
                    Glide.with(mContext).load(item.getVpic())
                            .placeholder(R.drawable.default_news_ico)
                            .error(R.drawable.default_news_ico).into(cover_img);

                    // vtime is taken as "HH:MM:SS" or "MM:SS" and told apart only by string
                    // length. For example, "01:02:03" (length 8) gives 3600 + 120 + 3 = 3723
                    // seconds, and "04:05" (length 5) gives 240 + 5 = 245 seconds. Any other
                    // length leaves the value at 0, and a part that is not a number throws
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(item.getVtime())) {
                        video_time.setVisibility(View.VISIBLE);
                        helper.setVisible(R.id.tv_video_time, true);
                        if (!TextUtils.isEmpty(item.getVtime())) {
                            long currentPosition = 0;

                            String[] times = item.getVtime().split(":");
                            if( item.getVtime().length() == 8){
                                currentPosition = Integer.parseInt(times[0]) * 60 * 60 + Integer.parseInt(times[1]) * 60 + Integer.parseInt(times[2]);
                            }else if(item.getVtime().length() == 5){
                                currentPosition = Integer.parseInt(times[0]) * 60 + Integer.parseInt(times[1]) ;
                            }
                            // Seconds are multiplied by 1000 because stringForTime is given a
                            // value in milliseconds.
                            video_time.setText(JZUtils.stringForTime(currentPosition * 1000));

                        }
                    } else {
                        // Needed for recycled tiles. The branch above sets VISIBLE again whenever
                        // a time is present.
                        video_time.setVisibility(View.GONE);
                    }
                    // Unlike DEFAULT and SPECIAL, empty counts are passed to Utils.getReadCount
                    // unchecked.
                    title_video.setText(item.getVtitle());
                    read_count_grid.setText(Utils.getReadCount(item.getVcount()));
                    zan_count_grid.setText(Utils.getReadCount(item.getVlike()));
                    if ("1".equals(item.getIslike())) {
                        //点赞数图标
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.act_zan_pressed);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        zan_count_grid.setCompoundDrawables(drawable, null, null, null);//只放左边
                    } else {
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.act_zan);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        zan_count_grid.setCompoundDrawables(drawable, null, null, null);//只放左边
                    }
                    // Both branches build fresh LayoutParams, which replace the root layout's
                    // current params. Setting them every time keeps a recycled tile from carrying
                    // over the other mode's margin.
                    if (banner) {
                        //视频集设置间隔bootom
                        LinearLayout grid_root_layout = helper.getView(R.id.grid_root_layout);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        // The 7dp margin is converted to pixels for the current screen density
                        // before it is applied.
                        params.setMargins(0, 0, 0, ScreenUtils.dp2px(mContext, 7));
                        grid_root_layout.setLayoutParams(params);
                    } else {
                        LinearLayout grid_root_layout = helper.getView(R.id.grid_root_layout);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );
                        params.setMargins(0, 0, 0, 0);
                        grid_root_layout.setLayoutParams(params);
                    }
                    break;
                // Other types bind nothing.
                default:
                    break;
            }


        }
    }

    /**
     * Implemented by the host to react to taps in DEFAULT rows. position is the row's layout
     * position at tap time, and attr holds the video container's screen x and y, width and height.
     */
    public interface onVideoTitleClickListener {
        void onTitleClick(int position, ViewAttr attr);
    }
}
