/*
 * Shows a comment list for one item, whose id is kept in ab0101, as a material bottom sheet.
 * Loading, input and the list itself are delegated to NewCommentUIHelper, and this class
 * implements the helper's callback interface to hand it views. onCreateView builds the helper,
 * onActivityCreated restores the id and starts the query, and onStart sizes the sheet. onDestroy
 * posts an "update_pl_count" MessageEvent with the helper's Num and the id, so the fragment that
 * opened the sheet can refresh its count.
 */
package com.eltevan.apps.zhcs.ui.main.NewReversionUI;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.ctrl.MyEditText;
import com.eltevan.apps.zhcs.ui.main.NewReversionUI.entry.MessageEvent;
import com.eltevan.apps.zhcs.widget.newcomment.NewCommentUIHelper;

import de.greenrobot.event.EventBus;

public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements NewCommentUIHelper.CommentUiInterFace {
    View rootView = null;

    NewCommentUIHelper mUiHelper = null;

    public NewCommentUIHelper getmUiHelper() {
        return mUiHelper;
    }

    TextView tvEmptyTips = null;

    /**
     * Set through setAb0101 before show and saved in onSaveInstanceState; the default is an empty
     * string.
     */
    String ab0101 = "";

    public void setAb0101(String ab0101) {
        this.ab0101 = ab0101;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ab0101", ab0101);
    }

    private void findView() {
        // A new helper is built whenever the view is created; favourite data is turned off for
        // this sheet.
        mUiHelper = new NewCommentUIHelper(getActivity(), this);
        mUiHelper.setGetFavData(false);
        tvEmptyTips = (TextView) rootView.findViewById(R.id.empty_tips);
        if (mUiHelper != null) {
            mUiHelper.mRecyclerView = (RecyclerView) rootView.findViewById(R.id.id_rv);
            mUiHelper.initView();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the activity's inflater rather than the one passed in.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_monitor_detail, container, false);
        findView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        fixHeight();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts the helper's final comment count together with the item id that subscribers match
        // against.
        EventBus.getDefault().post(new MessageEvent("update_pl_count",String.valueOf(mUiHelper.Num), ab0101));
    }

    private void fixHeight() {
        if (rootView == null) {
            return;
        }

        // The parent is the sheet container that carries the BottomSheetBehavior.
        View view = (View) rootView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        // Measuring with 0, 0 (UNSPECIFIED) gives the content's natural height, which becomes the
        // peek height so the sheet opens at full content height.
        rootView.measure(0, 0);
        behavior.setPeekHeight(rootView.getMeasuredHeight());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        view.setLayoutParams(params);
        // Both the activity and dialog windows are set not to resize for the keyboard, so the
        // sheet keeps its size when the input field opens it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current value when the bundle has no saved id.
            ab0101 = savedInstanceState.getString("ab0101", ab0101);
        }
        if (mUiHelper != null) {
            mUiHelper.setmAb0101(ab0101);
            mUiHelper.setTitle("");
            // Starts the comment query for the id just passed to the helper.
            mUiHelper.SearchNewsComments("");
        }
    }

    @Override
    public void setAdapterAfter() {
    }

    @Override
    public void initCommentView() {
        // Gives the helper the input field, count text and comment button from this sheet's
        // layout.
        mUiHelper.commentContent = (MyEditText) rootView.findViewById(R.id.tv_comment);
        mUiHelper.commentCount = (TextView) rootView.findViewById(R.id.tv_commentnum);
        mUiHelper.iv_toComment = (ImageView) rootView.findViewById(R.id.iv_toComment);
    }

    @Override
    public void setSharInfo() {

    }

    @Override
    public void visibilityEmptyView(boolean isVisibility) {
        // Shows either the empty-state text or the list, never both at once.
        if (isVisibility) {
            tvEmptyTips.setVisibility(View.VISIBLE);
            mUiHelper.mRecyclerView.setVisibility(View.GONE);
        } else {
            tvEmptyTips.setVisibility(View.GONE);
            mUiHelper.mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

}
