// Stand-in for SmartImageView (com.loopj.android.image, not served by any registry here): an
// ImageView that loads the image at a URL (through the served Glide), showing the loading image
// meanwhile and the fallback image when it fails.
package com.loopj.android.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SmartImageView extends ImageView {
    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url, Integer fallbackResource, Integer loadingResource) {
        Glide.with(this).load(url).placeholder(loadingResource).error(fallbackResource).into(this);
    }
}
