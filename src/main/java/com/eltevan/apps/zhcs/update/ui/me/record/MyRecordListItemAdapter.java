/*
 * Shows a list of news-like records as RecyclerView rows, each drawn with one of eight layouts
 * picked per row by getItemViewType from the news_type and show_type strings, or by an older rule
 * on AB0114, Vurl and the nested list. onCreateViewHolder inflates the layout for that number, and
 * the matching ViewHolder subclass looks up only the views that layout has. onBindViewHolder fills
 * text, images, a picture strip, a video player or a topic strip for that type, and stores the
 * bean as the row's tag so the click handler can pick the screen to open. The list is shared with
 * the caller: the constructors and setData keep the reference they are given, and loadMore appends
 * to it.
 */
package com.eltevan.apps.zhcs.update.ui.me.record;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.dueeeke.videoplayer.player.VideoView;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.news.tuwen.ActTuWenMain;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.update.bean.home.ChannelContextBean;
import com.eltevan.apps.zhcs.update.constant.Constants;
import com.eltevan.apps.zhcs.update.ui.home.view.MorePicView;
import com.eltevan.apps.zhcs.update.ui.home.view.SpecialTopicItemView;
import com.eltevan.apps.zhcs.update.ui.news.ImageDetailsActivity;
import com.eltevan.apps.zhcs.update.ui.news.NewsBrowderOperator;
import com.eltevan.apps.zhcs.update.ui.news.SpecialContentActivity;
import com.eltevan.apps.zhcs.update.ui.video.VideoDetailActivity;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.update.util.ScreenUtil;
import com.eltevan.apps.zhcs.widget.ZhcsVideoController;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MyRecordListItemAdapter extends RecyclerView.Adapter<MyRecordListItemAdapter.ViewHolder> {
    
    private Context mContext;
    /**
     * Backs getItemCount and every position lookup; the constructors and setData replace it with
     * the caller's list, so that list must not be null and must stay in step with the notify
     * calls.
     */
    private List<ChannelContextBean.RootBean.ListBean> array = new ArrayList<>();
    /**
     * Not the raw screen width: the constructors store the width left after two image gaps and a
     * further 28 pixels are taken off, and the two fields below are derived from it.
     */
    private int screenWidth = 0;
    /**
     * Width of one image in the multi-picture strip: a third of the usable width, so three
     * pictures fill a row.
     */
    private int imageWidth = 0;
    /**
     * Height kept at two thirds of the width, and handed to MorePicView together with imageWidth.
     */
    private int imageHeight = 0;
    private NewsBrowderOperator operator;
    
    /**
     * Two-argument form; it computes the picture sizes the same way as the three-argument form
     * below.
     */
    public MyRecordListItemAdapter(Context mContext, List<ChannelContextBean.RootBean.ListBean> array ) {
        this.mContext = mContext;
        this.array = array;
        this.operator = this.operator;
        // Worked example: a 1080-pixel-wide screen with a gap of 10 gives 1080 - 20 - 28 = 1032,
        // so imageWidth = 344 and imageHeight = 344 * 2 / 3 = 229; the multiplication runs before
        // the integer division, so only the final step is rounded down.
        screenWidth = ScreenUtil.getRealMetrics(mContext).widthPixels - Constants.newsImageGap * 2 - 28;
        imageWidth = screenWidth / 3;
        imageHeight = imageWidth * 2/3 ;
        notifyDataSetChanged();
    }
 
    /**
     * Same as the two-argument constructor, except that it also stores the operator.
     */
    public MyRecordListItemAdapter(Context mContext, List<ChannelContextBean.RootBean.ListBean> array , NewsBrowderOperator operator) {
        this.mContext = mContext;
        this.array = array;
        this.operator = operator;
        screenWidth = ScreenUtil.getRealMetrics(mContext).widthPixels - Constants.newsImageGap * 2 - 28;
        imageWidth = screenWidth / 3;
        imageHeight = imageWidth * 2/3 ;
        notifyDataSetChanged();
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 1){
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item1_adapter, parent, false);
            return new ViewHolder1(itemView);
        }
        if(viewType == 2){
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item2_adapter, parent, false);
            return new ViewHolder2(itemView);
        }
        if(viewType == 3){
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item6_adapter, parent, false);
            return new ViewHolder3(itemView);
        }
        if(viewType == 4){
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item5_adapter, parent, false);
            return new ViewHolder4(itemView);
        }
        if(viewType == 5){
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item4_adapter, parent, false);
            return new ViewHolder5(itemView);
        }
        if(viewType == 6){
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item7_adapter, parent, false);
            return new ViewHolder6(itemView);
        }
        if(viewType == 7){
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learn_item8_adapter, parent, false);
            return new ViewHolder7(itemView);
        }
        if(viewType == 8){
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.home_learm_item9_adapter, parent, false);
            return new ViewHolder8(itemView);
        }
        // getItemViewType and getOldVersionViewType only ever return 1 to 8, so each type this
        // adapter produces is handled by one of the branches above.
        return null;
    }
    
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The bean is put in the row's tag on every bind, so the click listener reads the bean
        // last bound to a recycled row, not one captured earlier.
        final ChannelContextBean.RootBean.ListBean bean = array.get(position);
        viewHolder.itemView.setTag(bean);
        // These six types are the ones whose holders look up title, source/date and read-count
        // views; types 4 and 5 have no source/date view and are bound further down.
        if(viewHolder.getItemViewType()==1||viewHolder.getItemViewType()==2||viewHolder.getItemViewType()==3||
                viewHolder.getItemViewType()==6||viewHolder.getItemViewType()==7||viewHolder.getItemViewType()==8) {
            viewHolder.tvTitle.setText(bean.getAB0102());
            // Only ViewHolder7 looks up the live label and live users views, so this block must
            // stay limited to type 7. Both visibilities are set in both cases because a recycled
            // row keeps whatever state it had before.
            if(viewHolder.getItemViewType()==7){
                if(bean.getIsLiving()==1){//是否在直播中
                    viewHolder.llLivingLabel.setVisibility(View.VISIBLE);
                    viewHolder.llLivingUsers.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.llLivingLabel.setVisibility(View.GONE);
                    viewHolder.llLivingUsers.setVisibility(View.GONE);
                }
            }
            else if(viewHolder.getItemViewType()==2||viewHolder.getItemViewType()==6) {
                if (bean.getHasTitleEllipsis() == null) {
                    viewHolder.tvTitle.post(new Runnable() {
                        @Override
                        public void run() {
                            if (bean.getIsTop() == 1) {
                            } else {
                            }
                        }
                    });
                }
            }
            // Ad rows replace the date part with a fixed prefix in front of AB0204.
            if(bean.getIsAd()==1){
                viewHolder.tvDataSourceAndDate.setText("广告 "+ bean.getAB0204());
            }else{
                // The date text is cut from just after the first '-' up to, but not including, the
                // last ':'. For "ab-cd:ef:gh" that gives "cd:ef".
                String AA0001="";
                // equals is called on AA0001 itself, so this branch needs it to be non-null.
                if(!bean.getAA0001().equals("")){
                    try{
                      // With no '-', indexOf gives -1, so the cut starts at 0. With no ':', or a
                      // last ':' before the first '-', the end comes before the start, substring
                      // throws, and the catch leaves the text empty.
                      AA0001=bean.getAA0001().substring(bean.getAA0001().indexOf("-")+1,bean.getAA0001().lastIndexOf(":"));
                    }catch (Exception e){
                        AA0001="";
                    }
                }
                // Source and trimmed date are joined by three spaces; when the date is empty the
                // text ends with those spaces.
                viewHolder.tvDataSourceAndDate.setText(bean.getAB0204() + "   " + AA0001);
            }
            // A null or empty AB0402 shows "0", so a recycled row never keeps the previous row's
            // count.
            if (bean.getAB0402() != null && !bean.getAB0402().isEmpty()){
                viewHolder.tvReadCount.setText(bean.getAB0402());
            }
            else{
                viewHolder.tvReadCount.setText("0");
            }
            if (bean.getAB0402() != null && !bean.getAB0402().isEmpty()){
                viewHolder.tvReadCount.setText(bean.getAB0402());
            }
            else{
                viewHolder.tvReadCount.setText("0");
            }
            // The strip is cleared first, so if pics is null or empty the row shows no pictures.
            if(viewHolder.getItemViewType()==3){
                viewHolder.hsv.removeAllViews();
                if(bean.getPics()!=null&&!bean.getPics().isEmpty()){
                    // pics is a comma-separated list: "a,b,c" becomes three entries. String.split
                    // drops trailing empty entries, so "a,b," gives two.
                    String[] splitpic=  bean.getPics().split(",");
                    // The picture size comes from the constructor's computation; each bind builds
                    // a new MorePicView for the strip that was cleared above.
                    final MorePicView morePicView = new MorePicView(mContext, splitpic,imageWidth,imageHeight);
                    viewHolder.hsv.addView(morePicView);
                    
                }
            }
            
            // ViewHolder1 and ViewHolder3 have no ivPic, so only these four types load the AB0104
            // image.
            if(viewHolder.getItemViewType()==2||viewHolder.getItemViewType()==6||viewHolder.getItemViewType()==7||viewHolder.getItemViewType()==8) {
                if(viewHolder.getItemViewType()==8){
                    // Type 8 passes -1 as the last argument where the other types pass 10.
                    ImageLoaderUtils.loadImage(mContext, viewHolder.ivPic, bean.getAB0104(), R.drawable.empty_default_logo, -1);
                }
                else{
                    ImageLoaderUtils.loadImage(mContext, viewHolder.ivPic, bean.getAB0104(), R.drawable.empty_default_logo, 10);
                }
            }
        }
        
        if(viewHolder.getItemViewType()==4) {
            //视频
                viewHolder.view_filling.getBackground().setAlpha(102);
                 // A new controller is made on every bind and attached to the video view below, so
                 // no controller state carries over between rows.
                 ZhcsVideoController controller=new ZhcsVideoController(mContext);
                 ImageView thumb = controller.getThumb();
                 TextView title = controller.getTitle();
                 LinearLayout ll_rool = controller.getLl_rool();
                 // The controller's row and play-count views are forced visible, whatever state
                 // the controller starts in.
                 if (ll_rool.getVisibility() == View.GONE || ll_rool.getVisibility() == View.INVISIBLE) {
                     ll_rool.setVisibility(View.VISIBLE);
                 }
                 TextView tvPlayCount = controller.getTvPlayCount();
                 if (tvPlayCount.getVisibility() == View.GONE || tvPlayCount.getVisibility() == View.INVISIBLE) {
                     tvPlayCount.setVisibility(View.VISIBLE);
                 }
                    // The duration text is set even when vtime is blank; it then becomes empty
                    // instead of keeping an older value.
                    String vtime = bean.getVtime();
                    StringBuffer  buffer = new StringBuffer();
                    //赋予视频播放时长
                    if (!StringUtils.isBlank(vtime)) {
                        buffer.append(vtime);
                    }
                    tvPlayCount.setText(buffer.toString());
                // Two data sources: with no Vurl, the AB-prefixed fields supply title, source,
                // frame image, video address and count; otherwise the V-prefixed fields do. An
                // empty but non-null Vurl takes the second branch. Type 4 can also come from
                // news_type VIDEO_NEWS with show_type VIDEO_BIG_IMG while Vurl is null, which is
                // why the first branch exists.
                if(bean.getVurl()==null){
                    title.setText(bean.getAB0102());
                    viewHolder.tv_from.setText(bean.getAA0001());
                    // The frame image goes into the controller's own thumb with a cross-fade over
                    // black; ivPic then loads the same AB0104 image.
                    Glide.with(thumb.getContext())
                            .load(bean.getAB0104())//视频帧图
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(android.R.color.black)
                            .into(thumb);
                    ImageLoaderUtils.loadImage(mContext, viewHolder.ivPic, bean.getAB0104(), R.drawable.empty_default_logo, 10);
                    // The address is set before the controller is attached; both calls run on
                    // every bind so a recycled player switches to this row's video.
                    viewHolder.mVideoView.setUrl(bean.getAB0109());//视频url
                    viewHolder.mVideoView.setVideoController(controller);
                    if (bean.getAB0402() != null && !bean.getAB0402().isEmpty()){
                        viewHolder.tvReadCount.setText(bean.getAB0402());
                    }
                    else{
                        viewHolder.tvReadCount.setText("0");
                    }
                }else{
                    title.setText(bean.getVtitle());
                    viewHolder.tv_from.setText(bean.getVauthor());
                    Glide.with(thumb.getContext())
                            .load(bean.getVpic())//视频帧图
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(android.R.color.black)
                            .into(thumb);
                    ImageLoaderUtils.loadImage(mContext, viewHolder.ivPic, bean.getAB0104(), R.drawable.empty_default_logo, 10);
                    viewHolder.mVideoView.setUrl(bean.getVurl());//视频url
                    viewHolder.mVideoView.setVideoController(controller);
                    if (bean.getVcount() != null && !bean.getVcount().isEmpty()){
                        viewHolder.tvReadCount.setText(bean.getVcount());
                    }else{
                        viewHolder.tvReadCount.setText("0");
                    }
                    // Only the Vurl branch installs this listener. It opens the video detail
                    // screen by the same id rule as the row click further down.
                    controller.setOnSignListener(new ZhcsVideoController.OnSignListener() {
                        @Override
                        public void onSignClick() {
                            Intent intent = new Intent(mContext, VideoDetailActivity
                                    .class);
                            // id is preferred over AB0101; a value that is null or blank after
                            // trimming is skipped, and when both are skipped an empty id is sent.
                            String video_id = "";
                            if (bean.getId() != null &&
                                    !bean.getId().trim().equals("")) {
                                video_id = bean.getId();
                            }
                            else if (bean.getAB0101() != null &&
                                    !bean.getAB0101().trim().equals
                                            ("")) {
                                video_id = bean.getAB0101();
                            }
                            intent.putExtra("video_id", video_id);
                            mContext.startActivity(intent);
                        }
                    });
                }
        }
        
        // Topic rows put one SpecialTopicItemView built from the nested list into the strip;
        // clearing the strip first stops a recycled row from piling up strips.
        if(viewHolder.getItemViewType()==5) {
            viewHolder.tvTitle.setText(bean.getAB0102());
            SpecialTopicItemView specialTopicItemView = new SpecialTopicItemView(mContext,bean.getList());
            viewHolder.hsv.removeAllViews();
            viewHolder.hsv.addView(specialTopicItemView);
        }
        
        // A new listener is set on every bind. It reads the bean from the view's tag at click
        // time, so it always routes by the row's current data.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
    
            @Override
            public void onClick(View v) {
                final ChannelContextBean.RootBean.ListBean bean = (ChannelContextBean.RootBean.ListBean) v.getTag();
                HomeClickEventModule homeClickEventModule;
                //多图图片新闻
                if (bean.getShow_type() != null && bean.getNews_type() != null && bean.getShow_type().equals("MANY_IMG") && bean.getNews_type().equals
                        ("IMG_NEWS")) {
                    Intent intent_one = new Intent(mContext, ImageDetailsActivity.class);
                    intent_one.putExtra("recordid", bean.getAB0101());
                    Log.e("======", "1====" + bean.toString());
                    mContext.startActivity(intent_one);
                }
                //专题新闻
                else if ("SUBJECT_NEWS".equals(bean.getNews_type()) || bean
                .getModuleType()!=null&&bean.getModuleType().equals("4")) {
                    Intent intent_two = new Intent(mContext, SpecialContentActivity.class);
                    intent_two.putExtra("title", bean.getAB0102());
                    intent_two.putExtra("bgImg", bean.getAB0104());
                    intent_two.putExtra("desc", bean.getAB0107());
                    intent_two.putExtra("content", bean.getAB0205());
                    intent_two.putExtra("recordid", bean.getAB0101());
                    intent_two.putExtra("id", bean.getId());
                    intent_two.putExtra("digest", bean.getVdigest());
                    Log.e("======", "2'");
                    mContext.startActivity(intent_two);
                }
                //图文直播
                else if (bean.getNews_type() != null && bean.getNews_type().equals("IMG_WORD_LIVE")) {
                    Intent intent = new Intent(mContext, ActTuWenMain
                            .class);
                    // Image-and-text live news passes a HomeClickEventModule under "newsItem";
                    // putExtra accepts it only as a Serializable or Parcelable, so the class must
                    // stay one of those.
                    homeClickEventModule = new HomeClickEventModule();
                    homeClickEventModule.setNewstype("piclivenew");
                    homeClickEventModule.setAb0102(bean.getAB0102());
                    homeClickEventModule.setNewsid(bean.getAB0101());
                    homeClickEventModule.setWeb_link(bean.getWeb_link());
                    homeClickEventModule.setSubject_sign(bean.getAb0116());
                    homeClickEventModule.setShare(bean.getShareurl());
                    intent.putExtra("newsItem", homeClickEventModule);
                    Log.e("======", "3");
                    mContext.startActivity(intent);
                }
                //小视频  大图
                else if (bean.getNews_type() != null && bean.getShow_type() != null && bean.getNews_type().equals("VIDEO_NEWS") && bean.getShow_type()
                        .equals("VIDEO_BIG_IMG")) {
                    // The id rule here matches the one in the video controller's listener: id
                    // first, then AB0101, else an empty string.
                    Intent intent3 = new Intent(mContext, VideoDetailActivity
                            .class);
                    String video_id = "";
                    if (bean.getId() != null &&
                            !bean.getId().trim().equals("")) {
                        video_id = bean.getId();
                    }
                    else if (bean.getAB0101() != null &&
                            !bean.getAB0101().trim().equals
                                    ("")) {
                        video_id = bean.getAB0101();
                    }
                    intent3.putExtra("video_id", video_id);
                    Log.e("======", "4");
                    mContext.startActivity(intent3);
                }
                else {
                    Intent intent = new Intent(mContext, ActNewsWebDetail
                            .class);
                    
                    // OUT_NEWS records are sent with news type "videourl" and id "0"; all other
                    // records fall back to "news" with AB0101 as the id.
                    homeClickEventModule = new HomeClickEventModule();
                    if ("OUT_NEWS".equals(bean.getNews_type())) {
                        homeClickEventModule.setNewstype("videourl");
                        homeClickEventModule.setNewsid("0");
                    }
                    else {
                        homeClickEventModule.setNewstype("news");
                        homeClickEventModule.setNewsid(bean.getAB0101());
                    }
                    homeClickEventModule.setAb0102(bean.getAB0102());
                    homeClickEventModule.setWeb_link(bean.getWeb_link());
                    homeClickEventModule.setSubject_sign(bean.getAb0116());
                    homeClickEventModule.setShare(bean.getShareurl());
                    Log.e("======", "5");
                    // The module is logged as JSON with fastjson just before it is sent, so the
                    // log shows exactly what the detail screen receives.
                    Log.i("HomeClickEventModule", JSON
                            .toJSONString(homeClickEventModule));
                    intent.putExtra("newsItem", homeClickEventModule);
                    // Besides the module, the web detail screen gets AB0101 as "recordid" and a
                    // fixed "type" of 1.
                    intent.putExtra("recordid", bean.getAB0101());
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);
                }
            }
        });
    }
    
    @Override
    public int getItemViewType(int position) {
        if(array.get(position).getList() == null && array.get(position).getNews_type() != null
                && !array.get(position).getNews_type()
                .trim().equals("") && array.get(position).getShow_type() != null && !array
                .get(position).getShow_type().trim().equals("")){
            ChannelContextBean.RootBean.ListBean item = array.get(position);

                    // A GENERAL_NEWS record gives NONE to 1, LEFT_IMG_RIGHT_NEWS to 2,
                    // RIGHT_IMG_LEFT_NEWS to 6, VIDEO to 8, and anything else goes to the older
                    // rule.
                    if(item.getNews_type().equals("GENERAL_NEWS")){
                        if(item.getShow_type().equals("NONE")){
                            return 1;
                        }else if(item.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")){
                            return 2;
                        }else if(item.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")){
                            return 6;
                        }else if(item.getShow_type().equals("VIDEO")){
                            return 8;
                        }else{
                            return getOldVersionViewType(position);
                        }
                    }else if(item.getNews_type().equals("GENERAL_NEWS")){
                        if(item.getShow_type().equals("VIDEO")){
                            return 8;
                        }else{
                            return getOldVersionViewType(position);
                        }
                    }else if(item.getNews_type().equals("IMG_NEWS")){
                        if(item.getShow_type().equals("MANY_IMG")){
                            return 3;
                        }else if(item.getShow_type().equals("BIG_IMG")){
                            return 7;
                        }else{
                            return getOldVersionViewType(position);
                        }
                    }else if(item.getNews_type().equals("VIDEO_NEWS")){
                        if(item.getShow_type().equals("VIDEO_BIG_IMG")){
                            return 4;
                        }else{
                            return getOldVersionViewType(position);
                        }
                    }else if(item.getNews_type().equals("AD_NEWS")){
                        if(item.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")){
                            return 2;
                        }else if(item.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")){
                            return 6;
                        } else if(item.getShow_type().equals("BIG_IMG")){
                            return 7;
                        }else{
                            return getOldVersionViewType(position);
                        }
                    }else if(item.getNews_type().equals("LIVE_NEWS")){
                        if(item.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")){
                            return 2;
                        }else if(item.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")){
                            return 6;
                        }else if(item.getShow_type().equals("BIG_IMG")){
                            return 7;
                        }else{
                            return getOldVersionViewType(position);
                        }
                    }else if(item.getNews_type().equals("OUT_NEWS")){
                        if(item.getShow_type().equals("BIG_IMG")){
                            return 7;
                        }else if(item.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")){
                            return 2;
                        }else if(item.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")){
                            return 6;
                        }else if(item.getShow_type().equals("NONE")){
                            return 1;
                        }else{
                            return getOldVersionViewType(position);
                        }
                    }else if(item.getNews_type().equals("SUBJECT_NEWS")){
                        if(item.getShow_type().equals("NORMAL")){
                            return 5;
                        }else{
                            return getOldVersionViewType(position);
                        }
                    }
                    else if(item.getNews_type().equals("IMG_WORD_LIVE")){
                        if(item.getShow_type().equals("LEFT_IMG_RIGHT_NEWS")){
                            return 2;
                        }else if(item.getShow_type().equals("RIGHT_IMG_LEFT_NEWS")){
                            return 6;
                        }else if(item.getShow_type().equals("BIG_IMG")){
                            return 7;
                        }else{
                            return getOldVersionViewType(position);
                        }
                    }
        }else{
            return getOldVersionViewType(position);
        }
    // Reached when news_type matches none of the names above, so unknown types are still drawn
    // with a layout from the older rule.
    return getOldVersionViewType(position);
    }
    /**
     * Older rule, tried in order: AB0114 equal to NEWSTYPE_news gives 2 and NEWSTYPE_virtualphoto
     * gives 3; then a non-empty Vurl gives 4; then a non-null nested list gives 5; then
     * NEWSTYPE_textpic gives 6 and NEWSTYPE_tbigphoto gives 7; anything else gives 1. AB0114 is
     * tested first, so a NEWSTYPE_news record that also has a Vurl still gets 2. This rule never
     * returns 8.
     */
    private int  getOldVersionViewType(int position){
        if(array.get(position).getList() == null && array.get(position).getAB0114()!=null&&array.get(position).getAB0114().equals(Constants
                 .NEWSTYPE_news))//普通文章
            return 2;
        else if(array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants
                .NEWSTYPE_virtualphoto)) //图集
            return 3;
     else if(array.get(position).getList() == null && array.get(position).getVurl() != null && !array.get(position).getVurl().isEmpty())//视频
            return 4;
        else if(array.get(position).getList()!=null) //专题
            return 5;
        else if(array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants
                .NEWSTYPE_textpic)) //图文
            return 6;
        else if(array.get(position).getList() == null && array.get(position).getAB0114() != null && array.get(position).getAB0114().equals(Constants
                .NEWSTYPE_tbigphoto)) //图
            return 7;
        else
            return 1;
    }
    @Override
    public int getItemCount() {
        return array.size();
    }
    
    /**
     * Appends to the shared list, so the list given to the constructor or to setData must support
     * addAll. Every row is redrawn afterwards, not only the new ones.
     */
    public void loadMore(ArrayList<ChannelContextBean.RootBean.ListBean> list) {
        array.addAll(list);
        notifyDataSetChanged();
    }
    
    public void refreshData(ArrayList<ChannelContextBean.RootBean.ListBean> list) {
        notifyDataSetChanged();
    }
    
    /**
     * Swaps the whole backing list; later loadMore calls append to this new list.
     */
    public void setData(List<ChannelContextBean.RootBean.ListBean> array) {
        this.array = array;
        notifyDataSetChanged();
    }
    
    /**
     * Holder for type 1 (home_learn_item1_adapter): only title, source/date and read count, the
     * views the shared text block writes.
     */
    class ViewHolder1 extends ViewHolder {
        
        public ViewHolder1(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
        }
    }
    
    /**
     * Holder for type 2; it adds ivPic, which the image loader in onBindViewHolder needs for this
     * type.
     */
    class ViewHolder2 extends ViewHolder {
        
        public ViewHolder2(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (RoundedImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
    
    /**
     * Holder for type 3; hsv is the strip that is cleared and refilled with a MorePicView on each
     * bind.
     */
    class ViewHolder3 extends ViewHolder {
        
        
        public ViewHolder3(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            hsv = (HorizontalScrollView) itemView.findViewById(R.id.hsv);
        }
    }
    
    /**
     * Holder for type 4. The bind writes the title into the video controller's own title view, and
     * writes the source into tv_from, which only this holder looks up.
     */
    class ViewHolder4 extends ViewHolder {
        
        public ViewHolder4(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mVideoView = (VideoView) itemView.findViewById(R.id.videoView);
            tv_from = (TextView) itemView.findViewById(R.id.tv_from);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (RoundedImageView) itemView.findViewById(R.id.iv_pic);
            // view_filling must have a background, because the bind sets that background's alpha.
            view_filling = itemView.findViewById(R.id.view_filling);
        }
    }
    
    /**
     * Holder for type 5: a title and the strip that receives the SpecialTopicItemView.
     */
    class ViewHolder5 extends ViewHolder {
        
        public ViewHolder5(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            hsv = (HorizontalScrollView) itemView.findViewById(R.id.hsv);
        }
    }
    
    /**
     * Holder for type 6: the same views as type 2, found in the home_learn_item7_adapter layout.
     */
    class ViewHolder6 extends ViewHolder {
        
        public ViewHolder6(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (RoundedImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
    
    /**
     * Holder for type 7; it also looks up the live label and live users views that the bind shows
     * or hides from getIsLiving().
     */
    class ViewHolder7 extends ViewHolder {
        
        
        public ViewHolder7(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (RoundedImageView) itemView.findViewById(R.id.iv_pic);
            llLivingLabel=(LinearLayout)itemView.findViewById(R.id.ll_livingLabel);
            llLivingUsers=(LinearLayout)itemView.findViewById(R.id.ll_livingUsers);
            tvLivingUsers=(TextView)itemView.findViewById(R.id.tv_livingUsers);
        }
    }
    /**
     * Holder for type 8 (home_learm_item9_adapter); its image is loaded with the -1 argument
     * instead of 10.
     */
    class ViewHolder8 extends ViewHolder {
        
        
        public ViewHolder8(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDataSourceAndDate = (TextView) itemView.findViewById(R.id.tv_dataSourceAndDate);
            tvReadCount = (TextView) itemView.findViewById(R.id.tv_readCount);
            ivPic = (RoundedImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
    /**
     * Base holder with a field for every view any row layout can have. Each subclass fills only
     * the ones its layout has and leaves the rest null, so onBindViewHolder must touch a field
     * only for the view types whose holder sets it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView tvTitle;
        TextView tvDataSourceAndDate;
        TextView tvReadCount;
        RoundedImageView ivPic;
        VideoView mVideoView;
        HorizontalScrollView hsv;
        TextView tv_from;
        LinearLayout llLivingLabel;
        LinearLayout llLivingUsers;
        TextView  tvLivingUsers;
        View view_filling;
        public ViewHolder(View itemView) {
            super(itemView);
            // This field hides RecyclerView.ViewHolder's own itemView; both refer to the same
            // view, the row that carries the tag and the click listener.
            this.itemView = itemView;
            
        }
    }
}
