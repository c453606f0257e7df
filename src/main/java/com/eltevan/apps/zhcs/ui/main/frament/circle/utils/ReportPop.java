/*
 * Binds a circle post row's action bar (like, comment, share, the report or official-reply icons
 * and an optional card area) from an item, and handles its clicks. initAdapterView must run first:
 * it looks up the row's views, through a BaseViewHolder or a plain View, into instance fields.
 * updateZan, updatePlCount and updateOfficialReply later reuse those fields, so each ReportPop
 * reflects the row it last bound. Clicks need a logged-in user and otherwise open ActLogin. Liking
 * goes through getPariseData, whose confirmed reply flips the item's like state and then refreshes
 * either the view directly or the adapter via ReportCallBack, while sharing hands the item's share
 * fields to UmShare.
 */
package com.eltevan.apps.zhcs.ui.main.frament.circle.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.app.StatisticsClickUtil;
import com.eltevan.apps.zhcs.baoliao.photo.VideoPreviewActivity;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.zhcs.hudong.ActStarCircleDetail;
import com.eltevan.apps.zhcs.hudong.bean.TopicChildItem;
import com.eltevan.apps.zhcs.hudong.report.ActReport;
import com.eltevan.apps.zhcs.ui.main.frament.circle.entry.CircleBaseEntry;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.UmShare;
import com.eltevan.apps.zhcs.utils.Utils;

public class ReportPop<T> {

    /**
     * Passed as the "comefrom" extra when the comment button opens ActStarCircleDetail.
     */
    public static String ADAPTER_PINGLUN = "adapter_pinglun";
    /**
     * Official-reply icon (act_hdjl_replay); these view fields are overwritten by every
     * initAdapterView call and read later by the update methods.
     */
    ImageView imageView;
    Context mContext=null;
    /**
     * Share helper tied to the current Activity; it is replaced whenever the context changes.
     */
    private UmShare mUmShare=null;
    TextView praiseCount=null;
    ImageView imgPraise=null;
    ImageView act_hdjl_replay2=null;
    ImageView imgDel=null;

    LinearLayout comment_circle=null;
    TextView comemntCunt=null;
    LinearLayout praise_circle=null;
    LinearLayout share_circle=null;

    LinearLayout personal_cus_layout=null;


    /**
     * context must be an Activity, since it is cast to one here and whenever a screen is started.
     */
    public ReportPop(Context context){
        mContext=context;
        mUmShare= UmShare.getInstance((Activity) mContext);
    }

    /**
     * Rebinds to another Activity and fetches a fresh UmShare for it, so sharing appears on that
     * screen.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
        mUmShare=null;
        mUmShare= UmShare.getInstance((Activity) mContext);
    }

    /***
     * 初始化引用
     */

