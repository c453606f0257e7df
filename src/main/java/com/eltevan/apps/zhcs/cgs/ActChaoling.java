/*
 * Runs a multi-step application form inside one activity: an applicant and type panel, an image
 * upload panel, an address panel and a success panel, switched by changing their visibility. On
 * start it fetches a type list and a help text on worker threads, and the results come back
 * through mHandler, which also calls showLoading and hideLoading for messages 6 and 7. The next
 * button validates the identity fields, fills mParm and runs a server check, and only a successful
 * check reveals the upload panel. Captured or chosen images become children of llList tagged with
 * their file paths. The submit step posts mParm's fields together with those paths, then parses
 * the JSON reply to show an acceptance number.
 */
package com.eltevan.apps.zhcs.cgs;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ApplyCarBsnCheck;
import com.eltevan.apps.zhcs.api.ApplyCarBsnInfo;
import com.eltevan.apps.zhcs.api.SearchCodePara;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.AllCapTransformationMethod;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CarBsnCheckItem;
import com.eltevan.apps.zhcs.entry.CgsItem;
import com.eltevan.apps.zhcs.entry.CodeItem;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.wheel.widget.ArrayWheelAdapter;
import com.eltevan.apps.zhcs.wheel.widget.OnWheelChangedListener;
import com.eltevan.apps.zhcs.wheel.widget.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Fields are shared between the UI thread and the worker threads below: CodePara, SysParaValue,
 * CarBsnCheck and responseData are written on worker threads and read on the UI thread after a
 * handler message or a runOnUiThread call.
 */
public class ActChaoling extends ActBase {

    /**
     * Set when the capture intent is launched and read when its result arrives; a later launch
     * overwrites it, so only the most recent capture's path is kept.
     */
    String imgPath = "";
    /**
     * Labels for the spinner and the wheel popup. It starts as the cgs_jsz_list resource array and
     * is replaced by the server descriptions in setData, so its indexes line up with CodePara only
     * after setData has run.
     */
    String[] arrType;

