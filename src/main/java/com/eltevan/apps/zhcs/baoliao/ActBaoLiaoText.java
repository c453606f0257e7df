/*
 * Compose screen for a user post: text, media picked in PhotoSelectActivity with an image count of
 * 9, and optionally a shared news item taken from the launching Intent. The add button round-trips
 * through the picker with request code 1, and the result replaces the media list. Picker results
 * for @ and # come back here and are spliced into the text. Publishing runs ThreadUpload off the
 * main thread; it posts a multipart request, then reports on the UI thread, refreshing the static
 * circleFragment and finishing on success.
 */
package com.eltevan.apps.zhcs.baoliao;

import com.eltevan.apps.zhcs.api.HttpData;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.MultipartUpload;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.photo.PhotoSelectActivity;
import com.eltevan.apps.zhcs.baoliao.photo.VideoPreviewActivity;
import com.eltevan.apps.zhcs.communication.web.RequestManager;
import com.eltevan.apps.zhcs.news.entry.NewsShareEntry;
import com.eltevan.apps.zhcs.photo.entity.Media;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.frament.circle.fragment.ActCityCircleFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 写爆料：文字 + 选中的图片或视频（extra "select_result"），或分享来的新闻（"news_share_item"）。
 * "comefrom"：main 爆料首页，select 选图页，news 新闻分享。发布成功后刷新城市圈。
 */
public class ActBaoLiaoText extends ActBase {
    /** 城市圈页，发布或登录后刷新 */
    public static ActCityCircleFragment circleFragment;
    private EditText etContent;
    private LinearLayout llMedia;
    /**
     * Starts empty, so showMedias and the upload loop work when no selection was passed in; each
     * picker result replaces it wholesale.
     */
    private ArrayList<Media> medias = new ArrayList<Media>();
    /**
     * Null unless the Intent carried "news_share_item"; when set, its id is sent as newsid and its
     * title is shown.
     */
    private NewsShareEntry shareEntry;
    /** @ 人和 # 话题：输入 @ 或 # 时打开选择页，发布时带上正文里的名字和话题 */
    private AiteTopicTextUtils aitetextutils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(this).inflate(R.layout.act_baoliao_text, null, false));
        MyActApplicationLike.getInstance().addActivity(this);
        initTitle(false, true, "爆料", this, "发布", 0);
        etContent = (EditText) findViewById(R.id.et_content);
        llMedia = (LinearLayout) findViewById(R.id.ll_media);
        // The callback body is empty; picked names are inserted in onActivityResult instead.
        aitetextutils = new AiteTopicTextUtils(this, new AiteTopicTextUtils.AiteTopicTextListenner() {
            @Override
            public void setBledittextCallBack(String text, int selection) {
            }
        }, etContent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Checked first, so a missing extra keeps the empty list instead of null.
            if (bundle.getSerializable("select_result") != null) {
                medias = (ArrayList<Media>) bundle.getSerializable("select_result");
            }
            shareEntry = (NewsShareEntry) bundle.getSerializable("news_share_item");
        }
        TextView tvShare = (TextView) findViewById(R.id.tv_share);
        if (shareEntry != null) {
            tvShare.setText(shareEntry.getNewsTitle());
        } else {
            tvShare.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_add_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActBaoLiaoText.this, PhotoSelectActivity.class);
                intent.putExtra(PhotoSelectActivity.IMAGE_NUM, 9);
                // The current list goes to the picker as default_list, and request code 1 routes
                // the answer back to onActivityResult.
                intent.putParcelableArrayListExtra("default_list", medias);
                startActivityForResult(intent, 1);
            }
        });
        actTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only blank text is rejected, so media alone cannot be published. The untrimmed
                // text is what gets sent.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToast("请输入爆料内容");
                    return;
                }
                // Stays disabled until the upload thread reports back, so a second tap cannot
                // start a parallel upload.
                actTitleRight.setEnabled(false);
                new ThreadUpload(etContent.getText().toString()).start();
            }
        });
        showMedias();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // Replaces the list rather than appending to it.
            medias = (ArrayList<Media>) data.getExtras().getSerializable("select_result");
            showMedias();
        } else if ((requestCode == AiteTopicTextUtils.CODE_PERSON || requestCode == AiteTopicTextUtils.CODE_TOPIC)
                && resultCode == RESULT_OK && data != null) {
            // 选中的名字或话题放在光标处，替换刚输入的 @ 或 #
            int index = etContent.getSelectionStart();
            Editable edit = etContent.getEditableText();
            // A selection of -1, or one at the very end, appends the name; otherwise the name goes
            // in at the cursor.
            if (index < 0 || index >= edit.length()) {
                edit.append(data.getStringExtra("name"));
            } else {
                edit.insert(index, data.getStringExtra("name"));
            }
            // The character just before the old cursor is then checked, and a half- or full-width
            // @ or # there is removed. For example, "hi @" with the cursor at 4 and name "Tom"
            // becomes "hi @Tom", then the @ at index 3 is deleted, giving "hi Tom".
            if (index > 0 && "@＠#＃".indexOf(edit.charAt(index - 1)) >= 0) {
                edit.delete(index - 1, index);
            }
        }
    }

    private void showMedias() {
        llMedia.removeAllViews();
        // Thumbnails are square, a fifth of the screen width, with a tenth of that as the right
        // margin: a 1080 px screen gives 216 px tiles and a 21 px gap.
        int size = getResources().getDisplayMetrics().widthPixels / 5;
        for (final Media media : medias) {
            ImageView iv = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 10;
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(media.path).into(iv);
            // Only items with mediaType 3 get a tap handler, which opens the video preview; the
            // others are display-only.
            if (media.mediaType == 3) {
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ActBaoLiaoText.this, VideoPreviewActivity.class)
                                .putExtra("videopath", media.path).putExtra("showRight", false));
                    }
                });
            }
            llMedia.addView(iv, params);
        }
    }

    class ThreadUpload extends Thread {
        private final String content;

        ThreadUpload(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("customerid", appS.customerId);
            params.put("ab0102", content);
            params.put("gzusern", aitetextutils.getAllNames());
            params.put("themen", aitetextutils.getAllTopics());
            if (shareEntry != null) {
                params.put("newsid", shareEntry.getNewsId());
            }
            ArrayList<String> files = new ArrayList<String>();
            for (Media media : medias) {
                files.add(media.path);
            }
            String url = RequestManager.serverUrl("https://api.example/csserver/AddNewsInfouser.action");
            // Each media path becomes a file part under the same field name "myfile".
            String result = MultipartUpload.doPost(url, params, files, "myfile");
            // A null response becomes an empty string, which the JSONObject constructor rejects,
            // so the failure message below is shown.
            String json = result == null ? "" : HttpData.unwrapCallback(result);
            boolean success = false;
            String msg = "发布失败";
            try {
                JSONObject obj = new JSONObject(json);
                success = obj.optBoolean("success");
                // The server's msg wins; without one, success shows "发布成功" and failure keeps
                // "发布失败".
                msg = obj.optString("msg", success ? "发布成功" : msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean ok = success;
            final String text = msg;
            // The toast, the button and finish must run on the main thread, so the outcome is
            // copied into final locals and posted.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(text);
                    actTitleRight.setEnabled(true);
                    if (ok) {
                        // circleFragment may be null if the city circle page never set it; the
                        // post still finishes.
                        if (circleFragment != null) {
                            circleFragment.updateCurrentItem();
                        }
                        finish();
                    }
                }
            });
        }
    }
}
