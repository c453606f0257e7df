/*
 * Turns one ClassicNewsBean into the observable fields of a text-only search result row. The
 * constructor does all the work once. Items tagged "7" take the promotion path: they show their
 * source in the ad tip and hide the intro row. Other items go through shrinkTitle, which either
 * hides the tag label or shows it and pads the title with one shrink string per tag character, so
 * the title text clears the label. Source, relative time and formatted view count are set for
 * every item, and a click routes the bean through RouterHelper.
 */
package com.eltevan.apps.module.home.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.eltevan.apps.module.mvvm.base.BaseViewModel;
import com.eltevan.apps.module.mvvm.binding.command.BindingAction;
import com.eltevan.apps.module.mvvm.binding.command.BindingCommand;
import com.eltevan.apps.module.mvvm.utils.DataUtils;
import com.eltevan.apps.module.mvvm.utils.RouterHelper;
import com.eltevan.apps.module.res.beans.NewsMapBean;

public class SRTextItemViewModel<VM extends BaseViewModel> {

    /**
     * Parent view model passed in by the list that builds this row.
     */
    private VM viewModel;
    private NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean;

    /**
     * Padding unit, and the padding built from it. shrinkLenght grows on each pass of the loop in
     * shrinkTitle, so that method runs only once per instance, from the constructor.
     */
    private String shrink = "　";
    private String shrinkLenght = "";

    public BindingCommand onItemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterHelper.INSTANCE.gotoNewsType(classicNewsBean);
        }
    });

    public ObservableInt introVisible = new ObservableInt(View.VISIBLE);

    public ObservableField<String> newsTitleOb = new ObservableField<>("未知");
    public ObservableField<String> newsSrcOb = new ObservableField<>("未知");
    public ObservableField<String> newsTimeOb = new ObservableField<>("未知");
    public ObservableField<String> newsViewCountOb = new ObservableField<>("0");

    public ObservableInt tipVisibleOb = new ObservableInt(View.GONE);
    public ObservableInt tipColorOb = new ObservableInt();
    public ObservableInt tipBgOb = new ObservableInt();
    public ObservableField<String> tipOb = new ObservableField<>("");

    public ObservableField<String> tipAdviOb = new ObservableField<>("");
    public ObservableInt tipAdviVisible = new ObservableInt(View.GONE);

    public SRTextItemViewModel(VM viewModel, NewsMapBean.NewsLsBean.ClassicNewsBean classicNewsBean) {
        this.viewModel = viewModel;
        this.classicNewsBean = classicNewsBean;
        //是否是推广
        if (classicNewsBean.getTag().equals("7")) {
            newsTitleOb.set(classicNewsBean.getNewsTitle());
            tipAdviVisible.set(View.VISIBLE);
            introVisible.set(View.GONE);
            tipAdviOb.set(classicNewsBean.getNewsSrc());
        } else {
            tipAdviVisible.set(View.GONE);
            introVisible.set(View.VISIBLE);
            shrinkTitle(classicNewsBean.getTag());
        }
        newsSrcOb.set(classicNewsBean.getNewsSrc());
        newsTimeOb.set(DataUtils.INSTANCE.getTimeTip(classicNewsBean.getTimeDif(),classicNewsBean.getIssueTimeStamp()));
        newsViewCountOb.set("点击量 " + DataUtils.INSTANCE.getViewCountFormat(classicNewsBean.getViewCount()));
    }

    private void shrinkTitle(String tag) {
        int tagBg = DataUtils.INSTANCE.getNewsTagBg(tag);
        String tagText = DataUtils.INSTANCE.getNewsTagSrc(tag);
        // DataUtils returning a background resource of 0 for this tag means no label is shown and
        // the title goes in unpadded.
        if (tagBg == 0) {
            //隐藏标签
            tipVisibleOb.set(View.GONE);
            newsTitleOb.set(classicNewsBean.getNewsTitle());
        } else {
            tipVisibleOb.set(View.VISIBLE);
            //标题前留出与标签等宽的空白
            for (int i = 0; i < tagText.length(); i++) {
                shrinkLenght = shrinkLenght + shrink;
            }
            tipOb.set(tagText);
            tipBgOb.set(DataUtils.INSTANCE.getNewsTagBg(tag));
            tipColorOb.set(DataUtils.INSTANCE.getNewsTagColor(tag));
            newsTitleOb.set(shrinkLenght + classicNewsBean.getNewsTitle());
        }
    }

}
