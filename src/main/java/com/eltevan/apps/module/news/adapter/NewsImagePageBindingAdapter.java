/*
 * Pager adapter for NewsImageNewsPageViewModel items built on the binding-collection pager
 * adapter. Both overrides only pass through to the base class, so each page's item is bound into
 * its layout, and pages are removed on destroy, exactly as the base class does it.
 */
package com.eltevan.apps.module.news.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eltevan.apps.module.news.viewmodel.NewsImageNewsPageViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class NewsImagePageBindingAdapter extends BindingViewPagerAdapter<NewsImageNewsPageViewModel> {
    private Context context;

    public NewsImagePageBindingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, NewsImageNewsPageViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