    public void initAdapterView(final  T adapterView,final T item,final AddViewUtils mViewUtlis,final ReportCallBack notifyItemChanged){


        // adapterView may be a BaseViewHolder (views fetched via getView) or a plain View
        // (findViewById); any other type leaves the fields from the previous call in place. Every
        // id looked up must exist in the layout, because the code below dereferences each field.
        if(adapterView instanceof BaseViewHolder){
             praiseCount=(TextView) ((BaseViewHolder)adapterView).getView(R.id.praise_tv);
             imgPraise=(ImageView)((BaseViewHolder) adapterView).getView(R.id.img_praise);
             imageView=(ImageView)((BaseViewHolder) adapterView).getView(R.id.act_hdjl_replay);
             act_hdjl_replay2=(ImageView)((BaseViewHolder)adapterView).getView(R.id.act_hdjl_replay2);
            imgDel=(ImageView)((BaseViewHolder) adapterView).getView(R.id.del_item);

             comment_circle=(LinearLayout) ((BaseViewHolder)adapterView).getView(R.id.comment_circle);

             comemntCunt=(TextView)((BaseViewHolder)adapterView).getView(R.id.comment_tv);

             praise_circle=(LinearLayout)((BaseViewHolder) adapterView).getView(R.id.praise_circle);
            share_circle=(LinearLayout)((BaseViewHolder) adapterView).getView(R.id.share_circle);
            personal_cus_layout =((LinearLayout)((BaseViewHolder) adapterView).getView(R.id.personal_cus_layout));

        }else if(adapterView instanceof View){
             praiseCount=(TextView)((View)adapterView).findViewById(R.id.praise_tv);
             imgPraise=(ImageView)((View)adapterView).findViewById(R.id.img_praise);
             imageView=(ImageView)((View)adapterView).findViewById(R.id.act_hdjl_replay);
             act_hdjl_replay2=(ImageView)((View)adapterView).findViewById(R.id.act_hdjl_replay2);
             imgDel=(ImageView)((View)adapterView).findViewById(R.id.del_item);

            comment_circle=(LinearLayout)((View)adapterView).findViewById(R.id.comment_circle);
            comemntCunt=(TextView)((View)adapterView).findViewById(R.id.comment_tv);
            praise_circle=(LinearLayout)((View)adapterView).findViewById(R.id.praise_circle);
            share_circle=(LinearLayout)((View)adapterView).findViewById(R.id.share_circle);
            personal_cus_layout =((LinearLayout)((View)adapterView).findViewById(R.id.personal_cus_layout));
        }

        //判断是否点赞
        String isLike="",ah2515="",csGroupType="",like_count="",plCount="";
        // Only CircleBaseEntry items supply data; for anything else all five strings stay empty
        // and the fallback branch below is taken.
        if(item instanceof CircleBaseEntry){
             ah2515=((CircleBaseEntry)item).getAh2515();
             isLike=((CircleBaseEntry) item).getIslike();
             csGroupType=((CircleBaseEntry) item).getCsgrouptype();
             like_count=((CircleBaseEntry) item).getLike_count();
             plCount=((CircleBaseEntry) item).getPltimes();
        }

        // The like icon and the report button are set only when both the like flag and ah2515 are
        // non-empty. Otherwise only act_hdjl_replay2 is decided, and it shows just for an official
        // ChatInfoItem with at least one comment.
        if(!TextUtils.isEmpty(isLike) && !TextUtils.isEmpty(ah2515)) {
            if (isLike.equals("1")) {
                imgPraise.setImageResource(R.drawable.islike);
            } else {
                imgPraise.setImageResource(R.drawable.act_comment_zan);
            }

            // ah2515 "1", marked official in the code, hides the report button; the reply icon
            // then shows only for ChatInfoItem or TopicChildItem items.
            if (ah2515.equals("1")) {//官方
                if (item instanceof ChatInfoItem || item instanceof TopicChildItem) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                imgDel.setVisibility(View.GONE);
            } else {
                // Non-official posts get the report button instead, which reuses the del_item view
                // with the report drawable and carries the item as its tag.
                imageView.setVisibility(View.GONE);
                imgDel.setTag(item);
                imgDel.setImageResource(R.drawable.act_jubao);
                imgDel.setVisibility(View.VISIBLE);
                imgDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //举报
                        String byreportuser = "", byreportid = "", byreportuserName = "";
                        // Collects the author id (getAc0101), the post id (getAh2501) and the
                        // author name (getAc0102) to pass to ActReport.
                        if (item instanceof CircleBaseEntry) {
                            byreportuser = ((CircleBaseEntry) item).getAc0101();
                            byreportid = ((CircleBaseEntry) item).getAh2501();
                            byreportuserName = ((CircleBaseEntry) item).getAc0102();
                        }
                        if (MyActApplicationLike.getInstance().bLogin) {
                            // A logged-in user whose customerId equals the author id gets a toast
                            // instead of the report screen.
                            if(MyActApplicationLike.getInstance().customerId.equals(byreportuser)){
                                Toast.makeText(mContext,"不能自己举报自己哟",Toast.LENGTH_LONG).show();
                                return;
                            }
                            ((Activity) mContext).startActivity(new Intent(mContext, ActReport.class).putExtra("comefrom", "1001").
                                    putExtra("byreportuser", byreportuser).putExtra("byreportid", byreportid).
                                    putExtra("byreportuserName", byreportuserName));
                        } else { //先去登陆
                            ((Activity) mContext).startActivity(new Intent(mContext, ActLogin.class));
                        }
                    }
                });

            }
        }else{
            // Starts hidden so a recycled row never keeps an earlier state; it becomes visible
            // only in the single case below.
            act_hdjl_replay2.setVisibility(View.GONE);

            if (ah2515.equals("1")) {//官方
                if (item instanceof ChatInfoItem || item instanceof TopicChildItem) {
                    if(item instanceof ChatInfoItem){
                        if(((ChatInfoItem) item).getCommentList().size()>0){
                            act_hdjl_replay2.setVisibility(View.VISIBLE);
                        }else{
                            act_hdjl_replay2.setVisibility(View.GONE);
                        }
                    }else{
                        act_hdjl_replay2.setVisibility(View.GONE);
                    }
                } else {
                    act_hdjl_replay2.setVisibility(View.GONE);
                }
                imgDel.setVisibility(View.GONE);
            }else{
                act_hdjl_replay2.setVisibility(View.GONE);
            }
        }

       // The item travels on the view tag, and the click reads it back and casts it to
       // CircleBaseEntry, so item must be one.
       comment_circle.setTag(item);
        //评论
        comment_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MyActApplicationLike.getInstance().bLogin){
                        // When the running Activity is already ActStarCircleDetail, no new detail
                        // screen opens and the owner is told through onCommentEvent instead.
                        // Otherwise the detail screen opens for a result with request code 1008.
                        if(!MyActApplicationLike.getInstance().getRunningActivityName(mContext).equals("com.eltevan.apps.zhcs.hudong.ActStarCircleDetail")) {
                          CircleBaseEntry entry=(CircleBaseEntry)v.getTag();
                            Intent intent = new Intent(mContext, ActStarCircleDetail.class);
                            intent.putExtra("ah2501",entry.getAh2501());
                            intent.putExtra("comefrom", ADAPTER_PINGLUN);
                            ((Activity) mContext).startActivityForResult(intent, 1008);
                        }else{
                            if(notifyItemChanged!=null)
                               notifyItemChanged.onCommentEvent();
                        }
                }else{//先去登陆
                    mContext.startActivity(new Intent(mContext, ActLogin.class));
                }
            }
        });

        praise_circle.setTag(item);
        //点赞
        praise_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyActApplicationLike.getInstance().bLogin) {
                        final CircleBaseEntry chatInfoItem = (CircleBaseEntry) view.getTag();
                         // The flag sent is the opposite of the current state: islike "1" sends
                         // "0", and any other value sends "1".
                         getPariseData(chatInfoItem.getAh2501(),chatInfoItem.getIslike().equals("1")?"0":"1",((T)view.getTag()),new zanCallBack() {
                            @Override
                            public void onSuccessNoftiUi() {

                                // Runs only after the server confirms, and flips the local item
                                // according to its state at that moment.
                                if(chatInfoItem.getIslike().equals("1")){

                                    // Handler() uses the calling thread's Looper, so the model
                                    // change is queued there. Unliking example: count "5" becomes
                                    // "4" and "1" becomes "0", while an empty count is left as it
                                    // is.
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            chatInfoItem.setIslike("0");
                                            if(!TextUtils.isEmpty(chatInfoItem.getLike_count())){
                                                if(Integer.valueOf(chatInfoItem.getLike_count())==1){
                                                    chatInfoItem.setLike_count("0");
                                                }else {
                                                    chatInfoItem.setLike_count(String.valueOf(Integer.valueOf(chatInfoItem.getLike_count()) - 1));
                                                }
                                            }
                                        }
                                    });
                                }else{
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Liking example: "4" becomes "5", and an empty count
                                            // becomes "1".
                                            chatInfoItem.setIslike("1");

                                            if(!TextUtils.isEmpty(chatInfoItem.getLike_count())){
                                                chatInfoItem.setLike_count(String.valueOf(Integer.valueOf(chatInfoItem.getLike_count()) + 1));
                                            }else{
                                                chatInfoItem.setLike_count("1");
                                            }

                                        }
                                    });

                                }
                                // Delayed 50 ms so it runs after the queued model update above and
                                // reads the new values. A plain View row is refreshed in place,
                                // while a holder row asks the adapter to redraw through
                                // notifyCircleItemChanged.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(adapterView instanceof View) {
                                            updateZan(chatInfoItem.getLike_count(), chatInfoItem.getIslike());
                                        }else{
                                            if(notifyItemChanged!=null)
                                              notifyItemChanged.notifyCircleItemChanged();
                                        }
                                    }
                                },50);

                            }
                        });

                } else {
                    mContext.startActivity(new Intent(mContext, ActLogin.class));
                }
            }
        });

        share_circle.setTag(item);
        //分享
        share_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title passes through Utils.ffilterEmoji before sharing.
                CircleBaseEntry rticleComment = (CircleBaseEntry) view.getTag();
                String shareTag = rticleComment.getShare_link();
                String shareImgUrl = rticleComment.getSharepic();
                String shareTitle = Utils.ffilterEmoji(rticleComment.getSharetitle());

                String shareContent =rticleComment.getOutline();
                String ah2501=rticleComment.getAh2501();
                // For a ChatInfoItem without a share picture, the first picture in its list is
                // used, or getAc0126 when the list is empty.
                if ((shareImgUrl == null || TextUtils.isEmpty(shareImgUrl)) && item instanceof ChatInfoItem) {
                    ChatInfoItem chatInfoItem = ((ChatInfoItem) item);
                    //如果没有分享图片则取第一张
                    if (chatInfoItem.getPicList().size() > 0) {
                        shareImgUrl = chatInfoItem.getPicList().get(0);
                    } else {
                        shareImgUrl = chatInfoItem.getAc0126();
                    }
                }
                shareEvent(shareTag,shareImgUrl,shareTitle,shareContent,ah2501);
            }
        });
        //点赞个数
        if(!TextUtils.isEmpty(like_count)) {
            if(Integer.valueOf(like_count)>0) {
                praiseCount.setText(like_count);
            }else{
                praiseCount.setText("点赞");
            }
        }else{
            praiseCount.setText("点赞");
        }

        //初始化评论个数
        if(!TextUtils.isEmpty(plCount)){
            if(Integer.valueOf(plCount)>0){
                comemntCunt.setText(plCount);
            }else{
                comemntCunt.setText("评论");
            }
        }else{
            comemntCunt.setText("评论");
        }

        // Set before the switch so the card's click handler can hand the item to
        // mViewUtlis.onItemClickEvent.
        personal_cus_layout.setTag(item);
        //创建个性卡的方式
        if(item instanceof TopicChildItem){
            switch (csGroupType) {
                case "1002"://个性卡
                    personal_cus_layout.setVisibility(View.VISIBLE);
                    personal_cus_layout.setBackgroundColor(Color.parseColor("#e7e7e7"));
                    // Clears children left from an earlier bind of a recycled row before
                    // addNewsStyleLayout fills it, so cards do not pile up. Without an
                    // AddViewUtils the area stays visible but empty.
                    if (personal_cus_layout.getChildCount() > 0)
                        personal_cus_layout.removeAllViews();
                    if(mViewUtlis!=null){
                        mViewUtlis.addNewsStyleLayout(item,personal_cus_layout);
                        personal_cus_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mViewUtlis.onItemClickEvent(view.getTag());
                            }
                        });
                    }
                    break;
                default:
                    personal_cus_layout.setVisibility(View.GONE);
                    break;
            }
        }else {
            switch (csGroupType) {
                case "1001"://明星头条
                    personal_cus_layout.setVisibility(View.GONE);
                    break;

                case "1002"://个性卡
                    personal_cus_layout.setVisibility(View.VISIBLE);
                    personal_cus_layout.setBackgroundColor(Color.parseColor("#e7e7e7"));
                    if (personal_cus_layout.getChildCount() > 0)
                        personal_cus_layout.removeAllViews();

                    if (mViewUtlis != null) {
                        mViewUtlis.addNewsStyleLayout(item, personal_cus_layout);
                        personal_cus_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mViewUtlis.onItemClickEvent(view.getTag());
                            }
                        });
                    }
                    break;
                default:
                    personal_cus_layout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /***
     * 更新点赞状态和个数
     */
    public void updateZan(String count,String isLike){
       // Reuses imgPraise and praiseCount from the last initAdapterView call, so that call must
       // come first; isLike must be non-null.
       if(isLike.equals("1")){
           imgPraise.setImageResource(R.drawable.islike);
       }else{
           imgPraise.setImageResource(R.drawable.act_comment_zan);
       }

        if(!TextUtils.isEmpty(count)){
            if(Integer.valueOf(count)>0){
                praiseCount.setText(count);
            }else{
                praiseCount.setText("点赞");
            }
        }else{
            praiseCount.setText("点赞");
        }
    }

    /***
     * 更新评论个数
     */
    public void updatePlCount(String plCount){
      // Uses the same display rule as the initial bind: "3" shows 3, and "0" or empty shows "评论".
      if(!TextUtils.isEmpty(plCount)){
          if(Integer.valueOf(plCount)>0){
              comemntCunt.setText(plCount);
          }else{
              comemntCunt.setText("评论");
          }
      }else{
           comemntCunt.setText("评论");
      }
    }


    /**
     * Does nothing when plCount is empty. Otherwise the official-reply icon replaces the report
     * button, whose listener is swapped for an empty one so the earlier report handler no longer
     * fires.
     */
    public void updateOfficialReply(String plCount){
        if(!TextUtils.isEmpty(plCount)){
            imageView.setVisibility(View.VISIBLE);
            imgDel.setVisibility(View.GONE);
            imgDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }



    /**
     * Lets the owner react when the comment button is tapped inside ActStarCircleDetail, and when
     * a holder row needs redrawing after a like.
     */
    public  interface  ReportCallBack{
       void onCommentEvent();
       void  notifyCircleItemChanged();
    }

    /***
     * 分享
     */
    public  void shareEvent(String shareTag,String shareImgUrl,String shareTitle,String shareContent,String articleTag){
        // Sets the share payload with circle mode on before the platform list is shown, passing
        // "4" and "" as fixed arguments.
        if(mUmShare!=null) {
            mUmShare.setCircle(true);
            mUmShare.setShareContent(shareTag, shareImgUrl, shareTitle, shareContent, articleTag, "4", "");
        }

        if(mUmShare!=null) {
            // Shows the share panel; the listener's result, cancel and error callbacks do nothing.
            mUmShare.addDisplayList(2,new UmShare.OnUMShareListenerCallBack() {
                @Override
                public void onResult(Platform platform) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError() {

                }
            });
        }
        // The click statistic is sent even when no UmShare exists.
        new StatisticsClickUtil(mContext,"1005","5003","").start();
    }

    /**
     * Launches with the given context, while the statistic is recorded against mContext.
     */
    public void startPlayVido(Context contextt,String videoUrlLink) {
        //跳转到视频预览界面
        Intent intent=new Intent(contextt, VideoPreviewActivity.class);
        intent.putExtra("videopath",videoUrlLink);
        intent.putExtra("showRight",false);
        intent.putExtra("title","视频详情");
        contextt.startActivity(intent);
        new StatisticsClickUtil(mContext,"1005","5005","").start();
    }

    /***
     * 点赞成功后会刷新界面
     */
    private void getPariseData(final String ah2501Key, String flag, final T item ,final zanCallBack callBack) {
        // Sends the post id, the logged-in customerId and the target like flag.
        RequestParams params = new RequestParams();
        params.put("ah2501", ah2501Key);
        params.put("customerid",MyActApplicationLike.getInstance().customerId);
        params.put("islike",flag);
        VolleyRequest.post(mContext, String.format("https://zhcs.csbtv.com/csserver/%s.action", "UpdateNewsLikeAH"), String.class, params,
                new RequestJsonListener<String>() {
                    @Override
                    public void requestSuccess(String result) {
                        JSONObject jsonObject= JSON.parseObject(result);
                        // Acts only on a JSON object with a non-empty "success" value, and a null
                        // parse result is ignored.
                        if (jsonObject!=null && jsonObject.containsKey("success") && !TextUtils.isEmpty(jsonObject.getString("success"))) {
                            // Only "true", matched case-insensitively by Boolean.parseBoolean,
                            // runs the callback, but the server's "msg" toast shows for either
                            // outcome.
                            if (Boolean.parseBoolean(jsonObject.getString("success"))) {
                                //更新界面的itemChange
                                    if(callBack!=null)
                                      callBack.onSuccessNoftiUi();
                                   }
                            Utils.ShowToast(mContext, jsonObject.getString("msg"));
                        }
                    }

                    // Network errors produce no toast and no callback, so the UI keeps its old
                    // like state.
                    @Override
                    public void requestError(VolleyError error) {

                    }
                });
    }


    /**
     * Called once the server confirms a like change.
     */
    interface  zanCallBack{
        void onSuccessNoftiUi();
    }
}
