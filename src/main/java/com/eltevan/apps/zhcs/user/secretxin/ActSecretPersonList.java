/*
 * Shows the signed-in user's private-message conversations as a list, one row per correspondent.
 * Tapping a row opens that conversation, or, when the screen was started with comefrom "QQ",
 * forwards the passed-in ChatModel to the tapped correspondent. Startup loads local rows and then,
 * through Handler message codes 38 and 39, fetches the server list. Each entry is written into the
 * list and detail DAOs by AsyncTasks, and the adapter is rebuilt from the database. Rows are
 * re-sorted newest first by their ctimes text before each adapter update. Sending, forwarding and
 * failure records go through ThreadSendComment and the upload callbacks, which write their results
 * through the static ActSecretQQ.instance.
 */
package com.eltevan.apps.zhcs.user.secretxin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.aliupload.UploadUtils;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ctrl.cropimageview.CropImageView;
import com.eltevan.apps.module.res.weiget.CircleImageView;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.topic.ClickTopicSpanType;
import com.eltevan.apps.zhcs.topic.SpanUtils;
import com.eltevan.apps.zhcs.topic.TopicItem;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.ActivityBox;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseQuickAdapter;
import com.eltevan.apps.zhcs.ui.main.recycle.BaseViewHolder;
import com.eltevan.apps.zhcs.ui.main.recycle.listener.OnItemClickListener;
import com.eltevan.apps.zhcs.user.secretxin.adapter.ChatAdapter;
import com.eltevan.apps.zhcs.user.secretxin.model.ChatModel;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretModel;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinDetailDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SecretXinListDao;
import com.eltevan.apps.zhcs.user.secretxin.model.SendUserModel;
import com.eltevan.apps.zhcs.utils.ScreenUtils;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.widget.ActionSheetDialog;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements UploadUtils.UploadFileInterface so the UploadUtils instance created in onCreate
 * reports progress, success and failure of forwarded local images back to this activity.
 */
public class ActSecretPersonList extends ActBase implements UploadUtils.UploadFileInterface {
    private TextView tv_non;
    /**
     * Holds tv_empty. It starts hidden and is shown with "暂无数据" when a reload finds no rows,
     * though that code looks the view up again by id.
     */
    TextView emptyView;
    LinearLayoutManager mLayoutManager = null;
    private RecyclerView mRecyclerView;
    private LinearLayout parent;
    /**
     * Static handle to the live activity, also stored in ActivityBox. Both references are cleared
     * in onDestroy only while they still point at this instance.
     */
    public static ActSecretPersonList instance = null;
    /**
     * List DAO: one SendUserModel row per correspondent, looked up by customerId or by the
     * sendandgetid key.
     */
    SecretXinListDao secretxinlistdao;
    /**
     * Detail DAO: individual ChatModel messages, looked up by message idn or per sender ac0101.
     */
    SecretXinDetailDao secretxindetaildao;
    /**
     * Current list rows. Each DAO reload replaces the whole list, sometimes on a background
     * thread, and the list is then handed to the adapter.
     */
    List<SendUserModel> userModels = null;
    /**
     * Raw server entries that sendRequest appends to and setListData copies into the DAOs.
     */
    List<SecretModel> secretModels = null;
    MySecretListAdapter adapter;
    /**
     * Original width and height of the unread badge, taken from the first bound row, so a badge
     * enlarged for "99+" can be reset when its view is reused.
     */
    private int[] ainumSize = null;
    /**
     * One SpanUtils shared by all rows. convert reconfigures it before each use.
     */
    SpanUtils mSpanUtils = null;
    /**
     * "QQ" switches row taps from opening a chat to forwarding chatitem. A missing extra leaves
     * this null, which "QQ".equals treats as normal mode. UpdateUiTask resets it to "".
     */
    String comefrom = "";
    /**
     * Message to forward, read from the "item" extra. It is only dereferenced in the forwarding
     * paths and the upload callbacks.
     */
    ChatModel chatitem;

    /**
     * Created once in onCreate and flagged with setQQ(true) before any upload can start.
     */
    private UploadUtils upload = null;

