/*
 * Abstract helper that lets an Activity get an image from the gallery or the camera through a
 * bottom dialog, then show it, upload it and save it for cropping. showPopup builds the dialog:
 * the gallery button starts a picker with request code 4, and the camera button starts a capture
 * with request code 2 that writes to a file. The results reach the host Activity's
 * onActivityResult, and cropImageUri (request code 102) and the setImageView overloads act on
 * them. Subclasses supply getCropFile, uploadUserIcon and setMyPath. mContext is cast to Activity
 * throughout, so it must be one.
 */
package com.eltevan.apps.zhcs.userstyle.biz;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Logcat;
import com.eltevan.apps.zhcs.ctrl.roundedimageview.RoundedImageView;
import com.eltevan.apps.zhcs.update.dialog.RuntimeRationaleDlialog;
import com.eltevan.apps.zhcs.update.util.ToastUtil;
import com.eltevan.apps.zhcs.user.widget.ClipImageActivity;
import com.eltevan.apps.zhcs.user.widget.FileUtil;
import com.eltevan.apps.zhcs.utils.FileUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class UserIcoUtlis {

    public Context mContext = null;
    private int type=1;
    private MyActApplicationLike apps =null;
    //申请Content_Provider 扩展卡权限
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    public Uri imageUri;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final String USER_ICON = "usericon.png";
    /**
     * Set by gotoCamera to the file the camera writes into; the capture result goes to this file
     * rather than coming back as data, so callers read it through getTempFile.
     */
    private File tempFile;

    /**
     * Target of setImageView(Uri); it must be set through setImageView(ImageView) before that
     * overload is used.
     */
    private ImageView imageview;

    /**
     * Picks the dialog title ("tuiliu", "topic" or any other value) and, for "policeupload", the
     * camera path that skips the permission library.
     */
    private String uploadType;

    public File getTempFile() {
        return tempFile;
    }

    public String getUploadtype() {
        return uploadType;
    }

    public void setUploadtype(String uploadtype) {
        this.uploadType = uploadtype;
    }

    public void setImageView(ImageView imageview) {
        this.imageview = imageview;
    }

    public UserIcoUtlis(Context context,MyActApplicationLike aapsps){
        mContext = context;
        apps =aapsps;
    }

    public void showPopup(View view) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View contentView = View.inflate(mContext,R.layout.bottom_dialog_layout,null);
        dialog.setView(contentView, 0, 0, 0, 0);

        Button openPhoto = (Button) contentView.findViewById(R.id.df_myself_personalInfo_openPhtots);
        Button openCamera = (Button) contentView.findViewById(R.id.df_myself_personalInfo_openCamera);
        Button hideMenu = (Button) contentView.findViewById(R.id.df_myself_personalInfo_hideMenu);
        Button bt_uploadtype = (Button) contentView.findViewById(R.id.bt_uploadtype);
        if("tuiliu".equals(uploadType)){
            bt_uploadtype.setText("设置直播封面");
        }else if("topic".equals(uploadType)){
            bt_uploadtype.setText("创建话题");
        }else{
            bt_uploadtype.setText("设置头像");
        }
        // On the gallery button, the dialog is dismissed first; if READ_EXTERNAL_STORAGE is
        // missing, this click only asks for it with code 103 and does not call gotoPhoto.
        openPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if("tuiliu".equals(uploadType)){
                }
                //检查权限
                if (ContextCompat.checkSelfPermission(mContext,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请READ_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions((Activity) mContext,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            READ_EXTERNAL_STORAGE_REQUEST_CODE);
                }else {
                    gotoPhoto();
                }
            }
        });

        openCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The "policeupload" path makes a timestamped .jpg in a folder under external
                // storage and asks for no runtime permission. It reports the path and Uri through
                // setMyPath, because tempFile is not set here.
                if ("policeupload".equals(uploadType)){
                    String fileName = Environment.getExternalStorageDirectory().toString()+"/"+"aaaa"; //定义保存的文件夹名称
                    File file = new File(fileName); //定义文件
                    if(!file.exists()){
                        file.mkdirs();
                    }
                    File out = new File(file, System.currentTimeMillis() + ".jpg");//定义拍照照片的存放位置与名称
                    // From Android 7.0 a file Uri may not leave the app, so the FileProvider's Uri is
                    // handed to the camera, as gotoCamera does.
                    Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(mContext, "com.eltevan.apps.zhcs", out) : Uri.fromFile(out);
                    String name = out.getPath();
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Lets the camera app write to the content Uri it is given.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra("orientation", 0);//拍照方向设为0
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    setMyPath(name,uri);
                    ((Activity) mContext).startActivityForResult(intent, 2);//系统拍照的状态码

                }else{
                    // Other types ask for storage-write and camera permissions together.
                    // gotoCamera runs only on grant; a denial shows a toast.
                    AndPermission.with(mContext)
                            .runtime()
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .rationale(new RuntimeRationaleDlialog())
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    gotoCamera();
                                }
                            })
                            .onDenied(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    ToastUtil.showToast(mContext,"获取权限失败，请重试");
                                }
                            })
                            .start();
                }
            }
        });

        hideMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // After show(), the window is pinned to the bottom, given its slide style and made 80%
        // opaque, and its width is set to the display width so it spans the screen.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.personal_info_bottom_dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.8f;
        lp.width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
    }

    /**
     * Creates a new timestamped .jpg under the "image" folder of external storage, keeps it in
     * tempFile and starts the camera with request code 2 so the photo is saved there.
     */
    private void gotoCamera() {

        Log.d("devlog","*****************打开相机********************");
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath()+"/image/"),System.currentTimeMillis()+".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // From Android 7.0, a file Uri cannot be passed to another app. The FileProvider authority
        // must match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, "com.eltevan.apps.zhcs", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        ((Activity) mContext).startActivityForResult(intent, 2);
    }

    /**
     * Opens a chooser over the gallery's image picker; the chosen image's Uri comes back in the
     * result for request code 4.
     */
    private void gotoPhoto() {
        Log.d("devlog","*****************打开图库********************");
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((Activity) mContext).startActivityForResult(Intent.createChooser(intent, "请选择图片"), 4);
    }

    /**
     * Receives the PNG that setImageView(Bitmap, ...) saved, so the subclass can crop or keep it.
     */
    public abstract void getCropFile(File file);
    /**
     * Called with each bitmap that one of the setImageView overloads shows, and by uploadMyNewIco.
     */
    public abstract void uploadUserIcon(Bitmap bitmap);

    /**
     * Does nothing for a null bitmap or one that FileUtils reports as size 0. Otherwise it shows
     * the bitmap in tx, uploads it only when upload is true, then saves it as <timestamp>.png and
     * passes the file to getCropFile. Any save failure is swallowed, and then getCropFile is not
     * called.
     */
    public void setImageView(Bitmap hphoto, RoundedImageView tx,boolean upload) {
        Logcat.d("ActLogin","设置图片到View");
        if (hphoto != null) {
            int bitmapsize = FileUtils.getBitmapSize(hphoto);
            Logcat.d("ActLogin","bitmapsize = " + bitmapsize);
            if (bitmapsize == 0) {
                return;
            }
            BitmapDrawable drawable = new BitmapDrawable(hphoto);
            tx.setImageDrawable(drawable);
            if(upload){
                uploadUserIcon(hphoto);
            }
            //将图片存入本地，用以后期裁剪
            String filename = System.currentTimeMillis()+"";
            try {
                File file= saveMyBitmap(hphoto,filename);
                getCropFile(file);
            }catch (Exception exception){
            }
        }
    }

    /**
     * 设置图片
     * @param uri  图片URI
     * @param imageView  设置图片的View
     */
    public void setImageView(Uri uri, ImageView imageView) {
        if (uri == null) {
            return;
        }
        Logcat.d("ActLogin","设置图片到View");
        Bitmap photoBitmap = decodeUriAsBitmap(uri);
        if (photoBitmap != null) {
            int bitmapsize = FileUtils.getBitmapSize(photoBitmap);
            Logcat.d("ActLogin","bitmapsize = " + bitmapsize);
            if (bitmapsize == 0) {
                return;
            }
            BitmapDrawable drawable = new BitmapDrawable(photoBitmap);
            imageView.setImageDrawable(drawable);
            uploadUserIcon(photoBitmap);
        }
    }

    /**
     * Uploads without showing or saving the bitmap.
     */
    public void uploadMyNewIco(Bitmap photoBitmap) {
        uploadUserIcon(photoBitmap);
    }
    /**
     * 设置图片
     * @param uri 图片URI
     */
    public void setImageView(Uri uri) {
        if (uri == null) {
            return;
        }
        Logcat.d("ActLogin","设置图片到View");
        Bitmap photoBitmap = decodeUriAsBitmap(uri);
        if (photoBitmap != null) {
            int bitmapsize = FileUtils.getBitmapSize(photoBitmap);
            Logcat.d("ActLogin","bitmapsize = " + bitmapsize);
            if (bitmapsize == 0) {
                return;
            }
            BitmapDrawable drawable = new BitmapDrawable(photoBitmap);
            imageview.setImageDrawable(drawable);
            uploadUserIcon(photoBitmap);
        }
    }

    /**
     * 解析Uri为Bitmap
     */
    private Bitmap decodeUriAsBitmap(Uri uri) {
        Bitmap bitmap;
        InputStream in = null;
        try {
            in = mContext.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
            Logcat.d("ActLogin","解析Bitmap图片成功");
        } catch (FileNotFoundException e) {
            Logcat.d("ActLogin","找不到文件 " + e.toString());
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return bitmap;
    }

    /**
     * 图片剪裁
     *
     * @param uri 图片URI
     */
    public void cropImageUri(Uri uri, int type) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, ClipImageActivity.class);
        intent.putExtra("type",type);
        intent.setData(uri);
        ((Activity) mContext).startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * 设置相机拍照后照片存储路径
     */
    public abstract void setMyPath(String path, Uri uri);

    /**
     * Makes the DCIM/Camera folder if needed, then creates <bitName>.png there and writes the
     * bitmap as PNG. The quality value 100 has no effect for the lossless PNG format. IOException
     * from createNewFile goes to the caller; write, flush and close errors are only printed.
     */
    public File saveMyBitmap(Bitmap mBitmap, String bitName)  throws IOException {
        File f = new File("./sdcard/DCIM/Camera/");
        if (!f.exists()) {
            f.mkdirs();
        }
        f = new File("./sdcard/DCIM/Camera/" + bitName + ".png");
        f.createNewFile();
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f;
    }
}
