/*
 * Entry screen for filing a report. Buttons open the camera, the photo picker or the text form,
 * and the right title button opens the user's own reports or the login screen. The camera path
 * checks storage, audio and camera permissions at runtime on API 23 and later. It then starts
 * CameraActivity for a result, and onActivityResult branches on the returned result code.
 */
package com.eltevan.apps.zhcs.baoliao;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.baoliao.photo.PhotoSelectActivity;
import com.eltevan.apps.zhcs.ui.base.ActActivity;
import com.eltevan.apps.zhcs.user.ActLogin;

public class ActBaoliaoMain extends ActActivity {
    /**
     * Used both as the permission request code and as the request code for CameraActivity.
     */
    private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码
    public static boolean isError = false;
    int[] myWH_front;
    int[] myWH;

    /**
     * Refers to the most recently created screen; onCreate assigns it.
     */
    public static ActBaoliaoMain instance = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_baoliao_main);


        setTitleLeft(R.drawable.home_backup,"");
        setTitleMid("");
        setTitleRight(0,"");
        instance = this;
    }

    /**
     * When any one of the three permissions is missing, all three are requested together and the
     * camera is not started in this call.
     */
    public void getPermissions(){
        //判断系统版本，6.0及之后版本才需要动态获取权限；
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)  == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)  == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)  == PackageManager.PERMISSION_GRANTED){
                startActivityForResult(new Intent(ActBaoliaoMain.this, CameraActivity.class) , GET_PERMISSION_REQUEST);
            }else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, GET_PERMISSION_REQUEST);
            }
        }else {
            //6.0以下不需要处理
            startActivityForResult(new Intent(ActBaoliaoMain.this, CameraActivity.class) , GET_PERMISSION_REQUEST);
        }
    }


    public void VideoClick(View view){
        getPermissions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //101拍照，102录制视频，103权限异常
        if(resultCode == 101){
            Log.i("CJT","picture");
            String path = data.getStringExtra("path");
        }

        if(resultCode == 102){
            Log.i("CJT","video");
            String path = data.getStringExtra("path");
        }

        // Result code 103 only shows a short toast asking the user to check the camera permission.
        if(resultCode == 103){
            Toast.makeText(ActBaoliaoMain.this,"请检查相机权限~",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    public void PhotoClick(View view){
        Intent intent = new Intent(this, PhotoSelectActivity.class);
        // Limits the picker to nine images.
        intent.putExtra(PhotoSelectActivity.IMAGE_NUM,9);
        startActivity(intent);
    }

    public void TextClick(View view){
        Intent intent = new Intent(this, ActBaoLiaoText.class);
        // Tells the text form that it was opened from this screen.
        intent.putExtra("comefrom","main");
        startActivity(intent);
    }

    @Override
    protected void onLeftTitleClick() {
        super.onLeftTitleClick();
        this.finish();
    }

    @Override
    protected void onRightTITLEClick() {
        super.onRightTITLEClick();

        // Only a logged-in user reaches ActMyBaoliao; otherwise ActLogin opens and this screen
        // stays open beneath it.
        if (MyActApplicationLike.getInstance().bLogin){
            Intent intent = new Intent(this, ActMyBaoliao.class);
            startActivity(intent);
        }else{
            startActivity(new Intent(this, ActLogin.class));
        }
    }

    @Override
    public void onPanelOpened() {
        this.finish();
    }
}