    /**
     * Views and DAOs are set up before getListData runs. The refresh it starts through message 38
     * is queued on the main thread's Handler, so it runs only after onCreate returns, by which
     * time mSpanUtils, comefrom and chatitem are set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the act_comment_layout layout, which must contain rv_list, parent, tv_non and
        // tv_empty.
        View contentView = LayoutInflater.from(this).inflate(R.layout.act_comment_layout, null, false);
        setContentView(contentView);
        initTitle(false, false, "私信", this, "", 0,
                "");
        initView();
        ActivityBox.ActSecretPersonList = this;
        instance = this;
        secretxinlistdao = new SecretXinListDao(this);
        secretxindetaildao = new SecretXinDetailDao(this);
        secretModels = new ArrayList<>();
        getListData();//无论什么情况先加载本地数据 在刷新
        mSpanUtils = new SpanUtils();
        comefrom = getIntent().getStringExtra("comefrom");
        chatitem = (ChatModel) getIntent().getSerializableExtra("item");
        // Both callbacks are empty; row taps are handled by the click listeners set in convert.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
            }
        });
        // Guards against creating a second UploadUtils; the same instance serves every forward
        // from this screen.
        if (upload == null) {
            upload = new UploadUtils(ActSecretPersonList.this, ActSecretPersonList.this);
        }
        //是否是qq平台判断
        upload.setQQ(true);
    }

    /**
     * Enables the base class swipe-back gesture; onPanelOpened below finishes the activity.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static references while they still point here, so a newer instance
        // registered afterwards is not unset when this one is destroyed.
        if (ActivityBox.ActSecretPersonList == this) {
            ActivityBox.ActSecretPersonList = null;
        }
        if (instance == this) {
            instance = null;
        }
    }

    //获取数据
    public void getModels(final SendUserModel userModel) {
        // Reloads rows from the local list DAO in GetModelTask and rebinds them on the main
        // thread, restoring the list if the empty state was shown.
        Log.i("getModels========", "start");
        new GetModelTask().execute();
        Log.i("getModels========", "end");
    }

    @Override
    public void onPanelOpened() {

        // Opening the swipe-back panel closes this screen.
        ActSecretPersonList.this.finish();
    }

    //无论什么情况先加载本地数据 在刷新
    private void getListData() {

        // Loads the list rows stored for appS.customerId with flag "0" and logs the isdelete value
        // of every stored row. It then posts message 38 so the server refresh starts from the
        // Handler.
        userModels = secretxinlistdao.GetSendUserModelList(
                appS.customerId, "0");
        List<SendUserModel> alllist = secretxinlistdao.getAllModellist(appS.customerId);
        for (SendUserModel mmm : alllist) {
            Log.i("alllist", mmm.getIsdelete());
        }
        mHandler.sendEmptyMessage(38);
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize, int requestId) {
    }

    @Override
    public void onSuccuess(String url, PutObjectRequest request, PutObjectResult result, int requestId) {
        // UploadUtils calls this after a forwarded local image is uploaded. The returned url
        // becomes the message content sent to pubItem, the row tapped when the upload started,
        // while chatitem supplies the type and topic names.
        new ThreadSendComment(
                pubItem.getAc0101(),
                url,
                chatitem.getType(),
                Utils.getAllString(chatitem.getGzusern()),
                Utils.getAllString(chatitem.getThemen()),
                pubItem, chatitem).start();
    }


    @Override
    public void onError(PutObjectRequest request, ClientException clientException, ServiceException serviceException, int requestId) {


        // Records the failed forward through ActSecretQQ.instance as a "fail" detail row and a
        // list row, then toasts. runOnUiThread keeps the Toast on the main thread whichever thread
        // makes this call.
        Date mDate = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // fs is built from the current time and passed to both save calls, so the failed detail
        // row and the list entry carry the same local id.
        String fs = System.currentTimeMillis() + "-" + new Random(1000);
        ActSecretQQ.instance.saveToDetailDB("2", chatitem.getContent(), fs, sdf.format(mDate), "fail", pubItem, 2, 1);
        ActSecretQQ.instance.saveToListDB("2", chatitem.getContent(), pubItem.getIdn(), sdf.format(mDate), pubItem, fs);

        runOnUiThread(
                new Runnable() {

                    @Override
                    public void run() {

                        Toast.makeText(ActSecretPersonList.this, "转发失败", Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Binds views and hides both empty-state texts; the list stays visible until a reload finds no
     * rows.
     */
    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        //设置布局管理器
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        parent = (LinearLayout) findViewById(R.id.parent);
        tv_non = (TextView) findViewById(R.id.tv_non);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        tv_non.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

    }

    /**
     * Sorts userModels newest first and builds a fresh adapter around that same list object,
     * replacing any earlier adapter.
     */
    private void setAdapter() {
        MyComparator comp = new MyComparator();
        Collections.sort(userModels, comp);
        adapter = new MySecretListAdapter(userModels);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone into epoch milliseconds. Null, empty
     * or malformed text is caught and yields 0, so in the newest-first sort such rows fall behind
     * every row with a parseable time after the epoch.
     */
    public static long timegetLong(String times) {
        long time = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = formatter.parse(times);
            if (date != null) {
                time = date.getTime();
            }
        } catch (Exception E) {

        }
        return time;
    }

    /**
     * Row chosen in the delete sheet. The dialog callback sets it, message 75 reads it, and the
     * ChatUtil callback reads it again.
     */
    private SendUserModel tempModel = null;

    /**
     * Converts each server entry into a list row (SendUserModel) and a message row (ChatModel),
     * queues a DoDbTask per pair, and then queues one DoDbListTask. AsyncTask.execute runs tasks
     * one at a time in submission order, so the list reload sees every pair already written.
     */
    private void setListData() {

        if (userModels != null && userModels.size() > 0) {
            userModels.clear();
        }
        for (int i = 0; i < secretModels.size(); i++) {
            SecretModel chatModel = secretModels.get(i);
            SendUserModel userModel = new SendUserModel();
            ChatModel model = new ChatModel();
            //ID
            userModel.setIdn(chatModel.idn);
            model.setIdn(chatModel.idn);
            //执行人id
            userModel.setAc0101(chatModel.senduser_ac0101);
            userModel.setAc0102(chatModel.senduser_ac0102);

            model.setSend_ac0102(chatModel.senduser_ac0102);
            userModel.setAc0133(chatModel.senduser_ac0133);

            model.setSend_ac0133(chatModel.senduser_ac0133);

            userModel.setAc0132(chatModel.senduser_ac0132);
            model.setType(chatModel.type);

            model.setSend_ac0132(chatModel.senduser_ac0132);
            userModel.setPicture(chatModel.senduser_picture);
            model.setSend_picture(chatModel.senduser_picture);
            //当前用户
            userModel.setUserget(appS.customerId);
            model.setUserget(chatModel.userget);
            // The list key is the sender ac0101 followed by the current customerId, the same
            // concatenation DoDbTask passes to updateContent; sender "12" and customer "34" give
            // "1234". The message row instead joins usersend and userget from the server.
            userModel.setSendandgetid(chatModel.senduser_ac0101 + appS.customerId);
            model.setSendandgetid(chatModel.usersend + chatModel.userget);
            userModel.setUsersend(chatModel.usersend);
            model.setUsersend(chatModel.usersend);
            userModel.setContent(chatModel.content);
            model.setContent(chatModel.content);
            // Stored with isdelete "0", the same value every GetSendUserModelList call in this
            // class passes as its second argument.
            userModel.setIsdelete("0");
            //包含当前消息状态（成功/失败）
            model.setOther(chatModel.other);
            userModel.setGraden(chatModel.senduser_graden);
            model.setSend_graden(chatModel.senduser_graden);
            userModel.setCtimes(chatModel.ctimes);
            model.setCtimes(chatModel.ctimes);
            userModel.setAttestation(chatModel.attestation);
            model.setAttestation(chatModel.attestation);

            userModel.setGzuserid(chatModel.gzuserid);
            model.setGzuserid(chatModel.gzuserid);
            userModel.setGzusern(chatModel.gzusern);
            model.setGzusern(chatModel.gzusern);
            userModel.setThemeid(chatModel.themeid);
            model.setThemeid(chatModel.themeid);
            userModel.setThemen(chatModel.themen);
            model.setThemen(chatModel.themen);
            // Each message row is stored with isread "0" and uploading_type 2 before DoDbTask
            // inserts it.
            model.setIsread("0");
            model.setUploading_type(2);

            DoDbTask mDoDbTask = new DoDbTask(this, model, userModel);
            mDoDbTask.execute();

        }
        DoDbListTask listdb = new DoDbListTask(this);
        listdb.execute();
    }

    /**
     * Posts the customer id to the PrivateLetterList action and copies each array element's fields
     * into a SecretModel; keys that are absent keep the model's defaults. The models are appended
     * to secretModels and message 39 is posted, while a network error posts 7 to hide the loader
     * and shows a toast.
     */
    private void sendRequest() {
        RequestParams params = new RequestParams();
        params.put("customerid", appS.customerId);
        VolleyRequest.post(
                this,
                String.format("https://app.example/csserver/%s.action", "PrivateLetterList"),
                Root.class,
                params,
                new RequestJsonListener<Root>() {

                    @Override
                    public void requestSuccess(Root response) {

                        try {
                            // response.root holds the JSON array text. An empty array still
                            // reaches message 39, so the stored list is reloaded anyway.
                            JSONArray mJsonArray = new JSONArray(response.root);
                            if (mJsonArray.length() > 0) {
                                for (int i = 0; i < mJsonArray.length(); i++) {
                                    SecretModel chatModel = new SecretModel();
                                    JSONObject jo_item = (JSONObject) mJsonArray.get(i);
                                    if (jo_item.has("idn")) {
                                        chatModel.idn = jo_item.getString("idn");
                                    }
                                    if (jo_item.has("usersend")) {
                                        chatModel.usersend = jo_item.getString("usersend");
                                    }
                                    if (jo_item.has("userget")) {
                                        chatModel.userget = jo_item.getString("userget");
                                    }
                                    if (jo_item.has("content")) {
                                        chatModel.content = jo_item.getString("content");
                                    }
                                    if (jo_item.has("type_chat")) {
                                        chatModel.type = jo_item.getString("type_chat");
                                    }
                                    if (jo_item.has("ctimes")) {
                                        chatModel.ctimes = jo_item.getString("ctimes");
                                    }
                                    if (jo_item.has("other")) {
                                        chatModel.other = jo_item.getString("other");
                                    }
                                    // Sender profile fields come from the nested "senduser"
                                    // object, and attestation is read from there too, not from the
                                    // top level.
                                    if (jo_item.has("senduser")) {
                                        JSONObject jo_item1 = (JSONObject) jo_item.get("senduser");
                                        if (jo_item1.has("ac0101")) {
                                            chatModel.senduser_ac0101 = jo_item1.getString("ac0101");
                                        }

                                        if (jo_item1.has("ac0102")) {
                                            chatModel.senduser_ac0102 = jo_item1.getString("ac0102");
                                        }
                                        if (jo_item1.has("ac0133")) {
                                            chatModel.senduser_ac0133 = jo_item1.getString("ac0133");
                                        }
                                        if (jo_item1.has("ac0132")) {
                                            chatModel.senduser_ac0132 = jo_item1.getString("ac0132");
                                        }
                                        if (jo_item1.has("picture")) {
                                            chatModel.senduser_picture = jo_item1.getString("picture");
                                        }
                                        if (jo_item1.has("graden")) {
                                            chatModel.senduser_graden = jo_item1.getString("graden");
                                        }
                                        if (jo_item1.has("attestation")) {
                                            chatModel.attestation = jo_item1.getString("attestation");
                                        }
                                    }
                                    if (jo_item.has("gzuserid")) {
                                        chatModel.gzuserid = Utils.getStrArr(jo_item, "gzuserid");
                                    }
                                    if (jo_item.has("gzusern")) {
                                        chatModel.gzusern = Utils.getStrArr(jo_item, "gzusern");
                                    }
                                    if (jo_item.has("themeid")) {
                                        chatModel.themeid = Utils.getStrArr(jo_item, "themeid");
                                    }
                                    if (jo_item.has("themen")) {
                                        chatModel.themen = Utils.getStrArr(jo_item, "themen");
                                    }
                                    secretModels.add(chatModel);
                                }
                            }
                            // Posted only after the whole array has been parsed, so setListData
                            // sees every entry at once.
                            mHandler.sendEmptyMessage(39);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestError(VolleyError error) {
                        mHandler.sendEmptyMessage(7);
                        Utils.ShowToast(ActSecretPersonList.this, "服务器繁忙，请稍后再试");
                    }
                });
    }


    /**
     * Single-entry action sheet. Picking "删除" stores the row in tempModel and defers the deletion
     * to message 75 on the Handler.
     */
    private void showDeletePop(final SendUserModel item) {
        new ActionSheetDialog(mContext).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("删除", ActionSheetDialog.SheetItemColor.BLACK,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tempModel = item;
                                mHandler.sendEmptyMessage(75);
                            }
                        }
                ).show();
    }

    /**
     * Main-thread dispatcher for message codes: 6 shows the loader, 7 hides it, 38 starts the
     * server fetch, 39 stores the parsed list and 75 deletes tempModel. It is created with the
     * activity on the main thread, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6: {
                    showLoading(ActSecretPersonList.this, "正在加载");
                    break;
                }
                case 7: {
                    hideLoading();
                    break;
                }
                case 38: {
                    // Message 6 is only queued here, so the loader appears after this case returns
                    // and the request has been sent.
                    mHandler.sendEmptyMessage(6);
                    sendRequest();
                    break;
                }
                case 39: {
                    // Hides the loader before the DAO writes start; those writes continue in the
                    // queued AsyncTasks.
                    mHandler.sendEmptyMessage(7);
                    setListData();
                    break;
                }
                case 75: {

                    // Sends the customer id, tempModel's ac0101 and its idn through ChatUtil.
                    // Inside the callback, the list row and that sender's stored messages are
                    // deleted, then the list is reloaded, re-sorted and handed to the existing
                    // adapter.
                    ChatUtil chatUtil = new ChatUtil();
                    chatUtil.sendRequest(ActSecretPersonList.this, appS.customerId, tempModel.getAc0101(), tempModel.getIdn(), new ChatUtil.ChatUtilCallBack() {
                        @Override
                        public void setCallBack() {
                            secretxinlistdao.DeleteSendUserModel(tempModel);
                            secretxindetaildao.deleteItems(tempModel.getAc0101());
                            userModels = secretxinlistdao.GetSendUserModelList(
                                    appS.customerId, "0");
                            if (userModels != null && userModels.size() > 0) {
                                MyComparator comp = new MyComparator();
                                Collections.sort(userModels, comp);
                            }
                            adapter.setNewData(userModels);
                        }
                    });

                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 标签适配器
     */
    private class MySecretListAdapter
            extends BaseQuickAdapter<SendUserModel, BaseViewHolder> {

        /**
         * Binds SendUserModel rows to R.layout.secretxin_item over the given list.
         */
        public MySecretListAdapter(List<SendUserModel> data) {

            super(R.layout.secretxin_item, data);
        }

        /**
         * Fills one row: title, preview text, unread badge, time, avatar, level or attestation
         * badge, and the tap and long-press handlers. The title check changes the model itself: an
         * ac0102 whose calculateLength exceeds 22 is cut to getNickNameLength characters, and the
         * shorter name stays on the item.
         */
        @Override
        protected void convert(BaseViewHolder helper, final SendUserModel item, final int pos) {
            TextView textview_tite = helper.getView(R.id.textView_title);
            if (item.getAc0102() != null && !TextUtils.isEmpty(item.getAc0102())) {

                if (item.getAc0102() != null && Utils.calculateLength(item.getAc0102()) > 22) {
                    item.setAc0102(item.getAc0102().substring(0, Utils.getNickNameLength(item.getAc0102())));
                }
                textview_tite.setText(item.getAc0102());
            }
            EmojiconTextView tv_contents = helper.getView(R.id.tv_contents);
            // Types "1" or empty render the content with topic spans. Clicking a span acts like
            // tapping the row, opening the chat or, in "QQ" mode, sending chatitem's content as it
            // is without the upload step used by row taps.
            if ("1".equals(item.getTypes()) || TextUtils.isEmpty(item.getTypes())) {
                if (item.getContent() != null && !TextUtils.isEmpty(item.getContent())) {
                    mSpanUtils.setQQList(true);
                    mSpanUtils.setForegroundColorSpan(Color.parseColor("#000000"));
                    tv_contents.setText(mSpanUtils.getTopicSpanContent(item, item.getContent(), tv_contents, new ClickTopicSpanType() {
                        @Override
                        public void clickTopicSpanType(int spanType, TopicItem topicItem) {

                            if (!"QQ".equals(comefrom)) {
                                Intent intent = new Intent(ActSecretPersonList.this, ActSecretQQ.class);
                                intent.putExtra("item", item);
                                intent.putExtra("pos", pos);
                                startActivityForResult(intent, 11);
                            } else {
                                new ThreadSendComment(
                                        item.getAc0101(),
                                        chatitem.getContent(),
                                        chatitem.getType(),
                                        Utils.getAllString(chatitem.getGzusern()),
                                        Utils.getAllString(chatitem.getThemen()),
                                        item, chatitem).start();

                                Intent intent = new Intent(ActSecretPersonList.this, ActSecretQQ.class);
                                intent.putExtra("comefrom", "zf");
                                setResult(RESULT_OK, intent);
                                ActSecretPersonList.this.finish();
                            }

                        }
                    }));
                }
            } else if ("2".equals(item.getTypes())) {
                tv_contents.setText("[图片]");
            }
            // Content that starts with this image prefix, or a local storage path ending in .jpeg,
            // .jpg or .png, is shown as "[图片]" whatever its type, replacing any span text set
            // above.
            if (item.getContent().startsWith("http://img.example")) {
                tv_contents.setText("[图片]");
            }

            if (item.getContent().startsWith("/storage/emulated/0/") &&
                    (item.getContent().endsWith(".jpeg") || item.getContent().endsWith(".jpg") || item.getContent().endsWith(".png"))) {
                tv_contents.setText("[图片]");
            }

            // The badge is tagged with its current item before the count starts, so
            // SetNoreadNumTask can tell whether this view was rebound to another row in the
            // meantime.
            TextView tv_ainum = helper.getView(R.id.tv_ainum);
            if (ainumSize == null) {
                ainumSize = new int[]{tv_ainum.getLayoutParams().width, tv_ainum.getLayoutParams().height};
            }
            tv_ainum.setTag(item);
            SetNoreadNumTask ssTask = new SetNoreadNumTask(item, tv_ainum);
            ssTask.execute();

            TextView del_item = helper.getView(R.id.del_item);
            // del_item shows the row time as formatted by ChatAdapter.TimeCompare.
            if (item.getCtimes() != null && !TextUtils.isEmpty(item.getCtimes()))
                del_item.setText(ChatAdapter.TimeCompare("", item.getCtimes(), true));
            CircleImageView iv_user_icon = helper.getView(R.id.iv_user_icon);
            // Glide shows the default icon while loading and on failure; an empty picture uses
            // that icon directly.
            if (item.getPicture() != null && !TextUtils.isEmpty(item.getPicture())) {
                Glide.with(ActSecretPersonList.this)
                        .load(item.getPicture())
                        .placeholder(R.drawable.act_default_user_ico)
                        .error(R.drawable.act_default_user_ico)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_user_icon);
            } else {
                iv_user_icon.setImageResource(R.drawable.act_default_user_ico);
            }

            TextView txt_level = helper.getView(R.id.txt_level);
            CropImageView txt_flag = helper.getView(R.id.txt_flag);

            // Without an attestation, the level text is shown and its background is loaded from
            // the graden image, but only when both graden and ac0133 are present. With an
            // attestation, its image goes into the CropImageView and the level is hidden.
            if (TextUtils.isEmpty(item.getAttestation())) {
                txt_flag.setVisibility(View.GONE);
                txt_level.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getGraden()) && !TextUtils.isEmpty(item.getAc0133())) {
                    Glide.with(ActSecretPersonList.this)
                            .asBitmap()
                            .load(item.getGraden())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    BitmapDrawable drawable = new BitmapDrawable(resource);
                                    txt_level.setBackground(drawable);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                    txt_level.setText("Lv " + item.getAc0133());
                }
            } else {
                txt_flag.setVisibility(View.VISIBLE);
                txt_level.setVisibility(View.GONE);
                txt_flag.setCropType(1);
                Glide.with(ActSecretPersonList.this)
                        .asBitmap()
                        .load(item.getAttestation())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                txt_flag.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadStarted(Drawable placeholder) {
                                super.onLoadStarted(placeholder);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }

            // Runs after either branch. An ac0133 sets the "Lv" text even when the attestation
            // branch has already hidden the level view; no ac0133 hides it.
            if (item.getAc0133() != null && !TextUtils.isEmpty(item.getAc0133())) {
                txt_level.setText("Lv " + item.getAc0133());
            } else {
                txt_level.setVisibility(View.GONE);
            }

            LinearLayout ll_main = helper.getView(R.id.ll_main);
            ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // pubItem keeps the tapped row so onSuccuess and onError can address it when
                    // an upload reports back after this tap has returned.
                    pubItem = item;
                    // Normal mode opens the chat with request code 11, so onActivityResult
                    // refreshes the list on return. In "QQ" mode the forward is started, and the
                    // screen finishes with RESULT_OK and comefrom "zf" without waiting for the
                    // result.
                    if (!"QQ".equals(comefrom)) {
                        //跳转聊天界面
                        Intent intent = new Intent(ActSecretPersonList.this, ActSecretQQ.class);
                        intent.putExtra("item", item);
                        intent.putExtra("pos", pos);
                        startActivityForResult(intent, 11);
                    } else {
                        //转发
                        if ("2".equals(chatitem.getType())) {
                            if (chatitem.getContent().startsWith("http")) {
                                new ThreadSendComment(
                                        item.getAc0101(),
                                        chatitem.getContent(),
                                        chatitem.getType(),
                                        Utils.getAllString(chatitem.getGzusern()),
                                        Utils.getAllString(chatitem.getThemen()),
                                        item, chatitem).start();

                                Intent intent = new Intent(ActSecretPersonList.this, ActSecretQQ.class);
                                intent.putExtra("comefrom", "zf");
                                setResult(RESULT_OK, intent);
                                ActSecretPersonList.this.finish();
                            } else {
                                //上传文件
                                upload.uploadFile(false, chatitem.getContent(), 0, getApplicationContext());

                                Intent intent = new Intent(ActSecretPersonList.this, ActSecretQQ.class);
                                intent.putExtra("comefrom", "zf");
                                setResult(RESULT_OK, intent);
                                ActSecretPersonList.this.finish();
                            }
                        } else {
                            new ThreadSendComment(
                                    item.getAc0101(),
                                    chatitem.getContent(),
                                    chatitem.getType(),
                                    Utils.getAllString(chatitem.getGzusern()),
                                    Utils.getAllString(chatitem.getThemen()),
                                    item, chatitem).start();
                            Intent intent = new Intent(ActSecretPersonList.this, ActSecretQQ.class);
                            intent.putExtra("comefrom", "zf");
                            setResult(RESULT_OK, intent);
                            ActSecretPersonList.this.finish();
                        }
                    }
                }
            });

            // Long press opens the delete sheet and returns true, consuming the event so no click
            // follows.
            ll_main.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showDeletePop(item);
                    return true;
                }
            });

        }

    }

    /**
     * Only results for request 11 that carry data trigger the refresh; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && data != null) {
            myPos = data.getIntExtra("pos", 0);
            UpdateUiTask updateTask = new UpdateUiTask(this);
            updateTask.execute();
        }
    }

    /**
     * Row position returned by the chat screen under "pos", 0 when the extra is absent.
     */
    int myPos = 0;

    public boolean isDel = false;

    /**
     * Last tapped row, the target of an upload-based forward.
     */
    public SendUserModel pubItem = null;

    /**
     * Runs after returning from a chat. In the background it rewrites each current row's preview
     * from its newest stored message, then reloads and sorts the list and rebinds it; an empty
     * result hides the list and shows "暂无数据".
     */
    class UpdateUiTask extends AsyncTask<Void, Integer, Integer> {


        List<SendUserModel> mylist = null;

        UpdateUiTask(Context context) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(Void... arg0) {

            try {
                // Reset here so later taps open chats instead of forwarding.
                comefrom = "";
                for (int i = 0; i < userModels.size(); i++) {
                    SendUserModel model = userModels.get(i);
                    updateListDb(model);
                }
                mylist = secretxinlistdao.GetSendUserModelList(
                        appS.customerId, "0");
                if (mylist != null && mylist.size() > 0) {
                    MyComparator comp = new MyComparator();
                    Collections.sort(mylist, comp);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Integer result) {
            // onPostExecute already runs on the main thread, so runOnUiThread executes these
            // blocks immediately.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setNewData(mylist);
                    adapter.notifyDataSetChanged();
                }
            });

            if (mylist != null && mylist.size() != 0) {
            } else {

                //给出提示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.setVisibility(View.GONE);
                        TextView tv = (TextView) findViewById(R.id.tv_empty);
                        tv.setText("暂无数据");
                        tv.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

    }


    /**
     * Finds the newest stored message for the sender through getMaxId and writes it into the list
     * row with ActSecretQQ.instance.saveToListDB. If the message's other equals the current
     * customer, its idn is the third argument and the last is empty; otherwise the row's own idn
     * is third and the message idn last. When no message is found, the row is left unchanged.
     */
    public void updateListDb(final SendUserModel model) {
        int id = secretxindetaildao.getMaxId(model.getAc0101());
        ChatModel chatModel1 = secretxindetaildao.queryChatInfofrom_id(id);
        if (chatModel1 != null) {
            if (chatModel1.getOther().equals(appS.customerId)) {
                //我发的
                ActSecretQQ.instance.saveToListDB(chatModel1.getType(), chatModel1.getContent(), chatModel1.getIdn(), chatModel1.getCtimes(), model,
                        "");
            } else {
                //他发的
                ActSecretQQ.instance.saveToListDB(chatModel1.getType(), chatModel1.getContent(), model.getIdn(),
                        chatModel1.getCtimes(), model, chatModel1.getIdn());
            }
        }
    }

    /**
     * Reloads rows in the background. On the main thread it undoes the empty state, sorts, and
     * either updates the existing adapter or creates one.
     */
    class GetModelTask extends AsyncTask<Void, Integer, Integer> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(Void... arg0) {
            try {
                userModels = secretxinlistdao.GetSendUserModelList(
                        appS.customerId, "0");
            } catch (Exception ex) {

                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Integer result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerView.getVisibility() == View.GONE) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        TextView tv = (TextView) findViewById(R.id.tv_empty);
                        tv.setVisibility(View.GONE);
                    }
                    if (userModels != null && userModels.size() > 0) {
                        MyComparator comp = new MyComparator();
                        Collections.sort(userModels, comp);
                    }
                    if (adapter != null) {
                        adapter.setNewData(userModels);
                        adapter.notifyDataSetChanged();
                    } else {
                        setAdapter();
                    }
                }
            });
        }

    }

    /**
     * Counts a sender's unread messages off the main thread. When the list row exists, it stores
     * the count with updateReadNum, and onPostExecute then sizes and fills the badge.
     */
    class SetNoreadNumTask extends AsyncTask<Object, Object, SendUserModel> {
        List<ChatModel> noreadlist = null;
        SendUserModel item = null;
        TextView tv_ainum = null;

        public SetNoreadNumTask(SendUserModel item, TextView tv_ainum) {
            this.item = item;
            this.tv_ainum = tv_ainum;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected SendUserModel doInBackground(Object... objects) {
            noreadlist = secretxindetaildao.getNoReadChatList(item.getAc0101());
            SendUserModel smodel = secretxinlistdao.haveUserInfo(item.getSendandgetid());
            if (smodel != null) {
                secretxinlistdao.updateReadNum(noreadlist.size() + "", item.getSendandgetid(), smodel);
            }
            return null;
        }

        @Override
        protected void onPostExecute(SendUserModel o) {
            // Skips the update when the view was rebound to another item while counting, so a
            // reused row is not given another row's count.
            if (tv_ainum.getTag() != item) {
                return;
            }
            // Forwarding mode hides the badge entirely; the count is still written to the DAO
            // above.
            if ("QQ".equals(comefrom)) {
                tv_ainum.setVisibility(View.GONE);
            } else {
                // Restores the original size first, since an earlier "99+" may have enlarged this
                // reused view.
                LinearLayout.LayoutParams sizeParams = (LinearLayout.LayoutParams) tv_ainum.getLayoutParams();
                sizeParams.width = ainumSize[0];
                sizeParams.height = ainumSize[1];
                tv_ainum.setLayoutParams(sizeParams);
                // A count of 0 hides the badge but keeps its space, 7 or 42 show the number on
                // news_num1, and 150 shows "99+" on news_num2 in a 25 by 18 dp box.
                if (noreadlist.size() == 0) {
                    tv_ainum.setVisibility(View.INVISIBLE);
                } else {
                    tv_ainum.setText(noreadlist.size() + "");
                    if (noreadlist.size() > 99) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_ainum.getLayoutParams();
                        layoutParams.height = ScreenUtils.dp2px(mContext, 18);
                        layoutParams.width = ScreenUtils.dp2px(mContext, 25);
                        tv_ainum.setLayoutParams(layoutParams);

                        tv_ainum.setText("99+");
                        tv_ainum.setBackground(getResources().getDrawable(R.drawable.news_num2));
                    } else if (noreadlist.size() >= 10) {
                        tv_ainum.setBackground(getResources().getDrawable(R.drawable.news_num1));
                    } else {
                        tv_ainum.setBackground(getResources().getDrawable(R.drawable.news_num1));
                    }
                    tv_ainum.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Stores one server entry. It upserts the list row and adds the message only if its idn is
     * new. If the newest stored message for this sender has a different idn, its idn, type and
     * time are copied into the row, and the row content is updated under the key sender ac0101
     * plus customerId. Errors are printed and the task ends.
     */
    class DoDbTask extends AsyncTask<Void, Integer, Integer> {

        private Context context = null;
        private ChatModel chat = null;
        private SendUserModel send = null;

        DoDbTask(Context context, ChatModel chat, SendUserModel send) {
            this.context = context;
            this.chat = chat;
            this.send = send;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(Void... arg0) {

            try {
                secretxinlistdao.isAddOrupdate(send);
                boolean chatInfoIDN = secretxindetaildao.haveChatInfo(chat.getIdn());
                if (chatInfoIDN == false) {
                    secretxindetaildao.addChatModel(chat);
                }
                int id = secretxindetaildao.getMaxId(send.getAc0101());
                ChatModel chatModel1 = secretxindetaildao.queryChatInfofrom_id(id);
                // Equal idn means the server entry is itself the newest message, which
                // isAddOrupdate has just written.
                if (chatModel1 != null && !chatModel1.getIdn().equals(send.getIdn())) {
                    send.setOther(chatModel1.getIdn());
                    send.setTypes(chatModel1.getType());
                    send.setCtimes(chatModel1.getCtimes());
                    secretxinlistdao.updateContent(chatModel1.getContent(), send.getAc0101() + appS.customerId, send);
                }
            } catch (Exception ex) {

                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Integer result) {

        }

    }

    /**
     * Queued after every DoDbTask of a refresh. It reloads the list rows and builds the adapter,
     * and an empty reload hides the list and shows "暂无数据".
     */
    class DoDbListTask extends AsyncTask<Void, Integer, Integer> {
        DoDbListTask(Context context) {
        }

        @Override
        protected Integer doInBackground(Void... arg0) {
            try {
                List<SendUserModel> alllist = secretxinlistdao.getAllModellist(appS.customerId);
                for (SendUserModel mmm : alllist) {
                    Log.i("alllist", mmm.getIsdelete());
                }
                userModels = secretxinlistdao.GetSendUserModelList(
                        appS.customerId, "0");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Integer result) {

            if (adapter != null) {
                if (userModels != null && userModels.size() > 0) {
                    MyComparator comp = new MyComparator();
                    Collections.sort(userModels, comp);
                }
                adapter.setNewData(userModels);
            }
            // Runs whether or not an adapter exists, so a new adapter over the sorted list always
            // replaces the old one here.
            setAdapter();
            //给出提示
            if (userModels.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                TextView tv = (TextView) findViewById(R.id.tv_empty);
                tv.setText("暂无数据");
                tv.setVisibility(View.VISIBLE);
            }
        }
    }

    //按时间倒序排列
    class MyComparator implements Comparator {
        /**
         * Orders rows newest first by parsed ctimes. If p1 parses to 2000 ms and p2 to 1000 ms,
         * the result is -1 and p1 comes first. Equal or unparseable times compare as 0, and
         * Collections.sort is stable, so such rows keep their current order.
         */
        @Override
        public int compare(Object object1, Object object2) {
            SendUserModel p1 = (SendUserModel) object1;
            SendUserModel p2 = (SendUserModel) object2;
            if (timegetLong(p1.getCtimes()) > timegetLong(p2.getCtimes())) {
                return -1;
            } else if (timegetLong(p1.getCtimes()) < timegetLong(p2.getCtimes())) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    ///评论线程
    public class ThreadSendComment extends Thread {
        /**
         * Sends one private message from a worker thread. userget is the recipient, doparams the
         * content and types the chat type, while the two topic-name strings come from
         * Utils.getAllString. send is the list row the result is written to, and chat supplies the
         * list content after a network error.
         */
        String userget = "";
        String doparams = "";
        String types = "";
        String mgzusern = "";
        String mthemen = "";
        SendUserModel send = null;
        ChatModel chat = null;

        public ThreadSendComment(String userget, String doparams,
                                 String types, String mgzusern, String mthemen, SendUserModel send, ChatModel chat) {
            this.userget = userget;
            this.doparams = doparams;
            this.types = types;
            this.mgzusern = mgzusern;
            this.mthemen = mthemen;
            this.send = send;
            this.chat = chat;
        }

        /**
         * Posts to the PrivateLetterConversation action with the content under "doparams1". A send
         * counts as successful only when the success text parses as true, ignoring case; missing
         * or empty text counts as false.
         */
        @Override
        public void run() {
            super.run();
            RequestParams params = new RequestParams();
            params.put("customerid", appS.customerId);
            params.put("userget", userget);
            params.put("doparams1", doparams);
            params.put("type_chat", types);
            params.put("gzusern", mgzusern);
            params.put("themen", mthemen);

            VolleyRequest.post(
                    ActSecretPersonList.this,
                    String.format("https://app.example/csserver/%s.action", "PrivateLetterConversation"),
                    Root.class,
                    params,
                    new RequestJsonListener<Root>() {

                        @Override
                        public void requestSuccess(Root response) {
                            String doresult = "";
                            String domsg = "";
                            if (response.success == null || TextUtils.isEmpty(response.success)) {
                                doresult = false + "";
                            } else {
                                doresult = response.success;
                            }
                            if (response.msg == null || TextUtils.isEmpty(response.msg)) {
                                domsg = "";
                            } else {
                                domsg = response.msg;
                            }

                            String id = "";
                            boolean bool = Boolean.parseBoolean(doresult);
                            if (bool == true) {
                                //成功则更新listdb
                                Date mDate = new Date();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String lastdate = sdf.format(mDate);
                                JSONArray array;
                                // The id of the last element (its SXID) becomes the message id,
                                // and that element's topic arrays are copied onto
                                // ActSecretQQ.instance. If parsing fails, id stays empty but both
                                // rows are still saved.
                                try {
                                    array = new JSONArray(response.root);
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject obj = (JSONObject) array.get(i);
                                        id = obj.getString("SXID");
                                        ActSecretQQ.instance.gzuserid = Utils.getStrArr(obj, "gzuserid");
                                        ActSecretQQ.instance.gzusern = Utils.getStrArr(obj, "gzusern");
                                        ActSecretQQ.instance.themeid = Utils.getStrArr(obj, "themeid");
                                        ActSecretQQ.instance.themen = Utils.getStrArr(obj, "themen");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Both rows get the same lastdate and id, and the detail row
                                // records appS.customerId as the sender.
                                ActSecretQQ.instance.saveToListDB(types, doparams, id, lastdate, send, "");
                                ActSecretQQ.instance.saveToDetailDB(types, doparams, id, lastdate, appS.customerId, send, 2, 2);
                            } else {
                                // A refused send stores a "fail" detail row under the locally
                                // built id fs and points the list row at it. It then shows the
                                // server msg, which may be empty.
                                String fs = "";
                                Date mDate = new Date();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                fs = System.currentTimeMillis() + "-" + new Random(1000);
                                String lastdate = sdf.format(mDate);
                                //消息发送失败 更新状态
                                ActSecretQQ.instance.saveToDetailDB(types, doparams, fs, lastdate, "fail", send, 2, 1);
                                ActSecretQQ.instance.saveToListDB(types, doparams, send.getIdn(), sdf.format(mDate), send, fs);
                                //消息发送失败显示失败原因
                                final String finalMsg = domsg;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        Toast.makeText(ActSecretPersonList.this, finalMsg, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }

                        // Shows the busy toast, then records the same failure rows as a refused
                        // send.
                        @Override
                        public void requestError(VolleyError error) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    Toast.makeText(ActSecretPersonList.this, "服务器繁忙，请稍后再试", Toast.LENGTH_SHORT).show();
                                }
                            });


                            String fs = "";
                            Date mDate = new Date();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // Here fs is the current time followed by a random number from 0 to
                            // 999.
                            fs = System.currentTimeMillis() + "-" + new Random().nextInt(1000);
                            String lastdate = sdf.format(mDate);
                            //消息发送失败 更新状态
                            ActSecretQQ.instance.saveToDetailDB(types, doparams, fs, lastdate, "fail", send, 2, 1);
                            // The list row takes chat's own content rather than doparams; for an
                            // uploaded image, doparams is the url while chat still holds the
                            // original content.
                            ActSecretQQ.instance.saveToListDB(types, chat.getContent(), send.getIdn(), sdf.format(mDate), send, fs);
                        }
                    });
        }
    }
}
