/*
 * Shows the videos of one column. newInstance puts the ColumnBean into the argument bundle under
 * "video_column". initData reads it back and passes it to NormalVideoViewModel.initVideoData,
 * using the view model that initViewModel supplied.
 */
package com.eltevan.apps.module.video.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.eltevan.apps.module.mvvm.base.BaseFragment;
import com.eltevan.apps.module.res.beans.ColumnBean;
import com.eltevan.apps.module.video.BR;
import com.eltevan.apps.module.video.R;
import com.eltevan.apps.module.video.config.VideoViewModelFactory;
import com.eltevan.apps.module.video.databinding.VideoFragmentNormalvideoBinding;
import com.eltevan.apps.module.video.viewmodel.NormalVideoViewModel;

public class NormalVideoFragment extends BaseFragment<VideoFragmentNormalvideoBinding, NormalVideoViewModel> {

    private ColumnBean columnBean;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.video_fragment_normalvideo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // This only works for fragments created through newInstance: with no argument bundle,
        // getArguments() returns null and this line throws.
        columnBean = (ColumnBean) getArguments().get("video_column");
        viewModel.initVideoData(columnBean);
    }

    public static NormalVideoFragment newInstance(ColumnBean columnBean) {
        NormalVideoFragment normalVideoFragment = new NormalVideoFragment();
        Bundle bundle = new Bundle();
        // Serialized under the same key that initData reads, so the two strings must stay
        // identical.
        bundle.putSerializable("video_column", columnBean);
        normalVideoFragment.setArguments(bundle);
        return normalVideoFragment;
    }

    @Override
    public NormalVideoViewModel initViewModel() {
        // The factory needs the activity's Application, so the fragment must already be attached
        // to an activity when this is called.
        return ViewModelProviders.of(this, VideoViewModelFactory.getInstance(getActivity().getApplication())).get(NormalVideoViewModel.class);
    }
}
