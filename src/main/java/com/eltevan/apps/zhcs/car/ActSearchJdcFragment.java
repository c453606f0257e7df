/*
 * Fragment form of the result screen: each lifecycle step goes to the ActJdcData obtained through
 * getInstance with the host activity, which takes the fragment's arguments in onCreate, binds the
 * inflated act_my_care_info view in initViews, and fetches in loadData.
 */
package com.eltevan.apps.zhcs.car;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ui.base.LazyLoadFragment;

public class ActSearchJdcFragment extends LazyLoadFragment {
    ActJdcData mJTWFData = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        mJTWFData = ActJdcData.getInstance(getActivity());
        mJTWFData.initOnCreateData(extras);
    }

    @Override
    public void initViews(View view) {
        if (mJTWFData != null) {
            mJTWFData.initWidget(view);
        }
    }

    @Override
    public void loadData() {
        if (mJTWFData != null) {
            mJTWFData.uploadData();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_my_car_info;
    }
}