    /**
     * Four panels of the flow: ll_buXcz for applicant and type, llUpload for images, llAddress for
     * contact data, llSuccess after submission. llList holds image items ahead of two fixed
     * children; the code treats its last two children as non-images, so the image count is
     * getChildCount() - 2.
     */
    LinearLayout llList, llUpload, ll_buXcz, llAddress, llSuccess;
    LayoutInflater li;
    /**
     * Result list of the server check made in ThreadCheck; only its first entry is read.
     */
    ApplyCarBsnCheck CarBsnCheck;
    /**
     * Output URI handed to the camera; a non-null value tells the capture branch of
     * onActivityResult that a capture was launched from this screen.
     */
    Uri mOutPutFileUri;
    /**
     * Type codes loaded by ThreadGetData; null until that load returns a result. The entry at
     * SelectIndex supplies the value sent as ah2219.
     */
    SearchCodePara CodePara;
    /**
     * Paths of files this activity wrote itself when a capture result carried only a thumbnail;
     * onDestroy deletes them. Camera output and gallery files are not added here.
     */
    ArrayList<String> arPath;
    /**
     * Request built up across the steps: identity and type at btn_next, image paths at btn_upload,
     * contact data at btn_submit. ThreadCheck and ThreadUpload read its fields directly.
     */
    CgsItem mParm;
    Button bntOk, btnUpNext, btnSubmit;
    /**
     * Index into CodePara and arrType of the chosen type; 0 until the spinner or the wheel changes
     * it.
     */
    int SelectIndex = 0;
    MyEditText metShenqingren, metIdcard, metDangan, metPhone, metAddress, metYoujiAddress, metNum;
    Spinner spJsz;
    /**
     * Anchor view for both bottom popups, the photo source menu and the type wheel.
     */
    View view;
    /**
     * Reply parsed by getObject in ThreadUpload and read by the runnables it posts to the UI
     * thread.
     */
    protected Map<String, Object> responseData;
    /**
     * Kept so a second tap on tv_type closes the open wheel instead of stacking another one.
     */
    PopupWindow PopCarType;
    TextView tvNum, tvType, tvHelp, tvDesc;
    /**
     * Help text list loaded by ThreadGetHelpData; setHelpData reads its first entry.
     */
    SearchSysParaValue SysParaValue;
    private Dialog dialog;
    /**
     * Photo source menu; a new window is built on each show, and the field lets a second tap
     * dismiss it.
     */
    PopupWindow PopMenu;
    ImageView ivAdd, ivDelete;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // Every findViewById below depends on act_chaoling having been set as the content first;
        // looking views up before this line would return null.
        setContentView(LayoutInflater.from(ActChaoling.this).inflate(R.layout.act_chaoling, null, false));
        initTitle(false, false, getResources().getString(R.string.field_cgs_chongling_title), ActChaoling.this, "", R.drawable.cgs_help2x);
        ivRight.setOnClickListener(btnClickListener);
        tvHelp = (TextView) findViewById(R.id.tv_help);
        tvHelp.setOnClickListener(btnClickListener);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        // Created before any activity result can arrive, since the thumbnail branch of
        // onActivityResult appends to it and onDestroy walks it.
        arPath = new ArrayList<String>();
        spJsz = (Spinner) findViewById(R.id.sp_jsz_type);
        responseData = new HashMap<String, Object>();
        tvNum = (TextView) findViewById(R.id.tv_num);
        // The title's right-hand view shares the click listener; after a successful submit the
        // title is rebuilt and this listener is attached again.
        actTitleRight.setOnClickListener(btnClickListener);
        mParm = new CgsItem();
        llList = (LinearLayout) findViewById(R.id.ll_list);
        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = findViewById(R.id.ll_buchepai);
        // Placeholder labels so the wheel has content before the server list arrives; btn_next
        // still refuses to proceed until CodePara covers SelectIndex.
        arrType = getResources().getStringArray(R.array.cgs_jsz_list);
        MyActApplicationLike.getInstance().addActivity(this);
        bntOk = (Button) findViewById(R.id.btn_next);
        view = findViewById(R.id.ll_buchepai);
        tvType = (TextView) findViewById(R.id.tv_type);
        metNum = (MyEditText) findViewById(R.id.met_num);
        ivAdd = (ImageView) findViewById(R.id.iv_add);
        ivDelete = (ImageView) findViewById(R.id.iv_item_delete);
        ll_buXcz = (LinearLayout) findViewById(R.id.ll_bu_xingchenzheng);
        llUpload = (LinearLayout) findViewById(R.id.ll_zj_upload);
        llAddress = (LinearLayout) findViewById(R.id.ll_address);
        llSuccess = (LinearLayout) findViewById(R.id.ll_success);
        btnUpNext = (Button) findViewById(R.id.btn_upload);
        metShenqingren = (MyEditText) findViewById(R.id.met_shenqingren);
        metIdcard = (MyEditText) findViewById(R.id.met_idcard_num);
        metDangan = (MyEditText) findViewById(R.id.met_dangan_num);
        // Only the display is transformed here; the value stored in mParm is uppercased separately
        // when btn_next is pressed.
        metIdcard.setTransformationMethod(new AllCapTransformationMethod());
        metPhone = (MyEditText) findViewById(R.id.met_phone);
        metAddress = (MyEditText) findViewById(R.id.met_address);
        metYoujiAddress = (MyEditText) findViewById(R.id.met_youji_address);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(btnClickListener);
        ivDelete.setOnClickListener(btnClickListener);
        ivAdd.setOnClickListener(btnClickListener);
        tvType.setOnClickListener(btnClickListener);
        iv_Backup.setOnClickListener(btnClickListener);
        bntOk.setOnClickListener(btnClickListener);
        btnUpNext.setOnClickListener(btnClickListener);
        // Without network neither the help text nor the type list is requested; btn_next asks for
        // the type list again later if it is still missing.
        if (appS.hasNetWork())
        {
            // Message 56 starts the help fetch and message 1 the type list fetch, each on its own
            // thread, so they may finish in either order.
            mHandler.sendEmptyMessage(56);
            mHandler.sendEmptyMessage(1);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 点击返回键
     */
    @Override
    public void onBackPressed()
    {
        // The success panel is checked together with the first panel, so back closes the screen
        // from either; from the other two panels it steps back one panel.
        if (ll_buXcz.getVisibility() == View.VISIBLE || llSuccess.getVisibility() == View.VISIBLE)
        {
            finish();
        }
        else if (llUpload.getVisibility() == View.VISIBLE)
        {
            // Upload panel back to the applicant panel; llAddress is hidden too so exactly one
            // panel stays visible.
            llAddress.setVisibility(View.GONE);
            llUpload.setVisibility(View.GONE);
            ll_buXcz.setVisibility(View.VISIBLE);
        }
        else if (llAddress.getVisibility() == View.VISIBLE)
        {
            // Address panel back to the upload panel, keeping the images already in llList.
            llAddress.setVisibility(View.GONE);
            llUpload.setVisibility(View.VISIBLE);
            ll_buXcz.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出 相机弹出窗口
     *
     * @param v
     */
    protected void showPopup(final View v)
    {

        // Tapping the add button while the menu is open closes it instead of opening a second one.
        if (PopMenu != null && PopMenu.isShowing())
        {
            PopMenu.dismiss();
            return;
        }
        // The thread does no work of its own; it posts the whole popup setup back to the UI
        // thread, where views must be created.
        new Thread()
        {

            @Override
            public void run()
            {
                try
                {

                    ActChaoling.this.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {

                            final LinearLayout layout = (LinearLayout) LayoutInflater
                                    .from(ActChaoling.this).inflate(R.layout.bottom_dialog_layout, null);
                            TextView tvCarema = (TextView) layout
                                    .findViewById(R.id.df_myself_personalInfo_openCamera);
                            TextView tvlocalPhoto = (TextView) layout
                                    .findViewById(R.id.df_myself_personalInfo_openPhtots);
                            TextView tvCancel = (TextView) layout
                                    .findViewById(R.id.df_myself_personalInfo_hideMenu);
                            // 打开相机拍照
                            tvCarema.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v)
                                {
                                    Intent intent = new Intent(
                                            MediaStore.ACTION_IMAGE_CAPTURE);
                                    // Captures go into a folder under the external storage root,
                                    // created on first use.
                                    String filePath = Environment.getExternalStorageDirectory().toString() + "/aaaa";
                                    File fileDirectory = new File(filePath);
                                    if (!fileDirectory.exists())
                                    {
                                        fileDirectory.mkdirs();
                                    }
                                    // Named by the current time in milliseconds so successive
                                    // captures get distinct file names.
                                    File outFile = new File(fileDirectory, System.currentTimeMillis() + ".jpg");
                                    mOutPutFileUri = Uri.fromFile(outFile);
                                    imgPath = outFile.getPath();
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                            mOutPutFileUri);
                                    // Request code 0 routes the result to the capture branch of
                                    // onActivityResult.
                                    startActivityForResult(intent, 0);
                                    PopMenu.dismiss();
                                }
                            });

                            // 打开本地相册
                            tvlocalPhoto.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v)
                                {
                                    PopMenu.dismiss();
                                    // The picker returns its choice as a "files" string list,
                                    // which the request code 1 branch of onActivityResult reads.
                                    Intent intent = new Intent(ActChaoling.this, ActSelPic.class);
                                    intent.putExtra("type", 22);
                                    startActivityForResult(intent, 1);
                                }
                            });

                            // 取消
                            tvCancel.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v)
                                {
                                    PopMenu.dismiss();
                                }
                            });
                            // setOutsideTouchable together with a background drawable and
                            // focusable lets a tap outside or the back key close the menu.
                            PopMenu = new PopupWindow(ActChaoling.this);
                            PopMenu.setBackgroundDrawable(new BitmapDrawable());

                            PopMenu.setWidth(LayoutParams.MATCH_PARENT);
                            PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
                            PopMenu.setOutsideTouchable(true);
                            PopMenu.setFocusable(true);
                            PopMenu.update();
                            PopMenu.setContentView(layout);
                            Rect r = new Rect();
                            ActChaoling.this.getWindow().getDecorView()
                                    .getWindowVisibleDisplayFrame(r);
                            // Shown at the bottom of the window that holds the anchor view, with
                            // no offset.
                            PopMenu.showAtLocation(v,
                                    Gravity.BOTTOM, 0, 0);
                        }
                    });
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 页面关闭前调用
     */
    @Override
    protected void onDestroy()
    {
        // Walks the paths recorded in arPath. Each one is an absolute path and is deleted only if
        // that file exists.
        if (arPath != null)
        {
            for (int i = 0; i < arPath.size(); i++)
            {
                String Address = arPath.get(i);
                // 本地保存路径
                File mfile = new File(Address);
                if (mfile.exists())
                {
                    mfile.delete();
                }
            }
        }

        super.onDestroy();
    }

    /**
     * 点击相机弹出窗的时候，操作
     *
     * @param requestCode 1:相册 0:拍照
     * @param resultCode
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled capture or pick leaves llList unchanged.
        if (resultCode != RESULT_OK)
        {
            return;
        }
        try
        {

            // With two fixed children, 11 children means 9 images, so no further picture is added
            // once 9 are shown. The check runs once per result, and again before each picture of a
            // gallery batch is added.
            if (llList.getChildCount() >= 11)
            {
                runOnUiThread(new Runnable()
                {

                    @Override
                    public void run()
                    {
                    }
                });
                return;
            }
            // Leaving delete mode: every existing image's delete icon is hidden before a new one
            // is added, so old and new items start in the same state.
            for (int i = 0; i < llList.getChildCount() - 2; i++)
            {
                View item = llList.getChildAt(i);
                ImageView iv = (ImageView) item.findViewById(R.id.iv_delete);
                if (iv != null)
                {
                    iv.setVisibility(View.GONE);
                }
            }
            if (requestCode == 0) // 表示拍照
            {
                super.onActivityResult(requestCode, resultCode, data);
                // When EXTRA_OUTPUT is set, the camera writes to mOutPutFileUri and usually
                // returns no Intent, or one with no URI and no image. The path therefore comes
                // from imgPath, saved before the launch.
                if (data == null || (data.getData() == null && data.getParcelableExtra("data") == null))
                {
                    if (mOutPutFileUri != null)
                    {
                        // Copied into a final local so the runnable can capture it.
                        final String path = imgPath;
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run()
                            {
                                // Each image row has a picture that opens the viewer and a delete
                                // icon that removes the row.
                                View item = li.inflate(R.layout.view_image_pic, null);
                                ImageView iv = (ImageView) item.findViewById(R.id.iv_pic);

                                //查看图片
                                iv.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View v)
                                    {
                                        //查看图片
                                        appS.arryImg = new String[llList.getChildCount() - 2];
                                        // Collects the paths of all image rows in list order, so
                                        // the viewer receives every image and not only the tapped
                                        // one; they are shared through appS.arryImg before
                                        // ActHDTpDetail starts.
                                        for (int i = 0; i < llList.getChildCount() - 2; i++)
                                        {
                                            View item = llList.getChildAt(i);
                                            appS.arryImg[i] = (String) item.getTag();
                                        }
                                        Intent intent = new Intent(ActChaoling.this, ActHDTpDetail.class);
                                        startActivity(intent);
                                    }
                                });
                                ImageView ivRemove = (ImageView) item.findViewById(R.id.iv_delete);
                                ivRemove.setVisibility(View.GONE);
                                // The row's tag is its file path, which btn_upload and
                                // ThreadUpload read back; the delete icon's tag is the row itself,
                                // so its listener knows which row to remove.
                                item.setTag(path);
                                ivRemove.setTag(item);
                                ivRemove.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View v)
                                    {
                                        // Removing the row also removes its path from what
                                        // btn_upload and ThreadUpload collect, since both read the
                                        // tags straight from llList.
                                        llList.removeView((View) v.getTag());
                                    }
                                });

                                if (!TextUtils.isEmpty("file://" + imgPath))
                                {
                                    // Glide decodes the file off the UI thread, shows the default
                                    // icon while loading and on failure, and DiskCacheStrategy.ALL
                                    // keeps both source and resized copies in its disk cache.
                                    Glide.with(mContext).load("file://" + imgPath)
                                            .placeholder(R.drawable.act_service_defalt_ico)
                                            .error(R.drawable.act_service_defalt_ico)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(iv);

                                }


                                // Inserted ahead of the two fixed children; with 3 images (5
                                // children) the new row goes to index 3, right after the last
                                // image.
                                llList.addView(item, llList.getChildCount() - 2);

                            }
                        });
                    }
                    return;
                }
                // A returned content URI is resolved to a file path through the MediaStore DATA
                // column.
                Uri _uri = data.getData();
                if (_uri != null)
                {
                    String[] proj = { MediaStore.Images.Media.DATA };
                    // managedQuery ties the cursor to this activity's lifecycle; the first row's
                    // DATA value is taken as the image's path.
                    Cursor cursor = managedQuery(_uri, proj, null, null, null);
                    int column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                    cursor.moveToFirst();
                    final String img_path = cursor.getString(column_index);
                    final Bitmap bitmap = data.getParcelableExtra("data");
                    // Either an inline thumbnail or a resolved path is enough to add a row; with
                    // neither, nothing is added.
                    if (bitmap != null || !TextUtils.isEmpty(img_path))
                    {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run()
                            {
                                // Thumbnails are shown at half size: a 160x120 bitmap becomes
                                // 80x60.
                                Matrix matrix = new Matrix();
                                matrix.postScale(0.5f, 0.5f);

                                Bitmap bt = bitmap == null ? null : Bitmap.createBitmap(
                                        bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                                View item = li.inflate(R.layout.view_image_pic, null);
                                ImageView iv = (ImageView) item.findViewById(R.id.iv_pic);
                                iv.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View v)
                                    {

                                        appS.arryImg = new String[llList.getChildCount() - 2];
                                        for (int i = 0; i < llList.getChildCount() - 2; i++)
                                        {
                                            View item = llList.getChildAt(i);
                                            appS.arryImg[i] = (String) item.getTag();
                                        }
                                        Intent intent = new Intent(
                                                ActChaoling.this,
                                                ActHDTpDetail.class);
                                        startActivity(intent);

                                    }
                                });
                                ImageView ivRemove = (ImageView) item.findViewById(R.id.iv_delete);
                                ivRemove.setVisibility(View.GONE);
                                item.setTag(img_path);
                                ivRemove.setTag(item);
                                ivRemove.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View v)
                                    {
                                        llList.removeView((View) v.getTag());
                                    }
                                });

                                // An inline thumbnail is shown directly; otherwise the picture is
                                // loaded from the resolved path.
                                if (bt != null)
                                {
                                    BitmapDrawable bd = new BitmapDrawable(bt);
                                    iv.setBackgroundDrawable(bd);
                                }
                                else
                                {
                                    Glide.with(mContext).load("file://" + img_path)
                                            .placeholder(R.drawable.act_service_defalt_ico)
                                            .error(R.drawable.act_service_defalt_ico)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(iv);
                                }
                                llList.addView(item, llList.getChildCount() - 2);

                            }
                        });

                        // onActivityResult runs on the main thread, so runOnUiThread above ran its
                        // runnable at once; the half-size copy already exists when the source
                        // bitmap is recycled here.
                        try
                        {
                            if (bitmap != null && !bitmap.isRecycled())
                            {
                                bitmap.recycle();
                            }
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }

                } else
                {
                    // No URI but an inline thumbnail: it is written to disk first so the upload
                    // has a file path to send.
                    final Bitmap bitmap = data.getParcelableExtra("data");

                    if (null == bitmap)
                    {
                        return;
                    }
                    Date d = Calendar.getInstance().getTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "yyyyMMddHHmmss");
                    // The pattern yields a 14-digit name from year down to seconds.
                    final String name = dateFormat.format(d);
                    final String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/zhcs/" + name + ".jpg";
                    File fileFolder = new File(Environment
                            .getExternalStorageDirectory().getAbsolutePath()
                            + "/zhcs/");

                    if (!fileFolder.exists())
                    {
                        fileFolder.mkdirs();
                    }

                    FileOutputStream fout = null;
                    try
                    {
                        // JPEG at quality 100, so the only loss is the encoding itself.
                        fout = new FileOutputStream(path);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                    } catch (Exception e1)
                    {
                        e1.printStackTrace();
                        // Rethrown to the outer catch, which hides the loading indicator and shows
                        // the retry toast; the path is not recorded in that case.
                        throw e1;
                    } finally
                    {
                        try
                        {
                            fout.flush();
                            fout.close();
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    // Recorded so onDestroy deletes this file; camera and gallery files are not
                    // added.
                    arPath.add(path);
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run()
                        {

                            Matrix matrix = new Matrix();
                            matrix.postScale(0.5f, 0.5f);

                            // Half-size copy for display, as in the URI branch; the saved file
                            // keeps full thumbnail size.
                            Bitmap bt = Bitmap.createBitmap(
                                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                            View item = li.inflate(R.layout.view_image_pic, null);
                            ImageView iv = (ImageView) item.findViewById(R.id.iv_pic);
                            iv.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v)
                                {
                                    appS.arryImg = new String[llList.getChildCount() - 2];
                                    for (int i = 0; i < llList.getChildCount() - 2; i++)
                                    {
                                        View item = llList.getChildAt(i);
                                        appS.arryImg[i] = (String) item.getTag();
                                    }
                                    Intent intent = new Intent(ActChaoling.this, ActHDTpDetail.class);
                                    startActivity(intent);
                                }
                            });
                            ImageView ivRemove = (ImageView) item.findViewById(R.id.iv_delete);
                            item.setTag(path);
                            ivRemove.setTag(item);
                            ivRemove.setOnClickListener(new OnClickListener() {

                                @Override
                                public void onClick(View v)
                                {
                                    llList.removeView((View) v.getTag());
                                }
                            });

                            BitmapDrawable bd = new BitmapDrawable(bt);
                            iv.setBackgroundDrawable(bd);
                            // Inserted ahead of the two fixed children, after the existing images.
                            llList.addView(item, llList.getChildCount() - 2);

                        }
                    });
                    try
                    {
                        // Safe to recycle here because the runnable already ran synchronously on
                        // the main thread and made its scaled copy.
                        if (!bitmap.isRecycled())
                        {
                            bitmap.recycle();
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == 1)
            {// 相册
                try
                {
                    // Paths chosen in ActSelPic, returned under the "files" key.
                    ArrayList<String> arFiles = data
                            .getStringArrayListExtra("files");
                    if (arFiles.size() > 0)
                    {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run()
                            {
                                // The limit is checked again before each file: with 7 images (9
                                // children) and 5 files chosen, two rows are added, the count
                                // reaches 11, and the remaining three are dropped.
                                for (int i = 0; i < arFiles.size(); i++)
                                {
                                    if (llList.getChildCount() >= 11)
                                    {
                                        break;
                                    }
                                    final String path = arFiles.get(i);
                                    View item = li.inflate(R.layout.view_image_pic, null);
                                    ImageView iv = (ImageView) item.findViewById(R.id.iv_pic);
                                    //查看图片
                                    iv.setOnClickListener(new OnClickListener() {

                                        @Override
                                        public void onClick(View v)
                                        {
                                            //查看图片
                                            appS.arryImg = new String[llList.getChildCount() - 2];
                                            for (int i = 0; i < llList.getChildCount() - 2; i++)
                                            {
                                                View item = llList.getChildAt(i);
                                                appS.arryImg[i] = (String) item.getTag();
                                            }
                                            Intent intent = new Intent(ActChaoling.this, ActHDTpDetail.class);
                                            startActivity(intent);
                                        }
                                    });
                                    ImageView ivRemove = (ImageView) item.findViewById(R.id.iv_delete);
                                    ivRemove.setVisibility(View.GONE);
                                    item.setTag(path);
                                    ivRemove.setTag(item);
                                    ivRemove.setOnClickListener(new OnClickListener() {

                                        @Override
                                        public void onClick(View v)
                                        {
                                            llList.removeView((View) v.getTag());
                                        }
                                    });

                                    if (!TextUtils.isEmpty("file://" + path))
                                    {
                                        Glide.with(mContext).load("file://" + path)
                                                .placeholder(R.drawable.act_service_defalt_ico)
                                                .error(R.drawable.act_service_defalt_ico)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .into(iv);

                                    }


                                    llList.addView(item, llList.getChildCount() - 2);
                                }
                            }
                        });

                    }
                } catch (Exception ex)
                {
                    // Gallery failures are only logged; no toast is shown for this branch.
                    ex.printStackTrace();
                }

            }
        } catch (final Exception ex)
        {
            // Message 7 hides the loading indicator in case one is showing, and the toast asks the
            // user to add the picture again.
            ex.printStackTrace();
            mHandler.sendEmptyMessage(7);
            ex.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ActChaoling.this,
                            "添加图片出错,重新添加图片", Toast.LENGTH_LONG)
                            .show();
                }
            });

        }
    }

    public void showCustomToast(String content)
    {
        // Uses the application context so the toast does not depend on this activity's window; the
        // worker threads call it through runOnUiThread.
        Toast.makeText(getApplication(), content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 点击事件
     */
    private OnClickListener btnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v)
        {
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is hidden on every click before the button is handled, so panel
            // switches do not leave it open.
            if (imm.isActive())
            {
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
            switch (v.getId())
            {
                case R.id.btn_next:
                    // Checks run in order: applicant name, ID number present, 18-digit ID
                    // validation, dossier number; the first failure shows its toast and stops.
                    if (TextUtils.isEmpty(metShenqingren.getText().toString()))
                    {
                        showCustomToast(ActChaoling.this.getResources().getString(R.string.field_cgs_jsz_sqr_hit));
                        return;
                    }
                    else if (TextUtils.isEmpty(metIdcard.getText().toString()))
                    {
                        showCustomToast(ActChaoling.this.getResources().getString(R.string.field_csg_id_name_hit));
                        return;
                    }
                    else if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString()))
                    {
                        showCustomToast("输入的身份证号有误，请重新输入");
                        return;
                    }
                    else if (TextUtils.isEmpty(metDangan.getText().toString()))
                    {
                        showCustomToast(ActChaoling.this.getResources().getString(R.string.field_csg_dangan_bianhao_hit));
                        return;
                    }
                    // SelectIndex is changed by spJsz and by picking in the wheel popup.
                    if (CodePara == null || CodePara.size() <= SelectIndex)
                    {
                        // Covers a type list that never loaded and an index picked from the
                        // placeholder labels that lies beyond CodePara; when online it also
                        // requests the list again through message 1.
                        showCustomToast("类型数据加载失败，请稍后重试");
                        if (appS.hasNetWork())
                        {
                            mHandler.sendEmptyMessage(1);
                        }
                        return;
                    }
                    // The code value of the chosen entry, not its description, is what the server
                    // receives.
                    CodeItem code = CodePara.get(SelectIndex);
                    mParm.setah2219(code.getcodevalue());
                    mParm.setcustomerid(appS.getPrefString("customerId"));
                    // Fixed values for this screen; ThreadCheck passes them as type and ywType and
                    // ThreadUpload as ah2202 and ah2203.
                    mParm.setah2202("2");
                    mParm.setah2203("23");
                    // Uppercased here because the transformation on metIdcard changes only what is
                    // displayed.
                    mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
                    mParm.setahName(metShenqingren.getText().toString());
                    mParm.setahDnagan(metDangan.getText().toString());
                    // Message 58 starts ThreadCheck; the panel switches only after the server
                    // reports success.
                    mHandler.sendEmptyMessage(58);
                    break;
                case R.id.tv_title:
                case R.id.tv_help:
                    // The title and the help link open the same help screen with the same type
                    // key.
                    Intent intent3 = new Intent(ActChaoling.this, ActBuXSZHelp.class);
                    intent3.putExtra("type", "CZZL_AH2203_PS_23");
                    startActivity(intent3);
                    break;
                case R.id.tv_type:
                    showTypePopup(view);
                    break;
                case R.id.iv_backup:
                    // Same stepping as onBackPressed except for the success panel, where iv_Backup
                    // has been hidden.
                    if (ll_buXcz.getVisibility() == View.VISIBLE)
                    {
                        finish();
                    }
                    else if (llUpload.getVisibility() == View.VISIBLE)
                    {
                        llAddress.setVisibility(View.GONE);
                        llUpload.setVisibility(View.GONE);
                        ll_buXcz.setVisibility(View.VISIBLE);
                    }
                    else if (llAddress.getVisibility() == View.VISIBLE)
                    {
                        llAddress.setVisibility(View.GONE);
                        llUpload.setVisibility(View.VISIBLE);
                        ll_buXcz.setVisibility(View.GONE);
                    }
                    break;
                case R.id.iv_comment:
                    Intent intent4 = new Intent(ActChaoling.this, ActBuXSZHelp.class);
                    intent4.putExtra("type", "CZZL_AH2203_23");
                    startActivity(intent4);
                    break;
                case R.id.tv_reg:
                    finish();
                    break;
                case R.id.btn_upload:
                    // Two children means no images have been added yet.
                    if (llList.getChildCount() == 2)
                    {
                        showCustomToast(ActChaoling.this.getResources().getString(R.string.field_img_empty));
                        return;
                    }
                    // Paths are collected in display order; ThreadUpload collects them again from
                    // llList when it runs.
                    ArrayList<String> list = new ArrayList<String>();
                    for (int i = 0; i < llList.getChildCount() - 2; i++)
                    {
                        View item = llList.getChildAt(i);
                        list.add((String) item.getTag());
                    }
                    mParm.setuploadFilePahtList(list);
                    ll_buXcz.setVisibility(View.GONE);
                    llUpload.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    break;
                case R.id.iv_item_delete:
                    // Toggles delete mode by flipping each row's delete icon; since results hide
                    // them together and this shows them together, they normally change as one.
                    if (llList.getChildCount() == 2)
                    {
                        return;
                    }
                    else
                    {
                        for (int i = 0; i < llList.getChildCount() - 2; i++)
                        {
                            View item = llList.getChildAt(i);
                            ImageView iv = (ImageView) item.findViewById(R.id.iv_delete);
                            if (iv != null)
                            {
                                if (iv.getVisibility() == View.GONE)
                                {
                                    iv.setVisibility(View.VISIBLE);
                                }
                                else if (iv.getVisibility() == View.VISIBLE)
                                {
                                    iv.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    break;
                case R.id.iv_add:
                    showPopup(view);
                    break;
                case R.id.btn_submit:

                    // Checks run in order: phone present, phone format, pick-up address, mailing
                    // address; the first failure shows its toast and stops.
                    if (TextUtils.isEmpty(metPhone.getText().toString()))
                    {
                        showCustomToast(ActChaoling.this.getResources().getString(R.string.field_cgs_address_phone_hit));
                        return;
                    }
                    else if (!Util.isMobileNO(metPhone.getText().toString()))
                    {
                        showCustomToast("输入的手机号有误，请重新输入");
                        return;
                    }
                    else if (TextUtils.isEmpty(metAddress.getText().toString()))
                    {
                        showCustomToast(ActChaoling.this.getResources().getString(R.string.field_cgs_address_hit));
                        return;
                    }
                    else if (TextUtils.isEmpty(metYoujiAddress.getText().toString()))
                    {
                        showCustomToast(ActChaoling.this.getResources().getString(R.string.field_cgs_youji_address_hit));
                        return;
                    }
                    mParm.setahPhoneNum(metPhone.getText().toString());
                    mParm.setahLanjian(metAddress.getText().toString());
                    mParm.setahYouji(metYoujiAddress.getText().toString());
                    // Message 36 starts ThreadUpload with the now complete mParm.
                    mHandler.sendEmptyMessage(36);
                    break;
            }
        }
    };

    /**
     * 输入框编辑动作：校验内容并隐藏键盘
     */
    private TextView.OnEditorActionListener EditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {
            // Returning false on invalid input leaves the editor action unconsumed, so the
            // keyboard stays up for correction.
            switch (v.getId())
            {
                case R.id.met_num:
                    if (TextUtils.isEmpty(metNum.getText().toString()))
                    {
                        Utils.ShowToast(getApplicationContext(), getResources()
                                .getString(R.string.msg_car_num_empty));
                        return false;
                    }
                    else if (!Util.checkCarNo(metNum.getText().toString()))
                    {
                        Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
                        return false;
                    }
                    break;
                case R.id.met_souyouren:
                    if (TextUtils.isEmpty(metShenqingren.getText().toString()))
                    {
                        Utils.ShowToast(getApplicationContext(), "请输入所有人");
                        return false;
                    }
                    break;
                case R.id.met_idcard_num:
                    if (TextUtils.isEmpty(metIdcard.getText().toString()))
                    {
                        showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
                        return false;
                    }
                    else if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString()))
                    {
                        showCustomToast("输入的身份证号有误，请重新输入");
                        return false;
                    }
                    break;
                case R.id.met_dangan_num:
                    if (TextUtils.isEmpty(metDangan.getText().toString()))
                    {
                        showCustomToast(getResources().getString(R.string.field_csg_dangan_bianhao_hit));
                        return false;
                    }
                    break;
                case R.id.met_phone:
                    if (TextUtils.isEmpty(metPhone.getText().toString()))
                    {
                        showCustomToast("请输入联系电话");
                        return false;
                    }
                    break;
                case R.id.met_address:
                    if (TextUtils.isEmpty(metAddress.getText().toString()))
                    {
                        showCustomToast("请输入地址");
                        return false;
                    }
                    break;
                case R.id.met_youji_address:
                    if (TextUtils.isEmpty(metYoujiAddress.getText().toString()))
                    {
                        showCustomToast("请输入邮寄地址");
                        return false;
                    }
                    break;
            }

            // 6 is EditorInfo.IME_ACTION_DONE; the action is consumed only when the keyboard was
            // active and has been hidden.
            if (actionId == 6)
            {
                InputMethodManager imm = (InputMethodManager) v
                        .getContext()
                        .getSystemService(
                                Context.INPUT_METHOD_SERVICE);

                if (imm.isActive())
                {
                    imm.hideSoftInputFromWindow(
                            v.getApplicationWindowToken(),
                            0);
                    return true;
                }
            }
            return false;
        }
    };

    /**
     * 消息处理
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            // Requests 1, 36, 56 and 58 start worker threads, 2 and 57 apply their results on the
            // UI thread, and 6 and 7 show and hide the loading indicator.
            switch (msg.what)
            {
                case 1:
                    new ThreadGetData().start();
                    break;
                case 2:
                    setData();
                    break;
                case 36:
                    new ThreadUpload().start();
                    break;
                case 56:
                    new ThreadGetHelpData().start();
                    break;
                case 57:
                    setHelpData();
                    break;
                case 58:
                    new ThreadCheck().start();
                    break;
                case 6:
                    showLoading(ActChaoling.this, "提交中...");
                    break;
                case 7:
                    hideLoading();
                    break;
            }
        }

    };

    /**
     * 填充类型下拉列表
     */
    @SuppressLint("HandlerLeak")
    private void setData()
    {
        // Requires a non-empty CodePara; message 2 is sent only after ThreadGetData has checked
        // that.
        arrType = new String[CodePara.size()];
        for (int i = 0; i < CodePara.size(); i++)
        {
            CodeItem item = CodePara.get(i);
            arrType[i] = item.getcodevaluedesc();
        }
        // The closed spinner uses ctrl_sp_item and its drop-down rows use ctrl_sp_text.
        ArrayAdapter<String> Adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.ctrl_sp_item, arrType);
        Adapter.setDropDownViewResource(R.layout.ctrl_sp_text);
        spJsz.setAdapter(Adapter);
        // Spinner, SelectIndex and tvType are all reset to the first entry so they agree after the
        // list is replaced.
        spJsz.setSelection(0);
        SelectIndex = 0;
        spJsz.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position,
                                       long id)
            {
                // The spinner and the wheel both write SelectIndex, so whichever changed last
                // decides the type sent.
                SelectIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        CodeItem item = CodePara.get(0);
        tvType.setText(item.getcodevaluedesc());
    }

    /**
     * 显示帮助信息
     */
    private void setHelpData()
    {

        // Only the first entry is used; with an empty list tvDesc keeps its layout text.
        if (SysParaValue.size() > 0)
        {
            ShareParaItem item = SysParaValue.get(0);
            if (!TextUtils.isEmpty(item.getShareLink()))
            {

                // Server text uses <br> for line breaks: "a<br>b" is shown as two lines.
                String text = item.getShareLink().replace("<br>", "\n");
                tvDesc.setText(text);
            }
        }
    }

    class ThreadGetHelpData extends Thread
    {

        public ThreadGetHelpData()
        {

        }

        @Override
        public void run()
        {
            // Blocking request on this worker thread for the help entry with the given key.
            SysParaValue = SearchSysParaValue.getInstance(ActChaoling.this, "CZZL_AH2203_PSZL_23", "");
            try
            {
                if (SysParaValue == null || SysParaValue.size() == 0)
                {
                    mHandler.sendEmptyMessage(7);
                    return;
                }
                mHandler.sendEmptyMessage(57);

            } catch (Exception ex)
            {
                mHandler.sendEmptyMessage(7);
                ex.printStackTrace();
            } finally
            {
                // The finally block sends message 7 on every path, so the loading indicator is
                // hidden even though this thread never showed it.
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    class ThreadGetData extends Thread
    {

        public ThreadGetData()
        {

        }

        @Override
        public void run()
        {
            // Blocking request for the type codes of category AH2219.
            CodePara = SearchCodePara.getInstance(ActChaoling.this, "AH2219", "");
            try
            {
                if (CodePara == null || CodePara.size() == 0)
                {
                    // No message is sent on an empty result, so the placeholder labels stay;
                    // btn_next requests the list again.
                    return;
                }
                mHandler.sendEmptyMessage(2);
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    public class ThreadCheck extends Thread
    {
        @Override
        public void run()
        {
            // The loading indicator is shown before the blocking check; both the empty-result path
            // and the result path send 7 to hide it.
            mHandler.sendEmptyMessage(6);
            // Copies mParm into the check request; fields this screen never sets are passed on
            // with whatever mParm holds.
            CarBsnCheckItem item = new CarBsnCheckItem();
            item.setcustomerid(mParm.customerid);
            item.settype(mParm.ah2202);
            item.setywType(mParm.ah2203);
            item.setdetailType(mParm.ah2224);
            item.setaboutType(mParm.ah2204);
            item.setyuanyin(mParm.ahYuanyin);
            item.setcarType(mParm.ahType);
            item.setcarNum(mParm.ahNum);
            item.setcarMan(mParm.ahName);
            item.setIdCard(mParm.ahCardId);
            item.setshibiema(mParm.ahShibiema);
            item.setnjwd(mParm.ahWDName);
            item.setaddress(mParm.ahAddreInfo);
            item.setphone(mParm.ahPhone);
            item.setyoubian(mParm.ahPostNum);
            item.settelphone(mParm.ahTel);
            item.setyoujiAddress(mParm.ahAddress);
            item.setemail(mParm.ahEmail);
            item.setdanganNum(mParm.ahDnagan);
            item.setjszType(mParm.ah2219);
            // Blocking server check built from the item above.
            CarBsnCheck = ApplyCarBsnCheck.getInstance(ActChaoling.this, item);
            try
            {
                if (CarBsnCheck == null || CarBsnCheck.size() == 0)
                {
                    mHandler.sendEmptyMessage(7);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            showCustomToast("数据校验失败。");
                        }
                    });
                    return;
                }
                // The first entry alone decides whether the flow continues.
                final AddLogHistory result = CarBsnCheck.get(0);
                mHandler.sendEmptyMessage(7);
                if (result.getSuccess())
                {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run()
                        {
                            // Success moves the flow from the applicant panel to the upload panel.
                            ll_buXcz.setVisibility(View.GONE);
                            llUpload.setVisibility(View.VISIBLE);
                            llAddress.setVisibility(View.GONE);
                        }
                    });
                }
                else
                {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run()
                        {
                            // On rejection the server's own message is shown and the applicant
                            // panel stays.
                            showCustomToast(result.getMessage());
                        }
                    });

                }

            } catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 弹出类型选择
     *
     * @param v
     */
    protected void showTypePopup(final View v)
    {

        // A second tap on tv_type closes the open wheel instead of opening another.
        if (PopCarType != null && PopCarType.isShowing())
        {
            PopCarType.dismiss();
            return;
        }
        new Thread() {

            @Override
            public void run()
            {
                try {
                    // When bUserCancel is set, the wheel is not shown.
                    if (bUserCancel)
                        return;
                    ActChaoling.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            final LinearLayout layout = (LinearLayout) LayoutInflater
                                    .from(ActChaoling.this).inflate(R.layout.dialog_wheel, null);
                            WheelView wv = (WheelView) layout
                                    .findViewById(R.id.wh_list);
                            // Seven rows of the wheel are visible at once.
                            wv.setVisibleItems(7);
                            // Built over arrType as it is now: the resource labels before setData
                            // has run, the server descriptions after.
                            wv.setAdapter(new ArrayWheelAdapter<String>(arrType));

                            wv.addChangingListener(new OnWheelChangedListener() {
                                @Override
                                public void onChanged(WheelView wheel,
                                                      int oldValue, int newValue) {
                                    // The new wheel position indexes both arrType and CodePara, so
                                    // it becomes SelectIndex directly.
                                    String currentText = arrType[newValue];
                                    tvType.setText(currentText);
                                    SelectIndex = newValue;
                                }
                            });
                            // The wheel opens on the first entry each time, whatever SelectIndex
                            // currently holds.
                            wv.setCurrentItem(0);
                            PopCarType = new PopupWindow(ActChaoling.this);
                            PopCarType.setBackgroundDrawable(new BitmapDrawable());
                            PopCarType.setWidth(LayoutParams.MATCH_PARENT);
                            PopCarType.setHeight(LayoutParams.WRAP_CONTENT);
                            PopCarType.setOutsideTouchable(true);
                            PopCarType.setFocusable(true);
                            PopCarType.setAnimationStyle(R.style.popupshow);
                            PopCarType.update();
                            PopCarType.setContentView(layout);
                            PopCarType.showAtLocation(v, Gravity.BOTTOM,
                                    0, 0);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    public class ThreadUpload extends Thread
    {
        @Override
        public void run()
        {

            // 提交业务申请
            try
            {
                try
                {
                    // Loading is shown first; the paths below hide it again through message 7.
                    mHandler.sendEmptyMessage(6);
                    if (llList.getChildCount() == 2)
                    {
                        Toast.makeText(ActChaoling.this, "请选择图片", Toast.LENGTH_LONG).show();
                        return;
                    }
                    String api = "ApplyCarBsnInfo";
                    // The action name is placed into the server's URL pattern.
                    String mURL = String.format("https://api.example/csserver/%s.action", api);
                    // 返回的结果
                    String result = null;
                    // Maps mParm's fields to the server's parameter keys, ah2202 through ah2223
                    // plus customerid.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("customerid", mParm.customerid);
                    params.put("ah2202", mParm.ah2202);
                    params.put("ah2203", mParm.ah2203);
                    params.put("ah2224", mParm.ah2224);
                    params.put("ah2204", mParm.ah2204);
                    params.put("ah2205", mParm.ahYuanyin);
                    params.put("ah2206", mParm.ahType);
                    params.put("ah2207", mParm.ahNum);
                    params.put("ah2208", mParm.ahName);
                    params.put("ah2209", mParm.ahCardId);
                    params.put("ah2210", mParm.ahShibiema);
                    params.put("ah2211", mParm.ahWDName);
                    params.put("ah2212", mParm.ahAddreInfo);
                    params.put("ah2213", mParm.ahPhone);
                    params.put("ah2214", mParm.ahPostNum);
                    params.put("ah2215", mParm.ahTel);
                    params.put("ah2216", mParm.ahAddress);
                    params.put("ah2217", mParm.ahEmail);
                    params.put("ah2218",mParm.ahDnagan);
                    params.put("ah2219",mParm.ah2219);
                    params.put("ah2220",mParm.ahFangshi );
                    params.put("ah2221",mParm.ahPhoneNum );
                    params.put("ah2222",mParm.ahLanjian );
                    params.put("ah2223",mParm.ahYouji );
                    // Image paths are read from the row tags at send time, so rows removed after
                    // btn_upload are not sent.
                    ArrayList<String> list = new ArrayList<String>();
                    for (int i = 0; i < llList.getChildCount() - 2; i++)
                    {
                        View item = llList.getChildAt(i);
                        String imgName = (String) item.getTag();
                        list.add(imgName);
                    }

                    // Blocking multipart-style post of the parameters and the listed files.
                    result = ApplyCarBsnInfo.doPost(ActChaoling.this, mURL, params, list);
                    String json = result;
                    try
                    {
                        // Strips the outer callback(...) wrapper and CRLF pairs, e.g.
                        // callback({"success":true}) becomes {"success":true}.
                        json = HttpData.unwrapCallback(result);
                    } catch (Exception ex)
                    {
                        mHandler.sendEmptyMessage(7);
                        ex.printStackTrace();
                        // On failure the reply is treated as empty, so the parse block below is
                        // skipped and no message is shown.
                        json = "";
                    }
                    finally {
                        // Loading is hidden whether or not the reply could be unwrapped.
                        mHandler.sendEmptyMessage(7);
                    }

                    Log.d("API", "Response: " + json);
                    if (!TextUtils.isEmpty(json))
                    {
                        // nextValue reads the first JSON value; a reply that is not an object
                        // fails the cast and ends in the catch below with the 提交失败 toast.
                        JSONTokener jsonParser = new JSONTokener(json);
                        // 此时还未读取任何json文本，直接读取就是一个JSONObject对象。
                        org.json.JSONObject jsonObject = new org.json.JSONObject();
                        try
                        {
                            jsonObject = (org.json.JSONObject) jsonParser
                                    .nextValue();
                        } catch (JSONException e)
                        {
                            // On a parse error jsonObject stays the empty object made above, and
                            // getObject returns an empty map for it.
                            e.printStackTrace();
                        }
                        if (jsonObject != null)
                        {
                            responseData = getObject(jsonObject);
                            // success was stored as a Boolean, so its string is "true" or "false";
                            // with an empty map the lookup returns null, toString throws, and the
                            // catch below shows 提交失败.
                            if (new Boolean(responseData.get("success")
                                    .toString()))
                            {

                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run()
                                    {
                                        // Shows the success panel, hides the back icon and
                                        // rebuilds the title with a 完成 action.
                                        llSuccess.setVisibility(View.VISIBLE);
                                        llAddress.setVisibility(View.GONE);
                                        llSuccess.setVisibility(View.VISIBLE);
                                        iv_Backup.setVisibility(View.GONE);
                                        initTitle(false, false, getResources().getString(R.string.field_cgs_chongling_title), ActChaoling.this, "完成", 0);
                                        actTitleRight.setOnClickListener(btnClickListener);
                                        // The acceptance number is optional in the reply; it is
                                        // left blank when missing.
                                        Object acceptNo = responseData.get("ah2232");
                                        tvNum.setText("业务受理号为: "
                                                + (acceptNo != null ? acceptNo.toString() : ""));

                                    }
                                });

                            }
                            // The server message is posted whether or not the submission
                            // succeeded.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run()
                                {

                                    showCustomToast(responseData.get("msg").toString());

                                }
                            });

                        }
                    }
                } catch (Exception ex)
                {
                    // Hides loading and shows 提交失败 for any error raised while building, sending or
                    // reading the request.
                    mHandler.sendEmptyMessage(7);
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run()
                        {
                            showCustomToast("提交失败");

                        }
                    });
                    ex.printStackTrace();
                }

            } catch (Exception ex)
            {
                // Shows 上传失败 for anything that escapes the inner handler.
                ex.printStackTrace();
                mHandler.sendEmptyMessage(7);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run()
                    {
                        showCustomToast("上传失败");

                    }
                });
            }
        }
    }

    private Map<String, Object> getObject(org.json.JSONObject object)
    {
        Map<String, Object> objectMap = new HashMap<String, Object>();

        try
        {
            // msg and success are both read before anything is stored, so a reply lacking either
            // yields an empty map.
            String msg = object.getString("msg");
            boolean success = object.getBoolean("success");
            // "result" is set to OK whenever both required fields were present.
            objectMap.put("result", "OK");
            objectMap.put("msg", msg);
            objectMap.put("success", success);
            try
            {
                // The acceptance number is optional; its absence leaves the key out of the map.
                objectMap.put("ah2232", object.getString("ah2232"));
            } catch (Exception ex)
            {
                // 受理号可能不存在
            }

        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return objectMap;
    }

}
