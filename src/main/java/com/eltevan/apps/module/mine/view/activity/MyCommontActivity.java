/*
 * Lists the user's comments with pull-to-refresh and load-more, and deletes a comment once the
 * user confirms in a popup. The view model drives the swipe layout through two Boolean events. A
 * delete request flows from showDeleteDialogEvent into clearBean, then through the popup listener
 * back to removeItems.
 */
package com.eltevan.apps.module.mine.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltevan.apps.module.mine.BR;
import com.eltevan.apps.module.mine.R;
import com.eltevan.apps.module.mine.config.MineViewModelFactory;
import com.eltevan.apps.module.mine.databinding.MineActivityMycommontBinding;
import com.eltevan.apps.module.mine.viewmodel.MyCommontViewModel;
import com.eltevan.apps.module.mvvm.base.BaseActivity;
import com.eltevan.apps.module.res.ScreenUtils;
import com.eltevan.apps.module.res.beans.CommontBean;
import com.eltevan.apps.module.res.controller.PopWindowManager;

@Route(path = "/mine/mycommont")
public class MyCommontActivity extends BaseActivity<MineActivityMycommontBinding, MyCommontViewModel> {
    /**
     * Holds the comment awaiting confirmation. It is set before the popup opens and is never
     * cleared afterwards, so it keeps the last comment the user asked to delete.
     */
    private CommontBean clearBean;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.mine_activity_mycommont;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        ScreenUtils.fullScreen(this,true);
    }

    @Override
    public MyCommontViewModel initViewModel() {
        return ViewModelProviders.of(this,
                MineViewModelFactory.getInstance(getApplication())).get(MyCommontViewModel.class);
    }

    @Override
    public void initViewObservable() {
       viewModel.refreshEvent.observe(this, new Observer<Boolean>() {
           @Override
           public void onChanged(Boolean aBoolean) {
               // The Boolean is the refreshing state the view model wants: true shows the refresh
               // indicator and false hides it.
               binding.swipe.setRefreshing(aBoolean);
           }
       });
       viewModel.loadingMoreEvent.observe(this, new Observer<Boolean>() {
           @Override
           public void onChanged(Boolean aBoolean) {
               // Load-more state follows the same true or false rule as refreshing.
               binding.swipe.setLoadingMore(aBoolean);
           }
       });
       viewModel.showDeleteDialogEvent.observe(this, new Observer<CommontBean>() {
           @Override
           public void onChanged(CommontBean commontBean) {
               clearBean=commontBean;
               // The comment is stored before the popup is shown, so the confirm callback knows
               // which item to remove.
               PopWindowManager.INSTANCE.showTipWindow(MyCommontActivity.this,"提示","是否确认删除该条评论？",popWindowClickListener);
           }
       });
    }
    private PopWindowManager.PopWindowClickListener popWindowClickListener=new PopWindowManager.PopWindowClickListener() {
        @Override
        public void onClickConfirm() {
           // Guards against a confirm with no pending comment, in which case nothing is removed.
           if (clearBean==null) return;
            viewModel.removeItems(clearBean);
        }

        // Cancelling leaves the list unchanged and keeps clearBean set.
        @Override
        public void onClickDismiss() {

        }
    };
}
