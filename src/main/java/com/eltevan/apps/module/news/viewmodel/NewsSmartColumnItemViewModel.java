/*
 * Drives one column tab. It shows the column name, reports its id and name to an
 * UpdateSelectedListener when tapped, and in updateSelectStatus restyles itself as selected or not
 * by comparing a given column id with its own.
 */
package com.eltevan.apps.module.news.viewmodel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.SmartColumnBean;

public class NewsSmartColumnItemViewModel<VM extends BaseViewModel> {

    private VM viewModel;
    private NewsSmartRecommendViewModel.UpdateSelectedListener updateSelectedListener ;
    private SmartColumnBean currentColumnBean ;

    /**
     * A click only notifies the listener; the highlight changes only when updateSelectStatus is
     * called on this item.
     */
    public BindingCommand onItemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            updateSelectedListener.updateSelected(currentColumnBean.getColumnId(),currentColumnBean.getColumnName());
        }
    });

    /**
     * The defaults are the selected look, red text with the underline visible, so an item looks
     * selected until updateSelectStatus runs for it.
     */
    public ObservableField<String> columnText = new ObservableField<>("热门");
    public ObservableInt columnTextColor = new ObservableInt(Color.parseColor("#F04142"));
    public ObservableInt lineVisibility = new ObservableInt(View.VISIBLE);
    

    public NewsSmartColumnItemViewModel(VM viewModel, SmartColumnBean columnBean, NewsSmartRecommendViewModel.UpdateSelectedListener updateSelectedListener) {
        this.viewModel = viewModel;
        this.updateSelectedListener = updateSelectedListener ;

        currentColumnBean = columnBean ;
        columnText.set(columnBean.getColumnName());
    }

    public void updateSelectStatus(String columnId){
        // The match uses TextUtils.equals, so a null id matches only a column whose own id is also
        // null.
        if(TextUtils.equals(columnId,currentColumnBean.getColumnId())){
            //进行选中显示
            columnTextColor.set(Color.parseColor("#F04142"));
            lineVisibility.set(View.VISIBLE);
        }else {
            columnTextColor.set(Color.parseColor("#666666"));
            lineVisibility.set(View.GONE);
        }

    }
}
