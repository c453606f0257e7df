/*
 * Short video controls that react only to the play states they get from BaseVideoController.
 * setPlayState switches the cover and the play sign, and a tap anywhere on the controller calls
 * doPauseResume. Both image fields are filled in initView, and setPlayState relies on them.
 */
package com.eltevan.apps.module.res.controller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.eltevan.apps.library.media.videoplayer.controller.BaseVideoController;
import com.eltevan.apps.library.media.videoplayer.player.VideoView;
import com.eltevan.apps.module.res.R;

/**
 * Controls of the short video feed: the cover picture until the video plays, a tap pauses or
 * plays on, and a play sign shows while paused.
 */
public class ShortVideoController extends BaseVideoController {

    private ImageView mThumb;
    private ImageView mPlayButton;

    public ShortVideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.media_controller_short;
    }

    @Override
    protected void initView() {
        mThumb = findViewById(R.id.media_ctl_thumb);
        mPlayButton = findViewById(R.id.media_ctl_short_play);
        // The listener sits on the whole controller view, so a tap anywhere on the video toggles
        // pause and play.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
            }
        });
    }

    /**
     * The cover picture shown until the video plays.
     */
    public ImageView getThumb() {
        return mThumb;
    }

    @Override
    public void setPlayState(int playState) {
        // The base class is updated first; only the two images are switched here.
        super.setPlayState(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
                mThumb.setVisibility(VISIBLE);
                mPlayButton.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                mThumb.setVisibility(GONE);
                mPlayButton.setVisibility(GONE);
                break;
            // Paused and error show the play sign but leave the cover as it was, so an error
            // before the first frame keeps the cover. States not listed, such as preparing or
            // buffering, change nothing.
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_ERROR:
                mPlayButton.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }
}
