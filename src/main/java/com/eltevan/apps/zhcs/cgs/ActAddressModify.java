/*
 * Runs a three-step address-change request: an applicant panel, a picture panel and a contact
 * panel, shown one at a time by toggling the visibility of ll_buXcz, llUpload and llAddress, with
 * llSuccess shown at the end. Button clicks validate input, copy it into the shared CgsItem mParm
 * and post a code to mHandler, which starts a worker thread. ThreadCheck verifies the applicant
 * data before the picture panel opens, and ThreadUpload posts every mParm field with the picture
 * paths and parses the JSON reply through getObject. Pictures arrive through onActivityResult from
 * the camera or the ActSelPic picker and become tiles in llList whose view tags hold their file
 * paths, and those tags are what the upload sends. Worker threads report back only by posting
 * handler codes or runOnUiThread blocks, with 6 and 7 showing and hiding the loading indicator.
 */
package com.eltevan.apps.zhcs.cgs;

import com.eltevan.apps.zhcs.api.HttpData;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ApplyCarBsnCheck;
import com.eltevan.apps.zhcs.api.ApplyCarBsnInfo;
import com.eltevan.apps.zhcs.api.SearchSysParaValue;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.ctrl.AllCapTransformationMethod;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.entry.AddLogHistory;
import com.eltevan.apps.zhcs.entry.CarBsnCheckItem;
import com.eltevan.apps.zhcs.entry.CgsItem;
import com.eltevan.apps.zhcs.entry.ShareParaItem;
import com.eltevan.apps.zhcs.log.Log;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.utils.IdcardUtils;
import com.eltevan.apps.zhcs.utils.Util;
import com.eltevan.apps.zhcs.utils.Utils;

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
 * No separate step variable exists; onBackPressed and the iv_backup case decide where to go purely
 * from which of ll_buXcz, llUpload and llAddress is visible, checked in that order.
 */
@SuppressLint({ "DefaultLocale", "InflateParams", "UseValueOf" })
public class ActAddressModify extends ActBase {
    // Anchor passed to showPopup for the picture-source menu; the popup is placed at the bottom of
    // the window that holds this view.
    View view;
    MyEditText metNum;// 车牌号码
    MyEditText metShenqingren;//申请人
    MyEditText metIdcard;//证件号码
    MyEditText metDangan;//档案编号
    MyEditText metPhone;//联系手机
    MyEditText metAddress;//联系地址
    MyEditText metYoujiAddress;//邮寄地址
    MyEditText metModifyAdd;//修改地址

    TextView tvNum;//业务号码
    // Opens ActBuXSZHelp through the tv_help case, with its own type extra.
    TextView tvHelp;
    // Opens the camera or gallery menu; the tile limit is enforced later, in onActivityResult, not
    // when this is tapped.
    ImageView ivAdd;
    Button btnSubmit;

    // Bound to btn_next, which ends the first panel: it validates the applicant fields and starts
    // ThreadCheck.
    Button bntOk;
    // Shown only after ThreadUpload receives a reply whose success flag is true.
    LinearLayout llSuccess;
    // Bound to iv_item_delete, which flips the delete icon of every tile between shown and hidden.
    ImageView ivDelete;

    // Receives the help text from setHelpData, with each <br> turned into a line break.
    TextView tvDesc;
    // First panel with the applicant data; while it is visible, back finishes the activity.
    LinearLayout ll_buXcz;
    // Second panel with the picture tiles; opened by ThreadCheck when the check succeeds.
    LinearLayout llUpload;
    // Holds the picture tiles followed by two trailing children that are not tiles; every loop
    // here reads indexes 0 to getChildCount() - 3 and every insertion uses getChildCount() - 2,
    // which keeps those two last.
    LinearLayout llList;
    // Moves from the picture panel to the contact panel, storing the tile paths in mParm.
    Button btnUpNext;
    // Third panel with phone and addresses; btn_submit on it starts ThreadUpload.
    LinearLayout llAddress;
    // Read from the "type" intent extra; stays null when the activity starts without extras.
    String type;
    // Rebuilt on each opening of the picture menu; a tap on iv_add while it is showing only
    // dismisses it.
    PopupWindow PopMenu;

    // Set when the camera is launched; a non-null value lets a camera result with no returned data
    // fall back to imgPath.
    Uri mOutPutFileUri;
    // Path of the file the camera was told to write; read when the camera result carries no URI
    // and no bitmap.
    String imgPath = "";
    LayoutInflater li;
    // Distinct from the local lists of the same name built in btn_upload and ThreadUpload, which
    // carry the upload paths.
    ArrayList<String> arPath;
    // Written by ThreadUpload from getObject and read by the runnables it posts, which read the
    // "msg" and "success" keys.
    protected Map<String, Object> responseData;

    // Result of the applicant check run by ThreadCheck; only its first entry is examined.
    ApplyCarBsnCheck CarBsnCheck;
    // Help parameters fetched at startup; written on ThreadGetHelpData and read on the UI thread
    // in setHelpData after code 57 arrives.
    SearchSysParaValue SysParaValue;
    // Collects the request fields across all three panels: btn_next fills the applicant fields,
    // btn_upload the picture paths and btn_submit the phone and addresses, so ThreadUpload sends
    // whatever the earlier steps stored.
    CgsItem mParm;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent and handed to setContentView as a ready view.
        setContentView(LayoutInflater.from(ActAddressModify.this).inflate(R.layout.act_jsz_modify_address, null, false));
        // Sets the title bar with the help icon; ivRight, actTitleRight and iv_Backup are not
        // declared in this class and come from ActBase.
        initTitle(false, false, getResources().getString(R.string.field_modify_address_title), this, "", R.drawable.cgs_help2x);
        ivRight.setOnClickListener(btnClickListener);

