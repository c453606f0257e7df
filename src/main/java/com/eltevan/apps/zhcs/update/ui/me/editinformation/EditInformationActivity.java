/*
 * Lets the signed-in user edit their profile (nickname, sex, birthday, current area, hometown and
 * avatar) and saves the changes to the server and to local preferences. initData seeds the form
 * fields from the application's preference store. Clicks, address popups and a date dialog then
 * change them, and requestData sends them with request code 1. The matching handleData branch
 * writes the same values back to preferences and to the cached "myuserinfo" JSON. For the avatar,
 * a photo picker and crop step store the cropped file path and upload it through OSSUploadUtils.
 * onSuccuess receives the resulting URL and sends request code 2, and handleData then redraws the
 * avatar and persists the URL. Two Handlers route numbered messages that start helper threads for
 * downloading, re-uploading and displaying avatar bitmaps.
 */
package com.eltevan.apps.zhcs.update.ui.me.editinformation;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.api.ImageUpload;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Logcat;
import com.eltevan.apps.zhcs.common.MD5;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import com.eltevan.apps.zhcs.entry.ChkLoginItem;
import com.eltevan.apps.zhcs.news.CommentPop;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.ui.main.utils.GlideCircleTransform;
import com.eltevan.apps.zhcs.update.bean.me.ModifyUserInfoBean;
import com.eltevan.apps.zhcs.update.net.Api;
import com.eltevan.apps.zhcs.update.net.AsyncDataLoading;
import com.eltevan.apps.zhcs.update.util.DateUtils;
import com.eltevan.apps.zhcs.update.util.OSSUploadUtils;
import com.eltevan.apps.zhcs.user.widget.FileUtil;
import com.eltevan.apps.zhcs.userstyle.biz.UserIcoUtlis;
import com.eltevan.apps.zhcs.utils.Utils;
import com.eltevan.apps.zhcs.communication.web.RequestManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * Acts as both the network callback (handleData receives parsed server replies) and the OSS upload
 * listener (onSuccuess, onProgress and onError), so every asynchronous result comes back into this
 * activity.
 */
