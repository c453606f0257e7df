/*
 * Binds one video row per list item. For each item it makes a new player controller and fills that
 * controller's thumbnail, title and play-count text. It then gives the row's VideoView the URL and
 * the controller, and sets the author, picture, comment count and like count on the row. Clicks on
 * comment, share, like, play and the controller's sign area are forwarded to the
 * VideoOperaInterface given at construction, with the item and the row position where needed. Like
 * state shown on screen is kept per row in a flag that the like click toggles before notifying the
 * operator.
 */
package com.eltevan.apps.zhcs.update.ui.video;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videoplayer.player.VideoView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.util.GlideUtil;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.widget.ZhcsVideoController;

import org.apache.commons.lang.StringUtils;

public class VideoListAdapter extends BaseQuickAdapter<ChannelContextBean.RootBean.ListBean, BaseViewHolder> {
    /**
     * Receives every user action from every row. It is not null-checked, so a null operator fails
     * on the first click or play-count callback.
     */
    private VideoOperaInterface operator;

    public VideoListAdapter(VideoOperaInterface operator) {
        super(R.layout.channel_smallvideo_adapteritem);
        this.operator = operator;
    }

    /**
     * One value for the whole adapter: each convert() overwrites it with the row being bound; the
     * like click below uses the row's own copy instead.
     */
    int islike;




    @Override
    protected void convert(final BaseViewHolder helper, final ChannelContextBean.RootBean.ListBean bean) {
        // `getIslike()` is unboxed into an int here, so it must not be null.
        islike = bean.getIslike();
        // A one-element array lets the anonymous like listener change the row's flag. It starts
        // from the item's value and lives as long as that listener.
        final int[] rowLike = {islike};

        // A new controller is made on every bind and set on the VideoView below, replacing the one
        // from the row's previous item.
        final ZhcsVideoController controller = new ZhcsVideoController(mContext);

        helper.setVisible(R.id.tv_duration, false);
        helper.setVisible(R.id.view_line, false);

        //显示在视频界面上的
        final ImageView thumb =controller.getThumb();
        final TextView title1 =controller.getTitle();
        LinearLayout ll_rool = controller.getLl_rool();
        // Makes the overlay visible whatever its starting visibility.
        if(ll_rool.getVisibility()==View.GONE||ll_rool.getVisibility()==View.INVISIBLE){
            ll_rool.setVisibility(View.VISIBLE);
        }
        //设置标题
        title1.setText(bean.getVtitle());

        //播放个数
        TextView tv_playNum = controller.getTvPlayCount();
        if(tv_playNum.getVisibility()==View.GONE||tv_playNum.getVisibility()==View.INVISIBLE){
            tv_playNum.setVisibility(View.VISIBLE);
        }
        Log.d("getVtime","  sss   "+bean.getVtime());
//        判断播放个数是否为空，为空则不显示
        String vtime=bean.getVtime();
        StringBuffer playNum=new StringBuffer();
        // `isBlank` is true for null, empty or whitespace, so in those cases the text is set to an
        // empty string rather than "null".
        if(!StringUtils.isBlank(vtime)){
            playNum.append(vtime);
        }
        tv_playNum.setText(playNum.toString());
        ImageLoaderUtils.loadImage(mContext, thumb, bean.getVpic(),R.drawable.empty_default_logo,-1);
        final VideoView videoView =helper.getView(R.id.videoView);
        videoView.setUrl(bean.getVurl());
        videoView.setVideoController(controller);
        helper.setText(R.id.tv_dataSource, bean.getVauthor());

        GlideUtil.glideLoadImageRoundByUrl(mContext, (ImageView) helper.getView(R.id.iv_pic), bean.getVpic(), 0);
        helper.setText(R.id.tv_commentCount,bean.getComment_count());
        helper.setText(R.id.tv_awesomeCount, bean.getVlike());


        Log.i("videoiv_awesome", bean.getIslike()+"");
        // Only 0 and 1 set the icon. Any other value leaves whatever drawable the row showed
        // before.
        if(bean.getIslike().intValue() == 0){
            helper.setImageDrawable(R.id.iv_awesome,mContext.getResources().getDrawable(R.drawable.icon_nozan));
        }else if(bean.getIslike().intValue() == 1) {
            helper.setImageDrawable(R.id.iv_awesome,mContext.getResources().getDrawable(R.drawable.icon_zan));
        }


        controller.setOnSendVideoPlayNum(new ZhcsVideoController.OnSendVideoPlayNum() {
            @Override
            public void onSendPlayNum() {
                // The position is read when the callback fires, so it reflects the row's current
                // place. It can be RecyclerView.NO_POSITION (-1) if the row is being removed.
                operator.videoPlayNum(bean,helper.getAdapterPosition());
            }
        });

        helper.setOnClickListener(R.id.ll_comment, new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                Log.i("lvlayout position",helper.getLayoutPosition()+" "+helper.getConvertView().getHeight());
                        operator.commentVideo(bean, helper.getLayoutPosition());
                    }
                });
        helper.setOnClickListener(R.id.ll_share, new View.OnClickListener() {
            @Override
                    public void onClick(View view) {
                        operator.shareVideo(bean);
                    }
                });
        helper.setOnClickListener(R.id.ll_awesome, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: vlike "12" and flag 0; a tap shows "13" with the filled icon and sets
                // the flag to 1. A second tap shows "12" with the empty icon. The count always
                // comes from the unchanged vlike, so repeated taps never drift, but vlike must
                // parse as an int or `parseInt` throws.
                if(rowLike[0]==0){
                    rowLike[0]=1;
                    helper.setText(R.id.tv_awesomeCount, (Integer.parseInt(bean.getVlike())+1)+"");
                    helper.setImageDrawable(R.id.iv_awesome,mContext.getResources().getDrawable(R.drawable.icon_zan));
                }else if (rowLike[0]==1){
                    rowLike[0]=0;
                    helper.setText(R.id.tv_awesomeCount,bean.getVlike());
                    helper.setImageDrawable(R.id.iv_awesome,mContext.getResources().getDrawable(R.drawable.icon_nozan));
                }
                // The operator is told on every tap, even when the flag was neither 0 nor 1 and
                // nothing on screen changed.
                operator.awesomeVideo(bean);
            }
        });

        helper.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the item, the row's ll_top view and its layout position. The controller's
                // sign click below sends the same three.
                operator.playVideoDetail(bean,helper.getView(R.id.ll_top),helper.getLayoutPosition());
            }
        });

        controller.setOnSignListener(new ZhcsVideoController.OnSignListener() {
            @Override
            public void onSignClick() {
                operator.playVideoDetail(bean,helper.getView(R.id.ll_top),helper.getLayoutPosition());

            }
        });
        // Play and pause events are received but ignored.
        controller.setPlayOrPauseListener(new ZhcsVideoController.OnPlayOrPauseListener() {
            @Override
            public void onPlayOrPause(boolean isPlay) {
            }
        });
    }
}