        tvDesc = (TextView) findViewById(R.id.tv_desc);
        // Must exist before any camera thumbnail is saved, because onActivityResult appends to it
        // and onDestroy walks it.
        arPath = new ArrayList<String>();
        view = findViewById(R.id.ll_buchepai);
        this.responseData = new HashMap<String, Object>();
        tvNum = (TextView) findViewById(R.id.tv_num);
        actTitleRight.setOnClickListener(btnClickListener);
        ivDelete = (ImageView) findViewById(R.id.iv_item_delete);
        // Registers this activity in the application-wide activity list kept by
        // MyActApplicationLike.
        MyActApplicationLike.getInstance().addActivity(ActAddressModify.this);
        mParm = new CgsItem();
        llList = (LinearLayout) findViewById(R.id.ll_list);
        li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            type = bd.getString("type");
        }
        tvHelp = (TextView) findViewById(R.id.tv_help);
        tvHelp.setOnClickListener(btnClickListener);
        bntOk = (Button) findViewById(R.id.btn_next);
        ivAdd = (ImageView) findViewById(R.id.iv_add);
        ll_buXcz = (LinearLayout) findViewById(R.id.ll_bu_xingchenzheng);
        llUpload = (LinearLayout) findViewById(R.id.ll_zj_upload);
        llAddress = (LinearLayout) findViewById(R.id.ll_address);
        llSuccess = (LinearLayout) findViewById(R.id.ll_success);
        metModifyAdd = (MyEditText) findViewById(R.id.met_modify_address);
        btnUpNext = (Button) findViewById(R.id.btn_upload);

        metNum = (MyEditText) findViewById(R.id.met_num);
        metShenqingren = (MyEditText) findViewById(R.id.met_shenqingren);
        metIdcard = (MyEditText) findViewById(R.id.met_idcard_num);
        metDangan = (MyEditText) findViewById(R.id.met_dangan_num);
        // Shows the ID number in capitals without changing the underlying text; btn_next
        // uppercases the stored value itself.
        metIdcard.setTransformationMethod(new AllCapTransformationMethod());
        metPhone = (MyEditText) findViewById(R.id.met_phone);
        metAddress = (MyEditText) findViewById(R.id.met_address);
        metYoujiAddress = (MyEditText) findViewById(R.id.met_youji_address);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(btnClickListener);
        iv_Backup.setOnClickListener(btnClickListener);

        bntOk.setOnClickListener(btnClickListener);

        iv_Backup.setOnClickListener(btnClickListener);
        ivAdd.setOnClickListener(btnClickListener);
        btnUpNext.setOnClickListener(btnClickListener);
        ivDelete.setOnClickListener(btnClickListener);

        // Starts the help-text load at once: code 56 runs ThreadGetHelpData, which posts 57 so
        // setHelpData fills tvDesc on the UI thread.
        mHandler.sendEmptyMessage(56);
    }

    // Steps back one panel: from pictures to applicant, from contact to pictures, and finishes
    // from the first panel. On the success screen none of the three panels is visible, so no
    // branch matches and the press has no effect.
    @Override
    public void onBackPressed() {
        if (ll_buXcz.getVisibility() == View.VISIBLE) {
            this.finish();
        } else if (llUpload.getVisibility() == View.VISIBLE) {
            llAddress.setVisibility(View.GONE);
            llUpload.setVisibility(View.GONE);
            ll_buXcz.setVisibility(View.VISIBLE);
        } else if (llAddress.getVisibility() == View.VISIBLE) {
            llAddress.setVisibility(View.GONE);
            llUpload.setVisibility(View.VISIBLE);
            ll_buXcz.setVisibility(View.GONE);
        }
    }

    // Shows a bottom menu offering camera, gallery picker or cancel. The body runs on a new
    // thread, so the menu is built inside runOnUiThread; the camera starts request 0 and the
    // picker request 1, which onActivityResult tells apart.
    protected void showPopup(final View v) {
        if (PopMenu != null && PopMenu.isShowing()) {
            PopMenu.dismiss();
            return;
        }
        Thread t = new Thread() {
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            View viewMenu = LayoutInflater.from(ActAddressModify.this).inflate(R.layout.dialog_camera, null);

                            TextView tvCamera = (TextView) viewMenu.findViewById(R.id.tv_camera);
                            TextView tvPic = (TextView) viewMenu.findViewById(R.id.tv_pic);
                            TextView tvCancel = (TextView) viewMenu.findViewById(R.id.tv_cancel);
                            tvCamera.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The camera writes its full picture to the file passed as
                                    // EXTRA_OUTPUT, so the path is stored in mOutPutFileUri and
                                    // imgPath before launch.
                                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                    String fname = "";

                                    // Directory on external storage created on demand; mkdirs also
                                    // builds any missing parent folders.
                                    String path = Environment.getExternalStorageDirectory().toString() + "/" + "aaaa";
                                    File folderDirectory = new File(path);
                                    if (!folderDirectory.exists()) {
                                        folderDirectory.mkdirs();
                                    }
                                    // The file name is the current time in milliseconds plus .jpg,
                                    // which keeps successive shots apart.
                                    fname = System.currentTimeMillis() + ".jpg";
                                    File takeFileName = new File(folderDirectory, fname);
                                    mOutPutFileUri = Uri.fromFile(takeFileName);
                                    imgPath = takeFileName.getPath();
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
                                    startActivityForResult(intent, 0);
                                    PopMenu.dismiss();
                                }
                            });
                            tvPic.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopMenu.dismiss();
                                    // The picker receives type 28 and replies with a "files" list
                                    // that the request-code-1 branch reads.
                                    Intent i = new Intent(ActAddressModify.this, ActSelPic.class);
                                    i.putExtra("type", 28);
                                    startActivityForResult(i, 1);
                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PopMenu.dismiss();
                                }
                            });
                            PopMenu = new PopupWindow(ActAddressModify.this);
                            PopMenu.setBackgroundDrawable(new BitmapDrawable());
                            PopMenu.setWidth(LayoutParams.MATCH_PARENT);
                            PopMenu.setHeight(LayoutParams.WRAP_CONTENT);
                            // Focusable and outside-touchable, so a touch outside the menu
                            // dismisses it.
                            PopMenu.setOutsideTouchable(true);
                            PopMenu.setFocusable(true);
                            PopMenu.update();
                            PopMenu.setContentView(viewMenu);
                            Rect rect = new Rect();
                            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                            // Shown at the bottom of the window that holds v, spanning its full
                            // width.
                            PopMenu.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                        }
                    });
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        };
        t.start();
    }

    // Only paths recorded in arPath are deleted, each used as the absolute path it holds. arPath
    // receives only the file saved from a returned thumbnail that had no URI. Camera output files
    // and gallery picks are never added to it.
    @Override
    protected void onDestroy() {
        if (arPath != null) {
            for (int i = 0; i < arPath.size(); i++) {
                String filePath = arPath.get(i);
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        super.onDestroy();
    }

    // Turns a camera or picker result into picture tiles in llList. Request 0 handles the camera
    // three ways: no data (use the EXTRA_OUTPUT file), a content URI (resolve its file path), or
    // only a thumbnail bitmap (save it as a JPEG); request 1 adds paths returned by ActSelPic.
    // Errors end in the outer catch, which toasts a retry message.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        try {
            // Cancelled or failed results add nothing.
            if (resultCode != RESULT_OK) {
                return;
            }
            // With 11 children, that is 9 tiles plus the 2 trailing ones, the result is dropped
            // and no tile is added.
            try {
                // 两个固定子项之外最多九张图片
                if (llList.getChildCount() >= (10 + 1)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    return;

                } else {
                    // Every tile's delete icon is hidden first, so delete mode is off once the new
                    // tile appears.
                    for (int i = 0; i < llList.getChildCount() - 2; i++) {

                        View view = llList.getChildAt(i);
                        ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
                        if (ivDelete != null) {
                            ivDelete.setVisibility(View.GONE);
                        }
                    }

                    if (requestCode == 0) {
                        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
                        // A null result, or one with no URI and no image, means the camera wrote to
                        // the EXTRA_OUTPUT file, so the remembered imgPath is used instead.
                        if (imageReturnedIntent == null || (imageReturnedIntent.getData() == null && imageReturnedIntent.getParcelableExtra("data") == null)) {
                            if (mOutPutFileUri != null) {
                                // Copied into a final local so the runnable can use it.
                                final String path = imgPath;
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // Each tile is a view_image_pic; its tag is the picture
                                        // path that the upload and the preview read.
                                        View view = li.inflate(R.layout.view_image_pic, null);
                                        ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
                                        ivPic.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Rebuilds appS.arryImg from every tile tag in list
                                                // order at click time, so it reflects later
                                                // deletions; with 5 children it holds 3 paths, which
                                                // ActHDTpDetail then shows.
                                                appS.arryImg = new String[llList.getChildCount() - 2];
                                                for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                                    View view = llList.getChildAt(i);
                                                    appS.arryImg[i] = (String) view.getTag();
                                                }
                                                startActivity(new Intent(ActAddressModify.this, ActHDTpDetail.class));
                                            }
                                        });
                                        ImageView ivItemDelete = (ImageView) view.findViewById(R.id.iv_delete);
                                        ivItemDelete.setVisibility(View.GONE);
                                        // The delete icon is tagged with its own tile, so its
                                        // listener removes exactly that tile from llList.
                                        view.setTag(path);
                                        ivItemDelete.setTag(view);
                                        ivItemDelete.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                View view = (View) v.getTag();
                                                llList.removeView(view);
                                            }
                                        });

                                        if (!TextUtils.isEmpty("file://" + imgPath)) {
                                            Glide.with(mContext).load("file://" + imgPath).placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico)
                                                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPic);
                                        }


                                        // Inserting at getChildCount() - 2 puts the tile after the
                                        // existing tiles and before the two trailing children;
                                        // with 2 tiles the list has 4 children and the new one
                                        // goes to index 2.
                                        llList.addView(view, llList.getChildCount() - 2);
                                    }
                                });

                            }
                        } else {
                            // Reached when the camera returned a URI or a "data" bitmap.
                            Uri selectedImage = imageReturnedIntent.getData();
                            if (selectedImage != null) {
                                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                                // Reads the file path of the returned URI from the media DATA
                                // column. That path becomes the tag sent on upload, while the
                                // image displayed is the returned "data" bitmap, or that file
                                // when there is none.
                                Cursor cursor = managedQuery(selectedImage, filePathColumn, null, null, null);
                                // getColumnIndexOrThrow throws when the column is missing, which
                                // the outer catch turns into the retry toast.
                                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                cursor.moveToFirst();
                                final String strPath = cursor.getString(column_index);
                                final Bitmap myBitmap = (Bitmap) imageReturnedIntent.getParcelableExtra("data");
                                // At least one of the bitmap or the resolved path is required;
                                // with neither, nothing is added.
                                if (myBitmap != null || !TextUtils.isEmpty(strPath)) {
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            Matrix matrix = new Matrix();
                                            matrix.postScale(0.5f, 0.5f); // 长和宽放大缩小的比例
                                            // Halves both sides, so a 160 by 120 thumbnail becomes
                                            // 80 by 60; with no bitmap the tile loads the file
                                            // through Glide instead.
                                            Bitmap resizeBitmap = myBitmap == null ? null : android.graphics.Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
                                            View view = li.inflate(R.layout.view_image_pic, null);
                                            ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
                                            ivPic.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    appS.arryImg = new String[llList.getChildCount() - 2];
                                                    for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                                        View view = llList.getChildAt(i);
                                                        appS.arryImg[i] = (String) view.getTag();
                                                    }
                                                    startActivity(new Intent(ActAddressModify.this, ActHDTpDetail.class));
                                                }
                                            });
                                            ImageView ivItemDelete = (ImageView) view.findViewById(R.id.iv_delete);
                                            ivItemDelete.setVisibility(View.GONE);
                                            // The tag is the resolved file path even when the tile
                                            // displays the returned bitmap.
                                            view.setTag(strPath);
                                            ivItemDelete.setTag(view);
                                            ivItemDelete.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    View view = (View) v.getTag();
                                                    llList.removeView(view);
                                                }
                                            });

                                            if (resizeBitmap != null) {
                                                ivPic.setBackgroundDrawable(new BitmapDrawable(resizeBitmap));
                                            } else {
                                                Glide.with(mContext).load("file://" + strPath)
                                                        .placeholder(R.drawable.act_service_defalt_ico)
                                                        .error(R.drawable.act_service_defalt_ico)
                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                        .into(ivPic);
                                            }
                                            llList.addView(view, llList.getChildCount() - 2);
                                        }
                                    });
                                    // onActivityResult runs on the UI thread, where runOnUiThread
                                    // executes the runnable at once, so the scaled copy already
                                    // exists before the source bitmap is recycled here.
                                    try {
                                        if (myBitmap != null && !myBitmap.isRecycled()) {
                                            myBitmap.recycle();
                                        }
                                    } catch (Exception e) {
                                        Log.e("ActAddressModify", e.getMessage().toString());
                                    }
                                }
                            } else {
                                // No URI came back, only a thumbnail bitmap with no file of its
                                // own, so it is written to a file that the tile tag can point at.
                                final Bitmap myBitmap = (Bitmap) imageReturnedIntent.getParcelableExtra("data");
                                if (myBitmap != null) {
                                    Calendar c = Calendar.getInstance();
                                    Date d1 = c.getTime();
                                    SimpleDateFormat fd = new SimpleDateFormat("yyyyMMddHHmmss");
                                    String strdate = fd.format(d1);
                                    // The file name is the current time formatted to the second;
                                    // ff.mkdirs creates the zhcs folder first when it is missing.
                                    final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/" + strdate + ".jpg";
                                    File ff = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhcs/");
                                    ff.mkdirs();
                                    // 输出图片流
                                    FileOutputStream fos = null;
                                    try {
                                        fos = new FileOutputStream(path);
                                        // JPEG at quality 100; the saved file, not the bitmap, is
                                        // what gets uploaded.
                                        myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                        // Rethrown after the stream is closed in finally, so the
                                        // outer catch shows the retry toast and no tile is added.
                                        throw e1;
                                    } finally {
                                        try {
                                            fos.flush();
                                            fos.close();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Recorded so onDestroy deletes this generated file.
                                    arPath.add(path);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            Matrix matrix = new Matrix();
                                            matrix.postScale(0.5f, 0.5f); // 长和宽放大缩小的比例
                                            Bitmap resizeBitmap = android.graphics.Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.getWidth(), myBitmap.getHeight(), matrix, true);
                                            View view = li.inflate(R.layout.view_image_pic, null);
                                            ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
                                            ivPic.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    appS.arryImg = new String[llList.getChildCount() - 2];
                                                    for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                                        View view = llList.getChildAt(i);
                                                        appS.arryImg[i] = (String) view.getTag();
                                                    }
                                                    startActivity(new Intent(ActAddressModify.this, ActHDTpDetail.class));
                                                }
                                            });
                                            ImageView ivItemDelete = (ImageView) view.findViewById(R.id.iv_delete);
                                            view.setTag(path);
                                            ivItemDelete.setTag(view);
                                            ivItemDelete.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    View view = (View) v.getTag();
                                                    llList.removeView(view);
                                                }
                                            });

                                            // The tile shows the halved bitmap while its tag holds
                                            // the saved JPEG path.
                                            ivPic.setBackgroundDrawable(new BitmapDrawable(resizeBitmap));
                                            llList.addView(view, llList.getChildCount() - 2);
                                        }
                                    });
                                    try {
                                        if (!myBitmap.isRecycled()) {
                                            myBitmap.recycle();
                                        }
                                    } catch (Exception e) {
                                        Log.e("ActAddressModify", e.getMessage().toString());
                                    }
                                }
                            }
                        }
                    } else if (requestCode == 1) {
                        try {
                            // ActSelPic's reply list of file paths; a missing list throws, and the
                            // catch just below only prints it.
                            final ArrayList<String> arFiles = imageReturnedIntent.getStringArrayListExtra("files");
                            if (arFiles.size() > 0) {
                                // The count check sits in the loop condition, so with 8 children
                                // (6 tiles) and 5 returned files only three become tiles and the
                                // last two are dropped.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Entries in arFiles are added in order until the
                                        // nine-picture maximum is reached.
                                        for (int i = 0; i < arFiles.size() && llList.getChildCount() < (10 + 1); i++) {
                                            final String strPath = arFiles.get(i);
                                            View view = li.inflate(R.layout.view_image_pic, null);
                                            ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
                                            ivPic.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    appS.arryImg = new String[llList.getChildCount() - 2];
                                                    for (int i = 0; i < llList.getChildCount() - 2; i++) {
                                                        View view = llList.getChildAt(i);
                                                        appS.arryImg[i] = (String) view.getTag();
                                                    }
                                                    startActivity(new Intent(ActAddressModify.this, ActHDTpDetail.class));
                                                }
                                            });
                                            ImageView ivItemDelete = (ImageView) view.findViewById(R.id.iv_delete);
                                            ivItemDelete.setVisibility(View.GONE);
                                            view.setTag(strPath);
                                            ivItemDelete.setTag(view);
                                            ivItemDelete.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    View view = (View) v.getTag();
                                                    llList.removeView(view);
                                                }
                                            });

                                            if (!TextUtils.isEmpty("file://" + strPath)) {

                                                Glide.with(mContext).load("file://" + strPath).placeholder(R.drawable.act_service_defalt_ico).error(R.drawable.act_service_defalt_ico)
                                                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPic);
                                            }

                                            llList.addView(view, llList.getChildCount() - 2);
                                        }

                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // mHandler has no case for 50, so this message falls to its default branch; the
                // visible result is the toast asking the user to add the picture again.
                mHandler.sendEmptyMessage(50);
                Log.e("ActAddressModify", e.getMessage().toString());
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(ActAddressModify.this, "添加图片出错,重新添加图片", Toast.LENGTH_LONG).show();
                    }
                });
            }
        } finally {

        }

    }

    // Validates the field whose editor action fired, picked by view id; on an empty or malformed
    // value it toasts and returns false so the action is not consumed. When the value passes and
    // the action is DONE with the input method active, it hides the keyboard and returns true.
    // Fields with no case, such as the new address, go straight to the keyboard check.
    private TextView.OnEditorActionListener EditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (v.getId()) {
                case R.id.met_num:
                    // The car number must be non-empty and pass Util.checkCarNo; the ID card must
                    // pass validateIdCard18, the same check btn_next applies.
                    if (TextUtils.isEmpty(metNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), getResources().getString(R.string.msg_car_num_empty));
                        return false;
                    } else if (!Util.checkCarNo(metNum.getText().toString())) {
                        Utils.ShowToast(getApplicationContext(), "请正确输入车牌号码");
                        return false;
                    }
                    break;
                case R.id.met_idcard_num://身份证
                    if (TextUtils.isEmpty(metIdcard.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
                        return false;
                    } else if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
                        showCustomToast("输入的身份证号有误，请重新输入");
                        return false;
                    }

                    break;
                case R.id.met_dangan_num://档案编号
                    if (TextUtils.isEmpty(metDangan.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_dangan_bianhao_hit));
                        return false;
                    }
                    break;
                case R.id.met_phone://联系电话
                    if (TextUtils.isEmpty(metPhone.getText().toString())) {
                        showCustomToast("请输入联系电话");
                        return false;
                    }
                    break;
                case R.id.met_address://联系地址
                    if (TextUtils.isEmpty(metAddress.getText().toString())) {
                        showCustomToast("请输入地址");
                        return false;
                    }
                    break;
                case R.id.met_youji_address://邮寄地址
                    if (TextUtils.isEmpty(metYoujiAddress.getText().toString())) {
                        showCustomToast("请输入邮寄地址");
                        return false;
                    }
                    break;


                default:
                    break;
            }

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard is hidden through the window token of the field that fired the
                // action.
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    return true;
                }
            }
            return false;
        }
    };

    // Single click handler for the panel buttons and title-bar views, dispatched on view id; each
    // forward button validates its own fields in a fixed order and shows only the first failing
    // message.
    private OnClickListener btnClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Phone must be non-empty and match Util.isMobileNO, then both addresses must be
                // non-empty; the values go into mParm and code 36 starts ThreadUpload.
                case R.id.btn_submit:
                    if (TextUtils.isEmpty(metPhone.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_address_phone_hit));
                        return;
                    } else if (!Util.isMobileNO(metPhone.getText().toString())) {
                        showCustomToast("输入的手机号有误，请重新输入");
                        return;
                    } else if (!Util.isMobileNO(metPhone.getText().toString())) {
                        showCustomToast("输入的手机号有误，请重新输入");
                        return;
                    } else if (TextUtils.isEmpty(metAddress.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_address_hit));
                        return;
                    } else if (TextUtils.isEmpty(metYoujiAddress.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_youji_address_hit));
                        return;
                    }
                    mParm.setahPhoneNum(metPhone.getText().toString());
                    mParm.setahLanjian(metAddress.getText().toString());
                    mParm.setahYouji(metYoujiAddress.getText().toString());

                    mHandler.sendEmptyMessage(36);
                    break;
                case R.id.btn_upload:
                    // Exactly 2 children means no tiles, so a picture must be added before moving
                    // on.
                    if (llList.getChildCount() == 2) {
                        showCustomToast(getResources().getString(R.string.field_img_empty));
                        return;
                    }

                    // A new local list that hides the arPath field; the tile order becomes the
                    // upload order. Nothing is sent at this step.
                    ArrayList<String> arPath = new ArrayList<String>();
                    for (int i = 0; i < llList.getChildCount() - 2; i++) {
                        arPath.add((String) llList.getChildAt(i).getTag());
                    }

                    mParm.setuploadFilePahtList(arPath);

                    ll_buXcz.setVisibility(View.GONE);
                    llUpload.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    break;
                // Same panel steps as onBackPressed.
                case R.id.iv_backup:
                    if (ll_buXcz.getVisibility() == View.VISIBLE) {
                        ActAddressModify.this.finish();
                    } else if (llUpload.getVisibility() == View.VISIBLE) {

                        llAddress.setVisibility(View.GONE);
                        llUpload.setVisibility(View.GONE);
                        ll_buXcz.setVisibility(View.VISIBLE);

                    } else if (llAddress.getVisibility() == View.VISIBLE) {
                        llAddress.setVisibility(View.GONE);
                        llUpload.setVisibility(View.VISIBLE);
                        ll_buXcz.setVisibility(View.GONE);
                    }

                    break;
                case R.id.iv_add:
                    // The popup opens on top of the layout area held in view.
                    showPopup(view);
                    break;


                case R.id.iv_item_delete:
                    // Nothing to toggle when only the two trailing children remain; otherwise each
                    // tile's delete icon is flipped, so tapping twice restores the previous state.
                    if (llList.getChildCount() == 2) {
                        return;
                    } else {
                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                            View view = llList.getChildAt(i);
                            ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
                            if (ivDelete != null) {
                                if (ivDelete.getVisibility() == View.GONE) {
                                    ivDelete.setVisibility(View.VISIBLE);
                                } else if (ivDelete.getVisibility() == View.VISIBLE) {
                                    ivDelete.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    break;
                case R.id.tv_reg:
                    ActAddressModify.this.finish();
                    break;
                case R.id.iv_comment:
                    // The help screen is chosen by the type extra passed to ActBuXSZHelp.
                    Intent intent = new Intent(ActAddressModify.this, ActBuXSZHelp.class);
                    intent.putExtra("type", "CZZL_AH2203_28");
                    startActivity(intent);
                    break;
                case R.id.btn_next:
                    // Checks applicant name, ID number (non-empty, then validateIdCard18), file
                    // number and new address, in that order.
                    if (TextUtils.isEmpty(metShenqingren.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_cgs_jsz_sqr_hit));
                        return;
                    } else if (TextUtils.isEmpty(metIdcard.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_id_name_hit));
                        return;
                    } else if (!IdcardUtils.validateIdCard18(metIdcard.getText().toString())) {
                        showCustomToast("输入的身份证号有误，请重新输入");
                        return;
                    } else if (TextUtils.isEmpty(metDangan.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_csg_dangan_bianhao_hit));
                        return;
                    } else if (TextUtils.isEmpty(metModifyAdd.getText().toString())) {
                        showCustomToast(getResources().getString(R.string.field_modify_address_hit));
                        return;
                    }

                    // customerId comes from stored preferences through appS; ah2202 and ah2203 are
                    // fixed for this screen and travel to both ThreadCheck and ThreadUpload.
                    mParm.setcustomerid(appS.getPrefString("customerId"));
                    mParm.setah2202("2");
                    mParm.setah2203("28");
                    // Uppercased to match the capitals shown by AllCapTransformationMethod.
                    mParm.setahCardId(metIdcard.getText().toString().toUpperCase());
                    mParm.setahName(metShenqingren.getText().toString());
                    mParm.setahAddreInfo(metModifyAdd.getText().toString());
                    mParm.setahDnagan(metDangan.getText().toString());
                    // Code 58 starts ThreadCheck; the picture panel opens only if that check
                    // succeeds.
                    mHandler.sendEmptyMessage(58);
                    break;
                case R.id.tv_help:
                    Intent intent1 = new Intent(ActAddressModify.this, ActBuXSZHelp.class);
                    intent1.putExtra("type", "CZZL_AH2203_PS_17");
                    startActivity(intent1);
                    break;
                default:
                    break;
            }
        }
    };

    // Uses the application context rather than the activity; worker threads reach it through
    // runOnUiThread.
    public void showCustomToast(String str) {
        Toast.makeText(getApplication(), str, Toast.LENGTH_SHORT).show();
    }


    // Created while the activity is constructed on the main thread, so handleMessage runs there
    // and worker threads can post to it. Codes: 1 starts ThreadGetData, 2 calls setData, 6 shows
    // and 7 hides the loading indicator, 36 starts ThreadUpload, 56 ThreadGetHelpData, 57
    // setHelpData and 58 ThreadCheck; any other code is ignored.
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
                    showLoading(ActAddressModify.this, "正在提交。。。");
                    break;
                case 7:
                    hideLoading();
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
                default:
                    break;
            }
        }
    };


    @SuppressLint("HandlerLeak")
    private void setData() {
        if (this.bUserCancel) {
            return;
        }
    }


    // Runs on the UI thread after code 57 and uses only the first parameter item's share link,
    // turning each <br> into a newline, so "a<br>b" becomes two lines. An empty link leaves tvDesc
    // unchanged.
    private void setHelpData() {
        if (SysParaValue.size() > 0) {
            ShareParaItem item = SysParaValue.get(0);

            if (!TextUtils.isEmpty(item.getShareLink())) {
                String text = item.getShareLink().replace("<br>", "\n");
                tvDesc.setText(text);
            }
        }
    }

    public class ThreadGetData extends Thread {


        public ThreadGetData() {

        }

        @Override
        public void run() {
            if (bUserCancel) {
                return;
            }
        }
    }

    // Loads the help parameters off the UI thread. Code 57 is posted when items came back; code 7
    // is posted from finally on every path, so the loading indicator is hidden whether or not the
    // fetch worked.
    class ThreadGetHelpData extends Thread {
        public ThreadGetHelpData() {

        }

        @Override
        public void run() {
            SysParaValue = SearchSysParaValue.getInstance(ActAddressModify.this, "CZZL_AH2203_PSZL_28", "");
            try {

                if (SysParaValue != null && SysParaValue.size() != 0) {
                    mHandler.sendEmptyMessage(57);
                } else {
                    mHandler.sendEmptyMessage(7);
                }
            } catch (Exception e) {
                mHandler.sendEmptyMessage(7);
                e.printStackTrace();
            } finally {
                mHandler.sendEmptyMessage(7);
            }
        }
    }

    // Submits the whole request: shows loading, sends every mParm field under its ah22xx key
    // together with the tile paths through ApplyCarBsnInfo.doPost, then parses the JSON reply. A
    // true success flag switches to the success panel with the business number, and the reply's
    // message is toasted either way.
    public class ThreadUpload extends Thread {
        public void run() {

            try {
                mHandler.sendEmptyMessage(6);
                try {
                    if (llList.getChildCount() == 2) {
                        Toast.makeText(ActAddressModify.this, "请选择图片", Toast.LENGTH_LONG).show();
                        return;
                    } else {

                        // The endpoint is formed by inserting the action name into the server URL
                        // template.
                        String strUrl = String.format("https://app.example/csserver/%s.action", "ApplyCarBsnInfo");

                        // Each mParm field maps to one ah22xx key; fields this screen never sets
                        // are sent as whatever mParm holds for them.
                        Map<String, String> param = new HashMap<String, String>();
                        param.put("customerid", mParm.customerid);
                        param.put("ah2202", mParm.ah2202);
                        param.put("ah2203", mParm.ah2203);
                        param.put("ah2224", mParm.ah2224);
                        param.put("ah2204", mParm.ah2204);
                        param.put("ah2205", mParm.ahYuanyin);
                        param.put("ah2206", mParm.ahType);
                        param.put("ah2207", mParm.ahNum);
                        param.put("ah2208", mParm.ahName);
                        param.put("ah2209", mParm.ahCardId);
                        param.put("ah2210", mParm.ahShibiema);
                        param.put("ah2211", mParm.ahWDName);
                        param.put("ah2212", mParm.ahAddreInfo);
                        param.put("ah2213", mParm.ahPhone);
                        param.put("ah2214", mParm.ahPostNum);
                        param.put("ah2215", mParm.ahTel);
                        param.put("ah2216", mParm.ahAddress);
                        param.put("ah2217", mParm.ahEmail);
                        param.put("ah2218", mParm.ahDnagan);
                        param.put("ah2219", mParm.ah2219);
                        param.put("ah2220", mParm.ahFangshi);
                        param.put("ah2221", mParm.ahPhoneNum);
                        param.put("ah2222", mParm.ahLanjian);
                        param.put("ah2223", mParm.ahYouji);

                        // Paths are re-read from the tile tags at submit time, in list order.
                        ArrayList<String> arPath = new ArrayList<String>();
                        for (int i = 0; i < llList.getChildCount() - 2; i++) {
                            arPath.add((String) llList.getChildAt(i).getTag());
                        }

                        String result = ApplyCarBsnInfo.doPost(ActAddressModify.this, strUrl, param,
                                arPath);
                        // Only the outer callback(...) wrapper and CRLFs are removed. A null
                        // result throws here and leaves result empty.
                        try {
                            // 去掉 JSONP 回调包装
                            result = HttpData.unwrapCallback(result);
                        } catch (Exception e) {
                            mHandler.sendEmptyMessage(7);
                            e.printStackTrace();
                            result = "";
                        } finally {
                            // Code 7 is posted from finally as well as from the catch, hiding the
                            // loading indicator once the request ends.
                            mHandler.sendEmptyMessage(7);
                        }
                        Log.d("API", "Response: " + result);
                        if (!TextUtils.isEmpty(result)) {
                            JSONTokener jsonParser = new JSONTokener(result);

                            // Starts as an empty object; if nextValue throws, it stays empty,
                            // getObject returns an empty map and reading "success" throws, which
                            // the catch below turns into the failure toast. A reply that is not a
                            // JSON object fails the cast and ends there too.
                            JSONObject loginObj = new JSONObject();
                            try {
                                loginObj = (JSONObject) jsonParser.nextValue();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (loginObj != null) {

                                responseData = getObject(loginObj);
                                // The "success" entry, a Boolean stored by getObject, is read back
                                // through its string form.
                                if (new Boolean(responseData.get("success").toString())) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            llSuccess.setVisibility(View.VISIBLE);
                                            llAddress.setVisibility(View.GONE);
                                            llSuccess.setVisibility(View.VISIBLE);
                                            iv_Backup.setVisibility(View.GONE);
                                            initTitle(false, false, getResources().getString(R.string.field_modify_address_title), ActAddressModify.this, "完成", 0);
                                            actTitleRight.setOnClickListener(btnClickListener);
                                            // ah2232 is optional in the reply; when absent, the
                                            // label shows only its prefix.
                                            Object ah2232 = responseData.get("ah2232");
                                            tvNum.setText("业务受理号为: " + (ah2232 != null ? ah2232.toString() : ""));
                                        }
                                    });

                                }
                                // Posted for failures as well as successes, so the server's
                                // message is shown after any reply that parsed into an object.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showCustomToast(responseData.get("msg").toString());

                                    }
                                });
                            }
                        }

                    }
                } catch (Exception e) {
                    // Any exception during the request or parsing hides loading and toasts a
                    // submit failure.
                    mHandler.sendEmptyMessage(7);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showCustomToast("提交失败");

                        }
                    });

                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.sendEmptyMessage(7);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCustomToast("上传失败");

                    }
                });


            }
        }
    }

    // Copies msg and success from the reply and adds "result" set to "OK". Both msg and success
    // are read before anything is stored, so if either is missing the JSONException leaves the map
    // empty. ah2232 is optional and its own catch skips it when absent. Example:
    // {"msg":"ok","success":true} yields result, msg and success but no ah2232.
    private Map<String, Object> getObject(JSONObject loginObj) {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            String msg = loginObj.getString("msg");
            Boolean success = loginObj.getBoolean("success");
            map.put("result", "OK");
            map.put("msg", msg);
            map.put("success", success);
            try {
                String ah2232 = loginObj.getString("ah2232");
                map.put("ah2232", ah2232);

            } catch (Exception ee) {

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }


    // Checks the applicant data collected by btn_next before pictures are requested. The mParm
    // fields are copied into a CarBsnCheckItem through its setters and sent by
    // ApplyCarBsnCheck.getInstance on this worker thread. No result, or an empty one, hides
    // loading and toasts a check failure; otherwise the first entry's success flag either opens
    // the picture panel or toasts that entry's message.
    public class ThreadCheck extends Thread {
        public void run() {
            mHandler.sendEmptyMessage(6);
            CarBsnCheckItem Parm = new CarBsnCheckItem();
            Parm.setcustomerid(mParm.customerid);
            Parm.settype(mParm.ah2202);
            Parm.setywType(mParm.ah2203);
            Parm.setdetailType(mParm.ah2224);
            Parm.setaboutType(mParm.ah2204);
            Parm.setyuanyin(mParm.ahYuanyin);
            Parm.setcarType(mParm.ahType);
            Parm.setcarNum(mParm.ahNum);
            Parm.setcarMan(mParm.ahName);
            Parm.setIdCard(mParm.ahCardId);
            Parm.setshibiema(mParm.ahShibiema);
            Parm.setnjwd(mParm.ahWDName);
            Parm.setaddress(mParm.ahAddreInfo);
            Parm.setphone(mParm.ahPhone);
            Parm.setyoubian(mParm.ahPostNum);
            Parm.settelphone(mParm.ahTel);
            Parm.setyoujiAddress(mParm.ahAddress);
            Parm.setemail(mParm.ahEmail);
            Parm.setdanganNum(mParm.ahDnagan);
            Parm.setjszType(mParm.ah2219);
            CarBsnCheck = ApplyCarBsnCheck.getInstance(ActAddressModify.this, Parm);
            try {
                if (CarBsnCheck == null || CarBsnCheck.size() == 0) {
                    mHandler.sendEmptyMessage(7);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showCustomToast("数据校验失败。");
                        }
                    });

                    return;
                } else {
                    final AddLogHistory Item = CarBsnCheck.get(0);
                    // Loading is hidden before the outcome is shown, for both success and failure.
                    mHandler.sendEmptyMessage(7);
                    if (Item.getSuccess()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ll_buXcz.setVisibility(View.GONE);
                                llUpload.setVisibility(View.VISIBLE);
                                llAddress.setVisibility(View.GONE);

                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showCustomToast(Item.getMessage());
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
