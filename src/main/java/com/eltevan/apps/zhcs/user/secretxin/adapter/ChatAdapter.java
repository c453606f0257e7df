/*
 * Binds a list of chat messages to list rows. Messages whose receiver is the current customer, and
 * whose sender is not, go on the left; every other message goes on the right. getView chooses the
 * side, then the text, image or upload-progress layout, and adds a time header from TimeCompare
 * measured against the previous row. Text is rendered through SpanUtils, and images are loaded
 * with Glide and sized from the screen height. Long presses open action sheets for copy, forward
 * and delete, while resend and delete are handed to the owner's AdapterCallBack; the adapter never
 * adds or removes entries itself.
 */
package com.eltevan.apps.zhcs.user.secretxin.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.zhcs.hudong.ActTopic;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.news.ActNewsWebDetail;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.main.frament.circle.PersonalHomePage;
import com.eltevan.apps.zhcs.ui.main.utils.HomeClickEventModule;
import com.eltevan.apps.zhcs.user.secretxin.ActSecretPersonList;
import com.eltevan.apps.zhcs.user.secretxin.model.ChatModel;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinDetailDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.user.secretxin.widget.CustomView;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog.OnSheetItemClickListener;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog.SheetItemColor;
import com.eltevan.apps.zhcs.widget.image.ImagePagerActivity;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChatAdapter extends BaseAdapter {
    /**
     * Backing list, held by reference. The constructor calls size() on it, so it must be non-null
     * when the adapter is built, even though getCount and getItem check for null.
     */
    List<ChatModel> data;
    Context mContext;
    private SecretXinDetailDao detaildao;
    /**
     * Pixel size of the default display, read once in the constructor, so a later rotation is not
     * picked up. Only screenHeight is used when sizing images.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    SpanUtils mSpanUtils = null;
    /**
     * Fraction of screenHeight used as the longer side of a chat image. On a 1920 px tall screen
     * it gives a 384 px box.
     */
    private static final float IMAGE_MAX_HEIGHTORWIDTH = 0.2f;    //图片现实的最大高度和宽度
    /**
     * Gates the popup opened from the span long-press code 1005, which opens it only while this is
     * false. It starts true and is set false only when exitHandler receives a message with what ==
     * 8.
     */
    boolean isShow = true;
    SendUserModel sendusermodel;
    AdapterCallBack adaptercallback;
    /**
     * getView appends every row view it returns, so a recycled view is added again each time it is
     * rebound.
     */
    private List<View> viewList;
    /**
     * Uses the default Handler constructor, so it is bound to the looper of the thread that builds
     * the adapter.
     */
    private Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 8) {
                isShow = false;
            }
        }
    };

    /**
     * mContext is later cast to Activity for startActivity, startActivityForResult and
     * runOnUiThread, so it must be an Activity. Both callbacks and sendusermodel are stored as
     * given, and adaptercallback may be null because each use checks for it.
     */
    public ChatAdapter(List<ChatModel> data, Context mContext,
                       SendUserModel sendusermodel,
                       AdapterCallBack adaptercallback) {
        this.mContext = mContext;
        this.data = data;
        this.sendusermodel = sendusermodel;
        this.adaptercallback = adaptercallback;
        mSpanUtils = new SpanUtils();
        screenWidth = ((WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth();
        screenHeight = ((WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getHeight();
        viewList = new ArrayList<View>();
        // Debug logging only: writes content, other, idn and uploading type of every message
        // present at construction.
        for (int i = 0; i < data.size(); i++) {
            Log.i("data", "adpter=====" + data.get(i).getContent() + "====="
                    + data.get(i).getOther() + "=====" + data.get(i).getIdn()
                    + "=====" + data.get(i).getUploading_type());
        }
        detaildao = new SecretXinDetailDao(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows nothing instead of failing.
        if (data != null)
            return data.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when the list is null. A position outside the list throws from
        // List.get.
        if (data != null)
            return data.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift whenever messages are inserted above and
        // are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, final View view, ViewGroup parent) {
        MyViewHolder viewHolder;
        View convertView = view;
        // First use of a row: inflate chat_a once and cache every child view in a MyViewHolder
        // stored as the view's tag, so recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.chat_a, parent, false);
            viewHolder = new MyViewHolder();
            viewHolder.left_layout = (LinearLayout) convertView
                    .findViewById(R.id.left_layout);
            viewHolder.right_layout = (RelativeLayout) convertView
                    .findViewById(R.id.right_layout);
            viewHolder.left_icon = (CircleImageView) convertView
                    .findViewById(R.id.left_icon);
            viewHolder.right_icon = (CircleImageView) convertView
                    .findViewById(R.id.right_icon);
            viewHolder.left_text = (EmojiconTextView) convertView
                    .findViewById(R.id.left_text);
            viewHolder.right_text = (EmojiconTextView) convertView
                    .findViewById(R.id.right_text);
            viewHolder.tv_date = (TextView) convertView
                    .findViewById(R.id.tv_date);
            viewHolder.left_png = (ImageView) convertView
                    .findViewById(R.id.left_png);
            viewHolder.right_png = (ImageView) convertView
                    .findViewById(R.id.right_png);
            viewHolder.customView = (CustomView) convertView
                    .findViewById(R.id.customView);
            viewHolder.flagtxt_left = (TextView) convertView.findViewById(R.id.flagtxt_left);
            viewHolder.flagpng_left = (CropImageView) convertView.findViewById(R.id.flagpng_left);
            viewHolder.flagtxt_right = (TextView) convertView.findViewById(R.id.flagtxt_right);
            viewHolder.flagpng_right = (CropImageView) convertView.findViewById(R.id.flagpng_right);
            viewHolder.iv_sendAgain = (ImageView) convertView.findViewById(R.id.iv_sendAgain);
            viewHolder.iv_sendAgain1 = (ImageView) convertView.findViewById(R.id.iv_sendAgain1);
            viewHolder.flagpng_right = (CropImageView) convertView
                    .findViewById(R.id.flagpng_right);
            viewHolder.fl_rightpng = (FrameLayout) convertView.findViewById(R.id.fl_rightpng);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }
        // Reset the views that later branches set only on some paths. Without this, a recycled row
        // from an image upload could keep its progress view or resend icon. Both badge image views
        // are also given crop type 1 on every bind.
        viewHolder.customView.setVisibility(View.GONE);
        viewHolder.flagpng_left.setCropType(1);
        viewHolder.flagpng_right.setCropType(1);
        viewHolder.iv_sendAgain.setVisibility(View.GONE);
        viewHolder.iv_sendAgain1.setVisibility(View.GONE);
        final ChatModel item = data.get(position);
        String date = "";
        // The first row always shows a header, computed with no previous time, and it stays
        // visible even when TimeCompare returns an empty string. Later rows compare with the
        // previous message, so a header appears only after a gap of more than five minutes: 10:00
        // followed by 10:04 gives none, 10:00 followed by 10:06 gives one.
        if (position == 0) {
            date = TimeCompare("", item.getCtimes(), false);
            viewHolder.tv_date.setText(date);
            viewHolder.tv_date.setVisibility(View.VISIBLE);
        } else {
            if (position == 0) {
                date = TimeCompare("", item.getCtimes(), false);
            } else {
                date = TimeCompare(data.get(position - 1).getCtimes(),
                        item.getCtimes(), false);
            }
            if (TextUtils.isEmpty(date)) {
                viewHolder.tv_date.setVisibility(View.GONE);
            } else {
                viewHolder.tv_date.setVisibility(View.VISIBLE);
                viewHolder.tv_date.setText(date);
            }
        }
        // Left side only when the sender is someone else and the receiver is the current customer.
        // Own messages, and messages where neither condition holds, fall to the right branch.
        // getUsersend and getUserget must be non-null here.
        if (!item.getUsersend().equals(
                MyActApplicationLike.getInstance().customerId)
                && item.getUserget().equals(
                MyActApplicationLike.getInstance().customerId)) {
            viewHolder.left_layout.setVisibility(View.VISIBLE);
            viewHolder.right_layout.setVisibility(View.GONE);
            // Type "1" is rendered as text unless its content starts with the chat image host
            // prefix. In that case it skips this branch and reaches the prefix branch below, which
            // shows it as an image.
            if (item.getType().equals("1") && !item.getContent().startsWith("http://chat-img.example/")) {
                mSpanUtils.setQQ(true);
                // SpanUtils builds the span text and reports clicks back through a code: 1001
                // opens the mentioned user's profile, 1002 opens the topic, 1003 wraps the link in
                // a HomeClickEventModule of type "url" for the web detail screen, and 1005 reports
                // a long press.
                viewHolder.left_text.setText(mSpanUtils.getTopicSpanContent(item, item.getContent(), viewHolder.left_text, new ClickTopicSpanType() {
                    @Override
                    public void clickTopicSpanType(int number, TopicItem topicItem) {
                        switch (number) {
                            case 1001: // user mention
                                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid()));
                                break;
                            case 1002: // topic
                                ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                                break;
                            case 1003: // web link
                                HomeClickEventModule modules = new HomeClickEventModule();
                                modules.setWeb_link(topicItem.getWebLink());
                                modules.setNewstype("url");
                                Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                                intent.putExtra("newsItem", modules);
                                mContext.startActivity(intent);
                                break;
                            case 1005: // long press
                                // The popup opens only when isShow is false, and opening it sets
                                // isShow back to true. Message 2 is then queued on exitHandler for
                                // three seconds later. After 500 ms SpanUtils is told the long
                                // click is over.
                                if (!isShow) {
                                    isShow = true;
                                    showMyPop(viewHolder.left_text, item, position);
                                }
                                exitHandler.sendEmptyMessageDelayed(2, 3000);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mSpanUtils.setLongClicking(false);
                                    }
                                }, 500);
                                break;
                        }
                    }
                }));
                viewHolder.left_text.setVisibility(View.VISIBLE);
                viewHolder.left_png.setVisibility(View.GONE);
            } else if (item.getType().equals("2")) {
                viewHolder.left_text.setVisibility(View.GONE);
                viewHolder.left_png.setVisibility(View.VISIBLE);
                setImageLayout(viewHolder.left_png, item.getContent(), null);
                viewHolder.left_png.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoBigImg(item);
                    }
                });
            } else if (item.getContent().startsWith("http://chat-img.example/")) {
                viewHolder.left_text.setVisibility(View.GONE);
                viewHolder.left_png.setVisibility(View.VISIBLE);
                setImageLayout(viewHolder.left_png, item.getContent(), null);
                viewHolder.left_png.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoBigImg(item);
                    }
                });
            } else {
                // Only the side is set here. The text and image views keep whatever visibility the
                // recycled row already had.
                viewHolder.left_layout.setVisibility(View.VISIBLE);
                viewHolder.right_layout.setVisibility(View.GONE);
            }
            // The newest message in the list takes precedence. If it was received by the current
            // customer and carries a sender picture, that picture is used on every left row.
            // Otherwise the row's own picture is used, and the default icon only when neither
            // exists.
            if (!TextUtils.isEmpty(data.get(data.size() - 1).getSend_picture())
                    && !data.get(data.size() - 1).getUsersend().equals(MyActApplicationLike.getInstance().customerId)
                    && data.get(data.size() - 1).getUserget().equals(MyActApplicationLike.getInstance().customerId)) {
                Glide.with(mContext)
                        .load(data.get(data.size() - 1).getSend_picture())
                        .placeholder(R.drawable.act_default_user_ico)
                        .error(R.drawable.act_default_user_ico)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.left_icon);
            } else if (!TextUtils
                    .isEmpty(item.getSend_picture())) {
                Glide.with(mContext)
                        .load(item.getSend_picture())
                        .placeholder(R.drawable.act_default_user_ico)
                        .error(R.drawable.act_default_user_ico)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.left_icon);
            } else {
                viewHolder.left_icon
                        .setImageResource(R.drawable.act_default_user_ico);
            }
            // Opens the sender's profile with an empty byreportid and the sender's name as
            // byreportuserName.
            viewHolder.left_icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Activity) mContext).startActivity(new Intent(mContext,
                            PersonalHomePage.class).putExtra("customerid", item
                            .getUsersend()).putExtra("byreportid", "").putExtra(
                            "byreportuserName", item.getSend_ac0102()));
                }
            });
            //达人头衔
            if (!TextUtils.isEmpty(data.get(data.size() - 1).getAttestation())
                    && !data.get(data.size() - 1).getUsersend().equals(MyActApplicationLike.getInstance().customerId)
                    && data.get(data.size() - 1).getUserget().equals(MyActApplicationLike.getInstance().customerId)) {
                // Badge follows the same precedence as the avatar. An attestation image from the
                // newest incoming message, or failing that from this row, replaces the level text.
                viewHolder.flagpng_left.setVisibility(View.VISIBLE);
                viewHolder.flagtxt_left.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(data.get(data.size() - 1).getAttestation())
                        .placeholder(R.drawable.reply_mdefault)
                        .error(R.drawable.reply_mdefault)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.flagpng_left);
            } else if (!TextUtils
                    .isEmpty(item.getAttestation())) {
                viewHolder.flagpng_left.setVisibility(View.VISIBLE);
                viewHolder.flagtxt_left.setVisibility(View.GONE);

                Glide.with(mContext)
                        .load(item.getAttestation())
                        .placeholder(R.drawable.reply_mdefault)
                        .error(R.drawable.reply_mdefault)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.flagpng_left);
            } else {
                // No attestation image, so the level text badge is shown. The newest incoming
                // message's grade and level are used only when both are non-empty. Otherwise this
                // row's values are used, whether or not they are empty.
                viewHolder.flagpng_left.setVisibility(View.GONE);
                viewHolder.flagtxt_left.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.get(data.size() - 1).getSend_graden())
                        && !TextUtils.isEmpty(data.get(data.size() - 1).getSend_ac0133())
                        && !data.get(data.size() - 1).getUsersend().equals(MyActApplicationLike.getInstance().customerId)
                        && data.get(data.size() - 1).getUserget().equals(MyActApplicationLike.getInstance().customerId)) {
                    // The grade picture is loaded as a Bitmap into a CustomTarget and only set as
                    // the text background once it arrives. The target is not bound to the view, so
                    // Glide does not cancel it when the row is rebound.
                    Glide.with(mContext).asBitmap().load(data.get(data.size() - 1).getSend_graden()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            viewHolder.flagtxt_left.setBackground(drawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                    viewHolder.flagtxt_left.setText("Lv " + data.get(data.size() - 1).getSend_ac0133());
                } else {
                    Glide.with(mContext).asBitmap().load(item.getSend_graden()).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            viewHolder.flagtxt_left.setBackground(drawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                    viewHolder.flagtxt_left.setText("Lv " + item.getSend_ac0133());
                }

            }

            // A message with empty or null content hides its whole left block and its time header,
            // leaving an empty row.
            if (TextUtils.isEmpty(item.getContent())
                    || item.getContent() == null) {
                viewHolder.left_layout.setVisibility(View.GONE);
                viewHolder.tv_date.setVisibility(View.GONE);
            }
        } else {
            // Right side: own messages, plus any message that failed the left-side test.
            viewHolder.left_layout.setVisibility(View.GONE);
            viewHolder.right_layout.setVisibility(View.VISIBLE);
            // Unlike the left side, type "1" is always text here, even when its content starts
            // with the image host prefix.
            if (item.getType().equals("1")) {
                mSpanUtils.setQQ(true);
                viewHolder.right_text.setText(mSpanUtils.getTopicSpanContent(item, item.getContent(), viewHolder.right_text, new ClickTopicSpanType() {
                    @Override
                    public void clickTopicSpanType(int number, TopicItem topicItem) {
                        switch (number) {
                            case 1001: // user mention
                                ((Activity) mContext).startActivity(new Intent(mContext, PersonalHomePage.class).putExtra("customerid", topicItem.getGzuserid()));
                                break;
                            case 1002: // topic
                                ((Activity) mContext).startActivity(new Intent(mContext, ActTopic.class).putExtra("topic_id", topicItem.getThemeid()));
                                break;
                            case 1003: // web link
                                HomeClickEventModule modules = new HomeClickEventModule();
                                modules.setWeb_link(topicItem.getWebLink());
                                modules.setNewstype("url");
                                Intent intent = new Intent(mContext, ActNewsWebDetail.class);
                                intent.putExtra("newsItem", modules);
                                mContext.startActivity(intent);
                                break;
                            case 1005: // long press
                                if (!isShow) {
                                    isShow = true;
                                    showMyPop(viewHolder.right_text, item, position);
                                }
                                exitHandler.sendEmptyMessageDelayed(2, 3000);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mSpanUtils.setLongClicking(false);
                                    }
                                }, 500);
                                break;
                        }
                    }
                }));
                viewHolder.right_text.setVisibility(View.VISIBLE);
                viewHolder.right_png.setVisibility(View.GONE);
                // "fail" in other marks a text message whose send failed. It shows the resend
                // icon.
                if ("fail".equals(item.getOther())) {
                    viewHolder.iv_sendAgain.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_sendAgain.setVisibility(View.GONE);
                }
                // Resend works only with a network connection. The callback receives the icon, the
                // message, the progress view and the position so the owner can update this row.
                // Without a network a toast is shown instead.
                viewHolder.iv_sendAgain.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MyActApplicationLike.getInstance().hasNetWork()) {
                            if (adaptercallback != null) {
                                adaptercallback.sendAgain(viewHolder.iv_sendAgain, item, viewHolder.customView, position);
                            }
                        } else {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Utils.ShowToast(mContext, "当前没有网络");
                                }
                            });
                        }
                    }
                });
                // Text rows never show the upload progress or the image frame.
                viewHolder.customView.setVisibility(View.GONE);
                viewHolder.fl_rightpng.setVisibility(View.GONE);
            } else if (item.getType().equals("2") || item.getContent().startsWith("http://chat-img.example/")) {
                viewHolder.right_text.setVisibility(View.GONE);
                viewHolder.right_png.setVisibility(View.VISIBLE);
                viewHolder.customView.setVisibility(View.VISIBLE);
                viewHolder.fl_rightpng.setVisibility(View.VISIBLE);
                // Failed upload: show the image with the resend icon and no progress overlay.
                if ("fail".equals(item.getOther())) {
                    viewHolder.iv_sendAgain1.setVisibility(View.VISIBLE);
                    setImageLayout(viewHolder.right_png, item.getContent(), null);
                    viewHolder.customView.setVisibility(View.GONE);
                } else {
                    viewHolder.iv_sendAgain1.setVisibility(View.GONE);
                    if (item.getContent() != null
                            && !TextUtils.isEmpty(item.getContent())) {
                        // A remote URL whose other field equals the customer id counts as already
                        // uploaded. The image is shown and the progress overlay is hidden.
                        if (item.getContent().startsWith("http") && MyActApplicationLike
                                .getInstance().customerId.equals(item.getOther())) {   //如果是网络图片
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setImageLayout(viewHolder.right_png, item.getContent(), null);
                                    viewHolder.customView.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            // Local or in-progress upload: the progress view is passed in so it is
                            // resized to match the image once that loads.
                            setImageLayout(viewHolder.right_png,
                                    item.getContent(), viewHolder.customView);
                            // When other is "uping" and uploading type is 0, the progress view
                            // stays visible as set above. Otherwise, type 2 hides it, and any
                            // other type shows it reset to 0 with the resend icon. Example: other
                            // "uping" with type 1 shows progress 0 plus resend.
                            if (!"uping".equals(item.getOther()) || item.getUploading_type() != 0) {
                                if (item.getUploading_type() == 2) {
                                    viewHolder.customView.setVisibility(View.GONE);
                                } else {
                                    viewHolder.customView.setVisibility(View.VISIBLE);
                                    viewHolder.customView.setProgress(0);
                                    viewHolder.iv_sendAgain1.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                // Same network check and callback as the text resend, but passes the image row's
                // resend icon.
                viewHolder.iv_sendAgain1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MyActApplicationLike.getInstance().hasNetWork()) {
                            if (adaptercallback != null) {
                                adaptercallback.sendAgain(viewHolder.iv_sendAgain1, item, viewHolder.customView, position);
                            }
                        } else {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Utils.ShowToast(mContext, "当前没有网络");
                                }
                            });
                        }

                    }
                });
                //消息界面点击放大图片
                viewHolder.right_png.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoBigImg(item);
                    }
                });
            }
            // Own avatar comes from the stored "iconfile" preference, not from the message, so
            // every right row shows the same picture.
            if (MyActApplicationLike.getInstance().getPrefString("iconfile") != null
                    && !TextUtils.isEmpty(MyActApplicationLike.getInstance().getPrefString("iconfile"))) {
                Glide.with(mContext)
                        .load(MyActApplicationLike.getInstance().getPrefString("iconfile"))
                        .placeholder(R.drawable.act_default_user_ico)
                        .error(R.drawable.act_default_user_ico)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.right_icon);
            } else {
                viewHolder.right_icon
                        .setImageResource(R.drawable.act_default_user_ico);
            }
            //达人头衔
            if (!TextUtils.isEmpty(MyActApplicationLike.getInstance().getPrefString("attestation"))) {
                viewHolder.flagpng_right.setVisibility(View.VISIBLE);
                viewHolder.flagtxt_right.setVisibility(View.GONE);

                Glide.with(mContext)
                        .load(MyActApplicationLike.getInstance().getPrefString("attestation"))
                        .placeholder(R.drawable.reply_mdefault)
                        .error(R.drawable.reply_mdefault)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(viewHolder.flagpng_right);
            } else {
                viewHolder.flagpng_right.setVisibility(View.GONE);
                viewHolder.flagtxt_right.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(MyActApplicationLike.getInstance().getPrefString("graden"))
                        && !TextUtils.isEmpty(MyActApplicationLike.getInstance().getPrefString("ac0133"))) {
                    Glide.with(mContext).asBitmap().load(MyActApplicationLike.getInstance().getPrefString("graden")).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            viewHolder.flagtxt_right.setBackground(drawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                    viewHolder.flagtxt_right.setText("Lv " + MyActApplicationLike.getInstance().getPrefString("ac0133"));
                }


            }
            // Opens the current customer's own profile, named with the stored userName.
            viewHolder.right_icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((Activity) mContext).startActivity(new Intent(mContext,
                            PersonalHomePage.class).putExtra("customerid",
                            MyActApplicationLike.getInstance().customerId)
                            .putExtra("byreportid", "").putExtra(
                                    "byreportuserName", MyActApplicationLike
                                            .getInstance().userName));
                }
            });
            // Empty content hides the right block and its header, matching the left side.
            if (TextUtils.isEmpty(item.getContent())
                    || item.getContent() == null) {
                viewHolder.right_layout.setVisibility(View.GONE);
                viewHolder.tv_date.setVisibility(View.GONE);
            }
        }
        // The text listeners return false, leaving the press unconsumed, so on release the view's
        // click listener also runs. The image listeners return true, so the large image does not
        // also open.
        viewHolder.left_text.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The static type picks the overload. EmojiconTextView is a TextView, so text rows
                // get the sheet with copy. The image rows below use the ImageView overload, which
                // has no copy.
                showMyPop(viewHolder.left_text, item, position);
                return false;
            }
        });
        viewHolder.right_text.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                showMyPop(viewHolder.right_text, item, position);
                return false;
            }
        });
        viewHolder.left_png.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                showMyPop(viewHolder.left_png, item, position);
                return true;
            }
        });
        viewHolder.right_png.setOnLongClickListener(new OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                showMyPop(viewHolder.right_png, item, position);
                return true;
            }
        });
        // Every bind appends the row, recycled or not, so the list grows with each scroll.
        viewList.add(convertView);
        return convertView;
    }

    /**
     * Implemented by the owner. In this adapter only sendAgain and deleteCallBack are invoked;
     * deleteCallBack receives the position that was bound when the sheet opened.
     */
    public interface AdapterCallBack {
        void sendImagUpadateUi(CustomView customView, ImageView sendAgain,
                               ChatModel chat);

        void sendImgSuccessCallBack(String path, String content, String idn,
                                    String other, boolean parse1, String ctimes, int uploading_type);

        void sendAgain(ImageView sendAgain, ChatModel chat,
                       CustomView customView, int position);

        void deleteCallBack(ChatModel chat, int position);
    }

    /**
     * Child views of one chat_a row, cached in the row's tag so rebinding skips findViewById.
     */
    class MyViewHolder {
        LinearLayout left_layout;
        RelativeLayout right_layout;
        CircleImageView left_icon;
        CircleImageView right_icon;
        EmojiconTextView left_text;
        EmojiconTextView right_text;
        TextView tv_date;
        ImageView left_png;
        ImageView right_png;
        ImageView iv_sendAgain;
        ImageView iv_sendAgain1;
        CustomView customView;
        TextView flagtxt_left;
        CropImageView flagpng_left;
        TextView flagtxt_right;
        CropImageView flagpng_right;
        FrameLayout fl_rightpng;
    }

    /**
     * Sheet for text rows. The title shows the raw content, while copy and forward use the text as
     * displayed after span processing.
     */
    private void showMyPop(final TextView textView, final ChatModel item, final int position) {
        new ActionSheetDialog(mContext).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true).setTitle(item.getContent()).addSheetItem("复制", SheetItemColor.BLACK, new OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                ClipboardManager cmb = (ClipboardManager) mContext
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the rendered text, so mentions and links are copied as the user sees
                // them, not in their raw markup.
                cmb.setText(textView.getText().toString()); //将内容放入粘贴管理器
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mContext, "已复制", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).addSheetItem("转发", SheetItemColor.BLACK, new OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                Intent intent = new Intent(mContext, ActSecretPersonList.class);
                intent.putExtra("comefrom", "QQ");
                // Overwrites the model's content with the displayed text before forwarding. The
                // raw content is put back once the intent has been sent.
                String content = item.getContent();
                item.setContent(textView.getText().toString());
                // startActivityForResult runs before the content is restored, so the forwarded
                // item carries the displayed text. Request code 24 lets the owning activity
                // recognise the forward result.
                intent.putExtra("item", item);
                ((Activity) mContext).startActivityForResult(intent, 24);
                item.setContent(content);
            }
        }).addSheetItem("删除", SheetItemColor.BLACK,
                new OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (adaptercallback != null) {
                            adaptercallback.deleteCallBack(item, position);
                        }
                    }
                }).show();
    }

    /**
     * Sheet for image rows: forward the whole message with request code 24, or delete it through
     * the callback. There is no copy entry.
     */
    private void showMyPop(ImageView view, final ChatModel item, final int position) {
        new ActionSheetDialog(mContext).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("转发", SheetItemColor.BLACK, new OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Intent intent = new Intent(mContext, ActSecretPersonList.class);
                        intent.putExtra("comefrom", "QQ");
                        intent.putExtra("item", item);
                        ((Activity) mContext).startActivityForResult(intent, 24);
                    }
                }).addSheetItem("删除", SheetItemColor.BLACK,
                new OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (adaptercallback != null) {
                            adaptercallback.deleteCallBack(item, position);
                        }
                    }
                }).show();
    }

    /**
     * 跳到大图页面
     *
     * @param item
     */
    private void gotoBigImg(ChatModel item) {
        // The viewer receives a one-element list holding the message content as the image URL,
        // opened at index 0.
        ArrayList<String> urls = new ArrayList<String>();
        urls.add(item.getContent());
        Intent i = new Intent(mContext, ImagePagerActivity.class);
        i.putStringArrayListExtra("image_urls", urls);
        i.putExtra("image_index", 0);
        mContext.startActivity(i);
    }

    /**
     * 时间对比
     */
    @SuppressLint("SimpleDateFormat")
    public static String TimeCompare(String starttime, String endtime, boolean isTopic) {
        String timestr = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar now = Calendar.getInstance();
        int myYear = now.get(Calendar.YEAR);
        int myMonth = now.get(Calendar.MONTH) + 1;
        int myDay = now.get(Calendar.DATE);
        int myHour = now.get(Calendar.HOUR_OF_DAY);
        int myMinute = now.get(Calendar.MINUTE);

        if (endtime == null || TextUtils.isEmpty(endtime)) {
            return "";
        }
        Log.i("length", "" + endtime.length());
        // A timestamp of 16 characters has no seconds, so ":01" is appended to make it match the
        // yyyy-MM-dd HH:mm:ss pattern.
        if (endtime.length() == 16) {
            endtime = endtime + ":01";
        }
        try {
            Date endDate = format.parse(endtime);
            Log.i("endTime year", endDate.getYear() + "");
            Log.i("endTime month", (endDate.getMonth() + 1) + "");
            Log.i("endTime getDate", endDate.getDate() + "");
            Log.i("endTime getHours", endDate.getHours() + "");
            Log.i("endTime getMinutes", endDate.getMinutes() + "");
            Log.i("endTime getSeconds", endDate.getSeconds() + "");
            long end = endDate.getTime();
            // Milliseconds from endtime to now. A future time gives a negative value and takes the
            // under-24-hours path.
            long day = now.getTime().getTime() - end;


            if (TextUtils.isEmpty(starttime)) {
                if (day >= 24 * 60 * 60 * 1000) {
                    if (isTopic) {
                        // Parses only the leading yyyy-MM-dd part again to get the year, since
                        // SimpleDateFormat ignores the trailing time. Date.getYear counts from
                        // 1900, hence the + 1900.
                        timestr = new SimpleDateFormat("yyyy-MM-dd").parse(endtime).getYear() + 1900
                                + "/"
                                + getMyTime(endDate.getMonth() + 1)
                                + "/"
                                + getMyTime(endDate.getDate());
                    } else {
                        timestr = new SimpleDateFormat("yyyy-MM-dd").parse(endtime).getYear() + 1900
                                + "-"
                                + getMyTime(endDate.getMonth() + 1)
                                + "-"
                                + getMyTime(endDate.getDate())
                                + " "
                                + getMyTime(endDate.getHours())
                                + ":"
                                + getMyTime(endDate.getMinutes());
                    }
                    return timestr;
                } else {
                    // Compares today's local year, month and day with the message's. Any time
                    // under 24 hours old that is not today, including a future date, is labelled
                    // 昨天.
                    if (myYear == endDate.getYear() + 1900 && myMonth == endDate.getMonth() + 1 && myDay == endDate.getDate()) {
                        timestr = getMyTime(endDate.getHours()) + ":"
                                + getMyTime(endDate.getMinutes());
                    } else {
                        timestr = "昨天" + getMyTime(endDate.getHours()) + ":"
                                + getMyTime(endDate.getMinutes());
                    }


                    return timestr;
                }
            } else {
                // starttime gets the same seconds padding, and must parse too, or the whole call
                // returns "".
                if (starttime.length() == 16) {
                    starttime = starttime + ":01";
                }

                Date startDate = format.parse(starttime);
                Log.i("length", "" + starttime.length());
                long start = startDate.getTime();
                long time = end - start;

                // Gaps of five minutes or less, and negative gaps from out-of-order times,
                // suppress the header. Example: 10:00:00 followed by 10:05:00 is exactly 300000
                // ms, so no header; 10:05:01 gets one.
                if (time <= 5 * 60 * 1000) {
                    timestr = "";
                    return timestr;
                } else {

                    if (day >= 24 * 60 * 60 * 1000) {  //天前
                        if (isTopic) {
                            timestr = new SimpleDateFormat("yyyy-MM-dd").parse(endtime).getYear() + 1900
                                    + "/"
                                    + getMyTime(endDate.getMonth() + 1)
                                    + "/"
                                    + getMyTime(endDate.getDate());
                        } else {
                            timestr = new SimpleDateFormat("yyyy-MM-dd").parse(endtime).getYear() + 1900
                                    + "-"
                                    + getMyTime(endDate.getMonth() + 1)
                                    + "-"
                                    + getMyTime(endDate.getDate())
                                    + " "
                                    + getMyTime(endDate.getHours())
                                    + ":"
                                    + getMyTime(endDate.getMinutes());
                        }
                        return timestr;
                    } else {


                        if (myYear == endDate.getYear() + 1900 && myMonth == endDate.getMonth() + 1 && myDay == endDate.getDate()) {
                            timestr = getMyTime(endDate.getHours()) + ":"
                                    + getMyTime(endDate.getMinutes());
                        } else {
                            timestr = "昨天" + getMyTime(endDate.getHours()) + ":"
                                    + getMyTime(endDate.getMinutes());
                        }

                        return timestr;
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Reached only after a ParseException, returning the initial empty string.
        return timestr;
    }

    /**
     * Pads to two digits for times: 7 becomes "07", while 12 is returned unchanged as "12".
     */
    public static String getMyTime(int time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return "" + time;
        }
    }

    /**
     * 设置图片显示
     *
     * @param img
     * @param url
     */
    private void setImageLayout(final ImageView img, final String url, final CustomView mCustomView) {

        // The URL tag lets a late result for a recycled ImageView be recognised and dropped in
        // onResourceReady.
        img.setTag(url);
        // Loads through the application context, so the request is not tied to the activity's
        // lifecycle. It skips the memory cache, uses every disk cache, and starts with a thumbnail
        // at one tenth size.
        Glide.with(mContext.getApplicationContext())
                .asBitmap()
                .load(url)
                .centerCrop()
                .thumbnail(0.1f)
                .placeholder(R.drawable.default_icon)
                .skipMemoryCache(true)
                .error(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Another bind has retagged this view with a different URL since the
                        // request began, so this bitmap belongs to an older message.
                        if (!TextUtils.equals(url, (String) img.getTag())) {
                            return;
                        }
                        Bitmap bitmap = resource;
                        ViewGroup.LayoutParams params = img.getLayoutParams();
                        int bWidth = bitmap.getWidth();
                        int bHeight = bitmap.getHeight();
                        // The longer side gets the full box and the shorter side is scaled by the
                        // aspect ratio in float arithmetic. With a 384 px box, 2000x1000 becomes
                        // 384x192 and 600x1200 becomes 192x384.
                        float imageMaxHeightWidth = screenHeight * IMAGE_MAX_HEIGHTORWIDTH;
                        Log.e("wangfang =============== ", imageMaxHeightWidth + "");
                        if (bWidth >= bHeight) { //那么宽按最大的显示
                            params.width = (int) imageMaxHeightWidth;
                            params.height = (int) (imageMaxHeightWidth * bHeight / bWidth);
                        } else {
                            params.height = (int) imageMaxHeightWidth;
                            params.width = (int) (imageMaxHeightWidth * bWidth / bHeight);
                        }

                        Log.i("chatadapter", bWidth + "原始宽度=======");
                        Log.i("chatadapter", bHeight + "原始高度=======");
                        Log.i("chatadapter", params.width + "压缩后宽度=======");
                        Log.i("chatadapter", params.height + "压缩后高度=======");
                        // Each side is raised to at least 80 px so very thin images stay tappable.
                        // A 1000x100 bitmap becomes 384x38, then 384x80.
                        if (params.width < 80) {
                            params.width = 80;
                        }
                        if (params.height < 80) {
                            params.height = 80;
                        }
                        img.setLayoutParams(params);
                        img.setImageBitmap(bitmap);
                        // The progress overlay is given the same params object, so it always
                        // covers the image exactly.
                        if (mCustomView != null)
                            mCustomView.setLayoutParams(params);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }
}
