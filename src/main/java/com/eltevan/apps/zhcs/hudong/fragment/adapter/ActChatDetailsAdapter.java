/*
 * Binds each chat post in a list to a row view: the name header, body text, location, avatar,
 * reply marker, picture grid and a nested list of comments. For every post that has comments,
 * convert builds a fresh nested adapter. Its onBind picks one of three layouts for each comment,
 * depending on whether the comment has a receiver and whether that receiver has an id, and hands
 * real replies to initCommentNameInfo. Commenter and receiver badge images arrive through Glide
 * CustomTarget callbacks. These rewrite the name TextView once a bitmap is delivered, scaled by a
 * Matrix chosen from the screen density cached in the constructor. Comment rows and each post's
 * comment button read their post back from view tags set during binding, then either delete the
 * user's own comment or open the input through CommentFun.
 */
package com.eltevan.apps.zhcs.hudong.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.utils.CommentAdapterCallBack;
import com.eltevan.apps.zhcs.baoliao.utils.DelectUtils;
import com.eltevan.apps.zhcs.cgs.ActHDTpDetail;
import com.eltevan.apps.zhcs.entry.ChatInfoItem;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.hudong.fragment.biz.CommentFun;
import com.eltevan.apps.zhcs.hudong.fragment.entry.Comment;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListView;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullListViewAdapter;
import com.eltevan.apps.zhcs.ui.main.listView.NestFullViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.update.util.ImageLoaderUtils;
import com.eltevan.apps.zhcs.user.ActLogin;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.rockerhieu.emojicon.EmojiconTextView;
import com.tencent.bugly.beta.tinker.TinkerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over ChatInfoItem rows using the item_moment layout; the base adapter calls convert once
 * per bound row.
 */
public class ActChatDetailsAdapter extends BaseQuickAdapter<ChatInfoItem,BaseViewHolder>{
    //在布局中设置Tag的KEY
    public static final int KYE_COMMENT_HEAD_POSTION = -20170417;

    /**
     * Same list handed to the base adapter; binding reads each post from the convert argument
     * instead.
     */
    List<ChatInfoItem> data = null;
    /**
     * Forwarded to CommentFun.inputComment from both the comment-row click and the post's comment
     * button.
     */
    CommentFun.InputCommentListener listener = null;
    /**
     * Replaced by a new nested-comment adapter on every convert call for a post with comments, so
     * it refers to the most recently bound post's comments.
     */
    NestFullListViewAdapter adapter = null;
    /**
     * Written by the Glide callbacks in convert and in the single-badge branches of
     * initCommentNameInfo; each load overwrites it, so it holds the last bitmap any of them wrote,
     * not one tied to a particular row.
     */
    Bitmap bitmapIco = null;
    private LinearLayout mllFootView = null;
    /**
     * Passed to DelectUtils.DeleteComment when the user taps one of their own comments.
     */
    CommentAdapterCallBack adapterCallBack = null;
    /**
     * Screen density read once in the constructor; it selects the badge scale, the bubble margins
     * and the reply-input delay, e.g. 3.0 gives scale 1.2 and a 0 ms delay, 3.5 gives scale 1.6
     * and 300 ms.
     */
    float Density;
    /**
     * Post taken from the comment button's tag at click time and read later by the delayed
     * runnable; a second tap within the 100 ms delay replaces it before the first runnable runs.
     */
    ChatInfoItem mCommentItem = null;
    Bitmap bCommentator = null, bReceiver = null;

    /**
     * mContext is assigned before ScreenUtils reads the density from it, so these two lines must
     * keep their order.
     */
    public ActChatDetailsAdapter(Context mContext , CommentAdapterCallBack _adapterCallBack, ArrayList<ChatInfoItem> _data, CommentFun.InputCommentListener _listener) {
        super(R.layout.item_moment, _data);
        this.mContext = mContext;
        this.data = _data;
        this.listener = _listener;
        this.Density = ScreenUtils.getScreenDensity(this.mContext);
        this.adapterCallBack = _adapterCallBack;
    }

