/*
 * Screen that collects feedback text, a contact phone and picked pictures, then posts them in one
 * multipart request from a background thread. Pictures come back from the album screen (request
 * code 2) through the LocalImageHelper singleton. Each is appended both to the pictures list and
 * as a thumbnail in picContainer, so a thumbnail's child index equals its list index. That shared
 * index drives the full-screen pager and deletion. Uploads start through mHandler message 36;
 * ThreadUpload posts 6 and 7 to show and hide the loading dialog and uses runOnUiThread for toasts
 * and finish.
 */
package com.eltevan.apps.zhcs.bus;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.MultipartUpload;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.qmtjz.utils.AlbumViewPager;
import com.eltevan.apps.zhcs.qmtjz.utils.FilterImageView;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalAlbum;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper;
import com.eltevan.apps.zhcs.qmtjz.utils.LocalImageHelper.LocalFile;
import com.eltevan.apps.zhcs.qmtjz.utils.MatrixImageView;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.widget.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ActBusFeedback extends ActBase implements View.OnClickListener, MatrixImageView.OnSingleTapListener {
    /**
     * Result of the last upload parsed by getObject; written on the upload thread and read by the
     * runnables it posts to the UI thread.
     */
    protected Map<String, Object> responseData;

    private InputMethodManager imm;
    /**
     * Thumbnail side length and right margin in pixels, read from dimension resources in init.
     */
    int size, padding;
    private LinearLayout picContainer;
    HorizontalScrollView scrollView;
    AlbumViewPager viewpager;
    View pagerContainer;
    private ImageView add;
    MyEditText metLiyou,metPhone;
    String strJd,strWd;
    /** 图片操作相关 **/
    private List<LocalFile> pictures = new ArrayList<LocalFile>();

    private TextView picRemain;
    View view;

    TextView mCountView; // 当前的页数
    ImageView delete;
    View editContainer, mHeaderBar;
    /**
     * True while the edit form is shown and false while the pager is open; onKeyDown uses it to
     * decide what a back press does.
     */
    private boolean back = true;
    /**
     * Time of the last back press that closed the pager; zero at start, so the first press always
     * closes it.
     */
    private long exitTime = 0;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.act_bus_feedback, null, false);
        setContentView(contentView);
        MyActApplicationLike.getInstance().init(this);
        initTitle(false, false, getResources().getString(R.string.field_bus_feedback), ActBusFeedback.this, "发送", 0);
        responseData = new HashMap<>();

        iv_Backup.setVisibility(View.VISIBLE);
        iv_Backup.setOnClickListener(this);
        actTitleRight.setOnClickListener(this);
        view = findViewById(R.id.ll_main);
        metLiyou = (MyEditText)findViewById(R.id.met_liyou);
        metPhone = (MyEditText)findViewById(R.id.met_shop_telphone);
        Intent intent = getIntent();
        strJd = intent.getStringExtra("strJd");
        strWd = intent.getStringExtra("strWd");
        // Kept so the send button can hide the soft keyboard before validating.
        imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        init();
    }

    /***
     * 图片操作相关
     ***/
    private void init() {
        picContainer = (LinearLayout) findViewById(R.id.post_pic_container);
        scrollView = (HorizontalScrollView) findViewById(R.id.post_scrollview);
        viewpager = (AlbumViewPager) findViewById(R.id.albumviewpager);
        add = (ImageView) findViewById(R.id.post_add_pic);
        picRemain = (TextView) findViewById(R.id.post_pic_remain);
        mCountView = (TextView) findViewById(R.id.header_bar_photo_count);
        mHeaderBar = findViewById(R.id.album_item_header_bar);
        delete = (ImageView) findViewById(R.id.header_bar_photo_delete);
        editContainer = findViewById(R.id.post_edit_container);
        pagerContainer = findViewById(R.id.pagerview);

        delete.setVisibility(View.VISIBLE);
        // The page listener keeps the "n/total" counter in step with swipes.
        viewpager.setOnPageChangeListener(pageChangeListener);
        viewpager.setOnSingleTapListener(this);

        mCountView.setOnClickListener(this);
        add.setOnClickListener(this);
        delete.setOnClickListener(this);

        // The int casts truncate the pixel values of the dimensions.
        size = (int) getResources().getDimension(R.dimen.size_100);
        padding = (int) getResources().getDimension(R.dimen.padding_10);
    }

    /**
     * Opens the pager at the tapped picture, hides the form and top bar, and plays a 200 ms
     * zoom-in with fade-in.
     */
    private void showViewPager(int pos) {
        pagerContainer.setVisibility(View.VISIBLE);
        editContainer.setVisibility(View.GONE);
        back = false;
        findViewById(R.id.zhcs_top).setVisibility(View.GONE);
        // A fresh adapter over the same pictures list is built on each opening, so it always shows
        // the current list.
        viewpager.setAdapter(viewpager.new LocalViewPagerAdapter(pictures));
        viewpager.setCurrentItem(pos);
        // The counter is one-based: with five pictures and pos 2 it reads "3/5".
        mCountView.setText((pos + 1) + "/" + pictures.size());
        AnimationSet as = new AnimationSet(true);
        // Scales from 90% to full size around the container's centre while the alpha animation
        // fades from 0.1 to 1.
        ScaleAnimation sa = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.f, pagerContainer.getWidth() / 2, pagerContainer.getHeight() / 2);
        sa.setDuration(200);
        as.addAnimation(sa);
        AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
        aa.setDuration(200);
        as.addAnimation(aa);
        pagerContainer.startAnimation(as);
    }

    /**
     * Reverses showViewPager: restores the form and top bar, sets back to true and plays a 200 ms
     * shrink with fade-out.
     */
    private void hideViewPager() {
        pagerContainer.setVisibility(View.GONE);
        editContainer.setVisibility(View.VISIBLE);
        back = true;
        findViewById(R.id.zhcs_top).setVisibility(View.VISIBLE);
        AnimationSet as = new AnimationSet(true);
        ScaleAnimation sa = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, pagerContainer.getWidth() / 2, pagerContainer.getHeight() / 2);
        sa.setDuration(200);
        as.addAnimation(sa);
        AlphaAnimation aa = new AlphaAnimation(1.0f, 0f);
        aa.setDuration(200);
        as.addAnimation(aa);
        pagerContainer.startAnimation(as);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Closes the pager if it is open; otherwise the press does nothing here.
        if (pagerContainer.getVisibility() == View.VISIBLE) {
            hideViewPager();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key: with the pager closed it finishes at once. With the pager open, a press more
        // than 2000 ms after the last one closes the pager, and a press within 2000 ms finishes
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!back) {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    exitTime = System.currentTimeMillis();
                    hideViewPager();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // Returning true consumes the key, so the default back handling does not run after
            // this.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Maps the server reply to result, msg and success. These three are put only after both "msg"
     * and "success" are read, so a reply missing either key yields an empty map. "ac0125" is added
     * only when present, and its absence is ignored.
     */
    private Map<String, Object> getObject(JSONObject resultObj) {
        Map<String, Object> mData = new HashMap<String, Object>();
        String msg = "";
        boolean flag = false;
        try {
            msg = resultObj.getString("msg");
            flag = resultObj.getBoolean("success");
            mData.put("result", "OK");
            mData.put("msg", msg);
            mData.put("success", flag);
            try {
                String ac0125 = resultObj.getString("ac0125");
                mData.put("ac0125",ac0125 );
            } catch (Exception e) {

            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return mData;
    }

    @SuppressLint("HandlerLeak")
    private void setData() {
        if (bUserCancel) {
            return;
        }
    }

    public class ThreadGetData extends Thread {
        @Override
        public void run() {
            if (bUserCancel) {
                return;
            }
        }
    }

    public class ThreadUpload extends Thread {
        @Override
        public void run() {
            if (bUserCancel) {
                return;
            }
            try {
                // Message 6 makes the handler show the loading dialog on the UI thread.
                mHandler.sendEmptyMessage(6);
                try {
                    String content = metLiyou.getText().toString();
                    // 设置请求报文取得返回结果
                    String methodUrl = String.format("https://api.example/csserver/%s.action", "AddFeedback");
                    // Form fields sent as text parts alongside the files.
                    Map<String, String> textMap = new HashMap<String, String>();
                    textMap.put("customerid", appS.getPrefString("customerId"));
                    textMap.put("aa0504", content);
                    textMap.put("telephone",metPhone.getText().toString());
                    textMap.put("ac0505", "1002");
                    ArrayList<String> mLocalImgUrl = new ArrayList<String>();
                    // Collects each picture's default URL in list order; with no pictures the list
                    // is empty and only text fields are sent.
                    if (pictures.size() > 0) {
                        for (Iterator<LocalFile> iter1 = pictures.iterator(); iter1
                                .hasNext(); ) {
                            LocalFile file = iter1.next();
                            mLocalImgUrl.add(file.getDefaultUrl());
                        }
                    }
                    String fileKey = "myfile";
                    // Sends the text map and every listed file under the "myfile" part name, and
                    // returns the raw reply text.
                    String result = MultipartUpload.doPost(methodUrl, textMap,
                            mLocalImgUrl, fileKey);
                    // Stays empty if unwrapping throws, which leads to the failure toast below.
                    String json = "";
                    try {
                        // Strips the outer callback wrapper, e.g.
                        // callback({"success":true})\r\n becomes {"success":true}.
                        json = HttpData.unwrapCallback(result);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    Log.d("API", "Response: " + json);
                    if (TextUtils.isEmpty(json)) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                showToast("上传失败");
                            }
                        });
                    } else {
                        JSONTokener jsonParser = new JSONTokener(json);
                        // A parse error leaves this null, which shows the failure toast.
                        JSONObject resultObj = null;
                        try {
                            // A top-level value that is not an object throws ClassCastException
                            // here, which the outer catch turns into the failure toast.
                            resultObj = (JSONObject) jsonParser.nextValue();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (resultObj == null) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    showToast("上传失败");
                                }
                            });
                        } else {
                            // If "success" is absent, getObject's map lacks it and the toString
                            // call below throws NullPointerException, which also ends in the
                            // failure toast.
                            responseData = getObject(resultObj);
                            // Boolean(String) is true only for "true" in any letter case, so "1"
                            // or "yes" count as failure.
                            final boolean success = new Boolean(responseData.get("success").toString());
                            if (success) {
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        if (bUserCancel) {
                                            showToast(responseData.get("msg").toString());
                                        }
                                        finish();
                                    }
                                });

                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        showToast(responseData.get("msg").toString());
                                        finish();
                                    }
                                });
                            } else {
                                // On failure the screen stays open and shows the server's message.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        showToast(responseData.get("msg").toString());
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    // Hides the loading dialog before the failure toast; the finally block posts 7
                    // again on every path.
                    mHandler.sendEmptyMessage(7);
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            showToast("上传失败");
                        }
                    });
                } finally {
                    mHandler.sendEmptyMessage(7);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Reached if posting message 6 throws; hides the loading dialog and reports
                // failure.
                mHandler.sendEmptyMessage(7);
                runOnUiThread(new Runnable() {
                    public void run() {
                        showToast("上传失败");
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            // Request code 2 is the one onClick uses to open the album.
            case 2: {
                // The flag is reset at once so a later return without a new selection is not
                // processed again.
                if (LocalImageHelper.getInstance().isResultOk()) {
                    LocalImageHelper.getInstance().setResultOk(false);
                    List<LocalFile> images = LocalImageHelper.getInstance().getCheckedItems();
                    for (int i = 0; i < images.size(); i++) {
                        // Each new thumbnail is a square of size pixels with padding pixels of
                        // right margin.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                        params.rightMargin = padding;
                        final FilterImageView imageView = new FilterImageView(this);
                        imageView.setLayoutParams(params);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // Glide loads the thumbnail URI into the view, showing the placeholder
                        // drawable while loading and on error.
                        Glide.with(mContext).load(images.get(i).getThumbnailUri()).placeholder(R.drawable.pictures_no).error(R.drawable.pictures_no)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
                        // Thumbnail clicks fall to onClick's default branch, which opens the pager
                        // at this picture.
                        imageView.setOnClickListener(this);
                        pictures.add(images.get(i));
                        // The add button is hidden once the list holds exactly nine pictures and
                        // shown otherwise.
                        if (pictures.size() == 9) {
                            add.setVisibility(View.GONE);
                        } else {
                            add.setVisibility(View.VISIBLE);
                        }
                        // Inserts before the container's last child, so that child stays at the
                        // end and thumbnail indexes keep matching list indexes.
                        picContainer.addView(imageView, picContainer.getChildCount() - 1);
                        picRemain.setText(pictures.size() + "/9");
                        // Passes the running picture count to the shared helper after each
                        // addition.
                        LocalImageHelper.getInstance().setCurrentSize(pictures.size());

                        Log.d("DynamicPost", "onActivityResult-->defaultUrl=" + images.get(i).getDefaultUrl());
                    }
                    Log.d("当前选中的图片数量", String.valueOf(pictures.size()));
                    // Clears the helper's checked list so the same selection is not added twice.
                    images.clear();
                    LocalImageHelper.getInstance().setCurrentSize(pictures.size());
                    // Posted 50 ms later so the scroll runs after the added thumbnails are laid
                    // out and reaches the new right edge.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_RIGHT);
                        }
                    }, 50L);
                }
                // Runs even when no result was flagged, so a cancelled pick leaves no checked
                // items behind.
                LocalImageHelper.getInstance().getCheckedItems().clear();
                break;
            }
        }
    }

    @Override
    public void onSingleTap() {
        hideViewPager();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.post_add_pic:// 添加照片
                intent = new Intent(ActBusFeedback.this, LocalAlbum.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.header_bar_photo_delete:
                // The pager position is captured now and used as both list index and container
                // index when the user confirms.
                final int index = viewpager.getCurrentItem();
                new AlertDialog(this).builder().setTitle("提示")
                        .setMsg("要删除这张照片吗?").setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // Removal order matters: the list shrinks first so the count checks and
                        // the "n/9" label use the new size.
                        pictures.remove(index);
                        if (pictures.size() == 9) {
                            add.setVisibility(View.GONE);
                        } else {
                            add.setVisibility(View.VISIBLE);
                        }
                        // Closes the pager once the last picture is deleted, since nothing is left
                        // to show.
                        if (pictures.size() == 0) {
                            hideViewPager();
                        }
                        picContainer.removeView(picContainer.getChildAt(index));
                        picRemain.setText(pictures.size() + "/9");
                        // Makes the pager's adapter, which wraps the same list, drop the removed
                        // page.
                        viewpager.getAdapter().notifyDataSetChanged();
                        LocalImageHelper.getInstance().setCurrentSize(pictures.size());
                    }
                }).show();
                break;
            case R.id.tv_reg: // 确定按钮
                // Hides the keyboard before checking the fields, so a validation toast is not
                // covered by it.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Content is checked before the phone; the first empty field stops the send with
                // its own toast.
                if(TextUtils.isEmpty(metLiyou.getText().toString())){
                    Toast.makeText(getApplicationContext(),"内容不能为空",Toast.LENGTH_LONG).show();
                    return;
                }else if(TextUtils.isEmpty(metPhone.getText().toString())){
                    Toast.makeText(getApplicationContext(),"联系电话不能为空",Toast.LENGTH_LONG).show();
                    return;
                } else {
                    mHandler.sendEmptyMessage(36);
                }
                break;
            case R.id.iv_backup:
                finish();
                break;
            // Posts 36 directly, without the empty-field checks done for tv_reg.
            case R.id.btn_submit:
                mHandler.sendEmptyMessage(36);
                break;
            default:
                if (view instanceof FilterImageView) {
                    // Finds the tapped thumbnail's child index, which is also its index in
                    // pictures.
                    for (int i = 0; i < picContainer.getChildCount(); i++) {
                        if (view == picContainer.getChildAt(i)) {
                            showViewPager(i);
                        }
                    }
                }
                break;
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // arg0 is the leftmost visible page, so with three pictures the counter reads "1/3" on
            // the first page; without an adapter it reads "0/0".
            if (viewpager.getAdapter() != null) {
                String text = (arg0 + 1) + "/" + viewpager.getAdapter().getCount();
                mCountView.setText(text);
            } else {
                mCountView.setText("0/0");
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    new ThreadGetData().start();
                    break;
                case 2:
                    setData();
                    break;
                case 6:
                    showLoading(ActBusFeedback.this, "正在上传 ");
                    break;
                case 7:
                    hideLoading();
                    break;
                // Each message 36 starts a new upload thread.
                case 36:
                    new ThreadUpload().start();
                    break;
            }
        }

    };
}