public class EditInformationActivity extends ActBase implements AsyncDataLoading.ICallBackData, OSSUploadUtils.UploadFileInterface {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.iv_avatarBg)
    ImageView ivAvatarBg;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_sexMan)
    TextView tvSexMan;
    @BindView(R.id.tv_sexWoman)
    TextView tvSexWoman;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_home)
    TextView tvHome;
    /**
     * initView sets this overlay's background alpha to 100 out of 255, making it partly
     * transparent.
     */
    @BindView(R.id.cover)
    View viewCover;

    /**
     * Current form values, sent as-is by requestData. Sex defaults to "1001", which setSex draws
     * as the man choice, and the woman button sets "1002". Each address is held as province, city
     * and district and shown concatenated with no separator.
     */
    private String  parameter_sex    = "1001", parameter_birthday = "",
            parameter_areaProvince   = "",
            parameter_areaCity       = "",
            parameter_areaDistrict   = "",
            parameter_homeProvince   = "",
            parameter_homeCity       = "",
            parameter_homeDistrict   = "",
            parameter_nickname       = "";
    /**
     * Avatar location: loaded from the "fileName" preference, replaced by the uploaded URL in
     * onSuccuess, and read by fillAvatar and ImageDownloadWebLink.
     */
    private String  headimgurl;

    private View rootView;

    /**
     * Shared application object used as the preference store. It is assigned in initData, so
     * nothing may use it before onCreate has run.
     */
    MyActApplicationLike appS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_editinformation);
        // Binding must happen before initView and initData, because both touch the @BindView
        // fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Root layout of the screen, used as the anchor for the address popups and the avatar popup.
     */
    View view;

    private void initView() {
        rootView = LayoutInflater.from(this).inflate(R.layout.address_popupwindow, null);
        view = findViewById(R.id.ll_editInformation);
        viewCover.getBackground().setAlpha(100);
    }

    /**
     * Each preference only replaces the field default when it is non-empty. City and district are
     * read only when the matching province is non-empty, so the three parts of an address are
     * loaded together or not at all.
     */
    private void initData() {
        appS = MyActApplicationLike.getInstance();
        if (!appS.getPrefString("username").isEmpty())
            parameter_nickname = appS.getPrefString("username");

        if (!appS.getPrefString("area_province").isEmpty()) {
            parameter_areaProvince = appS.getPrefString("area_province");
            parameter_areaCity = appS.getPrefString("area_city");
            parameter_areaDistrict = appS.getPrefString("area_district");
        }

        if (!appS.getPrefString("hometown_province").isEmpty()) {
            parameter_homeProvince = appS.getPrefString("hometown_province");
            parameter_homeCity = appS.getPrefString("hometown_city");
            parameter_homeDistrict = appS.getPrefString("hometown_district");
        }

        if (!appS.getPrefString("ac0105").isEmpty())
            parameter_sex = appS.getPrefString("ac0105");

        if (!appS.getPrefString("ac0107").isEmpty())
            parameter_birthday = appS.getPrefString("ac0107").split(" ")[0];

        if (!appS.getPrefString("fileName").isEmpty())
            headimgurl = appS.getPrefString("fileName");

        tvArea.setText(parameter_areaProvince + parameter_areaCity + parameter_areaDistrict);
        tvHome.setText(parameter_homeProvince + parameter_homeCity + parameter_homeDistrict);
        tvBirthday.setText(parameter_birthday);
        setSex();
        etNickname.setText(parameter_nickname);
        fillAvatar();
        // Created last, with this activity as both context and UploadFileInterface, so OSS results
        // arrive at onSuccuess, onProgress and onError.
        upload = new OSSUploadUtils(this,this);
    }

    /**
     * A single handler for all bound clicks. The sex buttons update parameter_sex and restyle at
     * once, while submit hands off to requestData.
     */
    @OnClick({R.id.iv_back, R.id.iv_avatar, R.id.tv_sexMan, R.id.tv_sexWoman, R.id.ll_birthday, R.id.ll_area, R.id.ll_home, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_avatar:
                uploadProfile();
                break;
            case R.id.tv_sexMan:
                parameter_sex = "1001";
                setSex();
                break;
            case R.id.tv_sexWoman:
                parameter_sex = "1002";
                setSex();
                break;
            case R.id.ll_birthday:
                selectBirthDay();
                break;
            case R.id.ll_area:
                // A new popup is built on each click. Its callback, registered after it is shown,
                // fires when the user picks an address and overwrites all three area fields plus
                // the label.
                AddressPopupWindow area = new AddressPopupWindow(this);
                area.showAtLocation(this.view, Gravity.BOTTOM, 0, 0);
                area.setCallBack(new AddressPopupWindow.IcallBack() {
                    @Override
                    public void callBack(String provice, String city, String coutiy) {
                        parameter_areaProvince = provice;
                        parameter_areaCity = city;
                        parameter_areaDistrict = coutiy;
                        tvArea.setText(provice + city + coutiy);
                    }
                });
                break;
            case R.id.ll_home:
                // Same flow as the area picker, but writes the hometown fields and label.
                AddressPopupWindow home = new AddressPopupWindow(this);
                home.showAtLocation(this.view, Gravity.BOTTOM, 0, 0);
                home.setCallBack(new AddressPopupWindow.IcallBack() {
                    @Override
                    public void callBack(String provice, String city, String coutiy) {
                        parameter_homeProvince = provice;
                        parameter_homeCity = city;
                        parameter_homeDistrict = coutiy;
                        tvHome.setText(provice + city + coutiy);
                    }
                });
                break;
            case R.id.btn_submit:
                requestData();
                break;
        }
    }


    /**
     * An empty value leaves both buttons as they are. "1001" highlights the man button, and any
     * other non-empty value highlights the woman button.
     */
    private void setSex() {
        if (parameter_sex.isEmpty())
            return;
        if (parameter_sex.equals("1001")) {
            tvSexMan.setBackgroundResource(R.drawable.sex_man_selected);
            tvSexMan.setTextColor(Color.parseColor("#FFFFFFFF"));
            tvSexWoman.setBackgroundResource(R.drawable.sex_woman_default);
            tvSexWoman.setTextColor(Color.parseColor("#FF999999"));
        } else {
            tvSexMan.setBackgroundResource(R.drawable.sex_man_default);
            tvSexMan.setTextColor(Color.parseColor("#FF999999"));
            tvSexWoman.setBackgroundResource(R.drawable.sex_woman_selected);
            tvSexWoman.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
    }

    /**
     * The dialog opens on today's date. Month values are zero-based in both Calendar and
     * DatePicker, so they pass straight through. Only the label is updated here, and requestData
     * later reads the birthday back from it.
     */
    private void selectBirthDay() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                tvBirthday.setText(DateUtils.date2String(calendar.getTime(), "yyyy-MM-dd"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Reads the nickname (trimmed) and the birthday from the views, then stops with a toast if
     * either is empty. It also silently stops if no cached "myuserinfo" exists. Area and hometown
     * are sent even when empty.
     */
    private void requestData() {
        parameter_nickname = etNickname.getText().toString().trim();
        parameter_birthday = tvBirthday.getText().toString();
        if (parameter_nickname.isEmpty()) {
            showToast("昵称不能为空");
            return;
        }
        if (parameter_birthday.isEmpty()) {
            showToast("生日不能为空");
            return;
        }

        String strInfo = appS.getPrefString("myuserinfo");
        if (strInfo == null || strInfo.trim().equals(""))
            return;
        ChkLoginItem info = JSON.parseObject(strInfo, ChkLoginItem.class);
        // The update is sent only when the cached login record is marked successful, and the
        // customer id comes from that record.
        boolean success = info.getSuccess();

        if (success) {
            AsyncDataLoading<ModifyUserInfoBean> dataLoading = new AsyncDataLoading();
            // Request code 1 tells handleData that the reply belongs to the profile update and not
            // to the avatar URL update (code 2).
            dataLoading.setCallBack(mContext, this, Api.URL_ModifyUserInfo, Api.REQUEST_GET, ModifyUserInfoBean.class, 1);
            List<BasicNameValuePair> list = new ArrayList<>();
            list.add(new BasicNameValuePair("customerid", info.getCustomerid()));
            list.add(new BasicNameValuePair("nickname", parameter_nickname));
            list.add(new BasicNameValuePair("sex", parameter_sex));
            list.add(new BasicNameValuePair("birthday", parameter_birthday));
            list.add(new BasicNameValuePair("area_province", parameter_areaProvince));
            list.add(new BasicNameValuePair("area_city", parameter_areaCity));
            list.add(new BasicNameValuePair("area_district", parameter_areaDistrict));
            list.add(new BasicNameValuePair("hometown_province", parameter_homeProvince));
            list.add(new BasicNameValuePair("hometown_city", parameter_homeCity));
            list.add(new BasicNameValuePair("hometown_district", parameter_homeDistrict));
            dataLoading.execute(list);
        }
    }

    /**
     * Replies whose status is not "1" are ignored without a message, so the screen stays open with
     * the edits intact.
     */
    @Override
    public void handleData(Message message, Object jsonx, int reqCode) {
        ModifyUserInfoBean bean = (ModifyUserInfoBean) jsonx;
        if (reqCode == 1) {
            if (bean.getStatus().equals("1")) {
                // Optional address groups are written only when a province was chosen, so an empty
                // selection keeps whatever address the preferences already held. The cached JSON
                // record below, by contrast, receives all fields, including empty ones.
                if (!parameter_homeProvince.isEmpty()) { //非必填项
                    appS.setPrefString("hometown_province", parameter_homeProvince);
                    appS.setPrefString("hometown_city", parameter_homeCity);
                    appS.setPrefString("hometown_district", parameter_homeDistrict);
                }
                if (!parameter_areaProvince.isEmpty()) {//非必填项
                    appS.setPrefString("area_province", parameter_areaProvince);
                    appS.setPrefString("area_city", parameter_areaCity);
                    appS.setPrefString("area_district", parameter_areaDistrict);
                }
                appS.setPrefString("ac0105", parameter_sex);
                appS.setPrefString("ac0107", parameter_birthday);
                appS.setPrefString("username", parameter_nickname);

                // Mirrors the saved values into the cached login record, so code that reads
                // "myuserinfo" and code that reads the individual preferences see the same
                // profile.
                String strInfo = appS.getPrefString("myuserinfo");
                if (strInfo != null && !strInfo.trim().equals("")) {
                    ChkLoginItem info = JSON.parseObject(strInfo, ChkLoginItem.class);
                    boolean success = info.getSuccess();
                    if (success) {
                        info.setUserName(parameter_nickname);
                        info.setArea_province(parameter_areaProvince);
                        info.setArea_city(parameter_areaCity);
                        info.setArea_district(parameter_areaDistrict);
                        info.setHometown_city(parameter_homeCity);
                        info.setHometown_district(parameter_homeDistrict);
                        info.setHometown_province(parameter_homeProvince);
                        info.setAc0105(parameter_sex);
                        info.setAc0107(parameter_birthday);
                        appS.setPrefString("myuserinfo", JSONObject.toJSONString(info));
                    }
                }
                showToast("修改成功");
                exit();
            }
        } else if(reqCode == 2) {
            // Reply to the avatar URL update sent from onSuccuess, which has already put the new
            // URL in headimgurl. fillAvatar redraws from it, and storing it under "fileName" lets
            // initData show it the next time the screen opens.
            if (bean.getStatus().equals("1")) {
                showToast("修改成功");
                fillAvatar();
                String strInfo = appS.getPrefString("myuserinfo");
                if (strInfo != null && !strInfo.trim().equals("")) {
                    ChkLoginItem info = JSON.parseObject(strInfo, ChkLoginItem.class);
                    boolean success = info.getSuccess();
                    if (success) {
                        info.setFileName(headimgurl);
                        appS.setPrefString("myuserinfo", JSONObject.toJSONString(info));
                    }
                }
                appS.setPrefString("fileName", headimgurl);

            }
        }
    }

    /**
     * Message 33 carries a Bitmap in obj and starts ImageUploader on a background thread. It is
     * posted by case 79 of handler below.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 33) {
                Bitmap bitmap = (Bitmap) msg.obj;
                //上传到服务器文件
                new ImageUploader(bitmap).start();
            }
        }
    };

    /**
     * Created lazily on the first avatar tap and then reused, because onActivityResult needs the
     * same instance to reach its temp file and crop step. That is also why it checks for null.
     */
    private UserIcoUtlis mIcoUtils = null;

    /**
     * Cropped image decoded in onActivityResult. ImageUploader shows it once the server accepts
     * the upload.
     */
    Bitmap newBitMap = null;
    /**
     * Drawable set by the download and upload threads just before they post message 10, which
     * displays it.
     */
    Drawable iconDrawable = null;
    /**
     * Set in onStop. ImageDownload's fallback checks it so that no Glide load starts for a stopped
     * screen.
     */
    boolean isCancel = false;
    /**
     * Bitmap decoded by ImageDownloadWebLink and forwarded by case 79 for re-upload.
     */
    Bitmap bitmap = null;

    /**
     * Loads the same headimgurl twice: plain into the background image, and with a circular
     * transform into the foreground avatar. The default drawable shows while loading and on load
     * failure.
     */
    private void fillAvatar() {
            Glide.with(mContext)
                .load(headimgurl)
                .placeholder(R.drawable.man)
                .error(R.drawable.man)
                .into(ivAvatarBg);
            Glide.with(mContext)
                    .load(headimgurl)
                    .placeholder(R.drawable.man)
                    .error(R.drawable.man)
                    .transform(new GlideCircleTransform(mContext,1,mContext.getResources().getColor(R.color.white)))
                    .into(ivAvatar);
    }

    /**
     * Main routing for worker-thread messages: 79 forwards the downloaded bitmap to mHandler as
     * 33, 40 starts ImageDownloadWebLink, 9 starts ImageDownload, 10 shows iconDrawable, and 37
     * starts the points thread. Other codes such as 6 and 7 match no case and do nothing.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @SuppressLint("NewApi")
        @Override
        public boolean handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 79: {
                    Message message = new Message();
                    message.obj = bitmap;
                    message.what = 33;
                    mHandler.sendMessage(message);
                    break;
                }
                case 40:
                    new ImageDownloadWebLink().start();
                    break;
                case 9:
                    new ImageDownload().start();
                    break;
                case 10:
                    // Both calls clear the background. setBackground needs a newer API level,
                    // hence the NewApi suppression. The image is then set even when iconDrawable
                    // is null, which clears it.
                    if (iconDrawable != null) {
                        ivAvatar.setBackgroundDrawable(null);
                    }
                    ivAvatar.setBackground(null);
                    ivAvatar.setImageDrawable(iconDrawable);
                    break;
                case 37:
                    CommentPop pop = new CommentPop(EditInformationActivity.this);
                    // An inner-class instance of CommentPop, created through the pop object and
                    // started with these fixed arguments.
                    pop.new AddPointThread("新手任务", "", "", "14").start();
                    break;
            }
            return false;
        }
    });

    /**
     * Set to true once ImageUploader finishes a successful upload.
     */
    boolean isModifyHead = false;

    /**
     * 更换头像
     */
    public void uploadProfile() {
        // The anonymous subclass ignores the path and crop-file hooks. Its upload hook ignores the
        // bitmap it receives and instead uploads the file at uploadFile, which onActivityResult
        // sets from the crop result before calling uploadMyNewIco.
        if (mIcoUtils == null) {
            mIcoUtils = new UserIcoUtlis(this, appS) {
                @Override
                public void setMyPath(String sPath, Uri myUri) {
                }

                @Override
                public void getCropFile(File file) {
                }

                @Override
                public void uploadUserIcon(Bitmap bitmap) {
                    handler.sendEmptyMessage(6);
                    upload.uploadFile(3,uploadFile,getApplicationContext(),0);
                }
            };
        }
        // Shows the picker popup anchored on the screen's root layout.
        mIcoUtils.showPopup(view);
    }


    /**
     * 图片下载方法
     */
    private class ImageDownloadWebLink extends Thread {

        /**
         * Started by message 40. It fetches headimgurl with a 5-second connect timeout and writes
         * the bytes to a cache file. It then decodes that file into the bitmap field and posts 79,
         * which hands the bitmap to mHandler for re-upload. A non-200 reply skips straight to
         * disconnect, and any exception is only printed.
         */
        @Override
        public void run() {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL url = new URL(headimgurl);
                        HttpURLConnection conn = (HttpURLConnection) url
                                .openConnection();
                        conn.setConnectTimeout(5000);
                        conn.setRequestMethod("GET");
                        if (conn.getResponseCode() == 200) {
                            InputStream is = conn.getInputStream();
                            byte[] result = readStream(is);
                            FileOutputStream outputStream = new FileOutputStream(new File(getCacheDir(),"aa.jpge"));
                            outputStream.write(result);
                            outputStream.close();
                            FileInputStream inputStream = new FileInputStream(new File(getCacheDir(),"aa.jpge"));
                            bitmap = BitmapFactory.decodeStream(inputStream);
                            inputStream.close();
                            handler.sendEmptyMessage(79);
                        }
                        conn.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 号包辅助方法，将流转换为字节
     */

    public byte[] readStream(InputStream inStream) throws Exception {
        // Copies in 1024-byte chunks until read returns -1, so an empty stream yields an empty
        // array. It closes the input stream too, so callers must not read from it afterwards.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }

    @Override
    public void onStop() {
        super.onStop();
        isCancel = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are dropped before any request code is examined.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 0x02 and 0x04 both start cropping, from the camera temp file and from the gallery Uri
        // respectively. 0x66 receives the cropped image.
        if (requestCode == 0x02) {
            Logcat.d("2 图片来自相机拍照", "");
            // 头像-拍照
            if (mIcoUtils != null) {
                mIcoUtils.cropImageUri(Uri.fromFile(mIcoUtils.getTempFile()), 3);
            }
        } else if (requestCode == 0x04) {
            Logcat.d("4 从相册选择的图片", "");
            //头像-图库选择
            if (mIcoUtils != null) {
                mIcoUtils.cropImageUri(data.getData(), 3);
            }
        } else if (requestCode == 0x66) {
            Logcat.d("3 取得裁剪后的图片", "");
            //头像-剪切后自动更新图片显示界面
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // The resolved file path is kept in uploadFile for the OSS upload, and the decoded
            // bitmap is kept in newBitMap for display after the upload succeeds.
            String path = FileUtil.getRealFilePathFromUri(getApplicationContext(), uri);
            Log.e("filepath",path);
            uploadFile = path;
            newBitMap = BitmapFactory.decodeFile(path);
            if (mIcoUtils != null) {
                mIcoUtils.uploadMyNewIco(newBitMap);
            }
        }
    }

    /**
     * Started by message 9. It builds the common query parameters and downloads the user's photo,
     * named by the MD5 of sIconFileName plus ".jpge". It caches the photo and shows it through
     * message 10. If the reply cannot be decoded, it falls back to loading sFileName with Glide on
     * the UI thread, or to the default drawable.
     */
    private class ImageDownload extends Thread {

        @SuppressLint("MissingPermission")
        @Override
        public void run() {
            try {
                try {
                    StringBuffer common = new StringBuffer();
                    String channelId = "";
                    // The channel id falls back to the device id. The value chosen, URL-encoded,
                    // also feeds the key computation below.
                    if (TextUtils.isEmpty(appS.channelId)) {
                        common.append("y0102=" + URLEncoder.encode(appS.getDeviceID(), "UTF-8") + "&");
                        channelId = URLEncoder.encode(appS.getDeviceID(), "UTF-8");
                    } else {
                        common.append("y0102=" + URLEncoder.encode(appS.channelId, "UTF-8") + "&");
                        channelId = URLEncoder.encode(appS.channelId, "UTF-8");
                    }
                    // A missing push id is replaced by the fixed placeholder "000000".
                    if (TextUtils.isEmpty(appS.userPushId)) {
                        common.append("y0103=" + URLEncoder.encode("000000", "UTF-8") + "&");
                    } else {
                        common.append("y0103=" + URLEncoder.encode(appS.userPushId, "UTF-8") + "&");
                    }
                    common.append("y0105=" + URLEncoder.encode("ANDROID", "UTF-8") + "&");
                    long timestamp = System.currentTimeMillis();
                    common.append("timestamp=" + timestamp + "&");
                    // The key is derived from the same timestamp and channel id placed in the
                    // query, so all three must come from this single request.
                    String md5 = Utils.getGeneralKey(String.valueOf(timestamp), "YOUR_GENERAL_KEY", channelId);
                    common.append("key=" + md5 + "&");

                    String osversion = "android" + Build.VERSION.RELEASE;
                    String appversion = "";
                    try {
                        PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
                        appversion = info.versionName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        handler.sendEmptyMessage(7);
                    }
                    String connecttype = "";
                    try {
                        try {
                            connecttype = appS.getCurrentNetworkType();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            handler.sendEmptyMessage(7);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        handler.sendEmptyMessage(7);
                    }
                    String phonetype = Build.MODEL;//手机类型
                    common.append("osversion=" + URLEncoder.encode(osversion, "UTF-8") + "&");
                    common.append("appversion=" + URLEncoder.encode(appversion, "UTF-8") + "&");
                    common.append("connecttype=" + URLEncoder.encode(connecttype, "UTF-8") + "&");
                    common.append("phonetype=" + URLEncoder.encode(phonetype, "UTF-8") + "&");
                    common.append("setupsource=" + URLEncoder.encode(appS.getSetupSource(getString(R.string.item_setup_source)), "UTF-8") + "&");
                    String localprovince = appS.getPrefString("localprovince", "");
                    // An empty location value is sent as "未知" rather than as an empty string.
                    localprovince = TextUtils.isEmpty(localprovince) ? "未知" : localprovince;
                    String localcity = appS.getPrefString("localcity", "");
                    localcity = TextUtils.isEmpty(localcity) ? "未知" : localcity;
                    String localcounty = appS.getPrefString("localcounty", "");
                    localcounty = TextUtils.isEmpty(localcounty) ? "未知" : localcounty;
                    common.append("localprovince=" + URLEncoder.encode(localprovince, "UTF-8") + "&");
                    common.append("localcity=" + URLEncoder.encode(localcity, "UTF-8") + "&");
                    // The last common parameter has no trailing "&", because the URL below appends
                    // "&fileName=" directly after the common block.
                    common.append("localcounty=" + URLEncoder.encode(localcounty, "UTF-8"));

                    String urlPath = String.format("https://app.example/csserver/%s.action", "downloadMyPhoto") + "?" + "customerid=" + appS.customerId + "&" + common.toString() +
                            "&fileName=" + MD5.md5(appS.sIconFileName) + ".jpge";

                    URL url = new URL(RequestManager.serverUrl(urlPath));
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        byte[] result = readStream(is);
                        // The cache file name matches the one ImageUploader deletes when the icon
                        // name changes, so each icon name maps to exactly one cached file.
                        FileOutputStream outputStream = new FileOutputStream(new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge"));
                        outputStream.write(result);
                        outputStream.close();

                        FileInputStream inputStream = new FileInputStream(new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge"));
                        File file = new File(getCacheDir(), MD5.md5(appS.sIconFileName) + ".jpge");
                        // The cached file path is stored under "iconfile" before the decode result
                        // is known. The fallback branch may overwrite it with sFileName.
                        appS.setPrefString("iconfile", file.getAbsolutePath());
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        iconDrawable = new BitmapDrawable(bitmap);
                        inputStream.close();
                        // A decoded bitmap goes through message 10. A null result means the bytes
                        // were not an image, which leads to the URL-based fallback below.
                        if (bitmap != null) {
                            handler.sendEmptyMessage(10);
                        } else {
                            EditInformationActivity.this.runOnUiThread(new Runnable() {
                                @SuppressLint("NewApi")
                                @Override
                                public void run() {
                                    if (!TextUtils.isEmpty(appS.sFileName) && appS.sFileName != null) {
                                        String iconfile = appS.sFileName.startsWith("http") ? appS.sFileName : appS.sFileName;
                                        appS.setPrefString("iconfile", iconfile);
                                        ivAvatar.setImageDrawable(null);
                                        ivAvatar.setBackgroundDrawable(null);
                                        ivAvatar.setBackground(null);
                                        // The views are cleared first, so a stopped screen or an
                                        // empty path still leaves the avatar blank instead of
                                        // stale.
                                        if (isCancel || TextUtils.isEmpty(iconfile)) {
                                            return;
                                        }
                                        Glide.with(mContext)
                                                .load(iconfile)
                                                .placeholder(R.drawable.man)
                                                .error(R.drawable.man)
                                                .transform(new GlideCircleTransform(mContext,1,mContext.getResources().getColor(R.color.white)))
                                                .into(ivAvatar);
                                    } else {
                                        Glide.with(mContext)
                                                .load(R.drawable.man)
                                                .placeholder(R.drawable.man)
                                                .error(R.drawable.man)
                                                .transform(new GlideCircleTransform(mContext,1,mContext.getResources().getColor(R.color.white)))
                                                .into(ivAvatar);
                                    }
                                }
                            });
                        }
                    }
                    conn.disconnect();
                } catch (Exception e) {
                    handler.sendEmptyMessage(7);
                    e.printStackTrace();
                }
            } finally {
                handler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Runs the upload off the main thread. The server's "success" flag decides whether to show a
     * rejection toast (using "msg" when present) or to display newBitMap. Any exception, including
     * a missing cached login record, ends the thread silently.
     */
    private class ImageUploader extends Thread {
        private Bitmap image;

        public ImageUploader(Bitmap image) {
            this.image = image;
        }

        public void run() {
            try {
                Calendar calendar = Calendar.getInstance();
                Date time = calendar.getTime();
                // The old name is captured before sIconFileName is overwritten, so its cached file
                // can be deleted afterwards.
                String oldFileName = appS.sIconFileName;
                // The new file name is the current local time formatted as a 14-digit
                // year-to-second stamp.
                String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(time);
                String strInfo = appS.getPrefString("myuserinfo");
                final ChkLoginItem info = JSON.parseObject(strInfo, ChkLoginItem.class);
                final ImageUpload imageUpload = ImageUpload.upload(info.getCustomerid(), image, fileName, getApplicationContext(), "");
                if (imageUpload.getResponseData() != null && imageUpload.getResponseData().size() > 0) {
                    if (imageUpload.getResponseData().containsKey("success")) {
                        boolean faile = Boolean.parseBoolean(imageUpload.getResponseData().get("success").toString());

                        if (!faile) {
                            if (imageUpload.getResponseData().containsKey("msg")) {
                                EditInformationActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showToast(imageUpload.getResponseData().get("msg").toString());
                                    }
                                });
                            } else {
                                EditInformationActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showToast("图片检测未通过");
                                    }
                                });
                            }
                            // A rejected image returns here, so the isSuccess block below is
                            // skipped and the stored icon name stays unchanged.
                            return;
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mIcoUtils != null) {
                                        mIcoUtils.setImageView(newBitMap, ivAvatar, false);
                                    }
                                }
                            });
                        }
                    }
                }
                if (imageUpload.isSuccess()) {
                    // Deletes the cached copy stored under the old name, because ImageDownload
                    // caches by MD5 of the icon name.
                    File iconFile = new File(getCacheDir(), MD5.md5(oldFileName) + ".jpge");
                    if (iconFile.exists()) {
                        iconFile.delete();
                    }
                    appS.setPrefString("sIconFileName", fileName);
                    appS.sIconFileName = fileName;
                    isModifyHead = true;
                    // Message 9, the re-download, fires after 500 ms and message 37, the points
                    // thread, after 800 ms. Meanwhile message 10 below shows the uploaded image at
                    // once.
                    handler.sendEmptyMessageDelayed(37, 800);
                    handler.sendEmptyMessageDelayed(9, 500);
                    // iconDrawable must be set before message 10 is sent, because case 10 displays
                    // the field and ignores the message's obj.
                    iconDrawable = new BitmapDrawable(getResources(), image);
                    Message msg = Message.obtain(handler, 10, image);
                    msg.sendToTarget();
                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Path of the cropped image, set when the crop result (0x66) arrives and read by the upload
     * hook in uploadProfile.
     */
    private String uploadFile = "";
    OSSUploadUtils upload = null;

    @Override
    public void onSuccuess(String headimgurl, PutObjectRequest putObjectRequest, PutObjectResult putObjectResult, int i, int i1) {
        handler.sendEmptyMessage(7);
        Log.i("lvheaderpath",headimgurl);
        this.headimgurl = headimgurl;

        String strInfo = appS.getPrefString("myuserinfo");
        if (strInfo == null || strInfo.trim().equals(""))
            return;
        ChkLoginItem info = JSON.parseObject(strInfo, ChkLoginItem.class);
        AsyncDataLoading<ModifyUserInfoBean> dataLoading = new AsyncDataLoading();
        dataLoading.setCallBack(mContext, this, Api.URL_UpdateMyPhoto, Api.REQUEST_GET, ModifyUserInfoBean.class, 2);
        List<BasicNameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("customerid", info.getCustomerid()));
        list.add(new BasicNameValuePair("photourl", this.headimgurl));
        dataLoading.execute(list);
    }

    @Override
    public void onProgress(PutObjectRequest putObjectRequest, long l, long l1, int i, int i1) {

    }

    @Override
    public void onError(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1, int i, int i1) {

    }
}
