/*
 * Shows a single image, loaded from the "imgurl" extra, in an ImageView that is the whole content
 * view; tapping the image closes the screen.
 */
package com.eltevan.apps.zhcs.police;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.eltevan.apps.zhcs.R;

public class ImageShower extends Activity {

    String imgurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView iv=new ImageView(this);

        ViewGroup.LayoutParams lp= new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        iv.setLayoutParams(lp);

        setContentView(iv);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imgurl = extras.getString("imgurl");
        }
        // With a missing or empty URL nothing is loaded and no click listener is set, so the view
        // stays empty and only the system back action closes the screen.
        if(!TextUtils.isEmpty(imgurl)){
            // Glide shows default_icon while loading and if the load fails. DiskCacheStrategy.ALL
            // keeps both the source and the transformed image on disk, and centerCrop fills the
            // view by cropping.
            Glide.with(getApplicationContext()).load(imgurl)
                    .placeholder(R.drawable.default_icon).
                    error(R.drawable.default_icon).
                    diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

    }
}
