/*
 * Supplies a fragment whose only behaviour is inflating the smallvideo_fragment layout, created
 * through a factory that attaches an empty argument bundle.
 */
package com.eltevan.apps.zhcs.update.ui.channel.smallvideo;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.update.base.BaseFragment;

public class SmallVideoFragment extends BaseFragment {
    public static SmallVideoFragment newInstance() {
        Bundle args = new Bundle();
        SmallVideoFragment fragment = new SmallVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attach leaves adding the view to the container to the fragment
        // manager, which attaches the returned view itself.
        View view = inflater.inflate(R.layout.smallvideo_fragment, container, false);
        return view;
    }
}
