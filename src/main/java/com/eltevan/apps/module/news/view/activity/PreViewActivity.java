/*
 * Shows a swipeable full-screen gallery of image URLs, read from a JSON array string in the
 * "imageList" extra, opening at the "index" extra. A one-based "current/total" counter follows
 * page changes. Tapping an image closes the screen, and long-pressing it or tapping the save
 * button opens a bottom popup built from contentView. The popup's save row requests storage
 * permissions through RxPermissions and, once they are granted, downloads the URL at currentIndex
 * on a background thread. currentIndex is the state that links the pager, the counter and the
 * download.
 */
package com.eltevan.apps.module.news.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.zhouwei.library.CustomPopWindow;
import com.eltevan.apps.module.mvvm.binding.viewadapter.viewpager.PhotoViewPager;
import com.eltevan.apps.module.mvvm.utils.OkHttpUtils;
import com.eltevan.apps.module.mvvm.utils.ToastUtils;
import com.eltevan.apps.module.news.R;
import com.eltevan.apps.module.news.adapter.PageAdapter;
import com.eltevan.apps.module.res.ScreenUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@Route(path = "/news/bigimages")
public class PreViewActivity extends AppCompatActivity {
    /**
     * Filled from the intent's JSON; if parsing throws, only the entries added before the error
     * remain.
     */
    private List<String> imageItemList;

    private TextView imageSize;

    private int totalIndex;
    /**
     * Zero-based position of the visible page, written by onPageSelected and read by saveImage to
     * pick the URL.
     */
    private int currentIndex;
    private PhotoViewPager viewPager;
    private PageAdapter pageAdapter;
    private ImageView saveImage;
    private String suffix;
    /**
     * Inflated once in onCreate, where its save and dismiss rows get their listeners; the same
     * view backs saveImageWindow on every show.
     */
    public View contentView;

    /**
     * Null until the first showPopWindow call builds it; later calls reuse this instance.
     */
    public CustomPopWindow saveImageWindow;

    /**
     * Requested together; the subscriber gets one Boolean that is true only when all of them are
     * granted.
     */
    private static final String[] permissionsGroup = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_view);
        ScreenUtils.fullScreen(this,R.color.transparent);

        // Inflated with no parent so the popup window can own it as its content.
        contentView=View.inflate(this, R.layout.save_image_popwindow, null);
        viewPager=findViewById(R.id.viewPager);
        imageSize=findViewById(R.id.image_size);
        saveImage=findViewById(R.id.save_image);

        imageItemList=new ArrayList<>();
        Intent getImageUrl=getIntent();
        JSONArray imageArray= null;
        try {
            // For example, the text ["a.jpg","b.jpg"] yields two list entries; malformed text
            // throws JSONException, which is caught below.
            imageArray = new JSONArray(getImageUrl.getStringExtra("imageList"));
            for (int i = 0; i <imageArray.length() ; i++) {
                imageItemList.add(imageArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Falls back to the first page when the caller passes no index.
        currentIndex =getImageUrl.getIntExtra("index",0);
        totalIndex=imageItemList.size();

        pageAdapter = new PageAdapter(imageItemList,this);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(currentIndex);
        // Counter is one-based: index 2 in a list of 5 shows "3/5".
        imageSize.setText((currentIndex+1)+"/"+imageItemList.size());
        pageAdapter.setPhotoViewClick(new PageAdapter.PhotoViewClick() {
            @Override
            public void photoViewClick(View obj, int position) {
                PreViewActivity.this.finish();
            }

            @Override
            public void photoViewLongClick(View obj,int position) {
                showPopWindow(PreViewActivity.this,contentView);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentIndex on the visible page, so the save action downloads the image
                // being viewed.
                currentIndex=i;
                imageSize.setText((currentIndex+1)+"/"+imageItemList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopWindow(PreViewActivity.this,contentView);
            }
        });
        contentView.findViewById(R.id.tvSaveImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The permission request completes asynchronously; the popup is dismissed at once
                // and the result arrives later in the subscriber.
                getPermission();
                if(saveImageWindow!=null) saveImageWindow.dissmiss();
            }
        });
        contentView.findViewById(R.id.tvDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImageWindow.dissmiss();
            }
        });
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the suppressed CheckResult warning.
     */
    @SuppressLint("CheckResult")
    public void getPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissionsGroup)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Downloads only when every permission was granted; otherwise it shows a
                        // short toast asking the user to enable them in settings.
                        if (aBoolean){
                            //保存图片
                            saveImage(PreViewActivity.this);
                        }else{
                            ToastUtils.showShort("获取权限失败，请在设置中打开相关权限");
                        }
                    }
                });
    }

    /**
     * On the first call it builds the popup with a background dimmed to alpha 0.7, full width and
     * a height from a dimension resource, anchored to the bottom of the decor view. Later calls
     * only show the same window again, so the view and size from the first call stay in effect.
     */
    public void showPopWindow(Activity activity,View view){
        if(saveImageWindow==null){
            saveImageWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                    .setView(view)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.7f) // 控制亮度
                    .size(ViewGroup.LayoutParams.MATCH_PARENT,activity.getResources().getDimensionPixelSize(com.eltevan.apps.module.mvvm.R.dimen.mine_chooseimage_heigt))
                    .create().showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM,0,0);
        }else{
            saveImageWindow.showAtLocation(activity.getWindow().getDecorView(),Gravity.BOTTOM,0,0);
        }
    }

    private void saveImage(final Context context){
        // The URL is captured before the worker starts, so a page change during the download does
        // not change which image is fetched.
        final String urls=imageItemList.get(currentIndex);
        // Downloads on a new plain thread, keeping network work off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpUtils.download(context,urls);
            }
        }).start();
    }

}