    /**
     * Binds one post at position. Each visibility is set both ways in every branch so a view keeps
     * no state from an earlier bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ChatInfoItem item, final int position) {

            // With a name, name and the second field share one TextView, separated by three
            // spaces, and only the trimmed name is sized at 14dp; e.g. name "Ann " trims to "Ann"
            // and the size span covers indexes 0 to 3.
            if (!TextUtils.isEmpty(item.getAc0102())) {
                String textoontent = item.getAc0102().trim() + "   " + item.getAh2516();
                SpannableString spanText = new SpannableString(textoontent);
                //名字部分设置为14dp
                spanText.setSpan(new AbsoluteSizeSpan(14, true), 0, item.getAc0102().trim().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.name, spanText);
            } else {
                // Without a name, the second field follows four spaces and gets no size span.
                helper.setText(R.id.name, "    " + item.getAh2516());
            }

            helper.setText(R.id.tv_contents, item.getAh2503().trim());
            // Location is hidden when it is empty or equals any of the three fixed status texts;
            // any other value is shown as is.
            if (!TextUtils.isEmpty(item.getAh2504())) {
                if(item.getAh2504().equals("未知位置")||item.getAh2504().equals("定位失败")||item.getAh2504().equals("不显示地址")){
                    helper.setVisible(R.id.textview_location,false);
                }else{
                    helper.setVisible(R.id.textview_location,true);
                    helper.setText(R.id.textview_location, item.getAh2504());
                }
            } else {
                helper.setVisible(R.id.textview_location,false);
            }

            //广场互动头像
            CircleImageView userIcon = (CircleImageView)helper.getView(R.id.iv_user_icon);
            // With no avatar URL the default user icon is set directly; with one, ImageLoaderUtils
            // also receives that icon resource.
            if (!TextUtils.isEmpty(item.getAc0126())) {
                ImageLoaderUtils.loadImage(mContext, userIcon, item.getAc0126(), -1, R.drawable.act_default_user_ico);
            } else {
                userIcon.setImageResource(R.drawable.act_default_user_ico);
            }

            ImageView replayView = (ImageView)helper.getView(R.id.act_hdjl_replay);
            // Only the exact value "1" shows the reply marker; any other value hides it.
            if(item.getAh2515().equals("1")){
                replayView.setVisibility(View.VISIBLE);
            }else{
                replayView.setVisibility(View.GONE);
            }

            GridView gvs = (GridView)helper.getView(R.id.gv_upload_image_item);

            // An empty picture list hides the grid; otherwise a new ActChatPicAdapter is built
            // over this post's list on every bind.
            if (item.getPicList().size() == 0) {
                gvs.setVisibility(View.GONE);
            } else {
                gvs.setVisibility(View.VISIBLE);
                // This local adapter is separate from the nested-comment field of the same name,
                // which it hides only inside this block.
                ActChatPicAdapter adapter = new ActChatPicAdapter(mContext, item.getPicList());
                gvs.setAdapter(adapter);

                // The Intent carries only the tapped index under the key "postion", so the full
                // URL list travels through the application-wide arryImg array, which is rebuilt
                // from this post on every tap.
                gvs.setOnItemClickListener(new  AdapterView.OnItemClickListener(){
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int PositionCC, long id) {
                        String[] arry = new String[item.getPicList().size()];
                        for (int nCC = 0; nCC < item.getPicList().size(); nCC++) {
                            arry[nCC] = item.getPicList().get(nCC);
                        }
                        MyActApplicationLike.getInstance().arryImg = arry;
                        Bundle bundleCC = new Bundle();
                        bundleCC.putInt("postion", PositionCC);
                        mContext.startActivity(new Intent(mContext, ActHDTpDetail.class).putExtras(bundleCC));
                    }

                });

            }

            // Final so the nested onBind and the click runnables can pass it to
            // CommentFun.inputComment.
            final NestFullListView listView = helper.getView(R.id.comment_list);


            // With comments, the empty hint is hidden and the list and reply arrow are shown; with
            // none, the reverse.
            if (item.getCommentList().size() > 0) {
                helper.setVisible(R.id.empty_view_tips,false);
                listView.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.act_chat_reply_arrow,true);

                // 通过onBind方法绑定评论数据
                adapter = new NestFullListViewAdapter<Comment>(R.layout.act_hudong_comment, item.getCommentList()) {

                @Override
                public void onBind(final int commentPosition, final Comment comment, final NestFullViewHolder holder) {
                    // Captured by the Glide callbacks below, which rewrite this name TextView
                    // asynchronously when a badge arrives.
                    final TextView tv = holder.getView(R.id.commentator_name);

                    // Names whose calculated length exceeds 22 are cut to the length
                    // Utils.getNickNameLength returns; the cut is written back into the Comment,
                    // so later binds start from the shortened name.
                    if (!TextUtils.isEmpty(comment.mCommentator.getmName())) {
                        if (Utils.calculateLength(comment.mCommentator.getmName()) > 22)
                            comment.mCommentator.setmName(comment.mCommentator.getmName().substring(0, Utils.getNickNameLength(comment.mCommentator.getmName())));
                    }

                    // The receiver's name gets the same cut, but only when a receiver exists.
                    if (comment.mReceiver != null && !TextUtils.isEmpty(comment.mReceiver.getmName())) {
                        if (Utils.calculateLength(comment.mReceiver.getmName()) > 22)
                            comment.mReceiver.setmName(comment.mReceiver.getmName().substring(0, Utils.getNickNameLength(comment.mReceiver.getmName())));
                    }
                    EmojiconTextView commentContentTv = holder.getView(R.id.comment_content);

                    final LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.layout_comment_item_bg);

                    // Set to the comment body by whichever of the three branches runs, then
                    // rendered with topic spans after them.
                    String str = "";
                    // Three layouts: no receiver, a receiver with an empty id, and a receiver with
                    // an id, the last drawn as an inset bubble.
                    if (comment.mReceiver == null) {
                        // Full width, zero margins and a transparent background undo the bubble
                        // styling the receiver-with-id branch applies to this layout.
                        LinearLayout.LayoutParams mBgParmg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mBgParmg.setMargins(0, 0, 0, 0);
                        itemLayout.setLayoutParams(mBgParmg);
                        itemLayout.setBackgroundResource(R.color.transparent);
                        // With a badge URL the name is written only when Glide delivers: badge
                        // image, a space, then the name. The blue color is set right away so it
                        // applies when that text arrives; without a URL the name is plain and
                        // gray.
                        if (!TextUtils.isEmpty(comment.mCommentator.getUpattestation())) {
                            Glide.with(mContext).asBitmap().load(comment.mCommentator.getUpattestation()).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadStarted(Drawable placeholder) {
                                    //开始加载前设置
                                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                                    // On start and on failure only bitmapIco gets the default
                                    // icon; the TextView is not written, so a failed badge leaves
                                    // its previous text.
                                    bitmapIco = BitmapFactory.decodeResource(r, R.drawable.act_service_defalt_ico);
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,  @Nullable Transition<? super Bitmap> transition) {
                                    //新建一个结果对象
                                    tv.setText("");
                                    Matrix matrix = new Matrix();
                                    // Density picks the scale: below 2.0 gives 0.6, above 3.0
                                    // gives 1.6, exactly 3.0 or 2.75 gives 1.2, and anything else
                                    // (e.g. 2.0 or 2.5) gives 0.8. A 40x40 badge at density 3.0
                                    // becomes 48x48.
                                    if (Density < 2.0f) {//屏幕密度
                                        matrix.postScale(0.6f, 0.6f); //长和宽放大缩小的比例
                                    } else if (Density > 3.0f) {
                                        matrix.postScale(1.6f, 1.6f);
                                    } else if (Density == 3.0f || Density == 2.75f) {
                                        matrix.postScale(1.2f, 1.2f);
                                    } else {
                                        matrix.postScale(0.8f, 0.8f); //长和宽放大缩小的比例
                                    }
                                    // Filtered scaled copy of the delivered bitmap; the ImageSpan
                                    // draws it over all four characters of the span text, and the
                                    // name follows after a space.
                                    bitmapIco = Bitmap.createBitmap(resource, 0, 0,
                                            resource.getWidth(), resource.getHeight(), matrix,
                                            true);
                                    ImageSpan imgSpan = new ImageSpan(mContext, bitmapIco);
                                    SpannableString spanString = new SpannableString("jpge");
                                    spanString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tv.setText(spanString);
                                    tv.append(" " + comment.mCommentator.getmName());
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                                    bitmapIco = BitmapFactory.decodeResource(r, R.drawable.act_service_defalt_ico);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                            holder.setTextColor(R.id.commentator_name, Color.parseColor("#2db1ed"));
                        } else {
                            holder.setText(R.id.commentator_name, comment.mCommentator.getmName());
                            holder.setTextColor(R.id.commentator_name, Color.parseColor("#aaaaaa"));
                        }


                        holder.setText(R.id.comment_time, comment.mCommentContent.getAb0605());
                        str = comment.mCommentContent.getAb0604();
                        // Separator for a comment without a receiver: hidden under the last
                        // comment and when the next comment's commentator is flagged as receiver,
                        // otherwise shown in the separator color. Checking the last index first
                        // keeps the commentPosition + 1 read in range.
                        if (item.getCommentList().size() - 1 == commentPosition) {
                            holder.getView(R.id.comment_line).setVisibility(View.GONE);
                        } else if (item.getCommentList().size() > commentPosition) {
                            if (item.getCommentList().get(commentPosition + 1).mCommentator.isReceiver()) {
                                holder.getView(R.id.comment_line).setVisibility(View.GONE);
                            } else {
                                holder.getView(R.id.comment_line).setVisibility(View.VISIBLE);
                                holder.getView(R.id.comment_line).setBackgroundResource(R.color.subscribe_seperate_line);
                            }

                        }
                    } else if (TextUtils.isEmpty(comment.mReceiver.getmId())) {
                        // Receiver without an id: time and badge handling match the no-receiver
                        // case, but the item layout's params and background are not set here.
                        holder.setText(R.id.comment_time, comment.mCommentContent.getAb0605());
                        if (!TextUtils.isEmpty(comment.mCommentator.getUpattestation())) {
                            // This load also sets Glide placeholder and error drawables and caches
                            // with DiskCacheStrategy.ALL. The CustomTarget callbacks don't draw
                            // those drawables; they decode the default icon into bitmapIco
                            // instead.
                            Glide.with(mContext).asBitmap().load(comment.mCommentator.getUpattestation()).
                                    placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico).
                                    diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                    super.onLoadStarted(placeholder);
                                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                                    bitmapIco = BitmapFactory.decodeResource(r,R.drawable.act_service_defalt_ico);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                                    bitmapIco = BitmapFactory.decodeResource(r,R.drawable.act_service_defalt_ico);
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    //新建一个结果对象
                                    tv.setText("");
                                    Matrix matrix = new Matrix();
                                    // Same density-to-scale choice as the no-receiver case above,
                                    // including the 2.75 match.
                                    if (Density < 2.0f) {//屏幕密度

                                        matrix.postScale(0.6f, 0.6f); //长和宽放大缩小的比例

                                    } else if (Density > 3.0f) {
                                        matrix.postScale(1.6f, 1.6f);


                                    } else if (Density == 3.0f || Density == 2.75f) {
                                        matrix.postScale(1.2f, 1.2f);

                                    } else {
                                        matrix.postScale(0.8f, 0.8f); //长和宽放大缩小的比例


                                    }
                                    bitmapIco =  Bitmap.createBitmap(resource, 0, 0,
                                            resource.getWidth(), resource.getHeight(),matrix,
                                            true);
                                    ImageSpan imgSpan =new ImageSpan(mContext, bitmapIco);
                                    SpannableString spanString = new SpannableString("jpge");
                                    spanString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tv.setText(spanString);
                                    tv.append(" " + comment.mCommentator.getmName());
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                            holder.setTextColor(R.id.commentator_name, Color.parseColor("#2db1ed"));
                        } else {
                            holder.setText(R.id.commentator_name, comment.mCommentator.getmName());
                            holder.setTextColor(R.id.commentator_name, Color.parseColor("#aaaaaa"));
                        }
                        str = comment.mCommentContent.getAb0604();
                        // Here the separator rule is reversed: shown in white when the next
                        // commentator is flagged as receiver, hidden otherwise and under the last
                        // comment.
                        if (item.getCommentList().size() - 1 == commentPosition) {

                            holder.getView(R.id.comment_line).setVisibility(View.GONE);
                        } else if (item.getCommentList().size() > commentPosition) {
                            if (item.getCommentList().get(commentPosition + 1).mCommentator.isReceiver()) {
                                holder.getView(R.id.comment_line).setVisibility(View.VISIBLE);
                                holder.getView(R.id.comment_line).setBackgroundResource(R.color.white);
                            } else {

                                holder.getView(R.id.comment_line).setVisibility(View.GONE);
                            }

                        }
                    } else {

                        // Receiver with an id: initCommentNameInfo writes the time and the
                        // two-name header.
                        initCommentNameInfo(comment, holder);
                        //设置对应的背景样式
                        LinearLayout.LayoutParams mBgParmg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Bubble margins are in pixels: 25 left and right on densities above 3.0,
                        // 15 otherwise, plus a bottom margin of the same size only under the last
                        // comment; e.g. density 2.0 on the last comment gives 15, 0, 15, 15.
                        if (item.getCommentList().size() - 1 == commentPosition) {
                            if(Density >3.0f)
                                mBgParmg.setMargins(25, 0, 25, 25);
                            else
                                mBgParmg.setMargins(15, 0, 15, 15);
                        } else {
                            if(Density >3.0f)
                                mBgParmg.setMargins(25, 0, 25, 0);
                            else
                                mBgParmg.setMargins(15, 0, 15, 0);
                        }

                        itemLayout.setLayoutParams(mBgParmg);
                        itemLayout.setBackgroundResource(R.color.act_comment_bg);
                        // Same separator rule as the receiver-without-id branch.
                        if (item.getCommentList().size() - 1 == commentPosition) {

                            holder.getView(R.id.comment_line).setVisibility(View.GONE);
                        } else if (item.getCommentList().size() > commentPosition) {
                            if (item.getCommentList().get(commentPosition + 1).mCommentator.isReceiver()) {

                                holder.getView(R.id.comment_line).setVisibility(View.VISIBLE);
                                holder.getView(R.id.comment_line).setBackgroundResource(R.color.white);
                            } else {
                                holder.getView(R.id.comment_line).setVisibility(View.GONE);
                            }

                        }

                        str = comment.mCommentContent.getAb0604();
                    }

                    // The body text is rendered with topic spans; the span click callback does
                    // nothing.
                    SpanUtils topicSpan  = new SpanUtils();
                    commentContentTv.setText(topicSpan.getTopicSpanContent(mContext, str, commentContentTv, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int id, TopicItem model) {

                        }
                    }));

                    // Position and post are read back from the view's tags at click time, so the
                    // handler acts on whatever the layout was last bound to.
                    itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int postion = (Integer) v.getTag(-20170329);
                            final ChatInfoItem tagItem = (ChatInfoItem) v.getTag(-201703);
                            final Comment info = tagItem.getCommentList().get(postion);
                            // If the commentator id equals the logged-in customerId, the tap opens
                            // delete with that comment's Ab0601 value; otherwise it opens the
                            // reply input aimed at that comment. Both paths cast mContext to
                            // Activity.
                            if (info.mCommentator != null && info.mCommentator.getmId().equals(MyActApplicationLike.getInstance().customerId)) {
                                //如果是自己的评论,点击删除
                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        DelectUtils.DeleteComment(mContext, true, info.mCommentator.getAb0601(), adapterCallBack);
                                    }
                                });
                            } else {
                                // The reply input is posted on a new Handler after 300 ms on
                                // densities above 3.0 and 0 ms otherwise.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        new CommentFun().inputComment((Activity) mContext, listView, tagItem, info, v, listener, postion);
                                    }
                                }, Density > 3.0f ? 300 : 0);
                            }


                        }
                    });
                    //在获取对应数据的时候,我们把对应的position绑定到了item上
                    itemLayout.setTag(-20170329, commentPosition);
                    // onClick casts both tags back, so they must be on the layout before it can be
                    // clicked.
                    itemLayout.setTag(-201703, item);


        }
    };
        // Attaches the adapter just built to this row's nested list.
        listView.setAdapter(adapter);


    } else {
        helper.setVisible(R.id.act_chat_reply_arrow,false);
        listView.setVisibility(View.GONE);
        helper.setVisible(R.id.empty_view_tips,true);
    }
            // Position under the named key and the post as the plain tag; the click reads the post
            // back through getTag.
            helper.getView(R.id.comment).setTag(KYE_COMMENT_HEAD_POSTION, position);
            //评论 打开回复框
            helper.getView(R.id.comment).setTag(item);
            helper.getView(R.id.comment).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {

                    // Logged-in users get the input after 100 ms, with a null comment and position
                    // 0; others are sent to ActLogin.
                    if (MyActApplicationLike.getInstance().bLogin) {
                        mCommentItem = (ChatInfoItem) v.getTag();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                new CommentFun().inputComment((Activity) mContext, listView, mCommentItem, null, v, listener, 0);
                            }
                        }, 100);
                    } else {
                        mContext.startActivity(new Intent(mContext, ActLogin.class));
                    }

                }
            });

    }

    /**
     * Writes the time and a "commentator reply receiver" header for a comment whose receiver is
     * non-null, which the reply branch guarantees. The header is built one of four ways, chosen by
     * which of the two badge URLs are present; badge cases write the TextView only when Glide
     * delivers.
     */
    private void initCommentNameInfo(Comment comment, NestFullViewHolder holder) {
        holder.setText(R.id.comment_time, comment.mCommentContent.getAb0605());

        final TextView tv = holder.getView(R.id.commentator_name);
        tv.setText("");
        Matrix matrix = new Matrix();
        // Same scale choice as convert, except 2.75 falls to the 0.8 branch here, since only
        // exactly 3.0 gets 1.2.
        if (Density < 2.0f) {//屏幕密度
            matrix.postScale(0.6f, 0.6f); //长和宽放大缩小的比例

        } else if (Density > 3.0f) {
            matrix.postScale(1.6f, 1.6f);

        } else if (Density == 3.0f) {
            matrix.postScale(1.2f, 1.2f);

        } else {
            matrix.postScale(0.8f, 0.8f); //长和宽放大缩小的比例


        }
        // Commentator badge at index 0 and receiver badge at index 1 for this call's two loads;
        // unlike bitmapIco, it belongs to a single comment.
        final Bitmap[] badges = new Bitmap[2];
        // Both badges: the commentator load only stores its bitmap, and the receiver's
        // onResourceReady assembles the text from whatever badges[0] holds at that moment. Until
        // the commentator bitmap arrives, that is the default icon from onLoadStarted or
        // onLoadFailed; a commentator bitmap arriving afterwards is stored but does not redraw the
        // text.
        if (!TextUtils.isEmpty(comment.mCommentator.getUpattestation()) && !TextUtils.isEmpty(comment.mReceiver.getUpattestation())) {
            Glide.with(mContext).asBitmap().load(comment.mCommentator.getUpattestation()).
                    placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico).
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                    badges[0] = BitmapFactory.decodeResource(r,R.drawable.act_service_defalt_ico);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    badges[0] = resource;
                }
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                    badges[0] = BitmapFactory.decodeResource(r,R.drawable.act_service_defalt_ico);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            Glide.with(mContext).asBitmap().load(comment.mReceiver.getUpattestation()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                    badges[1] = BitmapFactory.decodeResource(r,R.drawable.act_service_defalt_ico);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                    badges[1] = BitmapFactory.decodeResource(r,R.drawable.act_service_defalt_ico);
                    // A failed receiver load passes the default icon through onResourceReady, so
                    // the header is still built.
                    onResourceReady(badges[1], null);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource,  @Nullable Transition<? super Bitmap> transition) {
                    badges[1] = resource;
                    tv.setText("");
                    //新建一个结果对象
                    ImageSpan imgSpan_commentator;
                    SpannableString spanString_commentator = null;
                    // The commentator badge is rescaled and stored back into this call's array, so
                    // the scaled bitmap replaces whatever the other load left there.
                    if (badges[0] != null) {
                        badges[0] = Bitmap.createBitmap(badges[0], 0, 0,
                                badges[0].getWidth(), badges[0].getHeight(), matrix,
                                true);
                        imgSpan_commentator = new ImageSpan(mContext, badges[0]);

                        spanString_commentator = new SpannableString("jpge");

                        spanString_commentator.setSpan(imgSpan_commentator, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    ImageSpan imgSpan_receiver;
                    SpannableString spanString_receiver = null;
                    if (badges[1] != null) {
                        badges[1] = Bitmap.createBitmap(badges[1], 0, 0,
                                badges[1].getWidth(), badges[1].getHeight(), matrix,
                                true);
                        imgSpan_receiver = new ImageSpan(mContext, badges[1]);
                        spanString_receiver = new SpannableString("jpge");
                        spanString_receiver.setSpan(imgSpan_receiver, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // Header order: commentator badge, then " Ann " plus the reply word in gray,
                    // then the receiver badge and " Bob". For " Ann " followed by the reply word
                    // and a space, indexOf gives start 5 and end 7.
                    if (badges[0] != null && badges[1] != null) {
                        tv.setText(spanString_commentator);
                        final String ReplayText = " " + comment.mCommentator.getmName() + " 回复 ";
                        int start = ReplayText.indexOf("回复");
                        int end = start + "回复".length();
                        SpannableStringBuilder style = new SpannableStringBuilder(ReplayText);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#aaaaaa")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tv.append(style);
                        ImageSpan imgSpan = new ImageSpan(mContext, badges[1]);
                        SpannableString spanString = new SpannableString("jpge");
                        spanString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv.append(spanString);
                        tv.append(" " + comment.mReceiver.getmName());

                    }
                }


            });
            // Blue base color for the whole header; only the reply word carries its own gray span.
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#2db1ed"));
        } else if (!TextUtils.isEmpty(comment.mCommentator.getUpattestation()) && TextUtils.isEmpty(comment.mReceiver.getUpattestation())) {

            // Commentator badge only: the text becomes the badge followed by " Ann", the reply
            // word and " Bob", with just the commentator name spanned blue over a gray base.
            Glide.with(mContext).asBitmap().load(comment.mCommentator.getUpattestation()).
                    placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico).
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                    bitmapIco = BitmapFactory.decodeResource(r,R.drawable.act_service_defalt_ico);
                }
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                    bitmapIco = BitmapFactory.decodeResource(r,R.drawable.act_service_defalt_ico);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource,  @Nullable Transition<? super Bitmap> transition) {
                    //新建一个结果对象
                    bitmapIco = Bitmap.createBitmap(resource, 0, 0,
                            resource.getWidth(), resource.getHeight(), matrix,
                            true);
                    SpannableString spanString_commentator = null;
                    ImageSpan imgSpan = new ImageSpan(mContext, bitmapIco);
                    spanString_commentator = new SpannableString("jpge");
                    spanString_commentator.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(spanString_commentator);

                    final String ReplayText = " " + comment.mCommentator.getmName() + " 回复 " + comment.mReceiver.getmName();
                    // indexOf finds the first occurrence, index 1 right after the leading space;
                    // with "Ann" the blue span runs from 1 to 4.
                    int start = ReplayText.indexOf(comment.mCommentator.getmName());
                    int end = start + comment.mCommentator.getmName().length();
                    SpannableStringBuilder style = new SpannableStringBuilder(ReplayText);
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#2db1ed")), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv.append(style);

                }
            });
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#aaaaaa"));
        } else if (TextUtils.isEmpty(comment.mCommentator.getUpattestation()) && !TextUtils.isEmpty(comment.mReceiver.getUpattestation())) {

            // Receiver badge only: "Ann" and the reply word in plain gray, then the receiver
            // badge, then " Bob" with the name spanned blue from index 1.
            Glide.with(mContext).asBitmap().load(comment.mReceiver.getUpattestation()).
                    placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico).
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                    bitmapIco = BitmapFactory.decodeResource(r,R.drawable.act_service_defalt_ico);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    Resources r = TinkerManager.getApplication().getApplicationContext().getResources();
                    bitmapIco = BitmapFactory.decodeResource(r,R.drawable.act_service_defalt_ico);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource,  @Nullable Transition<? super Bitmap> transition) {
                    final String ReplayText = comment.mCommentator.getmName() + " 回复 ";
                    tv.setText(ReplayText);
                    //新建一个结果对象
                    bitmapIco = Bitmap.createBitmap(resource, 0, 0,
                            resource.getWidth(), resource.getHeight(), matrix,
                            true);
                    SpannableString spanString_commentator = null;
                    ImageSpan imgSpan = new ImageSpan(mContext, bitmapIco);
                    spanString_commentator = new SpannableString("jpge");
                    spanString_commentator.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.append(spanString_commentator);
                    final String ReplayTextReceiver = " " + comment.mReceiver.getmName();
                    SpannableStringBuilder style = new SpannableStringBuilder(ReplayTextReceiver);
                    int begin = ReplayTextReceiver.indexOf(comment.mReceiver.getmName());
                    int end = begin + comment.mReceiver.getmName().length();
                    style.setSpan(new ForegroundColorSpan(Color.parseColor("#2db1ed")), begin, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv.append(style);

                }
            });
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#aaaaaa"));
        } else {
            // No badges: one plain gray line, written at once without a Glide load.
            tv.setText(" " + comment.mCommentator.getmName() + " 回复 " + comment.mReceiver.getmName());
            holder.setTextColor(R.id.commentator_name, Color.parseColor("#aaaaaa"));
        }

    }

}
