/*
 * Builds one full-screen zoomable image page. newInstance stores the address in the fragment
 * arguments, and onCreateView reads it back, creates a PhotoView on a black background and has
 * Glide load the image into it.
 */
package com.eltevan.apps.zhcs.widget.image;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

/**
 * 大图浏览的一页：按地址（本地路径或网络地址）显示一张可缩放的图片。
 */
public class ImageDetailFragment extends Fragment {

	public static ImageDetailFragment newInstance(String imageUrl, String comefrom, ArrayList<String> fileList) {
		ImageDetailFragment f = new ImageDetailFragment();
		Bundle args = new Bundle();
		// Kept in the arguments bundle rather than a field, so the address survives the system
		// recreating the fragment.
		args.putString("url", imageUrl);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PhotoView image = new PhotoView(getActivity());
		image.setBackgroundColor(Color.BLACK);
		String url = getArguments() != null ? getArguments().getString("url") : null;
		Glide.with(this).load(url).into(image);
		return image;
	}
}
