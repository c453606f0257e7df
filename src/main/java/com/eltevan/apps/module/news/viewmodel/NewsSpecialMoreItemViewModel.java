/*
 * The trailing row of a special-topic section: it keeps the parent news, the class id and the
 * class name, and when tapped it opens the special news list route through ARouter. These three
 * values travel as navigation extras and match the three arguments of
 * NewsSpecialListViewModel.setData, which loads that class's full paged list.
 */
package com.eltevan.apps.module.news.viewmodel;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltevan.apps.module.mvvm.base.ItemViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.res.beans.NewsMapBean;

public class NewsSpecialMoreItemViewModel extends ItemViewModel<NewsSpecialNewsViewModel> {
    private String classId;
    private String className;
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;
    public NewsSpecialMoreItemViewModel(@NonNull NewsSpecialNewsViewModel viewModel,NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean,String classId,String className){
        super(viewModel);
        this.classId=classId;
        this.className=className;
        this.classicNewsBean=classicNewsBean;
    }
    /**
     * The extra keys "news", "class_id" and "class_name" must match the keys read on the receiving
     * page. withSerializable requires the bean to be Serializable.
     */
    public BindingCommand itemClickCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance()
                    .build("/news/specialnewslist")
                    .withSerializable("news",classicNewsBean)
                    .withString("class_id",classId)
                    .withString("class_name",className)
                    .navigation();
        }
    });
}
