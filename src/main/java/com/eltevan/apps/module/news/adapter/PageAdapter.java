/*
 * Shows one zoomable PhotoView per image URL, loading each with Glide, and reports taps and long
 * presses on a page, with its position, to a PhotoViewClick listener. Each page's view is both
 * added to the container and returned as the page key. That is why isViewFromObject can compare by
 * identity and destroyItem can cast the key back to a View and remove it.
 */
package com.eltevan.apps.module.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class PageAdapter extends PagerAdapter {
    private List<String> imagesUrl;
    private Context context;
    private PhotoViewClick photoViewClick;

    public interface PhotoViewClick {
        void photoViewClick(View v, int position);

        void photoViewLongClick(View v, int position);
    }

    /**
     * Must be set before the user touches a page, because the click handlers call the listener
     * without checking for null.
     */
    public void setPhotoViewClick(PhotoViewClick photoViewClick) {
        this.photoViewClick = photoViewClick;
    }

    public PageAdapter(List<String> imagesUrl, Context context) {
        this.imagesUrl = imagesUrl;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imagesUrl != null && imagesUrl.size() != 0 ? imagesUrl.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String url = imagesUrl.get(position);
        PhotoView photoView = new PhotoView(context);
        Glide.with(context).load(url).into(photoView);
        container.addView(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoViewClick.photoViewClick(v, position);
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                photoViewClick.photoViewLongClick(v, position);
                // Returning false leaves the long press unconsumed, so on release the click
                // listener also fires and photoViewClick follows photoViewLongClick.
                return false;
            }
        });
        return photoView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
